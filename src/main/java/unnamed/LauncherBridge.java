package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/**
 * An activity-result launcher that a composable remembered (activity-compose's
 * ManagedActivityResultLauncher, from rememberLauncherForActivityResult) under the app's name: its
 * callers start the contract's request with dispatch (the launcher's launch).
 */
public class LauncherBridge {
    public final ActivityResultLauncher<Object> launcher;

    public LauncherBridge(ActivityResultLauncher<Object> launcher) {
        this.launcher = launcher;
    }

    public final void dispatch(Object input) {
        this.launcher.launch(input);
    }
}
