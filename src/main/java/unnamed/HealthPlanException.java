/*
 * Checked exception carrying an error type plus optional plan, member, provider and claim context;
 * its message is "Health plan error: " followed by the error type.
 */
package unnamed;

import java.util.List;

public final class HealthPlanException extends Exception {
    public final ErrorType errorCode;
    public final List details;
    public final RequirementType plan;
    public final InviteStatus member;
    public final ShareStatus2 provider;
    public final ClaimDetail claim;

    public HealthPlanException(ErrorType errorType, RequirementType requirementType, InviteStatus inviteStatus, ShareStatus2 shareStatus2, ClaimDetail claimDetail, int i) {
        super("Health plan error: " + errorType);
        // Bits 4, 8, 16 and 32 of i each discard one optional argument; i = 12 nulls
        // requirementType and inviteStatus and keeps the other two.
        requirementType = (i & 4) != 0 ? null : requirementType;
        inviteStatus = (i & 8) != 0 ? null : inviteStatus;
        shareStatus2 = (i & 16) != 0 ? null : shareStatus2;
        claimDetail = (i & 32) != 0 ? null : claimDetail;
        this.errorCode = errorType;
        // details is always the empty list.
        this.details = EmptyList.a;
        this.plan = requirementType;
        this.member = inviteStatus;
        this.provider = shareStatus2;
        this.claim = claimDetail;
    }
}
