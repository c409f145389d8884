/*
 * Runs one of thirty health-tab actions, chosen by an integer index, against a HealthTabViewModel
 * receiver. The constructor hands the receiver and the name and descriptor of the matching
 * view-model method to FunctionRef, and invoke switches on the same index. Many indices forward
 * straight to a view-model method. The others read the current HealthTabUiState from the view
 * model's stateFlow, check their preconditions, and then do one of two things: swap in new state
 * with compareAndSet retry loops, or call saveWithMessage with a key built from the inputs and a
 * coroutine object that does the submit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Each instance is bound to one receiver and one index, so the same class serves every action and
 * behaviour is picked only by the integer given to the constructor.
 */
public final class ProposalActionContinuation extends FunctionRef implements lx2 {
    /**
     * Index from 0 to 29 that drives both referenceNames and invoke. Index 0 reaches
     * referenceNames' default, which yields submitBaseline. Index 29 reaches invoke's default
     * block, the end-early action.
     */
    public final int recognized;

    /**
     * invoke casts the receiver to HealthTabViewModel in every case, so obj is expected to be one.
     */
    public ProposalActionContinuation(int recognized, Object obj) {
        // referenceNames runs twice, building two arrays. The name comes from element 0 of one and
        // the descriptor from element 1 of the other, and both match because they come from the
        // same index.
        super(0, 0, HealthTabViewModel.class, obj, referenceNames(recognized)[0], referenceNames(recognized)[1]);
        this.recognized = recognized;
    }

    // Name and JVM signature of the view-model method each index refers to.
    private static java.lang.String[] referenceNames(int recognized) {
        // Several indices share a name: retryQuestionnaire at 1, 16 and 27, submitQuestionnaire at
        // 2, 17 and 28, and refresh at 19 and 20. The name alone therefore does not identify an
        // index.
        switch (recognized) {
            case 1:
                return new java.lang.String[]{"retryQuestionnaire", "retryQuestionnaire()V"};
            case 2:
                return new java.lang.String[]{"submitQuestionnaire", "submitQuestionnaire()V"};
            case 3:
                return new java.lang.String[]{"loadProposal", "loadProposal()V"};
            case 4:
                return new java.lang.String[]{"prepareStepStart", "prepareStepStart()V"};
            case 5:
                return new java.lang.String[]{"retryDetail", "retryDetail()V"};
            case 6:
                return new java.lang.String[]{"openCannotDo", "openCannotDo()V"};
            case 7:
                return new java.lang.String[]{"submitCannotDo", "submitCannotDo()V"};
            case 8:
                return new java.lang.String[]{"loadCalendar", "loadCalendar()V"};
            case 9:
                return new java.lang.String[]{"openMidReview", "openMidReview()V"};
            case 10:
                return new java.lang.String[]{"loadMidReview", "loadMidReview()V"};
            case 11:
                return new java.lang.String[]{"continueAfterReview", "continueAfterReview()V"};
            case 12:
                return new java.lang.String[]{"chooseAdjust", "chooseAdjust()V"};
            case 13:
                return new java.lang.String[]{"loadRetest", "loadRetest()V"};
            case 14:
                return new java.lang.String[]{"openRetestRating", "openRetestRating()V"};
            case 15:
                return new java.lang.String[]{"completeRetest", "completeRetest()V"};
            case 16:
                return new java.lang.String[]{"retryQuestionnaire", "retryQuestionnaire()V"};
            case 17:
                return new java.lang.String[]{"submitQuestionnaire", "submitQuestionnaire()V"};
            case 18:
                return new java.lang.String[]{"loadComparison", "loadComparison()V"};
            case 19:
                return new java.lang.String[]{"refresh", "refresh()V"};
            case 20:
                return new java.lang.String[]{"refresh", "refresh()V"};
            case 21:
                return new java.lang.String[]{"acceptInsufficient", "acceptInsufficient()V"};
            case 22:
                return new java.lang.String[]{"startNextStage", "startNextStage()V"};
            case 23:
                return new java.lang.String[]{"rest", "rest()V"};
            case 24:
                return new java.lang.String[]{"loadNextStage", "loadNextStage()V"};
            case 25:
                return new java.lang.String[]{"openNextStageSafety", "openNextStageSafety()V"};
            case 26:
                return new java.lang.String[]{"requestNextProposal", "requestNextProposal()V"};
            case 27:
                return new java.lang.String[]{"retryQuestionnaire", "retryQuestionnaire()V"};
            case 28:
                return new java.lang.String[]{"submitQuestionnaire", "submitQuestionnaire()V"};
            case 29:
                return new java.lang.String[]{"endEarly", "endEarly()V"};
            // The default covers index 0, whose invoke case submits the baseline, and any other
            // value outside 1 to 29.
            default:
                return new java.lang.String[]{"submitBaseline", "submitBaseline()V"};
        }
    }

    /**
     * invoke reads the receiver's state at call time rather than at construction, so one instance
     * acts on whatever state is current. Every branch, guards included, ends by returning
     * Unit.INSTANCE, and a failed guard just ends the call without changing state.
     */
    @Override
    public final Object invoke() {
        switch (this.recognized) {
            case 0: {
                HealthTabViewModel vm1 = (HealthTabViewModel) this.receiver;
                // A missing or incomplete baseline breaks out of the switch to the shared return
                // at the end.
                BaselineFlow baseline = ((HealthTabUiState) vm1.stateFlow.getValue()).baseline;
                if (baseline == null || !baseline.isComplete()) {
                    break;
                }
                // Both the self rating and the safety answer must be present; if either lookup
                // returns null, nothing is submitted.
                java.lang.String selfRating = HealthTabViewModel.lookupAnswerText(baseline, "SELF_RATING");
                java.lang.String safetyScreen = HealthTabViewModel.lookupAnswerText(baseline, "SAFETY_SCREEN");
                if (selfRating == null || safetyScreen == null) {
                    return Unit.INSTANCE;
                }
                // Requirements are walked in list order, so the evidence keeps that order in both
                // the submission and the key. An empty list still submits, with empty evidence.
                Iterable required = baseline.getRequiredItems();
                ArrayList evidence = new ArrayList();
                for (BaselineRequirement requirement : (Iterable<BaselineRequirement>) required) {
                    EvidenceRef evidenceRef = requirement.satisfiedBy;
                    // Skipped requirements and questionnaire answers are not sent as evidence.
                    if (evidenceRef == null
                            || BaselineKeys.SKIPPED.contains(requirement.key)
                            || evidenceRef.type.equals("QUESTIONNAIRE")) {
                        evidenceRef = null;
                    }
                    if (evidenceRef != null) {
                        evidence.add(evidenceRef);
                    }
                }
                // The zone comes from zoneIdProvider at submit time, not from the baseline.
                BaselineSubmission result = new BaselineSubmission(
                        baseline.direction,
                        selfRating,
                        safetyScreen,
                        (java.lang.String) vm1.zoneIdProvider.invoke(),
                        evidence);
                // The key starts with baseline:, then direction, self rating and safety answer
                // separated by colons, then the evidence joined with | and rendered by
                // SelectorLambda(4). For direction D, answers A and S, and two items rendered x
                // and y, it reads baseline:D:A:S:x|y, so changing any answer or any evidence
                // changes the key.
                java.lang.String key = Strings.appendThree(
                        StringBuilders.builderOf("baseline:", baseline.direction, ":", selfRating, ":"),
                        safetyScreen,
                        ":",
                        CollectionUtils.joinToString(
                                evidence,
                                "|",
                                null,
                                null,
                                new SelectorLambda(4),
                                30
                        )
                );
                // saveWithMessage receives the key, the retry message shown on failure, an
                // ActionHandler3 bound to the baseline, and the SubmitSuspendLambda that carries
                // the built submission. The submit itself runs there, not in this method.
                HealthTabViewModel.saveWithMessage(
                        vm1,
                        key,
                        "这次没有提交成功，请再点一次",
                        null,
                        new ActionHandler3(22, vm1, baseline),
                        null,
                        new SubmitSuspendLambda(vm1, result, null, 5),
                        44
                );
                return Unit.INSTANCE;
            }
            // Cases 1, 2, 3, 9, 13, 14, 16, 17, 24, 25, 27 and 28 forward straight to the
            // same-named view-model method with no guard of their own.
            case 1:
                ((HealthTabViewModel) this.receiver).retryQuestionnaire();
                return Unit.INSTANCE;
            case 2:
                ((HealthTabViewModel) this.receiver).submitQuestionnaire();
                return Unit.INSTANCE;
            case 3:
                ((HealthTabViewModel) this.receiver).loadProposal();
                return Unit.INSTANCE;
            case 4: {
                HealthTabViewModel vm1 = (HealthTabViewModel) this.receiver;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = vm1.stateFlow;
                // Starting is refused while no proposal exists or while a submit is in flight;
                // both paths break to the shared return.
                ProposalInfo proposal = ((HealthTabUiState) stateFlow.getValue()).proposal;
                if (proposal == null || ((HealthTabUiState) stateFlow.getValue()).submitting) {
                    break;
                }
                // The start is tracked on the record store rather than on the tab state, so its
                // generation counter and pending flag live there.
                PostRecordCallback recordStore = vm1.recordStore;
                // The sink is created before the remaining guards so that the missing-action path
                // below can report through it.
                ErrorSink errorSink = new ErrorSink(vm1, 1);
                kotlinx.coroutines.flow.MutableStateFlow recordStateFlow = recordStore.stateFlow;
                PlanUiState current = (PlanUiState) recordStateFlow.getValue();
                // A start that is already pending makes a second tap a no-op instead of launching
                // a second task.
                if (current.pendingStart) {
                    break;
                }
                // Only the first action whose template key is walk.short-walk-r1 at version 1 is
                // started, and other actions are ignored. An empty list skips the scan and lands
                // in the error path.
                List actions = proposal.actions;
                ActionOption action = null;
                if (!actions.isEmpty()) {
                    Iterator iterator = actions.iterator();
                    while (true) {
                        boolean ok = iterator.hasNext();
                        if (!ok) {
                            break;
                        }
                        ActionOption actionOption = (ActionOption) iterator.next();
                        if (actionOption.templateKey.equals("walk.short-walk-r1") && actionOption.version == 1) {
                            action = actionOption;
                            break;
                        }
                    }
                }
                // With no matching action, the sink gets a null report and both the generation and
                // the state are left untouched.
                if (action == null) {
                    errorSink.report(null);
                    return Unit.INSTANCE;
                }
                // The counter is bumped before the task is built, so the task holds the new
                // number; a generation of 4 becomes 5, and the next start bumps it again.
                long generation = recordStore.generation + 1L;
                recordStore.generation = generation;
                // Atomically mark the start as pending.
                while (true) {
                    Object value = recordStateFlow.getValue();
                    PlanUiState state = (PlanUiState) value;
                    PlanUiState updated = PlanUiState.copy(
                            state, null, null, true, null, false,
                            false, null, 115);
                    // compareAndSet fails if another writer changed the flow since the read. The
                    // loop then copies again from the fresh value, so that other change is kept.
                    if (recordStateFlow.compareAndSet(value, updated)) break;
                }
                // The store is saved after the swap and before the launch, so the saved state
                // already shows the pending start when the task begins.
                recordStore.store.save(recordStateFlow.getValue());
                recordStore.launch(
                        new SuspendCoroutineTask(
                                recordStore, proposal, generation, errorSink, null, 7));
                return Unit.INSTANCE;
            }
            case 5: {
                HealthTabViewModel vm1 = (HealthTabViewModel) this.receiver;
                ActionDetailFlow detail = ((HealthTabUiState) vm1.stateFlow.getValue()).detail;
                // Retrying the detail reopens it by its action number; with no detail or no number
                // there is nothing to reopen.
                if (detail == null || detail.actionNo == null) {
                    return Unit.INSTANCE;
                }
                vm1.openAction(detail.actionNo);
                return Unit.INSTANCE;
            }
            case 6: {
                kotlinx.coroutines.flow.MutableStateFlow mutable = ((HealthTabViewModel) this.receiver).stateFlow;
                ActionDetailFlow detail = ((HealthTabUiState) mutable.getValue()).detail;
                if (detail == null || detail.actionNo == null) {
                    return Unit.INSTANCE;
                }
                java.lang.String actionNo = detail.actionNo;
                // findItem may return null, which makes the status comparison false. Only an item
                // that is currently ACTIVE can be moved to the cannot-do page.
                ItemEntry item = ((HealthTabUiState) mutable.getValue()).findItem(actionNo);
                boolean isActive = (item != null ? item.status : null) == SyncState2.ACTIVE;
                if (!isActive) {
                    return Unit.INSTANCE;
                }
                // Atomically switch to the "cannot do" page.
                while (true) {
                    Object value = mutable.getValue();
                    HealthTabUiState state = (HealthTabUiState) value;
                    // The new CannotDoInput holds only the action number, so any reason or note
                    // from an earlier cannot-do entry is dropped each time the page opens.
                    HealthTabUiState updated = HealthTabUiState.copy(
                            state.forPage(StepType2.CANNOT_DO, null),
                            null, null, false, null, null,
                            false, false, null, null, null,
                            null,
                            new CannotDoInput(actionNo, null, null),
                            null, null, null, null, null, null,
                            null, null, null, null, null, null,
                            null, null, null, null, null, null,
                            1073739775);
                    if (mutable.compareAndSet(value, updated)) break;
                }
                return Unit.INSTANCE;
            }
            case 7: {
                HealthTabViewModel vm1 = (HealthTabViewModel) this.receiver;
                HealthTabUiState ui = (HealthTabUiState) vm1.stateFlow.getValue();
                // The input, its reason, the tab and the plan must all be present; the first one
                // missing ends the call.
                CannotDoInput cannotDo = ui.cannotDo;
                if (cannotDo == null) {
                    return Unit.INSTANCE;
                }
                CannotDoContext reason = cannotDo.reason;
                if (reason == null) {
                    return Unit.INSTANCE;
                }
                HealthTab tab = ui.tab;
                if (tab == null) {
                    return Unit.INSTANCE;
                }
                AppConfig plan = (AppConfig) tab.plan.value;
                if (plan == null) {
                    return Unit.INSTANCE;
                }
                java.lang.String planNo = plan.id;
                if (cannotDo.note != null) {
                    return Unit.INSTANCE;
                }
                // The key is cannot:, the plan id, the action number and the reason's name()
                // joined by colons. Plan p1, action a7 and a reason named R give cannot:p1:a7:R.
                java.lang.String key = StringBuilders
                        .builderOf("cannot:", planNo, ":", cannotDo.actionNo, ":")
                        .append(reason.name())
                        .toString();
                // Unlike cases 0, 15 and 26, no handler objects are passed here, only the
                // SelectionUpdateCoroutine carrying the plan id, the input and the reason.
                HealthTabViewModel.saveWithMessage(
                        vm1,
                        key,
                        "这次没有提交成功，请再点一次",
                        null, null, null,
                        new SelectionUpdateCoroutine(
                                vm1, planNo, cannotDo, reason, null),
                        60);
                return Unit.INSTANCE;
            }
            case 8: {
                HealthTabViewModel vm1 = (HealthTabViewModel) this.receiver;
                CalendarFlowState calendar = ((HealthTabUiState) vm1.stateFlow.getValue()).calendar;
                if (calendar == null) {
                    return Unit.INSTANCE;
                }
                // Cases 8, 10 and 18 share one shape. Each loads only when its part of the state
                // exists, then hands that part to Callback5 under runWithStatus with an IntLimit;
                // the integers differ per case and are passed as given.
                IntLimit intLimit = new IntLimit(8);
                vm1.runWithStatus(new Callback5(vm1, calendar, null, 23), intLimit);
                return Unit.INSTANCE;
            }
            case 9:
                ((HealthTabViewModel) this.receiver).openMidReview();
                return Unit.INSTANCE;
            case 10: {
                HealthTabViewModel vm1 = (HealthTabViewModel) this.receiver;
                MidReviewFlow midReview = ((HealthTabUiState) vm1.stateFlow.getValue()).midReview;
                if (midReview == null) {
                    return Unit.INSTANCE;
                }
                IntLimit intLimit = new IntLimit(4);
                vm1.runWithStatus(new Callback5(vm1, midReview, null, 25), intLimit);
                return Unit.INSTANCE;
            }
            case 11: {
                HealthTabViewModel vm1 = (HealthTabViewModel) this.receiver;
                // Continuing sends no item id; only the adjust path in case 12 supplies one.
                vm1.submitReview(ReviewChoice.CONTINUE, null);
                return Unit.INSTANCE;
            }
            case 12: {
                HealthTabViewModel vm1 = (HealthTabViewModel) this.receiver;
                Set activeStatuses = ReviewPlanner.activeStatuses;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = vm1.stateFlow;
                HealthTab tab = ((HealthTabUiState) stateFlow.getValue()).tab;
                AppConfig plan;
                PlanReplacement replacement;
                List items;
                // A missing tab, plan or replacement yields null, which is replaced by an empty
                // list before filtering.
                if (tab != null && (plan = (AppConfig) tab.plan.value) != null
                        && (replacement = plan.replacement) != null) {
                    items = replacement.items;
                } else {
                    items = null;
                }
                // Only entries that pass filterActive count as candidates for adjustment.
                ArrayList edges = ReviewPlanner.filterActive(items == null ? EmptyList.INSTANCE : items);
                ItemEntry entry = (ItemEntry) CollectionUtils.singleOrNull(edges);
                // A single entry from singleOrNull adjusts that item directly. An empty list does
                // nothing. Otherwise the list is non-empty with no single entry, and the choice is
                // written into the mid review state.
                if (entry != null) {
                    vm1.submitReview(ReviewChoice.ADJUST, entry.id);
                    return Unit.INSTANCE;
                } else if (edges.isEmpty()) {
                    return Unit.INSTANCE;
                } else {
                    // Several candidates: let the mid review pick one.
                    while (true) {
                        Object value = stateFlow.getValue();
                        HealthTabUiState state = (HealthTabUiState) value;
                        MidReviewFlow midReview = state.midReview;
                        HealthTabUiState updated = HealthTabUiState.copy(
                                state,
                                null, null, false, null, null,
                                false, false, null, null, null,
                                null, null, null,
                                midReview != null ? MidReviewFlow.copy(
                                        midReview, null, 3) : null,
                                null, null, null, null, null, null,
                                null, null, null, null, null, null,
                                null, null, null, null,
                                1073733615);
                        if (stateFlow.compareAndSet(value, updated)) break;
                    }
                    return Unit.INSTANCE;
                }
            }
            case 13:
                ((HealthTabViewModel) this.receiver).loadRetest();
                return Unit.INSTANCE;
            case 14:
                ((HealthTabViewModel) this.receiver).openRetestRating();
                return Unit.INSTANCE;
            case 15: {
                HealthTabViewModel vm1 = (HealthTabViewModel) this.receiver;
                HealthTabUiState ui = (HealthTabUiState) vm1.stateFlow.getValue();
                ReplacementOption retest = ui.retest;
                // A retest needs a summary and a label. When the summary is required, confirmed
                // must also be set, and either true or false passes; only a missing answer blocks.
                if (retest == null || retest.summary == null ||
                        retest.label() == null || (retest.summary.required && retest.confirmed == null)) {
                    return Unit.INSTANCE;
                }
                PlanSummary summary = retest.summary;
                java.lang.String planNo = retest.label();
                if (planNo == null) {
                    return Unit.INSTANCE;
                }
                HealthTab tab = ui.tab;
                AppConfig plan = tab != null ? (AppConfig) tab.plan.value : null;
                if (plan == null) {
                    return Unit.INSTANCE;
                }
                java.lang.String internalId = plan.id;
                // The retest id must equal the current plan's id and the plan must be RETEST_DUE;
                // otherwise nothing is submitted.
                if (!internalId.equals(retest.id) || plan.status != PlanStatus.RETEST_DUE) {
                    return Unit.INSTANCE;
                } else {
                    long dueAt = plan.dueAtMillis;
                    Long extra = summary.extraMillis;
                    // A null extra falls back to the plan's due time, so maxDue is never earlier
                    // than dueAt. Due 1000 with extra 1500 gives 1500; with extra 800 or null it
                    // gives 1000.
                    long extended = extra != null ? extra.longValue() : dueAt;
                    long maxDue = Math.max(dueAt, extended);
                    boolean required = summary.required;
                    // subjective is true only when the summary is required and confirmed is
                    // exactly TRUE. A false answer, or a summary that is not required, yields
                    // false.
                    boolean subjective = required && ObjectUtils.areEqual(retest.confirmed, Boolean.TRUE);
                    // Plan p1, label L, maxDue 1500 and subjective true give the key
                    // retest:p1:L:1500:true.
                    java.lang.String key = StringBuilders
                            .builderOf("retest:", internalId, ":", planNo, ":")
                            .append(maxDue)
                            .append(":")
                            .append(subjective)
                            .toString();
                    // ActionHandler2 receives the label with the integer 1. Case 26 builds the
                    // same handler type with the safety entry id and 0.
                    HealthTabViewModel.saveWithMessage(
                            vm1,
                            key,
                            "这次没有提交成功，请再点一次",
                            null,
                            new ActionHandler2(vm1, planNo, 1),
                            null,
                            new RetestSessionJob(vm1, plan, planNo, maxDue, subjective, null),
                            44);
                    return Unit.INSTANCE;
                }
            }
            case 16:
                ((HealthTabViewModel) this.receiver).retryQuestionnaire();
                return Unit.INSTANCE;
            case 17:
                ((HealthTabViewModel) this.receiver).submitQuestionnaire();
                return Unit.INSTANCE;
            case 18: {
                HealthTabViewModel vm1 = (HealthTabViewModel) this.receiver;
                ComparisonRequest comparison = ((HealthTabUiState) vm1.stateFlow.getValue()).comparison;
                if (comparison == null) {
                    return Unit.INSTANCE;
                }
                IntLimit intLimit = new IntLimit(7);
                vm1.runWithStatus(new Callback5(vm1, comparison, null, 24), intLimit);
                return Unit.INSTANCE;
            }
            // Both refresh indices call refresh with true, so they behave the same.
            case 19:
                ((HealthTabViewModel) this.receiver).refresh(true);
                return Unit.INSTANCE;
            case 20:
                ((HealthTabViewModel) this.receiver).refresh(true);
                return Unit.INSTANCE;
            case 21: {
                HealthTabViewModel vm1 = (HealthTabViewModel) this.receiver;
                HealthTabUiState current = (HealthTabUiState) vm1.stateFlow.getValue();
                ComparisonRequest request = current.comparison;
                HealthTab tab = current.tab;
                // Accepting needs a comparison with a result, a status equal to
                // InsufficientResult.INSTANCE and a tab; anything else ends the call.
                if (request == null || request.result == null) {
                    return Unit.INSTANCE;
                }
                ComparisonResult result = request.result;
                Dismissible2 status = RecordReportUtils.chooseStatus(tab, result);
                if ((!status.equals(InsufficientResult.INSTANCE)) || tab == null) {
                    return Unit.INSTANCE;
                }
                AppConfig plan = (AppConfig) tab.plan.value;
                if (plan == null) {
                    return Unit.INSTANCE;
                }
                // Plan p1 due at 1000 gives accept:p1:1000. Case 23 and the default build the same
                // shape with rest: and end:. The three cases give StageEndCoroutine 0, 2 and 1 as
                // its first argument.
                java.lang.String key = "accept:" + plan.id + ":" + plan.dueAtMillis;
                HealthTabViewModel.saveWithMessage(
                        vm1,
                        key,
                        "这次没有提交成功，请再点一次",
                        null, null, null,
                        new StageEndCoroutine(0, null, vm1, plan),
                        60);
                return Unit.INSTANCE;
            }
            case 22: {
                HealthTabViewModel vm1 = (HealthTabViewModel) this.receiver;
                kotlinx.coroutines.flow.MutableStateFlow state = vm1.stateFlow;
                HealthTabUiState ui = (HealthTabUiState) state.getValue();
                ComparisonRequest comparison = ui.comparison;
                if (comparison == null) {
                    return Unit.INSTANCE;
                } else if (comparison.result == null) {
                    return Unit.INSTANCE;
                } else {
                    // The result id is read once here and reused for both updateProposal and the
                    // new NextStageFlow.
                    java.lang.String resultId = comparison.result.id;
                    ComparisonResult comparisonResult = comparison.result;
                    Dismissible2 status = RecordReportUtils.chooseStatus(
                            ui.tab, comparisonResult);
                    VerifiedResult verified = status instanceof VerifiedResult ?
                            (VerifiedResult) status : null;
                    // Only a VerifiedResult status moves on to the next stage, and never while a
                    // submit is running.
                    if (verified == null || ui.submitting) {
                        return Unit.INSTANCE;
                    } else {
                        java.lang.String verifiedKey = verified.key;
                        // A non-null verified key updates the proposal with the result id and
                        // leaves the page as it is.
                        if (verifiedKey != null) {
                            vm1.updateProposal(verifiedKey, resultId);
                            return Unit.INSTANCE;
                        } else {
                            // No proposal yet: open the next-stage page, then load it.
                            while (true) {
                                Object value = state.getValue();
                                HealthTabUiState ui2 = (HealthTabUiState) value;
                                // Each retry rebuilds the page and reads the direction from the
                                // fresh state. A missing tab or direction leaves the direction key
                                // null in the new flow.
                                HealthTabUiState showOnly = ui2.forPage(
                                        StepType2.NEXT_STAGE, null);
                                HealthTab tab = ui2.tab;
                                PlanDirection direction;
                                java.lang.String directionKey;
                                if (tab != null && (direction = tab.direction) != null) {
                                    directionKey = direction.key;
                                } else {
                                    directionKey = null;
                                }
                                HealthTabUiState updated = HealthTabUiState.copy(
                                        showOnly,
                                        null, null, false, null, null,
                                        false, false, null, null, null,
                                        null, null, null, null, null, null,
                                        new NextStageFlow(resultId, directionKey,
                                                null, false, null, null, null),
                                        null, null, null, null, null, null,
                                        null, null, null, null, null, null,
                                        null,
                                        1073676287);
                                // loadNextStage runs only after the swap succeeds, so it sees the
                                // NEXT_STAGE page with the new flow. This return is the loop's
                                // only exit.
                                if (state.compareAndSet(value, updated)) {
                                    vm1.loadNextStage();
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                    }
                }
            }
            case 23: {
                HealthTabViewModel vm1 = (HealthTabViewModel) this.receiver;
                HealthTabUiState ui = (HealthTabUiState) vm1.stateFlow.getValue();
                ComparisonRequest request = ui.comparison;
                HealthTab tab = ui.tab;
                // Resting needs an available comparison with a result, a dismissed status from
                // chooseStatus, a tab and a plan.
                if (request == null || (!request.available)) {
                    return Unit.INSTANCE;
                } else if (request.result == null) {
                    return Unit.INSTANCE;
                } else {
                    ComparisonResult result = request.result;
                    Dismissible2 status = RecordReportUtils.chooseStatus(tab, result);
                    if ((!status.isDismissed()) || tab == null) {
                        return Unit.INSTANCE;
                    } else {
                        AppConfig snapshot = (AppConfig) tab.plan.value;
                        if (snapshot == null) {
                            return Unit.INSTANCE;
                        } else {
                            // Built from the plan snapshot's id and due time; plan p1 due at 1000
                            // gives rest:p1:1000.
                            java.lang.String restKey = "rest:" + snapshot.id + ":" + snapshot.dueAtMillis;
                            HealthTabViewModel.saveWithMessage(
                                    vm1,
                                    restKey,
                                    "这次没有提交成功，请再点一次",
                                    null, null, null,
                                    new StageEndCoroutine(2, null, vm1, snapshot),
                                    60);
                            return Unit.INSTANCE;
                        }
                    }
                }
            }
            case 24:
                ((HealthTabViewModel) this.receiver).loadNextStage();
                return Unit.INSTANCE;
            case 25:
                ((HealthTabViewModel) this.receiver).openNextStageSafety();
                return Unit.INSTANCE;
            case 26: {
                HealthTabViewModel vm1 = (HealthTabViewModel) this.receiver;
                HealthTabUiState ui = (HealthTabUiState) vm1.stateFlow.getValue();
                NextStageFlow flow = ui.nextStage;
                // hasSafetyEntry gates the whole request; a flow without it sends nothing.
                NextStageFlow consentable = flow != null && flow.hasSafetyEntry() ?
                        flow : null;
                if (consentable == null) {
                    return Unit.INSTANCE;
                } else {
                    java.lang.String planNo = consentable.planNo;
                    java.lang.String safetyEntryId = consentable.safetyEntryId;
                    if (safetyEntryId == null) {
                        // Fall back to the safety screen's evidence unless it was rejected.
                        BaselineRequirement safety = consentable.findSafetyScreen();
                        EvidenceRef evidence = safety != null ? safety.satisfiedBy : null;
                        if (evidence != null
                                && !evidence.entryId.equals(consentable.rejectedEntryId)) {
                            safetyEntryId = evidence.entryId;
                        }
                        // A null id here means neither the flow nor an unrejected safety screen
                        // supplied an entry.
                        if (safetyEntryId == null) {
                            return Unit.INSTANCE;
                        }
                    }
                    ComparisonRequest comparison = ui.comparison;
                    if (comparison == null) {
                        return Unit.INSTANCE;
                    }
                    ComparisonResult result = comparison.result;
                    if (result == null) {
                        return Unit.INSTANCE;
                    }
                    // The comparison result must be the one this flow belongs to, matched by
                    // result.id against planNo; a result with another id ends the call.
                    result = result.id.equals(planNo) ? result : null;
                    if (result == null) {
                        return Unit.INSTANCE;
                    } else {
                        // As in case 22, only a VerifiedResult status lets the request go ahead.
                        ComparisonResult verified = (RecordReportUtils.chooseStatus(ui.tab, result) instanceof VerifiedResult) ? result : null;
                        if (verified == null) {
                            return Unit.INSTANCE;
                        } else {
                            // The zone is read at submit time from zoneIdProvider, as in case 0.
                            java.lang.String zoneOffset = (java.lang.String) vm1.zoneIdProvider.invoke();
                            NextProposalRequest body = new NextProposalRequest(
                                    safetyEntryId, zoneOffset);
                            // The key combines next:, the plan number and the safety entry id, so
                            // the same pair always gives the same key.
                            java.lang.String key = StringUtilsKt.joinParts(
                                    "next:", planNo, ":", safetyEntryId);
                            HealthTabViewModel.saveWithMessage(
                                    vm1,
                                    key,
                                    "这次没有提交成功，请再点一次",
                                    null,
                                    new ActionHandler2(vm1, safetyEntryId, 0),
                                    null,
                                    new DispatchSuspendLambda(
                                            vm1, consentable, body, null, 0),
                                    44);
                            return Unit.INSTANCE;
                        }
                    }
                }
            }
            case 27:
                ((HealthTabViewModel) this.receiver).retryQuestionnaire();
                return Unit.INSTANCE;
            case 28:
                ((HealthTabViewModel) this.receiver).submitQuestionnaire();
                return Unit.INSTANCE;
            // Handles index 29 and any index without its own case; referenceNames names index 29
            // endEarly.
            default: {
                HealthTabViewModel vm1 = (HealthTabViewModel) this.receiver;
                HealthTabUiState ui = (HealthTabUiState) vm1.stateFlow.getValue();
                HealthTab tab = ui.tab;
                // stageOptions must name this same plan. A missing options object compares the
                // plan id with null, which never matches.
                EndState options = ui.stageOptions;
                if (tab == null) {
                    return Unit.INSTANCE;
                }
                AppConfig plan = (AppConfig) tab.plan.value;
                if (plan == null) {
                    return Unit.INSTANCE;
                }
                // Ending early needs an active or paused plan with at least two stages behind it.
                plan = plan.id.equals(options != null ? options.planNo : null)
                        && ArrayUtils.asList(new PlanStatus[]{PlanStatus.ACTIVE, PlanStatus.PAUSED}).contains(plan.status)
                        && (plan.count != null ? plan.count.intValue() : 0) >= 2 ?
                        plan : null;
                if (plan == null) {
                    return Unit.INSTANCE;
                } else if ((options != null ? options.reason :
                        null) != RestartOrEndChoice.END_EARLY) {
                    return Unit.INSTANCE;
                } else {
                    // Plan p1 due at 1000 gives the key end:p1:1000.
                    java.lang.String key = "end:" + plan.id + ":" + plan.dueAtMillis;
                    HealthTabViewModel.saveWithMessage(
                            vm1,
                            key,
                            "这次没有提交成功，请再点一次",
                            null, null, null,
                            new StageEndCoroutine(1, null, vm1, plan),
                            60);
                    return Unit.INSTANCE;
                }
            }
        }
        // Reached only by the break statements in cases 0 and 4.
        return Unit.INSTANCE;
    }
}
