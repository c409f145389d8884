/*
 * Calls one of three settings lookups by kind: 0 gets consents, 1 gets control versions, and any
 * other value gets the purpose catalog.
 */
package unnamed

class ServiceCallTask(
    val kind: Int,
    val service: StewardClient,
) {

    suspend fun invoke(argument: String): Any? = when (kind) {
        0 -> service.settings.getConsents(argument)
        1 -> service.settings.getControlVersions(argument)
        else -> service.settings.getPurposeCatalog(argument)
    }
}
