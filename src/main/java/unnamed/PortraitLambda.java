/*
 * Turns a set of values, captured at construction, into one of seven pieces of Compose UI, each
 * drawn when the object is called with a composer and a changed-flags value. Each constructor
 * fixes a variant number and puts its arguments into shared generic fields. invoke() reads those
 * fields into locals, switches on the variant and casts them back. Variant 0 builds a whole
 * screen: a root box holding a width-capped column with a toolbar row and a scrollable body,
 * chosen from the current step of a screen state. Variants 1, 3 and 4 draw smaller pieces inline,
 * and variants 2, 5 and 6 pass their values to another composable. Every start of a composer group
 * or node must be matched by an end in the same order, or the composition tree loses its balance.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.List;

/**
 * Callable with two arguments whose behaviour is fixed when it is built. Because the fields are
 * shared across variants, a field written by one constructor must be read back with the same type
 * in the matching case of invoke(). Moving an argument to a different field in a constructor
 * without changing the cast in its case causes a ClassCastException when the object is called.
 */
public final class PortraitLambda implements BinaryOperation {
   /**
    * Set only by the constructors, to 0 through 6, and never changed afterwards. invoke() switches
    * on it, and 6 is handled by the default branch, so any value not matched by a case draws the
    * device card.
    */
   public final int variant;
   /**
    * Untyped slot whose meaning depends on the variant. For example, it holds the screen state in
    * variant 0, the status text in variant 1 and the test-tag prefix in variant 4.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   /**
    * Shared boolean whose meaning depends on the variant. Variant 0 passes it to the body
    * transition, variant 1 treats it as "busy" and disables buttons, variant 3 requires it before
    * showing the menu, and variant 4 uses it to choose a filled or an outlined confirm button.
    */
   public final boolean flag;
   public final Object sixth;
   /**
    * Declared as ListenerHolder, but each constructor stores a callback here, and invoke() casts
    * it back to the callback type its variant expects.
    */
   public final ListenerHolder fourth;
   public final Object fifth;

   /**
    * Variant 0 (the full screen): screen state, view model, exit callback, overview and archive
    * actions, and the content for the detail step, which is also wrapped for the archive screen.
    */
   public PortraitLambda(boolean flag, MutableState first, SourcesViewModel second, NoArgCallback third, NoArgCallback fourth, NoArgCallback fifth, BinaryOperation sixth) {
      super();
      this.variant = 0;
      this.flag = flag;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
   }

   /**
    * Variant 1 (record status block): status text, the record whose save status is checked, an
    * optional note, a busy flag, and the check, re-measure and delete callbacks.
    */
   public PortraitLambda(String first, ColorSource second, String sixth, boolean flag, NoArgCallback third, NoArgCallback fourth, NoArgCallback fifth) {
      super();
      this.variant = 1;
      this.first = first;
      this.second = second;
      this.sixth = sixth;
      this.flag = flag;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   /**
    * Variant 2: stores the values that case 2 passes unchanged to the review section composable,
    * including the flag.
    */
   public PortraitLambda(ScreenCallbacks first, CheckboxCallback second, NoArgCallback third, NoArgCallback fourth, ComposeBlockLambda fifth, Modifier sixth, boolean flag, int marker) {
      super();
      this.variant = 2;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.flag = flag;
   }

   /**
    * Variant 3 (overflow menu for a photo): the photo, the expanded/collapsed state, the reference
    * whose id forms the test tag, and three menu callbacks.
    */
   public PortraitLambda(boolean flag, PhotoItem first, MutableState second, OnboardingUtils2 sixth, NoArgCallback third, NoArgCallback fourth, NoArgCallback fifth) {
      super();
      this.variant = 3;
      this.flag = flag;
      this.first = first;
      this.second = second;
      this.sixth = sixth;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   /**
    * Variant 4 (confirmation dialog): tag prefix, title, message, confirm label, a style flag, and
    * the confirm and cancel callbacks.
    */
   public PortraitLambda(String first, String second, String fifth, boolean flag, String sixth, NoArgCallback third, NoArgCallback fourth) {
      super();
      this.variant = 4;
      this.first = first;
      this.second = second;
      this.fifth = fifth;
      this.flag = flag;
      this.sixth = sixth;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Variant 5: values passed to the archive record row. The two content lambdas are stored in
    * sixth and fourth, and case 5 reads them in that order.
    */
   public PortraitLambda(ArchiveRecordRef2 first, ArchiveRecordRef3 second, String third, boolean flag, BinaryOperation sixth, BinaryOperation fourth, OneArgCallback fifth, int marker) {
      super();
      this.variant = 5;
      this.first = first;
      this.second = second;
      this.third = third;
      this.flag = flag;
      this.sixth = sixth;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   /**
    * Variant 6: values passed to the device card. The select callback goes to sixth and the two
    * plain actions go to third and fourth.
    */
   public PortraitLambda(DeviceStatusRef first, DeviceTipsRef second, DeviceMetaRef fifth, boolean flag, OneArgCallback sixth, NoArgCallback third, NoArgCallback fourth, int marker) {
      super();
      this.variant = 6;
      this.first = first;
      this.second = second;
      this.fifth = fifth;
      this.flag = flag;
      this.sixth = sixth;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Called by the composer with the Composer as the first argument and, in variants 0, 1, 3 and
    * 4, an Integer changed-flags value as the second. Variants 2, 5 and 6 ignore the second
    * argument and build their own flags. Each branch returns Unit when it finishes.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Every field is copied into a local once, so each case can cast the one it needs without
      // reading the field again.
      int variant = this.variant;
      // Empty base modifier. Every layout in this method builds its modifier chain from this
      // value.
      Modifier modifier = ModifierCompanion.INSTANCE;
      // Sentinel returned by rememberedValue() for a slot that has never been filled. Comparing
      // against it tells a first composition apart from a later one that can reuse the cached
      // value.
      EmptyMarker empty = ComposerEmpty2.EMPTY;
      Arrangement.Vertical top = Arrangements.TOP;
      // Factory used to create a new layout node only while the composer is inserting. Otherwise
      // the existing node at this position is reused.
      NodeConstructor nodeFactory = NodeFactories.LAYOUT_NODE;
      boolean flag = this.flag;
      Unit unit = UnitValue.INSTANCE;
      ListenerHolder fourth = this.fourth;
      Object third = this.third;
      Object sixth = this.sixth;
      Object fifth = this.fifth;
      Object second = this.second;
      Object first = this.first;
      switch (variant) {
         case 0: {
            ValueState state = (ValueState) first;
            SourcesViewModel viewModel = (SourcesViewModel) second;
            NoArgCallback onExit = (NoArgCallback) third;
            NoArgCallback overviewAction = (NoArgCallback) fourth;
            NoArgCallback archiveAction = (NoArgCallback) fifth;
            BinaryOperation detailContent = (BinaryOperation) sixth;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // The low two bits of changed equal 2 when none of the captured inputs changed. In
            // that case the composer may skip the body and jump to the group end. For example,
            // changed = 2 gives (2 & 3) == 2, so skipping is allowed, while changed = 1 forces the
            // body to run.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Root box fills the screen, then applies status-bar padding and navigation-bar
               // padding so content stays clear of both system bars.
               Modifier screenModifier = ChainedStepKt.navigationBarsPadding(ChainedStepKt.statusBarsPadding(SizeModifiers.fillMaxSize(modifier, 1.0F)));
               MeasurePolicy boxPolicy = ColumnScope2.boxPolicy(RecordHelper.SCREEN_ALIGNMENT, false);
               // Every layout node in this method is emitted in the same order. First the key
               // hash, the current locals and the materialized modifier are read, and only then is
               // a node started. After the node exists, the measure policy, locals, key hash and
               // modifier are set on it. The setters apply to the node just started, so changing
               // this order would attach values to the wrong node.
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               LocalsMap locals = composer.currentLocals();
               Modifier screenMaterialized = ComposeUtils.materializeModifier(composer, screenModifier);
               // Starts a reusable node. The node is closed by the composer.end(true) at the
               // bottom of this branch, after all of its children.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               NodeSetter setPolicy = ComposeLocals.SET_MEASURE_POLICY;
               ComposeNodeSetter.set(setPolicy, composer, boxPolicy);
               NodeSetter setLocals = ComposeLocals.SET_LOCALS;
               ComposeNodeSetter.set(setLocals, composer, locals);
               Integer keyHashValue = keyHash;
               KeyHashSetter keyHashSetter = ComposeLocals.SET_KEY_HASH;
               ComposeNodeSetter.set(keyHashSetter, composer, keyHashValue);
               // Completes the key-hash update for the new node. The later nodes do the same work
               // through ColorConstants2.setKeyHash.
               ComposeNodeSetter.finishKeyHash(composer);
               NodeSetter setModifier = ComposeLocals.SET_MODIFIER;
               ComposeNodeSetter.set(setModifier, composer, screenMaterialized);
               // Content column is capped at 520 dp and otherwise fills the width. On a 400 dp
               // screen it is 400 dp wide, and on an 800 dp tablet it stays 520 dp.
               Modifier contentModifier = SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(modifier, 0.0F, 520.0F, 1), 1.0F);
               HorizontalAlignment start = RecordHelper.START;
               // Column policy with top arrangement and start alignment, reused by the body column
               // further down.
               MeasurePolicy columnPolicy = BoxLayout.columnPolicy(top, start, composer, 0);
               int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
               LocalsMap columnLocals = composer.currentLocals();
               Modifier columnMaterialized = ComposeUtils.materializeModifier(composer, contentModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeNodeSetter.set(setPolicy, composer, columnPolicy);
               ComposeNodeSetter.set(setLocals, composer, columnLocals);
               // Single call that combines the key-hash set and finish steps used for the root
               // box.
               ColorConstants2.setKeyHash(columnKeyHash, composer, keyHashSetter, composer);
               ComposeNodeSetter.set(setModifier, composer, columnMaterialized);
               // Toolbar row spans the full width with 12 dp of horizontal padding and no vertical
               // padding.
               Modifier toolbarModifier = PaddingUtil.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 12.0F, 0.0F, 2);
               VerticalAlignment centerVertically = RecordHelper.CENTER_VERTICALLY;
               MeasurePolicy rowPolicy = BoxLayout2.rowPolicy(Arrangements.START, centerVertically, composer, 48);
               int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
               LocalsMap rowLocals = composer.currentLocals();
               Modifier rowMaterialized = ComposeUtils.materializeModifier(composer, toolbarModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeNodeSetter.set(setPolicy, composer, rowPolicy);
               ComposeNodeSetter.set(setLocals, composer, rowLocals);
               ColorConstants2.setKeyHash(rowKeyHash, composer, keyHashSetter, composer);
               ComposeNodeSetter.set(setModifier, composer, rowMaterialized);
               // Bitwise OR, not ||, so changed() is called for all three keys. Each call records
               // its key in the slot table even when an earlier one already reported a change. The
               // back action is rebuilt when the state, the view model or onExit changes, and
               // otherwise the cached instance is reused.
               boolean backStale = composer.changed(state) | composer.changedInstance(viewModel) | composer.changed(onExit);
               Object backAction = composer.rememberedValue();
               if (backStale || backAction == empty) {
                  backAction = new BackNavigationAction(viewModel, onExit, state);
                  composer.updateRememberedValue(backAction);
               }

               NoArgCallback onBack = (NoArgCallback) backAction;
               Modifier backModifier = SizeModifiers.size(modifier, 48.0F);
               // Remembered with no keys because the block captures nothing. It is created only
               // when the slot is still empty.
               Object semanticsBlock = composer.rememberedValue();
               if (semanticsBlock == empty) {
                  semanticsBlock = new DispatchFunction(25);
                  composer.updateRememberedValue(semanticsBlock);
               }

               // Back button with a 48 dp touch target. Its semantics come from the remembered
               // block, and it always calls the remembered back action.
               SettingsHelper.iconButton(onBack, ArrowIcons.semantics(backModifier, false, (OneArgCallback) semanticsBlock), false, null, null, null, ChannelScreensKt.BACK_ICON, composer, 1572864, 60);
               String title;
               // Title is chosen from the ordinal of the current step, using seven fixed strings
               // for ordinals 0 to 6. Any other ordinal goes to the failure path.
               switch (((ScreenState) state.getValue()).screen.ordinal()) {
                  case 0:
                     title = "近期回顾";
                     break;
                  case 1:
                     title = "选择健康记录";
                     break;
                  case 2:
                     title = "已保存的健康档案";
                     break;
                  case 3:
                     title = "记录详情";
                     break;
                  case 4:
                     title = "已授权内容";
                     break;
                  case 5:
                     title = "个人资料";
                     break;
                  case 6: {
                     // On the confirm step the wording depends on the pending request. It shows
                     // the cancel wording only when the request exists and has an existing entry,
                     // and the add wording otherwise, including when the request is null.
                     ConfirmRequest request = ((ScreenState) state.getValue()).confirmRequest;
                     title = request != null && (OverviewRequest) request.existingEntry != null ? "取消使用" : "加入近期回顾";
                     break;
                  }
                  default:
                     Unreachable.fail();
                     return null;
               }

               // Weight 1 with fill lets the title take all the row width left after the 48 dp
               // back button.
               LayoutWeightElement titleWeight = new LayoutWeightElement(1.0F, true);
               // Title is 20 sp with 28 sp line height, drawn in the header colour and weight.
               long fontSize = TextUnits.sp(20);
               long lineHeight = TextUnits.sp(28);
               TextKit.text(title, titleWeight, ThemeColors.HEADER_TEXT, fontSize, FontWeights.HEADER, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 1597824, 48, 260008);
               // Closes the toolbar row node, so the body that follows becomes the next child of
               // the content column.
               composer.end(true);
               // Group keyed by the current step. When the step changes, the body gets a new
               // group, and its remembered values, such as the scroll state, are not carried over
               // from the previous step.
               composer.startMovableGroup(-302621722, ((ScreenState) state.getValue()).screen);
               // Body modifier: weight 1 within the column so it fills the height left below the
               // toolbar, full width, vertical scrolling with a remembered scroll state, 20 dp
               // horizontal padding, and 24 dp of bottom padding.
               Modifier bodyBase = PaddingUtil.paddingSides(PaddingUtil.paddingSymmetric(ScrollModifiers.verticalScroll(SizeModifiers.fillMaxWidth(new LayoutWeightElement(1.0F, true), 1.0F), ScrollModifiers.rememberScrollState(composer), true, true), 20.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7);
               PortraitStep currentScreen = ((ScreenState) state.getValue()).screen;
               // Wraps the body in a transition driven by this.flag and the current step, so a
               // change of step can animate the body.
               Modifier bodyModifier = ContentUtil.transitionModifier(bodyBase, this.flag, currentScreen, 0.0F, composer, 0, 12);
               MeasurePolicy bodyPolicy = BoxLayout.columnPolicy(new uy(12.0F, true, new cu(2)), start, composer, 6);
               int bodyKeyHash = Long.hashCode(composer.compoundKeyHash);
               LocalsMap bodyLocals = composer.currentLocals();
               Modifier bodyMaterialized = ComposeUtils.materializeModifier(composer, bodyModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeNodeSetter.set(setPolicy, composer, bodyPolicy);
               ComposeNodeSetter.set(setLocals, composer, bodyLocals);
               ColorConstants2.setKeyHash(bodyKeyHash, composer, keyHashSetter, composer);
               ComposeNodeSetter.set(setModifier, composer, bodyMaterialized);
               // The state counts as failed when its status is any of FAILED, UNAVAILABLE or
               // SIGNED_OUT. This decides both whether the banners appear and whether the error
               // screen replaces the step content.
               LoadStatus[] errorStatuses = new LoadStatus[3];
               LoadStatus unavailable = LoadStatus.UNAVAILABLE;
               LoadStatus signedOut = LoadStatus.SIGNED_OUT;
               errorStatuses[0] = LoadStatus.FAILED;
               errorStatuses[1] = unavailable;
               errorStatuses[2] = signedOut;
               boolean failed = ArrayUtils.listOf(errorStatuses).contains(((ScreenState) state.getValue()).status);
               PortraitStep[] quietSteps = new PortraitStep[3];
               PortraitStep select = PortraitStep.SELECT;
               quietSteps[0] = select;
               quietSteps[1] = PortraitStep.OVERVIEW;
               // The confirm step is also kept in a local, because the unfinished-actions section
               // later checks against it.
               PortraitStep confirm = quietSteps[2] = PortraitStep.CONFIRM;
               // Loading banner is hidden on the select, overview and confirm steps
               if (!ArrayUtils.listOf(quietSteps).contains(((ScreenState) state.getValue()).screen) && !failed && (((ScreenState) state.getValue()).status
                     == LoadStatus.LOADING || ((ScreenState) state.getValue()).submitting || ((ScreenState) state.getValue()).fetching)) {
                  // Besides the step check, the loading banner needs a non-failed status and any
                  // one of three conditions: status LOADING, a submit in progress, or a fetch in
                  // progress. A failed status suppresses it even while fetching.
                  composer.startReplaceGroup(-454962811);
                  StatusMessage.banner(StatusMessage.DEFAULT_BACKGROUND, ChannelScreensKt.LOADING_INDICATOR, composer, 54, 0);
               } else {
                  // Empty replace group so the composer sees a group at this position whether or
                  // not the banner is shown.
                  composer.startReplaceGroup(-458861867);
               }

               // Closes whichever of the two groups above was opened.
               composer.end(false);
               // The notice banner needs a non-failed status and a step other than select. Inside
               // that branch, a null notice still opens its own empty group, so the group
               // structure stays the same.
               if (!failed && ((ScreenState) state.getValue()).screen != select) {
                  composer.startReplaceGroup(816613750);
                  String notice = ((ScreenState) state.getValue()).notice;
                  if (notice == null) {
                     composer.startReplaceGroup(-454735086);
                  } else {
                     composer.startReplaceGroup(-454735085);
                     // Notice text is drawn on a fixed ARGB background. Its lambda is remembered
                     // under a fixed key, so it is not recreated on every pass.
                     StatusMessage.banner(ColorFactory.fromArgb(4294963944L), ComposableLambdas.remember(-2120491710, new TextContentLambda(notice, 12), composer), composer, 54, 0);
                  }

                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-458861867);
               }

               composer.end(false);
               // The body is chosen in this order: the select step shows the selection screen even
               // when the status is failed, otherwise a failed status shows the error screen, and
               // otherwise the step decides. For example, SELECT with status FAILED still shows
               // the selection screen.
               if (((ScreenState) state.getValue()).screen == select) {
                  composer.startReplaceGroup(-454569142);
                  ScreenState value = (ScreenState) state.getValue();
                  // Each callback for the selection screen is remembered and keyed only on the
                  // view model instance. It is rebuilt only when a different view model arrives,
                  // so the child composable receives stable function objects.
                  boolean selectSourceStale = composer.changedInstance(viewModel);
                  Object selectSource = composer.rememberedValue();
                  if (selectSourceStale || selectSource == empty) {
                     // Binds the view model's selectSource(String) method by name and signature as
                     // a one-argument callback.
                     selectSource = new DispatchFunction3(1, viewModel, SourcesViewModel.class, "selectSource", "selectSource(Ljava/lang/String;)V", 0,
                           4);
                     composer.updateRememberedValue(selectSource);
                  }

                  OneArgCallback onSelectSource = (OneArgCallback) selectSource;
                  boolean selectCandidateStale = composer.changedInstance(viewModel);
                  Object selectCandidate = composer.rememberedValue();
                  if (selectCandidateStale || selectCandidate == empty) {
                     selectCandidate = new DispatchFunction3(1, viewModel, SourcesViewModel.class, "selectCandidate",
                           "selectCandidate(Lcom/obvato/android/health/portrait/PortraitCandidate;)V", 0,
                           8);
                     composer.updateRememberedValue(selectCandidate);
                  }

                  OneArgCallback onSelectCandidate = (OneArgCallback) selectCandidate;
                  // The step-back action also captures the screen state, so it is keyed on both
                  // the state and the view model.
                  boolean stepBackStale = composer.changed(state) | composer.changedInstance(viewModel);
                  Object stepBack = composer.rememberedValue();
                  if (stepBackStale || stepBack == empty) {
                     stepBack = new ViewModelStateAction(12, viewModel, state);
                     composer.updateRememberedValue(stepBack);
                  }

                  NoArgCallback onStepBack = (NoArgCallback) stepBack;
                  boolean moreSourcesStale = composer.changedInstance(viewModel);
                  Object moreSources = composer.rememberedValue();
                  if (moreSourcesStale || moreSources == empty) {
                     moreSources = new ScreenActionTask2(0, viewModel, SourcesViewModel.class, "loadMoreSources", "loadMoreSources()V", 0, 17);
                     composer.updateRememberedValue(moreSources);
                  }

                  NoArgCallback onLoadMoreSources = (NoArgCallback) moreSources;
                  boolean moreCandidatesStale = composer.changedInstance(viewModel);
                  Object moreCandidates = composer.rememberedValue();
                  if (moreCandidatesStale || moreCandidates == empty) {
                     moreCandidates = new ScreenActionTask2(0, viewModel, SourcesViewModel.class, "loadMoreCandidates", "loadMoreCandidates()V", 0, 18);
                     composer.updateRememberedValue(moreCandidates);
                  }

                  NoArgCallback onLoadMoreCandidates = (NoArgCallback) moreCandidates;
                  boolean primaryStale = composer.changedInstance(viewModel);
                  Object primaryAction = composer.rememberedValue();
                  if (primaryStale || primaryAction == empty) {
                     primaryAction = new LambdaAdapter3(viewModel, 0);
                     composer.updateRememberedValue(primaryAction);
                  }

                  NoArgCallback onPrimaryAction = (NoArgCallback) primaryAction;
                  boolean secondaryStale = composer.changedInstance(viewModel);
                  Object secondaryAction = composer.rememberedValue();
                  if (secondaryStale || secondaryAction == empty) {
                     secondaryAction = new LambdaAdapter3(viewModel, 1);
                     composer.updateRememberedValue(secondaryAction);
                  }

                  // The selection screen receives the exit callback directly, without wrapping it
                  // or remembering it.
                  SelectionScreensKt.selectScreen(value, onSelectSource, onSelectCandidate, onStepBack, onLoadMoreSources, onLoadMoreCandidates, onPrimaryAction, (NoArgCallback) secondaryAction, onExit, composer, 0);
                  composer.end(false);
               } else if (failed) {
                  // Error screen with a refresh callback bound to the view model's refresh() and a
                  // separate retry action. Exit is passed through unchanged.
                  composer.startReplaceGroup(-454043165);
                  ScreenState value = (ScreenState) state.getValue();
                  boolean refreshStale = composer.changedInstance(viewModel);
                  Object refresh = composer.rememberedValue();
                  if (refreshStale || refresh == empty) {
                     refresh = new ScreenActionTask2(0, viewModel, SourcesViewModel.class, "refresh", "refresh()V", 0, 19);
                     composer.updateRememberedValue(refresh);
                  }

                  NoArgCallback onRefresh = (NoArgCallback) refresh;
                  boolean retryStale = composer.changedInstance(viewModel);
                  Object retry = composer.rememberedValue();
                  if (retryStale || retry == empty) {
                     retry = new LambdaAdapter3(viewModel, 2);
                     composer.updateRememberedValue(retry);
                  }

                  SelectionScreensKt.errorScreen(value, onRefresh, (NoArgCallback) retry, onExit, composer, 0);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-453856266);
                  // One replace group per step ordinal, each with its own fixed key, so switching
                  // steps replaces the subtree instead of trying to reuse it.
                  switch (((ScreenState) state.getValue()).screen.ordinal()) {
                     case 0: {
                        composer.startReplaceGroup(816644749);
                        ScreenState value = (ScreenState) state.getValue();
                        boolean changeWindowStale = composer.changedInstance(viewModel);
                        Object changeWindow = composer.rememberedValue();
                        if (changeWindowStale || changeWindow == empty) {
                           // Binds changeWindow(int, String) as a two-argument callback for the
                           // recent-review screen.
                           changeWindow = new LambdaAdapter2(2, viewModel, SourcesViewModel.class, "changeWindow",
                                 "changeWindow(ILjava/lang/String;)V", 0, 12);
                           composer.updateRememberedValue(changeWindow);
                        }

                        BinaryOperation onChangeWindow = (BinaryOperation) changeWindow;
                        boolean primaryStale = composer.changedInstance(viewModel);
                        Object primaryAction = composer.rememberedValue();
                        if (primaryStale || primaryAction == empty) {
                           primaryAction = new LambdaAdapter3(viewModel, 3);
                           composer.updateRememberedValue(primaryAction);
                        }

                        NoArgCallback onPrimaryAction = (NoArgCallback) primaryAction;
                        boolean secondaryStale = composer.changedInstance(viewModel);
                        Object secondaryAction = composer.rememberedValue();
                        if (secondaryStale || secondaryAction == empty) {
                           secondaryAction = new LambdaAdapter3(viewModel, 4);
                           composer.updateRememberedValue(secondaryAction);
                        }

                        NoArgCallback onSecondaryAction = (NoArgCallback) secondaryAction;
                        boolean tertiaryStale = composer.changedInstance(viewModel);
                        Object tertiaryAction = composer.rememberedValue();
                        if (tertiaryStale || tertiaryAction == empty) {
                           tertiaryAction = new LambdaAdapter3(viewModel, 5);
                           composer.updateRememberedValue(tertiaryAction);
                        }

                        NoArgCallback onTertiaryAction = (NoArgCallback) tertiaryAction;
                        boolean extraStale = composer.changedInstance(viewModel);
                        Object extraAction = composer.rememberedValue();
                        if (extraStale || extraAction == empty) {
                           extraAction = new LambdaAdapter3(viewModel, 6);
                           composer.updateRememberedValue(extraAction);
                        }

                        NoArgCallback onExtraAction = (NoArgCallback) extraAction;
                        boolean refreshStale = composer.changedInstance(viewModel);
                        Object refresh = composer.rememberedValue();
                        if (refreshStale || refresh == empty) {
                           refresh = new ScreenActionTask2(0, viewModel, SourcesViewModel.class, "refresh", "refresh()V", 0, 11);
                           composer.updateRememberedValue(refresh);
                        }

                        NoArgCallback onRefresh = (NoArgCallback) refresh;
                        boolean withdrawalStale = composer.changedInstance(viewModel);
                        Object withdrawal = composer.rememberedValue();
                        if (withdrawalStale || withdrawal == empty) {
                           withdrawal = new DispatchFunction3(1, viewModel, SourcesViewModel.class, "requestWithdrawal",
                                 "requestWithdrawal(Ljava/lang/String;)V", 0, 2);
                           composer.updateRememberedValue(withdrawal);
                        }

                        // The overview action comes straight from the constructor argument and is
                        // not remembered here. The other callbacks are bound to the view model.
                        RecentReviewUi.recentReviewScreen(value, onChangeWindow, onPrimaryAction, overviewAction, onSecondaryAction, onTertiaryAction, onExtraAction, onRefresh, (OneArgCallback) withdrawal, composer, 0);
                        composer.end(false);
                        break;
                     }
                     case 1:
                        // Ordinal 1 emits only an empty group and draws no content.
                        composer.startReplaceGroup(816661265);
                        composer.end(false);
                        break;
                     case 2: {
                        composer.startReplaceGroup(816663197);
                        ScreenState value = (ScreenState) state.getValue();
                        boolean openArchiveStale = composer.changedInstance(viewModel);
                        Object openArchive = composer.rememberedValue();
                        if (openArchiveStale || openArchive == empty) {
                           openArchive = new DispatchFunction3(1, viewModel, SourcesViewModel.class, "openArchive",
                                 "openArchive(Lcom/obvato/android/health/portrait/PortraitArchiveTab;)V",
                                 0, 3);
                           composer.updateRememberedValue(openArchive);
                        }

                        OneArgCallback onOpenArchive = (OneArgCallback) openArchive;
                        boolean selectArchiveStale = composer.changedInstance(viewModel);
                        Object selectArchive = composer.rememberedValue();
                        if (selectArchiveStale || selectArchive == empty) {
                           selectArchive = new DispatchFunction3(1, viewModel, SourcesViewModel.class, "selectArchive",
                                 "selectArchive(Lcom/obvato/android/health/PortraitHistoryItem;)V",
                                 0, 5);
                           composer.updateRememberedValue(selectArchive);
                        }

                        OneArgCallback onSelectArchive = (OneArgCallback) selectArchive;
                        boolean moreHistoryStale = composer.changedInstance(viewModel);
                        Object moreHistory = composer.rememberedValue();
                        if (moreHistoryStale || moreHistory == empty) {
                           moreHistory = new ScreenActionTask2(0, viewModel, SourcesViewModel.class, "loadMoreHistory", "loadMoreHistory()V", 0,
                                 12);
                           composer.updateRememberedValue(moreHistory);
                        }

                        NoArgCallback onLoadMoreHistory = (NoArgCallback) moreHistory;
                        // The detail action wraps the detail content passed to the constructor. It
                        // is keyed on that content, not on the view model, so a new content lambda
                        // rebuilds it.
                        boolean detailStale = composer.changed(detailContent);
                        Object detailAction = composer.rememberedValue();
                        if (detailStale || detailAction == empty) {
                           detailAction = new DialogLambda(0, detailContent);
                           composer.updateRememberedValue(detailAction);
                        }

                        // The archive screen gets the archive action from the constructor,
                        // together with three view-model callbacks and the wrapped detail action.
                        HealthRecordUiKt.archiveScreen(value, onOpenArchive, onSelectArchive, onLoadMoreHistory, archiveAction, (NoArgCallback) detailAction, composer, 0);
                        composer.end(false);
                        break;
                     }
                     case 3: {
                        composer.startReplaceGroup(816670601);
                        ScreenState value = (ScreenState) state.getValue();
                        boolean detailBackStale = composer.changedInstance(viewModel);
                        Object detailBack = composer.rememberedValue();
                        if (detailBackStale || detailBack == empty) {
                           detailBack = new LambdaAdapter3(viewModel, 8);
                           composer.updateRememberedValue(detailBack);
                        }

                        // The detail step uses the raw detail content, and its back action is
                        // bound to the view model.
                        HealthRecordUiKt.recordDetailScreen(value, (NoArgCallback) detailBack, detailContent, composer, 0);
                        composer.end(false);
                        break;
                     }
                     case 4: {
                        composer.startReplaceGroup(816675246);
                        ScreenState value = (ScreenState) state.getValue();
                        boolean moreEvidenceStale = composer.changedInstance(viewModel);
                        Object moreEvidence = composer.rememberedValue();
                        if (moreEvidenceStale || moreEvidence == empty) {
                           moreEvidence = new ScreenActionTask2(0, viewModel, SourcesViewModel.class, "loadMoreEvidence", "loadMoreEvidence()V", 0,
                                 13);
                           composer.updateRememberedValue(moreEvidence);
                        }

                        NoArgCallback onLoadMoreEvidence = (NoArgCallback) moreEvidence;
                        boolean moreMemoriesStale = composer.changedInstance(viewModel);
                        Object moreMemories = composer.rememberedValue();
                        if (moreMemoriesStale || moreMemories == empty) {
                           moreMemories = new ScreenActionTask2(0, viewModel, SourcesViewModel.class, "loadMoreMemories", "loadMoreMemories()V", 0,
                                 14);
                           composer.updateRememberedValue(moreMemories);
                        }

                        NoArgCallback onLoadMoreMemories = (NoArgCallback) moreMemories;
                        boolean withdrawalStale = composer.changedInstance(viewModel);
                        Object withdrawal = composer.rememberedValue();
                        if (withdrawalStale || withdrawal == empty) {
                           // Withdrawal is bound separately here from the one used on the
                           // recent-review step. Each remembered slot belongs to its own step
                           // group.
                           withdrawal = new DispatchFunction3(1, viewModel, SourcesViewModel.class, "requestWithdrawal",
                                 "requestWithdrawal(Ljava/lang/String;)V", 0, 6);
                           composer.updateRememberedValue(withdrawal);
                        }

                        OneArgCallback onRequestWithdrawal = (OneArgCallback) withdrawal;
                        boolean evidenceHistoryStale = composer.changedInstance(viewModel);
                        Object evidenceHistory = composer.rememberedValue();
                        if (evidenceHistoryStale || evidenceHistory == empty) {
                           // showEvidenceHistory takes a boolean, so the authorized-content screen
                           // receives it as a one-argument callback.
                           evidenceHistory = new DispatchFunction3(1, viewModel, SourcesViewModel.class, "showEvidenceHistory",
                                 "showEvidenceHistory(Z)V", 0, 7);
                           composer.updateRememberedValue(evidenceHistory);
                        }

                        HealthRecordUiKt.authorizedContentScreen(value, onLoadMoreEvidence, onLoadMoreMemories, onRequestWithdrawal, (OneArgCallback) evidenceHistory, composer, 0);
                        composer.end(false);
                        break;
                     }
                     case 5: {
                        composer.startReplaceGroup(816657367);
                        ScreenState value = (ScreenState) state.getValue();
                        boolean profileBackStale = composer.changedInstance(viewModel);
                        Object profileBack = composer.rememberedValue();
                        if (profileBackStale || profileBack == empty) {
                           profileBack = new LambdaAdapter3(viewModel, 7);
                           composer.updateRememberedValue(profileBack);
                        }

                        HealthRecordUiKt.profileScreen(value, (NoArgCallback) profileBack, composer, 0);
                        composer.end(false);
                        break;
                     }
                     case 6: {
                        composer.startReplaceGroup(816680952);
                        ScreenState value = (ScreenState) state.getValue();
                        boolean confirmStale = composer.changedInstance(viewModel);
                        Object confirmAction = composer.rememberedValue();
                        if (confirmStale || confirmAction == empty) {
                           // Confirm and dismiss are both bound to no-argument methods of the view
                           // model and remembered for as long as the view model stays the same.
                           confirmAction = new ScreenActionTask2(0, viewModel, SourcesViewModel.class, "confirm", "confirm()V", 0, 15);
                           composer.updateRememberedValue(confirmAction);
                        }

                        NoArgCallback onConfirm = (NoArgCallback) confirmAction;
                        boolean dismissStale = composer.changedInstance(viewModel);
                        Object dismissAction = composer.rememberedValue();
                        if (dismissStale || dismissAction == empty) {
                           dismissAction = new ScreenActionTask2(0, viewModel, SourcesViewModel.class, "dismissConfirmation",
                                 "dismissConfirmation()V", 0, 16);
                           composer.updateRememberedValue(dismissAction);
                        }

                        ActionDetailHelper.confirmScreen(value, onConfirm, (NoArgCallback) dismissAction, composer, 0);
                        composer.end(false);
                        break;
                     }
                     default:
                        // Any ordinal outside 0 to 6 throws instead of drawing nothing.
                        throw ComposeErrors.unexpectedBranch(816643468, composer, false);
                  }

                  // Closes the replace group opened for the step-based branch.
                  composer.end(false);
               }

               // The unfinished-actions section appears on every step except confirm, and only
               // when the list is non-empty. Otherwise an empty group takes its place.
               if (((ScreenState) state.getValue()).screen != confirm && !((ScreenState) state.getValue()).unfinishedActions.isEmpty()) {
                  composer.startReplaceGroup(-452482749);
                  StatusMessage.sectionTitle("未完成的操作", composer, 6);
                  // Rows are emitted in list order with no key per row, so the composer matches
                  // them by position on later passes.
                  for (PendingAction action : (List<PendingAction>) ((ScreenState) state.getValue()).unfinishedActions) {
                     // Row title: a null targetEntry gives the cancel wording, any other value
                     // gives the add wording. Subtitle: PENDING gives the "not yet confirmed"
                     // text, and any other state gives the "choose again" text.
                     StatusMessage.actionRow(action.targetEntry == null ? "取消加入近期回顾"
                           : "加入近期回顾",
                           action.state == PendingState.PENDING ? "结果还没确认"
                           : "需要重新选择记录", null,
                           ComposableLambdas.remember(1561688482, new ActionButtonsLambda(action, viewModel, state, 21), composer), composer, 3072, 4);
                  }
               } else {
                  composer.startReplaceGroup(-458861867);
               }

               // Groups close in reverse order of opening: the unfinished-actions group, the body
               // column node, the step-keyed group, the content column node, and finally the root
               // box node.
               composer.end(false);
               composer.end(true);
               composer.end(false);
               composer.end(true);
               composer.end(true);
            } else {
               // Nothing the body depends on changed, so the composer keeps the previous output
               // for this whole group.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            String status = (String) first;
            ColorSource record = (ColorSource) second;
            String note = (String) sixth;
            NoArgCallback onCheck = (NoArgCallback) third;
            NoArgCallback onMeasure = (NoArgCallback) fourth;
            NoArgCallback onDelete = (NoArgCallback) fifth;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Exact string match on the status. Any other text, including one with extra
               // spaces, shows no warning. A null status throws a NullPointerException here.
               boolean mismatch = status.equals("数据不一致");
               Modifier rootModifier = ModifierCompanion.INSTANCE;
               if (mismatch) {
                  composer.startReplaceGroup(-888815352);
                  // Warning text has 12 dp of top padding and uses the warning colour with the
                  // body style.
                  TextKit.text("账号里同一次测量的数字和这台手机上的不同，两边都没有改动。",
                        PaddingUtil.paddingSides(rootModifier, 0.0F, 12.0F, 0.0F, 0.0F, 13), TextStyles2.WARNING_COLOR, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, TextStyles2.BODY_STYLE, composer, 438, 12582912, 131064);
               } else {
                  composer.startReplaceGroup(-1821577551);
               }

               composer.end(false);
               // The save status decides between two layouts. An unconfirmed save shows a note, a
               // check button and a re-measure button. Any other status shows only the note, and
               // only when it exists.
               if (record.saveStatus == SaveStatus2.UNCONFIRMED) {
                  composer.startReplaceGroup(-1783279531);
                  // A null note falls back to a fixed hint, so the unconfirmed layout always shows
                  // a line of text.
                  String noteText = note == null
                        ? "尚未确认保存。可以查一下账号里有没有这条。"
                        : note;
                  TextKit.text(noteText, TestTagModifier.testTag(PaddingUtil.paddingSides(rootModifier, 0.0F, 12.0F, 0.0F, 0.0F, 13), "heart_record_note"), TextStyles2.NOTE_COLOR, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles2.BODY_STYLE, composer, 432, 12582912, 131064);
                  // While the busy flag is true, the check button shows the "checking" label and
                  // is disabled through !flag. When the flag is false, it shows the normal label
                  // and is enabled.
                  HealthMeasureScreenKt.actionButton(flag ? "正在查…"
                        : "查账号里有没有这条", "heart_record_check",
                        onCheck, PaddingUtil.paddingSides(rootModifier, 0.0F, 16.0F, 0.0F, 0.0F, 13), !flag, false, null, composer, 3120, 96);
                  // The re-measure button is always enabled, whatever the busy flag.
                  HealthMeasureScreenKt.actionButton("重新测量心率", "heart_record_measure", onMeasure,
                        PaddingUtil.paddingSides(rootModifier, 0.0F, 10.0F, 0.0F, 0.0F, 13), false, false, null, composer, 3126, 112);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-1782837440);
                  // A null note leaves an empty group, so the composer still sees a nested group
                  // in both branches.
                  if (note == null) {
                     composer.startReplaceGroup(-1782837441);
                  } else {
                     composer.startReplaceGroup(-1782837440);
                     TextKit.text(note, TestTagModifier.testTag(PaddingUtil.paddingSides(rootModifier, 0.0F, 12.0F, 0.0F, 0.0F, 13), "heart_record_note"), TextStyles2.NOTE_COLOR, 0L,
                           null, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles2.BODY_STYLE, composer, 432, 12582912,
                           131064);
                  }

                  composer.end(false);
                  composer.end(false);
               }

               // The delete button is always shown but is disabled while the busy flag is true,
               // matching the check button.
               ChainedStepKt.deleteButton(54, onDelete, composer, "删除这条记录", "heart_record_delete", !flag);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            ScreenCallbacks callbacks = (ScreenCallbacks) first;
            CheckboxCallback checkbox = (CheckboxCallback) second;
            NoArgCallback firstAction = (NoArgCallback) third;
            NoArgCallback secondAction = (NoArgCallback) fourth;
            ComposeBlockLambda block = (ComposeBlockLambda) fifth;
            Modifier itemModifier = (Modifier) sixth;
            Composer composer = (Composer) composerArg;
            // The changed flags are built from the constant 1 rather than from changedArg, so the
            // forwarded call always receives flags derived from 1.
            int changedFlags = BitOps.updateChangedFlags(1);
            // All stored values, including this.flag, are passed unchanged to the review section.
            ProductReviewSections.section(callbacks, checkbox, firstAction, secondAction, block, itemModifier, this.flag, composer, changedFlags);
            return unit;
         }
         case 3: {
            PhotoItem photo = (PhotoItem) first;
            MutableState menuExpanded = (MutableState) second;
            OnboardingUtils2 photoRef = (OnboardingUtils2) sixth;
            NoArgCallback firstAction = (NoArgCallback) third;
            NoArgCallback secondAction = (NoArgCallback) fourth;
            NoArgCallback thirdAction = (NoArgCallback) fifth;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The menu is drawn only when the flag is true and a photo is present. If either
               // condition fails, an empty group stands in its place.
               if (flag && photo != null) {
                  composer.startReplaceGroup(-1981831111);
                  // Box aligned by the menu alignment, so the dropdown is placed relative to the
                  // button inside it.
                  MeasurePolicy boxPolicy = ColumnScope2.boxPolicy(RecordHelper.MENU_ALIGNMENT, false);
                  int keyHash = Long.hashCode(composer.compoundKeyHash);
                  LocalsMap locals = composer.currentLocals();
                  Modifier materialized = ComposeUtils.materializeModifier(composer, modifier);
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  ComposeNodeSetter.set(ComposeLocals.SET_MEASURE_POLICY, composer, boxPolicy);
                  ComposeNodeSetter.set(ComposeLocals.SET_LOCALS, composer, locals);
                  Integer keyHashValue = keyHash;
                  ComposeNodeSetter.set(ComposeLocals.SET_KEY_HASH, composer, keyHashValue);
                  ComposeNodeSetter.finishKeyHash(composer);
                  ComposeNodeSetter.set(ComposeLocals.SET_MODIFIER, composer, materialized);
                  // Both the open callback and the dismiss callback capture the expanded state,
                  // and both are rebuilt only when that state object changes.
                  boolean openStale = composer.changed(menuExpanded);
                  Object openMenu = composer.rememberedValue();
                  if (openStale || openMenu == empty) {
                     openMenu = new DispatchFunction2(7, menuExpanded);
                     composer.updateRememberedValue(openMenu);
                  }

                  NoArgCallback onOpenMenu = (NoArgCallback) openMenu;
                  Modifier moreModifier = SizeModifiers.size(modifier, 48.0F);
                  // The test tag is "photo_check_more_" followed by the reference's id. With id
                  // "42" the tag is "photo_check_more_42", so each photo's button can be found
                  // separately.
                  SettingsHelper.iconButton(onOpenMenu, ColorConstants2.testTagWithId("photo_check_more_", photoRef.id, moreModifier), false, null, null, null,
                        ComposableLambdas.remember(-889710612, new PhotoMoreIconLambda(photoRef), composer), composer, 1572864, 60);
                  // The expanded value is read during composition, so when the state flips, this
                  // group recomposes and the dropdown opens or closes.
                  boolean expanded = (Boolean) menuExpanded.getValue();
                  boolean dismissStale = composer.changed(menuExpanded);
                  Object dismissMenu = composer.rememberedValue();
                  if (dismissStale || dismissMenu == empty) {
                     dismissMenu = new DispatchFunction2(8, menuExpanded);
                     composer.updateRememberedValue(dismissMenu);
                  }

                  DropdownMenus.dropdownMenu(expanded, (NoArgCallback) dismissMenu, null, 0L, null, null, null, 0L, 0.0F,
                        ComposableLambdas.remember(1329374661, new ComposeHealthContentLambda(menuExpanded, firstAction, secondAction, thirdAction, 5), composer), composer, 0, 2044);
                  // Closes the box node started for the menu button.
                  composer.end(true);
               } else {
                  composer.startReplaceGroup(-1323897257);
               }

               composer.end(false);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 4: {
            String tag = (String) first;
            String title = (String) second;
            String message = (String) fifth;
            String confirmLabel = (String) sixth;
            NoArgCallback onConfirm = (NoArgCallback) third;
            NoArgCallback onCancel = (NoArgCallback) fourth;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Modifier rootModifier = ModifierCompanion.INSTANCE;
               // The dialog card fills the width and is clipped to 28 dp rounded corners before
               // the background is applied, so the gradient follows those corners.
               Modifier clipped = ClipModifiers.clip(SizeModifiers.fillMaxWidth(rootModifier, 1.0F), Shapes.rounded(28.0F));
               Color2[] gradientColors = new Color2[2];
               long gradientTop = ColorConstants.GRADIENT_TOP;
               gradientColors[0] = new Color2(gradientTop);
               long gradientBottom = ColorConstants.GRADIENT_BOTTOM;
               gradientColors[1] = new Color2(gradientBottom);
               // A vertical gradient between the two fixed colours is painted behind 24 dp of
               // padding. The test tag is the prefix plus "_dialog", so tag "delete" gives
               // "delete_dialog".
               Modifier dialogModifier = TestTagModifier.testTag(PaddingUtil.paddingAll(BackgroundModifiers.background(clipped, RecordHelper.verticalGradient(ListUtils.listOf(gradientColors), 0.0F, 0.0F, 14), null, 6), 24.0F),
                     tag.concat("_dialog"));
               MeasurePolicy columnPolicy = BoxLayout.columnPolicy(top, RecordHelper.START, composer, 0);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               LocalsMap locals = composer.currentLocals();
               Modifier materialized = ComposeUtils.materializeModifier(composer, dialogModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeNodeSetter.set(ComposeLocals.SET_MEASURE_POLICY, composer, columnPolicy);
               ComposeNodeSetter.set(ComposeLocals.SET_LOCALS, composer, locals);
               Integer keyHashValue = keyHash;
               ComposeNodeSetter.set(ComposeLocals.SET_KEY_HASH, composer, keyHashValue);
               ComposeNodeSetter.finishKeyHash(composer);
               ComposeNodeSetter.set(ComposeLocals.SET_MODIFIER, composer, materialized);
               TextKit.text(title, null, ColorConstants.TITLE_COLOR, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, DialogStyles.TITLE, composer, 384,
                     12582912, 131066);
               // The message is padded away from the title above and from the buttons below.
               TextKit.text(message, PaddingUtil.paddingSides(rootModifier, 0.0F, 10.0F, 0.0F, 22.0F, 5), ColorConstants.BODY_COLOR, 0L, null, null, 0L, null, 0L, 0, false,
                     0, 0, null, DialogStyles.BODY, composer, 432, 12582912, 131064);
               // The flag picks the style of the confirm button: a filled button when true, an
               // outlined one when false. In both cases it uses the same label, tag and callback.
               if (flag) {
                  composer.startReplaceGroup(-1819870156);
                  DialogButtons.button(24576, 40, onConfirm, composer, null, confirmLabel, tag, true, false);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-1819867709);
                  DialogButtons.outlinedButton(0, 24, onConfirm, composer, null, confirmLabel, tag, false);
                  composer.end(false);
               }

               // The cancel button is always shown below the confirm button, 12 dp lower. Its
               // label is fixed, and it has no test tag.
               DialogButtons.button(3126, 48, onCancel, composer, PaddingUtil.paddingSides(rootModifier, 0.0F, 12.0F, 0.0F, 0.0F, 13), "取消", null, false,
                     false);
               // Closes the dialog column node.
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 5: {
            ArchiveRecordRef2 archiveRecord = (ArchiveRecordRef2) first;
            ArchiveRecordRef3 archiveDetails = (ArchiveRecordRef3) second;
            String label = (String) third;
            BinaryOperation firstContent = (BinaryOperation) sixth;
            BinaryOperation secondContent = (BinaryOperation) fourth;
            OneArgCallback onSelect = (OneArgCallback) fifth;
            Composer composer = (Composer) composerArg;
            // Like variant 2, this ignores changedArg and builds its flags from the constant 1.
            int changedFlags = BitOps.updateChangedFlags(1);
            // The two content lambdas are passed in the order sixth then fourth, matching how the
            // variant 5 constructor stored them.
            ArchiveReviewUi.recordRow(archiveRecord, archiveDetails, label, this.flag, firstContent, secondContent, onSelect, composer, changedFlags);
            return unit;
         }
         default: {
            // Reached for variant 6 and for any other variant value. It passes the device status,
            // tips and metadata to the device card along with the flag and three callbacks.
            DeviceStatusRef deviceStatus = (DeviceStatusRef) first;
            DeviceTipsRef deviceTips = (DeviceTipsRef) second;
            DeviceMetaRef deviceMeta = (DeviceMetaRef) fifth;
            OneArgCallback onSelect = (OneArgCallback) sixth;
            NoArgCallback firstAction = (NoArgCallback) third;
            NoArgCallback secondAction = (NoArgCallback) fourth;
            Composer composer = (Composer) composerArg;
            int changedFlags = BitOps.updateChangedFlags(1);
            // The flags built from the constant 1 are passed in place of changedArg, as in
            // variants 2 and 5.
            MessageText.deviceCard(deviceStatus, deviceTips, deviceMeta, this.flag, onSelect, firstAction, secondAction, composer, changedFlags);
            return unit;
         }
      }
   }
}
