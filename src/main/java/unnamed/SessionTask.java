package unnamed;

import android.os.SystemClock;

import com.brirolor.blelib.WriteCommandToBle;

/**
 * A settings session's work on the command channel's write thread, chosen by kind: 28 starts the
 * session (its clock starts, then a write sends its setting and a read asks the watch for its
 * settings); 29 runs one event of the session and then lets the session complete if that was the
 * last one outstanding.
 */
public final class SessionTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public SessionTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 28: {
                BleDeviceState session = (BleDeviceState) this.first;
                // A session aborted or replaced before its start came up is not started.
                if (SettingsExchange.currentSession != session) {
                    return;
                }
                session.lastActiveTime = SystemClock.elapsedRealtimeNanos();
                if (session.request != null) {
                    session.request.run();
                } else {
                    WriteCommandToBle.requestSettingInfo();
                }
                return;
            }
            case 29: {
                Runnable job = (Runnable) this.first;
                BleDeviceState session = (BleDeviceState) this.second;
                try {
                    job.run();
                } finally {
                    session.readCount.decrementAndGet();
                }
                SettingsExchange.flushSession(session);
                return;
            }
            default:
                throw new IllegalArgumentException("SessionTask " + this.kind);
        }
    }
}
