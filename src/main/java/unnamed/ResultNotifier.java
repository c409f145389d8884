/*
 * Fails outstanding work with a status: notifyListeners snapshots a map of pending results and a
 * map of task sources, each keyed to a Boolean flag, then acts on flagged entries; as a completion
 * listener it removes its task source from the tracker's task map.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

// Serves both as a completion listener (owner tracker plus task source key) and as a tracker
// holding the maps of pending results and task sources.
public final class ResultNotifier implements CompletionListener {
   public Object owner;
   public Object listenerKey;

   public ResultNotifier(Object owner, Object listenerKey) {
      this.owner = owner;
      this.listenerKey = listenerKey;
   }

   public ResultNotifier() {}

   @Override
   public void onComplete(TaskHandle task) {
      ((Map) ((ResultNotifier) this.owner).owner).remove((ExceptionTaskSource) this.listenerKey);
   }

   public void notifyListeners(boolean force, Status status) {
      HashMap pendingCopy;
      synchronized ((Map) this.listenerKey) {
         // Each map is copied under its own lock and the copies are walked afterwards, so other
         // threads can keep changing the maps during notification.
         pendingCopy = new HashMap<>((Map) this.listenerKey);
      }

      HashMap taskCopy;
      synchronized ((Map) this.owner) {
         taskCopy = new HashMap<>((Map) this.owner);
      }

      for (Map.Entry entry : (Set<Map.Entry>) pendingCopy.entrySet()) {
         // Without force only entries flagged true are handled; with force false and {A:true,
         // B:false}, only A is acted on.
         if (!force && !(Boolean) entry.getValue()) {
            continue;
         }
         entry.getKey().getClass();
         // The first qualifying pending result ends the method here, so in that case no task
         // source gets an exception.
         PendingResultFailure.raise();
         return;
      }

      for (Map.Entry entry : (Set<Map.Entry>) taskCopy.entrySet()) {
         if (!force && !(Boolean) entry.getValue()) {
            continue;
         }
         ((ExceptionTaskSource) entry.getKey()).trySetException(new StatusException3(status));
      }

   }
}
