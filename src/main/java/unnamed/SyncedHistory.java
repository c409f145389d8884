package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The history items of the watch worker's last completed sync (FineHistoryItems, in the order the
 * watch sent them), which its client reads page by page.
 */
public final class SyncedHistory {
    public final List entries;

    public SyncedHistory(List items) {
        // A copy: the queue the items come from is cleared for the next sync.
        this.entries = new ArrayList(items);
    }

    // Packs as many items as fit into one IPC envelope, starting at startIndex.
    public static String buildBatch(int startIndex, List items) {
        if (startIndex >= 0 && startIndex <= items.size()) {
            int index = startIndex;
            int bodyBytes = 2;
            JsonList array = new JsonList();

            for(; index < items.size(); ++index) {
                FineHistoryItem item = (FineHistoryItem)items.get(index);
                JsonObject obj = new JsonObject();
                obj.addString("kind", item.source.name());
                obj.addString("body", item.detail);
                int nextItemBytes = obj.toString().length() + (index == startIndex ? 0 : 1);
                if (nextItemBytes > 24320 - bodyBytes) {
                    if (index <= startIndex) {
                        Preconditions2.error("Single callback exceeds IPC envelope");
                        return null;
                    }
                    break;
                }

                array.add(obj);
                bodyBytes += nextItemBytes;
            }

            JsonObject envelope = new JsonObject();
            envelope.addInt("version", 7);
            envelope.addInt("from", startIndex);
            envelope.addInt("next", index);
            envelope.addInt("total", items.size());
            envelope.add(array, "items");
            String payload = envelope.toString();
            if (payload.length() <= 24576) {
                return payload;
            } else {
                Preconditions2.error("Failed requirement.");
                return null;
            }
        } else {
            Preconditions2.error("Failed requirement.");
            return null;
        }
    }
}
