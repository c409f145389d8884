/*
 * Kind 0 fetches and parses the overview; any other kind fetches and parses the history.
 */
package unnamed

class FlowFactory2(private val kind: Int, private val owner: DownloadRequest) {
  suspend operator fun invoke(): Any = when (kind) {
    0 -> OverviewResult(ResponseParser.parseOverview(owner.apiClient.fetchOverview()), 1)
    else -> HistoryResult(ResponseParser.parseHistory(owner.apiClient.fetchHistory()), 1)
  }
}
