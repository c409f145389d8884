package unnamed

/** kotlin.coroutines.Continuation under its short name. */
typealias vl1 = kotlin.coroutines.Continuation<Any?>

/** kotlinx.coroutines.CoroutineScope under its short name. */
typealias qn1 = kotlinx.coroutines.CoroutineScope

/** kotlinx.coroutines.CoroutineScope under another of the app's names. */
typealias CoroutineScope3 = kotlinx.coroutines.CoroutineScope
typealias TaskScope = kotlinx.coroutines.CoroutineScope

/** The app's SuspendLambda under the other names its Kotlin suspend lambdas extend. */
typealias ResumableLambda = SuspendLambda
typealias RestrictedResumableLambda = SuspendLambda
typealias SuspendLambdaBase = SuspendLambda
typealias SyntheticCoroutine4 = SuspendLambda
typealias BufSource = SuspendLambda

/** kotlin.coroutines.Continuation under another of its short names. */
typealias ContinuationRef = kotlin.coroutines.Continuation<Any?>
typealias Resumable = kotlin.coroutines.Continuation<Any?>

/** Kotlin's function types under the names the app's Kotlin files give them. */
typealias Fn1 = (Any?) -> Any?
typealias UnaryCall = (Any?) -> Any?
typealias Fn2 = (Any?, Any?) -> Any?
typealias BinaryCall = (Any?, Any?) -> Any?
typealias Fn3 = (Any?, Any?, Any?) -> Any?

/** kotlinx.coroutines' Deferred and CoroutineStart under the names the app's Kotlin files give them. */
typealias DeferredCompletion<T> = kotlinx.coroutines.Deferred<T>
typealias StartMode = kotlinx.coroutines.CoroutineStart

/** kotlin's Ref.ObjectRef and Ref.LongRef copies (MutableHolder, LongValueBox, read as value) under the Kotlin files' names. */
typealias ObjectBox = MutableHolder
typealias ValueRef = MutableHolder
typealias LongBox = LongValueBox
