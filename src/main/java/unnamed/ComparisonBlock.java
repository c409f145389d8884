/*
 * Renders a report comparison block through cy2.d in two modes chosen by caseIndex. Mode 0 passes
 * a mode-1 copy of itself as the content lambda of a Format.column call. Mode 1 draws each string
 * in state.links as body text. When config.hasFullComparison is set, mode 1 also draws a
 * LoadingIndicator and a chevron row whose click runs callbacks.onViewFullComparison. In both
 * modes composer.W decides whether to draw or to call Z.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.ColumnScope;
import java.util.ArrayList;
import kotlin.Unit;

public final class ComparisonBlock implements cy2 {
    /**
     * 0 selects the outer column and any other value selects the contents branch; only mode 0
     * creates instances, and always with 1.
     */
    public final int caseIndex;
    public final ReportExplanation state;
    public final CallDetails config;
    public final ScreenDependencies callbacks;

    public ComparisonBlock(ReportExplanation explanation, CallDetails callDetails, ScreenDependencies screenDependencies, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = explanation;
        this.config = callDetails;
        this.callbacks = screenDependencies;
    }

    @Override
    public final Object d(Object arg1, Object arg2, Object arg3) {
        return switch (this.caseIndex) {
            case 0 -> {
                ColumnScope columnScope = (ColumnScope) arg1;
                Composer composer = (Composer) arg2;
                int flags = (int) arg3;
                // Example: flags 16 gives W(0, false), since 16 & 17 is 16; flags 17 gives W(1,
                // true).
                if (!composer.W(flags & 1, (flags & 17) != 16)) {
                    composer.Z();
                } else {
                    ComparisonBlock instance = new ComparisonBlock(this.state, this.config, this.callbacks, 1);
                    Format.column(20.0F, 3456, 3, szb.d(951090224, instance, composer), composer, null);
                }
                yield Unit.INSTANCE;
            }
            default -> {
                ColumnScope columnScope = (ColumnScope) arg1;
                Composer composer = (Composer) arg2;
                int flags = (int) arg3;
                if (!composer.W(flags & 1, (flags & 17) != 16)) {
                    composer.Z();
                } else {
                    composer.f0(-830327389);
                    ArrayList links = this.state.links;
                    int size = links.size();
                    // Lines keep list order; an empty links list draws no text, but the comparison
                    // row can still follow.
                    for (int idx = 0; idx < size; ++idx) {
                        String lineText = (String) links.get(idx);
                        TextStyle bodyStyle = ReportReadingUiKt.typography.body;
                        xd9.b(lineText, null, ActionTextDefaults.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 12582912, 131066);
                    }
                    composer.q(false);
                    // Each branch calls f0 once, with a different key, before the shared q(false).
                    if (this.config.hasFullComparison) {
                        composer.f0(29749424);
                        ReportUiKt.LoadingIndicator(0, composer);
                        ReportUiKt.SettingsRowWithChevron(3126, 0, this.callbacks.onViewFullComparison, composer, pac.n(Modifier.Companion, 0.0F, 0.0F, 1), "看完整对比", "");
                    } else {
                        composer.f0(14745362);
                    }
                    composer.q(false);
                }
                yield Unit.INSTANCE;
            }
        };
    }
}
