/*
 * Runnable that acts on a PendingConnection for a ConnectionSession in one of two ways, picked by
 * the order of the constructor arguments. Mode 0 hands follow-up work to the session's main
 * handler; mode 1 closes and disconnects the connection's session and clears the session's pending
 * slot.
 */
package unnamed;

public final class ConnectionTask implements Runnable {
    public final int mode;
    public final PendingConnection connection;
    public final ConnectionSession service;

    /**
     * Passing the session first selects mode 0; the reversed order in the other constructor
     * selects mode 1.
     */
    public ConnectionTask(ConnectionSession connectionSession, PendingConnection pendingConnection) {
        this.mode = 0;
        this.service = connectionSession;
        this.connection = pendingConnection;
    }

    public ConnectionTask(PendingConnection pendingConnection, ConnectionSession connectionSession) {
        this.mode = 1;
        this.connection = pendingConnection;
        this.service = connectionSession;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ConnectionSession connectionSession = this.service;
                PendingConnection pendingConnection = this.connection;
                TaskRunner7 taskRunner7 = new TaskRunner7(19, connectionSession, pendingConnection);
                // The TaskRunner7 travels inside the runnable posted to mainHandler rather than
                // being run here.
                connectionSession.mainHandler.post(new PendingConnectionRunnable(connectionSession, pendingConnection, taskRunner7, 1));
                return;
            default:
                PendingConnection pendingConnection2 = this.connection;
                ConnectionSession connectionSession2 = this.service;
                SessionComposeUtils.closeSessionWithReason(pendingConnection2.session, StopReason.DISCONNECTED);
                SessionComposeUtils.disconnectSession(pendingConnection2.session);
                // Clears the slot only if it still refers to this connection, so a newer pending
                // connection stored meanwhile stays in place.
                if (connectionSession2.pendingConnection == pendingConnection2) {
                    connectionSession2.pendingConnection = null;
                    return;
                }
                return;
        }
    }
}
