/*
 * Renders one of three Compose contents chosen by the variant its constructor sets: a merchant
 * store section inside a lazy list item, a feedback panel for an analysis report, or a consent row
 * with a view button. Each constructor packs its arguments into the same nine shared slots, and
 * d() casts them back to the types of its own variant, so what a slot means depends on which
 * constructor built the object. Each branch emits content only when composer.W passes and
 * otherwise calls Z. Callbacks handed to child composables are rebuilt through composer.T and
 * composer.o0 only when an input changed or the slot still holds the shared cache sentinel.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.text.TextStyle;





import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.time.LocalDate;
import java.util.List;

/**
 * All fields are final and set once by one of the three constructors, so an instance always
 * renders the same variant with the same inputs.
 */
public final class ReportFeedbackContent2 implements cy2 {
    // Selects which of the three contents d() renders.
    public final int variant;
    /**
     * These four slots are typed Object and reused per variant: variant 0 puts the store, state,
     * cache owner and settings here, variant 1 the photo UI state, title, feedback text state and
     * view model, and variant 2 the selected number, time, date and option. The casts in d() only
     * succeed when the variant and the constructor agree.
     */
    public final Object primaryData;
    public final Object secondaryData;
    public final Object tertiaryData;
    public final Object quaternaryData;
    /**
     * Variant 2 uses this flag as the consent checkbox value. Variant 1 uses it to decide whether
     * the accuracy choice row and the optional card wording are shown.
     */
    public final boolean editable;
    public final boolean saved;
    /**
     * Whatever their names suggest, these three slots hold different types per variant. Variant 1
     * keeps the back callback, the selected accuracy string and its state here, and variant 2
     * keeps the result state and its toggle and view callbacks.
     */
    public final Object action;
    public final Object onClose;
    public final Object onBack;

    /**
     * Builds variant 0. The key holder goes into action, and the two nx2 callbacks become the
     * store action and the back action used by the store section.
     */
    public ReportFeedbackContent2(MerchantStore store, MerchantState state, CacheOwner owner, AppSettings appSettings, boolean editable, boolean saved, KeyHolder2 keyHolder, nx2 onClose, nx2 onBack) {
        this.variant = 0;
        this.primaryData = store;
        this.secondaryData = state;
        this.tertiaryData = owner;
        this.quaternaryData = appSettings;
        this.editable = editable;
        this.saved = saved;
        this.action = keyHolder;
        this.onClose = onClose;
        this.onBack = onBack;
    }

    /**
     * Casts receiver, composer and the changed bitmask to the types the current variant expects
     * and emits its UI. Fields are copied into locals first so each case reads them by role. The
     * switch has no gap, because default handles variant 2 and any other value.
     */
    @Override
    public final Object d(Object receiver, Object composerObject, Object changedObject) {
        int variant = this.variant;
        NodeConstructor applier = NodeSetters.CONSTRUCTOR;
        boolean saved = this.saved;
        Unit unit = Unit.INSTANCE;
        // Identity sentinel. A remembered slot equal to this object has never been filled, which
        // forces each callback below to be created on the first pass.
        Object sharedCache = SharedCacheHolder.sharedCache;
        Modifier empty = Modifier.Companion;
        Object action = this.action;
        Object quaternaryData = this.quaternaryData;
        Object tertiaryData = this.tertiaryData;
        Object secondaryData = this.secondaryData;
        Object primaryData = this.primaryData;
        Object onBack = this.onBack;
        Object onClose = this.onClose;
        switch (variant) {
            case 0:
                MerchantStore store = (MerchantStore)primaryData;
                MerchantState state = (MerchantState)secondaryData;
                CacheOwner owner = (CacheOwner)tertiaryData;
                AppSettings appSettings = (AppSettings)quaternaryData;
                boolean savedFlag = saved;
                KeyHolder2 keyHolder = (KeyHolder2)action;
                nx2 storeAction = (nx2)onClose;
                nx2 backAction = (nx2)onBack;

                // For this variant the receiver must be a LazyItemScope. Calling getClass() on a
                // null receiver throws NullPointerException before anything is emitted.
                LazyItemScope itemScope = (LazyItemScope)receiver;
                Composer composer = (Composer)composerObject;
                int intValue = (Integer)changedObject;
                itemScope.getClass();
                // The gate gets bit 0 of the changed mask and whether bits 0 and 4 together differ
                // from bit 4 alone. A mask of 16 gives false as the second argument, while 0, 1 or
                // 17 give true.
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    List list = state.products;
                    // The section modifier is built from the empty modifier, the key holder, the
                    // literal "flagship" and the saved field. The trailing 1 is passed through as
                    // given.
                    Modifier checkedModifier = PaymentScreens.withCheckedModifier(empty, keyHolder, "flagship", this.saved, 1);
                    // Bitwise | instead of || runs both checks on every pass, so the second call
                    // is never skipped when the first already reports a change.
                    boolean changed = composer.g(storeAction) | composer.i(store);
                    Object rememberedValue = composer.T();
                    // The callback is recreated when an input changed or on the first pass, and it
                    // is handed to o0 so later passes reuse the same instance. Without this, every
                    // pass would give MallStoreSection a new callback object.
                    if (changed || rememberedValue == sharedCache) {
                        rememberedValue = new ActionTask5(11, storeAction, store);
                        composer.o0(rememberedValue);
                    }
                    // The product list comes from the state, and editable and savedFlag come from
                    // the fields. backAction is passed through unchanged, and the remembered
                    // callback is cast to lx2.
                    MallComposables.MallStoreSection(store, list, owner, appSettings, this.editable, savedFlag, checkedModifier, (lx2) rememberedValue, backAction, composer, 0);
                } else {
                    // Taken when the gate fails. No section is emitted on this path.
                    composer.Z();
                }
                return unit;
            case 1:
                // The slots are read back in constructor order. Note that onClose holds the
                // selected accuracy string and onBack holds the accuracy state.
                PhotoUiState photoUiState = (PhotoUiState)primaryData;
                String title = (String)secondaryData;
                MutableState feedbackText = (MutableState)tertiaryData;
                ReportViewModel viewModel = (ReportViewModel)quaternaryData;
                lx2 onBackToReport = (lx2)action;
                String selectedAccuracy = (String)onClose;
                MutableState accuracyState = (MutableState)onBack;

                ColumnScope columnScope = (ColumnScope)receiver;
                Composer composer2 = (Composer)composerObject;
                int intValue2 = (Integer)changedObject;
                columnScope.getClass();
                if (composer2.W(intValue2 & 1, (intValue2 & 17) != 16)) {
                    Modifier paddingEach = pac.p(pac.n(mbc.h(ndc.B(SizeModifiers.fillMaxWidth(empty, 1.0f)), mbc.g(composer2), true, true), 22.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24.0f, 7);
                    MeasurePolicy columnPolicy = f41.a(new uy(16.0f, true, new cu(2)), r03.o, composer2, 6);
                    // The key comes from composer2.T and is set on the node through NodeSetters.SET_COMPOSITE_KEY_HASH below.
                    int compositeKey = Long.hashCode(composer2.T);
                    zl6 localMap = composer2.m();
                    Modifier materialized = a0c.e(composer2, paddingEach);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    // Every node in this file is emitted in the same order: i0, then l(applier)
                    // when composer2.S is set or r0 otherwise, then measure policy, locals, key
                    // hash, gub.h and modifier. Each such node is paired with one
                    // composer2.q(true) after its children.
                    composer2.i0();
                    if (composer2.S) {
                        composer2.l(applier);
                    } else {
                        composer2.r0();
                    }
                    gub.i(NodeSetters.SET_MEASURE_POLICY, composer2, columnPolicy);
                    gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer2, localMap);
                    NodeSetter keySetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    Integer valueOf = Integer.valueOf(compositeKey);
                    gub.i(keySetter, composer2, valueOf);
                    gub.h(composer2);
                    gub.i(NodeSetters.SET_MODIFIER, composer2, materialized);
                    // These two fixed text lines always come first. They use tm5.d(25) and
                    // tm5.d(34), and tm5.d(15) and tm5.d(23). The second line's color is
                    // surfaceColor passed through t31.b with 0.68.
                    xd9.b("\u8bb0\u4e0b\u6b64\u523b\u7684\u611f\u53d7", null, ReportComponentsKt.surfaceColor, tm5.d(25), FontWeights.SEMI_BOLD, null, 0L, null, tm5.d(34), 0, false, 0, 0, null, null, composer2, 1597830, 48, 260010);
                    xd9.b("\u7559\u5728\u8fd9\u4efd\u62a5\u544a\u91cc\uff0c\u4e0b\u6b21\u89c2\u5bdf\u65f6\u53ef\u4ee5\u5bf9\u7167\u3002", null, t31.b(0.68f, ReportComponentsKt.surfaceColor), tm5.d(15), null, null, 0L, null, tm5.d(23), 0, false, 0, 0, null, null, composer2, 24966, 48, 260074);
                    // In this variant each composer2.f0 is followed by exactly one
                    // composer2.q(false) on the same path, and the one for this if/else is the
                    // q(false) right after it. Keep that pairing whenever a branch is added or
                    // removed.
                    if (this.editable) {
                        composer2.f0(-1382092182);
                        xd9.b("\u8fd9\u6b21\u5206\u6790\u7b26\u5408\u4f60\u7684\u60c5\u51b5\u5417\uff1f", null, ReportComponentsKt.surfaceColor, tm5.d(19), FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 1597830, 0, 262058);
                        xd9.b("\u4f60\u7684\u9009\u62e9\u4f1a\u5f71\u54cd\u540e\u7eed\u5065\u5eb7\u753b\u50cf\uff1a\u53ea\u4fdd\u5b58\u6838\u5fc3\u7ed3\u8bba\uff0c\u4e0d\u4fdd\u5b58\u6574\u4efd\u62a5\u544a\u3002", null, t31.b(0.68f, ReportComponentsKt.surfaceColor), tm5.d(14), null, null, 0L, null, tm5.d(21), 0, false, 0, 0, null, null, composer2, 24966, 48, 260074);
                        Modifier rowModifier = SizeModifiers.fillMaxWidth(empty, 1.0f);
                        // The two choice buttons sit in a full-width row that is built with the
                        // same node sequence as the column above.
                        MeasurePolicy rowPolicy = x48.a(new uy(10.0f, true, new cu(2)), r03.l, composer2, 6);
                        int rowKey = Long.hashCode(composer2.T);
                        zl6 rowLocalMap = composer2.m();
                        Modifier rowMaterialized = a0c.e(composer2, rowModifier);
                        composer2.i0();
                        if (composer2.S) {
                            composer2.l(applier);
                        } else {
                            composer2.r0();
                        }
                        gub.i(NodeSetters.SET_MEASURE_POLICY, composer2, rowPolicy);
                        gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer2, rowLocalMap);
                        tl0.s(rowKey, composer2, NodeSetters.SET_COMPOSITE_KEY_HASH, composer2);
                        gub.i(NodeSetters.SET_MODIFIER, composer2, rowMaterialized);
                        // The comparison is case-sensitive, and it calls equals on
                        // selectedAccuracy, so that string must not be null. For example,
                        // "ACCURATE" gives the selected label here and the unselected one on the
                        // other button, while any other value, including "accurate", gives the
                        // unselected label on both.
                        String accurateLabel = selectedAccuracy.equals("ACCURATE") ? "\u5df2\u9009\u62e9\uff1a\u5206\u6790\u7b26\u5408" : "\u5206\u6790\u7b26\u5408";
                        // This value goes in the position where FilledButton later receives
                        // saveEnabled. It is true exactly while photoUiState.busy is false.
                        boolean isEmpty = !photoUiState.busy;
                        float weight = 1.0f;
                        // The constant 1.0 passes the positive check and is below Float.MAX_VALUE,
                        // so it reaches LayoutWeightElement unchanged. Both buttons therefore
                        // carry an equal weight of 1.0 in the row.
                        if (!(weight > 0.0d)) {
                            ed4.a("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement accurateWeight = new LayoutWeightElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                        // FeedbackChoiceAction captures accuracyState and viewModel, so only those
                        // two inputs can trigger a rebuild.
                        boolean accurateChanged = composer2.g(accuracyState) | composer2.i(viewModel);
                        Object rememberedAccurate = composer2.T();
                        if (accurateChanged || rememberedAccurate == sharedCache) {
                            rememberedAccurate = new FeedbackChoiceAction(viewModel, accuracyState, 0);
                            composer2.o0(rememberedAccurate);
                        }
                        ButtonComposables.FilledButton(accurateLabel, isEmpty, accurateWeight, null, (lx2) rememberedAccurate, composer2, 0, 8);
                        String inaccurateLabel = selectedAccuracy.equals("INACCURATE") ? "\u5df2\u9009\u62e9\uff1a\u4e0d\u592a\u7b26\u5408" : "\u5206\u6790\u4e0d\u592a\u7b26\u5408";
                        boolean isEmpty2 = !photoUiState.busy;
                        float secondWeight = 1.0f;
                        if (!(secondWeight > 0.0d)) {
                            ed4.a("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement inaccurateWeight = new LayoutWeightElement(secondWeight > Float.MAX_VALUE ? Float.MAX_VALUE : secondWeight, true);
                        // CaseTask also captures feedbackText, so feedbackText is part of the
                        // change check here, unlike for the accurate button.
                        boolean inaccurateChanged = composer2.g(accuracyState) | composer2.i(viewModel) | composer2.g(feedbackText);
                        Object rememberedInaccurate = composer2.T();
                        if (inaccurateChanged || rememberedInaccurate == sharedCache) {
                            rememberedInaccurate = new CaseTask(viewModel, accuracyState, feedbackText, 12);
                            composer2.o0(rememberedInaccurate);
                        }
                        // DangerIconButton takes its arguments in a different order from
                        // FilledButton. The two ints, the callback and the composer come first,
                        // then the weight modifier, the label, the isEmpty2 value and false.
                        ButtonComposables.DangerIconButton(0, 8, (lx2) rememberedInaccurate, composer2, inaccurateWeight, inaccurateLabel, isEmpty2, false);
                        // This is paired with the row's i0, so everything after it sits outside
                        // the row but still inside the editable branch.
                        composer2.q(true);
                        // The status is read only when a profile result exists. The null check
                        // before the switch is needed because a Java switch on a null String
                        // throws NullPointerException.
                        String profileStatus = photoUiState.profileResult != null ? ReportUtils2.getStringOrEmpty(photoUiState.profileResult, "profileStatus") : null;
                        if (profileStatus != null) {
                            // Only four exact status values produce a note. For example, "APPLIED"
                            // draws its note in contentColor, while "REJECTED" draws in
                            // surfaceColor passed through t31.b with 0.7. Any other value still
                            // gets a matching f0 and q(false) but draws nothing.
                            switch (profileStatus) {
                                case "NOT_AUTHORIZED":
                                    composer2.f0(-1291470277);
                                    xd9.b("\u5c1a\u672a\u5f00\u542f\u5065\u5eb7\u753b\u50cf\u4f7f\u7528\u6388\u6743\uff0c\u672c\u6b21\u53ea\u8bb0\u5f55\u53cd\u9988\u3002", null, t31.b(0.7f, ReportComponentsKt.surfaceColor), tm5.d(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 24966, 0, 262122);
                                    composer2.q(false);
                                    break;
                                case "APPLIED":
                                    composer2.f0(-1291473594);
                                    xd9.b("\u5df2\u5c06\u6838\u5fc3\u7ed3\u8bba\u52a0\u5165\u540e\u7eed\u5065\u5eb7\u5206\u6790\u53c2\u8003\u3002", null, ReportComponentsKt.contentColor, tm5.d(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 24966, 0, 262122);
                                    composer2.q(false);
                                    break;
                                case "REJECTED":
                                    composer2.f0(-1291466505);
                                    xd9.b("\u5df2\u8bb0\u5f55\u4e3a\u4e0d\u592a\u7b26\u5408\uff0c\u672a\u52a0\u5165\u5065\u5eb7\u753b\u50cf\u3002", null, t31.b(0.7f, ReportComponentsKt.surfaceColor), tm5.d(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 24966, 0, 262122);
                                    composer2.q(false);
                                    break;
                                case "REVOKED":
                                    composer2.f0(-1291462892);
                                    xd9.b("\u8fd9\u6b21\u7ed3\u8bba\u5df2\u4ece\u5065\u5eb7\u753b\u50cf\u4e2d\u64a4\u56de\u3002", null, t31.b(0.7f, ReportComponentsKt.surfaceColor), tm5.d(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 24966, 0, 262122);
                                    composer2.q(false);
                                    break;
                                default:
                                    composer2.f0(-1386547750);
                                    composer2.q(false);
                                    break;
                            }
                        } else {
                            composer2.f0(-1386547750);
                            composer2.q(false);
                        }
                    } else {
                        composer2.f0(-1386547750);
                    }
                    composer2.q(false);

                    // These three values are read once and drive the indicator, the card, the
                    // reload button and the save controls below.
                    boolean busy = photoUiState.busy;
                    boolean isLoading = photoUiState.loading;
                    JsonRecord profileResult = photoUiState.profileResult;

                    // While busy, wg7.c is drawn at full width in contentColor. Otherwise only the
                    // empty f0 and q(false) pair runs.
                    if (busy) {
                        composer2.f0(-1291458261);
                        wg7.c(SizeModifiers.fillMaxWidth(empty, 1.0f), ReportComponentsKt.contentColor, 0L, 0, 0.0f, composer2, 54, 28);
                    } else {
                        composer2.f0(-1386547750);
                    }
                    composer2.q(false);

                    // The text card appears only once a profile result exists. For example, when
                    // editable is true the card gets fixed title and hint strings, and when it is
                    // false it gets the title passed to the constructor plus a different fixed
                    // hint.
                    if (profileResult != null) {
                        composer2.f0(-1291454401);
                        String cardTitle = this.editable ? "\u54ea\u91cc\u4e0d\u51c6\u786e\uff08\u53ef\u9009\uff09" : title;
                        String cardHint = this.editable ? "\u53ef\u4ee5\u8865\u5145\u5177\u4f53\u54ea\u4e00\u9879\u4e0d\u7b26\u5408\uff0c\u5e2e\u52a9\u4e0b\u6b21\u91cd\u65b0\u5206\u6790" : "\u8bf4\u8bf4\u4f60\u7684\u771f\u5b9e\u611f\u53d7";
                        String currentText = (String)feedbackText.getValue();
                        // TextChangeAction captures only feedbackText, so a change to that state
                        // object is the only thing that rebuilds it. The 8 is passed as given.
                        boolean textChanged = composer2.g(feedbackText);
                        Object rememberedTextChange = composer2.T();
                        if (textChanged || rememberedTextChange == sharedCache) {
                            rememberedTextChange = new TextChangeAction(8, feedbackText);
                            composer2.o0(rememberedTextChange);
                        }
                        ReportComponentsKt.ReportCard(cardTitle, cardHint, currentText, (nx2) rememberedTextChange, composer2, 0);
                    } else {
                        composer2.f0(-1386547750);
                    }
                    composer2.q(false);

                    // The error line is drawn only for a non-null message. Its color is read from
                    // composer2.k(jn5.a) at draw time.
                    String errorMessage = photoUiState.errorMessage;
                    if (errorMessage == null) {
                        composer2.f0(-1380140454);
                    } else {
                        composer2.f0(-1380140453);
                        xd9.b(errorMessage, null, ((hn5) composer2.k(jn5.a)).a.w, tm5.d(15), null, null, 0L, null, tm5.d(23), 0, false, 0, 0, null, null, composer2, 24576, 48, 260074);
                    }
                    composer2.q(false);

                    // The reload button replaces all save controls whenever the result is still
                    // loading or missing. For example, isLoading true gives the first label, while
                    // isLoading false with a null result gives the second. Either way the button
                    // gets !busy in the position used for reloadEnabled.
                    if (isLoading || profileResult == null) {
                        composer2.f0(-1379973611);
                        String reloadLabel = isLoading ? "\u5237\u65b0" : "\u91cd\u65b0\u8bfb\u53d6";
                        boolean reloadEnabled = !busy;
                        boolean reloadChanged = composer2.i(viewModel);
                        Object rememberedReload = composer2.T();
                        if (reloadChanged || rememberedReload == sharedCache) {
                            rememberedReload = new ScreenActionTask3(viewModel, 9);
                            composer2.o0(rememberedReload);
                        }
                        ButtonComposables.DangerIconButton(0, 12, (lx2) rememberedReload, composer2, null, reloadLabel, reloadEnabled, false);
                        composer2.q(false);
                    } else {
                        composer2.f0(-1379789502);
                        // This stored answer is the reference for both the confirmation line and
                        // the save-button check below.
                        String savedAnswer = ReportUtils2.getStringOrEmpty(profileResult, "answer");
                        // The confirmation line shows only when saved and the text after Strings.k0
                        // equals the stored answer.
                        if (!this.saved || !Intrinsics.areEqual(Strings.k0((String)feedbackText.getValue()).toString(), savedAnswer)) {
                            composer2.f0(-1386547750);
                        } else {
                            composer2.f0(-1291431484);
                            xd9.b("\u5df2\u8bb0\u4e0b\uff0c\u4e4b\u540e\u4e5f\u53ef\u4ee5\u4fee\u6539\u6216\u6e05\u9664\u3002", null, ReportComponentsKt.contentColor, tm5.d(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 24966, 0, 262122);
                        }
                        composer2.q(false);

                        // The label depends on saved alone. For example, with saved false the last
                        // term of saveEnabled is false, so the button gets true exactly when busy
                        // is false and Strings.Q returns false for the current text.
                        String saveLabel = this.saved ? "\u66f4\u65b0\u8fd9\u6b21\u611f\u53d7" : "\u4fdd\u5b58\u8fd9\u6b21\u611f\u53d7";
                        // Saving needs non-blank text that differs from the already saved answer.
                        boolean saveEnabled = (busy || Strings.Q((String)feedbackText.getValue()) || (this.saved && Intrinsics.areEqual(Strings.k0((String)feedbackText.getValue()).toString(), savedAnswer))) ? false : true;
                        // SaveFeedbackAction captures viewModel, title and feedbackText, and all
                        // three are included in the change check.
                        boolean saveChanged = composer2.i(viewModel) | composer2.g(title) | composer2.g(feedbackText);
                        Object rememberedSave = composer2.T();
                        if (saveChanged || rememberedSave == sharedCache) {
                            rememberedSave = new SaveFeedbackAction(viewModel, title, feedbackText, 1);
                            composer2.o0(rememberedSave);
                        }
                        ButtonComposables.FilledButton(saveLabel, saveEnabled, null, null, (lx2) rememberedSave, composer2, 0, 12);

                        // The clear button exists only after a save. It gets !busy in the position
                        // used for the enable flag and receives 3078 as its first argument.
                        if (this.saved) {
                            composer2.f0(-1291420834);
                            boolean clearEnabled = !busy;
                            boolean clearChanged = composer2.i(viewModel) | composer2.g(title);
                            Object rememberedClear = composer2.T();
                            if (clearChanged || rememberedClear == sharedCache) {
                                rememberedClear = new ClearFeedbackAction(viewModel, title, 0);
                                composer2.o0(rememberedClear);
                            }
                            ButtonComposables.PrimaryIconButton(3078, 4, (lx2) rememberedClear, composer2, null, "\u6e05\u9664\u8fd9\u6b21\u611f\u53d7", clearEnabled, true);
                        } else {
                            composer2.f0(-1386547750);
                        }
                        composer2.q(false);
                        // The first of these two q(false) calls pairs with the clear-button f0.
                        // This second one pairs with the f0 that opened the profile-result branch.
                        composer2.q(false);
                    }

                    // The back button is drawn on every path of this variant. onBackToReport is
                    // passed straight through because it already arrives from the constructor as
                    // an lx2.
                    ButtonComposables.DangerIconButton(6, 14, onBackToReport, composer2, null, "\u8fd4\u56de\u62a5\u544a", false, false);

                    // This is paired with the column's i0 at the top of this variant.
                    composer2.q(true);
                } else {
                    composer2.Z();
                }
                return unit;
            default:
                // In this variant editable is the consent value drawn by mrb.a, saved is the
                // second condition for the view button, onClose is the toggle callback and onBack
                // is the view callback.
                boolean isChecked = this.editable;
                boolean canView = this.saved;
                nx2 toggleAction = (nx2)onClose;
                nx2 viewAction = (nx2)onBack;
                Integer selectedNumber = (Integer)primaryData;
                Long selectedTime = (Long)secondaryData;
                LocalDate selectedDate = (LocalDate)tertiaryData;
                String selectedOption = (String)quaternaryData;
                MutableState resultState = (MutableState)action;

                ColumnScope contentScope = (ColumnScope)receiver;
                Composer composer3 = (Composer)composerObject;
                int intValue3 = (Integer)changedObject;
                contentScope.getClass();
                if (composer3.W(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // The row is full width with 48 as the heightIn value, and it is then wrapped
                    // by fdc.g together with editable, SemanticRole(1) and toggleAction.
                    Modifier heightModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(empty, 1.0f), 48.0f, 0.0f, 2);
                    SemanticRole role = new SemanticRole(1);
                    Modifier toggleModifier = fdc.g(heightModifier, this.editable, false, role, toggleAction, 10);
                    Alignment.Vertical alignment = r03.m;
                    MeasurePolicy rowPolicy2 = x48.a(qe4.c, alignment, composer3, 48);
                    int rowKey2 = Long.hashCode(composer3.T);
                    zl6 rowLocalMap2 = composer3.m();
                    Modifier rowMaterialized2 = a0c.e(composer3, toggleModifier);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer3.i0();
                    if (composer3.S) {
                        composer3.l(applier);
                    } else {
                        composer3.r0();
                    }
                    gub.i(NodeSetters.SET_MEASURE_POLICY, composer3, rowPolicy2);
                    gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer3, rowLocalMap2);
                    Integer valueOf2 = rowKey2;
                    gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer3, valueOf2);
                    gub.h(composer3);
                    gub.i(NodeSetters.SET_MODIFIER, composer3, rowMaterialized2);
                    // mrb.a gets the same editable flag as fdc.g, so the drawn check state and the
                    // toggle modifier always reflect one value.
                    mrb.a(this.editable, null, null, false, null, composer3, 48, 60);
                    LayoutWeightElement labelWeight = new LayoutWeightElement(1.0f, true);
                    TextStyle labelStyle = kh9.b.o;
                    // Giving the label a weight of 1.0 lets it take the row width that remains
                    // after mrb.a.
                    xd9.b("\u540c\u610f\u4ec5\u4e3a\u672c\u6b21\u67e5\u770b\u8ba1\u7b97\u53c2\u8003", labelWeight, li4.b, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer3, 390, 12582912, 131064);
                    composer3.q(true);
                    DeviceDetailScreen.TitleText("\u4e0d\u4f1a\u52a0\u5165\u6982\u89c8\u6216\u5f00\u542f\u81ea\u52a8\u63d0\u9192\u3002\u6761\u4ef6\u53ea\u7528\u4e8e\u8fd9\u6b21\u67e5\u770b\u3002", null, composer3, 6, 2);
                    khc.c(composer3, SizeModifiers.height(empty, 12.0f));
                    // Both flags must be true. For example, editable true with saved false, or
                    // editable false with saved true, both pass false to ActionButton.
                    boolean viewEnabled = isChecked && canView;
                    // ContinuationTask captures all six of these values, so a change in any of
                    // them rebuilds the callback. The date goes through i, while the others go
                    // through g.
                    boolean viewChanged = composer3.g(viewAction) | composer3.g(selectedNumber) | composer3.g(selectedTime) | composer3.i(selectedDate) | composer3.g(selectedOption) | composer3.g(resultState);
                    Object rememberedView = composer3.T();
                    if (viewChanged || rememberedView == sharedCache) {
                        rememberedView = new ContinuationTask(viewAction, selectedNumber, selectedTime, selectedDate, selectedOption, resultState, 7);
                        composer3.o0(rememberedView);
                    }
                    DeviceDetailScreen.ActionButton("\u67e5\u770b\u672c\u6b21\u53c2\u8003", viewEnabled, false, (lx2) rememberedView, composer3, 6, 4);
                } else {
                    composer3.Z();
                }
                return unit;
        }
    }

    /**
     * Builds variant 2. The selections fill the four data slots and the result state goes into
     * action, which is the slot order the default branch of d() reads back.
     */
    public ReportFeedbackContent2(boolean editable, nx2 onClose, boolean saved, nx2 onBack, Integer selectedNumber, Long selectedTime, LocalDate selectedDate, String selectedOption, MutableState resultState) {
        this.variant = 2;
        this.editable = editable;
        this.onClose = onClose;
        this.saved = saved;
        this.onBack = onBack;
        this.primaryData = selectedNumber;
        this.secondaryData = selectedTime;
        this.tertiaryData = selectedDate;
        this.quaternaryData = selectedOption;
        this.action = resultState;
    }

    /**
     * Builds variant 1. The accuracy string and its state are stored in onClose and onBack, and
     * the back callback in action, matching the casts in case 1 of d().
     */
    public ReportFeedbackContent2(boolean editable, PhotoUiState photoUiState, String title, MutableState feedbackText, ReportViewModel viewModel, boolean saved, lx2 onBackToReport, String selectedAccuracy, MutableState accuracyState) {
        this.variant = 1;
        this.editable = editable;
        this.primaryData = photoUiState;
        this.secondaryData = title;
        this.tertiaryData = feedbackText;
        this.quaternaryData = viewModel;
        this.saved = saved;
        this.action = onBackToReport;
        this.onClose = selectedAccuracy;
        this.onBack = accuracyState;
    }
}
