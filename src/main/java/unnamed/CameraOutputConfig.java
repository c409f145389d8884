/*
 * Wraps a camera2 OutputConfiguration and hands it out only when asked for exactly that type,
 * answering null for any other requested type.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import kotlin.reflect.KClass;

public final class CameraOutputConfig implements Transformer {
    public final OutputConfiguration outputConfig;

    public CameraOutputConfig(OutputConfiguration outputConfiguration) {
        this.outputConfig = outputConfiguration;
        // The returned surface is discarded; a null configuration fails here with
        // NullPointerException.
        outputConfiguration.getSurface();
    }

    @Override // unnamed.Transformer
    public final Object transform(KClass type) {
        // Matching uses KClass equality, so a subtype or supertype request gets null.
        if (type.equals(ReflectionHolder.kClassOf(OutputConfiguration.class))) {
            return this.outputConfig;
        }
        return null;
    }

    @Override
    public final String toString() {
        return this.outputConfig.toString();
    }
}
