/*
 * Immutable pair of a qa4 value and an int. Both are compared and hashed, and toString prints the
 * pair as ImageVectorEntry with the labels imageVector and configFlags.
 */
package unnamed;

public final class ra4 {
    public final qa4 a;
    public final int b;

    public ra4(qa4 a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof ra4)) {
            return false;
        }
        // a is compared first with equals, so a null a throws NullPointerException; b is checked
        // only when the a values match.
        return this.a.equals(((ra4)o).a) ? this.b == ((ra4)o).b : false;
    }

    @Override
    public final int hashCode() {
        // Computed as a*31 + b.
        return Integer.hashCode(this.b) + this.a.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "ImageVectorEntry(imageVector=" + this.a + ", configFlags=" + this.b + ")";
    }
}
