/*
 * Starts StepPermissionRationaleActivity under Robolectric with a plain Application and inspects
 * its view tree. The content view must hold one LinearLayout with three children: a title text
 * first and a button third. Clicking that button must finish the activity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvato.android.activity.StepPermissionRationaleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The step permission rationale: it explains, and its button only closes it. (Outside package
 * com.obvato.android, whose robolectric.properties names ObvatoApplication, not built yet.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StepPermissionRationaleActivityTest {

    @Test
    public void showsTheRationaleAndTheButtonClosesTheScreen() {
        // setup() drives the activity through create, start and resume, so its views exist before
        // the test reads them.
        ActivityController<StepPermissionRationaleActivity> controller =
                Robolectric.buildActivity(StepPermissionRationaleActivity.class).setup();
        StepPermissionRationaleActivity activity = controller.get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The casts and indexes rely on the screen's exact layout: the LinearLayout is the
        // content's first child, and the button is its third. Reordering the views breaks this
        // test.
        LinearLayout layout = (LinearLayout) content.getChildAt(0);
        assertEquals(3, layout.getChildCount());
        assertEquals("手机步数与健康报告", ((TextView) layout.getChildAt(0)).getText().toString());
        Button back = (Button) layout.getChildAt(2);
        // performClick runs the button's click listener at once on this thread. isFinishing turns
        // true as soon as finish() has been called.
        back.performClick();
        assertTrue(activity.isFinishing());
    }
}
