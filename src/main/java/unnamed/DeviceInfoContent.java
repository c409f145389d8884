/*
 * Draws one of three device-detail fragments, chosen by kind, from the model's bleDevice and
 * watchInfo. Kind 0 shows a hint whose text depends on whether watchInfo is present. Kind 1 shows
 * four labelled rows, each with its own fallback text for a missing value. Any other kind shows a
 * small device-name caption followed by a direction icon. Each branch skips drawing through Z when
 * W declines.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class DeviceInfoContent implements cy2 {

    /**
     * 0 selects the hint, 1 the info rows, and any other value the name caption.
     */
    public final int kind;
    public final ColorScheme model;

    public DeviceInfoContent(ColorScheme model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object d(Object modifier, Object composer, Object changed) {
        Composer composerImpl;
        int intValue;
        // Fallback text shared by the Bluetooth-name row and the name caption when the device or
        // its name is null.
        String string = "尚未选择";
        Unit unit = Unit.INSTANCE;
        ColorScheme deviceInfoModel = this.model;
        switch (kind){
            case 0:{
                composerImpl = (Composer) composer;
                intValue = ((Integer) changed).intValue();
                // This body takes no receiver, so no receiver bits are filled in; W gets the
                // lowest changed bit and whether the bits under mask 17 differ from 16.
                if (composerImpl.W(intValue & 1, (intValue & 17) != 16)) {
                    // Picks between two fixed hint texts by whether watchInfo is null.
                    string = deviceInfoModel.watchInfo == null ? "连接后查看支持的记录类型。" : "记录类型待确认，可查看更多记录。";
                    DeviceDetailScreen.HintText(string, null, false, composerImpl, 0, 6);
                } else {
                    composerImpl.Z();
                }
                break;
            }
            case 1:{
                composerImpl = (Composer) composer;
                intValue = ((Integer) changed).intValue();
                if (composerImpl.W(intValue & 1, (intValue & 17) != 16)) {
                    BleDeviceInfo deviceInfo = deviceInfoModel.bleDevice;
                    ReadRequest info = deviceInfoModel.watchInfo;
                    // Rows fall back separately. A null device or name gives the shared fallback.
                    // A null watchInfo or field gives the show-after-connecting text. A missing
                    // address gets its own placeholder.
                    DeviceDetailScreen.InfoRow("蓝牙名称", (deviceInfo == null || deviceInfo.name == null) ? string : deviceInfo.name, false, composerImpl, 6, 4);
                    DeviceDetailScreen.InfoRow("手表上的名称", (info == null || info.watchName == null) ? "连接后显示" : info.watchName, false, composerImpl, 6, 4);
                    DeviceDetailScreen.InfoRow("固件版本", (info == null || info.firmwareVersion == null) ? "连接后显示" : info.firmwareVersion, false, composerImpl, 6, 4);
                    DeviceDetailScreen.InfoRow("设备地址", (deviceInfo == null || deviceInfo.address == null) ? "暂无" : deviceInfo.address, false, composerImpl, 390, 0);
                } else {
                    composerImpl.Z();
                }
                break;
            }
            default:{
                composerImpl = (Composer) composer;
                intValue = ((Integer) changed).intValue();
                if (composerImpl.W(intValue & 1, (intValue & 17) != 16)) {

                    BleDeviceInfo device = deviceInfoModel.bleDevice;
                    // The name replaces the fallback only when both the device and its name are
                    // non-null.
                    if (device != null) {
                    String s = device.name;
                    if(s != null){
                        string = s;
                    }
                    }
                    String text = "设备名称 " + string;
                    // Text size 11 and line height 18 are both built with tm5.d.
                    long fontSize = tm5.d(11);
                    long lineHeight = tm5.d(18);
                    long textColor = ButtonStyleDefaults.contentColor;
                    // textColor is reused for the icon below, so the caption and the arrow share
                    // one color.
                    xd9.b(text, null, textColor, fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composerImpl, 24960, 48, 260074);

                    // The icon gets size 10 and 4 as pac.p's first value, placing it after the
                    // caption.
                    Modifier p = SizeModifiers.size(pac.p(Modifier.Companion, 4.0F, 0.0F, 0.0F, 0.0F, 14), 10.0F);
                    WatchUiKt.DirectionIcon(WatchModel.NEXT, p, textColor, 0.0F, composerImpl, 438, 8);
                } else {
                    composerImpl.Z();
                }
                break;
            }
        }
        
        return unit;
    }
}
