package unnamed;

public interface ScrollAdjuster {
    static ChainedStep adjustWithDefault(ScrollAdjuster adjuster, ChainedStep step, float amount) {
        return adjuster.adjust(step, amount, true);
    }

    ChainedStep adjust(ChainedStep step, float amount, boolean enabled);
}
