/*
 * Accepts only regular files whose name starts with the given prefix and ends with ".enc"; the
 * prefix is checked by IntParser.startsWith with false. Directories and any other names are
 * rejected.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

public final class EncFileFilter implements FileFilter {
    public final String prefix;

    public EncFileFilter(String str) {
        this.prefix = str;
    }

    public final boolean accept(File file) {
        if (file.isFile()) {
            String name = file.getName();
            name.getClass();
            if (IntParser.startsWith(name, this.prefix, false)) {
                String name2 = file.getName();
                name2.getClass();
                if (name2.endsWith(".enc")) {
                    return true;
                }
            }
        }
        return false;
    }
}
