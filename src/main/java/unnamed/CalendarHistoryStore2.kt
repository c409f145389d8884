package unnamed

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.util.AtomicFile
import java.io.File
import java.security.KeyStore
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A named store of text entries under the no-backup directory ("watch-entries-v1-" plus the
 * name), one file per key: the key's parts each as a SHA-256 hex, joined by "-", then ".enc".
 * A file holds a 12-byte GCM IV, then the entry encrypted with AES-GCM under the store's Android
 * Keystore key; the store name and the key's parts are its authenticated data, so a file moved
 * under another key or store does not decrypt. Writes go through AtomicFile. get/put block;
 * fetchText/writeSecureEntry (and the three-part fetchValue/storeEntry) run them on the IO
 * dispatcher.
 */
class CalendarHistoryStore2(
    private val directory: () -> File,
    private val spec: StoreSpec,
) {
    constructor(context: Context, name: String) :
        this({ File(context.noBackupFilesDir, "watch-entries-v1-$name") }, StoreSpec.of(name))

    /** The entry under [key], or null when none was written. */
    @Synchronized
    fun get(key: String): String? = read(listOf(key))

    @Synchronized
    fun put(key: String, value: String) = write(listOf(key), value)

    suspend fun fetchText(key: String): String? = withContext(Dispatchers.IO) { get(key) }

    suspend fun writeSecureEntry(key: String, value: String) {
        withContext(Dispatchers.IO) { put(key, value) }
    }

    suspend fun fetchValue(owner: String, instanceId: String, entryId: String): String? =
        withContext(Dispatchers.IO) { synchronized(this@CalendarHistoryStore2) { read(listOf(owner, instanceId, entryId)) } }

    suspend fun storeEntry(owner: String, instanceId: String, entryId: String, value: String) {
        withContext(Dispatchers.IO) { synchronized(this@CalendarHistoryStore2) { write(listOf(owner, instanceId, entryId), value) } }
    }

    private fun fileFor(parts: List<String>): AtomicFile =
        AtomicFile(File(directory(), parts.joinToString("-") { sha256Hex(it) } + ".enc"))

    private fun associatedData(parts: List<String>): ByteArray =
        (listOf(spec.name) + parts).joinToString("\u0000").toByteArray()

    private fun read(parts: List<String>): String? {
        val file = fileFor(parts)
        // AtomicFile may leave only its ".bak" after an interrupted write; readFully restores it.
        if (!file.baseFile.exists() && !File(file.baseFile.path + ".bak").exists()) {
            return null
        }
        val data = file.readFully()
        // 12 IV bytes and a 16-byte tag at least.
        require(data.size >= 28)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, secretKey(), GCMParameterSpec(128, data, 0, 12))
        cipher.updateAAD(associatedData(parts))
        return String(cipher.doFinal(data, 12, data.size - 12))
    }

    private fun write(parts: List<String>, value: String) {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // The keystore picks a fresh IV for each encryption.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey())
        cipher.updateAAD(associatedData(parts))
        val encrypted = cipher.doFinal(value.toByteArray())
        directory().mkdirs()
        val file = fileFor(parts)
        val stream = file.startWrite()
        try {
            stream.write(cipher.iv)
            stream.write(encrypted)
            file.finishWrite(stream)
        } catch (e: Exception) {
            file.failWrite(stream)
            throw e
        }
    }

    private fun secretKey(): SecretKey {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        (keyStore.getKey(spec.keyAlias, null) as? SecretKey)?.let { return it }
        val generator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
        generator.init(
            KeyGenParameterSpec.Builder(spec.keyAlias, 3)
                .setKeySize(256)
                .setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding")
                .build(),
        )
        return generator.generateKey()
    }

    companion object {
        @JvmStatic
        fun sha256Hex(text: String): String =
            MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
