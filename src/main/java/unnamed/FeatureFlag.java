/*
 * Base for named flags that add themselves to a shared set when constructed and decide permission
 * by looking up their key in a set of allowed keys.
 */
package unnamed;

import android.os.Build;

import java.util.HashSet;

public abstract class FeatureFlag {

    public static final HashSet REGISTRY = new HashSet();

    public final String name;
    public final String key;

    public abstract boolean isActive();
    public FeatureFlag(String name, String key) {
        this.name = name;
        this.key = key;
        // Every constructed flag, of any subclass, stays in REGISTRY for the life of the class.
        REGISTRY.add(this);
    }

    // On eng/userdebug builds a "<key>:dev" entry also enables the flag
    public boolean isAllowed() {
        HashSet keysSet = KeySets.ALLOWED_KEYS;
        String keyToCheck = this.key;
        boolean isContainsKey = keysSet.contains(keyToCheck);
        if (!isContainsKey) {
            String buildType = Build.TYPE;
            if (!"eng".equals(buildType) && !"userdebug".equals(buildType)) {
                return false;
            }
            // E.g. key "sync" is checked as "sync", then as "sync:dev" only on those two build
            // types.
            boolean isContainsKeyWithSuffix = keysSet.contains(keyToCheck.concat(":dev"));
            if (!isContainsKeyWithSuffix) {
                return false;
            }
        }
        return true;
    }
}
