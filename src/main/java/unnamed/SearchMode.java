/*
 * Lists three search modes: search, vision and explanation.
 */
package unnamed;

public enum SearchMode {
    SEARCH,
    VISION,
    EXPLANATION,
}
