package unnamed;

/**
 * kotlin.Pair under another of the app's names: every reader reads it as first and second, so it
 * is Pair2 (its fields were typed TextStyleHolder and MeasureResult, which no file reads).
 */
public final class ValuePair extends Pair2 {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
