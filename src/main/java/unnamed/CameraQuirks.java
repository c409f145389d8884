/*
 * Bundles a CameraContext with two camera output-size quirk objects. Both quirks are fetched once,
 * by class, from the object returned by EventBusHolder.getBus() while the constructor runs, so
 * later changes there are not seen by this instance.
 */
package unnamed;

import androidx.camera.camera2.compat.quirk.ExcludedSupportedSizesQuirk;
import androidx.camera.camera2.compat.quirk.ExtraSupportedOutputSizeQuirk;

public final class CameraQuirks {
    public final CameraContext config;

    public final ExcludedSupportedSizesQuirk excludedSizesQuirk;

    public final ExtraSupportedOutputSizeQuirk extraOutputSizeQuirk;

    public CameraQuirks(CameraContext config) {
        this.config = config;
        this.excludedSizesQuirk = (ExcludedSupportedSizesQuirk) EventBusHolder.getBus().get(ExcludedSupportedSizesQuirk.class);
        this.extraOutputSizeQuirk = (ExtraSupportedOutputSizeQuirk) EventBusHolder.getBus().get(ExtraSupportedOutputSizeQuirk.class);
    }
}
