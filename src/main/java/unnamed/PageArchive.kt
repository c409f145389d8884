/*
 * Plans and stores a paged archive of operation entries for one account. buildArchive checks the
 * items and splits them into pages of at most 128 entries and about 1 MiB each. It names each page
 * by its SHA-256 digest and builds a manifest whose "totalBytes" also counts the manifest itself.
 * syncArchive runs that plan, uploads the given bodies after checking them, and passes other new
 * items to the store's verifyBody. It then stores the pages, hands the manifest JSON to the caller
 * and removes old pages. checkSize reuses the same plan to enforce a shared 128 MiB budget.
 */
package unnamed

import java.util.concurrent.CancellationException

class PageArchive(
    val store: JournalStore,
    val archiveKind: String
) {
    init {
        // Allows a lowercase letter followed by up to 63 lowercase letters, digits or hyphens, so
        // 1 to 64 characters.
        require(archiveKind.matches(Regex("[a-z][a-z0-9-]{0,63}")))
    }

    fun buildArchive(
        accountId: String,
        items: List<JsonObject>
    ): ArchivePlan {
        require(accountId.isNotBlank())
        val seenOperationIds = mutableSetOf<String>()
        var totalBodyBytes = 0L
        for (item in items) {
            val operationId = encodeObjectId(item.requireString("operationId"))
            // add returns false for an id already seen, so a duplicate encoded operationId fails
            // with IllegalArgumentException.
            require(seenOperationIds.add(operationId))
            // Validates the digest field; the value itself is not needed here.
            item.getRequiredString("bodyDigest")
            val bodyBytes = item.requireLong("bodyBytes")
            require(bodyBytes <= 12 * 1024 * 1024)
            // addExact throws ArithmeticException on overflow; past that, a running total above
            // 128 MiB stops the plan with StorageException.
            totalBodyBytes = Math.addExact(totalBodyBytes, bodyBytes)
            if (totalBodyBytes > 128 * 1024 * 1024) {
                throw StorageException()
            }
        }
        val pages = JsonArray()
        var pageBytes = 0L
        val pageObjects = mutableMapOf<String, String>()

        // Serializes one page of entries, stores it by digest and adds it to the page index.
        fun writePage(value: List<JsonObject>) {
            val plan = jsonObjectOf(
                "version" to 2,
                "accountId" to accountId,
                "archiveKind" to archiveKind
            )
            val rows = JsonArray()
            for (row in value) {
                rows.add(row.deepCopy())
            }
            plan.add(rows, "entries")
            val text = plan.toString()
            val digest = sha256Hex(text)
            val byteCount = text.toByteArray(Charsets.UTF_8).size.toLong()
            pageObjects["page-$digest"] = text
            // Running total of the UTF-8 size of every page text, later added into the manifest
            // size.
            pageBytes = Math.addExact(pageBytes, byteCount)
            val entryName = "page-$digest"
            pages.add(
                jsonObjectOf(
                    "objectId" to entryName,
                    "digest" to digest,
                    "bytes" to byteCount,
                    "count" to value.size
                )
            )
        }

        val emptyPage = jsonObjectOf(
            "version" to 2,
            "accountId" to accountId,
            "archiveKind" to archiveKind
        )
        emptyPage.add(JsonArray(), "entries")
        // Size of a page with no entries. Each entry adds its own size plus one byte for the
        // separating comma, except the first entry in a page.
        val emptyPageBytes = emptyPage.toString().toByteArray(Charsets.UTF_8).size.toLong()
        var pageDrafts = mutableListOf<JsonObject>()
        var pageDraftBytes = emptyPageBytes
        for (item in items) {
            val entryBytes = item.toString().toByteArray(Charsets.UTF_8).size.toLong()
            val envelopeBytes = emptyPageBytes + entryBytes
            // An entry that cannot fit even alone in a page of 1 MiB fails the whole plan.
            if (envelopeBytes > 1024 * 1024) {
                throw StorageException()
            }
            // Flushes when the draft already holds 128 entries or when this entry and its comma
            // would pass 1 MiB. With an empty page of 80 bytes, a draft at 1,048,000 and a
            // 600-byte entry, 1,048,681 exceeds 1,048,576, so a new page starts at 680 bytes.
            if (pageDrafts.isNotEmpty() &&
                (pageDrafts.size == 128 ||
                    pageDraftBytes + entryBytes + 1 > 1024 * 1024
                )
            ) {
                writePage(pageDrafts)
                pageDrafts = mutableListOf()
                pageDraftBytes = emptyPageBytes
            }
            pageDraftBytes += entryBytes + if (pageDrafts.isEmpty()) 0 else 1
            pageDrafts.add(item)
        }
        // Writes the last partial page; an empty item list yields no pages at all.
        if (pageDrafts.isNotEmpty()) {
            writePage(pageDrafts)
        }
        val manifestBase = jsonObjectOf(
            "version" to 2,
            "accountId" to accountId,
            "archiveKind" to archiveKind,
            "bodyBytes" to totalBodyBytes,
            "totalBytes" to 0
        )
        manifestBase.add(pages, "pages")
        // The first measurement uses "totalBytes" 0, so it undercounts once the real number, which
        // has more digits, is filled in.
        var manifestSize =
            totalBodyBytes +
                pageBytes +
                manifestBase.toString().toByteArray(Charsets.UTF_8).size
        // The manifest's own size depends on the width of "totalBytes", so it is re-measured a few times.
        repeat(3) {
            manifestBase.addProperty("totalBytes", manifestSize)
            manifestSize =
                totalBodyBytes + pageBytes +
                    manifestBase.toString().toByteArray(Charsets.UTF_8).size
        }
        manifestBase.addProperty("totalBytes", manifestSize)
        // The limit is checked on the final total, which includes body bytes, pages and the
        // manifest.
        if (manifestSize > 128 * 1024 * 1024) {
            throw StorageException()
        }
        return ArchivePlan(9, manifestSize, manifestBase, pageObjects)
    }

    suspend fun syncArchive(
        accountId: String,
        items: ArrayList<JsonObject>,
        bodies: Map<String, JsonObject>,
        existingManifest: JsonObject?,
        manifestWriter: suspend (String) -> Unit
    ): JsonObject {
        // Planning comes first, so validation and size errors are raised before anything is
        // written to the store.
        val plan = buildArchive(accountId, items)
        val itemsByOperationId = mutableMapOf<String, JsonObject>()
        for (item in items) {
            val operationIdElement = item.get("operationId") ?: error("Missing string")
            require(
                operationIdElement is JsonPrimitive &&
                    operationIdElement.getAsJsonPrimitive().value is String
            )
            itemsByOperationId[operationIdElement.getAsString()] = item
        }
        // Every supplied body must belong to one of the items.
        for (id in bodies.keys) {
            require(itemsByOperationId.containsKey(id))
        }
        for ((operationId, htmlBody) in bodies) {
            val item = itemsByOperationId.getValue(operationId)
            val encoded = htmlBody.toString()
            val encodedByteCount = encoded.toByteArray(Charsets.UTF_8).size
            // A body is uploaded only if its UTF-8 length and SHA-256 hex digest match the item's
            // declared "bodyBytes" and "bodyDigest".
            require(encodedByteCount.toLong() == item.requireLong("bodyBytes"))
            require(sha256Hex(encoded) == item.getRequiredString("bodyDigest"))
            val bodyEntryName = objectKey("body-", operationId)
            runGuarded { store.putObject(accountId, bodyEntryName, encoded) }
        }
        val retainedDetailIds: Set<String> =
            if (existingManifest == null) {
                emptySet()
            } else {
                // Operation ids already listed in the pages of the previous manifest; their items
                // are skipped below.
                val pageEntries = runGuarded { store.readPageEntries(existingManifest, accountId) }
                val ids = mutableListOf<String>()
                for (entry in pageEntries) {
                    val operationIdElement = entry.get("operationId") ?: error("Missing string")
                    require(
                        operationIdElement is JsonPrimitive &&
                            operationIdElement.getAsJsonPrimitive().value is String
                    )
                    ids.add(operationIdElement.getAsString())
                }
                ids.toSet()
            }
        for (item in items) {
            val operationId = item.requireString("operationId")
            // Items that are neither in the previous archive nor uploaded now are passed to
            // verifyBody with their declared digest and length.
            if (operationId !in retainedDetailIds && !bodies.containsKey(operationId)) {
                val pageDigest = item.getRequiredString("bodyDigest")
                val pageBytes = item.requireLong("bodyBytes")
                putPage(pageBytes, accountId, operationId, pageDigest)
            }
        }
        // Pages are stored before the manifest is handed to manifestWriter, so a written manifest
        // only names pages already put.
        for ((objectId, data) in plan.pageObjects) {
            runGuarded { store.putObject(accountId, objectId, data) }
        }
        val manifestJson = plan.manifest.toString()
        manifestWriter(manifestJson)
        val writtenPageIds = plan.pageObjects.keys
        // With no previous manifest there are no old pages to clean up.
        val oldPages = existingManifest?.getAsJsonArray("pages") ?: return plan.manifest
        for (page in oldPages.elements) {
            val objectId = page.getAsJsonObject().get("objectId")?.getAsString()
            if (objectId != null && !writtenPageIds.contains(objectId)) {
                // Pages no longer referenced are removed on a best-effort basis.
                try {
                    store.writeObject(accountId, objectId)
                } catch (cancellation: CancellationException) {
                    throw cancellation
                } catch (ignored: Exception) {
                }
            }
        }
        return plan.manifest
    }

    /**
     * Calls writeObject on each "body-" key in turn. Failures other than cancellation are ignored,
     * so one failing id does not stop the rest.
     */
    suspend fun deleteBodies(
        accountId: String,
        operationIds: Collection<String>
    ) {
        for (operationId in operationIds) {
            try {
                store.writeObject(accountId, "body-" + encodeObjectId(operationId))
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (ignored: Exception) {
            }
        }
    }

    @Throws(StorageException::class)
    fun checkSize(
        retainedBytesWithoutArchive: Long,
        accountId: String,
        items: ArrayList<JsonObject>
    ) {
        // The space already used elsewhere must lie between 0 and 128 MiB.
        require(retainedBytesWithoutArchive in 0L..128L * 1024 * 1024)
        val plan = buildArchive(accountId, items)
        // With 100 MiB used elsewhere, the plan's retainedBytes may be at most 28 MiB.
        if (plan.retainedBytes > 128 * 1024 * 1024 - retainedBytesWithoutArchive) {
            throw StorageException()
        }
    }

    /**
     * Passes one body's declared length and digest to the store's verifyBody, with errors mapped
     * by runGuarded.
     */
    private suspend fun putPage(
        byteCount: Long,
        accountId: String,
        entryName: String,
        digest: String
    ): Any {
        return runGuarded { store.verifyBody(accountId, entryName, digest, byteCount) }
    }

    /**
     * Cancellation, StorageException and SessionSaveException pass through unchanged; any other
     * Exception is replaced by a new SessionSaveException, dropping the original cause.
     */
    private suspend fun <T> runGuarded(
        block: suspend () -> T
    ): T {
        try {
            return block()
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: StorageException) {
            throw exception
        } catch (exception: SessionSaveException) {
            throw exception
        } catch (ignored: Exception) {
            throw SessionSaveException()
        }
    }

    companion object {
        /**
         * Matches exactly 64 lowercase hex characters, the length of a SHA-256 hex digest.
         */
        @JvmField
        val digestPattern = Regex("[0-9a-f]{64}")
    }
}
