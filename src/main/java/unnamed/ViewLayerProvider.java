/*
 * Supplies drawing-layer sessions for a host view and keeps one configuration callback registered
 * with the application context. getSession picks a hardware layer on API 29+, tries a view-based
 * hardware layer below that, and otherwise uses a fallback layer drawn inside a child container
 * added to the host. The shared lock serializes session creation and disposal. The static
 * hardwareLayerSupported flag stays false once creating a hardware layer has thrown.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.obvato.timelandapp.R;

public final class ViewLayerProvider implements SessionHolder4 {

   public NoLayoutViewGroup layerView;
   public final Owner3 hostView;
   public final Object lock;
   public final ConfigCallbacks configCallbacks;
   public boolean callbacksRegistered;

   public ViewLayerProvider(Owner3 hostView) {
      this.hostView = hostView;
      this.lock = new Object();
      this.configCallbacks = new ConfigCallbacks();

      // Registers the callbacks at once if already attached; callbacksRegistered prevents
      // registering twice.
      if (hostView.isAttachedToWindow()) {
         Context context = hostView.getContext();
         if (!this.callbacksRegistered) {
            Context appContext = context.getApplicationContext();
            appContext.registerComponentCallbacks(this.configCallbacks);
            this.callbacksRegistered = true;
         }
      }

      // The attach listener handles later attach and detach events for this provider.
      hostView.addOnAttachStateChangeListener(new AttachStateHandler(0, this));
   }

   @Override
   public final void setSession(SessionState session) {
      // Disposal happens once per session: the disposed flag is set before dispose runs, so a
      // second call does nothing.
      synchronized (this.lock) {
         if (!session.disposed) {
            session.disposed = true;
            session.dispose();
         }
      }
   }

   @Override
   public final SessionState getSession() {
      SessionState session;
      synchronized (this.lock) {
         View view = this.hostView;
         int sdk = Build.VERSION.SDK_INT;
         // The drawing id is requested on API 29 and above, where a HardwareLayerOps is also
         // chosen.
         if (sdk >= 29) {
            view.getUniqueDrawingId();
         }

         LayerOps layer;
         if (sdk >= 29) {
            layer = new HardwareLayerOps();
         } else if (hardwareLayerSupported) {
            try {
               layer = new ViewLayerOps(this.hostView, new StateHolder7(), new CanvasDrawScope());
            } catch (Throwable e) {
               // Fall back to a view-based layer once creation has failed
               hardwareLayerSupported = false;
               // After one failure, every later call below API 29 goes straight to the fallback
               // layer.
               layer = new FallbackLayerOps(this.ensureLayerView(this.hostView));
            }
         } else {
            layer = new FallbackLayerOps(this.ensureLayerView(this.hostView));
         }
         session = new SessionState(layer);
      }

      return session;
   }

   /**
    * Creates the container lazily and reuses it, so the host gets a single child no matter how
    * many fallback layers are made.
    */
   public final LayerContainerView ensureLayerView(Owner3 owner) {
      NoLayoutViewGroup layerView = this.layerView;
      if (layerView == null) {
         Context context = owner.getContext();
         layerView = new NoLayoutViewGroup(context);
         layerView.setClipChildren(false);
         layerView.setClipToPadding(false);
         // Clipping is turned off so layers can draw outside the container, and the tag marks it
         // for hiding in the layout inspector.
         layerView.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
         owner.addView(layerView, -1);
         this.layerView = layerView;
      }

      return layerView;
   }

   /**
    * Static, so one failure affects every provider in the process.
    */
   public static boolean hardwareLayerSupported = true;
}
