/*
 * Runs each client message through a gate before acting on it: the worker must not be stopped, the
 * sender must have this process's uid, and the data must carry a session string. Message 1 binds
 * that session once, claiming stateLock's expected slot and storing the reply Messenger. Every
 * later message must repeat the bound session and worker id and carry a request number above the
 * last one seen. Accepted commands call scheduleRequest and then send a watch command whose answer
 * is handled elsewhere, while immediate answers go back through sendResponse. Exceptions thrown
 * during dispatch become SDK_UNAVAILABLE or SDK_OPERATION_FAILED failures instead of escaping the
 * looper.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.SystemClock;

import com.brirolor.blelib.BleDeviceConfig;
import com.brirolor.blelib.BleManager;
import com.brirolor.blelib.WriteCommandToBle;
import com.obvato.android.watch.HryFineWorkerService;

import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

/**
 * Handles the messages the watch worker's client sends to its Messenger, on the worker's main
 * looper: 1 binds the session, 2 connects the watch, 3 reads the battery and device information,
 * 4 syncs the history, 5 reads a page of it, 6 drops it, 7 ends the worker, 8 starts or stops a
 * measurement, 9 finds the watch, 10 reads the settings and 11 writes one.
 */
public final class WorkerMessageHandler implements Handler.Callback {

    public final HryFineWorkerService target;

    public WorkerMessageHandler(HryFineWorkerService target) {
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        Object inst = this.target;
        Message msg = (Message) message;
        HryFineWorkerService service = (HryFineWorkerService) inst;
        int magicValue = HryFineWorkerService.INITIAL_STATE;
        msg.getClass();

        // Ignore messages after stop or from another process
        if (service.stopped || msg.sendingUid != android.os.Process.myUid()) {
            return true;
        }

        BaseBundle data = msg.getData();
        String session = data.getString("session");
        // A message without a session is dropped without a reply, before binding or shutdown can
        // happen.
        if (session == null) {
            return true;
        }

        // getInt yields 0 when the key is absent, so a missing number fails both the request != 1
        // test for binding and the newer-than check that follows binding.
        int request = data.getInt("request");

        if (msg.what == 1) {
            // Bind session
            boolean isLocked;
            // The first look at the slot: it counts as taken once it has been consumed (used) or
            // already holds an expected session.
            synchronized (service.stateLock) {
                isLocked = service.stateLock.used || service.stateLock.expected != null;
            }

            boolean validSessionId = false;
            if (!isLocked) {
                Object parsed;
                // Parsing and then re-rendering the UUID before comparing it to the input accepts
                // only the canonical lowercase, zero-padded form; "1-1-1-1-1" or an upper-case id
                // parses but renders differently, so it is rejected.
                try {
                    parsed = UUID.fromString(session).toString();
                } catch (Throwable throwable) {
                    // Wrapping the throwable in FailureResult lets a parse error fall through as
                    // not valid instead of throwing out of the handler.
                    parsed = new FailureResult(throwable);
                }
                if (!(parsed instanceof FailureResult)) {
                    validSessionId = Intrinsics.areEqual(parsed, session);
                }
            }

            // A failed bind shuts the whole worker down rather than just ignoring the message, and
            // only request number 1 can bind.
            if (isLocked || !validSessionId || request != 1) {
                service.shutdown();
                return true;
            }

            // The slot is checked again under the same lock that sets expected, because the lock
            // was released after the first check; so two binders cannot both claim it here.
            synchronized (service.stateLock) {
                if (service.stateLock.used || service.stateLock.expected != null) {
                    service.shutdown();
                    return true;
                }
                service.stateLock.expected = session;
            }

            Messenger replyTo = msg.replyTo;
            // By this point expected is already set, so after this shutdown no later bind can pass
            // the slot check either.
            if (replyTo == null) {
                service.shutdown();
                return true;
            }

            service.sessionId = session;
            service.clientMessenger = replyTo;
            // The bind's request number 1 becomes the baseline, so the next accepted request must
            // be numbered 2 or higher.
            service.pendingCount = request;
            JsonRecord obj = new JsonRecord();
            // The bind's reply is a JSON object whose version field is 7, sent as a success for
            // the bind's request number.
            obj.t("version", 7);
            service.sendResponse(request, obj.toString(), true);
        } else {
            // Only newer requests of the bound session and worker are handled
            String host = data.getString("worker");
            // The message is dropped without a reply when the session does not match the bound
            // token, the worker id differs, or the number is not newer; after request 5, a
            // replayed 5 or a 3 is ignored.
            if (!service.stateLock.matchesToken(session) || !Intrinsics.areEqual(host, service.workerId) || request <= service.pendingCount) {
                return true;
            }

            // The counter is raised before dispatch, so a request that then answers BUSY or fails
            // still uses up its number.
            service.pendingCount = request;

            // Message 7 skips the BUSY check and gets no reply here: it ends the worker at once.
            if (msg.what == 7) {
                service.shutdown();
                return true;
            }

            // While requestId is nonzero, any new command is answered BUSY as a failure and is not
            // started.
            if (service.requestId != 0) {
                service.sendResponse(request, "BUSY", false);
                return true;
            }

            // The checks below report refusals by throwing; the catch blocks at the end turn each
            // of them into a failure reply.
            try {
                switch (msg.what) {
                    case 2: {
                        // tryConsume must accept the session before a connect; when it refuses,
                        // the client is told FRESH_WORKER_REQUIRED and the worker shuts down.
                        if (!service.stateLock.tryConsume(session)) {
                            service.sendResponse(request, "FRESH_WORKER_REQUIRED", false);
                            service.shutdown();
                            return true;
                        }

                        String address = data.getString("address");
                        if (address == null) {
                            throw new IllegalStateException("Missing address");
                        }
                        // checkBluetoothAddress accepts only the upper-case, colon-separated
                        // six-byte form, so a lower-case address is refused here.
                        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }

                        String binding = data.getString("binding");
                        StringResources.parseBinding(binding);

                        // The request is scheduled, with 45000 as its limit, before initBle and
                        // connect, so it is already pending when the connection's outcome is
                        // handled.
                        service.scheduleRequest(request, msg.what, 45000L);
                        service.initBle();

                        // A null from connect means no GATT client was made; the throw ends in
                        // SDK_OPERATION_FAILED.
                        if (BleManager.getInstance().connect(address) == null) {
                            throw new IllegalStateException("No GATT");
                        }
                        return true;
                    }
                    case 3: {
                        // Device info needs paused set and no live measurement; a measurement that
                        // has reached a terminal state no longer blocks it.
                        if (!service.paused ||
                                (service.activeMeasurement != null && !service.activeMeasurement.isTerminal())) {
                            throw new IllegalStateException("Check failed.");
                        }

                        // When the battery level is already known, the answer comes at once from
                        // getDeviceInfo; the watch is asked only when it is null.
                        if (service.batteryLevel != null) {
                            service.sendResponse(request, service.getDeviceInfo(), true);
                            return true;
                        }

                        service.scheduleRequest(request, msg.what, 8000L);
                        WriteCommandToBle.getDeviceBattery();
                        return true;
                    }
                    case 4: {
                        // History sync also needs no history held in device and the output queue
                        // to accept pendingBuffer.
                        if (!service.paused ||
                                (service.activeMeasurement != null && !service.activeMeasurement.isTerminal()) ||
                                service.device != null ||
                                !service.outputQueue.tryRequest(service.pendingBuffer)) {
                            throw new IllegalStateException("Check failed.");
                        }

                        service.scheduleRequest(request, msg.what, 120000L);
                        // flagA limits setStepAutoUpdate(true) to the first history sync; later
                        // syncs skip it while the flag stays set.
                        if (!service.flagA) {
                            service.flagA = true;
                            WriteCommandToBle.setStepAutoUpdate(true);
                        }
                        WriteCommandToBle.syncAllHistory();
                        return true;
                    }
                    case 5: {
                        // Paging reads the history held in service.device, so message 4 must have
                        // filled it and message 6 must not yet have dropped it.
                        SyncedHistory history = service.device;
                        if (history == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        // When from is absent, buildBatch receives -1 as the start.
                        int from = data.getInt("from", -1);
                        List list = history.entries;
                        service.sendResponse(request, SyncedHistory.buildBatch(from, list), true);
                        return true;
                    }
                    case 6: {
                        // Dropping the history needs no idle check, and it reopens history sync
                        // and the other commands that require device to be null.
                        service.device = null;
                        service.sendResponse(request, "{}", true);
                        return true;
                    }
                    case 8: {
                        // Unlike the other commands, a measurement command allows a live
                        // measurement, because a stop must be able to reach it.
                        if (!service.paused || service.device != null) {
                            throw new IllegalStateException("Check failed.");
                        }

                        String action = data.getString("action");
                        if (action == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        // valueOf throws IllegalArgumentException for an action name it does not
                        // know, which ends in SDK_OPERATION_FAILED.
                        MeasurementState activeMeasurement = MeasurementState.valueOf(action);

                        MeasureType3.Companion.getClass();
                        MeasureType3 t = MeasureTypeMappingKt.fromAction(activeMeasurement);
                        // A null from fromAction means the action maps to no measurement type.
                        if (t == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }

                        if (t == MeasureType3.TEMPERATURE) {
                            if (!AppEnvironmentGate.isEnabled()) {
                                throw new IllegalStateException("Check failed.");
                            }
                        }

                        // The device must support the requested measurement
                        boolean supported = BleDeviceConfig.isShowHeartRate;
                        boolean bloodOxygen = BleDeviceConfig.IS_SUPPORT_BLOOD_OXYGEN;
                        boolean temperature = BleDeviceConfig.IS_SUPPORT_TEMPERATURE;
                        // Ordinals 0, 1 and 2 choose the heart-rate, blood-oxygen and temperature
                        // support flags; ordinal 0 keeps the heart-rate value read above.
                        switch (t.ordinal()) {
                            case 0:
                                break;
                            case 1:
                                supported = bloodOxygen;
                                break;
                            case 2:
                                supported = temperature;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        if (!supported) {
                            throw new IllegalStateException("Check failed.");
                        }

                        String run = data.getString("run");
                        if (run == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }

                        long currentNanos = SystemClock.elapsedRealtimeNanos();
                        MeasurementState targetState = t.startState;

                        FineMeasurementExchange existing = service.activeMeasurement;

                        // An action equal to the type's startState starts a new exchange, refused
                        // while an earlier one is still live; any other action must advance the
                        // existing exchange.
                        if (activeMeasurement == targetState) {
                            if (existing != null && !existing.isTerminal()) {
                                throw new IllegalStateException("Check failed.");
                            }
                            service.activeMeasurement = new FineMeasurementExchange(run, t, currentNanos);
                        } else {
                            if (existing == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            // Advancing needs the same run and type as the live exchange, and
                            // tryAdvance must accept the current time.
                            if (!existing.exchangeId.equals(run) ||
                                    existing.config != t ||
                                    !existing.tryAdvance(currentNanos)) {
                                throw new IllegalStateException("Check failed.");
                            }
                        }

                        // The request is scheduled only after the exchange is created or advanced,
                        // so a refused action leaves nothing scheduled.
                        service.scheduleRequest(request, msg.what, 12000L);

                        switch (t.ordinal()) {
                            case 0:
                                // The flag is true for a start and false for anything else, so
                                // this one switch both starts and stops each test.
                                WriteCommandToBle.setHrTestEnable(activeMeasurement == t.startState);
                                return true;
                            case 1:
                                WriteCommandToBle.setBOTestEnable(activeMeasurement == t.startState);
                                return true;
                            case 2:
                                WriteCommandToBle.setTemperatureTestEnable(activeMeasurement == t.startState);
                                return true;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    case 9: {
                        if (!service.paused || service.device != null ||
                                (service.activeMeasurement != null && !service.activeMeasurement.isTerminal())) {
                            throw new IllegalStateException("Check failed.");
                        }

                        String run = data.getString("run");
                        if (run == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }

                        long currentNanos = SystemClock.elapsedRealtimeNanos();
                        // pendingOp keeps the run and the time of this find request.
                        service.pendingOp = new PushState(run, currentNanos);
                        service.scheduleRequest(request, msg.what, 12000L);
                        WriteCommandToBle.findBand();
                        return true;
                    }
                    case 10: {
                        if (!service.paused || service.device != null ||
                                (service.activeMeasurement != null && !service.activeMeasurement.isTerminal())) {
                            throw new IllegalStateException("Check failed.");
                        }

                        String run = data.getString("run");
                        if (run == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }

                        service.scheduleRequest(request, msg.what, 14000L);
                        // The listener is kept in firstCallback as a kind 26 holder; its
                        // constructor stores the arguments crosswise, so value is the run and
                        // extra is the worker.
                        SettingsExchange.beginSettingsExchange(run, service.firstCallback = new VersatileHolder(service, run, false, 26));
                        return true;
                    }
                    case 11: {
                        if (!service.paused || service.device != null ||
                                (service.activeMeasurement != null && !service.activeMeasurement.isTerminal())) {
                            throw new IllegalStateException("Check failed.");
                        }

                        String body = data.getString("body");
                        if (body == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }

                        // parseSettingsWrite gives a kind 25 holder whose value is the run and
                        // whose extra is the requested setting.
                        VersatileHolder dataRequest = FineSettingsCodec.parseSettingsWrite(body);
                        List alert = MeasurementSettingsValidator.ALERT_INTERVALS_ALT;
                        // The setting's kind is checked against the watch's feature flags from
                        // BleDeviceConfig, and a write the watch cannot take is refused before
                        // anything is scheduled.
                        if (!MeasurementSettingsValidator.isEnabledForState(
                                ((FineSettingValue) dataRequest.extra).settings,
                                BleDeviceConfig.isShowHeartRate,
                                BleDeviceConfig.IS_SUPPORT_TEMPERATURE,
                                BleDeviceConfig.isSupportRaiseWake,
                                BleDeviceConfig.isSedentaryRemindDisplay,
                                BleDeviceConfig.is5610AlgSleep,
                                BleDeviceConfig.is5610AlgSleepMonitor)) {
                            throw new IllegalStateException("Check failed.");
                        }

                        service.scheduleRequest(request, msg.what, 14000L);

                        // The kind 27 callback uses the three-argument constructor, so value is
                        // the worker and extra is the parsed write; it is kept in secondCallback.
                        VersatileHolder ext = new VersatileHolder(27, service, dataRequest);
                        service.secondCallback = ext;
                        String req = (String) dataRequest.value;
                        BleTask task = new BleTask(23, dataRequest);
                        // The write goes out with the run, the setting's key, a kind 23 BleTask
                        // wrapping the parsed request, and the callback.
                        SettingsExchange.beginSettingsWrite(req, ((FineSettingValue) dataRequest.extra).settings.key, task, ext);
                        return true;
                    }
                    default: {
                        // Codes with no case, such as 0 or 12, are answered UNSUPPORTED as a
                        // failure.
                        service.sendResponse(request, "UNSUPPORTED", false);
                        return true;
                    }
                }
            } catch (LinkageError e) {
                service.sendFailure("SDK_UNAVAILABLE");
                return true;
            } catch (Exception e) {
                // Every Exception from the checks above becomes SDK_OPERATION_FAILED; this handler
                // does not undo a scheduleRequest made before the throw.
                service.sendFailure("SDK_OPERATION_FAILED");
                return true;
            }
        }
        return true;
    }
}
