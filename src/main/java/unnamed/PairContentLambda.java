/*
 * Two-argument callback that keeps a pair of report items and, when given a Composer and an
 * Integer, hands both items to one of three composables picked by mode. Modes 0 and 1 both call
 * ReportRows.pairRow. Mode 2 passes the describePhotoLabel string for the pair to xd9.b at size
 * tm5.d(16). Any other mode calls HealthReportScreens.deltaLine. Every branch returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class PairContentLambda implements by2 {
    /**
     * Picks the switch branch in n; the two-argument constructor fixes it at 2.
     */
    public final int mode;
    public final ReportItem left;
    public final ReportItem right;

    public PairContentLambda(ReportItem left, ReportItem right) {
        this.mode = 2;
        this.left = left;
        this.right = right;
    }

    @Override
    public final Object n(Object object, Object object2) {
        int n2 = this.mode;
        Unit unit = Unit.INSTANCE;
        ReportItem right = this.right;
        ReportItem left = this.left;
        switch (n2) {
            default: {
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                HealthReportScreens.deltaLine(left, right, composer, vcc.m(1));
                return unit;
            }
            case 2: {
                Composer composer = (Composer)object;
                int n3 = (Integer)object2;
                // Only the low two bits of the Integer matter here: 2 makes the second argument
                // false, while 1 or 3 makes it true; when W returns false, Z runs instead of the
                // label branch.
                if (composer.W(1 & n3, (n3 & 3) != 2)) {
                    String charSequence = PhotoReportParser2.describePhotoLabel(left, right);
                    long l = tm5.d(16);
                    long l2 = 0L;
                    long l3 = 0L;
                    xd9.b(charSequence, null, l2, l, null, null, 0L, null, l3, 0, false, 0, 0, null, null, composer, 24576, 0, 0x3FFEE);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 0: {
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                ReportRows.pairRow(left, right, composer, vcc.m(1));
                return unit;
            }
            case 1: {
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                ReportRows.pairRow(left, right, composer, vcc.m(1));
                return unit;
            }
        }
    }

    /**
     * Takes mode from the last parameter, so passing 0 or 1 gives the pairRow branch.
     */
    public PairContentLambda(ReportItem left, ReportItem right, int n, int n2) {
        this.mode = n2;
        this.left = left;
        this.right = right;
    }
}
