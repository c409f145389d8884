/*
 * Immutable JSON-mapped record for one community health figure: kind, label, value with unit,
 * period, source, model and explanation text. value, unit, modelLabel and explanation may be null,
 * while the constructor rejects null for label, periodLabel and sourceLabel. equals compares all
 * eight fields in declaration order and stops at the first difference, and hashCode folds the same
 * eight fields.
 */
package unnamed;

public final class CommunityHealthCard {

    @JsonField("kind")
    private final String kind;

    @JsonField("label")
    private final String label;

    @JsonField("value")
    private final String value;

    @JsonField("unit")
    private final String unit;

    @JsonField("periodLabel")
    private final String periodLabel;

    @JsonField("sourceLabel")
    private final String sourceLabel;

    @JsonField("modelLabel")
    private final String modelLabel;

    @JsonField("explanation")
    private final String explanation;

    /**
     * getClass on str2, str5 and str6 throws NullPointerException for a null label, periodLabel or
     * sourceLabel before any field is assigned.
     */
    public CommunityHealthCard(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8) {
        str2.getClass();
        str5.getClass();
        str6.getClass();
        this.kind = str;
        this.label = str2;
        this.value = str3;
        this.unit = str4;
        this.periodLabel = str5;
        this.sourceLabel = str6;
        this.modelLabel = str7;
        this.explanation = str8;
    }

    public final String getExplanation() {
        return this.explanation;
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getModelLabel() {
        return this.modelLabel;
    }

    public final String getPeriodLabel() {
        return this.periodLabel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityHealthCard)) {
            return false;
        }
        CommunityHealthCard communityHealthCard = (CommunityHealthCard) obj;
        if (!Intrinsics.areEqual(this.kind, communityHealthCard.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, communityHealthCard.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, communityHealthCard.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unit, communityHealthCard.unit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.periodLabel, communityHealthCard.periodLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceLabel, communityHealthCard.sourceLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelLabel, communityHealthCard.modelLabel)) {
            return false;
        }
        return Intrinsics.areEqual(this.explanation, communityHealthCard.explanation);
    }

    public final String getSourceLabel() {
        return this.sourceLabel;
    }

    public final String getUnit() {
        return this.unit;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain in field order. A null nullable field contributes 0 at its
        // step before the next multiply by 31.
        int i = HashUtils.addHash(this.kind.hashCode() * 31, 31, this.label);
        String str = this.value;
        int i5 = (i + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.unit;
        int i6 = HashUtils.addHash(HashUtils.addHash((i5 + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.periodLabel), 31, this.sourceLabel);
        String str3 = this.modelLabel;
        int i9 = (i6 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.explanation;
        return i9 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Returns a constant, so no field value appears in the string form.
        return "CommunityHealthCard[redacted]";
    }

    /**
     * Fills the required strings with "" and the optional ones with null, so the delegated
     * constructor's null checks pass.
     */
    public CommunityHealthCard() {
        this("", "", null, null, "", "", null, null);
    }
}
