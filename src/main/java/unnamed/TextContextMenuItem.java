/*
 * Context-menu entry whose key is held by the superclass, plus a label, an int icon and a click
 * callback. Its toString shows key, quoted label and icon, and omits the callback.
 */
package unnamed;

public final class TextContextMenuItem extends ClassificationItem {
    public final String label;
    public final int leadingIcon;
    public final nx2 onClick;

    public TextContextMenuItem(Object obj, String str, int i, nx2 suspendFunction1) {
        super(obj);
        this.label = str;
        this.leadingIcon = i;
        this.onClick = suspendFunction1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextContextMenuItem(key=");
        sb.append(this.key);
        sb.append(", label=\"");
        sb.append(this.label);
        sb.append("\", leadingIcon=");
        return StringUtil.appendAndClose(sb, this.leadingIcon, ")");
    }
}
