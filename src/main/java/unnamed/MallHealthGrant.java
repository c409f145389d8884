/*
 * Record of a health-data grant, with twelve @nd8-annotated fields covering identity, revision,
 * state, profile inclusion, selected evidence, versions, consent and timestamps. Five getters
 * expose part of it. equals and hashCode cover every field, and toString returns fixed text so no
 * field value appears in string output.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MallHealthGrant {
    @nd8("id")
    private String grantId;
    @nd8("revision")
    private long revision;
    @nd8("state")
    private String state;
    @nd8("includeProfile")
    private boolean includeProfile;
    @nd8("profileVersion")
    private int profileVersion;
    @nd8("selectedEvidence")
    private List<MallAssistantEvidenceRef> selectedEvidence;
    @nd8("versions")
    private AssistantVersions versions;
    @nd8("noticeVersion")
    private String noticeVersion;
    @nd8("externalProcessingConsent")
    private boolean externalProcessingConsent;
    @nd8("externalRecipient")
    private String externalRecipient;
    @nd8("createdAt")
    private String createdAt;
    @nd8("revokedAt")
    private String revokedAt;

    /**
     * Only grantId, includeProfile, revision, selectedEvidence and state have getters; the other
     * fields are read only by equals and hashCode inside this class.
     */
    public final String getGrantId() {
        return this.grantId;
    }

    public final boolean getIncludeProfile() {
        return this.includeProfile;
    }

    public final long getRevision() {
        return this.revision;
    }

    /**
     * Returns the stored list itself as a raw List, so callers and this object share it.
     */
    public final List getSelectedEvidence() {
        return this.selectedEvidence;
    }

    public final String getState() {
        return this.state;
    }

    @Override
    public final boolean equals(Object p4) {
        if (this == p4) {
            return true;
        }
        if (!(p4 instanceof MallHealthGrant)) {
            return false;
        }
        MallHealthGrant other = (MallHealthGrant) p4;
        // Fields are compared in declaration order and the first mismatch returns false; object
        // fields go through Intrinsics.areEqual, so two nulls count as equal.
        if (!Intrinsics.areEqual(this.grantId, other.grantId)) {
            return false;
        }
        if (this.revision != other.revision) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, other.state)) {
            return false;
        }
        if (this.includeProfile != other.includeProfile) {
            return false;
        }
        if (this.profileVersion != other.profileVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedEvidence, other.selectedEvidence)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.versions, other.versions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.noticeVersion, other.noticeVersion)) {
            return false;
        }
        if (this.externalProcessingConsent != other.externalProcessingConsent) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalRecipient, other.externalRecipient)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, other.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.revokedAt, other.revokedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 between steps; grantId
        // and versions are dereferenced directly, so a null in either throws NullPointerException
        // here.
        int head = HashUtils.mixBoolean(HashUtils.mixString(HashUtil.mixLong(this.grantId.hashCode() * 31, 31, this.revision), 31, this.state), 31, this.includeProfile);
        int withEvidence = HashUtil.mixObject(TextUtils4.hashCombine(this.profileVersion, head, 31), 31, this.selectedEvidence);
        int withConsent = HashUtils.mixBoolean(HashUtils.mixString((this.versions.hashCode() + withEvidence) * 31, 31, this.noticeVersion), 31, this.externalProcessingConsent);
        String externalRecipient = this.externalRecipient;
        // externalRecipient and revokedAt are null-guarded inline and add 0 when null; the other
        // strings go through HashUtils.mixString.
        int withCreated = HashUtils.mixString((withConsent + (externalRecipient == null ? 0 : externalRecipient.hashCode())) * 31, 31, this.createdAt);
        String revokedAt = this.revokedAt;
        return withCreated + (revokedAt != null ? revokedAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MallHealthGrant[redacted]";
    }
}
