/*
 * Immutable value record for one action: an action number, a title, an ItemStatus2 status and two
 * optional day counts, with equals, hashCode and toString written out field by field. Title and
 * status are dereferenced directly in equals and hashCode, so both must be non-null, while
 * actionNo, doneDays and trackedDays may be null.
 */
package unnamed;

public final class ActionFact {
    public final String actionNo;
    public final String title;
    public final ItemStatus2 status;
    public final Integer doneDays;
    public final Integer trackedDays;

    public ActionFact(String actionNo, String title, ItemStatus2 status, Integer doneDays, Integer trackedDays) {
        this.actionNo = actionNo;
        this.title = title;
        this.status = status;
        this.doneDays = doneDays;
        this.trackedDays = trackedDays;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActionFact) {
                ActionFact other = (ActionFact) obj;
                // Status is compared by identity and title with equals on this object's title; the
                // three nullable fields go through OnboardingUtils.d instead.
                if (OnboardingUtils.d(this.actionNo, other.actionNo) && this.title.equals(other.title) && this.status == other.status && OnboardingUtils.d(this.doneDays, other.doneDays) && OnboardingUtils.d(this.trackedDays, other.trackedDays)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.actionNo;
        // Each step multiplies the running hash by 31 before the next field is added; a null
        // actionNo, doneDays or trackedDays contributes 0.
        int hash = HashUtils.g((str == null ? 0 : str.hashCode()) * 31, 31, this.title);
        ItemStatus2 status = this.status;
        int withStatus = (status.hashCode() + hash) * 31;
        Integer num = this.doneDays;
        int withDone = (withStatus + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.trackedDays;
        return withDone + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = JsonBuilder.t("ActionFact(actionNo=", this.actionNo, ", title=", this.title, ", status=");
        builder.append(this.status);
        builder.append(", doneDays=");
        builder.append(this.doneDays);
        builder.append(", trackedDays=");
        builder.append(this.trackedDays);
        builder.append(")");
        return builder.toString();
    }
}
