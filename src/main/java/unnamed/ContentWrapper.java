/*
 * Renders a ReportCard's session details through ReportScreens2.renderSessionDetails when called
 * with a composer and an integer. The constructor used fixes the mode: mode 0 renders directly,
 * and mode 1 first emits a layout node and renders the details inside it.
 */
package unnamed;



import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ContentWrapper implements by2 {
    public final ReportCard state;
    public final int mode;

    /**
     * Selects mode 1, the wrapping path.
     */
    public ContentWrapper(ReportCard sleepRecord) {
        this.mode = 1;
        this.state = sleepRecord;
    }

    @Override
    public final Object n(Object proxy, Object holder) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        ReportCard sleepRecord = this.state;
        Composer composer = (Composer) proxy;
        Integer flags = (Integer) holder;
        switch (i) {
            case 0:
                flags.getClass();
                ReportScreens2.renderSessionDetails(sleepRecord, composer, vcc.m(1));
                return unit;
            default:
                int i2 = flags.intValue();
                // Proceeds only when composer.W returns true. Its second argument is false only
                // when the low two bits are 10, for example for 2 or 6. Otherwise the else branch
                // calls composer.Z and emits nothing.
                if (composer.W(i2 & 1, (i2 & 3) != 2)) {
                    Modifier modifier = pac.l(Modifier.Companion, 20.0f);
                    uy spacedAlignment = new uy(8.0f, true, new cu(2));
                    MeasurePolicy placeable2 = f41.a(spacedAlignment, r03.o, composer, 6);
                    int repeatCount = Long.hashCode(composer.T);
                    zl6 touchTargetScope = composer.m();
                    Modifier composition = a0c.e(composer, modifier);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.i0();
                    // The node comes from NodeSetters.CONSTRUCTOR when composer.S is set, and from
                    // composer.r0 otherwise. Its setters run before the content, and
                    // composer.q(true) follows it.
                    if (composer.S) {
                        composer.l(NodeSetters.CONSTRUCTOR);
                    } else {
                        composer.r0();
                    }
                    gub.i(NodeSetters.SET_MEASURE_POLICY, composer, placeable2);
                    gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, touchTargetScope);
                    Integer flags2 = repeatCount;
                    gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, flags2);
                    gub.h(composer);
                    gub.i(NodeSetters.SET_MODIFIER, composer, composition);
                    i2 = 0;
                    ReportScreens2.renderSessionDetails(sleepRecord, composer, i2);
                    composer.q(true);
                } else {
                    composer.Z();
                }
                return unit;
        }
    }

    /**
     * The int argument is ignored; this overload only selects mode 0, which always passes
     * vcc.m(1).
     */
    public ContentWrapper(ReportCard sleepRecord, int i) {
        this.mode = 0;
        this.state = sleepRecord;
    }
}
