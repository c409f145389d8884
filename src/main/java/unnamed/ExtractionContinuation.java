/*
 * Keeps the suspended locals of MemoryContextStore.invokeFunction between suspensions, including
 * timing values and collected items. Resuming records the result and calls invokeFunction again
 * with this object.
 */
package unnamed;

import java.util.ArrayList;

public final class ExtractionContinuation extends Continuation2 {
    public MemoryContextStore source;
    public ClientRequest job;
    public String label;
    public ContextRequest config;
    public Object input;
    public int stateFlags;
    public long elapsed;
    public long budget;
    public long startTime;
    public long endTime;
    public ArrayList items;
    public long deadline;
    public final MemoryContextStore owner;

    public ExtractionContinuation(final MemoryContextStore owner, final Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object input) {
        this.input = input;
        // The top bit of stateFlags marks a resume, so invokeFunction reads its saved state
        // instead of the null and zero arguments passed here.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.invokeFunction(null, null, 0L, 0L, null, this);
    }
}
