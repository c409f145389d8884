package unnamed

/** How a session was signed in (kept with it by ArchiveStateStore). */
enum class AuthSource {
    SMS,
    PASSWORD,
    ONE_KEY,
}
