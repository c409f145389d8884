package splash;

import android.widget.Toast;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.AppVersionCheckResponse;
import com.obvato.timelandapp.ui.splash.SplashActivity;
import com.obvato.timelandapp.util.AppUpdateDialogHelper;

/**
 * The splash screen's update dialog buttons: "update" starts the download; "later" (only offered
 * for an optional update) releases navigation and goes on to the main screen.
 */
public final class UpdateDialogCallback implements AppUpdateDialogHelper.Callback {

    private final SplashActivity activity;

    public UpdateDialogCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmUpdate(AppVersionCheckResponse resp) {
        if (activity.installManager != null) {
            activity.installManager.startDownload(resp);
        }
    }

    /** An optional update without a download link is skipped; a forced one keeps the dialog. */
    @Override
    public void onInvalidDownloadUrl(boolean force) {
        Toast.makeText(activity, R.string.update_invalid_url, Toast.LENGTH_SHORT).show();
        if (!force) {
            onLater();
        }
    }

    @Override
    public void onLater() {
        activity.canShowUpdate = false;
        SplashActivity.navigateToMain(activity);
    }
}
