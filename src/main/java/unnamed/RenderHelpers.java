/*
 * Shared Compose screens plus coroutine resume helpers. ShowLabel, ReportDialog, NutritionCard and
 * WatchModelPicker share one shape: call composer.g0 with a fixed key and fold each parameter's
 * change state into a dirty bit mask. Each then either emits content or calls composer.Z, and
 * finally stores a lambda holding its arguments as the callback of composer.v() when that is
 * non-null. absorbVelocity decides whether an EdgeEffect takes a fling. resumeWith, dispatchSafely
 * and isDispatchNeeded resume a continuation in place or through its dispatcher, wrapping
 * dispatcher failures.
 */
package unnamed;

import kotlinx.coroutines.CompletedExceptionally;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.coroutines.CoroutineContext;


import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.os.Build;
import android.widget.EdgeEffect;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class RenderHelpers {
    public static final SlotMarker UNDEFINED_SLOT = new SlotMarker("UNDEFINED", 0);
    public static final SlotMarker REUSABLE_CLAIMED_SLOT = new SlotMarker("REUSABLE_CLAIMED", 0);

    public static final void ShowLabel(int changed, Composer composer, String label, boolean selected) {
        composer.g0(1435692013);
        // Bits 1-3 hold the label's field and bits 4-6 the flag's: 4 or 32 when composer.g or
        // composer.h returns true, 2 or 16 otherwise, ORed over the caller's bits.
        int dirty = (composer.g(label) ? 4 : 2) | changed | (composer.h(selected) ? 32 : 16);
        // (dirty & 19) != 18 is false only when bit 0 is clear and the two fields read 2 and 16,
        // as with dirty = 18; any 4 or 32 makes it true.
        if (composer.W(dirty & 1, (dirty & 19) != 18)) {
            CornerShape shape = DimensionsUtil.a(50);
            // Selection swaps both colours: a Color2.d background with Color2.e text when
            // selected, Color2.q with Color2.g otherwise.
            long j = selected ? Color2.d : Color2.q;
            Modifier m = HealthRecordMapper.m(OnboardingUtils.f(ModifierCompanion.a, j, shape), 12.0f, 4.0f);
            long d = ColorKt.d(14);
            long d2 = ColorKt.d(20);
            Text.StyledTextField(label, m, selected ? Color2.e : Color2.g, d, null, null, 0L, null, d2, 0, false, 1, 0, null, null, composer, (dirty & 14) | 24576, 27696, 235496);
        } else {
            composer.Z();
        }
        cn7 v = composer.v();
        if (v != null) {
            v.callback = new StepLabelContent(changed, 10, label, selected);
        }
    }

    public static final void ReportDialog(PhotoUiState photoUiState, ReportViewModel reportViewModel, Callback2 onDismiss, Function1 onOpenReport, Composer composer, int changed, int defaults) {
        // The first three arguments are required; onOpenReport may be replaced by a default when
        // bit 8 of defaults is set.
        photoUiState.getClass();
        reportViewModel.getClass();
        onDismiss.getClass();
        composer.g0(-946746605);
        int dirty;
        // Each parameter has a three-bit field (masks 6, 48, 384, 3072), computed here only when
        // the caller left it 0; otherwise the caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = (composer.i(photoUiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(reportViewModel) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.i(onDismiss) ? 256 : 128;
        }
        Function1 openReport = onOpenReport;
        if ((changed & 3072) == 0) {
            int openReportBits;
            if ((defaults & 8) == 0) {
                openReportBits = composer.i(onOpenReport) ? 2048 : 1024;
            } else {
                openReportBits = 1024;
            }
            dirty |= openReportBits;
        }
        // 1171 keeps bit 0 plus the low bit of each field; the test is false only at 1170, where
        // the fields read 2, 16, 128 and 1024 and bit 0 is clear.
        if (composer.W(dirty & 1, (dirty & 1171) != 1170)) {
            composer.b0();
            Object sentinel = SharedCacheHolder.sharedCache;
            // With bit 0 of changed set and composer.E() false, the passed onOpenReport is kept
            // even when defaults asks for one; only the fourth field is cleared.
            if ((changed & 1) != 0 && !composer.E()) {
                composer.Z();
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
            } else if ((defaults & 8) != 0) {
                boolean modelChanged = composer.i(reportViewModel);
                Object remembered = composer.T();
                if (modelChanged || remembered == sentinel) {
                    SyncActionHandler syncActionHandler = new SyncActionHandler(1, reportViewModel, ReportViewModel.class, "openReport", "openReport(Ljava/lang/String;)V", 0, 22);
                    composer.o0(syncActionHandler);
                    remembered = syncActionHandler;
                }
                openReport = (Function1) (FunctionReference3) remembered;
                // -7169 is ~7168 (1024 + 2048 + 4096), clearing bits 10-12, the fourth parameter's
                // field.
                dirty &= -7169;
            }
            composer.r();
            boolean effectChanged = composer.i(reportViewModel);
            Object effect = composer.T();
            if (effectChanged || effect == sentinel) {
                effect = new ReportLaunchEffect(reportViewModel, null, 1);
                composer.o0(effect);
            }
            EffectRunner.rememberComposableLambda1((Function2) effect, composer, Unit.INSTANCE);
            // (dirty >> 6) & 14 moves onDismiss's field from bits 7-9 to bits 1-3, the first
            // argument's place; with 256 set, 256 >> 6 = 4.
            ModalSheetKt.ModalSheet(onDismiss, null, ModalSheetKt.rememberSheetState(null, composer, 2), 0.0f, false, null, 0L, 0L, 0L, null, null, null, ComposableLambdas.rememberLambda(-543985295, new ComposeHealthContentLambda(photoUiState, reportViewModel, onDismiss, openReport, 7), composer), composer, (dirty >> 6) & 14, 3072, 8186);
        } else {
            composer.Z();
        }
        cn7 v = composer.v();
        if (v != null) {
            // The stored lambda gets the original changed and defaults but the resolved
            // openReport.
            v.callback = new CameraPreviewRestart(photoUiState, reportViewModel, onDismiss, openReport, changed, defaults, 9);
        }
    }

    public static final void NutritionCard(JsonObject jsonObject, Composer composer, int changed) {
        composer.g0(1174401074);
        // With one parameter, mask 3 checks bit 0 and the low bit of its field; only dirty & 3 ==
        // 2 leads to the composer.Z branch.
        int dirty = changed | (composer.i(jsonObject) ? 4 : 2);
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            // The node set up below takes this measure policy, the context m2, the hash of
            // composer.T and modifier e, and composer.q(true) closes it after all the text
            // children.
            MeasurePolicy m = BoxLayout.a(new uy(8.0f, true, new cu(2)), AlignmentCompanion.VERTICAL_TOP, composer, 6);
            int t = Long.hashCode(composer.T);
            CompositionContext m2 = composer.m();
            Modifier e = ComposeUtils.e(composer, ModifierCompanion.a);
            ComposeNodeFactory.j0.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(NodeConstructor.S);
            } else {
                composer.r0();
            }
            ComposeNodeSetter.i(ComposeLocals.scoreFactory29, composer, m);
            ComposeNodeSetter.i(ComposeLocals.scoreFactory28, composer, m2);
            ComposeNodeSetter.i(ComposeLocals.zeroCounter, composer, Integer.valueOf(t));
            ComposeNodeSetter.h(composer);
            ComposeNodeSetter.i(ComposeLocals.scoreFactory27, composer, e);
            Text.StyledTextField("已确认份量的估算", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ReportCompareScreens.typography.e, composer, 6, 12582912, 131070);
            composer.f0(-1777766991);
            // Each triple holds a JSON key prefix, a label and a unit; the prefix gets Lower and
            // Upper appended to read a range, so energyKcal reads energyKcalLower and
            // energyKcalUpper.
            Iterator it = ListUtils.n(new Triple[]{new Triple("energyKcal", "", ""), new Triple("proteinGrams", "", ""), new Triple("carbohydrateGrams", "", ""), new Triple("fatGrams", "", "")}).iterator();
            while (it.hasNext()) {
                Triple triple = (Triple) it.next();
                String key = (String) triple.first;
                String label = (String) triple.second;
                String unit = (String) triple.third;
                String lower = ReportUtils2.l(jsonObject, key + "Lower");
                String upper = ReportUtils2.l(jsonObject, key + "Upper");
                // When Strings.Q holds for either bound the row is dropped, but a group with its
                // own key is still opened, so each pass opens and closes exactly one group
                // whichever branch runs.
                if (Strings.Q(lower) || Strings.Q(upper)) {
                    composer.f0(-854180605);
                } else {
                    composer.f0(111117661);
                    Text.StyledTextField(StringOutlines.concat(new StringBuilder().append(label).append("").append(lower), "", upper, " ", unit), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ReportCompareScreens.typography.f, composer, 0, 12582912, 131070);
                }
                composer.q(false);
            }
            composer.q(false);
            JsonElement w = jsonObject.w("complete");
            // The extra line is shown when the complete member is absent or its g() check is
            // false; a member that passes gets a group with no content.
            if (w == null || !w.g()) {
                composer.f0(-1777757537);
                Text.StyledTextField("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ReportCompareScreens.typography.g, composer, 6, 12582912, 131070);
                composer.q(false);
            } else {
                composer.f0(720103270);
                composer.q(false);
            }
            Text.StyledTextField(ReportUtils2.l(jsonObject, "source").equals("MODEL_ESTIMATE") ? "由照片的 AI 营养区间按你确认的食用比例估算，仍不是实测值。" : "", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ReportCompareScreens.typography.j, composer, 0, 12582912, 131070);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 v = composer.v();
        if (v != null) {
            v.callback = new Updater3(jsonObject, changed, 6);
        }
    }

    public static final void WatchModelPicker(String modelId, Function1 onSelect, Composer composer, int changed) {
        // Both arguments are required; modelId's field uses 4 or 2 and onSelect's uses 32 or 16,
        // tested by the same 19/18 rule as ShowLabel.
        modelId.getClass();
        onSelect.getClass();
        composer.g0(-729776717);
        int dirty = changed | (composer.g(modelId) ? 4 : 2) | (composer.i(onSelect) ? 32 : 16);
        if (composer.W(dirty & 1, (dirty & 19) != 18)) {
            Modifier modifierCompanion = ModifierCompanion.a;
            Modifier n = HealthRecordMapper.n(modifierCompanion, 8.0f, 0.0f, 2);
            Object T = composer.T();
            // This remembered DisplayLabelFunction has no key, so it is built on first composition
            // and reused afterwards.
            if (T == SharedCacheHolder.sharedCache) {
                T = new DisplayLabelFunction(6);
                composer.o0(T);
            }
            Modifier b = CardSurface.b(n, false, (Function1) T);
            long j = ButtonStyleDefaults.b;
            long d = ColorKt.d(24);
            long d2 = ColorKt.d(32);
            Text.StyledTextField("你戴的是哪一款手表？", b, j, d, ColorDefault.i, null, 0L, null, d2, 0, false, 0, 0, null, null, composer, 1597830, 48, 260008);
            MessageText.HintText("选好型号后，按提示连接。", HealthRecordMapper.p(HealthRecordMapper.n(modifierCompanion, 8.0f, 0.0f, 2), 0.0f, 4.0f, 0.0f, 14.0f, 5), false, composer, 54, 4);
            Iterable<DeviceInfo> iterable = FeatureSupport.c;
            ArrayList arrayList = new ArrayList(ListUtils.h(iterable));
            // Pairs every device in FeatureSupport.c, in iteration order, with the presentation
            // DeviceCatalog.presentationFor builds from its a field and a ConnectionInfo carrying
            // its c field.
            for (DeviceInfo deviceInfo : iterable) {
                WatchProductPresentation watchProductPresentation = DeviceCatalog.unknownDevice;
                arrayList.add(new Pair2(deviceInfo, DeviceCatalog.presentationFor(null, new ConnectionInfo("", "", 0, deviceInfo.c, 4), deviceInfo.a)));
            }
            DeviceInfo selectedDevice = FeatureSupport.c(modelId);
            long d3 = ColorKt.d(17);
            long d4 = ColorKt.d(24);
            ColorDefault colorDefault = ColorDefault.i;
            TextStyle textStyle2 = TextStyles.create(0L, d3, colorDefault, null, 0L, null, 0, 0, d4, null, 0, 16646137);
            TextMeasurer p = Search.p(composer);
            Density density = (Density) composer.k(LocalDensity.h);
            Iterator it = arrayList.iterator();
            Integer maxWidth = null;
            // widest label among all watch models
            if (it.hasNext()) {
                Pair2 first = (Pair2) it.next();
                DeviceInfo firstDevice = (DeviceInfo) first.first;
                String firstLabel = ((WatchProductPresentation) first.second).h;
                // A label falls back to the device's b field when the presentation's h is null;
                // the width is the high 32 bits of the packed c value, so 0x0000007B00000014 gives
                // 123.
                maxWidth = (int) (TextMeasurer.a(p, firstLabel == null ? firstDevice.b : firstLabel, textStyle2, 0L, 1012).c >> 32);
                while (it.hasNext()) {
                    Pair2 next = (Pair2) it.next();
                    DeviceInfo nextDevice = (DeviceInfo) next.first;
                    String nextLabel = ((WatchProductPresentation) next.second).h;
                    if (nextLabel == null) {
                        nextLabel = nextDevice.b;
                    }
                    Integer width = (int) (TextMeasurer.a(p, nextLabel, textStyle2, 0L, 1012).c >> 32);
                    if (maxWidth.compareTo(width) < 0) {
                        maxWidth = width;
                    }
                }
            }
            // With no devices maxWidth stays null and 0 pixels is used; the converted width goes
            // to ColumnPager with the pairs, the selected device, onSelect and the label style.
            float X = density.X(maxWidth != null ? maxWidth.intValue() : 0);
            SurfaceFactory.a(TestTagModifier.withLabel(SizeModifiers.f(modifierCompanion, 1.0f), "watch_model_showcase"), DimensionsUtil.b(28.0f), ColorConstants.White, 0L, 0.0f, 0.0f, null, ComposableLambdas.rememberLambda(282706680, new ColumnPager(arrayList, X, selectedDevice, onSelect, textStyle2), composer), composer, 12583302, 120);
        } else {
            composer.Z();
        }
        cn7 v = composer.v();
        if (v != null) {
            v.callback = new StringCallbackLambda(modelId, onSelect, changed, 10);
        }
    }


    /**
     * Estimates the fling distance for velocity f as frictionCoeff * exp(decelerationRate /
     * decelerationRateMinusOne * ln(0.35 * |f| / frictionCoeff)), with frictionCoeff being scroll
     * friction times a density-scaled constant. If that distance fits within
     * EdgeEffectHelper.f(edgeEffect) * f2, the velocity is converted by BundleUtils.q and passed
     * to onAbsorb, and f is returned as consumed; otherwise 0 is returned and the effect is not
     * touched.
     */
    public static float absorbVelocity(EdgeEffect edgeEffect, float f, float f2, Density density) {
        float friction = FlingConstants.scrollFriction;
        double physicalCoeff = density.a() * 386.0878f * 160.0f * 0.84f;
        double dAbs = Math.abs(f) * 0.35f;
        double frictionCoeff = FlingConstants.scrollFriction * physicalCoeff;
        double dLog = Math.log(dAbs / frictionCoeff);
        float flingDistance = (float) (Math.exp(FlingConstants.decelerationRate / FlingConstants.decelerationRateMinusOne * dLog) * frictionCoeff);
        int i = Build.VERSION.SDK_INT;
        // Below API 31 the limit is 0 * f2, so only a computed distance of 0 or less passes.
        if (flingDistance <= (i >= 31 ? EdgeEffectHelper.f(edgeEffect) : 0.0f) * f2) {
            int iQ = BundleUtils.q(f);
            if (i >= 31) {
                edgeEffect.onAbsorb(iQ);
                return f;
            }
            // Before API 31 onAbsorb runs only on a finished effect, yet f is returned either way.
            if (edgeEffect.isFinished()) {
                edgeEffect.onAbsorb(iQ);
            }
            return f;
        }
        return 0.0f;
    }

    /**
     * A DispatchedContinuation either goes to its dispatcher or, when none is needed, runs on this
     * thread inside the current RefCountedTaskQueue; any other continuation gets a plain
     * resumeWith.
     */
    public static final void resumeWith(Continuation continuation, Object obj) {
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            CoroutineDispatcher dispatcher = dispatched.d;
            Continuation2 delegate = dispatched.e;
            // A failed result is stored as CompletedExceptionally so the dispatched state still
            // carries the failure; a success is stored unchanged.
            Throwable failure = Results.getFailure(obj);
            Object state;
            if (failure == null) {
                state = obj;
            } else {
                state = new CompletedExceptionally(failure, false);
            }
            if (isDispatchNeeded(dispatcher, delegate.b())) {
                dispatched.f = state;
                dispatched.c = 1;
                dispatchSafely(dispatcher, delegate.b(), dispatched);
            } else {
                RefCountedTaskQueue eventLoop = ThreadContextHolder.current();
                // A refCount of at least 2^32 (4294967296) means the part above the low 32 bits is
                // non-zero; then the continuation is queued on eventLoop instead of run here.
                if (eventLoop.refCount >= 4294967296L) {
                    dispatched.f = state;
                    dispatched.c = 1;
                    eventLoop.enqueue(dispatched);
                } else {
                    eventLoop.acquire(true);
                    try {
                        Handle job = (Handle) delegate.b().D(ErrorMapper4.h);
                        // If the context holds a job whose c() is false, the continuation is
                        // completed with ResultKt.c(job.o()) and delegate is not run.
                        if (job != null && !job.c()) {
                            dispatched.f(ResultKt.c(job.o()));
                        } else {
                            Object countOrElement = dispatched.g;
                            CoroutineContext context = delegate.b();
                            // The context's thread state is set around delegate.f(obj) and
                            // released in finally, unless dispatchToParent gave an element whose
                            // restoreContext() returns false.
                            Object oldValue = HealthComparisonKt.resolveInteger(context, countOrElement);
                            ThreadContextElement undispatched = oldValue != HealthComparisonKt.noThreadElements ? HealthRecordParser.dispatchToParent(delegate, context, oldValue) : null;
                            try {
                                delegate.f(obj);
                            } finally {
                                if (undispatched == null || undispatched.restoreContext()) {
                                    HealthComparisonKt.releaseTrace(context, oldValue);
                                }
                            }
                        }
                        // Runs the tasks queued on the loop until runNext returns false.
                        while (eventLoop.runNext()) {
                        }
                    } catch (Throwable e) {
                        // Failures go to dispatched.j; release(true) runs once on every exit,
                        // before the rethrow when j itself throws.
                        try {
                            dispatched.j(e);
                        } catch (Throwable th) {
                            eventLoop.release(true);
                            throw th;
                        }
                    }
                    eventLoop.release(true);
                }
            }
        }
        else continuation.resumeWith(obj);
    }

    /**
     * Any failure from dispatchInternal is wrapped in a CoroutineDispatcherException naming the
     * dispatcher and context, which the outer catch rethrows unchanged; isDispatchNeeded below
     * wraps its call the same way.
     */
    public static final void dispatchSafely(CoroutineDispatcher dispatcher, CoroutineContext context, Runnable runnable) {
        try {
            try {
                dispatcher.dispatchInternal(context, runnable);
            } catch (Throwable th) {
                throw new CoroutineDispatcherException(th, dispatcher, context);
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    public static final boolean isDispatchNeeded(CoroutineDispatcher dispatcher, CoroutineContext context) {
        try {
            try {
                return dispatcher.isDispatchNeeded(context);
            } catch (Throwable th) {
                throw new CoroutineDispatcherException(th, dispatcher, context);
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * Throws thrown through an unchecked cast to T, so checked exceptions pass without a throws
     * clause; it never returns, and the RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
