/*
 * Immutable paragraph-level style used as an AnnotatedString annotation, holding nine fields. The
 * constructor rejects a negative line height unless it is the unspecified value. Merge hands all
 * combining to ParagraphStyleFactory. Equals and hashCode cover the same nine fields, and
 * lineHeight is compared through PackedTextUnit rather than as a raw long.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

public final class ParagraphStyle implements AnnotatedString.Annotation {
    public final int hyphens;
    public final int lineBreak;
    public final LineHeightStyle lineHeightStyle;
    /**
     * Packed value: its float is read with PackedTextUnit.value and compared with
     * PackedTextUnit.equal.
     */
    public final long lineHeight;
    public final PlatformParagraphStyle platformStyle;
    public final int textAlign;
    public final int textDirection;
    public final TextIndent textIndent;
    public final TextMotion textMotion;

    public ParagraphStyle(int textAlign, int textDirection, long lineHeight, TextIndent textIndent, PlatformParagraphStyle platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
        // An unspecified line height skips the sign check entirely, so it is always accepted.
        if (PackedTextUnit.equal(this.lineHeight, PackedTextUnit.UNSPECIFIED)) {
            return;
        }
        // a NaN value fails this check as well
        if (PackedTextUnit.value(this.lineHeight) >= 0.0f) {
            return;
        }
        // Reached only for negative values; for example, a line height of -2.0 fails with
        // "lineHeight can't be negative (-2.0)".
        TextPreconditions.throwIllegalState("lineHeight can't be negative (" + PackedTextUnit.value(this.lineHeight) + ')');
    }

    public final ParagraphStyle merge(ParagraphStyle paragraphStyle) {
        // A null argument returns this same instance. Otherwise the factory gets this style plus
        // every field of the argument, so how unset fields in the argument are resolved is decided
        // by ParagraphStyleFactory.create.
        return paragraphStyle == null ? this : ParagraphStyleFactory.create(this, paragraphStyle.textAlign, paragraphStyle.textDirection, paragraphStyle.lineHeight, paragraphStyle.textIndent, paragraphStyle.platformStyle, paragraphStyle.lineHeightStyle, paragraphStyle.lineBreak, paragraphStyle.hyphens, paragraphStyle.textMotion);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParagraphStyle)) {
            return false;
        }
        ParagraphStyle paragraphStyle = (ParagraphStyle) other;
        // Object fields go through nullSafeEquals, so two nulls count as equal. The int fields use
        // ==, and lineHeight goes through PackedTextUnit.equal.
        return this.textAlign == paragraphStyle.textAlign && this.textDirection == paragraphStyle.textDirection && PackedTextUnit.equal(this.lineHeight, paragraphStyle.lineHeight) && Objects2.nullSafeEquals(this.textIndent, paragraphStyle.textIndent) && Objects2.nullSafeEquals(this.platformStyle, paragraphStyle.platformStyle) && Objects2.nullSafeEquals(this.lineHeightStyle, paragraphStyle.lineHeightStyle) && this.lineBreak == paragraphStyle.lineBreak && this.hyphens == paragraphStyle.hyphens && Objects2.nullSafeEquals(this.textMotion, paragraphStyle.textMotion);
    }

    @Override
    public final int hashCode() {
        // Folds in the same nine fields as equals, keeping equal styles hashing equal. Each
        // explicit step adds a field's hash (0 for null) and multiplies by 31. The last field,
        // textMotion, is added without the final multiply.
        int hash = Integer.hashCode(this.textAlign) * 31;
        hash = CodeHelpers.hashStep(this.textDirection, hash, 31);
        hash = TextHelpers.hashStep(hash, 31, this.lineHeight);
        hash = (hash + (this.textIndent != null ? this.textIndent.hashCode() : 0)) * 31;
        hash = (hash + (this.platformStyle != null ? this.platformStyle.hashCode() : 0)) * 31;
        hash = (hash + (this.lineHeightStyle != null ? this.lineHeightStyle.hashCode() : 0)) * 31;
        hash = CodeHelpers.hashStep(this.lineBreak, hash, 31);
        hash = CodeHelpers.hashStep(this.hyphens, hash, 31);
        return hash + (this.textMotion != null ? this.textMotion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The int-coded fields are printed through their describe helpers rather than as raw
        // numbers.
        return "ParagraphStyle(textAlign=" + TextAligns.describeAlign(this.textAlign) + ", textDirection=" + TextDirections.describe(this.textDirection) + ", lineHeight=" + PackedTextUnit.describe(this.lineHeight) + ", textIndent=" + this.textIndent + ", platformStyle=" + this.platformStyle + ", lineHeightStyle=" + this.lineHeightStyle + ", lineBreak=" + ((Object) LineBreaks.describe(this.lineBreak)) + ", hyphens=" + ((Object) HyphenModes.describe(this.hyphens)) + ", textMotion=" + this.textMotion + ')';
    }
}
