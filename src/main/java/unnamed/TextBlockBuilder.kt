/*
 * Turns recognized text regions into cleaned text lines. groupTextBlocks buckets regions by
 * rotation and turns each box upright. It sorts the boxes in reading order, chains neighbours into
 * rows by gap and height overlap, and then joins or splits each row's text through PlateTextRules.
 * useAndClose runs analyzeSync on a one-thread dispatcher and closes the frame in a finally block.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TextBlockBuilder {

    suspend fun useAndClose(frame: z94): Any? {
        try {
            return withContext(dispatcher) { analyzeSync(frame) }
        } finally {
            frame.close()
        }
    }

    companion object {
        /**
         * With parallelism limited to one, analyzeSync calls routed through this dispatcher run
         * one at a time.
         */
        val dispatcher: CoroutineDispatcher =
            Dispatchers.IO.limitedParallelism(1)

        fun groupTextBlocks(q: QueryResult2): List<String> {
            val scaledElems = q.slots.flatMap<ResultSlot, ScaledTextRegion> { it.mappedItems }
            // Rounds scale/90 to a quarter turn in 0..3, and the +4 and second %4 fold negatives.
            // For example, -90 gives -1 and then 3, while 450 gives 5 and then 1.
            val hits = scaledElems
                .groupBy { ((it.scale / 90f).roundToInt() % 4 + 4) % 4 }
                .flatMap(
                    fun(entry: Map.Entry<Int, List<ScaledTextRegion>>): List<String> {
                        val (quarter, grp) = entry
                        val normalized = grp.map { strip ->
                            val b = strip.rect
                            val line = strip.text.orEmpty()
                            // Each case rotates the box into an upright frame, keeping left <=
                            // right and top <= bottom for a well-formed box.
                            when (quarter) {
                                1 -> TextFragment(b.top, -b.right, b.bottom, -b.left, line)
                                2 -> TextFragment(-b.right, -b.bottom, -b.left, -b.top, line)
                                3 -> TextFragment(-b.bottom, b.left, -b.top, b.right, line)
                                else -> TextFragment(b.left, b.top, b.right, b.bottom, line)
                            }
                        }
                        val rawTexts = emptyList<String>()
                        // Sorting by top, then left, bottom and right lets the row scan below meet
                        // fragments roughly in reading order.
                        val lines = normalized.sortedWith(Comparator({ a, b ->
                            when {
                                a.top != b.top -> a.top - b.top
                                a.left != b.left -> a.left - b.left
                                a.bottom != b.bottom -> a.bottom - b.bottom
                                a.right != b.right -> a.right - b.right
                                else -> 0
                            }
                        })).let { ordered ->
                            val rows = mutableListOf<MutableList<TextFragment>>()
                            for (line in ordered) {
                                // A fragment joins a row only if exactly one row ends just before it
                                // and all of that row's fragments share its height band.
                                val row = rows.singleOrNull { candidate ->
                                    val last = candidate.last()
                                    val height = line.bottom - line.top
                                    // For example, heights 10 and 14 allow a gap of 0 to 50. An
                                    // overlapping fragment, which has a negative gap, cannot
                                    // extend that row.
                                    val maxGap = min(height, last.bottom - last.top) * 5
                                    val gap = line.left - last.right
                                    gap in 0..maxGap && candidate.all { seed ->
                                        val seedHeight = seed.bottom - seed.top
                                        val minHeight = min(height, seedHeight)
                                        val overlap = min(line.bottom, seed.bottom) - max(line.top, seed.top)
                                        // For example, heights 10 and 18 with an overlap of 5
                                        // pass, but heights 10 and 21 fail the factor-of-two rule.
                                        minHeight > 0 && max(height, seedHeight) <= minHeight * 2 && overlap * 2 >= minHeight
                                    }
                                }
                                if (row == null) {
                                    rows += mutableListOf(line)
                                } else {
                                    row += line
                                }
                            }
                            rows
                        }
                            .flatMap { row ->
                                val texts = row.map { PlateTextRules.clean(it.text).trim() }
                                // Rows made only of 16-digit number matches stay split; others are joined.
                                if (texts.size != 1 && texts.isNotEmpty() &&
                                    !texts.all { text ->
                                        PlateTextRules.numberPattern.matches(text) &&
                                            text.count { it.isDigit() } == 16
                                    }
                                ) {
                                    val joined = PlateTextRules.normalize(listOf(texts.joinToString(" ")))
                                    // If any piece matches mergePattern but not numberPattern,
                                    // only joined results that the per-piece normalization also
                                    // yields are kept.
                                    if (texts.any {
                                            PlateTextRules.mergePattern.matches(it) &&
                                                !PlateTextRules.numberPattern.matches(it)
                                        }
                                    ) {
                                        (joined intersect PlateTextRules.normalize(texts).toSet()).toList()
                                    } else {
                                        joined
                                    }
                                } else {
                                    // Single-fragment rows, along with rows of 16-digit numbers,
                                    // are normalized piece by piece.
                                    PlateTextRules.normalize(texts)
                                }
                            }
                        val rawCleaned = PlateTextRules.normalize(rawTexts)
                        return lines.distinct() + rawCleaned
                    },
                )
            // Removes texts that appear in more than one rotation group.
            return hits.distinct()
        }
    }
}
