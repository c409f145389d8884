/*
 * A completion callback that cancels a stored HttpCall whenever it is invoked.
 */
package unnamed;

import kotlin.Unit;

// Cancels the bound call when invoked with a completion cause.
public final class CancelOnFailure implements UnaryCallback {
    public final int kind;
    public final HttpCall job;

    public CancelOnFailure(HttpCall job, int kind) {
        this.kind = kind;
        this.job = job;
    }

    @Override
    public final Object invoke(Object cause) {
        int kind = this.kind;
        Unit unit = UnitResult.INSTANCE;
        HttpCall job = this.job;
        // Every kind takes the same path: the cause argument is not read, the job is cancelled and
        // Unit is returned.
        switch (kind) {
            case 0:
                job.cancel();
                return unit;
            case 1:
                job.cancel();
                return unit;
            default:
                job.cancel();
                return unit;
        }
    }
}
