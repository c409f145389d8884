/*
 * Lets a caller test whether an SSL socket is handled and resolve a SocketAdapter for it.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface Cacheable {

    boolean isSupported(SSLSocket sslSocket);

    SocketAdapter resolveMethod(SSLSocket sslSocket) throws NoSuchMethodException;
}
