package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obvato.android.watch.HryFineWorkerService
import java.util.UUID
import org.json.JSONObject

/**
 * The app's source over the HryFine watch worker (HryFineWorkerService, in its own process): it
 * binds the worker, drives it through the bridge's connection with the worker's numbered requests
 * (1 open the session, 2 connect, 4 sync the history, 5 read a page of it, 6 drop it; closing the
 * connection sends 7) and hands the worker's events (102 a measurement's journal line, 103 a live
 * step sample) to the listeners of its session. Each session has a generation of its own.
 */
class HryfineBleSource(val context: Context) {
    @JvmField val transport = ServiceBridge(context)
    @JvmField var sessionGeneration = 0L
    @JvmField var deviceAddress: String? = null

    /**
     * Binds a fresh worker, opens its session and connects the watch at [address]; answers the
     * worker's connect body (the clock marks of its time sync). A session of an earlier connect
     * is closed first. The worker or the binding going away clears the address.
     */
    suspend fun connect(address: String, onMeasurement: SuspendFunction1, onSteps: SuspendFunction1): String {
        release()
        sessionGeneration++
        val generation = sessionGeneration
        val connection = RemoteServiceConnection(
            transport,
            UUID.randomUUID().toString(),
            {
                if (sessionGeneration == generation) {
                    deviceAddress = null
                }
            },
            onMeasurement,
            onSteps,
        )
        transport.activeConnection = connection
        connection.isBound = context.bindService(
            Intent(context, HryFineWorkerService::class.java),
            connection,
            Context.BIND_AUTO_CREATE,
        )
        if (!connection.isBound) {
            connection.closeConnection(false)
            throw EmptyResult2()
        }
        connection.connectedSignal.await()
        request(1, Bundle(), 0L)
        val answer = request(2, Bundle().apply { putString("address", address) }, 45000L) as String
        deviceAddress = address
        return answer
    }

    /**
     * Syncs the watch's history: the worker collects it (request 4), then hands it out page by
     * page from the first item (request 5, until a page's next reaches the total) and drops it
     * (request 6). Answers the items in the worker's order. The time limits are the app's export's
     * (CoroutineBody: 130 s for 4, 12 s for each later request).
     */
    suspend fun syncAll(): Any {
        val generation = sessionGeneration
        transport.executeSuspend(4, Bundle(), 130000L)
        val items = ArrayList<FineHistoryItem>()
        var from = 0
        while (true) {
            check(sessionGeneration == generation)
            val page = JSONObject(transport.executeSuspend(5, Bundle().apply { putInt("from", from) }, 12000L) as String)
            val pageItems = page.getJSONArray("items")
            for (i in 0 until pageItems.length()) {
                val item = pageItems.getJSONObject(i)
                items.add(FineHistoryItem(DataType2.valueOf(item.getString("kind")), item.getString("body")))
            }
            from = page.getInt("next")
            if (from >= page.getInt("total")) {
                break
            }
        }
        transport.executeSuspend(6, Bundle(), 12000L)
        return items
    }

    /** Ends the session: the worker is told (request 7) and unbound. */
    fun release() {
        deviceAddress = null
        transport.activeConnection?.closeConnection(false)
    }

    /**
     * One request through the bridge, given the worker's own time limit for it (0 for the requests
     * it answers at once); the client waits 2 s more, as for a measurement (12 s, 14 s).
     */
    private suspend fun request(what: Int, data: Bundle, workerTimeout: Long): Any? =
        transport.executeSuspend(what, data, workerTimeout + 2000L)
}
