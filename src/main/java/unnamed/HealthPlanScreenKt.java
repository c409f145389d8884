/*
 * Builds the plan screen of the health tab with Compose. HealthPlanPage lays out a full-size
 * column that holds an expandable content area and the tab's menu item. PlanSection picks the
 * content from the tab's stage, its current plan and the resolved baseline action, using
 * ActivePlanCard, BaselineStartCard or CurrentPlanCard (which may hand off to ExistingActionList),
 * then adds an optional comparison entry and ServiceNotices. Each composable opens a restart
 * group, folds per-parameter change bits into a dirty mask, skips its body when the mask says
 * nothing changed, and registers a restart callback that captures its original arguments before it
 * returns. The static helpers at the end derive the baseline action, comparison availability,
 * retest text and stage hints from HealthTab data and TimeRules without touching the composer.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import com.obvato.timelandapp.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Holds only static members. The two action sets are built once at class load, and PlanSection
 * reads BASELINE_ACTIONS to decide whether the baseline start card applies.
 */
public abstract class HealthPlanScreenKt {
    /**
     * The three baseline actions CHOOSE_DIRECTION, START_BASELINE and RESTART_BASELINE.
     * PlanSection shows BaselineStartCard when the resolved action is one of these and the active
     * plan card does not apply.
     */
    public static final Set BASELINE_ACTIONS;
    /**
     * The baseline actions plus REVIEW_PROPOSAL, made by adding that one constant to
     * BASELINE_ACTIONS, so it holds four distinct enum members.
     */
    public static final LinkedHashSet BASELINE_OR_PROPOSAL_ACTIONS;

    static {
        BaselineAction[] actions = new BaselineAction[3];
        BaselineAction startBaseline = BaselineAction.START_BASELINE;
        BaselineAction restartBaseline = BaselineAction.RESTART_BASELINE;
        actions[0] = BaselineAction.CHOOSE_DIRECTION;
        actions[1] = startBaseline;
        actions[2] = restartBaseline;
        BASELINE_ACTIONS = ArrayCollections.setOf(actions);
        // This must come after BASELINE_ACTIONS is assigned, because it reads that field; swapping
        // the two statements would hand null to the plus helper.
        BASELINE_OR_PROPOSAL_ACTIONS = SetCollections.plus(BASELINE_ACTIONS, BaselineAction.REVIEW_PROPOSAL);
    }

    /**
     * Root composable of the screen. Only state, actions, environment and refreshFlow take part in
     * change tracking. refreshFlow also feeds the remembered refresh callback and the content
     * lambda, while helper only reaches the restart callback.
     */
    public static final void HealthPlanPage(HealthTabUiState state, PlanActions actions, ScreenEnvironment environment,
            RecordHelper helper, ThrottledFlow refreshFlow, Composer composer, int changed) {
        // getClass throws NullPointerException for a null reference before any group is opened, so
        // a null state or flow fails without leaving the composer's group stack half open.
        state.getClass();
        refreshFlow.getClass();
        composer.startRestartGroup(-155705862);
        int dirty;
        // Each parameter gets a three-bit slot in the dirty mask. If the caller has not already
        // settled a slot, the composer is asked, and the slot gets 4 when the value changed or 2
        // when it is the same. Later slots scale by eight: 32/16, 256/128, 2048/1024, and so on.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Slot 1 tracks the constant false rather than a parameter, so after the first
            // composition it always reports the same value.
            dirty |= composer.changedBoolean(false) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(actions) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // For the environment, incoming bit 0x1000 selects changedInstance in place of
            // changed.
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(environment) : composer.changedInstance(environment))
                    ? 2048 : 1024;
        }
        // refreshFlow sits in slot 5 (131072/65536); slot 4 is not used by this method.
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(refreshFlow) ? 131072 : 65536;
        }
        // The body runs unless the masked bits equal 66706, which is 2+16+128+1024+65536: the
        // "same" value for slots 0, 1, 2, 3 and 5 with bit 0 clear. A single change, for example
        // actions reporting 256 instead of 128, breaks the equality and forces execution.
        if (composer.shouldExecute(dirty & 1, (0x10493 & dirty) != 66706)) {
            // Shifting right by 15 moves refreshFlow's slot-5 bits (from bit 16 up) into slot 0
            // (from bit 1 up), so the callback helper can tell whether the flow itself changed.
            NoArgCallback onRefresh = ClickableModifiers.rememberCallback(refreshFlow, composer, dirty >> 15 & 0xe);
            WeakHashMap viewMap = InsetsHolderRegistry.viewMap;
            SystemInsets navigationBars = InsetsHolderAccess.current(composer).navigationBars;
            // The navigation-bar insets, limited to the bottom side, later pad the expandable
            // content area.
            LimitedInsets bottomInsets = new LimitedInsets(navigationBars, InsetSides.BOTTOM);
            // The bottom value of the same navigation-bar insets is read as a plain float. It is
            // used for the content padding and is also captured by the content lambda.
            float bottomPadding = InsetsPadding.asPaddingValues(InsetsHolderAccess.current(composer).navigationBars,
                    composer).bottom();
            // Root modifier: full size, then the accent background with the shared shape.
            Modifier modifier = OnboardingUtils.background(AnimationSpecs2.fillMaxSize(EmptyModifier.INSTANCE, 1.0F),
                    HealthComposables.accentColor, BorderStyle.shape);
            MeasurePolicy policy = Layout2.columnMeasurePolicy(Arrangements.SPACE_AROUND_ARRANGEMENT, Alignments.START,
                    composer, 0);
            // Node emission runs in a fixed order: capture the compound key hash, the local map
            // and the materialized modifier; start a reusable node; create it or reuse the
            // existing one; then write the policy, locals, hash and modifier into it. The matching
            // composer.end(true) closes this node.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeRememberHelper.materialize(composer, modifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            // inserting is true only when this position has no node from an earlier composition.
            // That is the one case where a new layout node is created; otherwise the existing node
            // is reused and updated.
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeCompositionKey.setMeasurePolicy, composer, policy);
            ComposeNodeSetter.set(ComposeCompositionKey.setLocalMap, composer, localMap);
            Integer integer = hashCode;
            ComposeNodeSetter.set(ComposeCompositionKey.setCompositeKeyHash, composer, integer);
            ComposeNodeSetter.syncCompositeKeyHash(composer);
            ComposeNodeSetter.set(ComposeCompositionKey.setModifier, composer, materialized);
            boolean expanded = state.expanded;
            NoArgCallback onRetry = actions.onRetry;
            // Weight 1 with fill makes the expandable section take the height left over after the
            // unweighted menu item is measured. The bottom insets are then applied inside that
            // area.
            Modifier contentModifier = InsetsModifiers.windowInsetsPadding(
                    AnimationSpecs2.fillMaxWidth(new LayoutWeightElement(1.0F, true), 1.0F), bottomInsets);
            // The section is enabled only when the state is not busy, no action id is pending and
            // loading is not in progress. For example, one pending id disables it even while busy
            // is false.
            boolean enabled = !state.busy && state.pendingActionIds.isEmpty() && state.loadStatus != LoadStatus.LOADING;
            // Example: a bottom inset of 24 gives 32 of content padding.
            float contentPadding = bottomPadding + 8.0F;
            // The content lambda is remembered under its own key and captures refreshFlow,
            // bottomPadding, state, actions and environment. The 196608 passed here is the change
            // mask handed on to ExpandableSection.
            ComposeComposables.ExpandableSection(expanded, onRetry, contentModifier, enabled, contentPadding,
                    ComposeSupport2.rememberLambda(-11069513,
                            new HealthPlanScreenLambda(refreshFlow, bottomPadding, state, actions, environment, 0), composer),
                    composer, 196608, 0);
            OneArgCallback onTabSelect = actions.onTabSelect;
            // The reselect handler wraps onRefresh. It is rebuilt only when onRefresh changed or
            // the slot still holds the shared empty sentinel, so later passes hand drawMenuItem
            // the same object.
            boolean refreshChanged = composer.changed(onRefresh);
            Object remembered = composer.rememberedValue();
            if (refreshChanged || remembered == SharedCacheHolder.sharedCache) {
                remembered = new ActionDispatcher9(onRefresh, 4);
                composer.updateRememberedValue(remembered);
            }
            OneArgCallback onReselect = (OneArgCallback) remembered;
            // Draws the HEALTH menu item with the tab-selection callback and the reselect handler
            // that triggers the refresh.
            ItemRegistry.drawMenuItem(Tab.HEALTH, onTabSelect, null, onReselect, false, composer, 6);
            // Closes the root column node opened above.
            composer.end(true);
        } else {
            // Nothing tracked changed, so the composer keeps the previous output of the whole
            // group.
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // Recompose with the same arguments when this scope is invalidated.
            scope.callback = new HealthPlanPageLambda(state, actions, environment, helper, refreshFlow, changed, 0);
        }
    }

    /**
     * Full-width, centered column shown when the plan cannot be read: artwork, a fixed headline, a
     * detail line and a retry button. message may be null or blank; onRetry must not be null.
     */
    public static final void PlanLoadFailure(String message, NoArgCallback onRetry, Composer composer, int changed) {
        String shownMessage = message;
        onRetry.getClass();
        composer.startRestartGroup(1963055161);
        // message takes slot 0 (4/2) and onRetry slot 1 (32/16). The skip test below compares bits
        // 0, 1 and 4 with 18 = 2+16, which means both are unchanged and bit 0 is clear.
        int dirty = changed | (composer.changed(message) ? 4 : 2) | (composer.changedInstance(onRetry) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The full-width column is padded with the values 12 and 32 and gets the label
            // health_plan_read_failure attached.
            Modifier layoutModifier = TimeFormatUtils.withLabel(
                    HealthDayModuleKt.paddingSymmetric(AnimationSpecs2.fillMaxWidth(modifier, 1.0F), 12.0F, 32.0F),
                    "health_plan_read_failure");
            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            // Column children are spaced 20 apart and centered horizontally.
            MeasurePolicy policy = Layout2.columnMeasurePolicy(new uy(20.0F, true, new cu(2)),
                    centerHorizontally, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeRememberHelper.materialize(composer, layoutModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeCompositionKey.setMeasurePolicy, composer, policy);
            ComposeNodeSetter.set(ComposeCompositionKey.setLocalMap, composer, localMap);
            Integer integer = hashCode;
            ComposeNodeSetter.set(ComposeCompositionKey.setCompositeKeyHash, composer, integer);
            ComposeNodeSetter.syncCompositeKeyHash(composer);
            ComposeNodeSetter.set(ComposeCompositionKey.setModifier, composer, materialized);
            // Task artwork at size 144 heads the column.
            PlanArtImages.PlanArtImage(PlanArt.TASK, 144.0F, null, composer, 54, 4);
            TextStyle headline = TextStyles.headline;
            long primaryText = DividerColor.primaryText;
            Modifier titleModifier = AnimationSpecs2.fillMaxWidth(modifier, 1.0F);
            // The semantics callback has no inputs, so it is created on the first pass and kept
            // for as long as this slot lives.
            Object remembered = composer.rememberedValue();
            if (remembered == SharedCacheHolder.sharedCache) {
                remembered = new DispatchFunction(24);
                composer.updateRememberedValue(remembered);
            }
            ComposeStyles.StyledText("\u8fd9\u6b21\u6ca1\u6709\u52a0\u8f7d\u6210\u529f",
                    ApiFactory.semantics(titleModifier, false, (OneArgCallback) remembered), primaryText, 0L, null, null,
                    0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, headline, composer, 390, 12582912, 130040);
            // The caller's message is dropped when it is null, blank, or equal to the headline
            // literal, and the fixed detail literal is used instead. Example: a message equal to
            // the headline gives shownMessage null, so the headline text is not repeated as the
            // detail.
            if (TextUtils2.isNullOrBlank(message) || message.equals("\u8fd9\u6b21\u6ca1\u6709\u52a0\u8f7d\u6210\u529f")) {
                shownMessage = null;
            }
            String detail = shownMessage == null
                    ? "\u518d\u8bd5\u4e00\u6b21\uff0c\u7ee7\u7eed\u67e5\u770b\u4f60\u7684\u8ba1\u5212"
                    : shownMessage;
            TextStyle caption = TextStyles.caption;
            long secondaryText = DividerColor.secondaryText;
            ComposeStyles.StyledText(detail, AnimationSpecs2.fillMaxWidth(modifier, 1.0F), secondaryText, 0L, null, null,
                    0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, caption, composer, 432, 12582912, 130040);
            // dirty & 0x70 passes onRetry's slot-1 change bits on to the button along with the
            // fixed bits.
            MessageActionsKt.PrimaryButton(dirty & 0x70 | 0x186, 24, onRetry, composer,
                    HealthDayModuleKt.paddingEachWithDefaults(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13),
                    "\u518d\u8bd5\u4e00\u6b21", false, false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback captures the original message, not the substituted text, so a
            // rerun applies the same fallback rules again.
            scope.callback = new LoadFailureLambda(message, onRetry, changed, 1);
        }
    }

    /**
     * Lists the plan's active actions. Stage notices come first, then one card per action: a
     * progress card when the plan state holds an entry for that action id, a plain action card
     * otherwise. Comparison notes follow when the action is VIEW_COMPARISON. activeActions must
     * hold only ItemEntry objects.
     */
    public static final void ExistingActionList(HealthTab tab, AppConfig plan, ArrayList activeActions,
            BaselineAction action, HealthTabUiState state, PlanActions actions, Composer composer, int changed) {
        composer.startRestartGroup(1820075894);
        int dirtyBase;
        if ((changed & 6) == 0) {
            dirtyBase = (composer.changedInstance(tab) ? 4 : 2) | changed;
        } else {
            dirtyBase = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyBase |= composer.changedInstance(plan) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyBase |= composer.changedInstance(activeActions) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Enums are tracked by ordinal, with -1 standing for a null action, so switching
            // between null and the first constant still counts as a change.
            dirtyBase |= composer.changedInt(action == null ? -1 : action.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyBase |= composer.changedInstance(state) ? 16384 : 8192;
        }
        // actions sits in slot 5 (131072/65536). The skip test compares against 74898 =
        // 2+16+128+1024+8192+65536, every slot the same.
        int dirty = (0x30000 & changed) == 0 ? dirtyBase | (composer.changed(actions) ? 131072 : 65536) : dirtyBase;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12493) != 74898)) {
            // The stage label depends on the StageType ordinal: 4, 5, 6 and 7 map to fixed
            // literals, and any other ordinal asks HealthSummaryTexts for the STAGE label.
            // Reordering the StageType constants would change which label a stage gets. The label
            // is computed once and shared by every plain action card.
            int ordinal = tab.stageType.ordinal();
            String stageLabel;
            if (ordinal != 4) {
                if (ordinal != 5) {
                    if (ordinal != 6) {
                        if (ordinal != 7) {
                            Map labels = HealthSummaryTexts.deviceLabels;
                            stageLabel = HealthSummaryTexts.stageLabel(ConversationStage.STAGE);
                        } else {
                            stageLabel = "\u9636\u6bb5\u5df2\u5b8c\u6210";
                        }
                    } else {
                        stageLabel = "\u5f85\u67e5\u770b\u56de\u987e";
                    }
                } else {
                    stageLabel = "\u5f85\u590d\u6d4b";
                }
            } else {
                stageLabel = "\u5df2\u6682\u505c";
            }
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The list column is full width, labeled health_plan, and spaces its children 20
            // apart.
            Modifier columnModifier = TimeFormatUtils.withLabel(AnimationSpecs2.fillMaxWidth(modifier, 1.0F),
                    "health_plan");
            MeasurePolicy policy = Layout2.columnMeasurePolicy(new uy(20.0F, true, new cu(2)),
                    Alignments.START, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeRememberHelper.materialize(composer, columnModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeCompositionKey.setMeasurePolicy, composer, policy);
            ComposeNodeSetter.set(ComposeCompositionKey.setLocalMap, composer, localMap);
            Integer integer = hashCode;
            ComposeNodeSetter.set(ComposeCompositionKey.setCompositeKeyHash, composer, integer);
            ComposeNodeSetter.syncCompositeKeyHash(composer);
            ComposeNodeSetter.set(ComposeCompositionKey.setModifier, composer, materialized);
            // The notice loop sits in its own keyed group, so the list group after it keeps its
            // position however many notices are emitted.
            composer.startReplaceGroup(-2107735711);
            Iterator notices = StageNotices.noticesFor(tab).iterator();
            while (notices.hasNext()) {
                MessageActionsKt.NoteText((String) notices.next(), null, composer, 0);
            }
            composer.end(false);
            // The action list gets a separate group, closed after the loop ends.
            composer.startReplaceGroup(-2107732772);
            int size = activeActions.size();
            int index = 0;
            int position = 0;
            // position drives the walk over the list, while index is the running element number
            // handed to the card lambdas.
            while (position < size) {
                Object element = activeActions.get(position);
                position++;
                int nextIndex = index + 1;
                // If index wraps to a negative value, the overflow helper throws before the
                // element is used.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                ItemEntry entry = (ItemEntry) element;
                // Progress is looked up by action id in the plan state's entries; a missing id
                // selects the plain card branch.
                ContactEntry progress = (ContactEntry) state.planState.entries.get(entry.id);
                if (progress != null) {
                    composer.startReplaceGroup(778332170);
                    PlanUiState planState = state.planState;
                    PlanStatus status = plan.status;
                    NoArgCallback onOpenDaily = actions.onOpenDaily;
                    // The click lambda is rebuilt when actions reported a change (its slot-5 bits
                    // equal 131072) or the entry is a different instance. The non-short-circuit |
                    // makes changedInstance run on every pass, so the entry is always recorded in
                    // its slot.
                    boolean invalid = (dirty & 0x70000) == 131072 | composer.changedInstance(entry);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == SharedCacheHolder.sharedCache) {
                        remembered = new ActionItemLambda(actions, entry, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    // The progress card gets the shared entry callbacks plus a trailing remembered
                    // lambda that captures index, action, actions and state. 100663296 is the
                    // change mask handed to the card.
                    ProgressEntryCards.ProgressEntryCard(progress, planState, status, onOpenDaily,
                            (NoArgCallback) remembered, actions.onEntryValueChange, actions.onEntrySubmit,
                            actions.onEntryDismiss,
                            ComposeSupport2.rememberLambda(-461762777,
                                    new ActionStageLambda(index, action, actions, state), composer),
                            composer, 100663296, 0);
                    composer.end(false);
                } else {
                    // This branch opens and at once closes an empty group, so the action card
                    // itself is emitted outside it, directly inside the list group.
                    composer.startReplaceGroup(762035718);
                    composer.end(false);
                    // The label is built from the entry id: id water gives
                    // health_existing_action_water. The card is enabled only while the state is
                    // not busy, and its trailing lambda captures index, action, tab, plan, state
                    // and actions.
                    HealthComposables.HealthActionCard(entry.title, entry.icon, entry.detail, stageLabel,
                            TimeFormatUtils.withLabel(modifier, "health_existing_action_".concat(entry.id)),
                            actions.onOpenDaily, !state.busy, true, false,
                            ComposeSupport2.rememberLambda(1551084067,
                                    new ActionListLambda(index, action, tab, plan, state, actions), composer),
                            composer, 817889280, 256);
                }
                index = nextIndex;
            }
            composer.end(false);
            // Comparison notes appear only for VIEW_COMPARISON and only when the comparison
            // section carries a summary. The optional computed note and the partial-revocation
            // note each get their own keyed branch.
            if (action == BaselineAction.VIEW_COMPARISON) {
                composer.startReplaceGroup(-2107681002);
                ComparisonSummary summary = (ComparisonSummary) tab.comparison.data;
                if (summary == null) {
                    composer.startReplaceGroup(-913601621);
                } else {
                    composer.startReplaceGroup(-913601620);
                    // comparisonNote may return null, in which case that branch stays empty.
                    String note = TimeRules.comparisonNote(tab, summary);
                    if (note == null) {
                        composer.startReplaceGroup(-726847599);
                    } else {
                        composer.startReplaceGroup(-726847598);
                        MessageActionsKt.NoteText(note, null, composer, 0);
                    }
                    composer.end(false);
                    // The fixed note about partly withdrawn authorization appears only when the
                    // summary sets partiallyRevoked.
                    if (summary.partiallyRevoked) {
                        composer.startReplaceGroup(807839366);
                        MessageActionsKt.NoteText("\u6709\u4e00\u90e8\u5206\u8bb0\u5f55\u7684\u4f7f\u7528\u6388\u6743\u5df2\u7ecf\u64a4\u56de\uff0c\u8fd9\u91cc\u53ea\u7528\u4e86\u8fd8\u5728\u6388\u6743\u4e2d\u7684\u8bb0\u5f55\u3002",
                                null, composer, 6);
                    } else {
                        composer.startReplaceGroup(-744744797);
                    }
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-931416266);
            }
            // Closes the outer comparison branch group; the next line closes the list column node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ComposableRestartLambda(tab, plan, activeActions, action, state, actions, changed, 3);
        }
    }

    /**
     * Clickable full-width card with artwork, title, optional subtitle and a chevron. defaults is
     * a bit mask of parameters left at their defaults: 0x10 resets enabled to true and 0x20 clears
     * testTag. Example: PlanSection passes enabled false with defaults 48 (0x30), so the card ends
     * up enabled and without a label.
     */
    public static final void PlanEntryCard(String title, PlanArt art, NoArgCallback onClick, String subtitle,
            boolean enabled, String testTag, Composer composer, int changed, int defaults) {
        NodeSetter setModifier = ComposeCompositionKey.setModifier;
        HashSetter setCompositeKeyHash = ComposeCompositionKey.setCompositeKeyHash;
        NodeSetter setLocalMap = ComposeCompositionKey.setLocalMap;
        NodeSetter setMeasurePolicy = ComposeCompositionKey.setMeasurePolicy;
        Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
        Alignment.Horizontal start = Alignments.START;
        composer.startRestartGroup(1812925149);
        // Only onClick (slot 2, 256/128) and subtitle (slot 3, 2048/1024) are always compared
        // here; title and art keep whatever bits the caller passed in changed.
        int dirtyBase = changed | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changed(subtitle) ? 2048 : 1024);
        int enabledDefault = defaults & 0x10;
        int dirty;
        // A defaulted enabled is marked settled (0x6000) instead of compared, because its value is
        // fixed to true.
        if (enabledDefault != 0) {
            dirty = dirtyBase | 0x6000;
        } else {
            dirty = dirtyBase | (composer.changedBoolean(enabled) ? 16384 : 8192);
        }
        int tagDefault = defaults & 0x20;
        if (tagDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(testTag) ? 131072 : 65536;
        }
        String resolvedTag;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Defaults are applied only on the executing path; the skipped path keeps the incoming
            // values.
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (tagDefault != 0) {
                resolvedTag = null;
            } else {
                resolvedTag = testTag;
            }
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // Modifier chain in order: full width, card surface, clip to the card shape, click
            // handling that honours enabled, a height bound of 48, the optional label, then
            // padding of 16 and 12. Because the padding comes after the click handling, it lies
            // inside the clickable area.
            Modifier cardModifier = HealthDayModuleKt.paddingSymmetric(AnimationSpecs2.heightIn(
                    ClickableModifiers.clickable(ClipModifiers.clip(
                            MessageActionsKt.cardSurface(AnimationSpecs2.fillMaxWidth(modifier, 1.0F)),
                            MessageActionsKt.cardShape), enabled, null, new SemanticRole(0), onClick, 10),
                    48.0F, 0.0F, 2)
                    .then(resolvedTag != null ? TimeFormatUtils.withLabel(modifier, resolvedTag) : modifier), 16.0F, 12.0F);
            // The font scale from the density local picks one of two layouts. The branches use
            // different group keys, so crossing 1.3 swaps the whole subtree.
            float fontScale = ((ScreenDensity) composer.consume(CompositionLocals.DENSITY)).fontScale();
            NodeConstructor layoutNode = NodeFactories.LAYOUT_NODE;
            // Large font scales stack the artwork above the text instead of beside it.
            if (fontScale > 1.3F) {
                composer.startReplaceGroup(-360090777);
                // Stacked layout: the outer column spaces its children 8 apart.
                MeasurePolicy columnPolicy = Layout2.columnMeasurePolicy(
                        new uy(8.0F, true, new cu(2)), start, composer, 6);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                ComposeScopeState localMap = composer.currentCompositionLocalMap();
                Modifier materialized = ComposeRememberHelper.materialize(composer, cardModifier);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(layoutNode);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
                ComposeNodeSetter.set(setLocalMap, composer, localMap);
                ComposeInlineHelpers.setCompositeKeyHash(hashCode, composer, setCompositeKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, materialized);
                Modifier rowModifier = AnimationSpecs2.fillMaxWidth(modifier, 1.0F);
                // A row holds the 44-size art, a weighted spacer and the chevron; the title and
                // subtitle go below it in the column.
                MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START_ARRANGEMENT, centerVertically,
                        composer, 48);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                ComposeScopeState rowLocalMap = composer.currentCompositionLocalMap();
                Modifier rowMaterialized = ComposeRememberHelper.materialize(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(layoutNode);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
                ComposeNodeSetter.set(setLocalMap, composer, rowLocalMap);
                ComposeInlineHelpers.setCompositeKeyHash(rowHash, composer, setCompositeKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, rowMaterialized);
                PlanArtImages.PlanArtImage(art, 44.0F, null, composer, 54, 4);
                Spacers.Spacer(composer, new LayoutWeightElement(1.0F, true));
                SpacerUi.Chevron(6, 0, DividerColor.secondaryText, composer);
                // Closes the row node; the title and subtitle are then emitted into the column.
                composer.end(true);
                TextStyle titleStyle = TextStyles.title;
                ComposeStyles.StyledText(title, null, DividerColor.primaryText, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, titleStyle, composer, 390, 12582912, 131066);
                if (subtitle == null) {
                    composer.startReplaceGroup(2128553060);
                } else {
                    composer.startReplaceGroup(2128553061);
                    MessageActionsKt.NoteText(subtitle, null, composer, 0);
                }
                composer.end(false);
                // Closes the column node, then the group of the large-scale branch.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-359642238);
                // Side-by-side layout: the 68-size art, a weighted text column and the chevron in
                // one row, spaced 14 apart.
                MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(
                        new uy(14.0F, true, new cu(2)), centerVertically, composer, 54);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                ComposeScopeState localMap = composer.currentCompositionLocalMap();
                Modifier materialized = ComposeRememberHelper.materialize(composer, cardModifier);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(layoutNode);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
                ComposeNodeSetter.set(setLocalMap, composer, localMap);
                ComposeInlineHelpers.setCompositeKeyHash(hashCode, composer, setCompositeKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, materialized);
                PlanArtImages.PlanArtImage(art, 68.0F, null, composer, 54, 4);
                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                // The text column is spaced 5 apart and takes the row width left over via weight
                // 1.
                MeasurePolicy columnPolicy = Layout2.columnMeasurePolicy(
                        new uy(5.0F, true, new cu(2)), start, composer, 6);
                int columnHash = Long.hashCode(composer.compoundKeyHash);
                ComposeScopeState columnLocalMap = composer.currentCompositionLocalMap();
                Modifier columnMaterialized = ComposeRememberHelper.materialize(composer, weight);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(layoutNode);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
                ComposeNodeSetter.set(setLocalMap, composer, columnLocalMap);
                ComposeInlineHelpers.setCompositeKeyHash(columnHash, composer, setCompositeKeyHash, composer);
                ComposeNodeSetter.set(setModifier, composer, columnMaterialized);
                TextStyle titleStyle = TextStyles.title;
                ComposeStyles.StyledText(title, null, DividerColor.primaryText, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, titleStyle, composer, 390, 12582912, 131066);
                if (subtitle == null) {
                    composer.startReplaceGroup(509379249);
                } else {
                    composer.startReplaceGroup(509379250);
                    MessageActionsKt.NoteText(subtitle, null, composer, 0);
                }
                composer.end(false);
                // Closes the text column node so the chevron that follows lands in the row.
                composer.end(true);
                SpacerUi.Chevron(6, 0, DividerColor.secondaryText, composer);
                composer.end(true);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
            // When skipped, the passed tag is kept for the restart callback. Since defaults
            // travels with it, a rerun applies the defaults again.
            resolvedTag = testTag;
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new SectionCardLambda(title, art, onClick, subtitle, enabled, resolvedTag, changed, defaults);
        }
    }

    /**
     * Row with an emphasized, accent-colored fixed message taking the remaining width, plus a
     * 96-size milestone illustration at font scales up to 1.3. The plan argument only travels into
     * the restart callback.
     */
    public static final void StageCompletedBanner(AppConfig plan, Composer composer, int changed) {
        composer.startRestartGroup(-957668783);
        // No parameter is compared here; only bit 0 of the incoming mask feeds the skip decision.
        int skipBit = changed & 1;
        if (composer.shouldExecute(skipBit, skipBit != 0)) {
            Modifier rowModifier = AnimationSpecs2.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy policy = RowLayouts.rowMeasurePolicy(new uy(12.0F, true, new cu(2)),
                    centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeRememberHelper.materialize(composer, rowModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeCompositionKey.setMeasurePolicy, composer, policy);
            ComposeNodeSetter.set(ComposeCompositionKey.setLocalMap, composer, localMap);
            Integer integer = hashCode;
            ComposeNodeSetter.set(ComposeCompositionKey.setCompositeKeyHash, composer, integer);
            ComposeNodeSetter.syncCompositeKeyHash(composer);
            ComposeNodeSetter.set(ComposeCompositionKey.setModifier, composer, materialized);
            // The text style is the body style copied with the emphasis font weight.
            TextStyle style = TextStyleFactory.copy(TextStyles.body, 0L, 0L, FontWeights.emphasis, null, 0L, 0L, null,
                    null, 0, 16777211);
            long accent = DividerColor.accent;
            ComposeStyles.StyledText("\u8fd9\u4e00\u9636\u6bb5\u5b8c\u6210\u4e86", new LayoutWeightElement(1.0F, true),
                    accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 390, 0, 131064);
            // Above a font scale of 1.3 no illustration is drawn. The empty else branch still
            // opens a group, so the end(false) after it always has a group to close.
            if (((ScreenDensity) composer.consume(CompositionLocals.DENSITY)).fontScale() <= 1.3F) {
                composer.startReplaceGroup(-1765071622);
                PlanWidgets.Illustration(R.drawable.state_milestone_v1, 96.0F, null, composer, 48);
            } else {
                composer.startReplaceGroup(1098770037);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new StageCompletedLambda(plan, changed, 22);
        }
    }

    /**
     * Card-surfaced row of a 52-size icon, a caption text taking the remaining width, and an
     * inline action button. text, iconRes and onAction are compared; actionLabel relies on the
     * slot-2 bits the caller supplies.
     */
    public static final void ServiceNoticeRow(String text, int iconRes, String actionLabel, NoArgCallback onAction,
            Composer composer, int changed) {
        composer.startRestartGroup(1938420541);
        // Slots in use: text is 0, iconRes 1, onAction 3. The skip value 1170 = 2+16+128+1024 also
        // expects slot 2 to read 128, which the callers in this file satisfy by passing 384 (both
        // slot-2 bits set).
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInt(iconRes) ? 32 : 16)
                | (composer.changedInstance(onAction) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // Full-width card surface padded 8, 8, 12 and 8.
            Modifier rowModifier = HealthDayModuleKt.paddingEach(
                    MessageActionsKt.cardSurface(AnimationSpecs2.fillMaxWidth(modifier, 1.0F)), 8.0F, 8.0F, 12.0F, 8.0F);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            // Row children are spaced 10 apart and vertically centered.
            MeasurePolicy policy = RowLayouts.rowMeasurePolicy(new uy(10.0F, true, new cu(2)),
                    centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeRememberHelper.materialize(composer, rowModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeCompositionKey.setMeasurePolicy, composer, policy);
            ComposeNodeSetter.set(ComposeCompositionKey.setLocalMap, composer, localMap);
            Integer integer = hashCode;
            ComposeNodeSetter.set(ComposeCompositionKey.setCompositeKeyHash, composer, integer);
            ComposeNodeSetter.syncCompositeKeyHash(composer);
            ComposeNodeSetter.set(ComposeCompositionKey.setModifier, composer, materialized);
            // dirty >> 3 & 0xe moves iconRes from slot 1 to slot 0 for the resource lookup. The
            // image is drawn at size 52 with the FIT scale mode.
            ImageBox.Image(ItemLabel.painterResource(iconRes, composer, dirty >> 3 & 0xe), null,
                    AnimationSpecs2.size(modifier, 52.0F), null, ScaleModes.FIT, 0.0F, null, composer, 25016, 104);
            TextStyle caption = TextStyles.caption;
            long primaryText = DividerColor.primaryText;
            // dirty & 0xe keeps the text's own slot-0 bits for the text call.
            ComposeStyles.StyledText(text, new LayoutWeightElement(1.0F, true), primaryText, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, caption, composer, dirty & 0xe | 0x180, 12582912, 131064);
            // Shifting right by 6 moves slots 2 and 3 (actionLabel and onAction) down to slots 0
            // and 1.
            PlanWidgets.InlineAction(dirty >> 6 & 0x7e, onAction, composer, null, actionLabel, false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new NoticeActionLambda(text, iconRes, actionLabel, onAction, changed);
        }
    }

    /**
     * Chooses the body of the plan area. In order it shows: an optional L3 notice, an early
     * pending card, either the plan entry card or the message banner with the matching plan card,
     * an optional comparison entry, and the service notices when the plan entry is not shown.
     */
    public static final void PlanSection(HealthTab tab, HealthTabUiState state, PlanActions actions,
            Composer composer, int changed) {
        composer.startRestartGroup(993450841);
        // Slot 0 is unused; tab, state and actions take slots 1 to 3. The skip test therefore
        // compares against 1168 = 16+128+1024 and ignores bits 1 to 3.
        int dirty = changed | (composer.changedInstance(tab) ? 32 : 16) | (composer.changedInstance(state) ? 256 : 128)
                | (composer.changed(actions) ? 2048 : 1024);
        cn7 scope;
        PlanLambda restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x491) != 1168)) {
            int rulesVersion = TimeRules.RULES_VERSION;
            StageSpec spec = TimeRules.specFor(tab.stageType);
            AppConfig plan = TimeRules.currentPlan(tab);
            // The resolved action is null whenever the plan entry is shown or a comparison action
            // has no data (see currentBaselineAction).
            BaselineAction action = currentBaselineAction(tab);
            boolean planEntry = TimeRules.showsPlanEntry(tab);
            boolean showL3Notice = TimeRules.hasSectionNotice(tab, ReportSection.L3);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The L3 notice card appears only when TimeRules reports a notice for that report
            // section.
            if (showL3Notice) {
                composer.startReplaceGroup(-725245158);
                MessageActionsKt.SectionCard(null, TimeFormatUtils.withLabel(modifier, "health_l3_notice"),
                        ComposeSupport2.rememberLambda(102101087, new HealthMessageContent(tab, 1), composer), composer,
                        438, 0);
            } else {
                composer.startReplaceGroup(-732983223);
            }
            composer.end(false);
            boolean busy = state.busy;
            String message = state.message;
            // While busy with this exact message, only the pending card is shown. The restart
            // group is closed here and the method returns early, so nothing below runs until busy
            // or the message changes.
            if (busy && Objects2.areEqual(message,
                    "\u4fdd\u5b58\u7ed3\u679c\u5c1a\u672a\u786e\u8ba4\uff0c\u8bf7\u67e5\u770b\u5f53\u524d\u5b89\u6392")) {
                composer.startReplaceGroup(-724989191);
                MessageActionsKt.SectionCard(null, TimeFormatUtils.withLabel(modifier, "health_plan_pending"),
                        PlanCardContents.PENDING, composer, 438, 0);
                composer.end(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new PlanLambda(tab, state, actions, changed, 1);
                    scope.callback = restart;
                    return;
                }
                return;
            }
            // The normal path opens and closes an empty group with the key the empty branches use,
            // so both paths leave the same group balance.
            composer.startReplaceGroup(-732983223);
            composer.end(false);
            // With the plan entry shown, one titled section card holds the whole plan block
            // through the remembered content lambda.
            if (planEntry) {
                composer.startReplaceGroup(-724763728);
                MessageActionsKt.SectionCard("\u6211\u7684\u5065\u5eb7\u8ba1\u5212",
                        TimeFormatUtils.withLabel(modifier, "health_plan"),
                        ComposeSupport2.rememberLambda(962465879, new ComposeBlockLambda(tab, state, actions, 20),
                                composer),
                        composer, 438, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-724538761);
                MessageActionsKt.MessageBanner(message, composer, 0);
                // Decision order: an existing plan on a stage that shows active plans wins;
                // otherwise a baseline action gets the start card; otherwise a stage with a
                // category gets the current plan card; otherwise nothing is drawn.
                if (plan != null && spec.showsActivePlan) {
                    composer.startReplaceGroup(1223556641);
                    // dirty & 0x1ff0 forwards slots 1 to 3 as they are, because ActivePlanCard
                    // also keeps tab, state and actions in slots 1 to 3; plan in slot 0 is left
                    // for the callee to compare.
                    ActivePlanCard(plan, tab, state, actions, composer, dirty & 0x1ff0);
                    composer.end(false);
                } else if (IterableUtils.contains((Iterable) HealthPlanScreenKt.BASELINE_ACTIONS, action)) {
                    composer.startReplaceGroup(1223559406);
                    // Being in BASELINE_ACTIONS means the action is one of three constants, so it
                    // is not null; getClass asserts this before the call.
                    action.getClass();
                    // dirty >> 3 & 0x380 moves actions from slot 3 to slot 2, where
                    // BaselineStartCard tracks it; action and busy are compared by the callee.
                    BaselineStartCard(action, state.busy, actions, composer, dirty >> 3 & 0x380);
                    composer.end(false);
                } else {
                    if (spec.category != null) {
                        composer.startReplaceGroup(1223562187);
                        // Remaps slots for CurrentPlanCard: tab moves from slot 1 to 0 (shift
                        // right 3), state from 2 to 3 and actions from 3 to 4 (shift left 3). Plan
                        // and action are left for the callee to compare.
                        int shifted = dirty << 3;
                        CurrentPlanCard(tab, plan, action, state, actions, composer,
                                dirty >> 3 & 0xe | shifted & 0x1c00 | shifted & 0xe000);
                    } else {
                        composer.startReplaceGroup(-732983223);
                    }
                    composer.end(false);
                }
                composer.end(false);
            }
            // The comparison entry needs an available comparison and is left out when the current
            // action is already VIEW_COMPARISON.
            if (action != BaselineAction.VIEW_COMPARISON && isComparisonAvailable(tab)) {
                composer.startReplaceGroup(-724028718);
                NoArgCallback onOpenComparison = actions.onOpenComparison;
                ComparisonContext context = state.comparisonContext;
                ComparisonSummary summary = (ComparisonSummary) tab.comparison.data;
                // The subtitle gets the summary's baseline id when a summary exists, otherwise
                // null.
                String subtitle = TimeRules.comparisonSubtitle(tab, context, summary != null ? summary.baselineId : null);
                // Defaults 48 resets enabled to true and testTag to null inside PlanEntryCard,
                // overriding the false passed here.
                PlanEntryCard("\u770b\u770b\u524d\u540e\u5bf9\u6bd4", PlanArt.ARCHIVE, onOpenComparison, subtitle, false,
                        null, composer, 54, 48);
            } else {
                composer.startReplaceGroup(-732983223);
            }
            composer.end(false);
            if (!planEntry) {
                composer.startReplaceGroup(1223577581);
                // dirty >> 3 & 0x38e moves tab to slot 0 and actions to slot 2; message is
                // compared by ServiceNotices itself.
                ServiceNotices(tab, message, actions, composer, dirty >> 3 & 0x38e);
            } else {
                composer.startReplaceGroup(-732983223);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new PlanLambda(tab, state, actions, changed, 2);
        scope.callback = restart;
    }

    /**
     * Entry card that starts the plan flow through a remembered click lambda. The subtitle depends
     * on whether the action is REVIEW_PROPOSAL, and the card is disabled while busy.
     */
    public static final void MyPlanEntry(BaselineAction action, boolean busy, PlanActions actions,
            Composer composer, int changed) {
        composer.startRestartGroup(-1497419491);
        // action.ordinal() throws for a null action, so callers must pass a constant.
        int dirty = (composer.changedInt(action.ordinal()) ? 4 : 2) | changed | (composer.changedBoolean(busy) ? 32 : 16)
                | (composer.changed(actions) ? 256 : 128);
        int unchanged = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The click lambda is rebuilt when actions (slot 2 equal to 256) or action (slot 0
            // equal to 4) reported a change, or when the slot is still empty.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : unchanged);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == SharedCacheHolder.sharedCache) {
                remembered = new ProposalLambda(actions, action, 4);
                composer.updateRememberedValue(remembered);
            }
            NoArgCallback onClick = (NoArgCallback) remembered;
            String subtitle = action == BaselineAction.REVIEW_PROPOSAL ? "\u67e5\u770b\u63a8\u8350\u7ed9\u4f60\u7684\u4e8b"
                    : "\u4ece\u4e00\u4e2a\u5c0f\u76ee\u6807\u5f00\u59cb";
            // 196662 is 0x30036: slots 0, 1 and 5 are already settled, so the literal title, the
            // art and the label health_my_plan are not compared again.
            PlanEntryCard("\u6211\u7684\u5065\u5eb7\u8ba1\u5212", PlanArt.PLAN, onClick, subtitle, !busy,
                    "health_my_plan", composer, 196662, 0);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ToggleRowFactory(action, busy, actions, changed, 1);
        }
    }

    /**
     * Shows the plan's scheduled actions that are not REPLACED through ExistingActionList. When
     * there is no plan, or none of them remain, it shows a section card whose content lambda gets
     * the tab, plan, category, action, state and actions; with a plan, that card opens the daily
     * view on click.
     */
    public static final void CurrentPlanCard(HealthTab tab, AppConfig plan, BaselineAction action,
            HealthTabUiState state, PlanActions actions, Composer composer, int changed) {
        composer.startRestartGroup(-1620448341);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(tab) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(plan) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInt(action == null ? -1 : action.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(state) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(actions) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            int rulesVersion = TimeRules.RULES_VERSION;
            ConversationStage category = TimeRules.specFor(tab.stageType).category;
            ConfigSection schedule;
            Iterable scheduled;
            if (plan != null && (schedule = plan.schedule) != null) {
                scheduled = schedule.actions;
            } else {
                scheduled = null;
            }
            // A missing plan or schedule becomes an empty iterable, so the filter below yields an
            // empty list and the section card path is taken.
            Iterable source = scheduled == null ? EmptyIterable.INSTANCE : scheduled;
            ArrayList activeActions = new ArrayList<>();
            for (Object element : source) {
                // Entries whose sync state is REPLACED are dropped; every other entry keeps its
                // schedule order.
                if (((ItemEntry) element).syncState != SyncState2.REPLACED) {
                    activeActions.add(element);
                }
            }
            // Early exit path: the list takes over, the restart group is closed here, and the
            // method returns without reaching the section card.
            if (plan != null && !activeActions.isEmpty()) {
                composer.startReplaceGroup(656253520);
                int shifted = dirty << 3;
                // Remaps slots for ExistingActionList: tab and plan stay in slots 0 and 1, action
                // moves from 2 to 3, state from 3 to 4 and actions from 4 to 5. The new list in
                // slot 2 is left for the callee to compare.
                ExistingActionList(tab, plan, activeActions, action, state, actions, composer,
                        dirty & 0x7e | shifted & 0x1c00 | 0xe000 & shifted | shifted & 0x70000);
                composer.end(false);
                cn7 scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.callback = new ActionListLambda(tab, plan, action, state, actions, changed, 0);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(642872215);
            composer.end(false);
            Modifier cardModifier = EmptyModifier.INSTANCE;
            Modifier labeled = TimeFormatUtils.withLabel(cardModifier, "health_plan");
            // Without a plan the card only carries its label and does not react to clicks; with
            // one, it is clickable while the state is not busy.
            if (plan != null) {
                boolean enabled = !state.busy;
                NoArgCallback onOpenDaily = actions.onOpenDaily;
                cardModifier = ClickableModifiers.clickable(cardModifier, enabled,
                        "\u67e5\u770b\u6bcf\u5929\u7684\u60c5\u51b5", new SemanticRole(0), onOpenDaily, 8);
            }
            MessageActionsKt.SectionCard(null, labeled.then(cardModifier),
                    ComposeSupport2.rememberLambda(-1503901792,
                            new ZoneLambda(tab, plan, category, action, state, actions, 0), composer),
                    composer, 390, 0);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new ActionListLambda(tab, plan, action, state, actions, changed, 1);
        }
    }

    /**
     * Detail area of the plan. It shows an optional notice card when saving categories is turned
     * off, then a section header, a content container built from the current plan, and the steward
     * section wired to the two detail callbacks.
     */
    public static final void PlanDetailsSection(HealthTab tab, HealthTabUiState state, PlanActions actions,
            Composer composer, int changed) {
        composer.startRestartGroup(-552504017);
        int dirty = changed | (composer.changedInstance(tab) ? 4 : 2) | (composer.changedInstance(state) ? 32 : 16)
                | (composer.changed(actions) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AppConfig plan = TimeRules.currentPlan(tab);
            Section dimensions = tab.dimensions;
            // The save-categories-disabled case gets its own card here, and ServiceNotices leaves
            // that same dimensions state out of its authorization check, so the case is not
            // reported twice.
            if (dimensions.status == AvailabilityStatus2.NOT_AUTHORIZED
                    && Objects2.areEqual(dimensions.reasonCode, "SAVE_CATEGORIES_DISABLED")) {
                composer.startReplaceGroup(-1332222163);
                MessageActionsKt.SectionCard(null,
                        TimeFormatUtils.withLabel(EmptyModifier.INSTANCE, "health_dimensions_save_off"),
                        ComposeSupport2.rememberLambda(-300852503, new HealthMessageContent(tab, 0), composer), composer,
                        438, 0);
            } else {
                composer.startReplaceGroup(-1357089805);
            }
            composer.end(false);
            SpacerUi.SectionHeader(6, 6, composer, null, "\u8fd9\u4e2a\u8ba1\u5212", null);
            PlanWidgets.ContentContainer(null,
                    ComposeSupport2.rememberLambda(1788182955, new ComposeScreenLambda(plan, actions, tab, state, 8),
                            composer),
                    composer, 48, 1);
            // dirty >> 3 & 0xe moves state from slot 1 to slot 0 for the steward section.
            HealthStewardKt.StewardSection(state, actions.onDetailsPrimary, actions.onDetailsSecondary, null, composer,
                    dirty >> 3 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new PlanLambda(tab, state, actions, changed, 0);
        }
    }

    /**
     * Message and action for one section that cannot be shown. The text is secondary-colored body
     * text, followed by either an authorization button or a retry text button.
     */
    public static final void SectionUnavailable(Section section, String message, PlanActions actions,
            Composer composer, int changed) {
        String shownMessage = message;
        composer.startRestartGroup(600876853);
        int dirty = changed | (composer.changedInstance(section) ? 4 : 2) | (composer.changed(message) ? 32 : 16)
                | (composer.changed(actions) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            String sectionMessage = null;
            // A null section counts as not needing authorization.
            int needsAuthorization = (section != null ? section.status : null) == AvailabilityStatus2.NOT_AUTHORIZED ? 1 : 0;
            // Fallback chain for the text: the caller's message, then the section's own message,
            // then a fixed literal. Example: a null section with a null message shows the literal
            // and the retry button.
            if (message == null) {
                if (section != null) {
                    sectionMessage = section.message;
                }
                shownMessage = sectionMessage == null
                        ? "\u8fd9\u90e8\u5206\u6682\u65f6\u770b\u4e0d\u5230\uff0c\u7a0d\u540e\u518d\u8bd5"
                        : sectionMessage;
            }
            TextStyle body = TextStyles.body;
            ComposeStyles.StyledText(shownMessage, null, DividerColor.secondaryText, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, body, composer, 384, 12582912, 131066);
            // The authorization button replaces the retry button only when the section is
            // NOT_AUTHORIZED.
            if (needsAuthorization != 0) {
                composer.startReplaceGroup(1917048885);
                MessageActionsKt.SecondaryButton(6, 12, actions.onConfirmAuthorization, composer, null,
                        "\u53bb\u786e\u8ba4", false);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1917051238);
                MessageActionsKt.TextActionButton(6, 12, actions.onRetry, composer, null, "\u518d\u8bd5\u4e00\u6b21",
                        false);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new IndexedRestartLambda(changed, 23, section, message, actions);
        }
    }

    /**
     * Collects problems of the tab's report sections: the first unavailable section, an optional
     * load notice, and the first section needing authorization. If there are none, it emits at
     * most a retry text button. Otherwise it draws a labeled column with a retry row and an
     * authorization row as needed.
     */
    public static final void ServiceNotices(HealthTab tab, String message, PlanActions actions, Composer composer,
            int changed) {
        StageType stageType = tab.stageType;
        composer.startRestartGroup(-422475437);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(tab) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(actions) ? 256 : 128;
        }
        cn7 scope;
        ServiceNoticesLambda restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // First section that is currently unavailable.
            Iterator sectionIterator = TimeRules.sections(tab).iterator();
            Object found;
            Section sectionState;
            // A section whose state is null never matches UNAVAILABLE and is passed over; if
            // nothing matches, found ends as null.
            do {
                if (!sectionIterator.hasNext()) {
                    found = null;
                    break;
                }
                found = sectionIterator.next();
                sectionState = TimeRules.sectionState(tab, (ReportSection) found);
            } while ((sectionState != null ? sectionState.status : null) != AvailabilityStatus2.UNAVAILABLE);
            ReportSection unavailableSection = (ReportSection) found;
            int rulesVersion = TimeRules.RULES_VERSION;
            String loadNotice;
            // A load notice is raised in two cases: a proposal-stage tab with no proposal data
            // yet, or a tab whose resolved action is VIEW_COMPARISON while the comparison is not
            // available although its section reports EMPTY or AVAILABLE. Otherwise loadNotice
            // stays null.
            if (TimeRules.specFor(stageType).kind == StageKind.PROPOSAL && tab.proposal.data == null) {
                loadNotice = "\u63a8\u8350\u6682\u65f6\u8fd8\u6ca1\u6709\u8bfb\u5230";
            } else if ((BaselineAction) TimeRules.specFor(stageType).actionResolver.resolve(tab) == BaselineAction.VIEW_COMPARISON
                    && !isComparisonAvailable(tab)
                    && ArrayCollections.setOf(new AvailabilityStatus2[]{AvailabilityStatus2.EMPTY, AvailabilityStatus2.AVAILABLE})
                            .contains(tab.comparison.status)) {
                loadNotice = "\u672c\u9636\u6bb5\u7684\u5bf9\u6bd4\u6682\u65f6\u8fd8\u6ca1\u6709\u8bfb\u5230";
            } else {
                loadNotice = null;
            }
            // The sections are walked a second time to collect their non-null states for the
            // authorization check.
            Iterable sections = TimeRules.sections(tab);
            ArrayList states = new ArrayList<>();
            Iterator iterator = sections.iterator();
            AvailabilityStatus2 notAuthorized;
            while (true) {
                boolean hasNext = iterator.hasNext();
                notAuthorized = AvailabilityStatus2.NOT_AUTHORIZED;
                if (!hasNext) {
                    break;
                }
                ReportSection section = (ReportSection) iterator.next();
                Section sectionValue;
                // The dimensions state is left out when it is NOT_AUTHORIZED with reason
                // SAVE_CATEGORIES_DISABLED, so that case appears only in PlanDetailsSection's
                // card.
                if (section == ReportSection.DIMENSIONS) {
                    int version = TimeRules.RULES_VERSION;
                    Section dimensions = tab.dimensions;
                    if (dimensions.status == notAuthorized
                            && Objects2.areEqual(dimensions.reasonCode, "SAVE_CATEGORIES_DISABLED")) {
                        sectionValue = null;
                    } else {
                        sectionValue = TimeRules.sectionState(tab, section);
                    }
                } else {
                    sectionValue = TimeRules.sectionState(tab, section);
                }
                if (sectionValue != null) {
                    states.add(sectionValue);
                }
            }
            int size = states.size();
            int index = 0;
            Object candidate;
            // Finds the first collected state whose status is NOT_AUTHORIZED; unauthorized is null
            // if there is none.
            do {
                if (index >= size) {
                    candidate = null;
                    break;
                }
                candidate = states.get(index);
                index++;
            } while (((Section) candidate).status != notAuthorized);
            Section unauthorized = (Section) candidate;
            // With nothing to report, no column is emitted; only a retry text button can appear,
            // and only when the message equals the literal checked below. The restart group is
            // closed here and the method returns early.
            if (unavailableSection == null && unauthorized == null && loadNotice == null) {
                composer.startReplaceGroup(-1710621939);
                if (Objects2.areEqual(message,
                        "\u8fd9\u6b21\u6ca1\u6709\u5237\u65b0\u6210\u529f\uff0c\u663e\u793a\u7684\u662f\u521a\u624d\u7684\u5185\u5bb9")) {
                    composer.startReplaceGroup(2023030468);
                    MessageActionsKt.TextActionButton(6, 12, actions.onRetry, composer, null,
                            "\u518d\u8bd5\u4e00\u6b21", false);
                } else {
                    composer.startReplaceGroup(-1731971825);
                }
                composer.end(false);
                composer.end(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ServiceNoticesLambda(tab, message, actions, changed, 0);
                    scope.callback = restart;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-1731971825);
            composer.end(false);
            // Problem rows go into a full-width column labeled health_service_notice and spaced 10
            // apart.
            Modifier columnModifier = TimeFormatUtils.withLabel(
                    AnimationSpecs2.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), "health_service_notice");
            MeasurePolicy policy = Layout2.columnMeasurePolicy(new uy(10.0F, true, new cu(2)),
                    Alignments.START, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeRememberHelper.materialize(composer, columnModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeCompositionKey.setMeasurePolicy, composer, policy);
            ComposeNodeSetter.set(ComposeCompositionKey.setLocalMap, composer, localMap);
            Integer integer = hashCode;
            ComposeNodeSetter.set(ComposeCompositionKey.setCompositeKeyHash, composer, integer);
            ComposeNodeSetter.syncCompositeKeyHash(composer);
            ComposeNodeSetter.set(ComposeCompositionKey.setModifier, composer, materialized);
            // The retry row is shown when a section is unavailable, a load notice exists, or the
            // message equals the literal above. Its text is the load notice only when message is
            // null; otherwise it is the fixed fallback. Example: an unavailable section with a
            // non-null message shows the fallback even if loadNotice is also set.
            if (unavailableSection == null && loadNotice == null && !Objects2.areEqual(message,
                    "\u8fd9\u6b21\u6ca1\u6709\u5237\u65b0\u6210\u529f\uff0c\u663e\u793a\u7684\u662f\u521a\u624d\u7684\u5185\u5bb9")) {
                composer.startReplaceGroup(600368921);
            } else {
                composer.startReplaceGroup(622165455);
                // 384 sets both slot-2 bits, marking the literal action label as settled for
                // ServiceNoticeRow.
                ServiceNoticeRow(message == null && loadNotice != null ? loadNotice
                        : "\u8fd9\u90e8\u5206\u6682\u65f6\u770b\u4e0d\u5230\uff0c\u7a0d\u540e\u518d\u8bd5",
                        R.drawable.state_network_v1, "\u518d\u8bd5\u4e00\u6b21", actions.onRetry, composer, 384);
            }
            composer.end(false);
            if (unauthorized != null) {
                composer.startReplaceGroup(1821193744);
                String unauthorizedMessage = unauthorized.message;
                // The authorization row uses the section's own message when present, otherwise a
                // fixed literal, together with the lock icon and the confirm-authorization
                // callback.
                ServiceNoticeRow(unauthorizedMessage == null
                        ? "\u9700\u8981\u4f60\u786e\u8ba4\u540e\u624d\u80fd\u663e\u793a" : unauthorizedMessage,
                        R.drawable.icon3d_lock_v1, "\u53bb\u786e\u8ba4", actions.onConfirmAuthorization, composer, 384);
            } else {
                composer.startReplaceGroup(600368921);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new ServiceNoticesLambda(tab, message, actions, changed, 1);
        scope.callback = restart;
    }

    /**
     * Card for a plan that is already running. It shows the stage notices, then the scheduled
     * actions or an empty-schedule card, then an optional midReview button, then a retest block
     * when retest data for this plan is available.
     */
    public static final void ActivePlanCard(AppConfig plan, HealthTab tab, HealthTabUiState state, PlanActions actions,
            Composer composer, int changed) {
        NodeSetter setModifier = ComposeCompositionKey.setModifier;
        HashSetter setCompositeKeyHash = ComposeCompositionKey.setCompositeKeyHash;
        NodeSetter setLocalMap = ComposeCompositionKey.setLocalMap;
        NodeSetter setMeasurePolicy = ComposeCompositionKey.setMeasurePolicy;
        Alignment.Horizontal start = Alignments.START;
        composer.startRestartGroup(-1580099916);
        // plan, tab, state and actions take slots 0 to 3; the skip test expects 1170 =
        // 2+16+128+1024.
        int dirty = changed | (composer.changedInstance(plan) ? 4 : 2) | (composer.changedInstance(tab) ? 32 : 16)
                | (composer.changedInstance(state) ? 256 : 128) | (composer.changed(actions) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The outer column is full width, labeled health_plan, and spaced 14 apart.
            Modifier cardModifier = TimeFormatUtils.withLabel(AnimationSpecs2.fillMaxWidth(modifier, 1.0F),
                    "health_plan");
            MeasurePolicy policy = Layout2.columnMeasurePolicy(new uy(14.0F, true, new cu(2)),
                    start, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeRememberHelper.materialize(composer, cardModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor layoutNode = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, policy);
            ComposeNodeSetter.set(setLocalMap, composer, localMap);
            ComposeInlineHelpers.setCompositeKeyHash(hashCode, composer, setCompositeKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, materialized);
            ConfigSection schedule = plan.schedule;
            composer.startReplaceGroup(-1182053889);
            Iterator notices = StageNotices.noticesFor(tab).iterator();
            while (notices.hasNext()) {
                MessageActionsKt.NoteText((String) notices.next(), null, composer, 0);
            }
            composer.end(false);
            List scheduledActions;
            // A non-empty schedule lists every scheduled action in an inner column spaced 16
            // apart. REPLACED entries are not filtered out here. A missing or empty schedule falls
            // back to an empty-schedule card that opens the daily view while the state is not
            // busy.
            if (schedule != null && !(scheduledActions = schedule.actions).isEmpty()) {
                composer.startReplaceGroup(-1182043211);
                MeasurePolicy listPolicy = Layout2.columnMeasurePolicy(
                        new uy(16.0F, true, new cu(2)), start, composer, 6);
                int listHash = Long.hashCode(composer.compoundKeyHash);
                ComposeScopeState listLocalMap = composer.currentCompositionLocalMap();
                Modifier listModifier = ComposeRememberHelper.materialize(composer, modifier);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(layoutNode);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, listPolicy);
                ComposeNodeSetter.set(setLocalMap, composer, listLocalMap);
                ComposeInlineHelpers.setCompositeKeyHash(listHash, composer, setCompositeKeyHash, composer);
                // The helper is given the inner column's modifier and setter, a group key and the
                // action list, and hands back an iterator over the actions. The endGroups call
                // after the loop balances the groups and the node opened for this list.
                Iterator entries = ComposeInlineHelpers.applyModifierAndIterate(composer, listModifier, setModifier,
                        -233687313, scheduledActions);
                while (entries.hasNext()) {
                    ItemEntry entry = (ItemEntry) entries.next();
                    PlanUiState planState = state.planState;
                    // The progress entry is looked up by action id; an entry selects the progress
                    // card, a missing one selects the action row.
                    ContactEntry progress = (ContactEntry) planState.entries.get(entry.id);
                    Object empty = SharedCacheHolder.sharedCache;
                    if (progress != null) {
                        composer.startReplaceGroup(1417249677);
                        PlanUiState currentPlanState = state.planState;
                        PlanStatus status = plan.status;
                        NoArgCallback onOpenDaily = actions.onOpenDaily;
                        // The lambda is rebuilt when actions reported a change (slot 3 equal to
                        // 2048) or the entry instance differs.
                        boolean invalid = (dirty & 0x1c00) == 2048 | composer.changedInstance(entry);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new ActionItemLambda(actions, entry, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        ProgressEntryCards.ProgressEntryCard(progress, currentPlanState, status, onOpenDaily,
                                (NoArgCallback) remembered, actions.onEntryValueChange, actions.onEntrySubmit,
                                actions.onEntryDismiss, null, composer, 0, 256);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(985296212);
                        // pending is tracked per action id, so each row can show its own pending
                        // state.
                        boolean pending = state.pendingActionIds.contains(entry.id);
                        boolean busy = state.busy;
                        // actionsDirty keeps only the slot-3 bits of actions. It is forwarded to
                        // ActionRow and reused in the step-goal lambda's rebuild test.
                        int actionsDirty = dirty & 0x1c00;
                        PlanWidgets.ActionRow(entry, pending, busy, actions, composer, actionsDirty);
                        // Only the first round of the short walk offers a step goal.
                        if (entry.templateId.equals("walk.short-walk-r1") && entry.version == 1) {
                            composer.startReplaceGroup(1417263593);
                            boolean invalid = actionsDirty == 2048 | composer.changedInstance(entry);
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == empty) {
                                remembered = new ActionItemLambda(actions, entry, 2);
                                composer.updateRememberedValue(remembered);
                            }
                            // The goal button is disabled while the state is busy or the plan
                            // state is updating. Any plan status message is shown under it.
                            MessageActionsKt.TextActionButton(6, 4, (NoArgCallback) remembered, composer, null,
                                    "\u8bbe\u7f6e\u6b65\u6570\u76ee\u6807", !state.busy && !planState.updating);
                            String statusMessage = planState.statusMessage;
                            if (statusMessage == null) {
                                composer.startReplaceGroup(985680332);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(985680333);
                                MessageActionsKt.NoteText(statusMessage, null, composer, 0);
                                composer.end(false);
                            }
                        } else {
                            composer.startReplaceGroup(973418686);
                        }
                        composer.end(false);
                        composer.end(false);
                    }
                }
                ComposeInlineHelpers.endGroups(composer, false, true, false);
            } else {
                composer.startReplaceGroup(2011116792);
                boolean enabled = !state.busy;
                NoArgCallback onOpenDaily = actions.onOpenDaily;
                MessageActionsKt.SectionCard(null,
                        ClickableModifiers.clickable(modifier, enabled, "\u67e5\u770b\u6bcf\u5929\u7684\u60c5\u51b5",
                                new SemanticRole(0), onOpenDaily, 8),
                        PlanCardContents.EMPTY_SCHEDULE, composer, 390, 0);
                composer.end(false);
            }
            MidReview midReview = plan.midReview;
            // The midReview button appears only while the plan's midReview status is PENDING; a
            // null midReview hides it.
            if ((midReview != null ? midReview.status : null) == LoadState9.PENDING) {
                composer.startReplaceGroup(2012304309);
                MessageActionsKt.SecondaryButton(390, 8, actions.onOpenMidReview, composer,
                        AnimationSpecs2.fillMaxWidth(modifier, 1.0F),
                        "\u770b\u770b\u8fd9\u51e0\u5929\u505a\u5f97\u600e\u4e48\u6837", false);
            } else {
                composer.startReplaceGroup(1999896280);
            }
            composer.end(false);
            // Retest data is used only when its section is AVAILABLE and it belongs to this plan
            // (planId equals plan.id); otherwise the retest block is not drawn.
            Section retestSection = tab.retest;
            Retest retest = (Retest) retestSection.data;
            if (retest == null || retestSection.status != AvailabilityStatus2.AVAILABLE
                    || !Objects2.areEqual(retest.planId, plan.id)) {
                retest = null;
            }
            if (retest == null) {
                composer.startReplaceGroup(2012552339);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2012552340);
                int rulesVersion = TimeRules.RULES_VERSION;
                Integer daysLeft = retest.daysLeft;
                LocalDate retestDate = retest.date;
                String retestText;
                // Text order: due wins. A positive daysLeft gives a countdown, with the formatted
                // date appended in delimiters when a date is known. Zero gives the same-day
                // literal. A null or negative daysLeft gives a date line if a date exists,
                // otherwise no text and no block. Example: daysLeft 3 without a date joins the
                // prefix, 3, the suffix and an empty tail.
                if (retest.due) {
                    retestText = "\u73b0\u5728\u53ef\u4ee5\u590d\u6d4b\u4e86";
                } else if (daysLeft != null && daysLeft.intValue() > 0) {
                    Map labels = HealthSummaryTexts.deviceLabels;
                    retestText = TextConcat.join("\u8fd8\u6709 ", daysLeft, " \u5929\u590d\u6d4b",
                            retestDate != null
                                    ? TextJoin.join("\uff08", HealthSummaryTexts.formatDate(retestDate), "\uff09")
                                    : "");
                } else if (daysLeft == null || daysLeft.intValue() != 0) {
                    if (retestDate != null) {
                        Map labels = HealthSummaryTexts.deviceLabels;
                        retestText = "\u590d\u6d4b\u65e5\uff1a".concat(HealthSummaryTexts.formatDate(retestDate));
                    } else {
                        retestText = null;
                    }
                } else {
                    retestText = "\u4eca\u5929\u590d\u6d4b";
                }
                // A null text still opens and closes its own keyed group, so the outer retest
                // group stays balanced.
                if (retestText == null) {
                    composer.startReplaceGroup(-2056893188);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-2056893187);
                    // The retest block is a column spaced 6 apart, holding a title line and the
                    // computed caption.
                    MeasurePolicy retestPolicy = Layout2.columnMeasurePolicy(
                            new uy(6.0F, true, new cu(2)), start, composer, 6);
                    int retestHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeScopeState retestLocalMap = composer.currentCompositionLocalMap();
                    Modifier retestModifier = ComposeRememberHelper.materialize(composer, modifier);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(layoutNode);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(setMeasurePolicy, composer, retestPolicy);
                    ComposeNodeSetter.set(setLocalMap, composer, retestLocalMap);
                    ComposeInlineHelpers.setCompositeKeyHash(retestHash, composer, setCompositeKeyHash, composer);
                    ComposeNodeSetter.set(setModifier, composer, retestModifier);
                    TextStyle titleStyle = TextStyles.title;
                    ComposeStyles.StyledText("\u9636\u6bb5\u590d\u6d4b", null, DividerColor.primaryText, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 390, 12582912, 131066);
                    TextStyle caption = TextStyles.caption;
                    ComposeStyles.StyledText(retestText, null, DividerColor.secondaryText, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, caption, composer, 384, 12582912, 131066);
                    composer.end(true);
                    composer.end(false);
                }
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new PlanDetailsLambda(changed, 9, plan, tab, state, actions);
        }
    }

    /**
     * Intro card for the baseline actions: a short body text followed by the primary button, which
     * fires the remembered lambda built from actions and action. The button is disabled while
     * busy.
     */
    public static final void BaselineStartCard(BaselineAction action, boolean busy, PlanActions actions,
            Composer composer, int changed) {
        composer.startRestartGroup(-1273289206);
        int dirty;
        if ((changed & 6) == 0) {
            // action.ordinal() requires a non-null action; PlanSection only calls this with a
            // member of BASELINE_ACTIONS.
            dirty = (composer.changedInt(action.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(busy) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(actions) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier columnModifier = TimeFormatUtils.withLabel(AnimationSpecs2.fillMaxWidth(modifier, 1.0F),
                    "health_plan");
            MeasurePolicy policy = Layout2.columnMeasurePolicy(new uy(12.0F, true, new cu(2)),
                    Alignments.START, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeRememberHelper.materialize(composer, columnModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeCompositionKey.setMeasurePolicy, composer, policy);
            ComposeNodeSetter.set(ComposeCompositionKey.setLocalMap, composer, localMap);
            Integer integer = hashCode;
            ComposeNodeSetter.set(ComposeCompositionKey.setCompositeKeyHash, composer, integer);
            ComposeNodeSetter.syncCompositeKeyHash(composer);
            ComposeNodeSetter.set(ComposeCompositionKey.setModifier, composer, materialized);
            TextStyle body = TextStyles.body;
            // The body text uses the primary text color at 0.85 alpha.
            long textColor = Color2.withAlpha(0.85F, DividerColor.primaryText);
            ComposeStyles.StyledText("\u56de\u7b54\u51e0\u4e2a\u95ee\u9898\uff0c\u7ba1\u5bb6\u5e2e\u4f60\u6311\u4e00\u4e2a\u9002\u5408\u73b0\u5728\u7684\u5c0f\u8ba1\u5212\u3002",
                    HealthDayModuleKt.paddingSymmetricWithDefaults(modifier, 4.0F, 0.0F, 2), textColor, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, body, composer, 438, 12582912, 131064);
            boolean enabled = !busy;
            Modifier buttonModifier = TimeFormatUtils.withLabel(modifier, "health_primary");
            // The click lambda is rebuilt when actions (slot 2 equal to 256) or action (slot 0
            // equal to 4) reported a change, or when the slot is still empty.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == SharedCacheHolder.sharedCache) {
                remembered = new ProposalLambda(actions, action, 0);
                composer.updateRememberedValue(remembered);
            }
            // The button carries the label health_primary and is enabled only when busy is false.
            MessageActionsKt.PrimaryButton(390, 16, (NoArgCallback) remembered, composer, buttonModifier,
                    "\u4e86\u89e3\u8fd1\u51b5\uff0c\u5f00\u59cb\u8ba1\u5212", enabled, false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.callback = new BaselineCardLambda(action, busy, actions, changed, 2);
        }
    }

    /**
     * Returns null whenever the plan entry is shown. Otherwise it returns the action resolved by
     * the stage spec, except that VIEW_COMPARISON becomes null when no comparison is available.
     * Example: a resolved VIEW_COMPARISON whose summary lacks a baseline id yields null.
     */
    public static final BaselineAction currentBaselineAction(HealthTab tab) {
        if (!TimeRules.showsPlanEntry(tab)) {
            BaselineAction action = (BaselineAction) TimeRules.specFor(tab.stageType).actionResolver.resolve(tab);
            if (action != BaselineAction.VIEW_COMPARISON || isComparisonAvailable(tab)) {
                return action;
            }
        }
        return null;
    }

    /**
     * True only when all of these hold: the stage's review type is COMPARISON, the comparison
     * section is AVAILABLE, its summary has a non-null baseline id, and TimeRules reports
     * comparison data. Any missing piece gives false.
     */
    public static final boolean isComparisonAvailable(HealthTab tab) {
        int rulesVersion = TimeRules.RULES_VERSION;
        if (TimeRules.specFor(tab.stageType).reviewType == PlanStatus2.COMPARISON) {
            Section comparison = tab.comparison;
            if (comparison.status == AvailabilityStatus2.AVAILABLE) {
                ComparisonSummary summary = (ComparisonSummary) comparison.data;
                if ((summary != null ? summary.baselineId : null) != null && TimeRules.hasComparisonData(tab)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Picks a retest sentence from two dates: the retest date and the schedule's reference date.
     * The retest section's date counts only when that section is AVAILABLE and belongs to this
     * plan.
     */
    public static final String retestDueText(HealthTab tab, AppConfig plan) {
        Section retestSection = tab.retest;
        Retest retest = (Retest) retestSection.data;
        LocalDate referenceDate = null;
        if (retest == null || retestSection.status != AvailabilityStatus2.AVAILABLE
                || !Objects2.areEqual(retest.planId, plan.id)) {
            retest = null;
        }
        LocalDate retestDate;
        // Falls back to the plan's own retestDate when there is no valid retest or the retest has
        // no date.
        if (retest == null || (retestDate = retest.date) == null) {
            retestDate = plan.retestDate;
        }
        ConfigSection schedule = plan.schedule;
        if (schedule != null) {
            referenceDate = schedule.referenceDate;
        }
        // A reference date later than the retest date means the retest is overdue, and the text
        // names the formatted retest date. Equal dates give the same-day literal. Every other
        // case, including a missing date on either side or a reference date before the retest,
        // gives the generic literal.
        if (retestDate != null && referenceDate != null && referenceDate.compareTo(retestDate) > 0) {
            Map labels = HealthSummaryTexts.deviceLabels;
            return TextJoin.join("\u590d\u6d4b\u65e5\u662f", HealthSummaryTexts.formatDate(retestDate),
                    "\uff0c\u73b0\u5728\u505a\u4e5f\u53ef\u4ee5");
        }
        if (retestDate != null && retestDate.equals(referenceDate)) {
            return "\u4eca\u5929\u590d\u6d4b";
        }
        return "\u73b0\u5728\u53ef\u4ee5\u590d\u6d4b\u4e86";
    }

    /**
     * Maps StageType ordinals 2, 4, 5, 6 and 7 to fixed hint literals and returns null for every
     * other stage. The result depends on the declaration order of the StageType constants.
     */
    public static final String stageHint(StageType stageType) {
        int ordinal = stageType.ordinal();
        if (ordinal != 2) {
            if (ordinal != 4) {
                if (ordinal != 5) {
                    if (ordinal != 6) {
                        if (ordinal != 7) {
                            return null;
                        }
                        return "\u8fd9\u4e00\u9636\u6bb5\u5df2\u5b8c\u6210";
                    }
                    return "\u6709\u4e9b\u8bb0\u5f55\u8fd8\u4e0d\u591f\uff0c\u5148\u770b\u770b\u5df2\u6709\u7684\u5185\u5bb9";
                }
                return "\u518d\u56de\u7b54\u4e00\u6b21\u5f00\u59cb\u65f6\u7684\u95ee\u9898";
            }
            return "\u8fd9\u4e2a\u9636\u6bb5\u5df2\u6682\u505c";
        }
        return "\u5148\u9009\u4e00\u4ef6\u9002\u5408\u81ea\u5df1\u7684\u4e8b";
    }
}
