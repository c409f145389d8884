package splash;

import com.obvato.timelandapp.ui.splash.SplashActivity;

import timer.TimerState;

/**
 * Runs when the splash time is up: starts the update check, whose answer either shows the update
 * dialog or moves on to the main screen (see {@link UpdateCheckCallback}).
 */
public final class SplashTimeoutTask implements Runnable {

    private final SplashActivity activity;

    public SplashTimeoutTask(SplashActivity activity, TimerState state) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.checkForUpdate();
    }
}
