/*
 * Holds a label, a ComposableLambda10 and an int so a two-argument callback can draw either a
 * labeled list row or an info card. The constructor used fixes which one, and the second argument
 * of n is ignored.
 */
package unnamed;

import kotlin.Unit;

public final class ng3 implements by2 {
    public final int branch;
    public final int code;
    public final String label;
    public final ComposableLambda10 content;

    public ng3(String str, ComposableLambda10 composableLambdaImpl, int i) {
        this.branch = 1;
        this.code = i;
        this.label = str;
        this.content = composableLambdaImpl;
    }

    public ng3(int code, int i, ComposableLambda10 composableLambdaImpl, String str) {
        this.branch = 0;
        this.code = code;
        this.content = composableLambdaImpl;
        this.label = str;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        int branch = this.branch;
        Unit unit = Unit.INSTANCE;
        int currentCompositeKeyHash = this.code;
        ComposableLambda10 content = this.content;
        String label = this.label;
        Composer composer = (Composer) obj;
        switch (branch) {
            case 0:
                ListRow.LabeledRow(currentCompositeKeyHash, vcc.m(439), content, composer, label);
                return unit;
            default:
                // vcc.m receives code with bit 0 forced on, so 6 gives 7 and 7 stays 7; branch 0
                // passes a fixed 439 instead.
                ExpandableInfoCard.InfoCard(label, content, composer, vcc.m(currentCompositeKeyHash | 1));
                return unit;
        }
    }
}
