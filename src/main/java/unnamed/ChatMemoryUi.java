/*
 * Draws a chat-memory review screen with Jetpack Compose and turns bundle and piece snapshots into
 * order groups. ChatMemoryConfirmation takes the memory entry at state.currentIndex and shows one
 * of two layouts: a compact review with action buttons, or a scrollable full-text view that uses
 * SectionTitle for its headings. A remembered boolean switches between them, and it resets
 * whenever the backend, the entry id or the revision changes. emitDiffSpan reduces a diff result
 * to at most one SpanChange for a sink. buildOrderGroups matches non-refunded pieces to keys
 * derived from bundle components, then adds one group for each piece that no bundle claims. The
 * six text-style fields are built once, when the class loads.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Has only static members and is abstract, so it is never instantiated directly.
 */
public abstract class ChatMemoryUi {
    /**
     * Each style field wraps a content lambda in a ComposableLambda10 under its own fixed integer
     * key. All callers share the same instances.
     */
    public static final ComposableLambda10 tinyTextStyle = new ComposableLambda10(-1167165453, false, new ContentSwitchLambda(16));
    public static final ComposableLambda10 bodyTextStyle = new ComposableLambda10(-2055403556, false, new ContentSwitchLambda(17));
    public static final ComposableLambda10 titleTextStyle = new ComposableLambda10(-1457562898, false, new ComposableDispatcher(5));
    public static final ComposableLambda10 labelTextStyle = new ComposableLambda10(-1233221558, false, new ContentSwitchLambda(18));
    public static final ComposableLambda10 captionTextStyle = new ComposableLambda10(-506288562, false, new ContentSwitchLambda(19));
    public static final ComposableLambda10 largeTextStyle = new ComposableLambda10(1992821478, false, new ContentSwitchLambda(20));

    /**
     * Preconditions: state.memory must be non-null, and currentIndex must lie in
     * 0..entries.size()-1, otherwise the get below throws. changed carries two bits per parameter
     * (state, callbacks, labels) plus a low force bit.
     */
    public static final void ChatMemoryConfirmation(ConversationSnapshot state, DependencyBundle callbacks, ReviewLabels labels, Composer composer, int changed) {
        boolean canRetry = state.canRetry;
        int currentIndex = state.currentIndex;
        long retryCooldownSeconds = state.retryCooldownSeconds;
        String deterministicNotice = state.deterministicNotice;
        boolean verifying = state.verifying;
        composer.startRestartGroup(1845114227);
        int dirty;
        // For each parameter, a zero pair in changed means the caller did not know whether the
        // value changed, so the composer is asked. It stores 4, 32 or 256 for "changed" and 2, 16
        // or 128 for "same". state is compared by instance, while callbacks and labels use
        // changed().
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(callbacks) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(labels) ? 256 : 128;
        }
        // 147 masks the three "same" bits plus bit 0, and 146 is the value when all three are the
        // same. Trace: if nothing changed, dirty is 2|16|128 = 146 and (146 & 147) == 146, so the
        // second argument is false and the body runs only if shouldExecute still requires it.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            ContextSource memory = state.memory;
            // A null memory is reported through Checks.illegalState and the body stops here.
            if (memory == null) {
                Checks.illegalState("Required value was null.");
                return;
            }
            String backend = memory.backend;
            ArrayList memories = memory.entries;
            MemoryEntry current = (MemoryEntry) memories.get(currentIndex);
            String entryId = current.id;
            String statement = current.statement;
            long revision = current.revision;
            // The three changed() calls use | rather than ||, so every call runs and reads its own
            // slot each time. A new backend, entry id or revision recreates the flag as false, so
            // the next entry always opens in the compact view.
            boolean invalid = composer.changed(backend) | composer.changed(entryId) | composer.changedLong(revision);
            Object value = composer.rememberedValue();
            EmptySlot empty = ComposerMarkers.EMPTY;
            if (invalid || value == empty) {
                value = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(value);
            }
            MutableState showFullState = (MutableState) value;
            boolean isLargeFont;
            // A font scale of 1.5 or more switches to the large-font layout. That layout drops the
            // question preview and the hint, uses tighter spacing and lowers the statement line
            // count. A scale of 1.3, for example, keeps the normal layout.
            if (((Density2) composer.consume(LocalKeys.density)).fontScale() >= 1.5F) {
                isLargeFont = true;
            } else {
                isLargeFont = false;
            }
            boolean showFullStatement = (Boolean) showFullState.getValue();
            // The toggle callback is remembered against showFullState. ButtonHost.bindToggle
            // therefore gets the same instance on every recomposition, together with the current
            // flag.
            boolean invalid2 = composer.changed(showFullState);
            Object value2 = composer.rememberedValue();
            if (invalid2 || value2 == empty) {
                value2 = new ToggleLambda(21, showFullState);
                composer.updateRememberedValue(value2);
            }
            ButtonHost.bindToggle(0, 0, (Supplier) value2, composer, showFullStatement);
            CallbackHandle callbackHandle = (CallbackHandle) composer.consume(LocalKeys.callbackHandle);
            Haptics haptics = (Haptics) composer.consume(LocalKeys.haptics);
            // The SuspendTask is rebuilt only when the haptics instance or the callback handle
            // changes. It is handed to rememberComposableLambda1 together with backend.
            boolean invalid3 = composer.changedInstance(haptics) | composer.changed(callbackHandle);
            Object value3 = composer.rememberedValue();
            // Stays null unless a user message with text is found below.
            String latestText = null;
            if (invalid3 || value3 == empty) {
                value3 = new SuspendTask(haptics, callbackHandle, null, 6);
                composer.updateRememberedValue(value3);
            }
            ComposeStateHelpers.rememberComposableLambda1((BinaryOperation) value3, composer, backend);
            String createdAt = current.createdAt;
            LocalDate originalDate;
            // createdAt is parsed as an ISO-8601 instant and converted to a date in the device's
            // default zone, so near midnight the day can differ from the UTC day. Any throwable,
            // such as a string without an offset, is captured as a FailureResult and mapped to
            // null. A null date switches the mention label to its undated fallback.
            if (createdAt != null) {
                Object parsed;
                try {
                    parsed = Instant.parse(createdAt).atZone(ZoneId.systemDefault()).toLocalDate();
                } catch (Throwable e) {
                    parsed = new FailureResult(e);
                }
                originalDate = (LocalDate) (parsed instanceof FailureResult ? null : parsed);
            } else {
                originalDate = null;
            }
            // Search backwards for the most recent message written by the user.
            List messages = state.messages;
            // The iterator starts at size(), so previous() walks from the newest message to the
            // oldest. An empty list, or one with no USER message, leaves candidate null.
            ListIterator iterator = messages.listIterator(messages.size());
            Object candidate;
            do {
                if (!iterator.hasPrevious()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.previous();
            } while (((ChatMessage2) candidate).role != Role.USER);
            ChatMessage2 latestUserMessage = (ChatMessage2) candidate;
            if (latestUserMessage != null) {
                latestText = latestUserMessage.text;
            }
            // latestQuestion is never null: it is empty when there is no user message or its text
            // is null.
            String latestQuestion = latestText == null ? "" : latestText;
            Modifier base = ComposeModifier.INSTANCE;
            // The root modifier fills the width and layers the card background, then the theme
            // colours and then the "chat_screen" test label.
            Modifier background = OnboardingUtils.withBackground(AnimationSpecs2.fillWidth(base, 1.0F), ActionTextDefaults.cardBackground, EmptyStyle.NONE);
            WeakHashMap cache = Binder2.cache;
            Modifier screenModifier = TimeFormatUtils.withLabel(BackgroundModifier.applyTheme(background, OffsetModifier3.currentTheme(composer).colors), "chat_screen");
            Alignment.Horizontal start = Alignments.start;
            Arrangement.Vertical top = Arrangements.top;
            // Root column, stacked from the top and aligned to the start. It holds the header and
            // then whichever body is shown.
            LayoutPolicy rootPolicy = RecordListKt.ScoreListCard1(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier rootMaterialized = ModifierMaterializer.materialize(composer, screenModifier);
            UiNode.companion.getClass();
            // composer.inserting is true when this spot is composed for the first time. A node is
            // created then; otherwise the existing node is reused, and the setters below update
            // its measure policy, locals, key hash and modifier.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ComposeCompositionKey.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeNodeSetter.set(setMeasurePolicy, composer, rootPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ComposeNodeSetter.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            KeyHashSetter setKeyHash = NodeSetters.setCompoundKeyHash;
            ComposeNodeSetter.set(setKeyHash, composer, keyHashValue);
            ComposeNodeSetter.commit(composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeNodeSetter.set(setModifier, composer, rootMaterialized);
            // The title is read from state.title's value on each composition.
            String displayText = (String) state.title.value;
            Supplier onBack;
            // In the full view, back runs a remembered toggle on showFullState instead of the
            // caller's onBack. Each branch opens its own replaceable group with a distinct key, so
            // their slots never mix when the mode flips.
            if ((Boolean) showFullState.getValue()) {
                composer.startReplaceableGroup(1175774770);
                boolean invalidBack = composer.changed(showFullState);
                Object backValue = composer.rememberedValue();
                if (invalidBack || backValue == empty) {
                    backValue = new ToggleLambda(22, showFullState);
                    composer.updateRememberedValue(backValue);
                }
                onBack = (Supplier) backValue;
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1839044609);
                composer.end(false);
                onBack = callbacks.onBack;
            }
            // In the full view the header shows a fixed back label; otherwise it shows
            // labels.backLabel.
            ChatUiKt.showChatHeader(1769520, onBack, callbacks.onHeaderAction, composer, displayText,
                    ((Boolean) showFullState.getValue()).booleanValue() ? "\u8fd4\u56de\u8d44\u6599\u786e\u8ba4" : labels.backLabel, true,
                    false, true);
            boolean showingFull = (Boolean) showFullState.getValue();
            ColumnScopeImpl column = ColumnScopeImpl.INSTANCE;
            if (showingFull) {
                composer.startReplaceableGroup(1175949486);
                // weight(1, true) gives the body all the height left below the header, in both
                // branches.
                Modifier fullSize = AnimationSpecs2.fillHeight(column.weight(base, 1.0F, true), 1.0F);
                PaddingSpec padding = ChatMemoryDefaults.contentPadding;
                // The full view gets 18 horizontal padding and a remembered vertical scroll state,
                // so long statements scroll inside the remaining height.
                Modifier fullModifier = TimeFormatUtils.withLabel(ScrollModifiers.verticalScroll(HealthRecordMapper.paddingSymmetric(fullSize, 18.0F, 0.0F, 2), ScrollModifiers.rememberScrollState(composer), true, true), "chat_memory_full_text");
                LayoutPolicy fullPolicy = RecordListKt.ScoreListCard1(new uy(8.0F, true, new cu(2)), start, composer, 6);
                int fullKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap fullLocalMap = composer.currentCompositionLocalMap();
                Modifier fullMaterialized = ModifierMaterializer.materialize(composer, fullModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, fullPolicy);
                ComposeNodeSetter.set(setLocalMap, composer, fullLocalMap);
                ComposeHelpers.setCompoundKeyHash(fullKeyHash, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, fullMaterialized);
                // The full view lists, in order: the statement, the latest user question, and the
                // verification notice when one exists.
                SectionTitle("\u5b8c\u6574\u4fe1\u606f", composer, 6);
                long bodyColor = ActionTextDefaults.bodyColor;
                AppTypography typography = AppTypographyDefaults.typography;
                TextStyle statementStyle = typography.headlineSmall;
                TextStyle bodyStyle = typography.bodyLarge;
                TextKt.text(statement, TimeFormatUtils.withLabel(base, "chat_memory_full_statement"), bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, statementStyle, composer, 432, 12582912, 131064);
                SectionTitle("\u672c\u6b21\u95ee\u9898", composer, 6);
                TextKt.text(latestQuestion, null, bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 12582912, 131066);
                // The two group keys differ by one, so having or not having a notice is tracked as
                // a separate group. The end(false) after the branch closes whichever group was
                // opened.
                if (deterministicNotice == null) {
                    composer.startReplaceableGroup(-653180356);
                } else {
                    composer.startReplaceableGroup(-653180355);
                    SectionTitle("\u6838\u5bf9\u63d0\u793a", composer, 6);
                    TextKt.text(deterministicNotice, null, bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 12582912,
                            131066);
                }
                composer.end(false);
                // A 12-unit spacer leaves room after the last scrolled section.
                Spacers.spacer(composer, AnimationSpecs2.height(base, 12.0F));
                // end(true) closes the scroll column node before end(false) closes the replaceable
                // group. The order must mirror the starts.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1176893963);
                Modifier reviewSize = AnimationSpecs2.fillHeight(column.weight(base, 1.0F, true), 1.0F);
                PaddingSpec padding = ChatMemoryDefaults.contentPadding;
                // The review column uses padding of 18 and 8 and carries the "chat_memory_review"
                // test label.
                Modifier reviewModifier = TimeFormatUtils.withLabel(HealthRecordMapper.padding(reviewSize, 18.0F, 8.0F), "chat_memory_review");
                LayoutPolicy reviewPolicy = RecordListKt.ScoreListCard1(top, start, composer, 0);
                int reviewKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap reviewLocalMap = composer.currentCompositionLocalMap();
                Modifier reviewMaterialized = ModifierMaterializer.materialize(composer, reviewModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, reviewPolicy);
                ComposeNodeSetter.set(setLocalMap, composer, reviewLocalMap);
                ComposeHelpers.setCompoundKeyHash(reviewKeyHash, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, reviewMaterialized);
                // The question preview appears only at normal font scale. The large-font branch
                // still opens and closes a group, so the slot structure stays balanced.
                if (!isLargeFont) {
                    composer.startReplaceableGroup(550851825);
                    AppComponents.questionPreview(latestQuestion,
                            TimeFormatUtils.withLabel(HealthRecordMapper.paddingEach(column.align(base, Alignments.centerHorizontally), 32.0F, 0.0F, 0.0F, 20.0F, 6), "chat_memory_question_preview"),
                            2, composer, 384, 0);
                } else {
                    composer.startReplaceableGroup(-107002497);
                }
                composer.end(false);
                // With a single entry the title is the fixed label alone. Otherwise progressLabel
                // receives currentIndex + 1 and the entry count. For example, index 1 of 3 entries
                // gives 2 and 3.
                AppComponents.titledMessage(0, 6, composer, null,
                        memories.size() == 1 ? "\u8d44\u6599\u786e\u8ba4"
                        : StringFormats.progressLabel(currentIndex + 1, "\u8d44\u6599\u786e\u8ba4 ", memories.size(), "/"), null);
                // The hint line is shown only at normal font scale.
                if (!isLargeFont) {
                    composer.startReplaceableGroup(-103101209);
                    long bodyColor = ActionTextDefaults.bodyColor;
                    TextStyle labelStyle = AppTypographyDefaults.typography.labelLarge;
                    Modifier hintModifier = HealthRecordMapper.paddingEach(base, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                    // This semantics lambda captures nothing, so it is remembered without keys and
                    // is created only on the first composition.
                    Object semanticsValue = composer.rememberedValue();
                    if (semanticsValue == empty) {
                        semanticsValue = new SemanticsLambda(26);
                        composer.updateRememberedValue(semanticsValue);
                    }
                    TextKt.text("\u5148\u6838\u5bf9\u4e00\u6761\u65e7\u4fe1\u606f", ArrowIcons.clickable(hintModifier, false, (SuspendFunction1) semanticsValue), bodyColor, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 390, 12582912, 131064);
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(-107002497);
                    composer.end(false);
                }
                // The statement is wrapped in opening and closing quotation characters before it
                // is shown.
                String quotedStatement = StringUtil.concat("\u201c", statement, "\u201d");
                // The top gap is 8 at large font scale and 16 otherwise.
                Modifier statementModifier = HealthRecordMapper.paddingEach(base, 0.0F, isLargeFont ? 8.0F : 16.0F, 0.0F, 0.0F, 13);
                // With a parsed date, the month and day numbers are placed between fixed text
                // fragments. Without one, a fixed undated phrase is used.
                String mentionLabel = originalDate != null
                        ? StringFormats.monthDayLabel(originalDate.getMonthValue(), originalDate.getDayOfMonth(), "\u4f60\u5728", "\u6708",
                        "\u65e5\u63d0\u5230") : "\u4f60\u4e4b\u524d\u63d0\u5230";
                AppTypography typography = AppTypographyDefaults.typography;
                // The line-count argument is 1 when the font is large and a notice exists, 2 when
                // the font is large without a notice, and 4 otherwise. Trace: with isLargeFont
                // true and a non-null notice, the first test succeeds and gives 1.
                AppComponents.detailsPanel(quotedStatement, statementModifier, mentionLabel, typography.headlineLarge,
                        isLargeFont && deterministicNotice != null ? 1 : isLargeFont ? 2 : 4, "chat_memory_statement", composer, 199680, 0);
                // The option row's callback is remembered against showFullState, like the other
                // toggles. It opens the full view.
                boolean invalidFull = composer.changed(showFullState);
                Object fullValue = composer.rememberedValue();
                if (invalidFull || fullValue == empty) {
                    fullValue = new ToggleLambda(23, showFullState);
                    composer.updateRememberedValue(fullValue);
                }
                AppComponents.optionRow(390, 24, (Supplier) fullValue, composer, null, "\u67e5\u770b\u539f\u6587\u4e0e\u95ee\u9898", "chat_memory_full",
                        false);
                // The notice appears in the review layout only when deterministicNotice is
                // non-null, drawn in the notice colour.
                if (deterministicNotice == null) {
                    composer.startReplaceableGroup(-102395402);
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(-102395401);
                    long noticeColor = ActionTextDefaults.noticeColor;
                    TextStyle noticeStyle = typography.bodyMedium;
                    TextKt.text(deterministicNotice, TimeFormatUtils.withLabel(base, "chat_notice"), noticeColor, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, noticeStyle, composer,
                            432, 12607872, 110584);
                    composer.end(false);
                }
                // The weighted spacer takes the leftover height, which pushes the button column to
                // the bottom.
                Spacers.spacer(composer, column.weight(base, 1.0F, true));
                // Buttons sit closer together at large font scale: 4 instead of 8.
                float buttonSpacing = isLargeFont ? 4.0F : 8.0F;
                LayoutPolicy buttonPolicy = RecordListKt.ScoreListCard1(new uy(buttonSpacing, true, new cu(2)), start, composer, 0);
                int buttonKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap buttonLocalMap = composer.currentCompositionLocalMap();
                Modifier buttonMaterialized = ModifierMaterializer.materialize(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, buttonPolicy);
                ComposeNodeSetter.set(setLocalMap, composer, buttonLocalMap);
                ComposeHelpers.setCompoundKeyHash(buttonKeyHash, composer, setKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, buttonMaterialized);
                // The primary label is chosen in priority order: a cooldown countdown, then the
                // verifying text, then the retry text, then the default. Trace: with a 5-second
                // cooldown the label is 5 plus the suffix, even while verifying. The button is
                // enabled only when not verifying and the cooldown is exactly zero.
                AppComponents.actionButton(retryCooldownSeconds > 0L ? ComposeHelpers.withSuffix(retryCooldownSeconds, " \u79d2\u540e\u91cd\u8bd5")
                        : verifying ? "\u6b63\u5728\u6838\u5bf9\u2026" : canRetry ? "\u91cd\u65b0\u6838\u5bf9" : "\u4ecd\u9002\u7528",
                        callbacks.onApplies, "chat_memory_applies", null, null, !verifying && retryCooldownSeconds == 0L, isLargeFont, composer, 384, 24);
                // The edit button stays enabled whenever verification is not running, regardless
                // of cooldown.
                AppComponents.actionButton("\u9700\u8981\u4fee\u6539", callbacks.onEdit, "chat_memory_edit", null, ButtonVariant.Outlined, !verifying, isLargeFont, composer, 24966, 8);
                // Closes the row node that holds the primary and edit buttons. The remaining
                // controls belong to the review column.
                composer.end(true);
                Supplier onSkip = callbacks.onSkip;
                // Skip is offered only in the plain state: not verifying, no retry pending and no
                // cooldown.
                boolean skipEnabled = !verifying && !canRetry && retryCooldownSeconds == 0L;
                AppComponents.actionButton("\u672c\u6b21\u4e0d\u7528", onSkip, "chat_memory_skip", null, ButtonVariant.Quiet, skipEnabled, false, composer, 24966, 72);
                long hintColor = ActionTextDefaults.hintColor;
                TextStyle hintStyle = typography.bodySmall;
                TextKt.text("\u672c\u6b21\u4e0d\u7528\u4e0d\u4f1a\u5220\u9664\u8bb0\u5f55", AnimationSpecs2.fillWidth(base, 1.0F), hintColor, 0L, null,
                        null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null, hintStyle, composer, 438, 12582912, 130040);
                AppComponents.actionButton("\u53d6\u6d88\u6838\u5bf9", callbacks.onCancel, "chat_memory_cancel", null, ButtonVariant.Plain, false, false, composer, 24966,
                        104);
                // Closes the review column node, then the branch's replaceable group.
                composer.end(true);
                composer.end(false);
            }
            // Closes the root column node opened before the header.
            composer.end(true);
        } else {
            // When the skip check fails, the output from the previous composition is kept as it
            // was.
            composer.skipToGroupEnd();
        }
        // A non-null handle means this scope can be recomposed on its own. The stored lambda keeps
        // the same arguments and the original changed value so the call can be replayed.
        cn7 handle = composer.endRestartGroup();
        if (handle != null) {
            handle.callback = new RecomposeLambda(state, callbacks, labels, changed, 3);
        }
    }

    /**
     * Draws a heading with 12 units of top padding through titledMessage. The text is not compared
     * through the composer, so skipping depends entirely on the caller's bits. Every caller in
     * this file passes 6, so (6 & 3) == 2 and the second argument to shouldExecute is false.
     */
    public static final void SectionTitle(String text, Composer composer, int changed) {
        composer.startRestartGroup(-1325399274);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            AppComponents.titledMessage(54, 4, composer, HealthRecordMapper.paddingEach(ComposeModifier.INSTANCE, 0.0F, 12.0F, 0.0F, 0.0F, 13), text, null);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 handle = composer.endRestartGroup();
        if (handle != null) {
            handle.callback = new TextContentLambda(text, changed, 2);
        }
    }

    /**
     * Emits nothing when there are no changes. Several changes collapse into one SpanChange that
     * starts at 0 and carries the whole before and after texts, always with false for
     * isOneOverSpan. A single change emits a span cut from its two packed ranges, and only if at
     * least one range is non-empty.
     */
    public static final void emitDiffSpan(
            ParsedField sink,
            TextFieldCharSequence before,
            TextFieldCharSequence after,
            MultiModeHelper changes,
            boolean isOneOverSpan) {
        ItemList primary = (ItemList) changes.primary;
        int count = primary.size;
        if (count > 1) {
            sink.emit(new SpanChange(0, before.text.toString(), after.text.toString(), before.selection, after.selection, 0L, false, 32));
            return;
        }
        if (count == 1) {
            DiffChange first = (DiffChange) primary.items[0];
            long originalRange = ChannelScreensKt.packRange(first.originalStart, first.originalEnd);
            DiffChange firstAgain = (DiffChange) ((ItemList) changes.primary).items[0];
            long previousRange = ChannelScreensKt.packRange(firstAgain.preStart, firstAgain.preEnd);
            // Trace: originalStart 3 and originalEnd 3 make an empty range, while preStart 3 and
            // preEnd 5 do not. The span therefore starts at 3, takes "" from before and characters
            // 3 to 5 from after.
            if (!TextRange.isEmpty(originalRange) || !TextRange.isEmpty(previousRange)) {
                sink.emit(new SpanChange(
                        TextRange.startOf(originalRange),
                        ChannelScreensKt.substringOf(originalRange, before),
                        ChannelScreensKt.substringOf(previousRange, after),
                        before.selection,
                        after.selection,
                        0L,
                        isOneOverSpan,
                        32));
            }
        }
    }

    /**
     * Returns a single "pending" group when any bundle is incomplete. Otherwise it returns one
     * group per bundle, in bundle order, followed by one group per loose non-refunded piece. A
     * null bundle list counts as empty, so the result is then only the loose-piece groups.
     */
    public static List buildOrderGroups(Account account, List pieces) {
        List bundles = account.getSnapshot().getBundles();
        EmptyList emptyList = EmptyList.INSTANCE;
        if (bundles == null) {
            bundles = emptyList;
        }
        // A bundle without components, or with a component lacking a count or options, is still pending.
        if (!bundles.isEmpty()) {
            for (MallTradeBundleSnapshot bundle : (List<MallTradeBundleSnapshot>) bundles) {
                Collection components = bundle.getComponents();
                // Falling out of this labelled block, or breaking out of it, means the bundle is
                // incomplete. A complete bundle leaves through continue.
                incomplete: {
                    if (components != null && !components.isEmpty()) {
                        List componentList = bundle.getComponents();
                        // Reached only when the first getComponents() call returned a non-empty
                        // list. A second, empty result is treated as complete.
                        if (componentList != null && componentList.isEmpty()) {
                            continue;
                        }
                        for (ComponentItem component : (List<ComponentItem>) componentList) {
                            if (component.getCount() >= 1) {
                                Collection options = component.getOptions();
                                if (options != null && !options.isEmpty()) {
                                    continue;
                                }
                            }
                            break incomplete;
                        }
                        continue;
                    }
                }
                return MembershipOrderUiKt.singletonListOf(new OrderGroup(emptyList, false, "pending",
                        "\u7ec4\u5408\u8d44\u6599\u5f85\u6838\u67e5\uff0c\u8bf7\u5237\u65b0\u8ba2\u5355"));
            }
        }
        Set accumulator = new LinkedHashSet<>();
        ArrayList groups = new ArrayList<>(MembershipOrderUiKt.sizeHint(bundles));
        for (MallTradeBundleSnapshot bundle : (List<MallTradeBundleSnapshot>) bundles) {
            Iterable components = bundle.getComponents();
            ArrayList keys = new ArrayList<>();
            // Each component adds one key per index of its options range, in the form
            // accountKey:label:(count+index). Trace: key A, label L, count 2, indices 0, 1 and 2
            // give A:L:2, A:L:3 and A:L:4.
            for (ComponentItem component : (Iterable<ComponentItem>) components) {
                IndexRange range = MembershipOrderUiKt.indices(component.getOptions());
                ArrayList componentKeys = new ArrayList<>(MembershipOrderUiKt.sizeHint(range));
                Iterator rangeIterator = range.iterator();
                while (true) {
                    IndexRangeIterator indexIterator = (IndexRangeIterator) rangeIterator;
                    if (!indexIterator.hasMore) {
                        break;
                    }
                    int index = indexIterator.nextInt();
                    componentKeys.add(account.getAccountKey() + ":" + component.getLabel() + ":" + (component.getCount() + index));
                }
                ListOps.appendAll(keys, componentKeys);
            }
            // The set removes duplicate keys when components produce overlapping keys.
            Set keySet = CollectionUtils.toSet(keys);
            ArrayList matched = new ArrayList<>();
            Iterator pieceIterator = pieces.iterator();
            while (pieceIterator.hasNext()) {
                Object next = pieceIterator.next();
                MallPiece piece = (MallPiece) next;
                // A piece matches when its key is in this bundle's set and its status is not
                // REFUNDED. The matched list keeps the order of pieces.
                if (keySet.contains(piece.getPieceKey()) && !Objects2.areEqual(piece.getStatus(), "REFUNDED")) {
                    matched.add(next);
                }
            }
            Iterable keyIterable = (Iterable) keySet;
            // Collects every bundle's keys, so that loose pieces can later be found as those
            // outside all bundles.
            ListOps.appendAll(accumulator, keyIterable);
            // The group id joins the bundle id and its ordinal with a colon, so two sets of one
            // bundle get distinct ids.
            String groupId = bundle.getBundleId() + ":" + bundle.getOrdinal();
            String groupTitle = bundle.getName() + " \u00b7 \u7b2c" + bundle.getOrdinal() + "\u5957";
            ArrayList pieceKeys = new ArrayList<>(MembershipOrderUiKt.sizeHint(matched));
            int size = matched.size();
            int i = 0;
            while (i < size) {
                Object item = matched.get(i);
                i++;
                pieceKeys.add(((MallPiece) item).getPieceKey());
            }
            // Fixed only when every key has a piece and all matched pieces are present without a case number.
            boolean fixedGroup;
            // Breaking out of notFixed yields false, and break decided keeps true. The key check
            // runs over all pieces, refunded ones included, while the case-number check runs only
            // over matched pieces.
            decided: {
                notFixed: {
                    if (!(keyIterable instanceof Collection) || !((Collection) keyIterable).isEmpty()) {
                        nextKey: for (String key : (Iterable<String>) keyIterable) {
                            // With no pieces at all, any key makes the group not fixed.
                            if (pieces.isEmpty()) {
                                break notFixed;
                            }
                            Iterator keyPieces = pieces.iterator();
                            while (keyPieces.hasNext()) {
                                if (Objects2.areEqual(((MallPiece) keyPieces.next()).getPieceKey(), key)) {
                                    continue nextKey;
                                }
                            }
                            // Trace: keys {k1, k2} with pieces holding only k1. The scan for k2
                            // finds nothing and lands here, so the group is not fixed.
                            break notFixed;
                        }
                    }
                    // An empty matched list means not fixed, even when the key set is empty.
                    if (!matched.isEmpty()) {
                        int matchedSize = matched.size();
                        int j = 0;
                        while (j < matchedSize) {
                            Object item = matched.get(j);
                            j++;
                            if (((MallPiece) item).getCaseNo() != null) {
                                break notFixed;
                            }
                        }
                        fixedGroup = true;
                        break decided;
                    }
                }
                fixedGroup = false;
            }
            groups.add(new OrderGroup(pieceKeys, fixedGroup, groupId, groupTitle));
        }
        // Loose pieces are non-refunded pieces whose keys belong to no bundle, kept in pieces
        // order.
        ArrayList loosePieces = new ArrayList<>();
        Iterator pieceIterator = pieces.iterator();
        while (pieceIterator.hasNext()) {
            Object next = pieceIterator.next();
            MallPiece piece = (MallPiece) next;
            if (!accumulator.contains(piece.getPieceKey()) && !Objects2.areEqual(piece.getStatus(), "REFUNDED")) {
                loosePieces.add(next);
            }
        }
        ArrayList looseGroups = new ArrayList<>(MembershipOrderUiKt.sizeHint(loosePieces));
        int size = loosePieces.size();
        int i = 0;
        while (i < size) {
            Object item = loosePieces.get(i);
            i++;
            MallPiece piece = (MallPiece) item;
            // The first spec in the account snapshot whose key equals the piece's option id
            // supplies the label. A missing spec, or one with a null label, falls back to a fixed
            // label.
            Iterator specIterator = account.getSnapshot().getPieces().iterator();
            Object candidate;
            do {
                if (!specIterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = specIterator.next();
            } while (!Objects2.areEqual(((PieceSpec) candidate).getKey(), piece.getOptionId()));
            PieceSpec pieceSpec = (PieceSpec) candidate;
            String label;
            if (pieceSpec == null || (label = pieceSpec.getLabel()) == null) {
                label = "\u5546\u54c1";
            }
            String pieceKey = piece.getPieceKey();
            int ordinal = piece.getOrdinal();
            // The title is the label followed by the piece ordinal, set between fixed text
            // fragments.
            String title = new StringBuilder(label).append(" \u00b7 \u7b2c").append(ordinal).append("\u4ef6").toString();
            List singleKey = MembershipOrderUiKt.singletonListOf(piece.getPieceKey());
            // A loose piece's group is fixed exactly when the piece has no case number. Its id is
            // the piece key, and its only key is the same.
            boolean fixedGroup = piece.getCaseNo() == null;
            looseGroups.add(new OrderGroup(singleKey, fixedGroup, pieceKey, title));
        }
        // Bundle groups always come before loose-piece groups.
        return CollectionUtils.plus(groups, looseGroups);
    }
}
