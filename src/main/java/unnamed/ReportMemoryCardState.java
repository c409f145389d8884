/*
 * Immutable value holding a report's card details, compared by all eight fields. Its toString
 * prints a fixed text and no field values. copy returns a new instance with a given active flag,
 * and the mask decides whether the old enabled flag is kept or replaced by true.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.util.Set;

public final class ReportMemoryCardState {
    public final String reportId;
    public final boolean enabled;
    public final String cardNumber;
    public final String cardType;
    public final LocalDate expiryDate;
    public final boolean active;
    public final Instant updatedAt;
    public final Set tags;

    public ReportMemoryCardState(String reportId, boolean enabled,
                                  String cardNumber, String cardType,
                                  LocalDate expiryDate, boolean active,
                                  Instant updatedAt, Set tags) {
        this.reportId = reportId;
        this.enabled = enabled;
        this.cardNumber = cardNumber;
        this.cardType = cardType;
        this.expiryDate = expiryDate;
        this.active = active;
        this.updatedAt = updatedAt;
        this.tags = tags;
    }

    // Bit 2 of the mask keeps the current enabled flag, otherwise it is set to true
    public static ReportMemoryCardState copy(ReportMemoryCardState state, boolean active, int mask) {
        // For example, mask 3 gives 3 & 2 = 2, so enabled is kept, while mask 1 gives 1 & 2 = 0,
        // so enabled becomes true.
        boolean enabled = (mask & 2) != 0 ? state.enabled : true;
        return new ReportMemoryCardState(state.reportId, enabled, state.cardNumber, state.cardType, state.expiryDate, active, state.updatedAt, state.tags);
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReportMemoryCardState)) return false;
        ReportMemoryCardState other = (ReportMemoryCardState) o;
        // reportId and tags of this object are dereferenced directly, so a null one throws. The
        // other object fields may be null and are compared through Objects2.areEqual.
        return reportId.equals(other.reportId) && enabled == other.enabled && Objects2.areEqual(cardNumber, other.cardNumber) && Objects2.areEqual(cardType, other.cardType) && Objects2.areEqual(expiryDate, other.expiryDate) && active == other.active && Objects2.areEqual(updatedAt, other.updatedAt) && tags.equals(other.tags);
    }

    public final int hashCode() {
        // Builds a 31-based polynomial hash in field order. Null card number, card type, expiry
        // date and update time count as 0, and HashUtils.mixBoolean folds in the two flags.
        // reportId and tags are dereferenced, as in equals.
        int h = HashUtils.mixBoolean(this.reportId.hashCode() * 31, 31, this.enabled);
        String str = this.cardNumber;
        int hashCode = (h + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.cardType;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        LocalDate localDate = this.expiryDate;
        int hashCode3 = (HashUtils.mixBoolean((hashCode2 + (localDate == null ? 0 : localDate.hashCode())) * 31, 31, this.active) + (this.updatedAt != null ? this.updatedAt.hashCode() : 0)) * 31;
        return this.tags.hashCode() + hashCode3;
    }

    public final String toString() {
        // Returns the same fixed text for every instance, so no field value appears in the output.
        return "ReportMemoryCardState[redacted]";
    }
}
