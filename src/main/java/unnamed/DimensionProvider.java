/*
 * Converts a fixed dimension, chosen by index, into pixels with the held density each time invoke
 * runs.
 */
package unnamed;

public final class DimensionProvider implements Supplier {
    public final Density2 density;
    public final int index;

    public DimensionProvider(Density2 density, int index) {
        this.index = index;
        this.density = density;
    }

    @Override
    public final Object invoke() {
        Density2 density = this.density;
        int index = this.index;
        // Index 0 yields 125 and index 1 yields 56, both converted by toPx; any other index falls
        // back to 125, so an unexpected index never throws. The float is boxed to Float on return.
        float dimension =
                switch (index) {
                    case 0 -> density.toPx(125.0f);
                    case 1 -> density.toPx(56.0f);
                    default -> density.toPx(125.0f);
                };
        return dimension;
    }
}
