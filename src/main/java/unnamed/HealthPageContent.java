/*
 * Draws the sections of a health page as composable content, one instance per section, and index
 * picks both the branch of d that runs and the element type items must hold. Cases 2 and 4 draw
 * nothing themselves: each wraps a panel around a new instance with index 3 or 5 and the same
 * items and callback. Every layout node is built the same way: composer.i0, then composer.l or
 * composer.r0, then the measure policy, locals, key hash and modifier setters. Click lambdas are
 * rebuilt only when the checks on callback and item are true or the slot read equals the shared
 * sentinel.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;






import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Carries only its list, callback and index, so an instance can hand the same data to a nested
 * instance with another index.
 */
public final class HealthPageContent implements cy2 {
   /**
    * Selects the branch of d: 0 to 5 each have their own case, and any other value, negatives
    * included, takes the default case.
    */
   public final int index;
   /**
    * Cases 2 and 4 pass this same list to the nested instance, so for index 2 it must hold
    * ReportMetric elements and for index 4 Strings.
    */
   public final List items;
   /**
    * In cases 0, 1, 3 and 5 it is captured in a lambda together with the tapped item. In the
    * default case it is called directly once per MetricType, and its result is read as an Integer
    * count.
    */
   public final Function1 onItemClick;

   /**
    * The element type of list depends on index. Cases 0 and 5 expect Strings, case 1 expects Triple
    * triples, case 3 expects ReportMetric, and the default expects MetricType. A mismatch fails
    * with a ClassCastException during rendering.
    */
   public HealthPageContent(List list, Function1 callback, int index) {
      this.index = index;
      this.items = list;
      this.onItemClick = callback;
   }

   /**
    * scopeArg is a ColumnScope in every case except 1, where it is a dd0; composerArg is a
    * Composer and changedArg an Integer bit set. Every branch returns Unit.INSTANCE.
    */
   @Override
   public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
      int index = this.index;
      Arrangement.Vertical top = qe4.e;
      Modifier emptyModifier = Modifier.Companion;
      Arrangement.Horizontal start = qe4.c;
      NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
      // Compared with the result of composer.T(); when they are equal, a new lambda or semantics
      // object is built.
      Object empty = SharedCacheHolder.sharedCache;
      Unit result = Unit.INSTANCE;
      Function1 onItemClick = this.onItemClick;
      List items = this.items;
      switch (index) {
         case 0: {
            ColumnScope scope = (ColumnScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // getClass() on a null scope throws NullPointerException before anything is drawn;
            // each case guards its scope this way.
            scope.getClass();
            // The second argument is false only when bit 4 of changed is set and bit 0 is clear:
            // 16 gives false, while 17 or 0 give true. When composer.W returns false, composer.Z()
            // runs and nothing is drawn, and every branch uses this gate.
            if (composer.W(changed & 1, (changed & 0x11) != 16)) {
               for (String item : (List<String>) items) {
                  // The non-short-circuit | runs both checks on every pass. A new ky0 is built and
                  // passed to composer.o0 only when a check is true or the slot read equals empty;
                  // otherwise the object from composer.T() is reused.
                  boolean invalid = composer.g(onItemClick) | composer.g(item);
                  Object onClick = composer.T();
                  if (invalid || onClick == empty) {
                     onClick = new ky0(onItemClick, item, 8);
                     composer.o0(onClick);
                  }
                  // Each string becomes one full-width entry whose content lambda, keyed by a
                  // fixed number in szb.d, gets the same string. No dividers are placed between
                  // entries.
                  y26.f((lx2) onClick, SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), false, null, null, null, null,
                        szb.d(-213480802, new vb5(item, 21), composer), composer, 805306416, 508);
               }
            } else {
               composer.Z();
            }
            return result;
         }
         case 1: {
            // Builds a grid: one column node holding a row node for each element of rows, each
            // cell being a clickable badge above a label.
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            dd0 constraintsScope = (dd0) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            constraintsScope.getClass();
            // Starts at four columns, and the test below can only lower it to two.
            int columns = 4;
            // If neither bit 1 nor bit 2 of changed is set, one of them is filled from
            // composer.g(constraintsScope): 4 when it is true, 2 otherwise. Example: changed 0
            // becomes 2 or 4, and either passes the 0x13 test below.
            if ((changed & 6) == 0) {
               changed |= composer.g(constraintsScope) ? 4 : 2;
            }
            // Drawing is skipped only when changed & 0x13 equals 18. Example: changed 18 keeps its
            // value, since 18 & 6 is already 2, so it is skipped.
            if (composer.W(changed & 1, (changed & 0x13) != 18)) {
               // Large font scale or narrow cells fall back to two columns
               if (((Density) composer.k(LocalKeys.DENSITY)).g0() > 1.3F || c62.a(constraintsScope.c() / 4.0F, 78.0F) < 0) {
                  columns = 2;
               }
               // Outer column node. The steps from here to the gub.i with setModifier recur for
               // every row and cell, and the column's closing composer.q(true) is the last call of
               // the branch.
               MeasurePolicy columnPolicy = f41.a(top, r03.o, composer, 0);
               int keyHash = Long.hashCode(composer.T);
               zl6 localMap = composer.m();
               Modifier companion = Modifier.Companion;
               Modifier columnModifier = a0c.e(composer, companion);
               DefaultsHolder4.DEFAULT_VALUE.getClass();
               composer.i0();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.r0();
               }
               gub.i(setMeasurePolicy, composer, columnPolicy);
               gub.i(setLocalMap, composer, localMap);
               tl0.s(keyHash, composer, setCompositeKeyHash, composer);
               gub.i(setModifier, composer, columnModifier);
               // Paired with the composer.q(false) just before the final q(true) of this branch.
               composer.f0(-468730039);
               // Each element of rows is a list that becomes one row of the grid, and columns is
               // passed along with the items.
               ArrayList rows = n31.H(items, columns);
               int size = rows.size();
               int rowIndex = 0;
               while (rowIndex < size) {
                  Object row = rows.get(rowIndex);
                  rowIndex++;
                  List rowItems = (List) row;
                  Modifier rowModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
                  MeasurePolicy rowPolicy = x48.a(start, r03.l, composer, 0);
                  int rowKeyHash = Long.hashCode(composer.T);
                  zl6 rowLocalMap = composer.m();
                  Modifier rowMaterialized = a0c.e(composer, rowModifier);
                  DefaultsHolder4.DEFAULT_VALUE.getClass();
                  composer.i0();
                  if (composer.S) {
                     composer.l(nodeFactory);
                  } else {
                     composer.r0();
                  }
                  gub.i(setMeasurePolicy, composer, rowPolicy);
                  gub.i(setLocalMap, composer, rowLocalMap);
                  tl0.s(rowKeyHash, composer, setCompositeKeyHash, composer);
                  // tl0.q gets the row's modifier, setModifier and a group key with rowItems, so
                  // the row's modifier is not set through gub.i as the cell's is. The iterator it
                  // returns supplies the cells.
                  Iterator cells = tl0.q(composer, rowMaterialized, setModifier, -893152232, rowItems);
                  while (cells.hasNext()) {
                     // Each Triple holds the icon, the label and the entry that the click lambda
                     // captures; any other element type fails on these casts.
                     Triple cell = (Triple) cells.next();
                     BadgeIcon icon = (BadgeIcon) cell.first;
                     String label = (String) cell.second;
                     HealthEntry entry = (HealthEntry) cell.third;
                     // Every cell gets a LayoutWeightElement of 1 with fill true, so the cells of
                     // a row share its width equally.
                     Modifier cellShape = wrb.c(new LayoutWeightElement(1.0F, true), s48.b(16.0F));
                     SemanticRole role = new SemanticRole(0);
                     // The check uses entry.ordinal(), not the entry object, together with the
                     // callback check and the sentinel test.
                     boolean invalid = composer.g(onItemClick) | composer.e(entry.ordinal());
                     Object onClick = composer.T();
                     if (invalid || onClick == empty) {
                        onClick = new lz6(17, onItemClick, entry);
                        composer.o0(onClick);
                     }
                     Modifier cellModifier = pac.n(m56.d(cellShape, false, null, role, (lx2) onClick, 11), 0.0F, 8.0F, 1);
                     MeasurePolicy cellPolicy = f41.a(top, r03.p, composer, 48);
                     int cellKeyHash = Long.hashCode(composer.T);
                     zl6 cellLocalMap = composer.m();
                     Modifier cellMaterialized = a0c.e(composer, cellModifier);
                     DefaultsHolder4.DEFAULT_VALUE.getClass();
                     composer.i0();
                     if (composer.S) {
                        composer.l(nodeFactory);
                     } else {
                        composer.r0();
                     }
                     gub.i(setMeasurePolicy, composer, cellPolicy);
                     gub.i(setLocalMap, composer, cellLocalMap);
                     tl0.s(cellKeyHash, composer, setCompositeKeyHash, composer);
                     gub.i(setModifier, composer, cellMaterialized);
                     // The badge is drawn at a fixed 52 and the label below it in the caption
                     // style and shared text colour.
                     ProfileScreensKt.MetricBadge(icon, 52.0F, composer, 48);
                     long textColor = ProfileScreensKt.textColor;
                     TextStyle labelStyle = AppTheme.styles.caption;
                     xd9.b(label, pac.p(companion, 2.0F, 4.0F, 2.0F, 0.0F, 8), textColor, 0L, null, null, 0L, new TextLayout2(3), 0L,
                           0, false, 0, 0, null, labelStyle, composer, 384, 12582912, 130040);
                     // Closes the cell node; the q(false) and q(true) after the cell loop close
                     // the row.
                     composer.q(true);
                  }
                  composer.q(false);
                  composer.q(true);
               }
               composer.q(false);
               composer.q(true);
            } else {
               composer.Z();
            }
            return result;
         }
         // Wraps a nested instance with index 3, the same items and the same callback in
         // ActionSecondaryButton.Panel, so items must hold ReportMetric elements.
         case 2: {
            ColumnScope scope = (ColumnScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (composer.W(changed & 1, (changed & 0x11) != 16)) {
               ActionSecondaryButton.Panel(0.0F, 3456, 3,
                     szb.d(591137476, new HealthPageContent(items, onItemClick, 3), composer), composer, null);
            } else {
               composer.Z();
            }
            return result;
         }
         case 3: {
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ColumnScope scope = (ColumnScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            Color2 colors = ReportComposables.colors;
            Alignment.Horizontal centerHorizontally = r03.o;
            PanelStyle typography = ReportComposables.typography;
            scope.getClass();
            if (composer.W(changed & 1, (changed & 0x11) != 16)) {
               // Uses an explicit counter. position is 0 for the first metric, and nextPosition is
               // stored only at the end of the body.
               Iterator iterator = items.iterator();
               int position = 0;
               while (iterator.hasNext()) {
                  Object next = iterator.next();
                  int nextPosition = position + 1;
                  // position becomes negative only after int overflow. This branch always throws,
                  // whatever CollectionsKt.throwIndexOverflow() does.
                  if (position < 0) {
                     CollectionsKt.throwIndexOverflow();
                     throw null;
                  }
                  ReportMetric metric = (ReportMetric) next;
                  // A divider node is placed before every metric except the first, so three
                  // metrics give two dividers. The else path calls composer.f0 with another key,
                  // so both paths end at the single composer.q(false) that follows.
                  if (position > 0) {
                     composer.f0(-1293430770);
                     Modifier dividerModifier = pac.n(emptyModifier, 20.0F, 0.0F, 2);
                     MeasurePolicy dividerPolicy = f41.a(top, centerHorizontally, composer, 0);
                     int dividerKeyHash = Long.hashCode(composer.T);
                     zl6 dividerLocalMap = composer.m();
                     Modifier dividerMaterialized = a0c.e(composer, dividerModifier);
                     DefaultsHolder4.DEFAULT_VALUE.getClass();
                     composer.i0();
                     if (composer.S) {
                        composer.l(nodeFactory);
                     } else {
                        composer.r0();
                     }
                     gub.i(setMeasurePolicy, composer, dividerPolicy);
                     gub.i(setLocalMap, composer, dividerLocalMap);
                     tl0.s(dividerKeyHash, composer, setCompositeKeyHash, composer);
                     gub.i(setModifier, composer, dividerMaterialized);
                     ReportUiKt.RowDivider(0, composer);
                     composer.q(true);
                  } else {
                     composer.f0(-1457033039);
                  }
                  composer.q(false);
                  // range may be null, and every later use of it checks for that first.
                  MetricPoint range = metric.range;
                  String source = metric.source;
                  String category = metric.category;
                  boolean numeric = metric.numeric;
                  List history = metric.history;
                  Modifier fullWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                  // Uses category in place of source when Strings.Q(source) holds. This is the same
                  // choice the title makes below.
                  String clickLabel = ml4.B("\u770b", Strings.Q(source) ? category : source, "\u7684\u53d8\u5316");
                  boolean invalid = composer.g(onItemClick) | composer.i(metric);
                  Object onClick = composer.T();
                  if (invalid || onClick == empty) {
                     onClick = new lz6(21, onItemClick, metric);
                     composer.o0(onClick);
                  }
                  // The row holds, in order, a weighted text column, then either a sparkline or
                  // nothing, then a value column when range is not null.
                  Modifier rowModifier = pac.m(m56.d(fullWidth, false, clickLabel, null, (lx2) onClick, 13), 20.0F, 14.0F);
                  Alignment.Vertical centerVertically = r03.m;
                  MeasurePolicy rowPolicy = x48.a(new uy(12.0F, true, new cu(2)), centerVertically, composer, 54);
                  int rowKeyHash = Long.hashCode(composer.T);
                  zl6 rowLocalMap = composer.m();
                  Modifier rowMaterialized = a0c.e(composer, rowModifier);
                  DefaultsHolder4.DEFAULT_VALUE.getClass();
                  composer.i0();
                  if (composer.S) {
                     composer.l(nodeFactory);
                  } else {
                     composer.r0();
                  }
                  gub.i(setMeasurePolicy, composer, rowPolicy);
                  gub.i(setLocalMap, composer, rowLocalMap);
                  tl0.s(rowKeyHash, composer, setCompositeKeyHash, composer);
                  // tl0.d gets the row's materialized modifier with setModifier and returns the
                  // weight element that becomes the text column's modifier.
                  LayoutWeightElement weight = tl0.d(composer, rowMaterialized, setModifier, 1.0F, true);
                  MeasurePolicy textPolicy = f41.a(new uy(2.0F, true, new cu(2)), centerHorizontally, composer, 6);
                  int textKeyHash = Long.hashCode(composer.T);
                  zl6 textLocalMap = composer.m();
                  Modifier textMaterialized = a0c.e(composer, weight);
                  composer.i0();
                  if (composer.S) {
                     composer.l(nodeFactory);
                  } else {
                     composer.r0();
                  }
                  gub.i(setMeasurePolicy, composer, textPolicy);
                  gub.i(setLocalMap, composer, textLocalMap);
                  tl0.s(textKeyHash, composer, setCompositeKeyHash, composer);
                  gub.i(setModifier, composer, textMaterialized);
                  String title = Strings.Q(source) ? category : source;
                  TextStyle titleStyle = typography.title;
                  TextStyle captionStyle = typography.caption;
                  colors.getClass();
                  xd9.b(title, null, Color2.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                        composer, 384, 12582912, 131066);
                  // The category is only shown when it differs from the title
                  if (Strings.Q(category) || category.equals(Strings.Q(source) ? category : source)) {
                     // Clearing category here affects only the caption below, because the title
                     // has already been computed.
                     category = null;
                  }
                  // The caption passes two parts and a separator to CollectionUtils.V: the
                  // category left after the check above, and the formatted range time. Either part
                  // is null when it is missing; for example, a category equal to the title and no
                  // range give null for both.
                  xd9.b(CollectionUtils.V(iz.z(new String[]{category, range != null ? ReportUiKt.formatTime(range.time) : null}),
                        " \u00b7 ", null, null, null, 62), null, Color2.secondaryText, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, captionStyle, composer, 384, 12582912, 131066);
                  // Closes the text column, while the row stays open for the chart and value
                  // nodes.
                  composer.q(true);
                  // A sparkline is drawn only for numeric metrics whose history values are all
                  // non-null and finite as floats. Every point in CollectionsKt.drop(history, 1) must also be
                  // COMPARABLE. Any failure jumps out of noChart and opens an empty group instead.
                  chart: {
                     noChart: {
                        if (numeric) {
                           if (!history.isEmpty()) {
                              Iterator points = history.iterator();
                              while (points.hasNext()) {
                                 BigDecimal value = ((MetricPoint) points.next()).value();
                                 // Math.abs(floatValue) <= Float.MAX_VALUE is false for infinity.
                                 // A BigDecimal too large for a float, such as 1E39, converts to
                                 // Infinity and so blocks the chart.
                                 if (value == null || !(Math.abs(value.floatValue()) <= Float.MAX_VALUE)) {
                                    break noChart;
                                 }
                              }
                           }
                           // The first point's comparability is never checked. An empty history
                           // passes both loops, so a numeric metric with no points still reaches
                           // Sparkline with an empty list.
                           List rest = CollectionsKt.drop(history, 1);
                           if (!rest.isEmpty()) {
                              Iterator points = rest.iterator();
                              while (points.hasNext()) {
                                 if (((MetricPoint) points.next()).comparability() != Comparability.COMPARABLE) {
                                    break noChart;
                                 }
                              }
                           }
                           composer.f0(1279468290);
                           // Example: values 1.5 and 2 give [1.5f, 2.0f]. value.getClass() cannot
                           // fail here, because the first loop already rejected null values.
                           ArrayList values = new ArrayList<>(ListUtils.h(history));
                           Iterator points = history.iterator();
                           while (points.hasNext()) {
                              BigDecimal value = ((MetricPoint) points.next()).value();
                              value.getClass();
                              values.add(Float.valueOf(value.floatValue()));
                           }
                           // The favourable flag is false whenever range is null.
                           ReportUiKt.Sparkline(values, range != null && range.isFavorable(), null, composer, 0);
                           break chart;
                        }
                     }
                     // Reached from noChart or when numeric is false. The missing value column
                     // below uses the same key, and both paths here share the composer.q(false)
                     // after the block.
                     composer.f0(992333557);
                  }
                  composer.q(false);
                  // The value column, with a minimum width of 96, appears only when range exists.
                  // Numeric metrics show the label with its unit through ValueWithUnit, and others
                  // show the bare label.
                  if (range != null) {
                     String label = range.label;
                     composer.f0(1279472703);
                     Modifier valueModifier = SizeModifiers.widthIn(emptyModifier, 96.0F, 0.0F, 2);
                     MeasurePolicy valuePolicy = f41.a(top, r03.q, composer, 48);
                     int valueKeyHash = Long.hashCode(composer.T);
                     zl6 valueLocalMap = composer.m();
                     Modifier valueMaterialized = a0c.e(composer, valueModifier);
                     DefaultsHolder4.DEFAULT_VALUE.getClass();
                     composer.i0();
                     if (composer.S) {
                        composer.l(nodeFactory);
                     } else {
                        composer.r0();
                     }
                     gub.i(setMeasurePolicy, composer, valuePolicy);
                     gub.i(setLocalMap, composer, valueLocalMap);
                     tl0.s(valueKeyHash, composer, setCompositeKeyHash, composer);
                     gub.i(setModifier, composer, valueMaterialized);
                     if (numeric) {
                        composer.f0(560767839);
                        ReportUiKt.ValueWithUnit(label, metric.unit, range.isFavorable(), false, composer, 0, 8);
                        composer.q(false);
                     } else {
                        composer.f0(204022332);
                        TextStyle valueStyle = typography.value;
                        xd9.b(label, null, Color2.primaryText, 0L, null, null, 0L, new TextLayout2(6), 0L, 0, false, 2, 0, null,
                              valueStyle, composer, 384, 12607488, 113658);
                        composer.q(false);
                     }
                     // Below either value form comes a change line, coloured by directionColor for
                     // the direction derived from range.change.
                     xd9.b(ReportUiKt.changeText(range), null,
                           ReportUiKt.directionColor(ReportUiKt.changeDirection(range.change)), 0L, null, null, 0L,
                           new TextLayout2(6), 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 12582912, 130042);
                     composer.q(true);
                  } else {
                     composer.f0(992333557);
                  }
                  // q(false) pairs with the f0 call of the value branch, and q(true) with the
                  // row's i0.
                  composer.q(false);
                  composer.q(true);
                  // position is advanced only here, after the row is finished.
                  position = nextPosition;
               }
            } else {
               composer.Z();
            }
            return result;
         }
         // Like case 2, but the nested instance has index 5, so items must hold Strings, and at
         // most three of them are shown.
         case 4: {
            ColumnScope scope = (ColumnScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (composer.W(changed & 1, (changed & 0x11) != 16)) {
               ActionSecondaryButton.Panel(0.0F, 3456, 3,
                     szb.d(341259917, new HealthPageContent(items, onItemClick, 5), composer), composer, null);
            } else {
               composer.Z();
            }
            return result;
         }
         case 5: {
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ColumnScope scope = (ColumnScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (composer.W(changed & 1, (changed & 0x11) != 16)) {
               // Iterates CollectionsKt.take(items, 3), not items itself.
               Iterator iterator = CollectionsKt.take(items, 3).iterator();
               // For five questions, only the first three are drawn, with dividers before the
               // second and third; an empty list draws nothing.
               int position = 0;
               while (iterator.hasNext()) {
                  Object next = iterator.next();
                  int nextPosition = position + 1;
                  if (position < 0) {
                     CollectionsKt.throwIndexOverflow();
                     throw null;
                  }
                  String question = (String) next;
                  if (position > 0) {
                     composer.f0(-676908176);
                     Modifier dividerModifier = pac.n(emptyModifier, 20.0F, 0.0F, 2);
                     MeasurePolicy dividerPolicy = f41.a(top, r03.o, composer, 0);
                     int dividerKeyHash = Long.hashCode(composer.T);
                     zl6 dividerLocalMap = composer.m();
                     Modifier dividerMaterialized = a0c.e(composer, dividerModifier);
                     DefaultsHolder4.DEFAULT_VALUE.getClass();
                     composer.i0();
                     if (composer.S) {
                        composer.l(nodeFactory);
                     } else {
                        composer.r0();
                     }
                     gub.i(setMeasurePolicy, composer, dividerPolicy);
                     gub.i(setLocalMap, composer, dividerLocalMap);
                     tl0.s(dividerKeyHash, composer, setCompositeKeyHash, composer);
                     gub.i(setModifier, composer, dividerMaterialized);
                     ReportUiKt.RowDivider(0, composer);
                     composer.q(true);
                  } else {
                     composer.f0(449319695);
                  }
                  composer.q(false);
                  Modifier fullWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                  // The lambda is rebuilt when either check is true or the slot read equals empty,
                  // and it captures the question string.
                  boolean invalid = composer.g(onItemClick) | composer.g(question);
                  Object onClick = composer.T();
                  if (invalid || onClick == empty) {
                     onClick = new ky0(onItemClick, question, 14);
                     composer.o0(onClick);
                  }
                  // Every row carries the same fixed click label, whatever the question.
                  Modifier rowModifier = pac.m(m56.d(fullWidth, false, "\u95ee\u5065\u5eb7\u7ba1\u5bb6", null, (lx2) onClick, 13),
                        20.0F, 16.0F);
                  MeasurePolicy rowPolicy = x48.a(start, r03.m, composer, 48);
                  int rowKeyHash = Long.hashCode(composer.T);
                  zl6 rowLocalMap = composer.m();
                  Modifier rowMaterialized = a0c.e(composer, rowModifier);
                  DefaultsHolder4.DEFAULT_VALUE.getClass();
                  composer.i0();
                  if (composer.S) {
                     composer.l(nodeFactory);
                  } else {
                     composer.r0();
                  }
                  gub.i(setMeasurePolicy, composer, rowPolicy);
                  gub.i(setLocalMap, composer, rowLocalMap);
                  tl0.s(rowKeyHash, composer, setCompositeKeyHash, composer);
                  // The question text takes the weight, so the 20-sized chevron icon follows it at
                  // the row's end.
                  LayoutWeightElement weight = tl0.d(composer, rowMaterialized, setModifier, 1.0F, true);
                  TextStyle bodyStyle = ConsentTexts.typography.body;
                  ConsentTexts.colors.getClass();
                  xd9.b(question, weight, Color2.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                        composer, 384, 12582912, 131064);
                  Modifier iconModifier = SizeModifiers.size(emptyModifier, 20.0F);
                  long iconColor = Color2.tertiaryText;
                  ActionButton2.Icon(ActionType.CHEVRON_RIGHT, iconModifier, null, iconColor, false, composer, 3126, 20);
                  composer.q(true);
                  position = nextPosition;
               }
            } else {
               composer.Z();
            }
            return result;
         }
         default: {
            // Reached for any index outside 0 to 5; items must hold MetricType values.
            ColumnScope scope = (ColumnScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            scope.getClass();
            if (composer.W(changed & 1, (changed & 0x11) != 16)) {
               Iterator iterator = items.iterator();
               int position = 0;
               while (iterator.hasNext()) {
                  Object next = iterator.next();
                  int nextPosition = position + 1;
                  if (position < 0) {
                     CollectionsKt.throwIndexOverflow();
                     throw null;
                  }
                  MetricType type = (MetricType) next;
                  // Here onItemClick is called for each type while drawing, not on a tap. A null
                  // result hides the count line, and a non-Integer result fails on the cast.
                  Integer count = (Integer) onItemClick.g(type);
                  Modifier companion = Modifier.Companion;
                  Modifier rowBase = pac.m(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(companion, 1.0F), 60.0F, 0.0F, 2), 14.0F, 10.0F);
                  // No checks come before this slot read, so psa(0) is created only when
                  // composer.T() returns empty and is reused after that.
                  Object semantics = composer.T();
                  if (semantics == empty) {
                     semantics = new psa(0);
                     composer.o0(semantics);
                  }
                  Modifier rowModifier = mc8.b(rowBase, true, (nx2) semantics);
                  MeasurePolicy rowPolicy = x48.a(start, r03.m, composer, 48);
                  int keyHash = Long.hashCode(composer.T);
                  zl6 localMap = composer.m();
                  Modifier materialized = a0c.e(composer, rowModifier);
                  DefaultsHolder4.DEFAULT_VALUE.getClass();
                  composer.i0();
                  if (composer.S) {
                     composer.l(nodeFactory);
                  } else {
                     composer.r0();
                  }
                  // Unlike the other branches, the key hash is boxed and set through gub.i
                  // directly, and gub.h(composer) runs before the modifier is set.
                  gub.i(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                  gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, localMap);
                  Integer keyHashBoxed = keyHash;
                  gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHashBoxed);
                  gub.h(composer);
                  gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
                  MessageText.IconBadge(HealthArchiveUi.iconOf(type), HealthArchiveUi.tintOf(type),
                        HealthArchiveUi.backgroundOf(type), 36.0F, composer, 3072, 0);
                  SyncSummaries summaries = SyncSummaries.INSTANCE;
                  String label = SyncSummaries.metricLabel(type);
                  Modifier labelModifier = ml4.e(1.0F, true, 12.0F, 0.0F, 2);
                  long fontSize = tm5.d(15);
                  long lineHeight = tm5.d(23);
                  FontWeight fontWeight = FontWeights.SEMI_BOLD;
                  xd9.b(label, labelModifier, ColorDefaults2.primaryText, fontSize, fontWeight, null, 0L, null, lineHeight,
                        0, false, 0, 0, null, null, composer, 1597824, 48, 260008);
                  if (count != null) {
                     composer.f0(100128826);
                     // SLEEP picks one unit word and every other type the other. Example: count 5
                     // gives the fixed prefix, which ends in a space, then 5, a space and the unit
                     // word.
                     String unitWord = type == MetricType.SLEEP ? "\u6bb5" : "\u6761";
                     String countText = "\u8bfb\u5230 " + count + " " + unitWord;
                     long countSize = tm5.d(14);
                     long countLineHeight = tm5.d(22);
                     xd9.b(countText, null, ColorDefaults2.secondaryText, countSize, null, null, 0L, null,
                           countLineHeight, 0, false, 0, 0, null, null, composer, 24960, 48, 260074);
                  } else {
                     composer.f0(76025272);
                  }
                  composer.q(false);
                  composer.q(true);
                  // Divider between rows, not after the last one
                  if (position < items.size() - 1) {
                     composer.f0(-1261764851);
                     u4c.a(pac.p(companion, 62.0F, 0.0F, 0.0F, 0.0F, 14), 0.0F, t31.b(0.6F, ColorDefaults2.divider),
                           composer, 390, 2);
                  } else {
                     composer.f0(-484329516);
                  }
                  composer.q(false);
                  // The counter advances after the divider test, which reads the current position.
                  position = nextPosition;
               }
            } else {
               composer.Z();
            }
            return result;
         }
      }
   }
}
