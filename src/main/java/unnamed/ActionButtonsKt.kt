/*
 * Declares the app's button style variants, the composable action, back and header buttons built
 * on an explicit composer, and coroutine timeout and close helpers. Each composable opens a
 * restart group and packs a per-parameter change code into a flags word. It then draws through a
 * lower-level button, or skips the group when nothing changed. Finally it registers a restart
 * object holding its arguments. The timeout helpers all pass through startTimeout, which schedules
 * the timeout on the context's delay before running the block inline.
 */
package unnamed


import androidx.compose.ui.Modifier
import com.obvato.timelandapp.R
import java.io.Closeable
import java.util.WeakHashMap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope

/**
 * Every variant below pairs a fixed token key with a producer picked by index, and none of them
 * enables shared transitions.
 */
val primaryButtonStyle: ButtonVariant = ButtonVariant(
    tokenKey = -1453380085,
    enableSharedTransition = false,
    styleProducer = StyleProducer(7)
)

val backButtonStyle: ButtonVariant = ButtonVariant(
    tokenKey = 460000932,
    enableSharedTransition = false,
    styleProducer = PlainStyleProducer(0)
)

val dangerButtonStyle: ButtonVariant = ButtonVariant(
    tokenKey = -1260576475,
    enableSharedTransition = false,
    styleProducer = StyleProducer(8)
)

val secondaryButtonStyle: ButtonVariant = ButtonVariant(
    tokenKey = -1206429792,
    enableSharedTransition = false,
    styleProducer = StyleProducer(9)
)

val closeButtonStyle: ButtonVariant = ButtonVariant(
    tokenKey = -580369978,
    enableSharedTransition = false,
    styleProducer = PlainStyleProducer(1)
)

val toggleButtonStyle: ButtonVariant = ButtonVariant(
    tokenKey = 799178905,
    enableSharedTransition = false,
    styleProducer = PlainStyleProducer(2)
)

val linkButtonStyle: ButtonVariant = ButtonVariant(
    tokenKey = -1670458612,
    enableSharedTransition = false,
    styleProducer = PlainStyleProducer(3)
)

val iconButtonStyle: ButtonVariant = ButtonVariant(
    tokenKey = 1097735497,
    enableSharedTransition = false,
    styleProducer = StyleProducer(10)
)

val textButtonStyle: ButtonVariant = ButtonVariant(
    tokenKey = 10481568,
    enableSharedTransition = false,
    styleProducer = StyleProducer(11)
)

val outlineButtonStyle: ButtonVariant = ButtonVariant(
    tokenKey = 1809299601,
    enableSharedTransition = false,
    styleProducer = StyleProducer(12)
)

/** Full-width action button; [danger] switches it to the danger tone. */
fun ActionButton(
    label: String,
    colors: BarColors,
    testTag: String?,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    danger: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // Local copies are kept because the defaults overwrite them inside the run branch, and the
    // restart object receives these final values.
    var isEnabled = enabled
    var isDanger = danger
    composer.beginRestart(2071127363)
    // Each parameter owns a slot in the flags word; when the caller's changed word leaves a slot
    // empty, the composer is asked, and the slot gets the changed or same code, for example 4 or 2
    // for label.
    var flags = if ((changed and 6) == 0) {
        (if (composer.changedValue(label)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x180) == 0) {
        flags = flags or (if (composer.changedValue(testTag)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        flags = flags or (if (composer.changedRef(onClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        flags = flags or (if (composer.changedValue(modifier)) 16384 else 8192)
    }
    // Bit 0x20 of defaults means enabled was omitted; its slot is then filled with 0x30000, so the
    // value is never compared.
    val enabledDefault = defaults and 0x20
    if (enabledDefault != 0) {
        flags = flags or 0x30000
    } else if ((0x30000 and changed) == 0) {
        flags = flags or (if (composer.changedFlag(isEnabled)) 131072 else 65536)
    }
    val dangerDefault = defaults and 0x40
    if (dangerDefault != 0) {
        flags = flags or 0x180000
    } else if ((0x180000 and changed) == 0) {
        flags = flags or (if (composer.changedFlag(isDanger)) 1048576 else 524288)
    }
    // The second argument is false only when bit 0 is clear and every slot in the 0x92483 mask
    // holds its same code, because 599170 is that mask with bit 0 removed.
    if (composer.canRun(flags and 1, (0x92483 and flags) != 599170)) {
        // Defaults are applied only when the body runs: enabled becomes true and danger becomes
        // false.
        if (enabledDefault != 0) {
            isEnabled = true
        }
        if (dangerDefault != 0) {
            isDanger = false
        }
        // The packed word keeps the label slot in place, shifts the onClick slot from 0xc00 right
        // by 6 to 0x30, and shifts the enabled slot from 0x70000 right by 3 to 0xe000; 0x180 marks
        // the size argument as static.
        ToneButton(
            label, onClick, ButtonSizes.regular, withTestTag(fillWidth(modifier, 1.0f), testTag), isEnabled, false,
            null, if (isDanger) ButtonTone.DANGER else ButtonTone.PRIMARY, false, null, null, composer,
            (flags and 0xe) or 0x180 or ((flags shr 6) and 0x70) or ((flags shr 3) and 0xe000), 0, 1888,
        )
    } else {
        composer.skipGroup()
    }
    // finishRestart returns null when there is no restart scope, and then nothing is registered.
    val scope = composer.finishRestart()
    if (scope != null) {
        scope.onRestart = ActionButtonRestart(label, colors, testTag, onClick, modifier, isEnabled, isDanger, changed, defaults)
    }
}

/** Back icon button labelled with the membership back string. */
fun BackButton(
    colors: BarColors,
    onClick: () -> Unit,
    testTag: String?,
    enabled: Boolean,
    composer: Composer,
    changed: Int,
) {
    composer.beginRestart(1797100425)
    val baseFlags = if ((changed and 6) == 0) {
        (if (composer.changedValue(colors)) 4 else 2) or changed
    } else {
        changed
    }
    // Slot 0x180 is always set to its static code, while testTag and enabled are compared in slots
    // 0xc00 and 0x6000.
    var flags = (if ((changed and 0x30) == 0) {
        baseFlags or (if (composer.changedRef(onClick)) 32 else 16)
    } else {
        baseFlags
    }) or 0x180
    if ((changed and 0xc00) == 0) {
        flags = flags or (if (composer.changedValue(testTag)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        flags = flags or (if (composer.changedFlag(enabled)) 16384 else 8192)
    }
    // The same test as in ActionButton, with mask 0x2493 and its same pattern 0x2492 (9362).
    if (composer.canRun(flags and 1, (flags and 0x2493) != 9362)) {
        composer.beginGroup(436674033)
        // The label is read from the string resource inside its own group, so the lookup keeps a
        // stable position in the composition.
        val label = stringFor(R.string.membership_back, composer)
        composer.endGroup(false)
        val modifier = withTestTag(EmptyModifier.instance, testTag)
        val tint = colors.foreground
        // The packed word marks the icon kind as static (6), moves onClick from 0x70 to 0x380 by
        // shifting left 3, and moves enabled from 0xe000 to 0x380000 by shifting left 6.
        IconAction(
            IconKind.BACK, label, onClick, modifier, tint, enabled, composer,
            ((flags shl 3) and 0x380) or 6 or ((flags shl 6) and 0x380000), 32,
        )
    } else {
        composer.skipGroup()
    }
    val scope = composer.finishRestart()
    if (scope != null) {
        scope.onRestart = BackButtonRestart(colors, onClick, testTag, enabled, changed)
    }
}

/** Header bar padded by the system insets, optionally also by the keyboard insets. */
fun HeaderBar(
    testTag: String?,
    highlighted: Boolean,
    withKeyboardInsets: Boolean,
    content: ButtonVariant,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    var keyboardInsets = withKeyboardInsets
    composer.beginRestart(1831759074)
    val keyboardDefault = defaults and 4
    // When withKeyboardInsets is omitted (defaults bit 4), its slot is set to 0x180 and the
    // composer is not asked.
    val flags = if (keyboardDefault != 0) {
        changed or 0x180
    } else if ((changed and 0x180) == 0) {
        (if (composer.changedFlag(keyboardInsets)) 256 else 128) or changed
    } else {
        changed
    }
    if (composer.canRun(flags and 1, (flags and 0x493) != 1170)) {
        if (keyboardDefault != 0) {
            keyboardInsets = false
        }
        val background = Palette.background
        val clear = ColorConstants.clear
        val colors = BarColors(background, Palette.surface, Palette.accent, clear, Palette.muted, Palette.border, clear)
        composer.beginGroup(-616111049)
        // Loads the insets registry before its insets are read.
        val viewCache: WeakHashMap<*, *> = InsetsRegistry.viewCache
        val topInsets = currentInsets(composer).top
        val cutoutInsets = currentInsets(composer).cutout
        // Insets are merged in this order: top with cutout, then navigation, then the keyboard
        // only when requested.
        val systemInsets = InsetsUnion(topInsets, cutoutInsets)
        val navigationInsets = currentInsets(composer).navigation
        var insets = InsetsUnion(systemInsets, navigationInsets)
        // Both branches open and close a group, each with its own key, so the composition
        // structure differs between the two inset shapes.
        if (keyboardInsets) {
            composer.beginGroup(1433373690)
            val keyboard = currentInsets(composer).keyboard
            insets = InsetsUnion(insets, keyboard)
            composer.endGroup(false)
        } else {
            composer.beginGroup(1433374597)
            composer.endGroup(false)
        }
        composer.endGroup(false)
        val fill = fillSize(EmptyModifier.instance, 1.0f)
        // The modifier is built from the inside out: full size, then a brush or solid background
        // chosen by highlighted, then insets padding, then the test tag.
        StackLayout(
            withTestTag(
                insetsPadding(
                    if (highlighted) {
                        brushBackground(fill, HeaderBrushes.standard, null, 6)
                    } else {
                        colorBackground(fill, background, BarShapes.rectangle)
                    },
                    insets,
                ),
                testTag,
            ),
            null,
            rememberBlock(1535386572, ContentLambdaGroup(highlighted, content, colors, 14), composer),
            composer,
            3072,
            6,
        )
    } else {
        composer.skipGroup()
    }
    val scope = composer.finishRestart()
    if (scope != null) {
        // The restart object receives keyboardInsets after the default has been applied.
        scope.onRestart = HeaderRestartGroup(testTag, highlighted, keyboardInsets, content, changed, defaults, 0)
    }
}

/** Full-width button in the plain style. */
fun SecondaryActionButton(
    label: String,
    colors: BarColors,
    testTag: String?,
    onClick: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    composer.beginRestart(-1005152961)
    var flags = if ((changed and 6) == 0) {
        (if (composer.changedValue(label)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x180) == 0) {
        flags = flags or (if (composer.changedValue(testTag)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        flags = flags or (if (composer.changedRef(onClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        flags = flags or (if (composer.changedValue(modifier)) 16384 else 8192)
    }
    // The 0x2483 mask leaves out the 0x30 slot of colors, so only label, testTag, onClick and
    // modifier can make the body run, apart from bit 0.
    if (composer.canRun(flags and 1, (flags and 0x2483) != 9346)) {
        PlainButton(
            label, onClick, ButtonSizes.regular, withTestTag(fillWidth(modifier, 1.0f), testTag), false, false, null,
            null, false, null, composer, (flags and 0xe) or 0x180 or ((flags shr 6) and 0x70), 1008,
        )
    } else {
        composer.skipGroup()
    }
    val scope = composer.finishRestart()
    if (scope != null) {
        scope.onRestart = ButtonRestartGroup(label, colors, testTag, onClick, modifier, changed, 15)
    }
}

/** Closes [closeable] after use; a failure while closing is attached to [cause] when there is one. */
fun closeAfter(closeable: Closeable?, cause: Throwable?) {
    if (closeable != null) {
        // Without a cause, an exception from close propagates; with a cause, it is added as
        // suppressed so the original failure stays primary. A null closeable is ignored.
        if (cause == null) {
            closeable.close()
            return
        }
        try {
            closeable.close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
    }
}

/** Schedules the timeout of [job] and runs [block] in it. */
fun startTimeout(job: TimeoutJob, block: suspend CoroutineScope.() -> Any?): Any? {
    // The delay implementation comes from the caller continuation's context, and the scheduled
    // handle is attached to the job through onCompletion so it is tied to the job's end.
    val handle = delayOf(job.continuation.context).scheduleTimeout(job.timeMillis, job, job.jobContext)
    onCompletion(job, true, DisposeHandler(handle))
    return runInline(job, false, job, block)
}

suspend fun runWithTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> Any?): Any? {
    // A zero or negative timeout throws at once, without scheduling anything or running block.
    if (timeMillis <= 0L) {
        throw TimedOutException("Timed out immediately", null)
    }
    return suspendCoroutineUninterceptedOrReturn { continuation ->
        startTimeout(TimeoutJob(timeMillis, continuation), block)
    }
}

suspend fun runWithTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> Any?): Any? {
    // A zero or negative timeout returns null, and block is never run.
    if (timeMillis <= 0L) {
        return null
    }
    // The job is kept outside the lambda so the catch can compare identities and rethrow timeouts
    // raised by nested timeout calls.
    var job: TimeoutJob? = null
    try {
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            val timeoutJob = TimeoutJob(timeMillis, continuation)
            job = timeoutJob
            startTimeout(timeoutJob, block)
        }
    } catch (e: TimedOutException) {
        // Only the timeout of this call's own job turns into null.
        if (e.job !== job) {
            throw e
        }
        return null
    }
}

/**
 * Example of the rounding: 1 ns plus 999,999 ns gives exactly 1 ms; 1.5 ms gives 2 ms; exactly 2
 * ms stays 2 ms, because the added amount never reaches a full millisecond.
 */
suspend fun runWithDurationOrNull(timeout: Duration, block: suspend CoroutineScope.() -> Any?): Any? {
    // Rounds up to whole milliseconds.
    val timeMillis = if (timeout.isPositive()) {
        (timeout + 999999L.toDuration(DurationUnit.NANOSECONDS)).inWholeMilliseconds
    } else {
        // A non-positive duration becomes 0, which runWithTimeoutOrNull answers with null.
        0L
    }
    return runWithTimeoutOrNull(timeMillis, block)
}
