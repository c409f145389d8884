package unnamed

/**
 * The account scope's revision as the container counts it (it moves on each sign-in, sign-out and
 * account switch); a repository reads it before and after a call to drop an answer that came in
 * for another account.
 */
interface RevisionSource {
    fun now(): Long

    /** [now] as AddressListViewModel calls it (its `VersionSource`, the container's ValueSupplier3 kind 7). */
    operator fun invoke(): Long = now()

    /** [now] as OrderCheckoutViewModel calls it (its `VersionSource`, the container's ValueSupplier3 kind 11). */
    fun get(): Long = now()
}
