/*
 * Value holder for GL and EGL version and extension strings, with equality, hashing and text all
 * built from the four fields in the same order.
 */
package unnamed;

public final class GraphicDeviceInfo {
	public final String glVersion;
	public final String eglVersion;
	public final String glExtensions;
	public final String eglExtensions;

	public GraphicDeviceInfo(final String glVersion, final String eglVersion, final String glExtensions, final String eglExtensions) {
		super();
		this.glVersion = glVersion;
		this.eglVersion = eglVersion;
		this.glExtensions = glExtensions;
		this.eglExtensions = eglExtensions;
	}

	@Override
	public final boolean equals(Object varEvent) {
		if (varEvent == this) {
			return true;
		}
		if (!(varEvent instanceof GraphicDeviceInfo)) {
			return false;
		}
		final GraphicDeviceInfo other = (GraphicDeviceInfo) varEvent;
		// Compares with String.equals called on this object's fields, so a null field here throws
		// NullPointerException.
		if (!this.glVersion.equals(other.glVersion)) {
			return false;
		}
		if (!this.eglVersion.equals(other.eglVersion)) {
			return false;
		}
		if (!this.glExtensions.equals(other.glExtensions)) {
			return false;
		}
		if (!this.eglExtensions.equals(other.eglExtensions)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Starts from glVersion's hash XOR 0xf4243, then repeatedly multiplies by 1000003 and XORs
		// in the next field's hash, ending with eglExtensions.
		int hash = (((glVersion.hashCode() ^ 0xf4243) * 1000003 ^ eglVersion.hashCode()) * 1000003 ^ glExtensions.hashCode())
				* 1000003;
		return eglExtensions.hashCode() ^ hash;
	}

	@Override
	public final String toString() {
		// Produces GraphicDeviceInfo{glVersion=..., eglVersion=..., glExtensions=...,
		// eglExtensions=...}; Strings.appendAndFinish adds the last field and the closing brace.
		return Strings.appendAndFinish(new StringBuilder("GraphicDeviceInfo{glVersion=").append(glVersion).append(", eglVersion=")
				.append(eglVersion).append(", glExtensions=").append(glExtensions).append(", eglExtensions="), eglExtensions, "}");
	}
}
