package unnamed;

/**
 * The body of CommunityApi.createComment. No file reads or builds any of its members, so it holds none (Gson
 * reads an answer's object as it and writes it as {}).
 */
public final class CommentCreate {
}
