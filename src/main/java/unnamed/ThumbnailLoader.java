/*
 * Turns a picked content URI into JPEG photo items for import. readPhotosFromUri reads the stream
 * into a bounded byte array and takes the capture time from EXIF through parseExifTimestamp. It
 * then either splits an upright, very tall image into bands with decodeTallImageTiles, or decodes,
 * orients and downscales the image as a single bitmap. Both paths encode with compressUnderLimit,
 * which steps down JPEG quality until the bytes fit limits.maxBytes, and wrap each result with
 * buildPhotoItem. Intermediate bitmaps are recycled and the source bytes zeroed in finally blocks,
 * while any throwable is passed up unchanged through rethrow.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ThumbnailLoader {
    /**
     * Matches the colon-separated EXIF date-time layout; parseExifTimestamp applies it to exactly
     * the first 19 characters of the tag.
     */
    public static final DateTimeFormatter exifDateFormatter = DateTimeFormatter.ofPattern("yyyy:MM:dd HH:mm:ss");

    public static final List readPhotosFromUri(Context context, Uri uri, ImageLimits limits, int maxTiles, boolean detectTall) {
        try {
            // Only content: URIs are accepted; anything else goes to Preconditions2.warn, and null
            // is returned if that call returns.
            if (!Equality.nullSafeEquals(uri.getScheme(), "content")) {
                Preconditions2.warn("Failed requirement.");
                return null;
            }

            byte[] original;
            InputStream input = context.getContentResolver().openInputStream(uri);
            if (input == null) {
                Preconditions2.error("unavailable");
                return null;
            }

            // Hard cap of 20 MiB (20,971,520 bytes) on the raw file; the check runs before each
            // write, so a stream of exactly the cap passes and a single byte more throws.
            int maxBytes = 20 * 1024 * 1024;
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                while (true) {
                    int n = input.read(buf);
                    if (n < 0) {
                        break;
                    }
                    if (out.size() + n > maxBytes) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    out.write(buf, 0, n);
                }
                original = out.toByteArray();
            } catch (Throwable t) {
                Closeables.closeQuietly(input, t);
                throw t;
            }
            input.close();

            try {
                Object exifResult;
                try {
                    // EXIF parse failures are captured rather than thrown, so an image without
                    // readable metadata is still imported, just with no capture time and no
                    // orientation handling.
                    exifResult = new ExifReader(new ByteArrayInputStream(original));
                } catch (Throwable t) {
                    exifResult = new FailureResult(t);
                }
                ExifReader exif = exifResult instanceof FailureResult ? null : (ExifReader) exifResult;

                Instant now = Instant.now();
                Instant takenAt = exif != null
                        ? parseExifTimestamp(exif.getAttribute("DateTimeOriginal"), exif.getAttribute("OffsetTimeOriginal"), now, ZoneId.systemDefault())
                        : null;

                // The first pass decodes only the header, which gives the dimensions without
                // allocating pixels.
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(original, 0, original.length, bounds);

                int width = bounds.outWidth;
                int height = bounds.outHeight;
                if (width <= 0 || height <= 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // The product is taken in long so large dimensions cannot overflow int; for
                // example, 10000 x 9000 = 90,000,000 exceeds the 80,000,000 pixel limit and is
                // rejected.
                if ((long) width * (long) height > 80_000_000L) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                // Only images that are neither rotated nor mirrored may be split into tiles.
                boolean upright = true;
                if (exif != null) {
                    // Orientation reads as 1 when the tag is absent; values 3 to 8 need a
                    // rotation.
                    int orientation = exif.getIntAttribute(1, "Orientation");
                    if (orientation >= 3 && orientation <= 8) {
                        upright = false;
                    }
                }
                // Values 2, 4, 5 and 7 are the mirrored ones; 2 is the only one not already caught
                // by the range check above.
                if (upright && exif != null) {
                    int orientation = exif.getIntAttribute(1, "Orientation");
                    if (orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5) {
                        upright = false;
                    }
                }

                // Tall means taller than 2.2 widths: 1000 x 2300 qualifies because 2300 > 2200,
                // while 1000 x 2200 does not.
                boolean tall = height > (double) width * 2.2D;
                if (detectTall && upright && tall) {
                    // Each band becomes its own photo item sharing the same capture and import
                    // times.
                    List tiles = decodeTallImageTiles(original, width, height, limits, maxTiles);
                    List out = new ArrayList(MembershipOrderUiKt.sizeHint(tiles));
                    for (Object tile : tiles) {
                        Pair pair = (Pair) tile;
                        byte[] bytes = (byte[]) pair.first;
                        Pair size = (Pair) pair.second;
                        out.add(buildPhotoItem(takenAt, now, bytes, ((Number) size.first).intValue(), ((Number) size.second).intValue()));
                    }
                    return out;
                }

                BitmapFactory.Options decode = new BitmapFactory.Options();
                decode.inSampleSize = 1;
                // Doubles the sample size until the longer side, integer-divided, is at most 4096;
                // a 10000-pixel side gives 10000, 5000, then 2500, so inSampleSize ends at 4.
                while (Math.max(bounds.outWidth, bounds.outHeight) / decode.inSampleSize > 4096) {
                    decode.inSampleSize *= 2;
                }

                Bitmap decoded = BitmapFactory.decodeByteArray(original, 0, original.length, decode);
                if (decoded == null) {
                    throw new IllegalStateException("decode");
                }

                Bitmap rotated = decoded;
                try {
                    Matrix matrix = new Matrix();
                    // Mirrored orientations are flipped horizontally first and then rotated, so 4
                    // becomes a mirror plus 180 degrees, 5 a mirror plus 270 and 7 a mirror plus
                    // 90.
                    if (exif != null) {
                        int orientation = exif.getIntAttribute(1, "Orientation");
                        if (orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5) {
                            matrix.postScale(-1.0f, 1.0f);
                        }
                    }
                    int angle;
                    if (exif != null) {
                        switch (exif.getIntAttribute(1, "Orientation")) {
                            case 3:
                            case 4:
                                angle = 180;
                                break;
                            case 5:
                            case 8:
                                angle = 270;
                                break;
                            case 6:
                            case 7:
                                angle = 90;
                                break;
                            default:
                                angle = 0;
                                break;
                        }
                    } else {
                        angle = 0;
                    }
                    matrix.postRotate(angle);
                    // With an identity matrix this call can return the same bitmap object, which
                    // is why the finally blocks compare references before recycling.
                    rotated = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);

                    // Scale is capped at 1, so images are only ever shrunk; maxDimension 2048 and
                    // a 4000 x 3000 bitmap give 0.512 and a 2048 x 1536 result, and Math.max(1,
                    // ...) keeps each side at least one pixel.
                    float scale = Math.min(1.0f, (float) limits.maxDimension / (float) Math.max(rotated.getWidth(), rotated.getHeight()));
                    Bitmap resized = rotated;
                    if (scale < 1.0f) {
                        int newWidth = Math.max(1, (int) ((float) rotated.getWidth() * scale));
                        int newHeight = Math.max(1, (int) ((float) rotated.getHeight() * scale));
                        resized = Bitmap.createScaledBitmap(rotated, newWidth, newHeight, true);
                    }
                    try {
                        // Default limits try only quality 92; any other limits fall back through
                        // 92, 86 and 78.
                        List qualities = limits.equals(ImageLimits.DEFAULT)
                                ? MembershipOrderUiKt.singletonListOf(92)
                                : MembershipOrderUiKt.listOf(new Integer[]{92, 86, 78});
                        return MembershipOrderUiKt.singletonListOf(
                                buildPhotoItem(takenAt, now, compressUnderLimit(resized, limits.maxBytes, qualities), resized.getWidth(), resized.getHeight()));
                    } finally {
                        // Only bitmaps created in this method are recycled, because the same
                        // reference flows through a stage that did no rotating or resizing.
                        if (resized != rotated) {
                            resized.recycle();
                        }
                    }
                } finally {
                    if (rotated != decoded) {
                        rotated.recycle();
                    }
                    decoded.recycle();
                }
            } finally {
                // The raw file bytes are zeroed whether this path returns or throws.
                Arrays.fill(original, 0, original.length, (byte) 0);
            }
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions from the I/O calls pass through a method that
            // declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Wraps encoded JPEG bytes in a new Box with a random id, the given size and the import time
     * as an ISO-8601 string; the capture info marks every body-site field UNKNOWN and records
     * takenAt with PHOTO_METADATA evidence only when a timestamp was found, otherwise null with
     * UNKNOWN.
     */
    public static final Box buildPhotoItem(Instant takenAt, Instant importedAt, byte[] bytes, int width, int height) {
        return new Box(
                Preconditions3.randomUuid(),
                "image/jpeg",
                bytes,
                width,
                height,
                "",
                "PHOTO_PICKER",
                importedAt.toString(),
                new PhotoCaptureInfo(
                        BodySite.UNKNOWN,
                        HandSide.UNKNOWN,
                        AxisSide.UNKNOWN,
                        takenAt != null ? takenAt.toString() : null,
                        takenAt != null ? EvidenceKind.PHOTO_METADATA : EvidenceKind.UNKNOWN,
                        importedAt.toString(),
                        "PHOTO_PICKER",
                        MetadataSource.UNKNOWN
                ),
                1
        );
    }

    /**
     * Splits a tall image into horizontal bands and encodes each one as JPEG, returning pairs of
     * (bytes, (width, height)) in top-to-bottom order.
     */
    public static final ArrayList decodeTallImageTiles(byte[] original, int width, int height, ImageLimits limits, int maxTiles) throws IOException, TooLongException {
        // scale fits the full width into maxDimension, and the tile height in source pixels is
        // maxDimension / scale; an image no wider than maxDimension gets tiles maxDimension tall,
        // and a wider one gets tiles about as tall as the image is wide.
        float scale = Math.min(1.0f, (float) limits.maxDimension / (float) width);
        int targetTileHeightPx = (int) (limits.maxDimension / scale);
        // The overlap is a quarter of the width held between 16 and a quarter of the tile height;
        // step is the source height that each further tile adds.
        int overlapPx = Ranges.clamp(width / 4, 16, targetTileHeightPx / 4);
        int step = targetTileHeightPx - overlapPx;
        // Ceiling division: height 6000 with step 1778 gives (6000 + 1777) / 1778 = 4 tiles.
        int estimatedTiles = (height + step - 1) / step;
        if (estimatedTiles < 1) {
            estimatedTiles = 1;
        }
        // Images that would need more tiles than allowed are rejected before any pixels are
        // decoded.
        if (estimatedTiles > maxTiles) {
            throw new TooLongException("too long");
        }

        BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(original, 0, original.length, false);
        if (decoder == null) {
            Preconditions2.error("decode");
            return null;
        }

        try {
            ArrayList tiles = new ArrayList();
            ArrayList tileStarts;
            // cache, rowsCached and columnSum are working state handed to InkSliceComputation; any
            // bitmap it leaves in cache is recycled in the finally below.
            MutableHolder cache = new MutableHolder();
            int[] columnSum = new int[width];
            IntHolder rowsCached = new IntHolder();
            rowsCached.value = -1;

            BitmapFactory.Options phase1 = new BitmapFactory.Options();
            phase1.inSampleSize = 1;
            // Sample size for the slicer's scoring pass, doubled until width / sample is at most
            // 512.
            while (width / phase1.inSampleSize > 512) {
                phase1.inSampleSize *= 2;
            }

            BitmapFactory.Options cropOptions = new BitmapFactory.Options();
            cropOptions.inSampleSize = 1;
            // Picks the largest power-of-two sample that keeps the decoded width at or above
            // maxDimension; width 5000 with maxDimension 2048 stops at 2 because 5000 / 4 = 1250
            // would fall below, and the 2500-wide band is then scaled down to 2048.
            while (true) {
                int candidate = cropOptions.inSampleSize * 2;
                if (width / candidate < limits.maxDimension) {
                    break;
                }
                cropOptions.inSampleSize = candidate;
            }

            try {
                InkSliceComputation slicer = new InkSliceComputation(cache, rowsCached, phase1, overlapPx, decoder, width, height, columnSum);
                // tileStarts ends up holding each chosen cut row followed by height, so it lists
                // the bottom edge of every band in order.
                if (height > 0 && estimatedTiles >= 1) {
                    tileStarts = new ArrayList();
                    int tileStart = 0;

                    for (int i = 1; i < estimatedTiles; i++) {
                        // The ideal cut i divides the height evenly and is computed in long, so
                        // height * i cannot overflow.
                        int idealStart = (int) ((long) height * (long) i / (long) estimatedTiles);
                        int windowStart = idealStart - (overlapPx < 0 ? 0 : overlapPx);
                        int searchStart = windowStart;
                        // The search window covers the overlap rows above the ideal cut but never
                        // reaches the previous cut, which keeps the cuts strictly increasing.
                        if (searchStart < tileStart + 1) {
                            searchStart = tileStart + 1;
                        }

                        // The previous cut left no room for a window, so the ideal row is used
                        // without scoring.
                        if (searchStart > idealStart) {
                            tileStart = idealStart;
                        } else {
                            // Pick the row with the lowest score in the overlap window; ties go to the later row.
                            int bestRow = idealStart;
                            int bestScore = Integer.MAX_VALUE;
                            int row = searchStart;
                            while (true) {
                                // The slicer scores a candidate row, and a lower score is
                                // preferred.
                                int score = ((Number) slicer.invoke(row)).intValue();
                                if (score <= bestScore) {
                                    bestScore = score;
                                    bestRow = row;
                                }
                                if (row == idealStart) {
                                    break;
                                }
                                row++;
                            }

                            tileStart = bestRow;
                        }

                        tileStarts.add(tileStart);
                    }

                    tileStarts.add(height);
                } else {
                    Preconditions2.warn("Failed requirement.");
                    tileStarts = null;
                }
            } finally {
                Bitmap cached = (Bitmap) cache.value;
                if (cached != null) {
                    cached.recycle();
                }
            }

            try {
                int previousTop = 0;
                // Bands are contiguous: each starts at the previous cut and ends at this one, so
                // no row appears in two tiles.
                for (Object cutObj : tileStarts) {
                    int bottom = ((Number) cutObj).intValue();
                    // cropOptions downsamples while decoding; the band is then scaled exactly to
                    // its target size.
                    Bitmap region = decoder.decodeRegion(new Rect(0, previousTop, width, bottom), cropOptions);
                    if (region == null) {
                        throw new IllegalStateException("decode");
                    }

                    Bitmap resized = region;
                    // Targets are the source size times scale, clamped to 1..maxDimension; a
                    // 1780-row band at scale 1 stays 1780 tall.
                    int targetWidth = Ranges.clamp((int) ((float) width * scale), 1, limits.maxDimension);
                    int targetHeight = Ranges.clamp((int) ((bottom - previousTop) * scale), 1, limits.maxDimension);

                    if (region.getWidth() != targetWidth || region.getHeight() != targetHeight) {
                        resized = Bitmap.createScaledBitmap(region, targetWidth, targetHeight, true);
                    }
                    try {
                        tiles.add(new Pair(compressWithDefaultQualities(resized, limits.maxBytes), new Pair(resized.getWidth(), resized.getHeight())));
                    } finally {
                        if (resized != region) {
                            resized.recycle();
                        }
                        region.recycle();
                    }
                    previousTop = bottom;
                }
            } catch (Exception e) {
                int i = 0;
                int size = tiles.size();

                while (i < size) {
                    Object item = tiles.get(i);
                    i++;
                    ArrayUtils.wipe((byte[]) ((Pair) item).first);
                }

                throw e;
            }

            return tiles;
        } finally {
            // The decoder is released on every exit after it was created, including failures while
            // cutting or encoding.
            decoder.recycle();
        }
    }

    public static byte[] compressWithDefaultQualities(Bitmap bitmap, int maxBytes) {
        return compressUnderLimit(bitmap, maxBytes, MembershipOrderUiKt.listOf(new Integer[]{92, 86, 78}));
    }

    /**
     * Encodes the bitmap once per quality in list order and returns the first result no larger
     * than maxBytes; each oversized attempt is zeroed before it is dropped. If every quality
     * fails, or the list is empty, Preconditions2.warn is called and null is returned.
     */
    public static final byte[] compressUnderLimit(Bitmap bitmap, int maxBytes, List qualities) {
        for (Number q : (List<Number>) qualities) {
            int quality = q.intValue();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            byte[] value = out.toByteArray();
            if (value.length > maxBytes) {
                Arrays.fill(value, 0, value.length, (byte) 0);
            } else {
                return value;
            }
        }

        Preconditions2.warn("too large");
        return null;
    }

    /**
     * Integer luminance weighting red 3, green 6 and blue 1 out of 10, with alpha masked away;
     * pure red 0xFFFF0000 gives 255 * 3 / 10 = 76, and white gives 255.
     */
    public static final int approximateLuminance(int argb) {
        return (((argb >> 8) & 255) * 6 + ((argb >> 16) & 255) * 3 + (argb & 255)) / 10;
    }

    /**
     * Converts EXIF DateTimeOriginal plus an optional OffsetTimeOriginal into an Instant,
     * returning null for missing, malformed or implausible input.
     */
    public static final Instant parseExifTimestamp(String raw, String offset, Instant now, ZoneId fallbackZone) {
        if (raw == null) {
            return null;
        }

        String trimmed = Strings.trim(raw).toString();
        String prefix = null;
        // Keeps only the first 19 characters, the length of the pattern, so fractional seconds or
        // trailing text are dropped; shorter strings return null.
        if (trimmed != null && trimmed.length() >= 19) {
            prefix = trimmed.substring(0, 19);
        }

        if (prefix == null) {
            return null;
        }

        Object parsed;
        try {
            parsed = LocalDateTime.parse(prefix, exifDateFormatter);
        } catch (Throwable t) {
            parsed = new FailureResult(t);
        }

        LocalDateTime local = parsed instanceof FailureResult ? null : (LocalDateTime) parsed;
        if (local == null) {
            return null;
        }

        // A missing, blank or unparsable offset leaves this null, and the local time is then read
        // in fallbackZone instead.
        ZoneOffset zoneOffset = null;
        if (offset != null) {
            String offsetText = Strings.trim(offset).toString();
            if (offsetText != null) {
                String valid = offsetText.length() > 0 ? offsetText : null;
                if (valid != null) {
                    Object offsetParsed;
                    try {
                        offsetParsed = ZoneOffset.of(valid);
                    } catch (Throwable t) {
                        offsetParsed = new FailureResult(t);
                    }

                    ZoneOffset parsedOffset = offsetParsed instanceof FailureResult ? null : (ZoneOffset) offsetParsed;
                    zoneOffset = parsedOffset;
                }
            }
        }

        // For example, a local 08:00:00 with offset +08:00 becomes 00:00:00 UTC on the same day.
        Instant value = zoneOffset != null
                ? local.toInstant(zoneOffset)
                : local.atZone(fallbackZone).toInstant();

        // Rejects times more than five minutes after now and anything before the fixed lower
        // bound, which tolerates small clock skew but discards implausible camera dates.
        if (value.isAfter(now.plusSeconds(300)) || value.isBefore(Instant.parse("2000-01-01T00:00:00Z"))) {
            return null;
        }

        return value;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
