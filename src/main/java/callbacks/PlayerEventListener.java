/*
 * Links the player to CoursePlayerActivity. State changes toggle the buffering spinner and report
 * completion once at the end. The first time playback starts, a scheduled task is created that
 * reports the position while playing. Errors hide the spinner and show a toast with the error code
 * name.
 */
package callbacks;

import android.view.View;
import android.widget.Toast;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.ui.community.CoursePlayerActivity;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The player's events: the spinner shows while buffering; while playing, the position is reported
 * every 30 seconds; the end of the video reports the lesson finished; an error is shown.
 */
public final class PlayerEventListener implements Player.Listener {

    /** Seconds between progress reports during playback. */
    public static final long REPORT_INTERVAL_SECONDS = 30;

    private final CoursePlayerActivity activity;

    public PlayerEventListener(CoursePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (activity.binding == null) {
            return;
        }
        // The spinner shows only in STATE_BUFFERING; every other state hides it.
        activity.binding.f.setVisibility(playbackState == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
        // progressSubmitted guards the final report, so reaching the end again does not send
        // completion twice.
        if (playbackState == Player.STATE_ENDED && !activity.progressSubmitted) {
            activity.submitProgress(true);
            // RESULT_OK lets the opening screen reload the syllabus when the player returns.
            activity.setResult(CoursePlayerActivity.RESULT_OK);
        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // The executor is created only when none exists, so pausing and resuming does not start a
        // second reporting task.
        if (isPlaying && activity.progressExecutor == null) {
            activity.progressExecutor = Executors.newSingleThreadScheduledExecutor();
            // With a fixed delay of 30 seconds, the first report comes 30 seconds after playback
            // starts and each later one 30 seconds after the previous one ends.
            activity.progressTask = activity.progressExecutor.scheduleWithFixedDelay(
                    () -> activity.runOnUiThread(() -> {
                        // The check runs on the UI thread, so a paused or released player skips
                        // that report while the task keeps running.
                        if (activity.player != null && activity.player.isPlaying()) {
                            activity.submitProgress(false);
                        }
                    }),
                    REPORT_INTERVAL_SECONDS, REPORT_INTERVAL_SECONDS, TimeUnit.SECONDS);
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        if (activity.binding != null) {
            // Hides the spinner, which may still be showing from buffering, before the toast
            // appears.
            activity.binding.f.setVisibility(View.GONE);
        }
        Toast.makeText(activity, activity.getString(R.string.course_player_error, error.getErrorCodeName()),
                Toast.LENGTH_SHORT).show();
    }
}
