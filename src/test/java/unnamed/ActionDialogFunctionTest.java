/*
 * Hosts the composable ActionDialogFunction, kind 7, in a ComposeHostView on a bare
 * ComponentActivity, lets composition run, and reads back the only text shown.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.snapshots.Snapshot;
import com.obvato.start.FirstScreen;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The photo consent button's label (ActionDialogFunction kind 7), in the app's typography. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActionDialogFunctionTest {
    @Test
    public void theConsentButtonShowsItsStartLabel() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        // A pass-through ScrollAdjuster that returns the step it is given.
        ScrollAdjuster row = (step, amount, enabled) -> step;
        ActionDialogFunction label = new ActionDialogFunction(DefaultTimeouts.timeoutInterceptor, 7);
        host.setContent((composer, changed) -> label.invoke(row, composer, 1));
        activity.setContentView(host);
        // Applying snapshot changes and then idling the main looper lets the content compose and
        // lay out before its texts are read.
        Snapshot.Companion.sendApplyNotifications();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The list must hold exactly this one text, so no other label is drawn.
        assertEquals(List.of("确认并开始分析"), FirstScreen.texts(host));
    }
}
