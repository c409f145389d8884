/*
 * Corner size fixed at construction: a ignores the shape size and returns density.o0 of the stored
 * size.
 */
package unnamed;

public final class FixedCornerSize implements an1 {
	public final float size;

	public FixedCornerSize(float size) {
		this.size = size;
	}

	@Override
	public final float a(long shape, Density density) {
		return density.o0(this.size);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof FixedCornerSize)) {
			return false;
		}
		FixedCornerSize that = (FixedCornerSize) other;
		// Equality compares the two sizes through c62.b, while hashCode uses Float.hashCode of the
		// same value.
		return c62.b(this.size, that.size);
	}

	@Override
	public final int hashCode() {
		return Float.hashCode(this.size);
	}

	@Override
	public final String toString() {
		return "CornerSize(size = " + this.size + "";
	}
}
