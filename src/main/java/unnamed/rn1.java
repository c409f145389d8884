package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * kotlin.coroutines.intrinsics.CoroutineSingletons under its short name: COROUTINE_SUSPENDED is
 * the value a suspend function returns when it has suspended.
 */
public final class rn1 {
    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
