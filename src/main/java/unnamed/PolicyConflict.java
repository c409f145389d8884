/*
 * Value type whose equality and hash depend only on the archive date; the readable-for-purpose
 * flag is fixed at true.
 */
package unnamed;

public final class PolicyConflict {
    public final String archiveDate;

    public PolicyConflict(String archiveDate) {
        this.archiveDate = archiveDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PolicyConflict) {
            PolicyConflict other = (PolicyConflict) obj;
            // A null archiveDate here throws NullPointerException; a different date or another
            // type gives false.
            if (archiveDate.equals(other.archiveDate)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = archiveDate.hashCode() * 31;
        // Boolean.hashCode(true) is the constant 1231, added to the date's hash times 31.
        return Boolean.hashCode(true) + i;
    }

    @Override
    public final String toString() {
        return Strings.concat("PolicyConflict(archiveDate=", archiveDate, ", readableForPurpose=true)");
    }

}
