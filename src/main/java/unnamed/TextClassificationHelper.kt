/*
 * Supplies text selection suggestions and text classifications from an Android TextClassifier,
 * running the work inside ClassifierScopeLambda on the given dispatcher. The latest
 * TextClassificationResult is kept in an observable state and guarded by a Mutex.
 * classifyTextCached skips a call whose text and selection match that stored result, and otherwise
 * classifies and stores the new result. Request locales come from userLocales when they are set,
 * else from the current platform locale.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier

class TextClassificationHelper(
    val dispatcher: CoroutineContext,
    val context: Context,
    val settings: TextSettings,
    val userLocales: UserLocales?
) : TextClassificationSource {

    var textClassifier: TextClassifier? = null
    val lock = Any()
    val mutex = Mutex()

    val cachedResult: ParcelableMutableState<TextClassificationResult?> =
        StateFactory.createState(null)

    override suspend fun suggestSelection(
        text: CharSequence,
        selection: TextRange
    ) {
        // An empty text or a collapsed selection has nothing to classify, so no work is started.
        if (text.isEmpty() || selection.collapsed) {
            return
        }

        val action = SuspendActionRunner(this, text, selection, null, 22)
        ContextSwitcher.switchTo(dispatcher, ClassifierScopeLambda(this, action, null, 23))
    }

    override suspend fun classifyText(
        text: CharSequence,
        selection: TextRange
    ): Any? {
        if (text.isEmpty() || selection.collapsed) {
            // The same guard as in suggestSelection, except that this call returns null.
            return null
        }

        val task = ClassifyTextTask(text, selection, this, null)
        return ContextSwitcher.switchTo(dispatcher, ClassifierScopeLambda(this, task, null, 23))
    }

    fun buildLocaleList(): LocaleList {
        return if (userLocales != null) {
            LocaleList(
                *userLocales.locales.map { it.locale }.toTypedArray()
            )
        } else {
            // Falls back to only the first current platform locale.
            LocaleList(PlatformLocaleDelegate.instance.getCurrent().locales[0].locale)
        }
    }

    fun createSelectionResult(
        text: CharSequence,
        selection: TextRange,
        textClassification: TextClassification
    ): TextClassificationResult {
        // The result stays index-aligned with the classification's actions. Only the first action,
        // and any action whose shouldShowIcon is true, loads its icon. For three actions where
        // only the third should show one, the list is [icon, null, icon].
        val actions =
            textClassification.actions.mapIndexed { i, action ->
                if (i == 0 || action.shouldShowIcon()) {
                    action.icon?.loadDrawable(context)
                } else {
                    null
                }
            }
        return TextClassificationResult(text, selection, textClassification, actions)
    }

    // Skips classification when the cached result already covers this text and selection.
    suspend fun classifyTextCached(
        text: CharSequence,
        selection: TextRange,
        classifier: TextClassifier
    ) {
        // The mutex is held only while reading the cache and again while writing it, not during
        // the classifier call itself.
        mutex.lock()
        try {
            val cached = cachedResult.value
            if (cached != null && selection == cached.selection && text == cached.text) {
                return
            }
        } finally {
            mutex.unlock(null)
        }

        val result =
            createSelectionResult(
                text,
                selection,
                classifier.classifyText(
                    TextClassification.Request.Builder(
                        text,
                        selection.start,
                        selection.end
                    )
                        .setDefaultLocales(buildLocaleList())
                        .build()
                )
            )

        mutex.lock()
        try {
            // The new result replaces the cached one even if another call stored a result while
            // this one was classifying.
            cachedResult.value = result
        } finally {
            mutex.unlock(null)
        }
    }
}
