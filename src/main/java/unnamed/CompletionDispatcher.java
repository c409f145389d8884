/*
 * Handles a MediaPlayer completion callback by routing on the kind fixed at construction, so one
 * listener class serves two controller types. The target must be of the type its kind expects, or
 * the cast throws ClassCastException.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.TextureView;

public final class CompletionDispatcher
    implements MediaPlayer.OnCompletionListener {
  public final int kind;
  public final TextureView.SurfaceTextureListener target;

  public CompletionDispatcher(final TextureView.SurfaceTextureListener target, final int n) {
    this.kind = n;
    this.target = target;
  }

  @Override
  public final void onCompletion(final MediaPlayer mediaPlayer) {
    final int kind = this.kind;
    final TextureView.SurfaceTextureListener target = this.target;
    switch (kind) {
      // Any kind other than 0 only posts COMPLETED to the VideoTextureController2 state listener.
      default: {
        final VideoTextureController2 videoTextureController2 = (VideoTextureController2) target;
        videoTextureController2.stateListener.post(PlayerState.COMPLETED);
        break;
      }
      // Kind 0 deactivates the controller and sets isMuted to true before it runs the finish step,
      // then posts UiEvent.COMPLETED.
      case 0: {
        final VideoTextureController videoTextureController = (VideoTextureController) target;
        videoTextureController.setActive(false);
        videoTextureController.isMuted.setValue(Boolean.TRUE);
        final SavedStateRestarter volumeController = videoTextureController.volumeController;
        // The finish action runs only while the volume controller is not stopped, and finished is
        // set before it runs.
        if (!volumeController.stopped) {
          volumeController.finished = true;
          ((FinishAction) volumeController.onFinish).run();
        }
        if (videoTextureController.centerCrop) {
          videoTextureController.applyVolume2(false);
        }
        videoTextureController.callback.post(UiEvent.COMPLETED);
      }
    }
  }
}
