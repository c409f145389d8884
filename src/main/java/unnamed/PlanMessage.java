/*
 * Immutable value record for a plan message: an identifier, an event state, title and body text,
 * an optional plan number, creation and read instants, and a stale flag. equals and hashCode cover
 * all eight fields. equals dereferences messageNo, event and title directly, while body, planNo
 * and both instants are handled as nullable.
 */
package unnamed;

import java.time.Instant;

public final class PlanMessage {
    public final String body;
    public final Instant createdAt;
    public final StageReviewState event;
    public final boolean stale;
    public final String title;
    public final Instant readAt;

    public PlanMessage(String messageNo, StageReviewState event, String title, String body, String planNo, Instant createdAt, Instant readAt, boolean stale) {
        this.messageNo = messageNo;
        this.event = event;
        this.title = title;
        this.body = body;
        this.planNo = planNo;
        this.createdAt = createdAt;
        this.readAt = readAt;
        this.stale = stale;
    }

    /**
     * Declared after the constructor but still ordinary final fields, assigned there.
     */
    public final String messageNo;
    public final String planNo;

    @Override
    public final int hashCode() {
        // Starts from messageNo's hash times 31 plus event's hash. It then folds in title, body,
        // planNo, createdAt and readAt with a factor of 31 each, counting null as 0, and finally
        // adds the hash of stale.
        return Boolean.hashCode(this.stale) + ((this.readAt == null ? 0 : this.readAt.hashCode()) + ((this.createdAt == null ? 0 : this.createdAt.hashCode()) + ((this.planNo == null ? 0 : this.planNo.hashCode()) + ((this.body == null ? 0 : this.body.hashCode()) + HashUtils.hashCombineString((this.event.hashCode() + (this.messageNo.hashCode() * 31)) * 31, 31, this.title)) * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlanMessage(messageNo=");
        sb.append(this.messageNo);
        sb.append(", event=");
        sb.append(this.event);
        sb.append(", title=");
        TextUtils4.appendAll(sb, this.title, ", body=", this.body, ", planNo=");
        sb.append(this.planNo);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", readAt=");
        sb.append(this.readAt);
        sb.append(", stale=");
        sb.append(this.stale);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlanMessage)) {
            return false;
        }
        PlanMessage planMessage = (PlanMessage) obj;
        // event is compared with ==, by reference, while the text and instant fields use equals.
        return this.messageNo.equals(planMessage.messageNo) && this.event == planMessage.event && this.title.equals(planMessage.title) && Objects2.nullSafeEquals(this.body, planMessage.body) && Objects2.nullSafeEquals(this.planNo, planMessage.planNo) && Objects2.nullSafeEquals(this.createdAt, planMessage.createdAt) && Objects2.nullSafeEquals(this.readAt, planMessage.readAt) && this.stale == planMessage.stale;
    }
}
