/*
 * Holds eight different composable bodies behind one cy2 implementation. Each constructor stores a
 * case number in caseId, one boolean in flag and up to six values in the slots captured0 to
 * captured5, and d casts the slots back and runs the branch that caseId selects. The slot a value
 * lands in differs from case to case, so a constructor and its branch in d must change together.
 * Every branch first works out from the changed bits whether to emit content or call Z. It then
 * builds layout nodes in a fixed setup order, and several branches cache callback lambdas in the
 * composer between calls.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;




import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.util.Iterator;
import java.util.List;

public final class ComposeSwitchLambda implements cy2 {
    /**
     * Set by whichever constructor built the object and final afterwards. d switches on it, so a
     * new case needs both a new constructor and a new branch.
     */
    public final int caseId;
    /**
     * captured0 to captured5 are untyped slots whose meaning depends on caseId: captured0 holds
     * the feed state in case 0, the Density in cases 1 and 6 and the FeatureState in case 7. d
     * casts each slot back to the type its case stored, so a mismatched slot fails with a
     * ClassCastException.
     */
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    /**
     * The one boolean every constructor takes, named isVisitorMode, giftRowEnabled, isBusy or
     * useAccent depending on the case. d reads it into isVisitorMode at the top, and some branches
     * read this.flag directly, which is the same value.
     */
    public final boolean flag;

    /** Case 0: Community feed */
    public ComposeSwitchLambda(
                x58 feedState,
                boolean isVisitorMode,
                lx2 onBackToLogin,
                MutableState feedUiState,
                CommunityViewModel communityViewModel,
                nx2 onTopicClicked,
                nx2 onPostClicked
    ) {
        // Case 0 puts feedUiState in captured1 and onBackToLogin in captured2, swapping their
        // parameter order; branch 0 of d reads the slots back with the same mapping.
        this.caseId = 0;
        this.captured0 = feedState;
        this.flag = isVisitorMode;
        this.captured2 = onBackToLogin;
        this.captured1 = feedUiState;
        this.captured3 = communityViewModel;
        this.captured4 = onTopicClicked;
        this.captured5 = onPostClicked;
    }

    /** Case 1: Two detail cards, side by side when their titles fit */
    public ComposeSwitchLambda(
                Density density,
                he9 textMeasurer,
                String emptyText,
                lx2 onBack,
                String giftCardMessage,
                boolean giftRowEnabled,
                boolean hidePointsRow,
                lx2 onPurchaseHistory
    ) {
        // Case 1 sends emptyText to captured3 and onBack to captured2; captured1 holds the text
        // measurer that branch 1 uses for both title widths.
        this.caseId = 1;
        this.captured0 = density;
        this.captured1 = textMeasurer;
        this.captured3 = emptyText;
        this.captured2 = onBack;
        this.captured4 = giftCardMessage;
        this.flag = giftRowEnabled;
        this.captured5 = onPurchaseHistory;
    }

    /** Case 2: Address list */
    public ComposeSwitchLambda(
                MutableState selectedAddressState,
                AddressListViewModel addressViewModel,
                boolean isVisitorMode,
                br2 hapticFeedback,
                MutableState showDeleteConfirm,
                MutableState deleteTarget,
                MutableState deletedBackup
    ) {
        // Case 2 keeps the view model in captured0 and the selected-address state in captured1;
        // all four state holders reach the cached list content built in d.
        this.caseId = 2;
        this.captured1 = selectedAddressState;
        this.captured0 = addressViewModel;
        this.flag = isVisitorMode;
        this.captured2 = hapticFeedback;
        this.captured3 = showDeleteConfirm;
        this.captured4 = deleteTarget;
        this.captured5 = deletedBackup;
    }

    /** Case 3: Refund reason selection */
    public ComposeSwitchLambda(
                boolean isBusy,
                MallTradeState refundState,
                nx2 onReasonChanged,
                String reasonText,
                nx2 onRefundOnly,
                String optionValue,
                nx2 onOtherReason
    ) {
        // Case 3 stores isBusy in flag, which branch 3 hands only to ActionRow; the enabled state
        // of its other controls comes from refundState.busy.
        this.caseId = 3;
        this.flag = isBusy;
        this.captured0 = refundState;
        this.captured4 = onReasonChanged;
        this.captured2 = reasonText;
        this.captured5 = onRefundOnly;
        this.captured1 = optionValue;
        this.captured3 = onOtherReason;
    }

    /** Case 4: Merchant store page */
    public ComposeSwitchLambda(
                MerchantStore store,
                lx2 onBack,
                lx2 onSearch,
                lx2 onCart,
                CacheOwner cacheOwner,
                boolean isVisitorMode,
                MutableIntState selectedTabState
    ) {
        // store may be null here; branch 4 checks for null before reading it and then draws only
        // the top bar.
        this.caseId = 4;
        this.captured0 = store;
        this.captured2 = onBack;
        this.captured1 = onSearch;
        this.captured3 = onCart;
        this.captured4 = cacheOwner;
        this.flag = isVisitorMode;
        this.captured5 = selectedTabState;
    }

    /** Case 5: Sleep profile detail */
    public ComposeSwitchLambda(
                SleepProfileUiState uiState,
                lx2 onEnableArchive,
                nx2 onRequestDelete,
                lx2 onAddNightRecord,
                boolean isVisitorMode,
                nx2 onUndoDelete,
                by2 onArchiveViewChanged
    ) {
        // Case 5 keeps the whole SleepProfileUiState in captured0; branch 5 reads consent, nights,
        // pageNote, resolved, notOpen, busy and pending from it on each call.
        this.caseId = 5;
        this.captured0 = uiState;
        this.captured2 = onEnableArchive;
        this.captured4 = onRequestDelete;
        this.captured1 = onAddNightRecord;
        this.flag = isVisitorMode;
        this.captured5 = onUndoDelete;
        this.captured3 = onArchiveViewChanged;
    }

    /** Case 6: Two detail rows, side by side when their texts fit */
    public ComposeSwitchLambda(
                Density density,
                DetailRow itemA,
                DetailRow itemB,
                he9 textMeasurer,
                TextStyle bodyStyle,
                TextStyle headingStyle,
                boolean useAccent
    ) {
        // itemA goes to captured2 and itemB to captured1; branch 6 casts them back the same way,
        // so itemA is always laid out first.
        this.caseId = 6;
        this.captured0 = density;
        this.captured2 = itemA;
        this.captured1 = itemB;
        this.captured3 = textMeasurer;
        this.captured4 = bodyStyle;
        this.captured5 = headingStyle;
        this.flag = useAccent;
    }

    /** Case 7: Feature toggle row */
    public ComposeSwitchLambda(
                FeatureState featureState,
                boolean isVisitorMode,
                nx2 onToggle,
                MutableState pendingToggleState,
                lx2 onConfirm,
                lx2 onCancel,
                WatchProductPresentation presentation
    ) {
        // Case 7 keeps onToggle in captured4, which branch 7 passes to ToggleRow unchanged, while
        // the confirm and cancel callbacks are wrapped together with pendingToggle.
        this.caseId = 7;
        this.captured0 = featureState;
        this.flag = isVisitorMode;
        this.captured4 = onToggle;
        this.captured1 = pendingToggleState;
        this.captured2 = onConfirm;
        this.captured3 = onCancel;
        this.captured5 = presentation;
    }

    /**
     * Always returns Unit.INSTANCE. Every constructor sets caseId to a value from 0 to 7, and the default
     * branch serves 7.
     */
    @Override
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        // Fields are copied into locals once up front; the branches cast these locals rather than
        // reading the fields again.
        int caseId = this.caseId;
        boolean isVisitorMode = this.flag;
        // Passed to $composer.l in every layout block of d, on the path where $composer.S is true;
        // the other path calls r0 instead.
        NodeConstructor key = NodeSetters.CONSTRUCTOR;
        // A cached slot equal to SharedCacheHolder.sharedCache counts as empty. Each remember-style block below builds a
        // new lambda when it sees this value or when one of its inputs reports a change.
        Object empty = SharedCacheHolder.sharedCache;
        // Base Modifier that each branch extends with padding, size or weight before handing it to
        // a layout or child.
        Modifier defaultModifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object captured5 = this.captured5;
        Object captured3 = this.captured3;
        Object captured2 = this.captured2;
        Object captured1 = this.captured1;
        Object captured4 = this.captured4;
        Object captured0 = this.captured0;
        // Each case renders the composable body captured by the matching constructor.
        switch (caseId) {
            // Case 0 draws the feed through feedState.e and, outside visitor mode, adds the
            // publish button on top.
            case 0: {
                int unchanged = 2;
                x58 feedState = (x58) captured0;
                lx2 onBackToLogin = (lx2) captured2;
                ValueProvider3 feedUiState = (MutableState) captured1;
                CommunityViewModel communityViewModel = (CommunityViewModel) captured3;
                nx2 onTopicClicked = (nx2) captured4;
                nx2 onPostClicked = (nx2) captured5;
                bd0 boxScope = (bd0) receiver;
                Composer $composer = (Composer) composerArg;
                int n = (Integer) changedArg;
                boxScope.getClass();
                // When both receiver bits under mask 6 are clear, they are filled from
                // $composer.g(boxScope): 4 if it returns true, 2 otherwise.
                if ((n & 6) == 0) {
                    n |= $composer.g(boxScope) ? 4 : unchanged;
                }
                // W gets false as its second argument only when n & 0x13 equals 18, that is, bits
                // 1 and 4 set and bit 0 clear. For example, n = 16 with g returning false becomes
                // 18, so the body is skipped and Z runs; with g true, n becomes 20, 20 & 0x13 is
                // 16, and the body runs.
                if ($composer.W(n & 1, (n & 0x13) != 18)) {
                    boolean visitorMode;
                    // The key joins a fixed prefix with the string form of the current sort read
                    // from feedUiState, so a different sort gives e a different key. The content
                    // lambda built through szb.d carries the flag and all callbacks.
                    feedState.e("community-feed-" + ((CommunityFeedState) feedUiState.getValue()).sort,
                            szb.d(109608273, new HealthPhotoContent(visitorMode = this.flag, onBackToLogin,
                                    communityViewModel, onTopicClicked, onPostClicked, feedUiState, 0), $composer),
                            $composer, 48);
                    // visitorMode was assigned inside the argument list above. Each branch passes
                    // f0 its own number, and both reach the single q(false) below, which keeps the
                    // calls paired.
                    if (!visitorMode) {
                        $composer.f0(1852018919);
                        // The button's modifier comes from boxScope.a with r03.k, after which
                        // pac.p supplies 16 and 14 as its third and fourth values.
                        CommunityUi.renderPublishButton(0, onBackToLogin, $composer,
                                pac.p(boxScope.a(defaultModifier, r03.k), 0.0F, 0.0F, 16.0F, 14.0F, 3));
                    } else {
                        $composer.f0(1565501872);
                    }
                    $composer.q(false);
                } else {
                    $composer.Z();
                }
                return unit;
            }
            // Case 1 measures two titles and chooses between a weighted row and a full-width
            // column.
            case 1: {
                NodeSetter modifierSetter = NodeSetters.SET_MODIFIER;
                NodeSetter hashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
                NodeSetter localsSetter = NodeSetters.SET_RESOLVED_LOCALS;
                NodeSetter policySetter = NodeSetters.SET_MEASURE_POLICY;
                Density density = (Density) captured0;
                he9 textMeasurer = (he9) captured1;
                String emptyText = (String) captured3;
                lx2 onBack = (lx2) captured2;
                String giftCardMessage = (String) captured4;
                lx2 onPurchaseHistory = (lx2) captured5;
                dd0 constraintsScope = (dd0) receiver;
                Composer $composer = (Composer) composerArg;
                int n = (Integer) changedArg;
                constraintsScope.getClass();
                if ((n & 6) == 0) {
                    n |= $composer.g(constraintsScope) ? 4 : 2;
                }
                if ($composer.W(n & 1, (n & 0x13) != 18)) {
                    TextStyle titleStyle = DetailScreens.TextStyleLarge;
                    // Each width is the upper 32 bits of the measured long c, plus one, converted
                    // by density.X, with a fixed extra added: 52 for the literal first title and
                    // 24 for emptyText. For example, an upper half of 100 sends 101 to X.
                    float firstWidth = density.X((int) (he9.a(textMeasurer, "\u95ee\u95ee\u7ba1\u5bb6", titleStyle, 0L, 1012).c >> 32) + 1) + 52.0F;
                    float secondWidth = density.X((int) (he9.a(textMeasurer, emptyText, titleStyle, 0L, 1012).c >> 32) + 1) + 24.0F;
                    // Both limits come from the receiver's c() minus 8. For example, c() = 308
                    // gives 300, so for the row path the first title may need at most 120 and the
                    // second at most 180.
                    float available = constraintsScope.c() - 8.0F;
                    // Both c62.a results must be <= 0; if either is positive, control falls
                    // through to the column below.
                    if (c62.a(firstWidth, available * 0.4F) <= 0) {
                        if (c62.a(secondWidth, available * 0.6F) <= 0) {
                            // Both titles fit: lay the cards out in a row weighted 0.4 / 0.6.
                            $composer.f0(1587615544);
                            // The row's modifier goes through r7c.v with bg4.Min, and x48.a builds
                            // its policy from 8 spacing and r03.l.
                            Modifier rowModifier = r7c.v(defaultModifier, bg4.Min);
                            MeasurePolicy rowPolicy = x48.a(new uy(8.0F, true, new cu(2)), r03.l, $composer, 6);
                            // The node setup runs in the same order in every layout block of d:
                            // read the hash, the locals and the materialized modifier; call i0;
                            // call l(key) or r0 depending on S; set the policy, locals and hash;
                            // call gub.h; set the modifier last.
                            int hashCode = Long.hashCode($composer.T);
                            zl6 locals = $composer.m();
                            Modifier materialized = a0c.e($composer, rowModifier);
                            DefaultsHolder4.DEFAULT_VALUE.getClass();
                            $composer.i0();
                            if ($composer.S) {
                                $composer.l(key);
                            } else {
                                $composer.r0();
                            }
                            gub.i(policySetter, $composer, rowPolicy);
                            gub.i(localsSetter, $composer, locals);
                            gub.i(hashSetter, $composer, hashCode);
                            gub.h($composer);
                            gub.i(modifierSetter, $composer, materialized);
                            // A weight must be positive, and the ternary below caps it at
                            // Float.MAX_VALUE, so 0.4 passes unchanged and the two cards split the
                            // row 0.4 to 0.6.
                            if (!(0.4f > 0.0f)) {
                                ed4.a("invalid weight; must be greater than zero");
                            }
                            DetailScreens.DetailTitledCard("\u95ee\u95ee\u7ba1\u5bb6", "detail_chat", true, true, onBack,
                                    SizeModifiers.fillMaxHeight(new LayoutWeightElement(0.4f > Float.MAX_VALUE ? Float.MAX_VALUE : 0.4f, true), 1.0f),
                                    $composer, 3510);
                            // The first card is always enabled, while the second is enabled only
                            // outside visitor mode; both fill the row's height.
                            boolean secondEnabled = !isVisitorMode;
                            if (!(0.6f > 0.0f)) {
                                ed4.a("invalid weight; must be greater than zero");
                            }
                            DetailScreens.DetailTitledCard(emptyText, giftCardMessage, secondEnabled, false, onPurchaseHistory,
                                    SizeModifiers.fillMaxHeight(new LayoutWeightElement(0.6f > Float.MAX_VALUE ? Float.MAX_VALUE : 0.6f, true), 1.0f),
                                    $composer, 3072);
                            // q(true) answers the i0 above and q(false) the f0 that opened this
                            // branch; returning here skips the column fallback.
                            $composer.q(true);
                            $composer.q(false);
                            return unit;
                        }
                    }
                    // Otherwise stack the cards in a column.
                    $composer.f0(1587280341);
                    // The column uses the same 8 spacing as the row with r03.o, and each card
                    // fills the full width instead of taking a weight.
                    MeasurePolicy columnPolicy = f41.a(new uy(8.0F, true, new cu(2)), r03.o, $composer, 6);
                    int hashCode = Long.hashCode($composer.T);
                    zl6 locals = $composer.m();
                    Modifier materialized = a0c.e($composer, defaultModifier);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    $composer.i0();
                    if ($composer.S) {
                        $composer.l(key);
                    } else {
                        $composer.r0();
                    }
                    gub.i(policySetter, $composer, columnPolicy);
                    gub.i(localsSetter, $composer, locals);
                    gub.i(hashSetter, $composer, hashCode);
                    gub.h($composer);
                    gub.i(modifierSetter, $composer, materialized);
                    DetailScreens.DetailTitledCard("\u95ee\u95ee\u7ba1\u5bb6", "detail_chat", true, true, onBack,
                            SizeModifiers.fillMaxWidth(defaultModifier, 1.0f), $composer, 200118);
                    DetailScreens.DetailTitledCard(emptyText, giftCardMessage, !isVisitorMode, false, onPurchaseHistory,
                            SizeModifiers.fillMaxWidth(defaultModifier, 1.0f), $composer, 199680);
                    // This is the same closing pair as the row path: q(true) for i0, then q(false)
                    // for the column's f0.
                    $composer.q(true);
                    $composer.q(false);
                } else {
                    $composer.Z();
                }
                return unit;
            }
            // Case 2 draws the address list so that it takes the column's remaining height.
            case 2: {
                MutableState selectedAddressId = (MutableState) captured1;
                AddressListViewModel addressViewModel = (AddressListViewModel) captured0;
                br2 dialogActionEvents = (br2) captured2;
                MutableState confirmDismissDialog = (MutableState) captured3;
                MutableState isEnabled = (MutableState) captured4;
                MutableState backup = (MutableState) captured5;
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer $composer = (Composer) composerArg;
                int n = (Integer) changedArg;
                columnScope.getClass();
                if ((n & 6) == 0) {
                    n |= $composer.g(columnScope) ? 4 : 2;
                }
                if ($composer.W(n & 1, (n & 0x13) != 18)) {
                    // ColumnScope.weight with 1.0 and fill true makes the full-width list take the
                    // height the column has left over.
                    Modifier listModifier = columnScope.weight(SizeModifiers.fillMaxWidth(defaultModifier, 1.0f), 1.0f, true);
                    ng6 contentPadding = new ng6(8.0F, 8.0F, 8.0F, 8.0F);
                    uy spacing = new uy(8.0F, true, new cu(2));
                    // The change checks are joined with | rather than ||, so every check runs on
                    // every call and the number of composer calls never depends on an earlier
                    // result.
                    boolean changed = $composer.g(selectedAddressId) | $composer.i(addressViewModel);
                    boolean visitorMode = this.flag;
                    boolean changedAny = changed | $composer.h(visitorMode) | $composer.i(dialogActionEvents)
                            | $composer.g(confirmDismissDialog) | $composer.g(isEnabled) | $composer.g(backup);
                    Object listContent = $composer.T();
                    if (changedAny || listContent == empty) {
                        // AddressListItemsLambda receives case number 1 and all seven inputs, so a
                        // change in any of them forces a new instance to be stored.
                        AddressListItemsLambda content = new AddressListItemsLambda(1, selectedAddressId, addressViewModel,
                                dialogActionEvents, confirmDismissDialog, isEnabled, backup, visitorMode);
                        $composer.o0(content);
                        listContent = content;
                    }
                    // khc.a gets the weighted modifier, 8 padding on each side, 8 spacing and the
                    // cached content; the remaining arguments stay null or false.
                    khc.a(listModifier, null, contentPadding, spacing, null, null, false, null, (nx2) listContent,
                            $composer, 24960, 490);
                } else {
                    $composer.Z();
                }
                return unit;
            }
            // Case 3 renders the refund method options, the reason row and the free-text reason
            // field.
            case 3: {
                MallTradeState refundState = (MallTradeState) captured0;
                nx2 onReasonChanged = (nx2) captured4;
                String reasonText = (String) captured2;
                nx2 onRefundOnly = (nx2) captured5;
                String optionValue = (String) captured1;
                nx2 onOtherReason = (nx2) captured3;
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer $composer = (Composer) composerArg;
                int n = (Integer) changedArg;
                columnScope.getClass();
                // The receiver bits are not checked here, and the mask is 0x11 against 16: the
                // body is skipped only when bit 4 is set and bit 0 clear. For example, n = 16
                // skips it and n = 17 runs it.
                if ($composer.W(n & 1, (n & 0x11) != 16)) {
                    RefundPageUtils.SmallHint("\u5904\u7406\u65b9\u5f0f", $composer, 6);
                    // f0 before the loop and q(false) after it bracket all option links together.
                    $composer.f0(-863998705);
                    // The two options are a fixed list, rendered in this order. An option is shown
                    // as selected when optionValue matches its value according to Intrinsics.areEqual.
                    for (Pair2 option : (List<Pair2>) ListUtils.n(new Pair2[]{
                            new Pair2("REFUND_ONLY", "\u4ec5\u9000\u6b3e"),
                            new Pair2("RETURN_REFUND", "\u9000\u8d27\u9000\u6b3e")})) {
                        String value = (String) option.first;
                        String label = (String) option.second;
                        // Intrinsics.areEqual accepts null, so a null optionValue leaves both
                        // options unselected instead of throwing.
                        boolean selected = Intrinsics.areEqual(optionValue, value);
                        boolean enabled = !refundState.busy;
                        // Each option has its own cached click lambda, built from onOtherReason,
                        // the option value and 2, and rebuilt when either of the first two
                        // changes.
                        boolean changed = $composer.g(onOtherReason) | $composer.g(value);
                        Object onClick = $composer.T();
                        if (changed || onClick == empty) {
                            onClick = new OptionClickLambda(onOtherReason, value, 2);
                            $composer.o0(onClick);
                        }
                        RefundPageUtils.ActionLink(0, (lx2) onClick, $composer, label, selected, enabled);
                    }
                    $composer.q(false);
                    // The controls here are disabled while refundState.busy is true.
                    boolean enabled = !refundState.busy;
                    RefundPageUtils.ActionRow("\u672c\u6b21\u4e3a\u4e03\u5929\u65e0\u7406\u7531\u7533\u8bf7", this.flag, enabled,
                            onReasonChanged, $composer, 6);
                    // The text-change callback wraps onRefundOnly in a CallbackDispatcher2 with
                    // code 9 and is rebuilt only when onRefundOnly changes or the slot holds the
                    // empty marker.
                    boolean changed = $composer.g(onRefundOnly);
                    Object onValueChange = $composer.T();
                    if (changed || onValueChange == empty) {
                        onValueChange = new CallbackDispatcher2(9, onRefundOnly);
                        $composer.o0(onValueChange);
                    }
                    // The field shows reasonText with a fixed hint and follows the same busy rule
                    // as the links and the action row.
                    Format.TextInputField(reasonText, (nx2) onValueChange, "\u8bf7\u8bf4\u660e\u539f\u56e0", null,
                            !refundState.busy, false, 3, 0, null, null, null, null, null, $composer, 1769856, 0, 32648);
                } else {
                    $composer.Z();
                }
                return unit;
            }
            // Case 4 builds the store page header column: top bar first, then, for a non-null
            // store, the store header and the tab row.
            case 4: {
                MerchantStore store = (MerchantStore) captured0;
                lx2 onBack = (lx2) captured2;
                lx2 onOpenGoodsSearch = (lx2) captured1;
                lx2 onOpenShop = (lx2) captured3;
                CacheOwner bannerCache = (CacheOwner) captured4;
                MutableIntState selectedTab = (MutableIntState) captured5;
                ur4 pageScope = (ur4) receiver;
                Composer $composer = (Composer) composerArg;
                int n = (Integer) changedArg;
                pageScope.getClass();
                // Uses the same 0x11 test as case 3, so n = 16 skips the body.
                if ($composer.W(n & 1, (n & 0x11) != 16)) {
                    TextStyle labelStyle = CartUi.labelStyle;
                    // The column's modifier is f8c.c with a RecordDialogAction(13), then a
                    // background from hi5.b and fbc.a.
                    Modifier headerModifier = Backgrounds.background(f8c.c(defaultModifier, new RecordDialogAction(13)), hi5.b, fbc.a);
                    MeasurePolicy columnPolicy = f41.a(qe4.e, r03.o, $composer, 0);
                    int hashCode = Long.hashCode($composer.T);
                    zl6 locals = $composer.m();
                    Modifier materialized = a0c.e($composer, headerModifier);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    $composer.i0();
                    if ($composer.S) {
                        $composer.l(key);
                    } else {
                        $composer.r0();
                    }
                    gub.i(NodeSetters.SET_MEASURE_POLICY, $composer, columnPolicy);
                    gub.i(NodeSetters.SET_RESOLVED_LOCALS, $composer, locals);
                    Integer boxedHash = hashCode;
                    gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, $composer, boxedHash);
                    gub.h($composer);
                    gub.i(NodeSetters.SET_MODIFIER, $composer, materialized);
                    // The && short-circuits, so isSelfOperated is not called on a null store, and
                    // the top bar then gets false.
                    PostComposer.TopBarWithSearch(store != null && CommentUiHelpers.isSelfOperated(store), onBack,
                            onOpenGoodsSearch, onOpenShop, $composer, 0);
                    if (store != null) {
                        $composer.f0(-1029846980);
                        PostComposer.StoreHeader(store, bannerCache, $composer, 0);
                        boolean selfOperated = CommentUiHelpers.isSelfOperated(store);
                        Pair2 categoryTab = null;
                        String categoryLabel;
                        // A self-operated store gets the first category label; otherwise a
                        // local-redemption store gets the second; any other store gets none.
                        if (selfOperated) {
                            categoryLabel = "\u5168\u90e8\u5546\u54c1";
                        } else if (CommentUiHelpers.isLocalRedemption(store)) {
                            categoryLabel = "\u5168\u90e8\u5957\u9910";
                        } else {
                            categoryLabel = null;
                        }
                        Integer homeIndex = 0;
                        Pair2 homeTab = new Pair2("\u9996\u9875", homeIndex);
                        if (categoryLabel != null) {
                            Integer categoryIndex = 1;
                            categoryTab = new Pair2(categoryLabel, categoryIndex);
                        }
                        // Tab indices are fixed: home is 0, category 1, intro 2. Without a
                        // category label, slot 1 of the array stays null, yet the intro tab still
                        // carries index 2, because each Pair2 holds its own index.
                        Pair2[] tabs = new Pair2[3];
                        tabs[0] = homeTab;
                        tabs[1] = categoryTab;
                        Integer introIndex = 2;
                        tabs[2] = new Pair2("\u5e97\u94fa\u4ecb\u7ecd", introIndex);
                        List tabList = iz.z(tabs);
                        // The selected index is read fresh on each call, while TabSelectLambda,
                        // built with selectedTab and 1, is cached until selectedTab itself
                        // changes.
                        int intValue = selectedTab.getIntValue();
                        boolean changed = $composer.g(selectedTab);
                        Object option = $composer.T();
                        if (changed || option == empty) {
                            option = new TabSelectLambda(selectedTab, 1);
                            $composer.o0(option);
                        }
                        nx2 onTabSelected = (nx2) option;
                        PostComposer.TabRow(tabList, intValue, this.flag, onTabSelected, $composer, 0);
                    } else {
                        $composer.f0(-1034937087);
                    }
                    // q(false) answers whichever f0 ran in the if/else, then q(true) answers the
                    // i0 of the header column.
                    $composer.q(false);
                    $composer.q(true);
                } else {
                    $composer.Z();
                }
                return unit;
            }
            // Case 5 shows the sleep profile status, its actions, an optional note and, when flag
            // is true, the night records and exclusion rows.
            case 5: {
                SleepProfileUiState state = (SleepProfileUiState) captured0;
                lx2 onEnableArchive = (lx2) captured2;
                nx2 onRequestDelete = (nx2) captured4;
                lx2 onAddNightRecord = (lx2) captured1;
                nx2 onUndoDelete = (nx2) captured5;
                by2 onArchiveViewChanged = (by2) captured3;
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer $composer = (Composer) composerArg;
                int n = (Integer) changedArg;
                columnScope.getClass();
                if ((n & 6) == 0) {
                    n |= $composer.g(columnScope) ? 4 : 2;
                }
                if ($composer.W(n & 1, (n & 0x13) != 18)) {
                    ConsentInfo archive = state.consent;
                    List nights = state.nights;
                    String statusNote = state.pageNote;
                    List resolved = state.resolved;
                    String statusText;
                    // A present consent record decides the status text; without one, notOpen
                    // chooses between two fixed messages.
                    if (archive != null) {
                        SleepTextFormatter formatter = SleepTextFormatter.INSTANCE;
                        statusText = SleepTextFormatter.archiveStatusText(archive);
                    } else {
                        statusText = state.notOpen ? "\u7761\u7720\u6863\u6848\u6682\u672a\u5f00\u653e"
                                : "\u6b63\u5728\u8bfb\u53d6\u7761\u7720\u6863\u6848\u7684\u72b6\u6001\u2026";
                    }
                    Modifier baseModifier = Modifier.Companion;
                    // The status text gets 12 top padding through pac.p and a tag string through
                    // xcc.c; the note below follows the same pattern with its own tag.
                    Modifier statusModifier = xcc.c(pac.p(baseModifier, 0.0F, 12.0F, 0.0F, 0.0F, 13), "sleep_profile_status");
                    long statusColor = ThemeColors.primaryText;
                    TextStyle textStyle = TextStyles.overline;
                    xd9.b(statusText, statusModifier, statusColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            textStyle, $composer, 432, 12582912, 131064);
                    // n & 0xe forwards only bits 1 to 3, the receiver's bits; for example, n = 20
                    // becomes 4.
                    ActionContent.ProfileActions(columnScope, state, onEnableArchive, onRequestDelete, onAddNightRecord,
                            $composer, n & 0xe);
                    // The two branches pass f0 numbers that differ by one, and each closes with
                    // its own q(false).
                    if (statusNote == null) {
                        $composer.f0(470308114);
                        $composer.q(false);
                    } else {
                        $composer.f0(470308115);
                        xd9.b(statusNote, xcc.c(pac.p(baseModifier, 0.0F, 12.0F, 0.0F, 0.0F, 13), "sleep_profile_note"),
                                ThemeColors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle,
                                $composer, 432, 12582912, 131064);
                        $composer.q(false);
                    }
                    // This is this.flag under its local name. Only when it is true are the empty
                    // message, the night rows and the exclusion list drawn, and 461931884 is
                    // reused for every branch that draws nothing.
                    if (isVisitorMode) {
                        $composer.f0(470466308);
                        // The empty message needs both no nights and no note, so a note on its own
                        // suppresses it.
                        if (nights.isEmpty() && statusNote == null) {
                            $composer.f0(470517675);
                            xd9.b("\u8fd9\u51e0\u5929\u8fd8\u6ca1\u6709\u8ba1\u5165\u6863\u6848\u7684\u8bb0\u5f55\u3002",
                                    pac.p(baseModifier, 0.0F, 18.0F, 0.0F, 0.0F, 13), ThemeColors.secondaryText, 0L, null,
                                    null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 438, 12582912, 131064);
                        } else {
                            $composer.f0(461931884);
                        }
                        $composer.q(false);
                        $composer.f0(1677750857);
                        Iterator iterator = nights.iterator();
                        // Every night gets a row with the same onUndoDelete callback; an empty
                        // list draws no rows.
                        while (iterator.hasNext()) {
                            ActionContent.NightRecordRow((NightRecord) iterator.next(), onUndoDelete, $composer, 0);
                        }
                        $composer.q(false);
                        if (!resolved.isEmpty()) {
                            $composer.f0(470773518);
                            // The heading passes resolved.size() together with a fixed prefix and
                            // suffix to Strings.concatIntStrings.
                            xd9.b(Strings.concatIntStrings(resolved.size(), "\u8fd9\u6761\u8bb0\u5f55\u6d89\u53ca ",
                                    " \u9879\u6392\u9664\u8bbe\u7f6e\uff0c\u5206\u522b\u7ba1\u7406\uff1a"),
                                    pac.p(baseModifier, 0.0F, 22.0F, 0.0F, 8.0F, 5), ThemeColors.secondaryText, 0L, null,
                                    null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.subtitle, $composer, 432,
                                    12582912, 131064);
                            Iterator iterator2 = resolved.iterator();
                            while (iterator2.hasNext()) {
                                // The disabled condition, state.busy or a non-null pending, is
                                // evaluated again for each row and is the same for all of them.
                                ActionContent.ExclusionRow((TargetState) iterator2.next(),
                                        state.busy || state.pending != null, onArchiveViewChanged, $composer, 0);
                            }
                        } else {
                            $composer.f0(461931884);
                        }
                        $composer.q(false);
                    } else {
                        $composer.f0(461931884);
                    }
                    // This q(false) answers either f0(470466308) or the else branch's
                    // f0(461931884).
                    $composer.q(false);
                } else {
                    $composer.Z();
                }
                return unit;
            }
            // Case 6 places two detail rows side by side when all their texts fit half the width,
            // and stacks them otherwise.
            case 6: {
                NodeSetter modifierSetter = NodeSetters.SET_MODIFIER;
                NodeSetter hashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
                NodeSetter localsSetter = NodeSetters.SET_RESOLVED_LOCALS;
                NodeSetter policySetter = NodeSetters.SET_MEASURE_POLICY;
                Density density = (Density) captured0;
                DetailRow itemA = (DetailRow) captured2;
                DetailRow itemB = (DetailRow) captured1;
                he9 textMeasurer = (he9) captured3;
                TextStyle bodyStyle = (TextStyle) captured4;
                TextStyle headingStyle = (TextStyle) captured5;
                boolean accent = flag;
                dd0 constraintsScope = (dd0) receiver;
                Composer $composer = (Composer) composerArg;
                int n = (Integer) changedArg;
                constraintsScope.getClass();
                if ((n & 6) == 0) {
                    n |= $composer.g(constraintsScope) ? 4 : 2;
                }
                if ($composer.W(n & 1, (n & 0x13) != 18)) {
                    // halfWidth is the receiver width minus 16, the same value later given as the
                    // row spacing, halved and converted by density.D0. For example, c() = 316
                    // gives 150 before conversion.
                    int halfWidth = density.D0((constraintsScope.c() - 16.0f) / 2.0f);
                    List items = ListUtils.n(new DetailRow[]{itemA, itemB});
                    if (!items.isEmpty()) {
                        // The first item whose value, measured with bodyStyle, or label, measured
                        // with headingStyle, exceeds halfWidth switches to the column and returns
                        // at once.
                        for (DetailRow item : (List<DetailRow>) items) {
                            // As in case 1, each width is read from the upper 32 bits of the
                            // measured long c.
                            if ((int) (he9.a(textMeasurer, item.value, bodyStyle, 0L, 1012).c >> 32) <= halfWidth
                                    && (int) (he9.a(textMeasurer, item.label, headingStyle, 0L, 1012).c >> 32) <= halfWidth) {
                                continue;
                            }
                            // A text is wider than half the space: stack both rows in a column.
                            $composer.f0(-70868935);
                            // The column uses 14 spacing and r03.o, and both ContentColumn calls
                            // pass null and 2 instead of a weight.
                            MeasurePolicy columnPolicy = f41.a(new uy(14.0F, true, new cu(2)), r03.o, $composer, 6);
                            int hashCode = Long.hashCode($composer.T);
                            zl6 locals = $composer.m();
                            Modifier materialized = a0c.e($composer, defaultModifier);
                            DefaultsHolder4.DEFAULT_VALUE.getClass();
                            $composer.i0();
                            if ($composer.S) {
                                $composer.l(key);
                            } else {
                                $composer.r0();
                            }
                            gub.i(policySetter, $composer, columnPolicy);
                            gub.i(localsSetter, $composer, locals);
                            gub.i(hashSetter, $composer, hashCode);
                            gub.h($composer);
                            gub.i(modifierSetter, $composer, materialized);
                            RecordPageComponents.ContentColumn(accent, itemA, null, $composer, 2);
                            RecordPageComponents.ContentColumn(accent, itemB, null, $composer, 2);
                            $composer.q(true);
                            $composer.q(false);
                            return unit;
                        }
                    }
                    // Reaching this point means every text fit; the row uses 16 spacing and r03.l.
                    $composer.f0(-70865662);
                    MeasurePolicy rowPolicy = x48.a(new uy(16.0F, true, new cu(2)), r03.l, $composer, 6);
                    int hashCode = Long.hashCode($composer.T);
                    zl6 locals = $composer.m();
                    Modifier materialized = a0c.e($composer, defaultModifier);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    $composer.i0();
                    if ($composer.S) {
                        $composer.l(key);
                    } else {
                        $composer.r0();
                    }
                    gub.i(policySetter, $composer, rowPolicy);
                    gub.i(localsSetter, $composer, locals);
                    gub.i(hashSetter, $composer, hashCode);
                    gub.h($composer);
                    gub.i(modifierSetter, $composer, materialized);
                    // Each item gets weight 1, so the two columns share the row equally.
                    if (!(1.0f > 0.0f)) {
                        ed4.a("invalid weight; must be greater than zero");
                    }
                    RecordPageComponents.ContentColumn(accent, itemA, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), $composer, 0);
                    if (!(1.0f > 0.0f)) {
                        ed4.a("invalid weight; must be greater than zero");
                    }
                    RecordPageComponents.ContentColumn(accent, itemB, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), $composer, 0);
                    // q(true) answers i0 and q(false) the row's f0.
                    $composer.q(true);
                    $composer.q(false);
                } else {
                    $composer.Z();
                }
                return unit;
            }
            // Builds the feature footer column holding a single ToggleRow.
            default: {
                FeatureState feature = (FeatureState) captured0;
                nx2 onToggleEnabled = (nx2) captured4;
                MutableState pendingToggle = (MutableState) captured1;
                lx2 onConfirmPremiumToggle = (lx2) captured2;
                lx2 onCancelPremiumToggle = (lx2) captured3;
                WatchProductPresentation presentation = (WatchProductPresentation) captured5;
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer $composer = (Composer) composerArg;
                int n = (Integer) changedArg;
                columnScope.getClass();
                // Same 0x11 test as cases 3 and 4.
                if ($composer.W(n & 1, (n & 0x11) != 16)) {
                    // The footer fills the width, goes through mbc.h with mbc.g($composer) and two
                    // true flags, then gets 24 from pac.n and 16 from pac.p.
                    Modifier footerModifier = pac.p(pac.n(mbc.h(SizeModifiers.fillMaxWidth(defaultModifier, 1.0f), mbc.g($composer), true, true),
                            24.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 16.0f, 7);
                    MeasurePolicy columnPolicy = f41.a(qe4.e, r03.o, $composer, 0);
                    int hashCode = Long.hashCode($composer.T);
                    zl6 locals = $composer.m();
                    Modifier materialized = a0c.e($composer, footerModifier);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    $composer.i0();
                    if ($composer.S) {
                        $composer.l(key);
                    } else {
                        $composer.r0();
                    }
                    gub.i(NodeSetters.SET_MEASURE_POLICY, $composer, columnPolicy);
                    gub.i(NodeSetters.SET_RESOLVED_LOCALS, $composer, locals);
                    Integer boxedHash = hashCode;
                    gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, $composer, boxedHash);
                    gub.h($composer);
                    gub.i(NodeSetters.SET_MODIFIER, $composer, materialized);
                    String name = feature.name;
                    boolean visitorMode = this.flag;
                    // The enable lambda depends on flag, pendingToggle and the confirm callback,
                    // so a change in any of them builds a new SourcesAction.
                    boolean changed = $composer.h(visitorMode) | $composer.g(pendingToggle) | $composer.g(onConfirmPremiumToggle);
                    Object onEnable = $composer.T();
                    if (changed || onEnable == empty) {
                        onEnable = new SourcesAction(visitorMode, onConfirmPremiumToggle, pendingToggle, 2);
                        $composer.o0(onEnable);
                    }
                    lx2 onEnableAction = (lx2) onEnable;
                    // The disable lambda is keyed only on pendingToggle and the cancel callback.
                    boolean changedCancel = $composer.g(pendingToggle) | $composer.g(onCancelPremiumToggle);
                    Object onDisable = $composer.T();
                    if (changedCancel || onDisable == empty) {
                        onDisable = new CancelToggleLambda(onCancelPremiumToggle, pendingToggle, 6);
                        $composer.o0(onDisable);
                    }
                    // onToggleEnabled is passed straight through. The last boolean is true when
                    // the feature's gate equals the premium feature's gate according to equals.
                    FeatureToggleUi.ToggleRow(name, visitorMode, onToggleEnabled, onEnableAction, (lx2) onDisable,
                            presentation.pickerArtworkRes, feature.gate.equals(FeatureCatalog.premiumFeature.gate),
                            $composer, 0);
                    // Only i0 is open in this branch, so a single q(true) closes it.
                    $composer.q(true);
                } else {
                    $composer.Z();
                }
                return unit;
            }
        }
    }
}
