/*
 * Sets and reads ALPN application protocols on an SSLSocket through the Android 10 platform APIs;
 * isSupported and supportsSocket gate use, configureProtocols runs before the handshake and
 * selectProtocol reads the outcome.
 */
package unnamed;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

/**
 * Uses the SSLSocket APIs available from Android 10 (API 29).
 */
public final class AndroidAlpnSocketAdapter implements TlsPlatform {
    @Override
    public final boolean isSupported() {
        Logger2 sherpaLoader = Logger2.INSTANCE;

        // API level 29 is the first level where SSLSockets and
        // SSLParameters.setApplicationProtocols exist.
        return (RecordHelper.isDalvikRuntime() && (Build.VERSION.SDK_INT >= 29));
    }

    @Override
    public final boolean supportsSocket(SSLSocket sSLSocket) {
        return (SSLSockets.isSupportedSocket(sSLSocket));
    }
    @Override
    public final void configureProtocols(SSLSocket sSLSocket, String str, List list) throws IOException {
        try {
            SslSocketHelper.prepare(sSLSocket);
            SSLParameters workspace3 = sSLSocket.getSSLParameters();

            Logger2 sherpaLoader = Logger2.INSTANCE;
            List fullList = RecordHelper.toStringList(list);
            Object[] objects = fullList.toArray(new String[0]);
            workspace3.setApplicationProtocols((String[]) objects);
            // getSSLParameters returns a copy, so the protocols take effect only once written back
            // here.
            sSLSocket.setSSLParameters(workspace3);
        } catch (IllegalArgumentException illegalArgumentException) {
            throw new IOException("Android internal error", illegalArgumentException);
        }
    }

    @Override
    public final String selectProtocol(SSLSocket sSLSocket) {
        String str = sSLSocket.getApplicationProtocol();

        // Both null, meaning not yet negotiated, and an empty string, meaning none agreed, come
        // back as null.
        return (str == null ? true : str.equals("")) ? null : str;
    }
}
