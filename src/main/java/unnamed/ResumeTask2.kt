package unnamed

internal class ResumeTask2 (
    private val source: AwaitableJob,
    private val variant: Int,
) {
    suspend operator fun invoke(): Any? {
        // variant 1 hands back the awaited value, the others only wait for completion
        if (variant == 1) return source.await()
        source.await()
        return Unit
    }
}
