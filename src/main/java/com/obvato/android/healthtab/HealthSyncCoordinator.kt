package com.obvato.android.healthtab

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.StepType2

/** Where the tab's steward flow stands: its page, whether the tab is in front, the last tab loaded. */
data class HealthSyncState(val step: StepType2 = StepType2.OVERVIEW, val foreground: Boolean = false, val tab: HealthTab? = null)

class HealthSyncStore {
    private val state = MutableStateFlow(HealthSyncState())

    fun current(): HealthSyncState = state.value

    fun update(transform: (HealthSyncState) -> HealthSyncState) = state.update(transform)
}

/**
 * HealthTabViewModel's `healthSync`: the steward flow's place in the tab (the Java side's
 * StewardShareController, which stays out). On a return to the foreground the view model resumes
 * the step the flow stands at; resuming marks the tab in front again and, while the flow still
 * stands at that step, asks for the tab again through [onChanged], which reloads what the step shows.
 */
class HealthSyncCoordinator(val repository: HealthTabRepository, private val onChanged: () -> Unit) {
    val store = HealthSyncStore()

    private fun resume(step: StepType2) {
        val current = store.current()
        store.update { it.copy(foreground = true) }
        if (current.step == step) onChanged()
    }

    fun recheckPermission() = resume(StepType2.STEWARD)

    fun resumeAuthorization() = resume(StepType2.STEWARDING_CONDUCT)

    fun resumeSync() = resume(StepType2.STEWARDING)

    fun resumeImport() = resume(StepType2.STEWARDING_PERSON)

    fun resumeExport() = resume(StepType2.STEWARDING_SHARE)
}
