/*
 * Composable body of the sleep preparation screen, run inside a box scope with a composer and
 * changed flags. It draws a scene image, then a column made of a header row (back button, plus a
 * history link when logged in), a clock for the given timestamp and a title. Below that is a panel
 * with the source list, a hint and either a start or a sign-in chip. After the column come a
 * loading overlay and the sound and environment sheets, which open according to settingState. Each
 * callback is held in the composer and rebuilt only when its inputs change.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.obvato.timelandapp.R;

import java.time.Instant;
import java.time.ZoneId;
import java.util.WeakHashMap;

/**
 * The fields hold the screen's inputs for one composition; invoke receives the box scope, the
 * composer and the changed flags.
 */
public final class SleepPrepareContent implements ThreeArgFunction {
    /**
     * Styles the outer column and is also passed to the loading overlay.
     */
    public final SheetOptions backgroundBrush;
    public final SourceRecord sheetState;
    /**
     * One state value picks which sheet is selected; SettingStateSetter kinds 1 to 4 built below
     * write to it.
     */
    public final MutableState settingState;
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    public final Function1 onArrangementChange;
    public final Supplier onBack;
    /**
     * Runs from the back button and stands in for a null signInAction.
     */
    public final Supplier onHealthCheck;
    /**
     * Decides whether the history link, the logged-in hint and the start chip appear.
     */
    public final boolean isLoggedIn;
    public final Supplier historyAction;
    /**
     * Epoch milliseconds, shown as a clock time in the device's default zone.
     */
    public final long timestampMillis;
    /**
     * The hint prefers this message over fallbackMessage when logged in; either may be null.
     */
    public final String primaryMessage;
    public final String fallbackMessage;
    /**
     * May be null, in which case the sign-in chip calls onHealthCheck.
     */
    public final Supplier signInAction;

    public SleepPrepareContent(SheetOptions backgroundBrush, SourceRecord sheetState, MutableState settingState, Function1 onFirstChange, Function1 onSecondChange, Function1 onArrangementChange, Supplier onBack, Supplier onHealthCheck, boolean isLoggedIn, Supplier historyAction, long timestampMillis, String primaryMessage, String fallbackMessage, Supplier signInAction) {
        this.backgroundBrush = backgroundBrush;
        this.sheetState = sheetState;
        this.settingState = settingState;
        this.onFirstChange = onFirstChange;
        this.onSecondChange = onSecondChange;
        this.onArrangementChange = onArrangementChange;
        this.onBack = onBack;
        this.onHealthCheck = onHealthCheck;
        this.isLoggedIn = isLoggedIn;
        this.historyAction = historyAction;
        this.timestampMillis = timestampMillis;
        this.primaryMessage = primaryMessage;
        this.fallbackMessage = fallbackMessage;
        this.signInAction = signInAction;
    }

    @Override // unnamed.ThreeArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope2 scope = (BoxScope2) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Integer) obj3).intValue();
        scope.getClass();
        // When the caller has not said whether the scope changed (bits 2 and 4 both clear), the
        // composer is asked: 4 means changed, 2 means same.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(scope) ? 4 : 2;
        }
        // The body runs only when this returns true and is otherwise skipped at the end of the
        // method; for example flags 20 pass true as the second argument, while flags 18 pass
        // false.
        if (composer.shouldSkip(changedFlags & 1, (changedFlags & 19) != 18)) {
            // Scene height comes from clampDp of 74% of the box width and 162% of its height; a
            // 400 dp wide box gives 296 dp as the first bound.
            float f = 0.74f * scope.maxWidth();
            Dp dp = new Dp(f);
            float f2 = 1.62f * scope.maxHeight();
            float sceneHeight = ((Dp) ComposeNodeSetter.clampDp(dp, new Dp(f2))).value;
            SizeInfo scenePainter = ShaderDrawHelper.getBitmapPainter(R.drawable.sleep_prepare_scene, composer, 6);
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            // The scene image fills the box below a 72 dp top padding, at sceneHeight, and is
            // emitted before the column.
            ImageBox.draw(scenePainter, null, ComposeScreens.padded(SizeModifiers.height(SizeModifiers.fillMaxSize(Padding2.paddingEach(modifierCompanion, 0.0f, 72.0f, 0.0f, 0.0f, 13), 1.0f), sceneHeight), 0.14f, 0.8f), new EasingType(0.1f, 0.0f), ContentScaling.DEFAULT, 0.0f, null, composer, 27704, 96);
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            SheetOptions sheetOptions = this.backgroundBrush;
            // Full width with the backgroundBrush options applied, then sized from the scope's
            // maximum width.
            Modifier outerModifier = SizeModifiers.sizeIn(ModifierBuilder.applyOptions(fullWidth, sheetOptions, true, true), scope.maxWidth(), 0.0f, 2);
            Alignment.Vertical alignment2 = AlignmentCompanion.VERTICAL_TOP;
            MeasurePolicy boxMeasurePolicy = BoxLayout.measurePolicy(Alignments.OFFSET_MODIFIER, alignment2, composer, 6);
            // Each layout node below follows the same steps: take the compound key hash and
            // composition context, compose the modifier, start the node, then set measure policy,
            // context, key hash and modifier before its children.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionContext = composer.compositionContext();
            Modifier composedModifier = ComposeUtils.composeModifier(composer, outerModifier);
            DefaultColumnVerticalArrangement.INSTANCE.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeApplier = ComposeNodeFactory.CONSTRUCTOR;
            // On first composition the node is created; on recomposition the existing node is
            // reused in place.
            if (inserting) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            NodeSetter scoreFactory29 = ComposeLocals.scoreFactory29;
            ComposeNodeSetter.set(scoreFactory29, composer, boxMeasurePolicy);
            NodeSetter scoreFactory28 = ComposeLocals.scoreFactory28;
            ComposeNodeSetter.set(scoreFactory28, composer, compositionContext);
            NodeSetter intValueKey = ComposeLocals.zeroCounter;
            Integer hashCodeValue = Integer.valueOf(hashCode);
            ComposeNodeSetter.set(intValueKey, composer, hashCodeValue);
            ComposeNodeSetter.finishUpdate(composer);
            NodeSetter scoreFactory27 = ComposeLocals.scoreFactory27;
            ComposeNodeSetter.set(scoreFactory27, composer, composedModifier);
            Modifier innerModifier = SizeModifiers.fillMaxSize(modifierCompanion, 1.0f);
            // Children of the inner column are spread with space-around spacing.
            Arrangement.Vertical localContext = Alignments.SPACE_AROUND_ARRANGEMENT;
            MeasurePolicy boxMeasurePolicy2 = BoxLayout.measurePolicy(localContext, alignment2, composer, 0);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionContext2 = composer.compositionContext();
            Modifier composedModifier2 = ComposeUtils.composeModifier(composer, innerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(scoreFactory29, composer, boxMeasurePolicy2);
            ComposeNodeSetter.set(scoreFactory28, composer, compositionContext2);
            CollectionsUtil.emitIdNode(hashCode2, composer, intValueKey, composer);
            ComposeNodeSetter.set(scoreFactory27, composer, composedModifier2);
            Modifier headerFill = SizeModifiers.fillMaxSize(modifierCompanion, 1.0f);
            WeakHashMap viewRegistry = ViewRegistry.registry;
            // The header takes the theme surface color with 16 dp left and right padding and 8 dp
            // at the top.
            Modifier headerModifier = Padding2.paddingEach(BackgroundModifier.background(headerFill, ThemeLocal.current(composer).surface), 16.0f, 8.0f, 16.0f, 0.0f, 8);
            Alignment.Horizontal alignment3 = AlignmentCompanion.HORIZONTAL_CENTER;
            MeasurePolicy rowMeasurePolicy = BoxLayout2.layout(Alignments.ROW_SPACING_ARRANGEMENT, alignment3, composer, 48);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionContext3 = composer.compositionContext();
            Modifier composedModifier3 = ComposeUtils.composeModifier(composer, headerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(scoreFactory29, composer, rowMeasurePolicy);
            ComposeNodeSetter.set(scoreFactory28, composer, compositionContext3);
            CollectionsUtil.emitIdNode(hashCode3, composer, intValueKey, composer);
            ComposeNodeSetter.set(scoreFactory27, composer, composedModifier3);
            Supplier onHealthCheck = this.onHealthCheck;
            // The back button, labelled "返回健康检测" (back to health check), calls onHealthCheck.
            UiComponentsKt.detectionBackButton(6, 4, onHealthCheck, composer, null, "返回健康检测");
            composer.startReplaceableGroup(-675946849);
            composer.endGroup(false);
            // A weight-1 spacer takes the row's spare width and pushes any history link to the
            // end.
            Spacers.figureRecomposer(composer, new LayoutWeightElement(1.0f, true));
            boolean isLoggedIn = this.isLoggedIn;
            // The history link "睡眠记录" appears only when logged in; the two branches open groups
            // with different keys, so the composer can tell them apart when the login state flips.
            if (isLoggedIn) {
                composer.startReplaceableGroup(116987614);
                UiComponentsKt.labeledTextItem("睡眠记录", "sleep_open_history", this.historyAction, null, 0L, composer, 54, 24);
            } else {
                composer.startReplaceableGroup(-675946849);
            }
            composer.endGroup(false);
            // Ends the header row node.
            composer.endGroup(true);
            // The clock box is tagged "sleep_prepare_clock", with 24 dp top padding and 16 dp
            // horizontal padding.
            Modifier clockModifier = TestTagModifier.withLabel(Padding2.paddingSymmetric(Padding2.paddingEach(SizeModifiers.fillMaxSize(modifierCompanion, 1.0f), 0.0f, 24.0f, 0.0f, 0.0f, 13), 16.0f, 0.0f, 2), "sleep_prepare_clock");
            MeasurePolicy clockLayout = ColumnScope2.resolveTransform(AlignmentCompanion.CENTER, false);
            int hashCode4 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionContext4 = composer.compositionContext();
            Modifier composedModifier4 = ComposeUtils.composeModifier(composer, clockModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(scoreFactory29, composer, clockLayout);
            ComposeNodeSetter.set(scoreFactory28, composer, compositionContext4);
            CollectionsUtil.emitIdNode(hashCode4, composer, intValueKey, composer);
            ComposeNodeSetter.set(scoreFactory27, composer, composedModifier4);
            // The time is formatted in the system default zone, so one timestamp shows a different
            // clock time on devices in other zones.
            Instant instant = Instant.ofEpochMilli(this.timestampMillis);
            instant.getClass();
            ZoneId zoneId = ZoneId.systemDefault();
            zoneId.getClass();
            SettingsUiHelpers.PlainTextLabel(SleepCharts.formatClockTime(instant, zoneId), TextStyles.headlineLarge, null, SleepPalette.captionColor, 0.4f, composer, 27696, 4);
            // Ends the clock box.
            composer.endGroup(true);
            Modifier titleModifier = Padding2.paddingEach(SizeModifiers.fillMaxSize(modifierCompanion, 1.0f), 0.0f, 14.0f, 0.0f, 0.0f, 13);
            long textColor = SleepPalette.titleColor;
            TextStyle titleStyle = TextStyles.captionStrong;
            // Title "今晚准备好了" (ready for tonight) in the title color.
            Text.StyledTextField("今晚准备好了", titleModifier, textColor, 0L, null, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 438, 12582912, 130040);
            // Ends the inner column; the panel below is its sibling inside the outer column.
            composer.endGroup(true);
            // The panel takes the theme background color with 24 dp padding on every side.
            Modifier panelModifier = Padding2.padding(BackgroundModifier.background(SizeModifiers.fillMaxSize(modifierCompanion, 1.0f), ThemeLocal.current(composer).background), 24.0f, 24.0f, 24.0f, 24.0f);
            MeasurePolicy boxMeasurePolicy3 = BoxLayout.measurePolicy(localContext, alignment2, composer, 0);
            int hashCode5 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionContext5 = composer.compositionContext();
            Modifier composedModifier5 = ComposeUtils.composeModifier(composer, panelModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(scoreFactory29, composer, boxMeasurePolicy3);
            ComposeNodeSetter.set(scoreFactory28, composer, compositionContext5);
            CollectionsUtil.emitIdNode(hashCode5, composer, intValueKey, composer);
            ComposeNodeSetter.set(scoreFactory27, composer, composedModifier5);
            // Each remembered action is rebuilt only when settingState changes or when the slot
            // holds the empty marker on first composition; the rememberedValue calls must stay in
            // the same order, since the composer matches them by position.
            MutableState settingState = this.settingState;
            boolean stateChanged = composer.changed(settingState);
            Object sourceAction = composer.rememberedValue();
            Object emptyMarker = SharedCacheHolder.sharedCache;
            if (stateChanged || sourceAction == emptyMarker) {
                sourceAction = new SettingStateSetter(1, settingState);
                composer.updateRememberedValue(sourceAction);
            }
            Supplier firstSourceAction = (Supplier) sourceAction;
            boolean stateChanged2 = composer.changed(settingState);
            Object sourceAction2 = composer.rememberedValue();
            if (stateChanged2 || sourceAction2 == emptyMarker) {
                sourceAction2 = new SettingStateSetter(2, settingState);
                composer.updateRememberedValue(sourceAction2);
            }
            Supplier secondSourceAction = (Supplier) sourceAction2;
            SourceRecord sheetState = this.sheetState;
            // The source list receives the sheet state and the setters of kinds 1 and 2.
            ComposeScreens.sourceList(sheetState, firstSourceAction, secondSourceAction, composer, 0);
            String primaryMessage = this.primaryMessage;
            String fallbackMessage = this.fallbackMessage;
            // Hint order: logged out gives the sign-in prompt; otherwise primaryMessage, then
            // fallbackMessage, then the default instruction about placing the phone. For example,
            // logged in with no primary message and fallback "X" shows "X".
            String hint = !isLoggedIn ? "登录后就可以开始睡眠监测" : primaryMessage == null ? fallbackMessage == null ? "手机放枕边，屏幕朝下，接上充电" : fallbackMessage : primaryMessage;
            Modifier hintModifier = TestTagModifier.withLabel(Padding2.paddingEach(SizeModifiers.fillMaxSize(modifierCompanion, 1.0f), 0.0f, 36.0f, 0.0f, 14.0f, 5), "sleep_prepare_hint");
            // The title color stays only when logged in with just a fallbackMessage; logged out or
            // no message at all gives the muted color, and a primary message gives the highlight
            // color.
            if (!isLoggedIn) {
                textColor = SleepPalette.mutedColor;
            } else if (primaryMessage != null) {
                textColor = SleepPalette.highlightColor;
            } else if (fallbackMessage == null) {
                textColor = SleepPalette.mutedColor;
            }
            TextStyle hintStyle = TextStyles.tinyLabel;
            Text.StyledTextField(hint, hintModifier, textColor, 0L, null, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null, hintStyle, composer, 48, 12582912, 130040);
            Supplier onBack = this.onBack;
            // Logged in shows the "开始监测" (start monitoring) chip, whose action is keyed on
            // sheetState, settingState and onBack because it captures all three.
            if (isLoggedIn) {
                composer.startReplaceableGroup(2013627798);
                boolean startChanged = composer.changed(sheetState) | composer.changed(settingState) | composer.changed(onBack);
                Object startAction = composer.rememberedValue();
                if (startChanged || startAction == emptyMarker) {
                    startAction = new ClickAction(sheetState, onBack, settingState, 25);
                    composer.updateRememberedValue(startAction);
                }
                UiComponentsKt.statusChip(54, 24, (Supplier) startAction, composer, null, "开始监测", "sleep_start", false);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(2013625006);
                Supplier signInAction = this.signInAction;
                // A null signInAction falls back to onHealthCheck, so the "去登录" (go to sign in)
                // chip always has an action.
                if (signInAction == null) {
                    signInAction = onHealthCheck;
                }
                UiComponentsKt.statusChip(54, 24, signInAction, composer, null, "去登录", "sleep_sign_in", false);
                composer.endGroup(false);
            }
            // Ends the panel, then the outer column.
            composer.endGroup(true);
            composer.endGroup(true);
            // The overlay is emitted after the column, so it sits above it in the box.
            UiComponentsKt.loadingOverlay(SleepPalette.overlayColor, sheetOptions, composer, 6);
            // The sound sheet counts as selected only while settingState holds SOUND.
            boolean soundSelected = settingState.getValue() == SoundCue.SOUND;
            boolean stateChanged3 = composer.changed(settingState);
            Object soundAction = composer.rememberedValue();
            if (stateChanged3 || soundAction == emptyMarker) {
                soundAction = new SettingStateSetter(3, settingState);
                composer.updateRememberedValue(soundAction);
            }
            Supplier soundSheetAction = (Supplier) soundAction;
            Function1 onFirstChange = this.onFirstChange;
            boolean firstChanged = composer.changed(onFirstChange);
            Function1 onSecondChange = this.onSecondChange;
            // The handler captures both callbacks and the state, so a change in any of them
            // rebuilds it.
            boolean soundChanged = firstChanged | composer.changed(onSecondChange) | composer.changed(settingState);
            Object soundHandler = composer.rememberedValue();
            if (soundChanged || soundHandler == emptyMarker) {
                soundHandler = new ContentLambda12(onSecondChange, onFirstChange, settingState, 2);
                composer.updateRememberedValue(soundHandler);
            }
            ComposeScreens.soundSheet(soundSelected, sheetState, soundSheetAction, (Function2) soundHandler, composer, 0);
            boolean firstArrangement = settingState.getValue() == SoundCue.FIRST_ARRANGEMENT;
            // The environment sheet is selected for ARRANGEMENT or FIRST_ARRANGEMENT, and
            // firstArrangement is also passed on by itself.
            boolean arrangementSelected = settingState.getValue() == SoundCue.ARRANGEMENT || firstArrangement;
            Environment environment = sheetState.environment;
            boolean stateChanged4 = composer.changed(settingState);
            Object environmentAction = composer.rememberedValue();
            if (stateChanged4 || environmentAction == emptyMarker) {
                environmentAction = new SettingStateSetter(4, settingState);
                composer.updateRememberedValue(environmentAction);
            }
            Supplier environmentSheetAction = (Supplier) environmentAction;
            Function1 onArrangementChange = this.onArrangementChange;
            // firstArrangement and onBack are keys as well, since the arrangement handler captures
            // them.
            boolean arrangementChanged = composer.changed(onArrangementChange) | composer.changed(settingState) | composer.changed(firstArrangement) | composer.changed(onBack);
            Object arrangementHandler = composer.rememberedValue();
            if (arrangementChanged || arrangementHandler == emptyMarker) {
                arrangementHandler = new ArrangementLambda(onArrangementChange, firstArrangement, onBack, settingState);
                composer.updateRememberedValue(arrangementHandler);
            }
            ComposeScreens.environmentSheet(arrangementSelected, firstArrangement, environment, environmentSheetAction, (Function1) arrangementHandler, composer, 0);
        } else {
            // With nothing changed, the previous output is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
