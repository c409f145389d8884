/*
 * Resolves each page entry through the loader, converts it according to the variant, and passes
 * the converted list to the client's invokeCall along with a retry lambda and join options.
 */
package unnamed

class ConcurrentMapper(
    private val variant: Int,
    private val loader: PageLoader,
    private val account: Account,
    private val device: DeviceRecord,
    private val mapper: suspend () -> Any?,
) {

    suspend fun map(entries: List<PageEntry>): Any {
        val callParams = entries.map { entry ->
            val result = loader.resolveEntry(account, entry, mapper).unwrap()
            // Variant 0 gives summaries and 1 gives details; any other value formats, so variant 2
            // formats every entry.
            when (variant) {
                0 -> PageEntryConverter.toSummary(result)
                1 -> PageEntryConverter.toDetail(result)
                else -> PageEntryFormatter.format(result)
            }
        }
        return loader.client.invokeCall(
            account,
            device,
            true,
            RetryingSuspendLambda(loader, account, mapper, null, variant + 1),
            JoinOptions(loader, account, mapper, device, callParams, null, variant),
        )
    }
}
