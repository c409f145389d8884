/*
 * Reads one membership record for a member through the repository's retry wrapper. Each read is a
 * READ operation and is given a PurchaseJsonReader extractor and a numbered continuation that also
 * holds the repository.
 */
package unnamed

/**
 * [variant] selects the record that is read: 0 agreements, 1 offers, otherwise the profile.
 */
internal class MembershipFetcher(
    private val repository: MembershipSync,
    private val memberId: Long,
    private val variant: Int,
) {
/**
 * Each branch passes its own continuation number, 3, 4 or 5, and returns whatever executeWithRetry
 * yields.
 */
suspend operator fun invoke(): Any? = when (variant) {
        0 -> repository.executeWithRetry(
            memberId,
            PurchaseJsonReader::agreements,
            AccessOperation.READ,
            StoreReadContinuation(repository, 3),
        )
        1 -> repository.executeWithRetry(
            memberId,
            PurchaseJsonReader::offers,
            AccessOperation.READ,
            StoreReadContinuation(repository, 4),
        )
        else -> repository.executeWithRetry(
            memberId,
            PurchaseJsonReader::profile,
            AccessOperation.READ,
            StoreReadContinuation(repository, 5),
        )
    }
}
