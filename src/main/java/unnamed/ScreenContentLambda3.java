/*
 * Holds captured values for one of two composable callbacks, chosen by caseIndex at construction.
 * Case 0 builds a layout node whose child text shows endHour formatted as an integer, with a
 * remembered click handler keyed on a label from TimeFormatter. Case 1 forwards to
 * HealthRecordScreens.ExplainButton. The field names fit case 0: in case 1, startHour carries
 * flags and endHour carries the trailing int.
 */
package unnamed;



import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ScreenContentLambda3 implements by2 {
    public final int caseIndex;
    public final int startHour;
    public final Object source;
    public final int endHour;
    public final long labelColor;

    public ScreenContentLambda3(int startHour, TimeStateHolder startTime, int endHour, long labelColor) {
        caseIndex = 0;
        this.startHour = startHour;
        this.source = startTime;
        this.endHour = endHour;
        this.labelColor = labelColor;
    }

    /**
     * Stores explainNotScheduled in startHour and infoColor in endHour, so n reads them as the
     * flags and the last argument of ExplainButton.
     */
    public ScreenContentLambda3(lx2 day, long labelColor, int explainNotScheduled, int infoColor) {
        caseIndex = 1;
        this.source = day;
        this.labelColor = labelColor;
        this.startHour = explainNotScheduled;
        this.endHour = infoColor;
    }

    @Override
    public final Object n(Object composer, Object ignoredUnit) {
        int flags = this.startHour;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0: {
                TimeStateHolder startState = (TimeStateHolder) source;
                Composer composerImpl2 = (Composer) composer;
                int changed = (Integer) ignoredUnit;
                // W gets bit 0 and whether the low two bits differ from 2; when it returns false,
                // only Z runs.
                if (composerImpl2.W(changed & 1, (changed & 3) != 2)) {
                    boolean isStartSelected = startState.isActive();
                    String startHourText = TimeFormatter.formatLabel(flags, endHour, composerImpl2, isStartSelected);
                    MeasurePolicy backgroundStyle = xc0.c(r03.g, false);
                    // The hash of the composer's long T field is boxed below and set as the
                    // composite key hash.
                    int localComposerKey = Long.hashCode(composerImpl2.T);
                    zl6 compositionState = composerImpl2.m();
                    Modifier modifierBuilder = Modifier.Companion;
                    Modifier clickHandler = a0c.e(composerImpl2, modifierBuilder);
                    // The q(true) call at the end of this branch pairs with i0. Between them, l is
                    // called with CONSTRUCTOR when S is set and r0 otherwise, and then the measure
                    // policy, resolved locals, composite key hash and modifier are set in that
                    // order.
                    composerImpl2.i0();
                    if (composerImpl2.S) {
                        composerImpl2.l(NodeSetters.CONSTRUCTOR);
                    } else {
                        composerImpl2.r0();
                    }
                    gub.i(NodeSetters.SET_MEASURE_POLICY, composerImpl2, backgroundStyle);
                    gub.i(NodeSetters.SET_RESOLVED_LOCALS, composerImpl2, compositionState);
                    Integer localKey = localComposerKey;
                    gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composerImpl2, localKey);
                    gub.h(composerImpl2);
                    gub.i(NodeSetters.SET_MODIFIER, composerImpl2, clickHandler);
                    // The OperationHandler is rebuilt only when g reports that startHourText
                    // changed or the slot holds the sentinel, so an unchanged label keeps the same
                    // handler.
                    boolean isStartLabelSelected = composerImpl2.g(startHourText);
                    Object labelHandler = composerImpl2.T();
                    if (isStartLabelSelected || labelHandler == SharedCacheHolder.sharedCache) {
                        labelHandler = new OperationHandler(startHourText, 29);
                        composerImpl2.o0(labelHandler);
                    }
                    Modifier labelModifier = mc8.b(modifierBuilder, false, (nx2) labelHandler);
                    // Only the text, the modifier and labelColor vary here; the remaining
                    // arguments are fixed constants, ending with 262136.
                    xd9.b(IntegerFormatCache.formatInteger(endHour, null, 14), labelModifier, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 0, 0, 262136);
                    composerImpl2.q(true);
                } else {
                    composerImpl2.Z();
                }
                return unit;
            }
            default: {
                lx2 currentDate = (lx2) source;
                Composer composerImpl3 = (Composer) composer;
                // Unlike case 0, this branch ignores the second argument of n and does not call W.
                int flagsBits = vcc.m(flags | 1);
                HealthRecordScreens.ExplainButton(currentDate, labelColor, composerImpl3, flagsBits, endHour);
                return unit;
            }
        }
    }
}
