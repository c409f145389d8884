/*
 * Compose lambda that stores a FlowRunner.render call's arguments and replays them each time it is
 * invoked with a composer. The changed argument is unboxed, but its value is not passed on.
 * Instead, two flag words are normalized from the constant 1 and from retryCount.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ScheduledSyncAction implements BinaryOperation {
    public final Modifier dataSource;
    public final boolean enabled;
    public final boolean verbose;
    public final boolean debug;
    public final String label;
    public final Modifier secondarySource;
    public final ValueSupplier supplierA;
    public final ValueSupplier supplierB;
    public final ValueSupplier supplierC;
    public final ValueSupplier supplierD;
    public final Sender policy;
    public final ComposeState config;
    public final int retryCount;

    public ScheduledSyncAction(Modifier dataSource, boolean enabled, boolean enableVerbose,
                                boolean enableDebug, String label, Modifier secondarySource,
                                ValueSupplier supplierA, ValueSupplier supplierB,
                                ValueSupplier supplierC, ValueSupplier supplierD,
                                Sender policy, ComposeState config, int reserved1, int retryCount) {
        this.dataSource = dataSource;
        this.enabled = enabled;
        this.verbose = enableVerbose;
        this.debug = enableDebug;
        this.label = label;
        this.secondarySource = secondarySource;
        this.supplierA = supplierA;
        this.supplierB = supplierB;
        this.supplierC = supplierC;
        this.supplierD = supplierD;
        this.policy = policy;
        this.config = config;
        this.retryCount = retryCount;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerHandle = (Composer) composer;
        ((Integer) changed).intValue();

        // The first flag word comes from the constant 1 and the second from the retryCount
        // captured at construction. Both go through HealthRecordParser.normalizeFlags before they
        // reach the renderer.
        int flags = HealthRecordParser.normalizeFlags(1);
        int retryFlags = HealthRecordParser.normalizeFlags(this.retryCount);

        // The stored fields are passed in constructor order, followed by the composer and the two
        // flag words. A change in FlowRunner.render's parameter order must be matched here.
        FlowRunner.render(this.dataSource, this.enabled, this.verbose, this.debug, this.label,
                this.secondarySource, this.supplierA, this.supplierB, this.supplierC,
                this.supplierD, this.policy, this.config, composerHandle, flags, retryFlags);
        return Unit.INSTANCE;
    }
}
