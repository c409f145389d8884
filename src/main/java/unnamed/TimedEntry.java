/*
 * Request holding a name and a description taken from the first two constructor arguments.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;

public final class TimedEntry extends RequestBase {
    public final String name;
    public final String description;

    public TimedEntry(String str, String str2, String str3, Instant instant, String str4, ArrayList arrayList, ArrayList arrayList2) {
        this.name = str;
        this.description = str2;
    }
}
