/*
 * Holds preset MultiTypeHolder instances and three helpers: a coroutine that suspends until a
 * channel producer closes and then runs cleanup, a conversion of an SSLSession into a
 * TlsHandshake, and an escaper that turns a byte sequence into backslash-escaped text.
 */
package unnamed

import java.security.cert.Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

object NetworkUtils {
    /**
     * The holders are built once, when the object is first accessed, and share the first argument
     * 28.
     */
    val holder27: MultiTypeHolder = MultiTypeHolder(28, StateMapper(27), StateReader(2))
    val holder28: MultiTypeHolder = MultiTypeHolder(28, StateMapper(28), StateReader(3))
    val holder29: MultiTypeHolder = MultiTypeHolder(28, StateMapper(29), StateReader(4))
    val configHolder0: MultiTypeHolder = MultiTypeHolder(28, IntConfig(0), StateReader(5))
    val configHolder1: MultiTypeHolder = MultiTypeHolder(28, IntConfig(1), StateReader(6))

    suspend fun awaitCloseAndClose(producer: ChannelFlowProducer, cleanup: Callback2) {
        // An identity check: the caller's Job must be the producer itself, otherwise the failure
        // is logged and cleanup is never run.
        if (coroutineContext[Job] !== producer) {
            Logger2.failState("awaitClose() can only be invoked from the producer context")
            return
        }
        try {
            // Suspends until the producer is closed
            suspendCancellableCoroutine<Unit> { continuation ->
                producer.invokeOnClose(ResumeOnCloseHandler(continuation, 0))
            }
        } finally {
            // Runs in finally, so cleanup happens whether the producer closes or the waiting
            // coroutine is cancelled.
            cleanup.invoke()
        }
    }

    fun toHandshake(session: SSLSession): TlsHandshake? {
        val empty = emptyList<Certificate>()
        val cipherSuite = session.cipherSuite
        if (cipherSuite == null) {
            Logger2.failState("cipherSuite == null")
            return null
        }
        // These suite names mean no cipher was negotiated, so no handshake is built.
        if (cipherSuite == "TLS_NULL_WITH_NULL_NULL" || cipherSuite == "SSL_NULL_WITH_NULL_NULL") {
            Fail.raise("cipherSuite == $cipherSuite")
            return null
        }
        val suite = CipherSuiteInfo.forName(cipherSuite)
        val protocol = session.protocol
        if (protocol == null) {
            Logger2.failState("tlsVersion == null")
            return null
        }
        if (protocol == "NONE") {
            Fail.raise("tlsVersion == NONE")
            return null
        }
        val version = ProtocolHelpers.parseTlsVersion(protocol)
        // An unverified peer throws SSLPeerUnverifiedException, and that case becomes an empty
        // peer list instead of a failure.
        val peerCertificates = try {
            val certs = session.peerCertificates
            if (certs != null) ArrayListOps.immutableCopy(*certs) else empty
        } catch (e: SSLPeerUnverifiedException) {
            empty
        }
        // A null local chain means no local certificates were sent, and it is replaced with the
        // empty list.
        val localCertificates = session.localCertificates
        return TlsHandshake(
            version,
            suite,
            if (localCertificates != null) ArrayListOps.immutableCopy(*localCertificates) else empty,
            ListProvider(3, peerCertificates)
        )
    }

    fun escapeBytes(bytes: ByteSequence): String {
        val sb = StringBuilder(bytes.size())
        for (i in 0 until bytes.size()) {
            val value = bytes.byteAt(i)
            // Double quote, single quote, backslash and the control characters 7 to 13 get their
            // named escapes.
            when (value.toInt()) {
                34 -> sb.append("\\\"")
                39 -> sb.append("\\'")
                92 -> sb.append("\\\\")
                7 -> sb.append("\\a")
                8 -> sb.append("\\b")
                9 -> sb.append("\\t")
                10 -> sb.append("\\n")
                11 -> sb.append("\\v")
                12 -> sb.append("\\f")
                13 -> sb.append("\\r")
                else -> {
                    // The byte is signed, so values 128 to 255 arrive negative, fail this range
                    // check and take the octal branch.
                    if (value >= 32 && value <= 126) {
                        sb.append(value.toInt().toChar())
                    } else {
                        // Three-digit octal escape
                        sb.append('\\')
                        // Only two high bits remain for the first digit. For example, byte -1
                        // gives 3, 7, 7, so it is written as \377, and byte 0 is written as \000.
                        sb.append(((value.toInt() ushr 6 and 3) + 48).toChar())
                        sb.append(((value.toInt() ushr 3 and 7) + 48).toChar())
                        sb.append(((value.toInt() and 7) + 48).toChar())
                    }
                }
            }
        }
        return sb.toString()
    }
}
