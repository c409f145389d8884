/*
 * Builds the photo-analysis context from the sharing scopes of the signed-in account, appends
 * pages of observation records to a list state, and reads a stored body after checking its size
 * and digest. fetchPhotoContext and loadNextObservationPage both capture a generation before they
 * suspend and compare it afterwards, so a result that belongs to an older generation is never
 * applied.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.update
import kotlin.Pair

class PhotoContextLoader {

    suspend fun fetchPhotoContext(container: AppContainer, baseProvider: BaseContextProvider): PhotoContext {
        val session = container.accountSessionManager
        val generation = session.state.value.generation
        // Throws MissingAccountException when no account is signed in; the generation is read
        // before any suspension.
        val userId = session.state.value.account?.userId ?: throw MissingAccountException()

        if (!container.userStateManager.isSharingEnabled(userId)) {
            sharingDisabled()
        }

        val snapshot = container.userStateManager.sharedScopes(userId)
        val base = baseProvider.loadBase()

        val confirmed: List<String> = if (!snapshot.contains(SharingScope.CONFIRMED_PHOTO_OBSERVATIONS)) {
            emptyList()
        } else {
            try {
                confirmedObservationLines(container.contextClient.fetchContext("profile-context"))
            } catch (error: CancellationException) {
                // Rethrown so coroutine cancellation is not treated as a failed fetch.
                throw error
            } catch (error: Exception) {
                // Any other failure becomes one notice line in place of the confirmed lines, so
                // the gap is flagged instead of the context failing.
                listOf("本次未能读取拍照分析中已确认的健康记录，不能据此判断没有疾病、过敏或用药；涉及相关安全判断时说明资料暂不完整并核对必要信息。")
            }
        }

        // Discard the result if the signed-in account changed while loading.
        if (session.state.value.generation != generation) {
            error("Photo context account changed")
        }

        val includeRecords = snapshot.contains(SharingScope.SAVED_HEALTH_RECORDS)
        // SAVED_HEALTH_RECORDS gates both base.knownFacts and warnings, while confirmed lines are
        // always added. If only CONFIRMED_PHOTO_OBSERVATIONS is shared, knownFacts holds just the
        // confirmed lines, basicProfile is null and warnings is empty.
        return PhotoContext(
            knownFacts = (if (includeRecords) base.knownFacts else emptyList()) + confirmed,
            basicProfile = if (snapshot.contains(SharingScope.BASIC_PROFILE)) base.basicProfile else null,
            warnings = if (includeRecords) base.warnings else emptyList()
        )
    }

    suspend fun loadNextObservationPage(
        model: ObservationListModel,
        cursor: Pair<String, String>,
        initial: ObservationListState,
        scope: RecordScope
    ) {
        val generation = model.generation.current()
        val page = model.recordsApi.loadPage(cursor.first, cursor.second)
        // A page loaded under an older generation is dropped entirely.
        if (model.generation.current() == generation) {
            model.state.update { current ->
                val existing = current.records ?: emptyList()
                // Filtering runs after the page is fetched; the cursor below uses the unfiltered
                // page, so a page with no ACTIVE records still advances paging.
                val active = page.filter { record ->
                    record.field("state").asText() == "ACTIVE" &&
                        record.field("scopeEpoch").asLong() == scope.epoch
                }
                // A full page of 20 means more records may follow.
                val nextCursor = if (page.size == 20) {
                    val last = page.last()
                    // The cursor pair is observedAt then recordId of the last raw record. A page
                    // of 19 sets nextCursor to null.
                    Pair(last.field("observedAt").asText(), last.field("recordId").asText())
                } else {
                    null
                }
                current.copy(records = existing + active, nextCursor = nextCursor)
            }
        }
    }

    suspend fun readVerifiedBody(
        bodyId: String,
        digest: String,
        size: Long,
        store: BodyStore,
        namespace: String
    ): Any {
        validateBodyId(bodyId)
        // Bodies must be non-empty and at most 12 MiB.
        require(BodyStore.isValidDigest(digest) && 1L <= size && size < 12582913L)
        // A missing body throws MissingBodyException rather than failing a require.
        val body = store.storage.read(namespace, "body-$bodyId") ?: throw MissingBodyException()
        // Size is compared to the UTF-8 byte length, not the character count, so a single CJK
        // character counts as 3. Any mismatch in size or digest throws IllegalArgumentException.
        require(body.toByteArray(Charsets.UTF_8).size.toLong() == size && BodyStore.digestOf(body) == digest)
        return parseDocument(body).asRecord()
    }
}
