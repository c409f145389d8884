/*
 * Pure rules over steward sharing state. They filter shares that are active and unexpired, decide
 * whether a share draft is eligible, number repeated keys, and choose the share status or conduct
 * state to show for a health tab. isRewardable relies on isValid and isLimitReached, and
 * isLimitReached counts the result of activeShares against the options' activeLimit. The two
 * status sets are built once in the static initializer, and RESOLVABLE_STATUSES limits what
 * resolveShareStatus can return.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class StatusRules {
    /**
     * Holds OFF, PENDING_CONDUCT, ON and RELEASED; a matched status outside this set makes
     * resolveShareStatus return null.
     */
    public static final Set RESOLVABLE_STATUSES;
    /**
     * Holds PENDING_CONDUCT and ON only.
     */
    public static final Set ENABLED_STATUSES;

    // Shares that are still active and expire after the given time.
    public static ArrayList activeShares(StewardShareList shareList, Instant time) {
        // A null list, or a list with null shares, yields an empty result rather than an
        // exception.
        Iterable list2 = shareList != null ? shareList.shares : null;
        if (list2 == null) {
            list2 = EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : list2) {
            StewardShare stewardShare = (StewardShare) obj;
            // isAfter is strict, so a share expiring exactly at time is excluded.
            if (stewardShare.state == ShareState.ACTIVE && stewardShare.expiresAt.isAfter(time)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Enabled requires both ON and no error: ON with a non-null error counts as not enabled.
     */
    public static boolean isEnabled(StewardOverview stewardOverview) {
        return stewardOverview.status == ShareStatus.ON && stewardOverview.error == null;
    }

    /**
     * True only when all of these hold: options are present, a draft option matches on page and
     * key (first match wins), that option is valid, count is within 1..maxCount, the active limit
     * is not reached, and a steward is set. For example, with maxCount 5 a count of 0 or 6 gives
     * false and 5 can give true. The draft is only dereferenced when options has at least one
     * entry.
     */
    public static boolean isRewardable(StewardFlow stewardFlow, Instant instant) {
        ShareOptions shareOptions = stewardFlow.options;
        if (shareOptions != null) {
            ShareDraft shareDraft = stewardFlow.draft;
            ArrayList options = shareOptions.options;
            int size = options.size();
            ShareOption match = null;
            for (int i = 0; i < size; i++) {
                ShareOption next = (ShareOption) options.get(i);
                if (next.page == shareDraft.page && next.key.equals(shareDraft.key)) {
                    match = next;
                    break;
                }
            }
            if (match == null) {
                return false;
            }
            Integer count = shareDraft.count;
            if (count != null) {
                int intValue = count;
                if (isValid(match) && 1 <= intValue && intValue <= shareOptions.maxCount
                        && !isLimitReached(stewardFlow, instant) && stewardFlow.steward != null) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public static boolean isLimitReached(StewardFlow stewardFlow, Instant instant) {
        ShareOptions shareOptions = stewardFlow.options;
        // Null options never count as reaching the limit. With activeLimit 3 and three active,
        // unexpired shares, the result is true.
        return shareOptions != null && activeShares(stewardFlow.shareList, instant).size() >= shareOptions.activeLimit;
    }

    public static boolean isValid(ShareOption shareOption) {
        // An option is valid only when its page is known, it carries no error and its content is
        // present.
        return shareOption.page != SettingsPage.UNKNOWN && shareOption.error == null && shareOption.content != null;
    }

    // Pairs each item with its running occurrence number when its key appears more than once.
    public static ArrayList markStatusDuplicates(List list, nx2 selector) {
        Map a2 = hbc.a(new KeyedGrouping(4, list, selector));
        Map linkedHashMap = new LinkedHashMap<>();
        ArrayList arrayList2 = new ArrayList<>(ListUtils.h(list));
        for (Object obj : list) {
            // The selector maps each item to its String key; a2 is read as the number of items per
            // key.
            String str = (String) selector.g(obj);
            Integer num = (Integer) a2.get(str);
            Integer obj2;
            // Keys seen once get null. For repeated keys, Map.merge stores 1 the first time and
            // afterwards combines the stored value with 1 through CountSumFunction, returning the
            // updated value.
            if ((num != null ? num.intValue() : 0) > 1) {
                Integer num2 = 1;
                CountSum countSum = CountSum.INSTANCE;
                obj2 = (Integer) linkedHashMap.merge(str, num2, new CountSumFunction());
            } else {
                obj2 = null;
            }
            arrayList2.add(new Pair2(obj, obj2));
        }
        return arrayList2;
    }

    /**
     * Returns null when the entry is blocked or share-blocked, the tab is missing, the
     * humanSteward section is not AVAILABLE, or the steward is absent or disabled. It also returns
     * null when the status string matches no enum name, or matches one outside
     * RESOLVABLE_STATUSES.
     */
    public static ShareStatus resolveShareStatus(HealthTabUiState healthTabUiState) {
        StewardEntry stewardEntry = healthTabUiState.stewardEntry;
        if (!stewardEntry.blocked && !stewardEntry.shareBlocked) {
            HealthTab healthTab = healthTabUiState.healthTab;
            if (healthTab != null) {
                Section section = healthTab.humanSteward;
                if (section.status != AvailabilityStatus2.AVAILABLE) {
                    section = null;
                }
                if (section != null) {
                    HumanSteward humanSteward = (HumanSteward) section.data;
                    if (humanSteward != null && humanSteward.enabled) {
                        ff2 entries = ShareStatus.ENTRIES;
                        u0 it2 = p39.l(entries, entries);
                        Object obj;
                        // Linear search comparing each entry's exact name() with the stored
                        // string; the loop ends with null once the entries run out.
                        do {
                            if (!it2.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = it2.next();
                        } while (!Intrinsics.areEqual(((ShareStatus) obj).name(), humanSteward.status));
                        ShareStatus shareStatus2 = (ShareStatus) obj;
                        if (shareStatus2 != null && RESOLVABLE_STATUSES.contains(shareStatus2)) {
                            return shareStatus2;
                        }
                        return null;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Follows the same gating as resolveShareStatus, using conductBlocked and the tabState
     * section, and returns only ACTIVE or CONDUCT_REQUIRED.
     */
    public static ConductState resolveConductState(HealthTabUiState healthTabUiState) {
        StewardEntry stewardEntry = healthTabUiState.stewardEntry;
        if (!stewardEntry.blocked && !stewardEntry.conductBlocked) {
            HealthTab healthTab = healthTabUiState.healthTab;
            if (healthTab != null) {
                Section section = healthTab.tabState;
                if (section.status != AvailabilityStatus2.AVAILABLE) {
                    section = null;
                }
                if (section != null) {
                    HealthTabState healthTabState = (HealthTabState) section.data;
                    if (healthTabState != null) {
                        ConductState conductState = healthTabState.conductState;
                        if (conductState == ConductState.ACTIVE || conductState == ConductState.CONDUCT_REQUIRED) {
                            return conductState;
                        }
                    }
                }
            }
        }
        return null;
    }

    static {
        ShareStatus[] shareStatusArr = new ShareStatus[4];
        // RELEASED is stored in a local and written last, so the array order is OFF,
        // PENDING_CONDUCT, ON, RELEASED.
        ShareStatus shareStatus = ShareStatus.RELEASED;
        shareStatusArr[0] = ShareStatus.OFF;
        ShareStatus shareStatus1 = shareStatusArr[1] = ShareStatus.PENDING_CONDUCT;
        ShareStatus shareStatus2 = shareStatusArr[2] = ShareStatus.ON;
        shareStatusArr[3] = shareStatus;
        RESOLVABLE_STATUSES = iz.N(shareStatusArr);
        ENABLED_STATUSES = iz.N(new ShareStatus[]{shareStatus1, shareStatus2});
    }
}
