/*
 * Fills a lazy list with the chat screen's items in a fixed order, reading only values captured at
 * construction. An optional header and a memory-off banner come first. Then comes either a single
 * voice item or the message section. That section is a welcome item for an empty conversation, or
 * else the report, the note, one item per message, and trailing replying, consent and proposal
 * items. An "end" item is always appended last.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public final class ChatContentBuilder implements Lambda1 {
    public final float $bottomPadding;
    public final ChatState $callbacks;
    public final ColorSet $colors;
    public final ConsentInfo $consent;
    public final boolean $isDeferred;
    public final boolean $isReplying;
    public final boolean $isTyping;
    /**
     * Received as the constructor's proposalVisible argument; invoke adds the proposal item only
     * while its value is true.
     */
    public final ObservableValue $isViewDestroyed;
    public final ReadingProgressStore $playbackStore;
    public final PlanState $state;
    public final Set $typingIds;
    public final float $verticalPadding;
    /**
     * Decides whether the header item is added, and is also handed to the welcome item.
     */
    public final boolean seen;
    public final boolean $bUsePanGesture;
    /**
     * When true, the whole message section is replaced by a single voice item.
     */
    public final boolean $bExcludeChildren;

    public ChatContentBuilder(boolean z, boolean z2, boolean z3, boolean z4, PlanState chatState, ConsentInfo consentInfo, boolean z5, ChatState chatActions, boolean z6, float f, float f2, ColorSet colors, Set typingIds, ReadingProgressStore playbackStore, ObservableValue proposalVisible) {
        this.seen = z;
        this.$isDeferred = z2;
        this.$isReplying = z3;
        this.$bExcludeChildren = z4;
        this.$state = chatState;
        this.$consent = consentInfo;
        this.$isTyping = z5;
        this.$callbacks = chatActions;
        this.$bUsePanGesture = z6;
        this.$verticalPadding = f;
        this.$bottomPadding = f2;
        this.$colors = colors;
        this.$typingIds = typingIds;
        this.$playbackStore = playbackStore;
        this.$isViewDestroyed = proposalVisible;
    }

    @Override
    public final Object invoke(Object obj) {
        ListBuilder LazyColumn = (ListBuilder) obj;
        LazyColumn.getClass();
        boolean z = this.seen;
        boolean z2 = this.$isReplying;
        PlanState chatState = this.$state;
        ConsentInfo consentState = this.$consent;
        ChatState chatActions = this.$callbacks;
        if (z) {
            ListBuilder.item(LazyColumn, "header", new ComposableLambda10(1790174628, true, new HeaderRenderer(chatState, this.$isTyping, chatActions, consentState, z2)), 2);
        }
        boolean z3 = this.$isDeferred;
        // The memory-off banner is suppressed while replying, even when deferred.
        if (z3 && !z2) {
            ListBuilder.item(LazyColumn, "memory-off", new ComposableLambda10(66697037, true, new VoiceRecordBar(chatState, chatActions)), 2);
        }
        boolean z4 = this.$bExcludeChildren;
        boolean z5 = this.$bUsePanGesture;
        // Voice mode skips every message-dependent item, including the welcome item, so only the
        // header, banner and end items can remain.
        if (z4) {
            ListBuilder.item(LazyColumn, "voice", new ComposableLambda10(-1919274393, true, new VoiceRenderer(chatState, z5, this.$verticalPadding)), 2);
        } else {
            List messages = chatState.messages;
            GenerationStatus status = chatState.status;
            AlarmSettings settings = chatState.settings;
            // With no messages this branch adds only the welcome item; report, note, consent and
            // proposal are all skipped.
            if (!messages.isEmpty()) {
                PhotoChatReport report = (PhotoChatReport) settings.report;
                if (report != null) {
                    ListBuilder.item(LazyColumn, "photo-report", new ComposableLambda10(700278021, true, new PhotoReportRenderer(this.$colors, report, chatActions, 0)), 2);
                }
                String str = (String) settings.note;
                if (str != null) {
                    ListBuilder.item(LazyColumn, "note", new ComposableLambda10(-1322516985, true, new TextContent2(str, 2)), 2);
                }
                Long valueOf = null;
                // newest failed message, searched from the end
                ListIterator it = messages.listIterator(messages.size());
                while (true) {
                    // The loop reuses obj as its cursor and leaves it null when no message is
                    // FAILED. If messages 1 and 3 of four are FAILED, the scan stops at message 3
                    // first.
                    if (!it.hasPrevious()) {
                        obj = null;
                        break;
                    }
                    obj = it.previous();
                    if (((ChatMessage2) obj).status == ConsentStatus2.FAILED) {
                        break;
                    }
                }
                ChatMessage2 chatMessage22 = (ChatMessage2) obj;
                if (chatMessage22 != null) {
                    valueOf = Long.valueOf(chatMessage22.timestampMillis);
                }
                GenerationStatus generationStatus = GenerationStatus.GENERATING;
                ChatMessage2 chatMessage23 = (ChatMessage2) CollectionUtils.last(messages);
                // Set only while status is GENERATING and the last message is the assistant's;
                // that message's timestamp marks it as in progress. Otherwise the value is null.
                Long valueOf2 = (chatMessage23 != null && chatMessage23.sender == Role.ASSISTANT && status == generationStatus) ? Long.valueOf(chatMessage23.timestampMillis) : null;
                ActionSwitch actionSwitch = new ActionSwitch(0);
                int size = messages.size();
                IndexedKeys indexedKeys = new IndexedKeys(3, actionSwitch, messages);
                IndexedContentType contentType = new IndexedContentType(0, messages, false);
                LazyColumn.items(size, indexedKeys, contentType, new ComposableLambda10(802480018, true, new RecordListItem(messages, chatActions, valueOf2, this.$typingIds, valueOf, chatState, z5, this.$playbackStore)));
                if (status == generationStatus) {
                    ChatMessage2 chatMessage24 = (ChatMessage2) CollectionUtils.last(messages);
                    // The replying placeholder shows only while generating and before an assistant
                    // message ends the list; after that, valueOf2 marks the in-progress message
                    // instead.
                    if ((chatMessage24 != null ? chatMessage24.sender : null) != Role.ASSISTANT) {
                        ListBuilder.item(LazyColumn, "replying", new ComposableLambda10(-473073853, true, new ScreenContentLambda5(z5, 1)), 2);
                    }
                }
                if (consentState.isRequired) {
                    ListBuilder.item(LazyColumn, "consent", new ComposableLambda10(1807485356, true, new ChatPromptContent(chatActions, 0)), 2);
                }
                GoalSuggestion proposal = chatState.proposal;
                if (proposal != null) {
                    // A non-null proposal is dropped unless $isViewDestroyed currently holds true.
                    if (!((Boolean) this.$isViewDestroyed.getValue()).booleanValue()) {
                        proposal = null;
                    }
                    if (proposal != null) {
                        ListBuilder.item(LazyColumn, "proposal", new ComposableLambda10(-2062434707, true, new SegmentChartRecompose(proposal, z5, chatActions, 1)), 2);
                    }
                }
            } else {
                ListBuilder.item(LazyColumn, "welcome", new ComposableLambda10(1977492702, true, new ProgressContent(z3, chatState, chatActions, consentState, z5, this.$bottomPadding, z)), 2);
            }
        }
        // Added unconditionally, so every build ends with this item, even in voice mode.
        ListBuilder.item(LazyColumn, "end", EndMarker.INSTANCE, 2);
        return VoidResult.INSTANCE;
    }
}
