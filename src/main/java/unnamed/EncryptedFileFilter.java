/*
 * File filter that accepts regular files whose name starts with a prefix taken from the owner and
 * ends with ".enc". Mode 0 gets the prefix from StateManager.exportName, and any other mode gets
 * it from SleepSourcesJournalStore.operationKey.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

public final class EncryptedFileFilter implements FileFilter {
	public final int mode;
	public final Object owner;
	public final String prefix;

	public EncryptedFileFilter(String prefix, int type, Object owner) {
		super();
		this.mode = type;
		this.owner = owner;
		this.prefix = prefix;
	}

	@Override
	public final boolean accept(File pathname) {
		switch (mode) {
			case 0: {
				// The owner's type has to match the mode, or this cast throws ClassCastException.
				StateManager m = (StateManager) owner;
				if (pathname.isFile()) {
					if (pathname.getName().startsWith(m.exportName(prefix))) {
						if (pathname.getName().endsWith(".enc")) {
							return true;
						}
					}
				}
				return false;
			}
			default: {
				SleepSourcesJournalStore store = (SleepSourcesJournalStore) owner;
				if (pathname.isFile()) {
					if (pathname.getName().startsWith(store.operationKey(prefix))) {
						if (pathname.getName().endsWith(".enc")) {
							return true;
						}
					}
				}
				return false;
			}
		}
	}
}
