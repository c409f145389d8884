/*
 * A function reference whose invoke dispatches on classId to one of many view-model actions on the
 * stored receiver. The constructors fill in the reference metadata. Editor kinds map classId to a
 * RecordEditorViewModel method name, report kinds map it to a ReportViewModel name and signature,
 * and the general constructor takes both as given. invoke casts receiver to the type its kind
 * expects, so a classId must be paired with a matching receiver. Several kinds update a
 * StateFlowImpl by looping on compareAndSet until a copy built from a freshly read state is
 * stored, so concurrent writers do not overwrite each other.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.text.StringsKt;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Collections;

public final class ReportActionRunner extends FunctionReference3 implements Function0 {
   /**
    * Selects the branch that invoke runs, and in the two view-model constructors it also selects
    * the name and signature handed to the superclass.
    */
   public final int classId;

   /**
    * The signature is the method name plus "()V", the JVM descriptor of a no-argument void method;
    * for example, kind 13 yields confirmCandidate()V.
    */
   public ReportActionRunner(RecordEditorViewModel viewModel, int classId) {
      super(0, 0, RecordEditorViewModel.class, viewModel, editorMethodName(classId), editorMethodName(classId) + "()V");
      this.classId = classId;
   }

   /**
    * Passes arity, flags, owner, receiver, name and signature through unchanged; classId still
    * drives invoke regardless of the name given here.
    */
   public ReportActionRunner(int arity, Object receiver, Class owner, String name, String signature, int flags, int classId) {
      super(arity, flags, owner, receiver, name, signature);
      this.classId = classId;
   }

   /**
    * Name and signature come from separate tables, because the signatures of kinds 28 and 29 are
    * not simply the name plus "()V".
    */
   public ReportActionRunner(ReportViewModel viewModel, int classId) {
      super(0, 0, ReportViewModel.class, viewModel, reportMethodName(classId), reportMethodSignature(classId));
      this.classId = classId;
   }

   // Name of the editor view-model method referenced by the given kind.
   private static String editorMethodName(int classId) {
      // Kinds 9, 15, 17 and 18 all map to refresh, and any id outside 8 to 18 falls through to
      // writeNew.
      switch (classId) {
         case 8:
            return "refreshDeletion";
         case 9:
            return "refresh";
         case 10:
            return "prepareCandidate";
         case 11:
            return "prepareLink";
         case 12:
            return "change";
         case 13:
            return "confirmCandidate";
         case 14:
            return "retryWrite";
         case 15:
            return "refresh";
         case 16:
            return "saveLink";
         case 17:
            return "refresh";
         case 18:
            return "refresh";
         default:
            return "writeNew";
      }
   }

   // Name of the report view-model method referenced by the given kind.
   private static String reportMethodName(int classId) {
      // Any id other than 28 or 29 maps to loadNutritionCatalog.
      switch (classId) {
         case 28:
            return "startReportBackfill";
         case 29:
            return "cancelBackfillCheck";
         default:
            return "loadNutritionCatalog";
      }
   }

   // JVM signature of the report view-model method referenced by the given kind.
   private static String reportMethodSignature(int classId) {
      // Kinds 28 and 29 carry a $app suffix in the signature that reportMethodName's plain name
      // lacks; the default uses the plain name.
      switch (classId) {
         case 28:
            return "startReportBackfill$app()V";
         case 29:
            return "cancelBackfillCheck$app()V";
         default:
            return "loadNutritionCatalog()V";
      }
   }

   @Override
   public final Object invoke() {
      int classId = this.classId;
      // The RESULT step is the one kinds 4 and 6 require before they submit anything.
      SignFlowStep resultStep = SignFlowStep.RESULT;
      Unit unit = Unit.INSTANCE;
      // Cast per kind below; a receiver of the wrong type throws ClassCastException.
      Object receiver = this.receiver;
      switch (classId) {
         case 0: {
            CaptureViewModel viewModel = (CaptureViewModel)receiver;
            // A clock value that differs from startTime stops and resets the view model. Only an
            // equal value lets an unhandled LoadRequest from errorFlow be restarted: with a
            // startTime of 1000, a clock of 1000 restarts the load and 1001 resets.
            if (((Number)viewModel.clock.invoke()).longValue() != viewModel.startTime) {
               viewModel.stopAndReset(true);
            } else {
               LoadRequest request = (LoadRequest)viewModel.errorFlow.getValue();
               if (request != null && !request.handled) {
                  viewModel.startLoad(request);
               }
            }

            return unit;
         }
         // Kinds 1, 2, 3 and 5 delegate directly to a FragmentController method, with no checks
         // here.
         case 1:
            ((FragmentController)receiver).tryConfirm();
            return unit;
         case 2:
            ((FragmentController)receiver).retry();
            return unit;
         case 3:
            ((FragmentController)receiver).notifyResult();
            return unit;
         case 4: {
            FragmentController controller = (FragmentController)receiver;
            // A changed epoch resets the flow instead of submitting, as in kind 6.
            if (((Number)controller.epochProvider.invoke()).longValue() != controller.startEpoch) {
               controller.resetFlow();
            } else {
               PurchaseState state = (PurchaseState)controller.state.getValue();
               SubmitTarget target = controller.flow.target;
               // Submission needs a target, the RESULT step, no loading, no closed flag, an active
               // controller and a complete state.
               if (target != null && state.step == resultStep && !state.loading && !state.closed && controller.active && state.isComplete()) {
                  PurchaseResult result = state.result;
                  // && binds tighter than ||, so this reads as (result non-null and retryable) or
                  // (result non-null and resumable).
                  if (result != null && result.retryable || result != null && result.resumable) {
                     controller.startSubmit(false, new CapturePipelineContinuation(controller, target, null, 8));
                  }
               }
            }

            return unit;
         }
         case 5:
            ((FragmentController)receiver).updateResultState();
            return unit;
         case 6: {
            FragmentController controller = (FragmentController)receiver;
            StateFlowImpl stateFlow = controller.state;
            if (((Number)controller.epochProvider.invoke()).longValue() != controller.startEpoch) {
               controller.resetFlow();
            } else {
               PurchaseState state = (PurchaseState)stateFlow.getValue();
               SubmitSource source = controller.flow.source;
               // Unlike kind 4, closed is not checked here, and a source is required instead of a
               // target.
               if (source != null && state.step == resultStep && !state.loading && controller.active && state.isComplete()) {
                  PurchaseResult result = state.result;
                  if (result != null && result.confirmable) {
                     // The flow is locked and the updated state is published before startSubmit
                     // runs.
                     controller.flow.locked = true;
                     stateFlow.l(null, PurchaseState.copy(state, null, null, false, null, false, null, null, null, false, false, false, false, false, false, 245759));
                     // Kind 4 passes false and its continuation carries the target with 8; this
                     // kind passes true and carries the source with 6.
                     controller.startSubmit(true, new CapturePipelineContinuation(controller, source, null, 6));
                  }
               }
            }

            return unit;
         }
         case 7: {
            RecordEditorViewModel viewModel = (RecordEditorViewModel)receiver;
            // Kinds 7, 10, 11, 12 and 16 do nothing when canEdit() returns false.
            if (viewModel.canEdit()) {
               StateFlowImpl stateFlow = viewModel.stateFlow;
               Object current;
               DeviceState state;
               Instant lastUpdated;
               // Reads the state, builds a REMEMBER-mode copy, and retries if another writer
               // replaced the value in the meantime.
               do {
                  current = stateFlow.getValue();
                  state = (DeviceState)current;
                  // lastUpdated is reread on each pass, so the stored copy uses the value current
                  // at the successful compareAndSet.
                  lastUpdated = viewModel.getLastUpdated();
               } while (!stateFlow.compareAndSet(current, DeviceState.copy(state, ViewMode.REMEMBER, null, null, null, null, null, false, null, null, null, null, null, "", SyncSource.BACKGROUND, lastUpdated, null, null, null, null, false, null, null, false, false, null, null, 16748542)));
            }

            return unit;
         }
         case 8: {
            RecordEditorViewModel viewModel = (RecordEditorViewModel)receiver;
            // Launches the load task directly, without first switching the view mode as kinds 10
            // and 11 do.
            viewModel.launchTask(new ProfileLoadContinuation(viewModel, null, 2), false);
            return unit;
         }
         // Kinds 9, 15, 17 and 18 all call refreshList.
         case 9:
            ((RecordEditorViewModel)receiver).refreshList();
            return unit;
         case 10: {
            RecordEditorViewModel viewModel = (RecordEditorViewModel)receiver;
            if (viewModel.canEdit()) {
               StateFlowImpl stateFlow = viewModel.stateFlow;
               Object current;
               // Retry until the state update is applied.
               while (!stateFlow.compareAndSet(current = stateFlow.getValue(), DeviceState.copy((DeviceState)current, ViewMode.CANDIDATE, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, false, false, null, null, 66994174))) {
               }

               // The task is launched only after the CANDIDATE mode has been stored.
               viewModel.launchTask(new Request2(2, null, viewModel, false), false);
            }

            return unit;
         }
         case 11: {
            RecordEditorViewModel viewModel = (RecordEditorViewModel)receiver;
            if (viewModel.canEdit()) {
               StateFlowImpl stateFlow = viewModel.stateFlow;
               Object current;
               // Retry until the state update is applied.
               while (!stateFlow.compareAndSet(current = stateFlow.getValue(), DeviceState.copy((DeviceState)current, ViewMode.LINK, null, null, null, null, null, false, null, null, null, null, null, "", null, null, null, null, null, null, false, null, null, false, false, null, null, 16214014))) {
               }

               // The load task starts only after the LINK mode has been stored.
               viewModel.launchTask(new ProfileLoadContinuation(viewModel, null, 1), false);
            }

            return unit;
         }
         case 12: {
            RecordEditorViewModel viewModel = (RecordEditorViewModel)receiver;
            if (viewModel.canEdit()) {
               StateFlowImpl stateFlow = viewModel.stateFlow;
               Object current;
               DeviceState state;
               String text;
               // Prefills the text from the record's location and uses "" when there is no record
               // or no text, so the CHANGE copy never receives null text.
               do {
                  current = stateFlow.getValue();
                  state = (DeviceState)current;
                  ResolvedRecord record = state.record;
                  if (record != null) {
                     text = record.location.text;
                  } else {
                     text = null;
                  }

                  if (text == null) {
                     text = "";
                  }
               } while (!stateFlow.compareAndSet(current, DeviceState.copy(state, ViewMode.CHANGE, null, null, null, null, null, false, null, null, null, null, null, text, null, null, null, null, null, null, false, null, null, false, false, null, null, 16723966)));
            }

            return unit;
         }
         case 13:
            ((RecordEditorViewModel)receiver).submitRecord();
            return unit;
         case 14: {
            RecordEditorViewModel viewModel = (RecordEditorViewModel)receiver;
            // The stored pending action is set again only while no write is in progress and an
            // action exists.
            if (!((DeviceState)viewModel.stateHolder.state.getValue()).writing) {
               nx2 pendingAction = viewModel.pendingAction;
               if (pendingAction != null) {
                  viewModel.setPendingAction(pendingAction);
               }
            }

            return unit;
         }
         case 15:
            ((RecordEditorViewModel)receiver).refreshList();
            return unit;
         case 16: {
            RecordEditorViewModel viewModel = (RecordEditorViewModel)receiver;
            StateFlowImpl stateFlow = viewModel.stateFlow;
            // Either stores a validation message in the state or hands a write to
            // setPendingAction; a failed precondition returns with the state untouched.
            if (viewModel.canEdit()) {
               DeviceState state = (DeviceState)viewModel.stateHolder.state.getValue();
               ResolvedRecord record = state.record;
               ChangeKind changeKind = state.changeKind;
               if (record != null) {
                  MemorySchema schema = state.schema;
                  if (schema != null) {
                     String selectedKey = state.selectedKey;
                     if (selectedKey != null) {
                        ArrayList definitions = schema.definitions;
                        int definitionCount = definitions.size();
                        MemoryProfileDefinition definition = null;
                        // The first definition whose key equals the selected key wins.
                        for (int index = 0; index < definitionCount; index++) {
                           MemoryProfileDefinition candidate = (MemoryProfileDefinition)definitions.get(index);
                           if (candidate.key.equals(selectedKey)) {
                              definition = candidate;
                              break;
                           }
                        }

                        // A missing definition, a non-editable state or a read-only schema ends
                        // the action with no message.
                        if (definition == null || !state.editable || !schema.writable) {
                           return unit;
                        }

                        // Null input content also ends the action with no message.
                        String content = viewModel.getInputContent();
                        if (content == null) {
                           return unit;
                        }

                        List values;
                        // Only a LIST definition splits the input; any other type keeps the whole
                        // content as a single value, blank lines included.
                        if (definition.type.equals("LIST")) {
                           // One entry per line, trimmed, without blanks or duplicates.
                           Iterable lines = StringsKt.lines(content);
                           ArrayList trimmed = new ArrayList<>(ListUtils.h(lines));
                           for (String line : (Iterable<String>)lines) {
                              trimmed.add(Strings.k0(line).toString());
                           }

                           ArrayList nonEmpty = new ArrayList<>();
                           int trimmedCount = trimmed.size();
                           for (int index = 0; index < trimmedCount; index++) {
                              Object item = trimmed.get(index);
                              // Lines left empty after trimming are dropped, so an input of "a", a
                              // blank line and " b" keeps only a and b.
                              if (((String)item).length() > 0) {
                                 nonEmpty.add(item);
                              }
                           }

                           values = CollectionUtils.A0(CollectionUtils.E0(nonEmpty));
                        } else {
                           values = Collections.singletonList(content);
                        }

                        // At most 20 values, each at most 500 code points, so a surrogate pair
                        // counts once. For example, 21 non-blank lines fail before any length is
                        // checked.
                        boolean withinLimits = values.size() <= 20;
                        if (withinLimits) {
                           for (Object value : values) {
                              String text = (String)value;
                              if (text.codePointCount(0, text.length()) > 500) {
                                 withinLimits = false;
                                 break;
                              }
                           }
                        }

                        if (withinLimits) {
                           ArrayList statuses = schema.statuses;
                           int statusCount = statuses.size();
                           FieldStatus fieldStatus = null;
                           // The status entry matching the selected key, or null when there is
                           // none.
                           for (int index = 0; index < statusCount; index++) {
                              FieldStatus candidate = (FieldStatus)statuses.get(index);
                              if (candidate.key.equals(selectedKey)) {
                                 fieldStatus = candidate;
                                 break;
                              }
                           }

                           // The outcome depends on the field's status, checked against the list
                           // KNOWN, NONE, NOT_APPLICABLE, and on changeKind being null; this
                           // branch stores a message and queues nothing.
                           if (CollectionUtils.I(ListUtils.n(new String[]{"KNOWN", "NONE", "NOT_APPLICABLE"}), fieldStatus != null ? fieldStatus.status : null) && changeKind == null) {
                              Object current;
                              // Retry until the state update is applied.
                              while (!stateFlow.compareAndSet(current = stateFlow.getValue(), DeviceState.copy((DeviceState)current, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, false, false, "\u8bf7\u9009\u62e9\u5b9e\u9645\u60c5\u51b5\u53d8\u5316\uff0c\u6216\u7ea0\u6b63\u539f\u8bb0\u5f55", null, 50331647))) {
                              }

                              return unit;
                           }

                           // The same id is used both for the change and for the reference that
                           // wraps it.
                           String id = vz1.i();
                           // A changeKind of CORRECTION is sent as "CORRECTION"; null or any other
                           // kind becomes "CHANGE".
                           WatchDataReference3 change = new WatchDataReference3(id, schema.sourceId, schema.sourceType, schema.revision, values, changeKind == ChangeKind.CORRECTION ? "CORRECTION" : "CHANGE");
                           WatchDataReference reference = new WatchDataReference(id, schema.id, record.location.id, selectedKey, change);
                           // The write is handed to setPendingAction rather than run here.
                           viewModel.setPendingAction(new ReportCoroutine2(viewModel, record, reference, null, 1));
                           return unit;
                        }

                        // Reached when a limit is exceeded: a message is stored in the state and
                        // nothing is queued.
                        Object current;
                        // Retry until the state update is applied.
                        while (!stateFlow.compareAndSet(current = stateFlow.getValue(), DeviceState.copy((DeviceState)current, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, false, false, "\u6bcf\u6761\u6700\u591a 500 \u5b57\uff0c\u6700\u591a 20 \u6761", null, 50331647))) {
                        }

                        return unit;
                     }
                  }
               }
            }

            // Reached when canEdit() is false or the record, schema or selected key is missing.
            return unit;
         }
         case 17:
            ((RecordEditorViewModel)receiver).refreshList();
            return unit;
         case 18:
            ((RecordEditorViewModel)receiver).refreshList();
            return unit;
         case 19: {
            RecordEditorViewModel viewModel = (RecordEditorViewModel)receiver;
            // The timestamp is updated only when a last-updated instant exists.
            Instant lastUpdated = viewModel.getLastUpdated();
            if (lastUpdated != null) {
               viewModel.setTimestamp(lastUpdated);
            }

            return unit;
         }
         case 20:
            ((ShareViewModel)receiver).refresh();
            return unit;
         // Kinds 20 to 27 delegate to one method each; 25 and 26 both call clearError, and 22 and
         // 27 both call resumeFlow.
         case 21:
            ((ReportViewModel)receiver).loadHistory(false);
            return unit;
         case 22:
            ((ReportViewModel)receiver).resumeFlow();
            return unit;
         case 23:
            ((ReportViewModel)receiver).checkModified();
            return unit;
         case 24:
            ((ReportViewModel)receiver).reanalyze();
            return unit;
         case 25:
            ((ReportViewModel)receiver).clearError();
            return unit;
         case 26:
            ((ReportViewModel)receiver).clearError();
            return unit;
         case 27:
            ((ReportViewModel)receiver).resumeFlow();
            return unit;
         case 28: {
            ReportViewModel viewModel = (ReportViewModel)receiver;
            StateHolder stateHolder = viewModel.stateHolder;
            // An active upload only moves the stage to PROGRESS; otherwise the backfill starts
            // only while backfillStarted is false in the UI state.
            if (((PhotoAnalysisState)viewModel.uploadState.state.getValue()).isActive()) {
               viewModel.setStage(Route2.PROGRESS);
            } else if (!((PhotoUiState)stateHolder.state.getValue()).backfillStarted) {
               // The report and the current route are captured before the state copy, and both are
               // passed to the launched task.
               Pair2 report = viewModel.ensureReport();
               Route2 route = ((PhotoUiState)stateHolder.state.getValue()).route;
               StateFlowImpl stateFlow = viewModel.stateFlow;
               Object current;
               // Retry until the state update is applied.
               while (!stateFlow.compareAndSet(current = stateFlow.getValue(), PhotoUiState.copy((PhotoUiState)current, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, null, false, false, false, false, false, null, null, null, null, null, null, false, null, null, false, null, null, false, null, null, false, false, false, null, null, null, null, false, null, true, false, null, false, -1, 1900543))) {
               }

               viewModel.backfillJob = CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null, new ReminderDeliveryTask(viewModel, report, route, null, 3), 3);
            }

            return unit;
         }
         // Kind 29, and every id not listed above, cancels the backfill check.
         default:
            ((ReportViewModel)receiver).cancelBackfillCheck();
            return unit;
      }
   }
}
