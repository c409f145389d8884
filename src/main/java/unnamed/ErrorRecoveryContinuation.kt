/*
 * Collects the reply stream for one request through a ReplyCollector and, when collection throws,
 * decides how the chat UI reacts. Two shared Ref flags go to the collector, and the completed flag
 * is checked both after a normal finish and in the error path. Errors are handled only for the
 * session's current request; the branch is picked by exception type and by whether the store holds
 * a dialogue or a pending confirmation.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

// Streams the reply to a request; if that fails while the request is still the current one,
// the chat is moved into the matching dialogue, confirmation or failure state.
suspend fun recoverFromError(
    store: ChatSessionViewModel,
    request: ChatInput,
    sessionId: Long,
    messageId: Long,
    excludedId: Long,
    scope: CoroutineScope
) {
    // Both flags are handed to ReplyCollector; completed must be true once the stream ends or the
    // check below fails.
    val completed = Ref.BooleanRef()
    val started = Ref.BooleanRef()

    try {
        val repository = store.repository
        flow { emitAll(repository.streamReply(request)) }
            .collect(ReplyCollector(scope, store, sessionId, completed, started, request, messageId, excludedId))
        // A stream that ends without completed set throws IllegalStateException here, which
        // reaches the catch, matches no specific branch and ends in discardPendingRequest.
        check(completed.element)
    } catch (thrown: Exception) {
        if (thrown is CancellationException) {
            // Rethrows if this coroutine itself was cancelled; a cancellation coming from
            // elsewhere falls through to the handling below.
            coroutineContext.ensureActive()
        }

        // Errors from a request that is no longer the latest, or arriving after the store is
        // inactive, are dropped.
        if (store.isActive() && sessionId == store.requestSeq) {
            if (thrown is ChatServerException) {
                store.reportError(ChatErrorException(thrown.reason, thrown.code, thrown.detail))
                // With an open dialogue the error is shown there, and retry is offered unless the
                // server marked it final.
                if (store.dialogue != null) {
                    store.uiState.update {
                        it.copy(
                            stage = ChatStage.DIALOGUE,
                            errorText = thrown.reason,
                            canRetry = !thrown.isFinal
                        )
                    }
                } else {
                    // A null hint leaves the retried request without a notice.
                    val notice = thrown.hint?.let { Notice(it, DefaultNoticeStyle) }
                    val retry = ChatInput(
                        request.text,
                        request.kind,
                        request.attachments,
                        request.options,
                        request.conversationId,
                        notice = notice
                    )
                    store.retryTarget = Pair(messageId, retry)
                    store.uiState.update { state ->
                        val messages = state.messages
                            .filter { it.id != excludedId }
                            .map {
                                // The excluded message is removed, and the sent message is rebuilt
                                // as a failed user message carrying the server's reason.
                                if (it.id == messageId) {
                                    ChatMessage(messageId, MessageRole.USER, it.text, it.kind, MessageStatus.FAILED, thrown.reason)
                                } else {
                                    it
                                }
                            }
                        state.copy(messages = messages, stage = ChatStage.FAILED)
                    }
                }
            } else {
                val confirmation = store.pendingConfirmation
                // Reconfirmation is offered again, but the confirm action is disabled when the
                // error says blocked.
                if (confirmation != null && thrown is ConfirmationRequiredException) {
                    store.uiState.update {
                        it.copy(
                            stage = ChatStage.RECONFIRMATION,
                            errorText = thrown.reason,
                            canConfirm = !thrown.blocked
                        )
                    }
                } else if (confirmation != null && thrown is ChatErrorException) {
                    store.reportError(thrown)
                    store.uiState.update {
                        it.copy(
                            stage = ChatStage.RECONFIRMATION,
                            errorText = thrown.reason,
                            canConfirm = true
                        )
                    }
                } else if (thrown is ChatErrorException && !completed.element) {
                    // Only reached when the reply never completed; unlike the server-error branch,
                    // the original request is kept for retry and the reason goes to errorText, not
                    // onto the message.
                    store.retryTarget = Pair(messageId, request)
                    store.reportError(thrown)
                    store.uiState.update { state ->
                        val messages = state.messages
                            .filter { it.id != excludedId }
                            .map {
                                if (it.id == messageId) {
                                    ChatMessage(messageId, MessageRole.USER, it.text, it.kind, MessageStatus.FAILED)
                                } else {
                                    it
                                }
                            }
                        state.copy(messages = messages, stage = ChatStage.FAILED, errorText = thrown.reason)
                    }
                } else {
                    // Any other case, including non-chat exceptions and chat errors after
                    // completion, drops the pending request.
                    store.discardPendingRequest()
                }
            }
        }
    }
}
