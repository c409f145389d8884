/*
 * Value object that wraps one after-sale case number as a PendingInput; equality, hash and text
 * form all come from caseNo alone, so two instances holding the same string are interchangeable.
 */
package unnamed;

public final class AfterSaleCaseNo implements PendingInput {
    public final String caseNo;

    public AfterSaleCaseNo(final String caseNo) {
        // Throws NullPointerException on a null caseNo, which lets hashCode call caseNo.hashCode
        // without a check.
        caseNo.getClass();
        this.caseNo = caseNo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AfterSaleCaseNo)) {
            return false;
        }
        AfterSaleCaseNo action = (AfterSaleCaseNo) obj;
        return Objects2.nullSafeEquals(caseNo, action.caseNo);
    }

    @Override
    public final int hashCode() {
        return caseNo.hashCode();
    }

    @Override
    public final String toString() {
        String text = caseNo;
        return Strings.concat3("AfterSale(caseNo=", text, ")");
    }
}
