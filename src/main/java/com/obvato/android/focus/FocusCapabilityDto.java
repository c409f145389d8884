/*
 * Holds the capability payload decoded through the strict Boolean and String adapters, and
 * converts it into a FocusCapability. Decoding keeps whatever arrives, nulls included, and
 * validation happens only in domain(). domain() requires both flags and the purpose state, and
 * passes the two version strings through as they are, possibly null. toString hides every field
 * value.
 */
package com.obvato.android.focus;

import com.google.gson.annotations.JsonAdapter;
import unnamed.FocusCapability;
import unnamed.JsonField;
import unnamed.ConsentStatus;
import kotlin.ResultKt;

public final class FocusCapabilityDto {
    @JsonField("featureEnabled")
    @JsonAdapter(FocusBooleanAdapter.class)
    private final Boolean featureEnabled;
    @JsonField("storageAllowed")
    @JsonAdapter(FocusBooleanAdapter.class)
    private final Boolean storageAllowed;
    @JsonField("purposeState")
    @JsonAdapter(FocusStringAdapter.class)
    private final String purposeState;
    @JsonField("policyVersion")
    @JsonAdapter(FocusStringAdapter.class)
    private final String policyVersion;
    @JsonField("retentionPolicyVersion")
    @JsonAdapter(FocusStringAdapter.class)
    private final String retentionPolicyVersion;

    public FocusCapabilityDto(final Boolean featureEnabled, final Boolean storageAllowed, final String purposeState, final String policyVersion, final String retentionPolicyVersion) {
        this.featureEnabled = featureEnabled;
        this.storageAllowed = storageAllowed;
        this.purposeState = purposeState;
        this.policyVersion = policyVersion;
        this.retentionPolicyVersion = retentionPolicyVersion;
    }

    public final Boolean getFeatureEnabled() {
        return this.featureEnabled;
    }

    public final Boolean getStorageAllowed() {
        return this.storageAllowed;
    }

    public final String getPurposeState() {
        return this.purposeState;
    }

    public final String getPolicyVersion() {
        return this.policyVersion;
    }

    public final String getRetentionPolicyVersion() {
        return this.retentionPolicyVersion;
    }

    @Override
    public String toString() {
        // Field values are left out, so logging an instance exposes none of them.
        return "FocusCapabilityDto[redacted]";
    }

    // 任一必填字段缺失或无效时返回 null
    public final FocusCapability domain() {
        try {
            // Checks run in field order, so the first missing value among featureEnabled,
            // storageAllowed and purposeState ends the conversion.
            final Boolean featureEnabled = this.featureEnabled;
            if (featureEnabled == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            final boolean featureEnabledValue = featureEnabled.booleanValue();
            final Boolean storageAllowed = this.storageAllowed;
            if (storageAllowed == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            final boolean storageAllowedValue = storageAllowed.booleanValue();
            final String purposeState = this.purposeState;
            if (purposeState == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // valueOf is case-sensitive and throws IllegalArgumentException for any name that
            // differs from every ConsentStatus constant, even only in letter case; the catch below
            // handles that the same way as a missing field.
            final ConsentStatus status = ConsentStatus.valueOf(purposeState);
            return new FocusCapability(featureEnabledValue, storageAllowedValue, status, this.policyVersion, this.retentionPolicyVersion);
        } catch (RuntimeException e) {
            // Every RuntimeException, whether from a null check or from valueOf, is caught here,
            // so callers get null and no reason for the failure.
            ResultKt.createFailure(e);
            return null;
        }
    }
}
