/*
 * Holds a lifecycle state and four ValueSupplier2 slots. Closing it reads the resource supplier,
 * casts the value to ResourceHandle and closes that handle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import java.io.Closeable;

public final class CloseableState implements Closeable {
    public ValueSupplier2 owner;
    public Lifecycle.State lifecycle;
    public ValueSupplier2 cache;
    public ValueSupplier2 resource;
    public ValueSupplier2 timer;

    @Override
    public final void close() {
        ((ResourceHandle) this.resource.get()).close();
    }
}
