/*
 * Renders one of two composable bodies, chosen by caseIndex, which is fixed by the constructor
 * used: a chat reply for 0, or a watch-settings read panel for any other value. Both bodies share
 * the same fields, so message, lengthCache, onCopy and onReport hold different types per case, and
 * d casts them back. In the chat body, a remembered integer state sets how many characters of the
 * body are shown. While the reply counts as truncated, a caret glyph is appended to the text. Only
 * once it no longer counts as truncated do the caution box and the copy/report row appear.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ChatMessageLambda implements cy2 {
    /**
     * Only the constructors set this: the chat one sets 0 and the watch-settings one sets 1; d
     * sends every non-zero value to the settings body.
     */
    public final int caseIndex;
    public final Object message;
    public final boolean isExpanded;
    /**
     * Holds a ReadingProgressStore in case 0 and a WatchConnectionState in case 1; d casts it back
     * according to caseIndex.
     */
    public final Object lengthCache;
    /**
     * In case 0, true makes the reply always count as truncated, so the caret glyph stays and the
     * caution and action row never appear. In case 1 it is passed through to WatchUiKt.CheckRow.
     */
    public final boolean allowOverflow;
    /**
     * May be null. Case 0 shows it under a fully visible reply. Case 1 uses it as the last status
     * fallback, and its null check supplies an ActionButton argument.
     */
    public final String cautionText;
    /**
     * In case 0, together with isExpanded, this makes the starting visible length come from the
     * store. In case 1 it selects the retry label and the statusText message.
     */
    public final boolean isLoadError;
    /**
     * Holds the copy action in case 0 and the back action in case 1.
     */
    public final ContentBuilder onCopy;
    /**
     * Holds the report action in case 0, where null hides the flag button, and the read action in
     * case 1.
     */
    public final ContentBuilder onReport;

    /**
     * Chat constructor; the store is later queried with the message's timestampMillis as the key.
     */
    public ChatMessageLambda(ChatMessage2 message, boolean isExpanded, ReadingProgressStore store, boolean allowOverflow, String cautionText, boolean isLoadError, nx2 onCopy, nx2 onReport) {
        this.caseIndex = 0;
        this.message = message;
        this.isExpanded = isExpanded;
        this.lengthCache = store;
        this.allowOverflow = allowOverflow;
        this.cautionText = cautionText;
        this.isLoadError = isLoadError;
        this.onCopy = onCopy;
        this.onReport = onReport;
    }

    /**
     * Watch-settings constructor. Its arguments come in a different order from the chat
     * constructor: settingsState is stored in message and connection in lengthCache.
     */
    public ChatMessageLambda(boolean isExpanded, boolean allowOverflow, boolean isLoadError, WatchSettingsReadState settingsState, String cautionText, WatchConnectionState connection, lx2 onCopy, lx2 onReport) {
        this.caseIndex = 1;
        this.isExpanded = isExpanded;
        this.allowOverflow = allowOverflow;
        this.isLoadError = isLoadError;
        this.message = settingsState;
        this.cautionText = cautionText;
        this.lengthCache = connection;
        this.onCopy = onCopy;
        this.onReport = onReport;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object dirtyArg) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        ContentBuilder onReport = this.onReport;
        ContentBuilder onCopy = this.onCopy;
        Object lengthCache = this.lengthCache;
        Object message = this.message;
        boolean isLoadError = this.isLoadError;
        switch (caseIndex) {
            case 0: {
                ChatMessage2 chatMessage = (ChatMessage2) message;
                ReadingProgressStore store = (ReadingProgressStore) lengthCache;
                nx2 copyAction = (nx2) onCopy;
                nx2 reportAction = (nx2) onReport;
                Object modifierScope = scope;
                Composer composer = (Composer) composerArg;
                int dirty = ((Integer) dirtyArg).intValue();
                // getClass throws NullPointerException for a null scope, so the call works as a
                // null check; the scope is not used otherwise.
                modifierScope.getClass();
                if (composer.W(dirty & 1, (dirty & 17) != 16)) {
                    String text = chatMessage.body;
                    // timestampMillis serves as the message key for the stored position lookup,
                    // the change checks and the test labels below.
                    long messageId = chatMessage.timestampMillis;
                    boolean changedId = composer.f(messageId);
                    Object rememberedValue = composer.T();
                    boolean expanded = this.isExpanded;
                    Object emptyValue = SharedCacheHolder.sharedCache;
                    // The state is rebuilt when composer.f(messageId) is true or the value from
                    // composer.T() is the SharedCacheHolder.sharedCache sentinel; otherwise the
                    // earlier state object is reused.
                    if (changedId || rememberedValue == emptyValue) {
                        int length;
                        // Only an expanded message after a load error starts from its stored
                        // position, or from 0 when no entry exists. For example, a stored 40 gives
                        // 40, and any other message with a 120-character body starts at 120.
                        if (isLoadError && expanded) {
                            Integer position = (Integer) store.positions.get(messageId);
                            length = position != null ? position.intValue() : 0;
                        } else {
                            length = text.length();
                        }
                        rememberedValue = TextUtils3.rememberMutableInt(length, composer);
                    }
                    MutableIntState state = (MutableIntState) rememberedValue;
                    Long messageIdBox = Long.valueOf(messageId);
                    Integer textLength = Integer.valueOf(text.length());
                    Boolean expandedBox = Boolean.valueOf(expanded);
                    // The non-short-circuit | makes every composer check call run, whatever the
                    // earlier ones return.
                    boolean changedAll = composer.h(expanded) | composer.g(state) | composer.g(text) | composer.i(store) | composer.i(chatMessage);
                    Object cached = composer.T();
                    MutableIntState state1;
                    boolean expanded1;
                    if (changedAll || cached == emptyValue) {
                        // A new ReportSuspendAction is made whenever any checked input changes, so
                        // it gets the same state object that the text below reads.
                        cached = new ReportSuspendAction(expanded1 = expanded, text, store, chatMessage, state1 = state, null, 1);
                        composer.o0(cached);
                    } else {
                        state1 = state;
                        expanded1 = expanded;
                    }
                    ComposeStateHelpers.rememberComposableLambda3(messageIdBox, textLength, expandedBox, (BinaryOperation) cached, composer);
                    boolean truncated;
                    // With allowOverflow the reply always counts as truncated. Otherwise it counts
                    // as truncated only while the state is below the body length: state 40 of 120
                    // is truncated, state 120 is not.
                    if (!allowOverflow) {
                        int i = state1.getIntValue();
                        truncated = i < text.length();
                    } else {
                        truncated = true;
                    }
                    boolean showCaret = truncated && expanded1;
                    int visibleLength = state1.getIntValue();
                    int textLen = text.length();
                    // The state is clamped to the body length, so 150 with a 120-character body
                    // gives 120.
                    if (visibleLength > textLen) {
                        visibleLength = textLen;
                    }
                    boolean changedText = composer.g(text) | composer.e(visibleLength) | composer.h(truncated) | composer.h(showCaret);
                    Object annotated = composer.T();
                    // The annotated text is rebuilt when the text, the clamped length, truncation
                    // or the caret flag changes, so what is drawn always matches the current
                    // state.
                    if (changedText || annotated == emptyValue) {
                        AnnotatedBuilder builder = new AnnotatedBuilder();
                        builder.append(Strings.take(visibleLength, text));
                        if (truncated) {
                            // While the caret is shown, the appended glyph is transparent and
                            // ChatUiKt.showTypingCaret later receives the same text. When the
                            // reply is only truncated, the glyph uses primaryTextColor.
                            int styleIndex = builder.pushStyle(new DefaultTextStyleData(showCaret ? Color2.Transparent : ActionTextDefaults.primaryTextColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                            try {
                                builder.append(" ▍");
                            } finally {
                                builder.pop(styleIndex);
                            }
                        }
                        annotated = builder.build();
                        composer.o0(annotated);
                    }
                    AnnotatedText annotatedText = (AnnotatedText) annotated;
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    Modifier padded = HealthRecordMapper.paddingEach(emptyModifier, 0.0f, 4.0f, 0.0f, 0.0f, 13);
                    MeasurePolicy spec = BoxLayout.measurePolicy(Alignments.TOP_START, false);
                    int keyHash = Long.hashCode(composer.T);
                    ComposeScopeState compositionContext = composer.m();
                    Modifier materialized = ComposeRememberHelper.materialize(composer, padded);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    NodeConstructor factory = ComposeNodeFactory.constructor;
                    composer.i0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.r0();
                    }
                    NodeSetter setLayoutSpec = NodeSetters.scoreFactory29;
                    ComposeNodeSetter.set(setLayoutSpec, composer, spec);
                    NodeSetter setDensity = NodeSetters.scoreFactory28;
                    ComposeNodeSetter.set(setDensity, composer, compositionContext);
                    Integer keyHashBox = Integer.valueOf(keyHash);
                    NodeSetter setCompositeKey = NodeSetters.zeroCounter;
                    ComposeNodeSetter.set(setCompositeKey, composer, keyHashBox);
                    ComposeNodeSetter.endUpdate(composer);
                    NodeSetter setModifier = NodeSetters.scoreFactory27;
                    ComposeNodeSetter.set(setModifier, composer, materialized);
                    long titleColor = ActionTextDefaults.titleColor;
                    AppTypography typo = DefaultTimeouts.timeoutInterceptor;
                    ComposeStyles.StyledButton(annotatedText, null, titleColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, null, typo.titleSmall, composer, 384, 100663296, 262138);
                    // The caret is drawn only for an expanded, truncated reply, at visibleLength.
                    if (showCaret) {
                        composer.f0(-1075835046);
                        ChatUiKt.showTypingCaret(annotatedText, visibleLength, composer, 0);
                    } else {
                        composer.f0(972931717);
                    }
                    composer.q(false);
                    composer.q(true);
                    String caution;
                    // The caution appears only under a reply that is not truncated and only when
                    // cautionText is set. Its label carries the timestamp, for example
                    // chat_caution_42.
                    if (!truncated && (caution = this.cautionText) != null) {
                        composer.f0(1088234723);
                        long captionColor = ActionTextDefaults.captionColor;
                        TextStyle bodyStyle = typo.bodySmall;
                        Modifier chatModifier = Backgrounds.background(AnimationSpecs2.fillWidth(HealthRecordMapper.paddingEach(emptyModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), 1.0f), ActionTextDefaults.accentColor, BackgroundStyle.DEFAULT);
                        chatModifier = HealthRecordMapper.paddingSymmetric(chatModifier, 12.0f, 8.0f);
                        chatModifier = TimeFormatUtils.withLabel(chatModifier, "chat_caution_" + messageId);
                        ComposeStyles.StyledTextField(caution, chatModifier, captionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 12582912, 131064);
                    } else {
                        composer.f0(1052216319);
                    }
                    composer.q(false);
                    // The copy/report row follows the same rule: it is emitted only when the reply
                    // is not truncated.
                    if (!truncated) {
                        composer.f0(1282043544);
                        MeasurePolicy measured = DateFormatter2.measure(Arrangements.ROW_SPACING_ARRANGEMENT, Alignments.HORIZONTAL_CENTER, composer, 48);
                        int keyHash1 = Long.hashCode(composer.T);
                        ComposeScopeState context1 = composer.m();
                        Modifier materialized1 = ComposeRememberHelper.materialize(composer, emptyModifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.r0();
                        }
                        ComposeNodeSetter.set(setLayoutSpec, composer, measured);
                        ComposeNodeSetter.set(setDensity, composer, context1);
                        StringUtil.setCompositeKeyHash(keyHash1, composer, setCompositeKey, composer);
                        ComposeNodeSetter.set(setModifier, composer, materialized1);
                        long copyColor = ActionTextDefaults.subtitleColor;
                        String copyKey = IdGenerator.concatLong(messageId, "chat_copy_");
                        Modifier offsetModifier = OffsetModifier3.offset(emptyModifier, -12.0f, 0.0f, 2);
                        // ChatMessageClick with mode 0 wraps the copy action, and mode 1 below
                        // wraps the report action. Each is recreated only when its action or the
                        // message changes.
                        boolean changedCopy = composer.g(copyAction) | composer.i(chatMessage);
                        Object copyClick = composer.T();
                        if (changedCopy || copyClick == emptyValue) {
                            copyClick = new ChatMessageClick(copyAction, chatMessage, 0);
                            composer.o0(copyClick);
                        }
                        ChatUiKt.showLabeledButton("copy", "复制回复", (lx2) copyClick, offsetModifier, copyColor, false, copyKey, composer, 27702, 32);
                        // With no report action, no flag button is emitted, but the row still
                        // reaches the same composer.q calls.
                        if (reportAction != null) {
                            composer.f0(-147829224);
                            boolean changedReport = composer.g(reportAction) | composer.i(chatMessage);
                            Object reportClick = composer.T();
                            if (changedReport || reportClick == emptyValue) {
                                reportClick = new ChatMessageClick(reportAction, chatMessage, 1);
                                composer.o0(reportClick);
                            }
                            Modifier reportModifier = AnimationSpecs2.minSize(emptyModifier, 48.0f, 0.0f, 2);
                            reportModifier = TimeFormatUtils.withLabel(reportModifier, "chat_report_" + messageId);
                            IconButtonLayout.IconButton((lx2) reportClick, reportModifier, false, null, null, null, null, ReportIcons.FLAG, composer, 805306368, 508);
                        } else {
                            composer.f0(-324469771);
                        }
                        composer.q(false);
                        composer.q(true);
                    } else {
                        composer.f0(1052216319);
                    }
                    composer.q(false);
                } else {
                    composer.Z();
                }
                return unit;
            }
            default: {
                // In this body, onCopy acts as the back action and onReport as the read action.
                WatchSettingsReadState payload = (WatchSettingsReadState) message;
                WatchConnectionState connection = (WatchConnectionState) lengthCache;
                lx2 backAction = (lx2) onCopy;
                lx2 readAction = (lx2) onReport;
                Object columnScope = scope;
                Composer composer = (Composer) composerArg;
                int dirty = ((Integer) dirtyArg).intValue();
                columnScope.getClass();
                if (composer.W(dirty & 1, (dirty & 17) != 16)) {
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    boolean isExpandedFlag = this.isExpanded;
                    // When isExpanded is set, a CheckRow of size 28 and a spacer of 16 lead the
                    // panel.
                    if (isExpandedFlag) {
                        composer.f0(-1338578664);
                        Modifier iconSize = AnimationSpecs2.size(emptyModifier, 28.0f);
                        WatchUiKt.CheckRow(true, false, this.allowOverflow, iconSize, composer, 3126);
                        HashUtils.spacer(emptyModifier, 16.0f, composer, false);
                    } else {
                        composer.f0(-1340800124);
                        composer.q(false);
                    }
                    // The headline appears when expanded or after a load error; if both are set,
                    // the expanded label wins.
                    if (isExpandedFlag || isLoadError) {
                        composer.f0(-1338403514);
                        String label = isExpandedFlag ? "正在读取设置…" : "这次没有读取完成";
                        long size1 = ReportComposables2.packInt(20);
                        long size2 = ReportComposables2.packInt(30);
                        FontWeight weight = FontWeights.SEMI_BOLD;
                        ComposeStyles.StyledTextField(label, null, ButtonStyleDefaults.mutedColor, size1, weight, null, 0L, null, size2, 0, false, 0, 0, null, null, composer, 1597824, 48, 260010);
                        composer.q(false);
                    } else {
                        composer.f0(-1340800124);
                        composer.q(false);
                    }
                    String caution = this.cautionText;
                    String statusMessage;
                    // Status priority: load error first, using payload.statusText or a fixed
                    // literal when that is null; then expanded; then a default hint when
                    // cautionText is null; otherwise cautionText itself. For example, with neither
                    // flag set and a caution text, the caution is shown.
                    if (isLoadError) {
                        statusMessage = payload.statusText;
                        if (statusMessage == null) {
                            statusMessage = "请重新连接手表，再读取设置。";
                        }
                    } else if (isExpandedFlag) {
                        statusMessage = "请保持手表靠近手机。";
                    } else if (caution == null) {
                        statusMessage = "读取后，可以看到手表上的开关和时段。";
                    } else {
                        statusMessage = caution;
                    }
                    MessageText.HintText(statusMessage, HealthRecordMapper.paddingEach(emptyModifier, 0.0f, 10.0f, 0.0f, 20.0f, 5), false, composer, 48, 4);
                    // Only a READY and paired connection offers the read button, and not while
                    // expanded. Any other connection shows the back button whatever the flags are.
                    if (connection.state == ConnectionState4.READY && connection.paired) {
                        if (!isExpandedFlag) {
                            composer.f0(-1151532148);
                            // The label depends on isLoadError. The second argument is caution ==
                            // null, so any caution text passes false.
                            MessageText.ActionButton(isLoadError ? "重新读取" : "读取手表设置", caution == null, false, readAction, composer, 0, 4);
                        } else {
                            composer.f0(-1340800124);
                        }
                        composer.q(false);
                    } else {
                        composer.f0(-1151534553);
                        MessageText.ActionButton("回到我的设备", false, false, backAction, composer, 6, 6);
                        composer.q(false);
                    }
                } else {
                    composer.Z();
                }
                return unit;
            }
        }
    }
}
