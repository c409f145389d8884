package unnamed;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

/**
 * CollectionUtils under its short name, with the short names only it is called by.
 */
public final class n31 extends CollectionUtils {
    // chunked, as the ArrayList of rows its callers take.
    public static ArrayList H(Iterable items, int size) {
        return new ArrayList(CollectionsKt.chunked(items, size));
    }
}
