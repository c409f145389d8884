package unnamed;

import kotlin.Unit;

import com.obvato.android.watch.HryFineWorkerService;

/**
 * The watch's acknowledgement of a settings command (its key, whether it was taken, when it came
 * and the clock mark taken then), handed to the worker: the time command's completes the time
 * sync of a connect request; a measurement command's settles the start or stop of the running
 * measurement and answers the measurement request; the find command's answers the find request.
 */
public final class SettingTask implements Supplier {
    public final HryFineWorkerService service;
    public final PushState pushState;
    public final int type;
    public final boolean result;
    public final long receivedNanos;
    public final HryFineClockMark clockMark;
    public final FineMeasurementExchange exchange;

    public SettingTask(HryFineWorkerService service, PushState pushState, int type, boolean result, long receivedNanos,
                       HryFineClockMark clockMark, FineMeasurementExchange exchange) {
        this.service = service;
        this.pushState = pushState;
        this.type = type;
        this.result = result;
        this.receivedNanos = receivedNanos;
        this.clockMark = clockMark;
        this.exchange = exchange;
    }

    @Override
    public final Object invoke() {
        HryFineWorkerService service = this.service;
        if (service.stopped) {
            return Unit.INSTANCE;
        }
        // 0x01 sets the watch's time.
        if (this.type == 1) {
            ContextRequest tracker = service.timeTracker;
            if (service.requestType == 2 && tracker != null) {
                if (this.result && this.clockMark != null) {
                    tracker.complete(this.clockMark);
                } else {
                    tracker.complete();
                }
                service.reportClock();
            }
            return Unit.INSTANCE;
        }
        FineMeasurementExchange exchange = this.exchange;
        if (exchange != null && service.activeMeasurement == exchange && this.type == exchange.config.key) {
            MeasurementState action = exchange.state;
            // Only a start or stop still waiting for the watch is settled, and only for the
            // measurement request that sent it.
            if (action == null || service.requestType != 8) {
                return Unit.INSTANCE;
            }
            exchange.state = null;
            if (!this.result) {
                exchange.cancelled = true;
            } else if (action == exchange.config.startState) {
                exchange.ready = true;
                // Readings count from the watch's acknowledgement on.
                exchange.deadline = this.receivedNanos;
            } else {
                exchange.finished = true;
            }
            JsonObject answer = new JsonObject();
            answer.addString("run", exchange.exchangeId);
            answer.addString("action", action.name());
            answer.addNumber("key", exchange.config.key);
            answer.addBoolean("success", this.result);
            answer.addNumber("receivedNanos", this.receivedNanos);
            service.finishRequest(answer.toString());
            return Unit.INSTANCE;
        }
        PushState push = this.pushState;
        // 0x0B makes the watch vibrate so that it can be found.
        if (push != null && service.pendingOp == push && this.type == 11 && service.requestType == 9) {
            service.pendingOp = null;
            JsonObject answer = new JsonObject();
            answer.addString("run", push.run);
            answer.addNumber("key", this.type);
            answer.addBoolean("success", this.result);
            answer.addNumber("receivedNanos", this.receivedNanos);
            service.finishRequest(answer.toString());
        }
        return Unit.INSTANCE;
    }
}
