/*
 * Wires up the camera once run: stores the provider in the shared cameraRef holder, points the
 * preview at the preview view's surface provider, installs a FrameAnalyzer on the analysis holder,
 * and binds preview and analysis to the lifecycle with the default selector. The cancelled flag is
 * passed to the analyzer along with the handled flag, view model, timeout and handler, so the same
 * flag is seen by both. Any exception in these steps is reported only by setting errorState to
 * true.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CameraBindTask implements Runnable {
    public final AtomicBoolean cancelled;
    public final MutableHolder cameraRef;
    public final CameraProviderFuture cameraProvider;
    public final PreviewUseCase preview;
    public final CameraPreviewView previewView;
    public final LifecycleHolder analysisHolder;
    public final ExecutorService executor;
    public final LifecycleOwner lifecycleOwner;
    public final AtomicBoolean handled;
    public final ShareViewModel shareViewModel;
    public final long scanTimeoutMillis;
    public final Handler handler;
    public final MutableState errorState;

    public CameraBindTask(AtomicBoolean cancelled, MutableHolder cameraRef, CameraProviderFuture cameraProvider, PreviewUseCase preview, CameraPreviewView previewView, LifecycleHolder analysisHolder, ExecutorService executor, LifecycleOwner lifecycleOwner, AtomicBoolean handled, ShareViewModel shareViewModel, long scanTimeoutMillis, Handler handler, MutableState errorState) {
        this.cancelled = cancelled;
        this.cameraRef = cameraRef;
        this.cameraProvider = cameraProvider;
        this.preview = preview;
        this.previewView = previewView;
        this.analysisHolder = analysisHolder;
        this.executor = executor;
        this.lifecycleOwner = lifecycleOwner;
        this.handled = handled;
        this.shareViewModel = shareViewModel;
        this.scanTimeoutMillis = scanTimeoutMillis;
        this.handler = handler;
        this.errorState = errorState;
    }

    public final void run() {
        MutableHolder mutableHolder = this.cameraRef;
        CameraProviderFuture cameraProviderFuture = this.cameraProvider;
        PreviewUseCase previewUseCase = this.preview;
        CameraPreviewView cameraPreviewView = this.previewView;
        LifecycleHolder lifecycleHolder = this.analysisHolder;
        AtomicBoolean cancelledFlag = this.cancelled;
        // A task cancelled before it runs does nothing at all, not even set the error state.
        if (!cancelledFlag.get()) {
            try {
                mutableHolder.value = cameraProviderFuture.get();
                previewUseCase.setSurfaceProvider(cameraPreviewView.getSurfaceProvider());
                lifecycleHolder.setAnalyzer(this.executor, new FrameAnalyzer(cancelledFlag, this.handled, this.shareViewModel, this.scanTimeoutMillis, this.handler));
                CameraBinder cameraBinder = (CameraBinder) mutableHolder.value;
                // If the holder ends up null nothing is bound and no error is flagged.
                if (cameraBinder != null) {
                    cameraBinder.bindToLifecycle(this.lifecycleOwner, CameraSelector.DEFAULT, previewUseCase, lifecycleHolder);
                    return;
                }
            } catch (Exception e) {
                this.errorState.setValue(Boolean.TRUE);
            }
        }
    }
}
