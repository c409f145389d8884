/*
 * Immutable key made of a tab type, a focus source and a tab id; equals and hashCode use all
 * three, comparing the first two by reference and the id with nullSafeEquals.
 */
package unnamed;

public final class TabFocusKey {
    public final PresetSourceState tabType;
    public final GoalCategory focusSource;
    public final String tabId;
    public TabFocusKey(PresetSourceState tabType, GoalCategory focusSource, String tabId) {
        this.tabType = tabType;
        this.focusSource = focusSource;
        this.tabId = tabId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof TabFocusKey) {
            TabFocusKey o = (TabFocusKey) other;
            return this.tabType == o.tabType && this.focusSource == o.focusSource &&
                    Objects2.nullSafeEquals(this.tabId, o.tabId);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // tabType is dereferenced and must be non-null; a null focusSource or tabId adds 0, so the
        // hash is tabType times 961 plus focusSource times 31 plus tabId.
        int h = this.tabType.hashCode();
        h = h * 31 + (this.focusSource == null ? 0 : this.focusSource.hashCode());
        return h * 31 + (this.tabId == null ? 0 : this.tabId.hashCode());
    }

    @Override
    public final String toString() {
        // Returns a fixed string, so no field value appears in the text.
        return "TabFocus[redacted]";
    }
}
