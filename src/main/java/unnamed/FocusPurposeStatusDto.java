/*
 * Holds a purpose status read from named keys, some decoded through adapters, and turns it into a
 * PlanConnectionPool2 after checking each field. Any failed check becomes a RuntimeException that
 * is routed to ThrowHelpers.throwUndeclared.
 */
package unnamed;

import com.obvato.android.focus.FocusLongAdapter;
import com.obvato.android.focus.FocusStringAdapter;

import java.time.Instant;

public final class FocusPurposeStatusDto {
    @gk4(FocusStringAdapter.class)
    @nd8("purpose")
    private String purpose;
    @gk4(FocusStringAdapter.class)
    @nd8("state")
    private String state;
    @gk4(FocusLongAdapter.class)
    @nd8("revision")
    private Long revision;
    @gk4(FocusStringAdapter.class)
    @nd8("acceptedFingerprint")
    private String acceptedFingerprint;
    @gk4(FocusStringAdapter.class)
    @nd8("updatedAt")
    private String updatedAt;
    @nd8("catalogue")
    private FocusPurposeCatalogueDto catalogue;

    /**
     * Checks run in a fixed order. The purpose must be FOCUS_PERSONALIZATION. State and catalogue
     * are required. A fingerprint is validated only if present. Revision is required and may not
     * be negative. ALLOWED needs a ready catalogue purpose. updatedAt must parse if present.
     */
    public final PlanConnectionPool2 toPurposeStatus() {
        try {
            if (!Objects2.nullSafeEquals(this.purpose, "FOCUS_PERSONALIZATION")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            String stateName = this.state;
            if (stateName == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // valueOf throws IllegalArgumentException for a name that is not a ConsentStatus
            // constant, and the catch below handles it like the other failures.
            ConsentStatus status = ConsentStatus.valueOf(stateName);
            FocusPurposeCatalogueDto focusPurposeCatalogueDto = this.catalogue;
            if (focusPurposeCatalogueDto == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            DecoderState focusPurpose = focusPurposeCatalogueDto.toFocusPurpose();
            String fingerprint = this.acceptedFingerprint;
            if (fingerprint != null) {
                OffsetModifier3.validate(fingerprint);
            } else {
                fingerprint = null;
            }
            Long revisionValue = this.revision;
            if (revisionValue == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // Zero passes; -1 fails.
            if (revisionValue.longValue() < 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            long revisionNumber = revisionValue.longValue();
            // Only ALLOWED gets this check. For example, ALLOWED with no accepted fingerprint
            // fails when the catalogue purpose carries a non-null value. PENDING-like states skip
            // the check.
            if (status == ConsentStatus.ALLOWED && (!focusPurpose.isReady() || !Objects2.nullSafeEquals(fingerprint, (String) focusPurpose.value))) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            String updated = this.updatedAt;
            if (updated != null) {
                // The parsed Instant is discarded. The call only rejects a malformed timestamp,
                // whose DateTimeParseException is a RuntimeException and reaches the catch.
                Instant.parse(updated);
            }
            return new PlanConnectionPool2(status, revisionNumber, fingerprint, focusPurpose);
        } catch (RuntimeException e) {
            ThrowHelpers.throwUndeclared();
            // Reached only if throwUndeclared returns instead of throwing.
            return null;
        }
    }

    public final String toString() {
        // Keeps field values out of logs and string output.
        return "FocusPurposeStatusDto[redacted]";
    }
}
