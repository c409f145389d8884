package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Two jobs of [OrderCheckoutViewModel] (their bodies are in no file, written from their callers):
 * - kind 3, `refresh`'s (`LoadTask(cursor, filter, loadMore, current, viewModel, null, 3)`): a page
 *   of the orders of [filter] from [cursor] (none: the first); a further page is added to the
 *   orders [current] showed, a first page replaces them; a page with a next cursor has more.
 * - `checkPaymentStatus`'s (`LoadTask(viewModel, caseInfo, option, isResult, null)`): answers the
 *   case's resolution [option], taken when [isResult], and shows the case as the backend answers.
 */
class LoadTask private constructor(
    private val viewModel: OrderCheckoutViewModel,
    private val kind: Int,
    private val cursor: String?,
    private val filter: OrderFilter?,
    private val loadMore: Boolean,
    private val current: MallTradeState?,
    private val caseInfo: CaseInfo?,
    private val option: ResolutionOption?,
) : suspend (CoroutineScope) -> kotlin.Unit {

    constructor(cursor: String?, filter: OrderFilter, loadMore: Boolean, current: MallTradeState, viewModel: OrderCheckoutViewModel, completion: Continuation<*>?, kind: Int) :
        this(viewModel, kind, cursor, filter, loadMore, current, null, null)

    constructor(viewModel: OrderCheckoutViewModel, caseInfo: CaseInfo, option: ResolutionOption, isResult: Boolean, completion: Continuation<*>?) :
        this(viewModel, -1, null, null, isResult, null, caseInfo, option)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 3) {
            val page = viewModel.guarded { viewModel.remoteApi.setItem(cursor ?: "", filter!!.filterValue ?: "") } as MallOrderPage
            val items = page.items as List<MallOrderSummary>
            viewModel.stateHolder.value = viewModel.state.value.copy(
                orders = if (loadMore) current!!.orders + items else items,
                cursor = page.nextCursor,
                hasMore = page.nextCursor != null,
            )
        } else {
            val answered = viewModel.guarded { viewModel.remoteApi.registerItem(caseInfo!!.id, option!!.id, loadMore) } as CaseInfo
            viewModel.stateHolder.value = viewModel.state.value.copy(caseInfo = answered)
        }
    }
}
