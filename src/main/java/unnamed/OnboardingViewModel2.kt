/*
 * Runs a step-by-step onboarding flow: it loads a stored snapshot, keeps user edits in a UI state
 * flow and writes each step back as a change checked against the snapshot's revision and scope
 * epoch. Edits are ignored while a background action marks the state busy. saveSnapshot refreshes
 * the shared snapshot field on success and also when it recovers from a failed write. submitStep
 * saves the COMPLETE step before it publishes the result on the need flow.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.obvato.android.onboarding.CompanionName
import com.obvato.android.onboarding.M02Change
import com.obvato.android.onboarding.M02Need
import com.obvato.android.onboarding.M02ServerQuestion
import com.obvato.android.onboarding.M02Snapshot
import com.obvato.android.onboarding.M02Step
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OnboardingViewModel2(
    private val repository: AccountChangeGuard,
    private val coordinator: PolicyRepository,
) : BaseViewModel() {
    private val uiState_backing = MutableStateFlow(OnboardingUiState(null, null, null, null, null, false, 351))
    val uiState = uiState_backing.asStateFlow()
    private val need_backing = MutableStateFlow<OnboardingResult?>(null)
    val need = need_backing.asStateFlow()
    /**
     * Set while a launchBusy action runs; a second launch made during that time is dropped, not
     * queued.
     */
    private var started = false
    private var snapshot = M02Snapshot()
    private var name = CompanionName()
    private var serverQuestions = emptyList<M02ServerQuestion>()
    private var answers = emptyMap<String, String>()
    private var retryPending = false
    /**
     * Loads the snapshot on creation, with the UI marked busy until loading ends.
     */
    init { launchBusy { snapshot = repository.fetchSnapshot() } }

    fun updateAnswerText(value: String) {
        if (!uiState.value.busy) uiState_backing.update { OnboardingUiState.copy(it, null, null, null, null, null, value, false, false, false, null, 991) }
    }

    suspend fun submitStep(
        enableReminderSettings: Boolean,
        additionalOptions: Boolean,
    ) {
        // If saving throws, the exception propagates and no result is published.
        saveSnapshot(M02Step.COMPLETE)
        // Only SLEEP, NUTRITION and ACTIVITY map to a mode; any other need gives a null direction.
        val direction = when (snapshot.need) {
            M02Need.SLEEP -> ModeEnum.SLEEP
            M02Need.NUTRITION -> ModeEnum.NUTRITION
            M02Need.ACTIVITY -> ModeEnum.ACTIVITY
            else -> null
        }
        need_backing.value = OnboardingResult(enableReminderSettings, additionalOptions, direction)
    }

    fun updateName(value: String) {
        // Names are cut to 40 characters, so a 45-character entry keeps only its first 40.
        if (!uiState.value.busy) uiState_backing.update { OnboardingUiState.copy(it, null, value.take(40), null, null, null, null, false, false, false, null, 509) }
    }

    fun selectNeed(need: M02Need) {
        if (!uiState.value.busy) {
            // Changing the need discards answers given for the previous one.
            answers = emptyMap()
            uiState_backing.update { OnboardingUiState.copy(it, null, null, need, null, null, null, false, false, false, null, 475) }
        }
    }

    suspend fun saveSnapshot(step: M02Step) {
        val current = uiState.value
        // Each change carries a fresh random id plus the last known revision and scope epoch, and
        // it carries custom text only for the CUSTOM need.
        val change = M02Change(
            TextUtils4.randomUuid(),
            snapshot.revision,
            snapshot.scopeEpoch,
            step,
            current.need,
            if (current.need == M02Need.CUSTOM) current.custom else null,
            answers,
            step == M02Step.COMPLETE,
        )
        val saved = try {
            repository.runIfUnchanged { repository.applyChange(change) } as M02Snapshot
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            // The write may still have reached the server: reload and accept the result if it already holds this change.
            val refreshed = repository.fetchSnapshot()
            snapshot = refreshed
            // If the scope epoch moved and storage is no longer allowed, local answers are void:
            // the state returns to the NEED step and an IllegalStateException is thrown.
            if (refreshed.scopeEpoch != change.expectedScopeEpoch && !refreshed.storageAllowed) {
                answers = emptyMap()
                serverQuestions = emptyList()
                uiState_backing.update {
                    OnboardingUiState.copy(it, M02Step.NEED, null, null, "", null, null, false, false, false, null, 770)
                }
                error("\u57fa\u7840\u8d44\u6599\u6388\u6743\u5df2\u53d8\u66f4\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9\uff0c\u6216\u5148\u8df3\u8fc7")
            }
            // Agreement survives only while storage is still allowed.
            uiState_backing.update {
                OnboardingUiState.copy(
                    it, null, null, null, null, null, null,
                    refreshed.storageAllowed, if (refreshed.storageAllowed) it.agreed else false, false, null, 831,
                )
            }
            // The reloaded snapshot counts as success only when step, need, custom need, answers
            // and completion all match the change; otherwise the original failure is rethrown.
            if (refreshed.step != change.step || refreshed.need != change.need ||
                refreshed.customNeed != change.customNeed || refreshed.answers != change.answers ||
                refreshed.completed != change.completed
            ) throw exception
            refreshed
        }
        snapshot = saved
        uiState_backing.update { OnboardingUiState.copy(it, step, null, null, null, null, null, snapshot.storageAllowed, false, false, null, 958) }
    }

    /**
     * Picks the first server question whose key has no answer yet, or null when all are answered
     * or none are loaded.
     */
    fun showNextQuestion() {
        uiState_backing.update { state ->
            OnboardingUiState.copy(state, null, null, null, null, serverQuestions.firstOrNull { !answers.containsKey(it.key) }, null, false, false, false, null, 975)
        }
    }

    fun launchBusy(action: suspend () -> Unit) {
        // Returns silently if an action is already running, so the caller gets no signal.
        if (started) return
        started = true
        uiState_backing.update { OnboardingUiState.copy(it, null, null, null, null, null, null, false, false, true, null, 255) }
        viewModelScope.launch {
            try {
                action()
            } catch (exception: CancellationException) {
                // Rethrown so that cancellation still ends the coroutine.
                throw exception
            } catch (exception: Exception) {
                // A failed action ends here; the finally block still clears busy.
            } finally {
                started = false
                uiState_backing.update { OnboardingUiState.copy(it, null, null, null, null, null, null, false, false, false, null, 767) }
            }
        }
    }
}
