/*
 * Lays out the top section of the health-plan screen inside a box whose background is a two-color
 * gradient. When the layout is not compact, passes the 320 size check and has a plan state, it
 * adds hero artwork, a fading strip and a companion image, raises the box's minimum height by
 * offset and narrows the plan block to 64% width. A column inside holds a flow row built from
 * actions, content and today, then a section chosen by the plan state. A Plan shows its title with
 * a progress chart or a note, the questionnaire state shows its own title, NoPlanState shows
 * nothing, and any other state throws.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;




import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import com.obvato.timelandapp.R;

import java.time.LocalDate;
import java.util.Map;
import kotlin.Unit;

public final class HealthPlanScreen implements cy2 {
    public final boolean compact;
    public final HealthPlanState plan;
    /**
     * Added to the hero's 252 minimum height and also fed into the column's padding; for example
     * 24 gives a minimum of 276.
     */
    public final float offset;
    public final ScreenEnvironment actions;
    public final lx2 content;
    /**
     * Only passed on to the flow-row content, together with actions and content.
     */
    public final LocalDate today;
    public HealthPlanScreen(boolean compact, HealthPlanState plan, float offset, ScreenEnvironment actions, lx2 content, LocalDate today) {
        this.compact = compact;
        this.plan = plan;
        this.offset = offset;
        this.actions = actions;
        this.content = content;
        this.today = today;
    }
    @Override
    public final Object d(Object p, Object p1, Object p2) {
        dd0 boxConstraintsScope = (dd0)p;
        Composer p3 = (Composer)p1;
        int changed = (Integer)p2;
        boxConstraintsScope.getClass();
        // If neither bit of 6 is set yet, ORs in 4 when g accepts the scope and 2 otherwise,
        // before the W check reads changed; for example 0 becomes 4 or 2.
        if ((changed & 6) == 0) {
            changed |= p3.g(boxConstraintsScope) ? 4 : 2;
        }
        // When W returns false, all of the layout below is skipped and Z is called instead.
        if (p3.W(changed & 1, (changed & 19) != 18)) {
            boolean compact = this.compact;
            HealthPlanState plan = this.plan;
            NoPlanState noPlan = NoPlanState.INSTANCE;
            // The hero artwork is only shown on tall, non-compact layouts that have a plan state.
            boolean showHero = !compact && c62.a(boxConstraintsScope.c(), 320.0F) >= 0 && !plan.equals(noPlan);
            Modifier modifier = Modifier.Companion;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            float offset = this.offset;
            // Without the hero, no minimum height is added and the box only fills the width.
            Modifier heroSized = fullWidth.B(showHero ? SizeModifiers.heightIn(modifier, 252.0F + offset, 0.0F, 2) : modifier);
            t31[] colors = new t31[2];
            long gradientStart = ActionTextDefaults.gradientStart;
            colors[0] = new t31(gradientStart);
            long gradientEnd = ColorTokens2.gradientEnd;
            colors[1] = new t31(gradientEnd);
            // The box background is the brush r03.Y makes from gradientStart to gradientEnd; the
            // strip drawn over the hero reuses gradientEnd.
            Modifier background = ig4.e(heroSized, r03.Y(ListUtils.n(colors), 0.0F, 0.0F, 14), null, 6);
            Alignment topStart = r03.c;
            MeasurePolicy boxPolicy = xc0.c(topStart, false);
            // Key hash, locals and the materialized modifier are read before i0 and written onto
            // the node afterwards; the same sequence repeats for the column, the plan section and
            // the chart box.
            int keyHash = Long.hashCode(p3.T);
            zl6 locals = p3.m();
            Modifier materialized = a0c.e(p3, background);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            p3.i0();
            boolean inserting = p3.S;
            NodeConstructor factory = NodeSetters.CONSTRUCTOR;
            // p3.S selects between l with the node constructor and r0; each node emitted this way
            // is later matched by one q(true).
            if (inserting) {
                p3.l(factory);
            }
            else {
                p3.r0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            gub.i(setMeasurePolicy, p3, boxPolicy);
            NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(setLocals, p3, locals);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(setKeyHash, p3, boxedKeyHash);
            gub.h(p3);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            gub.i(setModifier, p3, materialized);
            if (showHero) {
                // Each side of the hero check calls f0 with its own constant, and both are
                // balanced by the single q(false) after the if.
                p3.f0(-1242657526);
                ph6 heroPainter = q2c.h(R.drawable.health_plan_hero_background, p3, 0);
                // A horizontal bias of 0.8 and a vertical bias of -1 place the artwork near the
                // end edge and at the top of the matched box.
                Alignment heroAlignment = new BiasAlignment(0.8F, -1.0F);
                BoxScope box = BoxScopeInstance.INSTANCE;
                Modifier matchParent = box.matchParentSize(Modifier.Companion);
                t31[] scrimColors = new t31[2];
                gfc.a(heroPainter, null, matchParent, heroAlignment, el1.a, 0.0F, null, p3, 24632, 96);
                // A 90-high strip aligned with r03.j fades from transparent to gradientEnd, the
                // same end color as the box background.
                Modifier scrim = SizeModifiers.height(SizeModifiers.fillMaxWidth(box.align(modifier, r03.j), 1.0F), 90.0F);
                long transparent = t31.f;
                scrimColors[0] = new t31(transparent);
                scrimColors[1] = new t31(gradientEnd);
                xc0.a(ig4.e(scrim, r03.Y(ListUtils.n(scrimColors), 0.0F, 0.0F, 14), null, 6), p3, 0);
                // Companion image sized 124, aligned with r03.k inside the box.
                gfc.a(q2c.h(R.drawable.health_plan_companion, p3, 0), null,
                        SizeModifiers.size(pac.p(box.align(modifier, r03.k), 0.0F, 0.0F, 18.0F, 26.0F, 3), 124.0F), null, el1.b, 0.0F, null, p3,
                        24632, 104);
            }
            else {
                p3.f0(-1245736229);
            }
            p3.q(false);
            // The column's padding chain takes offset and, in its last step, 28 with the hero or 8
            // without.
            Modifier columnModifier = pac.p(pac.n(pac.p(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, offset, 0.0F, 0.0F, 13), 20.0F, 0.0F, 2), 0.0F, 14.0F, 0.0F,
                    showHero ? 28.0F : 8.0F, 5);
            Alignment.Horizontal start = r03.o;
            MeasurePolicy columnPolicy = f41.a(qe4.e, start, p3, 0);
            int columnKeyHash = Long.hashCode(p3.T);
            zl6 columnLocals = p3.m();
            Modifier columnMaterialized = a0c.e(p3, columnModifier);
            p3.i0();
            if (p3.S) {
                p3.l(factory);
            }
            else {
                p3.r0();
            }
            gub.i(setMeasurePolicy, p3, columnPolicy);
            gub.i(setLocals, p3, columnLocals);
            tl0.s(columnKeyHash, p3, setKeyHash, p3);
            gub.i(setModifier, p3, columnMaterialized);
            Modifier flowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            uy spacing = new uy(2.0F, true, new cu(2));
            // The flow row spans the full width with 2-unit spacing; its content is a
            // ComposeBlockLambda over actions, content and today, wrapped by szb.d.
            ComposableLambda10 flowContent = szb.d(855052898, new ComposeBlockLambda(this.actions, this.content, this.today, 19), p3);
            gac.a(flowModifier, qe4.i, spacing, null, 0, 0, flowContent, p3, 1573302, 56);
            p3.f0(1826707013);
            p3.q(false);
            // With the hero, the plan block takes 64% of the width and leaves 36% of the row free.
            Modifier planWidth = showHero ? SizeModifiers.fillMaxWidth(modifier, 0.64F) : SizeModifiers.fillMaxWidth(modifier, 1.0F);
            boolean isPlan = plan instanceof Plan;
            Object empty = SharedCacheHolder.sharedCache;
            if (isPlan) {
                p3.f0(474732668);
                Modifier sectionModifier = pac.p(planWidth, 0.0F, 18.0F, 0.0F, 0.0F, 13);
                // The Plan and questionnaire sections both use a column spaced by 10 and the same
                // planWidth-based modifier.
                MeasurePolicy sectionPolicy = f41.a(new uy(10.0F, true, new cu(2)), start, p3, 6);
                int sectionKeyHash = Long.hashCode(p3.T);
                zl6 sectionLocals = p3.m();
                Modifier sectionMaterialized = a0c.e(p3, sectionModifier);
                p3.i0();
                if (p3.S) {
                    p3.l(factory);
                }
                else {
                    p3.r0();
                }
                gub.i(setMeasurePolicy, p3, sectionPolicy);
                gub.i(setLocals, p3, sectionLocals);
                tl0.s(sectionKeyHash, p3, setKeyHash, p3);
                gub.i(setModifier, p3, sectionMaterialized);
                HealthComposeKt.SectionTitle("\u6211\u7684\u5065\u5eb7\u8ba1\u5212", HealthPlanArt.PLAN, p3, 54);
                // The cast relies on the isPlan check above.
                Plan current = (Plan) plan;
                Integer day = current.day;
                Integer total = current.total;
                String title = current.title;
                TextStyle titleStyle = TextStyleFactory.copy(kh9.b.l, 0L, 0L, null, null, 0L, 0L, null, null, ii3.a.b.g, 14680063);
                long textColor = ColorTokens2.onPrimaryColor;
                // DispatchFunction(20) is built on the first pass and kept via o0; unlike the
                // updaters in HealthBlocksContent, no key check forces a rebuild.
                Object semantics = p3.T();
                if (semantics == empty) {
                    semantics = new DispatchFunction(20);
                    p3.o0(semantics);
                }
                xd9.b(title, mc8.b(modifier, false, (nx2) semantics), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, p3,
                        384, 0, 131064);
                // The chart and progress text need both day and total: day 3 of 14 gives
                // ProgressChart(3, 14) and progressText(3, 14). A total alone gives a note from
                // totalText, and a day alone or neither value draws nothing.
                if (day != null && total != null) {
                    p3.f0(225050784);
                    // The chart's box is capped at 180 wide.
                    Modifier chartModifier = SizeModifiers.widthIn(modifier, 0.0F, 180.0F, 1);
                    MeasurePolicy chartPolicy = xc0.c(topStart, false);
                    int chartKeyHash = Long.hashCode(p3.T);
                    zl6 chartLocals = p3.m();
                    Modifier chartMaterialized = a0c.e(p3, chartModifier);
                    p3.i0();
                    if (p3.S) {
                        p3.l(factory);
                    }
                    else {
                        p3.r0();
                    }
                    gub.i(setMeasurePolicy, p3, chartPolicy);
                    gub.i(setLocals, p3, chartLocals);
                    tl0.s(chartKeyHash, p3, setKeyHash, p3);
                    gub.i(setModifier, p3, chartMaterialized);
                    HealthPlanProgress.ProgressChart(day, total, p3, 0);
                    // Balances the chart box's emission before the progress text is drawn.
                    p3.q(true);
                    Map labels = HealthPlanFormatter.labels;
                    xd9.b(HealthPlanFormatter.progressText(day, total), null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ii3.e, p3, 384,
                            12582912, 131066);
                    p3.q(false);
                }
                else {
                    if (total != null) {
                        p3.f0(-685466216);
                        Map labels = HealthPlanFormatter.labels;
                        HealthPlanNote.Note(HealthPlanFormatter.totalText(total), null, p3, 0);
                    }
                    else {
                        p3.f0(219515703);
                    }
                    p3.q(false);
                }
                // The q(true) balances the section column; the q(false) pairs with the f0 that
                // opened this branch.
                p3.q(true);
                p3.q(false);
            }
            else if (plan.equals(QuestionnairePlanState.INSTANCE)) {
                // The questionnaire branch mirrors the Plan section's layout but shows only its
                // own title and a text carrying DispatchFunction(21).
                p3.f0(474761339);
                Modifier sectionModifier = pac.p(planWidth, 0.0F, 18.0F, 0.0F, 0.0F, 13);
                MeasurePolicy sectionPolicy = f41.a(new uy(10.0F, true, new cu(2)), start, p3, 6);
                int sectionKeyHash = Long.hashCode(p3.T);
                zl6 sectionLocals = p3.m();
                Modifier sectionMaterialized = a0c.e(p3, sectionModifier);
                p3.i0();
                if (p3.S) {
                    p3.l(factory);
                }
                else {
                    p3.r0();
                }
                gub.i(setMeasurePolicy, p3, sectionPolicy);
                gub.i(setLocals, p3, sectionLocals);
                tl0.s(sectionKeyHash, p3, setKeyHash, p3);
                gub.i(setModifier, p3, sectionMaterialized);
                HealthComposeKt.SectionTitle("\u5148\u4e86\u89e3\u81ea\u5df1\u7684\u8fd1\u51b5", HealthPlanArt.QUESTIONNAIRE, p3, 54);
                TextStyle titleStyle = TextStyleFactory.copy(kh9.b.l, 0L, 0L, null, null, 0L, 0L, null, null, ii3.a.b.g, 14680063);
                long textColor = ColorTokens2.onPrimaryColor;
                Object semantics = p3.T();
                if (semantics == empty) {
                    semantics = new DispatchFunction(21);
                    p3.o0(semantics);
                }
                xd9.b("", mc8.b(modifier, false, (nx2) semantics), textColor, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, p3, 390, 0, 131064);
                p3.q(true);
                p3.q(false);
            }
            else {
                // NoPlanState opens and closes an empty branch; any other state throws what ml4.b
                // returns.
                if (!plan.equals(noPlan)) {
                    throw ml4.b(474731182, p3, false);
                }
                p3.f0(474774657);
                p3.q(false);
            }
            p3.q(true);
            // Balances the column, then the outer box.
            p3.q(true);
        }
        else {
            p3.Z();
        }
        return Unit.INSTANCE;
    }
}
