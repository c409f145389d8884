/*
 * Immutable value record for an atlas image: url, hash, MIME type, pixel width and height, byte
 * size, source references, an optional base hand side and a side transform. equals, hashCode and
 * toString all cover the same nine fields in constructor order, so images built from equal
 * arguments compare equal.
 */
package unnamed;

import java.util.ArrayList;

public final class HandAtlasImage {
    public final int byteSize;
    public final int height;
    /**
     * Compared with ArrayList.equals, so both element order and element equality matter.
     */
    public final ArrayList sourceRefs;
    public final int width;
    public final String baseHandSide;
    public final String hash;
    public final String mimeType;
    public final String sideTransform;
    public final String url;

    public HandAtlasImage(String str, String str2, String str3, int i, int i2, int i3, ArrayList arrayList, String str4, String str5) {
        this.url = str;
        this.hash = str2;
        this.mimeType = str3;
        this.width = i;
        this.height = i2;
        this.byteSize = i3;
        this.sourceRefs = arrayList;
        // Treated as nullable: a null value hashes as 0 and equality uses a null-safe check. The
        // other reference fields are dereferenced directly, so a null in one of them can throw
        // from equals or hashCode.
        this.baseHandSide = str4;
        this.sideTransform = str5;
    }

    @Override
    public final int hashCode() {
        // Folds fields in constructor order with a factor of 31 at each step. It starts from url's
        // hash times 31, then combines hash, mimeType, width, height, byteSize and sourceRefs in
        // turn.
        int result = TextUtils4.hashCombineList(this.sourceRefs, TextUtils4.hashCombine(this.byteSize, TextUtils4.hashCombine(this.height, TextUtils4.hashCombine(this.width, HashUtils.hashCombineString(HashUtils.hashCombineString(this.url.hashCode() * 31, 31, this.hash), 31, this.mimeType), 31), 31), 31), 31);
        // A null baseHandSide adds 0. The running result is multiplied by 31 once more before
        // sideTransform's hash is added.
        return this.sideTransform.hashCode() + (result + (this.baseHandSide == null ? 0 : this.baseHandSide.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        // Produces text of the form HandAtlasImage(url=..., hash=..., ..., sideTransform=...),
        // with width, height and byteSize printed as plain numbers.
        StringBuilder sbT = HashUtil.builderOf("HandAtlasImage(url=", this.url, ", hash=", this.hash, ", mimeType=");
        sbT.append(this.mimeType);
        sbT.append(", width=");
        sbT.append(this.width);
        sbT.append(", height=");
        StringUtil.appendPair(sbT, this.height, ", byteSize=", this.byteSize, ", sourceRefs=");
        sbT.append(this.sourceRefs);
        sbT.append(", baseHandSide=");
        sbT.append(this.baseHandSide);
        sbT.append(", sideTransform=");
        return Strings.appendAndFinish(sbT, this.sideTransform, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HandAtlasImage)) {
            return false;
        }
        HandAtlasImage image = (HandAtlasImage) other;
        // Compares fields in constructor order and stops at the first mismatch; only baseHandSide
        // goes through a null-safe comparison.
        return !this.url.equals((Object) image.url)
                ? false
                : (
                !this.hash.equals((Object) image.hash)
                        ? false
                        : (
                        !this.mimeType.equals((Object) image.mimeType)
                                ? false
                                : (
                                this.width != image.width
                                        ? false
                                        : (
                                        this.height != image.height
                                                ? false
                                                : (
                                                this.byteSize != image.byteSize ? false
                                                        : (!this.sourceRefs.equals(image.sourceRefs)
                                                                ? false
                                                                : (
                                                                !Objects2.nullSafeEquals(
                                                                        this.baseHandSide, image.baseHandSide
                                                                )
                                                                        ? false
                                                                        : this.sideTransform.equals(image.sideTransform)
                                                        ))
                                        )
                                )
                        )
        ));
    }
}
