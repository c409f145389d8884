/*
 * Handles the result of one capture request. On an image, it clears the capturing flag and passes
 * the image to the stored action only while the guard is enabled and the lifecycle is at least
 * RESUMED; otherwise it closes the image. On the error callback, it clears the flag and posts a
 * retry hint. All state lives in the injected MutableState holders, so whoever holds them sees the
 * changes.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

public final class CaptureGuard extends efc {
    public final LifecycleOwner lifecycleOwner;
    public final MutableState isCapturing;
    public final MutableState isEnabled;
    public final MutableState captureAction;
    public final MutableState hintMessage;

    public CaptureGuard(LifecycleOwner lifecycleOwner, MutableState mutableState2, MutableState mutableState3,
                        MutableState mutableState4, MutableState mutableState5) {
        this.lifecycleOwner = lifecycleOwner;
        this.isCapturing = mutableState2;
        this.isEnabled = mutableState3;
        this.captureAction = mutableState4;
        this.hintMessage = mutableState5;
    }

    /**
     * isCapturing is cleared before the check, so the flag is reset whether the image is forwarded
     * or dropped.
     */
    @Override
    public final void d(z94 imageProxy) {
        try {
            isCapturing.setValue(Boolean.FALSE);
            if ((Boolean) isEnabled.getValue() && lifecycleOwner.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
                ((nx2) captureAction.getValue()).g(imageProxy);
                return;
            }
            // An image that is not forwarded is closed here so it is not left open.
            imageProxy.close();
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Does nothing while disabled; otherwise it ends the capture and sets a hint asking the user
     * to hold the phone steady and try again.
     */
    @Override
    public final void e(o94 o94Var) {
        if ((Boolean) isEnabled.getValue()) {
            isCapturing.setValue(Boolean.FALSE);
            hintMessage.setValue("没有拍清，请稳住手机后再试。");
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
