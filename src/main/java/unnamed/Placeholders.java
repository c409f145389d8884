/*
 * Holds one shared RegexWrapper constant, EMPTY_TAG, for reuse.
 */
package unnamed;

public abstract class Placeholders {
    public static final RegexWrapper EMPTY_TAG = new RegexWrapper("");
}
