package unnamed;

public final class ForwardValueAction implements lx2 {
    public final int mode;
    public final nx2 sink;
    public final ReportHistoryEntry source;

    public ForwardValueAction(nx2 sink, ReportHistoryEntry source, int mode) {
        this.mode = mode;
        this.sink = sink;
        this.source = source;
    }

    @Override
    public final Object a() {
        // Every mode forwards source.reportKey to the sink, so mode does not change the outcome.
        switch (mode) {
            case 0:
                sink.g(source.reportKey);
                return no9.a;
            default:
                sink.g(source.reportKey);
                return no9.a;
        }
    }
}
