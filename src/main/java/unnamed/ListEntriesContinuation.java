package unnamed;

/**
 * Resume frame for EntryApiClient.listEntries.
 */
public final class ListEntriesContinuation
extends wl1 {
    public Object result;
    public int labelBits;
    public final EntryApiClient owner;

    public ListEntriesContinuation(EntryApiClient entryApiClient, wl1 continuation) {
        super(continuation);
        this.owner = entryApiClient;
    }

    @Override
    public final Object s(Object object) {
        this.result = object;
        // The sign bit in labelBits marks this frame as being resumed when it is handed back to
        // listEntries.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.listEntries(null, this);
    }
}
