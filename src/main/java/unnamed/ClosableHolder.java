package unnamed;

import java.util.Collection;
import java.util.Iterator;

/**
 * Holds {@link AutoCloseable} resources by key and closes them once when {@link #clear3()} runs.
 */
public abstract class ClosableHolder {
  public final CloseableStore store = new CloseableStore();

  /**
   * Stores {@code closeable} under {@code key}. The value it replaces is closed; if this holder is
   * already cleared, {@code closeable} itself is closed instead.
   */
  public final void setCloseable(String key, AutoCloseable closeable) {
    CloseableStore closeStore = this.store;

    // A cleared holder takes no new entries, and the incoming resource is closed at once.
    if (closeStore.closed) {
      CloseableStore.closeQuietly(closeable);
      return;
    }

    AutoCloseable oldCloseable;

    synchronized (closeStore.lock) {
      oldCloseable = (AutoCloseable) closeStore.map.put(key, closeable);
    }

    // The replaced value is closed after the lock is released, so its close never runs under the
    // store lock.
    CloseableStore.closeQuietly(oldCloseable);
  }

  /**
   * Closes every stored resource once, then calls {@link #onCleared()}.
   */
  public final void clear3() {
    CloseableStore closeAll = this.store;

    if (!closeAll.closed) {
      // closed is set before anything is closed, so later setCloseable calls close their argument
      // instead of storing it.
      closeAll.closed = true;

      synchronized (closeAll.lock) {
        // Map entries are closed but not removed, so getCloseable can still return them after
        // clearing.
        for (AutoCloseable closeable : (Collection<AutoCloseable>) closeAll.map.values()) {
          CloseableStore.closeQuietly(closeable);
        }

        Iterator iterator = closeAll.closeables.iterator();

        while (iterator.hasNext()) {
          CloseableStore.closeQuietly((AutoCloseable) iterator.next());
        }

        closeAll.closeables.clear();
      }
    }

    // Runs on every call, including repeated ones that close nothing.
    onCleared();
  }

  /**
   * Returns the closeable stored under {@code key} by {@link #setCloseable(String, AutoCloseable)}.
   */
  public final AutoCloseable getCloseable(String key) {
    CloseableStore closeable = this.store;
    AutoCloseable result;

    synchronized (closeable.lock) {
      result = (AutoCloseable) closeable.map.get(key);
    }

    return result;
  }

  /**
   * Called by {@link #clear3()} after the stored resources have been closed.
   */
  public void onCleared() {
  }
}
