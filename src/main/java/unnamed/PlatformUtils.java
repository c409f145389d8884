/*
 * Static helpers: device-feature checks cached in nullable Boolean fields, a filter that trims
 * evidence records to a fixed set of flat fields, and a bounded stream reader. Each feature check
 * queries the PackageManager while its cache is null and otherwise returns the stored answer,
 * whatever context is passed later. The filter and the reader use none of the caches.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public abstract class PlatformUtils {
    /**
     * Null until the first query, then holds that answer from then on.
     */
    public static Boolean isWatchCache;
    public static Boolean hasCnGoogleCache;

    public static final ComposableLambda10 cacheA = new ComposableLambda10(-155607619, false, new RecordDialogAction(2));
    public static Boolean featureCacheF;
    public static Boolean featureCacheG;
    public static final ComposableLambda10 cacheB = new ComposableLambda10(-1638595321, false, new RecordDialogAction(3));
    public static final ComposableLambda10 cacheC = new ComposableLambda10(556773236, false, new RecordDialogAction(4));

    public static boolean hasWatchFeature(Context context) {
        PackageManager manager = context.getPackageManager();
        Boolean exists = PlatformUtils.isWatchCache;
        if (exists == null) {
            exists = manager.hasSystemFeature("android.hardware.type.watch");
            PlatformUtils.isWatchCache = exists;
        }
        return exists;
    }

    public static boolean hasCnGoogleService(Context context) {
        PlatformUtils.hasWatchFeature(context);

        Boolean hasCnGoogle = PlatformUtils.hasCnGoogleCache;
        if (hasCnGoogle == null) {
            PackageManager manager = context.getPackageManager();
            hasCnGoogle = manager.hasSystemFeature("cn.google");
            hasCnGoogleCache = hasCnGoogle;
        }

        // True only when the feature is reported and the device runs API level 30 or higher. The
        // feature answer is cached even on lower levels.
        return (hasCnGoogle && Build.VERSION.SDK_INT >= 30) ? true : false;
    }

    // Keeps only listed evidence fields whose values are primitives, nulls or arrays of primitives.
    public static JsonRecord filterEvidence(JsonRecord original) {
        // Starts from the copy made by RecordUtils3.filterContext, strips previousObservations,
        // and at the end replaces evidence with the rebuilt array.
        JsonRecord filtered = RecordUtils3.filterContext(original);
        filtered.A("previousObservations");
        JsonArrayNode filteredObservations = new JsonArrayNode();
        // With no evidence array, the output still gets an empty evidence array.
        JsonArrayNode originalObservations = original.x("evidence");
        if (originalObservations != null) {
            ArrayList observations = originalObservations.a;
            int size = observations.size();
            for (int i = 0; i < size; i++) {
                JsonElement2 observation = (JsonElement2) observations.get(i);
                // Entries that are not objects are dropped. An object whose fields are all
                // rejected is still added, as an empty object.
                if (observation instanceof JsonRecord) {
                    JsonRecord filteredObservation = new JsonRecord();
                    fields:
                    for (String fieldName : (Set<String>) iz.N(new String[]{"evidenceRef", "kind", "origin", "statement", "observedAt",
                            "receivedAt", "effectiveFrom", "effectiveTo", "sourceMethod", "quality", "metricCode", "value", "unit",
                            "referenceRange", "confirmationState", "confirmedAt", "condition", "allergen",
                            "medication", "usage", "currentlyUsing", "polarity", "startedAt", "endedAt", "limitations"})) {
                        JsonElement2 fieldValue = observation.m().w(fieldName);
                        if (fieldValue != null) {
                            // Example: unit "mg" or a null value is kept, value [1, 2] is kept,
                            // and value [1, {…}] or an object value is skipped.
                            if (!(fieldValue instanceof JsonPrimitive) && !(fieldValue instanceof JsonNull2)) {
                                if (!(fieldValue instanceof JsonArrayNode)) {
                                    continue;
                                }
                                JsonArrayNode fieldArray = fieldValue.l();
                                // The scan is skipped only when fieldArray is an empty Collection,
                                // so such an array is kept. The first element that is not a
                                // primitive skips the whole field through continue fields.
                                if (!((Object) fieldArray instanceof Collection) || !((Collection) (Object) fieldArray).isEmpty()) {
                                    ArrayList fieldVals = fieldArray.a;
                                    int valueCount = fieldVals.size();
                                    for (int j = 0; j < valueCount; j++) {
                                        JsonElement2 elem = (JsonElement2) fieldVals.get(j);
                                        if (!(elem instanceof JsonPrimitive)) {
                                            continue fields;
                                        }
                                    }
                                }
                            }
                            // Stores fieldValue.a() under the field's name in the filtered
                            // observation.
                            filteredObservation.r(fieldValue.a(), fieldName);
                        }
                    }
                    filteredObservations.r(filteredObservation);
                }
            }
        }
        filtered.r(filteredObservations, "evidence");
        return filtered;
    }

    /**
     * Reads the stream into memory, up to j bytes. j must be positive, and a stream longer than j
     * ends in Preconditions2.fail.
     */
    public static final byte[] readBytesLimited(FileInputStream fileInputStream, int j) throws IOException {
        if (j <= 0) {
            Preconditions2.fail("Failed requirement.");
            return null;
        }
        // Both buffers are capped at 8192 bytes, so a large limit does not allocate its full size
        // up front.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.min(j, 8192));
        byte[] avail = new byte[Math.min(j, 8192)];
        while (true) {
            int remainingLimit = j - byteArrayOutputStream.size();
            // Asks for one byte more than the remaining room so an over-limit stream is noticed.
            // For example, with j = 10 and 10 bytes stored, up to 1 byte is requested, and
            // receiving it makes read exceed remainingLimit.
            int read = fileInputStream.read(avail, 0, (int) Math.min((long) avail.length, remainingLimit + 1L));
            if (read < 0) {
                // End of stream returns everything read so far, which may be fewer than j bytes or
                // none at all.
                byte[] dataBytes = byteArrayOutputStream.toByteArray();
                return dataBytes;
            }
            if (read <= remainingLimit) {
                if (read != 0) {
                    byteArrayOutputStream.write(avail, 0, read);
                } else {
                    int singleByte = fileInputStream.read();
                    if (singleByte < 0) {
                        byte[] dataBytes2 = byteArrayOutputStream.toByteArray();
                        return dataBytes2;
                    }
                    if (remainingLimit <= 0) {
                        break;
                    }
                    byteArrayOutputStream.write(singleByte);
                }
            } else {
                break;
            }
        }
        Preconditions2.fail("Encrypted journal object exceeds read limit");
        return null;
    }
}
