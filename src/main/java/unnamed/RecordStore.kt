/*
 * Stores lists of StoredRecord as one encrypted JSON document per file, and runs caller work one
 * job at a time on the IO dispatcher. writeFile builds a versioned JSON object, encrypts it with
 * the file's key and puts it in place through a temporary file. readFile reverses this: it
 * decrypts the bytes and passes the text to MeasurementJson. pruneOld trims a list by age and by
 * count. The mutex in saveRecord lets callers run read-modify-write sequences one after another.
 */
package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class RecordStore(
    private val directory: File,
    private val cryptor: TaggedWrapper,
) {
    private val clock: () -> Instant = { Instant.now() }
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    private val mutex = Mutex()

    /**
     * Runs block with the key while holding the store's mutex, on the IO dispatcher, so two saves
     * never overlap. A blank key fails require with IllegalArgumentException before the lock is
     * taken.
     */
    suspend fun <T> saveRecord(
        key: String,
        block: suspend (String) -> T,
    ): T {
        require(key.isNotBlank())
        return mutex.withLock {
            withContext(ioDispatcher) {
                block(key)
            }
        }
    }

    fun readFile(file: ViewAnchor): List<StoredRecord>? {
        // A missing file counts as an empty list. Null below means the file exists but could not
        // be read, decrypted or parsed.
        if (!file.file.exists()) return emptyList()
        return try {
            val bytes = ReportUtils.readAllBytes(file.file)
            // Files larger than 512 KiB are rejected here. The exception is caught below and the
            // method returns null.
            require(bytes.size <= 512 * 1024)
            val decrypted =
                cryptor.decryptAesGcm(bytes, file.key)
                    .toString(Charsets.UTF_8)
            MeasurementJson.parseMeasurements(decrypted)
        } catch (e: Exception) {
            null
        }
    }

    fun writeFile(
        file: ViewAnchor,
        list: List<StoredRecord>,
    ) {
        directory.mkdirs()
        val records =
            JsonArray().apply {
                list.forEach { item ->
                    add(
                        JsonObject().apply {
                            addProperty("id", item.id)
                            addProperty("clientMeasurementId", item.clientMeasurementId)
                            addProperty("startedAt", item.startedAt.toString())
                            addProperty("endedAt", item.date.toString())
                            addProperty("zoneId", item.zoneId)
                            addProperty("bpm", item.bpm)
                            addProperty("confidence", item.confidence)
                            addProperty("qualityLevel", item.qualityLevel)
                            addProperty("effectiveSeconds", item.effectiveSeconds)
                            addProperty("algorithmVersion", item.algorithmVersion)
                            addProperty("serverState", item.state.name)
                            // Optional ids are left out instead of being written as null.
                            item.resultId?.let { addProperty("resultId", it) }
                            item.measurementId?.let { addProperty("measurementId", it) }
                        },
                    )
                }
            }
        val plain =
            JsonObject().apply {
                addProperty("version", 1)
                add("records", records)
            }.toString().toByteArray(Charsets.UTF_8)
        val encrypted = cryptor.encryptAesGcm(plain, file.key)
        // Write to a temporary file first, then atomically replace the target.
        val temporary = File(directory, file.file.name + ".tmp")
        ReportUtils.writeAllBytes(temporary, encrypted)
        Files.move(
            temporary.toPath(),
            file.file.toPath(),
            StandardCopyOption.REPLACE_EXISTING,
            StandardCopyOption.ATOMIC_MOVE,
        )
    }

    fun pruneOld(records: List<StoredRecord>): List<StoredRecord> {
        // Keeps records dated at or after now minus 365 days, sorted newest first, up to 200 of
        // them. For example, 250 records from the past year leave the 200 most recent.
        val threshold = clock().minus(retention)
        return records
            .filter { !it.date.isBefore(threshold) }
            .sortedByDescending { it.date }
            .take(200)
    }

    companion object {
        private val retention = Duration.ofDays(365)
    }
}
