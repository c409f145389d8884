/*
 * A composable lambda that shows an icon button whose handler is a NotificationPermissionTask
 * built from sixteen captured values. Each call either skips the group or checks whether any
 * captured value changed since the last composition. The task is rebuilt and remembered only when
 * something changed or the remembered slot still holds the SharedCacheHolder.sharedCache marker;
 * otherwise the same task instance is reused across recompositions.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.app.NotificationManager;
import android.content.Context;

public final class ReminderContent implements BinaryOperation{
   public final long timeMillis;
   public final CoroutineScope routeHolder;
   public final SessionRunner sessionRunner;
   public final Lifecycle lifecycleCallbacks;
   public final LauncherBridge launcher;
   public final MutableState firstState;
   public final MutableState secondState;
   public final MutableState thirdState;
   public final MutableState fourthState;
   public final MutableState fifthState;
   public final MutableState sixthState;
   public final MutableState seventhState;
   public final MutableState eighthState;
   public final MutableIntState mutableIntState;
   public final NotificationManager notificationManager;
   public final Context context;
   public ReminderContent(long timeMillis,CoroutineScope routeHolder,SessionRunner sessionRunner,Lifecycle lifecycleCallbacks,LauncherBridge launcher,MutableState firstState,MutableState secondState,MutableState thirdState,MutableState fourthState,MutableState fifthState,MutableState sixthState,MutableState seventhState,MutableState eighthState,MutableIntState mutableIntState,NotificationManager notificationManager,Context context){
      super();
      this.timeMillis=timeMillis;
      this.routeHolder=routeHolder;
      this.sessionRunner=sessionRunner;
      this.lifecycleCallbacks=lifecycleCallbacks;
      this.launcher=launcher;
      this.firstState=firstState;
      this.secondState=secondState;
      this.thirdState=thirdState;
      this.fourthState=fourthState;
      this.fifthState=fifthState;
      this.sixthState=sixthState;
      this.seventhState=seventhState;
      this.eighthState=eighthState;
      this.mutableIntState=mutableIntState;
      this.notificationManager=notificationManager;
      this.context=context;
   }
   @Override
   public Object invoke(Object p1,Object p2){
      Composer composer=(Composer)p1;
      int flags=(Integer)p2;
      // shouldExecute receives the lowest bit of flags and whether the two low bits differ from 2.
      // When it returns false, the body is skipped through skipToGroupEnd.
      if(composer.shouldExecute(flags&1,(flags&3)!=2)){
         // The non-short-circuit | makes every changed call run, even after one has already
         // reported a difference, so the composer checks each captured value every time. State
         // holders go through changed, timeMillis through changedLong, and plain objects through
         // changedInstance.
         boolean changed=composer.changed(this.firstState)|composer.changedInstance(this.notificationManager)|composer.changed(this.secondState)|composer.changedLong(this.timeMillis)|composer.changed(this.thirdState)|composer.changed(this.fourthState)|composer.changed(this.fifthState)|composer.changedInstance(this.launcher)|composer.changed(this.sixthState)|composer.changed(this.seventhState)|composer.changed(this.eighthState)|composer.changedInstance(this.routeHolder)|composer.changedInstance(this.sessionRunner)|composer.changedInstance(this.context)|composer.changedInstance(this.lifecycleCallbacks)|composer.changed(this.mutableIntState);
         Object next__arg0=composer.rememberedValue();
         // Building the task only here keeps the remembered handler stable. Creating one on every
         // call would hand the button a new handler on each recomposition.
         if(changed||next__arg0==SharedCacheHolder.sharedCache){
            NotificationPermissionTask __arg0=new NotificationPermissionTask(this.timeMillis,this.routeHolder,this.sessionRunner,this.lifecycleCallbacks,this.launcher,this.firstState,this.secondState,this.thirdState,this.fourthState,this.fifthState,this.sixthState,this.seventhState,this.eighthState,this.mutableIntState,this.notificationManager,this.context);
            composer.updateRememberedValue(__arg0);
            next__arg0=__arg0;
         }
         // The remembered task becomes the button's click supplier; the remaining arguments are
         // nulls, false or fixed values.
         IconButtonLayout.iconButton((Supplier)next__arg0,null,false,null,null,null,null,CardHelpers.composableLambda14,composer,805306368,510);
      }
      else{
         // Nothing is recomposed here, so the previously remembered task and button stay as they
         // are.
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
