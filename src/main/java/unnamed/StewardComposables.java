/*
 * Renders a tabbed health screen in a composition framework whose composer keeps remembered values
 * in positional slots. StewardScreen reads the view-model's UI state, builds callbacks bound to
 * the view model, share controller and screen model, and remembers each so it is rebuilt only when
 * its key objects change. It then shows either an overlay or one page picked by the page enum's
 * ordinal. Page 0 goes through PlanSection, ordinals 22 to 29 go through ShareSection, and
 * ToggleChip and the toggleModifier helpers are standalone building blocks. Every remembered slot
 * is matched by call order inside its group, so remember calls must keep their order.
 */
package unnamed;


import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.Modifier;
/**
 * Holds only static composable functions and modifier helpers, with no instance state; all state
 * lives in the composer slots and the view models passed in.
 */
public abstract class StewardComposables {
   /**
    * Wraps PlanScreen.Content in its own restart group so the plan page can skip or recompose
    * apart from StewardScreen. The changed word packs one three-bit field per argument slot,
    * starting at bit 1. Slot 1 stands for a fixed false value rather than a Java parameter, which
    * is why actions sits in slot 2 and flow in slot 5. Bit 0 is passed to shouldExecute as its
    * first argument.
    */
   public static final void PlanSection(HealthTabUiState state, PlanActions actions, ScreenEnvironment environment, RecordHelper record, ThrottledFlow flow, Composer composer, int changed) {
      // Opens the group that the endRestartGroup call near the end of this method closes; the two
      // must stay paired on every path, including the skip path.
      composer.startRestartGroup(218243250);
      // Bit flags recording which parameters changed since the last composition
      int dirty;
      // A field is only computed when the caller left it as zero. For slot 0, value 4 means state
      // reported changed and 2 means unchanged, so with changed == 0 and a new state instance
      // dirty becomes 4.
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      boolean skippable = false;
      // This slot compares a constant false with its remembered copy, so after the first
      // composition it normally reports 16 (unchanged) unless the caller already set bits 16 and
      // 32.
      if ((changed & 48) == 0) {
         dirty |= composer.changed(false) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.changed(actions) ? 256 : 128;
      }

      // Bit 4096 is the high bit of slot 3. When it is clear, environment is compared with
      // changed(), which compares by value; when the caller sets it, changedInstance() is used
      // instead. Either way 2048 marks environment as different and 1024 as the same.
      if ((changed & 3072) == 0) {
         dirty |= ((changed & 4096) == 0 ? composer.changed(environment) : composer.changedInstance(environment)) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         dirty |= composer.changedInstance(record) ? 16384 : 8192;
      }

      // Flow uses slot 5, bits 65536 to 262144; 131072 means it differs from the remembered value
      // and 65536 means it matches.
      if ((196608 & changed) == 0) {
         dirty |= composer.changed(flow) ? 131072 : 65536;
      }

      // The mask 74899 keeps bit 0 plus the low bit of each of the six fields (2, 16, 128, 1024,
      // 8192 and 65536). The body may be skipped only when the masked value equals 74898, meaning
      // every field carries its low bit and bit 0 is clear. If state is new, slot 0 holds 4, bit 2
      // is missing, the comparison fails and true is passed, so the body runs.
      if (composer.shouldExecute(dirty & 1, (74899 & dirty) != 74898 ? true : skippable)) {
         composer.startDefaults();
         // Bit 0 of the incoming changed word plus valid defaults makes the default block be
         // skipped; there are no default expressions between startDefaults and endDefaults here,
         // so only the group bookkeeping is kept.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
         }

         composer.endDefaults();
         // The mask 524286 keeps bits 1 through 18, which are all six argument fields, and drops
         // bit 0. PlanScreen.Content therefore sees the same change flags, including the
         // fixed-false slot, in the same positions.
         PlanScreen.Content(state, actions, environment, record, flow, composer, dirty & 524286);
      } else {
         composer.skipToGroupEnd();
      }

      // A non-null scope means this group can be recomposed alone. The callback stores the
      // original arguments and the original changed word, not dirty, so a later restart checks
      // every argument again.
      cn7 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.callback = new ShowPanelLambda(state, actions, environment, record, flow, changed, 1);
      }
   }

   /**
    * Top-level screen. It reads the state flow, remembers the sheet flag, activity launcher,
    * result-letter callbacks, lifecycle effect and back handler in a fixed order, then shows an
    * overlay or a page. Each page's callbacks are remembered in that page's own replaceable group,
    * so switching pages does not shift slots that other pages use. resultViewModel and
    * accountViewModel may be null, and both cases are handled below.
    */
   public static final void StewardScreen(HealthTabViewModel viewModel, StewardScreenModel screenModel, ScreenEnvironment environment, ResultViewModel resultViewModel, ThrottledFlow flow, boolean active, AccountViewModel accountViewModel, Composer composer, int changed) {
      // These four fields are read before the restart group opens and are captured into callbacks
      // later; reading them again inside a page would give the same references within one call.
      SuspendFunction1 onNavigate = screenModel.onNavigate;
      Supplier onClose = screenModel.onClose;
      StewardShareController shareController = viewModel.shareController;
      StewardNavigator navigator = viewModel.navigator;
      composer.startRestartGroup(-2055798842);
      // Unlike PlanSection, every field is computed regardless of the incoming word. The constant
      // 384 sets both low bits of slot 2, the pattern that other methods here treat as a
      // caller-fixed value, and accountViewModel is recorded in slot 7 (4194304 or 8388608).
      int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(screenModel) ? 32 : 16) | 384 | (composer.changed(environment) ? 2048 : 1024)
            | (composer.changedInstance(resultViewModel) ? 16384 : 8192) | (composer.changed(flow) ? 131072 : 65536) | (composer.changedInstance(accountViewModel) ? 8388608 : 4194304);
      cn7 scope;
      StewardContentUpdate update;
      // The mask 4793491 is 74899 plus 524288 and 4194304: bit 0 plus the low bit of slots 0 to 7.
      // Skipping needs the masked value to equal 4793490, which includes the low bit of slot 6
      // (524288). That bit is never set by the expression above, so it can only come from the
      // incoming changed word.
      if (composer.shouldExecute(dirty & 1, (dirty & 4793491) != 4793490)) {
         composer.startDefaults();
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
         }

         composer.endDefaults();
         // Reads viewModel.uiState as observable composition state; later reads through
         // currentUiState subscribe this scope, so a new UI state value recomposes StewardScreen.
         MutableState uiState = ComposeStateHelpers.collectWithLifecycle(viewModel.uiState, composer);
         // rememberedValue returns the slot at the current position, and EMPTY marks a slot never
         // written. The sheet flag starts as false the first time and keeps its value across
         // recompositions, because nothing re-keys it.
         Object sheetSlot = composer.rememberedValue();
         EmptyMarker empty = ComposerSlots.EMPTY;
         if (sheetSlot == empty) {
            sheetSlot = StateFactory.create(Boolean.FALSE);
            composer.updateRememberedValue(sheetSlot);
         }

         MutableState sheetVisible = (MutableState) sheetSlot;
         // A new contract object is built on every composition and handed to rememberLauncher
         // together with the remembered handler; how the launcher treats a new contract instance
         // is decided inside rememberLauncher.
         DeletionCacheKey contract = new DeletionCacheKey(4);
         // The result handler captures viewModel and the sheet flag. It is rebuilt only when a
         // different viewModel instance arrives; otherwise the launcher keeps receiving the same
         // handler object.
         boolean resultHandlerChanged = composer.changedInstance(viewModel);
         Object resultHandlerSlot = composer.rememberedValue();
         if (resultHandlerChanged || resultHandlerSlot == empty) {
            resultHandlerSlot = new ActionHandler3(20, viewModel, sheetVisible);
            composer.updateRememberedValue(resultHandlerSlot);
         }

         LauncherBridge launcher = PayloadHeaderParser.rememberLauncher(contract, (SuspendFunction1) resultHandlerSlot, composer);
         // The slot 1 field of dirty holds 32 when screenModel compared as changed. The test
         // screenModelBits == 32 is used as the screenModel key for every callback below that
         // captures screenModel.
         int screenModelBits = dirty & 112;
         // The launch action captures screenModel, the launcher, viewModel and the sheet flag, so
         // a change in any of the three objects forces a new dispatcher; the sheet flag is the
         // same remembered state object every time.
         boolean launchChanged = screenModelBits == 32 | composer.changedInstance(launcher) | composer.changedInstance(viewModel);
         Object launchSlot = composer.rememberedValue();
         if (launchChanged || launchSlot == empty) {
            launchSlot = new ActionDispatcher(screenModel, launcher, viewModel, sheetVisible, 8);
            composer.updateRememberedValue(launchSlot);
         }

         Supplier onLaunch = (Supplier) launchSlot;
         DelegatingStateFlow resultFlow;
         // A missing resultViewModel leaves resultFlow null, which then removes the whole letter
         // path: no collected state, no letterState and no record.
         if (resultViewModel != null) {
            resultFlow = resultViewModel.uiStateFlow;
         } else {
            resultFlow = null;
         }

         ValueProvider3 resultState;
         // The two branches open groups with different keys, so collecting the flow in one branch
         // and not the other does not shift the slots that follow. The empty group keeps the
         // structure balanced when there is nothing to collect.
         if (resultFlow == null) {
            composer.startReplaceableGroup(1931488574);
            composer.endReplaceableGroup();
            resultState = null;
         } else {
            composer.startReplaceableGroup(62306083);
            resultState = ComposeStateHelpers.collectWithLifecycle(resultFlow, composer);
            composer.endReplaceableGroup();
         }

         HealthLetterState letterState;
         // letterState is the current value of the collected result flow, or null when there is no
         // result view model; it is read fresh on each composition.
         if (resultState != null) {
            letterState = (HealthLetterState) resultState.getValue();
         } else {
            letterState = null;
         }

         // The effect is keyed on resultViewModel. It starts when this call first composes and
         // restarts whenever a different result view model instance is passed; null is a valid
         // key, and ConsentSheetEffect receives that null.
         boolean resultEffectChanged = composer.changedInstance(resultViewModel);
         Object resultEffectSlot = composer.rememberedValue();
         if (resultEffectChanged || resultEffectSlot == empty) {
            resultEffectSlot = new ConsentSheetEffect(resultViewModel, null, 0);
            composer.updateRememberedValue(resultEffectSlot);
         }

         Effects.launchedEffect((BinaryOperation) resultEffectSlot, composer, resultViewModel);
         RecordHelper record;
         // record bundles the letter state with three callbacks for PlanSection. It is built only
         // when both a result view model and a collected letter state exist; otherwise PlanSection
         // receives null.
         if (resultViewModel != null && letterState != null) {
            composer.startReplaceableGroup(62314955);
            boolean dismissChanged = composer.changedInstance(viewModel);
            Object dismissSlot = composer.rememberedValue();
            if (dismissChanged || dismissSlot == empty) {
               dismissSlot = new HealthPlanAction(10, viewModel);
               composer.updateRememberedValue(dismissSlot);
            }

            // The remembered object is cast first to FunctionRef and then to Supplier, so the
            // class built above must implement both types or the cast throws at runtime.
            Supplier onDismissLetter = (Supplier) (FunctionRef) dismissSlot;
            boolean resultActionChanged = composer.changedInstance(resultViewModel);
            Object resultActionSlot = composer.rememberedValue();
            if (resultActionChanged || resultActionSlot == empty) {
               resultActionSlot = new HealthPlanAction(resultViewModel);
               composer.updateRememberedValue(resultActionSlot);
            }

            Supplier onResultAction = (Supplier) (FunctionRef) resultActionSlot;
            // Keyed on the letterState instance as well as screenModel, because the open action
            // captures the state value itself. A new state object from the flow therefore rebuilds
            // this callback.
            boolean openLetterChanged = composer.changedInstance(letterState) | screenModelBits == 32;
            Object openLetterSlot = composer.rememberedValue();
            if (openLetterChanged || openLetterSlot == empty) {
               openLetterSlot = new PairedAction(22, letterState, screenModel);
               composer.updateRememberedValue(openLetterSlot);
            }

            Supplier onOpenLetter = (Supplier) openLetterSlot;
            record = new RecordHelper(letterState, onDismissLetter, onResultAction, onOpenLetter);
            composer.endReplaceableGroup();
         } else {
            // Mirrors the record group with an empty group under another key, keeping slot
            // positions stable when the letter path is absent.
            composer.startReplaceableGroup(1931928247);
            composer.endReplaceableGroup();
            record = null;
         }

         // The lifecycle owner comes from the composition local, so the effect below follows
         // whichever owner the surrounding host provides.
         LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(AppStateKey.LocalLifecycleOwner);
         Boolean activeValue = active;
         // The disposable effect must restart if the view model, the lifecycle owner or the active
         // flag changes; the same three values are passed as keys to disposableEffect below.
         boolean lifecycleChanged = composer.changedInstance(viewModel) | composer.changedInstance(lifecycleOwner) | composer.changed(active);
         Object lifecycleSlot = composer.rememberedValue();
         if (lifecycleChanged || lifecycleSlot == empty) {
            lifecycleSlot = new TaggedLambda(lifecycleOwner, active, viewModel, 5);
            composer.updateRememberedValue(lifecycleSlot);
         }

         // activeValue is the boxed form of active, passed as an effect key; the body in
         // TaggedLambda also receives the primitive active.
         Effects.disposableEffect(lifecycleOwner, viewModel, activeValue, (SuspendFunction1) lifecycleSlot, composer);
         // The back action captures both viewModel and screenModel, so it is rebuilt when either
         // changes, screenModel being detected through the slot 1 field.
         boolean backChanged = composer.changedInstance(viewModel) | screenModelBits == 32;
         Object backSlot = composer.rememberedValue();
         if (backChanged || backSlot == empty) {
            backSlot = new PairedAction(23, viewModel, screenModel);
            composer.updateRememberedValue(backSlot);
         }

         Supplier onBack = (Supplier) backSlot;
         // Registers the back action before any page renders. The same onBack is also passed into
         // the overlay and to every page, so the system back gesture and the in-page back control
         // run the same action.
         StewardCallbacks.backHandler(0, 1, onBack, composer, false);
         // An active overlay replaces the page content
         if (currentUiState(uiState).overlay.content != null) {
            composer.startReplaceableGroup(1932512009);
            OverlayHost.Overlay(currentUiState(uiState).overlay, navigator, onBack, composer, 0);
            composer.endReplaceableGroup();
            // This early return ends the restart group just as the normal exit does; leaving it
            // open would unbalance the composer's groups. The switch below is not composed while
            // an overlay is shown.
            scope = composer.endRestartGroup();
            if (scope != null) {
               // Stores the same arguments as the normal exit, with 1 instead of 0 as the final
               // constructor argument, so a restart of this scope calls back into StewardScreen.
               update = new StewardContentUpdate(viewModel, screenModel, environment, resultViewModel, flow, active, accountViewModel, changed, 1);
               scope.setCallback(update);
               return;
            }

            return;
         }

         // An empty group marks the non-overlay path, so the overlay group and the page groups
         // never reuse the same slot positions.
         composer.startReplaceableGroup(1925178556);
         composer.endReplaceableGroup();
         // Dispatches on the page enum's ordinal. Ordinals 0 to 21 are handled here, and any
         // larger ordinal falls to the default branch, which hands off to ShareSection. Each case
         // opens a replaceable group with its own key, so each page keeps its remembered callbacks
         // in its own slots.
         switch (currentUiState(uiState).page.ordinal()) {
            // The plan page. It builds the largest set of callbacks, each remembered under the
            // object it captures: navigator, viewModel, shareController or screenModel. Callbacks
            // taken directly from screenModel fields are not remembered.
            case 0: {
               composer.startReplaceableGroup(62345471);
               HealthTabUiState state = currentUiState(uiState);
               // Both navigator references are keyed only on the navigator instance, which the
               // method read from viewModel before the group opened.
               boolean navigatorOpenChanged = composer.changedInstance(navigator);
               Object navigatorOpenSlot = composer.rememberedValue();
               if (navigatorOpenChanged || navigatorOpenSlot == empty) {
                  navigatorOpenSlot = new ActionRouter(8, navigator);
                  composer.updateRememberedValue(navigatorOpenSlot);
               }

               FunctionRef navigatorOpenRef = (FunctionRef) navigatorOpenSlot;
               boolean navigatorSelectChanged = composer.changedInstance(navigator);
               Object navigatorSelectSlot = composer.rememberedValue();
               if (navigatorSelectChanged || navigatorSelectSlot == empty) {
                  navigatorSelectSlot = new ActionRouter(11, navigator);
                  composer.updateRememberedValue(navigatorSelectSlot);
               }

               FunctionRef navigatorSelectRef = (FunctionRef) navigatorSelectSlot;
               // From here on each action is remembered with the viewModel instance as its only
               // key. The first integer argument chooses which viewModel operation the reference
               // object invokes, so two references with the same class but different numbers are
               // different actions.
               boolean refreshChanged = composer.changedInstance(viewModel);
               Object refreshSlot = composer.rememberedValue();
               if (refreshChanged || refreshSlot == empty) {
                  refreshSlot = new ProposalActionContinuation(20, viewModel);
                  composer.updateRememberedValue(refreshSlot);
               }

               FunctionRef refreshRef = (FunctionRef) refreshSlot;
               boolean changeChanged = composer.changedInstance(viewModel);
               Object changeSlot = composer.rememberedValue();
               if (changeChanged || changeSlot == empty) {
                  changeSlot = new LambdaAdapter(16, viewModel);
                  composer.updateRememberedValue(changeSlot);
               }

               FunctionRef changeRef = (FunctionRef) changeSlot;
               boolean toggleChanged = composer.changedInstance(viewModel);
               Object toggleSlot = composer.rememberedValue();
               if (toggleChanged || toggleSlot == empty) {
                  toggleSlot = new ActionRouter(20, viewModel);
                  composer.updateRememberedValue(toggleSlot);
               }

               FunctionRef toggleRef = (FunctionRef) toggleSlot;
               boolean editChanged = composer.changedInstance(viewModel);
               Object editSlot = composer.rememberedValue();
               if (editChanged || editSlot == empty) {
                  editSlot = new HealthPlanAction(8, viewModel);
                  composer.updateRememberedValue(editSlot);
               }

               FunctionRef editRef = (FunctionRef) editSlot;
               boolean addChanged = composer.changedInstance(viewModel);
               Object addSlot = composer.rememberedValue();
               if (addChanged || addSlot == empty) {
                  addSlot = new ScreenActionTask2(20, viewModel);
                  composer.updateRememberedValue(addSlot);
               }

               FunctionRef addRef = (FunctionRef) addSlot;
               boolean removeChanged = composer.changedInstance(viewModel);
               Object removeSlot = composer.rememberedValue();
               if (removeChanged || removeSlot == empty) {
                  removeSlot = new ScreenActionTask2(21, viewModel);
                  composer.updateRememberedValue(removeSlot);
               }

               FunctionRef removeRef = (FunctionRef) removeSlot;
               boolean saveChanged = composer.changedInstance(viewModel);
               Object saveSlot = composer.rememberedValue();
               if (saveChanged || saveSlot == empty) {
                  saveSlot = new ScreenActionTask2(22, viewModel);
                  composer.updateRememberedValue(saveSlot);
               }

               FunctionRef saveRef = (FunctionRef) saveSlot;
               boolean cancelChanged = composer.changedInstance(viewModel);
               Object cancelSlot = composer.rememberedValue();
               if (cancelChanged || cancelSlot == empty) {
                  cancelSlot = new ScreenActionTask2(23, viewModel);
                  composer.updateRememberedValue(cancelSlot);
               }

               FunctionRef cancelRef = (FunctionRef) cancelSlot;
               boolean pickChanged = composer.changedInstance(viewModel);
               Object pickSlot = composer.rememberedValue();
               if (pickChanged || pickSlot == empty) {
                  pickSlot = new ActionRouter(1, viewModel);
                  composer.updateRememberedValue(pickSlot);
               }

               FunctionRef pickRef = (FunctionRef) pickSlot;
               // onSelect is taken straight from screenModel without remember, so PlanSection sees
               // whatever object the screen model currently holds.
               SuspendFunction1 onSelect = screenModel.onSelect;
               boolean showHistoryChanged = composer.changedInstance(viewModel);
               Object showHistorySlot = composer.rememberedValue();
               if (showHistoryChanged || showHistorySlot == empty) {
                  showHistorySlot = new ScreenActionTask2(24, viewModel);
                  composer.updateRememberedValue(showHistorySlot);
               }

               FunctionRef showHistoryRef = (FunctionRef) showHistorySlot;
               boolean showDetailsChanged = composer.changedInstance(viewModel);
               Object showDetailsSlot = composer.rememberedValue();
               if (showDetailsChanged || showDetailsSlot == empty) {
                  showDetailsSlot = new ScreenActionTask2(25, viewModel);
                  composer.updateRememberedValue(showDetailsSlot);
               }

               FunctionRef showDetailsRef = (FunctionRef) showDetailsSlot;
               // The share and receipts actions capture shareController, not viewModel, and are
               // re-keyed on the controller instance.
               boolean openShareChanged = composer.changedInstance(shareController);
               Object openShareSlot = composer.rememberedValue();
               if (openShareChanged || openShareSlot == empty) {
                  openShareSlot = new ScreenActionTask2(26, shareController);
                  composer.updateRememberedValue(openShareSlot);
               }

               FunctionRef openShareRef = (FunctionRef) openShareSlot;
               boolean openReceiptsChanged = composer.changedInstance(shareController);
               Object openReceiptsSlot = composer.rememberedValue();
               if (openReceiptsChanged || openReceiptsSlot == empty) {
                  openReceiptsSlot = new ScreenActionTask2(27, shareController);
                  composer.updateRememberedValue(openReceiptsSlot);
               }

               FunctionRef openReceiptsRef = (FunctionRef) openReceiptsSlot;
               boolean filterChanged = composer.changedInstance(viewModel);
               Object filterSlot = composer.rememberedValue();
               if (filterChanged || filterSlot == empty) {
                  filterSlot = new ActionRouter(2, viewModel);
                  composer.updateRememberedValue(filterSlot);
               }

               FunctionRef filterRef = (FunctionRef) filterSlot;
               // History, settings and help callbacks come straight from screenModel fields;
               // refreshRef is reused as onRefresh with only a cast.
               Supplier onHistory = screenModel.onHistory;
               Supplier onSettings = screenModel.onSettings;
               Supplier onHelp = screenModel.onHelp;
               Supplier onRefresh = (Supplier) refreshRef;
               // The open-item handler captures both viewModel and screenModel, so it is keyed on
               // both in the same way as the back action.
               boolean openItemChanged = composer.changedInstance(viewModel) | screenModelBits == 32;
               Object openItemSlot = composer.rememberedValue();
               if (openItemChanged || openItemSlot == empty) {
                  openItemSlot = new ActionHandler3(21, viewModel, screenModel);
                  composer.updateRememberedValue(openItemSlot);
               }

               SuspendFunction1 onOpenItem = (SuspendFunction1) openItemSlot;
               BinaryOperation onChange = (BinaryOperation) changeRef;
               SuspendFunction1 onToggle = (SuspendFunction1) toggleRef;
               Supplier onEdit = (Supplier) editRef;
               Supplier onAdd = (Supplier) addRef;
               Supplier onRemove = (Supplier) removeRef;
               Supplier onSave = (Supplier) saveRef;
               Supplier onCancel = (Supplier) cancelRef;
               SuspendFunction1 onPick = (SuspendFunction1) pickRef;
               boolean retryChanged = composer.changedInstance(viewModel);
               Object retrySlot = composer.rememberedValue();
               if (retryChanged || retrySlot == empty) {
                  // ViewModelAction takes its integer after the view model; 1 here for retry and 0
                  // for reload, each remembered separately.
                  retrySlot = new ViewModelAction(viewModel, 1);
                  composer.updateRememberedValue(retrySlot);
               }

               Supplier onRetry = (Supplier) retrySlot;
               Supplier onShowHistory = (Supplier) showHistoryRef;
               Supplier onShowDetails = (Supplier) showDetailsRef;
               Supplier onOpenShare = (Supplier) openShareRef;
               Supplier onOpenReceipts = (Supplier) openReceiptsRef;
               SuspendFunction1 onFilter = (SuspendFunction1) filterRef;
               SuspendFunction1 onNavigatorOpen = (SuspendFunction1) navigatorOpenRef;
               SuspendFunction1 onNavigatorSelect = (SuspendFunction1) navigatorSelectRef;
               boolean reloadChanged = composer.changedInstance(viewModel);
               Object reloadSlot = composer.rememberedValue();
               if (reloadChanged || reloadSlot == empty) {
                  reloadSlot = new ViewModelAction(viewModel, 0);
                  composer.updateRememberedValue(reloadSlot);
               }

               Supplier onReload = (Supplier) reloadSlot;
               // Builds a new PlanActions on every composition from remembered callbacks, so the
               // wrapper is new each time while the callbacks inside it stay the same objects. The
               // flags set 48 for the fixed-false slot 1 and copy environment (7168, slot 3) and
               // flow (458752, slot 5) from dirty. Slots for state, actions and record stay zero,
               // so PlanSection compares those itself.
               PlanSection(state, new PlanActions(onRefresh, onOpenItem, onChange, onToggle, onEdit, onAdd, onRemove, onSave, onCancel, onPick, onRetry, onClose, onSelect, onShowHistory, onShowDetails, onOpenShare,
                     onOpenReceipts, onFilter, onHistory, onNavigate, onSettings, onHelp, onNavigatorOpen, onNavigatorSelect, onLaunch, onReload), environment, record, flow, composer,
                     48 | dirty & 7168 | dirty & 458752);
               composer.endReplaceableGroup();
               break;
            }
            // Picker page. Two viewModel actions are remembered, and options is read from the
            // current UI state at composition time rather than remembered.
            case 1: {
               composer.startReplaceableGroup(62418099);
               HealthTabUiState state = currentUiState(uiState);
               boolean chooseChanged = composer.changedInstance(viewModel);
               Object chooseSlot = composer.rememberedValue();
               if (chooseChanged || chooseSlot == empty) {
                  chooseSlot = new ActionRouter(3, viewModel);
                  composer.updateRememberedValue(chooseSlot);
               }

               SuspendFunction1 onChoose = (SuspendFunction1) (FunctionRef) chooseSlot;
               SelectionOptions options = currentUiState(uiState).options;
               boolean confirmChanged = composer.changedInstance(viewModel);
               Object confirmSlot = composer.rememberedValue();
               if (confirmChanged || confirmSlot == empty) {
                  confirmSlot = new ActionRouter(4, viewModel);
                  composer.updateRememberedValue(confirmSlot);
               }

               // The flags value 48 sets both low bits of slot 1 for the callee, marking onBack
               // with the caller-fixed pattern; the other slots stay zero and are compared by the
               // callee. The same 48 is passed to most page composables below.
               StewardPages.PickerPage(state, onBack, onChoose, options, (SuspendFunction1) (FunctionRef) confirmSlot, composer, 48);
               composer.endReplaceableGroup();
               break;
            }
            // Actions page. Four viewModel callbacks plus onBack and onClose are wrapped in
            // SectionCallbacks; the trailing 0 is a constructor argument of that class.
            case 2: {
               composer.startReplaceableGroup(62423766);
               HealthTabUiState state = currentUiState(uiState);
               boolean firstChanged = composer.changedInstance(viewModel);
               Object firstSlot = composer.rememberedValue();
               if (firstChanged || firstSlot == empty) {
                  firstSlot = new ScreenActionTask2(28, viewModel);
                  composer.updateRememberedValue(firstSlot);
               }

               Supplier onStart = (Supplier) (FunctionRef) firstSlot;
               boolean selectChanged = composer.changedInstance(viewModel);
               Object selectSlot = composer.rememberedValue();
               if (selectChanged || selectSlot == empty) {
                  selectSlot = new ActionRouter(5, viewModel);
                  composer.updateRememberedValue(selectSlot);
               }

               SuspendFunction1 onChoose = (SuspendFunction1) (FunctionRef) selectSlot;
               boolean confirmChanged = composer.changedInstance(viewModel);
               Object confirmSlot = composer.rememberedValue();
               if (confirmChanged || confirmSlot == empty) {
                  confirmSlot = new ScreenActionTask2(29, viewModel);
                  composer.updateRememberedValue(confirmSlot);
               }

               Supplier onConfirm = (Supplier) (FunctionRef) confirmSlot;
               boolean skipChanged = composer.changedInstance(viewModel);
               Object skipSlot = composer.rememberedValue();
               if (skipChanged || skipSlot == empty) {
                  skipSlot = new ProposalActionContinuation(0, viewModel);
                  composer.updateRememberedValue(skipSlot);
               }

               Supplier onSkip = (Supplier) (FunctionRef) skipSlot;
               StewardPages.ActionsPage(state, new SectionCallbacks(onBack, onStart, onChoose, onConfirm, onSkip, onClose, 0), composer, 48);
               composer.endReplaceableGroup();
               break;
            }
            // Editor page built from a confirm action, a two-argument change action and a submit
            // action, all keyed on viewModel. Pages 10 and 13 call the same EditorPage with other
            // action numbers.
            case 3: {
               composer.startReplaceableGroup(62430610);
               HealthTabUiState state = currentUiState(uiState);
               boolean confirmChanged = composer.changedInstance(viewModel);
               Object confirmSlot = composer.rememberedValue();
               if (confirmChanged || confirmSlot == empty) {
                  confirmSlot = new ProposalActionContinuation(1, viewModel);
                  composer.updateRememberedValue(confirmSlot);
               }

               Supplier onConfirm = (Supplier) (FunctionRef) confirmSlot;
               boolean changeChanged = composer.changedInstance(viewModel);
               Object changeSlot = composer.rememberedValue();
               if (changeChanged || changeSlot == empty) {
                  changeSlot = new LambdaAdapter(13, viewModel);
                  composer.updateRememberedValue(changeSlot);
               }

               BinaryOperation onChange = (BinaryOperation) (FunctionRef) changeSlot;
               boolean submitChanged = composer.changedInstance(viewModel);
               Object submitSlot = composer.rememberedValue();
               if (submitChanged || submitSlot == empty) {
                  submitSlot = new ProposalActionContinuation(2, viewModel);
                  composer.updateRememberedValue(submitSlot);
               }

               StewardPages.EditorPage(state, onBack, onConfirm, onChange, (Supplier) (FunctionRef) submitSlot, composer, 48);
               composer.endReplaceableGroup();
               break;
            }
            // Text page. It shows the state with the overlay's text and loading flag merged in,
            // instead of rendering the overlay itself.
            case 4: {
               composer.startReplaceableGroup(62435341);
               HealthTabUiState state = currentUiState(uiState);
               // loading is true when either the page or the overlay reports loading. The text is
               // the overlay text when it is non-null and the page text otherwise; for example,
               // overlay text null and page text "A" gives "A".
               boolean loading = currentUiState(uiState).loading || currentUiState(uiState).overlay.loading;
               String overrideText = currentUiState(uiState).overlay.text;
               // The copy receives the merged text and loading values, with the other arguments as
               // shown. Only adjusted reaches TextPage; state stays unchanged.
               HealthTabUiState adjusted = HealthTabUiState.copy(state, null, null, false, null, overrideText == null ? currentUiState(uiState).text : overrideText, false, loading, null, null,
                     null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                     null, null, null, null, null, null, null, 1073741743);
               boolean confirmChanged = composer.changedInstance(viewModel);
               Object confirmSlot = composer.rememberedValue();
               if (confirmChanged || confirmSlot == empty) {
                  confirmSlot = new ProposalActionContinuation(3, viewModel);
                  composer.updateRememberedValue(confirmSlot);
               }

               Supplier onConfirm = (Supplier) (FunctionRef) confirmSlot;
               boolean inputChanged = composer.changedInstance(viewModel);
               Object inputSlot = composer.rememberedValue();
               if (inputChanged || inputSlot == empty) {
                  inputSlot = new ActionRouter(6, viewModel);
                  composer.updateRememberedValue(inputSlot);
               }

               SuspendFunction1 onInput = (SuspendFunction1) (FunctionRef) inputSlot;
               boolean chooseChanged = composer.changedInstance(viewModel);
               Object chooseSlot = composer.rememberedValue();
               if (chooseChanged || chooseSlot == empty) {
                  chooseSlot = new ActionRouter(7, viewModel);
                  composer.updateRememberedValue(chooseSlot);
               }

               SuspendFunction1 onChoose = (SuspendFunction1) (FunctionRef) chooseSlot;
               boolean submitChanged = composer.changedInstance(viewModel);
               Object submitSlot = composer.rememberedValue();
               if (submitChanged || submitSlot == empty) {
                  submitSlot = new ProposalActionContinuation(4, viewModel);
                  composer.updateRememberedValue(submitSlot);
               }

               Supplier onSubmit = (Supplier) (FunctionRef) submitSlot;
               // PageCallbacks takes the five callbacks in this order; page 14 uses the same class
               // with onChoose before onConfirm, so argument order is page specific.
               StewardForms.TextPage(adjusted, new PageCallbacks(onBack, onConfirm, onInput, onChoose, onSubmit), composer, 48);
               composer.endReplaceableGroup();
               break;
            }
            // Second editor variant, rendered by StewardDetailPages rather than StewardPages, with
            // its own action numbers.
            case 5: {
               composer.startReplaceableGroup(62444868);
               HealthTabUiState state = currentUiState(uiState);
               boolean confirmChanged = composer.changedInstance(viewModel);
               Object confirmSlot = composer.rememberedValue();
               if (confirmChanged || confirmSlot == empty) {
                  confirmSlot = new ProposalActionContinuation(5, viewModel);
                  composer.updateRememberedValue(confirmSlot);
               }

               Supplier onConfirm = (Supplier) (FunctionRef) confirmSlot;
               boolean changeChanged = composer.changedInstance(viewModel);
               Object changeSlot = composer.rememberedValue();
               if (changeChanged || changeSlot == empty) {
                  changeSlot = new LambdaAdapter(14, viewModel);
                  composer.updateRememberedValue(changeSlot);
               }

               BinaryOperation onChange = (BinaryOperation) (FunctionRef) changeSlot;
               boolean submitChanged = composer.changedInstance(viewModel);
               Object submitSlot = composer.rememberedValue();
               if (submitChanged || submitSlot == empty) {
                  submitSlot = new ProposalActionContinuation(6, viewModel);
                  composer.updateRememberedValue(submitSlot);
               }

               StewardDetailPages.EditorPage(state, onBack, onConfirm, onChange, (Supplier) (FunctionRef) submitSlot, composer, 48);
               composer.endReplaceableGroup();
               break;
            }
            // Detail picker page: choose and input are one-argument actions, confirm takes no
            // argument.
            case 6: {
               composer.startReplaceableGroup(62449037);
               HealthTabUiState state = currentUiState(uiState);
               boolean chooseChanged = composer.changedInstance(viewModel);
               Object chooseSlot = composer.rememberedValue();
               if (chooseChanged || chooseSlot == empty) {
                  chooseSlot = new ActionRouter(9, viewModel);
                  composer.updateRememberedValue(chooseSlot);
               }

               SuspendFunction1 onChoose = (SuspendFunction1) (FunctionRef) chooseSlot;
               boolean confirmChanged = composer.changedInstance(viewModel);
               Object confirmSlot = composer.rememberedValue();
               if (confirmChanged || confirmSlot == empty) {
                  confirmSlot = new ProposalActionContinuation(7, viewModel);
                  composer.updateRememberedValue(confirmSlot);
               }

               Supplier onConfirm = (Supplier) (FunctionRef) confirmSlot;
               boolean inputChanged = composer.changedInstance(viewModel);
               Object inputSlot = composer.rememberedValue();
               if (inputChanged || inputSlot == empty) {
                  inputSlot = new ActionRouter(10, viewModel);
                  composer.updateRememberedValue(inputSlot);
               }

               StewardDetailPages.PickerPage(state, onBack, onChoose, onConfirm, (SuspendFunction1) (FunctionRef) inputSlot, composer, 48);
               composer.endReplaceableGroup();
               break;
            }
            // Options page. The update action is a TernaryOperation, so the page passes three
            // values to the view model through it.
            case 7: {
               composer.startReplaceableGroup(62453473);
               HealthTabUiState state = currentUiState(uiState);
               boolean confirmChanged = composer.changedInstance(viewModel);
               Object confirmSlot = composer.rememberedValue();
               if (confirmChanged || confirmSlot == empty) {
                  confirmSlot = new ProposalActionContinuation(8, viewModel);
                  composer.updateRememberedValue(confirmSlot);
               }

               Supplier onConfirm = (Supplier) (FunctionRef) confirmSlot;
               boolean updateChanged = composer.changedInstance(viewModel);
               Object updateSlot = composer.rememberedValue();
               if (updateChanged || updateSlot == empty) {
                  updateSlot = new TripleAction(viewModel);
                  composer.updateRememberedValue(updateSlot);
               }

               TernaryOperation onUpdate = (TernaryOperation) (FunctionRef) updateSlot;
               boolean submitChanged = composer.changedInstance(viewModel);
               Object submitSlot = composer.rememberedValue();
               if (submitChanged || submitSlot == empty) {
                  submitSlot = new ProposalActionContinuation(9, viewModel);
                  composer.updateRememberedValue(submitSlot);
               }

               Supplier onSubmit = (Supplier) (FunctionRef) submitSlot;
               StewardSettingsPages.OptionsPage(state, new SettingsCallbacks(onBack, onConfirm, onUpdate, onSubmit), composer, 48);
               composer.endReplaceableGroup();
               break;
            }
            // Settings actions page with start, confirm, skip and a one-argument choose, all
            // remembered under viewModel.
            case 8: {
               composer.startReplaceableGroup(62458626);
               HealthTabUiState state = currentUiState(uiState);
               boolean startChanged = composer.changedInstance(viewModel);
               Object startSlot = composer.rememberedValue();
               if (startChanged || startSlot == empty) {
                  startSlot = new ProposalActionContinuation(10, viewModel);
                  composer.updateRememberedValue(startSlot);
               }

               Supplier onStart = (Supplier) (FunctionRef) startSlot;
               boolean confirmChanged = composer.changedInstance(viewModel);
               Object confirmSlot = composer.rememberedValue();
               if (confirmChanged || confirmSlot == empty) {
                  confirmSlot = new ProposalActionContinuation(11, viewModel);
                  composer.updateRememberedValue(confirmSlot);
               }

               Supplier onConfirm = (Supplier) (FunctionRef) confirmSlot;
               boolean skipChanged = composer.changedInstance(viewModel);
               Object skipSlot = composer.rememberedValue();
               if (skipChanged || skipSlot == empty) {
                  skipSlot = new ProposalActionContinuation(12, viewModel);
                  composer.updateRememberedValue(skipSlot);
               }

               Supplier onSkip = (Supplier) (FunctionRef) skipSlot;
               boolean chooseChanged = composer.changedInstance(viewModel);
               Object chooseSlot = composer.rememberedValue();
               if (chooseChanged || chooseSlot == empty) {
                  chooseSlot = new ActionRouter(12, viewModel);
                  composer.updateRememberedValue(chooseSlot);
               }

               SuspendFunction1 onChoose = (SuspendFunction1) (FunctionRef) chooseSlot;
               StewardSettingsPages.ActionsPage(state, new ActionCallbacks(onBack, onStart, onConfirm, onSkip, onChoose), composer, 48);
               composer.endReplaceableGroup();
               break;
            }
            // List page. SectionCallbacks is built with six arguments here instead of seven as on
            // the actions page, and the screen model's onClose is placed fourth.
            case 9: {
               composer.startReplaceableGroup(62464689);
               HealthTabUiState state = currentUiState(uiState);
               boolean startChanged = composer.changedInstance(viewModel);
               Object startSlot = composer.rememberedValue();
               if (startChanged || startSlot == empty) {
                  startSlot = new ProposalActionContinuation(13, viewModel);
                  composer.updateRememberedValue(startSlot);
               }

               Supplier onStart = (Supplier) (FunctionRef) startSlot;
               boolean confirmChanged = composer.changedInstance(viewModel);
               Object confirmSlot = composer.rememberedValue();
               if (confirmChanged || confirmSlot == empty) {
                  confirmSlot = new ProposalActionContinuation(14, viewModel);
                  composer.updateRememberedValue(confirmSlot);
               }

               Supplier onConfirm = (Supplier) (FunctionRef) confirmSlot;
               boolean skipChanged = composer.changedInstance(viewModel);
               Object skipSlot = composer.rememberedValue();
               if (skipChanged || skipSlot == empty) {
                  skipSlot = new ProposalActionContinuation(15, viewModel);
                  composer.updateRememberedValue(skipSlot);
               }

               Supplier onSkip = (Supplier) (FunctionRef) skipSlot;
               boolean chooseChanged = composer.changedInstance(viewModel);
               Object chooseSlot = composer.rememberedValue();
               if (chooseChanged || chooseSlot == empty) {
                  chooseSlot = new ActionRouter(13, viewModel);
                  composer.updateRememberedValue(chooseSlot);
               }

               SuspendFunction1 onChoose = (SuspendFunction1) (FunctionRef) chooseSlot;
               StewardListPages.ListPage(state, new SectionCallbacks(onBack, onStart, onConfirm, onClose, onSkip, onChoose), composer, 48);
               composer.endReplaceableGroup();
               break;
            }
            // Third use of StewardPages.EditorPage, with its own change and submit actions.
            case 10: {
               composer.startReplaceableGroup(62471614);
               HealthTabUiState state = currentUiState(uiState);
               boolean confirmChanged = composer.changedInstance(viewModel);
               Object confirmSlot = composer.rememberedValue();
               if (confirmChanged || confirmSlot == empty) {
                  confirmSlot = new ProposalActionContinuation(16, viewModel);
                  composer.updateRememberedValue(confirmSlot);
               }

               Supplier onConfirm = (Supplier) (FunctionRef) confirmSlot;
               boolean changeChanged = composer.changedInstance(viewModel);
               Object changeSlot = composer.rememberedValue();
               if (changeChanged || changeSlot == empty) {
                  changeSlot = new LambdaAdapter(15, viewModel);
                  composer.updateRememberedValue(changeSlot);
               }

               BinaryOperation onChange = (BinaryOperation) (FunctionRef) changeSlot;
               boolean submitChanged = composer.changedInstance(viewModel);
               Object submitSlot = composer.rememberedValue();
               if (submitChanged || submitSlot == empty) {
                  submitSlot = new ProposalActionContinuation(17, viewModel);
                  composer.updateRememberedValue(submitSlot);
               }

               StewardPages.EditorPage(state, onBack, onConfirm, onChange, (Supplier) (FunctionRef) submitSlot, composer, 48);
               composer.endReplaceableGroup();
               break;
            }
            // Detail page with the most callbacks of the list pages: eight are remembered under
            // viewModel, and onEdit is read from screenModel.
            case 11: {
               composer.startReplaceableGroup(62476771);
               HealthTabUiState state = currentUiState(uiState);
               boolean startChanged = composer.changedInstance(viewModel);
               Object startSlot = composer.rememberedValue();
               if (startChanged || startSlot == empty) {
                  startSlot = new ProposalActionContinuation(18, viewModel);
                  composer.updateRememberedValue(startSlot);
               }

               Supplier onStart = (Supplier) (FunctionRef) startSlot;
               boolean confirmChanged = composer.changedInstance(viewModel);
               Object confirmSlot = composer.rememberedValue();
               if (confirmChanged || confirmSlot == empty) {
                  confirmSlot = new ProposalActionContinuation(19, viewModel);
                  composer.updateRememberedValue(confirmSlot);
               }

               Supplier onConfirm = (Supplier) (FunctionRef) confirmSlot;
               boolean skipChanged = composer.changedInstance(viewModel);
               Object skipSlot = composer.rememberedValue();
               if (skipChanged || skipSlot == empty) {
                  skipSlot = new ProposalActionContinuation(21, viewModel);
                  composer.updateRememberedValue(skipSlot);
               }

               Supplier onSkip = (Supplier) (FunctionRef) skipSlot;
               boolean retryChanged = composer.changedInstance(viewModel);
               Object retrySlot = composer.rememberedValue();
               if (retryChanged || retrySlot == empty) {
                  retrySlot = new ProposalActionContinuation(22, viewModel);
                  composer.updateRememberedValue(retrySlot);
               }

               Supplier onRetry = (Supplier) (FunctionRef) retrySlot;
               boolean chooseChanged = composer.changedInstance(viewModel);
               Object chooseSlot = composer.rememberedValue();
               if (chooseChanged || chooseSlot == empty) {
                  chooseSlot = new ActionRouter(14, viewModel);
                  composer.updateRememberedValue(chooseSlot);
               }

               SuspendFunction1 onChoose = (SuspendFunction1) (FunctionRef) chooseSlot;
               boolean submitChanged = composer.changedInstance(viewModel);
               Object submitSlot = composer.rememberedValue();
               if (submitChanged || submitSlot == empty) {
                  submitSlot = new ProposalActionContinuation(23, viewModel);
                  composer.updateRememberedValue(submitSlot);
               }

               Supplier onSubmit = (Supplier) (FunctionRef) submitSlot;
               // onEdit is passed through from the screen model as is, so DetailPage's edit action
               // is not bound to viewModel.
               Supplier onEdit = screenModel.onEdit;
               boolean inputChanged = composer.changedInstance(viewModel);
               Object inputSlot = composer.rememberedValue();
               if (inputChanged || inputSlot == empty) {
                  inputSlot = new ActionRouter(15, viewModel);
                  composer.updateRememberedValue(inputSlot);
               }

               SuspendFunction1 onInput = (SuspendFunction1) (FunctionRef) inputSlot;
               boolean filterChanged = composer.changedInstance(viewModel);
               Object filterSlot = composer.rememberedValue();
               if (filterChanged || filterSlot == empty) {
                  filterSlot = new ActionRouter(16, viewModel);
                  composer.updateRememberedValue(filterSlot);
               }

               SuspendFunction1 onFilter = (SuspendFunction1) (FunctionRef) filterSlot;
               StewardListPages.DetailPage(state, new DetailCallbacks(onBack, onStart, onConfirm, onSkip, onRetry, onChoose, onSubmit, onEdit, onInput, onFilter), composer, 48);
               composer.endReplaceableGroup();
               break;
            }
            // Choice page; ChoiceCallbacks receives four callbacks and a trailing constructor
            // argument of 1.
            case 12: {
               composer.startReplaceableGroup(62485940);
               HealthTabUiState state = currentUiState(uiState);
               boolean startChanged = composer.changedInstance(viewModel);
               Object startSlot = composer.rememberedValue();
               if (startChanged || startSlot == empty) {
                  startSlot = new ProposalActionContinuation(24, viewModel);
                  composer.updateRememberedValue(startSlot);
               }

               Supplier onStart = (Supplier) (FunctionRef) startSlot;
               boolean confirmChanged = composer.changedInstance(viewModel);
               Object confirmSlot = composer.rememberedValue();
               if (confirmChanged || confirmSlot == empty) {
                  confirmSlot = new ProposalActionContinuation(25, viewModel);
                  composer.updateRememberedValue(confirmSlot);
               }

               Supplier onConfirm = (Supplier) (FunctionRef) confirmSlot;
               boolean skipChanged = composer.changedInstance(viewModel);
               Object skipSlot = composer.rememberedValue();
               if (skipChanged || skipSlot == empty) {
                  skipSlot = new ProposalActionContinuation(26, viewModel);
                  composer.updateRememberedValue(skipSlot);
               }

               Supplier onSkip = (Supplier) (FunctionRef) skipSlot;
               StewardForms.ChoicePage(state, new ChoiceCallbacks(onBack, onStart, onConfirm, onSkip, 1), composer, 48);
               composer.endReplaceableGroup();
               break;
            }
            // Fourth editor page, with its own confirm, change and submit action numbers.
            case 13: {
               composer.startReplaceableGroup(62492094);
               HealthTabUiState state = currentUiState(uiState);
               boolean confirmChanged = composer.changedInstance(viewModel);
               Object confirmSlot = composer.rememberedValue();
               if (confirmChanged || confirmSlot == empty) {
                  confirmSlot = new ProposalActionContinuation(27, viewModel);
                  composer.updateRememberedValue(confirmSlot);
               }

               Supplier onConfirm = (Supplier) (FunctionRef) confirmSlot;
               boolean changeChanged = composer.changedInstance(viewModel);
               Object changeSlot = composer.rememberedValue();
               if (changeChanged || changeSlot == empty) {
                  changeSlot = new LambdaAdapter(17, viewModel);
                  composer.updateRememberedValue(changeSlot);
               }

               BinaryOperation onChange = (BinaryOperation) (FunctionRef) changeSlot;
               boolean submitChanged = composer.changedInstance(viewModel);
               Object submitSlot = composer.rememberedValue();
               if (submitChanged || submitSlot == empty) {
                  submitSlot = new ProposalActionContinuation(28, viewModel);
                  composer.updateRememberedValue(submitSlot);
               }

               StewardPages.EditorPage(state, onBack, onConfirm, onChange, (Supplier) (FunctionRef) submitSlot, composer, 48);
               composer.endReplaceableGroup();
               break;
            }
            // Info page. The submit action is a HealthPlanAction, while confirm uses
            // ProposalActionContinuation.
            case 14: {
               composer.startReplaceableGroup(62497233);
               HealthTabUiState state = currentUiState(uiState);
               boolean chooseChanged = composer.changedInstance(viewModel);
               Object chooseSlot = composer.rememberedValue();
               if (chooseChanged || chooseSlot == empty) {
                  chooseSlot = new ActionRouter(17, viewModel);
                  composer.updateRememberedValue(chooseSlot);
               }

               SuspendFunction1 onChoose = (SuspendFunction1) (FunctionRef) chooseSlot;
               boolean confirmChanged = composer.changedInstance(viewModel);
               Object confirmSlot = composer.rememberedValue();
               if (confirmChanged || confirmSlot == empty) {
                  confirmSlot = new ProposalActionContinuation(29, viewModel);
                  composer.updateRememberedValue(confirmSlot);
               }

               Supplier onConfirm = (Supplier) (FunctionRef) confirmSlot;
               boolean inputChanged = composer.changedInstance(viewModel);
               Object inputSlot = composer.rememberedValue();
               if (inputChanged || inputSlot == empty) {
                  inputSlot = new ActionRouter(18, viewModel);
                  composer.updateRememberedValue(inputSlot);
               }

               SuspendFunction1 onInput = (SuspendFunction1) (FunctionRef) inputSlot;
               boolean submitChanged = composer.changedInstance(viewModel);
               Object submitSlot = composer.rememberedValue();
               if (submitChanged || submitSlot == empty) {
                  submitSlot = new HealthPlanAction(0, viewModel);
                  composer.updateRememberedValue(submitSlot);
               }

               Supplier onSubmit = (Supplier) (FunctionRef) submitSlot;
               StewardInfoPages.InfoPage(state, new PageCallbacks(onBack, onChoose, onConfirm, onInput, onSubmit), composer, 48);
               composer.endReplaceableGroup();
               break;
            }
            // Summary page: confirm and submit are HealthPlanAction references with numbers 1 and
            // 2, and choose takes one argument.
            case 15: {
               composer.startReplaceableGroup(62502758);
               HealthTabUiState state = currentUiState(uiState);
               boolean confirmChanged = composer.changedInstance(viewModel);
               Object confirmSlot = composer.rememberedValue();
               if (confirmChanged || confirmSlot == empty) {
                  confirmSlot = new HealthPlanAction(1, viewModel);
                  composer.updateRememberedValue(confirmSlot);
               }

               Supplier onConfirm = (Supplier) (FunctionRef) confirmSlot;
               boolean chooseChanged = composer.changedInstance(viewModel);
               Object chooseSlot = composer.rememberedValue();
               if (chooseChanged || chooseSlot == empty) {
                  chooseSlot = new ActionRouter(19, viewModel);
                  composer.updateRememberedValue(chooseSlot);
               }

               SuspendFunction1 onChoose = (SuspendFunction1) (FunctionRef) chooseSlot;
               boolean submitChanged = composer.changedInstance(viewModel);
               Object submitSlot = composer.rememberedValue();
               if (submitChanged || submitSlot == empty) {
                  submitSlot = new HealthPlanAction(2, viewModel);
                  composer.updateRememberedValue(submitSlot);
               }

               Supplier onSubmit = (Supplier) (FunctionRef) submitSlot;
               StewardInfoPages.SummaryPage(state, new StoreDeps(onBack, onConfirm, onChoose, onSubmit, 1), composer, 48);
               composer.endReplaceableGroup();
               break;
            }
            // The notice and link pages remember nothing; they need only onBack, plus onNavigate
            // for the link page, so their groups hold no slots.
            case 16:
               composer.startReplaceableGroup(62508098);
               StewardInfoPages.NoticePage(currentUiState(uiState), new BackCallbacks(onBack, 1), composer, 48);
               composer.endReplaceableGroup();
               break;
            case 17:
               composer.startReplaceableGroup(62511182);
               StewardLinkPages.LinkPage(currentUiState(uiState), new LinkCallbacks(onBack, onNavigate), composer, 48);
               composer.endReplaceableGroup();
               break;
            // Review page, built from the same kind of callback set as the summary page but with
            // other action numbers and StoreDeps tag 2.
            case 18: {
               composer.startReplaceableGroup(62514662);
               HealthTabUiState state = currentUiState(uiState);
               boolean confirmChanged = composer.changedInstance(viewModel);
               Object confirmSlot = composer.rememberedValue();
               if (confirmChanged || confirmSlot == empty) {
                  confirmSlot = new HealthPlanAction(3, viewModel);
                  composer.updateRememberedValue(confirmSlot);
               }

               Supplier onConfirm = (Supplier) (FunctionRef) confirmSlot;
               boolean chooseChanged = composer.changedInstance(viewModel);
               Object chooseSlot = composer.rememberedValue();
               if (chooseChanged || chooseSlot == empty) {
                  chooseSlot = new ActionRouter(21, viewModel);
                  composer.updateRememberedValue(chooseSlot);
               }

               SuspendFunction1 onChoose = (SuspendFunction1) (FunctionRef) chooseSlot;
               boolean submitChanged = composer.changedInstance(viewModel);
               Object submitSlot = composer.rememberedValue();
               if (submitChanged || submitSlot == empty) {
                  submitSlot = new HealthPlanAction(4, viewModel);
                  composer.updateRememberedValue(submitSlot);
               }

               Supplier onSubmit = (Supplier) (FunctionRef) submitSlot;
               StewardReviewPages.ReviewPage(state, new StoreDeps(onBack, onConfirm, onChoose, onSubmit, 2), composer, 48);
               composer.endReplaceableGroup();
               break;
            }
            // Review detail page. Its nine callbacks include two two-argument actions, change and
            // move, both remembered under viewModel.
            case 19: {
               composer.startReplaceableGroup(62533255);
               HealthTabUiState state = currentUiState(uiState);
               boolean confirmChanged = composer.changedInstance(viewModel);
               Object confirmSlot = composer.rememberedValue();
               if (confirmChanged || confirmSlot == empty) {
                  confirmSlot = new HealthPlanAction(7, viewModel);
                  composer.updateRememberedValue(confirmSlot);
               }

               Supplier onConfirm = (Supplier) (FunctionRef) confirmSlot;
               boolean chooseChanged = composer.changedInstance(viewModel);
               Object chooseSlot = composer.rememberedValue();
               if (chooseChanged || chooseSlot == empty) {
                  chooseSlot = new ActionRouter(22, viewModel);
                  composer.updateRememberedValue(chooseSlot);
               }

               SuspendFunction1 onChoose = (SuspendFunction1) (FunctionRef) chooseSlot;
               boolean inputChanged = composer.changedInstance(viewModel);
               Object inputSlot = composer.rememberedValue();
               if (inputChanged || inputSlot == empty) {
                  inputSlot = new ActionRouter(23, viewModel);
                  composer.updateRememberedValue(inputSlot);
               }

               SuspendFunction1 onInput = (SuspendFunction1) (FunctionRef) inputSlot;
               boolean filterChanged = composer.changedInstance(viewModel);
               Object filterSlot = composer.rememberedValue();
               if (filterChanged || filterSlot == empty) {
                  filterSlot = new ActionRouter(24, viewModel);
                  composer.updateRememberedValue(filterSlot);
               }

               SuspendFunction1 onFilter = (SuspendFunction1) (FunctionRef) filterSlot;
               boolean toggleChanged = composer.changedInstance(viewModel);
               Object toggleSlot = composer.rememberedValue();
               if (toggleChanged || toggleSlot == empty) {
                  toggleSlot = new ActionRouter(25, viewModel);
                  composer.updateRememberedValue(toggleSlot);
               }

               SuspendFunction1 onToggle = (SuspendFunction1) (FunctionRef) toggleSlot;
               boolean changeChanged = composer.changedInstance(viewModel);
               Object changeSlot = composer.rememberedValue();
               if (changeChanged || changeSlot == empty) {
                  changeSlot = new LambdaAdapter(18, viewModel);
                  composer.updateRememberedValue(changeSlot);
               }

               BinaryOperation onChange = (BinaryOperation) (FunctionRef) changeSlot;
               boolean moveChanged = composer.changedInstance(viewModel);
               Object moveSlot = composer.rememberedValue();
               if (moveChanged || moveSlot == empty) {
                  moveSlot = new LambdaAdapter(19, viewModel);
                  composer.updateRememberedValue(moveSlot);
               }

               BinaryOperation onMove = (BinaryOperation) (FunctionRef) moveSlot;
               boolean submitChanged = composer.changedInstance(viewModel);
               Object submitSlot = composer.rememberedValue();
               if (submitChanged || submitSlot == empty) {
                  submitSlot = new HealthPlanAction(9, viewModel);
                  composer.updateRememberedValue(submitSlot);
               }

               Supplier onSubmit = (Supplier) (FunctionRef) submitSlot;
               StewardReviewPages.ReviewDetailPage(state, new ReviewCallbacks(onBack, onConfirm, onChoose, onInput, onFilter, onToggle, onChange, onMove, onSubmit), composer, 48);
               composer.endReplaceableGroup();
               break;
            }
            // Letter screen. It combines screen-model callbacks with two viewModel actions and an
            // optional granted flag taken from the result letter state.
            case 20: {
               composer.startReplaceableGroup(62520103);
               SuspendFunction1 onOpen = screenModel.onOpen;
               boolean startChanged = composer.changedInstance(viewModel);
               Object startSlot = composer.rememberedValue();
               if (startChanged || startSlot == empty) {
                  startSlot = new HealthPlanAction(5, viewModel);
                  composer.updateRememberedValue(startSlot);
               }

               Supplier onStart = (Supplier) (FunctionRef) startSlot;
               Supplier onLetter = screenModel.onLetter;
               Boolean granted;
               // The letter state is used only while pending or granted. With pending false and
               // granted false the local becomes null and granted stays null; with pending true
               // and granted false, granted becomes Boolean.FALSE. The reassignment affects only
               // this case.
               if (letterState != null) {
                  if (!letterState.pending && !letterState.granted) {
                     letterState = null;
                  }

                  if (letterState != null) {
                     granted = letterState.granted;
                  } else {
                     granted = null;
                  }
               } else {
                  granted = null;
               }

               boolean finishChanged = composer.changedInstance(viewModel);
               Object finishSlot = composer.rememberedValue();
               if (finishChanged || finishSlot == empty) {
                  finishSlot = new HealthPlanAction(6, viewModel);
                  composer.updateRememberedValue(finishSlot);
               }

               Supplier onFinish = (Supplier) (FunctionRef) finishSlot;
               Supplier onExport = screenModel.onExport;
               Supplier onShare = screenModel.onShare;
               // Shifting dirty right by 6 moves the fields of slots 2 and 3 into the callee's
               // slots 0 and 1, and 126 keeps only those six bits. For example, the constant 384
               // in slot 2 becomes 6 in slot 0, the same caller-fixed pattern.
               HealthLetterScreen.Content(environment, new LetterCallbacks(onBack, onNavigate, onClose, onOpen, onStart, onLetter, granted, onFinish, onExport, onShare), composer, dirty >> 6 & 126);
               composer.endReplaceableGroup();
               break;
            }
            // The account page has two nested groups with distinct keys, so switching between the
            // account panel and the letter panel keeps their remembered slots apart.
            case 21:
               composer.startReplaceableGroup(62406297);
               if (accountViewModel != null) {
                  composer.startReplaceableGroup(62407850);
                  // dirty >> 21 & 14 moves slot 7 (accountViewModel, bits 22 to 24) into the
                  // callee's slot 0, and 48 sets both low bits of slot 1, the argument that
                  // receives AccountSource.AI.
                  AccountScreens.AccountPanel(accountViewModel, AccountSource.AI, onBack, composer, dirty >> 21 & 14 | 48, 0);
                  composer.endReplaceableGroup();
               } else {
                  composer.startReplaceableGroup(62412528);
                  // Without collected letter state the panel still renders, using a newly built
                  // default HealthLetterState; that object is not remembered, so each composition
                  // makes a new one.
                  if (letterState == null) {
                     letterState = new HealthLetterState();
                  }

                  // Accept and decline are keyed on resultViewModel and receive it even when it is
                  // null, since this branch runs whenever accountViewModel is null.
                  boolean acceptChanged = composer.changedInstance(resultViewModel);
                  Object acceptSlot = composer.rememberedValue();
                  if (acceptChanged || acceptSlot == empty) {
                     acceptSlot = new ResultAction(resultViewModel, 0);
                     composer.updateRememberedValue(acceptSlot);
                  }

                  Supplier onAccept = (Supplier) acceptSlot;
                  boolean declineChanged = composer.changedInstance(resultViewModel);
                  Object declineSlot = composer.rememberedValue();
                  if (declineChanged || declineSlot == empty) {
                     declineSlot = new ResultAction(resultViewModel, 1);
                     composer.updateRememberedValue(declineSlot);
                  }

                  Supplier onDecline = (Supplier) declineSlot;
                  HealthLetterPanel.Content(letterState, new TripleHolder(onBack, onAccept, onDecline, 0), composer, 48);
                  composer.endReplaceableGroup();
               }

               composer.endReplaceableGroup();
               break;
            // Any ordinal above 21 is handed to ShareSection with the current UI state and
            // shareController. Ordinals 22 to 29 render a share page there, and others leave an
            // empty group.
            default:
               composer.startReplaceableGroup(62539828);
               ShareSection(currentUiState(uiState), shareController, onBack, composer, 48);
               composer.endReplaceableGroup();
               break;
         }
      } else {
         composer.skipToGroupEnd();
      }

      // The normal exit ends the restart group and registers a restart callback with the original
      // changed word and a final constructor argument of 0; the overlay path registers its own
      // callback with 1.
      scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }

      update = new StewardContentUpdate(viewModel, screenModel, environment, resultViewModel, flow, active, accountViewModel, changed, 0);
      scope.setCallback(update);
   }

   /**
    * Unwraps the collected state holder. Each call reads the current value, so within one
    * composition every read sees the same snapshot, and the cast throws if the holder contains
    * another type.
    */
   public static final HealthTabUiState currentUiState(MutableState state) {
      return (HealthTabUiState) state.getValue();
   }

   /**
    * A selectable chip with a saveable chip state. Bit 16 of defaults means elevation was not
    * supplied, and it then defaults to 0. Clicking and semantics are enabled only when the chip is
    * enabled and not selected, and both are rebuilt when that result or onClick changes.
    */
   public static final void ToggleChip(boolean selected, Supplier onClick, Modifier modifier, boolean enabled, float elevation, ComposableLambda content, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(-991409285);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(selected) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changedInstance(onClick) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composer.changed(enabled) ? 2048 : 1024;
      }

      // defaults & 16 is the default flag for the fifth parameter, elevation. When set, slot 4 is
      // forced to 24576, so the passed elevation is not compared, and it is replaced by 0.0F
      // before use.
      int elevationDefault = defaults & 16;
      if (elevationDefault != 0) {
         dirty |= 24576;
      } else if ((changed & 24576) == 0) {
         dirty |= composer.changed(elevation) ? 16384 : 8192;
      }

      if ((changed & 196608) == 0) {
         dirty |= composer.changedInstance(content) ? 131072 : 65536;
      }

      // Same mask scheme as PlanSection: 74899 covers bit 0 and the low bit of the six argument
      // fields, so the body is skippable only when all six report unchanged.
      if (composer.shouldExecute(dirty & 1, (74899 & dirty) != 74898)) {
         if (elevationDefault != 0) {
            elevation = 0.0F;
         }

         // The empty inputs array means the saveable state is never re-keyed by inputs. It is
         // created once by the remembered initializer and restored through SaverHolder.SAVER when
         // the saved state is restored.
         Object[] inputs = new Object[0];
         Object initializerSlot = composer.rememberedValue();
         EmptyMarker empty = ComposerSlots.EMPTY;
         if (initializerSlot == empty) {
            initializerSlot = new StateInitializer(5);
            composer.updateRememberedValue(initializerSlot);
         }

         Supplier initializer = (Supplier) initializerSlot;
         SaverHolder chipState = (SaverHolder) RememberSaveable4.rememberSaveableWithSaver(inputs, SaverHolder.SAVER, initializer, composer, 384);
         // Only an enabled, unselected chip reacts to clicks
         boolean clickable;
         if (enabled && !selected) {
            clickable = true;
         } else {
            clickable = false;
         }

         // The semantics action captures onClick and the clickable flag, so it is rebuilt when
         // clickable flips or when onClick's field in dirty is 32, meaning changed.
         boolean clickableChanged = composer.changed(clickable);
         int onClickBits = dirty & 112;
         boolean semanticsChanged = clickableChanged | onClickBits == 32;
         Object semanticsSlot = composer.rememberedValue();
         if (semanticsChanged || semanticsSlot == empty) {
            semanticsSlot = new SemanticsAction(1, onClick, clickable);
            composer.updateRememberedValue(semanticsSlot);
         }

         // Semantics are added on top of the caller's modifier, and the combined modifier is what
         // Chip receives; the second argument to semantics is the constant false.
         Modifier chipModifier = ArrowIcons.semantics(modifier, false, (SuspendFunction1) semanticsSlot);
         // A separate click wrapper, keyed the same way, is passed to Chip as its click handler
         // instead of the raw onClick, so the chip receives a handler built together with the
         // clickable flag.
         boolean clickChanged = composer.changed(clickable) | onClickBits == 32;
         Object clickSlot = composer.rememberedValue();
         if (clickChanged || clickSlot == empty) {
            clickSlot = new ActionCallback(5, onClick, clickable);
            composer.updateRememberedValue(clickSlot);
         }

         // dirty << 9 & 234881024 moves slot 5 (content, bits 16 to 18) into the callee's slot 8
         // (bits 25 to 27), where content is passed. dirty & 14 passes selected's field, and
         // 196608 sets both low bits of slot 5 for the new composable lambda.
         Utils.Chip(selected, (Supplier) clickSlot, chipModifier, chipState, null, ComposeSupport2.composableLambda(-988733036, new ChipContent(selected, chipState, elevation), composer), clickable, 0.0F, content, composer,
               dirty << 9 & 234881024 | (dirty & 14 | 196608));
      } else {
         composer.skipToGroupEnd();
      }

      cn7 scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart callback keeps the caller's elevation and the original defaults bits, so a
         // restart with bit 16 set resolves elevation to 0.0F again.
         scope.callback = new ExpandableUpdate(selected, onClick, modifier, enabled, elevation, content, changed, defaults);
      }
   }

   /**
    * Renders the share-related pages for page ordinals 22 to 29. Each case binds the needed
    * StewardShareController methods as remembered function references keyed on the controller
    * instance, then passes them to one page composable. Any other ordinal produces only an empty
    * group.
    */
   public static final void ShareSection(HealthTabUiState state, StewardShareController controller, Supplier onBack, Composer composer, int changed) {
      composer.startRestartGroup(-162432583);
      int dirtyBase;
      if ((changed & 6) == 0) {
         dirtyBase = (composer.changedInstance(state) ? 4 : 2) | changed;
      } else {
         dirtyBase = changed;
      }

      if ((changed & 48) == 0) {
         // Like PlanSection, slot 1 holds a constant false instead of an argument, so controller
         // uses slot 2 and onBack slot 3.
         dirtyBase |= composer.changed(false) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirtyBase |= composer.changedInstance(controller) ? 256 : 128;
      }

      int dirty = (changed & 3072) == 0 ? dirtyBase | (composer.changedInstance(onBack) ? 2048 : 1024) : dirtyBase;
      // The mask 1171 is bit 0 plus 2, 16, 128 and 1024, the low bits of the four fields; skipping
      // needs every field to report unchanged and bit 0 clear, giving 1170.
      if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         // The ordinal is read once from the passed state, which the caller obtained through
         // currentUiState.
         int ordinal = state.page.ordinal();
         EmptyMarker empty = ComposerSlots.EMPTY;
         switch (ordinal) {
            // Status page with fifteen controller actions. All are no-argument references except
            // askStop, which takes a String.
            case 22: {
               composer.startReplaceableGroup(-1478883489);
               boolean loadOwnerChanged = composer.changedInstance(controller);
               Object loadOwnerSlot = composer.rememberedValue();
               if (loadOwnerChanged || loadOwnerSlot == empty) {
                  // Each reference names a controller method and its JVM descriptor: "()V" takes
                  // no arguments and returns nothing. The last integer differs between references
                  // and is passed to the reference's constructor.
                  HealthPlanAction action = new HealthPlanAction(0, controller, StewardShareController.class, "loadOwner", "loadOwner()V", 0, 12);
                  composer.updateRememberedValue(action);
                  loadOwnerSlot = action;
               }

               Supplier onLoadOwner = (Supplier) (FunctionRef) loadOwnerSlot;
               boolean openConsentChanged = composer.changedInstance(controller);
               Object openConsentSlot = composer.rememberedValue();
               if (openConsentChanged || openConsentSlot == empty) {
                  HealthPlanAction action = new HealthPlanAction(0, controller, StewardShareController.class, "openConsent", "openConsent()V", 0, 20);
                  composer.updateRememberedValue(action);
                  openConsentSlot = action;
               }

               Supplier onOpenConsent = (Supplier) (FunctionRef) openConsentSlot;
               boolean askWithdrawChanged = composer.changedInstance(controller);
               Object askWithdrawSlot = composer.rememberedValue();
               if (askWithdrawChanged || askWithdrawSlot == empty) {
                  HealthPlanAction action = new HealthPlanAction(0, controller, StewardShareController.class, "askWithdraw", "askWithdraw()V", 0, 28);
                  composer.updateRememberedValue(action);
                  askWithdrawSlot = action;
               }

               Supplier onAskWithdraw = (Supplier) (FunctionRef) askWithdrawSlot;
               boolean askReleaseChanged = composer.changedInstance(controller);
               Object askReleaseSlot = composer.rememberedValue();
               if (askReleaseChanged || askReleaseSlot == empty) {
                  StewardActionTask task = new StewardActionTask(0, controller, StewardShareController.class, "askRelease", "askRelease()V", 0, 4);
                  composer.updateRememberedValue(task);
                  askReleaseSlot = task;
               }

               Supplier onAskRelease = (Supplier) (FunctionRef) askReleaseSlot;
               boolean cancelConfirmChanged = composer.changedInstance(controller);
               Object cancelConfirmSlot = composer.rememberedValue();
               if (cancelConfirmChanged || cancelConfirmSlot == empty) {
                  StewardActionTask task = new StewardActionTask(0, controller, StewardShareController.class, "cancelConfirm", "cancelConfirm()V", 0, 5);
                  composer.updateRememberedValue(task);
                  cancelConfirmSlot = task;
               }

               Supplier onCancelConfirm = (Supplier) (FunctionRef) cancelConfirmSlot;
               boolean withdrawChanged = composer.changedInstance(controller);
               Object withdrawSlot = composer.rememberedValue();
               if (withdrawChanged || withdrawSlot == empty) {
                  StewardActionTask task = new StewardActionTask(0, controller, StewardShareController.class, "withdraw", "withdraw()V", 0, 6);
                  composer.updateRememberedValue(task);
                  withdrawSlot = task;
               }

               Supplier onWithdraw = (Supplier) (FunctionRef) withdrawSlot;
               boolean releaseChanged = composer.changedInstance(controller);
               Object releaseSlot = composer.rememberedValue();
               if (releaseChanged || releaseSlot == empty) {
                  StewardActionTask task = new StewardActionTask(0, controller, StewardShareController.class, "release", "release()V", 0, 7);
                  composer.updateRememberedValue(task);
                  releaseSlot = task;
               }

               Supplier onRelease = (Supplier) (FunctionRef) releaseSlot;
               boolean openShareChanged = composer.changedInstance(controller);
               Object openShareSlot = composer.rememberedValue();
               if (openShareChanged || openShareSlot == empty) {
                  StewardActionTask task = new StewardActionTask(0, controller, StewardShareController.class, "openShare", "openShare()V", 0, 8);
                  composer.updateRememberedValue(task);
                  openShareSlot = task;
               }

               Supplier onOpenShare = (Supplier) (FunctionRef) openShareSlot;
               boolean openReceiptsChanged = composer.changedInstance(controller);
               Object openReceiptsSlot = composer.rememberedValue();
               if (openReceiptsChanged || openReceiptsSlot == empty) {
                  StewardActionTask task = new StewardActionTask(0, controller, StewardShareController.class, "openReceipts", "openReceipts()V", 0, 9);
                  composer.updateRememberedValue(task);
                  openReceiptsSlot = task;
               }

               Supplier onOpenReceipts = (Supplier) (FunctionRef) openReceiptsSlot;
               boolean askStopChanged = composer.changedInstance(controller);
               Object askStopSlot = composer.rememberedValue();
               if (askStopChanged || askStopSlot == empty) {
                  // The descriptor "(Ljava/lang/String;)V" means askStop takes one String, which
                  // is why this reference is used as a one-argument SuspendFunction1.
                  ActionRouter router = new ActionRouter(1, controller, StewardShareController.class, "askStop", "askStop(Ljava/lang/String;)V", 0, 26);
                  composer.updateRememberedValue(router);
                  askStopSlot = router;
               }

               SuspendFunction1 onAskStop = (SuspendFunction1) (FunctionRef) askStopSlot;
               boolean stopChanged = composer.changedInstance(controller);
               Object stopSlot = composer.rememberedValue();
               if (stopChanged || stopSlot == empty) {
                  HealthPlanAction action = new HealthPlanAction(0, controller, StewardShareController.class, "stop", "stop()V", 0, 13);
                  composer.updateRememberedValue(action);
                  stopSlot = action;
               }

               Supplier onStop = (Supplier) (FunctionRef) stopSlot;
               boolean askContactRequestChanged = composer.changedInstance(controller);
               Object askContactRequestSlot = composer.rememberedValue();
               if (askContactRequestChanged || askContactRequestSlot == empty) {
                  HealthPlanAction action = new HealthPlanAction(0, controller, StewardShareController.class, "askContactRequest", "askContactRequest()V", 0, 14);
                  composer.updateRememberedValue(action);
                  askContactRequestSlot = action;
               }

               Supplier onAskContactRequest = (Supplier) (FunctionRef) askContactRequestSlot;
               boolean requestContactChanged = composer.changedInstance(controller);
               Object requestContactSlot = composer.rememberedValue();
               if (requestContactChanged || requestContactSlot == empty) {
                  HealthPlanAction action = new HealthPlanAction(0, controller, StewardShareController.class, "requestContact", "requestContact()V", 0, 15);
                  composer.updateRememberedValue(action);
                  requestContactSlot = action;
               }

               Supplier onRequestContact = (Supplier) (FunctionRef) requestContactSlot;
               boolean cancelContactRequestChanged = composer.changedInstance(controller);
               Object cancelContactRequestSlot = composer.rememberedValue();
               if (cancelContactRequestChanged || cancelContactRequestSlot == empty) {
                  HealthPlanAction action = new HealthPlanAction(0, controller, StewardShareController.class, "cancelContactRequest", "cancelContactRequest()V", 0, 16);
                  composer.updateRememberedValue(action);
                  cancelContactRequestSlot = action;
               }

               Supplier onCancelContactRequest = (Supplier) (FunctionRef) cancelContactRequestSlot;
               // dirty & 126 passes the fields of slots 0 and 1, state and the fixed-false slot,
               // so the card can skip when state is unchanged. The two nulls fill optional
               // arguments.
               HealthStewardKt.StewardCard(state, new ViewerState(onBack, onLoadOwner, onOpenConsent, onAskWithdraw, onAskRelease, onCancelConfirm, onWithdraw, onRelease, onOpenShare, onOpenReceipts, onAskStop, onStop, onAskContactRequest, onRequestContact, onCancelContactRequest),
                     null, null, composer, dirty & 126);
               // Every share case closes its group with the boolean overload of
               // endReplaceableGroup, passing false, including the default case.
               composer.endReplaceableGroup(false);
               break;
            }
            // Consent page: load, a boolean setter (descriptor "(Z)V" takes a boolean) and the
            // consent action, packed into StoreDeps with tag 3.
            case 23: {
               composer.startReplaceableGroup(-1478872909);
               boolean loadOwnerChanged = composer.changedInstance(controller);
               Object loadOwnerSlot = composer.rememberedValue();
               if (loadOwnerChanged || loadOwnerSlot == empty) {
                  HealthPlanAction action = new HealthPlanAction(0, controller, StewardShareController.class, "loadOwner", "loadOwner()V", 0, 17);
                  composer.updateRememberedValue(action);
                  loadOwnerSlot = action;
               }

               Supplier onLoadOwner = (Supplier) (FunctionRef) loadOwnerSlot;
               boolean setConsentCheckedChanged = composer.changedInstance(controller);
               Object setConsentCheckedSlot = composer.rememberedValue();
               if (setConsentCheckedChanged || setConsentCheckedSlot == empty) {
                  ActionRouter router = new ActionRouter(1, controller, StewardShareController.class, "setConsentChecked", "setConsentChecked(Z)V", 0, 27);
                  composer.updateRememberedValue(router);
                  setConsentCheckedSlot = router;
               }

               SuspendFunction1 onSetConsentChecked = (SuspendFunction1) (FunctionRef) setConsentCheckedSlot;
               boolean consentChanged = composer.changedInstance(controller);
               Object consentSlot = composer.rememberedValue();
               if (consentChanged || consentSlot == empty) {
                  HealthPlanAction action = new HealthPlanAction(0, controller, StewardShareController.class, "consent", "consent()V", 0, 18);
                  composer.updateRememberedValue(action);
                  consentSlot = action;
               }

               Supplier onConsent = (Supplier) (FunctionRef) consentSlot;
               HealthStewardKt.EnableSteward(state, new StoreDeps(onBack, onLoadOwner, onSetConsentChecked, onConsent, 3), composer, dirty & 126);
               composer.endReplaceableGroup(false);
               break;
            }
            // Share-options page. chooseItem takes two arguments, a share kind and a String, so it
            // is bound as a BinaryOperation.
            case 24: {
               composer.startReplaceableGroup(-1478867716);
               boolean loadShareOptionsChanged = composer.changedInstance(controller);
               Object loadShareOptionsSlot = composer.rememberedValue();
               if (loadShareOptionsChanged || loadShareOptionsSlot == empty) {
                  HealthPlanAction action = new HealthPlanAction(0, controller, StewardShareController.class, "loadShareOptions", "loadShareOptions()V", 0, 19);
                  composer.updateRememberedValue(action);
                  loadShareOptionsSlot = action;
               }

               Supplier onLoadShareOptions = (Supplier) (FunctionRef) loadShareOptionsSlot;
               boolean chooseItemChanged = composer.changedInstance(controller);
               Object chooseItemSlot = composer.rememberedValue();
               if (chooseItemChanged || chooseItemSlot == empty) {
                  LambdaAdapter adapter = new LambdaAdapter(2, controller, StewardShareController.class, "chooseItem",
                        "chooseItem(Lcom/obvato/android/healthtab/steward/ShareKind;Ljava/lang/String;)V",
                        0, 20);
                  composer.updateRememberedValue(adapter);
                  chooseItemSlot = adapter;
               }

               BinaryOperation onChooseItem = (BinaryOperation) (FunctionRef) chooseItemSlot;
               boolean chooseDaysChanged = composer.changedInstance(controller);
               Object chooseDaysSlot = composer.rememberedValue();
               if (chooseDaysChanged || chooseDaysSlot == empty) {
                  // The descriptor "(I)V" means chooseDays takes one int, passed through the
                  // one-argument callback.
                  ActionRouter router = new ActionRouter(1, controller, StewardShareController.class, "chooseDays", "chooseDays(I)V", 0, 28);
                  composer.updateRememberedValue(router);
                  chooseDaysSlot = router;
               }

               SuspendFunction1 onChooseDays = (SuspendFunction1) (FunctionRef) chooseDaysSlot;
               boolean shareChanged = composer.changedInstance(controller);
               Object shareSlot = composer.rememberedValue();
               if (shareChanged || shareSlot == empty) {
                  HealthPlanAction action = new HealthPlanAction(0, controller, StewardShareController.class, "share", "share()V", 0, 21);
                  composer.updateRememberedValue(action);
                  shareSlot = action;
               }

               Supplier onShare = (Supplier) (FunctionRef) shareSlot;
               HealthStewardKt.AttachScreenSpec(state, new CoroutineUpdater(onBack, onLoadShareOptions, onChooseItem, onChooseDays, onShare), null, composer, dirty & 126);
               composer.endReplaceableGroup(false);
               break;
            }
            // Receipts list with load and load-more actions. The first slot is stored directly
            // rather than through a temporary, which has the same effect on the remembered value.
            case 25: {
               composer.startReplaceableGroup(-1478862165);
               boolean loadReceiptsChanged = composer.changedInstance(controller);
               Object loadReceiptsSlot = composer.rememberedValue();
               if (loadReceiptsChanged || loadReceiptsSlot == empty) {
                  loadReceiptsSlot = new HealthPlanAction(0, controller, StewardShareController.class, "loadReceipts", "loadReceipts()V", 0, 22);
                  composer.updateRememberedValue(loadReceiptsSlot);
               }

               Supplier onLoadReceipts = (Supplier) (FunctionRef) loadReceiptsSlot;
               boolean loadMoreReceiptsChanged = composer.changedInstance(controller);
               Object loadMoreReceiptsSlot = composer.rememberedValue();
               if (loadMoreReceiptsChanged || loadMoreReceiptsSlot == empty) {
                  HealthPlanAction action = new HealthPlanAction(0, controller, StewardShareController.class, "loadMoreReceipts", "loadMoreReceipts()V", 0, 23);
                  composer.updateRememberedValue(action);
                  loadMoreReceiptsSlot = action;
               }

               Supplier onLoadMoreReceipts = (Supplier) (FunctionRef) loadMoreReceiptsSlot;
               HealthStewardKt.ViewerList(state, new TripleHolder(onBack, onLoadReceipts, onLoadMoreReceipts, 1), null, composer, dirty & 126);
               composer.endReplaceableGroup(false);
               break;
            }
            // People list: load, load more and openPerson, which takes a String.
            case 26: {
               composer.startReplaceableGroup(-1478857344);
               boolean loadPeopleChanged = composer.changedInstance(controller);
               Object loadPeopleSlot = composer.rememberedValue();
               if (loadPeopleChanged || loadPeopleSlot == empty) {
                  HealthPlanAction action = new HealthPlanAction(0, controller, StewardShareController.class, "loadPeople", "loadPeople()V", 0, 24);
                  composer.updateRememberedValue(action);
                  loadPeopleSlot = action;
               }

               Supplier onLoadPeople = (Supplier) (FunctionRef) loadPeopleSlot;
               boolean openPersonChanged = composer.changedInstance(controller);
               Object openPersonSlot = composer.rememberedValue();
               if (openPersonChanged || openPersonSlot == empty) {
                  ActionRouter router = new ActionRouter(1, controller, StewardShareController.class, "openPerson", "openPerson(Ljava/lang/String;)V", 0, 29);
                  composer.updateRememberedValue(router);
                  openPersonSlot = router;
               }

               SuspendFunction1 onOpenPerson = (SuspendFunction1) (FunctionRef) openPersonSlot;
               boolean loadMorePeopleChanged = composer.changedInstance(controller);
               Object loadMorePeopleSlot = composer.rememberedValue();
               if (loadMorePeopleChanged || loadMorePeopleSlot == empty) {
                  HealthPlanAction action = new HealthPlanAction(0, controller, StewardShareController.class, "loadMorePeople", "loadMorePeople()V", 0, 25);
                  composer.updateRememberedValue(action);
                  loadMorePeopleSlot = action;
               }

               Supplier onLoadMorePeople = (Supplier) (FunctionRef) loadMorePeopleSlot;
               SharedWithYouSection.PeopleList(state, new StoreDeps(onBack, onLoadPeople, onOpenPerson, onLoadMorePeople, 4), composer, dirty & 126);
               composer.endReplaceableGroup(false);
               break;
            }
            // Person detail. openShared takes a String and is bound through ResponseMapper3, and
            // the contact actions are no-argument references.
            case 27: {
               composer.startReplaceableGroup(-1478852584);
               boolean loadPersonChanged = composer.changedInstance(controller);
               Object loadPersonSlot = composer.rememberedValue();
               if (loadPersonChanged || loadPersonSlot == empty) {
                  HealthPlanAction action = new HealthPlanAction(0, controller, StewardShareController.class, "loadPerson", "loadPerson()V", 0, 26);
                  composer.updateRememberedValue(action);
                  loadPersonSlot = action;
               }

               Supplier onLoadPerson = (Supplier) (FunctionRef) loadPersonSlot;
               boolean openSharedChanged = composer.changedInstance(controller);
               Object openSharedSlot = composer.rememberedValue();
               if (openSharedChanged || openSharedSlot == empty) {
                  ResponseMapper3 mapper = new ResponseMapper3(1, controller, StewardShareController.class, "openShared", "openShared(Ljava/lang/String;)V", 0, 0);
                  composer.updateRememberedValue(mapper);
                  openSharedSlot = mapper;
               }

               SuspendFunction1 onOpenShared = (SuspendFunction1) (FunctionRef) openSharedSlot;
               boolean askContactChanged = composer.changedInstance(controller);
               Object askContactSlot = composer.rememberedValue();
               if (askContactChanged || askContactSlot == empty) {
                  HealthPlanAction action = new HealthPlanAction(0, controller, StewardShareController.class, "askContact", "askContact()V", 0, 27);
                  composer.updateRememberedValue(action);
                  askContactSlot = action;
               }

               Supplier onAskContact = (Supplier) (FunctionRef) askContactSlot;
               boolean cancelContactChanged = composer.changedInstance(controller);
               Object cancelContactSlot = composer.rememberedValue();
               if (cancelContactChanged || cancelContactSlot == empty) {
                  HealthPlanAction action = new HealthPlanAction(0, controller, StewardShareController.class, "cancelContact", "cancelContact()V", 0, 29);
                  composer.updateRememberedValue(action);
                  cancelContactSlot = action;
               }

               Supplier onCancelContact = (Supplier) (FunctionRef) cancelContactSlot;
               boolean markContactedChanged = composer.changedInstance(controller);
               Object markContactedSlot = composer.rememberedValue();
               if (markContactedChanged || markContactedSlot == empty) {
                  StewardActionTask task = new StewardActionTask(0, controller, StewardShareController.class, "markContacted", "markContacted()V", 0, 0);
                  composer.updateRememberedValue(task);
                  markContactedSlot = task;
               }

               Supplier onMarkContacted = (Supplier) (FunctionRef) markContactedSlot;
               SharedWithYouSection.PersonDetail(state, new SectionCallbacks(onBack, onLoadPerson, onOpenShared, onAskContact, onCancelContact, onMarkContacted, 2), null, composer, dirty & 126);
               composer.endReplaceableGroup(false);
               break;
            }
            // Shared list: only a load action, paired with onBack in TaggedHolder.
            case 28: {
               composer.startReplaceableGroup(-1478846200);
               boolean loadSharedChanged = composer.changedInstance(controller);
               Object loadSharedSlot = composer.rememberedValue();
               if (loadSharedChanged || loadSharedSlot == empty) {
                  StewardActionTask task = new StewardActionTask(0, controller, StewardShareController.class, "loadShared", "loadShared()V", 0, 1);
                  composer.updateRememberedValue(task);
                  loadSharedSlot = task;
               }

               Supplier onLoadShared = (Supplier) (FunctionRef) loadSharedSlot;
               SharedWithYouSection.SharedList(state, new TaggedHolder(onBack, onLoadShared), null, composer, dirty & 126);
               composer.endReplaceableGroup(false);
               break;
            }
            // Conduct agreement: load, a boolean setter through ResponseMapper3, and accept, in
            // StoreDeps with tag 0.
            case 29: {
               composer.startReplaceableGroup(-1478842195);
               boolean loadConductChanged = composer.changedInstance(controller);
               Object loadConductSlot = composer.rememberedValue();
               if (loadConductChanged || loadConductSlot == empty) {
                  StewardActionTask task = new StewardActionTask(0, controller, StewardShareController.class, "loadConduct", "loadConduct()V", 0, 2);
                  composer.updateRememberedValue(task);
                  loadConductSlot = task;
               }

               Supplier onLoadConduct = (Supplier) (FunctionRef) loadConductSlot;
               boolean setConductCheckedChanged = composer.changedInstance(controller);
               Object setConductCheckedSlot = composer.rememberedValue();
               if (setConductCheckedChanged || setConductCheckedSlot == empty) {
                  ResponseMapper3 mapper = new ResponseMapper3(1, controller, StewardShareController.class, "setConductChecked", "setConductChecked(Z)V", 0, 1);
                  composer.updateRememberedValue(mapper);
                  setConductCheckedSlot = mapper;
               }

               SuspendFunction1 onSetConductChecked = (SuspendFunction1) (FunctionRef) setConductCheckedSlot;
               boolean acceptConductChanged = composer.changedInstance(controller);
               Object acceptConductSlot = composer.rememberedValue();
               if (acceptConductChanged || acceptConductSlot == empty) {
                  StewardActionTask task = new StewardActionTask(0, controller, StewardShareController.class, "acceptConduct", "acceptConduct()V", 0, 3);
                  composer.updateRememberedValue(task);
                  acceptConductSlot = task;
               }

               Supplier onAcceptConduct = (Supplier) (FunctionRef) acceptConductSlot;
               SharedWithYouSection.ConductAgreement(state, new StoreDeps(onBack, onLoadConduct, onSetConductChecked, onAcceptConduct, 0), composer, dirty & 126);
               composer.endReplaceableGroup(false);
               break;
            }
            // Ordinals outside 22 to 29 render nothing but still open and close a group, so the
            // composer's group structure stays balanced.
            default:
               composer.startReplaceableGroup(-1478838051);
               composer.endReplaceableGroup(false);
               break;
         }
      } else {
         composer.skipToGroupEnd();
      }

      cn7 scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart callback receives the original changed word and 25 ahead of the three
         // arguments, so a restart calls back with the same state, controller and onBack.
         scope.callback = new StewardUpdate(changed, 25, state, controller, onBack);
      }
   }

   /**
    * Appends a click or toggle element to the given modifier. When target is non-null the element
    * is built with it; otherwise it gets null. In both cases the fourth constructor argument is
    * false, whereas toggleModifierDefaults passes true.
    */
   public static final Modifier toggleModifier(Modifier modifier, boolean checked, SharedEventFlow eventFlow, ClickTarget target, boolean enabled, SemanticRole paddingValues, SuspendFunction1 onChange) {
      Modifier element;
      if (target != null) {
         element = new StewardClickModifier(checked, eventFlow, target, false, enabled, paddingValues, onChange);
      } else if (target == null) {
         element = new StewardClickModifier(checked, eventFlow, null, false, enabled, paddingValues, onChange);
      } else {
         Modifier companion = ModifierCompanion.INSTANCE;
         element = eventFlow != null ? ModifierExtensions.applyOptional(companion, eventFlow, target).then(new StewardClickModifier(checked, eventFlow, null, false, enabled, paddingValues, onChange))
               : ComposeRememberHelper.rememberComposed(companion, new ActionButtonFactory(target, checked, enabled, paddingValues, onChange, 1));
      }

      // then() appends the new element after the caller's chain, so modifiers already on modifier
      // come first.
      return modifier.then(element);
   }

   /**
    * Variant with default handling: bit 2 of defaults means enabled was not supplied and resolves
    * to true. It never passes an event flow or click target.
    */
   public static Modifier toggleModifierDefaults(Modifier modifier, boolean checked, boolean enabled, SemanticRole paddingValues, SuspendFunction1 onChange, int defaults) {
      // For example, defaults = 2 with enabled = false still gives resolvedEnabled = true;
      // defaults = 0 keeps the passed value.
      boolean resolvedEnabled = (defaults & 2) != 0 ? true : enabled;
      // Builds the element with null event flow and target and with true as the fourth argument,
      // then appends it after the caller's modifier.
      return modifier.then(new StewardClickModifier(checked, null, null, true, resolvedEnabled, paddingValues, onChange));
   }
}
