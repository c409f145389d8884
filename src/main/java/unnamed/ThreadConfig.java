/*
 * Configuration type that declares one option: a background executor keyed by a string id and
 * typed as Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ThreadConfig extends CameraConfig {
    public static final RequestOption BACKGROUND_EXECUTOR = new RequestOption("camerax.core.thread.backgroundExecutor", Executor.class, null);
}
