/*
 * Applies the results of two background tasks to shared UI state, chosen by constructor: the
 * DownloadRequest form backs refreshPolicy and the UpdateManager form backs syncDownloadState, and
 * calling the other method fails on a null !! assertion. refreshPolicy sends one item's enabled
 * flag to the server and mirrors it into the policy metrics. syncDownloadState fetches an update
 * policy, stores it, and reconciles the prompt and download status with any file already on disk.
 * Both rethrow cancellation and compare a captured generation before writing results that may have
 * gone stale.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class DownloadStateUpdater private constructor(
    private val request: DownloadRequest?,
    private val updateManager: UpdateManager?,
    private val itemKey: String?,
    private val enabled: Boolean,
    private val version: Int
) {
    constructor(request: DownloadRequest, itemKey: String, enabled: Boolean, version: Int) :
        this(request, null, itemKey, enabled, version)

    constructor(updateManager: UpdateManager, forcePrompt: Boolean) :
        this(null, updateManager, null, forcePrompt, 0)

    suspend fun refreshPolicy() {
        val appId = request!!
        val packageName = itemKey!!
        val beta = enabled
        try {
            appId.api.setItemEnabled(packageName, beta, appId.userIdProvider.get() as String)
            // A newer request has replaced this one, so its result is dropped.
            if (version != appId.generation) return
            appId.state.update {
                it.copy(
                    policy = it.policy.copy(
                        metrics = it.policy.metrics.map { item ->
                            if (item.appId == packageName) item.copy(beta = beta) else item
                        }
                    ),
                    isLoadingPolicy = false
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (version != appId.generation) return
            appId.state.update { it.copy(isLoadingPolicy = false) }
            // The metrics were not changed on failure; a reload is requested instead.
            appId.reload()
        }
    }

    suspend fun syncDownloadState() {
        val manager = updateManager!!
        val isUpgrade = enabled
        try {
            manager.ready.await()
            coroutineContext.ensureActive()
            val policy = manager.policySource.fetchPolicy()
            coroutineContext.ensureActive()
            val previousPolicy = manager.uiState.value.policy
            // A policy older than the one already held is rejected; revision 4 arriving after
            // revision 5 throws and ends in the error message set in the catch below.
            if (previousPolicy != null && policy.revision.toLong() < previousPolicy.revision.toLong()) {
                throw IllegalStateException("Stale policy")
            }
            // Two policies that both lack a package also count as the same package, since null
            // equals null.
            val samePackage = policy.updatePackage?.packageId == previousPolicy?.updatePackage?.packageId
            // A changed package, or a requirement other than OPTIONAL or REQUIRED, stops any
            // current download.
            if (!samePackage ||
                policy.requirement !in setOf(UpdateRequirement.OPTIONAL, UpdateRequirement.REQUIRED)
            ) {
                manager.cancelDownload()
            }
            manager.preferences.savePolicy(policy.toStoredPolicy())
            manager.lastCheckTime = System.currentTimeMillis()
            val shouldPrompt = policy.requirement == UpdateRequirement.OPTIONAL &&
                !manager.preferences.isSnoozed(manager.lastCheckTime, policy.updatePackage?.version)
            manager.mutableState.value = manager.uiState.value.copy(
                policy = policy,
                isPromptAvailable = manager.uiState.value.isPromptRequested || isUpgrade ||
                    policy.requirement == UpdateRequirement.REQUIRED || shouldPrompt,
                downloadState = if (samePackage) manager.uiState.value.downloadState else DownloadState.IDLE,
                errorMessage = null
            )
            val pkg = policy.updatePackage ?: return
            // No disk check while a download is running or being verified, or when the policy asks
            // for no update.
            if (policy.requirement !in setOf(UpdateRequirement.OPTIONAL, UpdateRequirement.REQUIRED) ||
                manager.uiState.value.downloadState in setOf(DownloadState.DOWNLOADING, DownloadState.VERIFYING)
            ) {
                return
            }
            // Captured before the disk check on the IO dispatcher; if downloadGeneration or the
            // current package changes meanwhile, neither branch below writes state.
            val generation = manager.downloadGeneration
            val restored = withContext(Dispatchers.IO) { manager.isDownloadComplete(pkg) }
            if (generation == manager.downloadGeneration && manager.uiState.value.currentPackage() == pkg && restored) {
                manager.mutableState.value = manager.uiState.value.copy(
                    downloadState = DownloadState.READY,
                    progressPercent = pkg.size
                )
                return
            }
            if (generation == manager.downloadGeneration && manager.uiState.value.currentPackage() == pkg) {
                val bytes = manager.downloadFile(pkg).length()
                // A non-empty partial file is shown as FAILED with a resume message; a zero-length
                // file leaves the state as set above.
                if (bytes > 0) {
                    manager.mutableState.value = manager.uiState.value.copy(
                        downloadState = DownloadState.FAILED,
                        progressPercent = manager.downloadFile(pkg).length(),
                        errorMessage = "上次下载尚未完成，可继续下载。"
                    )
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Rethrows if the coroutine was cancelled meanwhile, so the error message is set only
            // for a check that is still running.
            coroutineContext.ensureActive()
            manager.mutableState.update { it.copy(errorMessage = "暂时无法检查更新，请检查网络后重试。") }
        } finally {
            // The checking flag is only cleared while the coroutine is still active.
            if (coroutineContext.isActive) {
                manager.mutableState.update { it.copy(isChecking = false) }
            }
        }
    }
}
