/*
 * Immutable selection value with start and end anchors and a flag saying whether the handles are
 * crossed. copy builds a new selection in which each set flag bit keeps the source field in place
 * of the passed argument. equals and hashCode both cover all three fields.
 */
package unnamed;

public final class Selection2 {
    public final SelectionAnchor start;
    public final SelectionAnchor end;
    public final boolean handlesCrossed;

    public Selection2(SelectionAnchor start, SelectionAnchor end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    /**
     * Bit 1 keeps start, 2 keeps end and 4 keeps handlesCrossed. For example, flags 3 keeps both
     * anchors and takes the new handlesCrossed, and flags 0 uses all three arguments.
     */
    public static Selection2 copy(Selection2 source, SelectionAnchor start, SelectionAnchor end, boolean handlesCrossed, int flags) {
        if((flags & 1) != 0) {
            start = source.start;
        }
        if((flags & 2) != 0) {
            end = source.end;
        }
        if((flags & 4) != 0) {
            handlesCrossed = source.handlesCrossed;
        }
        // Runs whatever the flags, so a null source throws even when no field is read from it.
        source.getClass();
        return new Selection2(start, end, handlesCrossed);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Selection2)) {
            return false;
        }
        // Anchors are compared null-safely here, so two selections with null anchors are equal.
        if(!Objects2.nullSafeEquals(this.start, ((Selection2)other).start)) {
            return false;
        }
        if(!Objects2.nullSafeEquals(this.end, ((Selection2)other).end)) {
            return false;
        }
        return this.handlesCrossed == ((Selection2)other).handlesCrossed;
    }

    @Override
    public final int hashCode() {
        // Computed as (start*31 + end)*31 + handlesCrossed. Anchors are dereferenced directly, so
        // a null anchor makes hashCode throw even though equals accepts it.
        return Boolean.hashCode(this.handlesCrossed) + (this.end.hashCode() + this.start.hashCode() * 0x1F) * 0x1F;
    }

    @Override
    public final String toString() {
        // The printed label is "Selection", without the 2 in the class name.
        StringBuilder builder = new StringBuilder("Selection(start=");
        builder.append(this.start);
        builder.append(", end=");
        builder.append(this.end);
        builder.append(", handlesCrossed=");
        return JsonBuilder.appendClosing(builder, this.handlesCrossed, ")");
    }
}
