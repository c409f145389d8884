/*
 * Packs many small Compose lambdas into one three-argument function, with switchIndex choosing the
 * behaviour. The branches are a few measure-and-layout blocks, one no-op, a box host that draws
 * remembered content, a pass-through for child content, and many button or row bodies. Those
 * bodies emit styled text, spacers, an icon or a badge. The composable branches take a scope, the
 * Composer and a changed-flags integer. They either emit their children or call skipToGroupEnd
 * when shouldExecute refuses. The measuring branches return the layout result; every other branch
 * returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import com.obvato.timelandapp.R;

public final class ComposableLambdaBody implements Function3 {
   /**
    * Values 0 through 28 select their own case; any other value, including a negative one, runs
    * the default case.
    */
   public final int switchIndex;

   /**
    * Ignores its argument and always selects case 4, the box host.
    */
   public ComposableLambdaBody(long unused) {
      this.switchIndex = 4;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      // These values are hoisted before the switch: the empty map for layouts without alignment
      // lines, the sentinel marking an unfilled remembered slot, the bit flagging a changed
      // argument, the bare modifier chain that modifier-building cases start from, and the Unit
      // that every composable case returns.
      int index = this.switchIndex;
      EmptyMap emptyMap = EmptyMap.INSTANCE;
      Object empty = SharedCacheHolder.sharedCache;
      int changedBit = 4;
      BaseModifier modifier = BaseModifier.INSTANCE;
      Unit unit = Unit.INSTANCE;
      switch(index) {
      // Trims the child horizontally by a 10 dp inset on each side. The child is measured with
      // constraints built from totalSpacing in the first position. The layout reports the child
      // width minus twice the inset and keeps the height. Example: at density 2.5 the inset is 25
      // px and totalSpacing is 50, so a 300 px wide child yields a 250 px wide layout.
      // SpacedPlacement gets the single inset with mode 0.
      case 0: {
         MeasureScope scope = (MeasureScope)first;
         IntrinsicMeasurable measurable = (IntrinsicMeasurable)second;
         Constraints constraints = (Constraints)third;
         int spacing = scope.toPx(10.0F);
         long value = constraints.value;
         int totalSpacing = spacing * 2;
         Placeable placeable = measurable.measure(Constraints2.constrain(totalSpacing, 0, value));
         int height = placeable.height;
         return scope.layout(placeable.width - totalSpacing, height, emptyMap, new SpacedPlacement(spacing, 0, placeable));
      }
      // Vertical twin of case 0: totalSpacing goes in the second constraint position, the width is
      // kept, and the height is reduced. Example: at density 3 the inset is 30 px, so a 400 px
      // tall child yields 340. The placement uses mode 1.
      case 1: {
         MeasureScope scope = (MeasureScope)first;
         IntrinsicMeasurable measurable = (IntrinsicMeasurable)second;
         Constraints constraints = (Constraints)third;
         int spacing = scope.toPx(10.0F);
         long value = constraints.value;
         int totalSpacing = spacing * 2;
         Placeable placeable = measurable.measure(Constraints2.constrain(0, totalSpacing, value));
         int height = placeable.height - totalSpacing;
         return scope.layout(placeable.width, height, emptyMap, new SpacedPlacement(spacing, 1, placeable));
      }
      // Only unboxes and null-checks its three arguments. A wrong type throws ClassCastException
      // and a null throws NullPointerException; otherwise it returns Unit with no effect.
      case 2: {
         String text = (String)first;
         ((Integer)second).intValue();
         ((Long)third).longValue();
         text.getClass();
         return unit;
      }
      // Measures the child with the incoming constraints unchanged and reports the child's own
      // size. The alignment-line handler and placement action go to layoutWithAlignmentLines
      // rather than a plain layout call.
      case 3: {
         MeasureScope scope = (MeasureScope)first;
         Placeable placeable = ((IntrinsicMeasurable)second).measure(((Constraints)third).value);
         int width = placeable.width;
         int height = placeable.height;
         ActionHandler9 alignmentHandler = new ActionHandler9(23);
         PlaceableAction placement = new PlaceableAction(placeable, 2);
         return scope.layoutWithAlignmentLines(width, height, EmptyMap.INSTANCE, alignmentHandler, placement);
      }
      case 4: {
         TransitionScope scope = (TransitionScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         // shouldExecute gets flags & 1 and whether flags & 17 differs from 16. For flags 16 the
         // second argument is false; for 0 or 17 it is true. When it refuses, the whole body is
         // skipped through skipToGroupEnd, and the later cases use the same test.
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            composer.startGroup(-1218883371);
            composer.endGroup(false);
            Object slot = composer.nextSlot();
            // The null state is created only while the slot still holds the sentinel, so
            // recompositions reuse the same state object and any content stored in it.
            if(slot == empty) {
               slot = StateFactory.create(null);
               composer.updateRememberedValue(slot);
            }

            MutableState contentState = (SnapshotMutableState)slot;
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.compositionContext();
            Modifier materialized = ComposeRememberHelper.rememberChain(composer, modifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.endRestartGroup();
            // While inserting, a new node comes from the node factory; otherwise the existing node
            // at this position is reused, and the setters below update it in place.
            if(composer.inserting) {
               composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
               composer.useNode();
            }

            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, measurePolicy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, localMap);
            Integer boxedKeyHash = keyHash;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, boxedKeyHash);
            ComposeNodeSetter.finish(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, materialized);
            // When the state holds content, it runs inside a group with its own key. When the
            // state is null, an empty group with a different key opens instead, so the two shapes
            // keep separate slot structures.
            ComposableContent content = (ComposableContent)contentState.getValue();
            if(content == null) {
               composer.startGroup(-657207800);
            } else {
               composer.startGroup(671536409);
               content.invoke(composer, 0);
            }

            composer.endGroup(false);
            composer.endGroup(true);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 5: {
         ColumnScope scope = (ColumnScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // Emits a fixed literal with null or zero for every style argument. The trailing 6, 0,
            // 262142 recur unchanged in cases 6, 7, 8, 18, 22, 27 and 28, which differ only in the
            // literal.
            ComposeStyles.StyledTextField("\u7ee7\u7eed\u4e0b\u8f7d", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 6: {
         ColumnScope scope = (ColumnScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // Same shape as case 5, with another literal.
            ComposeStyles.StyledTextField("\u7a0d\u540e\u4e0b\u8f7d", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 7: {
         ColumnScope scope = (ColumnScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // Same shape as case 5, with another literal.
            ComposeStyles.StyledTextField("\u5b98\u7f51\u5e2e\u52a9", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 8: {
         ColumnScope scope = (ColumnScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // Same shape as case 5, with another literal.
            ComposeStyles.StyledTextField("\u8fd4\u56de", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 9: {
         ColumnScope scope = (ColumnScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // Back row: a glyph sized with packInt(28) and line height packInt(32), then a 4-unit
            // padding node, then the auth_back label at packInt(16). Both texts use the default
            // button colour.
            long arrowSize = ReportComposables2.packInt(28);
            long arrowLineHeight = ReportComposables2.packInt(32);
            long color = ButtonStyleDefaults.defaultColor;
            Object slot = composer.nextSlot();
            // The lambda for the glyph's modifier is remembered only on first composition, so
            // arrowIcon receives the same instance on every recomposition.
            if(slot == empty) {
               slot = new ActionSwitch(18);
               composer.updateRememberedValue(slot);
            }

            ComposeStyles.StyledTextField("\u2039", ArrowIcons.arrowIcon(modifier, (UnaryFunction)slot), color, arrowSize, null, null, 0L, null, arrowLineHeight, 0, false, 0, 0, null, null, composer, 24966, 48, 260072);
            // Placed between the two text calls, so its padding modifier is emitted between the
            // glyph and the label.
            ComposableHelpersKt.updateNode(composer, AnimationSpecs2.padding(modifier, 4.0F));
            ComposeStyles.StyledTextField(StringResources.getStringResource(R.string.auth_back, composer), null, color, ReportComposables2.packInt(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 10: {
         ColumnScope scope = (ColumnScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // Resource label at packInt(15) in the accent colour, with the same trailing flags as
            // case 13.
            String label = StringResources.getStringResource(R.string.auth_browse_community, composer);
            long fontSize = ReportComposables2.packInt(15);
            ComposeStyles.StyledTextField(label, null, ButtonStyleDefaults.accentColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 11: {
         ColumnScope scope = (ColumnScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            String label = StringResources.getStringResource(R.string.auth_forgot, composer);
            long fontSize = ReportComposables2.packInt(15);
            // Same size as case 10 but in the muted colour. Unlike cases 10 and 13, it passes 1 in
            // the twelfth position and uses different trailing flags.
            ComposeStyles.StyledTextField(label, null, ButtonStyleDefaults.mutedColor, fontSize, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 24960, 24576, 245738);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 12: {
         ColumnScope scope = (ColumnScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // Accept label at packInt(17) with the strong weight, no explicit colour and its own
            // trailing flags.
            ComposeStyles.StyledTextField(StringResources.getStringResource(R.string.auth_consent_accept, composer), null, 0L, ReportComposables2.packInt(17), TextWeights.strong, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262062);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 13: {
         ColumnScope scope = (ColumnScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            String label = StringResources.getStringResource(R.string.auth_cancel, composer);
            long fontSize = ReportComposables2.packInt(15);
            // Same size and muted colour as case 11, but with case 10's trailing flags and 0 in
            // the twelfth position.
            ComposeStyles.StyledTextField(label, null, ButtonStyleDefaults.mutedColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 14: {
         ComposableContent content = (ComposableContent)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         // If neither bit of mask 6 is set, change information is computed here: bit 4 when the
         // content instance changed, bit 2 otherwise. Example: flags 0 with new content becomes 4.
         // Then flags & 19 is 4, not 18, so the content runs. Only bits 2, 4 and 8 (flags & 14)
         // are forwarded to it.
         if((flags & 6) == 0) {
            flags |= !composer.changedInstance(content) ? 2 : changedBit;
         }

         if(composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            content.invoke(composer, flags & 14);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 15: {
         ColumnScope scope = (ColumnScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // Literal in the primary palette colour. Its trailing flags 390, 0, 262138 match case
            // 23 apart from the colour source.
            ComposeStyles.StyledTextField("\u53d6\u6d88", null, Palette.primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 262138);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 16: {
         ColumnScope scope = (ColumnScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // Literal in the primary action text colour with the label style. Cases 19, 21 and 24
            // pass the same flags 390, 12582912, 131066 with other colours or styles.
            ComposeStyles.StyledTextField("\u5b8c\u6210", null, ActionTextDefaults.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TypographyTokens.labelStyle, composer, 390, 12582912, 131066);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 17: {
         ItemScope scope = (ItemScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // In an item scope, only passes a bare modifier of height 1 to updateNode; no text is
            // emitted.
            ComposableHelpersKt.updateNode(composer, AnimationSpecs2.height(modifier, 1.0F));
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 18: {
         ColumnScope scope = (ColumnScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            ComposeStyles.StyledTextField("\u5f00\u59cb\u65b0\u5bf9\u8bdd", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 19: {
         ColumnScope scope = (ColumnScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // Like case 16, but with the secondary action text colour.
            ComposeStyles.StyledTextField("\u53d6\u6d88", null, ActionTextDefaults.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TypographyTokens.labelStyle, composer, 390, 12582912, 131066);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 20: {
         ColumnScope scope = (ColumnScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // Label style with no explicit colour. The flags 6, 12582912, 131070 are shared with
            // case 26 and the default case's label.
            ComposeStyles.StyledTextField("\u8bf4\u5b8c\u4e86", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TypographyTokens.labelStyle, composer, 6, 12582912, 131070);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 21: {
         ColumnScope scope = (ColumnScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // Like case 16, but with the display style instead of the label style.
            ComposeStyles.StyledTextField("\u7ba1\u7406", null, ActionTextDefaults.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TypographyTokens.displayStyle, composer, 390, 12582912, 131066);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 22: {
         ColumnScope scope = (ColumnScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            ComposeStyles.StyledTextField("\u804a\u804a\u8fd1\u51b5", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 23: {
         ColumnScope scope = (ColumnScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // Same flags as case 15, with the topic colour from the health theme.
            ComposeStyles.StyledTextField("\u6362\u4e2a\u8bdd\u9898", null, HealthTheme.topicColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 262138);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 24: {
         ColumnScope scope = (ColumnScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            TextStyle bodyStyle = TypographyTokens.bodyStyle;
            // Like case 16, but with the fallback text colour and the body style.
            ComposeStyles.StyledTextField("\u4e3e\u62a5", null, ActionTextDefaults.fallbackText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 390, 12582912, 131066);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 25: {
         WeightModifierScope scope = (WeightModifierScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if((flags & 6) == 0) {
            // The weight scope's own change is folded into flags the way case 14 folds its
            // content, so the skip test uses the 19/18 mask.
            flags |= !composer.changed(scope) ? 2 : changedBit;
         }

         if(composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            Alignment.Horizontal alignment = Alignments.HORIZONTAL_CENTER;
            // Emits a horizontally centred titled message, passing the literal "leaf", followed by
            // a badge in the Attention style.
            AppComponents.titledMessage(390, 0, composer, new AlignmentLabel(alignment), "\u53ef\u4ee5\u8bd5\u7684\u4e00\u5c0f\u6b65", "leaf");
            AppComponents.brandBadge("\u5f85\u4f60\u786e\u8ba4", BadgeStyle.Attention, null, composer, 54, 4);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 26: {
         ItemScope scope = (ItemScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // A long literal in the body style inside an item scope, using the flags noted in case
            // 20.
            ComposeStyles.StyledTextField("\u4f60\u53ef\u4ee5\u968f\u65f6\u505c\u6b62\u5c55\u793a\u5df2\u5206\u4eab\u7684\u5065\u5eb7\u5185\u5bb9\u3002\u91cd\u65b0\u5206\u4eab\u65f6\u9700\u8981\u91cd\u65b0\u9884\u89c8\u548c\u786e\u8ba4\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TypographyTokens.bodyStyle, composer, 6, 12582912, 131070);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 27: {
         ColumnScope scope = (ColumnScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            ComposeStyles.StyledTextField("\u53bb\u5065\u5eb7\u9875\u770b\u770b", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 28: {
         ColumnScope scope = (ColumnScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            ComposeStyles.StyledTextField("\u5148\u7559\u5728\u8fd9\u91cc", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      default: {
         ColumnScope scope = (ColumnScope)first;
         Composer composer = (Composer)second;
         int flags = (Integer)third;
         scope.getClass();
         if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            // Reached for any index outside 0 to 28. It emits an ADD icon at size 18 in the icon
            // tint, then a 6-unit padding node, then a literal in the display style.
            Modifier iconModifier = AnimationSpecs2.size(modifier, 18.0F);
            long iconTint = ActionTextDefaults.iconTint;
            ComposeUtilsKt.ContentFooter(IconType.ADD, iconModifier, null, iconTint, false, composer, 3126, 20);
            ComposableHelpersKt.updateNode(composer, AnimationSpecs2.padding(modifier, 6.0F));
            ComposeStyles.StyledTextField("\u53d1\u5e03", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TypographyTokens.displayStyle, composer, 6, 12582912, 131070);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      }
   }

   public ComposableLambdaBody(int i) {
      this.switchIndex = i;
   }
}
