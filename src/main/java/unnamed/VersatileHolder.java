package unnamed;

/**
 * Two values kept under a kind; each use reads them back as the types its constructor stored. The
 * watch worker keeps its settings requests in them: kind 25 a parsed settings write (value the run,
 * extra the requested setting), kind 26 the listener of a settings read (extra the worker, value
 * the run) and kind 27 the callback of a settings write (value the worker, extra the write).
 */
public final class VersatileHolder {
    public final int kind;
    public Object value;
    public Object extra;

    /**
     * The arguments are stored crosswise: the first goes to extra and the second to value.
     */
    public VersatileHolder(Object value, Object extra, boolean z, int kind) {
        this.kind = kind;
        this.extra = value;
        this.value = extra;
    }

    public VersatileHolder(int kind, Object value, Object extra) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
    }

    /**
     * Kind 25: the previous setting is not kept, only the run and the setting asked for.
     */
    public VersatileHolder(String name, FineSettingValue previous, FineSettingValue setting) {
        this.kind = 25;
        this.value = name;
        this.extra = setting;
    }
}
