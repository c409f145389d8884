/*
 * Value holder for a consent record: number, text version and an optional consent instant. equals
 * and hashCode dereference consentNo and textVersion directly, so both must be non-null.
 * consentedAt may be null, and two nulls count as equal.
 */
package unnamed;

import java.time.Instant;

public final class StewardConsent {
    public final String consentNo;
    public final String textVersion;
    public final Instant consentedAt;

    public StewardConsent(String consentNo, String textVersion, Instant consentedAt) {
        this.consentNo = consentNo;
        this.textVersion = textVersion;
        this.consentedAt = consentedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StewardConsent)) return false;
        StewardConsent that = (StewardConsent) other;
        return this.consentNo.equals(that.consentNo)
            && this.textVersion.equals(that.textVersion)
            && Intrinsics.areEqual(this.consentedAt, that.consentedAt);
    }

    @Override
    public final int hashCode() {
        // Mixes consentNo then textVersion with factor 31, then adds the instant's hash, or 0 when
        // it is null.
        int result = HashUtils.mixHash(consentNo.hashCode() * 31, 31, textVersion);
        Instant at = consentedAt;
        return result + (at == null ? 0 : at.hashCode());
    }

    @Override
    public final String toString() {
        // Prints as StewardConsent(consentNo=..., textVersion=..., consentedAt=...).
        return HashUtil.builderOf("StewardConsent(consentNo=", consentNo, ", textVersion=", textVersion, ", consentedAt=")
            .append(consentedAt).append(")").toString();
    }
}
