/*
 * Compose building blocks for a screen that compares health data. Two sections put a list inside a
 * titled SectionCard, or show no card when the list is empty. Rows, items, details and summaries
 * lay out title, subtitle and value text, and a placeholder row keeps the summary's column weights
 * with empty text. Each composable method builds a changed-flag word from its arguments, asks
 * composer.W whether to run its body, and calls composer.Z when the body is skipped. It then sets
 * a restart object on whatever composer.v returns. A colour resolver and index and range checks
 * that share describeIndexError's messages close the class.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.text.TextStyle;



import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.List;

public abstract class HealthComparisonComponents {
    public static final nf9 EMPTY_STATE = new nf9(0, new long[0], new Object[0]);

    /**
     * Shows the actions list in a SectionCard tagged "health_comparison_actions". An empty list
     * produces no card: the method sets its restart object and returns early.
     */
    public static final void ComparisonActionsSection(List list, Composer composer, int i) {
        List actions = list;
        composer.g0(-1093588110);
        // The list's flag slot is bits 1–3: 4 when composer.i(actions) returns true, 2 otherwise,
        // OR-ed onto the caller's flags. Unlike RatingsSection, this happens even when the caller
        // already filled the slot.
        int iUpdateChanged = (composer.i(actions) ? 4 : 2) | i;
        // The second argument to W is false only when the low two bits equal 2, meaning bit 0 is
        // clear and the list slot holds 2.
        if (composer.W(iUpdateChanged & 1, (iUpdateChanged & 3) != 2)) {
            if (actions.isEmpty()) {
                // The empty path still sets a restart object, with variant 0 instead of the 1 used
                // at the bottom. When v returns null, nothing is set.
                cn7 requestHandleEndRestartGroup = composer.v();
                if (requestHandleEndRestartGroup != null) {
                    requestHandleEndRestartGroup.callback = new ComparisonActionsRestart(i, 0, actions);
                    return;
                }

                return;
            }

            HealthUiKt.SectionCard(
                    "这段时间做过的事", xcc.c(Modifier.Companion, "health_comparison_actions"), szb.d(-1633745955, new ReportSectionContent(2, actions), composer), composer, 438, 0
            );
        } else {
            composer.Z();
        }

        cn7 requestHandleEndRestartGroup2 = composer.v();
        if (requestHandleEndRestartGroup2 == null) {
            return;
        }

        requestHandleEndRestartGroup2.callback = new ComparisonActionsRestart(i, 1, actions);
    }

    /**
     * Turns the comparison into rating items with RatingComposables.buildItems and shows them in a
     * SectionCard. When no items come back, no card is drawn and the method returns after setting
     * its restart object.
     */
    public static final void RatingsSection(ComparisonResult comparison, Composer composer, int i) {
        composer.g0(-1948637844);
        int iUpdateChanged = i;
        // The comparison's slot is computed only when the caller left bits 1–2 clear. A caller
        // that already filled the slot in i skips the composer.i call.
        if ((i & 6) == 0) {
            iUpdateChanged = (composer.i(comparison) ? 4 : 2) | i;
        }

        if (composer.W(iUpdateChanged & 1, (iUpdateChanged & 3) != 2)) {
            ArrayList ratingItems = RatingComposables.buildItems(comparison);
            if (ratingItems.isEmpty()) {
                cn7 requestHandleEndRestartGroup = composer.v();
                if (requestHandleEndRestartGroup != null) {
                    requestHandleEndRestartGroup.callback = new RatingsRestart(comparison, i, 0);
                    return;

                }

                return;
            }

            HealthUiKt.SectionCard(
                    "你自己的感觉", xcc.c(Modifier.Companion, "health_comparison_ratings"), szb.d(-1349284073, new ReportContentRenderer(1, ratingItems), composer), composer, 438, 0
            );
        } else {
            composer.Z();
        }

        cn7 requestHandleEndRestartGroup2 = composer.v();
        if (requestHandleEndRestartGroup2 == null) {
            return;
        }

        requestHandleEndRestartGroup2.callback = new RatingsRestart(comparison, i, 1);
    }

    /**
     * Packs all five arguments into ComparisonRowContent and passes it to
     * LayoutHelper.SpacedContainer on a full-width modifier. This method itself only decides
     * whether to run.
     */
    public static final void ComparisonRow(String title, String subtitle, String value, HealthPlanArt artifact, boolean highlighted, Composer composer, int i) {
        composer.g0(180467217);
        int i2 = i;

        // Only subtitle, value and highlighted get slots computed here, and each only when the
        // caller left it zero. The title slot (bits 1–3) and artifact slot (bits 10–12) keep
        // whatever the caller put in i.
        if ((i & 0x30) == 0) {
            i2 |= composer.g(subtitle) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.g(value) ? 256 : 128;
        }
        if ((i & 0x6000) == 0) {
            i2 |= composer.h(highlighted) ? 16384 : 8192;
        }

        // Mask 0x2493 is bit 0 plus the low bit of all five 3-bit slots. It equals 9362
        // (2+16+128+1024+8192) only when bit 0 is clear and every slot holds the value chosen when
        // composer.g or composer.h returned false. In that case W gets false.
        if (composer.W(i2 & 1, (i2 & 0x2493) != 9362)) {
            LayoutHelper.SpacedContainer(
                    pac.n(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 8.0F, 1), null, szb.d(770250107, new ComparisonRowContent(artifact, value, highlighted, title, subtitle, 2), composer), composer, 3078, 6
            );
        } else {
            composer.Z();
        }

        cn7 requestHandleEndRestartGroup = composer.v();
        if (requestHandleEndRestartGroup != null) {
            requestHandleEndRestartGroup.callback = new ComparisonRowRestart(title, subtitle, value, artifact, highlighted, i);
        }
    }

    /**
     * Draws the title as semi-bold body text. It uses the accent background and text colours when
     * highlighted, and the muted ones otherwise.
     */
    public static final void SectionLabel(int i, Composer composer, String title, boolean highlighted) {
        composer.g0(-1364620652);
        // Both slots are always recomputed: title at 4 or 2, highlighted at 32 or 16. Mask 0x13
        // covers bit 0 and those two slots, so 18 (2+16) means neither call returned true.
        int iChanged = (composer.g(title) ? 4 : 2) | i | (composer.h(highlighted) ? 32 : 16);
        if (composer.W(iChanged & 1, (iChanged & 0x13) != 18)) {
            // iChanged & 14 passes only the title's slot (bits 1–3) on to xd9.b, whose first
            // argument is also the title.
            xd9.b(
                    title, pac.m(Backgrounds.background(Modifier.Companion, highlighted ? DividerColor.accentBackground : DividerColor.mutedBackground, HealthUiKt.size26), 12.0F, 4.0F), highlighted ? DividerColor.accentText : DividerColor.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyleFactory.copy(TypographyStyles.body, 0L, 0L, FontWeights.SEMI_BOLD, null, 0L, 0L, null, null, 0, 16777211), composer, iChanged & 14, 0, 131064
            );
        } else {
            composer.Z();
        }

        cn7 requestHandleEndRestartGroup = composer.v();
        if (requestHandleEndRestartGroup == null) {
            return;
        }

        requestHandleEndRestartGroup.callback = new StepLabelContent(i, 0, title, highlighted);
    }

    /**
     * Emits one node, laid out by the measure policy from f41.a, that holds the title as a styled
     * caption and the value as label-style text, with the caller's modifier applied to the node.
     */
    public static final void ComparisonItem(String title, String value, Modifier modifier, Composer composer, int i) {
        composer.g0(923113425);
        int i2 = i;
        // The value slot (bits 4–6) is always recomputed. The modifier slot is computed only if
        // the caller left it zero, and the title slot is taken from i as given.
        i2 |= composer.g(value) ? 32 : 16;
        if ((i & 0x180) == 0) {
            i2 |= composer.g(modifier) ? 256 : 128;
        }

        // 0x93 is bit 0 plus the low bits of the title, value and modifier slots; the skip target
        // is 146 = 2+16+128.
        if (composer.W(i2 & 1, (i2 & 0x93) != 146)) {
            MeasurePolicy measurePolicy = f41.a(new uy(4.0F, true, new cu(2)), r03.o, composer, 6);
            // The key hash, current locals and resolved modifier are captured before the node is
            // opened, then written into it by the setters below.
            Integer numValueOf = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier nodeModifier = a0c.e(composer, modifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            // When composer.S is set, the node is created with NodeSetters.CONSTRUCTOR; otherwise
            // r0 is called. Either way the same setters run next, and the matching
            // composer.q(true) comes after the children.
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }

            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
            Integer num = numValueOf;
            NodeSetter actionReducer = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(actionReducer, composer, num);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, nodeModifier);
            HealthUiKt.StyledCaption(title, null, composer, 6);
            TextStyle label = TypographyStyles.label;
            // (i2 >> 3) & 14 moves the value slot down to bits 1–3. When composer.g(value) was
            // true, 32 >> 3 = 4; when false, 16 >> 3 = 2. 0x180 fills the next slot.
            xd9.b(
                    value, null, DividerColor.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, label, composer, (i2 >> 3) & 14 | 0x180, 12582912, 131066
            );
            composer.q(true);
        } else {
            composer.Z();
        }

        cn7 requestHandleEndRestartGroup = composer.v();
        if (requestHandleEndRestartGroup != null) {
            requestHandleEndRestartGroup.callback = new ComparisonItemRestart(i, 20, title, value, modifier);
        }
    }

    /**
     * Shows a plan's title first. Its subtitle and value follow, stacked when highlighted or side
     * by side in an evenly weighted row otherwise, and then the note as a caption when it is not
     * null.
     */
    public static final void ComparisonDetails(ComparisonDetailModel plan, boolean highlighted, Composer composer, int i) {
        composer.g0(1980779304);
        int iChanged = i | (composer.g(plan) ? 4 : 2) | (composer.h(highlighted) ? 32 : 16);
        if (composer.W(iChanged & 1, (iChanged & 0x13) != 18)) {
            Modifier paddedModifier = pac.n(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 6.0F, 1);
            MeasurePolicy measurePolicy = f41.a(
                    new uy(8.0F, true, new cu(2)), r03.o, composer, 6
            );
            Integer numValueOf = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier nodeModifier = a0c.e(composer, paddedModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }

            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, numValueOf);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, nodeModifier);
            xd9.b(plan.title, null, DividerColor.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TypographyStyles.caption, composer, 384, 12582912, 131066);
            // Highlighted: each item takes its own full-width line in the outer node. Flag 390 = 6
            // + 384 presets the title slot and the modifier slot, so ComparisonItem never calls
            // composer.g on the modifier.
            if (highlighted) {
                composer.f0(-436569257);
                ComparisonItem("", plan.subtitle, SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), composer, 390);
                ComparisonItem("", plan.value, SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), composer, 390);
                composer.q(false);
            } else {
                // Not highlighted: an inner row node is opened around the two items. This branch
                // therefore ends with two calls: q(true) for the row and q(false) matching this
                // f0.
                composer.f0(-1815192395);
                Modifier rowModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
                MeasurePolicy rowMeasurePolicy = x48.a(
                        new uy(18.0F, true, new cu(2)), r03.l, composer, 6
                );
                int rowKeyHash = Long.hashCode(composer.T);
                zl6 rowLocalMap = composer.m();
                Modifier rowNodeModifier = a0c.e(composer, rowModifier);
                composer.i0();
                if (composer.S) {
                    composer.l(NodeSetters.CONSTRUCTOR);
                } else {
                    composer.r0();
                }

                gub.i(NodeSetters.SET_MEASURE_POLICY, composer, rowMeasurePolicy);
                gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, rowLocalMap);
                // ComposeHelpers.updateCompoundKey takes the place of the key-hash gub.i call and
                // gub.h used for the outer node.
                ComposeHelpers.updateCompoundKey(rowKeyHash, composer, NodeSetters.SET_COMPOSITE_KEY_HASH, composer);
                gub.i(NodeSetters.SET_MODIFIER, composer, rowNodeModifier);
                if (1.0f <= 0.0d) {
                    ed4.a("invalid weight; must be greater than zero");
                }
                // Each item gets weight 1 with fill, so subtitle and value split the row's width
                // evenly. Flag 6 leaves the modifier slot empty, so ComparisonItem compares each
                // new LayoutWeightElement through composer.g.
                ComparisonItem("", plan.subtitle, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), composer, 6);
                if (1.0f <= 0.0d) {
                    ed4.a("invalid weight; must be greater than zero");
                }

                ComparisonItem("", plan.value, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), composer, 6);
                composer.q(true);
                composer.q(false);
            }

            String str = plan.note;

            // A null note still goes through f0, with a key one lower than the non-null branch.
            // This keeps the shared q(false) below paired in both cases.
            if (str == null) {
                composer.f0(-436127694);
            } else {
                composer.f0(-436127693);
                HealthUiKt.StyledCaption(str, null, composer, 0);
            }

            composer.q(false);
            composer.q(true);
        } else {
            composer.Z();
        }

        cn7 requestHandleEndRestartGroup = composer.v();
        if (requestHandleEndRestartGroup != null) {
            requestHandleEndRestartGroup.callback = new DetailsRestart(plan, highlighted, i, 1);
        }
    }

    /**
     * Placeholder row of three empty label-style cells on the accent background, weighted 1.3 : 1
     * : 1 like the row in ComparisonSummary. In a row 330 wide, the first cell gets 130 and the
     * other two get 100 each.
     */
    public static final void LoadingPlaceholder(int i, Composer composer) {
        composer.g0(976172214);
        // With no arguments to compare, the only input is i itself: W gets false as its second
        // argument only when i is 0.
        if (composer.W(i & 1, (i != 0))) {
            Modifier withBackground = Backgrounds.background(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), DividerColor.accentBackground, fbc.a);
            Modifier paddedModifier = pac.m(withBackground, 10.0F, 12.0F);
            MeasurePolicy measurePolicy = x48.a(new uy(12.0F, true, new cu(2)), r03.l, composer, 6);
            Integer numValueOf = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier nodeModifier = a0c.e(composer, paddedModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }

            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
            Integer num = numValueOf;
            NodeSetter actionReducer = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(actionReducer, composer, num);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, nodeModifier);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            Modifier weightedModifier = rowScope.weight(Modifier.Companion, 1.3f, true);

            TextStyle label = TypographyStyles.label;
            xd9.b("", weightedModifier, DividerColor.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, label, composer, 390, 12582912, 131064);
            xd9.b("", rowScope.weight(Modifier.Companion, 1.0f, true), DividerColor.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, label, composer, 390, 12582912, 131064);
            xd9.b("", rowScope.weight(Modifier.Companion, 1.0f, true), DividerColor.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, label, composer, 390, 12582912, 131064);
            composer.q(true);
        } else {
            composer.Z();
        }

        cn7 requestHandleEndRestartGroup = composer.v();
        if (requestHandleEndRestartGroup != null) {
            requestHandleEndRestartGroup.callback = new ActionReducer(i, 16);
        }
    }

    /**
     * Summary for a plan: an outer node holding a row of title, subtitle and value weighted 1.3 :
     * 1 : 1, followed by the note as a caption when it is not null.
     */
    public static final void ComparisonSummary(ComparisonDetailModel plan, Composer composer, int i) {
        composer.g0(168361067);
        // Only the plan slot (4 or 2) is computed. Mask 3 with target 2 skips the body when bit 0
        // is clear and composer.g(plan) returned false.
        int iUpdateChanged = i | (composer.g(plan) ? 4 : 2);

        if (composer.W(iUpdateChanged & 1, (iUpdateChanged & 3) != 2)) {
            Modifier paddedModifier = pac.m(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 10.0F, 14.0F);
            MeasurePolicy measurePolicy = f41.a(new uy(6.0F, true, new cu(2)), r03.o, composer, 6);
            Integer numValueOf = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier nodeModifier = a0c.e(composer, paddedModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }

            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
            Integer num = numValueOf;
            NodeSetter actionReducer = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(actionReducer, composer, num);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, nodeModifier);
            MeasurePolicy rowMeasurePolicy = x48.a(
                    new uy(12.0F, true, new cu(2)), r03.l, composer, 6
            );
            int rowKeyHash = Long.hashCode(composer.T);
            zl6 rowLocalMap = composer.m();
            Modifier rowNodeModifier = a0c.e(composer, Modifier.Companion);
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }

            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, rowMeasurePolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, rowLocalMap);
            // actionReducer still holds NodeSetters.SET_COMPOSITE_KEY_HASH, assigned for the outer
            // node above.
            ComposeHelpers.updateCompoundKey(rowKeyHash, composer, actionReducer, composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, rowNodeModifier);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            TextStyle label = TypographyStyles.label;
            xd9.b(plan.title, rowScope.weight(Modifier.Companion, 1.3f, true), DividerColor.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, label, composer, 384, 12582912, 131064);
            xd9.b(plan.subtitle, rowScope.weight(Modifier.Companion, 1.0f, true), DividerColor.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, label, composer, 384, 12582912, 131064);
            xd9.b(plan.value, rowScope.weight(Modifier.Companion, 1.0f, true), DividerColor.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, label, composer, 384, 12582912, 131064);
            // This q(true) ends the inner row before the note, so the caption becomes a child of
            // the outer node rather than a fourth cell of the row.
            composer.q(true);
            String str = plan.note;

            if (str == null) {
                composer.f0(-1653442833);
            } else {
                composer.f0(-1653442832);
                HealthUiKt.StyledCaption(str, null, composer, 0);
            }

            composer.q(false);
            composer.q(true);
        } else {
            composer.Z();
        }

        cn7 requestHandleEndRestartGroup = composer.v();
        if (requestHandleEndRestartGroup != null) {
            requestHandleEndRestartGroup.callback = new SummaryRestart(plan, i, 23);
        }
    }

    // A color equal to 16L is unspecified and falls back to the theme's default.
    public static ok7 resolveColors(long color1, long color2, Composer composer, int changed) {
        // When bit 1 of changed is set, whatever was passed as color2 is replaced by t31.g.
        if ((changed & 2) != 0) {
            color2 = t31.g;
        }

        long unspecified = t31.g;
        // The scheme is read through composer.k(jn5.a). Its defaults are built once from four
        // x31.b lookups, two of them passed through t31.b with 0.38, and cached in colorScheme.i0
        // so later calls reuse them.
        w31 colorScheme = ((hn5) composer.k(jn5.a)).a;
        ok7 defaults = colorScheme.i0;
        if (defaults == null) {
            defaults = colorScheme.i0 = new ok7(x31.b(colorScheme, 25), x31.b(colorScheme, 18), t31.b(0.38F, x31.b(colorScheme, 17)), t31.b(0.38F, x31.b(colorScheme, 17)));
        }

        // Example: color1 = 16L and color2 = 5L give defaults.a and 5L. The third and fourth
        // colours use t31.g unless it equals 16L, so callers cannot set them.
        long j = color1 != 16L ? color1 : defaults.a;
        long j2 = color2 == 16L ? defaults.b : color2;
        long j3 = unspecified != 16L ? unspecified : defaults.c;
        long j4 = unspecified == 16L ? defaults.d : unspecified;
        return new ok7(j, j2, j3, j4);
    }

    /**
     * Accepts 0 <= index < size. Index 5 with size 3 throws "index (5) must be less than size
     * (3)", and index -1 gets the must-not-be-negative message. A negative size with a
     * non-negative index goes to Checks.fail instead, and the method returns if that call does.
     */
    public static void checkIndexInRange(int index, int size) {
        if (index < 0 || index >= size) {
            if (index >= 0) {
                if (size < 0) {
                    Checks.fail(StringHelpers.concatWithInt(size, "negative size: "));
                    return;
                }

                String strFormat = RatingComposables.formatTemplate("%s (%s) must be less than size (%s)", "index", index, size);
                throw new IndexOutOfBoundsException(strFormat);
            }

            String strFormat2 = RatingComposables.formatTemplate("%s (%s) must not be negative", "index", index);
            throw new IndexOutOfBoundsException(strFormat2);
        }
    }

    /**
     * Like checkIndexInRange, but index may equal size: with size 3, values 0 to 3 pass, while 4
     * or -1 send describeIndexError's message to Unreachable.fail.
     */
    public static void checkIndexInclusive(int index, int size) {
        if (index < 0 || index > size) {
            String iae = describeIndexError(index, size, "index");
            Unreachable.fail(iae);
        }
    }

    /**
     * Requires 0 <= start <= end <= size. It checks start first, then end against 0..size, and
     * only then their order. Start 2, end 1, size 5 fails on order with "end index (1) must not be
     * less than start index (2)"; start 6 with size 5 is reported as the start index.
     */
    public static void checkRangeBounds(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            String strFormat;
            if (start >= 0 && start <= size) {
                if (end < 0 || end > size) {
                    strFormat = describeIndexError(end, size, "end index");
                    throw new IndexOutOfBoundsException(strFormat);
                }

                strFormat = RatingComposables.formatTemplate("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
                throw new IndexOutOfBoundsException(strFormat);
            }

            strFormat = describeIndexError(start, size, "start index");
            throw new IndexOutOfBoundsException(strFormat);
        }
    }

    /**
     * Only meant for an index already out of range. A negative index gets the must-not-be-negative
     * message; any other index is assumed to exceed size, as in "end index (7) must not be greater
     * than size (5)". A negative size goes to Checks.fail, and null is returned if that call
     * returns.
     */
    public static String describeIndexError(int index, int size, String desc) {
        if (index < 0) {
            String strFormat = RatingComposables.formatTemplate("%s (%s) must not be negative", desc, index);
            return strFormat;
        }

        if (size >= 0) {
            String strFormat2 = RatingComposables.formatTemplate("%s (%s) must not be greater than size (%s)", desc, index, size);
            return strFormat2;
        }

        Checks.fail(StringHelpers.concatWithInt(size, "negative size: "));
        return null;
    }
}
