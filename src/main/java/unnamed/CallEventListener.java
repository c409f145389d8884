/*
 * Base class for observers of a call's lifecycle, from start through DNS lookup, connecting,
 * connection acquisition and the request and response phases to end or failure. Every callback has
 * an empty body, so a subclass overrides only the events it cares about and inherits no-ops for
 * the rest.
 */
package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import org.jetbrains.annotations.NotNull;

public abstract class CallEventListener {
   /**
    * A single static instance, created when the class is initialized and shared by every user of
    * CallEventListener.NONE.
    */
   @NotNull
   public static final PlaceholderSlot NONE = new PlaceholderSlot();

   public void callStart(@NotNull CallAdapter call) {
   }

   public void dnsStart(@NotNull CallAdapter call, @NotNull String domainName) {
   }

   public void secureConnectStart(@NotNull CallAdapter call) {
   }

   public void connectStart(@NotNull CallAdapter call, @NotNull InetSocketAddress inetSocketAddress, @NotNull Proxy proxy) {
   }

   public void dnsEnd(@NotNull CallAdapter call, @NotNull String domainName, @NotNull List addresses) {
   }

   public void requestHeadersStart(@NotNull CallAdapter call) {
   }

   public void callEnd(@NotNull CallAdapter call) {
   }

   public void connectionAcquired(@NotNull CallAdapter call, @NotNull CallConnection connection) {
   }

   public void responseBodyStart(@NotNull CallAdapter call) {
   }

   public void requestBodyEnd(@NotNull CallAdapter call, long byteCount) {
   }

   public void responseHeadersEnd(@NotNull CallAdapter call, @NotNull CallResponse response) {
   }

   public void callFailed(@NotNull CallAdapter call, @NotNull IOException ioe) {
   }
}
