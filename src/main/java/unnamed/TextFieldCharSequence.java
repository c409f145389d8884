/*
 * Immutable text-field value: a CharSequence that delegates character access to its text. It also
 * carries a packed selection, an optional composition range, an optional annotation paired with a
 * range, span styles and a paragraph style. Each range goes through coerceRange with the text
 * length at construction, and equality compares all of these plus the text's characters.
 */
package unnamed;

import java.util.List;

public final class TextFieldCharSequence implements CharSequence {
    public final CharSequence text;
    public final long selection;
    public final TextRange composition;
    public final Pair2 annotations;
    public final List spanStyles;
    public final ParagraphStyle2 paragraphStyle;

    /**
     * Bits of i turn arguments to null: 4 the composition, 8 the annotation pair, 16 the span
     * styles, 64 the paragraph style. E.g. i = 12 drops the first two.
     */
    public TextFieldCharSequence(CharSequence charSequence, long j, TextRange textRange, Pair2 pair2, List list, List list2, ParagraphStyle2 paragraphStyle2, int i) {
        if ((i & 4) != 0) {
            textRange = null;
        }
        if ((i & 8) != 0) {
            pair2 = null;
        }
        this.spanStyles = (i & 16) != 0 ? null : list;
        this.paragraphStyle = (i & 64) != 0 ? null : paragraphStyle2;
        // Unwraps a nested instance so wrappers never stack. The ranges still use the argument's
        // length, which is the same text.
        this.text = charSequence instanceof TextFieldCharSequence ? ((TextFieldCharSequence) charSequence).text : charSequence;
        this.selection = ChannelScreensKt.coerceRange(charSequence.length(), j);
        this.composition = textRange != null ? new TextRange(ChannelScreensKt.coerceRange(charSequence.length(), textRange.packed)) : null;
        // Keeps the pair's first element and replaces its range with the coerced one.
        this.annotations = pair2 != null ? new Pair2(pair2.first, new TextRange(ChannelScreensKt.coerceRange(charSequence.length(), ((TextRange) pair2.second).packed))) : null;
    }

    @Override
    public final char charAt(int i) {
        return this.text.charAt(i);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because of the exact-class check, a String with the same characters is not equal.
        if (o == null || o.getClass() != TextFieldCharSequence.class) {
            return false;
        }
        TextFieldCharSequence other = (TextFieldCharSequence) o;
        // Text is compared by characters through contentEquals2, since CharSequence
        // implementations need not define equals by content.
        if (!TextRange.selectionEquals(this.selection, other.selection) || !Objects2.nullSafeEquals(this.composition, other.composition) || !Objects2.nullSafeEquals(this.annotations, other.annotations) || !Objects2.nullSafeEquals(this.spanStyles, other.spanStyles) || !StringExtensionsKt.contentEquals2(this.text, other.text) || !Objects2.nullSafeEquals(this.paragraphStyle, other.paragraphStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int j = this.text.hashCode() * 31;
        int i = TextRange.companionMarker;
        int selectionHash = HashUtil.combine(j, 31, this.selection);
        TextRange range = this.composition;
        int hashCode = (selectionHash + (range != null ? Long.hashCode(range.packed) : 0)) * 31;
        Pair2 annotations = this.annotations;
        int hashCode2 = (hashCode + (annotations != null ? annotations.hashCode() : 0)) * 31;
        List list = this.spanStyles;
        int hashCode3 = (hashCode2 + (list != null ? list.hashCode() : 0)) * 31;
        ParagraphStyle2 paragraphStyle2 = this.paragraphStyle;
        return hashCode3 + (paragraphStyle2 != null ? paragraphStyle2.hashCode() : 0);
    }

    @Override
    public final int length() {
        return this.text.length();
    }

    @Override
    public final CharSequence subSequence(int i, int i2) {
        return this.text.subSequence(i, i2);
    }

    @Override
    public final String toString() {
        return this.text.toString();
    }
}
