package unnamed;

/**
 * An author the user blocked (CommunityApi.getMyBlocks). No file reads or builds any of its members, so it holds none (Gson
 * reads an answer's object as it and writes it as {}).
 */
public final class BlockedAuthor {
}
