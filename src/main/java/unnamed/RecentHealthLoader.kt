/*
 * Shows a cached recent-watch health record for one account and device, then replaces it with
 * freshly fetched data. The cached record comes from the producer's current value or from the
 * store, with heart or sleep fields cleared on request, and is published first. A fetch then runs
 * under `withContext`, and its result is merged into the cached record and published. Only the raw
 * fetched record is saved back. `isCacheCurrent` is checked before each publish, so a generation
 * or settings change during any suspension drops the result.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.withContext

import java.util.concurrent.CancellationException

internal class RecentHealthLoader(
    private val deviceId: String?,
    private val accountId: String?,
    private val container: AppContainer,
    private val resetHeart: Boolean,
    private val resetSleep: Boolean,
    private val viewModel: DeviceNavigationViewModel,
    private val generation: Long,
    private val device: Device2,
    private val heartSetting: HealthSetting?,
    private val sleepSetting: HealthSetting?,
    private val reportSource: ReportSource,
) : suspend (ProduceStateScope<HomeWatchRecent?>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<HomeWatchRecent?>) {
        val recentStore = container.lazyBrands
        if (deviceId == null) return
        if (accountId == null) return
        // A value already held by the producer wins, so the store is read only when the scope is
        // still null.
        val stored = scope.value ?: recentStore.value.loadRecent(accountId, deviceId)
        var recent = stored?.clearFields(resetHeart, resetSleep)
        // Checked before the first publish, so a cache loaded for an outdated connection or
        // settings never reaches the UI.
        if (!isCacheCurrent(viewModel, generation, device, heartSetting, sleepSetting)) return
        scope.value = recent
        val fresh = withContext(z42.a, RecentWatchFetch(heartSetting, deviceId, device, reportSource, null, 10))
        // Re-checked because the fetch suspended, and the device state may have changed meanwhile.
        if (!isCacheCurrent(viewModel, generation, device, heartSetting, sleepSetting)) return
        if (fresh != null) {
            if (recent == null) {
                recent = fresh
            } else {
                // Keep the fresh header only when it is complete; the remaining fields come from the merge.
                val base = if (fresh.watchId != null && fresh.syncedAt != null) fresh else recent
                // The last flag is true when either the header or the merge result is the cached
                // object itself. For example, a fresh record without `syncedAt` makes `base` the
                // cached record, so the flag is true.
                val merged = fresh.mergeWith(recent)
                recent = HomeWatchRecent(
                    base.watchId,
                    base.syncedAt,
                    merged?.heart,
                    merged?.sleep,
                    merged?.activity,
                    base === recent || merged === recent,
                )
            }
        }
        scope.value = recent
        if (fresh != null) {
            try {
                // The fetched record is saved rather than the merged one. A `CacheCurrentCheck`
                // built from the same captured values is passed along with it.
                recentStore.value.saveRecent(
                    accountId,
                    deviceId,
                    fresh,
                    CacheCurrentCheck(viewModel, generation, device, heartSetting, sleepSetting),
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops. Any other save failure is only
                // logged, and the published value stays.
                throw e
            } catch (e: Exception) {
                Log.w("ObvatoHome", "\u6700\u8fd1\u624b\u8868\u8bb0\u5f55\u672a\u7f13\u5b58")
            }
        }
    }

    companion object {
        @JvmStatic
        fun isCacheCurrent(
            viewModel: DeviceNavigationViewModel,
            generation: Long,
            device: Device2,
            heart: HealthSetting?,
            sleep: HealthSetting?,
        ): Boolean {
            val deviceSettingsStore = viewModel.deviceSettingsStore
            val state = deviceSettingsStore.getActiveState(generation)
            // True only when an active state exists for this generation, it is connected, its
            // features match the device's, and both stored summaries equal the captured settings'
            // summaries. A null setting matches only a null stored summary.
            return state?.connected == true && FeatureSupport.matches(device.features, state.features) && deviceSettingsStore.getSummaryFor(HealthMetric.HEART) == heart?.summary && deviceSettingsStore.getSummaryFor(HealthMetric.SLEEP) == sleep?.summary
        }
    }
}
