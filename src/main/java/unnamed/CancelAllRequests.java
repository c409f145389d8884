/*
 * Cancels every pending request held in the view model's keyed cache when the model is cleared.
 * onCleared scans the map's metadata words one group at a time. For each occupied slot it walks
 * the stored request list, cancels and drops each entry's call, marks the owner's loading state as
 * cancelled and not loading, then notifies it.
 */
package unnamed;

public final class CancelAllRequests extends BaseViewModel {
    public final DefaultCore cache;

    public CancelAllRequests() {
        DefaultCore defaults = SharedDefaults2.defaultInstance;
        cache = new DefaultCore();
    }

    @Override // unnamed.BaseViewModel
    public final void onCleared() {
        IntKeyedMap map = this.cache;
        int[] keys = map.keys;
        Object[] values = map.values;
        long[] metadata = map.metadata;
        // A group is scanned only when there are two or more metadata words; with fewer, nothing
        // is cancelled.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            // Walks the occupied slots of the map, eight metadata bytes per group
            while (true) {
                long slots = metadata[group];
                // A byte with the high bit set and the low bit clear is not occupied, so a group
                // whose eight bytes all match that pattern is skipped whole.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // This evaluates to 8 while group is below lastGroup and to 7 on the last
                    // group; e.g. group 0 and lastGroup 0 give ~0 >>> 31 = 1, so 7 slots are read.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & slots) < 128L) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            RequestList requests = (RequestList) values[index];
                            Object[] content = requests.content;
                            int size = requests.size;
                            for (int position = 0; position < size; position++) {
                                RequestEntry entry = (RequestEntry) content[position];
                                CancellableCall call = entry.call;
                                if (call != null) {
                                    call.cancel();
                                }
                                entry.call = null;
                                LoadingState state = (LoadingState) entry.owner.state;
                                state.cancelled = true;
                                state.loading = false;
                                state.notifyChanged();
                            }
                        }
                        slots >>= 8;
                    }
                    // Only the last group has a slot count other than 8, so finishing it ends the
                    // scan.
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (group == lastGroup) {
                    return;
                }
                group++;
            }
        }
    }
}
