package unnamed;

/** The failure of a request or a connect that the worker connection closed before its answer. */
public final class EmptyResult2 extends IllegalStateException {
}
