package unnamed

class LocationUpdateJob(
    private val session: LocationSession,
    private val offsetX: Float,
    private val offsetY: Float
) {

    suspend fun run() {
        run {
            // Masking y to 32 bits stops a negative y's sign extension from overwriting x.
            val x = offsetX
            val y = offsetY
            // Packs both coordinates into one long, x in the high 32 bits.
            val l = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
            ScopeHelpers.resolveLong(session.target, l)
        }
    }
}
