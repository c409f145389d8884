/*
 * Presents the public chars array as a CharSequence, building Strings only for subsequences and
 * toString.
 */
package unnamed;

public final class CharArraySequence implements CharSequence {
    public char[] chars;
    public String cachedString;

    @Override
    public final char charAt(int index) {
        return this.chars[index];
    }

    @Override
    public final int length() {
        return this.chars.length;
    }

    @Override
    public final CharSequence subSequence(int start, int end) {
        String s = new String(this.chars, start, end - start);
        return s;
    }

    @Override
    public final String toString() {
        // Built once and then reused; it is never refreshed, so chars must not change after the
        // first call.
        if (this.cachedString == null) {
            this.cachedString = new String(this.chars);
        }

        String s = this.cachedString;
        return s;
    }
}
