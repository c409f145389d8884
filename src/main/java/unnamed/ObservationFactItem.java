/*
 * Holds one observation's identifiers, labels, access level and restriction notes in final fields,
 * and formats them into display strings. Equality and hashing cover all fourteen fields, while
 * toString reveals none of them.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ObservationFactItem {
    public final String factId;
    public final String title;
    public final BodySide kind;
    public final String subject;
    public final String provider;
    public final String observationCode;
    public final String unit;
    public final String accessLevel;
    public final List<String> restrictions;
    public final String category;
    public final String detail;
    public final String date;
    public final String label;
    public final String value;

    /**
     * Stores every argument as given; the restrictions list is kept by reference, not copied.
     */
    public ObservationFactItem(String factId, String title, BodySide kind, String subject, String provider,
                               String observationCode, String unit, String accessLevel, List<String> restrictions,
                               String category, String detail, String date, String label,
                               String value) {
        this.factId = factId;
        this.title = title;
        this.kind = kind;
        this.subject = subject;
        this.provider = provider;
        this.observationCode = observationCode;
        this.unit = unit;
        this.accessLevel = accessLevel;
        this.restrictions = restrictions;
        this.category = category;
        this.detail = detail;
        this.date = date;
        this.label = label;
        this.value = value;
    }

    /**
     * Builds the trailing note: a fixed parenthesised prefix only when accessLevel is exactly
     * LIMITED, then, if restrictions is not empty, its entries joined with a full-width semicolon
     * inside a parenthesised note. With a different level and no restrictions the result is the
     * empty string.
     */
    public final String restrictionText() {
        String prefix = this.accessLevel.equals("LIMITED") ? "（仅供参考）" : "";
        Collection<String> list = this.restrictions;
        return prefix.concat(!list.isEmpty()
                ? StringConcat.concat("（记录限制：", CollectionOps.joinToString(list, "；", null, null, null, 62), "）") : "");
    }

    /**
     * Joins category, detail and date with a middle-dot separator in that order.
     */
    public final String summaryLine() {
        String date = this.date;
        return StringConcat.concat(this.category, " · ", this.detail, " · ", date);
    }

    /**
     * Composes summaryLine, then a full-width bar, the label, a full-width colon and the value,
     * and finally the restriction note, so the note always comes last.
     */
    public final String displayTitle() {
        String titleBase = summaryLine();
        String restriction = restrictionText();
        return JsonBuilder.builderOf(titleBase, "｜", this.label, "：", this.value).append(restriction).toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObservationFactItem)) {
            return false;
        }
        ObservationFactItem observationFactItem = (ObservationFactItem) other;
        // detail is the one field compared through Objects2.nullSafeEquals; kind is compared by
        // reference, and every other field with equals.
        return this.factId.equals(observationFactItem.factId) && this.title.equals(observationFactItem.title) && this.kind == observationFactItem.kind && this.subject.equals(observationFactItem.subject) && this.provider.equals(observationFactItem.provider) && this.observationCode.equals(observationFactItem.observationCode) && this.unit.equals(observationFactItem.unit) && this.accessLevel.equals(observationFactItem.accessLevel) && this.restrictions.equals(observationFactItem.restrictions) && this.category.equals(observationFactItem.category) && Objects2.nullSafeEquals(this.detail, observationFactItem.detail) && this.date.equals(observationFactItem.date) && this.label.equals(observationFactItem.label) && this.value.equals(observationFactItem.value);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 through HashCodes.mix;
        // restrictions goes through JsonBuilder.mixHash, and value is added last.
        int result = HashCodes.mix(this.factId.hashCode() * 31, 31, this.title);
        int result2 = HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(JsonBuilder.mixHash(HashCodes.mix(HashCodes.mix(
                HashCodes.mix(HashCodes.mix(HashCodes.mix((this.kind.hashCode() + result) * 31, 31, this.subject), 31,
                        this.provider), 31, this.observationCode), 31, this.unit), 31, this.accessLevel), 31,
                this.restrictions), 31, this.category), 31, this.detail), 31, this.date), 31, this.label);
        return this.value.hashCode() + result2;
    }

    @Override
    public final String toString() {
        // Returns a constant, so no field value appears when the object is logged or converted to
        // a string.
        return "ObservationFactItem[redacted]";
    }
}
