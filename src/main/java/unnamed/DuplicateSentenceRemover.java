/*
 * Removes repeated sentences from a text, where a sentence is a run ending in 。, ！ or ？. Only the
 * first copy of each sentence is kept, and any text after the last such ending is appended
 * unchanged.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class DuplicateSentenceRemover {
    public static final RegexWrapper SENTENCE_PATTERN = new RegexWrapper("[^。！？]*[。！？]+");

    public static final String dedupeSentences(String answer) {
        StringBuilder sb = new StringBuilder();
        Set seen = new LinkedHashSet();
        int lastEnd = 0;
        IndexHolder2 it = new IndexHolder2(RegexWrapper.findAll(SENTENCE_PATTERN, answer));
        while (it.hasNext()) {
            RegexMatch match = (RegexMatch) it.next();
            String normalized = Strings.trim(match.value()).toString();
            // Duplicates are detected on the trimmed text, so copies that differ only in
            // surrounding whitespace count as repeats, but the untrimmed match is what gets
            // appended.
            if (seen.add(normalized)) {
                sb.append(match.value());
            }
            // The range end is treated as inclusive, so plus one is where the unmatched tail
            // starts. With no matches it stays 0 and the whole answer is kept.
            lastEnd = match.getRange().end + 1;
        }
        sb.append(answer, lastEnd, answer.length());
        return Strings.trim(sb.toString()).toString();
    }
}
