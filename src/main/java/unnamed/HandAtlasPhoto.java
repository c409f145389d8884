/*
 * Immutable value object for a hand photo reference, its capture revision and its side. Equality,
 * hashing and text form all cover these three fields.
 */
package unnamed;

public final class HandAtlasPhoto {
    public final String imageRef;
    public final int captureRevision;
    public final String side;

    public HandAtlasPhoto(String imageRef, int captureRevision, String side) {
        this.imageRef = imageRef;
        this.captureRevision = captureRevision;
        this.side = side;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HandAtlasPhoto)) return false;
        HandAtlasPhoto that = (HandAtlasPhoto) other;
        // A null imageRef or side on this object throws NullPointerException instead of returning
        // false.
        return this.imageRef.equals(that.imageRef)
                && this.captureRevision == that.captureRevision
                && this.side.equals(that.side);
    }

    @Override
    public final int hashCode() {
        // Folds in the three fields that equals compares, in the same order, so equal photos get
        // equal hashes.
        int hash = this.imageRef.hashCode();
        hash = hash * 31;
        hash = CommonUtils.hashCombine(this.captureRevision, hash, 31);
        return hash + this.side.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as HandAtlasPhoto(imageRef=a, captureRevision=2, side=left).
        return Strings.appendAndFinish(
                JsonBuilder.start(
                        "HandAtlasPhoto(imageRef=",
                        this.imageRef,
                        ", captureRevision=",
                        this.captureRevision,
                        ", side="
                ),
                this.side,
                ")"
        );
    }
}
