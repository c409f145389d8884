/*
 * Draws a welcome film screen with Compose. showFilmScreen creates and remembers a
 * VideoTextureController for each film id, wires its callback, button host and lifecycle observer,
 * and hands it to showFilmContent. showFilmContent stacks the video surface, an optional category
 * label from showEchoLabel and, while no UiEvent is set, skip and sound buttons drawn by
 * showTextButton. Each function builds a dirty mask from change checks, skips its body with Z when
 * nothing tracked changed, keeps objects in composer slots, and ends by giving the restart scope
 * from v a lambda that repeats the call. The UiEvent lives in a MutableState owned by
 * showFilmScreen, shared with the controller callback and with the supplier passed down.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import android.content.ContentResolver;
import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.obvato.timelandapp.R;

import java.util.WeakHashMap;

public abstract class WelcomeFilmScreen {
  /**
   * Background colour that showFilmContent passes to withBackground behind the film.
   */
  public static final long primaryColor = ColorUtils.longToHighBits(4279116838L);
  public static final long secondaryColor = ColorUtils.longToHighBits(4279515453L);
  public static final int DEFAULT_FLAG = 0;

  /**
   * Shows the category label over the film and draws nothing while its alpha is zero. Bit 4 of
   * defaultFlags means highlighted was not supplied, so it is forced to false.
   */
  public static final void showEchoLabel(final HistoryCategory categories, final VideoTextureController categories2, boolean highlighted, Composer composer, final int i, final int defaultFlags) {
    categories.getClass();
    composer.g0(654515463);
    int dirty = i;
    // Each parameter owns a bit pair in dirty: the higher bit when the composer reports a change,
    // the lower bit when not, unless the caller already set the pair in i.
    if ((i & 6) == 0) {
      dirty |= (composer.e(categories.ordinal()) ? 4 : 2);
    }
    if ((i & 48) == 0) {
      dirty |= (composer.i(categories2) ? 32 : 16);
    }
    if ((defaultFlags & 4) != 0) {
      dirty |= 384;
    } else if ((i & 384) == 0) {
      dirty |= (composer.h(highlighted) ? 256 : 128);
    }
    // The second argument is false only when every tracked parameter reported no change: 2|16|128
    // = 146, and 146 & 147 = 146. In that case the else branch skips the body with Z.
    if (composer.W(dirty & 1, (dirty & 147) != 146)) {
      if ((defaultFlags & 4) != 0) {
        highlighted = false;
      }
      final int label;
      // Any ordinal above 2 reaches Unreachable.raise and returns without setting a restart
      // callback.
      switch (categories.ordinal()) {
        case 0:
          label = R.string.welcome_film_echo_energy;
          break;
        case 1:
          label = R.string.welcome_film_echo_nutrition;
          break;
        case 2:
          label = R.string.welcome_film_echo_activity;
          break;
        default:
          Unreachable.raise();
          return;
      }

      final String text = StringResources.get(label, composer);
      // Slots read with T keep values across calls, and the shared cache object marks an empty
      // slot, so the Sink2 starting at 0 is made once and stored with o0.
      Object x = composer.T();
      if (x == SharedCacheHolder.sharedCache) {
        x = new Sink2(0L);
        composer.o0(x);
      }
      final Sink2 sink2 = (Sink2) x;
      final boolean controllerChanged = composer.i(categories2);
      Object unsafe = composer.T();
      // The task is rebuilt whenever the controller changes, and it receives the same sink2 whose
      // value drives the fades below.
      if (controllerChanged || unsafe == SharedCacheHolder.sharedCache) {
        unsafe = new BleDeviceCoroutine(sink2, categories2, null, 8);
        composer.o0(unsafe);
      }
      final BinaryOperation binaryOperation = (BinaryOperation) unsafe;
      ComposeStateHelpers.rememberComposableLambda1(binaryOperation, composer, categories2);
      // Eased fade-in between 300 and 900, fade-out between 2500 and 3000.
      final float select = 1.0f - MathUtils.clamp((sink2.longValue() - 300L) / 600.0f, 0.0f, 1.0f);
      // Worked at a sink value of 600: (600 - 300) / 600 = 0.5, select = 0.5, enterProgress = 1 -
      // 0.125 = 0.875. From 900 on, enterProgress is 1.
      final float enterProgress = 1.0f - select * select * select;
      // At 2750 the exit factor is 1 - 250 / 500 = 0.5, so alpha is 0.5. Below 300 enterProgress
      // is 0, and from 3000 the exit factor is 0, so alpha is zero at both ends.
      final float alpha = (1.0f - MathUtils.clamp((sink2.longValue() - 2500L) / 500.0f, 0.0f, 1.0f)) * enterProgress;
      // With nothing to draw, the method returns early and registers its own restart callback,
      // tagged 0, in place of the one at the end.
      if (alpha <= 0.0f) {
        final cn7 requestHandle = composer.v();
        if (requestHandle == null) {
          return;
        }
        requestHandle.callback = new ContentWrapperLambda(categories, categories2, highlighted, i, defaultFlags, 0);
        return;
      } else {
        // The banner content receives highlighted, both progress values and the resolved text.
        ComposeInsetsHelpers.SpacedContainer(AnimationSpecs2.fillSize(EmptyModifier.INSTANCE, 1.0f), null, ComposeSupport2.rememberLambda(-1729632271, new ProportionalBannerContent(highlighted, enterProgress, alpha, text), composer), composer, 3078, 6);
      }
    } else {
      composer.Z();
    }
    final cn7 requestHandle2 = composer.v();
    if (requestHandle2 == null) {
      return;
    }
    requestHandle2.callback = new ContentWrapperLambda(categories, categories2, highlighted, i, defaultFlags, 1);
  }

  /**
   * Lays out the film, the optional category label and, only while uiEvent is null, the skip and
   * sound buttons.
   */
  public static final void showFilmContent(final VideoTextureController videoTextureController, final HistoryCategory historyCategory, final UiEvent uiEvent, final SuspendFunction1 suspendFunction1, final Supplier supplier, Composer composer, final int i) {
    composer.g0(-1792070385);
    // historyCategory has no change check here, so its bits come only from i, for example 48 from
    // showFilmScreen. A null uiEvent is checked as ordinal -1.
    int event = i | ((composer.i(videoTextureController) ? 4 : 2) | ((composer.e(((uiEvent == null) ? -1 : uiEvent.ordinal())) ? 256 : 128) | ((composer.i(suspendFunction1) ? 2048 : 1024) | (composer.i(supplier) ? 16384 : 8192))));
    if (composer.W((event & 1), ((event & 9363) != 9362))) {
      Object animation = composer.T();
      if (animation == SharedCacheHolder.sharedCache) {
        animation = AnimationStateFactory.create(1.0f);
        composer.o0(animation);
      }
      final Animation2 animation2 = (Animation2) animation;
      // The task is rebuilt when the uiEvent pair reads 256 (changed), when the animation changed,
      // or when the supplier pair reads 16384.
      final boolean taskChanged = (896 & event) == 256 | composer.i(animation2) | (57344 & event) == 16384;
      Object cache = composer.T();
      if (taskChanged || cache == SharedCacheHolder.sharedCache) {
        cache = new ReminderDeliveryTask(uiEvent, animation2, supplier, null, 28);
        composer.o0(cache);
      }
      ComposeStateHelpers.rememberComposableLambda1((BinaryOperation)cache, composer, uiEvent);
      final String text = StringResources.get(R.string.welcome_film_description, composer);
      final EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
      final Modifier compositionContext = AnimationSpecs2.fillSize(emptyModifier, 1.0f);
      final boolean animationChanged = composer.i(animation2);
      Object withBackground = composer.T();
      if (animationChanged || withBackground == SharedCacheHolder.sharedCache) {
        withBackground = new AnimationLayerLambda(animation2, 9);
        composer.o0(withBackground);
      }
      // The layer lambda reads animation2 and is rebuilt when that changes. The background is
      // painted with primaryColor.
      final Modifier background = OnboardingUtils.withBackground(ErrorUtils.layer(compositionContext, (SuspendFunction1) withBackground), WelcomeFilmScreen.primaryColor, EmptyStyle.DEFAULT);
      final boolean textChanged = composer.g(text);
      Object plus = composer.T();
      if (textChanged || plus == SharedCacheHolder.sharedCache) {
        plus = new ModeAction(text, 5);
        composer.o0(plus);
      }
      final Modifier plus2 = ArrowIcons.describe(background, false, (SuspendFunction1) plus);
      final Alignment topStart = Alignments.TOP_START;
      final MeasurePolicy resolveTransform = BoxLayout.measurePolicy(topStart, false);
      // The box is built as a node: i0 opens it, S chooses between creating it with the factory
      // and r0, and then the measure policy, scope state, T hash and materialized modifier are
      // set. The children below follow until the final q(true) closes it.
      final int hash = Long.hashCode(composer.T);
      final ComposeScopeState scopeState = composer.m();
      final Modifier materialized = ComposeRememberHelper.materialize(composer, plus2);
      DefaultsHolder4.DEFAULT_VALUE.getClass();
      composer.i0();
      if (composer.S) {
        composer.l(ComposeCompositionKey.FACTORY);
      }
      else {
        composer.r0();
      }
      ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, resolveTransform);
      ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, scopeState);
      final Integer value = hash;
      ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, value);
      ComposeNodeSetter.commit(composer);
      ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, materialized);
      final boolean controllerChanged = composer.i(videoTextureController);
      Object cache2 = composer.T();
      if (controllerChanged || cache2 == SharedCacheHolder.sharedCache) {
        cache2 = new ConfigCallbacks(videoTextureController, 3);
        composer.o0(cache2);
      }
      // The video surface fills the box and carries the test label welcome_film. Its callback is
      // rebuilt when the controller changes.
      CameraPreviewEffect.show((SuspendFunction1)cache2, TimeFormatUtils.withLabel(AnimationSpecs2.fillSize(emptyModifier, 1.0f), "welcome_film"), null, composer, 48);
      if (historyCategory != null) {
        composer.f0(-1785268759);
        // Shifting event left by 3 moves the controller pair into the second slot, so a changed
        // controller, 4, becomes 32. The 6 fills the first slot, and defaultFlags 4 leaves
        // highlighted at its default.
        showEchoLabel(historyCategory, videoTextureController, false, composer, event << 3 & 0x70 | 6, 4);
      } else {
        // Both branches open a group with f0, so the q(false) after them always has a group to
        // close.
        composer.f0(486410669);
      }
      composer.q(false);
      if (uiEvent == null) {
        composer.f0(491315675);
        final Modifier fullWidth = AnimationSpecs2.fillWidth(emptyModifier, 1.0f);
        final WeakHashMap insetsViews = InsetsHolder.viewMap;
        // The skip row fills the width, is padded by the safe-area insets on the sides the flags
        // select plus 12, and aligns its content to the center end.
        final Modifier modifier = HealthRecordMapper.paddingAll(BackgroundModifier.insetsPadding(fullWidth, new LimitedInsets(InsetsAccess.current(composer).safeArea, 0x10 | InsetsSides.base)), 12.0f);
        final MeasurePolicy resolveTransform2 = BoxLayout.measurePolicy(Alignments.CENTER_END, false);
        final int hash2 = Long.hashCode(composer.T);
        final ComposeScopeState scopeState2 = composer.m();
        final Modifier materialized2 = ComposeRememberHelper.materialize(composer, modifier);
        composer.i0();
        if (composer.S) {
          composer.l(ComposeCompositionKey.FACTORY);
        }
        else {
          composer.r0();
        }
        ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, resolveTransform2);
        ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, scopeState2);
        ComposeNodeSetter.s(hash2, composer, NodeSetters.zeroCounter, composer);
        ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, materialized2);
        final String text2 = StringResources.get(R.string.welcome_film_skip, composer);
        // (event & 7168) == 2048 only when suspendFunction1 reported a change, so the skip action
        // is rebuilt around the current function.
        final int n = (((7168 & event) == 2048)) ? 1 : 0;
        Object cache3 = composer.T();
        if (n != 0 || cache3 == SharedCacheHolder.sharedCache) {
          cache3 = new ActionLambda(20, suspendFunction1);
          composer.o0(cache3);
        }
        showTextButton(text2, "welcome_film_skip", (Supplier)cache3, composer, 48);
        composer.q(true);
        // The sound row sits at the bottom start, with its own inset sides and 12 of padding.
        final Modifier modifier2 = HealthRecordMapper.paddingAll(BackgroundModifier.insetsPadding(DefaultGestureModifier.INSTANCE.align(emptyModifier, Alignments.BOTTOM_START), new LimitedInsets(InsetsAccess.current(composer).safeArea, InsetsSides.base | 0x20)), 12.0f);
        final MeasurePolicy resolveTransform3 = BoxLayout.measurePolicy(topStart, false);
        final int hash3 = Long.hashCode(composer.T);
        final ComposeScopeState scopeState3 = composer.m();
        final Modifier materialized3 = ComposeRememberHelper.materialize(composer, modifier2);
        composer.i0();
        if (composer.S) {
          composer.l(ComposeCompositionKey.FACTORY);
        }
        else {
          composer.r0();
        }
        ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, resolveTransform3);
        ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, scopeState3);
        ComposeNodeSetter.s(hash3, composer, NodeSetters.zeroCounter, composer);
        ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, materialized3);
        // The label reads welcome_film_sound_off while the controller's isLooping state is true,
        // and welcome_film_sound_on otherwise.
        final String text3 = StringResources.get(((Boolean)videoTextureController.isLooping.getValue()).booleanValue() ? R.string.welcome_film_sound_off : R.string.welcome_film_sound_on, composer);
        final boolean soundChanged = composer.i(videoTextureController);
        Object soundAction = composer.T();
        if (soundChanged || soundAction == SharedCacheHolder.sharedCache) {
          soundAction = new VideoControllerAction(videoTextureController, 4);
          composer.o0(soundAction);
        }
        showTextButton(text3, "welcome_film_sound", (Supplier)soundAction, composer, 48);
        composer.q(true);
      } else {
        composer.f0(486410669);
      }
      // Closes the group opened for the uiEvent branch, then the outer box.
      composer.q(false);
      composer.q(true);
    }
    else {
      composer.Z();
    }
    // When v returns a scope, its callback keeps every argument and the original i, so the whole
    // call can run again.
    final cn7 restartScope = composer.v();
    if (restartScope == null) {
      return;
    }
    restartScope.callback = new ComposeLambda2((Object) videoTextureController, (Object) historyCategory, (Object) uiEvent, suspendFunction1, (Object) supplier, i, 29);
  }

  /**
   * Draws a rounded text button, tagged with label, that runs supplier. Only text and supplier are
   * change-checked.
   */
  public static final void showTextButton(final String text, final String label, final Supplier supplier, Composer composer, final int i) {
    composer.g0(2131367898);
    final int dirty = i | (composer.g(text) ? 4 : 2) | (composer.i(supplier) ? 256 : 128);
    if (composer.W((dirty & 1), ((dirty & 147) != 146))) {
      final Modifier label2 = TimeFormatUtils.withLabel(AnimationSpecs2.minSize(EmptyModifier.INSTANCE, 48.0f, 0.0f, 2), label);
      final RoundedCornerShape cornerRadius = CornerShapes.cornerRadius(24.0f);
      final ng6 defaultPadding = ColorDefaults.padding;
      final long n = 0L;
      // The container is white at 0.78 alpha, with corner radius 24 and padding 18 by 8. The
      // supplier pair 256/128, shifted right by 6, becomes 4/2 in the first slot of the button's
      // own flags.
      IconButtonLayout.button(supplier, label2, false, cornerRadius, ColorDefaults.colors(Color2.copy(0.78f, Color2.White), 0L, n, composer, 14), new ng6(18.0f, 8.0f, 18.0f, 8.0f), null, ComposeSupport2.rememberLambda(-1108167171, new TextLambda(text, 7), composer), composer, (dirty >> 6 & 0xE) | 0x30c00000, 356);
    }
    else {
      composer.Z();
    }
    final cn7 restartScope = composer.v();
    if (restartScope == null) {
      return;
    }
    restartScope.callback = new TextButtonLambda(text, label, supplier, i, 4);
  }

  /**
   * Sets up the controller for film.id and, if animations are enabled, draws the film screen. Only
   * suspendFunction1 is change-checked.
   */
  public static final void showFilmScreen(final WelcomeFilm film, final HistoryCategory categories, final SuspendFunction1 suspendFunction1, Composer composer, final int i) {
    // A null film or a null suspendFunction1 fails at these getClass calls, before any composer
    // work.
    film.getClass();
    final int id = film.id;
    suspendFunction1.getClass();
    composer.g0(1285484114);
    final int dirty = i | (composer.i(suspendFunction1) ? 256 : 128);
    if (composer.W((dirty & 1), ((dirty & 147) != 146))) {
      final Context value = (Context) composer.k(ContextLocal.context);
      // callbackState keeps the latest suspendFunction1, so remembered effects read it through the
      // state instead of holding one fixed value.
      final MutableState callbackState = StateFactory.rememberUpdated(suspendFunction1, composer);
      final boolean idChanged = composer.e(id);
      Object cache = composer.T();
      // A new controller is made only when film.id changes, using the Context read from the
      // composition local.
      if (idChanged || cache == SharedCacheHolder.sharedCache) {
        cache = new VideoTextureController(value, id, false);
        composer.o0(cache);
      }
      final VideoTextureController controller = (VideoTextureController)cache;
      final boolean controllerChanged = composer.i(controller);
      Object cache2 = composer.T();
      if (controllerChanged || cache2 == SharedCacheHolder.sharedCache) {
        cache2 = new ConfigCallbacks(controller, 4);
        composer.o0(cache2);
      }
      // ConfigCallbacks is tied to the controller through rememberCaptured1 and is rebuilt along
      // with it.
      ComposeStateHelpers.rememberCaptured1(controller, (SuspendFunction1)cache2, composer);
      Object cache3;
      // Holds the current UiEvent. It is created once and starts as null.
      if ((cache3 = composer.T()) == SharedCacheHolder.sharedCache) {
        cache3 = StateFactory.of(null);
        composer.o0(cache3);
      }
      final MutableState mutableState = (MutableState)cache3;
      final boolean controllerEquals = composer.g(controller);
      Object continuationImpl4 = composer.T();
      if (controllerEquals || continuationImpl4 == SharedCacheHolder.sharedCache) {
        continuationImpl4 = new ContinuationImpl4(21, controller, mutableState);
        composer.o0(continuationImpl4);
      }
      final SuspendFunction1 suspendFunction2 = (SuspendFunction1)continuationImpl4;
      controller.getClass();
      suspendFunction2.getClass();
      // This assignment runs on every pass through the body, so the controller always holds the
      // callback remembered for it and mutableState.
      controller.callback = suspendFunction2;
      Object areAnimationsEnabled = composer.T();
      // Whether animations are enabled is read once from the ContentResolver and cached, so later
      // changes to the setting are not seen while the slot lives.
      if (areAnimationsEnabled == SharedCacheHolder.sharedCache) {
        final ContentResolver contentResolver = value.getContentResolver();
        contentResolver.getClass();
        areAnimationsEnabled = IntroScreen2.areAnimationsEnabled(contentResolver);
        composer.o0(areAnimationsEnabled);
      }
      final boolean booleanValue = (Boolean)areAnimationsEnabled;
      final boolean stateChanged = composer.g(callbackState);
      Object effect = composer.T();
      if (stateChanged || effect == SharedCacheHolder.sharedCache) {
        // The effect is keyed on Unit and receives the enabled flag and callbackState. It is
        // registered even when the screen then draws nothing.
        effect = new EnabledStateEffect(booleanValue, callbackState, null, 1);
        composer.o0(effect);
      }
      final BinaryOperation binaryOperation = (BinaryOperation)effect;
      final Unit instance = Unit.INSTANCE;
      ComposeStateHelpers.rememberComposableLambda1(binaryOperation, composer, instance);
      // With animations off nothing is drawn, and the early restart callback is tagged 0 instead
      // of 1.
      if (!booleanValue) {
        final cn7 requestHandle = composer.v();
        if (requestHandle == null) {
          return;
        }
        requestHandle.callback = new FilmScreenLambda(film, categories, suspendFunction1, i, 0);
        return;
      }
      final boolean callbackChanged = composer.g(suspendFunction2);
      Object cache4 = composer.T();
      if (callbackChanged || cache4 == SharedCacheHolder.sharedCache) {
        cache4 = new ActionLambda(21, suspendFunction2);
        composer.o0(cache4);
      }
      ButtonHost.attach(0, 1, (Supplier)cache4, composer, false);
      final Lifecycle lifecycle = ((LifecycleOwner) composer.k(AppStateKey.lifecycleOwner)).getLifecycle();
      final boolean observerChanged = composer.g(suspendFunction2) | composer.i(lifecycle);
      Object observer = composer.T();
      if (observerChanged || observer == SharedCacheHolder.sharedCache) {
        // The lifecycle observer is rebuilt when either the callback function or the lifecycle
        // object changes.
        observer = new FlowMapper(lifecycle, suspendFunction2, 1);
        composer.o0(observer);
      }
      ComposeStateHelpers.rememberCaptured1(lifecycle, (SuspendFunction1)observer, composer);
      final Modifier compositionContext = AnimationSpecs2.fillSize(EmptyModifier.INSTANCE, 1.0f);
      Object pointerInputEventHandler = composer.T();
      if (pointerInputEventHandler == SharedCacheHolder.sharedCache) {
        pointerInputEventHandler = TouchBlocker.HANDLER;
        composer.o0(pointerInputEventHandler);
      }
      final Modifier pointerInput = c59.b(compositionContext, instance, (PointerInputEventHandler) pointerInputEventHandler);
      final MeasurePolicy resolveTransform = BoxLayout.measurePolicy(Alignments.TOP_START, false);
      final int hash = Long.hashCode(composer.T);
      final ComposeScopeState scopeState = composer.m();
      final Modifier materialized = ComposeRememberHelper.materialize(composer, pointerInput);
      DefaultsHolder4.DEFAULT_VALUE.getClass();
      composer.i0();
      if (composer.S) {
        composer.l(ComposeCompositionKey.FACTORY);
      }
      else {
        composer.r0();
      }
      ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, resolveTransform);
      ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, scopeState);
      final Integer value2 = hash;
      ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, value2);
      ComposeNodeSetter.commit(composer);
      ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, materialized);
      // Reading the state here makes this scope depend on it, so setting a UiEvent removes the
      // buttons that showFilmContent draws only for null.
      final UiEvent uiEvent = (UiEvent) mutableState.getValue();
      final boolean stateChanged2 = composer.g(callbackState);
      Object eventAction = composer.T();
      if (stateChanged2 || eventAction == SharedCacheHolder.sharedCache) {
        // The supplier passed down wraps mutableState and callbackState, and is rebuilt when
        // callbackState changes.
        eventAction = new StateUpdateAction3(mutableState, callbackState, 23);
        composer.o0(eventAction);
      }
      // The value 48 sets both bits of the second slot, the one that belongs to historyCategory.
      showFilmContent(controller, categories, uiEvent, suspendFunction2, (Supplier)eventAction, composer, 48);
      composer.q(true);
    }
    else {
      composer.Z();
    }
    final cn7 restartScope = composer.v();
    if (restartScope == null) {
      return;
    }
    restartScope.callback = new FilmScreenLambda(film, categories, suspendFunction1, i, 1);
  }
}
