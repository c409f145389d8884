/*
 * Renders a report statement section as a Compose lambda. Variant 0 builds a column with a title,
 * one row per JsonRecord, an optional source label and a closing note. Variant 1 passes the same
 * title, records and source label to ReportComponents.renderFollowUpCard. The constructor used
 * picks the variant, and n receives the Composer and an int named changed.
 */
package unnamed;





import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

public final class ReportStatementContent implements by2 {
    /**
     * 0 from the three-argument constructor and 1 from the four-argument one; n switches on it.
     */
    public final int variant;
    public final String $title;
    public final List $records;
    public final String $sourceLabel;

    /**
     * The second string becomes $sourceLabel and the list becomes $records, so swapping the
     * strings at a call site swaps title and label.
     */
    public ReportStatementContent(String str, String str2, List list) {
        this.variant = 0;
        this.$title = str;
        this.$records = list;
        this.$sourceLabel = str2;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                {
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    NodeSetter setHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
                    NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    Alignment.Horizontal alignment = r03.o;
                    // W gets the low bit of changed and whether its low two bits differ from 2.
                    // changed 2 gives (0, false) and changed 3 gives (1, true). When W returns
                    // false, the body is skipped and Z is called instead.
                    if (composer.W(changed & 1, (changed & 3) != 2)) {
                        Modifier companion = Modifier.Companion;
                        Modifier paddedModifier = pac.l(companion, 18.0F);
                        MeasurePolicy columnPolicy = f41.a(new uy(16.0F, true, new cu(2)), alignment, composer, 6);
                        int hash = Long.hashCode(composer.T);
                        zl6 locals = composer.m();
                        Modifier modifier = a0c.e(composer, paddedModifier);
                        // Each node level repeats the same steps. It computes policy, hash, locals
                        // and modifier, then calls i0. Next it calls l(nodeFactory) when
                        // composer.S is true or r0 otherwise, then applies the four setters. The
                        // row and text levels below keep this order.
                        composer.i0();
                        boolean inserting = composer.S;
                        NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
                        if (inserting) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        gub.i(setPolicy, composer, columnPolicy);
                        gub.i(setLocals, composer, locals);
                        tl0.s(hash, composer, setHash, composer);
                        gub.i(setModifier, composer, modifier);
                        ReportComponents.renderSectionTitle(this.$title, 20, composer, 48, 0);
                        // Each f0 is matched by one q(false). The three i0 levels are matched by
                        // q(true) calls: two at the end of each row and one at the end. Adding a
                        // branch or level needs a matching call.
                        composer.f0(215024627);
                        // Elements are cast to JsonRecord while iterating, so any other element
                        // type throws ClassCastException.
                        for (JsonRecord record : (List<JsonRecord>) this.$records) {
                            MeasurePolicy rowPolicy = x48.a(new uy(12.0F, true, new cu(2)), r03.l, composer, 6);
                            int rowHash = Long.hashCode(composer.T);
                            zl6 rowLocals = composer.m();
                            Modifier rowModifier = a0c.e(composer, companion);
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            gub.i(setPolicy, composer, rowPolicy);
                            gub.i(setLocals, composer, rowLocals);
                            tl0.s(rowHash, composer, setHash, composer);
                            gub.i(setModifier, composer, rowModifier);
                            // The first child of each row is drawn by xc0.a with a background in
                            // ReportComponents.brandColor.
                            xc0.a(Backgrounds.background(SizeModifiers.size(pac.p(companion, 0.0F, 7.0F, 0.0F, 0.0F, 13), 9.0F), ReportComponents.brandColor, s48.a), composer, 0);
                            // The text column gets weight 1 with fill true, so it takes the row's
                            // remaining width.
                            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                            MeasurePolicy textPolicy = f41.a(new uy(6.0F, true, new cu(2)), alignment, composer, 6);
                            int textHash = Long.hashCode(composer.T);
                            zl6 textLocals = composer.m();
                            Modifier textModifier = a0c.e(composer, weight);
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            gub.i(setPolicy, composer, textPolicy);
                            gub.i(setLocals, composer, textLocals);
                            tl0.s(textHash, composer, setHash, composer);
                            gub.i(setModifier, composer, textModifier);
                            // The record's date and origin labels are kept only where Strings.Q is
                            // false, then passed to V with " · " as the separator. If both are
                            // dropped, V receives an empty list.
                            Iterable parts = ListUtils.n(new String[]{RecordScreens.formatObservedDate(record), RecordScreens.originLabel(record)});
                            ArrayList arrayList = new ArrayList<>();
                            for (Object part : parts) {
                                if (!Strings.Q((String) part)) {
                                    arrayList.add(part);
                                }
                            }
                            xd9.b(CollectionUtils.V(arrayList, " · ", null, null, null, 62), null, ReportComponents.brandColor, tm5.d(15), FontWeights.MEDIUM, null,
                                    0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                            // Only records whose origin field equals REPORT_FEEDBACK show their
                            // question before the statement.
                            if (RecordFields.getStringOrEmpty(record, "origin").equals("REPORT_FEEDBACK")) {
                                composer.f0(-1400011614);
                                ReportComponents.renderBodyText(48, 0, composer, RecordFields.getStringOrEmpty(record, "question"), true);
                            } else {
                                composer.f0(-470850061);
                            }
                            composer.q(false);
                            // The statement is rendered for every record, whichever branch ran.
                            ReportComponents.renderBodyText(0, 2, composer, RecordFields.getStringOrEmpty(record, "statement"), false);
                            composer.q(true);
                            composer.q(true);
                        }
                        composer.q(false);
                        String sourceLabel = this.$sourceLabel;
                        // The source label appears only when Strings.Q is false for it.
                        if (!Strings.Q(sourceLabel)) {
                            composer.f0(215049616);
                            ReportComponents.renderExpandableText(sourceLabel, 4, false, composer, 48, 4);
                        } else {
                            composer.f0(-1943768857);
                        }
                        composer.q(false);
                        // This fixed closing note follows every section, even one with no records.
                        ReportComponents.renderBodyText(54, 0, composer, "按记录时间呈现。", true);
                        composer.q(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    // The default branch ignores changed and passes vcc.m(1) as the flags.
                    int flags = vcc.m(1);
                    ReportComponents.renderFollowUpCard(this.$title, this.$records, this.$sourceLabel, composer, flags);
                    return unit;
                }
        }
    }

    /**
     * tag is not read. The variant is fixed to 1, with the same argument order as the other
     * constructor.
     */
    public ReportStatementContent(int tag, String str, String str2, List list) {
        this.variant = 1;
        this.$title = str;
        this.$records = list;
        this.$sourceLabel = str2;
    }
}
