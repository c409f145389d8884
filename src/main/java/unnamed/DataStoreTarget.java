package unnamed;

/**
 * The data sources settings (the sources view model's screen) as a page of the main navigation (one
 * instance); the actions that refresh the sources and open their settings push it.
 */
public final class DataStoreTarget implements ContentTarget {
    public static final DataStoreTarget INSTANCE = new DataStoreTarget();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof DataStoreTarget;
    }

    @Override
    public final int hashCode() {
        return "DataStoreTarget".hashCode();
    }

    @Override
    public final String toString() {
        return "DataStoreTarget";
    }
}
