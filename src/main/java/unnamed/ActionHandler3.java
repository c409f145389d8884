/*
 * Packs many unrelated one-argument callbacks into one SuspendFunction1 type: `kind` picks a
 * branch in invoke, and `first` and `second` carry the two captured values that branch casts back
 * to its own types. Each branch then works on the single argument invoke receives. Branches draw
 * content, relay a completion outcome into a deferred or future, build disposable lifecycle
 * effects, resolve a typeface through a cache, loader and platform fallback, rewrite immutable UI
 * state through copy calls, and edit stored history lists. No state is shared between branches
 * beyond the objects they are given.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.compose.runtime.DisposableEffectScope;
import android.app.Activity;
import android.graphics.Typeface;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.Unit;

/**
 * An instance is tied to one branch for its whole life because `kind` is final. Wrong types in
 * `first`, `second` or the argument surface only as a ClassCastException when invoke runs, not at
 * construction.
 */
public final class ActionHandler3 implements SuspendFunction1 {
    /**
     * Values 0 to 28 each have their own branch. Any other value, including negatives, reaches the
     * default branch, which updates a heart entry's save status.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * No check is made that `kind` matches the runtime types of `obj` and `obj2`; the matching
     * branch casts them blindly.
     */
    public ActionHandler3(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes `kind` at 15, so invoke takes the error-message branch. Only `str` and `exc` are kept,
     * in `first` and `second`; the controller argument is not stored in any field.
     */
    public ActionHandler3(String str, StewardShareController stewardShareController, Exception exc) {
        this.kind = 15;
        this.first = str;
        this.second = exc;
    }

    @Override // unnamed.SuspendFunction1
    public final Object invoke(Object obj) {
        // The argument's meaning depends on the branch: a draw scope, a completion throwable, a
        // list of values, a state object to copy, a session or file key, and so on.
        switch (this.kind) {
            case 0: {
                ToggleModel toggleModel = (ToggleModel) this.first;
                Bound bound = (Bound) this.second;
                DrawScope2 drawScope2 = (DrawScope2) obj;
                // Content is drawn before the bound, so the bound is painted on top of it.
                drawScope2.drawContent();
                // The bound is added only while either the `expanded` or the `pinned` flag reads
                // true. With both false, only the content is drawn.
                if (((Boolean) toggleModel.expanded.getValue()).booleanValue() || ((Boolean) toggleModel.pinned.getValue()).booleanValue()) {
                    e82.drawBound(drawScope2, bound, 0L, 0L, 0.0f, null, 126);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ReportStateSource deferred = (ReportStateSource) this.first;
                AbstractStateDeferred stateDeferred = (AbstractStateDeferred) this.second;
                Throwable th = (Throwable) obj;
                // The two getClass calls act as null checks: a null source or target throws
                // NullPointerException before any completion is attempted.
                deferred.getClass();
                stateDeferred.getClass();
                // A null throwable means normal completion, so the source's current value is
                // forwarded. CancellationException is tested before the generic case so that a
                // cancellation becomes a cancel and not an exceptional completion.
                if (th == null) {
                    stateDeferred.complete(deferred.getValue());
                } else if (th instanceof CancellationException) {
                    stateDeferred.cancelWith((CancellationException) th);
                } else {
                    stateDeferred.completeExceptionally(th);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                FutureCompleter futureCompleter = (FutureCompleter) this.first;
                AbstractStateDeferred stateDeferred2 = (AbstractStateDeferred) this.second;
                Throwable th2 = (Throwable) obj;
                // Mirrors branch 1 in the other direction. Normal completion copies the deferred's
                // value into the completer, cancellation cancels it, and any other throwable is
                // set as its exception.
                if (th2 == null) {
                    futureCompleter.set(stateDeferred2.getValue());
                } else if (th2 instanceof CancellationException) {
                    futureCompleter.cancel();
                } else {
                    futureCompleter.setException(th2);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Activity activity = (Activity) this.first;
                ScopedStateHolder stateHolder = (ScopedStateHolder) this.second;
                ((DisposableEffectScope) obj).getClass();
                // The effect scope is only null-checked. The returned LifecycleAction, built with
                // kind 4 from the activity and state holder, is the disposable result of this
                // effect.
                return new LifecycleAction(4, activity, stateHolder);
            }
            case 4: {
                SensorSource errorSource = (SensorSource) this.first;
                Locale defaultLocale = (Locale) this.second;
                List list = (List) obj;
                // The list is positional. Indices 0 and 1 are read as Long and may be null,
                // because casting null succeeds. Indices 2, 3 and 4 must be non-null Integers,
                // since getClass throws on null. A list shorter than five entries throws
                // IndexOutOfBoundsException.
                Long l = (Long) list.get(0);
                Long l2 = (Long) list.get(1);
                Object emptyRange = df4.d;
                Object obj6 = list.get(2);
                obj6.getClass();
                int start = ((Integer) obj6).intValue();
                Object obj7 = list.get(3);
                obj7.getClass();
                int end = ((Integer) obj7).intValue();
                // The range is built from the values at indices 2 and 3 with step 1. For example,
                // list [null, null, 3, 7, 2] gives a range from 3 to 7 and passes 2 as the
                // following argument.
                df4 range = new df4(start, end, 1);
                Object obj8 = list.get(4);
                obj8.getClass();
                return new ScreenState2(l, l2, range, ((Integer) obj8).intValue(), errorSource, defaultLocale);
            }
            case 5: {
                TaggedFunction fn = (TaggedFunction) this.first;
                DragAndDropListener node = (DragAndDropListener) this.second;
                // Works as a filter: the node is returned only when the tagged predicate accepts
                // the drag event, and null otherwise, which tells the caller this node does not
                // take part.
                return ((Boolean) fn.invoke((DragEventHolder) obj)).booleanValue() ? node : null;
            }
            case 6: {
                ExposureCompensation exposureCompensation = (ExposureCompensation) this.first;
                CaptureAeListener listener = (CaptureAeListener) this.second;
                Throwable th3 = (Throwable) obj;
                // Runs on completion whatever the throwable is, including null, so the listener is
                // detached after success, failure or cancellation alike.
                exposureCompensation.sensor.removeListener(listener);
                return Unit.INSTANCE;
            }
            case 7: {
                SharedEventFlow secondary = (SharedEventFlow) this.first;
                MarkerInterface event = (MarkerInterface) this.second;
                Throwable th4 = (Throwable) obj;
                // The event is emitted on completion regardless of outcome. The result of tryEmit
                // is discarded, so an emission the flow refuses is silently dropped.
                secondary.tryEmit(event);
                return Unit.INSTANCE;
            }
            case 8: {
                FontResolver fontResolver = (FontResolver) this.first;
                ResultHolder2 request = (ResultHolder2) this.second;
                SuspendFunction1 onAsyncLoaded = (SuspendFunction1) obj;
                // Resolves a typeface for the request. Resource font families are matched by
                // weight and loaded through a lock-guarded cache. Anything else, or a null result,
                // falls through to the platform path below; only a null from that path is logged.
                ChatScopeHolder scopeHolder = fontResolver.scopeHolder;
                FontLoader fontLoader = fontResolver.fontLoader;
                DispatchLambda2 fallback = fontResolver.fallback;
                FontFamilies fontFamily = request.fontFamily;
                Object result;
                if (!(fontFamily instanceof ResourceFamily)) {
                    result = null;
                } else {
                    List fonts = ((ResourceFamily) fontFamily).fonts;
                    ColorDefault weight = request.fontWeight;
                    int style = request.fontStyle;
                    int fontCount = fonts.size();
                    ArrayList matching = new ArrayList<>(fontCount);
                    for (int i = 0; i < fontCount; i++) {
                        Object font = fonts.get(i);
                        // Exact-weight pass. A font qualifies only if its weight equals the
                        // requested one and the requested style is 0. With any other style nothing
                        // passes here, and the weight fallback below always runs.
                        if (Objects2.nullSafeEquals(((ResourceFontKey) font).weight, weight) && style == 0) {
                            matching.add(font);
                        }
                    }
                    // Before searching for the nearest weight, the candidate list is narrowed by
                    // style. That narrowing keeps fonts only when style is 0, and the full list is
                    // kept whenever the narrowed list comes out empty.
                    if (matching.isEmpty()) {
                        ArrayList sameStyle = new ArrayList<>(fontCount);
                        for (int i = 0; i < fontCount; i++) {
                            Object font = fonts.get(i);
                            ((ResourceFontKey) font).getClass();
                            if (style == 0) {
                                sameStyle.add(font);
                            }
                        }
                        if (!sameStyle.isEmpty()) {
                            fonts = sameStyle;
                        }
                        // `target` is the numeric requested weight. The nearest-weight searches
                        // below compare candidate values against it with OnboardingUtils.compare.
                        int target = weight.value;
                        // Three cases follow: a request lighter than DEFAULT, one heavier than
                        // BOLD, and one in between. Each case has its own preference for a lighter
                        // or heavier substitute.
                        if (weight.compareTo(ColorDefault.DEFAULT) < 0) {
                            // Lighter than the default: prefer the closest lighter weight, else the closest heavier one
                            int size = fonts.size();
                            ColorDefault lower = null;
                            ColorDefault upper = null;
                            // `lower` tracks the closest weight below the target and `upper` the
                            // closest weight at or above it. A candidate equal to the target sets
                            // both and stops the loop. For example, with candidates 100, 300 and
                            // 500 and target 200, this gives lower 100 and upper 300.
                            for (int i = 0; i < size; i++) {
                                ColorDefault candidate = ((ResourceFontKey) fonts.get(i)).weight;
                                int candidateValue = candidate.value;
                                if (OnboardingUtils.compare(candidateValue, target) < 0) {
                                    if (lower == null || OnboardingUtils.compare(candidateValue, lower.value) > 0) {
                                        lower = candidate;
                                    }
                                } else {
                                    // Inside this else branch the candidate already compares not
                                    // below the target, so `<= 0` holds only for an exact tie. An
                                    // exact tie ends the search immediately.
                                    if (OnboardingUtils.compare(candidateValue, target) <= 0) {
                                        lower = candidate;
                                        upper = lower;
                                        break;
                                    }
                                    if (upper == null || OnboardingUtils.compare(candidateValue, upper.value) < 0) {
                                        upper = candidate;
                                    }
                                }
                            }
                            // For light requests the closest lighter weight wins, and the closest
                            // heavier one is used only when nothing lighter exists. In the
                            // 100/300/500 example with target 200, weight 100 is chosen.
                            if (lower == null) {
                                lower = upper;
                            }
                            // Every font with the chosen weight is collected, since several fonts
                            // can share it. If the font list is empty, both bounds stay null and
                            // `matching` stays empty.
                            int size2 = fonts.size();
                            matching = new ArrayList<>(size2);
                            for (int i = 0; i < size2; i++) {
                                Object font = fonts.get(i);
                                if (Objects2.nullSafeEquals(((ResourceFontKey) font).weight, lower)) {
                                    matching.add(font);
                                }
                            }
                        } else {
                            ColorDefault upperBound = ColorDefault.BOLD;
                            if (weight.compareTo(upperBound) > 0) {
                                // Heavier than the bound: prefer the closest heavier weight, else the closest lighter one
                                int size = fonts.size();
                                ColorDefault lower = null;
                                ColorDefault upper = null;
                                for (int i = 0; i < size; i++) {
                                    ColorDefault candidate = ((ResourceFontKey) fonts.get(i)).weight;
                                    int candidateValue = candidate.value;
                                    if (OnboardingUtils.compare(candidateValue, target) < 0) {
                                        if (lower == null || OnboardingUtils.compare(candidateValue, lower.value) > 0) {
                                            lower = candidate;
                                        }
                                    } else {
                                        if (OnboardingUtils.compare(candidateValue, target) <= 0) {
                                            lower = candidate;
                                            upper = lower;
                                            break;
                                        }
                                        if (upper == null || OnboardingUtils.compare(candidateValue, upper.value) < 0) {
                                            upper = candidate;
                                        }
                                    }
                                }
                                // For heavy requests the preference flips: the closest heavier or
                                // equal weight wins, and the closest lighter one is kept only when
                                // nothing heavier exists. For example, target 800 with candidates
                                // 600 and 900 picks 900.
                                if (upper != null) {
                                    lower = upper;
                                }
                                int size2 = fonts.size();
                                matching = new ArrayList<>(size2);
                                for (int i = 0; i < size2; i++) {
                                    Object font = fonts.get(i);
                                    if (Objects2.nullSafeEquals(((ResourceFontKey) font).weight, lower)) {
                                        matching.add(font);
                                    }
                                }
                            } else {
                                // Between the default and the bound: look up to the bound first, then above it
                                int size = fonts.size();
                                ColorDefault lower = null;
                                ColorDefault upper = null;
                                for (int i = 0; i < size; i++) {
                                    ColorDefault candidate = ((ResourceFontKey) fonts.get(i)).weight;
                                    // The first pass of the middle case ignores every candidate
                                    // heavier than BOLD, so it looks for the nearest weight
                                    // without going past that bound.
                                    if (OnboardingUtils.compare(candidate.value, upperBound.value) <= 0) {
                                        int candidateValue = candidate.value;
                                        if (OnboardingUtils.compare(candidateValue, target) < 0) {
                                            if (lower == null || OnboardingUtils.compare(candidateValue, lower.value) > 0) {
                                                lower = candidate;
                                            }
                                        } else {
                                            if (OnboardingUtils.compare(candidateValue, target) <= 0) {
                                                lower = candidate;
                                                upper = lower;
                                                break;
                                            }
                                            if (upper == null || OnboardingUtils.compare(candidateValue, upper.value) < 0) {
                                                upper = candidate;
                                            }
                                        }
                                    }
                                }
                                // Within the bound, a weight at or above the target is preferred,
                                // falling back to the closest lighter one. `matching` ends up
                                // empty only when no candidate is at or below BOLD.
                                if (upper != null) {
                                    lower = upper;
                                }
                                int size2 = fonts.size();
                                matching = new ArrayList<>(size2);
                                for (int i = 0; i < size2; i++) {
                                    Object font = fonts.get(i);
                                    if (Objects2.nullSafeEquals(((ResourceFontKey) font).weight, lower)) {
                                        matching.add(font);
                                    }
                                }
                                // This second pass runs only when the bounded search found
                                // nothing. It considers candidates at or above BOLD instead, again
                                // preferring the closest one at or above the target.
                                if (matching.isEmpty()) {
                                    ColorDefault lowerBound = ColorDefault.BOLD;
                                    int size3 = fonts.size();
                                    ColorDefault below = null;
                                    ColorDefault above = null;
                                    for (int i = 0; i < size3; i++) {
                                        ColorDefault candidate = ((ResourceFontKey) fonts.get(i)).weight;
                                        if (lowerBound == null || OnboardingUtils.compare(candidate.value, lowerBound.value) >= 0) {
                                            int candidateValue = candidate.value;
                                            if (OnboardingUtils.compare(candidateValue, target) < 0) {
                                                if (below == null || OnboardingUtils.compare(candidateValue, below.value) > 0) {
                                                    below = candidate;
                                                }
                                            } else {
                                                if (OnboardingUtils.compare(candidateValue, target) <= 0) {
                                                    below = candidate;
                                                    above = below;
                                                    break;
                                                }
                                                if (above == null || OnboardingUtils.compare(candidateValue, above.value) < 0) {
                                                    above = candidate;
                                                }
                                            }
                                        }
                                    }
                                    if (above != null) {
                                        below = above;
                                    }
                                    int size4 = fonts.size();
                                    matching = new ArrayList<>(size4);
                                    for (int i = 0; i < size4; i++) {
                                        Object font = fonts.get(i);
                                        if (Objects2.nullSafeEquals(((ResourceFontKey) font).weight, below)) {
                                            matching.add(font);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    TypefaceRepository repository = scopeHolder.repository;
                    Pair2 loaded;
                    // Only the first matching font is loaded; any other fonts with the same weight
                    // are ignored.
                    if (matching.size() > 0) {
                        ResourceFontKey fontKey = (ResourceFontKey) matching.get(0);
                        fontKey.getClass();
                        SyncLock lock = (SyncLock) repository.lock;
                        Object typeface;
                        cached: {
                            // The producer map is checked first and the cache map second, both
                            // under the repository lock. An entry whose value is null still counts
                            // as a hit, so a typeface that failed before is not loaded again here.
                            synchronized (lock) {
                                TypefaceCacheKey cacheKey = new TypefaceCacheKey(fontKey);
                                CacheEntry cacheEntry = (CacheEntry) ((Producer) repository.producer).get(cacheKey);
                                if (cacheEntry == null) {
                                    cacheEntry = (CacheEntry) ((ObjectMap) repository.cache).get(cacheKey);
                                }
                                if (cacheEntry != null) {
                                    typeface = cacheEntry.value;
                                    break cached;
                                }
                            }
                            // If the loader throws, the fallback's result takes its place. That
                            // fallback result is then stored exactly like a loaded typeface.
                            try {
                                typeface = fontLoader.createTypeface(fontKey);
                            } catch (Exception e) {
                                typeface = fallback.invoke(request);
                            }
                            repository.getClass();
                            TypefaceCacheKey cacheKey = new TypefaceCacheKey(fontKey);
                            // A null typeface is recorded in the cache map and a non-null one in
                            // the producer map. Both maps are consulted by the lookup above, so
                            // either outcome is reused by later requests for the same key.
                            synchronized ((SyncLock) repository.lock) {
                                if (typeface == null) {
                                    ((ObjectMap) repository.cache).put(cacheKey, new CacheEntry(null));
                                } else {
                                    ((Producer) repository.producer).put(cacheKey, new CacheEntry(typeface));
                                }
                            }
                        }
                        // A null typeface, whether cached or freshly loaded, is replaced by the
                        // fallback before styling. The request's scope, weight and style are then
                        // applied to that typeface together with the chosen font key.
                        Object resolvedTypeface = typeface == null ? fallback.invoke(request) : typeface;
                        Object styledTypeface = HealthRecordComposables.resolveTypeface(request.fontScope, resolvedTypeface, fontKey, request.fontWeight, request.fontStyle);
                        loaded = new Pair2(null, styledTypeface);
                    } else {
                        Object fallbackTypeface = fallback.invoke(request);
                        loaded = new Pair2(null, fallbackTypeface);
                    }
                    List pending = (List) loaded.first;
                    Object initial = loaded.second;
                    // A null pending list yields an immediately usable LoadResult. Otherwise a
                    // BatchProcessor is started for the pending fonts, and the caller gets a
                    // PendingLoad that wraps it.
                    if (pending == null) {
                        result = new LoadResult(initial, true);
                    } else {
                        TypefaceRepository cache = scopeHolder.repository;
                        BatchProcessor batchProcessor = new BatchProcessor(pending, initial, request, cache, onAsyncLoaded, fontLoader);
                        // With CoroutineStart.UNDISPATCHED the task starts running on the current
                        // thread until its first suspension, before PendingLoad is returned.
                        CoroutineLauncher.launch$default(scopeHolder.scope, null, CoroutineStart.UNDISPATCHED, new ScopedTask(batchProcessor, null, 20), 1);
                        result = new PendingLoad(batchProcessor);
                    }
                }
                // A null result here means the family was not a ResourceFamily. This path then
                // asks the platform binder directly.
                if (result == null) {
                    ServiceBinder serviceBinder = (ServiceBinder) fontResolver.binderHolder.binder;
                    FontFamilies requestedFamily = request.fontFamily;
                    int requestedStyle = request.fontStyle;
                    ColorDefault requestedWeight = request.fontWeight;
                    platformLoad: {
                        Typeface platformTypeface;
                        // A null family or a DefaultFontFamily gets the default typeface for the
                        // weight and style. A NamedValue is resolved by name, and a
                        // LoadedFontFamily supplies its own stored typeface. Any other family type
                        // leaves the result null.
                        if (requestedFamily != null && !(requestedFamily instanceof DefaultFontFamily)) {
                            if (requestedFamily instanceof NamedValue) {
                                platformTypeface = serviceBinder.resolveNamed((NamedValue) requestedFamily, requestedWeight, requestedStyle);
                            } else {
                                if (!(requestedFamily instanceof LoadedFontFamily)) {
                                    result = null;
                                    break platformLoad;
                                }
                                platformTypeface = (Typeface) ((LoadedFontFamily) requestedFamily).typeface.value;
                            }
                        } else {
                            platformTypeface = serviceBinder.defaultTypeface(requestedWeight, requestedStyle);
                        }
                        result = new LoadResult(platformTypeface, true);
                    }
                    // Only the unsupported-family case reaches this point. It is logged, and null
                    // is returned to the caller.
                    if (result == null) {
                        Preconditions2.log("Could not load font");
                        result = null;
                    }
                }
                return result;
            }
            case 9: {
                s43 callbackHost = (s43) this.first;
                DelayedTask access = (DelayedTask) this.second;
                Throwable th5 = (Throwable) obj;
                // Removes the posted task from the handler once the job completes for any reason,
                // so it can no longer run after completion.
                callbackHost.handler.removeCallbacks(access);
                return Unit.INSTANCE;
            }
            case 10: {
                ProfileLevel level = (ProfileLevel) this.first;
                MutableState state = (MutableState) this.second;
                // A true argument adds `level` to the set held in state, and false removes it; the
                // new set then replaces the state value. For example, {A} with true and level B
                // becomes {A, B}.
                state.setValue(((Boolean) obj).booleanValue() ? SetUtils.plus((Set) state.getValue(), level) : SetUtils.minus((Set) state.getValue(), level));
                return Unit.INSTANCE;
            }
            case 11: {
                ConsentPurpose purpose = (ConsentPurpose) this.first;
                MutableState state2 = (MutableState) this.second;
                Boolean bool2 = (Boolean) obj;
                // The booleanValue call makes a null argument throw before state changes. The
                // stored pair keeps the purpose together with its new boolean.
                bool2.booleanValue();
                state2.setValue(new Pair2(purpose, bool2));
                return Unit.INSTANCE;
            }
            case 12: {
                AuthorizationSnapshot snapshot = (AuthorizationSnapshot) this.first;
                List audit = (List) this.second;
                HealthAuthorizationState state3 = (HealthAuthorizationState) obj;
                ArrayList filter = new ArrayList<>();
                Iterator iterator = audit.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    JsonRecord record = (JsonRecord) next;
                    // Keeps only records whose `state` reads ACTIVE and whose `scopeEpoch` equals
                    // the snapshot's. All other records are dropped from the list that is shown.
                    if (Objects2.nullSafeEquals(record.w("state").q(), "ACTIVE") && record.w("scopeEpoch").o() == snapshot.scopeEpoch) {
                        filter.add(next);
                    }
                }
                Pair2 pair2 = null;
                // A pagination pair of observedAt and recordId is taken from the last record only
                // when the unfiltered list holds exactly 20 records. With 19 records the pair
                // stays null.
                if (audit.size() == 20) {
                    JsonRecord lastRecord = (JsonRecord) CollectionUtils.last(audit);
                    pair2 = new Pair2(lastRecord.w("observedAt").q(), lastRecord.w("recordId").q());
                }
                // The copy installs the snapshot, the filtered records and the pair. The trailing
                // mask argument is passed through unchanged.
                return HealthAuthorizationState.copy(state3, null, false, null, snapshot, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, filter, pair2, 131063);
            }
            case 13: {
                String str3 = (String) this.first;
                ItemEntry itemEntry = (ItemEntry) this.second;
                SemanticsTarget target = (SemanticsTarget) obj;
                target.getClass();
                String title = itemEntry.title;
                // The description joins the prefix and the item title with a full-width colon, for
                // example "Title" and "Walk" giving "Title：Walk".
                Checker.setDescription(target, new StringBuilder(str3).append("：").append(title).toString());
                return Unit.INSTANCE;
            }
            case 14: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
                SourcesViewModel sourcesViewModel = (SourcesViewModel) this.second;
                ((DisposableEffectScope) obj).getClass();
                LifecycleEventObserver1 observer = new LifecycleEventObserver1(2, sourcesViewModel);
                // The observer is attached before the state check, and the returned DisposeTask
                // carries the owner, observer and view model for cleanup when the effect leaves.
                lifecycleOwner.getLifecycle().addObserver(observer);
                // If the owner is already at least STARTED, the reload happens right away. Setting
                // `active` first means a view model already marked active is not reloaded again by
                // this branch.
                if (lifecycleOwner.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0 && !sourcesViewModel.active) {
                    sourcesViewModel.active = true;
                    sourcesViewModel.reloadCurrent();
                }
                return new DisposeTask(lifecycleOwner, observer, sourcesViewModel, 5);
            }
            case 15: {
                String str4 = (String) this.first;
                Exception exc = (Exception) this.second;
                HealthTabUiState state4 = (HealthTabUiState) obj;
                state4.getClass();
                // An explicit message wins; only when it is null is one derived from the
                // exception. For example, a null str with an exception gives
                // HealthTabViewModel.errorMessage(exc).
                String errorMessage = str4 != null ? str4 : HealthTabViewModel.errorMessage(exc);
                return HealthTabUiState.copy(state4, null, null, false, null, errorMessage, false, false,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, 1073741807);
            }
            case 16: {
                HealthPlanException ex = (HealthPlanException) this.first;
                Role role = (Role) this.second;
                HealthTabUiState state5 = (HealthTabUiState) obj;
                state5.getClass();
                InviteStatus inviteStatus = ex.member;
                InviteStatus inviteStatus2 = InviteStatus.FEATURE_OFF;
                StewardEntry stewardEntry = state5.stewardEntry;
                StewardEntry updatedEntry;
                // FEATURE_OFF is checked before the role, so even an OWNER gets flag 6 when the
                // feature is off. Otherwise OWNER gets 5 and every other role gets 3.
                if (inviteStatus == inviteStatus2) {
                    updatedEntry = StewardEntry.withFlag(stewardEntry, 6);
                } else if (role == Role.OWNER) {
                    updatedEntry = StewardEntry.withFlag(stewardEntry, 5);
                } else {
                    updatedEntry = StewardEntry.withFlag(stewardEntry, 3);
                }
                // The state first moves to the OVERVIEW page with a fixed message, and the updated
                // steward entry is then copied into it.
                return HealthTabUiState.copy(state5.forPage(StepType2.OVERVIEW, "这部分暂时无法使用"), null, null, false, null, null, false, false,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        updatedEntry, null, null, 939524095);
            }
            case 17: {
                SettingsPage page2 = (SettingsPage) this.first;
                String str5 = (String) this.second;
                StewardFlow state6 = (StewardFlow) obj;
                state6.getClass();
                OptionList options = state6.options;
                ShareOption match = null;
                // A null option list, no option with both the same page and key, or a match that
                // StatusRules rejects all return the very same state instance unchanged.
                if (options != null) {
                    ArrayList items = options.items;
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        ShareOption option = (ShareOption) items.get(i);
                        if (option.page == page2 && option.key.equals(str5)) {
                            match = option;
                            break;
                        }
                    }
                }
                // Only the first option matching both page and key is checked. When it is valid,
                // the draft is rewritten to that page and key.
                return (match == null || !StatusRules.isValidEntry(match)) ? state6 : StewardFlow.copy(state6, null, null, null, false, null, null, false, null, ShareDraft.copy(state6.draft, page2, str5, null, 4), null, 767);
            }
            case 18: {
                String str6 = (String) this.first;
                StewardOverview overview = (StewardOverview) this.second;
                HealthTabUiState state7 = (HealthTabUiState) obj;
                state7.getClass();
                // The state switches to the STEWARD page before the flow is patched, so the patch
                // applies to the flow of the already switched state.
                HealthTabUiState forPage = state7.forPage(StepType2.STEWARD, str6);
                StewardFlow stewardFlow = forPage.steward;
                // A null steward flow stays null. Otherwise the flow takes the overview and its
                // revision together.
                if (stewardFlow != null) {
                    stewardFlow = StewardFlow.copy(stewardFlow, overview, overview.revision, null, false, null, null, false, null, null, null, 960);
                }
                return HealthTabUiState.copy(forPage, null, null, false, null, null, false, false,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null,
                        stewardFlow, null, null, null, null, null, 1056964607);
            }
            case 19: {
                TaskOwner owner = (TaskOwner) this.first;
                ListItemData listItemData = (ListItemData) this.second;
                Boolean newEnabled = (Boolean) obj;
                // The getClass call rejects a null flag before the handler is called with the
                // item's id.
                newEnabled.getClass();
                BinaryOperation binaryOperation = (BinaryOperation) owner.handler;
                binaryOperation.setEnabled(listItemData.id, newEnabled);
                return Unit.INSTANCE;
            }
            case 20: {
                HealthTabViewModel viewModel = (HealthTabViewModel) this.first;
                MutableState mutableState = (MutableState) this.second;
                // Auto-unboxing throws NullPointerException on a null argument. The state is set
                // to the inverse of the new value, so checking true stores false and also clears
                // the record store.
                boolean newChecked = (Boolean) obj;
                mutableState.setValue(!newChecked);
                if (newChecked) {
                    viewModel.recordStore.clear();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                HealthTabViewModel viewModel2 = (HealthTabViewModel) this.first;
                mx8 state8 = viewModel2.stateFlow;
                StewardScreenModel model = (StewardScreenModel) this.second;
                BaselineAction action = (BaselineAction) obj;
                action.getClass();
                // The dispatch is by the action's ordinal, so reordering BaselineAction's
                // constants would change which handler runs.
                switch (action.ordinal()) {
                    case 0:
                        viewModel2.clearDirection();
                        break;
                    case 1:
                    // Ordinals 1 and 2 select a baseline for the current tab's direction. When
                    // there is no tab or no direction, they fall back to clearing the direction,
                    // the same as ordinal 0.
                    case 2: {
                        HealthTab tab = ((HealthTabUiState) state8.getValue()).tab;
                        if (tab != null) {
                            DirectionChoice direction = tab.direction;
                            if (direction != null) {
                                viewModel2.selectBaseline(direction.key);
                                break;
                            }
                        }
                        viewModel2.clearDirection();
                        break;
                    }
                    case 3:
                        viewModel2.proposeFromRecord();
                        break;
                    case 4: {
                        HealthTab tab = ((HealthTabUiState) state8.getValue()).tab;
                        if (tab != null) {
                            AppConfig config = (AppConfig) tab.plan.value;
                            if (config != null) {
                                // Only a PAUSED plan can be resumed; a null plan or any other
                                // status exits without doing anything.
                                if (config.status != PlanStatus.PAUSED) {
                                    config = null;
                                }
                                if (config == null) {
                                    break;
                                }
                                LocalDate localDate = config.endDate;
                                boolean z;
                                // `z` is true only when the plan has an end date and that date
                                // equals the replacement's date. A missing end date or a missing
                                // replacement gives false.
                                if (localDate != null) {
                                    ReplacementContent replacement = config.replacement;
                                    z = localDate.equals(replacement != null ? replacement.date : null);
                                } else {
                                    z = false;
                                }
                                // The key combines the plan number and revision, for example
                                // planNo 12 and revision 3 giving "resume:12:3". It is passed with
                                // a retry message and the two callbacks built from `z`, the view
                                // model and the config.
                                HealthTabViewModel.saveWithMessage(viewModel2, "resume:" + config.planNo + ":" + config.revision, "这次没有提交成功，请再点一次", null, new ActionHandler7(z, viewModel2, 4), null, new StageEndCoroutine(4, null, viewModel2, config), 44);
                            }
                        }
                        break;
                    }
                    case 5:
                        viewModel2.startRetest();
                        break;
                    case 6:
                        viewModel2.openActiveItem();
                        break;
                    case 7:
                        model.navigator.perform();
                        break;
                    // Any ordinal outside 0 to 7 calls Unreachable.fail. Null is returned only if
                    // that call returns.
                    default:
                        Unreachable.fail();
                        return null;
                }
                return Unit.INSTANCE;
            }
            case 22: {
                HealthTabViewModel viewModel3 = (HealthTabViewModel) this.first;
                BaselineFlow flow = (BaselineFlow) this.second;
                HealthPlanException ex2 = (HealthPlanException) obj;
                ex2.getClass();
                boolean handled;
                // Only BASELINE_INCOMPLETE is handled. Every other error code returns false and
                // changes nothing.
                if (ex2.errorCode == ErrorType.BASELINE_INCOMPLETE) {
                    RequirementType requirementType = ex2.plan;
                    int requirementIndex;
                    if (requirementType == null) {
                        requirementIndex = -1;
                    } else {
                        requirementIndex = RequirementSwitchMap.$SwitchMap$unnamed$StepType2[requirementType.ordinal()];
                    }
                    // The switch map result picks one extra key. 1 adds SELF_RATING and 2 adds
                    // SAFETY_SCREEN; anything else, including -1 for a null requirement type, adds
                    // none.
                    List extraKeys = requirementIndex != 1 ? requirementIndex != 2 ? EmptyItems.INSTANCE : ListUtils.singletonListOf("SAFETY_SCREEN") : ListUtils.singletonListOf("SELF_RATING");
                    // The error's details and the extra key are merged and duplicates removed
                    // through a set, so each missing item is looked up once.
                    Iterable distinct = CollectionUtils.toList(CollectionUtils.toSet(CollectionUtils.plusList(ex2.details, extraKeys)));
                    ArrayList arrayList2 = new ArrayList<>();
                    for (String key : (Iterable<String>) distinct) {
                        // Each key is matched against the flow's required items by equal key. Keys
                        // with no match, or a match whose label is null, add nothing to the label
                        // list.
                        Iterator it = flow.getRequiredItems().iterator();
                        Object next;
                        do {
                            if (!it.hasNext()) {
                                next = null;
                                break;
                            }
                            next = it.next();
                        } while (!((BaselineRequirement) next).key.equals(key));
                        BaselineRequirement req = (BaselineRequirement) next;
                        String label = req != null ? req.label : null;
                        if (label != null) {
                            arrayList2.add(label);
                        }
                    }
                    mx8 mutableStateFlow = viewModel3.stateFlow;
                    Object value;
                    HealthTabUiState state9;
                    String displayNames;
                    // The message is rebuilt and the copy retried while g returns false, each time
                    // rereading the current value from the state flow.
                    do {
                        value = mutableStateFlow.getValue();
                        state9 = (HealthTabUiState) value;
                        // With no labels found a generic message is used. Otherwise the labels are
                        // joined with "、" after a prefix, for example labels A and B giving the
                        // prefix followed by "A、B".
                        if (arrayList2.isEmpty()) {
                            displayNames = "首测还没有做完";
                        } else {
                            Map stepLabels = StepLabels.LABELS;
                            displayNames = "还差：".concat(CollectionUtils.joinToString(arrayList2, "、", null, null, null, 62));
                        }
                    } while (!mutableStateFlow.g(value, HealthTabUiState.copy(state9, null, null, false, null, displayNames, false, false,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, 1073741807)));
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            }
            case 23: {
                HealthTabViewModel viewModel4 = (HealthTabViewModel) this.first;
                ProposalInfo proposalInfo = (ProposalInfo) this.second;
                HealthPlanException ex3 = (HealthPlanException) obj;
                ex3.getClass();
                int ordinal = ex3.errorCode.ordinal();
                boolean handled;
                // Handling depends on the error code's ordinal. Ordinals 4, 5 and 9 are handled,
                // and any other ordinal returns false.
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 9) {
                            handled = false;
                        } else {
                            // The expiry message depends on whether the passed proposal has a
                            // reference. The two texts point the user to different places to start
                            // again.
                            String proposalRefreshMessage = proposalInfo.reference == null
                                    ? "推荐已经过期，请回到健康页重新做一次首测"
                                    : "推荐已经过期，请回到前后对比，再请管家推荐一次下一阶段";
                            mx8 mutableStateFlow3 = viewModel4.stateFlow;
                            Object value4;
                            while (!mutableStateFlow3.g(value4 = mutableStateFlow3.getValue(),
                                    HealthTabUiState.copy((HealthTabUiState) value4, null, null, false, null, proposalRefreshMessage, false, false,
                                    null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, 1073741807))) {
                            }
                            handled = true;
                        }
                    } else {
                        // The proposal detail is opened before the message is written into state.
                        viewModel4.openProposalDetail();
                        mx8 mutableStateFlow4 = viewModel4.stateFlow;
                        Object value5;
                        while (!mutableStateFlow4.g(value5 = mutableStateFlow4.getValue(),
                                HealthTabUiState.copy((HealthTabUiState) value5, null, null, false, null, "有一件事现在不适合你，已重新整理，请再看一下", false, false,
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, 1073741807))) {
                        }
                        handled = true;
                    }
                } else if (ex3.plan != RequirementType.BASELINE_REQUIRED) {
                    handled = false;
                } else {
                    mx8 mutableStateFlow2 = viewModel4.stateFlow;
                    ProposalInfo proposal = ((HealthTabUiState) mutableStateFlow2.getValue()).proposal;
                    ProposalData data;
                    String directionKey = null;
                    // The direction key comes from the current proposal's data in state, not from
                    // the ProposalInfo captured by this instance. Only when that is absent does it
                    // fall back to the tab's chosen direction.
                    if (proposal != null && (data = proposal.data) != null) {
                        directionKey = data.direction;
                    } else {
                        HealthTab tab = ((HealthTabUiState) mutableStateFlow2.getValue()).tab;
                        if (tab != null) {
                            DirectionChoice direction = tab.direction;
                            if (direction != null) {
                                directionKey = direction.key;
                            }
                        }
                    }
                    // With no direction known, the state moves to the DIRECTION page with the
                    // message. Otherwise the baseline for that direction is selected first, and
                    // the same message is then set on the current page.
                    if (directionKey == null) {
                        Object value2;
                        while (!mutableStateFlow2.g(value2 = mutableStateFlow2.getValue(),
                                ((HealthTabUiState) value2).forPage(StepType2.DIRECTION, "还差一次首测，先做完再开始。"))) {
                        }
                    } else {
                        viewModel4.selectBaseline(directionKey);
                        Object value3;
                        while (!mutableStateFlow2.g(value3 = mutableStateFlow2.getValue(),
                                HealthTabUiState.copy((HealthTabUiState) value3, null, null, false, null, "还差一次首测，先做完再开始。", false, false,
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, 1073741807))) {
                        }
                    }
                    handled = true;
                }
                return handled;
            }
            case 24: {
                HeartHistoryEncryptedStore store = (HeartHistoryEncryptedStore) this.first;
                String id = (String) this.second;
                EditSession session = (EditSession) obj;
                session.getClass();
                // A null read means there is nothing to edit. Then nothing is written and null is
                // returned.
                Iterable all = store.readEntries(session);
                Object result = null;
                if (all != null) {
                    ArrayList remaining = new ArrayList<>();
                    // `result` and `remaining` are the same list, so the value returned is exactly
                    // the filtered list that gets written.
                    result = remaining;
                    for (Object ticket : all) {
                        // Every ticket whose resultId equals `id` is dropped, so several tickets
                        // for one result are all removed.
                        if (!Objects2.nullSafeEquals(((HeartDeletionTicket) ticket).resultId, id)) {
                            remaining.add(ticket);
                        }
                    }
                    Duration retention = HeartHistoryEncryptedStore.RETENTION;
                    session.write(AdImpressionStore.encodeEntries(remaining));
                }
                return result;
            }
            case 25: {
                HeartHistoryEncryptedStore store2 = (HeartHistoryEncryptedStore) this.first;
                HeartDeletionTicket ticket = (HeartDeletionTicket) this.second;
                EditSession session2 = (EditSession) obj;
                session2.getClass();
                Iterable all2 = store2.readEntries(session2);
                Object result = null;
                if (all2 != null) {
                    ArrayList unique = new ArrayList<>();
                    // Any older ticket with the same resultId is removed before the new one is
                    // appended at the end. For example, tickets r1 and r2 plus a new r1 become
                    // [r2, r1] before trimming.
                    for (Object heartDeletionTicket : all2) {
                        if (!Objects2.nullSafeEquals(((HeartDeletionTicket) heartDeletionTicket).resultId, ticket.resultId)) {
                            unique.add(heartDeletionTicket);
                        }
                    }
                    // The trimmed list is both written back and returned, so the caller sees
                    // exactly what was stored.
                    List trimmed = store2.trimEntries(CollectionUtils.plusElement(unique, ticket));
                    result = trimmed;
                    Duration retention = HeartHistoryEncryptedStore.RETENTION;
                    session2.write(AdImpressionStore.encodeEntries(trimmed));
                }
                return result;
            }
            case 26: {
                HeartEntry entry = (HeartEntry) this.first;
                Metric metric = (Metric) this.second;
                SemanticsTarget target = (SemanticsTarget) obj;
                target.getClass();
                // The description places the entry's count and the metric's unit inside a fixed
                // Chinese phrase.
                Checker.setDescription(target, "最近一次 " + entry.count + " 次每分，" + metric.unit);
                return Unit.INSTANCE;
            }
            case 27: {
                RecordStore recordStore2 = (RecordStore) this.first;
                HeartEntry entry2 = (HeartEntry) this.second;
                FileKey fileKey2 = (FileKey) obj;
                fileKey2.getClass();
                List list4 = recordStore2.readFile(fileKey2);
                // A missing file returns Absent without creating one.
                if (list4 == null) {
                    return Absent.INSTANCE;
                }
                boolean present = false;
                Iterator it2 = list4.iterator();
                while (it2.hasNext()) {
                    if (Objects2.nullSafeEquals(((HeartEntry) it2.next()).id, entry2.id)) {
                        present = true;
                        break;
                    }
                }
                // The entry is appended only if no stored entry has the same id. A repeated call
                // therefore does not duplicate it.
                List updated = present ? list4 : CollectionUtils.plusElement(list4, entry2);
                List pruned = recordStore2.pruneOld(updated);
                // The file is written only when pruning or appending changed the list, so an
                // unchanged list causes no write.
                if (!pruned.equals(list4)) {
                    recordStore2.writeFile(fileKey2, pruned);
                }
                return new ReadyState(pruned);
            }
            case 28: {
                RecordStore recordStore3 = (RecordStore) this.first;
                String str7 = (String) this.second;
                FileKey fileKey3 = (FileKey) obj;
                fileKey3.getClass();
                Iterable list5 = recordStore3.readFile(fileKey3);
                if (list5 == null) {
                    return Absent.INSTANCE;
                }
                ArrayList unique3 = new ArrayList<>();
                for (Object heartEntry : list5) {
                    // Removes every entry whose label equals `str7`. With no such entry, only
                    // pruning can change the list.
                    if (!Objects2.nullSafeEquals(((HeartEntry) heartEntry).label, str7)) {
                        unique3.add(heartEntry);
                    }
                }
                List pruned3 = recordStore3.pruneOld(unique3);
                // As in branch 27, the file is rewritten only when the result differs from what
                // was read.
                if (!pruned3.equals(list5)) {
                    recordStore3.writeFile(fileKey3, pruned3);
                }
                return new ReadyState(pruned3);
            }
            default: {
                ServerHeartMeasurement serverHeartMeasurement = (ServerHeartMeasurement) this.first;
                SaveStatus result2 = (SaveStatus) this.second;
                HeartEntry entry3 = (HeartEntry) obj;
                entry3.getClass();
                // With a server measurement, the status and both server ids are copied in whatever
                // the entry's current status is.
                if (serverHeartMeasurement != null) {
                    return HeartEntry.copy(entry3, null, null, null, null, null, 0, 0.0f, null, 0.0d, null, result2, serverHeartMeasurement.resultId, serverHeartMeasurement.measurementId, 1023);
                }
                // Without a server measurement, an entry already SAVED is returned as the same
                // instance. Any other entry only gets its status replaced.
                if (entry3.status == SaveStatus.SAVED) {
                    return entry3;
                }
                return HeartEntry.copy(entry3, null, null, null, null, null, 0, 0.0f, null, 0.0d, null, result2, null, null, 7167);
            }
        }
    }
}
