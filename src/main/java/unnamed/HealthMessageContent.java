/*
 * Composable content with two renderings chosen by variant. Variant 0 shows two captions, the
 * first taken from the tab's chart notice; any other variant shows the tab's membership label as
 * styled text. Both check the scope argument only through getClass(), which throws on null, and
 * both return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class HealthMessageContent implements cy2 {
    public final int variant;
    public final HealthTab tab;

    public HealthMessageContent(HealthTab tab, int variant) {
        this.variant = variant;
        this.tab = tab;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Object composeModifier = scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                composeModifier.getClass();
                // When composer.W(...) returns false, this branch only calls composer.Z() and
                // draws nothing.
                if (composer.W(changed & 1, (changed & 17) != 16)) {
                    String notice = this.tab.chart.notice;
                    // A null or blank notice falls back to the fixed default caption, so a notice
                    // of only spaces still shows the default text.
                    HealthUiKt.showCaption(notice == null ? "相关保存类别已由你关闭，暂不用于这里的汇总；如需继续，请到手表保存设置中由本人确认。" : StringUtils.isBlank(notice) ? "相关保存类别已由你关闭，暂不用于这里的汇总；如需继续，请到手表保存设置中由本人确认。" : notice, null, composer, 0);
                    HealthUiKt.showCaption("可从右上角设备入口管理", null, composer, 6);
                } else {
                    composer.Z();
                }
                break;
            }
            default: {
                Object composeModifier = scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                composeModifier.getClass();
                if (composer.W(changed & 1, (changed & 17) != 16)) {
                    String text = this.tab.membership.label;
                    // A missing label is rendered as an empty string rather than skipped, so the
                    // text element is still emitted.
                    if (text == null) {
                        text = "";
                    }
                    ComposeStyles.StyledTextField(text, null, ColorTokens2.onPrimaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, HealthTextStyles.secondary, composer, 384, 12582912, 131066);
                } else {
                    composer.Z();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
