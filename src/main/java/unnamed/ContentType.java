package unnamed;

/** What a community search looks for: the kinds the directory's search tabs name. */
public enum ContentType {
    POSTS,
    TOPICS,
    PRODUCT
}
