/*
 * Deferred call to one of three composable functions, chosen by $r8$classId, with a text, an lx2
 * action, a Modifier and two ints captured at construction. Invoking n with a Composer and an
 * Integer forwards the captured values plus the Composer and returns Unit.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposableCallAdapter implements by2 {
    public final int $r8$classId;
    public final lx2 $r8$mappedArg$internal;
    public final String $r8$selectedOption$internal$1;
    public final Modifier onRefresh;
    public final int onRetry;
    public final int qrPayload;

    /**
     * Always sets class id 0, so this constructor can only produce the renderTextCard call. Its
     * parameter order differs from the second constructor's.
     */
    public ComposableCallAdapter(int i, int i2, lx2 action, Modifier chainedStep, String str) {
        this.$r8$classId = 0;
        this.$r8$selectedOption$internal$1 = str;
        this.onRefresh = chainedStep;
        this.$r8$mappedArg$internal = action;
        this.onRetry = i;
        this.qrPayload = i2;
    }

    @Override // unnamed.by2
    public final Object n(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.onRetry;
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // onRetry | 1 sets the lowest bit before vcc.m sees it: a stored 6 becomes 7,
                // while an odd value passes unchanged.
                CalendarPlanUi.renderTextCard(vcc.m(i | 1), this.qrPayload, this.$r8$mappedArg$internal, composer, this.onRefresh, this.$r8$selectedOption$internal$1);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                HealthReportScreens.textAction(vcc.m(i | 1), this.qrPayload, this.$r8$mappedArg$internal, composer2, this.onRefresh, this.$r8$selectedOption$internal$1);
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                UiComponentsKt.detectionBackButton(vcc.m(i | 1), this.qrPayload, this.$r8$mappedArg$internal, composer3, this.onRefresh, this.$r8$selectedOption$internal$1);
                return unit;
        }
    }

    public ComposableCallAdapter(String str, lx2 action, Modifier chainedStep, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.$r8$selectedOption$internal$1 = str;
        this.$r8$mappedArg$internal = action;
        this.onRefresh = chainedStep;
        this.onRetry = i;
        this.qrPayload = i2;
    }
}
