package unnamed

/** The in-app paths that messages open ("community/post/<id>", ...). */
object PathHelper {
    /**
     * The id after [prefix] in [path], or null when the path does not start with it or the rest is
     * not a name of [CommunityRepository.NAME_PATTERN] (NotificationCategoryMapper reads that
     * pattern where it calls this).
     */
    @JvmStatic
    fun afterPrefix(path: String?, prefix: String): String? {
        if (path == null || !path.startsWith(prefix)) {
            return null
        }
        val rest = path.substring(prefix.length)
        return if (CommunityRepository.NAME_PATTERN.matches(rest)) rest else null
    }
}
