/*
 * Draws a verification dialog in Compose as a chain of layers. Index 1 wraps index 2 in
 * ThemeWrapper. Index 2 applies a light color scheme through SleepCardWithDefaults around index 0.
 * Index 0 draws a white rounded surface around index 3, which emits the content. Each layer builds
 * a copy of itself with the same fields and the next index, so every layer shares one state and
 * one set of callbacks. The content is a scrollable column holding a header row and a body. The
 * body's children depend on state.status, loading, showHint, state.dualButtons and the font scale.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;




import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.time.Instant;

/**
 * Renders one layer of the security verification card; {@code index} picks the layer:
 * 0 surface, 1 theme, 2 color scheme, any other value the card content.
 */
public final class VerifyContent implements BinaryOperation {

   public final int index;
   public final Supplier onAction;
   public final UiState state;
   public final boolean loading;
   public final boolean showHint;
   public final ComposableLambda10 colors;
   /**
    * Supplies the current moment compared with state.retryAfter; its value is cast to Instant.
    */
   public final ValueProvider3 clock;
   public final boolean enabled;
   public final Supplier onClick;

   public VerifyContent(Supplier onAction, UiState state, boolean loading, boolean showHint, ComposableLambda10 colors, ValueProvider3 clock, boolean enabled, Supplier onClick, int index) {
      this.index = index;
      this.onAction = onAction;
      this.state = state;
      this.loading = loading;
      this.showHint = showHint;
      this.colors = colors;
      this.clock = clock;
      this.enabled = enabled;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      int index = this.index;
      EmptyModifier empty = EmptyModifier.INSTANCE;
      Unit done = Unit.INSTANCE;
      if(index == 0) {
         Composer composer = (Composer)p0;
         int changed = ((Number)p1).intValue();
         // Each branch draws only when composer.W returns true for the low bits of changed;
         // otherwise it calls composer.Z and still returns Unit.
         if(!composer.W(changed & 1, (changed & 3) != 2)) {
            composer.Z();
         } else {
            // Surface layer: padded, width limited by widthBetween with 420 and then filled,
            // 18-corner rounding, white; its content lambda is the index 3 copy.
            SurfaceLayout.draw(AnimationSpecs2.fillWidth(AnimationSpecs2.widthBetween(HealthRecordMapper.paddingXY(empty, 8.0F, 16.0F), 0.0F, 420.0F, 1), 1.0F), CornerShapes.rounded(18.0F), Color2.White, 0L, 0.0F, 8.0F, null, ComposeSupport2.lambda(239503253, new VerifyContent(this.onAction, this.state, this.loading, this.showHint, this.colors, this.clock, this.enabled, this.onClick, 3), composer), composer, 12779910, 88);
         }

         return done;
      } else if(index == 1) {
         Composer composer = (Composer)p0;
         int changed = ((Number)p1).intValue();
         if(!composer.W(changed & 1, (changed & 3) != 2)) {
            composer.Z();
         } else {
            // Index 1 hands off to the index 2 copy inside ThemeWrapper.wrap.
            ThemeWrapper.wrap(ComposeSupport2.lambda(1474348092, new VerifyContent(this.onAction, this.state, this.loading, this.showHint, this.colors, this.clock, this.enabled, this.onClick, 2), composer), composer, 6);
         }

         return done;
      } else if(index == 2) {
         Composer composer = (Composer)p0;
         int changed = ((Number)p1).intValue();
         if(!composer.W(changed & 1, (changed & 3) != 2)) {
            composer.Z();
         } else {
            long surface = StatusViewKt.SurfaceColor;
            long white = Color2.White;
            // The scheme is built from SurfaceColor, White and PrimaryColor; the content is the
            // index 0 copy.
            SleepCardKt.SleepCardWithDefaults(ColorTokens.createLightScheme(surface, white, 0L, 0L, white, StatusViewKt.PrimaryColor, 0L, -98308), null, null, ComposeSupport2.lambda(-1379488496, new VerifyContent(this.onAction, this.state, this.loading, this.showHint, this.colors, this.clock, this.enabled, this.onClick, 0), composer), composer, 3072, 6);
         }

         return done;
      } else {
         Composer composer = (Composer)p0;
         int changed = ((Number)p1).intValue();
         if(!composer.W(changed & 1, (changed & 3) != 2)) {
            composer.Z();
         } else {
            // The root column scrolls vertically with a remembered scroll state and uses
            // SPACE_AROUND_ARRANGEMENT; arrangement and start are reused later by the verify
            // column.
            Modifier rootPadding = HealthRecordMapper.paddingEach(AnimationSpecs2.heightBetween(ModifierBuilder.scrollVertically(empty, ModifierBuilder.rememberScroll(composer), true, true), 290.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7);
            Alignment.Horizontal start = Alignments.VERTICAL_TOP;
            Arrangement.Vertical arrangement = LayoutHelper.SPACE_AROUND_ARRANGEMENT;
            MeasurePolicy rootMeasure = Layout2.columnPolicy(arrangement, start, composer, 0);
            // Every node below repeats one sequence. First come a measure policy, a key hash from
            // composer.T, locals from composer.m() and a materialized modifier. Then composer.i0()
            // runs, followed by composer.l(factory) when composer.S is true or composer.r0()
            // otherwise. Last, the policy, locals, key hash and modifier setters run in that
            // order. Each such node is later matched by exactly one composer.q(true), so adding or
            // removing a node needs its own closing call.
            int rootKeyHash = Long.hashCode(composer.T);
            zl6 rootLocals = composer.m();
            Modifier rootModifier = ComposeRememberHelper.materialize(composer, rootPadding);
            UiApplier.shared.getClass();
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor factory = ComposeCompositionKey.FACTORY;
            if(inserting) {
               composer.l(factory);
            } else {
               composer.r0();
            }

            NodeSetter setPolicy = NodeSetters.scoreFactory29;
            ComposeNodeSetter.set(setPolicy, composer, rootMeasure);
            NodeSetter setLocals = NodeSetters.scoreFactory28;
            ComposeNodeSetter.set(setLocals, composer, rootLocals);
            // Only the root sets the boxed key hash and commits explicitly; later nodes pass the
            // key hash to ViewerSupport.setKeyHash instead.
            Integer rootKeyHashValue = rootKeyHash;
            KeySetter setKeyHash = NodeSetters.zeroCounter;
            ComposeNodeSetter.set(setKeyHash, composer, rootKeyHashValue);
            ComposeNodeSetter.commit(composer);
            NodeSetter setModifier = NodeSetters.scoreFactory27;
            ComposeNodeSetter.set(setModifier, composer, rootModifier);

            // Header row: title and close button.
            Modifier headerPadding = HealthRecordMapper.paddingEach(AnimationSpecs2.fillWidth(empty, 1.0F), 24.0F, 12.0F, 12.0F, 0.0F, 8);
            Alignment.Vertical centerVertically = Alignments.HORIZONTAL_CENTER;
            // The header row holds the fixed header text, weighted to take the free width, and a
            // close button of size 48.
            MeasurePolicy headerMeasure = DateFormatter2.rowPolicy(LayoutHelper.ROW_SPACING_ARRANGEMENT, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.T);
            zl6 headerLocals = composer.m();
            Modifier headerModifier = ComposeRememberHelper.materialize(composer, headerPadding);
            composer.i0();
            if(composer.S) {
               composer.l(factory);
            } else {
               composer.r0();
            }

            ComposeNodeSetter.set(setPolicy, composer, headerMeasure);
            ComposeNodeSetter.set(setLocals, composer, headerLocals);
            ViewerSupport.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, headerModifier);
            WeightModifierFactory weights = WeightModifierFactory.INSTANCE;
            Modifier titleModifier = weights.scale(empty, 1.0F, true);
            long titleSize = ReportComposables2.packInt(22);
            FontWeight bold = FontWeights.SEMI_BOLD;
            long primary = StatusViewKt.PrimaryColor;
            ComposeStyles.StyledTextField("\u5b89\u5168\u9a8c\u8bc1", titleModifier, primary, titleSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262056);
            Modifier closeSize = AnimationSpecs2.sizeOf(empty, 48.0F);
            Object closeSemantics = composer.T();
            Object emptySlot = SharedCacheHolder.sharedCache;
            // A new SemanticsBlock is built only when the slot holds SharedCacheHolder.sharedCache. Otherwise
            // the stored one is reused.
            if(closeSemantics == emptySlot) {
               closeSemantics = new SemanticsBlock(3);
               composer.o0(closeSemantics);
            }

            Modifier closeModifier = SemanticsModifiers.withSemantics(closeSize, false, (UnaryOperation)closeSemantics);
            Supplier dismiss = this.onAction;
            // The close button calls onAction, the same callback the dismiss buttons use further
            // down.
            SettingsHelper.displayWithTheme(dismiss, closeModifier, false, null, null, null, IconContent.close, composer, 1572864, 60);
            // Closes the header row node.
            composer.q(true);

            // Body box.
            Modifier bodySize = AnimationSpecs2.fillWidth(empty, 1.0F);
            Object bodySemantics = composer.T();
            // The same slot check as for the close button, here building SemanticsBlock(4) for the
            // body box.
            if(bodySemantics == emptySlot) {
               bodySemantics = new SemanticsBlock(4);
               composer.o0(bodySemantics);
            }

            Modifier bodyPadding = SemanticsModifiers.withSemantics(bodySize, false, (UnaryOperation)bodySemantics);
            // The body box uses BoxLayout.measurePolicy with TOP_START; exactly one of the four
            // status branches below fills it.
            MeasurePolicy bodyMeasure = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int bodyKeyHash = Long.hashCode(composer.T);
            zl6 bodyLocals = composer.m();
            Modifier bodyModifier = ComposeRememberHelper.materialize(composer, bodyPadding);
            composer.i0();
            if(composer.S) {
               composer.l(factory);
            } else {
               composer.r0();
            }

            ComposeNodeSetter.set(setPolicy, composer, bodyMeasure);
            ComposeNodeSetter.set(setLocals, composer, bodyLocals);
            ViewerSupport.setKeyHash(bodyKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, bodyModifier);
            UiState state = this.state;
            LoadState3 status = state.status;
            String title = state.title;
            LoadState3 verifying = LoadState3.VERIFYING;
            boolean loading = this.loading;
            // VERIFYING is checked before loading, so a verify step that is still loading shows
            // the verify column followed by the loading message.
            if(status == verifying) {
               // Every composer.f0 call with a constant key in this method is closed by one
               // composer.q(false). This includes the empty groups opened when a flag is off, so
               // both paths keep the same nesting.
               composer.f0(1957316794);
               MeasurePolicy verifyMeasure = Layout2.columnPolicy(arrangement, start, composer, 0);
               int verifyKeyHash = Long.hashCode(composer.T);
               zl6 verifyLocals = composer.m();
               Modifier verifyModifier = ComposeRememberHelper.materialize(composer, empty);
               composer.i0();
               if(composer.S) {
                  composer.l(factory);
               } else {
                  composer.r0();
               }

               ComposeNodeSetter.set(setPolicy, composer, verifyMeasure);
               ComposeNodeSetter.set(setLocals, composer, verifyLocals);
               ViewerSupport.setKeyHash(verifyKeyHash, composer, setKeyHash, composer);
               ComposeNodeSetter.set(setModifier, composer, verifyModifier);
               boolean showHint = this.showHint;
               // With showHint on, a fixed hint text sits above the verification widget; showHint
               // is also passed to DatePickerLambda.
               if(showHint) {
                  composer.f0(-1396375174);
                  long accent = StatusViewKt.AccentColor;
                  ComposeStyles.StyledTextField("\u8bf7\u5b8c\u6210\u4e0b\u65b9\u9a8c\u8bc1", HealthRecordMapper.paddingXY(empty, 24.0F, 16.0F), accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 438, 0, 262136);
               } else {
                  composer.f0(-1402681597);
               }

               composer.q(false);
               // The verification widget comes from DatePickerLambda with showHint and colors,
               // inside a full-width SpacedContainer.
               LayoutHelper.SpacedContainer(HealthRecordMapper.paddingXYDefault(AnimationSpecs2.fillWidth(empty, 1.0F), 8.0F, 0.0F, 2), null, ComposeSupport2.lambda(969216341, new DatePickerLambda(showHint, this.colors), composer), composer, 3078, 6);
               // Closes the verify column before the loading message, so that message follows the
               // column inside the body box rather than inside the column.
               composer.q(true);
               if(loading) {
                  composer.f0(755911532);
                  StatusViewKt.showErrorMessage("\u6b63\u5728\u52a0\u8f7d\u5b89\u5168\u9a8c\u8bc1", composer, 6);
               } else {
                  composer.f0(1951075409);
               }

               composer.q(false);
               composer.q(false);
            } else if(loading) {
               composer.f0(755914636);
               StatusViewKt.showErrorMessage("\u6b63\u5728\u52a0\u8f7d\u5b89\u5168\u9a8c\u8bc1", composer, 6);
               composer.q(false);
            } else if(status == LoadState3.SUBMITTING) {
               composer.f0(755917772);
               StatusViewKt.showErrorMessage("\u6b63\u5728\u9a8c\u8bc1\uff0c\u8bf7\u7a0d\u5019", composer, 6);
               composer.q(false);
            } else {
               composer.f0(755921931);
               // Any other status, such as SUCCESS, builds a result column centered by
               // VERTICAL_CENTER, with spacers of 24, 16, 6 and 24 between its parts.
               Modifier resultPadding = HealthRecordMapper.paddingXYDefault(AnimationSpecs2.fillWidth(empty, 1.0F), 24.0F, 0.0F, 2);
               MeasurePolicy resultMeasure = Layout2.columnPolicy(arrangement, Alignments.VERTICAL_CENTER, composer, 48);
               int resultKeyHash = Long.hashCode(composer.T);
               zl6 resultLocals = composer.m();
               Modifier resultModifier = ComposeRememberHelper.materialize(composer, resultPadding);
               composer.i0();
               if(composer.S) {
                  composer.l(factory);
               } else {
                  composer.r0();
               }

               ComposeNodeSetter.set(setPolicy, composer, resultMeasure);
               ComposeNodeSetter.set(setLocals, composer, resultLocals);
               ViewerSupport.setKeyHash(resultKeyHash, composer, setKeyHash, composer);
               ComposeNodeSetter.set(setModifier, composer, resultModifier);
               ComposableHelpersKt.updateNode(composer, AnimationSpecs2.heightOf(empty, 24.0F));
               // The first flag is true only for SUCCESS. The second compares state.title with a
               // fixed string, the same one that later picks the reload label.
               StatusViewKt.showToggleRow(state.status == LoadState3.SUCCESS, Objects2.nullSafeEquals(title, "\u52a0\u8f7d\u5931\u8d25"), composer, 0);
               ComposableHelpersKt.updateNode(composer, AnimationSpecs2.heightOf(empty, 16.0F));
               // The title and the message both use TextLayout2(3); the title is drawn in the
               // primary color at size 20, the message in AccentColor.
               ComposeStyles.StyledTextField(state.title, null, primary, ReportComposables2.packInt(20), bold, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 261034);
               ComposableHelpersKt.updateNode(composer, AnimationSpecs2.heightOf(empty, 6.0F));
               ComposeStyles.StyledTextField(state.message, null, StatusViewKt.AccentColor, 0L, null, null, 0L, new TextLayout2(3), 0L, 0, false, 0, 0, null, null, composer, 384, 0, 261114);
               ComposableHelpersKt.updateNode(composer, AnimationSpecs2.heightOf(empty, 24.0F));
               Instant retryAfter = state.retryAfter;
               String actionLabel;
               // The label is chosen in order. A retryAfter later than the clock's Instant wins:
               // retryAfter 10:05 against 10:00 picks the first label even when the title matches.
               // Otherwise a matching title picks the second label, and anything else gets the
               // third. A null retryAfter, or one not after the clock, skips the first case.
               if(retryAfter != null && retryAfter.isAfter((Instant)this.clock.getValue())) {
                  actionLabel = "\u8bf7\u7a0d\u540e\u91cd\u8bd5";
               } else if(Objects2.nullSafeEquals(title, "\u52a0\u8f7d\u5931\u8d25")) {
                  actionLabel = "\u91cd\u65b0\u52a0\u8f7d";
               } else {
                  actionLabel = "\u91cd\u65b0\u9a8c\u8bc1";
               }

               // With dualButtons, a main button showing actionLabel and enabled and calling
               // onClick is paired with a dismiss button calling onAction; without it, a single
               // IconButtonLayout calls onAction.
               if(state.dualButtons) {
                  composer.f0(-1985951904);
                  // The font scale is read from the Density2 provided through LocalKeys.density.
                  float fontScale = ((Density2)composer.k(LocalKeys.density)).fontScale();
                  boolean enabled = this.enabled;
                  Supplier onClick = this.onClick;
                  // Large fonts stack the two buttons instead of placing them side by side.
                  if(fontScale > 1.25F) {
                     composer.f0(-1985883208);
                     // Stacked layout: spacing 8, the onClick button first and the dismiss button
                     // second, each full width. A scale of exactly 1.25 still takes the
                     // side-by-side row.
                     MeasurePolicy stackedMeasure = Layout2.columnPolicy(new uy(8.0F, true, new cu(2)), start, composer, 6);
                     int stackedKeyHash = Long.hashCode(composer.T);
                     zl6 stackedLocals = composer.m();
                     Modifier stackedModifier = ComposeRememberHelper.materialize(composer, empty);
                     composer.i0();
                     if(composer.S) {
                        composer.l(factory);
                     } else {
                        composer.r0();
                     }

                     ComposeNodeSetter.set(setPolicy, composer, stackedMeasure);
                     ComposeNodeSetter.set(setLocals, composer, stackedLocals);
                     ViewerSupport.setKeyHash(stackedKeyHash, composer, setKeyHash, composer);
                     ComposeNodeSetter.set(setModifier, composer, stackedModifier);
                     StatusViewKt.showBanner(3072, onClick, composer, AnimationSpecs2.fillWidth(empty, 1.0F), actionLabel, enabled);
                     StatusViewKt.showActionButton(48, dismiss, composer, AnimationSpecs2.fillWidth(empty, 1.0F));
                     composer.q(true);
                     composer.q(false);
                  } else {
                     composer.f0(-1449521626);
                     // Side-by-side layout: spacing 12, the dismiss button first and the onClick
                     // button second, each weighted 1.
                     MeasurePolicy sideMeasure = DateFormatter2.rowPolicy(new uy(12.0F, true, new cu(2)), Alignments.HORIZONTAL_START, composer, 6);
                     int sideKeyHash = Long.hashCode(composer.T);
                     zl6 sideLocals = composer.m();
                     Modifier sideModifier = ComposeRememberHelper.materialize(composer, empty);
                     composer.i0();
                     if(composer.S) {
                        composer.l(factory);
                     } else {
                        composer.r0();
                     }

                     ComposeNodeSetter.set(setPolicy, composer, sideMeasure);
                     ComposeNodeSetter.set(setLocals, composer, sideLocals);
                     ViewerSupport.setKeyHash(sideKeyHash, composer, setKeyHash, composer);
                     ComposeNodeSetter.set(setModifier, composer, sideModifier);
                     StatusViewKt.showActionButton(0, dismiss, composer, weights.scale(empty, 1.0F, true));
                     StatusViewKt.showBanner(0, onClick, composer, weights.scale(empty, 1.0F, true), actionLabel, enabled);
                     composer.q(true);
                     composer.q(false);
                  }

                  // Closes the dualButtons group for either layout.
                  composer.q(false);
               } else {
                  composer.f0(-1449511192);
                  // The single button fills the width, uses heightBetween with 48 and 10-corner
                  // rounding, calls onAction, and draws SectionRenderer(4, state) as its content.
                  IconButtonLayout.render(dismiss, AnimationSpecs2.heightBetween(AnimationSpecs2.fillWidth(empty, 1.0F), 48.0F, 0.0F, 2), false, CornerShapes.rounded(10.0F), null, null, null, null, null, ComposeSupport2.lambda(1224251612, new SectionRenderer(4, state), composer), composer, 805306416, 500);
                  composer.q(false);
               }

               // Closes the result column, then its status group.
               composer.q(true);
               composer.q(false);
            }

            // Closes the body box and then the root column; the header row was already closed
            // after the close button.
            composer.q(true);
            composer.q(true);
         }

         return done;
      }
   }
}
