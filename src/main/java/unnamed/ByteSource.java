/*
 * Download result that holds a byte array exactly as passed in, without copying.
 */
package unnamed;

public final class ByteSource implements DownloadResult {
    public final byte[] bytes;

    public ByteSource(byte[] bytes) {
        this.bytes = bytes;
    }
}
