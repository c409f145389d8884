/*
 * Bundles Compose content bodies for many screens into one cy2 implementation. A constructor
 * stores an int index and four captured values, and d(scope, composer, flags) switches on the
 * index to pick one body, which casts the four values to the types that body expects. Indexes 7
 * and 9 to 28 go to private render methods, 0 to 6 and 8 run inline, and any other index runs the
 * order-menu body. Most bodies ask composer.W whether to draw, emit layout nodes and text, and
 * otherwise call composer.Z. Callbacks are kept through composer.T and composer.o0 and rebuilt
 * only when their inputs report a change or the stored value is the SharedCacheHolder.sharedCache
 * sentinel.
 */
package unnamed;

import androidx.compose.material3.ButtonColors;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;







import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import com.obvato.timelandapp.R;

import java.time.Instant;
import java.time.ZoneId;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Composable content lambdas shared by several screens; {@link #index} selects which body runs
 * and the four captured values are interpreted by that body.
 */
public final class ComposeScreenLambda implements cy2 {
    /**
     * Selects the body that d runs. Values 0 to 28 each select a specific body, and any other
     * value falls into the default order-menu body. The four-argument label constructor always
     * stores 4 here, so that constructor can only produce the labeled-field body.
     */
    public final int index;
    /**
     * These four fields hold the captured values. Their meaning and type depend entirely on index,
     * and each body casts them again on every call. A value of the wrong type for the chosen index
     * fails with ClassCastException inside d, not at construction, so a caller that changes an
     * index must also change what it passes in these positions.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds the index-4 labeled-field body. labelContent is invoked on each pass to produce the
     * label text. options is only checked through getClass, so null options throws
     * NullPointerException when the body draws. trailing and onClick are handed straight to
     * LabeledField.
     */
    public ComposeScreenLambda(by2 label, LabelOptions options, cy2 trailing, lx2 onClick) {
        index = 4;
        this.first = label;
        this.second = options;
        this.third = trailing;
        this.fourth = onClick;
    }

    /**
     * Index 25. Draws FilterBar above a lazy list that takes the remaining height of the column
     * through scope.weight with fill true. The bar shows state.selection and is disabled while
     * state.loading is true. The list uses 8 dp padding on every side, and its item lambda is
     * built from state, model and both callbacks. This body and index 28 call khc.a with the same
     * trailing flag constants, 24960 and 490.
     */
    private final Object renderFilteredList(Object scopeArg, Object composerArg, Object flagsArg) {
        FilterListState state = (FilterListState) this.first;
        FilterListModel model = (FilterListModel) this.second;
        lx2 onFirst = (lx2) this.third;
        lx2 onSecond = (lx2) this.fourth;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // getClass on the scope throws NullPointerException for a null scope before anything is
        // drawn. The same check opens every body that receives a scope.
        scope.getClass();
        // When the bits under mask 6 are both clear, they are filled from composer.g(scope): 4
        // when it returns true, otherwise 2. Example: flags 0 with g returning true becomes 4, and
        // with g returning false becomes 2. Flags that already carry one of these bits are left as
        // they are.
        if ((flags & 6) == 0) {
            flags |= composer.g(scope) ? 4 : 2;
        }
        // W receives bit 0 of flags and whether flags masked with 0x13 differs from 18. Example:
        // flags 4 gives 4 & 0x13 = 0, so the second argument is true. Flags 18 gives exactly 18,
        // so it is false. When W returns false, the body draws nothing and calls composer.Z
        // instead.
        if (composer.W(flags & 1, (flags & 0x13) != 18)) {
            FilterSelection selection = state.selection;
            boolean enabled = !state.loading;
            boolean modelChanged = composer.i(model);
            Object onSelect = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            // The stored value from composer.T is reused unless composer.i reports that model
            // changed or the stored value is the sentinel. The sentinel case covers the first
            // pass, when nothing has been stored yet. A fresh FilterChangeLambda is then passed to
            // composer.o0 so that the next pass finds it.
            if (modelChanged || onSelect == empty) {
                onSelect = new FilterChangeLambda(model, 0);
                composer.o0(onSelect);
            }
            FilterBar.show(selection, enabled, (nx2) onSelect, composer, 0);
            Modifier listModifier = scope.weight(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 1.0F, true);
            ng6 padding = new ng6(8.0F, 8.0F, 8.0F, 8.0F);
            uy spacing = new uy(8.0F, true, new cu(2));
            // Bitwise | rather than || makes all four change checks run on every pass, even after
            // one of them has already returned true. Each check is made in the same order on every
            // pass, and the lambda is rebuilt when any one of them reports a change.
            boolean changed = composer.i(state) | composer.i(model) | composer.g(onFirst) | composer.g(onSecond);
            Object content = composer.T();
            if (changed || content == empty) {
                LazyContentLambda lambda = new LazyContentLambda(state, onSecond, model, onFirst, 13);
                composer.o0(lambda);
                content = lambda;
            }
            khc.a(listModifier, null, padding, spacing, null, null, false, null, (nx2) content, composer, 24960, 490);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 26. With a non-null detail, draws a column of the selected option's image, two
     * ProductSections and an optional notice line. With a null detail, draws a column holding
     * either an error view with retry or a loading view. Every field of uiState is read through
     * getValue at the point of use, so notice, loading and error come from the current state
     * value.
     */
    private final Object renderProductDetail(Object scopeArg, Object composerArg, Object flagsArg) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        ProductDetail detail = (ProductDetail) this.first;
        ProductDetailModel model = (ProductDetailModel) this.second;
        // this.fourth is read as MutableState and used through the ValueProvider3 type. This relies on the constructor
        // that puts its state argument into fourth.
        ValueProvider3 uiState = (MutableState) this.fourth;
        nx2 onAction = (nx2) this.third;
        jg6 scope = (jg6) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        Alignment.Horizontal start = r03.o;
        scope.getClass();
        if ((flags & 6) == 0) {
            flags |= composer.g(scope) ? 4 : 2;
        }
        if (composer.W(flags & 1, (flags & 0x13) != 18)) {
            Modifier modifier = Modifier.Companion;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            // Each of the two columns opens with its own f0 key. The detail path finishes with
            // q(false), q(true), q(false), and the null-detail path finishes with q(true),
            // q(false). A new branch added here needs its own key and the same pattern of closing
            // calls.
            if (detail != null) {
                composer.f0(-1044239761);
                Modifier columnModifier = pac.k(mbc.h(SizeModifiers.fillMaxSize(modifier, 1.0F), mbc.g(composer), true, true), scope);
                // The detail column spaces its children 12 dp apart through uy with true and
                // cu(2), and aligns them with r03.o. The null-detail column uses qe4.e instead and
                // is not wrapped through mbc.h.
                MeasurePolicy measurePolicy = f41.a(new uy(12.0F, true, new cu(2)), start, composer, 6);
                // The key hash, local map and materialized modifier are computed before i0. They
                // are then written in a fixed order: measure policy, locals and key hash, then
                // gub.h, then the modifier. Every layout block in this class repeats this order.
                int keyHash = Long.hashCode(composer.T);
                zl6 localMap = composer.m();
                Modifier materialized = a0c.e(composer, columnModifier);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.i0();
                // composer.S selects between calling l with the node factory and calling r0. Both
                // paths continue with the same setter writes, so anything added to a node must be
                // written after this if/else on both paths.
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, measurePolicy);
                gub.i(setLocalMap, composer, localMap);
                gub.i(setKeyHash, composer, keyHash);
                gub.h(composer);
                gub.i(setModifier, composer, materialized);
                // Picks the first option whose id matches getSelectedOptionId through Intrinsics.areEqual. An
                // empty option list or no match leaves selected null, and no image is drawn.
                Iterator iterator = detail.getOptions().iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Intrinsics.areEqual(((ProductOption) candidate).getId(), detail.getSelectedOptionId()));
                ProductOption selected = (ProductOption) candidate;
                // When no option matched, the f0 key differs from the image branch and nothing is
                // drawn between f0 and q(false). The sections below still appear without an image.
                if (selected == null) {
                    composer.f0(-1781421567);
                    composer.q(false);
                } else {
                    composer.f0(-1781421566);
                    PictureLoader loader = model.imageLoader;
                    String id = selected.getId();
                    String name = selected.getName();
                    String title = detail.getTitle();
                    Modifier imageModifier = wrb.c(hg4.c(SizeModifiers.fillMaxWidth(modifier, 1.0F), 1.0F), ProductTheme.imageShape);
                    String optionId = selected.getId();
                    ImageVariant variant = ImageVariant.DETAIL;
                    // The image URL is requested from detail for the selected option id and the
                    // DETAIL variant. Selecting a different option changes both the id and the URL
                    // passed to ProductViews.image, while name and title still come from the
                    // option and the detail.
                    String imageUrl = detail.imageUrl(optionId, variant);
                    ProductViews.image(loader, id, name, variant, title, imageModifier, el1.b, null, false, imageUrl,
                            composer, 1772544, 384);
                    composer.q(false);
                }
                // Both sections receive the same uiState object. Their content lambdas are wrapped
                // through szb.d with fixed integer keys, so each section keeps the same key on
                // every pass.
                ProductSections.section(modifier,
                        szb.d(1445426930, new ProductSectionLambda(8, detail, uiState), composer), composer, 54, 0);
                ProductSections.section(null,
                        szb.d(-1461978327, new ProductActionsLambda(detail, onAction, uiState, false, 27), composer),
                        composer, 48, 1);
                // The notice is drawn only when it is non-null. It uses ProductTheme.noticeColor
                // and the small typography style, and both branches end in the shared q(false).
                String notice = ((ProductDetailUiState) uiState.getValue()).notice;
                if (notice == null) {
                    composer.f0(-1778930655);
                } else {
                    composer.f0(-1778930654);
                    xd9.b(notice, null, ProductTheme.noticeColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            AppText.typography.small, composer, 384, 12582912, 131066);
                }
                composer.q(false);
                composer.q(true);
                composer.q(false);
            } else {
                composer.f0(-1044250543);
                Modifier columnModifier = pac.k(SizeModifiers.fillMaxSize(modifier, 1.0F), scope);
                MeasurePolicy measurePolicy = f41.a(qe4.e, start, composer, 0);
                int keyHash = Long.hashCode(composer.T);
                zl6 localMap = composer.m();
                Modifier materialized = a0c.e(composer, columnModifier);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, measurePolicy);
                gub.i(setLocalMap, composer, localMap);
                gub.i(setKeyHash, composer, keyHash);
                gub.h(composer);
                gub.i(setModifier, composer, materialized);
                // The error view needs loading to be false and error to be non-null. While
                // loading, or when loading has finished with no error, LoadingView is shown
                // instead. The error is then read again through a fresh getValue call, and a null
                // from that read becomes the empty string.
                if (!((ProductDetailUiState) uiState.getValue()).loading
                        && ((ProductDetailUiState) uiState.getValue()).error != null) {
                    composer.f0(-1598181565);
                    String error = ((ProductDetailUiState) uiState.getValue()).error;
                    if (error == null) {
                        error = "";
                    }
                    boolean modelChanged = composer.i(model);
                    Object onRetry = composer.T();
                    // The retry reference is bound to model's retry method. It is rebuilt only
                    // when composer.i reports that model changed or nothing has been stored yet.
                    if (modelChanged || onRetry == SharedCacheHolder.sharedCache) {
                        onRetry = new RetryReference(0, model, ProductDetailModel.class, "retry", "retry()V", 0, 18);
                        composer.o0(onRetry);
                    }
                    // The heading and button texts are fixed literals, and the message line is the
                    // error string. The view is marked EmptyStateKind.NETWORK and receives the
                    // retry reference as its action.
                    ProductViews.errorState("\u6682\u65f6\u6ca1\u6709\u52a0\u8f7d\u6210\u529f", error,
                            "\u518d\u8bd5\u4e00\u6b21", (lx2) (FunctionRef) onRetry, EmptyStateKind.NETWORK, composer, 24966,
                            0);
                    composer.q(false);
                } else {
                    composer.f0(-1598183163);
                    LoadingView.show(null, true, composer, 48, 1);
                    composer.q(false);
                }
                composer.q(true);
                composer.q(false);
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 27. Shows ConsentIntro for the consent, then one row that acts as a toggle as a whole.
     * fdc.g receives form.checked, an enabled flag that is false while form.submitting,
     * SemanticRole(1) and actions.onToggle. Inside the row, mrb.a repeats the same checked and
     * enabled values, and the consent text fills the remaining width.
     */
    private final Object renderMembershipConsent(Object scopeArg, Object composerArg, Object flagsArg) {
        MembershipConsent consent = (MembershipConsent) this.first;
        ConsentFormState form = (ConsentFormState) this.second;
        FormActions actions = (FormActions) this.third;
        MembershipColors colors = (MembershipColors) this.fourth;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        // This body never fills in the scope bits. W receives whether flags masked with 0x11
        // differs from 16. Example: flags 0 gives 0, so the argument is true. Flags 16 gives 16,
        // so it is false.
        if (composer.W(flags & 1, (flags & 0x11) != 16)) {
            ConsentIntro.show(consent, composer, 0);
            // The row is full width, at least 56 dp tall through heightIn, and tagged
            // membership_consent through xcc.c. The toggle behaviour is added on top of this
            // modifier, so the tag and the size apply to the whole clickable area.
            Modifier tagged = xcc.c(SizeModifiers.heightIn(pac.p(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13), 56.0F, 0.0F, 2),
                    "membership_consent");
            boolean checked = form.checked;
            boolean enabled = !form.submitting;
            Modifier toggleModifier = fdc.g(tagged, checked, enabled, new SemanticRole(1), actions.onToggle, 8);
            Alignment.Vertical centerVertically = r03.m;
            MeasurePolicy measurePolicy = x48.a(qe4.c, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier materialized = a0c.e(composer, toggleModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
            Integer boxedKeyHash = keyHash;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, boxedKeyHash);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
            mrb.a(form.checked, null, null, enabled, null, composer, 48, 52);
            String text = consent.text;
            long textColor = colors.text;
            // The consent text uses an 18 sp size and a 28 sp line height from tm5.d. Its colour
            // comes from colors.text, and it is pushed after the checkbox by an 8 dp start offset
            // through pac.p.
            long fontSize = tm5.d(18);
            long lineHeight = tm5.d(28);
            // LayoutWeightElement with weight 1 and fill true gives the text all the row width
            // left after the checkbox, so long consent text wraps instead of pushing the checkbox
            // out of the row.
            xd9.b(text, pac.p(new LayoutWeightElement(1.0F, true), 8.0F, 0.0F, 0.0F, 0.0F, 14), textColor, fontSize, null, null, 0L,
                    null, lineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 260072);
            composer.q(true);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 28. Draws the orders list inside a box scope, with 20 dp padding on every side and 14
     * dp spacing. The list is tagged membership_orders_list. The item lambda depends on state and
     * the three callbacks and is rebuilt when any of them reports a change.
     */
    private final Object renderMembershipOrders(Object scopeArg, Object composerArg, Object flagsArg) {
        OrderListState state = (OrderListState) this.first;
        lx2 onFirst = (lx2) this.second;
        lx2 onSecond = (lx2) this.third;
        nx2 onSelect = (nx2) this.fourth;
        bd0 scope = (bd0) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        if ((flags & 6) == 0) {
            flags |= composer.g(scope) ? 4 : 2;
        }
        if (composer.W(flags & 1, (flags & 0x13) != 18)) {
            // The list width is capped through SizeModifiers.widthIn with 680 and aligned with r03.d inside the
            // box scope.
            Modifier listModifier = xcc.c(scope.a(SizeModifiers.fillMaxSize(SizeModifiers.widthIn(Modifier.Companion, 0.0F, 680.0F, 1), 1.0F), r03.d),
                    "membership_orders_list");
            ng6 padding = new ng6(20.0F, 20.0F, 20.0F, 20.0F);
            uy spacing = new uy(14.0F, true, new cu(2));
            // All four change checks run on every pass because the bitwise | operator does not
            // short-circuit.
            boolean changed = composer.i(state) | composer.g(onFirst) | composer.g(onSecond) | composer.g(onSelect);
            Object content = composer.T();
            if (changed || content == SharedCacheHolder.sharedCache) {
                // This call passes 16 and an extra byte, choosing a different LazyContentLambda
                // constructor from the one used by index 25.
                LazyContentLambda lambda = new LazyContentLambda(state, onFirst, onSecond, onSelect, 16, (byte) 0);
                composer.o0(lambda);
                content = lambda;
            }
            khc.a(listModifier, null, padding, spacing, null, null, false, null, (nx2) content, composer, 24960, 490);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 7. Draws one reminder row. A weighted column on the left holds the label and the
     * formatted due time, and the right side holds either a disable button or a disabled badge.
     * The values come from the JsonRecord keys label, dueAt and enabled.
     */
    private final Object renderReminderRow(Object scopeArg, Object composerArg, Object flagsArg) {
        JsonRecord reminder = (JsonRecord) this.first;
        ReminderModel model = (ReminderModel) this.second;
        JsonRecord target = (JsonRecord) this.third;
        ReminderUiState uiState = (ReminderUiState) this.fourth;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        if (composer.W(flags & 1, (flags & 0x11) != 16)) {
            Alignment.Vertical centerVertically = r03.m;
            // The outer row centers its children vertically with r03.m. The inner column, built
            // next, uses qe4.e and r03.o and receives the weight element returned by tl0.d.
            MeasurePolicy rowPolicy = x48.a(qe4.c, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier materialized = a0c.e(composer, Modifier.Companion);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            gub.i(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(setKeyHash, composer, boxedKeyHash);
            gub.h(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            LayoutWeightElement weighted = tl0.d(composer, materialized, setModifier, 1.0F, true);
            MeasurePolicy columnPolicy = f41.a(qe4.e, r03.o, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            zl6 columnLocalMap = composer.m();
            Modifier columnModifier = a0c.e(composer, weighted);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, columnPolicy);
            gub.i(setLocalMap, composer, columnLocalMap);
            tl0.s(columnKeyHash, composer, setKeyHash, composer);
            gub.i(setModifier, composer, columnModifier);
            // getClass on label, and on dueAt below, throws NullPointerException when the value
            // returned by q() is null, so a record without these fields stops the row before any
            // text is drawn.
            String label = reminder.w("label").q();
            label.getClass();
            AppTypography typography = AppText.typography;
            TextStyle titleStyle = typography.title;
            xd9.b(label, null, AppColors.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 384, 12582912, 131066);
            String dueAt = reminder.w("dueAt").q();
            dueAt.getClass();
            // The raw dueAt string is shown only after ReminderViews.formatDueAt has turned it
            // into display text. The result is drawn in the secondary text colour with the body
            // style.
            String dueText = ReminderViews.formatDueAt(dueAt);
            TextStyle bodyStyle = typography.body;
            xd9.b(dueText, null, AppColors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, 384, 12582912, 131066);
            composer.q(true);
            // The enabled field decides the trailing control. The disable handler is built from
            // model and target, the third captured value rather than the reminder, and it is
            // rebuilt when either reports a change. The button is disabled while uiState.busy is
            // true.
            if (reminder.w("enabled").g()) {
                composer.f0(-101870946);
                boolean changed = composer.i(model) | composer.i(target);
                Object onDisable = composer.T();
                if (changed || onDisable == SharedCacheHolder.sharedCache) {
                    onDisable = new ReminderToggleLambda(model, target, 1);
                    composer.o0(onDisable);
                }
                ActionButton.show("\u505c\u7528", (lx2) onDisable, null, !uiState.busy, false, false, composer, 6,
                        116);
                composer.q(false);
            } else {
                composer.f0(-101867932);
                ReminderViews.disabledBadge("\u5df2\u505c\u7528", composer, 6);
                composer.q(false);
            }
            // This q(true) closes the outer row. The one after the due-time text closes the inner
            // column.
            composer.q(true);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 9. The banner with state.message is shown only when summary is non-null. The surface
     * is always drawn, receiving summary even when it is null, together with state.refreshing,
     * state.message, navigation.onBack and a content lambda built from state, navigation and zone.
     */
    private final Object renderDaySurface(Object scopeArg, Object composerArg, Object flagsArg) {
        DaySummary summary = (DaySummary) this.first;
        ScreenState state = (ScreenState) this.second;
        DayNavigation navigation = (DayNavigation) this.third;
        ZoneId zone = (ZoneId) this.fourth;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        if ((flags & 6) == 0) {
            flags |= composer.g(scope) ? 4 : 2;
        }
        if (composer.W(flags & 1, (flags & 0x13) != 18)) {
            if (summary != null) {
                composer.f0(392864642);
                ScreenScaffold.banner(state.message, composer, 0);
            } else {
                composer.f0(-724726566);
            }
            composer.q(false);
            // The flags passed on keep only the bits under mask 0xe and add 0x30000. Example:
            // flags 4 gives 4 | 0x30000 = 0x30004. Flags 0x13 gives 2 | 0x30000 = 0x30002.
            ScreenScaffold.surface(scope, summary, state.refreshing, state.message, navigation.onBack,
                    szb.d(-747306273, new SurfaceContentLambda(state, navigation, zone, 0), composer), composer,
                    flags & 0xe | 0x30000);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 10. Same layout as the day surface, but the deciding value is detail.item. The banner
     * appears only when detail and its item are both non-null, and a null detail passes a null
     * item to the surface. The content lambda receives detail, state, now and navigation.
     */
    private final Object renderEventSurface(Object scopeArg, Object composerArg, Object flagsArg) {
        EventDetail detail = (EventDetail) this.first;
        ScreenState state = (ScreenState) this.second;
        EventNavigation navigation = (EventNavigation) this.third;
        Instant now = (Instant) this.fourth;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        if ((flags & 6) == 0) {
            flags |= composer.g(scope) ? 4 : 2;
        }
        if (composer.W(flags & 1, (flags & 0x13) != 18)) {
            EventItem noItem = null;
            if ((detail != null ? detail.item : null) != null) {
                composer.f0(-554285824);
                ScreenScaffold.banner(state.message, composer, 0);
            } else {
                composer.f0(-17968388);
            }
            composer.q(false);
            ScreenScaffold.surface(scope, detail != null ? detail.item : noItem, state.refreshing, state.message,
                    (lx2) navigation.onBack,
                    szb.d(-701117575, new DetailContentLambda(detail, state, now, navigation, 0), composer), composer,
                    flags & 0xe | 0x30000);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 12. Like the event surface, but ScheduleViews.topSpacer is drawn first, before the
     * banner check. The content lambda receives state, detail, navigation and zone, a different
     * DetailContentLambda constructor from the event body.
     */
    private final Object renderScheduleSurface(Object scopeArg, Object composerArg, Object flagsArg) {
        ScheduleDetail detail = (ScheduleDetail) this.first;
        ScreenState state = (ScreenState) this.second;
        ScreenNavigation navigation = (ScreenNavigation) this.third;
        ZoneId zone = (ZoneId) this.fourth;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        if ((flags & 6) == 0) {
            flags |= composer.g(scope) ? 4 : 2;
        }
        if (composer.W(flags & 1, (flags & 0x13) != 18)) {
            ScheduleViews.topSpacer(0, composer);
            ScheduleItem noItem = null;
            if ((detail != null ? detail.item : null) != null) {
                composer.f0(-856950526);
                ScreenScaffold.banner(state.message, composer, 0);
            } else {
                composer.f0(-800459654);
            }
            composer.q(false);
            ScreenScaffold.surface(scope, detail != null ? detail.item : noItem, state.refreshing, state.message,
                    navigation.onBack,
                    szb.d(-1430686581, new DetailContentLambda(state, detail, navigation, zone), composer), composer,
                    flags & 0xe | 0x30000);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 11. Draws the share text line by line, then an optional count hint, then a button that
     * opens the shared item. The button is disabled while state.refreshing is true.
     */
    private final Object renderSharePanel(Object scopeArg, Object composerArg, Object flagsArg) {
        ShareInfo share = (ShareInfo) this.first;
        String targetName = (String) this.second;
        ShareNavigation navigation = (ShareNavigation) this.third;
        ScreenState state = (ScreenState) this.fourth;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        if (composer.W(flags & 1, (flags & 0x11) != 16)) {
            composer.f0(-559895202);
            // ScheduleViews.lines splits share.text. Each resulting string becomes its own text
            // element with the ShareStyles.body style, and an empty result draws no lines while
            // the f0 and q(false) pair still runs.
            Iterator iterator = ScheduleViews.lines(share.text).iterator();
            while (iterator.hasNext()) {
                xd9.b((String) iterator.next(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ShareStyles.body, composer, 0, 12582912, 131070);
            }
            composer.q(false);
            Number count = share.itemCount;
            // A missing or non-positive itemCount is treated as absent. Example: null, 0 or -2
            // draws no hint, while 3 draws the hint built by ml4.j from 3 and the two fixed
            // literal parts.
            if (count == null || count.intValue() <= 0) {
                count = null;
            }
            if (count == null) {
                composer.f0(-176776677);
            } else {
                composer.f0(-176776676);
                int countValue = count.intValue();
                Map texts = PlanTexts.TEXTS;
                ScreenScaffold.hint(ml4.j(countValue, "\u5206\u4eab\u7ed9\u4f60 ", " \u9879"), null, composer, 0);
            }
            composer.q(false);
            Map texts = PlanTexts.TEXTS;
            // The button label is a fixed prefix followed by targetName. String.concat throws
            // NullPointerException when targetName is null.
            String label = "\u67e5\u770b ".concat(targetName);
            boolean changed = composer.g(navigation) | composer.i(share);
            Object onOpen = composer.T();
            // The open handler captures navigation and share and is rebuilt when either reports a
            // change, so the button always opens the share currently shown.
            if (changed || onOpen == SharedCacheHolder.sharedCache) {
                onOpen = new ShareOpenLambda(16, navigation, share);
                composer.o0(onOpen);
            }
            ActionButton.show(label, (lx2) onOpen, null, !state.refreshing, false, false, composer, 0, 116);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 13. Without both detail and stage, shows a network error state with a back action.
     * Otherwise it shows the stage header and banner, then a body chosen by detail.loadState:
     * cards for two load states, or the adjustments card, the finish and restart actions, and a
     * hint when no adjustment exists.
     */
    private final Object renderStagePanel(Object scopeArg, Object composerArg, Object flagsArg) {
        StageDetail detail = (StageDetail) this.first;
        PlanStage stage = (PlanStage) this.second;
        StageActions actions = (StageActions) this.third;
        ScreenState state = (ScreenState) this.fourth;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        boolean shouldRender = composer.W(flags & 1, (flags & 0x11) != 16);
        Unit unit = Unit.INSTANCE;
        if (shouldRender) {
            // The header, the banner and every branch below depend on both detail and stage. The
            // error state at the end of this method is the only output when either is null.
            if (detail != null && stage != null) {
                composer.f0(-6495534);
                composer.q(false);
                StageHeader.show(stage.title, null, PlanIcon.CALENDAR, null, composer, 384, 10);
                String message = state.message;
                boolean busy = state.busy;
                ScreenScaffold.banner(message, composer, 0);
                PlanOverview overview = state.overview;
                PlanSummary summary;
                SummaryInfo info;
                // info is the summary's info only when overview exists and overview.summary.b is a
                // non-null PlanSummary. Otherwise it is null and is handed to the cards as is.
                if (overview != null && (summary = (PlanSummary) overview.summary.b) != null) {
                    info = summary.info;
                } else {
                    info = null;
                }
                StageLoadState loadState = detail.loadState;
                int branch;
                // A null loadState gives -1. Otherwise the ordinal is mapped through the generated
                // switch table. Mapped value 1 or 2 draws a StageCardLambda card, with variant 0
                // or 1, and returns at once. Any other mapped value reaches the throw of what
                // ml4.b returns. Only -1 continues to the adjustments layout.
                if (loadState == null) {
                    branch = -1;
                } else {
                    branch = PlanSwitchMaps.$SwitchMap$unnamed$StageLoadState[loadState.ordinal()];
                }
                if (branch != -1) {
                    if (branch != 1) {
                        if (branch != 2) {
                            throw ml4.b(1523900644, composer, false);
                        }
                        composer.f0(1523906494);
                        ScreenScaffold.card(null, null, szb.d(359997284, new StageCardLambda(info, 1), composer),
                                composer, 390, 2);
                        composer.q(false);
                        return unit;
                    }
                    composer.f0(1523900735);
                    ScreenScaffold.card(null, null, szb.d(-2016775507, new StageCardLambda(info, 0), composer),
                            composer, 390, 2);
                    composer.q(false);
                    return unit;
                }
                composer.f0(-3333317);
                // The adjustments card is drawn only when StageRules.adjustments returns a
                // non-empty list. Its content receives that list, actions and state.
                List adjustments = StageRules.adjustments(stage);
                if (!adjustments.isEmpty()) {
                    composer.f0(1523915586);
                    ScreenScaffold.card(null, null,
                            szb.d(-939907734, new StageListLambda(adjustments, actions, state, 0), composer),
                            composer, 390, 2);
                } else {
                    composer.f0(-6495534);
                }
                composer.q(false);
                // The action card appears when the stage can finish early or its status is PAUSED.
                // Example: canFinishEarly true and not paused gives only the finish action. Both
                // true give finish, a divider, then restart. Paused alone gives only restart.
                boolean canFinishEarly = StageRules.canFinishEarly(stage);
                int paused;
                if (stage.status == StageStatus.PAUSED) {
                    paused = 1;
                } else {
                    paused = 0;
                }
                if (!canFinishEarly && paused == 0) {
                    composer.f0(-6495534);
                } else {
                    composer.f0(1523938032);
                    Modifier modifier = Modifier.Companion;
                    Modifier cardModifier = ScreenScaffold.cardPadding(SizeModifiers.fillMaxWidth(modifier, 1.0F));
                    MeasurePolicy measurePolicy = f41.a(qe4.e, r03.o, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    zl6 localMap = composer.m();
                    Modifier materialized = a0c.e(composer, cardModifier);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.i0();
                    if (composer.S) {
                        composer.l(NodeSetters.CONSTRUCTOR);
                    } else {
                        composer.r0();
                    }
                    gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                    gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
                    Integer boxedKeyHash = keyHash;
                    gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, boxedKeyHash);
                    gub.h(composer);
                    gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
                    Object empty = SharedCacheHolder.sharedCache;
                    if (canFinishEarly) {
                        composer.f0(1256159888);
                        // Both action buttons are disabled while state.busy is true. Each handler
                        // is rebuilt only when composer.g reports that actions changed, and
                        // StageActionLambda variants 0 and 1 pick which action runs.
                        boolean enabled = !busy;
                        boolean changed = composer.g(actions);
                        Object onFinish = composer.T();
                        if (changed || onFinish == empty) {
                            onFinish = new StageActionLambda(actions, 0);
                            composer.o0(onFinish);
                        }
                        lx2 finishAction = (lx2) onFinish;
                        StageAction.show("\u63d0\u524d\u7ed3\u675f\u8fd9\u4e2a\u9636\u6bb5", null, PlanIcon.PLAN,
                                enabled, finishAction, composer, 438);
                    } else {
                        composer.f0(282247898);
                    }
                    composer.q(false);
                    if (canFinishEarly && paused != 0) {
                        composer.f0(1256166654);
                        u4c.a(pac.n(modifier, 18.0F, 0.0F, 2), 0.0F, PlanColors.divider, composer, 390, 2);
                    } else {
                        composer.f0(282247898);
                    }
                    composer.q(false);
                    if (paused != 0) {
                        composer.f0(1256170612);
                        // The note under the restart button is set only when stage.pausedLong is
                        // true. Otherwise null is passed and the button shows no extra line.
                        String note = stage.pausedLong
                                ? "\u6682\u505c\u6bd4\u8f83\u4e45\u4e86\uff0c\u4e5f\u53ef\u4ee5\u91cd\u65b0\u5f00\u59cb\u3002"
                                : null;
                        boolean enabled = !busy;
                        boolean changed = composer.g(actions);
                        Object onRestart = composer.T();
                        if (changed || onRestart == empty) {
                            onRestart = new StageActionLambda(actions, 1);
                            composer.o0(onRestart);
                        }
                        lx2 restartAction = (lx2) onRestart;
                        StageAction.show("\u91cd\u65b0\u5f00\u59cb", note, PlanIcon.TASK, enabled, restartAction,
                                composer, 390);
                    } else {
                        composer.f0(282247898);
                    }
                    composer.q(false);
                    composer.q(true);
                }
                composer.q(false);
                // The hint appears when StageRules.hasAdjustments is false. This check is separate
                // from the adjustments list above, so a stage can show both an empty adjustments
                // area and this hint.
                if (!StageRules.hasAdjustments(stage)) {
                    composer.f0(1523959799);
                    ScreenScaffold.hint("\u73b0\u5728\u6ca1\u6709\u53ef\u4ee5\u8c03\u6574\u7684\u5b89\u6392\u3002",
                            null, composer, 6);
                } else {
                    composer.f0(-6495534);
                }
                composer.q(false);
                composer.q(false);
                return unit;
            }
            composer.f0(-4141921);
            ScreenScaffold.errorState(EmptyStateKind.NETWORK, "\u8fd9\u4e2a\u9636\u6bb5\u6682\u65f6\u6253\u4e0d\u5f00",
                    "\u53ef\u4ee5\u5148\u56de\u53bb\uff0c\u8fc7\u4e00\u4f1a\u513f\u518d\u6765\u770b\u770b",
                    "\u8fd4\u56de", actions.onBack, null, composer, 3510, 32);
            composer.q(false);
            return unit;
        }
        composer.Z();
        return unit;
    }

    /**
     * Index 14. Draws the surface for item with state.refreshing, state.message and
     * navigation.onBack. The content lambda is built from info, state and navigation with variant
     * 3, and no banner is drawn.
     */
    private final Object renderDetailSurface(Object scopeArg, Object composerArg, Object flagsArg) {
        DetailItem item = (DetailItem) this.first;
        ScreenState state = (ScreenState) this.second;
        ScreenNavigation navigation = (ScreenNavigation) this.third;
        DetailInfo info = (DetailInfo) this.fourth;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        if ((flags & 6) == 0) {
            flags |= composer.g(scope) ? 4 : 2;
        }
        if (composer.W(flags & 1, (flags & 0x13) != 18)) {
            ScreenScaffold.surface(scope, item, state.refreshing, state.message, navigation.onBack,
                    szb.d(-1940293936, new SurfaceContentLambda(info, state, navigation, 3), composer), composer,
                    flags & 0xe | 0x30000);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 15. Same surface pattern as index 14, with a CardContentLambda built from state and
     * info with variant 6.
     */
    private final Object renderCardSurface(Object scopeArg, Object composerArg, Object flagsArg) {
        CardItem item = (CardItem) this.first;
        ScreenState state = (ScreenState) this.second;
        CardNavigation navigation = (CardNavigation) this.third;
        CardInfo info = (CardInfo) this.fourth;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        if ((flags & 6) == 0) {
            flags |= composer.g(scope) ? 4 : 2;
        }
        if (composer.W(flags & 1, (flags & 0x13) != 18)) {
            ScreenScaffold.surface(scope, item, state.refreshing, state.message, (lx2) navigation.onBack,
                    szb.d(1707214276, new CardContentLambda(6, state, info), composer), composer,
                    flags & 0xe | 0x30000);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 16. A null record passes a null item to the surface. The content lambda is built from
     * stage, state and navigation with variant 4.
     */
    private final Object renderBaselineSurface(Object scopeArg, Object composerArg, Object flagsArg) {
        BaselineRecord record = (BaselineRecord) this.first;
        ScreenState state = (ScreenState) this.second;
        BaselineNavigation navigation = (BaselineNavigation) this.third;
        PlanStage stage = (PlanStage) this.fourth;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        if ((flags & 6) == 0) {
            flags |= composer.g(scope) ? 4 : 2;
        }
        if (composer.W(flags & 1, (flags & 0x13) != 18)) {
            ScreenScaffold.surface(scope, record != null ? record.item : null, state.refreshing, state.message,
                    (lx2) navigation.onBack,
                    szb.d(661421490, new SurfaceContentLambda(stage, state, navigation, 4), composer), composer,
                    flags & 0xe | 0x30000);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 17. Shows the heart-check failure: a finger guide or a waiting illustration, the
     * title, the description, an 8 dp spacer, and the last attempt when it is given.
     */
    private final Object renderHeartFailure(Object scopeArg, Object composerArg, Object flagsArg) {
        HeartCheckFailure failure = (HeartCheckFailure) this.first;
        String title = (String) this.second;
        String description = (String) this.third;
        String lastAttempt = (String) this.fourth;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        Alignment.Horizontal centerHorizontally = r03.p;
        scope.getClass();
        if ((flags & 6) == 0) {
            flags |= composer.g(scope) ? 4 : 2;
        }
        if (composer.W(flags & 1, (flags & 0x13) != 18)) {
            HeartCheckFailure weakSignal = HeartCheckFailure.WEAK_SIGNAL;
            Modifier modifier = Modifier.Companion;
            // WEAK_SIGNAL, NO_FINGER and NO_PULSE show the finger guide, sized at 0.62 of the
            // width and capped at 240 dp. Every other failure, including a null one, shows the 140
            // dp waiting illustration. Both are centered with r03.p.
            if (failure != weakSignal && failure != HeartCheckFailure.NO_FINGER && failure != HeartCheckFailure.NO_PULSE) {
                composer.f0(-1270389727);
                HeartCheckViews.illustration(R.drawable.companion_waiting, 0, composer,
                        scope.a(SizeModifiers.size(pac.p(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), 140.0F), centerHorizontally));
                composer.q(false);
            } else {
                composer.f0(-1270393918);
                HeartCheckViews.fingerGuide(scope.a(
                        SizeModifiers.widthIn(SizeModifiers.fillMaxWidth(pac.p(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0.62F), 0.0F, 240.0F, 1),
                        centerHorizontally), composer, 0);
                composer.q(false);
            }
            Modifier titleModifier = xcc.c(pac.p(modifier, 0.0F, 24.0F, 0.0F, 0.0F, 13), "heart_failed_title");
            long textPrimary = HealthPalette.textPrimary;
            TextStyle headline = HealthPalette.headline;
            long fontSize = tm5.d(24);
            long lineHeight = tm5.d(32);
            // The title is tagged heart_failed_title. Its style is headline copied through
            // TextStyleFactory.copy with size 24, line height 32 and SEMI_BOLD.
            xd9.b(title, titleModifier, textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    TextStyleFactory.copy(headline, 0L, fontSize, FontWeights.SEMI_BOLD, null, 0L, lineHeight, null, null, 0, 16646137), composer, 432,
                    0, 131064);
            xd9.b(description, pac.p(modifier, 0.0F, 10.0F, 0.0F, 16.0F, 5), HealthPalette.textSecondary, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, HealthPalette.body, composer, 432, 12582912, 131064);
            khc.c(composer, SizeModifiers.height(modifier, 8.0F));
            // lastAttempt is shown after a fixed literal prefix that ends in a newline. A null
            // lastAttempt shows nothing, but the f0 and q(false) pair still runs.
            if (lastAttempt != null) {
                composer.f0(-1270373763);
                HealthNotes.lastAttempt("\u6700\u540e\u4e00\u6b21\uff1a\n".concat(lastAttempt), textPrimary,
                        composer, 48);
            } else {
                composer.f0(-760668011);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 18. Draws one menu row for false and one for true, in that order. Each row gets a
     * label and check content for its option, and a select handler capturing model, actions, the
     * option and the expanded state.
     */
    private final Object renderToggleOptions(Object scopeArg, Object composerArg, Object flagsArg) {
        OptionFormModel model = (OptionFormModel) this.first;
        FormActions actions = (FormActions) this.second;
        MutableState expanded = (MutableState) this.fourth;
        OptionFormState form = (OptionFormState) this.third;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        if (composer.W(flags & 1, (flags & 0x11) != 16)) {
            Iterator iterator = ListUtils.n(new Boolean[]{Boolean.FALSE, Boolean.TRUE}).iterator();
            while (iterator.hasNext()) {
                boolean option = (Boolean) iterator.next();
                ComposableLambda10 label = szb.d(1786358157, new OptionLabelLambda(option, 3), composer);
                // composer.h(option) is among the change checks, so each row's handler is tied to
                // its own boolean. The handler is rebuilt whenever model or actions changes.
                boolean changed = composer.i(model) | composer.g(actions) | composer.h(option);
                Object onSelect = composer.T();
                if (changed || onSelect == SharedCacheHolder.sharedCache) {
                    OptionSelectLambda lambda = new OptionSelectLambda(model, actions, option, expanded, 7);
                    composer.o0(lambda);
                    onSelect = lambda;
                }
                rfc.b(label, (lx2) onSelect, null, null,
                        szb.d(754941449, new OptionCheckLambda(option, form, 3), composer), false, null, null,
                        composer, 24582, 492);
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 19. Draws one confirm row that is enabled only when form.isConfirmEnabled() returns
     * true. Its handler captures model, onConfirm and the expanded state, and is rebuilt when
     * model or onConfirm changes.
     */
    private final Object renderConfirmOption(Object scopeArg, Object composerArg, Object flagsArg) {
        OptionFormState form = (OptionFormState) this.first;
        OptionFormModel model = (OptionFormModel) this.second;
        lx2 onConfirm = (lx2) this.third;
        MutableState expanded = (MutableState) this.fourth;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        if (composer.W(flags & 1, (flags & 0x11) != 16)) {
            boolean enabled = form.isConfirmEnabled();
            boolean changed = composer.i(model) | composer.g(onConfirm);
            Object onClick = composer.T();
            if (changed || onClick == SharedCacheHolder.sharedCache) {
                onClick = new OptionConfirmLambda(model, onConfirm, expanded, 20);
                composer.o0(onClick);
            }
            lx2 clickAction = (lx2) onClick;
            rfc.b(OptionFormComposables.confirmLabel, clickAction, null, null, null, enabled, null, null, composer, 6,
                    476);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 20. Draws the text field for value, which is disabled while form.saving. The submit
     * button below it is shown only when form.submitAction.a() returns true, is also disabled
     * while saving, and runs actions.onConfirm.
     */
    private final Object renderNameField(Object scopeArg, Object composerArg, Object flagsArg) {
        String value = (String) this.first;
        OptionFormState form = (OptionFormState) this.second;
        lx2 onChange = (lx2) this.third;
        FormActions actions = (FormActions) this.fourth;
        LazyItemScope scope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        if (composer.W(flags & 1, (flags & 0x11) != 16)) {
            FormField.show(0, 2, onChange, composer, value, null, !form.saving);
            if (form.submitAction.a()) {
                composer.f0(-501077319);
                y26.f(actions.onConfirm, null, !form.saving, null, null, null, null,
                        OptionFormComposables.submitLabel, composer, 805306368, 506);
            } else {
                composer.f0(1639641974);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 21. Draws a box whose modifier comes from f8c.c with a PointerHandlerLambda, and
     * places the sheet content inside it. The content is built from header, onSelect, selectedId
     * and sheetState.
     */
    private final Object renderSheetBox(Object scopeArg, Object composerArg, Object flagsArg) {
        SheetHeader header = (SheetHeader) this.first;
        nx2 onSelect = (nx2) this.second;
        Long selectedId = (Long) this.third;
        MutableState sheetState = (MutableState) this.fourth;
        LazyItemScope scope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        if (composer.W(flags & 1, (flags & 0x11) != 16)) {
            Object pointerHandler = composer.T();
            // The pointer handler has no change checks. It is built on the first pass and the
            // stored instance is reused from then on.
            if (pointerHandler == SharedCacheHolder.sharedCache) {
                pointerHandler = new PointerHandlerLambda(12);
                composer.o0(pointerHandler);
            }
            cy2 handler = (cy2) pointerHandler;
            Modifier boxModifier = f8c.c(Modifier.Companion, handler);
            MeasurePolicy measurePolicy = xc0.c(r03.c, false);
            int keyHash = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier materialized = a0c.e(composer, boxModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
            Integer boxedKeyHash = keyHash;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, boxedKeyHash);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
            ny.a(szb.d(1332116575, new SheetContentLambda(header, onSelect, selectedId, sheetState, 14), composer),
                    composer, 6);
            composer.q(true);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 22. Draws the share frame with a header, a body column and a footer. The width of the
     * box scope decides which part carries the mbc.h wrapping. body.d receives ColumnScopeInstance
     * and the fixed flags value 6 in both layouts.
     */
    private final Object renderShareLayout(Object scopeArg, Object composerArg, Object flagsArg) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        ComposableLambda10 body = (ComposableLambda10) this.first;
        String title = (String) this.second;
        lx2 onBack = (lx2) this.third;
        ComposableLambda10 footer = (ComposableLambda10) this.fourth;
        dd0 scope = (dd0) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        Alignment.Horizontal start = r03.o;
        scope.getClass();
        Integer bodyFlags = 6;
        if ((flags & 6) == 0) {
            flags |= composer.g(scope) ? 4 : 2;
        }
        if (composer.W(flags & 1, (flags & 0x13) != 18)) {
            // Narrower than 440dp: the whole column scrolls; otherwise only the body does.
            int widthComparison = c62.a(scope.b(), 440.0F);
            Modifier modifier = Modifier.Companion;
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            Arrangement.Vertical top = qe4.e;
            if (widthComparison < 0) {
                composer.f0(-1716500625);
                // In the narrow layout, the outer column is the one wrapped through mbc.h with the
                // value from mbc.g. The body column inside it only gets pac.m with 20 and 12.
                Modifier outerModifier = mbc.h(SizeModifiers.fillMaxWidth(modifier, 1.0F), mbc.g(composer), true, true);
                MeasurePolicy outerPolicy = f41.a(top, start, composer, 0);
                int outerKeyHash = Long.hashCode(composer.T);
                zl6 outerLocalMap = composer.m();
                Modifier outerMaterialized = a0c.e(composer, outerModifier);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, outerPolicy);
                gub.i(setLocalMap, composer, outerLocalMap);
                tl0.s(outerKeyHash, composer, setKeyHash, composer);
                gub.i(setModifier, composer, outerMaterialized);
                ShareFrame.header(title, onBack, composer);
                Modifier bodyModifier = pac.m(modifier, 20.0F, 12.0F);
                MeasurePolicy bodyPolicy = f41.a(new uy(12.0F, true, new cu(2)), start, composer, 6);
                int bodyKeyHash = Long.hashCode(composer.T);
                zl6 bodyLocalMap = composer.m();
                Modifier bodyMaterialized = a0c.e(composer, bodyModifier);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, bodyPolicy);
                gub.i(setLocalMap, composer, bodyLocalMap);
                tl0.s(bodyKeyHash, composer, setKeyHash, composer);
                gub.i(setModifier, composer, bodyMaterialized);
                // The body lambda is called inside the inner column. The following q(true) closes
                // that column before the footer, so the footer stays in the outer column and never
                // in the body.
                body.d(columnScope, composer, bodyFlags);
                composer.q(true);
                ShareFrame.footer(footer, composer);
                composer.q(true);
                composer.q(false);
            } else {
                composer.f0(-1716491736);
                // In the wide layout, the outer column is bounded through SizeModifiers.heightIn by the scope's c()
                // value, and only the body below carries the scroll.
                Modifier outerModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, scope.c(), 1);
                MeasurePolicy outerPolicy = f41.a(top, start, composer, 0);
                int outerKeyHash = Long.hashCode(composer.T);
                zl6 outerLocalMap = composer.m();
                Modifier outerMaterialized = a0c.e(composer, outerModifier);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, outerPolicy);
                gub.i(setLocalMap, composer, outerLocalMap);
                tl0.s(outerKeyHash, composer, setKeyHash, composer);
                gub.i(setModifier, composer, outerMaterialized);
                ShareFrame.header(title, onBack, composer);
                // The wide body column is the one wrapped through mbc.h, after columnScope.b with
                // 1 and false. It is tagged share_body and keeps the same 12 dp child spacing as
                // the narrow layout.
                Modifier bodyModifier = xcc.c(pac.m(mbc.h(SizeModifiers.fillMaxWidth(columnScope.b(modifier, 1.0F, false), 1.0F),
                        mbc.g(composer), true, true), 20.0F, 12.0F), "share_body");
                MeasurePolicy bodyPolicy = f41.a(new uy(12.0F, true, new cu(2)), start, composer, 6);
                int bodyKeyHash = Long.hashCode(composer.T);
                zl6 bodyLocalMap = composer.m();
                Modifier bodyMaterialized = a0c.e(composer, bodyModifier);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, bodyPolicy);
                gub.i(setLocalMap, composer, bodyLocalMap);
                tl0.s(bodyKeyHash, composer, setKeyHash, composer);
                gub.i(setModifier, composer, bodyMaterialized);
                body.d(columnScope, composer, bodyFlags);
                composer.q(true);
                ShareFrame.footer(footer, composer);
                composer.q(true);
                composer.q(false);
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 23. Shows a card holding a row with an 84 dp avatar, a title and the nickname. Below
     * it is either a framed QR image with a share button and a hint, or a 176 dp high placeholder
     * holding a spinner or a retry button.
     */
    private final Object renderInviteQr(Object scopeArg, Object composerArg, Object flagsArg) {
        InviteState state = (InviteState) this.first;
        lx2 onShare = (lx2) this.second;
        String shareLabel = (String) this.third;
        lx2 onRetry = (lx2) this.fourth;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        Alignment center = r03.g;
        scope.getClass();
        if (composer.W(flags & 1, (flags & 0x11) != 16)) {
            Modifier modifier = Modifier.Companion;
            Modifier cardModifier = pac.m(SizeModifiers.fillMaxWidth(modifier, 1.0F), 20.0F, 14.0F);
            Alignment.Horizontal centerHorizontally = r03.p;
            Arrangement.Vertical top = qe4.e;
            MeasurePolicy cardPolicy = f41.a(top, centerHorizontally, composer, 48);
            int cardKeyHash = Long.hashCode(composer.T);
            zl6 cardLocalMap = composer.m();
            Modifier cardMaterialized = a0c.e(composer, cardModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            gub.i(setMeasurePolicy, composer, cardPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(setLocalMap, composer, cardLocalMap);
            Integer boxedKeyHash = cardKeyHash;
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(setKeyHash, composer, boxedKeyHash);
            gub.h(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            gub.i(setModifier, composer, cardMaterialized);
            Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            Alignment.Vertical centerVertically = r03.m;
            MeasurePolicy rowPolicy = x48.a(qe4.c, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            zl6 rowLocalMap = composer.m();
            Modifier rowMaterialized = a0c.e(composer, rowModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, rowPolicy);
            gub.i(setLocalMap, composer, rowLocalMap);
            tl0.s(rowKeyHash, composer, setKeyHash, composer);
            gub.i(setModifier, composer, rowMaterialized);
            ProfileViews.avatar(state.avatar, SizeModifiers.size(modifier, 84.0F), composer, 48);
            Modifier textColumnModifier = pac.p(new LayoutWeightElement(1.0F, true), 14.0F, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy textColumnPolicy = f41.a(top, r03.o, composer, 0);
            int textColumnKeyHash = Long.hashCode(composer.T);
            zl6 textColumnLocalMap = composer.m();
            Modifier textColumnMaterialized = a0c.e(composer, textColumnModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, textColumnPolicy);
            gub.i(setLocalMap, composer, textColumnLocalMap);
            tl0.s(textColumnKeyHash, composer, setKeyHash, composer);
            gub.i(setModifier, composer, textColumnMaterialized);
            long titleColor = ProfileViews.titleColor;
            long titleSize = tm5.d(21);
            long titleLineHeight = tm5.d(28);
            xd9.b("\u6211\u7684\u9080\u8bf7\u4e8c\u7ef4\u7801", null, titleColor, titleSize, FontWeights.SEMI_BOLD, null, 0L, null,
                    titleLineHeight, 0, false, 0, 0, null, null, composer, 1597830, 48, 260010);
            UserProfile profile = state.profile;
            // When state.profile is null, a fixed literal nickname is shown instead of a real one.
            String nickname = profile != null ? profile.nickname : "\u793a\u4f8b\u7528\u6237";
            long bodyColor = ProfileViews.bodyColor;
            long nameSize = tm5.d(17);
            long nameLineHeight = tm5.d(24);
            xd9.b(nickname, pac.p(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), bodyColor, nameSize, null, null, 0L, null,
                    nameLineHeight, 2, false, 2, 0, null, null, composer, 25008, 25008, 239592);
            // The first q(true) closes the text column and the second closes the row. The 4 dp
            // spacer and the QR block that follow belong to the card column.
            composer.q(true);
            composer.q(true);
            khc.c(composer, SizeModifiers.height(modifier, 4.0F));
            String inviteCode = state.inviteCode;
            // Only a non-null inviteCode leads to the QR branch. A null code shows the
            // placeholder, whose content then depends only on state.loading.
            if (inviteCode != null) {
                composer.f0(-1902212846);
                boolean codeChanged = composer.g(inviteCode);
                Object qrImage = composer.T();
                if (codeChanged || qrImage == SharedCacheHolder.sharedCache) {
                    // The QR bitmap is recomputed only when inviteCode changes or nothing is
                    // stored yet. A code that fails InviteCodeRules.FORMAT.e leads to cu.h("Failed
                    // requirement.") and this body returning null instead of Unit.INSTANCE.
                    if (!InviteCodeRules.FORMAT.e(inviteCode)) {
                        cu.h("Failed requirement.");
                        return null;
                    }
                    // The encoded text is the fixed prefix followed by the invite code. Example:
                    // code ABC123 becomes the prefix with ABC123 appended. The resulting bitmap is
                    // wrapped in fi and stored, and only the stored value is drawn.
                    Bitmap bitmap = QrEncoder.encode("exampleapp:invite:v1:".concat(inviteCode));
                    qrImage = new fi(bitmap);
                    composer.o0(qrImage);
                }
                fi image = (fi) qrImage;
                Modifier frameModifier = SizeModifiers.size(modifier, 176.0F);
                MeasurePolicy framePolicy = xc0.c(center, false);
                int frameKeyHash = Long.hashCode(composer.T);
                zl6 frameLocalMap = composer.m();
                Modifier frameMaterialized = a0c.e(composer, frameModifier);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, framePolicy);
                gub.i(setLocalMap, composer, frameLocalMap);
                tl0.s(frameKeyHash, composer, setKeyHash, composer);
                gub.i(setModifier, composer, frameMaterialized);
                gfc.a(sfc.f(R.drawable.invitation_qr_frame_v1, composer, 0), null, SizeModifiers.fillMaxSize(modifier, 1.0F), null, null,
                        0.0F, null, composer, 440, 120);
                // The QR image is drawn at 146 dp with rounded corners of 12 dp from s48.b,
                // centered inside the 176 dp frame box that also holds the frame drawable.
                j49.a(SizeModifiers.size(modifier, 146.0F), s48.b(12.0F), t31.c, 0L, 0.0F, 1.0F, null,
                        szb.d(2096438423, new QrImageLambda(image, 1), composer), composer, 12779910, 88);
                composer.q(true);
                RoundedCornerShape buttonShape = s48.b(24.0F);
                ng6 defaultPadding = hf0.a;
                // The share button uses ProfileViews.accentColor and a 24 dp rounded shape, is at
                // least 48 dp tall, is always enabled, and its label comes from shareLabel.
                ButtonColors buttonColors = hf0.h(0L, ProfileViews.accentColor, 0L, composer, 13);
                y26.f(onShare, SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2), true, buttonShape, buttonColors, null, null,
                        szb.d(-81155981, new ButtonLabelLambda(shareLabel, 25), composer), composer, 805306416, 480);
                long hintSize = tm5.d(13);
                long hintLineHeight = tm5.d(20);
                xd9.b("\u8ba9\u597d\u53cb\u626b\u7801\uff0c\u7ed1\u5b9a\u9080\u8bf7\u5173\u7cfb", null, bodyColor,
                        hintSize, null, null, 0L, new TextLayout2(3), hintLineHeight, 0, false, 0, 0, null, null, composer,
                        24966, 48, 259050);
                composer.q(false);
            } else {
                composer.f0(-1900545728);
                Modifier placeholderModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 176.0F);
                MeasurePolicy placeholderPolicy = xc0.c(center, false);
                int placeholderKeyHash = Long.hashCode(composer.T);
                zl6 placeholderLocalMap = composer.m();
                Modifier placeholderMaterialized = a0c.e(composer, placeholderModifier);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, placeholderPolicy);
                gub.i(setLocalMap, composer, placeholderLocalMap);
                tl0.s(placeholderKeyHash, composer, setKeyHash, composer);
                gub.i(setModifier, composer, placeholderMaterialized);
                // While state.loading is true, a 28 dp spinner is shown. Otherwise a retry button
                // calls onRetry.
                if (state.loading) {
                    composer.f0(705075487);
                    wg7.a(SizeModifiers.size(modifier, 28.0F), ProfileViews.accentColor, 2.0F, 0L, 0, 0.0F, composer, 438, 56);
                    composer.q(false);
                } else {
                    composer.f0(705079183);
                    y26.f(onRetry, null, false, null, null, null, null, InviteComposables.retryLabel, composer,
                            805306368, 510);
                    composer.q(false);
                }
                composer.q(true);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Index 24. Shows two action lists. The first always has two items, facts and refresh. The
     * second has a revoke item and a delete item unless the record has one of four final statuses,
     * plus a revoke-grant item when an ACTIVE grant exists. Every item is disabled while the
     * current uiState reports busy.
     */
    private final Object renderResultActions(Object scopeArg, Object composerArg, Object flagsArg) {
        ValueProvider3 uiState = (ValueProvider3) this.first;
        ResultModel model = (ResultModel) this.second;
        ResultRecord record = (ResultRecord) this.third;
        MutableState deleteDialog = (MutableState) this.fourth;
        LazyItemScope scope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        if (composer.W(flags & 1, (flags & 0x11) != 16)) {
            boolean enabled = !((ResultUiState) uiState.getValue()).busy;
            MeasurePolicy measurePolicy = f41.a(new uy(12.0F, true, new cu(2)), r03.o, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier materialized = a0c.e(composer, Modifier.Companion);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
            Integer boxedKeyHash = keyHash;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, boxedKeyHash);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
            boolean modelChanged = composer.i(model);
            Object onFacts = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            // The facts and refresh references are bound to model's facts and refreshResult
            // methods. Each is rebuilt only when model changes, and a separate composer.i call is
            // made before each one.
            if (modelChanged || onFacts == empty) {
                ResultActionReference reference = new ResultActionReference(0, model, ResultModel.class, "facts",
                        "facts()V", 0, 20);
                composer.o0(reference);
                onFacts = reference;
            }
            lx2 factsAction = (lx2) (FunctionRef) onFacts;
            ActionItem factsItem = new ActionItem("\u8fd4\u56de\u5546\u54c1\u95ee\u7b54", ActionIcon.CHAT,
                    factsAction, null, null, enabled, 88);
            boolean modelChangedForRefresh = composer.i(model);
            Object onRefresh = composer.T();
            if (modelChangedForRefresh || onRefresh == empty) {
                ResultActionReference reference = new ResultActionReference(0, model, ResultModel.class,
                        "refreshResult", "refreshResult()V", 0, 21);
                composer.o0(reference);
                onRefresh = reference;
            }
            ActionItem[] primaryItems = new ActionItem[2];
            lx2 refreshAction = (lx2) (FunctionRef) onRefresh;
            primaryItems[0] = factsItem;
            primaryItems[1] = new ActionItem("\u66f4\u65b0\u5f53\u524d\u72b6\u6001", ActionIcon.REFRESH,
                    refreshAction, null, null, enabled, 88);
            ActionList.show(ListUtils.n(primaryItems), null, null, composer, 0, 6);
            composer.f0(-838963608);
            hy4 secondaryItems = ListUtils.i();
            // A record whose status is ERASED, REVOKED, EXPIRED or INVALIDATED gets no revoke or
            // delete item. Example: status REVOKED with an ACTIVE grant leaves the second list
            // with only the grant item.
            if (!iz.N(new String[]{"ERASED", "REVOKED", "EXPIRED", "INVALIDATED"}).contains(record.getStatus())) {
                composer.f0(1584440820);
                boolean modelChangedForRevoke = composer.i(model);
                Object onRevoke = composer.T();
                if (modelChangedForRevoke || onRevoke == empty) {
                    onRevoke = new ResultActionReference(0, model, ResultModel.class, "revokeResult",
                            "revokeResult()V", 0, 22);
                    composer.o0(onRevoke);
                }
                lx2 revokeAction = (lx2) (FunctionRef) onRevoke;
                secondaryItems.add(new ActionItem("\u64a4\u56de\u672c\u6b21\u7ed3\u679c", ActionIcon.HISTORY,
                        revokeAction, null, null, enabled, 88));
                Object onDelete = composer.T();
                // The delete handler has no change checks. It is built once from deleteDialog on
                // the first pass and reused from then on.
                if (onDelete == empty) {
                    onDelete = new DeleteRecordLambda(8, deleteDialog);
                    composer.o0(onDelete);
                }
                lx2 deleteAction = (lx2) onDelete;
                secondaryItems.add(new ActionItem("\u5220\u9664\u672c\u6b21\u8bb0\u5f55", ActionIcon.CLOSE,
                        deleteAction, null, null, enabled, 88));
            } else {
                composer.f0(1858124613);
            }
            composer.q(false);
            DataGrant grant = ((ResultUiState) uiState.getValue()).grant;
            // The grant counts only when its status equals ACTIVE through Intrinsics.areEqual. Any
            // other status, or a missing grant, adds no item, and both branches still close with
            // q(false).
            if (grant == null || !Intrinsics.areEqual(grant.getStatus(), "ACTIVE")) {
                grant = null;
            }
            if (grant == null) {
                composer.f0(1873420415);
            } else {
                composer.f0(1873420416);
                boolean changed = composer.i(model) | composer.i(grant);
                Object onRevokeGrant = composer.T();
                if (changed || onRevokeGrant == empty) {
                    onRevokeGrant = new RevokeGrantLambda(14, model, grant);
                    composer.o0(onRevokeGrant);
                }
                lx2 revokeGrantAction = (lx2) onRevokeGrant;
                secondaryItems.add(new ActionItem(
                        "\u64a4\u56de\u672c\u6b21\u5546\u57ce\u8d44\u6599\u6388\u6743", ActionIcon.LOCK,
                        revokeGrantAction, null, null, enabled, 88));
            }
            composer.q(false);
            // ListUtils.g turns the collected items into the list that is drawn. The second list
            // can hold zero to three items, and it is still passed to ActionList.show when it is
            // empty.
            hy4 builtItems = ListUtils.g(secondaryItems);
            composer.q(false);
            ActionList.show(builtItems, null, null, composer, 0, 6);
            composer.q(true);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on index. Cases 7 and 9 to 28 delegate to the private render methods, cases 0 to
     * 6 and 8 run inline here, and any other value runs the order-menu body in default. Each case
     * casts the four captured values and scopeArg to its own types.
     */
    @Override
    public final Object d(Object scopeArg, Object composerArg, Object flagsArg) {
        int index = this.index;
        Modifier modifier = Modifier.Companion;
        NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
        Object empty = SharedCacheHolder.sharedCache;
        Unit unit = Unit.INSTANCE;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        boolean alwaysFalse = false;
        switch (index) {
            case 0:
                {
                    mq4 prefetchState = (mq4) firstValue;
                    Modifier layoutModifier = (Modifier) secondValue;
                    cq4 measurePolicy = (cq4) thirdValue;
                    MutableState itemProvider = (MutableState) fourthValue;
                    x58 stateHolder = (x58) scopeArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).getClass();
                    // The content factory and the state wrapping it have no change checks. Both
                    // are built on the first pass and then reused. The factory captures
                    // stateHolder and an ItemProviderLambda over itemProvider.
                    Object contentFactory = composer.T();
                    if (contentFactory == empty) {
                        contentFactory = new zp4(stateHolder, new ItemProviderLambda(19, itemProvider));
                        composer.o0(contentFactory);
                    }
                    zp4 factory = (zp4) contentFactory;
                    Object subcomposeState = composer.T();
                    if (subcomposeState == empty) {
                        subcomposeState = new p29(new rg4(factory));
                        composer.o0(subcomposeState);
                    }
                    p29 subcompose = (p29) subcomposeState;
                    // The scheduler and the keyed effect are set up only when prefetchState is
                    // non-null. Without it, an empty f0 and q(false) pair runs, and the modifier
                    // and measure steps below still run.
                    if (prefetchState != null) {
                        composer.f0(1743490539);
                        composer.f0(887527095);
                        String fingerprint = Build.FINGERPRINT;
                        xa7 scheduler;
                        // Robolectric has no real view, so a plain scheduler is remembered instead.
                        if (fingerprint != null && fingerprint.equals("robolectric")) {
                            composer.f0(1345548711);
                            Object remembered = composer.T();
                            if (remembered == empty) {
                                remembered = new ya7();
                                composer.o0(remembered);
                            }
                            scheduler = (ya7) remembered;
                            composer.q(false);
                        } else {
                            composer.f0(1345729441);
                            // The scheduler is stored as a tag on the host View under
                            // compose_prefetch_scheduler. Every case-0 layout under the same View
                            // reuses one instance, and a tag of another type is treated as absent
                            // and overwritten by a new gk.
                            View view = (View) composer.k(ContextLocal.LOCAL_VIEW);
                            boolean viewChanged = composer.g(view);
                            Object remembered = composer.T();
                            if (viewChanged || remembered == empty) {
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                xa7 existing;
                                if (tag instanceof xa7) {
                                    existing = (xa7) tag;
                                } else {
                                    existing = null;
                                }
                                if (existing == null) {
                                    gk created = new gk(view);
                                    view.setTag(R.id.compose_prefetch_scheduler, created);
                                    remembered = created;
                                } else {
                                    remembered = existing;
                                }
                                composer.o0(remembered);
                            }
                            scheduler = (xa7) remembered;
                            composer.q(false);
                        }
                        composer.q(false);
                        // d6c.d receives these four keys with the effect lambda. The lambda is
                        // rebuilt when composer.g or composer.i reports a change in any of them.
                        Object[] keys = {prefetchState, factory, subcompose, scheduler};
                        boolean changed = composer.g(prefetchState) | composer.i(factory) | composer.i(subcompose)
                                | composer.i(scheduler);
                        Object effect = composer.T();
                        if (changed || effect == empty) {
                            LazyContentLambda lambda = new LazyContentLambda(prefetchState, factory, subcompose,
                                    scheduler, 12);
                            composer.o0(lambda);
                            effect = lambda;
                        }
                        d6c.d(keys, (nx2) effect, composer);
                        composer.q(false);
                    } else {
                        composer.f0(1744076749);
                        composer.q(false);
                    }
                    int prefetchConstant = nq4.a;
                    // With prefetchState present, the result of B with a gl9 wrapper replaces
                    // layoutModifier, but only when that result is non-null. Otherwise the
                    // caller's modifier is used as given.
                    if (prefetchState != null) {
                        Modifier withPrefetch = layoutModifier.B(new gl9(prefetchState));
                        if (withPrefetch != null) {
                            layoutModifier = withPrefetch;
                        }
                    }
                    boolean changed = composer.g(factory) | composer.g(measurePolicy);
                    Object measure = composer.T();
                    if (changed || measure == empty) {
                        measure = new MeasurePolicyLambda(17, factory, measurePolicy);
                        composer.o0(measure);
                    }
                    lcc.b(subcompose, layoutModifier, (by2) measure, composer, 8);
                    return unit;
                }
            // Case 1. Draws a post footer in a flow row. First comes a gac.a row with 6 dp spacing
            // whose content uses post, onOpen and onTag. Then comes a row with an open button and
            // a reply button, each at least 48 dp tall.
            case 1:
                {
                    CommunityPost post = (CommunityPost) firstValue;
                    lx2 onOpen = (lx2) secondValue;
                    nx2 onTag = (nx2) thirdValue;
                    lx2 onReply = (lx2) fourthValue;
                    FlowRowScope scope = (FlowRowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if (composer.W(flags & 1, (flags & 0x11) != 16)) {
                        gac.a(null, new uy(6.0F, true, new cu(2)), null, null, 0, 0,
                                szb.d(-1342517160, new RowContentLambda(post, onOpen, onTag, 3), composer), composer,
                                1572912, 61);
                        Alignment.Vertical centerVertically = r03.m;
                        MeasurePolicy rowPolicy = x48.a(qe4.c, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        zl6 localMap = composer.m();
                        Modifier materialized = a0c.e(composer, modifier);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        gub.i(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                        gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, boxedKeyHash);
                        gub.h(composer);
                        gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
                        y26.f(onOpen, SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2), false, null, null, null, null,
                                szb.d(1510970324, new PostButtonLambda(post, 0), composer), composer, 805306416, 508);
                        Modifier replyModifier = SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2);
                        boolean postChanged = composer.i(post);
                        // The reply button's modifier is passed through mc8.b with a
                        // PostClickLambda built from post. It is rebuilt when post changes, so it
                        // always refers to the post shown.
                        Object semantics = composer.T();
                        if (postChanged || semantics == empty) {
                            semantics = new PostClickLambda(25, post);
                            composer.o0(semantics);
                        }
                        y26.f(onReply, mc8.b(replyModifier, false, (nx2) semantics), false, null, null, null, null,
                                szb.d(-600747701, new PostButtonLambda(post, 1), composer), composer, 805306368, 508);
                        composer.q(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            // Case 2. Shows one feed post through CommunityFeed.show with model.items. It builds
            // six handlers: a no-op built once, two FeedModelLambda variants, a forwarder to
            // onOpenPost, and references to model's topic and associated methods. onOpenProfile is
            // passed straight through.
            case 2:
                {
                    CommunityPost post = (CommunityPost) firstValue;
                    CommunityFeedModel model = (CommunityFeedModel) secondValue;
                    nx2 onOpenPost = (nx2) thirdValue;
                    nx2 onOpenProfile = (nx2) fourthValue;
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if (composer.W(flags & 1, (flags & 0x11) != 16)) {
                        FeedItems items = model.items;
                        Object noOp = composer.T();
                        if (noOp == empty) {
                            noOp = new NoOpLambda(3);
                            composer.o0(noOp);
                        }
                        lx2 noOpAction = (lx2) noOp;
                        boolean firstChanged = composer.i(model) | composer.i(post);
                        Object firstHandler = composer.T();
                        if (firstChanged || firstHandler == empty) {
                            firstHandler = new FeedModelLambda(model, post, 0);
                            composer.o0(firstHandler);
                        }
                        lx2 firstAction = (lx2) firstHandler;
                        boolean openChanged = composer.g(onOpenPost) | composer.i(post);
                        Object openHandler = composer.T();
                        if (openChanged || openHandler == empty) {
                            openHandler = new ForwardLambda(10, onOpenPost, post);
                            composer.o0(openHandler);
                        }
                        lx2 openAction = (lx2) openHandler;
                        boolean secondChanged = composer.i(model) | composer.i(post);
                        Object secondHandler = composer.T();
                        if (secondChanged || secondHandler == empty) {
                            secondHandler = new FeedModelLambda(model, post, 1);
                            composer.o0(secondHandler);
                        }
                        lx2 secondAction = (lx2) secondHandler;
                        boolean topicChanged = composer.i(model);
                        Object topicHandler = composer.T();
                        if (topicChanged || topicHandler == empty) {
                            topicHandler = new CommunityHandlerReference(1, model, CommunityFeedModel.class, "topic",
                                    "topic$app(Lcom/obvato/android/community/CommunityTopic;)V", 0, 8);
                            composer.o0(topicHandler);
                        }
                        nx2 topicAction = (nx2) (FunctionRef) topicHandler;
                        boolean associatedChanged = composer.i(model);
                        Object associatedHandler = composer.T();
                        if (associatedChanged || associatedHandler == empty) {
                            associatedHandler = new CommunityHandlerReference(1, model, CommunityFeedModel.class,
                                    "associated",
                                    "associated$app(Lcom/obvato/android/community/CommunityAssociation;)V", 0, 9);
                            composer.o0(associatedHandler);
                        }
                        CommunityFeed.show(post, items, true, noOpAction, firstAction, openAction, secondAction,
                                topicAction, (nx2) (FunctionRef) associatedHandler, onOpenProfile, composer, 3456, 0);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            // Case 3. Draws a row of three sort tabs, then a row of two shortcut entries for
            // search and messages. Each tab is a column holding a button and a 26 by 3 dp
            // indicator bar.
            case 3:
                {
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    nx2 onSort = (nx2) firstValue;
                    FeedSort currentSort = (FeedSort) secondValue;
                    lx2 onSearch = (lx2) thirdValue;
                    lx2 onMessages = (lx2) fourthValue;
                    FlowRowScope scope = (FlowRowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    Alignment.Vertical top = r03.l;
                    scope.getClass();
                    if (composer.W(flags & 1, (flags & 0x11) != 16)) {
                        Arrangement.Horizontal start = qe4.c;
                        MeasurePolicy sortRowPolicy = x48.a(start, top, composer, 0);
                        int sortRowKeyHash = Long.hashCode(composer.T);
                        zl6 sortRowLocalMap = composer.m();
                        Modifier sortRowModifier = a0c.e(composer, modifier);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        gub.i(setMeasurePolicy, composer, sortRowPolicy);
                        gub.i(setLocalMap, composer, sortRowLocalMap);
                        gub.i(setKeyHash, composer, sortRowKeyHash);
                        gub.h(composer);
                        gub.i(setModifier, composer, sortRowModifier);
                        composer.f0(-1772486225);
                        // The tab order is fixed as FOLLOWING, RECOMMENDED, LATEST, each paired
                        // with a literal label.
                        Pair2[] tabs = new Pair2[3];
                        FeedSort following = FeedSort.FOLLOWING;
                        tabs[0] = new Pair2(following, "\u5173\u6ce8");
                        FeedSort recommended = FeedSort.RECOMMENDED;
                        tabs[1] = new Pair2(recommended, "\u63a8\u8350");
                        FeedSort latest = FeedSort.LATEST;
                        tabs[2] = new Pair2(latest, "\u6700\u65b0");
                        for (Pair2 tab : (List<Pair2>) ListUtils.n(tabs)) {
                            FeedSort tabSort = (FeedSort) tab.first;
                            String tabLabel = (String) tab.second;
                            Alignment.Horizontal centerHorizontally = r03.p;
                            MeasurePolicy tabPolicy = f41.a(qe4.e, centerHorizontally, composer, 48);
                            int tabKeyHash = Long.hashCode(composer.T);
                            zl6 tabLocalMap = composer.m();
                            Modifier tabModifier = a0c.e(composer, modifier);
                            DefaultsHolder4.DEFAULT_VALUE.getClass();
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            gub.i(setMeasurePolicy, composer, tabPolicy);
                            gub.i(setLocalMap, composer, tabLocalMap);
                            gub.i(setKeyHash, composer, tabKeyHash);
                            gub.h(composer);
                            gub.i(setModifier, composer, tabModifier);
                            // The ordinal, passed to composer.e, ties each tab's handler to its
                            // own sort. On the reuse path sort is still set, so the tag and
                            // indicator below always use the tab being drawn.
                            boolean changed = composer.g(onSort) | composer.e(tabSort.ordinal());
                            Object onClick = composer.T();
                            FeedSort sort;
                            if (!changed && onClick != empty) {
                                sort = tabSort;
                            } else {
                                onClick = new ForwardLambda(12, onSort, sort = tabSort);
                                composer.o0(onClick);
                            }
                            // Each tab button is tagged with community_sort_ followed by the
                            // string form of the sort. Its label content receives the tab label,
                            // the current sort and the tab's sort.
                            y26.f((lx2) onClick, xcc.c(SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2), "community_sort_" + sort),
                                    false, null, null, null, null,
                                    szb.d(-1727260131, new RowContentLambda(tabLabel, currentSort, sort, 10),
                                            composer), composer, 805306368, 508);
                            // The indicator uses CommunityColors.accent only for the tab equal to
                            // currentSort. The other tabs get t31.f, so exactly one bar is
                            // highlighted when currentSort is one of the three sorts.
                            xc0.a(Backgrounds.background(SizeModifiers.height(SizeModifiers.width(modifier, 26.0F), 3.0F),
                                    currentSort == sort ? CommunityColors.accent : t31.f, s48.b(2.0F)), composer, 0);
                            composer.q(true);
                        }
                        composer.q(false);
                        composer.q(true);
                        MeasurePolicy shortcutRowPolicy = x48.a(start, top, composer, 0);
                        int shortcutRowKeyHash = Long.hashCode(composer.T);
                        zl6 shortcutRowLocalMap = composer.m();
                        Modifier shortcutRowModifier = a0c.e(composer, modifier);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        gub.i(setMeasurePolicy, composer, shortcutRowPolicy);
                        gub.i(setLocalMap, composer, shortcutRowLocalMap);
                        gub.i(setKeyHash, composer, shortcutRowKeyHash);
                        gub.h(composer);
                        gub.i(setModifier, composer, shortcutRowModifier);
                        CommunityShortcut.show(ShortcutIcon.SEARCH, "\u641c\u7d22\u5e16\u5b50\u548c\u8bdd\u9898",
                                onSearch, composer, 54);
                        CommunityShortcut.show(ShortcutIcon.MESSAGES, "\u4e92\u52a8\u6d88\u606f\u4e0e\u8bbe\u7f6e",
                                onMessages, composer, 54);
                        composer.q(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            // Case 4. Produces the label text by invoking labelContent, checks it, then shows
            // LabeledField with a selected value of TRUE, the scope, the trailing content and
            // onClick.
            case 4:
                {
                    by2 labelContent = (by2) firstValue;
                    LabelOptions options = (LabelOptions) secondValue;
                    cy2 trailing = (cy2) thirdValue;
                    lx2 onClick = (lx2) fourthValue;
                    ml1 scope = (ml1) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    if ((flags & 6) == 0) {
                        flags |= composer.g(scope) ? 4 : 2;
                    }
                    if (composer.W(flags & 1, (flags & 0x13) != 18)) {
                        String label = (String) labelContent.n(composer, 0);
                        // When Strings.Q returns true for the label, jd4.c is called with the
                        // blank-label message before the field is shown.
                        if (Strings.Q(label)) {
                            jd4.c("Label must not be blank");
                        }
                        options.getClass();
                        Boolean selected = Boolean.TRUE;
                        // The scope bits at positions 1 to 3 move up nine places and are kept
                        // under mask 0x1c00. Example: flags 4 gives 4 << 9 = 0x800, and 0x800 &
                        // 0x1c00 = 0x800.
                        Integer fieldFlags = flags << 9 & 0x1c00;
                        LabeledField.INSTANCE.show(label, selected, scope, trailing, onClick, composer, fieldFlags);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            // Case 5. Builds the detection home screen: a column capped at 640 dp wide and wrapped
            // through mbc.h. It holds a header image with a gradient and three text lines, a back
            // link, the detection grid and a disclaimer, and ends with a spacer from the insets.
            case 5:
                {
                    lx2 onBack = (lx2) firstValue;
                    String dateText = (String) secondValue;
                    nx2 onSelect = (nx2) thirdValue;
                    lx2 onMore = (lx2) fourthValue;
                    dd0 scope = (dd0) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= composer.g(scope) ? 4 : 2;
                    }
                    if (composer.W(flags & 1, (flags & 0x13) != 18)) {
                        Density density = (Density) composer.k(LocalKeys.DENSITY);
                        float fontScale = density.g0();
                        // Font scale is capped at 2x for the layout below.
                        if (fontScale > 2.0F) {
                            // The value from density.g0 is capped at 2. Example: 2.5 becomes 2,
                            // and 1.3 stays 1.3. The capped value feeds both the grid offset below
                            // and the grid lambda.
                            fontScale = 2.0F;
                        }
                        composer.f0(-1135597840);
                        WeakHashMap insetsCache = jya.w;
                        float topInset = density.X(jac.b(composer).f.e().b);
                        composer.q(false);
                        composer.f0(-1135595081);
                        float bottomInset = density.X(jac.b(composer).e.e().d);
                        composer.q(false);
                        float maxWidth = scope.b();
                        float maxHeight = scope.c();
                        float halfHeight = ((c62) gub.g(new c62(maxHeight), new c62(640.0F))).a * 0.5F;
                        float headerHeight = ((c62) kcc.j(new c62(halfHeight), new c62(200.0F), new c62(300.0F))).a
                                + topInset;
                        // The header text starts 64 dp below the top inset. Example: topInset 24
                        // gives 88. The grid value passed to gub.f with headerHeight is 90 ×
                        // fontScale + headerTextTop + 20, for example 1.5 × 90 + 88 + 20 = 243.
                        // gub.f's result becomes gridTop.
                        float headerTextTop = 64.0F + topInset;
                        float gridTop = ((c62) gub.f(new c62(headerHeight),
                                new c62(90.0F * fontScale + headerTextTop + 20.0F))).a;
                        Modifier baseModifier = Modifier.Companion;
                        Modifier scrollModifier = mbc.h(SizeModifiers.fillMaxSize(SizeModifiers.widthIn(baseModifier, 0.0F, 640.0F, 1), 1.0F),
                                mbc.g(composer), true, true);
                        Modifier insetModifier = vz1.g(jac.b(composer).l, 15, scrollModifier);
                        Alignment.Horizontal start = r03.o;
                        Arrangement.Vertical top = qe4.e;
                        MeasurePolicy columnPolicy = f41.a(top, start, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.T);
                        zl6 columnLocalMap = composer.m();
                        Modifier columnMaterialized = a0c.e(composer, insetModifier);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        gub.i(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
                        gub.i(setLocalMap, composer, columnLocalMap);
                        Integer boxedKeyHash = columnKeyHash;
                        NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                        gub.i(setKeyHash, composer, boxedKeyHash);
                        gub.h(composer);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        gub.i(setModifier, composer, columnMaterialized);
                        Modifier headerModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
                        MeasurePolicy headerPolicy = xc0.c(r03.c, false);
                        int headerKeyHash = Long.hashCode(composer.T);
                        zl6 headerLocalMap = composer.m();
                        Modifier headerMaterialized = a0c.e(composer, headerModifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        gub.i(setMeasurePolicy, composer, headerPolicy);
                        gub.i(setLocalMap, composer, headerLocalMap);
                        tl0.s(headerKeyHash, composer, setKeyHash, composer);
                        gub.i(setModifier, composer, headerMaterialized);
                        gfc.a(sfc.f(R.drawable.detection_header, composer, 0), null,
                                SizeModifiers.height(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), headerHeight), new BiasAlignment(1.0F, 1.0F), el1.a, 0.0F, null,
                                composer, 27704, 96);
                        Modifier gradientModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), headerHeight);
                        // The gradient has stops at 0, 0.5 and 0.78. Each uses headerTint with the
                        // value 0.82, 0.5 or 0 passed to t31.b, and r03.F builds the brush that
                        // ig4.e draws over the header image.
                        Pair2[] stops = new Pair2[3];
                        Float firstStop = 0.0F;
                        long tint = HealthPalette.headerTint;
                        long firstColor = t31.b(0.82F, tint);
                        t31 firstColorValue = new t31(firstColor);
                        stops[0] = new Pair2(firstStop, firstColorValue);
                        Float secondStop = 0.5F;
                        long secondColor = t31.b(0.5F, tint);
                        t31 secondColorValue = new t31(secondColor);
                        stops[1] = new Pair2(secondStop, secondColorValue);
                        Float thirdStop = 0.78F;
                        long thirdColor = t31.b(0.0F, tint);
                        t31 thirdColorValue = new t31(thirdColor);
                        stops[2] = new Pair2(thirdStop, thirdColorValue);
                        xc0.a(ig4.e(gradientModifier, r03.F(stops, 0.0F, 14), null, 6), composer, 0);
                        Modifier textModifier = pac.o(baseModifier, 24.0F, headerTextTop, 24.0F, 20.0F);
                        MeasurePolicy textPolicy = f41.a(top, start, composer, 0);
                        int textKeyHash = Long.hashCode(composer.T);
                        zl6 textLocalMap = composer.m();
                        Modifier textMaterialized = a0c.e(composer, textModifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        gub.i(setMeasurePolicy, composer, textPolicy);
                        gub.i(setLocalMap, composer, textLocalMap);
                        tl0.s(textKeyHash, composer, setKeyHash, composer);
                        gub.i(setModifier, composer, textMaterialized);
                        String todayText = "\u4eca\u5929 \u00b7 " + dateText;
                        long textPrimary = HealthPalette.textPrimary;
                        xd9.b(todayText, null, t31.b(0.7F, textPrimary), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, HealthPalette.label, composer, 384, 12582912, 131066);
                        xd9.b("\u5065\u5eb7\u68c0\u6d4b", pac.p(baseModifier, 0.0F, 6.0F, 0.0F, 0.0F, 13),
                                textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, HealthPalette.title,
                                composer, 438, 12582912, 131064);
                        xd9.b("\u9009\u4e00\u9879\uff0c\u770b\u770b\u6b64\u523b\u7684\u8eab\u4f53",
                                pac.p(baseModifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), t31.b(0.72F, textPrimary), 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, HealthPalette.subtitle, composer, 438,
                                12582912, 131064);
                        composer.q(true);
                        // The back link is offset by 12 dp from the start and by topInset plus 8
                        // dp from the top, so it moves down together with the header text when the
                        // top inset grows.
                        HeartCheckViews.backLink("\u8fd4\u56de\u9996\u9875", onBack,
                                pac.p(baseModifier, 12.0F, topInset + 8.0F, 0.0F, 0.0F, 12), composer, 6);
                        composer.q(true);
                        // The grid is full width with 20 dp passed to pac.n. It receives
                        // fontScale, gridTop, bottomInset, the box scope's maxWidth, onSelect and
                        // onMore.
                        qe4.a(SizeModifiers.fillMaxWidth(pac.n(baseModifier, 20.0F, 0.0F, 2), 1.0F), null,
                                szb.d(1555758375, new DetectionGridLambda(fontScale, gridTop, bottomInset, maxWidth,
                                        onSelect, onMore), composer), composer, 3078, 6);
                        DetectionFooter.disclaimer(
                                "\u7ed3\u679c\u4f9b\u53c2\u8003\uff0c\u4e0d\u66ff\u4ee3\u4e13\u4e1a\u5224\u65ad\u3002",
                                composer, 6);
                        khc.c(composer, odc.i(baseModifier, jac.b(composer).e));
                        composer.q(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            // Case 6. Shows the profile review state in a column padded with 16 dp and spaced 8
            // dp. It holds a status banner, the submitted nickname, avatar details, an optional
            // note, and a refresh action that is disabled while state.loading is true.
            case 6:
                {
                    ProfileReview review = (ProfileReview) firstValue;
                    AppTypography typography = (AppTypography) secondValue;
                    InviteState state = (InviteState) thirdValue;
                    lx2 onRefresh = (lx2) fourthValue;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if (composer.W(flags & 1, (flags & 0x11) != 16)) {
                        Modifier paddedModifier = pac.l(modifier, 16.0F);
                        MeasurePolicy columnPolicy = f41.a(new uy(8.0F, true, new cu(2)), r03.o, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        zl6 localMap = composer.m();
                        Modifier materialized = a0c.e(composer, paddedModifier);
                        DefaultsHolder4.DEFAULT_VALUE.getClass();
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        gub.i(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                        gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, boxedKeyHash);
                        gub.h(composer);
                        gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
                        String status = review.status;
                        int statusHash = status.hashCode();
                        String statusText;
                        // The hash is checked before equals. PENDING, REJECTED and APPROVED each
                        // get their own literal, and any other status, including one whose hash
                        // matches but whose text differs, gets the same fallback literal.
                        if (statusHash != 35394935) {
                            if (statusHash != 174130302) {
                                if (statusHash == 1967871671 && status.equals("APPROVED")) {
                                    statusText = "\u8d44\u6599\u5df2\u901a\u8fc7\u5ba1\u6838";
                                } else {
                                    statusText = "\u5ba1\u6838\u72b6\u6001\u5f85\u67e5\u8be2";
                                }
                            } else if (status.equals("REJECTED")) {
                                statusText = "\u8d44\u6599\u672a\u901a\u8fc7\u5ba1\u6838";
                            } else {
                                statusText = "\u5ba1\u6838\u72b6\u6001\u5f85\u67e5\u8be2";
                            }
                        } else if (status.equals("PENDING")) {
                            statusText = "\u8d44\u6599\u5ba1\u6838\u4e2d";
                        } else {
                            statusText = "\u5ba1\u6838\u72b6\u6001\u5f85\u67e5\u8be2";
                        }
                        String toneStatus = review.status;
                        int toneHash = toneStatus.hashCode();
                        StatusTone tone;
                        // The same status test picks the tone: PENDING gives Attention, REJECTED
                        // gives Danger, APPROVED gives Good, and anything else gives Neutral. The
                        // text and the tone must be changed together.
                        if (toneHash != 35394935) {
                            if (toneHash != 174130302) {
                                if (toneHash == 1967871671 && toneStatus.equals("APPROVED")) {
                                    tone = StatusTone.Good;
                                } else {
                                    tone = StatusTone.Neutral;
                                }
                            } else if (toneStatus.equals("REJECTED")) {
                                tone = StatusTone.Danger;
                            } else {
                                tone = StatusTone.Neutral;
                            }
                        } else if (toneStatus.equals("PENDING")) {
                            tone = StatusTone.Attention;
                        } else {
                            tone = StatusTone.Neutral;
                        }
                        StatusBanner.show(statusText, typography, null, tone, composer, 48, 4);
                        String nickname = review.nickname;
                        if (nickname == null) {
                            composer.f0(1834412242);
                        } else {
                            composer.f0(1834412243);
                            xd9.b("\u63d0\u4ea4\u7684\u6635\u79f0\uff1a".concat(nickname), null,
                                    ProfileViews.bodyColor, tm5.d(14), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    null, composer, 24960, 0, 262122);
                        }
                        composer.q(false);
                        // A reset avatar shows one literal line and nothing else about the avatar.
                        // Otherwise, when review.avatar is non-null, a label is shown. It is
                        // followed by state.pendingAvatar at 56 dp, or by a literal line when
                        // those bytes have not been loaded.
                        if (review.avatarReset) {
                            composer.f0(-1464842678);
                            xd9.b("\u63d0\u4ea4\u7684\u5934\u50cf\uff1a\u6062\u590d\u9ed8\u8ba4\u5934\u50cf", null,
                                    ProfileViews.bodyColor, tm5.d(14), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    null, composer, 24966, 0, 262122);
                            composer.q(false);
                        } else {
                            if (review.avatar != null) {
                                composer.f0(1834637489);
                                long bodyColor = ProfileViews.bodyColor;
                                xd9.b("\u63d0\u4ea4\u5ba1\u6838\u7684\u5934\u50cf", null, bodyColor, tm5.d(14), null,
                                        null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                                byte[] pendingAvatar = state.pendingAvatar;
                                Unit shown;
                                if (pendingAvatar == null) {
                                    composer.f0(1834743942);
                                    composer.q(false);
                                    shown = null;
                                } else {
                                    composer.f0(1834743943);
                                    ProfileViews.avatar(pendingAvatar, SizeModifiers.size(modifier, 56.0F), composer, 48);
                                    composer.q(false);
                                    shown = unit;
                                }
                                if (shown == null) {
                                    composer.f0(-1464833016);
                                    xd9.b("\u6682\u672a\u52a0\u8f7d\uff0c\u5237\u65b0\u540e\u67e5\u770b", null,
                                            bodyColor, tm5.d(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                            composer, 24966, 0, 262122);
                                    composer.q(false);
                                } else {
                                    composer.f0(-1464835899);
                                    composer.q(false);
                                }
                            } else {
                                composer.f0(1819973528);
                            }
                            composer.q(false);
                        }
                        String note = review.note;
                        if (note == null) {
                            composer.f0(1834919867);
                        } else {
                            composer.f0(1834919868);
                            xd9.b(note, null, ProfileViews.bodyColor, tm5.d(14), null, null, 0L, null, 0L, 0, false,
                                    0, 0, null, null, composer, 24960, 0, 262122);
                        }
                        composer.q(false);
                        TextAction.show("\u5237\u65b0\u5ba1\u6838\u72b6\u6001", onRefresh, typography, null,
                                !state.loading, null, null, false, composer, 390, 488);
                        composer.q(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 7:
                return renderReminderRow(scopeArg, composerArg, flagsArg);
            // Case 8. Shows the plan menu rows: adjust, which appears only when a stage exists and
            // has adjustments, then history, then reminders, then reminder mode. Each row is
            // followed by a divider except the last.
            case 8:
                {
                    PlanStage stage = (PlanStage) firstValue;
                    PlanMenuActions actions = (PlanMenuActions) secondValue;
                    PlanOverview overview = (PlanOverview) thirdValue;
                    ScreenState state = (ScreenState) fourthValue;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    if (composer.W(flags & 1, (flags & 0x11) != 16)) {
                        if (stage != null && StageRules.hasAdjustments(stage)) {
                            composer.f0(1279111140);
                            MenuRows.row("\u8c03\u6574\u8fd9\u4e2a\u9636\u6bb5", R.drawable.health_plan_art_plan,
                                    actions.onAdjust, null, null, false, composer, 54, 248);
                            MenuRows.divider(0, composer);
                        } else {
                            composer.f0(1253878039);
                        }
                        composer.q(false);
                        // The history row is hidden only when there is no stage and CollectionUtils.I is true
                        // for the overview's status against INACTIVE_STATES. With a stage present,
                        // it is always shown.
                        if (stage == null && CollectionUtils.I((Iterable) PlanFilters.INACTIVE_STATES,
                                PlanFilters.statusOf(overview))) {
                            composer.f0(1253878039);
                        } else {
                            composer.f0(1279413638);
                            MenuRows.row("\u4ee5\u524d\u7684\u9636\u6bb5", R.drawable.health_plan_art_archive,
                                    actions.onHistory, null, null, false, composer, 54, 248);
                            MenuRows.divider(0, composer);
                        }
                        composer.q(false);
                        Map texts = PlanTexts.TEXTS;
                        Long reminderCount = state.reminderCount;
                        String reminderLabel;
                        // The reminder row label gains a count only when reminderCount is above
                        // zero. Example: 5 shows 5, and 150 shows 99+. A null or zero count leaves
                        // the plain literal label.
                        if (reminderCount != null && reminderCount > 0L) {
                            long count = reminderCount;
                            reminderLabel = "\u63d0\u9192\u6d88\u606f\uff0c"
                                    .concat("\u6709 " + (count > 99L ? "99+" : String.valueOf(count))
                                    + " \u6761\u65b0\u63d0\u9192");
                        } else {
                            reminderLabel = "\u63d0\u9192\u6d88\u606f";
                        }
                        MenuRows.row(reminderLabel, R.drawable.icon3d_bell_v1, actions.onReminders, null,
                                "health_reminders", false, composer, 196608, 216);
                        MenuRows.divider(0, composer);
                        MenuRows.row("\u63d0\u9192\u65b9\u5f0f", R.drawable.icon3d_clock_v1, actions.onReminderMode,
                                null, null, false, composer, 6, 248);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 9:
                return renderDaySurface(scopeArg, composerArg, flagsArg);
            case 10:
                return renderEventSurface(scopeArg, composerArg, flagsArg);
            case 11:
                return renderSharePanel(scopeArg, composerArg, flagsArg);
            case 12:
                return renderScheduleSurface(scopeArg, composerArg, flagsArg);
            case 13:
                return renderStagePanel(scopeArg, composerArg, flagsArg);
            case 14:
                return renderDetailSurface(scopeArg, composerArg, flagsArg);
            case 15:
                return renderCardSurface(scopeArg, composerArg, flagsArg);
            case 16:
                return renderBaselineSurface(scopeArg, composerArg, flagsArg);
            case 17:
                return renderHeartFailure(scopeArg, composerArg, flagsArg);
            case 18:
                return renderToggleOptions(scopeArg, composerArg, flagsArg);
            case 19:
                return renderConfirmOption(scopeArg, composerArg, flagsArg);
            case 20:
                return renderNameField(scopeArg, composerArg, flagsArg);
            case 21:
                return renderSheetBox(scopeArg, composerArg, flagsArg);
            case 22:
                return renderShareLayout(scopeArg, composerArg, flagsArg);
            case 23:
                return renderInviteQr(scopeArg, composerArg, flagsArg);
            case 24:
                return renderResultActions(scopeArg, composerArg, flagsArg);
            case 25:
                return renderFilteredList(scopeArg, composerArg, flagsArg);
            case 26:
                return renderProductDetail(scopeArg, composerArg, flagsArg);
            case 27:
                return renderMembershipConsent(scopeArg, composerArg, flagsArg);
            case 28:
                return renderMembershipOrders(scopeArg, composerArg, flagsArg);
            // Default case. Shows an order menu with a refresh item, a divider and a settings
            // item. Both handlers wrap their callback together with menuExpanded and are rebuilt
            // when that callback changes. The refresh item is disabled while state.busy is true.
            default:
                {
                    OrderListState state = (OrderListState) firstValue;
                    lx2 onRefresh = (lx2) secondValue;
                    lx2 onSettings = (lx2) thirdValue;
                    MutableState menuExpanded = (MutableState) fourthValue;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    scope.getClass();
                    // The ternary with alwaysFalse gives the same result as the comparison itself.
                    if (composer.W(flags & 1, (flags & 0x11) != 16 ? true : alwaysFalse)) {
                        boolean enabled = !state.busy;
                        boolean refreshChanged = composer.g(onRefresh);
                        Object refreshHandler = composer.T();
                        if (refreshChanged || refreshHandler == empty) {
                            refreshHandler = new OrderActionLambda(onRefresh, menuExpanded, 14);
                            composer.o0(refreshHandler);
                        }
                        lx2 refreshAction = (lx2) refreshHandler;
                        rfc.b(OrderMenuComposables.refreshLabel, refreshAction, null,
                                OrderMenuComposables.refreshIcon, null, enabled, null, null, composer, 3078, 468);
                        u4c.a(null, 0.0F, AppColors.divider, composer, 384, 3);
                        boolean settingsChanged = composer.g(onSettings);
                        Object settingsHandler = composer.T();
                        if (settingsChanged || settingsHandler == empty) {
                            settingsHandler = new OrderActionLambda(onSettings, menuExpanded, 15);
                            composer.o0(settingsHandler);
                        }
                        lx2 settingsAction = (lx2) settingsHandler;
                        rfc.b(OrderMenuComposables.settingsLabel, settingsAction, null, null, null, false, null, null,
                                composer, 6, 508);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
        }
    }

    /**
     * The argument order differs from the field order: the fourth argument goes into this.third
     * and the third, state, goes into this.fourth. Example: new ComposeScreenLambda(a, b, s, c,
     * 18) stores first=a, second=b, third=c, fourth=s. Bodies that read a MutableState from this.fourth,
     * such as 18, 19, 21 and 26, rely on this mapping.
     */
    public ComposeScreenLambda(Object first, Object second, MutableState state, Object third, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.fourth = state;
        this.third = third;
    }

    /**
     * Stores the four values in argument order, so first to fourth match the parameters directly,
     * unlike the state constructor above. The index selects the body in d.
     */
    public ComposeScreenLambda(Object first, Object second, Object third, Object fourth, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
