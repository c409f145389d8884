@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.time.LocalTime
import java.time.ZoneId
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Sends a quiet-hours update for an account and then refreshes the account state, in two
 * suspending steps. At label 0 it builds the request from the current settings and the new values
 * and runs it through the API client. When that finishes, either at once or through a resume at
 * label 1, control falls through to the refresh, which runs under label 2. A failed request is
 * rethrown by getOrThrow, so the refresh runs only after the call succeeds.
 */
class QuietHoursUpdate(
    private val repository: AccountViewModel,
    private val currentSettings: JsonRecord,
    private val ordinaryEnabled: Boolean,
    private val start: String,
    private val end: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion),
    Function1<Continuation<Unit>, Any?> {
    private var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Continuation<Unit>): Any? =
        QuietHoursUpdate(repository, currentSettings, ordinaryEnabled, start, end, p1 as Continuation<Any?>)
            .invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        when (label) {
            0 -> {
                `$result`.getOrThrow()
                val client = repository.apiClient
                val json = JsonRecord()
                // A new random UUID is made on every run, so a second invocation never reuses an
                // earlier operation id.
                json.u("operationId", UUID.randomUUID().toString())
                json.r(currentSettings.w("revision"), "expectedRevision")
                json.s("ordinaryEnabled", ordinaryEnabled)
                json.r(currentSettings.w("pushEnabled"), "pushEnabled")
                // The zone sent is the device's current default, read at call time rather than
                // taken from the stored settings.
                json.u("zoneId", ZoneId.systemDefault().id)
                // Parsing and reformatting normalizes the times, so "22:00:00" becomes "22:00". An
                // unparseable string throws DateTimeParseException before any request is sent.
                json.u("start", LocalTime.parse(start).toString())
                json.u("end", LocalTime.parse(end).toString())
                label = 1
                if (client.runTimed(true, LoginHelpers(client, json, null, 0), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }

            1 -> {
                `$result`.getOrThrow()
            }

            2 -> {
                `$result`.getOrThrow()
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached only after the request step has completed; setting 2 first means a resume after
        // the refresh returns Unit directly.
        label = 2
        if (repository.refreshState(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }
}
