package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Column content showing a hint line and a chip for ending monitoring.
 */
public final class SleepMonitorContent implements Function3 {
    public final float padding;
    public final MutableState stateHolder;

    public SleepMonitorContent(float f, MutableState mutableState) {
        this.padding = f;
        this.stateHolder = mutableState;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        columnScope.getClass();
        // W decides from bit 0, and from whether bits 0 and 4 differ from 16, whether to emit
        // content. Otherwise Z skips it.
        if (composer.W(intValue & 1, (intValue & 17) != 16)) {
            Modifier modifier2 = Paddings.all(HealthRecordMapper.paddingEach(AnimationSpecs2.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 0.0f, 0.0f, 0.0f, 14.0f, 7), this.padding);
            long j = Palette.hint;
            TextLayout2 textLayout2 = new TextLayout2(3);
            ComposeStyles.StyledTextField("可以锁屏，监测会继续", modifier2, j, 0L, null, null, 0L, textLayout2, 0L, 0, false, 0, 0, null, TextStyles.tinyLabel, composer, 390, 12582912, 130040);
            Object remembered = composer.T();
            // The PageAction is built once and stored with o0. Later passes reuse the same
            // Supplier instance instead of creating a new one.
            if (remembered == SharedCacheHolder.sharedCache) {
                remembered = new PageAction(27, this.stateHolder);
                composer.o0(remembered);
            }
            UiComponentsKt.selectableChip(438, 56, (Supplier) remembered, composer, null, "结束监测", "sleep_end", false, false);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
