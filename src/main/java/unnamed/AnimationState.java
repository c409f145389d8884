/*
 * Holds an animated value together with its velocity vector, the timestamps of the last frame and
 * of finishing, and a running flag. The value lives in a state object made by StateFactory. The
 * velocity is kept as a FloatSeries in the field named animation, and getVelocity turns it back
 * into the value's type through the converter's fromVector.
 */
package unnamed;

public final class AnimationState implements StateHolder2 {

    public final SpringConfig vectorConverter;
    public FloatSeries animation;
    public long finishedTimeNanos;
    public boolean isRunning;
    public long lastFrameTimeNanos;
    public final MutableLiveValue valueState;

    public AnimationState(SpringConfig converter, Object obj, FloatSeries initialVelocity, long lastFrame, long finishedTime, boolean running) {
        this.vectorConverter = converter;
        this.valueState = StateFactory.create(obj);
        // A supplied velocity is copied, so later changes to this state don't write into the
        // caller's series. Without one, the initial value is converted to a vector through
        // toVector and reset.
        if (initialVelocity != null) {
            this.animation = FloatSeriesUtils.copy(initialVelocity);
        } else {
            FloatSeries vector = (FloatSeries) converter.toVector.invoke(obj);
            vector.reset();
            this.animation = vector;
        }
        this.lastFrameTimeNanos = lastFrame;
        this.finishedTimeNanos = finishedTime;
        this.isRunning = running;
    }

    public AnimationState(SpringConfig converter, Object obj, FloatSeries initialVelocity, int i) {
        // Bit 4 of i discards the given velocity, so the main constructor derives one from the
        // value. Both timestamps start at Long.MIN_VALUE and the state starts not running.
        this(converter, obj, (i & 4) != 0 ? null : initialVelocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public final Object getVelocity() {
        return this.vectorConverter.fromVector.invoke(this.animation);
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }

    public final String toString() {
        Object value = this.valueState.getValue();
        Object velocity = getVelocity();
        boolean z = this.isRunning;
        long j = this.lastFrameTimeNanos;
        long j2 = this.finishedTimeNanos;
        StringBuilder sb = new StringBuilder("AnimationState(value=");
        sb.append(value);
        sb.append(", velocity=");
        sb.append(velocity);
        sb.append(", isRunning=");
        sb.append(z);
        sb.append(", lastFrameTimeNanos=");
        sb.append(j);
        sb.append(", finishedTimeNanos=");
        sb.append(j2);
        sb.append(")");
        return sb.toString();
    }
}
