package unnamed;

/** What a community report, appeal or evidence is about: the one kind the code names. */
public enum CommunityTargetType {
    POST
}
