/*
 * Wraps a call to HealthRecordUiKt2.showUsageHistory as a two-argument composable body. It passes
 * the stored scope, body and footer callbacks, their two state callbacks and the composer taken
 * from p0.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda5 implements BinaryOperation {
    public final ScreenState scope;
    public final NoArgCallback body;
    public final NoArgCallback footer;
    public final OneArgCallback bodyState;
    public final OneArgCallback footerState;
    public final int kind;

    /**
     * kind selects the branch in invoke.
     */
    public ContentLambda5(ScreenState scope, NoArgCallback body, NoArgCallback footer, OneArgCallback bodyState, OneArgCallback footerState, int informationHash, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.body = body;
        this.footer = footer;
        this.bodyState = bodyState;
        this.footerState = footerState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        Unit unit4 = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Composer composer2 = (Composer) p0;
                ((Integer) p1).getClass();
                int informationHash = BitOps.changedFlags(1);
                HealthRecordUiKt2.showUsageHistory(this.scope, this.body, this.footer, this.bodyState, this.footerState, composer2, informationHash);
                return unit4;
            default:
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int informationHash2 = BitOps.changedFlags(1);
                HealthRecordUiKt2.showUsageHistory(this.scope, this.body, this.footer, this.bodyState, this.footerState, composer, informationHash2);
                return unit4;
        }
    }
}
