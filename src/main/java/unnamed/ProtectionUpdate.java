package unnamed;

/**
 * The body of CommunityApi.updatePostProtection (DataRepository.fetchRecord sends it). No file reads or builds any of its members, so it holds none (Gson
 * reads an answer's object as it and writes it as {}).
 */
public final class ProtectionUpdate {
}
