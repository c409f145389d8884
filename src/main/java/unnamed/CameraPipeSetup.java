/*
 * Builds a CameraPipeline2 from a config, creating its component registry inside an Android trace
 * section.
 */
package unnamed;

import android.os.Trace;

// Builds the camera pipeline inside a "CameraPipe" trace section.
public abstract class CameraPipeSetup {

    public static final RefCounter defaultScope = ComposableHelpersKt.intRef(0);

    public static final CameraPipeline2 createPipe(CameraPipeConfig pcfg) {
        ComponentRegistry2 container;
        try {
            Trace.beginSection("CameraPipe");
            container = new ComponentRegistry2(
                    new ServiceHolder(7, pcfg),
                    new ResourceHolder3(pcfg.settings));
        } finally {
            // In finally, so the "CameraPipe" section closes even when building the registry
            // throws.
            Trace.endSection();
        }
        return new CameraPipeline2(container);
    }
}
