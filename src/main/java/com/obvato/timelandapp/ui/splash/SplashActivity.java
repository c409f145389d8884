/*
 * Full-screen launch screen that shows a background image picked by the current theme and then
 * leaves for MainActivity. onCreate sets up the window and theme, creates the install manager and
 * posts a SplashTimeoutTask on uiHandler to run after 1800 ms. checkForUpdate, showUpdateDialog
 * and navigateToMain are public, and the SplashTimeoutTask, UpdateCheckCallback,
 * UpdateDialogCallback and UpdateInstallListener objects are each built with this activity. The
 * fields navigated, canShowUpdate, pendingUpdate and updateDialog are shared state: navigateToMain
 * will not leave while canShowUpdate is set, and onResume shows pendingUpdate again. onDestroy
 * cancels all pending handler work and releases the dialog and the install manager.
 */
package com.obvato.timelandapp.ui.splash;

import viewbinding.ViewFinder;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.data.remote.response.AppVersionCheckResponse;
import com.obvato.timelandapp.data.repository.AppUpdateRepository;
import com.obvato.timelandapp.theme.AppThemeOption;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.ui.main.MainActivity;
import com.obvato.timelandapp.util.AppUpdateDialogHelper;
import com.obvato.timelandapp.util.AppUpdateInstallManager;

import timer.TimerState;

import splash.SplashTimeoutTask;
import splash.UpdateCheckCallback;
import splash.UpdateDialogCallback;
import splash.UpdateInstallListener;

public class SplashActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;

    /**
     * Main-looper handler that holds the delayed splash task; onDestroy clears it so the task
     * cannot run against a destroyed activity.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Set once navigateToMain commits to leaving; checkForUpdate and navigateToMain both return
     * early once it is true, so neither acts twice.
     */
    public boolean navigated = false;

    /**
     * While true, navigateToMain returns without leaving, and onResume may show pendingUpdate
     * again.
     */
    public boolean canShowUpdate = false;
    /**
     * Update response that onResume shows again when canShowUpdate is set and no dialog is
     * visible.
     */
    public AppVersionCheckResponse pendingUpdate;
    /**
     * Last dialog returned by AppUpdateDialogHelper, kept so it can be dismissed before a
     * replacement is shown and in onDestroy.
     */
    public Dialog updateDialog;
    public AppUpdateInstallManager installManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the launcher starts the app again while a task already exists, this instance is not
        // the task root; finishing here leaves the existing task on screen instead of a second
        // splash on top of it.
        if (!isTaskRoot()
                && getIntent() != null
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && Intent.ACTION_MAIN.equals(getIntent().getAction())) {
            finish();
            return;
        }

        // Must run before setContentView, because window features cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        int flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flags, flags);
        
        // Short-edges mode, available from API 28, lets the full-screen image draw into the
        // display cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);

        // Runs before the layout is inflated and before getCurrentTheme is read below.
        ThemeManager.applyThemeByMemberLevel();
        ThemeManager.applyLauncherIcon(this);

        View rootView = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        ImageView splashBg = (ImageView) ViewFinder.findChildViewById(R.id.iv_splash_bg, rootView);
        // When the background view is absent, the error is reported and onCreate stops here, so no
        // content view, install manager or delayed task is set up.
        if (splashBg == null) {
            ErrorReporter.failMissingView("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.iv_splash_bg)));
            return;
        }
        FrameLayout root = (FrameLayout) rootView;
        TimerState timerState = new TimerState(24);
        setContentView(root);

        installManager = new AppUpdateInstallManager(this, new UpdateInstallListener(this));

        AppThemeOption theme = ThemeManager.getCurrentTheme();
        // Only JADE and OCEAN have their own backgrounds; every other theme gets the gold one.
        int bgRes = switch (theme) {
            case JADE -> R.drawable.splash_bg_jade;
            case OCEAN -> R.drawable.splash_bg_ocean;
            default -> R.drawable.splash_bg_gold;
        };
        splashBg.setImageResource(bgRes);
        Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.splash_fade_in);
        splashBg.startAnimation(fadeIn);

        Runnable fallbackNavigate = new SplashTimeoutTask(this, timerState);
        // The task runs on the main thread 1800 ms after creation unless onDestroy removes it
        // first.
        uiHandler.postDelayed(fallbackNavigate, 1800L);
    }

    /**
     * Returns early once the activity is finishing or has navigated, so a late call starts no
     * update check.
     */
    public final void checkForUpdate() {
        if (isFinishing() || navigated) {
            return;
        }

        // Stays 1 if the package lookup throws. On API 28 and later the long version code is cast
        // to int, which keeps only its low 32 bits.
        int currentVersionCode = 1;
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                currentVersionCode = (int) pInfo.getLongVersionCode();
            } else {
                currentVersionCode = pInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        AppUpdateRepository.getInstance().checkUpdate(currentVersionCode, new UpdateCheckCallback(this, currentVersionCode));
    }


    public final void showUpdateDialog(AppVersionCheckResponse resp) {
        if (isFinishing()) {
            return;
        }
        // Dismissing a visible dialog first keeps at most one update dialog on screen when this is
        // called repeatedly, for example from onResume.
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
        updateDialog = AppUpdateDialogHelper.showUpdateDialog(this, resp, new UpdateDialogCallback(this));
    }

    @Override
    public final void onDestroy() {
        // A null token removes every pending callback and message, including the delayed splash
        // task.
        uiHandler.removeCallbacksAndMessages(null);
        // Dismissed here so the dialog window does not outlive the activity.
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
            updateDialog = null;
        }
        if (installManager != null) {
            // Nulled after release, so onResume skips the manager from this point on.
            installManager.release();
            installManager = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (installManager != null) {
            installManager.onResume();
        }
        // Shows the dialog again only when showing is allowed, a response is waiting and nothing
        // is on screen, such as after returning with the dialog gone.
        if (canShowUpdate && (updateDialog == null || !updateDialog.isShowing()) && pendingUpdate != null) {
            showUpdateDialog(pendingUpdate);
        }
    }

    /**
     * Static and takes the activity explicitly. The guards let this run through only once, because
     * navigated is set before the intent starts.
     */
    public static void navigateToMain(SplashActivity activity) {
        if (activity.isFinishing() || activity.navigated) {
            return;
        }
        // While an update may be shown the splash stays up; navigation has to be asked for again
        // after canShowUpdate is cleared.
        if (activity.canShowUpdate) {
            return;
        }
        activity.navigated = true;

        Intent intent = new Intent(activity, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK starts MainActivity in a fresh task, so Back cannot
        // return to the splash.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        // Must come right after startActivity so the cross-fade applies to this transition.
        activity.overridePendingTransition(R.anim.splash_cross_fade_in, R.anim.splash_cross_fade_out);
        activity.finish();
    }
}
