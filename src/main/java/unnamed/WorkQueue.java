/*
 * Keeps the given Lifecycle and a list that is created here and starts empty, rather than being
 * passed in.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import java.util.ArrayList;

public final class WorkQueue {
    public final Lifecycle source;
    public final ArrayList items;
    public WorkQueue(Lifecycle source) {
        this.source = source;
        this.items = new ArrayList();
    }
}
