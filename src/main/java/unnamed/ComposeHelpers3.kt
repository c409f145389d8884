/*
 * Groups unrelated helpers: a composable that forwards to EmptyStyle.Content, an index builder
 * that merges a range taken from bound intervals with pinned items, a pattern-based text
 * classifier, and a suspend wrapper that ends quietly on abort. The methods share no mutable
 * state, and none depends on another being called first.
 */
package unnamed

import androidx.compose.runtime.Composable
import java.util.Arrays

object ComposeHelpers3 {
    @Composable
    fun ToggleBlock(checked: Boolean, operation: BinaryOperation) {
        EmptyStyle.Content(checked, operation)
    }

    /**
     * Result is sorted and holds each index from the lowest interval start up to the highest end,
     * clamped to itemCount - 1. Pinned items, resolved by key, are added only when they fall
     * outside that range but inside 0 until itemCount. Example: intervals [2,4] and [3,7],
     * itemCount 6 and pinned items at 0 and 3 give [0,2,3,4,5].
     */
    fun computeSortedIndices(itemProvider: LazyItemProvider2, callback: FileCallback, bindCallback: BindCallback): IntList {
        val pinnedItems = ComposeUtils.currentValue(callback.source).items
        val intervals = bindCallback.intervals as PendingQueue
        // Neither intervals nor pinned items exist, so the shared empty list is returned without
        // allocating.
        if (intervals.size == 0 && pinnedItems.isEmpty()) {
            return IntArrays.EMPTY
        } else {
            val result = IntList()
            var minIndex: Int
            var maxIndex: Int
            if (intervals.size == 0) {
                // Empty range: nothing is added by the range loop below.
                minIndex = 1
                maxIndex = 0
            } else {
                val startCount = intervals.size
                if (startCount == 0) {
                    ThrowHelpers.throwNoSuchElement("MutableVector is empty.")
                } else {
                    val startContent = intervals.content
                    var lowestStart = (startContent[0] as Interval).start
                    for (index in 0 until startCount) {
                        val start = (startContent[index] as Interval).start
                        if (start < lowestStart) {
                            lowestStart = start
                        }
                    }
                    // A negative lowest start is rejected before any index is added.
                    if (lowestStart < 0) {
                        Require.throwIllegalArgument("negative minIndex")
                    }
                    val endCount = intervals.size
                    if (endCount == 0) {
                        ThrowHelpers.throwNoSuchElement("MutableVector is empty.")
                    } else {
                        val endContent = intervals.content
                        var highestEnd = (endContent[0] as Interval).end
                        for (index in 0 until endCount) {
                            val end = (endContent[index] as Interval).end
                            if (end > highestEnd) {
                                highestEnd = end
                            }
                        }
                        minIndex = lowestStart
                        // Clamping keeps the range inside the provider; for example, highestEnd 7
                        // with itemCount 6 gives 5.
                        maxIndex = Math.min(highestEnd, itemProvider.itemCount - 1)
                    }
                }
            }
            for (index in 0 until pinnedItems.size) {
                val item = pinnedItems.get(index) as Cache
                val itemIndex = LayoutUtils.findIndexByKey(itemProvider, item.key, item.index)
                // Skipping pinned indices inside the range keeps them from being added twice, and
                // out-of-bounds lookups are dropped.
                if ((minIndex > itemIndex || itemIndex > maxIndex) && itemIndex >= 0 && itemIndex < itemProvider.itemCount) {
                    result.add(itemIndex)
                }
            }
            for (j in minIndex..maxIndex) {
                result.add(j)
            }
            val resultSize = result.size
            if (resultSize == 0) {
                return result
            }
            // Only the filled prefix of the backing array is sorted, because elements may have
            // spare capacity past size.
            Arrays.sort(result.elements, 0, resultSize)
            return result
        }
    }

    /**
     * Input longer than 600 characters returns null, as does whitespace-only input. Otherwise the
     * whitespace-stripped text must match none of the exclusion patterns and get no result from
     * SymptomRiskClassifier. It must then match the improvement or arrangement pattern. Only then
     * is a category looked up.
     */
    fun matchPattern(s: String):GoalCategory? {
        if (s.length <= 600) {
            val cleaned = GoalSuggester.whitespacePattern.replace(s, "")
            if (cleaned.isNotEmpty() && !GoalSuggester.groupOnePattern.containsMatchIn(cleaned) && !GoalSuggester.groupTwoPattern.containsMatchIn(cleaned) && !GoalSuggester.groupThreePattern.containsMatchIn(cleaned) && !GoalSuggester.groupFourPattern.containsMatchIn(cleaned) && !GoalSuggester.wantPattern.containsMatchIn(cleaned) && !GoalSuggester.questionPattern.containsMatchIn(cleaned)) {
                if (SymptomRiskClassifier.classify(cleaned) == null) {
                    if (GoalSuggester.improvementPattern.containsMatchIn(cleaned) || GoalSuggester.arrangementPattern.containsMatchIn(cleaned)) {
                        // When several rules match, the first key in rulesByCategory's iteration
                        // order wins; if none matches, the result is null.
                        return GoalSuggester.rulesByCategory.filterValues {
                            it.containsMatchIn(cleaned)
                        }.keys.firstOrNull()
                    }
                }
            }
        }
        return null
    }

    fun isMatch(s: String):Boolean {
        return ComposeHelpers3.matchPattern(s) != null
    }

    val cachedStyle = ValueHolder2(9)
    val DefaultSpacing = ModeDispatcher3(IndexedFactory(17))

    /**
     * AbortException ends the call with Unit, the same as a normal finish, while any other
     * exception propagates.
     */
    suspend fun runSafely(supplier: Supplier, operation: BinaryOperation): Any {
        try {
            ScopeHelpers.runScoped(CoroutineTask2(supplier, operation, null, 9))
        } catch (e: AbortException) {
            return Unit
        }
        return Unit
    }
}
