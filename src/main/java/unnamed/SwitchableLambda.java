/*
 * Renders one of ten Compose-style screen bodies, chosen by `caseIndex`, from a single
 * four-argument callback. The constructor stores two captured objects, `first` and `second`, and
 * each case casts them to its own types. `invoke` then casts its four arguments to a receiver or
 * modifier, a content value, a `Composer`, and a boxed Integer of change flags. Most cases first
 * fold "did this argument change" answers from the composer into the flag word. They then ask the
 * composer whether to run, and wrap each branch's UI calls in its own keyed start/end group so the
 * composer sees one group per branch. Most cases return `Unit.INSTANCE`.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.obvato.timelandapp.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One immutable holder whose `invoke` behaviour is fixed at construction by `caseIndex`; the same
 * class serves several unrelated screens.
 */
public final class SwitchableLambda implements QuadFunction {
    /**
     * Selects the branch in `invoke`. Values 0 through 8 have their own case, and any other value
     * falls to the channel-purchase button branch.
     */
    public final int caseIndex;
    /**
     * First captured object. Its runtime type must match what the chosen case casts it to, or
     * `invoke` throws ClassCastException.
     */
    public final Object first;
    /**
     * Second captured object. Like `first`, it is cast per case and must match the type that case
     * expects.
     */
    public final Object second;

    /**
     * Stores the arguments as given, with no validation. A mismatch between `caseIndex` and the
     * captured types only surfaces when `invoke` runs.
     */
    public SwitchableLambda(int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    /**
     * Copies the fields into locals, then switches on `caseIndex`. `changedArg` must be a non-null
     * Integer, because every case unboxes it. Cases 0, 1, 2, 8 and the default update that Integer
     * with composer change checks, and pass shifted copies of it to the callees.
     */
    @Override // unnamed.QuadFunction
    public final Object invoke(Object scopeArg, Object contentArg, Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        // Plain base modifier that later calls extend with test tags, sizing, borders or padding.
        Modifier baseModifier = ModifierCompanion.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (caseIndex) {
            // Device section screen. `first` holds the callbacks and `second` holds the section
            // state whose `state` ordinal picks the body.
            case 0:
                DeviceSectionCallbacks callbacks = (DeviceSectionCallbacks) first;
                DeviceSectionState sectionState = (DeviceSectionState) this.second;
                Object modifier = scopeArg;
                StateHolder5 composeModifier = (StateHolder5) contentArg;
                Composer composer = (Composer) composerArg;
                int changedBits = ((Integer) changedArg).intValue();
                // getClass is used only for its side effect: it throws NullPointerException if
                // either argument is null, before any UI is emitted.
                modifier.getClass();
                composeModifier.getClass();
                // Bits 2 and 4 record what is known about the first argument. When neither is set,
                // the composer is asked, and 4 is OR-ed in if it changed, otherwise 2. The double
                // negation here yields the same 4/2 result as the other cases.
                if ((changedBits & 6) == 0) {
                    changedBits |= true != composer.changed(modifier) ? 2 : 4;
                }
                // Same check for the second argument in bits 16 and 32. It adds 32 when the
                // composer reports a change, otherwise 16.
                if ((changedBits & 48) == 0) {
                    changedBits |= true != composer.changed(composeModifier) ? 16 : 32;
                }
                // The mask 147 keeps bits 1, 2, 16 and 128. Example: flags 0 with no changes
                // become 2|16 = 18, and 18 & 147 = 18 is not 146, so the second argument is true.
                // It is false only when bit 0 is clear, both arguments are unchanged, and the
                // caller set bit 128.
                if (composer.shouldExecute(changedBits & 1, (changedBits & 147) != 146)) {
                    // The back button is enabled only while the section is not locked. The flag
                    // expression moves the second argument's bits down to the first slot, and then
                    // adds 3072: flags 18 give 18 >> 3 = 2, 2 & 14 = 2, then 2 | 3072 = 3074.
                    CloseUtil.BackActionButton(composeModifier, callbacks.onBack, "channel_back", !sectionState.locked, composer, (changedBits >> 3) & 14 | 3072);
                    // Ordinals 0 and 1 share the loading view, 2 shows a notice, and 3 through 8
                    // each show one section. Any other ordinal throws whatever `Strings.withFlags`
                    // returns.
                    switch (sectionState.state.ordinal()) {
                        case 0:
                        case 1:
                            composer.startReplaceableGroup(1332862534);
                            // Mask 126 passes both arguments' flag bits through unchanged, because
                            // `LoadingState` takes them in the same order.
                            MessageLookup.LoadingState(modifier, composeModifier, composer, changedBits & 126);
                            composer.endGroup(false);
                            break;
                        case 2:
                            composer.startReplaceableGroup(1332864310);
                            // A null retry action falls back to RETRY, so `NoticeBlock` never
                            // receives null here.
                            RecoveryAction retryAction = sectionState.retryAction;
                            if (retryAction == null) {
                                retryAction = RecoveryAction.RETRY;
                            }
                            // The flag word keeps the first argument's bits and adds 384, and
                            // shifts the second argument's bits up six places. Example: flags 18
                            // give 18 & 14 = 2, and 18 << 6 = 1152, which masked by 7168 gives
                            // 1024, so the total is 2 | 384 | 1024 = 1410. No tertiary callback is
                            // passed here.
                            MessageLookup.NoticeBlock(modifier, retryAction, true, composeModifier, callbacks.onPrimary, callbacks.onSecondary, null, composer, (changedBits & 14) | 384 | ((changedBits << 6) & 7168), 32);
                            composer.endGroup(false);
                            break;
                        case 3:
                            composer.startReplaceableGroup(1332868440);
                            // Sections take (modifier, state, content, callbacks), so the content
                            // argument's bits move to the third slot. Example: flags 18 give 2 |
                            // ((18 << 3) & 896) = 2 | 128 = 130.
                            Search.DeviceListSection(modifier, sectionState, composeModifier, callbacks, composer, (changedBits & 14) | ((changedBits << 3) & 896));
                            composer.endGroup(false);
                            break;
                        case 4:
                            composer.startReplaceableGroup(1332870713);
                            Search.DeviceDetailSection(modifier, sectionState, composeModifier, callbacks, composer, (changedBits & 14) | ((changedBits << 3) & 896));
                            composer.endGroup(false);
                            break;
                        case 5:
                            composer.startReplaceableGroup(1332873048);
                            Search.ArrearsSection(modifier, sectionState, composeModifier, callbacks, composer, (changedBits & 14) | ((changedBits << 3) & 896));
                            composer.endGroup(false);
                            break;
                        case 6:
                            composer.startReplaceableGroup(1332875319);
                            Search.ReviewFormSection(modifier, sectionState, composeModifier, callbacks, composer, (changedBits & 14) | ((changedBits << 3) & 896));
                            composer.endGroup(false);
                            break;
                        case 7:
                            composer.startReplaceableGroup(1332877815);
                            Search.CancelSection(modifier, sectionState, composeModifier, callbacks, composer, (changedBits & 14) | ((changedBits << 3) & 896));
                            composer.endGroup(false);
                            break;
                        case 8:
                            composer.startReplaceableGroup(1332879992);
                            Search.ReviewOutcomeSection(modifier, sectionState, composeModifier, callbacks, composer, (changedBits & 14) | ((changedBits << 3) & 896));
                            composer.endGroup(false);
                            break;
                        default:
                            // Reached for an ordinal with no branch. The group key given to
                            // `withFlags` matches no branch key above.
                            throw Strings.withFlags(1332860844, composer, false);
                    }
                } else {
                    // When the composer says no work is needed, the whole group is skipped and
                    // nothing inside is re-emitted.
                    composer.skipToGroupEnd();
                }
                return unit;
            // Channel sign screen. It follows the same flag logic as case 0, but the state enum
            // has only five handled ordinals.
            case 1:
                AlarmSettings alarmSettings = (AlarmSettings) first;
                ConsentEvent consentEvent = (ConsentEvent) second;
                Object modifier2 = scopeArg;
                StateHolder5 composeModifier2 = (StateHolder5) contentArg;
                Composer composer2 = (Composer) composerArg;
                int changedBits2 = ((Integer) changedArg).intValue();
                modifier2.getClass();
                composeModifier2.getClass();
                if ((changedBits2 & 6) == 0) {
                    changedBits2 |= composer2.changed(modifier2) ? 4 : 2;
                }
                if ((changedBits2 & 48) == 0) {
                    changedBits2 |= composer2.changed(composeModifier2) ? 32 : 16;
                }
                if (composer2.shouldExecute(changedBits2 & 1, (changedBits2 & 147) != 146)) {
                    // The callbacks are cast to `Callback2` at each use. The back button is
                    // enabled only while `consentEvent` is not locked.
                    CloseUtil.BackActionButton(composeModifier2, (Callback2) alarmSettings.onBack, "channel_back", !consentEvent.locked, composer2, (changedBits2 >> 3) & 14 | 3072);
                    switch (consentEvent.state.ordinal()) {
                        case 0:
                        case 1:
                            composer2.startReplaceableGroup(812893572);
                            MessageLookup.LoadingState(modifier2, composeModifier2, composer2, changedBits2 & 126);
                            composer2.endGroup(false);
                            break;
                        case 2:
                            composer2.startReplaceableGroup(812895369);
                            RecoveryAction retryAction2 = consentEvent.retryAction;
                            // Unlike cases 0 and 2, this passes a tertiary callback and a trailing
                            // 0 instead of 32 as the last argument, and the RETRY fallback is
                            // inlined.
                            MessageLookup.NoticeBlock(modifier2, retryAction2 == null ? RecoveryAction.RETRY : retryAction2, true, composeModifier2, (Callback2) alarmSettings.onPrimary, (Callback2) alarmSettings.onSecondary, (Callback2) alarmSettings.onTertiary, composer2, (changedBits2 & 14) | 384 | ((changedBits2 << 6) & 7168), 0);
                            composer2.endGroup(false);
                            break;
                        case 3:
                            composer2.startReplaceableGroup(812900249);
                            // Ordinal 3 shows the sign form and ordinal 4 shows its result. Both
                            // receive `alarmSettings` as the callbacks object.
                            TextSelection2.ChannelSignSection(modifier2, consentEvent, composeModifier2, alarmSettings, composer2, (changedBits2 & 14) | ((changedBits2 << 3) & 896));
                            composer2.endGroup(false);
                            break;
                        case 4:
                            composer2.startReplaceableGroup(812902620);
                            TextSelection2.ChannelSignResultSection(modifier2, consentEvent, composeModifier2, alarmSettings, composer2, (changedBits2 & 14) | ((changedBits2 << 3) & 896));
                            composer2.endGroup(false);
                            break;
                        default:
                            // Ordinals beyond 4 have no branch and throw.
                            throw Strings.withFlags(812891625, composer2, false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Pending-channel screen. `screenModel` supplies the back and retry callbacks, and
            // `pendingState.state` has handled ordinals 0 through 7.
            case 2:
                StewardScreenModel screenModel = (StewardScreenModel) first;
                PendingState pendingState = (PendingState) second;
                Object modifier3 = scopeArg;
                StateHolder5 composeModifier3 = (StateHolder5) contentArg;
                Composer composer3 = (Composer) composerArg;
                int changedBits3 = ((Integer) changedArg).intValue();
                modifier3.getClass();
                composeModifier3.getClass();
                if ((changedBits3 & 6) == 0) {
                    changedBits3 |= composer3.changed(modifier3) ? 4 : 2;
                }
                if ((changedBits3 & 48) == 0) {
                    changedBits3 |= composer3.changed(composeModifier3) ? 32 : 16;
                }
                if (composer3.shouldExecute(changedBits3 & 1, (changedBits3 & 147) != 146)) {
                    // The back button is disabled while `pendingState.locked` is true.
                    CloseUtil.BackActionButton(composeModifier3, screenModel.onBack, "channel_back", !pendingState.locked, composer3, (changedBits3 >> 3) & 14 | 3072);
                    switch (pendingState.state.ordinal()) {
                        case 0:
                        case 1:
                            composer3.startReplaceableGroup(-73546261);
                            MessageLookup.LoadingState(modifier3, composeModifier3, composer3, changedBits3 & 126);
                            composer3.endGroup(false);
                            break;
                        case 2:
                            composer3.startReplaceableGroup(-73544485);
                            RecoveryAction retryAction3 = pendingState.retryAction;
                            if (retryAction3 == null) {
                                retryAction3 = RecoveryAction.RETRY;
                            }
                            // Same fallback and flag layout as case 0, with no tertiary callback.
                            MessageLookup.NoticeBlock(modifier3, retryAction3, true, composeModifier3, screenModel.onPrimary, screenModel.onSecondary, null, composer3, (changedBits3 & 14) | 384 | ((changedBits3 << 6) & 7168), 32);
                            composer3.endGroup(false);
                            break;
                        case 3:
                            composer3.startReplaceableGroup(-73540355);
                            // Ordinals 3 to 7 map, in order, to list, detail, checkout, result and
                            // done sections, all with the same argument order and flag shift.
                            TextSelection2.ChannelPendingList(modifier3, pendingState, composeModifier3, screenModel, composer3, (changedBits3 & 14) | ((changedBits3 << 3) & 896));
                            composer3.endGroup(false);
                            break;
                        case 4:
                            composer3.startReplaceableGroup(-73538081);
                            TextSelection2.ChannelPendingDetail(modifier3, pendingState, composeModifier3, screenModel, composer3, (changedBits3 & 14) | ((changedBits3 << 3) & 896));
                            composer3.endGroup(false);
                            break;
                        case 5:
                            composer3.startReplaceableGroup(-73535679);
                            TextSelection2.ChannelCheckoutSection(modifier3, pendingState, composeModifier3, screenModel, composer3, (changedBits3 & 14) | ((changedBits3 << 3) & 896));
                            composer3.endGroup(false);
                            break;
                        case 6:
                            composer3.startReplaceableGroup(-73533277);
                            TextSelection2.ChannelResultSection(modifier3, pendingState, composeModifier3, screenModel, composer3, (changedBits3 & 14) | ((changedBits3 << 3) & 896));
                            composer3.endGroup(false);
                            break;
                        case 7:
                            composer3.startReplaceableGroup(-73530883);
                            TextSelection2.ChannelDoneSection(modifier3, pendingState, composeModifier3, screenModel, composer3, (changedBits3 & 14) | ((changedBits3 << 3) & 896));
                            composer3.endGroup(false);
                            break;
                        default:
                            throw Strings.withFlags(-73548016, composer3, false);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            // Sharing-consent screen. It reads the content argument as an overview object and does
            // no change-flag tracking, so every call emits its UI.
            case 3:
                StewardFlow stewardFlow = (StewardFlow) first;
                HealthCallbacks healthCallbacks = (HealthCallbacks) second;
                Object modifier4 = scopeArg;
                StewardOverview stewardOverview = (StewardOverview) contentArg;
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                modifier4.getClass();
                stewardOverview.getClass();
                ShareStatus shareStatus = stewardOverview.state;
                // With no flow object nothing is emitted, and the case just returns.
                if (stewardFlow != null) {
                    ConsentText consentText = stewardOverview.consentText;
                    // Missing consent text shows a network-error state whose only action is
                    // `healthCallbacks.secondary`.
                    if (consentText == null) {
                        composer4.startReplaceableGroup(-482089854);
                        ActionButton3.showErrorState(DialogDelegate.NETWORK, "开启说明暂时读不到，请稍后再试", "可以先回去，过一会儿再来看看", "再试一次", healthCallbacks.secondary, null, composer4, 3510, 32);
                        composer4.endGroup(false);
                    } else {
                        // Opens and immediately closes an empty group so this path still produces
                        // one group at this position.
                        composer4.startReplaceableGroup(-494766622);
                        composer4.endGroup(false);
                        // Any status other than OFF or RELEASED only shows a single text
                        // describing that status. The explanatory sections appear only when
                        // sharing is off or released.
                        if (shareStatus != ShareStatus.OFF && shareStatus != ShareStatus.RELEASED) {
                            composer4.startReplaceableGroup(-481789650);
                            Text.StyledTextField(HealthSummaryTexts.describeShareStatus(shareStatus), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.bodyStyle, composer4, 0, 12582912, 131070);
                            composer4.endGroup(false);
                        } else {
                            composer4.startReplaceableGroup(-494766622);
                            composer4.endGroup(false);
                            // First section has no title. Each section body is a remembered lambda
                            // over `consentText`, and the integer after it selects which part the
                            // lambda renders, 0 through 3.
                            ActionButton3.showTitledContent(null, null, ComposableLambdas.rememberLambda(2101096981, new ConsentTextLambda(consentText, 0), composer4), composer4, 390, 2);
                            // The "visible" section appears only if there are visible items.
                            // Otherwise an empty group with the shared key stands in, so the
                            // following `endGroup` closes one group either way.
                            if (!consentText.visibleItems.isEmpty()) {
                                composer4.startReplaceableGroup(1785584953);
                                ActionButton3.showTitledContent("TA 能看到", null, ComposableLambdas.rememberLambda(-936164671, new ConsentTextLambda(consentText, 1), composer4), composer4, 390, 2);
                            } else {
                                composer4.startReplaceableGroup(-494766622);
                            }
                            composer4.endGroup(false);
                            // Same pattern for hidden items.
                            if (!consentText.hiddenItems.isEmpty()) {
                                composer4.startReplaceableGroup(1785591327);
                                ActionButton3.showTitledContent("TA 看不到", null, ComposableLambdas.rememberLambda(264976672, new ConsentTextLambda(consentText, 2), composer4), composer4, 390, 2);
                            } else {
                                composer4.startReplaceableGroup(-494766622);
                            }
                            composer4.endGroup(false);
                            // This closing section is shown whenever the consent sections are
                            // shown, regardless of the item lists.
                            ActionButton3.showTitledContent("怎样关掉", null, ComposableLambdas.rememberLambda(-1249914882, new ConsentTextLambda(consentText, 3), composer4), composer4, 390, 2);
                        }
                    }
                }
                return unit;
            // Stewarded-people list. It shows an empty-state block when there are no items, one
            // titled row per person, and then either a loading placeholder or a load-more button.
            case 4:
                StoreDeps storeDeps2 = (StoreDeps) first;
                HealthCallbacks healthCallbacks2 = (HealthCallbacks) second;
                Object modifier5 = scopeArg;
                Setting setting = (Setting) contentArg;
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                modifier5.getClass();
                setting.getClass();
                List items = setting.items;
                // The empty case adds a block from `ProductPageKt.cartTheme`. The person loop
                // below still runs, over zero items.
                if (items.isEmpty()) {
                    composer5.startReplaceableGroup(-1985814767);
                    ActionButton3.showTitledContent(null, null, ProductPageKt.cartTheme, composer5, 390, 2);
                } else {
                    composer5.startReplaceableGroup(-1433995741);
                }
                composer5.endGroup(false);
                composer5.startReplaceableGroup(-1985809486);
                // The rule object is created once and cached: a new `RuleProvider(18)` is built
                // and stored only while the composer holds the Empty sentinel, and later calls
                // reuse the stored one.
                Object rememberedValue = composer5.rememberedValue();
                if (rememberedValue == Composer.Companion.Empty) {
                    rememberedValue = new RuleProvider(18);
                    composer5.updateRememberedValue(rememberedValue);
                }
                // `markDuplicates` returns pairs of a person and a nullable Integer. The loop
                // reads each pair's first as the person and its second as the number for the
                // label.
                Iterator it = StatusRules.markDuplicates(items, (Function1) rememberedValue).iterator();
                while (it.hasNext()) {
                    Pair2 next = (Pair2) it.next();
                    StewardedPerson stewardedPerson = (StewardedPerson) next.first;
                    // The row title combines the nickname with the paired Integer, which may be
                    // null. The same label is captured by the row's content lambda.
                    String formatContactLabel = HealthSummaryTexts.formatContactLabel(stewardedPerson.nickname, (Integer) next.second);
                    ActionButton3.showTitledContent(formatContactLabel, TestTagModifier.withLabel(baseModifier, "health_stewarding_person"), ComposableLambdas.rememberLambda(-183822639, new PostContent(stewardedPerson, formatContactLabel, healthCallbacks2, storeDeps2, 11), composer5), composer5, 432, 0);
                }
                composer5.endGroup(false);
                // While loading, a placeholder replaces the load-more control entirely.
                if (storeDeps2.loading) {
                    composer5.startReplaceableGroup(-1985790324);
                    ActionButton3.showPlaceholder(0, 1, composer5, null);
                    composer5.endGroup(false);
                } else {
                    // A load-more button appears only when a next cursor exists. Otherwise an
                    // empty group keeps the group count the same.
                    if (setting.nextCursor != null) {
                        composer5.startReplaceableGroup(-1985788511);
                        ActionButton3.showBorderedButton(390, 8, healthCallbacks2.onLoadMore, composer5, SizeModifiers.fillMaxWidth(baseModifier, 1.0f), "看更多", false);
                    } else {
                        composer5.startReplaceableGroup(-1433995741);
                    }
                    composer5.endGroup(false);
                }
                return unit;
            // Finished-phase history. Each plan summary becomes a display row, and the screen
            // shows either an empty state or the header, list and an older-items button.
            case 5:
                StoreDeps storeDeps3 = (StoreDeps) first;
                HealthCallbacks healthCallbacks3 = (HealthCallbacks) second;
                Object modifier6 = scopeArg;
                HistoryFlow historyFlow = (HistoryFlow) contentArg;
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                modifier6.getClass();
                historyFlow.getClass();
                Iterable iterable = historyFlow.items;
                iterable.getClass();
                // The list is pre-sized from the iterable's size hint, and each row carries the
                // plan number, title, formatted date range and comparison summary.
                ArrayList list = new ArrayList(ListUtils.sizeHint(iterable));
                for (PlanSummary planSummary : (Iterable<PlanSummary>) iterable) {
                    list.add(new HistoryRow(planSummary.planNo, planSummary.title, SharedFlowSupport.formatDateRange(planSummary), planSummary.comparisonSummary));
                }
                // With no rows, only the store's message and an empty-state block are shown, and
                // no load-more control.
                if (list.isEmpty()) {
                    composer6.startReplaceableGroup(-94453586);
                    ActionButton3.showMessage(storeDeps3.message, composer6, 0);
                    ActionButton3.showErrorState(DialogDelegate.EMPTY, "还没有结束过的阶段。", "做完一个阶段后，它的记录会留在这里。", null, null, null, composer6, 438, 56);
                    composer6.endGroup(false);
                } else {
                    composer6.startReplaceableGroup(-100573544);
                    composer6.endGroup(false);
                    HealthHeaders.ItemLabel("你的记录，都在这里", "做过的阶段都会留在这里，随时可以看。", HealthPlanArt.ARCHIVE, null, composer6, 438, 8);
                    SectionHeaders.showSectionHeader(6, 6, composer6, null, "做过的阶段", null);
                    // The row list and `healthCallbacks3` are captured by the section lambda. The
                    // message is shown below the list in this branch and above the empty state in
                    // the other.
                    ActionButton3.showTitledContent(null, TestTagModifier.withLabel(baseModifier, "health_history"), ComposableLambdas.rememberLambda(506711829, new ComposeSection(19, list, healthCallbacks3), composer6), composer6, 438, 0);
                    ActionButton3.showMessage(storeDeps3.message, composer6, 0);
                    // The older-items button shows only with a next cursor, and is disabled while
                    // `storeDeps3.loading` is true, so repeated loads can't be started.
                    if (historyFlow.nextCursor != null) {
                        composer6.startReplaceableGroup(-93137977);
                        ActionButton3.showSecondaryButton(6, 4, healthCallbacks3.onLoadMore, composer6, null, "再看更早的", !storeDeps3.loading);
                    } else {
                        composer6.startReplaceableGroup(-100573544);
                    }
                    composer6.endGroup(false);
                }
                return unit;
            // Phase comparison result. It builds a header, an optional message, an availability
            // note, notes, ratings, entries and actions, in that order.
            case 6:
                StoreDeps storeDeps6 = (StoreDeps) first;
                LoadResult loadResult = (LoadResult) second;
                Object modifier7 = scopeArg;
                ComparisonResult comparisonResult = (ComparisonResult) contentArg;
                Composer composer7 = (Composer) composerArg;
                int changedBits4 = ((Integer) changedArg).intValue();
                modifier7.getClass();
                comparisonResult.getClass();
                SufficiencyLevel sufficiency = comparisonResult.sufficiency;
                Number days = comparisonResult.days;
                String durationText = null;
                // Duration text is built only for a positive day count, with a suffix when the
                // phase ended early. Example: 12 days gives the first text, the number 12, then
                // the unit text, plus the suffix if `endedEarly` is true. Zero, negative or null
                // days leave it null.
                if (days != null && days.intValue() > 0) {
                    durationText = Room0.concatWithInt("这个阶段做了 ", days.intValue(), " 天", comparisonResult.endedEarly ? "（提前结束）" : "");
                }
                FlowBundle flowStateBundle = storeDeps6.tab;
                // The stage reference needs the tab bundle. Without it the header gets null.
                String stageReference = flowStateBundle != null ? TimeRules.buildStageComparison(flowStateBundle, storeDeps6.closedStage, comparisonResult.stageTitle) : null;
                HealthHeaders.ItemLabel("看看这一阶段的记录", durationText, HealthPlanArt.PLAN, stageReference, composer7, 390, 0);
                // The store message is shown only when the load result equals the empty-result
                // singleton.
                if (loadResult.equals(EmptyResult.INSTANCE)) {
                    composer7.startReplaceableGroup(-44577826);
                    ActionButton3.showMessage(storeDeps6.message, composer7, 0);
                } else {
                    composer7.startReplaceableGroup(-1392326434);
                }
                composer7.endGroup(false);
                String availabilityNote = null;
                // Ordinal 0 uses the result's own note, which may be null. Ordinals 1 and 2 use
                // fixed warnings, and 3 leaves the note null so nothing is drawn.
                switch (sufficiency.ordinal()) {
                    case 0:
                        availabilityNote = comparisonResult.note;
                        break;
                    case 1:
                        availabilityNote = "有的项目记录天数不够，那几项还看不出变化。";
                        break;
                    case 2:
                        availabilityNote = "记录天数不够，这次还看不出变化。";
                        break;
                    case 3:
                        break;
                    // An ordinal outside 0 to 3 is reported, and the case returns null instead of
                    // Unit, before any further UI is emitted.
                    default:
                        ErrorReporter.reportUnreachable();
                        return null;
                }
                // Both branches open one group with adjacent keys, so the note's presence changes
                // only which group is emitted.
                if (availabilityNote == null) {
                    composer7.startReplaceableGroup(-1381817621);
                    composer7.endGroup(false);
                } else {
                    composer7.startReplaceableGroup(-1381817620);
                    TextStyle headlineStyle = TextStyles.headlineStyle;
                    long onPrimaryColor = DividerColor.onPrimaryColor;
                    // PARTIAL and INSUFFICIENT notes get a full-width bordered box, and other
                    // levels use the plain modifier. The 384 flag word accompanies the explicit
                    // colour argument.
                    Text.StyledTextField(availabilityNote, sufficiency == SufficiencyLevel.PARTIAL || sufficiency == SufficiencyLevel.INSUFFICIENT ? CollectionsUtil.withBorder(16.0f, SizeModifiers.fillMaxWidth(baseModifier, 1.0f), DividerColor.successColor, 16.0f) : baseModifier, onPrimaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headlineStyle, composer7, 384, 12582912, 131064);
                    composer7.endGroup(false);
                }
                composer7.startReplaceableGroup(-44561671);
                // Each generated note string becomes a caption, all inside one group.
                Iterator it5 = StageResolver.buildNotes(comparisonResult).iterator();
                while (it5.hasNext()) {
                    ActionButton3.showCaption((String) it5.next(), null, composer7, 0);
                }
                composer7.endGroup(false);
                HealthComparisonComponents.RatingsSection(comparisonResult, composer7, (changedBits4 >> 3) & 14);
                // The comparison entries list is shown only when non-empty.
                List entries = StageResolver.accessibilityClassName(comparisonResult);
                if (!entries.isEmpty()) {
                    composer7.startReplaceableGroup(-44556519);
                    HealthComparisonKt.ComparisonEntries(entries, true, composer7, 48, 0);
                } else {
                    composer7.startReplaceableGroup(-1392326434);
                }
                composer7.endGroup(false);
                // Action buttons come last and are always passed the result's action list.
                HealthComparisonComponents.ComparisonActionsSection(comparisonResult.actions, composer7, 0);
                return unit;
            // Grid or list item. `first` is the backing list and `second` is the click callback,
            // and the content argument is the item index into that list.
            case 7:
                List list2 = (List) first;
                Callback2 callback2 = (Callback2) second;
                ItemScope itemScope = (ItemScope) scopeArg;
                int intValue = ((Integer) contentArg).intValue();
                Composer composer8 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                itemScope.getClass();
                if (list2.get(intValue) != null) {
                    throw new ClassCastException();
                }
                // Full-width, at least 140 wide, clickable row that invokes `callback2`.
                Modifier clickableModifier = OnDrawLayer.clickable(SizeModifiers.widthIn(SizeModifiers.fillMaxWidth(baseModifier, 1.0f), 140.0f, 0.0f, 2), false, null, null, callback2, 15);
                // Measure policy for the outer box, aligned top-start.
                BrushSpec rowMeasurePolicy = DisabledGestureModifier.resolveTransform(AlignmentCompanion.TOP_START, false);
                long keyHash3 = composer8.compositeKeyHash;
                CompositionContext compositionContext3 = composer8.currentCompositionLocalScope();
                Modifier modifier8 = ComposeUtils.materialize(composer8, clickableModifier);
                // Node emission pattern: start a node, create it when the composer is inserting,
                // otherwise reuse the existing one. Then set policy, local scope, key hash and
                // modifier, in that order, with a reconcile step before the modifier.
                composer8.startNode();
                if (composer8.inserting) {
                    composer8.createNode(ComposeNodeFactory.CONSTRUCTOR);
                } else {
                    composer8.useNode();
                }
                // The composite key hash is a long, and it is reduced with `Long.hashCode` before
                // being stored on the node.
                ComposeNodeSetter.set(ComposeLocals.scoreFactory29, composer8, rowMeasurePolicy);
                ComposeNodeSetter.set(ComposeLocals.scoreFactory28, composer8, compositionContext3);
                ComposeNodeSetter.set(ComposeLocals.zeroCounter, composer8, Long.hashCode(keyHash3));
                ComposeNodeSetter.reconcile(composer8);
                ComposeNodeSetter.set(ComposeLocals.scoreFactory27, composer8, modifier8);
                // Background image, cropped to fill, drawn from the island drawable.
                ImageBox.image(ShaderDrawHelper.getBitmapPainter(R.drawable.home_island, composer8, 0), null, DefaultGestureModifier.INSTANCE.createGestureModifier(), null, ContentScale.Crop, 0.0f, null, composer8, 24632, 104);
                // Inner column padding: 18 on all sides, then an extra 14 on the bottom edge.
                Modifier modifier9 = Padding2.paddingEach(Padding2.paddingAll(baseModifier, 18.0f), 0.0f, 0.0f, 0.0f, 14.0f, 7);
                // A second nested node, for a column with space-around arrangement, follows the
                // same create-or-reuse sequence.
                MeasurePolicy columnMeasurePolicy = BoxLayout.measure(Arrangements.SPACE_AROUND_ARRANGEMENT, AlignmentCompanion.VERTICAL_TOP, composer8, 0);
                long keyHash4 = composer8.compositeKeyHash;
                CompositionContext compositionContext4 = composer8.currentCompositionLocalScope();
                Modifier modifier10 = ComposeUtils.materialize(composer8, modifier9);
                composer8.startNode();
                if (composer8.inserting) {
                    composer8.createNode(ComposeNodeFactory.CONSTRUCTOR);
                } else {
                    composer8.useNode();
                }
                ComposeNodeSetter.set(ComposeLocals.scoreFactory29, composer8, columnMeasurePolicy);
                ComposeNodeSetter.set(ComposeLocals.scoreFactory28, composer8, compositionContext4);
                ComposeNodeSetter.set(ComposeLocals.zeroCounter, composer8, Long.hashCode(keyHash4));
                ComposeNodeSetter.reconcile(composer8);
                ComposeNodeSetter.set(ComposeLocals.scoreFactory27, composer8, modifier10);
                throw null;
            // Membership purchase screen. `listState` provides the callbacks and
            // `purchaseState.step` picks the body.
            case 8:
                ListState listState = (ListState) first;
                PurchaseState purchaseState = (PurchaseState) second;
                Object modifier11 = scopeArg;
                StateHolder5 composeModifier4 = (StateHolder5) contentArg;
                Composer composer9 = (Composer) composerArg;
                int changedBits5 = ((Integer) changedArg).intValue();
                modifier11.getClass();
                composeModifier4.getClass();
                if ((changedBits5 & 6) == 0) {
                    changedBits5 |= composer9.changed(modifier11) ? 4 : 2;
                }
                if ((changedBits5 & 48) == 0) {
                    changedBits5 |= composer9.changed(composeModifier4) ? 32 : 16;
                }
                // Same skip test as case 0. The back button below is disabled while a purchase is
                // busy.
                if (composer9.shouldExecute(changedBits5 & 1, (changedBits5 & 147) != 146)) {
                    CloseUtil.BackActionButton(composeModifier4, (Callback2) listState.onBack, "membership_purchase_back", !purchaseState.busy, composer9, (changedBits5 >> 3) & 14 | 3072);
                    // Ordinals 0 and 1 show a loading header, 2 a status notice, 3 the purchase
                    // content, 4 the membership content and 5 the signed status. Other ordinals
                    // throw.
                    switch (purchaseState.step.ordinal()) {
                        case 0:
                        case 1:
                            composer9.startReplaceableGroup(1807053863);
                            MembershipComposables.MembershipSectionHeader(modifier11, StringResources.stringResource(R.string.membership_buy_loading, composer9), composeModifier4, composer9, (changedBits5 & 14) | ((changedBits5 << 3) & 896));
                            composer9.endGroup(false);
                            break;
                        case 2:
                            composer9.startReplaceableGroup(184211591);
                            // When the notice is NOT_OPEN, an unavailable-payment text is shown
                            // above the status notice. ALIPAY scenes use the Alipay string and any
                            // other scene uses the WeChat one.
                            if (purchaseState.notice == RecoveryAction.NOT_OPEN) {
                                composer9.startReplaceableGroup(184270956);
                                Scene scene = purchaseState.scene;
                                // Padding adds 12 at the top. The text gets the content argument's
                                // flag bits, masked by 112, plus 384.
                                MembershipComposables.MembershipText(StringResources.stringResource(scene == Scene.ALIPAY ? R.string.payment_alipay_unavailable_notice : R.string.payment_wechat_unavailable_notice, composer9), composeModifier4, TestTagModifier.withLabel(Padding2.paddingEach(baseModifier, 0.0f, 12.0f, 0.0f, 0.0f, 13), "membership_wechat_unavailable"), false, false, 0L, composer9, (changedBits5 & 112) | 384, 56);
                            } else {
                                composer9.startReplaceableGroup(181866844);
                            }
                            composer9.endGroup(false);
                            // The status notice is shown for every notice value, with retry and
                            // back callbacks, after the optional unavailable text.
                            MembershipComposables.MembershipStatusNotice(modifier11, purchaseState.notice, composeModifier4, listState.onRetry, (Callback2) listState.onBack, composer9, (changedBits5 & 14) | ((changedBits5 << 3) & 896));
                            composer9.endGroup(false);
                            break;
                        case 3:
                            composer9.startReplaceableGroup(1807077358);
                            MembershipComposables.MembershipPurchaseContent(modifier11, purchaseState, composeModifier4, listState, composer9, (changedBits5 & 14) | ((changedBits5 << 3) & 896));
                            composer9.endGroup(false);
                            break;
                        case 4:
                            composer9.startReplaceableGroup(1807079796);
                            MembershipComposables.MembershipContent(modifier11, purchaseState, composeModifier4, listState, composer9, (changedBits5 & 14) | ((changedBits5 << 3) & 896));
                            composer9.endGroup(false);
                            break;
                        case 5:
                            composer9.startReplaceableGroup(1807082421);
                            MembershipComposables.MembershipSignedStatus(modifier11, purchaseState, composeModifier4, (Callback2) listState.onBack, composer9, (changedBits5 & 14) | ((changedBits5 << 3) & 896));
                            composer9.endGroup(false);
                            break;
                        default:
                            // Unhandled purchase steps throw with this case's group key.
                            throw Strings.withFlags(1807052423, composer9, false);
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            // Any `caseIndex` other than 0 to 8: a payment-channel button. The receiver argument
            // is the channel name and the content argument is a Modifier.
            default:
                MerchantState signedState = (MerchantState) first;
                MutableState channelState = (MutableState) second;
                String channelName = (String) scopeArg;
                Modifier modifier12 = (Modifier) contentArg;
                Composer composer10 = (Composer) composerArg;
                int changedBits6 = ((Integer) changedArg).intValue();
                channelName.getClass();
                modifier12.getClass();
                if ((changedBits6 & 6) == 0) {
                    changedBits6 |= composer10.changed(channelName) ? 4 : 2;
                }
                if ((changedBits6 & 48) == 0) {
                    changedBits6 |= composer10.changed(modifier12) ? 32 : 16;
                }
                if (composer10.shouldExecute(changedBits6 & 1, (changedBits6 & 147) != 146)) {
                    // Only the exact value "APP_WECHAT" gets the WeChat label, and every other
                    // channel name gets the Alipay label.
                    String str = channelName.equals("APP_WECHAT") ? "微信购买" : "支付宝购买";
                    boolean z = !signedState.busy;
                    // The click handler must be rebuilt when the state holder changes, or when the
                    // flags show the channel name changed. Bit value 4 in the low slot means the
                    // composer reported a change.
                    boolean changed = composer10.changed(channelState) | ((changedBits6 & 14) == 4);
                    Object rememberedValue2 = composer10.rememberedValue();
                    // A new `StateUpdater3` bound to this channel name and state is created and
                    // stored only when needed, so recompositions with the same inputs keep the old
                    // handler.
                    if (changed || rememberedValue2 == Composer.Companion.Empty) {
                        rememberedValue2 = new StateUpdater3(channelName, channelState, 3);
                        composer10.updateRememberedValue(rememberedValue2);
                    }
                    // Flags move the modifier's bits into the third slot and drop the name's.
                    // Example: 4 | 32 = 36 gives 36 << 3 = 288, and 288 & 896 = 256. The button is
                    // enabled only when not busy.
                    ActionButton4.ShowPrimaryTag((changedBits6 << 3) & 896, (Callback2) rememberedValue2, composer10, modifier12, str, z);
                } else {
                    // Skipped entirely when the composer reports nothing to redo.
                    composer10.skipToGroupEnd();
                }
                return unit;
        }
    }
}
