/*
 * Packs one pointer handler and nine composable bodies behind a single three-argument method,
 * chosen by the variant fixed at construction. Variant 0 forwards the current pointer position; 1
 * lays out adaptive content as a column or a row depending on font scale; 2 and 3 render
 * ItemRegistry.tabScreen for Tab.COMMUNITY and Tab.SHOP; 4 emits two links; 5 and 7 list profile
 * entries separated by dividers; 6 draws a footer; 8 draws an image-and-text card with a button;
 * any other value lists two navigation rows. Every variant reads the same callback field.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;


import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.obvato.android.MainActivity;
import com.obvato.timelandapp.R;

/**
 * The only state is the two constructor arguments, so a given instance always takes the same
 * branch.
 */
public final class ScreenSectionRenderer implements cy2 {
    public final int variant;
    public final Function1 callback;

    public ScreenSectionRenderer(int variant, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object d(Object first, Object second, Object third) {
        int i;
        Unit result;
        // Any variant outside 0 to 8, including negatives, falls through to the default navigation
        // rows.
        switch (this.variant) {
            case 0:
                PointerState previous = (PointerState) first;
                PointerState current = (PointerState) second;
                FloatPair delta = (FloatPair) third;
                // Only the current state's position reaches the callback, wrapped in a new
                // FloatPair.
                this.callback.g(new FloatPair(current.position));
                return Unit.INSTANCE;
            case 1:
                NodeSetter healthContentLambda = NodeSetters.scoreFactory27;
                NodeSetter actionReducer = NodeSetters.zeroCounter;
                NodeSetter healthContentLambda2 = NodeSetters.scoreFactory28;
                NodeSetter healthContentLambda3 = NodeSetters.scoreFactory29;
                BoxConstraintsScope boxConstraintsScope = (BoxConstraintsScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                boxConstraintsScope.getClass();
                // Bits 1 and 2 (mask 6) describe the scope argument. When both are 0 they are
                // filled from composer.g, giving 4 if it returns true and 2 otherwise, so an
                // intValue of 0 becomes 4 or 2.
                if ((intValue & 6) == 0) {
                    i = intValue | (composer.g(boxConstraintsScope) ? 4 : 2);
                } else {
                    i = intValue;
                }
                // (i & 19) != 18 is false only when bits 1 and 4 are set and bit 0 is clear, for
                // example i = 18. Whenever W returns false, the branch calls Z and returns Unit
                // without emitting anything.
                if (!composer.W(i & 1, (i & 19) != 18)) {
                    composer.Z();
                    return Unit.INSTANCE;
                }
                // A font scale above 1.3, such as 1.5, selects the column layout; exactly 1.3
                // keeps the row.
                boolean largeFont = ((Density2) composer.k(LocalKeys.DENSITY)).fontScale() > 1.3f;
                // Without large fonts the size is half of the height left after subtracting 12, so
                // a maxHeight of 200 gives (200 - 12) / 2 = 94. With large fonts the size is the
                // whole 200.
                float size = !largeFont ? (boxConstraintsScope.maxHeight() - 12.0f) / 2.0f : boxConstraintsScope.maxHeight();
                // The content is wrapped by ComposeSupport2.rememberLambda under a fixed integer
                // key and receives the layout choice, the computed size and the callback.
                ComposableLambda10 content = ComposeSupport2.rememberLambda(258543787, new AdaptiveCardContent(largeFont, size, callback), composer);
                EmptyModifier modifier = EmptyModifier.INSTANCE;
                // Both branches follow the same node sequence. They differ only in the measure
                // policy, the outer modifier, the modifier given to content, and the content flags
                // (54 here, 48 below).
                if (largeFont) {
                    composer.f0(814222569);
                    // The column takes its modifier from cec.e and arranges children with
                    // SPACE_AROUND and VERTICAL_TOP.
                    Modifier scrollModifier = cec.e(modifier, null, 60, composer, 390, 5);
                    MeasurePolicy columnPolicy = Layout2.columnPolicy(Arrangements.SPACE_AROUND_ARRANGEMENT, Alignments.VERTICAL_TOP, composer, 0);
                    // The key hash is Long.hashCode of composer.T, which XORs the long's upper and
                    // lower 32 bits together.
                    int keyHash = Long.hashCode(composer.T);
                    zl6 locals = composer.m();
                    Modifier materialized = ComposeRememberHelper.materialize(composer, scrollModifier);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.i0();
                    // composer.S selects between calling l with NODE_FACTORY and calling r0; the
                    // setters below run either way.
                    if (composer.S) {
                        composer.l(ComposeCompositionKey.NODE_FACTORY);
                    } else {
                        composer.r0();
                    }
                    // Setters run in the order measure policy, locals, key hash, materialized
                    // modifier; every node this class builds keeps that order.
                    ComposeNodeSetter.set(healthContentLambda3, composer, columnPolicy);
                    ComposeNodeSetter.set(healthContentLambda2, composer, locals);
                    StringUtil.setKeyHash(keyHash, composer, actionReducer, composer);
                    ComposeNodeSetter.set(healthContentLambda, composer, materialized);
                    // The content fills the column's full width.
                    content.d(AnimationSpecs2.fillWidth(modifier, 1.0f), composer, 54);
                    composer.q(true);
                    composer.q(false);
                    result = Unit.INSTANCE;
                } else {
                    composer.f0(814226156);
                    // The row reuses the cec.e modifier from the column branch, passed through
                    // intrinsicHeight with IntrinsicMode.Min, with ROW_SPACING and
                    // HORIZONTAL_START.
                    Modifier scrollModifier2 = ReportScreens.intrinsicHeight(cec.e(modifier, null, 60, composer, 390, 5), IntrinsicMode.Min);
                    MeasurePolicy rowPolicy = DateFormatter2.rowPolicy(Arrangements.ROW_SPACING_ARRANGEMENT, Alignments.HORIZONTAL_START, composer, 0);
                    int keyHash2 = Long.hashCode(composer.T);
                    zl6 locals2 = composer.m();
                    Modifier materialized2 = ComposeRememberHelper.materialize(composer, scrollModifier2);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.i0();
                    if (composer.S) {
                        composer.l(ComposeCompositionKey.NODE_FACTORY);
                    } else {
                        composer.r0();
                    }
                    ComposeNodeSetter.set(healthContentLambda3, composer, rowPolicy);
                    ComposeNodeSetter.set(healthContentLambda2, composer, locals2);
                    StringUtil.setKeyHash(keyHash2, composer, actionReducer, composer);
                    // Unlike the column branch, the materialized modifier goes through
                    // StringUtil.setModifier, and that result is stretched to full height for the
                    // content.
                    content.d(AnimationSpecs2.fillHeight(StringUtil.setModifier(composer, materialized2, healthContentLambda, 1.0f, true), 1.0f), composer, 48);
                    composer.q(true);
                    composer.q(false);
                    result = Unit.INSTANCE;
                }
                return result;
            // Cases 2 and 3 differ only in the tab passed to ItemRegistry.tabScreen and in the
            // integer handed to ActionDispatcher9 (10 here, 11 for the shop).
            case 2:
                lx2 action = (lx2) first;
                Composer theme = (Composer) second;
                int intValue2 = (Integer) third;
                int initial = MainActivity.initialValue;
                action.getClass();
                // As in case 1, empty action bits are filled from theme.i: 4 if it returns true,
                // otherwise 2.
                if ((intValue2 & 6) == 0) {
                    i = intValue2 | (theme.i(action) ? 4 : 2);
                } else {
                    i = intValue2;
                }
                if (!theme.W(i & 1, (i & 19) != 18)) {
                    theme.Z();
                    return Unit.INSTANCE;
                }
                // changed is true only when bits 1 to 3 equal 4; for example i = 5 gives 5 & 14 =
                // 4.
                boolean changed = (i & 14) != 4 ? false : true;
                Object remembered = theme.T();
                // A new ActionDispatcher9 is built and passed to o0 when the action changed or T
                // returned the SharedCacheHolder.sharedCache object; otherwise the object from T
                // is used as is.
                if (changed || remembered == SharedCacheHolder.sharedCache) {
                    remembered = new ActionDispatcher9(action, 10);
                    theme.o0(remembered);
                }
                ItemRegistry.tabScreen(Tab.COMMUNITY, this.callback, null, (nx2) remembered, false, theme, 6);
                return Unit.INSTANCE;
            // Mirrors case 2 for Tab.SHOP with dispatcher code 11.
            case 3:
                lx2 action2 = (lx2) first;
                Composer theme2 = (Composer) second;
                int intValue3 = (Integer) third;
                int initial2 = MainActivity.initialValue;
                action2.getClass();
                if ((intValue3 & 6) == 0) {
                    i = intValue3 | (theme2.i(action2) ? 4 : 2);
                } else {
                    i = intValue3;
                }
                if (!theme2.W(i & 1, (i & 19) != 18)) {
                    theme2.Z();
                    return Unit.INSTANCE;
                }
                boolean changed2 = (i & 14) != 4 ? false : true;
                Object remembered2 = theme2.T();
                if (changed2 || remembered2 == SharedCacheHolder.sharedCache) {
                    remembered2 = new ActionDispatcher9(action2, 11);
                    theme2.o0(remembered2);
                }
                ItemRegistry.tabScreen(Tab.SHOP, this.callback, null, (nx2) remembered2, false, theme2, 6);
                return Unit.INSTANCE;
            // Emits two links through AgreementLinks.link in order, each with its own
            // SettingLinkAction over the callback: 25 first, then 26.
            case 4:
                RowContentScope rowScope = (RowContentScope) first;
                Composer theme3 = (Composer) second;
                int intValue4 = (Integer) third;
                rowScope.getClass();
                // Only mask 17 is checked here: (intValue & 17) != 16 is false just when bit 4 is
                // set and bit 0 is clear, for example 16, which takes the Z path.
                if (!(theme3.W(intValue4 & 1, (intValue4 & 17) != 16))) {
                    theme3.Z();
                    return Unit.INSTANCE;
                }
                // composer.g on the callback, together with the sharedCache check, decides whether
                // a new SettingLinkAction replaces the object from T; each link repeats this with
                // its own T lookup.
                boolean updated = theme3.g(this.callback);
                Object remembered3 = theme3.T();
                if (updated || remembered3 == SharedCacheHolder.sharedCache) {
                    remembered3 = new SettingLinkAction(25, this.callback);
                    theme3.o0(remembered3);
                }
                AgreementLinks.link("《用户协议》", (lx2) remembered3, theme3, 6);
                boolean updated2 = theme3.g(this.callback);
                Object remembered4 = theme3.T();
                if (updated2 || remembered4 == SharedCacheHolder.sharedCache) {
                    remembered4 = new SettingLinkAction(26, this.callback);
                    theme3.o0(remembered4);
                }
                AgreementLinks.link("", (lx2) remembered4, theme3, 6);
                return Unit.INSTANCE;
            // Four profile entries separated by dividers: PRIVACY, INFORMATION, SHARING and
            // PERMISSIONS, with SettingAssigner codes 2 to 5 in that order.
            case 5:
                ColumnScope column = (ColumnScope) first;
                Composer composer2 = (Composer) second;
                int intValue5 = (Integer) third;
                column.getClass();
                if (composer2.W(intValue5 & 1, (intValue5 & 17) != 16)) {
                    boolean updated3 = composer2.g(this.callback);
                    Object remembered5 = composer2.T();
                    if (updated3 || remembered5 == SharedCacheHolder.sharedCache) {
                        remembered5 = new SettingAssigner(2, this.callback);
                        composer2.o0(remembered5);
                    }
                    // Every entryRow in this class passes null, false, false, the action chosen
                    // above, then 54 and 28.
                    ProfileScreensKt.entryRow(ProfileTab.PRIVACY, "", null, false, false, (lx2) remembered5, composer2, 54, 28);
                    // Dividers go between rows, never after the last one.
                    ProfileScreensKt.divider(0, composer2);
                    boolean updated4 = composer2.g(this.callback);
                    Object remembered6 = composer2.T();
                    if (updated4 || remembered6 == SharedCacheHolder.sharedCache) {
                        remembered6 = new SettingAssigner(3, this.callback);
                        composer2.o0(remembered6);
                    }
                    ProfileScreensKt.entryRow(ProfileTab.INFORMATION, "个人信息收集清单", null, false, false, (lx2) remembered6, composer2, 54, 28);
                    ProfileScreensKt.divider(0, composer2);
                    boolean updated5 = composer2.g(this.callback);
                    Object remembered7 = composer2.T();
                    if (updated5 || remembered7 == SharedCacheHolder.sharedCache) {
                        remembered7 = new SettingAssigner(4, this.callback);
                        composer2.o0(remembered7);
                    }
                    ProfileScreensKt.entryRow(ProfileTab.SHARING, "第三方服务清单", null, false, false, (lx2) remembered7, composer2, 54, 28);
                    ProfileScreensKt.divider(0, composer2);
                    boolean updated6 = composer2.g(this.callback);
                    Object remembered8 = composer2.T();
                    if (updated6 || remembered8 == SharedCacheHolder.sharedCache) {
                        remembered8 = new SettingAssigner(5, this.callback);
                        composer2.o0(remembered8);
                    }
                    ProfileScreensKt.entryRow(ProfileTab.PERMISSIONS, "", null, false, false, (lx2) remembered8, composer2, 54, 28);
                } else {
                    composer2.Z();
                }
                return Unit.INSTANCE;
            // Hands the whole column body to ProfileScreensKt.footer with the callback.
            case 6:
                ColumnScope column2 = (ColumnScope) first;
                Composer composer3 = (Composer) second;
                int intValue6 = (Integer) third;
                column2.getClass();
                if (composer3.W(intValue6 & 1, (intValue6 & 17) != 16)) {
                    ProfileScreensKt.footer(this.callback, composer3, 0);
                } else {
                    composer3.Z();
                }
                return Unit.INSTANCE;
            // Three more entries: FEEDBACK and CONTACT use SettingLinkAction codes 28 and 29, then
            // ABOUT uses SettingAssigner code 0, so two action types share one list.
            case 7:
                ColumnScope column3 = (ColumnScope) first;
                Composer composer4 = (Composer) second;
                int intValue7 = (Integer) third;
                column3.getClass();
                if (composer4.W(intValue7 & 1, (intValue7 & 17) != 16)) {
                    boolean updated7 = composer4.g(this.callback);
                    Object remembered9 = composer4.T();
                    if (updated7 || remembered9 == SharedCacheHolder.sharedCache) {
                        remembered9 = new SettingLinkAction(28, this.callback);
                        composer4.o0(remembered9);
                    }
                    ProfileScreensKt.entryRow(ProfileTab.FEEDBACK, "", null, false, false, (lx2) remembered9, composer4, 54, 28);
                    ProfileScreensKt.divider(0, composer4);
                    boolean updated8 = composer4.g(this.callback);
                    Object remembered10 = composer4.T();
                    if (updated8 || remembered10 == SharedCacheHolder.sharedCache) {
                        remembered10 = new SettingLinkAction(29, this.callback);
                        composer4.o0(remembered10);
                    }
                    ProfileScreensKt.entryRow(ProfileTab.CONTACT, "", null, false, false, (lx2) remembered10, composer4, 54, 28);
                    ProfileScreensKt.divider(0, composer4);
                    boolean updated9 = composer4.g(this.callback);
                    Object remembered11 = composer4.T();
                    if (updated9 || remembered11 == SharedCacheHolder.sharedCache) {
                        remembered11 = new SettingAssigner(0, this.callback);
                        composer4.o0(remembered11);
                    }
                    ProfileScreensKt.entryRow(ProfileTab.ABOUT, "", null, false, false, (lx2) remembered11, composer4, 54, 28);
                } else {
                    composer4.Z();
                }
                return Unit.INSTANCE;
            // A row holding a 56-square image and a weighted column of title and subtitle,
            // followed by an 18-high spacer and a button.
            case 8:
                ColumnScope column4 = (ColumnScope) first;
                Composer composer5 = (Composer) second;
                int intValue8 = (Integer) third;
                column4.getClass();
                if (composer5.W(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // Row children are spaced by the uy arrangement built with 12 and use
                    // Alignments.HORIZONTAL_CENTER.
                    MeasurePolicy rowPolicy2 = DateFormatter2.rowPolicy(new uy(12.0f, true, new cu(2)), Alignments.HORIZONTAL_CENTER, composer5, 54);
                    int keyHash3 = Long.hashCode(composer5.T);
                    zl6 locals3 = composer5.m();
                    EmptyModifier modifier2 = EmptyModifier.INSTANCE;
                    Modifier materialized3 = ComposeRememberHelper.materialize(composer5, modifier2);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer5.i0();
                    if (composer5.S) {
                        composer5.l(ComposeCompositionKey.NODE_FACTORY);
                    } else {
                        composer5.r0();
                    }
                    ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer5, rowPolicy2);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer5, locals3);
                    // This node sets its key hash by boxing it and then calling updateKeyHash,
                    // whereas the inner column below uses StringUtil.setKeyHash.
                    ComposeNodeSetter.set(NodeSetters.zeroCounter, composer5, Integer.valueOf(keyHash3));
                    ComposeNodeSetter.updateKeyHash(composer5);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer5, materialized3);
                    StepGoalUi.image(R.drawable.health_record_heart_v3, 48, composer5, AnimationSpecs2.square(modifier2, 56.0f));
                    // Weight 1.0 with fill true lets the text column take the row width left over
                    // after the image.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
                    MeasurePolicy columnPolicy2 = Layout2.columnPolicy(Arrangements.SPACE_AROUND_ARRANGEMENT, Alignments.VERTICAL_TOP, composer5, 0);
                    int keyHash4 = Long.hashCode(composer5.T);
                    zl6 locals4 = composer5.m();
                    Modifier materialized4 = ComposeRememberHelper.materialize(composer5, weight);
                    composer5.i0();
                    if (composer5.S) {
                        composer5.l(ComposeCompositionKey.NODE_FACTORY);
                    } else {
                        composer5.r0();
                    }
                    ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer5, columnPolicy2);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer5, locals4);
                    StringUtil.setKeyHash(keyHash4, composer5, NodeSetters.zeroCounter, composer5);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer5, materialized4);
                    // Title text at SEMI_BOLD weight, with its two sizes packed by packInt from 20
                    // and 30.
                    ComposeStyles.styledText("", null, ButtonStyleDefaults.PRIMARY, ReportComposables2.packInt(20), FontWeights.SEMI_BOLD, null, 0L, null, ReportComposables2.packInt(30), 0, false, 0, 0, null, null, composer5, 1597830, 48, 260010);
                    DeviceDetailScreen.subtitle("步数、心率与睡眠", HealthRecordMapper.paddingOf(modifier2, 0.0f, 6.0f, 0.0f, 0.0f, 13), false, composer5, 54, 4);
                    composer5.q(true);
                    composer5.q(true);
                    ComposableHelpersKt.spacer(composer5, AnimationSpecs2.height(modifier2, 18.0f));
                    boolean updated10 = composer5.g(this.callback);
                    Object remembered12 = composer5.T();
                    if (updated10 || remembered12 == SharedCacheHolder.sharedCache) {
                        remembered12 = new SettingAssigner(20, this.callback);
                        composer5.o0(remembered12);
                    }
                    // The button's action is a SettingAssigner with code 20, rebuilt only when
                    // composer.g reports a callback change or the sharedCache object comes back
                    // from T.
                    DeviceDetailScreen.primaryButton("查看日常记录", false, false, (lx2) remembered12, composer5, 6, 6);
                } else {
                    composer5.Z();
                }
                return Unit.INSTANCE;
            // Two navigation rows with SettingAssigner codes 24 and 25. Each row is preceded by an
            // f0 and q(false) pair with the same key, 205109385, and one more pair follows the
            // last row.
            default:
                ColumnScope column5 = (ColumnScope) first;
                Composer composer6 = (Composer) second;
                int intValue9 = (Integer) third;
                column5.getClass();
                if (composer6.W(intValue9 & 1, (intValue9 & 17) != 16)) {
                    composer6.f0(205109385);
                    composer6.q(false);
                    boolean updated11 = composer6.g(this.callback);
                    Object remembered13 = composer6.T();
                    if (updated11 || remembered13 == SharedCacheHolder.sharedCache) {
                        remembered13 = new SettingAssigner(24, this.callback);
                        composer6.o0(remembered13);
                    }
                    StepGoalUi.navigationRow("功能使用记录", false, 0L, (lx2) remembered13, composer6, 6, 6);
                    composer6.f0(205109385);
                    composer6.q(false);
                    boolean updated12 = composer6.g(this.callback);
                    Object remembered14 = composer6.T();
                    if (updated12 || remembered14 == SharedCacheHolder.sharedCache) {
                        remembered14 = new SettingAssigner(25, this.callback);
                        composer6.o0(remembered14);
                    }
                    StepGoalUi.navigationRow("", false, 0L, (lx2) remembered14, composer6, 6, 6);
                    composer6.f0(205109385);
                    composer6.q(false);
                } else {
                    composer6.Z();
                }
                return Unit.INSTANCE;
        }
    }
}
