/*
 * Pairs another ModifierContext with a Throwable and forwards node creation, folding, layout
 * lookup and chaining straight to the wrapped context. For these four operations it answers
 * exactly as that context does, and it exposes the error through its field.
 */
package unnamed;

public final class ErrorCoroutineContext implements ModifierContext {
    public final ModifierContext context;
    public final Throwable error;

    public ErrorCoroutineContext(ModifierContext context, Throwable error) {
        this.context = context;
        this.error = error;
    }

    @Override
    public final ContextNode createNode(LoggingSink key) {
        return this.context.createNode(key);
    }

    @Override
    public final Object fold(BinaryOperation operation, Object initial) {
        return this.context.fold(operation, initial);
    }

    @Override
    public final ModifierContext withLayout(LoggingSink key) {
        return this.context.withLayout(key);
    }

    /**
     * Returns the wrapped context's combination, so the error wrapper is not part of the result.
     */
    @Override
    public final ModifierContext then(ModifierContext other) {
        return this.context.then(other);
    }
}
