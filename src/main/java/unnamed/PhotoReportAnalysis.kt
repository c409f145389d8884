/*
 * Builds a membership overview from three concurrent loads, and sends a photo report into the
 * chat. Membership standing is derived from active terms against the sync clock's current instant.
 * The report flow attaches the photo to one or two reports, rechecks the account version between
 * steps, and posts an intro message only while the account and chat destination are still current.
 */
package unnamed

import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun loadMembershipOverview(
    sync: MembershipSync,
    scope: CoroutineScope,
    accountVersion: Long,
): MembershipOverview {
    // All three loads start before any await, so they run concurrently; records are awaited last,
    // after the standing is computed.
    val offersDeferred = scope.async { sync.loadOffers(accountVersion) }
    val memberDeferred = scope.async { sync.loadMembership(accountVersion) }
    val recordsDeferred = scope.async { sync.loadRecords(accountVersion) }
    val member = memberDeferred.await()
    val offers = offersDeferred.await()
    val now: Instant = sync.clock.instant()
    // Start order matters: the fold below only extends through terms starting no later than the
    // current end.
    val activeTerms = member.records.filter { it.membershipState == MembershipSegmentState.ACTIVE }.sortedBy { it.CREATION_INSTANT }
    // End of the unbroken run of active terms that covers now, if it lies in the future
    val term = activeTerms.fold(now) { m, t -> when { ! t.CREATION_INSTANT.isAfter(m) && t.endInstant.isAfter(m) -> t.endInstant; else -> m } }.takeIf { it.isAfter(now) }
    // Earliest-starting active term whose start is at or before now and whose end is after now;
    // null if none.
    val horizon = activeTerms.firstOrNull { !( it.CREATION_INSTANT .isAfter (now) || !it.endInstant.isAfter(now)) }
    val upcomingActive = activeTerms.filter { it.CREATION_INSTANT.isAfter(now) }
    val normalized = MembershipStanding(term, horizon, upcomingActive, member.records.sortedBy { it.CREATION_INSTANT },)
    val records = recordsDeferred.await()
    return MembershipOverview(
        offers,
        member,
        normalized,
        records,
    )
}

internal suspend fun runPhotoReportAnalysis(
    container: AppContainer,
    report: PhotoChatReport,
    photoId: String,
    accountVersion: Long,
    pool: PlanConnectionPool,
    key: Keyed?,
    chatViewModel: ChatSessionViewModel,
    reportViewModel: ReportViewModel,
    progress: ProgressFlag,
) {
    val contact = report.comparisonReportId
    val accountManager = container.accountManager
    // The finally block clears the progress flag on success, failure and cancellation alike.
    try {
        container.chatService().postChatAttachment(report.id, photoId)
        // A changed account aborts by cancellation, so no error message is shown.
        if (accountManager.session.state.value.accountVersion != accountVersion) throw CancellationException("Photo account changed")
        if (contact != null) {
            runCatching { container.chatService().postChatAttachment(contact, photoId) }.getOrThrow()
        }
        if (accountManager.session.state.value.accountVersion == accountVersion && pool.isCurrent(key, ChatDestination)) {
            val nextPrompts = listOf("这次照片里最值得关注什么？", "还需要补充什么信息？", "下次怎样对照更有意义？",)
            chatViewModel.addMessage(
                ChatMessage(
                    title = "这次拍照分析",
                    body = if (contact != null) "两份报告已经带过来了。你想了解哪些变化？" else "报告已经带过来了。你最想了解哪一部分？",
                    suggestions = nextPrompts,
                    report = report,
                )
            )
            report.followUpPrompt?.let { chatViewModel.sendPrompt(it) }
        }
    } catch (e: CancellationException) { throw e }
    catch (e: Exception) {
        reportViewModel.showMessage("报告暂时没有传给管家，请稍后再试。")
    } finally { progress.setValue(false) } }
