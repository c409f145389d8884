/*
 * Draws one section of a health report with Jetpack Compose, choosing the branch from the fixed
 * kind and reading the shared items list. The only entry point, d, casts its three arguments to a
 * scope, a Composer and an Integer flag word. It then either builds layout nodes or, when
 * composer.W rejects the flag test, calls composer.Z and draws nothing. Kinds 1, 7 and the default
 * build a second renderer of kind 2, 8 or 9 over the same list and pass it through
 * ComposeSupport2.rememberLambda into an outer container, so the nested renderer runs inside it.
 * Every container node is built in one fixed sequence: a measure policy, the hash of composer.T,
 * the scope state from composer.m, node creation, then the four NodeSetters in the order policy,
 * state, hash, modifier.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Draws one report section, chosen by kind, from the items list. Each kind expects its own element
 * type. Kind 0 takes Pair2 pairs of MealDay and String. Kind 2 takes ComparisonEntry, kind 3 String,
 * kind 4 Pair2 pairs of ItemEntry and ItemOffset, kind 5 Pair2 pairs of two Strings, kind 6 JsonRecord, kind
 * 8 ReportChange and kind 9 BackgroundUse. Kind 1, kind 7 and any other kind hand the same list to
 * kind 2, 8 or 9. A mismatched element throws ClassCastException.
 */
public final class ReportContentRenderer implements cy2 {
   /**
    * Selects the branch in d. Values 0 to 9 have their own cases, and any other value runs the
    * default case. The nested renderers built in cases 1, 7 and the default set it to 2, 8 or 9.
    */
   public final int kind;
   /**
    * Shared with every nested renderer built from this one, so outer and inner renderers read the
    * same list. The element type must match the kind, because each case casts its elements without
    * checking them first.
    */
   public final ArrayList items;

   /**
    * Stores both arguments as given, without copying or validating them, so a wrong element type
    * or a null list fails only when d runs.
    */
   public ReportContentRenderer(int kind, ArrayList items) {
      this.kind = kind;
      this.items = items;
   }

   /**
    * Every branch returns Unit.INSTANCE. The scope argument is cast to BoxConstraintsScope for
    * kinds 2 and 5 and to ComposeModifier for the rest, and the third argument must be an Integer
    * flag word.
    */
   @Override
   public final Object d(Object scopeObj, Object composerObj, Object flagsObj) {
      int kind = this.kind;
      NodeConstructor nodeFactory = ComposeCompositionKey.NODE_FACTORY;
      EmptyModifier none = EmptyModifier.INSTANCE;
      Unit done = Unit.INSTANCE;
      boolean forceRun = false;
      ArrayList items = this.items;
      switch (kind) {
         case 0: {
            ComposeModifier scope = (ComposeModifier) scopeObj;
            Composer composer = (Composer) composerObj;
            int key = (Integer) flagsObj;
            scope.getClass();
            // The second argument to W is true unless bits 16 and 1 of key are exactly 16 and 0.
            // For example, key 16 gives false, while key 17 or key 0 gives true. The same test
            // guards cases 0, 1, 3, 4, 6, 7, 8 and 9.
            if (composer.W(key & 1, (key & 17) != 16)) {
               // Counts entries so that the first one can be told apart from the later ones.
               int idx = 0;
               for (Object obj : items) {
                  int nextIdx = idx + 1;
                  // idx becomes negative only if the counter wraps past Integer.MAX_VALUE, and
                  // throwIndexOverflow is called before any node for that entry is built.
                  if (idx < 0) {
                     MembershipOrderUiKt.throwIndexOverflow();
                     throw null;
                  }
                  Pair2 pair = (Pair2) obj;
                  MealDay mealDay = (MealDay) pair.first;
                  String description = (String) pair.second;
                  EmptyModifier dotSize = EmptyModifier.INSTANCE;
                  // A connector of height 14 and weight 1, padded by 5 and filled with
                  // warningColor, is drawn before every entry except the first. Three meal days,
                  // for example, produce two connectors.
                  if (idx > 0) {
                     composer.f0(66275707);
                     BoxLayout.box(OnboardingUtils.withBackground(AnimationSpecs2.height(AnimationSpecs2.weight(HealthRecordMapper.paddingEach(dotSize, 5.0f, 0.0f, 0.0f, 0.0f, 14), 1.0f), 14.0f), ColorTokens2.warningColor, EmptyStyle.DEFAULT), composer, 6);
                  } else {
                     composer.f0(2043651814);
                  }
                  composer.q(false);
                  // The row for one entry fills the full available width and spaces its children
                  // 12 apart.
                  Modifier fillWidth = AnimationSpecs2.widthFraction(dotSize, 1.0f);
                  MeasurePolicy policy = DateFormatter2.rowLayout(new uy(12.0f, true, new cu(2)), Alignments.HORIZONTAL_START, composer, 6);
                  // The node sequence runs policy, scope state, then hash, commits, then sets the
                  // modifier. Cases 2, 8 and 9 set the nodes in this same order, and cases 0 and 5
                  // use this order with StringUtil.setInt for the hash.
                  int hash = Long.hashCode(composer.T);
                  ComposeScopeState context = composer.m();
                  Modifier receiver = ComposeRememberHelper.materialize(composer, fillWidth);
                  DefaultsHolder4.DEFAULT_VALUE.getClass();
                  composer.i0();
                  if (composer.S) {
                     composer.l(nodeFactory);
                  } else {
                     composer.r0();
                  }
                  NodeSetter set = NodeSetters.scoreFactory29;
                  ComposeNodeSetter.set(set, composer, policy);
                  NodeSetter set2 = NodeSetters.scoreFactory28;
                  ComposeNodeSetter.set(set2, composer, context);
                  Integer num = hash;
                  NodeSetter set3 = NodeSetters.zeroCounter;
                  ComposeNodeSetter.set(set3, composer, num);
                  ComposeNodeSetter.commit(composer);
                  NodeSetter set4 = NodeSetters.scoreFactory27;
                  ComposeNodeSetter.set(set4, composer, receiver);
                  // A 12-sized box with a 1.5 border in dividerColor marks each entry at the start
                  // of the row, padded 5 from the top.
                  BoxLayout.box(Borders.border(AnimationSpecs2.size(HealthRecordMapper.paddingEach(dotSize, 0.0f, 5.0f, 0.0f, 0.0f, 13), 12.0f), 1.5f, ColorTokens2.dividerColor, s48.a), composer, 0);
                  // The constant 1.0f passes both checks, so require is never reached and the
                  // weight stays 1. The same pattern recurs before each LayoutWeightElement below.
                  float weight = 1.0f;
                  if (!(1.0f > 0.0f)) {
                     Requirements.require("invalid weight; must be greater than zero");
                  }
                  if (1.0f > Float.MAX_VALUE) {
                     weight = Float.MAX_VALUE;
                  }
                  LayoutWeightElement weighted = new LayoutWeightElement(weight, true);
                  // A column with weight 1 and spacing 4 holds the date and the optional day
                  // number.
                  MeasurePolicy col = Layout2.columnLayout(new uy(4.0f, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 6);
                  int hash2 = Long.hashCode(composer.T);
                  ComposeScopeState context2 = composer.m();
                  Modifier receiver2 = ComposeRememberHelper.materialize(composer, weighted);
                  composer.i0();
                  if (composer.S) {
                     composer.l(nodeFactory);
                  } else {
                     composer.r0();
                  }
                  ComposeNodeSetter.set(set, composer, col);
                  ComposeNodeSetter.set(set2, composer, context2);
                  Integer hashVal = hash2;
                  ActionReducer hashSetter = set3;
                  StringUtil.setInt(hashVal, composer, hashSetter, composer);
                  ComposeNodeSetter.set(set4, composer, receiver2);
                  // mealDay.date must be a value that monthDayFormatter can format. The result is
                  // drawn in labelLarge style with onPrimaryColor.
                  String dateText = CalendarPlanUi.monthDayFormatter.format(mealDay.date);
                  dateText.getClass();
                  TextStyle typego = DefaultTimeouts.timeoutInterceptor;
                  TextStyle dateStyle = typego.labelLarge;
                  long white = ColorTokens2.onPrimaryColor;
                  ComposeStyles.StyledTextField(dateText, null, white, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, dateStyle, composer, 384, 12582912, 131066);
                  // When dayNumber is null, only the group key call runs and no day text appears.
                  // For a value such as 3, concatIntStrings joins 3 between the two fixed strings,
                  // and the result is drawn in the subtitle style.
                  Number dayNumber = mealDay.dayNumber;
                  if (dayNumber == null) {
                     composer.f0(-1931163244);
                  } else {
                     composer.f0(-1931163243);
                     String dayText = Strings.concatIntStrings(dayNumber.intValue(), "\u7b2c ", " \u5929");
                     TextStyle dayStyle = typego.subtitle;
                     ComposeStyles.StyledTextField(dayText, null, ColorTokens2.secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, dayStyle, composer, 384, 12582912, 131066);
                  }
                  composer.q(false);
                  composer.q(true);
                  float weight2 = 1.0f;
                  if (!(1.0f > 0.0f)) {
                     Requirements.require("invalid weight; must be greater than zero");
                  }
                  if (1.0f > Float.MAX_VALUE) {
                     weight2 = Float.MAX_VALUE;
                  }
                  // The description also gets weight 1. It therefore shares the row width left
                  // after the marker box evenly with the date column: each takes half of what
                  // remains.
                  TextStyle desc = TextStyles.BODY;
                  ComposeStyles.StyledTextField(description, new LayoutWeightElement(weight2, true), white, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, desc, composer, 384, 12582912, 131064);
                  // Closes the row node opened for this entry before the next entry starts.
                  composer.q(true);

                  idx = nextIdx;
               }
            } else {
               // Runs when W returns false. Nothing is drawn for this kind.
               composer.Z();
            }
            return done;
         }
         case 1: {
            ComposeModifier scope = (ComposeModifier) scopeObj;
            Composer composer = (Composer) composerObj;
            int key = (Integer) flagsObj;
            scope.getClass();
            if (composer.W(key & 1, (key & 17) != 16)) {
               // Wraps a kind-2 renderer over the same items in a full-width SpacedContainer, with
               // a fixed caption text below it.
               Modifier scrollable = AnimationSpecs2.widthFraction(none, 1.0f);
               LayoutHelper.SpacedContainer(scrollable, null, ComposeSupport2.rememberLambda(-319053843, new ReportContentRenderer(2, items), composer), composer, 3078, 6);
               HealthUiKt.showCaption("\u6765\u81ea\u4e24\u6b21\u8fd1\u51b5\u95ee\u5377", null, composer, 6);
            } else {
               composer.Z();
            }
            return done;
         }
         case 2: {
            BoxConstraintsScope scope = (BoxConstraintsScope) scopeObj;
            Composer composer = (Composer) composerObj;
            int key = (Integer) flagsObj;
            scope.getClass();
            // When bits 2 and 4 (mask 6) of key are both clear, 4 or 2 is added depending on
            // composer.g(scope). For example, key 0 becomes 4 or 2. The widened key is then tested
            // with (key & 19) != 18 rather than the 17/16 test used elsewhere.
            if ((key & 6) == 0) {
               key |= composer.g(scope) ? 4 : 2;
            }
            if (composer.W(key & 1, (key & 19) != 18)) {
               boolean compact;
               // The layout is compact when c62.a gives a negative result for maxHeight against
               // 280, or otherwise when the font scale exceeds 1.3. For example, scale 1.5 makes
               // it compact even at a large height.
               if (c62.a(scope.maxHeight(), (float)280.0) < 0) {
                  composer.f0(-170373295);
                  composer.q(false);
                  compact = true;
               } else {
                  composer.f0(-1668063246);
                  boolean narrow = ((Density2) composer.k(LocalKeys.DENSITY)).fontScale() > 1.3f;
                  composer.q(false);
                  compact = narrow;
               }
               boolean showTitles;
               // Titles need c62.a(maxHeight, 340) to be non-negative and a font scale of at most
               // 1.3. Below that, showTitles takes forceRun, which is false.
               if (c62.a(scope.maxHeight(), (float)340.0) >= 0) {
                  composer.f0(-1668060557);
                  showTitles = ((Density2) composer.k(LocalKeys.DENSITY)).fontScale() <= 1.3f;
                  composer.q(false);
               } else {
                  composer.f0(-170268478);
                  composer.q(false);
                  showTitles = forceRun;
               }
               // The table layout is used only when there is room and every text is short enough
               boolean fitsTable;
               // With titles shown, one long field turns the table off for every row. For example,
               // a name of 15 characters, or a unit or note of 13 characters, sets fitsTable to
               // false. An empty list keeps it true.
               if (showTitles) {
                  fitsTable = true;
                  if (!items.isEmpty()) {
                     Iterator it = items.iterator();
                     while (it.hasNext()) {
                        ComparisonEntry entry = (ComparisonEntry) it.next();
                        if (entry.name.length() > 14 || entry.unit.length() > 12 || entry.note.length() > 12) {
                           fitsTable = false;
                           break;
                        }
                     }
                  }
               } else {
                  fitsTable = false;
               }
               // Table rows sit with no gap, while stacked detail rows are spaced 12 apart.
               float gap = fitsTable ? 0.0f : 12.0f;
               MeasurePolicy policyv = Layout2.columnLayout(new uy(gap, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 0);
               int hash = Long.hashCode(composer.T);
               ComposeScopeState contextv = composer.m();
               Modifier receiverv = ComposeRememberHelper.materialize(composer, none);
               DefaultsHolder4.DEFAULT_VALUE.getClass();
               composer.i0();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.r0();
               }
               ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, policyv);
               ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, contextv);
               Integer hashObj = hash;
               ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, hashObj);
               ComposeNodeSetter.commit(composer);
               ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, receiverv);
               // HealthComparisonComponents.LoadingPlaceholder is drawn once above the rows, only
               // in table mode.
               if (fitsTable) {
                  composer.f0(1113544918);
                  HealthComparisonComponents.LoadingPlaceholder(0, composer);
               } else {
                  composer.f0(157376895);
               }
               composer.q(false);
               composer.f0(1113546503);
               int index = 0;
               for (Object element : items) {
                  int nextIndex = index + 1;
                  if (index < 0) {
                     MembershipOrderUiKt.throwIndexOverflow();
                     throw null;
                  }
                  ComparisonEntry item = (ComparisonEntry) element;
                  // Every row after the first is preceded by a divider in warningColor, so n
                  // entries give n − 1 dividers.
                  if (index > 0) {
                     composer.f0(-1140165978);
                     long dividerColor = ColorTokens2.warningColor;
                     DividerLayout.divider(null, 0.0f, dividerColor, composer, 384, 3);
                  } else {
                     composer.f0(-988291188);
                  }
                  composer.q(false);
                  // Table mode draws ComparisonSummary for each entry. Otherwise ComparisonDetails
                  // receives the compact flag worked out above.
                  if (fitsTable) {
                     composer.f0(-1140163447);
                     HealthComparisonComponents.ComparisonSummary(item, composer, 0);
                  } else {
                     composer.f0(-1140162563);
                     HealthComparisonComponents.ComparisonDetails(item, compact, composer, 0);
                  }
                  composer.q(false);
                  index = nextIndex;
               }
               composer.q(false);
               composer.q(true);
            } else {
               composer.Z();
            }
            return done;
         }
         case 3: {
            ComposeModifier scope = (ComposeModifier) scopeObj;
            Composer composer = (Composer) composerObj;
            int key = (Integer) flagsObj;
            scope.getClass();
            if (composer.W(key & 1, (key & 17) != 16)) {
               for (Object element : items) {
                  // Each element is cast to String and drawn as body text in onPrimaryColor, with
                  // no separators between lines.
                  String message = (String) element;
                  TextStyle bodyLarge = TextStyles.BODY;
                  ComposeStyles.StyledTextField(message, null, ColorTokens2.onPrimaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyLarge, composer, 384, 12582912, 131066);
               }
            } else {
               composer.Z();
            }
            return done;
         }
         case 4: {
            ComposeModifier scope = (ComposeModifier) scopeObj;
            Composer composer = (Composer) composerObj;
            int key = (Integer) flagsObj;
            scope.getClass();
            if (composer.W(key & 1, (key & 17) != 16)) {
               int idx = 0;
               for (Object el : items) {
                  int nextIdx = idx + 1;
                  if (idx < 0) {
                     MembershipOrderUiKt.throwIndexOverflow();
                     throw null;
                  }
                  // Each pair must hold an ItemEntry first and an ItemOffset second. Both parts go
                  // together into a ComposeSection of kind 25, which becomes the content of
                  // MessageUtils.TaskHeader.
                  Pair2 pair = (Pair2) el;
                  ItemEntry entry = (ItemEntry) pair.first;
                  ItemOffset snapshot = (ItemOffset) pair.second;
                  // Every entry after the first is preceded by a divider with vertical padding 8
                  // in warningColor.
                  if (idx > 0) {
                     composer.f0(1534169862);
                     long dividerColor = ColorTokens2.warningColor;
                     Modifier padded = HealthRecordMapper.paddingSymmetric(none, 0.0f, 8.0f, 1);
                     DividerLayout.divider(padded, 0.0f, dividerColor, composer, 390, 2);
                  } else {
                     composer.f0(1529391460);
                  }
                  composer.q(false);
                  MessageUtils.TaskHeader(null, null, ComposeSupport2.rememberLambda(999587611, new ComposeSection(25, entry, snapshot), composer), composer, 384, 3);
                  idx = nextIdx;
               }
            } else {
               composer.Z();
            }
            return done;
         }
         case 5: {
            // These NodeSetter references are read once and reused for the outer column, each row
            // and each cell, so all three levels set nodes in the same order.
            EmptyModifier emptyModifierRef = EmptyModifier.INSTANCE;
            NodeSetter set = NodeSetters.scoreFactory27;
            NodeSetter zeroCounter = NodeSetters.zeroCounter;
            NodeSetter applier = NodeSetters.scoreFactory28;
            NodeSetter scoreFactory29 = NodeSetters.scoreFactory29;
            BoxConstraintsScope constrained = (BoxConstraintsScope) scopeObj;
            Composer composer = (Composer) composerObj;
            int key = (Integer) flagsObj;
            Alignment.Horizontal rowPolicy = Alignments.VERTICAL_TOP;
            constrained.getClass();
            // Widens the flag word with composer.g(constrained) in the same way as case 2, then
            // tests it against mask 19.
            if ((key & 6) == 0) {
               key |= composer.g(constrained) ? 4 : 2;
            }
            if (composer.W(key & 1, (key & 19) != 18)) {
               boolean singleColumn;
               // One column is used when c62.a(maxHeight, 300) is negative or when the font scale
               // exceeds 1.3. Otherwise each row holds two cells.
               if (c62.a(constrained.maxHeight(), (float)300.0) < 0) {
                  composer.f0(725391533);
                  composer.q(false);
                  singleColumn = true;
               } else {
                  composer.f0(-1223525610);
                  singleColumn = ((Density2) composer.k(LocalKeys.DENSITY)).fontScale() > 1.3f;
                  composer.q(false);
               }
               int colNum = singleColumn ? 1 : 2;
               ArrangementPlacer spaceAroundArrangement = LayoutHelper.SPACE_AROUND_ARRANGEMENT;
               // The outer column uses the space-around arrangement with the VERTICAL_TOP
               // alignment held in rowPolicy. The cell columns below reuse both.
               MeasurePolicy rowPolicyL = Layout2.columnLayout(spaceAroundArrangement, rowPolicy, composer, 0);
               int hash = Long.hashCode(composer.T);
               ComposeScopeState context = composer.m();
               Modifier modifierMat = ComposeRememberHelper.materialize(composer, emptyModifierRef);
               DefaultsHolder4.DEFAULT_VALUE.getClass();
               composer.i0();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.r0();
               }
               HealthContentLambda setP = scoreFactory29;
               ComposeNodeSetter.set(setP, composer, rowPolicyL);
               HealthContentLambda setC = applier;
               ComposeNodeSetter.set(setC, composer, context);
               Integer hashObj = hash;
               ActionReducer setH = zeroCounter;
               StringUtil.setInt(hashObj, composer, setH, composer);
               ComposeNodeSetter.set(set, composer, modifierMat);
               composer.f0(-1026057292);
               // Each element of the returned list is handled as one row. Its elements are Pair2
               // pairs of label and value strings.
               List chunks = n31.H(items, colNum);
               for (Object chunkObj : chunks) {
                  List chunk = (List) chunkObj;
                  // Each chunk becomes one row with its cells spaced 12 apart.
                  MeasurePolicy rowPolicyChunk = DateFormatter2.rowLayout(new uy(12.0f, true, new cu(2)), Alignments.HORIZONTAL_START, composer, 6);
                  int hashChunk = Long.hashCode(composer.T);
                  ComposeScopeState contextChunk = composer.m();
                  Modifier modifierMatChunk = ComposeRememberHelper.materialize(composer, emptyModifierRef);
                  DefaultsHolder4.DEFAULT_VALUE.getClass();
                  composer.i0();
                  if (composer.S) {
                     composer.l(nodeFactory);
                  } else {
                     composer.r0();
                  }
                  ComposeNodeSetter.set(setP, composer, rowPolicyChunk);
                  ComposeNodeSetter.set(setC, composer, contextChunk);
                  Integer hashChunkObj = hashChunk;
                  StringUtil.setInt(hashChunkObj, composer, setH, composer);
                  // Cells come through StringUtil.keyedIterator with a fixed key. Each cell must
                  // be a Pair2 whose parts are both String.
                  Iterator itCell = StringUtil.keyedIterator(composer, modifierMatChunk, set, -148209054, chunk);
                  while (itCell.hasNext()) {
                     Pair2 cell = (Pair2) itCell.next();
                     String label = (String) cell.first;
                     String value = (String) cell.second;
                     // Each cell column gets weight 1, so the cells in a row split its width
                     // evenly.
                     float weight = 1.0f;
                     if (!(1.0f > 0.0f)) {
                        Requirements.require("invalid weight; must be greater than zero");
                     }
                     if (1.0f > Float.MAX_VALUE) {
                        weight = Float.MAX_VALUE;
                     }
                     LayoutWeightElement weighted = new LayoutWeightElement(weight, true);
                     MeasurePolicy cellCol = Layout2.columnLayout(spaceAroundArrangement, rowPolicy, composer, 0);
                     int hashCell = Long.hashCode(composer.T);
                     ComposeScopeState contextCell = composer.m();
                     Modifier weightedMat = ComposeRememberHelper.materialize(composer, weighted);
                     DefaultsHolder4.DEFAULT_VALUE.getClass();
                     composer.i0();
                     if (composer.S) {
                        composer.l(nodeFactory);
                     } else {
                        composer.r0();
                     }
                     ComposeNodeSetter.set(setP, composer, cellCol);
                     ComposeNodeSetter.set(setC, composer, contextCell);
                     Integer hashCellBox = hashCell;
                     StringUtil.setInt(hashCellBox, composer, setH, composer);
                     ComposeNodeSetter.set(set, composer, weightedMat);
                     // A divider in Dimen.dividerColor sits above each cell's label and value.
                     DividerLayout.divider(null, 0.0f, Dimen.dividerColor, composer, 384, 3);
                     Modifier labelModifier = HealthRecordMapper.paddingEach(emptyModifierRef, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                     // The label is padded 8 at the top and drawn in titleColor. The value below
                     // is padded 2 at the top and 8 at the bottom and drawn in bodyColor.
                     ComposeStyles.StyledTextField(label, labelModifier, Dimen.titleColor, ReportComposables2.packInt(12), null, null, 0L, null, ReportComposables2.packInt(17), 0, false, 0, 0, null, null, composer, 25008, 48, 260072);
                     Modifier valueModifier = HealthRecordMapper.paddingEach(emptyModifierRef, 0.0f, 2.0f, 0.0f, 8.0f, 5);
                     ComposeStyles.StyledTextField(value, valueModifier, Dimen.bodyColor, ReportComposables2.packInt(14), null, null, 0L, null, ReportComposables2.packInt(20), 2, false, 2, 0, null, null, composer, 25008, 25008, 239592);
                     // Closes this cell's column node before the next cell starts.
                     composer.q(true);
                  }
                  composer.q(false);
                  composer.f0(-148189158);
                  // Fills a short last row with empty weighted nodes so that its cells keep the
                  // same width as in full rows. For example, with two columns and a chunk of one,
                  // one spacer is added and the single cell takes half the row. A chunk larger
                  // than colNum gives a negative count, and the loop then does not run.
                  int empty = colNum - chunk.size();
                  for (int pad = 0; pad < empty; pad++) {
                     float emptyWeight = 1.0f;
                     if (!(1.0f > 0.0f)) {
                        Requirements.require("invalid weight; must be greater than zero");
                     }
                     if (1.0f > Float.MAX_VALUE) {
                        emptyWeight = Float.MAX_VALUE;
                     }
                     ComposableHelpersKt.updateNode(composer, new LayoutWeightElement(emptyWeight, true));
                  }
                  composer.q(false);
                  // Closes the row node for this chunk.
                  composer.q(true);
               }
               composer.q(false);
               composer.q(true);
            } else {
               composer.Z();
            }
            return done;
         }
         case 6: {
            ComposeModifier scope = (ComposeModifier) scopeObj;
            Composer composer = (Composer) composerObj;
            int key = (Integer) flagsObj;
            scope.getClass();
            if (composer.W(key & 1, (key & 17) != 16)) {
               // Each element must be a JsonRecord and is passed to showFindingItem with false and
               // flag 48. No separators are drawn between findings.
               Iterator it = items.iterator();
               while (it.hasNext()) {
                  JsonRecord finding = (JsonRecord) it.next();
                  HealthReportUiKt.showFindingItem(finding, false, composer, 48);
               }
            } else {
               composer.Z();
            }
            return done;
         }
         case 7: {
            ComposeModifier scope = (ComposeModifier) scopeObj;
            Composer composer = (Composer) composerObj;
            int key = (Integer) flagsObj;
            scope.getClass();
            if (composer.W(key & 1, (key & 17) != 16)) {
               // Hosts a kind-8 renderer over the same items inside h15.f, with 20.0f and the
               // flags passed as shown.
               h15.f(20.0f, 3456, 3, ComposeSupport2.rememberLambda(1971324422, new ReportContentRenderer(8, items), composer), composer, null);
            } else {
               composer.Z();
            }
            return done;
         }
         case 8: {
            ComposeModifier scope = (ComposeModifier) scopeObj;
            Composer composer = (Composer) composerObj;
            int key = (Integer) flagsObj;
            // Colors and text styles come from ReportComposables for every entry of this kind.
            ActionTextDefaults palette = ReportComposables.colors;
            TextStyle typography = ReportComposables.textStyles;
            scope.getClass();
            if (composer.W(key & 1, (key & 17) != 16)) {
               int idx = 0;
               for (Object el : items) {
                  int nextIdx = idx + 1;
                  if (idx < 0) {
                     MembershipOrderUiKt.throwIndexOverflow();
                     throw null;
                  }
                  ReportChange item = (ReportChange) el;
                  // StatusBadge.LoadingIndicator is drawn between entries, never before the first
                  // one.
                  if (idx > 0) {
                     composer.f0(209123999);
                     StatusBadge.LoadingIndicator(0, composer);
                  } else {
                     composer.f0(-2134510865);
                  }
                  composer.q(false);
                  // Each entry is a column with spacing 2 holding the name and then one summary
                  // line.
                  MeasurePolicy policyItem = Layout2.columnLayout(new uy(2.0f, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 6);
                  int hash = Long.hashCode(composer.T);
                  ComposeScopeState context = composer.m();
                  Modifier receiver = ComposeRememberHelper.materialize(composer, none);
                  DefaultsHolder4.DEFAULT_VALUE.getClass();
                  composer.i0();
                  if (composer.S) {
                     composer.l(nodeFactory);
                  } else {
                     composer.r0();
                  }
                  ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, policyItem);
                  ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, context);
                  Integer num = hash;
                  ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, num);
                  ComposeNodeSetter.commit(composer);
                  ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, receiver);
                  String itemName = item.displayName;
                  // When Strings.Q(itemName) is true, a fixed placeholder label replaces the name.
                  if (Strings.Q(itemName)) {
                     itemName = "\u672a\u547d\u540d\u9879\u76ee";
                  }
                  TextStyle titleStyle = typography.primary;
                  palette.getClass();
                  ComposeStyles.StyledTextField(itemName, null, ActionTextDefaults.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 12582912, 131066);
                  DiffGroup group = item.group;
                  // The choice depends on enum position. Reordering the DiffGroup constants
                  // changes which groups get the fixed single-exam text at ordinal 7 or 8.
                  int summaryId = group.ordinal();
                  String summary = null;
                  if (summaryId == 7 || summaryId == 8) {
                     summary = "\u53ea\u6709\u4e00\u6b21\u68c0\u67e5\u91cc\u6709\u8fd9\u4e00\u9879";
                  } else {
                     // The first reason code with a known message is shown
                     Iterator reasonIter = item.reasons.iterator();
                     while (reasonIter.hasNext()) {
                        String reason = (String) reasonIter.next();
                        String mapped = null;
                        // Switching on a String throws NullPointerException when reason is null,
                        // so a null code in reasons stops drawing this entry.
                        switch (reason) {
                           case "EXAM_DATE_MISSING":
                              mapped = "\u7f3a\u5c11\u68c0\u67e5\u65e5\u671f";
                              break;
                           case "NON_NUMERIC":
                              mapped = "\u7ed3\u679c\u4e0d\u662f\u6570\u503c";
                              break;
                           case "UNIT_UNVERIFIED":
                              mapped = "\u5355\u4f4d\u672a\u80fd\u786e\u8ba4\uff0c\u4fdd\u7559\u539f\u59cb\u8bfb\u6570\uff0c\u65e0\u6cd5\u6bd4\u8f83\u6570\u503c";
                              break;
                           case "RANGE_CONFLICT":
                              mapped = "\u62a5\u544a\u4e0a\u7684\u7bad\u5934\u548c\u6570\u503c\u5bf9\u4e0d\u4e0a\uff0c\u8bf7\u5148\u6838\u5bf9\u90a3\u4efd\u62a5\u544a";
                              break;
                           case "SAME_EXAM_DATE":
                              mapped = "\u4e24\u6b21\u662f\u540c\u4e00\u5929";
                              break;
                           case "SAME_DAY_CONFLICT":
                              mapped = "\u540c\u4e00\u5929\u6709\u4e24\u4efd\u7ed3\u679c\u4e0d\u4e00\u81f4\uff0c\u8bf7\u5148\u6838\u5bf9";
                              break;
                           case "SPECIMEN_OR_METHOD_UNVERIFIED":
                              mapped = "\u62a5\u544a\u6ca1\u6709\u6ce8\u660e\u6837\u672c\u6216\u68c0\u6d4b\u65b9\u6cd5\uff0c\u4e0d\u80fd\u786e\u8ba4\u662f\u540c\u4e00\u79cd\u6d4b\u6cd5";
                              break;
                           case "REFERENCE_RANGE_UNKNOWN":
                              mapped = "\u62a5\u544a\u6ca1\u6709\u7ed9\u51fa\u53c2\u8003\u8303\u56f4";
                              break;
                           case "METRIC_OR_UNIT_DIFFERENT":
                              mapped = "\u4e24\u6b21\u7684\u9879\u76ee\u6216\u5355\u4f4d\u4e0d\u540c";
                              break;
                           case "SPECIMEN_OR_METHOD_CONFLICT":
                              mapped = "\u4e24\u6b21\u7684\u6837\u672c\u6216\u68c0\u6d4b\u65b9\u6cd5\u4e0d\u540c";
                              break;
                           // An unrecognized code is skipped and the next one is tried. For
                           // example, reasons ["X", "NON_NUMERIC", "SAME_EXAM_DATE"] show the
                           // NON_NUMERIC text.
                           default:
                              continue;
                        }
                        if (mapped != null) {
                           summary = mapped;
                           break;
                        }
                     }
                     // When no code matches, including when reasons is empty, a fixed fallback
                     // text is shown, so summary is never null when it is drawn.
                     if (summary == null) {
                        summary = "\u8fd9\u4e24\u6b21\u7684\u7ed3\u679c\u4e0d\u80fd\u76f4\u63a5\u6bd4\u8f83";
                     }
                  }
                  TextStyle bodyStyle = typography.subtitle;
                  // The summary is drawn in mutedColor with the subtitle style, below the name in
                  // the same column.
                  ComposeStyles.StyledTextField(summary, null, ActionTextDefaults.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 12582912, 131066);
                  composer.q(true);
                  idx = nextIdx;
               }
            } else {
               composer.Z();
            }
            return done;
         }
         case 9: {
            ComposeModifier scope = (ComposeModifier) scopeObj;
            Composer composer = (Composer) composerObj;
            int key = (Integer) flagsObj;
            ActionTextDefaults palette = PlanStyles.colors;
            TextStyle typography = PlanStyles.typography;
            scope.getClass();
            if (composer.W(key & 1, (key & 17) != 16)) {
               composer.f0(-147243678);
               int idx = 0;
               for (Object el : items) {
                  int nextIdx = idx + 1;
                  if (idx < 0) {
                     MembershipOrderUiKt.throwIndexOverflow();
                     throw null;
                  }
                  BackgroundUse item = (BackgroundUse) el;
                  if (idx > 0) {
                     composer.f0(1623005744);
                     StatusBadge.LoadingIndicator(0, composer);
                  } else {
                     composer.f0(-1232644738);
                  }
                  composer.q(false);
                  // Each statement is a column with spacing 6 holding a status badge and the
                  // statement text.
                  MeasurePolicy policyItem = Layout2.columnLayout(new uy(6.0f, true, new cu(2)), Alignments.VERTICAL_TOP, composer, 6);
                  int hash = Long.hashCode(composer.T);
                  ComposeScopeState context = composer.m();
                  Modifier receiver = ComposeRememberHelper.materialize(composer, none);
                  DefaultsHolder4.DEFAULT_VALUE.getClass();
                  composer.i0();
                  if (composer.S) {
                     composer.l(nodeFactory);
                  } else {
                     composer.r0();
                  }
                  ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, policyItem);
                  ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, context);
                  Integer num = hash;
                  ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, num);
                  ComposeNodeSetter.commit(composer);
                  ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, receiver);
                  // saidNow chooses between two fixed badge texts. Both are shown with
                  // UserTier.NEUTRAL.
                  String status = item.saidNow ? "\u4f60\u8fd9\u6b21\u8865\u5145\u7684" : "\u4f60\u4ee5\u524d\u786e\u8ba4\u8fc7\u7684";
                  StatusBadge.StatusBadge(status, UserTier.NEUTRAL, null, composer, 48, 4);
                  String statement = item.statement;
                  TextStyle bodyStyle = typography.bodyLarge;
                  palette.getClass();
                  ComposeStyles.StyledTextField(statement, null, ActionTextDefaults.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 12582912, 131066);
                  // Closes the column node for this statement.
                  composer.q(true);
                  idx = nextIdx;
               }
               composer.q(false);
               // A separator and a fixed note in mutedColor follow the list, and both are still
               // drawn when items is empty.
               StatusBadge.LoadingIndicator(0, composer);
               String safety = "\u8fd9\u4e9b\u662f\u4f60\u81ea\u5df1\u8bf4\u7684\u60c5\u51b5\uff0c\u53ea\u4f5c\u4e3a\u89e3\u8bfb\u7684\u80cc\u666f\uff0c\u4e0d\u662f\u68c0\u67e5\u7ed3\u679c\uff0c\u4e5f\u4e0d\u4ee3\u8868\u68c0\u67e5\u5f53\u65f6\u7684\u72b6\u51b5\u3002";
               TextStyle subtitle = typography.subtitle;
               palette.getClass();
               ComposeStyles.StyledTextField(safety, null, ActionTextDefaults.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitle, composer, 390, 12582912, 131066);
            } else {
               composer.Z();
            }
            return done;
         }
         default: {
            ComposeModifier scope = (ComposeModifier) scopeObj;
            Composer composer = (Composer) composerObj;
            int key = (Integer) flagsObj;
            scope.getClass();
            // Since forceRun is false, this is the same (key & 17) != 16 test as the other cases.
            if (composer.W(key & 1, (key & 17) != 16 ? true : forceRun)) {
               // Hosts a kind-9 renderer over the same items inside h15.f, as case 7 does for kind
               // 8.
               h15.f(20.0f, 3456, 3, ComposeSupport2.rememberLambda(-1984508558, new ReportContentRenderer(9, items), composer), composer, null);
            } else {
               composer.Z();
            }
            return done;
         }
      }
   }
}
