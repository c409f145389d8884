/*
 * Suspending function object that calls the repository service's load when variant is 0, otherwise
 * update.
 */
package unnamed

class ConfigLoadLambda(
    val repository: ConfigRepository,
    val name: String,
    val value: String,
    val variant: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? =
        when (variant) {
            0 -> repository.service.load(name, value)
            else -> repository.service.update(name, value)
        }

}
