/*
 * Helpers that turn records into display or typed data: one formats a request's times in a given
 * zone into a summary, one reads a string list stored under reasons, and one builds a bit matrix
 * by mapping each output cell through a projective transform into a source matrix. The three
 * methods share no state and work only on their arguments.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class RecordUtils2 {
    public static final ComposableLambda10 defaultCache = new ComposableLambda10(-1066529351, false, new ScreenActionLambda(21));

    /**
     * request.payload must be an ExpiringToken, or the cast fails. validTimestamp and lastActivity
     * become null when absent. Notes fall back to EmptyList.INSTANCE when there is no alert record
     * or it has no notes.
     */
    public static final CoroutineUpdater buildSummary(ActionRequest request, ZoneId zoneId) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(zoneId);
        ExpiringToken expiringToken = (ExpiringToken) request.payload;
        String created = formatter.format(request.timestamp);
        String tokenTime = formatter.format((Instant) expiringToken.times.timestamp);
        Instant validTimestamp = expiringToken.validTimestamp;
        List notes = null;
        String validText = validTimestamp != null ? formatter.format(validTimestamp) : null;
        Instant lastActivity = (Instant) expiringToken.times.lastActivity;
        String lastActivityText = lastActivity != null ? formatter.format(lastActivity) : null;
        String zoneText = zoneId.getId();
        AlertRecord alertRecord = expiringToken.alertContext;
        AlertType type = alertRecord != null ? (AlertType) alertRecord.entityRights : null;
        if (alertRecord != null) {
            notes = (List) alertRecord.notesSummary;
        }
        List alertContext = notes == null ? EmptyList.INSTANCE : notes;
        return new CoroutineUpdater(created, tokenTime, validText, lastActivityText, zoneText, type, alertContext);
    }

    // Returns the "reasons" strings, or null if any entry is not a string primitive.
    public static ArrayList readReasons(JsonRecord receiver) {
        JsonElement2 reasons = receiver.w("reasons");
        // A missing reasons entry, or one that is not an array, gives null.
        JsonArrayNode array = reasons instanceof JsonArrayNode ? (JsonArrayNode) reasons : null;
        if (array != null) {
            ArrayList elements = array.a;
            // An empty array skips this check and yields an empty list. Any element that is not a
            // primitive holding a String makes the whole result null, so callers never get a
            // partial list.
            if (!((Object) array instanceof Collection) || !((Collection) (Object) array).isEmpty()) {
                int size = elements.size();
                for (int i = 0; i < size; i++) {
                    JsonElement2 element = (JsonElement2) elements.get(i);
                    if (!(element instanceof JsonPrimitive) || !(element.n().a instanceof String)) {
                        return null;
                    }
                }
            }
            ArrayList arrayList = new ArrayList<>(ListUtils.h(array));
            int size = elements.size();
            for (int i = 0; i < size; i++) {
                // Values are read through q() only after every element has passed the check above.
                arrayList.add(((JsonElement2) elements.get(i)).q());
            }
            return arrayList;
        }
        return null;
    }

    /**
     * Builds a dimX by dimY matrix. The centre of each output cell is mapped through the nine
     * transform coefficients into original, and the cell is set through bits.h when original.b
     * returns true for the mapped point. Non-positive sizes, points beyond the one-step tolerance,
     * and sampling that indexes outside original all throw q86.a().
     */
    public static aa0 transformBitMatrix(aa0 original,
                                         int dimX, int dimY, um6 transform) throws q86 {
        if (dimX <= 0 || dimY <= 0) {
            throw q86.a();
        }
        int newHeight = dimY;
        aa0 bits = new aa0(dimX, dimY);
        int i4 = dimX << 1;
        float zoom0 = transform.a,    zoom1 = transform.b,
                zoom2 = transform.c,    zoom3 = transform.d,
                zoom4 = transform.e,    zoom5 = transform.f,
                zoom6 = transform.g,    zoom7 = transform.h,
                zoom8 = transform.i;
        // Holds one row of x, y pairs, 2 * dimX floats, and is reused for every row.
        float[] rect = new float[i4];

        for (int y = 0; y < newHeight; y++) {
            float newYp = ((float)y) + 0.5f;
            int xValue, offset;

            // Set src points to the center of the original pixel
            for (xValue = 0, offset = 0; offset < i4;xValue++, offset+=2) {
                rect[offset] = ((float) xValue) + 0.5f;
                rect[offset + 1] = newYp;
            }

            // Map the intermediate points to source image using transform matrix
            for (offset = 0; offset < i4 - 1; offset+=2) {
                // The mapping is x' = (zoom0*x + zoom3*y + zoom6) / (zoom2*x + zoom5*y + zoom8),
                // and y' is the same with zoom1, zoom4 and zoom7. With zoom0 = zoom4 = zoom8 = 1
                // and the rest 0, centre (3.5, 2.5) maps to itself and samples cell (3, 2).
                float x0 = rect[offset],
                        y1 = rect[offset+1],
                        z1 = zoom2 * x0 + zoom5 * y1 + zoom8;
                rect[offset  ] = (zoom0 * x0 + zoom3 * y1 + zoom6) / z1;
                rect[offset+1] = (zoom1 * x0 + zoom4 * y1 + zoom7) / z1;
            }

            // Check source points are not going outside to TL and DR
            boolean js = true;
            // Mapped x is bounded by original.a and mapped y by original.b. A value one step
            // outside, either -1 or equal to the bound, is clamped onto the edge, and anything
            // further throws.
            int maxX = original.b,
                minY = original.a;
            // Scans from the row's start and continues while the previous point needed clamping,
            // stopping after the first point that needed none. Inner points are guarded by the
            // catch below.
            for (offset = 0; offset < i4 - 1 && js; offset+=2) {
                xValue = (int) rect[offset];
                int yValue = (int) rect[offset+1];
                if (xValue < -1 || xValue > minY || yValue < -1 || yValue > maxX) {
                    throw q86.a();
                }
                if (xValue == -1) {
                    rect[offset] = 0.0f;
                    js = true;
                } else if (xValue == minY) {
                    rect[offset] = minY - 1;
                    js = true;
                } else {
                    js = false;
                }
                if (yValue == -1) {
                    rect[offset+1] = 0.0f;
                    js = true;
                } else if (yValue == maxX) {
                    rect[offset+1] = maxX - 1;
                    js = true;
                }
            }
            // Reset so the same scan also runs backwards from the row's last point.
            js = true;
            for (offset = i4 - 2; offset >= 0 && js; offset-=2) {
                xValue = (int) rect[offset];
                int yValue = (int) rect[offset+1];
                if (xValue < -1 || xValue > minY || yValue < -1 || yValue > maxX) {
                    throw q86.a();
                }
                if (xValue == -1) {
                    rect[offset] = 0.0f;
                    js = true;
                } else if (xValue == minY) {
                    rect[offset] = minY - 1;
                    js = true;
                } else {
                    js = false;
                }
                if (yValue == -1) {
                    rect[offset+1] = 0.0f;
                    js = true;
                } else if (yValue == maxX) {
                    rect[offset+1] = maxX - 1;
                    js = true;
                }
            }

            // Write to target matrix
            for (offset = 0; offset < i4; offset+=2) {
                try {
                    if (original.b((int) rect[offset],  (int) rect[offset+1])) {
                        // offset >> 1 turns the pair offset back into the output column.
                        bits.h(offset>>1, y);
                    }
                } catch (ArrayIndexOutOfBoundsException ignored) {
                    // A twisted transform can map inner points out of bounds
                    throw q86.a();
                }
            }
        }
        return bits;
    }
}
