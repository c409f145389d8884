/*
 * Immutable value holding an agreement id, a mandate number, a process status and a first charge
 * instant, with value-based equality.
 */
package unnamed;

import java.time.Instant;

public final class RecurringSigning {
    public final String agreementId;
    public final String mandateNo;
    public final ProcessStatus status;
    public final Instant firstChargeAt;

    public RecurringSigning(String agreementId, String mandateNo, ProcessStatus status, Instant firstChargeAt) {
        this.agreementId = agreementId;
        this.mandateNo = mandateNo;
        this.status = status;
        this.firstChargeAt = firstChargeAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RecurringSigning) {
                RecurringSigning recurringSigning = (RecurringSigning) other;
                // agreementId and mandateNo are dereferenced here, and status in hashCode, so all
                // three must be non-null; status compares by identity and only firstChargeAt is
                // null-tolerant.
                if (this.agreementId.equals(recurringSigning.agreementId) && this.mandateNo.equals(recurringSigning.mandateNo) && this.status == recurringSigning.status && Objects2.nullSafeEquals(this.firstChargeAt, recurringSigning.firstChargeAt)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = HashCodes.combine(this.agreementId.hashCode() * 31, 31, this.mandateNo);
        int result2 = (this.status.hashCode() + result) * 31;
        Instant instant = this.firstChargeAt;
        // A null firstChargeAt contributes 0, matching equals, which treats two null instants as
        // equal.
        return result2 + (instant == null ? 0 : instant.hashCode());
    }

    @Override
    public final String toString() {
        // Prints every field, including the mandate number and the first charge time.
        return StringBuilders.of("RecurringSigning(agreementId=", this.agreementId, ", mandateNo=", this.mandateNo, ", status=").append(this.status)
                .append(", firstChargeAt=").append(this.firstChargeAt).append(")").toString();
    }
}
