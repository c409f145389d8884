/*
 * Adapts a one-argument function reference named requestChange into a SuspendFunction1 that
 * handles a ReminderAction. The constructor captures thirteen values: eight pieces of mutable UI
 * state, a coroutine scope, a SessionRunner, an interval, a notification manager, a context and a
 * lifecycle. Each invoke hands the received change and all captured values to
 * ReportScreenKt.access$onReportEvent and returns Unit. The captured values are final, so every
 * call reuses the same state objects.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.app.NotificationManager;
import android.content.Context;

public final class DailyReportChangeRequest extends FunctionRef implements SuspendFunction1 {
   public final MutableState dateState;
   public final MutableState reportState;
   public final MutableState changeState;
   public final MutableIntState countState;
   public final MutableState loadingState;
   public final CoroutineScope scope;
   public final MutableState errorState;
   public final MutableState pendingState;
   public final SessionRunner repository;
   public final long intervalMillis;
   public final NotificationManager notificationManager;
   public final Context context;
   public final Lifecycle lifecycle;

   public DailyReportChangeRequest(MutableState dateState, MutableState reportState, MutableState changeState, MutableIntState countState, MutableState loadingState, CoroutineScope scope, MutableState errorState, MutableState pendingState, SessionRunner repository, long intervalMillis, NotificationManager notificationManager, Context context, Lifecycle lifecycle) {
      // The arity of 1, the owner class, the name and the JVM signature identify the referenced
      // function for reflection and equality. The signature lists the thirteen captured parameters
      // followed by the change argument.
      super(1, ResponseParser.class, "requestChange", "DailyReportRoute$requestChange(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/obvato/android/reports/HttpReportRepository;JLandroid/app/NotificationManager;Landroid/content/Context;Landroidx/lifecycle/Lifecycle;Lcom/obvato/android/reports/DailyChange;)V", 0);
      this.dateState = dateState;
      this.reportState = reportState;
      this.changeState = changeState;
      this.countState = countState;
      this.loadingState = loadingState;
      this.scope = scope;
      this.errorState = errorState;
      this.pendingState = pendingState;
      this.repository = repository;
      this.intervalMillis = intervalMillis;
      this.notificationManager = notificationManager;
      this.context = context;
      this.lifecycle = lifecycle;
   }

   @Override
   public final Object invoke(Object value) {
      // The argument must be a ReminderAction, or the cast throws ClassCastException.
      ReminderAction change = (ReminderAction) value;
      // getClass() throws NullPointerException on a null change, so null never reaches the
      // handler.
      change.getClass();
      // The argument order differs from the field order. The interval and scope come first, the
      // change is third, and countState comes after pendingState.
      ReportScreenKt.access$onReportEvent(this.intervalMillis, this.scope, change, this.repository, this.lifecycle, this.dateState, this.reportState, this.changeState, this.loadingState, this.errorState, this.pendingState, this.countState, this.notificationManager, this.context);
      // Unit is returned because the referenced function returns void.
      return Unit.INSTANCE;
   }
}
