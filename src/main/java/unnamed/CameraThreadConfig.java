/*
 * Immutable value that pairs an Executor for camera work with a Handler for scheduling. Both are
 * required, and equality, hash and text form are built from the two fields.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class CameraThreadConfig {
    public final Executor cameraExecutor;
    public final Handler schedulerHandler;

    public CameraThreadConfig(Executor executor, Handler handler) {
        // The executor is checked before the handler, so when both are null the message names
        // cameraExecutor.
        if (executor != null) {
            this.cameraExecutor = executor;
            if (handler != null) {
                this.schedulerHandler = handler;
                return;
            } else {
                Fail.throwNullPointer("Null schedulerHandler");
                // The throw ends this path even if the call above returns, so no instance is ever
                // built with a null field.
                throw null;
            }
        }
        Fail.throwNullPointer("Null cameraExecutor");
        throw null;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraThreadConfig) {
            CameraThreadConfig cameraThreadConfig = (CameraThreadConfig) obj;
            if (this.cameraExecutor.equals(cameraThreadConfig.cameraExecutor) && this.schedulerHandler.equals(cameraThreadConfig.schedulerHandler)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The executor hash is mixed with the constant 1000003 twice and the handler hash is XORed
        // in afterwards, so the two fields do not add to the hash the same way.
        return this.schedulerHandler.hashCode() ^ ((this.cameraExecutor.hashCode() ^ 1000003) * 1000003);
    }

    public final String toString() {
        return "CameraThreadConfig{cameraExecutor=" + this.cameraExecutor + ", schedulerHandler=" + this.schedulerHandler + "}";
    }
}
