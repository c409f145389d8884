package unnamed;

/**
 * kotlin.Pair under another of the app's names: every reader reads it as first and second, so it
 * is a Pair2 (its own fields were typed TextStyleHolder and MeasureResult, which no file reads).
 */
public final class ValuePair extends Pair2 {
    public final Object pairFirst;
    public final Object pairSecond;

    public ValuePair(Object pairFirst, Object pairSecond) {
        super(pairFirst, pairSecond);
        this.pairFirst = pairFirst;
        this.pairSecond = pairSecond;
    }
}
