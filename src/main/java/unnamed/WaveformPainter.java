/*
 * Draws explanatory hint text for a watch measurement page from a WatchCommandState. The variant
 * picks one of three text sets: 0, 1, or any other value. d gets the modifier, a Composer and an
 * Integer of change flags. It checks the modifier is non-null with getClass(), emits the texts
 * only when W returns true and otherwise calls Z, and always returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class WaveformPainter implements cy2 {
    public final int variant;
    public final WatchCommandState state;

    public WaveformPainter(WatchCommandState watchCommandState, int i) {
        this.variant = i;
        this.state = watchCommandState;
    }

    @Override // unnamed.cy2
    public final Object d(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        int changedFlags = ((Integer) obj3).intValue();
        WatchCommandState watchCommandState = this.state;
        switch (this.variant) {
            case 0:
                Object composeModifier = obj;
                Composer composer = (Composer) obj2;
                composeModifier.getClass();
                // The second argument to W is false only when bits 0 and 4 of changedFlags read
                // exactly 16. So 16 gives false, while 17 or 0 give true.
                if (composer.W(changedFlags & 1, (changedFlags & 17) != 16)) {
                    // Variant 0 explains the waveform: it shows only relative rise and fall, with
                    // no time or voltage scale. It hides the first few seconds, offers no
                    // diagnosis, and clears on stopping or leaving. Each text after the first gets
                    // a padding modifier with 8.0f in its second position.
                    DeviceDetailScreen.HintText("这里的波形只表示起伏变化，没有时间和电压刻度。", null, false, composer, 6, 6);
                    EmptyModifier companion = EmptyModifier.INSTANCE;
                    DeviceDetailScreen.HintText("刚开始的几秒不显示波形。这里不提供诊断。", HealthRecordMapper.paddingEach(companion, 0.0f, 8.0f, 0.0f, 0.0f, 13), false, composer, 54, 4);
                    DeviceDetailScreen.HintText("停止或离开这一页后，波形会清空。", HealthRecordMapper.paddingEach(companion, 0.0f, 8.0f, 0.0f, 0.0f, 13), false, composer, 54, 4);
                    // payloadId adds an extra line only when it is present. Each branch passes its
                    // own constant to f0, and q(false) follows either branch.
                    String str = watchCommandState.payloadId;
                    if (str == null) {
                        composer.f0(-1064454729);
                    } else {
                        composer.f0(-1064454728);
                        DeviceDetailScreen.HintText(str, HealthRecordMapper.paddingEach(companion, 0.0f, 8.0f, 0.0f, 0.0f, 13), false, composer, 48, 4);
                    }
                    composer.q(false);
                    // When the run is cancelled, adds a note that the watch was asked to stop and
                    // the user should check it.
                    if (watchCommandState.cancelled) {
                        composer.f0(-727071022);
                        DeviceDetailScreen.HintText("已请手表停止，请在手表上看一下。", HealthRecordMapper.paddingEach(companion, 0.0f, 8.0f, 0.0f, 0.0f, 13), false, composer, 54, 4);
                    } else {
                        composer.f0(-1068782421);
                    }
                    composer.q(false);
                } else {
                    composer.Z();
                }
                return unit;
            case 1:
                Object composeModifier2 = obj;
                Composer composer2 = (Composer) obj2;
                composeModifier2.getClass();
                if (composer2.W(changedFlags & 1, (changedFlags & 17) != 16)) {
                    // Variant 1 notes that only this phone-started measurement is shown, on this
                    // page only, not saved as a health record and not judged. Numbers are the
                    // watch's raw values with the phone's receipt time. A stop reply does not mean
                    // the strap is loosened.
                    DeviceDetailScreen.HintText("这里只显示这次从手机开始的测量，仅在本页查看，不保存为健康记录，也不判断高低。", null, false, composer2, 6, 6);
                    EmptyModifier companion2 = EmptyModifier.INSTANCE;
                    DeviceDetailScreen.HintText("数字是手表报告的原样数值，请以手表屏幕为准。时间是手机收到报告的时间。", HealthRecordMapper.paddingEach(companion2, 0.0f, 8.0f, 0.0f, 0.0f, 13), false, composer2, 54, 4);
                    DeviceDetailScreen.HintText("手表回应停止请求，不代表表带已经松开。请以手表上的实际状态为准。", HealthRecordMapper.paddingEach(companion2, 0.0f, 8.0f, 0.0f, 0.0f, 13), false, composer2, 54, 4);
                    String str2 = watchCommandState.payloadId;
                    if (str2 == null) {
                        composer2.f0(1398840529);
                    } else {
                        composer2.f0(1398840530);
                        DeviceDetailScreen.HintText(str2, HealthRecordMapper.paddingEach(companion2, 0.0f, 8.0f, 0.0f, 0.0f, 13), false, composer2, 48, 4);
                    }
                    composer2.q(false);
                } else {
                    composer2.Z();
                }
                return unit;
            default:
                Object composeModifier3 = obj;
                Composer composer3 = (Composer) obj2;
                composeModifier3.getClass();
                if (composer3.W(changedFlags & 1, (changedFlags & 17) != 16)) {
                    // Any other variant shows one note that the readings sent during this
                    // measurement are not saved separately, plus payloadId when present.
                    DeviceDetailScreen.HintText("这里显示这次测量时手表发来的读数，不会单独保存。请同时留意手表屏幕。", null, false, composer3, 6, 6);
                    String str3 = watchCommandState.payloadId;
                    if (str3 == null) {
                        composer3.f0(-1429175419);
                    } else {
                        composer3.f0(-1429175418);
                        DeviceDetailScreen.HintText(str3, HealthRecordMapper.paddingEach(EmptyModifier.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 13), false, composer3, 48, 4);
                    }
                    composer3.q(false);
                } else {
                    composer3.Z();
                }
                return unit;
        }
    }
}
