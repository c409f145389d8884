/*
 * Checks the shape of a decoded JSON record, with mode choosing which fields are required; g
 * returns Unit when every check passes. The CoroutineUpdater static helpers do the field checks.
 * The default mode also hands a mode-0 validator on for each entry of items.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;

public final class JsonValidator implements nx2 {
    /**
     * Modes 0, 1 and 2 select their own cases; any other value, negative included, takes the
     * default branch.
     */
    public final int mode;
    public final CoroutineUpdater helper;

    public JsonValidator(CoroutineUpdater helper, int mode) {
        this.mode = mode;
        this.helper = helper;
    }

    @Override
    public final Object g(Object e) {
        int mode = this.mode;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        CoroutineUpdater coroutineUpdater = this.helper;
        switch (mode) {
            case 0:
                JsonRecord it = (JsonRecord) e;
                CoroutineUpdater.requireNonNegativeLong(it, "version");
                JsonRecord object = it.y("settings");
                // Both label and dueAt must be strings, checked in array order, before enabled is
                // checked as a boolean.
                String[] strArr = {"label", "dueAt"};
                try {
                    for (int i = 0; i < 2; i++) {
                        CoroutineUpdater.requireString(object, strArr[i]);
                    }
                    CoroutineUpdater.requireBoolean(object, "enabled");
                    result = unit;
                } catch (Exception e2) {
                    ThrowHelpers.throwUndeclared();
                }
                return result;
            case 1:
                JsonRecord it2 = (JsonRecord) e;
                CoroutineUpdater.requireNonNegativeLong(it2, "revision");
                ArrayList purposes = CoroutineUpdater.requireObject(it2, "grantedPurposes").a;
                for (Object element : purposes) {
                    // Each grantedPurposes element must give a String through n().a; the first
                    // element that fails ends the check through Checks.require.
                    if (!(((JsonElement2) element).n().a instanceof String)) {
                        Checks.require("Failed requirement.");
                        return null;
                    }
                }
                break;
            case 2:
                JsonRecord it3 = (JsonRecord) e;
                ArrayList staff = CoroutineUpdater.requireObject(it3, "staff").a;
                for (Object element2 : staff) {
                    CoroutineUpdater.validateFields(coroutineUpdater, ((JsonElement2) element2).m(), new String[]{"staffId", "displayName"});
                }
                // directoryVersion is required only when state equals "AVAILABLE"; other states
                // skip that check.
                if (Objects2.nullSafeEquals(it3.w("state").q(), "AVAILABLE")) {
                    CoroutineUpdater.requireString(it3, "directoryVersion");
                }
                break;
            default:
                JsonRecord it4 = (JsonRecord) e;
                CoroutineUpdater.requireNonNegativeLong(it4, "page");
                CoroutineUpdater.requireNonNegativeLong(it4, "pageSize");
                CoroutineUpdater.requireNonNegativeLong(it4, "total");
                ArrayList items = CoroutineUpdater.requireObject(it4, "items").a;
                for (Object element3 : items) {
                    // Every item needs id and status, and a fresh mode-0 validator is passed to
                    // validateThen along with them.
                    CoroutineUpdater.validateThen(((JsonElement2) element3).m(), new String[]{"id", "status"}, new JsonValidator(coroutineUpdater, 0));
                }
                break;
        }
        return unit;
    }
}
