/*
 * Timeout whose setters return itself unchanged and whose check never throws, so no deadline is
 * ever enforced through it.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class NoOpDeadline extends IoTimeout {
    @Override // unnamed.IoTimeout
    public final IoTimeout deadline(long j) {
        return this;
    }

    @Override // unnamed.IoTimeout
    public final IoTimeout timeout(long j, TimeUnit unit) {
        return this;
    }

    @Override // unnamed.IoTimeout
    public final void throwIfReached() {
    }
}
