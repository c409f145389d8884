/*
 * Static image helpers. One writes a JSON label block into an existing file just before its
 * 12-byte tail. The others turn point lists and angle-plus-size messages into geometry:
 * toRotatedRect picks the message that rotatedCorners turns into four corners, and boundingRect
 * returns the integer Rect enclosing such points, optionally after a Matrix transform.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.List;
import java.util.zip.CRC32;

public abstract class ImageMetadataUtils {
    public static final byte[] EMPTY_BYTES_A = {};
    public static final byte[] EMPTY_BYTES_B = {};

    public static final byte[] EMPTY_BYTES_C = {};
    public static final byte[] EMPTY_BYTES_D = {};
    public static final byte[] EMPTY_BYTES_E = {};
    public static final byte[] EMPTY_BYTES_F = {};

    public static final byte[] EMPTY_BYTES_G = {};

    public static void checkNonNullReturn(Object value) {
        if (value == null) {
            Fail.throwNullPointer("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    public static final void writeAigcMetadata(File file) throws IOException {
        byte[] prefixBytes;
        byte[] jsonBytes;

        String uuid = TextUtils4.randomUuid();
        String content = Strings.concat5("{\"AIGC\":{\"Label\":\"1\",\"ContentProducer\":\"Example Org\",\"ProduceID\":\"", uuid, "\",\"ReservedCode1\":\"\",\"ContentPropagator\":\"Example Org\",\"PropagateID\":\"", uuid, "\",\"ReservedCode2\":\"\"}}");
        prefixBytes = "".getBytes(TextCharsets.SECONDARY);
        String jsonStr = "".concat(content);
        jsonBytes = jsonStr.getBytes(TextCharsets.PRIMARY);
        jsonBytes.getClass();
        // The checksum covers the prefix bytes and then the JSON bytes, in that order. It does not
        // cover the length field written later.
        CRC32 crc32 = new CRC32();
        crc32.update(prefixBytes);
        crc32.update(jsonBytes);
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "");
        try {
            // The file must be at least 45 bytes long and must begin with a fixed 8-byte value. If
            // either check fails, IllegalStateException is thrown before anything is written.
            if (randomAccessFile.length() < 45) {
                throw new IllegalStateException("Check failed.");
            }

            if (randomAccessFile.readLong() != -8552249625308161526L) {
                throw new IllegalStateException("Check failed.");
            }

            long filePointer = randomAccessFile.length() - 12;
            randomAccessFile.seek(filePointer);
            byte[] buffer = new byte[12];
            randomAccessFile.readFully(buffer);
            if (!Arrays.equals(buffer, new byte[]{})) {
                throw new IllegalStateException("Check failed.");
            }

            // Writing starts where the 12-byte tail began, in this order: the JSON length as a
            // 4-byte int, the prefix, the JSON, the CRC as a 4-byte int, then the saved tail
            // again. The file grows by the new block and still ends with the same 12 bytes.
            randomAccessFile.seek(filePointer);
            randomAccessFile.writeInt(jsonBytes.length);
            randomAccessFile.write(prefixBytes);
            randomAccessFile.write(jsonBytes);
            randomAccessFile.writeInt((int) crc32.getValue());
            randomAccessFile.write(buffer);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                ActionButtonsKt.closeQuietly(randomAccessFile, e);
            }
        }
        randomAccessFile.close();
    }

    /**
     * For points (1,2), (5,0) and (3,7) with no matrix, the result is Rect(1, 0, 5, 7). An empty
     * list leaves left and top at Integer.MAX_VALUE and right and bottom at Integer.MIN_VALUE,
     * which gives an inverted box.
     */
    public static Rect boundingRect(List list, Matrix matrix) {
        int minLeft = Integer.MAX_VALUE;
        int maxRight = Integer.MIN_VALUE;
        int minTop = Integer.MAX_VALUE;
        int maxBottom = Integer.MIN_VALUE;
        for (Object obj : list) {
            Point point = (Point) obj;
            minLeft = Math.min(minLeft, point.x);
            maxRight = Math.max(maxRight, point.x);
            minTop = Math.min(minTop, point.y);
            maxBottom = Math.max(maxBottom, point.y);
        }
        RectF rectF = new RectF(minLeft, minTop, maxRight, maxBottom);
        if (matrix != null) {
            matrix.mapRect(rectF);
        }
        Rect rect = new Rect();
        rectF.round(rect);
        return rect;
    }

    public static ProtoMessage6 toRotatedRect(ProtoMessage19 proto) {
        // Returns the third part's count when hasThird is true, else the first part's ratio when
        // hasFirst is true, else getSecond().
        return proto.hasThird() ? proto.getThird().getCount() : proto.hasFirst() ? proto.getFirst().getRatio() : proto.getSecond();
    }

    /**
     * Computes the corners of a rectangle turned by getRatio degrees around its first corner
     * (startIndex, endIndex). The second corner lies getTotalCount along the angle, the third lies
     * getCount at a right angle from the second, and the fourth is the first plus the third minus
     * the second. With ratio 0, first corner (10,20), total count 100 and count 50, the corners
     * are (10,20), (110,20), (110,70) and (10,70).
     */
    public static List rotatedCorners(ProtoMessage6 message) {
        double cos;
        Point[] points = new Point[4];
        double radians = Math.toRadians(message.getRatio());
        cos = Math.cos(Math.toRadians(message.getRatio()));
        int startIndex = message.getStartIndex();
        int endIndex = message.getEndIndex();
        points[0] = new Point(startIndex, endIndex);
        double startIndex2 = (double) message.getStartIndex();
        double totalCount = (double) message.getTotalCount();
        double yVal = cos;
        double xVal = startIndex2 + (yVal * totalCount);
        double endIndex2 = (double) message.getEndIndex();
        double totalCount2 = (double) message.getTotalCount();
        double xVal2 = Math.sin(radians);
        double yVal2 = endIndex2 + (xVal2 * totalCount2);
        // The casts truncate toward zero, and the third corner is computed from the second corner
        // after truncation.
        points[1] = new Point((int)xVal, (int)yVal2);
        int i = points[1].x;
        double d = (double) i;
        double count = (double) message.getCount();
        double yVal3 = Math.sin(radians);
        double xVal3 = d - (count * yVal3);
        int i2 = points[1].y;
        double d2 = (double) i2;
        double count2 = (double) message.getCount();
        double yVal4 = cos;
        double yVal5 = d2 + (count2 * yVal4);
        points[2] = new Point((int)xVal3, (int)yVal5);
        Point point1 = points[0];
        int i3 = point1.x;
        Point point2 = points[2];
        int i4 = point2.x;
        Point point3 = points[1];
        int i5 = point3.x;
        int xVal4 = i4 - i5;
        int xVal5 = i3 + xVal4;
        int yVal6 = point1.y;
        int i6 = point2.y;
        Point point4 = points[1];
        int i7 = point4.y;
        int yVal7 = i6 - i7;
        int yVal8 = yVal6 + yVal7;
        points[3] = new Point(xVal5, yVal8);
        return Arrays.asList(points);
    }
}
