/*
 * Stages of a download, from idle through verifying to ready or failed.
 */
package unnamed;

public enum DownloadState {
    IDLE,
    DOWNLOADING,
    VERIFYING,
    READY,
    FAILED
}
