/*
 * Creates threads through another factory and renames each one with a fixed prefix followed by a
 * number taken from a shared counter.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final String namePrefix;
    public final RefCounter sequence;

    public NamedThreadFactory(ThreadFactory threadFactory, String namePrefix, RefCounter sequence) {
        this.delegate = threadFactory;
        this.namePrefix = namePrefix;
        this.sequence = sequence;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.delegate.newThread(runnable);
        StringBuilder stringBuilder = new StringBuilder(this.namePrefix);
        RefCounter refCounter = this.sequence;
        // The counter is incremented through RefCounter.UPDATER and the new value, passed to
        // Strings.padLeft with 2, is appended. Factories sharing one RefCounter therefore draw
        // from the same sequence of numbers.
        thread.setName(stringBuilder.append(Strings.padLeft(2, String.valueOf(RefCounter.UPDATER.incrementAndGet(refCounter)))).toString());
        return thread;
    }
}
