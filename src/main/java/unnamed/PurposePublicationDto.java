/*
 * Gson data object for a purpose publication, with every field read as a string through a custom
 * adapter. toPurposePublication validates and converts the fields into a PurposePublication. Both
 * timestamps must parse as ISO-8601 instants, with expiry strictly after the effective time. The
 * two retention modes must equal fixed values, and each text field passes a readability, URL or
 * SHA-256 check. A runtime failure in any step is reported to FailureHandler and yields null
 * instead of an exception, and toString hides all field values.
 */
package unnamed;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import com.obvato.android.focus.FocusStringAdapter;

import java.time.Instant;

public final class PurposePublicationDto {
    @JsonAdapter(FocusStringAdapter.class)
    @SerializedName("version")
    private String version;
    @JsonAdapter(FocusStringAdapter.class)
    @SerializedName("retentionVersion")
    private String retentionVersion;
    @JsonAdapter(FocusStringAdapter.class)
    @SerializedName("approvalReference")
    private String approvalReference;
    @JsonAdapter(FocusStringAdapter.class)
    @SerializedName("controllerName")
    private String controllerName;
    @JsonAdapter(FocusStringAdapter.class)
    @SerializedName("contact")
    private String contact;
    @JsonAdapter(FocusStringAdapter.class)
    @SerializedName("policyUrl")
    private String policyUrl;
    @JsonAdapter(FocusStringAdapter.class)
    @SerializedName("policySha256")
    private String policySha256;
    @JsonAdapter(FocusStringAdapter.class)
    @SerializedName("retentionUrl")
    private String retentionUrl;
    @JsonAdapter(FocusStringAdapter.class)
    @SerializedName("retentionSha256")
    private String retentionSha256;
    @JsonAdapter(FocusStringAdapter.class)
    @SerializedName("retentionMode")
    private String retentionMode;
    @JsonAdapter(FocusStringAdapter.class)
    @SerializedName("receiptRetentionMode")
    private String receiptRetentionMode;
    @JsonAdapter(FocusStringAdapter.class)
    @SerializedName("effectiveAt")
    private String effectiveAt;
    @JsonAdapter(FocusStringAdapter.class)
    @SerializedName("expiresAt")
    private String expiresAt;

    /**
     * Returns null rather than throwing a runtime exception for invalid data, so callers must
     * check the result.
     */
    public final PurposePublication toPurposePublication() {
        try {
            String effectiveAtValue = this.effectiveAt;
            if (effectiveAtValue == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // A malformed value makes Instant.parse throw DateTimeParseException, a
            // RuntimeException, so it is caught below.
            Instant effectiveAtInstant = Instant.parse(effectiveAtValue);
            String expiresAtValue = this.expiresAt;
            if (expiresAtValue == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            Instant expiresAtInstant = Instant.parse(expiresAtValue);
            // Equal timestamps fail as well, because expiry must be strictly later.
            if (!expiresAtInstant.isAfter(effectiveAtInstant)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Only these exact retention mode strings are accepted; any other value rejects the
            // object.
            if (!ValueChecks.nullSafeEquals(this.retentionMode, "UNTIL_EXPLICIT_DELETION")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (!ValueChecks.nullSafeEquals(this.receiptRetentionMode, "UNTIL_ACCOUNT_DEACTIVATION")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            String version = this.version;
            // version, retentionVersion and approvalReference use the required check, while
            // controllerName and contact use the optional variant.
            TextValidators.requireReadable(version);
            String retentionVersion = this.retentionVersion;
            TextValidators.requireReadable(retentionVersion);
            String approvalReference = this.approvalReference;
            TextValidators.requireReadable(approvalReference);
            String controllerName = this.controllerName;
            TextValidators.optionalReadable(controllerName);
            String contact = this.contact;
            TextValidators.optionalReadable(contact);
            String policyUrl = this.policyUrl;
            // Each linked document is checked as a URL and paired with a SHA-256 check of its hash
            // text.
            TextValidators.requireUrl(policyUrl);
            String policySha256 = this.policySha256;
            TextValidators.requireSha256(policySha256);
            String retentionUrl = this.retentionUrl;
            TextValidators.requireUrl(retentionUrl);
            String retentionSha256 = this.retentionSha256;
            TextValidators.requireSha256(retentionSha256);
            String retentionMode = this.retentionMode;
            if (retentionMode == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            String receiptRetentionMode = this.receiptRetentionMode;
            if (receiptRetentionMode == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // controllerName and contact are passed on as read, and the timestamps as the parsed
            // Instants.
            return new PurposePublication(version, retentionVersion, approvalReference, controllerName,
                    contact, policyUrl, policySha256, retentionUrl, retentionSha256, retentionMode,
                    receiptRetentionMode, effectiveAtInstant, expiresAtInstant);
        } catch (RuntimeException e) {
            FailureHandler.onFailure();
            return null;
        }
    }

    @Override
    public final String toString() {
        // Fixed text, so field contents never appear in the object's string form.
        return "FocusPurposePublicationDto[redacted]";
    }
}
