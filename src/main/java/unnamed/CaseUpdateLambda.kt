/*
 * Sends one of two update requests for the case described by body, chosen by which constructor
 * built the object: service first gives variant 0, body first gives variant 1. Each branch builds
 * a JSON payload, tags the request with a fresh random UUID as operation id, and hands a task to
 * service.apiClient.runTimed. After that call returns, it asks the service to refresh its state.
 */
package unnamed

import java.util.UUID

class CaseUpdateLambda private constructor(
    private val variant: Int,
    private val service: AccountViewModel,
    private val body: JsonObject
) {
    constructor(service: AccountViewModel, body: JsonObject) : this(0, service, body)

    constructor(body: JsonObject, service: AccountViewModel) : this(1, service, body)

    suspend fun invoke() {

        // Variant 0 builds a new object with caseClosed false and expectedRevision taken from
        // body's "revision"; the operation id goes inside the payload.
        if (variant == 0) {
            val c = service.apiClient
            val appName = IdGenerator.getStringField(body, "id")
            val jsonObject = JsonObject().apply {
                addString("operationId", UUID.randomUUID().toString())
                val revisionValue = body.getElement("revision")
                addElement(revisionValue, "expectedRevision")
                addBoolean("caseClosed", false)
            }
            val b = HealthReportCoroutine(
                c, appName, jsonObject, null, 11
            )
            c.runTimed(true, b)
            service.refreshState()

        } else {

            // Variant 1 starts from a deepCopy of body's "settings", sets enabled false and
            // expectedVersion from body's "version", and passes the operation id to the task
            // separately.
            val jsonObjectTwo = body.getObject("settings").deepCopy().apply {
                addBoolean("enabled", false)
                val revisionValue = body.getElement("version")
                addElement(revisionValue, "expectedVersion")
            }
            val c = service.apiClient
            val appName = IdGenerator.getStringField(body, "id")
            val operationId = UUID.randomUUID().toString()
            val b = ApiTaskContinuation(
                c, appName, operationId, jsonObjectTwo, null, 7
            )
            c.runTimed(true, b)
            service.refreshState()
        }
    }
}
