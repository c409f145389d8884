/*
 * A Future that also accepts a listener to run on an executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface Future2 extends Future {
    void addListener(Runnable listener, Executor executor);

}
