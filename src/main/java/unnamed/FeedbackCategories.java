/*
 * Builds once, at class load, a fixed insertion-ordered map of five feedback category keys.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class FeedbackCategories {
    public static final LinkedHashMap categories = MapUtils.of(new Pair2("", ""), new Pair2("SUGGESTION", ""), new Pair2("EXPERIENCE", ""), new Pair2("OTHER", ""), new Pair2("AI_CONTENT", ""));
}
