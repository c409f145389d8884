/*
 * Chooses one account-scoped load by mode: modes 1, 4 and 5 query the item store, 2 loads
 * preferences, and any other mode loads settings.
 */
package unnamed

class FetchAction1(private val viewModel:OrderCheckoutViewModel,private val account:Account,private val mode:Int):suspend ()->Any?{override suspend fun invoke():Any?= when(mode){
    1,4,5->viewModel.itemStore.queryItem(account.accountId())
    2->viewModel.repository.loadPreferences(account.accountId())
    else->viewModel.repository.loadSettings(account.accountId())
    }}
