/*
 * Immutable bundle of window settings computed once in the constructor. It holds an int flag word
 * built from focusability, secure mode and clipping, plus booleans for secure inheritance,
 * override and focus. The mask constructor decodes a packed bit set and passes it to the main
 * constructor, and equals and hashCode compare every field.
 */
package unnamed;

public final class ViewFlags {

    public final int version;

    public final int flags;

    public final boolean inheritsSecure;

    public final boolean allowOverride;

    public final boolean allowFocus;

    public final boolean enabled;

    public ViewFlags(boolean isFocusable, boolean allowOverride, boolean allowFocus, WindowSecureMode secureMode, boolean clippingEnabled) {
        DialogTagKey tag = ComposeDialogs.tagKey;
        int flags;
        // Not focusable adds 8, so 262152 is 262144 plus 8.
        if (!isFocusable) {
            flags = 262152;
        } else {
            flags = 262144;
        }
        // Example: not focusable, SecureOn and clipping off give 262152 | 0x2000 | 0x200 = 270856.
        if (secureMode == WindowSecureMode.SecureOn) {
            flags |= 0x2000;
        }
        // Only Inherit sets inheritsSecure; a mode that is neither SecureOn nor Inherit adds
        // nothing.
        boolean inheritsSecure = (secureMode == WindowSecureMode.Inherit);
        if (!clippingEnabled) {
            flags |= 0x200;
        }
        this.flags = flags;
        this.inheritsSecure = inheritsSecure;
        this.allowOverride = allowOverride;
        this.allowFocus = allowFocus;
        this.enabled = true;
        this.version = 1002;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ViewFlags)) return false;
        ViewFlags other = (ViewFlags) o;
        return flags == other.flags
                && inheritsSecure == other.inheritsSecure
                && allowOverride == other.allowOverride
                && allowFocus == other.allowFocus
                && enabled == other.enabled
                && version == other.version;
    }

    @Override
    public final int hashCode() {
        int h = 31 * flags;
        h = HashUtils.combineBoolean(h, 31, inheritsSecure);
        h = HashUtils.combineBoolean(h, 31, allowOverride);
        h = HashUtils.combineBoolean(h, 31, allowFocus);
        h = HashUtils.combineBoolean(h, 31, enabled);
        // A constant false term keeps a fixed place in the hash and depends on no field.
        h = HashUtils.combineBoolean(h, 31, false);
        h = h + version;
        return 31 * h;
    }

    public ViewFlags(boolean isFocusable, int mask) {
        // Mask bits: 1 forces not focusable, 2 sets allowOverride, 4 sets allowFocus and 8 enables
        // clipping; the secure mode is always Inherit. Example: mask 9 gives flags 262152 with
        // clipping on and inheritsSecure true, while mask 0 adds 0x200.
        this((mask & 1) != 0 ? false : isFocusable, (mask & 2) != 0, (mask & 4) != 0, WindowSecureMode.Inherit, (mask & 8) != 0);
    }
}
