/*
 * Runs account actions for a ShareViewModel: binding a scanned invitation code, refreshing
 * relation, upload and invite data, uploading an avatar and saving profile edits. Binding, avatar
 * upload and profile save keep their request in a view-model field (pendingRequest, pendingUpload,
 * pendingResult), so a retry resends the same payload. Binding and saving also reuse the same
 * request id. That field is cleared on success or on a 4xx ApiException and kept on other errors.
 * After each suspending call, state is written only while isAccountActive() holds, so a result
 * that arrives after the account changed is dropped.
 */
package unnamed

import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * Binds only when no relation has an invite code yet, and either a retry is pending or a finished
 * preview exists for this exact scanned code.
 */
private suspend fun ShareViewModel.bindInvitation() {
    if (state.value.relation?.inviteCode != null) return
    val code = state.value.scannedCode ?: return
    if (pendingRequest == null &&
        (state.value.invitationPreview == null ||
            state.value.invitationPreviewCode != code ||
            state.value.invitationPreviewLoading)
    ) return

    // Reusing the stored pair keeps the request id the same across retries; a new UUID is made
    // only for a fresh attempt.
    val request = pendingRequest ?: (code to UUID.randomUUID().toString()).also { pendingRequest = it }
    try {
        val relation = api.fetchReferrer(request.first, request.second)
        pendingRequest = null
        reset()
        if (!isAccountActive()) return
        state.value = state.value.copy(
            relation = relation,
            scannedCode = null,
            hasPendingInvitationIntent = false,
            message = "邀请关系已绑定。"
        )
    } catch (e: Exception) {
        // Cancellation skips the bookkeeping below, so pendingRequest survives for a later retry.
        if (e is CancellationException) {
            throw e
        }
        // A 4xx response drops the request; other failures, such as a 503, keep it, and
        // hasPendingInvitationIntent stays true so the bind can be retried.
        if (e is ApiException && e.code in 400..499) pendingRequest = null
        if (isAccountActive()) {
            state.value = state.value.copy(hasPendingInvitationIntent = pendingRequest != null)
        }
        throw e
    }
}

private suspend fun ShareViewModel.reloadInvite() {
    loadInviteInfo()
}

/**
 * Once the server reports an invite code, any pending bind is discarded because the relation
 * already exists.
 */
private suspend fun ShareViewModel.checkRelation() {
    val relation = api.fetchReferrerRelation()
    if (isAccountActive()) {
        state.value = state.value.copy(relation = relation)
    }
    if (relation.inviteCode != null) {
        pendingRequest = null
        reset()
        if (isAccountActive()) {
            state.value = state.value.copy(hasPendingInvitationIntent = false)
        }
    }
    val status = api.validateCode()
    if (!isAccountActive()) return
    state.value = state.value.copy(validateCodeStatus = status)
}

private suspend fun ShareViewModel.reloadInviteState() {
    loadInviteInfo()
}

private suspend fun ShareViewModel.checkUploadStatus() {
    val current = state.value.upload ?: return
    val refreshed = api.fetchFileStatus(current.fileId)
    if (!isAccountActive()) return
    state.value = state.value.copy(upload = refreshed)
}

private suspend fun ShareViewModel.uploadAvatar() {
    // Only a queued (bytes, type) pair is uploaded; it stays queued after non-4xx failures so the
    // same bytes can be sent again.
    val (bytes, type) = pendingUpload ?: return
    try {
        val refreshed = api.uploadAvatar(bytes, type)
        pendingUpload = null
        updateState(ShareAction.CompleteAvatarUpload(refreshed))
    } catch (e: Exception) {
        if (e is ApiException && e.code in 400..499) {
            pendingUpload = null
            if (isAccountActive()) {
                state.value = state.value.copy(avatarPreview = null)
            }
        }
        throw e
    }
}

private suspend fun ShareViewModel.saveProfile() {
    val current = state.value
    // A PENDING review blocks new edits unless a stored request is being retried; a queued avatar
    // upload or an unread submit result also blocks saving.
    val reviewUnavailable = current.review?.status == "PENDING" && pendingResult == null
    if (reviewUnavailable || current.awaitingReviewRead || pendingUpload != null) return

    val profile = current.profile ?: return
    // A stored request is resent unchanged and skips the checks below, so its requestId and
    // expectedVersion stay as first built.
    val request = pendingResult ?: run {
        val upload = current.upload
        if (upload != null && upload.status != "AVAILABLE") {
            if (isAccountActive()) {
                state.value = state.value.copy(message = "头像尚未处理完成，请先刷新图片状态。")
            }
            return
        }

        val nickname = current.nickname.trim()
        // Counts code points, so an emoji counts as one character: a name of 25 emoji has a length
        // of 50 but a count of 25, and is rejected.
        if (nickname.codePointCount(0, nickname.length) !in 1..24) {
            if (isAccountActive()) {
                state.value = state.value.copy(message = "昵称请输入1至24个字符。")
            }
            return
        }
        // There is nothing to send when the nickname is unchanged, no upload is attached, and no
        // reset is asked for on an existing avatar.
        if (nickname == profile.nickname &&
            upload == null &&
            (!current.resetAvatar || profile.avatar == null)
        ) {
            if (isAccountActive()) {
                state.value = state.value.copy(message = "资料没有变化。")
            }
            return
        }

        // An unchanged nickname is sent as null, and expectedVersion carries the profile version
        // that the edit was based on.
        PendingResult(
            nickname = nickname.takeIf { it != profile.nickname },
            fileId = upload?.fileId,
            resetAvatar = current.resetAvatar,
            expectedVersion = profile.version,
            requestId = IdGenerator.randomUuid()
        ).also { pendingResult = it }
    }

    try {
        api.updateProfile(
            nickname = request.nickname,
            fileId = request.fileId,
            resetAvatar = request.resetAvatar,
            expectedVersion = request.expectedVersion,
            requestId = request.requestId
        )
        pendingResult = null
        // awaitingReviewRead blocks further saves until the fetchProfile below stores the new
        // review.
        if (isAccountActive()) {
            state.value = state.value.copy(
                message = "已提交，请刷新审核状态。",
                resetAvatar = false,
                upload = null,
                avatarPreview = null,
                hasPendingProfileIntent = false,
                awaitingReviewRead = true
            )
        }

        val refreshed = api.fetchProfile()
        if (isAccountActive()) {
            state.value = state.value.copy(review = refreshed, awaitingReviewRead = false)
        }
        loadImageBytes(refreshed)
    } catch (e: Exception) {
        if (e is CancellationException) {
            throw e
        }
        // As in binding, only a 4xx drops the stored request, and the intent flag reflects whether
        // a retry is still possible.
        if (e is ApiException && e.code in 400..499) pendingResult = null
        if (isAccountActive()) {
            state.value = state.value.copy(hasPendingProfileIntent = pendingResult != null)
        }
        throw e
    }
}
