package unnamed;

/**
 * Yields true only while value equals the current generationProvider and expected equals
 * searchId. Both kinds evaluate the same test, kind 1 on MallSearchViewModel's clock and requestCount
 * (LoadMoreCoroutine's retry condition).
 */
public final class LongValueMatcher implements lx2 {
    public final int kind;
    public final long value;
    public final Object holder;
    public final long expected;

    public LongValueMatcher(long value, Object reference, long value2, int index) {
        this.kind = index;
        this.value = value;
        this.holder = reference;
        this.expected = value2;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        long expected = this.expected;
        long value = this.value;
        switch (i) {
            case 0:
                SearchViewModel searchViewModel = (SearchViewModel) this.holder;
                // generationProvider is read again on every call, so the result follows later
                // changes to it.
                return Boolean.valueOf(value == ((Number) searchViewModel.generationProvider.a()).longValue() && expected == searchViewModel.searchId);
            default:
                MallSearchViewModel mallSearchViewModel = (MallSearchViewModel) this.holder;
                return Boolean.valueOf(value == ((Number) mallSearchViewModel.clock.invoke()).longValue() && expected == mallSearchViewModel.requestCount);
        }
    }
}
