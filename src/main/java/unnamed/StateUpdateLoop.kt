/*
 * Extends ReportViewModel: one function writes a failure message into state when a repository edit
 * throws, and the other collects the event bus flow.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update

suspend fun ReportViewModel.markSaveFailed() {
  try {
    repository.edit(RepositoryEdit(repository, null, 1))
  } catch (cancellationException: CancellationException) {
    // Rethrown so coroutine cancellation still propagates instead of being reported as a save
    // failure.
    throw cancellationException
  } catch (exception: Exception) {
    _state.update {
      it.copy(
        message = "\u8fd9\u6b21\u6ca1\u6709\u4fdd\u5b58\u6210\u529f\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002",
      )
    }
  }
}

suspend fun ReportViewModel.dispatchUploadRefresh() {
  eventBus.flow.collect(EventCollector(21, this))
}
