/*
 * Restart lambda that captures every argument of HealthSummaryUi.renderLabeledRow together with
 * its changed flags, and calls it again when invoked with a composer and an Integer.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class SectionContent2 implements BinaryOperation {
    public final String title;
    public final String subtitle;
    public final int iconRes;
    public final Modifier modifier;
    public final int elevation;
    public final float weight;
    public final Supplier theme;
    public final int changed;

    public SectionContent2(String str, String str2, int i, Modifier chainedStep, int i2, float f, Supplier supplier, int i3) {
        this.title = str;
        this.subtitle = str2;
        this.iconRes = i;
        this.modifier = chainedStep;
        this.elevation = i2;
        this.weight = f;
        this.theme = supplier;
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Integer num = (Integer) i;
        num.getClass();
        // Bit 0 is set on the captured flags before ChangedFlags.spreadBits transforms them. The
        // Integer argument is used only for its null check.
        HealthSummaryUi.renderLabeledRow(this.title, this.subtitle, this.iconRes, this.modifier, this.elevation, this.weight, this.theme, (Composer) composer, ChangedFlags.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
