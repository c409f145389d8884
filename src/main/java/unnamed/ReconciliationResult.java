/*
 * Wraps the PagedSection passed as the constructor's second argument, and prints a fixed redacted
 * label instead of its contents.
 */
package unnamed;

public final class ReconciliationResult {
    public final PagedSection reconciliation;

    public ReconciliationResult(ReceiptRequest report, PagedSection diagnostics) {
        this.reconciliation = diagnostics;
    }

    @Override
    public String toString() {
        return "WatchDataReconciliation[redacted]";
    }
}
