/*
 * A Supplier posted once the watch confirms a write, whose invoke first checks that the service is
 * still waiting on this exchange. The service's current second callback must be this very
 * callback, its request type must be 11, and the request's run must equal holdId. Only then does
 * it format the record, clear the callback and finish the request. A setting key that differs from
 * this task's request type sends INVALID_SETTINGS_WRITE instead.
 */
package unnamed;

import kotlin.Unit;

import com.obvato.android.watch.HryFineWorkerService;

/**
 * Posted to the worker when the watch confirmed a settings write: answers the write request with
 * the write's record (run, setting, key and the session's start, confirmation and completion
 * times), unless another request has replaced it meanwhile.
 */
public final class ExchangeCompleteTask implements Supplier {
    public final HryFineWorkerService service;
    public final VersatileHolder callback;
    public final String holdId;
    public final VersatileHolder request;
    public final int requestType;
    public final long startedNanos;
    public final long receivedNanos;
    public final long completedNanos;

    public ExchangeCompleteTask(HryFineWorkerService service, VersatileHolder callback, String holdId, VersatileHolder request,
                                int requestType, long startedNanos, long receivedNanos, long completedNanos) {
        this.service = service;
        this.callback = callback;
        this.holdId = holdId;
        this.request = request;
        this.requestType = requestType;
        this.startedNanos = startedNanos;
        this.receivedNanos = receivedNanos;
        this.completedNanos = completedNanos;
    }

    @Override
    public final Object invoke() {
        HryFineWorkerService service = this.service;
        // This is an identity comparison, so a stale task whose callback has since been swapped
        // out returns without touching the service.
        if (service.secondCallback != this.callback || service.requestType != 11) {
            return Unit.INSTANCE;
        }
        String run = (String) this.request.value;
        if (!this.holdId.equals(run)) {
            return Unit.INSTANCE;
        }
        // The request's extra must be a FineSettingValue; this cast sits outside the try below.
        Key2 kind = ((FineSettingValue) this.request.extra).settings;
        try {
            // Compares the setting's key with this task's requestType field, not the service's;
            // the throw lands in the catch below.
            if (kind.key != this.requestType) {
                throw new IllegalStateException("Check failed.");
            }
            String record = FineSettingsCodec.formatWriteRecord(run, kind, this.startedNanos, this.receivedNanos, this.completedNanos);
            // The callback is cleared before finishing, so a repeat of this task then fails the
            // identity check above.
            service.secondCallback = null;
            service.finishRequest(record);
        } catch (RuntimeException e) {
            // Any runtime failure in the check, the formatting or the finishing answers with this
            // failure code instead of a record.
            service.sendFailure("INVALID_SETTINGS_WRITE");
        }
        return Unit.INSTANCE;
    }
}
