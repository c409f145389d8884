/*
 * Compose UI and storage helpers for invitation QR scanning. QrScanScreen keeps the camera
 * permission in remembered state and shows one of three views: a permission dialog, a
 * camera-unavailable dialog, or a column with a top bar, a hint and a camera preview view. After
 * the branch it wires one effect to the same states, the preview view and the view model.
 * rememberQrImagePicker builds a picker launcher whose result callback and launch lambda share one
 * pending state. The store factories derive file and store names from one id, and millisToSeconds
 * rounds durations up.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.text.TextStyle;



import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.core.content.ContextCompat;

import java.io.File;

public abstract class QrScanUtils {
   /**
    * The changed bits report what the caller already knows about viewModel. The function either
    * composes its body or skips it through composer.Z, then puts a callback on the scope if
    * composer.v returns one.
    */
   public static final void QrScanScreen(ShareViewModel viewModel, Composer composer, int changed) {
      composer.g0(729843028);
      int dirty;
      // Bits 1 and 2 describe viewModel. When both are clear the caller gave no answer, so
      // composer.i compares it and contributes 4 if it changed or 2 if not.
      if ((changed & 6) == 0) {
         dirty = changed | (composer.i(viewModel) ? 4 : 2);
      } else {
         dirty = changed;
      }

      // Example: changed 0 and an unchanged viewModel give dirty 2, so the second argument is
      // false and W may choose to skip. A dirty value of 4 makes it true.
      if (composer.W(dirty & 1, (dirty & 3) != 2)) {
         Context context = (Context)composer.k(ContextLocal.LOCAL_CONTEXT);
         LifecycleOwner lifecycleOwner = (LifecycleOwner)composer.k(LifecycleLocals.LOCAL_LIFECYCLE_OWNER);
         // Each composer.T call reads the next remembered slot, and the sharedCache sentinel marks
         // an empty one. The T reads and o0 writes below must keep the same order on every pass.
         Object cachedPermission = composer.T();
         Object empty = SharedCacheHolder.sharedCache;
         // The first value comes from a CAMERA permission check, where 0 is
         // PackageManager.PERMISSION_GRANTED.
         MutableState hasPermission = (MutableState)(cachedPermission == empty
               ? TextUtils3.rememberMutableBoolean(ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0, composer) : cachedPermission);
         Object cachedUnavailable = composer.T();
         if (cachedUnavailable == empty) {
            // Starts false; the only place it is handed on is the scan effect built near the end,
            // together with hasPermission.
            cachedUnavailable = hhc.b(Boolean.FALSE);
            composer.o0(cachedUnavailable);
         }

         MutableState cameraUnavailable = (MutableState)cachedUnavailable;
         m8 contract = new m8(4);
         Object cachedCallback = composer.T();
         if (cachedCallback == empty) {
            // Captures hasPermission and becomes the result callback given to the permission
            // requester.
            cachedCallback = new PermissionValidator(2, hasPermission);
            composer.o0(cachedCallback);
         }

         nx2 onPermissionResult = (nx2)cachedCallback;
         PermissionRequester permissionRequester = PermissionRequests.rememberPermissionRequester(contract, CameraMode.INVITATION_CAMERA, onPermissionResult, composer, 432);
         Object cachedSessionId = composer.T();
         if (cachedSessionId == empty) {
            // Read once and then kept in the slot, so later changes to viewModel.scanSessionId do
            // not reach this screen while the slot lives.
            cachedSessionId = viewModel.scanSessionId;
            composer.o0(cachedSessionId);
         }

         long sessionId = ((Number)cachedSessionId).longValue();
         Object cachedPreview = composer.T();
         if (cachedPreview == empty) {
            // One preview view per slot lifetime; the camera layout and the scan effect both use
            // this same instance.
            cachedPreview = new CameraPreviewView(context);
            composer.o0(cachedPreview);
         }

         CameraPreviewView previewView = (CameraPreviewView)cachedPreview;
         // A missing permission takes priority over camera unavailable. Each branch opens a group
         // under its own key and closes it with q(false).
         if (!(Boolean)hasPermission.getValue()) {
            composer.f0(1629960250);
            NoticeKind kind = NoticeKind.PERMISSION;
            boolean requesterChanged = composer.g(permissionRequester);
            Object cachedRequest = composer.T();
            // Rebuilt when the requester compares as changed, so the allow button calls the
            // current requester.
            if (requesterChanged || cachedRequest == empty) {
               cachedRequest = new PermissionRequestLambda(permissionRequester, 0);
               composer.o0(cachedRequest);
            }

            lx2 onRequest = (lx2)cachedRequest;
            StateAction2 allowAction = new StateAction2("允许使用相机", onRequest);
            boolean backChanged = composer.i(viewModel);
            Object cachedBack = composer.T();
            if (backChanged || cachedBack == empty) {
               cachedBack = new ViewModelFunctionRef(0, viewModel, ShareViewModel.class, "back", "back()V", 0, 14);
               composer.o0(cachedBack);
            }

            lx2 onBack = (lx2)(FunctionRef)cachedBack;
            boolean secondaryChanged = composer.i(viewModel);
            Object cachedSecondary = composer.T();
            if (secondaryChanged || cachedSecondary == empty) {
               cachedSecondary = new CameraLambda(viewModel, 0);
               composer.o0(cachedSecondary);
            }

            lx2 onSecondary = (lx2)cachedSecondary;
            // The permission dialog offers three actions: allow, back through the view model, and
            // CameraLambda variant 0 as the second action. Its body text points to choosing a QR
            // image from the album instead.
            RecordPageComponents.ActionDialog(kind, "需要使用相机", "允许使用相机后就能扫码。也可以返回，从相册选择二维码图片。", allowAction, null, "", onBack, new StateAction2("", onSecondary), null, null, composer, 197046, 1808);
            composer.q(false);
         } else if ((Boolean)cameraUnavailable.getValue()) {
            composer.f0(1630406495);
            NoticeKind kind = NoticeKind.PERMISSION;
            boolean retryChanged = composer.i(viewModel);
            Object cachedRetry = composer.T();
            if (retryChanged || cachedRetry == empty) {
               // CameraLambda variant 1 serves as the retry action here, separate from variant 0
               // in the permission dialog.
               cachedRetry = new CameraLambda(viewModel, 1);
               composer.o0(cachedRetry);
            }

            lx2 onRetry = (lx2)cachedRetry;
            StateAction2 retryAction = new StateAction2("", onRetry);
            boolean backChanged = composer.i(viewModel);
            Object cachedBack = composer.T();
            if (backChanged || cachedBack == empty) {
               ViewModelFunctionRef backRef = new ViewModelFunctionRef(0, viewModel, ShareViewModel.class, "back", "back()V", 0, 15);
               composer.o0(backRef);
               cachedBack = backRef;
            }

            RecordPageComponents.ActionDialog(kind, "相机暂时打不开", "", retryAction, null, "", (lx2)(FunctionRef)cachedBack, null, null, null, composer, 100860342, 1680);
            composer.q(false);
         } else {
            composer.f0(1630723005);
            Modifier modifierCompanion = Modifier.Companion;
            Modifier rootModifier = ndc.F(Backgrounds.background(SizeModifiers.fillMaxSize(modifierCompanion, 1.0F), ActionTextDefaults.screenBackground, fbc.a));
            MeasurePolicy measurePolicy = f41.a(qe4.e, r03.o, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier materializedModifier = a0c.e(composer, rootModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            // Starts a layout node. While inserting (S true) the node is created with CONSTRUCTOR;
            // otherwise r0 takes the existing one. The setters then apply the measure policy,
            // locals, key hash and modifier in that order.
            composer.i0();
            if (composer.S) {
               composer.l(NodeSetters.CONSTRUCTOR);
            } else {
               composer.r0();
            }

            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
            Integer hashValue = compositeKeyHash;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, hashValue);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, materializedModifier);
            boolean backChanged = composer.i(viewModel);
            Object cachedBack = composer.T();
            if (backChanged || cachedBack == empty) {
               ViewModelFunctionRef backRef = new ViewModelFunctionRef(0, viewModel, ShareViewModel.class, "back", "back()V", 0, 16);
               composer.o0(backRef);
               cachedBack = backRef;
            }

            // The top bar's back action is a third back reference, kept in its own slot apart from
            // the dialog branches.
            RecordPageComponents.PageTopBar("", (lx2)(FunctionRef)cachedBack, null, null, null, composer, 6, 60);
            Modifier hintModifier = pac.n(modifierCompanion, 20.0F, 0.0F, 2);
            TextStyle hintStyle = DefaultTimeouts.timeoutInterceptor.f;
            xd9.b("把邀请二维码放进框里，会自动识别。", hintModifier, ActionTextDefaults.hintText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 438, 12582912, 131064);
            boolean previewChanged = composer.i(previewView);
            Object cachedFactory = composer.T();
            if (previewChanged || cachedFactory == empty) {
               cachedFactory = new ViewFactory(previewView, 1);
               composer.o0(cachedFactory);
            }

            // The preview fills the width and, through weight 1 with fill on, takes the column
            // height left after the bar and hint. The result is inset by 20 and clipped with
            // fs9.a.
            fk0.b((nx2)cachedFactory, wrb.c(pac.l(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F).B(new LayoutWeightElement(1.0F, true)), 20.0F), fs9.a), null, composer, 0);
            // q(true) ends the column node and q(false) ends the branch group; both are needed to
            // balance the i0 and f0 calls above.
            composer.q(true);
            composer.q(false);
         }

         Boolean permissionGranted = (Boolean)hasPermission.getValue();
         // getClass acts as a null check: it throws if the state holds null instead of a Boolean.
         permissionGranted.getClass();
         Long sessionKey = sessionId;
         // The effect is rebuilt only when context, the preview view, the view model or the
         // lifecycle owner change. The states it captures live in stable slots, and sessionId is
         // fixed after the first pass.
         boolean effectChanged = composer.i(context) | composer.i(previewView) | composer.i(viewModel) | composer.i(lifecycleOwner);
         Object cachedEffect = composer.T();
         if (effectChanged || cachedEffect == empty) {
            HealthPermissionAction scanEffect = new HealthPermissionAction(context, hasPermission, previewView, lifecycleOwner, viewModel, sessionId, cameraUnavailable);
            composer.o0(scanEffect);
            cachedEffect = scanEffect;
         }

         // The permission flag, lifecycle owner and session id are passed alongside the effect, so
         // a permission grant changes the inputs d6c.c receives.
         d6c.c(permissionGranted, lifecycleOwner, sessionKey, (nx2)cachedEffect, composer);
      } else {
         // Skipped pass: no slot in the body is read or written.
         composer.Z();
      }

      cn7 scope = composer.v();
      if (scope != null) {
         // The callback captures the original changed value, not dirty, together with viewModel.
         scope.callback = new SwitchLambda(viewModel, changed, 7);
      }
   }

   /**
    * Only an id that passes TextUtils4.matchesRegex reaches the file path, where it becomes part
    * of a file name under the no-backup files directory. The same id also names the paired sleep
    * store.
    */
   public static final JournalStore createWatchStore(Context context, String storeId) {
      if (TextUtils4.matchesRegex("", storeId)) {
         ServiceHolder source = new ServiceHolder(3, new File(context.getNoBackupFilesDir(), "watch-objects-v2-".concat(storeId)));
         return new JournalStore(storeId, source, createSleepStore(storeId));
      }
      Preconditions2.fail("Failed requirement.");
      return null;
   }

   public static final ActionDispatcher6 createSleepStore(String storeId) {
      String name = TextUtils3.concat("obvato.sleep.", storeId, ".objects.v2");
      // The name is the fixed prefix, then storeId, then the fixed suffix. Unlike
      // createWatchStore, this path runs no check on the id.
      return new ActionDispatcher6(8, new LookupRequest(name, 2));
   }

   // Rounds up to whole seconds.
   public static final int millisToSeconds(long millis) {
      // Adding 999 before floorDiv turns it into a ceiling, including for negative inputs: 1 ms
      // gives 1, 1000 gives 1, 1001 gives 2, and -1500 gives -1. toIntExact throws
      // ArithmeticException if the result does not fit an int.
      return Math.toIntExact(Math.floorDiv(millis + 999L, 1000L));
   }

   /**
    * Returns a lambda that starts the image picker. pendingState starts null and is shared by the
    * result callback and that lambda, and the coroutine scope is created once per slot.
    */
   public static final lx2 rememberQrImagePicker(ShareViewModel viewModel, boolean flag, Composer composer, int changed) {
      Context context = (Context)composer.k(ContextLocal.LOCAL_CONTEXT);
      Object cachedScope = composer.T();
      Object empty = SharedCacheHolder.sharedCache;
      if (cachedScope == empty) {
         cachedScope = d6c.k(composer);
         composer.o0(cachedScope);
      }

      CoroutineScope coroutineScope = (CoroutineScope)cachedScope;
      Object cachedState = composer.T();
      if (cachedState == empty) {
         cachedState = hhc.b(null);
         composer.o0(cachedState);
      }

      MutableState pendingState = (MutableState)cachedState;
      m8 contract = new m8(2);
      boolean inputsChanged = composer.i(viewModel) | composer.i(coroutineScope) | composer.i(context);
      // Bits 0x30 of changed describe flag. For example, 0x20 means already changed, so the result
      // is true. For 0 the XOR gives 0x30, which is above 32, so composer.h compares flag. For
      // 0x10 neither test holds and only the other inputs count.
      boolean callbackChanged = ((changed & 0x70 ^ 0x30) > 32 && composer.h(flag) || (changed & 0x30) == 32) | inputsChanged;
      Object cachedCallback = composer.T();
      if (callbackChanged || cachedCallback == empty) {
         // Rebuilt when flag, the view model, the scope or the context change, so picked images
         // are handled with the current values.
         cachedCallback = new ScanCallbackLambda(viewModel, coroutineScope, pendingState, flag, context);
         composer.o0(cachedCallback);
      }

      yl5 launcher = mec.c(contract, (nx2)cachedCallback, composer);
      boolean launchChanged = composer.i(viewModel) | composer.i(launcher);
      Object cachedLaunch = composer.T();
      if (launchChanged || cachedLaunch == empty) {
         // Rebuilt when the view model or the launcher change; this lambda is what callers invoke
         // to open the picker.
         cachedLaunch = new TaskRunner3(viewModel, launcher, pendingState, 23);
         composer.o0(cachedLaunch);
      }

      return (lx2)cachedLaunch;
   }
}
