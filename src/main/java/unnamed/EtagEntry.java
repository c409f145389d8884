/*
 * Immutable pairing of an etag string with a byte array, with value-style equality, hashing and a
 * readable form that lists the array's contents.
 */
package unnamed;

import java.util.Arrays;

public final class EtagEntry {
    public final byte[] bytes;
    public final String etag;

    public EtagEntry(String str, byte[] bArr) {
        this.etag = str;
        this.bytes = bArr;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EtagEntry)) {
            return false;
        }
        EtagEntry etagEntry = (EtagEntry) obj;
        // The etag must be non-null here and in hashCode, since it is dereferenced directly; the
        // byte arrays go through Objects2.nullSafeEquals.
        return this.etag.equals(etagEntry.etag) && Objects2.nullSafeEquals(this.bytes, etagEntry.bytes);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Arrays.hashCode gives 0 for a null array, so null bytes with etag "a" hash to 31 * 97 =
        // 3007.
        return Arrays.hashCode(this.bytes) + (this.etag.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return Strings.concat5("Entry(etag=", this.etag, ", bytes=", Arrays.toString(this.bytes), ")");
    }
}
