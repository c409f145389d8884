package unnamed;

public abstract class SelectionHandles {
    public static final vc8 HANDLE_INFO_TAG = new vc8("SelectionHandleInfo");

    // Moves a packed (x, y) float offset up by one pixel.
    public static final long decrementY(long packedOffset) {
        float x = Float.intBitsToFloat((int) (packedOffset >> 32));
        float y = Float.intBitsToFloat((int) (packedOffset & 4294967295L)) - 1.0f;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 4294967295L | xBits << 32;
    }
}
