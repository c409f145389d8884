package unnamed;

/** The app's effects (Effects) under the runtime's file name, which files that do not import the runtime's call. */
public class EffectsKt extends Effects {
    public static void launchedEffectWithKeys(Object key1, Object key2, Object block, Composer composer) {
        LaunchedEffect(key1, key2, block, composer);
    }
}
