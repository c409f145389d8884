/*
 * Draws composable UI pieces: a toggleable checkbox row with a title and subtitle, a detail
 * section with an expandable source block, a read-only field, a dropdown picker over an entry's
 * items, and a full screen that stacks a top bar, a lazy list and an optional confirm dialog. Each
 * function follows the same protocol with the composer. It opens a restart group, folds
 * per-parameter change bits into a dirty mask, runs or skips the body, and then gives the ended
 * scope a callback that captures the arguments. Remembered values are stored through
 * rememberedValue and updateRememberedValue and are recreated when the slot holds the sharedCache
 * sentinel or a key changed.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import java.util.Iterator;
import java.util.List;

public abstract class ProductReviewSections {
   /**
    * Colors are read from Color2 once, when the class loads, and passed as long color values to
    * the text and style calls below.
    */
   public static final long primaryTextColor = Color2.primaryText;
   public static final long secondaryTextColor = Color2.secondaryText;
   public static final long accentColor = Color2.accent;

   /**
    * Emits a full-width row that toggles checked through onCheckedChange. The row holds a
    * checkbox, a 10-wide spacer, and a weighted column with the title above the subtitle. The
    * changed argument carries three bits per parameter in this order: title, subtitle, checked,
    * enabled, onCheckedChange.
    */
   public static final void LabelPair(int changed, Function1 onCheckedChange, Composer composer, String title, String subtitle, boolean checked, boolean enabled) {
      composer.startRestartGroup(1524847579);
      int flags = changed;
      // Bits 1–3 belong to title. When the caller left them at zero, the composer is asked, and 4
      // (changed) or 2 (same) is recorded.
      if ((changed & 6) == 0) {
         if (composer.changed(title)) {
            flags = changed | 4;
         } else {
            flags = changed | 2;
         }
      }

      int dirty = flags;
      // Subtitle uses bits 4–6 in the same way: 32 means changed and 16 means same.
      if ((changed & 48) == 0) {
         if (composer.changed(subtitle)) {
            dirty = flags | 32;
         } else {
            dirty = flags | 16;
         }
      }

      // checked, enabled and onCheckedChange are always re-checked, whatever the caller passed.
      // They fill the slots at 128/256, 1024/2048 and 8192/16384.
      if (composer.changedFlag(checked)) {
         dirty |= 256;
      } else {
         dirty |= 128;
      }

      if (composer.changedFlag(enabled)) {
         dirty |= 2048;
      } else {
         dirty |= 1024;
      }

      if (composer.changedInstance(onCheckedChange)) {
         dirty |= 16384;
      } else {
         dirty |= 8192;
      }

      // 9363 keeps bit 0 plus the "same" bit of each of the five slots, and 9362 is
      // 2+16+128+1024+8192. The second argument is therefore false only when every parameter
      // reported same. Example: if only title changed, dirty is 4+16+128+1024+8192 = 9364, the
      // masked value is 9360, and the body runs.
      if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
         Modifier companion = ModifierCompanion.INSTANCE;
         // Fills the width, applies heightIn with 48, makes the whole row toggle checked through
         // onCheckedChange using role 1 and the enabled flag, and then pads the row by 12.
         Modifier rowModifier = Padding2.paddingSymmetric(ToggleModifiers.toggleable(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(companion, 1.0F), 48.0F, 0.0F, 2), checked, enabled, new SemanticRole(1), onCheckedChange, 8), 0.0F, 12.0F, 1);
         Alignment.Vertical verticalAlignment = AlignmentCompanion.centerVertically;
         MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Alignments.ROW_SPACING_ARRANGEMENT, verticalAlignment, composer, 48);
         // compoundKeyHash is a long folded to an int by Long.hashCode, which XORs its high and
         // low 32 bits. The hash, the local map and the materialized modifier are all captured
         // before the node opens.
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionContext localMap = composer.currentLocalMap();
         Modifier rowMaterialized = ComposeUtils.materializeModifier(composer, rowModifier);
         composer.startReusableNode();
         boolean inserting = composer.inserting;
         NodeConstructor constructor = ComposeNodeFactory.CONSTRUCTOR;
         // inserting is true on the first composition at this position, so a new layout node is
         // created. Later passes reuse the node already there.
         if (inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeSetter setPolicy = ComposeLocals.scoreFactory29;
         // The node receives the measure policy first, then the local map and the key hash, and
         // the materialized modifier last after flush.
         ComposeNodeSetter.set(setPolicy, composer, rowPolicy);
         NodeSetter setLocalMap = ComposeLocals.scoreFactory28;
         ComposeNodeSetter.set(setLocalMap, composer, localMap);
         Integer keyHashValue = keyHash;
         NodeSetter setKeyHash = ComposeLocals.zeroCounter;
         ComposeNodeSetter.set(setKeyHash, composer, keyHashValue);
         ComposeNodeSetter.flush(composer);
         NodeSetter setModifier = ComposeLocals.scoreFactory27;
         ComposeNodeSetter.set(setModifier, composer, rowMaterialized);
         // Passes the caller's flags for checked and enabled on to the checkbox's matching slots.
         // checked's bits move from 7–9 down to 1–3, and enabled's bits 10–12 stay in place
         // because enabled is the checkbox's fourth argument.
         CheckboxView.checkbox(checked, null, null, enabled, StyleUtils.resolveStyle(secondaryTextColor, 0L, 0L, composer, 62), composer, dirty >> 6 & 14 | 48 | dirty & 7168, 36);
         ContainerCard.spacer(composer, SizeModifiers.width(companion, 10.0F));
         // Weight 1 with fill true gives the text column all the width left over after the
         // checkbox and the spacer.
         LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
         // The column node is built with the same constructor and setters as the row, nested
         // inside it.
         MeasurePolicy columnPolicy = BoxLayout.columnMeasurePolicy(Alignments.SPACE_AROUND_ARRANGEMENT, AlignmentCompanion.start, composer, 0);
         int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionContext columnLocalMap = composer.currentLocalMap();
         Modifier columnMaterialized = ComposeUtils.materializeModifier(composer, weight);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeNodeSetter.set(setPolicy, composer, columnPolicy);
         ComposeNodeSetter.set(setLocalMap, composer, columnLocalMap);
         ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
         ComposeNodeSetter.set(setModifier, composer, columnMaterialized);
         CompositionLocal stylesLocal = LocalColors.local;
         // The title and subtitle styles come from the object provided by LocalColors, read with
         // consume at this point in the tree.
         TextStyle titleStyle = ((ScheduleSet)composer.consume(stylesLocal)).styles.titleStyle;
         long textColor = primaryTextColor;
         // dirty & 14 forwards title's own bits unchanged into the text call's first slot. 384
         // marks the color slot with both low bits.
         TextUtilKt.text(title, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, dirty & 14 | 384, 0, 131066);
         ContainerCard.spacer(composer, SizeModifiers.height(companion, 5.0F));
         // dirty >> 3 & 14 moves subtitle's bits from 4–6 down to the text call's first slot.
         TextUtilKt.text(subtitle, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ScheduleSet)composer.consume(stylesLocal)).styles.subtitleStyle, composer, dirty >> 3 & 14 | 384, 0, 131066);
         // The first end closes the column node and the second closes the row node, matching the
         // two startReusableNode calls in reverse order.
         composer.end(true);
         composer.end(true);
      } else {
         // On a skip, the row emitted earlier stays in place untouched.
         composer.skipToGroupEnd();
      }

      // The callback captures every argument plus the caller's original changed value rather than
      // dirty, so a re-run recomputes the flags from scratch.
      cn7 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.callback = new ComposableLambda6(title, subtitle, checked, enabled, onCheckedChange, changed, 4);
      }

   }

   /**
    * Shows one detail in a padded full-width column: a label chosen by section type, the content
    * text, an optional product/spec line, a toggle button and, when expanded, the source taken
    * from the matching entry item. entry may be null.
    */
   public static final void ServiceTagsSection(OrderDetail detail, MallAssistantEntry entry, Composer composer, int changed) {
      composer.startRestartGroup(1921345362);
      // Only detail (bits 1–3) and entry (bits 4–6) are checked, always through changedInstance.
      // With mask 19 against 18, the body is skipped only when both report same.
      int dirty = changed | (composer.changedInstance(detail) ? 4 : 2) | (composer.changedInstance(entry) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         // The expanded flag is remembered against detail's id. A different id replaces it with a
         // new false state, while the same id keeps the current value across recompositions.
         boolean keyChanged = composer.changed(detail.getId());
         Object remembered = composer.rememberedValue();
         // sharedCache is the sentinel that rememberedValue returns when nothing has been stored
         // in this slot yet.
         Object empty = SharedCacheHolder.sharedCache;
         if (keyChanged || remembered == empty) {
            remembered = StateFactory.newState(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
         }

         MutableState expanded = (MutableState)remembered;
         Modifier companion = ModifierCompanion.INSTANCE;
         Modifier columnModifier = Padding2.paddingAll(ActionSecondaryButton.decorate(3, SizeModifiers.fillMaxWidth(companion, 1.0F), false), 16.0F);
         MeasurePolicy columnPolicy = BoxLayout.columnMeasurePolicy(Alignments.SPACE_AROUND_ARRANGEMENT, AlignmentCompanion.start, composer, 0);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionContext localMap = composer.currentLocalMap();
         Modifier materialized = ComposeUtils.materializeModifier(composer, columnModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
         } else {
            composer.useNode();
         }

         ComposeNodeSetter.set(ComposeLocals.scoreFactory29, composer, columnPolicy);
         ComposeNodeSetter.set(ComposeLocals.scoreFactory28, composer, localMap);
         Integer keyHashValue = keyHash;
         ComposeNodeSetter.set(ComposeLocals.zeroCounter, composer, keyHashValue);
         ComposeNodeSetter.flush(composer);
         ComposeNodeSetter.set(ComposeLocals.scoreFactory27, composer, materialized);
         String sectionType = detail.getSectionType();
         // Display title for the review section type.
         String sectionTitle;
         // INGREDIENT and INGREDIENTS_ORIGINAL share one label, as do SHIPPING_PACKAGING and
         // SALES_PACKAGING. Any other type gets the default label. A null type would throw
         // NullPointerException, since Java cannot switch on a null String.
         switch (sectionType) {
            case "SUITABLE_PEOPLE":
               sectionTitle = "\u6807\u7b7e\u9002\u5b9c\u4eba\u7fa4";
               break;
            case "SHIPPING_PACKAGING":
               sectionTitle = "\u5305\u88c5";
               break;
            case "AFTER_SALES":
               sectionTitle = "\u552e\u540e\u8d44\u6599";
               break;
            case "USAGE":
               sectionTitle = "\u6807\u7b7e\u98df\u7528\u8bf4\u660e";
               break;
            case "SPECIFICATION":
               sectionTitle = "\u89c4\u683c";
               break;
            case "INGREDIENT":
               sectionTitle = "\u6210\u5206\u8d44\u6599";
               break;
            case "APPROVED_FUNCTION":
               sectionTitle = "\u83b7\u51c6\u529f\u80fd";
               break;
            case "UNSUITABLE_PEOPLE":
               sectionTitle = "\u6807\u7b7e\u4e0d\u9002\u5b9c\u4eba\u7fa4";
               break;
            case "WARNINGS":
               sectionTitle = "\u6ce8\u610f\u4e8b\u9879";
               break;
            case "INGREDIENTS_ORIGINAL":
               sectionTitle = "\u6210\u5206\u8d44\u6599";
               break;
            case "SALES_PACKAGING":
               sectionTitle = "\u5305\u88c5";
               break;
            default:
               sectionTitle = "\u5ba1\u6838\u8d44\u6599";
               break;
         }

         CompositionLocal stylesLocal = LocalColors.local;
         TextStyle labelStyle = ((ScheduleSet)composer.consume(stylesLocal)).styles.labelStyle;
         // The section label uses the secondary color. The content line that follows uses the
         // primary color.
         TextUtilKt.text(sectionTitle, null, secondaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 384, 0, 131066);
         ContainerCard.spacer(composer, SizeModifiers.height(companion, 8.0F));
         String content = detail.getContent();
         TextStyle bodyStyle = ((ScheduleSet)composer.consume(stylesLocal)).styles.bodyStyle;
         long textColor = primaryTextColor;
         TextUtilKt.text(content, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 0, 131066);
         String productName = detail.getProductName();
         // The labeled block lets both blank checks jump past the text while still opening a
         // replace group. That way the single end(false) after the block always has a group to
         // close. The line is shown when either the product name or the spec name is non-blank.
         productLine: {
            if (productName == null || Strings.doesStringBlank(productName)) {
               String specName = detail.getSpecName();
               if (specName == null || Strings.doesStringBlank(specName)) {
                  // This key marks the empty branch. The same key is used again below for the
                  // collapsed state.
                  composer.startReplaceGroup(-1525075910);
                  break productLine;
               }
            }

            composer.startReplaceGroup(1198331740);
            // Nulls are dropped before joining, so product "Tea" with a null spec reads just
            // "Tea". A blank but non-null part is still joined with the separator.
            TextUtilKt.text(JoinUtils.joinToString(ArrayUtils.filterNotNull(new String[]{detail.getProductName(), detail.getSpecName()}), " \u00b7 ", null, null, null, 62), null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 262138);
         }

         composer.end(false);
         // The toggle action is remembered against the expanded state object. A new id, which
         // brings a new state, therefore rebuilds the toggle as well.
         boolean stateChanged = composer.changed(expanded);
         Object toggle = composer.rememberedValue();
         if (stateChanged || toggle == empty) {
            toggle = new ValueSetterAction(7, expanded);
            composer.updateRememberedValue(toggle);
         }

         ConfirmButton.show((Callback2)toggle, SizeModifiers.heightIn(companion, 48.0F, 0.0F, 2), false, null, null, null, null, ComposableLambdas.composableLambda(-2020333435, new ContentBlock(12, expanded), composer), composer, 805306416, 508);
         // Reading the state's value here makes this section depend on it, so flipping it
         // recomposes the section into the other branch.
         if ((Boolean)expanded.getValue()) {
            composer.startReplaceGroup(-1506149170);
            MallAssistantSection matched = null;
            // A linear search finds the first entry item whose productId and skuId both match the
            // detail's, compared null-safely. With no entry or no match, the fixed fallback text
            // is shown instead of product and spec names.
            if (entry != null) {
               Iterator iterator = entry.items.iterator();
               while (iterator.hasNext()) {
                  MallAssistantSection candidate = (MallAssistantSection)iterator.next();
                  if (Objects2.nullSafeEquals(candidate.productId, detail.getProductId()) && Objects2.nullSafeEquals(candidate.skuId, detail.getSkuId())) {
                     matched = candidate;
                     break;
                  }
               }
            }

            String source = matched != null ? TextJoin.concat(matched.productName, " \u00b7 ", matched.specName) : "\u5f53\u524d\u5546\u54c1\u4e0e\u89c4\u683c";
            long sourceColor = primaryTextColor;
            TextUtilKt.text(source, null, sourceColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 262138);
            TextUtilKt.text("\u6765\u6e90\uff1a\u5546\u54c1\u5ba1\u6838\u8d44\u6599", null, sourceColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ScheduleSet)composer.consume(LocalColors.local)).styles.captionStyle, composer, 390, 0, 131066);
            composer.end(false);
         } else {
            // The collapsed branch opens and closes an empty group so that both branches leave the
            // same group structure behind.
            composer.startReplaceGroup(-1525075910);
            composer.end(false);
         }

         // Closes the column node opened for this section.
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      cn7 scope = composer.endRestartGroup();
      if (scope != null) {
         // Captures detail, entry and the original changed value for a re-run.
         scope.callback = new ComposeLambdaWrapper3(detail, entry, changed, 3);
      }

   }

   /**
    * Shows text in a full-width read-only field that calls onClick. Bit 4 of defaults means the
    * caller left out enabled, which then becomes true.
    */
   public static final void AfterSalesContent(int changed, int defaults, Callback2 onClick, Composer composer, String text, boolean enabled) {
      composer.startRestartGroup(918128877);
      int flags = changed;
      // Text takes bits 1–3 and onClick takes bits 4–6, with 4/32 meaning changed and 2/16 meaning
      // same.
      if ((changed & 6) == 0) {
         if (composer.changed(text)) {
            flags = changed | 4;
         } else {
            flags = changed | 2;
         }
      }

      if (composer.changedInstance(onClick)) {
         flags |= 32;
      } else {
         flags |= 16;
      }

      // When enabled takes its default, its slot is set to 384 (both low bits) without asking the
      // composer, so the default always reads as same in the skip test.
      int enabledDefault = defaults & 4;
      int dirty;
      if (enabledDefault != 0) {
         dirty = flags | 384;
      } else if (composer.changedFlag(enabled)) {
         dirty = flags | 256;
      } else {
         dirty = flags | 128;
      }

      // 147 is 1+2+16+128, and 146 drops bit 0. The body is skipped only when text, onClick and
      // enabled all read as same.
      if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         // The default is applied only once the body runs. The flag logic above has already
         // treated the slot as defaulted.
         if (enabledDefault != 0) {
            enabled = true;
         }

         // Text's and onClick's bits pass through in place, and 3456 marks the style and modifier
         // slots with both low bits. dirty << 6 & 57344 moves enabled from bits 7–9 to bits 13–15,
         // the slot of the field's fifth argument.
         ActionButton5.readOnlyField(text, onClick, FieldDefaults.style, SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), enabled, false, null, null, false, null, null, composer, dirty & 14 | 3456 | dirty & 112 | dirty << 6 & 57344, 0, 2016);
      } else {
         composer.skipToGroupEnd();
      }

      cn7 scope = composer.endRestartGroup();
      if (scope != null) {
         // Both changed and defaults are captured, so a re-run applies the default rule again.
         scope.callback = new ErrorTextInvoker(text, onClick, enabled, changed, defaults, 0);
      }

   }

   /**
    * Shows a fixed message when there are no items. Otherwise it shows a dropdown field labeled
    * with the current selection that opens a menu over state.entry's items.
    */
   public static final void SelectProductSection(ScreenState state, ScreenCallbacks callbacks, Composer composer, int changed) {
      composer.startRestartGroup(1677110276);
      int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(callbacks) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         // menuOpen is remembered with no key, so it keeps its value for as long as this call site
         // stays in the composition.
         Object remembered = composer.rememberedValue();
         Object empty = SharedCacheHolder.sharedCache;
         if (remembered == empty) {
            remembered = StateFactory.newState(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
         }

         MutableState menuOpen = (MutableState)remembered;
         MallAssistantEntry entry = state.entry;
         // A null entry is treated as an empty list, and so is a null items list.
         List items = null;
         if (entry != null) {
            items = entry.items;
         }

         if (items == null) {
            items = EmptyList.INSTANCE;
         }

         // The empty and non-empty branches use different replace-group keys, so switching between
         // them swaps their content instead of reusing it.
         if (items.isEmpty()) {
            composer.startReplaceGroup(1090246999);
            TextUtilKt.text("\u5f53\u524d\u6ca1\u6709\u53ef\u95ee\u7684\u5df2\u5ba1\u6838\u5546\u54c1\uff0c\u8bf7\u8fd4\u56de\u5546\u57ce\u9009\u62e9\u3002", null, primaryTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 262138);
            composer.end(false);
         } else {
            composer.startReplaceGroup(1090249495);
            MeasurePolicy boxPolicy = ColumnScope2.boxMeasurePolicy(AlignmentCompanion.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.currentLocalMap();
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier materialized = ComposeUtils.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
               composer.useNode();
            }

            ComposeNodeSetter.set(ComposeLocals.scoreFactory29, composer, boxPolicy);
            ComposeNodeSetter.set(ComposeLocals.scoreFactory28, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter.set(ComposeLocals.zeroCounter, composer, keyHashValue);
            ComposeNodeSetter.flush(composer);
            ComposeNodeSetter.set(ComposeLocals.scoreFactory27, composer, materialized);
            MallAssistantSection selection = state.selection;
            // The label combines the selection's product and spec names around the separator. With
            // no selection, a fixed placeholder is shown.
            String label = selection != null ? TextJoin.concat(selection.productName, " \u00b7 ", selection.specName) : "\u9009\u62e9\u5546\u54c1\u4e0e\u89c4\u683c";
            // The open and dismiss actions are remembered once with no keys. This works because
            // they capture only menuOpen, which never changes for this call site.
            Object openMenu = composer.rememberedValue();
            if (openMenu == empty) {
               openMenu = new ValueSetterAction(5, menuOpen);
               composer.updateRememberedValue(openMenu);
            }

            // The field is disabled while state.inputLocked is true.
            ActionButton5.dropdownField(label, (Callback2)openMenu, FieldDefaults.style, SizeModifiers.fillMaxWidth(companion, 1.0F), !state.inputLocked, false, null, null, false, null, composer, 3504, 992);
            boolean expanded = (Boolean)menuOpen.getValue();
            Object dismissMenu = composer.rememberedValue();
            if (dismissMenu == empty) {
               dismissMenu = new ValueSetterAction(6, menuOpen);
               composer.updateRememberedValue(dismissMenu);
            }

            // The menu is shown while menuOpen is true, its height is bounded by heightIn with
            // 400, and its content lambda receives the items, the callbacks and menuOpen.
            ComposeWidgetsKt.dropdownMenu(expanded, (Callback2)dismissMenu, SizeModifiers.heightIn(companion, 0.0F, 400.0F, 1), 0L, null, null, null, 0L, 0.0F, ComposableLambdas.composableLambda(1969822867, new ScreenContentLambda6(items, callbacks, menuOpen, 19), composer), composer, 432, 2040);
            // end(true) closes the box node, and end(false) closes the replace group opened for
            // the non-empty branch.
            composer.end(true);
            composer.end(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      cn7 scope = composer.endRestartGroup();
      if (scope != null) {
         // Captures state, callbacks and the original changed value for a re-run.
         scope.callback = new ComposeLambdaWrapper3(state, callbacks, changed, 2);
      }

   }

   /**
    * Builds the whole screen. It collects screen.uiState, starts a keyed effect and a
    * lifecycle-bound disposable effect, and handles back presses. It then lays out a top bar above
    * a weighted box that holds a width-limited lazy list. A confirm dialog follows the column
    * while confirmDelete is true.
    */
   public static final void AssistantScreen(ScreenCallbacks screen, MallAssistantEntry entry, Callback2 onBack, Callback2 onSecondaryAction, ThreeArgFunction onItemAction, Modifier modifier, boolean enabled, Composer composer, int changed) {
      composer.startRestartGroup(-238170274);
      // The modifier and flag parameters always take their defaults.
      int dirty = changed | (composer.changedInstance(screen) ? 4 : 2) | (composer.changedInstance(entry) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128) | (composer.changedInstance(onSecondaryAction) ? 2048 : 1024) | (composer.changedInstance(onItemAction) ? 16384 : 8192) | 1769472;
      Modifier appliedModifier;
      if (composer.shouldExecute(dirty & 1, (599187 & dirty) != 599186)) {
         // The collected state's object is one of the keys of the list content lambda below.
         MutableState uiState = StateCollector.collectAsState(screen.uiState, composer);
         Lifecycle lifecycle = ((LifecycleOwner)composer.consume(AppStateKey.lifecycleOwner)).getLifecycle();
         Object remembered = composer.rememberedValue();
         Object empty = SharedCacheHolder.sharedCache;
         if (remembered == empty) {
            remembered = StateFactory.newState(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
         }

         // confirmDelete is remembered without keys. It is shared by the lifecycle observer, the
         // list content, and the dialog's confirm and dismiss actions.
         MutableState confirmDelete = (MutableState)remembered;
         // The effect block is rebuilt whenever screen or entry changes. The same pair is passed
         // as the keys of launchedEffect.
         boolean keysChanged = composer.changedInstance(screen) | composer.changedInstance(entry);
         Object launchBlock = composer.rememberedValue();
         if (keysChanged || launchBlock == empty) {
            launchBlock = new SuspendTask(screen, entry, null, 28);
            composer.updateRememberedValue(launchBlock);
         }

         EffectRunner.launchedEffect(screen, entry, (BinaryOperation)launchBlock, composer);
         // The observer factory is keyed on screen and lifecycle, the same two values handed to
         // disposableEffect, so a new lifecycle rebuilds it.
         boolean lifecycleChanged = composer.changedInstance(screen) | composer.changedInstance(lifecycle);
         Object observer = composer.rememberedValue();
         if (lifecycleChanged || observer == empty) {
            observer = new ActionDispatcher17(lifecycle, screen, confirmDelete, 5);
            composer.updateRememberedValue(observer);
         }

         EffectRunner.disposableEffect(screen, lifecycle, (Function1)observer, composer);
         boolean screenChanged = composer.changedInstance(screen);
         // 896 covers onBack's bits 7–9. Equality with 256 means exactly the changed bit is set,
         // and together with changedInstance(screen) that decides whether the back action is
         // rebuilt.
         int onBackFlags = dirty & 896;
         boolean backChanged = screenChanged | onBackFlags == 256;
         Object backAction = composer.rememberedValue();
         if (backChanged || backAction == empty) {
            backAction = new ScreenBackAction(screen, onBack, 1);
            composer.updateRememberedValue(backAction);
         }

         AnimationHelper.backHandler(0, 1, (Callback2)backAction, composer, false);
         Modifier companion = ModifierCompanion.INSTANCE;
         Modifier insets = HeartRateHistoryKt.withSlotA(companion);
         Modifier columnModifier = HeartRateHistoryKt.withSlotC(ActionSecondaryButton.withBackground(SizeModifiers.fillMaxSize(companion, 1.0F)).then(insets));
         MeasurePolicy columnPolicy = BoxLayout.columnMeasurePolicy(Alignments.SPACE_AROUND_ARRANGEMENT, AlignmentCompanion.start, composer, 0);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionContext localMap = composer.currentLocalMap();
         Modifier columnMaterialized = ComposeUtils.materializeModifier(composer, columnModifier);
         composer.startReusableNode();
         boolean inserting = composer.inserting;
         NodeConstructor constructor = ComposeNodeFactory.CONSTRUCTOR;
         if (inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeSetter setPolicy = ComposeLocals.scoreFactory29;
         ComposeNodeSetter.set(setPolicy, composer, columnPolicy);
         NodeSetter setLocalMap = ComposeLocals.scoreFactory28;
         ComposeNodeSetter.set(setLocalMap, composer, localMap);
         Integer keyHashValue = keyHash;
         NodeSetter setKeyHash = ComposeLocals.zeroCounter;
         ComposeNodeSetter.set(setKeyHash, composer, keyHashValue);
         ComposeNodeSetter.flush(composer);
         NodeSetter setModifier = ComposeLocals.scoreFactory27;
         ComposeNodeSetter.set(setModifier, composer, columnMaterialized);
         // The top bar's navigation action is a second ScreenBackAction, built with 2 instead of 1
         // and keyed the same way as the back handler's.
         boolean navChanged = onBackFlags == 256 | composer.changedInstance(screen);
         Object navAction = composer.rememberedValue();
         if (navChanged || navAction == empty) {
            navAction = new ScreenBackAction(screen, onBack, 2);
            composer.updateRememberedValue(navAction);
         }

         NavHostKt.topBar("\u9009\u8d2d\u52a9\u624b", (Callback2)navAction, null, null, null, composer, 6, 60);
         // Weight 1 lets this box take the column height left over after the top bar.
         Modifier boxModifier = SizeModifiers.fillMaxWidth(new LayoutWeightElement(1.0F, true), 1.0F);
         MeasurePolicy boxPolicy = ColumnScope2.boxMeasurePolicy(AlignmentCompanion.topCenter, false);
         int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionContext boxLocalMap = composer.currentLocalMap();
         Modifier boxMaterialized = ComposeUtils.materializeModifier(composer, boxModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeNodeSetter.set(setPolicy, composer, boxPolicy);
         ComposeNodeSetter.set(setLocalMap, composer, boxLocalMap);
         ComposeHelpers.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
         ComposeNodeSetter.set(setModifier, composer, boxMaterialized);
         // The list fills the box but is limited by widthIn with 680, and it gets 22 of padding on
         // every side.
         Modifier listModifier = SizeModifiers.fillMaxSize(SizeModifiers.widthIn(companion, 0.0F, 680.0F, 1), 1.0F);
         PaddingValues2 contentPadding = new PaddingValues2(22.0F, 22.0F, 22.0F, 22.0F);
         uy spacing = new uy(18.0F, true, new cu(2));
         // The list content is rebuilt when the collected state or screen changes, or when the
         // flags of onBack (256), onSecondaryAction (2048) or onItemAction (16384) report a
         // change. It also captures confirmDelete, whose state object never changes.
         boolean contentChanged = composer.changed(uiState) | (dirty & 7168) == 2048 | composer.changedInstance(screen) | onBackFlags == 256 | (dirty & 57344) == 16384;
         Object content = composer.rememberedValue();
         if (contentChanged || content == empty) {
            content = new ComposeContentLambda7(uiState, onSecondaryAction, screen, onBack, onItemAction, confirmDelete, 3);
            composer.updateRememberedValue(content);
         }

         ContainerCard.lazyColumn(listModifier, null, contentPadding, spacing, null, null, false, null, (Function1)content, composer, 24966, 490);
         // These two ends close the box and then the column, so the dialog below is emitted
         // outside both of them.
         composer.end(true);
         composer.end(true);
         if ((Boolean)confirmDelete.getValue()) {
            composer.startReplaceGroup(-1247914599);
            boolean deleteChanged = composer.changedInstance(screen);
            Object confirm = composer.rememberedValue();
            if (deleteChanged || confirm == empty) {
               // The confirm action is keyed on screen. The dismiss action only captures
               // confirmDelete, so it is remembered once.
               confirm = new RouteLambda(16, screen, confirmDelete);
               composer.updateRememberedValue(confirm);
            }

            Callback2 onConfirm = (Callback2)confirm;
            Object dismiss = composer.rememberedValue();
            if (dismiss == empty) {
               dismiss = new ValueSetterAction(9, confirmDelete);
               composer.updateRememberedValue(dismiss);
            }

            ActionSecondaryButton.confirmDialog("\u5220\u9664\u672c\u6b21\u8bb0\u5f55\uff1f", "\u672c\u6b21\u56de\u7b54\u548c\u76f8\u5173\u8bb0\u5f55\u5c06\u505c\u6b62\u4f7f\u7528\u3002\u5916\u90e8\u526f\u672c\u5982\u4ecd\u5f85\u786e\u8ba4\uff0c\u4f1a\u4fdd\u7559\u5904\u7406\u72b6\u6001\u3002", "\u786e\u8ba4\u5220\u9664", "\u4fdd\u7559", onConfirm, (Callback2)dismiss, true, false, null, composer, 1772982, 384);
         } else {
            // The else branch opens an empty group, so the shared end(false) below balances either
            // branch.
            composer.startReplaceGroup(-46670524);
         }

         composer.end(false);
         // After a full run, the callback receives true and the plain Modifier. After a skip, it
         // receives the caller's modifier and enabled unchanged.
         enabled = true;
         appliedModifier = companion;
      } else {
         composer.skipToGroupEnd();
         appliedModifier = modifier;
      }

      cn7 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.callback = new AssistantScreenUpdate(screen, entry, onBack, onSecondaryAction, onItemAction, appliedModifier, enabled, changed);
      }

   }
}
