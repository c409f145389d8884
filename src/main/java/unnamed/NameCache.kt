/*
 * Keeps one policy snapshot for the key that keySource currently reports, guarded by a version
 * counter. refresh and load both invalidate first, keep the new version, and call checkKey after
 * each suspending store call. A result is kept only if no other invalidate ran and keySource.index
 * still matches. isCached and getKeys then answer only for that key while the stored entry is
 * enabled.
 */
package unnamed

class NameCache constructor(val store: PolicyRepository, val keySource: ViewModelLambda) {
    var version: Long = 0
    var currentKey: String? = null
    var entry: AuthorizationSnapshot? = null

    // Bails out via Preconditions2.fail() once the key changed or the cache was invalidated meanwhile
    fun checkKey(version: Long, key: String) {
        if (this.keySource.index == key && this.version == version) {
            return
        }
        Preconditions2.fail()
    }

    /**
     * Example: with version 3, refresh bumps it to 4; if a concurrent load invalidates to 5 during
     * fetchAllPolicies, checkKey(4, key) no longer passes. The snapshot's own keys are passed as
     * the auto-managed set.
     */
    suspend fun refresh(key: String, force: Boolean) {
        this.invalidate()
        val version = this.version
        this.checkKey(version, key)
        val snapshot = this.store.fetchAllPolicies()
        this.checkKey(version, key)
        val autoManaged = snapshot.keys
        val updated = this.store.updateSettings(snapshot, force, autoManaged)
        this.checkKey(version, key)
        this.currentKey = key
        this.entry = updated
        return
    }

    fun isCached(key: String): Boolean {
        if (this.currentKey == key && this.keySource.index == key) {
            val entry = this.entry
            if (entry != null && entry.enabled) {
                return true
            }
        }
        return false
    }

    fun getKeys(key: String): Set<String> {
        if (this.isCached(key)) {
            val keys = this.entry?.keys
            if (keys != null) {
                return keys
            }
        }
        return emptySet()
    }

    suspend fun load(policyKey: String): Boolean {
        this.invalidate()
        val version = this.version
        this.checkKey(version, policyKey)
        val snapshot = this.store.fetchAllPolicies()
        this.checkKey(version, policyKey)
        this.currentKey = policyKey
        this.entry = snapshot
        return this.isCached(policyKey)
    }

    fun invalidate() {
        this.version = this.version + 1L
        this.currentKey = null
        this.entry = null
    }
}
