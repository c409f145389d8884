/*
 * Handles the connect response for one attempt, identified by connectId, against a shared
 * ConnectionSession. A response is dropped when the session's generation no longer equals
 * connectId. Codes 1, 2 and 3 tear the session down and advance the generation. Code 10 completes
 * resultSink once the SDK client's bound MAC matches the device address, and all other codes are
 * ignored.
 */
package unnamed;

import kotlin.Unit;
import com.lanrovio.ycbtsdk.YCBTClient;
import com.lanrovio.ycbtsdk.response.BleConnectResponse;

public final class BleConnectCallback implements BleConnectResponse {
    public final ConnectionSession connection;
    public final long connectId;
    public final BleDeviceInfo deviceInfo;
    public final AwaitableJob resultSink;
    public final Supplier onConnected;

    public BleConnectCallback(ConnectionSession connection, long connectId, BleDeviceInfo deviceInfo, AwaitableJob resultSink, Supplier onConnected) {
        this.connection = connection;
        this.connectId = connectId;
        this.deviceInfo = deviceInfo;
        this.resultSink = resultSink;
        this.onConnected = onConnected;
    }

    @Override
    public final void onConnectResponse(int code) {
        ConnectionSession connectionSession = this.connection;
        long connectId = this.connectId;
        BleDeviceInfo bleDeviceInfo = this.deviceInfo;
        AwaitableJob awaitableJob = this.resultSink;
        Supplier supplier = this.onConnected;
        // ignore callbacks that belong to an outdated connection attempt
        if (connectionSession.sessionGeneration.get() != connectId) {
            return;
        }
        if (code == 1 || code == 2 || code == 3) {
            connectionSession.cachedSnapshot = null;
            PendingConnection pendingConnection = connectionSession.pendingConnection;
            // The pending connection is closed only if it was opened under this same connectId; a
            // newer pending attempt is left untouched.
            PendingConnection matchingConnection = (pendingConnection != null && pendingConnection.snapshot.connectId == connectId) ? pendingConnection : null;
            if (matchingConnection != null) {
                SessionComposeUtils.setSessionStatus(matchingConnection.session, StopReason.DISCONNECTED);
                connectionSession.mainHandler.post(new ConnectionTask(matchingConnection, connectionSession));
            }
            // Moves the generation from connectId to connectId + 1 (for example 5 to 6), so later
            // callbacks carrying the old id fail the check above; if another attempt has already
            // changed the generation, it is left as it is.
            connectionSession.sessionGeneration.compareAndSet(connectId, connectId + 1);
            connectionSession.bound = false;
            connectionSession.mainHandler.post(new DeferredTask2(connectionSession, connectId, awaitableJob, supplier));
            return;
        }
        if (code != 10) {
            return;
        }
        // The MAC comparison ignores case; on a mismatch, resultSink fails with an
        // IllegalStateException and bound stays unchanged.
        if (StringExtensionsKt.equalsIgnoreCase(YCBTClient.getBindDeviceMac(), bleDeviceInfo.address)) {
            connectionSession.bound = true;
            awaitableJob.complete(Unit.INSTANCE);
        } else {
            awaitableJob.completeExceptionally(new IllegalStateException("设备标识不一致，请重新连接"));
        }
    }
}
