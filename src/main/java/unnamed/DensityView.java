package unnamed;

/** A Compose UI density seen as the app's (Density, Density2); equal to another view of the same density. */
public final class DensityView implements Density2 {
    public final androidx.compose.ui.unit.Density density;

    public DensityView(androidx.compose.ui.unit.Density density) {
        this.density = density;
    }

    @Override
    public float getDensity() {
        return density.getDensity();
    }

    @Override
    public float getFontScale() {
        return density.getFontScale();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DensityView && ((DensityView) other).density.equals(density);
    }

    @Override
    public int hashCode() {
        return density.hashCode();
    }
}
