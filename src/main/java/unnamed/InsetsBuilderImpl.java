/*
 * Builds an InsetsCompat through a platform WindowInsets.Builder. Each setter converts its
 * ScreenInsets to the platform form and applies it to that builder. build() calls prepare() first,
 * then wraps the platform result and copies the base class's insetsArray onto the new instance's
 * impl.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilderImpl extends InsetsBuilderBase {

    public final WindowInsets.Builder builder;

    public InsetsBuilderImpl(InsetsCompat insets) {
        super(insets);
        WindowInsets typeImpl = insets.toPlatform();
        // The builder is seeded from the existing insets when they convert to a platform object,
        // and otherwise starts empty.
        builder = (typeImpl != null)
                ? WindowInsetsHelper2.createInsetsBuilder(typeImpl)
                : WindowInsetsHelper2.newInsetsBuilder();
    }

    @Override
    public InsetsCompat build() {
        prepare();
        InsetsCompat insets = InsetsCompat.wrap(builder.build(), null);
        insets.impl.setInsetsArray(insetsArray);
        return insets;
    }

    @Override
    public void setMandatorySystemGestureInsets(ScreenInsets mandatorySystemGestureInsets) {
        WindowInsetsHelper2.applyMandatoryGestureInsets(builder, mandatorySystemGestureInsets.toPlatformInsets());
    }

    @Override
    public void setSystemGestureInsets(ScreenInsets systemGestureInsets) {
        WindowInsetsHelper2.applySystemGestureInsets(builder, systemGestureInsets.toPlatformInsets());
    }

    @Override
    public void setTappableElementInsets(ScreenInsets tappableElementInsets) {
        WindowInsetsHelper2.applyTappableElementInsets(builder, tappableElementInsets.toPlatformInsets());
    }

    @Override
    public void setStableInsets(ScreenInsets stableInsets) {
        WindowInsetsHelper2.applyStableInsets(builder, stableInsets.toPlatformInsets());
    }

    @Override
    public void setSystemWindowInsets(ScreenInsets systemWindowInsets) {
        WindowInsetsHelper2.applySystemWindowInsets(builder, systemWindowInsets.toPlatformInsets());
    }

    /**
     * Starts from an empty platform builder with no existing insets.
     */
    public InsetsBuilderImpl() {
        builder = WindowInsetsHelper2.newInsetsBuilder();
    }

}
