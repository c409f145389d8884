package unnamed;

public final class TimeRange2 extends FrameBase {
    public static final Frame TYPE = new Frame(26);

    public final long startSeconds;

    public final long endSeconds;

    public TimeRange2(long startTimeSeconds, long endTimeSeconds) {
        super(TYPE);
        startSeconds = startTimeSeconds;
        endSeconds = endTimeSeconds;
    }
}
