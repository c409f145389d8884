/*
 * Maps watch packets to a health metric kind and a display label, hashes text to SHA-256 hex, and
 * draws one of three shape kinds onto a DrawTarget. For drawing, it packs float geometry into
 * longs, with x or width in the high 32 bits and y or height in the low 32 bits. A packet yields a
 * MetricType2 or null, and a non-null kind can then be passed to getLabel. Subclasses supply
 * computeSize and may override resolveCode.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class HealthSampleUtils {
    public static final ComposableLambda10 HASH_SPEC_A = new ComposableLambda10(1892279521, false,
            new PhotoPageAction(19));

    public static final ComposableLambda10 HASH_SPEC_B = new ComposableLambda10(1837106416, false,
            new PhotoPageAction(20));

    public static final MetricType2 mapToSampleKind(WatchPacket packet) {
        packet.getClass();
        int sequence = packet.sequence;

        PacketCategory header = packet.header;
        // The header and the exact sequence must both match; a HEART header with any other
        // sequence, or any unlisted header, gives null.
        return header == PacketCategory.HEART && sequence == 1286 ? MetricType2.HEART_RATE : header == PacketCategory.SLEEP && sequence == 1284 ? MetricType2.SLEEP : header == PacketCategory.ACTIVITY && sequence == 1282 ? MetricType2.ACTIVITY : null;
    }

    public static final String sha256Hex(String str) {
        try {
            // A null str throws NullPointerException here.
            byte[] bytes = str.getBytes(Charsets.UTF_8);
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
            digest.getClass();
            return HexUtils.toHex(digest);
        } catch (NoSuchAlgorithmException e) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(e);
        }
    }

    public static final void drawShape(DrawTarget scope, ScopeHelpers shape, long size) {
        if (shape instanceof KeyHolder) {
            KeyHolder keyholder = (KeyHolder) shape;
            PointValue rect = keyholder.key;
            // Packs the top-left corner as two floats in one long
            long topLeft = Float.floatToRawIntBits(rect.top) & 0xffffffffL
                    | (long) Float.floatToRawIntBits(rect.left) << 32;
            // In topLeft, the low-half mask stops a negative float's sign-extended bits from
            // overwriting the high half.
            scope.drawRect(size, topLeft, packRect(rect), 1.0f, 3);
        } else if (shape instanceof BoundsKey) {
            BoundsKey roundRect = (BoundsKey) shape;
            ShapePath path = roundRect.subscription;
            if (path != null) {
                ShapePath path2 = path;
                scope.drawPath(path2, size, 1.0f, DefaultDrawStyle.INSTANCE);
            } else {
                Bounds roundRect2 = roundRect.source;
                // Only the high 32 bits of cornerRadius are read, and that one radius fills both
                // halves of radii.
                float radius = Float.intBitsToFloat((int) (roundRect2.cornerRadius >> 32));
                long topLeft = (long) Float.floatToRawIntBits(roundRect2.left) << 32
                        | Float.floatToRawIntBits(roundRect2.top) & 0xffffffffL;
                long rectSize = (long) Float.floatToRawIntBits(roundRect2.getWidth()) << 32
                        | Float.floatToRawIntBits(roundRect2.getHeight()) & 0xffffffffL;
                long radii = (long) Float.floatToRawIntBits(radius) << 32
                        | Float.floatToRawIntBits(radius) & 0xffffffffL;
                scope.drawRoundRect(size, topLeft, rectSize, radii, DefaultDrawStyle.INSTANCE);
            }
        } else if (shape instanceof DrawingPainter) {
            DrawingPainter genericShape = (DrawingPainter) shape;
            scope.drawPath(genericShape.path, size, 1.0f, DefaultDrawStyle.INSTANCE);
        } else {
            Checks.unreachable();
        }
    }

    public static final String getLabel(MetricType2 type) {
        type.getClass();
        // Labels follow ordinal order (0 activity, 1 heart rate, 2 sleep), so reordering the
        // MetricType2 constants changes which label each kind gets.
        switch (type.ordinal()) {
            case 0:
                return "活动";
            case 1:
                return "心率";
            case 2:
                return "睡眠";
            default:
                Checks.unreachable();
                return null;
        }
    }

    public static final long packRect(PointValue rect) {
        float width = rect.right - rect.left;
        float height = rect.bottom - rect.top;
        // Example: left 2, right 12, top 3, bottom 8 gives width 10 and height 5; the high half
        // holds the bits of 10f and the low half those of 5f.
        return Float.floatToRawIntBits(height) & 0xffffffffL | (long) Float.floatToRawIntBits(width) << 32;
    }

    public Integer resolveCode(MeasureTarget placeable) {
        return null;
    }

    public abstract int computeSize(int i, int i2, Continuation4 continuation4, MeasureTarget placeable, int i3);

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the erased cast checks nothing,
        // so the original exception object propagates unchanged.
        throw (T) thrown;
    }
}
