/*
 * Composable content for a settings column, built from a HealthAuthorizationState and an
 * AccountViewModel. switchIndex is fixed by which constructor is used and picks the body. Variant
 * 0 draws seven list rows separated by vertical spacers, each with a subtitle derived from one
 * part of the state and a click callback; variant 1 draws a single action row. Both variants skip
 * drawing and call composer.Z() when composer.W reports false. Callbacks are kept in the
 * composer's slots, so a pass reuses them unless callbacks has changed.
 */
package unnamed;


import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.obvato.timelandapp.R;

import java.util.Iterator;
import java.util.List;

public final class SettingsScreenContent implements cy2 {
    /**
     * 0 comes from the (state, callbacks) constructor and 1 from the (callbacks, state) one. Any
     * value other than 0 takes the default branch of d.
     */
    public final int switchIndex;
    public final HealthAuthorizationState state;
    /**
     * Shared source of the HintCallback handlers for every tappable row.
     */
    public final AccountViewModel callbacks;

    public SettingsScreenContent(HealthAuthorizationState state, AccountViewModel callbacks) {
        this.switchIndex = 0;
        this.state = state;
        this.callbacks = callbacks;
    }

    public SettingsScreenContent(AccountViewModel callbacks, HealthAuthorizationState state) {
        this.switchIndex = 1;
        this.callbacks = callbacks;
        this.state = state;
    }

    /**
     * scope must be a ColumnScope, composerArg a Composer and changed an Integer, or the casts
     * fail. Always returns Unit.INSTANCE.
     */
    @Override
    public final Object d(Object scope, Object composerArg, Object changed) {
        final int switchIndexV = this.switchIndex;
        Unit result = Unit.INSTANCE;
        Object sharedCache = SharedCacheHolder.sharedCache;
        final HealthAuthorizationState stateV = this.state;
        final AccountViewModel callbacksV = this.callbacks;

        switch (switchIndexV) {
            case 0: {
                ColumnScope composeScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changedVal = (Integer) changed;
                composeScope.getClass();
                int v5 = changedVal & 1;
                // The second argument is false only when bits 0 and 4 of changed read exactly 16.
                // For example, changed 16 gives false, while 17 or 0 give true.
                if (composer.W(v5, (changedVal & 17) != 16)) {
                    // purposeDefs is read here but is used only by the fourth row.
                    List purposeDefs = ConsentScreensKt.purposeItems;

                    // --- ListItemRow 1: 处理你的问题和你选定的资料 ---
                    String sub1;
                    // Every tappable row gets enabled only while state.busy is false.
                    boolean enabled1 = !stateV.busy;
                    AuthorizationSnapshot snapV6 = stateV.snapshot;
                    // With a snapshot the subtitle follows aiProcessing; without one it is chosen
                    // by busy instead.
                    if (snapV6 != null) {
                        sub1 = snapV6.aiProcessing
                            ? ""
                            : "";
                    } else {
                        boolean busyV7 = stateV.busy;
                        sub1 = busyV7
                            ? ""
                            : "";
                    }
                    // A new HintCallback is built only when composer.i reports callbacks as
                    // changed, or when the slot returned by T() still holds the sharedCache
                    // marker. The new callback is then stored with o0; otherwise the object from
                    // T() is passed on as is.
                    boolean changed67 = composer.i(callbacksV);
                    Object cb1 = composer.T();
                    if (changed67 || cb1 == sharedCache) {
                        // Each row gets a distinct HintCallback index, 0 to 5 in row order, so
                        // swapping indexes swaps which handler index a row carries.
                        cb1 = new HintCallback(callbacksV, 0);
                        composer.o0(cb1);
                    }
                    ConsentScreensKt.ListItemRow("",
                        "处理你的问题和你选定的资料",
                        R.drawable.icon3d_steward_v1,
                        sub1,
                        enabled1, true,
                        (lx2) cb1,
                        composer, 196662);

                    // A spacer follows every row except the last.
                    ConsentScreensKt.VerticalSpacer(0, composer);

                    // --- ListItemRow 2: 哪些资料可以用于个性化建议 ---
                    String sub2;
                    boolean enabled2 = !stateV.busy;
                    AuthorizationSnapshot snapV9 = stateV.snapshot;
                    if (snapV9 != null) {
                        // Three outcomes: no profiles, exactly as many profiles as
                        // ProfileLevel.entries.a() reports, or any other count.
                        int profilesCount = snapV9.profiles.size();
                        sub2 = profilesCount == 0
                            ? ""
                            : profilesCount == ProfileLevel.entries.a()
                            ? ""
                            : "";
                    } else {
                        boolean busyV10 = stateV.busy;
                        sub2 = busyV10
                            ? ""
                            : "";
                    }
                    boolean changed71 = composer.i(callbacksV);
                    Object cb2 = composer.T();
                    if (changed71 || cb2 == sharedCache) {
                        cb2 = new HintCallback(callbacksV, 1);
                        composer.o0(cb2);
                    }
                    ConsentScreensKt.ListItemRow("",
                        "哪些资料可以用于个性化建议",
                        R.drawable.watch_source_folder_v3,
                        sub2,
                        enabled2, true,
                        (lx2) cb2,
                        composer, 196662);

                    ConsentScreensKt.VerticalSpacer(0, composer);

                    // --- ListItemRow 3 ---
                    String sub3;
                    boolean enabled3 = !stateV.busy;
                    JsonRecord photoJson = stateV.photo;
                    // With a photo record the subtitle depends on how many grantedPurposes it
                    // lists; without one it falls back to busy.
                    if (photoJson != null) {
                        JsonArrayNode grantedPurposes = photoJson.x("grantedPurposes");
                        int purposesCount = grantedPurposes.a.size();
                        // Three outcomes by grantedPurposes size: 0, 4 or more, or 1 to 3.
                        if (purposesCount == 0) {
                            sub3 = "";
                        } else {
                            sub3 = purposesCount >= 4
                                ? ""
                                : "";
                        }
                    } else {
                        boolean busyV14 = stateV.busy;
                        sub3 = busyV14
                            ? ""
                            : "";
                    }
                    // consents is read here, although it only feeds the fourth row's count.
                    StewardConsents consentsV15 = stateV.consents;
                    boolean changed75 = composer.i(callbacksV);
                    Object cb3 = composer.T();
                    if (changed75 || cb3 == sharedCache) {
                        cb3 = new HintCallback(callbacksV, 2);
                        composer.o0(cb3);
                    }
                    ConsentScreensKt.ListItemRow("",
                        "",
                        R.drawable.icon3d_report_v1,
                        sub3,
                        enabled3, true,
                        (lx2) cb3,
                        composer, 196662);

                    ConsentScreensKt.VerticalSpacer(0, composer);

                    // --- ListItemRow 4: 记住你确认过的重要信息 ---
                    String sub4 = "";
                    boolean enabled4 = !stateV.busy;
                    // The resolved block falls back to the busy-based subtitle when consents is
                    // null, or when catalog is null and sub4 has been set to null. Otherwise it
                    // keeps the count-based subtitle.
                    resolved: {
                        if (consentsV15 != null) {
                            UserAccount catV21 = stateV.catalog;
                            if (catV21 != null) {
                                int grantedCount;
                                // An empty purpose list counts zero granted purposes, which
                                // selects the first subtitle below.
                                if (purposeDefs != null && purposeDefs.isEmpty()) {
                                    grantedCount = 0;
                                } else {
                                    Iterator iter = purposeDefs.iterator();
                                    grantedCount = 0;
                                    while (iter.hasNext()) {
                                        Pair2 entry = (Pair2) iter.next();
                                        Object key = entry.first;
                                        // Counts the purposes that isPublishedAndGrantedNow
                                        // accepts for the current consents and catalog. For
                                        // example, 2 of 5 items leaves sub4 at its initial value,
                                        // while 0 or 5 pick one of the two assignments below.
                                        boolean published = ComposeStateHelpers.isPublishedAndGrantedNow(consentsV15, (ConsentPurpose) key, catV21);
                                        // ++grantedCount < 0 is true only after int overflow,
                                        // which throws via throwCountOverflow instead of wrapping.
                                        if (published && ++grantedCount < 0) {
                                            CollectionsKt.throwCountOverflow();
                                            throw null;
                                        }
                                    }
                                }
                                if (grantedCount == 0) {
                                    sub4 = "";
                                } else if (grantedCount == purposeDefs.size()) {
                                    sub4 = "";
                                }
                            } else {
                                sub4 = null;
                            }
                            if (sub4 != null) {
                                break resolved;
                            }
                        }
                        boolean busyV22 = stateV.busy;
                        sub4 = busyV22
                            ? ""
                            : "";
                    }
                    boolean changed77 = composer.i(callbacksV);
                    Object cb4 = composer.T();
                    if (changed77 || cb4 == sharedCache) {
                        cb4 = new HintCallback(callbacksV, 3);
                        composer.o0(cb4);
                    }
                    ConsentScreensKt.ListItemRow("",
                        "记住你确认过的重要信息",
                        R.drawable.icon3d_history_v1,
                        sub4,
                        enabled4, true,
                        (lx2) cb4,
                        composer, 196662);

                    ConsentScreensKt.VerticalSpacer(0, composer);

                    // --- ListItemRow 5: 联系时间与提醒 ---
                    String sub5;
                    boolean enabled5 = !stateV.busy;
                    JsonRecord careJson = stateV.care;
                    if (careJson != null) {
                        // The care record's ordinaryEnabled field is read as a boolean via g() and
                        // picks one of two subtitles.
                        JsonElement2 enabledField = careJson.w("ordinaryEnabled");
                        boolean enabledV2 = enabledField.g();
                        sub5 = !enabledV2
                            ? ""
                            : "";
                    } else {
                        boolean busyV25 = stateV.busy;
                        sub5 = busyV25
                            ? ""
                            : "";
                    }
                    boolean changed79 = composer.i(callbacksV);
                    Object cb5 = composer.T();
                    if (changed79 || cb5 == sharedCache) {
                        cb5 = new HintCallback(callbacksV, 4);
                        composer.o0(cb5);
                    }
                    ConsentScreensKt.ListItemRow("",
                        "联系时间与提醒",
                        R.drawable.icon3d_bell_v1,
                        sub5,
                        enabled5, true,
                        (lx2) cb5,
                        composer, 196662);

                    ConsentScreensKt.VerticalSpacer(0, composer);

                    // --- ListItemRow 6: 指定人员、记录和期限 ---
                    String sub6;
                    boolean enabled6 = !stateV.busy;
                    List grantsList = stateV.grants;
                    // Without a grants list the subtitle again depends only on busy.
                    if (grantsList != null) {
                        int activeCount;
                        if (grantsList.isEmpty()) {
                            activeCount = 0;
                        } else {
                            Iterator iter2 = grantsList.iterator();
                            activeCount = 0;
                            while (iter2.hasNext()) {
                                Object el = iter2.next();
                                // A grant counts as active only when its state field is exactly
                                // ACTIVE, compared as a string.
                                boolean isActive = Intrinsics.areEqual(((JsonRecord) el).w("state").q(), "ACTIVE");
                                if (isActive && ++activeCount < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        // Any non-zero count goes through HashUtils.formatCount; for example, 3
                        // active grants pass 3.
                        sub6 = activeCount == 0
                            ? ""
                            : HashUtils.formatCount(activeCount, "");
                    } else {
                        boolean busyV29 = stateV.busy;
                        sub6 = busyV29
                            ? ""
                            : "";
                    }
                    boolean changed83 = composer.i(callbacksV);
                    Object cb6 = composer.T();
                    if (changed83 || cb6 == sharedCache) {
                        cb6 = new HintCallback(callbacksV, 5);
                        composer.o0(cb6);
                    }
                    ConsentScreensKt.ListItemRow("",
                        "指定人员、记录和期限",
                        R.drawable.icon3d_family_v1,
                        sub6,
                        enabled6, true,
                        (lx2) cb6,
                        composer, 196662);

                    ConsentScreensKt.VerticalSpacer(0, composer);

                    // --- ListItemRow 7: 独立用途，默认不参与 ---
                    String sub7 = "";
                    // No dependency check here: the SourcesKeyProvider is created on the first
                    // pass, while the slot holds sharedCache, and the stored object is passed on
                    // later passes.
                    Object cb7 = composer.T();
                    if (cb7 == sharedCache) {
                        cb7 = new SourcesKeyProvider(25);
                        composer.o0(cb7);
                    }
                    // This row is always disabled regardless of busy, and it passes a different
                    // final flag value from the other rows.
                    ConsentScreensKt.ListItemRow("",
                        "独立用途，默认不参与",
                        R.drawable.icon3d_lock_v1,
                        sub7,
                        false, true,
                        (lx2) cb7,
                        composer, 1797174);
                } else {
                    composer.Z();
                }
                return result;
            }
            default: {
                ColumnScope composeScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changedVal = (Integer) changed;
                composeScope.getClass();
                int v6 = changedVal & 1;
                if (composer.W(v6, (changedVal & 17) != 16)) {
                    // Variant 1 keeps its HintCallback, with index 9, in a slot in the same way
                    // variant 0 keeps its row callbacks.
                    boolean changed45 = composer.i(callbacksV);
                    Object cb = composer.T();
                    if (changed45 || cb == sharedCache) {
                        cb = new HintCallback(callbacksV, 9);
                        composer.o0(cb);
                    }
                    boolean busyV5 = stateV.busy;
                    // The action item receives !busy, matching the enable rule used by variant 0's
                    // rows.
                    ActionItem actionItem = new ActionItem("我设置的提醒",
                        IconType.CALENDAR,
                        (lx2) cb,
                        "由你单独管理，不随关怀开关关闭",
                        null,
                        !busyV5,
                        80);
                    ActionItemRows.SettingRow(actionItem, null, composer, 0, 2);
                } else {
                    composer.Z();
                }
                return result;
            }
        }
    }
}
