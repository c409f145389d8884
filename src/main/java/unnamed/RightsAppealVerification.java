/*
 * Carries a phone number and an SMS code, serialized under the keys phone and smsCode, with
 * equality and hashing over both fields.
 */
package unnamed;

public final class RightsAppealVerification {

    @SerializedKey("phone")
    private final String phone;

    @SerializedKey("smsCode")
    private final String smsCode;

    public RightsAppealVerification(String phone, String smsCode) {
        // getClass throws NullPointerException on null, so neither field can be null and hashCode
        // needs no null checks.
        phone.getClass();
        smsCode.getClass();
        this.phone = phone;
        this.smsCode = smsCode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RightsAppealVerification)) {
            return false;
        }
        RightsAppealVerification rightsAppealVerification = (RightsAppealVerification) obj;
        if (!Intrinsics.areEqual(this.phone, rightsAppealVerification.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.smsCode, rightsAppealVerification.smsCode)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.smsCode.hashCode() + (this.phone.hashCode() * 31);
    }

    public final String toString() {
        // A fixed string keeps the phone number and the code out of the string form.
        return "RightsAppealVerification[redacted]";
    }
}
