/*
 * Supplies magnifiers backed by the platform Magnifier widget through one shared stateless
 * instance: create builds a Magnifier around the given view and returns it wrapped, and
 * isPlatformSupported reports false.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class AndroidMagnifierFactory implements MagnifierFactory {

    public static final AndroidMagnifierFactory INSTANCE = new AndroidMagnifierFactory();

    @Override
    public final RangeListener create(
                    View view,
                    boolean useTextDefault,
                    long size,
                    float cornerRadius,
                    float elevation,
                    boolean clippingEnabled,
                    ScreenDensity density,
                    float initialZoom) {
        return new MagnifierWrapper(new Magnifier(view));
    }

    @Override
    public final boolean isPlatformSupported() {
        // Returns a constant false, whatever device or platform version the code runs on.
        return false;
    }
}
