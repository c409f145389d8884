/*
 * Loads an account's backed-up entries into an EntryBatch. It checks the account's validation
 * context before and after parsing, then rejects oversized backups and envelopes whose accountId
 * does not match. Version 1 reads entry bodies inline. Version 2 fetches them as pages through
 * portraitCache. A batch is passed to trackOperation only when the cache was used.
 */
package unnamed

import java.util.ArrayList

internal class EventBatchLoader(
    private val repository: RemoteHealthPortrait,
    private val accountRef: Account,
    private val callback: Function1<Any?, Any?>
) {
    suspend fun load(): EntryBatch {
        val accountId = accountRef.accountId
        val rawBackup = repository.journal.backupStore.readBackup(accountId)
        repository.requireValidationCoroutineContext(accountRef, callback)
        if (rawBackup == null) return EntryBatch(envelope = null, entries = ArrayList())
        // The cap is measured on the UTF-8 encoded bytes, not the character count.
        require(rawBackup.toByteArray(Charsets.UTF_8).size <= 4194304)
        val envelope = JsonParser.parseJsonString(rawBackup).asJsonObject
        require(envelope.requireString("accountId") == accountId)
        // toIntExact throws ArithmeticException if the stored version is outside Int range.
        val version = Math.toIntExact(envelope.requireLong("version"))
        val rawEntries = when (version) {
            2 -> {
                val view = requireNotNull(repository.portraitCache)
                view.runGuarded(
                    ManifestPageCollector(
                        envelope = envelope,
                        accountId = accountId,
                        view = view,
                        continuation = null
                    )
                )
            }

            1 -> envelope.requireArray("entries").map { it.asJsonObject }
            else -> throw IllegalArgumentException("Failed requirement.")
        }
        // The 2000-entry cap applies only to version 1.
        require(version != 1 || rawEntries.size <= 2000)
        var usedPageCache = false
        val entries = rawEntries.map { raw ->
            // Entries with an expected revision are kept without a body.
            if (version == 2 && raw.containsKey("expectedRevision")) raw.toEntry(null)
            else {
                val body = if (version == 2) {
                    val view = requireNotNull(repository.portraitCache)
                    val operationId = raw.requireString("operationId")
                    val expectedDigest = raw.requireString("bodyDigest")
                    val objectSize = raw.requirePositiveLong("bodyBytes")
                    // The page is requested with the declared size, the operation id and the
                    // expected digest of its body.
                    view.putPage(objectSize, accountId, operationId, expectedDigest)
                } else {
                    raw.childObject("body")
                }
                // The flag is reassigned for every entry that has a body. Its final value
                // therefore reflects whether the cache was present at the last such entry.
                usedPageCache = repository.portraitCache != null
                raw.toEntry(body)
            }
        }.toMutableList()
        // Duplicate payloads make the whole load fail.
        require(entries.map(Entry::payload).distinct().size == entries.size)
        // The context is checked again after every body has been resolved, before the batch is
        // built or tracked.
        repository.requireValidationCoroutineContext(accountRef, callback)
        val batch = EntryBatch(if (version == 2) envelope else null, entries)
        // The batch is tracked only when entries were resolved while the page cache was present.
        if (usedPageCache) repository.trackOperation(accountRef, batch, callback)
        return batch
    }
}
