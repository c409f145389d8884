package unnamed

/**
 * One community notice of [CommunityRepository]'s feed (a COMMUNITY message of the notification
 * centre; the file called it CommunityPost, the name of the community's post model). The fields
 * keep the names the repository gives them: [nextCursor] holds the message's author,
 * [hasAttachment] whether it has a cover picture, [isProxy] the post its path opens
 * ("community/post/<id>") and [pathStorePost] the author page it opens ("community/author/<id>"),
 * each null when the path opens no such page.
 */
data class CommunityNotice(
    val id: String?,
    val title: String?,
    val nextCursor: String?,
    val hasAttachment: Boolean,
    val isProxy: String?,
    val pathStorePost: String?,
)
