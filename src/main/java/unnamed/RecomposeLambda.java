/*
 * Deferred call to OnboardingComposables.access$SampleListSection with a list, a Modifier and a
 * PanelStyle captured at construction. Invoking n with a Composer and an Integer forwards them and
 * returns Unit.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.List;

public final class RecomposeLambda implements by2 {
    public final int $changed;
    public final int $r8$classId;
    /**
     * Passed through unchanged as the last argument, after the adjusted $changed value.
     */
    public final int $r8$selectedOption$internal;
    public final List AnimatedLineGraph;
    public final PanelStyle onAccountAction;
    public final Modifier scrollState;

    public RecomposeLambda(List list, Modifier chainedStep, PanelStyle panelStyle, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.AnimatedLineGraph = list;
        this.scrollState = chainedStep;
        this.onAccountAction = panelStyle;
        this.$changed = i;
        this.$r8$selectedOption$internal = i2;
    }

    @Override // unnamed.by2
    public final Object n(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.$changed;
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // $changed | 1 forces the lowest bit on before vcc.m: a captured 4 becomes 5, and
                // 5 stays 5.
                OnboardingComposables.access$SampleListSection(this.AnimatedLineGraph, this.scrollState, this.onAccountAction, composer, vcc.m(i | 1), this.$r8$selectedOption$internal);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                OnboardingComposables.access$SampleListSection(this.AnimatedLineGraph, this.scrollState, this.onAccountAction, composer2, vcc.m(i | 1), this.$r8$selectedOption$internal);
                return unit;
        }
    }
}
