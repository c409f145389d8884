package unnamed;

public final class Store2 implements ItemKey {
    public final String storeNo;

    public Store2(String str) {
        str.getClass();
        this.storeNo = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Store2)) {
            return false;
        }
        return Checks.areEqual(this.storeNo, ((Store2) other).storeNo);
    }

    @Override
    public final int hashCode() {
        return this.storeNo.hashCode();
    }

    @Override
    public final String toString() {
        return TextJoiner.wrap("Store(storeNo=", this.storeNo, ")");
    }
}
