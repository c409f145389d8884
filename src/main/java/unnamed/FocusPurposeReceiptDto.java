/*
 * Holds a purpose receipt as read from annotated serialized fields, and turns it into a GrantSpec
 * only when every check passes. toReceipt first validates state, action, deletion scope and the
 * action-specific publication data. It then requires and converts the identifier, revisions and
 * timestamp. Any RuntimeException along the way is recorded and yields null instead of
 * propagating.
 */
package unnamed;

import com.obvato.android.focus.FocusLongAdapter;
import com.obvato.android.focus.FocusStringAdapter;

import java.time.Instant;

public final class FocusPurposeReceiptDto {
    @FieldAdapter(FocusStringAdapter.class)
    @FieldName("operationId")
    private String operationId;
    @FieldAdapter(FocusStringAdapter.class)
    @FieldName("action")
    private String action;
    @FieldAdapter(FocusStringAdapter.class)
    @FieldName("state")
    private String state;
    @FieldAdapter(FocusLongAdapter.class)
    @FieldName("appliedRevision")
    private Long appliedRevision;
    @FieldAdapter(FocusLongAdapter.class)
    @FieldName("focusRevision")
    private Long focusRevision;
    @FieldAdapter(FocusStringAdapter.class)
    @FieldName("appliedAt")
    private String appliedAt;
    @FieldAdapter(FocusStringAdapter.class)
    @FieldName("deletionScope")
    private String deletionScope;
    @FieldAdapter(FocusStringAdapter.class)
    @FieldName("acceptedFingerprint")
    private String acceptedFingerprint;
    /**
     * Unlike the other fields it has no adapter annotation, only a field name.
     */
    @FieldName("acceptedPublication")
    private PurposePublicationDto acceptedPublication;

    public final GrantSpec toReceipt() {
        String publicationFingerprint;
        try {
            // Accepted only when state is exactly APPLIED and action is GRANT or WITHDRAW. A null
            // state or action fails here.
            if (!Objects2.nullSafeEquals(state, "APPLIED") || !IterableHelpers.contains((Iterable) ArrayHelpers.toSet(new String[] {
                    "GRANT", "WITHDRAW"}), action)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // A null deletion scope fails as well, since only the exact value NONE passes.
            if (!Objects2.nullSafeEquals(deletionScope, "NONE")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (acceptedFingerprint != null) {
                OffsetModifier3.validate(acceptedFingerprint);
                publicationFingerprint = acceptedFingerprint;
            } else {
                publicationFingerprint = null;
            }
            // GRANT needs both a publication and a fingerprint. The publication is converted but
            // the result is not kept, so only an exception from the conversion affects the
            // outcome. WITHDRAW must carry neither.
            if (Objects2.nullSafeEquals(action, "GRANT")) {
                PurposePublicationDto publicationDto = acceptedPublication;
                if (publicationDto == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                if (publicationFingerprint == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                publicationDto.toPurposePublication();
            } else {
                if (publicationFingerprint != null || acceptedPublication != null) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            if (operationId == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            String operation = WindowInsetsController2.normalize(operationId);
            if (action == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            String requestedAction = action;
            Long revision = appliedRevision;
            if (revision == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // The applied revision must be at least 1, while focusRevision may be 0. focusRevision
            // is only checked and does not reach the GrantSpec.
            if (revision <= 0L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            long revisionValue = revision;
            if (focusRevision == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            if (focusRevision < 0L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (appliedAt == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // Instant.parse expects ISO-8601 instant text. A parse failure throws
            // DateTimeParseException, which is a RuntimeException, so it lands in the catch below.
            Instant appliedTime = Instant.parse(appliedAt);
            return new GrantSpec(operation, requestedAction, revisionValue, appliedTime, publicationFingerprint);
        } catch (RuntimeException ignored) {
            FailureLog.record();
            return null;
        }
    }

    @Override
    public final String toString() {
        return "FocusPurposeReceiptDto[redacted]";
    }
}
