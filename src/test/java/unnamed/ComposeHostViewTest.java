package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import androidx.activity.ComponentActivity;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComposeHostViewTest {

    @Test
    public void hostComposesItsContentAndRecomposesOnNewContent() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<String> seen = new ArrayList<>();
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent((BinaryOperation) (composer, changed) -> {
            seen.add("first");
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("first"), seen);
        host.setContent((BinaryOperation) (composer, changed) -> {
            seen.add("second");
            return Unit.INSTANCE;
        });
        androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("first", "second"), seen);
    }
}
