/*
 * Plays a single lesson video from a URL with ExoPlayer. onCreate checks the required views, reads
 * the course_id, lesson_id, play_url and course_title extras, and closes with a toast when the URL
 * is empty; otherwise it builds, prepares and starts the player with a PlayerEventListener
 * attached. The isFullscreen flag switches the layout between a full-size landscape mode and a
 * portrait mode with a 240dp player, and both the back icon and system back leave fullscreen
 * before closing. onPause and onResume pause and resume playback, and onDestroy submits progress
 * in whole seconds unless progressSubmitted is set, then stops the scheduled task and executor and
 * releases the player.
 */
package com.obvato.timelandapp.ui.community;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import callbacks.PlayerEventListener;
import callbacks.ProgressSubmitCallback;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.ErrorReporter;
import com.obvato.timelandapp.data.repository.CourseRepository;

import databinding.ChatSectionOrPlayerBinding;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import viewbinding.ViewFinder;

/**
 * Video player page.
 *
 * <p>Features:</p>
 * <ul>
 *   <li>ExoPlayer (Media3) playback with a loading spinner</li>
 *   <li>Fullscreen toggle via button</li>
 *   <li>Back button returns to course detail</li>
 *   <li>Exits fullscreen before closing</li>
 *   <li>Progress submitted to backend on destroy</li>
 * </ul>
 */
public class CoursePlayerActivity extends AppCompatActivity {

    /**
     * Null until every required view is found, and set back to null in onDestroy.
     */
    public ChatSectionOrPlayerBinding binding;

    /**
     * Stays null when the play URL is empty and after onDestroy; each lifecycle method and
     * submitProgress checks for null first.
     */
    public ExoPlayer player;

    /** Course and lesson context for progress submission. */
    public long courseId;
    /**
     * Defaults to -1 when the extra is missing; submitProgress sends nothing unless both this and
     * courseId are positive.
     */
    public long lessonId;
    public String playUrl;

    /** Whether we're currently in fullscreen mode. */
    public boolean isFullscreen = false;

    /** Scheduler and task for progress submission during playback. */
    public ScheduledExecutorService progressExecutor;
    /**
     * onDestroy cancels this task without interrupting a running submission, shuts down the
     * executor and nulls both; either one may be null at that point.
     */
    public ScheduledFuture<?> progressTask;

    /** Set once progress has been submitted; skips the submit on destroy. */
    public boolean progressSubmitted = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Black status bar; keep the screen on during playback.
        getWindow().setStatusBarColor(Color.BLACK);
        // Cleared in onDestroy, so the screen stays on only while this activity exists.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        View view = getLayoutInflater().inflate(R.layout.activity_course_player, null, false);

        // Look up every required view; a missing one is reported after the block
        int missingId;
        lookup:
        {
            missingId = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(missingId, view);
            if (ivBack == null) break lookup;
            missingId = R.id.iv_fullscreen;
            ImageView ivFullscreen = (ImageView) ViewFinder.findChildViewById(missingId, view);
            if (ivFullscreen == null) break lookup;
            missingId = R.id.layout_player_container;
            FrameLayout layoutPlayerContainer = (FrameLayout) ViewFinder.findChildViewById(missingId, view);
            if (layoutPlayerContainer == null) break lookup;
            missingId = R.id.layout_toolbar;
            FrameLayout layoutToolbar = (FrameLayout) ViewFinder.findChildViewById(missingId, view);
            if (layoutToolbar == null) break lookup;
            missingId = R.id.player_view;
            PlayerView playerView = (PlayerView) ViewFinder.findChildViewById(missingId, view);
            if (playerView == null) break lookup;
            missingId = R.id.progress_loading;
            ProgressBar progressLoading = (ProgressBar) ViewFinder.findChildViewById(missingId, view);
            if (progressLoading == null) break lookup;
            missingId = R.id.tv_player_title;
            TextView tvPlayerTitle = (TextView) ViewFinder.findChildViewById(missingId, view);
            if (tvPlayerTitle == null) break lookup;
            missingId = R.id.view_spacer;
            View viewSpacer = ViewFinder.findChildViewById(missingId, view);
            if (viewSpacer == null) break lookup;

            LinearLayout root = (LinearLayout) view;
            binding = new ChatSectionOrPlayerBinding(root, ivBack, ivFullscreen, layoutPlayerContainer, layoutToolbar,
                    playerView, progressLoading, tvPlayerTitle, viewSpacer);
            // Extras are read only after the content view is set, so the empty-URL path below can
            // close an already-built screen.
            setContentView(root);

            // Read intent extras
            courseId = getIntent().getLongExtra("course_id", -1);
            // A missing extra yields -1, which later makes submitProgress skip the network call.
            lessonId = getIntent().getLongExtra("lesson_id", -1);
            playUrl = getIntent().getStringExtra("play_url");

            // Set title if provided
            String title = getIntent()
                    .getStringExtra("course_title");
            // An empty or missing title keeps whatever text the layout defines.
            if (!TextUtils.isEmpty(title)) {
                ((TextView) binding.g).setText(title);
            }

            // Wire back button → exit fullscreen first, then close
            ((ImageView) binding.a).setOnClickListener((v) -> {
                if (isFullscreen) {
                    toggleFullscreen();
                } else {
                    finish();
                }
            });

            // Wire fullscreen toggle
            ((ImageView) binding.b).setOnClickListener(
                    (v) -> toggleFullscreen());

            // Force portrait orientation by default
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            // Check if URL is available
            if (TextUtils.isEmpty(playUrl)) {
                // On this path the player is never created, so onPause, onResume and onDestroy
                // find it null, and submitProgress returns early.
                Toast.makeText(this,
                        R.string.course_player_no_url,
                        Toast.LENGTH_SHORT).show();
                finish();
                return;
            }

            ((ProgressBar) binding.f).setVisibility(View.VISIBLE);

            // Initialize ExoPlayer
            player = new ExoPlayer.Builder(this).build();
            ((PlayerView) binding.e).setPlayer(player);

            // Create media item from URL
            MediaItem mediaItem =
                    MediaItem.fromUri(Uri.parse(playUrl));
            player.setMediaItem(mediaItem);

            // Listen for player state changes
            player.addListener(new PlayerEventListener(this));

            // The player is prepared first and then allowed to play, so playback starts on its own
            // once the media is buffered.
            player.prepare();
            player.setPlayWhenReady(true);
            // Returning here keeps the missing-view report for the failure path only.
            return;
        }
        // Reports the full resource name of the id left in missingId by the failed lookup.
        ErrorReporter.failMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /** Toggles between portrait and fullscreen modes. */
    public final void toggleFullscreen() {
        // The flag is flipped first, then the orientation, visibility, layout params, icon and
        // system bars are updated to match the new mode.
        if (isFullscreen) {
            // Exit fullscreen → back to portrait layout with toolbar
            isFullscreen = false;
            // Portrait is requested again, the same orientation onCreate sets by default.
            setRequestedOrientation(
                    ActivityInfo
                            .SCREEN_ORIENTATION_PORTRAIT);
            ((FrameLayout) binding.d_2).setVisibility(
                    View.VISIBLE);
            ((View) binding.h).setVisibility(
                    View.VISIBLE);

            // Restore the 240dp portrait player height
            int targetHeight = (int) (240 * getResources().
                    getDisplayMetrics().density);
            // The cast requires binding.c's parent to be a LinearLayout; any other parent throws
            // ClassCastException.
            LinearLayout.LayoutParams containerParams =
                    (LinearLayout.LayoutParams)
                            ((FrameLayout) binding.c)
                                    .getLayoutParams();
            // WRAP_CONTENT with weight 0 undoes the MATCH_PARENT height and weight 1 set when
            // entering fullscreen.
            containerParams.height =
                    ViewGroup.LayoutParams.WRAP_CONTENT;
            containerParams.weight = 0f;
            ((FrameLayout) binding.c)
                    .setLayoutParams(containerParams);

            ((PlayerView) binding.e).getLayoutParams().height =
                    targetHeight;
            ((PlayerView) binding.e).requestLayout();

            ((ImageView) binding.b).setImageResource(
                    R.drawable.ic_fullscreen);
            ((ImageView) binding.b).setContentDescription(
                    getString(
                            R.string.course_player_fullscreen));

            // Show system bars using WindowInsetsControllerCompat
            Window window = getWindow();
            View decorView = window.getDecorView();
            WindowInsetsControllerCompat insetsController =
                    WindowCompat.getInsetsController(
                            window, decorView);
            // Brings back the status and navigation bars hidden in the other branch.
            insetsController.show(
                    WindowInsetsCompat.Type.systemBars());
        } else {
            // Enter fullscreen → landscape, hide toolbar
            isFullscreen = true;
            // Sensor landscape lets the device pick either landscape direction.
            setRequestedOrientation(
                    ActivityInfo
                            .SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            ((FrameLayout) binding.d_2).setVisibility(
                    View.GONE);
            ((View) binding.h).setVisibility(
                    View.GONE);

            // Fill entire content area
            LinearLayout.LayoutParams containerParams =
                    (LinearLayout.LayoutParams)
                            ((FrameLayout) binding.c)
                                    .getLayoutParams();
            // MATCH_PARENT with weight 1 makes binding.c take all remaining height in its
            // LinearLayout parent.
            containerParams.height =
                    ViewGroup.LayoutParams.MATCH_PARENT;
            containerParams.weight = 1f;
            ((FrameLayout) binding.c)
                    .setLayoutParams(containerParams);

            ((PlayerView) binding.e).getLayoutParams().height =
                    ViewGroup.LayoutParams.MATCH_PARENT;
            ((PlayerView) binding.e).requestLayout();

            ((ImageView) binding.b).setImageResource(
                    R.drawable.ic_fullscreen_exit);
            ((ImageView) binding.b).setContentDescription(
                    getString(
                            R.string.course_player_exit_fullscreen));

            // Hide system bars using WindowInsetsControllerCompat
            Window window = getWindow();
            View decorView = window.getDecorView();
            WindowInsetsControllerCompat insetsController =
                    WindowCompat.getInsetsController(
                            window, decorView);
            insetsController.hide(
                    WindowInsetsCompat.Type.systemBars());
            // With bars hidden, a swipe shows them only temporarily, so the player stays
            // full-screen.
            insetsController.setSystemBarsBehavior(
                    WindowInsetsControllerCompat
                            .BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
    }

    /**
     * Back press: exit fullscreen first, otherwise close.
     */
    @Override
    public final void onBackPressed() {
        // Same rule as the back icon: while in fullscreen, the first back press only returns to
        // portrait.
        if (isFullscreen) {
            toggleFullscreen();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (player != null) {
            // Pausing only clears play-when-ready, so the position and buffer are kept for
            // onResume.
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (player != null) {
            // Playback resumes on every return to the foreground, including the first resume after
            // onCreate.
            player.setPlayWhenReady(true);
        }
    }

    /**
     * Submits playback progress to the backend when the activity
     * is destroyed, unless {@link #progressSubmitted} is already set.
     */
    @Override
    public final void onDestroy() {
        // Progress is submitted before the player is released, because submitProgress reads the
        // player's position and returns without sending once player is null.
        if (!progressSubmitted) {
            submitProgress(false);
        }
        if (progressTask != null) {
            // Passing false lets a submission that is already running finish instead of
            // interrupting it.
            progressTask.cancel(false);
            progressTask = null;
        }
        if (progressExecutor != null) {
            // shutdownNow also drops any scheduled runs that have not started yet.
            progressExecutor.shutdownNow();
            progressExecutor = null;
        }

        // Allow screen auto-lock again.
        getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (player != null) {
            // Releasing frees the decoder and network resources; the null assignment that follows
            // makes later null checks skip the player.
            player.release();
            player = null;
        }
        // Clearing the binding drops the references to the views once the activity is gone.
        binding = null;
        super.onDestroy();
    }

    /**
     * Submits the current player position as lesson progress.
     *
     * @param completed true if the lesson is fully watched
     */
    public final void submitProgress(boolean completed) {
        // Nothing is sent for missing ids (-1 defaults) or when no player exists, for example
        // after an empty URL.
        if (courseId <= 0 || lessonId <= 0
                || player == null) {
            return;
        }

        // Milliseconds are truncated to whole seconds: a position of 95,700 ms is sent as 95.
        int positionSeconds = (int)
                (player.getCurrentPosition() / 1000);
        CourseRepository repository =
                CourseRepository.getInstance();
        // The callback receives this activity and the completed flag, so it can react differently
        // to final and interim submissions.
        repository.submitProgress(courseId, lessonId,
                positionSeconds, completed,
                new ProgressSubmitCallback(this, completed));
    }
}
