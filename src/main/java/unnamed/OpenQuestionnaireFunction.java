/*
 * Callback that receives a questionnaire id string. It does nothing while the tab state is busy.
 * When a baseline preparation exists and is required, it stores the id in a MutableState and runs
 * the primary action; otherwise it passes the id to openQuestionnaire directly. Both kind branches
 * run the same steps.
 */
package unnamed;

import kotlin.Unit;

public final class OpenQuestionnaireFunction extends FunctionRef implements SuspendFunction1 {
    public final int kind;
    public final HealthTabUiState state;
    public final HealthBaselinePreparation preparation;
    public final BaselineActions actions;
    public final MutableState questionnaire;

    public OpenQuestionnaireFunction(HealthTabUiState state, HealthBaselinePreparation preparation, BaselineActions actions, MutableState questionnaire, int kind) {
        // Describes this object to the function-reference base as a one-argument reference named
        // openQuestionnaire, together with its JVM signature string.
        super(1, ResponseParser.class, "openQuestionnaire", "BaselineScreen$openQuestionnaire(Lcom/obvato/android/healthtab/HealthTabUiState;Lcom/obvato/android/healthtab/HealthBaselinePreparation;Lcom/obvato/android/healthtab/BaselineActions;Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V", 0);
        this.kind = kind;
        this.state = state;
        this.preparation = preparation;
        this.actions = actions;
        this.questionnaire = questionnaire;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.questionnaire;
        BaselineActions baselineActions = this.actions;
        HealthBaselinePreparation healthBaselinePreparation = this.preparation;
        HealthTabUiState healthTabUiState = this.state;
        switch (i) {
            case 0:
                String str = (String) obj;
                // A null id throws here, before any state is checked.
                str.getClass();
                // The check reads the isBusy field of the state captured at construction, not a
                // live value.
                if (!healthTabUiState.isBusy) {
                    // A null preparation counts as not required and takes the direct-open path.
                    if (healthBaselinePreparation != null && healthBaselinePreparation.isRequired) {
                        // The id is stored before primaryAction runs, so it is already in the
                        // state when the action is invoked.
                        mutableState.setValue(str);
                        baselineActions.primaryAction.invoke();
                    } else {
                        baselineActions.openQuestionnaire.invoke(str);
                    }
                }
                return unit;
            default:
                String str2 = (String) obj;
                str2.getClass();
                if (!healthTabUiState.isBusy) {
                    if (healthBaselinePreparation != null && healthBaselinePreparation.isRequired) {
                        mutableState.setValue(str2);
                        baselineActions.primaryAction.invoke();
                    } else {
                        baselineActions.openQuestionnaire.invoke(str2);
                    }
                }
                return unit;
        }
    }
}
