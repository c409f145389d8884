package unnamed;

import java.util.ArrayList;

public final class WorkQueue {
    public final LifecycleCallbacks source;
    public final ArrayList items;
    public WorkQueue(LifecycleCallbacks source) {
        this.source = source;
        this.items = new ArrayList();
    }
}
