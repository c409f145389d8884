package unnamed;

/**
 * Holds a maxValue together with a bins array, stored as given.
 */
public final class PixelHistogram {
    public final int maxValue;
    public int[] bins;

    public PixelHistogram(int maxValue, int[] bins) {
        this.maxValue = maxValue;
        this.bins = bins;
    }
}
