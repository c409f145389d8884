package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The session stream AddressListViewModel follows (the container hands it
 * CollectStateMachine(session.state, 11), whose mapping is in no file). Inferred as the session's
 * epoch, which that view model's account-id supplier (ValueSupplier3 kind 7) and SearchViewModel's
 * stream (kind 25) give.
 */
interface ConfigStore2 {
    val trackedMint: Flow<Long>
}
