/*
 * Renders one fixed piece of UI per instance, chosen by the integer given to the constructor,
 * through a two-argument function that takes a Composer and an Integer flag word. Each invoke
 * reads the selector, casts both arguments, and asks shouldExecute whether to emit. If it should,
 * the branch emits its element: a text label, a back or icon button, an image, a drag handle, or a
 * small nested layout of nodes. If it should not, the branch calls skipToGroupEnd. Every branch
 * returns Unit.INSTANCE, so the instance only renders and carries no other state beyond its
 * selector.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import com.obvato.timelandapp.R;

public final class ContentRenderer4 implements Function2 {
    // Selects which composable body this instance renders.
    public final int variant;

    /**
     * Stores the selector with no range check, so any value outside 0–28, negatives included,
     * reaches the default branch of invoke.
     */
    public ContentRenderer4(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The selector is final, so a given instance takes the same branch on every call;
        // differing UI needs separate instances.
        int i = this.variant;
        Composer composer;
        int intValue;
        // Shared base modifier that the size, padding and fill chains in cases 4, 7, 8, 11 and 15
        // start from.
        Modifier modifierCompanion = ModifierCompanion.INSTANCE;
        // Every branch returns this value, because the function has to return an Object even
        // though its work is done through the composer.
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                // The first argument is bit 0 of the flag word; the second is true unless the two
                // low bits equal 2. For example, 2 gives (0, false), while 3 gives (1, true) and 0
                // gives (0, true). Whenever shouldExecute returns false, the branch calls
                // skipToGroupEnd instead of emitting, and every other case repeats this same test.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Emits the refresh footer, leaving the other parameters at null, 0L and false
                    // and passing the trailing integers through unchanged.
                    ActionButton2.ContentFooter(ActionType.REFRESH, null, null, 0L, false, composer, 6, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Plain label call in which every style argument is null or zero; cases 5, 9,
                    // 10, 18–20, 24–28 and the default reuse this exact shape with a different
                    // string.
                    Text.StyledTextField("兑换激活码", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Unlike case 0, this footer passes a string in the third slot, and the
                    // trailing integers change with it.
                    ActionButton2.ContentFooter(ActionType.CLOSE, null, "关闭付费墙", 0L, false, composer, 390, 26);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 3:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Back button with the auto-mirrored arrow icon and the secondary colour;
                    // cases 16, 17, 21 and 22 differ only in label or colour.
                    BackButton.show(NavigationState.getAutoMirroredArrowBack(), "返回", null, ButtonStyle.colorSecondary, composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 4:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Outer container: full width first, then symmetric padding of 18.0f and
                    // 16.0f, so the padding sits inside the full-width bounds.
                    Modifier paddingSymmetric = Padding2.paddingSymmetric(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 18.0f, 16.0f);
                    // Measure policy for the outer node, built with horizontal-center alignment
                    // and remembered through the composer.
                    MeasurePolicy n1 = BoxLayout2.rememberState(new uy(12.0f, true, new cu(2)), AlignmentCompanion.HORIZONTAL_CENTER, composer, 54);
                    int i2 = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext compositionContext = composer.getCompositionContext();
                    Modifier materialized = ComposeUtils.materialize(composer, paddingSymmetric);
                    // Calling getClass throws NullPointerException if DEFAULT_VALUE is null, and
                    // the result is discarded.
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    // Opens a node that is either freshly created when the composer is inserting
                    // or reused otherwise. The property writes that follow apply to whichever node
                    // this picked, so they must stay after this branch.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeNodeFactory.APPLIER);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(ComposeLocals.scoreFactory29, composer, n1);
                    ComposeNodeSetter.set(ComposeLocals.scoreFactory28, composer, compositionContext);
                    ComposeNodeSetter.set(ComposeLocals.zeroCounter, composer, Integer.valueOf(i2));
                    // This outer node ends its update with endUpdate, whereas the two child nodes
                    // below write their key through CollectionsUtil.updateKey.
                    ComposeNodeSetter.endUpdate(composer);
                    ComposeNodeSetter.set(ComposeLocals.scoreFactory27, composer, materialized);
                    // First child: a 40.0f square with the background colour and default shape,
                    // whose centered content is the shopping icon.
                    Modifier withBackground = Objects2.withBackground(SizeModifiers.size(modifierCompanion, 40.0f), ColorTokens.backgroundColor, DimensionsUtil.defaultShape);
                    MeasurePolicy resolveTransform = ColumnScope2.resolveTransform(AlignmentCompanion.CENTER, false);
                    i2 = Long.hashCode(composer.compoundKeyHash);
                    compositionContext = composer.getCompositionContext();
                    materialized = ComposeUtils.materialize(composer, withBackground);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeNodeFactory.APPLIER);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(ComposeLocals.scoreFactory29, composer, resolveTransform);
                    ComposeNodeSetter.set(ComposeLocals.scoreFactory28, composer, compositionContext);
                    CollectionsUtil.updateKey(i2, composer, ComposeLocals.zeroCounter, composer);
                    ComposeNodeSetter.set(ComposeLocals.scoreFactory27, composer, materialized);
                    long j = ColorTokens.textColor;
                    ActionButton2.ContentFooter(ActionType.SHOPPING, null, null, j, false, composer, 3078, 22);
                    composer.endGroup(true);
                    // Second child: a modifier with weight 1.0f that holds a column of two text
                    // lines.
                    Modifier weighted = CollectionsUtil.weightedModifier(composer, true, 1.0f, true);
                    // Space-around arrangement with top alignment; case 6 builds the same policy.
                    MeasurePolicy n3 = BoxLayout.measurePolicy(Arrangements.SPACE_AROUND_ARRANGEMENT, AlignmentCompanion.VERTICAL_TOP, composer, 0);
                    int i3 = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext compositionContext2 = composer.getCompositionContext();
                    Modifier materialized2 = ComposeUtils.materialize(composer, weighted);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeNodeFactory.APPLIER);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(ComposeLocals.scoreFactory29, composer, n3);
                    ComposeNodeSetter.set(ComposeLocals.scoreFactory28, composer, compositionContext2);
                    CollectionsUtil.updateKey(i3, composer, ComposeLocals.zeroCounter, composer);
                    ComposeNodeSetter.set(ComposeLocals.scoreFactory27, composer, materialized2);
                    j = ColorTokens.borderColor;
                    // One style holder supplies both labelLarge and labelSmall, so the two lines
                    // differ in style and colour (border versus accent).
                    PanelStyle panelStyle = MaterialTheme.timeoutInterceptor;
                    Text.StyledTextField("更多好店正在入驻", null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, panelStyle.labelLarge, composer, 390, 12582912, 131066);
                    Text.StyledTextField("合作好店上线后会出现在这里", null, ColorTokens.accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, panelStyle.labelSmall, composer, 390, 12582912, 131066);
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 5:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Text.StyledTextField("确认购买一份套餐", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 6:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Reassigns the same INSTANCE already held, so the base modifier is unchanged.
                    modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier paddingAll = Padding2.paddingAll(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 24.0f);
                    MeasurePolicy n5 = BoxLayout.measurePolicy(Arrangements.SPACE_AROUND_ARRANGEMENT, AlignmentCompanion.VERTICAL_TOP, composer, 0);
                    int i4 = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext compositionContext3 = composer.getCompositionContext();
                    Modifier materialized3 = ComposeUtils.materialize(composer, paddingAll);
                    // Same null check as in case 4, run before the node is opened.
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeNodeFactory.APPLIER);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(ComposeLocals.scoreFactory29, composer, n5);
                    ComposeNodeSetter.set(ComposeLocals.scoreFactory28, composer, compositionContext3);
                    ComposeNodeSetter.set(ComposeLocals.zeroCounter, composer, Integer.valueOf(i4));
                    ComposeNodeSetter.endUpdate(composer);
                    ComposeNodeSetter.set(ComposeLocals.scoreFactory27, composer, materialized3);
                    long borderColor = ColorTokens.borderColor;
                    PanelStyle textStyles = MaterialTheme.timeoutInterceptor;
                    // First line in the border colour with bodyMedium style.
                    Text.StyledTextField("好生活，慢慢挑", null, borderColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyles.bodyMedium, composer, 390, 12582912, 131066);
                    Text.StyledTextField("精选内容正在准备中", Padding2.paddingEach(modifierCompanion, 0.0f, 6.0f, 0.0f, 0.0f, 13), ColorTokens.accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyles.labelSmall, composer, 438, 12582912, 131064);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 7:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Scan icon at 20.0f square with a content description; case 15 draws the same
                    // icon with a null description and a different tint.
                    BackButton.IconButton(ImageResource.loadVectorDrawable(R.drawable.profile_action_scan, composer, 0), "扫一扫", SizeModifiers.size(modifierCompanion, 20.0f), ColorTokens2.iconTint, composer, 3512, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 8:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Brand avatar image filling all available space with no content description;
                    // case 11 is identical.
                    ImageBox.show(ImageResource.loadVectorDrawable(R.drawable.brand_logo_avatar, composer, 0), null, SizeModifiers.fillMaxSize(modifierCompanion, 1.0f), null, ContentScale.scale, 0.0f, null, composer, 25016, 104);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 9:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Text.StyledTextField("前往合作平台", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 10:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Text.StyledTextField("即将打开合作平台，后续服务以该平台信息为准。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 11:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ImageBox.show(ImageResource.loadVectorDrawable(R.drawable.brand_logo_avatar, composer, 0), null, SizeModifiers.fillMaxSize(modifierCompanion, 1.0f), null, ContentScale.scale, 0.0f, null, composer, 25016, 104);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 12:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Drag handle with all optional arguments left at null or zero.
                    ProgressIndicator2.KIND_1.DragHandle(null, 0.0f, 0.0f, null, 0L, composer, 196608);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 13:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                // Cases 13 and 23 emit nothing when executing; they only skip when shouldExecute
                // is false.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 14:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Back icon for a top bar, tinted with the primary text colour.
                    TopBarIcon.DividerBox(IconType.BACK, null, OnboardingScreens.colorTextPrimary, composer, 390, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 15:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    BackButton.IconButton(ImageResource.loadVectorDrawable(R.drawable.profile_action_scan, composer, 0), null, SizeModifiers.size(modifierCompanion, 20.0f), ScanColor.scanTint, composer, 3512, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 16:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Cases 16 and 17 are identical: a back button tinted white.
                    BackButton.show(NavigationState.getAutoMirroredArrowBack(), "返回", null, Color2.White, composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 17:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    BackButton.show(NavigationState.getAutoMirroredArrowBack(), "返回", null, Color2.White, composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 18:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Text.StyledTextField("替换这张", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 19:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Text.StyledTextField("改部位或拍摄信息", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 20:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Text.StyledTextField("删除这张", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 21:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Back button whose label differs from the others, using the report text
                    // colour.
                    BackButton.show(NavigationState.getAutoMirroredArrowBack(), "返回报告", null, ReportColor.DefaultTextColor, composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 22:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Tint is built from a fixed long constant through longToHighBits rather than
                    // taken from a named colour token.
                    BackButton.show(NavigationState.getAutoMirroredArrowBack(), "返回", null, ColorFactory.longToHighBits(4279385416L), composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 23:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 24:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Text.StyledTextField("选择复拍提醒", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 25:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Text.StyledTextField("近期变化与持续时间（选填）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 26:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Text.StyledTextField("现在的感受（选填）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 27:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Text.StyledTextField("实际食用下限（克）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 28:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Text.StyledTextField("实际食用上限（克）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Catches selector 29 and every out-of-range value, including negatives, and renders
            // one more plain label.
            default:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Text.StyledTextField("选择食物资料", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
