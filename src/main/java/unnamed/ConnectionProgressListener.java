/*
 * Reports the progress of a network call to a sink by overriding call-event callbacks. Each DNS,
 * connect, TLS, connection, request-header and response-header event posts an ActionHandler8
 * tagged with the matching ConnectionStage. The end of the request body instead posts an
 * IconPainter that carries the byte count. The listener keeps no state beyond the sink, so stages
 * reach it in whatever order the calling client fires the events.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;

public final class ConnectionProgressListener extends CallEventListener {
    public final rr6 sink;

    public ConnectionProgressListener(rr6 sink) {
        this.sink = sink;
    }

    @Override // unnamed.CallEventListener
    public void dnsStart(nm7 call, String domainName) {
        this.sink.c(new ActionHandler8(2, ConnectionStage.DNS));
    }

    @Override // unnamed.CallEventListener
    public void connectStart(nm7 call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        this.sink.c(new ActionHandler8(2, ConnectionStage.CONNECTING));
    }

    @Override // unnamed.CallEventListener
    public void connectionAcquired(nm7 call, qm7 connection) {
        this.sink.c(new ActionHandler8(2, ConnectionStage.CONNECTED));
    }

    @Override // unnamed.CallEventListener
    public void requestBodyEnd(nm7 call, long byteCount) {
        // Unlike the stage events, this one passes the uploaded byte count and the sink itself
        // into the posted object, so that object can report back through the same sink.
        this.sink.c(new IconPainter(byteCount, this.sink, 5));
    }

    @Override // unnamed.CallEventListener
    public void requestHeadersStart(nm7 call) {
        this.sink.c(new ActionHandler8(2, ConnectionStage.UPLOADING));
    }

    @Override // unnamed.CallEventListener
    public void responseHeadersEnd(nm7 call, g08 response) {
        this.sink.c(new ActionHandler8(2, ConnectionStage.READING_RESPONSE));
    }

    @Override // unnamed.CallEventListener
    public void secureConnectStart(nm7 call) {
        this.sink.c(new ActionHandler8(2, ConnectionStage.TLS));
    }
}
