/*
 * Checks camera frames for brightness problems and reports a problem only once it is stable.
 * Frames are analyzed at most once per 500 ms. The first image plane is copied into a reusable
 * byte array, downsampled, and classified by ImageQualityChecker.analyzeLuminance. The history
 * object holds the last issue, how many analyzed frames in a row produced it, and the last
 * reported issue. Every path closes the frame. Exceptions are dropped, while other throwables are
 * rethrown after the frame is closed.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ImageFrameAnalyzer implements FrameListener {
    public final DownloadSource history;
    public byte[] lastBytes;
    public long lastAnalyzedAt;
    public final ActionDispatcher17 sink;

    public ImageFrameAnalyzer(ActionDispatcher17 actionDispatcher17) {
        this.sink = actionDispatcher17;
        this.history = new DownloadSource(13, false);
        // The array starts empty. The first non-empty plane replaces it with an array of that
        // plane's size.
        this.lastBytes = new byte[0];
    }

    @Override // unnamed.FrameListener
    public final void analyze(ImageFrame imageFrame) {
        DownloadSource downloadSource = this.history;
        try {
            analysis:
            {
                long jCurrentTimeMillis = System.currentTimeMillis();
                // Frames arriving within 500 ms of the last analyzed one are skipped
                if (jCurrentTimeMillis - this.lastAnalyzedAt < 500) {
                    break analysis;
                }
                this.lastAnalyzedAt = jCurrentTimeMillis;
                ImagePlane[] planes = imageFrame.image.getPlanes();
                planes.getClass();
                // A frame with no planes skips analysis but is still closed below.
                ImagePlane plane = planes.length == 0 ? null : planes[0];
                if (plane == null) {
                    break analysis;
                }
                ByteBuffer buffer = plane.getBuffer();
                buffer.getClass();
                ((Buffer) buffer).rewind();
                // This is read after the rewind, so it covers the whole buffer from position 0 to
                // its limit.
                int remaining = buffer.remaining();
                byte[] bytes = this.lastBytes;
                // The previous array is reused while the plane size stays the same, so equal-sized
                // frames do not allocate.
                if (bytes.length != remaining) {
                    bytes = new byte[remaining];
                    this.lastBytes = bytes;
                }
                buffer.get(bytes, 0, remaining);
                byte[] bArr = this.lastBytes;
                Triple triple = ImageQualityChecker.downsampleBytes(imageFrame.width, imageFrame.height, plane.getRowStride(), plane.getPixelStride(), bArr);
                int[] iArr = (int[]) triple.first;
                ImageQualityIssue imageQualityIssueAnalyzeLuminance = ImageQualityChecker.analyzeLuminance(((Number) triple.second).intValue(), ((Number) triple.third).intValue(), iArr);
                int count;
                // Issues are compared by reference. A frame with the same result as the last one
                // extends the streak, and any other result starts a new streak at 1.
                if (imageQualityIssueAnalyzeLuminance == (ImageQualityIssue) downloadSource.last) {
                    count = downloadSource.count + 1;
                    downloadSource.count = count;
                } else {
                    downloadSource.last = imageQualityIssueAnalyzeLuminance;
                    downloadSource.count = 1;
                    count = 1;
                }
                // Only report an issue once it has been seen on two consecutive frames
                boolean changed = false;
                // For example, results A then A give count 2 and A is reported. A third A gives
                // count 3, but A is already stable, so nothing is sent. The sequence A, B, A never
                // reaches 2, so nothing is reported.
                if (count >= 2 && imageQualityIssueAnalyzeLuminance != (ImageQualityIssue) downloadSource.stable) {
                    downloadSource.stable = imageQualityIssueAnalyzeLuminance;
                    changed = true;
                }
                if (changed) {
                    this.sink.invoke((ImageQualityIssue) downloadSource.stable);
                }
            }
        } catch (Exception unused) {
            // The frame is closed on every exit path, so the camera can deliver the next one.
            imageFrame.close();
            return;
        } catch (Throwable th) {
            imageFrame.close();
            throw th;
        }
        imageFrame.close();
    }
}
