/*
 * Wraps the given file and view state in an ApiClient2 named "source" with
 * PhotoAnalysisResult.DEFAULT, which getClass null-checks first, and keeps a DefaultProvider(11)
 * as clock.
 */
package unnamed;

import java.io.File;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FileSourceStore {
  public final ApiClient2 fileCache;
  public final Callback2 clock;

  public FileSourceStore(final File file, final ViewState viewState) {
    this.clock = (Callback2)new DefaultProvider(11);
    final CoroutineDispatcher io = IoDispatcher2.io;
    final PhotoAnalysisResult c = PhotoAnalysisResult.DEFAULT;
    c.getClass();
    this.fileCache = new ApiClient2(file, viewState, "source", c);
  }
}
