/*
 * Gives implementing classes a MediaRequest slot that can be set and read.
 */
package unnamed;

public interface ItemDataHolder {

    void setItemData(MediaRequest itemData);

    MediaRequest getItemData();
}
