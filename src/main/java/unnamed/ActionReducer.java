/*
 * Two-argument operation whose id picks one of thirty branches, each casting its arguments to the
 * types it expects. Some branches fold coroutine context entries together, many render a
 * composable with the given Composer and return Unit, and two build lists of values for a
 * SaveScope. Ids 18 to 26 act as reducers: they take the current HealthTabUiState plus a loaded
 * payload and return a copied state with one nested part replaced or extended, leaving the caller
 * to publish it. Arguments a branch does not use are often still cast, so a wrong type fails with
 * ClassCastException.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ActionReducer implements BinaryOperation {
    /**
     * Branch selector for invoke, fixed at construction.
     */
    public final /* synthetic */ int id;

    public ActionReducer(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                // Casts only; the integer is unboxed and discarded, so this branch does nothing
                // beyond checking types.
                ScopeHandle scopeHandle = (ScopeHandle) obj;
                ((Integer) obj2).intValue();
                ((ScopeHandleImpl) scopeHandle).getClass();
                return unit;
            case 1:
                CoroutineContext coroutineContext = (CoroutineContext) obj;
                KeyedEntry keyedEntry = (KeyedEntry) obj2;
                coroutineContext.getClass();
                keyedEntry.getClass();
                // Removes any entry with the new entry's key first, so adding an existing key
                // replaces it instead of holding two; if nothing else remains, the new entry alone
                // is the result.
                CoroutineContext c = coroutineContext.withLayout(keyedEntry.getKey());
                if (c == EmptyCoroutineContext.INSTANCE) {
                    return keyedEntry;
                }
                // The dispatcher entry is always kept outermost in the combined context
                Tags key = Tags.dispatcherKey;
                // Looks up the dispatcher in what remains; when there is none, the two parts are
                // combined directly.
                CoroutineTaskDispatcher coroutineTaskDispatcher = (CoroutineTaskDispatcher) c.createNode(key);
                if (coroutineTaskDispatcher == null) {
                    return new CombinedContext(keyedEntry, c);
                }
                // Takes the dispatcher out so it can be placed around the rest. Example:
                // accumulated {A, D} plus B, with D the dispatcher, gives remainder {A, D} and b =
                // {A}, so the result is D combined with (B combined with A); from {D} alone, b is
                // empty and the result is D combined with B.
                CoroutineContext b = c.withLayout(key);
                if (b == EmptyCoroutineContext.INSTANCE) {
                    return new CombinedContext(coroutineTaskDispatcher, keyedEntry);
                }
                return new CombinedContext(coroutineTaskDispatcher, new CombinedContext(keyedEntry, b));
            case 2:
                KeyedEntry keyedEntry2 = (KeyedEntry) obj2;
                // Returns the Boolean accumulator unchanged; the entry is ignored.
                return Boolean.valueOf(((Boolean) obj).booleanValue());
            case 3:
                CoroutineContext coroutineContext2 = (CoroutineContext) obj;
                KeyedEntry keyedEntry3 = (KeyedEntry) obj2;
                // Delegates to then with the context and entry, exactly as id 4 does.
                return coroutineContext2.then(keyedEntry3);
            case 4:
                CoroutineContext coroutineContext3 = (CoroutineContext) obj;
                KeyedEntry keyedEntry4 = (KeyedEntry) obj2;
                return coroutineContext3.then(keyedEntry4);
            case 5:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming integer is ignored; BitOps.spreadBits(1) supplies the value passed
                // on with the composer, as in the other rendering branches.
                DailyReportUi.content(BitOps.spreadBits(1), composer);
                return unit;
            case 6:
                SaveScope saveScope = (SaveScope) obj;
                StewardedShareView type = (StewardedShareView) obj2;
                // Values are saved in a fixed order (id, current value from the state delegate,
                // range start, range end, entry key), so each value's position in the list is all
                // that identifies it.
                return MembershipOrderUiKt.listOf(new Object[]{type.getId(), ((HeartRateRecord2) type.getStateFlow$delegate.getValue()).value, type.range.start, type.range.endInclusive, type.getEntryKey()});
            case 7:
                SaveScope saveScope2 = (SaveScope) obj;
                LazyIndexedItem lazyIndexedItem = (LazyIndexedItem) obj2;
                // The fraction is clamped to [-0.5, 0.5] before saving, so 0.8 is stored as 0.5
                // and -0.7 as -0.5; key and count are saved as they are.
                return MembershipOrderUiKt.listOf(new Object[]{lazyIndexedItem.getKey(), MathUtils.coerceIn(lazyIndexedItem.getFraction(), -0.5f, 0.5f), lazyIndexedItem.getCount()});
            case 8:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                PhotoGuideScreensKt.content(BitOps.spreadBits(1), composer2);
                return unit;
            case 9:
                MeasureResult measureResult = (MeasureResult) obj;
                MeasureResult measureResult2 = (MeasureResult) obj2;
                // Both measure results are ignored.
                return unit;
            case 10:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                PhotoAtlasComposeKt.showBoundBadge(BitOps.spreadBits(1), composer3);
                return unit;
            case 11:
                // Null-safe equality of the two arguments, boxed as a Boolean.
                return Boolean.valueOf(Intrinsics.areEqual(obj, obj2));
            case 12:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                Lists.listSection(BitOps.spreadBits(1), composer4);
                return unit;
            case 13:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                ConsentScreensKt.content(BitOps.spreadBits(1), composer5);
                return unit;
            case 14:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Opens a group that the endGroup call below closes; the two calls have to stay
                // paired around the work between them.
                composer6.startGroup(-982299854);
                WeakHashMap weakHashMap = Binder2.cache;
                Modifier modifier = OffsetModifier3.resolve(composer6).insets;
                // The flags are 15 | 32, which is 47.
                CachedModifier cachedModifier = new CachedModifier(modifier, 15 | 32);
                composer6.endGroup(false);
                return cachedModifier;
            case 15:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                HealthComposeKt.content(BitOps.spreadBits(1), composer7);
                return unit;
            case 16:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                HealthComparisonComponents.content(BitOps.spreadBits(1), composer8);
                return unit;
            case 17:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                Placeholders.placeholder(BitOps.spreadBits(1), composer9);
                return unit;
            case 18:
                HealthTabUiState forPage = (HealthTabUiState) obj;
                Pair pair = (Pair) obj2;
                forPage.getClass();
                pair.getClass();
                // The payload is a pair of share options and a timestamp holder.
                ShareOptions shareOptions = (ShareOptions) pair.first;
                TimestampHolder timestampHolder = (TimestampHolder) pair.second;
                StewardFlow flow = forPage.flow;
                StewardFlow updatedFlow = null;
                // Without a steward flow nothing is rebuilt and the flow stays null.
                if (flow != null) {
                    ShareSelection current = flow.selection;
                    ArrayList items = shareOptions.items;
                    ShareSelection selection = null;
                    // Keep the current selection only while a matching, available option is still offered
                    int size = items.size();
                    for (int k = 0; k < size; k++) {
                        ShareOption option = (ShareOption) items.get(k);
                        // A match needs the same kind, the same id and an available option; the
                        // first match keeps the current selection.
                        if (option.kind == current.kind && option.id.equals(current.id) && ShareOptionsKt.isAvailable(option)) {
                            selection = current;
                            break;
                        }
                    }
                    long timestamp = timestampHolder.timestamp;
                    if (selection == null) {
                        Integer count = current.count;
                        // Falls back to a new selection of kind 3, keeping the old count only when
                        // it is non-null and within the options' limit: with limit 3, a count of 2
                        // is kept and a count of 5 becomes null.
                        selection = new ShareSelection(3, count != null && count.intValue() <= shareOptions.limit ? count : null);
                    }
                    // The flow takes the holder's timestamp, the holder itself, the new options
                    // and the chosen selection.
                    updatedFlow = StewardFlow.copy$default(flow, null, timestamp, timestampHolder, false, null, null, false, shareOptions, selection, null, 625);
                }
                return HealthTabUiState.copy$default(forPage, null, null, false, null, null, false, false,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, updatedFlow, null, null, null, null, null, 1056964607);
            case 19:
                HealthTabUiState forPage2 = (HealthTabUiState) obj;
                LinkTarget linkTarget = (LinkTarget) obj2;
                forPage2.getClass();
                linkTarget.getClass();
                ContextFactory contextFactory = forPage2.contextFactory;
                // A target is stored only when its id matches the factory's targetId; otherwise
                // the factory, even a null one, passes through unchanged.
                if (contextFactory != null && Intrinsics.areEqual(contextFactory.targetId, linkTarget.id)) {
                    contextFactory = ContextFactory.copy$default(contextFactory, null, null, false, null, null, false, null, linkTarget, 127);
                }
                return HealthTabUiState.copy$default(forPage2, null, null, false, null, null, false, false,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, contextFactory, null, null, null, null, 1040187391);
            case 20:
                HealthTabUiState forPage3 = (HealthTabUiState) obj;
                ActionRequest actionRequest = (ActionRequest) obj2;
                forPage3.getClass();
                actionRequest.getClass();
                // An action is created only while forStage is set; otherwise the field becomes
                // null.
                StewardAction stewardAction = forPage3.forStage != null ? new StewardAction(actionRequest, false) : null;
                return HealthTabUiState.copy$default(forPage3, null, null, false, null, null, false, false,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, stewardAction, null, null, null, 1006632959);
            case 21:
                HealthTabUiState forPage4 = (HealthTabUiState) obj;
                ViewHistory viewHistory = (ViewHistory) obj2;
                forPage4.getClass();
                viewHistory.getClass();
                StewardFlow flow4 = forPage4.flow;
                StewardFlow updatedFlow4 = null;
                if (flow4 != null) {
                    PagedList history = flow4.history;
                    PagedList pagedList = null;
                    // Appends the new page to the existing history: items [a, b] plus [c] give [a,
                    // b, c], the cursor comes from the new page and the loaded flag is kept; with
                    // no history yet the page is dropped and history stays null.
                    if (history != null) {
                        ArrayList list = CollectionUtils.plus(history.items, viewHistory.items);
                        pagedList = new PagedList(list, viewHistory.nextCursor, history.loaded);
                    }
                    updatedFlow4 = StewardFlow.copy$default(flow4, null, null, null, false, null, null, false, null, null, pagedList, 511);
                }
                return HealthTabUiState.copy$default(forPage4, null, null, false, null, null, false, false,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, updatedFlow4, null, null, null, null, null, 1056964607);
            case 22:
                HealthTabUiState forPage5 = (HealthTabUiState) obj;
                LinkPage linkPage = (LinkPage) obj2;
                forPage5.getClass();
                linkPage.getClass();
                ContextFactory contextFactory2 = forPage5.contextFactory;
                // Appends the page's items to the factory's list and takes the page's cursor; a
                // null factory stays null.
                ContextFactory copy$default2 = contextFactory2 != null ? ContextFactory.copy$default(contextFactory2, CollectionUtils.plus(contextFactory2.items, linkPage.items), linkPage.nextCursor, false, null, null, false, null, null, 252) : null;
                return HealthTabUiState.copy$default(forPage5, null, null, false, null, null, false, false,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, copy$default2, null, null, null, null, 1040187391);
            case 23:
                HealthTabUiState forPage6 = (HealthTabUiState) obj;
                ViewHistory viewHistory2 = (ViewHistory) obj2;
                forPage6.getClass();
                viewHistory2.getClass();
                StewardFlow flow5 = forPage6.flow;
                StewardFlow updatedFlow5 = null;
                if (flow5 != null) {
                    // Unlike id 21, this replaces the history with the first page and marks it
                    // loaded.
                    updatedFlow5 = StewardFlow.copy$default(flow5, null, null, null, false, null, null, false, null, null, new PagedList(viewHistory2.items, viewHistory2.nextCursor, true), 511);
                }
                return HealthTabUiState.copy$default(forPage6, null, null, false, null, null, false, false,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, updatedFlow5, null, null, null, null, null, 1056964607);
            case 24:
                HealthTabUiState forPage7 = (HealthTabUiState) obj;
                Pair pair2 = (Pair) obj2;
                forPage7.getClass();
                pair2.getClass();
                FlowActionView state = (FlowActionView) pair2.first;
                ResultWrapper resultWrapper = (ResultWrapper) pair2.second;
                // With no inviter, the page returns to the overview stage and the next-stage sheet
                // is reset, and the loaded result is ignored.
                if (state.status == InviterStatus.NO_INVITER) {
                    return HealthTabUiState.copy$default(forPage7.forStage$default(HomeTargetKind.OVERVIEW, null), null, null, false, null, null, false, false,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, NextStageSheet.reset(forPage7.nextStageSheet, 5), null, null, 939524095);
                }
                StewardFlow flow3 = forPage7.flow;
                StewardFlow updatedFlow3 = null;
                if (flow3 != null) {
                    TimestampHolder loaded = null;
                    if (resultWrapper != null) {
                        Object resultValue = resultWrapper.value;
                        // A failure result yields no holder; any other value is taken as the
                        // loaded holder.
                        loaded = (TimestampHolder) (resultValue instanceof FailureResult ? null : resultValue);
                    }
                    // Example: a failed load leaves loaded null, so the timestamp falls back to
                    // the state's own and the failure flag passed next is true; a successful load
                    // uses its holder's timestamp with the flag false; a null wrapper gives no
                    // holder and a false flag.
                    long timestamp3 = loaded != null ? loaded.timestamp : state.timestamp;
                    updatedFlow3 = StewardFlow.copy$default(flow3, state, timestamp3, loaded, resultWrapper != null && resultWrapper.value instanceof FailureResult, null, null, false, null, null, null, 1008);
                }
                return HealthTabUiState.copy$default(forPage7, null, null, false, null, null, false, false,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, updatedFlow3, null, null, null, null, null, 1056964607);
            case 25:
                HealthTabUiState forPage8 = (HealthTabUiState) obj;
                LinkPage linkPage2 = (LinkPage) obj2;
                forPage8.getClass();
                linkPage2.getClass();
                ContextFactory contextFactory3 = forPage8.contextFactory;
                ContextFactory copy$default3 = null;
                if (contextFactory3 != null) {
                    // Replaces the factory's items and cursor with the first page and sets its
                    // flag to true; a null factory stays null.
                    copy$default3 = ContextFactory.copy$default(contextFactory3, linkPage2.items, linkPage2.nextCursor, true, null, null, false, null, null, 248);
                }
                return HealthTabUiState.copy$default(forPage8, null, null, false, null, null, false, false,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, copy$default3, null, null, null, null, 1040187391);
            case 26:
                HealthTabUiState forPage9 = (HealthTabUiState) obj;
                LinkDetail linkDetail = (LinkDetail) obj2;
                forPage9.getClass();
                linkDetail.getClass();
                ContextFactory contextFactory4 = forPage9.contextFactory;
                // A detail is stored only when its id matches the factory's detailId; otherwise
                // the factory is unchanged.
                if (contextFactory4 != null && Intrinsics.areEqual(contextFactory4.detailId, linkDetail.id)) {
                    contextFactory4 = ContextFactory.copy$default(contextFactory4, null, null, false, null, linkDetail, false, null, null, 239);
                }
                return HealthTabUiState.copy$default(forPage9, null, null, false, null, null, false, false,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, contextFactory4, null, null, null, null, 1040187391);
            case 27:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Ids 27 and 28 render the same notice; the default branch renders the compact
                // one.
                HealthReminderNotice.notice(BitOps.spreadBits(1), composer10);
                return unit;
            case 28:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                HealthReminderNotice.notice(BitOps.spreadBits(1), composer11);
                return unit;
            default:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                HealthReminderNotice.compactNotice(BitOps.spreadBits(1), composer12);
                return unit;
        }
    }

    /**
     * Ignores the first argument; only the second becomes the id.
     */
    public ActionReducer(int i, int i1) {
        this.id = i1;
    }
}
