/*
 * Single-argument callback whose id picks one of three behaviours over a shared view model. Ids 0
 * and 1 take a health-plan exception and write a user-facing message into the view model's cached
 * UI state, sometimes tagging a nested object with the request key. They return TRUE when they
 * handled the error and FALSE when they did not. Any other id clears the view model's prevWeekPlan
 * when it still equals the request key. Each state write reads, copies and calls compareAndSet in
 * a loop, so a concurrent update is retried rather than lost.
 */
package unnamed;

import kotlin.Unit;

public final /* synthetic */ class ActionHandler2 implements SuspendFunction1 {
    /**
     * Selects the branch in invoke: 0, 1, or anything else.
     */
    public final /* synthetic */ int id;
    public final /* synthetic */ HealthTabViewModel viewModel;
    /**
     * Stored into a nested next-stage or replacement object by ids 0 and 1, and compared against
     * prevWeekPlan by the other ids.
     */
    public final /* synthetic */ String requestKey;

    /**
     * Arguments arrive as view model, key, id, which is not the order the fields are declared in.
     */
    public /* synthetic */ ActionHandler2(HealthTabViewModel healthTabViewModel, String str, int i) {
        this.id = i;
        this.viewModel = healthTabViewModel;
        this.requestKey = str;
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorType errorType = ErrorType.BASELINE_INCOMPLETE;
        HealthTabViewModel healthTabViewModel = this.viewModel;
        switch (this.id) {
            case 0:
                HealthPlanException healthPlanException = (HealthPlanException) obj;
                // Throws NullPointerException when obj is null, before any state is touched.
                healthPlanException.getClass();
                // Only this error type is handled; any other returns FALSE and leaves the cache as
                // it is.
                if (healthPlanException.errorType == errorType) {
                    if (healthPlanException.requirement == RequirementType.RETEST_SELF_RATING_REQUIRED) {
                        MutableStateFlow mutableStateFlow = healthTabViewModel.cache;
                        Object value;
                        // Loops until compareAndSet succeeds, so if another writer changed the
                        // value between read and write, the copy is rebuilt from the newer value.
                        do {
                            value = mutableStateFlow.getValue();
                        } while (!mutableStateFlow.compareAndSet(value, HealthTabUiState.copy$default((HealthTabUiState) value, null, null, false, null, "复测时回答的小问题现在用不了，暂时没法给出下一阶段的推荐。", false, false,
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, 1073741807)));
                    } else {
                        MutableStateFlow mutableStateFlow2 = healthTabViewModel.cache;
                        Object value2;
                        HealthTabUiState healthTabUiState;
                        NextStageFlow nextStageFlow;
                        do {
                            value2 = mutableStateFlow2.getValue();
                            healthTabUiState = (HealthTabUiState) value2;
                            // Read inside the loop so the key goes onto the nested flow of the
                            // exact value being replaced; a null flow stays null.
                            nextStageFlow = healthTabUiState.nextStageFlow;
                        } while (!mutableStateFlow2.compareAndSet(value2, HealthTabUiState.copy$default(healthTabUiState, null, null, false, null, "安全方面的问题需要再确认一次，确认后再看推荐。", false, false,
                                null, null, null, null, null, null, null, null, null, nextStageFlow != null ? NextStageFlow.copy$default(nextStageFlow, null, null, this.requestKey, null, 79) : null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, 1073676271)));
                    }
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 1:
                HealthPlanException healthPlanException2 = (HealthPlanException) obj;
                healthPlanException2.getClass();
                MutableStateFlow mutableStateFlow3 = healthTabViewModel.cache;
                ErrorType errorType2 = healthPlanException2.errorType;
                int ordinal = errorType2.ordinal();
                String message;
                // Ordinals 4 and 8 each pick a message; any other ordinal returns FALSE without
                // changing state.
                if (ordinal != 4) {
                    if (ordinal != 8) {
                        return Boolean.FALSE;
                    }
                    message = "这里刚刚有更新，请看一下再选";
                } else {
                    message = "这几个小问题需要再回答一次，答完再完成复测。";
                }
                while (true) {
                    Object value3 = mutableStateFlow3.getValue();
                    HealthTabUiState healthTabUiState2 = (HealthTabUiState) value3;
                    ReplacementOption replacementOption = healthTabUiState2.replacementOption;
                    // The replacement option gets the request key only for the baseline-incomplete
                    // error and only when it exists; otherwise it is kept as it was.
                    if (mutableStateFlow3.compareAndSet(value3, HealthTabUiState.copy$default(healthTabUiState2, null, null, false, null, message, false, false,
                            null, null, null, null, null, null, null, errorType2 == errorType && replacementOption != null ? ReplacementOption.copy$default(replacementOption, null, null, null, null, this.requestKey, 27) : replacementOption, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, 1073725423))) {
                        healthTabViewModel.setLoading();
                        // Reread after the successful write, so the cursor comes from whatever
                        // value the flow holds at this point.
                        ReplacementOption replacementOption2 = ((HealthTabUiState) mutableStateFlow3.getValue()).replacementOption;
                        if (replacementOption2 != null) {
                            String cursor = replacementOption2.cursor;
                            // Work is launched only when a replacement option exists, though
                            // setLoading has already run either way.
                            healthTabViewModel.launchWork(new SelectorLambda(14), new PlanResultUpdater(healthTabViewModel, cursor, null, 4));
                        }
                        break;
                    }
                }
                return Boolean.TRUE;
            default:
                ((Exception) obj).getClass();
                // Null-safe comparison; prevWeekPlan is cleared only when it still holds this
                // callback's key, so a different key is left in place.
                if (Intrinsics.areEqual(healthTabViewModel.prevWeekPlan, this.requestKey)) {
                    healthTabViewModel.prevWeekPlan = null;
                }
                // Returns Unit rather than a Boolean, unlike ids 0 and 1.
                return Unit.INSTANCE;
        }
    }
}
