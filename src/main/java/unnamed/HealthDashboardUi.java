/*
 * Compose UI pieces for a health dashboard. showDailyWatchDecision gets a per-device
 * ScopedStateHolder from the nearest view-model store and checks whether the current watch
 * connection qualifies. It wires remembered effects to the holder and shows a DecisionPrompt only
 * when the collected state matches that connection and holds a lease. showHealthDetails lays out
 * labeled rows and toggles from a WatchDataUiState. Both composables remember values the same way:
 * read the slot with T, rebuild when an input changed or the slot holds the
 * SharedCacheHolder.sharedCache marker, then store the result with o0.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;

public abstract class HealthDashboardUi {
    /**
     * Four fixed composable lambdas, each wrapping an IndexedComposable with its own index from 23
     * to 26.
     */
    public static final ComposableLambda10 primaryContent;
    public static final ComposableLambda10 secondaryContent;
    public static final ComposableLambda10 tertiaryContent;
    public static final ComposableLambda10 quaternaryContent;

    static {
        IndexedComposable content23 = new IndexedComposable(23);
        primaryContent = new ComposableLambda10(-39202156, false, content23);
        IndexedComposable content24 = new IndexedComposable(24);
        secondaryContent = new ComposableLambda10(1582488484, false, content24);
        IndexedComposable content25 = new IndexedComposable(25);
        tertiaryContent = new ComposableLambda10(414328099, false, content25);
        IndexedComposable content26 = new IndexedComposable(26);
        quaternaryContent = new ComposableLambda10(-1514016380, false, content26);
    }

    public static final void showDailyWatchDecision(final SessionRunner vm, final long deviceId, final WatchScreenState ui, Composer composer, final int i) {
        // The getClass calls make a null vm or ui fail at once with NullPointerException.
        vm.getClass();
        ui.getClass();
        composer.g0(293657847);
        // Packs per-argument change bits into i2. For each of vm, deviceId and ui, the higher bit
        // is added when the composer reports a change and the lower bit otherwise.
        int i2 = i | (composer.i(vm) ? 4 : 2) | (composer.f(deviceId) ? 32 : 16) | (composer.i(ui) ? 256 : 128);
        // When W returns false the whole body is skipped and Z is called instead.
        if (composer.W(i2 & 1, (i2 & 147) != 146)) {
            // Key for the getOrCreate call below, built by concatLong from the device id and the
            // "daily-watch-decision-" prefix, so each device id asks the store for its own holder.
            String string = TextUtils4.concatLong(deviceId, "daily-watch-decision-");
            // The IconPainter initializer is rebuilt when vm changes, or when deviceId's bits
            // equal 32, the value set above when composer.f reported a change.
            boolean i3 = composer.i(vm) | ((i2 & 112) == 32);
            Object objT = composer.T();
            Object argThrowable = SharedCacheHolder.sharedCache;
            if (i3 || objT == argThrowable) {
                objT = new IconPainter(vm, deviceId, 1);
                composer.o0(objT);
            }
            SuspendFunction1 suspendFunction1 = (SuspendFunction1) objT;
            // Uses the owner from the RetryDefaults.defaultHandler local first and falls back to
            // searching from the current View. If neither yields an owner, illegalState is raised
            // and the function returns.
            ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) composer.k(RetryDefaults.defaultHandler);
            if (viewModelStoreOwner == null) {
                composer.f0(1260197608);
                viewModelStoreOwner = ComposeHelpersKt.findViewModelStoreOwner((View) composer.k(ContextLocal.view));
            } else {
                composer.f0(1260196492);
            }
            composer.q(false);
            if (viewModelStoreOwner == null) {
                Preconditions2.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ClassReference kclassOfScopedStateHolder = ReflectionHolder.kClassOf(ScopedStateHolder.class);
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            ClassReference kclassOfScopedStateHolder2 = ReflectionHolder.kClassOf(ScopedStateHolder.class);
            suspendFunction1.getClass();
            if (linkedHashMap.containsKey(kclassOfScopedStateHolder2)) {
                ErrorReporter.raise("A `initializer` with the same `clazz` has already been added: ", 46, kclassOfScopedStateHolder2.getQualifiedName());
                return;
            }
            linkedHashMap.put(kclassOfScopedStateHolder2, new InitializerEntry(kclassOfScopedStateHolder2, suspendFunction1));
            Collection colValues = linkedHashMap.values();
            colValues.getClass();
            InitializerEntry[] initializers = (InitializerEntry[]) colValues.toArray(new InitializerEntry[0]);
            // Wraps the single initializer entry in an InitializerFactory. The provider combines
            // it with the owner's store and creation extras, which come from the owner when it is
            // a DefaultViewModelOwner and are EmptyCreationExtras otherwise.
            InitializerFactory initializerViewModelFactoryBuilder = new InitializerFactory((InitializerEntry[]) Arrays.copyOf(initializers, initializers.length));
            CreationExtras defaultViewModelCreationExtras = viewModelStoreOwner instanceof DefaultViewModelOwner ? ((DefaultViewModelOwner) viewModelStoreOwner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            ObserverRegistry viewModelStore = viewModelStoreOwner.getViewModelStore();
            viewModelStore.getClass();
            defaultViewModelCreationExtras.getClass();
            CameraHelper viewModelProvider = new CameraHelper(viewModelStore, initializerViewModelFactoryBuilder, defaultViewModelCreationExtras);
            // Fetches or creates the ScopedStateHolder stored under the per-device key.
            ScopedStateHolder scopedStateHolder = (ScopedStateHolder) viewModelProvider.getOrCreate(kclassOfScopedStateHolder, string);
            WatchConnectionKey calleeId$default = null;
            // calleeId$default stays null unless every check passes. ui must be READY and enabled,
            // and a device with a connection type must be selected. FeatureGate.resolve for the
            // stable id and that type must give PRIMARY or SECONDARY. ui's connection key must
            // exist and carry this deviceId.
            if (ui.connectionState == ConnectionState4.READY && ui.enabled) {
                FeatureState featureState = FeatureGate.PRIMARY;
                String stableId = ui.stableId;
                BleDeviceInfo selected = ui.selected;
                if (selected != null) {
                    ConnectionType connectionType = selected.connectionType;
                    if (connectionType != null) {
                        FeatureState featureStateD = FeatureGate.resolve(stableId, connectionType);
                        if (Objects2.nullSafeEquals(featureStateD, FeatureGate.PRIMARY) || Objects2.nullSafeEquals(featureStateD, FeatureGate.SECONDARY)) {
                            WatchConnectionKey connectionKey = ui.connectionKey;
                            if (connectionKey != null && connectionKey.deviceId == deviceId) {
                                calleeId$default = connectionKey;
                            }
                        }
                    }
                }
            }
            // Collects the holder's state into a value provider. The DailyPromptState read from it
            // drives the effects and the prompt below.
            ValueProvider3 collectWithLifecycle = PhotoPickerSupport.collectWithLifecycle(scopedStateHolder.holder.state, composer);
            Context context = (Context) composer.k(ContextLocal.context);
            Activity activity = (Activity) composer.k(CacheHolder.localActivity);
            boolean zI = composer.i(activity) | composer.i(scopedStateHolder);
            Object objT2 = composer.T();
            // The ActionHandler3 block handed to rememberCaptured2 is rebuilt only when the
            // activity or the holder changes.
            if (zI || objT2 == argThrowable) {
                objT2 = new ActionHandler3(3, activity, scopedStateHolder);
                composer.o0(objT2);
            }
            ComposeStateHelpers.rememberCaptured2(scopedStateHolder, activity, (SuspendFunction1) objT2, composer);
            // g compares calleeId$default, so any change in the qualifying connection, including
            // to or from null, recreates the SuspendTask block.
            boolean zG = composer.i(scopedStateHolder) | composer.g(calleeId$default);
            Object objT3 = composer.T();
            if (zG || objT3 == argThrowable) {
                objT3 = new SuspendTask(scopedStateHolder, calleeId$default, null, 8);
                composer.o0(objT3);
            }
            ComposeStateHelpers.rememberComposableLambda2(scopedStateHolder, calleeId$default, (BinaryOperation) objT3, composer);
            // This effect is keyed on the state's notice and the connection. Its block is rebuilt
            // when the connection, the state provider, the context or the holder changes.
            boolean zG2 = (composer.g(calleeId$default) | composer.g(collectWithLifecycle)) | composer.i(context) | composer.i(scopedStateHolder);
            Object objT4 = composer.T();
            if (zG2 || objT4 == argThrowable) {
                objT4 = new SuspendTaskContinuation(calleeId$default, collectWithLifecycle, context, scopedStateHolder, null, 3);
                composer.o0(objT4);
            }
            ComposeStateHelpers.rememberComposableLambda2(((DailyPromptState) collectWithLifecycle.getValue()).notice, calleeId$default, (BinaryOperation) objT4, composer);
            // The prompt needs three things: a qualifying connection, a collected state whose
            // connection equals it, and a non-null lease in that state. Otherwise an empty group
            // is entered.
            if (calleeId$default == null || !Objects2.nullSafeEquals(((DailyPromptState) collectWithLifecycle.getValue()).connection, calleeId$default) || ((DailyPromptState) collectWithLifecycle.getValue()).lease == null) {
                composer.f0(-494477397);
            } else {
                composer.f0(-486428650);
                // saving goes to the prompt as its first argument. The two FlagSetterAction
                // callbacks (built with 0 and 1) and the dismiss reference on DecisionRepository
                // are each remembered against their target object.
                boolean z = ((DailyPromptState) collectWithLifecycle.getValue()).saving;
                boolean zI2 = composer.i(scopedStateHolder);
                Object objT5 = composer.T();
                Object obj = objT5;
                if (zI2 || objT5 == argThrowable) {
                    Object flagSetterAction = new FlagSetterAction(scopedStateHolder, 0);
                    composer.o0(flagSetterAction);
                    obj = flagSetterAction;
                }
                Supplier funcWrapper = (Supplier) obj;
                boolean zI3 = composer.i(scopedStateHolder);
                Object objT6 = composer.T();
                Object obj2 = objT6;
                if (zI3 || objT6 == argThrowable) {
                    Object flagSetterAction2 = new FlagSetterAction(scopedStateHolder, 1);
                    composer.o0(flagSetterAction2);
                    obj2 = flagSetterAction2;
                }
                Supplier funcWrapper2 = (Supplier) obj2;
                DecisionRepository decisionRepository = scopedStateHolder.holder;
                boolean zI4 = composer.i(decisionRepository);
                Object objT7 = composer.T();
                Object obj3 = objT7;
                if (zI4 || objT7 == argThrowable) {
                    Object dismissAction = new ActionTask(0, decisionRepository, DecisionRepository.class, "dismiss", "dismiss()V", 0, 9);
                    composer.o0(dismissAction);
                    obj3 = dismissAction;
                }
                DecisionPromptUi.DecisionPrompt(z, funcWrapper, funcWrapper2, (Supplier) obj3, ((DailyPromptState) collectWithLifecycle.getValue()).message, composer, 0, 0);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        // v returns the scope handle, if any. Its callback is set to a ComposeLambda6 that carries
        // the same vm, deviceId, ui and flags.
        cn7 requestHandleV = composer.v();
        if (requestHandleV != null) {
            requestHandleV.callback = new ComposeLambda6(vm, deviceId, ui, i);
        }
    }

    public static final void showHealthDetails(final WatchDataUiState watchDataUiState, final boolean z, final SuspendFunction1 suspendFunction1, final Supplier supplier, Composer composer, final int i) {
        watchDataUiState.getClass();
        suspendFunction1.getClass();
        supplier.getClass();
        composer.g0(-146472655);
        // Change bits are computed only for arguments whose bits the caller left unset in i. For
        // example, 256 for suspendFunction1 means composer.i reported it changed.
        int i2 = i | ((i & 6) == 0 ? (composer.i(watchDataUiState) ? 4 : 2) | i : i);
        if ((i & 48) == 0) {
            i2 |= composer.h(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.i(suspendFunction1) ? 256 : 128;
        }
        int i3 = (i & 3072) == 0 ? i2 | (composer.i(supplier) ? 2048 : 1024) : i2;
        int i4 = 1;
        if (composer.W(i3 & 1, (i3 & 1171) != 1170)) {
            StepGoalUi.IconTextRow("看看已保存的日常", 0, false, composer, 6, 6);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ComposableHelpersKt.updateNode(composer, SizeModifiers.height(emptyModifier, 12.0f));
            // Without a title, a badge with RecordStateLambda content is drawn and the function
            // returns early. Before returning it installs its own ScopedInvoker2, built with 0 as
            // the last argument rather than the 1 used at the normal exit.
            if (watchDataUiState.title == null) {
                composer.f0(120180123);
                DeviceDetailScreen.showIconBadge(0L, 24, ComposeSupport2.rememberLambda(-1074954487, new RecordStateLambda(watchDataUiState, supplier, 1), composer), composer, 432, 1);
                composer.q(false);
                cn7 earlyHandle = composer.v();
                if (earlyHandle != null) {
                    earlyHandle.callback = new ScopedInvoker2(watchDataUiState, z, suspendFunction1, supplier, i, 0);
                }
                return;
            } else {
                composer.f0(119380881);
                composer.q(false);
                DeviceDetailScreen.showIconBadge(0L, 20, ComposeSupport2.rememberLambda(-1331886098, new ScreenSectionRenderer(8, suspendFunction1), composer), composer, 432, 1);
                ComposableHelpersKt.updateNode(composer, SizeModifiers.height(emptyModifier, 12.0f));
                // i5 isolates suspendFunction1's bits, so the three SettingAssigner callbacks
                // (built with 21, 22 and 23) are rebuilt only when that function changed.
                int i5 = i3 & 896;
                boolean zI = i5 == 256;
                Object objT = composer.T();
                Object argThrowable = SharedCacheHolder.sharedCache;
                if (zI || objT == argThrowable) {
                    objT = new SettingAssigner(21, suspendFunction1);
                    composer.o0(objT);
                }
                StepGoalUi.TitleText("其他健康指标", (Supplier) objT, composer, 6);
                ComposableHelpersKt.updateNode(composer, SizeModifiers.height(emptyModifier, 12.0f));
                boolean zI2 = i5 == 256;
                Object objT2 = composer.T();
                if (zI2 || objT2 == argThrowable) {
                    objT2 = new SettingAssigner(22, suspendFunction1);
                    composer.o0(objT2);
                }
                StepGoalUi.TitleText("佩戴记录", (Supplier) objT2, composer, 6);
                ComposableHelpersKt.updateNode(composer, SizeModifiers.height(emptyModifier, 12.0f));
                boolean zI3 = i5 == 256;
                Object objT3 = composer.T();
                if (zI3 || objT3 == argThrowable) {
                    objT3 = new SettingAssigner(23, suspendFunction1);
                    composer.o0(objT3);
                }
                StepGoalUi.TitleText("设备消息", (Supplier) objT3, composer, 6);
                ComposableHelpersKt.updateNode(composer, SizeModifiers.height(emptyModifier, 16.0f));
                ComposableLambda10 composableLambdaRememberLambda = ComposeSupport2.rememberLambda(-1339331975, new ScreenSectionRenderer(9, suspendFunction1), composer);
                // Carries z's change bits into both toggle buttons, which both take z as their
                // state.
                int i6 = (i3 & 112) | 3078;
                StepGoalUi.ToggleButton("更多记录与管理", z, false, composableLambdaRememberLambda, composer, i6, 4);
                ComposableHelpersKt.updateNode(composer, SizeModifiers.height(emptyModifier, 12.0f));
                StepGoalUi.ToggleButton("来源信息", z, false, PhoneStepScreenKt.composableCache, composer, i6, 4);
                String str = watchDataUiState.subtitle;
                // The hint row is drawn only when subtitle is non-null; each branch opens its own
                // group.
                if (str == null) {
                    composer.f0(122233500);
                } else {
                    composer.f0(122233501);
                    DeviceDetailScreen.HintText(str, HealthRecordMapper.paddingEach(emptyModifier, 0.0f, 14.0f, 0.0f, 0.0f, 13), false, composer, 48, 4);
                }
                composer.q(false);
            }
        } else {
            composer.Z();
        }
        cn7 requestHandleV = composer.v();
        if (requestHandleV != null) {
            requestHandleV.callback = new ScopedInvoker2(watchDataUiState, z, suspendFunction1, supplier, i, i4);
        }
    }

    public static final float getMainAxisPosition(PagerState pagerState) {
        // For a horizontal pager the float comes from the high 32 bits of q, otherwise from the
        // low 32 bits. Either half is reinterpreted as a raw float bit pattern.
        if (pagerState.m().orientation == Orientation.Horizontal) {
            return Float.intBitsToFloat((int) (pagerState.q() >> 32));
        }
        return Float.intBitsToFloat((int) (pagerState.q() & 4294967295L));
    }

    public static final boolean isAtScrollBounds(PagerState pagerState, float f) {
        pagerState.m().getClass();
        // When r returns true, the negated argument is tested instead of the pager position.
        float mainAxisPosition = pagerState.r() ? -f : getMainAxisPosition(pagerState);
        // True when the chosen value is zero, negative or NaN, since the comparison is false for
        // those. For example, f = 5 with r true gives -5 and returns true, while a position of 3.0
        // returns false.
        return (mainAxisPosition > 0.0f ? 1 : 0) == 0;
    }
}
