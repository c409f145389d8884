/*
 * Holds one actionable entry with its title, icon, click handler, optional subtitle and value, and
 * enabled and danger flags, and compares, hashes and prints it by value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * 可操作条目的数据：标题、图标、点击回调、副标题、取值、启用态和危险态。
 */
public final class ActionItem {
    public final String title;
    public final IconType symbol;
    public final lx2 onClick;
    public final String subtitle;
    public final String value;
    public final boolean enabled;
    public final boolean danger;

    /**
     * Bit 8 of i clears subtitle, 16 clears value and 32 forces enabled to true, while danger is
     * true only when bit 64 is clear; so i = 120 gives null subtitle and value, enabled true and
     * danger false, while i = 0 keeps the given values with danger true.
     */
    public ActionItem(String str, IconType iconType, lx2 supplier, String str2, String str3, boolean z, int i) {
        str2 = (i & 8) != 0 ? null : str2;
        str3 = (i & 16) != 0 ? null : str3;
        z = (i & 32) != 0 ? true : z;
        boolean z2 = (i & 64) == 0;
        this.title = str;
        this.symbol = iconType;
        this.onClick = supplier;
        this.subtitle = str2;
        this.value = str3;
        this.enabled = z;
        this.danger = z2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionItem)) {
            return false;
        }
        ActionItem actionItem = (ActionItem) obj;
        // All seven fields take part; symbol is compared by reference and the rest with areEqual
        // or ==.
        if (!Intrinsics.areEqual(this.title, actionItem.title) || this.symbol != actionItem.symbol || !Intrinsics.areEqual(this.onClick, actionItem.onClick) || !Intrinsics.areEqual(this.subtitle, actionItem.subtitle) || !Intrinsics.areEqual(this.value, actionItem.value) || this.enabled != actionItem.enabled || this.danger != actionItem.danger) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the fields in declaration order with factor 31; a null subtitle or value adds
        // 0, but title and symbol are dereferenced and must not be null.
        int m = CommonHelpers.hashWithObject((this.symbol.hashCode() + (this.title.hashCode() * 31)) * 31, 31, this.onClick);
        String str = this.subtitle;
        int hashCode = (m + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.value;
        return Boolean.hashCode(this.danger) + HashHelpers.hashWithBoolean((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31, 31, this.enabled);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder m = new StringBuilder("ActionItem(title=");
        m.append(this.title);
        m.append(", symbol=");
        m.append(this.symbol);
        m.append(", onClick=");
        m.append(this.onClick);
        m.append(", subtitle=");
        m.append(this.subtitle);
        m.append(", value=");
        StringHelpers.appendValueAndFlag(this.value, ", enabled=", ", danger=", m, this.enabled);
        return StringTailHelpers.appendFlagAndSuffix(m, this.danger, ")");
    }
}
