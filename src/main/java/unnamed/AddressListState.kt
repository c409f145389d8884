package unnamed

/**
 * AddressListViewModel's state: the addresses, whether a load runs, the last load's error text and
 * the selected address's id (which nothing in the view model sets), written from
 * AddressListViewModel.kt's uses. Other shapes of the view model's state stand under this name: the
 * excluded Java MallAddressState (out on PairItem/ErrorInfo), ComposeSupport's and
 * ScopedRequestCoroutine's reads.
 */
data class MallAddressState(
    val addresses: List<MallAddressView> = emptyList(),
    val loading: Boolean = false,
    val error: String? = null,
    val selectedWorkspaceId: String? = null,
)

/**
 * The list's state for a new session epoch (AddressListViewModel's init): empty, keeping the
 * selected address.
 */
fun Long.toDoc(selectedWorkspaceId: String?): MallAddressState = MallAddressState(selectedWorkspaceId = selectedWorkspaceId)
