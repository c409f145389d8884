/*
 * Renders many small pieces of Compose UI through one three-argument function object that holds an
 * index and two captured values. invoke switches on index. It casts primary, secondary and the
 * three call arguments to the types that branch expects, then runs either an inline case or one of
 * the private render methods. Most branches follow the same pattern: check the changed-flags int,
 * ask the composer whether to run, then emit layout nodes and text, or call skipToGroupEnd.
 * renderPlanStages builds further instances with index 20, so one list body nests per-stage bodies
 * of this same class. Case 2 is not composable; it receives a Throwable and a CoroutineContext in
 * the argument slots.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import com.obvato.timelandapp.R;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Composable content lambdas; index selects which body runs.
public final class ComposeSection implements Function3 {
   /**
    * Picks the branch of invoke. Values 0 to 12 run inline cases, 13 to 28 go to the render
    * methods, and any other value, negative ones included, reaches the default weekday-chip body.
    */
   public final int index;
   /**
    * First captured value. It is cast per branch, for example to a List for 13, a MetricGroup for
    * 14 or a PlanStage for 20, so a value of the wrong type fails with ClassCastException only
    * when invoke runs.
    */
   public final Object primary;
   /**
    * Second captured value, cast per branch just like primary. renderDotSeparatedLines accepts
    * null here and then uses the accent colour; case 2 passes it on uncast.
    */
   public final Object secondary;

   /**
    * Stores the three values with no checks. An index paired with the wrong captured values is not
    * detected here and only surfaces on the first composition.
    */
   public ComposeSection(int index, Object primary, Object secondary) {
      this.index = index;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * Shows one row per staff read, in list order, with a divider between rows. Each row shows a
    * name resolved through the directory from the read's staffId and a time formatted from its
    * readAt text.
    */
   private final Object renderStaffReadRows(Object scopeArg, Object composerArg, Object flagsArg) {
      Iterable reads = (List) this.primary;
      StaffDirectory directory = (StaffDirectory) this.secondary;
      VerticalScope scope = (VerticalScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int flags = (Integer) flagsArg;
      scope.getClass();
      // The body runs unless the composer decides to skip. Flags 16 has bit 4 set and bit 0 clear,
      // so 16 & 0x11 equals 16 and the second argument is false; with flags 17 or 0 it is true.
      // Bit 0 is passed separately as the first argument.
      if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
         int position = 0;
         for (Object item : reads) {
            int next = position + 1;
            // position counts up from 0 with each item. It can only go negative after passing
            // Integer.MAX_VALUE, and in that case the loop stops with the overflow exception
            // instead of using a wrapped index.
            if (position < 0) {
               MembershipOrderUiKt.throwIndexOverflow();
               throw null;
            }
            JsonRecord read = (JsonRecord) item;
            // Only rows after the first get a divider, so three reads give two dividers. The two
            // branches open groups with different keys so the composer can tell the divider case
            // from the empty case when the list changes.
            if (position > 0) {
               composer.startReplaceGroup(153903550);
               StaffReadComponents.ReadDivider(0, composer);
            } else {
               composer.startReplaceGroup(450478482);
            }
            // Closing the group after either branch keeps the group nesting the same whatever the
            // position.
            composer.endReplaceGroup(false);
            String staffId = read.field("staffId").text();
            // Calling getClass on a null staffId throws NullPointerException here, so a read
            // missing that text fails before the directory lookup. The same check guards readAt
            // below.
            staffId.getClass();
            String staffName = StaffReadComponents.staffName(directory, staffId);
            String readAt = read.field("readAt").text();
            readAt.getClass();
            String readTime = StaffReadComponents.formatReadTime(readAt);
            // The row gets 16 units of padding on all sides, and it receives the looked-up name
            // and the formatted time rather than the raw JSON text.
            StaffReadComponents.ReadRow(384, 0, composer, PaddingModifiers.paddingAll(EmptyModifier.INSTANCE, 16.0F), staffName, readTime);
            position = next;
         }
      } else {
         // When skipped, the composer jumps to the end of this group and keeps what it emitted
         // last time; the same pattern appears in every composable branch of this class.
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Lays the group's metric cards out in one or two columns. It first measures the widest number
    * found in any item value with the metric text style. Two columns are used only when the
    * available width, font scale and that width allow it. Rows are padded with a spacer so a lone
    * last card keeps half the width.
    */
   private final Object renderMetricGrid(Object scopeArg, Object composerArg, Object flagsArg) {
      NodeSetter setModifier = NodeSetters.scoreFactory27;
      NodeSetter setHash = NodeSetters.zeroCounter;
      NodeSetter setLocals = NodeSetters.scoreFactory28;
      NodeSetter setPolicy = NodeSetters.scoreFactory29;
      MetricGroup group = (MetricGroup) this.primary;
      Iterable items = group.items;
      MetricActions actions = (MetricActions) this.secondary;
      BoxConstraintsScope constraints = (BoxConstraintsScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int flags = (Integer) flagsArg;
      constraints.getClass();
      // When bits 1 and 2 are both clear, the caller gave no stability information about the
      // constraints. The composer is asked directly, setting 4 when they changed and 2 when they
      // did not.
      if ((flags & 6) == 0) {
         flags |= composer.changed(constraints) ? 4 : 2;
      }
      // With caller flags 16 and unchanged constraints, flags becomes 18, and 18 & 0x13 equals 18,
      // so the body may be skipped. If the constraints changed, flags becomes 20, 20 & 0x13 is 16,
      // and the body runs.
      if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
         // The density is needed twice: to turn the dp column limit into pixels, comparable with
         // measured text widths, and to read the font scale for the column decision.
         DensityInfo density = (DensityInfo) composer.consume(LocalKeys.LOCAL_DENSITY);
         TextMeasurer measurer = ChannelDevicesScreensKt.rememberTextMeasurer(composer);
         composer.startReplaceGroup(791598999);
         ArrayList numbers = new ArrayList<>();
         Iterator iterator = items.iterator();
         CacheSentinel empty;
         while (true) {
            boolean hasNext = iterator.hasNext();
            empty = SharedCacheHolder.sharedCache;
            if (!hasNext) {
               break;
            }
            MetricItem item = (MetricItem) iterator.next();
            // The pattern matches a digit followed by any run of digits, commas, periods, slashes
            // or colons. For a value "1,234 / 5:30" it yields "1,234" and "5:30"; a null value is
            // searched as an empty string and adds nothing.
            TextRegex numberPattern = new TextRegex("[0-9][0-9,./:]*");
            String value = item.value;
            if (value == null) {
               value = "";
            }
            MatchSequence matches = TextRegex.findAll(numberPattern, value);
            // The match-to-string transform is remembered in the composition so repeated
            // compositions reuse one instance instead of allocating a new one each time.
            Object mapper = composer.rememberedValue();
            if (mapper == empty) {
               mapper = new StatelessLambda(19);
               composer.updateRememberedValue(mapper);
            }
            SuspendFunction1 transform = (SuspendFunction1) mapper;
            transform.getClass();
            // Every match from every item is added to one flat list of strings; only that list is
            // measured below, so text around the numbers never affects the column choice.
            CollectionOps.addAll(numbers, SequenceOps.toList(new MappedSequence(matches, transform)));
         }
         composer.endReplaceGroup(false);
         Iterator widths = numbers.iterator();
         Integer widest;
         // With no numbers at all, widest stays null and later counts as width 0, which never
         // blocks two columns.
         if (!widths.hasNext()) {
            widest = null;
         } else {
            // The upper 32 bits of packedSize are taken as the measured width. The loop keeps the
            // largest, so widths 120, 310 and 95 leave widest at 310.
            widest = (int) (TextMeasurer.measure(measurer, (String) widths.next(), ThemeTypography.current.metricValue, 0L, 1012).packedSize >> 32);
            while (widths.hasNext()) {
               Integer width = (int) (TextMeasurer.measure(measurer, (String) widths.next(), ThemeTypography.current.metricValue, 0L, 1012).packedSize >> 32);
               if (((Comparable) widest).compareTo((Object) width) < 0) {
                  widest = width;
               }
            }
         }
         int widestWidth = widest != null ? widest.intValue() : 0;
         // Half the available width, less a 10 gap, then 32 more for card padding, converted to
         // pixels. At 360 dp width this is (350 / 2) − 32 = 143 dp; at density 2 that is 286 px,
         // so a 310 px number forces one column.
         float columnLimit = density.dpToPx((constraints.availableWidth() - 10.0F) / 2.0F - 32.0F);
         // Two columns only when wide enough, not enlarged by font scale, and the widest number fits.
         int columns;
         if (Dp.compareFloats(constraints.availableWidth(), 300.0F) >= 0 && !(density.fontScale() > 1.3F) && !(widestWidth > columnLimit)) {
            columns = 2;
         } else {
            columns = 1;
         }
         MeasurePolicy columnPolicy = ColumnLayout.columnPolicy(new uy(10.0F, true, new cu(2)), RecordHelper.VERTICAL_TOP, composer, 6);
         int hashCode = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap locals = composer.currentLocalMap();
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
         UiNodeFactory.Companion.getClass();
         // The composer creates a fresh layout node while inserting and otherwise reuses the
         // existing one. The four setters then push the measure policy, composition locals,
         // compound key hash and materialized modifier into it, in that order.
         composer.startReusableNode();
         boolean inserting = composer.inserting;
         NodeConstructor nodeFactory = ComposeCompositionKey.NODE_FACTORY;
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         ComposeNodeSetter.set(setPolicy, composer, columnPolicy);
         ComposeNodeSetter.set(setLocals, composer, locals);
         ComposeInlines.setCompositeHash(hashCode, composer, setHash, composer);
         ComposeNodeSetter.set(setModifier, composer, materialized);
         composer.startReplaceGroup(2065830564);
         // Items are split into rows of columns items each. With 5 items and 2 columns the rows
         // hold 2, 2 and 1; with 1 column each item gets its own row.
         ArrayList rows = ListOps.chunked(items, columns);
         int rowCount = rows.size();
         int rowIndex = 0;
         while (rowIndex < rowCount) {
            Object rowItem = rows.get(rowIndex);
            rowIndex++;
            List row = (List) rowItem;
            // Min intrinsic height makes a row as tall as its tallest card. Each card fills that
            // height, so cards side by side line up.
            Modifier rowModifier = IntrinsicModifiers.intrinsicHeight(modifier, IntrinsicSize.Min);
            MeasurePolicy rowPolicy = RowLayout.rowPolicy(new uy(10.0F, true, new cu(2)), RecordHelper.ALIGN_TOP, composer, 6);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap rowLocals = composer.currentLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            UiNodeFactory.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }
            ComposeNodeSetter.set(setPolicy, composer, rowPolicy);
            ComposeNodeSetter.set(setLocals, composer, rowLocals);
            ComposeInlines.setCompositeHash(rowHash, composer, setHash, composer);
            Iterator cells = ComposeInlines.setModifierAndIterate(composer, rowMaterialized, setModifier, -1825913731, row);
            while (cells.hasNext()) {
               MetricItem item = (MetricItem) cells.next();
               String label = MetricCards.sectionLabel(group.kind);
               // The click binding is rebuilt only when the actions object or this item changed,
               // or when nothing was remembered yet. Otherwise the stored binding is reused, which
               // keeps the card's argument equal between compositions.
               boolean changed = composer.changed(actions) | composer.changedInstance(item);
               Object onClick = composer.rememberedValue();
               if (changed || onClick == empty) {
                  onClick = new ActionBinding(10, actions, item);
                  composer.updateRememberedValue(onClick);
               }
               Supplier clickAction = (Supplier) onClick;
               if (!(1.0F > 0.0)) {
                  Preconditions2.illegalArgument("invalid weight; must be greater than zero");
               }
               // Each card gets weight 1, so cards in a full row share its width equally; the
               // fill-height modifier works together with the row's min intrinsic height.
               MetricCards.MetricCard(item, label, clickAction, HealthRecordMapper.fillHeight(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F), composer, 0);
            }
            composer.endReplaceGroup(false);
            // A row shorter than the column count, which only the last chunk can be, gets a
            // weight-1 spacer. A single card in a two-column grid then keeps half the width
            // instead of stretching.
            if (row.size() < columns) {
               composer.startReplaceGroup(-1825904101);
               if (!(1.0F > 0.0)) {
                  Preconditions2.illegalArgument("invalid weight; must be greater than zero");
               }
               SpacerLayout.spacer(composer, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            } else {
               composer.startReplaceGroup(-772126494);
            }
            composer.endReplaceGroup(false);
            // Passing true closes the row node itself, after the group that wraps its cells was
            // closed above.
            composer.endReplaceGroup(true);
         }
         // These two calls close the rows group and then the outer column node, mirroring the
         // order they were opened.
         composer.endReplaceGroup(false);
         composer.endReplaceGroup(true);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Splits the text on a middle dot with a space on each side and shows each piece as its own
    * medium-weight caption text. The piece colour depends on the optional group.
    */
   private final Object renderDotSeparatedLines(Object scopeArg, Object composerArg, Object flagsArg) {
      String text = (String) this.primary;
      MetricGroup group = (MetricGroup) this.secondary;
      WeightModifierScope scope = (WeightModifierScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int flags = (Integer) flagsArg;
      scope.getClass();
      if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
         // "a · b · c" gives three texts; a string without the separator gives one text holding
         // the whole string.
         for (String line : (List<String>) StringOps.split(text, new String[]{" \u00b7 "})) {
            TextStyle style = TextStyles.copy(ThemeTypography.current.caption, 0L, 0L, FontWeights.MEDIUM, null, 0L, 0L, null, null, 0, 16777211);
            // Muted colour is used only for a non-null group that is inactive; a null group or an
            // active one gets the accent colour.
            ComposeStyles.StyledTextField(line, null, group != null && !group.active ? Palette.TEXT_MUTED : Palette.ACCENT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                  style, composer, 0, 0, 131066);
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Shows a hint with the last time contact was marked, formatted in the captured zone, and
    * nothing when the record has no such instant.
    */
   private final Object renderLastContactLine(Object scopeArg, Object composerArg, Object flagsArg) {
      ContactRecord record = (ContactRecord) this.primary;
      ZoneId zone = (ZoneId) this.secondary;
      VerticalScope scope = (VerticalScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int flags = (Integer) flagsArg;
      scope.getClass();
      if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
         Instant lastMarkedAt = record.lastMarkedAt;
         // The two group keys differ by one so the composer can tell the empty branch from the
         // hint branch when lastMarkedAt switches between null and a value.
         if (lastMarkedAt == null) {
            composer.startReplaceGroup(486282121);
         } else {
            composer.startReplaceGroup(486282122);
            Map labels = TextFormats.LABELS;
            UiKit.hintText("\u4f60\u4e0a\u6b21\u6807\u8bb0\u8054\u7cfb\uff1a".concat(TextFormats.formatDate(lastMarkedAt, zone)), null, composer, 0);
         }
         composer.endReplaceGroup(false);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Shows one hint line with the plan description, a middle dot separator and the expiry date
    * formatted in the captured zone, followed by a fixed suffix.
    */
   private final Object renderExpiryLine(Object scopeArg, Object composerArg, Object flagsArg) {
      Subscription subscription = (Subscription) this.primary;
      ZoneId zone = (ZoneId) this.secondary;
      VerticalScope scope = (VerticalScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int flags = (Integer) flagsArg;
      scope.getClass();
      if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
         Map labels = TextFormats.LABELS;
         // Both expiresAt and the plan are read without null checks, so this branch relies on the
         // subscription carrying both.
         UiKit.hintText(StringJoin.concat(TextFormats.describePlan(subscription.plan), " \u00b7 ", TextFormats.formatDate(subscription.expiresAt, zone).concat(" \u5230\u671f")), null, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Stacks a bundle's title, its joined includes, an optional note, one hint per fact and one
    * outlined full-width button per link, in that order.
    */
   private final Object renderBundleDetails(Object scopeArg, Object composerArg, Object flagsArg) {
      BundleDetail detail = (BundleDetail) this.primary;
      NavigationActions navigation = (NavigationActions) this.secondary;
      VerticalScope scope = (VerticalScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int flags = (Integer) flagsArg;
      scope.getClass();
      if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
         String title = detail.title;
         Collection includes = detail.includes;
         ComposeStyles.StyledTextField(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.TITLE, composer, 0, 12582912, 131070);
         // The includes line appears only when the collection is non-empty. Its entries are joined
         // with a fixed separator behind a fixed prefix, so ["A", "B"] produces a single line
         // rather than two.
         if (!includes.isEmpty()) {
            composer.startReplaceGroup(-1880464986);
            Map labels = TextFormats.LABELS;
            ComposeStyles.StyledTextField("\u5305\u62ec\uff1a".concat(ListOps.joinToString(includes, "\u3001", null, null, null, 62)), null, 0L, 0L, null, null,
                  0L, null, 0L, 0, false, 0, 0, null, TextStyles.BODY, composer, 0, 12582912, 131070);
         } else {
            composer.startReplaceGroup(1833029376);
         }
         composer.endReplaceGroup(false);
         String note = detail.note;
         // A null note opens an empty group so the group layout stays stable whether or not the
         // note exists.
         if (note == null) {
            composer.startReplaceGroup(1835226190);
         } else {
            composer.startReplaceGroup(1835226191);
            UiKit.hintText(note, null, composer, 0);
         }
         composer.endReplaceGroup(false);
         composer.startReplaceGroup(-1880460314);
         // Each fact becomes one hint made of its label, a fixed separator and its value; an empty
         // facts list shows nothing.
         for (KeyValueFact fact : (List<KeyValueFact>) detail.facts) {
            Map labels = TextFormats.LABELS;
            UiKit.hintText(StringJoin.concat(fact.label, "\uff1a", fact.value), null, composer, 0);
         }
         composer.endReplaceGroup(false);
         for (LinkTarget link : (List<LinkTarget>) detail.links) {
            Map labels = TextFormats.LABELS;
            String label = "\u770b\u770b".concat(link.name);
            // Each link's click binding is rebuilt when the navigation object or that link
            // changed, or on first composition, and is reused otherwise.
            boolean changed = composer.changed(navigation) | composer.changed(link);
            Object onClick = composer.rememberedValue();
            if (changed || onClick == SharedCacheHolder.sharedCache) {
               onClick = new ActionBinding(20, navigation, link);
               composer.updateRememberedValue(onClick);
            }
            UiKit.outlinedButton(384, 8, (Supplier) onClick, composer, HealthRecordMapper.fillWidth(EmptyModifier.INSTANCE, 1.0F), label, false);
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Shows each plan stage as its own section card, with a padded divider between consecutive
    * cards.
    */
   private final Object renderPlanStages(Object scopeArg, Object composerArg, Object flagsArg) {
      ArrayList stages = (ArrayList) this.primary;
      PlanActions actions = (PlanActions) this.secondary;
      VerticalScope scope = (VerticalScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int flags = (Integer) flagsArg;
      scope.getClass();
      if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
         int size = stages.size();
         int position = 0;
         int cursor = 0;
         while (cursor < size) {
            Object entry = stages.get(cursor);
            cursor++;
            int next = position + 1;
            if (position < 0) {
               MembershipOrderUiKt.throwIndexOverflow();
               throw null;
            }
            PlanStage stage = (PlanStage) entry;
            // Stages after the first get a horizontal divider with 8 of vertical padding, so four
            // stages give three dividers.
            if (position > 0) {
               composer.startReplaceGroup(-972715778);
               long dividerColor = Palette.DIVIDER;
               Dividers.horizontalDivider(PaddingModifiers.paddingSymmetric(EmptyModifier.INSTANCE, 0.0F, 8.0F, 1), 0.0F, dividerColor, composer, 390, 2);
            } else {
               composer.startReplaceGroup(-979320452);
            }
            composer.endReplaceGroup(false);
            // Each stage's card content is a new instance with index 20, so renderStageCard draws
            // the inside of every card. It is wrapped through rememberLambda with a fixed key so
            // the composition can reuse the content lambda.
            ComposableLambda10 content = ComposeSupport2.rememberLambda(-317557975, new ComposeSection(20, stage, actions), composer);
            SectionCards.sectionCard(SectionKind.PLAN, null, content, composer, 390, 2);
            position = next;
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Draws one stage card: title, an optional subtitle, an optional description and a link button
    * whose semantics are derived from the stage.
    */
   private final Object renderStageCard(Object scopeArg, Object composerArg, Object flagsArg) {
      PlanStage stage = (PlanStage) this.primary;
      PlanActions actions = (PlanActions) this.secondary;
      VerticalScope scope = (VerticalScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int flags = (Integer) flagsArg;
      scope.getClass();
      if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
         String title = stage.title;
         String subtitle = stage.subtitle;
         TextStyle titleStyle = TextStyles.TITLE;
         ComposeStyles.StyledTextField(title, null, Palette.TEXT_PRIMARY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 12582912, 131066);
         // The subtitle is shown only when it differs from the title; a stage whose subtitle
         // equals its title shows the title once.
         if (!CommonOps.areEqual(subtitle, stage.title)) {
            composer.startReplaceGroup(-230531204);
            UiKit.hintText(subtitle, null, composer, 0);
         } else {
            composer.startReplaceGroup(1436576249);
         }
         composer.endReplaceGroup(false);
         String description = stage.description;
         // Null and blank descriptions are both turned into null, so a description of only spaces
         // produces no hint.
         if (description == null || StringOps.isBlank(description)) {
            description = null;
         }
         if (description == null) {
            composer.startReplaceGroup(1443551527);
         } else {
            composer.startReplaceGroup(1443551528);
            UiKit.hintText(description, null, composer, 0);
         }
         composer.endReplaceGroup(false);
         // The click binding depends on both the actions and the stage; the semantics block below
         // depends only on the stage. Each is kept in its own remembered slot and rebuilt only
         // when its own inputs change.
         boolean changed = composer.changed(actions) | composer.changed(stage);
         Object onClick = composer.rememberedValue();
         Object empty = SharedCacheHolder.sharedCache;
         if (changed || onClick == empty) {
            onClick = new ActionBinding(21, actions, stage);
            composer.updateRememberedValue(onClick);
         }
         Supplier clickAction = (Supplier) onClick;
         boolean stageChanged = composer.changed(stage);
         Object semanticsBlock = composer.rememberedValue();
         if (stageChanged || semanticsBlock == empty) {
            semanticsBlock = new ValueLambda(18, stage);
            composer.updateRememberedValue(semanticsBlock);
         }
         SuspendFunction1 semantics = (SuspendFunction1) semanticsBlock;
         LinkButtons.linkButton("\u770b\u770b\u8fd9\u4e2a\u9636\u6bb5", clickAction, Semantics.semantics(EmptyModifier.INSTANCE, false, semantics), false, false, false, composer, 6, 120);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Lays out a recommendation's badge icon, headline and extra content either stacked in a
    * full-width column or as a row. In the row, the icon sits beside a weighted column.
    */
   private final Object renderResponsiveHeader(Object scopeArg, Object composerArg, Object flagsArg) {
      NodeSetter setModifier = NodeSetters.scoreFactory27;
      NodeSetter setHash = NodeSetters.zeroCounter;
      NodeSetter setLocals = NodeSetters.scoreFactory28;
      NodeSetter setPolicy = NodeSetters.scoreFactory29;
      Recommendation recommendation = (Recommendation) this.primary;
      ComposableLambda10 content = (ComposableLambda10) this.secondary;
      BoxConstraintsScope constraints = (BoxConstraintsScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int flags = (Integer) flagsArg;
      CrossAxisBias start = Alignments.VERTICAL_TOP;
      Integer zero = 0;
      constraints.getClass();
      // Same change-bit fill-in as in renderMetricGrid, so the constraints count as a changed
      // input for the skip check below.
      if ((flags & 6) == 0) {
         flags |= composer.changed(constraints) ? 4 : 2;
      }
      if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
         float fontScale = ((DensityInfo) composer.consume(LocalKeys.LOCAL_DENSITY)).fontScale();
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         NodeConstructor nodeFactory = ComposeCompositionKey.NODE_FACTORY;
         // Stacked layout for large fonts or narrow space, side-by-side otherwise.
         if (fontScale > 1.3F || Dp.compareFloats(constraints.availableWidth(), 280.0F) < 0) {
            composer.startReplaceGroup(1790620806);
            // In the stacked form the column fills the width and uses the smaller 48 icon, leaving
            // the full width to the headline and content.
            Modifier fill = HealthRecordMapper.fillWidth(modifier, 1.0F);
            MeasurePolicy columnPolicy = ColumnLayout.columnPolicy(new uy(8.0F, true, new cu(2)), start, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, fill);
            UiNodeFactory.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }
            ComposeNodeSetter.set(setPolicy, composer, columnPolicy);
            ComposeNodeSetter.set(setLocals, composer, locals);
            ComposeInlines.setCompositeHash(hashCode, composer, setHash, composer);
            ComposeNodeSetter.set(setModifier, composer, materialized);
            RecommendationViews.badgeIcon(48.0F, composer, 48);
            RecommendationViews.headline(recommendation, composer, 0);
            // The caller's content is invoked with changed flags 0, so it makes its own change
            // checks.
            content.invoke(composer, zero);
            // The first call closes the column node and the second closes the stacked-branch
            // group.
            composer.endReplaceGroup(true);
            composer.endReplaceGroup(false);
         } else {
            composer.startReplaceGroup(1790858421);
            // The side-by-side row centres its children vertically, with 12 between the 64 icon
            // and the text column.
            MeasurePolicy rowPolicy = RowLayout.rowPolicy(new uy(12.0F, true, new cu(2)), RecordHelper.ALIGN_CENTER_VERTICALLY, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            UiNodeFactory.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }
            ComposeNodeSetter.set(setPolicy, composer, rowPolicy);
            ComposeNodeSetter.set(setLocals, composer, locals);
            ComposeInlines.setCompositeHash(hashCode, composer, setHash, composer);
            ComposeNodeSetter.set(setModifier, composer, materialized);
            RecommendationViews.badgeIcon(64.0F, composer, 48);
            // Weight 1 gives the text column all the row width the icon does not use, so long
            // headlines wrap beside the icon instead of pushing it off.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = ColumnLayout.columnPolicy(new uy(6.0F, true, new cu(2)), start, composer, 6);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap columnLocals = composer.currentLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }
            ComposeNodeSetter.set(setPolicy, composer, columnPolicy);
            ComposeNodeSetter.set(setLocals, composer, columnLocals);
            ComposeInlines.setCompositeHash(columnHash, composer, setHash, composer);
            ComposeNodeSetter.set(setModifier, composer, columnMaterialized);
            RecommendationViews.headline(recommendation, composer, 0);
            content.invoke(composer, zero);
            // Three closes in order: the inner text column node, the row node, then the
            // side-by-side branch group.
            composer.endReplaceGroup(true);
            composer.endReplaceGroup(true);
            composer.endReplaceGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Renders the recommendation summary header, then a fixed-prefix hint with the reason when one
    * is present.
    */
   private final Object renderChoiceReason(Object scopeArg, Object composerArg, Object flagsArg) {
      RecommendationHeader header = (RecommendationHeader) this.primary;
      Recommendation recommendation = (Recommendation) this.secondary;
      VerticalScope scope = (VerticalScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int flags = (Integer) flagsArg;
      scope.getClass();
      if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
         RecommendationSummary.render(header, composer, 0);
         String reason = recommendation.reason;
         // Blank reasons are treated like null, so a reason of only whitespace adds no hint.
         if (reason == null || StringOps.isBlank(reason)) {
            reason = null;
         }
         if (reason == null) {
            composer.startReplaceGroup(-1721433456);
         } else {
            composer.startReplaceGroup(-1721433455);
            Map labels = TextFormats.LABELS;
            UiKit.hintText("\u4e3a\u4ec0\u4e48\u9009\u5b83\uff1a".concat(reason), null, composer, 0);
         }
         composer.endReplaceGroup(false);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Shows each plan entry as a plan row with an unpadded divider between consecutive rows, in
    * list order.
    */
   private final Object renderDividedEntries(Object scopeArg, Object composerArg, Object flagsArg) {
      ArrayList entries = (ArrayList) this.primary;
      PlanActions actions = (PlanActions) this.secondary;
      VerticalScope scope = (VerticalScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int flags = (Integer) flagsArg;
      scope.getClass();
      if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
         int size = entries.size();
         int position = 0;
         int cursor = 0;
         while (cursor < size) {
            Object item = entries.get(cursor);
            cursor++;
            int next = position + 1;
            if (position < 0) {
               MembershipOrderUiKt.throwIndexOverflow();
               throw null;
            }
            PlanEntry entry = (PlanEntry) item;
            // The divider precedes every entry except the first, so n entries give n − 1 dividers
            // and a single entry has none.
            if (position > 0) {
               composer.startReplaceGroup(596240094);
               Dividers.horizontalDivider(null, 0.0F, Palette.DIVIDER, composer, 384, 3);
            } else {
               composer.startReplaceGroup(1299123124);
            }
            composer.endReplaceGroup(false);
            PlanRows.planRow(entry, actions, composer, 0);
            position = next;
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Shows a questionnaire status header whose subtitle, status text and completed flag all follow
    * from whether completedAt is set. It adds a hint only when the questions are unavailable and
    * the questionnaire is not yet complete.
    */
   private final Object renderQuestionnaireStatus(Object scopeArg, Object composerArg, Object flagsArg) {
      QuestionnaireProgress progress = (QuestionnaireProgress) this.primary;
      QuestionnaireState state = (QuestionnaireState) this.secondary;
      VerticalScope scope = (VerticalScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int flags = (Integer) flagsArg;
      scope.getClass();
      if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
         // The subtitle exists only while incomplete; once completedAt is set it becomes null and
         // the status switches to the completed text.
         String subtitle = progress.completedAt() == null ? "\u548c\u5f00\u59cb\u65f6\u56de\u7b54\u540c\u4e00\u7ec4\u95ee\u9898" : null;
         String status = progress.completedAt() != null ? "\u5df2\u5b8c\u6210" : "\u5f85\u56de\u7b54";
         boolean completed = progress.completedAt() != null;
         StatusHeaders.statusHeader("\u6700\u8fd1\u7684\u72b6\u6001", subtitle, status, SectionKind.QUESTIONNAIRE, completed, composer, 3078);
         // Both conditions are needed: a completed questionnaire never shows the hint, even when
         // its questions list is null.
         if (state.questions == null && progress.completedAt() == null) {
            composer.startReplaceGroup(-1153564382);
            UiKit.hintText("\u8fd9\u51e0\u4e2a\u95ee\u9898\u6682\u65f6\u6253\u4e0d\u5f00\uff0c\u8fc7\u4e00\u4f1a\u513f\u518d\u6765\u770b\u770b",
                  null, composer, 6);
         } else {
            composer.startReplaceGroup(-1403597785);
         }
         composer.endReplaceGroup(false);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Shows a habit's title, an optional achieved-days pill and one hint line combining missed days
    * and unrecorded days when either is positive.
    */
   private final Object renderHabitSummary(Object scopeArg, Object composerArg, Object flagsArg) {
      Habit habit = (Habit) this.primary;
      HabitStats stats = (HabitStats) this.secondary;
      VerticalScope scope = (VerticalScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int flags = (Integer) flagsArg;
      scope.getClass();
      if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
         String title = habit.title;
         TextStyle titleStyle = TextStyles.TITLE;
         ComposeStyles.StyledTextField(title, null, Palette.TEXT_PRIMARY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 12582912, 131066);
         Number achieved = stats.achievedDays;
         // A null achievedDays hides the pill. Zero is still shown, unlike the missed and
         // unrecorded counts below.
         if (achieved == null) {
            composer.startReplaceGroup(1706518890);
         } else {
            composer.startReplaceGroup(1706518891);
            Badges.pill(StringJoin.wrapNumber(achieved.intValue(), "\u505a\u5230 ", " \u5929"), ThemeTypography.current.badge, null, Palette.ACCENT, 0.0F, composer, 3120, 20);
         }
         composer.endReplaceGroup(false);
         Number missed = stats.missedDays;
         String missedText;
         if (missed != null) {
            // Zero or negative missed days count as absent, so missed = 0 adds no text.
            if (missed.intValue() <= 0) {
               missed = null;
            }
            if (missed != null) {
               missedText = StringJoin.wrapNumber(missed.intValue(), "\u6ca1\u505a\u5230 ", " \u5929");
            } else {
               missedText = null;
            }
         } else {
            missedText = null;
         }
         Number unrecorded = stats.unrecordedDays;
         String unrecordedText;
         if (unrecorded != null) {
            // Same rule for unrecorded days: only a positive count produces text.
            if (unrecorded.intValue() <= 0) {
               unrecorded = null;
            }
            if (unrecorded != null) {
               unrecordedText = NumberText.withSuffix(unrecorded.intValue(), " \u5929\u6ca1\u6709\u8bb0\u5f55");
            } else {
               unrecordedText = null;
            }
         } else {
            unrecordedText = null;
         }
         // Null parts are dropped, so missed 2 and unrecorded 0 give only the missed text. Both
         // positive are joined with a middle dot separator, and both absent skip the hint.
         List parts = ArrayOps.listOfNonNull(new String[]{missedText, unrecordedText});
         if (!((ArrayList) parts).isEmpty()) {
            composer.startReplaceGroup(-1468960997);
            UiKit.hintText(ListOps.joinToString(parts, " \u00b7 ", null, null, null, 62), null, composer, 0);
         } else {
            composer.startReplaceGroup(1701352679);
         }
         composer.endReplaceGroup(false);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Shows a rate reading's value with a unit label in a bottom-aligned row whose semantics come
    * from the reading and zone. A zone bar follows below, aligned to the bottom.
    */
   private final Object renderRateValue(Object scopeArg, Object composerArg, Object flagsArg) {
      RateReading reading = (RateReading) this.primary;
      RateZone zone = (RateZone) this.secondary;
      WeightModifierScope scope = (WeightModifierScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int flags = (Integer) flagsArg;
      scope.getClass();
      // Here the receiver scope is what gets checked for change, using the same bit scheme as the
      // constraint-based bodies.
      if ((flags & 6) == 0) {
         flags |= composer.changed(scope) ? 4 : 2;
      }
      if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
         // The semantics block is rebuilt when the reading instance or the zone's ordinal changes.
         // Keying on the ordinal means any change of zone constant triggers a rebuild.
         boolean changed = composer.changedInstance(reading) | composer.changed(zone.ordinal());
         Object semanticsBlock = composer.rememberedValue();
         if (changed || semanticsBlock == SharedCacheHolder.sharedCache) {
            semanticsBlock = new ZoneLambda(26, reading, zone);
            composer.updateRememberedValue(semanticsBlock);
         }
         SuspendFunction1 semantics = (SuspendFunction1) semanticsBlock;
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         // The true flag merges descendants into this row's semantics, so the value and unit texts
         // are read as one node described by the semantics block.
         Modifier merged = Semantics.semantics(modifier, true, semantics);
         VerticalAlignment bottom = RecordHelper.ALIGN_BOTTOM;
         MeasurePolicy rowPolicy = RowLayout.rowPolicy(LayoutHelper.ROW_START, bottom, composer, 48);
         int hashCode = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap locals = composer.currentLocalMap();
         Modifier materialized = ModifierMaterializer.materialize(composer, merged);
         UiNodeFactory.Companion.getClass();
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(ComposeCompositionKey.NODE_FACTORY);
         } else {
            composer.useNode();
         }
         ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, rowPolicy);
         ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, locals);
         Integer hash = hashCode;
         ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, hash);
         ComposeNodeSetter.applyHash(composer);
         ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, materialized);
         // The value is shown with String.valueOf, so its text is exactly the field's default
         // string form with no extra formatting.
         String value = String.valueOf(reading.value);
         long color = MetricTokens.PRIMARY;
         ComposeStyles.StyledTextField(value, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
               TextStyles.copy(MetricTokens.VALUE, 0L, 0L, null, null, 0L, 0L, null, null, 0, 16777151), composer, 384, 0, 131066);
         ComposeStyles.StyledTextField("\u6b21/\u5206", PaddingModifiers.paddingSides(modifier, 6.0F, 0.0F, 14.0F, 12.0F, 2), color, 0L, null, null, 0L, null, 0L, 0, false, 0,
               0, null, MetricTokens.UNIT, composer, 438, 12582912, 131064);
         composer.endReplaceGroup(true);
         // The zone bar is emitted after the row node is closed, so it is a sibling of the row in
         // the enclosing scope, with 16 of bottom padding.
         RateIndicators.zoneBar(zone, PaddingModifiers.paddingSides(new AlignedModifier(bottom), 0.0F, 0.0F, 0.0F, 16.0F, 7), composer, 0, 0);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Shows label, value and unit triples either as one full-width row per entry or side by side as
    * weighted cells. The threshold grows with the font scale.
    */
   private final Object renderStatTable(Object scopeArg, Object composerArg, Object flagsArg) {
      NodeSetter setModifier = NodeSetters.scoreFactory27;
      NodeSetter setHash = NodeSetters.zeroCounter;
      NodeSetter setLocals = NodeSetters.scoreFactory28;
      NodeSetter setPolicy = NodeSetters.scoreFactory29;
      List rows = (List) this.primary;
      List weights = (List) this.secondary;
      BoxConstraintsScope constraints = (BoxConstraintsScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int flags = (Integer) flagsArg;
      CrossAxisBias start = Alignments.VERTICAL_TOP;
      constraints.getClass();
      if ((flags & 6) == 0) {
         flags |= composer.changed(constraints) ? 4 : 2;
      }
      if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
         // The threshold is 256 times the font scale. At scale 1.0, widths under 256 stack; at
         // scale 1.5 the limit becomes 384, so larger text switches to stacking sooner.
         int widthCompare = Dp.compareFloats(constraints.availableWidth(), ((DensityInfo) composer.consume(LocalKeys.LOCAL_DENSITY)).fontScale() * 256.0F);
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         ArrangementPlacer columnArrangement = LayoutHelper.SPACED_ROW;
         RowArrangement rowArrangement = LayoutHelper.ROW_START;
         NodeConstructor nodeFactory = ComposeCompositionKey.NODE_FACTORY;
         // Narrow space: one row per entry; otherwise entries side by side with the given weights.
         if (widthCompare < 0) {
            composer.startReplaceGroup(-19004504);
            MeasurePolicy columnPolicy = ColumnLayout.columnPolicy(columnArrangement, start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            UiNodeFactory.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }
            ComposeNodeSetter.set(setPolicy, composer, columnPolicy);
            ComposeNodeSetter.set(setLocals, composer, locals);
            ComposeInlines.setCompositeHash(hashCode, composer, setHash, composer);
            // Applies the materialized modifier to the column node and returns an iterator over
            // the rows, opening the group that wraps the per-row loop.
            Iterator iterator = ComposeInlines.setModifierAndIterate(composer, materialized, setModifier, 445338578, rows);
            while (iterator.hasNext()) {
               TextTriple row = (TextTriple) iterator.next();
               String label = (String) row.first;
               String value = (String) row.second;
               String unit = (String) row.third;
               // Each stacked row fills the width with 8 of vertical padding, and its children are
               // centred vertically.
               Modifier rowModifier = PaddingModifiers.paddingSymmetric(HealthRecordMapper.fillWidth(modifier, 1.0F), 0.0F, 8.0F, 1);
               MeasurePolicy rowPolicy = RowLayout.rowPolicy(rowArrangement, RecordHelper.ALIGN_CENTER_VERTICALLY, composer, 48);
               int rowHash = Long.hashCode(composer.compoundKeyHash);
               LocalValueMap rowLocals = composer.currentLocalMap();
               Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
               UiNodeFactory.Companion.getClass();
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               ComposeNodeSetter.set(setPolicy, composer, rowPolicy);
               ComposeNodeSetter.set(setLocals, composer, rowLocals);
               ComposeInlines.setCompositeHash(rowHash, composer, setHash, composer);
               // The label takes weight 1, so it absorbs spare width and pushes the value and unit
               // to the row's end.
               Modifier weight = ComposeInlines.setModifierAndWeight(composer, rowMaterialized, setModifier, 1.0F, true);
               long secondaryColor = MetricTokens.SECONDARY;
               ComposeStyles.StyledTextField(label, weight, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, MetricTokens.LABEL, composer, 384, 12582912,
                     131064);
               ComposeStyles.StyledTextField(value, null, MetricTokens.PRIMARY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, MetricTokens.NUMBER, composer, 384, 12582912,
                     131066);
               ComposeStyles.StyledTextField(unit, PaddingModifiers.paddingSides(modifier, 4.0F, 0.0F, 0.0F, 0.0F, 14), secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                     null, MetricTokens.CAPTION, composer, 432, 12582912, 131064);
               composer.endReplaceGroup(true);
            }
            // Closes the loop group, the column node and the narrow-branch group together.
            ComposeInlines.endGroups(composer, false, true, false);
         } else {
            composer.startReplaceGroup(-18988394);
            // The wide table fills the width with 12 of vertical padding, and its cells are
            // top-aligned so labels line up.
            Modifier tableModifier = PaddingModifiers.paddingSymmetric(HealthRecordMapper.fillWidth(modifier, 1.0F), 0.0F, 12.0F, 1);
            MeasurePolicy rowPolicy = RowLayout.rowPolicy(rowArrangement, RecordHelper.ALIGN_TOP, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, tableModifier);
            UiNodeFactory.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }
            ComposeNodeSetter.set(setPolicy, composer, rowPolicy);
            ComposeNodeSetter.set(setLocals, composer, locals);
            ComposeInlines.setCompositeHash(hashCode, composer, setHash, composer);
            Iterator iterator = ComposeInlines.setModifierAndIterate(composer, materialized, setModifier, 1043189401, rows);
            int position = 0;
            while (iterator.hasNext()) {
               Object item = iterator.next();
               int next = position + 1;
               if (position < 0) {
                  MembershipOrderUiKt.throwIndexOverflow();
                  throw null;
               }
               TextTriple row = (TextTriple) item;
               String label = (String) row.first;
               String value = (String) row.second;
               String unit = (String) row.third;
               // weights is read by position, so it must hold at least as many entries as rows;
               // otherwise List.get throws. Non-positive weights are rejected just below.
               float weightValue = ((Number) weights.get(position)).floatValue();
               if (!(weightValue > 0.0)) {
                  Preconditions2.illegalArgument("invalid weight; must be greater than zero");
               }
               // Weights above Float.MAX_VALUE, which can only be positive infinity, are clamped
               // before the layout weight is built.
               LayoutWeightElement weight = new LayoutWeightElement(weightValue > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, true);
               // The merge block has no keys. It is created once per slot and reused for every
               // later composition of that cell.
               Object mergeBlock = composer.rememberedValue();
               if (mergeBlock == SharedCacheHolder.sharedCache) {
                  mergeBlock = new MergeLambda(2);
                  composer.updateRememberedValue(mergeBlock);
               }
               // Merging descendant semantics makes each cell's label, value and unit read as a
               // single item.
               Modifier cellModifier = Semantics.semantics(weight, true, (SuspendFunction1) mergeBlock);
               MeasurePolicy columnPolicy = ColumnLayout.columnPolicy(columnArrangement, start, composer, 0);
               int cellHash = Long.hashCode(composer.compoundKeyHash);
               LocalValueMap cellLocals = composer.currentLocalMap();
               Modifier cellMaterialized = ModifierMaterializer.materialize(composer, cellModifier);
               UiNodeFactory.Companion.getClass();
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               ComposeNodeSetter.set(setPolicy, composer, columnPolicy);
               ComposeNodeSetter.set(setLocals, composer, cellLocals);
               ComposeInlines.setCompositeHash(cellHash, composer, setHash, composer);
               ComposeNodeSetter.set(setModifier, composer, cellMaterialized);
               long secondaryColor = MetricTokens.SECONDARY;
               TextStyle caption = MetricTokens.CAPTION;
               ComposeStyles.StyledTextField(label, null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, caption, composer, 384, 12607488,
                     114682);
               // Value and unit share a bottom-aligned row so the smaller unit text sits on the
               // value's baseline area.
               MeasurePolicy valuePolicy = RowLayout.rowPolicy(rowArrangement, RecordHelper.ALIGN_BOTTOM, composer, 48);
               int valueHash = Long.hashCode(composer.compoundKeyHash);
               LocalValueMap valueLocals = composer.currentLocalMap();
               Modifier valueMaterialized = ModifierMaterializer.materialize(composer, modifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               ComposeNodeSetter.set(setPolicy, composer, valuePolicy);
               ComposeNodeSetter.set(setLocals, composer, valueLocals);
               ComposeInlines.setCompositeHash(valueHash, composer, setHash, composer);
               ComposeNodeSetter.set(setModifier, composer, valueMaterialized);
               ComposeStyles.StyledTextField(value, null, MetricTokens.PRIMARY, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                     TextStyles.copy(MetricTokens.NUMBER, 0L, TextUnits.sp(22), null, null, 0L, TextUnits.sp(28), null, null, 0, 16646141), composer, 384,
                     27648, 106490);
               ComposeStyles.StyledTextField(unit, PaddingModifiers.paddingSides(modifier, 3.0F, 0.0F, 0.0F, 3.0F, 6), secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                     null, caption, composer, 432, 12610560, 106488);
               // These close the value row node and then the cell column node; the loop then moves
               // to the next weight.
               composer.endReplaceGroup(true);
               composer.endReplaceGroup(true);
               position = next;
            }
            ComposeInlines.endGroups(composer, false, true, false);
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Shows an empty-state panel whose title and body depend on whether a search query is entered.
    * Its action button runs the showAll callback from the actions.
    */
   private final Object renderEmptyMessages(Object scopeArg, Object composerArg, Object flagsArg) {
      MessageFilterState filter = (MessageFilterState) this.primary;
      MessageActions actions = (MessageActions) this.secondary;
      ListItemScope scope = (ListItemScope) scopeArg;
      Composer composer = (Composer) composerArg;
      int flags = (Integer) flagsArg;
      scope.getClass();
      if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
         // Any non-empty query text, even a single character, selects the search texts; an empty
         // query selects the filter texts.
         EmptyStates.emptyState(0, filter.query.text.length() > 0 ? "\u6ca1\u6709\u627e\u5230\u76f8\u5173\u6d88\u606f"
               : "\u5f53\u524d\u7b5b\u9009\u4e0b\u6ca1\u6709\u6d88\u606f",
               filter.query.text.length() > 0 ? "\u53ef\u4ee5\u6362\u4e2a\u5173\u952e\u8bcd\u518d\u641c\u7d22\u3002"
               : "\u53ef\u4ee5\u5207\u6362\u5206\u7c7b\u6216\u67e5\u770b\u5168\u90e8\u6d88\u606f\u3002", null,
               "\u67e5\u770b\u5168\u90e8\u6d88\u606f", actions.showAll, composer, 24582, 8);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
      int selector = this.index;
      // These shared values are read before the switch. Branches that emit nodes use the same
      // arrangement, node factory, empty-slot sentinel and base modifier.
      ArrangementPlacer columnArrangement = LayoutHelper.SPACED_ROW;
      NodeConstructor nodeFactory = ComposeCompositionKey.NODE_FACTORY;
      Object empty = SharedCacheHolder.sharedCache;
      EmptyModifier modifier = EmptyModifier.INSTANCE;
      Unit unit = Unit.INSTANCE;
      Object secondaryValue = this.secondary;
      Object primaryValue = this.primary;
      switch (selector) {
         case 0: {
            FocusPoint focus = (FocusPoint) primaryValue;
            ComposableLambda10 content = (ComposableLambda10) secondaryValue;
            WeightModifierScope scope = (WeightModifierScope) receiver;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            // Case 0 remembers the content together with the scope value looked up for the focus,
            // keyed through rememberKeyed, and emits nothing else.
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
               ComposeStates.rememberKeyed(LocalKeys.SCOPE.lookup(focus), content, composer, 8);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 1: {
            DownloadState state = (DownloadState) primaryValue;
            AppTypography typography = (AppTypography) secondaryValue;
            ScrollAdjuster scope = (ScrollAdjuster) receiver;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
               // The button label has three possibilities: one while downloading, one when ready,
               // and a third for every other state, null included.
               ComposeStyles.StyledTextField(state == DownloadState.DOWNLOADING ? "取消下载" : (state == DownloadState.READY ? "稍后安装" : "稍后再说"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.buttonLabel, composer, 0, 12582912, 131070);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 2: {
            SuspendFunction1 onUndelivered = (SuspendFunction1) primaryValue;
            Throwable cause = (Throwable) receiver;
            // Not a composable body. The receiver holds a Throwable and flagsArg a
            // CoroutineContext, and the captured handler and element are forwarded to
            // deliverUndelivered with that context.
            ComposeHelpersKt.deliverUndelivered(onUndelivered, secondaryValue, (CoroutineContext) flagsArg);
            return unit;
         }
         case 3: {
            ChannelCancelInfo info = (ChannelCancelInfo) primaryValue;
            ActionTarget target = (ActionTarget) secondaryValue;
            VerticalScope scope = (VerticalScope) receiver;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            scope.getClass();
            // Each cancel notice is shown in order and labelled with its index appended to a fixed
            // prefix, so the second notice carries suffix 1.
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
               composer.startReplaceGroup(-1184285853);
               Iterator notices = info.cancelNotices.iterator();
               int position = 0;
               while (notices.hasNext()) {
                  Object notice = notices.next();
                  int next = position + 1;
                  if (position < 0) {
                     MembershipOrderUiKt.throwIndexOverflow();
                     throw null;
                  }
                  StatusComposablesKt.StyledText((String) notice, TimeFormatUtils.withLabel(modifier, "channel_cancel_notice_" + position), null, false, false, false, composer, 0, 60);
                  position = next;
               }
               composer.endReplaceGroup(false);
               // The return text is shown only while the target has no returnedAt value; once it
               // is returned, an empty group is opened instead.
               if (target.returnedAt == null) {
                  composer.startReplaceGroup(1941984436);
                  StatusComposablesKt.StyledText(StringResources_androidKt.stringResource(R.string.ch_cancel_return, composer), TimeFormatUtils.withLabel(modifier, "channel_cancel_return"), null, true, false, false, composer, 3120, 52);
               } else {
                  composer.startReplaceGroup(1916547169);
               }
               composer.endReplaceGroup(false);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 4: {
            String reviewer = (String) primaryValue;
            ReviewView review = (ReviewView) secondaryValue;
            VerticalScope scope = (VerticalScope) receiver;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
               // The first line always shows, combining the reviewer and the review's reason in
               // one string resource.
               StatusComposablesKt.StyledText(StringResources_androidKt.stringResource(R.string.ch_devices_review_item, new Object[]{reviewer, review.reason}, composer), TimeFormatUtils.withLabel(modifier, "channel_device_review_item"), null, false, false, false, composer, 48, 60);
               // Decision, deduct label and basis are independent optional lines; each null field
               // opens an empty group so the group layout does not shift.
               DecisionResult decision = review.decisionResult;
               if (decision == null) {
                  composer.startReplaceGroup(-1813518892);
               } else {
                  composer.startReplaceGroup(-1813518891);
                  StatusComposablesKt.StyledText(StringResources_androidKt.stringResource(R.string.ch_devices_review_decision, new Object[]{ChannelDevicesScreensKt.conditionLabel(decision, composer)}, composer), null, null, false, false, false, composer, 0, 62);
               }
               composer.endReplaceGroup(false);
               String deductLabel = review.decisionDeductLabel;
               if (deductLabel == null) {
                  composer.startReplaceGroup(-1813395233);
               } else {
                  composer.startReplaceGroup(-1813395232);
                  StatusComposablesKt.StyledText(StringResources_androidKt.stringResource(R.string.ch_devices_deduct, new Object[]{deductLabel}, composer), null, deductLabel, false, false, false, composer, 0, 58);
               }
               composer.endReplaceGroup(false);
               String basis = review.basis;
               if (basis == null) {
                  composer.startReplaceGroup(-1813296467);
               } else {
                  composer.startReplaceGroup(-1813296466);
                  StatusComposablesKt.StyledText(StringResources_androidKt.stringResource(R.string.ch_devices_basis, new Object[]{basis}, composer), null, null, false, false, false, composer, 0, 62);
               }
               composer.endReplaceGroup(false);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 5: {
            GoalSuggestion suggestion = (GoalSuggestion) primaryValue;
            SuggestionActions actions = (SuggestionActions) secondaryValue;
            VerticalScope scope = (VerticalScope) receiver;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
               // The first flow row fills the width with 8 between chips and default chip content,
               // ahead of the title column.
               Modifier fill = HealthRecordMapper.fillWidth(modifier, 1.0F);
               uy chipSpacing = new uy(8.0F, true, new cu(2));
               FlowLayouts.flowRow(fill, LayoutHelper.FLOW_HORIZONTAL, chipSpacing, null, 0, 0, ChipContents.DEFAULT_CONTENT, composer, 1573302, 56);
               MeasurePolicy columnPolicy = ColumnLayout.columnPolicy(new uy(4.0F, true, new cu(2)), RecordHelper.VERTICAL_TOP, composer, 6);
               int hashCode = Long.hashCode(composer.compoundKeyHash);
               LocalValueMap locals = composer.currentLocalMap();
               Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
               UiNodeFactory.Companion.getClass();
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, columnPolicy);
               ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, locals);
               Integer hash = hashCode;
               ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, hash);
               ComposeNodeSetter.applyHash(composer);
               ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, materialized);
               String title = suggestion.title;
               long headlineColor = ColorTokens.headline;
               AppTypography typography = ThemeTypography.current;
               ComposeStyles.StyledTextField(title, null, headlineColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.title, composer, 384, 12582912,
                     131066);
               // The title uses the headline colour and title style, and the fixed guidance text
               // below uses the body colour and body style.
               ComposeStyles.StyledTextField("\u5148\u770b\u770b\u5f53\u524d\u5b89\u6392\uff1b\u9700\u8981\u65f6\u5b8c\u6210\u9996\u6d4b\uff0c\u518d\u9009\u9002\u5408\u4f60\u7684\u884c\u52a8\u3002\u786e\u8ba4\u540e\u624d\u4f1a\u4fdd\u5b58\u3002",
                     null, ColorTokens.body, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.body, composer, 384,
                     12582912, 131066);
               composer.endReplaceGroup(true);
               uy flowSpacing = new uy(4.0F, true, new cu(2));
               // The chips are built from the suggestion and its actions through rememberLambda,
               // then laid out in a second flow row that is vertically arranged with 4 spacing.
               ComposableLambda10 chips = ComposeSupport2.rememberLambda(287417523, new SuggestionChipsContent(suggestion, actions), composer);
               FlowLayouts.flowRow(null, flowSpacing, LayoutHelper.FLOW_VERTICAL, null, 0, 0, chips, composer, 1573296, 57);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 6: {
            CommunityLoad load = (CommunityLoad) primaryValue;
            Supplier onMore = (Supplier) secondaryValue;
            ListItemScope scope = (ListItemScope) receiver;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
               // The error banner is emitted first whatever the load state; the branches below add
               // at most one more element.
               CommunityWidgets.errorBanner(load.error, null, composer, 0);
               // While loading, a loading row appears only when the load is neither refreshing nor
               // empty, so a refresh or first load shows nothing extra here.
               if (load.loading) {
                  composer.startReplaceGroup(1864774825);
                  if (!load.refreshing && !load.empty) {
                     composer.startReplaceGroup(-1602408738);
                     CommunityWidgets.loadingRow(438, onMore, composer, null, null, "", true);
                  } else {
                     composer.startReplaceGroup(1844763240);
                  }
                  composer.endReplaceGroup(false);
                  composer.endReplaceGroup(false);
               } else {
                  // When not loading, the wide button appears only if the pager reports a next
                  // key. Its label is the load-more text without an error and the retry text with
                  // one.
                  if (((PageCursor) load.pager).nextKey() != null) {
                     composer.startReplaceGroup(-1602405128);
                     String label = load.error == null ? "\u52a0\u8f7d\u66f4\u591a" : "\u518d\u8bd5\u4e00\u6b21";
                     CommunityWidgets.wideButton(384, 8, onMore, composer, HealthRecordMapper.fillWidth(modifier, 1.0F), label, false);
                  } else {
                     composer.startReplaceGroup(1844763240);
                  }
                  composer.endReplaceGroup(false);
               }
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 7: {
            CommunityViewModel viewModel = (CommunityViewModel) primaryValue;
            BinaryOperation onItem = (BinaryOperation) secondaryValue;
            CommunityState state = (CommunityState) receiver;
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).getClass();
            state.getClass();
            CommunityLoad query = state.query2;
            ComposeSource profileSource = viewModel.profileSource;
            DataSource2 controller = viewModel.directoryController;
            // The retry function reference is rebuilt only when the controller instance changes,
            // so the card receives the same callback object across compositions.
            boolean changed = composer.changedInstance(controller);
            Object retry = composer.rememberedValue();
            if (changed || retry == empty) {
               retry = new ActionTask(0, controller, DataSource2.class, "retryAssociation", "retryAssociation()V", 0, 5);
               composer.updateRememberedValue(retry);
            }
            // Unlike most branches, this body has no skip check; the item card is rendered on
            // every invocation with the state's query load.
            CommunityScreens.renderItemCard(query, profileSource, onItem, (Supplier) (FunctionRef) retry, composer, 0);
            return unit;
         }
         case 8: {
            SuspendFunction1 build = (SuspendFunction1) primaryValue;
            SectionStyle style = (SectionStyle) secondaryValue;
            VerticalScope scope = (VerticalScope) receiver;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
               Object cached = composer.rememberedValue();
               if (cached == empty) {
                  // The builder is created once per slot and reused; clearing its items before
                  // build runs keeps items from piling up across compositions.
                  cached = new SectionBuilder();
                  composer.updateRememberedValue(cached);
               }
               SectionBuilder builder = (SectionBuilder) cached;
               builder.items.clear();
               build.invoke(builder);
               // Items are gathered by the build callback first, then emitted in one add call with
               // the captured style.
               builder.add(style, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 9: {
            Collection entries = (List) primaryValue;
            String duration = (String) secondaryValue;
            WeightModifierScope scope = (WeightModifierScope) receiver;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
               String label = !entries.isEmpty() ? "手表佩戴时长（估算）" : "手表佩戴时长";
               FontWeight weight = FontWeights.SEMI_BOLD;
               ComposeStyles.StyledTextField(label, null, 0L, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078);
               ComposeStyles.StyledTextField(duration, null, ColorTokens.secondaryText, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1573248, 0, 262074);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 10: {
            CameraDetection detection = (CameraDetection) primaryValue;
            SessionViewModel viewModel = (SessionViewModel) secondaryValue;
            Object previewModifier = receiver;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            previewModifier.getClass();
            // The preview modifier arrives as the receiver and is checked for change so its bits
            // can be forwarded to the preview.
            if ((flags & 6) == 0) {
               flags |= composer.changed(previewModifier) ? 4 : 2;
            }
            if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
               int cameraId = detection.cameraId;
               // All three callbacks are keyed only on the view model instance. A new view model
               // rebuilds all of them, and otherwise the remembered references are reused.
               boolean readyChanged = composer.changedInstance(viewModel);
               Object onReady = composer.rememberedValue();
               if (readyChanged || onReady == empty) {
                  onReady = new LambdaAdapter(2, viewModel, SessionViewModel.class, "onCameraReady", "onCameraReady(ILcom/obvato/android/detection/ppg/TimestampBasis;)V", 0, 8);
                  composer.updateRememberedValue(onReady);
               }
               BinaryOperation readyCallback = (BinaryOperation) (FunctionRef) onReady;
               boolean frameChanged = composer.changedInstance(viewModel);
               Object onFrame = composer.rememberedValue();
               if (frameChanged || onFrame == empty) {
                  onFrame = new CheckInAdapter(3, viewModel, SessionViewModel.class, "onFrame", "onFrame(ILcom/obvato/android/detection/ppg/PpgFrame;Lcom/obvato/android/detection/FrameExtras;)V", 0, 5);
                  composer.updateRememberedValue(onFrame);
               }
               Function3 frameCallback = (Function3) (FunctionRef) onFrame;
               boolean failureChanged = composer.changedInstance(viewModel);
               Object onFailure = composer.rememberedValue();
               if (failureChanged || onFailure == empty) {
                  onFailure = new ViewModelFunctionRef(1, viewModel, SessionViewModel.class, "cameraFailed", "cameraFailed(I)V", 0, 22);
                  composer.updateRememberedValue(onFailure);
               }
               // flags << 12 & 0xe000 moves the modifier's change bits from bits 1 to 3 into bits
               // 13 to 15, the slot of the fifth argument where previewModifier sits. For example,
               // flags 4 becomes 0x4000.
               CameraPreviewHelpers.CameraPreview(cameraId, readyCallback, frameCallback, (SuspendFunction1) (FunctionRef) onFailure, previewModifier, composer, flags << 12 & 0xe000);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 11: {
            BinaryOperation footer = (BinaryOperation) primaryValue;
            ComposableLambda10 content = (ComposableLambda10) secondaryValue;
            BoxConstraintsScope constraints = (BoxConstraintsScope) receiver;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            Integer zero = 0;
            constraints.getClass();
            // Same change-bit fill-in as elsewhere, applied to the constraints this layout reads
            // its max width from.
            if ((flags & 6) == 0) {
               flags |= composer.changed(constraints) ? 4 : 2;
            }
            if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
               // The footer scrolls with the content on narrow screens or large fonts, else it is pinned below.
               boolean inlineFooter;
               // Below 420 max width the footer is always inline. At 600 width, font scale 1.0
               // keeps the footer pinned while 1.5 moves it inline.
               if (Dp.compareFloats(constraints.maxWidth(), 420.0F) < 0) {
                  composer.startReplaceGroup(436389370);
                  composer.endReplaceGroup(false);
                  inlineFooter = true;
               } else {
                  composer.startReplaceGroup(291172424);
                  inlineFooter = ((DensityInfo) composer.consume(LocalKeys.LOCAL_DENSITY)).fontScale() > 1.3F;
                  composer.endReplaceGroup(false);
               }

               // The outer column is capped at 640 wide and fills up to that, so very wide screens
               // get a centred-width column rather than full-width text.
               Modifier limited = HealthRecordMapper.widthRange(modifier, 0.0F, 640.0F, 1);
               Modifier bounded = HealthRecordMapper.fillWidth(limited, 1.0F);
               CrossAxisBias start = Alignments.VERTICAL_TOP;
               MeasurePolicy columnPolicy = ColumnLayout.columnPolicy(columnArrangement, start, composer, 0);
               int hashCode = Long.hashCode(composer.compoundKeyHash);
               LocalValueMap locals = composer.currentLocalMap();
               Modifier materialized = ModifierMaterializer.materialize(composer, bounded);
               UiNodeFactory.Companion.getClass();
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               NodeSetter setPolicy = NodeSetters.scoreFactory29;
               ComposeNodeSetter.set(setPolicy, composer, columnPolicy);
               NodeSetter setLocals = NodeSetters.scoreFactory28;
               ComposeNodeSetter.set(setLocals, composer, locals);
               Integer hash = hashCode;
               NodeSetter setHash = NodeSetters.zeroCounter;
               ComposeNodeSetter.set(setHash, composer, hash);
               ComposeNodeSetter.applyHash(composer);
               NodeSetter setModifier = NodeSetters.scoreFactory27;
               ComposeNodeSetter.set(setModifier, composer, materialized);
               VerticalScope columnScope = VerticalScope.INSTANCE;
               // The scrolling area takes weight 1 in the column, so it absorbs all height left
               // after a pinned footer. It has 22 horizontal and 12 vertical padding.
               Modifier scrollArea = PaddingModifiers.paddingBoth(ScrollModifiers.verticalScroll(columnScope.weight(modifier, 1.0F, true), ScrollModifiers.rememberScrollState(composer), true, true), 22.0F, 12.0F);
               MeasurePolicy contentPolicy = ColumnLayout.columnPolicy(new uy(20.0F, true, new cu(2)), start, composer, 6);
               int contentHash = Long.hashCode(composer.compoundKeyHash);
               LocalValueMap contentLocals = composer.currentLocalMap();
               Modifier contentMaterialized = ModifierMaterializer.materialize(composer, scrollArea);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               ComposeNodeSetter.set(setPolicy, composer, contentPolicy);
               ComposeNodeSetter.set(setLocals, composer, contentLocals);
               ComposeInlines.setCompositeHash(contentHash, composer, setHash, composer);
               ComposeNodeSetter.set(setModifier, composer, contentMaterialized);
               content.invoke(columnScope, composer, 6);
               // An inline footer goes inside the scrolling column right after the content, so it
               // scrolls with it; a null footer adds nothing.
               if (inlineFooter) {
                  composer.startReplaceGroup(-1979896673);
                  if (footer == null) {
                     composer.startReplaceGroup(-1247254718);
                  } else {
                     composer.startReplaceGroup(-1979896673);
                     footer.invoke(composer, zero);
                  }
                  composer.endReplaceGroup(false);
               } else {
                  composer.startReplaceGroup(-1250061333);
               }
               composer.endReplaceGroup(false);
               composer.endReplaceGroup(true);
               // The pinned footer is drawn below the scroll area, outside it, only when the
               // footer is not inline and exists; otherwise an empty group keeps the structure.
               if (!inlineFooter && footer != null) {
                  composer.startReplaceGroup(-323957935);
                  Modifier footerModifier = PaddingModifiers.paddingSides(PaddingModifiers.paddingSymmetric(modifier, 22.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 16.0F, 5);
                  MeasurePolicy footerPolicy = ColumnLayout.columnPolicy(new uy(10.0F, true, new cu(2)), start, composer, 6);
                  int footerHash = Long.hashCode(composer.compoundKeyHash);
                  LocalValueMap footerLocals = composer.currentLocalMap();
                  Modifier footerMaterialized = ModifierMaterializer.materialize(composer, footerModifier);
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }
                  ComposeNodeSetter.set(setPolicy, composer, footerPolicy);
                  ComposeNodeSetter.set(setLocals, composer, footerLocals);
                  ComposeInlines.setCompositeHash(footerHash, composer, setHash, composer);
                  ComposeNodeSetter.set(setModifier, composer, footerMaterialized);
                  footer.invoke(composer, zero);
                  composer.endReplaceGroup(true);
               } else {
                  composer.startReplaceGroup(-1455646251);
               }
               composer.endReplaceGroup(false);
               // The last close ends the outer width-capped column node, after the footer group is
               // closed.
               composer.endReplaceGroup(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 12: {
            NodeSetter setModifier = NodeSetters.scoreFactory27;
            NodeSetter setHash = NodeSetters.zeroCounter;
            NodeSetter setLocals = NodeSetters.scoreFactory28;
            NodeSetter setPolicy = NodeSetters.scoreFactory29;
            HealthAuthorizationState state = (HealthAuthorizationState) primaryValue;
            DependencyBundle dependencies = (DependencyBundle) secondaryValue;
            VerticalScope scope = (VerticalScope) receiver;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            CrossAxisBias start = Alignments.VERTICAL_TOP;
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
               // The header always comes first, followed by an optional state message hint.
               HealthHeader.header(0, composer);
               String message = state.message;
               boolean enabled = state.enabled;
               if (message == null) {
                  composer.startReplaceGroup(-905271310);
               } else {
                  composer.startReplaceGroup(-905271309);
                  UiKit.hintText(message, null, composer, 0);
               }
               composer.endReplaceGroup(false);
               // The unconfirmed-state hint appears only when the state is neither granted nor
               // denied; either flag being set hides it.
               if (!state.granted && !state.denied) {
                  composer.startReplaceGroup(-721936615);
                  UiKit.hintText("\u6388\u6743\u72b6\u6001\u5c1a\u672a\u786e\u8ba4\uff0c\u8bf7\u8fd4\u56de\u540e\u91cd\u65b0\u6253\u5f00\u3002",
                        null, composer, 6);
               } else {
                  composer.startReplaceGroup(-908913468);
               }
               composer.endReplaceGroup(false);
               // When enabled, a card-surface banner with an icon and a weighted two-line text
               // column is shown; when disabled, an empty group takes its place.
               if (enabled) {
                  composer.startReplaceGroup(-905125299);
                  Modifier bannerModifier = PaddingModifiers.paddingAll(UiKit.cardSurface(HealthRecordMapper.fillWidth(modifier, 1.0F)), 18.0F);
                  VerticalAlignment centerVertically = RecordHelper.ALIGN_CENTER_VERTICALLY;
                  MeasurePolicy rowPolicy = RowLayout.rowPolicy(new uy(14.0F, true, new cu(2)), centerVertically, composer, 54);
                  int hashCode = Long.hashCode(composer.compoundKeyHash);
                  LocalValueMap locals = composer.currentLocalMap();
                  Modifier materialized = ModifierMaterializer.materialize(composer, bannerModifier);
                  UiNodeFactory.Companion.getClass();
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }
                  ComposeNodeSetter.set(setPolicy, composer, rowPolicy);
                  ComposeNodeSetter.set(setLocals, composer, locals);
                  ComposeInlines.setCompositeHash(hashCode, composer, setHash, composer);
                  ComposeNodeSetter.set(setModifier, composer, materialized);
                  HealthIcons.assistantIcon(6, composer);
                  LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                  MeasurePolicy textPolicy = ColumnLayout.columnPolicy(new uy(2.0F, true, new cu(2)), start, composer, 6);
                  int textHash = Long.hashCode(composer.compoundKeyHash);
                  LocalValueMap textLocals = composer.currentLocalMap();
                  Modifier textMaterialized = ModifierMaterializer.materialize(composer, weight);
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }
                  ComposeNodeSetter.set(setPolicy, composer, textPolicy);
                  ComposeNodeSetter.set(setLocals, composer, textLocals);
                  ComposeInlines.setCompositeHash(textHash, composer, setHash, composer);
                  ComposeNodeSetter.set(setModifier, composer, textMaterialized);
                  TextStyle bannerStyle = TextStyles.copy(TextStyles.TITLE, 0L, 0L, FontWeights.SEMI_BOLD, null, 0L, 0L, null, null, 0, 16777211);
                  ComposeStyles.StyledTextField("AI \u7ba1\u5bb6\u5df2\u5f00\u542f", null, Palette.ACCENT, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, bannerStyle, composer, 390, 0, 131066);
                  UiKit.hintText("\u5df2\u5f00\u542f\uff0c\u53ef\u4ee5\u968f\u65f6\u5173\u95ed", null, composer, 6);
                  // Closes the text column node, the banner row node and the enabled-branch group
                  // in one call.
                  ComposeInlines.endGroups(composer, true, true, false);
               } else {
                  composer.startReplaceGroup(-908913468);
                  composer.endReplaceGroup(false);
               }
               TextStyle sectionStyle = TextStyles.SECTION_TITLE;
               long textColor = Palette.TEXT_PRIMARY;
               Modifier introModifier = PaddingModifiers.paddingSides(modifier, 4.0F, 8.0F, 0.0F, 0.0F, 12);
               // The heading semantics block has no keys, so it is built once and reused; it is
               // applied to the section title just below.
               Object headingBlock = composer.rememberedValue();
               if (headingBlock == empty) {
                  headingBlock = new StatelessLambda(8);
                  composer.updateRememberedValue(headingBlock);
               }
               ComposeStyles.StyledTextField("\u5f00\u542f\u524d\uff0c\u8bf7\u4e86\u89e3\u8fd9\u51e0\u4ef6\u4e8b",
                     Semantics.semantics(introModifier, false, (SuspendFunction1) headingBlock), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, sectionStyle,
                     composer, 390, 12582912, 131064);
               // The consent lines sit in one full-width card surface with 6 vertical padding,
               // labelled with a fixed tag.
               Modifier linesModifier = TimeFormatUtils.withLabel(PaddingModifiers.paddingSymmetric(UiKit.cardSurface(HealthRecordMapper.fillWidth(modifier, 1.0F)), 0.0F, 6.0F, 1), "health_ai_consent_lines");
               MeasurePolicy linesPolicy = ColumnLayout.columnPolicy(columnArrangement, start, composer, 0);
               int linesHash = Long.hashCode(composer.compoundKeyHash);
               LocalValueMap linesLocals = composer.currentLocalMap();
               Modifier linesMaterialized = ModifierMaterializer.materialize(composer, linesModifier);
               UiNodeFactory.Companion.getClass();
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               ComposeNodeSetter.set(setPolicy, composer, linesPolicy);
               ComposeNodeSetter.set(setLocals, composer, linesLocals);
               ComposeInlines.setCompositeHash(linesHash, composer, setHash, composer);
               ComposeNodeSetter.set(setModifier, composer, linesMaterialized);
               composer.startReplaceGroup(1227594414);
               Iterator lines = TextFormats.CONSENT_LINES.iterator();
               int position = 0;
               while (lines.hasNext()) {
                  Object item = lines.next();
                  int next = position + 1;
                  if (position < 0) {
                     MembershipOrderUiKt.throwIndexOverflow();
                     throw null;
                  }
                  Pair2 line = (Pair2) item;
                  String heading = (String) line.first;
                  String body = (String) line.second;
                  // Dividers are inset by 64 at the start, so they begin past the number badge,
                  // and are drawn only between lines, never above the first.
                  if (position > 0) {
                     composer.startReplaceGroup(-483958878);
                     Dividers.horizontalDivider(PaddingModifiers.paddingSides(modifier, 64.0F, 0.0F, 18.0F, 0.0F, 10), 0.6F, Palette.DIVIDER, composer, 438, 0);
                  } else {
                     composer.startReplaceGroup(-2122571567);
                  }
                  composer.endReplaceGroup(false);
                  Modifier rowModifier = PaddingModifiers.paddingBoth(HealthRecordMapper.fillWidth(modifier, 1.0F), 18.0F, 14.0F);
                  MeasurePolicy rowPolicy = RowLayout.rowPolicy(new uy(14.0F, true, new cu(2)), RecordHelper.ALIGN_TOP, composer, 6);
                  int rowHash = Long.hashCode(composer.compoundKeyHash);
                  LocalValueMap rowLocals = composer.currentLocalMap();
                  Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                  UiNodeFactory.Companion.getClass();
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }
                  ComposeNodeSetter.set(setPolicy, composer, rowPolicy);
                  ComposeNodeSetter.set(setLocals, composer, rowLocals);
                  ComposeInlines.setCompositeHash(rowHash, composer, setHash, composer);
                  ComposeNodeSetter.set(setModifier, composer, rowMaterialized);
                  // Each badge is a 32 square clipped to a circle and filled with the soft accent
                  // colour; its box centres the number.
                  Modifier badgeModifier = CommonOps.background(ClipModifiers.clip(HealthRecordMapper.square(modifier, 32.0F), Shapes.CIRCLE), Palette.ACCENT_SOFT, RectShapes.RECTANGLE);
                  MeasurePolicy boxPolicy = BoxLayout.boxPolicy(RecordHelper.BOX_CENTER, false);
                  int badgeHash = Long.hashCode(composer.compoundKeyHash);
                  LocalValueMap badgeLocals = composer.currentLocalMap();
                  Modifier badgeMaterialized = ModifierMaterializer.materialize(composer, badgeModifier);
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }
                  ComposeNodeSetter.set(setPolicy, composer, boxPolicy);
                  ComposeNodeSetter.set(setLocals, composer, badgeLocals);
                  ComposeInlines.setCompositeHash(badgeHash, composer, setHash, composer);
                  ComposeNodeSetter.set(setModifier, composer, badgeMaterialized);
                  // The badge number is next, not position, so numbering is 1-based: the first
                  // consent line shows 1.
                  String number = String.valueOf(next);
                  TextStyle captionStyle = TextStyles.CAPTION;
                  TextStyle numberStyle = TextStyles.copy(captionStyle, 0L, 0L, FontWeights.BOLD, null, 0L, 0L, null, null, 0, 16777211);
                  ComposeStyles.StyledTextField(number, null, Palette.ACCENT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, numberStyle, composer, 384, 0,
                        131066);
                  // Ends the badge box node and returns a weight-1 modifier, so the heading and
                  // body column takes the rest of the row width.
                  Modifier weight = ComposeInlines.endNodeWithWeight(composer, true, 1.0F, true);
                  MeasurePolicy textPolicy = ColumnLayout.columnPolicy(new uy(4.0F, true, new cu(2)), start, composer, 6);
                  int textHash = Long.hashCode(composer.compoundKeyHash);
                  LocalValueMap textLocals = composer.currentLocalMap();
                  Modifier textMaterialized = ModifierMaterializer.materialize(composer, weight);
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }
                  ComposeNodeSetter.set(setPolicy, composer, textPolicy);
                  ComposeNodeSetter.set(setLocals, composer, textLocals);
                  ComposeInlines.setCompositeHash(textHash, composer, setHash, composer);
                  ComposeNodeSetter.set(setModifier, composer, textMaterialized);
                  TextStyle headingStyle = TextStyles.copy(TextStyles.BODY, 0L, 0L, FontWeights.SEMI_BOLD, null, 0L, 0L, null, null, 0, 16777211);
                  long headingColor = Palette.TEXT_PRIMARY;
                  Object headingSemantics = composer.rememberedValue();
                  if (headingSemantics == empty) {
                     headingSemantics = new StatelessLambda(9);
                     composer.updateRememberedValue(headingSemantics);
                  }
                  ComposeStyles.StyledTextField(heading, Semantics.semantics(modifier, false, (SuspendFunction1) headingSemantics), headingColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, headingStyle, composer, 384, 0, 131064);
                  TextStyle bodyStyle = TextStyles.copy(captionStyle, 0L, 0L, null, null, 0L, TextUnits.sp(24), null, null, 0, 16646143);
                  ComposeStyles.StyledTextField(body, null, Palette.TEXT_MUTED, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 0,
                        131066);
                  // Closes the text column node and then the line's row node before moving to the
                  // next consent line.
                  composer.endReplaceGroup(true);
                  composer.endReplaceGroup(true);
                  position = next;
               }
               composer.endReplaceGroup(false);
               composer.endReplaceGroup(true);
               // Only an enabled state shows the withdraw button, wired to the dependencies'
               // onWithdraw callback.
               if (enabled) {
                  composer.startReplaceGroup(-903113771);
                  UiKit.outlinedButton(390, 8, dependencies.onWithdraw, composer, TimeFormatUtils.withLabel(HealthRecordMapper.fillWidth(modifier, 1.0F), "health_ai_withdraw"),
                        "\u5173\u95ed AI \u7ba1\u5bb6", false);
                  composer.endReplaceGroup(false);
               } else {
                  composer.startReplaceGroup(-908913468);
                  composer.endReplaceGroup(false);
                  // When disabled, the not-yet-available hint appears only if the state reports it
                  // is unavailable.
                  if (!state.available) {
                     composer.startReplaceGroup(-721862913);
                     UiKit.hintText("AI \u7ba1\u5bb6\u6682\u65f6\u8fd8\u6ca1\u51c6\u5907\u597d\uff0c\u8fc7\u4e00\u4f1a\u513f\u518d\u6765\u770b\u770b",
                           null, composer, 6);
                  } else {
                     composer.startReplaceGroup(-908913468);
                  }
                  composer.endReplaceGroup(false);
               }
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 13:
            return this.renderStaffReadRows(receiver, composerArg, flagsArg);
         case 14:
            return this.renderMetricGrid(receiver, composerArg, flagsArg);
         case 15:
            return this.renderDotSeparatedLines(receiver, composerArg, flagsArg);
         case 16:
            return this.renderLastContactLine(receiver, composerArg, flagsArg);
         case 17:
            return this.renderExpiryLine(receiver, composerArg, flagsArg);
         case 18:
            return this.renderBundleDetails(receiver, composerArg, flagsArg);
         case 19:
            return this.renderPlanStages(receiver, composerArg, flagsArg);
         case 20:
            return this.renderStageCard(receiver, composerArg, flagsArg);
         case 21:
            return this.renderResponsiveHeader(receiver, composerArg, flagsArg);
         case 22:
            return this.renderChoiceReason(receiver, composerArg, flagsArg);
         case 23:
            return this.renderDividedEntries(receiver, composerArg, flagsArg);
         case 24:
            return this.renderQuestionnaireStatus(receiver, composerArg, flagsArg);
         case 25:
            return this.renderHabitSummary(receiver, composerArg, flagsArg);
         case 26:
            return this.renderRateValue(receiver, composerArg, flagsArg);
         case 27:
            return this.renderStatTable(receiver, composerArg, flagsArg);
         case 28:
            return this.renderEmptyMessages(receiver, composerArg, flagsArg);
         default: {
            FineSettingValue value = (FineSettingValue) primaryValue;
            HryFineSettingsActions actions = (HryFineSettingsActions) secondaryValue;
            WeightModifierScope scope = (WeightModifierScope) receiver;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) flagsArg;
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
               // Shows one toggle chip per weekday label in list order, each tied to one bit of
               // the setting's flags mask.
               Iterator labels = DeviceHelpers.WEEKDAY_LABELS.iterator();
               int position = 0;
               while (labels.hasNext()) {
                  Object item = labels.next();
                  int next = position + 1;
                  if (position < 0) {
                     MembershipOrderUiKt.throwIndexOverflow();
                     throw null;
                  }
                  String label = (String) item;
                  // One bit per weekday in the flags mask.
                  int bit = 1 << position;
                  // A chip is selected when its bit is set. For example, flags 5 (binary 101)
                  // selects positions 0 and 2; value is cast to FineSettingState to read the mask.
                  boolean selected = (((FineSettingState) value).flags & bit) != 0;
                  // The toggle binding is rebuilt when the actions, the value or the bit changes,
                  // so a changed mask produces a new callback holding the new value.
                  boolean changed = composer.changed(actions) | composer.changed(value) | composer.changed(bit);
                  Object onToggle = composer.rememberedValue();
                  if (changed || onToggle == empty) {
                     onToggle = new ActionTask2(actions, value, bit, 1);
                     composer.updateRememberedValue(onToggle);
                  }
                  // Each chip's text content is remembered through rememberLambda with a fixed
                  // key, and the chip is given padding of 48 from the modifier helper.
                  ChipComposables.ToggleChipButton(selected, (Supplier) onToggle, ComposeSupport2.rememberLambda(771437918, new TextContentLambda(label, 22), composer), HealthRecordMapper.paddingEach(modifier, 48.0F, 0.0F, 2), false, null, null, null, null, null, null, null, composer, 3456, 16368);
                  position = next;
               }
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
