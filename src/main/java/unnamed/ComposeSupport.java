/*
 * Compose UI functions written directly against the Composer group protocol, plus canvas and
 * text-selection helpers. Each composable opens a restart group and folds parameter comparisons
 * into a dirty bit set. It runs its body only when those bits say something may have changed, and
 * otherwise skips to the group end. Finally it hands the restart handle a lambda holding its
 * original arguments, so the runtime can recompose that function alone. Values that must survive
 * recomposition go through rememberedValue/updateRememberedValue, with
 * SharedCacheHolder.sharedCache marking an empty slot. setZOrder keeps reflective Canvas methods
 * in static fields shared by all callers.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import android.graphics.Canvas;
import android.os.Build;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public abstract class ComposeSupport {
   /**
    * Built once in the static initializer from ComposableContentSwitch(10) and key 472526274, so
    * every reader sees the same instance.
    */
   public static final ComposableLambda10 cache;
   /**
    * Reflective handles to Canvas.insertInorderBarrier and insertReorderBarrier, filled by
    * setZOrder only below SDK 29; a failed lookup leaves a field null, and the matching call is
    * then skipped.
    */
   public static Method inorderBarrierMethod;
   /**
    * Set after the first lookup attempt even when it failed, so later setZOrder calls reuse
    * whatever was found instead of repeating the reflection.
    */
   public static boolean reorderBarrierAccessible;
   public static Method reorderBarrierMethod;

   static {
      cache = new ComposableLambda10(472526274, false, new ComposableContentSwitch(10));
   }

   /**
    * Draws a row padded 8 horizontally and 4 vertically, holding a 20-size icon followed by the
    * text at 14sp with 22sp line height; icon and text share colorOutline.
    */
   public static final void showLabel(String text, Composer composer, int changed) {
      composer.startGroup(-1185852806);
      // shouldExecute receives bit 0 and whether the low two change bits differ from 2; when it
      // returns false, the else branch skips to the group end.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         Modifier paddedModifier = HealthRecordMapper.paddingSymmetric(modifier, 8.0F, 4.0F);
         Alignment.Horizontal alignment = Alignments.HORIZONTAL_START;
         MeasurePolicy measurePolicy = BoxLayout2.rowMeasurePolicy(Arrangements.ROW_SPACING_ARRANGEMENT, alignment, composer, 48);
         int keyHash = Long.hashCode(composer.compositeKeyHash);
         CompositionContext context = composer.compositionContext();
         Modifier materialized = ComposeRememberHelper.materializeModifier(composer, paddedModifier);
         // A layout node is created only while the composer is inserting. On recomposition the
         // existing node is reused, and the setters below refresh its measure policy, context, key
         // hash and modifier.
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(ComposeCompositionKey.NODE_FACTORY);
         } else {
            composer.useNode();
         }

         ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, measurePolicy);
         ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, context);
         Integer keyHashValue = keyHash;
         // The compositeKeyHash read before startNode is boxed and stored on the node here.
         ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyHashValue);
         ComposeNodeSetter.apply(composer);
         ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, materialized);
         ImageVector icon = SetUtils.icon();
         Modifier iconModifier = AnimationSpecs2.size(modifier, 20.0F);
         long color = AccountComponentsKt.colorOutline;
         BackButton.draw(icon, null, iconModifier, color, composer, 3504, 0);
         long fontSize = ColorKt.sp(14);
         long lineHeight = ColorKt.sp(22);
         ComposeStyles.text(text, HealthRecordMapper.paddingEach(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), color, fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 25014, 48, 260072);
         // end(true) closes the node opened by startNode before the restart group is ended below.
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      // When a handle is returned, it gets a lambda holding text and the original changed bits, so
      // the label can be recomposed on its own; a null handle is left alone.
      cn7 handle = composer.endRestartGroup();
      if (handle != null) {
         handle.callback = new TextContentLambda(text, changed, 29);
      }
   }

   /**
    * Labelled input field that forwards to ActionSecondaryButton.inputField. inputType defaults to
    * 1 when bit 0x20 of defaults is set, and multiline defaults to false when bit 0x40 is set. A
    * multiline field is given 2 lines instead of 1.
    */
   public static final void showField(
      String hint,
      String value,
      String label,
      boolean enabled,
      Function1 onValueChange,
      int inputType,
      boolean multiline,
      Composer composer,
      int changed,
      int defaults
   ) {
      composer.startGroup(1340731003);
      // Only value, enabled and onValueChange are compared here. Each check ORs one of two bits
      // into its slot, for example 32 when value changed and 16 when not. Hint and label bits come
      // only from the caller's changed.
      int dirty = changed | (composer.changed(value) ? 32 : 16) | (composer.changed(enabled) ? 2048 : 1024) | (composer.changedInstance(onValueChange) ? 16384 : 8192);
      // A defaulted parameter sets both bits of its slot (0x30000) without comparing, and a
      // non-defaulted one is compared only if the caller left its slot empty. For example, changed
      // = 0 and defaults = 0x20 give dirty |= 0x30000, and composer.changed(inputType) is never
      // called.
      int inputTypeDefault = defaults & 0x20;
      if (inputTypeDefault != 0) {
         dirty |= 0x30000;
      } else if ((changed & 0x30000) == 0) {
         dirty |= composer.changed(inputType) ? 131072 : 65536;
      }

      int multilineDefault = defaults & 0x40;
      if (multilineDefault != 0) {
         dirty |= 0x180000;
      } else if ((changed & 0x180000) == 0) {
         dirty |= composer.changed(multiline) ? 1048576 : 524288;
      }

      int defaultLines = 1;
      // 599186 is 0x92493 with bit 0 cleared, so the test is false only when bit 0 is clear and
      // every masked slot bit is set. An unchanged value reports 16 (bit 4, inside the mask). A
      // changed value reports 32 (outside the mask), which makes the test true.
      if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
         if (inputTypeDefault != 0) {
            inputType = 1;
         }

         if (multilineDefault != 0) {
            multiline = false;
         }

         // The sixth argument is !multiline, and the seventh is 2 for a multiline field, else
         // defaultLines. The packed flags move dirty slots into the callee's positions and add
         // constant bits.
         ActionSecondaryButton.inputField(
            value, onValueChange, label, null, enabled, !multiline, multiline ? 2 : defaultLines, inputType, null, hint, null, null, null, composer,
            dirty << 6 & 0x1c00000 | (dirty >> 3 & 0xe | dirty >> 9 & 0x70 | 0x180 | 0xe000 & dirty << 3) | 0x30000000, 0, 32008
         );
      } else {
         composer.skipToGroupEnd();
      }

      // The restart lambda keeps the caller's original changed and defaults rather than dirty, so
      // the default rules above are applied again on each restart.
      cn7 handle = composer.endRestartGroup();
      if (handle != null) {
         handle.callback = new ComposableLambda2(hint, value, label, enabled, onValueChange, inputType, multiline, changed, defaults);
      }
   }

   /**
    * Address screen that collects the view model state with lifecycle awareness. It keeps three
    * remembered states (selected address, pending action, pending index), which are recreated
    * whenever the viewModel instance changes. It launches load, dispose and reaction effects, then
    * shows the scaffold and up to two dialogs.
    */
   public static final void showAddressEditor(AddressListViewModel viewModel, Supplier onBack, Composer composer, int changed) {
      composer.startGroup(-1974461844);
      // viewModel reports 4 or 2, and onBack reports 32 or 16. With mask 0x13 against 18, the test
      // is false only when bits 1 and 4 are set and bit 0 is clear, as when both parameters report
      // unchanged.
      int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         MutableState state = PhotoPickerSupport.collectWithLifecycle(viewModel.stateHolder, composer);
         // Each remember block reads the composer's next slot in order, so adding, removing or
         // reordering these blocks shifts which stored object each one receives.
         boolean selectedChanged = composer.changed(viewModel);
         Object selectedValue = composer.rememberedValue();
         // A slot equal to this sentinel has never been written, so the block creates a fresh
         // value and stores it.
         Object empty = SharedCacheHolder.sharedCache;
         if (selectedChanged || selectedValue == empty) {
            selectedValue = StateHolders.newState(null);
            composer.updateRememberedValue(selectedValue);
         }

         MutableState selectedState = (MutableState)selectedValue;
         boolean actionChanged = composer.changed(viewModel);
         Object actionValue = composer.rememberedValue();
         if (actionChanged || actionValue == empty) {
            actionValue = StateHolders.newState(null);
            composer.updateRememberedValue(actionValue);
         }

         MutableState pendingAction = (MutableState)actionValue;
         boolean indexChanged = composer.changed(viewModel);
         Object indexValue = composer.rememberedValue();
         if (indexChanged || indexValue == empty) {
            indexValue = StateHolders.newState(null);
            composer.updateRememberedValue(indexValue);
         }

         MutableState pendingIndex = (MutableState)indexValue;
         Haptics haptics = (Haptics)composer.consume(LocalDensity.hapticsKey);
         // Editing controls are enabled only when the state is neither loading nor saving.
         boolean editable = !((MallAddressState)state.getValue()).loading && !((MallAddressState)state.getValue()).saving;
         // The back action is rebuilt when the state or view model changes, or when onBack's slot
         // equals 32.
         boolean backChanged = composer.changed(state) | composer.changedInstance(viewModel) | (dirty & 0x70) == 32;
         Object backValue = composer.rememberedValue();
         if (backChanged || backValue == empty) {
            backValue = new BranchingInvoker(viewModel, onBack, state, 4);
            composer.updateRememberedValue(backValue);
         }

         Supplier onBackAction = (Supplier)backValue;
         boolean loadChanged = composer.changedInstance(viewModel);
         Object loadEffect = composer.rememberedValue();
         if (loadChanged || loadEffect == empty) {
            loadEffect = new AddressLoadEffect(viewModel, null, 10);
            composer.updateRememberedValue(loadEffect);
         }

         // The load effect is keyed on the view model, and the disposable effect below is keyed on
         // the same viewModel.
         EffectRunner.launch((Function2)loadEffect, composer, viewModel);
         boolean disposeChanged = composer.changedInstance(viewModel);
         Object disposeEffect = composer.rememberedValue();
         if (disposeChanged || disposeEffect == empty) {
            disposeEffect = new ModeDispatcher3(22, viewModel);
            composer.updateRememberedValue(disposeEffect);
         }

         EffectRunner.disposable(viewModel, (Function1)disposeEffect, composer);
         // The three SelectionCleanupContinuation effects (modes 0, 1 and 2) are launched with
         // different keys: the address list, the editing flag, and the triple of pending index,
         // error and loading.
         List addresses = ((MallAddressState)state.getValue()).addresses;
         boolean addressesChanged = composer.changed(selectedState) | composer.changed(state);
         Object addressesEffect = composer.rememberedValue();
         if (addressesChanged || addressesEffect == empty) {
            addressesEffect = new SelectionCleanupContinuation(selectedState, state, null, 0);
            composer.updateRememberedValue(addressesEffect);
         }

         EffectRunner.launch((Function2)addressesEffect, composer, addresses);
         Boolean editing = ((MallAddressState)state.getValue()).editing;
         boolean editingChanged = composer.changed(state) | composer.changed(pendingIndex);
         Object editingEffect = composer.rememberedValue();
         if (editingChanged || editingEffect == empty) {
            editingEffect = new SelectionCleanupContinuation(state, pendingIndex, null, 1);
            composer.updateRememberedValue(editingEffect);
         }

         EffectRunner.launch((Function2)editingEffect, composer, editing);
         Integer index = (Integer)pendingIndex.getValue();
         ErrorInfo error = ((MallAddressState)state.getValue()).error;
         Boolean loading = ((MallAddressState)state.getValue()).loading;
         boolean resultChanged = composer.changed(pendingIndex) | composer.changed(state);
         Object resultEffect = composer.rememberedValue();
         if (resultChanged || resultEffect == empty) {
            resultEffect = new SelectionCleanupContinuation(pendingIndex, state, null, 2);
            composer.updateRememberedValue(resultEffect);
         }

         EffectRunner.launchWithKeys(index, error, loading, (Function2)resultEffect, composer);
         // System back is routed to the same remembered action that the scaffold receives.
         ScreenParams.handleBack(0, 1, onBackAction, composer, false);
         String title;
         // Picks the list title when not editing, the add title when editing with no
         // editingAddress, and the edit title otherwise.
         if (!((MallAddressState)state.getValue()).editing) {
            title = "收货地址";
         } else if (((MallAddressState)state.getValue()).editingAddress == null) {
            title = "新增收货地址";
         } else {
            title = "编辑收货地址";
         }

         boolean isLoading = ((MallAddressState)state.getValue()).loading;
         boolean notLoading = !((MallAddressState)state.getValue()).loading;
         long background = LocalKeys.surfaceColor;
         AccountComponentsKt.screenScaffold(
            title,
            onBackAction,
            isLoading,
            notLoading,
            null,
            ComposableLambdas.create(
               -922422780, new ContentLambda4(editable, haptics, state, viewModel, 1), composer
            ),
            background,
            ComposableLambdas.create(
               -1031640526, new ComposeSwitchLambda(state, viewModel, editable, haptics, pendingIndex, selectedState, pendingAction), composer
            ),
            composer,
            14352384,
            16
         );
         // Each branch opens its own replaceable group key even when it draws nothing, so the
         // shown and hidden cases occupy distinct groups.
         Number pendingValue = (Integer)pendingIndex.getValue();
         if (pendingValue == null) {
            composer.startReplaceableGroup(-1606534634);
            composer.end(false);
         } else {
            // A non-null pendingIndex shows a dialog for that position; its dismiss action is
            // remembered per pendingIndex state.
            composer.startReplaceableGroup(-1606534633);
            int pendingPosition = pendingValue.intValue();
            boolean dismissChanged = composer.changed(pendingIndex);
            Object dismissValue = composer.rememberedValue();
            if (dismissChanged || dismissValue == empty) {
               dismissValue = new ValueSetterAction(2, pendingIndex);
               composer.updateRememberedValue(dismissValue);
            }

            Supplier onDismiss = (Supplier)dismissValue;
            ComposeContentLambda4 content = new ComposeContentLambda4(pendingPosition, state, pendingIndex, editable, viewModel);
            PanelRenderer.showDialog(onDismiss, ComposableLambdas.create(632155377, content, composer), composer, 48);
            composer.end(false);
         }

         ElapsedTimeSource selected = (ElapsedTimeSource)selectedState.getValue();
         if (selected == null) {
            composer.startReplaceableGroup(-1604093012);
            composer.end(false);
         } else {
            composer.startReplaceableGroup(-1604093011);
            // canChangeDefault is true only for the default address when more than one address
            // exists; with a single address, size() > 1 fails and it is false.
            boolean canChangeDefault = selected.isDefault() && ((MallAddressState)state.getValue()).addresses.size() > 1;
            boolean selectionChanged = composer.changed(selectedState);
            Object dismissValue = composer.rememberedValue();
            if (selectionChanged || dismissValue == empty) {
               dismissValue = new ValueSetterAction(3, selectedState);
               composer.updateRememberedValue(dismissValue);
            }

            PanelRenderer.showDialog(
               (Supplier)dismissValue,
               ComposableLambdas.create(-385566722, new ComposeLambdaWrapper3(selected, canChangeDefault, viewModel, pendingAction, selectedState, editable, state), composer),
               composer,
               48
            );
            composer.end(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      // Restarts reuse viewModel, onBack and the caller's original changed bits.
      cn7 handle = composer.endRestartGroup();
      if (handle != null) {
         handle.callback = new AddressEditorRestart(viewModel, onBack, changed, 1);
      }
   }

   /**
    * Draws one text selection handle for chartState, the start or the end one according to start.
    * It uses a remembered drag gesture, a remembered position provider and a pointer handler bound
    * to that gesture.
    */
   public static final void showOption(boolean start, FormatLabel label, ChartState chartState, Composer composer, int changed) {
      composer.startGroup(-1344558920);
      int dirty;
      // Each parameter is compared only when the caller left its slot bits empty. start fills bits
      // 1–3 with 4 or 2, label (by ordinal) fills bits 4–6 with 32 or 16, and chartState fills
      // bits 7–9 with 256 or 128.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(start) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(label.ordinal()) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(chartState) ? 256 : 128;
      }

      // 146 is 0x93 with bit 0 cleared, so the test is false only when bits 1, 4 and 7 are all set
      // and bit 0 is clear.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         // startBits equals 4 when start was reported changed, for example after it flips from
         // true to false. This forces the gesture and position provider to be rebuilt even when
         // chartState is unchanged.
         int startBits = dirty & 0xe;
         boolean gestureChanged = startBits == 4 | composer.changed(chartState);
         Object gestureValue = composer.rememberedValue();
         Object empty = SharedCacheHolder.sharedCache;
         if (gestureChanged || gestureValue == empty) {
            gestureValue = new TextSelectionGesture(chartState, start);
            composer.updateRememberedValue(gestureValue);
         }

         cn7 gesture = (cn7)gestureValue;
         boolean positionChanged = composer.changedInstance(chartState) | startBits == 4;
         Object positionValue = composer.rememberedValue();
         if (positionChanged || positionValue == empty) {
            positionValue = new HandlePositionProvider(chartState, start);
            composer.updateRememberedValue(positionValue);
         }

         DerivedValue position = (DerivedValue)positionValue;
         boolean reversed = TextRanges.isReversed(chartState.selection().range);
         // The packed range keeps the start offset in the high and the end offset in the low 32 bits
         int offset = (int)(start ? chartState.selection().range >> 32 : chartState.selection().range & 0xffffffffL);
         JvmStyle layoutState = chartState.layoutState;
         TextLayoutResultProxy layoutResult;
         float lineHeight;
         // Without a layout state or a layout result, the line height falls back to 0.
         if (layoutState != null && (layoutResult = layoutState.layoutResult()) != null) {
            lineHeight = TextLayoutMath.lineHeight(layoutResult.layout, offset);
         } else {
            lineHeight = 0.0F;
         }

         // The pointer handler is rebuilt whenever a new gesture object is remembered, so it
         // always wraps the current gesture.
         boolean handlerChanged = composer.changedInstance(gesture);
         Object handlerValue = composer.rememberedValue();
         if (handlerChanged || handlerValue == empty) {
            handlerValue = new SelectionPointerHandler(gesture, 1);
            composer.updateRememberedValue(handlerValue);
         }

         PointerInputEventHandler handler = (PointerInputEventHandler)handlerValue;
         // dirty << 3 & 0x3f0 moves the start and label bits (1–6) to bits 4–9, which are the
         // callee's second and third slots, where start and label sit after position.
         SizePacked.selectionHandle(
            position,
            start,
            label,
            reversed,
            0L,
            lineHeight,
            PointerInputKt.withHandler(EmptyModifier.INSTANCE, gesture, handler),
            composer,
            dirty << 3 & 0x3f0,
            16
         );
      } else {
         composer.skipToGroupEnd();
      }

      cn7 handle = composer.endRestartGroup();
      if (handle != null) {
         handle.callback = new Holder2(start, label, chartState, changed);
      }
   }

   /**
    * Turns Z reordering on or off for a canvas. SDK 29 and later call the public enableZ/disableZ
    * and return before touching the static fields. Older releases resolve the hidden barrier
    * methods once, then call insertReorderBarrier to enable and insertInorderBarrier to disable.
    */
   public static void setZOrder(Canvas canvas, boolean enable) {
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 29) {
         if (enable) {
            canvas.enableZ();
            return;
         }

         canvas.disableZ();
         return;
      }

      if (!reorderBarrierAccessible) {
         try {
            if (sdk == 28) {
               // Hidden API access on API 28 goes through reflective getDeclaredMethod
               Method declaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, new Class[0].getClass());
               // The looked-up getDeclaredMethod is invoked on Canvas.class with each barrier name
               // and an empty parameter list.
               reorderBarrierMethod = (Method)declaredMethod.invoke(Canvas.class, "insertReorderBarrier", new Class[0]);
               inorderBarrierMethod = (Method)declaredMethod.invoke(Canvas.class, "insertInorderBarrier", new Class[0]);
            } else {
               // Below SDK 28 the methods are looked up directly; a null parameter array means no
               // parameters.
               reorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier", (Class[])null);
               inorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier", (Class[])null);
            }

            Method reorder = reorderBarrierMethod;
            if (reorder != null) {
               reorder.setAccessible(true);
            }

            Method inorder = inorderBarrierMethod;
            if (inorder != null) {
               inorder.setAccessible(true);
            }
         } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
         }

         reorderBarrierAccessible = true;
      }

      // Invocation failures are ignored too, so setZOrder never reports whether a barrier was
      // inserted.
      try {
         if (enable) {
            Method reorder = reorderBarrierMethod;
            if (reorder != null) {
               reorder.invoke(canvas, (Object[])null);
            }
         }

         if (!enable) {
            Method inorder = inorderBarrierMethod;
            if (inorder != null) {
               inorder.invoke(canvas, (Object[])null);
            }
         }
      } catch (IllegalAccessException | InvocationTargetException e) {
      }
   }

   /**
    * Returns true only when layout coordinates exist and the handle position for the given end
    * lies within their visible bounds. A missing layout state or missing coordinates give false.
    */
   public static final boolean isSelected(ChartState chartState, boolean start) {
      JvmStyle layoutState = chartState.layoutState;
      if (layoutState != null) {
         LayoutCoord coordinates = layoutState.coordinates();
         if (coordinates != null) {
            PointValue bounds = RangeUtils.visibleBounds(coordinates);
            return RangeUtils.contains(chartState.handlePosition(start), bounds);
         }
      }

      return false;
   }
}
