/*
 * Rebuilds the entry list of a paged archive and checks it against its manifest. It first checks
 * the manifest's version, account and archive kind. For each listed page it then checks the
 * metadata, reads the page text from the archive's store, verifies its size and digest, and parses
 * it, checking the same header before converting its entries. Finally it rebuilds a manifest from
 * all collected entries and requires it to equal the input, so any failed check throws instead of
 * returning a partial list.
 */
package unnamed

/** Reads every page listed in an archive manifest and checks each one against the manifest. */
internal class ManifestPageCollector(
    private val manifest: JsonRecord,
    private val accountId: String,
    private val archive: PageArchive,
) {
    internal suspend fun collect(): List<Any?> {
        val archiveKind = archive.archiveKind
        require(
            Math.toIntExact(ECUtils.requireLong(manifest, "version")) == 2 &&
                ECUtils.requireString(manifest, "accountId") == accountId &&
                ECUtils.requireString(manifest, "archiveKind") == archiveKind
        )
        val pages = ECUtils.requireArray(manifest, "pages")
        val entries = ArrayList<Any?>()
        val seen = LinkedHashSet<String>()
        var totalBytes = 0L
        for (page in pages.items) {
            val pageInfo = page.asRecord()
            val objectId = ECUtils.requireString(pageInfo, "objectId")
            val digest = PageDigests.requireDigest(pageInfo, "digest")
            val bytes = ECUtils.requireSize(pageInfo, "bytes")
            val count = Math.toIntExact(ECUtils.requireLong(pageInfo, "count"))
            // Each objectId must be "page-" followed by its digest and must appear only once. A
            // page holds 1 to 128 entries and at most 1048576 bytes.
            require(objectId == "page-" + digest && seen.add(objectId) && 1 <= count && count < 129 && bytes <= 1048576L)
            // addExact throws on overflow, and the running total across pages is capped at
            // 134217728 bytes.
            totalBytes = Math.addExact(totalBytes, bytes)
            require(totalBytes <= 134217728L)
            val text = archive.store.readPage(accountId, objectId) ?: throw PageMissingException()
            // The size is compared in UTF-8 bytes, not characters.
            require(
                text.toByteArray(Charsets.UTF_8).size.toLong() == bytes &&
                    PageDigests.digestOf(text) == digest
            )
            val pageBody = JsonText.parse(text).asRecord()
            require(
                Math.toIntExact(ECUtils.requireLong(pageBody, "version")) == 2 &&
                    ECUtils.requireString(pageBody, "accountId") == accountId &&
                    ECUtils.requireString(pageBody, "archiveKind") == archiveKind
            )
            val items = ECUtils.requireArray(pageBody, "entries").items
            require(items.size == count)
            for (item in items) {
                entries.add(item.asRecord().toEntry())
            }
        }
        // The entries must reproduce exactly the given manifest, so any difference between the
        // listed pages and their contents fails here.
        require(archive.buildManifest(accountId, entries).manifest == manifest)
        return entries
    }
}
