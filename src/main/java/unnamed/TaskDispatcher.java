/*
 * Bundles four unrelated callbacks behind one class. An integer kind and two untyped objects are
 * set at construction, and each interface method casts first and second to the types it needs
 * without checking them. onDataResponse turns a device data map into a DeviceEvent and routes it.
 * apply starts a picture request, notifyCallback makes a synchronous Binder call, and resolve
 * hands out a completer. The creator must pair kind and objects with the method that will run, or
 * a ClassCastException follows.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.Surface;

import com.lanrovio.ycbtsdk.response.BleDeviceToAppDataResponse;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskDispatcher implements ServiceConnector, Resolver2, AsyncFunction, BleDeviceToAppDataResponse {
    /**
     * Only notifyCallback (0 or other) and resolve (2 or other) branch on kind; onDataResponse and
     * apply ignore it.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.lanrovio.ycbtsdk.response.BleDeviceToAppDataResponse
    public void onDataResponse(int i, HashMap map) {
        DeviceEvent deviceEvent;
        ConnectionSession connectionSession = (ConnectionSession) this.first;
        GattSession gattSession = (GattSession) this.second;
        if (connectionSession.isConnected(gattSession) && connectionSession.currentSession == gattSession) {
            Instant instantNow = Instant.now();
            // The copy keeps address, label and lastSeen but replaces the second value with a
            // fresh SystemClock.elapsedRealtimeNanos reading.
            GattSession gattSessionCopy = new GattSession(gattSession.address, SystemClock.elapsedRealtimeNanos(), gattSession.label, gattSession.lastSeen);
            Object obj = map != null ? map.get("dataType") : null;
            Number number = obj instanceof Number ? (Number) obj : null;
            Integer dataType = null;
            if (number != null) {
                Object parsed;
                // Going through BigDecimal rejects inexact values: an Integer 1038 or a Double
                // 1038.0 both give 1038, while 1038.5, a value beyond int range or a Double NaN
                // throws, is caught as a FailureResult and leaves dataType null.
                try {
                    parsed = new BigDecimal(number.toString()).intValueExact();
                } catch (Throwable e) {
                    parsed = new FailureResult(e);
                }
                dataType = parsed instanceof FailureResult ? null : (Integer) parsed;
            }
            boolean valid = false;
            // Data type 788 produces no event.
            if (dataType == null || dataType.intValue() != 788) {
                EventKind eventKind;
                // The chain maps 1035 to ECG_ENDED, 1038 to MEASUREMENT_RESULT, 1039 to
                // DEVICE_ALERT, 1040 to INFLATED_RESULT and 1029 to SOS; any other value, and a
                // missing or unparsable one, gives UNKNOWN.
                if (dataType == null || dataType.intValue() != 1035) {
                    if (dataType == null || dataType.intValue() != 1038) {
                        if (dataType == null || dataType.intValue() != 1039) {
                            if (dataType == null || dataType.intValue() != 1040) {
                                if (dataType == null || dataType.intValue() != 1029) {
                                    eventKind = EventKind.UNKNOWN;
                                } else {
                                    eventKind = EventKind.SOS;
                                }
                            } else {
                                eventKind = EventKind.INFLATED_RESULT;
                            }
                        } else {
                            eventKind = EventKind.DEVICE_ALERT;
                        }
                    } else {
                        eventKind = EventKind.MEASUREMENT_RESULT;
                    }
                } else {
                    eventKind = EventKind.ECG_ENDED;
                }
                // So an UNKNOWN event with a parsed but unlisted type, such as 1000 with i of 0,
                // is still marked valid.
                if (i == 0 && dataType != null) {
                    valid = true;
                }
                if (eventKind == EventKind.DEVICE_ALERT) {
                    BitSource bitSource;
                    if (valid) {
                        Object obj2 = map != null ? map.get("datas") : null;
                        byte[] bArr = obj2 instanceof byte[] ? (byte[]) obj2 : null;
                        SensorType sensorType;
                        // A BitSource needs exactly three bytes whose first, read as 0 to 255,
                        // finds a SensorType; sensors other than BLOOD_PRESSURE and TEMPERATURE
                        // also need the third byte to be 0. A second byte of 0x80 reads as 128,
                        // not -128. A rejected payload still yields an event whose valid flag
                        // follows only i and dataType.
                        bitSource = (bArr == null || bArr.length != 3 || (sensorType = (SensorType) CollectionUtils.findByCode(bArr[0] & 0xff, SensorType.lookup)) == null || (!ArrayUtils.asList(new SensorType[]{SensorType.BLOOD_PRESSURE, SensorType.TEMPERATURE}).contains(sensorType) && bArr[2] != 0)) ? null : new BitSource(sensorType, bArr[1] & 0xff, bArr[2] & 0xff, 7);
                    } else {
                        bitSource = null;
                    }
                    deviceEvent = new DeviceEvent(eventKind, instantNow, gattSessionCopy, valid, null, null, null, null, bitSource, null, null, 1776);
                } else if (eventKind == EventKind.INFLATED_RESULT) {
                    InflatedReading inflatedReading = null;
                    if (valid) {
                        Object obj3 = map != null ? map.get("datas") : null;
                        byte[] bArr2 = obj3 instanceof byte[] ? (byte[]) obj3 : null;
                        // Only a seven-byte payload is read; a first byte of 0 gives a reading
                        // with the next three bytes, 1 gives an empty reading, and any other value
                        // leaves the reading null, which clears the event's valid flag below.
                        if (bArr2 != null && bArr2.length == 7) {
                            // The first byte tells whether the reading carries values.
                            int status = bArr2[0] & 0xff;
                            if (status == 0) {
                                inflatedReading = new InflatedReading(true, bArr2[1] & 0xff, bArr2[2] & 0xff, bArr2[3] & 0xff);
                            } else if (status == 1) {
                                inflatedReading = new InflatedReading(false, null, null, null);
                            }
                        }
                    }
                    deviceEvent = new DeviceEvent(eventKind, instantNow, gattSessionCopy, valid && inflatedReading != null, null, null, null, null, null, inflatedReading, null, 1520);
                } else if (eventKind == EventKind.MEASUREMENT_RESULT && valid) {
                    Object obj4 = map != null ? map.get("datas") : null;
                    byte[] bArr3 = obj4 instanceof byte[] ? (byte[]) obj4 : null;
                    // Both values are read only when the payload has at least two bytes; a shorter
                    // or missing payload leaves them null and clears valid at the check below.
                    Integer numValueOf2 = (bArr3 == null || (bArr3.length < 2 ? null : bArr3) == null) ? null : Integer.valueOf(bArr3[0] & 0xff);
                    Integer numValueOf3 = (bArr3 == null || (bArr3.length < 2 ? null : bArr3) == null) ? null : Integer.valueOf(bArr3[1] & 0xff);
                    // Each value must pass the g check of a df4 built from the shown arguments; a
                    // failed check keeps the event but marks it invalid.
                    if (numValueOf2 == null || !new df4(0, 4, 1).g(numValueOf2) || numValueOf3 == null || !new df4(0, 2, 1).g(numValueOf3)) {
                        valid = false;
                    }
                    deviceEvent = new DeviceEvent(eventKind, instantNow, gattSessionCopy, valid, numValueOf2, numValueOf3, null, null, null, null, null, 1984);
                } else {
                    deviceEvent = new DeviceEvent(eventKind, instantNow, gattSessionCopy, valid, null, null, null, null, null, null, null, 2032);
                }
            } else {
                deviceEvent = null;
            }
            // A valid ECG_ENDED event with an active pending connection is consumed here and not
            // sent, and the compareAndSet on claimed lets only the first such event act on that
            // connection. Events with no pending connection, or invalid ones, go to resultChannel;
            // a valid one whose connection is inactive or already claimed is not sent.
            if ((deviceEvent != null ? deviceEvent.kind : null) == EventKind.ECG_ENDED) {
                PendingConnection pendingConnection = connectionSession.Delay;
                if (pendingConnection != null && connectionSession.isActive(pendingConnection) && deviceEvent.valid && pendingConnection.claimed.compareAndSet(false, true)) {
                    DeviceEvent endedEvent = new DeviceEvent(deviceEvent.kind, deviceEvent.time, deviceEvent.state, true, null, null, pendingConnection.request, null, null, null, null, 1968);
                    EcgSession ecgSession = pendingConnection.ecgSession;
                    StatusRunnable statusRunnable = new StatusRunnable(connectionSession, pendingConnection, endedEvent, 27);
                    ConnectionTask connectionTask = new ConnectionTask(connectionSession, pendingConnection);
                    AtomicReference atomicReference = ecgSession.cancelRef;
                    AtomicBoolean atomicBoolean = ecgSession.ended;
                    // The ended check and the closing compareAndSet make the stop run at most once
                    // per EcgSession, and markStopped runs before the stop is queued.
                    if (!atomicBoolean.get() && ecgSession.closing.compareAndSet(false, true)) {
                        EcgSessionUtils.markStopped(ecgSession, StopReason.DEVICE_ENDED);
                        // The handle returned by enqueueForBoundary is kept in cancelRef so it can
                        // be unregistered later.
                        atomicReference.set(ResponseRegistry.enqueueForBoundary(11, new CaseRunnable(23, ecgSession, statusRunnable), new CaseRunnable(24, ecgSession, connectionTask)));
                        // The session may have ended while the task was being queued.
                        if (atomicBoolean.get()) {
                            ResponseRegistry.unregister(atomicReference.getAndSet(null));
                        }
                    }
                } else if (pendingConnection == null || !deviceEvent.valid) {
                    connectionSession.resultChannel.send(deviceEvent);
                }
            } else if ((deviceEvent != null ? deviceEvent.kind : null) == EventKind.MEASUREMENT_RESULT) {
                // A valid measurement whose id equals the holder's count completes that
                // measurement once: the first match clears active, queues the completion and keeps
                // its handle in pendingRun, and the return drops any later match. With count 2, id
                // 2 completes, while id 3 falls through to the send below.
                StartMeasurement startMeasurement = connectionSession.SupportReference;
                if (startMeasurement != null && connectionSession.isPendingValid(startMeasurement) && deviceEvent.valid) {
                    Integer id = deviceEvent.id;
                    int count = startMeasurement.holder.count;
                    if (id != null && id.intValue() == count) {
                        if (startMeasurement.completed.compareAndSet(false, true)) {
                            startMeasurement.active = false;
                            DeviceEvent deviceEvent3 = new DeviceEvent(deviceEvent.kind, deviceEvent.time, deviceEvent.state, true, deviceEvent.id, deviceEvent.index, null, startMeasurement.holder, null, null, null, 1856);
                            startMeasurement.pendingRun = ResponseRegistry.enqueueForBoundary(14, new StatusRunnable(connectionSession, startMeasurement, deviceEvent3, 28), new KeyRunnable(7, connectionSession, startMeasurement));
                        }
                        return;
                    }
                }
                // Unlike the check at the top, this send only requires gattSession to be
                // connected, not current.
                if (connectionSession.isConnected(gattSession)) {
                    connectionSession.resultChannel.send(deviceEvent);
                }
            } else if (deviceEvent != null && connectionSession.isConnected(gattSession) && connectionSession.currentSession == gattSession) {
                connectionSession.resultChannel.send(deviceEvent);
            }
        }
    }

    @Override
    public ExecutableFuture apply(Object obj) {
        CaptureConfigDelegate captureConfigDelegate = (CaptureConfigDelegate) this.first;
        ArrayList arrayList = (ArrayList) this.second;
        Void unused = (Void) obj;
        ClickInterfaceAdapter clickInterfaceAdapter = (ClickInterfaceAdapter) captureConfigDelegate.source;
        // The values 100 and 0 are passed to store.get as defaults; requireNonNull fails
        // explicitly if null comes back, before unboxing.
        Integer num = (Integer) ((Setting) arrayList.get(0)).store.get(Setting.KEY_SIZE, 100);
        Objects.requireNonNull(num);
        int sizeValue = num;
        Integer num2 = (Integer) ((Setting) arrayList.get(0)).store.get(Setting.KEY_OFFSET, 0);
        Objects.requireNonNull(num2);
        int offsetValue = num2;
        ObjectWrapper objectWrapper = ((PipelineHost) clickInterfaceAdapter.host).pipeline;
        if (objectWrapper != null) {
            ImageProcessor imageProcessor = (ImageProcessor) objectWrapper.payload;
            FutureCompleter futureCompleter = new FutureCompleter();
            futureCompleter.fallback = new SettableResult();
            // The completer holds the wrapper as its future and the wrapper holds the completer,
            // and that same wrapper is what the returned future is built from.
            WeakFutureWrapper weakFutureWrapper = new WeakFutureWrapper(futureCompleter);
            futureCompleter.future = weakFutureWrapper;
            futureCompleter.tag = HashUtil.class;
            try {
                PendingSnapshot2 snapshot = new PendingSnapshot2(sizeValue, offsetValue, futureCompleter);
                imageProcessor.submit(new CaseRunnable(18, imageProcessor, snapshot), new ErrorCallback(13, futureCompleter));
                // tag is replaced only when construction and submit return without throwing; an
                // exception instead fails the wrapper's future.
                futureCompleter.tag = "";
            } catch (Exception e) {
                weakFutureWrapper.setException(e);
            }
            return HealthSampleParser.nonCancellationPropagating(weakFutureWrapper);
        }
        return new FailedFuture(1, new Exception("Failed to take picture: pipeline is not ready."));
    }

    @Override
    public void notifyCallback(IInterface iInterface, jf8 resultFuture) throws RemoteException {
        switch (this.kind) {
            case 0:
                ty7 requestInfo = ((ComponentBindings) this.first).buildInfo();
                bz7 proto = (bz7) this.second;
                BinderWrapper binderWrapper = (BinderWrapper) ((BinderSource) iInterface);
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
                    ParcelUtils.writeParcelable(parcelObtain, requestInfo);
                    ParcelUtils.writeParcelable(parcelObtain, new ParcelableResult(proto));
                    parcelObtain.writeStrongInterface(new CallbackStub(resultFuture, 0));
                    binderWrapper.binder.transact(15, parcelObtain, parcelObtain2, 0);
                    // readException rethrows an exception the remote side wrote into the reply.
                    parcelObtain2.readException();
                    return;
                } finally {
                    parcelObtain2.recycle();
                    parcelObtain.recycle();
                }
            default:
                ty7 requestInfo2 = ((ComponentBindings) this.first).buildInfo();
                HealthRequest healthRequest = (HealthRequest) this.second;
                BinderWrapper binderWrapper2 = (BinderWrapper) ((BinderSource) iInterface);
                Parcel parcelObtain3 = Parcel.obtain();
                Parcel parcelObtain4 = Parcel.obtain();
                try {
                    parcelObtain3.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
                    ParcelUtils.writeParcelable(parcelObtain3, requestInfo2);
                    ParcelUtils.writeParcelable(parcelObtain3, healthRequest);
                    parcelObtain3.writeStrongInterface(new CallbackStub(resultFuture, 2));
                    binderWrapper2.binder.transact(16, parcelObtain3, parcelObtain4, 0);
                    parcelObtain4.readException();
                    return;
                } finally {
                    parcelObtain4.recycle();
                    parcelObtain3.recycle();
                }
        }
    }

    @Override
    public Object resolve(FutureCompleter futureCompleter) {
        switch (this.kind) {
            case 2:
                SurfaceRequest surfaceRequest = (SurfaceRequest) this.first;
                ((AtomicReference) this.second).set(futureCompleter);
                return "SurfaceRequest-surface-recreation(" + surfaceRequest.hashCode() + ")";
            default:
                PreviewSurface previewSurface = (PreviewSurface) this.first;
                Surface surface = (Surface) this.second;
                AppLog.debug("TextureViewImpl", "Surface set on Preview.");
                previewSurface.provider.provide(surface, HealthConnectConfiguration.get(), new DispatchingConsumer(2, futureCompleter));
                return "provideSurface[request=" + previewSurface.provider + " surface=" + surface + "]";
        }
    }
}
