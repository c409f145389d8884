/*
 * Maps a connected BLE device to one of three fixed product presentations. resolveDevice first
 * asks FeatureGate to classify the descriptor, then falls back to scanning the devices list with
 * each entry's matcher, and returns unknownDevice when nothing matches. The presentations and the
 * list are built once in the static initializer, where devices is created after d1Device so that
 * its entry refers to it.
 */
package unnamed;

import com.obvato.timelandapp.R;

import java.util.Iterator;
import java.util.List;

/** Hardcoded device catalog for product presentation. */
public abstract class DeviceCatalog
{
    public static final WatchProductPresentation unknownDevice;
    public static final WatchProductPresentation d1Device;
    public static final WatchProductPresentation t1Device;
    public static final List devices;
    public static final Integer companionGuideImage;

    public static WatchProductPresentation resolveDevice(final ReadRequest readRequest, final BleDeviceInfo bleDeviceInfo, final String s) {
        if (bleDeviceInfo != null) {
            // FeatureGate.resolve gets the string argument and the descriptor; nullSafeEquals
            // tolerates a null classification, which simply falls through to the next check.
            if (Objects2.nullSafeEquals(FeatureGate.resolve(s, bleDeviceInfo.descriptor), FeatureGate.D1)) {
                return d1Device;
            }
            if (Objects2.nullSafeEquals(FeatureGate.resolve(s, bleDeviceInfo.descriptor), FeatureGate.T1)) {
                return t1Device;
            }
            if (readRequest != null) {
                // Linear search for the first entry whose matcher accepts the request and device
                // info; an exhausted iterator leaves matchingElement null, which ends in
                // unknownDevice, as does a null readRequest, which skips the search.
                final Iterator iterator = DeviceCatalog.devices.iterator();
                Object matchingElement;
                do {
                    if (!iterator.hasNext()) {
                        matchingElement = null;
                        break;
                    }
                    matchingElement = iterator.next();
                } while (!(Boolean) ((DeviceEntry)matchingElement).matcher.invoke(readRequest, bleDeviceInfo));
                final DeviceEntry deviceEntry = (DeviceEntry)matchingElement;
                if (deviceEntry != null) {
                    return deviceEntry.device;
                }
            }
        }
        return unknownDevice;
    }

    static {
        unknownDevice = new WatchProductPresentation(DeviceModel.UNRECOGNIZED, "\u5065\u5eb7\u8bb0\u5f55\u8bbe\u5907", "\u578b\u53f7\u5f85\u786e\u8ba4", null, null, null, null, 248);
        final String b = FeatureGate.D1.label;
        d1Device = new WatchProductPresentation(DeviceModel.OBVATO_D1, "\u8155\u90e8\u5fc3\u7535\u8840\u538b\u8bb0\u5f55\u4eea", b, R.drawable.watch_x1_front, R.drawable.watch_x1_angle, R.drawable.watch_d1_picker, "D1", 32);
        t1Device = new WatchProductPresentation(DeviceModel.OBVATO_T1, "\u661f\u6cb3\u667a\u80fd\u624b\u8868", FeatureGate.T1.label, R.drawable.watch_t1_front, null, R.drawable.watch_t1_picker, "T1", 16);
        // The list holds a single entry pointing at d1Device, so the list search can only ever
        // return d1Device.
        devices = MembershipOrderUiKt.singletonListOf(new DeviceEntry(new DispatchFunction7(11), DeviceCatalog.d1Device));
        companionGuideImage = R.drawable.watch_companion_guide_v3;
    }
}
