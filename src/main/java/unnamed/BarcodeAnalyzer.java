/*
 * Receives camera frames, copies the first plane of each into a packed width×height byte array and
 * tries to decode a barcode from it. The shared stopped and delivered flags and the throttle check
 * gate every frame. A decoded result goes to the handler as a DeferredTask2, at most once for each
 * delivered flag.
 */
package unnamed;

import android.os.Handler;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BarcodeAnalyzer implements ImageAnalyzer {
    public final Handler handler;
    public final AtomicBoolean stopped;
    public final AtomicBoolean delivered;
    public final ShareViewModel throttle;
    public final long lastTimestamp;

    public BarcodeAnalyzer(
            AtomicBoolean stopped,
            AtomicBoolean delivered,
            ShareViewModel throttle,
            long lastTimestamp,
            Handler handler
    ) {
        this.stopped = stopped;
        this.delivered = delivered;
        this.throttle = throttle;
        this.lastTimestamp = lastTimestamp;
        this.handler = handler;
    }

    @Override
    public final void analyze(ImageFrame image) {
        try {
            // A frame is dropped before any copying once scanning has stopped, a result was
            // already delivered, or isSameAccount rejects lastTimestamp.
            if (stopped.get() || delivered.get() || !throttle.isSameAccount(lastTimestamp)) return;

            ImagePlane yPlane = image.proxy.getPlanes()[0];
            ByteBuffer buffer = yPlane.getBuffer();
            int offset = buffer.position();

            int width = image.width;
            int height = image.height;

            byte[] data = new byte[width * height];

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // The strides map the padded plane into a tight array. With offset 0,
                    // rowStride 8 and pixelStride 1, pixel x=1, y=2 is read from index 17 and
                    // stored at index 9.
                    int index = offset + y * yPlane.getRowStride() + x * yPlane.getPixelStride();
                    data[y * width + x] = buffer.get(index);
                }
            }

            CroppedLuminanceSource source = new CroppedLuminanceSource(
                    image.width, image.height,
                    image.width, image.height,
                    data
            );

            String content = BarcodeReader.decode(source);
            // compareAndSet lets only the first frame that decodes something post it, even when
            // several frames finish at the same time.
            if (content != null && delivered.compareAndSet(false, true)) {
                handler.post(new DeferredTask2(stopped, throttle, content, lastTimestamp));
            }
        } catch (Exception ignored) {
        } finally {
            // The frame is closed on every path, including early returns and swallowed exceptions.
            image.close();
        }
    }
}
