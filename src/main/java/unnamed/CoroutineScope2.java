/*
 * Gives kotlinx.coroutines a scope over a fixed context, and a helper that adds one context to
 * another.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * A scope over a given context (kotlinx.coroutines' ContextScope).
 */
public final class CoroutineScope2 implements CoroutineScope {
    private final CoroutineContext context;

    public CoroutineScope2(CoroutineContext context) {
        this.context = context;
    }

    /**
     * The context with element added (CoroutineContext.plus).
     */
    public static CoroutineContext plusElement(CoroutineContext context, CoroutineContext element) {
        // Elements of element replace any in context with the same key.
        return context.plus(element);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        // The text shows the whole context, element by element.
        return "CoroutineScope(coroutineContext=" + context + ')';
    }
}
