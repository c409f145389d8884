package splash;

import android.widget.Toast;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.splash.SplashActivity;
import com.obvato.timelandapp.util.AppUpdateInstallManager;

/** Tells the user how the update download and install of the splash screen go. */
public final class UpdateInstallListener implements AppUpdateInstallManager.Callback {

    private final SplashActivity activity;

    public UpdateInstallListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStarted() {
        Toast.makeText(activity, R.string.update_download_title, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDownloadFailed() {
        Toast.makeText(activity, R.string.update_download_failed, Toast.LENGTH_SHORT).show();
    }

    /** The install permission is granted in the system settings that the action opens. */
    @Override
    public void onInstallPermissionRequired(Runnable openSettingsAction) {
        openSettingsAction.run();
    }

    @Override
    public void onInstallFailed() {
        Toast.makeText(activity, R.string.update_install_failed, Toast.LENGTH_SHORT).show();
    }
}
