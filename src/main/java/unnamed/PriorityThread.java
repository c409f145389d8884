/*
 * Thread whose run behavior depends on which constructor built it. The name-only form runs the
 * timeout watchdog loop. The runnable form drops to background priority (10) and runs its
 * runnable. The thread-group form drops to the lowest priority (19) and waits on itself until
 * interrupted.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.locks.ReentrantLock;

public final class PriorityThread extends Thread {
    public final int mode;

    public PriorityThread(final String s) {
        super(s);
        this.mode = 0;
    }

    public PriorityThread(final Runnable runnable, final String s) {
        super(runnable, s);
        this.mode = 1;
    }

    public PriorityThread(final ThreadGroup group, final String s) {
        super(group, s);
        this.mode = 2;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // watchdog loop: fires timed-out nodes until the queue is empty
                while (true) {
                    // An InterruptedException is swallowed and the outer loop starts over, so
                    // interruption alone does not stop the watchdog.
                    try {
                        while (true) {
                            final ReentrantLock lock = TimeoutNode.lock;
                            // The lock is held only while fetching the next node; timedOut runs
                            // after unlock, so node callbacks never run while holding it.
                            lock.lock();
                            final TimeoutNode node;
                            try {
                                node = TimeoutQueue.awaitNext();
                                // Getting the head marker back ends the loop; head is cleared
                                // while the lock is still held.
                                if (node == TimeoutNode.head) {
                                    TimeoutNode.head = null;
                                    return;
                                }
                            }
                            finally {
                                lock.unlock();
                            }
                            // A null node means nothing is due yet, so the loop asks again.
                            if (node != null) {
                                node.timedOut();
                            }
                        }
                    }
                    catch (InterruptedException ex) {
                    }
                }
            }
            case 1: {
                Process.setThreadPriority(10);
                super.run();
                return;
            }
            default: {
                Process.setThreadPriority(19);
                // The wait loop can only end through an interrupt, which returns and ends the
                // thread.
                synchronized (this) {
                    try {
                        while (true) {
                            this.wait();
                        }
                    }
                    catch (InterruptedException ex2) {}
                }
                return;
            }
        }
    }
}
