/*
 * Node whose measure override is empty, so measuring it changes no state here.
 */
package unnamed;

public final class NoOpListener extends BaseComposeNode {
    @Override
    public final void onMeasure(ServiceHost layoutState, ScreenController measurable, MeasureConstraints constraints, boolean forceConstraints) {
    }
}
