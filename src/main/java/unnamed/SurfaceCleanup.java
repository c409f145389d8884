/*
 * Consumer that releases surface resources, choosing its work by kind. Kind 0 releases the owner
 * Surface and the resource SurfaceTexture. Any other kind closes the request held in resource and
 * removes its Surface from the owner's h map. Only if a Surface was mapped is it then passed
 * through the owner's processor a.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SurfaceCleanup implements qk1 {
    public final int kind;
    public final Object owner;

    public final Object resource;

    public SurfaceCleanup(int kind, Object owner, Object resource) {
        this.kind = kind;
        this.owner = owner;
        this.resource = resource;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        final Object resource = this.resource;
        final Object owner = this.owner;
        switch (kind) {
            case 0:
                Surface surface = (Surface) owner;
                SurfaceTexture texture = (SurfaceTexture) resource;
                r50 result = (r50) value;
                surface.release();
                texture.release();
                return;
            case 1:
                final nx1 source = (nx1) owner;
                final k49 request = (k49) resource;
                final q50 event = (q50) value;
                // The request is closed first, so it is closed even when no Surface was mapped to
                // it.
                request.close();
                Surface surface2 = (Surface) source.h.remove(request);
                // A repeat call for the same request finds no mapping and skips the processor.
                if (surface2 != null) {
                    fc6 processor = source.a;
                    xy2.d((AtomicBoolean) processor.c, true);
                    xy2.c((Thread) processor.e);
                    processor.o(surface2, true);
                }
                return;
            // Same steps as kind 1, except the owner is an x82 rather than an nx1.
            default:
                final x82 source2 = (x82) owner;
                final k49 request2 = (k49) resource;
                final q50 event2 = (q50) value;
                request2.close();
                Surface surface3 = (Surface) source2.h.remove(request2);
                if (surface3 != null) {
                    fc6 processor2 = source2.a;
                    xy2.d((AtomicBoolean) processor2.c, true);
                    xy2.c((Thread) processor2.e);
                    processor2.o(surface3, true);
                }
                return;
        }
    }
}
