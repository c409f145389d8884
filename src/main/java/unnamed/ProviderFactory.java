package unnamed;

/**
 * size, layout direction and density are ignored; every call wraps the same path.
 */
public final class ProviderFactory implements bg8 {
    public final ij path;

    public ProviderFactory(ij path) {
        this.path = path;
    }

    @Override
    public final m1c a(long size, zm4 layoutDirection, vy1 density) {
        return new ce6(this.path);
    }
}
