/*
 * Pairs an int status with a list of entries. toString renders only the status name from
 * StreamId.toStreamName and leaves the entries out.
 */
package unnamed;

import java.util.ArrayList;

public final class StatusList2 {
    public final ArrayList entries;
    public final int status;

    public StatusList2(int i, ArrayList arrayList) {
        this.status = i;
        this.entries = arrayList;
    }

    @Override
    public final String toString() {
        return StreamId.toStreamName(this.status);
    }
}
