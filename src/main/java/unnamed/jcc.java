package unnamed;

/**
 * StateFlowKt under its short name: a makes a MutableStateFlow.
 */
public final class jcc {
    public static mx8 a(Object initialValue) {
        return new MutableStateFlow(initialValue);
    }
}
