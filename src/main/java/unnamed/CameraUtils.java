/*
 * Bridges futures into suspending calls and converts camera exceptions into small integer error
 * codes. await returns a finished future's value at once; otherwise it parks a cancellable
 * continuation that the future's listener resumes, with cancellation handed back to a handler
 * holding the future. cameraErrorCode is independent and checks exception types in a fixed order,
 * falling back to a logged code 11.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.os.Build;
import android.util.Log;

import java.util.concurrent.ExecutionException;

public abstract class CameraUtils {
    public static final ComposableLambda defaultPolicy = new ComposableLambda10(
            1612022933,
            false,
            new ComposableLambdaBody(26)
    );

    /**
     * An ExecutionException from an already finished future is unwrapped to its cause, and
     * anything thrown leaves through rethrowUnchecked without being wrapped in a RuntimeException.
     */
    public static final Object await(Future2 future, SuspendLambda continuation) {
        try {
            try {
                if (false) {
                    throw (ExecutionException) null;
                }
                if (future.isDone()) {
                    return FutureValues.getDone(future);
                }
            } catch (ExecutionException exception) {
                Throwable cause = exception.getCause();
                if (cause == null) {
                    // An ExecutionException without a cause has nothing to rethrow, so a
                    // NullCauseException with a trimmed stack trace is thrown instead.
                    NullCauseException wrapper = new NullCauseException();
                    OnboardingUtils.trimStackTrace(wrapper, OnboardingUtils.class.getName());
                    throw wrapper;
                }
                throw cause;
            }
            CancellableContinuation cancellableContinuation = new CancellableContinuation(
                    1,
                    SessionEvaluator.cachedInterceptor(continuation)
            );
            future.addListener(
                    new FutureResumeTask(8, future, cancellableContinuation),
                    InlineExecutor.INSTANCE
            );
            // Cancelling the waiting coroutine runs a handler that holds the future, linking
            // cancellation back to it.
            cancellableContinuation.invokeOnCancellation(new DispatchLambda(6, future));
            return cancellableContinuation.getResult();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static int cameraErrorCode(Exception exception) {
        if (exception instanceof CameraAccessException) {
            // Maps CameraAccessException reasons one by one, e.g. reason 3 gives 0 and reason 1
            // gives 3; any unlisted reason is logged and returns 11.
            switch (((CameraAccessException) exception).getReason()) {
                case 1:
                    return 3;
                case 2:
                    return 6;
                case 3:
                    return 0;
                case 4:
                    return 1;
                case 5:
                    return 2;
                default:
                    Log.w("CXCP", "Unexpected CameraAccessException: " + exception);
                    return 11;
            }
        }
        if (exception instanceof IllegalArgumentException) {
            return 7;
        }
        if (exception instanceof SecurityException) {
            return 8;
        }
        // Only on SDK 28, a RuntimeException whose top stack frame is the method
        // _enableShutterSound yields 10; an empty stack trace compares null and does not match.
        if (Build.VERSION.SDK_INT == 28) {
            // API 28 devices may fail inside the shutter sound toggle
            boolean shutterSoundFailure = false;
            if (exception instanceof RuntimeException) {
                StackTraceElement[] stackTrace = exception.getStackTrace();
                shutterSoundFailure = Objects2.nullSafeEquals(
                        stackTrace.length == 0 ? null : stackTrace[0].getMethodName(), "_enableShutterSound");
            }
            if (shutterSoundFailure) {
                return 10;
            }
        }
        Log.w("CXCP", "Unexpected throwable: " + exception);
        return 11;
    }

    public static final long scaleDuration(float scalePercent, long duration) {
        // NaN or a scale of 1 or more returns duration unchanged; smaller scales multiply the
        // value getAlpha extracts from duration and copy the product back in.
        if (!Float.isNaN(scalePercent) && !(scalePercent >= 1.0f)) {
            return ColorConstants.copy(ColorConstants.getAlpha(duration) * scalePercent, duration);
        }
        return duration;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
