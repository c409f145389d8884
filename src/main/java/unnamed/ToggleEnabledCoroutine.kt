/*
 * Runs a session edit for flagId through source and returns the record. Mode 0 also requires the
 * record to have a non-null "enabled" string field and throws IllegalArgumentException otherwise.
 */
package unnamed

class ToggleEnabledCoroutine(
    val mode: Int,
    val source: SessionRunner,
    val flagId: Long,
) {
    suspend operator fun invoke(): SettingsRecord =
        when (mode) {
            0 ->
                source.execute(false, flagId, SessionEdit(source, null, 1)).also {
                    requireNotNull(it.getStringField(key = "enabled"))
                }

            else ->
                source.execute(false, flagId, SessionEdit(source, null, 1))
        }
}
