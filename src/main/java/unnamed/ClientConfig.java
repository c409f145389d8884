/*
 * Runs tasks from many queues on a shared thread pool, with at most one running task per queue.
 * awaitTask moves a queue from readyQueues to executingQueues when it takes the queue's head task,
 * and endTask moves the queue back if it still has work. A thread that finds nothing due becomes
 * the coordinator and waits until the earliest deadline. Callers must hold this object's monitor
 * around endTask, awaitTask and scheduleQueue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

public final class ClientConfig {
    public static final ClientConfig DEFAULT;
    public static final Logger LOGGER;
    /**
     * True while one thread waits in awaitTask; other threads then notify it instead of starting a
     * new worker.
     */
    public boolean coordinatorWaiting;
    /**
     * nanoTime deadline of that wait, used to decide whether to wake the waiting thread early.
     */
    public long nextExecutionTime;
    public final PhotoRecoveryCache backend;
    /**
     * Starts at 10000; newQueue hands out ids under the monitor.
     */
    public int nextId;
    public final ArrayList executingQueues;
    public final ArrayList readyQueues;
    public final TaskRunner5 runnable;

    static {
        NamedThreadFactory2 threadFactory = new NamedThreadFactory2(BoundsChecker.g + " TaskRunner", true);
        PhotoRecoveryCache taskBackend = new PhotoRecoveryCache();
        SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
        TimeUnit unit = TimeUnit.SECONDS;
        // With no core threads, no maximum and a SynchronousQueue, each submission reuses an idle
        // thread or starts a new one; idle threads end after 60 seconds.
        taskBackend.store = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, threadFactory);
        DEFAULT = new ClientConfig(taskBackend);
        Logger logger = Logger.getLogger(ClientConfig.class.getName());
        logger.getClass();
        LOGGER = logger;
    }

    public ClientConfig(PhotoRecoveryCache backend) {
        this.backend = backend;
        this.nextId = 10000;
        this.executingQueues = new ArrayList();
        this.readyQueues = new ArrayList();
        this.runnable = new TaskRunner5(13, this);
    }

    /**
     * A delayNanos of -1 ends the task; any other value reschedules it after that delay unless the
     * queue's f or c flag is set.
     */
    public final void endTask(NamedPeriod task, long delayNanos) {
        byte[] bArr = BoundsChecker.a;
        t79 queue = task.parent;
        queue.getClass();
        if (queue.d == task) {
            boolean cancelActive = queue.f;
            queue.f = false;
            queue.d = null;
            this.executingQueues.remove(queue);
            if (delayNanos != -1 && !cancelActive && !queue.c) {
                queue.d(task, delayNanos, true);
            }
            // The queue left the ready list when this task was taken, so it goes back if more
            // tasks are waiting.
            if (!queue.e.isEmpty()) {
                this.readyQueues.add(queue);
            }
            return;
        }
        Logger2.k("Check failed.");
    }

    /**
     * Returns a due task, or null if nothing is pending or another thread is already coordinating.
     */
    public final NamedPeriod awaitTask() {
        byte[] array = BoundsChecker.a;
        while (true) {
            ArrayList arrayList = this.readyQueues;
            boolean isEmpty = arrayList.isEmpty();
            NamedPeriod task = null;
            if (isEmpty) {
                return null;
            }
            long nanoTime = System.nanoTime();
            int size = arrayList.size();
            int i = 0;
            long j = Long.MAX_VALUE;
            boolean multipleReady = false;
            while (true) {
                if (i >= size) {
                    break;
                }
                Object obj = arrayList.get(i);
                t79 queue = (t79) obj;
                int i2 = i;
                NamedPeriod candidate = (NamedPeriod) queue.e.get(0);
                // Overdue tasks clamp to 0 and count as due; for example, a task due in 5,000 ns
                // gives 5000.
                long delayNanos = Math.max(0L, candidate.timestamp - nanoTime);
                if (delayNanos > 0) {
                    j = Math.min(delayNanos, j);
                } else {
                    if (task != null) {
                        multipleReady = true;
                        // A second due task means another worker is needed, so the scan stops
                        // early and j may miss later queues.
                        break;
                    }
                    task = candidate;
                }
                i = i2 + 1;
            }
            ArrayList arrayList2 = this.executingQueues;
            if (task != null) {
                byte[] bArr2 = BoundsChecker.a;
                task.timestamp = -1;
                t79 queue2 = task.parent;
                queue2.getClass();
                queue2.e.remove(task);
                arrayList.remove(queue2);
                queue2.d = task;
                arrayList2.add(queue2);
                // Adds a worker when more tasks are due, or when ready queues remain and no thread
                // is coordinating.
                if (multipleReady || (!this.coordinatorWaiting && !arrayList.isEmpty())) {
                    ((ThreadPoolExecutor) this.backend.store).execute(this.runnable);
                }
                return task;
            }
            if (this.coordinatorWaiting) {
                // Wakes the coordinator only for a deadline sooner than the one it is sleeping
                // toward.
                if (j < this.nextExecutionTime - nanoTime) {
                    notify();
                }
                return null;
            }
            this.coordinatorWaiting = true;
            this.nextExecutionTime = nanoTime + j;
            try {
                // Splits j into the two arguments of wait(ms, ns): 2,500,000 gives 2 ms and
                // 500,000 ns. wait releases the monitor while it sleeps.
                long waitMillis = j / 1000000;
                long j2 = waitMillis * 1000000;
                long waitNanos = j - j2;
                if (waitMillis > 0 || j > 0) {
                    wait(waitMillis, (int) waitNanos);
                }
            } catch (InterruptedException unused) {
                // On interrupt, each queue gets b(); walking backwards means that removing an
                // emptied ready queue by index skips no entries.
                int size3 = arrayList2.size() - 1;
                if (size3 >= 0) {
                    while (true) {
                        int i3 = size3 - 1;
                        ((t79) arrayList2.get(size3)).b();
                        if (-1 >= i3) {
                            break;
                        } else {
                            size3 = i3;
                        }
                    }
                }
                int size4 = arrayList.size() - 1;
                if (size4 >= 0) {
                    while (true) {
                        int index = size4 - 1;
                        t79 queue3 = (t79) arrayList.get(size4);
                        queue3.b();
                        if (queue3.e.isEmpty()) {
                            arrayList.remove(size4);
                        }
                        if (-1 >= index) {
                            break;
                        }
                        size4 = index;
                    }
                }
            } finally {
                this.coordinatorWaiting = false;
            }
        }
    }

    /**
     * Unless the queue has a running task, syncs its ready-list entry with its pending tasks, then
     * wakes the coordinator or starts a worker.
     */
    public final void scheduleQueue(t79 queue) {
        queue.getClass();
        byte[] bArr = BoundsChecker.a;
        if (queue.d == null) {
            boolean empty = queue.e.isEmpty();
            ArrayList arrayList = this.readyQueues;
            if (!empty) {
                if (!arrayList.contains(queue)) {
                    arrayList.add(queue);
                }
            } else {
                arrayList.remove(queue);
            }
        }
        if (this.coordinatorWaiting) {
            notify();
        } else {
            ((ThreadPoolExecutor) this.backend.store).execute(this.runnable);
        }
    }

    public final t79 newQueue() {
        int i2;
        synchronized (this) {
            i2 = this.nextId;
            this.nextId = i2 + 1;
        }
        return new t79(this, TextUtils3.h(i2, ""));
    }

    /**
     * compute returns the delay passed to endTask; if compute throws, endTask gets -1 so the task
     * is not repeated. The thread carries the task's name while the task runs.
     */
    public final void runTask(NamedPeriod task) {
        byte[] bArr = BoundsChecker.a;
        Thread thread = Thread.currentThread();
        String name = thread.getName();
        thread.setName(task.name);
        long jCompute;
        try {
            jCompute = task.compute();
        } catch (Throwable th) {
            synchronized (this) {
                endTask(task, -1);
            }
            thread.setName(name);
            throw th;
        }
        synchronized (this) {
            endTask(task, jCompute);
        }
        thread.setName(name);
    }
}
