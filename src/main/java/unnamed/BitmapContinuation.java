/*
 * Holds the state of a suspended HandLandmarkDetector.detect call. invokeSuspend stores the
 * resumed value, sets the sign bit of label to mark the re-entry as a resume, and calls detect
 * again with this object.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapContinuation extends Continuation3 {
    public Object result;
    public int label;
    public Mutex request;
    public final HandLandmarkDetector repository;
    public Bitmap bitmap;

    public BitmapContinuation(HandLandmarkDetector handLandmarkDetector, Continuation3 continuation) {
        super(continuation);
        this.repository = handLandmarkDetector;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.detect(null, this);
    }
}
