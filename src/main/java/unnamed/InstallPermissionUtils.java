/*
 * Groups four static helpers used by an in-app update flow and record parsing.
 * InstallPermissionDialog collects the update state of the NetworkActions held by its
 * StateHolderUpdater. When it is visible and allowed, it shows either a bottom sheet for an idle
 * optional update or a dialog, plus two alert cards driven by remembered boolean flags, and hands
 * its remembered launchers, effects and callbacks to that content. OpenUnknownSourcesSettings
 * takes a view model, context, two launchers and a scope: it opens the unknown-sources settings
 * when install permission is missing, and otherwise updates the state flow and launches an install
 * task. createKeyboardArrowRightIcon builds and caches a vector arrow, and parseSyncRecord returns
 * a SleepRecord2 only when every consistency check passes.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public abstract class InstallPermissionUtils {
   /**
    * Composable entry point; it must be called from composition, because every remembered value
    * below depends on the composer reading its slots in this exact order.
    */
   public static final void InstallPermissionDialog(
         StateHolderUpdater stateHolder,
         boolean visible,
         boolean isLoggedIn,
         Callback2 onDismiss,
         Composer composer,
         int changed
   ) {
      // Unused calls that fail at once on null arguments.
      stateHolder.getClass();
      onDismiss.getClass();
      composer.startRestartGroup(-103456845);
      // Records a changed/unchanged bit pair for each parameter in the caller's mask: 4/2 for
      // stateHolder, 32/16 for visible, 256/128 for isLoggedIn and 2048/1024 for onDismiss.
      int i = changed | (composer.changedInstance(stateHolder) ? 4 : 2) | (composer.changed(visible) ? 32 : 16)
            | (composer.changed(isLoggedIn) ? 256 : 128) | (composer.changedInstance(onDismiss) ? 2048 : 1024);
      cn7 endRestartGroup;
      // The body may be skipped only when i & 1171 equals 1170, meaning each of the four
      // parameters carries its unchanged bit (2, 16, 128 or 1024) and bit 0 is clear.
      if (composer.shouldExecute(i & 1, (i & 1171) != 1170)) {
         Context context = (Context) composer.consume(ContextLocal.LocalContext);
         NetworkActions vm = stateHolder.state;
         MutableState collectWithLifecycle = PhotoPickerSupport.collectWithLifecycle(stateHolder.flow, composer);
         StateHolder2 asUser = PhotoPickerSupport.collectWithLifecycle(LogBridge.defaultLog, composer);
         // A conflict exists if the collected state says logged in, the log state is a
         // SessionPhaseSuccess, or LogBridge is already initialized.
         boolean conflict = ((UiState3) collectWithLifecycle.getValue()).loggedIn
               || ((StatusMessage) asUser.getValue() instanceof SessionPhaseSuccess) || LogBridge.isInitialized();
         Object empty = SharedCacheHolder.sharedCache;
         Object rememberedValue = composer.rememberedValue();
         // The coroutine scope is created on first composition only and reused afterwards, so
         // coroutines launched from the content outlive single recompositions.
         if (rememberedValue == empty) {
            rememberedValue = EffectRunner.createCoroutineScope(composer);
            composer.updateRememberedValue(rememberedValue);
         }
         CoroutineScope scope = (CoroutineScope) rememberedValue;
         Object rememberedValue2 = composer.rememberedValue();
         if (rememberedValue2 == empty) {
            // Two independent boolean flags: errorState opens the permission alert card and
            // errorState2 opens the export alert card further down; both start false.
            rememberedValue2 = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedValue2);
         }
         MutableState errorState = (MutableState) rememberedValue2;
         Object rememberedValue3 = composer.rememberedValue();
         if (rememberedValue3 == empty) {
            rememberedValue3 = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedValue3);
         }
         MutableState errorState2 = (MutableState) rememberedValue3;
         Lifecycle lifecycle = ((LifecycleOwner) composer.consume(DefaultValues.DEFAULT_VALUE)).getLifecycle();
         ArrayHolder settingsContract = new ArrayHolder(5);
         boolean changedSettings = composer.changedInstance(vm) | composer.changedInstance(context);
         Object rememberedSettings = composer.rememberedValue();
         if (changedSettings || rememberedSettings == empty) {
            // Result handler for the settings launcher, rebuilt when the view model or context
            // changes.
            rememberedSettings = new ContextUpdateLambda(9, vm, context);
            composer.updateRememberedValue(rememberedSettings);
         }
         Emitter openUnknownSources = ActivityLaunchers.rememberLauncher(settingsContract, (Function1) rememberedSettings, composer);
         ArrayHolder installContract = new ArrayHolder(5);
         boolean changedInstall = composer.changedInstance(vm);
         Object rememberedInstall = composer.rememberedValue();
         if (changedInstall || rememberedInstall == empty) {
            rememberedInstall = new UpdateLambda(13, vm);
            composer.updateRememberedValue(rememberedInstall);
         }
         Emitter showPermissionDialog = ActivityLaunchers.rememberLauncher(installContract, (Function1) rememberedInstall, composer);
         boolean changedVmForEffect = composer.changedInstance(vm);
         // Isolates the visible bit pair; a value of 32 means visible was reported as changed,
         // which forces the effect and observer below to be rebuilt.
         int visibleBits = i & 0x70;
         boolean changedEffect = visibleBits == 32 | changedVmForEffect;
         Object rememberedEffect = composer.rememberedValue();
         if (changedEffect || rememberedEffect == empty) {
            rememberedEffect = new ModeSwitchCoroutine(vm, visible, null, 0);
            composer.updateRememberedValue(rememberedEffect);
         }
         // Keyed on visible, so the effect restarts whenever visible flips, e.g. false to true.
         EffectRunner.launchedEffect((Function2) rememberedEffect, composer, Boolean.valueOf(visible));
         boolean changedLifecycle = visibleBits == 32 | composer.changedInstance(vm) | composer.changedInstance(lifecycle);
         Object rememberedObserver = composer.rememberedValue();
         if (changedLifecycle || rememberedObserver == empty) {
            rememberedObserver = new TaggedLambda(lifecycle, visible, vm, 0);
            composer.updateRememberedValue(rememberedObserver);
         }
         // Keyed on lifecycle and visible; the observer is disposed and installed again when
         // either changes.
         EffectRunner.disposableEffect(lifecycle, Boolean.valueOf(visible), (Function1) rememberedObserver, composer);
         boolean changedClose = composer.changedInstance(context) | composer.changedInstance(vm);
         Object rememberedClose = composer.rememberedValue();
         if (changedClose || rememberedClose == empty) {
            rememberedClose = new SwitchingLambda(context, vm, errorState, 3);
            composer.updateRememberedValue(rememberedClose);
         }
         Callback2 closeAndExport = (Callback2) rememberedClose;
         // Nothing is shown when not visible, when already logged in, when the state cannot
         // request, or when a conflict exists and retry is not possible; the restart callback is
         // still registered before the early return.
         if (!visible || isLoggedIn || !((UiState3) collectWithLifecycle.getValue()).canRequest
               || conflict && !((UiState3) collectWithLifecycle.getValue()).canRetry) {
            endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup != null) {
               endRestartGroup.callback = new RecomposeBlock(stateHolder, visible, isLoggedIn, onDismiss, changed, 1);
            }
            return;
         }
         UiState3 displayState = UiState3.copy((UiState3) collectWithLifecycle.getValue(), null, false, false, false,
               null,
               0L, null, conflict, false, 383);
         boolean optionalUpdate = false;
         // Only an idle, non-busy state without retry qualifies; a null spec yields false, so such
         // a state gets the dialog.
         if (!((UiState3) collectWithLifecycle.getValue()).isBusy() && !((UiState3) collectWithLifecycle.getValue()).canRetry
               && ((UiState3) collectWithLifecycle.getValue()).status == DownloadState.IDLE) {
            DownloadSpec downloadSpec = ((UiState3) collectWithLifecycle.getValue()).spec;
            optionalUpdate = (downloadSpec != null ? downloadSpec.releaseState : null) == ReleaseState.OPTIONAL;
         }
         if (optionalUpdate) {
            // An idle optional update is offered in a bottom sheet instead of a dialog
            composer.startReplaceGroup(1706942079);
            boolean changedDismiss = composer.changedInstance(vm);
            Object rememberedDismiss = composer.rememberedValue();
            // The dismiss reference points at the view model's dismiss method and is rebuilt only
            // when the view model instance changes.
            if (changedDismiss || rememberedDismiss == empty) {
               BoundMethodReference dismissReference = new BoundMethodReference(0, vm, NetworkActions.class, "dismiss",
                     "dismiss()V", 0, 10);
               composer.updateRememberedValue(dismissReference);
               rememberedDismiss = dismissReference;
            }
            // The sheet content is a remembered lambda that gets the display state, callbacks,
            // launchers, scope and errorState2.
            UpdateSheets.modalSheet((Callback2) (FunctionReference3) rememberedDismiss, null,
                  UpdateSheets.rememberSheetState(null, composer, 2), 0.0F, false, null, SheetStyles.sheetStyle, 0L, 0L,
                  null, null, null,
                  ComposableLambdas.rememberLambda(1808566755, new OptionalUpdateContent(displayState, closeAndExport,
                        conflict, vm, context, openUnknownSources, scope, showPermissionDialog, onDismiss, errorState2),
                        composer),
                  composer, 1572864, 3078, 7098);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-637658695);
            // This dismiss handler also captures the collected state, so it is rebuilt when that
            // state holder changes.
            boolean changedDismiss = composer.changed(collectWithLifecycle) | composer.changedInstance(vm);
            Object rememberedDismiss = composer.rememberedValue();
            if (changedDismiss || rememberedDismiss == empty) {
               rememberedDismiss = new ModeLambda(vm, collectWithLifecycle, 0);
               composer.updateRememberedValue(rememberedDismiss);
            }
            Callback2 dismiss = (Callback2) rememberedDismiss;
            // The first dialog option is true only while the state is not busy.
            boolean dismissOnClick = !((UiState3) collectWithLifecycle.getValue()).isBusy();
            DialogOptions dialogOptions = new DialogOptions(dismissOnClick, false, false, false, 228);
            DialogHost.dialogShell(
                  dismiss, dialogOptions, ComposableLambdas.rememberLambda(
                        -1717811355, new DownloadDialogComposable(collectWithLifecycle, displayState, closeAndExport, conflict, vm, context, openUnknownSources,
                        scope,
                        showPermissionDialog, onDismiss, errorState2), composer), composer, 384, 0);
            composer.endGroup(false);
         }
         // The card's callbacks are remembered once and share errorState, so the card can clear
         // the flag that opened it.
         if ((Boolean) errorState.getValue()) {
            composer.startReplaceGroup(-637634597);
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == empty) {
               rememberedValue4 = new SuspendFunctionRef(7, errorState);
               composer.updateRememberedValue(rememberedValue4);
            }
            AlertDialogs.StatusCard((Callback2) rememberedValue4, ComposableLambdas.rememberLambda(-1173878274, new ComposeBlockLambda(6, vm, errorState), composer), null, ComposableLambdas.rememberLambda(720455612, new IndexedLambda(1, errorState), composer), null, DialogTexts.permissionTitle, DialogTexts.permissionMessage, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 0, 16276);
         } else {
            // The empty branch opens a group with the same key in both card sections, so each
            // startReplaceGroup is closed by the single endGroup that follows.
            composer.startReplaceGroup(1702464687);
         }
         composer.endGroup(false);
         if ((Boolean) errorState2.getValue()) {
            composer.startReplaceGroup(-637623496);
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == empty) {
               rememberedValue5 = new SuspendFunctionRef(12, errorState2);
               composer.updateRememberedValue(rememberedValue5);
            }
            // Same structure as the permission card, but its content also gets the collected state
            // and context.
            AlertDialogs.StatusCard((Callback2) rememberedValue5,
                  ComposableLambdas.rememberLambda(-742961473,
                        new ComposeBlockLambda3(collectWithLifecycle, context, errorState2, 3),
                        composer),
                  null, ComposableLambdas.rememberLambda(1151372413, new IndexedLambda(2, errorState2), composer),
                  null, DialogTexts.exportTitle, DialogTexts.exportMessage, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 0, 16276);
         } else {
            composer.startReplaceGroup(1702464687);
         }
         composer.endGroup(false);
      } else {
         composer.skipToGroupEnd();
      }
      // Registers a restart that reruns this composable with the original arguments.
      endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup == null) {
         return;
      }
      endRestartGroup.callback = new RecomposeBlock(stateHolder, visible, isLoggedIn, onDismiss, changed, 0);
   }

   /**
    * Does nothing when isLoggedIn is true, when the state is already logged in, when LogBridge is
    * initialized, or when no model file is available.
    */
   public static final void OpenUnknownSourcesSettings(
         boolean isLoggedIn,
         NetworkActions viewModel,
         Context context,
         Emitter openUnknownSourcesSettings,
         CoroutineScope scope,
         Emitter showPermissionDialog
   ) {
      if (!isLoggedIn) {
         StateHolder asUser = viewModel.stateReader;
         if (!((UiState3) asUser.delegate.getValue()).loggedIn && !LogBridge.isInitialized()) {
            ModelFile modelFile = ((UiState3) asUser.delegate.getValue()).modelFile();
            if (modelFile != null) {
               // Installing needs the unknown-sources permission first
               if (!context.getPackageManager().canRequestPackageInstalls()) {
                  try {
                     openUnknownSourcesSettings.emit(new Intent(
                           "android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                           Uri.parse("package:" + context.getPackageName())));
                     return;
                  } catch (RuntimeException e) {
                     viewModel.setStatusMessage("无法打开安装授权设置，请在系统设置中允许示例应用安装应用。");
                     return;
                  }
               }
               MutableStateFlow stateFlow = viewModel.state;
               UiState3 uiState = UiState3.copy((UiState3) asUser.delegate.getValue(), null, false, false, false, null, 0L, null, false, true, 255);
               stateFlow.getClass();
               // The copied state is written before the task is launched, so the coroutine starts
               // after the state flow already holds it.
               stateFlow.updateState(null, uiState);
               // The install task runs in the caller's scope with the model file, context and
               // permission launcher.
               Coroutines.launch(scope, null, null, new ApiTaskContinuation(viewModel, modelFile, context,
                     showPermissionDialog, null, 6), 3);
            }
         }
      }
   }

   /**
    * Filled on first build and reused afterwards; it is never reset.
    */
   public static ImageVector cachedIcon;

   /**
    * Traces an arrow in a 24x24 viewport: from (8.59, 16.59) to (13.17, 12) and (8.59, 7.41), to
    * (10, 6), then relative steps to (16, 12), (10, 18) and back to (8.59, 16.59) before closing.
    */
   public static final ImageVector createKeyboardArrowRightIcon() {
      ImageVector icon = cachedIcon;
      if (icon != null) {
         return icon;
      } else {
         ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.KeyboardArrowRight", 24.0F,
               24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
         int fillType = VectorKt.defaultFillType;
         SolidColor fill = new SolidColor(ColorConstants.Black);
         ArrayList pathNodes = new ArrayList<>(32);
         pathNodes.add(new MoveToSegment(8.59F, 16.59F));
         pathNodes.add(new LineToSegment(13.17F, 12.0F));
         pathNodes.add(new LineToSegment(8.59F, 7.41F));
         pathNodes.add(new LineToSegment(10.0F, 6.0F));
         pathNodes.add(new RelativeLineTo(6.0F, 6.0F));
         pathNodes.add(new RelativeLineTo(-6.0F, 6.0F));
         pathNodes.add(new RelativeLineTo(-1.41F, -1.41F));
         pathNodes.add(PathNodes.close);
         ImageVectorBuilder.addPath(builder, pathNodes, fill);
         icon = builder.build();
         cachedIcon = icon;
         return icon;
      }
   }

   /**
    * Reads required and optional fields, builds the record, then runs ordered checks; each failed
    * check reports through Preconditions2.require and returns null.
    */
   public static SleepRecord2 parseSyncRecord(JsonObject obj) throws IOException, NoSuchAlgorithmException {
      RecordState state = RecordState.valueOf(SleepParser.requireString(obj, "state"));
      JsonElement payloadElement = obj.get("payload");
      // A missing payload and an explicit JSON null are treated the same: no payload.
      if (payloadElement == null || payloadElement instanceof JsonNull) {
         payloadElement = null;
      }
      JsonObject payload;
      if (payloadElement != null) {
         payload = payloadElement.getAsJsonObject();
      } else {
         payload = null;
      }

      String type = SleepParser.requireString(obj, "type");
      String instanceId = SleepParser.requireString(obj, "instanceId");
      String sourceId = SleepParser.requireString(obj, "sourceId");
      // Both counters are read as positive longs by SleepParser.
      long scopeEpoch = SleepParser.requirePositiveLong(obj, "scopeEpoch");
      long revision = SleepParser.requirePositiveLong(obj, "revision");
      String operationId = Base64Codec.decode(SleepParser.requireString(obj, "operationId"));
      String fingerprint = SleepParser.requireString(obj, "fingerprint");
      String recordId = SleepParser.optString(obj, "recordId");
      Integer code = SleepParser.optInt(obj, "code");
      String rawRegistrationId = SleepParser.optString(obj, "registrationId");
      // The optional registration id is decoded only when present.
      String registrationId = rawRegistrationId != null ? Base64Codec.decode(rawRegistrationId) : null;
      JsonElement revisionElement = obj.get("expectedSourceRevision");
      // Read as a positive long only when the field exists and is not JSON null; otherwise null.
      Long expectedSourceRevision = (revisionElement == null || revisionElement instanceof JsonNull ? null : revisionElement) != null
            ? Long.valueOf(SleepParser.requirePositiveLong(obj, "expectedSourceRevision")) : null;

      SleepRecord2 record = new SleepRecord2(type, instanceId, sourceId, scopeEpoch, revision, operationId, fingerprint,
            state, payload, recordId, code, registrationId, expectedSourceRevision);
      EnumEntriesList entries = DataSource.ENTRIES;
      // The type must equal the name of a DataSource entry.
      ArrayList names = new ArrayList<>(ListUtils.sizeHint(entries));
      EntriesIterator iterator = new EntriesIterator(entries);
      while (iterator.hasNext()) {
         names.add(((DataSource) iterator.next()).name());
      }

      if (!names.contains(type)) {
         Preconditions2.require("Failed requirement.");
         return null;
      }
      // The instance id is decoded only as a check; the result is not kept.
      Base64Codec.decode(record.instanceId);
      int byteCount = 0;
      String registration = record.registrationId;
      // Registration id and expected source revision must be both present or both absent, and a
      // registration id is accepted only for the LANROVIO_WATCH type.
      if ((registration == null) != (record.expectedSourceRevision == null)) {
         Preconditions2.require("Failed requirement.");
         return null;
      } else if (registration != null && !Objects2.nullSafeEquals(type, "LANROVIO_WATCH")) {
         Preconditions2.require("Failed requirement.");
         return null;
      } else if (!IdGenerator.matchesRegex("[a-f0-9]{64}", fingerprint)) {
         Preconditions2.require("Failed requirement.");
         return null;
      } else if ((state == RecordState.PENDING) != (payload != null)) {
         Preconditions2.require("Failed requirement.");
         return null;
      }

      if (payload != null) {
         // The payload is parsed, validated, and must match the record before its hash is checked.
         SleepPayload sleepPayload = SleepParser.parseSleepRecord(payload);
         SleepPayload.validateNow(sleepPayload);
         if (!record.validate(sleepPayload.request)) {
            Preconditions2.require("Failed requirement.");
            return null;
         }

         // The SHA-256 of the re-serialized payload is 32 bytes, giving 64 hex characters, and
         // must equal the fingerprint exactly.
         MessageDigest digest = MessageDigest.getInstance("SHA-256");
         byte[] hash = IdGenerator.digestString(SleepParser.toJson(sleepPayload).toString(), Charsets.UTF_8, digest);
         // Hex-encode the digest to compare it with the fingerprint
         StringBuilder builder = StringBuilders.create("");
         int length = hash.length;
         byte value;
         // Each byte is formatted with "%02x", e.g. byte 0x0a becomes "0a".
         for (int index = 0; index < length; index = IdGenerator.appendFormatNext(new Object[]{value}, 1, "%02x", builder, index, 1)) {
            value = hash[index];
            if (++byteCount > 1) {
               ((Appendable) builder).append((CharSequence) "");
            }
         }
         ((Appendable) builder).append((CharSequence) "");
         if (!fingerprint.equals(builder.toString())) {
            Preconditions2.require("Failed requirement.");
            return null;
         }
      }

      // An APPLIED record needs a record id that decodes.
      if (state == RecordState.APPLIED) {
         String appliedRecordId = record.recordId;
         if (appliedRecordId == null) {
            Preconditions2.require("Required value was null.");
            return null;
         }
         Base64Codec.decode(appliedRecordId);
      }

      if (state == RecordState.BLOCKED) {
         // A BLOCKED record needs a code from 13000 to 13999 inclusive: 13500 passes, 14000 or a
         // missing code fails.
         IntRange blockedCodes = new IntRange(13000, 13999, 1);
         Integer blockedCode = record.code;
         if (blockedCode == null || !blockedCodes.contains(blockedCode)) {
            Preconditions2.require("Failed requirement.");
            return null;
         }
      }
      return record;
   }
}
