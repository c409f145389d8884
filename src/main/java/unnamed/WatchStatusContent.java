/*
 * Composable content bodies for a status screen, one per kind, all drawing from the same data
 * bundle. Kind 0 builds a row with a watch icon and a weighted column showing the wearing state
 * and, when a device record exists, its last update time. Kind 1 lists when heart-rate and step
 * data were received. Any other kind lists every stored sample with a label and relative time.
 * Each body skips itself when nothing changed and opens and closes groups in matched pairs.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;


import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.time.Instant;
import java.util.Iterator;

public final class WatchStatusContent implements ThreeArgFunction {
   public final int kind;
   public final ThirdPartyDataBundle sleepData;

   public WatchStatusContent(ThirdPartyDataBundle sleepData, int kind) {
      this.kind = kind;
      this.sleepData = sleepData;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      switch (this.kind) {
         case 0: {
            ColumnScope scope = (ColumnScope)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            // The body runs only when shouldExecute agrees. The pattern changed & 17 equal to 16
            // is the one case passed as false; for example, changed = 16 gives 16 & 17 = 16.
            // Otherwise skipToGroupEnd keeps the previous output.
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               Alignment.Horizontal horizontalAlignment = Alignments.HORIZONTAL_CENTER;
               MeasurePolicy rowPolicy = BoxLayout2.rememberRowMeasure(Arrangements.ROW_SPACING_ARRANGEMENT, horizontalAlignment, composer, 48);
               int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionContext rowContext = composer.compositionContext();
               Modifier rowModifier = ComposeUtils.applyModifier(composer, ModifierCompanion.INSTANCE);
               composer.startRestartGroup();
               // While inserting, a new layout node is created; on recomposition the existing node
               // is reused, and the setters below then update it.
               if (composer.inserting) {
                  composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
               } else {
                  composer.useNode();
               }

               // Properties are applied in a fixed order: measure policy, composition context, key
               // hash, then modifier. The column below repeats this order.
               ComposeNodeSetter.set(ComposeNodeProperties.scoreFactory29, composer, rowPolicy);
               ComposeNodeSetter.set(ComposeNodeProperties.scoreFactory28, composer, rowContext);
               Integer keyHash = rowKeyHash;
               ComposeNodeSetter.set(ComposeNodeProperties.zeroCounter, composer, keyHash);
               ComposeNodeSetter.commit(composer);
               ComposeNodeSetter.set(ComposeNodeProperties.scoreFactory27, composer, rowModifier);
               MessageText.MetricIcon(IconType2.WATCH, 0L, 0L, 0.0F, composer, 6, 14);
               // The text column uses weight 1.0 with fill set, so it takes the width left after
               // the icon.
               Modifier columnPadding = HealthRecordMapper.paddingEach(new LayoutWeightElement(1.0F, true), 12.0F, 0.0F, 0.0F, 0.0F, 14);
               MeasurePolicy columnPolicy = BoxLayout.measure(Arrangements.SPACE_AROUND_ARRANGEMENT, Alignments.VERTICAL_TOP, composer, 0);
               int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionContext columnContext = composer.compositionContext();
               Modifier columnModifier = ComposeUtils.applyModifier(composer, columnPadding);
               composer.startRestartGroup();
               if (composer.inserting) {
                  composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
               } else {
                  composer.useNode();
               }

               ComposeNodeSetter.set(ComposeNodeProperties.scoreFactory29, composer, columnPolicy);
               ComposeNodeSetter.set(ComposeNodeProperties.scoreFactory28, composer, columnContext);
               CompositeKeyHelper.updateCompositeKeyHash(columnKeyHash, composer, ComposeNodeProperties.zeroCounter, composer);
               ComposeNodeSetter.set(ComposeNodeProperties.scoreFactory27, composer, columnModifier);
               long titleSize = ColorKt.packInt(13);
               long titleLineHeight = ColorKt.packInt(21);
               Text.StyledTextField("佩戴", null, ColorDefaults2.PRIMARY_COLOR, titleSize, null, null, 0L, null, titleLineHeight, 0, false, 0, 0, null, null, composer, 24966, 48, 260074);
               SitReminderSettings device = this.sleepData.device;
               String statusText;
               // Without a device record, the status shows the placeholder "暂无" instead of a state
               // label.
               if (device != null) {
                  statusText = MessageText.statusLabel((StatusValue)device.state);
               } else {
                  statusText = "暂无";
               }

               Modifier statusPadding = HealthRecordMapper.paddingEach(ModifierCompanion.INSTANCE, 0.0F, 4.0F, 0.0F, 0.0F, 13);
               long statusSize = ColorKt.packInt(18);
               long statusLineHeight = ColorKt.packInt(27);
               ColorDefault defaultColor = ColorDefault.DEFAULT_COLOR;
               Text.StyledTextField(statusText, statusPadding, ColorDefaults2.SECONDARY_COLOR, statusSize, defaultColor, null, 0L, null, statusLineHeight, 0, false, 0, 0, null, null, composer, 1597872, 48, 260008);
               // The two closing calls end the column first and then the row, matching the two
               // nodes opened above.
               composer.endGroup(true);
               composer.endGroup(true);
               SitReminderSettings updated = this.sleepData.device;
               // Each branch opens a replaceable group with its own key, so having or lacking an
               // update time is tracked as a different group; the shared endGroup below closes
               // either one.
               if (updated == null) {
                  composer.startReplaceableGroup(729347578);
               } else {
                  composer.startReplaceableGroup(729347579);
                  // The update line formats the enabled field, cast to Instant, as a relative
                  // time.
                  MessageText.HintText("更新于 ".concat(MessageText.formatRelativeTime((Instant)updated.enabled)), HealthRecordMapper.paddingEach(ModifierCompanion.INSTANCE, 0.0F, 12.0F, 0.0F, 0.0F, 13), false, composer, 48, 4);
               }

               composer.endGroup(false);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            ColumnScope scope = (ColumnScope)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // The heart-rate and step lines are each shown only when their record is present,
               // each inside its own keyed group as in kind 0.
               HeartRateRecord heartRate = this.sleepData.primary;
               StepRecord steps = this.sleepData.mode;
               if (heartRate == null) {
                  composer.startReplaceableGroup(1146274791);
               } else {
                  composer.startReplaceableGroup(1146274792);
                  // The third argument is true only when a step line will follow this one.
                  MessageText.showText("心率收到时间", MessageText.formatRelativeTime(heartRate.receivedTime), steps != null, composer, 6, 0);
               }

               composer.endGroup(false);
               if (steps == null) {
                  composer.startReplaceableGroup(1146404991);
               } else {
                  composer.startReplaceableGroup(1146404992);
                  MessageText.showText("步数收到时间", MessageText.formatRelativeTime(steps.receivedTime), false, composer, 390, 0);
               }

               composer.endGroup(false);
               // The closing hint is always shown, even when neither record exists.
               MessageText.HintText("这里的步数不是今天的总步数。", null, false, composer, 6, 6);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            ColumnScope scope = (ColumnScope)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // Samples are walked in reverse of their list order, with a running index used to
               // spot the final row.
               Iterator iterator = CollectionUtils.reversed(this.sleepData.samples).iterator();

               for(int index = 0; iterator.hasNext(); ++index) {
                  Object item = iterator.next();
                  // The negative-index check only trips if the index wraps past Integer.MAX_VALUE.
                  if (index < 0) {
                     ListUtils.throwIndexOverflow();
                     throw null;
                  }

                  SampleEntry entry = (SampleEntry)item;
                  StatusKind kind = entry.kind;
                  SitReminderSettings settings = entry.settings;
                  String label;
                  // Kinds 0 and 1 show the state label from their settings, falling back to "佩戴状态"
                  // when settings are null; kinds 2 to 4 use fixed labels. Any other ordinal
                  // reports an unreachable case and returns null.
                  switch (kind.ordinal()) {
                     case 0:
                        label = "佩戴状态";
                        if (settings != null) {
                           label = MessageText.statusLabel((StatusValue)settings.state);
                        }
                        break;
                     case 1:
                        if (settings != null) {
                           label = MessageText.statusLabel((StatusValue)settings.state);
                        } else {
                           label = "佩戴状态";
                        }
                        break;
                     case 2:
                        label = "心率";
                        break;
                     case 3:
                        label = "步数";
                        break;
                     case 4:
                        label = "血氧";
                        break;
                     default:
                        ErrorReporter.unreachable();
                        return null;
                  }

                  // The third argument is false only for the last row: with three samples
                  // lastIndex is 2, so rows 0 and 1 get true and row 2 gets false.
                  MessageText.showText(label, MessageText.formatRelativeTime(entry.time), index < ListUtils.lastIndex(this.sleepData.samples), composer, 0, 0);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
