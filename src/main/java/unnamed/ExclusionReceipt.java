/*
 * Immutable value record of an exclusion operation's outcome: its id, action, scope epoch,
 * acceptance time, applied flag, target and resulting revision and status. It also holds the
 * current target and scope states. `equals`, `hashCode` and `toString` each cover all eleven
 * fields. Only `current` is handled as possibly null. `equals` and `hashCode` dereference every
 * other reference field directly.
 */
package unnamed;

import java.time.OffsetDateTime;

public final class ExclusionReceipt {
    public final TargetState current;
    public final ScopeState currentScope;
    public final boolean applied;
    public final long resultExclusionRevision;
    public final long scopeEpoch;
    public final String operationId;
    public final OffsetDateTime acceptedAt;
    public final AllowedAction action;
    public final TargetKind targetKind;
    public final String targetId;
    public final ExclusionStatus resultStatus;

    /**
     * Argument order (operation id first, scope state last) differs from field declaration order,
     * but matches the order used by `equals`, `hashCode` and `toString`.
     */
    public ExclusionReceipt(String str, AllowedAction allowedAction, long j, OffsetDateTime offsetDateTime, boolean z, TargetKind targetKind, String str2, long j2, ExclusionStatus exclusionStatus, TargetState targetState, ScopeState scopeState) {
        this.operationId = str;
        this.action = allowedAction;
        this.scopeEpoch = j;
        this.acceptedAt = offsetDateTime;
        this.applied = z;
        this.targetKind = targetKind;
        this.targetId = str2;
        this.resultExclusionRevision = j2;
        this.resultStatus = exclusionStatus;
        this.current = targetState;
        this.currentScope = scopeState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExclusionReceipt)) {
            return false;
        }
        ExclusionReceipt exclusionReceipt = (ExclusionReceipt) obj;
        // Enum fields are compared by identity, and `current` goes through `nullSafeEquals`. A
        // null in any other reference field of this object makes `equals` throw instead of
        // returning false.
        return this.operationId.equals(exclusionReceipt.operationId) && this.action == exclusionReceipt.action && this.scopeEpoch == exclusionReceipt.scopeEpoch && this.acceptedAt.equals(exclusionReceipt.acceptedAt) && this.applied == exclusionReceipt.applied && this.targetKind == exclusionReceipt.targetKind && this.targetId.equals(exclusionReceipt.targetId) && this.resultExclusionRevision == exclusionReceipt.resultExclusionRevision && this.resultStatus == exclusionReceipt.resultStatus && Objects2.nullSafeEquals(this.current, exclusionReceipt.current) && this.currentScope.equals(exclusionReceipt.currentScope);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as `equals`, starting with `operationId * 31`. The
        // long, boolean and String fields go through the `HashUtil`/`HashUtils` helpers with
        // multiplier 31.
        int i = this.operationId.hashCode() * 31;
        int c = HashUtil.c((this.action.hashCode() + i) * 31, 31, this.scopeEpoch);
        int h = HashUtils.h((this.acceptedAt.hashCode() + c) * 31, 31, this.applied);
        int c1 = HashUtil.c(HashUtils.g((this.targetKind.hashCode() + h) * 31, 31, this.targetId), 31, this.resultExclusionRevision);
        int i1 = (this.resultStatus.hashCode() + c1) * 31;
        TargetState targetState = this.current;
        // A null `current` contributes 0. This keeps equal receipts with null states hashing
        // alike, as `nullSafeEquals` treats two nulls as equal.
        int i2 = (i1 + (targetState == null ? 0 : targetState.hashCode())) * 31;
        return this.currentScope.hashCode() + i2;
    }

    @Override
    public final String toString() {
        return "ExclusionReceipt(operationId=" + this.operationId + ", action=" + this.action + ", scopeEpoch=" + this.scopeEpoch + ", acceptedAt=" + this.acceptedAt + ", applied=" + this.applied + ", targetKind=" + this.targetKind + ", targetId=" + this.targetId + ", resultExclusionRevision=" + this.resultExclusionRevision + ", resultStatus=" + this.resultStatus + ", current=" + this.current + ", currentScope=" + this.currentScope + ")";
    }
}
