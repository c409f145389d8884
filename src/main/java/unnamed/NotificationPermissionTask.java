/*
 * A zero-argument callback that either requests the notification permission or goes straight to
 * ReportScreenKt.requestReport. It clears permissionRequested first. On API 33 or later with
 * notifications disabled, it records the construction timestamp and the reminder parsed from the
 * current session into shared states, then dispatches the POST_NOTIFICATIONS request. In every
 * other case it requests the report immediately with ReminderAction.PHONE_ON.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public final class NotificationPermissionTask implements Function0 {
   public final NotificationManager notificationManager;
   public final long timestamp;
   public final LauncherBridge permissionLauncher;
   public final MutableState permissionRequested;
   public final MutableState sinceMillis;
   public final MutableState sessionFlow;
   public final MutableState reminderTimestampState;
   public final MutableState reminderLabelState;
   public final CoroutineScope reminderRepository;
   public final MutableState settingsFlow;
   public final MutableState remindersFlow;
   public final MutableState historyFlow;
   public final SessionRunner dataStore;
   public final Context context;
   public final Lifecycle prefs;
   public final MutableIntState scope;

   public NotificationPermissionTask(long timestamp, CoroutineScope reminderRepository, SessionRunner dataStore, Lifecycle prefs, LauncherBridge permissionLauncher, MutableState permissionRequested, MutableState sinceMillis, MutableState sessionFlow, MutableState reminderTimestampState, MutableState reminderLabelState, MutableState settingsFlow, MutableState remindersFlow, MutableState historyFlow, MutableIntState scope, NotificationManager notificationManager, Context context) {
      this.notificationManager = notificationManager;
      this.timestamp = timestamp;
      this.permissionLauncher = permissionLauncher;
      this.permissionRequested = permissionRequested;
      this.sinceMillis = sinceMillis;
      this.sessionFlow = sessionFlow;
      this.reminderTimestampState = reminderTimestampState;
      this.reminderLabelState = reminderLabelState;
      this.reminderRepository = reminderRepository;
      this.settingsFlow = settingsFlow;
      this.remindersFlow = remindersFlow;
      this.historyFlow = historyFlow;
      this.dataStore = dataStore;
      this.context = context;
      this.prefs = prefs;
      this.scope = scope;
   }

   @Override
   public final Object invoke() {
      // Cleared on both branches, before either the permission request or the report request.
      this.permissionRequested.setValue(Boolean.FALSE);
      // POST_NOTIFICATIONS became a runtime permission only in API 33, so older devices, and
      // devices with notifications already enabled, take the else branch.
      if (Build.VERSION.SDK_INT >= 33 && !this.notificationManager.areNotificationsEnabled()) {
         // Records the timestamp captured at construction, not the time of invocation.
         this.sinceMillis.setValue(Long.valueOf(this.timestamp));
         JsonRecord session = (JsonRecord)this.sessionFlow.getValue();
         ReminderRef reminder;
         // With no session the reminder is null, and both reminder states below are set to null.
         if (session != null) {
            reminder = ReportScreenKt.parseReportConfig(session);
         } else {
            reminder = null;
         }

         this.reminderTimestampState.setValue(reminder != null ? Long.valueOf(reminder.timestamp) : null);
         this.reminderLabelState.setValue(reminder != null ? reminder.label : null);
         this.permissionLauncher.dispatch("android.permission.POST_NOTIFICATIONS");
      } else {
         // Passes the shared states, the repository, the data store and the construction timestamp
         // along with ReminderAction.PHONE_ON; the last four arguments are literals.
         ReportScreenKt.requestReport(this.reminderRepository, this.sessionFlow, this.settingsFlow, this.remindersFlow, this.historyFlow, this.dataStore, this.timestamp, this.notificationManager, this.context, this.prefs, this.scope, ReminderAction.PHONE_ON, null, null, 12288);
      }

      // Unit is returned because Function0 must produce a value.
      return Unit.INSTANCE;
   }
}
