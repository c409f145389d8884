/*
 * Config interface exposing one RequestOption key whose values are Executor instances.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface IoExecutorOptions extends ConfigBase {
    RequestOption IO_EXECUTOR = new RequestOption("camerax.core.io.ioExecutor", Executor.class, null);
}
