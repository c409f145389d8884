/*
 * Singleton with fixed equality, hash and text: every MallSearchScope equals every other, and the
 * hash is a constant.
 */
package unnamed;

public final class MallSearchScope {
    public static final MallSearchScope INSTANCE = new MallSearchScope();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof MallSearchScope;
    }

    @Override
    public final int hashCode() {
        return -555956215;
    }

    @Override
    public final String toString() {
        return "MallSearchScope(storeNo=self, title=\u6668\u661f\u6e7e\u5b98\u65b9\u65d7\u8230\u5e97)";
    }
}
