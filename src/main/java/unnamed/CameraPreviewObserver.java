/*
 * Lifecycle observer with two behaviours, picked by which constructor ran and recorded in type.
 * The video form (type 0) pauses a VideoView on stop and saves its position into the
 * PlaybackState. Unless a configuration change or a submit is under way, it also blocks resume. On
 * start it marks playback as active. The camera form (type 1) copies, on every event, whether the
 * owner is at least RESUMED into isPlaying, and rechecks the camera permission on resume. The
 * untyped fields hold different objects in each form.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import android.app.Activity;
import android.content.Context;
import android.widget.VideoView;

import androidx.core.content.ContextCompat;

public final class CameraPreviewObserver implements LifecycleObserver2 {
   public final Object activityRef;
   public final MutableState hasCameraPermission;
   public final Object hostContext;
   public final MutableState isPlaying;

   public final Object owner;

   /**
    * Set to 1 by the camera constructor and 0 by the video one; any value other than 0 takes the
    * camera branch.
    */
   public final int type;

   public CameraPreviewObserver(LifecycleOwner owner, Context context, MutableState isPlaying, MutableState hasCameraPermission, MutableState activityRef) {
      this.type = 1;
      this.owner = owner;
      this.hostContext = context;
      this.isPlaying = isPlaying;
      this.hasCameraPermission = hasCameraPermission;
      this.activityRef = activityRef;
   }


   public CameraPreviewObserver(PlaybackState preview, VideoView videoView, Activity activity, MutableState isPlaying, MutableState hasCameraPermission) {
      this.type = 0;
      this.owner = preview;
      this.hostContext = videoView;
      this.activityRef = activity;
      this.isPlaying = isPlaying;
      this.hasCameraPermission = hasCameraPermission;
   }

   @Override
   public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      switch (this.type) {
         case 0: {
            PlaybackState preview = (PlaybackState) this.owner;
            VideoView videoView = (VideoView) this.hostContext;
            Activity activity = (Activity) this.activityRef;
            if (event == Lifecycle.Event.ON_STOP) {
               Boolean stopped = Boolean.FALSE;
               this.isPlaying.setValue(stopped);
               preview.savedPosition = videoView.getCurrentPosition();
               videoView.pause();
               // A null activity counts as not changing configuration.
               if ((activity == null || !activity.isChangingConfigurations())
                       && !((SubmitUiState) preview.stateHolder.state.getValue()).submitting) {
                  preview.resumeAllowed = false;
                  this.hasCameraPermission.setValue(stopped);
               }
            } else if (event == Lifecycle.Event.ON_START) {
               this.isPlaying.setValue(Boolean.TRUE);
            }
            return;
         }

         default: {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) this.owner;
            Context context = (Context) this.hostContext;
            MutableState permission = (MutableState) this.activityRef;
            // Lifecycle states compare by declaration order and RESUMED is the last, so only
            // RESUMED yields true.
            this.isPlaying.setValue(((LifecycleHolder) lifecycleOwner.getLifecycle()).currentState.compareTo(Lifecycle.State.RESUMED) >= 0);
            if (event == Lifecycle.Event.ON_RESUME) {
               // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is
               // granted.
               this.hasCameraPermission.setValue(ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0);
               if ((Boolean) this.hasCameraPermission.getValue()) {
                  // In this form activityRef holds a MutableState, reset to false once the
                  // permission is granted.
                  permission.setValue(Boolean.FALSE);
               }
            }
            return;
         }
      }
   }
}
