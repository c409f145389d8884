package unnamed;

/**
 * The app's MutableStateFlow: mx8 under its readable name (the factories make this one).
 */
public final class MutableStateFlow extends mx8 {
    public MutableStateFlow(Object initialValue) {
        super(initialValue);
    }
}
