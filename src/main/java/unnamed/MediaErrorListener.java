/*
 * Playback error listener that reports failure to one of three targets chosen by kind: a UI
 * callback, a playback state listener, or a boolean state set to true.
 */
package unnamed;

import android.media.MediaPlayer;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final int kind;
    public final Object target;

    public MediaErrorListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        switch (this.kind) {
            case 0:
                ((VideoTextureController) this.target).callback.emit(UiEvent.FAILED);
                // Returning true tells MediaPlayer the error was handled, so its completion
                // listener is not called.
                return true;
            case 1:
                ((VideoTextureController2) this.target).stateListener.emit(PlaybackState.FAILED);
                return true;
            default:
                ((MutableState) this.target).setValue(Boolean.TRUE);
                return true;
        }
    }
}
