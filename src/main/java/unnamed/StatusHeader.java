/*
 * Draws a full-width, horizontally centred row for a header inside a box whose size is known. The
 * row holds a column weighted to fill the remaining width: an optional title tag, the
 * call-to-action text with a semantics modifier, and an optional footnote caption. After the
 * column, a 112-sized badge of the icon is drawn when the box passes the size test. Null or blank
 * title and label strings are treated as absent, so nothing is drawn for them.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class StatusHeader implements TriFunction {
    public final boolean $compact;
    /**
     * Compared with the box value minus 120 to decide whether the icon fits.
     */
    public final float $requiredHeight;
    public final String $cta;
    public final TextStyle $detailStyle;
    public final HealthPlanArt $icon;
    public final String $title;
    public final String $label;

    public StatusHeader(boolean compact, float requiredHeight, HealthPlanArt icon, String title, String cta, TextStyle detailStyle, String label) {
        this.$compact = compact;
        this.$requiredHeight = requiredHeight;
        this.$icon = icon;
        this.$title = title;
        this.$cta = cta;
        this.$detailStyle = detailStyle;
        this.$label = label;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The two low state bits are filled from the composer only when the caller left them both
        // zero.
        if ((changed & 6) == 0) {
            changed |= composer.g(boxWithConstraintsScope) ? 4 : 2;
        }
        if (!composer.W(changed & 1, (changed & 19) != 18)) {
            composer.Z();
            return Unit.INSTANCE;
        }
        // The icon is shown only outside compact mode when the box leaves room for the required height.
        boolean showIcon;
        // Example: a box value of 400 leaves 280, so a requiredHeight of 250 shows the icon and
        // 300 hides it; a box value of 320 hides it whatever requiredHeight is, because it is
        // below 330.
        if (DpComparator.compare(boxWithConstraintsScope.c(), 330.0f) >= 0 && !this.$compact) {
            float availableHeight = boxWithConstraintsScope.c() - 120.0f;
            showIcon = DpComparator.compare(this.$requiredHeight, availableHeight) <= 0;
        } else {
            showIcon = false;
        }
        Modifier fillWidth = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f);
        MeasurePolicy placeable2 = Layout2.measurePolicy(new uy(12.0f, true, new cu(2)), Alignments.HORIZONTAL_CENTER, composer, 54);
        int rowKeyHash = Long.hashCode(composer.T);
        ComposeScopeState rowLocals = composer.m();
        Modifier rowModifier = ComposeRememberHelper.materialize(composer, fillWidth);
        NodeConstructor provider = ComposeCompositionKey.nodeFactory;
        composer.i0();
        if (composer.S) {
            composer.l(provider);
        } else {
            composer.r0();
        }
        // The node setters are held in locals so the column setup below can reuse the same four
        // setters for its own policy, locals, key hash and modifier.
        NodeSetter setPolicy = NodeSetters.scoreFactory29;
        ComposeNodeSetter.set(setPolicy, composer, placeable2);
        NodeSetter setLocals = NodeSetters.scoreFactory28;
        ComposeNodeSetter.set(setLocals, composer, rowLocals);
        Integer rowKeyHashValue = Integer.valueOf(rowKeyHash);
        NodeSetter setKeyHash = NodeSetters.zeroCounter;
        ComposeNodeSetter.set(setKeyHash, composer, rowKeyHashValue);
        ComposeNodeSetter.flush(composer);
        NodeSetter setModifier = NodeSetters.scoreFactory27;
        // Weight 1.0 makes the column take the width left over beside the badge.
        Modifier columnModifier = StringUtil.setModifierWithWeight(composer, rowModifier, setModifier, 1.0f, true);
        MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new uy(10.0f, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 6);
        int columnKeyHash = Long.hashCode(composer.T);
        ComposeScopeState columnLocals = composer.m();
        Modifier materializedColumn = ComposeRememberHelper.materialize(composer, columnModifier);
        NodeConstructor provider2 = ComposeCompositionKey.nodeFactory;
        composer.i0();
        if (composer.S) {
            composer.l(provider2);
        } else {
            composer.r0();
        }
        ComposeNodeSetter.set(setPolicy, composer, columnPolicy);
        ComposeNodeSetter.set(setLocals, composer, columnLocals);
        StringUtil.setCompositeHash(columnKeyHash, composer, setKeyHash, composer);
        ComposeNodeSetter.set(setModifier, composer, materializedColumn);
        String title = this.$title;
        // A blank title is handled as a missing one, so no empty tag is drawn.
        if (title == null || Strings.isBlank(title)) {
            title = null;
        }
        if (title == null) {
            composer.f0(-938842997);
            composer.q(false);
        } else {
            composer.f0(-938842996);
            TextStyle tagStyle = TextStyles.tagStyle;
            long secondaryColor = ColorTokens2.secondaryColor;
            // The tag is drawn on errorColor behind a size26 shape, padded 12 horizontally and 6
            // vertically, in secondaryColor with tagStyle.
            Modifier tagModifier = PaddingModifiers.padding(OnboardingUtils.withBackground(EmptyModifier.INSTANCE, ColorTokens2.errorColor, HealthUiKt.size26), 12.0f, 6.0f);
            ComposeStyles.StyledTextField(title, tagModifier, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, tagStyle, composer, 432, 12582912, 131064);
            composer.q(false);
        }
        long white = ColorTokens2.onPrimaryColor;
        Object semanticsBlock = composer.T();
        // A new DispatchFunction(23) is built and stored only when the looked-up value is
        // SharedCacheHolder.sharedCache; otherwise the object found is reused as the semantics
        // block.
        if (semanticsBlock == SharedCacheHolder.sharedCache) {
            semanticsBlock = new DispatchFunction(23);
            composer.o0(semanticsBlock);
        }
        Modifier ctaModifier = ArrowIcons.semantics(EmptyModifier.INSTANCE, false, (SuspendFunction1) semanticsBlock);
        // The call-to-action text is always drawn, in onPrimaryColor with the caller's
        // detailStyle.
        ComposeStyles.StyledTextField(this.$cta, ctaModifier, white, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, this.$detailStyle, composer, 384, 0, 131064);
        String footnote = this.$label;
        // A blank label is skipped the same way as a blank title; a present one is drawn through
        // HealthUiKt.showCaption.
        if (footnote == null || Strings.isBlank(footnote)) {
            footnote = null;
        }
        if (footnote == null) {
            composer.f0(-938365907);
        } else {
            composer.f0(-938365906);
            HealthUiKt.showCaption(footnote, null, composer, 0);
        }
        composer.q(false);
        composer.q(true);
        // The badge is drawn after the column closes, so it sits as the row's last child to the
        // right of the weighted column.
        if (showIcon) {
            composer.f0(-115539983);
            ComposeUtils.DrawBadge(this.$icon, 112.0f, null, composer, 48, 4);
        } else {
            composer.f0(709327529);
        }
        composer.q(false);
        composer.q(true);
        return Unit.INSTANCE;
    }
}
