/*
 * Runs at most one BLE settings session at a time, held in the shared currentSession field. A
 * begin method checks that the id is a canonical UUID and that no session is open, publishes a new
 * BleDeviceState and queues an opening SessionTask on the session's data provider. postToSession
 * queues more jobs and counts them in writeCount and readCount. flushSession ends the session once
 * no counted job is pending and the needed data and flags are set, then posts a completion task to
 * the worker service. abortSession instead posts a failure task, and isSessionFresh aborts a
 * session that has gone stale.
 */
package unnamed;

import android.os.SystemClock;

import com.brirolor.blelib.bledata.BleCommandManager;
import com.brirolor.blelib.bluetooth.BleConnection;
import com.obvato.android.watch.HryFineWorkerService;

import java.util.UUID;

public abstract class SettingsExchange {
  static final int     MAX_EVENTS_PER_SESSION = 128;
  static final int     MAX_PAYLOAD_BYTES      = 4096;
  /**
   * 12000 × 1000 × 1000 ns is 12 seconds, measured from the session's lastActiveTime.
   */
  static final long    SESSION_MAX_DURATION_NS = 12000L * 1000L * 1000L;

  // Only one settings session may be active at a time.
  public static volatile BleDeviceState currentSession;

  /**
   * Throws IllegalStateException if a session is already open or the request type is not 5, 6, 8,
   * 9, 15, 20, 22 or 24.
   */
  public static synchronized void beginSettingsWrite(
    String      deviceHoldId,
    int         requestType,
    BleTask bleOp,
    VersatileHolder listener
  ) {
    // The UUID round trip rejects ids that parse but are not canonical; uppercase hex, for
    // example, comes back lowercase and fails equals. UUID.fromString itself throws
    // IllegalArgumentException on ids it cannot parse.
    if (!UUID.fromString(deviceHoldId).toString().equals(deviceHoldId)
        || currentSession != null
        || (requestType != 5 && requestType != 6
            && requestType != 8 && requestType != 9
            && requestType != 15
            && requestType != 20 && requestType != 22 && requestType != 24)) {
      throw new IllegalStateException("Invalid settings write");
    }
    final BleCommandManager workerRef =
      BleCommandManager.getInstance();
    final BleDeviceState session =
      new BleDeviceState(deviceHoldId, requestType, bleOp, listener, workerRef);
    final BleDataProvider     dispatchRef = session.bleData;
    // currentSession must be set before posting, because abortSession returns early unless it
    // matches the session.
    currentSession = session;
    SessionTask exchangeOp = new SessionTask(28, session, dispatchRef);
    if (!dispatchRef.obvatoSettingsPost(exchangeOp)) {
      abortSession(session, "QUEUE_CLOSED");
    }
  }

  /**
   * The identity check and clear under the class lock let only one abort or flush end a given
   * session. Sessions with a callback get SettingsWriteUnconfirmedAction, without the reason; the
   * others get SettingsReadFailedAction with it.
   */
  public static void abortSession(BleDeviceState session, String reason) {
    synchronized (SettingsExchange.class) {
      if (currentSession != session) return;
      currentSession = null;
    }
    VersatileHolder cb = session.callback;
    if (cb != null) {
      final String    holdIdRef     = session.address;
      HryFineWorkerService workerRef =
        (HryFineWorkerService)cb.value;
      VersatileHolder listenerRef =
        (VersatileHolder)cb.extra;
      SettingsWriteUnconfirmedAction jobRef = new SettingsWriteUnconfirmedAction(
        workerRef, cb, holdIdRef, listenerRef);
      int serviceState = HryFineWorkerService.INITIAL_STATE;
      workerRef.post(jobRef);
      return;
    }
    final VersatileHolder addrHoldRef = session.listener;
    final String    holdId            = session.address;
    // getClass() throws NullPointerException here if the listener is null.
    addrHoldRef.getClass();
    final HryFineWorkerService workerAddr =
      (HryFineWorkerService)addrHoldRef.extra;
    SettingsReadFailedAction jobAddr = new SettingsReadFailedAction(
      workerAddr, addrHoldRef, holdId, (String)addrHoldRef.value, reason
    );
    int serviceState = HryFineWorkerService.INITIAL_STATE;
    workerAddr.post(jobAddr);
  }

  /**
   * Example: with lastActiveTime at 1e9 ns and now at 14e9 ns, the 13e9 ns gap is over the 12e9
   * limit, so the session is aborted with SETTINGS_EXPIRED.
   */
  static boolean isSessionFresh(BleDeviceState session, long eventTimeNs) {
    if (currentSession != session) return false;
    long now = android.os.SystemClock.elapsedRealtimeNanos();
    if (session.lastActiveTime < 0L
        || eventTimeNs < session.lastActiveTime
        || eventTimeNs > now
        || now < session.lastActiveTime
        || (now - session.lastActiveTime) > SESSION_MAX_DURATION_NS) {
      abortSession(session, "SETTINGS_EXPIRED");
      return false;
    }
    return true;
  }

  static void flushSession(BleDeviceState session) {
    // These early checks are repeated below under the BleConnection lock, since other threads may
    // change the session in between.
    if (currentSession != session || session.lastActiveTime < 0L) return;
    if (session.readCount.get() != 0) return;

    BleConnection dev = BleConnection.getInstance();
    synchronized (dev) {
      long now = android.os.SystemClock.elapsedRealtimeNanos();
      // Passing now as the event time leaves only the order and age of lastActiveTime to check.
      if (!isSessionFresh(session, now)) return;
      if (session.readCount.get() != 0) return;

      // Callback sessions need only the writing flag. The others need writeBytes and
      // indicateEnabled, plus readBytes and busy when notifications are on.
      if (session.callback != null) {
        if (!session.writing) return;
      } else {
        if (session.writeBytes == null) return;
        if (!session.indicateEnabled) return;
        if (session.notifyEnabled && session.readBytes == null) return;
        if (session.notifyEnabled && !session.busy) return;
      }
      if (!session.bleData.obvatoSettingsIdle()) return;

      final BleDeviceState sRef;
      // The final check under the class lock lets only one caller clear currentSession and post
      // the result.
      synchronized (SettingsExchange.class) {
        if (currentSession != session || session.readCount.get() != 0) return;
        currentSession = null;
        sRef = session;
      }

      VersatileHolder cb = sRef.callback;
      if (cb != null) {
        String     holdIdRef      = sRef.address;
        int        requestTypeRef = sRef.requestType;
        long       lastActiveRef  = sRef.lastActiveTime;
        long       firedAtRef     = sRef.startTime;
        final HryFineWorkerService workerRef =
          (HryFineWorkerService)cb.value;
        VersatileHolder listenerRef =
          (VersatileHolder)cb.extra;
        ExchangeCompleteTask jobRef = new ExchangeCompleteTask(
          workerRef, cb, holdIdRef, listenerRef,
          requestTypeRef, lastActiveRef, firedAtRef, now);
        int serviceState = HryFineWorkerService.INITIAL_STATE;
        workerRef.post(jobRef);
      } else {
        final VersatileHolder addrHoldRef = sRef.listener;
        String     holdIdRef  = sRef.address;
        // The arrays are cloned so later changes to the session do not reach the posted task.
        byte[]     reqBytes   = sRef.writeBytes.clone();
        byte[]     rspBinary;
        if (sRef.readBytes != null) {
          rspBinary = sRef.readBytes.clone();
        } else {
          rspBinary = null;
        }
        long       lastActiveRef  = sRef.lastActiveTime;
        long       firedAtRef     = sRef.startTime;

        addrHoldRef.getClass();
        final HryFineWorkerService workerRef =
          (HryFineWorkerService)addrHoldRef.extra;
        ReadSettingsTask jobRef = new ReadSettingsTask(
          workerRef, addrHoldRef, holdIdRef, (String)addrHoldRef.value,
          reqBytes, rspBinary,
          lastActiveRef, firedAtRef, now);
        int serviceState = HryFineWorkerService.INITIAL_STATE;
        workerRef.post(jobRef);
      }
      return;
    }
  }

  public static void postToSession(final BleDeviceState session, final Runnable job) {
    if (currentSession != session) return;
    // Every attempt counts, so the 129th post aborts the session with TOO_MANY_SETTINGS_EVENTS.
    if (session.writeCount.incrementAndGet() > MAX_EVENTS_PER_SESSION) {
      abortSession(session, "TOO_MANY_SETTINGS_EVENTS");
      return;
    }
    // readCount rises before posting so flushSession sees the job as pending. It is taken back if
    // the queue rejects the job.
    session.readCount.incrementAndGet();
    SessionTask jobOp = new SessionTask(29, job, session);
    if (!session.bleData.obvatoSettingsPost(jobOp)) {
      session.readCount.decrementAndGet();
      abortSession(session, "QUEUE_CLOSED");
    }
  }

  // Frame layout: [type][length high][length low][checksum][payload...];
  // the checksum is the low byte of the sum of every other byte.
  static boolean isValidFrame(int requestId, int minLength, byte[] data) {
    // Example: {5, 0, 1, c, 16} gives a length field of 1, and 1 + 4 = 5 bytes. The sum of the
    // other bytes is 5 + 0 + 1 + 16 = 22, so c must be 22.
    if (data.length < minLength || data.length > MAX_PAYLOAD_BYTES) return false;
    if ((data[0] & 0xFF) != requestId) return false;
    int len = ((data[1] & 0xFF) << 8) + (data[2] & 0xFF);
    if (len + 4 != data.length) return false;
    int sum = 0;
    for (int i = 0; i < data.length; i++) {
      if (i != 3) sum += (data[i] & 0xFF);
    }
    return (sum & 0xFF) == (data[3] & 0xFF);
  }

  /**
   * Same checks as beginSettingsWrite, but with no request type to check.
   */
  public static synchronized void beginSettingsExchange(
    String deviceHoldId, VersatileHolder listener) {
    if (!UUID.fromString(deviceHoldId).toString().equals(deviceHoldId) || currentSession != null) {
      throw new IllegalStateException("Invalid settings exchange");
    }
    final BleCommandManager workerRef =
      BleCommandManager.getInstance();
    final BleDeviceState session =
      new BleDeviceState(deviceHoldId, listener, workerRef);
    final BleDataProvider     dispatchRef = session.bleData;
    currentSession = session;
    SessionTask exchangeOp = new SessionTask(28, session, dispatchRef);
    if (!dispatchRef.obvatoSettingsPost(exchangeOp)) {
      abortSession(session, "QUEUE_CLOSED");
    }
  }
}
