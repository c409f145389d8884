/*
 * Routes many unrelated platform, camera, reflection and SDK callbacks through a single class. The
 * constructor stores a kind code and a target object, and each interface method casts target to
 * the type it needs and forwards the work. Methods that serve several roles switch on kind, and
 * the default branch covers every code not listed. The class holds no state beyond the two final
 * fields, so any shared data, locks and queues live on the target. A caller must pair each kind
 * with a target of the matching type, or the cast fails with ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.bluetooth.BluetoothDevice;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import com.hihonor.push.sdk.BaseExtensionService;
import com.hihonor.push.sdk.RemoteNotificationContent;
import com.jieli.jl_fatfs.interfaces.OnFatFsOpResultListener;
import com.jieli.jl_rcsp.impl.RcspAuth;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.watch.fatfs.FatFsWatch;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.lanrovio.ycbtsdk.jl.WatchManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ClickInterfaceAdapter
        implements Resolver2, ResultCallback4, ImageAvailableListener, ServiceConnector, ValueSupplier, OnFatFsOpResultListener,
        EventListener, Emitter, Notifier, ValueMapper3, CustomInterface, ValueHandler, RcspAuth.IRcspAuthOp, Disposable,
        BaseExtensionService.IExtensionCallback {
    /**
     * Selects the branch in the switching methods. The codes tested here are 0, 2, 5, 6, 8, 11 and
     * 16; any other value falls to the default case.
     */
    public final int kind;
    /**
     * The object every callback casts and forwards to. Its required type depends on which method
     * is called and, in the switching methods, on kind.
     */
    public final Object target;

    public ClickInterfaceAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public InsetsHolder onApplyWindowInsets(View view, InsetsHolder windowInsetsCompat) {
        // The target keeps the last seen pair of insets and bounds, plus the list of layout
        // callbacks that must follow them.
        final BackgroundOverlay windowInsetsAnimationControlListenerCompat = (BackgroundOverlay) this.target;
        final ArrayList arrayList = windowInsetsAnimationControlListenerCompat.callbacks;
        InsetsData windowInsets = windowInsetsCompat.impl;
        // Builds one pair from the insets and one from the inset bounds, each for the same two
        // type masks.
        final ScreenInsets screenInsetsA = ScreenInsets.ofPair(windowInsets.getInset(519), windowInsets.getInset(64));
        final ScreenInsets screenInsetsB = ScreenInsets.ofPair(windowInsets.getInsetBounds(519), windowInsets.getInsetBounds(64));
        // Work happens only when either pair differs from the stored one, so repeated identical
        // insets don't trigger a layout again.
        if (!screenInsetsA.equals(windowInsetsAnimationControlListenerCompat.previousState) || !screenInsetsB.equals(windowInsetsAnimationControlListenerCompat.currentState)) {
            windowInsetsAnimationControlListenerCompat.previousState = screenInsetsA;
            windowInsetsAnimationControlListenerCompat.currentState = screenInsetsB;
            // Callbacks are walked from last to first. Each one receives both pairs before its
            // applyLayout runs.
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                LayoutGroup insetAnimationOverlayCallback = (LayoutGroup) arrayList.get(size);
                insetAnimationOverlayCallback.start = screenInsetsA;
                insetAnimationOverlayCallback.end = screenInsetsB;
                insetAnimationOverlayCallback.applyLayout();
            }
        }
        // The insets are returned unchanged, so this listener never consumes them.
        return windowInsetsCompat;
    }

    @Override
    public boolean onCommitContent(TaggedWrapper contentInfoCompat, int i, Bundle bundle) {
        ViewKeyTarget viewKeyTarget = (ViewKeyTarget) this.target;
        Bundle bundle2;
        // Flag bit 1 asks for read permission on the content. If that request throws, false is
        // returned before anything is dispatched.
        if ((i & 1) != 0) {
            try {
                ((InputContentInfo) ((BindCallback) contentInfoCompat.target).info).requestPermission();
            } catch (Exception e10) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e10);
                return false;
            }
            InputContentInfo info = (InputContentInfo) ((BindCallback) contentInfoCompat.target).info;
            // The caller's extras are copied so the content info can be added without changing the
            // Bundle passed in. A null Bundle starts empty.
            if (bundle == null) {
                bundle2 = new Bundle();
            } else {
                bundle2 = new Bundle(bundle);
            }
            bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
            bundle = bundle2;
        }
        BindCallback callback = (BindCallback) contentInfoCompat.target;
        ClipDescription clipDescription = ((InputContentInfo) callback.info).getDescription();
        Uri contentUri = ((InputContentInfo) callback.info).getContentUri();
        // Wraps the content URI and its description as a clip with a single item.
        ClipData clipData = new ClipData(clipDescription, new ClipData.Item(contentUri));
        ContentBuilder contentBuilder;
        // From API level 31 the platform-backed builder is used. Older levels fill a legacy
        // builder by hand. Both get source value 2.
        if (Build.VERSION.SDK_INT >= 31) {
            contentBuilder = new BindCallback(clipData, 2);
        } else {
            LegacyContentBuilder legacyContentBuilder = new LegacyContentBuilder();
            contentBuilder = legacyContentBuilder;
            legacyContentBuilder.clip = clipData;
            legacyContentBuilder.source = 2;
        }
        contentBuilder.setLinkUri(((InputContentInfo) callback.info).getLinkUri());
        contentBuilder.setExtras(bundle);
        // True is reported only when dispatch returns null; any non-null result gives false.
        return ViewKeyHandler.dispatch(viewKeyTarget, contentBuilder.build()) == null;
    }

    @Override
    public Object applyValue3(Object obj) {
        // Kind 6 stores the Integer on the target and returns it. Every other kind hands obj to
        // the target's runTask.
        switch (this.kind) {
            case 6:
                ComponentBindings javaOnlyArray2 = (ComponentBindings) this.target;
                javaOnlyArray2.value = (Integer) obj;
                return javaOnlyArray2.value;
            default:
                return (Void) ((DispatchingTask) this.target).runTask(obj);
        }
    }

    @Override
    public void onEvent(ImageFrame imageFrame) {
        ((EventListener) this.target).onEvent(imageFrame);
    }

    @Override
    public void notifyCallback(IInterface iInterface, SettableFuture2 jf2) throws RemoteException {
        // Completes the settable future with the version obtained from the bound interface.
        jf2.trySet(ThrowHelpers.queryApiVersion(iInterface));
    }

    @Override
    public void onImageAvailable(ImageReader2 imageReaderProxy) {
        try {
            boolean z10;
            // Kind 5 feeds a capture node, kind 16 counts a frame and then processes it, and any
            // other kind buffers frames that meet the light-state check.
            switch (this.kind) {
                case 5:
                    AuthHelper captureNode = (AuthHelper) this.target;
                    try {
                        ImageProxy imageProxy = imageReaderProxy.acquireLatestImage();
                        // Logs the current request ID (null when no request is set) and whether
                        // the acquired image is null.
                        RequestState camera2CaptureRequest = (RequestState) captureNode.currentRequest;
                        Integer valueOf = camera2CaptureRequest == null ? null : Integer.valueOf(camera2CaptureRequest.requestId);
                        StringBuilder sb2 = new StringBuilder("OnImageAvailableListener: mCurrentRequest ID = ");
                        sb2.append(valueOf);
                        sb2.append(", image.isNull = ");
                        if (imageProxy == null) {
                            z10 = true;
                        } else {
                            z10 = false;
                        }
                        sb2.append(z10);
                        AppLog.debug("CaptureNode", sb2.toString());
                        if (imageProxy != null) {
                            captureNode.onImageReady(imageProxy);
                        } else {
                            RequestState camera2CaptureRequest2 = (RequestState) captureNode.currentRequest;
                            if (camera2CaptureRequest2 != null) {
                                int intValue = camera2CaptureRequest2.requestId;
                                ErrorInfo cameraError = new ErrorInfo(2, "Failed to acquire latest image", null);
                                captureNode.postResult(new ResultWrapper(intValue, cameraError));
                            }
                        }
                    } catch (IllegalStateException e10) {
                        // If acquireLatestImage throws IllegalStateException, the pending request
                        // gets the same error result, this time with the exception as its cause.
                        RequestState camera2CaptureRequest3 = (RequestState) captureNode.currentRequest;
                        if (camera2CaptureRequest3 != null) {
                            int intValue2 = camera2CaptureRequest3.requestId;
                            ErrorInfo cameraError2 = new ErrorInfo(2, "Failed to acquire latest image", e10);
                            captureNode.postResult(new ResultWrapper(intValue2, cameraError2));
                        }
                    }
                    return;
                case 16:
                    LockedCounter mediaCodecWrapper = (LockedCounter) this.target;
                    // The counter is bumped under the target's lock; process is called only after
                    // the lock is released.
                    synchronized (mediaCodecWrapper.lock) {
                        mediaCodecWrapper.counter++;
                    }
                    mediaCodecWrapper.process(imageReaderProxy);
                    return;
                default:
                    FrameProcessor photodetectModuleV2 = (FrameProcessor) this.target;
                    try {
                        ImageProxy cameraFrame = imageReaderProxy.acquireLatestImage();
                        // A null frame means nothing was ready, and the call simply returns.
                        if (cameraFrame != null) {
                            TaggedHolder ringBuffer2 = photodetectModuleV2.holder;
                            ringBuffer2.getClass();
                            SampleSource imageProperty = cameraFrame.getImageInfo();
                            ExifFlashData lightDetectionContext = null;
                            // Light-state metadata is read only when the image info is the
                            // delegating sink type; otherwise it stays null.
                            if (imageProperty instanceof DelegatingSink2) {
                                lightDetectionContext = ((DelegatingSink2) imageProperty).source;
                            }
                            // A frame is kept only if its flash source is LOCKED_FOCUSED or
                            // PASSIVE_FOCUSED and both flash mode and light source are CONVERGED.
                            // Any other state, or missing metadata, closes the frame at once.
                            if (lightDetectionContext == null || ((lightDetectionContext.getFlashSource() != FlashSource.LOCKED_FOCUSED && lightDetectionContext.getFlashSource() != FlashSource.PASSIVE_FOCUSED) || (lightDetectionContext.getFlashMode() != FlashModeSource.CONVERGED || lightDetectionContext.getLightSource() != FlashTimeSource.CONVERGED))) {
                                cameraFrame.close();
                                return;
                            }
                            Object cameraFrameToDrop = null;
                            // Under the buffer's lock, if the queue already holds 3 or more
                            // frames, one is taken by pollLast before the new frame is added at
                            // the head.
                            synchronized (ringBuffer2.secondary) {
                                if (((ArrayDeque) ringBuffer2.primary).size() >= 3) {
                                    cameraFrameToDrop = ringBuffer2.pollLast();
                                }
                                ((ArrayDeque) ringBuffer2.primary).addFirst(cameraFrame);
                            }
                            // The dropped frame is closed only after the buffer lock is released.
                            if (cameraFrameToDrop != null) {
                                ((ImageProxy) cameraFrameToDrop).close();
                                return;
                            }
                            return;
                        }
                        return;
                    } catch (IllegalStateException e) {
                        // A failed acquire is logged at error priority 6 only when the tag is
                        // loggable. Either way the frame is skipped.
                        if (AppLog.isLoggable(6, "CXCP")) {
                            Log.e("CXCP", "Failed to acquire latest image");
                            return;
                        }
                        return;
                    }
            }
        } catch (Throwable throwable) {
            // Checked exceptions from the frame calls pass through unchanged
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Object get() {
        // Kind 8 calls the target constructor with no arguments. Any other kind asks
        // InstanceAllocator for an instance of the target class.
        switch (this.kind) {
            case 8:
                Constructor constructor = (Constructor) this.target;
                Object obj = null;
                try {
                    // A null argument array is accepted by newInstance for a constructor that
                    // takes no parameters.
                    obj = constructor.newInstance(null);
                } catch (InstantiationException e10) {
                    StringBuilder sb2 = new StringBuilder("Failed to invoke constructor '");
                    sb2.append(ReflectionHelper.constructorToString(constructor));
                    sb2.append("' with no args");
                    throw new RuntimeException(sb2.toString(), e10);
                } catch (InvocationTargetException e11) {
                    // The constructor's own exception is unwrapped, so the runtime error carries
                    // the real cause instead of the reflection wrapper.
                    StringBuilder sb3 = new StringBuilder("Failed to invoke constructor '");
                    sb3.append(ReflectionHelper.constructorToString(constructor));
                    sb3.append("' with no args");
                    ThrowUtils.throwRuntimeWithCause(sb3.toString(), e11.getCause());
                } catch (IllegalAccessException e22) {
                    ReflectionFilter reflectionFilter = ReflectionHelper.filter;
                    ThrowUtils.throwRuntimeWithCause("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e22);
                }
                return obj;
            default:
                Class cls = (Class) this.target;
                try {
                    return InstanceAllocator.INSTANCE.allocate(cls);
                } catch (Exception e12) {
                    // Any allocation failure becomes a RuntimeException that names the class and
                    // suggests registering a creator or adapter.
                    StringBuilder sb4 = new StringBuilder("Unable to create instance of ");
                    sb4.append(cls);
                    sb4.append(". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.");
                    throw new RuntimeException(sb4.toString(), e12);
                }
        }
    }

    public void refreshState() {
        BinaryOperation function1 = (BinaryOperation) this.target;
        // The shared observers collection is replaced by one with the target appended. This is
        // done under SnapshotStateKt.lock so that concurrent read-modify-write updates don't lose
        // entries.
        synchronized (SnapshotStateKt.lock) {
            SnapshotStateKt.observers = CollectionUtils.plusElement(SnapshotStateKt.observers, function1);
        }
    }

    public void applyPending() {
        // Kind 11 completes the target job with Unit. Any other kind commits the screen-flash
        // wrapper while holding its lock.
        switch (this.kind) {
            case 11:
                ((AwaitableJob) this.target).completeWith(Unit.INSTANCE);
                return;
            default:
                ScreenFlashWrapper previewScreenFlash = (ScreenFlashWrapper) this.target;
                synchronized (previewScreenFlash.lock) {
                    // A missing pending listener is only logged as a warning; commit runs anyway.
                    if (previewScreenFlash.pendingListener == null) {
                        AppLog.warn("ScreenFlashWrapper", "apply: pendingListener is null!");
                    }
                    previewScreenFlash.commit();
                }
                return;
        }
    }

    /**
     * Reads whichever function the state holds at the moment of the call and invokes it, so
     * changing the state redirects later emissions.
     */
    @Override
    public void emit(Object obj) {
        ((Function1) ((MutableState) this.target).getValue()).invoke(obj);
    }

    @Override
    public Object resolve(FutureCompleter completer) {
        // Each branch wires up the completer and returns a label string for the future.
        switch (this.kind) {
            case 0:
                ((CancellableJob) this.target).onComplete(new CallbackDispatcher3(29, completer));
                return "Job.asListenableFuture";
            case 2:
                CameraRepository cameraRepository = (CameraRepository) this.target;
                // Kind 2 parks the completer on the repository under its lock, for later
                // completion.
                synchronized (cameraRepository.lock) {
                    cameraRepository.completer = completer;
                }
                return "CameraRepository-deinit";
            default:
                CameraManagerHolder cameraX = (CameraManagerHolder) this.target;
                // Shutdown first resets the controller. Checking isInitialized avoids creating the
                // lazy resource cache just to clear it; when the cache exists, its loader is
                // disabled, its entries are cleared and its version is set to -1, all under the
                // cache lock.
                cameraX.controller.reset();
                if (cameraX.resourceCache.isInitialized()) {
                    ResourceCache camera2ResourceQuirks = (ResourceCache) cameraX.resourceCache.getValue();
                    synchronized (camera2ResourceQuirks.lock) {
                        camera2ResourceQuirks.loader.disable();
                        camera2ResourceQuirks.entries.clear();
                        camera2ResourceQuirks.version = -1;
                    }
                }
                CameraRepository camera = cameraX.repository;
                ExecutableFuture future2;
                synchronized (camera.lock) {
                    // With no cameras held, any pending deinit future is reused, or else an
                    // already completed one; nothing is released.
                    if (camera.cameras.isEmpty()) {
                        future2 = camera.pending;
                        if (future2 == null) {
                            future2 = ImmediateFutures.completed;
                        }
                    } else {
                        // With cameras held, the deinit future is created only if none is pending
                        // and is then stored, so overlapping shutdowns share it. It is built from
                        // a kind 2 adapter, which saves its completer on the repository.
                        future2 = camera.pending;
                        if (future2 == null) {
                            future2 = DefaultContentProvider.createFuture(new ClickInterfaceAdapter(2, camera));
                            camera.pending = future2;
                        }
                        // Still under the repository lock, every camera is moved into the closing
                        // set and its release is started with a kind 10 listener. The live map is
                        // then emptied.
                        camera.closing.addAll(camera.cameras.values());
                        for (ReleasableCamera releasableCamera : (Collection<ReleasableCamera>) camera.cameras.values()) {
                            releasableCamera.release().addListener(new ShutdownTask(10, camera, releasableCamera), CameraExecutors.defaultExecutor());
                        }
                        camera.cameras.clear();
                    }
                }
                // Shutdown continues in a kind 12 task on the target's executor once the
                // repository future completes.
                future2.addListener(new ShutdownTask(12, cameraX, completer), cameraX.executor);
                return "CameraX shutdownInternal";
        }
    }

    @Override
    public void dispose() {
        CameraHelper cleanUp = (CameraHelper) this.target;
        DatabaseSession databaseSession = (DatabaseSession) cleanUp.context;
        // Reads the distinct transport contexts that have events, inside one transaction on the
        // writable database.
        SQLiteDatabase database = databaseSession.openWritableDatabase();
        database.beginTransaction();
        List list;
        try {
            Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
            CursorFunction schemaMigration42 = new ThrowHelpers(12);
            Object applyValue3;
            try {
                // The cursor is closed in finally even if mapping throws. The transaction is
                // marked successful only after the list is built, and it is ended either way.
                applyValue3 = schemaMigration42.applyValue3(cursor);
            } finally {
                cursor.close();
            }
            list = (List) applyValue3;
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // Each context is dispatched only after the transaction has ended.
        for (TransportContext transportContext : (Iterable<TransportContext>) list) {
            ((BillingClient) cleanUp.cameraManager).dispatchRecord(transportContext);
        }
    }

    @Override
    public void onClick(Context context) {
        ((Supplier) this.target).invoke();
    }

    /**
     * Forwards the notification content to the target through a static helper of the push SDK.
     */
    @Override
    public void onFinish(RemoteNotificationContent remoteNotificationContent) {
        com.hihonor.push.sdk.c.a((com.hihonor.push.sdk.c) this.target, remoteNotificationContent);
    }

    @Override
    public void onResult(Object obj) {
        FatFsWatch.a((OnWatchOpCallback) this.target, (byte[]) obj);
    }

    @Override
    public boolean sendAuthDataToDevice(BluetoothDevice bluetoothDevice, byte[] bArr) {
        return WatchManager.d((WatchManager) this.target, bluetoothDevice, bArr);
    }

    /**
     * Invokes the target dispatcher and casts its result. A result of any other type fails at the
     * cast.
     */
    @Override
    public ExecutableFuture apply(Object obj) {
        return (ExecutableFuture) ((CaseDispatcher) this.target).invoke(obj);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
