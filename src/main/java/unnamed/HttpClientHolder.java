/*
 * Builds one ma6 client from an HttpClientConfig with 30-second timeouts, no redirect following,
 * no retry on connection failure, and HealthDataProcessor.KIND_3 as its handler.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class HttpClientHolder extends Object {

    public final ma6 client;


    public HttpClientHolder() {
        super();
        HttpClientConfig builder = new HttpClientConfig();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.timeout(30L, unit);
        builder.callTimeout = BoundsChecker.checkDuration(30L, unit);
        builder.followRedirects = false;
        builder.followSslRedirects = false;
        builder.retryOnConnectionFailure = false;
        builder.handler = HealthDataProcessor.KIND_3;
        // The builder is fully set before ma6 is built from it.
        ma6 client = new ma6(builder);
        this.client = client;
    }
}
