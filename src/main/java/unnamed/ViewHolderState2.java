/*
 * Mutable holder for an item view, its visibility flag, four edge coordinates and three attached
 * objects.
 */
package unnamed;

import android.view.View;

/**
 * Fields are public and set directly; nothing here checks their values.
 */
public final class ViewHolderState2 {
    public boolean visible;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public View itemView;
    public Object data;
    public Object tag;
    public Object extra;
}
