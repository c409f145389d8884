/*
 * Immutable value naming one map choice by id, version, title and hash. Equality and hashing cover
 * all four strings, and each must be non-null because equals and hashCode call methods on them
 * directly.
 */
package unnamed;

public final class HandAtlasChoice {
    public final String hash;
    public final String mapId;
    public final String mapVersion;
    public final String title;

    /**
     * Takes mapId, mapVersion, title and hash in that order, which differs from the alphabetical
     * order of the field declarations above.
     */
    public HandAtlasChoice(String mapId, String mapVersion, String title, String hash) {
        this.mapId = mapId;
        this.mapVersion = mapVersion;
        this.title = title;
        this.hash = hash;
    }

    @Override
    public final String toString() {
        return "HandAtlasChoice(mapId=" + this.mapId + ", mapVersion=" + this.mapVersion + ", title=" + this.title + ", hash=" + this.hash + ")";
    }

    @Override
    public final int hashCode() {
        return (((((this.mapId.hashCode() * 31) + this.mapVersion.hashCode()) * 31) + this.title.hashCode()) * 31) + this.hash.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HandAtlasChoice)) {
            return false;
        }
        HandAtlasChoice handAtlasChoice = (HandAtlasChoice) obj;
        return this.mapId.equals(handAtlasChoice.mapId) && this.mapVersion.equals(handAtlasChoice.mapVersion) && this.title.equals(handAtlasChoice.title) && this.hash.equals(handAtlasChoice.hash);
    }
}
