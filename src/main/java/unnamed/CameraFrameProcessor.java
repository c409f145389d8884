/*
 * Handles a finished still capture: it copies the JPEG plane and decodes it with a power-of-two
 * sample size. It then rotates the image upright, scales it to the configured maximum dimension
 * and re-encodes it as JPEG. When a body-site target is set, it also runs a quality check and
 * attaches capture metadata. The result goes to a ProcessedFrameTask on the given executor
 * together with the pipeline state holders. A failure while processing schedules a TaskRunner with
 * the error handler instead, and a capture error schedules a DiscardTask. The image proxy is
 * closed on every success path.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.time.Instant;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Capture callback that turns a captured JPEG frame into a downscaled, upright
 * photo item and hands it to the worker executor.
 */
public final class CameraFrameProcessor extends OnImageCapturedCallback {

    /**
     * Supplies maxDimension for decoding and scaling and maxBytes for the upload size gate; it is
     * also passed to the worker task.
     */
    public final ImageLimits config;
    /**
     * Null means no quality check and no photo metadata for this frame.
     */
    public final BodySite target;
    public final boolean uploadEnabled;
    public final Executor executor;
    /**
     * The requested hand side; onCaptureSuccess reduces it to LEFT, RIGHT, UNKNOWN or
     * NOT_APPLICABLE.
     */
    public final HandSide orientation;
    public final boolean frontFacing;

    // Pipeline refs
    public final AtomicBoolean cancelled;
    public final MutableState retryPolicy;
    public final MutableState metrics;
    public final MutableState logger;
    public final MutableState clock;
    public final MutableState storage;
    public final MutableState uploader;
    public final MutableState tracker;
    /**
     * Session details handed unchanged to the worker task.
     */
    public final SessionInfo sessionInfo;
    public final MutableState fallbackSink;
    public final MutableState errorHandler;

    public CameraFrameProcessor(
            ImageLimits config,
            BodySite target,
            boolean uploadEnabled,
            Executor executor,
            HandSide orientation,
            boolean frontFacing,
            AtomicBoolean cancelled,
            MutableState retryPolicy,
            MutableState metrics,
            MutableState logger,
            MutableState clock,
            MutableState storage,
            MutableState uploader,
            MutableState tracker,
            SessionInfo sessionInfo,
            MutableState fallbackSink,
            MutableState errorHandler
    ) {
        this.config = config;
        this.target = target;
        this.uploadEnabled = uploadEnabled;
        this.executor = executor;
        this.orientation = orientation;
        this.frontFacing = frontFacing;
        this.cancelled = cancelled;
        this.retryPolicy = retryPolicy;
        this.metrics = metrics;
        this.logger = logger;
        this.clock = clock;
        this.storage = storage;
        this.uploader = uploader;
        this.tracker = tracker;
        this.sessionInfo = sessionInfo;
        this.fallbackSink = fallbackSink;
        this.errorHandler = errorHandler;
    }

    /**
     * Runs the whole decode, transform and encode chain on the calling thread and leaves only the
     * follow-up work to the executor.
     */
    @Override
    public void onCaptureSuccess(ImageProxy imageProxy) {
        Executor executor = this.executor;
        ImageLimits config = this.config;
        try {
            try {
                // Convert the JPEG plane into a downscaled, upright bitmap
                ByteBuffer buffer = imageProxy.getPlanes()[0].getBuffer();
                // The plane buffer is copied into a plain array because BitmapFactory decodes from
                // a byte array, and the proxy is closed at the end.
                int remaining = buffer.remaining();
                byte[] jpegBytes = new byte[remaining];
                buffer.get(jpegBytes);

                // First decode bounds only to compute inSampleSize
                BitmapFactory.Options boundsOpts = new BitmapFactory.Options();
                boundsOpts.inJustDecodeBounds = true;
                // A bounds-only decode fills outWidth and outHeight without allocating pixels; if
                // the data cannot be read, both are -1 and the loop below does not run.
                BitmapFactory.decodeByteArray(jpegBytes, 0, remaining, boundsOpts);

                // Smallest power-of-2 sample size that keeps the decode within 1.5× maxDimension.
                // inSampleSize is always a power of 2 for BitmapFactory.
                BitmapFactory.Options decodeOpts = new BitmapFactory.Options();
                int sampleSize = 1;
                decodeOpts.inSampleSize = sampleSize;
                // Integer division decides each step: with a largest side of 4000 and a
                // maxDimension of 1000 the limit is 1500, and 4000, then 2000, then 1000 give a
                // sample size of 4.
                int origMax = Math.max(boundsOpts.outWidth, boundsOpts.outHeight);
                while ((origMax / sampleSize) > config.maxDimension * 1.5) {
                    sampleSize *= 2;
                    decodeOpts.inSampleSize = sampleSize;
                }

                Bitmap source = BitmapFactory.decodeByteArray(jpegBytes, 0, remaining, decodeOpts);
                // A null decode throws, and the outer catch turns it into the error task.
                if (source == null) throw new IllegalStateException("decode");
                // The copied JPEG bytes are zeroed as soon as the bitmap exists, since only the
                // decoded pixels are used from here on.
                Arrays.fill(jpegBytes, 0, jpegBytes.length, (byte) 0);

                int rotDegrees = imageProxy.getImageInfo().getRotationDegrees();
                Matrix matrix = new Matrix();
                // Rotating by the reported degrees makes the bitmap upright. createBitmap may
                // return the source itself, which is why the recycle steps below compare
                // references.
                matrix.postRotate(rotDegrees);
                Bitmap rotated = Bitmap.createBitmap(source, 0, 0,
                        source.getWidth(), source.getHeight(), matrix, true);

                // Downscale if still above maxDimension
                int maxDim = config.maxDimension;
                int w = rotated.getWidth();
                int h = rotated.getHeight();
                // The scale is capped at 1, so small images are never enlarged; a 1000 by 750
                // image with a maxDimension of 800 gets a scale of 0.8 and becomes 800 by 600.
                float scale = Math.min(1f, maxDim / (float) Math.max(w, h));
                Bitmap scaled;
                if (scale < 1f) {
                    // Math.max keeps each side at least one pixel after truncation for very thin
                    // images.
                    int targetW = Math.max(1, (int) (w * scale));
                    int targetH = Math.max(1, (int) (h * scale));
                    scaled = Bitmap.createScaledBitmap(rotated, targetW, targetH, true);
                } else {
                    scaled = rotated;
                }

                // Image quality check runs only when a target is present; a failed check yields no result
                BodySite target = this.target;
                ImageQualityIssue quality;
                if (target != null) {
                    Object qualityAttempt;
                    // Any Throwable from the check, errors included, leaves quality as null
                    // instead of stopping the capture.
                    try { qualityAttempt = DoubleFlagDetector.evaluateBitmap(scaled); }
                    catch (Throwable e) { qualityAttempt = new FailureResult(e); }
                    quality = (ImageQualityIssue) (qualityAttempt instanceof FailureResult ? null : qualityAttempt);
                } else {
                    quality = null;
                }
                ByteArrayOutputStream jpegOut = new ByteArrayOutputStream();
                // The frame is re-encoded as JPEG at quality 88; the width and height in the item
                // are taken from this same bitmap.
                scaled.compress(Bitmap.CompressFormat.JPEG, 88, jpegOut);
                byte[] jpegBytesOut = jpegOut.toByteArray();
                // One timestamp string is used for both the metadata and the photo item so that
                // the two agree.
                String timestamp = Instant.now().toString();
                PhotoMetadata metadata;
                if (target != null) {
                    HandSide side = this.orientation;
                    // Body sites with a side keep only LEFT or RIGHT and turn anything else into
                    // UNKNOWN; sites without a side always get NOT_APPLICABLE.
                    if (BodySiteRules.hasSide(target)) {
                        // Sided body sites keep only a left or right side
                        if (side != HandSide.LEFT && side != HandSide.RIGHT) {
                            side = HandSide.UNKNOWN;
                        }
                    } else {
                        side = HandSide.NOT_APPLICABLE;
                    }
                    CameraFacing facing = frontFacing ? CameraFacing.FRONT : CameraFacing.BACK;
                    metadata = new PhotoMetadata(
                            target,
                            side,
                            CaptureCondition.UNKNOWN,
                            timestamp,
                            RecordingSource.DEVICE_RECORDED,
                            null,
                            "IN_APP_CAMERA",
                            facing
                    );
                } else {
                    metadata = null;
                }

                PhotoItem rawItem = new PhotoItem(
                        UUID.randomUUID().toString(),
                        "image/jpeg",
                        jpegBytesOut,
                        scaled.getWidth(),
                        scaled.getHeight(),
                        timestamp,
                        null,
                        null,
                        metadata,
                        704,
                        0
                );
                // Recycling comes only after compression and after the dimensions are read. The
                // reference checks keep a bitmap that was reused by createBitmap or
                // createScaledBitmap from being recycled twice.
                if (scaled != rotated) scaled.recycle();
                if (rotated != source) rotated.recycle();
                source.recycle();
                PhotoItem preparedItem = null;
                // A prepared copy is made only when upload is on and the encoded bytes fit within
                // maxBytes; otherwise, or if preparation throws, preparedItem stays null and the
                // task gets only the raw item.
                if (uploadEnabled && jpegBytesOut.length <= config.maxBytes) {
                    Object prepareAttempt;
                    try { prepareAttempt = DetectedLabel.prepareTestPhoto(rawItem, config); }
                    catch (Throwable e) { prepareAttempt = new FailureResult(e); }
                    boolean isSuccess = !(prepareAttempt instanceof FailureResult);
                    preparedItem = isSuccess ? (PhotoItem) prepareAttempt : null;
                }

                // Hand the frame over to the worker via the executor
                AtomicBoolean cancelRef = cancelled;
                boolean uploadEnabled = this.uploadEnabled;
                MutableState retryPolicy = this.retryPolicy;
                MutableState metrics = this.metrics;
                MutableState logger = this.logger;
                MutableState clock = this.clock;
                MutableState storage = this.storage;
                MutableState uploader = this.uploader;
                MutableState tracker = this.tracker;
                SessionInfo sessionInfo = this.sessionInfo;
                MutableState fallbackSink = this.fallbackSink;
                executor.execute(
                        new ProcessedFrameTask(
                                cancelRef,
                                jpegBytesOut,
                                preparedItem,
                                this.config,
                                uploadEnabled,
                                rawItem,
                                quality,
                                retryPolicy,
                                metrics,
                                logger,
                                clock,
                                storage,
                                uploader,
                                tracker,
                                sessionInfo,
                                fallbackSink
                        )
                );
            } catch (Exception ignored) {
                AtomicBoolean cancelRef = cancelled;
                MutableState errorHandlerRef = errorHandler;
                MutableState retryPolicyRef = retryPolicy;
                MutableState metricsRef = metrics;
                executor.execute(
                        new TaskRunner(
                                cancelRef,
                                errorHandlerRef,
                                retryPolicyRef,
                                metricsRef,
                                5
                        )
                );
            }
        } finally {
            // The proxy is closed on the success path and after a caught exception, including when
            // execute itself throws.
            imageProxy.close();
        }
    }

    /**
     * A capture failure gives no image to close; it only schedules a discard task with the cancel
     * flag, retry policy and metrics.
     */
    @Override
    public void onError(ImageCaptureException exception) {
        AtomicBoolean cancelRef = cancelled;
        MutableState retryPolicyRef = retryPolicy;
        MutableState metricsRef = metrics;
        DiscardTask task = new DiscardTask(
                cancelRef,
                retryPolicyRef,
                metricsRef,
                21
        );
        executor.execute(task);
    }
}
