/*
 * Keeps encrypted per-account journal objects in files named from the hex of the account id and
 * the object name. Reads decrypt through the codec, check page digests and decode strict UTF-8.
 * The suspend entry points serialize their work through one mutex and run it on a shared
 * dispatcher. The companion helpers check ids: body names must carry a UUID, and page names a
 * 64-character SHA-256 hex digest of their plaintext.
 */
package unnamed

import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.UUID
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class JournalStore(val name:String, private val fileStore:ServiceHolder, private val codec:ActionDispatcher6){
    private val mutex=Mutex()
    private val dispatcher:CoroutineTaskDispatcher=DefaultDispatcher2.instance

    /**
     * The store name is checked against a pattern: one lowercase letter, then up to 63 lowercase
     * letters, digits or hyphens.
     */
    init{ if(!TextUtils4.matchesRegex("[a-z][a-z0-9-]{0,63}",name)){Preconditions2.fail("Failed requirement.")} }

    fun readObject(accountId:String,name:String):String?{
        // A journal that cannot be opened yields null rather than an error, and reading stops at
        // 16777216 bytes.
        val stream=fileStore.openJournal(objectName(accountId,name))?:return null
        val encrypted=stream.use{PlatformUtils.readBytesLimited(it,16777216)}
        val d=codec.decryptJournal(this.name,accountId,name,encrypted)
        // For page objects, the 64 hex characters after "page-" must equal the hex of the
        // SHA-256 digest of the decrypted bytes.
        verifyPageDigest(name,d)
        // strict decoder: malformed UTF-8 throws instead of being replaced
        return Charsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(d)).toString()
    }

    /**
     * Reads, puts and writes all hold the same mutex while they await their task, so only one of
     * them runs at a time per store.
     */
    suspend fun readString(accountId:String,name:String):String?= mutex.withLock{ Coroutines.runIn(dispatcher,EncryptedJournalTask(this@JournalStore,accountId,name,null,0)) }

    suspend fun putObject(accountId:String,name:String) {mutex.withLock{Coroutines.runIn(dispatcher,EncryptedJournalTask(this@JournalStore,accountId,name,null,1))}}

    suspend fun writeObject(accountId:String,name:String,value:String?) {mutex.withLock{Coroutines.runIn(dispatcher,SuspendTaskContinuation(this@JournalStore,accountId,name,value,null,5))}}


    companion object {
        val BODY_ID_PATTERN=RegexWrapper("body-[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}")

        val PAGE_ID_PATTERN=RegexWrapper("page-[0-9a-f]{64}")

        /**
         * Hex encoding keeps arbitrary characters out of the file name; for example, account "a"
         * and name "b" give "object-61-62.enc".
         */
        fun objectName(accountId:String,name:String)="object-${accountId.toByteArray(Charsets.UTF_8).toHexString()}-${name.toByteArray(Charsets.UTF_8).toHexString()}.enc"

        fun validateObjectId(accountId:String,name:String) {
            // the account id must be non-blank, at most 4096 bytes and survive a UTF-8 round trip
            if(Strings.isBlank(accountId)||accountId.toByteArray(Charsets.UTF_8).size>4096||String(accountId.toByteArray(Charsets.UTF_8),Charsets.UTF_8)!=accountId){Preconditions2.fail("Failed requirement.");return}
            if((!BODY_ID_PATTERN.matches(name))&&(!PAGE_ID_PATTERN.matches(name))){Preconditions2.fail("Invalid journal object ID");return}
            if(name.startsWith("body-")&&UUID.fromString(name.substring(5)).toString()!=name.substring(5)){Preconditions2.fail("Failed requirement.")}
        }

        fun verifyPageDigest(name:String,plaintext:ByteArray) {if(name.startsWith("page-")&&name.substring(5)!=MessageDigest.getInstance("SHA-256").digest(plaintext).toHexString()){Preconditions2.fail("Journal page digest mismatch")}}
    }
}
