/*
 * Packs up to three captured values, a boolean and an int into one two-argument function object
 * whose method n runs the branch chosen by selector. For most selectors n casts first, second and
 * third to the parameter types of one composable, then calls it with forceRecompose, the composer
 * passed in, and flags rebuilt from callCount. Selector 9 instead emits a region picker column
 * inline, reading a MutableState that holds MallAddressState and using callCount as the selected
 * tab index. The constructors only fill final fields, so an instance always takes the same branch.
 * Each selector must be paired with objects of the types its branch casts to, or n throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;


import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.io.File;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ComposeContentLambda4 implements by2 {
    /**
     * Chooses the branch in n: values 0 to 20 have their own cases, and any other value, such as
     * 21 or -1, runs the sleep summary branch.
     */
    public final int selector;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Passed unchanged to every target as its boolean argument; in selector 9 it is also captured
     * by the list lambda and is part of that lambda's change check.
     */
    public final boolean forceRecompose;
    /**
     * Source of the flags for the target call, sent as vcc.m(callCount | 1) in most branches;
     * selector 9 reads it as the selected tab index, and selector 11 passes it through as is.
     */
    public final int callCount;

    @Override
    public final Object n(Object composer, Object streamCount) {
        int selector = this.selector;
        int callCount = this.callCount;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (selector) {
            case 0:
                {
                    // The captures are only cast here, so a value of the wrong type fails when n
                    // runs, not when the object is built.
                    SectionScope scope = (SectionScope) first;
                    SectionAction action = (SectionAction) second;
                    StateHolder5 holder = (StateHolder5) third;
                    Composer composer2 = (Composer) composer;
                    ((Integer) streamCount).getClass();
                    // Setting the low bit before vcc.m: a callCount of 6 gives vcc.m(7), and 7
                    // also gives vcc.m(7).
                    int updatedFlags = vcc.m(callCount | 1);
                    // Arguments follow each target's own signature, so forceRecompose sits in a
                    // different position from branch to branch.
                    SectionPanelKt.SectionPanel(scope, action, holder, this.forceRecompose, composer2, updatedFlags);
                    return unit;
                }
            case 1:
                {
                    CardModel card = (CardModel) first;
                    CardStyle style = (CardStyle) second;
                    lx2 onClick = (lx2) third;
                    Composer composer2 = (Composer) composer;
                    ((Integer) streamCount).getClass();
                    int updatedFlags = vcc.m(callCount | 1);
                    CardViewsKt.CardWithAction(card, this.forceRecompose, style, onClick, composer2, updatedFlags);
                    return unit;
                }
            case 2:
                {
                    CardModel card = (CardModel) first;
                    CardBadge badge = (CardBadge) second;
                    CardStyle style = (CardStyle) third;
                    Composer composer2 = (Composer) composer;
                    ((Integer) streamCount).getClass();
                    int updatedFlags = vcc.m(callCount | 1);
                    CardViewsKt.CardWithBadge(card, this.forceRecompose, badge, style, composer2, updatedFlags);
                    return unit;
                }
            case 3:
                {
                    lx2 onClick = (lx2) first;
                    Modifier modifier = (Modifier) second;
                    ToggleRowStyle style = (ToggleRowStyle) third;
                    Composer composer2 = (Composer) composer;
                    ((Integer) streamCount).getClass();
                    int updatedFlags = vcc.m(callCount | 1);
                    ToggleRowKt.ToggleRow(onClick, this.forceRecompose, modifier, style, composer2, updatedFlags);
                    return unit;
                }
            case 4:
                {
                    OptionGroup group = (OptionGroup) first;
                    // This branch needs an ArrayList exactly, while selector 5 accepts any List; a
                    // plain List here fails the cast.
                    ArrayList options = (ArrayList) second;
                    lx2 onClick = (lx2) third;
                    Composer composer2 = (Composer) composer;
                    ((Integer) streamCount).getClass();
                    int updatedFlags = vcc.m(callCount | 1);
                    OptionListKt.OptionList(group, options, this.forceRecompose, onClick, composer2, updatedFlags);
                    return unit;
                }
            case 5:
                {
                    ItemListState state = (ItemListState) first;
                    List items = (List) second;
                    ItemListCallbacks callbacks = (ItemListCallbacks) third;
                    Composer composer2 = (Composer) composer;
                    ((Integer) streamCount).getClass();
                    int updatedFlags = vcc.m(callCount | 1);
                    ItemListKt.ItemList(state, items, this.forceRecompose, callbacks, composer2, updatedFlags);
                    return unit;
                }
            case 6:
                {
                    EntryCardModel entry = (EntryCardModel) first;
                    Modifier modifier = (Modifier) second;
                    lx2 onClick = (lx2) third;
                    Composer composer2 = (Composer) composer;
                    ((Integer) streamCount).getClass();
                    int updatedFlags = vcc.m(callCount | 1);
                    EntryCardKt.EntryCard(entry, modifier, this.forceRecompose, onClick, composer2, updatedFlags);
                    return unit;
                }
            case 7:
                {
                    File file = (File) first;
                    String fileName = (String) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer2 = (Composer) composer;
                    ((Integer) streamCount).getClass();
                    int updatedFlags = vcc.m(callCount | 1);
                    // forceRecompose comes after the modifier in this target, unlike most other
                    // branches.
                    ShareUi.SharePreviewImage(file, fileName, modifier, this.forceRecompose, composer2, updatedFlags);
                    return unit;
                }
            case 8:
                {
                    String label = (String) first;
                    lx2 onClick = (lx2) second;
                    // trailing is itself a by2, the same interface this class implements, so it
                    // may be another instance of this class.
                    by2 trailing = (by2) third;
                    Composer composer2 = (Composer) composer;
                    ((Integer) streamCount).getClass();
                    int updatedFlags = vcc.m(callCount | 1);
                    AccountComponentsKt.ShowFieldWithLabel(label, onClick, this.forceRecompose, trailing, composer2, updatedFlags);
                    return unit;
                }
            case 9:
                {
                    // addressState must hold a MallAddressState; every read below casts its
                    // current value.
                    MutableState addressState = (MutableState) first;
                    MutableState selectionState = (MutableState) second;
                    AddressListViewModel viewModel = (AddressListViewModel) third;
                    Composer composer2 = (Composer) composer;
                    // Unlike the other branches, this one reads streamCount and uses it as change
                    // flags that decide whether to draw or skip.
                    int flags = (Integer) streamCount;
                    // W receives flags & 1 and whether flags & 3 differs from 2; for flags 2 both
                    // arguments are zero or false, for flags 3 they are 1 and true.
                    if (composer2.W(flags & 1, (flags & 3) != 2)) {
                        Modifier modifierCompanion = Modifier.Companion;
                        Modifier modifier = pac.p(modifierCompanion, 0.0F, 20.0F, 0.0F, 12.0F, 5);
                        MeasurePolicy measurePolicy = f41.a(qe4.e, r03.o, composer2, 0);
                        // The hash of composer2.T is taken before the node is emitted and stored
                        // below through NodeSetters.SET_COMPOSITE_KEY_HASH.
                        int hashValue = Long.hashCode(composer2.T);
                        // The locals are taken, like the hash, before i0, and both are applied to
                        // the node through setters below.
                        zl6 compositeState = composer2.m();
                        Modifier resolvedModifier = a0c.e(composer2, modifier);
                        // getClass here throws if DEFAULT_VALUE is null; nothing else is read from
                        // it.
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        // Emit the layout node for the column
                        composer2.i0();
                        // When S is set, a new node is created from NodeSetters.CONSTRUCTOR. Otherwise r0 is called
                        // instead.
                        if (composer2.S) {
                            composer2.l(NodeSetters.CONSTRUCTOR);
                        } else {
                            composer2.r0();
                        }
                        // The setters run after the node is created or reused, so they apply to
                        // whichever node this pass holds; the modifier is set last, after gub.h.
                        gub.i(NodeSetters.SET_MEASURE_POLICY, composer2, measurePolicy);
                        gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer2, compositeState);
                        Integer boxedHash = hashValue;
                        gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer2, boxedHash);
                        gub.h(composer2);
                        gub.i(NodeSetters.SET_MODIFIER, composer2, resolvedModifier);
                        // The title uses colorOnSurface and the style kh9.b.d, and its text is the
                        // fixed literal on the next line.
                        long textColor = AccountComponentsKt.colorOnSurface;
                        TextStyle titleStyle = kh9.b.d;
                        xd9.b("\u9009\u62e9\u6240\u5728\u5730\u533a", pac.m(modifierCompanion, 24.0F, 12.0F), textColor, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 438, 12582912, 131064);
                        // Tab labels fall back to placeholders when nothing is chosen yet
                        RegionField provinceField = ((MallAddressState) addressState.getValue()).provinceField;
                        String provinceLabel;
                        // Falls back both when no province is set and when its label() returns
                        // null.
                        if (provinceField == null || (provinceLabel = provinceField.label()) == null) {
                            provinceLabel = "\u7701\u4efd";
                        }
                        RegionField cityField = ((MallAddressState) addressState.getValue()).cityField;
                        // districtLabel starts as the same placeholder the city tab shows once a
                        // province exists; below it is replaced by the chosen district or by a
                        // third placeholder.
                        String districtLabel = "\u8bf7\u9009\u62e9";
                        String cityLabel;
                        if (cityField == null || (cityLabel = cityField.label()) == null) {
                            // With a province chosen but no city, the city tab shows a different
                            // placeholder than when nothing is chosen at all.
                            if (((MallAddressState) addressState.getValue()).provinceField != null) {
                                cityLabel = "\u8bf7\u9009\u62e9";
                            } else {
                                cityLabel = "\u57ce\u5e02";
                            }
                        }
                        RegionField districtField = ((MallAddressState) addressState.getValue()).districtField;
                        String selectedDistrict;
                        // Worked case: province set, city and district null gives the province
                        // label, the province-chosen city placeholder, and the district
                        // placeholder from the cityField == null branch.
                        if (districtField != null && (selectedDistrict = districtField.label()) != null) {
                            districtLabel = selectedDistrict;
                        } else if (((MallAddressState) addressState.getValue()).cityField == null) {
                            districtLabel = "\u533a\u53bf";
                        }
                        // Always three labels, ordered province, city, district, matching tabIndex
                        // 0, 1 and 2 used to pick the error below.
                        List tabLabels = ListUtils.n(new String[]{provinceLabel, cityLabel, districtLabel});
                        // Negated: ShowSelectableList receives true when the state's isDefault is
                        // false.
                        boolean isDefault = !((MallAddressState) addressState.getValue()).isDefault;
                        // Single | rather than || keeps both change checks running on every pass.
                        // The lambda is rebuilt only on a change or when the slot is still SharedCacheHolder.sharedCache.
                        boolean selectionChanged = composer2.g(addressState) | composer2.g(selectionState);
                        Object onSelect = composer2.T();
                        Object emptyValue = SharedCacheHolder.sharedCache;
                        if (selectionChanged || onSelect == emptyValue) {
                            // The new lambda captures both states and the int 3.
                            onSelect = new AddressSelectionLambda(addressState, selectionState, 3);
                            // o0 stores the lambda in the slot read by T, so later passes reuse it
                            // until one of the two states changes.
                            composer2.o0(onSelect);
                        }
                        nx2 onSelectAction = (nx2) onSelect;
                        // Here callCount is the selected tab index, passed to ShowSelectableList
                        // and used to pick which error is shown.
                        int tabIndex = this.callCount;
                        AccountComponentsKt.ShowSelectableList(tabLabels, tabIndex, isDefault, onSelectAction, composer2, 0, 0);
                        // Both branches open a group with their own key through f0, and the shared
                        // q(false) after the if closes it, so the group structure stays balanced
                        // whichever branch runs.
                        if (((MallAddressState) addressState.getValue()).isDefault) {
                            // When isDefault is true, a full-width wg7.c element in
                            // colorBackground is added inside this group.
                            composer2.f0(1256460768);
                            wg7.c(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), AccountComponentsKt.colorBackground, 0L, 0, 0.0F, composer2, 54, 28);
                        } else {
                            composer2.f0(283642247);
                        }
                        composer2.q(false);
                        // The postal code text appears only when it is non-null; both branches
                        // still open and close a group, with keys differing by one.
                        String postalCode = ((MallAddressState) addressState.getValue()).postalCode;
                        if (postalCode == null) {
                            composer2.f0(295672540);
                            composer2.q(false);
                        } else {
                            composer2.f0(295672541);
                            long outlineColor = AccountComponentsKt.colorOutline;
                            xd9.b(postalCode, pac.l(modifierCompanion, 20.0F), outlineColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2,
                                    432, 0, 262136);
                            composer2.q(false);
                        }
                        RegionError regionError;
                        // tabIndex 0 reads provinceError, 1 reads cityError, and any other value,
                        // such as 2 or 7, reads districtError.
                        if (tabIndex != 0) {
                            if (tabIndex != 1) {
                                regionError = ((MallAddressState) addressState.getValue()).districtError;
                            } else {
                                regionError = ((MallAddressState) addressState.getValue()).cityError;
                            }
                        } else {
                            regionError = ((MallAddressState) addressState.getValue()).provinceError;
                        }
                        List messages;
                        if (regionError != null) {
                            messages = regionError.messages();
                        } else {
                            messages = null;
                        }
                        // A missing error or null messages are replaced by EmptyList.INSTANCE, so the list
                        // never receives null.
                        List items = messages == null ? EmptyList.INSTANCE : messages;
                        // Full width, with heightIn given 420.0F as its upper bound, so the list's
                        // height is capped.
                        Modifier clip = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 420.0F, 1);
                        ng6 contentPadding = pac.a(0.0F, 8.0F, 1);
                        boolean itemsChanged = composer2.i(items);
                        boolean forceRecompose = this.forceRecompose;
                        // Single | again so every check runs on each pass; the list lambda
                        // captures exactly these six inputs, and leaving one out of the check
                        // would let the cached lambda keep its old value.
                        boolean changed = composer2.h(forceRecompose) | itemsChanged | composer2.e(tabIndex) | composer2.i(viewModel)
                                | composer2.g(selectionState) | composer2.g(addressState);
                        Object listContent = composer2.T();
                        if (changed || listContent == emptyValue) {
                            AddressListLambda addressList = new AddressListLambda(items, forceRecompose, tabIndex, viewModel, selectionState, addressState);
                            composer2.o0(addressList);
                            listContent = addressList;
                        }
                        // The remembered lambda is the content of khc.a, drawn with the capped
                        // modifier and the padding built above.
                        khc.a(clip, null, contentPadding, null, null, null, false, null, (nx2) listContent, composer2, 390, 506);
                        // The title, tabs and list above are emitted between i0 and this call,
                        // which comes after all of them.
                        composer2.q(true);
                    } else {
                        // Taken when W returns false: this pass emits nothing and calls Z instead.
                        composer2.Z();
                    }
                    return unit;
                }
            case 10:
                {
                    lx2 onConfirm = (lx2) first;
                    lx2 onCancel = (lx2) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer2 = (Composer) composer;
                    ((Integer) streamCount).getClass();
                    int updatedFlags = vcc.m(callCount | 1);
                    // forceRecompose is the first argument of this target.
                    CartUi.BottomActionButtons(this.forceRecompose, onConfirm, onCancel, modifier, composer2, updatedFlags);
                    return unit;
                }
            case 11:
                {
                    IconType icon = (IconType) first;
                    String text = (String) second;
                    lx2 onClick = (lx2) third;
                    Composer composer2 = (Composer) composer;
                    ((Integer) streamCount).getClass();
                    // Unlike the other branches, callCount goes through unchanged and vcc.m gets
                    // the constant 55; icon and text come after the composer in IconTextRow's
                    // order.
                    ProductPageKt.IconTextRow(vcc.m(55), this.callCount, onClick, composer2, icon, text, this.forceRecompose);
                    return unit;
                }
            case 12:
                {
                    // The holder is read from third, matching the selector 12 constructor that
                    // stores the StateHolder5 there.
                    StateHolder5 holder = (StateHolder5) third;
                    lx2 onBack = (lx2) first;
                    String title = (String) second;
                    Composer composer2 = (Composer) composer;
                    ((Integer) streamCount).getClass();
                    int updatedFlags = vcc.m(callCount | 1);
                    ActionButtonsKt.BackActionButton(holder, onBack, title, this.forceRecompose, composer2, updatedFlags);
                    return unit;
                }
            case 13:
                {
                    String title = (String) first;
                    ArrayList photos = (ArrayList) second;
                    nx2 onSelect = (nx2) third;
                    Composer composer2 = (Composer) composer;
                    ((Integer) streamCount).getClass();
                    int updatedFlags = vcc.m(callCount | 1);
                    PhotoDetailCards.renderPhotoHistory(title, photos, onSelect, this.forceRecompose, composer2, updatedFlags);
                    return unit;
                }
            case 14:
                {
                    RecordGroupItemData item = (RecordGroupItemData) first;
                    String title = (String) second;
                    nx2 onAction = (nx2) third;
                    Composer composer2 = (Composer) composer;
                    ((Integer) streamCount).getClass();
                    int updatedFlags = vcc.m(callCount | 1);
                    HealthRecordUtil.RecordGroupItem(item, title, this.forceRecompose, onAction, composer2, updatedFlags);
                    return unit;
                }
            case 15:
                {
                    Account4 account = (Account4) first;
                    ScreenState screenState = (ScreenState) second;
                    lx2 onClick = (lx2) third;
                    Composer composer2 = (Composer) composer;
                    ((Integer) streamCount).getClass();
                    int updatedFlags = vcc.m(callCount | 1);
                    RecentRecordsKt.sourceItem(account, screenState, this.forceRecompose, onClick, composer2, updatedFlags);
                    return unit;
                }
            case 16:
                {
                    String title = (String) first;
                    String message = (String) second;
                    nx2 onAction = (nx2) third;
                    Composer composer2 = (Composer) composer;
                    ((Integer) streamCount).getClass();
                    int updatedFlags = vcc.m(callCount | 1);
                    HealthRecordUiKt2.showActionCard(title, message, this.forceRecompose, onAction, composer2, updatedFlags);
                    return unit;
                }
            case 17:
                {
                    JsonRecord current = (JsonRecord) first;
                    JsonRecord previous = (JsonRecord) second;
                    lx2 onClick = (lx2) third;
                    Composer composer2 = (Composer) composer;
                    ((Integer) streamCount).intValue();
                    int updatedFlags = vcc.m(callCount | 1);
                    HealthReportScreens.comparisonCard(current, previous, this.forceRecompose, onClick, composer2, updatedFlags);
                    return unit;
                }
            case 18:
                {
                    ObjectAction action = (ObjectAction) first;
                    lx2 onPrimary = (lx2) second;
                    lx2 onSecondary = (lx2) third;
                    Composer composer2 = (Composer) composer;
                    ((Integer) streamCount).intValue();
                    int updatedFlags = vcc.m(callCount | 1);
                    ActionRowKt.ActionRow(action, this.forceRecompose, onPrimary, onSecondary, composer2, updatedFlags);
                    return unit;
                }
            case 19:
                {
                    MeasureKind kind = (MeasureKind) first;
                    ArrayList labels = (ArrayList) second;
                    nx2 onSelect = (nx2) third;
                    Composer composer2 = (Composer) composer;
                    ((Integer) streamCount).getClass();
                    int updatedFlags = vcc.m(callCount | 1);
                    MeasureScreenKt.showTypeLabels(kind, this.forceRecompose, labels, onSelect, composer2, updatedFlags);
                    return unit;
                }
            case 20:
                {
                    ora device = (ora) first;
                    Map sections = (Map) second;
                    nx2 onSelect = (nx2) third;
                    Composer composer2 = (Composer) composer;
                    ((Integer) streamCount).intValue();
                    int updatedFlags = vcc.m(callCount | 1);
                    DeviceDetailScreen.SectionList(device, sections, this.forceRecompose, onSelect, composer2, updatedFlags);
                    return unit;
                }
            default:
                {
                    // Reached for 21 and for any selector outside 0 to 20, so such an instance
                    // fails on this cast unless its captures have these types.
                    WatchSleepNight night = (WatchSleepNight) first;
                    ZoneId zoneId = (ZoneId) second;
                    lx2 onClick = (lx2) third;
                    Composer composer2 = (Composer) composer;
                    ((Integer) streamCount).getClass();
                    int updatedFlags = vcc.m(callCount | 1);
                    SleepScreenKt.sleepSummaryCard(night, this.forceRecompose, zoneId, onClick, composer2, updatedFlags);
                    return unit;
                }
        }
    }

    /**
     * Fixed to selector 11: first holds the icon, second the text and third the click handler.
     */
    public ComposeContentLambda4(int flags, int callCount, lx2 third, IconType first, String second, boolean forceRecompose) {
        this.selector = 11;
        this.first = first;
        this.second = second;
        this.third = third;
        this.forceRecompose = forceRecompose;
        this.callCount = callCount;
    }

    /**
     * Fixed to selector 12, with the state holder kept in third and the back handler in first.
     */
    public ComposeContentLambda4(StateHolder5 third, lx2 first, String second, boolean forceRecompose, int callCount) {
        this.selector = 12;
        this.third = third;
        this.first = first;
        this.second = second;
        this.forceRecompose = forceRecompose;
        this.callCount = callCount;
    }

    /**
     * Fixed to selector 9: first and second are the address and selection states, third the view
     * model, and callCount becomes the tab index.
     */
    public ComposeContentLambda4(int callCount, MutableState first, MutableState second, boolean forceRecompose, AddressListViewModel third) {
        this.selector = 9;
        this.callCount = callCount;
        this.first = first;
        this.second = second;
        this.forceRecompose = forceRecompose;
        this.third = third;
    }

    /**
     * Fixed to selector 10: first and second are the confirm and cancel handlers, third the
     * modifier.
     */
    public ComposeContentLambda4(boolean forceRecompose, lx2 first, lx2 second, Modifier third, int callCount) {
        this.selector = 10;
        this.forceRecompose = forceRecompose;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callCount = callCount;
    }

    /**
     * Takes the selector from the caller; the three general constructors store the same fields and
     * differ only in where forceRecompose sits among the parameters.
     */
    public ComposeContentLambda4(Object first, Object second, Object third, boolean forceRecompose, int callCount, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.forceRecompose = forceRecompose;
        this.callCount = callCount;
    }

    /**
     * Same fields, with forceRecompose taken third.
     */
    public ComposeContentLambda4(Object first, Object second, boolean forceRecompose, Object third, int callCount, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.forceRecompose = forceRecompose;
        this.third = third;
        this.callCount = callCount;
    }

    /**
     * Same fields, with forceRecompose taken second.
     */
    public ComposeContentLambda4(Object first, boolean forceRecompose, Object second, Object third, int callCount, int selector) {
        this.selector = selector;
        this.first = first;
        this.forceRecompose = forceRecompose;
        this.second = second;
        this.third = third;
        this.callCount = callCount;
    }
}
