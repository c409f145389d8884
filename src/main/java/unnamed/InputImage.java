/*
 * Wraps a bitmap with its size and a checked rotation, and fromBitmap also logs a construction
 * metric. The metric holder comes from a ServiceFactory that is created on first use and kept in
 * WindowCompat, guarded by that class's monitor. Logging of each metric kind is throttled to once
 * per 30 seconds through the holder's lastLogTimes map. The record itself is posted to the main
 * thread rather than sent inline.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;

import java.util.HashMap;

public final class InputImage {
    public volatile Bitmap bitmap;
    public final int height;
    public final int rotationDegrees;
    public final int width;

    /**
     * Width and height are read once here; rotation must be 0, 90, 180 or 270, otherwise
     * checkArgument rejects it.
     */
    public InputImage(Bitmap bitmap, int rotation) {
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        Preconditions.checkArgument(
                "Invalid rotation. Only 0, 90, 180, 270 are supported currently.",
                rotation == 0 || rotation == 90 || rotation == 180 || rotation == 270);
        this.rotationDegrees = rotation;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotation) {
        long start = SystemClock.elapsedRealtime();
        InputImage result = new InputImage(bitmap, rotation);

        int frameSize = bitmap.getHeight();
        int byteCount = bitmap.getWidth();
        int allocationByteCount = bitmap.getAllocationByteCount();

        MetricsHolder metrics;
        // The inner block locks the same monitor again; Java monitors are reentrant, so the thread
        // does not block on itself.
        synchronized (WindowCompat.class) {
            MlKitLoggingOptions options = new MlKitLoggingOptions();

            synchronized (WindowCompat.class) {
                ServiceFactory factory = WindowCompat.serviceFactory;

                // The first caller creates and stores the factory, and later callers reuse it.
                if (factory == null) {
                    factory = new ServiceFactory(0);
                    WindowCompat.serviceFactory = factory;
                }

                metrics = (MetricsHolder) factory.get(options);
            }
        }

        long elapsedTime = SystemClock.elapsedRealtime() - start;
        MetricKind metricKind = MetricKind.INPUT_IMAGE_CONSTRUCTION;
        TaskCompletionSource taskCompletionSource = metrics.task;
        long currentTime = SystemClock.elapsedRealtime();
        HashMap<MetricKind, Long> lastLogTimes = metrics.lastLogTimes;
        Long lastLogTime = lastLogTimes.get(metricKind);

        // Example: with the last log at 10000 ms and now at 35000 ms, the gap of 25000 is not over
        // 30000, so nothing is logged; at 40001 ms it is. The new timestamp is stored before the
        // record is built.
        if (lastLogTime == null || currentTime - lastLogTime > 30000) {
            lastLogTimes.put(metricKind, currentTime);

            ComposeSource composeSource = new ComposeSource(10);
            composeSource.format = InputFormat.BITMAP;
            composeSource.source = ImageSource.BITMAP;
            // Each mask clears the sign bit, so every stored field is non-negative.
            composeSource.byteCount = allocationByteCount & 0x7FFFFFFF;
            composeSource.height = frameSize & 0x7FFFFFFF;
            composeSource.width = byteCount & 0x7FFFFFFF;
            composeSource.durationMs = elapsedTime & 0x7FFFFFFFFFFFFFFFL;
            composeSource.rotation = rotation & 0x7FFFFFFF;
            RecordSnapshot recordSnapshot = new RecordSnapshot(composeSource);

            RedactedRecord redactedRecord = new RedactedRecord(5);
            redactedRecord.primary = recordSnapshot;
            ResultNotifier resultNotifier = new ResultNotifier();
            resultNotifier.owner = new Applier(0);
            resultNotifier.listenerKey = redactedRecord;

            Telemetry.getInstance();
            String modelName;

            // Uses the task's result once the task has completed; until then, the name is resolved
            // from the holder's own modelName.
            if (taskCompletionSource.isComplete()) {
                modelName = (String) taskCompletionSource.getResult();
            } else {
                modelName = ModelNames.DEFAULT.resolve(metrics.modelName);
            }

            ConfigMaps.postToMainThread(1, new LocaleInputTask(metrics, resultNotifier, modelName));
        }

        return result;
    }
}
