/*
 * Value object for a consent request made of an activation number, a disclosure id and an optional
 * check time. toString, hashCode and equals all cover these three fields.
 */
package unnamed;

import java.time.Instant;

public final class DeviceConsentRequest {
    public final String activationNo;
    public final String disclosureId;
    public final Instant checkedAt;

    public DeviceConsentRequest(final String activationNo, final String disclosureId, final Instant checkedAt) {
        this.activationNo = activationNo;
        this.disclosureId = disclosureId;
        this.checkedAt = checkedAt;
    }

    @Override
    public final String toString() {
        // Produces e.g. DeviceConsentRequest(activationNo=A1, disclosureId=D2, checkedAt=null)
        // when no time is set.
        return TextJoin.start("DeviceConsentRequest(activationNo=", this.activationNo, ", disclosureId=", this.disclosureId, ", checkedAt=").append(this.checkedAt).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // activationNo is dereferenced directly, so a null value throws here even though equals
        // tolerates it. checkedAt may be null, and then it adds 0.
        int n = HashCombiner.mixString(this.activationNo.hashCode() * 31, 31, this.disclosureId);
        final Instant checkedAt = this.checkedAt;
        int hashCode;
        if (checkedAt == null) {
            hashCode = 0;
        }
        else {
            hashCode = checkedAt.hashCode();
        }
        return n + hashCode;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceConsentRequest)) {
            return false;
        }
        final DeviceConsentRequest deviceConsentRequest = (DeviceConsentRequest)o;
        // All three fields are compared null-safely; hashCode covers the same fields, so equal
        // objects hash alike.
        if (!Objects2.nullSafeEquals(this.activationNo, deviceConsentRequest.activationNo)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.disclosureId, deviceConsentRequest.disclosureId)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.checkedAt, deviceConsentRequest.checkedAt)) {
            return false;
        }
        return true;
    }
}
