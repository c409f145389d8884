/*
 * Static one-line forwards to platform calls added in API level 29: raw screen coordinates of the
 * first or second touch pointer, creation and clipping setup of a RenderNode for overscroll
 * drawing, and the three-argument startForeground that also takes a service type.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.graphics.Outline;
import android.graphics.RenderNode;
import android.view.MotionEvent;

public abstract class RenderAndTouchUtils {
   public static final float firstRawX(MotionEvent event) {
      return event.getRawX(0);
   }

   public static final float firstRawY(MotionEvent event) {
      return event.getRawY(0);
   }

   public static final RenderNode createOverscrollNode() {
      return new RenderNode("AndroidEdgeEffectOverscrollEffect");
   }

   /**
    * Pointer index 1 is only meaningful when the event carries at least two pointers.
    */
   public static final float secondRawX(MotionEvent event) {
      return event.getRawX(1);
   }

   public static final float secondRawY(MotionEvent event) {
      return event.getRawY(1);
   }

   public static final void setRenderClipToBounds(RenderNode node, boolean clip) {
      node.setClipToBounds(clip);
   }

   public static final void setRenderClipToOutline(RenderNode node, boolean clip) {
      node.setClipToOutline(clip);
   }

   public static final void setRenderOutline(RenderNode node, Outline outline) {
      node.setOutline(outline);
   }

   public static final void startPhoneStepForeground(Service service, Notification notification) {
      // Each start helper passes its own notification id first and a raw service-type bitmask
      // third; that type must match one declared for the service in the manifest.
      service.startForeground(7104, notification, 256);
   }

   public static final void startPhotoAnalysisForeground(Service service, Notification notification) {
      service.startForeground(7101, notification, 1);
   }

   public static final void startSleepCaptureForeground(Service service, Notification notification) {
      service.startForeground(4207, notification, 128);
   }
}
