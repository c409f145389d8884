/*
 * Renders one section of a report from a captured JSON object when invoked with a composer and a
 * changed value. Most kinds delegate to a section function, passing changed flags built from 1
 * instead of the incoming value. Kinds 8, 10 and 11 build their layout inline. Each of these emits
 * a column node, fills in the measure policy, composition locals, compound key hash and modifier,
 * adds its children, and closes the node with endGroup(true). Those three check the changed bits
 * first and call skipToGroupEnd when the composer may skip.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.ArrayList;

public final class ScreenContentLambda8 implements BinaryOperation {
   public final int kind;
   public final JsonObject data;

   /**
    * Stores the JSON object and the kind; kind is read once per invocation to pick the branch.
    */
   public ScreenContentLambda8(JsonObject jsonObject, int kind) {
      this.kind = kind;
      this.data = jsonObject;
   }

   /**
    * Same as the two-argument constructor; the middle int is discarded.
    */
   public ScreenContentLambda8(JsonObject jsonObject, int ignored, int kind) {
      this.kind = kind;
      this.data = jsonObject;
   }

   // Each kind renders a different report section from the same JSON data.
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      // Shared base modifier and node factory, reused by the inline layouts below.
      Modifier companion = ModifierCompanion.INSTANCE;
      NodeConstructor nodeFactory = ComposeCompositionKey.nodeFactory;
      Unit unit = Unit.INSTANCE;
      final JsonObject data = this.data;
      switch (kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            // Delegating kinds ignore the incoming changed value and always pass changedFlags(1)
            // to the section function.
            WearRecordUi.section(data, composer, BitOps.changedFlags(1));
            return unit;
         }
         case 1: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            // Kinds 1 and 2 render the same detail section.
            HealthSummaryScreens.detailSection(data, composer, BitOps.changedFlags(1));
            return unit;
         }
         case 2: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            HealthSummaryScreens.detailSection(data, composer, BitOps.changedFlags(1));
            return unit;
         }
         case 3: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            HealthSummaryScreens.summarySection(data, composer, BitOps.changedFlags(1));
            return unit;
         }
         case 4: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            HealthReportUiKt.section(data, composer, BitOps.changedFlags(1));
            return unit;
         }
         case 5: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            ReportCompareScreens.section(data, composer, BitOps.changedFlags(1));
            return unit;
         }
         case 6: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            RenderHelpers.section(data, composer, BitOps.changedFlags(1));
            return unit;
         }
         case 7: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            ReportComponents.detailsBlock(data, composer, BitOps.changedFlags(1));
            return unit;
         }
         case 8: {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            // The render check takes bit 0 and whether the low two bits differ from 2; e.g.
            // changed 2 gives (0, false) and changed 3 gives (1, true).
            if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
               Modifier padded = HealthRecordMapper.padding(companion, 18.0F);
               MeasurePolicy columnPolicy = Layout2.columnPolicy(new uy(7.0F, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 6);
               // The compound key hash and current locals are read before the node starts so they
               // can be written into it below.
               int hash = Long.hashCode(composer.compoundKeyHash);
               ComposeScopeState locals = composer.currentLocals();
               Modifier materialized = ComposeRememberHelper.materializeModifier(composer, padded);
               HealthHelper.companion.getClass();
               composer.startNode();
               // On first composition a new node is created from nodeFactory; on recomposition the
               // existing node is reused.
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               // The setter keys are kept in locals because the nested row below writes the same
               // four slots.
               NodeSetter measurePolicyKey = ReportParser.measurePolicy;
               ComposeNodeSetter.set(measurePolicyKey, composer, columnPolicy);
               NodeSetter localMapKey = ReportParser.localMap;
               ComposeNodeSetter.set(localMapKey, composer, locals);
               Integer hashValue = hash;
               HashSetter hashKey = ReportParser.compositeHash;
               ComposeNodeSetter.set(hashKey, composer, hashValue);
               ComposeNodeSetter.updateHash(composer);
               NodeSetter modifierKey = NodeSetters.modifier;
               ComposeNodeSetter.set(modifierKey, composer, materialized);
               // metricLabel can return null, which is shown as an empty caption.
               String label = RecordScreens.metricLabel(ReportUtils2.getStringOrEmpty(data, "metricCode"));
               ReportComponents.captionText(0, 2, composer, label == null ? "" : label, false);
               // Nested row holding the large value and its unit, aligned with
               // Alignments.HORIZONTAL_END.
               MeasurePolicy rowPolicy = DateFormatter2.rowPolicy(new uy(8.0F, true, new cu(2)), Alignments.HORIZONTAL_END, composer, 54);
               int rowHash = Long.hashCode(composer.compoundKeyHash);
               ComposeScopeState rowLocals = composer.currentLocals();
               Modifier rowModifier = ComposeRememberHelper.materializeModifier(composer, companion);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeNodeSetter.set(measurePolicyKey, composer, rowPolicy);
               ComposeNodeSetter.set(localMapKey, composer, rowLocals);
               // The row writes its compound key hash through ComposeHashes.update instead of the
               // set-then-updateHash pair used for the column.
               ComposeHashes.update(rowHash, composer, hashKey, composer);
               ComposeNodeSetter.set(modifierKey, composer, rowModifier);
               String value = ReportUtils2.getStringOrEmpty(data, "value");
               // Weight 1 with fill false lets the value take the leftover row width while the
               // unit keeps its own size.
               LayoutWeightElement weight = new LayoutWeightElement(1.0F, false);
               long valueColor = ReportComponents.valueColor;
               // The value text uses packed size 38 with line height 46; the unit label below uses
               // packed size 17 in the same color.
               long valueSize = ReportComposables2.packInt(38);
               long lineHeight = ReportComposables2.packInt(46);
               ComposeStyles.text(value, weight, valueColor, valueSize, FontWeights.BOLD, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 1597824, 48, 260008);
               String unitLabel = ReportUtils2.getStringOrEmpty(data, "unit");
               long unitSize = ReportComposables2.packInt(17);
               ComposeStyles.text(unitLabel, HealthRecordMapper.paddingWithDefaults(companion, 0.0F, 0.0F, 0.0F, 4.0F, 7), valueColor, unitSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 25008, 0, 262120);
               // Closes the row node; the outer column stays open for the captions below.
               composer.endGroup(true);
               // Each window bound is passed through Strings.take with 10 before joining.
               Iterable range = DataFlowUi.listOf(new String[]{Strings.take(10, ReportUtils2.getStringOrEmpty(data, "windowStart")), Strings.take(10, ReportUtils2.getStringOrEmpty(data, "windowEnd"))});
               ArrayList list = new ArrayList<>();
               // Blank bounds are dropped so a single known bound is shown without the separator.
               for (Object item : range) {
                  if (!Strings.isBlank((String) item)) {
                     list.add(item);
                  }
               }

               ReportComponents.captionText(48, 0, composer, CollectionUtils.joinToString(list, " 至 ", null, null, null, 62), true);
               // Separate group keys for the shown and empty branches let the composer tell them
               // apart across recompositions; both are closed by the endGroup(false) after the if.
               if (!Strings.isBlank(ReportUtils2.getStringOrEmpty(data, "validDays"))) {
                  composer.startGroup(1231742689);
                  // The valid-days caption wraps the value with fixed text on both sides.
                  ReportComponents.captionText(48, 0, composer, TextUtils3.concat("有效记录 ", ReportUtils2.getStringOrEmpty(data, "validDays"), " 天"), true);
               } else {
                  composer.startGroup(-484756799);
               }

               composer.endGroup(false);
               // Closes the outer column node.
               composer.endGroup(true);
            } else {
               // Skipping keeps the slot table aligned with the group that the render path would
               // have written.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 9: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            ReportComponents.reportCard(data, composer, BitOps.changedFlags(1));
            return unit;
         }
         case 10: {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            // Same skip check as kind 8.
            if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
               Modifier padded = HealthRecordMapper.padding(companion, 18.0F);
               // Column holding a fixed heading, the title, the explanation, the details block and
               // optional limitations.
               MeasurePolicy columnPolicy = Layout2.columnPolicy(new uy(10.0F, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 6);
               int hash = Long.hashCode(composer.compoundKeyHash);
               ComposeScopeState locals = composer.currentLocals();
               Modifier materialized = ComposeRememberHelper.materializeModifier(composer, padded);
               HealthHelper.companion.getClass();
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeNodeSetter.set(ReportParser.measurePolicy, composer, columnPolicy);
               ComposeNodeSetter.set(ReportParser.localMap, composer, locals);
               Integer hashValue = hash;
               ComposeNodeSetter.set(ReportParser.compositeHash, composer, hashValue);
               ComposeNodeSetter.updateHash(composer);
               ComposeNodeSetter.set(NodeSetters.modifier, composer, materialized);
               // Fixed heading text drawn in the label color with packed size 13 and semi-bold
               // weight.
               ComposeStyles.text("这次调养重点", null, ReportComponents.labelColor, ReportComposables2.packInt(13), FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
               ReportComponents.titleText(ReportUtils2.getStringOrEmpty(data, "title"), 20, composer, 48, 0);
               ReportComponents.bodyText(ReportUtils2.getStringOrEmpty(data, "explanation"), 4, false, composer, 48, 4);
               // Unlike kind 7, the details block here receives changed flags of 0.
               ReportComponents.detailsBlock(data, composer, 0);
               // Limitations are de-duplicated and joined with a full-width semicolon; an empty
               // list yields blank text, so the limitations block is left out.
               String limitations = CollectionUtils.joinToString(CollectionUtils.toList(CollectionUtils.distinctItems(ReportUtils2.getStringList(data, "limitations"))), "；", null, null, null, 62);
               if (!Strings.isBlank(limitations)) {
                  // Group keys differ per branch, as in kind 8.
                  composer.startGroup(-1777205179);
                  ReportComponents.bodyText(limitations, 2, true, composer, 432, 0);
               } else {
                  composer.startGroup(735705787);
               }

               composer.endGroup(false);
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 11: {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
               // Kind 11 fills the full width before padding by 14, unlike kinds 8 and 10, which
               // only pad by 18.
               Modifier padded = HealthRecordMapper.padding(SizeModifiers.fillMaxWidth(companion, 1.0F), 14.0F);
               MeasurePolicy columnPolicy = Layout2.columnPolicy(new uy(10.0F, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 6);
               int hash = Long.hashCode(composer.compoundKeyHash);
               ComposeScopeState locals = composer.currentLocals();
               Modifier materialized = ComposeRememberHelper.materializeModifier(composer, padded);
               HealthHelper.companion.getClass();
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeNodeSetter.set(ReportParser.measurePolicy, composer, columnPolicy);
               ComposeNodeSetter.set(ReportParser.localMap, composer, locals);
               Integer hashValue = hash;
               ComposeNodeSetter.set(ReportParser.compositeHash, composer, hashValue);
               ComposeNodeSetter.updateHash(composer);
               ComposeNodeSetter.set(NodeSetters.modifier, composer, materialized);
               // Summary, direction list and priority each render as a labeled block; only the
               // summary passes true as its third argument.
               ReportContentKt.labeledText("总方向", ReportUtils2.getStringOrEmpty(data, "summary"), true, composer, 390, 0);
               ReportContentKt.labeledList(6, composer, "调理方向", ReportUtils2.getStringList(data, "directions"));
               ReportContentKt.labeledText("优先事项", ReportUtils2.getStringOrEmpty(data, "priority"), false, composer, 6, 4);
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 12: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            // Kind 12 and every kind above it render HealthReportScreens.section.
            HealthReportScreens.section(data, composer, BitOps.changedFlags(1));
            return unit;
         }
         default: {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            HealthReportScreens.section(data, composer, BitOps.changedFlags(1));
            return unit;
         }
      }
   }
}
