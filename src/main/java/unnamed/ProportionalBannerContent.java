/*
 * Draws a title banner inside a BoxWithConstraints, sizing and placing the text in proportion to
 * the available space. Measures come from the constraints in pixels and are scaled against a
 * reference size, then converted to sp and dp through the current Density. The offset and
 * stroke-drawing lambdas are remembered and rebuilt only when their inputs change.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;
public final class ProportionalBannerContent implements ThreeArgFunction {
    public final boolean fitInside;
    public final float borderWidth;
    public final float spacing;
    public final String title;

    public ProportionalBannerContent(boolean fitInside, float borderWidth, float spacing, String title) {
        this.fitInside = fitInside;
        this.borderWidth = borderWidth;
        this.spacing = spacing;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope2 BoxWithConstraints = (BoxScope2) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        long constraints = BoxWithConstraints.constraints;
        // When the caller gave no change bits for the scope, they are computed here: 4 if the
        // scope instance changed, 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changedInstance(BoxWithConstraints) ? 4 : 2;
        }
        // The body may be skipped only when the bits under mask 19 equal 18, that is, when the
        // scope reports unchanged (2) and bit 4 is set.
        if (!composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            composer.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        Density2 VerticalDivider3 = (Density2) composer.consume(CompositionLocals.density);
        float width = UnitConverter.maxWidth(constraints);
        float height = UnitConverter.maxHeight(constraints);
        // Scale relative to a 1080x1920 reference layout.
        float scale = this.fitInside ? Math.min(width / 1080.0f, height / 1920.0f) : Math.max(width / 1080.0f, height / 1920.0f);
        // Example: for 540 by 1920 the ratios are 0.5 and 1.0, so scale is 0.5 with fitInside and
        // 1.0 without. At 0.5 the baseline is 380*0.5 + 960 = 1150 px, the font is 36 px and the
        // line span is 50.4 px.
        float baseline = (380.0f * scale) + (height / 2.0f);
        float fontPx = 72.0f * scale;
        long fontSize = VerticalDivider3.toSp(fontPx);
        float lineSpan = fontPx * 1.4f;
        long textColor = ColorConstants.primary;
        // The shadow uses the base color at 0.45 alpha, an offset packed as x 0 in the high 32
        // bits and y 2 in the low 32 bits, and a blur of 18.
        TextStyle BodyTextStyle = TextStyles.create(0L, 0L, null, null, 0L, new TextShadow(ColorConstants.withAlpha(0.45f, ColorConstants.shadowBase), ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(2.0f) & 4294967295L), 18.0f), 0, 0, 0L, null, 0, 16769023);
        Modifier offsetPosition = Sizing.fillWidth(ModifierCompanion.INSTANCE, 1.0f);
        // Horizontal padding on each side is 10% of the width, converted from pixels to dp.
        Modifier StyledTextZone = Padding2.paddingSymmetric(offsetPosition, VerticalDivider3.toDp(width * 0.1f), 0.0f, 2);
        float borderWidth = this.borderWidth;
        // Uses | rather than || so every changedValue call runs, keeping the composer's reads in
        // the same order on each composition.
        boolean z = composer.changedValue(baseline) | composer.changedValue(lineSpan) | composer.changedValue(borderWidth) | composer.changedValue(scale);
        Object remembered = composer.rememberedValue();
        EmptyMarker empty = ComposeCompositionKey.EMPTY;
        if (z || remembered == empty) {
            remembered = new ProportionalBannerLambda(baseline, lineSpan, borderWidth, scale);
            composer.updateRememberedValue(remembered);
        }
        Modifier offsetModifier = OffsetModifier3.offset(StyledTextZone, (OneArgFunction) remembered);
        float spacing = this.spacing;
        boolean z2 = composer.changedValue(spacing) | composer.changedValue(borderWidth) | composer.changedValue(scale);
        Object remembered2 = composer.rememberedValue();
        if (z2 || remembered2 == empty) {
            remembered2 = new StrokeDrawFunction(spacing, borderWidth, scale, 1);
            composer.updateRememberedValue(remembered2);
        }
        Modifier Row = DrawModifiers.draw(offsetModifier, (OneArgFunction) remembered2);
        ResultMapper2 ButtonContentBox = new ResultMapper2(3);
        TextComposable.text(this.title, Row, textColor, fontSize, ColorDefault.bannerWeight, null, 0L, ButtonContentBox, 0L, 0, false, 2, 0, null, BodyTextStyle, composer, 1573248, 12607488, 113576);
        return UnitValue.INSTANCE;
    }
}
