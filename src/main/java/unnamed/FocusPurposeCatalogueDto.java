/*
 * Wire-format record for a purpose catalogue entry, checked and converted to a DecoderState by
 * toFocusPurpose. Three string fields are read through FocusStringAdapter, and the publication is
 * a nested DTO converted by its own toPublication.
 */
package unnamed;

import com.obvato.android.focus.FocusStringAdapter;

public final class FocusPurposeCatalogueDto {

    @UseAdapter(FocusStringAdapter.class)
    @WireName("purpose")
    private String purpose;

    @UseAdapter(FocusStringAdapter.class)
    @WireName("availability")
    private String availability;

    @UseAdapter(FocusStringAdapter.class)
    @WireName("fingerprint")
    private String fingerprint;

    @WireName("publication")
    private PurposePublicationDto publication;

    public final DecoderState toFocusPurpose() {
        try {
            // Only the FOCUS_PERSONALIZATION purpose is accepted; any other value throws and ends
            // in the catch below, which yields null.
            if (!LangUtils.areEqual(this.purpose, "FOCUS_PERSONALIZATION")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (!CollectionHelpers.contains((Iterable) ArrayHelpers.toCollection(new String[]{"AVAILABLE", "UNAVAILABLE"}), availability)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // AVAILABLE needs both a fingerprint and a publication; a missing publication throws
            // here and the catch turns that into a null result.
            if (LangUtils.areEqual(availability, "AVAILABLE")) {
                Object companion = DecoderState.Companion;
                String fingerprint = this.fingerprint;
                NullChecks.check(fingerprint);
                PurposePublicationDto publication = this.publication;
                if (publication == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                PurposePublication converted = publication.toPublication();
                return new DecoderState("AVAILABLE", fingerprint, converted, 17);
            }
            // An unavailable purpose must carry neither a fingerprint nor a publication
            if (this.fingerprint != null || this.publication != null) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            return new DecoderState("UNAVAILABLE", null, null, 17);
        } catch (RuntimeException e) {
            Diagnostics.onParseFailure();
            return null;
        }
    }

    @Override
    public final String toString() {
        // Returns fixed text, so field values never appear in toString output.
        return "FocusPurposeCatalogueDto[redacted]";
    }
}
