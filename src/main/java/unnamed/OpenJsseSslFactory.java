/*
 * Supplies TLS setup backed by the OpenJSSE security provider. A static check records whether that
 * provider's class can be found, and each instance holds its own provider object. The TLS context
 * and trust-manager factories both request their algorithms from that provider object rather than
 * the platform default. Socket configuration and protocol selection do nothing here.
 */
package unnamed;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.openjsse.net.ssl.OpenJSSE;

public final class OpenJsseSslFactory extends Logger2 {
    public static final boolean openJsseAvailable;
    public final Provider provider;

    static {
        boolean z;
        try {
            // Passing false for initialize only checks that the class is present, without running
            // its static setup. The lookup uses ComposeBlocks's class loader.
            Class.forName("org.openjsse.net.ssl.OpenJSSE", false, ComposeBlocks.class.getClassLoader());
            z = true;
        } catch (ClassNotFoundException unused) {
            z = false;
        }
        openJsseAvailable = z;
    }

    public OpenJsseSslFactory() {
        // Needs OpenJSSE on the classpath; openJsseAvailable reports whether it was found.
        this.provider = new OpenJSSE();
    }

    @Override
    public final void configureSocket(SSLSocket sSLSocket, String str, List<Attributes> list) {
    }

    @Override
    public final String selectApplicationProtocol(SSLSocket sSLSocket) {
        return null;
    }

    @Override
    public final SSLContext newTlsContext() throws NoSuchAlgorithmException {
        // Throws NoSuchAlgorithmException if this provider has no TLSv1.3 implementation.
        SSLContext sSLContext = SSLContext.getInstance("TLSv1.3", this.provider);
        sSLContext.getClass();
        return sSLContext;
    }

    @Override
    public final X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm(), this.provider);
            // A null KeyStore makes the factory fall back to its default trust material.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            trustManagers.getClass();
            // Exactly one X509TrustManager is accepted. Zero managers, several, or one of another
            // type lead to the IllegalStateException path, whose message lists them.
            if (trustManagers.length == 1 && (trustManagers[0] instanceof X509TrustManager)) {
                TrustManager trustManager = trustManagers[0];
                trustManager.getClass();
                return (X509TrustManager) trustManager;
            }
            String string = Arrays.toString(trustManagers);
            string.getClass();
            ThrowHelpers.throwIllegalStateFromObject("Unexpected default trust managers: ".concat(string));
            return null;
        } catch (Throwable throwable) {
            // Checked exceptions from getInstance or init leave unwrapped and undeclared, and the
            // IllegalStateException passes through unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the erased cast is never checked,
        // so any Throwable is thrown as-is. The RuntimeException return type lets callers write
        // throw sneakyThrow(t).
        throw (T) thrown;
    }
}
