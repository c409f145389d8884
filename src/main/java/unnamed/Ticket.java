/*
 * Value holder pairing a coroutine Job with generation and epoch counters; equals, hashCode and
 * toString cover all three.
 */
package unnamed;

public final class Ticket {
    public final kotlinx.coroutines.Job job;
    public final long epoch;
    public final long generation;

    /**
     * The first long is the generation and the second is the epoch, the reverse of the field
     * declaration order.
     */
    public Ticket(long j, long j2, kotlinx.coroutines.Job executorProvider) {
        this.generation = j;
        this.epoch = j2;
        this.job = executorProvider;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Ticket) {
            Ticket ticket = (Ticket) obj;
            // The longs are compared by value and the job by its equals.
            if (this.generation == ticket.generation && this.epoch == ticket.epoch && this.job.equals(ticket.job)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // generation's hash times 31 and the epoch go through HashUtil.mixLong with factor 31, and
        // the job's hash is added to the result.
        return this.job.hashCode() + HashUtil.mixLong(Long.hashCode(this.generation) * 31, 31, this.epoch);
    }

    public final String toString() {
        StringBuilder newBuilderWithLong = Strings.newBuilderWithLong(this.generation, "Ticket(generation=", ", epoch=");
        newBuilderWithLong.append(this.epoch);
        newBuilderWithLong.append(", job=");
        newBuilderWithLong.append(this.job);
        newBuilderWithLong.append(')');
        return newBuilderWithLong.toString();
    }
}
