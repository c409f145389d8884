/*
 * Implements cy2 as a composable body that takes a column scope, a Composer and an int of change
 * flags, and picks its body by kind. Kind 0 builds a second instance with kind 1 over the same row
 * and label, wraps it through rememberLambda and hands it to h15.f. Any other kind draws the row's
 * footer, if present, and then the label, both in ActionTextDefaults.textColor. Both bodies call Z
 * instead of drawing when W returns false.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;
public final class DetailRowContent implements cy2 {
    /**
     * 0 selects the wrapper body; any other value selects the footer-and-label body.
     */
    public final int kind;
    public final ReportExplanation row;
    public final String label;

    public DetailRowContent(ReportExplanation row, String label, int kind)  {
        super();
        this.kind = kind;
        this.row = row;
        this.label = label;
    }

    @Override
    public final Object d(Object modifier, Object composerObject, Object changedObject) {
        int kind = this.kind;
        ReportExplanation row = this.row;
        String label = this.label;
        switch(kind) {
            case 0: {
                ColumnScope scope = (ColumnScope) modifier;
                Composer composer = (Composer) composerObject;
                int change = (Integer) changedObject;
                scope.getClass();
                // The body runs only when W returns true. W is given bit 0 of the change flags and
                // whether those flags masked with 17 differ from 16, so for change 16 the second
                // argument is false.
                if(composer.W(change & 1, (change & 17) != 16)) {
                    // The nested instance shares this row and label, and kind 1 makes it run the
                    // drawing branch. -244742577 is the key passed to rememberLambda for it.
                    h15.f(20.0F, 3456, 3, ComposeSupport2.rememberLambda(-244742577, new DetailRowContent(row, label, 1), composer), composer, null);
                }
                else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope scope = (ColumnScope) modifier;
                Composer composer = (Composer) composerObject;
                int change = (Integer) changedObject;
                ActionTextDefaults colors = ReportReadingUiKt.colors;
                AppTypography typography = ReportReadingUiKt.typography;
                scope.getClass();
                if(composer.W(change & 1, (change & 17) != 16)) {
                    String footer = row.footer;
                    // Each branch opens with f0 under its own key and closes with q(false), so
                    // both paths make the same pair of calls whether or not a footer exists.
                    if(footer == null) {
                        composer.f0(1728407391);
                        composer.q(false);
                    }
                    else {
                        composer.f0(1728407392);
                        TextStyle footerStyle = typography.displaySmall;
                        colors.getClass();
                        ComposeStyles.StyledTextField(footer, null, ActionTextDefaults.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, footerStyle, composer, 0x180, 12582912, 0x1FFFA);
                        composer.q(false);
                    }
                    TextStyle labelStyle = typography.labelMedium;
                    colors.getClass();
                    long textColor = ActionTextDefaults.textColor;
                    // The label is always drawn after the optional footer, using labelMedium
                    // rather than the footer's displaySmall.
                    ComposeStyles.StyledTextField(label, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0x180, 12582912, 0x1FFFA);
                }
                else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
