/*
 * Value that links a context id and an owner id to a photo url; the constructor's getClass calls
 * make a null argument throw. equals compares all three fields. hashCode mixes contextId and
 * ownerId through hashCombineString and adds the hash of url. toString returns fixed text, so
 * neither the ids nor the url appear in its string form.
 */
package unnamed;

public final class PhotoV2ContextLink {
    public final String contextId;
    public final String ownerId;
    public final String url;

    public PhotoV2ContextLink(String contextId, String ownerId, String url) {
        contextId.getClass();
        ownerId.getClass();
        url.getClass();
        this.contextId = contextId;
        this.ownerId = ownerId;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotoV2ContextLink)) {
            return false;
        }
        PhotoV2ContextLink photoV2ContextLink = (PhotoV2ContextLink) obj;
        return Intrinsics.areEqual(this.contextId, photoV2ContextLink.contextId) && Intrinsics.areEqual(this.ownerId, photoV2ContextLink.ownerId) && Intrinsics.areEqual(this.url, photoV2ContextLink.url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode() + HashUtils.hashCombineString(this.contextId.hashCode() * 31, 31, this.ownerId);
    }

    @Override
    public final String toString() {
        return "PhotoV2ContextLink[redacted]";
    }
}
