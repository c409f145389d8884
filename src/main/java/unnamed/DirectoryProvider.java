/*
 * Holds a File given at construction; subclasses define getDirectory, which need not return it.
 */
package unnamed;

import java.io.File;

public abstract class DirectoryProvider
{
    public final File directory;
    
    public DirectoryProvider(final File directory) {
        this.directory = directory;
    }
    
    public abstract File getDirectory();
}
