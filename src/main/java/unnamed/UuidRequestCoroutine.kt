/*
 * Reads the id from idSource, then fetches an item when kind is 0 and a summary otherwise.
 */
package unnamed

import java.util.UUID

class UuidRequestCoroutine(private val kind: Int, private val store: CommunityRepository, private val idSource: IdHolder) {

    suspend fun run() {
        val id = idSource.id
        UUID.randomUUID().toString()
        when (kind) {
            0 -> store.fetchItem(id)
            else -> store.fetchSummary(id)
        }
    }
}
