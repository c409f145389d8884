/*
 * Immutable value of a title, a description and an IconType2 glyph, with equals, hashCode and
 * toString over all three fields.
 */
package unnamed;

public final class WatchGuideFeature {

    public final String title;
    public final String description;
    public final IconType2 glyph;

    public WatchGuideFeature(String title, String description, IconType2 glyph) {
        this.title = title;
        this.description = description;
        this.glyph = glyph;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof WatchGuideFeature) {
                WatchGuideFeature other = (WatchGuideFeature) o;
                // The strings are compared by content and the glyph by reference; a null title or
                // description in this instance throws NullPointerException.
                if (title.equals(other.title) && description.equals(other.description) && glyph == other.glyph) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The title's hash times 31 is combined with the description by
        // HashUtils.combineStringHash, and the glyph's hash is added last.
        int hash = HashUtils.combineStringHash(title.hashCode() * 31, 31, description);
        return glyph.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return HashUtil.buildToString("WatchGuideFeature(title=", title, ", description=", description, ", glyph=").append(glyph).append(")").toString();
    }
}
