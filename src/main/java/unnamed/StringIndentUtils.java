/*
 * Removes common indentation or a "|" margin from multi-line text. Both methods split the input
 * into lines, drop the first and last line when blank, rework every other line and join the
 * survivors into a StringBuilder sized to the input length. trimIndent first measures the leading
 * blank run of each non-blank line to pick the indent to remove; trimMargin needs no such pass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class StringIndentUtils extends SettingsExchange {
    public static String trimIndent(String input) {
        // Blank lines are excluded so they do not influence the indent that is chosen.
        List lines = Strings.lines(input);
        List filtered = new ArrayList();
        Iterator iterator = lines.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (!Strings.isBlankLine((String) element)) {
                filtered.add(element);
            }
        }
        List indents = new ArrayList(CollectionUtils.sizeHint(filtered));
        Iterator filterIterator = filtered.iterator();
        while (filterIterator.hasNext()) {
            Object lineObj = filterIterator.next();
            String line = (String) lineObj;
            int length = line.length();
            // Finds the index of the first non-blank character; an all-blank line would count as
            // its full length.
            int index = 0;
            while (true) {
                if (index < length) {
                    if (!OrderStatusUtils.isBlankChar(line.charAt(index))) {
                        break;
                    }
                    index++;
                } else {
                    index = -1;
                    break;
                }
            }
            if (index == -1) {
                index = line.length();
            }
            indents.add(Integer.valueOf(index));
        }
        // The indent removed is that of the first non-blank line, or 0 when every line is blank.
        // Example: the lines "", "    a", "      b", "" give indents [4, 6], so 4 is passed to
        // Strings.dropIndent for both inner lines.
        Integer firstIndent = (Integer) CollectionUtils.firstOrNull(indents);
        int minIndent = firstIndent != null ? firstIndent.intValue() : 0;
        int estimateLines = input.length();
        lines.size();
        int lastIndex = lines.size() - 1;
        List resultLines = new ArrayList();
        int i = 0;
        Iterator linesIterator = lines.iterator();
        while (linesIterator.hasNext()) {
            Object lineObj = linesIterator.next();
            int index = i + 1;
            // i goes negative only after wrapping past Integer.MAX_VALUE lines, and
            // CollectionUtils.throwIndexOverflow reports that case.
            if (i < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            String line = (String) lineObj;
            String trimmed;
            // A blank first or last line is dropped; blank lines in the middle stay and go through
            // dropIndent.
            if ((i == 0 || i == lastIndex) && Strings.isBlankLine(line)) {
                trimmed = null;
            } else {
                trimmed = Strings.dropIndent(minIndent, line);
            }
            if (trimmed != null) {
                resultLines.add(trimmed);
            }
            i = index;
        }
        StringBuilder sb = new StringBuilder(estimateLines);
        CollectionUtils.joinTo(resultLines, sb, null, 124);
        return sb.toString();
    }

    public static String trimMargin(String input) {
        // The margin is fixed to "|", and the non-blank check guards that prefix.
        boolean isBlank = Strings.isBlankLine("|");
        if (isBlank) {
            ArgumentChecks.failArgument("marginPrefix must be non-blank string.");
            return null;
        }
        List lines = Strings.lines(input);
        int estimateLines = input.length();
        lines.size();
        int lastIndex = lines.size() - 1;
        List resultLines = new ArrayList();
        int i = 0;
        Iterator linesIterator = lines.iterator();
        while (linesIterator.hasNext()) {
            Object lineObj = linesIterator.next();
            int index = i + 1;
            if (i < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            String line = (String) lineObj;
            String processed;
            if ((i == 0 || i == lastIndex) && Strings.isBlankLine(line)) {
                processed = null;
            } else {
                int indentLen = line.length();
                int actualIndent = 0;
                while (true) {
                    if (actualIndent < indentLen) {
                        if (!OrderStatusUtils.isBlankChar(line.charAt(actualIndent))) {
                            break;
                        }
                        actualIndent++;
                    } else {
                        // -1 marks an all-blank line, which then keeps its text unchanged.
                        actualIndent = -1;
                        break;
                    }
                }
                String afterMargin;
                // Example: "   |abc" has 3 leading blanks and a "|" at offset 3, so the result is
                // substring(4), "abc". A line without "|" after its blanks is kept whole, blanks
                // included.
                if (actualIndent != -1 && StringExtensionsKt.startsWith(actualIndent, line, "|", false)) {
                    afterMargin = line.substring("|".length() + actualIndent);
                } else {
                    afterMargin = null;
                }
                processed = afterMargin != null ? afterMargin : line;
            }
            if (processed != null) {
                resultLines.add(processed);
            }
            i = index;
        }
        StringBuilder sb = new StringBuilder(estimateLines);
        CollectionUtils.joinTo(resultLines, sb, null, 124);
        return sb.toString();
    }
}
