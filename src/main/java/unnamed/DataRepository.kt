/*
 * Runs every call on settings only after service.awaitReady(), then through dispatcher:
 * runSecondAttempt with store, which hands the request a token string, or executeWithRetry. Public
 * methods build requests with invoke, perform or dispatch and then check what comes back. Posts go
 * through RecordValidator.validate, and operations must echo the sent key and carry a state.
 * featureFlags picks the path in dispatch and supplies the second validate argument for the
 * methods that use dispatch.
 */
package unnamed

import com.obvato.android.network.ApiEnvelope

class DataRepository(
    val settings: CommunityApi,
    private val dispatcher: MultiModeHelper,
    private val service: Dispatcher,
    private val store: ReportCoroutine,
    private val featureFlags: FeatureFlags,
) {
    /**
     * With the flag off, no request is made and CommunityAccess(0) is returned, but the readiness
     * wait still happens first.
     */
    suspend fun checkAccess(): CommunityAccess {
        service.awaitReady()
        return if (featureFlags.isEnabled()) {
            invoke { settings.getAccess(it) }
        } else {
            CommunityAccess(0)
        }
    }

    /**
     * The value runSecondAttempt returns is dropped, so callers get Unit.
     */
    suspend fun runSuspended(block: suspend (String) -> ApiResponse<ApiEnvelope<Unit>>) {
        service.awaitReady()
        dispatcher.runSecondAttempt(store) { token -> block(token) }
    }

    suspend fun loadItem(id: String, update: CommunityAudienceUpdate, key: String): CommunityPost {
        val post = perform { settings.updatePostAudience(it, key, id, update) }
        // A fixed false is passed here, so this check does not follow the feature flag as
        // loadByKey's does.
        RecordValidator.validate(post, false)
        return post
    }

    suspend fun syncItems(id: String): CommunityPage<CommunityPost> {
        // Each item is cast to CommunityPost, so an item of any other type throws
        // ClassCastException before the page is returned.
        val page = invoke { settings.getMyPosts(it, id) }
        page.items.forEach { item ->
            RecordValidator.validate(item as CommunityPost, false)
        }
        return page
    }

    suspend fun getByName(operationKey: String): CommunityOperation {
        val operation = invoke { settings.getOperation(it, operationKey) }
        // check throws IllegalStateException when the answer is for a different key or has a null
        // state.
        check(operation.operationKey == operationKey && operation.state != null)
        return operation
    }

    suspend fun loadByKey(key: String): CommunityPost {
        val post = dispatch { prefix, bearer -> settings.getPost(prefix, bearer, key) }
        // The second argument is true exactly when the flag is off, which is when dispatch used
        // the public prefix with no token.
        RecordValidator.validate(post, !featureFlags.isEnabled())
        return post
    }

    suspend fun fetchRecord(id: String, update: ProtectionUpdate, key: String): CommunityPost {
        val post = perform { settings.updatePostProtection(it, key, id, update) }
        RecordValidator.validate(post, false)
        return post
    }

    suspend fun updateAll(request: suspend (String, String?) -> ApiResponse<ApiEnvelope<CommunityPage<CommunityPost>>>): CommunityPage<CommunityPost> {
        // The caller's lambda gets its prefix and bearer from dispatch, so it must handle both
        // paths.
        val page = dispatch(request)
        page.items.forEach { item ->
            RecordValidator.validate(item as CommunityPost, !featureFlags.isEnabled())
        }
        return page
    }

    /**
     * A request gets the path prefix and the Authorization value: signed in, "api/v1" and the
     * session's; else the public "api/v1/public" and none. A request lambda must accept a null
     * Authorization value.
     */
    suspend fun <T> dispatch(request: suspend (String, String?) -> ApiResponse<ApiEnvelope<T>>): T {
        service.awaitReady()
        // The feature flag selects which request path is used.
        val experimentEnabled = featureFlags.isEnabled()
        if (experimentEnabled) {
            return dispatcher.runSecondAttempt(store) { token -> request("api/v1", token) }
        } else {
            // No store is passed on this path, so no token is obtained.
            return dispatcher.executeWithRetry { request("api/v1/public", null) }
        }
    }

    suspend fun <T> invoke(
        block: suspend (String) -> ApiResponse<ApiEnvelope<T>>,
    ): T {
        service.awaitReady()
        // This is the same sequence as perform, and the block receives the token from
        // runSecondAttempt.
        return dispatcher.runSecondAttempt(store, block)
    }

    suspend fun sendMessage(query: String, request: ContentType, key: String): SearchResults {
        // length counts UTF-16 units, unlike the code-point limits in submitRequest. For example,
        // 100 ASCII characters pass, 101 fail, and "   " fails as blank.
        require(query.isNotBlank() && query.length <= 100)

        val result = dispatch { prefix, bearer -> settings.search(prefix, bearer, query, request, key) }
        result.page.items.forEach { post ->
            RecordValidator.validate(post as CommunityPost, !featureFlags.isEnabled())
        }
        return result
    }

    suspend fun submitRequest(post: CommunityPostCreate, operationKey: String): CommunityOperation {
        require(post.draftId.isNotBlank())
        // Duplicates are caught by comparing sizes: ["a","a"] has a distinct size of 1 against 2
        // and fails.
        require(
            post.imageIds.size <= 9 &&
                post.imageIds.distinct().size == post.imageIds.size
        )
        require(
            post.topicIds.size <= 3 &&
                post.topicIds.distinct().size == post.topicIds.size
        )
        // Code points are counted, so 40 emoji (80 UTF-16 chars) pass and 41 fail. A null title
        // counts as 0.
        require((post.title?.codePointCount(
            0,
            post.title.length
        ) ?: 0) <= 40
        )
        require((post.body?.codePointCount(
            0,
            post.body.length
        ) ?: 0) <= 2000
        )
        // A health share (a post with a health confirmation) must be non-public and carry no title,
        // content or images, and be confirmed. Otherwise content is mandatory.
        if (post.healthConfirmation != null) {
            // A PUBLIC audience, or any title, body or image, fails this require.
            require(
                post.audience != PostVisibility.PUBLIC && (post.title == null) &&
                    post.body == null && post.imageIds.isEmpty()
            )
            require(post.healthConfirmation.isSensitiveConfirmed && post.healthConfirmation.isDisclosureConfirmed)
        } else {
            require(!post.body.isNullOrBlank())
        }

        // All require checks run before this request, so invalid input never reaches createPost.
        val operation = perform { settings.createPost(it, operationKey, post) }
        check(operation.operationKey == operationKey && operation.state != null)
        return operation
    }

    suspend fun <T> perform(block: suspend (String) -> ApiResponse<ApiEnvelope<T>>): T {
        service.awaitReady()
        return dispatcher.runSecondAttempt(store, block)
    }
}
