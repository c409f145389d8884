/*
 * Reports the sum of offset and duration seconds in microseconds and ignores its three series
 * arguments; for example, 2 + 3 gives 5,000,000.
 */
package unnamed;

public interface DelayedSpec extends CameraProvider {
	int getOffsetSeconds();

	int getDurationSeconds();

	@Override
	public default long b(FloatSeries inSeconds, FloatSeries outSeconds, FloatSeries noiseSpec) {
		int sampleRate = getOffsetSeconds();
		int delay = getDurationSeconds();
		return (sampleRate + delay) * (long) 1000000;
	}
}
