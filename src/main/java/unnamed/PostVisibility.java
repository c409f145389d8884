package unnamed;

/** Who sees a community post: the three audiences the composer and the validator name. */
public enum PostVisibility {
    PUBLIC,
    COMMUNITY_MEMBERS,
    ONLY_ME
}
