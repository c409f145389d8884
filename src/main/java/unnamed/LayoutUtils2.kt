package unnamed

import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import kotlinx.coroutines.suspendCancellableCoroutine

object LayoutUtils2 {
    val defaultHolder = ModeDispatcher3(0)

    // Equivalent to toLong() but requires input to be positive
    fun spanToLong(i: Int): Long {
        // Zero and negative spans throw IllegalArgumentException instead of converting.
        require(i > 0) { "The span value should be higher than 0" }
        return i.toLong()
    }

    /**
     * Starts all given deferred values and suspends until they have all completed,
     * returning their results.
     */
    suspend fun awaitAll(collection: Collection<ImageSource2>): List<Any?> {
        // An empty collection returns at once without suspending.
        if (collection.isEmpty()) return emptyList()

        val deferreds = collection.toTypedArray()
        val counter = CompletionCounter(deferreds)

        return suspendCancellableCoroutine { cont ->
            val children = Array(deferreds.size) { index ->
                val deferred = deferreds[index]
                // Each deferred is started before its completion handler is registered.
                deferred.start()
                AwaitAllChild(counter, cont).also {
                    it.disposableHandle = Checks.invokeOnCompletion(deferred, true, it)
                }
            }

            // Every child holds the same handle, so all registrations can be released together.
            val handle = AwaitAllResult(children)
            for (child in children) {
                child.disposer = handle
            }

            // Registration may already have completed the continuation; the handlers are then
            // released at once, since cancellation will not follow.
            if (cont.isCompleted) {
                handle.disposeAll()
            } else {
                cont.invokeOnCancellation(handle)
            }
        }
    }

    // Sequentially awaits each element of the collection
    suspend fun forEachSuspending(collection: Collection<ExecutorProvider>) {
        // One at a time, in iteration order; the next wait begins only after the previous one
        // returns.
        for (element in collection) element.awaitCompletion()
    }

    /**
     * Builds a [StaticLayout] used for the given text, view width
     * and the other provided parameters.
     *
     * @param text the text to render
     * @param paint the base paint used for the text
     * @param width the width for wrapping the text
     * @param alignment the text alignment
     * @param maxLines cap the number of lines
     * @param ellipsize the type of ellipsize to use
     * @param ellipsizedWidth the width used for ellipsizing the text
     *
     * @see StaticLayout.Builder
     */
    fun createStaticLayout(
        text: CharSequence,
        paint: TextPaint,
        width: Int,
        end: Int,
        textDir: TextDirectionHeuristic,
        alignment: Layout.Alignment,
        maxLines: Int,
        ellipsize: TextUtils.TruncateAt?,
        ellipsizedWidth: Int,
        justificationMode: Int,
        includePad: Boolean,
        breakStrategy: Int,
        a11yMode: Int,
        a11yValue: Int,
        hyphenationFrequency: Int
    ): StaticLayout {
        require(end >= 0) { "invalid start value" }
        // Layout always starts at index 0, so end must lie in 0..text.length, e.g. 0 to 5 for
        // "hello".
        require(end in 0..text.length) { "invalid end value" }
        require(maxLines >= 0) { "invalid maxLines value" }
        require(width >= 0) { "invalid width value" }
        require(ellipsizedWidth >= 0) { "invalid ellipsizedWidth value" }

        // Line spacing is fixed at no extra space with multiplier 1, and indents are cleared.
        val builder = StaticLayout.Builder.obtain(text, 0, end, paint, width)
            .setTextDirection(textDir)
            .setAlignment(alignment)
            .setMaxLines(maxLines)
            .setEllipsize(ellipsize)
            .setEllipsizedWidth(ellipsizedWidth)
            .setLineSpacing(0f, 1f)
            .setIncludePad(includePad)
            .setBreakStrategy(breakStrategy)
            .setHyphenationFrequency(hyphenationFrequency)
            .setIndents(null, null)
            .setJustificationMode(justificationMode)

        // Each step below calls builder methods that exist only from that API level, so older
        // devices skip them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DisplayHelper.enableLineSpacingFallbacks(builder)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AccessibilityServices.applyLineBreakOptions(builder, a11yMode, a11yValue)
        }
        if (Build.VERSION.SDK_INT >= 35) {
            StaticLayoutApi35.configure(builder)
        }
        return builder.build()
    }

}
