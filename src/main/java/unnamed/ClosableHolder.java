package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The app's name for androidx's ViewModel: holds {@link AutoCloseable} resources by key and closes them
 * once when its store clears it, then calls {@link #onCleared()}.
 */
public abstract class ClosableHolder extends ViewModel {
  /**
   * Stores {@code closeable} under {@code key}. The value it replaces is closed; if this holder is
   * already cleared, {@code closeable} itself is closed instead.
   */
  public final void setCloseable(String key, AutoCloseable closeable) {
    addCloseable(key, closeable);
  }

  /**
   * Called after the stored resources have been closed.
   */
  @Override
  public void onCleared() {
  }
}
