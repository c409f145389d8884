/*
 * Immutable value holder for a capture request, carrying a list of capture configs, a capture
 * mode, a flash type and an AwaitableJob result, with value equality, a combined hash and a
 * readable string form.
 */
package unnamed;

import java.util.ArrayList;

public final class CaptureRequest2 {

    public final ArrayList captureConfigs;
    public final int captureMode;
    public final int flashType;
    public final AwaitableJob result;

    public CaptureRequest2(ArrayList captureConfigs, int capturemode, int flashType, AwaitableJob result) {
        this.captureConfigs = captureConfigs;
        this.captureMode = capturemode;
        this.flashType = flashType;
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CaptureRequest2)) {
            return false;
        } else {
            CaptureRequest2 config = (CaptureRequest2) other;
            // Configs, mode and flash type compare by value, but result compares by identity, so
            // two requests holding equal but distinct jobs are unequal.
            return this.captureConfigs.equals(config.captureConfigs)
                    && this.captureMode == config.captureMode
                    && this.flashType == config.flashType
                    && this.result == config.result;
        }
    }

    @Override
    public final int hashCode() {
        // Folds configs, mode and flash type through hashCombine with 31 as the multiplier, then
        // adds the result's own hash; identical results hash alike, which keeps this consistent
        // with equals.
        return this.result.hashCode()
                + IdGenerator.hashCombine(this.flashType, IdGenerator.hashCombine(this.captureMode, (this.captureConfigs.hashCode() * 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "CaptureRequest(captureConfigs="
                + this.captureConfigs
                + ", captureMode="
                + this.captureMode
                + ", flashType="
                + this.flashType
                + ", result="
                + this.result
                + ")";
    }
}
