/*
 * Wraps a ScheduledThreadPoolExecutor that can be replaced and resized: updateCorePoolSize builds
 * a new pool when the current one is shut down and sets its core size from a request's item count.
 * Every ExecutorService and ScheduledExecutorService method reads the current pool under lock and
 * forwards to it. Submit, schedule, execute and shutdown calls forward while holding the lock;
 * awaitTermination, invokeAll and invokeAny only read the reference under lock and then block
 * outside it. close shuts down, waits for termination and restores any interrupt it caught.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ResizableScheduledExecutor implements Executor, ScheduledExecutorService, AutoCloseable {
    /**
     * Shared by the first pool and by every replacement pool.
     */
    public static final WorkerThreadFactory threadFactory = new WorkerThreadFactory(0);
    /**
     * Guards reads and writes of executor, which updateCorePoolSize may swap.
     */
    public final Object lock = new Object();
    /**
     * The current pool; replaced only when it is found shut down, so a reference read earlier may
     * still point at the old pool.
     */
    public ScheduledThreadPoolExecutor executor;

    public ResizableScheduledExecutor() {
        // Starts with one core thread; zero keep-alive lets threads above core size exit as soon
        // as they are idle, and the handler receives tasks the pool refuses.
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1, threadFactory);
        scheduledThreadPoolExecutor.setKeepAliveTime(0, TimeUnit.MILLISECONDS);
        scheduledThreadPoolExecutor.setRejectedExecutionHandler(new CameraRejectedExecutionHandler());
        this.executor = scheduledThreadPoolExecutor;
    }

    public final void updateCorePoolSize(Request request) {
        // Throws NullPointerException for a null request before any pool is built or changed.
        request.getClass();
        ThreadPoolExecutor threadPoolExecutor;
        synchronized (this.lock) {
            // A shut-down pool takes no more work, so a new pool with the same settings replaces
            // it and the wrapper can be reused after shutdown or close.
            if (executor.isShutdown()) {
                ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1, threadFactory);
                scheduledThreadPoolExecutor.setKeepAliveTime(0, TimeUnit.MILLISECONDS);
                scheduledThreadPoolExecutor.setRejectedExecutionHandler(new CameraRejectedExecutionHandler());
                this.executor = scheduledThreadPoolExecutor;
            }
            threadPoolExecutor = executor;
        }
        // Core size is the item count but at least 1, e.g. 0 items give 1 and 3 items give 3; this
        // runs outside the lock on the pool captured inside it.
        threadPoolExecutor.setCorePoolSize(Math.max(1, request.getItems().size()));
    }

    @Override
    public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor;
        synchronized (this.lock) {
            scheduledThreadPoolExecutor = executor;
        }
        return scheduledThreadPoolExecutor.awaitTermination(j, timeUnit);
    }

    @Override
    public final void close() {
        ResizableScheduledExecutor executorService = this;
        if ((Object) executorService == ForkJoinPool.commonPool()) return;
        // A pool that has already terminated returns at once.
        boolean isTerminatedReady = executorService.isTerminated();
        if (isTerminatedReady) return;
        executorService.shutdown();
        boolean wasInterrupted = false;
        // Waits in one-day slices until termination; the first interrupt triggers shutdownNow to
        // cancel queued and running tasks, and later interrupts only repeat the wait.
        while (true) {
            try {
                if (executorService.awaitTermination(1L, TimeUnit.DAYS)) break;
            } catch (InterruptedException e) {
                if (!wasInterrupted) {
                    executorService.shutdownNow();
                    wasInterrupted = true;
                }
            }
        }
        // The interrupt status cleared by the catch is set again before returning, so callers
        // still see it.
        if (wasInterrupted) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.getClass();
        // Holding the lock while submitting keeps a replacement from being swapped in between
        // reading the pool and handing it the task.
        synchronized (this.lock) {
            executor.execute(runnable);
        }
    }

    @Override
    public final List invokeAll(Collection collection) throws InterruptedException {
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor;
        synchronized (this.lock) {
            scheduledThreadPoolExecutor = executor;
        }
        // Runs outside the lock so this blocking call does not stall other callers of the wrapper.
        return scheduledThreadPoolExecutor.invokeAll(collection);
    }

    @Override
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor;
        synchronized (this.lock) {
            scheduledThreadPoolExecutor = executor;
        }
        // Like invokeAll, blocks outside the lock and returns one task's result or throws
        // ExecutionException when none completes normally.
        return scheduledThreadPoolExecutor.invokeAny(collection);
    }

    @Override
    public final boolean isShutdown() {
        boolean isShutdown;
        synchronized (this.lock) {
            // Reports only on the current pool; after updateCorePoolSize replaces a shut-down pool
            // this turns false again.
            isShutdown = executor.isShutdown();
        }
        return isShutdown;
    }

    @Override
    public final boolean isTerminated() {
        boolean isTerminated;
        synchronized (this.lock) {
            isTerminated = executor.isTerminated();
        }
        return isTerminated;
    }

    @Override
    public final ScheduledFuture schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        ScheduledFuture schedule;
        synchronized (this.lock) {
            // Scheduled tasks belong to the pool current at the call; a later replacement pool
            // does not inherit them.
            schedule = executor.schedule(runnable, j, timeUnit);
        }
        return schedule;
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        ScheduledFuture scheduleAtFixedRate;
        synchronized (this.lock) {
            scheduleAtFixedRate = executor.scheduleAtFixedRate(runnable, j, j2, timeUnit);
        }
        return scheduleAtFixedRate;
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        ScheduledFuture scheduleWithFixedDelay;
        synchronized (this.lock) {
            scheduleWithFixedDelay = executor.scheduleWithFixedDelay(runnable, j, j2, timeUnit);
        }
        return scheduleWithFixedDelay;
    }

    @Override
    public final void shutdown() {
        synchronized (this.lock) {
            // Shuts down only the current pool; the next updateCorePoolSize builds a fresh one.
            executor.shutdown();
        }
    }

    @Override
    public final List shutdownNow() {
        List shutdownNow;
        synchronized (this.lock) {
            // Returns the tasks that never started.
            shutdownNow = executor.shutdownNow();
        }
        return shutdownNow;
    }

    @Override
    public final Future submit(Callable callable) {
        Future submit;
        synchronized (this.lock) {
            submit = executor.submit(callable);
        }
        return submit;
    }

    @Override
    public final List invokeAll(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException {
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor;
        synchronized (this.lock) {
            scheduledThreadPoolExecutor = executor;
        }
        return scheduledThreadPoolExecutor.invokeAll(collection, j, timeUnit);
    }

    @Override
    public final Object invokeAny(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor;
        synchronized (this.lock) {
            scheduledThreadPoolExecutor = executor;
        }
        return scheduledThreadPoolExecutor.invokeAny(collection, j, timeUnit);
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long j, TimeUnit timeUnit) {
        ScheduledFuture schedule;
        synchronized (this.lock) {
            schedule = executor.schedule(callable, j, timeUnit);
        }
        return schedule;
    }

    @Override
    public final Future submit(Runnable runnable, Object obj) {
        Future submit;
        synchronized (this.lock) {
            submit = executor.submit(runnable, obj);
        }
        return submit;
    }

    @Override
    public final Future submit(Runnable runnable) {
        Future submit;
        synchronized (this.lock) {
            submit = executor.submit(runnable);
        }
        return submit;
    }
}
