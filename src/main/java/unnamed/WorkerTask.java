/*
 * Each step casts target to the worker service and arg to its own payload. It acts only while the
 * worker's state still matches what the step was made for, so a step that arrives late does
 * nothing. Problems are reported through sendFailure, samples through sendEvent, and every handled
 * step returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.text.StringsKt;

import com.obvato.android.watch.HryFineWorkerService;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Steps the watch worker posts to itself from what the SDK reports; switching_field picks the step:
 * 9 fails a measurement whose readings could not be journalled, 10 adds a batch of history items to
 * the history queue of a running sync, 11 hands a live step sample to the client.
 */
public final class WorkerTask implements Supplier {
    public final int switching_field;
    public final Object target;
    public final Object arg;

    @Override
    public final Object invoke() {
        boolean z3 = false;
        switch (this.switching_field) {
            case 9:
                HryFineWorkerService this_runOnWorker = (HryFineWorkerService) this.target;
                FineMeasurementExchange measurement = (FineMeasurementExchange) this.arg;
                // The identity check means only the measurement that is still active is failed;
                // once another measurement has replaced it, this stale report is ignored.
                if (this_runOnWorker.activeMeasurement == measurement) {
                    this_runOnWorker.sendFailure("INVALID_MEASUREMENT_REPORT");
                }
                return Unit.INSTANCE;
            case 10:
                HryFineWorkerService this_runOnWorker2 = (HryFineWorkerService) this.target;
                ArrayList unsalted = (ArrayList) this.arg;
                // With any other request type the batch is dropped without sending a failure.
                if (this_runOnWorker2.requestType == 4) {
                    HistoryQueue transferQueue = this_runOnWorker2.outputQueue;
                    RecordCodec receiveBuffer = this_runOnWorker2.pendingBuffer;
                    boolean accepted = false;
                    // The source and state checks, the limit checks and the append all happen
                    // under the queue's monitor, so they see one consistent queue.
                    synchronized (transferQueue) {
                        receiveBuffer.getClass();
                        // If the buffer is no longer the queue's source, or the queue is not
                        // RECEIVING, accepted stays false and the batch is reported as a failure.
                        if (receiveBuffer == ((RecordCodec) transferQueue.source) && ((QueueState) transferQueue.state) == QueueState.RECEIVING) {
                            Iterator it = unsalted.iterator();
                            // j is the total length of every item's detail text, checked against
                            // the space left in the queue's size budget.
                            long j = 0;
                            while (it.hasNext()) {
                                j += ((FineHistoryItem) it.next()).detail.length();
                            }
                            if (!unsalted.isEmpty()) {
                                Iterator it2 = unsalted.iterator();
                                while (it2.hasNext()) {
                                    if (StringsKt.isBlank(((FineHistoryItem) it2.next()).detail)) {
                                        z3 = true;
                                        break;
                                    }
                                }
                            }
                            // A batch is taken only when no detail is blank and the queue stays
                            // within 32768 items and 4194304 in size. For example, a queue holding
                            // 32760 items rejects a batch of 10, because only 8 slots remain.
                            if (!z3 && unsalted.size() <= 32768 - ((ArrayList) transferQueue.buffer).size() && j <= 4194304 - transferQueue.size) {
                                ((ArrayList) transferQueue.buffer).addAll(unsalted);
                                transferQueue.size += (int) j;
                                accepted = true;
                            } else {
                                // The nested lock is on the same monitor, so it is re-entered. A
                                // rejected batch empties the queue and moves it to
                                // RECONNECT_REQUIRED unless the queue is CLOSED.
                                synchronized (transferQueue) {
                                    if (receiveBuffer == ((RecordCodec) transferQueue.source) && ((QueueState) transferQueue.state) != QueueState.CLOSED) {
                                        ((ArrayList) transferQueue.buffer).clear();
                                        transferQueue.size = 0;
                                        transferQueue.state = QueueState.RECONNECT_REQUIRED;
                                    }
                                }
                            }
                        }
                    }
                    // every batch the queue did not take is reported as invalid
                    if (!accepted) {
                        this_runOnWorker2.sendFailure("INVALID_HISTORY");
                    }
                }
                return Unit.INSTANCE;
            case 11:
                HryFineWorkerService this_runOnWorker3 = (HryFineWorkerService) this.target;
                String line = (String) this.arg;
                // The sample is forwarded only while the worker is paused, not stopped and flagA
                // is set.
                if (this_runOnWorker3.paused && !this_runOnWorker3.stopped && this_runOnWorker3.flagA) {
                    Object parsed;
                    try {
                        // Parsing only checks the line. The raw line, not the parsed value, goes
                        // out as event 103, and a line that fails to parse is dropped without a
                        // report.
                        parsed = FetchRecord.parseEpochSample(line);
                    } catch (Throwable th) {
                        parsed = new FailureResult(th);
                    }
                    if (!(parsed instanceof FailureResult)) {
                        this_runOnWorker3.sendEvent(103, line);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Kinds other than 9, 10 and 11 have no step.
                throw new IllegalArgumentException("WorkerTask " + this.switching_field);
        }
    }

    public WorkerTask(int i, Object obj, Object obj2) {
        this.switching_field = i;
        this.target = obj;
        this.arg = obj2;
    }

    /**
     * This constructor always makes step 11. atlasClient is not stored.
     */
    public WorkerTask(HryFineWorkerService obj, Canvas2 atlasClient, String str) {
        this.switching_field = 11;
        this.target = obj;
        this.arg = str;
    }
}
