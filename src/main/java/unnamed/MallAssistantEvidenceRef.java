/*
 * Pairs a record id with a revision number, each field tagged with an @nd8 key equal to its name.
 * Only getters are shown. Equality and hashing cover both fields.
 */
package unnamed;

public final class MallAssistantEvidenceRef {
    @nd8("recordId")
    private String recordId;
    @nd8("revision")
    private long revision;

    public final String getRecordId() {
        return this.recordId;
    }

    public final long getRevision() {
        return this.revision;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MallAssistantEvidenceRef)) {
            return false;
        }
        MallAssistantEvidenceRef mallAssistantEvidenceRef = (MallAssistantEvidenceRef) o;
        // The same record id at two revisions counts as two different refs. Intrinsics.areEqual
        // tolerates a null recordId here.
        return Intrinsics.areEqual(this.recordId, mallAssistantEvidenceRef.recordId) && this.revision == mallAssistantEvidenceRef.revision;
    }

    @Override
    public int hashCode() {
        // Computed as recordId.hashCode() * 31 + Long.hashCode(revision). Unlike equals, this
        // throws if recordId is null.
        return Long.hashCode(this.revision) + (this.recordId.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "MallAssistantEvidenceRef(recordId=" + this.recordId + ", revision=" + this.revision + ")";
    }
}
