/*
 * Value object holding a share number, an ItemKind, a label, an expiry Instant and SharedContent.
 * equals, hashCode and toString all use all five fields.
 */
package unnamed;

import java.time.Instant;

public final class StewardedShareView {
    public final SharedContent content;
    public final String label;
    public final Instant expiresAt;
    public final ItemKind kind;
    public final String shareNo;

    /**
     * The instant parameter is stored as expiresAt.
     */
    public StewardedShareView(String shareNo, ItemKind kind, String label,
           Instant instant, SharedContent content) {
        this.shareNo = shareNo;
        this.kind = kind;
        this.label = label;
        this.expiresAt = instant;
        this.content = content;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StewardedShareView) {
                StewardedShareView view = (StewardedShareView) other;
                // kind is compared by identity. The other four fields are compared with equals
                // called on this object's values, so they must be non-null.
                if (this.shareNo.equals(view.shareNo) &&
                            this.kind == view.kind &&
                            this.label.equals(view.label) &&
                            this.expiresAt.equals(view.expiresAt) &&
                            this.content.equals(view.content)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is built inside out: shareNo's hash times 31 plus kind's hash, times 31, is
        // mixed with label. The result is mixed with expiresAt through HashUtil.mixHash, and
        // content's hash is added last. kind is hashed here, so it must also be non-null.
        return this.content.hashCode()
                + HashUtil.mixHash(
                        HashUtils.mixStringHash(
                                (this.kind.hashCode()
                                        + this.shareNo.hashCode() * 31) * 31, 31, this.label),
                        31, this.expiresAt);
    }

    @Override
    public String toString() {
        return "StewardedShareView(shareNo=" + this.shareNo
                + ", kind=" + this.kind
                + ", label=" + this.label
                + ", expiresAt=" + this.expiresAt
                + ", content=" + this.content + ")";
    }
}
