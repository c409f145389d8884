/*
 * Mutable holder pairing a fixed plan with a changeable slot and week count.
 */
package unnamed;

public final class SlotState {
    public final SlotPlan plan;
    public Object slot;
    public int weeks;

    public SlotState(SlotPlan plan, int i, Object slot) {
        this.plan = plan;
        this.weeks = i;
        this.slot = slot;
    }
}
