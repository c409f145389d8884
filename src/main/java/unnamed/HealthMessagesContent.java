/*
 * Draws the health reminders panel in two stages selected by variant. Variant 0 emits a full-width
 * spaced container whose content is a copy of this object with variant 1. That copy takes the
 * default branch: it receives the container's ConstraintsScope, turns the active
 * PlanMessageSection into MessageItem rows, and emits a scrolling column. The column shows one of
 * four states: a loading placeholder, an error state with retry, an empty state, or a message
 * card. The last two are followed by the error banner, an optional placeholder and an optional
 * load-more action wired to StoreDeps.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Map;

public final class HealthMessagesContent implements TernaryOperation {
    /**
     * Picks the branch in invoke: 0 for the outer container, and any other value for the column
     * content.
     */
    public final int variant;
    public final PlanMessageSection state;
    public final HealthTabUiState strings;
    public final StoreDeps actions;
    /**
     * Its negation is passed to the retry and load-more action calls.
     */
    public final boolean compact;

    public HealthMessagesContent(PlanMessageSection state, HealthTabUiState strings, StoreDeps actions, boolean compact, int variant) {
        this.variant = variant;
        this.state = state;
        this.strings = strings;
        this.actions = actions;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int variant = this.variant;
        Unit unit = UnitValue.INSTANCE;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        switch (variant) {
            case 0:
                {
                    // In this branch o1 is the Composer and o2 the change mask; o is not read.
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    // When shouldExecute declines, skipToGroupEnd keeps the content emitted
                    // earlier.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The inner instance copies every field with variant 1, so when invoked it
                        // takes the default branch, which casts its first argument to
                        // ConstraintsScope.
                        Layouts.spacedContainer(SizeModifiers.fillWidth(modifier, 1.0F), null,
                                ComposeSupport2.rememberLambda(-772381420,
                                        new HealthMessagesContent(this.state, this.strings, this.actions, this.compact, 1),
                                        composer),
                                composer, 3078, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ConstraintsScope scope = (ConstraintsScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    // If the caller left the scope bits (mask 6) unset, they are filled from
                    // composer.changed: 4 when the scope changed and 2 when it did not. With
                    // changed = 0 and a changed scope, the mask becomes 4; 4 & 0x13 = 0, which is
                    // not 18, so the body runs.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        float maxWidth = scope.maxWidth();
                        PlanMessageSection section = this.state;
                        ArrayList list;
                        // Rows are built only for a non-null section with isActive set. Otherwise
                        // list stays null, which later selects the loading or error state.
                        if (section != null) {
                            PlanMessageSection active;
                            if (section.isActive) {
                                active = section;
                            } else {
                                active = null;
                            }
                            if (active != null) {
                                // The default zone is looked up once per pass and used for every
                                // message date.
                                ZoneId zone = ZoneId.systemDefault();
                                Iterable messages = active.messages;
                                // sizeHint only presizes the list; the loop adds one MessageItem
                                // per message, in iteration order.
                                list = new ArrayList<>(MembershipOrderUiKt.sizeHint(messages));
                                for (PlanMessage message : (Iterable<PlanMessage>) messages) {
                                    String messageNo = message.messageNo;
                                    String title = message.title;
                                    String body = message.body;
                                    Instant createdAt = message.createdAt;
                                    ZonedDateTime time;
                                    LocalDate date;
                                    String dateText;
                                    // A message without createdAt gets a null date text.
                                    if (createdAt != null && (time = createdAt.atZone(zone)) != null
                                            && (date = time.toLocalDate()) != null) {
                                        Map labels = HealthSummaryTexts.labels;
                                        dateText = HealthSummaryTexts.formatMonthDay(date);
                                    } else {
                                        dateText = null;
                                    }
                                    // A message is unread only when it is not stale, has no
                                    // readAt, and its messageNo is absent from the section's keys.
                                    boolean unread = !message.stale && message.readAt == null
                                            && !active.keys.contains(message.messageNo);
                                    boolean stale = message.stale;
                                    // Stale messages never report an event, whatever their event
                                    // value.
                                    boolean hasEvent = !stale && message.event != StageReviewState.UNKNOWN;
                                    list.add(new MessageItem(messageNo, title, body, dateText, unread, hasEvent, stale));
                                }
                            } else {
                                list = null;
                            }
                        } else {
                            list = null;
                        }
                        // The column fills the available size, scrolls, is capped at the scope's
                        // maxWidth, and is padded by 20 and 16.
                        Modifier container = PaddingModifiers.padding(
                                SizeModifiers.limitWidth(
                                        ScrollModifiers.scrollable(SizeModifiers.fillSize(modifier, 1.0F),
                                                ScrollModifiers.rememberScrollState(composer), true, true),
                                        maxWidth, 0.0F, 2),
                                20.0F, 16.0F);
                        CrossAxisBias alignment = Alignments.defaultHorizontal;
                        // A non-empty list gets 16-unit spacing; the empty, loading and error
                        // states use the default arrangement.
                        MeasurePolicy policy = ColumnLayout.measurePolicy(list != null && !list.isEmpty()
                                ? new uy(16.0F, true, new cu(2))
                                : Layouts.defaultArrangement, alignment, composer, 48);
                        // The node must be emitted in this order: read the key hash and locals,
                        // materialize the modifier, start the reusable node, then create it when
                        // inserting or reuse the existing one. After that the measure policy,
                        // locals, key hash and modifier are set before any children;
                        // endGroup(true) at the end closes the node.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentLocals();
                        Modifier materialized = ModifierMaterializer.materialize(composer, container);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(NodeFactories.layoutNode);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter.set(NodeSetters.measurePolicy, composer, policy);
                        ComposeNodeSetter.set(NodeSetters.locals, composer, locals);
                        Integer integer = hashCode;
                        ComposeNodeSetter.set(NodeSetters.compositeKeyHash, composer, integer);
                        ComposeNodeSetter.applyPending(composer);
                        ComposeNodeSetter.set(NodeSetters.modifier, composer, materialized);
                        HealthTabUiState uiState = this.strings;
                        // With no rows, loading takes precedence over the error state, and only
                        // the placeholder is shown.
                        if (list == null && uiState.loading) {
                            composer.startReplaceGroup(-1432426325);
                            HealthUiKt.showPlaceholder(0, 1, composer, null);
                            composer.endGroup(false);
                        } else {
                            StoreDeps actions = this.actions;
                            boolean compact = this.compact;
                            // With no rows and no loading, an error state with a retry action is
                            // shown.
                            if (list == null) {
                                composer.startReplaceGroup(-1455477610);
                                EmptyStateKind kind = EmptyStateKind.NETWORK;
                                String message = uiState.errorMessage;
                                // The generic failure text is already the title, so show the retry hint instead.
                                if (message != null) {
                                    if (message.equals("\u8fd9\u6b21\u6ca1\u6709\u52a0\u8f7d\u6210\u529f")) {
                                        message = null;
                                    }
                                    // A null errorMessage and one equal to the title literal end
                                    // with the same hint, so the title is never shown twice.
                                    if (message == null) {
                                        message = "\u518d\u8bd5\u4e00\u6b21\uff0c\u7ee7\u7eed\u67e5\u770b\u4f60\u7684\u8ba1\u5212";
                                    }
                                } else {
                                    message = "\u518d\u8bd5\u4e00\u6b21\uff0c\u7ee7\u7eed\u67e5\u770b\u4f60\u7684\u8ba1\u5212";
                                }
                                EmptyStateViews.emptyState(kind, "\u8fd9\u6b21\u6ca1\u6709\u52a0\u8f7d\u6210\u529f", message,
                                        SizeModifiers.constrainWidth(modifier, 0.0F, 420.0F, 1), null, null, null, 0.0F,
                                        false, null, false, composer,
                                        3126, 0, 2032);
                                // Retry is routed to actions.retry, with the negated compact flag
                                // as one of its arguments.
                                HealthUiKt.primaryAction(6, 20, actions.retry, composer, null, "", !compact, false);
                                composer.endGroup(false);
                            } else if (list.isEmpty()) {
                                composer.startReplaceGroup(-1455032698);
                                EmptyStateViews.emptyState(EmptyStateKind.EMPTY, "\u6682\u65f6\u6ca1\u6709\u63d0\u9192",
                                        "\u65b0\u7684\u63d0\u9192\u4f1a\u663e\u793a\u5728\u8fd9\u91cc\u3002",
                                        SizeModifiers.constrainWidth(modifier, 0.0F, 420.0F, 1), null, null, null, 0.0F,
                                        false, null, false, composer,
                                        3510, 0, 2032);
                                Callback retry = actions.retry;
                                boolean enabled = !compact;
                                HealthUiKt.secondaryAction(6, 4, retry, composer, null, "", enabled);
                                HealthUiKt.errorBanner(uiState.errorMessage, composer, 0);
                                // Each optional block opens a replace group on both paths. The
                                // skipped case shares key -1458632604, so every start is matched
                                // by the endGroup after it.
                                if (section != null && section.showPlaceholder) {
                                    composer.startReplaceGroup(-1432398261);
                                    HealthUiKt.showPlaceholder(0, 1, composer, null);
                                } else {
                                    composer.startReplaceGroup(-1458632604);
                                }
                                composer.endGroup(false);
                                // Load-more appears only when the section has a non-null footer.
                                if ((section != null ? section.footer : null) != null) {
                                    composer.startReplaceGroup(-1432393177);
                                    HealthUiKt.secondaryAction(6, 4, actions.loadMore, composer, null, "", enabled);
                                } else {
                                    composer.startReplaceGroup(-1458632604);
                                }
                                composer.endGroup(false);
                                // Closes this branch's outer group, opened with key -1455032698.
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-1454366229);
                                // The card is tagged health_messages and gets its rows from a
                                // ComposableBlock that holds the item list and the actions.
                                HealthUiKt.messageCard(null, TagModifiers.testTag(modifier, "health_messages"),
                                        ComposeSupport2.rememberLambda(574378930, new ComposableBlock(23, list, actions), composer),
                                        composer,
                                        438, 0);
                                HealthUiKt.errorBanner(uiState.errorMessage, composer, 0);
                                if (section != null && section.showPlaceholder) {
                                    composer.startReplaceGroup(-1432373205);
                                    HealthUiKt.showPlaceholder(0, 1, composer, null);
                                } else {
                                    composer.startReplaceGroup(-1458632604);
                                }
                                composer.endGroup(false);
                                if ((section != null ? section.footer : null) != null) {
                                    composer.startReplaceGroup(-1432370841);
                                    HealthUiKt.secondaryAction(6, 4, actions.loadMore, composer, null, "", !compact);
                                } else {
                                    composer.startReplaceGroup(-1458632604);
                                }
                                composer.endGroup(false);
                                composer.endGroup(false);
                            }
                        }
                        // Closes the layout node opened by startReusableNode.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
