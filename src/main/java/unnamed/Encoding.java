/*
 * Value type wrapping one encoding name, with equality and hashing based on that name alone.
 */
package unnamed;

public final class Encoding {
	public final String name;

	public Encoding(String name) {
		this.name = name;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof Encoding)) {
			return false;
		} else {
			Encoding encoding = (Encoding)other;
			// The name must be non-null, because both equals and hashCode call into it.
			return this.name.equals(encoding.name);
		}
	}

	@Override
	public final int hashCode() {
		return this.name.hashCode() ^ 1000003;
	}

	@Override
	public final String toString() {
		// Produces text such as Encoding{name="x"} for a name of x.
		StringBuilder builder = new StringBuilder("Encoding{name=\"");
		builder.append(this.name);
		builder.append("\"}");
		return builder.toString();
	}
}
