/*
 * Forwards launch to CoroutineLauncher and withContext to BuildersKt, so both names start
 * coroutines the same way and read the same defaults mask.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * CoroutineLauncher under another of the app's names.
 */
public final class Coroutines {
    public static ErrorReportingJob launch(CoroutineScope scope, CoroutineContext context, Enum start, Function2 block, int defaults) {
        return CoroutineLauncher.launch(scope, context, start, block, defaults);
    }

    /**
     * This goes to the same launch, which applies the mask itself.
     */
    public static ErrorReportingJob launch$default(CoroutineScope scope, CoroutineContext context, Enum start, Function2 block, int defaults) {
        return CoroutineLauncher.launch(scope, context, start, block, defaults);
    }

    /**
     * Gives the block's result, or the coroutine suspended marker while it waits.
     */
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
