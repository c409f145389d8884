/*
 * Four capture kinds, each holding the fixed type key string given to its constructor.
 */
package unnamed;

public enum CaptureKind {
    OBSERVATION("photo-1"),
    REPORT("report-v1"),
    MEDICINE("medicine-v1"),
    FOOD("food-v2");

    public final String typeKey;

    private CaptureKind(String typeKey) {
        this.typeKey = typeKey;
    }
}
