/*
 * Renders one of thirty composable branches, chosen by the caseIndex fixed at construction. Cases
 * 0 to 25, 27, 28 and the default each emit one StyledTextField with its own literal label, while
 * case 26 builds a decorated box whose padding comes from its constraints. Every branch unboxes
 * changedObj as the change flags, null-checks the scope argument and calls composer.W with flags &
 * 1 and a second flag. When W returns false it calls composer.Z and emits nothing. The caller must
 * pass a ScrollAdjuster scope for every index except 26, which needs a BoxConstraintsScope, or the
 * cast throws ClassCastException.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ComposeBlock3 implements Function3 {
    /**
     * Picks the branch in invoke; 29, any larger value and any negative value all reach the
     * default branch.
     */
    public final int caseIndex;

    public ComposeBlock3(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        // falseValue only supplies the false side of each flag test below.
        boolean falseValue = false;
        // No branch falls through: each one ends by returning Unit.
        switch (caseIndex) {
            case 0: {
                ScrollAdjuster adjuster = (ScrollAdjuster) scopeObj;
                Composer composer = (Composer) composerObj;
                // A null changedObj throws NullPointerException on unboxing, and a non-Integer
                // throws ClassCastException.
                int flags = (Integer) changedObj;
                // getClass here only forces a NullPointerException for a null scope; the adjuster
                // is not otherwise read in this branch.
                adjuster.getClass();
                // The second argument is false only when flags & 0x11 equals 16: flags 16 gives
                // false, while flags 0, 1 or 17 give true.
                if (composer.W(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                    // Across the StyledTextField calls in this class, the trailing integer pair
                    // follows which arguments are set. A label alone (0L third and fourth
                    // arguments) uses 6 and 262142, and a third-argument colour alone uses 390 and
                    // 262138. A colour with a fourth-argument packInt value uses 24966 and 262122,
                    // and a packInt value without colour uses 24582 and 262126.
                    ComposeStyles.StyledTextField("重拍", null, Color2.White, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, null, composer, 390, 0, 262138);
                } else {
                    // Reached whenever W returns false, in which case no text is emitted during
                    // this invocation.
                    composer.Z();
                }
                return unit;
            }
            case 1: {
                ScrollAdjuster adjuster = (ScrollAdjuster) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                adjuster.getClass();
                if (composer.W(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                    // Same third argument and trailing pair as case 0; only the literal differs.
                    ComposeStyles.StyledTextField("切换镜头", null, Color2.White, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, null, composer, 390, 0, 262138);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 2: {
                ScrollAdjuster adjuster = (ScrollAdjuster) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                adjuster.getClass();
                if (composer.W(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                    // Same literal as case 0, but with 0L in the third argument, so its trailing
                    // pair is 6 and 262142 rather than 390 and 262138.
                    ComposeStyles.StyledTextField("重拍", null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 3: {
                ScrollAdjuster adjuster = (ScrollAdjuster) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                adjuster.getClass();
                if (composer.W(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                    // Color2.White with no packInt value, matching the argument pattern and
                    // trailing pair of cases 0 and 1.
                    ComposeStyles.StyledTextField("仍然使用", null, Color2.White, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 262138);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 4: {
                ScrollAdjuster adjuster = (ScrollAdjuster) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                adjuster.getClass();
                if (composer.W(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                    // Adds packInt(16) as the fourth argument to the Color2.White colour, which
                    // moves the trailing pair to 24966 and 262122.
                    ComposeStyles.StyledTextField("相册", null, Color2.White, ReportComposables2.packInt(16),
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 5: {
                ScrollAdjuster adjuster = (ScrollAdjuster) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                adjuster.getClass();
                // This is the only branch in the class that passes a non-null fifth argument.
                if (composer.W(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                    // FontWeights.i in the fifth slot adds to colour and size, and the trailing
                    // pair becomes 1597830 and 262058.
                    ComposeStyles.StyledTextField("完成", null, Color2.White, ReportComposables2.packInt(16),
                            FontWeights.i, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 6: {
                ScrollAdjuster adjuster = (ScrollAdjuster) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                adjuster.getClass();
                if (composer.W(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                    // Palette.Muted with packInt(17); case 7 passes identical arguments with a
                    // different literal.
                    ComposeStyles.StyledTextField("重新拍摄", null, Palette.Muted, ReportComposables2.packInt(17),
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 7: {
                ScrollAdjuster adjuster = (ScrollAdjuster) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                adjuster.getClass();
                if (composer.W(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                    ComposeStyles.StyledTextField("从相册选择", null, Palette.Muted, ReportComposables2.packInt(17),
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 8: {
                ScrollAdjuster adjuster = (ScrollAdjuster) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                adjuster.getClass();
                if (composer.W(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                    // Cases 8 to 13 share one label-only argument list, so changing that shape
                    // means editing each of them separately.
                    ComposeStyles.StyledTextField("跳过本题", null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 9: {
                ScrollAdjuster adjuster = (ScrollAdjuster) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                adjuster.getClass();
                if (composer.W(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                    ComposeStyles.StyledTextField("查看已答部分", null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 10: {
                ScrollAdjuster adjuster = (ScrollAdjuster) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                adjuster.getClass();
                if (composer.W(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                    ComposeStyles.StyledTextField("继续检查答案", null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 11: {
                ScrollAdjuster adjuster = (ScrollAdjuster) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                adjuster.getClass();
                if (composer.W(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                    ComposeStyles.StyledTextField("上一步", null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 12: {
                ScrollAdjuster adjuster = (ScrollAdjuster) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                adjuster.getClass();
                if (composer.W(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                    // Label-only call; only the literal distinguishes it from cases 8 to 11 and
                    // 13.
                    ComposeStyles.StyledTextField("查询保存状态", null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 13: {
                ScrollAdjuster adjuster = (ScrollAdjuster) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                adjuster.getClass();
                if (composer.W(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                    ComposeStyles.StyledTextField("重新读取资料", null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 14: {
                ScrollAdjuster adjuster = (ScrollAdjuster) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                adjuster.getClass();
                if (composer.W(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                    // packInt(16) with 0L colour pairs with 24582 and 262126; case 16 uses the
                    // same combination.
                    ComposeStyles.StyledTextField("关联本次照片（可选）", null, 0L, ReportComposables2.packInt(16),
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262126);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 15: {
                ScrollAdjuster adjuster = (ScrollAdjuster) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                adjuster.getClass();
                if (composer.W(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                    // Label-only call like cases 8 to 13, using the 6 and 262142 pair.
                    ComposeStyles.StyledTextField("保存为本次图谱参考", null, 0L, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 16: {
                ScrollAdjuster adjuster = (ScrollAdjuster) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                adjuster.getClass();
                if (composer.W(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                    ComposeStyles.StyledTextField("图谱版本与制作说明", null, 0L, ReportComposables2.packInt(16),
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262126);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 17: {
                ScrollAdjuster adjuster = (ScrollAdjuster) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                adjuster.getClass();
                if (composer.W(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                    // Cases 17 and 18 differ only in their literal; both use the label-only 6 and
                    // 262142 pair.
                    ComposeStyles.StyledTextField("上月", null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 18: {
                ScrollAdjuster adjuster = (ScrollAdjuster) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                adjuster.getClass();
                if (composer.W(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                    ComposeStyles.StyledTextField("下月", null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 19: {
                ScrollAdjuster adjuster = (ScrollAdjuster) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                adjuster.getClass();
                if (composer.W(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                    // Case 23 passes exactly the same literal and arguments, so indices 19 and 23
                    // render the same text.
                    ComposeStyles.StyledTextField("取消", null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 20: {
                ScrollAdjuster adjuster = (ScrollAdjuster) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                adjuster.getClass();
                if (composer.W(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                    // Cases 20 and 21 are label-only calls that differ only in their literals.
                    ComposeStyles.StyledTextField("结合补充分析", null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 21: {
                ScrollAdjuster adjuster = (ScrollAdjuster) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                adjuster.getClass();
                if (composer.W(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                    ComposeStyles.StyledTextField("暂不补充", null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 22: {
                ScrollAdjuster adjuster = (ScrollAdjuster) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                adjuster.getClass();
                if (composer.W(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                    // ReportContentKt.titleColor as the colour with no packInt value gives the
                    // same 390 and 262138 pair as the Color2.White cases.
                    ComposeStyles.StyledTextField("查看手掌九宫区", null, ReportContentKt.titleColor, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, null, composer, 390, 0, 262138);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 23: {
                ScrollAdjuster adjuster = (ScrollAdjuster) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                adjuster.getClass();
                if (composer.W(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                    ComposeStyles.StyledTextField("取消", null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 24: {
                ScrollAdjuster adjuster = (ScrollAdjuster) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                adjuster.getClass();
                if (composer.W(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                    // packInt(17) here against 16 in cases 14 and 16; the trailing pair stays
                    // 24582 and 262126 because only the value changes, not which arguments are
                    // set.
                    ComposeStyles.StyledTextField("返回报告", null, 0L, ReportComposables2.packInt(17),
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262126);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 25: {
                ScrollAdjuster adjuster = (ScrollAdjuster) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                adjuster.getClass();
                if (composer.W(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                    // Label-only call using the 6 and 262142 pair.
                    ComposeStyles.StyledTextField("用外部浏览器打开原文", null, 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 26: {
                // The only branch that casts to BoxConstraintsScope; passing a ScrollAdjuster for
                // index 26 throws ClassCastException.
                BoxConstraintsScope scope = (BoxConstraintsScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                scope.getClass();
                // When neither bit of 6 is set, the branch adds 4 if composer.changed reports the
                // scope as changed and 2 otherwise; e.g. flags 16 becomes 20 or 18. Bits already
                // set in 6 are kept as passed in.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                // The 0x13 mask takes in the bit added above, so flags 18 makes the second
                // argument false, while 20 & 0x13 = 16, which differs from 18 and gives true.
                if (composer.W(flags & 1, (flags & 0x13) != 18)) {
                    // Both padding values are derived from maxHeight, so a maxHeight of 50 gives
                    // 8.0 for each.
                    float horizontal = scope.maxHeight() * 0.16f;
                    float vertical = scope.maxHeight() * 0.16f;
                    Modifier baseModifier = EmptyModifier.INSTANCE;
                    // Each helper takes the previous result, so the chain is built as padding
                    // first, then the 1.0 border, the 2.0 shadow and finally the background.
                    Modifier padded = HealthRecordMapper.paddingEach(baseModifier, horizontal, 7.0f, vertical, 0.0f, 8);
                    Modifier bordered = AnimationSpecs2.border(padded, 1.0f);
                    Modifier shadowed = AnimationSpecs2.shadow(bordered, 2.0f);
                    Modifier background = Utils.withBackground(shadowed,
                            PhotoDetailCards.colorBackground, EmptyStyle.INSTANCE);
                    // The box receives the fully chained modifier and is emitted only on the path
                    // where W returned true.
                    BoxLayout.box(background, composer, 0);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 27: {
                ScrollAdjuster adjuster = (ScrollAdjuster) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                adjuster.getClass();
                if (composer.W(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                    // packInt(15) appears only in this branch, alongside Palette.Muted.
                    ComposeStyles.StyledTextField("管理", null, Palette.Muted, ReportComposables2.packInt(15),
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 28: {
                ScrollAdjuster adjuster = (ScrollAdjuster) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                adjuster.getClass();
                if (composer.W(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                    // Palette.Muted without a packInt value, so the 390 and 262138 pair applies,
                    // as in case 0.
                    ComposeStyles.StyledTextField("取消关联上次观察", null, Palette.Muted, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, null, composer, 390, 0, 262138);
                } else {
                    composer.Z();
                }
                return unit;
            }
            default: {
                // Serves caseIndex 29 and any other unmatched value, using
                // PhotoReportUi.colorBrand with packInt(16).
                ScrollAdjuster adjuster = (ScrollAdjuster) scopeObj;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) changedObj;
                adjuster.getClass();
                if (composer.W(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
                    ComposeStyles.StyledTextField("更多", null, PhotoReportUi.colorBrand, ReportComposables2.packInt(16),
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                } else {
                    composer.Z();
                }
                return unit;
            }
        }
    }
}
