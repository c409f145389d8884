package unnamed;

/**
 * A view model's read-only state flow (kotlinx's ReadonlyStateFlow over its MutableStateFlow)
 * under another of the app's names: DelegatingStateFlow, which its readers read through delegate
 * and getValue. (Its first form, a singleton over a HolderState that no file holds, had no reader.)
 */
public class StateHolder extends DelegatingStateFlow {
    public StateHolder(mx8 delegate) {
        super(delegate);
    }
}
