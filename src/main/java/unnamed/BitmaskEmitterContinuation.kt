/*
 * Lazily produces Long values from a SparseBitSet and suspends after each one through the
 * collector's yieldValue. stage records the resume point: 1 after an extra word, 2 after a bit of
 * low, 3 after a bit of high. wordIndex holds the last index or bit position, so the next step
 * starts one past it. The bitmap's fields are re-read on every resume, so they must stay unchanged
 * while the sequence is consumed.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Yields the extra words first, then every set bit of low and high as an offset from base.
class BitmaskEmitterContinuation(
    @JvmField val bitmap: SparseBitSet,
    completion: Resumable?,
) : RestrictedResumableLambda(2, completion), Fn2 {
    /**
     * words and wordCount are kept only while extra words are being yielded and are nulled once
     * bit scanning starts.
     */
    @JvmField var words: LongArray? = null
    @JvmField var wordIndex = 0
    @JvmField var wordCount = 0
    @JvmField var stage = 0
    @JvmField var collector: Any? = null

    override fun invoke(collector: Any?, completion: Any?): Any? {
        val iterator = collector as SequenceIterator?
        return (create(completion as Resumable?, iterator) as BitmaskEmitterContinuation).invokeSuspend(Result.success(UnitResult.INSTANCE))
    }

    override fun create(completion: Resumable?, value: Any?): Resumable {
        val c = BitmaskEmitterContinuation(bitmap, completion)
        c.collector = value
        return c
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? { val result = resumed.getOrThrow()
        val bitmap = this.bitmap
        val high = bitmap.high
        val base = bitmap.base
        val low = bitmap.low
        val stage = this.stage
        val suspended = COROUTINE_SUSPENDED
        val collector: SequenceIterator?
        var j: Int
        if (stage == 3) {
            val previous = this.wordIndex
            collector = this.collector as SequenceIterator?
            ResultSupport.throwOnFailure(result)
            j = previous + 1
        } else {
            var bit = 0
            var scanLow = true
            if (stage == 2) {
                val previous = this.wordIndex
                collector = this.collector as SequenceIterator?
                ResultSupport.throwOnFailure(result)
                bit = previous + 1
            } else {
                var words: LongArray? = null
                var count = 0
                var i = 0
                if (stage == 1) {
                    count = this.wordCount
                    val previous = this.wordIndex
                    words = this.words
                    collector = this.collector as SequenceIterator?
                    ResultSupport.throwOnFailure(result)
                    i = previous + 1
                } else if (stage == 0) {
                    ResultSupport.throwOnFailure(result)
                    collector = this.collector as SequenceIterator?
                    words = bitmap.extra
                    if (words != null) {
                        count = words.size
                    }
                } else {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Extra words are yielded as raw values, not as bit positions. Only one is yielded
                // per resume, and the rest follow through stage 1.
                if (i < count) {
                    val value = words!![i]
                    this.collector = collector
                    this.words = words
                    this.wordIndex = i
                    this.wordCount = count
                    this.stage = 1
                    collector!!.yieldValue(this, value)
                    return suspended
                }
                // A zero low word skips its scan. A resume at stage 2 keeps scanLow true, so the
                // scan continues from the next bit.
                if (low == 0L) {
                    scanLow = false
                }
            }
            if (scanLow) {
                while (bit < 64) {
                    if ((low and (1L shl bit)) != 0L) {
                        // Example: base 100 with low bits 0 and 2 set yields 100, then 102.
                        val value = base + bit
                        this.collector = collector
                        this.words = null
                        this.wordIndex = bit
                        this.stage = 2
                        collector!!.yieldValue(this, value)
                        return suspended
                    }
                    bit++
                }
            }
            if (high == 0L) {
                return UnitResult.INSTANCE
            }
            j = 0
        }
        while (j < 64) {
            if (((1L shl j) and high) != 0L) {
                // High bits are offset by a further 64, so with base 100, bit 1 of high yields
                // 165.
                val value = base + j + 64L
                this.collector = collector
                this.words = null
                this.wordIndex = j
                this.stage = 3
                collector!!.yieldValue(this, value)
                return suspended
            }
            j++
        }
        // Reaching the end of high, or finding high zero, ends the sequence with unit.
        return UnitResult.INSTANCE
    }
}
