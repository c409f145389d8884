/*
 * Fetches an account's bundle by label and a product for each entry id (after passing through an
 * id set), then returns the current page state copied with both.
 */
package unnamed

class CollectBodiesTask(private val store:StoreViewModel,private val accountId:String,private val label:String):suspend (LoadScope)->PageUiState{override suspend fun invoke(scope:LoadScope):PageUiState {
            val rd=store.repository.fetchBundle(accountId,label)
            val products=rd.entries().map{it.id()}.toIdSet().toIdList().map{store.repository.fetchProduct(accountId,it)}
            return store.stateHolder.state.value.copy(bundle=rd,products=products)
        }}
