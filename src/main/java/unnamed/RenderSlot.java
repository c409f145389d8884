/*
 * Composable content for two uses, chosen by kind. Kind 0 draws a Tab label with a given modifier
 * and color. Any other kind renders one row of a lazy list of ReportEntry values. Both follow one
 * pattern: build a dirty mask from the caller's changed flags, ask composer.W whether to run the
 * body, and call composer.Z when it does not run.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.text.TextStyle;


import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.List;

public final class RenderSlot implements Function4 {
    public final int kind;
    public final Object payload;

    public RenderSlot(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                {
                    Modifier modifier = (Modifier) firstArg;
                    long color = ((t31) secondArg).a;
                    Composer composer = (Composer) thirdArg;
                    int changed = ((Number) fourthArg).intValue();
                    int dirty;
                    // The caller's flags are kept when they already cover the first argument.
                    // Otherwise a true result from composer.g adds 4 and a false one adds 2.
                    if ((changed & 6) == 0) {
                        dirty = (!composer.g(modifier) ? 2 : 4) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        // The second argument fills bits 16 and 32 the same way, and only when the
                        // caller left those bits clear.
                        dirty |= composer.f(color) ? 32 : 16;
                    }
                    // The second argument is false only when dirty masked with 0x93 equals 146.
                    // For example, changed 128 with both checks false gives 128 | 2 | 16 = 146, so
                    // it is false.
                    if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
                        // dirty << 3 moves the modifier and color bits up one three-bit slot,
                        // because label comes first in Painter.render's arguments; dirty 0x24
                        // becomes 0x120.
                        Painter.render(((Tab) payload).label, modifier, color, composer, dirty << 3 & 0x3f0, 0);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            default:
                {
                    LazyItemScope itemScope = (LazyItemScope) firstArg;
                    int itemIndex = ((Number) secondArg).intValue();
                    Composer composer = (Composer) thirdArg;
                    int changed = ((Number) fourthArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (!composer.g(itemScope) ? 2 : 4);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.e(itemIndex) ? 32 : 16;
                    }
                    if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
                        // payload must be the ReportEntry list that this lazy list indexes, so
                        // itemIndex has to be within its bounds.
                        ReportEntry entry = (ReportEntry) ((List) payload).get(itemIndex);
                        composer.f0(-1034422756);
                        Modifier modifierCompanion = Modifier.Companion;
                        Modifier columnModifier = pac.n(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 12.0F, 1);
                        MeasurePolicy measurePolicy = f41.a(new uy(6.0F, true, new cu(2)), r03.o, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        zl6 localMap = composer.m();
                        Modifier materializedModifier = a0c.e(composer, columnModifier);
                        // The node is either built through CONSTRUCTOR, when composer.S is set, or
                        // reused. Then the measure policy, locals, key hash and modifier are set
                        // before the text children are emitted.
                        composer.i0();
                        if (composer.S) {
                            composer.l(NodeSetters.CONSTRUCTOR);
                        } else {
                            composer.r0();
                        }
                        gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                        gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, boxedKeyHash);
                        gub.h(composer);
                        gub.i(NodeSetters.SET_MODIFIER, composer, materializedModifier);
                        xd9.b(TitleFormatter.format(entry.getTitle()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTextStyles.titleStyle, composer, 0,
                                12582912, 131070);
                        // The number line is a fixed prefix joined with entry.getNumber() and uses
                        // the same body style as the detail line.
                        String numberText = Strings.concat("\u7f16\u53f7\uff1a", entry.getNumber());
                        TextStyle bodyStyle = AppTextStyles.bodyStyle;
                        xd9.b(numberText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 12582912,
                                131070);
                        xd9.b(ValueFormatter.format(entry.getDetail()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0,
                                12582912, 131070);
                        String remark = entry.getRemark();
                        // A null remark passes 476221590 to composer.f0 and emits no text. A
                        // present remark passes 476221591 and adds a caption line. Both paths then
                        // reach the same composer.q(false).
                        if (remark == null) {
                            composer.f0(476221590);
                        } else {
                            composer.f0(476221591);
                            xd9.b(remark, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTextStyles.captionStyle, composer, 0,
                                    12582912, 131070);
                        }
                        composer.q(false);
                        // A trailing u4c.a element with top padding 8 follows the column content,
                        // then two more composer.q calls close the row.
                        u4c.a(pac.p(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0.0F, 0L, composer, 6, 6);
                        composer.q(true);
                        composer.q(false);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
        }
    }
}
