/*
 * Immutable paragraph setting pairing a font-padding flag with an emoji support match code;
 * DEFAULT and the no-argument constructor both give padding off and code 0, and equality covers
 * both fields.
 */
package unnamed;

public final class PlatformParagraphStyle {
    public static final PlatformParagraphStyle DEFAULT = new PlatformParagraphStyle(0, false);
    public final boolean includeFontPadding;
    public final int emojiSupportMatch;

    public PlatformParagraphStyle() {
        this.includeFontPadding = false;
        this.emojiSupportMatch = 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformParagraphStyle)) {
            return false;
        }
        PlatformParagraphStyle platformParagraphStyle = (PlatformParagraphStyle) obj;
        return this.includeFontPadding == platformParagraphStyle.includeFontPadding && this.emojiSupportMatch == platformParagraphStyle.emojiSupportMatch;
    }

    public final int hashCode() {
        // The hash is 31 times the flag's hash plus the code's hash; padding false with code 0
        // gives 1237 * 31 + 0 = 38347.
        return Integer.hashCode(this.emojiSupportMatch) + (Boolean.hashCode(this.includeFontPadding) * 31);
    }

    public final String toString() {
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + EmojiSupportMatch.a(this.emojiSupportMatch) + ")";
    }

    /**
     * Takes the code first and the flag second, the reverse of the field declaration order.
     */
    public PlatformParagraphStyle(int i, boolean z) {
        this.includeFontPadding = z;
        this.emojiSupportMatch = i;
    }
}
