package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

/** A modifier's test tag (the Compose UI's testTag). */
public final class xcc {
    private xcc() {
    }

    public static Modifier c(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }
}
