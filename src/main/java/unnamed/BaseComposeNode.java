/*
 * Abstract node base that leaves measuring to subclasses through onMeasure and gives empty default
 * bodies for the layout, pointer input and semantics callbacks.
 */
package unnamed;

public abstract class BaseComposeNode extends NodeBase implements NodeCallbacks, EventListener2, BooleanExpression {
    public abstract void onMeasure(ServiceHost measureScope, ScreenController measurable, MeasureConstraints constraints, boolean trailingMeasurablesOffset);

    @Override
    public void onLayout(PointerInput layoutCoordinates) {
    }

    @Override
    public void onPointerInput(DrawScope2 focusState) {
    }

    public void onSemantics(Builder keyEvent) {
    }
}
