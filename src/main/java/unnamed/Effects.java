package unnamed;

import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The runtime's effects as the app's composables start them: a launched effect runs its suspend
 * block in a coroutine while it stays in the composition and restarts it when a key changes; a
 * disposable effect runs its block on entering (and again after a key change, after disposing the
 * result of the last run) and disposes the result on leaving; a side effect runs after every
 * successful composition; a remembered coroutine scope is cancelled on leaving. The app calls them
 * by several names and argument orders; the effect blocks are the app's function objects.
 */
public class Effects {
    public static void launchedEffect(Object block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, (Function2) block, composer, 0);
    }

    public static void launched(Object block, Composer composer, Object key) {
        launchedEffect(block, composer, key);
    }

    public static void LaunchedEffect(Object key1, Object key2, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, (Function2) block, composer, 0);
    }

    public static void launch(Object block, Composer composer, Object key) {
        launchedEffect(block, composer, key);
    }

    public static void launchWithKeys(Object key1, Object key2, Object key3, Object block, Composer composer) {
        launchedEffect(key1, key2, key3, block, composer);
    }

    public static void launchedEffect2(Object key1, Object key2, Object block, Composer composer) {
        LaunchedEffect(key1, key2, block, composer);
    }

    /** ComposeStateHelpers' name for a launched effect on one key (its own body, with the app's LaunchedEffectImpl, is out). */
    public static void rememberComposableLambda1(Object block, Composer composer, Object key) {
        launchedEffect(block, composer, key);
    }

    /** ComposeStateHelpers' names for a disposable effect on one and two keys (its own bodies are out). */
    public static void rememberCaptured1(Object key, Object effect, Composer composer) {
        disposableEffect(key, effect, composer);
    }

    public static void rememberCaptured2(Object key1, Object key2, Object effect, Composer composer) {
        disposableEffect(key1, key2, effect, composer);
    }

    public static void launchedEffect(Object key1, Object key2, Object key3, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, (Function2) block, composer, 0);
    }

    public static void launchedEffectKeys(Object[] keys, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, (Function2) block, composer, 0);
    }

    public static void disposableEffect(Object key, Object effect, Composer composer) {
        EffectsKt.DisposableEffect(key, (Function1) effect, composer, 0);
    }

    public static void disposable(Object key, Object effect, Composer composer) {
        disposableEffect(key, effect, composer);
    }

    public static void disposableEffect(Object key1, Object key2, Object effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, (Function1) effect, composer, 0);
    }

    public static void disposable(Object key1, Object key2, Object effect, Composer composer) {
        disposableEffect(key1, key2, effect, composer);
    }

    public static void disposableEffect(Object key1, Object key2, Object key3, Object effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, key3, (Function1) effect, composer, 0);
    }

    public static void disposableEffectForKeys(Object[] keys, Object effect, Composer composer) {
        EffectsKt.DisposableEffect(keys, (Function1) effect, composer, 0);
    }

    public static void sideEffect(Object effect, Composer composer) {
        EffectsKt.SideEffect((Function0) effect, composer, 0);
    }

    public static CoroutineScope createCoroutineScope(Composer composer) {
        return EffectsKt.rememberCoroutineScope(null, composer, 0, 1);
    }

    /**
     * The scope that rememberCoroutineScope remembers (the runtime's createCompositionCoroutineScope:
     * a RememberObserver that cancels its jobs when the composition forgets it); the caller remembers it.
     */
    public static CoroutineScope rememberScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
    }
}
