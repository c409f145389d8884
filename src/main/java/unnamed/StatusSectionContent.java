/*
 * Draws one of two sleep-detail section bodies, chosen by rootId. For 0, it shows segment notes
 * from the StepChart and the record's hintText. For any other value, it lists the start time, end
 * time and source from the StepChart, followed by two fixed hints. invoke takes a first argument
 * that is only null-checked, the Composer and the changed bits.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class StatusSectionContent implements Function3 {
    public final StepChart sleepDetailParser;
    public final SleepRecordInfo sleepRecordInfo;
    public final int rootId;

    public StatusSectionContent(StepChart sleepDetailParser, SleepRecordInfo sleepRecordInfo, int rootId) {
        this.rootId = rootId;
        this.sleepDetailParser = sleepDetailParser;
        this.sleepRecordInfo = sleepRecordInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int rootId = this.rootId;
        Unit unit = Unit.INSTANCE;
        SleepRecordInfo sleepRecordInfo = this.sleepRecordInfo;
        StepChart sleepDetailParser = this.sleepDetailParser;
        switch (rootId) {
            case 0:
                Object composeModifier = obj;
                Composer composer = (Composer) obj2;
                int i = (Integer) obj3;
                composeModifier.getClass();
                // W's second argument is false when i & 17 equals 16, as for i = 16, and then Z
                // skips the body. For i = 0 or 17 the body is rendered.
                if (composer.W(i & 1, (i & 17) != 16)) {
                    SleepRecordScreens.renderSegmentNotes(sleepDetailParser, composer, 0);
                    DeviceDetailScreen.HintText(sleepRecordInfo.hintText, null, false, composer, 0, 6);
                } else {
                    composer.Z();
                }
                return unit;
            default:
                Object composeModifier2 = obj;
                Composer composer2 = (Composer) obj2;
                int i2 = (Integer) obj3;
                composeModifier2.getClass();
                if (composer2.W(i2 & 1, (i2 & 17) != 16)) {
                    // All three rows read plain string fields from the StepChart, not from
                    // sleepRecordInfo.
                    DeviceDetailScreen.InfoRow("开始时间", sleepDetailParser.startTime, false, composer2, 6, 4);
                    DeviceDetailScreen.InfoRow("结束时间", sleepDetailParser.endTime, false, composer2, 6, 4);
                    DeviceDetailScreen.InfoRow("记录来源", sleepDetailParser.source, false, composer2, 6, 4);
                    // In this branch sleepRecordInfo is only null-checked; none of its fields is
                    // read.
                    sleepRecordInfo.getClass();
                    DeviceDetailScreen.HintText("来源由客户端报告，不代表医疗诊断", null, false, composer2, 0, 6);
                    DeviceDetailScreen.HintText("这里可以查看已保存的原记录，不代表已经授权加入近期画像。", null, false, composer2, 6, 6);
                } else {
                    composer2.Z();
                }
                return unit;
        }
    }
}
