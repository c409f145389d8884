/*
 * Column content shared by two screens and chosen by variant. Variant 0 builds and caches the
 * launch, toggle, dismiss, hide and state callbacks for an update download screen, then passes
 * them to UpdateUi.UpdateScreen. Any other variant renders a watch record: title, watch time,
 * sample count, read status, an optional consent row with a confirm-save button, an optional
 * continue-save button and a read button. The ten generic fields carry different types per
 * variant, and each branch casts them back to the types its constructor stored.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;





import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import kotlin.Unit;

public final class WaveformContent implements cy2 {
    /**
     * 0 comes from the download constructor and 1 from the record constructor; d treats every
     * non-zero value as the record screen.
     */
    public final int variant;
    /**
     * Fields are named for the record variant. In variant 0, record holds the DownloadUiState,
     * channelRead a supplier, screenState a second supplier, onConfirmSave the UpdateDialogModel
     * and onContinueSave the Context. packet and onReread hold the two LauncherBridges,
     * sampleCount the CoroutineScope and consent a MutableState.
     */
    public final Object record;
    public final Object channelRead;
    public final Object screenState;
    public final MutableState consent;
    public final Object onConfirmSave;
    public final Object onContinueSave;
    public final Object packet;
    public final boolean readEnabled;
    public final Object onReread;
    public final Object sampleCount;

    /**
     * Download-screen constructor. The field mapping is not positional, so a new argument must be
     * stored in the field that branch 0 casts it back from.
     */
    public WaveformContent(DownloadUiState downloadUiState, lx2 supplier, boolean enabled, UpdateDialogModel updateModel, Context context, LauncherBridge launcherBridge, CoroutineScope routeHolder, LauncherBridge launcherBridge2, lx2 supplier2, MutableState mutableState) {
        this.variant = 0;
        this.record = downloadUiState;
        this.channelRead = supplier;
        this.readEnabled = enabled;
        this.onConfirmSave = updateModel;
        this.onContinueSave = context;
        this.packet = launcherBridge;
        this.sampleCount = routeHolder;
        this.onReread = launcherBridge2;
        this.screenState = supplier2;
        this.consent = mutableState;
    }

    /**
     * Record-screen constructor; its assignments match the field names one to one.
     */
    public WaveformContent(CollectionHeader collectionHeader, ChannelRead channelRead, EcgScreenState screenState, MutableState consent, nx2 onConfirmSave, nx2 onContinueSave, WatchPacket watchPacket, boolean readEnabled, nx2 onReread, MutableState sampleCount) {
        this.variant = 1;
        this.record = collectionHeader;
        this.channelRead = channelRead;
        this.screenState = screenState;
        this.consent = consent;
        this.onConfirmSave = onConfirmSave;
        this.onContinueSave = onContinueSave;
        this.packet = watchPacket;
        this.readEnabled = readEnabled;
        this.onReread = onReread;
        this.sampleCount = sampleCount;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                DownloadUiState downloadUiState = (DownloadUiState) this.record;
                lx2 supplier = (lx2) this.channelRead;
                UpdateDialogModel updateModel = (UpdateDialogModel) this.onConfirmSave;
                Context context = (Context) this.onContinueSave;
                LauncherBridge launcherBridge = (LauncherBridge) this.packet;
                CoroutineScope routeHolder = (CoroutineScope) this.sampleCount;
                LauncherBridge launcherBridge2 = (LauncherBridge) this.onReread;
                lx2 supplier2 = (lx2) this.screenState;
                ColumnScope contentScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                contentScope.getClass();
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    boolean enabled = this.readEnabled;
                    // Non-short-circuit | runs all six composer checks on every pass, so the
                    // enabled flag and each of the five objects take part in the change test.
                    boolean inputsChanged = composer.h(enabled) | composer.i(updateModel) | composer.i(context) | composer.i(launcherBridge) | composer.i(routeHolder) | composer.i(launcherBridge2);
                    Object launchAction = composer.T();
                    // The stored action is rebuilt when any input changed or the slot still equals
                    // SharedCacheHolder.sharedCache. Otherwise the earlier instance is reused.
                    if (inputsChanged || launchAction == SharedCacheHolder.sharedCache) {
                        // UpdateLaunchAction captures all six inputs with tag 0, so a change in
                        // any of them replaces it.
                        UpdateLaunchAction action = new UpdateLaunchAction(enabled, updateModel, context, launcherBridge, routeHolder, launcherBridge2, 0);
                        composer.o0(action);
                        launchAction = action;
                    }
                    // The slot value is cast through FunctionRef before lx2, as are the two method
                    // references below.
                    lx2 onLaunch = (lx2) (FunctionRef) launchAction;
                    boolean modelChanged = composer.i(updateModel);
                    Object firstToggle = composer.T();
                    if (modelChanged || firstToggle == SharedCacheHolder.sharedCache) {
                        // ToggleRunner tags 0 and 1 give two distinct runners over the same model,
                        // each in its own slot keyed on updateModel alone.
                        firstToggle = new ToggleRunner(updateModel, 0);
                        composer.o0(firstToggle);
                    }
                    lx2 onFirstToggle = (lx2) firstToggle;
                    boolean modelChanged2 = composer.i(updateModel);
                    Object dismissAction = composer.T();
                    if (modelChanged2 || dismissAction == SharedCacheHolder.sharedCache) {
                        // Bound reference to updateModel.dismiss with tag 11; the hide reference
                        // below uses hideDownload with tag 12.
                        MethodReference methodReference = new MethodReference(0, updateModel, UpdateDialogModel.class, "dismiss", "dismiss()V", 0, 11);
                        composer.o0(methodReference);
                        dismissAction = methodReference;
                    }
                    lx2 onDismiss = (lx2) (FunctionRef) dismissAction;
                    boolean modelChanged3 = composer.i(updateModel);
                    Object hideAction = composer.T();
                    if (modelChanged3 || hideAction == SharedCacheHolder.sharedCache) {
                        MethodReference methodReference2 = new MethodReference(0, updateModel, UpdateDialogModel.class, "hideDownload", "hideDownload()V", 0, 12);
                        composer.o0(methodReference2);
                        hideAction = methodReference2;
                    }
                    lx2 onHideDownload = (lx2) (FunctionRef) hideAction;
                    boolean modelChanged4 = composer.i(updateModel);
                    Object secondToggle = composer.T();
                    if (modelChanged4 || secondToggle == SharedCacheHolder.sharedCache) {
                        secondToggle = new ToggleRunner(updateModel, 1);
                        composer.o0(secondToggle);
                    }
                    lx2 onSecondToggle = (lx2) secondToggle;
                    // Keyed only on SharedCacheHolder.sharedCache, so this is built once. A later change of the consent
                    // holder does not rebuild it.
                    Object stateAction = composer.T();
                    if (stateAction == SharedCacheHolder.sharedCache) {
                        stateAction = new StateUpdateAction(9, this.consent);
                        composer.o0(stateAction);
                    }
                    // UpdateScreen receives the state, the first supplier, the six callbacks in
                    // slot order, the second supplier and true.
                    UpdateUi.UpdateScreen(downloadUiState, supplier, onLaunch, onFirstToggle, onDismiss, onHideDownload, onSecondToggle, (lx2) stateAction, supplier2, true, composer, 817889280, 0);
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            }
            default: {
                CollectionHeader collectionHeader = (CollectionHeader) this.record;
                ChannelRead channelRead = (ChannelRead) this.channelRead;
                EcgScreenState screenState = (EcgScreenState) this.screenState;
                nx2 onConfirmSave = (nx2) this.onConfirmSave;
                nx2 onContinueSave = (nx2) this.onContinueSave;
                WatchPacket watchPacket = (WatchPacket) this.packet;
                nx2 onReread = (nx2) this.onReread;
                ValueProvider3 sampleCount = (MutableState) this.sampleCount;
                ColumnScope contentScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                contentScope.getClass();
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    // The title is drawn with tm5.d(18), SEMI_BOLD and li4.b; the same li4.b
                    // colour is reused for the consent text below.
                    long titleSize = tm5.d(18);
                    FontWeight titleWeight = FontWeights.SEMI_BOLD;
                    long textColor = li4.b;
                    xd9.b("心电记录", null, textColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
                    // Watch timestamps count seconds from 2000-01-01 00:00.
                    String watchTime = dn1.A("手表时间 ", LocalDateTime.of(2000, 1, 1, 0, 0).plusSeconds(collectionHeader.watchTimeSeconds).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
                    Modifier companion = Modifier.Companion;
                    // Example: a watchTimeSeconds of 90061 is 1 day, 1 hour, 1 minute and 1 second
                    // after the base, so the formatted part reads 2000-01-02 01:01. The pattern
                    // drops the seconds.
                    MessageText.bodyText(watchTime, pac.p(companion, 0.0F, 6.0F, 0.0F, 0.0F, 13), false, composer, 48, 4);
                    // The count line appears only when the state holds a non-null Integer; for
                    // example, a value of 2500 is placed between the two fixed text parts.
                    if ((Integer) sampleCount.getValue() != null) {
                        composer.f0(715847343);
                        MessageText.bodyText("已读取 " + (Integer) sampleCount.getValue() + " 个采样点", pac.p(companion, 0.0F, 6.0F, 0.0F, 0.0F, 13), false, composer, 48, 4);
                    } else {
                        composer.f0(709868083);
                    }
                    composer.q(false);
                    WatchCloudResult watchCloudResult;
                    // A null channelRead yields a null cloud result and a null status, so the
                    // READING and FAILED branches and the confirmation block are all skipped.
                    if (channelRead != null) {
                        watchCloudResult = channelRead.cloud;
                    } else {
                        watchCloudResult = null;
                    }
                    // READING and FAILED show only their fixed messages and skip the cloudId line
                    // even if a cloud result exists. Any other status shows cloudId when a result
                    // is present.
                    if ((channelRead != null ? channelRead.status : null) == SyncState.READING) {
                        composer.f0(715853775);
                        MessageText.bodyText("正在读取完整波形，请保持手表靠近手机…", null, false, composer, 6, 6);
                        composer.q(false);
                    } else if ((channelRead != null ? channelRead.status : null) == SyncState.FAILED) {
                        composer.f0(715856844);
                        MessageText.bodyText("这条波形没有读完整，请重新读取。", null, false, composer, 6, 6);
                        composer.q(false);
                    } else {
                        if (watchCloudResult != null) {
                            composer.f0(715859141);
                            MessageText.bodyText(watchCloudResult.cloudId, pac.p(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), false, composer, 48, 4);
                        } else {
                            composer.f0(709868083);
                        }
                        composer.q(false);
                    }
                    khc.c(composer, SizeModifiers.height(companion, 10.0F));
                    // The consent row and confirm button need both a NEEDS_CONFIRMATION cloud
                    // status and a non-null sample count. If either is missing, only the
                    // f0(709868083) call runs.
                    if ((watchCloudResult != null ? watchCloudResult.status : null) == ActionStatus.NEEDS_CONFIRMATION && (Integer) sampleCount.getValue() != null) {
                        composer.f0(717045017);
                        Modifier rowModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(companion, 1.0F), 48.0F, 0.0F, 2);
                        // The (Boolean) cast unboxes, so a null in the consent state throws
                        // NullPointerException here.
                        boolean consentValue = (Boolean) this.consent.getValue();
                        // The row stays toggleable only while the screen is not busy; isSaving
                        // does not disable it.
                        boolean toggleEnabled = !screenState.isBusy;
                        SemanticRole checkboxRole = new SemanticRole(1);
                        boolean consentChanged = composer.g(this.consent);
                        Object onConsentChange = composer.T();
                        if (consentChanged || onConsentChange == SharedCacheHolder.sharedCache) {
                            onConsentChange = new SettingSetter(29, this.consent);
                            composer.o0(onConsentChange);
                        }
                        // fdc.g combines the row modifier with the current consent value, the
                        // enabled flag, role 1 and the cached SettingSetter callback.
                        Modifier toggleModifier = fdc.g(rowModifier, consentValue, toggleEnabled, checkboxRole, (nx2) onConsentChange, 8);
                        Alignment.Vertical centerVertically = r03.m;
                        MeasurePolicy rowPolicy = x48.a(qe4.c, centerVertically, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        zl6 localMap = composer.m();
                        Modifier materialized = a0c.e(composer, toggleModifier);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer.i0();
                        // Same node sequence as the other layouts: create or r0, then policy,
                        // locals, key hash and modifier, then the children, closed by q(true).
                        if (composer.S) {
                            composer.l(NodeSetters.CONSTRUCTOR);
                        } else {
                            composer.r0();
                        }
                        gub.i(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                        gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
                        Integer compositeKey = hashCode;
                        gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, compositeKey);
                        gub.h(composer);
                        gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
                        mrb.a((Boolean) this.consent.getValue(), null, null, false, null, composer, 48, 60);
                        // LayoutWeightElement(1.0F, true) lets this text take the row's remaining
                        // width after the mrb.a content.
                        xd9.b("我同意将这条心电波形保存到本人档案", new LayoutWeightElement(1.0F, true), textColor, tm5.d(14), null, null, 0L, null, tm5.d(22), 0, false, 0, 0, null, null, composer, 24966, 48, 260072);
                        composer.q(true);
                        // Example: consent true, isBusy false and isSaving true give false; all
                        // three conditions must hold to enable saving.
                        boolean saveEnabled = (Boolean) this.consent.getValue() && !screenState.isBusy && !screenState.isSaving;
                        boolean saveInputsChanged = composer.g(onConfirmSave) | composer.g(collectionHeader);
                        Object onSave = composer.T();
                        if (saveInputsChanged || onSave == SharedCacheHolder.sharedCache) {
                            // RecordCallback tag 0 pairs onConfirmSave with the header. Tags 1 and
                            // 2 below do the same for continue and reread, each keyed on its
                            // callback and the header.
                            onSave = new RecordCallback(onConfirmSave, collectionHeader, 0);
                            composer.o0(onSave);
                        }
                        MessageText.actionButton("确认保存这条记录", saveEnabled, false, (lx2) onSave, composer, 6, 4);
                    } else {
                        composer.f0(709868083);
                    }
                    composer.q(false);
                    ActionStatus[] actionStatusArr = new ActionStatus[3];
                    ActionStatus actionStatus = ActionStatus.PARTIAL;
                    ActionStatus actionStatus2 = ActionStatus.FAILED;
                    actionStatusArr[0] = ActionStatus.PENDING;
                    actionStatusArr[1] = actionStatus;
                    actionStatusArr[2] = actionStatus2;
                    // Shown when CollectionUtils.I over PENDING, PARTIAL and FAILED and the cloud
                    // status (null without a result) is true, and the sample count is non-null.
                    if (CollectionUtils.I((Iterable) iz.N(actionStatusArr), watchCloudResult != null ? watchCloudResult.status : null) && (Integer) sampleCount.getValue() != null) {
                        composer.f0(715895449);
                        // Unlike saving, continuing needs no consent; only busy or saving disables
                        // it.
                        boolean continueEnabled = (screenState.isBusy || screenState.isSaving) ? false : true;
                        boolean continueInputsChanged = composer.g(onContinueSave) | composer.g(collectionHeader);
                        Object onContinue = composer.T();
                        if (continueInputsChanged || onContinue == SharedCacheHolder.sharedCache) {
                            onContinue = new RecordCallback(onContinueSave, collectionHeader, 1);
                            composer.o0(onContinue);
                        }
                        MessageText.actionButton("继续保存", continueEnabled, false, (lx2) onContinue, composer, 6, 4);
                    } else {
                        composer.f0(709868083);
                    }
                    composer.q(false);
                    // A null watchPacket selects the first label, and a non-null one selects the
                    // second.
                    String readLabel = watchPacket == null ? "读取完整波形" : "重新读取波形";
                    boolean readInputsChanged = composer.g(onReread) | composer.g(collectionHeader);
                    Object onRead = composer.T();
                    if (readInputsChanged || onRead == SharedCacheHolder.sharedCache) {
                        onRead = new RecordCallback(onReread, collectionHeader, 2);
                        composer.o0(onRead);
                    }
                    // The read button is emitted on every accepted pass of this variant. It is
                    // enabled by readEnabled and passes true where the other buttons pass false.
                    MessageText.actionButton(readLabel, this.readEnabled, true, (lx2) onRead, composer, 384, 0);
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
