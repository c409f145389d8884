/*
 * Renders one of six Compose content blocks on the composer passed to invoke: a titled list
 * section, a scrolling column with an image, header, card, actions and hint text, a camera preview
 * gated on several state flags, a report with tabs, a photo and per-section details, a consent
 * status card, and a checklist of yes/no confirmations with an optional step goal and date picker.
 * Each instance captures up to seven untyped values, and the chosen block casts them by position,
 * so constructor argument order must match what that block reads. Every block first works out its
 * changed flags, then either emits content or calls skipToGroupEnd. Optional parts open a replace
 * group on each branch and close it after the branch. Callbacks handed to children are cached with
 * rememberedValue and rebuilt only when the inputs they close over report a change.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import android.content.Context;

import com.obvato.timelandapp.R;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

// Composable content blocks; caseIndex selects the block that invoke renders.
public final class ComposableBlock2 implements TriFunction {
    /**
     * Chooses the branch in invoke: 0 to 3 run inline blocks, 4 delegates to renderSleepArchive,
     * and any other value falls to the default measurement checklist.
     */
    public final int caseIndex;
    /**
     * The seven captured values are read by position, and their meaning depends on caseIndex:
     * first is a list state in case 0, a report in case 3 and a measurement record in the default
     * case.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Builds a case 3 block. The slots are not filled in argument order: reports goes into fifth
     * and report into first, which is where case 3 reads them back, so swapping these assignments
     * would break the casts there.
     */
    public ComposableBlock2(List reports, JsonRecord report, List photos, Action1 onPhotoClick,
            JsonRecord analyses, Action1 onPalmAction, MutableValue selectedTab) {
        caseIndex = 3;
        this.fifth = reports;
        this.first = report;
        this.second = photos;
        this.third = onPhotoClick;
        this.fourth = analyses;
        this.sixth = onPalmAction;
        this.seventh = selectedTab;
    }

    /**
     * Emits the consent status card for case 4. It builds a status line from status or uiState,
     * adds an optional acceptance date line, consent actions, a divider card and a sources card.
     * It then adds a home preference line when status is present, and when consent is not granted
     * it adds an explanation, a gate message and an agreement toggle. The first seven fields are
     * cast to the types this block expects, so only an instance built with matching argument order
     * can reach here.
     */
    private final Object renderSleepArchive(Object scopeArg, Object composerArg, Object changedArg) {
        SleepArchiveStatus status = (SleepArchiveStatus) this.first;
        SleepArchiveUiState uiState = (SleepArchiveUiState) this.second;
        Action0 onPrimaryAction = (Action0) this.third;
        Action1 onValueChange = (Action1) this.fourth;
        Action0 onSecondaryAction = (Action0) this.fifth;
        ConsentForm consentForm = (ConsentForm) this.sixth;
        MutableValue agreed = (MutableValue) this.seventh;
        ColumnArea scope = (ColumnArea) scopeArg;
        Composer composer = (Composer) composerArg;
        int changedValue = (Integer) changedArg;
        // Calling getClass on scope is a null check: a null scope throws before anything is drawn.
        scope.getClass();
        // If neither bit under mask 6 is set, the caller left scope's change state open, so the
        // composer is asked and 4 is ORed in when scope changed, 2 when it did not; otherwise the
        // caller's value is kept.
        int changed = (changedValue & 6) == 0 ? changedValue | (composer.changed(scope) ? 4 : 2) : changedValue;
        // shouldExecute receives the low bit and whether the bits under 0x13 differ from 18; when
        // it returns false the whole body is skipped and skipToGroupEnd at the bottom keeps the
        // previous output.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            String statusText;
            // With a status the line joins the archive status text and the health status text with
            // a separator; without one it falls back to one of two fixed texts, picked by
            // uiState.closed.
            if (status != null) {
                statusText = StringConcat.concat(SleepTextFormatter.archiveStatusText(status), " \u00b7 ",
                        SleepTextFormatter.healthArchiveStatus(status));
            } else {
                statusText = uiState.closed ? "\u7761\u7720\u6863\u6848\u6682\u672a\u5f00\u653e"
                        : "\u6b63\u5728\u8bfb\u53d6\u7761\u7720\u6863\u6848\u7684\u72b6\u6001\u2026";
            }
            BaseModifier modifier = BaseModifier.INSTANCE;
            // The status text gets 12dp of top padding and a test tag so UI tests can find it; the
            // trailing 13 tells paddingWithDefaults which of the four sides to leave at their
            // defaults.
            Modifier statusModifier = TestTags.testTag(
                    Paddings.paddingWithDefaults(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13), "sleep_profile_status");
            long primaryColor = AppColors.textPrimary;
            TextAppearance bodyStyle = AppTypography.body;
            TextBlocks.text(statusText, statusModifier, primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, bodyStyle, composer, 432, 12582912, 131064);
            ConsentStatus granted = ConsentStatus.GRANTED;
            String sinceText;
            if (status != null) {
                // The acceptance date line needs all three: a status, a non-null acceptedSince,
                // and consent equal to GRANTED; failing any of them leaves sinceText null.
                OffsetDateTime acceptedSince = status.acceptedSince;
                if (acceptedSince != null) {
                    // Clearing acceptedSince when consent is not granted sends a revoked or
                    // pending consent down the same null path as a missing timestamp.
                    if (status.consent != granted) {
                        acceptedSince = null;
                    }
                    if (acceptedSince != null) {
                        // The timestamp is moved to the device's default zone before formatting,
                        // so the shown date and time are local to the phone rather than the offset
                        // stored in the record.
                        sinceText = StringConcat.concat("\u4ece ",
                                SleepTextFormatter.DATE_TIME_FORMATTER.format(
                                        acceptedSince.atZoneSameInstant(ZoneId.systemDefault())),
                                " \u8d77\u53ea\u6536\u65b0\u4ea7\u751f\u7684\u8bb0\u5f55\uff0c\u4ee5\u524d\u7684\u4e0d\u8865\u8fdb\u6765");
                    } else {
                        sinceText = null;
                    }
                } else {
                    sinceText = null;
                }
            } else {
                sinceText = null;
            }
            // The two branches use group keys that differ by one, so the composer can tell a
            // recomposition that gains or loses the date line from one that keeps it; the null
            // branch opens and closes an empty group to keep the group count the same.
            if (sinceText == null) {
                composer.startReplaceGroup(-1317739682);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1317739681);
                TextBlocks.text(sinceText, Paddings.paddingWithDefaults(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13),
                        AppColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        AppTypography.caption, composer, 432, 12582912, 131064);
                composer.endGroup(false);
            }
            // Passing changed & 0xe forwards only the scope bits worked out above, so
            // consentActions can skip work when scope is unchanged.
            SleepArchiveCardKt.consentActions(scope, uiState, onPrimaryAction, onValueChange, onSecondaryAction,
                    composer, changed & 0xe);
            // A section card with fixed divider content and 18dp of top padding sits between the
            // actions and the lists below it.
            SleepArchiveCardKt.sectionCard(Paddings.paddingWithDefaults(modifier, 0.0F, 18.0F, 0.0F, 0.0F, 13),
                    SleepArchiveLambdas.dividerContent, composer, 54, 0);
            // The sources label and card appear only when uiState.sources has at least one entry;
            // an empty list opens a group with a shared empty-branch key instead.
            if (!uiState.sources.isEmpty()) {
                composer.startReplaceGroup(-1317320809);
                TextBlocks.text("\u6765\u6e90", Paddings.paddingWithDefaults(modifier, 0.0F, 22.0F, 0.0F, 8.0F, 5),
                        AppColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        AppTypography.label, composer, 438, 12582912, 131064);
                // The card content is wrapped in a composable lambda with a fixed key;
                // SleepArchiveDetail is built with uiState and 0 here and with 1 for the
                // explanation card further down.
                SleepArchiveCardKt.sectionCard(null,
                        ComposableLambdas.composableLambda(-1484155157, new SleepArchiveDetail(uiState, 0), composer),
                        composer, 48, 1);
            } else {
                composer.startReplaceGroup(-1322652530);
            }
            // This endGroup closes whichever of the two groups the sources branch opened.
            composer.endGroup(false);
            // A null status skips the home preference line entirely; its group keys again differ
            // by one from the shown branch.
            if (status == null) {
                composer.startReplaceGroup(-1316754285);
            } else {
                composer.startReplaceGroup(-1316754284);
                HomeSourcePreference preference = status.homeSourcePreference;
                String preferenceText;
                // A status without a preference still shows a line, with the unset text, rather
                // than hiding it.
                if (preference == null) {
                    preferenceText = "\u9996\u9875\u6765\u6e90\u504f\u597d\u8fd8\u6ca1\u6709\u8bbe\u7f6e";
                } else {
                    switch (preference) {
                        case D1_WATCH:
                            preferenceText = "\u9996\u9875\u4f18\u5148\u663e\u793a D1 \u624b\u8868";
                            break;
                        case PHONE_MONITOR:
                            preferenceText = "\u9996\u9875\u4f18\u5148\u663e\u793a\u624b\u673a\u76d1\u6d4b";
                            break;
                        default:
                            // A preference value that is neither of the two handled cases is
                            // reported through ErrorReporter.noMatchingBranch and the method
                            // returns null right away, leaving the group just opened unclosed.
                            ErrorReporter.noMatchingBranch();
                            return null;
                    }
                }
                // The same fixed suffix is appended to whichever preference text was chosen, in
                // the muted color and caption style.
                TextBlocks.text(preferenceText.concat(
                        "\uff08\u53ea\u51b3\u5b9a\u663e\u793a\u987a\u5e8f\uff0c\u4e0d\u7b49\u4e8e\u540c\u610f\u7eb3\u5165\u7761\u7720\u6863\u6848\uff09"),
                        Paddings.paddingWithDefaults(modifier, 0.0F, 10.0F, 0.0F, 0.0F, 13), AppColors.textMuted, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTypography.caption, composer, 432,
                        12582912, 131064);
            }
            composer.endGroup(false);
            // The consent follow-up block runs whenever consent is not GRANTED, which includes a
            // null status because the comparison then sees null.
            if ((status != null ? status.consent : null) != granted) {
                composer.startReplaceGroup(-1316550707);
                // When the explanation is present it is shown in full inside a card; when it is
                // absent a warning line is shown only if status is present, and nothing is shown
                // otherwise.
                if (uiState.explanation != null) {
                    composer.startReplaceGroup(-1316502285);
                    TextBlocks.text("\u8bf4\u660e\u5168\u6587",
                            Paddings.paddingWithDefaults(modifier, 0.0F, 22.0F, 0.0F, 8.0F, 5),
                            AppColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            AppTypography.label, composer, 438, 12582912, 131064);
                    SleepArchiveCardKt.sectionCard(null,
                            ComposableLambdas.composableLambda(396340252, new SleepArchiveDetail(uiState, 1), composer),
                            composer, 48, 1);
                    composer.endGroup(false);
                } else {
                    if (status != null) {
                        composer.startReplaceGroup(-1427931091);
                        TextBlocks.text(
                                "\u8bf4\u660e\u5185\u5bb9\u6ca1\u80fd\u6b63\u5e38\u6253\u5f00\uff0c\u6682\u65f6\u4e0d\u80fd\u5f00\u542f\u3002",
                                Paddings.paddingWithDefaults(modifier, 0.0F, 22.0F, 0.0F, 0.0F, 13),
                                AppColors.textWarning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                                composer, 438, 12582912, 131064);
                    } else {
                        composer.startReplaceGroup(-1322652530);
                    }
                    composer.endGroup(false);
                }
                // Only a gate of type GateMessage yields text; any other gate state, including
                // null, shows no gate line.
                GateState gate = uiState.gate;
                GateMessage gateMessage;
                if (gate instanceof GateMessage) {
                    gateMessage = (GateMessage) gate;
                } else {
                    gateMessage = null;
                }
                if (gateMessage == null) {
                    composer.startReplaceGroup(-1316007340);
                } else {
                    composer.startReplaceGroup(-1316007339);
                    TextBlocks.text(gateMessage.text,
                            TestTags.testTag(Paddings.paddingWithDefaults(modifier, 0.0F, 14.0F, 0.0F, 0.0F, 13),
                                    "sleep_profile_gate"),
                            AppColors.textWarning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                            composer, 432, 12582912, 131064);
                }
                composer.endGroup(false);
                // The agreement toggle appears only when a consent form is present.
                if (consentForm != null) {
                    composer.startReplaceGroup(-1427919397);
                    // The current agreement value is read on each pass and passed to confirmToggle
                    // separately from the remembered toggle action.
                    boolean agreedValue = (Boolean) agreed.getValue();
                    boolean agreedChanged = composer.changed(agreed);
                    // The remembered toggle action is rebuilt when the agreed holder reports a
                    // change or when nothing has been stored yet, which the composer marks with
                    // the sharedCache sentinel.
                    Object toggle = composer.rememberedValue();
                    if (agreedChanged || toggle == SharedCacheHolder.sharedCache) {
                        toggle = new ToggleAgreement(0, agreed);
                        composer.updateRememberedValue(toggle);
                    }
                    SleepArchiveCardKt.confirmToggle(0, (Action0) toggle, composer, agreedValue);
                } else {
                    composer.startReplaceGroup(-1322652530);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1322652530);
            }
            // Closes the outer consent follow-up group opened on either side of the granted check.
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        // Returns the unit value; the only other return is the null on an unmatched preference.
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int index = this.caseIndex;
        BaseModifier modifier = BaseModifier.INSTANCE;
        // The sharedCache sentinel is what rememberedValue returns when nothing has been stored
        // yet, and each remember check below compares against it by identity.
        Object empty = SharedCacheHolder.sharedCache;
        Unit unit = UnitValue.INSTANCE;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (index) {
            // Case 0 draws a page section with the page title, subtitle and padding, and its body
            // is a composable lambda that closes over the list controller, page state, both item
            // lists, the config and the event sink.
            case 0:
                {
                    ListState listState = (ListState) first;
                    PageState pageState = (PageState) second;
                    PageConfig pageConfig = (PageConfig) third;
                    ListController listController = (ListController) fourth;
                    List items = (List) fifth;
                    ArrayList extraItems = (ArrayList) sixth;
                    ItemEventSink eventSink = (ItemEventSink) seventh;
                    ColumnArea scope = (ColumnArea) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // Same change check as in renderSleepArchive: only when the caller left the
                    // scope bits open does it ask the composer and OR in 4 or 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        PageSections.section(scope, listState, pageState.title, pageState.subtitle,
                                pageConfig.contentPadding,
                                ComposableLambdas.composableLambda(632914689, new PageListContent(listController,
                                        pageState, items, extraItems, pageConfig, eventSink), composer),
                                composer, changed & 0xe | 0x30000);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Case 1 fills a box whose constraints set the content width. Inside a
                    // scrolling column it places an image and a header and card over it, then a
                    // footer column with actions, a hint, an optional status message and bottom
                    // inset spacing.
                    InviteBindState inviteState = (InviteBindState) first;
                    Action0 onBack = (Action0) second;
                    Action0 onInviteAction = (Action0) third;
                    Action0 onSharedAction = (Action0) fourth;
                    String inviteText = (String) fifth;
                    Action0 onScan = (Action0) sixth;
                    Action0 onConfirm = (Action0) seventh;
                    ConstraintsBox box = (ConstraintsBox) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    box.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(box) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // The usable width comes from the box constraints and is capped at 480dp:
                        // a 600dp-wide box gives 480, a 360dp box keeps 360.
                        float maxWidth = box.maxWidth();
                        DpValue contentWidth = new DpValue(maxWidth);
                        DpValue widthLimit = new DpValue(480.0F);
                        // Content is never wider than 480dp
                        if (contentWidth.compareTo(widthLimit) > 0) {
                            contentWidth = widthLimit;
                        }
                        // The outer column fills the box and scrolls vertically, with its scroll
                        // state remembered in the composer so the position survives recomposition.
                        Modifier scrollModifier = Scrolling.verticalScroll(Sizes.fillMaxSize(modifier, 1.0F),
                                Scrolling.rememberScroll(composer), true, true);
                        Alignment.Horizontal centerAlign = Alignments.centerHorizontally;
                        Arrangement.Vertical topArrangement = Arrangements.top;
                        MeasurePolicy outerPolicy = ColumnPolicies.column(topArrangement, centerAlign, composer, 48);
                        // Each layout node below follows the same order: read the compound key
                        // hash, the current locals and the materialized modifier, start a reusable
                        // node, then set measure policy, locals, hash and modifier. These reads
                        // must happen before startReusableNode so they describe the parent
                        // position.
                        int outerHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap outerLocals = composer.currentLocals();
                        Modifier outerModifier = ModifierMaterializer.materialize(composer, scrollModifier);
                        UiNodeFactory.COMPANION.getClass();
                        composer.startReusableNode();
                        boolean inserting = composer.inserting;
                        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                        // While the composer is inserting, for example on first composition, a new
                        // node is created; otherwise the node already in the tree is reused and
                        // only its properties are set again.
                        if (inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeNodes.SET_MEASURE_POLICY;
                        ComposeNodeSetter.set(setMeasurePolicy, composer, outerPolicy);
                        NodeSetter setLocals = ComposeNodes.SET_LOCALS;
                        ComposeNodeSetter.set(setLocals, composer, outerLocals);
                        Integer outerHashValue = outerHash;
                        HashSetter setHash = ComposeNodes.SET_COMPOSITE_HASH;
                        ComposeNodeSetter.set(setHash, composer, outerHashValue);
                        // After the hash is set, updateHash is applied for this outer node; the
                        // nested nodes below go through NodeHelpers.applyCompositeHash, which
                        // takes the hash and its setter together.
                        ComposeNodeSetter.updateHash(composer);
                        NodeSetter setModifier = ComposeNodes.SET_MODIFIER;
                        ComposeNodeSetter.set(setModifier, composer, outerModifier);
                        // The capped width is reused for the box, the header gap and the footer,
                        // so those three stay the same width on wide screens.
                        float width = contentWidth.value;
                        Modifier boxModifier = Sizes.width(modifier, width);
                        // The box aligns its children to the top center, so the image and the
                        // header column stack on top of each other instead of following one after
                        // another.
                        LayoutPolicy boxPolicy = Boxes.boxPolicy(Alignments.topCenter, false);
                        int boxHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap boxLocals = composer.currentLocals();
                        Modifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(setMeasurePolicy, composer, boxPolicy);
                        ComposeNodeSetter.set(setLocals, composer, boxLocals);
                        NodeHelpers.applyCompositeHash(boxHash, composer, setHash, composer);
                        ComposeNodeSetter.set(setModifier, composer, boxMaterialized);
                        // The image fills the width at a 1.5 aspect ratio, is cropped to that
                        // shape and has a fade applied with 0.22 as its second value.
                        Images.image(Painters.painterResource(R.drawable.invitation_coast_v1, composer, 0), null,
                                FadeEffects.fade(AspectRatios.aspectRatio(Sizes.fillMaxWidth(modifier, 1.0F), 1.5F),
                                        0.0F, 0.22F, 0.0F),
                                null, ContentScales.CROP, 0.0F, null, composer, 24632, 104);
                        Modifier fullWidth = Sizes.fillMaxWidth(modifier, 1.0F);
                        WeakHashMap insetsCache = InsetsHolder.CACHE;
                        // The header column fills the width and is padded by the system bar
                        // insets, so the header clears the status bar while the image behind it
                        // runs under it.
                        Modifier insetModifier = InsetPaddings.insetsPadding(
                                WindowInsetsAccess.current(composer).systemBars, 0x10 | 0xf, fullWidth);
                        Alignment.Horizontal startAlign = Alignments.start;
                        MeasurePolicy headerPolicy = ColumnPolicies.column(topArrangement, startAlign, composer, 0);
                        int headerHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap headerLocals = composer.currentLocals();
                        Modifier headerModifier = ModifierMaterializer.materialize(composer, insetModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(setMeasurePolicy, composer, headerPolicy);
                        ComposeNodeSetter.set(setLocals, composer, headerLocals);
                        NodeHelpers.applyCompositeHash(headerHash, composer, setHash, composer);
                        ComposeNodeSetter.set(setModifier, composer, headerModifier);
                        // The header's last argument is the negation of inviteState.busy, so it is
                        // false while the state is busy.
                        InviteBindKt.header(6, onBack, composer, "\u9080\u8bf7\u4e0e\u7ed1\u5b9a", !inviteState.busy);
                        // The gap below the header is 0.48 times the width minus 56dp and minus
                        // the top system bar inset, floored at 48dp: width 480 with a 24dp inset
                        // gives 230.4 - 56 - 24 = 150.4dp, while width 200 gives 96 - 56 - 24 =
                        // 16, which is raised to 48dp.
                        float gapHeight = 0.48F * width - 56.0F
                                - InsetValues.asPadding(WindowInsetsAccess.current(composer).systemBars, composer).top();
                        Spacers.spacer(composer, Sizes.height(modifier,
                                ((DpValue) Comparisons.maxOf(new DpValue(gapHeight), new DpValue(48.0F))).value));
                        // The card column has 14dp of horizontal padding and no vertical padding.
                        Modifier cardPadding = Paddings.paddingSymmetricWithDefaults(modifier, 14.0F, 0.0F, 2);
                        MeasurePolicy cardPolicy = ColumnPolicies.column(topArrangement, startAlign, composer, 0);
                        int cardHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap cardLocals = composer.currentLocals();
                        Modifier cardModifier = ModifierMaterializer.materialize(composer, cardPadding);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(setMeasurePolicy, composer, cardPolicy);
                        ComposeNodeSetter.set(setLocals, composer, cardLocals);
                        NodeHelpers.applyCompositeHash(cardHash, composer, setHash, composer);
                        ComposeNodeSetter.set(setModifier, composer, cardModifier);
                        InviteBindKt.inviteCard(inviteState, onInviteAction, onSharedAction, inviteText, composer, 0);
                        // endNodes closes the nodes opened above it, and the footer column opened
                        // next is built after them inside the scrolling column.
                        NodeHelpers.endNodes(composer, true, true, true);
                        Modifier footerWidth = Sizes.width(modifier, width);
                        // The footer has the same capped width, is padded by the system bar
                        // insets, and also has 14dp of horizontal padding.
                        Modifier footerPadding = Paddings.paddingSymmetricWithDefaults(
                                InsetPaddings.insetsPadding(WindowInsetsAccess.current(composer).systemBars, 15,
                                        footerWidth),
                                14.0F, 0.0F, 2);
                        MeasurePolicy footerPolicy = ColumnPolicies.column(topArrangement, centerAlign, composer, 48);
                        int footerHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap footerLocals = composer.currentLocals();
                        Modifier footerModifier = ModifierMaterializer.materialize(composer, footerPadding);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(setMeasurePolicy, composer, footerPolicy);
                        ComposeNodeSetter.set(setLocals, composer, footerLocals);
                        NodeHelpers.applyCompositeHash(footerHash, composer, setHash, composer);
                        ComposeNodeSetter.set(setModifier, composer, footerModifier);
                        // A 12dp spacer separates the footer from the content above before the
                        // action buttons.
                        Spacers.spacer(composer, Sizes.height(modifier, 12.0F));
                        InviteBindKt.bindActions(inviteState, onScan, onConfirm, onSharedAction, composer, 0);
                        long hintColor = InviteBindKt.hintColor;
                        long hintSize = TextUnits.sp(13);
                        long hintLineHeight = TextUnits.sp(20);
                        // The hint text uses the shared hint color at 13sp with a 20sp line height
                        // and a text alignment built from 3.
                        TextBlocks.text("\u8bc6\u522b\u540e\u5148\u786e\u8ba4\uff0c\u518d\u5b8c\u6210\u7ed1\u5b9a\u3002",
                                Paddings.paddingAll(modifier, 16.0F), hintColor, hintSize, null, null, 0L,
                                new TextAlignment(3), hintLineHeight, 0, false, 0, 0, null, null, composer, 25014, 48,
                                259048);
                        // The status message is considered only while there is no pending
                        // confirmation, and it is shown only when statusMessage is non-null; both
                        // missing cases open empty groups with their own keys.
                        if (inviteState.confirmation == null) {
                            composer.startReplaceGroup(1568726139);
                            String statusMessage = inviteState.statusMessage;
                            if (statusMessage == null) {
                                composer.startReplaceGroup(1385870054);
                            } else {
                                composer.startReplaceGroup(1385870055);
                                long messageSize = TextUnits.sp(14);
                                long messageLineHeight = TextUnits.sp(21);
                                TextBlocks.text(statusMessage, Paddings.paddingSymmetric(modifier, 8.0F, 4.0F),
                                        hintColor, messageSize, null, null, 0L, null, messageLineHeight, 0, false, 0,
                                        0, null, null, composer, 25008, 48, 260072);
                            }
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1377590420);
                        }
                        composer.endGroup(false);
                        Spacers.spacer(composer, Sizes.height(modifier, 16.0F));
                        // After a fixed 16dp spacer, a second spacer as tall as the bottom system
                        // bar inset keeps the last text above the navigation bar.
                        Spacers.spacer(composer,
                                InsetSizes.bottomHeight(modifier, WindowInsetsAccess.current(composer).systemBars));
                        // These two endGroup(true) calls close the footer column and then the
                        // outer scrolling column.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Case 2 shows the live camera preview only while scanning is allowed and
                    // active; otherwise it shows a plain box of the same modifier.
                    ScanController scanController = (ScanController) first;
                    ScanSession scanSession = (ScanSession) second;
                    State cameraBlocked = (MutableValue) third;
                    State permissionGranted = (MutableValue) fourth;
                    State cameraReady = (MutableValue) fifth;
                    MutableValue resultShown = (MutableValue) sixth;
                    State scanState = (MutableValue) seventh;
                    Modifier previewModifier = (Modifier) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // previewModifier is both the null-checked argument and the value whose change
                    // is tested in the change bits below.
                    previewModifier.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(previewModifier) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // All five checks must hold for the preview: camera not blocked,
                        // permission granted, camera ready, no result shown yet, and scan phase
                        // SCANNING. If any one fails the placeholder box is drawn.
                        if (!(Boolean) cameraBlocked.getValue() && (Boolean) permissionGranted.getValue()
                                && (Boolean) cameraReady.getValue() && !(Boolean) resultShown.getValue()
                                && ((ScanUiState) scanState.getValue()).phase == ScanPhase.SCANNING) {
                            composer.startReplaceGroup(-1345067148);
                            // The movable group is keyed by the scan state's sessionKey, so a new
                            // session gets a new group, and the values remembered inside it start
                            // fresh instead of carrying over from the previous session.
                            composer.startMovableGroup(926442606, ((ScanUiState) scanState.getValue()).sessionKey);
                            // The non-short-circuit | makes sure both changed checks run every
                            // time, so the composer records the current controller and session
                            // even when the first check already reports a change.
                            boolean handlerChanged = composer.changedInstance(scanController)
                                    | composer.changed(scanSession);
                            Object frameHandler = composer.rememberedValue();
                            // The frame handler is rebuilt when the controller or session changes,
                            // so frames always go to the current pair.
                            if (handlerChanged || frameHandler == empty) {
                                frameHandler = new ScanFrameHandler(28, scanController, scanSession);
                                composer.updateRememberedValue(frameHandler);
                            }
                            Action1 onFrame = (Action1) frameHandler;
                            Object resultSetter = composer.rememberedValue();
                            // The result setter closes over the resultShown holder and is created
                            // only once per group, since nothing it captures is checked for
                            // changes.
                            if (resultSetter == empty) {
                                resultSetter = new FlagUpdater(15, resultShown);
                                composer.updateRememberedValue(resultSetter);
                            }
                            // The preview receives the frame handler and the result setter, with
                            // the modifier's change bits forwarded through changed & 0xe combined
                            // with a constant flag.
                            CameraPreview.preview(previewModifier, onFrame, (Action0) resultSetter, composer,
                                    changed & 0xe | 0x180);
                            // The first endGroup closes the movable group and the second closes
                            // the replace group that wraps it.
                            composer.endGroup(false);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(926446575);
                            // The placeholder fills the same modifier area with a fixed background
                            // color in a rectangle shape, so the layout keeps its size when the
                            // preview is off.
                            Boxes.box(CommonOps.background(previewModifier, Colors.fromArgb(4279707437L),
                                    Shapes.RECTANGLE), composer, 0);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // retakeAdvice starts as null and is set only further down, when the report
                    // has a primitive retakeAdvice value.
                    String retakeAdvice = null;
                    List reports = (List) fifth;
                    JsonObjectValue report = (JsonObjectValue) first;
                    Iterable photos = (List) second;
                    Action1 onPhotoClick = (Action1) third;
                    JsonObjectValue analyses = (JsonObjectValue) fourth;
                    Action1 onPalmAction = (Action1) sixth;
                    MutableValue selectedTab = (MutableValue) seventh;
                    ColumnArea scope = (ColumnArea) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // This block does not add its own scope check; it tests the caller's bits with
                    // mask 0x11 against 16 instead of the 0x13 and 18 used in the other cases.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The selected tab is the position of report in reports; if report is not
                        // in the list, List.indexOf gives -1. The tabs come from a ReportTabs
                        // lambda that captures the reports, the current report, the selected tab
                        // holder and the analyses.
                        MaterialWidgets.tabRow(reports.indexOf(report), null, ThemePalette.surface,
                                ReportKt.accent, 0.0F, null, null,
                                ComposableLambdas.composableLambda(-111145001,
                                        new ReportTabs(reports, report, selectedTab, analyses, 3), composer),
                                composer, 12610944);
                        // Linear search for the first photo whose id equals the report's photoId
                        // string. The lookup is evaluated again for each photo, and if none
                        // matches, or the list is empty, candidate ends as null.
                        Iterator iterator = photos.iterator();
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (!CommonOps.areEqual(((PhotoItem) candidate).id, JsonFields.string(report, "photoId")));
                        PhotoItem photo = (PhotoItem) candidate;
                        // The photo, its click action and the optional palm button appear only
                        // when a matching photo was found.
                        if (photo != null) {
                            composer.startReplaceGroup(210077632);
                            // The photo fills the width and its height is held between 140dp and
                            // 240dp.
                            Modifier photoSize = Sizes.heightIn(Sizes.fillMaxWidth(modifier, 1.0F), 140.0F, 240.0F);
                            // Both changed checks run because of the non-short-circuit |, so the
                            // click action is rebuilt when either the callback or the photo
                            // instance changes.
                            boolean clickChanged = composer.changed(onPhotoClick) | composer.changedInstance(photo);
                            Object clickAction = composer.rememberedValue();
                            if (clickChanged || clickAction == empty) {
                                clickAction = new PhotoClickAction(onPhotoClick, photo, 5);
                                composer.updateRememberedValue(clickAction);
                            }
                            PhotoViews.photo(photo,
                                    Clicks.clickable(photoSize, false, null, null, (Action0) clickAction, 15),
                                    composer, 0);
                            // The analysis is looked up by the report's photoId in the analyses
                            // object read as a map; a missing key gives null, and then the palm
                            // button is not shown.
                            PhotoAnalysis analysis = (PhotoAnalysis) ComposeNodes.asMap(analyses)
                                    .get(JsonFields.string(report, "photoId"));
                            // The extra palm button appears only for an analysis whose body part
                            // is HAND_PALM and only when a palm callback was given.
                            if ((analysis != null ? analysis.bodyPart : null) == BodyPart.HAND_PALM
                                    && onPalmAction != null) {
                                composer.startReplaceGroup(283881547);
                                boolean palmChanged = composer.changed(onPalmAction) | composer.changedInstance(photo);
                                Object palmAction = composer.rememberedValue();
                                if (palmChanged || palmAction == empty) {
                                    // The palm action is built the same way as the click action
                                    // but with the palm callback, and it is rebuilt when the palm
                                    // callback or the photo changes.
                                    palmAction = new PhotoClickAction(onPalmAction, photo, 6);
                                    composer.updateRememberedValue(palmAction);
                                }
                                MaterialWidgets.textButton((Action0) palmAction, null, false, null, null, null, null,
                                        ReportLambdas.palmActionLabel, composer, 805306368, 510);
                            } else {
                                composer.startReplaceGroup(206202539);
                            }
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(206202539);
                        }
                        composer.endGroup(false);
                        // The summary bullet is always drawn.
                        ReportKt.bullet(JsonFields.string(report, "summary"), true, false, composer, 48, 4);
                        // Any quality status other than the exact text GOOD, case included, adds a
                        // second bullet with the quality note.
                        if (!JsonFields.string(report, "qualityStatus").equals("GOOD")) {
                            composer.startReplaceGroup(283888651);
                            ReportKt.bullet(JsonFields.string(report, "qualityNote"), false, true, composer, 384, 2);
                        } else {
                            composer.startReplaceGroup(206202539);
                        }
                        composer.endGroup(false);
                        // One replace group wraps the whole sections loop, so the number of
                        // sections can change between passes inside a single group.
                        composer.startReplaceGroup(283892227);
                        // Each entry of the report's sections list becomes its own column node
                        // with a title, an observations list, two labeled paragraphs and its limit
                        // bullets, followed by a divider.
                        for (JsonObjectValue section : (List<JsonObjectValue>) JsonFields.objectList(report, "sections")) {
                            MeasurePolicy sectionPolicy = ColumnPolicies.column(
                                    new uy(10.0F, true, new cu(2)), Alignments.start,
                                    composer, 6);
                            int sectionHash = Long.hashCode(composer.compoundKeyHash);
                            LocalsMap sectionLocals = composer.currentLocals();
                            Modifier sectionModifier = ModifierMaterializer.materialize(composer, modifier);
                            UiNodeFactory.COMPANION.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(NodeSetters.CONSTRUCTOR);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodeSetter.set(ComposeNodes.SET_MEASURE_POLICY, composer, sectionPolicy);
                            ComposeNodeSetter.set(ComposeNodes.SET_LOCALS, composer, sectionLocals);
                            Integer sectionHashValue = sectionHash;
                            ComposeNodeSetter.set(ComposeNodes.SET_COMPOSITE_HASH, composer, sectionHashValue);
                            ComposeNodeSetter.updateHash(composer);
                            ComposeNodeSetter.set(ComposeNodes.SET_MODIFIER, composer, sectionModifier);
                            String title = JsonFields.string(section, "title");
                            long accent = ReportKt.accent;
                            long titleSize = TextUnits.sp(18);
                            long titleLineHeight = TextUnits.sp(26);
                            TextBlocks.text(title, null, accent, titleSize, FontWeights.SEMI_BOLD, null, 0L, null,
                                    titleLineHeight, 0, false, 0, 0, null, null, composer, 1597824, 48, 260010);
                            ReportKt.labeledList(6, composer, "\u7167\u7247\u6240\u89c1",
                                    JsonFields.stringList(section, "observations"));
                            ReportKt.labeledParagraph("\u4e2d\u533b\u7406\u89e3",
                                    JsonFields.string(section, "tcmInterpretation"), false, composer, 6, 4);
                            ReportKt.labeledParagraph("\u53ef\u80fd\u610f\u4e49",
                                    JsonFields.string(section, "possibleMeaning"), false, composer, 6, 4);
                            composer.startReplaceGroup(568108651);
                            Iterable limits = JsonFields.stringList(section, "limits");
                            // Blank limits are dropped before drawing, so ["a", " ", ""] produces
                            // one bullet.
                            ArrayList nonBlankLimits = new ArrayList<>();
                            for (Object limit : limits) {
                                if (!StringChecks.isBlank((String) limit)) {
                                    nonBlankLimits.add(limit);
                                }
                            }
                            int size = nonBlankLimits.size();
                            int i = 0;
                            while (i < size) {
                                Object limit = nonBlankLimits.get(i);
                                i++;
                                ReportKt.bullet((String) limit, false, true, composer, 384, 2);
                            }
                            composer.endGroup(false);
                            // endGroup(true) closes the section's column node opened at the top of
                            // this loop pass; the divider after it is drawn outside the column,
                            // including after the last section.
                            composer.endGroup(true);
                            ReportKt.divider(0, composer);
                        }
                        composer.endGroup(false);
                        // Retake advice is read only when the report's retakeAdvice element is a
                        // JSON primitive; a missing element, an object or an array leaves it null,
                        // and then no paragraph is drawn.
                        JsonElementValue adviceElement = report.lookup("retakeAdvice");
                        if (adviceElement != null) {
                            if (!(adviceElement instanceof JsonPrimitiveValue)) {
                                adviceElement = null;
                            }
                            if (adviceElement != null) {
                                retakeAdvice = adviceElement.content();
                            }
                        }
                        if (retakeAdvice == null) {
                            composer.startReplaceGroup(211404493);
                        } else {
                            composer.startReplaceGroup(211404494);
                            ReportKt.labeledParagraph("\u62cd\u6444\u5efa\u8bae", retakeAdvice, false, composer, 6, 4);
                        }
                        composer.endGroup(false);
                        // The executed path returns here; the skip path below only calls
                        // skipToGroupEnd.
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
            case 4:
                return renderSleepArchive(scopeArg, composerArg, changedArg);
            default:
                {
                    // The default case lists yes/no confirmations for a measurement. Which rows
                    // appear depends on the record's kind: an activity record gets a step goal
                    // and, unless the record is clock-synced history, a full-day row and a date
                    // picker.
                    MeasurementRecord record = (MeasurementRecord) first;
                    Action1 onAnswersChange = (Action1) second;
                    LocalDate date = (LocalDate) third;
                    Context context = (Context) fourth;
                    MutableValue answers = (MutableValue) fifth;
                    MutableValue stepGoal = (MutableValue) sixth;
                    MutableValue pickedDate = (MutableValue) seventh;
                    ColumnArea scope = (ColumnArea) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // Like case 3, this block tests the caller's bits with 0x11 and 16 and does
                    // not add its own scope check.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        MeasurementKind kind = record.kind;
                        MeasurementKind activity = MeasurementKind.ACTIVITY;
                        // Every kind except ACTIVITY gets the two rows read from notPregnant and
                        // notSick.
                        if (kind != activity) {
                            composer.startReplaceGroup(-1265509750);
                            Boolean notPregnant = ((ConfirmationAnswers) answers.getValue()).notPregnant;
                            boolean pregnantChanged = composer.changed(onAnswersChange);
                            Object pregnantUpdate = composer.rememberedValue();
                            // Each row's update action is rebuilt only when onAnswersChange
                            // changes; the answers holder is captured at creation and each row's
                            // current value is read from it on every pass.
                            if (pregnantChanged || pregnantUpdate == empty) {
                                pregnantUpdate = new AnswerUpdate(answers, onAnswersChange, 5);
                                composer.updateRememberedValue(pregnantUpdate);
                            }
                            ConfirmRows.yesNo("\u6d4b\u91cf\u65f6\u6ca1\u6709\u6000\u5b55", notPregnant,
                                    (Action1) pregnantUpdate, composer, 6);
                            Boolean notSick = ((ConfirmationAnswers) answers.getValue()).notSick;
                            boolean sickChanged = composer.changed(onAnswersChange);
                            Object sickUpdate = composer.rememberedValue();
                            if (sickChanged || sickUpdate == empty) {
                                sickUpdate = new AnswerUpdate(answers, onAnswersChange, 6);
                                composer.updateRememberedValue(sickUpdate);
                            }
                            ConfirmRows.yesNo(
                                    "\u6d4b\u91cf\u65f6\u6ca1\u6709\u751f\u75c5\uff0c\u4e5f\u6ca1\u6709\u5403\u4f1a\u5f71\u54cd\u7ed3\u679c\u7684\u836f",
                                    notSick, (Action1) sickUpdate, composer, 6);
                        } else {
                            composer.startReplaceGroup(-1272291651);
                        }
                        composer.endGroup(false);
                        // The wornProperly and watchSuitable rows are drawn for every kind,
                        // outside any conditional group.
                        Boolean wornProperly = ((ConfirmationAnswers) answers.getValue()).wornProperly;
                        boolean wornChanged = composer.changed(onAnswersChange);
                        Object wornUpdate = composer.rememberedValue();
                        if (wornChanged || wornUpdate == empty) {
                            wornUpdate = new AnswerUpdate(answers, onAnswersChange, 7);
                            composer.updateRememberedValue(wornUpdate);
                        }
                        ConfirmRows.yesNo("\u6d4b\u91cf\u65f6\u6309\u8bf4\u660e\u6234\u597d\u3001\u5750\u597d",
                                wornProperly, (Action1) wornUpdate, composer, 6);
                        Boolean watchSuitable = ((ConfirmationAnswers) answers.getValue()).watchSuitable;
                        boolean suitableChanged = composer.changed(onAnswersChange);
                        Object suitableUpdate = composer.rememberedValue();
                        if (suitableChanged || suitableUpdate == empty) {
                            suitableUpdate = new AnswerUpdate(answers, onAnswersChange, 8);
                            composer.updateRememberedValue(suitableUpdate);
                        }
                        ConfirmRows.yesNo("\u6211\u786e\u8ba4\u8fd9\u5757\u624b\u8868\u9002\u5408\u8fd9\u9879\u6d4b\u91cf",
                                watchSuitable, (Action1) suitableUpdate, composer, 6);
                        // Only BLOOD_OXYGEN adds the rows read from noSupplementalOxygen and
                        // notHighAltitude.
                        if (kind == MeasurementKind.BLOOD_OXYGEN) {
                            composer.startReplaceGroup(-1264785621);
                            Boolean noOxygen = ((ConfirmationAnswers) answers.getValue()).noSupplementalOxygen;
                            boolean oxygenChanged = composer.changed(onAnswersChange);
                            Object oxygenUpdate = composer.rememberedValue();
                            if (oxygenChanged || oxygenUpdate == empty) {
                                oxygenUpdate = new AnswerUpdate(answers, onAnswersChange, 9);
                                composer.updateRememberedValue(oxygenUpdate);
                            }
                            ConfirmRows.yesNo("\u6d4b\u91cf\u65f6\u6ca1\u6709\u8865\u5145\u6c27\u6c14", noOxygen,
                                    (Action1) oxygenUpdate, composer, 6);
                            Boolean notHighAltitude = ((ConfirmationAnswers) answers.getValue()).notHighAltitude;
                            boolean altitudeChanged = composer.changed(onAnswersChange);
                            Object altitudeUpdate = composer.rememberedValue();
                            if (altitudeChanged || altitudeUpdate == empty) {
                                altitudeUpdate = new AnswerUpdate(answers, onAnswersChange, 10);
                                composer.updateRememberedValue(altitudeUpdate);
                            }
                            ConfirmRows.yesNo("\u6d4b\u91cf\u65f6\u4e0d\u5728\u9ad8\u6d77\u62d4\u5730\u533a",
                                    notHighAltitude, (Action1) altitudeUpdate, composer, 6);
                        } else {
                            composer.startReplaceGroup(-1272291651);
                        }
                        composer.endGroup(false);
                        // Only SLEEP adds the row read from fullNight.
                        if (kind == MeasurementKind.SLEEP) {
                            composer.startReplaceGroup(-872073248);
                            Boolean fullNight = ((ConfirmationAnswers) answers.getValue()).fullNight;
                            boolean nightChanged = composer.changed(onAnswersChange);
                            Object nightUpdate = composer.rememberedValue();
                            if (nightChanged || nightUpdate == empty) {
                                nightUpdate = new AnswerUpdate(answers, onAnswersChange, 11);
                                composer.updateRememberedValue(nightUpdate);
                            }
                            ConfirmRows.yesNo("\u8fd9\u662f\u4e00\u6574\u665a\u7684\u7761\u7720", fullNight,
                                    (Action1) nightUpdate, composer, 6);
                        } else {
                            composer.startReplaceGroup(-1272291651);
                        }
                        composer.endGroup(false);
                        // ACTIVITY shows a text field bound to the stepGoal holder instead of the
                        // answers holder; here AnswerUpdate gets onAnswersChange first and
                        // stepGoal second.
                        if (kind == activity) {
                            composer.startReplaceGroup(-1264245570);
                            String goalValue = (String) stepGoal.getValue();
                            boolean goalChanged = composer.changed(onAnswersChange);
                            Object goalUpdate = composer.rememberedValue();
                            if (goalChanged || goalUpdate == empty) {
                                goalUpdate = new AnswerUpdate(onAnswersChange, stepGoal, 12);
                                composer.updateRememberedValue(goalUpdate);
                            }
                            TextFields.outlinedField(goalValue, (Action1) goalUpdate, "\u4f8b\u5982 8000", null, false,
                                    false, 0, 3, null, "\u4f60\u6bcf\u5929\u7684\u6b65\u6570\u76ee\u6807", null, null,
                                    null, composer, 817889664, 0, 32120);
                            // Clock-synced history only gets a note and no full-day row or date
                            // picker.
                            if (record.source == RecordSource.CLOCK_SYNCED_HISTORY) {
                                composer.startReplaceGroup(-872057371);
                                Notices.note(
                                        "\u8fd9\u6761\u662f\u4e00\u6bb5\u65f6\u95f4\u91cc\u7684\u6b65\u6570\uff0c\u4e0d\u662f\u5168\u5929\u6b65\u6570\u3002",
                                        null, composer, 6, 2);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-1263889349);
                                Boolean fullDay = ((ConfirmationAnswers) answers.getValue()).fullDay;
                                boolean dayChanged = composer.changed(onAnswersChange);
                                Object dayUpdate = composer.rememberedValue();
                                if (dayChanged || dayUpdate == empty) {
                                    dayUpdate = new AnswerUpdate(answers, onAnswersChange, 13);
                                    composer.updateRememberedValue(dayUpdate);
                                }
                                ConfirmRows.yesNo("\u8fd9\u662f\u4e00\u6574\u5929\u7684\u6b65\u6570", fullDay,
                                        (Action1) dayUpdate, composer, 6);
                                String dateLabel;
                                // Without a date the button shows a fixed prompt text; with one,
                                // the date is formatted with the pattern given here.
                                if (date == null || (dateLabel = DateTimeFormatter.ofPattern("yyyy\u5e74M\u6708d\u65e5")
                                        .format(date)) == null) {
                                    dateLabel = "\u9009\u62e9\u65e5\u671f";
                                }
                                // The date picker opener is rebuilt when the date, the context or
                                // the callback changes; the pickedDate holder it also captures is
                                // not part of that check.
                                boolean pickerChanged = composer.changedInstance(date)
                                        | composer.changedInstance(context) | composer.changed(onAnswersChange);
                                Object pickerOpener = composer.rememberedValue();
                                if (pickerChanged || pickerOpener == empty) {
                                    pickerOpener = new DatePickerOpener(date, context, onAnswersChange, pickedDate);
                                    composer.updateRememberedValue(pickerOpener);
                                }
                                // The date button fills the width, is at least 56dp tall, has 16dp
                                // rounded corners and 16 by 12dp content padding, and its label is
                                // the date text wrapped in a composable lambda.
                                MaterialWidgets.outlinedButton((Action0) pickerOpener,
                                        Sizes.heightInWithDefaults(Sizes.fillMaxWidth(modifier, 1.0F), 56.0F, 0.0F, 2),
                                        false, CornerShapes.rounded(16.0F), null, null,
                                        new ContentPadding(16.0F, 12.0F, 16.0F, 12.0F), null,
                                        ComposableLambdas.composableLambda(1204648591, new ButtonLabel(dateLabel, 3),
                                                composer),
                                        composer, 817889328, 372);
                                composer.endGroup(false);
                            }
                        } else {
                            composer.startReplaceGroup(-1272291651);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor: the seven values go into their slots in argument order, and caseIndex
     * picks which branch of invoke reads them.
     */
    public ComposableBlock2(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
            Object seventh, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }
}
