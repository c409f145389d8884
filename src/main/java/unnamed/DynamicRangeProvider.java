/*
 * Exposes a camera's DynamicRangeProfiles, its supported range profiles, and the profiles
 * compatible with a given RangeProfile.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

public interface DynamicRangeProvider {
    DynamicRangeProfiles getDynamicRangeProfiles();

    Set getSupportedProfiles();

    Set getCompatibleProfiles(RangeProfile dynamicRange);
}
