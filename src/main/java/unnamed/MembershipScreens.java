/*
 * Compose screens for activating a membership from a plate code and for browsing saved watch
 * records, plus two coroutine helpers for flows. Each composable opens a restart group with a
 * fixed key and folds per-argument change bits into a mask. It then either emits its nodes or
 * skips to the group end, and closes by registering a restart callback built from the same
 * arguments. RecordList and SavedInfoDetails share WatchStreamHeader, RecordListState for the
 * empty or non-loaded cases, and RecordUpdateState for the refresh banner, handing on their first
 * three argument slots with changed & 0x3fe. awaitResult and awaitFlowResult pass the suspension
 * marker through and turn every other result into Unit.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.coroutines.intrinsics.CoroutineSingletons;


import androidx.compose.ui.Modifier;
import kotlin.Unit;
import com.obvato.timelandapp.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract and made only of static members, so it serves as a namespace for the screen functions
 * and helpers.
 */
public abstract class MembershipScreens {

    /**
     * Draws the activation form. settings2 supplies busy, code and errorMessage; z enables the
     * submit button; activationState supplies the onScan, onCodeChange and onSubmit callbacks. The
     * layout is an outer column holding a gradient header row, a framed input panel and a
     * footnote.
     */
    public static final void ActivationContent(Settings2 settings2, boolean z, ActivationState activationState, Composer composer, int i) {
        // getClass() on a null settings2 throws NullPointerException, so a null argument fails
        // here before any group is opened.
        settings2.getClass();
        boolean busy = settings2.busy;
        composer.startRestartGroup(693915942);
        // Each argument owns a 3-bit slot: 4/2 for settings2, 32/16 for z, 256/128 for
        // activationState, where the higher value means changed and the lower means unchanged.
        // With nothing changed and i = 0 the mask is 2 | 16 | 128 = 146.
        int changed = i | (composer.changed(settings2) ? 4 : 2) | (composer.changed(z) ? 32 : 16)
                | (composer.changedInstance(activationState) ? 256 : 128);
        // 0x93 keeps the force bit and the three "unchanged" bits. Only when the masked value
        // equals 146 (all unchanged, not forced) is the body skipped. If settings2 changed, the
        // mask is 4 | 16 | 128 = 148, and 148 & 0x93 = 144, so the body runs.
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier chainedStepFraction = AnimationSpecs2.fraction(emptyModifier, 1.0f);
            // Vertical arrangement with 16 spacing between the column's children.
            uy arrangement = new uy(16.0f, true, new cu(2));
            MeasurePolicy columnContent = Layout2.layout(arrangement, RecordHelper.VERTICAL_TOP, composer, 6);
            // The key hash and the composition context are captured before the node is created so
            // the setters below can store them on it.
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext currentCompositionLocalMap = composer.compositionContext();
            Modifier chainedStepM = ComposeRememberHelper.materialize(composer, chainedStepFraction);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.endDefaults();
            // On first composition the composer is inserting, so a new layout node is created; on
            // recomposition the existing node is reused. In both cases the setters below refresh
            // its measure policy, context, key hash and modifier.
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, columnContent);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, currentCompositionLocalMap);
            Integer hashValue = compositeKeyHash;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, hashValue);
            ComposeNodeSetter.reset(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, chainedStepM);
            // Header box: full width, a two-colour gradient background clipped to a 28 corner
            // radius, then 20 padding on every side.
            Modifier headerBg = AnimationSpecs2.fraction(emptyModifier, 1.0f);
            Color2[] gradientColors = {new Color2(ActionTextDefaults.titleColor), new Color2(ActionTextDefaults.subtitleColor)};
            List colorList = MembershipOrderUiKt.listOf(gradientColors);
            Modifier bgWithGradient = RecordHelper.withInsets(colorList, 0.0f, 0.0f, 14);
            RoundedCornerShape headerBgShape = CornerShapes.cornerRadius(28.0f);
            Modifier headerBgWithShape = OnboardingUtils.applyBackground(headerBg, bgWithGradient, headerBgShape, 4);
            Modifier headerBgPadding = HealthRecordMapper.paddingAll(headerBgWithShape, 20.0f);
            HorizontalBiasAlignment2 hotRow = RecordHelper.VERTICAL_CENTER;
            uy arrHotTop = new uy(8.0f, true, new cu(2));
            // The header row centres its children and spaces them by 8.
            MeasurePolicy mainContent = Layout2.layout(arrHotTop, hotRow, composer, 54);
            int outerKey = Long.hashCode(composer.compoundKeyHash);
            CompositionContext currentCompositionHotRow = composer.compositionContext();
            Modifier bgWithPaddingM = ComposeRememberHelper.materialize(composer, headerBgPadding);
            composer.endDefaults();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, mainContent);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, currentCompositionHotRow);
            StringUtil.setCompositeKeyHash(outerKey, composer, NodeSetters.zeroCounter, composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, bgWithPaddingM);
            AppTypography appTypography = DefaultTimeouts.timeoutInterceptor;
            TextStyle titleTextStyle = appTypography.bodyMedium;
            TextStyle heroBodyTextStyle = appTypography.subtitle;
            TextStyle smallTextStyle = appTypography.labelSmall;
            long captionColor = ActionTextDefaults.captionColor;
            // The shared-cache sentinel means nothing is remembered yet, so ResultMapper2(23) is
            // created on the first composition and the same instance is reused on later passes.
            Object rememberedClick = composer.rememberedValue();
            Object sharedCache = SharedCacheHolder.sharedCache;
            if (rememberedClick == sharedCache) {
                rememberedClick = new ResultMapper2(23);
                composer.updateRememberedValue(rememberedClick);
            }
            // Title line, made clickable with the remembered handler and drawn in the caption
            // colour.
            ComposeStyles.StyledTextField("\u6fc0\u6d3b\u94ed\u724c\u4f1a\u5458", ArrowIcons.clickable(emptyModifier, false, (SuspendFunction1) rememberedClick), captionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleTextStyle, composer, 390, 12582912, 131064);
            long titleTextColor = ActionTextDefaults.hintColor;
            ComposeStyles.StyledTextField("D1 随附 · 2 年时光会员", null, titleTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, smallTextStyle, composer, 390, 12582912, 131066);
            // Plate image loaded from a vector resource, full width and sized 144, with a content
            // description for accessibility.
            ImageBox.show(DailyReportUi.loadVectorDrawable(R.drawable.membership_actual_plate_v1, composer, 0), "查看铭牌背面的激活码", AnimationSpecs2.size(AnimationSpecs2.fraction(emptyModifier, 1.0f), 144.0f), null, ContentScale.DEFAULT, 0.0f, null, composer, 25016, 104);
            long bodyTextColor = ActionTextDefaults.bodyColor;
            ComposeStyles.StyledTextField("一张铭牌，开启健康陪伴", null, bodyTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, heroBodyTextStyle, composer, 390, 12582912, 131066);
            // Closes the header row's node group, so later children land in the outer column
            // again.
            composer.endReplaceableGroup(true);
            Modifier dividerStep = AnimationSpecs2.fraction(emptyModifier, 1.0f);
            long dividerColor = ActionTextDefaults.dividerColor;
            // Input panel framed with the divider colour; its column stacks children 14 apart.
            Modifier dividerWithCornerV = StringUtil.framed(24.0f, dividerStep, dividerColor, 18.0f);
            uy adAlignRow = new uy(14.0f, true, new cu(2));
            MeasurePolicy adContent = Layout2.layout(adAlignRow, RecordHelper.VERTICAL_TOP, composer, 6);
            int adKey = Long.hashCode(composer.compoundKeyHash);
            CompositionContext adCompositionLocal = composer.compositionContext();
            Modifier adRowModifier = ComposeRememberHelper.materialize(composer, dividerWithCornerV);
            composer.endDefaults();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, adContent);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, adCompositionLocal);
            StringUtil.setCompositeKeyHash(adKey, composer, NodeSetters.zeroCounter, composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, adRowModifier);
            Supplier scanAction = activationState.onScan;
            // Full width with a 56 height, tagged with a fixed identifier so the scan button can
            // be found by tag.
            Modifier colModifier = ChangeHelper.tag(AnimationSpecs2.requiredSize(AnimationSpecs2.fraction(emptyModifier, 1.0f), 56.0f, 0.0f, 2), "channel_code_scan");
            RoundedCornerShape cornerPercent = CornerShapes.cornerPercent(50);
            ButtonShape defaultShape = ColorDefaults.defaultShape;
            long buttonColor = ActionTextDefaults.primaryColor;
            ButtonColors colButtonColors = ColorDefaults.outlinedColors(0L, buttonColor, 0L, 0L, composer, 13);
            ComposableLambda iconHolder = IconHolder.NO_ICON;
            // Scanning and typing are locked while a submission is in progress.
            boolean inputEnabled = !busy;
            // Outlined scan button that calls activationState.onScan when pressed.
            ConfirmButton.outlined(scanAction, colModifier, inputEnabled, cornerPercent, colButtonColors, null, null, null, iconHolder, composer, 805306416, 480);
            ComposeStyles.StyledTextField("也可输入铭牌背面的 16 位数字", null, bodyTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, smallTextStyle, composer, 390, 12582912, 131066);
            // Code field bound to settings2.code; each edit goes to activationState.onCodeChange,
            // and the field is disabled while busy, like the scan button.
            ActionSecondaryButton.textField(settings2.code, activationState.onCodeChange, "输入或粘贴激活码", null, inputEnabled, false, 0, 0, "channel_code_input", StringResources.stringResource(R.string.ch_code_label, composer), new ZeroLength(8, 0, 123), null, appTypography.hint, composer, 100663680, 24582, 14568);
            String inputError = settings2.errorMessage;
            // Both branches open a group under different keys and the shared end call closes it.
            // This keeps the group structure the same whether or not an error is shown; on null
            // only an empty group is emitted.
            if (inputError == null) {
                composer.startReplaceableGroup(-823633463);
            } else {
                composer.startReplaceableGroup(-823633462);
                // A second remembered handler, ResultMapper2(24), made once in the same way as the
                // title's handler and attached to the error text.
                Object rememberedErrorClick = composer.rememberedValue();
                if (rememberedErrorClick == sharedCache) {
                    rememberedErrorClick = new ResultMapper2(24);
                    composer.updateRememberedValue(rememberedErrorClick);
                }
                Modifier errorModifier = ArrowIcons.clickable(emptyModifier, false, (SuspendFunction1) rememberedErrorClick);
                ComposeStyles.StyledTextField(inputError, errorModifier, titleTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, smallTextStyle, composer, 384, 12582912, 131064);
            }
            composer.endReplaceableGroup(false);
            ComposeStyles.StyledTextField("会员将发放到当前登录账号，请核对激活码后确认。", null, bodyTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, heroBodyTextStyle, composer, 390, 12582912, 131066);
            Supplier submitAction = activationState.onSubmit;
            RoundedCornerShape cornerPercent2 = CornerShapes.cornerPercent(50);
            ButtonColors submitColors = ColorDefaults.filledColors(buttonColor, dividerColor, 0L, 0L, composer, 12);
            Modifier buttonModifier2 = ChangeHelper.tag(AnimationSpecs2.requiredSize(AnimationSpecs2.fraction(emptyModifier, 1.0f), 56.0f, 0.0f, 2), "channel_code_submit");
            // Submit is enabled by z alone; busy is not consulted here, unlike the scan button and
            // the code field.
            boolean enabled = z;
            // Button content is a remembered lambda built from settings2, so its label can depend
            // on the current settings.
            ComposableLambda composableLambdaRememberLambda = ComposeSupport2.rememberLambda(-598449677, new RenderStep(22, settings2), composer);
            // Shifts z's slot (0x70) into the callee's third slot (0x380), which holds enabled.
            // For example, z changed gives 32 << 3 = 256.
            int i3 = (changed << 3) & 0x380;
            ConfirmButton.filled(submitAction, buttonModifier2, enabled, cornerPercent2, submitColors, null, null, null, null, composableLambdaRememberLambda, composer, i3 | 0x30000030, 480);
            // Closes the input panel's column node.
            composer.endReplaceableGroup(true);
            Modifier textModifierPad = HealthRecordMapper.paddingSymmetric(emptyModifier, 12.0f, 0.0f, 2);
            // Footnote padded 12 horizontally and placed below the panel.
            ComposeStyles.StyledTextField("拍照仅在本机识别，不保存或上传铭牌照片", textModifierPad, bodyTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, heroBodyTextStyle, composer, 438, 12582912, 131064);
            // Closes the outer column opened at the start of the body.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means the runtime may rerun this function on its own; the callback
        // captures the same three arguments and the caller's original i.
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ActivationUpdate(settings2, z, activationState, i, 2);
        }
    }

    /**
     * Draws the shared header image at 48, full width with 2.5 padding. It has no arguments, so i
     * carries only the caller's flags.
     */
    public static final void WatchStreamHeader(int i, Composer composer) {
        composer.startRestartGroup(-1009025157);
        // The second argument is i != 0; the callers in this file pass 0, so it is false for them.
        if (composer.shouldExecute(i & 1, i != 0)) {
            StepGoalUi.headerImage(R.drawable.watch_stream_header_v5, 48, composer, ResponseParser.padding(AnimationSpecs2.fraction(EmptyModifier.INSTANCE, 1.0f), 2.5f));
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart callback keeps the caller's i so a rerun uses the same flags.
            endRestartGroup.callback = new DispatchFunction7(i, 13);
        }
    }

    /**
     * Shows one status label for a saved archive.
     */
    public static final void SaveStatusLabel(ArchiveSummary archiveSummary, Composer composer, int i) {
        composer.startRestartGroup(2127367608);
        int changed = (composer.changed(archiveSummary) ? 4 : 2) | i;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            boolean pendingReview = archiveSummary.needsReview;
            // needsReview overrides the archive's own text. For example, needsReview true shows
            // the fixed review message with ATTENTION, while false shows statusText with NEUTRAL.
            String labelText = pendingReview ? "保存内容待核对" : archiveSummary.statusText;
            ReportItemState itemState = pendingReview ? ReportItemState.ATTENTION : ReportItemState.NEUTRAL;
            StepGoalUi.statusLabel(labelText, itemState, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new SavedInfoDialog(archiveSummary, i);
        }
    }

    /**
     * Fills the record area when there is nothing to list, choosing the view from the ordinal of
     * watchDataUiState.status.
     */
    public static final void RecordListState(WatchDataUiState watchDataUiState, boolean z, Supplier supplier, Composer composer, int i) {
        composer.startRestartGroup(-1801268721);
        int changed;
        // A zero slot means the caller passed no knowledge about that argument, so the composer is
        // asked; otherwise the caller's bits are kept as given.
        if ((i & 6) == 0) {
            changed = (composer.changed(watchDataUiState) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= composer.changed(z) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changed |= composer.changed(supplier) ? 256 : 128;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            // Ordinal 1 shows a loading row; ordinals 3 and 4 each show a card whose content
            // lambda gets supplier, with variant 28 or 29; every other ordinal goes to
            // showLoadState with the empty-list text.
            int ordinal = watchDataUiState.status.ordinal();
            if (ordinal != 1) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        composer.startReplaceableGroup(-147396801);
                        LoadState loadState = watchDataUiState.status;
                        String subtitle = watchDataUiState.subtitle;
                        // With changed shifted left by 3, the z bits move to 0x380 and the
                        // supplier bits to 0x1c00, matching their positions as third and fourth
                        // arguments of showLoadState; 0x6000 fills the slot of the fifth argument,
                        // a string literal.
                        int shifted = changed << 3;
                        HealthReportUiKt.showLoadState(loadState, subtitle, z, supplier, "还没有保存的实时记录", false, false,
                                composer, shifted & 0x380 | 0x6000 | shifted & 0x1c00, 96);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(-147404245);
                        MessageText.card(0L, 24, ComposeSupport2.rememberLambda(1571725746, new ScreenContentLambda9(supplier, 29), composer), composer, 432, 1);
                        composer.endReplaceableGroup(false);
                    }
                } else {
                    composer.startReplaceableGroup(-147412717);
                    MessageText.card(0L, 24, ComposeSupport2.rememberLambda(1140808945, new ScreenContentLambda9(supplier, 28), composer), composer, 432, 1);
                    composer.endReplaceableGroup(false);
                }
            } else {
                composer.startReplaceableGroup(-147415218);
                // changed & 0x70 forwards z's slot, ORed with 6 for the first argument, a literal.
                StepGoalUi.loadingRow(changed & 0x70 | 6, composer, "正在读取记录", z);
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new DetailPageLambda(watchDataUiState, z, supplier, i, 13);
        }
    }

    /**
     * Banner shown above existing records while a refresh is in progress; it emits nothing unless
     * uiState.updating is true.
     */
    public static final void RecordUpdateState(WatchDataUiState uiState, boolean isEnabled, Supplier refreshClick, Composer composer, int i) {
        composer.startRestartGroup(1055733201);
        int changed;
        if ((i & 6) == 0) {
            changed = (composer.changed(uiState) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= composer.changed(isEnabled) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changed |= composer.changed(refreshClick) ? 256 : 128;
        }
        cn7 endRestartGroup;
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            boolean updating = uiState.updating;
            LoadState loadState = uiState.status;
            // When not updating, the restart group is closed and its callback registered here,
            // because the method returns before reaching the common closing code.
            if (!updating) {
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.callback = new DetailPageLambda(uiState, isEnabled, refreshClick, i, 11);
                }
                return;
            }
            // LOADING shows a loading row. Any other status shows a notice and a reload button,
            // and the notice wording differs for ERROR.
            if (loadState == LoadState.LOADING) {
                composer.startReplaceableGroup(947330096);
                StepGoalUi.loadingRow(changed & 0x70 | 6, composer, "正在更新记录", isEnabled);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-697493361);
                MessageText.noticeText(loadState == LoadState.ERROR
                        ? "更新未完成，下面是上次读取的内容。"
                        : "下面是上次读取的内容。", null, false, composer, 0, 6);
                // (changed << 3) & 0x1c00 moves refreshClick's slot from 0x380 to the fourth
                // argument's slot, where the callee receives it.
                StepGoalUi.textButton("重新加载", false, 0L, refreshClick, composer, (changed << 3) & 0x1c00 | 6, 6);
                composer.endReplaceableGroup(false);
            }
            // 12 spacer that separates the banner from the content below.
            HorizontalDivider.show(composer, AnimationSpecs2.size(EmptyModifier.INSTANCE, 12.0f));
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.callback = new DetailPageLambda(uiState, isEnabled, refreshClick, i, 12);
    }

    /**
     * Watch-record screen. It shows the header, then either the empty-state view or records in one
     * of two modes: a full list of archived cards with paging controls, or a summary of the last
     * record. A refresh button follows when data is available and nothing more is loading.
     */
    public static final void RecordList(WatchDataUiState uiState, boolean isEnabled, Supplier refreshClick, Supplier loadClick, SuspendFunction1 backClick, BinaryOperation detailClick, Composer composer, int i) {
        // Fields of uiState are read before the restart group opens, and the getClass() calls make
        // a null argument throw at once.
        uiState.getClass();
        LoadState status = uiState.status;
        boolean loadingMore = uiState.loadingMore;
        List records = uiState.records;
        refreshClick.getClass();
        loadClick.getClass();
        backClick.getClass();
        detailClick.getClass();
        composer.startRestartGroup(-69591528);
        int changed;
        // Six argument slots filled the same way as in RecordListState: bits 4/2, 32/16, 256/128,
        // 2048/1024, 16384/8192 and 131072/65536.
        if ((i & 6) == 0) {
            changed = (composer.changed(uiState) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= composer.changed(isEnabled) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changed |= composer.changed(refreshClick) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            changed |= composer.changed(loadClick) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            changed |= composer.changed(backClick) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            changed |= composer.changed(detailClick) ? 131072 : 65536;
        }
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the value when all six slots say unchanged.
        // 0x12493 also keeps the force bit, so any changed argument or a forced pass runs the
        // body.
        if (composer.shouldExecute(changed & 1, (0x12493 & changed) != 74898)) {
            WatchStreamHeader(0, composer);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            HorizontalDivider.show(composer, AnimationSpecs2.size(emptyModifier, 12.0f));
            // With no records, RecordListState is drawn and the group is closed right here; the
            // early return skips everything below, including the refresh button.
            if (records.isEmpty()) {
                composer.startReplaceableGroup(1268282242);
                RecordListState(uiState, isEnabled, refreshClick, composer, changed & 0x3fe);
                composer.endReplaceableGroup(false);
                cn7 endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.callback = new RecordListUpdate(uiState, isEnabled, refreshClick, loadClick, backClick, detailClick, i, 2);
                    return;
                }
                return;
            }
            // Empty placeholder group that stands in for the empty-records branch, so the group
            // sequence stays the same shape on both paths.
            composer.startReplaceableGroup(1267407050);
            composer.endReplaceableGroup(false);
            // Saved once so the loading row and the expandable section can forward isEnabled's
            // change bits.
            int enabledBits = changed & 0x70;
            RecordUpdateState(uiState, isEnabled, refreshClick, composer, changed & 0x3fe);
            boolean showAllRecords = uiState.showAllRecords;
            LoadState available = LoadState.AVAILABLE;
            // showAllRecords lists every archived record; otherwise only a summary of the last
            // record is shown.
            if (showAllRecords) {
                composer.startReplaceableGroup(1268474380);
                MessageText.captionText("按保存顺序，从新到旧",
                        HealthRecordMapper.paddingEach(emptyModifier, 0.0f, 0.0f, 0.0f, 12.0f, 7), composer, 54, 0);
                MeasurePolicy measured = Layout2.layout(new uy(12.0f, true, new cu(2)), RecordHelper.VERTICAL_TOP, composer, 6);
                int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionContext currentCompositionLocalMap = composer.compositionContext();
                Modifier materialized = ComposeRememberHelper.materialize(composer, emptyModifier);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.endDefaults();
                if (composer.inserting) {
                    composer.createNode(ComposeCompositionKey.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, measured);
                ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, currentCompositionLocalMap);
                Integer hashValue = compositeKeyHash;
                ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, hashValue);
                ComposeNodeSetter.reset(composer);
                ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, materialized);
                composer.startReplaceableGroup(-1811803719);
                // Only records that carry a saved archive are listed.
                ArrayList archivedCards = new ArrayList<>();
                Iterator iterator = records.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((ReportCard) next).archive != null) {
                        archivedCards.add(next);
                    }
                }
                // The index loop reads the sentinel on each pass so it is at hand after the loop
                // for the back handler.
                int size = archivedCards.size();
                int index = 0;
                Object sharedCache;
                while (true) {
                    sharedCache = SharedCacheHolder.sharedCache;
                    if (index >= size) {
                        break;
                    }
                    ReportCard card = (ReportCard) archivedCards.get(index);
                    index++;
                    // Movable group keyed by the record id, so each card's remembered state
                    // travels with its record if the list order changes.
                    composer.startMovableGroup(1444641555, card.detail.id);
                    ArchiveSummary archive = card.archive;
                    if (archive == null) {
                        // Re-checks the archive before use; fail is followed by a return so
                        // nothing is drawn from a null archive.
                        Preconditions2.fail("Required value was null.");
                        return;
                    }
                    // Each card is full width with an 80 height, white, with a 24 corner radius,
                    // and shows SavedInfoDialog content for its archive.
                    Modifier cardModifier = AnimationSpecs2.requiredSize(AnimationSpecs2.fraction(emptyModifier, 1.0f), 80.0f, 0.0f, 2);
                    long cardColor = Color2.White;
                    RoundedCornerShape cardShape = CornerShapes.cornerRadius(24.0f);
                    // The cached click handler is rebuilt when detailClick's slot reads 131072
                    // (changed) or when the card itself changed. Otherwise the stored
                    // ModeDispatcher is reused.
                    boolean invalid = (0x70000 & changed) == 131072 | composer.changed(card);
                    Object onCardClick = composer.rememberedValue();
                    if (invalid || onCardClick == sharedCache) {
                        onCardClick = new ModeDispatcher(detailClick, card, 6);
                        composer.updateRememberedValue(onCardClick);
                    }
                    SurfaceFactory.surface((Supplier) onCardClick, cardModifier, false, cardShape, cardColor, 0L, 1.0f, null, null,
                            ComposeSupport2.rememberLambda(-856385898, new SavedInfoDialog(archive), composer), composer, 12607536, 868);
                    composer.endReplaceableGroup(false);
                }
                // The first call closes the inner replaceable group opened before the filter; the
                // second closes the column node.
                composer.endReplaceableGroup(false);
                composer.endReplaceableGroup(true);
                boolean pageLimitReached = uiState.pageLimitReached;
                LoadState error = LoadState.ERROR;
                // After the page limit a notice is shown. Its continue button appears only when no
                // further page is loading and status is AVAILABLE or ERROR.
                if (pageLimitReached) {
                    composer.startReplaceableGroup(1269433396);
                    MessageText.noticeText("本次已显示较多记录，可继续查看下一批。",
                            HealthRecordMapper.paddingEach(emptyModifier, 0.0f, 12.0f, 0.0f, 0.0f, 13), false, composer, 54, 4);
                    if (!loadingMore) {
                        LoadState[] retryStates = new LoadState[2];
                        retryStates[0] = available;
                        retryStates[1] = error;
                        if (ArrayUtils.toList(retryStates).contains(status)) {
                            StringUtil.startSpacedGroup(composer, 1269620481, emptyModifier, 12.0f, composer);
                            // changed & 0x1c00 forwards loadClick's slot to the button, which
                            // calls loadClick when pressed.
                            MessageText.secondaryButton("继续查看更早记录", false, false, loadClick, composer,
                                    changed & 0x1c00 | 6, 6);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(1267407050);
                            composer.endReplaceableGroup(false);
                        }
                    } else {
                        composer.startReplaceableGroup(1267407050);
                        composer.endReplaceableGroup(false);
                    }
                } else {
                    // Each branch leaves exactly one group open, and the end call below closes it.
                    composer.startReplaceableGroup(1267407050);
                }
                composer.endReplaceableGroup(false);
                // While more records load, a loading row replaces the load-more button. Otherwise
                // the button appears only if canLoadMore() is true and status is not ERROR.
                if (loadingMore) {
                    StringUtil.startSpacedGroup(composer, 1269765189, emptyModifier, 12.0f, composer);
                    StepGoalUi.loadingRow(enabledBits | 6, composer, "正在读取较早记录", isEnabled);
                    composer.endReplaceableGroup(false);
                } else {
                    if (uiState.canLoadMore() && status != error) {
                        StringUtil.startSpacedGroup(composer, 1269914733, emptyModifier, 16.0f, composer);
                        MessageText.secondaryButton("加载更多", false, false, loadClick, composer, changed & 0x1c00 | 6, 6);
                    } else {
                        composer.startReplaceableGroup(1267407050);
                    }
                    composer.endReplaceableGroup(false);
                }
                // 16384 (0x4000) is the changed value of backClick's slot, so the back handler is
                // rebuilt only when backClick changes or nothing is cached yet.
                boolean backChanged = (0xe000 & changed) == 16384;
                Object onBack = composer.rememberedValue();
                if (backChanged || onBack == sharedCache) {
                    onBack = new ReturnLambda(19, backClick);
                    composer.updateRememberedValue(onBack);
                }
                StepGoalUi.textButton("返回概览", false, 0L, (Supplier) onBack, composer, 6, 6);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1270109413);
                // records is non-empty here because the empty case returned earlier, so last() has
                // an element to return.
                ReportCard lastCard = (ReportCard) CollectionUtils.last(records);
                ArchiveSummary lastArchive = lastCard.archive;
                // If the last record has no archive, only an empty group is emitted and no summary
                // card appears.
                if (lastArchive == null) {
                    composer.startReplaceableGroup(1270162360);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(1270162361);
                    // Summary card whose content gets the archive, detailClick, the card and
                    // backClick, so it can open the details or go back.
                    MessageText.card(0L, 22, ComposeSupport2.rememberLambda(616752204, new ReminderContent2(lastArchive, detailClick, lastCard, backClick), composer), composer, 432, 1);
                    composer.endReplaceableGroup(false);
                }
                HorizontalDivider.show(composer, AnimationSpecs2.size(emptyModifier, 12.0f));
                // Explanatory section with fixed content, enabled by isEnabled; enabledBits |
                // 0xc06 passes isEnabled's slot along with flags for the literal title and the
                // fixed arguments.
                StepGoalUi.expandableSection("这些记录是什么", isEnabled, false, HealthReportUiKt.contentLambda, composer, enabledBits | 0xc06, 4);
                composer.endReplaceableGroup(false);
            }
            // Refresh appears only when status is AVAILABLE and no further page is loading; both
            // list modes reach this point.
            if (status == available && !loadingMore) {
                composer.startReplaceableGroup(1842121254);
                StepGoalUi.textButton("刷新记录", false, 0L, refreshClick, composer, (changed << 3) & 0x1c00 | 6, 6);
            } else {
                composer.startReplaceableGroup(1267407050);
            }
            composer.endReplaceableGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        // Registers a restart callback with variant 3, distinct from the variant 2 used on the
        // empty-records return.
        cn7 endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.callback = new RecordListUpdate(uiState, isEnabled, refreshClick, loadClick, backClick, detailClick, i, 3);
        }
    }

    /**
     * Detail screen for the latest record. It shows the header, then either a fallback or the
     * refresh banner, a summary card and three expandable sections built from the latest record's
     * archive.
     */
    public static final void SavedInfoDetails(WatchDataUiState uiState, boolean isEnabled, Supplier refreshClick, Composer composer, int i) {
        uiState.getClass();
        refreshClick.getClass();
        composer.startRestartGroup(1198309834);
        int changed;
        if ((i & 6) == 0) {
            changed = (composer.changed(uiState) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= composer.changed(isEnabled) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changed |= composer.changed(refreshClick) ? 256 : 128;
        }
        cn7 endRestartGroup;
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            WatchStreamHeader(0, composer);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            HorizontalDivider.show(composer, AnimationSpecs2.size(emptyModifier, 12.0f));
            DeviceHeader deviceHeader = uiState.latestRecord;
            // A missing latest record and a record without an archive are handled alike, as no
            // archive.
            ArchiveSummary it = deviceHeader != null ? deviceHeader.card.archive : null;
            if (it == null) {
                composer.startReplaceableGroup(-919664955);
                // With no archive but a saved snapshot, nothing is drawn below the header. With
                // neither, RecordListState shows the empty or loading state.
                if (uiState.savedSnapshot != null) {
                    composer.startReplaceableGroup(-923724808);
                } else {
                    composer.startReplaceableGroup(524524339);
                    RecordListState(uiState, isEnabled, refreshClick, composer, changed & 0x3fe);
                }
                composer.endReplaceableGroup(false);
                composer.endReplaceableGroup(false);
                // Early exit, so the group is closed and the restart callback registered here.
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.callback = new DetailPageLambda(uiState, isEnabled, refreshClick, i, 14);
                    return;
                }
                return;
            }
            // Placeholder group for the no-archive branch, keeping the group sequence aligned with
            // that path.
            composer.startReplaceableGroup(-923724808);
            composer.endReplaceableGroup(false);
            RecordUpdateState(uiState, isEnabled, refreshClick, composer, changed & 0x3fe);
            // Summary card built from the archive with WindowInfoContent variant 1.
            MessageText.card(0L, 22, ComposeSupport2.rememberLambda(-703837267, new WindowInfoContent(it, 1), composer), composer, 432, 1);
            HorizontalDivider.show(composer, AnimationSpecs2.size(emptyModifier, 12.0f));
            ComposableLambda savedInfoContent = ComposeSupport2.rememberLambda(-1784600190, new WindowInfoContent(it, 2), composer);
            // sectionFlags forwards isEnabled's slot and adds 0xc06, the flags for the title
            // literal and fixed arguments, shared by all three sections.
            int sectionFlags = changed & 0x70 | 0xc06;
            // The three sections use WindowInfoContent variants 2, 3 and 0 on the same archive,
            // separated by 12 spacers.
            StepGoalUi.expandableSection("查看已保存的信息", isEnabled, false, savedInfoContent, composer, sectionFlags, 4);
            HorizontalDivider.show(composer, AnimationSpecs2.size(emptyModifier, 12.0f));
            StepGoalUi.expandableSection("时间与来源", isEnabled, false, ComposeSupport2.rememberLambda(983185963, new WindowInfoContent(it, 3), composer), composer, sectionFlags, 4);
            HorizontalDivider.show(composer, AnimationSpecs2.size(emptyModifier, 12.0f));
            StepGoalUi.expandableSection("保存情况", isEnabled, false, ComposeSupport2.rememberLambda(-1710615286, new WindowInfoContent(it, 0), composer), composer, sectionFlags, 4);
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.callback = new DetailPageLambda(uiState, isEnabled, refreshClick, i, 10);
    }

    /**
     * Appends one DisplayingDisappearingItemsElement holding insets to the end of the modifier
     * chain and returns the combined modifier.
     */
    public static final Modifier applyModifier(Modifier modifier, DeviceInfoFactory insets) {
        return modifier.then(new DisplayingDisappearingItemsElement(insets));
    }

    /**
     * A collector that is a Failed instance rethrows its stored exception before the flow runs.
     * Otherwise the flow is run into the collector, and the suspension marker is passed up so the
     * caller suspends.
     */
    public static final Object awaitResult(FlowCollector2 collector, Flow block, TaggedContinuation completion) throws Throwable {
        if (collector instanceof Failed) {
            throw ((Failed) collector).exception;
        }
        Object collect = block.execute(collector, completion);
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        // Any completed result is replaced by Unit, so callers see either suspension or Unit.
        return Unit.INSTANCE;
    }

    /**
     * Runs block through a FlowTransformChain whose bridge calls collect, with an empty coroutine
     * context and the SUSPEND overflow policy. It then collects the normalized chain into
     * EmptyCollector, so any output is discarded and only completion or suspension matters.
     */
    public static final Object awaitFlowResult(Flow block, BinaryOperation collect, TaggedContinuation completion) {
        int concurrency = FlowDefaults.defaultConcurrency;
        SuspendBridge bridge = new SuspendBridge(collect, null, 1);
        Dispatcher3 overflow = Dispatcher3.SUSPEND;
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        Object result = CameraPermissionKt.normalizeChannel(new FlowTransformChain(bridge, block, context, -2, overflow), 0).execute(EmptyCollector.INSTANCE, completion);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any result other than the suspension marker means the collection finished.
        if (result != suspended) {
            result = unit;
        }
        // After the normalization above, result is either the suspension marker, which is returned
        // so the caller suspends, or Unit.
        if (result == suspended) {
            return result;
        }
        return unit;
    }
}
