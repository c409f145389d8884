package unnamed

/** kotlin.coroutines.Continuation under its short name. */
typealias vl1 = kotlin.coroutines.Continuation<Any?>

/** kotlinx.coroutines.CoroutineScope under its short name. */
typealias qn1 = kotlinx.coroutines.CoroutineScope

/** kotlinx.coroutines.CoroutineScope under another of the app's names. */
typealias CoroutineScope3 = kotlinx.coroutines.CoroutineScope
