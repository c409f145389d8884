/*
 * Runs properties access under holder's mutex, released in finally even when converter or the
 * write throws.
 */
package unnamed

import java.util.Properties

class PropertiesIoContinuation(private val holder: EntryStore2, private val converter: (Properties?) -> Any?) {

    suspend fun readProperties(): Any? {
        val f = holder.mutex
        f.lock()
        try {
            return converter.invoke(holder.readProperties())
        } finally {
            f.unlock(null)
        }
    }

    suspend fun writeProperties() {
        val f = holder.mutex
        f.lock()
        try {
            val props = holder.readProperties()
            val file = holder.file
            // The return value is dropped; only changes converter makes to props reach the stored
            // output.
            converter.invoke(props)
            val out = file.startWrite()
            try {
                props.store(out, null)
                file.finishWrite(out)
            } catch (ex: Exception) {
                holder.file.failWrite(out)
                throw ex
            }
        } finally {
            f.unlock(null)
        }
    }
}
