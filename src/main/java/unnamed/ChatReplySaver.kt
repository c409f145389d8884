/*
 * Saves a chat exchange in two steps: syncChatHistory checks chat-history consent and service
 * status, reuses or creates a conversation session, posts the user's turn and caches the result by
 * input id, and saveReply later takes that cached entry and posts the assistant's reply. Both
 * calls share the cached session, revision key, last message label and turn sequence, so saveReply
 * for an input does nothing unless syncChatHistory stored it first. After each awaited store call,
 * verifyVersion stops the call if the context changed meanwhile.
 */
package unnamed

import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlin.Pair

internal class ChatReplySaver(
    store: DataStore,
    private val versionSource: VersionSource,
) {
    /**
     * All store calls go through this wrapper, either via api.store directly or via fetchSuspend.
     */
    private val api = AreaLookup(store)

    /**
     * Read once at construction; verifyVersion compares every later reading against it.
     */
    private val initialVersion = versionSource().toLong()

    /**
     * Fixed for this instance and sent with every status lookup and turn request.
     */
    private val conversationId: String = IdGenerator.randomUuid()
    /**
     * Insertion order lets the oldest id be evicted first.
     */
    private val processedIds = LinkedHashSet<String>()
    /**
     * Keyed by input id and consumed by saveReply.
     */
    private val pendingEntries = LinkedHashMap<String, ChatCacheEntry>()

    // Context generation; a running call stops once this differs from the value it started with.
    var generation = 0L

    private var activeSession: ChatSession? = null
    private var lastKey: Pair<Long, Long>? = null
    private var lastMessageId: String? = null
    private var sequence = 0L
    /**
     * Set while a turn is being posted so an overlapping syncChatHistory throws instead of racing
     * on the session fields.
     */
    private var saving = false

    /**
     * Returns null on success, for an already processed id or missing consent, a user-facing
     * message when a check cannot run, and throws OperationException(1) on overlap or failure
     * while posting.
     */
    suspend fun syncChatHistory(input: ChatInput): String? {
        val snapshotVersion = generation
        verifyVersion(snapshotVersion)
        if (saving) {
            throw OperationException(1)
        }
        if (input.id in processedIds) {
            return null
        }
        val config = try {
            api.store.fetchConfig()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the generic catch below does not turn it into a message.
            throw e
        } catch (e: Exception) {
            return "这次未能核对聊天保存权限，本轮不会保存为聊天记录"
        }
        verifyVersion(snapshotVersion)
        val consent = config.findConsent(ConsentPurpose.CHAT_HISTORY)
        val token = consent?.token
        // Missing consent, a non-granted state or an absent token skips saving without a message.
        if (consent == null || consent.state != ConsentState.GRANTED || token == null) {
            return null
        }
        val configTime = config.timestamp

        val feature = try {
            api.store.fetchStatus(conversationId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return "这次未能连接聊天记录服务，本轮不会保存为聊天记录"
        }
        verifyVersion(snapshotVersion)
        if (!feature.containsAvailableFor(SyncTaskType.CHAT_SYNC)) {
            return "聊天记录服务暂不可用，本轮不会保存为聊天记录"
        }
        var revision = feature.revision
        val storeKey = Pair(revision.major, revision.minor)

        val current = activeSession
        // A session is reused only if the store revision is unchanged, it is still active, and
        // both its creation and expiry are later than the config timestamp, so newer config
        // invalidates it.
        val stillValid = lastKey == storeKey &&
                current != null &&
                current.state == SessionState.ACTIVE &&
                current.createdAt.isAfter(configTime) &&
                current.expiresAt.isAfter(configTime)

        // These fields are reset together, so the next turn starts again at sequence 1 with no
        // previous message.
        if (!stillValid) {
            activeSession = null
            lastMessageId = null
            sequence = 0
            lastKey = storeKey
        }

        return try {
            saving = true

            var session = activeSession
            if (session == null) {
                val createRequest = ConversationRequests.buildConversationCreate(UUID.randomUUID().toString(), revision, conversationId, consent.timestamp, token)
                val created = api.store.createConversation(createRequest)
                verifyVersion(snapshotVersion)
                activeSession = created.session
                session = created.session
                // The turn request must use the revision returned by creation, not the one from
                // the status lookup.
                revision = created.revision
            }

            // Sequence is sequence + 1: after a reset the first turn is 1, and lastMessageId links
            // it to the previous turn's label.
            val turnRequest = ConversationRequests.buildTurnCreate(UUID.randomUUID().toString(), revision, conversationId, input.id, sequence + 1, lastMessageId, UUID.randomUUID().toString(), input.text, configTime)
            val (record, turn) = api.fetchSuspend(session.conversationId, turnRequest)
            verifyVersion(snapshotVersion)
            val lastRecord = record;
            // Counters advance only after the turn was accepted and the version check passed.
            lastMessageId = turn.label
            sequence++
            processedIds.add(input.id)
            pendingEntries[input.id] = ChatCacheEntry(session.conversationId, turn, lastRecord)

            saving = false

            // Keep only the 100 most recent turn ids.
            while (processedIds.size > 100) {
                val oldest = processedIds.first()
                processedIds.remove(oldest)
                pendingEntries.remove(oldest)
            }
            return null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other failure becomes OperationException(1); the finally block still clears
            // saving.
            throw OperationException(1)
        } finally {
            saving = false
        }
    }

    suspend fun saveReply(input: ChatInput, reply: SaveResult, turnId: String): String? {
        val snapshotVersion = generation
        verifyVersion(snapshotVersion)
        // Removing first means each input id is revised at most once, even if the rest fails.
        val source = pendingEntries.remove(input.id) ?: return null
        if (reply.status != TaskStatus.COMPLETE || reply.checkResult != CheckResult.PASSED) {
            return "你的提问已保存，本次回复未保存正文"
        }
        return try {
            val config = api.store.fetchConfig()
            verifyVersion(snapshotVersion)
            val consent = config.findConsent(ConsentPurpose.CHAT_HISTORY)
            if (consent?.state != ConsentState.GRANTED) {
                return "聊天保存权限已变化，本次回复未保存"
            }
            val expectedId = conversationId
            val status = api.store.fetchStatus(expectedId)
            verifyVersion(snapshotVersion)
            val chatAvailable = status.containsAvailableFor(SyncTaskType.CHAT_SYNC)
            val currentKey = status.revision
            // The current revision must match the one cached with the turn.
            if (!chatAvailable || currentKey.major != source.version.major || currentKey.minor != source.version.minor) {
                return "聊天记录状态已变化，本次回复未保存"
            }
            val pending = source.state
            // Complete replies on a CLIENT_TRANSIENT connection are rebuilt as truncated text
            // before sending.
            val selectedReply = if (pending.mode == ConnectionMode.CLIENT_TRANSIENT && reply.status == TaskStatus.COMPLETE) {
                ReplyText.buildAssistantText(reply.text, { reply }, truncated = true)
            } else {
                reply
            }
            val output = ConversationRequests.buildAssistantRevision(UUID.randomUUID().toString(), currentKey, UUID.randomUUID().toString(), selectedReply, pending.mode == ConnectionMode.CLIENT_TRANSIENT, turnId)
            api.store.reviseAssistant(source.conversationId, pending.label, output)
            verifyVersion(snapshotVersion)
            if (selectedReply.text.isEmpty()) "本次回复未保存正文，你的提问已保存" else null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            "回复已完成，但聊天记录保存结果暂未确认，不会自动重试"
        }
    }

    /**
     * Checks cancellation first, then fails through ContextGuard if the external version moved or
     * generation changed since the snapshot.
     */
    private suspend fun verifyVersion(snapshotVersion: Long) {
        coroutineContext.ensureActive()
        val current = versionSource().toLong()
        if (current != initialVersion || snapshotVersion != generation) {
            ContextGuard.fail("Chat history context changed")
        }
    }
}
