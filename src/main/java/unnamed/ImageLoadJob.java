/*
 * Coroutine body with two modes chosen by variant, each set by its own constructor. Mode 0 checks
 * through ShareViewModel that the stored id belongs to the same account, reads the content URI
 * fully into memory under a size cap, and decodes it to a Bitmap. It then returns a Pair2 holding
 * either BitmapCodec bytes or a string form of the raw pixels, or null on any refusal. Mode 1
 * writes a ConnectionEntry for the stored key into the ConnectionStore state. The shared fields
 * are cast back to each mode's types, so the constructors and create must fill the same slots.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

// Two suspend lambdas share this class: variant 0 loads and encodes an image, variant 1 stores a connection entry.
public final class ImageLoadJob extends SuspendLambda implements Function2 {
    public final int variant;
    /**
     * Slots shared by both modes: mode 0 keeps the ShareViewModel, Long, Context and Uri in owner,
     * id, source and target. Mode 1 keeps the ConnectionStore, key string, ConnectionInfo and a
     * second string.
     */
    public final Object owner;
    public final Object id;
    public final Object source;
    public final boolean flag;
    public final Comparable target;

    public ImageLoadJob(Continuation continuation, ShareViewModel shareViewModel, Context context, Uri uri, Long l, boolean z) {
        super(2, continuation);
        this.variant = 0;
        this.owner = shareViewModel;
        this.id = l;
        this.source = context;
        this.target = uri;
        this.flag = z;
    }

    public ImageLoadJob(ConnectionStore connectionStore, String str, ConnectionInfo connectionInfo, boolean z, String str2, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.owner = connectionStore;
        this.id = str;
        this.source = connectionInfo;
        this.flag = z;
        this.target = str2;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Mode 0 returns the Pair2 or null from invokeSuspend; mode 1 discards that result and
        // returns Unit.
        switch (variant) {
            case 0:
                return ((ImageLoadJob) create(continuation, scope)).invokeSuspend(unit);
            default:
                ((ImageLoadJob) create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.variant) {
            case 0:
                return new ImageLoadJob(continuation, (ShareViewModel) this.owner, (Context) this.source, (Uri) this.target, (Long) this.id, this.flag);
            default:
                return new ImageLoadJob((ConnectionStore) this.owner, (String) this.id, (ConnectionInfo) this.source, this.flag, (String) this.target, continuation);
        }
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.variant) {
                case 0: {
                    // A failure carried in the resumed result is rethrown before any work starts.
                    ResultKt.throwOnFailure(obj);
                    Pair2 pair = null;
                    // When the id fails the account check, only an error is logged and null is
                    // returned.
                    if (((ShareViewModel) this.owner).isSameAccount((Long) this.id)) {
                        InputStream openInputStream = ((Context) this.source).getContentResolver().openInputStream((Uri) this.target);
                        // A null stream from the resolver falls through to the error log and a
                        // null result.
                        if (openInputStream != null) {
                            byte[] byteArray;
                            try {
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                byte[] bArr = new byte[8192];
                                while (true) {
                                    // Reads 8 KiB at a time until read reports end of stream with
                                    // a negative count.
                                    int read = openInputStream.read(bArr);
                                    if (read < 0) {
                                        break;
                                    }
                                    // Images larger than 10 MiB are rejected
                                    if (byteArrayOutputStream.size() + read > 10485760) {
                                        // Example: with 10,480,000 bytes buffered, a full
                                        // 8,192-byte chunk makes 10,488,192, which passes
                                        // 10,485,760. The job then fails with this exception
                                        // instead of returning null.
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    byteArrayOutputStream.write(bArr, 0, read);
                                }
                                byteArray = byteArrayOutputStream.toByteArray();
                            } catch (Throwable th) {
                                // Hands the stream and the throwable to Closeables.closeFinally
                                // before the throwable propagates.
                                try {
                                    throw th;
                                } finally {
                                    Closeables.closeFinally(openInputStream, th);
                                }
                            }
                            // Closed here on the success path only; the catch above covers the
                            // failure path.
                            openInputStream.close();
                            if (byteArray != null) {
                                Bitmap bitmap = BitmapCodec.decode(byteArray);
                                try {
                                    // A true flag puts the codec's byte encoding in the first
                                    // slot; false puts a string form of the pixels in the second.
                                    if (this.flag) {
                                        pair = new Pair2(BitmapCodec.encode(bitmap), null);
                                    } else {
                                        // One int per pixel, filled row by row with a stride equal
                                        // to the width; a 100 by 50 bitmap gives 5,000 entries.
                                        int[] iArr = new int[bitmap.getHeight() * bitmap.getWidth()];
                                        bitmap.getPixels(iArr, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                                        pair = new Pair2(null, BitmapCodec.encodeToString(new PixelImage(bitmap.getWidth(), bitmap.getHeight(), iArr)));
                                    }
                                } finally {
                                    // The bitmap is recycled even when encoding throws, and always
                                    // before the pair is returned.
                                    bitmap.recycle();
                                }
                                return pair;
                            }
                        }
                        Logger2.error("image");
                    } else {
                        Logger2.error("Check failed.");
                    }
                    return pair;
                }
                default:
                    // Mode 1 replaces the state entry under the stored key with a new
                    // ConnectionEntry whose last flag is always true.
                    ResultKt.throwOnFailure(obj);
                    ((ConnectionStore) this.owner).state.update((String) this.id, new ConnectionEntry((ConnectionInfo) this.source, this.flag, (String) this.target, true));
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves the method as it was thrown.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
