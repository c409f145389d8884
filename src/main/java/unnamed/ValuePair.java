package unnamed;

public final class ValuePair {
    public final TextStyleHolder pairFirst;
    public final MeasureResult pairSecond;

    public ValuePair(TextStyleHolder pairFirst, MeasureResult pairSecond) {
        this.pairFirst = pairFirst;
        this.pairSecond = pairSecond;
    }
}
