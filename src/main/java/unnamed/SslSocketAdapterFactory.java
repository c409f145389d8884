package unnamed;

import javax.net.ssl.SSLSocket;

public final class SslSocketAdapterFactory implements by1 {
    @Override
    public final boolean g(SSLSocket socket) {
        boolean supported = kc0.d;
        return false;
    }

    @Override
    public final tu8 p(SSLSocket ssl) {
        return new mc0();
    }
}
