/*
 * Maps an integer fixed at construction to one of thirty branches of composable UI content, so one
 * class can serve as many different three-argument content lambdas. Each invoke call receives a
 * scope or value, a Composer and an Integer of flags; the chosen branch casts them to the types it
 * expects, then asks the composer whether to emit its content. If so it emits text, cards, an
 * image or a configured layout node with children; otherwise it calls skipToGroupEnd. Cases 6 to 9
 * first fold into the flags whether their first argument changed. Between calls the class keeps
 * only its final index and reads static styles, colors and resources each time.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;


import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import com.obvato.timelandapp.R;

import java.util.List;
import java.util.Map;

/**
 * Composable content lambdas, chosen by {@link #caseIndex}.
 */
public final class ComposableDispatcher implements ThreeArgFunction {
    /**
     * Selects the branch of invoke. It is set once in the constructor and never changes, so a
     * given instance always renders the same content; any value outside 0 to 28, negatives
     * included, falls through to the default branch.
     */
    public final int caseIndex;

    /**
     * Accepts any int without checking its range; out-of-range values are not rejected here but
     * simply reach the default branch when invoke runs.
     */
    public ComposableDispatcher(int i) {
        this.caseIndex = i;
    }

    /**
     * The three arguments are untyped; each branch casts obj and obj2 to the scope or value and
     * Composer it needs and unboxes obj3 as an Integer. Passing an argument of another type throws
     * ClassCastException, and a null obj3 throws NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseIndex;
        // Read on every call, though only cases 3 and 6 pass it to createNode when a new layout
        // node is being inserted.
        NodeConstructor nodeFactory = LayoutNodes.nodeFactory;
        // Flag marking a parameter as changed since the last composition.
        int changedBit = 4;
        // Base modifier that cases 3, 6, 8, 9 and 25 extend with padding, size, tag or background
        // before passing it on; the other branches pass null or their own argument instead.
        Modifier modifier = ModifierCompanion.INSTANCE;
        // Returned by every branch except the unreachable-ordinal path of case 9, which returns
        // null.
        Unit unit = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                ColumnItemScope columnScope = (ColumnItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Emission is decided from two inputs: bit 0 of the flags and whether bits 4 and 0
                // together differ from 16. With flags 16 the second test is false; with 0 or 17 it
                // is true. When the call returns true the content is emitted, otherwise the whole
                // group is skipped.
                if (composer.shouldSkip(intValue & 1, (intValue & 17) != 16)) {
                    SectionStyles.drawStatusText(6, 2, composer, "", false);
                } else {
                    // Taking this path leaves the content from the previous composition in place
                    // instead of emitting it again.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ColumnItemScope columnScope2 = (ColumnItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // Same decision as case 0; the scope argument is cast but not otherwise used.
                if (composer2.shouldSkip(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Each note in the static list is passed through bulletLine and emitted as its
                    // own text in list order; an empty list emits nothing, and a non-List value
                    // would throw ClassCastException here.
                    for (String note : (List<String>) HealthSummaryTexts.inviteeNotes) {
                        Map deviceLabels = HealthSummaryTexts.deviceLabels;
                        // Body style and fixed trailing flag arguments are shared by every note,
                        // so only the text differs between the emitted lines.
                        Text.StyledTextField(HealthSummaryTexts.bulletLine(note), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.bodyStyle, composer2, 0, 12582912, 131070);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                ColumnItemScope columnScope3 = (ColumnItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                // Emits a single fixed caption-styled message when the composer allows it.
                if (composer3.shouldSkip(intValue3 & 1, (intValue3 & 17) != 16)) {
                    Text.StyledTextField("现在没有需要你照看的人", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.captionStyle, composer3, 6, 12582912, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                ColumnScope columnScopeContent = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                if (composer4.shouldSkip(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // The node's modifier is built first: the base modifier filled to fraction 1.0
                    // and padded by 8.
                    Modifier columnModifier = PaddingModifiers.padding(SizeModifiers.fillFraction(modifier, 1.0f), 8.0f);
                    // The column's measure policy is created from a spacing value of 4 and a top
                    // alignment before the node is started, so it is ready to be set on the node
                    // below.
                    MeasurePolicy columnPolicy = ColumnPolicies.create(new uy(4.0f, true, new cu(2)), AlignmentCompanion.VERTICAL_TOP, composer4, 6);
                    // The compound key hash, current local map and materialized modifier are all
                    // read from the composer before startReusableNode, and each is stored on the
                    // node once it exists.
                    int keyHash = Long.hashCode(composer4.compoundKeyHash);
                    LocalMap localMap = composer4.currentLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer4, columnModifier);
                    composer4.startReusableNode();
                    // While the composer is inserting, a fresh node is built with the shared node
                    // factory; otherwise the existing node at this position is reused.
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    // Node properties are set in a fixed sequence: measure policy, local map, key
                    // hash, then applyChanges, and only afterwards the modifier.
                    ComposeNodeSetter.set(NodeSetters.measurePolicy, composer4, columnPolicy);
                    ComposeNodeSetter.set(NodeSetters.localMap, composer4, localMap);
                    Integer boxedKeyHash = keyHash;
                    ComposeNodeSetter.set(NodeSetters.keyHash, composer4, boxedKeyHash);
                    ComposeNodeSetter.applyChanges(composer4);
                    ComposeNodeSetter.set(NodeSetters.modifier, composer4, materialized);
                    TextStyle captionStyle = TextStyles.captionStyle;
                    // The two texts are emitted after the node has been configured, caption first
                    // and note second, each with its own theme color.
                    Text.StyledTextField("这件事不太适合？", null, ThemeColorsKt.onPrimaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer4, 390, 12582912, 131066);
                    TextStyle noteStyle = TextStyles.noteStyle;
                    Text.StyledTextField("说说原因，换一件试试", null, ThemeColorsKt.dividerColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, noteStyle, composer4, 390, 12582912, 131066);
                    // Marks the composer as skipping once the children have been emitted.
                    composer4.setSkipping(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                ColumnItemScope columnScope4 = (ColumnItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                if (composer5.shouldSkip(intValue5 & 1, (intValue5 & 17) != 16)) {
                    TextStyle bodyStyle = TextStyles.bodyStyle;
                    // Emits one fixed body-styled message in the divider color.
                    Text.StyledTextField("暂时没有合适的替换，可以先回去，继续做现在这件或今天先不做。", null, ThemeColorsKt.dividerColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer5, 390, 12582912, 131066);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                BoxContent boxScope = (BoxContent) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                if (composer6.shouldSkip(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // Two section titles with different text styles are emitted in order; the box
                    // scope argument is cast but not otherwise used.
                    HeartRateHistoryKt.sectionTitle("", ChatMemoryUi.tinyTextStyle, composer6, 54);
                    HeartRateHistoryKt.sectionTitle("", ChatMemoryUi.bodyTextStyle, composer6, 54);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                ColumnItemScope columnScope5 = (ColumnItemScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                // Only when bits 1 and 2 are both clear does the branch work out the scope's state
                // itself: it adds 4 if the composer reports columnScope5 changed, else 2.
                if ((intValue7 & 6) == 0) {
                    intValue7 |= !composer7.changed(columnScope5) ? 2 : changedBit;
                }
                // Bits 4, 1 and 0 together must differ from 18 to emit. Flags 16 with an unchanged
                // scope become 18 and skip; a changed scope gives 20, which masks to 16 and emits.
                if (composer7.shouldSkip(intValue7 & 1, (intValue7 & 19) != 18)) {
                    // The notice text comes from a string resource looked up through the composer,
                    // then is emitted with an 8 top padding argument and the theme content color.
                    String stringResource = StringResources.stringResource(R.string.heart_measurement_notice, composer7);
                    Text.StyledTextField(stringResource, PaddingModifiers.paddingSides(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), AppTheme.contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTheme.bodyStyle, composer7, 432, 12582912, 131064);
                    // The guide's modifier is the padded base modifier, then fillFraction 0.78,
                    // then limitWidth with 0 and 300, and finally aligned through the incoming
                    // column scope, which is why this branch needs columnScope5.
                    HeartGuideKt.showHeartGuide(columnScope5.align(SizeModifiers.limitWidth(SizeModifiers.fillFraction(PaddingModifiers.paddingSides(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), 0.78f), 0.0f, 300.0f, 1), AlignmentCompanion.VERTICAL_CENTER), composer7, 0);
                    // The steps column gets its own padding and a spacing value of 14, built the
                    // same way as the column in case 3.
                    Modifier stepsModifier = PaddingModifiers.paddingSides(modifier, 0.0f, 24.0f, 0.0f, 8.0f, 5);
                    MeasurePolicy stepsPolicy = ColumnPolicies.create(new uy(14.0f, true, new cu(2)), AlignmentCompanion.VERTICAL_TOP, composer7, 6);
                    int stepsKeyHash = Long.hashCode(composer7.compoundKeyHash);
                    LocalMap stepsLocalMap = composer7.currentLocalMap();
                    Modifier stepsMaterialized = ModifierMaterializer.materialize(composer7, stepsModifier);
                    // Same create-or-reuse node sequence as case 3, with this branch's policy,
                    // local map, key hash and modifier.
                    composer7.startReusableNode();
                    if (composer7.inserting) {
                        composer7.createNode(nodeFactory);
                    } else {
                        composer7.useNode();
                    }
                    ComposeNodeSetter.set(NodeSetters.measurePolicy, composer7, stepsPolicy);
                    ComposeNodeSetter.set(NodeSetters.localMap, composer7, stepsLocalMap);
                    Integer boxedStepsKeyHash = stepsKeyHash;
                    ComposeNodeSetter.set(NodeSetters.keyHash, composer7, boxedStepsKeyHash);
                    ComposeNodeSetter.applyChanges(composer7);
                    ComposeNodeSetter.set(NodeSetters.modifier, composer7, stepsMaterialized);
                    // Three numbered step headers are emitted in order inside the configured
                    // column.
                    HeartRateScreenKt.showHeader("1", "用食指轻轻盖住摄像头和闪光灯。", composer7, 54);
                    HeartRateScreenKt.showHeader("2", "手机拿稳，手和身体都别动。", composer7, 54);
                    HeartRateScreenKt.showHeader("3", "大约 30 秒，看到结果再松开。", composer7, 54);
                    composer7.setSkipping(true);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Modifier modifier3 = (Modifier) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                // Same change folding as case 6, but applied to the modifier passed in as the
                // first argument.
                if ((intValue8 & 6) == 0) {
                    intValue8 |= !composer8.changed(modifier3) ? 2 : changedBit;
                }
                // Emission follows the same 18 test as case 6.
                if (composer8.shouldSkip(intValue8 & 1, (intValue8 & 19) != 18)) {
                    // The incoming modifier is given a fixed background color and rectangle shape
                    // before being handed to the backdrop renderer, so callers control size and
                    // placement while this branch controls the fill.
                    BackdropSurface.render(BackgroundModifiers.withBackground(modifier3, ColorValues.fromArgb(4282061844L), BasicShapes.RECTANGLE), composer8, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                String str = (String) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                // Here the tracked first argument is the text itself, so a different string sets
                // bit 2 and forces the text to be emitted again.
                if ((intValue9 & 6) == 0) {
                    intValue9 |= !composer9.changed(str) ? 2 : changedBit;
                }
                if (composer9.shouldSkip(intValue9 & 1, (intValue9 & 19) != 18)) {
                    // The text is filled to fraction 1.0 and tagged with the label heart_hint.
                    Modifier withLabel = TestTagModifier.withLabel(SizeModifiers.fillFraction(modifier, 1.0f), "heart_hint");
                    long copy = ColorConstants.copy(0.72f, AppTheme.hintColor);
                    TextStyle bodyStyle2 = AppTheme.bodyStyle;
                    // The flags passed on keep bits 1 to 3, the state just computed for str,
                    // combined with 432; an unchanged str contributes 2, giving 434, and a changed
                    // one gives 436.
                    Text.StyledTextField(str, withLabel, copy, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle2, composer9, (intValue9 & 14) | 432, 12582912, 130040);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                DayPeriod dayPeriod = (DayPeriod) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                // Change is checked with changedInt on the enum ordinal rather than on the enum
                // object, so the flag depends only on the ordinal.
                if ((intValue10 & 6) == 0) {
                    intValue10 |= !composer10.changedInt(dayPeriod.ordinal()) ? 2 : changedBit;
                }
                if (composer10.shouldSkip(intValue10 & 1, (intValue10 & 19) != 18)) {
                    int ordinal = dayPeriod.ordinal();
                    int drawableId;
                    // Ordinals 0, 1 and 2 each pick their own drawable; any other ordinal is
                    // reported as unreachable.
                    if (ordinal == 0) {
                        drawableId = R.drawable.home_coast_morning;
                    } else if (ordinal == 1) {
                        drawableId = R.drawable.home_coast;
                    } else if (ordinal == 2) {
                        drawableId = R.drawable.home_coast_evening;
                    } else {
                        ErrorReporter.reportUnreachable();
                        // This path returns null instead of Unit and emits no image.
                        return null;
                    }
                    // The chosen drawable is turned into a painter through the composer and drawn
                    // with fillHeight 1.0 and crop scaling.
                    Images.draw(ShaderDrawHelper.getBitmapPainter(drawableId, composer10, 0), null, SizeModifiers.fillHeight(modifier, 1.0f), null, ContentScaling.CROP, 0.0f, null, composer10, 25016, 104);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                ItemScope itemScope = (ItemScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                // Emits one detail step card with a clock icon, fixed title and body, test tag
                // detail_section_1 and no image.
                if (composer11.shouldSkip(intValue11 & 1, (intValue11 & 17) != 16)) {
                    DetailScreens.DetailStepCard(DetailIcon.CLOCK, "把节奏放慢一点", "放下手边的事，给自己留一小段安静时间。", "detail_section_1", null, composer11, 3510, 16);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                ItemScope itemScope2 = (ItemScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                // Same card layout as case 10, with a music icon and test tag detail_section_2.
                if (composer12.shouldSkip(intValue12 & 1, (intValue12 & 17) != 16)) {
                    DetailScreens.DetailStepCard(DetailIcon.MUSIC, "选一种喜欢的放松方式", "听一段轻音乐，或翻几页轻松的书。", "detail_section_2", null, composer12, 3510, 16);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                ItemScope itemScope3 = (ItemScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                // Same card layout as case 10, with a moon icon and test tag detail_section_3.
                if (composer13.shouldSkip(intValue13 & 1, (intValue13 & 17) != 16)) {
                    DetailScreens.DetailStepCard(DetailIcon.MOON, "到这里就可以", "想停就停，不用给自己定完成标准。", "detail_section_3", null, composer13, 3510, 16);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                ItemScope itemScope4 = (ItemScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                if (composer14.shouldSkip(intValue14 & 1, (intValue14 & 17) != 16)) {
                    // Unlike cases 10 to 12, these cards pass a drawable resource id and a final
                    // argument of 0 instead of null and 16.
                    Integer reportImage = R.drawable.photo_report;
                    // Reuses the test tag detail_section_1 from case 10, with the report icon and
                    // the report photo.
                    DetailScreens.DetailStepCard(DetailIcon.REPORT, "", "整理图片中的文字与指标。", "detail_section_1", reportImage, composer14, 3510, 0);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                ItemScope itemScope5 = (ItemScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                if (composer15.shouldSkip(intValue15 & 1, (intValue15 & 17) != 16)) {
                    Integer medicineImage = R.drawable.photo_medicine;
                    // Reuses the test tag detail_section_2 with the medicine icon and photo.
                    DetailScreens.DetailStepCard(DetailIcon.MEDICINE, "", "查看药品名称与包装文字。", "detail_section_2", medicineImage, composer15, 3510, 0);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                ItemScope itemScope6 = (ItemScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                if (composer16.shouldSkip(intValue16 & 1, (intValue16 & 17) != 16)) {
                    Integer foodImage = R.drawable.photo_food;
                    // Reuses the test tag detail_section_3 and, like case 13, the report icon,
                    // paired with the food photo.
                    DetailScreens.DetailStepCard(DetailIcon.REPORT, "", "识别拍到的食物。", "detail_section_3", foodImage, composer16, 3510, 0);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                ColumnScope columnScopeContent2 = (ColumnScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                // Cases 16, 17, 23, 28 and the default emit a single text with all optional
                // arguments left at their defaults and null style.
                if (composer17.shouldSkip(intValue17 & 1, (intValue17 & 17) != 16)) {
                    Text.StyledTextField("了解关注方向如何使用", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                ColumnScope columnScopeContent3 = (ColumnScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                if (composer18.shouldSkip(intValue18 & 1, (intValue18 & 17) != 16)) {
                    Text.StyledTextField("了解如何保存和删除", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 18:
                ColumnScope columnScopeContent4 = (ColumnScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                if (composer19.shouldSkip(intValue19 & 1, (intValue19 & 17) != 16)) {
                    // Cases 18 and 19 emit accent-colored text; the color argument is why their
                    // flag values differ from plain-text cases.
                    Text.StyledTextField("关闭关注方向个性化", null, ModeColors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer19, 390, 0, 262138);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                ColumnScope columnScopeContent5 = (ColumnScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                if (composer20.shouldSkip(intValue20 & 1, (intValue20 & 17) != 16)) {
                    Text.StyledTextField("", null, ModeColors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer20, 390, 0, 262138);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 20:
                ItemScope itemScope7 = (ItemScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                // Delegates the whole item to guideHeader; the item scope argument is cast but not
                // otherwise used.
                if (composer21.shouldSkip(intValue21 & 1, (intValue21 & 17) != 16)) {
                    HomeGuideScreenKt.guideHeader(0, composer21);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 21:
                ColumnScope columnScopeContent6 = (ColumnScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                if (composer22.shouldSkip(intValue22 & 1, (intValue22 & 17) != 16)) {
                    // Warning-colored text with an explicit size of 15 sp.
                    Text.StyledTextField("", null, StatusColors.warning, TextUnits.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer22, 24966, 0, 262122);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 22:
                ColumnScope columnScopeContent7 = (ColumnScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                if (composer23.shouldSkip(intValue23 & 1, (intValue23 & 17) != 16)) {
                    // Primary-colored text with a size of 15 sp and heading font weight.
                    Text.StyledTextField("", null, MessageInboxKt.primaryColor, TextUnits.sp(15), FontWeightPresets.heading, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer23, 1597830, 0, 262058);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 23:
                ColumnScope columnScopeContent8 = (ColumnScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                if (composer24.shouldSkip(intValue24 & 1, (intValue24 & 17) != 16)) {
                    Text.StyledTextField("查看全部消息", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer24, 6, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 24:
                ItemScope itemScope8 = (ItemScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                if (composer25.shouldSkip(intValue25 & 1, (intValue25 & 17) != 16)) {
                    // Shows a loading indicator with a fixed loading message for this list item.
                    LoadingIndicators.show(6, 14, composer25, null, null, "正在加载消息", null);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 25:
                ItemScope itemScope9 = (ItemScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                if (composer26.shouldSkip(intValue26 & 1, (intValue26 & 17) != 16)) {
                    // A padding of 16 is applied to the base modifier, and the text uses the inbox
                    // secondary color.
                    Text.StyledTextField("正在加载更多消息", PaddingModifiers.padding(modifier, 16.0f), MessageInboxKt.secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer26, 438, 0, 262136);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 26:
                ColumnScope columnScopeContent9 = (ColumnScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                if (composer27.shouldSkip(intValue27 & 1, (intValue27 & 17) != 16)) {
                    // Warning-colored text using the body style from FontWeights instead of a null
                    // style.
                    Text.StyledTextField("", null, StatusColors.warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, FontWeights.bodyStyle, composer27, 390, 12582912, 131066);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 27:
                ColumnScope columnScopeContent10 = (ColumnScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                if (composer28.shouldSkip(intValue28 & 1, (intValue28 & 17) != 16)) {
                    // Like case 21 but with a further 23 sp value in a later argument.
                    Text.StyledTextField("", null, StatusColors.warning, TextUnits.sp(15), null, null, 0L, null, TextUnits.sp(23), 0, false, 0, 0, null, null, composer28, 24966, 48, 260074);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            case 28:
                ColumnScope columnScopeContent11 = (ColumnScope) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                if (composer29.shouldSkip(intValue29 & 1, (intValue29 & 17) != 16)) {
                    Text.StyledTextField("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer29, 6, 0, 262142);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            default:
                // Reached for every index not matched above, including values above 28 and
                // negatives.
                ColumnScope columnScopeContent12 = (ColumnScope) obj;
                Composer composer30 = (Composer) obj2;
                int intValue30 = ((Integer) obj3).intValue();
                if (composer30.shouldSkip(intValue30 & 1, (intValue30 & 17) != 16)) {
                    Text.StyledTextField("查看健康报告", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer30, 6, 0, 262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
