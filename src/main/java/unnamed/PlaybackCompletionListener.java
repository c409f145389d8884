/*
 * Playback-completion handler that acts only while a shared enabled flag is true. It then marks
 * the PlaybackState as not playing, publishes an updated SubmitUiState and returns the activity to
 * portrait.
 */
package unnamed;

import android.app.Activity;
import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Activity activity;
    public final PlaybackState controller;
    public final MutableState enabledState;

    public PlaybackCompletionListener(PlaybackState playbackState, Activity activity, MutableState mutableState) {
        this.controller = playbackState;
        this.activity = activity;
        this.enabledState = mutableState;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // When enabledState holds false the callback does nothing, and a null stored value fails
        // on unboxing.
        if (((Boolean) this.enabledState.getValue()).booleanValue()) {
            PlaybackState playbackState = this.controller;
            playbackState.isPlaying = false;
            mx8 uiState = playbackState.uiState;
            uiState.l(null, SubmitUiState.copy$default((SubmitUiState) uiState.getValue(), null, null, false, null, 123));
            Activity activity = this.activity;
            if (activity != null) {
                // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT. A null activity skips only this
                // step.
                activity.setRequestedOrientation(1);
            }
        }
    }
}
