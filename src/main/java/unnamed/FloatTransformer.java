/*
 * Turns a float delta into the amount actually consumed, with the behaviour picked by `kind`. Kind
 * 0 coerces the value through a window state and applies the result to a scroll controller. Kind 1
 * runs a fling step through a scrollable controller and can abort it with an exception. Any other
 * kind clamps the current offset plus the delta into the state's range, applies it, and returns
 * the difference.
 */
package unnamed;

public final class FloatTransformer implements Interpolator2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public FloatTransformer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final float mapFloat(float f) {
        int kind = this.kind;
        float fallback = 0.0F;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    WindowImpl window = (WindowImpl) first;
                    float coerced = window.state.coerce(f);
                    // Consumed is the coerced value minus the offset held before `applyOffset`
                    // runs.
                    float consumed = coerced - ((ValueHolder) window.state.offset).get();
                    ScrollController.applyOffset((ScrollController) second, coerced);
                    return consumed;
                }
            case 1:
                {
                    ScrollableController controller = (ScrollableController) first;
                    // A non-zero delta is refused when the dispatcher reports false, which ends
                    // the fling with a `FlingCancelledException`. A zero delta never throws.
                    if (Math.abs(f) != 0.0F && !(Boolean) controller.nestedScrollDispatcher.call()) {
                        throw new FlingCancelledException("The fling animation was cancelled", 0);
                    }
                    return controller.reverseFloat(controller.mainAxisValue(((PointValue) second).applyFling(2, controller.reverseOffset(controller.toOffset(f)))));
                }
            default:
                {
                    OffsetState state = ((ViewModelState) first).state;
                    // a NaN offset counts as zero
                    float clamped = MathUtils.clamp((!Float.isNaN(((ValueHolder) state.offset).get()) ? ((ValueHolder) state.offset).get() : fallback) + f, state.range().min(), state.range().max());
                    // Example: offset 90, range 0 to 100, f = 20 gives clamped 100 and consumed
                    // 10; the other 10 is not used.
                    float consumed = clamped - (!Float.isNaN(((ValueHolder) state.offset).get()) ? ((ValueHolder) state.offset).get() : fallback);
                    ScrollController.applyOffset((ScrollController) second, clamped);
                    return consumed;
                }
        }
    }
}
