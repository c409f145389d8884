/*
 * Wraps a FocusState as a QueryResult3; getClass makes a null argument throw.
 */
package unnamed;

public final class RepositoryAdapter implements QueryResult3 {
    public final FocusState store;

    public RepositoryAdapter(FocusState focusState) {
        focusState.getClass();
        this.store = focusState;
    }
}
