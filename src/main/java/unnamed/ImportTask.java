/*
 * Callable that fetches fonts through FontFetcher for a tag and context, with mode choosing the
 * payload's shape. In mode 0 the payload is a single FontQuery, wrapped in a one-element
 * unmodifiable list. Any other mode treats the payload as a List and turns any thrown error into a
 * FontFetchResult with code -3.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class ImportTask implements Callable {

    public final int mode;
    public final int limit;
    public final String tag;
    public final Context context;
    public final Object payload;

    public ImportTask(String tag, Context context, Object payload, int limit, int mode) {
        this.mode = mode;
        this.tag = tag;
        this.context = context;
        this.payload = payload;
        this.limit = limit;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                Object[] queries = {(FontQuery) this.payload};
                ArrayList list = new ArrayList<>(1);
                Object query = queries[0];
                // A null query throws NullPointerException here. This branch has no catch, so the
                // exception leaves call.
                Objects.requireNonNull(query);
                list.add(query);
                return FontFetcher.fetch(this.tag, this.context, Collections.unmodifiableList(list), this.limit);
            default:
                try {
                    return FontFetcher.fetch(this.tag, this.context, (List) this.payload, this.limit);
                } catch (Throwable unused) {
                    return new FontFetchResult(-3);
                }
        }
    }
}
