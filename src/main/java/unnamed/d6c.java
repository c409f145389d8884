package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The runtime's effects (Effects) under the shrinker's letters: e, f, g, h launched effects with
 * one, two, three or an array of keys; a, b, c, d disposable effects likewise; i a side effect;
 * k a remembered coroutine scope.
 */
public class d6c extends Effects {
    public static void e(Object block, Composer composer, Object key) {
        launchedEffect(block, composer, key);
    }

    public static void f(Object key1, Object key2, Object block, Composer composer) {
        LaunchedEffect(key1, key2, block, composer);
    }

    public static void g(Object key1, Object key2, Object key3, Object block, Composer composer) {
        launchedEffect(key1, key2, key3, block, composer);
    }

    public static void h(Object[] keys, Object block, Composer composer) {
        launchedEffectKeys(keys, block, composer);
    }

    public static void a(Object key, Object effect, Composer composer) {
        disposableEffect(key, effect, composer);
    }

    public static void b(Object key1, Object key2, Object effect, Composer composer) {
        disposableEffect(key1, key2, effect, composer);
    }

    public static void c(Object key1, Object key2, Object key3, Object effect, Composer composer) {
        disposableEffect(key1, key2, key3, effect, composer);
    }

    public static void d(Object[] keys, Object effect, Composer composer) {
        disposableEffectForKeys(keys, effect, composer);
    }

    public static void i(Object effect, Composer composer) {
        sideEffect(effect, composer);
    }

    public static CoroutineScope k(Composer composer) {
        return createCoroutineScope(composer);
    }
}
