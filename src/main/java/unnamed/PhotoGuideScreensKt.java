/*
 * Composable screens for a photo-guided heart measurement flow, plus two plain helpers.
 * StageContent picks one screen from the ordinal of a SensorType. One of those screens is
 * DataDeletionScreen, which collects flows from a SessionViewModel and a HeartRateRepository and
 * switches between preparing, measuring, result, error and history views based on the collected
 * guide state and a local sheet flag. Every composable follows the same protocol: it packs
 * per-argument change bits into an int, skips its body when nothing changed, caches callbacks in
 * remembered slots, and registers a restart callback holding its arguments. getPhotoGuideImage
 * maps a body site to a drawable, and isEmptySize decides whether a packed size is too small or
 * unspecified.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;
import android.content.Context;
import android.view.View;

import com.obvato.timelandapp.R;

import java.time.ZoneId;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

/**
 * Abstract and holding only static members, so it works as a namespace for the screen functions
 * and the shared lambda instances below.
 */
public abstract class PhotoGuideScreensKt {

   /**
    * Each field is built once when the class loads and shared by every caller. It pairs an integer
    * key and a false flag with a factory chosen by number.
    */
   public static final ComposableLambda10 composableLambda15 = new ComposableLambda10(-394195402, false, new ComposableLambdaFactoryIndex(15));
   public static final ComposableLambda10 composableLambda24 = new ComposableLambda10(831470391, false, new ComposableLambdaFactoryIndex(24));
   public static final ComposableLambda10 composableLambda25 = new ComposableLambda10(-1377798494, false, new ComposableLambdaFactoryIndex(25));
   /**
    * Unlike its neighbours, this instance takes a ComposableLambdaFactoryRange rather than a
    * ComposableLambdaFactoryIndex, even though the factory number 20 matches composableLambda20.
    */
   public static final ComposableLambda10 composableRangeLambda20 = new ComposableLambda10(678514062, false, new ComposableLambdaFactoryRange(20));
   public static final ComposableLambda10 composableLambda26 = new ComposableLambda10(-154280475, false, new ComposableLambdaFactoryIndex(26));
   public static final ComposableLambda10 composableLambda27 = new ComposableLambda10(-1075570536, false, new ComposableLambdaFactoryIndex(27));
   public static final ComposableLambda10 composableLambda16 = new ComposableLambda10(831296359, false, new ComposableLambdaFactoryIndex(16));
   public static final ComposableLambda10 composableLambda17 = new ComposableLambda10(625050228, false, new ComposableLambdaFactoryIndex(17));
   public static final ComposableLambda10 composableLambda18 = new ComposableLambda10(-1068587383, false, new ComposableLambdaFactoryIndex(18));
   public static final ComposableLambda10 composableLambda19 = new ComposableLambda10(-1225748192, false, new ComposableLambdaFactoryIndex(19));
   public static final ComposableLambda10 composableLambda20 = new ComposableLambda10(640339721, false, new ComposableLambdaFactoryIndex(20));
   public static final ComposableLambda10 composableLambda21 = new ComposableLambda10(943227112, false, new ComposableLambdaFactoryIndex(21));
   public static final ComposableLambda10 composableLambda22 = new ComposableLambda10(-728725244, false, new ComposableLambdaFactoryIndex(22));
   public static final ComposableLambda10 composableLambda23 = new ComposableLambda10(1549001894, false, new ComposableLambdaFactoryIndex(23));

   /**
    * Renders one stage per SensorType ordinal. Ordinal 0 shows a button and renderContent, 1 shows
    * DataDeletionScreen, 2 shows a button and renderStatus, 3 and 4 show ProfileContent with false
    * or true, and 5 and 6 show reportContainer. An optional ProgressIndicator is drawn afterwards
    * from a local holder state. profileMonitor and reportViewModel may be null, in which case
    * their stages render nothing.
    */
   public static final void StageContent(SensorType sensorType, SessionViewModel sessionViewModel, HeartRateRepository heartRateRepository,
                 nx2 function1, lx2 supplier, ProfileMonitor profileMonitor, SleepPreferenceViewModel sleepPreferenceViewModel,
                 SleepArchiveViewModel sleepArchiveViewModel, ReportViewModel reportViewModel, nx2 function2, String str,
                 Composer changed, int packedInt) {
      // getClass on a null reference throws NullPointerException, so these three lines reject a
      // null sensorType, function1 or supplier before any composer work starts.
      sensorType.getClass();
      function1.getClass();
      supplier.getClass();
      changed.startRestartGroup(1210362790);
      // Each of the ten arguments before str gets a three-bit slot starting at bit 1. The lower
      // value (2, 16, 128 … 268435456) is ORed in when the composer reports the argument
      // unchanged, and double that value when it reports a change. sensorType is compared by
      // ordinal; the others are compared by instance.
      int dirty = packedInt | (changed.changed(sensorType.ordinal()) ? 4 : 2) | (changed.changedInstance(sessionViewModel) ? 32 : 16)
            | (changed.changedInstance(heartRateRepository) ? 256 : 128) | (changed.changedInstance(function1) ? 2048 : 1024)
            | (changed.changedInstance(supplier) ? 16384 : 8192) | (changed.changedInstance(profileMonitor) ? 131072 : 65536)
            | (changed.changedInstance(sleepPreferenceViewModel) ? 1048576 : 524288) | (changed.changedInstance(sleepArchiveViewModel) ? 8388608 : 4194304)
            | (changed.changedInstance(reportViewModel) ? 67108864 : 33554432) | (changed.changedInstance(function2) ? 536870912 : 268435456);
      // str needs a second word. Slot 0 is fixed at 6 and str takes the next slot, 16 when
      // unchanged and 32 when changed. Trace: unchanged gives 22, and 22 & 0x13 = 18, which
      // matches the unchanged pattern. Changed gives 38, and 38 & 0x13 = 2, which differs from 18.
      int dirty1 = 6 | (!changed.changed(str) ? 16 : 32);
      // The mask keeps bit 0 and the lower bit of every slot, so the expression is false only when
      // every argument carries its unchanged bit and bit 0 is clear. When the call returns false,
      // the else branch calls skipToGroupEnd and none of the stage code below runs.
      if (changed.W(dirty & 1, (dirty & 0x12492493 ^ 306783378) != 0 || (dirty1 & 0x13) != 18)) {
         // holder starts as null on the first pass and is then reused. It is handed to the
         // callbacks of ordinals 0 and 2 and read again after the switch.
         Object value = changed.rememberedValue();
         Object empty = SharedCacheHolder.sharedCache;
         if (value == empty) {
            value = StateFactory.mutableStateOf(null);
            changed.updateRememberedValue(value);
         }
         MutableState holder = (MutableState) value;
         int ordinal = sensorType.ordinal();
         switch(ordinal) {
            case 2:
               changed.f0(1669255569);
               // Moves supplier's slot (8192/16384) down by 9 bits into renderButton's 16/32 slot.
               // For example, a changed supplier (16384) gives 32 after the shift and the & 0x70
               // mask.
               ButtonHost.renderButton(dirty >> 9 & 0x70, 1, supplier, changed, false);

               // 0x1c00 isolates function1's slot, so this test is true only when function1 was
               // reported changed (2048). Together with the reportViewModel check, it decides
               // whether the cached DispatchingTask must be rebuilt.
               boolean isChanged2 = (dirty & 0x1c00) == 2048;
               isChanged2 = changed.changedInstance(reportViewModel) | isChanged2;
               Object lambdavalue2 = changed.rememberedValue();
               if (isChanged2 || lambdavalue2 == empty) {
                  lambdavalue2 = new DispatchingTask(reportViewModel, function1, holder, 17);
                  changed.updateRememberedValue(lambdavalue2);
               }
               ContentRenderer6.renderStatus(supplier, (nx2)lambdavalue2, changed, dirty >> 12 & 0xe);
               changed.q(false);
               break;
            case 3:
               changed.f0(-777448018);
               if (profileMonitor != null) {
                  changed.f0(-777447429);
                  int profileFlags = dirty << 3;
                  // dirty >> 15 & 1022 moves the slots of profileMonitor, sleepPreferenceViewModel
                  // and sleepArchiveViewModel into ProfileContent's first three slots (2/4, 16/32,
                  // 128/256). dirty << 3 & 458752 moves supplier into the sixth slot, matching its
                  // position as the sixth argument. 24576 is a fixed value for the fifth slot.
                  ProfileSourcesKt.ProfileContent(profileMonitor, sleepPreferenceViewModel, sleepArchiveViewModel, false, null, supplier, changed, dirty >> 15 & 1022 | 24576 | profileFlags & 458752, 8);
               } else {
                  changed.f0(1665329884);
               }
               changed.q(false);
               changed.q(false);
               break;
            case 4:
               changed.f0(-777443366);
               if (profileMonitor != null) {
                  changed.f0(1669077691);
                  int upperFlags = dirty >> 15;
                  int profileShift = dirty << 3;
                  // Same slot mapping as ordinal 3, with the three shifted slots masked
                  // separately. 3072 is added for the fourth slot, which holds the literal true,
                  // and the final argument is 0 instead of 8.
                  ProfileSourcesKt.ProfileContent(profileMonitor, sleepPreferenceViewModel, sleepArchiveViewModel, true, null, supplier, changed, profileShift & 458752 | (24576 | upperFlags & 14 | 3072 | upperFlags & 112 | upperFlags & 896), 0);
               } else {
                  changed.f0(1665329884);
               }
               changed.q(false);
               changed.q(false);
               break;
            case 5:
            case 6:
               changed.f0(-777409338);
               // Ordinals 5 and 6 share this body. With no reportViewModel nothing is drawn, but
               // the holder check after the switch still runs.
               if (reportViewModel != null) {
                  changed.f0(1670132559);
                  int supplierFlags = dirty >> 9 & 112;
                  int reportFlags = dirty >> 24 & 14;
                  int callbackFlags = dirty >> 21 & 896;
                  int titleFlags = dirty1 << 6;
                  // The four values realign the change bits to reportContainer's argument order.
                  // reportViewModel's bits 25–26 drop to 2/4, supplier's bits 13–14 drop to 16/32,
                  // function2's bits 28–29 drop to 128/256, and str's 16/32 from dirty1 rises to
                  // 1024/2048.
                  PhotoReportUi.reportContainer(reportViewModel, supplier, function2, str, changed, callbackFlags | (reportFlags | supplierFlags) | titleFlags & 7168, 0);
               } else {
                  changed.f0(1665329884);
               }
               changed.q(false);
               changed.q(false);
               break;
            case 0:
               changed.f0(1668293081);
               int i = dirty >> 9 & 112;
               ButtonHost.renderButton(i, 1, supplier, changed, false);
               boolean isChanged = changed.changedInstance(sessionViewModel);
               isChanged = isChanged | (dirty & 7168) == 2048;
               Object lambdavalue = changed.rememberedValue();
               if (isChanged || lambdavalue == empty) {
                  lambdavalue = new SwitchTask(18, sessionViewModel, function1);
                  changed.updateRememberedValue(lambdavalue);
               }

               lx2 supplier2 = (lx2)lambdavalue;

               // contentCallback is rebuilt when profileMonitor, function1 or reportViewModel
               // changes. It captures holder, so a callback built on an earlier pass still writes
               // into the same state object.
               boolean boo1 = changed.changedInstance(profileMonitor) | (dirty & 7168) == 2048
                     | changed.changedInstance(reportViewModel);
               Object contentCallback = changed.rememberedValue();
               if (boo1 || contentCallback == empty) {
                  contentCallback = new BranchedContinuation(profileMonitor, function1, reportViewModel, holder, false, 6);
                  changed.updateRememberedValue(contentCallback);
               }

               int contentFlags = dirty >> 12 & 0xe;
               ContentRenderer6.renderContent(supplier, supplier2, (nx2)contentCallback, changed, contentFlags);
               changed.q(false);
               break;
            case 1:
               changed.f0(-777413791);
               // 57344 isolates supplier's slot, so the SwitchTask wrapping supplier is rebuilt
               // only when supplier changed (16384) or sessionViewModel changed.
               boolean boo = (57344 & dirty) == 16384;
               boo = boo | changed.changedInstance(sessionViewModel);
               Object lambdavalue1 = changed.rememberedValue();
               if (boo || lambdavalue1 == empty) {
                  lambdavalue1 = new SwitchTask(20, sessionViewModel, supplier);
                  changed.updateRememberedValue(lambdavalue1);
               }

               // dirty >> 3 & 126 moves sessionViewModel's 16/32 to 2/4 and heartRateRepository's
               // 128/256 to 16/32. Because those slots arrive non-zero, DataDeletionScreen skips
               // its own change checks for them. Its supplier slot arrives empty, so it still
               // checks the wrapped callback itself.
               DataDeletionScreen(sessionViewModel, heartRateRepository, (lx2)lambdavalue1, changed, dirty >> 3 & 126);
               changed.q(false);
               break;
            default:
               // Any ordinal outside 0–6 ends here; the value built by TextUtils3.withFlags is
               // thrown.
               throw TextUtils3.withFlags(-777467891, changed, false);
         }

         // Runs for every ordinal after the stage content. A non-null value in holder shows a
         // ProgressIndicator with a cached FlagSetterLambda built on the same holder.
         FeatureType guideInfo = (FeatureType)holder.getValue();
         if (guideInfo == null) {
            changed.f0(1670416456);
         } else {
            changed.f0(1670416457);
            Object lambdavalue2 = changed.rememberedValue();
            if (lambdavalue2 == empty) {
               lambdavalue2 = new FlagSetterLambda(4, holder);
               changed.updateRememberedValue(lambdavalue2);
            }

            ProgressIndicator.show(guideInfo, (lx2)lambdavalue2, changed, 48);
         }

         changed.q(false);
      } else {
         changed.skipToGroupEnd();
      }

      // endRestartGroup may return null. When it returns a scope, it gets a ContentLambda8 holding
      // every argument and the original packedInt, not the computed dirty bits.
      cn7 scopeUpdateScope = changed.endRestartGroup();
      if (scopeUpdateScope != null) {
         scopeUpdateScope.callback = new ContentLambda8(sensorType, sessionViewModel, heartRateRepository, function1, supplier, profileMonitor,
               sleepPreferenceViewModel, sleepArchiveViewModel, reportViewModel, function2, str, packedInt);
      }

   }

   /**
    * Drives a measurement and deletion screen from the collected guide state. GuideStateEmpty
    * shows the preparing screen, GuideStateFailure the measuring screen, GuideStatePhoto the
    * result screen, and PhotoErrorType the error screen. When the local sheet flag is true and the
    * state is not a GuideStateFailure, a history view backed by the repository is shown instead.
    * Any other state throws.
    */
   public static final void DataDeletionScreen(SessionViewModel model, HeartRateRepository repository, lx2 supplier, Composer changed, int packedInt) {
      changed.startRestartGroup(-242500265);
      int dirty = packedInt;
      // A non-zero slot in packedInt means the caller already supplied that argument's change
      // bits, as StageContent does for model and repository, so the composer is asked only about
      // empty slots.
      if ((packedInt & 6) == 0) {
         dirty = packedInt | (changed.changedInstance(model) ? 4 : 2);
      }

      if ((packedInt & 48) == 0) {
         dirty |= changed.changedInstance(repository) ? 32 : 16;
      }

      if ((packedInt & 384) == 0) {
         dirty |= changed.changedInstance(supplier) ? 256 : 128;
      }

      // Trace: with packedInt 0 and all three arguments unchanged, dirty is 2 | 16 | 128 = 146.
      // Then 146 & 147 equals 146, the test is false, and the else branch skips to the group end.
      if (changed.W(dirty & 1, (dirty & 147) != 146)) {
         Context androidContext = (Context)changed.consume(ContextLocal.localContext);
         // Twelve flows are collected on every pass, before any branching, so the remembered reads
         // that follow happen in the same order whichever view ends up shown. Local names do not
         // match their sources; errorMessage, for example, holds repository.saveResults.
         ValueProvider3 guideInfo = PhotoPickerSupport.collectWithLifecycle(model.state, changed);

         ValueProvider3 photoState = PhotoPickerSupport.collectWithLifecycle(model.error, changed);
         ValueProvider3 photoResult = PhotoPickerSupport.collectWithLifecycle(model.retry, changed);
         ValueProvider3 syncStatus = PhotoPickerSupport.collectWithLifecycle(repository.syncStatus, changed);
         ValueProvider3 saveResult = PhotoPickerSupport.collectWithLifecycle(repository.saveState, changed);
         ValueProvider3 archiveState = PhotoPickerSupport.collectWithLifecycle(repository.errorMessage, changed);
         ValueProvider3 errorMessage = PhotoPickerSupport.collectWithLifecycle(repository.saveResults, changed);
         ValueProvider3 sleepSummary = PhotoPickerSupport.collectWithLifecycle(repository.syncState, changed);
         ValueProvider3 sleepSetting = PhotoPickerSupport.collectWithLifecycle(repository.records, changed);
         ValueProvider3 sleepRequests = PhotoPickerSupport.collectWithLifecycle(repository.pendingDelete, changed);
         ValueProvider3 sleepDeletions = PhotoPickerSupport.collectWithLifecycle(repository.saveMessages, changed);
         ValueProvider3 pendingSleepDeletion = PhotoPickerSupport.collectWithLifecycle(repository.selectedIds, changed);

         // Local sheet flag. It starts false on the first pass and is shared by the
         // FlagSetterLambda variants 1, 2 and 3 and by the history-view callbacks built below.
         Object value = changed.rememberedValue();
         Object empty = SharedCacheHolder.sharedCache;
         if (value == empty) {
            value = StateFactory.mutableStateOf(Boolean.FALSE);
            changed.updateRememberedValue(value);
         }

         MutableState mutableState = (MutableState)value;
         DeletionCacheKey cameraState = new DeletionCacheKey(4);
         boolean isChanged = changed.changedInstance(model);
         Object argValue = changed.rememberedValue();
         if (isChanged || argValue == empty) {
            argValue = new DispatchLambda2(1, model);
            changed.updateRememberedValue(argValue);
         }

         nx2 refreshCallback = (nx2)argValue;

         // The camera requester is built from a fresh DeletionCacheKey(4), HEART_CAMERA mode and a
         // model callback. Its result becomes one of the keys of launchCallback, so a new
         // requester forces a new TaskRunner3.
         PermissionRequester permissionRequester = RememberCameraState.rememberCamera(cameraState, CameraMode.HEART_CAMERA, refreshCallback, changed, 48);


         boolean isChanged2 = changed.changedInstance(androidContext);
         isChanged2 = isChanged2 | changed.changedInstance(model);
         isChanged2 = isChanged2 | changed.changed(permissionRequester);
         Object lambdavalue = changed.rememberedValue();

         if (isChanged2 || lambdavalue == empty) {
            lambdavalue = new TaskRunner3(androidContext, model, permissionRequester, 3);
            changed.updateRememberedValue(lambdavalue);
         }

         lx2 launchCallback = (lx2)lambdavalue;
         GuideState initialState = (GuideState)guideInfo.getValue();
         // lastState is seeded from the current guide state and passed to the lifecycle callback
         // below. The guide flow is read again for the branching further down.
         MutableState lastState = StateFactory.rememberState(initialState, changed);
         LifecycleOwner lifecycleOwner = (LifecycleOwner)changed.consume(AppStateKey.lifecycleOwnerKey);

         boolean isChanged3 = changed.changedInstance(model);
         isChanged3 = isChanged3 | changed.changed(lastState);
         isChanged3 = isChanged3 | changed.changedInstance(androidContext);
         isChanged3 = isChanged3 | changed.changedInstance(lifecycleOwner);
         Object lambdavalue5 = changed.rememberedValue();


         if (isChanged3 || lambdavalue5 == empty) {
            lambdavalue5 = new BranchedContinuation(lifecycleOwner, model, androidContext, lastState, 5);
            changed.updateRememberedValue(lambdavalue5);
         }

         // The BranchedContinuation is rebuilt when model, lastState, context or lifecycle owner
         // changes, and it is passed with the lifecycle owner as the key.
         ComposeStateHelpers.rememberCaptured1(lifecycleOwner, (nx2)lambdavalue5, changed);
         GuideState deleteAction = (GuideState)guideInfo.getValue();
         if (deleteAction instanceof GuideStatePhoto) {
            changed.f0(-1114447966);
            GuideStatePhoto archiveAction = (GuideStatePhoto)deleteAction;
            String deleteTag = ((GuideStatePhoto)deleteAction).key;
            boolean isChanged4 = changed.changedInstance(repository);
            isChanged4 = isChanged4 | changed.changedInstance(deleteAction);
            Object lambdavalue6 = changed.rememberedValue();
            if (isChanged4 || lambdavalue6 == empty) {
               // For a photo result, the SuspendTask is passed with the photo's key. Whenever the
               // key differs, rememberComposableLambda1 receives a different value even if the
               // cached task is reused.
               lambdavalue6 = new SuspendTask(repository, archiveAction, null, 9);
               changed.updateRememberedValue(lambdavalue6);
            }

            ComposeStateHelpers.rememberComposableLambda1((BinaryOperation)lambdavalue6, changed, deleteTag);
         } else {
            changed.f0(-195542293);
         }

         changed.q(false);
         // The history view needs both the sheet flag and a non-failure state. While the flag is
         // true but a GuideStateFailure is current, the measuring screen below is shown instead.
         if ((Boolean)(mutableState).getValue() && !(deleteAction instanceof GuideStateFailure)) {
            changed.f0(-187902157);
            Object lambdavalue7 = changed.rememberedValue();
            if (lambdavalue7 == empty) {
               lambdavalue7 = new FlagSetterLambda(1, mutableState);
               changed.updateRememberedValue(lambdavalue7);
            }

            ButtonHost.renderButton(48, 1, (lx2)lambdavalue7, changed, false);
            boolean isChanged5 = changed.changedInstance(repository);
            Object lambdavalue8 = changed.rememberedValue();
            if (isChanged5 || lambdavalue8 == empty) {
               lambdavalue8 = new CoroutineTask(repository, null, 6);
               changed.updateRememberedValue(lambdavalue8);
            }

            // Unit.INSTANCE is a constant key, so this repository CoroutineTask is passed with the
            // same key on every pass while this branch stays visible.
            ComposeStateHelpers.rememberComposableLambda1((BinaryOperation)lambdavalue8, changed, Unit.INSTANCE);
            GuideTextValue syncStatusValue = (GuideTextValue)(syncStatus).getValue();
            // getClass on the zone is a null check. The system default zone is read on every pass,
            // so a device zone change shows up on the next recomposition.
            ZoneId historyZone = ZoneId.systemDefault();
            historyZone.getClass();
            boolean isChanged5_1 = changed.changedInstance(repository);
            Object lambdavalue9 = changed.rememberedValue();
            if (isChanged5_1 || lambdavalue9 == empty) {
               lambdavalue9 = new SwitchTask(19, repository, mutableState);
               changed.updateRememberedValue(lambdavalue9);
            }
            lx2 sheetActions = (lx2)lambdavalue9;


            boolean deleteFlowChanged = changed.changedInstance(repository);
            deleteFlowChanged = deleteFlowChanged | changed.changedInstance(model);
            Object deleteFlowValue = changed.rememberedValue();
            if (deleteFlowChanged || deleteFlowValue == empty) {
               deleteFlowValue = new TaskRunner3(repository, model, mutableState, 4);
               changed.updateRememberedValue(deleteFlowValue);
            }

            lx2 onCriticalFlow = (lx2)deleteFlowValue;
            boolean verifyDeleteChanged = changed.changedInstance(repository);
            Object verifyDeleteValue = changed.rememberedValue();
            if (verifyDeleteChanged || verifyDeleteValue == empty) {
               // Each repository method reference is cached separately and rebuilt only when the
               // repository instance changes. The final integer differs per reference and is
               // passed through as built.
               verifyDeleteValue = new ViewModelFunctionRef(1, repository, HeartRateRepository.class, "delete", "delete(Ljava/lang/String;)V", 0, 23);
               changed.updateRememberedValue(verifyDeleteValue);
            }
            nx2 deleteTask = (nx2)(FunctionRef)verifyDeleteValue;
            boolean sleepChanged = changed.changedInstance(repository);
            Object sleepSession = changed.rememberedValue();
            if (sleepChanged || sleepSession == empty) {
               sleepSession = new ActionTask(0, repository, HeartRateRepository.class, "clear", "clear()V", 0, 14);
               changed.updateRememberedValue(sleepSession);
            }

            lx2 pendingAction = (lx2)(FunctionRef)sleepSession;
            String errorMessageValue = (String)(archiveState).getValue();
            // Bundles the current values of syncState, records, pendingDelete, saveMessages and
            // selectedIds, in that order, for historyContent.
            CoroutineUpdater sleepData = new CoroutineUpdater(
                  (DeletionKind)(sleepSummary).getValue(),
                  (List)(sleepSetting).getValue(),
                  (HeartConsent)(sleepRequests).getValue(),
                  (Map)(sleepDeletions).getValue(),
                  (Set)(pendingSleepDeletion).getValue()
            );
            boolean checkDeletionChanged = changed.changedInstance(repository);
            Object checkDeletionValue = changed.rememberedValue();
            if (checkDeletionChanged || checkDeletionValue == empty) {
               checkDeletionValue = new ViewModelFunctionRef(1, repository, HeartRateRepository.class, "checkSaved", "checkSaved(Ljava/lang/String;)V", 0, 24);
               changed.updateRememberedValue(checkDeletionValue);
            }
            nx2 sleepRequestAction1 = (nx2)(FunctionRef)checkDeletionValue;
            boolean deleteEverywhereChanged = changed.changedInstance(repository);
            Object deleteEverywhereValue = changed.rememberedValue();
            if (deleteEverywhereChanged || deleteEverywhereValue == empty) {
               deleteEverywhereValue = new ViewModelFunctionRef(1, repository, HeartRateRepository.class, "deleteEverywhere", "deleteEverywhere(Ljava/lang/String;)V", 0, 18);
               changed.updateRememberedValue(deleteEverywhereValue);
            }

            nx2 onDeleteAll = (nx2)(FunctionRef)deleteEverywhereValue;
            boolean deleteFromServerChanged = changed.changedInstance(repository);
            Object deleteFromServerValue = changed.rememberedValue();
            if (deleteFromServerChanged || deleteFromServerValue == empty) {
               deleteFromServerValue = new ViewModelFunctionRef(1, repository, HeartRateRepository.class, "deleteFromServer", "deleteFromServer(Ljava/lang/String;)V", 0, 19);
               changed.updateRememberedValue(deleteFromServerValue);
            }

            nx2 deleteLocal = (nx2)(FunctionRef)deleteFromServerValue;
            boolean followDeletionChanged = changed.changedInstance(repository);
            Object followDeletionValue = changed.rememberedValue();
            if (followDeletionChanged || followDeletionValue == empty) {
               followDeletionValue = new ViewModelFunctionRef(1, repository, HeartRateRepository.class, "followDeletion", "followDeletion(Ljava/lang/String;)V", 0, 20);
               changed.updateRememberedValue(followDeletionValue);
            }

            nx2 sleepRequestAction = (nx2)(FunctionRef)followDeletionValue;
            boolean dismissDeletionChanged = changed.changedInstance(repository);
            Object dismissDeletionValue = changed.rememberedValue();
            if (dismissDeletionChanged || dismissDeletionValue == empty) {
               dismissDeletionValue = new ViewModelFunctionRef(1, repository, HeartRateRepository.class, "dismissDeletion", "dismissDeletion(Ljava/lang/String;)V", 0, 21);
               changed.updateRememberedValue(dismissDeletionValue);
            }

            nx2 refreshSleepData = (nx2)(FunctionRef)dismissDeletionValue;
            boolean closeSheetChanged = changed.changedInstance(repository);
            Object closeSheetValue = changed.rememberedValue();
            if (closeSheetChanged || closeSheetValue == empty) {
               closeSheetValue = new ActionTask(0, repository, HeartRateRepository.class, "revokeConsent", "revokeConsent()V", 0, 11);
               changed.updateRememberedValue(closeSheetValue);
            }

            lx2 dismissAction = (lx2)(FunctionRef)closeSheetValue;
            // AuthHelper receives the checkSaved, deleteEverywhere, deleteFromServer,
            // followDeletion, dismissDeletion and revokeConsent references in that order. Some
            // local names differ from the methods they hold.
            AuthHelper huaweiLinkCallbacks = new AuthHelper(
                  sleepRequestAction1, onDeleteAll, deleteLocal, sleepRequestAction, refreshSleepData, dismissAction
            );
            // historyContent gets the syncStatus value, the zone, a SwitchTask over repository and
            // the sheet flag, a TaskRunner3 over repository, model and the flag, the delete and
            // clear references, and the errorMessage string.
            HeartRateHistoryKt.historyContent(syncStatusValue, historyZone, sheetActions, onCriticalFlow, deleteTask, pendingAction, errorMessageValue, null, sleepData, huaweiLinkCallbacks, null, changed, 0);
            changed.q(false);
            // This branch ends the restart group itself and returns early, registering callback
            // variant 1. The shared endRestartGroup at the bottom therefore never runs twice.
            cn7 scopeUpdateScope = changed.endRestartGroup();
            if (scopeUpdateScope != null) {
               scopeUpdateScope.callback = new DeletionUpdateCallback(model, repository, supplier, packedInt, 1);
            }
            return;
         } else {
            changed.f0(-195542293);
            changed.q(false);
            GuideState failureAction = (GuideState)guideInfo.getValue();
            // GuideStateEmpty shows the preparing screen. Its third callback is
            // FlagSetterLambda(2) on the sheet flag, and launchCallback starts the camera flow.
            if (Objects2.nullSafeEquals(failureAction, GuideStateEmpty.INSTANCE)) {
               changed.f0(-187138720);
               // dirty >> 3 & 112 moves supplier's 128/256 to renderButton's 16/32. Below, dirty
               // >> 6 & 14 moves the same bits to showPreparingScreen's first slot, 2/4.
               int i = dirty >> 3 & 112;
               ButtonHost.renderButton(i, 1, supplier, changed, false);
               Object lambdavalue10 = changed.rememberedValue();
               if (lambdavalue10 == empty) {
                  lambdavalue10 = new FlagSetterLambda(2, mutableState);
                  changed.updateRememberedValue(lambdavalue10);
               }

               HeartRateScreenKt.showPreparingScreen(supplier, launchCallback, (lx2)lambdavalue10, changed, dirty >> 6 & 14 | 384);
               changed.q(false);
            } else if (failureAction instanceof GuideStateFailure) {
               changed.f0(-186954518);
               boolean isChanged6 = changed.changedInstance(model);
               Object lambdavalue11 = changed.rememberedValue();
               if (isChanged6 || lambdavalue11 == empty) {
                  lambdavalue11 = new ActionTask(0, model, SessionViewModel.class, "stop", "stop()V", 0, 12);
                  changed.updateRememberedValue(lambdavalue11);
               }

               // The measuring state wires the button to a cached SessionViewModel stop reference
               // instead of supplier, and also runs ViewEffect with packedInt 0.
               ButtonHost.renderButton(0, 1, (lx2)(FunctionRef)lambdavalue11, changed, false);
               ViewEffect(0, changed);
               GuideStateFailure actionShouldCancel = (GuideStateFailure)failureAction;
               Integer guideRes = actionShouldCancel.messageId;
               boolean isChanged7 = changed.changedInstance(model);
               Object lambdavalue12 = changed.rememberedValue();
               if (isChanged7 || lambdavalue12 == empty) {
                  lambdavalue12 = new ScopedTask(model, null, 16);
                  changed.updateRememberedValue(lambdavalue12);
               }

               // The ScopedTask on model is passed with the failure's messageId, so a change of
               // messageId gives rememberComposableLambda1 a new key.
               ComposeStateHelpers.rememberComposableLambda1((BinaryOperation)lambdavalue12, changed, guideRes);
               PhotoUri guideUri = actionShouldCancel.photoUri;
               boolean isChanged8 = changed.changedInstance(model);
               Object lambdavalue13 = changed.rememberedValue();
               if (isChanged8 || lambdavalue13 == empty) {
                  lambdavalue13 = new ActionTask(0, model, SessionViewModel.class, "stop", "stop()V", 0, 13);
                  changed.updateRememberedValue(lambdavalue13);
               }

               lx2 guideAction = (lx2)(FunctionRef)lambdavalue13;
               PhotoLoadState loadState = (PhotoLoadState)(photoState).getValue();
               StabilityLevel stabilityState = (StabilityLevel)(photoResult).getValue();
               // The measuring screen gets the photo URI, a second stop reference, the value
               // collected from model.retry, and a remembered ComposeSection built on this failure
               // and the model.
               HeartRateScreenKt.showMeasuringScreen(guideUri, guideAction, null, stabilityState, ComposeSupport2.rememberLambda(-750607885, new ComposeSection(10, actionShouldCancel, model), changed), changed, 24576);
               changed.q(false);
            } else if (failureAction instanceof GuideStatePhoto) {
               changed.f0(-186469926);
               int archiveTo = dirty >> 3 & 112;
               ButtonHost.renderButton(archiveTo, 1, supplier, changed, false);
               GuideStatePhoto guideState = (GuideStatePhoto)failureAction;
               String key = guideState.key;

               ZoneId zoneId = ZoneId.systemDefault();
               zoneId.getClass();
               PhotoLoadState cameraState2 = (PhotoLoadState)(photoState).getValue();
               // Both map lookups use the photo's key. Map.get returns null when the key is
               // absent, so sleepGoal and detail may be null when passed on.
               PhotoInfo sleepGoal = (PhotoInfo)((Map)(saveResult).getValue()).get(key);
               GuideTextValue textValue = (GuideTextValue)(syncStatus).getValue();
               Object lambdavalue14 = changed.rememberedValue();
               if (lambdavalue14 == empty) {
                  lambdavalue14 = new FlagSetterLambda(3, mutableState);
                  changed.updateRememberedValue(lambdavalue14);
               }

               lx2 imageState = (lx2)lambdavalue14;
               PhotoDetail detail = (PhotoDetail)((Map)errorMessage.getValue()).get(key);
               boolean consentChanged = changed.changedInstance(repository);
               consentChanged = consentChanged | changed.changedInstance(failureAction);
               Object lambdavalue15 = changed.rememberedValue();
               if (consentChanged || lambdavalue15 == empty) {

                  // Four ConsentActionTask variants, 1, 2, 3 and 0, are each cached and rebuilt
                  // when the repository or the state instance changes. They are placed into
                  // PhotoCallbacks in that order.
                  lambdavalue15 = new ConsentActionTask(repository, guideState, 1);
                  changed.updateRememberedValue(lambdavalue15);
               }

               lx2 onRetry = (lx2)lambdavalue15;
               boolean deleteTemp2 = changed.changedInstance(repository);
               deleteTemp2 = deleteTemp2 | changed.changedInstance(failureAction);
               Object lambdavalue16 = changed.rememberedValue();
               if (deleteTemp2 || lambdavalue16 == empty) {
                  lambdavalue16 = new ConsentActionTask(repository, guideState, 2);
                  changed.updateRememberedValue(lambdavalue16);
               }
               lx2 onUpgrade1 = (lx2)lambdavalue16;

               boolean upgradeLogChanged = changed.changedInstance(repository);
               upgradeLogChanged = upgradeLogChanged | changed.changedInstance(failureAction);
               Object lambdavalue17 = changed.rememberedValue();
               if (upgradeLogChanged || lambdavalue17 == empty) {

                  lambdavalue17 = new ConsentActionTask(repository, guideState, 3);
                  changed.updateRememberedValue(lambdavalue17);
               }

               lx2 onCancel = (lx2)lambdavalue17;
               boolean upgradeUiChanged = changed.changedInstance(repository);
               upgradeUiChanged = upgradeUiChanged | changed.changedInstance(failureAction);
               Object lambdavalue18 = changed.rememberedValue();
               if (upgradeUiChanged || lambdavalue18 == empty) {

                  lambdavalue18 = new ConsentActionTask(repository, guideState, 0);
                  changed.updateRememberedValue(lambdavalue18);
               }
               lx2 onRetake = (lx2)lambdavalue18;
               PhotoCallbacks consentState = new PhotoCallbacks(
                     onRetry, onUpgrade1, onCancel, onRetake, 0
               );
               // supplier is passed twice. dirty & 0x380 keeps its 128/256 for the third slot, and
               // dirty << 6 & 0xe000 moves the same bits to 8192/16384 for the fifth slot.
               // 0x6000000 is a fixed value.
               HeartRateScreenKt.showResultScreen(guideState, zoneId, supplier, launchCallback, supplier, null, sleepGoal, textValue, imageState, detail, consentState, changed, dirty & 0x380 | 0x6000000 | 0xe000 & dirty << 6);
               changed.q(false);
            } else {
               // A state that matches none of the earlier branches and is not a PhotoErrorType
               // throws the value built by TextUtils3.withFlags.
               if (!(failureAction instanceof PhotoErrorType)) {
                  throw TextUtils3.withFlags(-1114415427, changed, false);
               }
               changed.f0(-185820600);
               int backFlags = dirty >> 3 & 112;
               ButtonHost.renderButton(backFlags, 1, supplier, changed, false);
               PhotoErrorType actionShouldCancel = (PhotoErrorType)failureAction;
               PhotoSource guideUri = actionShouldCancel.source;

               PhotoLoadState stateKey = (PhotoLoadState)(photoState).getValue();
               boolean failTag = changed.changedInstance(failureAction);
               failTag = failTag | changed.changedInstance(androidContext);
               failTag = failTag | changed.changed(launchCallback);
               Object lambdavalue19 = changed.rememberedValue();
               if (failTag || lambdavalue19 == empty) {
                  // The error screen's retry callback captures the error, the context and
                  // launchCallback. It is rebuilt when any of the three changes, with
                  // launchCallback compared by equality.
                  lambdavalue19 = new TaskRunner3(actionShouldCancel, androidContext, launchCallback, 2);
                  changed.updateRememberedValue(lambdavalue19);
               }
               HeartRateScreenKt.showMeasureError(guideUri, supplier, null, (lx2)lambdavalue19, changed, backFlags);
               changed.q(false);
            }
         }
      } else {
         changed.skipToGroupEnd();
      }

      // Reached by every path except the history view, and registers DeletionUpdateCallback
      // variant 0 with the original packedInt.
      cn7 scopeUpdateScope = changed.endRestartGroup();
      if (scopeUpdateScope != null) {
         scopeUpdateScope.callback = new DeletionUpdateCallback(model, repository, supplier, packedInt, 0);
      }

   }

   /**
    * Takes no values of its own. The remembered ViewEffectLambda is rebuilt only when the current
    * View instance changes, and that View also serves as the key for rememberCaptured1.
    */
   public static final void ViewEffect(int packedInt, Composer changed) {
      changed.startRestartGroup(-1390164617);
      if (changed.W(packedInt & 1, packedInt != 0)) {
         View androidView = (View)changed.consume(ContextLocal.localView);
         boolean boo = changed.changedInstance(androidView);
         Object lambdavalue = changed.rememberedValue();
         if (boo || lambdavalue == SharedCacheHolder.sharedCache) {
            lambdavalue = new ViewEffectLambda(androidView, 1);
            changed.updateRememberedValue(lambdavalue);
         }

         ComposeStateHelpers.rememberCaptured1(androidView, (nx2)lambdavalue, changed);
      } else {
         changed.skipToGroupEnd();
      }

      cn7 scopeUpdateScope = changed.endRestartGroup();
      if (scopeUpdateScope != null) {
         scopeUpdateScope.callback = new ActionReducer(packedInt, 8);
      }

   }

   /**
    * Shows a fixed Chinese prompt asking the user to choose male or female, in a styled text
    * field. The colour and the two sizes built from 13 and 20 are constants, so nothing depends on
    * arguments.
    */
   public static final void GenderPrompt(int packedInt, Composer changed) {
      changed.startRestartGroup(302091006);
      if (changed.W(packedInt & 1, (packedInt & 3) != 2)) {
         long short5 = ReportComposables2.packInt(13);
         long short20 = ReportComposables2.packInt(20);
         ComposeStyles.StyledTextField(
               "请选择男或女",
               null,
               ColorUtils.longToHighBits(4289930782L),
               short5,
               null,
               null,
               0L,
               null,
               short20,
               0,
               false,
               0,
               0,
               null,
               null,
               changed,
               24966,
               48,
               260074
         );
      } else {
         changed.skipToGroupEnd();
      }

      cn7 scopeUpdateScope = changed.endRestartGroup();
      if (scopeUpdateScope != null) {
         scopeUpdateScope.callback = new DispatchFunction7(packedInt, 10);
      }

   }

   /**
    * Renders one selectable gender option as a DailyRecordCard. The card title comes from
    * state.titleFor(gender); an optional subtitle comes from gender.description and an optional
    * description from title. The border's second value and the click handler depend on selected
    * and onSelect.
    */
   public static final void OptionItem(GenderType gender, GenderState state, String title, boolean selected, nx2 onSelect, Composer changed, int packedInt) {
      changed.startRestartGroup(-438385170);
      int i = packedInt | (changed.changed(gender.ordinal()) ? 4 : 2) | (changed.changedInstance(state) ? 32 : 16) | (changed.changed(title) ? 256 : 128);
      // selected is checked only when the caller left its 1024/2048 slot empty; onSelect is always
      // checked.
      if ((packedInt & 3072) == 0) {
         i |= changed.changed(selected) ? 2048 : 1024;
      }

      i |= changed.changedInstance(onSelect) ? 16384 : 8192;

      // 9362 = 2 + 16 + 128 + 1024 + 8192, the unchanged bit of all five slots. For example, if
      // only title changed (256 instead of 128), the masked value is 9490 and the body runs.
      if (changed.W(i & 1, (i & 9363) != 9362)) {
         String optionTitle = state.titleFor(gender);
         Modifier cardModifier = EmptyModifier.INSTANCE;
         Modifier fillMaxWidth = AnimationSpecs2.fillMaxWidth(cardModifier, 1.0F);
         String subtitle = gender.description;
         ComposableLambda10 description1 = null;
         ComposableLambda10 subtitleContent;
         // A null description yields a null subtitleContent, and a null title yields a null
         // description1 with hasTitle false. Each is passed on as null rather than as an empty
         // lambda.
         if (subtitle == null) {
            changed.f0(1063338639);
            changed.q(false);
            subtitleContent = null;
         } else {
            changed.f0(1063338640);
            subtitleContent = ComposeSupport2.rememberLambda(1371820766, new TextContent(subtitle, 3), changed);
            changed.q(false);
         }

         if (title == null) {
            changed.f0(1063439513);
         } else {
            changed.f0(1063439514);
            description1 = ComposeSupport2.rememberLambda(-831183984, new TextContent(title, 4), changed);
         }

         changed.q(false);
         boolean hasTitle = title != null;
         // The second value is 7 for a selected option and 6 otherwise, so the border is rebuilt
         // on every pass that reaches this line.
         ButtonShape border = new ButtonShape(3, selected ? 7 : 6, 115);

         TextStyle base = (TextStyle)changed.consume(ComposeStyles.defaultTextStyle);
         TextStyle buttonTextStyle = TextStyles.a(base, 0L, ReportComposables2.packInt(18), null, null, 0L, ReportComposables2.packInt(26), null, null, 0, 16646141);

         // The StateActionHandler is rebuilt when state changes, when gender's slot reads changed
         // (4), or when onSelect's slot reads changed (16384).
         boolean isChanged = changed.changedInstance(state);
         isChanged = isChanged | (i & 14) == 4;
         isChanged = isChanged | (i & '\uE000') == 16384;
         Object lambdavalue = changed.rememberedValue();
         if (isChanged || lambdavalue == SharedCacheHolder.sharedCache) {
            lambdavalue = new StateActionHandler(onSelect, state, gender, 15);
            changed.updateRememberedValue(lambdavalue);
         }

         nx2 actionCallback = (nx2)lambdavalue;
         ComposableLambda10 leadingContent = ComposeSupport2.rememberLambda(-1356075628, new DispatchFunction4(19, gender), changed);

         DailyRecordCardKt.DailyRecordCard(
               optionTitle,
               actionCallback,
               fillMaxWidth,
               false,
               buttonTextStyle,
               leadingContent,
               null,
               null,
               null,
               subtitleContent,
               description1,
               hasTitle,
               null,
               border,
               null,
               true,
               0,
               0,
               null,
               null,
               changed,
               1573248,
               12582912,
               0,
               8210328
         );
      } else {
         changed.skipToGroupEnd();
      }

      cn7 scopeUpdateScope = changed.endRestartGroup();
      if (scopeUpdateScope != null) {
         scopeUpdateScope.callback = new DispatchLambda4(gender, state, title, selected, onSelect, packedInt, 18);
      }

   }

   /**
    * Validates the vitals in state, then draws an icon badge whose content lambda captures deps,
    * selected, state and the validation result. A null state is rejected by getClass before any
    * composer call.
    */
   public static final void ToggleRow(GenderState state, boolean selected, StoreDeps deps, Composer changed, int packedInt) {
      state.getClass();
      changed.startRestartGroup(1441309414);
      int i = packedInt;
      if ((packedInt & 6) == 0) {
         i = packedInt | (changed.changedInstance(state) ? 4 : 2);
      }

      if ((packedInt & 48) == 0) {
         i |= changed.changed(selected) ? 32 : 16;
      }

      if ((packedInt & 384) == 0) {
         i |= changed.changed(deps) ? 256 : 128;
      }

      if (changed.W(i & 1, (i & 147) != 146)) {
         // validateVitals runs on every non-skipped pass, so its result always reflects the
         // current state passed in.
         ScaleFactor valueRef = HealthMeasureScreenKt.validateVitals(state);
         MessageText.showIconBadge(
               0L,
               18,
               ComposeSupport2.rememberLambda(-705763037, new ComposeScreenLambda3(deps, selected, state, valueRef, 21), changed),
               changed,
               432,
               1
         );
      } else {
         changed.skipToGroupEnd();
      }

      cn7 scopeUpdateScope = changed.endRestartGroup();
      if (scopeUpdateScope != null) {
         scopeUpdateScope.callback = new ToggleRowFactory(state, selected, deps, packedInt, 13);
      }

   }

   /**
    * Draws an icon badge in SurfaceColor whose content is a ContentRenderer5 over supplier and
    * state. state is compared by equality and supplier by instance; both are null-checked first.
    */
   public static final void ActionButtonRow(ActionButtonState state, lx2 supplier, Composer changed, int packedInt) {
      state.getClass();
      supplier.getClass();
      changed.startRestartGroup(277013492);
      int i = packedInt | (changed.changed(state) ? 4 : 2) | (changed.changedInstance(supplier) ? 32 : 16);
      if (changed.W(i & 1, (i & 19) != 18)) {
         ComposableLambda10 saveMessages = ComposeSupport2.rememberLambda(1960035057, new ContentRenderer5(25, supplier, state), changed);
         MessageText.showIconBadge(WatchUiKt.SurfaceColor, 14, saveMessages, changed, 438, 0);
      } else {
         changed.skipToGroupEnd();
      }

      cn7 scopeUpdateScope = changed.endRestartGroup();
      if (scopeUpdateScope != null) {
         scopeUpdateScope.callback = new ComposableLambda5(state, supplier, packedInt, 7);
      }

   }

   /**
    * Maps a BodySite ordinal to a guide drawable. Ordinals 4 and 5 share the face image.
    */
   public static int getPhotoGuideImage(BodySite site) {
      site.getClass();

      int ordinal = site.ordinal();
      switch(ordinal) {
         case 0:
            return R.drawable.photo_guide_palm_v1;
         case 1:
            return R.drawable.photo_guide_hand_back_v1;
         case 2:
            return R.drawable.photo_guide_tongue_top_v1;
         case 3:
            return R.drawable.photo_guide_tongue_under_v1;
         case 4:
         case 5:
            return R.drawable.photo_guide_face_v1;
         // Unreachable.fail is called for any other ordinal; the 0 after it only satisfies the int
         // return type.
         default:
            Unreachable.fail();
            return 0;
      }
   }

   /**
    * Returns true when the size is the sentinel value, when either dimension is not finite, or
    * when either dimension is at most 2.0.
    */
   public static boolean isEmptySize(SizeInfo size) {
      size.getClass();

      long packed = SizePacked.unpack(size.packed);
      // sentinel for an unspecified size
      if (packed == 9205357640488583168L) {
         return true;
      } else {
         // The unpacked long holds width bits in the high 32 and height bits in the low 32. The
         // cast to int keeps only the low half for height.
         float w = Float.intBitsToFloat((int)(packed >> 32));
         float h = Float.intBitsToFloat((int)(packed & -1L));
         // NaN and infinity fail the <= Float.MAX_VALUE test, so they count as empty. Trace: 100 ×
         // 1.5 returns true because 1.5 <= 2, while 100 × 3 returns false.
         return !(Math.abs(w) <= Float.MAX_VALUE) || !(Math.abs(h) <= Float.MAX_VALUE) || w <= 2.0F || h <= 2.0F;
      }
   }
}
