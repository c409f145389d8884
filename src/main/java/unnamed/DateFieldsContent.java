/*
 * Composable body that lays out year, month and day text fields inside a BoxWithConstraintsScope,
 * so the layout can depend on the available width. When not compact and at least 320 wide, it
 * places all three fields in one weighted row. Otherwise it stacks a full-width year field above a
 * row holding month and day. Field values come from three MutableState drafts but show as empty
 * when enabled is false, edits go to the three SuspendFunction1 callbacks, and the day field's
 * done action calls ConsentViewModel.prepareSave. Every field takes its read-only flag from
 * state.readOnly.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DateFieldsContent implements Function3 {
   /**
    * When true, the stacked layout is used whatever the width.
    */
   public final boolean compact;
   /**
    * When false, every field shows an empty string instead of its draft.
    */
   public final boolean enabled;
   public final SuspendFunction1 onDayChanged;
   public final SuspendFunction1 onMonthChanged;
   public final SuspendFunction1 onYearChanged;
   public final ColorScheme2 dayScheme;
   public final ColorScheme2 monthScheme;
   public final M03State state;
   public final MutableState dayDraft;
   public final MutableState monthDraft;
   public final MutableState yearDraft;
   public final ConsentViewModel viewModel;

   public DateFieldsContent(
      boolean compact,
      boolean enabled,
      SuspendFunction1 onYearChanged,
      M03State state,
      MutableState yearDraft,
      SuspendFunction1 onMonthChanged,
      ColorScheme2 monthScheme,
      SuspendFunction1 onDayChanged,
      ColorScheme2 dayScheme,
      ConsentViewModel viewModel,
      MutableState monthDraft,
      MutableState dayDraft
   ) {
      this.compact = compact;
      this.enabled = enabled;
      this.onYearChanged = onYearChanged;
      this.state = state;
      this.yearDraft = yearDraft;
      this.onMonthChanged = onMonthChanged;
      this.monthScheme = monthScheme;
      this.onDayChanged = onDayChanged;
      this.dayScheme = dayScheme;
      this.viewModel = viewModel;
      this.monthDraft = monthDraft;
      this.dayDraft = dayDraft;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      NodeSetter setModifier = NodeSetters.setModifier;
      KeyHashSetter setKeyHash = NodeSetters.setCompositeKeyHash;
      NodeSetter setLocals = NodeSetters.setCompositionLocals;
      NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
      BoxWithConstraintsScope scope = (BoxWithConstraintsScope) o;
      Composer composer = (Composer) o1;
      int changed = (Integer) o2;
      Alignment.Vertical top = Alignments.top;
      // When the caller has not supplied change bits for the scope (bits 0b110 clear), they are
      // worked out here: 4 if the scope differs from the last composition, 2 if not.
      if ((changed & 6) == 0) {
         changed |= composer.changed(scope) ? 4 : 2;
      }

      // The second argument is false only when changed & 0x13 equals 18, for example when changed
      // is 18 itself. changed = 4 gives 0 and so counts as a change. If shouldExecute declines,
      // the previous output is kept by skipping to the group end.
      if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
         Modifier modifier = ModifierCompanion.INSTANCE;
         boolean compact = this.compact;
         boolean enabled = this.enabled;
         SuspendFunction1 onYearChanged = this.onYearChanged;
         M03State state = this.state;
         State yearDraft = this.yearDraft;
         SuspendFunction1 onMonthChanged = this.onMonthChanged;
         ColorScheme2 monthScheme = this.monthScheme;
         SuspendFunction1 onDayChanged = this.onDayChanged;
         ColorScheme2 dayScheme = this.dayScheme;
         ConsentViewModel viewModel = this.viewModel;
         State monthDraft = this.monthDraft;
         State dayDraft = this.dayDraft;
         // Compared with the remembered slot below; a match means no callback has been stored yet.
         Object empty = SharedCacheHolder.sharedCache;
         WeightModifierFactory rowScope = WeightModifierFactory.INSTANCE;
         NodeConstructor nodeFactory = LayoutNodes.factory;
         String blank = "";
         // Wide layouts show the three fields in one row, narrow ones stack the year above month and day.
         if (!compact && DpMath.compare(scope.getMaxWidth(), 320.0F) >= 0) {
            // Each branch opens a replace group under its own key, so switching between widths
            // replaces the fields instead of reusing them. Example: maxWidth 360 with compact
            // false gives the row, 300 gives the stack, and compact true gives the stack at any
            // width.
            composer.startReplaceGroup(228266060);
            MeasurePolicy rowPolicy = DateFormatter2.rowPolicy(new uy(8.0F, true, new cu(2)), top, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposeRememberHelper.materialize(composer, modifier);
            // A layout node is created on first composition (inserting) and reused afterwards. The
            // four setters then push measure policy, locals, key hash and modifier onto it, and
            // must come after createNode or useNode.
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
            ComposeNodeSetter.set(setLocals, composer, locals);
            StringUtil.updateKeyHash(keyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, rowModifier);
            // Weights 1.4, 1.0 and 1.0 give the year field 1.4 / 3.4, about 41 percent, of the
            // space shared by weight.
            DraftFormUi.DraftTextField(enabled ? (String) yearDraft.getValue() : "", onYearChanged, "", "1970",
                  rowScope.weight(modifier, 1.4F, true), state.readOnly, "m03_date_year", null, false, null,
                  composer, 1576320, 896);
            DraftFormUi.DraftTextField(enabled ? (String) monthDraft.getValue() : "", onMonthChanged, "", "6",
                  rowScope.weight(modifier, 1.0F, true), state.readOnly, "m03_date_month", monthScheme, false, null,
                  composer, 14159232, 768);
            String dayValue = enabled ? (String) dayDraft.getValue() : blank;
            Modifier dayModifier = rowScope.weight(modifier, 1.0F, true);
            boolean readOnly = state.readOnly;
            // The prepareSave reference is remembered and rebuilt only when a different viewModel
            // instance arrives or none is stored yet, so recomposition reuses the same callback
            // object.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object onDone = composer.rememberedValue();
            if (viewModelChanged || onDone == empty) {
               onDone = new MethodRef(0, viewModel, ConsentViewModel.class, "prepareSave", "prepareSave()V", 0, 7);
               composer.updateRememberedValue(onDone);
            }

            DraftFormUi.DraftTextField(dayValue, onDayChanged, "", "15", dayModifier, readOnly, "m03_date_day",
                  dayScheme, true, (Function0) (FunctionHandle) onDone, composer, 114822528, 0);
            // end(true) pairs with startReusableNode for the row, and end(false) pairs with the
            // replace group opened for this branch.
            composer.end(true);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-1514328585);
            MeasurePolicy columnPolicy = Layout2.columnPolicy(new uy(8.0F, true, new cu(2)), Alignments.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposeRememberHelper.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodeSetter.set(setLocals, composer, locals);
            StringUtil.updateKeyHash(keyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, columnModifier);
            // In the stacked layout the year field spans the full width instead of taking a
            // weight, and sits in the column above the month and day row.
            DraftFormUi.DraftTextField(enabled ? (String) yearDraft.getValue() : "", onYearChanged, "", "1970",
                  SizeModifiers.fillMaxWidth(modifier, 1.0F), state.readOnly, "m03_date_year", null, false, null,
                  composer, 1600896, 896);
            // A second node, a row nested in the column, holds month and day with equal weights.
            MeasurePolicy rowPolicy = DateFormatter2.rowPolicy(new uy(8.0F, true, new cu(2)), top, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposeRememberHelper.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
            ComposeNodeSetter.set(setLocals, composer, rowLocals);
            StringUtil.updateKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, rowModifier);
            DraftFormUi.DraftTextField(enabled ? (String) monthDraft.getValue() : "", onMonthChanged, "", "6",
                  rowScope.weight(modifier, 1.0F, true), state.readOnly, "m03_date_month", monthScheme, false, null,
                  composer, 14159232, 768);
            String dayValue = enabled ? (String) dayDraft.getValue() : blank;
            Modifier dayModifier = rowScope.weight(modifier, 1.0F, true);
            boolean readOnly = state.readOnly;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object onDone = composer.rememberedValue();
            if (viewModelChanged || onDone == empty) {
               onDone = new MethodRef(0, viewModel, ConsentViewModel.class, "prepareSave", "prepareSave()V", 0, 6);
               composer.updateRememberedValue(onDone);
            }

            DraftFormUi.DraftTextField(dayValue, onDayChanged, "", "15", dayModifier, readOnly, "m03_date_day",
                  dayScheme, true, (Function0) (FunctionHandle) onDone, composer, 114822528, 0);
            StringUtil.endNodes(composer, true, true, false);
         }
      } else {
         // Reached when nothing relevant changed; the nodes emitted by the last composition stay
         // as they were.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
