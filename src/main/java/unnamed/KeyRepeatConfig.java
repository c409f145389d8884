/*
 * Builds a keyboard config once, at class load. Each key in specialKeys goes into either
 * repeatingKeys or singleKeys, chosen by its repeating flag. The builder is then passed to the
 * KeyboardConfig constructor, and a KeyRepeatState created with 0 is kept as the initial state.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public abstract class KeyRepeatConfig {
    /**
     * A singleton set, so the loop in the static block runs exactly once, for KeyCodes.PRIMARY.
     */
    public static final Set<KeySpec> specialKeys = Collections.singleton(KeyCodes.PRIMARY);
    public static final KeyboardConfig keyboardConfig;
    public static final KeyRepeatState initialState;

    static {
        KeyboardConfig builder = new KeyboardConfig();
        builder.defaultState = KeyStates.NONE;
        Iterator<KeySpec> it = specialKeys.iterator();
        while (it.hasNext()) {
            KeySpec key = (KeySpec) it.next();
            boolean repeating = key.repeating;
            HashMap repeatingKeys = builder.repeatingKeys;
            HashMap singleKeys = builder.singleKeys;
            // a key lives in exactly one of the two maps
            if (repeating) {
                singleKeys.remove(key);
                repeatingKeys.put(key, KeyboardConfig.REPEATING);
                continue;
            }
            repeatingKeys.remove(key);
            singleKeys.put(key, KeyboardConfig.SINGLE);
        }
        keyboardConfig = new KeyboardConfig(builder);
        initialState = new KeyRepeatState(0);
    }
}
