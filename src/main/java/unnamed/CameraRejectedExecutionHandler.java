/*
 * Handles tasks refused by a thread pool by logging one warning; the task is neither run nor
 * rethrown, so a rejected submission is dropped apart from the log line.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class CameraRejectedExecutionHandler implements RejectedExecutionHandler {

    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        AppLog.warn("CameraExecutor", "A rejected execution occurred in CameraExecutor!");
    }
}
