/*
 * Pairs a plan composition key with enabled and visible flags as given at construction.
 */
package unnamed;

public final class PlanFlags {
    public final boolean enabled;
    public final ComposeCompositionKey plan;
    public final boolean visible;

    public PlanFlags(ComposeCompositionKey planVm, boolean z, boolean z2) {
        this.plan = planVm;
        this.enabled = z;
        this.visible = z2;
    }
}
