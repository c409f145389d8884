/*
 * Stores three suppliers after checking them together with requireAllNonNull.
 */
package unnamed;

public final class TripleHolder {

    public final Supplier first;
    public final Supplier second;
    public final Supplier third;

    public TripleHolder(final Supplier first, final Supplier second, final Supplier third, final int variant) {
        // Every value of variant runs the same check and assignments.
        switch (variant) {
            case 1:
                // The check runs before any field is assigned.
                StringUtil.requireAllNonNull(first, second, third);
                this.first = first;
                this.second = second;
                this.third = third;
                break;
            default:
                StringUtil.requireAllNonNull(first, second, third);
                this.first = first;
                this.second = second;
                this.third = third;
        }

    }

}
