/*
 * An abstract DirectoryProvider subtype that passes its File on to the superclass constructor.
 */
package unnamed;

import java.io.File;

public abstract class FileSourceBase extends DirectoryProvider {
  public FileSourceBase(File f) {
    super(f);
  }
}
