package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;
import com.obvato.timelandapp.R;

/**
 * Compose content blocks for dialogs and screens, selected by screenId. The field is final, so one
 * instance always renders the same branch. Each branch casts its three arguments to a receiver
 * scope, a Composer and an Integer of change flags.
 */
public final class DialogActionLambda implements ThreeArgFunction {
    public final int screenId;

    /**
     * screenId is not range-checked. Any value outside 0..28 reaches the default branch instead of
     * failing.
     */
    public DialogActionLambda(int i) {
        this.screenId = i;
    }

    /**
     * Every branch returns Unit, so callers get no data back, only the content emitted into the
     * composer.
     */
    @Override
    
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.screenId;
        // Only the branches that build modifiers use this: the icon sizes, spacers and paddings in
        // cases 11, 21, 22, 23 and 25.
        Modifier modifierCompanion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Case order has no effect. Each case returns, so no branch falls through into the next.
        switch (i) {
            case 0:
                // The receiver type must match the branch. Passing a ColumnScope or RequestFactory
                // here throws ClassCastException before anything is emitted.
                ColumnScopeContent columnScopeContent = (ColumnScopeContent) obj;
                
                
                Composer composer = (Composer) obj2;
                // The flags argument must be a non-null Integer. Unboxing null throws
                // NullPointerException.
                int intValue = ((Integer) obj3).intValue();
                // Calling getClass on the receiver only makes a null receiver fail here with
                // NullPointerException. The receiver itself is never used afterwards.
                columnScopeContent.getClass();
                // shouldExecute gets bit 0 of the flags and whether bits 0 and 4 (mask 17) are
                // anything other than bit 4 alone. For example, flags 16 give (0, false), 17 give
                // (1, true) and 0 gives (0, true).
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Text.StyledTextField("重试", null, HealthSummaryUi.warningColor, ReportComposables2.packInt(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
                } else {
                    // When the body is not run, the composer must still be told to skip this group
                    // so its position moves past the content emitted last time.
                    composer.skipCurrentGroup();
                }
                return unit;
            case 1:
                ColumnScopeContent columnScopeContent2 = (ColumnScopeContent) obj;
                
                
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                columnScopeContent2.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // SubtitleText takes only the text and composer, so style comes from that
                    // helper and not from this branch.
                    MessageText.SubtitleText("取消修改", composer2, 6);
                } else {
                    composer2.skipCurrentGroup();
                }
                return unit;
            case 2:
                ColumnScopeContent columnScopeContent3 = (ColumnScopeContent) obj;
                
                
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                columnScopeContent3.getClass();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Same shape as case 1. Only the label differs, so a style change made in
                    // SubtitleText affects both.
                    MessageText.SubtitleText("返回修改", composer3, 6);
                } else {
                    composer3.skipCurrentGroup();
                }
                return unit;
            case 3:
                ColumnScopeContent columnScopeContent4 = (ColumnScopeContent) obj;
                
                
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                columnScopeContent4.getClass();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // The label is read through StringResources from R.string.intro_skip rather
                    // than a literal, so it follows the app's resource lookup for the current
                    // locale.
                    Text.StyledTextField(StringResources.getString(R.string.intro_skip, composer4), null, IntroScreen2.introAccentColor, ReportComposables2.packInt(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 24960, 0, 262122);
                } else {
                    composer4.skipCurrentGroup();
                }
                return unit;
            case 4:
                ColumnScopeContent columnScopeContent5 = (ColumnScopeContent) obj;
                
                
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                columnScopeContent5.getClass();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Unlike cases 0 and 3, the fourth argument is left at 0L here, and the flag
                    // and mask values differ to match.
                    Text.StyledTextField("重新加载邀请码", null, ScanColor.actionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 390, 0, 262138);
                } else {
                    composer5.skipCurrentGroup();
                }
                return unit;
            case 5:
                // This branch expects ColumnScope, not ColumnScopeContent as in the neighbouring
                // cases. The two receivers are not interchangeable.
                ColumnScope columnScope = (ColumnScope) obj;
                
                
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                columnScope.getClass();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    SectionStyles.drawStatusText(6, 2, composer6, "正在核对，请稍候…", false);
                } else {
                    composer6.skipCurrentGroup();
                }
                return unit;
            case 6:
                ColumnScope columnScope2 = (ColumnScope) obj;
                
                
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                columnScope2.getClass();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // The title is emitted before the status text, so it appears above it in the
                    // column. Swapping the calls swaps their order on screen.
                    SectionStyles.drawSectionTitle("暂时没有管理任务", composer7, 6);
                    SectionStyles.drawStatusText(6, 2, composer7, "从心率或睡眠记录详情进入管理。这里保留在这台手机上进行的操作和结果。", false);
                } else {
                    composer7.skipCurrentGroup();
                }
                return unit;
            case 7:
                ColumnScopeContent columnScopeContent6 = (ColumnScopeContent) obj;
                
                
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                columnScopeContent6.getClass();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // Cases 7, 10, 13, 14, 15 and 16 pass no color or size, so these labels take
                    // whatever StyledTextField uses when those arguments are zero.
                    Text.StyledTextField("返回重试", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 262142);
                } else {
                    composer8.skipCurrentGroup();
                }
                return unit;
            case 8:
                ColumnScopeContent columnScopeContent7 = (ColumnScopeContent) obj;
                
                
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                columnScopeContent7.getClass();
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // Cases 8 and 9 pass identical arguments apart from text and color, so the two
                    // choices stay visually matched. Change both together.
                    Text.StyledTextField("返回", null, OnboardingScreens.colorAccent, ReportComposables2.packInt(14), null, null, 0L, null, ReportComposables2.packInt(20), 0, false, 0, 0, null, null, composer9, 24966, 48, 260074);
                } else {
                    composer9.skipCurrentGroup();
                }
                return unit;
            case 9:
                ColumnScopeContent columnScopeContent8 = (ColumnScopeContent) obj;
                
                
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                columnScopeContent8.getClass();
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    Text.StyledTextField("先逛逛", null, OnboardingScreens.colorTextSecondary, ReportComposables2.packInt(14), null, null, 0L, null, ReportComposables2.packInt(20), 0, false, 0, 0, null, null, composer10, 24966, 48, 260074);
                } else {
                    composer10.skipCurrentGroup();
                }
                return unit;
            case 10:
                ColumnScopeContent columnScopeContent9 = (ColumnScopeContent) obj;
                
                
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                columnScopeContent9.getClass();
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    Text.StyledTextField("返回选择", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 262142);
                } else {
                    composer11.skipCurrentGroup();
                }
                return unit;
            case 11:
                ColumnScopeContent columnScopeContent10 = (ColumnScopeContent) obj;
                
                
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                columnScopeContent10.getClass();
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    // The icon is fixed at 32 square, with an 8-high gap emitted before the text.
                    // The emit order sets icon, gap, text from top to bottom.
                    ImageBox.drawImage(ImageResource.loadVectorDrawable(R.drawable.health_icon_custom, composer12, 0), null, SizeModifiers.size(modifierCompanion, 32.0f), null, null, 0.0f, null, composer12, 440, 120);
                    ComposableHelpersKt.updateNode(composer12, SizeModifiers.height(modifierCompanion, 8.0f));
                    Text.StyledTextField("我想自己说", null, OnboardingScreens.colorAccent, ReportComposables2.packInt(16), null, null, 0L, null, ReportComposables2.packInt(22), 0, false, 0, 0, null, null, composer12, 24966, 48, 260074);
                } else {
                    composer12.skipCurrentGroup();
                }
                return unit;
            case 12:
                ColumnScopeContent columnScopeContent11 = (ColumnScopeContent) obj;
                
                
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                columnScopeContent11.getClass();
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    // Mirrors case 11 without the icon and with the secondary color, as the second
                    // of the paired choices.
                    Text.StyledTextField("就叫岛仔", null, OnboardingScreens.colorTextSecondary, ReportComposables2.packInt(16), null, null, 0L, null, ReportComposables2.packInt(22), 0, false, 0, 0, null, null, composer13, 24966, 48, 260074);
                } else {
                    composer13.skipCurrentGroup();
                }
                return unit;
            case 13:
                ColumnScopeContent columnScopeContent12 = (ColumnScopeContent) obj;
                
                
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                columnScopeContent12.getClass();
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    Text.StyledTextField("完善 ›", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipCurrentGroup();
                }
                return unit;
            case 14:
                ColumnScopeContent columnScopeContent13 = (ColumnScopeContent) obj;
                
                
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                columnScopeContent13.getClass();
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16)) {
                    Text.StyledTextField("重新加载", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipCurrentGroup();
                }
                return unit;
            case 15:
                ColumnScopeContent columnScopeContent14 = (ColumnScopeContent) obj;
                
                
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                columnScopeContent14.getClass();
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16)) {
                    Text.StyledTextField("查看报告", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipCurrentGroup();
                }
                return unit;
            case 16:
                ColumnScopeContent columnScopeContent15 = (ColumnScopeContent) obj;
                
                
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                columnScopeContent15.getClass();
                if (composer17.shouldExecute(intValue17 & 1, (intValue17 & 17) != 16)) {
                    Text.StyledTextField("稍后", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipCurrentGroup();
                }
                return unit;
            case 17:
                // This branch takes a Callback2 receiver and emits nothing. It only performs the
                // required skip when the composer asks for one.
                Callback2 callback2 = (Callback2) obj;
                
                
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                callback2.getClass();
                if (!composer18.shouldExecute(intValue18 & 1, (intValue18 & 17) != 16)) {
                    composer18.skipCurrentGroup();
                }
                return unit;
            case 18:
                ColumnScopeContent columnScopeContent16 = (ColumnScopeContent) obj;
                
                
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                columnScopeContent16.getClass();
                if (composer19.shouldExecute(intValue19 & 1, (intValue19 & 17) != 16)) {
                    // Cases 18 and 19 share IntroScreen.surfaceColor and the same flag and mask
                    // values. Only the label differs.
                    Text.StyledTextField("返回教程", null, IntroScreen.surfaceColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer19, 390, 0, 262138);
                } else {
                    composer19.skipCurrentGroup();
                }
                return unit;
            case 19:
                ColumnScopeContent columnScopeContent17 = (ColumnScopeContent) obj;
                
                
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                columnScopeContent17.getClass();
                if (composer20.shouldExecute(intValue20 & 1, (intValue20 & 17) != 16)) {
                    Text.StyledTextField("暂时不写", null, IntroScreen.surfaceColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer20, 390, 0, 262138);
                } else {
                    composer20.skipCurrentGroup();
                }
                return unit;
            case 20:
                // Cases 20, 21, 24 and 25 are the branches whose receiver is a RequestFactory.
                RequestFactory requestFactory = (RequestFactory) obj;
                
                
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                requestFactory.getClass();
                if (composer21.shouldExecute(intValue21 & 1, (intValue21 & 17) != 16)) {
                    ComposeSupport.showLabel("再核对一下门牌和手机号，好物就能更顺利地送到你手上。", composer21, 6);
                } else {
                    composer21.skipCurrentGroup();
                }
                return unit;
            case 21:
                RequestFactory requestFactory2 = (RequestFactory) obj;
                
                
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                requestFactory2.getClass();
                if (composer22.shouldExecute(intValue22 & 1, (intValue22 & 17) != 16)) {
                    AccountComponentsKt.ShowIconChip(4, "先添一个收货地址吧", "告诉我好物送到哪里，下单时就不用再填写了。", HealthRecordMapper.paddingEach(modifierCompanion, 0.0f, 60.0f, 0.0f, 0.0f, 13), null, null, composer22, 3510, 48);
                } else {
                    composer22.skipCurrentGroup();
                }
                return unit;
            case 22:
                ColumnScopeContent columnScopeContent18 = (ColumnScopeContent) obj;
                
                
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                columnScopeContent18.getClass();
                if (composer23.shouldExecute(intValue23 & 1, (intValue23 & 17) != 16)) {
                    // Build the edit icon once and cache it
                    ImageVector imageVector = SensorSupport.cache;
                    // The icon path is built only while the static cache is null. Later
                    // compositions reuse that instance, so an edit to the path below has no effect
                    // once it has been built in the running process.
                    if (imageVector == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i3 = DefaultValues.DEFAULT_VALUE;
                        SolidBrush solidBrush = new SolidBrush(Color2.Black);
                        VectorPathBuilder pathBuilder = new VectorPathBuilder();
                        pathBuilder.lineTo(14.06f, 9.02f);
                        pathBuilder.rMoveTo(0.92f, 0.92f);
                        pathBuilder.moveTo(5.92f, 19.0f);
                        pathBuilder.moveTo(5.0f, 19.0f);
                        pathBuilder.rVerticalLineTo(-0.92f);
                        pathBuilder.rMoveTo(9.06f, -9.06f);
                        pathBuilder.lineTo(17.66f, 3.0f);
                        pathBuilder.rCubicTo(-0.25f, 0.0f, -0.51f, 0.1f, -0.7f, 0.29f);
                        pathBuilder.rMoveTo(-1.83f, 1.83f);
                        pathBuilder.rMoveTo(3.75f, 3.75f);
                        pathBuilder.rMoveTo(1.83f, -1.83f);
                        pathBuilder.rCubicTo(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        pathBuilder.rMoveTo(-2.34f, -2.34f);
                        pathBuilder.rCubicTo(-0.2f, -0.2f, -0.45f, -0.29f, -0.71f, -0.29f);
                        pathBuilder.close();
                        pathBuilder.lineTo(14.06f, 6.19f);
                        pathBuilder.moveTo(3.0f, 17.25f);
                        pathBuilder.moveTo(3.0f, 21.0f);
                        pathBuilder.verticalLineTo(3.75f);
                        pathBuilder.moveTo(17.81f, 9.94f);
                        pathBuilder.rMoveTo(-3.75f, -3.75f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.commands, solidBrush);
                        imageVector = imageVectorBuilder.build();
                        // Storing the result here is what makes every later composition skip the
                        // build above.
                        SensorSupport.cache = imageVector;
                    }
                    // The icon and label share AccountComponentsKt.colorBackground. Case 23 has
                    // the same layout with colorOutline, so keep the two in step.
                    BackButton.showIcon(imageVector, null, SizeModifiers.size(modifierCompanion, 19.0f), AccountComponentsKt.colorBackground, composer23, 3504, 0);
                    Text.StyledTextField("编辑", HealthRecordMapper.paddingEach(modifierCompanion, 4.0f, 0.0f, 0.0f, 0.0f, 14), AccountComponentsKt.colorBackground, ReportComposables2.packInt(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer23, 25014, 0, 262120);
                } else {
                    composer23.skipCurrentGroup();
                }
                return unit;
            case 23:
                ColumnScopeContent columnScopeContent19 = (ColumnScopeContent) obj;
                
                
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                columnScopeContent19.getClass();
                if (composer24.shouldExecute(intValue24 & 1, (intValue24 & 17) != 16)) {
                    // The delete icon comes from Button2.getDeleteIcon instead of being built here
                    // like the edit icon in case 22.
                    BackButton.showIcon(Button2.getDeleteIcon(), null, SizeModifiers.size(modifierCompanion, 19.0f), AccountComponentsKt.colorOutline, composer24, 3504, 0);
                    Text.StyledTextField("删除", HealthRecordMapper.paddingEach(modifierCompanion, 4.0f, 0.0f, 0.0f, 0.0f, 14), AccountComponentsKt.colorOutline, ReportComposables2.packInt(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer24, 25014, 0, 262120);
                } else {
                    composer24.skipCurrentGroup();
                }
                return unit;
            case 24:
                RequestFactory requestFactory3 = (RequestFactory) obj;
                
                
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                requestFactory3.getClass();
                if (composer25.shouldExecute(intValue25 & 1, (intValue25 & 17) != 16)) {
                    ComposeSupport.showLabel("下单时，选一个方便收货的地址就好。", composer25, 6);
                } else {
                    composer25.skipCurrentGroup();
                }
                return unit;
            case 25:
                RequestFactory requestFactory4 = (RequestFactory) obj;
                
                
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                requestFactory4.getClass();
                if (composer26.shouldExecute(intValue26 & 1, (intValue26 & 17) != 16)) {
                    // Emits only a 12-high spacer for layout, with no visible content.
                    ComposableHelpersKt.updateNode(composer26, SizeModifiers.spacerHeight(modifierCompanion, 12.0f));
                } else {
                    composer26.skipCurrentGroup();
                }
                return unit;
            case 26:
                ColumnScopeContent columnScopeContent20 = (ColumnScopeContent) obj;
                
                
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                columnScopeContent20.getClass();
                if (composer27.shouldExecute(intValue27 & 1, (intValue27 & 17) != 16)) {
                    // Cases 26, 27, 28 and the default share color, flag and mask values. Only the
                    // text differs.
                    Text.StyledTextField("继续逛商城", null, ProductReviewSections.secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer27, 390, 0, 262138);
                } else {
                    composer27.skipCurrentGroup();
                }
                return unit;
            case 27:
                ColumnScopeContent columnScopeContent21 = (ColumnScopeContent) obj;
                
                
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                columnScopeContent21.getClass();
                if (composer28.shouldExecute(intValue28 & 1, (intValue28 & 17) != 16)) {
                    Text.StyledTextField("结合我的档案，了解是否适用", null, ProductReviewSections.secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer28, 390, 0, 262138);
                } else {
                    composer28.skipCurrentGroup();
                }
                return unit;
            case 28:
                ColumnScopeContent columnScopeContent22 = (ColumnScopeContent) obj;
                
                
                Composer composer29 = (Composer) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                columnScopeContent22.getClass();
                if (composer29.shouldExecute(intValue29 & 1, (intValue29 & 17) != 16)) {
                    Text.StyledTextField("选择资料与用途", null, ProductReviewSections.secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer29, 390, 0, 262138);
                } else {
                    composer29.skipCurrentGroup();
                }
                return unit;
            // Catches every screenId not listed above, including negatives and values from 29 up.
            default:
                ColumnScopeContent columnScopeContent23 = (ColumnScopeContent) obj;
                
                
                Composer composer30 = (Composer) obj2;
                int intValue30 = ((Integer) obj3).intValue();
                columnScopeContent23.getClass();
                if (composer30.shouldExecute(intValue30 & 1, (intValue30 & 17) != 16)) {
                    Text.StyledTextField("先看商品资料", null, ProductReviewSections.secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer30, 390, 0, 262138);
                } else {
                    composer30.skipCurrentGroup();
                }
                return unit;
        }
    }
}
