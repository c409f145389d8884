/*
 * Sends remove or update requests for a dialog, each carrying an AssistantRequest built from the
 * scope value and the dialog version, then calls requireCurrentDialog before applying the
 * response.
 */
package unnamed

import kotlinx.coroutines.flow.update

internal class StateRefresher(
    private val viewModel: ScreenCallbacks,
) {

    suspend fun remove(dialog: OrderDialog, cancelState: CancelState) {
        val response = viewModel.repository.remove(
            orderId = dialog.id,
            mapper = AssistantRequest(viewModel.scope.get() as String, dialog.version),
        )
        viewModel.requireCurrentDialog(cancelState)
        viewModel.syncTaskProgressUseCase = null
        viewModel.state.update { it.copy(dialog = response) }
    }

    suspend fun update(dialog: OrderDialog, cancelState: CancelState) {
        val response = viewModel.repository.update(
            orderId = dialog.id,
            mapper = AssistantRequest(viewModel.scope.get() as String, dialog.version),
        )
        viewModel.requireCurrentDialog(cancelState)
        // Unlike remove, which writes the response straight into state, update passes it to
        // handleResult.
        viewModel.handleResult(response)
    }
}
