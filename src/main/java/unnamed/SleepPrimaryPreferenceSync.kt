/*
 * Runs one of three sleep-preference follow-ups for a setting, chosen by kind. Kind 0 runs the
 * matching pending action, if any, then marks the setting handled and reloads. Kind 1 asks the
 * server for the action's status. When it was applied or superseded, kind 1 syncs the setting,
 * shows a message and reloads. Any other kind removes the stored action.
 */
package unnamed

class SleepPrimaryPreferenceSync(
  private val kind: Int,
  private val repository: SleepPreferenceViewModel,
  private val setting: DateRange,
  private val userId: String,
) {
  suspend operator fun invoke() {
    when (kind) {
      0 -> {
        val action = repository.loadPendingActions(userId)?.actions?.firstOrNull { it.actionId == setting.id }
        if (action != null) {
          repository.runExclusive(SleepActionTask(repository, action, null, 0))
        }
        // This compare-and-set loop retries on fresh state until no concurrent update slipped in.
        // distinct keeps the setting from being listed twice.
        while (true) {
          val current = repository.state.value
          val next = current.copy(
            handledSettings = (current.handledSettings + setting).distinct(),
            isChecking = false,
            message = null,
          )
          if (repository.state.compareAndSet(current, next)) break
        }
        repository.reload(false)
      }
      1 -> {
        val result = repository.transport.execute(
          ApiRequest(
            "GET",
            "api/v1/health/sleep-primary/preferences/actions/" + setting.id,
            RequestHeaders.of("X-Sleep-Contract", "2026-10-28.sleep-draft6"),
          ),
          ActionStatusDecoder(setting.id, 24),
        )
        // A non-success result only shows a message to check later, and leaves the settings as
        // they were.
        if (result !is ApiSuccess) {
          showMessage("暂时查不到结果，请稍后再查")
          return
        }
        when (result.value.outcome) {
          HttpSignal.APPLIED -> {
            repository.syncSetting(userId, setting)
            showMessage("这次设置已经生效")
            repository.reload(false)
          }
          HttpSignal.NOT_FOUND -> showMessage("还没查到这次设置，可以稍后再查")
          HttpSignal.SUPERSEDED -> {
            repository.syncSetting(userId, setting)
            showMessage("这次设置已不再适用，已重新读取当前设置")
            repository.reload(false)
          }
        }
      }
      else -> repository.actionStore.remove(userId, setting.id)
    }
  }

  private fun showMessage(message: String) {
    while (true) {
      val current = repository.state.value
      if (repository.state.compareAndSet(current, current.copy(message = message))) return
    }
  }
}
