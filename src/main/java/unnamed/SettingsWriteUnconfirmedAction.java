package unnamed;

import kotlin.Unit;

import com.obvato.android.watch.HryFineWorkerService;

/**
 * Posted to the worker when a settings write ended without the watch confirming it: fails the
 * write request, unless another request has replaced it meanwhile.
 */
public final class SettingsWriteUnconfirmedAction implements Supplier {
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * service, the write's callback holder, the id of the write and the holder of the write's
     * request, in the order the case reads them.
     */
    public SettingsWriteUnconfirmedAction(HryFineWorkerService service, VersatileHolder callback, String holdId, VersatileHolder request) {
        this.arg0 = service;
        this.arg1 = callback;
        this.arg2 = holdId;
        this.arg3 = request;
    }

    @Override
    public final Object invoke() {
        Object arg0Raw = this.arg0;
        Object arg1Raw = this.arg1;
        Object arg2Raw = this.arg2;
        Object arg3Raw = this.arg3;
        HryFineWorkerService service = (HryFineWorkerService) arg0Raw;
        VersatileHolder success = (VersatileHolder) arg1Raw;
        String error = (String) arg2Raw;
        VersatileHolder id = (VersatileHolder) arg3Raw;

        // Identity comparison: failure is reported only if secondCallback is still this
        // exact holder and its value still equals error. A replaced holder makes this a
        // no-op. error must not be null.
        if (service.secondCallback == success && error.equals((String) id.value)) {
            service.sendFailure("SETTINGS_WRITE_UNCONFIRMED");
        }
        return Unit.INSTANCE;
    }
}
