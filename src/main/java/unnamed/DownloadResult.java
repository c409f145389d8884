package unnamed;

/**
 * What a media download gives: the bytes (ByteSource), not found, forbidden, or retry later.
 */
public interface DownloadResult {
}
