/*
 * Holds the mutable settings for building an HTTP client: the constructor fills in defaults and
 * two setters validate timeouts. The defaults are a dispatcher, a connection pool kept for 5
 * minutes, empty interceptor lists, retries and both kinds of redirect turned on, and one shared
 * NONE value for both server and proxy authentication. They also include the platform socket
 * factory and 10000 for the connect, read and write timeouts. callTimeout stays 0, and the page
 * content, SSL, proxy selector and call factory fields stay null here.
 */
package unnamed;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class HttpClientConfig {
    public MallPageContent pageContent;
    public CalendarHistoryStore2 dispatcher;
    public ServiceHolder connectionPool;
    /**
     * Filled by callers; the constructor only creates both lists empty.
     */
    public final ArrayList interceptors;
    public final ArrayList networkInterceptors;
    public ClickInterfaceAdapter eventListenerFactory;
    public boolean retryOnConnectionFailure;
    public ErrorMapper4 authenticator;
    public HealthDataProcessor cookieJar;
    public RecordJson cache;
    public CertificatePins certificatePinner;
    public HostnameVerifier hostnameVerifier;
    public List protocols;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public List connectionSpecs;
    public FeatureSet callFactory;
    public ProxySelector proxySelector;
    public ErrorMapper4 proxyAuthenticator;
    public SocketFactory socketFactory;
    public boolean followRedirects;
    public boolean followSslRedirects;
    public int callTimeout;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
    public long minWebSocketMessageSize;

    public HttpClientConfig() {
        this.dispatcher = new CalendarHistoryStore2(10);
        this.connectionPool = new ServiceHolder(5L, TimeUnit.MINUTES);
        this.interceptors = new ArrayList();
        this.networkInterceptors = new ArrayList();
        this.eventListenerFactory = new ClickInterfaceAdapter(23, CallEventListener.NONE);
        this.retryOnConnectionFailure = true;
        ErrorMapper4 z = ErrorMapper4.NONE;
        this.proxyAuthenticator = z;
        this.followRedirects = true;
        this.followSslRedirects = true;
        this.cookieJar = HealthDataProcessor.DEFAULT;
        this.cache = RecordJson.DEFAULT;
        this.authenticator = z;
        SocketFactory socketFactory = SocketFactory.getDefault();
        // getClass throws NullPointerException if the platform returned no factory, so a null
        // factory never reaches the field.
        socketFactory.getClass();
        this.socketFactory = socketFactory;
        this.protocols = AiStoreAnalytics.DEFAULT_PROTOCOLS;
        this.connectionSpecs = AiStoreAnalytics.DEFAULT_CONNECTION_SPECS;
        this.hostnameVerifier = DefaultHostnameVerifier.INSTANCE;
        this.certificatePinner = CertificatePins.DEFAULT;
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
        this.minWebSocketMessageSize = 1024L;
    }

    /**
     * The unit is checked for null first, and ArrayChecks.checkDuration turns the pair into the
     * int that is stored.
     */
    public final void setCallTimeout(long timeout, TimeUnit unit) {
        unit.getClass();
        this.callTimeout = ArrayChecks.checkDuration(timeout, unit);
    }

    /**
     * The value is always read as seconds, so setConnectTimeout(30) stores checkDuration(30,
     * SECONDS) in the field that the constructor set to 10000.
     */
    public final void setConnectTimeout(long timeout) {
        TimeUnit unit = TimeUnit.SECONDS;
        unit.getClass();
        this.connectTimeout = ArrayChecks.checkDuration(timeout, unit);
    }
}
