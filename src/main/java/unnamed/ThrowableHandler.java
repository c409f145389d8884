package unnamed;

import java.lang.reflect.InvocationTargetException;

/**
 * Callback for a failure tied to a ComposeModifier2. It may throw reflection exceptions back to
 * the caller.
 */
public interface ThrowableHandler extends KeyedEntry {
  void handleFailure(ComposeModifier2 c, Throwable th) throws IllegalAccessException, InvocationTargetException;
}
