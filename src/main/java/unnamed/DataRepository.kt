package unnamed

class DataRepository(
    private val settings: CommunityApi,
    private val dispatcher: MultiModeHelper,
    private val service: Dispatcher,
    private val store: ReportCoroutine,
    private val featureFlags: FeatureFlags,
) {
    /**
     * When the flag is off this returns CommunityAccess(0) without calling the API. Readiness is
     * still awaited first.
     */
    suspend fun checkAccess(): CommunityAccess {
        service.awaitReady()
        return if (featureFlags.isEnabled()) {
            invoke(settings::access)
        } else {
            CommunityAccess(0)
        }
    }

    suspend fun runSuspended(block: suspend (String) -> Unit) {
        service.awaitReady()
        dispatcher.execute(store) { token -> block(token) }
    }

    suspend fun loadItem(id: String, update: CommunityAudienceUpdate, key: String): CommunityPost {
        val post = perform { settings.updatePostAudience(key, id, update, it) }
        RecordValidator.validate(post, omitHidden = false)
        return post
    }

    suspend fun syncItems(id: String): CommunityPage {
        val page = invoke { settings.getMyPosts(id, null, it) }
        page.items.forEach { item ->
            RecordValidator.validate(item, omitHidden = false)
        }
        return page
    }

    suspend fun getByName(operationKey: String): CommunityOperation {
        val operation = invoke { settings.getOperation(operationKey, null, it) }
        check(operation.operationKey == operationKey && operation.state != null)
        return operation
    }

    suspend fun loadByKey(key: String): CommunityPost {
        val post = dispatch { token, fallback -> settings.getPost(key, token, fallback) }
        // Hidden records are omitted only when the flag is off.
        RecordValidator.validate(post, omitHidden = !featureFlags.isEnabled())
        return post
    }

    suspend fun fetchRecord(id: String, update: ComposeLambda2, key: String): CommunityPost {
        val post = perform { settings.updatePost(key, id, update, it) }
        RecordValidator.validate(post, omitHidden = false)
        return post
    }

    suspend fun updateAll(request: suspend (String?, String?) -> CommunityPage): CommunityPage {
        val page = dispatch(request)
        page.items.forEach { item ->
            RecordValidator.validate(item, omitHidden = !featureFlags.isEnabled())
        }
        return page
    }

    /**
     * The token path always passes a null fallback, and the fallback path always passes a null
     * token. A request lambda must accept either argument being null.
     */
    suspend fun <T> dispatch(request: suspend (String?, String?) -> T): T {
        service.awaitReady()
        // The feature flag selects which request path is used.
        val experimentEnabled = featureFlags.isEnabled()
        if (experimentEnabled) {
            return dispatcher.runSecondAttempt(store) { token -> request(token, null) }
        } else {
            return dispatcher.executeRequest { fallback -> request(null, fallback) }
        }
    }

    suspend fun <T> invoke(
        block: suspend (String) -> T,
    ): T {
        service.awaitReady()
        return dispatcher.runSecondAttempt(store, block)
    }

    suspend fun sendMessage(query: String, request: ClientRequest, key: String): CommunityReportResult {
        // The query must be 1–100 characters and not only whitespace. A violation throws
        // IllegalArgumentException before any request is made.
        require(query.isNotBlank() && query.length <= 100)

        val result = dispatch { token, fallback -> settings.getMyReports(query, request, key, token, fallback) }
        result.page.items.forEach { post ->
            RecordValidator.validate(post, omitHidden = !featureFlags.isEnabled())
        }
        return result
    }

    suspend fun submitRequest(post: CommunityPostCreate, operationKey: String): CommunityOperation {
        require(post.categoryId.isNotBlank())
        // Duplicates are detected through equals, so two equal entries fail even if they are
        // different objects.
        require(
            post.images.size <= 9 &&
                post.images.distinct().size == post.images.size
        )
        require(
            post.tags.size <= 3 &&
                post.tags.distinct().size == post.tags.size
        )
        // Title and content limits count code points, so an emoji made of a surrogate pair counts
        // as 1, not 2. A null field counts as 0.
        require((post.title?.codePointCount(
            0,
            post.title.length
        ) ?: 0) <= 40
        )
        require((post.content?.codePointCount(
            0,
            post.content.length
        ) ?: 0) <= 2000
        )
        // A post with a shared item must be non-public and carry no title, content or images.
        // Otherwise content is mandatory.
        if (post.sharedItem != null) {
            require(
                post.visibility != PostVisibility.PUBLIC && (post.title == null) &&
                    post.content == null && post.images.isEmpty()
            )
            require(post.sharedItem.isShareable && post.sharedItem.isOwned)
        } else {
            require(!post.content.isNullOrBlank())
        }

        val operation = perform { settings.createPost(operationKey, post, it) }
        // Throws IllegalStateException if the server echoes a different key or no state.
        check(operation.operationKey == operationKey && operation.state != null)
        return operation
    }

    suspend fun <T> perform(block: suspend (String) -> T): T {
        service.awaitReady()
        return dispatcher.execute(store, block)
    }
}
