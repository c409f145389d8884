/*
 * Builds the Compose UI pieces of a health-action screen by hand on a low-level Composer: a top
 * bar, a daily header, action cards, chips, a hint banner, an expandable instructions panel and a
 * help dialog. Every function follows one protocol. It opens a restart group, folds per-argument
 * change bits into a dirty mask, and skips to the group end when nothing changed. Otherwise it
 * emits layout nodes and child calls, then closes the group and attaches a callback that captures
 * its arguments. HealthActionCard and DailyHealthHeader reuse TwoPaneLayout, and the card opens
 * HelpDialog from a remembered flag. Every start call must be matched by an end call in the same
 * order on every branch, or the group structure falls out of step.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.WeakHashMap;

/**
 * Holds only static members, so callers use it purely through its static functions and constants.
 */
public abstract class HealthComposables {

    // -- Constants --

    /** 页面背景色。 */
    public static final long ScreenBackground = ColorUtils.longToHighBits(4294310135L);

    /** 卡片的圆角形状（28dp）。 */
    public static final RoundedCornerShape CardShape = CornerShapes.cornerRadius(28.0F);

    // ---- 圆角 Pill Chip ----

    public static final void ActionChip(int changed, int defaults, Callback onClick, Composer composer, Modifier modifier,
            String text, boolean enabled) {
        // Renders a full-width pill button at least 56 tall with corner radius 18 and the text as
        // its label. onClick is null-checked first, so a null callback throws NullPointerException
        // before any group is opened and the composer is left untouched.
        onClick.getClass();
        // The restart group opened here is closed by endRestartGroup below on both the execute and
        // the skip path.
        composer.startRestartGroup(183168844);
        int dirty;
        // Each argument owns a 3-bit slot in changed and dirty, starting at bit 1: text in bits
        // 1-3, onClick in 4-6, modifier in 7-9, enabled in 10-12. A zero slot means the caller did
        // not know, so the composer is asked; 4, 32, 256 or 2048 marks a change and 2, 16, 128 or
        // 1024 marks no change.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // defaults bit 4 means modifier was omitted; its slot is then set to 0x180, which carries
        // the unchanged bit, so an omitted modifier never forces a rerun.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // Same rule for enabled, signalled by defaults bit 8 and filled with 0xc00.
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        Modifier actualModifier;
        // 0x493 keeps bit 0 plus the unchanged bit of each of the four slots, and 1170 (0x492) is
        // the value when all four read unchanged. If text changed, its slot holds 4 instead of 2,
        // the masked value drops to 1168, and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                actualModifier = EmptyModifier.INSTANCE;
            } else {
                actualModifier = modifier;
            }
            // An omitted enabled means true; an explicit value passes through.
            enabled = enabledDefault != 0 ? true : enabled;
            // The chip takes the caller's modifier, or an empty one, then fills the width and
            // enforces the 56 minimum height.
            Modifier chipModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(actualModifier, 1.0F), 56.0F, 0.0F, 2);
            RoundedCornerShape chipShape = CornerShapes.cornerRadius(18.0F);
            // Uses 18 horizontal and 14 vertical padding in place of the chip default padding.
            ContentPadding padding = new ContentPadding(18.0F, 14.0F, 18.0F, 14.0F);
            ContentPadding defaultPadding = ChipDefaults.contentPadding;
            ChipColors colors = ChipDefaults.colors(ColorTokens.emphasis, BaseColors.surface, 0L, 0L, composer, 12);
            // The label content wraps text so the button body draws it; the key keeps the same
            // lambda slot on every pass.
            ComposableLambda label = ComposableLambdas.rememberLambda(-1996951204, new LabelContent(text, 10), composer);
            // Shifting by 3 lines the slots up with Buttons.button's argument order: onClick's
            // bits 4-6 land in bits 1-3 (32 becomes 4), and enabled's bits 10-12 land in 7-9 (2048
            // becomes 256).
            int shifted = dirty >> 3;
            Buttons.button(onClick, chipModifier, enabled, chipShape, colors, null, null, padding, null, label, composer,
                    shifted & 0x380 | (shifted & 0xe | 0x30c00000), 352);
        } else {
            // When nothing changed, the previous output stays; actualModifier takes the raw
            // argument so the callback below still gets a value.
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        cn7 scope = composer.endRestartGroup();
        // Only when a scope is returned does it receive a callback holding the resolved modifier
        // and enabled value together with the original changed and defaults bits.
        if (scope != null) {
            scope.callback = new ChipRestartLambda(text, onClick, actualModifier, enabled, changed, defaults, 2);
        }
    }

    // ---- 阶段标签 ----

    /** 显示阶段标题和可选的说明文字。 */
    public static final void StageInfo(HowTo step, Composer composer, int changed) {
        // Shows step.title in body style, then step.stage as a caption unless it is exactly
        // "这个阶段"; a null step throws NullPointerException here.
        step.getClass();
        String stage = step.stage;
        composer.startRestartGroup(-288331420);
        int dirty = changed | (composer.changedInstance(step) ? 4 : 2);
        // (dirty & 3) != 2 runs the body when bit 0 is set or step's slot lacks the unchanged bit;
        // with step unchanged and bit 0 clear, 2 & 3 = 2 and the pass is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String stageTitle = step.title;
            TextStyle bodyStyle = TextStyles.body;
            ComposeStyles.StyledTextField(stageTitle, null, ColorTokens.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, bodyStyle, composer, 384, 12582912, 131066);
            // Each branch opens a replaceable group with its own key, and both share the endGroup
            // below. Switching between caption and no caption therefore replaces the group rather
            // than reusing the other branch's slots.
            if (!stage.equals("这个阶段")) {
                composer.startReplaceableGroup(2086386109);
                HealthUiKt.showCaption(stage, null, composer, 0);
            } else {
                composer.startReplaceableGroup(241177214);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The callback keeps the step and the original changed bits.
            scope.callback = new HowToLambda(step, changed);
        }
    }

    // ---- 分组标题 ----

    public static final void SectionHeader(String title, String subtitle, Composer composer, int changed) {
        // Stacks title as a secondary-colour caption over subtitle as medium-weight body text in a
        // column with no modifier.
        composer.startRestartGroup(1456714096);
        int dirty;
        // Only subtitle, slot 1, is checked with the composer; title's slot comes from changed as
        // the caller passed it.
        if ((changed & 0x30) == 0) {
            dirty = changed | (composer.changed(subtitle) ? 32 : 16);
        } else {
            dirty = changed;
        }
        // 0x13 keeps bit 0 and the unchanged bits of slots 0 and 1; 18 means both read unchanged
        // and the pass is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The column node is emitted manually. The measure policy, key hash, locals and
            // materialized modifier are gathered first. A layout node is created on first
            // insertion and reused afterwards, and the setters run before any child.
            // endGroup(true) closes the node after its children.
            MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(
                    new uy(3.0F, true, new cu(2)), Alignments.START, composer, 6);
            // The composer's long key hash is folded to an int before it is stored on the node.
            int revision = Long.hashCode(composer.compositeKeyHash);
            LocalsMap currentCompositionLocalMap = composer.compositionContext();
            Modifier foldResult = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE);
            NodeFactories.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeNodeSetter.set(NodeSetters.SET_LOCALS, composer, currentCompositionLocalMap);
            Integer revisionValue = revision;
            ComposeNodeSetter.set(NodeSetters.SET_KEY_HASH, composer, revisionValue);
            ComposeNodeSetter.beginSetters(composer);
            ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, foldResult);
            TextStyle captionStyle = TextStyles.caption;
            ComposeStyles.StyledTextField(title, null, ColorTokens.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, captionStyle, composer, 390, 12582912, 131066);
            // The subtitle style is the body style with only the font weight replaced by medium.
            TextStyle subtitleStyle = TextStyleFactory.copy(TextStyles.body, 0L, 0L, FontWeights.MEDIUM, null, 0L, 0L, null, null, 0,
                    16777211);
            // dirty >> 3 & 0xe moves subtitle's slot into the text call's first slot, and 0x180
            // marks the colour argument as unchanging.
            ComposeStyles.StyledTextField(subtitle, null, ColorTokens.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, subtitleStyle, composer, dirty >> 3 & 0xe | 0x180, 0, 131066);
            // Closes the column node; without it the restart group below would end inside the
            // node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new TitlePairLambda(title, subtitle, changed, 0, (byte) 0);
        }
    }

    // ---- 说明面板 ----

    /** 可展开/收起的说明区块。 */
    public static final void InstructionsPanel(Object obj, ComposableLambda content, Composer composer, int changed) {
        // Draws a divider, then a full-width text button at least 48 tall tagged
        // "health_action_instructions", and shows content below it only while expanded. A null obj
        // throws NullPointerException.
        obj.getClass();
        composer.startRestartGroup(70942597);
        int dirty = (composer.changedInstance(obj) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // 局部展开状态，obj 变化时重置
            boolean expandedFlags = composer.changed(obj);
            // A slot equal to SharedCacheHolder.sharedCache holds nothing yet, so a fresh false
            // state is also created on the first pass; later passes reuse the stored state.
            Object nextSlot = composer.nextSlot();
            Object sharedCache = SharedCacheHolder.sharedCache;
            if (expandedFlags || nextSlot == sharedCache) {
                nextSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateValue(nextSlot);
            }
            // The cast relies on this slot only ever holding the state stored just above.
            FlagState expanded = (FlagState) nextSlot;
            MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(
                    new uy(8.0F, true, new cu(2)), Alignments.START, composer, 6);
            int revision = Long.hashCode(composer.compositeKeyHash);
            LocalsMap currentCompositionLocalMap = composer.compositionContext();
            EmptyModifier emptyStep = EmptyModifier.INSTANCE;
            Modifier foldResult = ModifierMaterializer.materialize(composer, emptyStep);
            NodeFactories.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeNodeSetter.set(NodeSetters.SET_LOCALS, composer, currentCompositionLocalMap);
            Integer revisionValue = revision;
            ComposeNodeSetter.set(NodeSetters.SET_KEY_HASH, composer, revisionValue);
            ComposeNodeSetter.beginSetters(composer);
            ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, foldResult);
            Dividers.horizontalDivider(null, 0.0F, ColorTokens.divider, composer, 384, 3);
            // The toggle callback is rebuilt only when the expanded state object changes, so the
            // button keeps the same callback instance across ordinary passes.
            boolean flagLock = composer.changed(expanded);
            Object nextSlot2 = composer.nextSlot();
            if (flagLock || nextSlot2 == sharedCache) {
                nextSlot2 = new FlagSetterLambda(10, expanded);
                composer.updateValue(nextSlot2);
            }
            // The button's label content reads expanded, so the label follows the flag after each
            // toggle.
            Buttons.textButton((Callback) nextSlot2,
                    ComposeUtils.withLabel(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(emptyStep, 1.0F), 48.0F, 0.0F, 2),
                            "health_action_instructions"),
                    false, null, null, null, null,
                    ComposableLambdas.rememberLambda(443205490, new ExpandLabelContent(7, expanded), composer), composer,
                    805306416, 508);
            // invokeAndEndGroup runs content in column scope and closes the replaceable group
            // opened here, matching the explicit endGroup in the collapsed branch.
            if ((Boolean) expanded.getValue()) {
                composer.startReplaceableGroup(1569500632);
                LayoutHelpers.invokeAndEndGroup(54, content, ColumnScopeImpl.INSTANCE, composer, false);
            } else {
                composer.startReplaceableGroup(1397816339);
                composer.endGroup(false);
            }
            // Closes the column node that holds the divider, button and content.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The callback keeps obj, content and the original changed bits.
            scope.callback = new ContentRestartLambda(obj, content, changed, 4);
        }
    }

    // ---- 帮助对话框 ----

    public static final void HelpDialog(HowTo step, Callback onClose, Composer composer, int changed) {
        // Shows an alert dialog for step. It is filled to width, capped at 480 wide with 24 side
        // padding, has a 24 corner radius and surface colour, and is tagged
        // "health_action_help_dialog"; onClose serves both as the dismiss action and inside the
        // confirm content.
        composer.startRestartGroup(-3519665);
        int dirty;
        // Slot 0 is step and slot 1 is onClose; each is asked only when the caller left its slot
        // at zero.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(step) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClose) ? 32 : 16;
        }
        // 0x13 with 18 skips only when both slots read unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier aboutMod = ComposeUtils.withLabel(SizeModifiers.fillMaxWidth(
                    SizeModifiers.widthIn(PaddingModifiers.paddingSymmetric(EmptyModifier.INSTANCE, 24.0F, 0.0F, 2), 0.0F, 480.0F, 1),
                    1.0F), "health_action_help_dialog");
            DialogOptions options = new DialogOptions(3);
            RoundedCornerShape popupShape = CornerShapes.cornerRadius(24.0F);
            long surfaceColor = BaseColors.surface;
            ComposableLambda confirmButton = ComposableLambdas.rememberLambda(-516388969, new SupportScreenContent(onClose, 0),
                    composer);
            // The body content is built from step, so a changed step gives new dialog text.
            ComposableLambda bodyLambda = ComposableLambdas.rememberLambda(-1878570404, new HowToLambda(step, 1, (byte) 0),
                    composer);
            // dirty >> 3 & 0xe moves onClose's slot into the dialog's first slot, for example 32
            // becomes 4.
            AlertDialogs.alertDialog(onClose, confirmButton, aboutMod, null, HealthComposableSingletons.dialogIcon,
                    HealthComposableSingletons.dialogTitle, bodyLambda, popupShape, surfaceColor, 0L, 0L, 0L, options, composer,
                    dirty >> 3 & 0xe | 0x61b61b0, 3072, 7688);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 block = composer.endRestartGroup();
        if (block != null) {
            // The callback keeps step, onClose and the original changed bits.
            block.callback = new DelegatingFunction(step, onClose, changed, 16);
        }
    }

    // ---- 每日健康标题 ----

    /**
     * 每日标题：第一行 "健康" + 日志按钮，下面是日期和标题；
     * 两个计数都大于 0 时显示两栏统计。
     */
    public static final void DailyHealthHeader(AppConfig config, float dailySummary, Callback logLink, String title,
            Composer composer, int changed) {
        // Every slot is asked each time. Slot 1 holds the result for a constant false, so the
        // argument slots run config 0, that constant 1, dailySummary 2, logLink 3 and title 4.
        composer.startRestartGroup(-580223946);
        int dirty = changed | (composer.changedInstance(config) ? 4 : 2) | (composer.changedBoolean(false) ? 32 : 16)
                | (composer.changedFloat(dailySummary) ? 256 : 128) | (composer.changedInstance(logLink) ? 2048 : 1024)
                | (composer.changed(title) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the unchanged bits of all five slots; 9362 means all unchanged,
        // so the pass is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // The column fills the width, and dailySummary is passed as one of its padding values,
            // so it sets spacing rather than any shown text; fixed 22 and 16 paddings follow.
            Modifier foldResult = PaddingModifiers.paddingEach(PaddingModifiers.paddingSymmetric(
                    PaddingModifiers.paddingEach(SizeModifiers.fillMaxWidth(empty, 1.0F), 0.0F, dailySummary, 0.0F, 0.0F, 13), 22.0F,
                    0.0F, 2), 0.0F, 0.0F, 0.0F, 16.0F, 7);
            MeasurePolicy g3 = ColumnLayout.measurePolicy(new uy(12.0F, true, new cu(2)),
                    Alignments.START, composer, 6);
            int revision = Long.hashCode(composer.compositeKeyHash);
            LocalsMap currentCompositionLocalMap = composer.compositionContext();
            Modifier foldResult3 = ModifierMaterializer.materialize(composer, foldResult);
            NodeFactories.companion.getClass();
            composer.startReusableNode();
            // The outer column node is created on first insertion and reused afterwards.
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeNodeSetter.set(setMeasurePolicy, composer, g3);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            ComposeNodeSetter.set(setLocals, composer, currentCompositionLocalMap);
            Integer revisionValue = revision;
            KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            ComposeNodeSetter.set(setKeyHash, composer, revisionValue);
            ComposeNodeSetter.beginSetters(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeNodeSetter.set(setModifier, composer, foldResult3);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            // The first row centres its children vertically.
            MeasurePolicy measurePolicy3 = RowLayout.measurePolicy(LayoutPrimitives.ARRANGE_START, centerVertically, composer,
                    48);
            int revision3 = Long.hashCode(composer.compositeKeyHash);
            LocalsMap currentCompositionLocalMap3 = composer.compositionContext();
            Modifier foldResult5 = ModifierMaterializer.materialize(composer, empty);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, measurePolicy3);
            ComposeNodeSetter.set(setLocals, composer, currentCompositionLocalMap3);
            // applyCompositeKeyHash stands in for the separate key-hash set and beginSetters pair
            // used on the outer node.
            LayoutHelpers.applyCompositeKeyHash(revision3, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, foldResult5);
            TextStyle headlineStyle = TextStyles.headline;
            long primaryText = ColorTokens.textPrimary;
            // "健康" takes weight 1 and fills the free width, which pushes the log button to the row
            // end.
            ComposeStyles.StyledTextField("健康", new LayoutWeightElement(1.0F, true), primaryText, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, headlineStyle, composer, 390, 12582912, 131064);
            // dirty >> 9 & 0xe moves logLink's slot, bits 10-12, into the button's first slot, for
            // example 2048 becomes 4.
            Buttons.textButton(logLink, null, false, null, null, null, null, HealthComposableSingletons.logButtonLabel, composer,
                    dirty >> 9 & 0xe | 0x30000000, 510);
            // Closes the row node before the date and title are added to the outer column.
            composer.endGroup(true);
            composer.startReplaceableGroup(147843426);
            composer.endGroup(false);
            // 没有回顾日期时用今天
            DailyReview review = config.review;
            // The pattern prints month and day without zero padding, a middle dot, then the full
            // weekday name in simplified Chinese.
            String day = (review != null ? review.date : LocalDate.now())
                    .format(DateTimeFormatter.ofPattern("M月d日 · EEEE", Locale.SIMPLIFIED_CHINESE));
            day.getClass();
            TextStyle dateLoaded = TextStyles.caption;
            ComposeStyles.StyledTextField(day, null, ColorTokens.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, dateLoaded, composer, 384, 12582912, 131066);
            // dirty >> 12 & 0xe moves title's slot, bits 13-15, into the text call's first slot,
            // for example 16384 becomes 4.
            ComposeStyles.StyledTextField(title, null, primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    TextStyles.title, composer, dirty >> 12 & 0xe | 0x180, 12582912, 131066);
            Integer firstCount = config.firstCount;
            Integer secondCount = config.secondCount;
            // Stats appear only when both counts are present and positive: 3 and 0 hide them, as
            // does a null count.
            if (firstCount != null && secondCount != null && firstCount.intValue() > 0 && secondCount.intValue() > 0) {
                composer.startReplaceableGroup(161190383);
                // Both pane lambdas capture the same pair of counts and differ only in their last
                // argument.
                ComposableLambda leftDefaultIcon = ComposableLambdas.rememberLambda(2036413841,
                        new CountPairLambda(firstCount, secondCount, 0), composer);
                ComposableLambda rightTotalStat = ComposableLambdas.rememberLambda(-547902608,
                        new CountPairLambda(firstCount, secondCount, 1), composer);
                // The panes go through TwoPaneLayout, so large font scales stack them.
                TwoPaneLayout(leftDefaultIcon, rightTotalStat, composer, 54);
            } else {
                composer.startReplaceableGroup(147843426);
            }
            composer.endGroup(false);
            // Closes the outer column after the optional stats group.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new DailyHealthHeaderLambda(config, dailySummary, logLink, title, changed);
        }
    }

    // ---- 做法说明 ----

    public static final void EmptyState(String summary, Composer composer, int changed) {
        // Lays out a top-aligned row: a 3 by 64 emphasis-coloured bar with radius 2, then a column
        // holding "这样做就可以" in semi-bold body text over summary in secondary body text. A null
        // summary throws NullPointerException.
        summary.getClass();
        composer.startRestartGroup(353239470);
        int dirty = changed | (composer.changed(summary) ? 4 : 2);
        // The pass is skipped only when summary's slot reads unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            MeasurePolicy autoNext = RowLayout.measurePolicy(new uy(12.0F, true, new cu(2)),
                    Alignments.TOP, composer, 6);
            int hashCode1 = Long.hashCode(composer.compositeKeyHash);
            LocalsMap localProvider = composer.compositionContext();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier boundedAuto = ModifierMaterializer.materialize(composer, empty);
            NodeFactories.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeNodeSetter.set(setMeasurePolicy, composer, autoNext);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            ComposeNodeSetter.set(setLocals, composer, localProvider);
            Integer hashValue = hashCode1;
            KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            ComposeNodeSetter.set(setKeyHash, composer, hashValue);
            ComposeNodeSetter.beginSetters(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeNodeSetter.set(setModifier, composer, boundedAuto);
            // 左侧强调竖条
            BoxLayout.emptyBox(CommonUtils.background(SizeModifiers.height(SizeModifiers.width(empty, 3.0F), 64.0F),
                    ColorTokens.emphasis, CornerShapes.cornerRadius(2.0F)), composer, 0);
            // The text column sits beside the bar inside the same row node.
            MeasurePolicy column = ColumnLayout.measurePolicy(new uy(5.0F, true, new cu(2)),
                    Alignments.START, composer, 6);
            int revision = Long.hashCode(composer.compositeKeyHash);
            LocalsMap currentCompositionLocalMap = composer.compositionContext();
            Modifier foldResult = ModifierMaterializer.materialize(composer, empty);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, column);
            ComposeNodeSetter.set(setLocals, composer, currentCompositionLocalMap);
            LayoutHelpers.applyCompositeKeyHash(revision, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, foldResult);
            TextStyle bodyStyle = TextStyles.body;
            // The heading style is the body style with only the weight changed to semi-bold.
            TextStyle emphasized = TextStyleFactory.copy(bodyStyle, 0L, 0L, FontWeights.SEMI_BOLD, null, 0L, 0L, null, null, 0,
                    16777211);
            ComposeStyles.StyledTextField("这样做就可以", null, ColorTokens.textPrimary, 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, null, emphasized, composer, 390, 0, 131066);
            // summary is already slot 0, so dirty & 0xe passes through unshifted.
            ComposeStyles.StyledTextField(summary, null, ColorTokens.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, bodyStyle, composer, dirty & 0xe | 0x180, 12582912, 131066);
            // Closes the inner text column, then the outer row; reversing these would close the
            // wrong node.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The callback keeps summary and the original changed bits.
            scope.callback = new TextContentLambda(summary, changed, 11);
        }
    }

    // ---- 两栏布局 ----

    /** 字号放大超过 1.3 倍时改为上下排列。 */
    public static final void TwoPaneLayout(ComposableLambda left, ComposableLambda right, Composer composer, int changed) {
        // The four node setters are read once and shared by every node emitted in both branches.
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
        NodeSetter setLocals = NodeSetters.SET_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        composer.startRestartGroup(1052242684);
        // Both panes receive this same flags value in either orientation.
        Integer contentFlags = 6;
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // The threshold is strict: a scale of 1.3 stays side by side, while 1.31 stacks the
            // panes.
            float fontScale = ((ScreenDensity) composer.consume(CompositionLocals.LOCAL_DENSITY)).getFontScale();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            NodeConstructor nodeFactory = NodeConstructors.LAYOUT_NODE;
            if (fontScale > 1.3F) {
                // The two orientations open groups with different keys, so crossing the threshold
                // replaces the nodes instead of reshaping them.
                composer.startReplaceableGroup(1887909579);
                MeasurePolicy vertMeasure = ColumnLayout.measurePolicy(
                        new uy(14.0F, true, new cu(2)), Alignments.START, composer, 6);
                int revision = Long.hashCode(composer.compositeKeyHash);
                LocalsMap currentCompositionLocalMap = composer.compositionContext();
                Modifier foldResult = ModifierMaterializer.materialize(composer, empty);
                NodeFactories.companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, vertMeasure);
                ComposeNodeSetter.set(setLocals, composer, currentCompositionLocalMap);
                LayoutHelpers.applyCompositeKeyHash(revision, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, foldResult);
                // In the stacked form, left then right go straight into the column with no
                // weights.
                left.invoke(composer, contentFlags);
                right.invoke(composer, contentFlags);
                // Closes the column node, then the orientation group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // The side-by-side form fills the width with a top-aligned row.
                composer.startReplaceableGroup(1887912521);
                Modifier fillWidth = SizeModifiers.fillMaxWidth(empty, 1.0F);
                MeasurePolicy rowMeasure = RowLayout.measurePolicy(new uy(16.0F, true, new cu(2)),
                        Alignments.TOP, composer, 6);
                int revision2 = Long.hashCode(composer.compositeKeyHash);
                LocalsMap currentCompositionLocalMap2 = composer.compositionContext();
                Modifier foldResult2 = ModifierMaterializer.materialize(composer, fillWidth);
                NodeFactories.companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, rowMeasure);
                ComposeNodeSetter.set(setLocals, composer, currentCompositionLocalMap2);
                LayoutHelpers.applyCompositeKeyHash(revision2, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, foldResult2);
                if (!(1.0F > 0.0)) {
                    Checks.require("invalid weight; must be greater than zero");
                }
                // Each pane sits in a top-start box with weight 1 and fill, so the two boxes split
                // the row's free width evenly, half each.
                LayoutWeightElement weighted = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                Alignment topStart = Alignments.TOP_START;
                MeasurePolicy measurePolicy = BoxLayout.measurePolicy(topStart, false);
                int hashCode1 = Long.hashCode(composer.compositeKeyHash);
                LocalsMap localProvider = composer.compositionContext();
                Modifier boundedAuto = ModifierMaterializer.materialize(composer, weighted);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, measurePolicy);
                ComposeNodeSetter.set(setLocals, composer, localProvider);
                LayoutHelpers.applyCompositeKeyHash(hashCode1, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, boundedAuto);
                left.invoke(composer, contentFlags);
                // Closes the left box before the right one opens, making them siblings in the row.
                composer.endGroup(true);
                float weightValue2 = 1.0F;
                if (!(1.0F > 0.0)) {
                    Checks.require("invalid weight; must be greater than zero");
                }
                LayoutWeightElement weighted2 = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue2, true);
                MeasurePolicy measurePolicy2 = BoxLayout.measurePolicy(topStart, false);
                int hashCode2 = Long.hashCode(composer.compositeKeyHash);
                LocalsMap localProvider2 = composer.compositionContext();
                Modifier boundedAuto2 = ModifierMaterializer.materialize(composer, weighted2);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, measurePolicy2);
                ComposeNodeSetter.set(setLocals, composer, localProvider2);
                LayoutHelpers.applyCompositeKeyHash(hashCode2, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, boundedAuto2);
                right.invoke(composer, contentFlags);
                // Closes the right box, the row and the orientation group, in that order.
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The callback keeps both panes and the original changed bits.
            scope.callback = new TwoPaneLambda(left, right, changed, 0);
        }
    }

    // ---- 健康动作卡片 ----

    public static final void HealthActionCard(String title, HowTo action, String fallbackTiming, String badge,
            Modifier modifier, Callback onClick, boolean enabled, boolean showHelp, boolean showDetails,
            BinaryOperation footer, Composer composer, int changed, int defaults) {
        // Renders a bordered card: an optional badge, a title row with an optional help button, a
        // detail row with either a metric or a timing plus art, optional how-to panes, and an
        // optional footer. A help dialog sits beside the card while its flag is set.
        composer.startRestartGroup(49310304);
        int dirty;
        // Slots in order: title 0, action 1, fallbackTiming 2, badge 3, modifier 4, onClick 5,
        // enabled 6, showHelp 7, showDetails 8, footer 9; each spans 3 bits from bit 1.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(action) ? 32 : 16;
        }
        // defaults bits 4 through 0x200 mark arguments 2 through 9 as omitted; their default
        // values are applied only on the execute path below.
        int fallbackTimingDefault = defaults & 4;
        if (fallbackTimingDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(fallbackTiming) ? 256 : 128;
        }
        int badgeDefault = defaults & 8;
        // actualBadge is assigned on every branch so the skip path can still hand it to the
        // callback.
        String actualBadge;
        if (badgeDefault != 0) {
            dirty |= 0xc00;
            actualBadge = badge;
        } else if ((changed & 0xc00) == 0) {
            actualBadge = badge;
            dirty |= composer.changed(badge) ? 2048 : 1024;
        } else {
            actualBadge = badge;
        }
        int modifierDefault = defaults & 0x10;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            actualModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        } else {
            actualModifier = modifier;
        }
        int onClickDefault = defaults & 0x20;
        Callback actualOnClick;
        if (onClickDefault != 0) {
            dirty |= 0x30000;
            actualOnClick = onClick;
        } else if ((0x30000 & changed) == 0) {
            actualOnClick = onClick;
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        } else {
            actualOnClick = onClick;
        }
        int enabledDefault = defaults & 0x40;
        if (enabledDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 1048576 : 524288;
        }
        int showHelpDefault = defaults & 0x80;
        if (showHelpDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedBoolean(showHelp) ? 8388608 : 4194304;
        }
        int showDetailsDefault = defaults & 0x100;
        if (showDetailsDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedBoolean(showDetails) ? 67108864 : 33554432;
        }
        int footerDefault = defaults & 0x200;
        if (footerDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(footer) ? 536870912 : 268435456;
        }
        BinaryOperation actualFooter;
        String actualFallbackTiming;
        // 0x12492493 keeps bit 0 and the unchanged bit of all ten slots; 306783378 (0x12492492)
        // means every slot unchanged, so the pass is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            // Defaults when omitted: fallbackTiming null, badge null, modifier empty, onClick
            // null, enabled true, showHelp false, showDetails true, footer null.
            if (fallbackTimingDefault != 0) {
                actualFallbackTiming = null;
            } else {
                actualFallbackTiming = fallbackTiming;
            }
            if (badgeDefault != 0) {
                actualBadge = null;
            }
            Modifier clickModifier = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                actualModifier = clickModifier;
            }
            if (onClickDefault != 0) {
                actualOnClick = null;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (showHelpDefault != 0) {
                showHelp = false;
            }
            if (showDetailsDefault != 0) {
                showDetails = true;
            }
            if (footerDefault != 0) {
                actualFooter = null;
            } else {
                actualFooter = footer;
            }
            // titleFlags is title's slot, which equals 4 only when title was marked changed.
            int titleFlags = dirty & 0xe;
            // 帮助对话框是否显示；标题或动作变化时重置
            boolean z3 = titleFlags == 4 | composer.changed(action);
            Object nextSlot = composer.nextSlot();
            Object sharedCache = SharedCacheHolder.sharedCache;
            if (z3 || nextSlot == sharedCache) {
                nextSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateValue(nextSlot);
            }
            FlagState helpVisible = (FlagState) nextSlot;
            // The outer modifier is built in this order: fill width, shadow, clip, surface
            // background, then a 1-wide border, all in CardShape.
            Modifier wrappedModifier = SizeModifiers.fillMaxWidth(actualModifier, 1.0F);
            Shape cardShape = HealthComposables.CardShape;
            Modifier elevated = BorderModifiers.border(CommonUtils.background(ClipModifiers.clip(
                    ShadowModifiers.shadow(wrappedModifier, 1.0F, cardShape, 0L, 0L, 28), cardShape), BaseColors.surface,
                    Shapes.RECTANGLE), 1.0F, ColorUtils.longToHighBits(4293456110L), cardShape);
            Modifier empty;
            // Only a non-null onClick adds a clickable labelled "查看每天的情况" honouring enabled. empty
            // keeps the bare EmptyModifier for child modifiers because clickModifier is reused for
            // the click chain.
            if (actualOnClick != null) {
                SemanticRole role = new SemanticRole(0);
                empty = clickModifier;
                clickModifier = ClickableModifiers.clickable(empty, enabled, "查看每天的情况", role, actualOnClick, 8);
            } else {
                empty = clickModifier;
            }
            // The clickable, or the empty modifier, is appended after the border and becomes the
            // last part of the card's chain.
            Modifier cardModifier = elevated.then(clickModifier);
            Alignment.Horizontal start = Alignments.START;
            MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(LayoutPrimitives.ARRANGE_TOP, start, composer, 0);
            int revision = Long.hashCode(composer.compositeKeyHash);
            LocalsMap currentCompositionLocalMap = composer.compositionContext();
            Modifier foldResult = ModifierMaterializer.materialize(composer, cardModifier);
            NodeFactories.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeNodeSetter.set(setMeasurePolicy, composer, measurePolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            ComposeNodeSetter.set(setLocals, composer, currentCompositionLocalMap);
            Integer revisionValue = revision;
            KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            ComposeNodeSetter.set(setKeyHash, composer, revisionValue);
            ComposeNodeSetter.beginSetters(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeNodeSetter.set(setModifier, composer, foldResult);
            // Distinct group keys for badge and no badge keep the two shapes of the card apart
            // when the badge appears or disappears.
            if (actualBadge == null) {
                composer.startReplaceableGroup(2074011233);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(2074011234);
                TextStyle captionStyle = TextStyles.caption;
                long mutedColor = ColorTokens.textSecondary;
                Alignment.Horizontal end = Alignments.END;
                // The badge is end-aligned with its own background, 16 by 6 padding and secondary
                // caption text.
                ComposeStyles.StyledTextField(actualBadge,
                        PaddingModifiers.paddingHV(CommonUtils.background(new AlignModifier(end), ColorTokens.badgeBackground,
                                CornerShapes.roundedCorners(0.0F, 0.0F, 18.0F, 7)), 16.0F, 6.0F),
                        mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 384, 12582912,
                        131064);
                composer.endGroup(false);
            }
            // The content gets 22 on three sides; the remaining value is 22 without a badge and 8
            // with one.
            Modifier pillPad = PaddingModifiers.paddingSides(empty, 22.0F, actualBadge == null ? 22.0F : 8.0F, 22.0F, 22.0F);
            MeasurePolicy columnLayout = ColumnLayout.measurePolicy(
                    new uy(16.0F, true, new cu(2)), start, composer, 6);
            int revision1 = Long.hashCode(composer.compositeKeyHash);
            LocalsMap currentCompositionLocalMap1 = composer.compositionContext();
            Modifier chainedModifier = ModifierMaterializer.materialize(composer, pillPad);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, columnLayout);
            ComposeNodeSetter.set(setLocals, composer, currentCompositionLocalMap1);
            LayoutHelpers.applyCompositeKeyHash(revision1, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, chainedModifier);
            Modifier titleMod = SizeModifiers.fillMaxWidth(empty, 1.0F);
            Alignment.Vertical vAlign = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowResult = RowLayout.measurePolicy(new uy(8.0F, true, new cu(2)),
                    vAlign, composer, 54);
            int revision2 = Long.hashCode(composer.compositeKeyHash);
            LocalsMap currentCompositionLocalMap2 = composer.compositionContext();
            Modifier chainedModifier2 = ModifierMaterializer.materialize(composer, titleMod);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, rowResult);
            ComposeNodeSetter.set(setLocals, composer, currentCompositionLocalMap2);
            LayoutHelpers.applyCompositeKeyHash(revision2, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, chainedModifier2);
            TextStyle headline = TextStyles.title;
            // The title style copies the title text style at 27 sp with 36 sp line height.
            TextStyle styled = TextStyleFactory.copy(headline, 0L, TextUnits.sp(27), null, null, 0L, TextUnits.sp(36), null, null, 0,
                    16646141);
            long primaryText = ColorTokens.textPrimary;
            if (!(1.0F > 0.0)) {
                Checks.require("invalid weight; must be greater than zero");
            }
            // Weight 1 lets the title take the free width, so the help button sits at the row end.
            ComposeStyles.StyledTextField(title, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                    primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, styled, composer, titleFlags | 0x180, 0,
                    131064);
            // The help button needs both showHelp and an action; it is 48 square and tagged
            // "health_action_help".
            if (showHelp && action != null) {
                composer.startReplaceableGroup(1383517574);
                boolean stateChanged = composer.changed(helpVisible);
                Object nextSlot2 = composer.nextSlot();
                if (stateChanged || nextSlot2 == sharedCache) {
                    // The opening callback is rebuilt only when the helpVisible state object
                    // changes.
                    nextSlot2 = new FlagSetterLambda(11, helpVisible);
                    composer.updateValue(nextSlot2);
                }
                IconButtons.iconButton((Callback) nextSlot2,
                        ComposeUtils.withLabel(SizeModifiers.size(empty, 48.0F), "health_action_help"), false, null, null, null,
                        HealthComposableSingletons.helpIcon, composer, 1572912, 60);
            } else {
                composer.startReplaceableGroup(-66667150);
            }
            composer.endGroup(false);
            // Closes the title row before the detail row opens.
            composer.endGroup(true);
            // The large-font flag is computed once and drives both the metric layout and whether
            // art is drawn.
            boolean z5 = ((ScreenDensity) composer.consume(CompositionLocals.LOCAL_DENSITY)).getFontScale() > 1.3F;
            // metric is null when action is null or carries no metric, and either case falls to
            // the timing branch.
            Metric metric = action != null ? action.metric : null;
            Modifier despMod = SizeModifiers.fillMaxWidth(empty, 1.0F);
            MeasurePolicy despRow = RowLayout.measurePolicy(new uy(12.0F, true, new cu(2)),
                    vAlign, composer, 54);
            int revision3 = Long.hashCode(composer.compositeKeyHash);
            LocalsMap currentCompositionLocalMap3 = composer.compositionContext();
            Modifier chainedModifier3 = ModifierMaterializer.materialize(composer, despMod);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, despRow);
            ComposeNodeSetter.set(setLocals, composer, currentCompositionLocalMap3);
            LayoutHelpers.applyCompositeKeyHash(revision3, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, chainedModifier3);
            if (!(1.0F > 0.0)) {
                Checks.require("invalid weight; must be greater than zero");
            }
            // The detail column takes weight 1, leaving the art its own width at the row end.
            LayoutWeightElement detailWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            MeasurePolicy colLayout = ColumnLayout.measurePolicy(new uy(4.0F, true, new cu(2)),
                    start, composer, 6);
            int revision4 = Long.hashCode(composer.compositeKeyHash);
            LocalsMap currentCompositionLocalMap4 = composer.compositionContext();
            Modifier chainedModifier4 = ModifierMaterializer.materialize(composer, detailWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, colLayout);
            ComposeNodeSetter.set(setLocals, composer, currentCompositionLocalMap4);
            LayoutHelpers.applyCompositeKeyHash(revision4, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, chainedModifier4);
            Metric shownMetric;
            if (metric != null) {
                String leafUnit = metric.unit;
                String leafLabel = metric.label;
                composer.startReplaceableGroup(-1892931819);
                // The label is shown only when it is not blank.
                if (!StringUtils.isBlank(leafLabel)) {
                    composer.startReplaceableGroup(-1892938856);
                    TextStyle captionStyle = TextStyles.caption;
                    ComposeStyles.StyledTextField(leafLabel, null, ColorTokens.textSecondary, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, captionStyle, composer, 384, 12582912, 131066);
                } else {
                    composer.startReplaceableGroup(-1899657889);
                }
                composer.endGroup(false);
                // An exact unit of "步" selects the box renderer, which also receives the
                // large-font flag; any other unit falls to the two branches below.
                if (leafUnit.equals("步")) {
                    composer.startReplaceableGroup(1878604746);
                    LayoutPrimitives.box(SizeModifiers.fillMaxWidth(empty, 1.0F), null, ComposableLambdas.rememberLambda(
                            409539168, new StatusRenderer(z5, shownMetric = metric, 1), composer), composer, 3078, 6);
                    composer.endGroup(false);
                } else if (z5) {
                    composer.startReplaceableGroup(-1891778402);
                    // 大字号时数值和单位分行显示
                    String leafValue = metric.value;
                    // The value is drawn bold in the emphasis colour at 60 sp with 66 sp line
                    // height, with the unit under it in body style.
                    long valueSize = TextUnits.sp(60);
                    long valueLineHeight = TextUnits.sp(66);
                    TextStyle wrapNote = TextStyleFactory.copy(headline, 0L, valueSize, FontWeights.BOLD, null, 0L, valueLineHeight,
                            null, null, 0, 16646137);
                    long emphasis = ColorTokens.emphasis;
                    shownMetric = metric;
                    ComposeStyles.StyledTextField(leafValue, null, emphasis, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            wrapNote, composer, 384, 0, 131066);
                    ComposeStyles.StyledTextField(leafUnit, null, emphasis, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            TextStyles.body, composer, 384, 12582912, 131066);
                    composer.endGroup(false);
                } else {
                    shownMetric = metric;
                    composer.startReplaceableGroup(1878648206);
                    ComposableLambda valueContent = ComposableLambdas.rememberLambda(1973357704,
                            new ValueContentLambda(17, shownMetric), composer);
                    // At normal scale, value and unit flow in a row built from the metric.
                    FlowRows.flowRow(null, null, LayoutPrimitives.ARRANGE_VERTICAL, null, 0, 0, valueContent, composer,
                            1573248, 59);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                // Each branch sets shownMetric, so the art sizing below can read it.
                shownMetric = metric;
                composer.startReplaceableGroup(-1890999155);
                // 没有指标时显示执行时机
                String callTiming;
                // fallbackTiming is used only when there is no action. An action whose timing is
                // null shows nothing here, even if fallbackTiming is set.
                if (action != null) {
                    callTiming = action.timing;
                } else {
                    callTiming = actualFallbackTiming;
                }
                // With no timing, only an empty group is emitted, keeping the group sequence
                // intact.
                if (callTiming == null) {
                    composer.startReplaceableGroup(-1890999156);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-1890999155);
                    TextStyle labelStyle = TextStyles.caption;
                    ComposeStyles.StyledTextField("执行时机", null, ColorTokens.textSecondary, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, labelStyle, composer, 390, 12582912, 131066);
                    TextStyle bodyStyle2 = TextStyles.bodyStrong;
                    ComposeStyles.StyledTextField(callTiming, null, ColorTokens.emphasis, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, bodyStyle2, composer, 384, 12582912, 131066);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
            // Closes the detail column; the art, if any, is then added as a sibling in the row.
            composer.endGroup(true);
            // Art is skipped at large font scales. Otherwise it is 88 for a "步" metric and 132 for
            // anything else, a missing metric included.
            if (!z5) {
                composer.startReplaceableGroup(-205672487);
                // Objects2.areEqual accepts null, so a missing metric compares unequal to "步"
                // instead of throwing.
                float artSize = Objects2.areEqual(shownMetric != null ? shownMetric.unit : null, "步") ? 88.0F : 132.0F;
                ArtImage.show(HealthPlanArt.TASK, artSize, null, composer, 6, 4);
            } else {
                composer.startReplaceableGroup(-2089788951);
            }
            composer.endGroup(false);
            // Closes the detail row.
            composer.endGroup(true);
            // The how-to panes need both an action and showDetails; they sit below a divider and
            // go through TwoPaneLayout.
            if (action != null && showDetails) {
                composer.startReplaceableGroup(-117109078);
                Dividers.horizontalDivider(null, 0.0F, ColorTokens.divider, composer, 384, 3);
                TwoPaneLayout(ComposableLambdas.rememberLambda(1813625308, new HowToLambda(action, 0, (byte) 0), composer),
                        HealthComposableSingletons.rulesPane, composer, 54);
            } else {
                composer.startReplaceableGroup(-126148306);
            }
            composer.endGroup(false);
            if (actualFooter == null) {
                composer.startReplaceableGroup(-116899643);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(273323708);
                // dirty >> 27 & 0xe moves footer's slot, bits 28-30, into bits 1-3, for example
                // 536870912 becomes 4; renderAndEnd also closes the group opened here.
                ComposableSlots.renderAndEnd(dirty >> 27 & 0xe, actualFooter, composer, false);
            }
            // Closes the padded content column, then the card column; the dialog below then sits
            // outside the card node.
            composer.endGroup(true);
            composer.endGroup(true);
            // The dialog shows while helpVisible is true and an action exists; the callback stored
            // here becomes its onClose.
            if ((Boolean) helpVisible.getValue() && action != null) {
                composer.startReplaceableGroup(142721808);
                boolean z8 = composer.changed(helpVisible);
                Object nextSlot3 = composer.nextSlot();
                if (z8 || nextSlot3 == sharedCache) {
                    nextSlot3 = new FlagSetterLambda(9, helpVisible);
                    composer.updateValue(nextSlot3);
                }
                // dirty >> 3 & 0xe hands the action's slot to HelpDialog's first slot.
                HelpDialog(action, (Callback) nextSlot3, composer, dirty >> 3 & 0xe);
            } else {
                composer.startReplaceableGroup(120095362);
            }
            composer.endGroup(false);
        } else {
            // On skip, the optional values fall back to the raw arguments so the callback still
            // receives them.
            composer.skipToGroupEnd();
            actualFallbackTiming = fallbackTiming;
            actualFooter = footer;
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The callback gets the resolved optional values together with the original changed
            // and defaults bits.
            scope.callback = new HealthActionCardLambda(title, action, actualFallbackTiming, actualBadge, actualModifier,
                    actualOnClick, enabled, showHelp, showDetails, actualFooter, changed, defaults);
        }
    }

    // ---- 提示横幅 ----

    public static final void HintBanner(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        // Draws a full-width container with a surface background, a 1-wide border in CardShape and
        // 22 padding, then runs content inside its column.
        composer.startRestartGroup(-271768398);
        int dirty = changed | 6;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // From here on modifier is EmptyModifier, and the callback below captures that value.
            modifier = EmptyModifier.INSTANCE;
            Modifier widthMod = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            long surfaceColor = BaseColors.surface;
            Shape neutralShape = HealthComposables.CardShape;
            Modifier padded = PaddingModifiers.paddingAll(BorderModifiers.border(
                    CommonUtils.background(widthMod, surfaceColor, neutralShape), 1.0F, ColorUtils.longToHighBits(4293456110L),
                    neutralShape), 22.0F);
            MeasurePolicy column = ColumnLayout.measurePolicy(new uy(12.0F, true, new cu(2)),
                    Alignments.START, composer, 6);
            int revision = Long.hashCode(composer.compositeKeyHash);
            LocalsMap currentCompositionLocalMap = composer.compositionContext();
            Modifier foldResult = ModifierMaterializer.materialize(composer, padded);
            NodeFactories.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, composer, column);
            ComposeNodeSetter.set(NodeSetters.SET_LOCALS, composer, currentCompositionLocalMap);
            Integer revisionValue = revision;
            ComposeNodeSetter.set(NodeSetters.SET_KEY_HASH, composer, revisionValue);
            ComposeNodeSetter.beginSetters(composer);
            ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, composer, foldResult);
            // Passing true makes invokeAndEndGroup close the column node itself, so no separate
            // endGroup(true) follows.
            LayoutHelpers.invokeAndEndGroup(54, content, ColumnScopeImpl.INSTANCE, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The callback keeps modifier, content and the original changed bits.
            scope.callback = new GraphTransform(modifier, content, changed, 1);
        }
    }

    // ---- 自定义顶部栏 ----

    /**
     * 顶部栏：返回按钮 + 标题，下面是占满剩余空间的内容区。
     *
     * @param title   标题文字
     * @param lx      返回按钮回调
     * @param by      可选的尾部内容
     * @param xf      内容区
     */
    public static final void TopBar(String title, Callback lx, BinaryOperation by, ComposableLambda xf, Composer composer,
            int changed, int defaults) {
        // Builds a full-screen column: a row with a back button that calls lx and a weighted
        // title, then a weighted box holding by and xf. A null lx throws NullPointerException.
        lx.getClass();
        composer.startRestartGroup(1079349775);
        int dirty;
        // Slots: title 0, lx 1, a constant false 2, by 3, xf 4.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(lx) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(false) ? 256 : 128;
        }
        // defaults bit 8 marks by as omitted, and it then becomes null on the execute path.
        int trailerDefault = defaults & 8;
        BinaryOperation defaultTrailer;
        if (trailerDefault != 0) {
            dirty |= 0xc00;
            defaultTrailer = by;
        } else if ((changed & 0xc00) == 0) {
            defaultTrailer = by;
            dirty |= composer.changedInstance(by) ? 2048 : 1024;
        } else {
            defaultTrailer = by;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(xf) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the unchanged bits of all five slots; 9362 means all unchanged,
        // so the pass is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (trailerDefault != 0) {
                defaultTrailer = null;
            }
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // The background comes before the safe-drawing insets padding, so the colour fills the
            // whole screen while the children stay inside the insets.
            Modifier screenBackground = CommonUtils.background(SizeModifiers.fillMaxSize(empty, 1.0F),
                    HealthComposables.ScreenBackground, Shapes.RECTANGLE);
            WeakHashMap cacheMap = InsetsCache.cache;
            Modifier cachedMod = InsetsModifiers.windowInsetsPadding(screenBackground,
                    InsetsProvider.current(composer).safeDrawing);
            MeasurePolicy columnMeasure = ColumnLayout.measurePolicy(LayoutPrimitives.ARRANGE_TOP, Alignments.START,
                    composer, 0);
            int revision1 = Long.hashCode(composer.compositeKeyHash);
            LocalsMap compositionContext1 = composer.compositionContext();
            Modifier chainedModifier = ModifierMaterializer.materialize(composer, cachedMod);
            NodeFactories.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeNodeSetter.set(setMeasurePolicy, composer, columnMeasure);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            ComposeNodeSetter.set(setLocals, composer, compositionContext1);
            Integer revisionValue = revision1;
            KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            ComposeNodeSetter.set(setKeyHash, composer, revisionValue);
            ComposeNodeSetter.beginSetters(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeNodeSetter.set(setModifier, composer, chainedModifier);
            // The top row fills the width with 12 horizontal and 4 vertical padding and centres
            // its children vertically.
            Modifier iconBox = PaddingModifiers.paddingHV(SizeModifiers.fillMaxWidth(empty, 1.0F), 12.0F, 4.0F);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowMeasure1 = RowLayout.measurePolicy(LayoutPrimitives.ARRANGE_START, centerVertically, composer,
                    48);
            int revision2 = Long.hashCode(composer.compositeKeyHash);
            LocalsMap compositionContext2 = composer.compositionContext();
            Modifier chainedModifier2 = ModifierMaterializer.materialize(composer, iconBox);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, rowMeasure1);
            ComposeNodeSetter.set(setLocals, composer, compositionContext2);
            LayoutHelpers.applyCompositeKeyHash(revision2, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, chainedModifier2);
            // dirty >> 3 & 0xe moves lx's slot into the button's first slot; the button is 48
            // square and tagged "health_back".
            IconButtons.iconButton(lx, ComposeUtils.withLabel(SizeModifiers.size(empty, 48.0F), "health_back"), false, null, null,
                    null, HealthComposableSingletons.backIcon, composer, dirty >> 3 & 0xe | 0x180030, 60);
            TextStyle headlineStyle = TextStyles.headline;
            long primaryText = ColorTokens.textPrimary;
            LayoutWeightElement filledOptions = new LayoutWeightElement(1.0F, true);
            // This semantics block has no key: it is created only while the slot is empty, so the
            // same instance serves every later pass.
            Object consumerLambda = composer.nextSlot();
            if (consumerLambda == SharedCacheHolder.sharedCache) {
                consumerLambda = new DispatchFunction(6);
                composer.updateValue(consumerLambda);
            }
            // The weighted title fills the space after the back button; dirty & 0xe passes title's
            // slot unchanged.
            ComposeStyles.StyledTextField(title,
                    SemanticsModifiers.semantics(filledOptions, false, (SemanticsBlock) consumerLambda), primaryText, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, headlineStyle, composer, dirty & 0xe | 0x180, 12582912, 131064);
            composer.startReplaceableGroup(-1660836979);
            composer.endGroup(false);
            // Closes the top row before the content box is added to the column.
            composer.endGroup(true);
            // The box takes weight 1 in the column, so it gets the height left under the top row,
            // fills the width and centres its content built from by and xf.
            LayoutPrimitives.box(SizeModifiers.fillMaxWidth(new LayoutWeightElement(1.0F, true), 1.0F), Alignments.CENTER,
                    ComposableLambdas.rememberLambda(67342019, new ComposeSection(11, defaultTrailer, xf), composer), composer,
                    3120, 4);
            // Closes the outer column node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The callback keeps the resolved trailer together with title, lx, xf and the original
            // changed and defaults bits.
            scope.callback = new TopBarRestartLambda(title, lx, defaultTrailer, xf, changed, defaults, 4);
        }
    }
}
