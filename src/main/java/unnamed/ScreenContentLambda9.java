/*
 * Renders one of 29 small Compose UI bodies, or the measure step of a layout, chosen by the
 * screenId fixed at construction. The bodies include empty states, load-failure notices, consent
 * rows and a photo hero header. Every call enters through d, which switches on screenId. Cases 23
 * and 25 to 28 delegate to private helpers, and the rest are written inline. Nearly all bodies
 * receive a Composer and an Integer of flags, and they hand the single shared onNavigate callback
 * to their main button or click target. Case 22 is the exception: it runs a measure pass and calls
 * onNavigate to read a height.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;



import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.obvato.timelandapp.R;

import java.util.WeakHashMap;

/**
 * Composable content bodies; {@link #screenId} selects which body runs.
 */
public final class ScreenContentLambda9 implements cy2 {
    /**
     * Picks the branch of d. Values 0 to 28 each have their own case, and any other value,
     * negative ones included, runs the default body. The field is final and set only by the
     * constructor, so each instance always renders the same body.
     */
    public final int screenId;
    /**
     * Every body wires this callback to its main action. Case 22 calls onNavigate.invoke() instead and
     * casts the result to c62.
     */
    public final Function0 onNavigate;

    /**
     * The parameters come in the order callback then screenId, the reverse of the field order.
     * Neither is checked here, so an out-of-range screenId only shows up later as the default
     * body.
     */
    public ScreenContentLambda9(Function0 onNavigate, int screenId) {
        this.screenId = screenId;
        this.onNavigate = onNavigate;
    }

    /**
     * Body for case 23. It renders a title line with BrandColors.b and the sizes packInt(21) and
     * packInt(31), then a paragraph with 8 of top padding, then a gap built from AnimationSpecs2.h
     * with 20, and last a DeviceDetailScreen.D button bound to onNavigate. This is the only helper
     * that passes true as D's third argument.
     */
    private final Object showWatchSettingsNotice(Object obj, Object obj2, Object obj3) {
        Object composeModifier = obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // getClass on the first argument throws NullPointerException when it is null, even though
        // this body never reads the value.
        composeModifier.getClass();
        // Flags 17 mask bit 0 and bit 4. For example, flags 16 gives (16 & 17) == 16, so the
        // second argument is false, while flags 0 or 17 give true. The body is emitted only when W
        // returns true.
        if (composer.W(intValue & 1, (intValue & 17) != 16)) {
            long color = BrandColors.b;
            long jPackInt = ReportComposables2.packInt(21);
            long jPackInt2 = ReportComposables2.packInt(31);
            GenericPoolManagerMap2.b("请在手表上调整", null, color, jPackInt, Style0.i, null, 0L, null, jPackInt2, 0, false, 0, 0, null, null, composer, 1597830, 48, 260010);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            DeviceDetailScreen.E("这款手表的设置暂不能在 App 中读取或修改，请在手表上操作。", HealthRecordMapper.paddingEach(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), false, composer, 54, 4);
            ComposableHelpersKt.updateNode(composer, AnimationSpecs2.h(modifier, 20.0f));
            DeviceDetailScreen.D("回到我的设备", false, true, this.onNavigate, composer, 390, 2);
        } else {
            // When W returns false, nothing in this body is emitted and only Z is called.
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for case 25. It shows a heading through showBodyText, a paragraph with 10 of top
     * padding, a gap of 20 and a retry button bound to onNavigate. The default case in d emits the
     * same sequence with the same texts.
     */
    private final Object showLoadFailedRetry(Object obj, Object obj2, Object obj3) {
        Object composeModifier = obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        composeModifier.getClass();
        if (composer.W(intValue & 1, (intValue & 17) != 16)) {
            HealthReportUiKt.showBodyText("这次没有加载成功", composer, 6);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            DeviceDetailScreen.E("稍后再试一次。", HealthRecordMapper.paddingEach(modifier, 0.0f, 10.0f, 0.0f, 0.0f, 13), false, composer, 54, 4);
            ComposableHelpersKt.updateNode(composer, AnimationSpecs2.h(modifier, 20.0f));
            DeviceDetailScreen.D("再试一次", false, false, this.onNavigate, composer, 6, 6);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for case 26. It is shorter than the other notice helpers: it has no paragraph, its gap
     * of 16 sits straight under the heading, and then comes the reload button bound to onNavigate.
     */
    private final Object showReportUnavailable(Object obj, Object obj2, Object obj3) {
        Object composeModifier = obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        composeModifier.getClass();
        if (composer.W(intValue & 1, (intValue & 17) != 16)) {
            HealthReportUiKt.showBodyText("报告暂时无法显示", composer, 6);
            ComposableHelpersKt.updateNode(composer, AnimationSpecs2.h(EmptyModifier.INSTANCE, 16.0f));
            DeviceDetailScreen.D("重新读取", false, false, this.onNavigate, composer, 6, 6);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for case 27. It shows an explanatory paragraph with a null modifier, then an
     * IconButtonLayout.f button. The button takes onNavigate as its action, a modifier from
     * AnimationSpecs2.j with 48, and PhotoGuideScreensKt.composableLambda22 as its content.
     */
    private final Object showSyncStatusLegend(Object obj, Object obj2, Object obj3) {
        Object composeModifier = obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        composeModifier.getClass();
        if (composer.W(intValue & 1, (intValue & 17) != 16)) {
            DeviceDetailScreen.E("“已同步”表示记录已到手机；“已保存”表示已存进健康档案。有一项没完成，不影响其他记录。", null, false, composer, 6, 6);
            Modifier chainedStepJ = AnimationSpecs2.j(EmptyModifier.INSTANCE, 48.0f, 0.0f, 2);
            IconButtonLayout.f(this.onNavigate, chainedStepJ, false, null, null, null, null, PhotoGuideScreensKt.composableLambda22, composer, 805306416, 508);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for case 28. It has the same shape as case 24 and showLoadFailedRetry: a heading, a
     * paragraph with 10 of top padding, a gap of 20 and a button bound to onNavigate. Only the
     * texts differ.
     */
    private final Object showUnsavedRecordEmpty(Object obj, Object obj2, Object obj3) {
        Object composeModifier = obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        composeModifier.getClass();
        if (composer.W(intValue & 1, (intValue & 17) != 16)) {
            HealthReportUiKt.showBodyText("还没有保存的实时记录", composer, 6);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            DeviceDetailScreen.E("保存后的片段会出现在这里。", HealthRecordMapper.paddingEach(modifier, 0.0f, 10.0f, 0.0f, 0.0f, 13), false, composer, 54, 4);
            ComposableHelpersKt.updateNode(composer, AnimationSpecs2.h(modifier, 20.0f));
            DeviceDetailScreen.D("重新查看", false, false, this.onNavigate, composer, 6, 6);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Arguments are typed per case: ComposeModifier, dd0, LazyItemScope, fo or WeightModifierScope plus the
     * composer and an Integer of flags. Case 22 instead receives wn5, pn5 and kk1. Calling with
     * the wrong screenId for the argument types throws ClassCastException from the casts.
     */
    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        // Every case also trusts the runtime types of obj, obj2 and obj3 to match that case's
        // casts.
        int i4 = this.screenId;
        // Every case returns Unit.INSTANCE except 22, which returns the value of measureScope.Q.
        switch (i4) {
            // A centered row with 12 of spacing, which holds the AppComponents.h element and the
            // first text. The second text and the ChatUiKt.f button are emitted after that node is
            // finished.
            case 0:
                Object composeModifier3 = obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                composeModifier3.getClass();
                // Same skip test as the helpers. Flags 16 make the second argument false, and any
                // value with bit 0 set, or with bit 4 clear, make it true.
                if (composer.W(iIntValue & 1, (iIntValue & 17) != 16)) {
                    Alignment.Vertical alignment = RecordHelper.HORIZONTAL_CENTER;
                    // The measure policy is built first, because the setter for
                    // NodeSetters.scoreFactory29 below needs it once the node exists.
                    MeasurePolicy state3 = RowLayout.a(new uy(12.0f, true, new cu(2)), alignment, composer, 54);
                    // Long.hashCode of composer.T is captured before the node is opened and is
                    // stored through NodeSetters.zeroCounter.
                    int iHashCode = Long.hashCode(composer.T);
                    CompositionLocalMap psn = composer.m();
                    Modifier modifierE = ComposeRememberHelper.e(composer, EmptyModifier.INSTANCE);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    // This opens a node. When composer.S is true, PasteTextNode.S is passed to l;
                    // otherwise r0 is called. The five ComposeNodeSetter calls that follow then
                    // fill in the policy, the local map, the hash and the modifier, in that fixed
                    // order.
                    composer.i0();
                    if (composer.S) {
                        composer.l(PasteTextNode.S);
                    } else {
                        composer.r0();
                    }
                    // The setters must follow the i0 and l/r0 step above. Run earlier, they would
                    // write into whatever node was current before.
                    ComposeNodeSetter.i(NodeSetters.scoreFactory29, composer, state3);
                    ComposeNodeSetter.i(NodeSetters.scoreFactory28, composer, psn);
                    ComposeNodeSetter.i(NodeSetters.zeroCounter, composer, Integer.valueOf(iHashCode));
                    ComposeNodeSetter.h(composer);
                    ComposeNodeSetter.i(NodeSetters.scoreFactory27, composer, modifierE);
                    // From here until q(true), each element is emitted between this node's setters
                    // and its q(true) call.
                    AppComponents.h(40.0f, null, composer, 6);
                    long textColor = valuePool.f;
                    AppTypography typography = TypographyTokens.b;
                    GenericPoolManagerMap2.b("开启 AI 管家，管家就能陪你聊天", null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.e, composer, 390, 12582912, 131066);
                    // This q(true) pairs with the i0 above. Only the AppComponents.h element and
                    // the first text come before it, so the second text and the button are emitted
                    // after the row is finished.
                    composer.q(true);
                    GenericPoolManagerMap2.b("需要你单独同意后才会发送，可以随时关闭", null, valuePool.g, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.o, composer, 390, 12582912, 131066);
                    // The button label is fixed, and its action is the shared onNavigate callback.
                    ChatUiKt.f("了解并开启", this.onNavigate, null, 0L, composer, 6, 12);
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            // A hero image with a gradient fade and a back button. The image height depends on
            // scope.c() and on an inset value read through OffsetModifier3.
            case 1:
                dd0 scope = (dd0) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                scope.getClass();
                // When bits 1 and 2 of the flags are both clear, this branch sets bit 2 (value 4)
                // if composer.g(scope) is true and bit 1 (value 2) otherwise. The widened test
                // below reads those bits.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= composer2.g(scope) ? 4 : 2;
                }
                // Mask 19 covers bits 0, 1 and 4. For example, flags 16 with g false become 18,
                // and 18 & 19 == 18 makes the second argument false. Flags 0 with g true become 4,
                // and 4 & 19 == 0 makes it true.
                if (composer2.W(iIntValue2 & 1, (iIntValue2 & 19) != 18)) {
                    // The density lookup and the inset read are placed between f0 with this key
                    // and q(false).
                    composer2.f0(1251429294);
                    Density2 density = (Density2) composer2.k(LocalKeys.h);
                    WeakHashMap insetsViews = InsetsCache.w;
                    // fK is the value taken from OffsetModifier3.b(composer2).f.e().b, converted
                    // through density.X. It is added to the image height and to the back button's
                    // top padding, so both move down by the same amount.
                    float fK = density.X(OffsetModifier3.b(composer2).f.e().b);
                    composer2.q(false);
                    // For example, if scope.c() returned 400, fMaxHeight would be 264. That value
                    // is wrapped in c62 and passed to MathUtils.j along with 180 and 360, and the
                    // result's a plus fK becomes the height f.
                    float fMaxHeight = scope.c() * 0.66f;
                    float f = ((c62) MathUtils.j(new c62(fMaxHeight), new c62(180.0f), new c62(360.0f))).a + fK;
                    // The image comes from R.drawable.photo_hero and is sized to full width
                    // (AnimationSpecs2.f with 1.0) by height f.
                    SizeInfo bitmapPainter = ShaderDrawHelper.getBitmapPainter(R.drawable.photo_hero, composer2, 0);
                    ImageBox.a(bitmapPainter, null, AnimationSpecs2.h(AnimationSpecs2.f(EmptyModifier.INSTANCE, 1.0f), f), new EasingType(1.0f, 0.2f), el1.a, 0.0f, null, composer2, 27704, 96);
                    // The same width and height chain is built again, so the gradient box below
                    // covers the same area as the image.
                    Modifier heroModifier = AnimationSpecs2.h(AnimationSpecs2.f(EmptyModifier.INSTANCE, 1.0f), f);
                    // Fade from transparent at 80% to the solid color at the bottom.
                    Pair2[] gradientStops = new Pair2[2];
                    long j = themeTokens.c;
                    gradientStops[0] = new Pair2(Float.valueOf(0.8f), new Color2(Color2.b(0.0f, j)));
                    gradientStops[1] = new Pair2(Float.valueOf(1.0f), new Color2(j));
                    // The overlay box takes no children; it only paints the two-stop brush over
                    // the hero area.
                    BoxLayout.box(OnboardingUtils.e(heroModifier, RecordHelper.Z(gradientStops, 0.0f, 0.0f, 14), null, 6), composer2, 0);
                    // The top padding of fK + 8 places the back button 8 below the same offset
                    // that was added to the image height.
                    HealthMeasureScreenKt.g("返回", this.onNavigate, HealthRecordMapper.paddingEach(EmptyModifier.INSTANCE, 12.0f, fK + 8.0f, 0.0f, 0.0f, 12), composer2, 0);
                } else {
                    composer2.Z();
                }
                return Unit.INSTANCE;
            // A centered empty-state column with an illustration, a title, a subtitle and a
            // button. It has vertical padding of 48 above and 32 below.
            case 2:
                LazyItemScope columnScope = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = ((Integer) obj3).intValue();
                columnScope.getClass();
                if (composer3.W(iIntValue3 & 1, (iIntValue3 & 17) != 16)) {
                    // Full width from AnimationSpecs2.f with 1.0, then paddingEach with 48 top and
                    // 32 bottom.
                    Modifier modifierP = HealthRecordMapper.paddingEach(AnimationSpecs2.f(EmptyModifier.INSTANCE, 1.0f), 0.0f, 48.0f, 0.0f, 32.0f, 5);
                    MeasurePolicy columnPolicy = BoxLayout.a(qe4.e, RecordHelper.VERTICAL_CENTER, composer3, 48);
                    int iHashCode2 = Long.hashCode(composer3.T);
                    CompositionLocalMap psn2 = composer3.m();
                    Modifier modifierE3 = ComposeRememberHelper.e(composer3, modifierP);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer3.i0();
                    if (composer3.S) {
                        composer3.l(PasteTextNode.S);
                    } else {
                        composer3.r0();
                    }
                    ComposeNodeSetter.i(NodeSetters.scoreFactory29, composer3, columnPolicy);
                    ComposeNodeSetter.i(NodeSetters.scoreFactory28, composer3, psn2);
                    ComposeNodeSetter.i(NodeSetters.zeroCounter, composer3, Integer.valueOf(iHashCode2));
                    ComposeNodeSetter.h(composer3);
                    ComposeNodeSetter.i(NodeSetters.scoreFactory27, composer3, modifierE3);
                    // The illustration is sized with AnimationSpecs2.p and 200.
                    EmptyIllustration.a(0, 54, composer3, AnimationSpecs2.p(EmptyModifier.INSTANCE, 200.0f));
                    GenericPoolManagerMap2.b("喜欢的好物，先放这里", HealthRecordMapper.paddingEach(EmptyModifier.INSTANCE, 0.0f, 24.0f, 0.0f, 0.0f, 13), Dimen.e, ReportComposables2.packInt(20), Style0.i, null, 0L, new TextLayout2(3), ReportComposables2.packInt(28), 0, false, 0, 0, null, null, composer3, 1597878, 48, 258984);
                    GenericPoolManagerMap2.b("不用急着决定，我陪你慢慢挑。", HealthRecordMapper.paddingEach(EmptyModifier.INSTANCE, 0.0f, 8.0f, 0.0f, 16.0f, 5), Dimen.f, ReportComposables2.packInt(15), null, null, 0L, new TextLayout2(3), ReportComposables2.packInt(22), 0, false, 0, 0, null, null, composer3, 25014, 48, 259048);
                    Modifier chainedStepU = AnimationSpecs2.u(EmptyModifier.INSTANCE, 160.0f, 0.0f, 2);
                    // The click wrapper is rebuilt only when composer.g(onNavigate) is true or
                    // when the slot value from T() equals the ComposeCompositionKey.a sentinel.
                    // Otherwise the earlier object returned by T() is reused, so the button does
                    // not get a new callback object on every pass.
                    boolean navigateChanged = composer3.g(this.onNavigate);
                    Object remembered = composer3.T();
                    if (navigateChanged || remembered == ComposeCompositionKey.a) {
                        remembered = new CallbackLambda(this.onNavigate, 4);
                        // The new wrapper is handed to o0, which lets T() return it on the next
                        // pass through this spot.
                        composer3.o0(remembered);
                    }
                    // The button receives the remembered value cast to lx2, and a width modifier
                    // from AnimationSpecs2.u with 160.
                    CartUi.g("去逛逛", true, chainedStepU, null, (lx2) remembered, composer3, 438, 8);
                    // Closes the column node opened above, after the button.
                    composer3.q(true);
                } else {
                    composer3.Z();
                }
                return Unit.INSTANCE;
            // A single icon button with CommunityPublishScreens.composableLambda15 as content and
            // onNavigate as its action.
            case 3:
                LazyItemScope columnScope2 = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue4 = ((Integer) obj3).intValue();
                columnScope2.getClass();
                if (composer4.W(iIntValue4 & 1, (iIntValue4 & 17) != 16)) {
                    Modifier modifierJ = AnimationSpecs2.j(EmptyModifier.INSTANCE, 48.0f, 0.0f, 2);
                    IconButtonLayout.f(this.onNavigate, modifierJ, false, null, null, null, null, CommunityPublishScreens.composableLambda15, composer4, 805306416, 508);
                } else {
                    composer4.Z();
                }
                return Unit.INSTANCE;
            // There is no skip test here: the flags are unboxed only to check they are not null.
            // This body therefore emits its button on every call.
            case 4:
                fo foVar = (fo) obj;
                Composer composer5 = (Composer) obj2;
                ((Integer) obj3).getClass();
                foVar.getClass();
                // The modifier comes from AnimationSpecs2.p with 48, and the content is
                // TypefaceUtil.fontCache.
                SettingsHelper.displayWithTheme(this.onNavigate, AnimationSpecs2.p(EmptyModifier.INSTANCE, 48.0f), false, null, null, null, TypefaceUtil.fontCache, composer5, 1572912, 60);
                return Unit.INSTANCE;
            // Three nested nodes: an outer column with 16 padding and 8 spacing, a row with 10
            // spacing inside it, and a 36-size icon box inside the row. Each is opened through the
            // i0 sequence and finished by its own q(true).
            case 5:
                Object composeModifier4 = obj;
                Composer composer6 = (Composer) obj2;
                int iIntValue5 = ((Integer) obj3).intValue();
                composeModifier4.getClass();
                if (composer6.W(iIntValue5 & 1, (iIntValue5 & 17) != 16)) {
                    Modifier modifierPaddingAll = HealthRecordMapper.paddingAll(AnimationSpecs2.f(EmptyModifier.INSTANCE, 1.0f), 16.0f);
                    MeasurePolicy columnPolicy2 = BoxLayout.a(new uy(8.0f, true, new cu(2)), RecordHelper.VERTICAL_TOP, composer6, 6);
                    int iHashCode3 = Long.hashCode(composer6.T);
                    CompositionLocalMap psn3 = composer6.m();
                    Modifier modifierE4 = ComposeRememberHelper.e(composer6, modifierPaddingAll);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer6.i0();
                    if (composer6.S) {
                        composer6.l(PasteTextNode.S);
                    } else {
                        composer6.r0();
                    }
                    ComposeNodeSetter.i(NodeSetters.scoreFactory29, composer6, columnPolicy2);
                    ComposeNodeSetter.i(NodeSetters.scoreFactory28, composer6, psn3);
                    ComposeNodeSetter.i(NodeSetters.zeroCounter, composer6, Integer.valueOf(iHashCode3));
                    ComposeNodeSetter.h(composer6);
                    ComposeNodeSetter.i(NodeSetters.scoreFactory27, composer6, modifierE4);
                    Alignment.Vertical alignment3 = RecordHelper.HORIZONTAL_CENTER;
                    // This is the second node, opened while the column is still current, so the
                    // row becomes the column's first child.
                    MeasurePolicy state4 = RowLayout.a(new uy(10.0f, true, new cu(2)), alignment3, composer6, 54);
                    int iHashCode4 = Long.hashCode(composer6.T);
                    CompositionLocalMap psn4 = composer6.m();
                    Modifier modifierE5 = ComposeRememberHelper.e(composer6, EmptyModifier.INSTANCE);
                    composer6.i0();
                    if (composer6.S) {
                        composer6.l(PasteTextNode.S);
                    } else {
                        composer6.r0();
                    }
                    ComposeNodeSetter.i(NodeSetters.scoreFactory29, composer6, state4);
                    ComposeNodeSetter.i(NodeSetters.scoreFactory28, composer6, psn4);
                    // StringUtil.s is called where the other nodes call ComposeNodeSetter.i with
                    // zeroCounter followed by ComposeNodeSetter.h, and it receives the same kind
                    // of hash value.
                    StringUtil.s(iHashCode4, composer6, NodeSetters.zeroCounter, composer6);
                    ComposeNodeSetter.i(NodeSetters.scoreFactory27, composer6, modifierE5);
                    // The 36-size icon box is filled with Dimen.j and shaped with
                    // CornerShapes.defaultShape. The MallComposeUiKt.i icon inside it has size 20.
                    Modifier modifierD = OnboardingUtils.f(AnimationSpecs2.p(EmptyModifier.INSTANCE, 36.0f), Dimen.j, CornerShapes.defaultShape);
                    MeasurePolicy brushSpecC = BoxLayout.measurePolicy(RecordHelper.CENTER, false);
                    int iHashCode5 = Long.hashCode(composer6.T);
                    CompositionLocalMap psn5 = composer6.m();
                    Modifier modifierE6 = ComposeRememberHelper.e(composer6, modifierD);
                    composer6.i0();
                    if (composer6.S) {
                        composer6.l(PasteTextNode.S);
                    } else {
                        composer6.r0();
                    }
                    ComposeNodeSetter.i(NodeSetters.scoreFactory29, composer6, brushSpecC);
                    ComposeNodeSetter.i(NodeSetters.scoreFactory28, composer6, psn5);
                    StringUtil.s(iHashCode5, composer6, NodeSetters.zeroCounter, composer6);
                    ComposeNodeSetter.i(NodeSetters.scoreFactory27, composer6, modifierE6);
                    MallComposeUiKt.i(AnimationSpecs2.p(EmptyModifier.INSTANCE, 20.0f), composer6, 54);
                    // The first q(true) finishes the icon box, so the title that follows sits next
                    // to it in the row.
                    composer6.q(true);
                    GenericPoolManagerMap2.b("找找自营好物", null, Dimen.e, ReportComposables2.packInt(17), Style0.i, null, 0L, null, ReportComposables2.packInt(24), 0, false, 0, 0, null, null, composer6, 1597830, 48, 260010);
                    // The second q(true) finishes the row. The description and the full-width
                    // button after it are direct children of the column.
                    composer6.q(true);
                    GenericPoolManagerMap2.b("可以输入商品名称、成分或规格。合作好店的套餐请进店查看。", null, Dimen.f, ReportComposables2.packInt(14), null, null, 0L, null, ReportComposables2.packInt(21), 0, false, 0, 0, null, null, composer6, 24966, 48, 260074);
                    Modifier modifierPaddingEach = HealthRecordMapper.paddingEach(AnimationSpecs2.f(EmptyModifier.INSTANCE, 1.0f), 0.0f, 4.0f, 0.0f, 0.0f, 13);
                    MallComposeUiKt.d(438, this.onNavigate, composer6, modifierPaddingEach, "查看全部自营商品", true);
                    // The third q(true) finishes the outer column. It matches the three i0 calls
                    // in this case.
                    composer6.q(true);
                } else {
                    composer6.Z();
                }
                return Unit.INSTANCE;
            // A single CartUi.f entry bound to onNavigate.
            case 6:
                Object composeModifier5 = obj;
                Composer composer7 = (Composer) obj2;
                int iIntValue6 = ((Integer) obj3).intValue();
                composeModifier5.getClass();
                if (composer7.W(iIntValue6 & 1, (iIntValue6 & 17) != 16)) {
                    CartUi.f(54, 4, this.onNavigate, composer7, null, "参数", "查看商品参数");
                } else {
                    composer7.Z();
                }
                return Unit.INSTANCE;
            // An empty-address prompt. MallComposeUiKt.b receives a title, a hint, a button label
            // and onNavigate.
            case 7:
                LazyItemScope columnScope3 = (LazyItemScope) obj;
                Composer composer8 = (Composer) obj2;
                int iIntValue7 = ((Integer) obj3).intValue();
                columnScope3.getClass();
                if (composer8.W(iIntValue7 & 1, (iIntValue7 & 17) != 16)) {
                    MallComposeUiKt.b("还没有收货地址", "先填写收货地址，再核对商品与运费。", "添加地址", this.onNavigate, null, composer8, 438, 16);
                } else {
                    composer8.Z();
                }
                return Unit.INSTANCE;
            // A consent row: text aligned through a wt9 modifier built from HORIZONTAL_CENTER,
            // followed by an icon button with ConsentButtonLambdas.a as content. The flag widening
            // and the 19/18 test work as in case 1.
            case 8:
                WeightModifierScope weightModifierScope = (WeightModifierScope) obj;
                Composer composer9 = (Composer) obj2;
                int iIntValue8 = ((Integer) obj3).intValue();
                weightModifierScope.getClass();
                if ((iIntValue8 & 6) == 0) {
                    iIntValue8 |= composer9.g(weightModifierScope) ? 4 : 2;
                }
                if (composer9.W(iIntValue8 & 1, (iIntValue8 & 19) != 18)) {
                    TextStyle textStyle = TypographyTokens.b.j;
                    long j2 = valuePool.f;
                    Alignment.Vertical alignment5 = RecordHelper.HORIZONTAL_CENTER;
                    GenericPoolManagerMap2.b("我已阅读并同意", new wt9(alignment5), j2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer9, 390, 12582912, 131064);
                    // All four ng6 values are zero, unlike the 8s used for the button in case 11.
                    ng6 ng = new ng6(0.0f, 0.0f, 0.0f, 0.0f);
                    IconButtonLayout.f(this.onNavigate, null, false, null, null, ng, null, ConsentButtonLambdas.a, composer9, 817889280, 382);
                } else {
                    composer9.Z();
                }
                return Unit.INSTANCE;
            // A network-failure state centered in a box. The box fills the lazy list's parent
            // through fillParentMaxSize with 1.0, so the notice sits in the middle of the visible
            // area rather than at the top.
            case 9:
                LazyItemScope columnScope4 = (LazyItemScope) obj;
                Composer composer10 = (Composer) obj2;
                int iIntValue9 = ((Integer) obj3).intValue();
                columnScope4.getClass();
                // The same flag widening as case 1, using the LazyItemScope as the checked
                // argument.
                if ((iIntValue9 & 6) == 0) {
                    iIntValue9 |= composer10.g(columnScope4) ? 4 : 2;
                }
                if (composer10.W(iIntValue9 & 1, (iIntValue9 & 19) != 18)) {
                    Modifier modifierA = columnScope4.fillParentMaxSize(Modifier.Companion, 1.0f);
                    MeasurePolicy brushSpecC1 = BoxLayout.measurePolicy(RecordHelper.CENTER, false);
                    int iHashCode6 = Long.hashCode(composer10.T);
                    CompositionLocalMap psn6 = composer10.m();
                    Modifier modifierE7 = ComposeRememberHelper.e(composer10, modifierA);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer10.i0();
                    if (composer10.S) {
                        composer10.l(PasteTextNode.S);
                    } else {
                        composer10.r0();
                    }
                    ComposeNodeSetter.i(NodeSetters.scoreFactory29, composer10, brushSpecC1);
                    ComposeNodeSetter.i(NodeSetters.scoreFactory28, composer10, psn6);
                    ComposeNodeSetter.i(NodeSetters.zeroCounter, composer10, Integer.valueOf(iHashCode6));
                    ComposeNodeSetter.h(composer10);
                    ComposeNodeSetter.i(NodeSetters.scoreFactory27, composer10, modifierE7);
                    // The retry action is wrapped in StateAction2 with the label and onNavigate.
                    // Its flags 438 and 2024 differ from cases 13 to 15, which also pass a
                    // modifier.
                    StatusViews.a(NoticeKind.NETWORK, "暂时无法读取订单", "请检查网络后重试，已有订单不会丢失。", null, new StateAction2("重新加载", this.onNavigate), null, null, 0.0f, false, null, false, composer10, 438, 0, 2024);
                    composer10.q(true);
                } else {
                    composer10.Z();
                }
                return Unit.INSTANCE;
            // Same structure as case 9, with NoticeKind.EMPTY and texts for an empty
            // membership-order list. Its action is also onNavigate.
            case 10:
                LazyItemScope columnScope5 = (LazyItemScope) obj;
                Composer composer11 = (Composer) obj2;
                int iIntValue10 = ((Integer) obj3).intValue();
                columnScope5.getClass();
                if ((iIntValue10 & 6) == 0) {
                    iIntValue10 |= composer11.g(columnScope5) ? 4 : 2;
                }
                if (composer11.W(iIntValue10 & 1, (iIntValue10 & 19) != 18)) {
                    Modifier modifierA2 = columnScope5.fillParentMaxSize(Modifier.Companion, 1.0f);
                    MeasurePolicy brushSpecC2 = BoxLayout.measurePolicy(RecordHelper.CENTER, false);
                    int iHashCode7 = Long.hashCode(composer11.T);
                    CompositionLocalMap psn7 = composer11.m();
                    Modifier modifierE8 = ComposeRememberHelper.e(composer11, modifierA2);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer11.i0();
                    if (composer11.S) {
                        composer11.l(PasteTextNode.S);
                    } else {
                        composer11.r0();
                    }
                    ComposeNodeSetter.i(NodeSetters.scoreFactory29, composer11, brushSpecC2);
                    ComposeNodeSetter.i(NodeSetters.scoreFactory28, composer11, psn7);
                    ComposeNodeSetter.i(NodeSetters.zeroCounter, composer11, Integer.valueOf(iHashCode7));
                    ComposeNodeSetter.h(composer11);
                    ComposeNodeSetter.i(NodeSetters.scoreFactory27, composer11, modifierE8);
                    StatusViews.a(NoticeKind.EMPTY, "还没有会员订单", "购买会员后，可在这里查看订单和开通状态。", null, new StateAction2("查看会员方案", this.onNavigate), null, null, 0.0f, false, null, false, composer11, 438, 0, 2024);
                    composer11.q(true);
                } else {
                    composer11.Z();
                }
                return Unit.INSTANCE;
            // A full-width banner row with 14 corner rounding on valuePool.d, padded 12
            // horizontally and 8 vertically. It holds an icon, a weighted text and a refresh
            // button.
            case 11:
                LazyItemScope columnScope6 = (LazyItemScope) obj;
                Composer composer12 = (Composer) obj2;
                int iIntValue11 = ((Integer) obj3).intValue();
                columnScope6.getClass();
                if (composer12.W(iIntValue11 & 1, (iIntValue11 & 17) != 16)) {
                    Modifier chainedStepSymmetric = HealthRecordMapper.paddingSymmetric(OnboardingUtils.f(AnimationSpecs2.f(EmptyModifier.INSTANCE, 1.0f), valuePool.d, CornerShapes.cornerRadius(14.0f)), 12.0f, 8.0f);
                    // This slot is checked only against the sentinel, with no key. The
                    // SemanticsLambda(19) object is therefore created the first time this spot is
                    // reached and reused after that.
                    Object remembered2 = composer12.T();
                    if (remembered2 == ComposeCompositionKey.a) {
                        remembered2 = new SemanticsLambda(19);
                        composer12.o0(remembered2);
                    }
                    // The remembered lambda is cast to nx2 and applied through
                    // SemanticsModifiers.b with false.
                    Modifier chainedStepB = SemanticsModifiers.b(chainedStepSymmetric, false, (nx2) remembered2);
                    Alignment.Vertical alignment4 = RecordHelper.HORIZONTAL_CENTER;
                    MeasurePolicy state5 = RowLayout.a(new uy(8.0f, true, new cu(2)), alignment4, composer12, 54);
                    int iHashCode8 = Long.hashCode(composer12.T);
                    CompositionLocalMap psn8 = composer12.m();
                    Modifier modifierE9 = ComposeRememberHelper.e(composer12, chainedStepB);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer12.i0();
                    if (composer12.S) {
                        composer12.l(PasteTextNode.S);
                    } else {
                        composer12.r0();
                    }
                    ComposeNodeSetter.i(NodeSetters.scoreFactory29, composer12, state5);
                    ComposeNodeSetter.i(NodeSetters.scoreFactory28, composer12, psn8);
                    ComposeNodeSetter.i(NodeSetters.zeroCounter, composer12, Integer.valueOf(iHashCode8));
                    ComposeNodeSetter.h(composer12);
                    ComposeNodeSetter.i(NodeSetters.scoreFactory27, composer12, modifierE9);
                    long iconTint = valuePool.g;
                    IconViews.b(IconType.NETWORK_OFF, null, null, iconTint, false, composer12, 3078, 22);
                    // LayoutWeightElement with 1.0 and true gives the text the row width left
                    // after the icon and the button.
                    LayoutWeightElement shareTextOptions = new LayoutWeightElement(1.0f, true);
                    TextStyle textStyle2 = TypographyTokens.b.g;
                    GenericPoolManagerMap2.b("刷新未完成，已保留原订单", shareTextOptions, valuePool.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer12, 390, 12582912, 131064);
                    // The button gets 8 on every side, where case 8 uses zero.
                    ng6 ng2 = new ng6(8.0f, 8.0f, 8.0f, 8.0f);
                    IconButtonLayout.f(this.onNavigate, null, false, null, null, ng2, null, RefreshButtonLambdas.e, composer12, 817889280, 382);
                    // Closes the banner row after the button.
                    composer12.q(true);
                } else {
                    composer12.Z();
                }
                return Unit.INSTANCE;
            // A pending-purchase banner. NoticeBanners.k receives the message, the button label
            // and onNavigate.
            case 12:
                LazyItemScope columnScope7 = (LazyItemScope) obj;
                Composer composer13 = (Composer) obj2;
                int iIntValue12 = ((Integer) obj3).intValue();
                columnScope7.getClass();
                if (composer13.W(iIntValue12 & 1, (iIntValue12 & 17) != 16)) {
                    NoticeBanners.k("有一笔购买等待确认，确认后才能再次购买", "继续处理", this.onNavigate, composer13, 54);
                } else {
                    composer13.Z();
                }
                return Unit.INSTANCE;
            // Cases 13, 14 and 15 differ only in NoticeKind, texts, action label and vertical
            // padding (24 for 13, 32 for 14 and 15). Each passes its padding straight to
            // StatusViews.a instead of wrapping it in a centered box.
            case 13:
                LazyItemScope columnScope8 = (LazyItemScope) obj;
                Composer composer14 = (Composer) obj2;
                int iIntValue13 = ((Integer) obj3).intValue();
                columnScope8.getClass();
                if (composer14.W(iIntValue13 & 1, (iIntValue13 & 17) != 16)) {
                    StatusViews.a(NoticeKind.EMPTY, "还没有到店券", "在合作好店选好套餐后，券会出现在这里。", HealthRecordMapper.paddingSymmetric(EmptyModifier.INSTANCE, 0.0f, 24.0f, 1), new StateAction2("去逛好店", this.onNavigate), null, null, 0.0f, false, null, false, composer14, 3510, 0, 2016);
                } else {
                    composer14.Z();
                }
                return Unit.INSTANCE;
            case 14:
                LazyItemScope columnScope9 = (LazyItemScope) obj;
                Composer composer15 = (Composer) obj2;
                int iIntValue14 = ((Integer) obj3).intValue();
                columnScope9.getClass();
                if (composer15.W(iIntValue14 & 1, (iIntValue14 & 17) != 16)) {
                    StatusViews.a(NoticeKind.EMPTY, "暂无可展示的商品或店铺", "有新内容时会出现在这里。", HealthRecordMapper.paddingSymmetric(EmptyModifier.INSTANCE, 0.0f, 32.0f, 1), new StateAction2("刷新", this.onNavigate), null, null, 0.0f, false, null, false, composer15, 3510, 0, 2016);
                } else {
                    composer15.Z();
                }
                return Unit.INSTANCE;
            case 15:
                LazyItemScope columnScope10 = (LazyItemScope) obj;
                Composer composer16 = (Composer) obj2;
                int iIntValue15 = ((Integer) obj3).intValue();
                columnScope10.getClass();
                if (composer16.W(iIntValue15 & 1, (iIntValue15 & 17) != 16)) {
                    StatusViews.a(NoticeKind.NETWORK, "这次没有加载成功", "请检查网络后再试一次。", HealthRecordMapper.paddingSymmetric(EmptyModifier.INSTANCE, 0.0f, 32.0f, 1), new StateAction2("再试一次", this.onNavigate), null, null, 0.0f, false, null, false, composer16, 3510, 0, 2016);
                } else {
                    composer16.Z();
                }
                return Unit.INSTANCE;
            // A HealthRecordComposables.d entry with a fixed label and onNavigate.
            case 16:
                Object composeModifier2 = obj;
                Composer composer17 = (Composer) obj2;
                int iIntValue16 = ((Integer) obj3).intValue();
                composeModifier2.getClass();
                if (composer17.W(iIntValue16 & 1, (iIntValue16 & 17) != 16)) {
                    HealthRecordComposables.d(6, 2, this.onNavigate, composer17, "管理心率与睡眠记录", false);
                } else {
                    composer17.Z();
                }
                return Unit.INSTANCE;
            // A column whose modifier is full width, then ModifierBuilder.h with
            // ModifierBuilder.g(composer18) and true, true, then 22 of horizontal padding and 22
            // at the bottom. Its only child is PhotoReportTips.a with onNavigate.
            case 17:
                Object composeModifier6 = obj;
                Composer composer18 = (Composer) obj2;
                int iIntValue17 = ((Integer) obj3).intValue();
                composeModifier6.getClass();
                if (composer18.W(iIntValue17 & 1, (iIntValue17 & 17) != 16)) {
                    Modifier chainedStepH = ModifierBuilder.h(AnimationSpecs2.f(EmptyModifier.INSTANCE, 1.0f), ModifierBuilder.g(composer18), true, true);
                    Modifier modifierPaddingSymmetric = HealthRecordMapper.paddingSymmetric(chainedStepH, 22.0f, 0.0f, 2);
                    Modifier modifierPaddingEach2 = HealthRecordMapper.paddingEach(modifierPaddingSymmetric, 0.0f, 0.0f, 0.0f, 22.0f, 7);
                    MeasurePolicy columnPolicy3 = BoxLayout.a(qe4.e, RecordHelper.VERTICAL_TOP, composer18, 0);
                    int iHashCode9 = Long.hashCode(composer18.T);
                    CompositionLocalMap psn10 = composer18.m();
                    Modifier modifierE10 = ComposeRememberHelper.e(composer18, modifierPaddingEach2);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer18.i0();
                    if (composer18.S) {
                        composer18.l(PasteTextNode.S);
                    } else {
                        composer18.r0();
                    }
                    ComposeNodeSetter.i(NodeSetters.scoreFactory29, composer18, columnPolicy3);
                    ComposeNodeSetter.i(NodeSetters.scoreFactory28, composer18, psn10);
                    ComposeNodeSetter.i(NodeSetters.zeroCounter, composer18, Integer.valueOf(iHashCode9));
                    ComposeNodeSetter.h(composer18);
                    ComposeNodeSetter.i(NodeSetters.scoreFactory27, composer18, modifierE10);
                    PhotoReportTips.a(this.onNavigate, composer18, 0);
                    composer18.q(true);
                } else {
                    composer18.Z();
                }
                return Unit.INSTANCE;
            // Like case 4, there is no skip test. This case always emits a box that fills its
            // parent through AnimationSpecs2.d with 1.0, painted with a fixed ColorUtils.c color,
            // and made clickable with onNavigate.
            case 18:
                fo foVar2 = (fo) obj;
                Composer composer19 = (Composer) obj2;
                ((Integer) obj3).getClass();
                foVar2.getClass();
                Modifier modifierD2 = OnboardingUtils.f(AnimationSpecs2.d(EmptyModifier.INSTANCE, 1.0f), ColorUtils.c(2650999309L), EmptyStyle.a);
                Object remembered3 = composer19.T();
                // When the slot holds the sentinel, the value comes from StringUtil.h(composer19);
                // otherwise the stored slot value is cast to SharedEventFlow and passed to
                // ClickableModifiers.c.
                BoxLayout.box(ClickableModifiers.c(modifierD2, (SharedEventFlow) (remembered3 == ComposeCompositionKey.a ? StringUtil.h(composer19) : remembered3), null, false, null, null, this.onNavigate, 28), composer19, 0);
                return Unit.INSTANCE;
            // Cases 19, 20 and 21 make the same ComposableLambdaFactoryRange.i call. Only the
            // visible label and the string tag change, and that tag separates the three buttons.
            case 19:
                Object composeModifier11 = obj;
                Composer composer20 = (Composer) obj2;
                int iIntValue18 = ((Integer) obj3).intValue();
                composeModifier11.getClass();
                if (composer20.W(iIntValue18 & 1, (iIntValue18 & 17) != 16)) {
                    ComposableLambdaFactoryRange.i(54, 24, this.onNavigate, composer20, null, "返回", "sleep_failed_back", false);
                } else {
                    composer20.Z();
                }
                return Unit.INSTANCE;
            case 20:
                Object composeModifier7 = obj;
                Composer composer21 = (Composer) obj2;
                int iIntValue19 = ((Integer) obj3).intValue();
                composeModifier7.getClass();
                if (composer21.W(iIntValue19 & 1, (iIntValue19 & 17) != 16)) {
                    ComposableLambdaFactoryRange.i(54, 24, this.onNavigate, composer21, null, "完成", "sleep_done", false);
                } else {
                    composer21.Z();
                }
                return Unit.INSTANCE;
            case 21:
                Object composeModifier8 = obj;
                Composer composer22 = (Composer) obj2;
                int iIntValue20 = ((Integer) obj3).intValue();
                composeModifier8.getClass();
                if (composer22.W(iIntValue20 & 1, (iIntValue20 & 17) != 16)) {
                    ComposableLambdaFactoryRange.i(54, 24, this.onNavigate, composer22, null, "返回", "sleep_night_back", false);
                } else {
                    composer22.Z();
                }
                return Unit.INSTANCE;
            // A measure step rather than a composable body. Its arguments are the measure scope,
            // the child being measured, and the incoming constraints.
            case 22:
                wn5 measureScope = (wn5) obj;
                pn5 measurable = (pn5) obj2;
                kk1 constraints = (kk1) obj3;
                // This case calls onNavigate.invoke() to get a c62 height instead of using onNavigate
                // as a navigation callback.
                float minHeight = ((c62) this.onNavigate.invoke()).a;
                long constraintsValue = constraints.a;
                // An unspecified (NaN) minimum height falls back to zero.
                int minHeightPx = lk1.f(!c62.b(minHeight, Float.NaN) ? measureScope.D0(minHeight) : 0, constraintsValue);
                // kk1.a copies constraints.a with minHeightPx in the fourth position and 11 as the
                // last argument, and the child is measured once with that copy.
                a37 placeable = measurable.u(kk1.a(constraints.a, 0, 0, minHeightPx, 0, 11));
                int i14 = placeable.a;
                int i15 = placeable.b;
                PlacementBlock placementBlock = new PlacementBlock(placeable, 17);
                // The layout reports placeable.a and placeable.b through measureScope.Q, together
                // with ic2.a and a PlacementBlock that holds the same placeable. The returned
                // object is the value of d for this case.
                return measureScope.Q(i14, i15, ic2.a, placementBlock);
            case 23:
                // Cases 23 and 25 to 28 hand the raw arguments to their helpers, which do their
                // own casting and skip test.
                return showWatchSettingsNotice(obj, obj2, obj3);
            case 24:
                Object composeModifier9 = obj;
                Composer composer23 = (Composer) obj2;
                int iIntValue21 = ((Integer) obj3).intValue();
                composeModifier9.getClass();
                if (composer23.W(iIntValue21 & 1, (iIntValue21 & 17) != 16)) {
                    HealthReportUiKt.showBodyText("还没有保存的消息", composer23, 6);
                    EmptyModifier modifier24 = EmptyModifier.INSTANCE;
                    DeviceDetailScreen.E("收到并保存的消息会出现在这里。", HealthRecordMapper.paddingEach(modifier24, 0.0f, 10.0f, 0.0f, 0.0f, 13), false, composer23, 54, 4);
                    ComposableHelpersKt.updateNode(composer23, AnimationSpecs2.h(modifier24, 20.0f));
                    DeviceDetailScreen.D("重新查看", false, false, this.onNavigate, composer23, 6, 6);
                } else {
                    composer23.Z();
                }
                return Unit.INSTANCE;
            case 25:
                return showLoadFailedRetry(obj, obj2, obj3);
            case 26:
                return showReportUnavailable(obj, obj2, obj3);
            case 27:
                return showSyncStatusLegend(obj, obj2, obj3);
            case 28:
                return showUnsavedRecordEmpty(obj, obj2, obj3);
            // Covers screenId 29 and above, and all negative values. It emits the same heading,
            // paragraph, gap and retry button as showLoadFailedRetry.
            default:
                Object composeModifier10 = obj;
                Composer composer24 = (Composer) obj2;
                int iIntValue22 = ((Integer) obj3).intValue();
                composeModifier10.getClass();
                if (composer24.W(iIntValue22 & 1, (iIntValue22 & 17) != 16)) {
                    HealthReportUiKt.showBodyText("这次没有加载成功", composer24, 6);
                    EmptyModifier modifierDefault = EmptyModifier.INSTANCE;
                    DeviceDetailScreen.E("稍后再试一次。", HealthRecordMapper.paddingEach(modifierDefault, 0.0f, 10.0f, 0.0f, 0.0f, 13), false, composer24, 54, 4);
                    ComposableHelpersKt.updateNode(composer24, AnimationSpecs2.h(modifierDefault, 20.0f));
                    DeviceDetailScreen.D("再试一次", false, false, this.onNavigate, composer24, 6, 6);
                } else {
                    composer24.Z();
                }
                return Unit.INSTANCE;
        }
    }
}
