/*
 * Bundles several unrelated callback interfaces into one object that carries an integer kind and
 * two captured values, target and payload. Each interface method casts target and payload to the
 * types it needs, so an instance is only meaningful for the callbacks that match what it was built
 * with. onPost and onImageAvailable branch on kind, while isDone, onTransformationChanged,
 * notifyCallback and onResult ignore it. The wrapper keeps no mutable state of its own; isDone and
 * onTransformationChanged update fields of the captured objects instead.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.health.platform.client.permission.Permission;

import com.jieli.jl_fatfs.interfaces.OnFatFsOpResultListener;
import com.jieli.jl_rcsp.interfaces.nfc.OnNfcEventCallback;
import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspCallback;
import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspEventListener;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.model.device.AlarmListInfo;
import com.jieli.jl_rcsp.model.device.BatteryInfo;
import com.jieli.jl_rcsp.model.device.DevStorageInfo;
import com.jieli.jl_rcsp.model.device.DynamicLimiterParam;
import com.jieli.jl_rcsp.model.device.EqPresetInfo;
import com.jieli.jl_rcsp.model.device.FmStatusInfo;
import com.jieli.jl_rcsp.model.device.ID3MusicInfo;
import com.jieli.jl_rcsp.model.device.IrkMessage;
import com.jieli.jl_rcsp.model.device.LightControlInfo;
import com.jieli.jl_rcsp.model.device.MusicNameInfo;
import com.jieli.jl_rcsp.model.device.MusicStatusInfo;
import com.jieli.jl_rcsp.model.device.NfcMsg;
import com.jieli.jl_rcsp.model.device.PlayModeInfo;
import com.jieli.jl_rcsp.model.device.ReverberationParam;
import com.jieli.jl_rcsp.model.device.VoiceMode;
import com.jieli.jl_rcsp.model.device.VolumeInfo;
import com.jieli.jl_rcsp.model.device.health.HealthData;
import com.jieli.jl_rcsp.model.device.health.HealthSettingInfo;
import com.jieli.jl_rcsp.model.device.health.SportsInfo;
import com.jieli.jl_rcsp.tool.NfcEventCbHelper;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspEventListenerManager;
import com.jieli.jl_rcsp.watch.fatfs.FatFsWatch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CallbackWrapper implements CompletionCheck, OnFatFsOpResultListener, BaseCallbackManager.CallbackImpl, ImageAvailableListener, TransformationListener, ServiceConnector {
    /**
     * Selects the branch in onPost and onImageAvailable; the other callbacks never read it.
     */
    public final int kind;
    /**
     * Second captured value, holding the data or listener that a callback forwards; it is set from
     * the third constructor argument.
     */
    public final Object payload;
    /**
     * First captured value, usually the object a callback acts on; it is set from the second
     * constructor argument.
     */
    public final Object target;

    public CallbackWrapper(int arg1, Object arg2, Object arg3) {
        super();
        this.kind = arg1;
        this.target = arg2;
        this.payload = arg3;
    }

    /**
     * Reports whether the CombinedAnimation in target has finished, using payload as its
     * AnimationInfo. Once animation.ended is true it is returned at once without another update,
     * so the flag latches. Otherwise the animation is updated and the start time is resolved
     * against the animation clock. The animation counts as still running only if isRunning holds
     * at start time plus duration; for example, start 100 with duration 50 is tested at 150.
     */
    @Override
    public boolean isDone() {
        CombinedAnimation animation;
        AnimationInfo adAnimationInfo;
        boolean isEnded = true;
        animation = (CombinedAnimation) this.target;
        adAnimationInfo = (AnimationInfo) this.payload;
        if (!animation.ended) {
            animation.update();
            adAnimationInfo.startTime = AnimationInfo.resolveStart(animation.clock, adAnimationInfo.startTime);
            if (animation.isRunning(animation.state, adAnimationInfo.startTime + adAnimationInfo.duration)) {
                isEnded = false;
            }
            animation.ended = isEnded;
        }
        return animation.ended;
    }

    @Override
    public void onTransformationChanged(TransformationInfo transformationInfo) {
        PreviewController controller;
        ColorFormat imageFormat;
        controller = (PreviewController) this.target;
        PreviewConfig t = (PreviewConfig) this.payload;
        // Picks YUV only when the preview options enable it and the new transformation has a
        // camera transform; otherwise the default format is used.
        if (t.options.isYuvEnabled() && transformationInfo.hasCameraTransform) {
            imageFormat = ColorFormat.YUV;
        } else {
            imageFormat = ColorFormat.DEFAULT;
        }
        RenderPipeline v = controller.pipeline;
        // Requires the pipeline to be initialized, and makes the thread check against its
        // glThread, before the format field is touched.
        StateChecks.checkFlag((AtomicBoolean) v.initialized, true);
        StateChecks.checkThread((Thread) v.glThread);
        // Reconfiguring only on a real change means repeated callbacks with the same format do not
        // rebuild the pipeline.
        if ((ColorFormat) v.colorFormat != imageFormat) {
            v.colorFormat = imageFormat;
            v.reconfigure(v.config);
        }
    }

    /**
     * Sends a permission request to the health data service over Binder, passing a
     * FutureCallbackStub through which settableFuture is completed. target supplies the request
     * header, and payload is the set of permission messages, each wrapped in a Permission.
     */
    @Override
    public void notifyCallback(IInterface iInterface, SettableFuture settableFuture) throws RemoteException {
        ComponentBindings bindings;
        Set mutableSet;
        FutureCallbackStub callback;
        bindings = (ComponentBindings) this.target;
        mutableSet = (Set) this.payload;
        final BinderSource binderSource = (BinderSource) iInterface;
        ActionCardInfo requestHeader = bindings.buildRequestHeader();
        Iterable permissionStringsToPermissionList = mutableSet;
        // The size hint is used only as the initial capacity of the permission list.
        int size = MembershipOrderUiKt.sizeHint(permissionStringsToPermissionList);
        ArrayList permissions = new ArrayList(size);
        Iterator iterator = permissionStringsToPermissionList.iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            permissions.add(new Permission((PermissionMessage) next));
        }
        final List list = CollectionUtils.toList(permissions);
        callback = new FutureCallbackStub(settableFuture, 1);
        HealthDataServiceProxy iHealthDataService = (HealthDataServiceProxy) binderSource;
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            // The write order (token, header, count, each permission, then callback) is the call's
            // wire layout and must not be reordered.
            data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
            ParcelHelper.writeTyped(data, requestHeader);
            final int count = list.size();
            data.writeInt(count);
            int index = 0;
            while (index < count) {
                final Parcelable item = (Parcelable) list.get(index);
                ParcelHelper.writeTyped(data, item);
                index++;
            }
            data.writeStrongInterface((IInterface)callback);
            // Transaction code 23 with flags 0 is a blocking call, and readException rethrows any
            // exception the service wrote into the reply.
            iHealthDataService.binder.transact(23, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Delivers payload, cast to the type tied to kind, to the listener passed as object, with
     * target as the Bluetooth device. Kind 3 goes to the NFC helper, kinds 6 and 7 to the RCSP
     * callback manager, and kinds 8 to 26 to the event listener manager. Every other kind is
     * treated as a VoiceMode event, so a payload of another type raises ClassCastException there.
     */
    @Override
    public void onPost(Object object) {
        switch (this.kind) {
            case 3:
                NfcEventCbHelper.a((BluetoothDevice)this.target, (NfcMsg)this.payload, (OnNfcEventCallback)object);
                break;
            case 6:
                RcspCallbackManager.a((BluetoothDevice)this.target, (BaseError)this.payload, (OnRcspCallback)object);
                break;
            case 7:
                RcspCallbackManager.a((BluetoothDevice)this.target, (byte[])this.payload, (OnRcspCallback)object);
                break;
            case 8:
                RcspEventListenerManager.a((BluetoothDevice)this.target, (String)this.payload, (OnRcspEventListener)object);
                break;
            case 9:
                RcspEventListenerManager.a((BluetoothDevice)this.target, (HealthSettingInfo)this.payload, (OnRcspEventListener)object);
                break;
            case 10:
                RcspEventListenerManager.a((BluetoothDevice)this.target, (EqPresetInfo)this.payload, (OnRcspEventListener)object);
                break;
            case 11:
                RcspEventListenerManager.a((BluetoothDevice)this.target, (HealthData)this.payload, (OnRcspEventListener)object);
                break;
            case 12:
                RcspEventListenerManager.a((BluetoothDevice)this.target, (LightControlInfo)this.payload, (OnRcspEventListener)object);
                break;
            case 13:
                RcspEventListenerManager.a((BluetoothDevice)this.target, (PlayModeInfo)this.payload, (OnRcspEventListener)object);
                break;
            case 14:
                RcspEventListenerManager.a((BluetoothDevice)this.target, (DevStorageInfo)this.payload, (OnRcspEventListener)object);
                break;
            case 15:
                RcspEventListenerManager.a((BluetoothDevice)this.target, (Map)this.payload, (OnRcspEventListener)object);
                break;
            case 16:
                RcspEventListenerManager.a((BluetoothDevice)this.target, (FmStatusInfo)this.payload, (OnRcspEventListener)object);
                break;
            case 17:
                RcspEventListenerManager.a((BluetoothDevice)this.target, (BatteryInfo)this.payload, (OnRcspEventListener)object);
                break;
            case 18:
                RcspEventListenerManager.a((BluetoothDevice)this.target, (DynamicLimiterParam)this.payload, (OnRcspEventListener)object);
                break;
            case 19:
                RcspEventListenerManager.a((BluetoothDevice)this.target, (IrkMessage)this.payload, (OnRcspEventListener)object);
                break;
            case 20:
                RcspEventListenerManager.a((BluetoothDevice)this.target, (VolumeInfo)this.payload, (OnRcspEventListener)object);
                break;
            case 21:
                RcspEventListenerManager.a((BluetoothDevice)this.target, (AlarmListInfo)this.payload, (OnRcspEventListener)object);
                break;
            case 22:
                RcspEventListenerManager.a((BluetoothDevice)this.target, (ReverberationParam)this.payload, (OnRcspEventListener)object);
                break;
            case 23:
                RcspEventListenerManager.a((BluetoothDevice)this.target, (MusicStatusInfo)this.payload, (OnRcspEventListener)object);
                break;
            case 24:
                RcspEventListenerManager.a((BluetoothDevice)this.target, (ID3MusicInfo)this.payload, (OnRcspEventListener)object);
                break;
            case 25:
                RcspEventListenerManager.a((BluetoothDevice)this.target, (MusicNameInfo)this.payload, (OnRcspEventListener)object);
                break;
            case 26:
                RcspEventListenerManager.a((BluetoothDevice)this.target, (SportsInfo)this.payload, (OnRcspEventListener)object);
                break;
            default:
                RcspEventListenerManager.a((BluetoothDevice)this.target, (VoiceMode)this.payload, (OnRcspEventListener)object);
        }
    }

    /**
     * Ignores the reader argument and passes target to the listener held in payload. Kind 4 passes
     * it as a ReaderHandle, and any other kind passes it as an ImageReader2.
     */
    @Override
    public void onImageAvailable(ImageReader imageReader) {
        switch (this.kind) {
            case 4:
                ReaderHandle handle = (ReaderHandle)this.target;
                ((ImageAvailableListener)this.payload).onImageAvailable(handle);
                break;
            default:
                ImageReader2 imageReader2 = (ImageReader2)this.target;
                ((ImageAvailableListener)this.payload).onImageAvailable(imageReader2);
        }
    }

   /**
    * Forwards the FAT file system result list, together with the watch callback in payload, to the
    * FatFsWatch held in target.
    */
   @Override  // com.jieli.jl_fatfs.interfaces.OnFatFsOpResultListener
   public void onResult(Object object) {
       ((FatFsWatch)this.target).a(((OnWatchOpCallback)this.payload),((ArrayList)object));
   }
}
