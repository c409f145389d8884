/*
 * Carries a start and an end time in seconds as a frame that hands the shared TYPE to its base.
 */
package unnamed;

public final class TimeRangeFrame extends FrameBase {
    public static final Frame TYPE = new Frame(26);

    public final long startSeconds;

    public final long endSeconds;

    public TimeRangeFrame(long startTimeSeconds, long endTimeSeconds) {
        super(TYPE);
        startSeconds = startTimeSeconds;
        endSeconds = endTimeSeconds;
    }
}
