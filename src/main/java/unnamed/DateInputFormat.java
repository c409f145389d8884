/*
 * Immutable date input format holding a pattern with delimiters, its delimiter char and the same
 * pattern with the delimiter removed. Equality and hashing use only the pattern and the delimiter,
 * since the digits-only form is derived from them.
 */
package unnamed;

public final class DateInputFormat {
    public final char delimiter;
    public final String digitsPattern;
    public final String pattern;

    public DateInputFormat(String pattern, char delimiter) {
        this.pattern = pattern;
        this.delimiter = delimiter;
        // The delimiter is replaced by an empty string; for example, "MM/yy" with '/' gives
        // "MMyy".
        this.digitsPattern = StringExtensionsKt.replace(pattern, String.valueOf(delimiter), "");
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DateInputFormat) {
                DateInputFormat dateInputFormat = (DateInputFormat) obj;
                if (this.pattern.equals(dateInputFormat.pattern) && this.delimiter == dateInputFormat.delimiter) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // A 31-based combination that matches equals: the pattern's hash times 31, plus the
        // delimiter's hash.
        return Character.hashCode(this.delimiter) + (this.pattern.hashCode() * 31);
    }

    public final String toString() {
        return "DateInputFormat(patternWithDelimiters=" + this.pattern + ", delimiter=" + this.delimiter + ")";
    }
}
