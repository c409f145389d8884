/*
 * Reads and sets an enabled flag for each MediaItem.
 */
package unnamed;

public interface RecordEnabledControl {
    boolean isEnabled(MediaItem item);

    void setEnabled(MediaItem item, boolean enabled);
}
