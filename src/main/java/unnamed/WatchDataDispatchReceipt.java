/*
 * Holds a payload and source number, a received-at string, an optional row id and three optional
 * detail objects. The constructor sets size, metadata and operation to null when mask bits 16, 32
 * and 64 are set, whatever was passed, and requires receivedAt to be non-null. toString prints
 * only a fixed redacted text.
 */
package unnamed;

public final class WatchDataDispatchReceipt {
    public final long payload;
    public final String receivedAt;
    public final Long rowId;
    public final MenuModel size;
    public final long source;
    public final PagedSection metadata;
    public final OperationDetail operation;

    public WatchDataDispatchReceipt(String receivedAt, long payload, Long rowId, long source, MenuModel size2, PagedSection appPagingPage, OperationDetail tendencyDirection, int mask) {
        size2 = (mask & 16) != 0 ? null : size2;
        appPagingPage = (mask & 32) != 0 ? null : appPagingPage;
        tendencyDirection = (mask & 64) != 0 ? null : tendencyDirection;
        receivedAt.getClass();
        this.payload = payload;
        this.receivedAt = receivedAt;
        this.size = size2;
        this.source = source;
        this.metadata = appPagingPage;
        this.operation = tendencyDirection;
        this.rowId = rowId;
    }

    @Override
    public final String toString() {
        return "WatchDataDispatchReceipt[redacted]";
    }
}
