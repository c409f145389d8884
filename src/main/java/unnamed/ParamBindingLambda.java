/*
 * Captures the arguments of one of three composable calls and replays it from invoke(composer,
 * changed); kind is set by the constructor chosen. Kind 0 calls MerchantImageUi.showImagePicker,
 * kind 1 calls DeviceDetailScreen.d, and kind 2 calls SleepScreenKt.syncHintCard. Each call gets
 * the stored fields in that callee's own order, plus BitOps.spreadBits(argCount | 1) last.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ParamBindingLambda implements BinaryOperation {
    public final int argCount;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Holds a List for kind 0, an ora for kind 1 and a ChannelRead for kind 2; invoke casts it
     * back to match.
     */
    public final Object firstArg;
    public final lx2 secondArg;
    public final lx2 fourthArg;
    /**
     * Holds an nx2 for kind 0, a String for kind 1 and an lx2 for kind 2.
     */
    public final Object thirdArg;
    public final boolean thirdFlag;
    public final int kind;

    public ParamBindingLambda(ChannelRead firstArg, boolean firstFlag, boolean secondFlag, lx2 secondArg, lx2 fourthArg, lx2 thirdArg, boolean thirdFlag, int argCount) {
        super();
        this.kind = 2;
        this.firstArg = firstArg;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.thirdArg = thirdArg;
        this.thirdFlag = thirdFlag;
        this.argCount = argCount;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch(this.kind) {
            case 0: {
                ((Integer)changedObj).intValue();
                // The low bit of argCount is forced on before spreadBits, so 6 becomes 7.
                int composer = BitOps.spreadBits(this.argCount | 1);
                // thirdArg goes before fourthArg here, unlike kinds 1 and 2.
                MerchantImageUi.showImagePicker(((List)this.firstArg), this.firstFlag, this.secondFlag, this.thirdFlag, this.secondArg, ((nx2)this.thirdArg), this.fourthArg, ((Composer)composerObj), composer);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer)changedObj).intValue();
                int composer = BitOps.spreadBits(this.argCount | 1);
                DeviceDetailScreen.d(((ora)this.firstArg), this.firstFlag, this.secondFlag, this.thirdFlag, this.secondArg, this.fourthArg, ((String)this.thirdArg), ((Composer)composerObj), composer);
                return Unit.INSTANCE;
            }
        }

        ((Integer)changedObj).intValue();
        int composer = BitOps.spreadBits(this.argCount | 1);
        SleepScreenKt.syncHintCard(((ChannelRead)this.firstArg), this.firstFlag, this.secondFlag, this.secondArg, this.fourthArg, ((lx2)this.thirdArg), this.thirdFlag, ((Composer)composerObj), composer);
        return Unit.INSTANCE;
    }

    public ParamBindingLambda(ora firstArg, boolean firstFlag, boolean secondFlag, boolean thirdFlag, lx2 secondArg, lx2 fourthArg, String thirdArg, int argCount) {
        super();
        this.kind = 1;
        this.firstArg = firstArg;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.thirdArg = thirdArg;
        this.argCount = argCount;
    }

    public ParamBindingLambda(List firstArg, boolean firstFlag, boolean secondFlag, boolean thirdFlag, lx2 secondArg, nx2 thirdArg, lx2 fourthArg, int argCount) {
        super();
        this.kind = 0;
        this.firstArg = firstArg;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.argCount = argCount;
    }
}
