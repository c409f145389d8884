package unnamed

internal class RangeEmitter(
    private val state: ObjectSetAdapter,
    private val idx: IndexHolder2,
) {
fun iterator(): Iterator<Any?> = kotlin.sequences.iterator {
        val vals = state.set
        val links = vals.links
        var curr = vals.head

        // Each link packs the index of the following entry; Int.MAX_VALUE ends the chain.
        while (curr != Int.MAX_VALUE) {
            val i = curr
            // The next index lives in bits 31 to 61 of the link. It is read before yielding.
            curr = ((links[i] shr 31) and 0x7fffffffL).toInt()
            idx.current = i
            yield(state.set.elements[i])
        }
    }
}
