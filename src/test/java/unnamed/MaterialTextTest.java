/*
 * Lays out the same string twice at full width in a Robolectric activity, once with an alignment
 * argument and once left to Text's default, and records where each first line starts. Composition
 * only runs after the host is attached, snapshot changes are applied and the main looper is idled,
 * so those steps must come before the assertions.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextLayoutResult;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The app's Material text (Text): its eighth argument is the text's alignment, as Text's own body reads it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MaterialTextTest {
    /** Defaulted: colour, size, weight, family, letter spacing, line height, overflow, soft wrap, max and min lines, style. */
    private static final int DEFAULTS = (1 << 2) | (1 << 4) | (1 << 6) | (1 << 7) | (1 << 8) | (1 << 11) | (1 << 12)
            | (1 << 13) | (1 << 14) | (1 << 15) | (1 << 17);

    @Test
    public void aCentredTextStartsInsideTheWidthAndADefaultOneAtItsStart() {
        // setup() takes the activity through create, start and resume, so the host view gets a
        // live window.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        List<Float> centred = new ArrayList<>();
        List<Float> plain = new ArrayList<>();
        // Both texts fill the width, so a short centred line must start right of zero.
        host.setContent((composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(Modifier.Companion);
            Function1<Object, Object> onCentred = result -> {
                // The callback may run on each layout, so offsets are appended and only the first
                // is checked.
                centred.add(((TextLayoutResult) result).getLineLeft(0));
                return Unit.INSTANCE;
            };
            Function1<Object, Object> onPlain = result -> {
                plain.add(((TextLayoutResult) result).getLineLeft(0));
                return Unit.INSTANCE;
            };
            ComposeStyles.StyledTextField("72 bpm", fullWidth, 0L, 0L, null, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, onCentred, null,
                    composer, 0, 0, DEFAULTS);
            // The same text with no alignment and one more bit in the defaulted mask, so Text
            // falls back to its own alignment.
            ComposeStyles.StyledTextField("72 bpm", fullWidth, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, onPlain, null,
                    composer, 0, 0, DEFAULTS | (1 << 10));
            return Unit.INSTANCE;
        });
        activity.setContentView(host);
        // Pushes pending snapshot changes so composition is scheduled before the looper runs.
        Snapshot.Companion.sendApplyNotifications();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The emptiness check comes first, so a missing layout fails with the list in the message
        // instead of an index error.
        assertTrue("centred line starts at " + centred, !centred.isEmpty() && centred.get(0) > 0f);
        assertEquals(0f, plain.get(0), 0f);
    }
}
