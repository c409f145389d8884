/*
 * Renders the review screen for one report inside a composition, drawing every value from the
 * fields captured at construction. invoke reads the CallDetails state once and builds sections top
 * to bottom: an optional title banner, the result summary, a confirm card or status, up to three
 * optional colored cards (note, backfill, unsaved checks), the readings overview, the
 * explanation-driven sections, all readings, and revoke/delete actions. Every optional piece opens
 * its own replace group and closes it on each branch, so the group structure stays balanced
 * whichever branches run. Callbacks handed to children are cached with rememberedValue and rebuilt
 * only when the holders they wrap change.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Captures the report state, explanation, callbacks and state holders as final fields so invoke
 * can draw the screen from them; it is used as a three-argument function, where the second
 * argument is the Composer and the third the changed flags.
 */
public final class ReportReviewContent implements Function3 {
    public final CallDetails reportState;
    public final ReportExplanation report;
    public final boolean isSupplement;
    public final ScreenDependencies callbacks;
    /**
     * Read in invoke as a Boolean to decide whether the all-readings section is expanded, and
     * wrapped together with onRevoke into the readings-overview callback.
     */
    public final StateHolder onEdit;
    public final StateHolder onRevoke;
    /**
     * Only wired into the next-step section when non-null and when the state's scopes contain
     * VISIT_NOTE; otherwise that section receives a null note callback.
     */
    public final SuspendFunction1 noteAction;
    public final ReportReading bodySystems;
    public final CallbackRunner3 resources;
    public final StateHolder onConfirmRevoke;
    public final StateHolder onDeleteReport;

    public ReportReviewContent(CallDetails reportState, ReportExplanation report, boolean isSupplement, ScreenDependencies callbacks, StateHolder onEdit, StateHolder onRevoke, SuspendFunction1 noteAction, ReportReading bodySystems, CallbackRunner3 resources, StateHolder onConfirmRevoke, StateHolder onDeleteReport) {
        this.reportState = reportState;
        this.report = report;
        this.isSupplement = isSupplement;
        this.callbacks = callbacks;
        this.onEdit = onEdit;
        this.onRevoke = onRevoke;
        this.noteAction = noteAction;
        this.bodySystems = bodySystems;
        this.resources = resources;
        this.onConfirmRevoke = onConfirmRevoke;
        this.onDeleteReport = onDeleteReport;
    }

    /**
     * The first argument is not read; the second is cast to Composer and the third to the int
     * changed flags that decide whether the body runs at all.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        NodeSetter setModifier = NodeSetters.setModifier;
        KeyHashSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
        NodeSetter setLocals = NodeSetters.setLocals;
        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        AppTypography typography = ReportReadingUi.typography;
        Alignment.Horizontal start = Alignments.start;
        // The body runs or is skipped depending on these flags; the second argument is false only
        // when bit 4 is set and bit 0 is clear, for example changed = 16 gives 16 and so false,
        // while 17 gives 17 and so true.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            CallDetails state = this.reportState;
            String title = state.title;
            VerificationStatus status = state.status;
            boolean readOnly = state.readOnly;
            boolean revoked = state.revoked;
            boolean wantsInterpretation = state.wantsInterpretation;
            String note = state.note;
            Set checkedItems = state.checkedItems;
            BaseModifier modifier = BaseModifier.INSTANCE;
            // A null title still opens and closes an empty group so the group positions after it
            // do not shift between compositions.
            if (title == null) {
                composer.startReplaceGroup(-1459595169);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1459595168);
                Modifier fullWidth = AnimationSpecs2.fillMaxWidth(modifier, 1.0F);
                // The banner fills the width, sits on the card background with a rectangle shape,
                // and is padded 18 horizontally and 12 vertically.
                Modifier titleModifier = Paddings.paddingSymmetric(OnboardingUtils.withBackground(fullWidth, ActionTextDefaults.cardBackground, Shapes.rectangle), 18.0F, 12.0F);
                TextStyle bodyStyle = typography.bodySmall;
                ComposeStyles.StyledTextField(title, titleModifier, ActionTextDefaults.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 432, 12582912, 131064);
                composer.endGroup(false);
            }
            ReportExplanation explanation = this.report;
            ReportReadingUi.ReadingResultSummary(state, explanation, composer, 0);
            boolean supplement = this.isSupplement;
            ScreenDependencies callbacks = this.callbacks;
            // Supplement reports get the confirm card and others the confirmation status; both
            // branches share the single endGroup below.
            if (supplement) {
                composer.startReplaceGroup(1199849338);
                ReportReadingUi.ConfirmCard(state, callbacks, composer, 0);
            } else {
                composer.startReplaceGroup(1199850396);
                ReportReadingUi.ConfirmationStatus(state, callbacks, composer, 0);
            }
            composer.endGroup(false);
            NodeConstructor nodeFactory = LayoutNodes.nodeConstructor;
            // The note card needs both an explanation and a note; if either is null an empty group
            // is opened instead and closed by the shared endGroup after the branch.
            if (explanation != null && note != null) {
                composer.startReplaceGroup(1199853654);
                Modifier fullWidth = AnimationSpecs2.fillMaxWidth(modifier, 1.0F);
                Modifier cardModifier = Paddings.paddingAll(OnboardingUtils.withBackground(fullWidth, ActionTextDefaults.cardBackground, Shapes.rectangle), 18.0F);
                MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(new uy(10.0F, true, new cu(2)), start, composer, 6);
                // The key hash, current locals and materialized modifier are captured before the
                // node starts so they describe this node's position in the composition.
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap locals = composer.currentLocals();
                Modifier materialized = ModifierMaterializer.materialize(composer, cardModifier);
                composer.startReusableNode();
                // On first composition a new layout node is created from the factory; on
                // recomposition the existing node is reused and the setters below update it.
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // Measure policy, locals, key hash and modifier are applied in this order for each
                // of the three column cards in this method.
                ComposeNodeSetter.set(setMeasurePolicy, composer, measurePolicy);
                ComposeNodeSetter.set(setLocals, composer, locals);
                ComposeHelpers.applyKeyHash(keyHash, composer, setCompositeKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, materialized);
                String noteText = state.note;
                TextStyle bodyStyle = typography.bodySmall;
                ComposeStyles.StyledTextField(noteText, null, ActionTextDefaults.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 12582912,
                        131066);
                // The full-width secondary button invokes the onReinterpret callback.
                Buttons.SecondaryButton("\u6309\u73b0\u5728\u7684\u786e\u8ba4\u91cd\u65b0\u89e3\u8bfb", callbacks.onReinterpret, typography, AnimationSpecs2.fillMaxWidth(modifier, 1.0F), false,
                        false, null, null, false, null, composer, 3462, 1008);
                // Passing true closes the reusable node opened above; the following
                // endGroup(false) then closes the replace group.
                composer.endGroup(true);
            } else {
                composer.startReplaceGroup(-1471106429);
            }
            composer.endGroup(false);
            // The backfill card uses its own background and a title line, then a hint whose text
            // depends on wantsInterpretation.
            if (state.backfill) {
                composer.startReplaceGroup(1199868627);
                Modifier fullWidth = AnimationSpecs2.fillMaxWidth(modifier, 1.0F);
                Modifier cardModifier = Paddings.paddingAll(OnboardingUtils.withBackground(fullWidth, ActionTextDefaults.backfillBackground, Shapes.rectangle), 18.0F);
                MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(new uy(10.0F, true, new cu(2)), start, composer, 6);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap locals = composer.currentLocals();
                Modifier materialized = ModifierMaterializer.materialize(composer, cardModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, measurePolicy);
                ComposeNodeSetter.set(setLocals, composer, locals);
                ComposeHelpers.applyKeyHash(keyHash, composer, setCompositeKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, materialized);
                TextStyle titleStyle = typography.title;
                ComposeStyles.StyledTextField("\u8fd9\u662f\u8865\u5f55\u7684\u62a5\u544a\uff0c\u53ea\u5b58\u4e86\u6570\u636e", null, ActionTextDefaults.textPrimary, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 390, 12582912, 131066);
                String hint = wantsInterpretation
                        ? "\u60f3\u770b\u89e3\u8bfb\u7684\u8bdd\uff0c\u53ef\u4ee5\u8ba9\u5b83\u89e3\u8bfb\u4e00\u6b21\uff0c\u4f1a\u5360\u7528 1 \u6b21\u62a5\u544a\u89e3\u8bfb\u6b21\u6570\u3002"
                        : "\u8865\u5f55\u7684\u62a5\u544a\u4e0d\u505a\u89e3\u8bfb\uff0c\u6570\u503c\u4f1a\u8fdb\u5165\u6bcf\u9879\u6307\u6807\u7684\u53d8\u5316\u66f2\u7ebf\u3002";
                TextStyle bodyStyle = typography.bodySmall;
                ComposeStyles.StyledTextField(hint, null, ActionTextDefaults.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 12582912, 131066);
                // The interpret button appears only when wantsInterpretation is set, and is
                // enabled only when the report is neither revoked nor read-only.
                if (wantsInterpretation) {
                    composer.startReplaceGroup(-895501966);
                    Buttons.SecondaryButton("\u89e3\u8bfb\u8fd9\u4efd\u62a5\u544a", callbacks.onInterpret, typography, AnimationSpecs2.fillMaxWidth(modifier, 1.0F), !revoked && !readOnly, false, null, null,
                            false, null, composer, 3462, 992);
                } else {
                    composer.startReplaceGroup(-2003467540);
                }
                composer.endGroup(false);
                composer.endGroup(true);
            } else {
                composer.startReplaceGroup(-1471106429);
            }
            composer.endGroup(false);
            VerificationStatus running = VerificationStatus.RUNNING;
            // The unsaved-checks card is shown only for non-supplement reports with at least one
            // checked item, for example three checked items on a regular report.
            if (!supplement && !((Collection) checkedItems).isEmpty()) {
                composer.startReplaceGroup(1199887661);
                Modifier fullWidth = AnimationSpecs2.fillMaxWidth(modifier, 1.0F);
                Modifier cardModifier = Paddings.paddingAll(OnboardingUtils.withBackground(fullWidth, ActionTextDefaults.pendingBackground, Shapes.rectangle), 18.0F);
                MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(new uy(10.0F, true, new cu(2)), start, composer, 6);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap locals = composer.currentLocals();
                Modifier materialized = ModifierMaterializer.materialize(composer, cardModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, measurePolicy);
                ComposeNodeSetter.set(setLocals, composer, locals);
                ComposeHelpers.applyKeyHash(keyHash, composer, setCompositeKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, materialized);
                // The current number of checked items is passed with two fixed text fragments to
                // build the card's heading.
                String pendingText = TextFormat.wrapNumber(checkedItems.size(), "\u6838\u5bf9\u597d\u7684 ", " \u9879\u8fd8\u6ca1\u6709\u5b58\u5165");
                TextStyle titleStyle = typography.title;
                ComposeStyles.StyledTextField(pendingText, null, ActionTextDefaults.textAccent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 12582912, 131066);
                TextStyle bodyStyle = typography.bodySmall;
                ComposeStyles.StyledTextField("\u5b58\u5165\u540e\uff0c\u89e3\u8bfb\u4f1a\u6309\u6838\u5bf9\u540e\u7684\u5185\u5bb9\u91cd\u65b0\u751f\u6210\u3002",
                        null, ActionTextDefaults.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 390, 12582912, 131066);
                Callback onSave = callbacks.onSaveChecks;
                Modifier buttonModifier = AnimationSpecs2.fillMaxWidth(modifier, 1.0F);
                boolean busy = state.readOnly;
                // The save button is enabled only when the state is not read-only and the status
                // is not RUNNING; the read-only flag is also passed as the following argument.
                Buttons.PrimaryButton("\u5b58\u5165\u6838\u5bf9\u7ed3\u679c", onSave, typography, buttonModifier, !busy && status != running, busy, null, null, false, null,
                        null, composer, 3462, 0, 1984);
                composer.endGroup(true);
            } else {
                composer.startReplaceGroup(-1471106429);
            }
            composer.endGroup(false);
            // This is the exact negation of the pending-card condition above, so results show
            // precisely when that card is hidden.
            boolean showResults = supplement || ((Collection) checkedItems).isEmpty();
            StateHolder editState = this.onEdit;
            boolean editChanged = composer.changed(editState);
            StateHolder revokeState = this.onRevoke;
            boolean statesChanged = editChanged | composer.changed(revokeState);
            Object resultsAction = composer.rememberedValue();
            EmptyMarker empty = Composers.EMPTY;
            // The callback is rebuilt when either wrapped holder changed or on first composition,
            // when the slot still holds the EMPTY marker; otherwise the cached instance is reused.
            if (statesChanged || resultsAction == empty) {
                resultsAction = new StateUpdateAction3(editState, revokeState, 13);
                composer.updateRememberedValue(resultsAction);
            }
            ReportReadingUi.ReadingsOverview(state, callbacks, showResults, (Callback) resultsAction, composer, 0);
            ReportReading readings = this.bodySystems;
            // Every section built from the explanation sits inside this branch; with no
            // explanation only an empty group is emitted here and a fallback text appears further
            // down.
            if (explanation != null) {
                composer.startReplaceGroup(-1457432887);
                String question = explanation.question;
                if (question == null) {
                    composer.startReplaceGroup(-1457434035);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1457434034);
                    // The question card is drawn only when the explanation carries a question,
                    // with the content lambda remembered under its own key.
                    ReportCards.InfoCard(390, 2, ComposeSupport2.rememberLambda(-1212853316, new QuestionContent(explanation, question, 0), composer), composer, "\u4f60\u95ee\u7684", null);
                    composer.endGroup(false);
                }
                SuspendFunction1 noteAction = this.noteAction;
                Callback onNote = null;
                // A missing VISIT_NOTE scope drops the action so onNote stays null even when
                // noteAction was supplied.
                if (noteAction == null || !state.scopes().contains(VisitNoteScope.VISIT_NOTE)) {
                    noteAction = null;
                }
                if (noteAction == null) {
                    composer.startReplaceGroup(-1457047186);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1457047185);
                    boolean noteChanged = composer.changed(noteAction);
                    Object noteCallback = composer.rememberedValue();
                    // The wrapper around noteAction is recreated only when noteAction changed or
                    // nothing is cached yet.
                    if (noteChanged || noteCallback == empty) {
                        noteCallback = new SettingAssigner(9, noteAction);
                        composer.updateRememberedValue(noteCallback);
                    }
                    onNote = (Callback) noteCallback;
                    composer.endGroup(false);
                }
                ReportReadingUi.NextStepSection(explanation, callbacks, onNote, composer, 0);
                // The memory card is considered only when there is no note, and drawn only when
                // the state holds one.
                if (note == null) {
                    composer.startReplaceGroup(1199932002);
                    ReportMemoryCardState memoryCard = state.memoryCard;
                    if (memoryCard == null) {
                        composer.startReplaceGroup(-1456813601);
                    } else {
                        composer.startReplaceGroup(-1456813600);
                        ReportCardWidgets.MemoryCard(memoryCard, callbacks.onMemoryCardOpen, callbacks.onMemoryCardConfirm, callbacks.onMemoryCardDismiss, composer, 0);
                    }
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1471106429);
                }
                composer.endGroup(false);
                boolean readingsChanged = composer.changed(readings);
                Object readingsById = composer.rememberedValue();
                // The lookup map from factId to reading is rebuilt only when the readings object
                // changed, so recompositions reuse the cached map.
                if (readingsChanged || readingsById == empty) {
                    Iterable items = readings.readings;
                    int capacity = MapSizing.capacityFor(IterableSizing.sizeOrDefault(items));
                    // The capacity from the helper is raised to at least 16; for example a
                    // computed 5 becomes 16, while 40 stays 40.
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    Map map = new LinkedHashMap<>(initialCapacity);
                    for (Object item : items) {
                        // A repeated factId keeps the later reading as its value but its position
                        // stays where the key was first inserted, as LinkedHashMap does.
                        map.put(((ReadingItem) item).factId, item);
                    }
                    composer.updateRememberedValue(map);
                    readingsById = map;
                }
                Map readingsMap = (Map) readingsById;
                ReportCards.InfoCard(390, 2, ComposeSupport2.rememberLambda(906388182, new BodySystemsContent(explanation, readingsMap, callbacks, 24), composer), composer, "\u6309\u8eab\u4f53\u7cfb\u7edf\u770b",
                        null);
                // The comparison with earlier records needs the explanation expanded and at least
                // one label.
                if (explanation.expanded && !explanation.labels.isEmpty()) {
                    composer.startReplaceGroup(1199943999);
                    ReportReadingUi.CompareWithRecords(explanation, callbacks, composer, 0);
                } else {
                    composer.startReplaceGroup(-1471106429);
                }
                composer.endGroup(false);
                ReportCardWidgets.LifestyleTips(explanation.tips, composer, 0);
                // The comparison card appears only when the explanation lists changes; both
                // branches close their own group.
                if (!explanation.changes.isEmpty()) {
                    composer.startReplaceGroup(1199948777);
                    ReportCards.InfoCard(390, 2, ComposeSupport2.rememberLambda(1355873315, new ComparisonContent(explanation, state, callbacks, 0), composer), composer, "\u548c\u4e0a\u6b21\u6bd4", null);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1471106429);
                    composer.endGroup(false);
                }
                ReportReadingUi.CheckList(explanation, composer, 0);
            } else {
                composer.startReplaceGroup(-1471106429);
            }
            composer.endGroup(false);
            ReportReadingUi.ReportDetails(state, callbacks, composer, 0);
            // The current Boolean in the edit holder decides whether the all-readings section is
            // shown expanded.
            boolean expanded = (Boolean) editState.getValue();
            boolean expandChanged = composer.changed(editState);
            Object toggleAction = composer.rememberedValue();
            // The toggle callback wraps the same holder and is rebuilt only when that holder
            // changed.
            if (expandChanged || toggleAction == empty) {
                toggleAction = new ToggleStateAction(29, editState);
                composer.updateRememberedValue(toggleAction);
            }
            // The section's modifier attaches a handler from resources and carries the test tag
            // report_all_readings.
            ReportReadingUi.AllReadingsSection(readings, expanded, (Callback) toggleAction, TestTags.withTestTag(CallRegionDetector.attachHandler(modifier, this.resources), "report_all_readings"), callbacks.onReadingSelected, composer, 0);
            if (explanation != null) {
                composer.startReplaceGroup(-1455622332);
                ReportReadingUi.FollowUpQuestions(explanation.followUpQuestions, callbacks.onFollowUpQuestion, composer, 0);
                ReportReadingUi.FeedbackPrompt(state.feedbackEnabled, callbacks.onFeedback, composer, 0);
                ReportReadingUi.ReferenceSources(explanation, callbacks.onSourceClick, composer, 0);
                composer.endGroup(false);
            } else {
                // Without an explanation a muted fixed text is shown in place of follow-up
                // questions, feedback and sources.
                composer.startReplaceGroup(-1455430535);
                TextStyle subtitleStyle = typography.subtitle;
                ComposeStyles.StyledTextField("\u8fd9\u91cc\u53ea\u6709\u4ece\u62a5\u544a\u4e0a\u8bfb\u5230\u7684\u539f\u6587\u548c\u6570\u503c\uff0c\u6ca1\u6709\u4efb\u4f55\u89e3\u8bfb\u3002",
                        null, ActionTextDefaults.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 390, 12582912, 131066);
                composer.endGroup(false);
            }
            // Revoke and delete actions are offered only for reports that are neither read-only
            // nor revoked.
            if (!readOnly && !revoked) {
                VerificationStatus[] busyStatuses = new VerificationStatus[2];
                VerificationStatus confirming = VerificationStatus.CONFIRMING;
                busyStatuses[0] = running;
                busyStatuses[1] = confirming;
                // A status of RUNNING or CONFIRMING hides both actions.
                if (!ArrayUtils.asList(busyStatuses).contains(status)) {
                    composer.startReplaceGroup(-1455214961);
                    Callback onRevokeConfirmation = callbacks.onRevokeConfirmation;
                    StateHolder confirmRevoke = this.onConfirmRevoke;
                    StateHolder deleteReport = this.onDeleteReport;
                    // The revoke button needs the onRevokeConfirmation callback and a confirmation
                    // of CONFIRMED or NOT_SELF, yet its action is built from the two state
                    // holders, not from that callback.
                    if (onRevokeConfirmation != null && ArrayUtils.asList(new ConfirmState[]{ConfirmState.CONFIRMED, ConfirmState.NOT_SELF}).contains(state.confirmation)) {
                        composer.startReplaceGroup(1199988415);
                        boolean actionChanged = composer.changed(confirmRevoke) | composer.changed(deleteReport);
                        Object revokeAction = composer.rememberedValue();
                        if (actionChanged || revokeAction == empty) {
                            revokeAction = new StateUpdateAction3(confirmRevoke, deleteReport, 14);
                            composer.updateRememberedValue(revokeAction);
                        }
                        TextActions.TextActionButton("\u64a4\u56de\u8fd9\u6b21\u786e\u8ba4", (Callback) revokeAction, null, false, false, false, composer, 6, 124);
                    } else {
                        composer.startReplaceGroup(-1471106429);
                    }
                    composer.endGroup(false);
                    // The delete button is gated on onDelete being non-null, while its action
                    // likewise wraps the confirm-revoke and delete holders.
                    if (callbacks.onDelete != null) {
                        composer.startReplaceGroup(1199991838);
                        boolean actionChanged = composer.changed(confirmRevoke) | composer.changed(deleteReport);
                        Object deleteAction = composer.rememberedValue();
                        if (actionChanged || deleteAction == empty) {
                            deleteAction = new StateUpdateAction3(confirmRevoke, deleteReport, 15);
                            composer.updateRememberedValue(deleteAction);
                        }
                        TextActions.TextActionButton("\u5220\u9664\u8fd9\u4efd\u62a5\u544a", (Callback) deleteAction, null, false, false, false, composer, 6, 124);
                    } else {
                        composer.startReplaceGroup(-1471106429);
                    }
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1471106429);
                }
            } else {
                composer.startReplaceGroup(-1471106429);
            }
            composer.endGroup(false);
        } else {
            // When the flags allow skipping, the composer keeps the previous output of this group.
            composer.skipToGroupEnd();
        }
        // The function always returns Unit, so callers rely only on its effect on the composition.
        return Unit.INSTANCE;
    }
}
