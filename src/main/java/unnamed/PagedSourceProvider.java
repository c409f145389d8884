/*
 * Paged source contract: invalidate at a position, load a page as a suspending call through the
 * continuation argument, and obtain a slot.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface PagedSourceProvider {
    void onInvalidate(int position);

    Object loadPage(List list, int position, SettingsSource sessionManager, int i, int window, int pageSize, ContinuationImpl continuation);

    AsyncResultFactory obtainSlot(int size, int i);
}
