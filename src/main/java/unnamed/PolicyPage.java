/*
 * Value object for a policy page holding a scope state, an optional scope epoch, a consent status
 * and a list of nights. It is compared and hashed by all four.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PolicyPage {
    public final String consentStatus;
    public final List nights;
    public final Long scopeEpoch;
    public final String scopeState;

    public PolicyPage(String str, Long l, String str2, List list) {
        // getClass on each string rejects null with a NullPointerException. scopeEpoch may be
        // null; nights is not checked here, but equals and hashCode dereference it.
        str.getClass();
        str2.getClass();
        this.scopeState = str;
        this.scopeEpoch = l;
        this.consentStatus = str2;
        this.nights = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PolicyPage) {
            PolicyPage policyPage = (PolicyPage) obj;
            return Intrinsics.areEqual(this.scopeState, policyPage.scopeState) && Intrinsics.areEqual(this.scopeEpoch, policyPage.scopeEpoch) && Intrinsics.areEqual(this.consentStatus, policyPage.consentStatus) && this.nights.equals(policyPage.nights);
        }
        return false;
    }

    public final int hashCode() {
        Long l = this.scopeEpoch;
        return this.nights.hashCode() + HashUtils.combine((HashUtils.combine(((-610602573) * 31 - 610602573) * 31, 31, this.scopeState) + (l == null ? 0 : l.hashCode())) * 31, 31, this.consentStatus);
    }

    public final String toString() {
        // The two fixed labels at the front are constants in the text, not fields, so they play no
        // part in equals or hashCode.
        return "PolicyPage(headerVersion=2026-10-28.sleep-profile-draft5, contractVersion=2026-10-28.sleep-profile-draft5, scopeState=" + this.scopeState + ", scopeEpoch=" + this.scopeEpoch + ", consentStatus=" + this.consentStatus + ", nights=" + this.nights + ")";
    }
}
