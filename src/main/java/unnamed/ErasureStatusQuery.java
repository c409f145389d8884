/*
 * Value object around one receipt number, serialized under the JSON name receiptNo; equality, hash
 * and text form all come from that field.
 */
package unnamed;

public final class ErasureStatusQuery {
    @JsonName("receiptNo")
    private final String receiptNo;

    public ErasureStatusQuery(String str) {
        // getClass() throws NullPointerException on null, so hashCode can use receiptNo without a
        // check.
        str.getClass();
        this.receiptNo = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErasureStatusQuery)) {
            return false;
        }
        return Objects2.areEqual(this.receiptNo, ((ErasureStatusQuery) other).receiptNo);
    }

    @Override
    public final int hashCode() {
        return this.receiptNo.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat3("ErasureStatusQuery(receiptNo=", this.receiptNo, ")");
    }
}
