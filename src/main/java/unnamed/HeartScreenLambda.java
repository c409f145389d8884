/*
 * Holds the captured values for one of three Compose bodies and draws the chosen body when invoked
 * with a scope, a composer and a changed-bits integer. Each constructor fixes kind and spreads its
 * arguments over the shared Object and MutableState fields. The same field therefore holds
 * different types per kind, and invoke must cast each field back the way that kind's constructor
 * stored it. Kind 0 draws a heart-rate history screen from a loading, not-logged-in, unreadable or
 * ready history. Kind 1 forwards everything to ShowRecordDetail, and any other kind draws a camera
 * number scanner. Callbacks are cached in the composer's remembered slots.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import com.obvato.timelandapp.R;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Composable body shared by three call sites; {@code kind} selects which one runs.
 */
public final class HeartScreenLambda implements TriFunction {
	/**
	 * Set only by the constructors, to 0, 1 or 2. invoke treats every value other than 0 and 1 as
	 * the scanner.
	 */
	public final int kind;

	/* Captured values; which ones are used depends on `kind`. */
	public final Object title;
	/**
	 * Kind 0 shows the no-records empty state when this is true. Kind 2 uses it to disable
	 * scanning and switch the button label. Kind 1 only forwards it.
	 */
	public final boolean empty;
	public final Object state;
	public final MutableState flowState;
	public final Object historyState;
	public final Object zone;
	public final MutableState resultText;
	public final MutableState permissionGranted;

	public final Object filter;
	public final Object selected;
	public final Object items;
	public final Object listState;
	public final Object now;
	public final MutableState recognizing;

	// kind 0: heart-rate history body
	public HeartScreenLambda(
			final String message,
			final CoroutineUpdater updater,
			final GuideTextValue history,
			final boolean empty,
			final ZoneId zone,
			final Instant now,
			final RangeFilter filter,
			final Set selected,
			final ArrayList items,
			final AuthHelper authHelper,
			final MutableState flowState,
			final MutableState recognizing,
			final MutableState resultText,
			final MutableState permissionGranted) {
		this.kind = 0;
		this.title = message;
		this.state = updater;
		this.historyState = history;
		this.empty = empty;
		this.zone = zone;
		this.now = now;
		this.filter = filter;
		this.selected = selected;
		this.items = items;
		// listState holds the AuthHelper for kind 0; case 0 casts it back before calling
		// deletionSection.
		this.listState = authHelper;
		this.flowState = flowState;
		this.recognizing = recognizing;
		this.resultText = resultText;
		this.permissionGranted = permissionGranted;
	}

	// kind 1: forwards to the record detail content
	public HeartScreenLambda(
			final DeviceState deviceState,
			final boolean empty,
			final Action0 firstAction,
			final MutableState flowState,
			final RecordEditorViewModel viewModel,
			final Action0 secondAction,
			final MutableState recognizing,
			final Action0 thirdAction,
			final MutableState resultText,
			final Haptics haptics,
			final CallbackHandle callbackHandle,
			final IntValueState firstIntState,
			final Action1 callback,
			final IntValueState secondIntState) {
		// Case 1 reads every field back in this same argument order when calling ShowRecordDetail.
		this.kind = 1;
		this.title = deviceState;
		this.empty = empty;
		this.state = firstAction;
		this.flowState = flowState;
		this.historyState = viewModel;
		this.zone = secondAction;
		this.recognizing = recognizing;
		this.now = thirdAction;
		this.resultText = resultText;
		this.filter = haptics;
		this.selected = callbackHandle;
		this.items = firstIntState;
		this.listState = callback;
		this.permissionGranted = secondIntState;
	}

	// kind 2: camera number scanner
	public HeartScreenLambda(
			final String message,
			final PermissionRequester requester,
			final boolean empty,
			final ScanCamera camera,
			final CameraPreviewView previewView,
			final Executor executor,
			final LifecycleOwner lifecycle,
			final MutableState flowState,
			final Action0 onConfirm,
			final MutableState recognizing,
			final MutableState resultText,
			final MutableState permissionGranted,
			final MutableState readyState,
			final MutableState outputState) {
		this.kind = 2;
		this.title = message;
		this.state = requester;
		this.empty = empty;
		this.historyState = camera;
		this.zone = previewView;
		this.now = executor;
		this.filter = lifecycle;
		this.flowState = flowState;
		this.selected = onConfirm;
		this.recognizing = recognizing;
		this.resultText = resultText;
		this.permissionGranted = permissionGranted;
		// items and listState carry the two extra states. The scanner reads items as the
		// camera-ready flag and hands listState to ScanLambda.
		this.items = readyState;
		this.listState = outputState;
	}

	@Override
	public final Object invoke(
			final Object scope,
			final Object composerArg,
			final Object changedArg) {
		final NodeFactory nodeFactory = UiNodeDefaults.nodeFactory;
		// Compared against rememberedValue() to detect a slot not filled yet, which tells each
		// remember block to build and store its value.
		final Object emptySlot = SharedCacheHolder.sharedCache;
		final Unit result = VoidResult.INSTANCE;
		switch (this.kind) {
			case 0: {
				final String message = (String) title;
				final CoroutineUpdater updater = (CoroutineUpdater) state;
				final DeletionKind deletion = (DeletionKind) updater.layout;
				final GuideTextValue history = (GuideTextValue) historyState;
				final ZoneId zoneId = (ZoneId) zone;
				final Instant instant = (Instant) now;
				final RangeFilter range = (RangeFilter) filter;
				final Set selectedSet = (Set) selected;
				final ArrayList list = (ArrayList) items;
				final AuthHelper authHelper = (AuthHelper) listState;
				final Composer composer = (Composer) composerArg;
				final int changed = (Integer) changedArg;
				// The body runs only if shouldExecute accepts bit 0 of changed and whether bits
				// 0x11 differ from 16. For example, 16 yields false and 17 yields true. Otherwise
				// skipToGroupEnd keeps the previous output.
				if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
					if (message != null) {
						// Each optional piece opens a replace group with its own key in both
						// branches and closes it with endGroup(false) afterwards, so the slot
						// structure stays the same either way. Key 1176727548 marks the empty
						// branches.
						composer.startReplaceGroup(1008096782);
						HeartRateHistoryKt.failureMessage(message, composer, 48);
					}
					else {
						composer.startReplaceGroup(1176727548);
					}
					composer.endGroup(false);
					final boolean noDeletion = Objects2.areEqual(deletion, NoDeletion.INSTANCE);
					final EmptyModifier modifier = EmptyModifier.INSTANCE;
					// The notice that account records can't be fetched, and only this phone's are
					// shown, appears only when the deletion state equals NoDeletion and history is
					// ready.
					if (noDeletion && history instanceof HistoryReadyState) {
						composer.startReplaceGroup(1186365448);
						NotificationBadgeManagerKt.StyledTextField("账号里的记录暂时取不到，下面只显示这台手机上的。",
								TagModifiers.withLabel(ChatFormatter.paddingEach(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), "heart_server_unavailable"),
								ThemeTokens.mutedTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ThemeTokens.captionStyle, composer, 438, 12582912, 131064);
					}
					else {
						composer.startReplaceGroup(1176727548);
					}
					composer.endGroup(false);
					// Exactly one history branch draws: loading, not logged in, unreadable, or
					// ready. Any other value throws via MiscHelpers.invalidBranch.
					if (Objects2.areEqual(history, LoadingValue.INSTANCE)) {
						composer.startReplaceGroup(1008112160);
						final Modifier tagged = TagModifiers.withLabel(ChatFormatter.paddingEach(SizeModifiers.fillWidth(modifier, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13), "heart_history_loading");
						Object semanticsBlock = composer.rememberedValue();
						if (semanticsBlock == emptySlot) {
							semanticsBlock = new SemanticsLambda(1);
							composer.updateRememberedValue(semanticsBlock);
						}
						final Modifier columnModifier = SemanticsModifiers.semantics(tagged, true, (Action1) semanticsBlock);
						final MeasurePolicy measurePolicy = MeasurePolicies.measurePolicy(new uy(12.0f, true, new cu(2)), Alignments.start, composer, 6);
						final int keyHash = Long.hashCode(composer.compoundKeyHash);
						final ComposeScopeState locals = composer.currentLocals();
						final Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
						// Emits the layout node. It calls createNode on first insertion and
						// useNode when reusing, then sets the measure policy, locals, key hash and
						// modifier before the children. endGroup(true) after the children closes
						// the node.
						composer.startNode();
						if (composer.inserting) {
							composer.createNode(nodeFactory);
						}
						else {
							composer.useNode();
						}
						ComposeNodeSetter.set(NodeSetters.measurePolicy, composer, measurePolicy);
						ComposeNodeSetter.set(NodeSetters.locals, composer, locals);
						final Integer keyHashValue = keyHash;
						ComposeNodeSetter.set(NodeSetters.keyHash, composer, keyHashValue);
						ComposeNodeSetter.applyKeyHash(composer);
						ComposeNodeSetter.set(NodeSetters.modifier, composer, materialized);
						// Placeholder boxes sketch the loaded screen: half width by 72, then full
						// width by 200, then full width by 120. Each is clipped to the card shape
						// and filled with the placeholder color.
						final Modifier firstSized = SizeModifiers.height(SizeModifiers.fillWidth(modifier, 0.5f), 72.0f);
						final CornerShape shape = ThemeTokens.cardShape;
						final Modifier firstClipped = ClipModifiers.clip(firstSized, shape);
						final long placeholderColor = ThemeTokens.placeholderColor;
						final RectShape rectangle = RectShapes.RECTANGLE;
						BoxLayouts.box(CommonUtils.background(firstClipped, placeholderColor, rectangle), composer, 6);
						BoxLayouts.box(CommonUtils.background(ClipModifiers.clip(SizeModifiers.height(SizeModifiers.fillWidth(modifier, 1.0f), 200.0f), shape), placeholderColor, rectangle), composer, 6);
						BoxLayouts.box(CommonUtils.background(ClipModifiers.clip(SizeModifiers.height(SizeModifiers.fillWidth(modifier, 1.0f), 120.0f), shape), placeholderColor, rectangle), composer, 6);
						composer.endGroup(true);
						composer.endGroup(false);
					}
					else if (Objects2.areEqual(history, NotLoggedInState.INSTANCE)) {
						composer.startReplaceGroup(1008130343);
						HeartRateHistoryKt.emptyState(R.drawable.heart_result_companion, 432, composer, "登录后才会保存测量记录", "没有登录时，测量结果只显示一次，不会存下来。");
						composer.endGroup(false);
					}
					else if (Objects2.areEqual(history, UnreadableHistoryState.INSTANCE)) {
						composer.startReplaceGroup(1008134882);
						HeartRateHistoryKt.emptyState(R.drawable.companion_waiting, 432, composer, "本机历史读不出来", "可能是手机的安全设置变了。清空后可以重新开始记录。");
						composer.endGroup(false);
					}
					else {
						if (!(history instanceof HistoryReadyState)) {
							throw MiscHelpers.invalidBranch(1008108886, composer, false);
						}
						composer.startReplaceGroup(1008139938);
						// empty comes from the caller, not from records. With empty false and no
						// records, the server, deletion and consent sections still draw.
						if (empty) {
							composer.startReplaceGroup(1008139595);
							HeartRateHistoryKt.emptyState(R.drawable.heart_result_companion, 432, composer, "还没有测量记录", "测完的结果会按时间存在这里。");
							composer.endGroup(false);
						}
						else {
							composer.startReplaceGroup(1187663108);
							final ArrayList records = ((HistoryReadyState) history).records;
							if (!records.isEmpty()) {
								composer.startReplaceGroup(1187697797);
								// latestReading receives the first element of records, and the
								// trend card gets the whole list and range filter.
								HeartRateHistoryKt.latestReading((HeartReading) CollectionHelpers.first(records), zoneId, instant, composer, 0);
								HeartRateHistoryKt.trendCard(records, zoneId, instant, range, composer, 0);
								// Remembered slots are read in call order, so these remember
								// blocks must keep their order on every recomposition. The select
								// callback is built once around flowState.
								Object onSelect = composer.rememberedValue();
								if (onSelect == emptySlot) {
									onSelect = new ComposeLambda(23, this.flowState);
									composer.updateRememberedValue(onSelect);
								}
								HeartRateHistoryKt.groupedHistoryList(records, zoneId, instant, selectedSet, (Action1) onSelect, composer, 24576);
							}
							else {
								composer.startReplaceGroup(1176727548);
							}
							composer.endGroup(false);
							final DeletionReadyState readyDeletion;
							// deletionActive is true only for a DeletionReadyState whose active
							// flag is set; NoDeletion and any other value give false.
							if (deletion instanceof DeletionReadyState) {
								readyDeletion = (DeletionReadyState) deletion;
							}
							else {
								readyDeletion = null;
							}
							final boolean deletionActive = readyDeletion != null && readyDeletion.active;
							Object onServerAction = composer.rememberedValue();
							if (onServerAction == emptySlot) {
								onServerAction = new ComposeLambda(24, this.recognizing);
								composer.updateRememberedValue(onServerAction);
							}
							HeartRateHistoryKt.serverSection(list, deletionActive, zoneId, instant, (Action1) onServerAction, composer, 24576);
							// updater's fields are cast by use: service as the deletion list,
							// configSink as a set shared with the consent section, and session as
							// the consent.
							HeartRateHistoryKt.deletionSection((List) updater.service, zoneId, instant, (Set) updater.configSink, authHelper, composer, 0);
							final HeartConsent consent = (HeartConsent) updater.session;
							final Set consentSet = (Set) updater.configSink;
							final boolean hasRecords = !records.isEmpty();
							// Two flag-setter callbacks are bound to resultText and
							// permissionGranted. Each is created once and then reused, so
							// recompositions pass the same instances to consentSection.
							Object firstValue = composer.rememberedValue();
							if (firstValue == emptySlot) {
								firstValue = new FlagSetterLambda(22, this.resultText);
								composer.updateRememberedValue(firstValue);
							}
							final Action0 firstAction = (Action0) firstValue;
							Object secondValue = composer.rememberedValue();
							if (secondValue == emptySlot) {
								secondValue = new FlagSetterLambda(23, this.permissionGranted);
								composer.updateRememberedValue(secondValue);
							}
							HeartRateHistoryKt.consentSection(consent, consentSet, hasRecords, firstAction, (Action0) secondValue, composer, 27648);
							composer.endGroup(false);
						}
						composer.endGroup(false);
					}
				}
				else {
					composer.skipToGroupEnd();
				}
				return result;
			}
			case 1: {
				// There is no skip check here: the scope is cast to BoxConstraintsScope and the
				// changed bits pass through, so ShowRecordDetail decides whether to skip.
				final BoxConstraintsScope sheetScope = (BoxConstraintsScope) scope;
				final Composer composer = (Composer) composerArg;
				final int changed = (Integer) changedArg;
				DeviceSkeletonRequirementsKt.ShowRecordDetail((DeviceState) title, empty, (Action0) state, flowState, (RecordEditorViewModel) historyState, (Action0) zone, recognizing, (Action0) now, resultText, (Haptics) filter, (CallbackHandle) selected, (IntValueState) items, (Action1) listState, (IntValueState) permissionGranted, sheetScope, composer, changed);
				return result;
			}
			default: {
				String message = (String) title;
				final PermissionRequester requester = (PermissionRequester) state;
				final ScanCamera camera = (ScanCamera) historyState;
				final CameraPreviewView previewView = (CameraPreviewView) zone;
				final Executor executor = (Executor) now;
				final LifecycleOwner lifecycle = (LifecycleOwner) filter;
				final Action0 onConfirm = (Action0) selected;
				final ValueState cameraReady = (MutableState) items;
				final MutableState outputState = (MutableState) listState;
				final Composer composer = (Composer) composerArg;
				final int changed = (Integer) changedArg;
				// Same skip rule as kind 0; when skipped, the previous scanner output is kept.
				if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
					final TypographySet typography = TypographyDefaults.DEFAULT;
					final TextStyle bodyStyle = typography.body;
					final long hintColor = ScannerColors.hintText;
					NotificationBadgeManagerKt.StyledTextField("将 16 位数字对准框内，避开金属反光", null, hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 390, 12582912, 131066);
					final EmptyModifier modifier = EmptyModifier.INSTANCE;
					// The frame fills the width at a 1.15 width-to-height ratio, so 345 wide gives
					// 300 tall, with 24-radius rounded corners.
					final Modifier clipped = ClipModifiers.clip(RatioModifiers.aspectRatio(SizeModifiers.fillWidth(modifier, 1.0f), 1.15f), CornerShapes.rounded(24.0f));
					// cameraAllowed is the recognizing state. When it is true, the live preview
					// and scan button show; when false, the permission request row shows.
					final ValueState cameraAllowed = recognizing;
					final Modifier frameModifier = CommonUtils.background(clipped, ScannerColors.frameBackground, CornerShapes.rounded(24.0f));
					final BoxMeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignments.center, false);
					final int keyHash = Long.hashCode(composer.compoundKeyHash);
					final ComposeScopeState locals = composer.currentLocals();
					final Modifier materialized = ModifierMaterializer.materialize(composer, frameModifier);
					composer.startNode();
					if (composer.inserting) {
						composer.createNode(nodeFactory);
					}
					else {
						composer.useNode();
					}
					ComposeNodeSetter.set(NodeSetters.measurePolicy, composer, measurePolicy);
					ComposeNodeSetter.set(NodeSetters.locals, composer, locals);
					final Integer keyHashValue = keyHash;
					ComposeNodeSetter.set(NodeSetters.keyHash, composer, keyHashValue);
					ComposeNodeSetter.applyKeyHash(composer);
					ComposeNodeSetter.set(NodeSetters.modifier, composer, materialized);
					if ((Boolean) cameraAllowed.getValue()) {
						composer.startReplaceGroup(1346084457);
						// The preview factory is rebuilt only when previewView is a different
						// instance; otherwise the remembered one is reused.
						final boolean previewChanged = composer.changedInstance(previewView);
						Object factory = composer.rememberedValue();
						if (previewChanged || factory == emptySlot) {
							factory = new PreviewLambda(previewView, 5);
							composer.updateRememberedValue(factory);
						}
						CameraPreviewEffect.show((Action1) factory, SizeModifiers.fillSize(modifier, 1.0f), null, composer, 48);
					}
					else {
						composer.startReplaceGroup(-1225310750);
					}
					composer.endGroup(false);
					// A bordered box 90% wide and 100 tall is drawn inside the same centered
					// frame, over the preview. endGroup(true) then closes the frame node.
					BoxLayouts.box(BorderStyle.border(SizeModifiers.height(SizeModifiers.fillWidth(modifier, 0.9f), 100.0f), 2.0f, ScannerColors.frameBorder, CornerShapes.rounded(12.0f)), composer, 0);
					composer.endGroup(true);
					final MutableState resultState = this.resultText;
					final String value = (String) resultState.getValue();
					// A recognised value replaces the initial message
					if (value != null) {
						message = value;
					}
					// With neither an initial message nor a recognised value, an empty group keeps
					// the slot structure and no text is drawn.
					if (message == null) {
						composer.startReplaceGroup(-1835635219);
					}
					else {
						composer.startReplaceGroup(-1835635218);
						NotificationBadgeManagerKt.StyledTextField(message, null, ScannerColors.resultText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.body, composer, 384, 12582912, 131066);
					}
					composer.endGroup(false);
					if (!(Boolean) cameraAllowed.getValue()) {
						composer.startReplaceGroup(-751948094);
						// changed compares requester by equality, so the request callback is
						// rebuilt when an unequal requester arrives.
						final boolean requesterChanged = composer.changed(requester);
						Object onRequest = composer.rememberedValue();
						if (requesterChanged || onRequest == emptySlot) {
							onRequest = new PermissionLambda(requester, 3);
							composer.updateRememberedValue(onRequest);
						}
						ComposeUiKt.showToggleRow(6, 2, (Action0) onRequest, composer, "\u5f00\u542f\u76f8\u673a\u6743\u9650", false);
						composer.endGroup(false);
					}
					else {
						composer.startReplaceGroup(-751944465);
						final MutableState scanning = this.permissionGranted;
						// The first label shows only when empty and scanning are both false; if
						// either is true, the second label shows. Example: empty false with
						// scanning true gives the second label.
						final String label = !empty && !((Boolean) scanning.getValue()).booleanValue() ? "\u62cd\u7167\u8bc6\u522b" : "\u6b63\u5728\u8bc6\u522b\u2026";
						// Scanning is enabled only when the camera-ready state is true, no scan is
						// running and empty is false.
						final boolean enabled = (Boolean) cameraReady.getValue() && !(Boolean) scanning.getValue() && !empty;
						// The non-short-circuit | makes every changed and changedInstance call
						// run, because each one reads and stores a slot. Stopping early with ||
						// would shift the later slots.
						final boolean capturesChanged = composer.changedInstance(camera) | composer.changedInstance(previewView) | composer.changedInstance(executor) | composer.changedInstance(lifecycle);
						final MutableState flow = this.flowState;
						final boolean anyChanged = capturesChanged | composer.changed(flow);
						Object onScan = composer.rememberedValue();
						// ScanLambda is rebuilt when camera, previewView, executor, lifecycle or
						// flowState changes; otherwise the remembered instance is reused.
						if (anyChanged || onScan == emptySlot) {
							onScan = new ScanLambda(camera, previewView, executor, scanning, resultState, lifecycle, outputState, flow);
							composer.updateRememberedValue(onScan);
						}
						ComposeUiKt.showToggleRow(0, 0, (Action0) onScan, composer, label, enabled);
						composer.endGroup(false);
					}
					NotificationBadgeManagerKt.StyledTextField("识别后请核对数字，再确认激活", null, hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.caption, composer, 390, 12582912, 131066);
					// A full-width text button runs the caller's onConfirm.
					IconButtonLayout.textButton(onConfirm, SizeModifiers.fillWidth(modifier, 1.0f), false, null, null, null, null, ScopeHelpers.defaultDispatcher, composer, 805306416, 508);
				}
				else {
					composer.skipToGroupEnd();
				}
				return result;
			}
		}
	}
}
