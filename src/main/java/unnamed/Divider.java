/*
 * Builds the Chinese-language watch settings page and its parts, and adds a few text-formatting
 * and task-waiting helpers. SettingsContent reads one Device2 snapshot and works through a fixed
 * order of cases: no device, watch-screen mode, unsupported settings, a running sync, a
 * disconnected empty state, and finally the full settings view with read and back buttons.
 * SettingSection and SettingEditRow draw single setting rows, and SettingEditRow decides whether
 * an edit is allowed. Every composable follows the same protocol: it opens a restart group, builds
 * dirty flags, either runs its body or skips to the group end, then closes the group and installs
 * a restart callback, so each start must be matched by its end call on every path. The PendingTask
 * helpers let a background thread block until a task finishes and unwrap its result or failure.
 */
package unnamed;

import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.icu.util.TimeZone;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Holds only static members; nothing in the class reads or writes instance state.
 */
public abstract class Divider {

    /**
     * Draws an "adjust this item" button for one setting and works out a reason string that
     * explains why editing is blocked; a null reason is the only case in which the button is given
     * an enabled flag of true.
     */
    public static final void SettingEditRow(final Device2 viewState, final DeviceSetting setting, final ValueCallback onAction, Composer $composer, final int $changed) {
        Object value;
        String reason;
        $composer.startRestartGroup(-152787467);
        // Each tracked argument gets a flag slot: 4 or 2 records whether viewState changed, and
        // 256 or 128 does the same for onAction; the setting slot is taken from $changed as given.
        int $dirty = $changed | ($composer.changedInstance(viewState) ? 4 : 2) | ($composer.changedInstance(onAction) ? 256 : 128);
        int changedFlag = 1;

        // The body runs unless the masked flags equal exactly 146, which is the pattern meaning
        // that none of the three slots reported a change; otherwise the group is skipped and the
        // earlier output is kept.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            ConnectionState connectionState = viewState.connectionState;
            SettingsReadInfo syncState = viewState.settingsInfo;
            MeasurementDetail measureResult = viewState.measurement;

            // The checks run in priority order and the first failing one supplies the message, so
            // a disconnected watch always reports the connection message even if it is also
            // syncing.
            if (connectionState != ConnectionState.READY) {
                reason = "连接手表后，先读取当前设置。";
            } else if (!viewState.ownerConfirmed) {
                reason = "请先确认手表由本人使用。";
            } else if (!viewState.syncInProgress) {
                // The operations READING, UPLOADING and UPDATING_HOME count as a busy sync; any
                // other pending operation does not block editing.
                PendingOperation[] busyOperations = new PendingOperation[3];
                PendingOperation uploading = PendingOperation.UPLOADING;
                PendingOperation updatingHome = PendingOperation.UPDATING_HOME;
                busyOperations[0] = PendingOperation.READING;
                busyOperations[1] = uploading;
                busyOperations[2] = updatingHome;
                if (!CollectionsUtil.asList(busyOperations).contains(viewState.pendingOperation)) {
                    // An active find-watch measurement blocks editing before the review and
                    // in-progress checks are reached.
                    if (measureResult.type == MeasurementType.FIND_WATCH && measureResult.running) {
                        reason = "请先结束寻找手表，再调整设置。";
                    } else if (!measureResult.needsReview && !measureResult.inProgress) {
                        // Editing is possible only once the settings read has reached RECEIVED,
                        // since the placeholder text below needs the received settings.
                        if (syncState.state != ReadState.RECEIVED) {
                            reason = "请先完成当前设置读取。";
                        } else if (!viewState.syncProgress.isRunning() && !viewState.verification.isChecking()) {
                            DeviceSettings deviceSettings = syncState.settings;
                            BatteryInfo2 batteryInfo = viewState.batteryInfo;
                            Map extras;
                            // A missing battery snapshot is replaced by the shared empty map, so
                            // formatPlaceholder never receives a null map from this method.
                            if (batteryInfo != null) {
                                extras = batteryInfo.extras;
                            } else {
                                extras = null;
                            }
                            // Only here can the reason become null, and only when
                            // formatPlaceholder itself returns null; any non-null text it returns
                            // is shown as a hint.
                            reason = SettingTexts.formatPlaceholder(
                                    setting,
                                    deviceSettings,
                                    extras == null ? EmptyMapHolder.INSTANCE : extras
                            );
                        } else {
                            reason = "正在核对设置，请稍候。";
                        }
                    } else {
                        reason = "请先核对并结束当前设备操作。";
                    }
                } else {
                    reason = "请等待当前同步结束。";
                }
            } else {
                reason = "请等待当前同步结束。";
            }
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // A fixed 14-unit gap separates the button from the content above it.
            Spacers.spacer($composer, SizeModifiers.height(modifier, 14.0F));
            // z is true exactly when no blocking reason was found and is passed as the button's
            // second flag.
            boolean z = reason == null;
            // The remembered click lambda is rebuilt only when onAction's flag bits (mask 0x380)
            // read 256, when the setting instance changes, or when nothing is remembered yet.
            // Otherwise the lambda stored earlier is reused.
            int onActionChanged = ($dirty & 0x380) != 256 ? 0 : changedFlag;
            boolean settingChanged = $composer.changedInstance(setting);
            value = $composer.rememberedValue();
            // The stored value is the remembered slot's current content; a new SettingActionLambda
            // replaces it only on the conditions described above.
            if (onActionChanged != 0 || settingChanged || value == SharedCacheHolder.sharedCache) {
                value = new SettingActionLambda(6, onAction, setting);
                $composer.updateRememberedValue(value);
            }
            // The 390 and 0 arguments are the flag words for the button's own parameters.
            SettingsWidgets.actionButton("调整这一项", z, true, (Callback2) value, $composer, 390, 0);
            // Two distinct group keys let the composer tell the hint and no-hint layouts apart, so
            // switching between them replaces the group instead of reusing the wrong slots.
            if (reason == null) {
                $composer.startReplaceableGroup(974846206);
            } else {
                $composer.startReplaceableGroup(974846207);
                SettingsWidgets.hintText(reason, Padding2.paddingEach(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), false, $composer, 48, 4);
            }
            // This single endGroup closes whichever replaceable group was opened above.
            $composer.endGroup(false);
        } else {
            // When nothing changed, the previous output of the whole group is reused unchanged.
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed; otherwise the callback
        // re-invokes this method with the same arguments and the original $changed.
        cn7 newScopeUpdate = $composer.endRestartGroup();
        if (newScopeUpdate != null) {
            newScopeUpdate.callback = new CapturedArgsLambda(viewState, setting, onAction, $changed, 13);
        }
    }

    /**
     * These content lambdas are built once when the class loads and shared by all callers; the
     * first argument is a fixed key and the last wraps an adapter made with an index.
     */
    public static final ComposableLambda10 TITLE_CONTENT = new ComposableLambda10(-225728031, false, new LambdaAdapter(5));
    public static final ComposableLambda10 SUBTITLE_CONTENT = new ComposableLambda10(1668605855, false, new LambdaAdapter(6));
    public static final ComposableLambda10 CAPTION_CONTENT = new ComposableLambda10(-1680177798, false, new LambdaAdapterKt(16));
    public static final ComposableLambda10 FOOTER_CONTENT = new ComposableLambda10(-733010855, false, new LambdaAdapterKt(17));
    public static final ComposableLambda10 ICON_CONTENT = new ComposableLambda10(205188770, false, new LambdaAdapter(7));
    public static final ComposableLambda10 TRAILING_CONTENT = new ComposableLambda10(2099522656, false, new LambdaAdapter(8));
    public static final ComposableLambda10 BODY_CONTENT = new ComposableLambda10(-1249260997, false, new LambdaAdapterKt(18));
    public static final ComposableLambda10 HINT_CONTENT = new ComposableLambda10(-302094054, false, new LambdaAdapterKt(19));

    /**
     * Renders one collapsible settings row whose icon depends on the setting kind, and opens an
     * info dialog with the given content while its expanded state is true and settings exist.
     */
    public static final void SettingSection(final String sectionId, final String sectionTitle, final SettingKind range, final long leadingIcon, final long trailingDescription, final boolean showDivider, final boolean highlighted, final DeviceSettings settings, final ComposableContent content, Composer $composer, final int $changed) {
        $composer.startRestartGroup(996624240);
        // sectionTitle gets the 256/128 slot and settings the 67108864/33554432 slot; every other
        // slot comes from $changed.
        int $dirty = $changed | ($composer.changed(sectionTitle) ? 256 : 128) | ($composer.changedInstance(settings) ? 67108864 : 33554432);
        if ($composer.shouldExecute($dirty & 1, (0x12000493 & $dirty) != 301991058)) {
            // The expanded state is remembered per settings object, so a new settings value
            // recreates it as false and any open dialog closes.
            boolean settingsChanged = $composer.changed(settings);
            Object stateValue = $composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (settingsChanged || stateValue == empty) {
                stateValue = StateFactory.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(stateValue);
            }
            StateHolder expanded = (StateHolder) stateValue;
            // Icon choice by ordinal: 5 gives HEART, 6 DO_NOT_DISTURB, 7 SEDENTARY, and every
            // other ordinal falls back to WEAR_SIDE; for example ordinal 0 shows WEAR_SIDE.
            int ordinal = range.ordinal();
            SettingIcon icon = ordinal != 5 ? ordinal != 6 ? ordinal != 7 ? SettingIcon.WEAR_SIDE : SettingIcon.SEDENTARY : SettingIcon.DO_NOT_DISTURB
                    : SettingIcon.HEART;
            boolean expandedChanged = $composer.changed(expanded);
            Object toggleValue = $composer.rememberedValue();
            // The row's callback is rebuilt whenever the expanded state object changes, so it is
            // always bound to the current state holder.
            if (expandedChanged || toggleValue == empty) {
                toggleValue = new StateLambda(20, expanded);
                $composer.updateRememberedValue(toggleValue);
            }
            Callback2 onToggle = (Callback2) toggleValue;
            String iconHintText = TextUtil.isBlank("") ? null : "";
            // The row's flag argument is settings != null, so the row is marked differently until
            // settings have been read.
            SettingRows.settingRow(new SettingRowModel(sectionId, icon, onToggle, iconHintText, sectionTitle, settings != null, 64), null, $composer, 0, 2);
            // The dialog needs both the expanded flag and non-null settings; if settings become
            // null while expanded is true, no dialog is drawn.
            if ((Boolean) expanded.getValue() && settings != null) {
                $composer.startReplaceableGroup(-21790755);
                boolean dismissChanged = $composer.changed(expanded);
                Object dismissValue = $composer.rememberedValue();
                if (dismissChanged || dismissValue == empty) {
                    dismissValue = new StateLambda(21, expanded);
                    $composer.updateRememberedValue(dismissValue);
                }
                // The dismiss callback is bound to the same expanded state, and the dialog body is
                // a remembered lambda that captures the id, title and content.
                Dialogs.infoDialog((Callback2) dismissValue, ComposableLambdas.rememberLambda(255115290, new CapturedArgsLambda(sectionId, sectionTitle, content, 12), $composer), $composer, 48);
            } else {
                // The else branch still opens a group so that the shared endGroup below stays
                // balanced.
                $composer.startReplaceableGroup(-685626254);
            }
            $composer.endGroup(false);
        } else {
            $composer.skipToGroupEnd();
        }
        cn7 scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart callback carries every parameter so the whole section can be recomposed
            // on its own.
            scopeUpdate.callback = new SettingChipUpdate(sectionId, sectionTitle, range, leadingIcon, trailingDescription, showDivider, highlighted, settings, content, $changed);
        }
    }

    /**
     * Top-level settings page: it fills in default callbacks, then shows exactly one of six
     * layouts depending on device, sync and read state, and each layout installs a restarter
     * tagged 0 to 5.
     */
    public static final void SettingsContent(final Device2 deviceSettings, final boolean compactLayout, final boolean showBackAction, final Callback2 onRetryClick, final Callback2 onRefreshClick, ValueCallback onStepsClick, ValueCallback onFindClick, Callback2 onAlarmsClick, Callback2 onHomeClick, Callback2 onStopFindClick, Callback2 onSyncActionClick, Callback2 onSettingClick, ActionBundle actions, Composer $composer, final int $changed, final int $changed1, final int $changed2) {
        // getClass on a null reference throws NullPointerException, so these calls reject null
        // required arguments before any group is opened.
        deviceSettings.getClass();
        VerificationState settingsRead = deviceSettings.verification;
        SyncProgress syncStatus = deviceSettings.syncProgress;
        DeviceCapabilities settings = deviceSettings.capabilities;
        boolean ownerConfirmed = deviceSettings.ownerConfirmed;
        MeasurementDetail measureResult = deviceSettings.measurement;
        ConnectionState connectionState = deviceSettings.connectionState;
        onRetryClick.getClass();
        onRefreshClick.getClass();
        $composer.startRestartGroup(-2081358533);
        int $dirty;
        // Flag slots are filled in only when the caller left them at 0 (unknown); a caller that
        // already knows the state passes its bits through untouched.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(deviceSettings) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int settingClickChanged = 32;
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedBoolean(compactLayout) ? 32 : 16;
        }
        int actionsUnchanged = 128;
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedBoolean(showBackAction) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onRetryClick) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(onRefreshClick) ? 16384 : 8192;
        }
        // A bit set in $changed2 means the caller wants the default for that callback, so its slot
        // is forced to both bits, e.g. 0x30000 for onStepsClick, marking it as coming from a
        // default.
        int defaultStepsClick = $changed2 & 0x20;
        if (defaultStepsClick != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            $dirty |= $composer.changedInstance(onStepsClick) ? 131072 : 65536;
        }
        int defaultFindClick = $changed2 & 0x40;
        if (defaultFindClick != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            $dirty |= $composer.changedInstance(onFindClick) ? 1048576 : 524288;
        }
        int defaultAlarmsClick = $changed2 & 0x80;
        if (defaultAlarmsClick != 0) {
            $dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.changedInstance(onAlarmsClick) ? 8388608 : 4194304;
        }
        int defaultHomeClick = $changed2 & 0x100;
        if (defaultHomeClick != 0) {
            $dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            $dirty |= $composer.changedInstance(onHomeClick) ? 67108864 : 33554432;
        }
        int defaultStopFindClick = $changed2 & 0x200;
        if (defaultStopFindClick != 0) {
            $dirty |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            $dirty |= $composer.changedInstance(onStopFindClick) ? 536870912 : 268435456;
        }
        int defaultSyncActionClick = $changed2 & 0x400;
        int $dirty1Base;
        if (defaultSyncActionClick != 0) {
            $dirty1Base = $changed1 | 6;
        } else if (($changed1 & 6) == 0) {
            $dirty1Base = $changed1 | ($composer.changedInstance(onSyncActionClick) ? 4 : 2);
        } else {
            $dirty1Base = $changed1;
        }
        int defaultSettingClick = $changed2 & 0x800;
        if (defaultSettingClick != 0) {
            $dirty1Base |= 0x30;
        } else if (($changed1 & 0x30) == 0) {
            $dirty1Base |= !$composer.changedInstance(onSettingClick) ? 16 : settingClickChanged;
        }
        // The actions slot records a change only when actions were actually passed (0x1000 clear)
        // and the composer sees them as changed; otherwise it reads 128.
        int $dirty1 = ($changed1 & 0x180) == 0 ? $dirty1Base | (($changed2 & 0x1000) == 0 && $composer.changed(actions) ? 256 : actionsUnchanged) : $dirty1Base;
        ValueCallback findClick;
        Callback2 alarmsClick;
        Callback2 syncActionClick;
        ValueCallback stepsClick;
        Callback2 settingClick;
        Callback2 homeClick;
        Callback2 stopFindClick;
        ActionBundle actionBundle;
        // The body runs if any slot in either flag word shows a change, judged against the
        // all-unchanged patterns 306783378 and 146.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x93) != 146)) {
            // Inside the defaults section, defaults are either computed or, when the call is a
            // restart with valid defaults, skipped in favour of the passed values.
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                stepsClick = onStepsClick;
                alarmsClick = onAlarmsClick;
                homeClick = onHomeClick;
                syncActionClick = onSyncActionClick;
                settingClick = onSettingClick;
                actionBundle = actions;
                // When actions came from a default, the actions slot is cleared, so later
                // forwarding treats it as unknown rather than unchanged.
                $dirty1 = ($changed2 & 0x1000) != 0 ? $dirty1 & ~0x380 : $dirty1;
                findClick = onFindClick;
                stopFindClick = onStopFindClick;
            } else {
                // Each default callback is remembered only when its slot is empty, so it is made
                // once and then reused on every later composition.
                Object empty = SharedCacheHolder.sharedCache;
                if (defaultStepsClick != 0) {
                    Object value = $composer.rememberedValue();
                    if (value == empty) {
                        value = new AdjacentListKey(10);
                        $composer.updateRememberedValue(value);
                    }
                    stepsClick = (ValueCallback) value;
                } else {
                    stepsClick = onStepsClick;
                }
                if (defaultFindClick != 0) {
                    Object value = $composer.rememberedValue();
                    if (value == empty) {
                        value = new AdjacentListKey(22);
                        $composer.updateRememberedValue(value);
                    }
                    findClick = (ValueCallback) value;
                } else {
                    findClick = onFindClick;
                }
                if (defaultAlarmsClick != 0) {
                    Object value = $composer.rememberedValue();
                    if (value == empty) {
                        value = new ComposeLambdaImpl(20);
                        $composer.updateRememberedValue(value);
                    }
                    alarmsClick = (Callback2) value;
                } else {
                    alarmsClick = onAlarmsClick;
                }
                if (defaultHomeClick != 0) {
                    Object value = $composer.rememberedValue();
                    if (value == empty) {
                        value = new ComposeLambdaImpl(21);
                        $composer.updateRememberedValue(value);
                    }
                    homeClick = (Callback2) value;
                } else {
                    homeClick = onHomeClick;
                }
                if (defaultStopFindClick != 0) {
                    Object value = $composer.rememberedValue();
                    if (value == empty) {
                        value = new ComposeLambdaImpl(17);
                        $composer.updateRememberedValue(value);
                    }
                    stopFindClick = (Callback2) value;
                } else {
                    stopFindClick = onStopFindClick;
                }
                if (defaultSyncActionClick != 0) {
                    Object value = $composer.rememberedValue();
                    if (value == empty) {
                        value = new ComposeLambdaImpl(18);
                        $composer.updateRememberedValue(value);
                    }
                    syncActionClick = (Callback2) value;
                } else {
                    syncActionClick = onSyncActionClick;
                }
                if (defaultSettingClick != 0) {
                    Object value = $composer.rememberedValue();
                    if (value == empty) {
                        value = new ComposeLambdaImpl(19);
                        $composer.updateRememberedValue(value);
                    }
                    settingClick = (Callback2) value;
                } else {
                    settingClick = onSettingClick;
                }
                if (($changed2 & 0x1000) != 0) {
                    HolderFactory holderFactory = new HolderFactory(4);
                    HolderFactory holderFactory2 = new HolderFactory(5);
                    NodeApplier nodeApplier = new NodeApplier(15);
                    NodeApplier nodeApplier2 = new NodeApplier(16);
                    NodeApplier nodeApplier3 = new NodeApplier(17);
                    NodeApplier nodeApplier4 = new NodeApplier(18);
                    // The default ActionBundle is built fresh on each pass through this branch,
                    // not remembered, which is why its dirty slot is cleared just below.
                    actionBundle = new ActionBundle(nodeApplier, nodeApplier2, nodeApplier3, nodeApplier4, holderFactory, holderFactory2);
                    $dirty1 &= ~0x380;
                } else {
                    actionBundle = actions;
                }
            }
            $composer.endDefaults();
            // Without a device the page shows either a connect prompt (no capabilities known) or a
            // retry card (capabilities present).
            if (!DeviceUtils.hasDevice(deviceSettings)) {
                $composer.startReplaceableGroup(691257031);
                if (settings == null) {
                    $composer.startReplaceableGroup(1269225643);
                    // The flag word moves onRefreshClick's slot into the callee's third slot and
                    // showBackAction's into its second; for example 16384 >> 6 gives 256, which
                    // falls inside 0x380.
                    EmptyStates.emptyState("连接后，可查看手表支持的设置。",
                            showBackAction, onRefreshClick, null, false, $composer, $dirty >> 6 & 0x380 | ($dirty >> 3 & 0x70 | 0x6006), 8);
                    $composer.endGroup(false);
                } else {
                    $composer.startReplaceableGroup(1269228612);
                    // $dirty >> 12 & 0xe moves onRefreshClick's slot (0xe000) into the callee's
                    // first slot; a changed callback gives 16384 >> 12 = 4.
                    SettingsRetryButton(onRefreshClick, $composer, $dirty >> 12 & 0xe);
                    $composer.endGroup(false);
                }
                $composer.endGroup(false);
                // Each early exit closes the restart group and installs its own restarter, because
                // the shared tail at the end of the method is skipped by the return.
                cn7 scopeUpdate = $composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.callback = new SettingsContentRestarter(deviceSettings, compactLayout, showBackAction, onRetryClick, onRefreshClick, stepsClick, findClick, alarmsClick, homeClick, stopFindClick, syncActionClick, settingClick, actionBundle, $changed, $changed1, $changed2, 0);
                    return;
                }
                return;
            }
            // An empty group is opened and closed on the paths that continue, which keeps the
            // sequence of groups the same whether or not an earlier branch was taken.
            $composer.startReplaceableGroup(689737287);
            $composer.endGroup(false);
            // In watch-screen mode the whole page is delegated; actions' slot is shifted from
            // $dirty1 bits 7 to 9 into bits 19 to 21 of the callee's flags.
            if (DeviceUtils.usesWatchScreen(deviceSettings)) {
                $composer.startReplaceableGroup(691483982);
                WatchSettingsScreen.show(deviceSettings, compactLayout, showBackAction, onRetryClick, onRefreshClick, false, actionBundle, $composer, $dirty & 0xfffe | $dirty1 << 12 & 0x380000, 32);
                $composer.endGroup(false);
                cn7 scopeUpdate = $composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.callback = new SettingsContentRestarter(deviceSettings, compactLayout, showBackAction, onRetryClick, onRefreshClick, stepsClick, findClick, alarmsClick, homeClick, stopFindClick, syncActionClick, settingClick, actionBundle, $changed, $changed1, $changed2, 1);
                    return;
                }
                return;
            }
            $composer.startReplaceableGroup(689737287);
            $composer.endGroup(false);
            // A device that does not support settings gets only the retry card wired to
            // onRefreshClick.
            if (!DeviceUtils.supportsSettings(deviceSettings)) {
                $composer.startReplaceableGroup(691667378);
                SettingsRetryButton(onRefreshClick, $composer, $dirty >> 12 & 0xe);
                $composer.endGroup(false);
                cn7 scopeUpdate = $composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.callback = new SettingsContentRestarter(deviceSettings, compactLayout, showBackAction, onRetryClick, onRefreshClick, stepsClick, findClick, alarmsClick, homeClick, stopFindClick, syncActionClick, settingClick, actionBundle, $changed, $changed1, $changed2, 2);
                    return;
                }
                return;
            }
            $composer.startReplaceableGroup(689737287);
            $composer.endGroup(false);
            // Any sync phase other than IDLE replaces the settings page with the sync progress
            // layout.
            if (syncStatus.phase != SyncPhase.IDLE) {
                $composer.startReplaceableGroup(691789239);
                int shifted9 = $dirty >> 9;
                int shifted15 = $dirty << 15;
                // The flag expression repacks each forwarded parameter's slot to its position in
                // syncProgressContent's argument list.
                SyncScreens.syncProgressContent(deviceSettings, compactLayout, showBackAction, findClick, alarmsClick, homeClick, stopFindClick, syncActionClick, onRetryClick, onRefreshClick, $composer,
                        shifted15 & 0x70000000 | ($dirty & 0x3fe | shifted9 & 0x1c00 | 0xe000 & shifted9 | 0x70000 & shifted9 | shifted9 & 0x380000
                        | $dirty1 << 21 & 0x1c00000 | 0xe000000 & shifted15));
                $composer.endGroup(false);
                cn7 scopeUpdate = $composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.callback = new SettingsContentRestarter(deviceSettings, compactLayout, showBackAction, onRetryClick, onRefreshClick, stepsClick, findClick, alarmsClick, homeClick, stopFindClick, syncActionClick, settingClick, actionBundle, $changed, $changed1, $changed2, 3);
                    return;
                }
                return;
            }
            $composer.startReplaceableGroup(689737287);
            $composer.endGroup(false);
            SettingsReadInfo readInfo = deviceSettings.settingsInfo;
            DeviceSettings deviceSettingsData3 = readInfo.settings;
            ReadState readState = readInfo.state;
            boolean reading;
            // Only the READING state counts as reading; every other state, including FAILED,
            // leaves reading false.
            if (readState == ReadState.READING) {
                reading = true;
            } else {
                reading = false;
            }
            // The disconnected empty state requires all of: no connection, no stored settings, no
            // read in progress, an idle report and no verification check; any single condition
            // failing falls through to the full page.
            if (connectionState == ConnectionState.DISCONNECTED && deviceSettingsData3 == null && !reading && (measureResult.reportState == ReportEndReason.IDLE && !settingsRead.isChecking())) {
                $composer.startReplaceableGroup(692217008);
                EmptyStates.emptyState("连接后，可读取并调整手表设置。", showBackAction,
                        onRefreshClick, null, settings != null, $composer, $dirty >> 6 & 0x380 | ($dirty >> 3 & 0x70 | 6), 8);
                $composer.endGroup(false);
                cn7 scopeUpdate = $composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.callback = new SettingsContentRestarter(deviceSettings, compactLayout, showBackAction, onRetryClick, onRefreshClick, stepsClick, findClick, alarmsClick, homeClick, stopFindClick, syncActionClick, settingClick, actionBundle, $changed, $changed1, $changed2, 4);
                    return;
                }
                return;
            }
            $composer.startReplaceableGroup(689737287);
            $composer.endGroup(false);
            // The label is chosen by ordinal: 1 gives "reading", 3 gives "read not finished", and
            // every other ordinal gives "not read yet".
            int ordinal = readState.ordinal();
            String statusLabel;
            if (ordinal != 1) {
                if (ordinal != 3) {
                    statusLabel = "尚未读取";
                } else {
                    statusLabel = "读取未完成";
                }
            } else {
                statusLabel = "正在读取";
            }
            EmptyModifier companion = EmptyModifier.INSTANCE;
            Spacers.spacer($composer, SizeModifiers.height(companion, 8.0F));
            // The summary card appears only when settings have been read, and it receives the
            // system zone so it can show times in local time.
            if (deviceSettingsData3 != null) {
                $composer.startReplaceableGroup(692683434);
                ZoneId localZoneId = ZoneId.systemDefault();
                SettingsWidgets.card(CardTints.NORMAL, 16, ComposableLambdas.rememberLambda(225542216, new SettingsSummaryLambda(deviceSettingsData3, localZoneId, deviceSettings, reading, readInfo), $composer), $composer, 438, 0);
                LayoutHelpers.spacerEndGroup(companion, 12.0F, $composer, false);
            } else {
                $composer.startReplaceableGroup(689737287);
                $composer.endGroup(false);
            }
            // The main settings card is always drawn, even with null settings, and gets the status
            // label to show in that case.
            SettingsWidgets.card(0L, 0, ComposableLambdas.rememberLambda(-670745250, new SettingsCardLambda(settingClick, deviceSettingsData3, statusLabel, compactLayout, showBackAction, deviceSettings, stepsClick), $composer), $composer, 432, 1);
            Spacers.spacer($composer, SizeModifiers.height(companion, 16.0F));
            String message = readInfo.message;
            // A read message gets its own card, tinted as an error only when the read state is
            // FAILED.
            if (message == null) {
                $composer.startReplaceableGroup(696300203);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceableGroup(696300204);
                SettingsWidgets.card(readState == ReadState.FAILED ? CardTints.ERROR : CardTints.NORMAL, 16, ComposableLambdas.rememberLambda(186764214, new MessageLambda(message, 29), $composer), $composer, 432, 0);
                LayoutHelpers.spacerEndGroup(companion, 12.0F, $composer, false);
            }
            boolean needsReview = measureResult.needsReview;
            int findingWatch;
            // findingWatch and syncBusy are kept as 0 or 1, matching the checks in SettingEditRow
            // so that both places agree on when the watch is busy.
            if (measureResult.type == MeasurementType.FIND_WATCH && measureResult.running) {
                findingWatch = 1;
            } else {
                findingWatch = 0;
            }
            int syncBusy;
            if (!deviceSettings.syncInProgress) {
                PendingOperation[] busyOperations = new PendingOperation[3];
                PendingOperation uploading = PendingOperation.UPLOADING;
                PendingOperation updatingHome = PendingOperation.UPDATING_HOME;
                busyOperations[0] = PendingOperation.READING;
                busyOperations[1] = uploading;
                busyOperations[2] = updatingHome;
                if (!CollectionsUtil.asList(busyOperations).contains(deviceSettings.pendingOperation)) {
                    syncBusy = 0;
                } else {
                    syncBusy = 1;
                }
            } else {
                syncBusy = 1;
            }
            ConnectionState ready = ConnectionState.READY;
            // Reading is allowed only when connected, owner-confirmed and fully idle; the label
            // reads "reading", "read again" when settings exist, or "read watch settings"
            // otherwise.
            SettingsWidgets.actionButton(reading ? "正在读取设置…"
                    : deviceSettingsData3 != null ? "重新读取" : "读取手表设置",
                    connectionState == ready && ownerConfirmed && syncBusy == 0 && findingWatch == 0 && !needsReview && !syncStatus.isRunning() && !settingsRead.isChecking() && !reading, false, onRetryClick, $composer, $dirty & 0x1c00,
                    4);
            String hint;
            // The hint explains the first failing condition in the same order as the button check;
            // a running sync progress, a verification check or an active read disable the button
            // without any hint.
            if (connectionState != ready) {
                hint = "连接手表后，可以读取当前设置。";
            } else if (!ownerConfirmed) {
                hint = "请先回到我的设备，确认手表由本人使用。";
            } else if (syncBusy != 0) {
                hint = "日常记录正在同步，完成后可读取设置。";
            } else if (findingWatch != 0) {
                hint = "请先结束寻找手表，再读取当前设置。";
            } else if (needsReview) {
                hint = "请先处理当前设备操作，再读取设置。";
            } else {
                hint = null;
            }
            if (hint == null) {
                $composer.startReplaceableGroup(697279989);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceableGroup(697279990);
                SettingsWidgets.hintText(hint, Padding2.paddingEach(companion, 0.0F, 12.0F, 0.0F, 0.0F, 13), false, $composer, 48, 4);
                $composer.endGroup(false);
            }
            // The back-to-my-devices button appears only when the watch is not ready or the owner
            // is not confirmed, and it reuses onRefreshClick.
            if (connectionState == ready && ownerConfirmed) {
                $composer.startReplaceableGroup(689737287);
            } else {
                GroupHelpers.startGroupWithSpacer($composer, 697395620, companion, 12.0F, $composer);
                SettingsWidgets.actionButton("回到我的设备", false, true, onRefreshClick, $composer, $dirty >> 3 & 0x1c00 | 0x186, 2);
            }
            $composer.endGroup(false);
            // The closing footnote says that time periods are shown in the watch's own time.
            SettingsWidgets.footnote("时段按手表上的时间显示。",
                    Padding2.paddingEach(companion, 0.0F, 18.0F, 0.0F, 0.0F, 13), $composer, 54, 0);
        } else {
            // On skip, the passed callbacks stand in for the defaults so that the restarter below
            // still has values to hold.
            $composer.skipToGroupEnd();
            stepsClick = onStepsClick;
            findClick = onFindClick;
            alarmsClick = onAlarmsClick;
            homeClick = onHomeClick;
            stopFindClick = onStopFindClick;
            syncActionClick = onSyncActionClick;
            settingClick = onSettingClick;
            actionBundle = actions;
        }
        cn7 scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.callback = new SettingsContentRestarter(deviceSettings, compactLayout, showBackAction, onRetryClick, onRefreshClick, stepsClick, findClick, alarmsClick, homeClick, stopFindClick, syncActionClick, settingClick, actionBundle, $changed, $changed1, $changed2, 5);
        }
    }

    /**
     * Registers a disposable effect bound to the dialog window that hosts the current view, if
     * there is one.
     */
    public static final void DialogWindowEffect(final int $changed, Composer $composer) {
        Object value;
        boolean invalid3;
        Window value3;
        $composer.startRestartGroup(1136306304);
        // Here the whole $changed word decides: any non-zero value runs the body.
        if ($composer.shouldExecute($changed & 1, $changed != 0)) {
            View view = (View) $composer.consume(AndroidLocals.LOCAL_VIEW);
            ViewParent parent = view.getParent();
            DialogWindowHolder window;
            // Only a view whose parent is a DialogWindowHolder yields a window; in every other
            // case the effect is keyed and built with null.
            if (parent instanceof DialogWindowHolder) {
                window = (DialogWindowHolder) parent;
            } else {
                window = null;
            }
            if (window != null) {
                value3 = window.getDialogWindow();
            } else {
                value3 = null;
            }
            // The effect callback is rebuilt when the window instance changes, so it never holds a
            // stale window.
            invalid3 = $composer.changedInstance(value3);
            value = $composer.rememberedValue();
            if (invalid3 || value == SharedCacheHolder.sharedCache) {
                value = new WindowEffectCallback(16, value3);
                $composer.updateRememberedValue(value);
            }
            // Keying the effect on the window disposes the old effect and starts a new one
            // whenever the window changes.
            Effects.disposableEffect(value3, (ValueCallback) value, $composer);
        } else {
            $composer.skipToGroupEnd();
        }
        cn7 scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.callback = new ResultCallback2($changed, 20);
        }
    }

    /**
     * Shows a card whose content is a remembered lambda wrapping the retry callback.
     */
    public static final void SettingsRetryButton(final Callback2 onRetryClick, Composer $composer, final int $changed) {
        onRetryClick.getClass();
        $composer.startRestartGroup(1326712620);
        int $dirty;
        // Slot 0 (4 or 2) tracks only onRetryClick; a caller-provided slot is kept.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(onRetryClick) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The body is skipped only when the slot reads exactly 2, meaning unchanged.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            SettingsWidgets.card(0L, 0, ComposableLambdas.rememberLambda(460619817, new RetryLambda(onRetryClick, 23), $composer), $composer, 384, 3);
        } else {
            $composer.skipToGroupEnd();
        }
        cn7 scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.callback = new RetryRestarter($changed, 2, onRetryClick);
        }
    }

    // Formatters are cached per skeleton and language tag.
    public static final String invoke$formatDate(long value, String key, Locale locale, LinkedHashMap cache) {
        // The cache key joins the "S:" prefix, the skeleton and the locale's language tag, so
        // "yMMMd" with en-US gives "S:yMMMden-US".
        String skeleton = Strings.concat3("S:", key, locale.toLanguageTag());
        Object cached = cache.get(skeleton);
        if (cached == null) {
            // A new formatter is set to stand-alone capitalization and the GMT zone, so the
            // millisecond value is rendered as UTC; 0 always formats as the epoch instant,
            // whatever the device zone.
            DateFormat baseFormat = DateFormat.getInstanceForSkeleton(key, locale);
            baseFormat.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
            baseFormat.setTimeZone(TimeZone.GMT_ZONE);
            cache.put(skeleton, baseFormat);
            cached = baseFormat;
        }
        // Cached formatters are shared by every call that uses the same map, so the map must not
        // be used from several threads at once.
        return ((DateFormat) cached).format(new Date(value));
    }

    /**
     * Turns a parsed field into display text: a known value goes through the format callback, and
     * any other status becomes a fixed message.
     */
    public static final String describeField(ParsedField field, ValueCallback format) {
        FieldStatus status = (FieldStatus) field.secondary;
        // A KNOWN status with a null value does not return here and falls through to the switch on
        // its own ordinal.
        if (status == FieldStatus.KNOWN) {
            Object value = field.primary;
            if (value != null) {
                return (String) format.invoke(value);
            }
        }
        // Ordinals 0 and 2 give "cannot be confirmed yet", 1 gives "not provided by the watch" and
        // 3 gives "check on the watch"; any other ordinal reaches the no-branch handler.
        switch (status.ordinal()) {
            case 0:
                return "暂无法确认";
            case 1:
                return "手表未提供";
            case 2:
                return "暂无法确认";
            case 3:
                return "请在手表上查看";
            default:
                Errors.noWhenBranchMatched();
                return null;
        }
    }

    public static final String describeRange(TimeRange2 value) {
        String startText;
        Object primary;
        FieldStatus status = (FieldStatus) value.first.secondary;
        // The start time uses LocalTime.toString, so 22:00 prints as "22:00" and a time with
        // seconds adds them, such as "22:00:30".
        if (status == FieldStatus.KNOWN && (primary = value.first.primary) != null) {
            startText = ((LocalTime) primary).toString();
        } else {
            switch (status.ordinal()) {
                case 0:
                    startText = "暂无法确认";
                    break;
                case 1:
                    startText = "手表未提供";
                    break;
                case 2:
                    startText = "暂无法确认";
                    break;
                case 3:
                    startText = "请在手表上查看";
                    break;
                default:
                    Errors.noWhenBranchMatched();
                    return null;
            }
        }
        // The end is resolved independently, so a range can mix a real time with a status message.
        FieldStatus secondStatus = (FieldStatus) value.second.secondary;
        String endText;
        Object second;
        if (secondStatus == FieldStatus.KNOWN && (second = value.second.primary) != null) {
            endText = ((LocalTime) second).toString();
            // getClass throws NullPointerException if toString ever returned null, so a null never
            // reaches the join below.
            endText.getClass();
        } else {
            switch (secondStatus.ordinal()) {
                case 0:
                    endText = "暂无法确认";
                    break;
                case 1:
                    endText = "手表未提供";
                    break;
                case 2:
                    endText = "暂无法确认";
                    break;
                case 3:
                    endText = "请在手表上查看";
                    break;
                default:
                    Errors.noWhenBranchMatched();
                    return null;
            }
        }
        // The ends are joined with " 至 " ("to"), so 22:00 and 07:00 give "22:00 至 07:00".
        return Strings.concat3(startText, " 至 ", endText);
    }

    /**
     * Draws a divider line indented 64 units from the start, with the shared divider color.
     */
    public static final void DividerSpacer(final int $changed, Composer $composer) {
        $composer.startRestartGroup(1741877743);
        if ($composer.shouldExecute($changed & 1, $changed != 0)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The flag word 390 and count 2 are passed through to the divider as given.
            DividerLayout.divider(Padding2.paddingEach(modifier, 64.0F, 0.0F, 0.0F, 0.0F, 14), 0.0F, Color2.dividerColor, $composer, 390, 2);
        } else {
            $composer.skipToGroupEnd();
        }
        cn7 scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.callback = new DispatchFunction7($changed, 9);
        }
    }

    // Blocks the calling thread until the task completes.
    public static Object units(PendingTask value) throws InterruptedException, ExecutionException {
        // Waiting is refused on the main thread, because blocking it would freeze the app;
        // failOnThread is called and null returned if it comes back.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            Looper looper = Looper.myLooper();
            if (looper != null) {
                String threadName = looper.getThread().getName();
                // The handler thread named GoogleApiHandler is also refused; a thread with no
                // looper skips this name check entirely.
                if (threadName == "GoogleApiHandler" || threadName != null && threadName.equals("GoogleApiHandler")) {
                    ThreadChecks.failOnThread("Must not be called on GoogleApiHandler thread.");
                    return null;
                }
            }
            // A task that is already complete is unwrapped at once with no listener or latch.
            ArgChecks.checkNotNull(value, "Task must not be null");
            ListenerQueue listeners = value.listenerQueue;
            if (value.isComplete()) {
                return getTaskResult(value);
            }
            // One AwaitListener serves as the success, failure and cancel listener, and each of
            // these outcomes releases its latch.
            AwaitListener listener = new AwaitListener(18);
            DirectExecutor executor = TaskExecutors.DIRECT;
            // The direct executor runs the listener on the thread that completes the task, so it
            // does not depend on the blocked thread.
            value.addOnSuccessListener(executor, listener);
            listeners.add(new ExecutorListener((Executor) executor, (FailureListener) listener));
            // flushIfComplete after each registration runs the new listener at once if the task
            // finished in the meantime, so the await below cannot wait forever for a callback that
            // was already due.
            value.flushIfComplete();
            listeners.add(new ExecutorListener((Executor) executor, (CancelListener) listener));
            // After the latch opens, the wait ends and getTaskResult turns the final task state
            // into a value or an exception.
            value.flushIfComplete();
            ((CountDownLatch) listener.latch).await();
            return getTaskResult(value);
        }
        ThreadChecks.failOnThread("Must not be called on the main application thread");
        return null;
    }

    /**
     * Creates a task that holds the given exception, so it is finished from the start and waiting
     * on it goes straight to getTaskResult.
     */
    public static PendingTask exceptionally(Exception exception) {
        final PendingTask localTask = new PendingTask();
        localTask.setException(exception);
        return localTask;
    }

    /**
     * Unwraps a finished task: success returns the result, failure throws ExecutionException
     * wrapping the task's exception, and cancellation reaches failState.
     */
    public static Object getTaskResult(PendingTask task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        // Cancellation is checked separately so that a cancelled task is not reported as an
        // ordinary failure.
        if (!task.canceled) {
            throw new ExecutionException(task.getException());
        }
        StateChecks.failState("Task is already canceled");
        return null;
    }
}
