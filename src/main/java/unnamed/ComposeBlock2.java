/*
 * Composable body whose branch is chosen by kind. Kind 0 lays out a clickable column filled with a
 * gradient, with a 36 by 4 bar above the caller's content. Kind 1 and the default case each draw
 * one vertical range bar inside a constrained box. Kind 2 arranges items in an equal-width grid of
 * up to three columns. Every branch drives the composer directly: each layout node is opened with
 * i0, created or reused, given its measure policy, locals, key hash and modifier through
 * NodeSetters, filled with children, then closed with q(true). Values that must survive
 * recomposition are read with T and stored with o0.
 */
package unnamed;






import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.ranges.IntProgressionIterator;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

public final class ComposeBlock2 implements cy2 {
   /**
    * Selects the branch of d: 0, 1, 2, or any other value for the last case.
    */
   public final int kind;
   /**
    * Holds either the ComposableLambda10 content (kinds 0 and 2) or the Integer value to position
    * (kind 1 and the default case).
    */
   public final Object arg;
   /**
    * Kind 0 passes this to heightIn as the height bound. Kind 2 uses it as the cell width before
    * the 24 added per column. The bar kinds divide value differences by it to scale them against
    * the box height.
    */
   public final float fraction;
   /**
    * Holds a tag String for kind 0, the item ArrayList for kind 2, a TickRange for kind 1 and a
    * DailyScoreSummary otherwise.
    */
   public final Object content;
   /**
    * Used for kinds 0 and 2, whose branches cast arg to ComposableLambda10 and content to a String
    * or an ArrayList.
    */
   public ComposeBlock2(float fraction, Serializable content, ComposableLambda10 arg,int kind) {
      this.kind = kind;
      this.fraction = fraction;
      this.content = content;
      this.arg = arg;
   }

   @Override
   public final Object d(Object receiver, Object composerArg, Object changedArg) {
      int kind = this.kind;
      NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
      Unit unit = Unit.INSTANCE;
      Modifier baseModifier = Modifier.Companion;
      float fraction = this.fraction;
      Object arg = this.arg;
      Object content = this.content;
      switch(kind){
         case 0: {
            String tag = (String) content;
            ComposableLambda10 body = (ComposableLambda10) arg;
            Composer composer = (Composer) composerArg;
            // Full width, height capped by fraction, then clipped with the shape from s48.d. The
            // gradient background and click handling are layered on top of this.
            Modifier clipped = wrb.c(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), 0.0F, fraction, 1), s48.d(28.0F, 28.0F, 0.0F, 12));
            t31[] colors = new t31[2];
            long startColor = ColorPalette.gradientStart;
            colors[0] = new t31(startColor);
            long endColor = ColorPalette.gradientEnd;
            colors[1] = new t31(endColor);
            Modifier background = ig4.e(clipped, r03.Y(ListUtils.n(colors), 0.0F, 0.0F, 14), null, 6);
            // T reads the next remembered slot, and the sharedCache sentinel means nothing is
            // stored yet, so a fresh interaction source comes from
            // StringUtil.newInteractionSource.
            Object rememberedSource = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            w36 interactionSource = (w36) (rememberedSource == empty ? StringUtil.newInteractionSource(composer) : rememberedSource);
            // Slots are read in a fixed order, so this second T call must stay after the first.
            // The handler is created once and stored with o0, so later passes read back the same
            // ActionDelegate2.
            Object onClick = composer.T();
            if (onClick == empty) {
               onClick = new ActionDelegate2(19);
               composer.o0(onClick);
            }
            Modifier clickable = m56.c(background, interactionSource, null, false, null, null, (lx2) onClick, 28);
            WeakHashMap insetsCache = jya.w;
            // Applies the value from jac.b(composer).e through mdc.j, then tags the modifier with
            // the content string.
            Modifier tagged = xcc.c(mdc.j(clickable, jac.b(composer).e), tag);
            Alignment.Horizontal horizontalAlignment = r03.o;
            Arrangement.Vertical verticalArrangement = qe4.e;
            MeasurePolicy columnPolicy = f41.a(verticalArrangement, horizontalAlignment, composer, 0);
            // Key hash, locals and materialized modifier are captured before i0 opens the node;
            // the setters below then apply them to it.
            int keyHash = Long.hashCode(composer.T);
            zl6 locals = composer.m();
            Modifier materialized = a0c.e(composer, tagged);
            composer.i0();
            // S chooses between building a new node from the constructor via l and calling r0 on
            // the existing one; the same pattern repeats for every node in this class.
            if (composer.S) {
               composer.l(nodeFactory);
            } else {
               composer.r0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            gub.i(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(setKeyHash, composer, keyHashValue);
            gub.h(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            gub.i(setModifier, composer, materialized);
            // Inner box that holds only the 36 by 4 bar drawn next, offset by the values 10 and 18
            // given to pac.p.
            Modifier boxModifier = pac.p(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), 0.0F, 10.0F, 0.0F, 18.0F, 5);
            MeasurePolicy boxPolicy = xc0.c(r03.g, false);
            int boxKeyHash = Long.hashCode(composer.T);
            zl6 boxLocals = composer.m();
            Modifier boxMaterialized = a0c.e(composer, boxModifier);
            composer.i0();
            if (composer.S) {
               composer.l(nodeFactory);
            } else {
               composer.r0();
            }
            gub.i(setMeasurePolicy, composer, boxPolicy);
            gub.i(setLocals, composer, boxLocals);
            StringUtil.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
            gub.i(setModifier, composer, boxMaterialized);
            xc0.a(Backgrounds.background(wrb.c(SizeModifiers.height(SizeModifiers.width(baseModifier, 36.0F), 4.0F), s48.a), lsb.b(1305404642), fbc.a), composer, 0);
            // Closes the box; the outer column stays open for the content column that follows.
            composer.q(true);
            Modifier contentModifier = pac.p(mbc.h(baseModifier, mbc.g(composer), true, true), 0.0F, 0.0F, 0.0F, 24.0F, 7);
            MeasurePolicy contentPolicy = f41.a(verticalArrangement, horizontalAlignment, composer, 0);
            int contentKeyHash = Long.hashCode(composer.T);
            zl6 contentLocals = composer.m();
            Modifier contentMaterialized = a0c.e(composer, contentModifier);
            composer.i0();
            if (composer.S) {
               composer.l(nodeFactory);
            } else {
               composer.r0();
            }
            gub.i(setMeasurePolicy, composer, contentPolicy);
            gub.i(setLocals, composer, contentLocals);
            StringUtil.setCompositeKeyHash(contentKeyHash, composer, setKeyHash, composer);
            gub.i(setModifier, composer, contentMaterialized);
            // Runs body in the column scope. The following q(true) closes the outer column opened
            // first, so opens and closes must stay balanced in this order.
            StringUtil.invokeContentAndEnd(6, body, ColumnScopeInstance.INSTANCE, composer, true);
            composer.q(true);
            return unit;
         }
         case 1: {
            TickRange range = (TickRange) content;
            Integer min = range.min;
            Integer value = (Integer) arg;
            dd0 constraints = (dd0) receiver;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            // When no receiver bits (mask 6) were supplied, they are filled in: 4 if composer.g
            // reports that constraints changed, 2 if not.
            if ((flags & 6) == 0) {
               flags |= composer.g(constraints) ? 4 : 2;
            }
            // W decides whether to run the body from the lowest flag bit and whether the masked
            // bits differ from 18; when it declines, Z skips this group.
            if (composer.W(flags & 1, (flags & 0x13) != 18)) {
               Integer max = range.max;
               // Without both bounds nothing is drawn, but a group with its own key is still
               // opened, so both paths are closed by the same q(false).
               if (min != null && max != null) {
                  composer.f0(81986544);
                  float height = constraints.b();
                  // Offset from the top: value 100, max 80, fraction 50 and height 200 give 20 /
                  // 50 * 200 = 80.
                  float top = (value.intValue() - max.intValue()) / fraction * height;
                  float height2 = constraints.b();
                  // With min 60 and the same numbers, the span gives 20 / 50 * 200 = 80.
                  float rawBarHeight = (max.intValue() - min.intValue()) / fraction * height2;
                  // The bar is at least 6dp tall
                  float barHeight = ((c62) kcc.d(new c62(rawBarHeight), new c62(6.0F))).a;
                  Modifier aligned = constraints.a(baseModifier, r03.d);
                  c62 topDp = new c62(top);
                  float maxTop = constraints.b() - barHeight;
                  c62 maxTopDp = new c62(maxTop);
                  // The top offset is clamped to box height minus bar height, so the bar cannot
                  // run past the bottom. In the example, 80 stays below 200 - 80 = 120 and is
                  // kept.
                  Modifier bar = SizeModifiers.height(SizeModifiers.width(pac.p(aligned, 0.0F, (topDp.compareTo(maxTopDp) > 0 ? maxTopDp : topDp).a, 0.0F, 0.0F, 13),
                          12.0F), barHeight);
                  t31[] colors = new t31[2];
                  long barColor = StepComponents.barColor;
                  colors[0] = new t31(barColor);
                  // The second gradient stop is derived from barColor with factor 0.45.
                  long fadedColor = t31.b(0.45F, barColor);
                  colors[1] = new t31(fadedColor);
                  xc0.a(ig4.e(bar, r03.Y(ListUtils.n(colors), 0.0F, 0.0F, 14), s48.b(6.0F), 4), composer, 0);
               } else {
                  composer.f0(45866119);
               }
               composer.q(false);
            } else {
               composer.Z();
            }
            return unit;
         }
         case 2: {
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ArrayList items = (ArrayList) content;
            ComposableLambda10 itemContent = (ComposableLambda10) arg;
            dd0 constraints = (dd0) receiver;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            if ((flags & 6) == 0) {
               flags |= composer.g(constraints) ? 4 : 2;
            }
            if (composer.W(flags & 1, (flags & 0x13) != 18)) {
               // Try 3, 2, then 1 columns and use the first that fits the available width
               Iterator columnCounts = kcc.k(3, 1).iterator();
               while (true) {
                  IntProgressionIterator counter = (IntProgressionIterator) columnCounts;
                  if (!counter.hasNext()) {
                     break;
                  }
                  int columns = counter.nextInt();
                  // A count is skipped when the width from c() is below (columns - 1) * 8 +
                  // (fraction + 24) * columns. With fraction 80 that is 328 for three columns and
                  // 216 for two; one column is accepted whatever the width.
                  if (c62.a(constraints.c(), (columns - 1) * 8.0F + (fraction + 24.0F) * columns) < 0 && columns != 1) {
                     continue;
                  }
                  // Only the first accepted count gets here, and the return after the grid ends
                  // the loop, so at most one grid is emitted.
                  Modifier gridModifier = cfc.b(SizeModifiers.fillMaxWidth(baseModifier, 1.0F));
                  MeasurePolicy columnPolicy = f41.a(new uy(8.0F, true, new cu(2)), r03.o, composer, 6);
                  int keyHash = Long.hashCode(composer.T);
                  zl6 locals = composer.m();
                  Modifier materialized = a0c.e(composer, gridModifier);
                  composer.i0();
                  if (composer.S) {
                     composer.l(nodeFactory);
                  } else {
                     composer.r0();
                  }
                  gub.i(setMeasurePolicy, composer, columnPolicy);
                  gub.i(setLocals, composer, locals);
                  StringUtil.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
                  gub.i(setModifier, composer, materialized);
                  composer.f0(550883406);
                  // n31.H splits items by the column count, and each resulting list becomes a row
                  // node with 8 between its cells.
                  ArrayList rows = n31.H(items, columns);
                  int rowCount = rows.size();
                  int i = 0;
                  while (i < rowCount) {
                     Object rowObject = rows.get(i);
                     i++;
                     List row = (List) rowObject;
                     Modifier rowModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
                     MeasurePolicy rowPolicy = x48.a(new uy(8.0F, true, new cu(2)), r03.l, composer, 6);
                     int rowKeyHash = Long.hashCode(composer.T);
                     zl6 rowLocals = composer.m();
                     Modifier rowMaterialized = a0c.e(composer, rowModifier);
                     composer.i0();
                     if (composer.S) {
                        composer.l(nodeFactory);
                     } else {
                        composer.r0();
                     }
                     gub.i(setMeasurePolicy, composer, rowPolicy);
                     gub.i(setLocals, composer, rowLocals);
                     StringUtil.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                     // The helper receives the row modifier, the group key and the row items; the
                     // q(false) after the item loop closes what it opened.
                     Iterator cells = StringUtil.setModifierAndIterate(composer, rowMaterialized, setModifier, -295494991, row);
                     while (cells.hasNext()) {
                        MeasureState item = (MeasureState) cells.next();
                        if (!(1.0F > 0.0)) {
                           ed4.a("invalid weight; must be greater than zero");
                        }
                        // Every item gets weight 1, so the cells of a row share its width equally.
                        itemContent.invoke(item, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer, 384);
                     }
                     composer.q(false);
                     composer.f0(-295492961);
                     // Fill the rest of a short row with empty weighted spacers
                     int emptyCells = columns - row.size();
                     // With 7 items in rows of 3, 3 and 1, the last row gets 3 - 1 = 2 spacers,
                     // which keeps its single cell as wide as the others.
                     for (int j = 0; j < emptyCells; j++) {
                        if (!(1.0F > 0.0)) {
                           ed4.a("invalid weight; must be greater than zero");
                        }
                        khc.c(composer, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                     }
                     composer.q(false);
                     // Closes the row node; the q(false) just before it closes the spacer group.
                     composer.q(true);
                  }
                  // Closes the row group opened with key 550883406, then the grid column node.
                  composer.q(false);
                  composer.q(true);
                  return unit;
               }
               // Reached only if the progression yields no count at all, since one column is
               // always accepted.
               Logger4.throwNoMatch("Collection contains no element matching the predicate.");
               return null;
            }
            composer.Z();
            return unit;
         }
         default: {
            DailyScoreSummary summary = (DailyScoreSummary) content;
            Integer value = (Integer) arg;
            dd0 constraints = (dd0) receiver;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            if ((flags & 6) == 0) {
               flags |= composer.g(constraints) ? 4 : 2;
            }
            if (composer.W(flags & 1, (flags & 0x13) != 18)) {
               // Same bar layout as kind 1, with the summary's low and high as the bounds and a
               // fixed two-color gradient.
               Integer low = summary.getLow();
               Integer high = summary.getHigh();
               if (low != null && high != null) {
                  composer.f0(-1101232353);
                  float height = constraints.b();
                  float top = (value.intValue() - high.intValue()) / fraction * height;
                  float height2 = constraints.b();
                  float rawBarHeight = (high.intValue() - low.intValue()) / fraction * height2;
                  // The bar is at least 6dp tall
                  float barHeight = ((c62) kcc.d(new c62(rawBarHeight), new c62(6.0F))).a;
                  Modifier aligned = constraints.a(baseModifier, r03.d);
                  c62 topDp = new c62(top);
                  float maxTop = constraints.b() - barHeight;
                  c62 maxTopDp = new c62(maxTop);
                  Modifier bar = SizeModifiers.height(SizeModifiers.width(pac.p(aligned, 0.0F, (topDp.compareTo(maxTopDp) > 0 ? maxTopDp : topDp).a, 0.0F, 0.0F, 13),
                          12.0F), barHeight);
                  t31[] colors = new t31[2];
                  long startColor = BarGradientColors.start;
                  colors[0] = new t31(startColor);
                  long endColor = BarGradientColors.end;
                  colors[1] = new t31(endColor);
                  xc0.a(ig4.e(bar, r03.Y(ListUtils.n(colors), 0.0F, 0.0F, 14), s48.b(6.0F), 4), composer, 0);
               } else {
                  composer.f0(-1121938617);
               }
               composer.q(false);
            } else {
               composer.Z();
            }
            return unit;
         }
      }
   }

   /**
    * Used for kind 1 and the default case, which read arg as the Integer value and content as a
    * TickRange or DailyScoreSummary.
    */
   public ComposeBlock2(Object content, Integer arg, float fraction, int kind) {
      this.kind = kind;
      this.content = content;
      this.arg = arg;
      this.fraction = fraction;
   }
}
