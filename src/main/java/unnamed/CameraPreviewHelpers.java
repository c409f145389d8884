/*
 * Hosts a camera preview inside composition and collects static helpers for camera frames, errors
 * and report lists. CameraPreview remembers one CameraPreviewView per Context and renders it
 * through a remembered ViewFactory. It then hands a CameraViewUpdater, rebuilt whenever any of its
 * inputs change, to ComposeStateHelpers.rememberCaptured2, keyed on the facing value and the
 * lifecycle owner. computeFrameStats reduces a frame's first plane to mean byte values, a
 * high-value fraction and a zone contrast. The other methods read a reason string from exceptions,
 * choose a timestamp source from Camera2 characteristics, and gather the ids of confirmed reports
 * that share a date and category.
 */
package unnamed;


import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.Modifier;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;

import java.nio.ByteBuffer;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CameraPreviewHelpers {

    public static final Lock defaultCache = new Lock(4);

    /**
     * Each of the five parameters owns a 3-bit change slot: 4/2, 32/16, 256/128, 2048/1024 and
     * 16384/8192 for changed/unchanged. 9362 is the sum of the five unchanged bits, so the body is
     * skipped only when every parameter is known unchanged and bit 1 is clear.
     */
    public static final void CameraPreview(final int cameraSelectorFacing, final BinaryOperation binaryCallback, final Lambda3 ternaryCallback, final Lambda1 unaryCallback, final Modifier modifier, Composer composer, final int i) {
        int i2;
        composer.startRestartGroup(1051866147);
        if ((i & 6) == 0) {
            i2 = (composer.changedInt(cameraSelectorFacing) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(binaryCallback) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(ternaryCallback) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(unaryCallback) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changed(modifier) ? 16384 : 8192;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 9363) != 9362)) {
            final Context context = (Context) composer.consume(ContextLocal.current);
            final LifecycleOwner lifecycleHost = (LifecycleOwner) composer.consume(AppStateKey.current);
            // The callbacks reach CameraViewUpdater only through these holders, never as the raw
            // lambdas.
            final ValueState binaryCallbackState = StateFactory.rememberUpdated(binaryCallback, composer);
            final ValueState ternaryCallbackState = StateFactory.rememberUpdated(ternaryCallback, composer);
            ValueState unaryCallbackState = StateFactory.rememberUpdated(unaryCallback, composer);
            boolean contextChanged = composer.changed(context);
            Object previewSlot = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            // A new view is created only for a new Context or on first composition, and it is set
            // to COMPATIBLE mode with FILL_CENTER scaling before it is stored.
            if (contextChanged || previewSlot == empty) {
                CameraPreviewView createdView = new CameraPreviewView(context);
                createdView.setImplementationMode(DisplayMode.COMPATIBLE);
                createdView.setScaleType(PreviewScaleType.FILL_CENTER);
                composer.updateRememberedValue(createdView);
                previewSlot = createdView;
            }
            final CameraPreviewView previewView = (CameraPreviewView) previewSlot;
            boolean viewChanged = composer.changedInstance(previewView);
            Object factorySlot = composer.rememberedValue();
            // The factory is keyed on the view instance, so a new view always gets a new factory.
            if (viewChanged || factorySlot == empty) {
                factorySlot = new ViewFactory(previewView, 0);
                composer.updateRememberedValue(factorySlot);
            }
            // Shifting right by 9 and masking with 112 moves the modifier's change bits from
            // 8192/16384 into 16/32, which is the slot of render's second parameter. For example,
            // a changed modifier (16384) becomes 32.
            CameraPreviewEffect.render((Lambda1) factorySlot, modifier, null, composer, (i2 >> 9) & 112);
            Integer facingKey = Integer.valueOf(cameraSelectorFacing);
            // (14 & i2) == 4 means the facing value was marked changed. Any changed key rebuilds
            // the updater with the current view, context, owner and holders.
            boolean keysChanged = composer.changedInstance(previewView) | composer.changed(ternaryCallbackState) | ((14 & i2) == 4) | composer.changedInstance(context) | composer.changedInstance(lifecycleHost) | composer.changed(binaryCallbackState) | composer.changed(unaryCallbackState);
            Object updaterSlot = composer.rememberedValue();
            if (keysChanged || updaterSlot == empty) {
                Object updater = new CameraViewUpdater(context, previewView, ternaryCallbackState, cameraSelectorFacing, lifecycleHost, binaryCallbackState, unaryCallbackState);
                composer.updateRememberedValue(updater);
                updaterSlot = updater;
            }
            ComposeStateHelpers.rememberCaptured2(facingKey, lifecycleHost, (Lambda1) updaterSlot, composer);
        } else {
            composer.skipToGroupEnd();
        }
        // Registers a restart with all six original arguments so the runtime can recompose this
        // call alone.
        cn7 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            final Modifier modifier2 = modifier;
            restartScope.callback = new CameraPreviewRestart(cameraSelectorFacing, binaryCallback, ternaryCallback, unaryCallback, modifier2, i);
        }
    }

    // Samples the central half of the first plane, every second pixel and row, on a 4x4 grid of zones.
    public static final FrameStatsResult computeFrameStats(ImageFrame imageFrame, long j) {
        // Example: a 640x480 frame samples x from 160 to 479 and y from 120 to 359. The zone
        // column is (x-160)*4/320, so x = 479 gives 3.
        ImagePlane imagePlane = imageFrame.image.getPlanes()[0];
        ByteBuffer buffer = imagePlane.getBuffer();
        int rowStride = imagePlane.getRowStride();
        int pixelStride = imagePlane.getPixelStride();
        int i = imageFrame.width;
        int i2 = i / 4;
        int height = imageFrame.height;
        int i3 = height / 4;
        int i4 = i - i2;
        int i5 = height - i3;
        long[] sums = new long[16];
        int[] counts = new int[16];
        int i6 = i4 - i2;
        // The spans are floored at 1 so the zone divisions below never divide by zero on tiny
        // frames.
        if (i6 < 1) {
            i6 = 1;
        }
        int spanY = i5 - i3;
        if (spanY < 1) {
            spanY = 1;
        }
        int i7 = 0;
        int i8 = 0;
        long j2 = 0;
        long j3 = 0;
        for (int row = i3; row < i5; row += 2) {
            int i10 = row * rowStride;
            int i11 = (row - i3) * 4 / spanY;
            if (i11 > 3) {
                i11 = 3;
            }
            int i12 = i11 * 4;
            for (int i13 = i2; i13 < i4; i13 += 2) {
                // The byte offset is row*rowStride + x*pixelStride. The byte right after it feeds
                // the second sum j3, and values of 250 or more are counted in i8.
                int i14 = (i13 * pixelStride) + i10;
                int i15 = buffer.get(i14) & 255;
                j2 += (long) i15;
                j3 += (long) (buffer.get(i14 + 1) & 255);
                if (i15 >= 250) {
                    i8++;
                }
                i7++;
                int i16 = (i13 - i2) * 4 / i6;
                if (i16 > 3) {
                    i16 = 3;
                }
                int i17 = i16 + i12;
                sums[i17] = sums[i17] + ((long) i15);
                counts[i17] = counts[i17] + 1;
            }
        }
        // With no samples the divisor becomes 1, so the means come out as 0 rather than NaN.
        float sampleCount = i7 < 1 ? 1 : i7;
        float f = j2 / sampleCount;
        IntSequenceBase range = new IntStepRange(0, 15, 1);
        ArrayList arrayList = new ArrayList();
        Iterator it = range.iterator();
        while (true) {
            IntStepIterator intIterator = (IntStepIterator) it;
            if (!intIterator.hasNext) {
                break;
            }
            Object next = intIterator.next();
            // Keeps only the zone indices from the range that received at least one sample, so
            // empty zones do not pull the minimum down to zero.
            if (counts[((Number) next).intValue()] > 0) {
                arrayList.add(next);
            }
        }
        ArrayList zoneMeans = new ArrayList(ListUtils.sizeHint(arrayList));
        for (Object obj : arrayList) {
            int index = ((Number) obj).intValue();
            zoneMeans.add(Float.valueOf(((float) sums[index]) / counts[index]));
        }
        // Contrast is the spread between the brightest and darkest zone means, divided by the
        // overall mean. It is 0 when no zone has samples or the mean is below 1.
        float contrast = (zoneMeans.isEmpty() || f < 1.0f) ? 0.0f : (CollectionUtils.max(zoneMeans) - CollectionUtils.min(zoneMeans)) / f;
        // The long j is passed through unchanged as the stats' first value. The second result is
        // the fraction of samples that were 250 or higher.
        return new FrameStatsResult(new FrameStats(j, f, j3 / sampleCount, contrast, 0, true), i8 / sampleCount);
    }

    /**
     * Returns the stored message for AnalysisException. For ApiException it returns the "reason"
     * string parsed from the response body, treating a null body as empty. Any parse failure, or
     * any other exception type, yields null.
     */
    public static String extractErrorReason(Exception exc) {
        if (exc instanceof AnalysisException) {
            return ((AnalysisException) exc).errorMessage;
        }
        String reason = null;
        if (exc instanceof ApiException) {
            Object result;
            try {
                String body = ((ApiException) exc).responseBody;
                if (body == null) {
                    body = "";
                }
                JsonNode reasonNode = JsonUtils2.parseJsonString(body).asObject().get("reason");
                if (reasonNode != null) {
                    result = reasonNode.asString();
                } else {
                    result = null;
                }
            } catch (Throwable th) {
                result = new FailureResult(th);
            }
            if (!(result instanceof FailureResult)) {
                reason = (String) result;
            }
        }
        return reason;
    }

    /**
     * Unwrap failures and missing characteristics both end up as null, which selects
     * ARRIVAL_ELAPSED_REALTIME. Only the value 1, Camera2's realtime timestamp source, selects
     * SENSOR_REALTIME.
     */
    public static final TimeSource getTimestampSource(CameraInfoSource cameraInfo) {
        Object obj;
        try {
            Camera2InfoWrapper wrapper = (Camera2InfoWrapper) AppLog.resolveRoot(cameraInfo, ReflectionHolder.kClassOf(Camera2InfoWrapper.class));
            if (wrapper == null) {
                throw new IllegalArgumentException(("Could not unwrap " + cameraInfo + " as Camera2CameraInfo!").toString());
            }
            CameraCharacteristics.Key<Integer> key = CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE;
            obj = (Integer) wrapper.getCameraCharacteristic(key);
        } catch (Throwable th) {
            obj = new FailureResult(th);
        }
        if (obj instanceof FailureResult) {
            obj = null;
        }
        Integer num = (Integer) obj;
        return (num != null && num.intValue() == 1) ? TimeSource.SENSOR_REALTIME : TimeSource.ARRIVAL_ELAPSED_REALTIME;
    }

    /**
     * Returns just [reportId] when no entry has that id or the entry has no date. Otherwise it
     * returns the ids of CONFIRMED entries with the same date and category, which includes the
     * entry itself only if it is confirmed. That list falls back to [reportId] when empty and is
     * cut to its first 6 ids.
     */
    public static List findRelatedConfirmed(String reportId, List allReports) {
        Iterator it = allReports.iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            Object candidate = it.next();
            if (((ReportHistoryEntry) candidate).id.equals(reportId)) {
                next = candidate;
                break;
            }
        }
        ReportHistoryEntry item = (ReportHistoryEntry) next;
        if (item != null) {
            LocalDate date = item.date;
            if (date != null) {
                ArrayList all = new ArrayList();
                Iterator reportIterator = allReports.iterator();

                while (reportIterator.hasNext()) {
                    Object element = reportIterator.next();
                    ReportHistoryEntry entry = (ReportHistoryEntry) element;
                    if (entry.status == VerificationStatus.CONFIRMED && EqualityUtils.areEqual(entry.date, date) && EqualityUtils.areEqual(entry.category, item.category)) {
                        all.add(element);
                    }
                }

                ArrayList ids = new ArrayList(ListUtils.sizeHint(all));
                Iterator matchIterator = all.iterator();

                while (matchIterator.hasNext()) {
                    Object match = matchIterator.next();
                    ReportHistoryEntry entry = (ReportHistoryEntry) match;
                    ids.add(entry.id);
                }

                List list = (List) ids;
                List result = list.isEmpty() ? ListUtils.singletonListOf(reportId) : (List) ids;
                return CollectionUtils.take(result, 6);
            }
        }

        return ListUtils.singletonListOf(reportId);
    }
}
