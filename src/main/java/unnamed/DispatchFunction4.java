/*
 * Implements a two-argument operation whose behavior is chosen by the int kind, while target holds
 * the object that the chosen branch works on. invoke switches on kind and casts target, first and
 * second to the types that branch expects, so pairing a kind with the wrong arguments fails with
 * ClassCastException. The branches cover a flow-context check, ordering of laid-out items by
 * position, change notification under a lock or through an atomic reference, character search, and
 * many Compose UI bodies that emit rows, labels and screens through the given Composer. Most
 * branches return UnitValue.INSTANCE; the others return a count, a comparison result, a pair, a
 * string or null.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import android.app.RemoteAction;
import android.content.Context;
import android.view.textclassifier.TextClassification;

import java.time.DayOfWeek;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchFunction4 implements BinaryOperation {
   /**
    * Selects the branch of invoke; values 0 to 28 have their own case, and any other value falls
    * through to the default favorites-screen branch.
    */
   public final int kind;
   /**
    * Fixed per instance and cast inside each branch to the type that branch needs, so it must
    * match the kind given at construction.
    */
   public final Object target;

   public DispatchFunction4(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Kind is read once into a local so the whole call uses a single branch.
      int kind = this.kind;
      switch (kind) {
         case 0: {
            // Folds over the elements of an emission context, with first as the running count; the
            // result counts the elements that match the collector's own context.
            FlowCollectorGuard collector = (FlowCollectorGuard) this.target;
            int count = (Integer) first;
            ContextElement element = (ContextElement) second;
            ContextKey key = element.getKey();
            ContextElement collectElement = collector.collectContext.get(key);
            // The job element gets a deeper check than equality, because an emission from a scoped
            // child of the collecting job must still count as coming from that job.
            if (key == JobKeys.JOB) {
               JobHandle collectJob = (JobHandle) collectElement;
               JobHandle emissionJob = (JobHandle) element;
               // Walk up through scoped coroutines to the job that owns this emission
               Object emissionParent = null;
               // Stops at the collecting job itself or at the first job that is not a
               // ScopedCoroutine; for example, a scoped coroutine whose parent handle leads to
               // collectJob ends the walk at collectJob, so the check below passes.
               while (emissionJob != null) {
                  if (emissionJob == collectJob || !(emissionJob instanceof ScopedCoroutine)) {
                     emissionParent = emissionJob;
                     break;
                  }
                  ScopedCoroutine scoped = (ScopedCoroutine) emissionJob;
                  // The parent handle is read with a volatile read at its field offset, so the
                  // walk sees a parent link that another thread set; a null handle ends the walk
                  // with no parent found.
                  ChildLink parentHandle = (ChildLink) UnsafeHolder.UNSAFE.getObjectVolatile(scoped, JobOffsets.PARENT_HANDLE);
                  if (parentHandle != null) {
                     emissionJob = parentHandle.getParent();
                     continue;
                  }
                  emissionJob = null;
               }
               // Any other result, including a chain that ran out of parents, means the value was
               // emitted from a different coroutine, so the invariant is reported instead of
               // counted.
               if (emissionParent != collectJob) {
                  throw new IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                        + emissionParent + ", expected child of " + collectJob
                        + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
               }
               // With no job in the collector's context there is nothing to count for this key, so
               // the count stays as it was.
               if (collectJob != null) {
                  count++;
               }
            } else if (element != collectElement) {
               // A mismatch of any other element pins the count to Integer.MIN_VALUE; the later
               // increments of one per element cannot lift it back into the range of a real
               // element count.
               count = Integer.MIN_VALUE;
            } else {
               count++;
            }
            return count;
         }
         case 1: {
            LongValueBox box = (LongValueBox) this.target;
            ChangeScope scope = (ChangeScope) first;
            ValueUpdate update = (ValueUpdate) second;
            // Marks the change as consumed before storing its value, so the value written into the
            // box comes from a change that has been handled.
            scope.consume();
            box.value = update.value;
            return UnitValue.INSTANCE;
         }
         case 2: {
            HintState hint = (HintState) this.target;
            DrawTarget drawTarget = (DrawTarget) first;
            Context context = (Context) second;
            // Splits the current hint pair into anchor and bubble; when no hint is active, both
            // stay null and drawHint receives nulls.
            Pair2 current = hint.currentHint();
            HintAnchor anchor = current != null ? (HintAnchor) current.first : null;
            HintBubble bubble = null;
            if (current != null) {
               bubble = (HintBubble) current.second;
            }
            // A fresh HintAction bound to this hint state and context is built on every draw and
            // handed to the renderer.
            HintRenderer.drawHint(drawTarget, context, false, anchor, bubble, hint.hintOptions, new HintAction(13, hint, context));
            return UnitValue.INSTANCE;
         }
         case 3: {
            DeviceLinkCoordinator coordinator = (DeviceLinkCoordinator) this.target;
            SelectionController firstItem = (SelectionController) first;
            SelectionController secondItem = (SelectionController) second;
            // Returns a comparator result for two selectable items, ordering them as reading order
            // by their on-screen boxes.
            DeviceLinkCoordinator firstCoords = firstItem.coordinates();
            DeviceLinkCoordinator secondCoords = secondItem.coordinates();
            // Positions and sizes are packed as two floats in one long: x in the high half, y in the low half
            long secondTopLeft = 0L;
            long firstTopLeft;
            long firstBottomRight;
            if (firstCoords != null) {
               // Each box is built from positionOf for the top-left corner plus the packed size,
               // whose halves are ints; for example, top-left (10.0, 20.0) with size 30 by 40
               // gives bottom-right (40.0, 60.0).
               firstTopLeft = coordinator.positionOf(firstCoords, 0L);
               float right = Float.intBitsToFloat((int) (firstTopLeft >> 32)) + (int) (firstCoords.packedSize() >> 32);
               float bottom = Float.intBitsToFloat((int) (firstTopLeft & 0xffffffffL)) + (int) (firstCoords.packedSize() & 0xffffffffL);
               long rightBits = Float.floatToRawIntBits(right);
               firstBottomRight = Float.floatToRawIntBits(bottom) & 0xffffffffL | rightBits << 32;
            } else {
               // An item without coordinates is treated as a zero box at the origin, so it sorts
               // as if placed at the top-left corner.
               firstTopLeft = 0L;
               firstBottomRight = 0L;
            }
            long secondBottomRight;
            if (secondCoords != null) {
               secondTopLeft = coordinator.positionOf(secondCoords, 0L);
               float right = Float.intBitsToFloat((int) (secondTopLeft >> 32)) + (int) (secondCoords.packedSize() >> 32);
               float bottom = Float.intBitsToFloat((int) (secondTopLeft & 0xffffffffL)) + (int) (secondCoords.packedSize() & 0xffffffffL);
               long rightBits = Float.floatToRawIntBits(right);
               secondBottomRight = Float.floatToRawIntBits(bottom) & 0xffffffffL | rightBits << 32;
            } else {
               secondBottomRight = 0L;
            }
            int firstBottomBits = (int) (firstBottomRight & 0xffffffffL);
            int firstTopBits = (int) (firstTopLeft & 0xffffffffL);
            float firstHeight = Float.intBitsToFloat(firstBottomBits) - Float.intBitsToFloat(firstTopBits);
            int firstRightBits = (int) (firstBottomRight >> 32);
            int firstLeftBits = (int) (firstTopLeft >> 32);
            float firstWidth = Float.intBitsToFloat(firstRightBits) - Float.intBitsToFloat(firstLeftBits);
            int secondBottomBits = (int) (secondBottomRight & 0xffffffffL);
            int secondTopBits = (int) (secondTopLeft & 0xffffffffL);
            float secondHeight = Float.intBitsToFloat(secondBottomBits) - Float.intBitsToFloat(secondTopBits);
            int secondRightBits = (int) (secondBottomRight >> 32);
            int secondLeftBits = (int) (secondTopLeft >> 32);
            float secondWidth = Float.intBitsToFloat(secondRightBits) - Float.intBitsToFloat(secondLeftBits);
            float top = Math.max(Float.intBitsToFloat(firstTopBits), Float.intBitsToFloat(secondTopBits));
            // Overlap along each axis is clamped at zero, so boxes that are apart on an axis
            // report no overlap rather than a negative amount.
            float verticalOverlap = Math.max(0.0F, Math.min(Float.intBitsToFloat(firstBottomBits), Float.intBitsToFloat(secondBottomBits)) - top);
            float left = Math.max(Float.intBitsToFloat(firstLeftBits), Float.intBitsToFloat(secondLeftBits));
            float horizontalOverlap = Math.max(0.0F, Math.min(Float.intBitsToFloat(firstRightBits), Float.intBitsToFloat(secondRightBits)) - left);
            // Items on the same row that sit side by side are ordered by x, all others by y
            boolean sameRow = verticalOverlap >= firstHeight * 0.5F || verticalOverlap >= secondHeight * 0.5F;
            // Worked case: boxes 0..10 and 12..22 wide with equal rows overlap fully in y and by 0
            // in x, so they count as side by side and the earlier x wins.
            boolean sideBySide = horizontalOverlap < firstWidth * 0.5F && horizontalOverlap < secondWidth * 0.5F;
            // When the items are side by side on one row, they compare by left edge; otherwise,
            // including boxes that overlap a lot horizontally, they compare by top edge.
            return sameRow && sideBySide
                  ? ComposeSupport.compareNullable(Float.valueOf(Float.intBitsToFloat(firstLeftBits)), Float.valueOf(Float.intBitsToFloat(secondLeftBits)))
                  : ComposeSupport.compareNullable(Float.valueOf(Float.intBitsToFloat(firstTopBits)), Float.valueOf(Float.intBitsToFloat(secondTopBits)));
         }
         case 4: {
            SingleSubscriptionFlowManager manager = (SingleSubscriptionFlowManager) this.target;
            // Receives a set of changed objects and wakes the manager's channel if any tracked
            // object is among them.
            Set changed = (Set) first;
            NotifyChannel channel = null;
            // The tracked object or set is read only while holding the manager's lock, so the
            // lookup sees a consistent tracked set; the channel is offered only after the lock is
            // released.
            synchronized (manager.lock) {
               ScatterSetData tracked = manager.trackedSet;
               // Without a tracked set, the manager watches the single trackedObject instead.
               if (tracked == null) {
                  if (CollectionHelpers.containsElement((Iterable) changed, manager.trackedObject)) {
                     channel = manager.channel;
                  }
               } else {
                  // Scan the occupied slots of the tracked set for any changed element
                  Object[] elements = tracked.elements;
                  long[] metadata = tracked.metadata;
                  // The metadata holds one long per group of eight one-byte slot states, and the
                  // groups run from 0 through lastIndex; a negative lastIndex means an empty
                  // table, so the scan is skipped.
                  int lastIndex = metadata.length - 2;
                  if (lastIndex >= 0) {
                     int group = 0;
                     scan: while (true) {
                        long slots = metadata[group];
                        // A group is examined only if at least one of its slots holds an element;
                        // groups whose slots are all empty or deleted are skipped without touching
                        // elements.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                           // Worked value: for group below lastIndex, group minus lastIndex is
                           // negative, its complement is non-negative, the shift gives 0 and
                           // slotCount is 8; for group equal to lastIndex, the complement is -1,
                           // the shift gives 1 and slotCount is 7.
                           int slotCount = 8 - (~(group - lastIndex) >>> 31);
                           for (int slot = 0; slot < slotCount; slot++) {
                              // A slot byte below 128 marks an occupied slot, whose element sits
                              // at group times eight plus slot; for example, group 2 slot 3 reads
                              // elements[19].
                              if ((0xffL & slots) < 128L && changed.contains(elements[(group << 3) + slot])) {
                                 channel = manager.channel;
                                 break scan;
                              }
                              // Moves the next slot's state byte into the low eight bits for the
                              // next test.
                              slots >>= 8;
                           }
                           // A slot count other than eight only happens on the final group, so the
                           // scan ends there.
                           if (slotCount != 8) {
                              break;
                           }
                        }
                        if (group == lastIndex) {
                           break;
                        }
                        group++;
                     }
                  }
               }
            }
            if (channel != null) {
               // A single Unit is offered as a wake-up signal, which carries no data about which
               // element changed.
               channel.offer(UnitValue.INSTANCE);
            }
            return UnitValue.INSTANCE;
         }
         case 5: {
            CloudSleepNight night = (CloudSleepNight) this.target;
            Composer composer = (Composer) first;
            // Emits the sleep session row for the captured night with the given composer; the
            // second argument is ignored here and in the other forwarding branches below.
            SleepRecordUi.SleepSessionRow(night, composer, ScopingUtilities.createAnnotatedText(1));
            return UnitValue.INSTANCE;
         }
         case 6: {
            PairText pairText = (PairText) this.target;
            Composer composer = (Composer) first;
            // Emits the pair text row for the captured value through the composer.
            PairTextViews.PairTextRow(pairText, composer, ScopingUtilities.createAnnotatedText(1));
            return UnitValue.INSTANCE;
         }
         case 7: {
            NotificationHolder holder = (NotificationHolder) this.target;
            // Merges a newly changed set into the holder's pending changes without a lock, then
            // asks the holder to schedule processing.
            Set changed = (Set) first;
            AtomicReference pending = holder.pendingChanges;
            update: while (true) {
               Object current = pending.get();
               Collection next;
               // Pending changes grow by shape: null becomes the set itself, a single set becomes
               // a two-element list of sets, and a list gets the new set appended as one more
               // entry.
               if (current == null) {
                  next = (Collection) changed;
               } else if (current instanceof Set) {
                  next = ListHelpers.listOf(new Set[]{(Set) current, changed});
               } else {
                  if (!(current instanceof List)) {
                     // Any other stored value breaks the shape rules above and ends in a failure
                     // with no result.
                     ComposeErrors.fail("Unexpected notification");
                     Unreachable.nothingReturned();
                     return null;
                  }
                  next = CollectionHelpers.plusAll((Collection) current, ListHelpers.listOfSingle(changed));
               }
               // The inner loop retries the same swap while the stored value is still the one
               // read; once another thread has replaced it, the outer loop starts over and
               // rebuilds next from the new value, so no concurrent change is lost.
               while (!pending.compareAndSet(current, next)) {
                  if (pending.get() != current) {
                     continue update;
                  }
               }
               // Posting happens only after the merge has been published and only when
               // shouldSchedule agrees, so a new runnable is not posted for every change.
               if (holder.shouldSchedule()) {
                  holder.dispatcher.post(new DispatchRunnable(4, holder));
               }
               return UnitValue.INSTANCE;
            }
         }
         case 8: {
            ReportLogger logger = (ReportLogger) this.target;
            AnswerType answerType = (AnswerType) first;
            AiResponseMetrics metrics = (AiResponseMetrics) second;
            // Writes one log line with the answer type name followed by timing, character and
            // token figures from the metrics.
            logger.sink.log("dialogue " + answerType.name() + ": first " + metrics.firstTokenMillis + "ms, done " + metrics.elapsedMillis + "ms, characters " + metrics.outputCharacters + ", input " + metrics.inputTokens + ", output " + metrics.outputTokens + ", cached " + metrics.cachedInputTokens);
            return UnitValue.INSTANCE;
         }
         case 9: {
            char[] chars = (char[]) this.target;
            CharSequence sequence = (CharSequence) first;
            int startIndex = (Integer) second;
            // Finds the first position at or after startIndex of any of the captured characters,
            // passing false as the final flag.
            int index = Strings.indexOfAny(sequence, chars, startIndex, false);
            if (index >= 0) {
               // A hit is returned as a pair of the found index and a match length of 1, since
               // each searched item is a single char; no hit returns null.
               return new Pair2(index, 1);
            }
            return null;
         }
         case 10: {
            TextClassification classification = (TextClassification) this.target;
            Composer composer = (Composer) first;
            // Reading the label is wrapped in its own replace group, which endGroup closes before
            // returning, so the composer's groups stay balanced.
            composer.startReplaceGroup(950061013);
            // String.valueOf turns the label CharSequence into a String, giving "null" if the
            // label is null.
            String label = String.valueOf(classification.getLabel());
            composer.endGroup(false);
            return label;
         }
         case 11: {
            RemoteAction action = (RemoteAction) this.target;
            Composer composer = (Composer) first;
            // Same grouping as the classification branch, returning the action title as a String.
            composer.startReplaceGroup(-1376593684);
            String title = action.getTitle().toString();
            composer.endGroup(false);
            return title;
         }
         case 12: {
            AnnotatedTextRenderer renderer = (AnnotatedTextRenderer) this.target;
            Composer composer = (Composer) first;
            // Renders the captured renderer's content through the composer.
            renderer.render(ScopingUtilities.createAnnotatedText(1), composer);
            return UnitValue.INSTANCE;
         }
         case 13: {
            MeasurementLabel label = (MeasurementLabel) this.target;
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            // The body runs only when the composer says this call must execute; bit 0 of flags is
            // passed along, and the second argument is true unless the low two bits are exactly 2.
            // For example, flags 2 gives false and flags 3 gives true.
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               String method;
               // Maps each known key to a fixed method label, with a fallback label for any other
               // key.
               switch (label.key) {
                  case "LANROVIO_NEW":
                     method = "新版睡眠记录";
                     break;
                  case "LANROVIO_OLD":
                     method = "旧版睡眠记录";
                     break;
                  case "OPTICAL":
                     method = "光学估算";
                     break;
                  case "INFLATABLE":
                     method = "气囊测量";
                     break;
                  default:
                     method = "测量方式待确认";
                     break;
               }
               String unitCode = label.unitCode;
               // The unit part uses unitLabel only when unitName equals unitCode; otherwise it
               // shows a fallback label, and both parts are joined with a middle dot.
               ComposeStyles.StyledTextField(TipUtils.debounced(method, " · ", label.unitName.equals(unitCode) ? AuthUtils.unitLabel(unitCode) : "单位待确认"), null,
                     0L, ReportComposables2.packInt(13), null, null, 0L, null, ReportComposables2.packInt(21), 0, false, 0, 0, null, null, composer, 24576,
                     48, 260078);
            } else {
               // Skipping keeps the composer's slot table aligned with the previous composition
               // when this body does not run.
               composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
         }
         case 14: {
            MetricType metricType = (MetricType) this.target;
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               String title;
               // Titles are chosen by enum ordinal 0 to 6; any other ordinal fails through
               // failUnknownType and returns null without emitting text.
               switch (metricType.ordinal()) {
                  case 0:
                     title = "活动";
                     break;
                  case 1:
                     title = "心率";
                     break;
                  case 2:
                     title = "睡眠";
                     break;
                  case 3:
                     title = "血压";
                     break;
                  case 4:
                     title = "血氧";
                     break;
                  case 5:
                     title = "体温";
                     break;
                  case 6:
                     title = "呼吸";
                     break;
                  default:
                     Unreachable.failUnknownType();
                     return null;
               }
               ComposeStyles.StyledTextField(title, null, 0L, ReportComposables2.packInt(14), null, null, 0L, null, ReportComposables2.packInt(22), 0, false, 0, 0, null, null, composer,
                     24576, 48, 260078);
            } else {
               composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
         }
         case 15: {
            StepChart chart = (StepChart) this.target;
            Composer composer = (Composer) first;
            StepChartViews.Background(chart, composer, ScopingUtilities.createAnnotatedText(1));
            return UnitValue.INSTANCE;
         }
         case 16: {
            ExtraInfo info = (ExtraInfo) this.target;
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               // Builds a padded column node and then fills it with a title, optional values, a
               // note banner and the saved time.
               Modifier modifier = Paddings.paddingAll(EmptyModifier.INSTANCE, 20.0F);
               MeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(new uy(8.0F, true, new cu(2)), Alignments.START, composer, 6);
               int keyHash = Long.hashCode(composer.compositeKeyHash);
               LocalsMap locals = composer.currentLocals();
               Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
               NodeConstructor factory = NodeFactories.CONSTRUCTOR;
               // Node setup follows a fixed order: open a reusable node, create it on first
               // insertion or reuse the existing one, then set measure policy, locals, key hash
               // and modifier; the setters apply to the node opened here, so they must come after
               // it.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               ComposeSupport.setNodeValue(NodeSetters.SET_MEASURE_POLICY, composer, policy);
               ComposeSupport.setNodeValue(NodeSetters.SET_LOCALS, composer, locals);
               Integer keyHashValue = keyHash;
               ComposeSupport.setNodeValue(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
               ComposeSupport.finishKeyHash(composer);
               ComposeSupport.setNodeValue(NodeSetters.SET_MODIFIER, composer, materialized);
               HealthMetric metric = info.metric;
               List values = info.values;
               // The section title is the metric's title with a fixed suffix appended.
               RecordViews.SectionTitle(MetricLabels.titleOf(metric).concat("记录"), composer, 0);
               // Every path below opens and closes the same number of replace groups, so the
               // composer structure matches across recompositions whichever branch runs.
               if (info.showValues) {
                  composer.startReplaceGroup(-1944694462);
                  if (metric == HealthMetric.BLOOD_PRESSURE) {
                     composer.startReplaceGroup(-1944638755);
                     // The blood pressure layout reads the first two entries of values, so it
                     // needs at least two MetricValue items there.
                     RecordViews.PressureValues((MetricValue) values.get(0), (MetricValue) values.get(1), true, composer, 384, 0);
                     CommonWidgets.SecondaryText("mmHg", null, false, composer, 6, 6);
                     composer.endGroup(false);
                  } else {
                     composer.startReplaceGroup(-1944484437);
                     // Other metrics show the first value as the primary figure, so values must
                     // not be empty here.
                     RecordViews.PrimaryValue(48, 0, composer, ((MetricValue) CollectionHelpers.firstItem(values)).value, true);
                     if (metric == HealthMetric.ACTIVITY) {
                        composer.startReplaceGroup(-1944269731);
                        // For activity, the entries after the first are listed as secondary lines,
                        // leaving out any whose value equals the placeholder string.
                        Iterable extraValues = CollectionHelpers.dropFirst(values, 1);
                        ArrayList provided = new ArrayList<>();
                        for (Object item : extraValues) {
                           if (!EqualityUtils.areEqual(((MetricValue) item).value, "未提供")) {
                              provided.add(item);
                           }
                        }
                        int size = provided.size();
                        int index = 0;
                        while (index < size) {
                           Object item = provided.get(index);
                           index++;
                           MetricValue metricValue = (MetricValue) item;
                           CommonWidgets.SecondaryText(TipUtils.debounced(metricValue.label, "  ", metricValue.value), null, false, composer, 0, 6);
                        }
                     } else {
                        // Metrics other than activity open an empty group so that the two endGroup
                        // calls below stay balanced with this branch.
                        composer.startReplaceGroup(-1952587186);
                     }
                     composer.endGroup(false);
                     composer.endGroup(false);
                  }
               } else {
                  // With values hidden, an empty group stands in for the values block so that the
                  // single endGroup below closes it.
                  composer.startReplaceGroup(-1952587186);
               }
               composer.endGroup(false);
               // The banner tone follows needsAttention, which chooses between ATTENTION and
               // NEUTRAL.
               NoteBanners.NoteBanner(info.note, info.needsAttention ? NoteTone.ATTENTION : NoteTone.NEUTRAL, composer, 0);
               RecordViews.InfoRow("保存时间", info.savedTime, composer, 6);
               // Closes the column node opened at the start of this body.
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
         }
         case 17: {
            RecordSummary summary = ((RecordItem) this.target).summary;
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               EmptyModifier base = EmptyModifier.INSTANCE;
               // Builds a padded row with a leading badge, a weighted column of title and
               // subtitle, and a trailing arrow icon.
               Modifier rowModifier = Paddings.paddingAll(base, 18.0F);
               Alignment.Vertical centerVertical = Alignments.CENTER_VERTICAL;
               MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.ROW_START, centerVertical, composer, 48);
               int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
               LocalsMap rowLocals = composer.currentLocals();
               Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
               NodeConstructor factory = NodeFactories.CONSTRUCTOR;
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               // The setter objects and the node factory are held in locals so the inner column
               // node reuses them in the same setup order as the row.
               NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
               ComposeSupport.setNodeValue(setPolicy, composer, rowPolicy);
               NodeSetter setLocals = NodeSetters.SET_LOCALS;
               ComposeSupport.setNodeValue(setLocals, composer, rowLocals);
               Integer rowKeyHashValue = rowKeyHash;
               KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
               ComposeSupport.setNodeValue(setKeyHash, composer, rowKeyHashValue);
               ComposeSupport.finishKeyHash(composer);
               NodeSetter setModifier = NodeSetters.SET_MODIFIER;
               ComposeSupport.setNodeValue(setModifier, composer, rowMaterialized);
               CommonWidgets.BadgeIcon(IconKind.SHIELD, 0L, 0L, 40.0F, composer, 3078, 6);
               // The column takes weight 1 of the row, so it fills the space left between the two
               // icons.
               Modifier columnModifier = TipUtils.weightWithPadding(1.0F, true, 12.0F, 0.0F, 2);
               MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.COLUMN_TOP, Alignments.START, composer, 0);
               int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
               LocalsMap columnLocals = composer.currentLocals();
               Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               ComposeSupport.setNodeValue(setPolicy, composer, columnPolicy);
               ComposeSupport.setNodeValue(setLocals, composer, columnLocals);
               KeyHashHelper.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
               ComposeSupport.setNodeValue(setModifier, composer, columnMaterialized);
               String title = RecordText.title(summary.category);
               long fontSize = ReportComposables2.packInt(17);
               long lineHeight = ReportComposables2.packInt(26);
               TextWeight weight = TextWeight.STRONG;
               ComposeStyles.StyledTextField(title, null, Palette.PRIMARY, fontSize, weight, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 1597824, 48,
                     260010);
               CommonWidgets.SecondaryText(RecordText.subtitle(summary.detail), Paddings.paddingEdges(base, 0.0F, 6.0F, 0.0F, 0.0F, 13), false, composer, 48, 4);
               // The first endGroup(true) closes the inner column node, and the second below
               // closes the row; each matches one startReusableNode.
               composer.endGroup(true);
               IconViews.TintedIcon(IconKind.NEXT, SizeModifiers.size(base, 14.0F), Palette.MUTED, 0.0F, composer, 438, 8);
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
         }
         case 18: {
            TextQuad quad = (TextQuad) this.target;
            Composer composer = (Composer) first;
            QuadViews.TextQuadView(quad, composer, ScopingUtilities.createAnnotatedText(1));
            return UnitValue.INSTANCE;
         }
         case 19: {
            GenderType gender = (GenderType) this.target;
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               ComposeStyles.StyledTextField(gender.label, null, 0L, ReportComposables2.packInt(15), null, null, 0L, null, ReportComposables2.packInt(23), 0, false, 0, 0, null, null, composer,
                     24576, 48, 260078);
            } else {
               composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
         }
         case 20: {
            ExportState state = (ExportState) this.target;
            Composer composer = (Composer) first;
            ExportViews.ExportPanel(state, composer, ScopingUtilities.createAnnotatedText(1));
            return UnitValue.INSTANCE;
         }
         case 21: {
            TaggedHolder holder = (TaggedHolder) this.target;
            Composer composer = (Composer) first;
            ScreenViews.Screen(holder, composer, ScopingUtilities.createAnnotatedText(1));
            return UnitValue.INSTANCE;
         }
         case 22: {
            MetricPreviewSession session = (MetricPreviewSession) this.target;
            Composer composer = (Composer) first;
            ScreenViews.PreviewScreen(session, composer, ScopingUtilities.createAnnotatedText(1));
            return UnitValue.INSTANCE;
         }
         case 23: {
            ProgressState progress = (ProgressState) this.target;
            AlertKind alertKind = progress.kind;
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               EmptyModifier base = EmptyModifier.INSTANCE;
               Modifier rowModifier = Paddings.paddingAll(base, 18.0F);
               Alignment.Vertical centerVertical = Alignments.CENTER_VERTICAL;
               // Same row layout as the record item branch, with spacing of 14 between children.
               MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new uy(14.0F, true, new cu(2)), centerVertical, composer, 54);
               int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
               LocalsMap rowLocals = composer.currentLocals();
               Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
               NodeConstructor factory = NodeFactories.CONSTRUCTOR;
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
               ComposeSupport.setNodeValue(setPolicy, composer, rowPolicy);
               NodeSetter setLocals = NodeSetters.SET_LOCALS;
               ComposeSupport.setNodeValue(setLocals, composer, rowLocals);
               Integer rowKeyHashValue = rowKeyHash;
               KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
               ComposeSupport.setNodeValue(setKeyHash, composer, rowKeyHashValue);
               ComposeSupport.finishKeyHash(composer);
               NodeSetter setModifier = NodeSetters.SET_MODIFIER;
               ComposeSupport.setNodeValue(setModifier, composer, rowMaterialized);
               // An ALERT kind shows the watch icon; every other kind shows the guide icon.
               CommonWidgets.BadgeIcon(alertKind == AlertKind.ALERT ? IconKind.WATCH : IconKind.GUIDE, 0L, 0L, 44.0F, composer, 3072, 6);
               // Weight 1 with fill true makes the column take the row's remaining width.
               LayoutWeightElement columnModifier = new LayoutWeightElement(1.0F, true);
               MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.COLUMN_TOP, Alignments.START, composer, 0);
               int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
               LocalsMap columnLocals = composer.currentLocals();
               Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               ComposeSupport.setNodeValue(setPolicy, composer, columnPolicy);
               ComposeSupport.setNodeValue(setLocals, composer, columnLocals);
               KeyHashHelper.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
               ComposeSupport.setNodeValue(setModifier, composer, columnMaterialized);
               String title = AlertText.titleFor(alertKind);
               long fontSize = ReportComposables2.packInt(18);
               long lineHeight = ReportComposables2.packInt(28);
               TextWeight weight = TextWeight.STRONG;
               ComposeStyles.StyledTextField(title, null, Palette.PRIMARY, fontSize, weight, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 1597824, 48,
                     260010);
               CommonWidgets.Tag("已停用", Paddings.paddingEdges(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), composer, 54, 0);
               // The formatter gets the system default zone so it can print a point in time that
               // carries no zone of its own, using local wall-clock time.
               CommonWidgets.SecondaryText(StringJoin.concat("保存于 ",
                     DateTimeFormatter.ofPattern("yyyy年M月d日 HH:mm")
                     .withZone(ZoneId.systemDefault()).format(progress.savedAt)), Paddings.paddingEdges(base, 0.0F, 6.0F, 0.0F, 0.0F, 13),
                     false, composer, 48, 4);
               composer.endGroup(true);
               IconViews.TintedIcon(IconKind.NEXT, SizeModifiers.size(base, 14.0F), Palette.MUTED, 0.0F, composer, 438, 8);
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
         }
         case 24: {
            Boolean value = (Boolean) this.target;
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               // Only the text comes from the boolean; the other style arguments are left at their
               // defaults, as the different trailing mask shows.
               ComposeStyles.StyledTextField(BooleanText.labelOf(value), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                     262142);
            } else {
               composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
         }
         case 25: {
            WatchRecord record = (WatchRecord) this.target;
            Composer composer = (Composer) first;
            WatchRecordViews.Card(record, composer, ScopingUtilities.createAnnotatedText(1));
            return UnitValue.INSTANCE;
         }
         case 26: {
            DayOfWeek day = (DayOfWeek) this.target;
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               // DayOfWeek.getValue runs from 1 for Monday to 7 for Sunday, so subtracting 1
               // indexes the seven labels; for example, WEDNESDAY has value 3 and reads index 2.
               ComposeStyles.StyledTextField((String) ListHelpers.listOf(new String[]{"周一", "周二", "周三",
                     "周四", "周五", "周六", "周日"}).get(day.getValue() - 1),
                     null, 0L, ReportComposables2.packInt(15), null, null, 0L, null, ReportComposables2.packInt(23), 0, false, 0, 0, null, null, composer,
                     24576, 48, 260078);
            } else {
               composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
         }
         case 27: {
            DeviceNavigationViewModel viewModel = (DeviceNavigationViewModel) this.target;
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               // The click action is remembered in the composer and rebuilt only when the view
               // model changed or nothing has been stored yet, so recompositions reuse one action
               // instance.
               boolean viewModelChanged = composer.changed(viewModel);
               Object remembered = composer.rememberedValue();
               if (viewModelChanged || remembered == SharedCacheHolder.sharedCache) {
                  // Wraps a reference to the view model's details method as the click handler.
                  ControllerAction action = new ControllerAction(0, viewModel, DeviceNavigationViewModel.class, "details", "details()V", 0, 18);
                  composer.updateRememberedValue(action);
                  remembered = action;
               }
               AccessibilityModule.iconActionButton("更多记录", (ClickHandler) (FunctionRef) remembered, DefaultTimeouts.timeoutInterceptor, null, false, null, null, false, composer,
                     390, 504);
            } else {
               composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
         }
         case 28: {
            FilterStore store = (FilterStore) this.target;
            // Forwards the filter type and its text to the store with the flag set to false;
            // nothing from the store is returned.
            store.write((FilterType) first, (String) second, false);
            return UnitValue.INSTANCE;
         }
         default: {
            // Any kind not matched above lands here and renders the favorites screen for the
            // captured event.
            HeartEvent event = (HeartEvent) this.target;
            Composer composer = (Composer) first;
            FavoritesViews.FavoritesScreen(event, composer, ScopingUtilities.createAnnotatedText(1));
            return UnitValue.INSTANCE;
         }
      }
   }

   /**
    * Takes the target first and the kind last; the middle int is never read.
    */
   public DispatchFunction4(Object target, int unused, int kind) {
      this.kind = kind;
      this.target = target;
   }
}
