/*
 * Builds the coroutine scope and executor for work tied to a given context. The executor is
 * wrapped in a SerialExecutor, and a ContextTask bound to this holder is turned into a dispatcher.
 * That dispatcher and a LangUtils context element are added to the context's coroutine context to
 * form scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainScopeHolder {
    public final CoroutineScope context;
    public final Executor executor;
    public final ThreadLocal threadLocal;
    public final ContextTask handlerTask;
    public final SerialExecutor mainDispatcher;
    public final CoroutineScope scope;

    public MainScopeHolder(final CoroutineScope context, final Executor executor, final CoroutineTaskDispatcher dispatcher) {
        // A null executor fails fast with NullPointerException before any field is set.
        executor.getClass();
        this.context = context;
        this.executor = executor;

        Looper mainLooper = Looper.getMainLooper();
        Handler handler = new Handler(mainLooper);

        SerialExecutor serialExecutor = new SerialExecutor(executor);
        this.mainDispatcher = serialExecutor;

        ThreadLocal threadLocal = new ThreadLocal<>();
        this.threadLocal = threadLocal;

        // The task receives this while scope is still unassigned, so scope must not be read during
        // the task's construction.
        ContextTask task = new ContextTask(1, this);
        this.handlerTask = task;

        CoroutineTaskDispatcher dispatcher2 = WatchSettingsUi.toDispatcher(task);
        CoroutineScope coroutineScope = ScopeHelpers.newScope(context.getCoroutineContext().plus(LangUtils.contextElement()).plus(dispatcher2));
        this.scope = coroutineScope;
    }
}
