/*
 * Composes an intro screen that plays a raw video, full or short according to the style, through a
 * VideoTextureController2 kept across recompositions. Effects attach the controller's state
 * listener, disposal, lifecycle observer, system-bar insets and fade, each keyed on the controller
 * or its inputs. Every remembered value is read from the composer slot with T() and rebuilt only
 * when the slot holds SharedCacheHolder.sharedCache or its keys changed, then stored with o0. The
 * layout is a full-size box holding an alpha-driven background, the video surface and, for FULL, a
 * skip button shown while the overlay state is null. A helper reports whether system animations
 * are enabled.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.compose.foundation.shape.RoundedCornerShape;


import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import android.animation.ValueAnimator;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.obvato.timelandapp.R;

import java.util.WeakHashMap;
import kotlin.Unit;

public abstract class IntroScreen2 {
    public static final int ZERO_INT = 0;
    /**
     * INTRO_BACKGROUND_COLOR fills the root box behind the video in introContent.
     */
    public static final long INTRO_BACKGROUND_COLOR = lsb.c(4294506482L);
    public static final long INTRO_ACCENT_COLOR = lsb.c(4279515453L);

    /**
     * onCompleted and onSkip must be non-null, because getClass throws on null before anything is
     * composed.
     */
    public static final void introContent(TruncationMode style, IntroTranslations translations, nx2 onCompleted, lx2 onSkip, Composer composer, int i) {
        onCompleted.getClass();
        onSkip.getClass();
        composer.g0(616352229);
        // Each checked argument adds a bit group: style adds 4 when the composer reports a change
        // and 2 otherwise, translations adds 32 or 16, and onCompleted adds 256 or 128. onSkip's
        // group comes only from the caller's bits in i.
        int dirty = i | (composer.e(style.ordinal()) ? 4 : 2) | (composer.i(translations) ? 32 : 16) | (composer.i(onCompleted) ? 256 : 128);
        // Worked case: if none of the three checked arguments changed and i contributes 1024 for
        // onSkip, dirty & 0x493 is 2|16|128|1024 = 1170. composer.W then gets false and, when it
        // returns false, the else branch calls composer.Z() instead of the body.
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composer.k(ContextLocal.LOCAL_CONTEXT);
            // The listener below captures this state object rather than onCompleted itself.
            MutableState currentOnCompleted = hhc.c(onCompleted, composer);
            Object rememberedOverlay = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (rememberedOverlay == empty) {
                // The overlay state starts as null. Both noOverlay and the skip-button condition
                // treat null as "no overlay".
                rememberedOverlay = hhc.b(null);
                composer.o0(rememberedOverlay);
            }
            ValueProvider3 overlayState = (MutableState) rememberedOverlay;
            Object rememberedAlpha = composer.T();
            if (rememberedAlpha == empty) {
                // The alpha holder starts at 1.0F. The overlay effect, the fade effect and the
                // background layer all share this one instance.
                rememberedAlpha = kr0.a(1.0F);
                composer.o0(rememberedAlpha);
            }
            zm alpha = (zm) rememberedAlpha;
            Object rememberedController = composer.T();
            TruncationMode full = TruncationMode.FULL;
            if (rememberedController == empty) {
                // This slot has no keys, so the controller keeps the style and resource chosen on
                // the first composition. A later style change does not rebuild it.
                rememberedController = new VideoTextureController2(context, style, style == full ? R.raw.intro_full : R.raw.intro_short);
                composer.o0(rememberedController);
            }
            VideoTextureController2 videoTextureController2 = (VideoTextureController2) rememberedController;
            boolean controllerChanged = composer.g(videoTextureController2);
            Object rememberedListener = composer.T();
            // The listener is rebuilt when the controller changes. It closes over the controller,
            // the overlay state and the current-onCompleted state.
            if (controllerChanged || rememberedListener == empty) {
                rememberedListener = new StateListenerLambda(videoTextureController2, overlayState, currentOnCompleted, 26);
                composer.o0(rememberedListener);
            }
            nx2 stateListener = (nx2) rememberedListener;
            videoTextureController2.getClass();
            stateListener.getClass();
            // This assignment runs on every composition, not only when the listener is rebuilt, so
            // the controller always holds the listener from the current slot.
            videoTextureController2.stateListener = stateListener;
            boolean controllerInstanceChanged = composer.i(videoTextureController2);
            Object rememberedDisposer = composer.T();
            if (controllerInstanceChanged || rememberedDisposer == empty) {
                // ScopeFactory kind 0 is passed to d6c.a with the controller as key. Kind 1 of the
                // same class is the factory given to fk0.b for the video surface further down.
                rememberedDisposer = new ScopeFactory(videoTextureController2, 0);
                composer.o0(rememberedDisposer);
            }
            d6c.a(videoTextureController2, (nx2) rememberedDisposer, composer);
            Lifecycle lifecycle = ((LifecycleOwner) composer.k(LifecycleLocals.LOCAL_LIFECYCLE_OWNER)).getLifecycle();
            // The observer is rebuilt when either the listener or the lifecycle instance changes,
            // so a new lifecycle owner gets a new observer.
            boolean lifecycleChanged = composer.g(stateListener) | composer.i(lifecycle);
            Object rememberedObserver = composer.T();
            if (lifecycleChanged || rememberedObserver == empty) {
                rememberedObserver = new LifecycleObserverEffect(lifecycle, stateListener, 0);
                composer.o0(rememberedObserver);
            }
            d6c.a(lifecycle, (nx2) rememberedObserver, composer);
            // The group opened with d0, keyed by translations, wraps the s90.a call that receives
            // noOverlay and the kind-10 callback. q(false) closes the group.
            composer.d0(-390954856, translations);
            boolean noOverlay = (IntroOverlayState) overlayState.getValue() == null;
            boolean listenerChanged = composer.g(stateListener);
            Object rememberedBack = composer.T();
            if (listenerChanged || rememberedBack == empty) {
                rememberedBack = new CallbackAdapter(10, stateListener);
                composer.o0(rememberedBack);
            }
            s90.a(0, 0, (lx2) rememberedBack, composer, noOverlay);
            composer.q(false);
            IntroOverlayState overlay = (IntroOverlayState) overlayState.getValue();
            boolean alphaChanged = composer.i(alpha);
            Object rememberedOverlayEffect = composer.T();
            ValueProvider3 currentOverlayState;
            // Both branches leave currentOverlayState pointing at the same overlayState object;
            // the split only decides whether the PhotoTaskCoroutine is reused or rebuilt. The
            // effect is then registered with d6c.e keyed on the current overlay value.
            if (!alphaChanged && rememberedOverlayEffect != empty) {
                currentOverlayState = overlayState;
            } else {
                rememberedOverlayEffect = new PhotoTaskCoroutine(alpha, onSkip, currentOverlayState = overlayState, null, 5);
                composer.o0(rememberedOverlayEffect);
            }
            d6c.e((by2) rememberedOverlayEffect, composer, overlay);
            Density density = (Density) composer.k(LocalKeys.DENSITY);
            LayoutDirection layoutDirection = (LayoutDirection) composer.k(CompositionLocalsKt.getLocalLayoutDirection());
            WeakHashMap insetsCache = jya.w;
            ko9 systemInsets = jac.b(composer).l;
            // Left and right depend on density and layout direction, while top and bottom depend
            // only on density.
            int left = systemInsets.d(density, layoutDirection);
            int top = systemInsets.a(density);
            int right = systemInsets.b(density, layoutDirection);
            int bottom = systemInsets.c(density);
            // A change in the controller, in any of the four inset values or in density rebuilds
            // the InsetsSideEffect passed to d6c.i.
            boolean insetsChanged = composer.i(videoTextureController2) | composer.e(left) | composer.e(top) | composer.e(right) | composer.e(bottom) | composer.g(density);
            Object rememberedInsets = composer.T();
            if (insetsChanged || rememberedInsets == empty) {
                rememberedInsets = new InsetsSideEffect(videoTextureController2, left, top, right, bottom, density);
                composer.o0(rememberedInsets);
            }
            d6c.i((lx2) rememberedInsets, composer);
            boolean fadeChanged = composer.i(videoTextureController2) | composer.i(alpha);
            Object rememberedFade = composer.T();
            if (fadeChanged || rememberedFade == empty) {
                rememberedFade = new TemplateClient2(videoTextureController2, alpha, null, 3);
                composer.o0(rememberedFade);
            }
            // The fade coroutine is keyed on the controller, so a new controller restarts it with
            // the shared alpha holder.
            d6c.e((by2) rememberedFade, composer, videoTextureController2);
            Modifier companion = Modifier.Companion;
            Modifier fillModifier = SizeModifiers.fillMaxSize(companion, 1.0F);
            Object rememberedHandler = composer.T();
            // IntroPointerHandler is a single shared instance, so it is stored once with no keys.
            // c59.b then attaches it to the full-size modifier keyed by Unit.INSTANCE.
            if (rememberedHandler == empty) {
                rememberedHandler = IntroPointerHandler.INSTANCE;
                composer.o0(rememberedHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
            Modifier pointerModifier = c59.b(fillModifier, Unit.INSTANCE, handler);
            MeasurePolicy measurePolicy = xc0.c(r03.c, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            zl6 localMap = composer.m();
            Modifier materializedModifier = a0c.e(composer, pointerModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            // Node emission for the root box: i0 opens the node, a new one is constructed while
            // the composer is inserting (S) and the existing one is reused via r0 otherwise. The
            // setters then write the measure policy, resolved locals, key hash and modifier.
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeConstructor = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            gub.i(setMeasurePolicy, composer, measurePolicy);
            NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
            gub.i(setLocalMap, composer, localMap);
            Integer keyHash = compositeKeyHash;
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            gub.i(setKeyHash, composer, keyHash);
            gub.h(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            gub.i(setModifier, composer, materializedModifier);
            Modifier backgroundModifier = BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
            boolean alphaInstanceChanged = composer.i(alpha);
            Object rememberedLayer = composer.T();
            if (alphaInstanceChanged || rememberedLayer == empty) {
                rememberedLayer = new AlphaLayerLambda(alpha, 3);
                composer.o0(rememberedLayer);
            }
            // The background matches the parent's size, is drawn through the kind-3 alpha layer
            // and uses INTRO_BACKGROUND_COLOR. Fading alpha therefore changes only this layer, not
            // the video surface drawn after it.
            xc0.a(OnboardingUtils.withBackground(b7c.b(backgroundModifier, (nx2) rememberedLayer), IntroScreen2.INTRO_BACKGROUND_COLOR, fbc.a), composer, 0);
            boolean factoryChanged = composer.i(videoTextureController2);
            Object rememberedFactory = composer.T();
            if (factoryChanged || rememberedFactory == empty) {
                rememberedFactory = new ScopeFactory(videoTextureController2, 1);
                composer.o0(rememberedFactory);
            }
            // The video surface is composed after the background so it is drawn above it; it fills
            // the box.
            fk0.b((nx2) rememberedFactory, SizeModifiers.fillMaxSize(companion, 1.0F), null, composer, 48);
            // The skip button is only offered for the full intro while no overlay is shown
            if (style == full && (IntroOverlayState) currentOverlayState.getValue() == null) {
                // The two branches open groups with different keys, so the composer keeps separate
                // slot structures for the shown and hidden button.
                composer.f0(-611990947);
                Modifier widthModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
                ko9 skipInsets = jac.b(composer).l;
                // The padding of 12 is applied after the system insets, so the button stays clear
                // of the system bars.
                Modifier paddedModifier = pac.l(mdc.j(widthModifier, new hx4(skipInsets, 0x10 | 0xf)), 12.0F);
                MeasurePolicy skipMeasurePolicy = xc0.c(r03.h, false);
                int skipKeyHash = Long.hashCode(composer.T);
                zl6 skipLocalMap = composer.m();
                Modifier skipMaterializedModifier = a0c.e(composer, paddedModifier);
                // The skip button's box emits its node the same way as the root box, reusing the
                // nodeConstructor and setters read above.
                composer.i0();
                if (composer.S) {
                    composer.l(nodeConstructor);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, skipMeasurePolicy);
                gub.i(setLocalMap, composer, skipLocalMap);
                StringUtil.setCompositeKeyHash(skipKeyHash, composer, setKeyHash, composer);
                gub.i(setModifier, composer, skipMaterializedModifier);
                boolean skipChanged = composer.g(stateListener);
                Object rememberedSkip = composer.T();
                if (skipChanged || rememberedSkip == empty) {
                    rememberedSkip = new CallbackAdapter(11, stateListener);
                    composer.o0(rememberedSkip);
                }
                lx2 onSkipClick = (lx2) rememberedSkip;
                // The minimum height of 48 together with the 24 corner radius from s48.b gives a
                // pill shape at that height.
                Modifier skipModifier = xcc.c(SizeModifiers.heightIn(companion, 48.0F, 0.0F, 2), "intro_skip");
                RoundedCornerShape skipShape = s48.b(24.0F);
                ng6 defaultPadding = hf0.a;
                y26.f(onSkipClick, skipModifier, false, skipShape, hf0.h(t31.b(0.78F, t31.c), 0L, 0L, composer, 14), new ng6(18.0F, 8.0F, 18.0F, 8.0F),
                        null, SkeletonBox2.skipLabel, composer, 817889328, 356);
                // q(true) closes the skip button's box node. The q(false) after the branch closes
                // the f0 group, and the final q(true) closes the root box node.
                composer.q(true);
            } else {
                composer.f0(-1796843465);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.Z();
        }
        cn7 restartScope = composer.v();
        if (restartScope != null) {
            // The restart callback keeps the original i and all four arguments, so the composable
            // can be re-run with the same inputs.
            restartScope.callback = new IntroRestartLambda(i, 15, style, translations, onCompleted, onSkip);
        }
    }

    /**
     * A scale above zero counts as enabled: a stored 0.5 gives true and 0 gives false, and a
     * missing setting uses the default of 1.0, which gives true. A thrown error is wrapped in
     * FailureResult rather than propagated.
     */
    public static final boolean areAnimationsEnabled(ContentResolver contentResolver) {
        Object result;
        try {
            result = Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0f) > 0.0f;
        } catch (Throwable th) {
            result = new FailureResult(th);
        }
        // Falls back to ValueAnimator when the global setting can't be read
        return (Boolean) (d18.a(result) != null ? Boolean.valueOf(ValueAnimator.areAnimatorsEnabled()) : result);
    }
}
