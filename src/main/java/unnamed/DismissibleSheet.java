/*
 * A sheet that can be shown, dismissed and queried for state.
 */
package unnamed;

public interface DismissibleSheet {
    boolean isVisible();

    void dismiss();

    void show();

    SheetState getSheetState();
}
