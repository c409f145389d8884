package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/**
 * CoroutineLauncher under its short name: c is launch, a is async, f is withContext.
 */
public final class y65 {
    public static ErrorReportingJob c(CoroutineScope scope, CoroutineContext context, Enum start, Function2 block, int defaults) {
        return CoroutineLauncher.launch(scope, context, start, block, defaults);
    }

    public static Deferred a(CoroutineScope scope, CoroutineContext context, Enum start, Function2 block, int defaults) {
        return CoroutineLauncher.async(scope, context, start, block, defaults);
    }

    public static Object f(CoroutineContext context, Function2 block, Continuation continuation) {
        return CoroutineLauncher.withContext(context, block, continuation);
    }
}
