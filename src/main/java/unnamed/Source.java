/*
 * Closeable source read into an oe0 sink with a byte count, plus a timeout accessor.
 */
package unnamed;

import java.io.Closeable;

public interface Source extends Closeable {
  long read(oe0 sink, long byteCount);

  zh9 timeout();
}
