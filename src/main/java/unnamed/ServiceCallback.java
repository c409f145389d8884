/*
 * Handles events for an HryFineWorkerService, with event picking the reaction. Several events only
 * report a fixed failure code, and event 3 starts a device clock sync. The history transfer is a
 * small state machine on outputQueue: the default event moves it from REQUESTED to RECEIVING, and
 * event 6 moves it from RECEIVING to COMPLETE and finishes the request with the entry total. Both
 * queue steps apply only while requestType is 4, and both run under the queue's lock.
 */
package unnamed;

import kotlin.Unit;
import android.os.SystemClock;

import com.brirolor.blelib.WriteCommandToBle;
import com.obvato.android.watch.HryFineWorkerService;

import java.util.ArrayList;
import java.util.Calendar;

public final class ServiceCallback implements Supplier {
  public final HryFineWorkerService service;
  public final int event;

  public ServiceCallback(HryFineWorkerService service, int event) {
    this.event = event;
    this.service = service;
  }

  @Override
  public final Object invoke() {
    Unit unit;
    int event = this.event;
    SyncedHistory fetchResult;
    RecordCodec pendingBuffer;
    HistoryQueue outputQueue;
    switch (event) {
      case 0:
        unit = Unit.INSTANCE;
        HryFineWorkerService service = this.service;

        // Reported only for a history request (requestType 4). Other requests ignore this event.
        if (service.requestType == 4) {
          service.sendFailure("INVALID_HISTORY");
        }

        return unit;
      case 1:
        unit = Unit.INSTANCE;
        service = this.service;
        int initialState = HryFineWorkerService.INITIAL_STATE;
        service.sendFailure("CONNECTION_FAILED");
        return unit;
      case 2:
        unit = Unit.INSTANCE;
        service = this.service;
        initialState = HryFineWorkerService.INITIAL_STATE;
        service.sendFailure("DISCONNECTED");
        return unit;
      case 3:
        {
          unit = Unit.INSTANCE;
          service = this.service;
          initialState = HryFineWorkerService.INITIAL_STATE;

          // When WriteCommandToBle.isDeviceDfu() reports true, the request fails before the
          // service is marked paused.
          if (WriteCommandToBle.isDeviceDfu()) {
            service.sendFailure("FIRMWARE_MODE");
            return unit;
          }

          service.paused = true;

          // The clock sync below runs only for requestType 2, and only once. sessionActive is set
          // before the work starts, so a repeated event returns early.
          if (service.requestType != 2) {
            return unit;
          }

          if (service.sessionActive) {
            return unit;
          }

          service.sessionActive = true;

          try {
            Calendar calendar = Calendar.getInstance();
            // The first snapshot seeds the tracker before the device time is set. A second
            // snapshot taken afterwards decides whether to wait or to report at once.
            HryFineClockMark snapshot = HryFineClockMark.toZonedTimestamp(calendar, SystemClock.elapsedRealtime());
            ContextRequest timeTracker = new ContextRequest(snapshot);
            service.timeTracker = timeTracker;

            WriteCommandToBle.setDeviceTime();

            calendar = Calendar.getInstance();
            snapshot = HryFineClockMark.toZonedTimestamp(calendar, SystemClock.elapsedRealtime());
            // If the tracker is expired against the new snapshot, a WorkerRunnable is posted 8000
            // ms later and kept in pendingRunnable. Otherwise the clock is reported now.
            if (timeTracker.isExpired(snapshot)) {
              WorkerRunnable pendingRunnable = new WorkerRunnable(0, service, timeTracker);
              service.handler.postDelayed(pendingRunnable, 8_000);
              service.pendingRunnable = pendingRunnable;
            } else {
              service.reportClock();
            }
          } catch (Exception e) {
            ContextRequest timeTracker = service.timeTracker;
            if (timeTracker != null) {
              timeTracker.release();
            }
            service.reportClock();
          } catch (LinkageError e2) {
            ContextRequest timeTracker = service.timeTracker;
            if (timeTracker != null) {
              timeTracker.release();
            }

            service.reportClock();
          }

          return unit;
        }
      case 4:
        unit = Unit.INSTANCE;
        service = this.service;
        initialState = HryFineWorkerService.INITIAL_STATE;
        service.sendFailure("DEVICE_UNBOUND");
        return unit;
      case 5:
        unit = Unit.INSTANCE;
        service = this.service;
        initialState = HryFineWorkerService.INITIAL_STATE;
        service.sendFailure("BINDING_REFUSED");
        return unit;
      case 6:
        unit = Unit.INSTANCE;
        service = this.service;
        initialState = HryFineWorkerService.INITIAL_STATE;

        if (service.requestType != 4) {
          return unit;
        }

        outputQueue = service.outputQueue;
        pendingBuffer = service.pendingBuffer;

        synchronized (outputQueue) {
          // Calling getClass() on a null pendingBuffer throws NullPointerException before the
          // queue is touched.
          pendingBuffer.getClass();

          // Completes only when this service's buffer owns the queue and receiving is under way.
          // Otherwise the event is dropped without a failure.
          if (pendingBuffer == (RecordCodec) outputQueue.source
              && (QueueState) outputQueue.state == QueueState.RECEIVING) {
            ArrayList arrayList = (ArrayList) outputQueue.buffer;

            fetchResult = new SyncedHistory(arrayList);

            ((ArrayList) outputQueue.buffer).clear();
            // The queue is reset to empty and COMPLETE inside the lock, so a second event 6 finds
            // no RECEIVING state and does nothing.
            outputQueue.size = 0;
            outputQueue.state = QueueState.COMPLETE;
          } else {
            fetchResult = null;
          }
        }

        if (fetchResult != null) {
          service.device = fetchResult;

          JsonObject _json = new JsonObject();
          _json.addProperty("total", fetchResult.entries.size());
          service.finishRequest(_json.toString());
        }

        return unit;
      default:
        unit = Unit.INSTANCE;
        service = this.service;
        initialState = HryFineWorkerService.INITIAL_STATE;

        if (service.requestType == 4) {
          outputQueue = service.outputQueue;
          pendingBuffer = service.pendingBuffer;

          boolean updated = false;
          synchronized (outputQueue) {
            pendingBuffer.getClass();

            if (pendingBuffer == (RecordCodec) outputQueue.source
                && (QueueState) outputQueue.state == QueueState.REQUESTED) {
              outputQueue.state = QueueState.RECEIVING;
              updated = true;
            }
          }

          // Any state other than REQUESTED for this buffer, including one already RECEIVING, is
          // reported as INVALID_SYNC_BOUNDARY.
          if (!updated) {
            service.sendFailure("INVALID_SYNC_BOUNDARY");
          }
        }

        return unit;
    }
  }
}
