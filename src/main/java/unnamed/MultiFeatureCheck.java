/*
 * FeatureCheck whose answer depends on variant. Variant 0 needs the base check and the
 * MULTI_PROCESS flag, then returns the provider's multi-process setting. Any other variant returns
 * the base check only when MULTI_PROFILE is enabled, and false otherwise.
 */
package unnamed;

public final class MultiFeatureCheck extends FeatureCheck {
    public final int variant;

    public MultiFeatureCheck(String name, String webViewSupportFeature, int variant) {
        super(name, webViewSupportFeature, 2);
        this.variant = variant;
    }

    @Override
    public final boolean isSupported() {
        boolean supported = false;
        switch (variant) {
            case 0:
                if (super.isSupported() && FeatureFlags.isEnabled("MULTI_PROCESS")) {
                    if (FeatureFlags.frameworkCheck.isSupported()) {
                        supported = WebViewHolder.provider.getStatics().isMultiProcessEnabled();
                    } else {
                        // Reached when the flag is on but frameworkCheck fails, in place of
                        // reading the setting.
                        ThrowHelpers.throwUnsupportedWithMessage("This method is not supported by the current version of the framework and the current WebView APK");
                    }
                }
                return supported;
            default:
                return FeatureFlags.isEnabled("MULTI_PROFILE") ? super.isSupported() : supported;
        }
    }
}
