/*
 * Calls signRecurring for action 0 and runPurchase for any other action.
 */
package unnamed

private suspend fun suspendIntCall(
    controller: FragmentController,
    id: Int,
    action: Int,
) {
    when (action) {
        0 -> controller.signRecurring(id)
        else -> controller.runPurchase(id)
    }
}
