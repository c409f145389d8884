/*
 * Composable callback with two variants picked by constructor. Variant 0 hands value, title,
 * subtitle and footnote to HealthReportScreens.questionHeader. Variant 1 hands the three strings
 * to HealthRecordContent.showLabeledText.
 */
package unnamed;

import kotlin.Unit;

public final class StatusLabelContent implements Function2 {
    public final int variant;
    public final String title;
    public final String subtitle;
    public final String footnote;
    public final int value;

    public StatusLabelContent(int value, int i, String title, String subtitle, String footnote) {
        this.variant = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.footnote = footnote;
        this.value = value;
    }

    public StatusLabelContent(String title, int value, String subtitle, String footnote) {
        this.variant = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.footnote = footnote;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Variant 0 derives its flags from the constant 439 through vcc.m, while value
                    // is passed as data.
                    int changed = vcc.m(439);
                    HealthReportScreens.questionHeader(this.value, changed, composer, this.title, this.subtitle, this.footnote);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    // Here value serves only as the caller's flag bits with the low bit forced on;
                    // value 6 gives vcc.m(7).
                    int changed = vcc.m(this.value | 1);
                    HealthRecordContent.showLabeledText(this.title, this.subtitle, this.footnote, composer, changed);
                    return unit;
                }
        }
    }
}
