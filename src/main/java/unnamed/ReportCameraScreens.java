/*
 * Draws the report camera flow in Jetpack Compose: a camera permission prompt, and a capture
 * screen with a live preview, target tabs, left and right hand chips, a shutter, a crop
 * confirmation pane and a photo that moves from the preview toward the thumbnail.
 * ReportCaptureScreen creates its state holders, executors, camera objects and callback objects
 * once per slot and reuses them on later passes, rebuilding a callback only when one of its keys
 * changes. The same holders are handed both to those callbacks and to the layout code. The layout
 * code reads them on each pass to pick one of three layouts: the crop pane when a crop result is
 * present, a simple capture layout when there is no session, or the full session layout. The
 * static readers below cast or unbox holder values for that layout code, and clearCameraOptions
 * works on a camera object outside the screens.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.foundation.shape.RoundedCornerShape;





import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import kotlin.Unit;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.content.ContextCompat;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Report camera screens plus small readers for their state holders. Every screen takes the Composer
 * composer and a changed flag set as its last two arguments.
 */
public abstract class ReportCameraScreens {
    public static final int ColorNone = 0;
    /**
     * Background of the crop pane and of the session layout's main column; the hint pill and the
     * frame card reuse it through t31.b with factors 0.72 and 0.9.
     */
    public static final long ColorSurface = lsb.c(4279112726L);
    /**
     * Reaches the screens through the accentColor local as the selected target tab's label and
     * indicator color and as the selected hand chip's fill and border.
     */
    public static final long ColorOutline = lsb.c(4288664527L);
    public static final long ColorAccent = lsb.c(4293511038L);
    /**
     * Fill of the round photo-count badge on the latest-photo thumbnail.
     */
    public static final long ColorScrim = lsb.c(4278745984L);

    // Camera permission prompt laid out in a weighted, padded box.
    public static final void CameraPermissionDialog(String message, lx2 onGrant, lx2 onOpenSettings, Composer composer, int changed) {
        String shownMessage = message;
        composer.g0(-70866561);
        // Each argument adds one of two bits: the upper one (32, 256, 2048) when its composer
        // check returns true, the lower one (16, 128, 1024) otherwise. For example, with changed =
        // 2 and all three checks false, dirty is 2 | 16 | 128 | 1024 = 1170; if only onGrant's
        // check is true, it is 2 | 16 | 256 | 1024 = 1298.
        int dirty = changed | (composer.g(message) ? 32 : 16) | (composer.i(onGrant) ? 256 : 128)
                | (composer.i(onOpenSettings) ? 2048 : 1024);
        // The mask 0x493 keeps bits 1, 2, 16, 128 and 1024, so the second argument is false only
        // when the masked value is exactly 1170, as in the all-false example; 1298 & 0x493 = 1042
        // makes it true. When composer.W returns false, nothing is laid out and only composer.Z()
        // runs before the scope callback is set.
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier modifier = Modifier.Companion;
            float weight = 1.0F;
            Modifier fillHeight = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            if (!(1.0F > 0.0)) {
                ed4.a("invalid weight; must be greater than zero");
            }
            // fillMaxWidth plus LayoutWeightElement with weight 1 and fill true makes the box span
            // the width and take the space left along its parent's main axis; pac.l with 16 is
            // then applied to the combined modifier.
            Modifier boxModifier = pac.l(fillHeight.B(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true)), 16.0F);
            MeasurePolicy boxPolicy = xc0.c(r03.g, false);
            int keyHash = Long.hashCode(composer.T);
            zl6 locals = composer.m();
            Modifier materialized = a0c.e(composer, boxModifier);
            composer.i0();
            // Either builds a new node from NodeSetters.CONSTRUCTOR or calls composer.r0(),
            // depending on composer.S; in both cases the setters below then write the measure
            // policy, the locals read above, the composite key hash and the materialized modifier
            // to the node.
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
            Integer boxedKeyHash = keyHash;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, boxedKeyHash);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
            // A null message falls back to built-in text saying the camera takes a photo for
            // analysis and that the photo is used only for this analysis; any other value, an
            // empty string included, is shown as given. The first button, labelled to allow the
            // camera, calls onGrant, and the second, labelled to open settings, calls
            // onOpenSettings.
            cf.a(ox8.PERMISSION, "需要使用相机",
                    message == null
                    ? "拍照分析要用相机拍下照片，照片只用于这次分析。"
                    : shownMessage, pac.m(h15.q(3, modifier, false), 20.0F, 28.0F), new jx8("允许使用相机", onGrant),
                    new jx8("去设置开启", onOpenSettings), null, 0.0F, false, pr6.a, false, composer, 805306422, 0,
                    1472);
            composer.q(true);
        } else {
            composer.Z();
        }
        // If a scope exists, its callback gets a ji3 built from the same three arguments and the
        // caller's changed value, not dirty.
        cn7 scope = composer.v();
        if (scope != null) {
            scope.callback = new ji3(changed, 21, message, onGrant, onOpenSettings);
        }
    }

    // Capture screen: camera preview, target tabs, shutter, crop review and the photo fly-in animation.
    public static final void ReportCaptureScreen(nx2 onCapture, lx2 onBack, nx2 onResult, String cameraPermissionMessage,
            hw6 session, rv6 captureOptions, boolean documentMode, Composer composer, int changed) {
        // The four node setters and the alignments are fetched once and reused by every layout
        // node this method emits.
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        Alignment.Vertical rowCenter = r03.m;
        Alignment.Vertical rowTop = r03.l;
        Alignment.Horizontal columnCenter = r03.o;
        composer.g0(487219625);
        // Seven arguments, seven bit pairs: onCapture 2/4, onBack 16/32, onResult 128/256, the
        // message 1024/2048, session 8192/16384, captureOptions 65536/131072, documentMode
        // 524288/1048576. The upper value means the composer check returned true. With changed = 0
        // and every check false, dirty sums the lower values: 2 + 16 + 128 + 1024 + 8192 + 65536 +
        // 524288 = 599186.
        int dirty = changed | (composer.i(onCapture) ? 4 : 2) | (composer.i(onBack) ? 32 : 16)
                | (composer.i(onResult) ? 256 : 128) | (composer.g(cameraPermissionMessage) ? 2048 : 1024)
                | (composer.i(session) ? 16384 : 8192) | (composer.i(captureOptions) ? 131072 : 65536)
                | (composer.h(documentMode) ? 1048576 : 524288);
        cn7 scope;
        cs6 restart;
        // 0x92493 keeps bit 1 plus the seven lower bits, so the second argument is false only when
        // the masked value equals 599186, as in the all-false case. When composer.W returns false,
        // only composer.Z() runs, and control goes straight to the restart setup at the end of the
        // method.
        if (composer.W(dirty & 1, (dirty & 0x92493) != 599186)) {
            composer.b0();
            if ((changed & 1) != 0 && !composer.E()) {
                composer.Z();
            }
            composer.r();
            // Context feeds the permission check, the preview view, the main executor and the
            // settings and binding callbacks; the lifecycle owner goes to the binding callback and
            // is one of the keys passed to d6c.c.
            Context context = (Context) composer.k(ContextLocal.LOCAL_CONTEXT);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.k(LifecycleLocals.LOCAL_LIFECYCLE_OWNER);
            Object permissionSlot = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            // The start value comes from checkSelfPermission, where 0 equals
            // PackageManager.PERMISSION_GRANTED, so a camera permission granted earlier shows the
            // preview on the first pass; later passes reuse the stored holder and do not repeat
            // the check.
            MutableState permissionGranted = (MutableState) (permissionSlot == empty
                    ? ml4.g(ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0, composer)
                    : permissionSlot);
            // The flashOn holder starts true only when session.a is TONGUE_TOP, TONGUE_UNDERSIDE
            // or FACE_FRONT; any other value or a null session starts it false. This start value
            // is picked only while the slot is empty.
            Object flashSlot = composer.T();
            if (flashSlot == empty) {
                g27 initialTarget;
                if (session != null) {
                    initialTarget = session.a;
                } else {
                    initialTarget = null;
                }
                flashSlot = ml4.g(initialTarget == g27.TONGUE_TOP || initialTarget == g27.TONGUE_UNDERSIDE
                        || initialTarget == g27.FACE_FRONT, composer);
            }
            MutableState flashOn = (MutableState) flashSlot;
            // Every holder from here to thumbnailBounds follows one pattern. It is built only when
            // its slot still holds the shared cache marker, stored with composer.o0, and then
            // reused unchanged on later passes. The flag holders start false, and the hint,
            // result, photo and bounds holders start null.
            Object cameraReadySlot = composer.T();
            if (cameraReadySlot == empty) {
                cameraReadySlot = hhc.b(Boolean.FALSE);
                composer.o0(cameraReadySlot);
            }
            MutableState cameraReady = (MutableState) cameraReadySlot;
            Object capturingSlot = composer.T();
            if (capturingSlot == empty) {
                capturingSlot = hhc.b(Boolean.FALSE);
                composer.o0(capturingSlot);
            }
            MutableState capturing = (MutableState) capturingSlot;
            Object hintSlot = composer.T();
            if (hintSlot == empty) {
                hintSlot = hhc.b(null);
                composer.o0(hintSlot);
            }
            MutableState hintMessage = (MutableState) hintSlot;
            Object pageResultSlot = composer.T();
            if (pageResultSlot == empty) {
                pageResultSlot = hhc.b(null);
                composer.o0(pageResultSlot);
            }
            MutableState pageResult = (MutableState) pageResultSlot;
            Object pendingPhotoSlot = composer.T();
            if (pendingPhotoSlot == empty) {
                pendingPhotoSlot = hhc.b(null);
                composer.o0(pendingPhotoSlot);
            }
            MutableState pendingPhoto = (MutableState) pendingPhotoSlot;
            Object cropResultSlot = composer.T();
            if (cropResultSlot == empty) {
                cropResultSlot = hhc.b(null);
                composer.o0(cropResultSlot);
            }
            MutableState cropResult = (MutableState) cropResultSlot;
            Object showWarpedSlot = composer.T();
            if (showWarpedSlot == empty) {
                showWarpedSlot = hhc.b(Boolean.FALSE);
                composer.o0(showWarpedSlot);
            }
            MutableState showWarped = (MutableState) showWarpedSlot;
            Object frameResultSlot = composer.T();
            if (frameResultSlot == empty) {
                frameResultSlot = hhc.b(null);
                composer.o0(frameResultSlot);
            }
            MutableState frameResult = (MutableState) frameResultSlot;
            Object flyingPhotoSlot = composer.T();
            if (flyingPhotoSlot == empty) {
                flyingPhotoSlot = hhc.b(null);
                composer.o0(flyingPhotoSlot);
            }
            MutableState flyingPhoto = (MutableState) flyingPhotoSlot;
            Object previewBoundsSlot = composer.T();
            if (previewBoundsSlot == empty) {
                previewBoundsSlot = hhc.b(null);
                composer.o0(previewBoundsSlot);
            }
            MutableState previewBounds = (MutableState) previewBoundsSlot;
            Object thumbnailBoundsSlot = composer.T();
            if (thumbnailBoundsSlot == empty) {
                thumbnailBoundsSlot = hhc.b(null);
                composer.o0(thumbnailBoundsSlot);
            }
            MutableState thumbnailBounds = (MutableState) thumbnailBoundsSlot;
            Object rootOffsetSlot = composer.T();
            if (rootOffsetSlot == empty) {
                // rootOffset starts at y96.a() instead of null; the flying-photo code reads its
                // packed value without a null check.
                rootOffsetSlot = hhc.b(y96.a());
                composer.o0(rootOffsetSlot);
            }
            MutableState rootOffset = (MutableState) rootOffsetSlot;
            Object flyAnimationSlot = composer.T();
            if (flyAnimationSlot == empty) {
                // The fly animation starts at 1.0, the end of the size interpolation below, where
                // progress 1 gives exactly the thumbnail's width and height.
                flyAnimationSlot = kr0.a(1.0F);
                composer.o0(flyAnimationSlot);
            }
            zm flyAnimation = (zm) flyAnimationSlot;
            // The permission callback rd1 gets the granted and hint holders and is created once;
            // permissionState from k3c.e is the object that the request actions lh4 and the gs6
            // effect use.
            m8 permissionContract = new m8(4);
            Object permissionCallbackSlot = composer.T();
            if (permissionCallbackSlot == empty) {
                permissionCallbackSlot = new rd1(permissionGranted, hintMessage, 5);
                composer.o0(permissionCallbackSlot);
            }
            nx2 onPermissionResult = (nx2) permissionCallbackSlot;
            rj7 permissionState = k3c.e(permissionContract, vl6.PHOTO_CAMERA, onPermissionResult, composer, 432);
            m8 settingsContract = new m8(5);
            boolean contextChanged = composer.i(context);
            Object settingsCallbackSlot = composer.T();
            // Unlike the permission callback, the settings callback z45 captures context, so it is
            // rebuilt whenever composer.i(context) returns true; mec.c turns it into the
            // settingsLauncher that the as6 open-settings actions use.
            if (contextChanged || settingsCallbackSlot == empty) {
                settingsCallbackSlot = new z45(context, permissionGranted, hintMessage, false, 16);
                composer.o0(settingsCallbackSlot);
            }
            yl5 settingsLauncher = mec.c(settingsContract, (nx2) settingsCallbackSlot, composer);
            // onCapture and onResult reach the shutter, confirm and frame-card objects only as the
            // holders returned by hhc.c, and those holders are among the shutter's keys.
            MutableState latestOnCapture = hhc.c(onCapture, composer);
            tv6 flyingValue = (tv6) flyingPhoto.getValue();
            boolean animationChanged = composer.i(flyAnimation);
            Object flyEffectSlot = composer.T();
            if (animationChanged || flyEffectSlot == empty) {
                flyEffectSlot = new n86(flyAnimation, flyingPhoto, null, 2);
                composer.o0(flyEffectSlot);
            }
            // d6c.e runs with the current flyingPhoto value as its key and an n86 built from
            // flyAnimation and flyingPhoto; the n86 is rebuilt only when composer.i(flyAnimation)
            // returns true or the slot is empty.
            d6c.e((by2) flyEffectSlot, composer, flyingValue);
            MutableState latestOnResult = hhc.c(onResult, composer);
            Object previewSlot = composer.T();
            if (previewSlot == empty) {
                // The preview view is created once with the COMPATIBLE implementation mode and
                // kept in its slot, so both bj3 factories, the binding callback and the shutter
                // receive this same instance.
                zb7 view = new zb7(context);
                previewSlot = view;
                view.setImplementationMode(wb7.COMPATIBLE);
                composer.o0(previewSlot);
            }
            zb7 previewView = (zb7) previewSlot;
            Object imageCaptureSlot = composer.T();
            if (imageCaptureSlot == empty) {
                // imageCapture is built once from an x84 builder with option n94.b set to 1; the
                // binding and shutter callbacks share it, and this method does not rebuild it.
                x84 builder = new x84(1);
                g40 option = n94.b;
                Integer value = 1;
                builder.b.o(option, value);
                imageCaptureSlot = builder.a();
                composer.o0(imageCaptureSlot);
            }
            m94 imageCapture = (m94) imageCaptureSlot;
            Object executorSlot = composer.T();
            if (executorSlot == empty) {
                // ContextCompat.getMainExecutor runs tasks on the main thread; the analyzer
                // callback, the binding callback and the shutter all get this instance.
                executorSlot = ContextCompat.getMainExecutor(context);
                composer.o0(executorSlot);
            }
            Executor mainExecutor = (Executor) executorSlot;
            Object activeSlot = composer.T();
            if (activeSlot == empty) {
                // One AtomicBoolean, starting true, is shared by the analyzer callback, the
                // dispose callback and the shutter, so all three see a single value even when they
                // run on different executors.
                activeSlot = new AtomicBoolean(true);
                composer.o0(activeSlot);
            }
            AtomicBoolean active = (AtomicBoolean) activeSlot;
            Object captureExecutorSlot = composer.T();
            if (captureExecutorSlot == empty) {
                // A single-thread executor created once per slot; it goes to the shutter and,
                // through lc1, to the dispose callback.
                captureExecutorSlot = Executors.newSingleThreadExecutor();
                composer.o0(captureExecutorSlot);
            }
            ExecutorService captureExecutor = (ExecutorService) captureExecutorSlot;
            boolean hasSession;
            if (session != null) {
                hasSession = true;
            } else {
                hasSession = false;
            }
            boolean analysisExecutorKeyChanged = composer.h(hasSession);
            Object analysisExecutorSlot = composer.T();
            // The analysis executor follows hasSession. When composer.h(hasSession) returns true
            // or the slot is empty, any ExecutorService already in the slot is shut down before
            // the slot gets a new single-thread executor (session present) or null (no session).
            if (analysisExecutorKeyChanged || analysisExecutorSlot == empty) {
                if (analysisExecutorSlot instanceof ExecutorService) {
                    ((ExecutorService) analysisExecutorSlot).shutdown();
                }
                if (hasSession) {
                    analysisExecutorSlot = Executors.newSingleThreadExecutor();
                } else {
                    analysisExecutorSlot = null;
                }
                composer.o0(analysisExecutorSlot);
            }
            ExecutorService analysisExecutor = (ExecutorService) analysisExecutorSlot;
            boolean analyzerKeyChanged = composer.h(hasSession);
            Object analyzerSlot = composer.T();
            // The analyzer is rebuilt on the same condition. With a session it wraps a z45 that
            // holds the main executor, the active flag and the pageResult holder; without one the
            // slot stores null.
            if (analyzerKeyChanged || analyzerSlot == empty) {
                if (hasSession) {
                    analyzerSlot = new xv6(new z45(mainExecutor, active, pageResult, 17));
                } else {
                    analyzerSlot = null;
                }
                composer.o0(analyzerSlot);
            }
            xv6 analyzer = (xv6) analyzerSlot;
            boolean analysisKeyChanged = composer.h(hasSession);
            Object analysisSlot = composer.T();
            // With a session, an e94 config is built with option e94.b set to 0, passed to u94.G
            // and used to create the a94 object. Without a session the slot stores null, so the
            // dispose and binding callbacks then receive null for it.
            if (analysisKeyChanged || analysisSlot == empty) {
                a94 analysis;
                if (hasSession) {
                    x84 builder = new x84(0);
                    g40 option = e94.b;
                    Integer value = 0;
                    i46 options = builder.b;
                    options.o(option, value);
                    e94 config = new e94(vd6.i(options));
                    u94.G(config);
                    analysis = new a94(config);
                    // The analyzer is attached with analysis.I on the analysis executor only when
                    // both are non-null.
                    if (analyzer != null && analysisExecutor != null) {
                        analysis.I(analysisExecutor, analyzer);
                    }
                } else {
                    analysis = null;
                }
                composer.o0(analysis);
                analysisSlot = analysis;
            }
            a94 imageAnalysis = (a94) analysisSlot;
            // The lc1 dispose callback is rebuilt when composer.i returns true for any of its five
            // key objects, and it also holds pendingPhoto and cropResult. d6c.a is keyed on
            // Unit.INSTANCE, a singleton, so that key itself never changes.
            boolean disposeKeysChanged = composer.i(active) | composer.i(captureExecutor) | composer.i(imageAnalysis)
                    | composer.i(analysisExecutor) | composer.i(analyzer);
            Object disposeSlot = composer.T();
            if (disposeKeysChanged || disposeSlot == empty) {
                disposeSlot = new lc1(active, captureExecutor, imageAnalysis, analysisExecutor, analyzer, pendingPhoto,
                        cropResult, 5);
                composer.o0(disposeSlot);
            }
            nx2 onDispose = (nx2) disposeSlot;
            Unit unit = Unit.INSTANCE;
            d6c.a(unit, onDispose, composer);
            // ic5 gets the session and the flashOn holder; d6c.e is keyed on the current target,
            // null when there is no session, so a different session.a gives a different key.
            g27 currentTarget = session != null ? session.a : null;
            boolean sessionChanged = composer.i(session);
            Object targetEffectSlot = composer.T();
            if (sessionChanged || targetEffectSlot == empty) {
                targetEffectSlot = new ic5(session, flashOn, null, 15);
                composer.o0(targetEffectSlot);
            }
            d6c.e((by2) targetEffectSlot, composer, currentTarget);
            // gs6 gets permissionState and permissionGranted; its d6c.e key is Unit, and the gs6
            // object is rebuilt only when composer.g(permissionState) returns true or the slot is
            // empty.
            boolean permissionStateChanged = composer.g(permissionState);
            Object permissionEffectSlot = composer.T();
            if (permissionStateChanged || permissionEffectSlot == empty) {
                permissionEffectSlot = new gs6(permissionState, permissionGranted, null, 0);
                composer.o0(permissionEffectSlot);
            }
            d6c.e((by2) permissionEffectSlot, composer, unit);
            Boolean permissionKey = isPermissionGranted(permissionGranted);
            Boolean flashKey = isFlashOn(flashOn);
            // b55 receives context, the main executor, the preview view, the analysis and capture
            // objects, the lifecycle owner and the cameraReady, pageResult, permissionGranted,
            // flashOn and hint holders; it is rebuilt when composer.i returns true for one of its
            // six object keys.
            boolean bindKeysChanged = composer.i(context) | composer.i(previewView) | composer.i(imageAnalysis)
                    | composer.i(lifecycleOwner) | composer.i(imageCapture) | composer.i(mainExecutor);
            Object bindSlot = composer.T();
            if (bindKeysChanged || bindSlot == empty) {
                bindSlot = new b55(context, mainExecutor, cameraReady, pageResult, permissionGranted, imageAnalysis,
                        lifecycleOwner, imageCapture, previewView, flashOn, hintMessage);
                composer.o0(bindSlot);
            }
            // d6c.c gets the current permission and flashOn values plus the lifecycle owner as
            // keys, so granting the permission or toggling flashOn gives it a new key set while
            // the b55 object can stay the same.
            d6c.c(permissionKey, flashKey, lifecycleOwner, (nx2) bindSlot, composer);
            // The documentMode term is true only when 1048576 is the one bit set among the
            // 0x380000 bits, which also cover 524288 and 2097152. For example,
            // composer.h(documentMode) true with none of those bits in changed gives exactly
            // 1048576. The ds6 shutter action holds eighteen captured values and is rebuilt when
            // any term is true.
            boolean shutterKeysChanged = composer.i(session) | composer.i(imageCapture) | composer.i(previewView)
                    | composer.i(captureExecutor) | composer.i(captureOptions) | (dirty & 0x380000) == 1048576
                    | composer.i(mainExecutor) | composer.i(active) | composer.g(latestOnCapture)
                    | composer.g(latestOnResult);
            Object shutterSlot = composer.T();
            if (shutterKeysChanged || shutterSlot == empty) {
                ds6 shutter = new ds6(session, imageCapture, previewView, captureExecutor, capturing, pendingPhoto,
                        cropResult, flashOn, captureOptions, documentMode, mainExecutor, active, hintMessage, showWarped,
                        frameResult, latestOnCapture, flyingPhoto, latestOnResult);
                composer.o0(shutter);
                shutterSlot = shutter;
            }
            lx2 onShutter = (lx2) shutterSlot;
            Pair2 crop = getCropResult(cropResult);
            long background = ColorSurface;
            Arrangement.Horizontal rowArrangement = qe4.c;
            Modifier modifier = Modifier.Companion;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            // A crop result takes over the whole screen: the confirmation column is built, its own
            // restart callback is set, and the method returns before any capture layout is
            // emitted.
            if (crop != null) {
                composer.f0(2075834154);
                tv6 original = (tv6) crop.first;
                tv6 shown = (tv6) crop.second;
                tv6 warped;
                // Only if showWarped is on and a warped page exists is crop.second shown. Otherwise the
                // original is shown, and warped keeps crop.second, which may be null. A null warped
                // selects the "no full paper edge" text and hides the toggle button.
                if ((Boolean) showWarped.getValue() && shown != null) {
                    warped = shown;
                } else {
                    warped = shown;
                    shown = original;
                }
                boolean shownChanged = composer.g(shown);
                Object bitmapSlot = composer.T();
                // Decoding runs only when composer.g(shown) returns true or the slot is empty;
                // otherwise the stored Bitmap from the bytes in shown.c is reused.
                if (shownChanged || bitmapSlot == empty) {
                    byte[] imageBytes = shown.c;
                    int length = imageBytes.length;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // An inSampleSize of 2 makes BitmapFactory decode at half width and half
                    // height, a quarter of the pixels, so a 4000 x 3000 photo becomes 2000 x 1500.
                    // decodeByteArray returns null for bytes it cannot decode.
                    options.inSampleSize = 2;
                    bitmapSlot = BitmapFactory.decodeByteArray(imageBytes, 0, length, options);
                    composer.o0(bitmapSlot);
                }
                Bitmap bitmap = (Bitmap) bitmapSlot;
                Modifier reviewBackground = Backgrounds.background(SizeModifiers.fillMaxSize(modifier), background, fbc.a);
                Modifier reviewModifier = pac.l(mdc.j(reviewBackground, jac.b(composer).l), 16.0F);
                MeasurePolicy reviewPolicy = f41.a(new uy(8.0F, true, new cu(2)), columnCenter, composer, 6);
                int reviewKeyHash = Long.hashCode(rr9.c(composer));
                zl6 reviewLocals = composer.B();
                Modifier reviewMaterialized = a0c.e(composer, reviewModifier);
                // For this node, ml4.A(DefaultsHolder4.DEFAULT_VALUE, composer) chooses between
                // building a node and composer.r0(); other nodes make that choice with
                // composer.i0() followed by composer.G().
                if (ml4.A(DefaultsHolder4.DEFAULT_VALUE, composer)) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, reviewPolicy);
                gub.i(setLocals, composer, reviewLocals);
                tl0.s(reviewKeyHash, composer, setCompositeKeyHash, composer);
                gub.i(setModifier, composer, reviewMaterialized);
                xd9.b(warped == null
                        ? "未识别到完整纸边，请核对原图"
                        : "核对整页，确认四角和读数都在", null,
                        t31.c, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 262138);
                // A null bitmap from a failed decode leaves the image out, while the status text
                // and the buttons are still shown.
                if (bitmap != null) {
                    composer.f0(-686117866);
                    // The image fills the width and takes the column's remaining height through
                    // weight 1; its content description reads as a full-page report preview.
                    gfc.b(new fi(bitmap), "报告整页预览", SizeModifiers.fillMaxWidth(modifier).B(new LayoutWeightElement(1.0F, true)),
                            el1.b, composer, 24624, 232);
                } else {
                    composer.f0(189641561);
                }
                composer.u();
                MeasurePolicy actionsPolicy = x48.a(rowArrangement, rowTop, composer, 0);
                int actionsKeyHash = Long.hashCode(rr9.c(composer));
                zl6 actionsLocals = composer.B();
                Modifier actionsMaterialized = a0c.e(composer, modifier);
                composer.i0();
                if (composer.G()) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, actionsPolicy);
                gub.i(setLocals, composer, actionsLocals);
                tl0.s(actionsKeyHash, composer, setCompositeKeyHash, composer);
                gub.i(setModifier, composer, actionsMaterialized);
                // The toggle button is emitted only while warped is non-null; its hn6 action gets
                // showWarped, and its content comes from a z10 over the same holder.
                if (warped != null) {
                    composer.f0(-2100588198);
                    Object toggleSlot = composer.T();
                    if (toggleSlot == empty) {
                        toggleSlot = new hn6(6, showWarped);
                        composer.o0(toggleSlot);
                    }
                    y26.f((lx2) toggleSlot, null, false, null, null, null, null,
                            szb.d(1749438637, new z10(18, showWarped), composer), composer, 805306374, 510);
                } else {
                    composer.f0(-709431683);
                }
                composer.u();
                // The retake action is a z76 built from the pair's first photo, warped and
                // cropResult, and it is rebuilt when composer.i returns true for either photo.
                boolean retakeKeysChanged = composer.i(original) | composer.i(warped);
                Object retakeSlot = composer.T();
                if (retakeKeysChanged || retakeSlot == empty) {
                    retakeSlot = new z76(original, warped, cropResult, 4);
                    composer.o0(retakeSlot);
                }
                y26.f((lx2) retakeSlot, null, false, null, null, null, null, e0c.a, composer, 805306368, 510);
                composer.t();
                // The confirm action is an oq1 that holds the shown photo, both pair photos,
                // cropResult, the onCapture holder, the session and flyingPhoto. Its button fills
                // the width with a minimum height of 48, and its label comes from nu4 over shown
                // and the pair's first photo.
                boolean confirmKeysChanged = composer.i(shown) | composer.i(original) | composer.i(warped)
                        | composer.g(latestOnCapture) | composer.i(session);
                Object confirmSlot = composer.T();
                if (confirmKeysChanged || confirmSlot == empty) {
                    oq1 confirm = new oq1(shown, original, warped, cropResult, latestOnCapture, session, flyingPhoto);
                    composer.o0(confirm);
                    confirmSlot = confirm;
                }
                y26.a((lx2) confirmSlot, SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier), 48.0F, 0.0F, 2), false, null, null, null, null, null,
                        null, szb.d(2083460857, new nu4(17, shown, original), composer), composer, 805306416, 508);
                composer.t();
                composer.u();
                // This restart callback is a cs6 with tag 1, not 0. Returning here, with or
                // without a scope, also skips the restart setup at the end of the method, so each
                // early branch sets up its own.
                scope = composer.v();
                if (scope != null) {
                    restart = new cs6(onCapture, onBack, onResult, cameraPermissionMessage, session, captureOptions,
                            documentMode, changed, 1);
                    scope.e(restart);
                    return;
                }
                return;
            }
            composer.f0(2075834153);
            composer.u();
            Arrangement.Vertical columnArrangement = qe4.e;
            // Without a session the screen is a plain column: a top bar, then either the
            // permission prompt or a weighted preview, a hint and a shutter. No tabs, guide
            // overlay, thumbnail or flying photo are drawn.
            if (session == null) {
                composer.f0(2077270260);
                Modifier fillScreen = SizeModifiers.fillMaxSize(modifier);
                Modifier screenBackground = Backgrounds.background(fillScreen, t31.b, fbc.a);
                Modifier screenModifier = mdc.j(screenBackground, jac.b(composer).l);
                MeasurePolicy screenPolicy = f41.a(columnArrangement, columnCenter, composer, 0);
                int screenKeyHash = Long.hashCode(rr9.c(composer));
                zl6 screenLocals = composer.B();
                Modifier screenMaterialized = a0c.e(composer, screenModifier);
                if (ml4.A(DefaultsHolder4.DEFAULT_VALUE, composer)) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, screenPolicy);
                gub.i(setLocals, composer, screenLocals);
                tl0.s(screenKeyHash, composer, setCompositeKeyHash, composer);
                gub.i(setModifier, composer, screenMaterialized);
                Modifier topBarModifier = SizeModifiers.fillMaxWidth(modifier);
                MeasurePolicy topBarPolicy = x48.a(qe4.i, rowTop, composer, 6);
                int topBarKeyHash = Long.hashCode(rr9.c(composer));
                zl6 topBarLocals = composer.B();
                Modifier topBarMaterialized = a0c.e(composer, topBarModifier);
                composer.i0();
                if (composer.G()) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, topBarPolicy);
                gub.i(setLocals, composer, topBarLocals);
                tl0.s(topBarKeyHash, composer, setCompositeKeyHash, composer);
                gub.i(setModifier, composer, topBarMaterialized);
                // The flag value carries onBack's bit pair in low bits: dirty >> 3 & 0xe turns 16
                // or 32 into 2 or 4, so with onBack's check true it adds 4 to 0x180030, giving
                // 0x180034.
                n7c.b(onBack, SizeModifiers.size(modifier, 56.0F, 48.0F), false, null, null, null, e0c.b, composer,
                        dirty >> 3 & 0xe | 0x180030, 60);
                // Document mode shows a title that reads as report document capture in place of
                // the flashOn toggle; the toggle's r81 action, tag 8, holds capturing and flashOn.
                if (documentMode) {
                    composer.f0(1916186544);
                    xd9.b("报告文档拍摄", pac.l(modifier, 12.0F), t31.c, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, null, composer, 438, 0, 262136);
                    composer.u();
                } else {
                    composer.f0(1916189197);
                    Object flashToggleSlot = composer.T();
                    if (flashToggleSlot == empty) {
                        flashToggleSlot = new r81(capturing, flashOn, 8);
                        composer.o0(flashToggleSlot);
                    }
                    y26.f((lx2) flashToggleSlot, null, false, null, null, null, null, e0c.c, composer, 805306374, 510);
                    composer.u();
                }
                composer.t();
                // While the permission is missing, CameraPermissionDialog shows the current hint,
                // or its default text when the hint is null. The request action lh4 (tag 2) is
                // rebuilt when composer.g(permissionState) returns true, and as6 (tag 1) when
                // composer.i returns true for settingsLauncher or context.
                if (!isPermissionGranted(permissionGranted)) {
                    composer.f0(1220979558);
                    String hint = (String) hintMessage.getValue();
                    boolean requestKeyChanged = composer.g(permissionState);
                    Object requestSlot = composer.T();
                    if (requestKeyChanged || requestSlot == empty) {
                        requestSlot = new lh4(permissionState, 2);
                        composer.o0(requestSlot);
                    }
                    lx2 onRequest = (lx2) requestSlot;
                    boolean settingsKeysChanged = composer.i(settingsLauncher) | composer.i(context);
                    Object openSettingsSlot = composer.T();
                    if (settingsKeysChanged || openSettingsSlot == empty) {
                        openSettingsSlot = new as6(settingsLauncher, context, 1);
                        composer.o0(openSettingsSlot);
                    }
                    CameraPermissionDialog(hint, onRequest, (lx2) openSettingsSlot, composer, 6);
                    composer.u();
                } else {
                    composer.f0(-804081599);
                    boolean previewChanged = composer.i(previewView);
                    Object factorySlot = composer.T();
                    if (previewChanged || factorySlot == empty) {
                        factorySlot = new bj3(previewView, 4);
                        composer.o0(factorySlot);
                    }
                    nx2 previewFactory = (nx2) factorySlot;
                    Modifier previewWidth = SizeModifiers.fillMaxWidth(modifier);
                    if (!(1.0F > 0.0)) {
                        ed4.a("invalid weight; must be greater than zero");
                    }
                    // The bj3 with tag 4 wraps the shared preview view, and fk0.b places it at
                    // full width with weight 1 so that it takes the height the other children
                    // leave.
                    fk0.b(previewFactory, previewWidth.B(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)),
                            null, composer, 0);
                    String hint = (String) hintMessage.getValue();
                    // When no hint is stored, cameraPermissionMessage is shown under the preview
                    // instead.
                    xd9.b(hint == null ? cameraPermissionMessage : hint, pac.l(modifier, 20.0F), t31.c, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, null, composer, 432, 0, 262136);
                    // The shutter is enabled only when cameraReady is true and the capturing flag,
                    // read through isDocumentMissing, is false; the button fills the width and is
                    // at least 56 high.
                    boolean shutterEnabled = (Boolean) cameraReady.getValue() && !isDocumentMissing(capturing);
                    y26.a(onShutter, SizeModifiers.heightIn(pac.l(SizeModifiers.fillMaxWidth(modifier), 20.0F), 56.0F, 0.0F, 2), shutterEnabled, null, null,
                            null, null, null, null, szb.d(184600740, new z10(19, capturing), composer), composer,
                            805306416, 504);
                    composer.u();
                }
                composer.t();
                composer.u();
                scope = composer.v();
                if (scope != null) {
                    restart = new cs6(onCapture, onBack, onResult, cameraPermissionMessage, session, captureOptions,
                            documentMode, changed, 2);
                    scope.e(restart);
                    return;
                }
                return;
            }
            // From here on, the session is non-null; its count, hand, locked flag and target are
            // read once and used throughout the layout below.
            int photoCount = session.f;
            pv6 hand = session.b;
            boolean locked = session.c;
            composer.f0(2060865401);
            composer.u();
            g27 target = session.a;
            Modifier fillRoot = SizeModifiers.fillMaxSize(modifier);
            // Three dr3 callbacks, tags 26, 24 and 25, are attached through lac.b to the root box,
            // the preview box and the thumbnail box, each with its own holder. rootOffset,
            // previewBounds and thumbnailBounds are the holders the flying-photo overlay reads at
            // the end.
            Object rootPositionSlot = composer.T();
            if (rootPositionSlot == empty) {
                rootPositionSlot = new dr3(26, rootOffset);
                composer.o0(rootPositionSlot);
            }
            Modifier rootModifier = lac.b(fillRoot, (nx2) rootPositionSlot);
            Alignment boxAlignment = r03.c;
            ValueProvider3 rootOffsetState = rootOffset;
            MeasurePolicy rootPolicy = xc0.c(boxAlignment, false);
            int rootKeyHash = Long.hashCode(rr9.c(composer));
            zl6 rootLocals = composer.B();
            Modifier rootMaterialized = a0c.e(composer, rootModifier);
            if (ml4.A(DefaultsHolder4.DEFAULT_VALUE, composer)) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, rootPolicy);
            gub.i(setLocals, composer, rootLocals);
            tl0.s(rootKeyHash, composer, setCompositeKeyHash, composer);
            gub.i(setModifier, composer, rootMaterialized);
            Modifier columnBackground = Backgrounds.background(SizeModifiers.fillMaxSize(modifier), background, fbc.a);
            Modifier columnModifier = mdc.j(columnBackground, jac.b(composer).l);
            MeasurePolicy columnPolicy = f41.a(columnArrangement, columnCenter, composer, 0);
            int columnKeyHash = Long.hashCode(rr9.c(composer));
            zl6 columnLocals = composer.B();
            Modifier columnMaterialized = a0c.e(composer, columnModifier);
            composer.i0();
            if (composer.G()) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, columnPolicy);
            gub.i(setLocals, composer, columnLocals);
            tl0.s(columnKeyHash, composer, setCompositeKeyHash, composer);
            gub.i(setModifier, composer, columnMaterialized);
            composer.f0(768511586);
            Modifier topBarModifier = pac.n(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier), 56.0F, 0.0F, 2), 4.0F, 0.0F, 2);
            MeasurePolicy topBarPolicy = x48.a(rowArrangement, rowCenter, composer, 48);
            int topBarKeyHash = Long.hashCode(rr9.c(composer));
            zl6 topBarLocals = composer.B();
            Modifier topBarMaterialized = a0c.e(composer, topBarModifier);
            composer.i0();
            if (composer.G()) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, topBarPolicy);
            gub.i(setLocals, composer, topBarLocals);
            tl0.s(topBarKeyHash, composer, setCompositeKeyHash, composer);
            gub.i(setModifier, composer, topBarMaterialized);
            n7c.b(onBack, SizeModifiers.size(modifier, 56.0F, 48.0F), false, null, null, null, e0c.d, composer,
                    dirty >> 3 & 0xe | 0x180030, 60);
            // The title comes from yr6.b over target and hand and takes the row's spare width
            // through weight 1.
            String title = yr6.b(target, hand);
            LayoutWeightElement titleWeight = new LayoutWeightElement(1.0F, true);
            long textColor = t31.c;
            xd9.b(title, titleWeight, textColor, tm5.d(18), FontWeights.SEMI_BOLD, null, 0L, new TextLayout2(3), 0L, 0, false, 2, 0, null, null,
                    composer, 1597824, 24576, 244648);
            // The top-bar flashOn toggle is enabled only while the permission is granted and no
            // capture is running; its action is an r81 with tag 7, a separate object from the
            // tag-8 one in the sessionless layout.
            boolean flashEnabled = isPermissionGranted(permissionGranted) && !isDocumentMissing(capturing);
            Modifier flashButtonSize = SizeModifiers.size(modifier, 56.0F, 48.0F);
            Object flashToggleSlot = composer.T();
            if (flashToggleSlot == empty) {
                flashToggleSlot = new r81(capturing, flashOn, 7);
                composer.o0(flashToggleSlot);
            }
            n7c.b((lx2) flashToggleSlot, flashButtonSize, flashEnabled, null, null, null,
                    szb.d(1726424148, new yg(17, flashOn), composer), composer, 1572918, 56);
            composer.t();
            // The preview, overlays and controls are built only with the permission; otherwise the
            // else branch further down shows CameraPermissionDialog in their place.
            if (isPermissionGranted(permissionGranted)) {
                composer.f0(750358357);
                composer.u();
                Modifier previewWidth = SizeModifiers.fillMaxWidth(modifier);
                if (!(1.0F > 0.0)) {
                    ed4.a("invalid weight; must be greater than zero");
                }
                Modifier previewWeighted = previewWidth.B(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                Modifier previewBackground = Backgrounds.background(previewWeighted, lsb.c(4280951841L), fbc.a);
                Object previewPositionSlot = composer.T();
                if (previewPositionSlot == empty) {
                    previewPositionSlot = new dr3(24, previewBounds);
                    composer.o0(previewPositionSlot);
                }
                Modifier previewModifier = lac.b(previewBackground, (nx2) previewPositionSlot);
                MeasurePolicy previewPolicy = xc0.c(boxAlignment, false);
                int previewKeyHash = Long.hashCode(rr9.c(composer));
                zl6 previewLocals = composer.B();
                Modifier previewMaterialized = a0c.e(composer, previewModifier);
                composer.i0();
                if (composer.G()) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, previewPolicy);
                gub.i(setLocals, composer, previewLocals);
                tl0.s(previewKeyHash, composer, setCompositeKeyHash, composer);
                gub.i(setModifier, composer, previewMaterialized);
                boolean previewChanged = composer.i(previewView);
                Object factorySlot = composer.T();
                if (previewChanged || factorySlot == empty) {
                    factorySlot = new bj3(previewView, 3);
                    composer.o0(factorySlot);
                }
                fk0.b((nx2) factorySlot, SizeModifiers.fillMaxSize(modifier), null, composer, 48);
                if (target != null) {
                    composer.f0(318672693);
                    // The guide image for the target is loaded through sfc.f and drawn only when
                    // i4c.i(guide) returns false, with pac.l 24 around it and el1.b scaling.
                    ea0 guide = sfc.f(i4c.h(target), composer, 0);
                    if (!i4c.i(guide)) {
                        composer.f0(318800072);
                        // Whether the guide is mirrored depends on the target, the hand and the
                        // flashOn value; the sd3 transform is rebuilt only when
                        // composer.h(mirrored) returns true.
                        boolean mirrored = yr6.d(target, hand, isFlashOn(flashOn));
                        Modifier guidePadding = pac.l(SizeModifiers.fillMaxSize(modifier), 24.0F);
                        boolean mirroredChanged = composer.h(mirrored);
                        Object guideTransformSlot = composer.T();
                        if (mirroredChanged || guideTransformSlot == empty) {
                            guideTransformSlot = new sd3(mirrored, 17);
                            composer.o0(guideTransformSlot);
                        }
                        Modifier guideModifier = b7c.b(guidePadding, (nx2) guideTransformSlot);
                        xwb fit = el1.b;
                        gfc.a(guide, null, guideModifier, null, fit, 0.0F, null, composer, 24632, 104);
                    } else {
                        composer.f0(299502107);
                    }
                    composer.u();
                } else {
                    composer.f0(299502107);
                }
                composer.u();
                // A stored hint wins. Without one, the text comes from yr6.f over the page result,
                // and when both are null no hint pill is drawn.
                String hint = (String) hintMessage.getValue();
                if (hint == null) {
                    wr6 page = getPageResult(pageResult);
                    if (page != null) {
                        hint = yr6.f(page);
                    } else {
                        hint = null;
                    }
                }
                BoxScope boxScope = BoxScopeInstance.INSTANCE;
                // Both the hint pill and the guide text below are hidden while pendingPhoto holds
                // a photo.
                if (hint != null && (tv6) pendingPhoto.getValue() == null) {
                    composer.f0(841585553);
                    Modifier hintPosition = pac.p(boxScope.align(modifier, r03.d), 16.0F, 18.0F, 16.0F, 0.0F, 8);
                    Object hintSemanticsSlot = composer.T();
                    if (hintSemanticsSlot == empty) {
                        hintSemanticsSlot = new uf6(29);
                        composer.o0(hintSemanticsSlot);
                    }
                    j49.a(mc8.c(hintPosition, (nx2) hintSemanticsSlot), s48.b(999.0F), t31.b(0.72F, background), 0L,
                            0.0F, 0.0F, null, szb.d(-774722342, new hc5(hint, 10), composer), composer, 12583296, 120);
                } else {
                    composer.f0(299502107);
                }
                composer.u();
                // When session.g is false and the session is not locked, the guide text says six
                // photos are taken and should be confirmed first; in every other case it is
                // yr6.a(target). The same condition disables the shutter further down.
                String guideText = !session.g && !locked ? "已拍满 6 张，先去确认照片"
                        : yr6.a(target);
                if ((tv6) pendingPhoto.getValue() == null) {
                    composer.f0(320176658);
                    Modifier guideTextModifier = pac.m(SizeModifiers.fillMaxWidth(boxScope.align(modifier, r03.j)), 20.0F, 18.0F);
                    long guideColor = t31.b(0.9F, textColor);
                    long fontSize = tm5.d(15);
                    long lineHeight = tm5.d(22);
                    xd9.b(guideText, guideTextModifier, guideColor, fontSize, null, null, 0L, new TextLayout2(3), lineHeight, 0,
                            false, 0, 0, null, null, composer, 24960, 48, 259048);
                } else {
                    composer.f0(299502107);
                }
                composer.u();
                // The frame card appears only when both a frame result and a pending photo exist.
                // ib receives them along with the onCapture holder, the session, and the
                // pendingPhoto, frameResult, hint and flyingPhoto holders.
                wr6 frame = getFrameResult(frameResult);
                if (frame == null) {
                    composer.f0(320466569);
                    composer.u();
                } else {
                    composer.f0(320466570);
                    tv6 pending = (tv6) pendingPhoto.getValue();
                    if (pending == null) {
                        composer.f0(779809242);
                        composer.u();
                    } else {
                        composer.f0(779809243);
                        j49.a(pac.l(SizeModifiers.fillMaxWidth(boxScope.align(modifier, r03.j)), 16.0F), s48.b(16.0F),
                                t31.b(0.9F, background), 0L, 0.0F, 0.0F, null,
                                szb.d(-372255699, new ib(frame, pending, latestOnCapture, session, pendingPhoto,
                                        frameResult, hintMessage, flyingPhoto), composer),
                                composer, 12583296, 120);
                        composer.u();
                    }
                    composer.u();
                }
                composer.t();
                Modifier controlsModifier = pac.p(SizeModifiers.fillMaxWidth(modifier), 0.0F, 12.0F, 0.0F, 18.0F, 5);
                MeasurePolicy controlsPolicy = f41.a(new uy(10.0F, true, new cu(2)), columnCenter, composer, 6);
                int controlsKeyHash = Long.hashCode(rr9.c(composer));
                zl6 controlsLocals = composer.B();
                Modifier controlsMaterialized = a0c.e(composer, controlsModifier);
                composer.i0();
                if (composer.G()) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, controlsPolicy);
                gub.i(setLocals, composer, controlsLocals);
                tl0.s(controlsKeyHash, composer, setCompositeKeyHash, composer);
                gub.i(setModifier, composer, controlsMaterialized);
                Modifier tabsModifier = pac.n(mbc.d(SizeModifiers.fillMaxWidth(modifier), mbc.g(composer), false, 14), 16.0F, 0.0F, 2);
                MeasurePolicy tabsPolicy = x48.a(new uy(14.0F, true, new cu(1)), rowTop, composer, 6);
                int tabsKeyHash = Long.hashCode(rr9.c(composer));
                zl6 tabsLocals = composer.B();
                Modifier tabsMaterialized = a0c.e(composer, tabsModifier);
                composer.i0();
                if (composer.G()) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, tabsPolicy);
                gub.i(setLocals, composer, tabsLocals);
                tl0.s(tabsKeyHash, composer, setCompositeKeyHash, composer);
                gub.i(setModifier, composer, tabsMaterialized);
                composer.f0(-1272656250);
                // One tab is drawn per entry of yr6.a, in that list's order, and a tab is selected
                // when its entry is the session's target.
                Iterator iterator = yr6.a.iterator();
                long accentColor;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    // accentColor is reset to ColorOutline at the top of every iteration because
                    // an unselected tab overwrites it with t31.f for its indicator; without the
                    // reset, a later selected tab would get t31.f. On loop exit it holds
                    // ColorOutline, which the hand chips use.
                    accentColor = ColorOutline;
                    if (!hasNext) {
                        break;
                    }
                    g27 option = (g27) iterator.next();
                    boolean selected;
                    if (option == target) {
                        selected = true;
                    } else {
                        selected = false;
                    }
                    Modifier tabShape = wrb.c(SizeModifiers.widthIn(SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2), 48.0F, 0.0F, 2), s48.b(8.0F));
                    // When session.d is true, only the selected tab stays enabled and unselected
                    // labels take factor 0.35 instead of 0.6 in t31.b; tab clicks go to a yj5
                    // rebuilt when the session or the option's ordinal check returns true.
                    boolean tabEnabled = !session.d || selected;
                    SemanticRole tabRole = SemanticRole.of(4);
                    boolean tabKeysChanged = composer.i(session) | composer.e(option.ordinal());
                    Object tabClickSlot = composer.T();
                    if (tabKeysChanged || tabClickSlot == empty) {
                        tabClickSlot = new yj5(18, session, option);
                        composer.o0(tabClickSlot);
                    }
                    Modifier tabModifier = pac.n(qbc.d(tabShape, selected, tabEnabled, tabRole, (lx2) tabClickSlot, 8), 4.0F,
                            0.0F, 2);
                    Alignment.Horizontal tabAlignment = r03.p;
                    MeasurePolicy tabPolicy = f41.a(qe4.g, tabAlignment, composer, 54);
                    int tabKeyHash = Long.hashCode(rr9.c(composer));
                    zl6 tabLocals = composer.B();
                    Modifier tabMaterialized = a0c.e(composer, tabModifier);
                    if (ml4.A(DefaultsHolder4.DEFAULT_VALUE, composer)) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    gub.i(setMeasurePolicy, composer, tabPolicy);
                    gub.i(setLocals, composer, tabLocals);
                    tl0.s(tabKeyHash, composer, setCompositeKeyHash, composer);
                    gub.i(setModifier, composer, tabMaterialized);
                    String label = yr6.k(option);
                    long labelColor;
                    if (selected) {
                        labelColor = accentColor;
                    } else {
                        long white = t31.c;
                        labelColor = t31.b(session.d ? 0.35F : 0.6F, white);
                    }
                    xd9.b(label, null, labelColor, tm5.d(15), selected ? FontWeights.BOLD : FontWeights.NORMAL, null, 0L, null, 0L, 0, false, 1,
                            0, null, null, composer, 24576, 27648, 237482);
                    Modifier indicatorModifier = SizeModifiers.size(pac.p(modifier, 0.0F, 3.0F, 0.0F, 0.0F, 13), 4.0F);
                    if (!selected) {
                        accentColor = t31.f;
                    }
                    xc0.a(Backgrounds.background(indicatorModifier, accentColor, s48.a), composer, 0);
                    composer.t();
                }
                composer.u();
                composer.t();
                // The hand row is shown only for targets where yr6.e returns true.
                if (yr6.e(target)) {
                    composer.f0(-1882934389);
                    Modifier handRowModifier = pac.n(SizeModifiers.fillMaxWidth(modifier), 16.0F, 0.0F, 2);
                    boolean handSelected = true;
                    MeasurePolicy handRowPolicy = x48.a(new uy(10.0F, true, new cu(1)), rowCenter, composer, 54);
                    int handRowKeyHash = Long.hashCode(rr9.c(composer));
                    zl6 handRowLocals = composer.B();
                    Modifier handRowMaterialized = a0c.e(composer, handRowModifier);
                    if (ml4.A(DefaultsHolder4.DEFAULT_VALUE, composer)) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    gub.i(setMeasurePolicy, composer, handRowPolicy);
                    gub.i(setLocals, composer, handRowLocals);
                    tl0.s(handRowKeyHash, composer, setCompositeKeyHash, composer);
                    gub.i(setModifier, composer, handRowMaterialized);
                    composer.f0(-1152211815);
                    // handSelected is true on entry, set false when hand differs from the chip's
                    // side, and reset to true after the chip, so each chip sees hand == side. With
                    // hand LEFT, the LEFT chip is selected and RIGHT is not; with hand null,
                    // neither is.
                    for (pv6 side : (List<pv6>) ListUtils.n(new pv6[]{pv6.LEFT, pv6.RIGHT})) {
                        if (hand != side) {
                            handSelected = false;
                        }
                        Modifier chipHeight = SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2);
                        // Chips are disabled while session.e is true; i61 is rebuilt when the
                        // composer checks return true for the session, the selection or the side's
                        // ordinal.
                        boolean chipEnabled = !session.e;
                        SemanticRole chipRole = SemanticRole.of(3);
                        boolean chipKeysChanged = composer.i(session) | composer.h(handSelected)
                                | composer.e(side.ordinal());
                        Object chipClickSlot = composer.T();
                        if (chipKeysChanged || chipClickSlot == empty) {
                            chipClickSlot = new i61(session, handSelected, side, 6);
                            composer.o0(chipClickSlot);
                        }
                        j49.a(qbc.d(chipHeight, handSelected, chipEnabled, chipRole, (lx2) chipClickSlot, 8),
                                s48.b(999.0F), handSelected ? accentColor : t31.f, 0L, 0.0F, 0.0F,
                                iv1.a(1.0F, handSelected ? accentColor : t31.b(0.55F, t31.c)),
                                szb.d(-1856365092, new lm1(side, handSelected, 9), composer),
                                composer, 12582912, 56);
                        handSelected = true;
                    }
                    composer.u();
                    boolean showHandHint;
                    if (hand == null) {
                        composer.f0(-1152180419);
                        // With no hand chosen, the "either hand is fine" note shows only when the
                        // value read from LocalKeys.DENSITY is below 1.5.
                        showHandHint = ((Density) composer.k(LocalKeys.DENSITY)).g0() < 1.5F;
                        composer.u();
                    } else {
                        composer.f0(-1357853384);
                        composer.u();
                        showHandHint = false;
                    }
                    if (showHandHint) {
                        composer.f0(-1152179113);
                        xd9.b("左右手可以不选", null, t31.b(0.55F, t31.c), tm5.d(13), null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                    } else {
                        composer.f0(-1382715286);
                    }
                    composer.u();
                    composer.t();
                } else {
                    composer.f0(1734942059);
                }
                composer.u();
                Modifier bottomBarModifier = pac.n(SizeModifiers.fillMaxWidth(modifier), 28.0F, 0.0F, 2);
                MeasurePolicy bottomBarPolicy = x48.a(rowArrangement, rowCenter, composer, 48);
                int bottomBarKeyHash = Long.hashCode(rr9.c(composer));
                zl6 bottomBarLocals = composer.B();
                Modifier bottomBarMaterialized = a0c.e(composer, bottomBarModifier);
                if (ml4.A(DefaultsHolder4.DEFAULT_VALUE, composer)) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, bottomBarPolicy);
                gub.i(setLocals, composer, bottomBarLocals);
                tl0.s(bottomBarKeyHash, composer, setCompositeKeyHash, composer);
                gub.i(setModifier, composer, bottomBarMaterialized);
                RowScope rowScope = RowScopeInstance.INSTANCE;
                Modifier leftSlotModifier = rowScope.weight(modifier, 1.0F, true);
                MeasurePolicy leftSlotPolicy = xc0.c(r03.f, false);
                int leftSlotKeyHash = Long.hashCode(rr9.c(composer));
                zl6 leftSlotLocals = composer.B();
                Modifier leftSlotMaterialized = a0c.e(composer, leftSlotModifier);
                composer.i0();
                if (composer.G()) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, leftSlotPolicy);
                gub.i(setLocals, composer, leftSlotLocals);
                tl0.s(leftSlotKeyHash, composer, setCompositeKeyHash, composer);
                gub.i(setModifier, composer, leftSlotMaterialized);
                // The left slot shows the latest photo (session.h) as a 52 thumbnail inside a 56
                // box when one exists and the session is not locked. Otherwise it shows the
                // session.l button under the same lock condition, or nothing.
                tv6 latestPhoto = session.h;
                if (latestPhoto != null && !locked) {
                    composer.f0(-283501392);
                    Modifier thumbnailSize = SizeModifiers.size(modifier, 56.0F);
                    Object thumbnailPositionSlot = composer.T();
                    if (thumbnailPositionSlot == empty) {
                        thumbnailPositionSlot = new dr3(25, thumbnailBounds);
                        composer.o0(thumbnailPositionSlot);
                    }
                    Modifier thumbnailModifier = lac.b(thumbnailSize, (nx2) thumbnailPositionSlot);
                    MeasurePolicy thumbnailPolicy = xc0.c(r03.c, false);
                    int thumbnailKeyHash = Long.hashCode(rr9.c(composer));
                    zl6 thumbnailLocals = composer.B();
                    Modifier thumbnailMaterialized = a0c.e(composer, thumbnailModifier);
                    composer.i0();
                    if (composer.G()) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    gub.i(setMeasurePolicy, composer, thumbnailPolicy);
                    gub.i(setLocals, composer, thumbnailLocals);
                    tl0.s(thumbnailKeyHash, composer, setCompositeKeyHash, composer);
                    gub.i(setModifier, composer, thumbnailMaterialized);
                    // For example, photoCount 3 gives a label that reads as three taken, view;
                    // v7c.g also receives session.k, the same action as the right-slot button.
                    String reviewLabel = "已拍 " + photoCount + " 张，查看";
                    Modifier thumbnailShape = wrb.c(SizeModifiers.size(boxScope.align(modifier, r03.i), 52.0F), s48.b(10.0F));
                    long white = t31.c;
                    v7c.g(latestPhoto, reviewLabel, ro1.c(thumbnailShape, 2.0F, t31.b(0.85F, white), s48.b(10.0F)),
                            session.k, composer, 0, 0);
                    // The count badge is 20 across, aligned with r03.e inside the thumbnail box,
                    // filled with ColorScrim, and shows photoCount in bold.
                    Modifier badgeModifier = Backgrounds.background(SizeModifiers.size(boxScope.align(modifier, r03.e), 20.0F), ColorScrim, s48.a);
                    MeasurePolicy badgePolicy = xc0.c(r03.g, false);
                    int badgeKeyHash = Long.hashCode(rr9.c(composer));
                    zl6 badgeLocals = composer.B();
                    Modifier badgeMaterialized = a0c.e(composer, badgeModifier);
                    composer.i0();
                    if (composer.G()) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    gub.i(setMeasurePolicy, composer, badgePolicy);
                    gub.i(setLocals, composer, badgeLocals);
                    tl0.s(badgeKeyHash, composer, setCompositeKeyHash, composer);
                    gub.i(setModifier, composer, badgeMaterialized);
                    xd9.b(String.valueOf(photoCount), null, white, tm5.d(12), FontWeights.BOLD, null, 0L, null, 0L, 0, false, 0, 0,
                            null, null, composer, 1597824, 0, 262058);
                    composer.t();
                    composer.t();
                    composer.u();
                } else {
                    if (session.l != null && !locked) {
                        composer.f0(-283477533);
                        y26.f(session.l, SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2), false, null, null, null, null, e0c.g,
                                composer, 805306416, 508);
                    } else {
                        composer.f0(-223952980);
                    }
                    composer.u();
                }
                composer.t();
                boolean shutterEnabled;
                // The session shutter needs five things: a ready camera, no capture running, a
                // target, session.g true or a locked session, and no pending photo. For example, a
                // locked session with a ready camera and no pending photo can shoot even when
                // session.g is false.
                if ((Boolean) cameraReady.getValue() && !isDocumentMissing(capturing) && target != null
                        && (session.g || locked) && (tv6) pendingPhoto.getValue() == null) {
                    shutterEnabled = true;
                } else {
                    shutterEnabled = false;
                }
                Modifier shutterSize = SizeModifiers.size(modifier, 76.0F);
                RoundedCornerShape circle = s48.a;
                Modifier shutterClip = wrb.c(shutterSize, circle);
                long ringColor;
                long fillColor;
                // When enabled, ring and fill both use t31.c; when disabled, the ring takes t31.b
                // with 0.35 of that color, and the 58 inner dot drawn below gets the same 0.35
                // factor.
                if (shutterEnabled) {
                    ringColor = t31.c;
                    fillColor = ringColor;
                } else {
                    fillColor = t31.c;
                    ringColor = t31.b(0.35F, fillColor);
                }
                // The 76 circle with a 4-wide ring is clickable through qbc.d only while
                // shutterEnabled holds, and onShutter is the ds6 built above.
                Modifier shutterModifier = qbc.d(ro1.c(shutterClip, 4.0F, ringColor, circle), false, shutterEnabled,
                        SemanticRole.of(0), onShutter, 8);
                // The shutter semantics wh5 holds the target and the capturing holder and is keyed
                // on the target's ordinal, with -1 standing for no target.
                boolean targetChanged = composer.e(target == null ? -1 : target.ordinal());
                Object shutterSemanticsSlot = composer.T();
                if (targetChanged || shutterSemanticsSlot == empty) {
                    shutterSemanticsSlot = new wh5(14, target, capturing);
                    composer.o0(shutterSemanticsSlot);
                }
                Modifier shutterButton = mc8.c(shutterModifier, (nx2) shutterSemanticsSlot);
                MeasurePolicy shutterPolicy = xc0.c(r03.g, false);
                int shutterKeyHash = Long.hashCode(rr9.c(composer));
                zl6 shutterLocals = composer.B();
                Modifier shutterMaterialized = a0c.e(composer, shutterButton);
                composer.i0();
                if (composer.G()) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, shutterPolicy);
                gub.i(setLocals, composer, shutterLocals);
                tl0.s(shutterKeyHash, composer, setCompositeKeyHash, composer);
                gub.i(setModifier, composer, shutterMaterialized);
                xc0.a(Backgrounds.background(SizeModifiers.size(modifier, 58.0F), !shutterEnabled ? t31.b(0.35F, fillColor) : fillColor, circle),
                        composer, 0);
                composer.t();
                Modifier rightSlotModifier = rowScope.weight(modifier, 1.0F, true);
                MeasurePolicy rightSlotPolicy = xc0.c(r03.h, false);
                int rightSlotKeyHash = Long.hashCode(rr9.c(composer));
                zl6 rightSlotLocals = composer.B();
                Modifier rightSlotMaterialized = a0c.e(composer, rightSlotModifier);
                composer.i0();
                if (composer.G()) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, rightSlotPolicy);
                gub.i(setLocals, composer, rightSlotLocals);
                tl0.s(rightSlotKeyHash, composer, setCompositeKeyHash, composer);
                gub.i(setModifier, composer, rightSlotMaterialized);
                // The right slot shows the session.k button only when the session is not locked
                // and at least one photo is counted.
                if (!locked && photoCount > 0) {
                    composer.f0(1491574346);
                    y26.f(session.k, SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2), false, null, null, null, null, e0c.h, composer,
                            805306416, 508);
                } else {
                    composer.f0(-1032995868);
                }
                composer.u();
                composer.t();
                composer.t();
                composer.t();
                composer.u();
            } else {
                composer.f0(769002005);
                String hint = (String) hintMessage.getValue();
                boolean requestKeyChanged = composer.g(permissionState);
                Object requestSlot = composer.T();
                if (requestKeyChanged || requestSlot == empty) {
                    requestSlot = new lh4(permissionState, 1);
                    composer.o0(requestSlot);
                }
                lx2 onRequest = (lx2) requestSlot;
                boolean settingsKeysChanged = composer.i(settingsLauncher) | composer.i(context);
                Object openSettingsSlot = composer.T();
                if (settingsKeysChanged || openSettingsSlot == empty) {
                    openSettingsSlot = new as6(settingsLauncher, context, 0);
                    composer.o0(openSettingsSlot);
                }
                CameraPermissionDialog(hint, onRequest, (lx2) openSettingsSlot, composer, 6);
                composer.u();
                composer.u();
            }
            composer.t();
            // The flying photo is drawn only when flyingPhoto holds a photo and both bounds
            // holders are non-null; it is the root box's last child, so it is emitted after the
            // whole column.
            oo7 fromBounds = getTopBounds(previewBounds);
            oo7 toBounds = getBottomBounds(thumbnailBounds);
            tv6 flying = (tv6) flyingPhoto.getValue();
            if (flying != null && fromBounds != null && toBounds != null) {
                composer.f0(-333083703);
                // Interpolate the photo from the preview bounds to the thumbnail bounds, relative to the root.
                float progress = ((Number) flyAnimation.d()).floatValue();
                float fromLeft = fromBounds.a;
                float x = dn1.b(toBounds.a, fromLeft, progress, fromLeft)
                        - Float.intBitsToFloat((int) (((y96) rootOffsetState.getValue()).a >> 32));
                float fromTop = fromBounds.b;
                float y = dn1.b(toBounds.b, fromTop, progress, fromTop)
                        - Float.intBitsToFloat((int) (((y96) rootOffsetState.getValue()).a & 0xffffffffL));
                float fromWidth = fromBounds.c - fromBounds.a;
                // Size moves linearly from the preview's size to the thumbnail's: width =
                // fromWidth + (toWidth - fromWidth) * progress, where widths are c minus a. With a
                // 1080-wide preview, a 56-wide thumbnail and progress 0.5, width is 1080 + (56 -
                // 1080) * 0.5 = 568.
                float width = (toBounds.c - toBounds.a - fromWidth) * progress + fromWidth;
                float fromHeight = fromBounds.d - fromBounds.b;
                float height = (toBounds.d - toBounds.b - fromHeight) * progress + fromHeight;
                Density density = (Density) composer.k(LocalKeys.DENSITY);
                // The offset lambda bs6 is rebuilt when composer.d returns true for x or y, and
                // width and height pass through density.a0 before the size modifier.
                boolean offsetChanged = composer.d(x) | composer.d(y);
                Object offsetSlot = composer.T();
                if (offsetChanged || offsetSlot == empty) {
                    offsetSlot = new bs6(x, y, 0);
                    composer.o0(offsetSlot);
                }
                // The corner radius grows with progress, from 0 at the start to 10 at progress 1,
                // the same 10 used for the thumbnail's shape.
                h17.i(flying, wrb.c(SizeModifiers.size(jac.f(modifier, (nx2) offsetSlot), density.a0(width), density.a0(height)),
                        s48.b(10.0F * progress)), composer, 0);
            } else {
                composer.f0(-360664961);
            }
            composer.u();
            composer.t();
        } else {
            composer.Z();
        }
        // Reached after the session layout or when the body was not built; this restart callback
        // is cs6 with tag 0, holding all seven arguments and the caller's changed flags.
        scope = composer.v();
        if (scope == null) {
            return;
        }
        restart = new cs6(onCapture, onBack, onResult, cameraPermissionMessage, session, captureOptions, documentMode,
                changed, 0);
        scope.e(restart);
    }

    /**
     * The nx2 in acceptsPhoto is called first for every photo, before session is checked, so it
     * runs even with a null session. The photo is stored only if that call returns true, session
     * is non-null and session.c is false.
     */
    public static final void selectIfAllowed(MutableState acceptsPhoto, hw6 session, MutableState selectedPhoto, tv6 photo) {
        if ((Boolean) ((nx2) acceptsPhoto.getValue()).g(photo) && session != null && !session.c) {
            selectedPhoto.setValue(photo);
        }
    }

    /**
     * Unboxes the holder's Boolean, so a null value throws NullPointerException.
     */
    public static final boolean isPermissionGranted(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Reads a Boolean holder the same way as isPermissionGranted; the screens pass it the
     * capturing holder, so its result is that flag.
     */
    public static final boolean isDocumentMissing(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Casts without a check: a value of another type throws ClassCastException, and null comes
     * back as null, which the hint code treats as no page result.
     */
    public static final wr6 getPageResult(MutableState state) {
        return (wr6) state.getValue();
    }

    /**
     * A null Pair2 selects the capture layouts, and any non-null pair selects the crop pane.
     */
    public static final Pair2 getCropResult(MutableState state) {
        return (Pair2) state.getValue();
    }

    public static final wr6 getFrameResult(MutableState state) {
        return (wr6) state.getValue();
    }

    /**
     * getTopBounds is given previewBounds and getBottomBounds is given thumbnailBounds; a null
     * from either suppresses the flying photo.
     */
    public static final oo7 getTopBounds(MutableState state) {
        return (oo7) state.getValue();
    }

    public static final oo7 getBottomBounds(MutableState state) {
        return (oo7) state.getValue();
    }

    /**
     * Called for the d6c.c key and for the guide mirroring decision.
     */
    public static final boolean isFlashOn(MutableState state) {
        return (Boolean) state.getValue();
    }

    // Resets the camera control state and clears the Camera2 capture request options.
    public static final bz4 clearCameraOptions(ej0 camera) {
        // camera.a().h(false) runs first; j(0) on the same control runs only when
        // camera.b().i().a() returns true.
        camera.a().h(false);
        if (camera.b().i().a()) {
            camera.a().j(0);
        }
        jk0 control = camera.a();
        jk0 implementation = control.a();
        // ebc.a gets the message and the result of the instanceof check on control.a(); the cast
        // on the next line needs that object to be a gk0, or it throws ClassCastException.
        ebc.a("CameraControl doesn't contain Camera2 implementation.", implementation instanceof gk0);
        uh0 requestControl = ((gk0) implementation).i;
        vh0 requestState = requestControl.a;
        // The new zi0(0) is stored in requestState.c while holding the lock object requestState.a,
        // so other code that synchronizes on that object sees the replacement in one step.
        synchronized (requestState.a) {
            requestState.c = new zi0(0);
        }
        // requestControl.a.b is called with requestControl.d and true, and its result passes
        // through a1c.a with the operation name and then x6c.j before being returned as a bz4.
        return x6c.j(a1c.a(requestControl.a.b(requestControl.d, true), "clearCaptureRequestOptions"));
    }
}
