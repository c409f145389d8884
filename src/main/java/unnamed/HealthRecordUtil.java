/*
 * Jetpack Compose UI for a screen where the user picks health records to gather together, plus
 * helpers for reading SDK JSON numbers and timestamps, piecewise-linear interpolation and
 * appending a paint modifier. RecordPickerScreen shows a spinner while data loads or the portrait
 * is absent. Otherwise it turns the portrait's records, entries and files into de-duplicated,
 * sorted groups, and it remembers them until the portrait changes. It then renders intro text, the
 * section toggle through ItemsSection, a loading indicator, and either a placeholder or one
 * RecordGroupItem per group, followed by two action buttons. Each composable packs per-argument
 * change flags into an int and registers itself to be re-run with its arguments.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import com.obvato.timelandapp.R;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

abstract public class HealthRecordUtil {
   /**
    * Draws the section toggle inside a tinted surface whose content lambda gets section, onToggle
    * and enabled. Each argument owns a 3-bit slot of changed. When the caller left a slot at zero,
    * the composer is asked, and the slot gets its "same" or "changed" bit (2 or 4, 16 or 32, 128
    * or 256).
    */
   public static final void ItemsSection(RecordSection section, boolean enabled, BinaryOperation onToggle, Composer composer, int changed) {
      composer.startRestartGroup(339979421);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(section) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changed(enabled) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.changedInstance(onToggle) ? 256 : 128;
      }

      // 147 masks bit 0 plus the three "same" bits 2, 16 and 128, whose sum is 146. The second
      // argument is therefore false only when every slot carries its "same" bit and bit 0 is
      // clear.
      if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         AnimatedSectionWrapper.drawTintedSurface(null, new uy(8.0F, true, new cu(2)), new uy(2.0F, true, new cu(2)), null, 0, 0, ComposeSupport2.rememberLambda(-1556890920, new ContentLambda14(section, onToggle, enabled, 19), composer), composer, 1573296, 57);
      } else {
         composer.skipToGroupEnd();
      }

      // The restart scope, when present, gets a callback holding the original arguments and the
      // caller's changed value, so it can re-run this function by itself.
      cn7 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.callback = new ToggleRowFactory(section, enabled, onToggle, changed, 8);
      }

   }

   /**
    * Draws one group as a card whose content lambda gets the group, its first record, the section
    * id, enabled, onRemove and a remembered int holder. Four argument slots are tracked as in
    * ItemsSection, the fourth using 1024 and 2048.
    */
   public static final void RecordGroupItem(RecordGroup group, String sectionId, boolean enabled, ItemCallback onRemove, Composer composer, int changed) {
      composer.startRestartGroup(733936971);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(group) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changed(sectionId) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.changed(enabled) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composer.changedInstance(onRemove) ? 2048 : 1024;
      }

      // 1171 is bit 0 plus the four "same" bits 2 + 16 + 128 + 1024, which make 1170.
      if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         HealthRecord firstRecord = (HealthRecord)CollectionUtils.first(group.records);
         boolean groupChanged = composer.changed(group);
         Object remembered = composer.rememberedValue();
         // The int holder is reused across recompositions of the same group. A changed group, or a
         // slot still holding the shared cache marker, takes a fresh one from rememberMutableInt,
         // so state from one group does not carry over to another.
         IntStateHolder expandedState = (IntStateHolder)(groupChanged || remembered == SharedCacheHolder.sharedCache ? TextUtils3.rememberMutableInt(3, composer) : remembered);
         SectionStyles.drawCard(0L, ComposeSupport2.rememberLambda(1240803508, new ComposeContentLambda3(group, firstRecord, sectionId, enabled, onRemove, expandedState, 11), composer), composer, 48, 1);
      } else {
         composer.skipToGroupEnd();
      }

      cn7 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.callback = new ComposeContentLambda4(group, sectionId, enabled, onRemove, changed, 14);
      }

   }

   public static final void RecordPickerScreen(ScreenState state, BinaryOperation onToggle, Action onPick, Action onSecondaryAction, Action onTertiaryAction, Action onExtraAction, Action onOtherContent, Action onTrailingAction, ItemCallback onRemove, Composer composer, int changed) {
      NodeSetter setModifier = NodeSetters.scoreFactory27;
      NodeSetter setKeyHash = NodeSetters.zeroCounter;
      NodeSetter setLocals = NodeSetters.scoreFactory28;
      NodeSetter setMeasurePolicy = NodeSetters.scoreFactory29;
      state.getClass();
      RecordSection section = state.section;
      PortraitResult portrait = state.portrait;
      boolean loadingSelection = state.loadingSelection;
      onToggle.getClass();
      onPick.getClass();
      onSecondaryAction.getClass();
      onTertiaryAction.getClass();
      onExtraAction.getClass();
      onOtherContent.getClass();
      onTrailingAction.getClass();
      onRemove.getClass();
      composer.startRestartGroup(1308107454);
      // All arguments were null-checked by getClass, but only state, onToggle, onPick,
      // onOtherContent and onRemove get change slots, and the composer is asked about them even
      // when the caller's slot is already set.
      int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onToggle) ? 32 : 16) | (composer.changedInstance(onPick) ? 256 : 128) | (composer.changedInstance(onOtherContent) ? 1048576 : 524288) | (composer.changedInstance(onRemove) ? 67108864 : 33554432);
      cn7 scope;
      ScreenRecompose recompose;
      // 34078866 is the five "same" bits 2 + 16 + 128 + 524288 + 33554432; adding bit 0 gives the
      // mask.
      if (composer.shouldExecute(dirty & 1, (dirty & 34078867) != 34078866)) {
         // IDLE counts as loading too, so a state that has not started loading also shows the
         // spinner.
         boolean loading = ArrayUtils.asList(new LoadState8[]{LoadState8.IDLE, LoadState8.LOADING}).contains(state.loadState);
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         NodeConstructor nodeFactory = ComposeCompositionKey.nodeFactory;
         // This branch ends the restart group itself and returns, so the grouping below never runs
         // without a portrait. end(true) closes the box node and end(false) the replace group, in
         // that order.
         if (loading || portrait == null) {
            composer.startReplaceGroup(1591287454);
            HealthRecordComposables.EmptyPortraitPlaceholder(0, composer);
            SectionStyles.drawSectionTitle("正在读取近期记录", composer, 6);
            Modifier paddedModifier = RecordUiHelpers.padding(AnimationSpecs2.fillMaxWidth(modifier, 1.0F), 16.0F);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materializeModifier(composer, paddedModifier);
            UiNode.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposeNodeSetter.set(setMeasurePolicy, composer, boxPolicy);
            ComposeNodeSetter.set(setLocals, composer, locals);
            StringUtil.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, materialized);
            ProgressIndicators.circular(AnimationSpecs2.size(modifier, 24.0F), SectionStyles.accentColor, 2.0F, 0L, 0, 0.0F, composer, 438, 56);
            composer.end(true);
            composer.end(false);
            scope = composer.endRestartGroup();
            if (scope != null) {
               recompose = new ScreenRecompose(state, onToggle, onPick, onSecondaryAction, onTertiaryAction, onExtraAction, onOtherContent, onTrailingAction, onRemove, changed, 0);
               scope.callback = recompose;
               return;
            }
            return;
         }

         // An empty replace group keeps a group at this position on the loaded path as well.
         composer.startReplaceGroup(1590255588);
         composer.end(false);
         // The group list is rebuilt only when the composer reports the portrait changed or
         // nothing has been remembered yet; otherwise the list stored by updateRememberedValue is
         // reused.
         boolean portraitChanged = composer.changed(portrait);
         Object groups = composer.rememberedValue();
         if (portraitChanged || groups == SharedCacheHolder.sharedCache) {
            RecentOverview overview = portrait.overview;
            long ownerId = overview.owner.id;
            RecordListBuilder collected = ListBuilders.newBuilder();
            // Only items of the owner that were tagged for the recent overview are offered.
            ArrayList overviewRecords = CollectionUtils.plus(overview.records, overview.moreRecords);
            // The same owner-and-purpose filter is applied to records, then entries, then files,
            // and this order of adding decides which item survives the de-duplication by id.
            ArrayList ownRecords = new ArrayList<>();
            for (int index = 0; index < overviewRecords.size(); index++) {
               Object item = overviewRecords.get(index);
               OverviewRecord record = (OverviewRecord)item;
               if (record.ownerId == ownerId && record.purpose.equals("OWNER_RECENT_OVERVIEW_V1")) {
                  ownRecords.add(item);
               }
            }

            for (int index = 0; index < ownRecords.size(); index++) {
               OverviewRecord record = (OverviewRecord)ownRecords.get(index);
               collected.add(RecordUiHelpers.fromOverviewRecord(record.content, record));
            }

            ArrayList entries = CollectionUtils.plus(portrait.entries, portrait.moreEntries);
            ArrayList ownEntries = new ArrayList<>();
            for (int index = 0; index < entries.size(); index++) {
               Object item = entries.get(index);
               OverviewEntry entry = (OverviewEntry)item;
               if (entry.ownerId == ownerId && entry.purpose.equals("OWNER_RECENT_OVERVIEW_V1")) {
                  ownEntries.add(item);
               }
            }

            for (int index = 0; index < ownEntries.size(); index++) {
               collected.add(RecordUiHelpers.fromEntry((OverviewEntry)ownEntries.get(index)));
            }

            Iterable files = portrait.files;
            ArrayList ownFiles = new ArrayList<>();
            for (Object item : files) {
               OverviewFile file = (OverviewFile)item;
               if (file.ownerId == ownerId && file.purpose.equals("OWNER_RECENT_OVERVIEW_V1")) {
                  ownFiles.add(item);
               }
            }

            for (int index = 0; index < ownFiles.size(); index++) {
               OverviewFile file = (OverviewFile)ownFiles.get(index);
               collected.add(RecordUiHelpers.fromFile(file.content, file));
            }

            RecordListBuilder built = ListBuilders.build(collected);
            // Keep the first record for each id.
            HashSet seenIds = new HashSet<>();
            ArrayList uniqueRecords = new ArrayList<>();
            ListIterator iterator = built.listIterator(0);
            while (iterator.hasNext()) {
               Object item = iterator.next();
               // HashSet.add returns false for an id already seen, so ids [a, b, a] keep only the
               // first a and b.
               if (seenIds.add(((HealthRecord)item).id)) {
                  uniqueRecords.add(item);
               }
            }

            ArrayList sourceNames = new ArrayList<>(ListBuilders.sizeOrDefault(uniqueRecords));
            for (int index = 0; index < uniqueRecords.size(); index++) {
               sourceNames.add(((HealthRecord)uniqueRecords.get(index)).source);
            }

            // Distinct sources are sorted to give each one a stable position; sources [y, x, y]
            // become [x, y].
            List distinctSources = CollectionUtils.sorted(CollectionUtils.toList(CollectionUtils.toMutableSet(sourceNames)));
            // Group records by type, source and category, keeping first-seen order.
            LinkedHashMap byKey = new LinkedHashMap<>();
            for (int index = 0; index < uniqueRecords.size(); index++) {
               Object item = uniqueRecords.get(index);
               HealthRecord record = (HealthRecord)item;
               RecordType type = record.type;
               String source = record.source;
               String category = record.category;
               // A record joins an existing bucket only when type, source and category all match,
               // by Triple equality.
               Triple groupKey = new Triple(type, source, category);
               Object bucket = byKey.get(groupKey);
               if (bucket == null) {
                  bucket = new ArrayList<>();
                  byKey.put(groupKey, bucket);
               }

               ((List)bucket).add(item);
            }

            ArrayList builtGroups = new ArrayList<>(byKey.size());
            for (Map.Entry entry : (Set<Map.Entry>)byKey.entrySet()) {
               Triple groupKey = (Triple)entry.getKey();
               List members = (List)entry.getValue();
               Object type = groupKey.first;
               Object source = groupKey.second;
               Object category = groupKey.third;
               // For type T, source s and a null category the key is "T:s:null"; this string later
               // keys the item's movable group.
               String key = type + ":" + source + ":" + category;
               // Labels appear only when there is more than one source. The number is the 1-based
               // position in the sorted sources, so with [x, y] a group from y gets 2.
               String sourceLabel = distinctSources.size() > 1 ? TextUtils3.labelWithIndex(distinctSources.indexOf(source) + 1, "记录来源 ") : null;
               SelectorLambda memberSelector = new SelectorLambda(26);
               ComparatorLambda memberOrder = new ComparatorLambda(6, memberSelector);
               // Members of each group are reordered by one comparator chain, and the groups
               // themselves are ordered next by a separate one.
               List sortedMembers = CollectionUtils.sortedWith(members, new ComparatorLambda(5, memberOrder));
               builtGroups.add(new RecordGroup(key, sourceLabel, sortedMembers));
            }

            SelectorLambda groupSelector = new SelectorLambda(25);
            groups = CollectionUtils.sortedWith(builtGroups, new ComparatorLambda(4, groupSelector));
            // Storing the sorted list in the slot read above is what lets later passes skip the
            // rebuild.
            composer.updateRememberedValue(groups);
         }

         List selectedGroups = (List)groups;
         long introSize = TierUtils.packInt(15);
         long introLineHeight = TierUtils.packInt(24);
         long mutedColor = ButtonStyleDefaults.mutedColor;
         TextComponents.StyledTextField("挑几条记录放在一起，方便回顾最近的自己。不挑也不影响查看健康记录，随时可以取消。", null, mutedColor, introSize, null, null, 0L, null, introLineHeight, 0, false, 0, 0, null, null, composer, 24966, 48, 260074);
         // The toggle section appears only when some group exists, enabled unless a selection is
         // loading. dirty << 3 & 896 moves onToggle's slot (16 or 32) into ItemsSection's third
         // slot, so 32 becomes 256 and ItemsSection trusts that bit without asking the composer.
         if (!selectedGroups.isEmpty()) {
            composer.startReplaceGroup(-1334119881);
            ItemsSection(section, !loadingSelection, onToggle, composer, dirty << 3 & 896);
         } else {
            composer.startReplaceGroup(1590255588);
         }

         composer.end(false);
         // While the selection loads, a centered column with a small spinner and a status text
         // sits above the list.
         if (loadingSelection) {
            composer.startReplaceGroup(1592039824);
            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            cu spacingMode = new cu(2);
            MeasurePolicy columnPolicy = DateFormatter2.columnMeasurePolicy(new uy(10.0F, true, spacingMode), centerHorizontally, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materializeModifier(composer, modifier);
            UiNode.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodeSetter.set(setLocals, composer, locals);
            StringUtil.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, materialized);
            ProgressIndicators.circular(AnimationSpecs2.size(modifier, 20.0F), SectionStyles.accentColor, 2.0F, 0L, 0, 0.0F, composer, 438, 56);
            SectionStyles.drawStatusText(6, 2, composer, "正在读取所选内容…", false);
            composer.end(true);
            composer.end(false);
         } else {
            composer.startReplaceGroup(1590255588);
            composer.end(false);
         }

         // With no groups, a placeholder and a row with title and hint are shown; otherwise a
         // total count and one item per group.
         if (selectedGroups.isEmpty()) {
            composer.startReplaceGroup(1592311322);
            HealthRecordComposables.EmptyPortraitPlaceholder(0, composer);
            Modifier fullWidth = AnimationSpecs2.fillMaxWidth(modifier, 1.0F);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = Layout2.rowMeasurePolicy(Arrangements.spaceAround, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materializeModifier(composer, fullWidth);
            UiNode.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
            ComposeNodeSetter.set(setLocals, composer, locals);
            StringUtil.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, materialized);
            SectionStyles.drawSectionTitle("还没有挑选记录", composer, 6);
            long hintSize = TierUtils.packInt(14);
            long hintLineHeight = TierUtils.packInt(23);
            TextComponents.StyledTextField("想回顾哪段日子，就挑哪几条。", null, mutedColor, hintSize, null, null, 0L, new TextLayout2(3), hintLineHeight, 0, false, 0, 0, null, null, composer, 24966, 48, 259050);
            composer.end(true);
            composer.end(false);
         } else {
            composer.startReplaceGroup(1592641782);
            Iterator groupIterator = selectedGroups.iterator();
            int selectedCount = 0;

            // The count sums group sizes, which equals the unique records kept; groups of 2 and 3
            // records show 5.
            while(groupIterator.hasNext()) {
               selectedCount += ((RecordGroup)groupIterator.next()).records.size();
            }

            SectionStyles.drawSectionTitle("已挑选 · " + selectedCount + " 条", composer, 0);
            for (RecordGroup group : (List<RecordGroup>)selectedGroups) {
               // Each item sits in a movable group keyed by portrait and group key, so its
               // remembered state follows the group when the sorted order changes.
               composer.startMovableGroup(-1023986812, composer.joinKey(portrait, group.key));
               // dirty >> 15 & 7168 moves onRemove's slot (33554432 or 67108864) down to
               // RecordGroupItem's fourth slot (1024 or 2048).
               RecordGroupItem(group, section.id, !loadingSelection, onRemove, composer, dirty >> 15 & 7168);
               composer.end(false);
            }

            composer.end(false);
         }

         // dirty << 3 & 7168 moves onPick's 128 or 256 up to 1024 or 2048.
         DeviceDetailScreen.ActionButton("挑选记录", !loadingSelection, false, onPick, composer, dirty << 3 & 7168 | 6, 4);
         // dirty >> 9 & 7168 moves onOtherContent's 524288 or 1048576 down to 1024 or 2048.
         HealthRecordComposables.ActionButton("其他已授权内容", R.drawable.health_record_notebook_v3, null, onOtherContent, composer, dirty >> 9 & 7168 | 6, 4);
      } else {
         composer.skipToGroupEnd();
      }

      scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }
      // Registered the same way as in the early-return branch, differing only in the last
      // argument.
      recompose = new ScreenRecompose(state, onToggle, onPick, onSecondaryAction, onTertiaryAction, onExtraAction, onOtherContent, onTrailingAction, onRemove, changed, 1);
      scope.callback = recompose;
   }

   /**
    * Returns null when the key is absent. A present value must be a JSON primitive holding a
    * Number, and longValueExact throws rather than rounding a fractional or out-of-range value.
    * Any other element is reported, and null follows if reporting returns.
    */
   public static Long getSdkLong(SdkJsonObject json, String key) {
      SdkJsonElement element = json.get(key);
      if (element == null) {
         return null;
      }

      if (element instanceof SdkJsonPrimitive && element.asPrimitive().value instanceof Number) {
         return element.asBigDecimal().longValueExact();
      }

      Preconditions2.reportError("Invalid SDK number");
      return null;
   }

   // Piecewise-linear lookup on |value|; beyond the last point the last ratio is extrapolated. The sign is kept.
   public static float interpolate(float value, float[] inputs, float[] outputs) {
      float magnitude = Math.abs(value);
      float sign = Math.signum(value);
      int index = Arrays.binarySearch(inputs, magnitude);
      // An exact hit on a breakpoint returns its output directly.
      if (index >= 0) {
         return sign * outputs[index];
      }

      // binarySearch returns -(insertion point) - 1, so after the increment upper is the insertion
      // point and lower the breakpoint below it. With inputs {1, 2, 4}, magnitude 3 gives -3, so
      // upper is 2 and lower is 1.
      index++;
      int upper = -index;
      int lower = upper - 1;
      // Past the last breakpoint, the line through the origin and the last point is used. With
      // last point (4, 30), value -8 gives 30 / 4 * -8 = -60, the sign coming from value itself. A
      // last input of 0 returns 0 instead of dividing by zero.
      if (lower >= inputs.length - 1) {
         float lastInput = inputs[inputs.length - 1];
         float lastOutput = outputs[inputs.length - 1];
         if (lastInput == 0.0F) {
            return 0.0F;
         }

         return lastOutput / lastInput * value;
      }

      float upperOutput;
      float upperInput;
      float lowerInput;
      float lowerOutput;
      // Below the first breakpoint the segment starts at (0, 0); with first point (1, 10),
      // magnitude 0.5 gives 5.
      if (lower == -1) {
         upperInput = inputs[0];
         upperOutput = outputs[0];
         lowerInput = 0.0F;
         lowerOutput = 0.0F;
      } else {
         lowerInput = inputs[lower];
         upperInput = inputs[upper];
         lowerOutput = outputs[lower];
         upperOutput = outputs[upper];
      }

      // The fraction is clamped to [0, 1], and taken as 0 for equal inputs. With inputs {1, 2, 4},
      // outputs {10, 20, 30} and value -3, the fraction is 0.5, (30 - 20) * 0.5 + 20 = 25, and the
      // sign gives -25. inputs must be sorted ascending for binarySearch.
      return ((upperOutput - lowerOutput) * Math.max(0.0F, Math.min(1.0F, lowerInput == upperInput ? 0.0F : (magnitude - lowerInput) / (upperInput - lowerInput))) + lowerOutput) * sign;
   }

   // Bit 4 of defaults selects the centered alignment, bit 16 full opacity.
   public static Modifier paintModifier(Modifier modifier, ValueSource2 painter, ContentAlignment alignment, ScaleMode contentScale, float alpha, TintFilter colorFilter, int defaults) {
      // When a bit is clear, the caller's alignment or alpha is used; the chosen values go into
      // one element appended after the given chain.
      ContentAlignment resolvedAlignment = (defaults & 4) != 0 ? Alignments.CENTER : alignment;
      float resolvedAlpha = (defaults & 16) != 0 ? 1.0F : alpha;
      return modifier.then(new PaintModifierElement(painter, resolvedAlignment, contentScale, resolvedAlpha, colorFilter));
   }

   /**
    * Builds an Instant only from a whole-second millisecond value at or above a fixed lower bound.
    * A missing key is a warning and the other failures are errors, each yielding null if reporting
    * returns. For example, 1500 fails the exact-second check (1500 % 1000 = 500), and 2000 passes
    * it but is below the bound.
    */
   public static Instant getSdkInstant(SdkJsonObject json, String key) {
      Long millis = getSdkLong(json, key);
      if (millis == null) {
         Preconditions2.reportWarning("Missing SDK timestamp");
         return null;
      } else {
         long value = millis;
         if (value % 1000L != 0L) {
            Preconditions2.reportError("Timestamp is not an exact second");
            return null;
         } else if (value < 946684800000L) {
            Preconditions2.reportError("Expected pinned SDK millisecond timestamp");
            return null;
         } else {
            Instant instant = Instant.ofEpochMilli(value);
            instant.getClass();
            return instant;
         }
      }
   }
}
