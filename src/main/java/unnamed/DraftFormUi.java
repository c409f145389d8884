/*
 * Builds the Compose pieces of a form for editing one profile item draft: status options, choice
 * chips, free-text and choice fields, a split year/month/day date entry, a list editor with add
 * and remove, a storage-consent toggle, a back top bar, and a bottom sheet that asks before
 * discarding unsaved edits. Each composable reads an M03State for what to show (status, text,
 * busy, list entries, consent) and sends edits to ConsentViewModel through remembered callbacks,
 * so the view model owns the draft and recomposition shows its changes. Every composable uses the
 * same restart-group pattern: build changed flags, skip when nothing changed, then register a
 * callback that re-invokes it with the caller's arguments. Helpers map definition keys to titles,
 * hints and status labels. The file also holds a camera-error mapper and a synchronized lookup
 * that caches a loader thread's context class loader.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import android.os.Looper;
import android.util.Log;

import com.obvato.android.health.profile.M03Definition;
import com.obvato.android.health.profile.M03Item;
import com.obvato.android.health.profile.M03Snapshot;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Static-only holder: nothing here creates an instance. The two dynamite fields are the shared
 * cache for getDynamiteClassLoader, which reads and writes them under the class lock because it is
 * static synchronized.
 */
public abstract class DraftFormUi {
    /**
     * Result cached by getDynamiteClassLoader. It stays null until a non-null context loader is
     * read, so each call retries until then.
     */
    public static ClassLoader dynamiteClassLoader;
    /**
     * Thread found or started by getDynamiteClassLoader. Once set, later calls skip the
     * thread-group search and only re-read this thread's context loader.
     */
    public static Thread dynamiteLoaderThread;
    /**
     * Assigned once in the static initializer from a ComposableBodyLambda, so every reader sees
     * the same instance.
     */
    public static final ComposableLambda10 defaultCompositionKey;

    /**
     * Column with a caption above a full-width flow row whose items come from
     * FeedbackReasonContent in mode 1, bound to the same state and view model. ChoiceOptions,
     * DateDraftField and ChoiceSelector call it last and pass their own state and view-model
     * change bits, moved into this method's two parameter slots.
     */
    public static final void OptionalChoiceHint(final M03State state, final ConsentViewModel viewModel, Composer composer, final int n) {
        composer.startRestartGroup(1716955628);
        // Compose keeps a few bits per parameter in the changed flags. changedInstance adds 4 when
        // the state instance differs from the last composition and 2 when it is the same. The
        // view-model bits (32 or 16) are added only when the caller left slot 0x30 empty, so bits
        // a caller already knows win over a fresh comparison.
        int changedFlags = n | (composer.changedInstance(state) ? 4 : 2);
        if ((n & 0x30) == 0) {
            changedFlags |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        // Bit 0 forces execution. Otherwise the body is skipped only when the masked flags equal
        // 18, the "same" bits of both parameters (2 + 16). Example: state same and view model
        // different gives 2 | 32 = 34, and 34 & 0x13 = 2, which is not 18, so the column is
        // rebuilt.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            final MeasurePolicy measurePolicy = Layout2.columnMeasurePolicy(new uy(4.0f, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 6);
            final int keyHash = Long.hashCode(composer.compoundKeyHash);
            final LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
            final EmptyModifier modifier = EmptyModifier.INSTANCE;
            final Modifier rememberModifier = ComposeRememberHelper.rememberModifier(composer, modifier);
            // Emits the column node. While the composer is inserting (first composition at this
            // spot) a new node is created; otherwise the existing node is reused. The measure
            // policy, composition locals and key hash are then written, init runs, and the
            // modifier comes last. The other layouts in this file repeat this order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.NODE_CONSTRUCTOR);
            }
            else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeNodeSetter.set(ComposeLocals.SET_COMPOSITION_LOCALS, composer, localMap);
            final Integer keyHashValue = keyHash;
            ComposeNodeSetter.set(ComposeLocals.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            ComposeNodeSetter.init(composer);
            ComposeNodeSetter.set(ComposeLocals.SET_MODIFIER, composer, rememberModifier);
            final TextStyle caption = DefaultTimeouts.typography.caption;
            // Fixed caption in secondary text colour and caption style. The trailing integers are
            // the changed and default masks for this Text call, not layout values.
            Text.StyledTextField("\u4e5f\u53ef\u4ee5\u9009", null, ActionTextDefaults.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, caption, composer, 390, 12582912, 131066);
            // Full-width flow row. The content lambda is remembered under a fixed key, so each
            // recomposition updates the FeedbackReasonContent block in place instead of creating a
            // new group.
            Surface2.flowRow(AnimationSpecs2.fillMaxWidth(modifier, 1.0f), new uy(8.0f, true, new cu(2)), new uy(4.0f, true, new cu(2)), null, 0, 0, ComposeSupport2.rememberComposableLambda(-488276495, new FeedbackReasonContent(state, viewModel, 1), composer), composer, 1573302, 56);
            // Closes the column node opened by startReusableNode. Removing it would leave the node
            // open and break the composer's group balance.
            composer.endNode(true);
        }
        else {
            // Inputs are unchanged, so the UI already emitted for this group is kept as is.
            composer.skipToGroupEnd();
        }

        // endRestartGroup returns null when there is nothing to restart. The callback stores the
        // caller's original n, not the computed flags, so a restart starts again from the caller's
        // view of what changed.
        final cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ComposeLambda7(state, viewModel, n, 13);
        }
    }

    /**
     * Same caption-plus-flow-row layout as OptionalChoiceHint. It differs in the first argument of
     * the column measure policy, the caption text, FeedbackReasonContent mode 0 and the restart
     * callback. Nothing in this file calls it.
     */
    public static final void ChangeReasonHint(final M03State state, final ConsentViewModel viewModel, Composer composer, final int n) {
        composer.startRestartGroup(-183207446);
        // Unlike OptionalChoiceHint, both parameters are always compared here, even when the
        // caller already supplied their bits in n.
        final int changedFlags = n | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16);
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            final MeasurePolicy measurePolicy = Layout2.columnMeasurePolicy(new uy(8.0f, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 6);
            final int keyHash = Long.hashCode(composer.compoundKeyHash);
            final LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
            final EmptyModifier modifier = EmptyModifier.INSTANCE;
            final Modifier rememberModifier = ComposeRememberHelper.rememberModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.NODE_CONSTRUCTOR);
            }
            else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeNodeSetter.set(ComposeLocals.SET_COMPOSITION_LOCALS, composer, localMap);
            final Integer keyHashValue = keyHash;
            ComposeNodeSetter.set(ComposeLocals.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            ComposeNodeSetter.init(composer);
            ComposeNodeSetter.set(ComposeLocals.SET_MODIFIER, composer, rememberModifier);
            final TextStyle caption = DefaultTimeouts.typography.caption;
            Text.StyledTextField("\u8fd9\u6b21\u4fee\u6539\u662f\u56e0\u4e3a", null, ActionTextDefaults.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, caption, composer, 390, 12582912, 131066);
            Surface2.flowRow(AnimationSpecs2.fillMaxWidth(modifier, 1.0f), new uy(8.0f, true, new cu(2)), new uy(4.0f, true, new cu(2)), null, 0, 0, ComposeSupport2.rememberComposableLambda(753044271, new FeedbackReasonContent(state, viewModel, 0), composer), composer, 1573302, 56);
            composer.endNode(true);
        }
        else {
            composer.skipToGroupEnd();
        }

        final cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new TwoArgHandler(state, viewModel, n, 0);
        }
    }

    /**
     * Draws one chip per definition option in a full-width row, then OptionalChoiceHint below.
     * Each chip has weight 1 and a minimum height of 64, so the chips share the row width equally.
     * All chips are disabled while the state is busy. A click sends that chip's option to the view
     * model through StatusUpdateAction.
     */
    public static final void ChoiceOptions(final M03State state, final M03Definition definition, final ConsentViewModel consentViewModel, Composer composer, final int n) {
        composer.startRestartGroup(855194588);
        final int changedFlags = n | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(definition) ? 32 : 16) | (composer.changedInstance(consentViewModel) ? 256 : 128);
        // Three parameter slots: 0x93 keeps bit 0 and the "same" bit of each. 146 is 2 + 16 + 128,
        // meaning state, definition and view model all unchanged. For example, a new definition
        // instance yields 2 + 32 + 128 = 162, and 162 & 0x93 = 130, so the chips are rebuilt.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x93) != 146)) {
            final Modifier rowModifier = AnimationSpecs2.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f);
            final MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(new uy(12.0f, true, new cu(2)), Alignments.HORIZONTAL_START, composer, 6);
            final int keyHash = Long.hashCode(composer.compoundKeyHash);
            final LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
            final Modifier rememberModifier = ComposeRememberHelper.rememberModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.NODE_CONSTRUCTOR);
            }
            else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeNodeSetter.set(ComposeLocals.SET_COMPOSITION_LOCALS, composer, localMap);
            final Integer keyHashValue = keyHash;
            ComposeNodeSetter.set(ComposeLocals.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            ComposeNodeSetter.init(composer);
            ComposeNodeSetter.set(ComposeLocals.SET_MODIFIER, composer, rememberModifier);
            // The loop emits a varying number of chips, so it gets its own replaceable group,
            // closed by the first endNode after the loop.
            composer.startReplaceableGroup(-1608621522);
            for (final String option : definition.getOptions()) {
                // A chip is selected only when the status is "KNOWN" and the draft text equals the
                // option exactly. With status "KNOWN" and text "A", the chip "A" is selected. The
                // same text under status "NONE" selects no chip.
                final boolean selected = StringUtil.nullSafeEquals(state.status, "KNOWN") && StringUtil.nullSafeEquals(state.text, option);
                final boolean enabled = !state.busy;
                // Each chip's modifier gets a key built from the "m03_choice_" prefix and the
                // option. The modifier starts from a weight of 1 with a minimum height of 64.
                final Modifier chipModifier = ComposeHelpers.concatKey("m03_choice_", option, AnimationSpecs2.heightIn(new LayoutWeightElement(1.0f, true), 64.0f, 0.0f, 2));
                final CornerShape shape = ShapeDefaults.DEFAULT_SHAPE;
                // The selected chip uses the accent container, a 2-wide border and the accent
                // border colour. The others use the surface colour, a 1-wide border and the
                // outline colour.
                final long containerColor = selected ? ActionTextDefaults.accentContainer : ActionTextDefaults.surface;
                final float borderWidth = selected ? 2.0f : 1.0f;
                final BorderSpec border = AppLocalesStorage.createState(borderWidth, selected ? ActionTextDefaults.accent : ActionTextDefaults.outline);
                final boolean changed = composer.changedInstance(consentViewModel) | composer.changed(option);
                Object onClick = composer.rememberedValue();
                // Remember pattern used throughout the file: sharedCache is the empty-slot marker.
                // The click action is rebuilt only on the first composition or when the view model
                // instance or the option changes. Otherwise the same action object is reused and
                // the chip does not see a new lambda.
                if (changed || onClick == SharedCacheHolder.sharedCache) {
                    onClick = new StatusUpdateAction(consentViewModel, option, 0);
                    composer.updateRememberedValue(onClick);
                }
                ProgressIndicator.chip((Function0Lambda) onClick, chipModifier, enabled, shape, containerColor, 0L, 0.0f, border, null, ComposeSupport2.rememberComposableLambda(-1029920923, new StepLabelContent(option, selected, 2), composer), composer, 3072, 736);
            }
            // First endNode closes the loop's replaceable group; the second closes the row node.
            // Swapping them would break group nesting.
            composer.endNode(false);
            composer.endNode(true);
            // Maps this method's slots onto OptionalChoiceHint's (state, viewModel) slots. & 0xE
            // keeps state's bits 1–3, and >> 3 & 0x70 moves the view-model bits from 7–9 down to
            // 4–6. Example: state same (2) and view model same (128) give 2 | 16 = 18, which the
            // hint treats as both unchanged.
            OptionalChoiceHint(state, consentViewModel, composer, changedFlags & 0xE | changedFlags >> 3 & 0x70);
        }
        else {
            composer.skipToGroupEnd();
        }

        final cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new DraftRefresh(state, definition, consentViewModel, n, 4);
        }
    }

    /**
     * Card showing an item's saved record: a fixed label, then the described value, then an
     * optional source line, then a link button when the status is known. The value shows 2 lines
     * and expands to unlimited lines when tapped. The navigator comes from the
     * ChainLocals.NAVIGATOR composition local.
     */
    public static final void SourceItemRow(final M03Item m03Item, final M03Definition m03Definition, Composer composer, final int n) {
        composer.startRestartGroup(-2114769361);
        final int changedFlags = n | (composer.changedInstance(m03Item) ? 4 : 2) | (composer.changedInstance(m03Definition) ? 32 : 16);
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            final ProfileNavigator navigator = (ProfileNavigator) composer.consume(ChainLocals.NAVIGATOR);
            final boolean itemChanged = composer.changed(m03Item);
            Object rememberedValue = composer.rememberedValue();
            // The expanded flag is keyed on the item, so a different item arrives collapsed.
            // Recompositions with the same item keep the user's toggle.
            if (itemChanged || rememberedValue == SharedCacheHolder.sharedCache) {
                rememberedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            final MutableState expanded = (MutableState) rememberedValue;
            final EmptyModifier modifier = EmptyModifier.INSTANCE;
            // Full width, then a surface-variant background in the default shape, then padding of
            // 12. The background is applied before the padding, so it covers the padded area. The
            // card is tagged "m03_source".
            final Modifier cardModifier = TimeFormatUtils.withLabel(PaddingHelper.paddingAll(StringUtil.background(AnimationSpecs2.fillMaxWidth(modifier, 1.0f), ActionTextDefaults.surfaceVariant, ShapeDefaults.DEFAULT_SHAPE), 12.0f), "m03_source");
            final MeasurePolicy measurePolicy = Layout2.columnMeasurePolicy(new uy(4.0f, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 6);
            final int keyHash = Long.hashCode(composer.compoundKeyHash);
            final LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
            final Modifier rememberModifier = ComposeRememberHelper.rememberModifier(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.NODE_CONSTRUCTOR);
            }
            else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeNodeSetter.set(ComposeLocals.SET_COMPOSITION_LOCALS, composer, localMap);
            final Integer keyHashValue = keyHash;
            ComposeNodeSetter.set(ComposeLocals.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            ComposeNodeSetter.init(composer);
            ComposeNodeSetter.set(ComposeLocals.SET_MODIFIER, composer, rememberModifier);
            final AppTypography typography = DefaultTimeouts.typography;
            final TextStyle label = typography.label;
            Text.StyledTextField("\u73b0\u5728\u7684\u8bb0\u5f55", null, ActionTextDefaults.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, label, composer, 390, 12582912, 131066);
            final String describeValue = ProfileScreenKt.describeValue(m03Item);
            final boolean expandedChanged = composer.changed(expanded);
            Object toggle = composer.rememberedValue();
            // The toggle action is rebuilt only when the expanded state object changes, which
            // happens together with the item change above.
            if (expandedChanged || toggle == SharedCacheHolder.sharedCache) {
                toggle = new StateResetAction(22, expanded);
                composer.updateRememberedValue(toggle);
            }
            final Modifier valueModifier = TimeFormatUtils.withLabel(GraphicsLayer.clickable(modifier, false, null, null, (Function0Lambda) toggle, 15), "m03_source_value");
            final TextStyle valueStyle = typography.valueText;
            // maxLines is Integer.MAX_VALUE when expanded and 2 otherwise. It reads
            // expanded.getValue() during composition, so a tap recomposes this card.
            Text.StyledTextField(describeValue, valueModifier, ActionTextDefaults.textPrimary, 0L, null, null, 0L, null, 0L, 2, false, ((Boolean) expanded.getValue()).booleanValue() ? Integer.MAX_VALUE : 2, 0, null, valueStyle, composer, 384, 12583296, 110584);
            final long revision = m03Item.getRevision();
            String sourceLine = "";
            // The source line is built only if the item has a non-zero revision, a confirmation
            // time, or a status outside UNKNOWN and DECLINED. Example: revision 0, no confirmedAt
            // and status "UNKNOWN" leaves the line empty, so it is hidden.
            if (revision != 0L || m03Item.getConfirmedAt() != null || !MembershipOrderUiKt.listOf(new String[] { "UNKNOWN", "DECLINED" }).contains(m03Item.getStatus())) {
                final String source = m03Item.getSource();
                String sourceLabel;
                // getSource must not be null here, because a Java string switch on null throws
                // NullPointerException. Values other than USER, M02 and BASE_PROFILE fall to the
                // default label.
                switch (source) {
                    case "USER":
                        sourceLabel = "\u672c\u4eba\u586b\u5199";
                        break;
                    case "M02":
                        sourceLabel = "\u9996\u6b21\u4f7f\u7528\u65f6\u586b\u5199";
                        break;
                    case "BASE_PROFILE":
                        sourceLabel = "\u539f\u57fa\u7840\u8d44\u6599";
                        break;
                    default:
                        sourceLabel = "\u6765\u6e90\u5f85\u786e\u8ba4";
                        break;
                }
                final String confirmedAt = m03Item.getConfirmedAt();
                if (confirmedAt != null) {
                    Object formattedDate;
                    try {
                        // Instant.parse accepts only ISO-8601 instants with an offset or Z. The
                        // instant is shown in the device's default zone, using a year-month-day
                        // pattern with literal characters between the fields.
                        formattedDate = Instant.parse(confirmedAt).atZone(ZoneId.systemDefault())
                                .format(DateTimeFormatter.ofPattern("yyyy\u5e74M\u6708d\u65e5"));
                    } catch (Throwable e) {
                        // Any Throwable, including DateTimeParseException, is captured as a
                        // FailureResult instead of thrown. A malformed timestamp therefore cannot
                        // break composition.
                        formattedDate = new FailureResult(e);
                    }
                    // Falls back to the raw date prefix when the timestamp cannot be parsed.
                    final String fallbackDate = Strings.take(10, confirmedAt);
                    // Strings.take keeps at most the first 10 characters. For an ISO timestamp
                    // that is its date part; shorter strings are kept whole.
                    sourceLine = HashUtil.concat(" \u00b7 ", (String) (formattedDate instanceof FailureResult ? fallbackDate : formattedDate));
                }
                // Final line: the source label, followed by the separator and date only when
                // confirmedAt exists. Without it, the line is just the label.
                sourceLine = sourceLabel.concat(sourceLine);
            }
            // An empty line becomes null, so the branch below emits no Text at all.
            if (sourceLine.length() <= 0) {
                sourceLine = null;
            }
            if (sourceLine == null) {
                // Each branch uses its own group key, so the composer can tell "no source line"
                // from "source line" when the item switches between them.
                composer.startReplaceableGroup(-7583766);
                composer.endNode(false);
            }
            else {
                composer.startReplaceableGroup(-7583765);
                final TextStyle sourceStyle = DefaultTimeouts.typography.label;
                Text.StyledTextField(sourceLine, null, ActionTextDefaults.textTertiary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, sourceStyle, composer, 384, 12582912, 131066);
                composer.endNode(false);
            }
            // The link is shown only for items with a known status. Its action is rebuilt when the
            // navigator or the definition instance changes, and it is tagged "m03_profile_use".
            if (ProfileScreenKt.hasKnownStatus(m03Item)) {
                composer.startReplaceableGroup(692495628);
                final boolean usageChanged = composer.changed(navigator) | composer.changedInstance(m03Definition);
                Object openUsage = composer.rememberedValue();
                if (usageChanged || openUsage == SharedCacheHolder.sharedCache) {
                    openUsage = new TaskRunnable4(25, navigator, m03Definition);
                    composer.updateRememberedValue(openUsage);
                }
                ButtonComponents.linkButton("AI \u600e\u6837\u4f7f\u7528\u8fd9\u4e00\u9879", (Function0Lambda) openUsage, typography, TimeFormatUtils.withLabel(modifier, "m03_profile_use"), false, null, null, false, composer, 3462, 496);
            }
            else {
                composer.startReplaceableGroup(-16590691);
            }
            // Closes whichever replaceable group the if or else branch started, then the column
            // node.
            composer.endNode(false);
            composer.endNode(true);
        }
        else {
            composer.skipToGroupEnd();
        }

        final cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new QuestionRowLambda(m03Item, m03Definition, n, 23);
        }
    }

    /**
     * Editable date split into three remembered strings: year, month and day. They are seeded from
     * a "KNOWN" draft text split on "-", with leading zeros stripped. Three callbacks push edits
     * to the view model. The year handler gets the month field's focus target, and the month
     * handler gets the day's. The fields render inside boxWithConstraints, and OptionalChoiceHint
     * follows.
     */
    public static final void DateDraftField(final M03State m03State, final M03Definition m03Definition, final ConsentViewModel consentViewModel, Composer composer, final int n) {
        composer.startRestartGroup(1135312367);
        final int changedFlags = n | (composer.changedInstance(m03State) ? 4 : 2) | (composer.changedInstance(m03Definition) ? 32 : 16) | (composer.changedInstance(consentViewModel) ? 256 : 128);
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x93) != 146)) {
            String text = m03State.text;
            final String status = m03State.status;
            // Text is ignored unless the status is "KNOWN", so a draft in any other status starts
            // with three empty parts.
            if (!StringUtil.nullSafeEquals(status, "KNOWN")) {
                text = null;
            }
            List list;
            if (text != null) {
                list = Strings.split(text, new String[] { "-" });
            }
            else {
                list = null;
            }
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            // The three parts are keyed on the definition key, not the text. View-model updates
            // therefore do not overwrite what the user is typing, while a new key reseeds all
            // three. Each rememberedValue call reads the next slot, so these blocks must stay in
            // this order.
            final boolean yearKeyChanged = composer.changed(m03Definition.getKey());
            Object yearValue = composer.rememberedValue();
            if (yearKeyChanged || yearValue == SharedCacheHolder.sharedCache) {
                // Missing parts give null and then "". Example: text "7" yields year "7", with
                // empty month and day. A part "07" becomes "7", and "00" becomes "" because every
                // leading zero is stripped.
                final String part = (String) CollectionUtils.getOrNull(0, list);
                String trimmed;
                if (part != null) {
                    trimmed = Strings.trimStart(part, '0');
                }
                else {
                    trimmed = null;
                }
                yearValue = StateFactory.mutableStateOf(trimmed == null ? "" : trimmed);
                composer.updateRememberedValue(yearValue);
            }
            final MutableState yearState = (MutableState) yearValue;
            final boolean monthKeyChanged = composer.changed(m03Definition.getKey());
            Object monthValue = composer.rememberedValue();
            if (monthKeyChanged || monthValue == SharedCacheHolder.sharedCache) {
                final String part = (String) CollectionUtils.getOrNull(1, list);
                String trimmed;
                if (part != null) {
                    trimmed = Strings.trimStart(part, '0');
                }
                else {
                    trimmed = null;
                }
                monthValue = StateFactory.mutableStateOf(trimmed == null ? "" : trimmed);
                composer.updateRememberedValue(monthValue);
            }
            final MutableState monthState = (MutableState) monthValue;
            final boolean dayKeyChanged = composer.changed(m03Definition.getKey());
            Object dayValue = composer.rememberedValue();
            if (dayKeyChanged || dayValue == SharedCacheHolder.sharedCache) {
                final String part = (String) CollectionUtils.getOrNull(2, list);
                String trimmed;
                if (part != null) {
                    trimmed = Strings.trimStart(part, '0');
                }
                else {
                    trimmed = null;
                }
                dayValue = StateFactory.mutableStateOf(trimmed != null ? trimmed : "");
                composer.updateRememberedValue(dayValue);
            }
            final MutableState dayState = (MutableState) dayValue;
            // Focus targets are remembered once per composition with no key, so they survive
            // definition changes.
            Object monthFocusValue = composer.rememberedValue();
            if (monthFocusValue == SharedCacheHolder.sharedCache) {
                monthFocusValue = new ColorScheme2();
                composer.updateRememberedValue(monthFocusValue);
            }
            final ColorScheme2 monthFocus = (ColorScheme2) monthFocusValue;
            Object dayFocusValue = composer.rememberedValue();
            if (dayFocusValue == SharedCacheHolder.sharedCache) {
                dayFocusValue = new ColorScheme2();
                composer.updateRememberedValue(dayFocusValue);
            }
            final ColorScheme2 dayFocus = (ColorScheme2) dayFocusValue;
            final boolean known = StringUtil.nullSafeEquals(status, "KNOWN");
            // Each handler is rebuilt when the state instance, any of the three part states, or
            // the view model changes. It always captures the current part states together.
            final boolean yearChanged = composer.changedInstance(m03State) | composer.changed(yearState) | composer.changed(monthState) | composer.changed(dayState) | composer.changedInstance(consentViewModel);
            Object onYearChange = composer.rememberedValue();
            if (yearChanged || onYearChange == SharedCacheHolder.sharedCache) {
                onYearChange = new DigitInputHandler(m03State, yearState, monthState, dayState, consentViewModel, monthFocus, 0);
                composer.updateRememberedValue(onYearChange);
            }
            final ValueCallback yearCallback = (ValueCallback) onYearChange;
            final boolean monthChanged = composer.changedInstance(m03State) | composer.changed(yearState) | composer.changed(monthState) | composer.changed(dayState) | composer.changedInstance(consentViewModel);
            Object onMonthChange = composer.rememberedValue();
            if (monthChanged || onMonthChange == SharedCacheHolder.sharedCache) {
                onMonthChange = new DigitInputHandler(m03State, yearState, monthState, dayState, consentViewModel, dayFocus, 1);
                composer.updateRememberedValue(onMonthChange);
            }
            final ValueCallback monthCallback = (ValueCallback) onMonthChange;
            final boolean dayChanged = composer.changedInstance(m03State) | composer.changed(yearState) | composer.changed(monthState) | composer.changed(dayState) | composer.changedInstance(consentViewModel);
            Object onDayChange = composer.rememberedValue();
            if (dayChanged || onDayChange == SharedCacheHolder.sharedCache) {
                // The day handler is a MessageDetailLambda with the same state, parts and view
                // model, and it gets no focus target.
                onDayChange = new MessageDetailLambda((Object) m03State, yearState, (Object) monthState, (Object) dayState, (Object) consentViewModel, 8);
                composer.updateRememberedValue(onDayChange);
            }
            final ValueCallback dayCallback = (ValueCallback) onDayChange;
            // Strictly greater than 1.2: a font scale of 1.3 sets largeFont, 1.2 does not. The
            // flag is only passed into the DateFieldsContent lambda.
            final boolean largeFont = ((Density) composer.consume(UiLocals.DENSITY)).getFontScale() > 1.2f;
            LayoutHelper.boxWithConstraints(TimeFormatUtils.withLabel(AnimationSpecs2.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), "m03_date"), null, ComposeSupport2.rememberComposableLambda(-1568475835, new DateFieldsContent(largeFont, known, yearCallback, m03State, yearState, monthCallback, monthFocus, dayCallback, dayFocus, consentViewModel, monthState, dayState), composer), composer, 3078, 6);
            OptionalChoiceHint(m03State, consentViewModel, composer, changedFlags & 0xE | changedFlags >> 3 & 0x70);
        }
        else {
            composer.skipToGroupEnd();
        }

        final cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new DraftRefresh(m03State, m03Definition, consentViewModel, n, 1);
        }
    }

    /**
     * Clears all three parts to "" when the status is anything but "KNOWN", including null, since
     * nullSafeEquals is used. A "KNOWN" status leaves them untouched.
     */
    public static final void resetDraftIfUnknown(final M03State m03State, final MutableState mutableState, final MutableState mutableState2, final MutableState mutableState3) {
        if (!StringUtil.nullSafeEquals(m03State.status, "KNOWN")) {
            mutableState.setValue("");
            mutableState2.setValue("");
            mutableState3.setValue("");
        }
    }

    /**
     * First sends "KNOWN" through setNote, then the combined text through setContent. It zero-pads
     * only when all three parts parse as integers and the year string has exactly 4 characters.
     * Example: year of four digits, month "5", day "6" gives month and day as "05" and "06". Year
     * "85" fails the length check, so the raw parts join as "85-5-6".
     */
    public static final void saveDateDraft(final ConsentViewModel consentViewModel, final MutableState mutableState, final MutableState mutableState2, final MutableState mutableState3) {
        consentViewModel.setNote("KNOWN");
        final Integer b = IntParser.toIntOrNull((String) mutableState.getValue());
        final Integer b2 = IntParser.toIntOrNull((String) mutableState2.getValue());
        final Integer b3 = IntParser.toIntOrNull((String) mutableState3.getValue());
        String text;
        if (b != null && b2 != null && b3 != null && ((String) mutableState.getValue()).length() == 4) {
            // Locale.ROOT keeps the digits ASCII whatever the device locale is.
            text = String.format(Locale.ROOT, "%04d-%02d-%02d", Arrays.copyOf(new Object[] { b, b2, b3 }, 3));
        }
        else {
            text = CollectionUtils.joinToString(MembershipOrderUiKt.listOf(new String[] { (String) mutableState.getValue(), (String) mutableState2.getValue(), (String) mutableState3.getValue() }), "-", null, null, null, 62);
        }
        consentViewModel.setContent(text);
    }

    /**
     * Column with a caption (text) above an outlined numeric field bound to s and onValueChange. b
     * disables the field, chainedStep is the column's modifier, s2 is the field's tag, and text2
     * goes to the field through TextContentLambda. Bits 0x80, 0x100 and 0x200 of n2 mark the focus
     * target, b2 and the done action as defaulted. They then fall back to null, false and a
     * remembered ComposableLambdaFactoryRange(9).
     */
    public static final void DraftTextField(final String s, final ValueCallback onValueChange, final String text, final String text2, final Modifier chainedStep, final boolean b, final String s2, final ColorScheme2 zs, boolean b2, final Function0Lambda function0Lambda, Composer composer, final int n, final int n2) {
        composer.startRestartGroup(1181025892);
        final int baseFlags = (composer.changed(s) ? 4 : 2) | n | (composer.changedInstance(onValueChange) ? 32 : 16);
        // The modifier is compared only when the caller left its bits (0x6000) empty; the b flag
        // is always compared.
        int flags = ((n & 0x6000) == 0 ? baseFlags | (composer.changed(chainedStep) ? 16384 : 8192) : baseFlags) | (composer.changed(b) ? 131072 : 65536);
        final int focusDefault = n2 & 0x80;
        ColorScheme2 focusRequester;
        if (focusDefault != 0) {
            // A defaulted parameter's slot is filled with fixed bits, so it never counts as
            // changed in the skip check.
            flags |= 0xC00000;
            focusRequester = zs;
        }
        else if ((n & 0xC00000) == 0) {
            focusRequester = zs;
            flags |= composer.changed(zs) ? 8388608 : 4194304;
        }
        else {
            focusRequester = zs;
        }
        final int imeDefault = n2 & 0x100;
        if (imeDefault != 0) {
            flags |= 0x6000000;
        }
        else if ((0x6000000 & n) == 0) {
            flags |= composer.changed(b2) ? 67108864 : 33554432;
        }
        final int onDoneDefault = n2 & 0x200;
        int changedFlags;
        Function0Lambda onDone;
        if (onDoneDefault != 0) {
            changedFlags = flags | 0x30000000;
            onDone = function0Lambda;
        }
        else {
            onDone = function0Lambda;
            changedFlags = flags | (composer.changedInstance(function0Lambda) ? 536870912 : 268435456);
        }
        // 306783378 is 0x12492492: the "same" bit of every slot, with bit 0 clear. The body runs
        // only if some parameter reported a change or execution was forced.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x12492493) != 306783378)) {
            // Defaults are applied only on the executing path. The restart callback below captures
            // the resolved values.
            if (focusDefault != 0) {
                focusRequester = null;
            }
            if (imeDefault != 0) {
                b2 = false;
            }
            if (onDoneDefault != 0) {
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == SharedCacheHolder.sharedCache) {
                    rememberedValue = new ComposableLambdaFactoryRange(9);
                    composer.updateRememberedValue(rememberedValue);
                }
                onDone = (Function0Lambda) rememberedValue;
            }
            final MeasurePolicy measurePolicy = Layout2.columnMeasurePolicy(new uy(4.0f, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 6);
            final int keyHash = Long.hashCode(composer.compoundKeyHash);
            final LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
            final Modifier rememberModifier = ComposeRememberHelper.rememberModifier(composer, chainedStep);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.NODE_CONSTRUCTOR);
            }
            else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeNodeSetter.set(ComposeLocals.SET_COMPOSITION_LOCALS, composer, localMap);
            final Integer keyHashValue = keyHash;
            ComposeNodeSetter.set(ComposeLocals.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            ComposeNodeSetter.init(composer);
            ComposeNodeSetter.set(ComposeLocals.SET_MODIFIER, composer, rememberModifier);
            final AppTypography typography = DefaultTimeouts.typography;
            final TextStyle label = typography.caption;
            Text.StyledTextField(text, null, ActionTextDefaults.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, label, composer, 390, 12582912, 131066);
            final Modifier modifier = EmptyModifier.INSTANCE;
            // Full width with a minimum height of 60, tagged s2. The focus-requester modifier is
            // appended only when a focus target exists; otherwise an empty modifier is added.
            final Modifier fieldModifier = TimeFormatUtils.withLabel(AnimationSpecs2.heightIn(AnimationSpecs2.fillMaxWidth(modifier, 1.0f), 60.0f, 0.0f, 2), s2).then(focusRequester != null ? StyleUtils.focusRequester(modifier, focusRequester) : modifier);
            final boolean enabled = !b;
            final TextStyle fieldStyle = TextStyle2.copyWith(typography.numeric, ActionTextDefaults.textPrimary, 0L, null, null, 0L, 0L, null, null, 0, 16744446);
            final CornerShape shape = ShapeDefaults.DEFAULT_SHAPE;
            final FieldColors colors = draftTextFieldColors(composer);
            // The keyboard options' second value is 7 when b2 is set and 6 otherwise. The other
            // two arguments are fixed for this field.
            final ButtonShape keyboardOptions = new ButtonShape(3, b2 ? 7 : 6, 115);
            // True only when the done slot (bits 0x70000000) holds 0x20000000, the "changed" bits
            // from changedInstance. A defaulted done fills the slot with 0x30000000, so this stays
            // false and the remembered dispatcher is reused.
            final boolean onDoneChanged = (changedFlags & 0x70000000) == 536870912;
            Object doneAction = composer.rememberedValue();
            if (onDoneChanged || doneAction == SharedCacheHolder.sharedCache) {
                doneAction = new ActionDispatcher9(onDone, 9);
                composer.updateRememberedValue(doneAction);
            }
            final ValueCallback doneCallback = (ValueCallback) doneAction;
            final ClickHandlers clickHandlers = new ClickHandlers(doneCallback, null, null, 62);
            // Forwards only the value (& 0xE) and callback (& 0x70) slots, which match the field's
            // first two parameters.
            HealthRecordScreensKt.outlinedField(s, onValueChange, fieldModifier, enabled, fieldStyle, null, ComposeSupport2.rememberComposableLambda(-883588395, new TextContentLambda(text2, 25), composer), null, null, null, null, false, null, keyboardOptions, clickHandlers, true, 0, 0, shape, colors, composer, changedFlags & 0xE | 0xC00000 | changedFlags & 0x70, 12582912, 48, 1867600);
            composer.endNode(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        final cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The callback passes the resolved focus target, b2 and done action, plus the original
            // n2. Because n2 still has the default bits, those values are re-derived on restart.
            endRestartGroup.callback = new TextFieldRestart(s, onValueChange, text, text2, chainedStep, b, s2, focusRequester, b2, onDone, n, n2);
        }
    }

    /**
     * When the draft has list entries, draws them in a muted box, one row per entry, each with a
     * text and a remove action. Below it are an outlined field bound to listDraft and a fixed
     * caption. Pressing done on the keyboard runs the same add action as the field's trailing
     * content. Removing and editing are disabled while busy.
     */
    public static final void ListDraftEditor(final M03State m03State, final M03Definition m03Definition, final ConsentViewModel consentViewModel, Composer composer, final int n) {
        composer.startRestartGroup(-1623524609);
        final int changedFlags = n | (composer.changedInstance(m03State) ? 4 : 2) | (composer.changedInstance(m03Definition) ? 32 : 16) | (composer.changedInstance(consentViewModel) ? 256 : 128);
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x93) != 146)) {
            final Collection listEntries = m03State.listEntries;
            final boolean busy = m03State.busy;
            final boolean empty = listEntries.isEmpty();
            final EmptyModifier modifier = EmptyModifier.INSTANCE;
            if (!empty) {
                composer.startReplaceableGroup(-1134015667);
                final Modifier listModifier = StringUtil.background(AnimationSpecs2.fillMaxWidth(modifier, 1.0f), ActionTextDefaults.surfaceMuted, ShapeDefaults.DEFAULT_SHAPE);
                final MeasurePolicy measurePolicy = Layout2.columnMeasurePolicy(LayoutHelper.ARRANGE_TOP, Alignments.VERTICAL_TOP, composer, 0);
                final int keyHash = Long.hashCode(composer.compoundKeyHash);
                final LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
                final Modifier rememberModifier = ComposeRememberHelper.rememberModifier(composer, listModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(ComposeNodeFactory.NODE_CONSTRUCTOR);
                }
                else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(ComposeLocals.SET_MEASURE_POLICY, composer, measurePolicy);
                ComposeNodeSetter.set(ComposeLocals.SET_COMPOSITION_LOCALS, composer, localMap);
                ComposeHelpers.setSlot(keyHash, composer, ComposeLocals.SET_COMPOSITE_KEY_HASH, composer);
                ComposeNodeSetter.set(ComposeLocals.SET_MODIFIER, composer, rememberModifier);
                composer.startReplaceableGroup(-2099143149);
                // Entries are read as Strings. index counts from 0 and is used for the divider,
                // tags and remove actions.
                final Iterator iterator = m03State.listEntries.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    final Object next = iterator.next();
                    final int nextIndex = index + 1;
                    final String value = (String) next;
                    // A divider comes before every entry except the first. Each branch has its own
                    // group key, so dropping the first entry does not confuse the groups of the
                    // rest.
                    if (index > 0) {
                        composer.startReplaceableGroup(985874071);
                        DividerLayout.divider(PaddingHelper.paddingSymmetric(modifier, 12.0f, 0.0f, 2), 0.0f, ActionTextDefaults.outline, composer, 390, 2);
                    }
                    else {
                        composer.startReplaceableGroup(479583180);
                    }
                    composer.endNode(false);
                    final Modifier rowModifier = PaddingHelper.paddingEach(AnimationSpecs2.fillMaxWidth(modifier, 1.0f), 16.0f, 0.0f, 0.0f, 0.0f, 14);
                    final MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(LayoutHelper.ARRANGE_START, Alignments.HORIZONTAL_CENTER, composer, 48);
                    final int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    final LocalValueMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    final Modifier rowRememberModifier = ComposeRememberHelper.rememberModifier(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeNodeFactory.NODE_CONSTRUCTOR);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(ComposeLocals.SET_MEASURE_POLICY, composer, rowPolicy);
                    ComposeNodeSetter.set(ComposeLocals.SET_COMPOSITION_LOCALS, composer, rowLocalMap);
                    ComposeHelpers.setSlot(rowKeyHash, composer, ComposeLocals.SET_COMPOSITE_KEY_HASH, composer);
                    // The text takes the row's remaining width (weight 1) with vertical padding of
                    // 12. The third entry is tagged "m03_list_entry_2".
                    final Modifier entryModifier = TimeFormatUtils.withLabel(PaddingHelper.paddingSymmetric(ComposeHelpers.weightedModifier(composer, rowRememberModifier, ComposeLocals.SET_MODIFIER, 1.0f, true), 0.0f, 12.0f, 1), "m03_list_entry_" + index);
                    final TextStyle body = DefaultTimeouts.typography.body;
                    Text.StyledTextField(value, entryModifier, ActionTextDefaults.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, body, composer, 384, 12582912, 131064);
                    final String removeLabel = HashUtil.concat("\u5220\u9664\uff1a", value);
                    // The remove action is keyed on position, not value. After one entry is
                    // removed, the later rows get new indices and their actions are rebuilt. A
                    // duplicate value still removes only the tapped index.
                    final boolean removeChanged = composer.changedInstance(consentViewModel) | composer.changed(index);
                    Object removeAction = composer.rememberedValue();
                    if (removeChanged || removeAction == SharedCacheHolder.sharedCache) {
                        removeAction = new RefreshWork(consentViewModel, index, 4);
                        composer.updateRememberedValue(removeAction);
                    }
                    final Function0Lambda onRemove = (Function0Lambda) removeAction;
                    final Modifier removeModifier = TimeFormatUtils.withLabel(modifier, "m03_list_remove_" + index);
                    final long iconColor = ActionTextDefaults.textSecondary;
                    ComposeUtilsKt.ContentFooter(ActionType.CLOSE, removeLabel, onRemove, removeModifier, iconColor, !busy, composer, 24582, 32);
                    composer.endNode(true);
                    index = nextIndex;
                }
                // Closes the loop's group and the list column in one call.
                ComposeHelpers.endGroup(composer, false, true, false);
            }
            else {
                // Empty list: an empty replaceable group with its own key keeps the composer's
                // group structure consistent.
                composer.startReplaceableGroup(-812356733);
                composer.endNode(false);
            }
            final boolean addChanged = composer.changedInstance(consentViewModel);
            Object addValue = composer.rememberedValue();
            if (addChanged || addValue == SharedCacheHolder.sharedCache) {
                addValue = new ConsentAction(consentViewModel, 0);
                composer.updateRememberedValue(addValue);
            }
            final Function0Lambda addEntry = (Function0Lambda) addValue;
            final String listDraft = m03State.listDraft;
            final boolean draftChanged = composer.changedInstance(consentViewModel);
            Object draftSetter = composer.rememberedValue();
            if (draftChanged || draftSetter == SharedCacheHolder.sharedCache) {
                // A function reference to the view model's listDraft(String), used as the field's
                // value-change callback. It is rebuilt only when the view model instance changes.
                final OnboardingAction reference = new OnboardingAction(1, consentViewModel, ConsentViewModel.class, "listDraft", "listDraft(Ljava/lang/String;)V", 0, 15);
                composer.updateRememberedValue(reference);
                draftSetter = reference;
            }
            final FunctionReference3 listDraftSetter = (FunctionReference3) draftSetter;
            final Modifier fieldModifier = TimeFormatUtils.withLabel(AnimationSpecs2.heightIn(AnimationSpecs2.fillMaxWidth(modifier, 1.0f), 56.0f, 0.0f, 2), "m03_value");
            final boolean definitionChanged = composer.changedInstance(m03Definition);
            Object semanticsBlock = composer.rememberedValue();
            if (definitionChanged || semanticsBlock == SharedCacheHolder.sharedCache) {
                semanticsBlock = new DefinitionKeyWriter(m03Definition, 0);
                composer.updateRememberedValue(semanticsBlock);
            }
            final Modifier semanticModifier = CardSurface.semantics(fieldModifier, false, (ValueCallback) semanticsBlock);
            final boolean enabled = !busy;
            final AppTypography typography = DefaultTimeouts.typography;
            final TextStyle fieldStyle = TextStyle2.copyWith(typography.body, ActionTextDefaults.textPrimary, 0L, null, null, 0L, 0L, null, null, 0, 16777214);
            final CornerShape shape = ShapeDefaults.DEFAULT_SHAPE;
            final FieldColors colors = draftTextFieldColors(composer);
            final ButtonShape keyboardOptions = new ButtonShape(0, 7, 119);
            final boolean addEntryChanged = composer.changed(addEntry);
            Object doneAction = composer.rememberedValue();
            if (addEntryChanged || doneAction == SharedCacheHolder.sharedCache) {
                // The keyboard's done action is the add-entry action, so submitting from the
                // keyboard adds the draft like the trailing content does.
                doneAction = new ActionDispatcher9(addEntry, 8);
                composer.updateRememberedValue(doneAction);
            }
            final ValueCallback doneCallback = (ValueCallback) doneAction;
            final ClickHandlers clickHandlers = new ClickHandlers(doneCallback, null, null, 62);
            // The trailing slot gets QuestionRowLambda with the add action and the state. The
            // label slot shows DefinitionContent mode 0.
            HealthRecordScreensKt.outlinedField(listDraft, (ValueCallback) listDraftSetter, semanticModifier, enabled, fieldStyle, null, ComposeSupport2.rememberComposableLambda(1507409720, new DefinitionContent(m03Definition, 0), composer), null, ComposeSupport2.rememberComposableLambda(184230774, new QuestionRowLambda(22, addEntry, m03State), composer), null, null, false, null, keyboardOptions, clickHandlers, false, 3, 0, shape, colors, composer, 817889280, 100859904, 48, 1736016);
            final TextStyle label = typography.label;
            Text.StyledTextField("\u672a\u6dfb\u52a0\u7684\u5185\u5bb9\u4e5f\u4f1a\u4e00\u8d77\u4fdd\u5b58", null, ActionTextDefaults.textTertiary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, label, composer, 390, 12582912, 131066);
        }
        else {
            composer.skipToGroupEnd();
        }
        final cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new DraftRefresh(m03State, m03Definition, consentViewModel, n, 0);
        }
    }

    /**
     * Finds the saved item whose key matches the definition and decides whether the draft differs
     * from it. It then shows a modal sheet holding the editor content. The sheet cannot be
     * dismissed while the draft is dirty, and hiding it is refused while dirty or busy. A confirm
     * dialog for discarding appears while its remembered flag is true.
     */
    public static final void DiscardDraftDialog(final M03State m03State, final M03Snapshot m03Snapshot, final M03Definition m03Definition, final ConsentViewModel consentViewModel, final Function0Lambda function0Lambda, Composer composer, final int n) {
        final boolean busy = m03State.busy;
        composer.startRestartGroup(-1489504331);
        final int baseFlags = (composer.changedInstance(m03State) ? 4 : 2) | n | (composer.changedInstance(m03Snapshot) ? 32 : 16) | (composer.changedInstance(m03Definition) ? 256 : 128);
        final int changedFlags = ((n & 0xC00) == 0 ? baseFlags | (composer.changedInstance(consentViewModel) ? 2048 : 1024) : baseFlags) | (composer.changedInstance(function0Lambda) ? 16384 : 8192);
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x2493) != 9362)) {
            // Linear search where the first match wins. With no match, m03Item stays null and the
            // saved side counts as empty.
            final Iterator<M03Item> iterator = m03Snapshot.getItems().iterator();
            M03Item m03Item = null;
            while (iterator.hasNext()) {
                final M03Item candidate = iterator.next();
                if (StringUtil.nullSafeEquals(candidate.getKey(), m03Definition.getKey())) {
                    m03Item = candidate;
                    break;
                }
            }
            // Saved status: the item's status, or "KNOWN" when there is no item or isUnknown
            // reports true. Example: no saved item, so a draft with status "KNOWN", empty text and
            // a blank listDraft counts as clean.
            final String status = m03Item != null && !ProfileScreenKt.isUnknown(m03Item) ? m03Item.getStatus() : "KNOWN";
            String joined = null;
            if (m03Item != null) {
                final List<String> values = m03Item.getValues();
                if (values != null) {
                    // Values joined with a newline: ["a", "b"] gives "a\nb". A missing item or
                    // null values give "".
                    joined = CollectionUtils.joinToString(values, "\n", null, null, null, 62);
                }
            }
            final String savedText = joined == null ? "" : joined;
            boolean dirty;
            // Dirty if the status or text differs from the saved ones, or the list draft has any
            // non-blank characters. A listDraft of only spaces still counts as clean.
            if (StringUtil.nullSafeEquals(m03State.status, status) && StringUtil.nullSafeEquals(m03State.text, savedText) && Strings.isBlank(m03State.listDraft)) {
                dirty = false;
            }
            else {
                dirty = true;
            }
            // Dialog visibility is keyed on the definition key, so moving to another item starts
            // with the dialog hidden.
            final boolean keyChanged = composer.changed(m03Definition.getKey());
            Object rememberedValue = composer.rememberedValue();
            if (keyChanged || rememberedValue == SharedCacheHolder.sharedCache) {
                rememberedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            final MutableState discardDialogVisible = (MutableState) rememberedValue;
            // rememberUpdatedState keeps the same state objects while updating their values. The
            // confirm callback built from them therefore sees current dirty and busy values
            // without being rebuilt.
            final MutableState canDismiss = StateFactory.rememberUpdatedState(!dirty && !busy, composer);
            final MutableState busyState = StateFactory.rememberUpdatedState(busy, composer);
            final boolean confirmChanged = composer.changed(canDismiss) | composer.changed(busyState) | composer.changed(discardDialogVisible);
            Object confirmValue = composer.rememberedValue();
            if (confirmChanged || confirmValue == SharedCacheHolder.sharedCache) {
                confirmValue = new ResultCallback2(canDismiss, busyState, discardDialogVisible, 1);
                composer.updateRememberedValue(confirmValue);
            }
            // The sheet's visibility consults the confirm callback (ResultCallback2 mode 1) on
            // state changes. That callback can use the discard flag to route a blocked close to
            // the dialog.
            final SheetVisibility sheetVisibility = ModalSheetKt.rememberSheetVisibility((ValueCallback) confirmValue, composer, 0);
            final boolean saveChanged = composer.changedInstance(m03State) | composer.changed(dirty) | composer.changed(discardDialogVisible) | composer.changedInstance(consentViewModel);
            Object saveValue = composer.rememberedValue();
            if (saveChanged || saveValue == SharedCacheHolder.sharedCache) {
                // The save action captures the dirty flag computed in this composition, so it is
                // rebuilt whenever dirty changes.
                saveValue = new DeferredAction(m03State, dirty, consentViewModel, discardDialogVisible);
                composer.updateRememberedValue(saveValue);
            }
            final Function0Lambda onSave = (Function0Lambda) saveValue;
            final boolean dismissible = !dirty;
            final long containerColor = ActionTextDefaults.surface;
            final long contentColor = ActionTextDefaults.textPrimary;
            final RoundedCornerShape sheetShape = CornerShapes.roundedTop(28.0f, 28.0f, 0.0f, 12);
            final boolean dismissChanged = composer.changedInstance(m03State) | composer.changedInstance(consentViewModel);
            Object dismissValue = composer.rememberedValue();
            if (dismissChanged || dismissValue == SharedCacheHolder.sharedCache) {
                dismissValue = new TaskRunnable4(24, m03State, consentViewModel);
                composer.updateRememberedValue(dismissValue);
            }
            // Sheet with rounded top corners of 28, a maximum height of 640, and dismissible only
            // when clean. The content lambda receives the definition, save action, state, saved
            // item, view model, dirty flag, snapshot and the outer callback.
            ModalSheetKt.modalSheet((Function0Lambda) dismissValue, null, sheetVisibility, 640.0f, dismissible, sheetShape, containerColor, contentColor, 0L, null, new ListLimit(21), null, ComposeSupport2.rememberComposableLambda(957172375, new ComposeSceneLambda(m03Definition, onSave, m03State, m03Item, consentViewModel, dirty, m03Snapshot, function0Lambda, 2), composer), composer, 14158848, 3072, 5890);
            // Opening the dialog only sets the flag. Discard (TaskRunnable4 mode 26) and keep
            // editing (StateResetAction mode 23) both get the same flag state.
            if ((Boolean) discardDialogVisible.getValue()) {
                composer.startReplaceableGroup(-1189417380);
                final boolean discardChanged = composer.changed(discardDialogVisible) | composer.changedInstance(consentViewModel);
                Object discardValue = composer.rememberedValue();
                if (discardChanged || discardValue == SharedCacheHolder.sharedCache) {
                    discardValue = new TaskRunnable4(26, consentViewModel, discardDialogVisible);
                    composer.updateRememberedValue(discardValue);
                }
                final Function0Lambda onDiscard = (Function0Lambda) discardValue;
                final boolean keepChanged = composer.changed(discardDialogVisible);
                Object keepValue = composer.rememberedValue();
                if (keepChanged || keepValue == SharedCacheHolder.sharedCache) {
                    keepValue = new StateResetAction(23, discardDialogVisible);
                    composer.updateRememberedValue(keepValue);
                }
                ActionSecondaryButton.confirmDialog("\u653e\u5f03\u8fd9\u6b21\u586b\u5199\uff1f", "\u521a\u624d\u586b\u5199\u7684\u5185\u5bb9\u8fd8\u6ca1\u6709\u4fdd\u5b58\u3002", "\u653e\u5f03", "\u7ee7\u7eed\u586b\u5199", onDiscard, (Function0Lambda) keepValue, false, false, null, composer, 3510, 448);
            }
            else {
                composer.startReplaceableGroup(1774787021);
            }
            composer.endNode(false);
        }
        else {
            composer.skipToGroupEnd();
        }
        final cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ActionDetail(m03State, m03Snapshot, m03Definition, consentViewModel, function0Lambda, n, 11);
        }
    }

    /**
     * Row with a minimum height of 56 and horizontal padding of 4. It holds a back action (enabled
     * by b), a title s with weight 1, and a fixed 48-wide spacer. n comes first in the parameter
     * list here, unlike the other composables.
     */
    public static final void BackTopBar(final int n, final Function0Lambda function0Lambda, Composer composer, final String s, final String s2, final boolean b) {
        composer.startRestartGroup(1189304940);
        // 0xC00 puts fixed bits into the fourth slot, so s2 never counts as changed. The skip
        // check is against 1170 (0x492): the "same" bits of s, b, the callback and that fixed
        // slot.
        final int changedFlags = n | (composer.changed(s) ? 4 : 2) | (composer.changed(b) ? 32 : 16) | (composer.changedInstance(function0Lambda) ? 256 : 128) | 0xC00;
        String tag;
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x493) != 1170)) {
            final EmptyModifier modifier = EmptyModifier.INSTANCE;
            final Modifier rowModifier = PaddingHelper.paddingSymmetric(AnimationSpecs2.heightIn(AnimationSpecs2.fillMaxWidth(modifier, 1.0f), 56.0f, 0.0f, 2), 4.0f, 0.0f, 2);
            final MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(LayoutHelper.ARRANGE_START, Alignments.HORIZONTAL_CENTER, composer, 48);
            final int keyHash = Long.hashCode(composer.compoundKeyHash);
            final LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
            final Modifier rememberModifier = ComposeRememberHelper.rememberModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.NODE_CONSTRUCTOR);
            }
            else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeNodeSetter.set(ComposeLocals.SET_COMPOSITION_LOCALS, composer, localMap);
            final Integer keyHashValue = keyHash;
            ComposeNodeSetter.set(ComposeLocals.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            ComposeNodeSetter.init(composer);
            ComposeNodeSetter.set(ComposeLocals.SET_MODIFIER, composer, rememberModifier);
            final Modifier backModifier = TimeFormatUtils.withLabel(modifier, "m03_back");
            final long textColor = ActionTextDefaults.textPrimary;
            // Forwards the callback's slot (& 0x380) and shifts b's slot by 15 to match the
            // position of the enabled flag in ContentFooter.
            ComposeUtilsKt.ContentFooter(ActionType.BACK, "\u8fd4\u56de", function0Lambda, backModifier, textColor, b, composer, changedFlags & 0x380 | 0x6036 | changedFlags << 15 & 0x380000, 32);
            final LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == SharedCacheHolder.sharedCache) {
                // FieldMapper(20) is the title's semantics block. It has no key, so it is built
                // once per composition.
                semanticsBlock = new FieldMapper(20);
                composer.updateRememberedValue(semanticsBlock);
            }
            final Modifier titleModifier = CardSurface.semantics(weight, false, (ValueCallback) semanticsBlock);
            final TextStyle headline = DefaultTimeouts.typography.headline;
            Text.StyledTextField(s, titleModifier, textColor, 0L, null, null, 0L, new TextAlignSpec(3), 0L, 2, false, 1, 0, null, headline, composer, changedFlags & 0xE | 0x180, 12607872, 109560);
            Spacers.spacer(composer, AnimationSpecs2.width(modifier, 48.0f));
            composer.endNode(true);
            // The restart callback gets "m03_back" after executing and the caller's s2 after
            // skipping.
            tag = "m03_back";
        }
        else {
            composer.skipToGroupEnd();
            tag = s2;
        }
        final cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new BackTopBarRestart(s, b, function0Lambda, tag, n);
        }
    }

    /**
     * One outlined field showing the draft text only when the status is "KNOWN", and "" otherwise.
     * The keyboard's done action uses DraftTextAction mode 0 and text changes use mode 1.
     * OptionalChoiceHint follows. A launched effect keyed on the definition key runs
     * FocusRequestTask with the state and the field's focus target, and restarts when the key
     * changes.
     */
    public static final void ChoiceSelector(final M03State m03State, final M03Definition m03Definition, final ConsentViewModel consentViewModel, Composer composer, final int n) {
        composer.startRestartGroup(1802085172);
        final int changedFlags = n | (composer.changedInstance(m03State) ? 4 : 2) | (composer.changedInstance(m03Definition) ? 32 : 16) | (composer.changedInstance(consentViewModel) ? 256 : 128);
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x93) != 146)) {
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == SharedCacheHolder.sharedCache) {
                rememberedValue = new ColorScheme2();
                composer.updateRememberedValue(rememberedValue);
            }
            final ColorScheme2 zs = (ColorScheme2) rememberedValue;
            // The field is tagged "m03_value" with a minimum height of 64, and the focus target is
            // attached to its modifier.
            final String text = StringUtil.nullSafeEquals(m03State.status, "KNOWN") ? m03State.text : "";
            final Modifier fieldModifier = TimeFormatUtils.withLabel(StyleUtils.focusRequester(AnimationSpecs2.heightIn(AnimationSpecs2.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 64.0f, 0.0f, 2), zs), "m03_value");
            final boolean enabled = !m03State.busy;
            final TextStyle fieldStyle = TextStyle2.copyWith(DefaultTimeouts.typography.input, ActionTextDefaults.textPrimary, 0L, null, null, 0L, 0L, null, null, 0, 16777214);
            final CornerShape shape = ShapeDefaults.DEFAULT_SHAPE;
            final FieldColors colors = draftTextFieldColors(composer);
            final ButtonShape keyboardOptions = new ButtonShape(9, 7, 115);
            final boolean doneChanged = composer.changedInstance(consentViewModel);
            Object doneAction = composer.rememberedValue();
            if (doneChanged || doneAction == SharedCacheHolder.sharedCache) {
                doneAction = new DraftTextAction(consentViewModel, 0);
                composer.updateRememberedValue(doneAction);
            }
            final ValueCallback doneCallback = (ValueCallback) doneAction;
            final ClickHandlers clickHandlers = new ClickHandlers(doneCallback, null, null, 62);
            final boolean textChanged = composer.changedInstance(consentViewModel);
            Object textAction = composer.rememberedValue();
            if (textChanged || textAction == SharedCacheHolder.sharedCache) {
                textAction = new DraftTextAction(consentViewModel, 1);
                composer.updateRememberedValue(textAction);
            }
            final ValueCallback onTextChange = (ValueCallback) textAction;
            final ComposableLambda10 trailing = ComposeSupport2.rememberComposableLambda(-1545363140, new DefinitionContent(m03Definition, 2), composer);
            HealthRecordScreensKt.outlinedField(text, onTextChange, fieldModifier, enabled, fieldStyle, null, ComposeUiKt.DEFAULT_LABEL, null, null, trailing, null, false, null, keyboardOptions, clickHandlers, true, 0, 0, shape, colors, composer, 12582912, 12779568, 48, 1865552);
            OptionalChoiceHint(m03State, consentViewModel, composer, changedFlags & 0xE | changedFlags >> 3 & 0x70);
            final String key = m03Definition.getKey();
            final boolean stateChanged = composer.changedInstance(m03State);
            Object focusTask = composer.rememberedValue();
            if (stateChanged || focusTask == SharedCacheHolder.sharedCache) {
                focusTask = new FocusRequestTask(m03State, zs, null, 13);
                composer.updateRememberedValue(focusTask);
            }
            // The effect is keyed only on the definition key. A state change rebuilds the
            // remembered task but does not relaunch it until the key changes.
            Effects.launchedEffect((SuspendBlock) focusTask, composer, key);
        }
        else {
            composer.skipToGroupEnd();
        }
        final cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new DraftRefresh(m03State, m03Definition, consentViewModel, n, 5);
        }
    }

    /**
     * Builds the status options in a fixed order: KNOWN with a key-specific label, NONE if
     * allowNone, and NOT_APPLICABLE if allowNotApplicable. UNKNOWN and DECLINED are always added
     * last, so there are 3 to 5 options. Example: allergies with allowNone only gives KNOWN, NONE,
     * UNKNOWN, DECLINED. The options render in a flow row through StatusOptionsContent.
     */
    public static final void StatusOptions(final M03State m03State, final M03Definition m03Definition, final ConsentViewModel consentViewModel, Composer composer, final int n) {
        composer.startRestartGroup(1946768595);
        final int changedFlags = n | (composer.changedInstance(m03State) ? 4 : 2) | (composer.changedInstance(m03Definition) ? 32 : 16) | (composer.changedInstance(consentViewModel) ? 256 : 128);
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x93) != 146)) {
            final ListBuilder options = MembershipOrderUiKt.createListBuilder();
            final String key = m03Definition.getKey();
            String knownLabel;
            // The key must not be null because a string switch dereferences it. "conditions" and
            // "currentNeed" share one label, and unknown keys get the default.
            switch (key) {
                case "conditions":
                    knownLabel = "\u6709";
                    break;
                case "allergies":
                    knownLabel = "\u6709\u8fc7\u654f";
                    break;
                case "currentNeed":
                    knownLabel = "\u6709";
                    break;
                case "medications":
                    knownLabel = "\u6b63\u5728\u7528\u836f";
                    break;
                default:
                    knownLabel = "\u586b\u5199";
                    break;
            }
            options.add(new LabeledOption("KNOWN", knownLabel));
            if (m03Definition.getAllowNone()) {
                final String noneKey = m03Definition.getKey();
                String noneLabel;
                switch (noneKey) {
                    case "medications":
                        noneLabel = "\u6ca1\u6709\u7528\u836f";
                        break;
                    case "currentNeed":
                        noneLabel = "\u6682\u65f6\u6ca1\u6709";
                        break;
                    case "allergies":
                        noneLabel = "\u6ca1\u6709\u8fc7\u654f";
                        break;
                    default:
                        noneLabel = "\u6ca1\u6709";
                        break;
                }
                OptionLists.addOption(options, "NONE", noneLabel);
            }
            if (m03Definition.getAllowNotApplicable()) {
                // The "workSituation" key gets its own not-applicable label; all other keys get
                // the generic one.
                OptionLists.addOption(options, "NOT_APPLICABLE",
                        StringUtil.nullSafeEquals(m03Definition.getKey(), "workSituation")
                        ? "\u4e0d\u9002\u7528\uff08\u5982\u5df2\u9000\u4f11\uff09" : "\u4e0d\u9002\u7528");
            }
            options.add(new LabeledOption("UNKNOWN", "\u4e0d\u6e05\u695a"));
            options.add(new LabeledOption("DECLINED", "\u4e0d\u60f3\u8bf4"));
            final ListBuilder builtOptions = MembershipOrderUiKt.build(options);
            Surface2.flowRow(null, new uy(8.0f, true, new cu(2)), null, null, 0, 0, ComposeSupport2.rememberComposableLambda(-72071112, new StatusOptionsContent(builtOptions, m03State, consentViewModel, 15), composer), composer, 1572912, 61);
        }
        else {
            composer.skipToGroupEnd();
        }
        final cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new DraftRefresh(m03State, m03Definition, consentViewModel, n, 3);
        }
    }

    /**
     * A row toggles consent: its toggleable modifier calls the view model's
     * storageConsent(boolean) reference. The switch only displays the current value, because its
     * change callback argument is null. A column beside it holds a title and a caption. The whole
     * row is disabled while busy.
     */
    public static final void StorageConsentSection(final M03State m03State, final ConsentViewModel consentViewModel, Composer composer, final int n) {
        composer.startRestartGroup(1628937061);
        final int changedFlags = n | (composer.changedInstance(m03State) ? 4 : 2) | (composer.changedInstance(consentViewModel) ? 32 : 16);
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            // The background is the accent container colour at 60% alpha in the default shape.
            final Modifier background = StringUtil.background(AnimationSpecs2.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), ColorsHelper.withAlpha(0.6f, ActionTextDefaults.accentContainer), ShapeDefaults.DEFAULT_SHAPE);
            final boolean storageConsent = m03State.storageConsent;
            final boolean enabled = !m03State.busy;
            final SemanticRole switchRole = new SemanticRole(1);
            final boolean changed = composer.changedInstance(consentViewModel);
            Object consentSetter = composer.rememberedValue();
            if (changed || consentSetter == SharedCacheHolder.sharedCache) {
                final OnboardingAction reference = new OnboardingAction(1, consentViewModel, ConsentViewModel.class, "storageConsent", "storageConsent(Z)V", 0, 16);
                composer.updateRememberedValue(reference);
                consentSetter = reference;
            }
            // Toggleable is applied before the padding, so the padded area also responds to taps.
            // The row is tagged "m03_storage_consent".
            final Modifier withLabel = TimeFormatUtils.withLabel(PaddingHelper.paddingAll(ToggleModifiers.toggleable(background, storageConsent, enabled, switchRole, (ValueCallback) (FunctionReference3) consentSetter, 8), 12.0f), "m03_storage_consent");
            final MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new uy(8.0f, true, new cu(2)), Alignments.HORIZONTAL_START, composer, 54);
            final int keyHash = Long.hashCode(composer.compoundKeyHash);
            final LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
            final Modifier rememberModifier = ComposeRememberHelper.rememberModifier(composer, withLabel);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.NODE_CONSTRUCTOR);
            }
            else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposeNodeSetter.set(ComposeLocals.SET_COMPOSITION_LOCALS, composer, localMap);
            final Integer keyHashValue = keyHash;
            ComposeNodeSetter.set(ComposeLocals.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            ComposeNodeSetter.init(composer);
            ComposeNodeSetter.set(ComposeLocals.SET_MODIFIER, composer, rememberModifier);
            final boolean checked = m03State.storageConsent;
            final long checkedColor = ActionTextDefaults.accent;
            final long secondaryColor = ActionTextDefaults.textSecondary;
            Switches.switchControl(checked, null, null, enabled, SwitchColorsFactory.colors(checkedColor, secondaryColor, 0L, composer, 60), composer, 48, 36);
            final LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
            final MeasurePolicy columnPolicy = Layout2.columnMeasurePolicy(new uy(2.0f, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 6);
            final int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            final LocalValueMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            final Modifier columnModifier = ComposeRememberHelper.rememberModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.NODE_CONSTRUCTOR);
            }
            else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeNodeSetter.set(ComposeLocals.SET_COMPOSITION_LOCALS, composer, columnLocalMap);
            // The inner column, with weight 1, takes the width left after the switch.
            ComposeHelpers.setSlot(columnKeyHash, composer, ComposeLocals.SET_COMPOSITE_KEY_HASH, composer);
            ComposeNodeSetter.set(ComposeLocals.SET_MODIFIER, composer, columnModifier);
            final AppTypography typography = DefaultTimeouts.typography;
            final TextStyle subtitle = typography.subtitle;
            Text.StyledTextField("\u540c\u610f\u4fdd\u5b58\u5230\u6211\u7684\u5065\u5eb7\u6863\u6848", null, ActionTextDefaults.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitle, composer, 390, 12582912, 131066);
            Text.StyledTextField("\u53ea\u9700\u540c\u610f\u4e00\u6b21\u3002AI \u7ba1\u5bb6\u5f00\u542f\u65f6\uff0c\u4f1a\u53c2\u8003\u8fd9\u4e9b\u8d44\u6599\u56de\u7b54\u4f60\uff1b\u53ef\u4ee5\u968f\u65f6\u5728\u300c\u5065\u5eb7\u6570\u636e\u4e0e\u6388\u6743\u300d\u91cc\u5173\u95ed\u3002", null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.caption, composer, 390, 12582912, 131066);
            composer.endNode(true);
            composer.endNode(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        final cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new TwoArgHandler(m03State, consentViewModel, n, 1);
        }
    }

    /**
     * Outlined field bound to state.text whatever the status, unlike ChoiceSelector, with edits
     * sent through the view model's text(String) reference. DefinitionKeyWriter mode 1 supplies
     * the semantics, and DefinitionContent mode 1 fills the label slot. Editing is disabled while
     * busy.
     */
    public static final void TextAnswerField(final M03State m03State, final M03Definition m03Definition, final ConsentViewModel consentViewModel, Composer composer, final int n) {
        composer.startRestartGroup(-876434864);
        final int changedFlags = n | (composer.changedInstance(m03State) ? 4 : 2) | (composer.changedInstance(m03Definition) ? 32 : 16) | (composer.changedInstance(consentViewModel) ? 256 : 128);
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x93) != 146)) {
            final String text = m03State.text;
            final boolean changed = composer.changedInstance(consentViewModel);
            Object textSetter = composer.rememberedValue();
            if (changed || textSetter == SharedCacheHolder.sharedCache) {
                final OnboardingAction reference = new OnboardingAction(1, consentViewModel, ConsentViewModel.class, "text", "text(Ljava/lang/String;)V", 0, 17);
                composer.updateRememberedValue(reference);
                textSetter = reference;
            }
            final FunctionReference3 c = (FunctionReference3) textSetter;
            final Modifier t = TimeFormatUtils.withLabel(AnimationSpecs2.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), "m03_value");
            final boolean changed2 = composer.changedInstance(m03Definition);
            Object semanticsBlock = composer.rememberedValue();
            if (changed2 || semanticsBlock == SharedCacheHolder.sharedCache) {
                semanticsBlock = new DefinitionKeyWriter(m03Definition, 1);
                composer.updateRememberedValue(semanticsBlock);
            }
            final Modifier b = CardSurface.semantics(t, false, (ValueCallback) semanticsBlock);
            final boolean b2 = !m03State.busy;
            final TextStyle a = TextStyle2.copyWith(DefaultTimeouts.typography.body, ActionTextDefaults.textPrimary, 0L, null, null, 0L, 0L, null, null, 0, 16777214);
            final CornerShape c2 = ShapeDefaults.DEFAULT_SHAPE;
            final FieldColors colors = draftTextFieldColors(composer);
            HealthRecordScreensKt.outlinedField(text, (ValueCallback) c, b, b2, a, null, ComposeSupport2.rememberComposableLambda(-2040467831, new DefinitionContent(m03Definition, 1), composer), null, null, null, null, false, null, null, null, false, 6, 3, c2, colors, composer, 12582912, 905969664, 48, 1310544);
        }
        else {
            composer.skipToGroupEnd();
        }
        final cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new DraftRefresh(m03State, m03Definition, consentViewModel, n, 2);
        }
    }

    /**
     * Shared palette for every outlined field in this file. The primary text colour, surface,
     * accent and outline are each passed twice, to paired slots of textFieldColors.
     */
    public static final FieldColors draftTextFieldColors(final Composer composer) {
        final long p = ActionTextDefaults.outline;
        final long b = ActionTextDefaults.accent;
        final long p2 = ActionTextDefaults.surface;
        final long i = ActionTextDefaults.surfaceMuted;
        final long f = ActionTextDefaults.textPrimary;
        return ComposeDefaults.textFieldColors(f, f, ActionTextDefaults.textSecondary, p2, p2, i, b, b, p, p, composer, 2147468936);
    }

    /**
     * True only for 1, 2, 4 and 6. For example 3 gives false, and so does 0.
     */
    public static boolean isSelectableMode(final int n) {
        return n == 6 || n == 1 || n == 2 || n == 4;
    }

    /**
     * Hint text per definition key, with a generic hint for any other key. A null key throws,
     * since this is a string switch.
     */
    public static final String getKeyHint(final String key) {
        return switch (key) {
            case "habits" -> "\u6bd4\u5982\uff1a\u559c\u6b22\u6563\u6b65\uff1b\u819d\u76d6\u4e0d\u597d\u4e0d\u80fd\u722c\u5c71";
            case "communication" -> "\u6bd4\u5982\uff1a\u56de\u7b54\u7b80\u77ed\u4e00\u4e9b";
            case "conditions" -> "\u6bd4\u5982\uff1a\u9ad8\u8840\u538b\uff0c2018 \u5e74\u8d77";
            case "dailyActivity" -> "\u6bd4\u5982\uff1a\u6bcf\u5929\u8d70\u8def\u534a\u5c0f\u65f6";
            case "allergies" -> "\u6bd4\u5982\uff1a\u9752\u9709\u7d20\u3001\u6d77\u9c9c";
            case "workSituation" -> "\u6bd4\u5982\uff1a\u4e0a\u591c\u73ed\u3001\u7ecf\u5e38\u51fa\u5dee";
            case "currentNeed" -> "\u6bd4\u5982\uff1a\u60f3\u628a\u7761\u7720\u8c03\u6574\u597d";
            case "dietAndDrinks" -> "\u6bd4\u5982\uff1a\u6bcf\u5929\u559d\u4e24\u676f\u8336";
            case "sleepRoutine" -> "\u6bd4\u5982\uff1a\u4e00\u822c 23 \u70b9\u7761\u30017 \u70b9\u8d77";
            case "livingSituation" -> "\u6bd4\u5982\uff1a\u548c\u5bb6\u4eba\u540c\u4f4f";
            case "medications" -> "\u586b\u5199\u4e00\u79cd\u836f\uff0c\u53ef\u4ee5\u5199\u4e0a\u7528\u91cf";
            default -> "\u6309\u81ea\u5df1\u7684\u60c5\u51b5\u586b\u5199";
        };
    }

    /**
     * Four keys get fixed titles; any other key falls back to the definition's own label.
     */
    public static final String getDefinitionTitle(final M03Definition m03Definition) {
        return switch (m03Definition.getKey()) {
            case "habits" -> "\u884c\u4e3a\u4e60\u60ef";
            case "conditions" -> "\u75c5\u53f2\u4e0e\u8eab\u4f53\u60c5\u51b5";
            case "allergies" -> "\u8fc7\u654f\u60c5\u51b5";
            case "medications" -> "\u76ee\u524d\u7528\u836f";
            default -> m03Definition.getLabel();
        };
    }

    // Maps a camera error ordinal to its error code; unexpected values are reported and yield null.
    public static CameraErrorCode mapCameraError(final int i) {
        // Several ordinals share a code: 0, 5, 7, 8, 11, 12 and 13 all give 6, and 1 and 6 give 2.
        // Example: 9 gives 4 and 10 gives 7. Anything outside 0–13, negatives included, reaches
        // the default branch.
        final int code;
        switch (i) {
            case 0:
            case 5:
            case 7:
            case 8:
            case 11:
            case 12:
            case 13:
                code = 6;
                break;
            case 1:
            case 6:
                code = 2;
                break;
            case 2:
                code = 1;
                break;
            case 3:
                code = 5;
                break;
            case 4:
                code = 3;
                break;
            case 9:
                code = 4;
                break;
            case 10:
                code = 7;
                break;
            default:
                // Callers must handle the null return for unexpected ordinals.
                ErrorReporter.report(ToggleRunner.nameOf(i), "Unexpected CameraError: ");
                return null;
        }
        return new CameraErrorCode(code);
    }

    // Finds or starts the "GmsDynamite" thread and caches its context class loader.
    public static synchronized ClassLoader getDynamiteClassLoader() {
        // The cached loader returns at once. A null cache means no loader has been obtained yet,
        // so the search or re-read below runs.
        ClassLoader classLoader = dynamiteClassLoader;
        if (classLoader == null) {
            Thread thread = dynamiteLoaderThread;
            classLoader = null;
            boolean haveThread = true;
            if (thread == null) {
                // The search starts from the main thread's group. If that group is null, no thread
                // is looked up or created, and the result stays null.
                final ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
                if (threadGroup != null) {
                    // Also holds Void.class, so this search is serialized with any other code
                    // locking that class, not only with other callers of this method.
                    synchronized (Void.class) {
                        try {
                            // The array is sized from activeGroupCount, and enumerate fills at
                            // most that many groups, recursing into subgroups.
                            final int activeGroupCount = threadGroup.activeGroupCount();
                            final ThreadGroup[] groups = new ThreadGroup[activeGroupCount];
                            threadGroup.enumerate(groups);
                            ThreadGroup loaderGroup = null;
                            for (int index = 0; index < activeGroupCount; index++) {
                                if ("dynamiteLoader".equals(groups[index].getName())) {
                                    loaderGroup = groups[index];
                                    break;
                                }
                            }
                            if (loaderGroup == null) {
                                // If no group has the loader name, a new one is created under the
                                // main thread's group. Later calls find it by name.
                                loaderGroup = new ThreadGroup(threadGroup, "dynamiteLoader");
                            }
                            final int activeCount = loaderGroup.activeCount();
                            final Thread[] threads = new Thread[activeCount];
                            loaderGroup.enumerate(threads);
                            for (int index = 0; index < activeCount; index++) {
                                if ("GmsDynamite".equals(threads[index].getName())) {
                                    thread = threads[index];
                                    break;
                                }
                            }
                            if (thread == null) {
                                // A new thread starts with a null context loader. A call that
                                // creates the thread therefore reads null below and leaves the
                                // cache empty for a later retry.
                                thread = new PriorityThread(loaderGroup, "GmsDynamite");
                                thread.setContextClassLoader(null);
                                thread.start();
                            }
                        } catch (SecurityException e) {
                            Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.getMessage());
                        }
                    }
                }
                // The thread is cached even when null. haveThread then skips the loader read, and
                // the method returns null.
                dynamiteLoaderThread = thread;
                haveThread = thread != null;
            }
            if (haveThread) {
                // Locks the thread object while reading, since thread and dynamiteLoaderThread
                // refer to the same object here.
                synchronized (thread) {
                    try {
                        classLoader = dynamiteLoaderThread.getContextClassLoader();
                    } catch (SecurityException e) {
                        Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.getMessage());
                    }
                }
            }
            // A null result is cached as null, so the next call repeats only the loader read, or
            // the search if no thread was cached.
            dynamiteClassLoader = classLoader;
        }
        return classLoader;
    }

    static {
        // Runs once when the class is initialized, giving defaultCompositionKey its fixed key and
        // body.
        final ComposableBodyLambda body = new ComposableBodyLambda(6);
        defaultCompositionKey = new ComposableLambda10(265069691, false, body);
    }
}
