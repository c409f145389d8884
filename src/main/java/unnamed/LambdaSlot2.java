/*
 * Renders one of a fixed set of UI blocks, chosen by an integer selector given at construction,
 * each time invoke runs with a Composer and an integer flag word. Every branch casts its two
 * arguments, asks the composer through shouldExecute whether to run, and then either emits its
 * content from constants and shared theme values or calls skipToGroupEnd. Selectors 0 to 28 have
 * their own branches, and any other value falls to the default branch. Two branches keep state
 * beyond one call: selector 7 caches a built vector image in a static field, and selector 25
 * stores an object in the composer's slot.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import com.obvato.timelandapp.R;

/**
 * One instance stands for one block, so create it with the wanted selector and pass it wherever a
 * BinaryOperation is expected.
 */
public final class LambdaSlot2 implements BinaryOperation {
    /**
     * Fixed at construction and read once per invoke. Values 0 to 28 pick a named case, and every
     * other value, negative ones included, runs the default branch.
     */
    public final int selector;

    /**
     * No range check is done here, so an out-of-range selector only shows up in invoke, where it
     * lands on the default branch.
     */
    public LambdaSlot2(int selector) {
        this.selector = selector;
    }

    /**
     * Always returns Unit.INSTANCE, so the result carries no data and the work lies in what is
     * emitted into the composer. obj must be a Composer and obj2 an Integer, or the casts throw
     * ClassCastException; a null obj2 throws NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int selector = this.selector;
        // These are read once before the switch, so every branch shares the same style, base
        // modifier and return value.
        ShapeStyle emptyStyle = EmptyStyle.style;
        // Base modifier that the size, scale and background helpers below build on.
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Stays false, so each "cond ? true : defaultFlag" below equals cond alone. Branches 17,
        // 25, 27 and 28 write the comparison directly and behave the same.
        boolean defaultFlag = false;
        // Each case ends in its own return, so there is no fall-through between cases.
        switch (selector) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The flag word yields two values: its lowest bit, and whether its two lowest bits
                // equal 2. For 2 (binary 10) that gives 0 and false, for 3 (binary 11) it gives 1
                // and true, and for 0 it gives 0 and true. Content is emitted only when
                // shouldExecute returns true.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : defaultFlag)) {
                    // Unlike the later text branches, this one passes TypographyTokens.bodyStyle
                    // as the style argument instead of null, and its trailing integers differ.
                    // Those integers are passed through as written.
                    ComposeStyles.StyledTextField("说说你的想法", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TypographyTokens.bodyStyle, composer, 6, 12582912, 131070);
                } else {
                    // Taken when shouldExecute returns false, in which case this call emits
                    // nothing itself.
                    composer.skipToGroupEnd();
                }
                // The same Unit instance is returned from every branch, whether content ran or was
                // skipped.
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2 ? true : defaultFlag)) {
                    // Same call shape as case 0, but with a null style and other trailing
                    // constants. Cases 2, 3, 4, 5, 8, 9 and 24 repeat this call with only the
                    // string changed.
                    ComposeStyles.StyledTextField("给伙伴取个名字", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2 ? true : defaultFlag)) {
                    ComposeStyles.StyledTextField("伙伴名字", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2 ? true : defaultFlag)) {
                    // The shown text mentions a 20-character maximum, but this branch only
                    // displays it and counts nothing.
                    ComposeStyles.StyledTextField("最多20个字", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2 ? true : defaultFlag)) {
                    ComposeStyles.StyledTextField("开启本机日报提醒", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = (Integer) obj2;
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2 ? true : defaultFlag)) {
                    // The whole message goes out as a single string, and no splitting or wrapping
                    // is done here.
                    ComposeStyles.StyledTextField("开启后会使用极光推送和本机的推送标识，在日报就绪时通知你。锁屏只展示报告日期，可以随时关闭。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = (Integer) obj2;
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2 ? true : defaultFlag)) {
                    // Passes the auto-mirrored back arrow with null for the second and third
                    // arguments and 0L for the color. The last two integers are passed as given.
                    BackButton.show(ShopIconsKt.getAutoMirroredArrowBack(), null, null, 0L, composer7, 48, 12);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = (Integer) obj2;
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2 ? true : defaultFlag)) {
                    // Builds the clear icon once and caches it.
                    ImageVector contentColor = Components.contentColor;
                    // Components.contentColor is static, so the image is built on the first run of
                    // this branch by any instance and reused afterward by all of them.
                    if (contentColor == null) {
                        // The builder gets "Filled.Clear" as its name and 24 for each of its four
                        // size values.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultValue = Defaults3.DEFAULT_VALUE;
                        // One black solid brush serves the single path added below.
                        SolidColorBrush solidColorBrush = new SolidColorBrush(Color2.Black);
                        // Commands are appended in call order and the list ends with close before
                        // it is handed to the builder.
                        PathCommandList commandList = new PathCommandList();
                        commandList.lineTo(19.0f, 6.41f);
                        commandList.moveTo(17.59f, 5.0f);
                        commandList.moveTo(12.0f, 10.59f);
                        commandList.moveTo(6.41f, 5.0f);
                        commandList.moveTo(5.0f, 6.41f);
                        commandList.moveTo(10.59f, 12.0f);
                        commandList.moveTo(5.0f, 17.59f);
                        commandList.moveTo(6.41f, 19.0f);
                        commandList.moveTo(12.0f, 13.41f);
                        commandList.moveTo(17.59f, 19.0f);
                        commandList.moveTo(19.0f, 17.59f);
                        commandList.moveTo(13.41f, 12.0f);
                        commandList.close();
                        // Adds the finished command list as the builder's only path, filled with
                        // the black brush.
                        ImageVectorBuilder.addPath(imageVectorBuilder, commandList.commands, solidColorBrush);
                        contentColor = imageVectorBuilder.build();
                        // Storing the built image makes the null check above fail on later runs,
                        // so those runs skip the build.
                        Components.contentColor = contentColor;
                    }
                    long j = ScanColor.color;
                    // The cached image is shown with a fixed description, a size of 20 taken from
                    // the shared empty modifier, and ScanColor.color.
                    BackButton.show(contentColor, "清空昵称", AnimationSpecs2.size(emptyModifier, 20.0f), j, composer8, 3504, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = (Integer) obj2;
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2 ? true : defaultFlag)) {
                    ComposeStyles.StyledTextField("手机号或邮箱，方便进一步联系", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = (Integer) obj2;
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 3) != 2 ? true : defaultFlag)) {
                    ComposeStyles.StyledTextField("在哪个页面遇到问题？\n做了哪些操作，出现了什么情况？", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = (Integer) obj2;
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 3) != 2 ? true : defaultFlag)) {
                    long color = ColorTokens2.onPrimaryColor;
                    // Passes IconType.BACK, a null modifier, a fixed label, onPrimaryColor and
                    // false.
                    ListItems.ContentFooter(IconType.BACK, null, "返回", color, false, composer11, 3462, 18);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = (Integer) obj2;
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 3) != 2 ? true : defaultFlag)) {
                    // The size of 30 is built on the shared empty modifier for the help icon that
                    // follows.
                    Modifier size = AnimationSpecs2.size(emptyModifier, 30.0f);
                    long secondary = ColorTokens2.secondaryColor;
                    ListItems.ContentFooter(IconType.HELP, size, "查看行动说明", secondary, false, composer12, 3510, 16);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = (Integer) obj2;
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 3) != 2 ? true : defaultFlag)) {
                    // Emits a header from two fixed strings with no modifier argument.
                    HealthComposables.SectionHeader("完成方式", "本人确认", composer13, 54);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = (Integer) obj2;
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 3) != 2 ? true : defaultFlag)) {
                    Modifier size2 = AnimationSpecs2.size(emptyModifier, 40.0f);
                    long secondary2 = ColorTokens2.secondaryColor;
                    // Differs from case 11 in four ways: a size of 40, a null label, true for the
                    // boolean, and changed trailing integers.
                    ListItems.ContentFooter(IconType.HELP, size2, null, secondary2, true, composer14, 27702, 4);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = (Integer) obj2;
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 3) != 2 ? true : defaultFlag)) {
                    // A scale of 1.0 is passed as given on the shared empty modifier.
                    Modifier scale = AnimationSpecs2.scale(emptyModifier, 1.0f);
                    TextStyle textStyle2 = TextStyles.textStyle;
                    // The only text branch that passes a modifier, an explicit color and a
                    // TextLayout2 built with 3. Its style comes from TextStyles.textStyle.
                    ComposeStyles.StyledTextField("这样做就可以", scale, ColorTokens2.onPrimaryColor, 0L, null, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null, textStyle2, composer15, 438, 12582912, 130040);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue16 = (Integer) obj2;
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 3) != 2 ? true : defaultFlag)) {
                    // Same call as the default branch, so selector 15 and every out-of-range
                    // selector produce the same output.
                    WatchUiKt.DeviceIcon(WatchModel.BACK, null, 0L, 0.0f, composer16, 6, 14);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer17 = (Composer) obj;
                int intValue17 = (Integer) obj2;
                if (composer17.shouldExecute(intValue17 & 1, (intValue17 & 3) != 2 ? true : defaultFlag)) {
                    // The modifiers wrap from the inside out: a 14 by 10 size on the empty
                    // modifier, then accentColor through withBrushBackground, then backgroundColor
                    // with the shared empty style through withBackground.
                    BoxLayout.box(OnboardingUtils.withBackground(PaymentStatusKt.withBrushBackground(AnimationSpecs2.sizeXY(emptyModifier, 14.0f, 10.0f), ThemeTokens.accentColor), ThemeTokens.backgroundColor, emptyStyle), composer17, 6);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer18 = (Composer) obj;
                int intValue18 = (Integer) obj2;
                if (composer18.shouldExecute(intValue18 & 1, (intValue18 & 3) != 2)) {
                    // Same chain as case 16, but with a square size of 8,
                    // CornerShapes.defaultShape and borderColor, and 0 instead of 6 as the last
                    // argument.
                    BoxLayout.box(OnboardingUtils.withBackground(PaymentStatusKt.withBrushBackground(AnimationSpecs2.size(emptyModifier, 8.0f), CornerShapes.defaultShape), ThemeTokens.borderColor, emptyStyle), composer18, 0);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer19 = (Composer) obj;
                int intValue19 = (Integer) obj2;
                // Case 18 emits nothing on the run path and only skips when shouldExecute returns
                // false. Case 20 below is identical.
                if (!composer19.shouldExecute(intValue19 & 1, (intValue19 & 3) != 2 ? true : defaultFlag)) {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer composer20 = (Composer) obj;
                int intValue20 = (Integer) obj2;
                if (composer20.shouldExecute(intValue20 & 1, (intValue20 & 3) != 2 ? true : defaultFlag)) {
                    // The only branch that colors its text with errorColor, paired here with
                    // bodyTextStyle.
                    ComposeStyles.StyledTextField("删除这条记录？", null, ThemeTokens.errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ThemeTokens.bodyTextStyle, composer20, 390, 12582912, 131066);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer composer21 = (Composer) obj;
                int intValue21 = (Integer) obj2;
                if (!composer21.shouldExecute(intValue21 & 1, (intValue21 & 3) != 2 ? true : defaultFlag)) {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 21:
                Composer composer22 = (Composer) obj;
                int intValue22 = (Integer) obj2;
                if (composer22.shouldExecute(intValue22 & 1, (intValue22 & 3) != 2 ? true : defaultFlag)) {
                    // Shows the close icon from MembershipComposables in mutedColor, with no
                    // description.
                    BackButton.show(MembershipComposables.getCloseIcon(), null, null, ThemeTokens.mutedColor, composer22, 3120, 4);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 22:
                Composer composer23 = (Composer) obj;
                int intValue23 = (Integer) obj2;
                if (composer23.shouldExecute(intValue23 & 1, (intValue23 & 3) != 2 ? true : defaultFlag)) {
                    Modifier size3 = AnimationSpecs2.size(emptyModifier, 23.0f);
                    long j2 = HealthSummaryUi.primaryColor;
                    // Shows IconType2.BACK at a size of 23 in HealthSummaryUi.primaryColor.
                    BloodPressureScreens.showMeasurementIcon(IconType2.BACK, size3, j2, composer23, 438);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 23:
                Composer composer24 = (Composer) obj;
                int intValue24 = (Integer) obj2;
                if (composer24.shouldExecute(intValue24 & 1, (intValue24 & 3) != 2 ? true : defaultFlag)) {
                    // Like case 6, but with a description string and primaryColor instead of 0L.
                    BackButton.show(ShopIconsKt.getAutoMirroredArrowBack(), "返回首页", null, HealthSummaryUi.primaryColor, composer24, 3120, 4);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 24:
                Composer composer25 = (Composer) obj;
                int intValue25 = (Integer) obj2;
                if (composer25.shouldExecute(intValue25 & 1, (intValue25 & 3) != 2 ? true : defaultFlag)) {
                    ComposeStyles.StyledTextField("标记全部消息为已读", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer25, 6, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 25:
                Composer composer26 = (Composer) obj;
                int intValue26 = (Integer) obj2;
                if (composer26.shouldExecute(intValue26 & 1, (intValue26 & 3) != 2)) {
                    // The size of 18 is rebuilt on every run, while the object below persists in
                    // the slot.
                    Modifier size4 = AnimationSpecs2.size(emptyModifier, 18.0f);
                    // Remembered across recompositions: created only when the slot is still empty.
                    Object next = composer26.nextSlot();
                    // sharedCache serves as the empty marker. Any other value is the object stored
                    // by an earlier run and is reused as it is.
                    if (next == SharedCacheHolder.sharedCache) {
                        SemanticsLambda semanticsLambda = new SemanticsLambda(21);
                        // Writing the new object into the slot is what lets the next run find it
                        // instead of the marker. Without this write, a new SemanticsLambda would
                        // be made on every run.
                        composer26.updateValue(semanticsLambda);
                        next = semanticsLambda;
                    }
                    // The slot value is cast to SuspendFunction1, so a slot holding any other type
                    // would throw ClassCastException here.
                    IconComposables.ShowIcon(ArrowIcons.create(size4, false, (SuspendFunction1) next), composer26, 6);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 26:
                Composer composer27 = (Composer) obj;
                int intValue27 = (Integer) obj2;
                if (composer27.shouldExecute(intValue27 & 1, (intValue27 & 3) != 2 ? true : defaultFlag)) {
                    Modifier size5 = AnimationSpecs2.size(emptyModifier, 18.0f);
                    long j3 = MessageInboxKt.secondaryColor;
                    // Shows the close icon at a size of 18 with a fixed description, in the
                    // inbox's secondaryColor.
                    ListItems.ContentFooter(IconType.CLOSE, size5, "清空搜索", j3, false, composer27, 3510, 16);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 27:
                Composer composer28 = (Composer) obj;
                int intValue28 = (Integer) obj2;
                if (composer28.shouldExecute(intValue28 & 1, (intValue28 & 3) != 2)) {
                    // Loads the ic_close drawable resource through the composer on every run and
                    // shows it at a size of 22 in ShareUi.HintColor.
                    BackButton.showIcon(DailyReportUi.loadVectorDrawable(R.drawable.ic_close, composer28, 0), "关闭分享", AnimationSpecs2.size(emptyModifier, 22.0f), ShareUi.HintColor, composer28, 3512, 0);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            case 28:
                Composer composer29 = (Composer) obj;
                int intValue29 = (Integer) obj2;
                if (composer29.shouldExecute(intValue29 & 1, (intValue29 & 3) != 2)) {
                    // Uses the same drawable as case 27, but with a null modifier and different
                    // trailing integers.
                    BackButton.showIcon(DailyReportUi.loadVectorDrawable(R.drawable.ic_close, composer29, 0), "关闭预览", null, ShareUi.HintColor, composer29, 3128, 4);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            // Covers every selector outside 0 to 28 and matches case 15 call for call.
            default:
                Composer composer30 = (Composer) obj;
                int intValue30 = (Integer) obj2;
                if (composer30.shouldExecute(intValue30 & 1, (intValue30 & 3) != 2 ? true : defaultFlag)) {
                    WatchUiKt.DeviceIcon(WatchModel.BACK, null, 0L, 0.0f, composer30, 6, 14);
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
