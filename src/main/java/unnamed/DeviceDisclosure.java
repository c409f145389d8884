/*
 * Immutable disclosure record holding an id, a terms version, a map of display texts, an effective
 * instant and the DeviceOffer it describes, with field-wise equality and hashing. TEXT_KEYS holds
 * the eleven text key names as a shared set.
 */
package unnamed;

import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Set;

public final class DeviceDisclosure {

    public final String disclosureId;
    public final Instant effectiveAt;
    public final DeviceOffer offer;
    public final String termsVersion;
    public static final Set TEXT_KEYS = ArrayUtils.toSet(new String[]{"title", "introPriceText", "regularPriceText",
            "cycleText", "cancelText", "depositText", "ownershipText", "returnText", "compensationText", "refundText",
            "consentText"});
    /**
     * Being a LinkedHashMap, texts iterates in insertion order, but equals compares it as a Map,
     * where entry order does not matter.
     */
    public final LinkedHashMap texts;

    public DeviceDisclosure(String disclosureId, String termsVersion, LinkedHashMap texts, Instant effectiveAt, DeviceOffer offer) {
        this.disclosureId = disclosureId;
        this.termsVersion = termsVersion;
        this.texts = texts;
        this.effectiveAt = effectiveAt;
        this.offer = offer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof DeviceDisclosure) {
            DeviceDisclosure disclosure = (DeviceDisclosure) other;
            // All five fields are compared with their own equals, so a disclosure only matches one
            // carrying equal values in every field.
            return disclosureId.equals(disclosure.disclosureId)
                    && termsVersion.equals(disclosure.termsVersion)
                    && texts.equals(disclosure.texts)
                    && effectiveAt.equals(disclosure.effectiveAt)
                    && offer.equals(disclosure.offer);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines fields in the same order equals compares them, disclosureId, termsVersion,
        // texts, effectiveAt, then offer, with 31 as the multiplier, so equal disclosures hash
        // equally.
        int hash = HashCombiner.hashString(this.disclosureId.hashCode() * 31, 31, this.termsVersion);
        int withEffectiveAt = DataClassHelpers.hashObject((this.texts.hashCode() + hash) * 31, 31, this.effectiveAt);
        return this.offer.hashCode() + withEffectiveAt;
    }

    @Override
    public final String toString() {
        return DataClassHelpers.startToString("DeviceDisclosure(disclosureId=", this.disclosureId, ", termsVersion=",
                this.termsVersion, ", texts=").append(this.texts)
                .append(", effectiveAt=").append(this.effectiveAt).append(", offer=").append(this.offer).append(")")
                .toString();
    }
}
