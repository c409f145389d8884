/*
 * Keeps an index range around the current index, aligned to multiples of step and widened by
 * padding on both sides, stored in an observable state that getValue reads.
 */
package unnamed;

public final class ScrollWindowState implements ValueProvider3 {
    public final int step;
    public final int padding;
    public int index;
    public final ParcelableMutableState window;

    public ScrollWindowState(int index, int stepSize, int padding) {
        this.step = stepSize;
        this.padding = padding;
        // Integer division snaps to the step start; e.g. step 10, padding 5, index 23 gives 20 and
        // the range 15 to 35, while index 3 gives 0 to 15 as the start is clamped at 0. A step of
        // 0 throws ArithmeticException.
        int stepStart = stepSize * (index / stepSize);
        int start = Math.max(stepStart - padding, 0);
        int end = stepStart + stepSize + padding;
        IndexRange window = MathUtils.range(start, end);
        AppUtilityHub policy = AppUtilityHub.defaultPolicy;
        this.window = new ParcelableMutableState(window, policy);
        this.index = index;
    }

    public final void updateIndex(int index) {
        // An unchanged index returns at once, so repeated calls write no new range.
        if (index != this.index) {
            this.index = index;
            int step = this.step;
            int stepStart = step * (index / step);
            int start = Math.max(stepStart - this.padding, 0);
            int end = stepStart + step + this.padding;
            IndexRange window = MathUtils.range(start, end);
            this.window.setValue(window);
        }
    }

    @Override
    public final Object getValue() {
        return (IndexRange) this.window.getValue();
    }
}
