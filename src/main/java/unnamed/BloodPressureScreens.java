/*
 * Renders the watch-driven inflatable blood pressure measurement screen with Jetpack Compose, and
 * holds helpers for drawing, report display, request-error inspection and photo-analysis input.
 * showMeasurementScreen works out a MeasurePhase from the device state. It uses that phase to pick
 * a title, a hint and a block of content, and calls showReport when a parsed reading exists. Each
 * composable method packs one 3-bit change slot per parameter into int flags, skips its body when
 * every slot reports unchanged, and registers a restart callback that calls it again with the same
 * arguments. validate, toJson and copyImageRef work on PhotoAnalysisInput and PhotoItem apart from
 * the UI code.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class BloodPressureScreens {

   public static final ComposableLambda10 composableContent;

   static {
      // Created once when the class loads and shared by every caller; the numeric key and the
      // false flag are passed to ComposableLambda10 as they are.
      IndexedLambda block = new IndexedLambda(14);
      composableContent = new ComposableLambda10(26679941, false, block);
   }

   /**
    * Draws an icon of the given type and color inside modifier by handing a remembered IconPainter
    * to DividerBox. The three parameters use 3-bit slots in changed: iconType at bits 1-3,
    * modifier at bits 4-6 and color at bits 7-9. A nonzero slot from the caller is kept as it is.
    * Otherwise the composer compares the value and writes 4, 32 or 256 when it changed, or 2, 16
    * or 128 when it is the same.
    */
   public static final void showMeasurementIcon(IconType2 iconType, Modifier modifier, long color, Composer composer, int changed) {
      // getClass throws NullPointerException for a null modifier, so a null is rejected before any
      // group is opened.
      modifier.getClass();
      composer.startRestartGroup(1139597645);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(iconType.ordinal()) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 48) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }
      if ((changed & 384) == 0) {
         dirty |= composer.changed(color) ? 256 : 128;
      }
      // The second argument is false only when all three slots hold their "same" value, e.g.
      // 2|16|128 = 146, so a call with nothing changed skips straight to the group end.
      if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         // The painter depends only on iconType and color, so it is rebuilt when either slot reads
         // changed (4 or 256); a change to modifier alone reuses the cached painter.
         boolean invalid = (dirty & 896) == 256 | (dirty & 14) == 4;
         Object remembered = composer.rememberedValue();
         // SharedCacheHolder.sharedCache marks an empty remembered slot, so the first composition
         // always builds the painter.
         if (invalid || remembered == SharedCacheHolder.sharedCache) {
            remembered = new IconPainter(iconType, color, 2);
            composer.updateRememberedValue(remembered);
         }
         // Shifting right by 3 moves modifier's slot from bits 4-6 into the first-parameter slot
         // at bits 1-3 that DividerBox reads, e.g. 32 becomes 4.
         DividerKt.DividerBox(modifier, (UnaryCallback) remembered, composer, (dirty >> 3) & 14);
      } else {
         composer.skipToGroupEnd();
      }
      // A non-null scope means this group can be recomposed on its own; the callback keeps the
      // original changed value so a restart enters with the same arguments.
      cn7 scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.callback = new IconRecomposeBlock(iconType, modifier, color, changed);
      }
   }

   public static final void drawGradientBar(ContainerScaffold containerScaffold, long color, float startX, float startY, float endX, float endY) {
      // Packs two floats into one long: the raw bits of startX fill the high 32 bits and those of
      // startY fill the low 32. The 0xFFFFFFFF mask stops a negative int from sign-extending over
      // the high half. For example, startX = 1.0f (bits 0x3F800000) and startY = 0f give
      // 0x3F80000000000000.
      long start = (((long) Float.floatToRawIntBits(startX)) << 32) | (Float.floatToRawIntBits(startY) & 4294967295L);
      // The end point is packed the same way before both points go to drawBar with fixed values
      // for the remaining arguments.
      ContainerScaffold.drawBar(containerScaffold, color, start, (((long) Float.floatToRawIntBits(endX)) << 32) | (4294967295L & Float.floatToRawIntBits(endY)), 1.4f, 1, null, 480);
   }

   /**
    * Builds a fresh path on each call: buildPath fills the empty path from PathFactory.create, and
    * the path is then drawn in color with strokeStyle. The callback must therefore add every
    * segment before it returns.
    */
   public static final void drawPathShape(ContainerScaffold containerScaffold, long color, StrokeStyle strokeStyle, UnaryCallback buildPath) {
      PainterHolder path = PathFactory.create();
      buildPath.invoke(path);
      ContainerScaffold.drawPath$default(containerScaffold, path, color, 0.0f, strokeStyle, 52);
   }

   /**
    * Shows a parsed watch report: a title, then primary / secondary in large bold text labelled
    * high pressure / low pressure, an optional heart-rate line from tertiary, the report time from
    * quaternary, and a note that the value is only viewed on this page, not saved and not judged
    * high or low. Only textQuad has a change slot, so the body reruns whenever the composer sees a
    * different textQuad.
    */
   public static final void showReport(TextQuad textQuad, Composer composer, int changed) {
      String primary = textQuad.primary;
      composer.startRestartGroup(-1048604238);
      int dirty = changed | (composer.changed(textQuad) ? 4 : 2);
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         String tertiary = textQuad.tertiary;
         String secondary = textQuad.secondary;
         // The summary names high pressure and low pressure, and adds the heart-rate clause only
         // when tertiary is non-null. For example, primary "120", secondary "80" and tertiary null
         // give a sentence with no heart-rate clause.
         String description = Strings.concat5Strings("手表报告，高压 ", primary, "，低压 ", secondary, tertiary != null ? "，心率 ".concat(tertiary) : "");
         Modifier modifier = ModifierCompanion.INSTANCE;
         Modifier paddedModifier = Padding2.paddingSymmetric(SizeModifiers.fillWidth(modifier, 1.0f), 0.0f, 12.0f, 1);
         boolean descriptionChanged = composer.changed(description);
         Object remembered = composer.rememberedValue();
         // The surface callback is rebuilt only when the summary string changes, so a
         // recomposition with an equal report reuses it.
         if (descriptionChanged || remembered == SharedCacheHolder.sharedCache) {
            remembered = new ModeAction(description, 3);
            composer.updateRememberedValue(remembered);
         }
         Modifier surfaceModifier = CardSurface.surface(paddedModifier, true, (UnaryCallback) remembered);
         Alignment.Vertical alignment = AlignmentCompanion.VERTICAL_CENTER;
         MeasurePolicy boxMeasure = BoxLayout.rememberBoxMeasure(Alignments.SPACE_AROUND_ARRANGEMENT, alignment, composer, 48);
         // The composite key hash, the current composition-local scope and the applied modifier
         // are captured before startNode because the setters below write them into the created or
         // reused node.
         int hashCode = Long.hashCode(composer.compositeKeyHash);
         CompositionContext localScope = composer.currentCompositionLocalScope();
         Modifier appliedModifier = ComposeUtils.applyModifier(composer, surfaceModifier);
         DefaultsHolder4.DEFAULT_VALUE.getClass();
         composer.startNode();
         // On first insertion a node is created with the box constructor; on later passes the
         // existing node is reused and the same setters run against it.
         if (composer.inserting) {
            composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
         } else {
            composer.useNode();
         }
         ComposeNodeSetter.set(ComposeLocals.scoreFactory29, composer, boxMeasure);
         ComposeNodeSetter.set(ComposeLocals.scoreFactory28, composer, localScope);
         Integer hash = hashCode;
         ComposeNodeSetter.set(ComposeLocals.zeroCounter, composer, hash);
         ComposeNodeSetter.commit(composer);
         ComposeNodeSetter.set(ComposeLocals.scoreFactory27, composer, appliedModifier);
         long titleSize = ReportComposables2.packInt(15);
         long titleLineHeight = ReportComposables2.packInt(24);
         Text.StyledTextField$default("手表报告", null, ButtonStyleDefaults.primaryColor, titleSize, null, null, 0L, null, titleLineHeight, 0, false, 0, 0, null, null, composer, 24966, 48, 260074);
         String pressureText = Strings.concat3Strings(primary, " / ", secondary);
         Modifier pressureModifier = Padding2.paddingEach(SizeModifiers.fillWidth(modifier, 1.0f), 0.0f, 4.0f, 0.0f, 0.0f, 13);
         long pressureSize = ReportComposables2.packInt(44);
         long pressureLineHeight = ReportComposables2.packInt(54);
         ColorDefault bold = ColorDefault.BOLD;
         long secondaryColor = ButtonStyleDefaults.secondaryColor;
         Text.StyledTextField$default(pressureText, pressureModifier, secondaryColor, pressureSize, bold, null, 0L, new TextLayout2(3), pressureLineHeight, 0, false, 0, 0, null, null, composer, 1597872, 48, 258984);
         Text.StyledTextField$default("高压 / 低压", null, secondaryColor, ReportComposables2.packInt(15), null, null, 0L, null, ReportComposables2.packInt(24), 0, false, 0, 0, null, null, composer, 24966, 48, 260074);
         // Separate group keys for the branches with and without heart rate let the composer tell
         // the two layouts apart when tertiary switches between null and a value.
         if (tertiary == null) {
            composer.startReplaceableGroup(-1341895232);
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(-1341895231);
            StringBuilder sb2 = new StringBuilder();
            sb2.append("心率 ");
            sb2.append(tertiary);
            String heartRateText = sb2.toString();
            Modifier heartRateModifier = Padding2.paddingEach(modifier, 0.0f, 10.0f, 0.0f, 0.0f, 13);
            long heartRateSize = ReportComposables2.packInt(20);
            long heartRateLineHeight = ReportComposables2.packInt(30);
            Text.StyledTextField$default(heartRateText, heartRateModifier, secondaryColor, heartRateSize, ColorDefault.REGULAR, null, 0L, null, heartRateLineHeight, 0, false, 0, 0, null, null, composer, 1597872, 48, 260008);
            composer.endGroup(false);
         }
         // The footer line joins a fixed prefix with quaternary, so quaternary must be non-null
         // here even though tertiary may be null.
         MessageText.TitleText("手表报告于 ".concat(textQuad.quaternary), Padding2.paddingEach(modifier, 0.0f, 10.0f, 0.0f, 0.0f, 13), composer, 48, 0);
         MessageText.TitleText("仅在本页查看，不保存、不判断高低。", Padding2.paddingEach(modifier, 0.0f, 4.0f, 0.0f, 0.0f, 13), composer, 54, 0);
         // endGroup(true) closes the node opened by startNode, so every child text above must be
         // emitted before this call.
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }
      cn7 scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.callback = new DispatchFunction4(textQuad, changed, 18);
      }
   }

   /**
    * Builds the whole measurement screen from the device state in colorScheme and from
    * profileState. Ten parameters use 3-bit slots in changed, from colorScheme at bits 1-3 up to
    * profileState at bits 28-30, and storeDeps uses the first slot of changed1. The callbacks are
    * compared by instance. The screen shows, in order: the hint title, the control row, the phase
    * block, profile details or actions, the device status text, the measurement controls, the
    * guide card and the record-notes chip.
    */
   public static final void showMeasurementScreen(Device2 colorScheme, boolean enabled, boolean controlsEnabled, boolean highlighted, Callback2 onStart, Callback2 onStop, Callback2 onRetry, Callback2 onGuide, Callback2 onDetails, WatchInflatedProfileState profileState, StoreDeps storeDeps, Composer composer, int changed, int changed1) {
      // Each getClass call rejects a null object parameter before the restart group starts.
      colorScheme.getClass();
      onStart.getClass();
      onStop.getClass();
      onRetry.getClass();
      onGuide.getClass();
      onDetails.getClass();
      profileState.getClass();
      ProfileDetails details = profileState.details;
      PreviewData previewData = profileState.profile;
      composer.startRestartGroup(1309994740);
      int dirty;
      if ((6 & changed) == 0) {
         dirty = (composer.changedInstance(colorScheme) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 48) == 0) {
         dirty |= composer.changed(enabled) ? 32 : 16;
      }
      if ((changed & 384) == 0) {
         dirty |= composer.changed(controlsEnabled) ? 256 : 128;
      }
      if ((changed & 3072) == 0) {
         dirty |= composer.changed(highlighted) ? 2048 : 1024;
      }
      if ((changed & 24576) == 0) {
         dirty |= composer.changedInstance(onStart) ? 16384 : 8192;
      }
      if ((196608 & changed) == 0) {
         dirty |= composer.changedInstance(onStop) ? 131072 : 65536;
      }
      if ((1572864 & changed) == 0) {
         dirty |= composer.changedInstance(onRetry) ? 1048576 : 524288;
      }
      if ((12582912 & changed) == 0) {
         dirty |= composer.changedInstance(onGuide) ? 8388608 : 4194304;
      }
      if ((100663296 & changed) == 0) {
         dirty |= composer.changedInstance(onDetails) ? 67108864 : 33554432;
      }
      if ((805306368 & changed) == 0) {
         dirty |= composer.changedInstance(profileState) ? 536870912 : 268435456;
      }
      int dirty1;
      if ((changed1 & 6) == 0) {
         dirty1 = changed1 | (composer.changed(storeDeps) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }
      // 306783378 is the pattern in which every one of the ten slots holds its "same" value. The
      // second argument is false only when dirty matches that pattern and storeDeps' slot in
      // dirty1 is also 2.
      if (composer.shouldExecute(dirty & 1, (dirty & 306783379) != 306783378 || (dirty1 & 3) != 2)) {
         MeasureState measureState = MeasureState.INFLATED_BLOOD_PRESSURE;
         // State is read only for the fixed INFLATED_BLOOD_PRESSURE kind; stateFor supplies the
         // command, the report state, the parsed field and the flags used below.
         MeasurementDetail stateFor = MeasurementUtils.getStateFor(measureState, colorScheme);
         ParsedField parsedField = stateFor.error;
         DateTimeFormatter dateTimeFormatter = DisplayFormats.FORMATTER;
         ByteChannel2 command = stateFor.command;
         ReportEndReason reportEndReason = stateFor.state;
         // The rules are checked in order. READY when the current command is not the inflated
         // measurement or the state is IDLE. CHECK_WATCH when verbose, retryable, UNKNOWN, or
         // STOP_ACKNOWLEDGED while still active. SENDING gives STARTING, ACKNOWLEDGED or RECEIVING
         // give MEASURING, and STOPPING gives STOPPING. DEVICE_COMPLETED gives SUCCESS only if the
         // parsed field formats to a report, else NO_VALUES. DEVICE_FAILED gives FAILED and
         // REJECTED gives REJECTED. Any other state, such as STOP_ACKNOWLEDGED when inactive,
         // gives CONFIRMED.
         MeasurePhase measurePhase = (command != ByteChannel2.INFLATED_BLOOD_PRESSURE_MEASUREMENT || reportEndReason == ReportEndReason.IDLE) ? MeasurePhase.READY : (stateFor.verbose || stateFor.retryable || reportEndReason == ReportEndReason.UNKNOWN || (reportEndReason == ReportEndReason.STOP_ACKNOWLEDGED && stateFor.active)) ? MeasurePhase.CHECK_WATCH : reportEndReason == ReportEndReason.SENDING ? MeasurePhase.STARTING : (reportEndReason == ReportEndReason.ACKNOWLEDGED || reportEndReason == ReportEndReason.RECEIVING) ? MeasurePhase.MEASURING : reportEndReason == ReportEndReason.STOPPING ? MeasurePhase.STOPPING : reportEndReason == ReportEndReason.DEVICE_COMPLETED ? (parsedField != null ? DisplayFormats.formatParsed(parsedField, ZoneId.systemDefault()) : null) != null ? MeasurePhase.SUCCESS : MeasurePhase.NO_VALUES : reportEndReason == ReportEndReason.DEVICE_FAILED ? MeasurePhase.FAILED : reportEndReason == ReportEndReason.REJECTED ? MeasurePhase.REJECTED : MeasurePhase.CONFIRMED;
         // Profile content is allowed only in settled phases: STARTING, MEASURING, STOPPING and
         // CHECK_WATCH hide it, and so does enabled being false.
         boolean canShowProfile = enabled && ArrayUtils.setOf(new MeasurePhase[]{MeasurePhase.READY, MeasurePhase.SUCCESS, MeasurePhase.NO_VALUES, MeasurePhase.FAILED, MeasurePhase.CONFIRMED, MeasurePhase.REJECTED}).contains(measurePhase);
         // Details take priority over the preview when both exist. With neither, showDetails is
         // still true, so only the spacer of the details group is drawn.
         boolean showDetails = canShowProfile && (details != null || previewData == null);
         // With no preview and no details, an effect built from storeDeps is remembered and run
         // with UnitValue.INSTANCE as its key. The effect is rebuilt only when storeDeps' slot
         // reads changed (4).
         if (canShowProfile && previewData == null && details == null) {
            composer.startReplaceableGroup(479552932);
            boolean invalid = (dirty1 & 14) == 4;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == SharedCacheHolder.sharedCache) {
               remembered = new ProfileRecompose(storeDeps, null, 27);
               composer.updateRememberedValue(remembered);
            }
            EffectRunner.rememberComposableLambda1((EffectBlock) remembered, composer, UnitValue.INSTANCE);
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(1979726702);
            composer.endGroup(false);
         }
         String title;
         // Each ordinal maps to a fixed title; an ordinal outside 0-9 leaves through
         // noBranchMatched.
         switch (measurePhase.ordinal()) {
            case 0:
               title = "气囊血压测量";
               break;
            case 1:
               title = "正在联系手表";
               break;
            case 2:
               title = "正在测量";
               break;
            case 3:
               title = "正在请求停止";
               break;
            case 4:
               title = "先看一眼手表";
               break;
            case 5:
               title = "手表已报告结果";
               break;
            case 6:
               title = "手表没有给出读数";
               break;
            case 7:
               title = "这次没有测出来";
               break;
            case 8:
               title = "测量已结束";
               break;
            case 9:
               title = "暂时无法开始";
               break;
            default:
               WhenErrors.noBranchMatched();
               return;
         }
         int ordinal = measurePhase.ordinal();
         // Shifting right by 3 moves highlighted's slot from bits 10-12 to the third-parameter
         // position at bits 7-9, e.g. 2048 becomes 256. This matches highlighted's place in
         // HintText and ControlRow.
         int shifted = dirty >> 3;
         int highlightFlags = shifted & 896;
         // A subtitle exists only for ordinals 0 to 2; every other phase passes an empty string.
         PhotoCheckScreenKt.HintText(title, ordinal != 0 ? (ordinal != 1 && ordinal != 2 ? "" : "请不要说话或移动。") : "测量时表带会收紧，请放松。", highlighted, composer, highlightFlags);
         // The fourth argument is true only in CHECK_WATCH; shifted & 112 carries
         // controlsEnabled's slot into the second position.
         PhotoCheckScreenKt.ControlRow(measureState, controlsEnabled, highlighted, measurePhase == MeasurePhase.CHECK_WATCH, null, composer, (shifted & 112) | 6 | highlightFlags, 16);
         switch (measurePhase.ordinal()) {
            case 0:
               composer.startReplaceableGroup(479567631);
               if (enabled) {
                  composer.startReplaceableGroup(479568065);
                  MessageText.showIconBadge(0L, 16, BadgeSlots.presignerCodec, composer, 432, 1);
               } else {
                  composer.startReplaceableGroup(1979726702);
               }
               composer.endGroup(false);
               composer.endGroup(false);
               break;
            case 1:
               composer.startReplaceableGroup(479579710);
               PhotoCheckScreenKt.TitleBlock("正在联系手表", "手表回应后会开始测量。", false, composer, 54, 4);
               composer.endGroup(false);
               break;
            case 2:
               composer.startReplaceableGroup(479582375);
               PhotoCheckScreenKt.TitleBlock("正在测量，表带会收紧", "保持手腕与心脏同高，等手表结束。", false, composer, 54, 4);
               composer.endGroup(false);
               break;
            case 3:
               composer.startReplaceableGroup(479585279);
               PhotoCheckScreenKt.TitleBlock("已请求停止", "请看手表确认表带已经松开。", false, composer, 54, 4);
               composer.endGroup(false);
               break;
            case 4:
               composer.startReplaceableGroup(479588182);
               // In this block the wording depends on stateFor.cancelled. After a stop request,
               // the user is asked to confirm the strap has loosened and tap below; otherwise, to
               // confirm that the measurement ended.
               PhotoCheckScreenKt.TitleBlock(stateFor.cancelled ? "已请求停止，请看手表确认表带已经松开" : "请看手表", stateFor.cancelled ? "表带松开后，点下方确认。" : "确认测量已经结束、表带已经松开。", true, composer, 384, 0);
               composer.endGroup(false);
               break;
            case 5:
               composer.startReplaceableGroup(1982658899);
               // The report is formatted again here. A null result still opens and closes a group,
               // so the group structure stays the same either way.
               TextQuad report = parsedField != null ? DisplayFormats.formatParsed(parsedField, ZoneId.systemDefault()) : null;
               if (report == null) {
                  composer.startReplaceableGroup(1982658898);
               } else {
                  composer.startReplaceableGroup(1982658899);
                  showReport(report, composer, 0);
               }
               composer.endGroup(false);
               composer.endGroup(false);
               break;
            case 6:
               composer.startReplaceableGroup(479600924);
               PhotoCheckScreenKt.TitleBlock("手表没有给出读数", "可以重新开始。", false, composer, 54, 4);
               composer.endGroup(false);
               break;
            case 7:
               composer.startReplaceableGroup(479603456);
               PhotoCheckScreenKt.TitleBlock("这次没有测出来，可以重新开始", "如果表带还没松开，请在手表上结束测量。", true, composer, 438, 0);
               composer.endGroup(false);
               break;
            case 8:
               composer.startReplaceableGroup(479607164);
               PhotoCheckScreenKt.TitleBlock("测量已结束", "需要时可以重新开始。", false, composer, 54, 4);
               composer.endGroup(false);
               break;
            case 9:
               composer.startReplaceableGroup(479609728);
               PhotoCheckScreenKt.TitleBlock("手表这次没有开始测量", "稍后可以重新开始。", false, composer, 54, 4);
               composer.endGroup(false);
               break;
            default:
               throw Strings.invalidStateException(479567078, composer, false);
         }
         Modifier modifier = ModifierCompanion.INSTANCE;
         // When details are shown, a 12-unit spacer group comes before ToggleRow, which is told
         // whether a preview also exists. (dirty1 << 6) & 896 moves storeDeps' slot into the third
         // position, e.g. 4 becomes 256.
         if (showDetails) {
            CollectionsUtil.startGroupWithSpacer(composer, 479612031, modifier, 12.0f, composer);
            if (details == null) {
               composer.startReplaceableGroup(1983137197);
            } else {
               composer.startReplaceableGroup(1983137198);
               PhotoGuideScreensKt.ToggleRow(details, previewData != null, storeDeps, composer, (dirty1 << 6) & 896);
            }
            composer.endGroup(false);
            composer.endGroup(false);
         } else {
            // Without details, a preview alone yields a spacer and ActionButtonRow wired to
            // storeDeps.primary; with no preview, only empty groups are opened.
            if (canShowProfile) {
               composer.startReplaceableGroup(479618917);
               if (previewData == null) {
                  composer.startReplaceableGroup(1983284540);
               } else {
                  CollectionsUtil.startGroupWithSpacer(composer, 1983284541, modifier, 12.0f, composer);
                  PhotoGuideScreensKt.ActionButtonRow(previewData, storeDeps.primary, composer, 0);
               }
               composer.endGroup(false);
            } else {
               composer.startReplaceableGroup(1979726702);
            }
            composer.endGroup(false);
         }
         // Only show the device's status text when it differs from the current payload id.
         String statusText = colorScheme.statusText;
         if (statusText == null || statusText.equals(stateFor.payloadId)) {
            statusText = null;
         }
         if (statusText == null) {
            composer.startReplaceableGroup(1983452808);
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(1983452809);
            MessageText.HintText(statusText, Padding2.paddingEach(modifier, 0.0f, 10.0f, 0.0f, 0.0f, 13), true, composer, 432, 0);
            composer.endGroup(false);
         }
         // The measurement controls appear only while profile details are hidden. The flags remap
         // the slots: colorScheme stays at bits 1-3, and enabled moves from bits 4-6 to bits 7-9.
         // onStart, onStop and onRetry each drop three bits into positions four to six, and
         // onDetails drops six bits into position seven. 0x6c00030 writes 3 into the slots of
         // measureState and the two literal strings.
         if (!showDetails) {
            composer.startReplaceableGroup(479627242);
            PhotoCheckScreenKt.MeasureControls(colorScheme, measureState, enabled, onStart, onStop, onRetry, onDetails, "我已看过手表，表带已经松开", "手表上已结束", composer, 0x6c00030 | dirty & 0xe | dirty << 3 & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | shifted & 0x70000 | dirty >> 6 & 0x380000, 0);
         } else {
            composer.startReplaceableGroup(1979726702);
         }
         composer.endGroup(false);
         // Fixed 14-unit gap before the guide card.
         ComposableHelpersKt.updateNode(composer, SizeModifiers.height(modifier, 14.0f));
         // onGuide's slot at bits 22-24 is shifted right by 6 into the card's sixth position, and
         // 0x1b6 = 6+48+384 writes 6 into the first three slots, which hold literal arguments.
         MessageText.InfoCard("佩戴指南", "了解佩戴与手表上的操作方法", CardIcon.GUIDE, false, 0L, onGuide, composer, dirty >> 6 & 0x70000 | 0x1b6);
         ComposableHelpersKt.updateNode(composer, SizeModifiers.height(modifier, 12.0f));
         // The chip body is a lambda remembered under a fixed key that wraps WaveformPainter over
         // the same stateFor read above.
         Lambda2 chipContent = ComposeSupport2.rememberLambda(-1845761059, new WaveformPainter(stateFor, 1), composer);
         // highlightFlags again puts highlighted in the third slot; 0x6036 fills the title, icon
         // and content slots (6, 0x30 and 0x6000).
         MessageText.showChip("记录说明", CardIcon.INFO, highlighted, false, chipContent, composer, highlightFlags | 0x6036, 8);
      } else {
         composer.skipToGroupEnd();
      }
      // The restart callback calls the screen again with all the original arguments and both flag
      // words.
      cn7 scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.callback = new CallbackInvoker(colorScheme, enabled, controlsEnabled, highlighted, onStart, onStop, onRetry, onGuide, onDetails, profileState, storeDeps, changed, changed1);
      }
   }

   /**
    * Returns true only when exception is a RequestException whose message is JSON with a "reason"
    * of TASK_EXPIRED or TASK_CANCELLED. Any other exception, a null message or a body that fails
    * to parse leaves reason null. Null is not in the set, so the result is then false.
    */
   public static boolean isTaskStopped(Exception exception) {
      Iterable stoppedReasons = (Iterable) ArrayUtils.setOf(new String[]{"TASK_EXPIRED", "TASK_CANCELLED"});
      Object reason = null;
      RequestException requestException = exception instanceof RequestException ? (RequestException) exception : null;
      if (requestException != null) {
         String body = requestException.message;
         if (body != null) {
            Object result;
            // Any Throwable from parsing or from reading the field is wrapped in FailureResult
            // instead of propagating, so a malformed body ends as a false result rather than an
            // exception.
            try {
               result = JsonFieldReader2.getStringValue(JsonParser2.parseJsonString(body).getAsJsonObject(), "reason");
            } catch (Throwable th) {
               result = new FailureResult(th);
            }
            if (!(result instanceof FailureResult)) {
               reason = result;
            }
            reason = (String) reason;
         }
      }
      return CollectionUtils.containsElement(stoppedReasons, reason);
   }

   /**
    * Returns a new PhotoItem with the same fields as photo but its own copy of bytes, so a write
    * to either byte array does not affect the other. Every other field is passed as the same
    * reference.
    */
   public static PhotoItem copyImageRef(PhotoItem photo) {
      byte[] bytes;
      return new PhotoItem(photo.imageRef, photo.mimeType, Arrays.copyOf(bytes = photo.bytes, bytes.length), photo.width, photo.height, photo.capturedAt, photo.source, photo.importedAt, photo.extras, photo.captureRevision);
   }

   /**
    * Builds one JSON object per photo, in input order. Each holds the reference, SHA-256 digest,
    * MIME type, dimensions, byte count, capture revision, and a nested "capture" object from the
    * photo's measurement metadata.
    */
   public static JsonList toJson(PhotoAnalysisInput photoAnalysisInput) {
      JsonList array = new JsonList();
      for (PhotoItem photo : (List<PhotoItem>) photoAnalysisInput.photos) {
         JsonMap obj = new JsonMap();
         obj.addString("imageRef", photo.imageRef);
         obj.addString("sha256", photo.sha256());
         obj.addString("mimeType", photo.mimeType);
         obj.addInt("width", photo.width);
         obj.addInt("height", photo.height);
         obj.addInt("byteSize", photo.bytes.length);
         obj.addInt("captureRevision", photo.captureRevision);
         // If metadata cannot be built for a photo, Logger2.fail is called. Should that call
         // return, the method returns null rather than a partial array.
         PhotoMetadata meta = DpUtils.buildMeasurementRecord(photo);
         if (meta != null) {
            obj.addObject(meta.toEventProperties(), "capture");
            array.add(obj);
            continue;
         }
         Logger2.fail("Required value was null.");
         return null;
      }
      return array;
   }

   /**
    * Checks a PhotoAnalysisInput against fixed rules and reports the first broken one through
    * Logger2.fail, returning right after. "Required value was null." marks a missing value;
    * "Failed requirement." marks every other violation.
    */
   public static void validate(PhotoAnalysisInput input) {
      input.getClass();
      int maxResults = input.maxResults;
      String sessionId = input.sessionId;
      String locale = input.locale;
      List tags = input.tags;
      AnalysisType quality = input.quality;
      List photos = input.photos;
      int photoCount = photos.size();
      // Between one and six photos and a prompt of at most 200 characters are required; e.g. an
      // empty list or seven photos fail here.
      if (1 <= photoCount && photoCount < 7 && input.prompt.length() <= 200) {
         AnalysisType observation = AnalysisType.OBSERVATION;
         // Only the OBSERVATION type may carry tags, a locale, a session id or a nonzero
         // maxResults; any other type must leave all four unset.
         if (quality != observation && (!tags.isEmpty() || locale != null)) {
            Logger2.fail("Failed requirement.");
            return;
         }
         if (quality != observation && (sessionId != null || maxResults != 0)) {
            Logger2.fail("Failed requirement.");
            return;
         }
         // At most two tags are allowed, with distinct keys. For example, two RECENT_CHANGE tags
         // fail because the distinct key count is 1 while the size is 2.
         if (tags.size() <= 2) {
            ArrayList tagKeys = new ArrayList<>(ListUtils.sizeHint(tags));
            Iterator tagIterator = tags.iterator();
            while (tagIterator.hasNext()) {
               tagKeys.add(((Pair3) tagIterator.next()).first);
            }
            if (Strings.countDistinct(tagKeys) == tags.size()) {
               for (Pair3 tag : (List<Pair3>) tags) {
                  Set allowed = ArrayUtils.setOf(new String[]{"RECENT_CHANGE", "CURRENT_FEELING"});
                  String key = tag.first;
                  String value = tag.second;
                  // Each tag key must be RECENT_CHANGE or CURRENT_FEELING, and its value must be
                  // non-blank and at most 200 characters.
                  if (allowed.contains(key) && !StringUtils.isBlank(value) && value.length() <= 200) {
                     continue;
                  }
                  Logger2.fail("Failed requirement.");
                  return;
               }
               // Locale and session id are optional, but when present each must be 1 to 128
               // letters, digits, underscores or hyphens.
               if (locale != null && !IdGenerator.matchesRegex("[A-Za-z0-9_-]{1,128}", locale)) {
                  Logger2.fail("Failed requirement.");
                  return;
               }
               if (sessionId != null && !IdGenerator.matchesRegex("[A-Za-z0-9_-]{1,128}", sessionId)) {
                  Logger2.fail("Failed requirement.");
                  return;
               }
               // maxResults must lie between 0 and 100 inclusive.
               if (maxResults >= 0 && maxResults < 101) {
                  ArrayList refs = new ArrayList<>(ListUtils.sizeHint(photos));
                  Iterator refIterator = photos.iterator();
                  while (refIterator.hasNext()) {
                     refs.add(((PhotoItem) refIterator.next()).imageRef);
                  }
                  // Every imageRef must be unique across the photos.
                  if (CollectionUtils.distinctOf(refs).size() == photos.size()) {
                     ImageLimits limits;
                     // REPORT inputs use REPORT_LIMITS and every other type uses DEFAULT_LIMITS,
                     // for total bytes, dimensions and per-file size alike.
                     if (quality == AnalysisType.REPORT) {
                        limits = ImageLimits.REPORT_LIMITS;
                     } else {
                        limits = ImageLimits.DEFAULT_LIMITS;
                     }
                     Iterator sizeIterator = photos.iterator();
                     // The total is summed as a long, so several large arrays cannot overflow an
                     // int before the comparison.
                     long totalBytes = 0L;
                     while (sizeIterator.hasNext()) {
                        totalBytes += (long) ((PhotoItem) sizeIterator.next()).bytes.length;
                     }
                     if (totalBytes <= limits.maxTotalBytes) {
                        for (PhotoItem photo : (List<PhotoItem>) photos) {
                           String imageRef = photo.imageRef;
                           String source = photo.source;
                           // Each photo needs a reference checked against I0[1-6] and a JPEG or
                           // PNG MIME type. Both dimensions and the byte count must lie between 1
                           // and the chosen limits.
                           if (CollectionsUtil.matchesPattern("I0[1-6]", imageRef, imageRef)
                                 && ArrayUtils.setOf(new String[]{"image/jpeg", "image/png"}).contains(photo.mimeType)) {
                              int width = photo.width;
                              int height = photo.height;
                              int byteCount = photo.bytes.length;
                              if (1 <= width) {
                                 int maxDimension = limits.maxDimension;
                                 if (width <= maxDimension && 1 <= height && height <= maxDimension && 1 <= byteCount && byteCount <= limits.maxFileBytes) {
                                    // Only the in-app camera and photo picker sources are
                                    // accepted.
                                    if (ArrayUtils.setOf(new String[]{"IN_APP_CAMERA", "PHOTO_PICKER"}).contains(source)) {
                                       // OBSERVATION photos also need a capture revision from 1 to
                                       // 1000, and measurement metadata whose capture source is
                                       // again camera or picker.
                                       if (quality == observation) {
                                          int captureRevision = photo.captureRevision;
                                          if (1 <= captureRevision && captureRevision < 1001) {
                                             PhotoMetadata meta = DpUtils.buildMeasurementRecord(photo);
                                             if (meta != null) {
                                                PhotoSource role = meta.capturedAtSource;
                                                String capturedAt = meta.capturedAt;
                                                String captureSource = meta.captureSource;
                                                if (ArrayUtils.setOf(new String[]{"IN_APP_CAMERA", "PHOTO_PICKER"}).contains(captureSource)) {
                                                   // Timestamps may be at most five minutes in the future.
                                                   Instant maxFuture = Instant.now().plusSeconds(300L);
                                                   // A null capturedAt passes this check, while
                                                   // Instant.parse throws on a malformed value instead
                                                   // of failing the requirement.
                                                   if (capturedAt != null && Instant.parse(capturedAt).isAfter(maxFuture)) {
                                                      Logger2.fail("Failed requirement.");
                                                      return;
                                                   }
                                                   // Camera captures need a capture time with the
                                                   // DEVICE_RECORDED role. Picker imports must not be
                                                   // DEVICE_RECORDED and need an importedAt no later
                                                   // than the same five-minute bound.
                                                   boolean fromCamera = Objects2.nullSafeEquals(captureSource, "IN_APP_CAMERA");
                                                   PhotoSource deviceRecorded = PhotoSource.DEVICE_RECORDED;
                                                   if (fromCamera) {
                                                      if (capturedAt != null && role == deviceRecorded) {
                                                         continue;
                                                      }
                                                      Logger2.fail("Failed requirement.");
                                                      return;
                                                   }
                                                   if (role != deviceRecorded) {
                                                      String importedAt = meta.importedAt;
                                                      if (importedAt != null) {
                                                         if (!Instant.parse(importedAt).isAfter(maxFuture)) {
                                                            continue;
                                                         }
                                                         Logger2.fail("Failed requirement.");
                                                         return;
                                                      }
                                                      Logger2.fail("Required value was null.");
                                                      return;
                                                   }
                                                   Logger2.fail("Failed requirement.");
                                                   return;
                                                }
                                                Logger2.fail("Failed requirement.");
                                                return;
                                             }
                                             Logger2.fail("Required value was null.");
                                             return;
                                          }
                                          Logger2.fail("Failed requirement.");
                                          return;
                                       }
                                       // For other types, the source decides which timestamp must
                                       // parse. Camera photos need capturedAt. Picker photos must
                                       // have a blank capturedAt and a non-null importedAt.
                                       // Instant.parse throws for a malformed or null value.
                                       boolean fromCamera = Objects2.nullSafeEquals(source, "IN_APP_CAMERA");
                                       String capturedAt = photo.capturedAt;
                                       if (fromCamera) {
                                          Instant.parse(capturedAt);
                                          continue;
                                       }
                                       if (StringUtils.isBlank(capturedAt)) {
                                          String importedAt = photo.importedAt;
                                          if (importedAt != null) {
                                             Instant.parse(importedAt);
                                             continue;
                                          }
                                          Logger2.fail("Required value was null.");
                                          return;
                                       }
                                       Logger2.fail("Failed requirement.");
                                       return;
                                    }
                                    Logger2.fail("Failed requirement.");
                                    return;
                                 }
                              }
                           }
                           // Reached when the reference, MIME type, width, height or byte count
                           // check fails for a photo.
                           Logger2.fail("Failed requirement.");
                           return;
                        }
                        // OBSERVATION inputs also reject two photos with identical content,
                        // compared by SHA-256 digest, even when their references differ.
                        if (quality == observation) {
                           ArrayList hashes = new ArrayList<>(ListUtils.sizeHint(photos));
                           Iterator hashIterator = photos.iterator();
                           while (hashIterator.hasNext()) {
                              hashes.add(((PhotoItem) hashIterator.next()).sha256());
                           }
                           if (CollectionUtils.distinctOf(hashes).size() != photos.size()) {
                              Logger2.fail("Failed requirement.");
                              return;
                           }
                        }
                        // Runs only after every earlier check has passed; ZoneId.of throws for a
                        // null, malformed or unknown zone id.
                        ZoneId.of(input.timeZone);
                        return;
                     }
                     Logger2.fail("Failed requirement.");
                     return;
                  }
                  Logger2.fail("Failed requirement.");
                  return;
               }
               Logger2.fail("Failed requirement.");
               return;
            }
         }
         Logger2.fail("Failed requirement.");
         return;
      }
      Logger2.fail("Failed requirement.");
   }
}
