package unnamed;

public final class MediaType2 {
    public static final MediaType2 ANY_TEXT = new MediaType2("text/*");
    public static final MediaType2 ANY = new MediaType2("*/*");
    public final String representation;

    public MediaType2(String representation) {
        this.representation = representation;
    }

    public final boolean equals(Object other) {
        return this == other || ((other instanceof MediaType2) && this.representation.equals(((MediaType2) other).representation));
    }

    public final int hashCode() {
        return this.representation.hashCode();
    }

    public final String toString() {
        return Strings.concat3("MediaType(representation='", this.representation, "')");
    }
}
