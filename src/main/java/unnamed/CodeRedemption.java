/*
 * Immutable record of a redeemed code: channel kind, activation number, month count, and start and
 * end instants. equals, hashCode and toString cover all five fields.
 */
package unnamed;

import java.time.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class CodeRedemption {
    public final String activationNo;
    public final ChannelType kind;
    public final int months;
    public final Instant startsAt, endsAt;

    /**
     * No argument is checked. activationNo and both instants may be null and are compared and
     * hashed as values, but hashCode calls kind.hashCode() directly, so it needs a non-null kind.
     */
    public CodeRedemption(ChannelType channelType, String str, int i, Instant instant, Instant instant2) {
        this.kind = channelType;
        this.activationNo = str;
        this.months = i;
        this.startsAt = instant;
        this.endsAt = instant2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CodeRedemption)) {
                return false;
            }
            CodeRedemption codeRedemption = (CodeRedemption) obj;
            // kind is compared by reference with !=, months as an int, and the other fields with
            // null-aware equality.
            if (this.kind != codeRedemption.kind || !Intrinsics.areEqual(this.activationNo, codeRedemption.activationNo) || this.months != codeRedemption.months || !Intrinsics.areEqual(this.startsAt, codeRedemption.startsAt) || !Intrinsics.areEqual(this.endsAt, codeRedemption.endsAt)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.kind.hashCode() * 31;
        String str = this.activationNo;
        // Each field is folded in with a multiplier of 31, and a null field adds 0.
        // CommonUtils.hashCombine brings in months between the activation number and the start
        // instant.
        int hashCombine = CommonUtils.hashCombine(this.months, (hashCode + (str == null ? 0 : str.hashCode())) * 31, 31);
        Instant instant = this.startsAt;
        int hashCode2 = (hashCombine + (instant == null ? 0 : instant.hashCode())) * 31;
        Instant instant2 = this.endsAt;
        return hashCode2 + (instant2 != null ? instant2.hashCode() : 0);
    }

    public final String toString() {
        return "CodeRedemption(kind=" + this.kind + ", activationNo=" + this.activationNo + ", months=" + this.months + ", startsAt=" + this.startsAt + ", endsAt=" + this.endsAt + ")";
    }
}
