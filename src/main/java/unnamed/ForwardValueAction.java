/*
 * A no-argument lx2 action that hands the entry's reportKey to a Function1 sink and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ForwardValueAction implements lx2 {
    public final int mode;
    public final Function1 sink;
    public final ReportHistoryEntry source;

    public ForwardValueAction(Function1 sink, ReportHistoryEntry source, int mode) {
        this.mode = mode;
        this.sink = sink;
        this.source = source;
    }

    @Override
    public final Object a() {
        // Both branches do the same thing: invoke sink with source.reportKey and return Unit.
        switch (mode) {
            case 0:
                sink.invoke(source.reportKey);
                return Unit.INSTANCE;
            default:
                sink.invoke(source.reportKey);
                return Unit.INSTANCE;
        }
    }
}
