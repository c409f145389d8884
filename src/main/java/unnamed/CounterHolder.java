package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** An atomic int (java.util.concurrent's AtomicInteger) under the app's name. */
public final class CounterHolder extends AtomicInteger {
    public CounterHolder(int initialValue) {
        super(initialValue);
    }
}
