package unnamed;

import kotlin.coroutines.CoroutineContext;

import java.lang.reflect.InvocationTargetException;

/**
 * Callback for a failure tied to a CoroutineContext. It may throw reflection exceptions back to
 * the caller.
 */
public interface ThrowableHandler extends KeyedEntry {
  void handleFailure(CoroutineContext c, Throwable th) throws IllegalAccessException, InvocationTargetException;
}
