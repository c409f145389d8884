/*
 * Each extension on AppContainer runs one suspending step: a guarded start of sync, validation of
 * a stored report, a session fetch through authExecutor, or an image task on the IO dispatcher.
 * startSyncCase0 waits for startupTask, checks session and config, reads a remote id off the main
 * thread, and starts the timer and background services only on a match. loadReportCase1 throws
 * through check unless the report passes either the food or the photo rule. The fetchSession
 * functions differ only in the last integer given to TokenRequest.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AppContainer.startSyncCase0(scope: RouteHolder) {
    // Session state and sync config are read only after startupTask has completed.
    startupTask.await()
    // With no signed-in user or with sync disabled, nothing is read or started.
    if (account.session.state.value.userId == null || !syncConfig().isEnabled()) return
    // Any failure while reading the remote id counts as a mismatch.
    val remoteId = runCatching {
        val reader = RowReader(26)
        // The store is read on the IO dispatcher, and the result is cast to String, so a
        // non-String value also ends as null.
        withContext(Dispatchers.IO) { remoteStore.read(reader) } as String
    }.getOrNull()
    // Kotlin equality holds here for two null values as well as for equal strings, so a null
    // remoteId passes only when deviceId is null too.
    if (remoteId == syncConfig().deviceId) {
        // The timer is started before the background services, which receive their collaborators
        // directly from the container.
        syncTimer.start()
        startBackgroundServices(
            jobScheduler, clock(), reminderStore, repository(), preferences, eventLog, uploadQueue
        )
    }
}
internal suspend fun AppContainer.loadReportCase1(reportId: String): JsonRecord {
    val report = reportStore().load(reportId)
    // A missing reportId field gives null, which fails this check with IllegalStateException.
    check(report.field("reportId")?.text() == reportId)
    // A FOOD report with food-v1 or food-v2 returns at once and skips the incomplete check. For
    // example, a FOOD report with food-v3 falls through and then needs photo-2 to pass.
    if (report.field("kind")?.text() == "FOOD" &&
        listOf("food-v1", "food-v2").contains(report.field("schemaVersion")?.text())
    ) {
        return report
    }
    // Photo reports carry their schema version either at the top level or inside the model report.
    check(
        stringAt(report, "schemaVersion") == "photo-2" ||
            (report.field("modelReport") as? JsonRecord)?.let { stringAt(it.asRecord(), "schemaVersion") } == "photo-2"
    )
    // Only reports that take the photo path reach this completeness check.
    check(!isIncomplete(report))
    return report
}
/**
 * The request is executed, and the response is mapped to its session. Cases 2 to 11 pass 0 to 9 in
 * order.
 */
internal suspend fun AppContainer.fetchSessionCase2(credential: String) =
    authExecutor.execute(TokenRequest(this, credential, null, 0)).session()
internal suspend fun AppContainer.fetchSessionCase3(credential: String) =
    authExecutor.execute(TokenRequest(this, credential, null, 1)).session()
internal suspend fun AppContainer.fetchSessionCase4(credential: String) =
    authExecutor.execute(TokenRequest(this, credential, null, 2)).session()
internal suspend fun AppContainer.fetchSessionCase5(credential: String) =
    authExecutor.execute(TokenRequest(this, credential, null, 3)).session()
internal suspend fun AppContainer.fetchSessionCase6(credential: String) =
    authExecutor.execute(TokenRequest(this, credential, null, 4)).session()
internal suspend fun AppContainer.fetchSessionCase7(credential: String) =
    authExecutor.execute(TokenRequest(this, credential, null, 5)).session()
internal suspend fun AppContainer.fetchSessionCase8(credential: String) =
    authExecutor.execute(TokenRequest(this, credential, null, 6)).session()
internal suspend fun AppContainer.fetchSessionCase9(credential: String) =
    authExecutor.execute(TokenRequest(this, credential, null, 7)).session()
internal suspend fun AppContainer.fetchSessionCase10(credential: String) =
    authExecutor.execute(TokenRequest(this, credential, null, 8)).session()
internal suspend fun AppContainer.fetchSessionCase11(credential: String) =
    authExecutor.execute(TokenRequest(this, credential, null, 9)).session()
/**
 * AtlasImageTask is passed as the block of withContext, so whatever it returns on the IO
 * dispatcher is returned untyped.
 */
internal suspend fun AppContainer.processImageCase12(photo: HandAtlasImage): Any? =
    withContext(Dispatchers.IO, AtlasImageTask(this, photo, null, 11))
/**
 * Numbering resumes at 10 after the image case, so case 13 passes 10 and each later case passes
 * one more.
 */
internal suspend fun AppContainer.fetchSessionCase13(credential: String) =
    authExecutor.execute(TokenRequest(this, credential, null, 10)).session()
internal suspend fun AppContainer.fetchSessionCase14(credential: String) =
    authExecutor.execute(TokenRequest(this, credential, null, 11)).session()
internal suspend fun AppContainer.fetchSessionCase15(credential: String) =
    authExecutor.execute(TokenRequest(this, credential, null, 12)).session()
internal suspend fun AppContainer.fetchSessionCase16(credential: String) =
    authExecutor.execute(TokenRequest(this, credential, null, 13)).session()
internal suspend fun AppContainer.fetchSessionCase17(credential: String) =
    authExecutor.execute(TokenRequest(this, credential, null, 14)).session()
internal suspend fun AppContainer.fetchSessionCase18(credential: String) =
    authExecutor.execute(TokenRequest(this, credential, null, 15)).session()
internal suspend fun AppContainer.fetchSessionCase19(credential: String) =
    authExecutor.execute(TokenRequest(this, credential, null, 16)).session()
internal suspend fun AppContainer.fetchSessionCase20(credential: String) =
    authExecutor.execute(TokenRequest(this, credential, null, 17)).session()
internal suspend fun AppContainer.fetchSessionCase21(credential: String) =
    authExecutor.execute(TokenRequest(this, credential, null, 18)).session()
internal suspend fun AppContainer.fetchSessionCase22(credential: String) =
    authExecutor.execute(TokenRequest(this, credential, null, 19)).session()
internal suspend fun AppContainer.fetchSessionCase23(credential: String) =
    authExecutor.execute(TokenRequest(this, credential, null, 20)).session()
internal suspend fun AppContainer.fetchSessionCase24(credential: String) =
    authExecutor.execute(TokenRequest(this, credential, null, 21)).session()
internal suspend fun AppContainer.fetchSessionCase25(credential: String) =
    authExecutor.execute(TokenRequest(this, credential, null, 22)).session()
internal suspend fun AppContainer.fetchSessionCase26(credential: String) =
    authExecutor.execute(TokenRequest(this, credential, null, 23)).session()
internal suspend fun AppContainer.fetchSessionCase27(credential: String) =
    authExecutor.execute(TokenRequest(this, credential, null, 24)).session()
internal suspend fun AppContainer.fetchSessionCase28(credential: String) =
    authExecutor.execute(TokenRequest(this, credential, null, 25)).session()
/**
 * The default branch passes 26, one past case 28.
 */
internal suspend fun AppContainer.fetchSessionDefault(credential: String) =
    authExecutor.execute(TokenRequest(this, credential, null, 26)).session()
