/*
 * Invoking it runs the held request on the held source with its timeout.
 */
package unnamed

class FetchCoroutine4(private val kind: Int, private val source: CoordinatorState, private val request: ReportRequest, private val timeout: Long) {
    suspend operator fun invoke() {
        source.execute(request, timeout)
    }
}
