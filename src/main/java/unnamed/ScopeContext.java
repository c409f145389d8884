package unnamed;

public final class ScopeContext {
    public final ObjectWrapper scope;
    public final RouteHolder context;

    /**
     * context is taken as a CoroutineScope2 and stored in a RouteHolder field.
     */
    public ScopeContext(ObjectWrapper scope, CoroutineScope2 context) {
        this.scope = scope;
        this.context = context;
    }
}
