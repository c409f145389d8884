/*
 * Mutable record of name, source, time and count, plus a lock object that the no-argument
 * constructor creates as an mp0.
 */
package unnamed;

public final class Record {

    public long time;

    public final Object lock;

    public Object name;

    public Object source;

    public int count;

    public Record() {
        this.time = 0;
        this.count = 0;
        this.lock = new mp0();
    }

    public Record(String str, Revision revision, long time, int count, RecordPayload payload) {
        this.name = str;
        this.source = revision;
        this.time = time;
        this.count = count;
        // Here the payload itself serves as the lock.
        this.lock = payload;
    }
}
