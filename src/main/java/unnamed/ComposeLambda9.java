/*
 * Bundles many composable bodies behind one two-argument invoke. A constructor records a caseIndex
 * and up to four captured values. invoke casts those values back to the types its chosen case
 * expects, then either forwards them to another composable or emits layout nodes itself. The
 * node-emitting cases follow one protocol with the Composer: read the compound key hash and
 * current locals, materialize the modifier, startNode, create or reuse the node, apply the measure
 * policy, locals, key hash and modifier, emit children, then end. Each startNode and
 * startReplaceGroup must be closed by a matching end, innermost first, or the slot table falls out
 * of step with later recompositions.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import com.obvato.timelandapp.R;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One instance serves one case: all five fields are final, so each invoke with a new composer and
 * flags value recomposes the same body over the same captured values.
 */
public final class ComposeLambda9 implements ComposableFunction2 {
    /**
     * Chooses the switch branch in invoke: 0 to 14 select their own cases, and any other value
     * falls through to the date-time dialog in the default branch.
     */
    public final int caseIndex;
    /**
     * The four slots hold captured values whose meaning depends on caseIndex; invoke casts each
     * one when its case runs, so a value of the wrong type fails with ClassCastException only at
     * that point, not at construction.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Builds the case 10 instance; flags is accepted but not stored. onBack goes into thirdArg and
     * onEvent into fourthArg, which is the order case 10 reads them back in; swapping these two
     * assignments would make each cast in case 10 fail, since a Callback0 and a Callback1 are
     * expected.
     */
    public ComposeLambda9(DiaryUiState uiState, DiaryViewModel viewModel, Callback1 onEvent, Callback0 onBack, int flags) {
        caseIndex = 10;
        this.firstArg = uiState;
        this.secondArg = viewModel;
        this.fourthArg = onEvent;
        this.thirdArg = onBack;
    }

    // Runs the composable body selected by caseIndex.
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int index = this.caseIndex;
        // The sentinel rememberedValue returns when a slot holds nothing yet; cases 3 and 4
        // compare against it by identity to detect first composition.
        SlotMarker empty = ComposerCompanion.EMPTY;
        Arrangement.Vertical top = Arrangements.TOP;
        EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
        NodeConstructor nodeFactory = LayoutNodes.CONSTRUCTOR;
        Unit unit = UnitValue.INSTANCE;
        Object fourth = this.fourthArg;
        Object second = this.secondArg;
        Object third = this.thirdArg;
        Object first = this.firstArg;
        // Every branch ends by returning Unit, so none falls through into the next case.
        switch (index) {
            case 0:
                {
                    InteractionSource interactionSource = (InteractionSource) first;
                    StoreCard card = (StoreCard) second;
                    Callback0 onClick = (Callback0) third;
                    ImageHandle imageHandle = (ImageHandle) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) flagsArg;
                    // The body runs only when shouldExecute accepts the flag bits. With changed =
                    // 2, (changed & 3) != 2 is false, and the else branch then skips to the group
                    // end instead of re-emitting the card.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        IndicationSpec indication = (IndicationSpec) composer.consume(IndicationLocals.LOCAL_INDICATION);
                        // The click label is the fixed prefix joined directly to the store name,
                        // with no separator added here.
                        String clickLabel = InlineSupport.concat("\u8fdb\u5165", card.getStore().getName());
                        EmptyModifier root = EmptyModifier.INSTANCE;
                        // The whole card column is the click target; it uses the captured
                        // interaction source and the indication value consumed from
                        // LOCAL_INDICATION just above.
                        Modifier cardModifier = Clickables.clickable(root, interactionSource, indication, false, clickLabel, null,
                                onClick, 20);
                        MeasurePolicy columnPolicy = MeasurePolicies.columnPolicy(top, Alignments.START, composer, 0);
                        // The key hash and locals are read before startNode so they describe this
                        // node's position and scope; they are written onto the node only after it
                        // exists.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentLocals();
                        Modifier materialized = ComposeUtils.materialize(composer, cardModifier);
                        ComposeNodeImpl.COMPANION.getClass();
                        composer.startNode();
                        // On first composition the composer is inserting and must build a new
                        // layout node from nodeFactory; on recomposition it reuses the existing
                        // node, so only the setters that follow update it.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Setters run in the order measure policy, locals, key hash, modifier; the
                        // other node-emitting cases here apply them in the same order.
                        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        ComposeNodeSetter.set(setLocals, composer, locals);
                        Integer keyHashBoxed = keyHash;
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        ComposeNodeSetter.set(setKeyHash, composer, keyHashBoxed);
                        ComposeNodeSetter.applyKeyHash(composer);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        ComposeNodeSetter.set(setModifier, composer, materialized);
                        // The image fills the card width and takes its height from a 4:3 ratio, so
                        // a card 300 units wide gets an image 225 units tall. The request is built
                        // from the store's image URL and the card's image key.
                        AsyncImages.image(imageHandle,
                                ImageRequests.build(card.getStore().getImageUrl(), card.getImageKey(), false, 12, null), null,
                                AspectRatios.aspectRatio(Sizes.fillMaxWidth(root, 1.0F), 1.3333334F),
                                null, null, null, null, null, composer, 3456, 496);
                        Modifier headerPadding = Padding2.paddingEach(root, 10.0F, 8.0F, 6.0F, 0.0F, 8);
                        Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                        Arrangement.Horizontal start = Arrangements.START;
                        // Header row holding the store name and a small enter link, centred
                        // vertically.
                        MeasurePolicy headerPolicy = RowLayouts.rowPolicy(start, centerVertically, composer, 48);
                        int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap headerLocals = composer.currentLocals();
                        Modifier headerModifier = ComposeUtils.materialize(composer, headerPadding);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(setMeasurePolicy, composer, headerPolicy);
                        ComposeNodeSetter.set(setLocals, composer, headerLocals);
                        ComposeSupport.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
                        ComposeNodeSetter.set(setModifier, composer, headerModifier);
                        String storeName = card.getStore().getName();
                        // A weight of 1 with fill true gives the name all the width the row has
                        // left after the unweighted enter row is measured, so a long name cannot
                        // push the link out of the row.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        long titleColor = Palette.TEXT_DARK;
                        long titleSize = TextUnits.sp(15);
                        long titleLineHeight = TextUnits.sp(21);
                        Text.StyledTextField(storeName, weight, titleColor, titleSize, FontWeights.BOLD, null, 0L, null,
                                titleLineHeight, 2, false, 2, 0, null, null, composer, 1597824, 25008, 239528);
                        // Nested row holding the fixed enter label and a chevron icon, both drawn
                        // in the muted colour.
                        Modifier enterPadding = Padding2.paddingEach(root, 4.0F, 0.0F, 0.0F, 0.0F, 14);
                        MeasurePolicy enterPolicy = RowLayouts.rowPolicy(start, centerVertically, composer, 48);
                        int enterKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap enterLocals = composer.currentLocals();
                        Modifier enterModifier = ComposeUtils.materialize(composer, enterPadding);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(setMeasurePolicy, composer, enterPolicy);
                        ComposeNodeSetter.set(setLocals, composer, enterLocals);
                        ComposeSupport.setKeyHash(enterKeyHash, composer, setKeyHash, composer);
                        ComposeNodeSetter.set(setModifier, composer, enterModifier);
                        long mutedColor = Palette.TEXT_MUTED;
                        Text.StyledTextField("\u8fdb\u5e97", null, mutedColor, TextUnits.sp(13), null, null, 0L, null,
                                TextUnits.sp(18), 0, false, 0, 0, null, null, composer, 24966, 48, 260074);
                        Modifier iconSize = Sizes.size(root, 15.0F);
                        IconViews.icon(IconName.CHEVRON_RIGHT, iconSize, null, mutedColor, false, composer, 3126, 20);
                        // These two ends close the enter row first and then the header row. A
                        // wrong count or order would attach the description and spacer to the
                        // wrong parent.
                        composer.end(true);
                        composer.end(true);
                        String description = card.getStore().getDescription();
                        // A null description becomes an empty string, so the same text node is
                        // emitted whether or not the store has a description.
                        Text.StyledTextField(description == null ? "" : description,
                                Sizes.heightIn(Padding2.padding(root, 10.0F, 2.0F, 10.0F, 10.0F), 18.0F, 0.0F, 2),
                                Palette.TEXT_SECONDARY, TextUnits.sp(13), null, null, 0L, null, TextUnits.sp(18), 2, false, 1,
                                0, null, null, composer, 24960, 25008, 239592);
                        // A weighted spacer takes any leftover column height, which keeps the
                        // content above it at the top when the card is taller than its content.
                        Spacers.spacer(composer, new LayoutWeightElement(1.0F, true));
                        // Closes the outer card column opened before the image.
                        composer.end(true);
                    } else {
                        // Skipping still has to advance past this group's slots, so the composer
                        // stays in position for sibling content.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    List tabs = (List) first;
                    ArrayList images = (ArrayList) second;
                    ImageRepository repository = (ImageRepository) third;
                    Callback1 onSelect = (Callback1) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // Forwards the four captured values to the tab list. flagsArg is only cast and
                    // dereferenced, so a null or non-Integer value fails here, and the mask sent
                    // on is ChangedFlags.update(1), not the incoming value.
                    TabSections.tabList(tabs, images, repository, onSelect, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 2:
                {
                    ButtonAction primaryAction = (ButtonAction) first;
                    ButtonAction secondaryAction = (ButtonAction) second;
                    TextStyles textStyles = (TextStyles) third;
                    ButtonVariant variant = (ButtonVariant) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) flagsArg;
                    // Column of action buttons with 8 units of spacing between children.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        MeasurePolicy columnPolicy = MeasurePolicies.columnPolicy(
                                new uy(8.0F, true, new cu(2)), Alignments.START, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentLocals();
                        Modifier materialized = ComposeUtils.materialize(composer, modifierRoot);
                        ComposeNodeImpl.COMPANION.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                        ComposeNodeSetter.set(NodeSetters.SET_LOCALS, composer, locals);
                        Integer keyHashBoxed = keyHash;
                        ComposeNodeSetter.set(NodeSetters.SET_KEY_HASH, composer, keyHashBoxed);
                        ComposeNodeSetter.applyKeyHash(composer);
                        ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, materialized);
                        // The primary button sits in its own replace group that is always opened
                        // and closed, so it keeps the same slot position whether or not a
                        // secondary action follows.
                        composer.startReplaceGroup(924482395);
                        ActionButtons.primary(primaryAction.label, primaryAction.onClick, textStyles,
                                Sizes.fillMaxWidth(modifierRoot, 1.0F), false, false, null, variant, false, null, null,
                                composer, 3072, 0, 1904);
                        composer.end(false);
                        // Both branches open a group under a different key, and the end(false)
                        // after the if closes whichever one was opened. The null branch emits
                        // nothing but still keeps the group count balanced.
                        if (secondaryAction == null) {
                            composer.startReplaceGroup(924597931);
                        } else {
                            composer.startReplaceGroup(924597932);
                            String secondaryLabel = secondaryAction.label;
                            Callback0 secondaryClick = secondaryAction.onClick;
                            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                            // The secondary button is centred in the column through a
                            // HorizontalAlignModifier, while the primary button is given a
                            // full-width modifier.
                            ActionButtons.secondary(secondaryLabel, secondaryClick, textStyles,
                                    new HorizontalAlignModifier(centerHorizontally), false, null, variant, false, composer, 0,
                                    368);
                        }
                        composer.end(false);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Iterable options = (List) first;
                    OptionItem selected = (OptionItem) second;
                    MutableValue selection = (MutableValue) third;
                    OptionItem currentOption = (OptionItem) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) flagsArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Emits one choice chip per option without a wrapping node, so the chips
                        // are placed directly in the caller's layout.
                        for (OptionItem option : (Iterable<OptionItem>) options) {
                            // Selection is decided by equality with the captured selected item,
                            // not by identity.
                            boolean isSelected = SharedUtils.areEqual(option, selected);
                            // The bitwise | makes both changed checks run every time. A
                            // short-circuit || would skip the second check whenever the first one
                            // was true, leaving the values the composer records out of step.
                            boolean invalid = composer.changed(selection) | composer.changedInstance(option);
                            Object remembered = composer.rememberedValue();
                            // The click callback is rebuilt only when the selection holder or the
                            // option instance changed, or when the slot still holds the EMPTY
                            // sentinel on first composition; otherwise the stored callback is
                            // reused.
                            if (invalid || remembered == empty) {
                                remembered = new ReportFieldSetter(option, selection, 1);
                                composer.updateRememberedValue(remembered);
                            }
                            // Each chip receives the remembered callback and a remembered label
                            // lambda built from the current option and this option.
                            Chips.choiceChip(isSelected, (Callback0) remembered, null, false,
                                    ComposableLambdas.rememberLambda(-1350262409, new OptionChipLabel(currentOption, option),
                                            composer),
                                    0L, 0L, composer, 24576);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    List options = (List) first;
                    Callback1 onSelect = (Callback1) second;
                    SelectionState selectionState = (SelectionState) third;
                    MutableValue expanded = (MutableValue) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) flagsArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Scrollable column of menu items; the scroll state is remembered, so the
                        // scroll position survives recomposition.
                        Modifier scrollModifier = Scrolling.verticalScroll(modifierRoot,
                                Scrolling.rememberScrollState(composer), true, true);
                        MeasurePolicy columnPolicy = MeasurePolicies.columnPolicy(top, Alignments.START, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentLocals();
                        Modifier materialized = ComposeUtils.materialize(composer, scrollModifier);
                        ComposeNodeImpl.COMPANION.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                        ComposeNodeSetter.set(NodeSetters.SET_LOCALS, composer, locals);
                        Integer keyHashBoxed = keyHash;
                        ComposeNodeSetter.set(NodeSetters.SET_KEY_HASH, composer, keyHashBoxed);
                        ComposeNodeSetter.applyKeyHash(composer);
                        // Besides applying the materialized modifier, this call returns the
                        // iterator over options. After the loop, end(false) and end(true) close,
                        // innermost first, what was opened for this column.
                        Iterator iterator = ComposeSupport.setModifierAndIterate(composer, materialized,
                                NodeSetters.SET_MODIFIER, 1150592465, options);
                        while (iterator.hasNext()) {
                            OptionItem option = (OptionItem) iterator.next();
                            // The bitwise | again keeps all three changed checks running on every
                            // pass.
                            boolean invalid = composer.changed(onSelect) | composer.changed(selectionState)
                                    | composer.changedInstance(option);
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == empty) {
                                // Each item's action captures the select callback, the selection
                                // state, the option and the expanded holder. It is rebuilt only
                                // when one of the first three changes, so a new expanded holder
                                // alone does not replace it.
                                OptionSelectAction action = new OptionSelectAction(onSelect, selectionState, option, expanded, 0);
                                composer.updateRememberedValue(action);
                                remembered = action;
                            }
                            MenuItems.item((Callback0) remembered, null, false, null, null, null, null,
                                    ComposableLambdas.rememberLambda(-1214621626, new OptionLabel(option, 3), composer),
                                    composer, 805306368, 510);
                        }
                        composer.end(false);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // The slots are read out of positional order: second holds the report-open
                    // callback and third the follow toggle, matching the parameter order
                    // CompareDialog takes.
                    ReportArchiveUiState state = (ReportArchiveUiState) first;
                    Callback0 onToggleFollow = (Callback0) third;
                    Callback1 onOpenReport = (Callback1) second;
                    Callback0 onDismiss = (Callback0) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    ReportComposables.CompareDialog(state, onToggleFollow, onOpenReport, onDismiss, composer,
                            ChangedFlags.update(1));
                    return unit;
                }
            case 6:
                {
                    // The setter constants are hoisted because this case emits several nested
                    // nodes and reuses them for each one.
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    ReportTimeline timeline = (ReportTimeline) first;
                    ReportArchiveUiState state = (ReportArchiveUiState) second;
                    Callback0 onToggleFollow = (Callback0) third;
                    Callback1 onOpenReport = (Callback1) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) flagsArg;
                    Alignment.Horizontal start = Alignments.START;
                    TextStyles textStyles = ReportComposables.textStyles;
                    Color2 colors = ReportComposables.colors;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // A null timeline renders nothing at all: no group is opened, so there is
                        // nothing to close.
                        if (timeline != null) {
                            String unitLabel = timeline.unit;
                            boolean numeric = timeline.numeric;
                            ArrayList points = timeline.points;
                            // The first point is treated as the latest result. An empty points
                            // list yields null, and the empty-state message is shown instead of
                            // the detail column.
                            MetricPoint latest = (MetricPoint) CollectionUtils.firstOrNull(points);
                            if (latest == null) {
                                composer.startReplaceGroup(-1639183161);
                                EmptyStates.emptyState(EmptyKind.EMPTY, "\u8fd8\u6ca1\u6709\u8fd9\u9879\u7ed3\u679c",
                                        "\u53ef\u8fd4\u56de\u6307\u6807\u5217\u8868\u67e5\u770b\u5176\u4ed6\u5df2\u786e\u8ba4\u7684\u9879\u76ee\u3002",
                                        null, null, null, null, 0.0F, false, null, false, composer, 438, 0, 2040);
                                composer.end(false);
                            } else {
                                String latestTitle = latest.title;
                                // An empty replace group is opened and closed, so this branch
                                // records a group just as the empty-state branch does.
                                composer.startReplaceGroup(-884161334);
                                composer.end(false);
                                // Detail column with 6 units of spacing, holding the date line,
                                // the value, the reference range and the follow button.
                                MeasurePolicy columnPolicy = MeasurePolicies.columnPolicy(
                                        new uy(6.0F, true, new cu(2)), start, composer, 6);
                                int keyHash = Long.hashCode(composer.compoundKeyHash);
                                CompositionLocalMap locals = composer.currentLocals();
                                EmptyModifier root = EmptyModifier.INSTANCE;
                                Modifier materialized = ComposeUtils.materialize(composer, root);
                                ComposeNodeImpl.COMPANION.getClass();
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
                                ComposeNodeSetter.set(setLocals, composer, locals);
                                ComposeSupport.setKeyHash(keyHash, composer, setKeyHash, composer);
                                ComposeNodeSetter.set(setModifier, composer, materialized);
                                // Date line: a fixed prefix followed by the latest point's date as
                                // formatted by formatReportDate.
                                String latestLine = "\u6700\u8fd1\u4e00\u6b21 \u00b7 "
                                        .concat(MetricWidgets.formatReportDate(latest.date));
                                TextStyle subtitle = textStyles.subtitle;
                                TextStyle bodySmall = textStyles.bodySmall;
                                TextStyle labelSmall = textStyles.labelSmall;
                                colors.getClass();
                                long mutedColor = Color2.tileHighlightColor;
                                Text.StyledTextField(latestLine, null, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                        0, null, subtitle, composer, 384, 12582912, 131066);
                                // Numeric timelines show the value, the unit and a status badge in
                                // a bottom-aligned row with 12 units of spacing. Other timelines
                                // show the title as plain body text.
                                if (numeric) {
                                    composer.startReplaceGroup(1966914454);
                                    Alignment.Vertical bottom = Alignments.BOTTOM;
                                    MeasurePolicy rowPolicy = RowLayouts.rowPolicy(
                                            new uy(12.0F, true, new cu(2)), bottom, composer, 54);
                                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                                    CompositionLocalMap rowLocals = composer.currentLocals();
                                    Modifier rowModifier = ComposeUtils.materialize(composer, root);
                                    composer.startNode();
                                    if (composer.inserting) {
                                        composer.createNode(nodeFactory);
                                    } else {
                                        composer.useNode();
                                    }
                                    ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
                                    ComposeNodeSetter.set(setLocals, composer, rowLocals);
                                    ComposeSupport.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                                    ComposeNodeSetter.set(setModifier, composer, rowModifier);
                                    // The value text is passed with the unit and with whether the
                                    // latest point is abnormal.
                                    MetricWidgets.valueWithUnit(latestTitle, unitLabel, latest.isAbnormal(), true, composer,
                                            3072, 0);
                                    // The badge text comes from describeLevel on the whole point,
                                    // and its status from toStatus on the point's status field.
                                    MetricWidgets.StatusBadge(MetricWidgets.describeLevel(latest),
                                            MetricWidgets.toStatus(latest.status),
                                            Padding2.paddingEach(root, 0.0F, 0.0F, 0.0F, 14.0F, 7), composer, 384, 0);
                                    composer.end(true);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(1967227554);
                                    TextStyle bodyMedium = textStyles.bodyMedium;
                                    Text.StyledTextField(latestTitle, null, Color2.bodyColor, 0L, null, null, 0L, null, 0L,
                                            0, false, 0, 0, null, bodyMedium, composer, 384, 12582912, 131066);
                                    composer.end(false);
                                }
                                // The range line is emitted only when a reference range exists.
                                // The unit follows after one space only if it is non-empty, so
                                // range 3.5-5.5 with unit mmol/L gives the prefix, then 3.5-5.5,
                                // then a space and mmol/L, while an empty unit adds nothing.
                                String referenceRange = latest.referenceRange;
                                if (referenceRange == null) {
                                    composer.startReplaceGroup(1967319158);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(1967319159);
                                    Text.StyledTextField(TextJoin.join3("\u672c\u5355\u53c2\u8003\u8303\u56f4 ", referenceRange,
                                            unitLabel.length() > 0 ? " ".concat(unitLabel) : ""), null, mutedColor, 0L,
                                            null, null, 0L, null, 0L, 0, false, 0, 0, null, labelSmall, composer, 384,
                                            12582912, 131066);
                                    composer.end(false);
                                }
                                Spacers.spacer(composer, Sizes.height(root, 6.0F));
                                // The label follows state.isFollowed(), and the flag passed after
                                // the callback is false whenever state.updating is true.
                                Widgets.outlinedButton(state.isFollowed() ? "\u53d6\u6d88\u91cd\u70b9\u5173\u6ce8"
                                        : "\u8bbe\u4e3a\u91cd\u70b9\u5173\u6ce8", onToggleFollow, null, !state.updating,
                                        false, false, composer, 0, 116);
                                // Closes the detail column; the chart, hint, trend summary and
                                // point list below are emitted as its siblings, not inside it.
                                composer.end(true);
                                // Counts the points that carry a numeric value.
                                int numericCount;
                                // An empty list gives 0 directly. The loop indexes by position and
                                // increments only for points whose numericValue is non-null. The <
                                // 0 test is true only if the count wraps past Integer.MAX_VALUE,
                                // and then throwCountOverflow runs.
                                if (points.isEmpty()) {
                                    numericCount = 0;
                                } else {
                                    int size = points.size();
                                    numericCount = 0;
                                    int position = 0;
                                    while (position < size) {
                                        Object element = points.get(position);
                                        position++;
                                        if (((MetricPoint) element).numericValue() != null && ++numericCount < 0) {
                                            CollectionSupport.throwCountOverflow();
                                            throw null;
                                        }
                                    }
                                }
                                ReportTimeline current;
                                // A chart needs a numeric timeline with at least two numeric
                                // points: values 5.1, none and 4.8 give a count of 2 and draw the
                                // chart, while a single numeric value falls to the hint. current
                                // is set to timeline in both branches, so later reads see the same
                                // object.
                                if (numeric && numericCount >= 2) {
                                    composer.startReplaceGroup(-884122468);
                                    Widgets.card(20.0F, 3456, 3, ComposableLambdas.rememberLambda(-496272064,
                                            new ChartSection(29, current = timeline, latest), composer), composer, null);
                                    composer.end(false);
                                } else {
                                    current = timeline;
                                    // A numeric timeline with fewer than two numeric points gets a
                                    // hint row; a non-numeric one only opens an empty group.
                                    if (numeric) {
                                        composer.startReplaceGroup(-1637027886);
                                        // Full-width rounded background with 18 units of inner
                                        // padding around the image and the hint text.
                                        Modifier hintBox = Padding2.paddingAll(SharedUtils.background(
                                                Sizes.fillMaxWidth(root, 1.0F), Color2.hintBackground, CornerShapes.ROUNDED),
                                                18.0F);
                                        Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                                        MeasurePolicy hintPolicy = RowLayouts.rowPolicy(
                                                new uy(14.0F, true, new cu(2)), centerVertically,
                                                composer, 54);
                                        int hintKeyHash = Long.hashCode(composer.compoundKeyHash);
                                        CompositionLocalMap hintLocals = composer.currentLocals();
                                        Modifier hintModifier = ComposeUtils.materialize(composer, hintBox);
                                        ComposeNodeImpl.COMPANION.getClass();
                                        composer.startNode();
                                        if (composer.inserting) {
                                            composer.createNode(nodeFactory);
                                        } else {
                                            composer.useNode();
                                        }
                                        ComposeNodeSetter.set(setMeasurePolicy, composer, hintPolicy);
                                        ComposeNodeSetter.set(setLocals, composer, hintLocals);
                                        ComposeSupport.setKeyHash(hintKeyHash, composer, setKeyHash, composer);
                                        ComposeNodeSetter.set(setModifier, composer, hintModifier);
                                        ImageViews.image(Painters.resource(R.drawable.photo_report_backfill_spot_v1, composer, 0),
                                                null, Sizes.size(root, 64.0F), null, null, 0.0F, null, composer, 440, 120);
                                        // Exactly one numeric point picks the first message, and
                                        // zero picks the second. The text is weighted to fill the
                                        // row beside the 64-unit image.
                                        Text.StyledTextField(numericCount == 1
                                                ? "\u73b0\u5728\u53ea\u6709\u4e00\u6b21\u6570\u503c\u7ed3\u679c\u3002\u53ef\u5728\u4e0b\u65b9\u67e5\u770b\u539f\u62a5\u544a\u3002"
                                                : "\u76ee\u524d\u53ea\u6709\u539f\u59cb\u8bfb\u6570\uff0c\u5c1a\u65e0\u53ef\u7ed8\u5236\u7684\u6570\u503c\u3002",
                                                new LayoutWeightElement(1.0F, true), Color2.bodyColor, 0L, null, null, 0L, null,
                                                0L, 0, false, 0, 0, null, bodySmall, composer, 384, 12582912, 131064);
                                        composer.end(true);
                                    } else {
                                        composer.startReplaceGroup(-1656856726);
                                    }
                                    // Closes whichever group the numeric or non-numeric branch
                                    // opened.
                                    composer.end(false);
                                }
                                // Trend summary: a list of sentences is built from the trend and
                                // shown only if at least one sentence was produced.
                                TrendSummary trend = current.trend;
                                if (trend == null) {
                                    composer.startReplaceGroup(-1636530802);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(-1636530801);
                                    boolean numericCompare = trend.numericCompare;
                                    BigDecimal delta = trend.delta;
                                    LineListBuilder lines = CollectionSupport.newListBuilder();
                                    boolean numericTrend = trend.kind == TrendKind.NUMERIC_TREND;
                                    int streak = trend.streak;
                                    // A streak sentence needs at least two repeats in a real
                                    // direction. With streak 3 and UP, it puts the number 3
                                    // between the fixed words and uses the rising word; only
                                    // numeric-trend kinds get the extra prefix. Once NONE is
                                    // excluded, any direction other than UP uses the second word.
                                    if (streak >= 2) {
                                        TrendDirection direction = trend.direction;
                                        if (direction != TrendDirection.NONE) {
                                            String prefix = numericTrend ? "\u6570\u503c" : "";
                                            String word = direction == TrendDirection.UP ? "\u4e0a\u5347" : "\u4e0b\u964d";
                                            lines.add(new StringBuilder(prefix).append("\u8fde\u7eed ").append(streak)
                                                    .append(" \u6b21").append(word).toString());
                                        }
                                    }
                                    if (delta != null) {
                                        BigDecimal nonZeroDelta;
                                        // A zero delta is mapped to null, so no comparison
                                        // sentence is written for it; the equal-values sentence
                                        // below covers that case. signum ignores scale, so 0.00
                                        // also counts as zero.
                                        if (delta.signum() != 0) {
                                            nonZeroDelta = delta;
                                        } else {
                                            nonZeroDelta = null;
                                        }
                                        if (nonZeroDelta != null) {
                                            // Comparison sentence: the subject word is added only
                                            // for numeric comparisons, and a positive delta
                                            // selects the first relation word. The amount is
                                            // formatDelta's text, and the unit follows after one
                                            // space when it is non-empty.
                                            String subject = numericCompare ? "\u7684\u6570\u503c" : "";
                                            String relation = nonZeroDelta.signum() > 0 ? "\u9ad8" : "\u4f4e";
                                            String amount = MetricWidgets.formatDelta(nonZeroDelta);
                                            String unitSuffix = unitLabel.length() > 0 ? " ".concat(unitLabel) : "";
                                            lines.add(InlineSupport.builderOf("\u8fd9\u6b21", subject, "\u6bd4\u4e0a\u6b21",
                                                    relation, " ").append(amount).append(unitSuffix).toString());
                                        }
                                    }
                                    if (delta != null && delta.signum() == 0) {
                                        lines.add("\u8fd9\u6b21\u548c\u4e0a\u6b21\u6570\u503c\u76f8\u540c");
                                    }
                                    LocalDate firstOutOfRange = trend.firstOutOfRange;
                                    // When the trend records a first out-of-range date, adds a
                                    // sentence with its year and its month number, 1 to 12,
                                    // unpadded.
                                    if (firstOutOfRange != null) {
                                        lines.add(firstOutOfRange.getYear() + " \u5e74 " + firstOutOfRange.getMonthValue()
                                                + " \u6708\u9996\u6b21\u8d85\u51fa\u8303\u56f4");
                                    }
                                    // The basis caveat is added only after some other sentence
                                    // exists, and only for numeric trends or comparisons, so it
                                    // never appears alone.
                                    if (!lines.isEmpty() && (numericTrend || numericCompare)) {
                                        lines.add(ReportComposables.describeBasis(trend.basis)
                                                .concat("\uff0c\u4e0d\u80fd\u5f53\u4f5c\u597d\u8f6c\u6216\u52a0\u91cd\u3002"));
                                    }
                                    // An empty list becomes null, so a single null check decides
                                    // whether the summary box is drawn.
                                    LineListBuilder builtLines = CollectionSupport.buildList(lines);
                                    if (builtLines.isEmpty()) {
                                        builtLines = null;
                                    }
                                    if (builtLines == null) {
                                        composer.startReplaceGroup(1782788141);
                                        composer.end(false);
                                    } else {
                                        composer.startReplaceGroup(1782788142);
                                        // The background colour and the headline colour both
                                        // switch on whether the latest point is abnormal.
                                        boolean abnormal = latest.isAbnormal();
                                        Modifier summaryBox = Padding2.paddingAll(SharedUtils.background(
                                                Sizes.fillMaxWidth(root, 1.0F),
                                                abnormal ? Color2.alertBackground : Color2.normalBackground,
                                                CornerShapes.ROUNDED), 18.0F);
                                        MeasurePolicy summaryPolicy = MeasurePolicies.columnPolicy(
                                                new uy(6.0F, true, new cu(2)), start, composer, 6);
                                        int summaryKeyHash = Long.hashCode(composer.compoundKeyHash);
                                        CompositionLocalMap summaryLocals = composer.currentLocals();
                                        Modifier summaryModifier = ComposeUtils.materialize(composer, summaryBox);
                                        ComposeNodeImpl.COMPANION.getClass();
                                        composer.startNode();
                                        if (composer.inserting) {
                                            composer.createNode(nodeFactory);
                                        } else {
                                            composer.useNode();
                                        }
                                        ComposeNodeSetter.set(setMeasurePolicy, composer, summaryPolicy);
                                        ComposeNodeSetter.set(setLocals, composer, summaryLocals);
                                        ComposeSupport.setKeyHash(summaryKeyHash, composer, setKeyHash, composer);
                                        ComposeNodeSetter.set(setModifier, composer, summaryModifier);
                                        // The first sentence is the emphasised headline, and
                                        // drop(…, 1) shows the rest in the small body style. A
                                        // one-sentence list therefore shows only the headline.
                                        String headline = (String) CollectionUtils.first(builtLines);
                                        TextStyle emphasis = textStyles.emphasis;
                                        Text.StyledTextField(headline, null, abnormal ? Color2.alertText : Color2.normalText,
                                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, emphasis, composer, 0,
                                                12582912, 131066);
                                        composer.startReplaceGroup(515603208);
                                        Iterator iterator = CollectionUtils.drop(builtLines, 1).iterator();
                                        while (iterator.hasNext()) {
                                            Text.StyledTextField((String) iterator.next(), null, Color2.bodyColor, 0L, null,
                                                    null, 0L, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 384,
                                                    12582912, 131066);
                                        }
                                        // Closes, innermost first, the loop group, the summary
                                        // column node and the surrounding replace group, matching
                                        // the false, true, false flags.
                                        ComposeSupport.endGroups(composer, false, true, false);
                                    }
                                    // Closes the group opened for a non-null trend.
                                    composer.end(false);
                                }
                                // The labeled block emits the marker note at most once. The first
                                // point that is conflicting or has an arrow mismatch opens the
                                // note's group, draws the note and breaks out, skipping the
                                // fallback group. With no such point, or no points at all, the
                                // empty fallback group is opened instead, and the end(false) after
                                // the block closes whichever group was opened.
                                markerNote: {
                                    if (!points.isEmpty()) {
                                        int size = points.size();
                                        int position = 0;
                                        while (position < size) {
                                            Object element = points.get(position);
                                            position++;
                                            MetricPoint point = (MetricPoint) element;
                                            if (point.conflicting || point.arrowMismatch) {
                                                composer.startReplaceGroup(-1635893286);
                                                Text.StyledTextField("\u7a7a\u5fc3\u7684\u70b9\u8868\u793a\u540c\u4e00\u5929\u6709\u4e24\u4efd\u7ed3\u679c\u4e0d\u4e00\u81f4\uff0c\u6216\u62a5\u544a\u4e0a\u7684\u7bad\u5934\u548c\u6570\u503c\u5bf9\u4e0d\u4e0a\uff0c\u5efa\u8bae\u6253\u5f00\u90a3\u4efd\u62a5\u544a\u6838\u5bf9\u3002",
                                                        null, Color2.tileHighlightColor, 0L, null, null, 0L, null, 0L, 0,
                                                        false, 0, 0, null, labelSmall, composer, 390, 12582912, 131066);
                                                break markerNote;
                                            }
                                        }
                                    }
                                    composer.startReplaceGroup(-1656856726);
                                }
                                composer.end(false);
                                // Section card listing each result, with a fixed title;
                                // PointListContent receives the current timeline and the
                                // report-open callback.
                                MetricWidgets.SectionCard(390, 2, ComposableLambdas.rememberLambda(267620652,
                                        new PointListContent(current, onOpenReport, 0), composer), composer,
                                        "\u6bcf\u6b21\u7ed3\u679c", null);
                                TextStyle footnoteStyle = textStyles.subtitle;
                                // Fixed footnote drawn after the section card, in the footnote
                                // colour and subtitle style.
                                Text.StyledTextField("\u5404\u6b21\u62a5\u544a\u7684\u53c2\u8003\u8303\u56f4\u53ef\u80fd\u4e0d\u540c\uff0c\u6bcf\u4e2a\u70b9\u6309\u5f53\u6b21\u8303\u56f4\u5224\u65ad\u3002\u8fd9\u91cc\u53ea\u9648\u8ff0\u6570\u503c\uff0c\u4e0d\u4ee3\u8868\u75c5\u60c5\u53d8\u5316\u3002",
                                        null, Color2.footnoteColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                        footnoteStyle, composer, 390, 12582912, 131066);
                            }
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    String title = (String) first;
                    Callback0 onClick = (Callback0) third;
                    Modifier modifier = (Modifier) second;
                    ComposableContent content = (ComposableContent) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // Forwards to ActionSection with ChangedFlags.update(3079) as the mask, where
                    // most forwarding cases pass update(1).
                    ReportComposables.ActionSection(title, onClick, modifier, content, composer, ChangedFlags.update(3079));
                    return unit;
                }
            case 8:
                {
                    DiaryUiState uiState = (DiaryUiState) first;
                    Callback1 onEvent = (Callback1) second;
                    Callback0 onBack = (Callback0) third;
                    Callback0 onShare = (Callback0) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // The slots map in order to uiState, onEvent, onBack and onShare.
                    DiaryComposables.DiaryDetailContent(uiState, onEvent, onBack, onShare, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 9:
                {
                    ItemGroup group = (ItemGroup) first;
                    Map map = (Map) second;
                    ReportExplanation explanation = (ReportExplanation) third;
                    FollowUpCallback followUp = (FollowUpCallback) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    ConsentTexts.ResultDetailList(group, map, explanation, followUp, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 10:
                {
                    DiaryUiState uiState = (DiaryUiState) first;
                    DiaryViewModel viewModel = (DiaryViewModel) second;
                    Callback1 onEvent = (Callback1) fourth;
                    Callback0 onBack = (Callback0) third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // This case is built by the first constructor, which stores onEvent in
                    // fourthArg and onBack in thirdArg; the casts here read them back from the
                    // same slots.
                    HealthReportScreens.reportContent(uiState, viewModel, onEvent, onBack, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 11:
                {
                    DiaryViewModel viewModel = (DiaryViewModel) first;
                    Callback0 onBack = (Callback0) third;
                    Callback1 onEvent = (Callback1) second;
                    Callback1 onOpen = (Callback1) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // Slots: viewModel first, onEvent second, onBack third, onOpen fourth;
                    // reportScreen takes onBack before onEvent.
                    HealthReportScreens.reportScreen(viewModel, onBack, onEvent, onOpen, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 12:
                {
                    SourceLoaded source = (SourceLoaded) first;
                    ProfileData profile = (ProfileData) second;
                    Callback0 onStart = (Callback0) third;
                    Callback0 onStop = (Callback0) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // The slots map in order to the loaded source, the profile, the start callback
                    // and the stop callback.
                    ComposeScreens.activeMonitoring(source, profile, onStart, onStop, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 13:
                {
                    SleepNight night = (SleepNight) first;
                    Callback0 onConfirm = (Callback0) third;
                    Callback0 onDismiss = (Callback0) second;
                    ThreeArgFunction onDelete = (ThreeArgFunction) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // onDismiss comes from the second slot and onConfirm from the third; the mask
                    // passed on is update(49).
                    ComposeScreens.deleteNightDialog(night, onConfirm, onDismiss, onDelete, composer, ChangedFlags.update(49));
                    return unit;
                }
            case 14:
                {
                    MutableValue value = (MutableValue) first;
                    DraftFormUi formUi = (DraftFormUi) second;
                    PlacementSpec placement = (PlacementSpec) third;
                    ComposableFunction2 content = (ComposableFunction2) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) flagsArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Box container tagged with the name Container. Its placement modifier is
                        // given a getter reference to the holder's value rather than the value
                        // itself, so the placement code can read the value later.
                        Modifier container = ModifierExtensions.provideValue(modifierRoot, "Container");
                        PropertyGetterRef valueGetter = new PropertyGetterRef(value, MutableValue.class, "value",
                                "getValue()Ljava/lang/Object;", 0);
                        // formUi is cast to DraftFormHolder to read its alignment, so any other
                        // non-null DraftFormUi implementation fails here with ClassCastException.
                        CrossAxisBias alignment = ((DraftFormHolder) formUi).alignment;
                        Modifier placed = LayoutModifiers.attach(container,
                                new ContainerPlacement(valueGetter, placement, alignment, 13));
                        // The box policy aligns children to the top start corner.
                        BoxPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, true);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentLocals();
                        Modifier materialized = ComposeUtils.materialize(composer, placed);
                        ComposeNodeImpl.COMPANION.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
                        ComposeNodeSetter.set(NodeSetters.SET_LOCALS, composer, locals);
                        Integer keyHashBoxed = keyHash;
                        ComposeNodeSetter.set(NodeSetters.SET_KEY_HASH, composer, keyHashBoxed);
                        ComposeNodeSetter.applyKeyHash(composer);
                        ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, materialized);
                        // The captured content runs inside the box node that was just set up.
                        InlineSupport.invokeContent(0, content, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ThreeArgFunction onConfirm = (ThreeArgFunction) first;
                    Callback0 onDismiss = (Callback0) third;
                    ZoneId zoneId = (ZoneId) second;
                    Instant initial = (Instant) fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // Default branch, for any caseIndex outside 0 to 14: a date-time dialog. The
                    // slot order differs from the call order: the zone id is in the second slot
                    // and the initial instant in the fourth.
                    DateTimeDialogs.dateTimeDialog(onConfirm, onDismiss, zoneId, initial, composer, ChangedFlags.update(1));
                    return unit;
                }
        }
    }

    /**
     * General constructor storing the captures in slot order; flags is not stored.
     */
    public ComposeLambda9(int flags, int index, Object first, Object second, Object third, Object fourth) {
        caseIndex = index;
        firstArg = first;
        secondArg = second;
        thirdArg = third;
        fourthArg = fourth;
    }

    /**
     * Stores the Callback0 in thirdArg and the other values in the first, second and fourth slots;
     * flags is not stored.
     */
    public ComposeLambda9(int flags, int index, Callback0 callback, Object first, Object second, Object fourth) {
        caseIndex = index;
        firstArg = first;
        thirdArg = callback;
        secondArg = second;
        fourthArg = fourth;
    }

    /**
     * Fixed to case 6: scope is accepted but not stored, and state goes into secondArg, where case
     * 6 reads it.
     */
    public ComposeLambda9(ReportTimeline timeline, ColumnScopeHandle scope, ReportArchiveUiState state,
            Callback0 onToggleFollow, Callback1 onOpenReport) {
        caseIndex = 6;
        this.firstArg = timeline;
        this.secondArg = state;
        this.thirdArg = onToggleFollow;
        this.fourthArg = onOpenReport;
    }

    /**
     * Like the general constructor, but with the index last and no flags parameter.
     */
    public ComposeLambda9(Object first, Object second, Object third, Object fourth, int index) {
        caseIndex = index;
        firstArg = first;
        secondArg = second;
        thirdArg = third;
        fourthArg = fourth;
    }
}
