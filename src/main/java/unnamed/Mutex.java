package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.selects.SelectClause2;
import kotlinx.coroutines.sync.MutexKt;

/**
 * kotlinx.coroutines' Mutex under the app's name: a lock that suspends its waiters instead of
 * blocking them, handed to them in the order they asked.
 */
public final class Mutex implements kotlinx.coroutines.sync.Mutex {
    private final kotlinx.coroutines.sync.Mutex lock;

    public Mutex() {
        this(false);
    }

    public Mutex(boolean locked) {
        this.lock = MutexKt.Mutex(locked);
    }

    @Override
    public boolean isLocked() {
        return lock.isLocked();
    }

    @Override
    public boolean tryLock(Object owner) {
        return lock.tryLock(owner);
    }

    @Override
    public Object lock(Object owner, Continuation<? super Unit> continuation) {
        return lock.lock(owner, continuation);
    }

    @Override
    public SelectClause2<Object, kotlinx.coroutines.sync.Mutex> getOnLock() {
        return lock.getOnLock();
    }

    @Override
    public boolean holdsLock(Object owner) {
        return lock.holdsLock(owner);
    }

    @Override
    public void unlock(Object owner) {
        lock.unlock(owner);
    }
}
