/*
 * Seven constants; their declaration order sets their ordinal values.
 */
package unnamed;

public enum HomeDestination {
    LIST,
    DETAIL,
    REMEMBER,
    CHANGE,
    LINK,
    PROFILE_USE,
    CANDIDATE;
}
