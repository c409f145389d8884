package unnamed;

public final class SuspendCallState extends wl1 {
    public long savedLong;
    public ArchiveRef savedArchive;
    public FlagHolder savedFlags;
    public Mutex savedMutex;
    public int savedInt;
    public Object result;
    public int label;
    public final CacheSlot2 owner;

    public SuspendCallState(CacheSlot2 cacheSlot2, wl1 continuation) {
        super(continuation);
        this.owner = cacheSlot2;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(0L, null, null, this);
    }
}
