package unnamed

import java.util.ArrayList

/**
 * The mall orders' repository the container hands the trade view model as its [RemoteApi]
 * (`RemoteRepository(OrderApi, sessionHolder, Dispatcher, ReportCoroutine)`), over [OrderApi]
 * with the signed-in session. RemoteApi's names say nothing of what each call does; the trade
 * tasks call them as follows (chosen once, client and server agree): getItem an order, queryItem
 * its details, deleteItem its pieces, hideItem its payments, updateItem its parcels, notifyItem
 * its messages, setItem a page of orders (cursor, type), createSession a new payment (order,
 * method, request id), killItem an after-sale case and registerItem an answer to its resolution
 * (case, option, taken). listItems, transferItems, patchItem and writeItem have no caller in the
 * built code; the backend serves nothing for them.
 */
class RemoteRepository(
    private val api: OrderApi,
    private val transport: MultiModeHelper,
    private val gate: AuthSession,
    private val renewal: ReportCoroutine,
) : RemoteApi {

    override suspend fun getItem(id: String): Any? = read { api.getOrder(it, id) }

    override suspend fun queryItem(id: String): Any? = read { api.getOrderDetail(it, id) }

    override suspend fun deleteItem(id: String): Any? = read { api.listOrderPieces(it, id) }

    override suspend fun hideItem(id: String): Any? = read { api.listPayments(it, id) }

    override suspend fun updateItem(id: String): Any? = read { api.listParcels(it, id) }

    override suspend fun notifyItem(id: String): Any? = read { api.listMessages(it, id) }

    override suspend fun setItem(id: String, name: String): Any? = read { api.listOrders(it, id.ifEmpty { null }, 20, name.ifEmpty { null }) }

    override suspend fun createSession(id: String, name: String, value: String): Any? = write { api.createPayment(it, id, value, PaymentRequest(name)) }

    override suspend fun killItem(id: String): Any? = read { api.getCase(it, id) }

    override suspend fun registerItem(id: String, name: String, enabled: Boolean): Any? = write { api.answerCase(it, id, CaseAnswer(name, enabled)) }

    override suspend fun listItems(id: String, name: String, items: ArrayList<*>): Any? = unserved()

    override suspend fun transferItems(id: String, name: String, items: ArrayList<*>): Any? = unserved()

    override suspend fun patchItem(id: String, name: String, value: String): Any? = unserved()

    override suspend fun writeItem(id: String, name: String, value: String): Any? = unserved()

    private suspend fun <T> read(call: suspend (String) -> ApiResponse<com.obvato.android.network.ApiEnvelope<T>>): T {
        gate.ensureSession()
        return transport.runFirstAttempt(renewal, call)
    }

    private suspend fun <T> write(call: suspend (String) -> ApiResponse<com.obvato.android.network.ApiEnvelope<T>>): T {
        gate.ensureSession()
        return transport.runSecondAttempt(renewal, call)
    }

    private fun unserved(): Nothing = throw UnsupportedOperationException("Not an order call")
}
