package splash;

import com.obvato.timelandapp.data.remote.response.AppVersionCheckResponse;
import com.obvato.timelandapp.data.repository.AppUpdateRepository;
import com.obvato.timelandapp.ui.splash.SplashActivity;

/**
 * The splash screen's update check answer. A newer version holds navigation back and shows the
 * update dialog; no update, a server error or no network go on to the main screen.
 */
public final class UpdateCheckCallback
        implements AppUpdateRepository.AppUpdateCallback<AppVersionCheckResponse> {

    private final SplashActivity activity;
    private final int currentVersionCode;

    public UpdateCheckCallback(SplashActivity activity, int currentVersionCode) {
        this.activity = activity;
        this.currentVersionCode = currentVersionCode;
    }

    @Override
    public void onSuccess(AppVersionCheckResponse data) {
        if (activity.isFinishing() || activity.navigated) {
            return;
        }
        if (data != null && data.hasAnyUpdate(currentVersionCode)) {
            activity.pendingUpdate = data;
            activity.canShowUpdate = true;
            activity.showUpdateDialog(data);
            return;
        }
        SplashActivity.navigateToMain(activity);
    }

    @Override
    public void onError(int code, String message) {
        SplashActivity.navigateToMain(activity);
    }

    @Override
    public void onFailure(String message) {
        SplashActivity.navigateToMain(activity);
    }
}
