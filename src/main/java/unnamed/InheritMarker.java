package unnamed;

public final class InheritMarker {
    public InheritMarker() {
        super();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof InheritMarker) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.mix(WindowSecurePolicy.Inherit.hashCode() * 31, 29791, true);
        return Boolean.hashCode(true) + hash;
    }
}
