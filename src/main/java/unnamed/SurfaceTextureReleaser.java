/*
 * Cleanup callback for a SurfaceTexture and its Surface: accept ignores its argument, clears the
 * frame listener, releases the texture and then the surface, decrements owner.e and calls
 * owner.c().
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceTextureReleaser implements qk1 {
    public final x82 owner;
    public final SurfaceTexture texture;
    public final Surface surface;
    public SurfaceTextureReleaser(x82 owner, SurfaceTexture texture, Surface surface) {
        this.owner = owner;
        this.texture = texture;
        this.surface = surface;
    }
    @Override
    public final void accept(Object p) {
        this.texture.setOnFrameAvailableListener(null);
        this.texture.release();
        this.surface.release();
        x82 x820 = this.owner;
        // e is lowered before c() runs, so c() sees the reduced count.
        x820.e--;
        x820.c();
    }
}
