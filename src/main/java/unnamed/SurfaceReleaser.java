/*
 * Releases a SurfaceTexture and its Surface when a frame result arrives, then tells the owner that
 * one pending release has finished. The pending surface and texture on the shared state are
 * cleared under its lock first. The frame listener is removed before the texture is released. The
 * owner's count is decremented before checkRelease, so the check sees the updated number.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaser implements Consumer2 {
    public final Surface surface;
    public final TextureOwner surfaceContainer;
    public final SurfaceHolderState surfaceData;
    public final SurfaceTexture surfaceTexture;

    public SurfaceReleaser(TextureOwner textureOwner, SurfaceHolderState surfaceTexture, SurfaceTexture surface, Surface surface2) {
        this.surfaceContainer = textureOwner;
        this.surfaceData = surfaceTexture;
        this.surfaceTexture = surface;
        this.surface = surface2;
    }

    @Override
    public final void accept(Object obj) {
        TextureOwner textureOwner = this.surfaceContainer;
        SurfaceHolderState surfaceHolderState = this.surfaceData;
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        Surface surface = this.surface;
        FrameResult result = (FrameResult) obj;
        synchronized (surfaceHolderState.lock) {
            surfaceHolderState.pendingSurface = null;
            surfaceHolderState.pendingTexture = null;
        }
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();
        textureOwner.pendingReleases--;
        textureOwner.checkRelease();
    }
}
