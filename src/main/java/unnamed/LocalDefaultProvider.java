/*
 * Supplies a default value for a composition local, chosen by kind. Some kinds yield Unit, null or
 * a new object, and the rest report the named local as missing, so invoke ends with an exception
 * for them.
 */
package unnamed;

import kotlin.Unit;

public final class LocalDefaultProvider implements Supplier {
    public final int kind;

    public LocalDefaultProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind above 28, and any negative kind, falls to default and reports
        // LocalProvidableLocaleList.
        int kind = this.kind;
        Unit unit = UnitResult.INSTANCE;
        switch(kind) {
            case 0:
                return unit;
            case 1:
                return null;
            case 2:
            case 3:
            case 4:
                return unit;
            case 5:
                // Current monotonic time in whole milliseconds as a boxed Long, e.g. 2500000000 ns
                // gives 2500.
                return System.nanoTime() / 1000000L;
            case 6:
                // A new state object on each call, so callers never share one instance.
                return new EmptyTextState("", null);
            case 7:
                return unit;
            case 8:
                return new ComposeCompositionKey(2);
            case 9:
            case 10:
                return null;
            case 11:
                LocalKeys.missingLocal("LocalUriHandler");
                // throw null raises NullPointerException, so the branch ends abruptly even if
                // missingLocal returns.
                throw null;
            case 12:
                return null;
            case 13:
                LocalKeys.missingLocal("LocalViewConfiguration");
                throw null;
            case 14:
                LocalKeys.missingLocal("LocalWindowInfo");
                throw null;
            case 15:
                return new DefaultLocalValue();
            case 16:
                return null;
            case 17:
                LocalKeys.missingLocal("LocalAutofillTree");
                throw null;
            case 18:
                LocalKeys.missingLocal("LocalAutofillManager");
                throw null;
            case 19:
                LocalKeys.missingLocal("LocalClipboardManager");
                throw null;
            case 20:
                LocalKeys.missingLocal("LocalClipboard");
                throw null;
            case 21:
                LocalKeys.missingLocal("LocalFontFamilyResolver");
                throw null;
            case 22:
                LocalKeys.missingLocal("LocalGraphicsContext");
                throw null;
            case 23:
                LocalKeys.missingLocal("LocalDensity");
                throw null;
            case 24:
                LocalKeys.missingLocal("LocalFocusManager");
                throw null;
            case 25:
                LocalKeys.missingLocal("LocalFontLoader");
                throw null;
            case 26:
                LocalKeys.missingLocal("LocalHapticFeedback");
                throw null;
            case 27:
                LocalKeys.missingLocal("LocalInputManager");
                throw null;
            case 28:
                LocalKeys.missingLocal("LocalLayoutDirection");
                throw null;
            default:
                LocalKeys.missingLocal("LocalProvidableLocaleList");
                throw null;
        }
    }
}
