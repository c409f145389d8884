/*
 * Runs the query runner's target trace on an input image inside a trace session and returns its
 * QueryResult. The session is begun before the run and closed after it, on success and on failure.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class CloseableTask implements Callable {
    public final QueryRunner source;
    public final InputImage request;

    public CloseableTask(QueryRunner queryRunner, InputImage inputImage) {
        this.source = queryRunner;
        this.request = inputImage;
    }

    @Override
    public final Object call() throws RequirementException {
        QueryRunner queryRunner = this.source;
        InputImage inputImage = this.request;
        HashMap sessions = TraceSession.sessions;
        ProviderFactory.getInstance();
        int mode = CacheConstants.DEFAULT_MODE;
        ProviderFactory.getInstance();
        TraceSession traceSession;
        // When the flag parses as false, a shared no-op session is used; otherwise a TraceSession
        // is looked up in the static sessions map, and is created and stored on first use.
        if (!Boolean.parseBoolean("")) {
            traceSession = NoOpTraceSession.INSTANCE;
        } else {
            HashMap registry = TraceSession.sessions;
            if (registry.get("") == null) {
                registry.put("", new TraceSession(""));
            }
            traceSession = (TraceSession) registry.get("");
        }
        traceSession.begin();
        QueryResult queryResult;
        try {
            Trace trace = queryRunner.target;
            queryResult = trace.run(inputImage);
        } catch (Throwable throwable) {
            try {
                traceSession.close();
            } catch (Throwable closeError) {
                try {
                    Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(throwable, closeError);
                } catch (Exception ignored) {
                }
            }
            throw throwable;
        }
        // On success, a failure in close propagates instead of the result.
        traceSession.close();
        return queryResult;
    }
}
