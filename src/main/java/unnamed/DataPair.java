/*
 * Holds a SessionRecord and a ListenerRecord together in two final public fields.
 */
package unnamed;

public final class DataPair {
    public final SessionRecord first;
    public final ListenerRecord second;

    public DataPair(SessionRecord sessionRecord, ListenerRecord second) {
        this.first = sessionRecord;
        this.second = second;
    }
}
