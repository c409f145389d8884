/*
 * Implements a one-argument function whose behaviour is fixed by the kind chosen at construction.
 * Most kinds null-check the argument with getClass() and return Unit, and many of these also run
 * Checker.check or Checker.checkAt on a Builder. The other kinds turn their argument into a value:
 * an index, a formatted string, a looked-up record, a field or an executor. Every case casts the
 * argument to the type it expects, so a mismatched argument throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;

public final class ResultMapper2 implements nx2 {
    public final int kind;

    public ResultMapper2(int kind) {
        this.kind = kind;
    }

    /**
     * The context argument is ignored. This constructor always selects kind 25, the axis-setting
     * formatter.
     */
    public ResultMapper2(Context2 context) {
        this.kind = 25;
    }

    @Override
    public final Object g(Object arg1) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ((Builder) arg1).getClass();
                Checker.check((Builder) arg1);
                return unit;
            case 1:
                ((Builder) arg1).getClass();
                Checker.check((Builder) arg1);
                // break leaves the switch and reaches the trailing return of Unit, so the caller
                // sees the same result as in the cases that return Unit directly.
                break;
            case 2:
                ((Builder) arg1).getClass();
                return unit;
            case 3:
                ((Builder) arg1).getClass();
                return unit;
            case 4:
                {
                    Triple triple = (Triple) arg1;
                    triple.getClass();
                    // Triple.first must be a PhotoV2Observation and Triple.second a FeatureSpec.
                    // The result is boxed 0 when the edge test holds and 1 otherwise.
                    return PhotoDetailCards.isAtEdgeOfGroup((FeatureSpec) triple.second, ((PhotoV2Observation) triple.first).footer) ? Integer.valueOf(0) : Integer.valueOf(1);
                }
            case 5:
                {
                    Triple triple = (Triple) arg1;
                    triple.getClass();
                    String footer = ((PhotoV2Observation) triple.first).footer;
                    // Uses the reverse polarity of case 4: a footer equal to "NONE" yields 1, and
                    // any other footer yields 0.
                    return Objects2.nullSafeEquals(footer, "NONE") ? Integer.valueOf(1) : Integer.valueOf(0);
                }
            case 6:
                {
                    Triple triple = (Triple) arg1;
                    triple.getClass();
                    String label = ((FeatureSpec) triple.second).label;
                    // Result is the label, a separator, then triple.third. A null label throws in the
                    // StringBuilder constructor.
                    return new StringBuilder(label).append("\uff1a").append(triple.third).toString();
                }
            case 7:
                ((Builder) arg1).getClass();
                return unit;
            case 8:
                {
                    Pair2 pair = (Pair2) arg1;
                    pair.getClass();
                    return ml4.B(pair.first, "=", pair.second);
                }
            case 9:
                {
                    tv6 box = (tv6) arg1;
                    box.getClass();
                    return box.a;
                }
            case 10:
                ((Marker2) arg1).getClass();
                return unit;
            case 11:
                ((PhotoCallAttempt) arg1).getClass();
                return unit;
            case 12:
                ((BodySite) arg1).getClass();
                // Unlike the neighbouring Unit cases, this returns whatever
                // PackageRegistry.findRecord produces for the body site.
                return PackageRegistry.findRecord((BodySite) arg1);
            case 13:
                ((Builder) arg1).getClass();
                Checker.check((Builder) arg1);
                return unit;
            case 14:
                ((Builder) arg1).getClass();
                Checker.check((Builder) arg1);
                break;
            case 15:
                ((Builder) arg1).getClass();
                Checker.check((Builder) arg1);
                break;
            case 16:
                ((Builder) arg1).getClass();
                Checker.check((Builder) arg1);
                break;
            case 17:
                ((Builder) arg1).getClass();
                Checker.check((Builder) arg1);
                return unit;
            case 18:
                ((Builder) arg1).getClass();
                // Kinds 18 and 24 call checkAt with position 0 instead of the plain check.
                Checker.checkAt((Builder) arg1, 0);
                return unit;
            case 19:
                ((Boolean) arg1).getClass();
                return unit;
            case 20:
                ((OtherPart) arg1).getClass();
                return ((OtherPart) arg1).title;
            case 21:
                ((ExecutorProvider) arg1).getClass();
                return ((ExecutorProvider) arg1).getExecutor();
            case 22:
                {
                    // Only the cast checks the argument. A null argument passes the cast and still
                    // yields Unit, whereas the getClass cases throw on null.
                    g28 layer = (g28) arg1;
                    return unit;
                }
            case 23:
                ((Builder) arg1).getClass();
                Checker.check((Builder) arg1);
                return unit;
            case 24:
                ((Builder) arg1).getClass();
                Checker.checkAt((Builder) arg1, 0);
                return unit;
            case 25:
                {
                    AxisSetting setting = (AxisSetting) arg1;
                    // Has no getClass guard, so a null setting throws at axisName(). Example: a
                    // setting with name wght and value 400.0 formats as 'wght' 400.0.
                    return "'" + setting.axisName() + "' " + setting.floatValue();
                }
            case 26:
                {
                    v67 view = (v67) arg1;
                    // q() runs only while the view is attached to a window. A detached view is
                    // left untouched, and the call still returns Unit.
                    if (view.isAttachedToWindow()) {
                        view.q();
                    }
                    return unit;
                }
            case 27:
                ((Builder) arg1).getClass();
                Checker.check((Builder) arg1);
                return unit;
            case 28:
                {
                    ItemPair pair = (ItemPair) arg1;
                    pair.getClass();
                    return HashUtil.combine(pair.first, pair.second);
                }
            // Any kind not matched above, such as a negative value or one above 28, falls back to
            // the plain Builder check.
            default:
                ((Builder) arg1).getClass();
                Checker.check((Builder) arg1);
                return unit;
        }
        // Only reached by the break in cases 1, 14, 15 and 16.
        return unit;
    }
}
