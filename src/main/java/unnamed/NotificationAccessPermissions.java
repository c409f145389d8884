/*
 * Renders a permission status list for a set of apps, and holds helpers for permission checks,
 * settings intents, record re-encoding and cached item measurement. PermissionList remembers a
 * saveable gate selection, an integer counter that it passes with the lifecycle to a
 * LifecycleObserverEffect, and a status map per gate. The map is rebuilt when the counter, context
 * or app list changes, and it feeds PermissionListContent inside a panel. findUngranted and
 * isNotificationAccessGranted compute the statuses. launchSettingsIntent tries intents in order
 * and records an error message when none starts.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.obvato.android.watch.D1NotificationAccessService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class NotificationAccessPermissions {
    public static final ComposableLambda10 firstContent;
    public static final ComposableLambda10 secondContent;
    public static final ComposableLambda10 thirdContent;
    public static final ComposableLambda10 fourthContent;
    public static final ComposableLambda10 fifthContent;
    public static final ComposableLambda10 sixthContent;
    public static final ComposableLambda10 seventhContent;
    public static final ComposableLambda10 eighthContent;

    static {
        // Each holder pairs a fixed integer key with a ContentLambda or ItemLambda chosen by
        // index; the false flag is passed as given.
        firstContent = new ComposableLambda10(604782726, false, new ContentLambda(19));
        secondContent = new ComposableLambda10(-646489365, false, new ContentLambda(20));
        thirdContent = new ComposableLambda10(313071448, false, new ItemLambda(6));
        fourthContent = new ComposableLambda10(-2059263696, false, new ItemLambda(7));
        fifthContent = new ComposableLambda10(808412014, false, new ItemLambda(8));
        sixthContent = new ComposableLambda10(-682414967, false, new ContentLambda(21));
        seventhContent = new ComposableLambda10(-1396060760, false, new ContentLambda(22));
        eighthContent = new ComposableLambda10(1359082273, false, new ItemLambda(9));
    }

    public static final void PermissionList(String[] apps, Producer onOpenApp, Composer composer, int changed) {
        composer.startRestartGroup(1505549885);
        int dirty;
        // Bits 0x6 of changed describe apps. When the caller left them zero, the composer is asked
        // whether apps changed, which yields 4 if so and 2 if not; onOpenApp gets the same
        // treatment in bits 0x30, with 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(apps) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int minCapacity = 16;
        int dirty2 = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onOpenApp) ? 32 : 16) : dirty;
        // (dirty2 & 0x13) equals 18 when both parameters reported unchanged (2 | 16) and bit 0 is
        // clear; shouldExecute receives that test as its second argument.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x13) != 18)) {
            Context context = (Context) composer.consume(ContextLocal.LocalContext);
            LifecycleHandle lifecycle = ((LifecycleSource) composer.consume(AppStateKey.LocalLifecycleOwner)).getLifecycle();
            Object[] noInputs = new Object[0];
            Object rememberedValue = composer.rememberedValue();
            // A remembered value equal to sharedCache means the slot is still empty, so each
            // remembered object is created only on the first composition.
            Object empty = SharedCacheHolder.sharedCache;
            if (rememberedValue == empty) {
                rememberedValue = new SourcesKeyProvider(4);
                composer.updateRememberedValue(rememberedValue);
            }
            StateHolder rememberSaveable = (StateHolder) SleepInsightsKt.rememberSaveableDefault(noInputs, (Producer) rememberedValue, composer, 48);
            Object rememberedValue1 = composer.rememberedValue();
            IntStateHolder resumeCount = (IntStateHolder) (rememberedValue1 == empty ? TextUtils3.rememberMutableInt(0, composer) : rememberedValue1);
            Object[] gateInputs = {(PermissionGate) rememberSaveable.getValue()};
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new SourcesKeyProvider(5);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Passes the current gate as this saveable value's input, tying it to the selected
            // gate.
            StateHolder rememberSaveable2 = (StateHolder) SleepInsightsKt.rememberSaveableDefault(gateInputs, (Producer) rememberedValue2, composer, 48);
            boolean changedInstance = composer.changedInstance(lifecycle);
            Object rememberedValue3 = composer.rememberedValue();
            // Recreated when the lifecycle instance changes, so the effect always refers to the
            // current lifecycle.
            if (changedInstance || rememberedValue3 == empty) {
                rememberedValue3 = new LifecycleObserverEffect(lifecycle, resumeCount, 0);
                composer.updateRememberedValue(rememberedValue3);
            }
            conditionalCompareAndSwapInt.sourceCompatible(lifecycle, (Transformer) rememberedValue3, composer);
            int intValue = resumeCount.getIntValue();
            List appList = ArrayUtils.asList(apps);
            boolean contextChanged = composer.changed(context);
            // The non-short-circuit | makes every changed call run on each composition. The map is
            // rebuilt when the counter, the context or the app list differs.
            boolean invalid = composer.changedInt(intValue) | contextChanged | composer.changed(appList);
            Object rememberedValue4 = composer.rememberedValue();
            if (invalid || rememberedValue4 == empty) {
                EnumEntryList entries = PermissionGate.entries;
                int calculateCapacity = ReportComposables2.calculateCapacity(MembershipOrderUiKt.sizeHint(entries));
                // The capacity is at least 16 and grows with the number of gate entries.
                LinkedHashMap linkedHashMap = new LinkedHashMap<>(calculateCapacity >= 16 ? calculateCapacity : minCapacity);
                rememberedValue4 = linkedHashMap;
                ReadOnlyIterator readOnlyIterator = new ReadOnlyIterator(entries);
                while (readOnlyIterator.hasNext()) {
                    Object next = readOnlyIterator.next();
                    PermissionGate permissionGate = (PermissionGate) next;
                    // Ordinal 5 uses the notification-listener check. Ordinal 8 always shows a
                    // check-system-settings label. Every other gate compares its ungranted
                    // permissions with its total; the default label means not allowed.
                    int ordinal = permissionGate.ordinal();
                    Object status = "未允许";
                    if (ordinal != 5) {
                        if (ordinal != 8) {
                            int size = permissionGate.permissionsFor(apps).size();
                            int size2 = findUngranted(apps, context, permissionGate).size();
                            // For example, three permissions with one ungranted gives 3 and 1, so
                            // the label is partially allowed. None ungranted, including an empty
                            // permission list, gives allowed. All three ungranted keeps not
                            // allowed.
                            if (size2 == 0) {
                                status = "已允许";
                            } else if (size2 != size) {
                                status = "部分允许";
                            }
                        } else {
                            status = "查看系统设置";
                        }
                    } else {
                        // Any Throwable from the check becomes a FailureResult and is then
                        // replaced by a please-check-in-system label, so every map value ends up a
                        // string.
                        try {
                            if (isNotificationAccessGranted(context)) {
                                status = "已允许";
                            }
                        } catch (Throwable e) {
                            status = new FailureResult(e);
                        }
                        if (status instanceof FailureResult) {
                            status = "请到系统查看";
                        }
                    }
                    // LinkedHashMap keeps the entries' order, so statuses appear in gate order.
                    linkedHashMap.put(next, status);
                }
                composer.updateRememberedValue(rememberedValue4);
            }
            Map statuses = (Map) rememberedValue4;
            // dirty2 >> 3 & 0xe moves onOpenApp's change bits into the first-parameter position
            // that renderPanel expects.
            PanelRenderer.renderPanel(onOpenApp, ComposeSupport2.rememberLambda(-107746014, new PermissionListContent(rememberSaveable, statuses, rememberSaveable2, context, apps, onOpenApp, resumeCount), composer), composer, dirty2 >> 3 & 0xe | 0x30);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScopeWrappers endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart callback that recomposes with the same apps, onOpenApp and
            // changed values.
            endRestartGroup.callback = new DelegatingFunction(apps, onOpenApp, changed, 10);
        }
    }

    /**
     * Returns the gate's permissions for the given apps that checkSelfPermission reports as not
     * granted, meaning any result other than 0. Order follows permissionsFor, and duplicates are
     * kept.
     */
    public static final ArrayList findUngranted(String[] apps, Context context, PermissionGate permissionGate) {
        Iterable permissionsFor = permissionGate.permissionsFor(apps);
        ArrayList arrayList = new ArrayList<>();
        for (Object permission : permissionsFor) {
            if (ContextCompat.checkSelfPermission(context, (String) permission) != 0) {
                arrayList.add(permission);
            }
        }
        return arrayList;
    }

    /**
     * Tries the intents in the given order and stops at the first one that starts, clearing the
     * error. ActivityNotFoundException and SecurityException move on to the next intent. If none
     * starts, or none is given, the error becomes a message saying this phone does not offer that
     * settings entry and asking the user to check system settings manually.
     */
    public static final void launchSettingsIntent(Context context, StateHolder actionError, Intent... intents) {
        for (Intent intent : intents) {
            try {
                context.startActivity(intent);
                actionError.setValue(null);
                return;
            } catch (ActivityNotFoundException unused) {
            } catch (SecurityException unused2) {
            }
        }
        actionError.setValue("手机没有开放这个设置入口，请在系统设置中手动查看。");
    }

    /**
     * Decodes json with the decoder chosen by the merchant's ordinal and re-encodes it as the
     * matching request. Ordinals 0 to 10 use RecordCodec, 11 and 12 use ArchiveRecordCodec, and 13
     * uses AppUtilityHub. Any other ordinal throws through throwNoWhenBranchMatched.
     */
    public static JsonPayload applyMode(Merchant merchant, JsonPayload json) {
        ArchiveRecordCodec archiveCodec = ArchiveRecordCodec.instance;
        switch (merchant.ordinal()) {
            case 0:
                return RecordCodec.encodeMetricWriteRequest(RecordCodec.instance.decodeMetricWrite(json));
            case 1:
                return RecordCodec.encodeSessionWriteRequest(RecordCodec.instance.decodeSession(json));
            case 2:
                return RecordCodec.encodeUsageReportRequest(RecordCodec.instance.decodeUsageReport(json));
            case 3:
                return RecordCodec.encodeEventWriteRequest(RecordCodec.instance.decodeEvent(json));
            case 4:
                return RecordCodec.encodeAlertWriteRequest(RecordCodec.instance.decodeAlert(json));
            case 5:
                return RecordCodec.encodeEventAckRequest(RecordCodec.instance.decodeEventAck(json));
            case 6:
                return RecordCodec.encodeStreamOpenRequest(RecordCodec.instance.decodeStreamOpen(json));
            case 7:
                return RecordCodec.encodeFramesRequest(RecordCodec.instance.decodeFrames(json));
            case 8:
                return RecordCodec.encodeStreamCloseRequest(RecordCodec.instance.decodeStreamClose(json));
            case 9:
                return RecordCodec.encodeControlRequest(RecordCodec.instance.decodeControl(json));
            case 10:
                return RecordCodec.encodeRawArchiveWriteRequest(RecordCodec.instance.decodeRawArchive(json));
            case 11:
                return ArchiveRecordCodec.encodeArchivedRequest(archiveCodec.decodeArchiveRequest(json));
            case 12:
                return ArchiveRecordCodec.encodeWriteRequest(archiveCodec.decodeWriteRequest(json));
            case 13:
                return AppUtilityHub.toJson(AppUtilityHub.parseWriteRequest(json));
            default:
                WhenBranchErrors.throwNoWhenBranchMatched();
                return null;
        }
    }

    /**
     * Measures the items at index once with constraints and caches the result list in defaultCore
     * under index. The cache key is the index alone, so later calls reuse that list even with
     * different constraints. The result combines the index, lineIndex, list, packedValue, item,
     * alignment and continuation.
     */
    public static final FlowLineMeasurement createCachedRecord(ItemSource itemSource, int index, long constraints, LazyItemProvider lazyItemProvider, long packedValue, ItemAlignment alignment, Continuation4 continuation4, int lineIndex, DefaultCore defaultCore) {
        Object item = lazyItemProvider.getItem(index);
        List list = (List) defaultCore.get(index);
        if (list == null) {
            List measurables = itemSource.getItems(index);
            int size = measurables.size();
            ArrayList arrayList = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                arrayList.add(((MeasurableItem) measurables.get(i)).measure(constraints));
            }
            defaultCore.put(index, arrayList);
            list = arrayList;
        }
        return new FlowLineMeasurement(index, lineIndex, list, packedValue, item, alignment, continuation4);
    }

    /**
     * From API 27 the method asks NotificationManager directly. Older versions parse the secure
     * setting of enabled listeners, a colon-separated list of flattened component names, and
     * compare each entry with this service's component.
     */
    public static final boolean isNotificationAccessGranted(Context context) {
        ComponentName componentName = new ComponentName(context, D1NotificationAccessService.class);
        if (Build.VERSION.SDK_INT >= 27) {
            return context.getSystemService(NotificationManager.class).isNotificationListenerAccessGranted(componentName);
        }
        String enabled = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        // A missing setting is treated as an empty string, which leads to false.
        List list = Strings.split(enabled == null ? "" : enabled, new char[]{':'}, 6);
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (Objects2.nullSafeEquals(ComponentName.unflattenFromString((String) it.next()), componentName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
