package unnamed;

/**
 * The home page's own content page in the main navigation (one instance).
 */
public final class HomeTarget implements ContentTarget {
    public static final HomeTarget INSTANCE = new HomeTarget();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof HomeTarget;
    }

    @Override
    public final int hashCode() {
        return "HomeTarget".hashCode();
    }

    @Override
    public final String toString() {
        return "HomeTarget";
    }
}
