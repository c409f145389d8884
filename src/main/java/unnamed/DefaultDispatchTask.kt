/*
 * Runs the holder with Default input mode when dispatchKind is 0, and with UserInput mode for any
 * other value.
 */
package unnamed

class DefaultDispatchTask(
    private val dispatchKind: Int,
    private val scope: SheetStateHolder
) {
    suspend fun invoke() {
        when (dispatchKind) {
            0 -> {
                scope.run(UserInputMode.Default)
            }
            else -> {
                scope.run(UserInputMode.UserInput)
            }
        }
    }
}
