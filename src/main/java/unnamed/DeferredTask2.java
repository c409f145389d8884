/*
 * Defers one of four callbacks as a Runnable, chosen by kind: forwarding a capture result or frame
 * metadata to a listener, handling an invite link unless a shared flag says it was already
 * handled, or checking a pending connection job. The owner, target and callback slots are untyped
 * and are cast back in run according to kind. timestamp carries the frame number, the link key or
 * the device identifier.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DeferredTask2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final long timestamp;
    public final Object target;
    public final Object callback;

    public DeferredTask2(ConnectionSession session, long targetMac, AwaitableJob action, Supplier type) {
        this.kind = 3;
        this.owner = session;
        this.timestamp = targetMac;
        this.target = action;
        this.callback = type;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((CaptureResultListener)this.owner).onCaptureResult((CaptureRequest3)this.target, this.timestamp, (CaptureResultInfo)this.callback);
                return;
            case 1:
                ((CaptureResultListener)this.owner).onFrameMetadata((CaptureRequest3)this.target, this.timestamp, (FrameMetadata)this.callback);
                return;
            case 2:
                AtomicBoolean isHandled = (AtomicBoolean)this.owner;
                ShareViewModel shareViewModel = (ShareViewModel)this.target;
                String data = (String)this.callback;
                long key = this.timestamp;
                // The AtomicBoolean is read when the task runs, not when it is built, so setting
                // it before then suppresses the invite handling.
                if (!isHandled.get()) {
                    shareViewModel.handleInviteLink(key, data);
                }
                return;
        }
        // Every kind other than 0, 1 and 2 reaches this code; only the kind 3 constructor sets
        // such a value.
        ConnectionSession session = (ConnectionSession)this.owner;
        long targetMac = this.timestamp;
        AwaitableJob action = (AwaitableJob)this.target;
        Supplier type = (Supplier)this.callback;
        GattSession currentSession = session.currentSession;
        // The task is tied to one session id; if there is no current session or its id differs,
        // nothing happens, so a stale task cannot fail a newer job.
        if (currentSession == null) {
            return;
        } else if (currentSession.id != targetMac) {
            return;
        } else {
            // An unfinished job at this point is failed with an IllegalStateException carrying a
            // user-facing retry message; a finished one runs the follow-up supplier instead.
            if (!action.isCompleted()) {
                action.completeExceptionally(new IllegalStateException("连接未完成，请靠近手表后重试"));
            } else {
                type.invoke();
            }
        }
    }

    public DeferredTask2(CaptureResultListener captureResultListener, CaptureRequest3 request, long frameNumber, Transformer result, int i) {
        this.kind = i;
        this.owner = captureResultListener;
        this.target = request;
        this.timestamp = frameNumber;
        this.callback = result;
    }

    public DeferredTask2(AtomicBoolean method, ShareViewModel owner, String data, long key) {
        this.kind = 2;
        this.owner = method;
        this.target = owner;
        this.callback = data;
        this.timestamp = key;
    }
}
