/*
 * Builds four photo-taking tips once, in a static initializer, each with an icon, a title and body
 * text in Chinese. The tips are rendered with Jetpack Compose. CaptureTips draws a heading, one
 * icon-and-text block per tip and a full-width confirm button that calls onGotIt. CaptureTipsSheet
 * shows content inside a modal sheet. Both composables follow the restart-group protocol: mark
 * changed inputs, skip when nothing changed, and register a restart callback that redraws with the
 * same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import com.obvato.timelandapp.R;

import java.util.List;

public abstract class PhotoReportTips {
    public static final AppTypography typography = DefaultTimeouts.timeoutInterceptor;
    public static final ActionTextDefaults textColors = ActionTextDefaults.defaultColors;
    public static final List tips;

    static {
        PhotoTip[] photoTipArr = new PhotoTip[4];
        photoTipArr[0] = new PhotoTip(R.drawable.photo_report_tip_whole_page_v2, "把一整页拍全", "四个角都在画面里。数值、单位和参考范围都要拍到，避开反光和阴影。");
        photoTipArr[1] = new PhotoTip(R.drawable.photo_report_tip_one_page_v1, "一次拍一页", "多页分开拍，一次最多 6 张。不要把两页叠在一张里。");
        photoTipArr[2] = new PhotoTip(R.drawable.photo_report_tip_screenshot_v1, "手机里的电子报告，直接截图", "截图后从相册添加。很长的截图会自动分成几张，文字不会被缩小。");
        photoTipArr[3] = new PhotoTip(R.drawable.photo_report_tip_privacy_v2, "姓名可以先遮住", "姓名、证件号、电话可以遮住再拍，不影响读取结果。");
        // The list order is the display order in CaptureTips.
        tips = MembershipOrderUiKt.listOf(photoTipArr);
    }

    public static final void CaptureTips(Action onGotIt, Composer composer, int changed) {
        NodeSetter scoreFactory29 = NodeSetters.scoreFactory29;
        NodeSetter zeroCounter = NodeSetters.zeroCounter;
        NodeSetter scoreFactory28 = NodeSetters.scoreFactory28;
        NodeSetter scoreFactory27 = NodeSetters.scoreFactory27;
        HorizontalBiasAlignment2 horizontalBiasAlignment2 = Alignment2.VERTICAL_TOP;
        composer.startRestartGroup(-1953442560);
        // Adds the change bits for onGotIt: 4 if the composer saw a different value, 2 if the
        // same. Worked case: changed = 0 with an unchanged lambda gives dirty = 2, so (dirty & 3)
        // != 2 is false and the body may be skipped.
        int dirty = changed | (composer.changed(onGotIt) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier modifierTestTag = TestTag.testTag(AnimationSpecs2.fillFraction(base, 1.0f), "report_capture_tips");
            // The measure policy is built before the node is opened, so it can be set on the node
            // right after.
            MeasurePolicy columnMeasurePolicy = Layout2.measureBox(new uy(18.0f, true, new cu(2)), horizontalBiasAlignment2, composer, 6);
            int cacheHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier modifier = ComposeRememberHelper.materialize(composer, modifierTestTag);
            UiNode.Companion.getClass();
            // Each layout node follows the same order. Open the node group, then create the node
            // while inserting or reuse the existing one otherwise. Then set measure policy,
            // composition locals, compound hash and modifier. The same sequence repeats for every
            // nested node below.
            composer.startNodeGroup();
            boolean inserting = composer.inserting;
            NodeConstructor uiApplier = ComposeCompositionKey.nodeConstructor;
            if (inserting) {
                composer.createNode(uiApplier);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.vec(scoreFactory27, composer, columnMeasurePolicy);
            ComposeNodeSetter.vec(scoreFactory28, composer, currentCompositionLocalMap);
            StringUtil.setHash(cacheHash, composer, zeroCounter, composer);
            ComposeNodeSetter.vec(scoreFactory29, composer, modifier);
            AppTypography timeoutInterceptor = typography;
            TextAppearance textStyle = timeoutInterceptor.bodyMedium;
            textColors.getClass();
            ComposeStyles.StyledTextField("拍清楚，才读得准", null, ActionTextDefaults.bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 390, 12582912, 131066);
            // The tip loop sits in its own replaceable group, which endGroup(false) closes after
            // the loop.
            composer.startReplaceableGroup(1263777617);
            for (PhotoTip tip : (List<PhotoTip>) tips) {
                VerticalBiasAlignment centerAlignment = Alignment2.HORIZONTAL_CENTER;
                MeasurePolicy dateFormatState = DateFormatter2.columnLayout(new uy(8.0f, true, new cu(2)), centerAlignment, composer, 54);
                int cacheHash2 = Long.hashCode(composer.compoundKeyHash);
                ComposeScopeState currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                Modifier modifier2 = ComposeRememberHelper.materialize(composer, base);
                UiNode.Companion.getClass();
                composer.startNodeGroup();
                if (composer.inserting) {
                    composer.createNode(uiApplier);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.vec(scoreFactory27, composer, dateFormatState);
                ComposeNodeSetter.vec(scoreFactory28, composer, currentCompositionLocalMap2);
                StringUtil.setHash(cacheHash2, composer, zeroCounter, composer);
                ComposeNodeSetter.vec(scoreFactory29, composer, modifier2);
                // Each tip icon is loaded as a vector drawable and drawn at size 108 through
                // sizeDp on the base modifier.
                ImageBox.show(DailyReportUi.loadVectorDrawable(tip.iconRes, composer, 0), null, AnimationSpecs2.sizeDp(base, 108.0f), null, null, 0.0f, null, composer, 440, 120);
                // Weight 1 with fill set lets the text column take the remaining space of its
                // parent.
                LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
                MeasurePolicy columnMeasurePolicy2 = Layout2.measureBox(new uy(4.0f, true, new cu(2)), horizontalBiasAlignment2, composer, 6);
                int cacheHash3 = Long.hashCode(composer.compoundKeyHash);
                ComposeScopeState currentCompositionLocalMap3 = composer.currentCompositionLocalMap();
                Modifier modifier3 = ComposeRememberHelper.materialize(composer, weight);
                composer.startNodeGroup();
                if (composer.inserting) {
                    composer.createNode(uiApplier);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.vec(scoreFactory27, composer, columnMeasurePolicy2);
                ComposeNodeSetter.vec(scoreFactory28, composer, currentCompositionLocalMap3);
                StringUtil.setHash(cacheHash3, composer, zeroCounter, composer);
                ComposeNodeSetter.vec(scoreFactory29, composer, modifier3);
                String title = tip.title;
                TextAppearance textStyle2 = timeoutInterceptor.displaySmall;
                ComposeStyles.StyledTextField(title, null, ActionTextDefaults.bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 384, 12582912, 131066);
                String body = tip.body;
                TextAppearance textStyle3 = timeoutInterceptor.bodySmall;
                ComposeStyles.StyledTextField(body, null, ActionTextDefaults.captionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle3, composer, 384, 12582912, 131066);
                // The two endGroup calls close the text column and then the per-tip container, in
                // reverse order of opening.
                composer.endGroup(true);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            Modifier modifierFillFraction = AnimationSpecs2.fillFraction(base, 1.0f);
            // dirty << 3 & 0x70 moves onGotIt's change bits from the first parameter slot to the
            // button's second slot, where onGotIt is passed. Example: dirty = 4 gives 32, and OR
            // 0xd86 gives 0xda6.
            ButtonComponents.primaryActionButton("知道了", onGotIt, typography, modifierFillFraction, false, false, null, null, false, null, null, composer, dirty << 3 & 0x70 | 0xd86, 0, 2032);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope exists, its callback rebuilds this call with the original changed
        // bits, not dirty.
        cn7 scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.callback = new SupportScreenContent(changed, 14, onGotIt);
        }
    }

    public static final void CaptureTipsSheet(Action onGotIt, Composer composer, int changed) {
        composer.startRestartGroup(680106458);
        // This composable never calls composer.changed on onGotIt, so skipping depends only on the
        // incoming changed bits.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ViewModelState rememberSheetState = ModalSheetKt.rememberSheetState(null, composer, 2);
            textColors.getClass();
            // onGotIt is passed both as the sheet's first argument and into the remembered content
            // lambda, so both share one callback.
            ModalSheetKt.ModalSheet(onGotIt, null, rememberSheetState, 0.0f, false, null, ActionTextDefaults.sheetColor, 0L, 0L, null, null, null, ComposeSupport2.rememberLambda(-1256695112, new ScreenContentLambda9(onGotIt, 17), composer), composer, 1572870, 3072, 8122);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart callback captures onGotIt and the original changed value, with variant
            // 13 here and 14 in CaptureTips.
            scopeUpdateScope.callback = new SupportScreenContent(changed, 13, onGotIt);
        }
    }
}
