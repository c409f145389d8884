/*
 * Wraps a camera id string with value equality, and offers static helpers that reject a null or
 * blank id and build the prefixed text that toString returns.
 */
package unnamed;

public final class CameraId {
    public final String cameraId;

    public CameraId(String cameraId) {
        this.cameraId = cameraId;
    }

    public static void checkNotBlank(String str) {
        // getClass throws NullPointerException for a null id before the blank check runs, so both
        // cases fail.
        str.getClass();
        if (Strings.isBlank(str)) {
            Preconditions2.fail("CameraId cannot be null or blank!");
        }
    }

    public static String formatId(String str) {
        return HashUtil.concat("CameraId-", str);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj instanceof CameraId) {
            return Objects2.nullSafeEquals(this.cameraId, ((CameraId) obj).cameraId);
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Hashes the same field that equals compares.
        return this.cameraId.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return formatId(this.cameraId);
    }
}
