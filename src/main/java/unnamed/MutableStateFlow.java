package unnamed;

/**
 * The app's MutableStateFlow: mx8 with updateState under its readable name.
 */
public final class MutableStateFlow extends mx8 {
    public MutableStateFlow(Object initialValue) {
        super(initialValue);
    }

    /**
     * Sets value when expected is null or is the current value; returns whether it did.
     */
    public final boolean updateState(Object expected, Object value) {
        return l(expected, value);
    }
}
