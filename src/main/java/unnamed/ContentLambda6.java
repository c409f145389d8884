package unnamed;




import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowScopeInstance;
import kotlin.Unit;
public final class ContentLambda6 implements by2 {
    public final int switchId;
    public final float bubbles;
    public final Object colors;
    public final Object contentType;

    public ContentLambda6(float f, LayoutDirection direction, ComposableLambda10 content) {
        switchId = 0;
        bubbles = f;
        colors = direction;
        contentType = content;
    }

    public ContentLambda6(float f, ng6 paddingValues, float f2, float f3, ComposableLambda10 content) {
        switchId = 3;
        bubbles = f;
        colors = paddingValues;
        contentType = content;
    }

    public ContentLambda6(Modifier modifier, float f, ComposableLambda10 content, int i) {
        switchId = 2;
        colors = modifier;
        bubbles = f;
        contentType = content;
    }

    public ContentLambda6(ReportTimeline chatMessage, Modifier modifier, float f, int i) {
        switchId = 1;
        colors = chatMessage;
        contentType = modifier;
        bubbles = f;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        Object obj3 = Unit.INSTANCE;
        Object component2 = this.contentType;
        Object c = this.colors;
        float size = this.bubbles;
        switch (this.switchId) {
            case 0: {
                LayoutDirection direction = (LayoutDirection) c;
                ComposableLambda10 content = (ComposableLambda10) component2;
                Composer composer = (Composer) obj;
                int i2 = ((Integer) obj2).intValue();
                if (composer.W(i2 & 1, (i2 & 3) != 2)) {
                    gac.a(null, new uy(8.0f, true, new cu(2)), new uy(size, true, new cu(2)), null, 0, 0,
                            szb.d(879927511, new ComposeSection(0, direction, content), composer), composer, 1572864, 57);
                } else {
                    composer.Z();
                }
                return obj3;
            }
            case 1: {
                ReportTimeline chatMessage = (ReportTimeline) c;
                Modifier modifier = (Modifier) component2;
                Composer composer = (Composer) obj;
                ReportTimelineViews.TimelineContent(chatMessage, modifier, size, composer, vcc.m(1));
                return obj3;
            }
            case 2: {
                Modifier modifier = (Modifier) c;
                ComposableLambda10 content = (ComposableLambda10) component2;
                Composer composer = (Composer) obj;
                SizedContainer.Container(modifier, size, content, composer, vcc.m(385));
                return obj3;
            }
            default: {
                ng6 paddingValues = (ng6) c;
                ComposableLambda10 content = (ComposableLambda10) component2;
                Composer composer = (Composer) obj;
                int i3 = ((Integer) obj2).intValue();
                if (composer.W(i3 & 1, (i3 & 3) != 2)) {
                    Modifier modifier = pac.k(SizeModifiers.defaultMinSize(Modifier.Companion, 0.0f, size, 1), paddingValues);
                    Alignment.Vertical alignment = r03.m;
                    MeasurePolicy measurePolicy = x48.a(qe4.g, alignment, composer, 54);
                    int hash = Long.hashCode(composer.T);
                    zl6 localMap = composer.m();
                    Modifier materialized = a0c.e(composer, modifier);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.i0();
                    if (composer.S) {
                        composer.l(NodeSetters.CONSTRUCTOR);
                    } else {
                        composer.r0();
                    }
                    gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                    gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
                    gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(hash));
                    gub.h(composer);
                    gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
                    composer.f0(1884008924);
                    composer.q(false);
                    content.d(RowScopeInstance.INSTANCE, composer, Integer.valueOf(6));
                    composer.q(true);
                } else {
                    composer.Z();
                }
                return obj3;
            }
        }
    }
}
