/*
 * Provides TLS through Conscrypt. A static check decides whether Conscrypt is usable, and each
 * instance wraps a fresh Conscrypt provider that creates its SSL contexts. Conscrypt sockets get
 * session tickets and ALPN protocol names. The default trust manager gets a hostname verifier
 * installed before it is handed out.
 */
package unnamed;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.conscrypt.Conscrypt;
import org.conscrypt.ConscryptHostnameVerifier;

public final class ConscryptPlatform extends Logger2 {
   public static final boolean conscryptAvailable;
   public final Provider provider;

   static {
      boolean available;
      try {
         // The class is looked up without being initialised. If the Conscrypt classes are absent,
         // the lookup ends in a caught ClassNotFoundException or NoClassDefFoundError, and the
         // flag stays false.
         Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptCheck.class.getClassLoader());
         available = Conscrypt.isAvailable() && ConscryptCheck.isVersionSupported();
      } catch (ClassNotFoundException e) {
         available = false;
      } catch (NoClassDefFoundError e) {
         available = false;
      }

      conscryptAvailable = available;
   }

   public ConscryptPlatform() {
      Provider provider = Conscrypt.newProvider();
      provider.getClass();
      this.provider = provider;
   }

   @Override
   public final void configureTlsExtensions(SSLSocket socket, String hostname, List protocols) {
      // Sockets not created by Conscrypt are left untouched.
      if (Conscrypt.isConscrypt(socket)) {
         Conscrypt.setUseSessionTickets(socket, true);
         ArrayList supported = new ArrayList();
         Iterator iterator = protocols.iterator();

         Object protocol;
         while(iterator.hasNext()) {
            protocol = iterator.next();
            // HTTP/1.0 is dropped from the advertised list: for HTTP_1_0 followed by two other
            // protocols, only the names of the other two are sent, in their original order.
            if ((Protocol)protocol != Protocol.HTTP_1_0) {
               supported.add(protocol);
            }
         }

         ArrayList names = new ArrayList(MembershipOrderUiKt.sizeHint(supported));
         int size = supported.size();

         for(int i = 0; i < size; ++i) {
            protocol = supported.get(i);
            names.add(((Protocol)protocol).protocolName);
         }

         String[] nameArray = (String[])names.toArray(new String[0]);
         Conscrypt.setApplicationProtocols(socket, (String[])nameArray);
      }

   }

   @Override
   public final String getSelectedProtocol(SSLSocket socket) {
      String protocol;
      if (Conscrypt.isConscrypt(socket)) {
         // Gives the negotiated ALPN name for Conscrypt sockets and null for any other socket.
         protocol = Conscrypt.getApplicationProtocol(socket);
      } else {
         protocol = null;
      }

      return protocol;
   }

   @Override
   public final SSLContext newSslContext() throws NoSuchAlgorithmException {
      SSLContext context = SSLContext.getInstance("TLS", this.provider);
      context.getClass();
      return context;
   }

   @Override
   public final SSLSocketFactory newSslSocketFactory(X509TrustManager trustManager) {
      try {
         SSLContext context = this.newSslContext();
         TrustManager[] trustManagers = new TrustManager[]{(TrustManager)trustManager};
         // No key managers and the default randomness source are used, and the given manager is
         // the only trust manager in the array.
         context.init(null, trustManagers, null);
         SSLSocketFactory socketFactory = context.getSocketFactory();
         socketFactory.getClass();
         return socketFactory;
      } catch (Throwable e) {
         // Checked exceptions such as NoSuchAlgorithmException are rethrown as they are, without
         // being wrapped.
         throw rethrowUnchecked(e);
      }
   }

   @Override
   public final X509TrustManager platformTrustManager() {
      try {
         TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
         // A null KeyStore makes the factory use the platform's default trust material.
         factory.init((KeyStore)null);
         TrustManager[] trustManagers = factory.getTrustManagers();
         trustManagers.getClass();
         // Exactly one X509TrustManager is accepted; any other result reaches Failures.raise with
         // the managers listed in the message.
         if (trustManagers.length == 1) {
            TrustManager manager = trustManagers[0];
            if (manager instanceof X509TrustManager) {
               manager.getClass();
               X509TrustManager x509Manager = (X509TrustManager)manager;
               Conscrypt.setHostnameVerifier(x509Manager, (ConscryptHostnameVerifier)PlatformHostnameVerifier.INSTANCE);
               return x509Manager;
            }
         }

         String description = Arrays.toString(trustManagers);
         description.getClass();
         Failures.raise("Unexpected default trust managers: ".concat(description));
         return null;
      } catch (Throwable e) {
         throw rethrowUnchecked(e);
      }
   }

   // Rethrows any throwable without wrapping it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // Because T is erased, the cast does nothing at run time, so a checked exception escapes
      // without being declared. The declared return type lets callers write throw in front of the
      // call.
      throw (T) thrown;
   }
}
