/*
 * A three-argument composable body whose kind picks one of two sleep-record rows. Kind 0 shows the
 * record's duration and an estimate label inside a FlowRow, and any other kind shows the screen-on
 * count as a stat row. Both branches first derive changed bits for their first argument from the
 * composer. They then render, or skip through composer.Z, depending on W.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.time.Duration;
import java.util.List;

public final class SleepRecordRowLambda implements cy2 {
    public final int kind;
    public final SleepRecord record;

    public SleepRecordRowLambda(SleepRecord record, int i) {
        this.kind = i;
        this.record = record;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        long epochSecond;
        String str;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        int i3 = 4;
        SleepRecord sleepRecord = this.record;
        switch (i) {
            case 0:
                FlowRowScope weightModifierScope = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                weightModifierScope.getClass();
                // When bits 6 are clear, the argument's bits are computed: 4 if composer.g returns
                // true for the scope, otherwise 2. With incoming 0 and g true, the flags become 4;
                // 4 & 19 is 0, not 18, so W is asked to render.
                if ((intValue & 6) == 0) {
                    intValue |= !composer.g(weightModifierScope) ? 2 : 4;
                }
                if (composer.W(intValue & 1, (intValue & 19) != 18)) {
                    sleepRecord.getClass();
                    // Negative spans, where endedAt is before startedAt, are clamped to 0. Records
                    // 8.5 hours apart give 30600 seconds.
                    epochSecond = Duration.between(sleepRecord.startedAt, sleepRecord.endedAt).getSeconds();
                    if (epochSecond < 0) {
                        epochSecond = 0;
                    }
                    List formatDuration = JsonUtils2.formatDuration(epochSecond);
                    TextStyle textStyle = TextStyles.displayText;
                    TextStyle smallStyle = TextStyleFactory.copy(TextStyles.smallBody, 0L, tm5.d(13), null, null, 0L, 0L, null, null, 0, 16777213);
                    long j = SleepColors.valueText;
                    Modifier emptyModifier = Modifier.Companion;
                    SleepCharts.SleepInfoRows(formatDuration, textStyle, smallStyle, j, weightModifierScope.alignByBaseline(emptyModifier), SleepColors.unitText, 2.0f, composer, 1772592, 0);
                    // Ordinals 0, 1 and 2 select the has-estimate, partial-estimate and
                    // no-estimate labels. Any other ordinal calls cn1.n() and returns null without
                    // drawing the label.
                    int ordinal = sleepRecord.state.ordinal();
                    if (ordinal == 0) {
                        str = "有睡眠估计";
                    } else if (ordinal != 1) {
                        if (ordinal != 2) {
                            cn1.n();
                            return null;
                        }
                        str = "没有睡眠估计";
                    } else {
                        str = "部分估计";
                    }
                    xd9.b(str, weightModifierScope.alignByBaseline(emptyModifier), SleepColors.captionText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.micro, composer, 384, 12582912, 131064);
                } else {
                    composer.Z();
                }
                return unit;
            default:
                Modifier modifier = (Modifier) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                modifier.getClass();
                if ((intValue2 & 6) == 0) {
                    if (!composer2.g(modifier)) {
                        i3 = 2;
                    }
                    intValue2 |= i3;
                }
                if (composer2.W(intValue2 & 1, (intValue2 & 19) != 18)) {
                    int screenCaptureCount = sleepRecord.screenOnEpochs;
                    String iconName = "屏幕亮着";
                    String previousContext = "这段算醒着";
                    // The incoming changed bits are moved 12 places up, masked with 57344 and ORed
                    // with 3126. With intValue2 equal to 4 this gives 16384 | 3126 = 19510.
                    SleepContent.statRow(MembershipOrderUiKt.singletonListOf(null), iconName, screenCaptureCount, previousContext, modifier, composer2, ((intValue2 << 12) & 57344) | 3126);
                } else {
                    composer2.Z();
                }
                return unit;
        }
    }
}
