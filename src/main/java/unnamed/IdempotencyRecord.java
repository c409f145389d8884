package unnamed;

/**
 * A community appeal or report as the server keeps it (CommunityApi's appeals and reports). No file reads or builds any of its members, so it holds none (Gson
 * reads an answer's object as it and writes it as {}).
 */
public final class IdempotencyRecord {
}
