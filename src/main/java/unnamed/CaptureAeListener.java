/*
 * Reads the auto-exposure state and the exposure compensation from each capture result. It calls
 * a0 on the stored job with the expected compensation only when the reported compensation equals
 * that value and the AE state is either absent or one of the three values tested below. Both
 * fields are final, so each instance watches for one compensation target.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

public final class CaptureAeListener implements CaptureResultListener {
    public final int exposureCompensation;
    public final AwaitableJob listener;

    public CaptureAeListener(int exposureCompensation, AwaitableJob listener) {
        this.exposureCompensation = exposureCompensation;
        this.listener = listener;
    }

    @Override
    public final void onCaptureResult(CaptureRequest3 request, long timestamp, CaptureResultHolder resultHolder) {
        FrameMetadata frame = resultHolder.frame;
        CaptureResult.Key<Integer> key = CaptureResult.CONTROL_AE_STATE;
        key.getClass();
        frame.getClass();
        // CaptureResult.get yields null for a key the result does not carry, which is why both
        // values are null-checked next.
        Integer aeState = frame.captureResult.get(key);
        CaptureResult.Key<Integer> compensationKey =
                CaptureResult.CONTROL_AE_EXPOSURE_COMPENSATION;
        compensationKey.getClass();
        frame.getClass();
        Integer compensation = frame.captureResult.get(compensationKey);
        sj4 job = this.listener;
        int expected = this.exposureCompensation;
        // Example with expected 2: compensation 2 and no AE state calls a0, compensation null
        // never does, and AE state 1 with compensation 2 does nothing.
        if (aeState == null || compensation == null) {
            if (compensation != null && compensation.intValue() == expected) {
                job.a0(expected);
                return;
            }
            return;
        }
        int state = aeState.intValue();
        // AE converged (2), locked (3) or flash required (4)
        if (state == 2 || state == 3 || state == 4) {
            if (compensation.intValue() == expected) {
                job.a0(expected);
            }
        }
    }
}
