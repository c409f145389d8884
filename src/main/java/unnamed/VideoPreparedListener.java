/*
 * Prepared-callback for two kinds of video view, chosen by kind. Kind 0 ignores stale or released
 * players and may hold off starting, while any other kind marks its view prepared and starts
 * playback at once.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.TextureView;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
   public final int kind;
   public final TextureView.SurfaceTextureListener listener;

   public VideoPreparedListener(TextureView.SurfaceTextureListener listener, int kind) {
      this.kind = kind;
      this.listener = listener;
   }

   @Override
   public final void onPrepared(MediaPlayer player) {
      switch (this.kind) {
         case 0:
            VideoTextureController controller = (VideoTextureController)this.listener;
            // A callback arriving after release, or for a player that is no longer the
            // controller's current one, is ignored.
            if (controller.released || controller.mediaPlayer != player) {
               return;
            }

            controller.prepared = true;
            controller.updateVideoTransform(player.getVideoWidth(), player.getVideoHeight());
            SavedStateRestarter restarter = controller.volumeController;
            // Playback starts only when the restarter is neither restarted nor pending; otherwise
            // the player stays prepared without starting.
            if (!restarter.restarted && !restarter.pending) {
               ((DispatchFunction3)restarter.action).invoke(restarter.argument);
               player.start();
            }
            return;
         default:
            ((SimpleVideoTexture)this.listener).isPrepared = true;
            player.start();
      }
   }
}
