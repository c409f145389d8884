/*
 * MembershipSync coordinates membership reads and writes against MembershipApi. Each load method
 * first takes the current server epoch from currentStamp, then hands fetch a decoder, an access
 * operation and a fetch block. fetch runs the call through the transactor, maps API failures by
 * operation, decodes the response, and rejects the result if the epoch moved in the meantime.
 * Writes go through runMembershipWrite, which admits only one at a time through a non-waiting
 * tryLock on writeLock and advances writeCounter after each attempt. Every read or write fails
 * before any request if currentStamp finds no account.
 */
package unnamed

import com.google.gson.JsonElement
import java.time.Clock
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

class MembershipSync(
    val api: MembershipApi,
    val transactor: MultiModeHelper,
    val serverTime: CacheSlot2,
    val session: AuthSession,
    val dispatcher: ReportCoroutine,
) {
    val clock: Clock = Clock.systemUTC()

    /**
     * Held for the whole of one write; tryLock means a second concurrent write fails at once
     * instead of queueing behind the first.
     */
    val writeLock = Mutex()
    /**
     * These vals have no initializer, so Kotlin requires each to be assigned exactly once in init
     * below; adding a cache needs both a declaration and an init line.
     */
    val contractsStore: KeyedCache
    val ordersStore: KeyedCache
    val activationsStore: KeyedCache
    val erasureStore: KeyedCache
    val devicesStore: KeyedCache
    val cancellationsStore: KeyedCache
    val disclosuresStore: KeyedCache
    val membersStore: KeyedCache
    val entitlementsStore: KeyedCache
    val activationsCache: KeyedCache
    val erasuresCache: KeyedCache
    val membersCache: KeyedCache
    val devicesCache: KeyedCache
    val ordersCache: KeyedCache

    init {
        // All caches share one hook instance.
        val hook = CacheHook(19)
        contractsStore = KeyedCache(hook)
        ordersStore = KeyedCache(hook)
        activationsStore = KeyedCache(hook)
        erasureStore = KeyedCache(hook)
        devicesStore = KeyedCache(hook)
        cancellationsStore = KeyedCache(hook)
        disclosuresStore = KeyedCache(hook)
        membersStore = KeyedCache(hook)
        entitlementsStore = KeyedCache(hook)
        activationsCache = KeyedCache(hook)
        erasuresCache = KeyedCache(hook)
        membersCache = KeyedCache(hook)
        devicesCache = KeyedCache(hook)
        ordersCache = KeyedCache(hook)
    }

    // Counts finished membership writes, successful or not.
    val writeCounter = MutableStateFlow(0L)

    // Runs a membership write through the cache-aware write block.
    suspend fun runCachedWrite(
        op: AccessOperation,
        cache: KeyedCache,
        key: Any?,
        decode: (JsonElement) -> Any?,
        call: suspend (MembershipApi, Long) -> JsonElement,
    ): Any? {
        // Each write builds its own hook rather than reusing the instance the init block shares
        // across the fourteen caches.
        val hook = CacheHook(20)
        // The block gets its stamp from runMembershipWrite, so a cached write is serialized by
        // writeLock and counted in writeCounter like any other write.
        return runMembershipWrite(CacheWriteBlock(cache, key, this, op, hook, call, decode, null))
    }

    /**
     * The trailing integer differs in each device-scoped load (0 through 6), and deviceUid goes to
     * both the request decoder and the fetch block.
     */
    suspend fun loadActivation(deviceUid: String): Any? {
        val stamp = currentStamp()
        return fetch(
            stamp,
            ActivationRequest(deviceUid, 28),
            AccessOperation.CHANNEL_READ,
            MemberFetchBlock(this, deviceUid, null, 0),
        )
    }

    suspend fun loadActivationDisclosure(deviceUid: String): Any? {
        val stamp = currentStamp()
        return fetch(
            stamp,
            ContractParser::activationDisclosure,
            AccessOperation.CHANNEL_READ,
            MemberFetchBlock(this, deviceUid, null, 1),
        )
    }

    // Waits for the session, then returns the current server epoch.
    suspend fun currentStamp(): Long {
        // Waiting for the session first means the snapshot below is read only after the session is
        // ready.
        session.awaitReady()
        // A cancelled caller stops here, before reading server time or touching the network.
        coroutineContext.ensureActive()
        val snapshot = serverTime.current()
        // A missing account aborts every load and write before any request is made.
        if (snapshot.account == null) throw AuthExpiredException()
        return snapshot.epoch
    }

    suspend fun verifyServerTime(stamp: Long) {
        coroutineContext.ensureActive()
        // Example: a read stamped with epoch 7 that finishes after the epoch becomes 8 is handed
        // to Preconditions2.epochChanged instead of returning its result.
        if (serverTime.current().epoch != stamp) Preconditions2.epochChanged()
    }

    suspend fun loadMemberStatus(deviceUid: String): Any? {
        val stamp = currentStamp()
        return fetch(
            stamp,
            ActivationRequest(deviceUid, 26),
            AccessOperation.CHANNEL_READ,
            MemberFetchBlock(this, deviceUid, null, 2),
        )
    }

    suspend fun loadMemberRecord(deviceUid: String): Any? {
        val stamp = currentStamp()
        return fetch(
            stamp,
            ActivationRequest(deviceUid, 25),
            AccessOperation.CHANNEL_READ,
            MemberFetchBlock(this, deviceUid, null, 3),
        )
    }

    suspend fun loadCancellationNotices(deviceUid: String): Any? {
        val stamp = currentStamp()
        return fetch(
            stamp,
            ContractParser::cancellationNotice,
            AccessOperation.CHANNEL_READ,
            MemberFetchBlock(this, deviceUid, null, 4),
        )
    }

    suspend fun loadDeviceDisclosure(deviceUid: String): Any? {
        val stamp = currentStamp()
        return fetch(
            stamp,
            ContractParser::deviceDisclosure,
            AccessOperation.CHANNEL_READ,
            MemberFetchBlock(this, deviceUid, null, 5),
        )
    }

    suspend fun loadContracts(): Any? {
        val stamp = currentStamp()
        return fetch(
            stamp,
            ContractParser::contracts,
            AccessOperation.CHANNEL_READ,
            AccountFetchBlock(this, null, 0),
        )
    }

    /**
     * The same payment request feeds both the CaseDispatcher decoder and the PaymentFetchBlock,
     * and this read uses READ rather than CHANNEL_READ.
     */
    suspend fun loadPaymentRecord(paymentUid: PaymentRequest): Any? {
        val stamp = currentStamp()
        return fetch(
            stamp,
            CaseDispatcher(3, paymentUid),
            AccessOperation.READ,
            PaymentFetchBlock(this, paymentUid, null, 1),
        )
    }

    suspend fun loadErasureGate(): Any? {
        val stamp = currentStamp()
        return fetch(
            stamp,
            PurchaseJsonReader::erasureGate,
            AccessOperation.READ,
            AccountFetchBlock(this, null, 1),
        )
    }

    // Runs one membership write at a time; the write counter advances
    // and the lock is released whether the write succeeds or fails.
    suspend fun runMembershipWrite(block: suspend (Long) -> Any?): Any? {
        val stamp = currentStamp()
        // The lock is taken outside the try, so a refused write never reaches the finally and
        // never unlocks a lock it does not hold; currentStamp runs first, so an expired session is
        // not counted.
        if (!writeLock.tryLock()) throw WriteInProgressException("A membership write is already running")
        return try {
            block(stamp)
        } finally {
            // Runs on success and on exception while the lock is still held; for example, a failed
            // write moves the counter from 3 to 4 before the unlock.
            writeCounter.value = writeCounter.value + 1L
            writeLock.unlock()
        }
    }

    suspend fun loadOrders(): Any? {
        val stamp = currentStamp()
        return fetch(
            stamp,
            PurchaseJsonReader::orders,
            AccessOperation.READ,
            AccountFetchBlock(this, null, 2),
        )
    }

    suspend fun awaitRetryDelay(): MembershipOverview {
        val stamp = currentStamp()
        // The overview block runs with the stamp taken above, and the epoch is checked only after
        // it returns, so a result computed across an epoch change is not passed back.
        return ScopeHelpers.runBlockingInScope(OverviewBlock(this, stamp, null))
            .also { verifyServerTime(stamp) }
    }

    suspend fun loadEntitlement(deviceUid: String): Any? {
        val stamp = currentStamp()
        return fetch(
            stamp,
            ActivationRequest(deviceUid, 24),
            AccessOperation.READ,
            MemberFetchBlock(this, deviceUid, null, 6),
        )
    }

    suspend fun loadActivations(): Any? {
        val stamp = currentStamp()
        return fetch(
            stamp,
            ContractParser::activations,
            AccessOperation.CHANNEL_READ,
            AccountFetchBlock(this, null, 6),
        )
    }

    // Shared read path: runs the block through the transactor, maps its
    // failures for the given operation, decodes the response and then
    // checks that the server epoch has not changed.
    suspend fun fetch(
        stamp: Long,
        decode: (JsonElement) -> Any?,
        op: AccessOperation,
        block: suspend (MembershipApi) -> JsonElement,
    ): Any? {
        val response: JsonElement = try {
            // ApiException is translated by ReadErrorMapper according to op, so the same API
            // failure can surface differently for READ and CHANNEL_READ calls.
            transactor.request(dispatcher, SuspendActionRunner(this, stamp, block, null, 15))
        } catch (error: ApiException) {
            throw ReadErrorMapper.map(op, error)
        }
        val result = try {
            decode(response)
        } catch (error: ResponseException) {
            // Decoder failures of these two kinds go to ThrowHelpers.throwUndeclared; the return
            // null is reached only if that call returns normally.
            ThrowHelpers.throwUndeclared()
            return null
        } catch (error: IllegalArgumentException) {
            ThrowHelpers.throwUndeclared()
            return null
        }
        // Checked after decoding, so a result is returned only when the epoch stayed equal to the
        // stamp across both the request and the decode.
        verifyServerTime(stamp)
        return result
    }
}
