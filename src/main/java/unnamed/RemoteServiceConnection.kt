/*
 * Keeps one bound connection to a remote service that speaks the Messenger protocol, with at most
 * one request outstanding. Android's ServiceConnection callbacks store the binder, wrap it in a
 * Messenger and complete connectedSignal. sendRequest stamps each Bundle with session, worker and
 * a rising request number, then suspends until its deferred completes or times out. Every callback
 * failure path and every failed request ends in closeConnection, which fails waiters, sends a
 * farewell while the binder is alive, unbinds and may notify the owner.
 */
package unnamed

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.RemoteException

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeout
import kotlin.Pair

class RemoteServiceConnection(
    val bridge: ServiceBridge,
    val sessionId: String,
    val onDisconnect: Runnable,
    val onReply: SuspendFunction1,
    val onEvent: SuspendFunction1,
) : ServiceConnection {
    val connectedSignal = CompletableDeferred<Unit>()
    /**
     * Completes once the remote side is gone or no farewell could be sent; while a farewell is in
     * flight it is handed to bridge.callback.
     */
    val disconnectedSignal = CompletableDeferred<Unit>()
    val replyMessenger = Messenger(Handler(Looper.getMainLooper(), MessageHandlerCallback(this, bridge)))
    val deathRecipient = BinderDeathRecipient(this, bridge)
    var remoteMessenger: Messenger? = null
    var binder: IBinder? = null
    var workerName: String? = null
    /**
     * Rises by one for each request and for the farewell, e.g. after requests 1 and 2 the farewell
     * carries 3.
     */
    var requestCounter = 0
    var isBound = false
    var isClosed = false
    var retryCount = 0
    var pendingRequest: Pair<Int, CompletableDeferred<Any?>>? = null

    fun closeConnection(notifyDisconnect: Boolean) {
        // Makes teardown idempotent, so repeated callbacks run onDisconnect at most once.
        if (isClosed) {
            return
        }

        isClosed = true
        // Clears the bridge slot only while it points here, so closing a stale connection leaves a
        // newer one attached.
        if (bridge.activeConnection === this) {
            bridge.activeConnection = null
        }

        connectedSignal.completeExceptionally(EmptyResult2())
        pendingRequest?.second?.completeExceptionally(EmptyResult2())
        pendingRequest = null

        val messenger = remoteMessenger
        val remoteBinder = binder
        val callback = disconnectedSignal
        // Without a live binder, or if sending throws, disconnectedSignal completes at once and
        // its waiters are released.
        if (messenger != null && remoteBinder != null && remoteBinder.isBinderAlive) {
            bridge.callback = callback
            try {
                val message = Message.obtain(null, 7)
                val payload = Bundle().apply {
                    putString("session", sessionId)
                    putString("worker", workerName)
                    putInt("request", ++requestCounter)
                }
                message.data = payload
                messenger.send(message)
            } catch (e: RemoteException) {
                callback.complete(Unit)
            }
        } else {
            callback.complete(Unit)
        }

        if (isBound) {
            isBound = false
            try {
                // Errors from unbinding are swallowed so teardown still reaches the owner
                // notification.
                bridge.context.unbindService(this)
            } catch (e: Throwable) {
            }
        }

        if (notifyDisconnect) {
            onDisconnect.run()
        }
    }

    suspend fun sendRequest(
        messageId: Int,
        data: Bundle,
        timeoutMillis: Long,
    ): Any? {
        // Requires an open, current connection with nothing pending; otherwise check throws
        // IllegalStateException before anything is sent.
        check(!isClosed && bridge.activeConnection === this && pendingRequest == null)

        // With requestCounter at 4 this request is 5; the finally block uses that id to recognise
        // its own entry.
        val requestId = requestCounter + 1
        requestCounter = requestId
        val pendingJob = CompletableDeferred<Any?>()
        pendingRequest = Pair(requestId, pendingJob)
        try {
            data.putString("session", sessionId)
            data.putString("worker", workerName)
            data.putInt("request", requestId)

            val messenger = remoteMessenger ?: throw IllegalArgumentException("Required value was null.")
            val message = Message.obtain(null, messageId)
            message.data = data
            message.replyTo = replyMessenger
            messenger.send(message)

            // A timeout throws TimeoutCancellationException, itself a CancellationException, so it
            // also closes without calling onDisconnect.
            return withTimeout(timeoutMillis) { pendingJob.await() }
        } catch (error: Throwable) {
            // A cancelled request closes the connection without notifying the owner.
            closeConnection(error !is CancellationException)
            throw error
        } finally {
            val current = pendingRequest
            // Leaves the slot alone if it already holds a different request.
            if (current != null && (current.first as Number).toInt() == requestId) {
                pendingRequest = null
            }
        }
    }

    override fun onBindingDied(component: ComponentName) {
        closeConnection(true)
    }

    override fun onNullBinding(component: ComponentName) {
        disconnectedSignal.complete(Unit)
        closeConnection(true)
    }

    override fun onServiceConnected(component: ComponentName, service: IBinder) {
        // Callbacks for a closed connection, or one the bridge no longer tracks, are dropped.
        if (isClosed || bridge.activeConnection !== this) {
            return
        }

        binder = service
        remoteMessenger = Messenger(service)
        try {
            // linkToDeath throws RemoteException when the binder is already dead, so the
            // connection closes instead of reporting connected.
            service.linkToDeath(deathRecipient, 0)
            connectedSignal.complete(Unit)
        } catch (e: RemoteException) {
            disconnectedSignal.complete(Unit)
            closeConnection(true)
        }
    }

    override fun onServiceDisconnected(component: ComponentName) {
        val serviceBinder = binder
        // With a live binder the signal is left to closeConnection, which attempts the farewell
        // first.
        if (serviceBinder == null || !serviceBinder.isBinderAlive) {
            disconnectedSignal.complete(Unit)
        }
        closeConnection(true)
    }
}
