/*
 * Immutable JSON-mapped record for one community health item: a kind, several display texts, a
 * list of facts and an optional action template key and version. The no-argument constructor gives
 * every field a default. Equality and hashing cover all thirteen fields. toString prints a fixed
 * redacted string, so string conversion never shows field contents.
 */
package unnamed;

import java.util.List;

public final class CommunityHealthProjection {

    @JsonField("schemaVersion")
    private final int schemaVersion;

    @JsonField("kind")
    private final TrackerEventType kind;

    @JsonField("title")
    private final String title;

    @JsonField("caption")
    private final String caption;

    /**
     * Nullable, like unitText and modelName; the constructor leaves these null, while title,
     * caption, dateText, coverageText and sourceText start as empty strings.
     */
    @JsonField("valueText")
    private final String valueText;

    @JsonField("unitText")
    private final String unitText;

    @JsonField("dateText")
    private final String dateText;

    @JsonField("coverageText")
    private final String coverageText;

    @JsonField("sourceText")
    private final String sourceText;

    @JsonField("modelName")
    private final String modelName;

    @JsonField("facts")
    private final List<CommunityHealthFact> facts;

    @JsonField("actionTemplateKey")
    private final String actionTemplateKey;

    @JsonField("actionTemplateVersion")
    private final Integer actionTemplateVersion;

    public CommunityHealthProjection() {
        // The byte widens to int, so this chains to the int constructor, whose parameter value is
        // never read.
        this((byte) 0);
    }

    public final String getCaption() {
        return this.caption;
    }

    public final String getCoverageText() {
        return this.coverageText;
    }

    public final String getDateText() {
        return this.dateText;
    }

    public final List getFacts() {
        return this.facts;
    }

    public final TrackerEventType getKind() {
        return this.kind;
    }

    public final String getModelName() {
        return this.modelName;
    }

    public final int getSchemaVersion() {
        return this.schemaVersion;
    }

    public final String getSourceText() {
        return this.sourceText;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUnitText() {
        return this.unitText;
    }

    public final String getValueText() {
        return this.valueText;
    }

    public CommunityHealthProjection(int i) {
        this.schemaVersion = 0;
        this.kind = null;
        this.title = "";
        this.caption = "";
        this.valueText = null;
        this.unitText = null;
        this.dateText = "";
        this.coverageText = "";
        this.sourceText = "";
        this.modelName = null;
        this.facts = EmptyList.a;
        this.actionTemplateKey = null;
        this.actionTemplateVersion = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityHealthProjection)) {
            return false;
        }
        CommunityHealthProjection communityHealthProjection = (CommunityHealthProjection) obj;
        // kind is compared with !=, by reference; every other field goes through
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this.schemaVersion != communityHealthProjection.schemaVersion || this.kind != communityHealthProjection.kind || !Intrinsics.areEqual(this.title, communityHealthProjection.title) || !Intrinsics.areEqual(this.caption, communityHealthProjection.caption) || !Intrinsics.areEqual(this.valueText, communityHealthProjection.valueText) || !Intrinsics.areEqual(this.unitText, communityHealthProjection.unitText) || !Intrinsics.areEqual(this.dateText, communityHealthProjection.dateText) || !Intrinsics.areEqual(this.coverageText, communityHealthProjection.coverageText) || !Intrinsics.areEqual(this.sourceText, communityHealthProjection.sourceText) || !Intrinsics.areEqual(this.modelName, communityHealthProjection.modelName) || !Intrinsics.areEqual(this.facts, communityHealthProjection.facts) || !Intrinsics.areEqual(this.actionTemplateKey, communityHealthProjection.actionTemplateKey) || !Intrinsics.areEqual(this.actionTemplateVersion, communityHealthProjection.actionTemplateVersion)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i;
        // Folds the fields in declaration order with the multiply-by-31 step. A null kind,
        // valueText, unitText, modelName, actionTemplateKey or actionTemplateVersion adds 0. The
        // strings and the facts list go to the helper calls with no null check in this method.
        int hashCode = Integer.hashCode(this.schemaVersion) * 31;
        TrackerEventType trackerEventType = this.kind;
        if (trackerEventType == null) {
            i = 0;
        } else {
            i = trackerEventType.hashCode();
        }
        int g = HashUtils.hashString(HashUtils.hashString((hashCode + i) * 31, 31, this.title), 31, this.caption);
        String str = this.valueText;
        int hashCode2 = (g + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.unitText;
        int g2 = HashUtils.hashString(HashUtils.hashString(HashUtils.hashString((hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.dateText), 31, this.coverageText), 31, this.sourceText);
        String str3 = this.modelName;
        int e = HashUtil.hashList((g2 + (str3 == null ? 0 : str3.hashCode())) * 31, 31, this.facts);
        String str4 = this.actionTemplateKey;
        int hashCode3 = (e + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num = this.actionTemplateVersion;
        return hashCode3 + (num != null ? num.hashCode() : 0);
    }

    public final String toString() {
        // Returns a constant, so no field value appears when the object is turned into a string.
        return "CommunityHealthProjection[redacted]";
    }
}
