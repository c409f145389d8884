/*
 * Routes two-argument calls to methods on view models, controllers and clients. Each constructor
 * records arity, owner class, method name and JVM signature through FunctionRef and fixes a kind,
 * and n switches on that kind. Some kinds return the receiver's suspend-call result directly.
 * Others read current state flows, write updated copies and launch coroutine work, returning Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;

/**
 * Two-argument callable bound to a receiver, where `kind` picks the receiver method that `n` runs.
 * The typed constructors fix the receiver class for each kind. The general constructor accepts any
 * kind, so its receiver must match the cast that kind's case applies to `this.receiver`.
 */
public final class CallableAdapter extends FunctionRef implements by2 {
   /**
    * Typed constructors set 0, 1, 7, 8 or 9, and kinds 2 to 6 come only from the general
    * constructor. Any value outside 0 to 8 runs the default branch, which is written for kind 9.
    */
   public final int kind;

   public CallableAdapter(Object receiver) {
      // The receiver parameter is untyped, yet case 0 casts it to ConstitutionManager, so a
      // receiver of another type fails only when n runs.
      super(2, 0, ConstitutionManager.class, receiver, "answer", "answer(Ljava/lang/String;Lcom/obvato/android/detection/photo/ConstitutionAnswer;)V");
      this.kind = 0;
   }

   public CallableAdapter(SleepArchiveViewModel receiver) {
      super(2, 0, SleepArchiveViewModel.class, receiver, "setExclusion", "setExclusion(Lcom/obvato/android/detection/sleep/profile/ExclusionControl;Lcom/obvato/android/detection/sleep/profile/ExclusionAction;)V");
      this.kind = 8;
   }

   public CallableAdapter(ReportViewModel receiver) {
      super(2, 0, ReportViewModel.class, receiver, "loadHandAtlasImage", "loadHandAtlasImage(Lcom/obvato/android/detection/photo/HandAtlasImage;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
      this.kind = 1;
   }

   public CallableAdapter(SleepPreferenceViewModel receiver) {
      super(2, 0, SleepPreferenceViewModel.class, receiver, "compare", "compare(Lcom/obvato/android/detection/sleep/sources/PrimaryCandidate;Lcom/obvato/android/detection/sleep/sources/PrimaryCandidate;)V");
      this.kind = 7;
   }

   public CallableAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
      // The parameter order differs from FunctionRef's: flags is passed second and receiver
      // fourth.
      super(arity, flags, owner, receiver, name, signature);
      this.kind = kind;
   }

   public CallableAdapter(DeviceNavigationViewModel receiver) {
      super(2, 0, DeviceNavigationViewModel.class, receiver, "recoverObservationArchive", "recoverObservationArchive(Ljava/lang/String;Z)V");
      this.kind = 9;
   }

   @Override
   public final Object n(Object first, Object second) {
      // Each case casts `first`, `second` and `this.receiver` to the types its kind expects, and a
      // mismatch throws ClassCastException. Kinds 1, 3, 5 and 6 pass the second argument on as the
      // continuation and return the receiver call's result. The other kinds return Unit.INSTANCE.
      switch(this.kind) {
      case 0: {
         String questionId = (String) first;
         ConstitutionAnswer answer = (ConstitutionAnswer) second;
         ConstitutionManager manager = (ConstitutionManager) this.receiver;
         // The answer is not applied here; a dispatcher carrying the manager, answer and question
         // id is handed to updateState.
         manager.updateState(new ActionDispatcher17(manager, answer, questionId, 18));
         return Unit.INSTANCE;
      }
      case 1: {
         HandAtlasImage image = (HandAtlasImage) first;
         Continuation continuation = (Continuation) second;
         return ((ReportViewModel) this.receiver).clock.n(image, continuation);
      }
      case 2: {
         Decision decision = (Decision) first;
         String comment = (String) second;
         ReportReviewController controller = (ReportReviewController) this.receiver;
         // Without an account id in the current call state, the decision is dropped.
         String accountId = ((CallUiState) controller.stateHolder.flow.getValue()).accountId;
         if (accountId == null) {
            return Unit.INSTANCE;
         }

         ReportMemoryCardState current = controller.currentSupplement();
         if (current == null) {
            return Unit.INSTANCE;
         }

         // only an idle supplement that offers this decision can be answered
         ReportMemoryCardState state = null;
         if (!current.active && !current.enabled && current.tags.contains(decision)) {
            state = current;
         }

         if (state == null) {
            return Unit.INSTANCE;
         }

         JsonRecord answer;
         try {
            // An IllegalArgumentException from building the answer drops the decision and leaves
            // the supplement unchanged.
            answer = AppUtilityHub.buildReviewAnswer(state.reportId, decision, comment);
         } catch (IllegalArgumentException e) {
            return Unit.INSTANCE;
         }

         ReportMemoryCardState updated = ReportMemoryCardState.copy(state, true, 223);
         // generation is read before setSupplement stores the updated copy. The worker receives it
         // along with the account id, the answer and the state as it was before the update.
         int generation = controller.generation;
         controller.setSupplement(updated);
         CoroutineLauncher.launch(controller.scope, null, null, new SuspendWorker(controller, accountId, answer, generation, state, null), 3);
         return Unit.INSTANCE;
      }
      case 3: {
         String id = (String) first;
         Continuation continuation = (Continuation) second;
         return ((ReportReviewController) this.receiver).api.fetchReport(id, continuation);
      }
      case 4: {
         // Unboxing throws NullPointerException if first is null.
         boolean force = (Boolean) first;
         LocalDate date = (LocalDate) second;
         ((ReportReviewController) this.receiver).scheduleRefresh(force, date);
         return Unit.INSTANCE;
      }
      case 5: {
         String id = (String) first;
         Continuation continuation = (Continuation) second;
         return ((WatchSourceClient) this.receiver).getSourceSnapshot(id, continuation);
      }
      case 6: {
         String id = (String) first;
         Continuation continuation = (Continuation) second;
         return ((WatchSourceClient) this.receiver).getWatchRecord(id, continuation);
      }
      case 7: {
         PrimaryCandidate mobile = (PrimaryCandidate) first;
         PrimaryCandidate watch = (PrimaryCandidate) second;
         SleepPreferenceViewModel viewModel = (SleepPreferenceViewModel) this.receiver;
         String key = KeyUtils.buildKey(mobile, watch);
         mx8 stateFlow = viewModel.stateFlow;
         PrimaryNightsSelection nights = ((SleepSourcesUiState) stateFlow.getValue()).nights;
         if (nights == null) {
            return Unit.INSTANCE;
         }

         // The night id is read once here, before either state update below, and is the value
         // passed to the launched task.
         long nightId = nights.nightId;
         List notes = SleepRecordFormatter2.NOTES;
         hy4 reasons = ListUtils.i();
         // Each failed check adds one user-facing reason. The mobile side must be app detection in
         // ESTIMATED or PARTIAL state, and the watch side must be a non-app source in WATCH_USABLE
         // state.
         if (mobile.source != DetectionSource.APP_DETECTION || !iz.N(new CandidateStatus[]{CandidateStatus.ESTIMATED, CandidateStatus.PARTIAL}).contains(mobile.state)) {
            reasons.add("手机这一晚没有给出估计");
         }

         if (watch.source == DetectionSource.APP_DETECTION) {
            reasons.add("另一条不是手表记录");
         } else if (watch.state != CandidateStatus.WATCH_USABLE) {
            reasons.add("这条手表记录暂时无法使用");
         }

         if (!mobile.zoneId.equals(watch.zoneId)) {
            reasons.add("两条记录的时区不同");
         }

         // Overlap means each record starts strictly before the other ends. For mobile 22:00–06:00
         // and watch 06:00–07:00, watch.startAt is not before mobile.endAt, so records that only
         // touch count as not overlapping.
         if (!mobile.startAt.isBefore(watch.endAt) || !watch.startAt.isBefore(mobile.endAt)) {
            reasons.add("两条记录的时间没有重叠");
         }

         hy4 finished = ListUtils.g(reasons);
         // No reasons leaves comparison null, which sends control to the pending branch instead of
         // showing a comparison.
         if (finished.isEmpty()) {
            finished = null;
         }

         PairText comparison;
         if (finished != null) {
            comparison = SleepRecordFormatter2.buildComparison(finished, watch.t1Limited);
         } else {
            comparison = null;
         }

         if (comparison != null) {
            // retry until the state update is applied
            Object expected;
            SleepSourcesUiState state;
            do {
               expected = stateFlow.getValue();
               state = (SleepSourcesUiState) expected;
            } while(!stateFlow.g(expected, SleepSourcesUiState.copy(state, false, null, null, null, null, sm5.n(state.pairs, new Pair2(key, new ShownState(comparison))), null, null, false, null, 1983)));
         } else if (!Intrinsics.areEqual(((SleepSourcesUiState) stateFlow.getValue()).pairs.get(key), PendingState.INSTANCE)) {
            // This branch runs only when the key is not already PendingState, so repeated calls
            // for the same pair do not launch duplicate tasks. The pending mark is written before
            // the launch.
            Object expected;
            SleepSourcesUiState state;
            do {
               expected = stateFlow.getValue();
               state = (SleepSourcesUiState) expected;
            } while(!stateFlow.g(expected, SleepSourcesUiState.copy(state, false, null, null, null, null, sm5.n(state.pairs, new Pair2(key, PendingState.INSTANCE)), null, null, false, null, 1983)));

            // The account id is read from the state after the pending mark has been applied.
            String accountId = ((SleepSourcesUiState) stateFlow.getValue()).accountId;
            CoroutineLauncher.launch(jdc.e(viewModel), null, null, new SuspendCoroutineTask(viewModel, accountId, nightId, mobile, watch, key, null, 8), 3);
         }

         return Unit.INSTANCE;
      }
      case 8: {
         TargetState target = (TargetState) first;
         AllowedAction action = (AllowedAction) second;
         SleepArchiveViewModel viewModel = (SleepArchiveViewModel) this.receiver;
         viewModel.launchFetch(new ReportCoroutine2(viewModel, action, target, null, 14));
         return Unit.INSTANCE;
      }
      default: {
         String recordId = (String) first;
         boolean resume = (Boolean) second;
         DeviceNavigationViewModel viewModel = (DeviceNavigationViewModel) this.receiver;
         // Nothing happens unless the realtime screen is shown.
         if (viewModel.screen.delegate.getValue() != Screen.REALTIME) {
            return Unit.INSTANCE;
         }

         WatchSyncController controller = viewModel.deviceManager;
         mx8 watchState = controller.stateFlow;
         // The watch controller must have an active session, be connected, report READY and have
         // realtime enabled; any miss ends the call.
         if (!controller.isActiveSession() || !controller.connected || ((WatchLinkState) watchState.getValue()).connection != ConnectionState4.READY || !((WatchLinkState) watchState.getValue()).realtimeEnabled) {
            return Unit.INSTANCE;
         }

         RecordingSyncManager manager = controller.eventTracker;
         if (manager == null) {
            return Unit.INSTANCE;
         }

         mx8 stateFlow = manager.stateFlow;
         ReminderState session = manager.activeSession;
         if (session == null) {
            return Unit.INSTANCE;
         }

         // the single record with this id, or null when there is none or more than one
         Iterator iterator = manager.pendingRecords.iterator();
         boolean found = false;
         Object match = null;
         // For ids [a, b, a] and recordId a, the first a sets match and b is skipped. The second a
         // then falls through to match = null, so a duplicated id counts as no record.
         while(true) {
            if (iterator.hasNext()) {
               Object next = iterator.next();
               if (!Intrinsics.areEqual(((PendingRecord) next).archive.id, recordId)) {
                  continue;
               }

               if (!found) {
                  found = true;
                  match = next;
                  continue;
               }
            } else if (found) {
               break;
            }

            match = null;
            break;
         }

         PendingRecord record = (PendingRecord) match;
         if (record == null) {
            return Unit.INSTANCE;
         }

         WatchArchiveRecoveryItem item = record.toItem();
         // Nothing starts while a stream is active or a recovery is already flagged, and resuming
         // requires the item to be recovered.
         if (manager.activeStream != null || ((ObservationStateCopy) stateFlow.getValue()).recovering || resume && !item.recovered) {
            return Unit.INSTANCE;
         } else if (!resume && item.note == null) {
            // A fresh attempt for an item with no note only posts the confirmation prompt to the
            // state and returns, without calling runGuarded.
            stateFlow.l(null, ObservationStateCopy.copy((ObservationStateCopy) stateFlow.getValue(), null, null, 0, 0, 0, 0, false, null, false, 0, 0, null, null, null, null, false, false, false, false, false, null, null, false, 0, null, null, false, "这次创建还没能确认结果。继续原创建请求可能开放最长 300 秒的窗口，请先确认。", 536870911));
            return Unit.INSTANCE;
         } else {
            // This copy passes true in a position where the copies before and after pass false. It
            // is written before runGuarded is called, and if runGuarded returns false, the next
            // copy sets that position back.
            stateFlow.l(null, ObservationStateCopy.copy((ObservationStateCopy) stateFlow.getValue(), null, null, 0, 0, 0, 0, false, null, false, 0, 0, null, null, null, null, false, false, false, false, false, null, null, true, 0, null, null, false, null, 528482303));
            if (!manager.runGuarded(session, new ConsentFlowCoroutine(2, null, manager, session, record, resume))) {
               stateFlow.l(null, ObservationStateCopy.copy((ObservationStateCopy) stateFlow.getValue(), null, null, 0, 0, 0, 0, false, null, false, 0, 0, null, null, null, null, false, false, false, false, false, null, null, false, 0, null, null, false, null, 1065353215));
            }

            return Unit.INSTANCE;
         }
      }
      }
   }
}
