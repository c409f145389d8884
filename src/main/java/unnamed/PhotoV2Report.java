/*
 * Holds one photo report as fourteen final references, with value equality and a hash built field
 * by field in declaration order. The String fields, quality and error are compared null-safely.
 * The list fields are compared with their own equals, so those lists must not be null. toString
 * reveals only reportId.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PhotoV2Report {
    public final String reportId;
    public final String photoUrl;
    public final String mimeType;
    public final String checksum;
    public final ArrayList tags;
    public final ArrayList labels;
    public final ArrayList faces;
    public final PhotoV2ContextLink quality;
    public final ArrayList regions;
    public final ArrayList warnings;
    public final String status;
    public final PhotoV2RetestPlan error;
    public final List notes;
    public final ArrayList metadata;

    /**
     * Lists are stored as given, with no copy here, so later changes made by the caller show
     * through equals and hashCode.
     */
    public PhotoV2Report(String reportId, String photoUrl, String mimeType, String checksum,
                         ArrayList tags, ArrayList labels, ArrayList faces,
                         PhotoV2ContextLink quality, ArrayList regions, ArrayList warnings,
                         String status, PhotoV2RetestPlan error, List notes, ArrayList metadata) {
        this.reportId = reportId;
        this.photoUrl = photoUrl;
        this.mimeType = mimeType;
        this.checksum = checksum;
        this.tags = tags;
        this.labels = labels;
        this.faces = faces;
        this.quality = quality;
        this.regions = regions;
        this.warnings = warnings;
        this.status = status;
        this.error = error;
        this.notes = notes;
        this.metadata = metadata;
    }

    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise every field must match in order, and the first
        // mismatch returns false.
        if (this != other) {
            if (!(other instanceof PhotoV2Report)) return false;
            PhotoV2Report o = (PhotoV2Report) other;
            if (!Objects2.nullSafeEquals(this.reportId, o.reportId)) return false;
            if (!Objects2.nullSafeEquals(this.photoUrl, o.photoUrl)) return false;
            if (!Objects2.nullSafeEquals(this.mimeType, o.mimeType)) return false;
            if (!Objects2.nullSafeEquals(this.checksum, o.checksum)) return false;
            if (!this.tags.equals(o.tags)) return false;
            if (!this.labels.equals(o.labels)) return false;
            if (!this.faces.equals(o.faces)) return false;
            if (!Objects2.nullSafeEquals(this.quality, o.quality)) return false;
            if (!this.regions.equals(o.regions)) return false;
            if (!this.warnings.equals(o.warnings)) return false;
            if (!Objects2.nullSafeEquals(this.status, o.status)) return false;
            if (!Objects2.nullSafeEquals(this.error, o.error)) return false;
            if (!this.notes.equals(o.notes)) return false;
            if (!this.metadata.equals(o.metadata)) return false;
        }
        return true;
    }

    public final int hashCode() {
        // reportId.hashCode is called directly, so hashCode needs a non-null reportId even though
        // equals tolerates null there.
        int hash = this.reportId.hashCode() * 31;
        hash = HashUtils.combine(hash, 31, this.photoUrl);
        hash = HashUtils.combine(hash, 31, this.mimeType);
        hash = HashUtils.combine(hash, 31, this.checksum);
        hash = ListHashUtils.hashCombineList(this.tags, hash, 31);
        hash = ListHashUtils.hashCombineList(this.labels, hash, 31);
        hash = ListHashUtils.hashCombineList(this.faces, hash, 31);
        // Each step adds a field's hash and multiplies by 31, so a null quality contributes only
        // the multiplication.
        hash = ((hash + (this.quality == null ? 0 : this.quality.hashCode())) * 31);
        hash = ListHashUtils.hashCombineList(this.regions, hash, 31);
        hash = ListHashUtils.hashCombineList(this.warnings, hash, 31);
        hash = ((hash + (this.status == null ? 0 : this.status.hashCode())) * 31);
        hash = ((hash + (this.error == null ? 0 : this.error.hashCode())) * 31);
        hash = HashUtil.combineWith(hash, 31, this.notes);
        // metadata is added last with no multiply, which closes the 31-based chain.
        return hash + this.metadata.hashCode();
    }

    public final String toString() {
        // Only reportId reaches the string; every other field is replaced by fixed text, so none
        // of it appears in logs or debug output.
        return Strings.concat3("PhotoV2Report[", this.reportId, ", redacted]");
    }
}
