/*
 * Immutable draft holding a staff member, a case, items with their record labels and two expiry
 * instants. The constructor checks it and equality compares it as a value. equals and hashCode
 * cover all seven fields in declaration order, and requestExpiresAt is the only field there that
 * may be null.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;

public final class SupportShareDraft {
    public final String staffId;
    public final String staffName;
    public final String caseId;
    public final ArrayList items;
    public final ArrayList recordLabels;
    public final Instant expiresAt;
    public final Instant requestExpiresAt;

    public SupportShareDraft(String staffId, String staffName, String caseId, ArrayList items, ArrayList recordLabels, Instant expiresAt, Instant requestExpiresAt) {
        this.staffId = staffId;
        this.staffName = staffName;
        this.caseId = caseId;
        this.items = items;
        this.recordLabels = recordLabels;
        this.expiresAt = expiresAt;
        this.requestExpiresAt = requestExpiresAt;
        // A blank staffId, staffName or caseId fails with "Failed requirement." through
        // Preconditions2.throwIllegalArgument; the fields are assigned before this check runs.
        if (Strings.isBlank(staffId) || Strings.isBlank(staffName) || Strings.isBlank(caseId)) {
            Preconditions2.throwIllegalArgument("Failed requirement.");
            throw null;
        }
        // items must be non-empty and the same size as recordLabels: two items with one label
        // fail, and so does an empty items list even with an empty label list.
        if (items.isEmpty() || items.size() != recordLabels.size()) {
            Preconditions2.throwIllegalArgument("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SupportShareDraft) {
                SupportShareDraft other = (SupportShareDraft) o;
                // requestExpiresAt goes through Intrinsics.areEqual, which accepts null on either
                // side; the other six fields are dereferenced and must be non-null.
                if (this.staffId.equals(other.staffId)
                        && this.staffName.equals(other.staffName)
                        && this.caseId.equals(other.caseId)
                        && this.items.equals(other.items)
                        && this.recordLabels.equals(other.recordLabels)
                        && this.expiresAt.equals(other.expiresAt)
                        && Intrinsics.areEqual(this.requestExpiresAt, other.requestExpiresAt)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds staffId, staffName, caseId, items, recordLabels and expiresAt with multiplier 31,
        // then adds the hash of requestExpiresAt, or 0 when it is null.
        int base = HashUtils.hashCombineString(HashUtils.hashCombineString(this.staffId.hashCode() * 31, 31, this.staffName), 31, this.caseId);
        int itemsHash = TextUtils4.hashCombineList(this.items, base, 31);
        int expiresHash = HashUtil.hashCombineObject(TextUtils4.hashCombineList(this.recordLabels, itemsHash, 31), 31, this.expiresAt);
        Instant requestExpiresAt = this.requestExpiresAt;
        return expiresHash + (requestExpiresAt == null ? 0 : requestExpiresAt.hashCode());
    }

    @Override
    public final String toString() {
        return HashUtil.startBuilder("SupportShareDraft(staffId=", this.staffId, ", staffName=", this.staffName, ", caseId=") + this.caseId
                + ", items=" + this.items
                + ", recordLabels=" + this.recordLabels
                + ", expiresAt=" + this.expiresAt
                + ", requestExpiresAt=" + this.requestExpiresAt
                + ")";
    }
}
