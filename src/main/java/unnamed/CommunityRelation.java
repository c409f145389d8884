/*
 * Immutable value holding an enabled flag and a count, read and written under the JSON names in
 * its annotations. The no-argument constructor yields the disabled, zero state, and equality,
 * hashing and the text form all use both fields.
 */
package unnamed;

public final class CommunityRelation {
	@JsonName("enabled") private final boolean enabled;
	@JsonName("count") private final long count;

	public CommunityRelation() {
		this.enabled = false;
		this.count = 0L;
	}

	public final long getCount() {
		return this.count;
	}

	public final boolean isEnabled() {
		return this.enabled;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof CommunityRelation)) {
			return false;
		}
		CommunityRelation relation = (CommunityRelation)other;
		if (this.enabled != relation.enabled) {
			return false;
		}
		return this.count == relation.count;
	}

	@Override
	public final int hashCode() {
		// Example: enabled true hashes to 1231 and count 5 to 5, giving 5 + 1231 * 31 = 38166.
		return Long.hashCode(this.count) + Boolean.hashCode(this.enabled) * 31;
	}

	@Override
	public final String toString() {
		return "CommunityRelation(enabled=" + this.enabled + ", count=" + this.count + ")";
	}
}
