/*
 * Plays a raw video resource, muted, into a TextureView that starts fully transparent. When the
 * surface becomes available, a MediaPlayer is created, fed the resource's file descriptor, bound
 * to a Surface and prepared asynchronously, with listeners handling later events. Any setup
 * failure reports FAILED to stateListener. release, also run when the surface is destroyed, frees
 * the player and Surface and sets isReleased so a later surface callback starts nothing.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;
import java.util.Arrays;

public final class VideoTextureController2 implements TextureView.SurfaceTextureListener {
    public final Context context;
    public final TruncationMode listener;
    public final int rawResourceId;
    public nx2 stateListener;
    public final TextureView textureView;
    public MediaPlayer mediaPlayer;
    public Surface surface;
    public boolean isPrepared;
    public final int[] viewportBounds;
    public float playbackRate;
    public final Matrix transformMatrix;
    public final float[] videoScale;
    public boolean isReleased;
    public boolean isPlaying;

    public VideoTextureController2(Context context, TruncationMode truncationMode, int rawResourceId) {
        this.context = context;
        this.listener = truncationMode;
        this.rawResourceId = rawResourceId;
        this.stateListener = new IndexedCallback(24);

        TextureView textureView = new TextureView(context);
        textureView.setOpaque(false);
        textureView.setAlpha(0.0f);
        this.textureView = textureView;
        this.viewportBounds = new int[4];
        this.playbackRate = 1.0f;
        this.transformMatrix = new Matrix();
        // Each slot starts as NaN; onSurfaceTextureSizeChanged puts NaN back into slot 0.
        this.videoScale = new float[5];
        Arrays.fill(videoScale, Float.NaN);
        textureView.setSurfaceTextureListener(this);
    }

    public final void release() {
        isReleased = true;
        isPrepared = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = null;
        if (surface != null) {
            surface.release();
        }
        surface = null;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        if (isReleased) {
            return;
        }

        // The player is stored before the resource is opened, so release can still free it if a
        // later setup step fails.
        MediaPlayer mediaPlayer = new MediaPlayer();
        this.mediaPlayer = mediaPlayer;
        AssetFileDescriptor assetFileDescriptor;
        try {
            assetFileDescriptor = context.getResources().openRawResourceFd(rawResourceId);
        } catch (Exception ignored) {
            stateListener.g(PlaybackState.FAILED);
            return;
        }
        try {
            mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
        } catch (Throwable e) {
            // close the descriptor while keeping the original failure, then rethrow it
            try {
                csb.e(assetFileDescriptor, e);
                throw e;
            } catch (Exception ignored) {
                stateListener.g(PlaybackState.FAILED);
                return;
            }
        }
        try {
            assetFileDescriptor.close();

            Surface surface = new Surface(surfaceTexture);
            mediaPlayer.setSurface(surface);
            this.surface = surface;
            // Audio is muted and preparation is asynchronous, so setup continues in the prepared
            // listener rather than here.
            mediaPlayer.setVolume(0.0f, 0.0f);
            mediaPlayer.setOnPreparedListener(new VideoPreparedListener(this, 1));
            mediaPlayer.setOnInfoListener(new VideoInfoListener(this, 1));
            mediaPlayer.setOnCompletionListener(new CompletionDispatcher(this, 1));
            mediaPlayer.setOnErrorListener(new VideoErrorListener(1, this));

            mediaPlayer.prepareAsync();
        } catch (Exception ignored) {
            stateListener.g(PlaybackState.FAILED);
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        release();
        // Returning true tells the TextureView it may release the SurfaceTexture, since the player
        // and Surface have just been freed.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        videoScale[0] = Float.NaN;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
