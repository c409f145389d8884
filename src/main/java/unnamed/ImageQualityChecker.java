/*
 * Checks photos for exposure and focus problems, decides whether a device is eligible for a
 * temperature test, and holds a few shared composable lambdas and comparison helpers for packed
 * status values. analyzeBitmap shrinks a Bitmap so its longer side is about 160 pixels, converts
 * it to integer luminance and passes that to analyzeLuminance, which returns TOO_DARK, TOO_BRIGHT,
 * TOO_BLURRY or null. downsampleBytes does a similar reduction on a raw byte buffer by nearest
 * sampling. compareStatus orders longs that pack a float score in the high 32 bits and flags in
 * bits 0 and 1.
 */
package unnamed;


import androidx.compose.foundation.layout.Arrangement;
import android.graphics.Bitmap;

public abstract class ImageQualityChecker {

    /**
     * Five ComposableLambda10 instances are created once in the static block: one wraps a
     * ComposableLambdaFactoryRange and four wrap RecordDialogAction with codes 6 to 9.
     */
    public static final ComposableLambda10 filter1;
    public static final ComposableLambda10 filter2;
    public static final ComposableLambda10 filter3;
    public static final ComposableLambda10 filter4;
    public static final ComposableLambda10 filter5;

    static {
        ComposableLambdaFactoryRange filter1Factory = new ComposableLambdaFactoryRange(25);
        filter1 = new ComposableLambda10(-974729645, false, filter1Factory);
        RecordDialogAction filter2Action = new RecordDialogAction(6);
        filter2 = new ComposableLambda10(1377996913, false, filter2Action);
        RecordDialogAction filter3Action = new RecordDialogAction(7);
        filter3 = new ComposableLambda10(-964533236, false, filter3Action);
        RecordDialogAction filter4Action = new RecordDialogAction(8);
        filter4 = new ComposableLambda10(-1575038846, false, filter4Action);
        RecordDialogAction filter5Action = new RecordDialogAction(9);
        filter5 = new ComposableLambda10(-500551892, false, filter5Action);
    }

    public static ImageQualityIssue analyzeBitmap(Bitmap bitmap) {
        // The scale maps the longer side to 160, so a 4000x3000 bitmap gives 0.04 and a 160x120
        // result; each side is then raised to at least 3 so analyzeLuminance accepts it.
        float scale = 160.0F / Math.max(bitmap.getWidth(), bitmap.getHeight());
        int width = BundleUtils.roundToInt((float) bitmap.getWidth() * scale);
        if (width < 3) {
            width = 3;
        }

        int height = BundleUtils.roundToInt((float) bitmap.getHeight() * scale);
        if (height < 3) {
            height = 3;
        }

        // Bitmap.createScaledBitmap may return the source bitmap itself when no resize is needed,
        // which is why the finally block recycles only a distinct copy.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        scaled.getClass();
        int size = width * height;

        try {
            int[] pixels = new int[size];
            scaled.getPixels(pixels, 0, width, 0, 0, width, height);
            int[] luminance = new int[size];

            for (int i = 0; i < size; ++i) {
                int c = pixels[i];
                // Channels are read from ARGB ints, ignoring alpha, and combined with integer
                // weights of 299, 587 and 114 per thousand, so pure white gives 255 and pure red
                // gives 76.
                int r = c >> 16 & 255;
                int g = c >> 8 & 255;
                int b = c & 255;
                luminance[i] = (r * 299 + g * 587 + b * 114) / 1000;
            }

            return analyzeLuminance(width, height, luminance);
        } finally {
            if (scaled != bitmap) {
                scaled.recycle();
            }
        }
    }

    /**
     * Returns true only when every check holds in turn. The vendor must be LANROVIO, the state
     * READY and the device connected. The battery attribute ISHASTESTTEMP must equal Boolean.TRUE,
     * the device must not be busy, and its pending operation must not be READING, UPLOADING or
     * UPDATING_HOME. The sync task must be inactive and read progress not READING. The watch must
     * be on TEMPERATURE_MEASUREMENT with ended and recording set and its state ACKNOWLEDGED or
     * RECEIVING, and its progress neither finished nor READING.
     */
    public static boolean isEligibleForTest(Device2 device) {
        device.getClass();
        WatchCommandState watchState = device.watchState;
        ConnectionInfo connection = device.connection;
        // A null connection yields a null vendor, which fails the LANROVIO check instead of
        // throwing.
        ConnectionState2 state = connection != null ? connection.vendor : null;
        if (state == ConnectionState2.LANROVIO && device.connectionState == ConnectionState.READY && device.connected) {
            BatteryInfo2 battery = device.batteryInfo;
            boolean auxFlag = false;
            // With no battery info the flag stays false, so the device is rejected.
            if (battery != null) {
                Object marker = battery.attributes.get("ISHASTESTTEMP");
                auxFlag = Objects2.nullSafeEquals(marker, Boolean.TRUE);
            }

            if (auxFlag && !device.busy) {
                PendingOperation[] busyOps = {PendingOperation.READING, PendingOperation.UPLOADING, PendingOperation.UPDATING_HOME};
                if (!ArrayUtils.asList(busyOps).contains(device.pendingOperation)) {
                    if (!device.syncTask.isActive() && device.readProgress.state != ReadState.READING) {
                        if (watchState.command == MeasurementType.TEMPERATURE_MEASUREMENT && watchState.ended && watchState.recording) {
                            ReportEndReason[] blockers = {ReportEndReason.ACKNOWLEDGED, ReportEndReason.RECEIVING};
                            if (ArrayUtils.asList(blockers).contains(watchState.state)) {
                                ReadResult progress = watchState.progress;
                                if (!progress.finished && progress.status != ReadStatus.READING) {
                                    return true;
                                }

                                return false;
                            } else {
                                return false;
                            }
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Items with the first flag sort before those without; otherwise the order is ascending by
     * score, except that when both scores are non-negative an item with the second flag comes
     * first. For example, a with score 2 and bit 1 against b with score 1 and no flags gives -1,
     * though the scores alone give 1.
     */
    public static final int compareStatus(long a, long b) {
        boolean aR1 = hasFirstFlag(a);
        if (aR1 != hasFirstFlag(b)) {
            return aR1 ? -1 : 1;
        } else {
            long aExt = a >> 32;
            long bExt = b >> 32;
            // Math.signum of a NaN difference is NaN, which casts to 0, so NaN scores compare
            // equal at this step.
            int diff = (int) Math.signum(Float.intBitsToFloat((int) aExt) - Float.intBitsToFloat((int) bExt));
            float scoreA = extractScore(a);
            float scoreB = extractScore(b);
            // If either score is negative the second flag is ignored and the score order alone
            // decides.
            if (Math.min(scoreA, scoreB) < 0.0F) {
                return diff;
            } else {
                return hasSecondFlag(a) == hasSecondFlag(b) ? diff : (hasSecondFlag(a) ? -1 : 1);
            }
        }
    }

    /**
     * Returns null for inputs smaller than 3x3 or an array shorter than width*height; otherwise it
     * checks darkness, then brightness, then contrast, then blur, and stops at the first that
     * applies.
     */
    public static ImageQualityIssue analyzeLuminance(int width, int height, int[] luminance) {
        luminance.getClass();
        if (width >= 3 && height >= 3 && luminance.length >= width * height) {
            int[] histogram = new int[256];
            long sum = 0L;

            for (int i = 0; i < width * height; ++i) {
                // Clamping into 0..255 lets out-of-range values still index the 256-bin histogram.
                int l = MathUtils.coerceIn(luminance[i], 0, 255);
                ++histogram[l];
                sum += l;
            }

            double mean = sum / (double) (width * height);
            // p90 becomes the lowest level at which at least 90 percent of pixels are at or below
            // it; for 160x120 that is the first bin where the running count reaches 17280.
            int p90 = 255;
            int cumulative = 0;

            for (int bright = 0; bright < 256; ++bright) {
                cumulative += histogram[bright];
                if (cumulative >= 0.9 * (width * height)) {
                    p90 = bright;
                    break;
                }
            }

            int highlightCount = 0;

            // Counts near-white pixels, those at levels 248 to 255.
            for (int level = 248; level < 256; ++level) {
                highlightCount += histogram[level];
            }

            // Flags an image as dark only when the mean is under 38 and 90 percent of pixels sit
            // under 70, so a dark image with a bright area covering more than a tenth of it is not
            // flagged.
            if (mean < 38.0 && p90 < 70) {
                return ImageQualityIssue.TOO_DARK;
            } else if (highlightCount / (double) (width * height) >= 0.45 || mean > 228.0) {
                return ImageQualityIssue.TOO_BRIGHT;
            } else {
                double sd = 0.0;

                for (int i = 0; i < width * height; ++i) {
                    double diff = luminance[i] - mean;
                    sd += diff * diff;
                }

                sd /= (width * height);
                sd = Math.sqrt(sd);
                // Low-contrast images, with a standard deviation under 14, return null before the
                // blur test runs.
                if (sd < 14.0) {
                    return null;
                } else {
                    double lapSum = 0.0D;
                    double lapSqSum = 0.0D;
                    int interiorCount = 0;

                    for (int y = 1; y < height - 1; ++y) {
                        for (int x = 1; x < width - 1; ++x) {
                            int idx = y * width + x;
                            // Applies a four-neighbour Laplacian over interior pixels only, so
                            // idx±1 and idx±width stay inside the array; a flat region gives 0.
                            double lap = luminance[idx - 1] + luminance[idx + 1] + luminance[idx - width] + luminance[idx + width] - luminance[idx] * 4;
                            lapSum += lap;
                            lapSqSum += lap * lap;
                            ++interiorCount;
                        }
                    }

                    if (interiorCount == 0) {
                        return null;
                    } else {
                        double lapMean = lapSum / (double) interiorCount;
                        double lapVar = lapSqSum / (double) interiorCount - lapMean * lapMean;
                        // The Laplacian variance is the mean of squares minus the square of the
                        // mean; a value below 7 marks the image TOO_BLURRY.
                        return lapVar < 7.0 ? ImageQualityIssue.TOO_BLURRY : null;
                    }
                }
            }
        } else {
            return null;
        }
    }

    public static final float extractScore(long a) {
        return Float.intBitsToFloat((int) (a >> 32));
    }

    public static final boolean hasSecondFlag(long a) {
        return (a & 2L) != 0L;
    }

    public static final boolean hasFirstFlag(long a) {
        return (a & 1L) != 0L;
    }

    /**
     * The factor is the ceiling of the longer side over 160, at least 1, so 1000x500 gives 7 and a
     * 142x71 output. Each output pixel takes the byte at sy*stride plus sx*step, read unsigned,
     * and any index past the end of nv yields 0.
     */
    public static Pairing downsampleBytes(int width, int height, int stride, int step, byte[] nv) {
        int maxDim = Math.max(width, height);
        int targetSize = 160;
        int downsamplingFactor = Math.max(1, (maxDim + targetSize - 1) / targetSize);
        int outputWidth = width / downsamplingFactor;
        int outputHeight = height / downsamplingFactor;
        int[] outputPixels = new int[outputWidth * outputHeight];

        for (int y = 0; y < outputHeight; ++y) {
            int sy = y * downsamplingFactor;
            int rowOffset = sy * stride;

            for (int x = 0; x < outputWidth; ++x) {
                int sx = x * downsamplingFactor;
                int pixelIndex = rowOffset + sx * step;
                outputPixels[y * outputWidth + x] = pixelIndex < nv.length ? nv[pixelIndex] & 255 : 0;
            }
        }

        return new Pairing(outputPixels, outputWidth, outputHeight);
    }
}
