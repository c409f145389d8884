/*
 * Supplies two four-argument composable bodies, picked by kind: kind 0 draws a mid-review section
 * for a health plan, and kind 1 draws one row of a lazy list of store banners. Each constructor
 * fixes kind and fills the shared fields with its own types, and invoke casts them back. The
 * review body draws a header, a card of per-action day counts, a message block, then a
 * stage-specific note or hint. The store body keeps its per-row lambdas in the composer's cache
 * and passes them to the store row.
 */
package unnamed;



import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ContentRenderer3 implements QuadFunction {
    /**
     * Selects the branch in invoke: 0 from the review constructor, 1 from the store constructor.
     */
    public final int kind;
    public final Object primary;
    public final Object state;
    public final Object callback;
    /**
     * In kind 0, the action items matched against per-action counts; in kind 1, the banners
     * indexed by the row index.
     */
    public final List items;
    /**
     * In kind 0 only its size is read, to decide whether adjust actions show; in kind 1, the
     * per-row keys indexed in step with items.
     */
    public final ArrayList entries;
    public final Object extra;

    public ContentRenderer3(MidReview midReview, HealthTabUiState healthTabUiState, List list, ArrayList arrayList, ActionCallback actionCallback, ConsentRequest consentRequest) {
        this.kind = 0;
        this.primary = midReview;
        this.state = healthTabUiState;
        this.items = list;
        this.entries = arrayList;
        this.callback = actionCallback;
        this.extra = consentRequest;
    }

    /**
     * Builds the store-row renderer; num is later compared with 1 to allow featured-store
     * matching.
     */
    public ContentRenderer3(List list, ArrayList arrayList, ImageSource imageSource, qu8 stateMap, nx2 onOpen, Integer num) {
        this.kind = 1;
        this.items = list;
        this.entries = arrayList;
        this.primary = imageSource;
        this.state = stateMap;
        this.callback = onOpen;
        this.extra = num;
    }

    /**
     * Arguments are the receiver scope, the item (plan data for kind 0, row index for kind 1), the
     * composer and a flags int. Both branches return Unit when they end normally.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                MidReview midReview = (MidReview) this.primary;
                HealthTabUiState healthTabUiState = (HealthTabUiState) this.state;
                ActionCallback actionCallback = (ActionCallback) this.callback;
                ConsentRequest consentRequest = (ConsentRequest) this.extra;
                ColumnScope columnScope = (ColumnScope) obj;
                PlanData planData = (PlanData) obj2;
                Composer composer = (Composer) obj3;
                int intValue = (Integer) obj4;
                // getClass on a null reference throws NullPointerException, so these calls reject
                // a null scope or plan data before any drawing.
                columnScope.getClass();
                planData.getClass();
                String str = planData.message;
                String str2 = planData.copyKey;
                Integer num = planData.cannotDoCount;
                // With no mid review, nothing is drawn and Unit is returned at once.
                if (midReview != null) {
                    String heading = (num != null && num.intValue() > 0)
                            ? Strings.wrap(num.intValue(), "看看这 ", " 天的记录")
                            : "看看这几天的记录";
                    Set set = ReviewPlanner.activeStatuses;
                    // The plan message becomes the subtitle only when it is non-blank and its copy
                    // key is one of the mid-review ids. Otherwise a day-count sentence is built,
                    // but only when doneDays is present and cannotDoCount is positive, for example
                    // 7 and 4 passed to NumberText.between.
                    String str3 = (str == null || StringUtils.isBlank(str) || !CollectionUtils.contains(ReviewPlanner.midReviewIds, str2)) ? null : str;
                    if (str3 == null) {
                        Integer num2 = planData.doneDays;
                        if (num2 != null && num != null && num.intValue() > 0) {
                            Map labels = HealthSummaryTexts.deviceLabels;
                            str3 = NumberText.between(num.intValue(), num2.intValue(), "这 ", " 天里，有 ", " 天做到了。");
                        }
                    }
                    HealthTab healthTab = healthTabUiState.tab;
                    String goalLabel = null;
                    if (healthTab != null) {
                        Direction direction = healthTab.direction;
                        GoalCategory goalCategory = null;
                        if (direction != null) {
                            String key = direction.key;
                            // Scans GoalCategory.ALL for the first entry whose name equals the
                            // direction key; with no match, or no tab or direction, goalLabel
                            // stays null.
                            Iterator iterator = GoalCategory.ALL.iterator();
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                if (Objects2.nullSafeEquals(((GoalCategory) next).name(), key)) {
                                    goalCategory = (GoalCategory) next;
                                    break;
                                }
                            }
                        }
                        if (goalCategory != null) {
                            Map labels = HealthSummaryTexts.deviceLabels;
                            goalLabel = HealthSummaryTexts.goalLabel(goalCategory);
                        }
                    }
                    ComposeUtils.sectionHeader(heading, str3, HealthPlanArt.PLAN, goalLabel, composer, 384, 0);
                    ArrayList perAction = planData.perAction;
                    ArrayList arrayList3 = new ArrayList();
                    List list = this.items;
                    int size = perAction.size();
                    int index = 0;
                    // For each per-action count, finds the first item with the same action id;
                    // counts with no matching item add no pair.
                    while (index < size) {
                        ItemOffset itemOffset = (ItemOffset) perAction.get(index);
                        index++;
                        Iterator it = list.iterator();
                        Object next;
                        do {
                            if (!it.hasNext()) {
                                next = null;
                                break;
                            }
                            next = it.next();
                        } while (!((ItemEntry) next).actionId.equals(itemOffset.actionId));
                        ItemEntry itemEntry = (ItemEntry) next;
                        Pair2 pair = null;
                        if (itemEntry != null) {
                            Map labels = HealthSummaryTexts.deviceLabels;
                            String title = itemEntry.title;
                            Number done = itemOffset.doneDays;
                            Number missed = itemOffset.missedDays;
                            Number unrecorded = itemOffset.unrecordedDays;
                            String doneText = done != null ? Strings.wrap(done.intValue(), "做到 ", " 天") : null;
                            String missedText = (missed != null && missed.intValue() > 0) ? Strings.wrap(missed.intValue(), "没做到 ", " 天") : null;
                            String unrecordedText = (unrecorded != null && unrecorded.intValue() > 0) ? NumberText.withSuffix(unrecorded.intValue(), " 天没有记录") : null;
                            List parts = ArrayLists.filterNotNull(new String[]{doneText, missedText, unrecordedText});
                            // The joined line is built only to test it and is then discarded. A
                            // pair is kept when the parts list is non-empty and the joined line is
                            // non-null. Parts is non-empty when done days is non-null or missed or
                            // unrecorded days are above zero.
                            if ((((ArrayList) parts).isEmpty() ? null
                                    : Strings.concat(title, "：", CollectionUtils.joinToString(parts, "，", null, null, null, 62))) != null) {
                                pair = new Pair2(itemEntry, itemOffset);
                            }
                        }
                        if (pair != null) {
                            arrayList3.add(pair);
                        }
                    }
                    // The card is drawn only when at least one pair survived. On every path, each
                    // f0 call here is matched by one q(false), and that pairing must be kept when
                    // branches change.
                    if (!arrayList3.isEmpty()) {
                        composer.f0(-1654315709);
                        HealthUiKt.card(null, null, ComposableLambdas.create(-1977366341, new ReportContentRenderer(4, arrayList3), composer), composer, 390, 2);
                    } else {
                        composer.f0(251133313);
                    }
                    composer.q(false);
                    HealthUiKt.messageBlock(healthTabUiState.message, composer, 0);
                    // Branches on the ordinal of planData.kind. Ordinals 0 to 3 each return Unit,
                    // and any other ordinal throws the error built by Strings.noBranch.
                    int ordinal = planData.kind.ordinal();
                    if (ordinal == 0) {
                        composer.f0(-1654270420);
                        Map labels = HealthSummaryTexts.deviceLabels;
                        // The due date falls back from the plan to the consent request's schedule.
                        // If both are absent, a fixed note is shown instead of a formatted month
                        // and day.
                        LocalDate localDate = planData.dueDate;
                        if (localDate == null) {
                            ReviewSchedule schedule = consentRequest != null ? consentRequest.schedule : null;
                            localDate = schedule != null ? schedule.dueDate : null;
                        }
                        HealthUiKt.note(localDate != null ? HealthSummaryTexts.formatMonthDay(localDate).concat("再来回顾这几天。") : "回顾还没到时候，到了会在健康页告诉你。", null, composer, 0);
                        composer.q(false);
                        return Unit.INSTANCE;
                    }
                    if (ordinal == 1) {
                        composer.f0(256834120);
                        // Hint order: first a hint naming the item selectNextItem returns. If
                        // there is none, no hint when the message qualifies and its copy key is
                        // message-only, when suggestEasier is false, or when the active item count
                        // is not exactly one. Otherwise a generic hint is shown.
                        ItemEntry selectNextItem = ReviewPlanner.selectNextItem(planData, list);
                        String hint;
                        if (selectNextItem != null) {
                            Map labels = HealthSummaryTexts.deviceLabels;
                            hint = Strings.concat("做到天数最少的是「", selectNextItem.title, "」。如果它不太好做，可以换一件更容易的。");
                        } else if (((str == null || StringUtils.isBlank(str) || !CollectionUtils.contains(ReviewPlanner.midReviewIds, str2) ? null : str) != null
                                && CollectionUtils.contains(ReviewPlanner.messageOnlyIds, str2))
                                || !planData.suggestEasier || ReviewPlanner.filterActive(list).size() != 1) {
                            hint = null;
                        } else {
                            hint = "如果这件事不太好做，可以换一件更容易的。";
                        }
                        if (hint == null) {
                            composer.f0(256894011);
                        } else {
                            composer.f0(256894012);
                            StyleEntry styleEntry = AppTextStyles.body;
                            xd9.b(hint, null, AppColors.hint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, styleEntry, composer, 384, 12582912, 131066);
                        }
                        composer.q(false);
                        // Adjust actions appear only when the mid review is adjustable and there
                        // are at least two entries. intValue >> 3 & 0xe passes on bits 4 to 6 of
                        // the flags; for example, 0x70 becomes 0xe.
                        if (midReview.adjustable && this.entries.size() > 1) {
                            composer.f0(-1654276770);
                            ReviewActions.showAdjust(planData, list, healthTabUiState.extra, actionCallback, composer, intValue >> 3 & 0xe);
                        } else {
                            composer.f0(251133313);
                        }
                        composer.q(false);
                        // One q(false) matches the adjust branch's f0 and the other matches
                        // f0(256834120) at the start of ordinal 1.
                        composer.q(false);
                        return Unit.INSTANCE;
                    }
                    if (ordinal == 2) {
                        composer.f0(-1654272987);
                        HealthUiKt.note("这次回顾你已经看过了。", null, composer, 6);
                        composer.q(false);
                        return Unit.INSTANCE;
                    }
                    if (ordinal == 3) {
                        composer.f0(-1654266715);
                        composer.q(false);
                        return Unit.INSTANCE;
                    }
                    throw Strings.noBranch(-1654284619, composer, false);
                }
                return Unit.INSTANCE;
            }
            default: {
                ImageSource imageSource = (ImageSource) this.primary;
                qu8 stateMap = (qu8) this.state;
                nx2 onOpen = (nx2) this.callback;
                Integer num = (Integer) this.extra;
                LazyScope lazyScope = (LazyScope) obj;
                // obj2 is the row index into both items and entries, so both lists must hold at
                // least index + 1 elements.
                int intValue3 = (Integer) obj2;
                Composer composer3 = (Composer) obj3;
                ((Integer) obj4).getClass();
                lazyScope.getClass();
                MerchantBanner merchantBanner = (MerchantBanner) this.items.get(intValue3);
                String str6 = (String) this.entries.get(intValue3);
                // A lambda is created and stored with o0 only when either g call returns true or
                // the slot read by T equals the shared empty marker. Otherwise the instance
                // returned by T is reused. The same pattern repeats for each lambda below.
                boolean z = composer3.g(stateMap) | composer3.g(str6);
                Object obj5 = composer3.T();
                Object empty = SharedCacheHolder.sharedCache;
                if (z || obj5 == empty) {
                    obj5 = new SelectionLambda(stateMap, str6, 0);
                    composer3.o0(obj5);
                }
                StoreCards.entry(imageSource, str6, (nx2) obj5, composer3);
                String storeLink = merchantBanner.getStoreLink();
                // noLink is 0 only for a non-null, non-blank store link. Only then does the row
                // get a click modifier whose lambda is built from onOpen and the banner.
                int noLink = storeLink != null && !StringUtils.isBlank(storeLink) ? 0 : 1;
                String storeNo = TextFormat.clean(merchantBanner.getStoreNo(), null, false, 6, null);
                String title = merchantBanner.getTitle();
                Modifier companion = ModifierCompanion.INSTANCE;
                Modifier fill = ContextScope.fillWidth(companion, 1.0F);
                Modifier clickModifier;
                if (noLink == 0) {
                    composer3.f0(312130523);
                    boolean z1 = composer3.g(onOpen) | composer3.i(merchantBanner);
                    Object obj6 = composer3.T();
                    if (z1 || obj6 == empty) {
                        obj6 = new ClickLambda(12, onOpen, merchantBanner);
                        composer3.o0(obj6);
                    }
                    clickModifier = Clickables.clickable(companion, false, "进入店铺", null, (lx2) obj6, 13);
                    composer3.q(false);
                } else {
                    composer3.f0(312132366);
                    composer3.q(false);
                    clickModifier = companion;
                }
                Modifier modifier = fill.then(clickModifier);
                boolean z2 = composer3.g(stateMap) | composer3.g(str6);
                Object obj7 = composer3.T();
                if (z2 || obj7 == empty) {
                    obj7 = new SelectionLambda(stateMap, str6, 1);
                    composer3.o0(obj7);
                }
                nx2 onSelect = (nx2) obj7;
                FeaturedStores featuredStores = FeaturedStores.INSTANCE;
                imageSource.getClass();
                FeaturedStore featuredStore = null;
                // A featured store is looked up only when num is 1, the banner is self-operated
                // and it has no store link. Both store number and title must match an entry of
                // FeaturedStores.ALL, otherwise it stays null. Matching uses the raw store number,
                // not the cleaned one shown in the row.
                if (num != null && num.intValue() == 1 && merchantBanner.isSelfOperated() && merchantBanner.getStoreLink() == null) {
                    Iterator iterator = FeaturedStores.ALL.iterator();
                    while (iterator.hasNext()) {
                        FeaturedStore candidate = (FeaturedStore) iterator.next();
                        if (candidate.storeNo.equals(merchantBanner.getStoreNo()) && candidate.title.equals(merchantBanner.getTitle())) {
                            featuredStore = candidate;
                            break;
                        }
                    }
                }
                boolean z3 = composer3.g(stateMap) | composer3.g(str6);
                Object obj8 = composer3.T();
                if (z3 || obj8 == empty) {
                    obj8 = new DetailLambda(stateMap, str6, 0);
                    composer3.o0(obj8);
                }
                lx2 onDetail = (lx2) obj8;
                MallComposables.storeRow(imageSource, storeNo, title, modifier, el1.b, null, onSelect, featuredStore, onDetail, composer3, 24576, 32);
                return Unit.INSTANCE;
            }
        }
    }
}
