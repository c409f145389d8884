/*
 * Runs as a coroutine body that turns one base64 image entry into a FeedbackImageAttachment after
 * checking it against size and pixel limits. The limits are ImageLimits.REPORT when the envelope's
 * kind is CaptureKind.REPORT and ImageLimits.PHOTO otherwise. The checks run in order on encoded
 * length, decoded byte count, then width and height from the image header, and the first one that
 * fails ends in Preconditions2.fail. hasOverrides chooses between an attachment keyed by name that
 * carries capture details from photoInfo and one keyed by prefix plus name that carries none.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.graphics.BitmapFactory;

import java.util.Base64;
import java.util.Map;

public final class ImageAttachmentBuilder extends SuspendLambda implements by2 {
    public final JsonRecord $envelope;
    public final boolean $hasOverrides;
    public final String $name;
    public final JsonRecord $obj;
    public final Map<String, PhotoCaptureInfo> $photoInfo;
    public final String $prefix;

    public ImageAttachmentBuilder(JsonRecord obj, JsonRecord envelope, boolean hasOverrides, String name, Map<String, PhotoCaptureInfo> photoInfo, String prefix, Continuation continuation) {
        super(2, continuation);
        this.$obj = obj;
        this.$envelope = envelope;
        this.$hasOverrides = hasOverrides;
        this.$name = name;
        this.$photoInfo = photoInfo;
        this.$prefix = prefix;
    }

    /**
     * Copies every captured value into a new instance bound to the given continuation, so each run
     * starts from the same inputs.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ImageAttachmentBuilder(this.$obj, this.$envelope, this.$hasOverrides, this.$name, this.$photoInfo, this.$prefix, continuation);
    }

    /**
     * Builds a fresh instance through create and runs its body straight away, with Unit as the
     * resumed value.
     */
    @Override
    public final Object n(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ImageAttachmentBuilder) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        cec.f(obj);
        String bytesB64 = ReportUtils.getStringOrEmpty(this.$obj, "bytesBase64");
        ImageLimits limits = ReportUtils.getReportKind(this.$envelope) == CaptureKind.REPORT ? ImageLimits.REPORT : ImageLimits.PHOTO;
        // The encoded text may be up to (maxBytes / 2) * 3 characters. For example, maxBytes 1000
        // gives 1500, and 1001 also gives 1500 because the halving truncates.
        int maxBytes = limits.maxBytes;
        boolean withinLimit = false;
        boolean sizeOk = true;
        // Cheap length check on the encoded text before decoding it
        if (bytesB64.length() <= (maxBytes / 2) * 3) {
            withinLimit = true;
        }
        if (withinLimit) {
            // The JDK decoder throws IllegalArgumentException on text that is not valid base64, so
            // such input leaves with that exception rather than through Preconditions2.fail.
            byte[] decode = Base64.getDecoder().decode(bytesB64);
            // Empty output fails here as well as oversized output: the byte count must lie in
            // 1..maxBytes.
            if (1 > decode.length || decode.length > maxBytes) {
                sizeOk = false;
            }
            if (sizeOk) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Fills outWidth and outHeight from the header without allocating pixels. Data
                // that BitmapFactory cannot parse leaves a width below 1, which the next check
                // rejects.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(decode, 0, decode.length, options);
                int maxDimension = limits.maxDimension;
                if (1 > options.outWidth || options.outWidth > maxDimension) {
                    withinLimit = false;
                }
                if (withinLimit) {
                    boolean heightOk = true;
                    if (1 > options.outHeight || options.outHeight > maxDimension) {
                        heightOk = false;
                    }
                    if (heightOk) {
                        if (this.$hasOverrides) {
                            String mimeType = ReportUtils.getStringOrEmpty(this.$obj, "mimeType");
                            String observedAt = ReportUtils.getStringOrEmpty(this.$envelope, "observedAt");
                            PhotoCaptureInfo info = this.$photoInfo.get(this.$name);
                            String captureSource;
                            // A missing photoInfo entry and a null captureSource both fall back to
                            // IN_APP_CAMERA; in the missing-entry case importedAt and the info
                            // passed below are null.
                            if (info == null || (captureSource = info.captureSource) == null) {
                                captureSource = "IN_APP_CAMERA";
                            }
                            PhotoCaptureInfo importInfo = this.$photoInfo.get(this.$name);
                            String importedAt = importInfo != null ? importInfo.importedAt : null;
                            return new FeedbackImageAttachment(this.$name, mimeType, decode, options.outWidth, options.outHeight, observedAt, captureSource, importedAt, this.$photoInfo.get(this.$name), 512, 0);
                        }
                        // The id joins prefix and name with an underscore, so prefix "r" and name
                        // "a.jpg" give "r_a.jpg". Capture source, import time and info are all
                        // null here.
                        String id = this.$prefix + "_" + this.$name;
                        return new FeedbackImageAttachment(id, ReportUtils.getStringOrEmpty(this.$obj, "mimeType"), decode, options.outWidth, options.outHeight, ReportUtils.getStringOrEmpty(this.$envelope, "observedAt"), null, null, null, 960, 0);
                    }
                }
                Preconditions2.fail("Failed requirement.");
                return null;
            }
            Preconditions2.fail("Failed requirement.");
            return null;
        }
        Preconditions2.fail("Failed requirement.");
        return null;
    }
}
