/*
 * Result that bundles two stream-spec maps and a maximum supported frame rate, with equality,
 * hashing and text over all three fields.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SurfaceStreamSpecQueryResult {
	/**
	 * LinkedHashMap keeps insertion order, which appears in toString but not in equals, because
	 * map equality ignores order.
	 */
	public final LinkedHashMap useCaseStreamSpecs;
	public final LinkedHashMap attachedSurfaceStreamSpecs;
	public final int maxSupportedFrameRate;

	public SurfaceStreamSpecQueryResult(final LinkedHashMap useCaseStreamSpecs, final LinkedHashMap attachedSurfaceStreamSpecs, final int maxSupportedFrameRate) {
		super();
		this.useCaseStreamSpecs = useCaseStreamSpecs;
		this.attachedSurfaceStreamSpecs = attachedSurfaceStreamSpecs;
		this.maxSupportedFrameRate = maxSupportedFrameRate;
	}

	@Override
	public final boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof SurfaceStreamSpecQueryResult)) {
			return false;
		}
		final SurfaceStreamSpecQueryResult other = (SurfaceStreamSpecQueryResult) o;
		if (!this.useCaseStreamSpecs.equals(other.useCaseStreamSpecs)) {
			return false;
		}
		if (!this.attachedSurfaceStreamSpecs.equals(other.attachedSurfaceStreamSpecs)) {
			return false;
		}
		if (this.maxSupportedFrameRate != other.maxSupportedFrameRate) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Folds the fields as hash * 31 + next; for example, hashes 1, 2 and 3 give (1 * 31 + 2) *
		// 31 + 3 = 1026.
		final int useCaseHash = this.useCaseStreamSpecs.hashCode() * 31;
		final int attachedHash = (this.attachedSurfaceStreamSpecs.hashCode() + useCaseHash) * 31;
		return Integer.hashCode(this.maxSupportedFrameRate) + attachedHash;
	}

	@Override
	public final String toString() {
		// Strings.appendIntAndChar appends the frame rate and the closing parenthesis.
		return Strings.appendIntAndChar(new StringBuilder("SurfaceStreamSpecQueryResult(useCaseStreamSpecs=")
				.append(useCaseStreamSpecs).append(", attachedSurfaceStreamSpecs=").append(attachedSurfaceStreamSpecs)
				.append(", maxSupportedFrameRate="), maxSupportedFrameRate, ')');
	}
}
