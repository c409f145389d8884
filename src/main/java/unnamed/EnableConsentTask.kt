/*
 * Two suspend tasks. The first sends the consent text version, a separate-consent flag and the
 * expected revision to the steward service, completes onDone, then shows the returned overview
 * with a message chosen by whether its state is ON. The second starts the press indicator, waits
 * for release, then starts the release indicator.
 */
package unnamed

import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EnableConsentTask(
    private val steward: StewardShareController,
    private val consent: ConsentText,
    private val revision: Long,
) {
    suspend operator fun invoke(label: String, onDone: Supplier) {
        val api = steward.service
        val version = consent.text
        val body = JsonObject()
        // A blank consent version sends no request and goes to Preconditions2.requireFailed
        // instead.
        val overview = if (!version.isBlank()) {
            body.addProperty("consentTextVersion", version)
            body.addProperty("separateConsent", true)
            body.addProperty("expectedRevision", revision)
            api.request(SessionGateway::overview) { api.submit(label, body) }
        } else {
            Preconditions2.requireFailed("Consent text version is required")
            null
        }
        onDone.complete()
        steward.showOverview(
            overview!!,
            if (overview.state == StewardMode.ON) "已开启" else "已开启，等 TA 确认管家守则后生效",
        )
    }
}

class PressFeedbackTask(
    private val scope: CoroutineScope,
    private val indicator: PressIndicator,
    private val state: PressState,
) {
    suspend operator fun invoke(press: PressScope, position: PressPosition) {
        // Launched rather than awaited, so awaitRelease starts waiting while the press indicator
        // runs.
        scope.launch { indicator.press(position, state) }
        val released = press.awaitRelease()
        scope.launch { indicator.release(released, state) }
    }
}
