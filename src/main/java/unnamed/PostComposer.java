/*
 * Builds a community post composer and a store page as Compose UI written directly against the
 * Composer, and implements two-dimensional directional focus search over modifier nodes.
 * PostEditorContent is the composer's entry point. It shows a result card once an operation
 * exists. Otherwise it shows a scrolling column of text fields, image and chip editors,
 * HealthRecordSection, LabeledSettingRow and ToggleIncludeRow settings, then PostFooterActions,
 * with a pending sheet and a confirm dialog driven by remembered state. StorePostSheet,
 * TopBarWithSearch, StoreHeader and StoreTabRow emit the store page's nodes. Each composable opens
 * a restart group, uses the changed bits to decide whether to emit nodes or skip, and registers a
 * lambda that re-invokes it with the same arguments. twoDimensionalSearch dispatches on focus
 * state, generateAndSearchChildren and collectFocusTargets gather focus-target children, and
 * findBestCandidate ranks them with isCandidate, beamBeats and weightedDistance.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Holds only static members: composables that take a Composer plus changed bits, and focus-search
 * helpers. There are no instance fields, so every result depends only on the arguments, the
 * Composer's slot table and shared static tokens.
 */
public abstract class PostComposer {
    /**
     * Built once in the static initializer below around its own content lambda instance and then
     * shared by every reader, since the field is final and assigned only there.
     */
    public static final ComposableLambda10 defaultSpringSpec;
    public static final ComposableLambda10 emphasizedSpringSpec;

    static {
        // Each wrapper receives a separate lambda instance together with a fixed integer; both
        // fields are assigned exactly once, when the class initializes.
        ComposeContentLambda4 firstContent = new ComposeContentLambda4(9);
        defaultSpringSpec = new ComposableLambda10(-2145243060, false, firstContent);
        StringParamLambda3 secondContent = new StringParamLambda3(19);
        emphasizedSpringSpec = new ComposableLambda10(1679138963, false, secondContent);
    }

    public static final void SectionHeaderRow(String title, String subtitle, lx2 onClick, Composer composer,
            int changed) {
        // Opens a restart group so this call can later be re-run on its own. It is closed by
        // endRestartGroup at the end, and every path in between must leave group and node nesting
        // balanced.
        composer.startRestartGroup(1117706011);
        // Only onClick is compared. In the third three-bit slot (bits 7–9), 256 marks a new
        // instance and 128 the same one. The title and subtitle slots keep whatever bits the
        // caller put in changed.
        int dirty = changed | (composer.changedInstance(onClick) ? 256 : 128);
        // Bit 0 forces execution. Otherwise mask 0x93 keeps the low 'same' bit of each of the
        // three slots; 146 = 2 + 16 + 128 means all three inputs are unchanged, so the body is
        // skipped and the old nodes stay.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier modifier = ModifierCompanion.INSTANCE;
            // Modifiers apply outermost first: full width, clip to the card shape, clickable, then
            // padding. Because padding comes after clickable, taps on the 14 and 12 dp insets
            // still reach onClick.
            Modifier rowModifier = Padding2.paddingSymmetric(ClickableModifiers.clickable(
                    ClipModifiers.clip(SizeModifiers.fillMaxWidth(modifier, 1.0F), ColorTokens2.cardShape), false, null,
                    new SemanticRole(0), onClick, 11), 14.0F, 12.0F);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            // Row children are packed at the start and centred vertically; the policy is written
            // onto the node created below.
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.rowStart, centerVertically, composer, 48);
            // The compound key hash identifies this position in the composition. It is read before
            // the node starts and written onto the node through the key-hash setter below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            // Captures the current composition locals so they can be stored on the node alongside
            // its policy and modifier.
            CompositionContext locals = composer.currentLocalMap();
            Modifier materialized = ComposeUtils.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            // While inserting (first composition or a newly entered branch), a fresh layout node
            // is built from the shared constructor. Otherwise the node already at this slot is
            // reused and only its properties are updated.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeLocals.setMeasurePolicy;
            // Properties go on in a fixed order: measure policy, locals, key hash, then modifier.
            // Every node emitted in this class follows the same sequence between startReusableNode
            // and its matching end.
            ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = ComposeLocals.setLocals;
            ComposeNodeSetter.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            KeyHashSetter setKeyHash = ComposeLocals.setKeyHash;
            ComposeNodeSetter.set(setKeyHash, composer, keyHashValue);
            ComposeNodeSetter.applyReuse(composer);
            NodeSetter setModifier = ComposeLocals.setModifier;
            ComposeNodeSetter.set(setModifier, composer, materialized);
            // Badge: a 36 dp square with a circular accent-container background. The box policy
            // that follows centres its single icon child.
            Modifier iconBoxModifier = CommonUtils.background(SizeModifiers.size(modifier, 36.0F),
                    ColorTokens2.accentContainer, Shapes.CIRCLE);
            MeasurePolicy iconBoxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
            int iconBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext iconBoxLocals = composer.currentLocalMap();
            Modifier iconBoxMaterialized = ComposeUtils.materializeModifier(composer, iconBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, iconBoxPolicy);
            ComposeNodeSetter.set(setLocals, composer, iconBoxLocals);
            ComposeHelpers.setKeyHash(iconBoxKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, iconBoxMaterialized);
            Modifier iconModifier = SizeModifiers.size(modifier, 20.0F);
            long accent = ColorTokens2.accent;
            // A 20 dp chat icon tinted with the accent colour fills the badge.
            AppIcons.icon(IconType.CHAT, iconModifier, null, accent, false, composer, 3126, 20);
            // Closes the badge node first. The helper then supplies a weight-1 modifier, so the
            // text column takes all width the badge and chevron leave. paddingEach mask 14 leaves
            // top, end and bottom at their defaults, so only the 12 dp leading gap applies.
            Modifier textColumnModifier = Padding2.paddingEach(ComposeHelpers.endNodeWithWeight(composer, true, 1.0F, true),
                    12.0F, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy textColumnPolicy = ColumnLayout.measurePolicy(Arrangements.columnTop, Alignments.start,
                    composer, 0);
            int textColumnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext textColumnLocals = composer.currentLocalMap();
            Modifier textColumnMaterialized = ComposeUtils.materializeModifier(composer, textColumnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, textColumnPolicy);
            ComposeNodeSetter.set(setLocals, composer, textColumnLocals);
            ComposeHelpers.setKeyHash(textColumnKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, textColumnMaterialized);
            // Title uses the primary colour at 15 sp with a 21 sp line height and medium weight.
            // The subtitle below uses the secondary colour at 13/18 sp.
            long titleColor = ColorTokens2.textPrimary;
            long titleSize = TextUnits.sp(15);
            long titleLineHeight = TextUnits.sp(21);
            TextLabel.text(title, null, titleColor, titleSize, TextWeight.medium, null, 0L, null, titleLineHeight, 0,
                    false, 0, 0, null, null, composer, 1597830, 48, 260010);
            TextLabel.text(subtitle, null, ColorTokens2.textSecondary, TextUnits.sp(13), null, null, 0L, null,
                    TextUnits.sp(18), 0, false, 0, 0, null, null, composer, 24966, 48, 260074);
            // Closes the text column so the chevron becomes the row's last child; the second end
            // after the chevron closes the row itself.
            composer.end(true);
            Modifier chevronModifier = SizeModifiers.size(modifier, 18.0F);
            long chevronColor = ColorTokens2.iconMuted;
            AppIcons.icon(IconType.CHEVRON_RIGHT, chevronModifier, null, chevronColor, false, composer, 3126, 20);
            composer.end(true);
        } else {
            // Inputs unchanged: the runtime keeps the previously emitted nodes and jumps past the
            // rest of this group.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when this scope needs no restart. Otherwise the callback
        // re-runs the function with the same arguments and the caller's original changed bits, not
        // the computed dirty bits, so the flags are recomputed on restart.
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new StringCallbackB(title, subtitle, onClick, changed, 1);
        }
    }

    /**
     * Root composer screen. With an operation present it shows only a result card. Otherwise it
     * shows a scrolling editor or preview column, the footer, and optionally a pending sheet and a
     * confirm dialog. The sheet and dialog are driven by two states remembered here and shared
     * with the lambdas built further down.
     */
    public static final void PostEditorContent(CommunityComposerState state, boolean preparing,
            AssociationMediaLoader mediaLoader, CommunityComposerActions actions, Composer composer, int changed) {
        // These fields are copied once before the group starts, and later branching uses the
        // copies. A few reads (title, body, images, protection, consent flags) still go to state
        // directly where they are used.
        PostVisibility visibility = state.visibility;
        CommunityAssociation association = state.association;
        boolean submitting = state.submitting;
        CommunityHealthPreview healthPreview = state.healthPreview;
        CommunityOperation operation = state.operation;
        boolean recovering = state.recovering;
        boolean healthShare = state.healthShare;
        boolean previewing = state.previewing;
        composer.startRestartGroup(797587876);
        int dirty;
        // Each slot is compared only when the caller left it uncertain (bits zero); a caller that
        // already knows the slot keeps its bits. Slots are state at bits 1–3, preparing 4–6,
        // mediaLoader 7–9 and actions 10–12.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(preparing) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(mediaLoader) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(actions) ? 2048 : 1024;
        }
        // 0x493 picks the force bit and the 'same' bit of all four slots. 1170 = 2 + 16 + 128 +
        // 1024 means every input is unchanged, so the whole screen is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // rememberedValue returns the shared empty sentinel the first time a slot is read, so
            // each state is created once and then stored. Remembered reads are positional: every
            // remember in this method must run in the same order on each composition, or values
            // land in the wrong slots.
            Object pendingSheetSlot = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (pendingSheetSlot == empty) {
                // Starts null, which keeps the pending sheet near the end of this method hidden
                // until something stores a value in it.
                pendingSheetSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(pendingSheetSlot);
            }
            ObservableState pendingSheet = (ObservableState) pendingSheetSlot;
            Object switchDialogSlot = composer.rememberedValue();
            if (switchDialogSlot == empty) {
                // Starts false, so the switch-confirm dialog emitted at the end stays hidden until
                // the flag is set.
                switchDialogSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(switchDialogSlot);
            }
            ObservableState switchDialogVisible = (ObservableState) switchDialogSlot;
            boolean editable;
            // Inputs are editable only in the plain editing phase. For example submitting=true, or
            // an active preview, recovery or any operation, makes editable false. That disables
            // the text fields, toggles and setting rows.
            if (!submitting && !recovering && !previewing && operation == null) {
                editable = true;
            } else {
                editable = false;
            }
            Boolean recoveringKey = recovering;
            Boolean previewingKey = previewing;
            // The effect body is rebuilt only on first composition or when the state instance
            // changes. It therefore captures the current state object together with the two
            // remembered holders.
            boolean stateChanged = composer.changedInstance(state);
            Object effectSlot = composer.rememberedValue();
            ObservableState sheetState;
            ObservableState dialogState;
            if (!stateChanged && effectSlot != empty) {
                sheetState = pendingSheet;
                dialogState = switchDialogVisible;
            } else {
                effectSlot = new BackgroundJob(state, sheetState = pendingSheet, dialogState = switchDialogVisible, null, 2);
                composer.updateRememberedValue(effectSlot);
            }
            // The effect is keyed on recovering, previewing and operation. A change in any of them
            // cancels the running body and launches the current one.
            Effects.launchedEffect(recoveringKey, previewingKey, operation, (BiCallback) effectSlot, composer);
            Modifier modifier = ModifierCompanion.INSTANCE;
            // The root column fills the screen on the surface colour. imePadding keeps content
            // above the soft keyboard, and the test tag names the root for UI tests.
            Modifier rootModifier = TestTags.testTag(InsetModifiers.imePadding(CommonUtils.background(
                    SizeModifiers.fillMaxSize(modifier, 1.0F), Palette.surface, BasicShapes.RECTANGLE)), "composer_root");
            Alignment.Horizontal start = Alignments.start;
            Arrangement.Vertical columnTop = Arrangements.columnTop;
            MeasurePolicy rootPolicy = ColumnLayout.measurePolicy(columnTop, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext locals = composer.currentLocalMap();
            Modifier materialized = ComposeUtils.materializeModifier(composer, rootModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeLocals.setMeasurePolicy;
            ComposeNodeSetter.set(setMeasurePolicy, composer, rootPolicy);
            NodeSetter setLocals = ComposeLocals.setLocals;
            ComposeNodeSetter.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            KeyHashSetter setKeyHash = ComposeLocals.setKeyHash;
            ComposeNodeSetter.set(setKeyHash, composer, keyHashValue);
            ComposeNodeSetter.applyReuse(composer);
            NodeSetter setModifier = ComposeLocals.setModifier;
            ComposeNodeSetter.set(setModifier, composer, materialized);
            // Outer replace group around both top-level branches. The result-card branch closes it
            // at its second endReplaceGroup, and the editor branch closes it at the
            // endReplaceGroup after the footer.
            composer.startReplaceGroup(-1163858190);
            if (operation != null) {
                composer.startReplaceGroup(-1164037836);
                // PUBLISHED and PENDING_REVIEW get the milestone tone; every other status,
                // including null, gets the incomplete tone. For example REJECTED gives INCOMPLETE
                // and PUBLISHED gives MILESTONE.
                ResultTone tone = operation.status() != OperationStatus.PUBLISHED
                        && operation.status() != OperationStatus.PENDING_REVIEW ? ResultTone.INCOMPLETE
                        : ResultTone.MILESTONE;
                OperationStatus status = operation.status();
                // Fallback title for a null status or a status not named in the switch; only the
                // five listed statuses override it.
                String resultTitle = "\u7ed3\u679c\u6b63\u5728\u786e\u8ba4";
                if (status != null) {
                    switch (status) {
                        case PUBLISHED:
                            resultTitle = "\u53d1\u5e03\u6210\u529f";
                            break;
                        case PENDING_REVIEW:
                            resultTitle = "\u5df2\u63d0\u4ea4\uff0c\u6b63\u5728\u5ba1\u6838";
                            break;
                        case REJECTED:
                            resultTitle = "\u8fd9\u6b21\u5185\u5bb9\u6ca1\u6709\u901a\u8fc7";
                            break;
                        case HIDDEN:
                            resultTitle = "\u8fd9\u6761\u52a8\u6001\u5df2\u505c\u6b62\u5c55\u793a";
                            break;
                        case DELETED:
                            resultTitle = "\u8fd9\u6761\u52a8\u6001\u5df2\u5220\u9664";
                            break;
                        default:
                            break;
                    }
                }
                String message = operation.message();
                // A null message becomes an empty string, so the card always receives non-null
                // text.
                String messageText = message == null ? "" : message;
                // Card area: full width, vertically scrollable with a remembered scroll state, and
                // 20 dp of padding on every side.
                Modifier cardModifier = Padding2.paddingAll(ScrollModifiers.scroll(SizeModifiers.fillMaxWidth(modifier, 1.0F),
                        ScrollModifiers.rememberScroll(composer), true, true), 20.0F);
                String postId = operation.postId();
                ResultAction resultAction;
                // Without a post id there is nothing to open, so the card gets no action. The two
                // branches use different group keys, so switching between them replaces the slot
                // contents instead of reusing them.
                if (postId == null) {
                    composer.startReplaceGroup(-1163240393);
                    composer.end(false);
                    resultAction = null;
                } else {
                    composer.startReplaceGroup(-1163240392);
                    // Rebuild test for the actions slot (bits 10–12). XOR with 0xC00 exceeds 2048
                    // only for an uncertain slot (0 becomes 3072), which then falls back to
                    // comparing actions; a slot marked different (2048) always rebuilds. A changed
                    // post id also rebuilds, so the lambda never keeps an outdated id.
                    boolean openChanged = ((dirty & 0x1c00 ^ 0xc00) > 2048 && composer.changed(actions)
                            || (dirty & 0xc00) == 2048) | composer.changed(postId);
                    Object openSlot = composer.rememberedValue();
                    if (openChanged || openSlot == empty) {
                        openSlot = new OpenPostLambda(5, actions, postId);
                        composer.updateRememberedValue(openSlot);
                    }
                    Callback onOpen = (Callback) openSlot;
                    // The action pairs a fixed label with the remembered open-post callback.
                    resultAction = new ResultAction("\u67e5\u770b\u8fd9\u6761\u52a8\u6001", onOpen);
                    composer.endReplaceGroup();
                }
                // Passes tone, title, message, modifier and optional action. Mask 2016 (bits 5–10)
                // marks the remaining six arguments as defaults, so the literal null, 0 and false
                // values are ignored.
                ResultCards.card(tone, resultTitle, messageText, cardModifier, resultAction, null, null, 0.0F, false, null,
                        false, composer, 0, 0, 2016);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                // An empty group keeps this branch's group structure parallel to the result-card
                // branch.
                composer.startReplaceGroup(-1167330284);
                composer.endReplaceGroup();
                // The scrolling column takes weight 1 with fill, so it shrinks to leave room for
                // the footer emitted after it. The footer therefore stays below the scrolled
                // content instead of scrolling with it.
                Modifier scrollModifier = TestTags.testTag(ScrollModifiers.verticalScroll(
                        SizeModifiers.fillWidth(new LayoutWeightElement(1.0F, true)), ScrollModifiers.rememberScroll(composer)),
                        "composer_scroll");
                MeasurePolicy scrollPolicy = ColumnLayout.measurePolicy(columnTop, start, composer, 0);
                int scrollKeyHash = Long.hashCode(ComposerKeys.compoundKeyHash(composer));
                CompositionContext scrollLocals = composer.currentLocalMap();
                Modifier scrollMaterialized = ComposeUtils.materializeModifier(composer, scrollModifier);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, scrollPolicy);
                ComposeNodeSetter.set(setLocals, composer, scrollLocals);
                ComposeHelpers.setKeyHash(scrollKeyHash, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, scrollMaterialized);
                // Step indicator for health sharing: two equally weighted labels with a chevron
                // between them. The first label is accented while editing and the second while
                // previewing.
                if (healthShare) {
                    composer.startReplaceGroup(936432194);
                    Modifier stepsModifier = Padding2.paddingSymmetric(SizeModifiers.fillWidth(modifier), 20.0F, 12.0F);
                    Alignment.Vertical centerVertically = Alignments.centerVertically;
                    MeasurePolicy stepsPolicy = RowLayout.measurePolicy(
                            new uy(12.0F, true, new cu(2)), centerVertically, composer, 54);
                    int stepsKeyHash = Long.hashCode(ComposerKeys.compoundKeyHash(composer));
                    CompositionContext stepsLocals = composer.currentLocals();
                    Modifier stepsMaterialized = ComposeUtils.materializeModifier(composer, stepsModifier);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(setMeasurePolicy, composer, stepsPolicy);
                    ComposeNodeSetter.set(setLocals, composer, stepsLocals);
                    ComposeHelpers.setKeyHash(stepsKeyHash, composer, setKeyHash, composer);
                    ComposeNodeSetter.set(setModifier, composer, stepsMaterialized);
                    RowScopes rowScope = RowScopes.INSTANCE;
                    // Weight 1 on each label splits the row evenly between the two steps, with the
                    // chevron taking only its own width.
                    Modifier editStepModifier = RowScopeModifiers.weight(rowScope, modifier, 1.0F);
                    TextStyle labelStyle = CommunityTheme.labelStyle;
                    TextLabel.text("\u7f16\u8f91\u5185\u5bb9", editStepModifier,
                            !previewing ? CommunityTheme.accent : CommunityTheme.textMuted, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, labelStyle, composer, 6, 12582912, 131064);
                    long mutedColor = CommunityTheme.textMuted;
                    AppIcons.icon(IconType.CHEVRON_RIGHT, null, null, mutedColor, false, composer, 3078, 22);
                    TextLabel.text("\u9884\u89c8\u786e\u8ba4", RowScopeModifiers.weight(rowScope, modifier, 1.0F),
                            previewing ? CommunityTheme.accent : mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, labelStyle, composer, 6, 12582912, 131064);
                    // Closes the step row; the replace group ends right after.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(932080042);
                    composer.endReplaceGroup();
                }
                // Content column holding either the editable fields or the read-only preview, with
                // 20 dp horizontal and 12 dp vertical padding.
                Modifier contentModifier = Padding2.paddingSymmetric(SizeModifiers.fillWidth(modifier), 20.0F, 12.0F);
                MeasurePolicy contentPolicy = ColumnLayout.measurePolicy(
                        new uy(14.0F, true, new cu(2)), start, composer, 6);
                int contentKeyHash = Long.hashCode(ComposerKeys.compoundKeyHash(composer));
                CompositionContext contentLocals = composer.currentLocals();
                Modifier contentMaterialized = ComposeUtils.materializeModifier(composer, contentModifier);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, contentPolicy);
                ComposeNodeSetter.set(setLocals, composer, contentLocals);
                ComposeHelpers.setKeyHash(contentKeyHash, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, contentMaterialized);
                // Three cases. Editing shows text fields. Previewing a health share shows the
                // projection note. Previewing a normal post shows the title and body as plain
                // text.
                if (!previewing) {
                    composer.startReplaceGroup(514622063);
                    // The title field exists only for normal posts; health shares go straight to
                    // the body field.
                    if (!healthShare) {
                        composer.startReplaceGroup(-676134910);
                        // Single-line title field using titleMedium switched to semi-bold. It is
                        // disabled whenever editable is false.
                        CheckboxRow(state.title, actions.onTitleChange,
                                "\u6807\u9898\uff08\u9009\u586b\uff0c\u6700\u591a40\u5b57\uff09", "composer_title",
                                TextStyleFactory.copy(TypographySet.current.titleMedium, 0L, 0L, TextWeight.semiBold, null,
                                        0L, 0L, null, null, 0, 16777211),
                                editable, true, composer, 1576320, 0);
                    } else {
                        composer.startReplaceGroup(509451232);
                    }
                    composer.endReplaceGroup();
                    String body = state.body;
                    ValueCallback onBodyChange = actions.onBodyChange;
                    // The body placeholder differs between health shares and normal posts.
                    String bodyPlaceholder = healthShare
                            ? "\u8fd9\u4e00\u6b21\u60f3\u8bf4\u7684\u8bdd\uff08\u9009\u586b\uff09"
                            : "\u5206\u4eab\u751f\u6d3b\u3001\u5fc3\u5f97\u6216\u6b64\u523b\u7684\u60f3\u6cd5";
                    // Multi-line body field. Defaults bit 64 makes CheckboxRow use its default for
                    // singleLine, which it sets to false.
                    CheckboxRow(body, onBodyChange, bodyPlaceholder, "composer_body", CommunityTheme.bodyStyle, editable,
                            false, composer, 27648, 64);
                    composer.endReplaceGroup();
                } else if (healthShare) {
                    composer.startReplaceGroup(515099680);
                    CommunityHealthProjection projection;
                    String note;
                    // The note is kept only if preview, projection and note all exist and the note
                    // is not blank. Any missing link or a blank note leaves note null, and no text
                    // is shown.
                    if (healthPreview == null || (projection = healthPreview.projection()) == null
                            || (note = projection.note()) == null || StringChecks.isBlank(note)) {
                        note = null;
                    }
                    if (note == null) {
                        composer.startReplaceGroup(515184650);
                    } else {
                        composer.startReplaceGroup(515184651);
                        TextStyle bodyStyle = CommunityTheme.bodyStyle;
                        TextLabel.text(note, null, CommunityTheme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, bodyStyle, composer, 384, 12582912, 131066);
                    }
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(515328305);
                    // A blank title is omitted from the preview, while the body is shown even when
                    // blank.
                    if (!StringChecks.isBlank(state.title)) {
                        composer.startReplaceGroup(515374805);
                        String title = state.title;
                        TextStyle titleStyle = CommunityTheme.titleStyle;
                        TextLabel.text(title, null, CommunityTheme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, null, titleStyle, composer, 384, 12582912, 131066);
                    } else {
                        composer.startReplaceGroup(509451232);
                    }
                    composer.endReplaceGroup();
                    String body = state.body;
                    TextStyle bodyStyle = CommunityTheme.bodyStyle;
                    TextLabel.text(body, null, CommunityTheme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, bodyStyle, composer, 384, 12582912, 131066);
                    composer.endReplaceGroup();
                }
                ObservableState sheetHolder;
                boolean rowsEnabled;
                // The image editor and chip row appear only for normal posts.
                if (!healthShare) {
                    composer.startReplaceGroup(515618992);
                    List images = state.images;
                    // Images can change only while editable and not still preparing.
                    boolean imagesEnabled = editable && !preparing;
                    boolean imagesPreviewing = state.previewing;
                    Callback onAddImages = actions.onAddImages;
                    ValueCallback onRemoveImage = actions.onRemoveImage;
                    // The sheet-opening lambda is remembered once. It captures the remembered
                    // sheet holder, whose identity never changes, so it never needs rebuilding.
                    Object openSheetSlot = composer.rememberedValue();
                    ObservableState openSheetState;
                    if (openSheetSlot == empty) {
                        openSheetSlot = new StateToggleLambda(4, openSheetState = sheetState);
                        composer.updateRememberedValue(openSheetSlot);
                    } else {
                        openSheetState = sheetState;
                    }
                    // dirty << 3 & 0x380 moves the preparing slot (bits 4–6) into bits 7–9,
                    // imageEditor's third slot, where preparing sits. 0x180000 marks the
                    // remembered sheet lambda, its seventh argument, as static.
                    ComposerWidgets.imageEditor(images, imagesEnabled, preparing, imagesPreviewing, onAddImages,
                            onRemoveImage, (Callback) openSheetSlot, composer, dirty << 3 & 0x380 | 0x180000);
                    // The inline assignments set rowsEnabled and sheetHolder, which the rest of
                    // the method reuses. The chips lambda is remembered under a fixed key, so its
                    // group keeps its identity across recompositions.
                    FlowLayouts.flowRow(null, new uy(8.0F, true, new cu(2)),
                            new uy(4.0F, true, new cu(2)), null, 0, 0,
                            ComposableLambdas.remember(-518402517,
                                    new ChipsLambda(state, rowsEnabled = editable, actions, sheetHolder = openSheetState, 2),
                                    composer),
                            composer, 1573296, 57);
                } else {
                    // Health shares skip both editors but still need the same two values set for
                    // the code below.
                    sheetHolder = sheetState;
                    rowsEnabled = editable;
                    composer.startReplaceGroup(509451232);
                }
                composer.endReplaceGroup();
                // Closes the content column.
                composer.endNode();
                // Health shares get the record section after the content. Its change callback is
                // remembered once, because it captures only the stable sheet holder.
                if (healthShare) {
                    composer.startReplaceGroup(2108502857);
                    Object changeRecordSlot = composer.rememberedValue();
                    if (changeRecordSlot == empty) {
                        changeRecordSlot = new StateToggleLambda(5, sheetHolder);
                        composer.updateRememberedValue(changeRecordSlot);
                    }
                    // dirty & 0xe passes the state slot unchanged, since state comes first in both
                    // calls. 0xc00 marks the remembered callback in slot four as static. dirty >>
                    // 3 & 0x380 moves actions from bits 10–12 to 7–9, its slot in the section. The
                    // enabled slot is left zero, so the section compares it itself.
                    HealthRecordSection(state, rowsEnabled, actions, (Callback) changeRecordSlot, composer,
                            dirty & 0xe | 0xc00 | dirty >> 3 & 0x380);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(932080042);
                    composer.endReplaceGroup();
                }
                SectionDivider(0, composer);
                // Settings column with 20 dp horizontal padding only; mask 2 leaves the vertical
                // value at its default.
                Modifier settingsModifier = Padding2.paddingSymmetricMasked(SizeModifiers.fillWidth(modifier), 20.0F,
                        0.0F, 2);
                MeasurePolicy settingsPolicy = ColumnLayout.measurePolicy(columnTop, start, composer, 0);
                int settingsKeyHash = Long.hashCode(ComposerKeys.compoundKeyHash(composer));
                CompositionContext settingsLocals = composer.currentLocals();
                Modifier settingsMaterialized = ComposeUtils.materializeModifier(composer, settingsModifier);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, settingsPolicy);
                ComposeNodeSetter.set(setLocals, composer, settingsLocals);
                ComposeHelpers.setKeyHash(settingsKeyHash, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, settingsMaterialized);
                // The association row is offered only while editing. In preview only the
                // association card further down remains.
                if (!previewing) {
                    composer.startReplaceGroup(-410657739);
                    // Label and value depend on whether an association exists. A missing
                    // association or a null title falls back to the placeholder value.
                    String associationLabel = association == null ? "\u5173\u8054\u516c\u5f00\u884c\u52a8"
                            : "\u5173\u8054\u5185\u5bb9";
                    String associationValue;
                    if (association == null || (associationValue = association.title()) == null) {
                        associationValue = "\u9009\u586b";
                    }
                    // Same actions-slot rebuild test as for the open-post lambda: an uncertain
                    // slot falls back to a real comparison, and a different slot rebuilds.
                    int actionsChanged = (dirty & 0x1c00 ^ 0xc00) > 2048 && composer.changed(actions)
                            || (dirty & 0xc00) == 2048 ? 1 : 0;
                    Object associationSlot = composer.rememberedValue();
                    if (actionsChanged != 0 || associationSlot == empty) {
                        associationSlot = new ActionStateLambda(actions, sheetHolder, 1);
                        composer.updateRememberedValue(associationSlot);
                    }
                    Callback onAssociationClick = (Callback) associationSlot;
                    LabeledSettingRow(associationLabel, associationValue, IconType.REPORT, rowsEnabled,
                            "composer_association", onAssociationClick, composer, 24960);
                } else {
                    composer.startReplaceGroup(147276023);
                }
                composer.endReplaceGroup();
                // A linked association is shown as a card. Products get an extra tag, and a remove
                // button appears while rows are enabled.
                if (association == null) {
                    composer.startReplaceGroup(154842719);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(154842720);
                    Object cardClickSlot = composer.rememberedValue();
                    if (cardClickSlot == empty) {
                        // The card's own click does nothing. The lambda is remembered so the card
                        // sees the same instance on every pass.
                        cardClickSlot = new NoOpLambda(0);
                        composer.updateRememberedValue(cardClickSlot);
                    }
                    // dirty >> 3 & 0x70 moves the mediaLoader slot (bits 7–9) into bits 4–6, its
                    // place as the card's second argument. 0xd80 marks the third and fourth
                    // arguments (the literal false and the remembered lambda) as static.
                    CommonWidgets.associationCard(association, mediaLoader, false, (Callback) cardClickSlot, composer,
                            dirty >> 3 & 0x70 | 0xd80, 0);
                    if (association.type() == AssociationType.PRODUCT) {
                        composer.startReplaceGroup(413536534);
                        CommonWidgets.tagChip(6, 6, 0L, 0L, composer, "\u5e7f\u544a");
                    } else {
                        composer.startReplaceGroup(-72974816);
                    }
                    composer.endReplaceGroup();
                    if (rowsEnabled) {
                        composer.startReplaceGroup(413538332);
                        int actionsChanged = (dirty & 0x1c00 ^ 0xc00) > 2048 && composer.changed(actions)
                                || (dirty & 0xc00) == 2048 ? 1 : 0;
                        Object removeSlot = composer.rememberedValue();
                        if (actionsChanged != 0 || removeSlot == empty) {
                            removeSlot = new ActionLambda(actions, 2);
                            composer.updateRememberedValue(removeSlot);
                        }
                        CommonWidgets.secondaryButton(6, 12, (Callback) removeSlot, composer, null,
                                "\u79fb\u9664\u5173\u8054", false);
                    } else {
                        composer.startReplaceGroup(-72974816);
                    }
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                }
                // Audience row: the value text comes from the current visibility, and the click
                // lambda is remembered once around the sheet holder.
                String audienceLabel = ComposerTexts.visibilityLabel(visibility);
                Object audienceSlot = composer.rememberedValue();
                if (audienceSlot == empty) {
                    audienceSlot = new StateSetLambda(28, sheetHolder);
                    composer.updateRememberedValue(audienceSlot);
                }
                Callback onAudienceClick = (Callback) audienceSlot;
                LabeledSettingRow("\u8c01\u53ef\u4ee5\u770b\u5230", audienceLabel, IconType.PERSON, rowsEnabled,
                        "composer_audience", onAudienceClick, composer, 221574);
                // Caption under the audience row. Health shares always get one, normal posts only
                // when visibility is PUBLIC, and otherwise there is none. paddingEach mask 7
                // leaves only the 8 dp bottom padding.
                if (healthShare) {
                    composer.startReplaceGroup(155333636);
                    TextStyle captionStyle = CommunityTheme.captionStyle;
                    long mutedColor = CommunityTheme.textMuted;
                    TextLabel.text("\u5065\u5eb7\u8bb0\u5f55\u4ec5\u9650\u793e\u533a\u7528\u6237\u6216\u81ea\u5df1\u53ef\u89c1",
                            Padding2.paddingEach(modifier, 0.0F, 0.0F, 0.0F, 8.0F, 7), mutedColor, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, captionStyle, composer, 438, 12582912, 131064);
                    composer.endReplaceGroup();
                } else if (visibility == PostVisibility.PUBLIC) {
                    composer.startReplaceGroup(155549086);
                    TextStyle captionStyle = CommunityTheme.captionStyle;
                    long mutedColor = CommunityTheme.textMuted;
                    TextLabel.text("\u516c\u5f00\u540e\uff0c\u672a\u767b\u5f55\u7684\u6e38\u5ba2\u4e5f\u80fd\u9605\u8bfb\u8fd9\u6761\u666e\u901a\u52a8\u6001\u3002",
                            Padding2.paddingEach(modifier, 0.0F, 0.0F, 0.0F, 8.0F, 7), mutedColor, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, captionStyle, composer, 438, 12582912, 131064);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(147276023);
                    composer.endReplaceGroup();
                }
                String protectionSummary;
                // In preview, the protection row shows three flags joined by a separator, with one
                // phrase per flag chosen by its boolean. While editing the value is null, and the
                // row shows only its title.
                if (previewing) {
                    ProtectionSettings protection = state.protection;
                    protectionSummary = CollectionJoins.joinToString(Lists.listOf(new String[]{
                            protection.allowComments() ? "\u5141\u8bb8\u8bc4\u8bba" : "\u5173\u95ed\u8bc4\u8bba",
                            protection.allowNonMutualInteraction()
                            ? "\u5141\u8bb8\u975e\u53cc\u5411\u5173\u6ce8\u4e92\u52a8"
                            : "\u4ec5\u53cc\u5411\u5173\u6ce8\u4e92\u52a8",
                            protection.allowRepost() ? "\u5141\u8bb8\u5e73\u53f0\u5185\u8f6c\u8f7d"
                            : "\u7981\u6b62\u5e73\u53f0\u5185\u8f6c\u8f7d"}), " \u00b7 ", null, null, null, 62);
                } else {
                    protectionSummary = null;
                }
                Object protectionSlot = composer.rememberedValue();
                ObservableState protectionSheet;
                if (protectionSlot == empty) {
                    protectionSlot = new StateSetLambda(29, protectionSheet = sheetHolder);
                    composer.updateRememberedValue(protectionSlot);
                } else {
                    protectionSheet = sheetHolder;
                }
                Callback onProtectionClick = (Callback) protectionSlot;
                LabeledSettingRow("\u4e92\u52a8\u4e0e\u4fdd\u62a4", protectionSummary, IconType.PRIVACY, rowsEnabled,
                        "composer_protection", onProtectionClick, composer, 221574);
                // The declaration toggle shows containsHealthInfo. While it is true, the footer
                // keeps preview and publish disabled for normal posts.
                if (!healthShare) {
                    composer.startReplaceGroup(-410611234);
                    boolean containsHealthInfo = state.containsHealthInfo;
                    ToggleIncludeRow(3078, actions.onHealthDeclarationChange, composer,
                            "\u542b\u4e2a\u4eba\u5065\u5eb7\u8bb0\u5f55 / \u68c0\u67e5\u6307\u6807",
                            "composer_health_declaration", containsHealthInfo, rowsEnabled);
                } else {
                    composer.startReplaceGroup(147276023);
                }
                composer.endReplaceGroup();
                // The AI-content toggle appears for every post kind and is enabled by the same
                // rowsEnabled value as the other rows.
                boolean aiGenerated = state.aiGenerated;
                ToggleIncludeRow(3078, actions.onAiGeneratedChange, composer, "\u5305\u542b AI \u751f\u6210\u5185\u5bb9",
                        "composer_ai", aiGenerated, rowsEnabled);
                editable = rowsEnabled;
                ObservableState dialogHolder;
                // Only a normal post being edited gets the hint text and the button that leads to
                // switching to a health share.
                if (!healthShare && !previewing) {
                    composer.startReplaceGroup(156265837);
                    boolean containsHealthInfo = state.containsHealthInfo;
                    // Hint text and colour depend on containsHealthInfo: the warning palette
                    // colour when true, muted otherwise. paddingEach mask 13 leaves only the 10 dp
                    // top padding.
                    String healthHint = containsHealthInfo
                            ? "\u8fd9\u7c7b\u5185\u5bb9\u4e0d\u80fd\u4f5c\u4e3a\u666e\u901a\u52a8\u6001\u53d1\u5e03\u3002\u8bf7\u79fb\u9664\u76f8\u5173\u6587\u5b57\u6216\u62a5\u544a\u56fe\u7247\uff0c\u6216\u6539\u7528\u5065\u5eb7\u5206\u4eab\u3002"
                            : "\u8bf7\u52ff\u653e\u5165\u5065\u5eb7\u62a5\u544a\u3001\u68c0\u67e5\u6307\u6807\u6216\u5c31\u8bca\u8d44\u6599\uff1b\u6587\u5b57\u548c\u56fe\u7247\u5ba1\u6838\u540e\u624d\u4f1a\u5c55\u793a\u3002";
                    TextStyle captionStyle = CommunityTheme.captionStyle;
                    long hintColor = containsHealthInfo ? Palette.warning : CommunityTheme.textMuted;
                    Modifier hintModifier = Padding2.paddingEach(modifier, 0.0F, 10.0F, 0.0F, 0.0F, 13);
                    sheetState = protectionSheet;
                    TextLabel.text(healthHint, hintModifier, hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, captionStyle, composer, 48, 12582912, 131064);
                    Object switchShareSlot = composer.rememberedValue();
                    if (switchShareSlot == empty) {
                        // The button callback is remembered once around the dialog holder. The
                        // dialog it relates to is emitted at the end of this method, outside the
                        // root column.
                        switchShareSlot = new StateToggleLambda(0, dialogHolder = dialogState);
                        composer.updateRememberedValue(switchShareSlot);
                    } else {
                        dialogHolder = dialogState;
                    }
                    // The switch button is disabled unless editable.
                    CommonWidgets.secondaryButton(54, 4, (Callback) switchShareSlot, composer, null,
                            "\u53bb\u5065\u5eb7\u5206\u4eab", editable);
                } else {
                    sheetState = protectionSheet;
                    dialogHolder = dialogState;
                    composer.startReplaceGroup(147276023);
                }
                composer.endReplaceGroup();
                composer.endNode();
                // Consent block, shown only when previewing a health share that has a loaded
                // preview. Each consent row sits in its own tagged box so tests can find it.
                if (healthShare && previewing && healthPreview != null) {
                    composer.startReplaceGroup(941668249);
                    SectionDivider(0, composer);
                    Modifier consentModifier = Padding2.paddingAll(SizeModifiers.fillWidth(modifier), 20.0F);
                    MeasurePolicy consentPolicy = ColumnLayout.measurePolicy(
                            new uy(8.0F, true, new cu(2)), start, composer, 6);
                    int consentKeyHash = Long.hashCode(ComposerKeys.compoundKeyHash(composer));
                    CompositionContext consentLocals = composer.currentLocals();
                    Modifier consentMaterialized = ComposeUtils.materializeModifier(composer, consentModifier);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(setMeasurePolicy, composer, consentPolicy);
                    ComposeNodeSetter.set(setLocals, composer, consentLocals);
                    ComposeHelpers.setKeyHash(consentKeyHash, composer, setKeyHash, composer);
                    ComposeNodeSetter.set(setModifier, composer, consentMaterialized);
                    TextStyle titleStyle = CommunityTheme.titleStyle;
                    long primaryColor = CommunityTheme.textPrimary;
                    dialogState = dialogHolder;
                    TextLabel.text("\u672c\u6b21\u5206\u4eab\u786e\u8ba4", null, primaryColor, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, titleStyle, composer, 390, 12582912, 131066);
                    TextStyle labelStyle = CommunityTheme.labelStyle;
                    TextLabel.text("\u4ec5\u672c\u6b21\u6709\u6548\uff1b\u62d2\u7edd\u53ea\u53d6\u6d88\u8fd9\u6b21\u5206\u4eab\uff0c\u4ecd\u53ef\u7ee7\u7eed\u9605\u8bfb\u793e\u533a\u548c\u4f7f\u7528\u5065\u5eb7\u529f\u80fd\u3002",
                            null, CommunityTheme.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            labelStyle, composer, 390, 12582912, 131066);
                    Modifier sensitiveModifier = TestTags.testTag(modifier, "composer_sensitive");
                    Alignment boxTopStart = Alignments.boxTopStart;
                    MeasurePolicy sensitivePolicy = BoxLayout.measurePolicy(boxTopStart, false);
                    int sensitiveKeyHash = Long.hashCode(ComposerKeys.compoundKeyHash(composer));
                    CompositionContext sensitiveLocals = composer.currentLocals();
                    Modifier sensitiveMaterialized = ComposeUtils.materializeModifier(composer, sensitiveModifier);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(setMeasurePolicy, composer, sensitivePolicy);
                    ComposeNodeSetter.set(setLocals, composer, sensitiveLocals);
                    ComposeHelpers.setKeyHash(sensitiveKeyHash, composer, setKeyHash, composer);
                    ComposeNodeSetter.set(setModifier, composer, sensitiveMaterialized);
                    // Consent rows stay interactive while not submitting and not recovering. Their
                    // text comes from the preview and their checked value from the state.
                    ComposerTexts.consentRow(healthPreview.sensitiveConsent().text(), state.sensitiveConfirmed,
                            !submitting && !recovering, actions.onSensitiveConsentChange, composer, 0, 0);
                    composer.endNode();
                    Modifier disclosureModifier = TestTags.testTag(modifier, "composer_disclosure");
                    MeasurePolicy disclosurePolicy = BoxLayout.measurePolicy(boxTopStart, false);
                    int disclosureKeyHash = Long.hashCode(ComposerKeys.compoundKeyHash(composer));
                    CompositionContext disclosureLocals = composer.currentLocals();
                    Modifier disclosureMaterialized = ComposeUtils.materializeModifier(composer, disclosureModifier);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(setMeasurePolicy, composer, disclosurePolicy);
                    ComposeNodeSetter.set(setLocals, composer, disclosureLocals);
                    ComposeHelpers.setKeyHash(disclosureKeyHash, composer, setKeyHash, composer);
                    ComposeNodeSetter.set(setModifier, composer, disclosureMaterialized);
                    ComposerTexts.consentRow(healthPreview.disclosureConsent().text(), state.disclosureConfirmed,
                            !submitting && !recovering, actions.onDisclosureConsentChange, composer, 0, 0);
                    composer.endNode();
                    composer.endNode();
                } else {
                    dialogState = dialogHolder;
                    composer.startReplaceGroup(932080042);
                }
                composer.endReplaceGroup();
                // A notice banner and a 12 dp spacer end the scrolling content.
                CommonWidgets.noticeBanner(state.notice, null, composer, 0);
                Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0F));
                // Closes the scrolling column, so the footer is laid out below it and does not
                // scroll.
                composer.endNode();
                // dirty & 0x7e passes the state and preparing slots as they are, since both are
                // the footer's first two arguments. dirty >> 3 & 0x380 moves actions from bits
                // 10–12 into bits 7–9, the footer's third slot.
                PostFooterActions(state, preparing, actions, composer, dirty & 0x7e | dirty >> 3 & 0x380);
                composer.endReplaceGroup();
            }
            // Closes the root column; the sheet and dialog below are emitted after it as separate
            // content.
            composer.endNode();
            int one;
            // The pending sheet shows only when a value is stored and the screen is in plain
            // editing, with no recovery, preview or operation. Submitting alone does not hide it.
            if ((PendingSheetState) sheetState.getValue() != null && !recovering && !previewing && operation == null) {
                composer.startReplaceGroup(1978043365);
                PendingSheetState pending = (PendingSheetState) sheetState.getValue();
                Object dismissSheetSlot = composer.rememberedValue();
                if (dismissSheetSlot == empty) {
                    one = 1;
                    dismissSheetSlot = new StateToggleLambda(1, sheetState);
                    composer.updateRememberedValue(dismissSheetSlot);
                } else {
                    one = 1;
                }
                // dirty << 3 & 0x70 moves state from bits 1–3 to 4–6, since state is the sheet's
                // second argument. 0xc00 marks the remembered dismiss lambda static, and dirty >>
                // 3 & 0x380 moves actions into bits 7–9.
                ComposerWidgets.pendingSheet(pending, state, actions, (Callback) dismissSheetSlot, composer,
                        dirty << 3 & 0x70 | 0xc00 | dirty >> 3 & 0x380);
            } else {
                one = 1;
                composer.startReplaceGroup(1178967518);
            }
            composer.endReplaceGroup();
            // The switch-confirm dialog shows while its flag is set and editing is allowed.
            // editable here holds the same value computed at the top.
            if ((Boolean) dialogState.getValue() && editable) {
                composer.startReplaceGroup(1978046725);
                // Negated form of the actions-slot test used above: 0 keeps the remembered confirm
                // lambda, and one forces a rebuild.
                int actionsChanged = ((dirty & 0x1c00 ^ 0xc00) <= 2048 || !composer.changed(actions))
                        && (dirty & 0xc00) != 2048 ? 0 : one;
                Object confirmSlot = composer.rememberedValue();
                ObservableState confirmState;
                if (actionsChanged == 0 && confirmSlot != empty) {
                    confirmState = dialogState;
                } else {
                    // The confirm callback captures actions and the dialog holder. Dismiss needs
                    // only the holder, so it is remembered once without a change test.
                    confirmSlot = new ActionStateLambda(actions, confirmState = dialogState, 0);
                    composer.updateRememberedValue(confirmSlot);
                }
                Callback onConfirm = (Callback) confirmSlot;
                Object dismissDialogSlot = composer.rememberedValue();
                if (dismissDialogSlot == empty) {
                    dismissDialogSlot = new StateToggleLambda(3, confirmState);
                    composer.updateRememberedValue(dismissDialogSlot);
                }
                ConfirmDialogs.confirm("\u6539\u7528\u5065\u5eb7\u5206\u4eab\uff1f",
                        "\u4f1a\u653e\u5f03\u672c\u6b21\u666e\u901a\u52a8\u6001\u7684\u7f16\u8f91\uff0c\u91cd\u65b0\u9009\u62e9\u53ef\u5206\u4eab\u7684\u5df2\u4fdd\u5b58\u8bb0\u5f55\u3002\u8fd9\u4e9b\u666e\u901a\u52a8\u6001\u7684\u6587\u5b57\u548c\u56fe\u7247\u4e0d\u4f1a\u88ab\u5e26\u5165\u5065\u5eb7\u5206\u4eab\u3002",
                        "\u91cd\u65b0\u9009\u62e9\u5065\u5eb7\u8bb0\u5f55", "\u7ee7\u7eed\u7f16\u8f91", onConfirm,
                        (Callback) dismissDialogSlot, false, false, null, composer, 200118, 448);
            } else {
                composer.startReplaceGroup(1178967518);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        // This restart goes through updateScope with a lambda carrying all four arguments and the
        // original changed bits.
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposerRestartLambda(state, preparing, mediaLoader, actions, changed, 2));
        }
    }

    /**
     * Footer below the scrolling column: a divider, then a tagged column whose buttons depend on
     * the phase. Recovery offers confirm and retry, editing offers preview, and preview offers
     * publish and back.
     */
    public static final void PostFooterActions(CommunityComposerState state, boolean preparing,
            CommunityComposerActions actions, Composer composer, int changed) {
        Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
        composer.startRestartGroup(195014884);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(preparing) ? 32 : 16;
        }
        // Actions occupies bits 7–9 here. PostEditorContent passes this slot already filled, in
        // which case no comparison runs.
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.changed(actions) ? 256 : 128) : dirty;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            Dividers.divider(null, 0.0F, Palette.divider, composer, 384, 3);
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier footerModifier = TestTags.testTag(
                    Padding2.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 20.0F, 10.0F), "composer_footer");
            MeasurePolicy footerPolicy = ColumnLayout.measurePolicy(
                    new uy(4.0F, true, new cu(2)), Alignments.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext locals = composer.currentLocalMap();
            Modifier materialized = ComposeUtils.materializeModifier(composer, footerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeSetters.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.setMeasurePolicy, composer, footerPolicy);
            ComposeNodeSetter.set(ComposeLocals.setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter.set(ComposeLocals.setKeyHash, composer, keyHashValue);
            ComposeNodeSetter.applyReuse(composer);
            ComposeNodeSetter.set(ComposeLocals.setModifier, composer, materialized);
            boolean healthShare = state.healthShare;
            boolean containsHealthInfo = state.containsHealthInfo;
            boolean recovering = state.recovering;
            boolean previewing = state.previewing;
            boolean submitting = state.submitting;
            // A hint line appears only while editing a health share outside recovery.
            if (healthShare && !previewing && !recovering) {
                composer.startReplaceGroup(1694569754);
                TextLabel.text("\u4e0b\u4e00\u6b65\u9884\u89c8\u5185\u5bb9\uff0c\u5355\u72ec\u786e\u8ba4\u672c\u6b21\u5206\u4eab",
                        null, CommunityTheme.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        CommunityTheme.captionStyle, composer, 390, 12582912, 131066);
            } else {
                composer.startReplaceGroup(975044008);
            }
            composer.end(false);
            // Recovery takes priority over preview and editing. Confirm-result spans the full
            // width, retry is centred, and both are disabled while submitting, when the confirm
            // label also changes.
            if (recovering) {
                composer.startReplaceGroup(992204182);
                String recoverLabel = submitting ? "\u6b63\u5728\u786e\u8ba4"
                        : "\u786e\u8ba4\u8fd9\u4e00\u6b21\u53d1\u5e03\u7ed3\u679c";
                Callback onConfirmResult = actions.onConfirmResult;
                Modifier recoverModifier = TestTags.testTag(SizeModifiers.fillMaxWidth(modifier, 1.0F), "composer_recover");
                boolean enabled = !submitting;
                CommonWidgets.primaryButton(384, 0, onConfirmResult, composer, recoverModifier, recoverLabel, enabled);
                CommonWidgets.secondaryButton(6, 0, actions.onRetry, composer,
                        TestTags.testTag(new AlignModifier(centerHorizontally), "composer_retry_original"),
                        "\u91cd\u8bd5\u8fd9\u4e00\u6b21\u53d1\u5e03", enabled);
                composer.end(false);
            } else {
                Object empty = SharedCacheHolder.sharedCache;
                if (!previewing) {
                    composer.startReplaceGroup(1694588420);
                    // The label switches to the busy text while submitting or preparing.
                    String previewLabel = !submitting && !preparing ? "\u9884\u89c8\u672c\u6b21\u5185\u5bb9"
                            : "\u6b63\u5728\u51c6\u5907";
                    // (dirtyAll & 0x380) == 256 means actions is known to be a new instance, so
                    // the remembered preview lambda is rebuilt; otherwise it is reused.
                    int actionsChanged = (dirtyAll & 0x380) == 256 ? 1 : 0;
                    Object previewSlot = composer.rememberedValue();
                    if (actionsChanged != 0 || previewSlot == empty) {
                        previewSlot = new ActionLambda(actions, 3);
                        composer.updateRememberedValue(previewSlot);
                    }
                    // Enabled only when idle: health shares need a candidate record, and normal
                    // posts must not be declared as containing health info. For example a normal
                    // post with containsHealthInfo=true keeps preview disabled.
                    CommonWidgets.primaryButton(384, 0, (Callback) previewSlot, composer,
                            TestTags.testTag(SizeModifiers.fillMaxWidth(modifier, 1.0F), "composer_preview"), previewLabel,
                            !submitting && !preparing && (healthShare ? state.healthCandidate != null : !containsHealthInfo));
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(992964209);
                    String publishLabel;
                    // While submitting, the label ignores visibility; otherwise each of the three
                    // visibilities has its own publish label.
                    if (submitting) {
                        publishLabel = "\u6b63\u5728\u63d0\u4ea4";
                    } else {
                        PostVisibility visibility = state.visibility;
                        switch (visibility) {
                            case COMMUNITY_MEMBERS:
                                publishLabel = "\u53d1\u5e03\u5230\u793e\u533a";
                                break;
                            case PUBLIC:
                                publishLabel = "\u53d1\u5e03\u516c\u5f00\u52a8\u6001";
                                break;
                            case ONLY_ME:
                                publishLabel = "\u53d1\u5e03\u79c1\u5bc6\u52a8\u6001";
                                break;
                            default:
                                ErrorReporter.noWhenBranchMatched();
                                return;
                        }
                    }
                    // Publish requires not submitting. A normal post also needs containsHealthInfo
                    // false. A health share needs a loaded preview plus both consents, so
                    // sensitiveConfirmed=true with disclosureConfirmed=false keeps it disabled.
                    CommonWidgets.primaryButton(384, 0, actions.onPublish, composer,
                            TestTags.testTag(SizeModifiers.fillMaxWidth(modifier, 1.0F), "composer_publish"), publishLabel,
                            !submitting && (healthShare || !containsHealthInfo) && (!healthShare
                                    || state.healthPreview != null && state.sensitiveConfirmed && state.disclosureConfirmed));
                    int actionsChanged = (dirtyAll & 0x380) == 256 ? 1 : 0;
                    Object backSlot = composer.rememberedValue();
                    if (actionsChanged != 0 || backSlot == empty) {
                        backSlot = new ActionLambda(actions, 4);
                        composer.updateRememberedValue(backSlot);
                    }
                    // The back-to-edit button is centred and disabled only while submitting.
                    CommonWidgets.secondaryButton(6, 0, (Callback) backSlot, composer, new AlignModifier(centerHorizontally),
                            "\u8fd4\u56de\u4fee\u6539", !submitting);
                    composer.end(false);
                }
            }
            // Closes the footer column node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new SectionRestartLambda(state, preparing, actions, changed, 1);
        }
    }

    /**
     * Health-share record block. It draws a divider, a header with a change button, then either
     * the preview projection (status card plus fact lines) or a summary of the candidate. While
     * editing it then adds per-kind include toggles.
     */
    public static final void HealthRecordSection(CommunityComposerState state, boolean enabled,
            CommunityComposerActions actions, Callback onChangeRecord, Composer composer, int changed) {
        boolean previewing = state.previewing;
        composer.startRestartGroup(-601859546);
        int dirty;
        // Slots are state at bits 1–3, enabled 4–6, actions 7–9 and onChangeRecord 10–12. Each is
        // compared only if the caller left it uncertain.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(actions) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onChangeRecord) ? 2048 : 1024;
        }
        // Same four-slot skip test as PostEditorContent: 1170 means every input is unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            SectionDivider(0, composer);
            Modifier modifier = ModifierCompanion.INSTANCE;
            // Section column with 20 dp horizontal and 12 dp vertical padding; its divider is
            // emitted just before it as a sibling.
            Modifier sectionModifier = Padding2.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 20.0F, 12.0F);
            MeasurePolicy sectionPolicy = ColumnLayout.measurePolicy(
                    new uy(8.0F, true, new cu(2)), Alignments.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext locals = composer.currentLocalMap();
            Modifier materialized = ComposeUtils.materializeModifier(composer, sectionModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeLocals.setMeasurePolicy;
            ComposeNodeSetter.set(setMeasurePolicy, composer, sectionPolicy);
            NodeSetter setLocals = ComposeLocals.setLocals;
            ComposeNodeSetter.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            KeyHashSetter setKeyHash = ComposeLocals.setKeyHash;
            ComposeNodeSetter.set(setKeyHash, composer, keyHashValue);
            ComposeNodeSetter.applyReuse(composer);
            NodeSetter setModifier = ComposeLocals.setModifier;
            ComposeNodeSetter.set(setModifier, composer, materialized);
            // Header row: the title text takes weight 1, followed by the change button while
            // editing. In preview the title has the row to itself.
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy headerPolicy = RowLayout.measurePolicy(Arrangements.rowStart, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext headerLocals = composer.currentLocalMap();
            Modifier headerMaterialized = ComposeUtils.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, headerPolicy);
            ComposeNodeSetter.set(setLocals, composer, headerLocals);
            ComposeHelpers.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, headerMaterialized);
            TextStyle headerStyle = TypographySet.current.titleSmall;
            long primaryColor = CommunityTheme.textPrimary;
            TextLabel.text("\u672c\u6b21\u5206\u4eab\u7684\u8bb0\u5f55", new LayoutWeightElement(1.0F, true), primaryColor, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 390, 12582912, 131064);
            boolean submitting = state.submitting;
            HealthCandidate candidate = state.healthCandidate;
            HealthFieldsState fields = state.healthFields;
            if (!previewing) {
                composer.startReplaceGroup(2071492546);
                // dirty >> 6 & 0x70 moves onChangeRecord from bits 10–12 to 4–6. dirty << 6 &
                // 0x1c00 moves enabled from bits 4–6 to 10–12. The constant 6 marks the button's
                // first slot static.
                CommonWidgets.secondaryButton(dirty >> 6 & 0x70 | 6 | dirty << 6 & 0x1c00, 4, onChangeRecord, composer,
                        null, "\u66f4\u6362", enabled);
            } else {
                composer.startReplaceGroup(-220651114);
            }
            // Closes the replace group and then the header row node.
            composer.end(false);
            composer.end(true);
            CommunityHealthPreview healthPreview = state.healthPreview;
            CommunityHealthProjection projection;
            // The projection comes only from a loaded preview. Without one, the candidate summary
            // is shown instead.
            if (healthPreview != null) {
                projection = healthPreview.projection();
            } else {
                projection = null;
            }
            if (projection != null) {
                composer.startReplaceGroup(-1023768068);
                HealthKind kind;
                String kindName;
                // The status card takes the kind's enum name, or an empty string when the kind is
                // null. It also gets the projection's title, value, unit, time, source, device and
                // progress.
                CommonWidgets.healthStatusCard(new HealthStatus(
                        (kindName = (kind = projection.kind()) != null ? kind.name() : null) == null ? "" : kindName,
                        projection.title(), projection.value(), projection.unit(), projection.recordedAt(),
                        projection.source(), projection.device(), projection.progress()), null, composer, 0, 2);
                // Each fact becomes one text line of label, separator and value, in list order; an
                // empty list adds no lines.
                for (HealthFact fact : (List<HealthFact>) projection.facts()) {
                    String factLine = StringConcat.concat(fact.label(), "\uff1a", fact.value());
                    TextStyle labelStyle = CommunityTheme.labelStyle;
                    TextLabel.text(factLine, null, CommunityTheme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, labelStyle, composer, 384, 12582912, 131066);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1023392162);
                String summary;
                // The summary falls back when there is no candidate or it has no summary: one text
                // while submitting, another otherwise.
                if (candidate == null || (summary = candidate.summary()) == null) {
                    if (submitting) {
                        summary = "\u6b63\u5728\u8bfb\u53d6\u53ef\u5206\u4eab\u7684\u8bb0\u5f55";
                    } else {
                        summary = "\u6682\u65f6\u6ca1\u6709\u53ef\u5206\u4eab\u7684\u5df2\u4fdd\u5b58\u8bb0\u5f55";
                    }
                }
                TextStyle bodyStyle = CommunityTheme.bodyStyle;
                TextLabel.text(summary, null, CommunityTheme.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, bodyStyle, composer, 384, 12582912, 131066);
                // Refreshing the preview needs a candidate, and the button label changes while
                // submitting. dirty << 6 & 0x1c00 moves enabled into bits 10–12, as for the change
                // button.
                if (candidate != null) {
                    composer.startReplaceGroup(-1695574074);
                    String refreshLabel = submitting ? "\u6b63\u5728\u51c6\u5907\u9884\u89c8"
                            : "\u66f4\u65b0\u8bb0\u5f55\u9884\u89c8";
                    CommonWidgets.secondaryButton(dirty << 6 & 0x1c00, 4, actions.onRefreshPreview, composer, null,
                            refreshLabel, enabled);
                } else {
                    composer.startReplaceGroup(-1036332430);
                }
                composer.end(false);
                composer.end(false);
            }
            // Include toggles are editable choices, so they appear only outside preview. Which
            // ones appear depends on the candidate's source kind.
            if (!previewing) {
                composer.startReplaceGroup(-1022994835);
                HealthSource source;
                HealthKind kind;
                // No candidate or no source leaves kind null. That matches none of the kinds
                // below, so no toggle is shown.
                if (candidate != null && (source = candidate.source()) != null) {
                    kind = source.kind();
                } else {
                    kind = null;
                }
                HealthKind sleep = HealthKind.SLEEP;
                Object empty = SharedCacheHolder.sharedCache;
                // SLEEP and STEPS records get a value toggle here and a device-model toggle after
                // the action toggles; all other kinds skip both.
                if (kind != sleep && kind != HealthKind.STEPS) {
                    composer.startReplaceGroup(-1036332430);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1695563784);
                    boolean includeValue = fields.includeValue();
                    // Each toggle callback is rebuilt when actions is marked different ((dirty &
                    // 0x380) == 256) or the state instance changed, because it captures both.
                    boolean valueChanged = (dirty & 0x380) == 256 | composer.changedInstance(state);
                    Object valueSlot = composer.rememberedValue();
                    if (valueChanged || valueSlot == empty) {
                        valueSlot = new ToggleCallback(actions, state, 3);
                        composer.updateRememberedValue(valueSlot);
                    }
                    // dirty << 3 & 0x380 moves enabled from bits 4–6 to 7–9, the row's enabled
                    // slot. 0xc06 marks the label and tag (both literals) as static. The checked
                    // value and the callback are left for the row to compare.
                    ToggleIncludeRow(dirty << 3 & 0x380 | 0xc06, (ValueCallback) valueSlot, composer,
                            "\u5c55\u793a\u672c\u6b21\u5065\u5eb7\u6570\u503c", "composer_include_value", includeValue,
                            enabled);
                    composer.end(false);
                }
                // ACTION_CHECK_IN and STAGE_SUMMARY get two toggles, one for the action name and
                // one for progress, sharing the same flag word.
                if (kind != HealthKind.ACTION_CHECK_IN && kind != HealthKind.STAGE_SUMMARY) {
                    composer.startReplaceGroup(-1036332430);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1022556867);
                    boolean includeAction = fields.includeAction();
                    int actionsFlag = dirty & 0x380;
                    boolean actionChanged = actionsFlag == 256 | composer.changedInstance(state);
                    Object actionSlot = composer.rememberedValue();
                    if (actionChanged || actionSlot == empty) {
                        actionSlot = new ToggleCallback(actions, state, 4);
                        composer.updateRememberedValue(actionSlot);
                    }
                    ValueCallback onIncludeAction = (ValueCallback) actionSlot;
                    int rowFlags = dirty << 3 & 0x380 | 0xc06;
                    ToggleIncludeRow(rowFlags, onIncludeAction, composer, "\u5c55\u793a\u884c\u52a8\u540d\u79f0",
                            "composer_include_action", includeAction, enabled);
                    boolean includeProgress = fields.includeProgress();
                    boolean actionsMatch = actionsFlag == 256;
                    boolean progressChanged = composer.changedInstance(state) | actionsMatch;
                    Object progressSlot = composer.rememberedValue();
                    if (progressChanged || progressSlot == empty) {
                        progressSlot = new ToggleCallback(actions, state, 5);
                        composer.updateRememberedValue(progressSlot);
                    }
                    ToggleIncludeRow(rowFlags, (ValueCallback) progressSlot, composer,
                            "\u5c55\u793a\u5df2\u505a\u5230\u7684\u8fdb\u5ea6", "composer_include_progress",
                            includeProgress, enabled);
                    composer.end(false);
                }
                // The device-model toggle repeats the SLEEP/STEPS test, so that in the column it
                // comes after the action toggles.
                if (kind != sleep && kind != HealthKind.STEPS) {
                    composer.startReplaceGroup(-1036332430);
                } else {
                    composer.startReplaceGroup(-1695535589);
                    boolean includeModel = fields.includeModel();
                    boolean actionsMatch = (dirty & 0x380) == 256;
                    boolean modelChanged = composer.changedInstance(state) | actionsMatch;
                    Object modelSlot = composer.rememberedValue();
                    if (modelChanged || modelSlot == empty) {
                        modelSlot = new ToggleCallback(actions, state, 6);
                        composer.updateRememberedValue(modelSlot);
                    }
                    ToggleIncludeRow(dirty << 3 & 0x380 | 0xc06, (ValueCallback) modelSlot, composer,
                            "\u5c55\u793a\u672c\u6761\u8bb0\u5f55\u7684\u8bbe\u5907\u578b\u53f7",
                            "composer_include_model", includeModel, enabled);
                }
                // Closes the model toggle's group. The following ends close the outer toggles
                // group and then the section column node.
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1036332430);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ComposerRestartLambda(state, enabled, actions, onChangeRecord, changed, 1);
        }
    }

    /**
     * Full-width 7 dp band in the section-gap colour, used between composer sections. With no
     * inputs, changed alone decides whether it runs.
     */
    public static final void SectionDivider(int changed, Composer composer) {
        composer.startRestartGroup(-14413221);
        // With no parameters, any non-zero changed value makes the body run; zero lets the runtime
        // skip it when possible.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            BoxLayout.box(CommonUtils.background(SizeModifiers.height(
                    SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 7.0F), CommunityTheme.sectionGap,
                    BasicShapes.RECTANGLE), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries only the changed bits, since there are no other
            // arguments.
            scope.callback = new IntRestartLambda(changed, 10);
        }
    }

    /**
     * Clickable settings row: an icon, then a weighted column with the title. The value goes under
     * the title for large fonts, or as a separate weighted text at the end otherwise. A chevron
     * follows when enabled, and a divider sits under the row.
     */
    public static final void LabeledSettingRow(String title, String value, IconType icon, boolean enabled, String tag,
            Callback onClick, Composer composer, int changed) {
        composer.startRestartGroup(129119388);
        // Title (bits 1–3) is compared only if uncertain. Value (4–6) and enabled (10–12) are
        // always compared. Icon (7–9) and tag (13–15) keep the caller's bits.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(title) ? 4 : 2) : changed)
                | (composer.changed(value) ? 32 : 16) | (composer.changedBoolean(enabled) ? 2048 : 1024);
        int dirtyAll = (changed & 0x30000) == 0 ? dirty | (composer.changedInstance(onClick) ? 131072 : 65536) : dirty;
        // onClick (bits 16–18) is compared only if uncertain. 0x12493 covers the force bit and the
        // 'same' bit of all six slots, and 74898 means every input is unchanged.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12493) != 74898)) {
            // With large font scales the value moves below the title.
            int largeFont;
            // A font scale above 1.3 moves the value under the title. For example scale 1.5 stacks
            // them, while exactly 1.3 keeps them side by side.
            if (((DensityInfo) composer.consume(CompositionLocals.density)).fontScale() > 1.3F) {
                largeFont = 1;
            } else {
                largeFont = 0;
            }
            // The row is at least 56 dp tall (mask 2 leaves the maximum at its default) and
            // clickable only when enabled. After the tag it gets 10 dp vertical padding; mask 1
            // leaves horizontal padding at its default.
            Modifier rowModifier = Padding2.paddingSymmetricMasked(TestTags.testTag(ClickableModifiers.clickable(
                    SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 56.0F, 0.0F, 2),
                    enabled, null, new SemanticRole(0), onClick, 10), tag), 0.0F, 10.0F, 1);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(
                    new uy(10.0F, true, new cu(2)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext locals = composer.currentLocalMap();
            Modifier materialized = ComposeUtils.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeLocals.setMeasurePolicy;
            ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = ComposeLocals.setLocals;
            ComposeNodeSetter.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            KeyHashSetter setKeyHash = ComposeLocals.setKeyHash;
            ComposeNodeSetter.set(setKeyHash, composer, keyHashValue);
            ComposeNodeSetter.applyReuse(composer);
            NodeSetter setModifier = ComposeLocals.setModifier;
            ComposeNodeSetter.set(setModifier, composer, materialized);
            long primaryColor = CommunityTheme.textPrimary;
            AppIcons.icon(icon, null, null, primaryColor, false, composer, 3078, 22);
            // Weight check and clamp for the constant 1.0: the failure branch is never taken and
            // the value stays 1.0.
            if (!(1.0F > 0.0)) {
                ArgumentChecks.failArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement textWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            MeasurePolicy textPolicy = ColumnLayout.measurePolicy(
                    new uy(4.0F, true, new cu(2)), Alignments.start, composer, 6);
            int textKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext textLocals = composer.currentLocalMap();
            Modifier textMaterialized = ComposeUtils.materializeModifier(composer, textWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, textPolicy);
            ComposeNodeSetter.set(setLocals, composer, textLocals);
            ComposeHelpers.setKeyHash(textKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, textMaterialized);
            // dirtyAll & 0xe passes the title slot, since the text is the call's first argument.
            // 0x180 marks its third argument, the fixed colour, static.
            TextLabel.text(title, null, primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    CommunityTheme.bodyStyle, composer, dirtyAll & 0xe | 0x180, 12582912, 131066);
            if (largeFont != 0 && value != null) {
                composer.startReplaceGroup(-1470076190);
                TextStyle labelStyle = CommunityTheme.labelStyle;
                // dirtyAll >> 3 & 0xe moves the value slot from bits 4–6 to 1–3, since the value
                // is the text's first argument.
                TextLabel.text(value, null, CommunityTheme.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        labelStyle, composer, dirtyAll >> 3 & 0xe | 0x180, 12582912, 131066);
            } else {
                composer.startReplaceGroup(-1485360244);
            }
            composer.end(false);
            composer.end(true);
            // Normal fonts: the value becomes its own weighted text after the title column, in the
            // accent colour with its own alignment. A null value shows nothing in either layout.
            if (largeFont == 0 && value != null) {
                composer.startReplaceGroup(-1976338894);
                if (!(1.0F > 0.0)) {
                    ArgumentChecks.failArgument("invalid weight; must be greater than zero");
                }
                LayoutWeightElement valueWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                TextStyle labelStyle = CommunityTheme.labelStyle;
                TextLabel.text(value, valueWeight, CommunityTheme.accent, 0L, null, null, 0L, new TextAlignValue(6), 0L,
                        0, false, 0, 0, null, labelStyle, composer, dirtyAll >> 3 & 0xe | 0x180, 12582912, 130040);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1991747134);
                composer.end(false);
            }
            // The chevron appears only on enabled rows, matching the clickable state set above.
            if (enabled) {
                composer.startReplaceGroup(-479388643);
                long mutedColor = CommunityTheme.textMuted;
                AppIcons.icon(IconType.CHEVRON_RIGHT, null, null, mutedColor, false, composer, 3078, 22);
            } else {
                composer.startReplaceGroup(-1991747134);
            }
            composer.end(false);
            // Closes the row; the divider is then emitted as a sibling below it.
            composer.end(true);
            Dividers.divider(null, 0.0F, Palette.divider, composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new LabeledRowRestartLambda(title, value, icon, enabled, tag, onClick, changed, 2);
        }
    }

    /**
     * A row toggled as a whole: a label with weight 1, a switch showing checked and enabled, then
     * a divider. changed comes first in the parameter list, but the slots follow label, checked,
     * enabled, tag, onCheckedChange.
     */
    public static final void ToggleIncludeRow(int changed, ValueCallback onCheckedChange, Composer composer,
            String label, String tag, boolean checked, boolean enabled) {
        composer.startRestartGroup(1639329062);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(checked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(tag) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 16384 : 8192;
        }
        // 0x2493 covers the 'same' bit of five slots; 9362 means all five inputs are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The whole row is toggleable, with onCheckedChange as its handler. It is at least 56
            // dp tall (mask 2) and has 4 dp vertical padding; mask 1 leaves horizontal padding at
            // its default.
            Modifier rowModifier = Padding2.paddingSymmetricMasked(TestTags.testTag(ToggleModifiers.toggleable(
                    SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 56.0F, 0.0F, 2),
                    checked, enabled, new SemanticRole(2), onCheckedChange, 8), tag), 0.0F, 4.0F, 1);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(
                    new uy(12.0F, true, new cu(2)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext locals = composer.currentLocalMap();
            Modifier materialized = ComposeUtils.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeSetters.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.setMeasurePolicy, composer, rowPolicy);
            ComposeNodeSetter.set(ComposeLocals.setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter.set(ComposeLocals.setKeyHash, composer, keyHashValue);
            ComposeNodeSetter.applyReuse(composer);
            // Sets the row's modifier and returns the weight-1 modifier the label uses to take the
            // remaining width.
            LayoutWeight labelWeight = ComposeHelpers.setModifierWithWeight(composer, materialized,
                    ComposeLocals.setModifier, 1.0F, true);
            TextStyle bodyStyle = CommunityTheme.bodyStyle;
            TextLabel.text(label, labelWeight, CommunityTheme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, bodyStyle, composer, dirty & 0xe | 0x180, 12582912, 131064);
            // dirty >> 3 & 0xe moves checked from bits 4–6 to 1–3. dirty << 6 & 0xe000 moves
            // enabled from bits 7–9 to 13–15. 0x30 marks the switch's second argument static.
            Switches.toggleSwitch(checked, null, null, enabled,
                    SwitchColorDefaults.colors(0L, CommunityTheme.accent, 0L, 0L, 0L, 0L, composer, 65533), composer,
                    dirty >> 3 & 0xe | 0x30 | dirty << 6 & 0xe000, 76);
            composer.end(true);
            Dividers.divider(null, 0.0F, Palette.divider, composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ToggleRowRestartLambda(label, checked, enabled, tag, onCheckedChange, changed);
        }
    }

    /**
     * Text field with a placeholder. Minimum height is 48 dp in single-line mode and 108 dp
     * otherwise. It is tagged and styled with the primary text colour and an accent cursor brush.
     * Edits go through a remembered wrapper built from onValueChange and singleLine.
     */
    public static final void CheckboxRow(String value, ValueCallback onValueChange, String placeholder, String tag,
            TextStyle style, boolean enabled, boolean singleLine, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1610015258);
        // value and onValueChange are always compared. Placeholder (bits 7–9) is compared only
        // when uncertain, and tag (bits 10–12) keeps the caller's bits.
        int dirty = (composer.changed(value) ? 4 : 2) | changed | (composer.changedInstance(onValueChange) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(placeholder) ? 256 : 128;
        }
        // Style occupies bits 13–15 and is compared only when uncertain; enabled occupies bits
        // 16–18 and is always compared.
        int dirtyAll = ((changed & 0x6000) == 0 ? dirty | (composer.changed(style) ? 16384 : 8192) : dirty)
                | (composer.changedBoolean(enabled) ? 131072 : 65536);
        // Defaults bit 0x40 means singleLine was not supplied. Its slot (bits 19–21) is then
        // marked static, and the value is replaced by false below.
        int singleLineDefault = defaults & 0x40;
        if (singleLineDefault != 0) {
            dirtyAll |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirtyAll |= composer.changedBoolean(singleLine) ? 1048576 : 524288;
        }
        int zero = 0;
        // 0x92493 spans the 'same' bit of seven slots plus force; 599186 means all seven are
        // unchanged.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x92493) != 599186)) {
            if (singleLineDefault != 0) {
                singleLine = false;
            }
            // The wrapper is rebuilt when onValueChange is marked different (slot value 32) or
            // singleLine is (slot value 1048576), since it captures both.
            int filterChanged = ((dirtyAll & 0x70) == 32 ? 1 : 0) | ((dirtyAll & 0x380000) == 1048576 ? 1 : zero);
            Object filterSlot = composer.rememberedValue();
            if (filterChanged != 0 || filterSlot == SharedCacheHolder.sharedCache) {
                filterSlot = new ChangeFilterLambda(onValueChange, singleLine, 2);
                composer.updateRememberedValue(filterSlot);
            }
            // dirtyAll & 0xe passes the value slot, and dirtyAll >> 6 & 0x1c00 moves enabled from
            // bits 16–18 to 10–12. The placeholder lambda is remembered under a fixed key and
            // captures value, placeholder and style.
            TextFields.basicField(value, (ValueCallback) filterSlot, TestTags.testTag(SizeModifiers.heightIn(
                    SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), singleLine ? 48.0F : 108.0F, 0.0F, 2),
                    tag), enabled,
                    TextStyleFactory.copy(style, CommunityTheme.textPrimary, 0L, null, null, 0L, 0L, null, null, 0, 16777214),
                    null, null, false, 0, 0, null, null, null, new SolidBrush(CommunityTheme.accent),
                    ComposableLambdas.remember(-1687279913, new PlaceholderLambda(value, placeholder, style, 4), composer),
                    composer, dirtyAll & 0xe | dirtyAll >> 6 & 0x1c00, 221184, 16336);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new CheckboxRowRestartLambda(value, onValueChange, placeholder, tag, style, enabled,
                    singleLine, changed, defaults);
        }
    }

    /**
     * Store page: a scaffold on the page background with system-bar insets. Its content lambda
     * receives every input. The page adds a back handler, a keyed reload effect and an alert
     * dialog driven by a remembered flag.
     */
    public static final void StorePostSheet(MerchantState merchant, String sourceKey, ImageLoader imageLoader,
            ImageSource imageSource, Callback onBack, Callback onSearchClick, ValueCallback onItemClick,
            ValueCallback onItemAction, Callback onReload, Callback onSupportClick, Callback onDialogConfirm,
            Callback onCartClick, ValueCallback onFilterChange, BiCallback footerContent, Composer composer,
            int changed) {
        composer.startRestartGroup(-982912065);
        // Ten slots fit in dirtyAll (bits 1–30). The last four parameters overflow into
        // dirtyExtra, which numbers its own slots from bit 1.
        int dirty = changed | (composer.changedInstance(merchant) ? 4 : 2) | (composer.changed(sourceKey) ? 32 : 16)
                | (composer.changedInstance(imageLoader) ? 256 : 128);
        int dirtyAll = dirty | (composer.changedInstance(imageSource) ? 2048 : 1024)
                | (composer.changedInstance(onBack) ? 16384 : 8192)
                | (composer.changedInstance(onSearchClick) ? 131072 : 65536)
                | (composer.changedInstance(onItemClick) ? 1048576 : 524288)
                | (composer.changedInstance(onItemAction) ? 8388608 : 4194304)
                | (composer.changedInstance(onReload) ? 67108864 : 33554432)
                | (composer.changedInstance(onSupportClick) ? 536870912 : 268435456);
        int dirtyExtra = (composer.changedInstance(onDialogConfirm) ? 4 : 2)
                | (composer.changedInstance(onCartClick) ? 32 : 16)
                | (composer.changedInstance(onFilterChange) ? 256 : 128)
                | (!composer.changedInstance(footerContent) ? 1024 : 2048);
        // Runs unless all ten slots in dirtyAll and all four in dirtyExtra are marked unchanged.
        // 306783378 is 0x12492492, the 'same' bit of each of the ten slots.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirtyExtra & 0x493) != 1170)) {
            // The selected tab index is saveable and keyed on sourceKey. It survives recreation
            // and starts over when a different source key is passed.
            Object[] tabKeys = {sourceKey};
            Object tabInitSlot = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (tabInitSlot == empty) {
                tabInitSlot = new InitialValueLambda(10);
                composer.updateRememberedValue(tabInitSlot);
            }
            IntState tabState = (IntState) SaveableState.rememberSaveable(tabKeys, (Callback) tabInitSlot, composer, 48);
            Object dialogSlot = composer.rememberedValue();
            if (dialogSlot == empty) {
                dialogSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dialogSlot);
            }
            ObservableState dialogVisible = (ObservableState) dialogSlot;
            boolean darkTheme = SystemUi.isDarkTheme(composer);
            float fontScale = ((DensityInfo) composer.consume(CompositionLocals.density)).fontScale();
            // Remembered per (sourceKey, tab index) pair, so switching either one yields a fresh
            // value.
            KeyedState keyedState = KeyedStates.remember(new Object[]{sourceKey, tabState.intValue()}, composer);
            OrderSource selectedSource = merchant.selectedSource;
            // The merchant's selected source is used only if its key equals sourceKey; otherwise
            // the content receives null.
            OrderSource matchingSource = selectedSource != null && Objects2.areEqual(selectedSource.key(), sourceKey)
                    ? selectedSource : null;
            Object[] noKeys = new Object[0];
            StateSaver scrollSaver = ScrollState.SAVER;
            boolean saverChanged = composer.changedInt(0) | composer.changedInt(0);
            Object scrollInitSlot = composer.rememberedValue();
            if (saverChanged || scrollInitSlot == empty) {
                scrollInitSlot = new NodeFactory(28);
                composer.updateRememberedValue(scrollInitSlot);
            }
            // The scroll state has no keys, so it is kept across tab and source changes and
            // restored through its saver.
            ScrollState scrollState = (ScrollState) SaveableState.rememberWithSaver(noKeys, scrollSaver,
                    (Callback) scrollInitSlot, composer, 0);
            // dirtyAll >> 9 & 0x70 moves the onBack slot from bits 13–15 into bits 4–6 for the
            // back handler.
            BackHandlers.handle(dirtyAll >> 9 & 0x70, 1, onBack, composer, false);
            Object scrolledSlot = composer.rememberedValue();
            if (scrolledSlot == empty) {
                // derivedStateOf over the scroll state: readers are notified only when the derived
                // boolean flips, not on every change of the scroll offset.
                scrolledSlot = DerivedStates.derivedStateOf(new StateReadLambda(13, scrollState));
                composer.updateRememberedValue(scrolledSlot);
            }
            // The reload effect restarts whenever the scrolled flag, tab index, filter, category
            // or sort key changes. The scrolled value is read here, so its flip triggers
            // recomposition of this scope.
            Object[] effectKeys = new Object[5];
            ReadableState scrolled = (ReadableState) scrolledSlot;
            effectKeys[0] = (Boolean) scrolled.getValue();
            effectKeys[1] = tabState.intValue();
            effectKeys[2] = merchant.filterKey;
            effectKeys[3] = merchant.categoryKey;
            effectKeys[4] = merchant.sortKey;
            // The effect body is rebuilt when tabState or merchant changes, or when onReload is
            // marked different. Its slot (bits 25–27) then equals 67108864, which is 2 << 25.
            boolean effectChanged = composer.changed(tabState) | composer.changedInstance(merchant)
                    | (dirtyAll & 0xe000000) == 67108864;
            Object effectSlot = composer.rememberedValue();
            if (effectChanged || effectSlot == empty) {
                KeyedEffectBlock effectBlock = new KeyedEffectBlock(merchant, onReload, scrolled, tabState, null, 11);
                composer.updateRememberedValue(effectBlock);
                effectSlot = effectBlock;
            }
            Effects.launchedEffectKeys(effectKeys, (BiCallback) effectSlot, composer);
            long pageBackground = ColorTokens2.pageBackground;
            WeakHashMap insetsCache = InsetsCache.instances;
            WindowInsetsSet systemBars = SystemInsets.current(composer).systemBars;
            ObservableState dialogHolder;
            // The content lambda is remembered under a fixed key with every input it needs.
            // dialogHolder is set inline so the dialog below uses the same remembered flag.
            ScaffoldLayout.scaffold(null, null, null, null, null, 0, pageBackground, 0L,
                    new InsetsLimit(systemBars, 0xf | 0x20),
                    ComposableLambdas.remember(-497666738,
                            new StoreContentLambda(fontScale, merchant, matchingSource, onSupportClick, scrollState, onBack,
                                    onSearchClick, onCartClick, imageLoader, tabState, darkTheme, imageSource,
                                    onFilterChange, footerContent, keyedState, onItemClick, onItemAction, onReload,
                                    dialogHolder = dialogVisible, 1), composer),
                    composer, 806879232, 191);
            // Shown while the flag is true. The dismiss lambdas capture the flag holder, and the
            // confirm lambda captures onDialogConfirm and the holder.
            if ((Boolean) dialogHolder.getValue()) {
                composer.startReplaceGroup(314607907);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new StateUpdateLambda(23, dialogHolder);
                    composer.updateRememberedValue(dismissSlot);
                }
                AlertDialogs.alertDialog((Callback) dismissSlot,
                        ComposableLambdas.remember(1255247954, new DialogConfirmLambda(onDialogConfirm, dialogHolder, 0),
                                composer), null,
                        ComposableLambdas.remember(1151951760, new DialogDismissLambda(14, dialogHolder), composer), null,
                        StoreComposables.dialogTitle, StoreComposables.dialogText, null, 0L, 0L, 0L, 0L, null, composer,
                        1772598, 0, 16276);
            } else {
                composer.startReplaceGroup(1151456771);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new StorePostSheetRestartLambda(merchant, sourceKey, imageLoader, imageSource, onBack,
                    onSearchClick, onItemClick, onItemAction, onReload, onSupportClick, onDialogConfirm, onCartClick,
                    onFilterChange, footerContent, changed);
        }
    }

    /**
     * Wraps content in the store theme surface. With a single slot the skip test is (dirty & 3) !=
     * 2: run unless content is known unchanged and no force bit is set.
     */
    public static final void ContentSurface(BiCallback content, Composer composer, int changed) {
        composer.startRestartGroup(1162778896);
        int dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            StoreTheme.surface(null, ComposableLambdas.remember(1171142322, new ContentWrapperLambda(3, content), composer),
                    composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ContentRestartLambda(changed, 10, content);
        }
    }

    /**
     * Top bar row: a back icon button, then either a weighted search entry or a weighted spacer,
     * then a support icon button. The support button therefore stays at the trailing edge either
     * way.
     */
    public static final void TopBarWithSearch(boolean showSearch, lx2 onBack, lx2 onSearchClick,
            lx2 onSupportClick, Composer composer, int changed) {
        composer.startRestartGroup(-1505210359);
        int dirty = changed | (composer.changedBoolean(showSearch) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changedInstance(onSearchClick) ? 256 : 128)
                | (composer.changedInstance(onSupportClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier barModifier = Padding2.paddingSymmetricMasked(SizeModifiers.fillMaxWidth(modifier, 1.0F), 4.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy barPolicy = RowLayout.measurePolicy(Arrangements.rowStart, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext locals = composer.currentLocalMap();
            Modifier materialized = ComposeUtils.materializeModifier(composer, barModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeLocals.setMeasurePolicy;
            ComposeNodeSetter.set(setMeasurePolicy, composer, barPolicy);
            NodeSetter setLocals = ComposeLocals.setLocals;
            ComposeNodeSetter.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            KeyHashSetter setKeyHash = ComposeLocals.setKeyHash;
            ComposeNodeSetter.set(setKeyHash, composer, keyHashValue);
            ComposeNodeSetter.applyReuse(composer);
            NodeSetter setModifier = ComposeLocals.setModifier;
            ComposeNodeSetter.set(setModifier, composer, materialized);
            // dirty << 3 & 0x380 moves onBack from bits 4–6 to 7–9, its slot in iconButton. 0x36
            // marks the icon and description arguments static.
            AppIcons.iconButton(IconType.BACK, "\u8fd4\u56de", onBack, null, 0L, false, composer,
                    dirty << 3 & 0x380 | 0x36, 120);
            float maxWeight = Float.MAX_VALUE;
            if (showSearch) {
                composer.startReplaceGroup(-998305509);
                if (!(1.0F > 0.0)) {
                    ArgumentChecks.failArgument("invalid weight; must be greater than zero");
                }
                // The search entry takes weight 1 and at least 48 dp of height. maxWeight ends up
                // 1.0, since 1.0 is never above Float.MAX_VALUE.
                Modifier searchSize = SizeModifiers.heightIn(
                        new LayoutWeightElement(maxWeight = !(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight, true), 48.0F, 0.0F, 2);
                CornerShape circle = Shapes.CIRCLE;
                // Clipped to a circle before clickable, so the click indication follows the pill
                // shape; the tag lets tests find the entry.
                Modifier searchModifier = TestTags.testTag(ClickableModifiers.clickable(ClipModifiers.clip(searchSize, circle),
                        false, "\u641c\u7d22\u672c\u5e97\u5546\u54c1", new SemanticRole(0), onSearchClick, 9),
                        "store_search");
                MeasurePolicy searchPolicy = BoxLayout.measurePolicy(Alignments.centerStart, false);
                int searchKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionContext searchLocals = composer.currentLocalMap();
                Modifier searchMaterialized = ComposeUtils.materializeModifier(composer, searchModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, searchPolicy);
                ComposeNodeSetter.set(setLocals, composer, searchLocals);
                ComposeHelpers.setKeyHash(searchKeyHash, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, searchMaterialized);
                // Inner pill: full width, at least 36 dp tall, search background in a circle
                // shape, padded 12 and 8 dp. It holds the search icon and the hint text.
                Modifier fieldModifier = Padding2.paddingSymmetric(CommonUtils.background(SizeModifiers.heightIn(
                        SizeModifiers.fillMaxWidth(modifier, 1.0F), 36.0F, 0.0F, 2), ColorTokens2.searchBackground, circle),
                        12.0F, 8.0F);
                MeasurePolicy fieldPolicy = RowLayout.measurePolicy(
                        new uy(6.0F, true, new cu(2)), centerVertically, composer, 54);
                int fieldKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionContext fieldLocals = composer.currentLocalMap();
                Modifier fieldMaterialized = ComposeUtils.materializeModifier(composer, fieldModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, fieldPolicy);
                ComposeNodeSetter.set(setLocals, composer, fieldLocals);
                ComposeHelpers.setKeyHash(fieldKeyHash, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, fieldMaterialized);
                SearchIcons.icon(SizeModifiers.size(modifier, 18.0F), composer, 54);
                TextLabel.text("\u641c\u7d22\u672c\u5e97\u5546\u54c1", null, ColorTokens2.textHint, TextUnits.sp(14), null,
                        null, 0L, null, TextUnits.sp(20), 0, false, 0, 0, null, null, composer, 24966, 48, 260074);
                // Closes the pill row, the search box and the replace group in one call.
                ComposeHelpers.endNodes(composer, true, true, false);
            } else {
                composer.startReplaceGroup(-998284024);
                if (!(1.0F > 0.0)) {
                    ArgumentChecks.failArgument("invalid weight; must be greater than zero");
                }
                // The spacer's weight 1 keeps the support button at the end when there is no
                // search entry.
                Spacers.spacer(composer, new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight, true));
                composer.end(false);
            }
            // dirty >> 3 & 0x380 moves onSupportClick from bits 10–12 to 7–9, its slot in
            // iconButton.
            int supportFlags = dirty >> 3 & 0x380 | 0x36;
            AppIcons.iconButton(IconType.SUPPORT_AGENT, "\u8054\u7cfb\u5ba2\u670d", onSupportClick, null, 0L, false,
                    composer, supportFlags, 120);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new TopBarRestartLambda(showSearch, onBack, onSearchClick, onSupportClick, changed, 1);
        }
    }

    /**
     * Puts a remembered tab-list lambda inside the store theme surface. The lambda captures tabs,
     * callback, image source and sections, and all four slots are compared directly.
     */
    public static final void TabList(List tabs, ArrayList sections, ImageSource imageSource, ValueCallback onTabSelected,
            Composer composer, int changed) {
        composer.startRestartGroup(-330776200);
        int dirty = (composer.changedInstance(tabs) ? 4 : 2) | changed | (composer.changedInstance(sections) ? 32 : 16)
                | (composer.changedInstance(imageSource) ? 256 : 128)
                | (composer.changedInstance(onTabSelected) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            StoreTheme.surface(null, ComposableLambdas.remember(981790102,
                    new TabListLambda(tabs, onTabSelected, imageSource, sections, 3), composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new TabListRestartLambda(changed, 1, tabs, sections, imageSource, onTabSelected);
        }
    }

    /**
     * Store header row: a circular logo image, then a weighted column with the name and tag, the
     * address and the opening hours. A blank address or blank hours are omitted.
     */
    public static final void StoreHeader(OrderSource source, ImageLoader imageLoader, Composer composer, int changed) {
        composer.startRestartGroup(1690065713);
        int dirty = changed | (composer.changedInstance(source) ? 4 : 2) | (composer.changedInstance(imageLoader) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier headerModifier = Padding2.paddingEdges(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F, 2.0F, 16.0F,
                    10.0F);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy headerPolicy = RowLayout.measurePolicy(Arrangements.rowStart, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext locals = composer.currentLocalMap();
            Modifier materialized = ComposeUtils.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeLocals.setMeasurePolicy;
            ComposeNodeSetter.set(setMeasurePolicy, composer, headerPolicy);
            NodeSetter setLocals = ComposeLocals.setLocals;
            ComposeNodeSetter.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            KeyHashSetter setKeyHash = ComposeLocals.setKeyHash;
            ComposeNodeSetter.set(setKeyHash, composer, keyHashValue);
            ComposeNodeSetter.applyReuse(composer);
            NodeSetter setModifier = ComposeLocals.setModifier;
            ComposeNodeSetter.set(setModifier, composer, materialized);
            Modifier logoSize = SizeModifiers.size(modifier, 52.0F);
            long outline = ColorTokens2.outline;
            CornerShape circle = Shapes.CIRCLE;
            // Modifier order: 52 dp size, 1 dp outline border, white circular background, 3 dp
            // inner padding, then clip. The image therefore sits inside a white ring.
            Modifier logoModifier = ClipModifiers.clip(Padding2.paddingAll(CommonUtils.background(
                    BorderModifiers.border(logoSize, 1.0F, outline, circle), Colors.WHITE, circle), 3.0F), circle);
            MeasurePolicy logoPolicy = BoxLayout.measurePolicy(Alignments.boxTopStart, false);
            int logoKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext logoLocals = composer.currentLocalMap();
            Modifier logoMaterialized = ComposeUtils.materializeModifier(composer, logoModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, logoPolicy);
            ComposeNodeSetter.set(setLocals, composer, logoLocals);
            ComposeHelpers.setKeyHash(logoKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, logoMaterialized);
            // The request is built from the source's image URL and key, with a flag that is the
            // negation of isOfficial. Official sources also get an overlay badge. dirty >> 3 & 0xe
            // moves the imageLoader slot into bits 1–3, its first slot.
            Images.asyncImage(imageLoader, ComposerWidgets.imageRequest(source.info().imageUrl(), source.key(),
                    !OrderSourceChecks.isOfficial(source), 4, null), null, SizeModifiers.fillMaxSize(modifier, 1.0F), null,
                    OrderSourceChecks.isOfficial(source) ? StoreComposables.officialBadge : null, null, null, null, composer,
                    dirty >> 3 & 0xe | 0xd80, 464);
            composer.end(true);
            if (!(1.0F > 0.0)) {
                ArgumentChecks.failArgument("invalid weight; must be greater than zero");
            }
            // The info column takes the remaining width with a 12 dp leading gap; mask 14 leaves
            // the other sides at their defaults.
            Modifier infoModifier = Padding2.paddingEach(
                    new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 12.0F, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy infoPolicy = ColumnLayout.measurePolicy(
                    new uy(3.0F, true, new cu(2)), Alignments.start, composer, 6);
            int infoKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext infoLocals = composer.currentLocalMap();
            Modifier infoMaterialized = ComposeUtils.materializeModifier(composer, infoModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, infoPolicy);
            ComposeNodeSetter.set(setLocals, composer, infoLocals);
            ComposeHelpers.setKeyHash(infoKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, infoMaterialized);
            MeasurePolicy titlePolicy = RowLayout.measurePolicy(
                    new uy(6.0F, true, new cu(2)), centerVertically, composer, 54);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext titleLocals = composer.currentLocalMap();
            Modifier titleMaterialized = ComposeUtils.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, titlePolicy);
            ComposeNodeSetter.set(setLocals, composer, titleLocals);
            ComposeHelpers.setKeyHash(titleKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, titleMaterialized);
            String name = source.info().name();
            if (!(1.0F > 0.0)) {
                ArgumentChecks.failArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement nameWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false);
            Object semanticsSlot = composer.rememberedValue();
            if (semanticsSlot == SharedCacheHolder.sharedCache) {
                semanticsSlot = new SemanticsLambda(5);
                composer.updateRememberedValue(semanticsSlot);
            }
            Modifier nameModifier = Semantics.semantics(nameWeight, false, (ValueCallback) semanticsSlot);
            long nameColor = ColorTokens2.textPrimary;
            long nameSize = TextUnits.sp(18);
            long nameLineHeight = TextUnits.sp(25);
            // Name in bold at 18 sp with a 25 sp line height. Its weight is created with fill
            // false, so the tag label sits right after it.
            TextLabel.text(name, nameModifier, nameColor, nameSize, TextWeight.bold, null, 0L, null, nameLineHeight, 2,
                    false, 2, 0, null, null, composer, 1597824, 25008, 239528);
            // Tag text: one label for official sources, another for store-package sources, a third
            // for everything else. Official is checked first.
            StoreTheme.tagLabel(OrderSourceChecks.isOfficial(source) ? "\u5b98\u65b9\u81ea\u8425"
                    : OrderSourceChecks.isStorePackage(source) ? "\u5230\u5e97\u5957\u9910" : "\u5408\u4f5c\u5e73\u53f0",
                    null, OrderSourceChecks.isOfficial(source), composer, 0, 2);
            composer.end(true);
            String address = source.info().address();
            // A null or blank address hides the address line.
            if (address == null || StringChecks.isBlank(address)) {
                address = null;
            }
            if (address == null) {
                composer.startReplaceGroup(-828289987);
            } else {
                composer.startReplaceGroup(-828289986);
                TextLabel.text(address, null, ColorTokens2.textSecondary, TextUnits.sp(13), null, null, 0L, null,
                        TextUnits.sp(18), 2, false, 1, 0, null, null, composer, 24960, 25008, 239594);
            }
            composer.end(false);
            String openingHours = source.info().openingHours();
            if (openingHours == null || StringChecks.isBlank(openingHours)) {
                openingHours = null;
            }
            if (openingHours == null) {
                composer.startReplaceGroup(-828071003);
            } else {
                composer.startReplaceGroup(-828071002);
                // Opening hours are shown after a fixed prefix in the hint colour.
                TextLabel.text("\u8425\u4e1a\u65f6\u95f4 ".concat(openingHours), null, ColorTokens2.textHint,
                        TextUnits.sp(12), null, null, 0L, null, TextUnits.sp(17), 0, false, 0, 0, null, null, composer,
                        24960, 48, 260074);
            }
            composer.end(false);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new StoreHeaderRestartLambda(source, imageLoader, changed, 1);
        }
    }

    /**
     * Tab strip: a horizontally scrollable row of bottom-aligned tabs, then a divider, all inside
     * a column. Each tab shows its label, semi-bold when selected, with an animated underline.
     */
    public static final void StoreTabRow(List tabs, int selectedIndex, boolean animate, ValueCallback onTabSelected,
            Composer composer, int changed) {
        NodeSetter setModifier = ComposeLocals.setModifier;
        KeyHashSetter setKeyHash = ComposeLocals.setKeyHash;
        NodeSetter setLocals = ComposeLocals.setLocals;
        NodeSetter setMeasurePolicy = ComposeLocals.setMeasurePolicy;
        composer.startRestartGroup(587379212);
        // Slots are tabs 1–3, selectedIndex 4–6, animate 7–9 and onTabSelected 10–12, all compared
        // directly.
        int dirty = changed | (composer.changedInstance(tabs) ? 4 : 2) | (composer.changedInt(selectedIndex) ? 32 : 16)
                | (composer.changedBoolean(animate) ? 256 : 128) | (composer.changedInstance(onTabSelected) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Alignment.Horizontal start = Alignments.start;
            Arrangement.Vertical columnTop = Arrangements.columnTop;
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(columnTop, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext locals = composer.currentLocalMap();
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier materialized = ComposeUtils.materializeModifier(composer, modifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodeSetter.set(setLocals, composer, locals);
            ComposeHelpers.setKeyHash(keyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, materialized);
            Modifier rowModifier = Padding2.paddingSymmetricMasked(ScrollModifiers.horizontalScroll(
                    SizeModifiers.fillMaxWidth(modifier, 1.0F), ScrollModifiers.rememberScroll(composer), false, 14), 6.0F,
                    0.0F, 2);
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(
                    new uy(4.0F, true, new cu(2)), Alignments.bottom, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext rowLocals = composer.currentLocalMap();
            Modifier rowMaterialized = ComposeUtils.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
            ComposeNodeSetter.set(setLocals, composer, rowLocals);
            ComposeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            // Sets the row's modifier, opens a group keyed for the loop, and returns an iterator
            // over tabs; the end(false) after the loop closes that group.
            Iterator iterator = ComposeHelpers.setModifierAndIterate(composer, rowMaterialized, setModifier, -1831315228,
                    tabs);
            while (iterator.hasNext()) {
                TabEntry entry = (TabEntry) iterator.next();
                String label = (String) entry.first;
                // Each entry pairs a label with an index. Selection compares that index with
                // selectedIndex, not the entry's position in the list.
                int index = ((Number) entry.second).intValue();
                boolean selected;
                if (index == selectedIndex) {
                    selected = true;
                } else {
                    selected = false;
                }
                // Underline target is 18 dp when selected and 0 otherwise. The tween lasts 300 ms
                // when animate is true and 0 ms otherwise, so without animation the width jumps.
                float indicatorWidth = selected ? 18.0F : 0.0F;
                ReadableState animatedWidth = Animations.animateDp(indicatorWidth,
                        AnimationSpecs.tween(animate ? 300 : 0, 6, null), "store-tab", composer, 384, 8);
                Modifier tabClip = ClipModifiers.clip(SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2), Shapes.rounded(8.0F));
                SemanticRole role = new SemanticRole(4);
                // The click lambda is rebuilt when the index at this position changed or
                // onTabSelected is marked different (slot bits 10–12 equal 2048).
                boolean callbackChanged = (dirty & 0x1c00) == 2048;
                boolean clickChanged = composer.changedInt(index) | callbackChanged;
                Object clickSlot = composer.rememberedValue();
                Object empty = SharedCacheHolder.sharedCache;
                if (clickChanged || clickSlot == empty) {
                    clickSlot = new TabClickLambda(index, 4, onTabSelected);
                    composer.updateRememberedValue(clickSlot);
                }
                Modifier clickableTab = ClickableModifiers.clickable(tabClip, false, null, role, (Callback) clickSlot, 11);
                boolean selectedChanged = composer.changedBoolean(selected);
                Object semanticsSlot = composer.rememberedValue();
                if (selectedChanged || semanticsSlot == empty) {
                    semanticsSlot = new SelectedSemanticsLambda(selected, 16);
                    composer.updateRememberedValue(semanticsSlot);
                }
                // 12 dp padding on start, top and end; mask 8 leaves the bottom at its default.
                Modifier tabModifier = Padding2.paddingEach(Semantics.semantics(clickableTab, false,
                        (ValueCallback) semanticsSlot), 12.0F, 12.0F, 12.0F, 0.0F, 8);
                MeasurePolicy tabPolicy = ColumnLayout.measurePolicy(columnTop, Alignments.centerHorizontally,
                        composer, 48);
                int tabKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionContext tabLocals = composer.currentLocalMap();
                Modifier tabMaterialized = ComposeUtils.materializeModifier(composer, tabModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, tabPolicy);
                ComposeNodeSetter.set(setLocals, composer, tabLocals);
                ComposeHelpers.setKeyHash(tabKeyHash, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, tabMaterialized);
                long labelColor = selected ? ColorTokens2.textPrimary : ColorTokens2.textSecondary;
                TextWeight labelWeight = selected ? TextWeight.semiBold : TextWeight.normal;
                TextLabel.text(label, null, labelColor, TextUnits.sp(16), labelWeight, null, 0L, null, TextUnits.sp(22), 0,
                        false, 1, 0, null, null, composer, 24576, 24624, 243626);
                // Underline: 8 dp top padding (mask 13), animated width, 3 dp height, accent
                // colour and circle shape.
                BoxLayout.box(CommonUtils.background(SizeModifiers.height(SizeModifiers.width(
                        Padding2.paddingEach(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13),
                        ((DpValue) animatedWidth.getValue()).value), 3.0F), ColorTokens2.accent, Shapes.CIRCLE),
                        composer, 0);
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
            Dividers.divider(null, 0.0F, ColorTokens2.outline, composer, 384, 3);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new SectionRestartLambda(tabs, selectedIndex, animate, onTabSelected, changed);
        }
    }

    // Directions: 3 = left, 4 = right, 5 = up, 6 = down.
    public static final boolean beamBeats(FocusRect source, FocusRect first, FocusRect second, int direction) {
        // Decides whether first beats second purely by beam position relative to source. It is
        // true only when first lies in source's beam and second does not. Then first wins if
        // second is not fully beyond source, if the search is horizontal, or if first's gap is
        // smaller than second's far-edge distance, taken as at least 1.
        boolean secondInBeam = inSourceBeam(direction, second, source);
        float secondTop = second.top;
        float secondBottom = second.bottom;
        float secondLeft = second.left;
        float secondRight = second.right;
        float sourceBottom = source.bottom;
        float sourceTop = source.top;
        float sourceRight = source.right;
        float sourceLeft = source.left;
        // Worked example, direction 6: source bottom 100, first top 110 in the beam, second
        // spanning 105 to 150 outside it. Second starts at or after the source bottom, so
        // distances are compared: 10 against 50, and first wins.
        if (!secondInBeam && inSourceBeam(direction, first, source)) {
            if (direction == 3) {
                // Second not entirely beyond the source in this direction (here sourceLeft <
                // secondRight) cannot compete, so first wins at once.
                if (!(sourceLeft >= secondRight)) {
                    return true;
                }
            } else if (direction == 4) {
                if (!(sourceRight <= secondLeft)) {
                    return true;
                }
            } else if (direction == 5) {
                if (!(sourceTop >= secondBottom)) {
                    return true;
                }
            } else {
                if (direction != 6) {
                    ArrangementLambda.illegalState("This function should only be used for 2-D focus search");
                    return false;
                }
                if (!(sourceBottom <= secondTop)) {
                    return true;
                }
            }
            // For left and right searches, a beam candidate wins outright once second is entirely
            // beyond the source.
            if (direction == 3 || direction == 4) {
                return true;
            }
            float firstDistance;
            if (direction == 3) {
                firstDistance = sourceLeft - first.right;
            } else if (direction == 4) {
                firstDistance = first.left - sourceRight;
            } else if (direction == 5) {
                firstDistance = sourceTop - first.bottom;
            } else {
                if (direction != 6) {
                    ArrangementLambda.illegalState("This function should only be used for 2-D focus search");
                    return false;
                }
                firstDistance = first.top - sourceBottom;
            }
            // A negative gap means first overlaps the source along this axis and counts as 0.
            if (firstDistance < 0.0F) {
                firstDistance = 0.0F;
            }
            float secondDistance;
            // Second's distance is measured to its far edge, so a large out-of-beam rect close to
            // the source still counts as far away.
            if (direction == 3) {
                secondDistance = sourceLeft - secondLeft;
            } else if (direction == 4) {
                secondDistance = secondRight - sourceRight;
            } else if (direction == 5) {
                secondDistance = sourceTop - secondTop;
            } else {
                if (direction != 6) {
                    ArrangementLambda.illegalState("This function should only be used for 2-D focus search");
                    return false;
                }
                secondDistance = secondBottom - sourceBottom;
            }
            // secondDistance is raised to at least 1, so first wins when both distances are 0.
            return firstDistance < (secondDistance < 1.0F ? 1.0F : secondDistance);
        }
        return false;
    }

    /**
     * The beam is the source's band across the search axis: its vertical span for left/right,
     * horizontal span for up/down. Overlap is strict, so with source top 0 and bottom 10, a rect
     * from 10 to 20 is outside.
     */
    public static final boolean inSourceBeam(int direction, FocusRect rect, FocusRect source) {
        if (direction == 3 || direction == 4) {
            return rect.bottom > source.top && rect.top < source.bottom;
        }
        if (direction == 5 || direction == 6) {
            return rect.right > source.left && rect.left < source.right;
        }
        // Directions other than 3–6 report an illegal state; the false return covers the case
        // where that call returns.
        ArrangementLambda.illegalState("This function should only be used for 2-D focus search");
        return false;
    }

    // Kind bit 0x400 marks focus target nodes.
    public static final void collectFocusTargets(FocusNode node, NodeVector targets) {
        // Collects node's nearest focus-target descendants into targets. Focusable targets are
        // added directly, while non-focusable ones are replaced by their own nearest targets
        // through recursion. It uses an explicit branch stack instead of recursing over the
        // modifier tree.
        if (!node.node.attached) {
            NodeErrors.illegalState("visitChildren called on an unattached node");
        }
        // Pending branches are taken from the end, so traversal is depth-first.
        NodeVector branches = new NodeVector(0, new ModifierNodeBase[16]);
        ModifierNodeBase self = node.node;
        ModifierNodeBase firstChild = self.child;
        // Without a child in its own chain, node's children come from the next level. Otherwise
        // the search continues down the chain at that child.
        if (firstChild == null) {
            NodeUtils.addChildren(branches, self);
        } else {
            branches.add(firstChild);
        }
        while (true) {
            int size = branches.size;
            if (size == 0) {
                return;
            }
            size--;
            ModifierNodeBase current = (ModifierNodeBase) branches.removeAt(size);
            // childKindSet summarises the kinds in this node and those below it in the chain.
            // Without the focus-target bit (0x400) the whole chain is skipped and the search moves
            // on to its children.
            if ((current.childKindSet & 0x400) == 0) {
                NodeUtils.addChildren(branches, current);
                continue;
            }
            // Walks down the chain to the first node carrying the focus-target bit. Deeper nodes
            // in this chain are not visited, which keeps the result to the nearest targets.
            for (; current != null; current = current.child) {
                if ((current.kindSet & 0x400) != 0) {
                    NodeVector stack = null;
                    while (current != null) {
                        if (current instanceof FocusNode) {
                            FocusNode target = (FocusNode) current;
                            // Detached nodes and nodes on a deactivated layout node are skipped
                            // entirely, along with their subtrees.
                            if (target.attached && !NodeUtils.requireLayoutNode(target).deactivated) {
                                // A focusable target is added. A non-focusable one is searched
                                // through, so its own nearest targets take its place.
                                if (target.fetchFocusProperties().canFocus) {
                                    targets.add(target);
                                } else {
                                    collectFocusTargets(target, targets);
                                }
                            }
                        } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNodeBase) {
                            ModifierNodeBase delegate = ((DelegatingNodeBase) current).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 0x400) != 0) {
                                    if (++count == 1) {
                                        current = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new NodeVector(0, new ModifierNodeBase[16]);
                                        }
                                        if (current != null) {
                                            stack.add(current);
                                            current = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            // With exactly one matching delegate the loop runs again on it. With
                            // zero or several, the next pending node is taken from the stack.
                            if (count == 1) {
                                continue;
                            }
                        }
                        // The loop ends once no pending delegate remains and current comes back
                        // null.
                        current = NodeUtils.pollLast(stack);
                    }
                    // After the first focus-target node of this chain is handled, the rest of the
                    // chain is not visited.
                    break;
                }
            }
        }
    }

    /**
     * Returns the eligible candidate that isBetterCandidate ranks best against focusedRect, or
     * null if none qualifies.
     */
    public static final FocusNode findBestCandidate(NodeVector candidates, FocusRect focusedRect, int direction) {
        FocusNode best = null;
        // Start from a rect just outside the focused one on the opposite side.
        FocusRect bestRect;
        // The initial best rect is focusedRect moved one width plus 1 to the side opposite the
        // search. It is never a candidate itself, so the first real candidate replaces it.
        // Example: searching left from 100–150 starts from 151–201.
        if (direction == 3) {
            bestRect = focusedRect.translate(focusedRect.right - focusedRect.left + 1.0F, 0.0F);
        } else if (direction == 4) {
            bestRect = focusedRect.translate(-(focusedRect.right - focusedRect.left + 1.0F), 0.0F);
        } else if (direction == 5) {
            bestRect = focusedRect.translate(0.0F, focusedRect.bottom - focusedRect.top + 1.0F);
        } else {
            if (direction != 6) {
                ArrangementLambda.illegalState("This function should only be used for 2-D focus search");
                return null;
            }
            bestRect = focusedRect.translate(0.0F, -(focusedRect.bottom - focusedRect.top + 1.0F));
        }
        Object[] content = candidates.content;
        int size = candidates.size;
        // Candidates are checked in vector order, and a candidate must be strictly better to
        // replace the best. On an equal weighted distance the earlier one stays.
        for (int index = 0; index < size; index++) {
            FocusNode candidate = (FocusNode) content[index];
            if (FocusHelpers.isEligible(candidate)) {
                FocusRect candidateRect = FocusHelpers.focusRect(candidate);
                if (isBetterCandidate(candidateRect, bestRect, focusedRect, direction)) {
                    best = candidate;
                    bestRect = candidateRect;
                }
            }
        }
        return best;
    }

    /**
     * Entering a node. One focus target is handed to onFound directly. With several, the search
     * starts from a zero-sized point at one corner of node. With none it returns false.
     */
    public static final boolean searchChildrenOnEnter(FocusNode node, int direction, ValueCallback onFound) {
        NodeVector children = new NodeVector(0, new FocusNode[16]);
        collectFocusTargets(node, children);
        int size = children.size;
        if (size <= 1) {
            FocusNode onlyChild = (FocusNode) (size == 0 ? null : children.content[0]);
            if (onlyChild != null) {
                return (Boolean) onFound.invoke(onlyChild);
            }
        } else {
            // Direction 7 is treated as 4 (right) for the corner choice and the ranking.
            if (direction == 7) {
                direction = 4;
            }
            FocusRect startRect;
            // Right and down start at node's top-left corner, left and up at its bottom-right, so
            // the child nearest that corner in the direction wins.
            if (direction == 4 || direction == 6) {
                FocusRect nodeRect = FocusHelpers.focusRect(node);
                float left;
                float top;
                startRect = new FocusRect(left = nodeRect.left, top = nodeRect.top, left, top);
            } else {
                if (direction != 3 && direction != 5) {
                    ArrangementLambda.illegalState("This function should only be used for 2-D focus search");
                    return false;
                }
                FocusRect nodeRect = FocusHelpers.focusRect(node);
                float right;
                float bottom;
                startRect = new FocusRect(right = nodeRect.right, bottom = nodeRect.bottom, right, bottom);
            }
            FocusNode best = findBestCandidate(children, startRect, direction);
            if (best != null) {
                return (Boolean) onFound.invoke(best);
            }
        }
        // Reached when there are no targets or no candidate qualified.
        return false;
    }

    /**
     * Tries node's own children first. If none accepts, it asks the beyond-bounds search, which
     * retries through the lambda with the active focus target, node and the same rect. A null
     * answer counts as false.
     */
    public static final boolean searchChildren(int direction, FocusSearchCallback onFound, FocusNode node,
            FocusRect focusedRect) {
        if (generateAndSearchChildren(direction, onFound, node, focusedRect)) {
            return true;
        }
        FocusNode activeTarget = ((FocusOwnerImpl) ((OwnerView) NodeUtils.requireOwner(node)).getFocusOwner())
                .activeFocusTarget();
        Boolean result = (Boolean) BeyondBounds.search(node, direction,
                new BeyondBoundsLambda(direction, 2, activeTarget, node, focusedRect, onFound));
        if (result != null) {
            return result;
        }
        return false;
    }

    /**
     * proposed must itself be a candidate. It wins if current is not a candidate, or if proposed
     * beam-beats current. When current does not beam-beat proposed, it also wins on a strictly
     * smaller weighted distance.
     */
    public static final boolean isBetterCandidate(FocusRect proposed, FocusRect current, FocusRect focused,
            int direction) {
        return isCandidate(direction, proposed, focused)
                && (!isCandidate(direction, current, focused) || beamBeats(focused, proposed, current, direction)
                || !beamBeats(focused, current, proposed, direction)
                && weightedDistance(direction, focused, proposed) < weightedDistance(direction, focused, current));
    }

    /**
     * A rect is a candidate when it lies further in the search direction than focused. For left,
     * focused's right edge is past the rect's right (or focused's left at or past it), and
     * focused's left past the rect's left. Example: with focused 100–150, rect 40–90 qualifies but
     * 120–200 does not.
     */
    public static final boolean isCandidate(int direction, FocusRect rect, FocusRect focused) {
        if (direction == 3) {
            float focusedRight = focused.right;
            float focusedLeft = focused.left;
            float rectRight = rect.right;
            return (focusedRight > rectRight || focusedLeft >= rectRight) && focusedLeft > rect.left;
        }
        if (direction == 4) {
            float focusedLeft = focused.left;
            float focusedRight = focused.right;
            float rectLeft = rect.left;
            return (focusedLeft < rectLeft || focusedRight <= rectLeft) && focusedRight < rect.right;
        }
        if (direction == 5) {
            float focusedBottom = focused.bottom;
            float focusedTop = focused.top;
            float rectBottom = rect.bottom;
            return (focusedBottom > rectBottom || focusedTop >= rectBottom) && focusedTop > rect.top;
        }
        if (direction == 6) {
            float focusedTop = focused.top;
            float focusedBottom = focused.bottom;
            float rectTop = rect.top;
            return (focusedTop < rectTop || focusedBottom <= rectTop) && focusedBottom < rect.bottom;
        }
        ArrangementLambda.illegalState("This function should only be used for 2-D focus search");
        return false;
    }

    // Distance along the search direction counts 13 times as much as the offset across it.
    public static final long weightedDistance(int direction, FocusRect focused, FocusRect candidate) {
        // Major axis: gap between focused's leading edge and the candidate's near edge, clamped at
        // 0. Minor axis: difference of the centres across the search. Example, right: focused
        // right 100 with centre y 50, candidate left 130 spanning y 60–80. That gives major 30 and
        // minor −20, so 400 + 13·900 = 12100.
        float from;
        float to;
        if (direction == 3) {
            from = focused.left;
            to = candidate.right;
        } else if (direction == 4) {
            from = candidate.left;
            to = focused.right;
        } else if (direction == 5) {
            from = focused.top;
            to = candidate.bottom;
        } else {
            if (direction != 6) {
                ArrangementLambda.illegalState("This function should only be used for 2-D focus search");
                return 0L;
            }
            from = candidate.top;
            to = focused.bottom;
        }
        float gap = from - to;
        long majorAxis = (long) (gap < 0.0F ? 0.0F : gap);
        float focusedCenter;
        float candidateStart;
        float candidateEnd;
        if (direction == 3 || direction == 4) {
            float focusedTop = focused.top;
            focusedCenter = (focused.bottom - focusedTop) / 2.0F + focusedTop;
            candidateStart = candidate.top;
            candidateEnd = candidate.bottom;
        } else {
            if (direction != 5 && direction != 6) {
                ArrangementLambda.illegalState("This function should only be used for 2-D focus search");
                return 0L;
            }
            float focusedLeft = focused.left;
            focusedCenter = (focused.right - focusedLeft) / 2.0F + focusedLeft;
            candidateStart = candidate.left;
            candidateEnd = candidate.right;
        }
        long minorAxis = (long) (focusedCenter - ((candidateEnd - candidateStart) / 2.0F + candidateStart));
        // Both axes are truncated toward zero before squaring, so sub-pixel differences can
        // produce ties that the strict comparison in findBestCandidate resolves by order.
        return minorAxis * minorAxis + 13L * majorAxis * majorAxis;
    }

    /**
     * Collects every attached focus node among node's nearest targets, focusable or not, without
     * checking deactivation. It then repeatedly takes the best one in the direction. A focusable
     * best goes to onFound; otherwise its children are searched, and a candidate that yields
     * nothing is removed before the next best is tried.
     */
    public static final boolean generateAndSearchChildren(int direction, FocusSearchCallback onFound, FocusNode node,
            FocusRect focusedRect) {
        NodeVector candidates = new NodeVector(0, new FocusNode[16]);
        if (!node.node.attached) {
            NodeErrors.illegalState("visitChildren called on an unattached node");
        }
        NodeVector branches = new NodeVector(0, new ModifierNodeBase[16]);
        ModifierNodeBase self = node.node;
        ModifierNodeBase firstChild = self.child;
        if (firstChild == null) {
            NodeUtils.addChildren(branches, self);
        } else {
            branches.add(firstChild);
        }
        while (true) {
            int size = branches.size;
            if (size == 0) {
                break;
            }
            size--;
            ModifierNodeBase current = (ModifierNodeBase) branches.removeAt(size);
            if ((current.childKindSet & 0x400) == 0) {
                NodeUtils.addChildren(branches, current);
                continue;
            }
            for (; current != null; current = current.child) {
                if ((current.kindSet & 0x400) != 0) {
                    NodeVector stack = null;
                    while (current != null) {
                        if (current instanceof FocusNode) {
                            ModifierNodeBase target = (FocusNode) current;
                            if (target.attached) {
                                candidates.add(target);
                            }
                        } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNodeBase) {
                            ModifierNodeBase delegate = ((DelegatingNodeBase) current).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 0x400) != 0) {
                                    if (++count == 1) {
                                        current = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new NodeVector(0, new ModifierNodeBase[16]);
                                        }
                                        if (current != null) {
                                            stack.add(current);
                                            current = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = NodeUtils.pollLast(stack);
                    }
                    break;
                }
            }
        }
        // Each failed candidate is removed, so the loop ends after at most as many rounds as there
        // were candidates.
        while (candidates.size != 0) {
            FocusNode best = findBestCandidate(candidates, focusedRect, direction);
            if (best == null) {
                break;
            }
            if (best.fetchFocusProperties().canFocus) {
                return (Boolean) onFound.invoke(best);
            }
            // Recurses through searchChildren, which may also try beyond-bounds search inside that
            // candidate before giving up.
            if (searchChildren(direction, onFound, best, focusedRect)) {
                return true;
            }
            candidates.remove(best);
        }
        return false;
    }

    /**
     * Dispatches on the node's focus-state ordinal. Ordinal 1, whose error messages name an active
     * parent, searches from its active child. Ordinal 3 focuses the node if it can, otherwise
     * enters or searches its children. Ordinals 0 and 2 fall through to entering children, and
     * null is returned only after an illegal state is reported.
     */
    public static final Boolean twoDimensionalSearch(int direction, FocusSearchCallback onFound, FocusNode node,
            FocusRect focusedRect) {
        int ordinal = node.focusState().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                // Ordinal 1 requires an active child; without one an illegal state is reported.
                FocusNode activeChild = FocusHelpers.activeChild(node);
                if (activeChild != null) {
                    int childOrdinal = activeChild.focusState().ordinal();
                    if (childOrdinal != 0) {
                        if (childOrdinal == 1) {
                            // The child is itself an active parent, so the search runs inside it
                            // first. True or null is returned as is; only FALSE continues here.
                            Boolean result = twoDimensionalSearch(direction, onFound, activeChild, focusedRect);
                            if (!Objects2.areEqual(result, Boolean.FALSE)) {
                                return result;
                            }
                            // With no rect yet, the rect of the deepest focused node under the
                            // child is used, so node's other children are ranked against the item
                            // that actually has focus.
                            if (focusedRect == null) {
                                if (activeChild.focusState() != FocusStateKind.ActiveParent) {
                                    ArrangementLambda.illegalState("Searching for active node in inactive hierarchy");
                                    return null;
                                }
                                FocusNode focused = FocusHelpers.findActiveFocusNode(activeChild);
                                if (focused == null) {
                                    ArrangementLambda.illegalState("ActiveParent must have a focusedChild");
                                    return null;
                                }
                                focusedRect = FocusHelpers.focusRect(focused);
                            }
                            // Searches node's children in the direction from that rect, including
                            // the beyond-bounds fallback.
                            return searchChildren(direction, onFound, node, focusedRect);
                        }
                        // For a child with ordinal 0 or 2, the inner search is skipped. node's
                        // children are ranked against the child's own rect unless a rect was
                        // given.
                        if (childOrdinal != 2) {
                            if (childOrdinal != 3) {
                                ErrorReporter.noWhenBranchMatched();
                                return null;
                            }
                            // Ordinal 3 for an active child contradicts the parent's state and is
                            // reported.
                            ArrangementLambda.illegalState("ActiveParent must have a focusedChild");
                            return null;
                        }
                    }
                    return searchChildren(direction, onFound, node,
                            focusedRect == null ? FocusHelpers.focusRect(activeChild) : focusedRect);
                }
                ArrangementLambda.illegalState("ActiveParent must have a focusedChild");
                return null;
            }
            if (ordinal != 2) {
                if (ordinal == 3) {
                    // Ordinal 3 on node: if it can take focus, node is the result. Otherwise, with
                    // no rect its children are entered from a corner, and with a rect they are
                    // ranked against it.
                    if (node.fetchFocusProperties().canFocus) {
                        return (Boolean) onFound.invoke(node);
                    }
                    if (focusedRect == null) {
                        return searchChildrenOnEnter(node, direction, onFound);
                    }
                    return generateAndSearchChildren(direction, onFound, node, focusedRect);
                }
                ErrorReporter.noWhenBranchMatched();
                return null;
            }
        }
        // Ordinals 0 and 2 reach here, and focus moves into the children as on entering.
        return searchChildrenOnEnter(node, direction, onFound);
    }
}
