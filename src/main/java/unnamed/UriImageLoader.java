/*
 * Loads an image from a content Uri inside a coroutine and returns either a ChatAttachment
 * wrapping the oriented bitmap (variant 0) or a JPEG ImagePayload (variant 1). invoke calls create
 * to bind a fresh instance to the scope and continuation, then runs its invokeSuspend, which
 * checks scheme and MIME type, reads the stream into memory under a byte cap, reads the bounds to
 * reject empty or oversized images, decodes with a power-of-two sample size and applies the EXIF
 * Orientation tag through a Matrix. Variant 1 also flattens onto white and compresses to JPEG.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Objects;
import java.util.UUID;

public final class UriImageLoader extends TaggedContinuation
        implements BinaryOperation {
    /**
     * The CoroutineScope given to create; variant 0 reads its coroutine context during the stream
     * read, so it must be set before invokeSuspend runs.
     */
    public Object receiver;
    /**
     * 0 selects the attachment path with the smaller limits, any other value the JPEG payload
     * path; create keeps 0 and maps every other value to 1.
     */
    public final int variant;
    public final Uri uri;
    public final Context context;

    public UriImageLoader(Uri uri, Context context, Continuation continuation2, int variant) {
        super(2, continuation2);
        this.variant = variant;
        this.uri = uri;
        this.context = context;
    }

    /**
     * Each call works on a new instance from create rather than on this one, so this object's
     * receiver and state are left untouched; both branches do the same thing.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = UnitValue.INSTANCE;
        CoroutineScope routeHolder = (CoroutineScope) object;
        Continuation continuation2 = (Continuation) object2;
        UriImageLoader uriImageLoader;
        switch (this.variant) {
            case 0: {
                uriImageLoader = (UriImageLoader) this.create(continuation2, routeHolder);
                return uriImageLoader.invokeSuspend(unit);
            }
            default: {
                uriImageLoader = (UriImageLoader) this.create(continuation2, routeHolder);
                return uriImageLoader.invokeSuspend(unit);
            }
        }
    }

    /**
     * Copies uri and context into a new instance of the same variant family and stores the scope
     * as its receiver.
     */
    @Override
    public final Continuation create(Continuation continuation2, Object object) {
        switch (this.variant) {
            case 0: {
                UriImageLoader uriImageLoader = new UriImageLoader(this.uri, this.context, continuation2, 0);
                uriImageLoader.receiver = object;
                return uriImageLoader;
            }
            default: {
                UriImageLoader uriImageLoader = new UriImageLoader(this.uri, this.context, continuation2, 1);
                uriImageLoader.receiver = object;
                return uriImageLoader;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        try {
            switch (this.variant) {
                case 0: {
                    CoroutineScope routeHolder = (CoroutineScope) this.receiver;
                    ResultChecks.throwIfFailed(object);
                    // Only content Uris are accepted, and only when the ContentResolver reports
                    // JPEG, PNG or WebP; other schemes or types fail the requirement before any
                    // bytes are read.
                    if (!Objects2.nullSafeEquals(this.uri.getScheme(), "content")) {
                        Preconditions2.failRequirement("Failed requirement.");
                        return null;
                    }
                    if (!CollectionHelpers.contains((Iterable) ArrayHelpers.asList(new String[]{"image/jpeg", "image/png", "image/webp"}),
                            this.context.getContentResolver().getType(this.uri))) {
                        Preconditions2.failRequirement("Failed requirement.");
                        return null;
                    }
                    InputStream inputStream = this.context.getContentResolver().openInputStream(this.uri);
                    // openInputStream can return null; this call turns that into a
                    // NullPointerException before reading starts.
                    inputStream.getClass();
                    byte[] bytes;
                    try {
                        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                        byte[] chunk = new byte[8192];
                        // Bytes are copied in 8192-byte chunks, each after Checks2.check on the
                        // scope's context; the size test runs before each write, so the buffer
                        // never exceeds 20971520 bytes, and a stream of exactly that size is still
                        // accepted.
                        while (true) {
                            Checks2.check(routeHolder.getCoroutineContext());
                            int read = inputStream.read(chunk);
                            if (read < 0) {
                                bytes = buffer.toByteArray();
                                break;
                            }
                            if (buffer.size() + read > 20971520) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            buffer.write(chunk, 0, read);
                        }
                    } catch (Throwable throwable) {
                        // On any failure inside the loop, including the size limit, the stream is
                        // closed through closeQuietly with that failure and the same throwable is
                        // rethrown; on success it is closed normally afterwards.
                        try {
                            throw throwable;
                        } finally {
                            ActionButtonsKt.closeQuietly(inputStream, throwable);
                        }
                    }
                    inputStream.close();
                    BitmapFactory.Options bounds = new BitmapFactory.Options();
                    // A bounds-only decode reads the dimensions without allocating pixels; bytes
                    // that cannot be decoded leave them non-positive, which the next check
                    // rejects.
                    bounds.inJustDecodeBounds = true;
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
                    // The product is taken in long so large dimensions cannot overflow int, e.g.
                    // 50000 x 50000 = 2,500,000,000 exceeds Integer.MAX_VALUE; more than
                    // 40,000,000 pixels is rejected.
                    if (bounds.outWidth <= 0 || bounds.outHeight <= 0
                            || (long) bounds.outWidth * bounds.outHeight > 40000000L) {
                        Preconditions2.failRequirement("Failed requirement.");
                        return null;
                    }
                    int sampleSize = 1;
                    // Doubles the sample size until the longer side fits 1024: a 4000x3000 image
                    // goes 4000, 2000, then 1000, and decodes with inSampleSize 4 to about
                    // 1000x750.
                    while (Math.max(bounds.outWidth, bounds.outHeight) / sampleSize > 1024) {
                        sampleSize *= 2;
                    }
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = sampleSize;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                    if (bitmap == null) {
                        Preconditions2.failRequirement("Required value was null.");
                        return null;
                    }
                    Object orientation;
                    try {
                        orientation = Integer.valueOf(new ExifTagReader(new ByteArrayInputStream(bytes)).getInt(1, "Orientation"));
                    } catch (Throwable throwable) {
                        orientation = new FailureResult(throwable);
                    }
                    // A failed EXIF read falls back to the normal orientation
                    int orientationValue = ((Number) (orientation instanceof FailureResult ? Integer.valueOf(1) : orientation)).intValue();
                    Matrix matrix = new Matrix();
                    // EXIF Orientation values 2-8 map to mirror and rotation transforms; 1 and any
                    // unknown value leave the matrix identity, so the decoded bitmap is used as
                    // is.
                    switch (orientationValue) {
                        case 2: {
                            matrix.setScale(-1.0f, 1.0f);
                            break;
                        }
                        case 3: {
                            matrix.setRotate(180.0f);
                            break;
                        }
                        case 4: {
                            matrix.setScale(1.0f, -1.0f);
                            break;
                        }
                        case 5: {
                            matrix.setRotate(90.0f);
                            matrix.postScale(-1.0f, 1.0f);
                            break;
                        }
                        case 6: {
                            matrix.setRotate(90.0f);
                            break;
                        }
                        case 7: {
                            matrix.setRotate(-90.0f);
                            matrix.postScale(-1.0f, 1.0f);
                            break;
                        }
                        case 8: {
                            matrix.setRotate(-90.0f);
                            break;
                        }
                        default:
                            break;
                    }
                    Bitmap rotated;
                    if (matrix.isIdentity()) {
                        rotated = bitmap;
                    } else {
                        // The true flag makes createBitmap filter while transforming; for the
                        // 90-degree cases the copy has width and height swapped.
                        rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    }
                    // The pre-rotation bitmap is recycled only when a separate copy was made,
                    // since the returned attachment holds the rotated one.
                    if (rotated != bitmap) {
                        bitmap.recycle();
                    }
                    return new ChatAttachment(new Canvas2(rotated));
                }
                default: {
                    ResultChecks.throwIfFailed(object);
                    if (!Objects2.nullSafeEquals(this.uri.getScheme(), "content")) {
                        Preconditions2.failRequirement("Failed requirement.");
                        return null;
                    }
                    if (!CollectionHelpers.contains((Iterable) ArrayHelpers.asList(new String[]{"image/jpeg", "image/png", "image/webp"}),
                            this.context.getContentResolver().getType(this.uri))) {
                        Preconditions2.failRequirement("Failed requirement.");
                        return null;
                    }
                    InputStream inputStream = this.context.getContentResolver().openInputStream(this.uri);
                    inputStream.getClass();
                    byte[] bytes;
                    try {
                        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                        byte[] chunk = new byte[8192];
                        while (true) {
                            // Variant 1 checks this continuation's targetContext instead of the
                            // receiver's context, and its byte cap is 10485760, half of variant
                            // 0's.
                            TargetContext targetContext = this.targetContext;
                            Checks2.check(targetContext);
                            int read = inputStream.read(chunk);
                            if (read < 0) {
                                bytes = buffer.toByteArray();
                                break;
                            }
                            if (buffer.size() + read > 10485760) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            buffer.write(chunk, 0, read);
                        }
                    } catch (Throwable throwable) {
                        try {
                            throw throwable;
                        } finally {
                            ActionButtonsKt.closeQuietly(inputStream, throwable);
                        }
                    }
                    inputStream.close();
                    BitmapFactory.Options bounds = new BitmapFactory.Options();
                    bounds.inJustDecodeBounds = true;
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
                    // Variant 1 allows up to 64,000,000 pixels and caps each side at 2048
                    // separately rather than only the longer side.
                    if (bounds.outWidth <= 0 || bounds.outHeight <= 0
                            || (long) bounds.outWidth * bounds.outHeight > 64000000L) {
                        Preconditions2.failRequirement("Failed requirement.");
                        return null;
                    }
                    int sampleSize = 1;
                    // Example: 5000x1000 needs 5000/4 = 1250 to fit, so inSampleSize becomes 4
                    // even though the height already fit at 1.
                    while (bounds.outWidth / sampleSize > 2048 || bounds.outHeight / sampleSize > 2048) {
                        sampleSize *= 2;
                    }
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = sampleSize;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                    if (bitmap == null) {
                        Preconditions2.failWith("Image unavailable");
                        return null;
                    }
                    // rotated starts as the decoded bitmap so the outer finally can tell whether a
                    // transformed copy exists that must be recycled too.
                    Bitmap rotated = bitmap;
                    try {
                        Object orientation;
                        try {
                            orientation = Integer.valueOf(new ExifTagReader(new ByteArrayInputStream(bytes)).getInt(1, "Orientation"));
                        } catch (Throwable throwable) {
                            orientation = new FailureResult(throwable);
                        }
                        // A failed EXIF read falls back to the normal orientation
                        int orientationValue = ((Number) (orientation instanceof FailureResult ? Integer.valueOf(1) : orientation)).intValue();
                        Matrix matrix = new Matrix();
                        switch (orientationValue) {
                            case 2: {
                                matrix.setScale(-1.0f, 1.0f);
                                break;
                            }
                            case 3: {
                                matrix.setRotate(180.0f);
                                break;
                            }
                            case 4: {
                                matrix.setScale(1.0f, -1.0f);
                                break;
                            }
                            case 5: {
                                matrix.setRotate(90.0f);
                                matrix.postScale(-1.0f, 1.0f);
                                break;
                            }
                            case 6: {
                                matrix.setRotate(90.0f);
                                break;
                            }
                            case 7: {
                                matrix.setRotate(-90.0f);
                                matrix.postScale(-1.0f, 1.0f);
                                break;
                            }
                            case 8: {
                                matrix.setRotate(-90.0f);
                                break;
                            }
                            default:
                                break;
                        }
                        if (!matrix.isIdentity()) {
                            rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        }
                        // Flatten onto an opaque white background before JPEG compression
                        Bitmap flattened = Bitmap.createBitmap(rotated.getWidth(), rotated.getHeight(), Bitmap.Config.RGB_565);
                        ImagePayload payload;
                        try {
                            ByteArrayOutputStream output = new ByteArrayOutputStream();
                            Canvas canvas = new Canvas(flattened);
                            // -1 is opaque white as an ARGB int; painting it first means
                            // transparent PNG or WebP pixels come out white in the RGB_565 target,
                            // which has no alpha channel.
                            canvas.drawColor(-1);
                            canvas.drawBitmap(rotated, 0.0f, 0.0f, null);
                            // Quality 85 JPEG; a false return from compress or an output outside 1
                            // to 10485760 bytes fails the requirement.
                            if (!flattened.compress(Bitmap.CompressFormat.JPEG, 85, output)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            int size = output.size();
                            if (1 > size || size >= 10485761) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // The payload carries two independent random UUID strings, the JPEG
                            // bytes, the image/jpeg type, a null fourth field and the SELECTED
                            // value.
                            payload = new ImagePayload(Objects.requireNonNull(UUID.randomUUID().toString()),
                                    Objects.requireNonNull(output.toByteArray()),
                                    "image/jpeg", null, "SELECTED",
                                    Objects.requireNonNull(UUID.randomUUID().toString()));
                        } finally {
                            // The flattened bitmap is released whether or not compression
                            // succeeds; the payload keeps only the compressed bytes.
                            flattened.recycle();
                        }
                        return payload;
                    } finally {
                        // Both source bitmaps are recycled on every exit from the block,
                        // exceptions included, after the payload has been built.
                        if (rotated != bitmap) {
                            rotated.recycle();
                        }
                        bitmap.recycle();
                    }
                }
            }
        } catch (Throwable throwable) {
            // Rethrows any throwable unchanged and without wrapping, including checked ones such
            // as an IOException from the ContentResolver, even though invokeSuspend declares none.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is erased at runtime, so a checked exception passes through as is without a
     * throws clause at the caller.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
