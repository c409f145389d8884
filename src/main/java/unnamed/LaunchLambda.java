/*
 * When provided, launches a ReportTask for the owner in the given scope, with variant 1 for kind 0
 * and 2 for any other kind. It returns Unit at once, without waiting for the task. Both kinds pass
 * the same null arguments and flag 3 to CoroutineLauncher.launch.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchLambda implements ValueProvider {
    public final CoroutineScope scope;
    public final QueryHolder owner;
    public final int kind;

    public LaunchLambda(CoroutineScope scope, QueryHolder owner, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.owner = owner;
    }

    @Override
    public final Object provide() {
        int kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        QueryHolder owner = this.owner;
        CoroutineScope scope = this.scope;
        switch (kind) {
            case 0:
                CoroutineLauncher.launch(scope, null, null, new ReportTask(owner, null, 1), 3);
                return unit;
            default:
                CoroutineLauncher.launch(scope, null, null, new ReportTask(owner, null, 2), 3);
                return unit;
        }
    }
}
