package unnamed;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

/**
 * Each method is a suspend call: it takes its caller's continuation as its last argument and
 * returns its result, or COROUTINE_SUSPENDED when the result comes later through the continuation.
 */
public interface RemoteApi {
   Object createSession(String id, String name, String value, Continuation continuation);

   Object deleteItem(String id, Continuation continuation);

   Object getItem(String id, Continuation continuation);

   Object hideItem(String id, Continuation continuation);

   Object killItem(String id, Continuation continuation);

   Object listItems(String id, String name, ArrayList items, Continuation continuation);

   Object notifyItem(String id, Continuation continuation);

   Object patchItem(String id, String name, String value, Continuation continuation);

   Object queryItem(String id, Continuation continuation);

   Object registerItem(String id, String name, boolean enabled, Continuation continuation);

   Object setItem(String id, String name, Continuation continuation);

   Object transferItems(String id, String name, ArrayList items, Continuation continuation);

   Object updateItem(String id, Continuation continuation);

   Object writeItem(String id, String name, String value, Continuation continuation);
}
