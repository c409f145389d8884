/*
 * Immutable value for one mid-review, compared and hashed over all twelve fields. equals uses
 * nullSafeEquals for the nullable fields, == for status, choice and suggestEasier, and equals on
 * perAction. hashCode folds the same fields in the same order with multiplier 31 and counts a null
 * as 0, so equal objects always give equal hashes. toString prints every field with its name.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;

public final class MidReviewContent {
    public final ReviewStatus status;
    public final Integer doneDays;
    public final Integer elapsedDays;
    public final ArrayList perAction;
    public final String message;
    public final boolean suggestEasier;
    public final LocalDate dueDate;
    public final Integer cannotDoCount;
    public final String copyKey;
    public final ReviewChoice choice;
    public final Instant acknowledgedAt;
    public final Long planRevision;


    /**
     * hashCode dereferences status, and both equals and hashCode dereference perAction, so those
     * two must be non-null; every other reference may be null.
     */
    public MidReviewContent(
            ReviewStatus status,
            Integer doneDays,
            Integer elapsedDays,
            ArrayList perAction,
            String message,
            boolean suggestEasier,
            LocalDate dueDate,
            Integer cannotDoCount,
            String copyKey,
            ReviewChoice choice,
            Instant acknowledgedAt,
            Long planRevision) {
        this.status = status;
        this.doneDays = doneDays;
        this.elapsedDays = elapsedDays;
        this.perAction = perAction;
        this.message = message;
        this.suggestEasier = suggestEasier;
        this.dueDate = dueDate;
        this.cannotDoCount = cannotDoCount;
        this.copyKey = copyKey;
        this.choice = choice;
        this.acknowledgedAt = acknowledgedAt;
        this.planRevision = planRevision;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MidReviewContent)) {
            return false;
        }
        MidReviewContent that = (MidReviewContent) other;
        // status and choice are compared by reference, and all other fields are compared by value.
        return this.status == that.status
                && Objects2.nullSafeEquals(this.doneDays, that.doneDays)
                && Objects2.nullSafeEquals(this.elapsedDays, that.elapsedDays)
                && this.perAction.equals(that.perAction)
                && Objects2.nullSafeEquals(this.message, that.message)
                && this.suggestEasier == that.suggestEasier
                && Objects2.nullSafeEquals(this.dueDate, that.dueDate)
                && Objects2.nullSafeEquals(this.cannotDoCount, that.cannotDoCount)
                && Objects2.nullSafeEquals(this.copyKey, that.copyKey)
                && this.choice == that.choice
                && Objects2.nullSafeEquals(this.acknowledgedAt, that.acknowledgedAt)
                && Objects2.nullSafeEquals(this.planRevision, that.planRevision);
    }

    @Override
    public final int hashCode() {
        // Worked start: with status hash s, doneDays 3 and elapsedDays null, hash is (s*31 +
        // 3)*31, and (hash + 0)*31 is passed into the perAction step. Each later field adds its
        // hash, or 0, then multiplies by 31, except planRevision, which is added last without a
        // multiply.
        Integer num = this.doneDays;
        int hash = ((this.status.hashCode() * 31)
                + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.elapsedDays;
        // The perAction and suggestEasier steps go through helper combiners, in the same field
        // order that equals uses.
        int hash2 = CollectionHashUtils.hashCombineList(this.perAction,
                (hash + (num2 == null ? 0 : num2.hashCode())) * 31, 31);
        String str = this.message;
        int hash4 = HashUtils.hashCombineBoolean((hash2 + (str == null ? 0 : str.hashCode())) * 31, 31,
                this.suggestEasier);
        LocalDate date = this.dueDate;
        int hash5 = (hash4 + (date == null ? 0 : date.hashCode())) * 31;
        Integer num3 = this.cannotDoCount;
        int hash6 = (hash5 + (num3 == null ? 0 : num3.hashCode())) * 31;
        String str2 = this.copyKey;
        int hash7 = (hash6 + (str2 == null ? 0 : str2.hashCode())) * 31;
        ReviewChoice choice = this.choice;
        int hash8 = (hash7 + (choice == null ? 0 : choice.hashCode())) * 31;
        Instant instant = this.acknowledgedAt;
        int hash9 = (hash8 + (instant == null ? 0 : instant.hashCode())) * 31;
        Long l = this.planRevision;
        return hash9 + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MidReviewContent(status=");
        sb.append(this.status).append(", doneDays=").append(this.doneDays).append(", elapsedDays=")
                .append(this.elapsedDays).append(", perAction=").append(this.perAction).append(", ");
        sb.append("message=");
        // The ", dueDate=" label is handed to appendSuggestion together with message and
        // suggestEasier, which is why the next append begins with the dueDate value.
        StringUtil.appendSuggestion(this.message, ", suggestEasier=", ", dueDate=", sb, this.suggestEasier);
        sb.append(this.dueDate).append(", cannotDoCount=").append(this.cannotDoCount)
                .append(", copyKey=").append(this.copyKey).append(", choice=").append(this.choice)
                .append(", acknowledgedAt=")
                .append(this.acknowledgedAt).append(", planRevision=").append(this.planRevision).append(")");
        return sb.toString();
    }
}
