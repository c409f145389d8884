/*
 * Named task whose a() does one of three jobs chosen by kind and returns a long wait value. Kind 0
 * calls w.g(2, 0, false) on a kx3 target and passes any IOException to its a(2, 2, e). Kind 1
 * scans a pool's connection queue and may close the connection idle longest. Any other kind calls
 * a() on an lx2 target. Every kind other than 1 returns -1.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class PeriodicJob extends l79 {
    public final int kind;
    public final Object target;

    public PeriodicJob(String string2, int n, Object object) {
        super(string2, true);
        this.kind = n;
        this.target = object;
    }

    @Override
    public final long a() {
        int n = this.kind;
        int n4 = 0;
        long l = -1L;
        switch (n) {
            case 0: {
                kx3 connection = (kx3)this.target;
                connection.getClass();
                try {
                    // lets the IOException catch below compile
                    if (false) {
                        throw (IOException)null;
                    }
                    connection.w.g(2, 0, false);
                } catch (IOException iOException) {
                    connection.a(2, 2, iOException);
                }
                return -1L;
            }
            case 1: {
                // Closes the connection idle the longest once it is over the limit, else returns the delay until the next run
                nj pool = (nj)this.target;
                long nanoTime = System.nanoTime();
                long l2 = Long.MIN_VALUE;
                qm7 longestIdle = null;
                // n3 counts connections for which pool.k is positive and n4 counts the rest; among
                // the rest, the one with the largest nanoTime - q becomes longestIdle, and that
                // span goes to l2.
                int n3 = 0;
                for (qm7 connection : (ConcurrentLinkedQueue<qm7>)pool.e) {
                    connection.getClass();
                    synchronized (connection) {
                        if (pool.k(connection, nanoTime) > 0) {
                            ++n3;
                        } else {
                            ++n4;
                            long l3 = nanoTime - connection.q;
                            if (l3 > l2) {
                                longestIdle = connection;
                                l2 = l3;
                            }
                        }
                    }
                }
                long l4 = pool.b;
                // Nothing is closed while l2 is below pool.b and n4 is at most five: the result is
                // pool.b - l2, or pool.b when only n3 connections exist, or -1 for an empty queue.
                // Example: b = 300, l2 = 100 and n4 = 2 give 200.
                if (l2 < l4 && n4 <= 5) {
                    if (n4 > 0) {
                        l = l4 - l2;
                    } else if (n3 > 0) {
                        l = l4;
                    }
                } else {
                    longestIdle.getClass();
                    synchronized (longestIdle) {
                        boolean empty = longestIdle.p.isEmpty();
                        l = 0L;
                        if (!empty) {
                            return l;
                        }
                        // q + l2 equals nanoTime only if q is unchanged since the scan; otherwise,
                        // or when p is not empty, 0 is returned and nothing is closed.
                        if (longestIdle.q + l2 != nanoTime) {
                            return l;
                        }
                        longestIdle.j = true;
                        ((ConcurrentLinkedQueue)pool.e).remove(longestIdle);
                    }
                    // The socket goes to yr9.e after the lock is released, and pool.c's a() runs
                    // when this removal left the queue empty; the call then returns 0.
                    Socket socket = longestIdle.d;
                    socket.getClass();
                    yr9.e(socket);
                    if (((ConcurrentLinkedQueue)pool.e).isEmpty()) {
                        ((t79)pool.c).a();
                    }
                }
                return l;
            }
            default: {
                ((lx2)this.target).a();
                return -1L;
            }
        }
    }

    public PeriodicJob(nj pool, String string2) {
        super(string2, true);
        this.kind = 1;
        this.target = pool;
    }
}
