/*
 * Private suspend helpers that drive UI state from coroutines: a lifecycle-bound vibration ramp, a
 * blink loop, a feedback fetch, a guarded profile load, a loading-flag reset, a linked-device
 * revoke and the end of a press interaction. They share no state with each other. Each writes its
 * results into the MutableState or model object passed in. Several drop results that arrive after
 * the screen has moved on, by checking an id before writing.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay

private suspend fun observeVibrator(
  vibratorEnabled: Boolean,
  vibratorHelper: VibratorHelper,
  manager: Lifecycle,
  viewModel: MutableState<Any?>,
) {
  if (vibratorEnabled) {
    if (vibratorHelper.hasAmplitudeControl) {
      // repeatOnLifecycle restarts the ramp each time the lifecycle reaches STARTED and cancels it
      // when it drops below; this call suspends until the lifecycle is destroyed.
      manager.repeatOnLifecycle(Lifecycle.State.STARTED) {
        vibratorHelper.vibrateRamp(viewModel)
      }
    } else {
      viewModel.value = null
    }
  } else {
    viewModel.value = null
  }
}

private suspend fun blinkWhile(
  shouldBlink: Boolean,
  visibilityState: MutableState<Boolean>,
  isVisible: MutableState<Boolean>,
  elapsed: MutableState<Boolean>,
) {
  // The element starts hidden. It blinks only when shouldBlink and isVisible are true and elapsed
  // is false, and it loops until the coroutine is cancelled.
  visibilityState.value = false
  if (shouldBlink) {
    if (isVisible.value) {
      if (!elapsed.value) {
        delay(BlinkTiming.hiddenMillis())
        // shown for 260 ms, then hidden again, until cancelled
        while (true) {
          visibilityState.value = true
          delay(260L)
          visibilityState.value = false
          delay(BlinkTiming.hiddenMillis())
        }
      }
    }
  }
}

private suspend fun fetchSuspendedCount(
  apiProvider: ApiClient,
  pid: String,
  caseId: String,
  onDemand: Boolean,
): ApiResult? {
  // The cast throws ClassCastException if the service is not a FeedbackApi; onDemand chooses
  // between requesting and reading the messages.
  val api = apiProvider.service as FeedbackApi
  return if (onDemand) {
    api.requestFeedbackMessages(pid, caseId)
  } else {
    api.getFeedbackMessages(pid, caseId)
  }
}

private suspend fun loadDetailInto(
  config: ProfileConfig,
  loadMore: Boolean,
  profileId: String,
) {
  // This single snapshot serves as the guard, the paging cursor and the base for appended or
  // failed results.
  val pss = config.state.value
  // skip while a load is running, or when there is nothing more to load
  if (pss.status == ProfileConfigState.LOADING || loadMore && pss.value == null) {
    return
  }
  config.state.value = pss.copy(status = ProfileConfigState.LOADING)
  val result = runCatching {
    config.repository.load(
      profileId,
      if (loadMore) pss.value else null
    )
  }
  // Any exception from the repository becomes LoadError("FAILED") instead of propagating.
  val loadResult: LoadResult = result.getOrElse { LoadError("FAILED") }
  // ignore results for a profile that is no longer shown
  if (config.currentProfileId == profileId) {
    // A successful first-page load replaces the state with a fresh ProfileScreenState; load-more
    // results and errors are merged into the pre-load snapshot.
    config.state.value = if (!loadMore && loadResult is LoadSuccess) {
      applyLoadResult(ProfileScreenState(), loadResult)
    } else {
      applyLoadResult(pss, loadResult)
    }
  }
}

private suspend fun updateLoadingFlag(
  fn: suspend (String) -> Unit,
  id: String,
  updating: Boolean,
  config: ProfileConfig,
) {
  val loadingState = config.loading
  try {
    fn(id)
  } finally {
    if (updating) {
      loadingState.value = false
    }
  }
}

private suspend fun publishPhoneStatus(
  devices: LinkedDevicesModel,
  deviceId: String,
) {
  devices.profileConfig?.revoke(deviceId)
  val outcome = runCatching {
    devices.repository.store.update(deviceId) { null }
  }
  // A failed store update is recorded here, not rethrown.
  val succeeded = outcome.isSuccess
  try {
    val phone = devices.phoneIdentity
    if (phone != null) {
      (phone.store as KeyValueStore).update("this-phone") { null }
    }
  } catch (e: Throwable) {
    // failures while clearing the local entry are ignored
  }
  // The outcome is reported only if this device is still the pending revoke target.
  if (devices.pendingRevokeId == deviceId) {
    if (succeeded) {
      devices.revokeState.value = RevokeSucceeded
    } else {
      devices.message.value = "\u6ca1\u80fd\u64a4\u56de\uff0c\u8bf7\u518d\u8bd5\u4e00\u6b21"
    }
  }
}

private suspend fun toggleFeedback(
  pressState: MutableState<PressInteraction.Press?>,
  released: Boolean,
  interactionSource: MutableInteractionSource?,
) {
  val press = pressState.value
  if (press != null) {
    // finishes the press, either released or cancelled
    val interaction = if (released) {
      PressInteraction.Release(press)
    } else {
      PressInteraction.Cancel(press)
    }
    interactionSource?.emit(interaction)
    // Clearing the press makes a repeated call emit nothing.
    pressState.value = null
  }
}
