/*
 * Turns a HealthTabUiState into an updated copy when g() is called. Kind 0 moves it to the
 * STEWARDING_SHARE page and any other kind moves it to STEWARDING_PERSON. Both paths also swap in
 * a context copy that carries text.
 */
package unnamed;

public final class StewardingShareMapper implements nx2 {
    public final int kind;
    public final ContextFactory context;
    public final String text;

    public StewardingShareMapper(ContextFactory contextFactory, String str, int i) {
        this.kind = i;
        this.context = contextFactory;
        this.text = str;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0:
                HealthTabUiState healthTabUiState = (HealthTabUiState) obj;
                // Here text fills the seventh argument of copyWith on the unchanged context,
                // passed with mask 31.
                return HealthTabUiState.copyWith(healthTabUiState.forPage(StepType2.STEWARDING_SHARE, null), null, null, false, null, null, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, ContextFactory.copyWith(this.context, null, null, false, null, null, false, this.text, null, 31), null, null, null, null, 1040187391);
            default:
                HealthTabUiState healthTabUiState2 = (HealthTabUiState) obj;
                // This branch first sets the context step to STEWARDING, then puts text in the
                // fourth copyWith argument with mask 247.
                return HealthTabUiState.copyWith(healthTabUiState2.forPage(StepType2.STEWARDING_PERSON, null), null, null, false, null, null, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, ContextFactory.copyWith(this.context.withStep(StepType2.STEWARDING), null, null, false, this.text, null, false, null, null, 247), null, null, null, null, 1040187391);
        }
    }
}
