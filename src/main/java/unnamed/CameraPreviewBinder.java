/*
 * Binds a camera preview and a second use case to a lifecycle once a camera provider future
 * completes, and reports the outcome through two mutable states. run first checks a cancellation
 * flag. It then blocks on the future, builds the preview, points it at the preview view's surface
 * provider and binds both use cases in one call. The provider and the preview are written into
 * shared holders (cameraProvider, previewUseCase), so other code holding those holders sees them
 * after a successful run.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class CameraPreviewBinder implements Runnable {
    public final zo7 cancelled;
    public final dp7 cameraProvider;
    public final ft0 cameraProviderFuture;
    public final dp7 previewUseCase;
    public final LifecycleOwner lifecycleOwner;
    public final m94 imageUseCase;
    public final zb7 previewView;
    public final MutableState hasCamera;
    public final MutableState errorMessage;

    public CameraPreviewBinder(zo7 cancelled, dp7 cameraProvider, ft0 cameraProviderFuture, dp7 previewUseCase, LifecycleOwner lifecycleOwner, m94 imageUseCase, zb7 previewView, MutableState hasCamera, MutableState errorMessage) {
        this.cancelled = cancelled;
        this.cameraProvider = cameraProvider;
        this.cameraProviderFuture = cameraProviderFuture;
        this.previewUseCase = previewUseCase;
        this.lifecycleOwner = lifecycleOwner;
        this.imageUseCase = imageUseCase;
        this.previewView = previewView;
        this.hasCamera = hasCamera;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void run() {
        // A cancelled binder returns at once: nothing is read or bound, and neither state is
        // touched.
        if (this.cancelled.a) {
            return;
        }
        try {
            // get() blocks this thread until the provider is ready. It can throw, and that throw
            // lands in the catch below, so hasCamera stays unset.
            this.cameraProvider.a = this.cameraProviderFuture.get();
            nb7 preview = new x84(2).b();
            preview.F(this.previewView.getSurfaceProvider());
            this.previewUseCase.a = preview;
            wc7 provider = (wc7) this.cameraProvider.a;
            bn0 selector = bn0.c;
            // The preview goes first in the array and imageUseCase second. Both are bound together
            // against the same lifecycle owner and selector.
            Object[] useCases = new dq9[2];
            useCases[0] = this.previewUseCase.a;
            useCases[1] = this.imageUseCase;
            provider.a(this.lifecycleOwner, selector, (dq9[]) useCases);
            // hasCamera becomes true only after binding returns without throwing.
            this.hasCamera.setValue(Boolean.TRUE);
        } catch (Exception e) {
            // Any failure from get, preview setup or binding ends here. The fixed user-facing
            // message is written to errorMessage instead of setting hasCamera.
            this.errorMessage.setValue("\u76f8\u673a\u6682\u65f6\u65e0\u6cd5\u6253\u5f00\uff0c\u8bf7\u8fd4\u56de\u540e\u91cd\u8bd5\uff0c\u6216\u624b\u52a8\u8f93\u5165\u3002");
        }
    }
}
