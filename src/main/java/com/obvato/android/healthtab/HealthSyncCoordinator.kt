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
 * HealthTabViewModel's `healthSync`: the steward flow's place in the tab. The view model resumes
 * the step the flow stands at when the tab comes back to the foreground (its ordinals 22, 24, 26,
 * 27, 28); the steps' own work (the Java side's StewardShareController: consent, conduct,
 * stewarding, a person, a share) stays out, so resuming any of them marks the tab in front again
 * and asks for the tab again through [onChanged], which reloads what the step shows.
 */
class HealthSyncCoordinator(val repository: HealthTabRepository, private val onChanged: () -> Unit) {
    val store = HealthSyncStore()

    private fun resume() {
        store.update { it.copy(foreground = true) }
        onChanged()
    }

    fun recheckPermission() = resume()

    fun resumeAuthorization() = resume()

    fun resumeSync() = resume()

    fun resumeImport() = resume()

    fun resumeExport() = resume()
}
