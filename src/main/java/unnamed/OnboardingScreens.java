/*
 * Builds the onboarding screens as Compose functions that write straight to a Composer: a welcome
 * hero with text, a framed watch photo with title and description, a coast header, and a list of
 * direction cards with a status line below. Each function opens a restart group and folds
 * per-parameter change bits into a dirty mask. It runs its body only when that mask allows, and
 * otherwise skips to the group end. Each layout node is emitted in one fixed order: start a
 * reusable node, create or reuse it, set measure policy, composition locals, key hash and
 * modifier, emit children, then end the node. DirectionList drives DirectionCard and
 * DirectionState, DirectionCard drives CheckmarkRow, and all of them share the palette fields and
 * the text helpers.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import com.obvato.timelandapp.R;

import java.util.WeakHashMap;

/**
 * Abstract, and used here only through its static fields and functions; the shared constants live
 * in static fields so every screen draws with the same palette and shapes.
 */
public abstract class OnboardingScreens {
   /**
    * Packed colors shared by the screens, each produced by ColorUtils.longToHighBits. Primary text
    * is used for titles; secondary text for body, hint and caption text and the unchecked
    * checkmark outline; accent for selection, the brand line, the spinner and the card shadow
    * tint.
    */
   public static final long colorSurface = ColorUtils.longToHighBits(4294637811L);
   public static final long colorTextPrimary = ColorUtils.longToHighBits(4279515453L);
   public static final long colorTextSecondary = ColorUtils.longToHighBits(4284183158L);
   public static final long colorAccent = ColorUtils.longToHighBits(4280249190L);
   public static final long colorDivider = ColorUtils.longToHighBits(4292075226L);
   /**
    * Assigned in the static block and used by CoastHero as the fixed spacer that sets its header
    * height together with the top inset.
    */
   public static final float heroSpacerHeight;
   /**
    * Rounded shape of radius 20 that DirectionCard uses for its shadow, clip and border, so all
    * three follow the same outline.
    */
   public static final Shape cornerShape;

   static {
      heroSpacerHeight = 236.0F;
      cornerShape = CornerShapes.cornerRadius(20.0F);
      ColorUtils.longToHighBits(4293784560L);
      ColorUtils.longToHighBits(4292667362L);
   }

   /**
    * Body paragraph of 16 sp text on a 26 sp line height in the secondary color; WatchScene and
    * WelcomeScreen place it below their titles.
    */
   public static final void DescriptionText(int textRes, Composer $composer, int $changed) {
      $composer.startRestartGroup(1688436921);
      // changed(textRes) yields 4 when the id differs from the last composition and 2 when it
      // matches. Unlike CheckmarkRow, this always asks the composer instead of first testing
      // whether the caller already filled the slot.
      int $dirty = $changed | ($composer.changed(textRes) ? 4 : 2);
      // The body is skipped only when the low two bits equal 2. For example, $changed 0 with an
      // unchanged id gives $dirty 2, so 2 & 3 == 2 and skipToGroupEnd keeps the previously emitted
      // text.
      if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
         String text = StringResources.getString(textRes, $composer);
         long fontSize = TextUnits.sp(16);
         long lineHeight = TextUnits.sp(26);
         ComposeStyles.StyledTextField(text, null, colorTextSecondary, fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, $composer, 24960, 48, 260074);
      } else {
         $composer.skipToGroupEnd();
      }

      // A callback is stored only when the composer returns a scope; it lets this function be
      // re-invoked on its own with the same textRes and $changed.
      cn7 $this$endRestartGroup = $composer.endRestartGroup();
      if ($this$endRestartGroup != null) {
         // RestartBlock is shared by the three text helpers, and only the last argument differs: 4
         // here, 6 in CaptionText and 5 in TitleText.
         $this$endRestartGroup.callback = new RestartBlock(textRes, $changed, 4);
      }
   }

   /**
    * Draws a 28-unit round indicator. It is filled with the accent color when checked and with
    * white otherwise, carries an outline only when unchecked, and shows a 16-unit white check icon
    * only when checked.
    */
   public static final void CheckmarkRow(boolean checked, boolean enabled, Composer $composer, int $changed) {
      $composer.startRestartGroup(529803864);
      int $dirty;
      // If the caller already set bits in this slot (mask 6), the caller's state is kept;
      // otherwise the composer compares checked itself. The enabled slot at mask 0x30 follows the
      // same rule.
      if (($changed & 6) == 0) {
         $dirty = ($composer.changed(checked) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= $composer.changed(enabled) ? 32 : 16;
      }

      // 0x13 keeps bit 0 and the low bit of each slot. 18 is 2 + 16, meaning both parameters were
      // reported unchanged and bit 0 is clear; only then is the body skipped.
      if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
         // The fill goes through contentColor with the enabled flag and its dirty bits ($dirty &
         // 0x70), so the enabled flag can change the drawn fill.
         long fillColor = InteractionStyles.contentColor(checked ? colorAccent : Color2.White, enabled, $composer, $dirty & 0x70);
         EmptyModifier empty = EmptyModifier.INSTANCE;
         // When checked the outline is the empty modifier, so the accent fill has no border. When
         // unchecked it is a 1.5-wide border in the secondary color at 55% alpha on the default
         // shape.
         Modifier outline = checked ? empty : BorderModifiers.border(empty, 1.5F, Color2.copy(0.55F, colorTextSecondary), CornerShapes.defaultShape);
         Modifier sized = SizeModifiers.size(empty, 28.0F);
         Shape circle = CornerShapes.defaultShape;
         long shadowColor = Color2.Black;
         // The chain runs as size 28, then a 3-unit shadow in black and 30% black, then the fill
         // on the circle, then the outline. The border is therefore drawn over the fill.
         Modifier indicatorModifier = BackgroundModifiers.withBackground(
            ShadowModifiers.shadow(sized, 3.0F, circle, shadowColor, Color2.copy(0.3F, shadowColor), 4),
            fillColor, circle
         ).then(outline);
         // Centered box policy, so the check icon sits in the middle of the circle.
         BoxLayoutPolicy content = BoxLayouts.measurePolicy(Alignments.CENTER, false);
         // The key hash, locals and materialized modifier are read before the node starts, because
         // the setters below write them onto that node.
         int compositeKeyHash = Long.hashCode($composer.compositeKeyHash);
         ComposeScopeState localMap = $composer.currentCompositionLocalMap();
         Modifier resolvedModifier = ComposeRememberHelper.materialize($composer, indicatorModifier);
         $composer.startReusableNode();
         // inserting is true when this position is composed for the first time, so a new node is
         // created; on later passes the existing node is reused.
         if ($composer.inserting) {
            $composer.createNode(ComposeCompositionKey.CONSTRUCTOR);
         } else {
            $composer.useNode();
         }

         ComposeNodeSetter.set(NodeSetters.SET_MEASURE_POLICY, $composer, content);
         ComposeNodeSetter.set(NodeSetters.SET_LOCALS, $composer, localMap);
         Integer hash = compositeKeyHash;
         ComposeNodeSetter.set(NodeSetters.SET_KEY_HASH, $composer, hash);
         ComposeNodeSetter.end($composer);
         ComposeNodeSetter.set(NodeSetters.SET_MODIFIER, $composer, resolvedModifier);
         // Each branch opens a replace group under its own key, so switching between checked and
         // unchecked swaps the icon's slots as a unit. The empty unchecked branch still opens a
         // group so that end(false) always has one to close.
         if (checked) {
            $composer.startReplaceGroup(56561254);
            Modifier iconModifier = SizeModifiers.size(empty, 16.0F);
            long tint = Color2.White;
            IconViews.drawIcon(IconType.CHECK, iconModifier, tint, $composer, 438, 0);
         } else {
            $composer.startReplaceGroup(1743804996);
         }

         $composer.end(false);
         // Closes the box node opened by startReusableNode; end(false) above closed only the
         // replace group.
         $composer.end(true);
      } else {
         $composer.skipToGroupEnd();
      }

      cn7 $this$endRestartGroup = $composer.endRestartGroup();
      if ($this$endRestartGroup != null) {
         // The restart callback captures checked, enabled and the original $changed.
         $this$endRestartGroup.callback = new ModeSwitchContent(checked, enabled, $changed, 2);
      }
   }

   /**
    * Card for one direction. It has a scene image with a white fade over part of it, and a row
    * holding an icon, a title with a hint, and a CheckmarkRow. Its shadow, border width and border
    * color depend on selected, and it uses cornerShape for shadow, clip and border.
    */
   public static final void DirectionCard(
      ModeEnum direction,
      boolean selected,
      boolean enabled,
      boolean checked,
      Supplier onClick,
      Composer $composer,
      int $changed
   ) {
      $composer.startRestartGroup(-2130065696);
      int $dirtyArgs;
      // Slot layout: direction at mask 0xe (compared by ordinal), selected at 0x70, enabled at
      // 0x380, checked at 0x1c00 and onClick at 0xe000. Each slot is only computed when the caller
      // left it at zero.
      if (($changed & 6) == 0) {
         $dirtyArgs = ($composer.changed(direction.ordinal()) ? 4 : 2) | $changed;
      } else {
         $dirtyArgs = $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirtyArgs |= $composer.changed(selected) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         $dirtyArgs |= $composer.changed(enabled) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         $dirtyArgs |= $composer.changed(checked) ? 2048 : 1024;
      }

      // onClick is compared by instance identity. A fresh Supplier passed on every composition
      // would mark the card dirty each time, which is why DirectionList remembers its click
      // objects.
      int $dirty = ($changed & 0x6000) == 0 ? $dirtyArgs | ($composer.changedInstance(onClick) ? 16384 : 8192) : $dirtyArgs;
      // 9362 is 2 + 16 + 128 + 1024 + 8192, meaning all five parameters were reported unchanged
      // and bit 0 is clear. Any changed argument, or bit 0 set, makes the card re-run.
      if ($composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
         DirectionItem item;
         // Each of the four ordinals maps to a title string, a hint string, a scene drawable and
         // an icon drawable. Any other ordinal goes through Unreachable.fail and returns, so the
         // enum's constant order must match these cases.
         switch (direction.ordinal()) {
            case 0:
               item = new DirectionItem(R.string.ob_sleep, R.string.ob_sleep_hint, R.drawable.health_scene_sleep, R.drawable.health_icon_sleep);
               break;
            case 1:
               item = new DirectionItem(R.string.ob_energy, R.string.ob_energy_hint, R.drawable.health_scene_energy, R.drawable.health_icon_energy);
               break;
            case 2:
               item = new DirectionItem(R.string.ob_nutrition, R.string.ob_nutrition_hint, R.drawable.health_scene_nutrition, R.drawable.health_icon_nutrition);
               break;
            case 3:
               item = new DirectionItem(R.string.ob_activity, R.string.ob_activity_hint, R.drawable.health_scene_activity, R.drawable.health_icon_activity);
               break;
            default:
               Unreachable.fail();
               return;
         }

         // The remembered interaction source is passed to both clickableWithSource and
         // applyCardStyle, so both modifiers receive the same object.
         Object remembered = $composer.rememberedValue();
         SharedEventFlow interactionSource = (SharedEventFlow) (remembered == SharedCacheHolder.sharedCache ? ComposableUtils.createEventFlow($composer) : remembered);
         // Border base color is the accent when selected, and white at 90% alpha otherwise.
         long baseColor = selected ? colorAccent : Color2.copy(0.9F, Color2.White);
         // Moves the checked slot into the position of a callee's second slot. For example,
         // checked reported changed sets 2048, and 2048 >> 6 = 32, the "changed" bit at mask 0x70.
         int checkedFlags = $dirty >> 6 & 0x70;
         // The checked flag and its shifted bits are passed in contentColor's enabled position, so
         // the border color depends on checked as well as selected.
         long borderColor = InteractionStyles.contentColor(baseColor, checked, $composer, checkedFlags);
         EmptyModifier empty = EmptyModifier.INSTANCE;
         // The card fills the width with a minimum height of 64. The checked flag and the same
         // shifted bits are also passed to clickableWithSource, together with the constant 0x186.
         Modifier pressable = InteractionStyles.clickableWithSource(
            SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(empty, 1.0F), 64.0F, 0.0F, 2), checked, interactionSource, $composer, checkedFlags | 0x186
         );
         // Selected cards are lifted to elevation 8 instead of 2.
         float elevation = selected ? 8.0F : 2.0F;
         long accent = colorAccent;
         long accentSoft = Color2.copy(0.5F, accent);
         Shape shape = cornerShape;
         // The shadow is applied before the clip, so the clip does not cut it off. Shadow tint is
         // the accent, with a half-alpha accent as the second color.
         Modifier clipped = ClipModifiers.clip(ShadowModifiers.shadow(pressable, elevation, shape, accent, accentSoft, 4), shape);
         long white = Color2.White;
         // A white background, then a border 2 wide when selected and 1.5 otherwise. The card
         // style receives selected, the interaction source, the current LOCAL_INDICATION value,
         // enabled, RoleSpec(3) and onClick, and this is the only place onClick is passed on.
         Modifier card = CardModifiers.applyCardStyle(
            BorderModifiers.border(BackgroundModifiers.withBackground(clipped, white, RectShapes.RECTANGLE), selected ? 2.0F : 1.5F, borderColor, shape),
            selected, interactionSource, (IndicationSpec) $composer.consume(IndicationLocals.LOCAL_INDICATION), enabled, new RoleSpec(3), onClick
         );
         // The test tag is built from the "direction_" prefix and the enum constant's name, so
         // each card can be found by its direction.
         Modifier tagged = ComposableUtils.withTestTag("direction_", direction.name(), card);
         // Children are aligned center-start, so the row sits at the left edge and is vertically
         // centered in the card.
         BoxLayoutPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.CENTER_START, false);
         int compositeKeyHash = Long.hashCode($composer.compositeKeyHash);
         ComposeScopeState localMap = $composer.currentCompositionLocalMap();
         Modifier resolvedModifier = ComposeRememberHelper.materialize($composer, tagged);
         $composer.startReusableNode();
         boolean inserting = $composer.inserting;
         NodeConstructor constructor = ComposeCompositionKey.CONSTRUCTOR;
         if (inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
         ComposeNodeSetter.set(setMeasurePolicy, $composer, boxPolicy);
         NodeSetter setLocals = NodeSetters.SET_LOCALS;
         ComposeNodeSetter.set(setLocals, $composer, localMap);
         Integer hash = compositeKeyHash;
         KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
         ComposeNodeSetter.set(setKeyHash, $composer, hash);
         ComposeNodeSetter.end($composer);
         NodeSetter setModifier = NodeSetters.SET_MODIFIER;
         ComposeNodeSetter.set(setModifier, $composer, resolvedModifier);
         // The scene uses matchParentSize and is aligned center-end. It fills the box without
         // setting its size, so the padded row below decides the card height, with at least the 64
         // minimum.
         Painter2 scene = PainterResources.loadVectorDrawable(item.scene, $composer, 0);
         Alignment sceneAlignment = Alignments.CENTER_END;
         BoxScopeHelper boxScope = BoxScopeHelper.INSTANCE;
         Modifier sceneModifier = boxScope.matchParentSize();
         ScaleMode scale = ScaleModes.DEFAULT;
         Pair2[] stops = new Pair2[3];
         ImageBox.drawImage(scene, null, sceneModifier, sceneAlignment, scale, 0.0F, null, $composer, 27704, 96);
         Modifier fadeModifier = boxScope.matchParentSize();
         // White fade over the left part of the scene so the text stays readable
         stops[0] = new Pair2(0.0F, new Color2(Color2.copy(0.93F, white)));
         stops[1] = new Pair2(0.4F, new Color2(Color2.copy(0.72F, white)));
         stops[2] = new Pair2(0.72F, new Color2(Color2.copy(0.0F, white)));
         // With stops at 0, 0.4 and 0.72 the overlay alpha falls from 0.93 to 0.72 to 0, so the
         // last 28% of the gradient shows the scene unchanged. The Box is passed through
         // applyBackground, which receives the gradient.
         BoxLayouts.Box(BackgroundModifiers.applyBackground(fadeModifier, Alignments.verticalGradient(stops, 0.0F, 14), null, 6), $composer, 0);
         // Padding of 12, 10, 16 and 10 around the full-width row keeps the icon and checkmark off
         // the card edges.
         Modifier rowModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(empty, 1.0F), 12.0F, 10.0F, 16.0F, 10.0F);
         Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
         // Row arranged from the start, with each child vertically centered.
         MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(LayoutHelper.ROW_START, centerVertically, $composer, 48);
         int rowKeyHash = Long.hashCode($composer.compositeKeyHash);
         ComposeScopeState rowLocalMap = $composer.currentCompositionLocalMap();
         Modifier rowResolvedModifier = ComposeRememberHelper.materialize($composer, rowModifier);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         ComposeNodeSetter.set(setMeasurePolicy, $composer, rowPolicy);
         ComposeNodeSetter.set(setLocals, $composer, rowLocalMap);
         // applyKeyHash writes the key hash in one call, taking the place of the boxed-Integer set
         // used for the outer node.
         ComposableUtils.applyKeyHash(rowKeyHash, $composer, setKeyHash, $composer);
         ComposeNodeSetter.set(setModifier, $composer, rowResolvedModifier);
         // The direction icon is fixed at 44 units square.
         ImageBox.drawImage(PainterResources.loadVectorDrawable(item.icon, $composer, 0), null, SizeModifiers.size(empty, 44.0F), null, null, 0.0F, null, $composer, 440, 120);
         // A weight of 1.0 with fill true lets the text column take all the row width left between
         // the icon and the checkmark, with 10 and 12 of horizontal padding.
         Modifier textColumnModifier = PaddingModifiers.paddingEach(new LayoutWeightElement(1.0F, true), 10.0F, 0.0F, 12.0F, 0.0F, 10);
         MeasurePolicy columnPolicy = Layout2.createPolicy(LayoutHelper.COLUMN_TOP, Alignments.START, $composer, 0);
         int columnKeyHash = Long.hashCode($composer.compositeKeyHash);
         ComposeScopeState columnLocalMap = $composer.currentCompositionLocalMap();
         Modifier columnResolvedModifier = ComposeRememberHelper.materialize($composer, textColumnModifier);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         ComposeNodeSetter.set(setMeasurePolicy, $composer, columnPolicy);
         ComposeNodeSetter.set(setLocals, $composer, columnLocalMap);
         ComposableUtils.applyKeyHash(columnKeyHash, $composer, setKeyHash, $composer);
         ComposeNodeSetter.set(setModifier, $composer, columnResolvedModifier);
         String title = StringResources.getString(item.title, $composer);
         long titleSize = TextUnits.sp(18);
         long titleLineHeight = TextUnits.sp(24);
         TextWeight bold = TextWeight.BOLD;
         // Title text is 18 sp on 24 sp in bold primary; the hint below it is 13 sp on 19 sp in
         // the secondary color.
         ComposeStyles.StyledTextField(title, null, colorTextPrimary, titleSize, bold, null, 0L, null, titleLineHeight, 0, false, 0, 0, null, null, $composer, 1597824, 48, 260010);
         String hint = StringResources.getString(item.hint, $composer);
         long hintSize = TextUnits.sp(13);
         long hintLineHeight = TextUnits.sp(19);
         ComposeStyles.StyledTextField(hint, null, colorTextSecondary, hintSize, null, null, 0L, null, hintLineHeight, 0, false, 0, 0, null, null, $composer, 24960, 48, 260074);
         // Closes the text column, so the checkmark becomes the row's last child at the right
         // edge.
         $composer.end(true);
         // Passes selected as the checkmark's checked and checked as its enabled. The selected
         // bits move down by 3 (for example 32 >> 3 = 4) and are masked to 0xe; checkedFlags fills
         // the second slot.
         CheckmarkRow(selected, checked, $composer, $dirty >> 3 & 0xe | checkedFlags);
         // The first end closes the row and the second closes the card box, matching the two nodes
         // opened earlier.
         $composer.end(true);
         $composer.end(true);
      } else {
         $composer.skipToGroupEnd();
      }

      cn7 $this$endRestartGroup = $composer.endRestartGroup();
      if ($this$endRestartGroup != null) {
         // The restart callback captures every argument together with the original $changed.
         $this$endRestartGroup.callback = new DirectionCardBlock(direction, selected, enabled, checked, onClick, $changed);
      }
   }

   /**
    * $default bit 1 means the caller omitted modifier, and then the empty modifier is used in its
    * place.
    */
   public static final void Divider(int $changed, int $default, Composer $composer, Modifier modifier) {
      $composer.startRestartGroup(-474688625);
      int defaultModifier = $default & 1;
      int $dirty;
      if (defaultModifier != 0) {
         // ORing 6 fills the modifier slot so the composer is not asked. With $changed 0 this
         // gives $dirty 6, and 6 & 3 == 2, so a defaulted Divider is skipped on later passes.
         $dirty = $changed | 6;
      } else {
         $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
      }

      if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
         if (defaultModifier != 0) {
            // The default is substituted only inside the body, after the skip decision has already
            // been made.
            modifier = EmptyModifier.INSTANCE;
         }

         // A full-width SpacedContainer with EMPTY_CONTENT as its content.
         LayoutHelper.SpacedContainer(SizeModifiers.fillMaxWidth(modifier, 1.0F), null, SpacerDefaults.EMPTY_CONTENT, $composer, 3072, 6);
      } else {
         $composer.skipToGroupEnd();
      }

      cn7 $this$endRestartGroup = $composer.endRestartGroup();
      if ($this$endRestartGroup != null) {
         $this$endRestartGroup.callback = new DividerBlock($changed, $default, 3, modifier);
      }
   }

   /**
    * Column with an optional divider, a list of one DirectionCard per direction, and the
    * DirectionState line below. Every parameter is compared by the composer directly, with no
    * check of the caller's slot bits.
    */
   public static final void DirectionList(OnboardingState state, OnboardingCallbacks onAnswer, boolean checked, boolean selected, Composer $composer, int $changed) {
      $composer.startRestartGroup(-924282924);
      int $dirty = $changed
         | ($composer.changed(state) ? 4 : 2)
         | ($composer.changed(onAnswer) ? 32 : 16)
         | ($composer.changed(checked) ? 256 : 128)
         | ($composer.changed(selected) ? 2048 : 1024);
      // 1170 is 2 + 16 + 128 + 1024, so the body is skipped only when state, onAnswer, checked and
      // selected were all reported unchanged and bit 0 is clear.
      if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
         EmptyModifier empty = EmptyModifier.INSTANCE;
         // 24 units of horizontal padding for the whole column.
         Modifier padded = PaddingModifiers.paddingSymmetric(empty, 24.0F, 0.0F, 2);
         Alignment.Horizontal start = Alignments.START;
         MeasurePolicy columnPolicy = Layout2.createPolicy(LayoutHelper.COLUMN_TOP, start, $composer, 0);
         int compositeKeyHash = Long.hashCode($composer.compositeKeyHash);
         ComposeScopeState localMap = $composer.currentCompositionLocalMap();
         Modifier resolvedModifier = ComposeRememberHelper.materialize($composer, padded);
         $composer.startReusableNode();
         boolean inserting = $composer.inserting;
         NodeConstructor constructor = ComposeCompositionKey.CONSTRUCTOR;
         if (inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
         ComposeNodeSetter.set(setMeasurePolicy, $composer, columnPolicy);
         NodeSetter setLocals = NodeSetters.SET_LOCALS;
         ComposeNodeSetter.set(setLocals, $composer, localMap);
         Integer hash = compositeKeyHash;
         KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
         ComposeNodeSetter.set(setKeyHash, $composer, hash);
         ComposeNodeSetter.end($composer);
         NodeSetter setModifier = NodeSetters.SET_MODIFIER;
         ComposeNodeSetter.set(setModifier, $composer, resolvedModifier);
         // The divider is shown only when selected is true. Divider(0, 1, ...) passes $default 1,
         // so the null modifier is replaced by the empty modifier.
         if (selected) {
            $composer.startReplaceGroup(1058819183);
            Divider(0, 1, $composer, null);
         } else {
            $composer.startReplaceGroup(-1541821052);
         }

         $composer.end(false);
         // A fixed 14-unit gap separates the divider area from the list.
         SpacerViews.spacer($composer, SizeModifiers.height(empty, 14.0F));
         Modifier listModifier = ScopeModifiers.weighted(empty);
         // The list column is built with ScopeModifiers.weighted on its modifier, and its policy
         // receives a 6.0 value with the START alignment.
         MeasurePolicy listPolicy = Layout2.createPolicy(new uy(6.0F, true, new cu(2)), start, $composer, 6);
         int listKeyHash = Long.hashCode($composer.compositeKeyHash);
         ComposeScopeState listLocalMap = $composer.currentCompositionLocalMap();
         Modifier listResolvedModifier = ComposeRememberHelper.materialize($composer, listModifier);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         ComposeNodeSetter.set(setMeasurePolicy, $composer, listPolicy);
         ComposeNodeSetter.set(setLocals, $composer, listLocalMap);
         ComposableUtils.applyKeyHash(listKeyHash, $composer, setKeyHash, $composer);
         ComposeNodeSetter.set(setModifier, $composer, listResolvedModifier);
         // The replace group around the loop keeps the variable number of cards inside one group,
         // which end(false) closes after the loop.
         $composer.startReplaceGroup(1364786031);
         EnumEntriesList entries = ModeEnum.entries;
         // Walks ModeEnum.entries in declaration order and emits one card per constant.
         EntryIterator iterator = CollectionHelpers.iterate(entries, entries);
         while (iterator.hasNext()) {
            ModeEnum direction = (ModeEnum) iterator.next();
            boolean directionSelected = direction == null;
            // Every card is disabled while state.saving is true.
            boolean enabled = !state.saving;
            // The click object is rebuilt when onAnswer was reported changed (bits 0x70 equal 32)
            // or this direction's ordinal changed. The non-short-circuit | still calls changed on
            // every pass, which keeps the slot reads of each pass the same.
            boolean invalid = ($dirty & 0x70) == 32 | $composer.changed(direction.ordinal());
            Object onClick = $composer.rememberedValue();
            if (invalid || onClick == SharedCacheHolder.sharedCache) {
               // Each card's ActionTask5 captures onAnswer and its own direction. Remembering it
               // means the identity check in DirectionCard sees the same object on later passes.
               onClick = new ActionTask5(15, onAnswer, direction);
               $composer.updateRememberedValue(onClick);
            }

            // Only the checked bits are forwarded: 256 << 3 = 2048, DirectionCard's "checked
            // changed" bit. Its other slots stay zero, so DirectionCard compares those parameters
            // itself.
            DirectionCard(direction, directionSelected, enabled, checked, (Supplier) onClick, $composer, $dirty << 3 & 0x1c00);
         }

         $composer.end(false);
         $composer.end(true);
         // The mask 0x38e keeps the state bits (0xe) and checked bits (0x380), which sit in the
         // same positions in DirectionState. The onRetry slot is left zero, so DirectionState
         // compares onAnswer.onRetry itself.
         DirectionState(state, (Callback1) onAnswer.onRetry, checked, $composer, $dirty & 0x38e);
         $composer.end(true);
      } else {
         $composer.skipToGroupEnd();
      }

      cn7 $this$endRestartGroup = $composer.endRestartGroup();
      if ($this$endRestartGroup != null) {
         // ScreenContentLambda7 captures state, onAnswer, checked, selected and $changed, with 7
         // as its last argument.
         $this$endRestartGroup.callback = new ScreenContentLambda7(state, onAnswer, checked, selected, $changed, 7);
      }
   }

   /**
    * Status line under the direction list. It shows a spinner with a loading caption or an
    * unavailable caption, depending on state.availability.
    */
   public static final void DirectionState(OnboardingState state, Callback1 onRetry, boolean checked, Composer $composer, int $changed) {
      $composer.startRestartGroup(1342620054);
      int $dirty;
      if (($changed & 6) == 0) {
         // When the caller set bit 8 of $changed, state is compared by identity with
         // changedInstance; otherwise it is compared with changed.
         $dirty = ((($changed & 8) == 0 ? $composer.changed(state) : $composer.changedInstance(state)) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= $composer.changedInstance(onRetry) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         $dirty |= $composer.changed(checked) ? 256 : 128;
      }

      // 146 is 2 + 16 + 128, so the line is skipped only when state, onRetry and checked were all
      // reported unchanged.
      if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
         EmptyModifier empty = EmptyModifier.INSTANCE;
         Modifier padded = PaddingModifiers.paddingEach(SizeModifiers.fillMaxWidth(empty, 1.0F), 0.0F, 14.0F, 0.0F, 0.0F, 13);
         // The semantics block takes no inputs, so it is built once, remembered, and reused on
         // every pass.
         Object semanticsBlock = $composer.rememberedValue();
         if (semanticsBlock == SharedCacheHolder.sharedCache) {
            semanticsBlock = new DispatchFunction5(22);
            $composer.updateRememberedValue(semanticsBlock);
         }

         Modifier columnModifier = SemanticsModifiers.semantics(padded, false, (Callback1) semanticsBlock);
         // The column policy receives a 10.0 value with the START alignment.
         MeasurePolicy columnPolicy = Layout2.createPolicy(new uy(10.0F, true, new cu(2)), Alignments.START, $composer, 6);
         int compositeKeyHash = Long.hashCode($composer.compositeKeyHash);
         ComposeScopeState localMap = $composer.currentCompositionLocalMap();
         Modifier resolvedModifier = ComposeRememberHelper.materialize($composer, columnModifier);
         $composer.startReusableNode();
         boolean inserting = $composer.inserting;
         NodeConstructor constructor = ComposeCompositionKey.CONSTRUCTOR;
         if (inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
         ComposeNodeSetter.set(setMeasurePolicy, $composer, columnPolicy);
         NodeSetter setLocals = NodeSetters.SET_LOCALS;
         ComposeNodeSetter.set(setLocals, $composer, localMap);
         Integer hash = compositeKeyHash;
         KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
         ComposeNodeSetter.set(setKeyHash, $composer, hash);
         ComposeNodeSetter.end($composer);
         NodeSetter setModifier = NodeSetters.SET_MODIFIER;
         ComposeNodeSetter.set(setModifier, $composer, resolvedModifier);
         AvailabilityState availability = state.availability;
         // Availability is matched against two singletons. Any other value throws through
         // RuntimeHelpers.noBranch, so a new availability kind needs its own branch here.
         if (availability.equals(LoadingState.INSTANCE)) {
            $composer.startReplaceGroup(-1976193191);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            // The loading row holds an 18-unit accent spinner with stroke width 2, followed by the
            // loading caption.
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(new uy(10.0F, true, new cu(2)), centerVertically, $composer, 54);
            int rowKeyHash = Long.hashCode($composer.compositeKeyHash);
            ComposeScopeState rowLocalMap = $composer.currentCompositionLocalMap();
            Modifier rowResolvedModifier = ComposeRememberHelper.materialize($composer, empty);
            $composer.startReusableNode();
            if ($composer.inserting) {
               $composer.createNode(constructor);
            } else {
               $composer.useNode();
            }

            ComposeNodeSetter.set(setMeasurePolicy, $composer, rowPolicy);
            ComposeNodeSetter.set(setLocals, $composer, rowLocalMap);
            ComposableUtils.applyKeyHash(rowKeyHash, $composer, setKeyHash, $composer);
            ComposeNodeSetter.set(setModifier, $composer, rowResolvedModifier);
            ProgressIndicators.circularProgress(SizeModifiers.size(empty, 18.0F), colorAccent, 2.0F, 0L, 0, 0.0F, $composer, 438, 56);
            CaptionText(R.string.ob_direction_loading, $composer, 0);
            // The first end closes the row node and the second closes the loading replace group.
            $composer.end(true);
            $composer.end(false);
         } else {
            if (!availability.equals(UnavailableState.INSTANCE)) {
               throw RuntimeHelpers.noBranch(490438977, $composer, false);
            }

            // Unavailable state shows only the caption, inside its own replace group.
            $composer.startReplaceGroup(490452008);
            CaptionText(R.string.ob_direction_unavailable, $composer, 0);
            $composer.end(false);
         }

         $composer.startReplaceGroup(-1975215235);
         $composer.end(false);
         $composer.end(true);
      } else {
         $composer.skipToGroupEnd();
      }

      cn7 $this$endRestartGroup = $composer.endRestartGroup();
      if ($this$endRestartGroup != null) {
         // ToggleRowFactory captures state, onRetry, checked and $changed, with 6 as its last
         // argument.
         $this$endRestartGroup.callback = new ToggleRowFactory(state, onRetry, checked, $changed, 6);
      }
   }

   /**
    * Full-width header showing the coast drawing behind a column of spacers. The column sets the
    * header height, and the image only fills whatever height results.
    */
   public static final void CoastHero(int $changed, Composer $composer) {
      $composer.startRestartGroup(2042623352);
      // With no parameters to compare, the skip decision rests only on $changed: bit 0 and whether
      // any bit is set.
      if ($composer.shouldExecute($changed & 1, $changed != 0)) {
         EmptyModifier empty = EmptyModifier.INSTANCE;
         Modifier fullWidth = SizeModifiers.fillMaxWidth(empty, 1.0F);
         BoxLayoutPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.TOP_START, false);
         int compositeKeyHash = Long.hashCode($composer.compositeKeyHash);
         ComposeScopeState localMap = $composer.currentCompositionLocalMap();
         Modifier resolvedModifier = ComposeRememberHelper.materialize($composer, fullWidth);
         $composer.startReusableNode();
         boolean inserting = $composer.inserting;
         NodeConstructor constructor = ComposeCompositionKey.CONSTRUCTOR;
         if (inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
         ComposeNodeSetter.set(setMeasurePolicy, $composer, boxPolicy);
         NodeSetter setLocals = NodeSetters.SET_LOCALS;
         ComposeNodeSetter.set(setLocals, $composer, localMap);
         Integer hash = compositeKeyHash;
         KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
         ComposeNodeSetter.set(setKeyHash, $composer, hash);
         ComposeNodeSetter.end($composer);
         NodeSetter setModifier = NodeSetters.SET_MODIFIER;
         ComposeNodeSetter.set(setModifier, $composer, resolvedModifier);
         Painter2 coast = PainterResources.loadVectorDrawable(R.drawable.home_coast, $composer, 0);
         // A bias of (0, -0.2) centers the image horizontally and places it slightly above the
         // vertical middle.
         AlignmentBias alignment = new AlignmentBias(0.0F, -0.2F);
         Modifier imageModifier = BoxScopeHelper.INSTANCE.matchParentSize();
         // The layer and draw blocks take no inputs, so each is created once and remembered. The
         // shared sharedCache marker identifies an empty slot.
         Object layerBlock = $composer.rememberedValue();
         Object emptyValue = SharedCacheHolder.sharedCache;
         if (layerBlock == emptyValue) {
            layerBlock = new DispatchFunction5(26);
            $composer.updateRememberedValue(layerBlock);
         }

         Modifier layered = LayerModifiers.withLayer(imageModifier, (Callback1) layerBlock);
         Object drawBlock = $composer.rememberedValue();
         if (drawBlock == emptyValue) {
            drawBlock = new DispatchFunction5(27);
            $composer.updateRememberedValue(drawBlock);
         }

         // The image is drawn with the remembered layer block, then the draw block, on a
         // matchParentSize modifier, so it does not add to the box size.
         ImageBox.drawImage(coast, null, DrawModifiers.withDrawing(layered, (Callback1) drawBlock), alignment, ScaleModes.DEFAULT, 0.0F, null, $composer, 24632, 96);
         // The column's height is the top inset plus heroSpacerHeight. For example, a 24-unit
         // inset gives a 260-unit header.
         Modifier columnModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
         MeasurePolicy columnPolicy = Layout2.createPolicy(LayoutHelper.COLUMN_TOP, Alignments.START, $composer, 0);
         int columnKeyHash = Long.hashCode($composer.compositeKeyHash);
         ComposeScopeState columnLocalMap = $composer.currentCompositionLocalMap();
         Modifier columnResolvedModifier = ComposeRememberHelper.materialize($composer, columnModifier);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         ComposeNodeSetter.set(setMeasurePolicy, $composer, columnPolicy);
         ComposeNodeSetter.set(setLocals, $composer, columnLocalMap);
         ComposableUtils.applyKeyHash(columnKeyHash, $composer, setKeyHash, $composer);
         ComposeNodeSetter.set(setModifier, $composer, columnResolvedModifier);
         WeakHashMap insetViews = InsetsRegistry.views;
         // The top inset spacer is read from InsetsHolder.current, so the header grows with the
         // current top inset.
         SpacerViews.spacer($composer, InsetsModifiers.insetsHeight(empty, InsetsHolder.current($composer).topInsets));
         SpacerViews.spacer($composer, SizeModifiers.height(empty, heroSpacerHeight));
         // The first end closes the spacer column and the second closes the header box.
         $composer.end(true);
         $composer.end(true);
      } else {
         $composer.skipToGroupEnd();
      }

      cn7 $this$endRestartGroup = $composer.endRestartGroup();
      if ($this$endRestartGroup != null) {
         // DispatchInvoker captures only $changed, with 4 as its last argument.
         $this$endRestartGroup.callback = new DispatchInvoker($changed, 4);
      }
   }

   /**
    * Caption of 14 sp text on a 21 sp line height in the secondary color; DirectionState uses it
    * for its loading and unavailable lines.
    */
   public static final void CaptionText(int textRes, Composer $composer, int $changed) {
      $composer.startRestartGroup(-351277936);
      int $dirty = $changed | ($composer.changed(textRes) ? 4 : 2);
      if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
         String text = StringResources.getString(textRes, $composer);
         long fontSize = TextUnits.sp(14);
         long lineHeight = TextUnits.sp(21);
         ComposeStyles.StyledTextField(
            text, null, colorTextSecondary, fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, $composer, 24960, 48, 260074
         );
      } else {
         $composer.skipToGroupEnd();
      }

      cn7 $this$endRestartGroup = $composer.endRestartGroup();
      if ($this$endRestartGroup != null) {
         $this$endRestartGroup.callback = new RestartBlock(textRes, $changed, 6);
      }
   }

   /**
    * Screen title of 29 sp text on a 40 sp line height in bold serif, in the primary color,
    * carrying a semantics block on its modifier.
    */
   public static final void TitleText(int textRes, Composer $composer, int $changed) {
      $composer.startRestartGroup(112857567);
      int $dirty = $changed | ($composer.changed(textRes) ? 4 : 2);
      if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
         String text = StringResources.getString(textRes, $composer);
         long fontSize = TextUnits.sp(29);
         long lineHeight = TextUnits.sp(40);
         TextWeight weight = TextWeight.BOLD;
         // The title's semantics block has no inputs, so it is built once and reused.
         Object remembered = $composer.rememberedValue();
         if (remembered == SharedCacheHolder.sharedCache) {
            remembered = new DispatchFunction5(25);
            $composer.updateRememberedValue(remembered);
         }

         Callback1 titleSemantics = (Callback1) remembered;
         // The flag arguments differ from the plain text helpers because a modifier, a weight and
         // a font family are passed here.
         ComposeStyles.StyledTextField(
            text, SemanticsModifiers.semantics(EmptyModifier.INSTANCE, false, titleSemantics), colorTextPrimary, fontSize, weight,
            FontFamilies.SERIF, 0L, null, lineHeight, 0, false, 0, 0, null, null, $composer, 1597824, 48, 259880
         );
      } else {
         $composer.skipToGroupEnd();
      }

      cn7 $this$endRestartGroup = $composer.endRestartGroup();
      if ($this$endRestartGroup != null) {
         $this$endRestartGroup.callback = new RestartBlock(textRes, $changed, 5);
      }
   }

   /**
    * Column of a rounded, shadowed photo frame, then a title and a description, with 24 units of
    * horizontal and 4 of top padding.
    */
   public static final void WatchScene(float width, Composer $composer, int $changed) {
      $composer.startRestartGroup(221918860);
      // Only width is compared. The body is skipped when it was reported unchanged and bit 0 is
      // clear.
      int $dirty = ($composer.changed(width) ? 4 : 2) | $changed;
      if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
         EmptyModifier empty = EmptyModifier.INSTANCE;
         Modifier padded = PaddingModifiers.paddingEach(PaddingModifiers.paddingSymmetric(empty, 24.0F, 0.0F, 2), 0.0F, 4.0F, 0.0F, 0.0F, 13);
         MeasurePolicy columnPolicy = Layout2.createPolicy(LayoutHelper.COLUMN_TOP, Alignments.START, $composer, 0);
         int compositeKeyHash = Long.hashCode($composer.compositeKeyHash);
         ComposeScopeState localMap = $composer.currentCompositionLocalMap();
         Modifier resolvedModifier = ComposeRememberHelper.materialize($composer, padded);
         $composer.startReusableNode();
         boolean inserting = $composer.inserting;
         NodeConstructor constructor = ComposeCompositionKey.CONSTRUCTOR;
         if (inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
         ComposeNodeSetter.set(setMeasurePolicy, $composer, columnPolicy);
         NodeSetter setLocals = NodeSetters.SET_LOCALS;
         ComposeNodeSetter.set(setLocals, $composer, localMap);
         Integer hash = compositeKeyHash;
         KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
         ComposeNodeSetter.set(setKeyHash, $composer, hash);
         ComposeNodeSetter.end($composer);
         NodeSetter setModifier = NodeSetters.SET_MODIFIER;
         ComposeNodeSetter.set(setModifier, $composer, resolvedModifier);
         Modifier fullWidth = SizeModifiers.fillMaxWidth(empty, 1.0F);
         // The frame height is the smaller of width and 360: width 400 gives 360, while width 300
         // gives 300.
         DpValue requested = new DpValue(width);
         DpValue maximum = new DpValue(360.0F);
         // The photo is as tall as the given width, capped at 360
         Modifier photoFrame = ClipModifiers.clip(
            ShadowModifiers.shadow(
               SizeModifiers.height(fullWidth, (requested.compareTo(maximum) > 0 ? maximum : requested).value),
               10.0F, CornerShapes.cornerRadius(28.0F), ColorUtils.intToHighBits(855638016), ColorUtils.intToHighBits(570425344), 4
            ),
            CornerShapes.cornerRadius(28.0F)
         );
         // The centered box inside the frame holds only the photo.
         BoxLayoutPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.CENTER, false);
         int boxKeyHash = Long.hashCode($composer.compositeKeyHash);
         ComposeScopeState boxLocalMap = $composer.currentCompositionLocalMap();
         Modifier boxResolvedModifier = ComposeRememberHelper.materialize($composer, photoFrame);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         ComposeNodeSetter.set(setMeasurePolicy, $composer, boxPolicy);
         ComposeNodeSetter.set(setLocals, $composer, boxLocalMap);
         ComposableUtils.applyKeyHash(boxKeyHash, $composer, setKeyHash, $composer);
         ComposeNodeSetter.set(setModifier, $composer, boxResolvedModifier);
         // The photo fills the clipped frame, so its corners follow the 28-radius clip. Its
         // content description comes from a string resource.
         ImageBox.drawImage(
            PainterResources.loadVectorDrawable(R.drawable.onboarding_watch_scene, $composer, 0),
            StringResources.getString(R.string.ob_watch_photo, $composer), SizeModifiers.fillMaxSize(empty, 1.0F),
            null, ScaleModes.DEFAULT, 0.0F, null, $composer, 24968, 104
         );
         // Closes the frame box before the spacers and text, so those stack below it in the
         // column.
         $composer.end(true);
         // Gaps of 24 before the title and 12 between title and description.
         SpacerViews.spacer($composer, SizeModifiers.height(empty, 24.0F));
         TitleText(R.string.ob_watch_title, $composer, 0);
         SpacerViews.spacer($composer, SizeModifiers.height(empty, 12.0F));
         DescriptionText(R.string.ob_watch_description, $composer, 0);
         $composer.end(true);
      } else {
         $composer.skipToGroupEnd();
      }

      cn7 $this$endRestartGroup = $composer.endRestartGroup();
      if ($this$endRestartGroup != null) {
         // PaddingLambda captures width and $changed, with 1 as its last argument.
         $this$endRestartGroup.callback = new PaddingLambda(width, $changed, 1);
      }
   }

   /**
    * Hero box with the coast drawing and a companion figure, followed by a text column with a
    * brand line, a title and a description. An effect keyed on visible updates the remembered wave
    * phase and pressed state.
    */
   public static final void WelcomeScreen(float heroHeight, boolean visible, Composer $composer, int $changed) {
      $composer.startRestartGroup(-1490475069);
      // heroHeight uses slot 0xe and visible uses slot 0x70. 18 is 2 + 16, the value for both
      // unchanged.
      int $dirty = $changed | ($composer.changed(heroHeight) ? 4 : 2) | ($composer.changed(visible) ? 32 : 16);
      if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
         Object rememberedPhase = $composer.rememberedValue();
         Object emptyValue = SharedCacheHolder.sharedCache;
         // Integer phase, starting at 0, that is handed to CompanionWave further down.
         IntStateHolder wavePhase = (IntStateHolder) (rememberedPhase == emptyValue ? RuntimeHelpers.rememberIntState(0, $composer) : rememberedPhase);
         Object rememberedPressed = $composer.rememberedValue();
         if (rememberedPressed == emptyValue) {
            // Pressed flag starting false, remembered across passes and shared with the effect.
            rememberedPressed = StateFactory.mutableStateOf(Boolean.FALSE);
            $composer.updateRememberedValue(rememberedPressed);
         }

         MutableState pressed = (MutableState) rememberedPressed;
         Boolean effectKey = visible;
         // True when the composer reported visible as changed, which is bit 32 in the visible
         // slot.
         boolean visibleChanged = ($dirty & 0x70) == 32;
         Object effect = $composer.rememberedValue();
         if (visibleChanged || effect == emptyValue) {
            // The effect block captures visible, pressed and wavePhase. It is rebuilt only when
            // visible changes or the slot is empty, so it never holds a stale visible value.
            effect = new ToggleEffectBlock(visible, pressed, wavePhase, null);
            $composer.updateRememberedValue(effect);
         }

         // launchEffect is keyed on visible, so a change of visible hands it the new block.
         ComposeStateHelpers.launchEffect((BinaryOperation) effect, $composer, effectKey);
         EmptyModifier empty = EmptyModifier.INSTANCE;
         // The hero box fills the width and is exactly heroHeight tall.
         Modifier heroModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(empty, 1.0F), heroHeight);
         BoxLayoutPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.TOP_START, false);
         int compositeKeyHash = Long.hashCode($composer.compositeKeyHash);
         ComposeScopeState localMap = $composer.currentCompositionLocalMap();
         Modifier resolvedModifier = ComposeRememberHelper.materialize($composer, heroModifier);
         $composer.startReusableNode();
         boolean inserting = $composer.inserting;
         NodeConstructor constructor = ComposeCompositionKey.CONSTRUCTOR;
         if (inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
         ComposeNodeSetter.set(setMeasurePolicy, $composer, boxPolicy);
         NodeSetter setLocals = NodeSetters.SET_LOCALS;
         ComposeNodeSetter.set(setLocals, $composer, localMap);
         Integer hash = compositeKeyHash;
         KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
         ComposeNodeSetter.set(setKeyHash, $composer, hash);
         ComposeNodeSetter.end($composer);
         NodeSetter setModifier = NodeSetters.SET_MODIFIER;
         ComposeNodeSetter.set(setModifier, $composer, resolvedModifier);
         Painter2 coast = PainterResources.loadVectorDrawable(R.drawable.home_coast, $composer, 0);
         // A bias of (0.1, 0.2) places the coast image slightly right of and below center. Its
         // layer and draw blocks are remembered separately from CoastHero's.
         AlignmentBias alignment = new AlignmentBias(0.1F, 0.2F);
         BoxScopeHelper boxScope = BoxScopeHelper.INSTANCE;
         Modifier imageModifier = boxScope.matchParentSize();
         Object layerBlock = $composer.rememberedValue();
         if (layerBlock == emptyValue) {
            layerBlock = new DispatchFunction5(23);
            $composer.updateRememberedValue(layerBlock);
         }

         Modifier layered = LayerModifiers.withLayer(imageModifier, (Callback1) layerBlock);
         Object drawBlock = $composer.rememberedValue();
         if (drawBlock == emptyValue) {
            drawBlock = new DispatchFunction5(24);
            $composer.updateRememberedValue(drawBlock);
         }

         ImageBox.drawImage(coast, null, DrawModifiers.withDrawing(layered, (Callback1) drawBlock), alignment, ScaleModes.DEFAULT, 0.0F, null, $composer, 27704, 96);
         // The companion is bottom-centered, lifted by 6% of heroHeight and sized at 60% of it.
         // For example, heroHeight 300 gives 18 of bottom padding and a 180 square. Reading
         // wavePhase here ties this function to the phase state.
         CompanionPoses.CompanionWave(
            wavePhase.getValue(),
            SizeModifiers.size(
               PaddingModifiers.paddingEach(boxScope.align(empty, Alignments.BOTTOM_CENTER), 0.0F, 0.0F, 0.0F, heroHeight * 0.06F, 7),
               0.6F * heroHeight
            ), 0, $composer, 0, 4
         );
         // Closes the hero box, so the text column is placed after the box, not inside it.
         $composer.end(true);
         // 28 units of horizontal padding for the text column.
         Modifier textModifier = PaddingModifiers.paddingSymmetric(empty, 28.0F, 0.0F, 2);
         MeasurePolicy columnPolicy = Layout2.createPolicy(LayoutHelper.COLUMN_TOP, Alignments.START, $composer, 0);
         int columnKeyHash = Long.hashCode($composer.compositeKeyHash);
         ComposeScopeState columnLocalMap = $composer.currentCompositionLocalMap();
         Modifier columnResolvedModifier = ComposeRememberHelper.materialize($composer, textModifier);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         ComposeNodeSetter.set(setMeasurePolicy, $composer, columnPolicy);
         ComposeNodeSetter.set(setLocals, $composer, columnLocalMap);
         ComposableUtils.applyKeyHash(columnKeyHash, $composer, setKeyHash, $composer);
         ComposeNodeSetter.set(setModifier, $composer, columnResolvedModifier);
         String brandLine = StringResources.getString(R.string.ob_brand_line, $composer);
         long fontSize = TextUnits.sp(13);
         long lineHeight = TextUnits.sp(18);
         long letterSpacing = TextUnits.sp(1.2);
         TextWeight weight = TextWeight.SEMI_BOLD;
         // The brand line is 13 sp on an 18 sp line height in semi-bold accent, with 1.2 sp letter
         // spacing.
         ComposeStyles.StyledTextField(
            brandLine, null, colorAccent, fontSize, weight, null, letterSpacing, null, lineHeight, 0, false, 0, 0, null, null, $composer, 102261120, 48, 259754
         );
         // Gaps of 12 before the title and 14 before the description.
         SpacerViews.spacer($composer, SizeModifiers.height(empty, 12.0F));
         TitleText(R.string.ob_welcome_title, $composer, 0);
         SpacerViews.spacer($composer, SizeModifiers.height(empty, 14.0F));
         DescriptionText(R.string.ob_welcome_description, $composer, 0);
         $composer.end(true);
      } else {
         $composer.skipToGroupEnd();
      }

      cn7 $this$endRestartGroup = $composer.endRestartGroup();
      if ($this$endRestartGroup != null) {
         // WelcomeBlock takes heroHeight, $changed and visible, in an order different from this
         // function's own parameters.
         $this$endRestartGroup.callback = new WelcomeBlock(heroHeight, $changed, visible);
      }
   }
}
