/*
 * Mutable per-owner holder for packed constraints, a scale factor and the last measured layout;
 * only constraints gets an initial value.
 */
package unnamed;

public final class LayoutMeasureState {
    public final HealthScreenLambda owner;
    public long constraints;
    public float scale;
    public MeasuredLayout layout;

    public LayoutMeasureState(HealthScreenLambda owner) {
        super();
        this.owner = owner;
        this.constraints = Constraints2.create(0, 0, 0, 0, 15);
    }
}
