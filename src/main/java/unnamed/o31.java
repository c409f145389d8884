package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * ListUtils under its short name, with the short names only it is called by.
 */
public final class o31 extends ListUtils {
    public static List m(Object item) {
        return Collections.singletonList(item);
    }

    public static List o(Object item) {
        return CollectionsKt.listOfNotNull(item);
    }

    public static List p(Object[] items) {
        return ArraysKt.asList(items);
    }

    // kotlin's indices: the app's IntRange over 0 until size.
    public static unnamed.IntRange k(Collection items) {
        return indices(items);
    }

    public static int l(List items) {
        return CollectionsKt.getLastIndex(items);
    }

    public static void u() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void t() {
        CollectionsKt.throwCountOverflow();
    }
}
