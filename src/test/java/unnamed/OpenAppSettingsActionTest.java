package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The action that sends the user to the system's settings page of this app, through an activity-result launcher. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OpenAppSettingsActionTest {

    @Test
    @SuppressWarnings("unchecked")
    public void opensTheAppDetailsSettingsOfThisPackage() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ActivityResultLauncher<Object> launcher = (ActivityResultLauncher<Object>) (ActivityResultLauncher<?>) activity
                .getActivityResultRegistry().register("settings", new ActivityResultContracts.StartActivityForResult(), result -> { });

        new OpenAppSettingsAction(new LauncherBridge(launcher), activity, 0).invoke();

        Intent started = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", started.getAction());
        assertEquals("package:" + activity.getPackageName(), started.getDataString());
    }
}
