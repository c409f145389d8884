package unnamed;

import java.util.ArrayList;

/**
 * Each method takes a continuation as its last argument and returns Object. The continuation type
 * differs between calls, so implementations must match each signature exactly.
 */
public interface RemoteApi {
   Object createSession(String id, String name, String value, TaggedContinuation continuation);

   Object deleteItem(String id, ItemUpdate continuation);

   Object getItem(String id, TaggedContinuation continuation);

   Object hideItem(String id, ItemVisibility continuation);

   Object killItem(String id, TaggedContinuation continuation);

   Object listItems(String id, String name, ArrayList items, ItemFilter continuation);

   Object notifyItem(String id, ItemUpdate continuation);

   Object patchItem(String id, String name, String value, ItemPatch continuation);

   Object queryItem(String id, TaggedContinuation continuation);

   Object registerItem(String id, String name, boolean enabled, ConsentFlowCoroutine continuation);

   Object setItem(String id, String name, DispatchCoroutine continuation);

   Object transferItems(String id, String name, ArrayList items, ItemFilter continuation);

   Object updateItem(String id, ItemUpdate continuation);

   Object writeItem(String id, String name, String value, ReportSyncTask continuation);
}
