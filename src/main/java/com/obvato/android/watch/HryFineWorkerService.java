/*
 * Bound service that drives a watch through a BLE library and talks to one client over Messenger.
 * Incoming messages run on a main-looper handler through WorkerMessageHandler, and so do request
 * timeouts and tasks queued by post, so they run one after another. Replies go to clientMessenger:
 * responses as message 100, failures outside a request as message 101, and events under a
 * caller-chosen type, each tagged with sessionId and workerId. At most one request is pending at a
 * time: scheduleRequest arms its timeout, and finishRequest or sendFailure settles it. shutdown is
 * the single teardown path and ends the process.
 */
package com.obvato.android.watch;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Build;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;

import com.brirolor.blelib.BleDeviceConfig;
import com.brirolor.blelib.BleManager;
import com.brirolor.blelib.bledata.BleDataProcessing;
import com.brirolor.blelib.bledata.BleCommandManager;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import unnamed.BindCallback;
import unnamed.Canvas2;
import unnamed.ClockSnapshot;
import unnamed.ContextRequest;
import unnamed.DataType2;
import unnamed.FineHistoryItem;
import unnamed.FineMeasurementExchange;
import unnamed.HistoryQueue;
import unnamed.HryFineClockMark;
import unnamed.HryFineServiceListener;
import unnamed.JsonElement2;
import unnamed.JsonMap;
import unnamed.JsonNull2;
import unnamed.KeyHolder3;
import unnamed.MeasurementEventAction;
import unnamed.MeasureType3;
import unnamed.Preconditions2;
import unnamed.PushState;
import unnamed.QueueState;
import unnamed.RecordCodec;
import unnamed.RequestTimeout;
import unnamed.ServiceCallback;
import unnamed.ServiceConnectCallback;
import unnamed.SettingsExchange;
import unnamed.SingleUseToken;
import unnamed.Supplier;
import unnamed.SyncedHistory;
import unnamed.TaggedWrapper;
import unnamed.VersatileHolder;
import unnamed.WorkerMessageHandler;
import unnamed.WorkerRunnable;
import unnamed.WorkerTask;

public final class HryFineWorkerService extends Service {
  /** Read by the worker's collaborators before they call it; no value of its own. */
  public static final int INITIAL_STATE = 0;

  /**
   * Random per instance and put into every response, failure and event bundle, so the client can
   * tell worker instances apart.
   */
  public final String workerId = UUID.randomUUID().toString();

  /**
   * shutdown marks it used and clears its expected value while holding its monitor.
   */
  public final SingleUseToken stateLock = new SingleUseToken();

  /**
   * The main looper serialises incoming client messages, timeouts and posted tasks on one thread.
   */
  public final Handler handler = new Handler(Looper.getMainLooper(), new WorkerMessageHandler(this));

  /**
   * Its binder is what onBind hands to the client.
   */
  public final Messenger messenger = new Messenger(this.handler);

  public final KeyHolder3 serializer = new KeyHolder3();

  /**
   * Backs outputQueue; shutdown empties the queue's buffer and marks it CLOSED.
   */
  public final RecordCodec pendingBuffer = new RecordCodec(24);

  public final HistoryQueue outputQueue = new HistoryQueue(this.pendingBuffer);

  /**
   * Incremented before each event, so the first event carries 1; Math.addExact throws on overflow,
   * and sendEvent's catch then shuts down.
   */
  public int eventSequence;

  public String sessionId;

  /**
   * While null, responses, failures and events are silently dropped.
   */
  public Messenger clientMessenger;

  /**
   * shutdown compares these callbacks with SettingsExchange.currentSession and releases that
   * session only if it still belongs to this worker.
   */
  public VersatileHolder firstCallback;

  public VersatileHolder secondCallback;

  public boolean started;

  /**
   * Set once by shutdown and never cleared; send methods check it so nothing goes out after
   * teardown.
   */
  public boolean stopped;

  public boolean paused;

  public int pendingCount;

  public volatile FineMeasurementExchange activeMeasurement;

  /**
   * 0 means no request is pending, so real request IDs must be nonzero.
   */
  public int requestId;

  /**
   * reportClock acts only while this is 2.
   */
  public int requestType;

  public RequestTimeout pendingTimeout;

  public SyncedHistory device;

  public Integer batteryLevel;

  /**
   * reportClock reads its value as a ClockSnapshot; shutdown cancels it.
   */
  public ContextRequest timeTracker;

  public boolean sessionActive;

  public WorkerRunnable pendingRunnable;

  public volatile PushState pendingOp;

  public boolean flagA;

  @Override
  public final IBinder onBind(Intent intent) {
    return this.messenger.getBinder();
  }

  @Override
  public final boolean onUnbind(Intent intent) {
    // Losing the client tears the worker down, and with it the process; returning false asks for
    // no onRebind call.
    this.shutdown();
    return false;
  }

  @Override
  public final void onDestroy() {
    this.shutdown();
    super.onDestroy();
  }

  /**
   * Requires that no request is pending. Example: scheduleRequest(7, 2, 5000) stores 7 and 2 and
   * posts a RequestTimeout to run after 5000 ms unless finishRequest removes it first.
   */
  public final void scheduleRequest(int requestId, int state, long timeout) {
    if (!(this.requestId == 0)) {
      Preconditions2.failCheck("Check failed.");
      return;
    }
    this.requestId = requestId;
    this.requestType = state;
    RequestTimeout task = new RequestTimeout(this, requestId, state);
    this.handler.postDelayed(task, timeout);
    this.pendingTimeout = task;
  }

  public final void finishRequest(String body) {
    int requestId = this.requestId;
    // Ignored when nothing is pending or after shutdown; the ID is kept in a local so the response
    // still carries it after the field is cleared.
    if (requestId == 0 || stopped) return;
    RequestTimeout task = this.pendingTimeout;
    if (task != null) {
      this.handler.removeCallbacks(task);
    }
    this.pendingTimeout = null;
    // Clearing before sending lets the next scheduleRequest pass its check.
    this.requestId = 0;
    this.requestType = 0;
    this.sendResponse(requestId, body, true);
  }

  public final void reportClock() {
    if (requestType != 2) return;
    WorkerRunnable task = this.pendingRunnable;
    if (task != null) {
      handler.removeCallbacks(task);
    }
    this.pendingRunnable = null;
    // Produces {"clock": {before, queued, acknowledged}}, or {"clock": null} when there is no
    // tracker or its value is null.
    ClockSnapshot time = null;
    ContextRequest rr = this.timeTracker;
    if (rr != null) {
      time = (ClockSnapshot) rr.value;
    }
    JsonMap json = new JsonMap();
    JsonElement2 time2;
    if (time != null) {
      JsonMap json2 = new JsonMap();
      json2.add(HryFineClockMark.toJson(time.before), "before");
      json2.add(HryFineClockMark.toJson(time.queued), "queued");
      json2.add(HryFineClockMark.toJson(time.acknowledged), "acknowledged");
      time2 = json2;
    } else {
      time2 = JsonNull2.INSTANCE;
    }
    json.add(time2, "clock");
    this.finishRequest(json.toString());
  }

  public final String getDeviceInfo() {
    JsonMap json = new JsonMap();
    String s = BleDeviceConfig.FIRMWARE_REVISION;
    JsonMap json2 = json;
    // Firmware is reported only when it is 1 to 128 characters long; a 200-character or empty
    // value becomes null.
    json2.addString("firmware", s != null && 1 <= s.length() && s.length() < 129 ? s : null);
    json2.addNumber("battery", this.batteryLevel);
    json2.addBoolean("heart", (BleDeviceConfig.isShowHeartRate));
    json2.addBoolean("oxygen", (BleDeviceConfig.IS_SUPPORT_BLOOD_OXYGEN));
    json2.addBoolean("temperature", (BleDeviceConfig.IS_SUPPORT_TEMPERATURE));
    json2.addBoolean("raiseToWake", (BleDeviceConfig.isSupportRaiseWake));
    json2.addBoolean("sedentaryVisible", (BleDeviceConfig.isSedentaryRemindDisplay));
    json2.addBoolean("workout", (BleDeviceConfig.isWorkout));
    // Blood pressure is always reported as unsupported.
    json2.addBoolean("bloodPressure", (Boolean.FALSE));
    // True when either 5610 sleep flag is set.
    json2.addBoolean("sleepSegments", (BleDeviceConfig.is5610AlgSleep || BleDeviceConfig.is5610AlgSleepMonitor));
    json2.addBoolean("sleepAlgorithm5610", (BleDeviceConfig.is5610AlgSleep));
    json2.addBoolean("sleepMonitor5610", (BleDeviceConfig.is5610AlgSleepMonitor));
    return json2.toString();
  }

  public final void sendResponse(int requestId, String body, boolean success) {
    // A body over 24576 characters is never sent; the worker shuts down instead.
    if (stopped || body.length() > 24576) {
      this.shutdown();
      return;
    }
    Message message = Message.obtain(null, 100);
    Bundle bundle = new Bundle();
    bundle.putString("session", this.sessionId);
    bundle.putString("worker", this.workerId);
    bundle.putInt("request", requestId);
    bundle.putBoolean("success", success);
    bundle.putString("body", body);
    message.setData(bundle);
    try {
      Messenger messenger = this.clientMessenger;
      if (messenger != null) {
        // A RemoteException means the client is gone, so the worker shuts down.
        messenger.send(message);
      }
    } catch (RemoteException unused) {
      this.shutdown();
    }
  }

  public final void sendBatch(DataType2 exchange, List items) {
    try {
      // Rejects a null list or more than 0x8000 (32768) items.
      if (items == null || items.size() > 0x8000) {
        throw new IllegalArgumentException("Failed requirement.");
      }
      List cur = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
      for (Object item : items) {
        if (item == null) {
          throw new IllegalArgumentException("Required value was null.");
        }
        // Every item is encoded and checked before anything is posted, so a bad item rejects the
        // whole batch; any exception, including one from encode, posts ServiceCallback instead of
        // the WorkerTask.
        String testJson = this.serializer.encode(item);
        FineHistoryItem histItem = new FineHistoryItem(exchange, testJson);
        // Each encoded item must be shorter than 24064 characters.
        if (testJson.length() >= 24064) {
          throw new IllegalArgumentException("Failed requirement.");
        }
        cur.add(histItem);
      }
      this.post(new WorkerTask(10, this, cur));
    } catch (Exception unused) {
      this.post(new ServiceCallback(this, 0));
    }
  }

  public final void sendEvent(int messageType, String body) {
    // Dropped after shutdown or while no client is attached; any exception, including sequence
    // overflow, shuts the worker down.
    if (stopped) return;
    try {
      Messenger messenger = this.clientMessenger;
      if (messenger == null) {
        return;
      }
      Message message = Message.obtain(null, messageType);
      Bundle bundle = new Bundle();
      bundle.putString("session", this.sessionId);
      bundle.putString("worker", this.workerId);
      this.eventSequence =
          Math.addExact(this.eventSequence, 1);
      bundle.putInt("eventSequence", this.eventSequence);
      bundle.putString("body", body);
      message.setData(bundle);
      messenger.send(message);
    } catch (Exception unused) {
      shutdown();
    }
  }

  public final void sendFailure(String body) {
    if (stopped) return;
    int requestId = this.requestId;
    // With a request pending the failure becomes an unsuccessful response for it; otherwise a
    // message 101 carries the reason.
    if (requestId != 0) {
      this.sendResponse(requestId, body, false);
    } else {
      try {
        Messenger messenger = this.clientMessenger;
        if (messenger != null) {
          Message message = Message.obtain(null, 101);
          Bundle bundle = new Bundle();
          bundle.putString("session", this.sessionId);
          bundle.putString("worker", this.workerId);
          bundle.putString("reason", body);
          message.setData(bundle);
          messenger.send(message);
        }
      } catch (RemoteException unused) {
      }
    }
    this.shutdown();
  }

  public final void initBle() {
    // BLE setup runs once per instance; started is set only after BleManager.init.
    if (this.started) {
      Preconditions2.failCheck("Check failed.");
      return;
    }
    BleManager.setLog(false);
    BleManager.init(this.getApplication());
    this.started = true;
    BleManager manager = BleManager.getInstance();
    manager.addBleDataListener(BleCommandManager.getInstance());
    // Auto-reconnect and app push are turned off in the library.
    manager.setAutoReconnect(false);
    manager.setAppPush(false);
    manager.addConnectStateListener(new ServiceConnectCallback(this));
    // Listeners go onto library singletons; shutdown does not remove them and ends the process
    // instead.
    BleDataProcessing processing = BleDataProcessing.getInstance();
    processing.setOnSettingResultListener(new HryFineServiceListener(processing, this));
    processing.setOnMeasureExitListener(new HryFineServiceListener(this));
    processing.setOnBindDeviceListener(new BindCallback(16, this));
    processing.setOnReadBatteryListener(new HryFineServiceListener(this));
    processing.setSyncStateListener(new TaggedWrapper(22, this));
    processing.setOnDataChangeListener(new Canvas2(this));
  }

  public final void processData(MeasureType3 motorInfo2, Supplier type) {
    // activeMeasurement is volatile and read once, so a concurrent shutdown nulling it does not
    // change the object this call works on.
    FineMeasurementExchange m = this.activeMeasurement;
    FineMeasurementExchange mm = null;
    if (m == null) {
      return;
    } else if (m.config == motorInfo2) {
      mm = m;
    }
    if (mm == null) return;
    FineMeasurementExchange m2 = mm;
    // Only a measurement that is ready and not yet started, finished or cancelled is processed.
    if (!m2.ready || m2.started || m2.finished || m2.cancelled) return;
    // The completion time is taken before the supplier runs, so encoding time is not counted in
    // it.
    long completed = SystemClock.elapsedRealtimeNanos();
    String eventName;
    try {
      eventName = FineMeasurementExchange.encodeJournal(m2, completed, (List) type.invoke());
      this.post(new MeasurementEventAction(
              this,
              m2,
              motorInfo2,
              completed,
              eventName));
    } catch (RuntimeException e) {
      // A RuntimeException from the supplier or the encoding posts WorkerTask 9 for the
      // measurement instead of the event.
      post(
          new WorkerTask(
              9,
              this,
              m2));
    }
  }

  /**
   * Idempotent through stopped; a second call returns at once.
   */
  public final void shutdown() {
    if (this.stopped) return;
    VersatileHolder firstCallback = this.firstCallback;
    if (firstCallback != null) {
      // Under the SettingsExchange class lock, the shared session is cleared only if its listener
      // is still this worker's callback.
      synchronized (SettingsExchange.class) {
        if (SettingsExchange.currentSession != null && SettingsExchange.currentSession.listener == firstCallback) {
          SettingsExchange.currentSession = null;
        }
      }
    }

    firstCallback = null;
    this.firstCallback = firstCallback;
    VersatileHolder secondCallback = this.secondCallback;
    if (secondCallback != null) {
      synchronized (SettingsExchange.class) {
        if (SettingsExchange.currentSession != null && SettingsExchange.currentSession.callback == secondCallback) {
          SettingsExchange.currentSession = null;
        }
      }
    }
    this.secondCallback = null;
    // Set before the queue and state are cleared, so send methods already refuse output.
    this.stopped = true;
    SingleUseToken stateLock = this.stateLock;
    synchronized (stateLock) {
      stateLock.used = true;
      stateLock.expected = null;
    }
    HistoryQueue outputQueue = this.outputQueue;
    synchronized (outputQueue) {
      ((ArrayList) outputQueue.buffer).clear();
      outputQueue.size = 0;
      outputQueue.state = QueueState.CLOSED;
    }
    this.device = null;
    this.activeMeasurement = null;
    ContextRequest rr = this.timeTracker;
    if (rr != null) {
      rr.cancel();
    }
    // Drops pending timeouts, posted tasks and queued client messages.
    this.handler.removeCallbacksAndMessages(null);
    // The worker runs in its own process, which is ended once the worker shuts down.
    String p = getProcessName();
    // Ends the process only when it is the ":watch_hryfine" process; anywhere else it goes to
    // Preconditions2.failCheck.
    if (Intrinsics.areEqual(p, this.getPackageName() + ":watch_hryfine")) {
      android.os.Process.killProcess(android.os.Process.myPid());
      return;
    }
    Preconditions2.failCheck("Check failed.");
  }

  public final void post(Supplier action) {
    // Defers the action to the main handler, where it runs after work already queued.
    WorkerRunnable task = new WorkerRunnable(1, this, action);
    handler.post(task);
  }

  /**
   * Returns null when the name cannot be read.
   */
  public static String getProcessName() {
    if (Build.VERSION.SDK_INT >= 28) {
      return Application.getProcessName();
    }

    // Older releases: read the command line of this process up to the first NUL
    try {
      // The command line's arguments are separated by NUL bytes, so the text before the first NUL
      // is the process name; at most 256 bytes are read, so a longer name is cut off.
      FileInputStream stream = new FileInputStream(new File("/proc/self/cmdline"));
      String name;
      try {
        byte[] buffer = new byte[256];
        int read = stream.read(buffer);
        if (read <= 0) {
          name = null;
        } else {
          name = StringsKt.substringBefore(new String(buffer, 0, read, Charsets.UTF_8), '\0', new String(buffer, 0, read, Charsets.UTF_8));
        }
      } catch (Throwable e) {
        // Closes the stream, keeping a close failure attached to the original error; the rethrow
        // reaches the outer catch, which returns null.
        CloseableKt.closeFinally(stream, e);
        throw e;
      }

      stream.close();
      return name;
    } catch (Throwable e) {
      return null;
    }
  }
}
