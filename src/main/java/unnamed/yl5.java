package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/** LauncherBridge under the shrinker's name, whose callers launch the request with a. */
public final class yl5 extends LauncherBridge {
    public yl5(ActivityResultLauncher<Object> launcher) {
        super(launcher);
    }

    public final void a(Object input) {
        dispatch(input);
    }
}
