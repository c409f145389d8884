/*
 * Registers ResultCallback7 listeners, each paired with an Executor, and removes them again.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ExecutorListenerRegistry {
   void addListener(Executor executor, ResultCallback7 listener);

   void removeListener(ResultCallback7 listener);
}
