/*
 * Supplies a session aggregate and accepts events delivered to it.
 */
package unnamed;

public interface EventSource {
    AggregateResult getSession();

    void onEvent(Event2 event2);
}
