/*
 * Supplies a long value, mostly a packed colour, chosen by kind. Kind 0 resolves a colour with
 * fallbacks. Kinds 1 and 2 return the surface and primary colours of the current theme snapshot.
 * Any other kind returns the value of a LongValueBox target.
 */
package unnamed;

public final class LongProvider implements LongValueSource {
    public final int kind;
    public final Object target;

    public LongProvider(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final long getLong() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                ModifierHost lookup = (ModifierHost) obj;
                long j = ((LongValueBox) lookup.props.entry).value;
                // When the stored value is 16, the ripple settings colour is tried first, then the
                // ContentColorLocal colour. A missing RippleSettings, or a ripple colour that is
                // also 16, goes straight to the content colour.
                if (j == 16L) {
                    RippleSettings rippleSettings = (RippleSettings) Lookup.get(lookup, RippleLocals.KEY);
                    if (rippleSettings != null) {
                        j = rippleSettings.color;
                        if (j != 16L) {
                            return j;
                        }
                    }
                    j = ((ColorConstants) Lookup.get(lookup, ContentColorLocal.KEY)).value;
                }
                return j;
            }
            case 1: {
                ModifierHost lookup2 = (ModifierHost) obj;
                RippleSettings rippleSettings2 = (RippleSettings) Lookup.get(lookup2, RippleLocals.KEY);
                return ((ThemeSnapshot) Lookup.get(lookup2, LocalColors.LocalSleepProfile)).colors.surface;
            }
            case 2: {
                ModifierHost lookup3 = (ModifierHost) obj;
                RippleSettings rippleSettings3 = (RippleSettings) Lookup.get(lookup3, RippleLocals.KEY);
                return ((ThemeSnapshot) Lookup.get(lookup3, LocalColors.LocalSleepProfile)).colors.primary;
            }
            default:
                // Every kind not listed expects target to be a LongValueBox.
                return ((LongValueBox) obj).value;
        }
    }
}
