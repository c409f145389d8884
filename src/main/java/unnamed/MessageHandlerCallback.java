package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import kotlin.Pair;
import kotlinx.coroutines.CompletableDeferred;

/**
 * Reads what the watch worker sends back to its client's reply Messenger, on the main looper:
 * 100 the answer to a request (completing the pending request with its body, or failing it with
 * the reason), 101 the worker gave up (the connection closes), 102 a measurement's journal line
 * (onReply) and 103 a live step sample (onEvent). Only messages of this connection's session,
 * while it is the bridge's open connection, are read; the worker's id comes with its first answer.
 */
public final class MessageHandlerCallback implements Handler.Callback {
    public final RemoteServiceConnection connection;
    public final ServiceBridge bridge;

    public MessageHandlerCallback(RemoteServiceConnection connection, ServiceBridge bridge) {
        this.connection = connection;
        this.bridge = bridge;
    }

    @Override
    public final boolean handleMessage(Message message) {
        RemoteServiceConnection connection = this.connection;
        Bundle data = message.getData();
        if (connection.isClosed() || bridge.activeConnection != connection
                || !connection.getSessionId().equals(data.getString("session"))) {
            return true;
        }
        String worker = data.getString("worker");
        if (connection.getWorkerName() == null) {
            connection.setWorkerName(worker);
        } else if (!connection.getWorkerName().equals(worker)) {
            return true;
        }
        switch (message.what) {
            case 100: {
                Pair pending = connection.getPendingRequest();
                if (pending != null && ((Number) pending.getFirst()).intValue() == data.getInt("request")) {
                    CompletableDeferred answer = (CompletableDeferred) pending.getSecond();
                    String body = data.getString("body");
                    if (data.getBoolean("success")) {
                        answer.complete(body);
                    } else {
                        answer.completeExceptionally(new IllegalStateException(body));
                    }
                }
                break;
            }
            case 101:
                connection.closeConnection(true);
                break;
            case 102:
                connection.getOnReply().invoke(data.getString("body"));
                break;
            case 103:
                connection.getOnEvent().invoke(data.getString("body"));
                break;
            default:
                break;
        }
        return true;
    }
}
