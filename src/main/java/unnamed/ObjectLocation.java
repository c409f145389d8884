/*
 * Value pair of a group number and an optional data offset; equality and hashing use both.
 */
package unnamed;

public final class ObjectLocation {
    public final int group;
    public final Integer dataOffset;

    public ObjectLocation(int group, Integer dataOffset) {
        this.group = group;
        this.dataOffset = dataOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectLocation)) {
            return false;
        }
        ObjectLocation locator = (ObjectLocation) obj;
        if (this.group != locator.group) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.dataOffset, locator.dataOffset)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is group * 31 plus the offset's hash, or 0 when the offset is null. Group 3 with a
     * null offset gives 93, and group 3 with offset 5 gives 98.
     */
    @Override
    public final int hashCode() {
        int i;
        i = Integer.hashCode(this.group) * 31;
        Integer dataOffset = this.dataOffset;
        int hashCode = 0;
        if (dataOffset == null) {
        } else {
            hashCode = dataOffset.hashCode();
        }
        return i + hashCode;
    }

    @Override
    public final String toString() {
        return "ObjectLocation(group=" + this.group + ", dataOffset=" + this.dataOffset + ")";
    }
}
