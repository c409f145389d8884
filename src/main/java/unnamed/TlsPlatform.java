package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsPlatform {
    boolean isSupported();

    /** Returns the negotiated protocol, or null if no protocol was negotiated. */
    String selectProtocol(SSLSocket socket) throws NoSuchMethodException;

    /**
     * Applies the protocol list to this socket for the given host name.
     */
    void configureProtocols(SSLSocket socket, String hostname, List protocols) throws IOException, NoSuchMethodException;

    /**
     * Whether this implementation handles the given socket.
     */
    boolean supportsSocket(SSLSocket socket);
}
