/*
 * Tests whether a server offset and a local offset differ by exactly minus the stored correction;
 * with the initial 0L, only equal offsets match.
 */
package unnamed;

public final class OffsetChecker {
    public final OffsetHolder offset;
    public static final OffsetChecker INSTANCE = new OffsetChecker();

    public OffsetChecker() {
        this.offset = ComposableHelpersKt.objectRef(0L);
    }

    public final boolean matchesOffset(long serverOffset, long localOffset) {
        return (serverOffset - localOffset) + ((Number) this.offset.value).longValue() == 0;
    }
}
