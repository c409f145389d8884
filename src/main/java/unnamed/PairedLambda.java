/*
 * Two-argument callback that renders one of two composables, chosen by a kind fixed by the
 * constructor used. The String constructor sets kind 1 and shows a revoke confirmation with two
 * texts. The other constructor sets kind 0 and draws a detail action bar with two extra callbacks.
 * Both pass the same three flags and the positive and negative callbacks.
 */
package unnamed;

import kotlin.Unit;

public final class PairedLambda implements Function2 {

    public final int kind;
    public final Object firstArg;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final boolean isDismissible;
    public final Callback2 onPositive;
    public final Callback2 onNegative;
    /**
     * Like firstArg, holds a String for kind 1 and a Callback2 for kind 0, and is cast accordingly
     * in invoke.
     */
    public final Object secondArg;

    public PairedLambda(String firstArg, String secondArg,
                        boolean isEnabled, boolean isVisible, boolean isDismissible,
                        Callback2 onPositive, Callback2 onNegative, int pad) {
        this.kind = 1;
        this.firstArg = firstArg;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.isDismissible = isDismissible;
        this.onPositive = onPositive;
        this.onNegative = onNegative;
        this.secondArg = secondArg;
    }

    public PairedLambda(boolean isEnabled, boolean isVisible, boolean isDismissible,
                        Callback2 onPositive, Callback2 onNegative,
                        Callback2 firstArg, Callback2 secondArg, int pad) {
        this.kind = 0;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.isDismissible = isDismissible;
        this.onPositive = onPositive;
        this.onNegative = onNegative;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * The first argument must be a Composer and the second an Integer. The Integer is only
     * null-checked and its value is not read; each branch passes a value from BitOps.spreadBits
     * instead.
     */
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.secondArg;
        Object obj3 = this.firstArg;
        switch (i) {
            case 0: {
                Callback2 firstCallback = (Callback2) obj3;
                Callback2 secondCallback = (Callback2) obj4;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int m = BitOps.spreadBits(1);
                DetailScreens.DetailActionBar(this.isEnabled, this.isVisible, this.isDismissible,
                        this.onPositive, this.onNegative, firstCallback, secondCallback, composer, m);
                return unit;
            }
            // Any kind other than 0 takes this branch, and 1 is the only other value the
            // constructors set.
            default: {
                String text1 = (String) obj3;
                String text2 = (String) obj4;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SourceRecordViewsKt.showRevokeConfirm(BitOps.spreadBits(7), this.onPositive, this.onNegative,
                        composer, text1, text2, this.isEnabled, this.isVisible, this.isDismissible);
                return unit;
            }
        }
    }
}
