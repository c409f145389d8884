/*
 * Fans each result out to every registered listener, running each delivery on the Executor stored
 * as that listener's map value.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class EventBroadcaster implements ResultCallback11 {
    public final DecoderState subscribers;

    public EventBroadcaster(DecoderState subscriberManager) {
        this.subscribers = subscriberManager;
    }

    @Override
    public final void onResult(Object obj) {
        final DecoderState subscribers = this.subscribers;
        final ResultHolder result = (ResultHolder) obj;

        HashMap hashMap;
        synchronized ((HashMap) subscribers.listeners) {
            // The copy is made under the map's lock, so listeners can change while tasks are
            // submitted without disturbing this iteration.
            hashMap = new HashMap((HashMap) subscribers.listeners);
        }

        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            ((Executor) entry.getValue()).execute(new TaskRunnable2(5, entry, result));
        }
    }
}
