package unnamed;

/**
 * A bubble line for the home screen. {@code line} is the headline; {@code detail} is an optional
 * secondary line.
 */
public final class HomeBubble {
    public final String line;
    public final String detail;

    public HomeBubble(String line, String detail) {
        this.line = line;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HomeBubble)) return false;
        HomeBubble other = (HomeBubble) obj;
        // line is dereferenced here and in hashCode, so a null line throws. detail may be null.
        return line.equals(other.line) && Objects2.nullSafeEquals(detail, other.detail);
    }

    @Override
    public final int hashCode() {
        // Equal bubbles always hash equally because the hash uses the same two fields as equals.
        return 31 * line.hashCode() + (detail == null ? 0 : detail.hashCode());
    }

    @Override
    public final String toString() {
        return Strings.concat5("HomeBubble(line=", line, ", detail=", detail, ")");
    }
}
