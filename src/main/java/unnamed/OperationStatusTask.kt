/*
 * Checks the outcome of an earlier operation and turns its reported status into a message for the
 * user. Branch 0 sends a RESOLVE call and reports whether the last save or delete finished. Any
 * other branch sends a DELETE call and reports whether the phone step data was removed. Messages
 * are written only while session.currentGeneration() still equals requestId, so an outdated call
 * cannot overwrite a newer result, and loading is cleared in finally on every path.
 */
package unnamed

import java.util.concurrent.CancellationException

suspend fun operationStatusTask(
  branch: Int,
  operationApi: PhoneActivityArchive,
  operationId: Long,
  session: StepCounterTracker,
  requestId: Long,
  statusMessage: MutableState<String?>,
  loading: MutableState<Boolean>,
) {
  if (branch == 0) {
    try {
      val operation = operationApi.runOperation(operationId, "RESOLVE", ActionHandler6(12))
      if (session.currentGeneration() == requestId) statusMessage.value = when (operation["status"]?.asString) {
        "SUCCEEDED" -> if (operation["clientOperationKind"]?.asString == "DELETE") "上一次删除已完成" else "上一次保存已完成"
        "FAILED" -> "上一次操作没有完成，可以重新保存或删除"
        "NO_PENDING" -> "没有需要确认的操作"
        else -> "还在确认结果，请稍后再看"
      }
    } catch (e: CancellationException) {
      throw e
    } catch (_: Exception) {
      if (session.currentGeneration() == requestId) statusMessage.value = "暂时确认不了结果，请稍后再试"
    } finally {
      loading.value = false
    }
  } else {
    try {
      val operation = operationApi.runOperation(operationId, "DELETE", ActionHandler6(13))
      if (session.currentGeneration() == requestId) statusMessage.value = when {
        operation["status"]?.asString == "SUCCEEDED" && operation["clientOperationKind"]?.asString == "DELETE" -> "账号里的手机步数已删除"
        // SUCCEEDED without the DELETE kind means the finished operation was a save, so the user
        // is asked to press delete again.
        operation["status"]?.asString == "SUCCEEDED" -> "上一次保存已完成；如需删除，请再点一次删除"
        operation["status"]?.asString == "FAILED" -> "上一次操作没有完成，请稍后再试"
        else -> "还在确认结果，请稍后再点一次删除"
      }
    } catch (e: CancellationException) {
      throw e
    } catch (_: Exception) {
      if (session.currentGeneration() == requestId) statusMessage.value = "还没确认删除结果，再点一次删除会先确认上一次操作"
    } finally {
      loading.value = false
    }
  }
}
