/*
 * Builds the home snapshot from the repository's health overview, turning non-fatal load failures
 * into a message instead of throwing. Cancellation and auth failures (missing token,
 * unrecoverable, API retry, or status 401/403) are rethrown. Other errors leave the overview null
 * and pick a message by error type. The companion card, latest sleep range and vital readings are
 * then filled from whatever overview loaded, with empty or null values where it is absent.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

class HealthOverviewLoader(private val repository: HealthRepository) {
  suspend fun load(companionVisibility: CompanionVisibilityResult): HomeSnapshot {
    var neutralError: String? = null
    val healthOverview = try {
      repository.getHealthOverview()
    } catch (cancelled: CancellationException) {
      throw cancelled
    } catch (error: AuthExpiredException) {
      if (error is AuthExpiredException.MissingTokenException ||
        error is AuthExpiredException.UnrecoverableException ||
        error is AuthExpiredException.ApiRetryException
      ) {
        throw error
      }
      // A non-ApiException gives a null status here, which is not in the set, so it falls through
      // to the message choice.
      if ((error as? AuthExpiredException.ApiException)?.statusCode in setOf(401, 403)) throw error
      neutralError = when {
        error is AuthExpiredException.ApiException && error.statusCode == 404 -> "健康近况接口尚未就绪，请稍后重试"
        error is AuthExpiredException.HealthServiceUnavailableException -> "暂时无法连接健康服务，请重试"
        error is AuthExpiredException.HealthResponseShapeException -> "健康近况数据暂时无法读取，请重试"
        else -> "健康近况暂时无法加载，请重试"
      }
      null
    }
    // If the call returned null without throwing, it gets its own message.
    if (healthOverview == null && neutralError == null) neutralError = "健康近况尚未接入"
    val latestSleep = healthOverview?.sleep?.latest
    val healthSummary = healthOverview?.vitals?.latest
    return HomeSnapshot(
      CompanionCard(
        companionVisibility,
        "和管家聊聊",
        null,
        true,
        if (companionVisibility == CompanionVisibilityResult.UNSELECTED) CompanionEntryUnselected else CompanionEntrySelected,
      ),
      latestSleep?.let {
        listOf(TimeRange(it.recordedAt, it.duration))
      }.orEmpty(),
      if (latestSleep == null) "" else "健康记录",
      healthSummary?.heartRate,
      healthSummary?.heartRateAt,
      healthSummary?.bloodOxygenAt,
      healthSummary?.spo2?.let(HealthData::spo2Notice).orEmpty(),
      emptyList(),
      null,
      emptyList(),
      YamiState(),
      healthOverview,
      neutralError,
      null,
      false,
      null,
    )
  }
}
