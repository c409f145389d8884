package unnamed;

import kotlin.Unit;

public final class ActionLambda implements BinaryOperation {

    public final int caseIndex;
    public final String primaryText;
    public final int resId;
    public final String secondaryText;
    public final Supplier onClick;

    public ActionLambda(final String primaryText, final int resId, final String secondaryText, final Supplier onClick, final int ignored) {
        this.caseIndex = 0;
        this.primaryText = primaryText;
        this.resId = resId;
        this.secondaryText = secondaryText;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        int bits;
        switch (this.caseIndex) {
            case 0: {
                composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                bits = HealthStewardKt.spreadBits(385);
                HealthPlanScreenKt.showNoticeWithAction(this.primaryText, this.resId, this.secondaryText, this.onClick, composer, bits);
                return Unit.INSTANCE;
            }
            case 1:
                composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                bits = HealthStewardKt.spreadBits(this.resId | 1);
                HealthRecordSaver.showSaveActionButton(this.primaryText, this.secondaryText, this.onClick, composer, bits);
                return Unit.INSTANCE;
            default:
                composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                bits = HealthStewardKt.spreadBits(this.resId | 1);
                MallComposables.CenteredMessage(this.primaryText, this.secondaryText, this.onClick, composer, bits);
                return Unit.INSTANCE;
        }
    }

    public ActionLambda(final String primaryText, final String secondaryText, final Supplier onClick, final int resId, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.onClick = onClick;
        this.resId = resId;
    }

}
