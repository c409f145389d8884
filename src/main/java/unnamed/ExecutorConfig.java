/*
 * Pairs an Executor with a ResultCallback7 listener so both travel as one value.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorConfig {
    public final Executor executor;
    public final ResultCallback7 listener;

    public ExecutorConfig(final Executor executor, final ResultCallback7 listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
