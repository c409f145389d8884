/*
 * Holds two callbacks rather than numbers. toString invokes both each time, so it prints the
 * current value and maximum, and always reports reverseScrolling=false.
 */
package unnamed;

public final class ScrollAxisRange {
    public final Callback2 value;
    public final Callback2 maxValue;

    public ScrollAxisRange(Callback2 value, Callback2 maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }

    @Override
    public final String toString() {
        Object obj = this.value.invoke();
        Object obj2 = this.maxValue.invoke();
        return "ScrollAxisRange(value=" + obj + ", maxValue=" + obj2 + ", reverseScrolling=false)";
    }
}
