/*
 * Builds the mall search screens with Compose runtime calls, and maps activation and
 * device-contract records into display models with formatted prices and times. searchScreen
 * collects the view model's UI state and stores a Sender, callbacks and effects in the composer's
 * remembered slots. It then hands them to two content lambdas passed to
 * MallScaffold.SleepTimelineChart. searchField, suggestionList and loadingPlaceholder emit nodes
 * in one fixed order: start a restart group, build a dirty mask, create or reuse nodes, set
 * policy, locals, key hash and modifier, then close groups innermost first. toOrderRecord,
 * toItemDto and toDetailDto are plain conversions that format Money through PriceFormats and
 * Instant through DateTimeFormats for a given ZoneId.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

/**
 * Holds only static members, so callers use it without an instance.
 */
public abstract class MallScreens {

  /**
   * Built once when the class loads and shared by every reader of defaultConfig.
   */
  public static final ComposableLambda10 defaultConfig =
      new ComposableLambda10(-995888016, false, new ComposableDispatcher(1));

  /**
   * Renders the search screen for one SearchViewModel2; changed carries the caller's flags, and
   * the function adds per-parameter bits to decide whether its body may be skipped.
   */
  public static final void searchScreen(SearchViewModel2 searchViewModel2, AppSettings appSettings, Supplier supplier, SuspendFunction1 suspendFunction1, Composer composer, int changed) {
    composer.startRestartGroup(-1147478175);
    // Each parameter gets its own bit pair: the upper bit (4, 32, 256, 2048) when the composer
    // reports a new instance, the lower bit (2, 16, 128, 1024) when it reports none.
    int dirty = changed | (composer.changedInstance(searchViewModel2) ? 4 : 2) | (composer.changedInstance(appSettings) ? 32 : 16) | (composer.changedInstance(supplier) ? 256 : 128) | (composer.changedInstance(suspendFunction1) ? 2048 : 1024);
    // 0x493 keeps bit 0 and the four lower bits, and 0x492 is the pattern when all four parameters
    // are unchanged; with nothing changed and bit 0 clear, dirty & 0x493 equals 0x492, so the
    // second argument is false and the body may be skipped.
    if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
      ObservedState uiState = FlowStateCollector.collectAsState(searchViewModel2.uiState, composer);
      boolean locked = IsLocked.read(composer);
      // rememberedValue yields the sharedCache sentinel until something is stored at this slot, so
      // the Sender is created on first composition and the same instance is reused afterwards.
      Object remembered = composer.rememberedValue();
      Object empty = SharedCacheHolder.sharedCache;
      if (remembered == empty) {
        remembered = new Sender();
        composer.updateRememberedValue(remembered);
      }
      Sender sender = (Sender) remembered;
      // Callback handle, haptics and density come from composition locals, so they follow whatever
      // the enclosing tree provides.
      CallbackHandle callbackHandle = (CallbackHandle) composer.consume(BlockView2.localCallbackHandle);
      Haptics haptics = (Haptics) composer.consume(BlockView2.localHaptics);
      // sessionStore supplies the scroll flag read below and is captured by both the scroll effect
      // and the derived value.
      DetailViewModels sessionStore = DetailViewModelStates.remember(0, composer, 3);
      float density = ((Density2) composer.consume(BlockView2.localDensity)).densityValue();
      // The action is rebuilt only when the view model, state, callback handle or haptics change;
      // otherwise the stored instance is reused, so the content lambda keeps receiving the same
      // object.
      boolean actionChanged = composer.changedInstance(searchViewModel2) | composer.changed(uiState) | composer.changed(callbackHandle) | composer.changedInstance(haptics);
      Object rememberedAction = composer.rememberedValue();
      if (actionChanged || rememberedAction == empty) {
        IndexedAction indexedAction = new IndexedAction(searchViewModel2, callbackHandle, haptics, uiState, 18);
        composer.updateRememberedValue(indexedAction);
        rememberedAction = indexedAction;
      }
      Supplier onAction = (Supplier) rememberedAction;
      // The report effect captures state, sender and the locked flag; rebuilding it when state,
      // view model or lock changes keeps it from holding stale values.
      boolean effectChanged = composer.changed(uiState) | composer.changedInstance(searchViewModel2) | composer.changedBoolean(locked);
      Object rememberedEffect = composer.rememberedValue();
      if (effectChanged || rememberedEffect == empty) {
        ReportSuspendAction reportSuspendAction = new ReportSuspendAction(8, null, searchViewModel2, uiState, sender, locked);
        composer.updateRememberedValue(reportSuspendAction);
        rememberedEffect = reportSuspendAction;
      }
      // Registered with the constant UnitValue key, unlike the scroll effect below, which is keyed
      // on the current scroll flag.
      ComposeStateHelpers.rememberComposableLambda1((BinaryOperation) rememberedEffect, composer, UnitValue.INSTANCE);
      // The flag's current value becomes the key of the scroll effect, so a flip from false to
      // true gives that effect a new key.
      Boolean scrolling = sessionStore.scrollFlag.current();
      boolean scrollChanged = composer.changed(sessionStore) | composer.changed(callbackHandle);
      Object rememberedScroll = composer.rememberedValue();
      if (scrollChanged || rememberedScroll == empty) {
        rememberedScroll = new ScrollSuspendBlock(sessionStore, callbackHandle, null, 6);
        composer.updateRememberedValue(rememberedScroll);
      }
      ComposeStateHelpers.rememberComposableLambda1((BinaryOperation) rememberedScroll, composer, scrolling);
      // Created only while the slot is empty and never replaced here, so the sessionStore captured
      // on first composition stays inside the derived value.
      Object rememberedDerived = composer.rememberedValue();
      if (rememberedDerived == empty) {
        rememberedDerived = DerivedStates.of(new ScrollDerived(sessionStore, 1));
        composer.updateRememberedValue(rememberedDerived);
      }
      // These four values form the key list for the effect below. Example: changing only sortOrder
      // alters keys[3] while the other three stay equal.
      Object[] keys = new Object[4];
      DerivedValue derived = (DerivedValue) rememberedDerived;
      keys[0] = derived.getValue();
      keys[1] = ((ViewState2) uiState.getValue()).query;
      keys[2] = ((ViewState2) uiState.getValue()).category;
      keys[3] = ((ViewState2) uiState.getValue()).sortOrder;
      boolean keysChanged = composer.changed(uiState) | composer.changedInstance(searchViewModel2);
      Object rememberedKeysEffect = composer.rememberedValue();
      if (keysChanged || rememberedKeysEffect == empty) {
        SuspendBlock suspendBlock = new SuspendBlock(searchViewModel2, derived, uiState, null, 21);
        composer.updateRememberedValue(suspendBlock);
        rememberedKeysEffect = suspendBlock;
      }
      ComposeStateHelpers.rememberComposableLambdaForKeys(keys, (BinaryOperation) rememberedKeysEffect, composer);
      // The root modifier adds the background and the mall_search label on top of an empty
      // modifier.
      Modifier modifierWithLabel = TimeFormatUtils.withLabel(OnboardingUtils.withBackground(EmptyModifier.INSTANCE, Dimen.background, EmptyStyle.rectangle), "mall_search");
      long transparent = Color2.Transparent;
      WeakHashMap weakHashMap = Binder2.viewCache;
      ModifierWrapper insets = OffsetModifier3.current(composer).insets;
      // Two remembered lambdas supply the top content and the body; the body receives density,
      // lock state, sessionStore, settings, the suspend callback and sender, and the trailing
      // integers are passed unchanged.
      MallScaffold.SleepTimelineChart(modifierWithLabel, ComposeSupport2.rememberLambda(1056674085, new ScreenContentLambda4(supplier, searchViewModel2, onAction, sender, uiState, callbackHandle), composer), null, null, null, 0, transparent, 0L, insets, ComposeSupport2.rememberLambda(-839324752, new MallSearchContent(density, locked, uiState, callbackHandle, searchViewModel2, sessionStore, appSettings, suspendFunction1, sender, 1), composer), composer, 806879286, 188);
    } else {
      // Taken when skipping is allowed, leaving the previous output in place.
      composer.skipToGroupEnd();
    }
    // A non-null scope gets a block built from the same four arguments and the caller's original
    // changed value.
    cn7 endRestartGroupScope = composer.endRestartGroup();
    if (endRestartGroupScope != null) {
      endRestartGroupScope.callback = new ComposableBlock(changed, 25, searchViewModel2, appSettings, supplier, suspendFunction1);
    }
  }

  /**
   * Emits a box 48 units high holding a rounded background and a row with an icon, a weighted text
   * area and a trailing element from supplier2's lambda that animates in while text is present.
   */
  public static final void searchField(String str, SuspendFunction1 suspendFunction1, Supplier supplier, Supplier supplier2, Sender sender, Modifier modifier, Composer composer, int changed) {
    composer.startRestartGroup(893719009);
    // Same bit-pair scheme; sender gets no check of its own, so its slot bits come only from
    // changed, and modifier's pair sits at 65536 and 131072.
    int dirty = changed | (composer.changed(str) ? 4 : 2) | (composer.changedInstance(suspendFunction1) ? 32 : 16) | (composer.changedInstance(supplier) ? 256 : 128) | (composer.changedInstance(supplier2) ? 2048 : 1024) | (composer.changed(modifier) ? 131072 : 65536);
    // 0x12492 is the all-unchanged pattern for the checked slots plus 8192 from sender's slot,
    // which only the caller's changed value can supply.
    if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
      Modifier modifierHeight = AnimationSpecs2.height(modifier, 48.0f);
      MeasurePolicy brushSpecResolveTransform = BoxLayout.measurePolicy(RecordHelper.boxAlignment, false);
      int keyHash = Long.hashCode(composer.compoundKeyHash);
      ComposeScopeState currentCompositionLocalScope = composer.currentCompositionLocalMap();
      Modifier modifierMaterialized = ComposeRememberHelper.materialize(composer, modifierHeight);
      // Node emission keeps a fixed order: start the reusable node, create it on first insertion
      // or reuse it, set measure policy, locals and key hash, apply pending updates, and set the
      // modifier last; the three end(true) calls at the bottom close the field box, the row and
      // the outer box in that order.
      composer.startReusableNode();
      boolean inserting = composer.inserting;
      NodeConstructor nodeFactory = ComposeCompositionKey.nodeConstructor;
      if (inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
      ComposeNodeSetter.set(setMeasurePolicy, composer, brushSpecResolveTransform);
      NodeSetter setLocalMap = ReportParser.setLocalMap;
      ComposeNodeSetter.set(setLocalMap, composer, currentCompositionLocalScope);
      Integer keyHashValue = keyHash;
      KeyHashSetter setKeyHash = NodeSetters.setCompositeKeyHash;
      ComposeNodeSetter.set(setKeyHash, composer, keyHashValue);
      ComposeNodeSetter.applyPending(composer);
      NodeSetter setModifier = NodeSetters.setModifier;
      ComposeNodeSetter.set(setModifier, composer, modifierMaterialized);
      // Rounded background behind the search row
      BoxLayout.box(OnboardingUtils.withBackground(HealthRecordMapper.paddingDefaults(BoxScopes.INSTANCE.fillParent(), 0.0f, 4.0f, 1), Dimen.placeholder, Corners.defaultShape), composer, 0);
      // The row fills the box and has 14 units of leading padding before the icon.
      Modifier rowModifier = HealthRecordMapper.paddingEach(AnimationSpecs2.fillMaxSize(EmptyModifier.INSTANCE, 1.0f), 14.0f, 0.0f, 0.0f, 0.0f, 14);
      VerticalAlignment rowAlignment = RecordHelper.rowAlignment;
      MeasurePolicy rowPolicy = DateFormatter2.rowPolicy(Arrangements.startArrangement, rowAlignment, composer, 48);
      int keyHash2 = Long.hashCode(composer.compoundKeyHash);
      ComposeScopeState currentCompositionLocalScope2 = composer.currentCompositionLocalMap();
      Modifier modifierMaterialized2 = ComposeRememberHelper.materialize(composer, rowModifier);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
      ComposeNodeSetter.set(setLocalMap, composer, currentCompositionLocalScope2);
      ComposeNodeSetter.s(keyHash2, composer, setKeyHash, composer);
      ComposeNodeSetter.set(setModifier, composer, modifierMaterialized2);
      MallComposeUiKt.ShowIcon(AnimationSpecs2.size(EmptyModifier.INSTANCE, 18.0f), composer, 54);
      // The weight is 1, so the check passes and the field area takes the row width left after the
      // icon; the Float.MAX_VALUE clamp only affects weights above that value.
      float f = 1.0f;
      if (!(f > 0.0d)) {
        ArgumentChecks.failArgument("invalid weight; must be greater than zero");
      }
      Modifier weightedModifier = HealthRecordMapper.paddingDefaults(new LayoutWeightElement(f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 8.0f, 0.0f, 2);
      MeasurePolicy brushSpecResolveTransform2 = BoxLayout.measurePolicy(RecordHelper.fieldAlignment, false);
      int keyHash3 = Long.hashCode(composer.compoundKeyHash);
      ComposeScopeState currentCompositionLocalScope3 = composer.currentCompositionLocalMap();
      Modifier modifierMaterialized3 = ComposeRememberHelper.materialize(composer, weightedModifier);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposeNodeSetter.set(setMeasurePolicy, composer, brushSpecResolveTransform2);
      ComposeNodeSetter.set(setLocalMap, composer, currentCompositionLocalScope3);
      ComposeNodeSetter.s(keyHash3, composer, setKeyHash, composer);
      ComposeNodeSetter.set(setModifier, composer, modifierMaterialized3);
      // The hint is drawn only while str is empty; the other branch opens an empty replace group,
      // so end(false) always closes exactly one group.
      int length = str.length();
      Object empty = SharedCacheHolder.sharedCache;
      if (length == 0) {
        composer.startReplaceGroup(-1021024896);
        Object hintSemantics = composer.rememberedValue();
        if (hintSemantics == empty) {
          hintSemantics = new ShopDispatcher(4);
          composer.updateRememberedValue(hintSemantics);
        }
        // The hint uses the same packed sizes 15 and 21 as the input text style built below.
        ComposeStyles.StyledTextField("\u641c\u7d22\u81ea\u8425\u5546\u54c1", ArrowIcons.withSemantics(EmptyModifier.INSTANCE, (SuspendFunction1) hintSemantics), Dimen.hint, ReportComposables2.packInt(15), null, null, 0L, null, ReportComposables2.packInt(21), 2, false, 1, 0, null, null, composer, 24966, 25008, 239592);
      } else {
        composer.startReplaceGroup(-1033273647);
      }
      composer.end(false);
      // The input fills the width, carries sender through withCallback, and is labelled
      // mall_search_field.
      Modifier labeledModifier = TimeFormatUtils.withLabel(RecordControls.withCallback(AnimationSpecs2.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), sender), "mall_search_field");
      Object fieldSemantics = composer.rememberedValue();
      if (fieldSemantics == empty) {
        fieldSemantics = new ShopDispatcher(5);
        composer.updateRememberedValue(fieldSemantics);
      }
      Modifier fieldModifier = ArrowIcons.withMergedSemantics(labeledModifier, false, (SuspendFunction1) fieldSemantics);
      long fontSize = ReportComposables2.packInt(15);
      long lineHeight = ReportComposables2.packInt(21);
      long textColor = Dimen.text;
      FieldTextStyle textStyle = new FieldTextStyle(textColor, fontSize, null, null, 0L, null, 0, 0, lineHeight, null, 0, 16646140);
      SolidColorBrush cursorBrush = new SolidColorBrush(MallComposeUiKt.accentColor);
      ButtonShape buttonShape = new ButtonShape(0, 3, 119);
      // 0x380 isolates supplier's bit slot, which equals 256 when supplier was reported as a new
      // instance, so onSearch is rebuilt for a new supplier and reused otherwise.
      boolean supplierChanged = (dirty & 0x380) == 256;
      Object rememberedSearch = composer.rememberedValue();
      if (supplierChanged || rememberedSearch == empty) {
        rememberedSearch = new ActionDispatcher9(supplier, 14);
        composer.updateRememberedValue(rememberedSearch);
      }
      SuspendFunction1 onSearch = (SuspendFunction1) rememberedSearch;
      // The flag argument keeps dirty's slots for str (0xe) and suspendFunction1 (0x70) alongside
      // fixed bits, passing those two parameters' change state on.
      TextFields.basicTextField(str, suspendFunction1, fieldModifier, false, textStyle, buttonShape, new ClickHandlers(null, null, onSearch, 47), true, 0, 0, null, null, null, cursorBrush, null, composer, dirty & 0xe | 0x6180000 | dirty & 0x70, 24576, 48664);
      composer.end(true);
      // The trailing element is shown only when at least one character is present; it fades and
      // scales in from 0.8, and on exit fades while a spring scales it to 0.8 around the center.
      boolean visible = str.length() > 0;
      EnterSpec enterSpec = AnimationSpecs.fadeIn(null, 3).plus(AnimationSpecs.scaleIn(null, 0.8f, 5));
      TransitionSpec exitSpec = AnimationSpecs.fadeOut(null, 3);
      SpringConfig springConfig = ComposeUiComponentsKt.createSpringSpec(0.0f, 400.0f, null, 5);
      long origin = TransformOrigins.center;
      AnimatedVisibilities.show(visible, null, enterSpec, exitSpec.plus(new TransitionSpec(new TransitionData(null, null, null, new ScaleSpec(0.8f, origin, springConfig), null, 119))), null, ComposeSupport2.rememberLambda(851086943, new ScreenContentLambda9(supplier2, 4), composer), composer, 1600518);
      composer.end(true);
      composer.end(true);
    } else {
      composer.skipToGroupEnd();
    }
    // The restart block captures all six arguments plus changed.
    cn7 endRestartGroupScope = composer.endRestartGroup();
    if (endRestartGroupScope != null) {
      endRestartGroupScope.callback = new ScreenContentLambda4(str, suspendFunction1, supplier, supplier2, sender, modifier, changed);
    }
  }

  /**
   * Emits a scrollable column padded 8 units on both axes; supplier's container is always shown,
   * and a second container over viewState2 and suspendFunction1 appears only when items is
   * non-empty.
   */
  public static final void suggestionList(ViewState2 viewState2, Supplier supplier, SuspendFunction1 suspendFunction1, Composer composer, int changed) {
    composer.startRestartGroup(1677889627);
    int dirty = (composer.changedInstance(viewState2) ? 4 : 2) | changed | (composer.changedInstance(supplier) ? 32 : 16) | (composer.changedInstance(suspendFunction1) ? 256 : 128);
    // 0x92 is the pattern when all three parameters are unchanged and bit 0 is clear.
    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
      Modifier columnModifier = HealthRecordMapper.paddingSymmetric(ScrollModifiers.scroll(AnimationSpecs2.fillMaxSize(EmptyModifier.INSTANCE, 1.0f), ScrollModifiers.rememberScroll(composer), true, true), 8.0f, 8.0f);
      MeasurePolicy columnPolicy = Layout2.columnPolicy(new uy(8.0f, true, new cu(2)), RecordHelper.columnAlignment, composer, 6);
      int keyHash = Long.hashCode(composer.compoundKeyHash);
      ComposeScopeState currentCompositionLocalScope = composer.currentCompositionLocalMap();
      Modifier modifierMaterialized = ComposeRememberHelper.materialize(composer, columnModifier);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(ComposeCompositionKey.nodeConstructor);
      } else {
        composer.useNode();
      }
      ComposeNodeSetter.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
      ComposeNodeSetter.set(ReportParser.setLocalMap, composer, currentCompositionLocalScope);
      Integer keyHashValue = keyHash;
      ComposeNodeSetter.set(NodeSetters.setCompositeKeyHash, composer, keyHashValue);
      ComposeNodeSetter.applyPending(composer);
      ComposeNodeSetter.set(NodeSetters.setModifier, composer, modifierMaterialized);
      CartUi.ContentContainer(null, ComposeSupport2.rememberLambda(1972830963, new ScreenContentLambda9(supplier, 5), composer), composer, 48, 1);
      // Both branches open a replace group with different keys so end(false) always closes one;
      // the empty-list branch emits nothing inside it.
      if (!viewState2.items.isEmpty()) {
        composer.startReplaceGroup(-2086511522);
        CartUi.ContentContainer(null, ComposeSupport2.rememberLambda(2052284110, new CategoryScreenLambda(viewState2, suspendFunction1, 0), composer), composer, 48, 1);
      } else {
        composer.startReplaceGroup(-271964271);
      }
      composer.end(false);
      // Closes the column node opened above.
      composer.end(true);
    } else {
      composer.skipToGroupEnd();
    }
    cn7 endRestartGroupScope = composer.endRestartGroup();
    if (endRestartGroupScope != null) {
      endRestartGroupScope.callback = new ComposeContentLambda2(changed, 11, viewState2, supplier, suspendFunction1);
    }
  }

  /**
   * Draws a skeleton grid of three rows with count cards in each; count 2 gives six cards, and
   * count 0 or below leaves three empty rows.
   */
  public static final void loadingPlaceholder(int count, Composer composer, int changed) {
    NodeSetter setModifier = NodeSetters.setModifier;
    KeyHashSetter setKeyHash = NodeSetters.setCompositeKeyHash;
    NodeSetter setLocalMap = ReportParser.setLocalMap;
    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
    CrossAxisBias columnAlignment = Alignments.columnAlignment;
    composer.startRestartGroup(-823298306);
    int dirty = (composer.changedInt(count) ? 4 : 2) | changed;
    // Only count is tracked: dirty & 3 equals 2 when count is unchanged and bit 0 is clear, which
    // allows skipping.
    if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
      EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
      Modifier paddedModifier = HealthRecordMapper.paddingSymmetric(AnimationSpecs2.fillMaxSize(emptyModifier, 1.0f), 8.0f, 8.0f);
      // The semantics block is created once and merged onto the padded column.
      Object rememberedSemantics = composer.rememberedValue();
      if (rememberedSemantics == SharedCacheHolder.sharedCache) {
        rememberedSemantics = new EventLabeler(29);
        composer.updateRememberedValue(rememberedSemantics);
      }
      Modifier semanticsModifier = ArrowIcons.withMergedSemantics(paddedModifier, false, (SuspendFunction1) rememberedSemantics);
      MeasurePolicy columnPolicy = Layout2.columnPolicy(new uy(8.0f, true, new cu(2)), columnAlignment, composer, 6);
      int keyHash = Long.hashCode(composer.compoundKeyHash);
      ComposeScopeState currentCompositionLocalScope = composer.currentCompositionLocalMap();
      Modifier modifierMaterialized = ComposeRememberHelper.materialize(composer, semanticsModifier);
      composer.startReusableNode();
      boolean inserting = composer.inserting;
      NodeConstructor nodeFactory = ComposeCompositionKey.nodeConstructor;
      if (inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
      ComposeNodeSetter.set(setLocalMap, composer, currentCompositionLocalScope);
      ComposeNodeSetter.set(setKeyHash, composer, keyHash);
      ComposeNodeSetter.applyPending(composer);
      ComposeNodeSetter.set(setModifier, composer, modifierMaterialized);
      // Replace groups around both loops let the number of emitted children change with count
      // between recompositions.
      composer.startReplaceGroup(268409119);
      for (int row = 0; row < 3; row++) {
        MeasurePolicy rowPolicy = DateFormatter2.rowPolicy(new uy(8.0f, true, new cu(2)), RecordHelper.cardRowAlignment, composer, 6);
        int keyHash2 = Long.hashCode(composer.compoundKeyHash);
        ComposeScopeState currentCompositionLocalScope2 = composer.currentCompositionLocalMap();
        Modifier modifierMaterialized2 = ComposeRememberHelper.materialize(composer, emptyModifier);
        composer.startReusableNode();
        if (composer.inserting) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }
        ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
        ComposeNodeSetter.set(setLocalMap, composer, currentCompositionLocalScope2);
        ComposeNodeSetter.set(setKeyHash, composer, keyHash2);
        ComposeNodeSetter.applyPending(composer);
        ComposeNodeSetter.set(setModifier, composer, modifierMaterialized2);
        composer.startReplaceGroup(-920769191);
        for (int column = 0; column < count; column++) {
          // Each card has weight 1, so the cards in a row split its width equally; count 4 gives
          // each card a quarter of the row.
          Modifier cardModifier = HealthRecordMapper.paddingEach(OnboardingUtils.withBackground(new LayoutWeightElement(1.0f, true), Dimen.cardBackground, Corners.rounded(10.0f)), 0.0f, 0.0f, 0.0f, 12.0f, 7);
          MeasurePolicy columnPolicy2 = Layout2.columnPolicy(new uy(8.0f, true, new cu(2)), columnAlignment, composer, 6);
          int keyHash3 = Long.hashCode(composer.compoundKeyHash);
          ComposeScopeState currentCompositionLocalScope3 = composer.currentCompositionLocalMap();
          Modifier modifierMaterialized3 = ComposeRememberHelper.materialize(composer, cardModifier);
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(nodeFactory);
          } else {
            composer.useNode();
          }
          ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy2);
          ComposeNodeSetter.set(setLocalMap, composer, currentCompositionLocalScope3);
          ComposeNodeSetter.set(setKeyHash, composer, keyHash3);
          ComposeNodeSetter.applyPending(composer);
          ComposeNodeSetter.set(setModifier, composer, modifierMaterialized3);
          // The image placeholder is square through aspect ratio 1, and the two bars under it are
          // 80% and 45% of the card width, each 15 units tall.
          Modifier imageModifier = ColorConstants.aspectRatio(AnimationSpecs2.fillMaxWidth(emptyModifier, 1.0f), 1.0f);
          long placeholderColor = Dimen.placeholder;
          BoxLayout.box(OnboardingUtils.withBackground(imageModifier, placeholderColor, Corners.roundedCorners(10.0f, 10.0f, 0.0f, 12)), composer, 0);
          BoxLayout.box(OnboardingUtils.withBackground(AnimationSpecs2.height(AnimationSpecs2.fillMaxWidth(HealthRecordMapper.paddingDefaults(emptyModifier, 10.0f, 0.0f, 2), 0.8f), 15.0f), placeholderColor, Corners.rounded(4.0f)), composer, 0);
          BoxLayout.box(OnboardingUtils.withBackground(AnimationSpecs2.height(AnimationSpecs2.fillMaxWidth(HealthRecordMapper.paddingDefaults(emptyModifier, 10.0f, 0.0f, 2), 0.45f), 15.0f), placeholderColor, Corners.rounded(4.0f)), composer, 0);
          // Closes one card; after the loop, the next two ends close the row's replace group and
          // the row node.
          composer.end(true);
        }
        composer.end(false);
        composer.end(true);
      }
      // Closes the outer loop's replace group and then the column node.
      composer.end(false);
      composer.end(true);
    } else {
      composer.skipToGroupEnd();
    }
    cn7 endRestartGroupScope = composer.endRestartGroup();
    if (endRestartGroupScope != null) {
      // The restart block keeps count and changed.
      endRestartGroupScope.callback = new GradientHolder(count, changed, 3);
    }
  }

  /**
   * Looks up the registered DataPair, builds the data source from options with its first entry,
   * asks the second entry's provider for an executor, and derives a key handle from options.key();
   * all four go into the QueryRunner.
   */
  public static QueryRunner newRepository(SupportedOptions options) {
    DataPair pair = (DataPair) Kits.getInstance().get(DataPair.class);
    DataSource2 source = (DataSource2) pair.first.create(options);
    ExecutorSelector executorSelector = pair.second;
    // The provider is called on every invocation, so each runner gets whatever executor it returns
    // at that moment.
    Executor executor = (Executor) executorSelector.provider.get();
    KeyHandle keyHandle = UiHelpers.forKey(options.key());
    return new QueryRunner(source, executor, keyHandle, options);
  }

  /**
   * Maps an activation to a list row, formatting its price and activation time in zoneId.
   */
  public static final ActivationLine toOrderRecord(Activation activation, ZoneId zoneId) {
    PaymentStatus4 status = activation.status;
    Money price = activation.price;
    DeviceOffer deviceOffer = activation.deviceOffer;
    PurchaseType purchaseType = activation.purchaseType;
    // Purchase-type ordinals 0 to 3 map to tiers in that order; any other ordinal ends in
    // Unreachable.fail, and the null return is reached only if that call returns.
    int typeOrdinal = purchaseType.ordinal();
    DeviceSupportTier deviceSupportTier;
    if (typeOrdinal == 0) {
      deviceSupportTier = DeviceSupportTier.YEAR_599;
    } else if (typeOrdinal == 1) {
      deviceSupportTier = DeviceSupportTier.YEAR_1799;
    } else if (typeOrdinal == 2) {
      deviceSupportTier = DeviceSupportTier.DEVICE;
    } else if (typeOrdinal == 3) {
      deviceSupportTier = DeviceSupportTier.UNSUPPORTED;
    } else {
      Unreachable.fail();
      return null;
    }
    // Only tier ordinals 0 and 2 produce price text, and each other tier gets null.
    int tierOrdinal = deviceSupportTier.ordinal();
    String strFormatPrice;
    if (tierOrdinal == 0) {
      strFormatPrice = price != null ? PriceFormats.formatPrice(price) : null;
    } else if (tierOrdinal == 2) {
      // Device tier prefers the offer's price and falls back to the activation price
      if (deviceOffer != null) {
        price = deviceOffer.price;
      }
      strFormatPrice = price != null ? PriceFormats.formatPrice(price) : null;
    } else {
      strFormatPrice = null;
    }
    Instant activatedAt = activation.activatedAt;
    // A missing activation time yields null text, not a formatted value.
    String activatedAtText = activatedAt != null ? DateTimeFormats.formatDateTime(activatedAt, zoneId) : null;
    String paymentReference = activation.paymentReference;
    // Example: PENDING with PRODUCT_1799 sets pendingProduct only; AWAITING_PAYMENT with
    // PRODUCT_599 sets awaitingPayment only when paymentReference is non-null.
    boolean pendingProduct = status == PaymentStatus4.PENDING && (purchaseType == PurchaseType.PRODUCT_599 || purchaseType == PurchaseType.PRODUCT_1799);
    boolean awaitingPayment = status == PaymentStatus4.AWAITING_PAYMENT && purchaseType == PurchaseType.PRODUCT_599 && paymentReference != null;
    // pendingRecurring also requires an offer whose autoRenew is set.
    boolean pendingRecurring = status == PaymentStatus4.PENDING && purchaseType == PurchaseType.DEVICE_RECURRING && deviceOffer != null && deviceOffer.autoRenew;
    // Offer terms are converted only when an offer exists.
    DeviceTermsView deviceTermsView = deviceOffer != null ? toItemDto(deviceOffer) : null;
    return new ActivationLine(activation.id, deviceSupportTier, status, activation.title, strFormatPrice, activation.quantity, activation.validDays, activatedAtText, paymentReference, pendingProduct, awaitingPayment, pendingRecurring, deviceTermsView);
  }

  /**
   * Formats the offer's price and its down, monthly and final payments, and copies installments,
   * first and last due values and remark as they are.
   */
  public static final DeviceTermsView toItemDto(DeviceOffer deviceOffer) {
    return new DeviceTermsView(PriceFormats.formatPrice(deviceOffer.price), deviceOffer.installments, PriceFormats.formatPrice(deviceOffer.downPayment), PriceFormats.formatPrice(deviceOffer.monthlyPayment), PriceFormats.formatPrice(deviceOffer.finalPayment), deviceOffer.firstDue, deviceOffer.lastDue, deviceOffer.remark);
  }

  /**
   * Builds the contract detail model: required timestamps and amounts are formatted directly,
   * optional ones become null when absent, and nested arrears, deposit, return and review records
   * each map to their own view type.
   */
  public static final ActionTarget toDetailDto(DeviceContract deviceContract, ZoneId zoneId) {
    ArrearsInfo arrearsInfo = deviceContract.arrears;
    String createdAt = DateTimeFormats.formatDateTime(deviceContract.createdAt, zoneId);
    String totalPrice = PriceFormats.formatPrice(deviceContract.totalPrice);
    String paidAmount = PriceFormats.formatPrice(deviceContract.paidAmount);
    String remainingAmount = PriceFormats.formatPrice(deviceContract.remainingAmount);
    Instant nextPaymentAt = deviceContract.nextPaymentAt;
    String nextPayment = nextPaymentAt != null ? DateTimeFormats.formatDateTime(nextPaymentAt, zoneId) : null;
    ArrearsView arrearsView;
    // The arrears view exists only with arrears info; its amount and until are also passed raw
    // further down.
    if (arrearsInfo != null) {
      int days = arrearsInfo.days;
      String since = DateTimeFormats.formatDateTime(arrearsInfo.since, zoneId);
      String until = DateTimeFormats.formatDateTime(arrearsInfo.until, zoneId);
      String amount = PriceFormats.formatPrice(arrearsInfo.amount);
      arrearsView = new ArrearsView(since, days, until, amount);
    } else {
      arrearsView = null;
    }
    Instant endedAt = deviceContract.endedAt;
    String strFormatDateTime = endedAt != null ? DateTimeFormats.formatDateTime(endedAt, zoneId) : null;
    Instant cancelledAt = deviceContract.cancelledAt;
    String strFormatDateTime2 = cancelledAt != null ? DateTimeFormats.formatDateTime(cancelledAt, zoneId) : null;
    DeviceDeposit deviceDeposit = deviceContract.deposit;
    ReturnDeposit returnDeposit;
    if (deviceDeposit != null) {
      DepositState depositState = deviceDeposit.state;
      String amount = PriceFormats.formatPrice(deviceDeposit.amount);
      Money refunded = deviceDeposit.refunded;
      String refundedText = refunded != null ? PriceFormats.formatPrice(refunded) : null;
      Money deducted = deviceDeposit.deducted;
      String deductedText = deducted != null ? PriceFormats.formatPrice(deducted) : null;
      String note = deviceDeposit.note;
      Instant refundedAt = deviceDeposit.refundedAt;
      String refundedAtText = refundedAt != null ? DateTimeFormats.formatDateTime(refundedAt, zoneId) : null;
      returnDeposit = new ReturnDeposit(depositState, amount, refundedText, deductedText, note, refundedAtText);
    } else {
      returnDeposit = null;
    }
    DeviceReturn deviceReturn = deviceContract.deviceReturn;
    ReturnView returnView;
    if (deviceReturn != null) {
      ReturnState returnState = deviceReturn.state;
      String requestedAt = DateTimeFormats.formatDateTime(deviceReturn.requestedAt, zoneId);
      ShippingInfo pickupAddress = deviceReturn.pickupAddress;
      String trackingNumber = deviceReturn.trackingNumber;
      ShippingInfo returnAddress = deviceReturn.returnAddress;
      Money fee = deviceReturn.fee;
      String feeText = fee != null ? PriceFormats.formatPrice(fee) : null;
      String remark = deviceReturn.remark;
      Instant completedAt = deviceReturn.completedAt;
      String completedAtText = completedAt != null ? DateTimeFormats.formatDateTime(completedAt, zoneId) : null;
      returnView = new ReturnView(returnState, requestedAt, pickupAddress, trackingNumber, returnAddress, feeText, remark, completedAtText);
    } else {
      returnView = null;
    }
    // Reviews go into a new list in the same order, presized from sizeOf; index advances before
    // the cast, so each element is visited once.
    ArrayList reviews = deviceContract.reviews;
    int capacity = CollectionHelpers.sizeOf(reviews);
    ArrayList arrayList = new ArrayList<>(capacity);
    int size = reviews.size();
    int index = 0;
    while (index < size) {
      Object item = reviews.get(index);
      index++;
      DeviceReview deviceReview = (DeviceReview) item;
      ReviewState reviewState = deviceReview.state;
      String reason = deviceReview.reason;
      String submittedAt = DateTimeFormats.formatDateTime(deviceReview.submittedAt, zoneId);
      ShippingInfo shipping = deviceReview.shipping;
      Money amount = deviceReview.amount;
      String amountText = amount != null ? PriceFormats.formatPrice(amount) : null;
      String remark = deviceReview.remark;
      Instant resolvedAt = deviceReview.resolvedAt;
      String resolvedAtText = resolvedAt != null ? DateTimeFormats.formatDateTime(resolvedAt, zoneId) : null;
      arrayList.add(new ReviewView(reviewState, reason, submittedAt, shipping, amountText, remark, resolvedAtText));
    }
    boolean z4 = deviceContract.canReturn;
    boolean z5 = deviceContract.canReview;
    boolean z10 = deviceContract.canCancel;
    // The actions list is handed on as the same reference, unlike reviews, which are rebuilt.
    ArrayList arrayList3 = deviceContract.actions;
    // Raw arrears amount and until are null whenever arrearsInfo is null.
    Money money = arrearsInfo != null ? arrearsInfo.amount : null;
    Instant instant = arrearsInfo != null ? arrearsInfo.until : null;
    Money money2 = deviceContract.refundAmount;
    String strFormatPrice = money2 != null ? PriceFormats.formatPrice(money2) : null;
    Instant instant2 = deviceContract.dueDate;
    String dueDateText;
    // The due date is formatted with dateFormat in zoneId instead of formatDateTime, which the
    // other timestamps use.
    if (instant2 != null) {
      DateTimeFormatter dateTimeFormatter = DateTimeFormats.dateTimeFormatter;
      dueDateText = instant2.atZone(zoneId).format(DateTimeFormats.dateFormat);
    } else {
      dueDateText = null;
    }
    Money money3 = deviceContract.penaltyAmount;
    String str = money3 != null ? PriceFormats.formatPrice(money3) : null;
    return new ActionTarget(deviceContract.id, deviceContract.status, deviceContract.title, deviceContract.subtitle, createdAt, totalPrice, deviceContract.paid, paidAmount, remainingAmount, deviceContract.totalPeriods, deviceContract.paidPeriods, deviceContract.overduePeriods, nextPayment, arrearsView, strFormatDateTime, strFormatDateTime2, returnDeposit, returnView, arrayList, z4, z5, z10, arrayList3, money, instant, strFormatPrice, dueDateText, str);
  }
}
