/*
 * Inserts a date pattern's delimiter into typed text at the positions it holds in the pattern, at
 * most twice.
 */
package unnamed;

public final class DelimiterInserter {
    public final int firstIndex;
    public final int lastIndex;
    public final String delimiter;

    public DelimiterInserter(DateInputFormat dateInputFormat) {
        this.firstIndex = StringSearch.indexOf(dateInputFormat.pattern, dateInputFormat.delimiter, 0, 6);
        this.lastIndex = StringSearch.lastIndexOf(dateInputFormat.pattern, dateInputFormat.delimiter, 0, 6);
        this.delimiter = String.valueOf(dateInputFormat.delimiter);
    }

    public final void insertDelimiters(TextState textState) {
        int first = this.firstIndex;
        TextBuffer buffer = textState.text;
        boolean firstInRange = first >= 0 && first <= buffer.length();
        String str = this.delimiter;
        if (firstInRange) {
            textState.replace(first, first, str);
        }
        // The last index already counts the first delimiter, so it is inserted second: with
        // indices 2 and 5, 12345678 becomes 12/345678, then 12/34/5678.
        int last = this.lastIndex;
        if (last > first) {
            if (last >= 0 && last <= buffer.length()) {
                textState.replace(last, last, str);
            }
        }
    }
}
