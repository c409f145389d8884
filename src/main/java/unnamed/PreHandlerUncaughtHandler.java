/*
 * Context exception handler that, below API 28, forwards a failure to the thread pre-handler
 * returned by a reflectively found static getter on Thread; on API 28 and later it does nothing.
 * The getter is looked up once and the result, found or not, is cached in preHandler.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerUncaughtHandler extends ContextElement implements ThrowableHandler {
    /**
     * Holds this as a not-looked-up marker; afterwards it holds the Method or null, so a failed
     * lookup is not retried.
     */
    private volatile Object preHandler = this;

    public PreHandlerUncaughtHandler() {
        super(HandlerKeys.EXCEPTION_HANDLER);
    }

    @Override
    public final void handleFailure(ExecutionContext context, Throwable throwable) throws IllegalAccessException, InvocationTargetException {
        if (Build.VERSION.SDK_INT < 28) {
            Object cached = this.preHandler;
            Thread.UncaughtExceptionHandler handler = null;
            Method method;
            if (cached != this) {
                method = (Method) cached;
            } else {
                // look the hidden getter up once; a missing or non-public-static one is cached as null
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", (Class<?>[]) null);
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                } catch (Throwable lookupError) {
                    method = null;
                }
                this.preHandler = method;
            }
            Object preHandlerValue;
            if (method != null) {
                // Invoked as a static method with no arguments, which the lookup required.
                preHandlerValue = method.invoke(null, (Object[]) null);
            } else {
                preHandlerValue = null;
            }
            // A null or other return value leaves handler null, so nothing is called.
            if (preHandlerValue instanceof Thread.UncaughtExceptionHandler) {
                handler = (Thread.UncaughtExceptionHandler) preHandlerValue;
            }
            if (handler != null) {
                // The failure is reported as coming from the current thread.
                handler.uncaughtException(Thread.currentThread(), throwable);
            }
        }
    }
}
