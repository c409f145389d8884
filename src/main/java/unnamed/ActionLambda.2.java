package unnamed;

import kotlin.Unit;

public final class ActionLambda implements BinaryFunction {
    public final ActionTarget target;
    public final int kind;

    /**
     * The middle constructor argument is not stored.
     */
    public ActionLambda(ActionTarget target, int unusedFlag, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        ActionTarget target = this.target;
        ComposeComposer composer = (ComposeComposer) composerArg;
        // Kind 0 and every other kind do the same thing: render ReturnRecordSection for the target
        // and return unit.
        switch (kind) {
            case 0:
                ChannelDevicesScreensKt.ReturnRecordSection(target, composer, BitOps.spreadBits(1));
                return unit;
            default:
                ChannelDevicesScreensKt.ReturnRecordSection(target, composer, BitOps.spreadBits(1));
                return unit;
        }
    }
}
