package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpace;

/**
 * A colour (the Compose UI's Color) as the app's Java code holds it: packed in a long ({@link #value}
 * when boxed), with the Color companion's colours and Color's steps (alpha copy, channels, colour
 * space, conversion, text) on the packed value.
 */
public final class Color2 {
	public static final int Unset;
	public static final long Black;
	public static final long White;
	public static final long Red;
	public static final long Blue;
	public static final long Transparent;
	public static final long Unspecified;
	public static final long WHITE;
	public static final long TRANSPARENT;
	public static final long transparent;
	public static final long UNSPECIFIED;
	public static final long unspecified;
	public final long value;

	static {
		Unset = 0;
		Black = longToHighBits(4278190080L);
		White = longToHighBits(4294967295L);
		Red = longToHighBits(4294901760L);
		Blue = longToHighBits(4278190335L);
		Transparent = longToHighBits(0L);
		Unspecified = t31.g;
		WHITE = White;
		TRANSPARENT = Transparent;
		transparent = Transparent;
		UNSPECIFIED = Unspecified;
		unspecified = Unspecified;
	}

	public Color2(long value) {
		this.value = value;
	}

	/** The colour of a 32-bit ARGB value (the Compose UI's Color(Long)). */
	public static long longToHighBits(long argb) {
		return ColorValues.argb(argb);
	}

	public static long fromArgb(long argb) {
		return ColorValues.argb(argb);
	}

	public static final long convert(long value, ColorSpace colorSpace) {
		return ColorValues.convert(value, colorSpace);
	}

	public static long withAlpha(float alpha, long value) {
		return ColorValues.copy(alpha, value);
	}

	public static long copy(float alpha, long value) {
		return ColorValues.copy(alpha, value);
	}

	public static long b(float alpha, long value) {
		return ColorValues.copy(alpha, value);
	}

	public static final float getAlpha(long value) {
		return ColorValues.alpha(value);
	}

	public static final float getBlue(long value) {
		return ColorValues.blue(value);
	}

	public static final ColorSpace getColorSpace(long value) {
		return ColorValues.colorSpace(value);
	}

	public static final float getGreen(long value) {
		return ColorValues.green(value);
	}

	public static final float getRed(long value) {
		return ColorValues.red(value);
	}

	public static String asString(long value) {
		return ColorValues.toString(value);
	}

	public static String colorToString(long value) {
		return ColorValues.toString(value);
	}

	@Override
	public final boolean equals(Object o) {
		if (o instanceof Color2) {
			long other = ((Color2) o).value;
			if (this.value == other) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return Long.hashCode(value);
	}

	@Override
	public final String toString() {
		return asString(value);
	}
}
