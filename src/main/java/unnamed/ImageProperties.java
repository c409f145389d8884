/*
 * Value pair of an image format code and a storage type code, compared by both ints. Its hash is
 * computed on first use and cached in volatile fields visible to every thread.
 */
package unnamed;

public final class ImageProperties {
    public final int imageFormat;
    public final int storageType;

    public transient volatile boolean hashComputed;

    public transient volatile int cachedHash;

    public ImageProperties(int imageFormat, int storageType) {
        this.imageFormat = imageFormat;
        this.storageType = storageType;
    }

    public final boolean isSameProperties(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImageProperties)) {
            return false;
        }
        ImageProperties properties = (ImageProperties) obj;
        return this.imageFormat == properties.imageFormat &&
               this.storageType == properties.storageType;
    }

    /**
     * XORs imageFormat with 1000003, multiplies the result by 1000003 with int wraparound, then
     * XORs in storageType.
     */
    public final int computeHash() {
        int hash = (imageFormat ^ 1000003) * 1000003;
        return storageType ^ hash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ImageProperties)) return false;
        // Comparing the cached hashes first rejects most unequal pairs before the field
        // comparison.
        return hashCode() == obj.hashCode() && isSameProperties(obj);
    }

    @Override
    public final int hashCode() {
        // Double-checked locking: cachedHash is written before the volatile hashComputed flag, so
        // a thread that sees the flag true also sees the stored hash.
        if (!hashComputed) {
            synchronized (this) {
                if (!hashComputed) {
                    cachedHash = computeHash();
                    hashComputed = true;
                }
            }
        }
        return cachedHash;
    }

    @Override
    public final String toString() {
        return Strings.appendAndFinish(new StringBuilder("MPImageProperties{imageFormat=")
                .append(imageFormat)
                .append(", storageType="),
                storageType,
                "}");
    }
}
