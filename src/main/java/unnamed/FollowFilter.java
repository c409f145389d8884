package unnamed;

/** The community feed's order (CommunityApi's sort): the three the feed's filter names. */
public enum FollowFilter {
    RECOMMENDED,
    FOLLOWING,
    ALL
}
