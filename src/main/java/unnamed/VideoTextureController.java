/*
 * Plays a raw video resource onto its own TextureView. The constructor builds a non-opaque view at
 * alpha 0, snapshot state, audio settings and a callback-based volume controller, then registers
 * itself as the view's surface listener. A MediaPlayer is created only once the surface exists and
 * is prepared asynchronously; after preparation, size changes refit the video. release is
 * one-shot: it runs dispose, which shuts the volume controller down, then frees the player and
 * surface. Losing the surface also triggers release.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;

public final class VideoTextureController implements TextureView.SurfaceTextureListener {
    public final AudioAttributes audioAttributes;
    public final AudioFocusRequest audioFocusRequest;
    public final AudioManager audioManager;
    public SuspendFunction1 callback;
    public final boolean centerCrop;
    public final Context context;
    public boolean disposed;
    public final MutableIntState frameState;
    public final ParcelableMutableState isActive;
    public final ParcelableMutableState isLooping;
    public final ParcelableMutableState isMuted;
    public MediaPlayer mediaPlayer;
    public boolean prepared;
    public final int rawResId;
    public boolean released;
    public Surface surface;
    public final TextureView textureView;
    public final SavedStateRestarter volumeController;

    public VideoTextureController(Context context, int i, boolean z) {
        this.context = context;
        this.rawResId = i;
        this.centerCrop = z;
        this.callback = new ActionDispatcher2(27);
        TextureView textureView = new TextureView(context);
        textureView.setOpaque(false);
        textureView.setAlpha(0.0f);
        this.textureView = textureView;
        Boolean bool = Boolean.TRUE;
        this.isActive = SnapshotStateKt.mutableStateOf(bool);
        Boolean bool2 = Boolean.FALSE;
        this.isMuted = SnapshotStateKt.mutableStateOf(bool2);
        this.frameState = new MutableIntState(0);
        this.isLooping = SnapshotStateKt.mutableStateOf(bool2);
        this.audioManager = (AudioManager) context.getSystemService(AudioManager.class);
        // USAGE_MEDIA with CONTENT_TYPE_MOVIE; the focus request asks for
        // AUDIOFOCUS_GAIN_TRANSIENT and reports changes to AudioFocusListener.
        this.audioAttributes = new AudioAttributes.Builder().setUsage(1).setContentType(3).build();
        AudioFocusRequest audioFocusRequestBuild = new AudioFocusRequest.Builder(2).setAudioAttributes(this.audioAttributes).setOnAudioFocusChangeListener(new AudioFocusListener(this)).build();
        this.audioFocusRequest = audioFocusRequestBuild;
        // applyVolume2 and dispose invoke these callbacks through the controller's fields.
        this.volumeController = new SavedStateRestarter(new ConfigCallbacks(this, 0), new ConfigCallbacks(this, 1), new DisplayListener3(1, this, VideoTextureController.class, "applyVolume", "applyVolume(Z)V", 0, 0), new ConfigCallbacks(this, 2), new PlaybackStateCallbacks(this, 0));
        textureView.setSurfaceTextureListener(this);
    }

    public final void updateVideoTransform(int i, int i2) {
        float fMin;
        TextureView textureView = this.textureView;
        float width = textureView.getWidth();
        float height = textureView.getHeight();
        // There is nothing to fit until both the view and the video report a positive size.
        if (width <= 0.0f || height <= 0.0f || i <= 0 || i2 <= 0) {
            return;
        }
        // Scales the video around the view's center while keeping its aspect ratio.
        if (this.centerCrop) {
            // Example: a 1000×500 view with 1920×1080 video gives ratios 0.521 and 0.463. min
            // picks 0.463, so the video is 889×500 and x scales by 0.889 while y stays 1.0; max
            // would give 1000×562.5 and scale y by 1.125.
            fMin = Math.min(width / i, height / i2);
        } else {
            fMin = Math.max(width / i, height / i2);
        }
        Matrix matrix = new Matrix();
        // TextureView stretches the frame to the view, so each factor is the wanted size divided
        // by the view size, pivoting on the center.
        matrix.setScale((i * fMin) / width, (i2 * fMin) / height, width / 2.0f, height / 2.0f);
        textureView.setTransform(matrix);
    }

    public final void release() {
        // Later calls do nothing, so surface loss and an explicit release can both reach this.
        if (this.released) {
            return;
        }
        // The volume controller is shut down before the player is freed.
        dispose();
        this.released = true;
        this.prepared = false;
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        this.mediaPlayer = null;
        Surface surface = this.surface;
        if (surface != null) {
            surface.release();
        }
        this.surface = null;
    }

    public final void setActive(boolean z) {
        this.isActive.setValue(Boolean.valueOf(z));
    }

    public final void applyVolume2(boolean z) {
        SavedStateRestarter savedStateRestarter = this.volumeController;
        // dispose sets restartThread, and volume changes are ignored from then on.
        if (savedStateRestarter.restartThread) {
            return;
        }
        // isRestarted becomes true only when z is true and startCheck returns true. When it is
        // false, stopAction runs; volumeAction and callback3 both receive the result.
        savedStateRestarter.isRestarted = z && ((Boolean) ((ConfigCallbacks) savedStateRestarter.startCheck).invoke()).booleanValue();
        if (!savedStateRestarter.isRestarted) {
            ((ConfigCallbacks) savedStateRestarter.stopAction).invoke();
        }
        ((DisplayListener3) savedStateRestarter.volumeAction).invoke(Boolean.valueOf(savedStateRestarter.isRestarted));
        ((PlaybackStateCallbacks) savedStateRestarter.callback3).invoke(Boolean.valueOf(savedStateRestarter.isRestarted));
    }

    public final void dispose() {
        // These are set even when the controller was already shut down.
        this.disposed = true;
        setActive(false);
        SavedStateRestarter savedStateRestarter = this.volumeController;
        if (savedStateRestarter.restartThread) {
            return;
        }
        // Set first so that a repeat dispose or applyVolume2 returns early; volume and callback3
        // are then switched off before disposeAction and stopAction run.
        savedStateRestarter.restartThread = true;
        savedStateRestarter.isRestarted = false;
        ((DisplayListener3) savedStateRestarter.volumeAction).invoke(Boolean.FALSE);
        ((PlaybackStateCallbacks) savedStateRestarter.callback3).invoke(Boolean.FALSE);
        ((ConfigCallbacks) savedStateRestarter.disposeAction).invoke();
        ((ConfigCallbacks) savedStateRestarter.stopAction).invoke();
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int i, int i2) {
        // A surface that arrives after release gets no player.
        if (this.released) {
            return;
        }
        MediaPlayer mediaPlayer = new MediaPlayer();
        this.mediaPlayer = mediaPlayer;
        try {
            mediaPlayer.setAudioAttributes(this.audioAttributes);
            AssetFileDescriptor assetFileDescriptorOpenRawResourceFd = this.context.getResources().openRawResourceFd(this.rawResId);
            try {
                mediaPlayer.setDataSource(assetFileDescriptorOpenRawResourceFd.getFileDescriptor(), assetFileDescriptorOpenRawResourceFd.getStartOffset(), assetFileDescriptorOpenRawResourceFd.getLength());
            } catch (Throwable th) {
                // Close the descriptor, keeping the original failure.
                Stripe2.closeFinally(assetFileDescriptorOpenRawResourceFd, th);
                throw th;
            }
            // Closed once the data source is set; on failure, the path above closes it through
            // closeFinally instead.
            assetFileDescriptorOpenRawResourceFd.close();
            Surface surface2 = new Surface(surface);
            mediaPlayer.setSurface(surface2);
            this.surface = surface2;
            // Playback starts silent.
            mediaPlayer.setVolume(0.0f, 0.0f);
            mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeListener(this));
            mediaPlayer.setOnPreparedListener(new VideoPreparedListener(this, 0));
            mediaPlayer.setOnInfoListener(new InfoListener(this, 0));
            mediaPlayer.setOnCompletionListener(new CompletionDispatcher(this, 0));
            mediaPlayer.setOnErrorListener(new ErrorListener(0, this));
            mediaPlayer.prepareAsync();
        } catch (Exception unused) {
            // Any exception during setup, including a missing resource, is reported as FAILED
            // rather than thrown.
            this.callback.invoke(UiEvent.FAILED);
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (!this.released) {
            // Losing the surface before release is reported as INTERRUPTED.
            this.callback.invoke(UiEvent.INTERRUPTED);
        }
        release();
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int i, int i2) {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        // Video dimensions are read only after preparation.
        if (mediaPlayer != null && this.prepared) {
            updateVideoTransform(mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
        }
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
