/*
 * Builds platform Magnifier objects for a view and wraps each one in c57. With useDefaults, the
 * plain constructor is used. Otherwise a Magnifier.Builder is set up from the size, corner radius
 * and elevation converted through Density, plus initial zoom and clipping. A NaN value leaves that
 * builder setting at its default.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class PlatformMagnifierFactory implements z47 {
	public static final PlatformMagnifierFactory INSTANCE = new PlatformMagnifierFactory();

	@Override
	public final y47 b(final View view, final boolean useDefaults, final long size, final float cornerRadius, final float elevation, final boolean clippingEnabled, final Density density, final float initialZoom) {
		if (useDefaults) {
			return new c57(new Magnifier(view));
		}
		final long pxSize = density.J0(size);
		final float value = density.o0(cornerRadius);
		final float value2 = density.o0(elevation);
		final Magnifier.Builder magnifierBuilder = new Magnifier.Builder(view);
		// Packed size value meaning "unspecified".
		if (pxSize != 9205357640488583168L) {
			// The high 32 bits carry the width and the low 32 bits the height, as float bits; each
			// is passed through kn5.q before setSize.
			magnifierBuilder.setSize(kn5.q(Float.intBitsToFloat((int) (pxSize >> 32))), kn5.q(Float.intBitsToFloat((int) (pxSize & 0xFFFFFFFFL))));
		}
		if (!Float.isNaN(value)) {
			magnifierBuilder.setCornerRadius(value);
		}
		if (!Float.isNaN(value2)) {
			magnifierBuilder.setElevation(value2);
		}
		if (!Float.isNaN(initialZoom)) {
			magnifierBuilder.setInitialZoom(initialZoom);
		}
		magnifierBuilder.setClippingEnabled(clippingEnabled);
		return new c57(magnifierBuilder.build());
	}

	@Override
	public final boolean a() {
		return true;
	}
}
