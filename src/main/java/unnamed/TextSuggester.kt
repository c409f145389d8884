/*
 * Asks a platform TextClassifier to suggest a selection around the given range and returns the
 * suggested range. On Android S and later the request also asks for a classification. When one
 * comes back, it is turned into a selection result and stored under the helper's mutex. Otherwise
 * the helper classifies the suggested range itself.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.sync.withLock

class TextSuggester(
    private val bounds: CharSequence,
    private val parseChannelUri: TextRange,
    private val selectionResultProvider: TextClassificationHelper,
) {
suspend operator fun invoke(textClassifier: TextClassifier):
        TextRange {
            val builder = TextSelection.Request.Builder(bounds, parseChannelUri.start, parseChannelUri.end).setDefaultLocales(selectionResultProvider.buildLocaleList())
            // setIncludeTextClassification exists only from API level 31 (S), hence the guard.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {AndroidApiHelper.setIncludeTextClassification(builder,)
            }
        val suggestion = textClassifier.suggestSelection(builder.build())
        val range = TextRange(suggestion.selectionStartIndex, suggestion.selectionEndIndex)
        // On S and later the classification can still be null, so both conditions must hold before
        // it is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            suggestion.textClassification != null
        ) {
            val cached =
                selectionResultProvider.createSelectionResult(
                    text = bounds,
                    selection = range,
                    suggestionTextClassification = suggestion.textClassification!!,
                )
            selectionResultProvider.mutex.withLock {
                selectionResultProvider.cachedResult.value = cached
            }
        } else {
            selectionResultProvider.classifyTextCached(
                bounds,
                range,
                classifier = textClassifier,
            )
        }
        return range
    }
}
