package unnamed;

public interface AsyncResolver {
    boolean accepts(GattSession session);

    /**
     * Suspending: the continuation comes last.
     */
    Object combine(FineSettingValue local, FineSettingValue remote, wl1 continuation);

    Object fetch(wl1 continuation);

    void invalidate();
}
