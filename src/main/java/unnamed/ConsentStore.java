/*
 * Loads records by string key through a BackgroundTintHelper store rooted at the given directory
 * under the name "consent", built with the argument 16384 and the default dispatcher.
 */
package unnamed;

import java.io.File;

public final class ConsentStore {

    public final BackgroundTintHelper store;

    public ConsentStore(File root, TaggedWrapper taggedWrapper) {
        BackgroundDispatcher dispatcher = IoDispatcher2.IO;
        DefaultDispatcher2 instance = DefaultDispatcher2.INSTANCE;
        instance.getClass();
        this.store = new BackgroundTintHelper(root, taggedWrapper, "consent", 16384, instance);
    }

    public final Object load(String str, Continuation3 continuation3) {
        // Each load hands the store a fresh RecordDecoder(23) and the caller's continuation.
        return this.store.fetchAccount(str, new RecordDecoder(23), continuation3);
    }
}
