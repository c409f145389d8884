/*
 * Builds the report-archive screens with Jetpack Compose. ReportScreen collects the archive UI
 * state from its ReportChange2 model. It either shows the backfill intro, when a saved flag is set
 * and a backfill callback exists, or picks the history, metrics, trend or compare page by the
 * state's page ordinal; each page is wrapped in PageLayout.screen. The other composables build the
 * pieces those pages use: notices, headers, metric rows, collapsible and dated lists, and
 * load-more buttons. Every composable follows the same runtime protocol: open a restart group with
 * a fixed key, fold per-argument change flags into a mask, skip the body when nothing changed, and
 * on exit register a callback holding the same arguments so the runtime can call it again. The
 * plain String helpers at the end turn codes into display labels.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class ReportComposables {

    /**
     * Text styles read by the composables below (title, subtitle, caption, heading, number, body,
     * value and message). Assigned once in the static initializer.
     */
    public static final PanelStyle textStyles;
    /**
     * Colour set assigned once at class load from Color2.colorSet.
     */
    public static final Color2 colors;

    static {
        // Both fields are copied from other classes' statics when this class loads, so later
        // changes to those sources are not seen here.
        PanelStyle panelstyle = TypographyDefaults.typography;
        textStyles = panelstyle;
        Color2 color2 = Color2.colorSet;
        colors = color2;
    }

    /**
     * Chooses what a report area shows, in a fixed priority. First come the two ReportState4 gates
     * (NOT_OPEN, then PURPOSE_REQUIRED), each giving a notice. Next the caller's content lambda
     * when flag1 is set. Then a network notice with a retry action when flag2 is set. Last, a
     * loading column when flag is set. Otherwise nothing is drawn. Example: flag1 false, flag2
     * true and flag true gives the network notice, not the loading column, because flag2 is
     * checked first.
     */
    public static final void ReportContent(ReportState4 state4, boolean flag, boolean flag1, boolean flag2, Supplier nv, ComposableLambda nz, Composer ez, int i) {
        // The fixed key identifies this restart group, and it must be closed by the
        // endRestartGroup call at the end on every path.
        ez.startRestartGroup(-1702976731);
        // Each tracked argument gets its own flag pair: 4/2 for state4 (compared by ordinal, with
        // null as -1), 32/16 for flag, 256/128 for flag1, 2048/1024 for flag2 and 16384/8192 for
        // nv. The higher value of each pair means changed. nz is not compared, so its slot comes
        // only from the caller's i.
        int j = i | (ez.changed(state4 == null ? -1 : state4.ordinal()) ? 4 : 2) | (ez.changed(flag) ? 32 : 16) | (ez.changed(flag1) ? 256 : 128) | (ez.changed(flag2) ? 2048 : 1024) | (ez.changedInstance(nv) ? 16384 : 8192);
        // 0x12493 is 74899, and 74898 is the same mask without bit 0. The comparison is false only
        // when bit 0 is clear and every slot shows its lower "unchanged" flag, including 65536
        // from the caller for nz. Only then does the else branch skip the body.
        if (ez.shouldExecute(j & 1, (0x12493 & j) != 74898)) {
            if (state4 == ReportState4.NOT_OPEN) {
                // Every branch opens its own replaceable group with a distinct key, so the
                // composer can tell which branch ran last time and replace that branch's content
                // when the branch switches.
                ez.startReplaceableGroup(-178091120);
                // Shows the not-open notice with a kind, a title and a body. The remaining
                // arguments are left null, zero or false, and the trailing integers are flag words
                // NoticeDialog reads.
                NoticeDialog.show(
                    NoticeKind.COMING_SOON,
                    "\u62a5\u544a\u6863\u6848\u8fd8\u6ca1\u6709\u5f00\u653e",
                    "\u5f00\u653e\u540e\uff0c\u5b58\u5165\u6863\u6848\u7684\u62a5\u544a\u4f1a\u5728\u8fd9\u91cc\u8fde\u6210\u6bcf\u9879\u6307\u6807\u7684\u53d8\u5316\u3002",
                    null,
                    null,
                    null,
                    null,
                    0.0f,
                    false,
                    null,
                    false,
                    ez,
                    438,
                    0,
                    2040
                );
                // Closes the replaceable group opened for this branch. Starts and ends must pair
                // up exactly, or the composer's group structure breaks.
                ez.endGroup(false);
            } else {
                if (state4 == ReportState4.PURPOSE_REQUIRED) {
                    ez.startReplaceableGroup(-178086869);
                    // Same call shape as the not-open notice, but with the PERMISSION kind and its
                    // own text.
                    NoticeDialog.show(
                        NoticeKind.PERMISSION,
                        "\u8fd8\u6ca1\u6709\u5141\u8bb8\u628a\u62a5\u544a\u7528\u4e8e\u5065\u5eb7\u6863\u6848",
                        "\u5728\u4e00\u4efd\u62a5\u544a\u7684\u7ed3\u679c\u9875\u786e\u8ba4\u300c\u8fd9\u662f\u6211\u672c\u4eba\u7684\u62a5\u544a\u300d\u5e76\u5b58\u5165\u6863\u6848\u540e\uff0c\u8fd9\u91cc\u624d\u4f1a\u6709\u5185\u5bb9\u3002",
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        false,
                        null,
                        false,
                        ez,
                        438,
                        0,
                        2040
                    );
                    ez.endGroup(false);
                } else {
                    if (flag1) {
                        ez.startReplaceableGroup(-178083090);
                        // The caller's content runs inside this group. It receives the composer
                        // and the flag word 6.
                        nz.invoke(ez, 6);
                        ez.endGroup(false);
                    } else {
                        if (flag2) {
                            ez.startReplaceableGroup(-178082104);
                            // The network notice is the only one given an action: a CouponInfo
                            // carrying a button label and the caller's nv supplier.
                            NoticeDialog.show(
                                NoticeKind.NETWORK,
                                "\u8fd9\u6b21\u6ca1\u6709\u8bfb\u53d6\u6210\u529f",
                                "\u4f60\u7684\u62a5\u544a\u90fd\u8fd8\u5728\uff0c\u7a0d\u540e\u518d\u8bd5\u4e00\u6b21\u3002",
                                null,
                                new CouponInfo("\u518d\u8bd5\u4e00\u6b21", nv),
                                null,
                                null,
                                0.0f,
                                false,
                                null,
                                false,
                                ez,
                                438,
                                0,
                                2024
                            );
                            ez.endGroup(false);
                        } else {
                            if (flag) {
                                ez.startReplaceableGroup(-1225452500);
                                // Full-width modifier with 48 passed as the second of its four
                                // padding values. It becomes the modifier of the loading column
                                // emitted below.
                                Modifier q = Padding2.paddingEach(
                                    SizeModifiers.fillWidth(ModifierCompanion.INSTANCE, 1f),
                                    0.0f,
                                    48.0f,
                                    0.0f,
                                    0.0f,
                                    0x0d
                                );
                                // Spacing object handed to BoxLayout.measure together with
                                // horizontal centre alignment, giving the column's measure policy.
                                uy arrangementspec = new uy(12.0f, true, new cu(2));
                                MeasurePolicy boxmeasure = BoxLayout.measure(
                                        arrangementspec,
                                        AlignmentCompanion.HORIZONTAL_CENTER,
                                        ez,
                                        54
                                );
                                // Start of the standard node emission: read the composite key hash
                                // and the composition context, and materialise the modifier
                                // against the composer before opening the node.
                                int k = Long.hashCode(ez.compositeKeyHash);
                                CompositionContext ed = ez.compositionContext();
                                Modifier materialized = ComposeUtils.compose(ez, q);
                                ez.startDefaults();
                                // inserting is true when this spot is composed for the first time,
                                // so a new layout node is created. On later passes the existing
                                // node is reused, and the setters below update only values that
                                // differ.
                                if (ez.inserting == true) {
                                    ez.createNode(ComposeCompositionKey.NODE_FACTORY);
                                } else {
                                    ez.useNode();
                                }
                                // Measure policy, local map and key hash are pushed into the node,
                                // then endSetter runs, and the modifier is applied last. The same
                                // order is repeated wherever a node is emitted in this class.
                                ComposeNodeSetter.set(ComposeLocals.SET_MEASURE_POLICY, ez, boxmeasure);
                                ComposeNodeSetter.set(ComposeLocals.SET_LOCAL_MAP, ez, ed);
                                ComposeNodeSetter.set(ComposeLocals.SET_KEY_HASH, ez, Integer.valueOf(k));
                                ComposeNodeSetter.endSetter(ez);
                                ComposeNodeSetter.set(ComposeLocals.SET_MODIFIER, ez, materialized);
                                // A 120-high modifier for the Divider.draw call that follows. It
                                // draws with the primary and on-surface colours from Color2.
                                Modifier modifier = SizeModifiers.height(
                                    ModifierCompanion.INSTANCE,
                                    120.0f
                                );
                                long currentTime = Color2.primaryColor;
                                long alpha = Color2.onSurfaceColor;
                                Divider.draw(modifier, currentTime, alpha, 0, 0f, ez, 438, 24);
                                TextStyle textstyle2 = ReportComposables.textStyles.messageStyle;
                                // Message under the drawn element, in the secondary text colour
                                // and the shared message style.
                                Text.text(
                                    "\u6b63\u5728\u8bfb\u53d6",
                                    null,
                                    Color2.textSecondary,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    textstyle2,
                                    ez,
                                    0x186,
                                    0xc00000,
                                    0x1fffa
                                );
                                // endGroup(true) closes the layout node opened above. The
                                // following endGroup(false) then closes this branch's replaceable
                                // group, in reverse order of opening.
                                ez.endGroup(true);
                                ez.endGroup(false);
                            } else {
                                // With no flag set, an empty group is still opened and closed, so
                                // this branch occupies a slot like the others.
                                ez.startReplaceableGroup(-178067063);
                                ez.endGroup(false);
                            }
                        }
                    }
                }
            }
        } else {
            // Nothing relevant changed, so the composer keeps the previous output of this whole
            // group.
            ez.skipToGroupEnd();
        }
        // A null scope means nothing read inside needs this function to run again, so no callback
        // is registered.
        cn7 cn = ez.endRestartGroup();
        if (cn == null) {
            return;
        }
        // The callback captures the same arguments and the caller's i, so the runtime can run
        // ReportContent again on its own when read state changes.
        cn.callback = new ReportContentBlock(
            state4,
            flag,
            flag1,
            flag2,
            nv,
            nz,
            i
        );
    }

    /**
     * Stacks a title over a subtitle in a start-aligned column, using the title and subtitle text
     * styles with primary and secondary colours.
     */
    public static final void ReportHeader(String title, String subtitle, Composer ez, int i) {
        ez.startRestartGroup(837758234);
        // Neither string is compared here, so skipping depends only on the caller's i. With i =
        // 0x12 the mask gives 18 and the body is skipped. With i = 0x14 it gives 0x10, which is
        // 16, so the body runs.
        if (ez.shouldExecute(i & 1, (i & 0x13) != 18)) {
            // Spacing object of 4 used in the column's measure policy.
            uy spacebetween = new uy(
                4.0f,
                true,
                new cu(2)
            );
            MeasurePolicy boxmeasure = BoxLayout.measure(
                spacebetween,
                AlignmentCompanion.HORIZONTAL_START,
                ez,
                6
            );
            int k = Long.hashCode(ez.compositeKeyHash);
            CompositionContext ed = ez.compositionContext();
            Modifier materialized = ComposeUtils.compose(
                ez,
                ModifierCompanion.INSTANCE
            );
            ez.startDefaults();
            if (ez.inserting == true) {
                ez.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                ez.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.SET_MEASURE_POLICY, ez, boxmeasure);
            ComposeNodeSetter.set(ComposeLocals.SET_LOCAL_MAP, ez, ed);
            ComposeNodeSetter.set(ComposeLocals.SET_KEY_HASH, ez, Integer.valueOf(k));
            ComposeNodeSetter.endSetter(ez);
            ComposeNodeSetter.set(ComposeLocals.SET_MODIFIER, ez, materialized);
            TextStyle textstyle2 = ReportComposables.textStyles.titleStyle;
            long titleStyle = Color2.textPrimary;
            Text.text(
                title,
                null,
                titleStyle,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textstyle2,
                ez,
                0x186,
                0xc00000,
                0x1fffa
            );
            TextStyle textstyle21 = ReportComposables.textStyles.subtitleStyle;
            long subtitlestyle = Color2.textSecondary;
            Text.text(
                subtitle,
                null,
                subtitlestyle,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textstyle21,
                ez,
                0x186,
                0xc00000,
                0x1fffa
            );
            // Closes the column node after both texts have been emitted into it.
            ez.endGroup(true);
        } else {
            ez.skipToGroupEnd();
        }
        cn7 cn = ez.endRestartGroup();
        if (cn == null) {
            return;
        }
        // Registers a restart callback capturing i, title and subtitle.
        cn.callback = new LabelValueLambda(
            i,
            title,
            7,
            subtitle
        );
    }

    /**
     * Renders one metric change as a column. The first row holds the name and an optional rise or
     * fall badge. When both readings exist, a second row shows the previous value, an arrow, the
     * current value and the unit, followed by a range bar and a footnote. A condition note is
     * added when the conditions are unverified. The whole column becomes clickable only when the
     * change has a metricKey.
     */
    public static final void MetricItem(ReportChange fr, UserTier er, Function1 by, Composer ez, int i) {
        ez.startRestartGroup(2076611597);
        // fr is compared by instance (4/2).
        int i1 = i | (ez.changedInstance(fr) ? 4 : 2);
        // er is compared by its ordinal only when the caller left its slot bits 0x30 at zero;
        // otherwise the caller's flags are trusted. by gets 256/128.
        int j = ((i & 0x30) == 0 ? i1 | (ez.changed(er.ordinal()) ? 32 : 16) : i1) | (ez.changedInstance(by) ? 256 : 128);
        // 0x93 covers bit 0 and the low flag of each of the three slots. 146 (0x92) means all
        // three are marked unchanged and no forced run was requested.
        if (ez.shouldExecute(j & 1, (j & 0x93) != 146)) {
            MetricPoint m = fr.previous;
            String displayName = fr.displayName;
            MetricPoint object = fr.current;
            String metricKey = fr.metricKey;
            // the inner rows are laid out on the plain modifier, only the outer column is clickable
            Modifier plain = ModifierCompanion.INSTANCE;
            Modifier modifier = plain;
            // The click handler and its label are built only for items with a key. Items without
            // one keep the plain modifier and get an empty group in their place.
            if (metricKey != null) {
                ez.startReplaceableGroup(-1536040360);
                // Label passed to clickable, built by wrapping displayName between two fixed
                // pieces.
                String desc = new StringBuilder().append("\u770b").append(displayName).append("\u7684\u53d8\u5316").toString();
                // Rebuild the handler when the by slot is marked changed (256) or the key differs.
                // The non-short-circuit | makes sure ez.changed(metricKey) runs every time, so the
                // composer's stored key stays in step.
                boolean changed = (j & 0x380) == 256 | ez.changed(metricKey);
                Object rd = ez.rememberedValue();
                // sharedCache is the marker for "nothing remembered yet", so the handler is also
                // created on the first composition.
                if (changed == true || rd == SharedCacheHolder.sharedCache) {
                    // The remembered handler captures by and metricKey. It is the Supplier passed
                    // to clickable below.
                    rd = new ClickLambda(by, metricKey, 13);
                    ez.updateRememberedValue(rd);
                }
                modifier = GraphicsLayer.clickable(plain, false, desc, null, (Supplier) rd, 13);
                ez.endGroup(false);
            } else {
                ez.startReplaceableGroup(-1536037835);
                ez.endGroup(false);
            }
            // Fills the width of the (possibly clickable) modifier, then pads it with 20 and 16.
            Modifier modifier1 = Padding2.paddingSymmetric(
                SizeModifiers.fillWidth(modifier, 1f),
                20.0f,
                16.0f
            );
            uy spacebetween = new uy(
                8.0f,
                true,
                new cu(2)
            );
            // Measure policy for the outer column, using the 8 spacing object with start
            // alignment. The row, the value line and the notes all become its children.
            MeasurePolicy columnMeasurePolicy = BoxLayout.measure(
                spacebetween,
                AlignmentCompanion.HORIZONTAL_START,
                ez,
                6
            );
            int k = Long.hashCode(ez.compositeKeyHash);
            CompositionContext ed = ez.compositionContext();
            Modifier materialized = ComposeUtils.compose(ez, modifier1);
            ez.startDefaults();
            if (ez.inserting == true) {
                ez.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                ez.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.SET_MEASURE_POLICY, ez, columnMeasurePolicy);
            ComposeNodeSetter.set(ComposeLocals.SET_LOCAL_MAP, ez, ed);
            ComposeNodeSetter.set(ComposeLocals.SET_KEY_HASH, ez, Integer.valueOf(k));
            ComposeNodeSetter.endSetter(ez);
            ComposeNodeSetter.set(ComposeLocals.SET_MODIFIER, ez, materialized);
            // Measure policy for the name-and-badge row, with children centred vertically.
            MeasurePolicy rowMeasurePolicy = BoxLayout2.measure(
                Arrangements.HORIZONTAL_DEFAULT,
                AlignmentCompanion.VERTICAL_CENTER,
                ez,
                48
            );
            int k1 = Long.hashCode(ez.compositeKeyHash);
            CompositionContext ed1 = ez.compositionContext();
            Modifier materialized1 = ComposeUtils.compose(
                ez,
                plain
            );
            ez.startDefaults();
            if (ez.inserting == true) {
                ez.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                ez.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.SET_MEASURE_POLICY, ez, rowMeasurePolicy);
            ComposeNodeSetter.set(ComposeLocals.SET_LOCAL_MAP, ez, ed1);
            // Combined helper for the key-hash setter; it stands in for the separate set and
            // endSetter calls used elsewhere.
            ComposeNodeSetter.setKeyHash(k1, ez, ComposeLocals.SET_KEY_HASH, ez);
            ComposeNodeSetter.set(ComposeLocals.SET_MODIFIER, ez, materialized1);
            // Weight 1 with fill lets the name take the row width the badge does not use.
            float weight = 1.0f;
            boolean fill = true;
            // Weight must be positive. With the constant 1 the check passes and no clamping to
            // Float.MAX_VALUE takes effect.
            if (weight <= 0f) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            LayoutWeight layoutWeight = new LayoutWeight(!(weight > Float.MAX_VALUE) ? weight : Float.MAX_VALUE, fill);
            TextStyle textstyle2 = ReportComposables.textStyles.titleStyle;
            TextStyle textstyle21 = ReportComposables.textStyles.captionStyle;
            long f = Color2.textPrimary;
            long subtitlestyle = Color2.textSecondary;
            // The name is emitted with the weight as its second argument, so it is measured after
            // any unweighted sibling in the row.
            Text.text(
                displayName,
                layoutWeight,
                f,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textstyle2,
                ez,
                384,
                12582912,
                131064
            );
            BigDecimal diffamount;
            // A zero delta is treated like a missing one, so no badge is drawn when the value did
            // not move.
            diffamount = fr.delta;
            if (diffamount == null || diffamount.signum() == 0) {
                diffamount = null;
            }
            if (diffamount == null) {
                ez.startReplaceableGroup(1953475307);
            } else {
                ez.startReplaceableGroup(1953475308);
                // Badge text is one of two direction words chosen by the delta's sign, a space,
                // then the formatted delta. For example, -0.5 has signum -1 and takes the second
                // word. er's flag bits (j & 0x70) are passed through to the badge.
                DividerUtil.changeBadge(
                    ComposeHelpers.concat(
                        diffamount.signum() > 0 ? "\u5347\u9ad8" : "\u964d\u4f4e",
                        " ",
                        DividerUtil.formatDelta(
                            diffamount
                        )
                    ),
                    er,
                    null,
                    ez,
                    j & 0x70,
                    4
                );
            }
            // Closes the badge group (opened with one of two keys), then the row node.
            ez.endGroup(false);
            ez.endGroup(true);
            // The comparison line needs both previous and current points. If either is missing, an
            // empty group is opened instead, and the shared endGroup after this block closes
            // whichever group was opened.
            if (m != null) {
                String s1 = m.valueText;
                if (object != null) {
                    String value = object.valueText;
                    // metricdate holds the current point's referenceRange. It feeds the range bar,
                    // its description and the footnote.
                    String metricdate = object.referenceRange;
                    ez.startReplaceableGroup(-837018709);
                    // Measure policy for the value row, with children aligned to the top.
                    MeasurePolicy measuredod = BoxLayout2.measure(
                        new uy(8.0f, true, new cu(2)),
                        AlignmentCompanion.VERTICAL_TOP,
                        ez,
                        6
                    );
                    int k2 = Long.hashCode(ez.compositeKeyHash);
                    CompositionContext ed2 = ez.compositionContext();
                    Modifier dmeasure = ComposeUtils.compose(ez, plain);
                    ez.startDefaults();
                    if (ez.inserting == true) {
                        ez.createNode(ComposeCompositionKey.NODE_FACTORY);
                    } else {
                        ez.useNode();
                    }
                    ComposeNodeSetter.set(ComposeLocals.SET_MEASURE_POLICY, ez, measuredod);
                    ComposeNodeSetter.set(ComposeLocals.SET_LOCAL_MAP, ez, ed2);
                    ComposeNodeSetter.setKeyHash(k2, ez, ComposeLocals.SET_KEY_HASH, ez);
                    ComposeNodeSetter.set(ComposeLocals.SET_MODIFIER, ez, dmeasure);
                    // One ColorScheme is read and wrapped in a fresh SpanStyleProvider for each
                    // text in the value row.
                    ColorScheme a3 = ColorSchemeProvider.scheme;
                    SpanStyleProvider nza1 = new SpanStyleProvider(a3);
                    TextStyle textstyle22 = ReportComposables.textStyles.numberStyle;
                    Text.text(
                        s1,
                        nza1,
                        subtitlestyle,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textstyle22,
                        ez,
                        0x180,
                        0xc00000,
                        0x1fff8
                    );
                    SpanStyleProvider nza2 = new SpanStyleProvider(a3);
                    TextStyle textstyle221 = ReportComposables.textStyles.bodyStyle;
                    Text.text(
                        "\u2192",
                        nza2,
                        Color2.textTertiary,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textstyle221,
                        ez,
                        0x186,
                        0xc00000,
                        0x1fff8
                    );
                    SpanStyleProvider nza3 = new SpanStyleProvider(a3);
                    TextStyle textstyle222 = ReportComposables.textStyles.valueStyle;
                    // The current value switches to the abnormal colour when the point reports
                    // isAbnormal; otherwise it uses the primary text colour.
                    Text.text(
                        value,
                        nza3,
                        object.isAbnormal() ? Color2.abnormalColor : f,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textstyle222,
                        ez,
                        0,
                        0xc00000,
                        0x1fff8
                    );
                    Text.text(
                        fr.unit,
                        new SpanStyleProvider(a3),
                        subtitlestyle,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textstyle21,
                        ez,
                        384,
                        0xc00000,
                        0x1fff8
                    );
                    // Closes the value row node. The range bar and footnote that follow go into
                    // the outer column.
                    ez.endGroup(true);
                    // The current reference range text is parsed and turned into a band, which may
                    // be null. A null band suppresses the range bar and the third footnote piece.
                    DescriptiveDelta descriptivedelta1 = RangeBands.toBand(ReferenceRangeParser.parse(
                        metricdate
                    ));
                    // The current value is converted to a float for the bar. A point with no
                    // numeric value gets null, and the bar is not drawn.
                    BigDecimal bigdecimal = object.numericValue();
                    Float retryCount;
                    if (bigdecimal != null) {
                        retryCount = Float.valueOf(bigdecimal.floatValue());
                    } else {
                        retryCount = null;
                    }
                    // The bar is drawn only when both a band and a numeric current value exist;
                    // otherwise an empty group keeps the group structure balanced.
                    if (descriptivedelta1 == null || retryCount == null) {
                        ez.startReplaceableGroup(-867551105);
                        ez.endGroup(false);
                    } else {
                        ez.startReplaceableGroup(-1550999822);
                        float f1 = retryCount;
                        // Description handed to the bar, built from the current value, the
                        // previous value and the current reference range.
                        String object2 = StringBuilders.of("\u8fd9\u6b21 ", value, "\uff0c\u4e0a\u6b21 ", s1, "\uff0c\u53c2\u8003\u8303\u56f4 ").append(metricdate).toString();
                        // The previous numeric value is optional. null is passed through when it
                        // has none, and the bar is drawn regardless.
                        BigDecimal bigdecimal1 = m.numericValue();
                        Float num;
                        if (bigdecimal1 != null) {
                            num = Float.valueOf(bigdecimal1.floatValue());
                        } else {
                            num = null;
                        }
                        DividerUtil.rangeBar(f1, descriptivedelta1, object2, null, num, ez, 0, 8);
                        ez.endGroup(false);
                    }
                    // Footnote pieces: the current range if known, the previous range, and a note
                    // that appears only when a band was drawn. Absent pieces are null entries.
                    String[] arr = new String[3];
                    String prefix;
                    arr[0] = metricdate != null ? "\u8fd9\u6b21\u53c2\u8003\u8303\u56f4 ".concat(metricdate) : null;
                    String lastmetricdate = m.referenceRange;
                    // The previous range is kept only if it differs from the current one. If the
                    // current range is null, equals returns false, so a known previous range still
                    // appears.
                    if (lastmetricdate != null) {
                        if (lastmetricdate.equals(metricdate)) {
                            lastmetricdate = null;
                        }
                        prefix = lastmetricdate != null ? "\u4e0a\u6b21 ".concat(lastmetricdate) : null;
                    } else {
                        prefix = null;
                    }
                    arr[1] = prefix;
                    arr[2] = descriptivedelta1 != null ? "\u7a7a\u5fc3\u70b9\u662f\u4e0a\u6b21" : null;
                    List comparable = ArrayUtils.asList(arr);
                    // The pieces are joined with " · " and shown in caption style.
                    Text.text(
                        CollectionUtils.joinToString(
                            comparable,
                            " \u00b7 ",
                            null,
                            null,
                            null,
                            62
                        ),
                        null,
                        subtitlestyle,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textstyle21,
                        ez,
                        384,
                        0xc00000,
                        0x1fffa
                    );
                } else {
                    ez.startReplaceableGroup(-867551105);
                }
            } else {
                ez.startReplaceableGroup(-867551105);
            }
            // Closes the single replaceable group opened on whichever of the three paths above
            // ran.
            ez.endGroup(false);
            // Unverified conditions add a note built by conditionNote from the change's
            // qualifiers.
            if (fr.conditionsUnverified == true) {
                ez.startReplaceableGroup(-835887953);
                Text.text(
                    ReportComposables.conditionNote(
                        fr.qualifiers
                    ),
                    null,
                    subtitlestyle,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textstyle21,
                    ez,
                    384,
                    0xc00000,
                    0x1fffa
                );
            } else {
                ez.startReplaceableGroup(-867551105);
            }
            ez.endGroup(false);
            // Closes the outer column node that holds every row of this item.
            ez.endGroup(true);
        } else {
            ez.skipToGroupEnd();
        }
        cn7 cn = ez.endRestartGroup();
        if (cn == null) {
            return;
        }
        // Restart callback capturing i, fr, er and by.
        cn.callback = new SwitchingLambda2(
            i,
            11,
            fr,
            er,
            by
        );
    }

    /**
     * Shows a titled card of items with a count subtitle. For an empty list it draws nothing at
     * all.
     */
    public static final void SectionList(String title, ArrayList list, UserTier er, Function1 by, Composer ez, int i) {
        ez.startRestartGroup(673873637);
        // list (32/16) and by (2048/1024) are compared. The title and er slots come from the
        // caller's i unchanged.
        int j = (ez.changedInstance(list) ? 32 : 16) | i | (ez.changedInstance(by) ? 2048 : 1024);
        // 0x493 checks bit 0 and four slots. 1170 (0x492) means all four are marked unchanged.
        if (ez.shouldExecute(j & 1, (j & 0x493) != 1170)) {
            boolean filter = list.isEmpty();
            // An empty list ends the restart group here and returns, so the final endRestartGroup
            // is not reached. The group is still closed exactly once on every path.
            if (filter == true) {
                cn7 cn = ez.endRestartGroup();
                if (cn == null) {
                    return;
                }
                // This restart callback is built with last argument 0, while the normal path below
                // uses 1.
                cn.callback = new SectionComposable(
                    title,
                    list,
                    er,
                    by,
                    i,
                    0
                );
                return;
            } else {
                // Subtitle is the item count followed by a fixed suffix. For example, 3 items give
                // "3" plus the suffix.
                String s1 = TextUtil.concat(list.size(), " \u9879");
                // The item content is a remembered composable lambda under a fixed key. It
                // captures the list, er and by, and sectionCard calls it to draw the items.
                ComposableLambda rememberLambda = ComposeSupport2.rememberLambda(
                    -1614624943,
                    new SectionItemsLambda(
                        list,
                        er,
                        by,
                        0
                    ),
                    ez
                );
                // sectionCard receives the flag word and mask first, then the content lambda,
                // composer, title and count subtitle.
                DividerUtil.sectionCard(
                    0x186,
                    0,
                    rememberLambda,
                    ez,
                    title,
                    s1
                );
            }
        } else {
            ez.skipToGroupEnd();
        }
        cn7 cn1 = ez.endRestartGroup();
        if (cn1 == null) {
            return;
        }
        cn1.callback = new SectionComposable(
            title,
            list,
            er,
            by,
            i,
            1
        );
    }

    /**
     * Draws a caption-styled title above a heading-styled formatted date in a column with 2
     * spacing.
     */
    public static final void DateLabel(String title, LocalDate localdate, Composer ez, int i) {
        ez.startRestartGroup(-1106794829);
        // Only localdate is compared (32/16). The title's slot comes from the caller's i, so a new
        // title alone does not force the body to run.
        int j = i | (ez.changedInstance(localdate) ? 32 : 16);
        if (ez.shouldExecute(j & 1, (j & 0x13) != 18)) {
            uy spacebetween = new uy(
                2.0f,
                true,
                new cu(2)
            );
            MeasurePolicy boxmeasure = BoxLayout.measure(
                spacebetween,
                AlignmentCompanion.HORIZONTAL_START,
                ez,
                6
            );
            int k = Long.hashCode(ez.compositeKeyHash);
            CompositionContext ed = ez.compositionContext();
            Modifier materialized = ComposeUtils.compose(
                ez,
                ModifierCompanion.INSTANCE
            );
            ez.startDefaults();
            if (ez.inserting == true) {
                ez.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                ez.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.SET_MEASURE_POLICY, ez, boxmeasure);
            ComposeNodeSetter.set(ComposeLocals.SET_LOCAL_MAP, ez, ed);
            ComposeNodeSetter.set(ComposeLocals.SET_KEY_HASH, ez, Integer.valueOf(k));
            ComposeNodeSetter.endSetter(ez);
            ComposeNodeSetter.set(ComposeLocals.SET_MODIFIER, ez, materialized);
            TextStyle textstyle2 = ReportComposables.textStyles.captionStyle;
            long d = Color2.textSecondary;
            Text.text(
                title,
                null,
                d,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textstyle2,
                ez,
                0x186,
                0xc00000,
                0x1fffa
            );
            // The date text comes from DividerUtil.formatDate. How a null date is handled is up to
            // that helper.
            String formattedDate = DividerUtil.formatDate(
                localdate
            );
            TextStyle textstyle21 = ReportComposables.textStyles.headingStyle;
            long e = Color2.textPrimary;
            Text.text(
                formattedDate,
                null,
                e,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textstyle21,
                ez,
                384,
                0xc00000,
                0x1fffa
            );
            ez.endGroup(true);
        } else {
            ez.skipToGroupEnd();
        }
        cn7 cn = ez.endRestartGroup();
        if (cn == null) {
            return;
        }
        // Restart callback capturing title, localdate and i.
        cn.callback = new DetailsRecomposeBlock(
            title,
            localdate,
            i,
            8
        );
    }

    /**
     * Makes a clickable, weighted block whose label is the title and whose handler is nv. The
     * caller's content lambda and the title are drawn inside it through flowRow.
     */
    public static final void ActionSection(String title, Supplier nv, Modifier modifier, ComposableLambda nz, Composer ez, int i) {
        ez.startRestartGroup(-79639218);
        // nv (32/16) and modifier (256/128) are compared. title and nz are not, so their slots
        // come from i alone.
        int j = i | (ez.changedInstance(nv) ? 32 : 16) | (ez.changed(modifier) ? 256 : 128);
        if (ez.shouldExecute(j & 1, (j & 0x493) != 1170)) {
            // Weight 1 is applied to the caller's modifier before clickable, so the weighted size
            // covers the whole clickable area.
            Modifier modifier1 = SizeModifiers.weightedFill(modifier, 1f);
            Modifier modifier2 = GraphicsLayer.clickable(
                modifier1,
                false,
                title,
                null,
                nv,
                0x0d
            );
            // Remembered content lambda capturing nz and title. It is not rebuilt from the change
            // flags here.
            ComposableLambda composablelambda1 = ComposeSupport2.rememberLambda(
                -1641949349,
                new HistoryEffect(
                    1,
                    nz,
                    title
                ),
                ez
            );
            // flowRow receives 16, the flag word 0xd80, the mask 2, the content, the composer and
            // the clickable modifier.
            ActionSecondaryButton.flowRow(
                16.0f,
                0xd80,
                2,
                composablelambda1,
                ez,
                modifier2
            );
        } else {
            ez.skipToGroupEnd();
        }
        cn7 cn = ez.endRestartGroup();
        if (cn == null) {
            return;
        }
        // Restart callback capturing i, nv, title, modifier and nz.
        cn.callback = new PhotoAction(
            i,
            7,
            nv,
            title,
            modifier,
            nz
        );
    }

    /**
     * Shows a titled card whose header toggles a remembered expanded flag. Expanded items appear
     * below the card in the same column, and an empty list draws nothing.
     */
    public static final void CollapsibleList(String title, ArrayList list, Function1 by, Composer ez, int i) {
        cn7 cn;
        ReportRenderer ux;
        ez.startRestartGroup(-1747952719);
        // list (32/16) and by (256/128) are compared. title's slot comes from i alone.
        int j = i | (ez.changedInstance(list) ? 32 : 16) | (ez.changedInstance(by) ? 256 : 128);
        if (ez.shouldExecute(j & 1, (j & 0x93) != 146)) {
            // An empty list ends the restart group early and returns, as in SectionList. The
            // callback built here uses last argument 0.
            if (list.isEmpty() == true) {
                cn = ez.endRestartGroup();
                if (cn == null) {
                    return;
                }
                ux = new ReportRenderer(
                    title,
                    list,
                    by,
                    i,
                    0
                );
                cn.callback = ux;
                return;
            } else {
                // The expanded flag starts false and is rebuilt whenever list differs from the
                // remembered one. A new list therefore starts collapsed again.
                boolean object = ez.changed(list);
                Object rd = ez.rememberedValue();
                if (object == true || rd == SharedCacheHolder.sharedCache) {
                    rd = StateFactory.mutableStateOf(
                        Boolean.FALSE
                    );
                    ez.updateRememberedValue(rd);
                }
                MutableState mutablestate = (MutableState) rd;
                uy arrangementspec = new uy(
                    12.0f,
                    true,
                    new cu(2)
                );
                // Outer column with 12 spacing. It holds the card and, when expanded, the items.
                MeasurePolicy boxmeasure = BoxLayout.measure(
                    arrangementspec,
                    AlignmentCompanion.HORIZONTAL_START,
                    ez,
                    6
                );
                int k = Long.hashCode(ez.compositeKeyHash);
                CompositionContext ed = ez.compositionContext();
                Modifier materialized = ComposeUtils.compose(
                    ez,
                    ModifierCompanion.INSTANCE
                );
                ez.startDefaults();
                if (ez.inserting == true) {
                    ez.createNode(ComposeCompositionKey.NODE_FACTORY);
                } else {
                    ez.useNode();
                }
                ComposeNodeSetter.set(ComposeLocals.SET_MEASURE_POLICY, ez, boxmeasure);
                ComposeNodeSetter.set(ComposeLocals.SET_LOCAL_MAP, ez, ed);
                ComposeNodeSetter.set(ComposeLocals.SET_KEY_HASH, ez, Integer.valueOf(k));
                ComposeNodeSetter.endSetter(ez);
                ComposeNodeSetter.set(ComposeLocals.SET_MODIFIER, ez, materialized);
                long color = Color2.cardBackground;
                // Card modifier: a cardBackground fill in the default shape, then padding of 20
                // and 0.
                Modifier modifier = ActionDetailsLayout.fill(ModifierCompanion.INSTANCE, color, FontDefaults.DEFAULT_SHAPE);
                Modifier modifier1 = Padding2.paddingWithDefaults(
                    modifier,
                    20.0f,
                    0.0f,
                    2
                );
                MeasurePolicy boxmeasure1 = BoxLayout.measure(
                    Arrangements.VERTICAL_DEFAULT,
                    AlignmentCompanion.HORIZONTAL_START,
                    ez,
                    0
                );
                int k1 = Long.hashCode(ez.compositeKeyHash);
                CompositionContext ed1 = ez.compositionContext();
                Modifier materialized1 = ComposeUtils.compose(
                    ez,
                    modifier1
                );
                ez.startDefaults();
                if (ez.inserting == true) {
                    ez.createNode(ComposeCompositionKey.NODE_FACTORY);
                } else {
                    ez.useNode();
                }
                ComposeNodeSetter.set(ComposeLocals.SET_MEASURE_POLICY, ez, boxmeasure1);
                ComposeNodeSetter.set(ComposeLocals.SET_LOCAL_MAP, ez, ed1);
                ComposeNodeSetter.setKeyHash(k1, ez, ComposeLocals.SET_KEY_HASH, ez);
                ComposeNodeSetter.set(ComposeLocals.SET_MODIFIER, ez, materialized1);
                // Header subtitle is the count, a fixed separator, and one of two hints picked by
                // the expanded flag. Reading the state here makes this scope run again when the
                // flag changes.
                String s1 = new StringBuilder().append(list.size()).append(" \u9879 \u00b7 ").append(((Boolean) mutablestate.getValue()).booleanValue() ? "\u70b9\u4e00\u4e0b\u6536\u8d77" : "\u70b9\u4e00\u4e0b\u5c55\u5f00").toString();
                boolean object1 = ez.changed(mutablestate);
                Object rd1 = ez.rememberedValue();
                // The toggle is rebuilt only when the state object itself changes, not when its
                // value flips.
                if (object1 == true || rd1 == SharedCacheHolder.sharedCache) {
                    rd1 = new StateToggle(18, mutablestate);
                    ez.updateRememberedValue(rd1);
                }
                // The header gets the toggle as its click action, together with the title and the
                // subtitle.
                DividerUtil.collapsibleHeader(
                    6,
                    8,
                    (Supplier) rd1,
                    ez,
                    null,
                    title,
                    s1
                );
                // Closes the card node, so only the header sits inside the card background.
                ez.endGroup(true);
                // Items are drawn only while expanded, through a remembered lambda capturing list
                // and by. When collapsed, an empty group is opened instead.
                if (((Boolean) mutablestate.getValue()).booleanValue() == true) {
                    ez.startReplaceableGroup(-1755579400);
                    ActionSecondaryButton.flowRow(
                        0.0f,
                        0xd80,
                        3,
                        ComposeSupport2.rememberLambda(1682803279, new HistoryEffect(0, list, by), ez),
                        ez,
                        null
                    );
                } else {
                    ez.startReplaceableGroup(1379375899);
                }
                ez.endGroup(false);
                // Closes the outer column node after the optional items.
                ez.endGroup(true);
            }
        } else {
            ez.skipToGroupEnd();
        }
        // Normal exit registers the restart callback with last argument 1.
        cn = ez.endRestartGroup();
        if (cn == null) {
        } else {
            ux = new ReportRenderer(title, list, by, i, 1);
            cn.callback = ux;
        }
    }

    /**
     * Draws a heading, then one clickable row per history entry. Rows are emitted in a loop inside
     * one group, with no per-item keys, so the composer matches rows by their position.
     */
    public static final void HistoryList(String title, List list, Map map, ZoneId zoneid, Function1 by, Function1 by1, Composer ez, int i) {
        ez.startRestartGroup(-1865281871);
        // title is compared only when the caller left its bits at zero. The list, map, zoneid and
        // both callbacks each get their own flag pair, ending at 131072/65536 for by1.
        int j = ((i & 6) == 0 ? i | (ez.changed(title) ? 4 : 2) : i) | (ez.changedInstance(list) ? 32 : 16) | (ez.changedInstance(map) ? 256 : 128) | (ez.changedInstance(zoneid) ? 2048 : 1024) | (ez.changedInstance(by) ? 16384 : 8192) | (ez.changedInstance(by1) ? 131072 : 65536);
        // Same 0x12493 versus 74898 test as ReportContent, over six slots.
        if (ez.shouldExecute(j & 1, (j & 0x12493) != 74898)) {
            uy spacebetween = new uy(
                12.0f,
                true,
                new cu(2)
            );
            MeasurePolicy boxmeasure = BoxLayout.measure(spacebetween, AlignmentCompanion.HORIZONTAL_START, ez, 6);
            int k = Long.hashCode(ez.compositeKeyHash);
            CompositionContext ed = ez.compositionContext();
            Modifier materialized = ComposeUtils.compose(
                ez,
                ModifierCompanion.INSTANCE
            );
            ez.startDefaults();
            if (ez.inserting == true) {
                ez.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                ez.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.SET_MEASURE_POLICY, ez, boxmeasure);
            ComposeNodeSetter.set(ComposeLocals.SET_LOCAL_MAP, ez, ed);
            ComposeNodeSetter.set(ComposeLocals.SET_KEY_HASH, ez, Integer.valueOf(k));
            ComposeNodeSetter.endSetter(ez);
            ComposeNodeSetter.set(ComposeLocals.SET_MODIFIER, ez, materialized);
            // titles made only of digits (years) use the number style
            int i1 = 0;
            TextStyle flag1;
            // An empty title leaves the loop at once and also gets the number style. Example:
            // "123" uses the number style, while "12a" stops at 'a' and uses the heading style.
            while (true) {
                int length = title.length();
                if (i1 < length) {
                    if (Character.isDigit(title.charAt(i1)) == false) {
                        flag1 = ReportComposables.textStyles.headingStyle;
                        break;
                    } else {
                        i1 = i1 + 1;
                    }
                } else {
                    flag1 = ReportComposables.textStyles.numberStyle;
                    break;
                }
            }
            TextStyle textstyle2 = flag1;
            long history = Color2.textSecondary;
            // The title's own flag bits (j & 0x0e) are passed to Text so it can skip comparing the
            // string again.
            Text.text(
                title,
                null,
                history,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textstyle2,
                ez,
                j & 0x0e | 0x180,
                0,
                0x1fffa
            );
            // A single replaceable group wraps the whole loop, so adding or removing entries
            // changes only the groups inside it.
            ez.startReplaceableGroup(-2043322861);
            String dateScoper;
            Iterator iterator = list.iterator();
            while (iterator.hasNext() == true) {
                ReportHistoryEntry reportHistoryEntry = (ReportHistoryEntry) iterator.next();
                // confirmed is true only for entries whose status is CONFIRMED. It is passed to
                // the row content.
                boolean confirmed = reportHistoryEntry.status == ConsentStatus.CONFIRMED;
                LocalDate reportDate = reportHistoryEntry.reportDate;
                // The date label prefers reportDate. Without one, the entry's title is parsed as
                // an Instant and converted to a local date in zoneid.
                if (reportDate != null) {
                    dateScoper = DividerUtil.formatShortDate(
                        reportDate
                    );
                } else {
                    Object callback;
                    // Any Throwable from parsing, including a null title, becomes a FailureResult.
                    // It is then turned into a null label rather than being thrown.
                    try {
                        LocalDate utcTime = Instant.parse(
                            reportHistoryEntry.title
                        ).atZone(zoneid).toLocalDate();
                        callback = DividerUtil.formatShortDate(utcTime);
                    } catch (Throwable th) {
                        callback = new FailureResult(th);
                    }
                    if (callback instanceof FailureResult) {
                        callback = null;
                    }
                    dateScoper = (String) callback;
                }
                // True when the by slot is marked changed (16384). Combined with the
                // non-short-circuit | below, the entry comparison always runs, so the stored entry
                // stays current.
                boolean event = (j & 0xe000) == 16384;
                boolean directionLeft = ez.changedInstance(reportHistoryEntry) | event;
                Object rd = ez.rememberedValue();
                if (directionLeft == true || rd == SharedCacheHolder.sharedCache) {
                    // Remembered click action capturing by and this entry.
                    rd = new ForwardValueAction(by, reportHistoryEntry, 0);
                    ez.updateRememberedValue(rd);
                }
                // Each row is clickable with a fixed label and the remembered action.
                Modifier modifier1 = GraphicsLayer.clickable(
                    ModifierCompanion.INSTANCE,
                    false,
                    "\u67e5\u770b\u8fd9\u4efd\u62a5\u544a",
                    null,
                    (Supplier) rd,
                    0x0d
                );
                // Row content captures the date label (possibly null), the entry, confirmed, the
                // whole list, by1 and map.
                ComposableLambda rememberedValue = ComposeSupport2.rememberLambda(
                    -32468085,
                    new ReportRowLambda(
                        dateScoper,
                        reportHistoryEntry,
                        confirmed,
                        list,
                        by1,
                        map,
                        13
                    ),
                    ez
                );
                // Rows are laid out through flowRow with 18, 0xd80 and mask 2.
                ActionSecondaryButton.flowRow(
                    18.0f,
                    0xd80,
                    2,
                    rememberedValue,
                    ez,
                    modifier1
                );
            }
            ez.endGroup(false);
            ez.endGroup(true);
        } else {
            ez.skipToGroupEnd();
        }
        cn7 ic = ez.endRestartGroup();
        if (ic == null) {
        } else {
            // Restart callback capturing all six arguments and i.
            ic.callback = new Updater(title, list, map, zoneid, by, by1, i, 8);
        }
    }

    /**
     * Footer for a paged list, in priority order. flag draws a full-width Divider.draw. flag1
     * shows a retry text button wired to nv1. flag2 shows a load-earlier text button wired to nv.
     * Otherwise nothing is drawn.
     */
    public static final void LoadStatus(boolean flag, boolean flag1, boolean flag2, lx2 nv, lx2 nv1, Composer ez, int i) {
        ez.startRestartGroup(287765205);
        // Three booleans and two callbacks each get a flag pair, ending at 16384/8192 for nv1.
        int j = i | (ez.changed(flag) ? 4 : 2) | (ez.changed(flag1) ? 32 : 16) | (ez.changed(flag2) ? 256 : 128) | (ez.changedInstance(nv) ? 2048 : 1024) | (ez.changedInstance(nv1) ? 16384 : 8192);
        // 0x2493 versus 9362 (0x2492): the body is skipped only when bit 0 is clear and all five
        // slots read unchanged.
        if (ez.shouldExecute(j & 1, (j & 0x2493) != 9362)) {
            if (flag == true) {
                ez.startReplaceableGroup(1664460301);
                Modifier modifier = SizeModifiers.fillWidth(ModifierCompanion.INSTANCE, 1f);
                long currentTime = Color2.primaryColor;
                long alpha = Color2.onSurfaceColor;
                Divider.draw(modifier, currentTime, alpha, 0, 0.0f, ez, 438, 24);
                ez.endGroup(false);
            } else {
                if (flag1) {
                    ez.startReplaceableGroup(1664463704);
                    Modifier modifier = SizeModifiers.fillWidth(ModifierCompanion.INSTANCE, 1f);
                    final String text = "\u6ca1\u6709\u8bfb\u53d6\u6210\u529f\uff0c\u518d\u8bd5\u4e00\u6b21";
                    PanelStyle textstyle2 = ReportComposables.textStyles;
                    // j >> 9 & 0x70 moves nv1's flag pair (8192/16384) into textButton's second
                    // slot (16/32). For example, 16384 >> 9 is 32, which marks the callback as
                    // changed.
                    ButtonComponents.textButton(text, nv1, textstyle2, modifier, false, false, null, null, false, null, ez, j >> 9 & 0x70 | 0xd86, 1008);
                    ez.endGroup(false);
                } else {
                    if (flag2) {
                        ez.startReplaceableGroup(1664466481);
                        Modifier modifier = SizeModifiers.fillWidth(ModifierCompanion.INSTANCE, 1f);
                        final String text1 = "\u52a0\u8f7d\u66f4\u65e9\u7684";
                        PanelStyle textstyle21 = ReportComposables.textStyles;
                        // j >> 6 & 0x70 moves nv's flag pair (1024/2048) into the same second
                        // slot. For example, 2048 >> 6 is 32.
                        ButtonComponents.textButton(text1, nv, textstyle21, modifier, false, false, null, null, false, null, ez, j >> 6 & 0x70 | 0xd86, 1008);
                    } else {
                        ez.startReplaceableGroup(51956109);
                    }
                    // Closes either the button group or the empty group opened in the last branch.
                    ez.endGroup(false);
                }
            }
        } else {
            ez.skipToGroupEnd();
        }
        cn7 cn = ez.endRestartGroup();
        if (cn == null) {
            return;
        }
        cn.callback = new TextRenderer(flag, flag1, flag2, nv, nv1, i);
    }

    /**
     * Draws a titled card without subtitle, whose content is a remembered lambda over list and by.
     */
    public static final void SectionHeader(String title, List list, Function1 by, Composer ez, int i) {
        ez.startRestartGroup(-2127664995);
        // title is compared only when the caller left bits 6 at zero. list is compared with 32/16
        // and by with 256/128.
        int j = ((i & 6) == 0 ? (ez.changed(title) ? 4 : 2) | i : i) | (ez.changedInstance(list) ? 32 : 16) | (ez.changedInstance(by) ? 256 : 128);
        if (ez.shouldExecute(j & 1, (j & 0x93) != 146)) {
            ComposableLambda rememberLambda = ComposeSupport2.rememberLambda(
                -1305681743,
                new HealthPageContent(
                    list,
                    by,
                    2
                ),
                ez
            );
            // j & 0x0e passes the title's flag pair on to sectionCard, ORed with 0x180.
            DividerUtil.sectionCard(
                j & 0x0e | 0x180,
                2,
                rememberLambda,
                ez,
                title,
                null
            );
        } else {
            ez.skipToGroupEnd();
        }
        cn7 cn = ez.endRestartGroup();
        if (cn == null) {
            return;
        }
        // Restart callback capturing title, list, by and i.
        cn.callback = new SwitchingLambda2(
            title,
            list,
            by,
            i,
            10
        );
    }

    /**
     * Top-level report screen. It collects the UI state, keeps a saveable flag, and either shows
     * the backfill intro or runs an effect keyed on fr, then routes to one of four pages by
     * ordinal. The callbacks for each page are built from fr's methods and remembered against fr.
     */
    public static final void ReportScreen(ReportChange2 fr, Supplier lx, Function1 nx, Supplier lx1, Supplier lx2, Function2 by, boolean flag, String s1, Supplier lx3, Composer ez, int i) {
        ez.startRestartGroup(213293118);
        // Flag pairs for fr, lx, nx, lx1, lx2, flag and s1. The Function2 by is not compared, so
        // its slot comes from i.
        int j = i | (ez.changedInstance(fr) ? 4 : 2) | (ez.changedInstance(lx) ? 32 : 16) | (ez.changedInstance(nx) ? 256 : 128) | (ez.changedInstance(lx1) ? 2048 : 1024) | (ez.changedInstance(lx2) ? 16384 : 8192) | (ez.changed(flag) ? 1048576 : 524288) | (ez.changed(s1) ? 8388608 : 4194304);
        // lx3 takes the ninth slot (67108864/33554432).
        int i1 = (ez.changedInstance(lx3) ? 67108864 : 33554432) | j;
        cn7 cn;
        // 0x2492493 versus 38347922 (0x2492492): the body is skipped only when bit 0 is clear and
        // all nine slots read unchanged.
        if (ez.shouldExecute(i1 & 1, (i1 & 0x2492493) != 38347922)) {
            // The page and its data come from fr.uiState collected as state. A new emission makes
            // this scope run again.
            StateHolder2 archiveuistate = PhotoPickerSupport.collectAsState(fr.uiState, ez);
            // An empty inputs array means the saved flag is never reset by inputs. Its initial
            // value comes from a supplier remembered on the first composition.
            Object[] arr = new Object[0];
            Object rd = ez.rememberedValue();
            if (rd == SharedCacheHolder.sharedCache) {
                rd = new ValueSupplier4(8);
                ez.updateRememberedValue(rd);
            }
            MutableState mutablestate = (MutableState) ComposeUtil.rememberSaveableDefault(
                arr,
                (Supplier) rd,
                ez,
                48
            );
            // The intro needs both the saved flag and a non-null lx2. With lx2 null the flag has
            // no visible effect and the page switch runs.
            if (((Boolean) mutablestate.getValue()).booleanValue() == true && lx2 != null) {
                ez.startReplaceableGroup(1959306213);
                int k4 = i1 & 0xe000000;
                // k4 == 67108864 means lx3's slot is marked changed. Together with a changed state
                // object, it rebuilds the intro's first callback.
                boolean changed = k4 == 67108864 | ez.changed(mutablestate);
                Object rd1 = ez.rememberedValue();
                if (changed != true && rd1 != SharedCacheHolder.sharedCache) {
                } else {
                    rd1 = new ExpandToggle(lx3, mutablestate, 26);
                    ez.updateRememberedValue(rd1);
                }
                Supplier rememberJ = (Supplier) rd1;
                // The same remembered supplier is given to AnimationHelper.animate and used as the
                // intro's first callback.
                AnimationHelper.animate(0, 1, rememberJ, ez, false);
                // i1 >> 9 moves three slots down, so lx2, by, flag and s1 land in the intro's
                // slots 1 to 4. 0xfff0 then clears bit 0 and slot 0, so the intro compares its own
                // first argument.
                ReportComposables.BackfillIntroScreen(rememberJ, lx2, by, flag, s1, ez, i1 >> 9 & 0xfff0);
                ez.endGroup(false);
                // The intro path ends the restart group itself and returns. The callback built
                // here uses last argument 0, and the final endRestartGroup below is not reached.
                cn = ez.endRestartGroup();
                if (cn != null) {
                    cn.callback = new ReportScreenBlock(fr, lx, nx, lx1, lx2, by, flag, s1, lx3, i, 0);
                    return;
                }
                return;
            } else {
                // Empty group standing in for the intro branch on the page path.
                ez.startReplaceableGroup(1955983044);
                ez.endGroup(false);
                boolean i2 = ez.changedInstance(fr);
                Object rd2 = ez.rememberedValue();
                if (i2 == true || rd2 == SharedCacheHolder.sharedCache) {
                    rd2 = new ProfileRecompose(fr, null, 17);
                    ez.updateRememberedValue(rd2);
                }
                // Launches the remembered block keyed on fr, so a new model instance restarts it.
                EffectRunner.launch((Function2) rd2, ez, fr);
                // (i1 & 0x70) == 32 means lx is marked changed. The back action is rebuilt when
                // either fr or lx changes.
                boolean rememberJ1 = ez.changedInstance(fr) | (i1 & 0x70) == 32;
                Object rd3 = ez.rememberedValue();
                if (rememberJ1 == true || rd3 == SharedCacheHolder.sharedCache) {
                    rd3 = new ActionTask3(20, fr, lx);
                    ez.updateRememberedValue(rd3);
                }
                Supplier rememberJ2 = (Supplier) rd3;
                // The same back action is given to AnimationHelper.animate and passed to every
                // page as its second argument.
                AnimationHelper.animate(0, 1, rememberJ2, ez, false);
                // Pages 0 to 3 map to history, metrics, trend and compare. Any other ordinal
                // reaches the default branch and throws.
                switch (((ReportArchiveUiState) archiveuistate.getValue()).page.ordinal()) {
                    // Each remembered callback below reads the next remembered slot in order, so
                    // the number and order of these calls in a branch must not change between
                    // compositions.
                    case 0: {
                        ez.startReplaceableGroup(-1183708703);
                        ReportArchiveUiState r4 = (ReportArchiveUiState) archiveuistate.getValue();
                        i2 = ez.changedInstance(fr);
                        rd2 = ez.rememberedValue();
                        if (i2 == true || rd2 == SharedCacheHolder.sharedCache) {
                            // Callbacks naming fr's methods by string are built once per fr
                            // instance and reused while fr stays the same.
                            rd2 = new ActionDispatcher4(0, fr, ReportChange2.class, "showMetrics", "showMetrics()V", 0, 28);
                            ez.updateRememberedValue(rd2);
                        }
                        Supplier consume = (Supplier) rd2;
                        i2 = ez.changedInstance(fr);
                        rd2 = ez.rememberedValue();
                        if (i2 == true || rd2 == SharedCacheHolder.sharedCache) {
                            rd2 = new ActionProducer(1, fr, ReportChange2.class, "showComparison", "showComparison(Ljava/lang/String;)V", 0, 3);
                            ez.updateRememberedValue(rd2);
                        }
                        Function1 retRev = (Function1) rd2;
                        i2 = ez.changedInstance(fr);
                        rd2 = ez.rememberedValue();
                        if (i2 == true || rd2 == SharedCacheHolder.sharedCache) {
                            rd2 = new ActionDispatcher4(0, fr, ReportChange2.class, "refreshHistory", "refreshHistory()V", 0, 29);
                            ez.updateRememberedValue(rd2);
                        }
                        Supplier refreshhistory = (Supplier) rd2;
                        i2 = ez.changedInstance(fr);
                        rd2 = ez.rememberedValue();
                        if (i2 == true || rd2 == SharedCacheHolder.sharedCache) {
                            rd2 = new ActionLambda5(0, fr, ReportChange2.class, "loadMoreHistory", "loadMoreHistory()V", 0, 0);
                            ez.updateRememberedValue(rd2);
                        }
                        Supplier loadMoreHistory = (Supplier) rd2;
                        Supplier toggleMutation;
                        // The toggle over the saved flag is offered to the history page only when
                        // lx2 exists; otherwise null is passed.
                        if (lx2 == null) {
                            ez.startReplaceableGroup(1959893445);
                            ez.endGroup(false);
                            toggleMutation = null;
                        } else {
                            ez.startReplaceableGroup(1959893446);
                            boolean i3 = ez.changed(mutablestate);
                            rd2 = ez.rememberedValue();
                            if (i3 == true || rd2 == SharedCacheHolder.sharedCache) {
                                rd2 = new StateToggle(19, mutablestate);
                                ez.updateRememberedValue(rd2);
                            }
                            toggleMutation = (Supplier) rd2;
                            ez.endGroup(false);
                        }
                        // i1 >> 3 & 0x380 moves lx1's pair into HistoryScreen's third slot. i1 <<
                        // 6 & 0xe000 moves nx's pair into its fifth slot.
                        ReportComposables.HistoryScreen(r4, rememberJ2, lx1, consume, nx, retRev, refreshhistory, loadMoreHistory, toggleMutation, ez, i1 >> 3 & 0x380 | i1 << 6 & 0xe000);
                        ez.endGroup(false);
                        break;
                    }
                    case 1: {
                        ez.startReplaceableGroup(-1183701341);
                        ReportArchiveUiState r5 = (ReportArchiveUiState) archiveuistate.getValue();
                        i2 = ez.changedInstance(fr);
                        rd2 = ez.rememberedValue();
                        if (i2 == true || rd2 == SharedCacheHolder.sharedCache) {
                            rd2 = new ActionProducer(1, fr, ReportChange2.class, "showTrend", "showTrend(Ljava/lang/String;)V", 0, 4);
                            ez.updateRememberedValue(rd2);
                        }
                        Function1 retRev1 = (Function1) rd2;
                        i2 = ez.changedInstance(fr);
                        rd2 = ez.rememberedValue();
                        if (i2 == true || rd2 == SharedCacheHolder.sharedCache) {
                            rd2 = new ActionDispatcher4(0, fr, ReportChange2.class, "refreshMetrics", "refreshMetrics()V", 0, 23);
                            ez.updateRememberedValue(rd2);
                        }
                        Supplier refreshmetrics = (Supplier) rd2;
                        i2 = ez.changedInstance(fr);
                        rd2 = ez.rememberedValue();
                        if (i2 == true || rd2 == SharedCacheHolder.sharedCache) {
                            rd2 = new ActionDispatcher4(0, fr, ReportChange2.class, "loadMoreMetrics", "loadMoreMetrics()V", 0, 24);
                            ez.updateRememberedValue(rd2);
                        }
                        Supplier loadMoreMetrics = (Supplier) rd2;
                        // i1 << 6 & 0x70000 moves lx1's pair into MetricsScreen's sixth slot,
                        // where lx1 is passed as the last callback.
                        ReportComposables.MetricsScreen(r5, rememberJ2, retRev1, refreshmetrics, loadMoreMetrics, lx1, ez, i1 << 6 & 0x70000);
                        ez.endGroup(false);
                        break;
                    }
                    case 2: {
                        ez.startReplaceableGroup(-1183696977);
                        ReportArchiveUiState r6 = (ReportArchiveUiState) archiveuistate.getValue();
                        i2 = ez.changedInstance(fr);
                        rd2 = ez.rememberedValue();
                        if (i2 == true || rd2 == SharedCacheHolder.sharedCache) {
                            rd2 = new ActionDispatcher4(0, fr, ReportChange2.class, "togglePin", "togglePin()V", 0, 25);
                            ez.updateRememberedValue(rd2);
                        }
                        Supplier lx4 = (Supplier) rd2;
                        i2 = ez.changedInstance(fr);
                        rd2 = ez.rememberedValue();
                        if (i2 == true || rd2 == SharedCacheHolder.sharedCache) {
                            rd2 = new ActionDispatcher4(0, fr, ReportChange2.class, "refreshTrend", "refreshTrend()V", 0, 26);
                            ez.updateRememberedValue(rd2);
                        }
                        // i1 << 6 & 0xe000 moves nx's pair into TrendScreen's fifth slot. The
                        // refresh callback is passed directly from the remembered value.
                        ReportComposables.TrendScreen(r6, rememberJ2, lx4, (Supplier) rd2, nx, ez, i1 << 6 & 0xe000);
                        ez.endGroup(false);
                        break;
                    }
                    case 3: {
                        ez.startReplaceableGroup(-1183693178);
                        ReportArchiveUiState r7 = (ReportArchiveUiState) archiveuistate.getValue();
                        i2 = ez.changedInstance(fr);
                        rd2 = ez.rememberedValue();
                        if (i2 == true || rd2 == SharedCacheHolder.sharedCache) {
                            rd2 = new ActionProducer(1, fr, ReportChange2.class, "showTrend", "showTrend(Ljava/lang/String;)V", 0, 2);
                            ez.updateRememberedValue(rd2);
                        }
                        Function1 retRev2 = (Function1) rd2;
                        i2 = ez.changedInstance(fr);
                        rd2 = ez.rememberedValue();
                        if (i2 == true || rd2 == SharedCacheHolder.sharedCache) {
                            rd2 = new ActionDispatcher4(0, fr, ReportChange2.class, "retryComparison", "retryComparison()V", 0, 27);
                            ez.updateRememberedValue(rd2);
                        }
                        // Flags 0 leave all four arguments to be compared inside CompareScreen.
                        ReportComposables.CompareScreen(r7, rememberJ2, retRev2, (Supplier) rd2, ez, 0);
                        ez.endGroup(false);
                        break;
                    }
                    default:
                        throw ComposeHelpers.noBranchMatched(-1183710098, ez, false);
                }
            }
        } else {
            ez.skipToGroupEnd();
        }
        // Normal exit registers the restart callback with last argument 1.
        cn = ez.endRestartGroup();
        if (cn == null) {
            return;
        }
        cn.callback = new ReportScreenBlock(fr, lx, nx, lx1, lx2, by, flag, s1, lx3, i, 1);
    }

    /**
     * Backfill intro page: a fixed title and test tag, lx as the screen's second argument, and two
     * remembered lambdas. One captures lx1 and flag; the other captures by and s1.
     */
    public static final void BackfillIntroScreen(Supplier lx, Supplier lx1, Function2 by, boolean flag, String s1, Composer ez, int i) {
        ez.startRestartGroup(270314232);
        int j;
        // Each argument is compared only when the caller left its slot bits at zero. ReportScreen
        // clears only slot 0 (and bit 0), so here usually only lx is compared.
        if ((i & 6) == 0) {
            j = (ez.changedInstance(lx) ? 4 : 2) | i;
        } else {
            j = i;
        }
        if ((i & 0x30) == 0) {
            j |= ez.changedInstance(lx1) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            j |= ez.changedInstance(by) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            j |= ez.changed(flag) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            j |= ez.changed(s1) ? 16384 : 8192;
        }
        // 0x2493 versus 9362 covers bit 0 and all five slots.
        if (ez.shouldExecute(j & 1, (j & 0x2493) != 9362)) {
            ComposableLambda rememberLambda = ComposeSupport2.rememberLambda(
                -728085504,
                new BackfillLambda(lx1, flag),
                ez
            );
            ComposableLambda rememberLambda1 = ComposeSupport2.rememberLambda(
                -581457618,
                new ComposeLambdaHost(28, by, s1),
                ez
            );
            // The test tag identifies this page for UI tests.
            Modifier modifier = TestTagModifier.testTag(
                ModifierCompanion.INSTANCE,
                "report_backfill_intro"
            );
            // j << 3 & 0x70 moves lx's pair from slot 0 into the screen's slot 1, where lx is
            // passed.
            PageLayout.screen(
                "\u8865\u5f55\u5f80\u5e74\u62a5\u544a",
                lx,
                modifier,
                null,
                rememberLambda,
                null,
                rememberLambda1,
                ez,
                j << 3 & 0x70 | 0x186186,
                40
            );
        } else {
            ez.skipToGroupEnd();
        }
        cn7 cn = ez.endRestartGroup();
        if (cn == null) {
            return;
        }
        cn.callback = new DispatchLambda4(
            lx,
            lx1,
            by,
            flag,
            s1,
            i,
            15
        );
    }

    /**
     * Compare page: a fixed title, test tag and back action lx, with content drawn by a remembered
     * lambda over the state, lx1 and nx.
     */
    public static final void CompareScreen(ReportArchiveUiState qr, Supplier lx, Function1 nx, Supplier lx1, Composer ez, int i) {
        ez.startRestartGroup(-903751605);
        int j = i | (ez.changedInstance(qr) ? 4 : 2) | (ez.changedInstance(lx) ? 32 : 16) | (ez.changedInstance(nx) ? 256 : 128) | (ez.changedInstance(lx1) ? 2048 : 1024);
        if (ez.shouldExecute(j & 1, (j & 0x493) != 1170)) {
            ComposableLambda rememberLambda = ComposeSupport2.rememberLambda(
                870646273,
                new ReportTimelineLambda(
                    qr,
                    lx1,
                    nx,
                    22
                ),
                ez
            );
            Modifier modifier = TestTagModifier.testTag(
                ModifierCompanion.INSTANCE,
                "report_compare"
            );
            // j & 0x70 passes lx's pair through unchanged, since lx sits in slot 1 both here and
            // in PageLayout.screen.
            PageLayout.screen(
                "\u62a5\u544a\u5bf9\u6bd4",
                lx,
                modifier,
                null,
                null,
                null,
                rememberLambda,
                ez,
                j & 0x70 | 0x180186,
                56
            );
        } else {
            ez.skipToGroupEnd();
        }
        cn7 cn = ez.endRestartGroup();
        if (cn == null) {
            return;
        }
        cn.callback = new PhotoAction(
            i,
            5,
            lx,
            qr,
            nx,
            lx1
        );
    }

    /**
     * History page: a fixed title and test tag, one lambda over lx1 given as the screen's fourth
     * argument, and a content lambda over the state and the remaining callbacks.
     */
    public static final void HistoryScreen(ReportArchiveUiState qr, Supplier lx, Supplier lx1, Supplier lx2, Function1 nx, Function1 nx1, Supplier lx3, Supplier lx4, Supplier lx5, Composer ez, int i) {
        ez.startRestartGroup(513213433);
        int j;
        // Nine arguments are each compared only when the caller left their bits zero. ReportScreen
        // pre-fills slots 2 and 4.
        if ((i & 6) == 0) {
            j = (ez.changedInstance(qr) ? 4 : 2) | i;
        } else {
            j = i;
        }
        if ((i & 0x30) == 0) {
            j |= ez.changedInstance(lx) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            j |= ez.changedInstance(lx1) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            j |= ez.changedInstance(lx2) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            j |= ez.changedInstance(nx) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            j |= ez.changedInstance(nx1) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            j |= ez.changedInstance(lx3) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            j |= ez.changedInstance(lx4) ? 8388608 : 4194304;
        }
        if ((0x6000000 & i) == 0) {
            j |= ez.changedInstance(lx5) ? 67108864 : 33554432;
        }
        // 0x2492493 versus 38347922 covers bit 0 and all nine slots.
        if (ez.shouldExecute(j & 1, (j & 0x2492493) != 38347922)) {
            ComposableLambda rememberLambda = ComposeSupport2.rememberLambda(
                1371090082,
                new SupportScreenContent(lx1, 12),
                ez
            );
            ComposableLambda rememberLambda1 = ComposeSupport2.rememberLambda(
                1044714543,
                new ScreenLambda2(qr, lx3, lx1, nx, nx1, lx4, lx2, lx5),
                ez
            );
            Modifier modifier = TestTagModifier.testTag(
                ModifierCompanion.INSTANCE,
                "report_history"
            );
            // j & 0x70 passes lx's pair into the screen's second slot.
            PageLayout.screen(
                "\u6211\u7684\u62a5\u544a",
                lx,
                modifier,
                rememberLambda,
                null,
                null,
                rememberLambda1,
                ez,
                j & 0x70 | 0x180d86,
                48
            );
        } else {
            ez.skipToGroupEnd();
        }
        cn7 cn = ez.endRestartGroup();
        if (cn == null) {
            return;
        }
        cn.callback = new HistorySectionBlock(
            qr,
            lx,
            lx1,
            lx2,
            nx,
            nx1,
            lx3,
            lx4,
            lx5,
            i
        );
    }

    /**
     * Metrics page: a fixed title and test tag, with content from a remembered lambda over the
     * state and four callbacks.
     */
    public static final void MetricsScreen(ReportArchiveUiState qr, Supplier lx, Function1 nx, Supplier lx1, Supplier lx2, Supplier lx3, Composer ez, int i) {
        ez.startRestartGroup(207805509);
        int j;
        if ((i & 6) == 0) {
            j = (ez.changedInstance(qr) ? 4 : 2) | i;
        } else {
            j = i;
        }
        if ((i & 0x30) == 0) {
            j |= ez.changedInstance(lx) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            j |= ez.changedInstance(nx) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            j |= ez.changedInstance(lx1) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            j |= ez.changedInstance(lx2) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            j |= ez.changedInstance(lx3) ? 131072 : 65536;
        }
        // 0x12493 versus 74898 covers bit 0 and the six slots.
        if (ez.shouldExecute(j & 1, (j & 0x12493) != 74898)) {
            ComposableLambda rememberLambda = ComposeSupport2.rememberLambda(
                1790316283,
                new ScreenLambda(
                    qr,
                    lx1,
                    lx3,
                    nx,
                    lx2
                ),
                ez
            );
            Modifier modifier = TestTagModifier.testTag(
                ModifierCompanion.INSTANCE,
                "report_metrics"
            );
            PageLayout.screen(
                "\u6211\u7684\u6307\u6807",
                lx,
                modifier,
                null,
                null,
                null,
                rememberLambda,
                ez,
                j & 0x70 | 0x180186,
                56
            );
        } else {
            ez.skipToGroupEnd();
        }
        cn7 cn = ez.endRestartGroup();
        if (cn == null) {
            return;
        }
        cn.callback = new Updater(
            qr,
            lx,
            nx,
            lx1,
            lx2,
            lx3,
            i
        );
    }

    /**
     * Trend page whose title comes from the state's error timeline, or a fixed text when that is
     * null.
     */
    public static final void TrendScreen(ReportArchiveUiState qr, Supplier lx, Supplier lx1, Supplier lx2, Function1 nx, Composer ez, int i) {
        String startdate;
        ez.startRestartGroup(282542815);
        int j;
        if ((i & 6) == 0) {
            j = (ez.changedInstance(qr) ? 4 : 2) | i;
        } else {
            j = i;
        }
        if ((i & 0x30) == 0) {
            j |= ez.changedInstance(lx) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            j |= ez.changedInstance(lx1) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            j |= ez.changedInstance(lx2) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            j |= ez.changedInstance(nx) ? 16384 : 8192;
        }
        if (ez.shouldExecute(j & 1, (j & 0x2493) != 9362)) {
            ReportTimeline reporttimeline = qr.error;
            if (reporttimeline != null) {
                startdate = reporttimeline.displayName;
                // A blank displayName falls back to the timeline's name.
                if (Strings.isBlank(startdate) == true) {
                    startdate = reporttimeline.name;
                }
            } else {
                startdate = "\u6307\u6807\u53d8\u5316";
            }
            String text = startdate;
            // Content lambda captures the state, the timeline (possibly null), both refresh and
            // pin callbacks, and nx.
            ComposableLambda rememberLambda = ComposeSupport2.rememberLambda(
                1711822485,
                new ScreenLambda(
                    qr,
                    reporttimeline,
                    lx2,
                    lx1,
                    nx
                ),
                ez
            );
            Modifier modifier = TestTagModifier.testTag(
                ModifierCompanion.INSTANCE,
                "report_trend"
            );
            // j & 0x70 passes lx's pair into the screen's second slot.
            PageLayout.screen(
                text,
                lx,
                modifier,
                null,
                null,
                null,
                rememberLambda,
                ez,
                j & 0x70 | 0x180180,
                56
            );
        } else {
            ez.skipToGroupEnd();
        }
        cn7 cn = ez.endRestartGroup();
        if (cn == null) {
            return;
        }
        cn.callback = new DispatchingFunction(
            qr,
            lx,
            lx1,
            lx2,
            nx,
            i,
            18
        );
    }

    /**
     * Builds a note from qualifier codes. Known codes map to labels, unknown codes are dropped,
     * duplicates are removed, and the labels are joined with the separator after a fixed prefix.
     * With no known code, a fallback phrase follows the prefix. Example: two METHOD_UNSPECIFIED
     * codes plus one unknown code produce a single label after the prefix.
     */
    public static final String conditionNote(List list) {
        ArrayList qualifiers = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext() == true) {
            String s = (String) iterator.next();
            String strVal = null;
            // A switch on a null String throws NullPointerException, so the list must not contain
            // null.
            switch (s) {
                case "REFERENCE_RANGE_UNKNOWN":
                    strVal = "\u53c2\u8003\u8303\u56f4\u672a\u77e5";
                    break;
                case "SPECIMEN_OR_METHOD_UNVERIFIED":
                    strVal = "\u6837\u672c\u6216\u68c0\u6d4b\u65b9\u6cd5\u672a\u6ce8\u660e";
                    break;
                case "SPECIMEN_UNSPECIFIED":
                    strVal = "\u6837\u672c\u672a\u6ce8\u660e";
                    break;
                case "METHOD_UNSPECIFIED":
                    strVal = "\u68c0\u6d4b\u65b9\u6cd5\u672a\u6ce8\u660e";
                    break;
                case "SPECIMEN_COMPONENT_UNSPECIFIED":
                    strVal = "\u8840\u6db2\u6210\u5206\u672a\u6ce8\u660e";
                    break;
                default:
                    break;
            }
            if (strVal != null) {
                qualifiers.add(strVal);
            }
        }
        List list1 = CollectionUtils.distinct(
            CollectionUtils.toList(qualifiers)
        );
        List distinctlist;
        // An empty distinct list is turned into null, which selects the fallback text below.
        if (list1.isEmpty()) {
            distinctlist = null;
        } else {
            distinctlist = list1;
        }
        List list2 = distinctlist;
        String separator = "\u3001";
        String s2 = "\u4ec5\u6570\u503c\u53d8\u5316\uff0c";
        String s3 = "\u68c0\u6d4b\u6761\u4ef6\u672a\u6ce8\u660e";
        if (list2 != null) {
            s3 = CollectionUtils.joinToString(
                list2,
                separator,
                null,
                null,
                null,
                62
            );
        }
        return s2.concat(s3);
    }

    /**
     * Maps a report type code to its label. null or an unknown code yields the generic label.
     */
    public static final String reportTypeLabel(String s1) {
        if (s1 != null) {
            switch (s1) {
                case "CHECKUP":
                    return "\u4f53\u68c0";
                case "ECG":
                    return "\u5fc3\u7535\u56fe";
                case "IMAGING":
                    return "\u5f71\u50cf";
                case "LAB":
                    return "\u5316\u9a8c\u5355";
            }
        }
        return "\u62a5\u544a";
    }

    /**
     * Maps a category code to its label, with a fallback for unknown codes. Unlike reportTypeLabel
     * there is no null check, so null throws at the switch.
     */
    public static final String categoryLabel(String s1) {
        switch (s1) {
            case "BLOOD":
                return "\u8840\u6db2";
            case "BONE":
                return "\u9aa8\u4ee3\u8c22";
            case "CARDIO":
                return "\u5fc3\u8840\u7ba1";
            case "COAGULATION":
                return "\u51dd\u8840";
            case "ELECTROLYTE":
                return "\u7535\u89e3\u8d28";
            case "GENERAL":
                return "\u4e00\u822c\u68c0\u67e5";
            case "GLUCOSE":
                return "\u8840\u7cd6";
            case "HORMONE":
                return "\u6fc0\u7d20";
            case "IMAGING":
                return "\u5f71\u50cf\u68c0\u67e5";
            case "IMMUNE":
                return "\u514d\u75ab";
            case "INFECTION":
                return "\u611f\u67d3";
            case "KIDNEY":
                return "\u80be\u529f\u80fd";
            case "LIPID":
                return "\u8840\u8102";
            case "LIVER":
                return "\u809d\u810f";
            case "THYROID":
                return "\u7532\u72b6\u817a";
            case "TUMOR_MARKER":
                return "\u80bf\u7624\u6807\u5fd7\u7269";
            case "URIC_ACID":
                return "\u5c3f\u9178";
            case "URINE":
                return "\u5c3f\u6db2";
        }
        return "\u5176\u4ed6";
    }

    /**
     * Maps an Urgency by ordinal 0 to 4 to its label. A null argument throws at ordinal().
     */
    public static final String urgencyLabel(Urgency ct) {
        switch (ct.ordinal()) {
            case 0:
                return "\u5efa\u8bae\u5c3d\u5feb\u5c31\u533b";
            case 1:
                return "\u5efa\u8bae\u8fd1\u671f\u5c31\u533b\u6216\u590d\u67e5";
            case 2:
                return "\u7559\u610f\u5e76\u8c03\u6574";
            case 3:
                return "\u672a\u89c1\u9700\u8981\u7279\u522b\u5904\u7406";
            case 4:
                return "\u6682\u65f6\u65e0\u6cd5\u5224\u65ad";
            default:
                // An ordinal beyond 4 is reported through ErrorReporter.unreachable, and the
                // method then returns null.
                ErrorReporter.unreachable();
                return null;
        }
    }

}
