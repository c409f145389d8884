/*
 * Runs one of several small actions chosen by an integer kind. Each constructor stores a kind and
 * a payload object; invoke switches on the kind, casts the payload to the type that branch
 * expects, and returns a value or UnitResult.INSTANCE. The larger branches pick a 30 fps
 * auto-exposure range for a camera, build the list of camera2 quirks that apply to the current
 * device and camera, measure a window in pixels and dp, reset camera control state, and read a
 * dated text record from JSON. Kinds 0 through 28 are handled here, and any other kind goes to
 * DataEvent with the same kind and payload. A throwable from any branch, checked or not, reaches
 * the caller unchanged through rethrowUnchecked.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.hardware.camera2.CameraCharacteristics;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.util.Range;
import android.util.Size;
import android.view.View;

import androidx.camera.camera2.compat.quirk.AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk;
import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.AspectRatioLegacyApi21Quirk;
import androidx.camera.camera2.compat.quirk.CamcorderProfileResolutionQuirk;
import androidx.camera.camera2.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk;
import androidx.camera.camera2.compat.quirk.CaptureSessionStuckQuirk;
import androidx.camera.camera2.compat.quirk.CloseCaptureSessionOnVideoQuirk;
import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.compat.quirk.FinalizeSessionOnCloseQuirk;
import androidx.camera.camera2.compat.quirk.FlashTooSlowQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFlashNotFireQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWashedOutImageQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.JpegCaptureDownsizingQuirk;
import androidx.camera.camera2.compat.quirk.JpegHalCorruptImageQuirk;
import androidx.camera.camera2.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk;
import androidx.camera.camera2.compat.quirk.TemporalNoiseQuirk;
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.YuvImageOnePixelShiftQuirk;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.utils.Log;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Both fields are final and set only by the constructors, so one instance always runs the same
 * branch, and invoke can be called more than once, reading the payload's current state on each
 * call.
 */
public final class DelegatingTask2 implements Callback2 {
   /**
    * Chooses the branch in invoke. Values 0 to 28 have their own case; any other value is passed
    * on to DataEvent.
    */
   public final int kind;
   /**
    * Stays untyped here and is cast inside invoke. A payload of the wrong type for its kind is not
    * detected at construction; it fails with ClassCastException only when invoke reaches the cast.
    */
   public final Object payload;

   /**
    * Sets kind to 1, so invoke runs the FPS-range selection against camera. The quirk argument is
    * not kept in any field.
    */
   public DelegatingTask2(CameraContext camera, AeFpsRangeLegacyQuirk quirk) {
      super();
      this.kind = 1;
      this.payload = camera;
   }

   /**
    * Returns the branch's value, UnitResult.INSTANCE for kinds that only act, or null where a
    * branch finds nothing, such as kind 1 when no range ends at 30.
    */
   @Override
   public final Object invoke() {
      // The whole switch sits in one try, so any exception from a payload call, including a
      // checked one, goes through rethrowUnchecked and reaches the caller unwrapped.
      try {
         int kind = this.kind;
         // These locals are shared by all branches. index drives the loop in kind 1, range holds
         // its best candidate so far, context receives the host found in kind 18, and text holds
         // the parsed text of kind 27, staying null when nothing qualifies.
         int index = 0;
         Range range = null;
         Context context = null;
         String text = null;
         switch (kind) {
            case 0: {
               StateHolderUpdater updater = (StateHolderUpdater) this.payload;
               // A null payload is tolerated only in this branch; the call is skipped and the unit
               // result is still returned.
               if (updater != null) {
                  updater.resetAndRefresh();
               }
               return UnitResult.INSTANCE;
            }
            case 1: {
               // Picks the 30 fps AE range with the lowest lower bound, normalising ranges given in fps * 1000.
               CameraContext camera = (CameraContext) this.payload;
               CameraCharacteristics.Key key = CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES;
               // The getClass() calls in this method serve only as null checks: each throws
               // NullPointerException on a null value, and its result is discarded.
               key.getClass();
               // The payload is read through CameraCharacteristicsWrapper. A null result or an
               // empty array skips the loop, so the method returns null.
               Range[] ranges = (Range[]) ((CameraCharacteristicsWrapper) camera).getCharacteristic(key);
               if (ranges != null && ranges.length != 0) {
                  int length = ranges.length;

                  for (; index < length; index++) {
                     Range range1 = ranges[index];
                     Integer upper = (Integer)range1.getUpper();
                     Integer lower = (Integer)range1.getLower();
                     // Each bound is divided by 1000 on its own, and only when it is 1000 or more.
                     // So [15000, 30000] becomes 15..30, a mixed [7, 30000] becomes 7..30, and
                     // integer division makes 29970 into 29.
                     if (((Number)range1.getUpper()).intValue() >= 1000) {
                        upper = ((Number)range1.getUpper()).intValue() / 1000;
                     }

                     if (((Number)range1.getLower()).intValue() >= 1000) {
                        lower = ((Number)range1.getLower()).intValue() / 1000;
                     }

                     Range range2 = new Range(lower, upper);
                     Integer upper1 = (Integer)range2.getUpper();
                     // Only ranges whose normalised upper bound is exactly 30 are candidates. A
                     // later candidate replaces the current one only when its lower bound is
                     // strictly smaller, so on a tie the earlier range stays. Example: 15..30,
                     // then 30..30, then 7..30 gives 7..30.
                     if (upper1 != null && upper1.intValue() == 30) {
                        if (range == null) {
                           range = range2;
                        } else if (((Number)range2.getLower()).intValue() < ((Number)range.getLower()).intValue()) {
                           range = range2;
                        }
                     }
                  }
               }

               // Null when the array was missing or empty, or when no range normalised to an upper
               // bound of 30.
               return range;
            }
            case 2: {
               // Reads the current PackedOrigin from the provider's positionState and returns that
               // object as it is.
               PackedOrigin value = (PackedOrigin) ((MenuPositionProvider) this.payload).positionState.getValue();
               long packed = value.packedValue;
               return value;
            }
            case 3:
               // Cancels the collector's scope, passing null as the cause.
               ScopeHelpers.cancelScope(((FlowViewCollector) this.payload).scope, null);
               return UnitResult.INSTANCE;
            case 4:
               // Passes the pending task to DecodingUtils.refreshIfNeeded and returns the unit
               // result.
               DecodingUtils.refreshIfNeeded((PendingTask) this.payload);
               return UnitResult.INSTANCE;
            case 5:
               return ((ValueSource) this.payload).getDescriptor();
            case 6:
               return UnitResult.INSTANCE;
            case 7: {
               WeChatLauncher launcher = (WeChatLauncher) this.payload;
               // The logger is set before the factory call, so ComposeLocals.logImpl is already
               // installed when WXAPIFactory.createWXAPI runs.
               Log.setLogImpl(ComposeLocals.logImpl);
               Context appContext = launcher.context;
               launcher.signatureChecker.getClass();
               // Creates the API object from the launcher's stored context, with true as the
               // factory's third argument.
               return WXAPIFactory.createWXAPI(appContext, "YOUR_WECHAT_APP_ID", true);
            }
            case 8:
               ((HandlerHolder)this.payload).mainHandler.getClass();
               throw new ClassCastException();
            case 9:
               return (AnnotatedText)this.payload;
            case 10:
               return (PointValue)this.payload;
            case 11: {
               Size[] sizes = ((CamcorderProfileResolutionQuirk)this.payload).a.a(34);
               List resolutions;
               // A null array becomes EmptyItems.INSTANCE, so this branch returns a list rather
               // than null.
               if (sizes != null) {
                  resolutions = Arrays.asList(sizes);
                  resolutions.getClass();
               } else {
                  resolutions = EmptyItems.INSTANCE;
               }

               // The resolution list is logged under the CXCP tag only when that tag is loggable
               // at the level passed.
               if (AppLog.isLoggable(3, "CXCP")) {
                  android.util.Log.d("CXCP", "supportedResolutions = " + resolutions);
               }

               return resolutions;
            }
            case 12:
               // Returns the value currently held by the factory's resultHolder, cast to
               // CameraSetupResult.
               return (CameraSetupResult)((CameraDeviceFactory)this.payload).resultHolder.get();
            case 13: {
               // Builds the list of camera2 quirks that apply to this device and camera.
               QuirkProvider provider = (QuirkProvider)this.payload;
               StateHolder holder = StateHolder.INSTANCE;
               holder.getClass();
               QuirkSettings settings;
               try {
                  // Reads the current value of the QuirkSettings observable. A TerminalResult
                  // becomes ImmediateFuture(1, null); anything else is wrapped by
                  // HealthSampleParser.ofNullable, and get() then yields the settings.
                  MetricPreviewSession session = holder.state;
                  Object current = ((AtomicReference)session.scope).get();
                  Future future = current instanceof TerminalResult
                        ? new ImmediateFuture(1, null)
                        : HealthSampleParser.ofNullable(current);
                  settings = (QuirkSettings)future.get();
               } catch (ExecutionException | InterruptedException e) {
                  // ExecutionException or InterruptedException from get() becomes an
                  // AssertionError carrying the cause, so quirk building stops before any quirk is
                  // added.
                  throw new AssertionError("Unexpected error in QuirkSettings StateObservable", e);
               }

               settings.getClass();
               // Quirks are appended in the fixed order of the checks below, and ComponentList is
               // built from that list.
               ArrayList list = new ArrayList();
               CameraContext camera = provider.source;
               // With no camera, control skips to the error log at the end and returns a
               // ComponentList built from the still-empty list.
               if (camera != null) {
                  CameraContext.globalState.getClass();
                  // Every quirk below follows one pattern: compute a device condition, pass it
                  // with the quirk class to settings.shouldApply, and add the quirk only when that
                  // call returns true.
                  if (settings.shouldApply(AeFpsRangeLegacyQuirk.class, SessionSupport.isReady(camera))) {
                     list.add(new AeFpsRangeLegacyQuirk(camera));
                  }

                  String genericManufacturer = Build.MANUFACTURER;
                  genericManufacturer.getClass();
                  boolean samsungWithFront = false;
                  // Manufacturer and brand are both checked ignoring case, and either one matching
                  // counts. This check also needs an API level below 33. Only a front-facing
                  // camera, LENS_FACING 0, sets the flag.
                  if ((genericManufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                        && Build.VERSION.SDK_INT < 33) {
                     CameraCharacteristics.Key facingKey = CameraCharacteristics.LENS_FACING;
                     facingKey.getClass();
                     Integer facing = (Integer) ((CameraCharacteristicsWrapper) camera).getCharacteristic(facingKey);
                     // The null check guards the unboxing, so a camera that reports no LENS_FACING
                     // value never sets this flag. The same guard recurs in every facing check
                     // below.
                     samsungWithFront = facing != null && facing == 0;
                  }

                  if (settings.shouldApply(AfRegionFlipHorizontallyQuirk.class, samsungWithFront)) {
                     list.add(new AfRegionFlipHorizontallyQuirk());
                  }

                  SessionSupport.isReady(camera);
                  // The condition passed is the constant false, so whether this quirk is added
                  // rests on shouldApply alone. CaptureSessionStuckQuirk and
                  // TextureViewIsClosedQuirk are handled the same way.
                  if (settings.shouldApply(AspectRatioLegacyApi21Quirk.class, false)) {
                     list.add(new AspectRatioLegacyApi21Quirk());
                  }

                  // Unlike the other quirks, this one is built with the provider's characteristics
                  // holder.
                  if (settings.shouldApply(CamcorderProfileResolutionQuirk.class, SessionSupport.isReady(camera))) {
                     CharacteristicsHolder characteristics = provider.characteristics;
                     list.add(new CamcorderProfileResolutionQuirk(characteristics));
                  }

                  String model = Build.MODEL;
                  model.getClass();

                  boolean noResponseWithFlash = false;
                  // The model is upper-cased with Locale.ROOT, so the lookup does not depend on
                  // the device's locale. A match sets the flag only for the back camera,
                  // LENS_FACING 1.
                  if (CameraNoResponseWhenEnablingFlashQuirk.a.contains(model.toUpperCase(Locale.ROOT))) {
                     CameraCharacteristics.Key facingKey = CameraCharacteristics.LENS_FACING;
                     facingKey.getClass();
                     Integer facing = (Integer) ((CameraCharacteristicsWrapper) camera).getCharacteristic(facingKey);
                     noResponseWithFlash = facing != null && facing == 1;
                  }

                  if (settings.shouldApply(CameraNoResponseWhenEnablingFlashQuirk.class, noResponseWithFlash)) {
                     list.add(new CameraNoResponseWhenEnablingFlashQuirk());
                  }

                  if (settings.shouldApply(CaptureSessionStuckQuirk.class, false)) {
                     list.add(new CaptureSessionStuckQuirk());
                  }

                  // The constant true is passed here and for FinalizeSessionOnCloseQuirk, so the
                  // built-in condition always asks for both quirks.
                  if (settings.shouldApply(CloseCaptureSessionOnVideoQuirk.class, true)) {
                     list.add(new CloseCaptureSessionOnVideoQuirk());
                  }

                  if (settings.shouldApply(ConfigureSurfaceToSecondarySessionFailQuirk.class, SessionSupport.isReady(camera))) {
                     list.add(new ConfigureSurfaceToSecondarySessionFailQuirk());
                  }

                  if (settings.shouldApply(FinalizeSessionOnCloseQuirk.class, true)) {
                     list.add(new FinalizeSessionOnCloseQuirk());
                  }

                  // The first model prefix that matches decides the result.
                  boolean flashTooSlow = false;
                  // Prefixes are compared against the upper-cased model, with false as the third
                  // argument. A matching prefix on a camera that is not back-facing leaves the
                  // flag false, because the loop breaks without trying the remaining prefixes.
                  Iterator prefixes = FlashTooSlowQuirk.a.iterator();
                  while (prefixes.hasNext()) {
                     String prefix = (String)prefixes.next();
                     String upperModel = Build.MODEL;
                     upperModel.getClass();
                     upperModel = upperModel.toUpperCase(Locale.ROOT);
                     if (StringExtensionsKt.startsWith(upperModel, prefix, false)) {
                        CameraCharacteristics.Key facingKey = CameraCharacteristics.LENS_FACING;
                        facingKey.getClass();
                        Integer facing = (Integer) ((CameraCharacteristicsWrapper) camera).getCharacteristic(facingKey);
                        flashTooSlow = facing != null && facing == 1;
                        break;
                     }
                  }

                  if (settings.shouldApply(FlashTooSlowQuirk.class, flashTooSlow)) {
                     list.add(new FlashTooSlowQuirk());
                  }

                  boolean failWithAutoFlash = false;
                  // This lookup uses the lower-cased model, and only a front camera sets the flag.
                  if (ImageCaptureFailWithAutoFlashQuirk.a.contains(model.toLowerCase(Locale.ROOT))) {
                     CameraCharacteristics.Key facingKey = CameraCharacteristics.LENS_FACING;
                     facingKey.getClass();
                     Integer facing = (Integer) ((CameraCharacteristicsWrapper) camera).getCharacteristic(facingKey);
                     failWithAutoFlash = facing != null && facing == 0;
                  }

                  if (settings.shouldApply(ImageCaptureFailWithAutoFlashQuirk.class, failWithAutoFlash)) {
                     list.add(new ImageCaptureFailWithAutoFlashQuirk());
                  }

                  boolean frontFlashNotFire = false;
                  // Two lookups feed this quirk. A model found in b counts only for a front
                  // camera, while a model found in a counts for any camera; either one is enough.
                  if (ImageCaptureFlashNotFireQuirk.b.contains(model.toLowerCase(Locale.ROOT))) {
                     CameraCharacteristics.Key facingKey = CameraCharacteristics.LENS_FACING;
                     facingKey.getClass();
                     Integer facing = (Integer) ((CameraCharacteristicsWrapper) camera).getCharacteristic(facingKey);
                     frontFlashNotFire = facing != null && facing == 0;
                  }

                  boolean anyFlashNotFire = ImageCaptureFlashNotFireQuirk.a.contains(model.toLowerCase(Locale.ROOT));
                  if (settings.shouldApply(ImageCaptureFlashNotFireQuirk.class, frontFlashNotFire || anyFlashNotFire)) {
                     list.add(new ImageCaptureFlashNotFireQuirk());
                  }

                  boolean washedOut = false;
                  // Upper-cased model lookup; only the back camera sets the flag.
                  if (ImageCaptureWashedOutImageQuirk.a.contains(model.toUpperCase(Locale.ROOT))) {
                     CameraCharacteristics.Key facingKey = CameraCharacteristics.LENS_FACING;
                     facingKey.getClass();
                     Integer facing = (Integer) ((CameraCharacteristicsWrapper) camera).getCharacteristic(facingKey);
                     washedOut = facing != null && facing == 1;
                  }

                  if (settings.shouldApply(ImageCaptureWashedOutImageQuirk.class, washedOut)) {
                     list.add(new ImageCaptureWashedOutImageQuirk());
                  }

                  boolean flashUnderexposure = false;
                  // Lower-cased model lookup; only the back camera sets the flag.
                  if (ImageCaptureWithFlashUnderexposureQuirk.a.contains(model.toLowerCase(Locale.ROOT))) {
                     CameraCharacteristics.Key facingKey = CameraCharacteristics.LENS_FACING;
                     facingKey.getClass();
                     Integer facing = (Integer) ((CameraCharacteristicsWrapper) camera).getCharacteristic(facingKey);
                     flashUnderexposure = facing != null && facing == 1;
                  }

                  if (settings.shouldApply(ImageCaptureWithFlashUnderexposureQuirk.class, flashUnderexposure)) {
                     list.add(new ImageCaptureWithFlashUnderexposureQuirk());
                  }

                  List corruptDevices = JpegHalCorruptImageQuirk.a;
                  String device = Build.DEVICE;
                  device.getClass();
                  // This check is keyed on the lower-cased Build.DEVICE rather than the model and
                  // has no camera-facing condition.
                  if (settings.shouldApply(JpegHalCorruptImageQuirk.class, corruptDevices.contains(device.toLowerCase(Locale.ROOT)))) {
                     list.add(new JpegHalCorruptImageQuirk());
                  }

                  // The quirk added here is the shared JpegCaptureDownsizingQuirk.a object, not a
                  // new instance. Its condition needs the lower-cased model to be in b and a front
                  // camera.
                  JpegCaptureDownsizingQuirk downsizing = JpegCaptureDownsizingQuirk.a;
                  Set downsizingModels = JpegCaptureDownsizingQuirk.b;
                  boolean jpegDownsizing = false;
                  if (downsizingModels.contains(model.toLowerCase(Locale.ROOT))) {
                     CameraCharacteristics.Key facingKey = CameraCharacteristics.LENS_FACING;
                     facingKey.getClass();
                     Integer facing = (Integer) ((CameraCharacteristicsWrapper) camera).getCharacteristic(facingKey);
                     jpegDownsizing = facing != null && facing == 0;
                  }

                  if (settings.shouldApply(JpegCaptureDownsizingQuirk.class, jpegDownsizing)) {
                     list.add(downsizing);
                  }

                  CameraContext.globalState.getClass();
                  // The condition is SessionSupport.isReady(camera), the same check used for
                  // AeFpsRangeLegacyQuirk and CamcorderProfileResolutionQuirk.
                  if (settings.shouldApply(PreviewOrientationIncorrectQuirk.class, SessionSupport.isReady(camera))) {
                     list.add(new PreviewOrientationIncorrectQuirk());
                  }

                  if (settings.shouldApply(TextureViewIsClosedQuirk.class, false)) {
                     list.add(new TextureViewIsClosedQuirk());
                  }

                  // The first model that matches decides the result.
                  ArrayList torchModels = TorchFlashRequiredFor3aUpdateQuirk.a;
                  // Each entry must equal the whole upper-cased model, not just a prefix of it.
                  // The first equal entry ends the loop, and the flag is true only if the camera
                  // is front-facing.
                  int torchModelCount = torchModels.size();
                  boolean torchRequired = false;
                  for (int i = 0; i < torchModelCount; i++) {
                     String torchModel = (String)torchModels.get(i);
                     String upperModel = Build.MODEL;
                     upperModel.getClass();
                     upperModel = upperModel.toUpperCase(Locale.ROOT);
                     if (upperModel.equals(torchModel)) {
                        CameraCharacteristics.Key facingKey = CameraCharacteristics.LENS_FACING;
                        facingKey.getClass();
                        Integer facing = (Integer) ((CameraCharacteristicsWrapper) camera).getCharacteristic(facingKey);
                        torchRequired = facing != null && facing == 0;
                        break;
                     }
                  }

                  if (settings.shouldApply(TorchFlashRequiredFor3aUpdateQuirk.class, torchRequired)) {
                     list.add(new TorchFlashRequiredFor3aUpdateQuirk());
                  }

                  String manufacturer = Build.MANUFACTURER;
                  manufacturer.getClass();
                  // Each pair needs both a manufacturer-or-brand match and an exact model match
                  // ignoring case. A listed model name reported under a different manufacturer and
                  // brand does not match.
                  boolean onePixelShift =
                        ((manufacturer.equalsIgnoreCase("Motorola") || Build.BRAND.equalsIgnoreCase("Motorola"))
                              && "MotoG3".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                              && "SM-G532F".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                              && "SM-J700F".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                              && "SM-A920F".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                              && "SM-J415F".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Xiaomi") || Build.BRAND.equalsIgnoreCase("Xiaomi"))
                              && "Mi A1".equalsIgnoreCase(Build.MODEL));
                  if (settings.shouldApply(YuvImageOnePixelShiftQuirk.class, onePixelShift)) {
                     list.add(new YuvImageOnePixelShiftQuirk());
                  }

                  // The mixed case of these model strings does not matter, because
                  // equalsIgnoreCase compares them. The same manufacturer-or-brand pairing applies
                  // to each entry.
                  boolean previewStretch =
                        ((manufacturer.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("Huawei"))
                              && "HUAWEI ALE-L04".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                              && "sm-j320f".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                              && "sm-j700f".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                              && "sm-j111f".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Oppo") || Build.BRAND.equalsIgnoreCase("Oppo"))
                              && "A37F".equalsIgnoreCase(Build.MODEL))
                        || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                              && "sm-j510fn".equalsIgnoreCase(Build.MODEL));
                  if (settings.shouldApply(PreviewStretchWhenVideoCaptureIsBoundQuirk.class, previewStretch)) {
                     list.add(new PreviewStretchWhenVideoCaptureIsBoundQuirk());
                  }

                  // True for every model of that manufacturer or brand; no model or camera-facing
                  // check is made.
                  boolean isHuawei = manufacturer.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("Huawei");
                  if (settings.shouldApply(PreviewDelayWhenVideoCaptureIsBoundQuirk.class, isHuawei)) {
                     list.add(new PreviewDelayWhenVideoCaptureIsBoundQuirk());
                  }

                  boolean quickSuccessiveFails = false;
                  // Only devices of that manufacturer or brand can set the flag, and then its
                  // value comes from SessionSupport.isReady(camera).
                  if (manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) {
                     CameraContext.globalState.getClass();
                     quickSuccessiveFails = SessionSupport.isReady(camera);
                  }

                  if (settings.shouldApply(QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk.class, quickSuccessiveFails)) {
                     list.add(new QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk());
                  }

                  String currentModel = Build.MODEL;
                  // Any single check is enough: the DeviceFlags series checks, one model only on
                  // API level 29, one model from one maker, two Build.DEVICE codes, a model prefix
                  // for one maker, or DeviceChecks.isLowEndHardware().
                  boolean failedWhenVideoBound = DeviceFlags.isSeriesA()
                        || DeviceFlags.isSeriesB()
                        || DeviceFlags.isSeriesD()
                        || DeviceFlags.isSeriesC()
                        || ("pixel 4 xl".equalsIgnoreCase(currentModel) && Build.VERSION.SDK_INT == 29)
                        || ((manufacturer.equalsIgnoreCase("Motorola") || Build.BRAND.equalsIgnoreCase("Motorola"))
                              && "moto e13".equalsIgnoreCase(currentModel))
                        || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                              && ("gta8".equalsIgnoreCase(Build.DEVICE) || "gta8wifi".equalsIgnoreCase(Build.DEVICE)))
                        || ((manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                              && StringExtensionsKt.startsWith(currentModel, "SM-A536", false))
                        || DeviceChecks.isLowEndHardware();
                  if (settings.shouldApply(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.class, failedWhenVideoBound)) {
                     list.add(new ImageCaptureFailedWhenVideoCaptureIsBoundQuirk());
                  }

                  String pixelModel = Build.MODEL;
                  boolean temporalNoise = false;
                  // Needs an exact, case-insensitive model match and a front camera.
                  if ("Pixel 8".equalsIgnoreCase(pixelModel)) {
                     CameraCharacteristics.Key facingKey = CameraCharacteristics.LENS_FACING;
                     facingKey.getClass();
                     Integer facing = (Integer) ((CameraCharacteristicsWrapper) camera).getCharacteristic(facingKey);
                     temporalNoise = facing != null && facing == 0;
                  }

                  if (settings.shouldApply(TemporalNoiseQuirk.class, temporalNoise)) {
                     list.add(new TemporalNoiseQuirk());
                  }

                  Set snapshotModels = ImageCaptureFailedForVideoSnapshotQuirk.a;
                  pixelModel.getClass();
                  // True when the lower-cased model is in the set, when the hardware is low-end,
                  // or when isHuaweiMaker matches together with one exact model name.
                  boolean failedForSnapshot = snapshotModels.contains(pixelModel.toLowerCase(Locale.ROOT))
                        || DeviceChecks.isLowEndHardware()
                        || (isHuaweiMaker(manufacturer) && "FIG-LX1".equalsIgnoreCase(pixelModel));
                  if (settings.shouldApply(ImageCaptureFailedForVideoSnapshotQuirk.class, failedForSnapshot)) {
                     list.add(new ImageCaptureFailedForVideoSnapshotQuirk());
                  }

                  // The condition comes entirely from the RequestBodyFactory device check; no
                  // camera property is read.
                  if (settings.shouldApply(AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk.class, RequestBodyFactory.isSamsungM55())) {
                     list.add(new AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk());
                  }

                  // The first model prefix that matches decides the result.
                  List ultraWideModels = UltraWideFlashCaptureUnderexposureQuirk.a;
                  boolean ultraWideUnderexposure = false;
                  // An empty list skips the loop and leaves the flag false. Otherwise prefixes are
                  // matched against the lower-cased model, and the first match needs a back
                  // camera.
                  if (ultraWideModels == null || !ultraWideModels.isEmpty()) {
                     Iterator ultraWidePrefixes = ultraWideModels.iterator();
                     while (ultraWidePrefixes.hasNext()) {
                        String prefix = (String)ultraWidePrefixes.next();
                        String lowerModel = Build.MODEL;
                        lowerModel.getClass();
                        lowerModel = lowerModel.toLowerCase(Locale.ROOT);
                        if (StringExtensionsKt.startsWith(lowerModel, prefix, false)) {
                           CameraCharacteristics.Key facingKey = CameraCharacteristics.LENS_FACING;
                           facingKey.getClass();
                           Integer facing = (Integer) ((CameraCharacteristicsWrapper) camera).getCharacteristic(facingKey);
                           ultraWideUnderexposure = facing != null && facing == 1;
                           break;
                        }
                     }
                  }

                  if (settings.shouldApply(UltraWideFlashCaptureUnderexposureQuirk.class, ultraWideUnderexposure)) {
                     list.add(new UltraWideFlashCaptureUnderexposureQuirk());
                  }

                  // The quirk type names are logged under the CameraQuirks tag before the list is
                  // returned.
                  ComponentList quirks = new ComponentList(list);
                  AppLog.debug("CameraQuirks", "camera2 CameraQuirks = " + ComponentList.describeTypes(quirks));
                  return quirks;
               }

               // Logged under CXCP only when that tag is loggable at the level passed; the empty
               // result is returned in either case.
               if (AppLog.isLoggable(6, "CXCP")) {
                  android.util.Log.e("CXCP", "Failed to enable quirks: camera metadata injection failed");
               }

               return new ComponentList(list);
            }
            case 14:
               // Returns the pipeline's current session from its session holder.
               return (CaptureSession)((CameraPipeline)this.payload).session.get();
            case 15:
               // Returns the pipeline currently held in the controller's scope holder.
               return (CameraPipeline)((TorchRequestController)this.payload).scope.get();
            case 16: {
               ProgressRingNode node = (ProgressRingNode)this.payload;
               // Starts a ScopedTask in the node's coroutine scope and returns without waiting for
               // it.
               CoroutineLauncher.launch$default(node.getCoroutineScope(), null, null, new ScopedTask(node, null, 8), 3);
               return UnitResult.INSTANCE;
            }
            case 17:
               // The payload is treated as an Iterable, and a fresh iterator is returned on each
               // call.
               return ((Iterable)this.payload).iterator();
            case 18: {
               ViewHolderState holderState = (ViewHolderState)this.payload;
               // The measuring path below runs only when OffsetSource.areEqual reports the two
               // zero offsets equal; otherwise the branch returns a zero pixel size.
               boolean sameOffset = OffsetSource.areEqual(0L, 0L);
               View view = holderState.view;
               if (sameOffset) {
                  Context context1 = view.getContext();

                  // Walks the wrapper chain to the hosting Activity, input method service or Application.
                  for (Context context2 = context1; context2 instanceof ContextWrapper; context2 = ((ContextWrapper)context2).getBaseContext()) {
                     if (context2 instanceof Activity || context2 instanceof InputMethodService || context2 instanceof Application) {
                        context = context2;
                        break;
                     }

                     // A wrapper with a null base context ends the walk, leaving context null, so
                     // the Configuration fallback below is used instead.
                     if (((ContextWrapper)context2).getBaseContext() == null) {
                        break;
                     }
                  }

                  if (context != null) {
                     MetricsRegistry.INSTANCE.getClass();
                     MetricsHolder metricsHolder = MetricsHolder.INSTANCE;
                     MetricsEntry entry = MetricsHolder.metrics;
                     entry.getClass();
                     WindowMetricsProvider provider;
                     // The metrics provider is chosen by API level: 34 and above, 30 to 33, or
                     // below 30.
                     if (Build.VERSION.SDK_INT >= 34) {
                        provider = ScreenMetrics.PROVIDER;
                     } else if (Build.VERSION.SDK_INT >= 30) {
                        provider = WindowMetricsProvider.FALLBACK;
                     } else {
                        provider = RecordHelper.KIND_16;
                     }

                     WindowBoundsInfo metrics = provider.load(context, entry.spec);
                     int width = metrics.getBounds().width();
                     // Packs the width into the high 32 bits and the height into the low 32 bits;
                     // the mask keeps the height from sign-extending into the width. Example: 1080
                     // by 2340 gives (1080L << 32) | 2340.
                     long packed = (0xffffffffL & metrics.getBounds().height()) | ((long)width << 32);
                     // The dp size is derived from the packed pixel size using the density of the
                     // host context.
                     long dp = TextEllipsisUtils.createTextMetrics(context).toDpSize(SizePacked.pack(packed));
                     return new MeasuredSize(packed, dp);
                  }

                  // Without a host context, the size is taken in dp from the Configuration of the
                  // view's own context, then converted to pixels.
                  Configuration configuration = context1.getResources().getConfiguration();
                  Density2 density = TextEllipsisUtils.createTextMetrics(context1);
                  // Packs screenWidthDp and screenHeightDp as two floats, width first.
                  long dpSize = MeasurementScreens.packFloats(configuration.screenWidthDp, configuration.screenHeightDp);
                  long pixels = density.toPixelSize(dpSize);
                  // The pixel size holds two float bit patterns. Each half is turned back into a
                  // float and truncated to int, then repacked in the same width-high, height-low
                  // layout; for example, 392.7 becomes 392.
                  int width = (int)Float.intBitsToFloat((int)(pixels >> 32));
                  long packed = (0xffffffffL & (int)Float.intBitsToFloat((int)(pixels & 0xffffffffL))) | ((long)width << 32);
                  return new MeasuredSize(packed, dpSize);
               }

               Density2 localDensity = TextEllipsisUtils.createTextMetrics(view.getContext());
               long zeroSize = SizePacked.pack(0L);
               // The zero pixel size is still converted, so the result carries the dp value the
               // density computes for zero.
               long dpSize = localDensity.toDpSize(zeroSize);
               return new MeasuredSize(0L, dpSize);
            }
            case 19:
               return ((SnapshotSource)this.payload).getSnapshot();
            case 20:
               // Builds a new ScrollController for the payload's orientation, starting from 0.0F.
               return new ScrollController((ScrollOrientation)this.payload, 0.0F);
            case 21:
               return ((CursorAnchorInfoBuilder)this.payload).buildCursorAnchorInfo();
            case 22:
               ((ResourceHolder)this.payload).close();
               return UnitResult.INSTANCE;
            case 23:
               ((SessionHolder)this.payload).input.setText("");
               return UnitResult.INSTANCE;
            case 24: {
               // Each reset step runs on its own; failures are ignored.
               FpsRangeCache cache = (FpsRangeCache)this.payload;

               try {
                  Camera2SessionAdapter adapter = cache.camera2Session;
                  CameraControlHolder control = adapter.cameraControl;
                  // The options are replaced while control.lock is held, so code that also takes
                  // that lock sees either the old options object or the new one.
                  synchronized (control.lock) {
                     control.state = new DefaultOptions(0);
                  }

                  // The update result is turned into a deferred labelled
                  // clearCaptureRequestOptions and wrapped so cancellation does not propagate;
                  // invoke does not wait for it to finish.
                  HealthSampleParser.nonCancellationPropagating(MetricFormatter.callbackToDeferred(adapter.cameraControl.updateAsync(adapter.controlCallback, true), "clearCaptureRequestOptions"));
               } catch (Throwable e) {
               }

               try {
                  ((CameraControlAdapter)cache.cameraControl.get()).setEnabled(false);
               } catch (Throwable e) {
               }

               // Resetting the index to 0 happens only when a fallback range was cached.
               if (cache.fallbackRange != null) {
                  try {
                     ((CameraControlAdapter)cache.cameraControl.get()).setIndex(0);
                  } catch (Throwable e) {
                  }
               }

               return UnitResult.INSTANCE;
            }
            case 25:
               ((FeedbackViewModel)this.payload).update(null);
               return UnitResult.INSTANCE;
            case 26:
               ((ControllerHolder)this.payload).release();
               return UnitResult.INSTANCE;
            case 27: {
               JsonElement2 element = (JsonElement2)this.payload;
               HealthTabMapper mapper = HealthTabMapper.INSTANCE;
               JsonObjectNode json = HealthTabMapper.asObject(element);
               String rawDate = HealthTabMapper.getStringField(json, "date");
               // A missing date field is thrown as the error built by
               // HealthTabMapper.invalidField("date").
               if (rawDate == null) {
                  throw HealthTabMapper.invalidField("date");
               }

               LocalDate date = HealthTabMapper.parseLocalDate(rawDate);
               date.getClass();
               // The text member is optional. A missing member, a non-primitive, or a primitive
               // whose value is not a String all leave text null.
               JsonElement2 textElement = HealthTabMapper.getNonNullMember(json, "text");
               // Only a non-blank string other than "0" counts as text.
               if (textElement != null && textElement instanceof JsonPrimitiveNode && textElement.asPrimitive().value instanceof String) {
                  String rawText = textElement.asString();
                  rawText.getClass();
                  // Example: "  hello " becomes "hello"; "  0 " trims to "0" and is dropped, and a
                  // blank string trims to empty and is dropped as well.
                  String trimmed = TextExtensionsKt.trim(rawText).toString();
                  if (trimmed.length() > 0 && !trimmed.equals("0")) {
                     text = trimmed;
                  }
               }

               // The date is always set here, while text may be null.
               return new DateText(text, date);
            }
            case 28:
               // Builds the result from the payload spec through StateFactory.create.
               return StateFactory.create((StateSpec)this.payload);
            default:
               // Kinds with no case here are handed to DataEvent unchanged, and its result is
               // returned.
               return new DataEvent(this.kind, this.payload).invoke();
         }
      } catch (Throwable thrown) {
         // The throw statement lets the compiler treat this path as ending the method, although
         // rethrowUnchecked itself throws the original throwable and never returns.
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * True when the given manufacturer or Build.BRAND matches the name ignoring case; manufacturer
    * must not be null.
    */
   private static boolean isHuaweiMaker(String manufacturer) {
      return manufacturer.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("Huawei");
   }

   /**
    * Stores the kind and payload unchanged. The payload must have the type that invoke's branch
    * for this kind casts to.
    */
   public DelegatingTask2(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   /**
    * At the call site T is inferred as an unchecked type, and the cast to T is erased at runtime.
    * The original throwable, checked or not, is therefore thrown as it is, with no wrapping; the
    * RuntimeException return type exists only so callers can write throw.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
