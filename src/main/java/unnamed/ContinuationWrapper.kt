/*
 * Runs one of three suspend actions chosen by caseIndex, each passing a block to the repository's
 * execute. Cases 0 and 1 cast the input to a String key and run a QueryBlock. Case 1 only reports
 * whether the returned collection is non-empty. Any other index reloads the items for a
 * PaymentPageState.
 */
package unnamed

internal class ContinuationWrapper(
    private val repository: OrderCheckoutViewModel,
    private val caseIndex: Int
) {

    suspend operator fun invoke(value: Any?): Any? = when (caseIndex) {

        0 -> {
            val key = value as String
            repository.execute(QueryBlock(repository, key, null, 9))
        }

        1 -> {
            val key = value as String
            (repository.execute(QueryBlock(repository, key, null, 10)) as Collection<*>).isNotEmpty()
        }

        else -> {
            val state = value as PaymentPageState
            val items = repository.execute(LoadBlock(repository, null, 8)) as List<SelectableItem>
            // Keeps the current selection while it is still listed, else takes the preferred item or the first one.
            val selectedId = state.selectedId?.takeIf { id -> items.any { it.info.id == id } }
                ?: (items.firstOrNull { it.isPreferred }?.info ?: items.firstOrNull()?.info)?.id
            // Only items and selectedId change; a selection that is no longer listed falls back,
            // so after an empty load selectedId becomes null.
            state.copy(
                items = items,
                selectedId = selectedId,
            )
        }
    }
}
