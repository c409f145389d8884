/*
 * Dynamic-range provider that advertises one supported profile, i92.d, and exposes no platform
 * DynamicRangeProfiles object.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

public final class DynamicRangeSupport
        implements DynamicRangeProvider {
    public static final ViewState instance = new ViewState(16, new DynamicRangeSupport());
    public static final Set supportedProfiles = SetFactory.setOf(i92.d);

    @Override
    public final DynamicRangeProfiles getDynamicRangeProfiles() {
        return null;
    }

    @Override
    public final Set getSupportedProfiles() {
        return supportedProfiles;
    }

    @Override
    public final Set getCompatibleProfiles(i92 dynamicRange) {
        // getClass() dereferences the argument, so a null range throws a NullPointerException
        // before the comparison.
        dynamicRange.getClass();
        boolean isDefaultRange = i92.d.equals(dynamicRange);
        // Any range other than i92.d reaches Checks.check as failing, with a message naming that
        // range.
        Checks.check("DynamicRange is not supported: " + dynamicRange, isDefaultRange);
        return supportedProfiles;
    }
}
