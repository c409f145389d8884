/*
 * Routes a one-argument callback to one of many UI controller operations, picked by the integer
 * kind fixed at construction. The kind-based constructor gives the base class an owner class,
 * method name and JVM descriptor looked up from kind. invoke switches on the same kind to cast the
 * receiver and argument and then act. Many branches change a StateCell that holds an immutable UI
 * state, using a loop that reads the value, builds a copy and retries compareAndSet until no other
 * writer got in between. Other branches forward to a view model method, start background work or
 * enqueue a request on a controller.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Bound method reference whose {@code kind} selects the receiver method it forwards to.
 */
public final class ActionRouter extends BoundMethodReference implements SingleArgFunction {
    /**
     * Chooses both the metadata handed to the base class and the branch taken in invoke. Values 0
     * to 28 have their own branch, and every other value takes the default branch.
     */
    public final int kind;

    /**
     * Passes arity 1 and flags 0 along with metadata looked up from kind. The static helpers run
     * before the field is assigned, so they take kind as a parameter instead of reading it.
     */
    public ActionRouter(int kind, Object receiver) {
        super(1, 0, ownerOf(kind), receiver, methodNameOf(kind), signatureOf(kind));
        this.kind = kind;
    }

    /**
     * Kinds 8 and 11 report SyncContext as the owning class, and every other value reports
     * HealthTabViewModel.
     */
    private static Class ownerOf(int kind) {
        return kind == 8 || kind == 11 ? SyncContext.class : HealthTabViewModel.class;
    }

    /**
     * Kinds that share a case share a name, as 2 and 3 or 16 and 18 do. Kinds with no case, such
     * as 0, 1 and 26 upward, get the default name.
     */
    private static String methodNameOf(int kind) {
        switch (kind) {
            case 2:
            case 3:
                return "chooseDirection";
            case 4:
                return "selectDirection";
            case 5:
                return "openQuestionnaire";
            case 6:
                return "removeAction";
            case 7:
                return "addAction";
            case 8:
                return "edit";
            case 9:
                return "chooseReason";
            case 10:
                return "chooseReplacement";
            case 11:
                return "configure";
            case 12:
                return "adjustAction";
            case 13:
                return "chooseEvidenceUse";
            case 14:
                return "askRest";
            case 15:
                return "askExtend";
            case 16:
            case 18:
                return "extend";
            case 17:
                return "confirmStage";
            case 19:
                return "openHistoryItem";
            case 20:
                return "openAction";
            case 21:
                return "openMessage";
            case 22:
                return "setInApp";
            case 23:
                return "setPush";
            case 24:
                return "setSms";
            case 25:
                return "setQuiet";
            default:
                return "openDimension";
        }
    }

    private static String signatureOf(int kind) {
        switch (kind) {
            case 2:
            case 3:
                return "chooseDirection(Lcom/example/android/healthtab/HealthDirection;)V";
            case 4:
                return "selectDirection(Lcom/example/android/healthtab/HealthDirection;)V";
            case 5:
                return "openQuestionnaire(Ljava/lang/String;)V";
            case 6:
                return "removeAction(Ljava/lang/String;)V";
            case 7:
                return "addAction(Ljava/lang/String;)V";
            case 8:
                return "edit(Ljava/lang/String;)V";
            case 9:
                return "chooseReason(Lcom/example/android/healthtab/CannotDoReason;)V";
            case 10:
                return "chooseReplacement(Ljava/lang/String;)V";
            case 11:
                return "configure(Ljava/lang/String;)V";
            case 12:
                return "adjustAction(Ljava/lang/String;)V";
            case 13:
                return "chooseEvidenceUse(Z)V";
            case 14:
                return "askRest(Z)V";
            case 15:
                return "askExtend(Z)V";
            case 16:
            case 18:
                return "extend(I)V";
            case 17:
                return "confirmStage(Lcom/example/android/healthtab/StageConfirm;)V";
            case 19:
                return "openHistoryItem(Ljava/lang/String;)V";
            case 20:
                return "openAction(Ljava/lang/String;)V";
            case 21:
                return "openMessage(Ljava/lang/String;)V";
            case 22:
                return "setInApp(Z)V";
            case 23:
                return "setPush(Z)V";
            case 24:
                return "setSms(Z)V";
            case 25:
                return "setQuiet(Z)V";
            default:
                return "openDimension(Lcom/example/android/healthtab/HealthDimension;)V";
        }
    }

    /**
     * Each branch casts obj to the type it expects, so an argument of the wrong type throws
     * ClassCastException. The getClass calls on the argument or receiver throw
     * NullPointerException on null before any state is touched. Branch 0 returns the receiver's
     * own result; every other completed branch returns the shared Unit value.
     */
    @Override
    public final Object invoke(Object obj) {
        // Read once so that every branch returns the same Unit object.
        Unit unit = UnitValue.INSTANCE;
        switch (this.kind) {
            // This is the only branch that hands back the receiver's result instead of Unit.
            case 0: {
                HealthPlanException e = (HealthPlanException) obj;
                e.getClass();
                return ((StewardShareController) this.receiver).handleShareFailure(e);
            }
            case 1: {
                ReportCategory reportCategory = (ReportCategory) obj;
                reportCategory.getClass();
                HealthTabViewModel healthTabViewModel = (HealthTabViewModel) this.receiver;
                healthTabViewModel.getClass();
                Map labels = HealthSummaryTexts.labels;
                // The state changes only when categoryLabel gives a label for the category;
                // otherwise the call has no effect.
                if (HealthSummaryTexts.categoryLabel(reportCategory) != null) {
                    StateCell stateFlow = healthTabViewModel.stateFlow;
                    Object value;
                    // Each round reads the current state, moves it to the DIMENSION page through
                    // forPage, attaches a new DimensionFlow for the category, and tries again if
                    // another writer replaced the value after the read. The copy is rebuilt from
                    // the fresh value on every round, so no concurrent update is lost.
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                            HealthTabUiState.copy(((HealthTabUiState) value).forPage(StepType2.DIMENSION, null),
                                    null, null, false, null, null, false, false,
                                    null, null, null, null, null, null, null, null, null, null, null, null,
                                    new DimensionFlow(reportCategory),
                                    null, null, null, null, null, null, null, null, null, null,
                                    1073217535))) {}
                }
                return unit;
            }
            // Kinds 2 and 3 act the same way: both save the chosen category through saveDirection.
            case 2: {
                GoalCategory goalCategory = (GoalCategory) obj;
                goalCategory.getClass();
                ((HealthTabViewModel) this.receiver).saveDirection(goalCategory);
                return unit;
            }
            case 3: {
                GoalCategory goalCategory2 = (GoalCategory) obj;
                goalCategory2.getClass();
                ((HealthTabViewModel) this.receiver).saveDirection(goalCategory2);
                return unit;
            }
            case 4: {
                GoalCategory goalCategory3 = (GoalCategory) obj;
                goalCategory3.getClass();
                HealthTabViewModel healthTabViewModel3 = (HealthTabViewModel) this.receiver;
                healthTabViewModel3.getClass();
                StateCell stateFlow2 = healthTabViewModel3.stateFlow;
                Object value2;
                HealthTabUiState healthTabUiState;
                // The direction is set only while the page is DIRECTION and nothing is submitting.
                // Otherwise the state object read is written back unchanged, so the compareAndSet
                // succeeds without a change.
                do {
                    value2 = stateFlow2.getValue();
                    healthTabUiState = (HealthTabUiState) value2;
                    if (healthTabUiState.page == StepType2.DIRECTION && !healthTabUiState.submitting) {
                        healthTabUiState = HealthTabUiState.copy(healthTabUiState,
                                null, null, false, null, null, false, false,
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null,
                                null,
                                goalCategory3, null, 805306367);
                    }
                } while (!stateFlow2.compareAndSet(value2, healthTabUiState));
                return unit;
            }
            case 5: {
                String str = (String) obj;
                str.getClass();
                ((HealthTabViewModel) this.receiver).openQuestionnaire(str);
                return unit;
            }
            case 6: {
                String str2 = (String) obj;
                str2.getClass();
                HealthTabViewModel healthTabViewModel4 = (HealthTabViewModel) this.receiver;
                healthTabViewModel4.getClass();
                StateCell stateFlow3 = healthTabViewModel4.stateFlow;
                Object value3;
                HealthTabUiState healthTabUiState2;
                do {
                    value3 = stateFlow3.getValue();
                    healthTabUiState2 = (HealthTabUiState) value3;
                    ProposalInfo proposalInfo = healthTabUiState2.proposal;
                    if (proposalInfo != null) {
                        // Removal needs at least two actions and no submission in progress, so the
                        // last action can never be removed. For example, with actions [a, b] and
                        // key a the list becomes [b], and a later request to remove b is ignored.
                        if (proposalInfo.actions.size() <= 1 || healthTabUiState2.submitting) {
                            proposalInfo = null;
                        }
                        if (proposalInfo != null) {
                            Iterable list = proposalInfo.actions;
                            ArrayList arrayList = new ArrayList<>();
                            // Filters by templateKey, so every action with that key is dropped. An
                            // unknown key produces a new list with the same content.
                            for (Object obj2 : list) {
                                if (!((ActionOption) obj2).templateKey.equals(str2)) {
                                    arrayList.add(obj2);
                                }
                            }
                            healthTabUiState2 = HealthTabUiState.copy(healthTabUiState2,
                                    null, null, false, null, null, false, false,
                                    null, null,
                                    ProposalInfo.copy(proposalInfo, arrayList),
                                    null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null,
                                    1073741295);
                        }
                    }
                } while (!stateFlow3.compareAndSet(value3, healthTabUiState2));
                return unit;
            }
            case 7: {
                String str3 = (String) obj;
                str3.getClass();
                HealthTabViewModel healthTabViewModel5 = (HealthTabViewModel) this.receiver;
                healthTabViewModel5.getClass();
                StateCell stateFlow4 = healthTabViewModel5.stateFlow;
                Object value4;
                HealthTabUiState healthTabUiState3;
                do {
                    value4 = stateFlow4.getValue();
                    healthTabUiState3 = (HealthTabUiState) value4;
                    ProposalInfo proposalInfo2 = healthTabUiState3.proposal;
                    if (proposalInfo2 != null) {
                        Proposal proposal = proposalInfo2.proposal;
                        // Adding is refused when there is no Proposal, the action count has
                        // reached maxActions, there are no alternatives, or a submission is
                        // running. For example, with maxActions 3 and three actions already
                        // chosen, nothing changes.
                        if (proposal == null || proposalInfo2.actions.size() >= proposal.maxActions
                                || proposalInfo2.alternatives().isEmpty() || healthTabUiState3.submitting) {
                            proposalInfo2 = null;
                        }
                        if (proposalInfo2 != null) {
                            Iterator it = proposalInfo2.alternatives().iterator();
                            ActionOption actionOption = null;
                            // Takes the first alternative whose templateKey matches. If none
                            // matches, the state is written back unchanged.
                            while (it.hasNext()) {
                                Object obj2 = it.next();
                                if (((ActionOption) obj2).templateKey.equals(str3)) {
                                    actionOption = (ActionOption) obj2;
                                    break;
                                }
                            }
                            if (actionOption != null) {
                                // CollectionUtils.plus appends the matched option to the current
                                // actions inside a copied ProposalInfo.
                                healthTabUiState3 = HealthTabUiState.copy(healthTabUiState3,
                                        null, null, false, null, null, false, false,
                                        null, null,
                                        ProposalInfo.copy(proposalInfo2, CollectionUtils.plus(proposalInfo2.actions, actionOption)),
                                        null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null,
                                        1073741295);
                            }
                        }
                    }
                } while (!stateFlow4.compareAndSet(value4, healthTabUiState3));
                return unit;
            }
            case 8: {
                String str4 = (String) obj;
                str4.getClass();
                SyncContext syncContext = (SyncContext) this.receiver;
                syncContext.getClass();
                StateCell stateFlow5 = syncContext.state;
                // Looks up the key in the contacts map. An unknown key, or a state already marked
                // busy, turns the call into a no-op.
                ContactEntry contactEntry = (ContactEntry) ((PlanUiState) stateFlow5.getValue()).contacts.get(str4);
                if (contactEntry != null && !((PlanUiState) stateFlow5.getValue()).busy) {
                    // These two steps run before and outside the retry loop, so a retried
                    // compareAndSet never increments revision twice.
                    syncContext.pendingCommand = null;
                    syncContext.revision += 1L;
                    Object value5;
                    PlanUiState planUiState;
                    // The new ContactSelection holds the entry's source both as a one-element list
                    // and as the current source. Its count text comes from overrideCount when that
                    // is set and from baseCount otherwise; for example, a null overrideCount with
                    // baseCount 4 gives "4".
                    do {
                        value5 = stateFlow5.getValue();
                        planUiState = (PlanUiState) value5;
                        planUiState.getClass();
                    } while (!stateFlow5.compareAndSet(value5, PlanUiState.copy(planUiState, null, new ContactSelection(ListUtils.singletonListOf(contactEntry.source), contactEntry.source, String.valueOf(contactEntry.overrideCount != null ? contactEntry.overrideCount.intValue() : contactEntry.baseCount), contactEntry), false, null, false, false, null, 117)));
                    // The listener gets the value read after the write, which may already include
                    // a later writer's change.
                    syncContext.listener.invoke(stateFlow5.getValue());
                }
                return unit;
            }
            case 9: {
                CannotDoContext cannotDoContext = (CannotDoContext) obj;
                cannotDoContext.getClass();
                HealthTabViewModel healthTabViewModel6 = (HealthTabViewModel) this.receiver;
                healthTabViewModel6.getClass();
                StateCell stateFlow6 = healthTabViewModel6.stateFlow;
                Object value6;
                HealthTabUiState healthTabUiState4;
                do {
                    value6 = stateFlow6.getValue();
                    healthTabUiState4 = (HealthTabUiState) value6;
                    CannotDoInput cannotDoInput = healthTabUiState4.cannotDo;
                    if (cannotDoInput != null) {
                        // A reason is recorded only while adjustment is still null and nothing is
                        // submitting. Once adjustment options exist, further reason choices are
                        // ignored.
                        if (cannotDoInput.adjustment != null || healthTabUiState4.submitting) {
                            cannotDoInput = null;
                        }
                        if (cannotDoInput != null) {
                            healthTabUiState4 = HealthTabUiState.copy(healthTabUiState4,
                                    null, null, false, null, null, false, false,
                                    null, null, null, null,
                                    CannotDoInput.copy(cannotDoInput, cannotDoContext, null, 5),
                                    null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null,
                                    1073739759);
                        }
                    }
                } while (!stateFlow6.compareAndSet(value6, healthTabUiState4));
                return unit;
            }
            case 10: {
                String str5 = (String) obj;
                str5.getClass();
                HealthTabViewModel healthTabViewModel7 = (HealthTabViewModel) this.receiver;
                healthTabViewModel7.getClass();
                // Reads a single snapshot without a retry loop, because this branch never writes
                // the state itself. A missing cannotDo, adjustment, matching option, tab or plan
                // config ends the call without effect.
                HealthTabUiState healthTabUiState5 = (HealthTabUiState) healthTabViewModel7.stateFlow.getValue();
                CannotDoInput cannotDoInput2 = healthTabUiState5.cannotDo;
                if (cannotDoInput2 == null) {
                    return unit;
                }
                CannotDoOptions cannotDoOptions = cannotDoInput2.adjustment;
                if (cannotDoOptions == null) {
                    return unit;
                }
                // Takes the first option whose templateKey equals the argument.
                Iterator it2 = cannotDoOptions.options.iterator();
                ReplacementOption2 replacementOption = null;
                while (it2.hasNext()) {
                    Object obj2 = it2.next();
                    if (((ReplacementOption2) obj2).templateKey.equals(str5)) {
                        replacementOption = (ReplacementOption2) obj2;
                        break;
                    }
                }
                if (replacementOption == null) {
                    return unit;
                }
                HealthTab healthTab = healthTabUiState5.tab;
                if (healthTab != null) {
                    AppConfig appConfig = (AppConfig) healthTab.plan.config;
                    if (appConfig == null) {
                        return unit;
                    }
                    // Builds the request key from adjustmentNo, templateKey@version and the config
                    // stamp; for example, adjustmentNo 3, key k, version 2 and stamp s give
                    // replace:3:k@2:s. The StepUpdateCoroutine receives the view model, config,
                    // input, options and chosen option.
                    HealthTabViewModel.saveWithMessage(healthTabViewModel7, "replace:" + cannotDoOptions.adjustmentNo + ":" + replacementOption.templateKey + "@" + replacementOption.version + ":" + appConfig.stamp, "这次没有换成功，请再点一次", null, null, null, new StepUpdateCoroutine(healthTabViewModel7, appConfig, cannotDoInput2, cannotDoOptions, replacementOption, null, 2), 60);
                }
                return unit;
            }
            case 11: {
                String str6 = (String) obj;
                str6.getClass();
                SyncContext syncContext3 = (SyncContext) this.receiver;
                StateCell stateFlow7 = syncContext3.state;
                AppConfig appConfig = syncContext3.config;
                // Needs a loaded config and a state that is not busy. The revision is captured
                // after the increment, so the launched task carries the number of this request.
                if (appConfig != null && !((PlanUiState) stateFlow7.getValue()).busy) {
                    long j = syncContext3.revision += 1L;
                    Object value7;
                    PlanUiState planUiState2;
                    do {
                        value7 = stateFlow7.getValue();
                        planUiState2 = (PlanUiState) value7;
                        planUiState2.getClass();
                    } while (!stateFlow7.compareAndSet(value7, PlanUiState.copy(planUiState2, null, null, true, null, false, false, null, 115)));
                    syncContext3.listener.invoke(stateFlow7.getValue());
                    // launch runs after the state write and the listener call, so observers see
                    // the updated state before the task starts. The task gets the config, the
                    // string argument and the captured revision.
                    syncContext3.launch(new SuspendCoroutineTask(syncContext3, appConfig, str6, j, null));
                }
                return unit;
            }
            case 12: {
                String str7 = (String) obj;
                str7.getClass();
                HealthTabViewModel healthTabViewModel8 = (HealthTabViewModel) this.receiver;
                healthTabViewModel8.getClass();
                // An adjustment is sent as a review submission with ReviewChoice.ADJUST and the
                // given string.
                healthTabViewModel8.submitReview(ReviewChoice.ADJUST, str7);
                return unit;
            }
            case 13: {
                Boolean bool = (Boolean) obj;
                bool.getClass();
                StateCell stateFlow8 = ((HealthTabViewModel) this.receiver).stateFlow;
                Object value8;
                HealthTabUiState healthTabUiState6;
                do {
                    value8 = stateFlow8.getValue();
                    healthTabUiState6 = (HealthTabUiState) value8;
                    // Acts only on the RETEST page and only when nothing is submitting. A null
                    // retest stays null, and otherwise the flag is copied into the existing
                    // ReplacementOption.
                    if (!healthTabUiState6.submitting && healthTabUiState6.page == StepType2.RETEST) {
                        ReplacementOption replacementOption = healthTabUiState6.retest;
                        healthTabUiState6 = HealthTabUiState.copy(healthTabUiState6,
                                null, null, false, null, null, false, false,
                                null, null, null, null, null, null, null,
                                replacementOption != null ? ReplacementOption.copy(replacementOption, null, null, null, bool, null, 47) : null,
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null,
                                1073725423);
                    }
                } while (!stateFlow8.compareAndSet(value8, healthTabUiState6));
                return unit;
            }
            case 14: {
                // Unboxing here throws NullPointerException on a null argument, which takes the
                // place of the getClass check used in other branches.
                boolean bool2 = (Boolean) obj;
                StateCell stateFlow9 = ((HealthTabViewModel) this.receiver).stateFlow;
                Object value9;
                HealthTabUiState healthTabUiState7;
                do {
                    value9 = stateFlow9.getValue();
                    healthTabUiState7 = (HealthTabUiState) value9;
                    if (!healthTabUiState7.submitting) {
                        // Kinds 14 and 15 put the flag in different argument slots of
                        // ComparisonRequest.copy, the second and the third, and each passes false
                        // in the other slot. A null comparison stays null.
                        ComparisonRequest comparisonRequest = healthTabUiState7.comparison;
                        healthTabUiState7 = HealthTabUiState.copy(healthTabUiState7,
                                null, null, false, null, null, false, false,
                                null, null, null, null, null, null, null, null,
                                comparisonRequest != null ? ComparisonRequest.copy(comparisonRequest, null, bool2, false, 11) : null,
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null,
                                1073709039);
                    }
                } while (!stateFlow9.compareAndSet(value9, healthTabUiState7));
                return unit;
            }
            case 15: {
                boolean bool3 = (Boolean) obj;
                StateCell stateFlow10 = ((HealthTabViewModel) this.receiver).stateFlow;
                Object value10;
                HealthTabUiState healthTabUiState8;
                do {
                    value10 = stateFlow10.getValue();
                    healthTabUiState8 = (HealthTabUiState) value10;
                    if (!healthTabUiState8.submitting) {
                        ComparisonRequest comparisonRequest2 = healthTabUiState8.comparison;
                        healthTabUiState8 = HealthTabUiState.copy(healthTabUiState8,
                                null, null, false, null, null, false, false,
                                null, null, null, null, null, null, null, null,
                                comparisonRequest2 != null ? ComparisonRequest.copy(comparisonRequest2, null, false, bool3, 3) : null,
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null,
                                1073709039);
                    }
                } while (!stateFlow10.compareAndSet(value10, healthTabUiState8));
                return unit;
            }
            case 16: {
                // Kinds 16 and 18 both forward the number to extendReview. Any boxed Number is
                // accepted and cut down to an int by intValue.
                int intValue = ((Number) obj).intValue();
                ((HealthTabViewModel) this.receiver).extendReview(intValue);
                return unit;
            }
            case 17: {
                RestartOrEndChoice restartOrEndChoice = (RestartOrEndChoice) obj;
                StateCell stateFlow11 = ((HealthTabViewModel) this.receiver).stateFlow;
                Object value11;
                HealthTabUiState healthTabUiState9;
                do {
                    value11 = stateFlow11.getValue();
                    healthTabUiState9 = (HealthTabUiState) value11;
                    if (!healthTabUiState9.submitting) {
                        // The new EndState keeps the existing id and takes the chosen option. With
                        // no stageOptions, the field is written as null.
                        EndState endState = healthTabUiState9.stageOptions;
                        EndState endState2;
                        if (endState != null) {
                            String id = endState.id;
                            endState2 = new EndState(id, restartOrEndChoice);
                        } else {
                            endState2 = null;
                        }
                        healthTabUiState9 = HealthTabUiState.copy(healthTabUiState9,
                                null, null, false, null, null, false, false,
                                null, null, null, null, null, null, null, null, null, null,
                                endState2,
                                null, null, null, null, null, null, null, null, null, null,
                                null, null,
                                1073610735);
                    }
                } while (!stateFlow11.compareAndSet(value11, healthTabUiState9));
                return unit;
            }
            case 18: {
                int intValue2 = ((Number) obj).intValue();
                ((HealthTabViewModel) this.receiver).extendReview(intValue2);
                return unit;
            }
            case 19: {
                String str8 = (String) obj;
                str8.getClass();
                HealthTabViewModel healthTabViewModel9 = (HealthTabViewModel) this.receiver;
                healthTabViewModel9.getClass();
                StateCell stateFlow12 = healthTabViewModel9.stateFlow;
                // The item is searched in one snapshot. The write loop below reads history again,
                // so a concurrent change to it is copied rather than overwritten.
                HistoryFlow historyFlow = ((HealthTabUiState) stateFlow12.getValue()).history;
                if (historyFlow != null) {
                    Iterable list2 = historyFlow.items;
                    if (list2 != null) {
                        Iterator it3 = list2.iterator();
                        PlanHistoryItem planHistoryItem = null;
                        while (it3.hasNext()) {
                            Object obj2 = it3.next();
                            if (((PlanHistoryItem) obj2).planNo.equals(str8)) {
                                planHistoryItem = (PlanHistoryItem) obj2;
                                break;
                            }
                        }
                        if (planHistoryItem == null) {
                            return unit;
                        }
                        Object value12;
                        HealthTabUiState healthTabUiState10;
                        HistoryFlow copy3;
                        do {
                            value12 = stateFlow12.getValue();
                            healthTabUiState10 = (HealthTabUiState) value12;
                            HistoryFlow historyFlow2 = healthTabUiState10.history;
                            // Sets the found item on the latest history, or null if history is
                            // gone by then, and switches the page to HISTORY_DETAIL in the same
                            // write.
                            copy3 = historyFlow2 != null ? HistoryFlow.copy(historyFlow2, null, null, planHistoryItem, null, null, 7) : null;
                        } while (!stateFlow12.compareAndSet(value12,
                                HealthTabUiState.copy(healthTabUiState10,
                                        null, null, false, StepType2.HISTORY_DETAIL, null, false, false,
                                        null, null, null, null, null, null, null, null, null, null,
                                        null,
                                        copy3,
                                        null, null, null, null, null, null, null, null, null, null,
                                        null,
                                        1073479655)));
                        // Up to two loads follow the page switch. The first always runs, and the
                        // second runs unless hasComparison is exactly FALSE, so a null
                        // hasComparison still starts it.
                        healthTabViewModel9.launchWork(new ResponseMapper2(6), new PlanResultUpdater(healthTabViewModel9, str8, null, 2));
                        if (Objects2.nullSafeEquals(planHistoryItem.hasComparison, Boolean.FALSE)) {
                            return unit;
                        }
                        healthTabViewModel9.launchWork(new ResponseMapper2(7), new PlanResultUpdater(healthTabViewModel9, str8, null, 3));
                        return unit;
                    }
                }
                return unit;
            }
            case 20: {
                String str9 = (String) obj;
                str9.getClass();
                ((HealthTabViewModel) this.receiver).openAction(str9);
                return unit;
            }
            case 21: {
                String str10 = (String) obj;
                str10.getClass();
                HealthTabViewModel healthTabViewModel10 = (HealthTabViewModel) this.receiver;
                healthTabViewModel10.getClass();
                StateCell stateFlow13 = healthTabViewModel10.stateFlow;
                HealthTabUiState healthTabUiState11 = (HealthTabUiState) stateFlow13.getValue();
                PlanMessageSection planMessageSection = healthTabUiState11.messages;
                if (planMessageSection != null) {
                    // Finds the message by messageNo. A missing message, a stale message or a
                    // running submission ends the call with no navigation.
                    Iterator it4 = planMessageSection.messages.iterator();
                    PlanMessage planMessage = null;
                    while (it4.hasNext()) {
                        Object obj2 = it4.next();
                        if (((PlanMessage) obj2).messageNo.equals(str10)) {
                            planMessage = (PlanMessage) obj2;
                            break;
                        }
                    }
                    if (planMessage != null && !healthTabUiState11.submitting && !planMessage.stale) {
                        String str12 = planMessage.planNo;
                        String str11 = planMessage.messageNo;
                        // A message is marked read only when it is not stale, has no readAt and is
                        // not already in seenIds. The key read:<messageNo> is passed as both the
                        // first and the third argument.
                        if (!planMessage.stale && planMessage.readAt == null && !planMessageSection.seenIds.contains(str11)) {
                            HealthTabViewModel.saveWithMessage(healthTabViewModel10, "read:" + str11, "这次没有保存成功，请再点一次", "read:" + str11, null, null, new StewardSuspendLambda(healthTabViewModel10, planMessage, null, 2), 48);
                        }
                        HealthTab healthTab2 = ((HealthTabUiState) stateFlow13.getValue()).tab;
                        AppConfig appConfig2 = healthTab2 != null ? (AppConfig) healthTab2.plan.config : null;
                        // z is true only when the message names a plan and that plan equals the
                        // config's accountId. For example, planNo p1 with accountId p1 gives true,
                        // and a missing config gives false.
                        boolean z = str12 != null && Objects2.nullSafeEquals(appConfig2 != null ? appConfig2.accountId : null, str12);
                        // Branches on the position of the event constant. 0 opens the current plan
                        // if it is ACTIVE or PAUSED, 1 shows the overview if PAUSED, 2 starts a
                        // retest if RETEST_DUE, 3 shows a comparison whenever planNo is present,
                        // and 4 does nothing. When a branch's condition fails, control reaches the
                        // write after the if chain.
                        int ordinal = planMessage.event.ordinal();
                        StepType2 overview = StepType2.OVERVIEW;
                        if (ordinal == 0) {
                            if (z) {
                                Iterable resumable = (Iterable) ArrayUtils.toList(new PlanStatus[]{PlanStatus.ACTIVE, PlanStatus.PAUSED});
                                if (CollectionUtils.contains(resumable, appConfig2 != null ? appConfig2.planStatus : null)) {
                                    healthTabViewModel10.openCurrentPlan();
                                    return unit;
                                }
                            }
                        } else if (ordinal == 1) {
                            if (z && (appConfig2 != null ? appConfig2.planStatus : null) == PlanStatus.PAUSED) {
                                Object value2;
                                while (!stateFlow13.compareAndSet(value2 = stateFlow13.getValue(), ((HealthTabUiState) value2).forPage(overview, null))) {}
                                return unit;
                            }
                        } else if (ordinal == 2) {
                            if (z && (appConfig2 != null ? appConfig2.planStatus : null) == PlanStatus.RETEST_DUE) {
                                healthTabViewModel10.startRetest();
                                return unit;
                            }
                        } else if (ordinal == 3) {
                            if (str12 != null) {
                                healthTabViewModel10.showComparison(str12, null);
                                return unit;
                            }
                        } else if (ordinal == 4) {
                            return unit;
                        } else {
                            // Covers any position past the five handled ones. The null return runs
                            // only if fail returns normally.
                            Unreachable.fail();
                            return null;
                        }
                        // The message no longer matches the plan: show the overview with a notice instead.
                        Object value3;
                        while (!stateFlow13.compareAndSet(value3 = stateFlow13.getValue(), ((HealthTabUiState) value3).forPage(overview, "这条提醒说的事已经有变化，这里是现在的情况。"))) {}
                    }
                }
                return unit;
            }
            case 22: {
                // Kinds 22 to 25 each wrap the flag in a StateMutator and pass it to updateReach.
                // They differ only in the second constructor argument: 6, 4, 5 and 7 in that
                // order.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                HealthTabViewModel healthTabViewModel11 = (HealthTabViewModel) this.receiver;
                healthTabViewModel11.getClass();
                healthTabViewModel11.updateReach(new StateMutator(booleanValue, 6));
                return unit;
            }
            case 23: {
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                HealthTabViewModel healthTabViewModel12 = (HealthTabViewModel) this.receiver;
                healthTabViewModel12.getClass();
                healthTabViewModel12.updateReach(new StateMutator(booleanValue2, 4));
                return unit;
            }
            case 24: {
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                HealthTabViewModel healthTabViewModel13 = (HealthTabViewModel) this.receiver;
                healthTabViewModel13.getClass();
                healthTabViewModel13.updateReach(new StateMutator(booleanValue3, 5));
                return unit;
            }
            case 25: {
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                HealthTabViewModel healthTabViewModel14 = (HealthTabViewModel) this.receiver;
                healthTabViewModel14.getClass();
                healthTabViewModel14.updateReach(new StateMutator(booleanValue4, 7));
                return unit;
            }
            case 26: {
                String str13 = (String) obj;
                str13.getClass();
                StewardShareController stewardShareController = (StewardShareController) this.receiver;
                stewardShareController.getClass();
                // The LookupRequest gets the string and a fixed second argument of 20.
                stewardShareController.enqueue(new LookupRequest(str13, 20));
                return unit;
            }
            case 27: {
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                StewardShareController stewardShareController2 = (StewardShareController) this.receiver;
                stewardShareController2.getClass();
                // Kinds 27 and 28 do not write state directly. They enqueue a StateMutator or
                // IndexedFunction built from the argument.
                stewardShareController2.enqueue(new StateMutator(booleanValue5, 1));
                return unit;
            }
            case 28: {
                int intValue3 = ((Number) obj).intValue();
                StewardShareController stewardShareController3 = (StewardShareController) this.receiver;
                stewardShareController3.getClass();
                stewardShareController3.enqueue(new IndexedFunction(intValue3, 7));
                return unit;
            }
            // Reached for kind 29 and for any value outside 0 to 28. The state update and
            // startPersonStewarding run, in that order, only when the current state holds a
            // factory; otherwise the call returns Unit with no effect.
            default: {
                String str14 = (String) obj;
                str14.getClass();
                StewardShareController stewardShareController4 = (StewardShareController) this.receiver;
                stewardShareController4.getClass();
                TaggedWrapper taggedWrapper = stewardShareController4.stateHolder;
                StewardshipRef stewardshipRef = ((StewardShareState) taggedWrapper.getCurrentState()).factory;
                if (stewardshipRef != null) {
                    taggedWrapper.updateState(new StewardingShareMapper(stewardshipRef, str14, 1));
                    stewardShareController4.startPersonStewarding();
                    return unit;
                }
                return unit;
            }
        }
    }

    /**
     * Lets callers pass arity, flags, owner class, name and descriptor directly instead of the
     * kind-based lookups. The last int becomes kind and still selects the invoke branch.
     */
    public ActionRouter(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.kind = i3;
    }
}
