/*
 * Decodes and converts colors packed into a long: the low 6 bits pick a ColorSpace from
 * ColorSpaces.allSpaces, and each channel getter first checks whether that index is 0. Index 0
 * means 8-bit channels, with alpha, red, green and blue taken from the top byte downward. Any
 * other index means 16-bit half-float red, green and blue at bits 48, 32 and 16, plus a 10-bit
 * alpha at bits 6 to 15. withAlpha and asString rebuild or print a color from those getters, and
 * convert maps a color between spaces through a connector cache keyed by both space ids.
 */
package unnamed;

public final class Color2 {
	/**
	 * Unset is a plain int zero, not a packed color.
	 */
	public static final int Unset;
	public static final long Black;
	public static final long White;
	public static final long Red;
	public static final long Blue;
	public static final long Transparent;
	public static final long Unspecified;
	public final long value;

	static {
		Unset = 0;
		Black = ColorUtils.longToHighBits(4278190080L);
		// The results of these calls are not stored in any field.
		ColorUtils.longToHighBits(4282664004L);
		ColorUtils.longToHighBits(4287137928L);
		ColorUtils.longToHighBits(4291611852L);
		White = ColorUtils.longToHighBits(4294967295L);
		Red = ColorUtils.longToHighBits(4294901760L);
		ColorUtils.longToHighBits(4278255360L);
		Blue = ColorUtils.longToHighBits(4278190335L);
		ColorUtils.longToHighBits(4294967040L);
		ColorUtils.longToHighBits(4278255615L);
		ColorUtils.longToHighBits(4294902015L);
		Transparent = ColorUtils.intToHighBits(0);
		float[] values = ColorSpaces.referenceValues;
		// Unspecified packs zero for all four channels, tagged with ColorSpaces.srgb through
		// packColor.
		Unspecified = ColorUtils.packColor(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaces.srgb);
	}

	public Color2(long value) {
		this.value = value;
	}

	/**
	 * Returns value re-expressed in colorSpace, using the connector between the space decoded from
	 * value's low bits and the target space.
	 */
	public static final long convert(long value, ColorSpace colorSpace) {
		ColorSpace source = getColorSpace(value);
		int sourceId = source.id;
		int targetId = colorSpace.id;
		ColorConnector connector;
		// A negative id on either side skips the cache, so a fresh connector is built on every
		// call.
		if ((sourceId | targetId) < 0) {
			connector = ColorConnectors.create(source, colorSpace);
		} else {
			// Connectors are cached under both space ids packed into one key
			IntKeyMap cache = ConnectorCache.cache;
			// The source id fills bits 0 to 5 and the target id starts at bit 6; for example,
			// source 1 and target 2 give key 1 | 128 = 129.
			int key = sourceId | targetId << 6;
			Object cached = cache.get(key);
			// The first use of a pair creates and stores its connector, and later calls reuse it.
			if (cached == null) {
				cached = ColorConnectors.create(source, colorSpace);
				cache.put(key, cached);
			}
			connector = (ColorConnector) cached;
		}
		return connector.transform(value);
	}

	/**
	 * Keeps the red, green, blue and space of value, replaces only alpha, and repacks through
	 * packColor.
	 */
	public static long withAlpha(float alpha, long value) {
		return ColorUtils.packColor(getRed(value), getGreen(value), getBlue(value), alpha, getColorSpace(value));
	}

	public static final float getAlpha(long value) {
		float alpha;
		float max;
		// Space 0 stores alpha as a byte in bits 56 to 63 scaled by 255; other spaces store 10
		// bits from bit 6 scaled by 1023, so 1023 gives 1.0 and 512 gives about 0.5.
		if ((0x3fL & value) == 0L) {
			alpha = (float) UnsignedMath.toDouble(value >>> 56 & 0xffL);
			max = 255.0F;
		} else {
			alpha = (float) UnsignedMath.toDouble(value >>> 6 & 0x3ffL);
			max = 1023.0F;
		}
		return alpha / max;
	}

	/**
	 * Reads the byte at bits 32 to 39 for space 0, and otherwise the half-float at bits 16 to 31.
	 */
	public static final float getBlue(long value) {
		if ((0x3fL & value) == 0L) {
			return (float) UnsignedMath.toDouble(value >>> 32 & 0xffL) / 255.0F;
		}
		// Decodes the 16-bit half-float channel
		short half = (short) (int) (value >>> 16 & 0xffffL);
		int sign = 0x8000 & half;
		// Masking with 0xffff drops the sign extension from the short cast; this leaves the 5-bit
		// exponent and 10-bit mantissa, while the sign stays in bit 15 and is shifted to bit 31 on
		// return.
		int exponent = (0xffff & half) >>> 10 & 0x1f;
		int mantissa = half & 0x3ff;
		int bits;
		// Exponent 0 means zero or a subnormal; a subnormal adds its mantissa to a fixed float bit
		// pattern, subtracts FloatConstants.SUBNORMAL_BIAS and applies the sign afterwards.
		if (exponent == 0) {
			if (mantissa != 0) {
				float result = Float.intBitsToFloat(mantissa + 1056964608) - FloatConstants.SUBNORMAL_BIAS;
				if (sign == 0) {
					return result;
				}
				return -result;
			}
			exponent = 0;
			bits = 0;
		} else {
			// Widens the mantissa from 10 to 23 bits.
			bits = mantissa << 13;
			// Exponent 31 (infinity or NaN) becomes 255, and a nonzero NaN mantissa also gets the
			// top mantissa bit set, which gives a quiet NaN.
			if (exponent == 31) {
				exponent = 255;
				if (bits != 0) {
					bits |= 0x400000;
				}
			} else {
				// Rebiases from 15 to 127 by adding 112; for example, half 0x3C00 has exponent 15,
				// which becomes 127 and decodes to 1.0.
				exponent += 112;
			}
		}
		return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
	}

	/**
	 * Uses the low 6 bits as the index, so any index from 0 to 63 can appear, and allSpaces needs
	 * an entry for each one that occurs or the lookup throws.
	 */
	public static final ColorSpace getColorSpace(long value) {
		float[] values = ColorSpaces.referenceValues;
		return ColorSpaces.allSpaces[(int) (value & 0x3fL)];
	}

	/**
	 * Same decoding as getBlue, reading the byte at bits 40 to 47 or the half-float at bits 32 to
	 * 47.
	 */
	public static final float getGreen(long value) {
		if ((0x3fL & value) == 0L) {
			return (float) UnsignedMath.toDouble(value >>> 40 & 0xffL) / 255.0F;
		}
		// Decodes the 16-bit half-float channel
		short half = (short) (int) (value >>> 32 & 0xffffL);
		int sign = 0x8000 & half;
		int exponent = (0xffff & half) >>> 10 & 0x1f;
		int mantissa = half & 0x3ff;
		int bits;
		if (exponent == 0) {
			if (mantissa != 0) {
				float result = Float.intBitsToFloat(mantissa + 1056964608) - FloatConstants.SUBNORMAL_BIAS;
				if (sign == 0) {
					return result;
				}
				return -result;
			}
			exponent = 0;
			bits = 0;
		} else {
			bits = mantissa << 13;
			if (exponent == 31) {
				exponent = 255;
				if (bits != 0) {
					bits |= 0x400000;
				}
			} else {
				exponent += 112;
			}
		}
		return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
	}

	/**
	 * Same decoding as getBlue, reading the byte at bits 48 to 55 or the half-float at bits 48 to
	 * 63.
	 */
	public static final float getRed(long value) {
		if ((0x3fL & value) == 0L) {
			return (float) UnsignedMath.toDouble(value >>> 48 & 0xffL) / 255.0F;
		}
		// Decodes the 16-bit half-float channel
		short half = (short) (int) (value >>> 48 & 0xffffL);
		int sign = 0x8000 & half;
		int exponent = (0xffff & half) >>> 10 & 0x1f;
		int mantissa = half & 0x3ff;
		int bits;
		if (exponent == 0) {
			if (mantissa != 0) {
				float result = Float.intBitsToFloat(mantissa + 1056964608) - FloatConstants.SUBNORMAL_BIAS;
				if (sign == 0) {
					return result;
				}
				return -result;
			}
			exponent = 0;
			bits = 0;
		} else {
			bits = mantissa << 13;
			if (exponent == 31) {
				exponent = 255;
				if (bits != 0) {
					bits |= 0x400000;
				}
			} else {
				exponent += 112;
			}
		}
		return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
	}

	/**
	 * Formats as Color(red, green, blue, alpha, spaceName), with each channel already decoded to a
	 * float.
	 */
	public static String asString(long value) {
		float red = getRed(value);
		float green = getGreen(value);
		float blue = getBlue(value);
		float alpha = getAlpha(value);
		String name = getColorSpace(value).name;
		return Strings.appendAndFinish(ColorText.begin("Color(", red, ", ", green, ", ").append(blue).append(", ").append(alpha)
				.append(", "), name, ")");
	}

	/**
	 * Colors are equal only when both packed longs match bit for bit, so the same color stored in
	 * two spaces is unequal.
	 */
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
