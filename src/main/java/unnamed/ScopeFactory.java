/*
 * A one-argument callback whose result depends on mode. Mode 0 takes an l52 and returns a new
 * DeferredCleanupRunnable with code 11 over the controller. Any other mode takes a Context and
 * returns the controller's textureView. Both paths throw on a null argument through getClass.
 */
package unnamed;

import android.content.Context;

public final class ScopeFactory implements nx2 {
    public final int mode;
    public final VideoTextureController2 scope;

    public ScopeFactory(VideoTextureController2 controller, int mode) {
        this.mode = mode;
        this.scope = controller;
    }

    @Override
    public final Object g(Object $this$DisposableEffect) {
        int mode = this.mode;
        VideoTextureController2 scope = this.scope;
        switch (mode) {
            case 0:
                ((l52) $this$DisposableEffect).getClass();
                return new DeferredCleanupRunnable(11, scope);
            default:
                ((Context) $this$DisposableEffect).getClass();
                return scope.textureView;
        }
    }
}
