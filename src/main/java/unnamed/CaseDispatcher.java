/*
 * Implements a single-argument callback whose behaviour is picked by caseId, which is fixed at
 * construction. The payload is the captured object and the call's input is the argument. Each case
 * casts both to the types it expects and returns a value or Unit.INSTANCE. Cases 0 and 3 validate
 * JSON fields in a fixed order, log the name of the first failing field and return null instead of
 * throwing. Other cases handle drag scrolling, path drawing, text and state updates, and cleanup
 * objects for disposable effects. Any caseId outside 0 to 28 falls through to the mutex unlock.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputConnection;

import com.obvato.android.MainActivity;
import com.obvato.android.health.profile.M03Item;

import java.time.Duration;
import java.time.Instant;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

public final class CaseDispatcher implements nx2 {
    /**
     * Captured object; its real type depends on caseId and is cast inside each case.
     */
    public final Object payload;
    /**
     * Selects the branch in g; a value with no matching case runs the default branch.
     */
    public final int caseId;

    public CaseDispatcher(int caseId, Object payload) {
        this.caseId = caseId;
        this.payload = payload;
    }

    /**
     * Fixes caseId 23, the branch that draws this image at the receiver's rounded size.
     */
    public CaseDispatcher(ImageResult payload) {
        this.caseId = 23;
        this.payload = payload;
    }

    /**
     * Fixes caseId 29, which has no case of its own, so calls run the default branch and unlock
     * this mutex.
     */
    public CaseDispatcher(Mutex payload, i56 owner) {
        this.caseId = 29;
        this.payload = payload;
    }

    /**
     * Dispatches on caseId; an input of another type than the one the case casts to fails with
     * ClassCastException.
     */
    @Override
    public final Object g(Object input) {
        switch (caseId) {
            case 0: {
                final DeviceConsentRequest request = (DeviceConsentRequest) payload;
                final JsonElement2 element = (JsonElement2) input;
                final ContractParser instance = ContractParser.instance;
                // Fields are read from the object named consent, and the scene is checked before
                // any other field.
                final JsonRecord obj = ContractParser.asObject(element, "consent");
                if (ContractParser.readRequiredString(obj, "scene").equals("DEVICE_RECURRING")) {
                    final String disclosureId;
                    // All four fields are read and the record is built before the disclosure id is
                    // compared, so the match is checked on the parsed value.
                    final ConsentRecord test1 = new ConsentRecord(ContractParser.readRequiredString(obj, "consentNo"),
                            disclosureId = ContractParser.readRequiredString(obj, "disclosureId"), ContractParser.readRequiredString(obj, "termsVersion"),
                            ContractParser.readRequiredInstant(obj, "acceptedAt"));
                    // A record answering another disclosure is rejected: request id d1 with
                    // response id d2 logs disclosureId and returns null.
                    if (disclosureId.equals(request.disclosureId)) {
                        return test1;
                    } else {
                        Logger2.warn("disclosureId");
                        return null;
                    }
                } else {
                    // Any scene other than DEVICE_RECURRING is logged and falls through to the
                    // null return below.
                    Logger2.warn("scene");
                }
                return null;
            }
            case 1: {
                final CheckoutRequest checkoutRequest = (CheckoutRequest) payload;
                final JsonElement2 element = (JsonElement2) input;
                final ContractParser instant = ContractParser.instance;
                // The whole checkout parse is delegated, with the request's checkoutId passed
                // along.
                return ContractParser.parseCheckout(element, checkoutRequest.checkoutId);
            }
            case 2: {
                final SubscriptionPaymentRequest subscriptionPaymentRequest = (SubscriptionPaymentRequest) payload;
                final JsonElement2 element1 = (JsonElement2) input;
                final PurchaseJsonReader purchaseJsonReader = PurchaseJsonReader.instance;
                // Reads the object named payment and delegates to the reader, passing the
                // request's paymentId.
                return PurchaseJsonReader.parseSubscriptionPayment(PurchaseJsonReader.asObject(element1, "payment"), subscriptionPaymentRequest.paymentId);
            }
            case 3: {
                final PaymentRequest paymentRequest = (PaymentRequest) payload;
                final JsonElement2 element2 = (JsonElement2) input;
                final PurchaseJsonReader purchaseJsonReader1 = PurchaseJsonReader.instance;
                // Keys that must be present with non-blank text in the disclosure's texts map.
                final Set requiredKeys = paymentRequest.requiredKeys;
                final JsonRecord disclosure = PurchaseJsonReader.asObject(element2, "disclosure");
                // Checks run in this order: kind, texts, required keys, charge timing, then charge
                // dates. The first failure logs its field name and returns null.
                if (!PurchaseJsonReader.readString(disclosure, "kind").equals("APP_RECURRING")) {
                    Logger2.warn("kind");
                    return null;
                }
                final Set entries = PurchaseJsonReader.asObject(PurchaseJsonReader.lookupRequired(disclosure, "texts"), "texts").a.entrySet();
                // Presized from the entry count with a floor of 16; a LinkedHashMap keeps the
                // response's key order.
                final int capacity = MapCapacity.forSize(CollectionSizes.sizeOf(entries));
                final LinkedHashMap texts = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
                final Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    final Map.Entry entry = ((EntryIterator) iterator).nextEntry();
                    final String s = (String) entry.getKey();
                    JsonElement2 jsonElement = (JsonElement2) entry.getValue();
                    jsonElement.getClass();
                    // Only string primitives are accepted as text values
                    if (!(jsonElement instanceof JsonPrimitive) || !(jsonElement.n().a instanceof String)) {
                        jsonElement = null;
                    }
                    if (jsonElement != null) {
                        final String text = jsonElement.q();
                        if (text != null) {
                            texts.put(s, text);
                            continue;
                        }
                    }
                    // The warning names the offending key, so a non-string value under title logs
                    // texts.title and drops the whole disclosure.
                    Logger2.warn(JsonBuilder.concat("texts.", s));
                    return null;
                }
                // Extra keys are allowed, but one missing required key rejects the disclosure.
                if (!texts.keySet().containsAll((Collection) requiredKeys)) {
                    Logger2.warn("texts");
                    return null;
                }
                for (String key : (Iterable<String>) requiredKeys) {
                    // Present but blank text counts as missing. The containsAll check above
                    // ensures each key is already in the map before it is looked up.
                    if (StringUtils.isBlank((CharSequence) MapLookup.require(key, texts))) {
                        Logger2.warn("texts");
                        return null;
                    }
                }
                // Linear search of ChargeTiming.ALL for the constant whose code equals
                // firstChargeTiming. The field is reread on every pass, and running out of
                // constants leaves next null.
                final Iterator iterator3 = ChargeTiming.ALL.iterator();
                Object next;
                String code;
                do {
                    if (!iterator3.hasNext()) {
                        next = null;
                        break;
                    }
                    next = iterator3.next();
                    code = ((ChargeTiming) next).code;
                } while (!code.equals(PurchaseJsonReader.readString(disclosure, "firstChargeTiming")));
                final ChargeTiming chargeTiming = (ChargeTiming) next;
                // A timing code not found in ChargeTiming.ALL rejects the disclosure.
                if (chargeTiming == null) {
                    Logger2.warn("firstChargeTiming");
                    return null;
                }
                final Instant instant2 = PurchaseJsonReader.readInstant(disclosure, "firstChargeAt");
                final Instant instant3 = PurchaseJsonReader.readInstant(disclosure, "nextChargeAt");
                // The next charge must be strictly later, so equal instants are rejected as well
                // as earlier ones.
                if (!instant3.isAfter(instant2)) {
                    Logger2.warn("nextChargeAt");
                    return null;
                }
                // The plan bundles eligibility, the first-period price, the matched timing and
                // both charge instants. The disclosure also keeps the request and the validated
                // texts.
                final FirstPeriodPlan plan = new FirstPeriodPlan(PurchaseJsonReader.readBoolean(disclosure, "introEligible"), PurchaseJsonReader.readMoney(disclosure, "firstPeriodPrice"), chargeTiming, instant2, instant3);
                return new ConsentDisclosure(PurchaseJsonReader.readString(disclosure, "disclosureId"), paymentRequest, PurchaseJsonReader.readString(disclosure, "termsVersion"), texts, PurchaseJsonReader.readInstant(disclosure, "effectiveAt"), plan);
            }
            case 4: {
                final ComposeSection composeSection = (ComposeSection) (payload);
                final DensityProvider drawBehind = (DensityProvider) (input);
                // Inset in pixels is the current dimension value times density; for example, 2 at
                // density 3 gives 6.
                final float inset = ((Dimension) composeSection.sizeSource.current()).value * drawBehind.density();
                final ComposePath composePath = AbstractComposePath.newPath();
                final bg8 shape = composeSection.brush;
                // Uses the section's brush when set, otherwise a fallback style from the current
                // colors. It then asks for an outline at the draw size and layout direction.
                final m1c outline = (shape == null
                        ? ColorDefaults.resolveStyle(((ScheduleSet) Lookup.currentValue(composeSection, LocalColors.key)).style, 5)
                        : shape).a(drawBehind.densityHolder.size(), drawBehind.densityHolder.getLayoutDirection(), drawBehind);
                // Copies the outline into a path according to its kind: plain rectangle, rounded
                // rectangle or arbitrary path. Any other kind hits noBranchMatched and returns
                // null.
                if (outline instanceof KeyHolder) {
                    ComposePath.addRect(composePath, ((KeyHolder) outline).rect);
                } else if (outline instanceof BoundsKey) {
                    ComposePath.addRoundRect(composePath, ((BoundsKey) outline).roundRect);
                } else {
                    if (!(outline instanceof DrawingPainter)) {
                        Checks.noBranchMatched();
                        return null;
                    }
                    ComposePath.addPath(composePath, ((DrawingPainter) outline).path);
                }
                final ComposePath composePath2 = AbstractComposePath.newPath();
                // Draw size packs width in the upper 32 bits and height in the lower 32 bits as
                // float bits. The rectangle spans the full width and a bottom strip as high as the
                // inset, so 100 by 40 with inset 6 gives 0, 34, 100, 40.
                final float top = Float.intBitsToFloat((int) (drawBehind.densityHolder.size() & 0xffffffffL)) - inset;
                final float right = Float.intBitsToFloat((int) (drawBehind.densityHolder.size() >> 32));
                final float bottom = Float.intBitsToFloat((int) (drawBehind.densityHolder.size() & 0xffffffffL));
                if (Float.isNaN(0.0f) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
                    AbstractComposePath.fail("Invalid rectangle, make sure no value is NaN");
                }
                // The RectF is created on first use and kept on the path for later reuse.
                RectF rect = composePath2.rect;
                if (rect == null) {
                    rect = new RectF();
                    composePath2.rect = rect;
                }
                rect.set(0.0f, top, right, bottom);
                composePath2.path.addRect(composePath2.rect, Path.Direction.CCW);
                final ComposePath composePath3 = AbstractComposePath.newPath();
                composePath3.combine(composePath2, composePath, 1);
                // Returns the request built by createRequest around a task that holds the combined
                // path and the section.
                return drawBehind.createRequest(new DispatchTask5(4, composePath3, composeSection));
            }
            case 5: {
                final MappedFlow mappedFlow = (MappedFlow) (payload);
                final InputState a2 = (InputState) (input);
                // The input connection is closed at most once, because the field is cleared so a
                // later call skips the close.
                final InputConnection c2 = a2.connection;
                if (c2 != null) {
                    c2.closeConnection();
                    a2.connection = null;
                }
                final ErrorReporter2 b = mappedFlow.sessions;
                // Finds the first session equal to this state using null-safe equality; -1 means
                // not found, and then nothing is removed.
                final Object[] items = b.items;
                final int e = b.size;
                int i = 0;
                while (true) {
                    if (i >= e) {
                        i = -1;
                        break;
                    }
                    if (Objects2.nullSafeEquals(items[i], a2)) {
                        break;
                    }
                    ++i;
                }
                if (i >= 0) {
                    b.removeAt(i);
                }
                // onEmpty runs whenever the list is empty afterwards, including when the state was
                // never in an already empty list.
                if (b.size == 0) {
                    mappedFlow.onEmpty.run();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final ControllerListener controllerListener = (ControllerListener) payload;
                final Integer n9 = (Integer) input;
                return controllerListener.onIntEvent(n9);
            }
            case 7: {
                final DragController dragController = (DragController) payload;
                // The delta is negated on entry and the consumed amount is negated on return, so
                // the caller sees both in its own sign.
                float currentScroll = -(Float) input;
                float consumed = 0.0f;
                // A drag toward an edge that cannot scroll further consumes nothing and returns 0.
                if ((!(currentScroll < 0.0f) || dragController.canScrollForward())
                        && (!(currentScroll > 0.0f) || dragController.canScrollBackward())) {
                    // Sub-pixel remainder from an earlier drag is expected to be cleared; a larger
                    // leftover is reported, but processing continues.
                    if (!(Math.abs(dragController.pendingScroll) <= 0.5f)) {
                        Logger3.report("entered drag with non-zero pending scroll");
                    }
                    // Fractions of a pixel build up in pendingScroll until their magnitude exceeds
                    // 0.5. So input -0.3 alone applies nothing, is still counted as consumed, and
                    // returns -0.3.
                    if (Math.abs(dragController.pendingScroll += currentScroll) > 0.5f) {
                        final float n11 = dragController.pendingScroll;
                        // Pixel shift is the rounded pending amount; for example, 2.4 becomes 2.
                        final int roundToIntUnlimited = BundleUtils.roundToInt(n11);
                        final PageInfo page = ((PageInfo) dragController.pageState.getValue()).findPage(roundToIntUnlimited, !dragController.reverse);
                        PageInfo target = null;
                        if (page != null) {
                            final PageInfo anchorPage = dragController.anchorPage;
                            if (anchorPage != null) {
                                // With an anchor page set, the move goes ahead only if the anchor
                                // can shift by the same amount. Otherwise target stays null and
                                // the fallback below runs.
                                final PageInfo findPage = anchorPage.findPage(roundToIntUnlimited, true);
                                if (findPage != null) {
                                    dragController.anchorPage = findPage;
                                    target = page;
                                }
                            } else {
                                target = page;
                            }
                        }
                        if (target != null) {
                            dragController.updateAnchor(target, dragController.reverse, true);
                            ChartUtils.resetState(dragController.resetTarget);
                            // Applies the amount taken up by updateAnchor and resetState, measured
                            // as pendingScroll before those calls minus its value after them.
                            dragController.applyScroll(n11 - dragController.pendingScroll, target);
                        } else {
                            // Without a target page, any pending job is closed and the scroll is
                            // applied to the current scroll state.
                            final ComposeCompositionKey pendingJob = dragController.pendingJob;
                            if (pendingJob != null) {
                                pendingJob.close();
                            }
                            dragController.applyScroll(n11 - dragController.pendingScroll, dragController.currentScroll());
                        }
                    }
                    // If more than half a pixel is still pending, it is subtracted from the
                    // consumed amount and cleared, so that part is handed back to the caller.
                    if (!(Math.abs(dragController.pendingScroll) <= 0.5f)) {
                        currentScroll -= dragController.pendingScroll;
                        dragController.pendingScroll = 0.0f;
                    }
                    consumed = currentScroll;
                }
                return -consumed;
            }
            case 8: {
                final YieldProvider yieldProvider = (YieldProvider) payload;
                final DisposableEffectScope lifecycleEffectScope = (DisposableEffectScope) (input);
                // Like cases 9, 18, 19, 22 and 28, this builds the disposable effect's cleanup as
                // a DeferredCleanupRunnable with a distinct tag per case, wrapping the captured
                // object.
                return new DeferredCleanupRunnable(12, yieldProvider);
            }
            case 9: {
                final Cache cache = (Cache) payload;
                final DisposableEffectScope lifecycleEffectScope2 = (DisposableEffectScope) (input);
                return new DeferredCleanupRunnable(14, cache);
            }
            case 10:
                ((Integer) (input)).intValue();
                return payload;
            case 11: {
                final PageMeasurePlan pageMeasurePlan = (PageMeasurePlan) (payload);
                final Integer n12 = (Integer) (input);
                return pageMeasurePlan.measurePage(n12, pageMeasurePlan.childConstraints);
            }
            case 12: {
                final Registry registry = (Registry) (payload);
                // With no registry, every input counts as available.
                return registry != null ? registry.isAvailable(input) : true;
            }
            case 13: {
                final ComposeLocals composeLocals = (ComposeLocals) (payload);
                final Integer n13 = (Integer) (input);
                // Unboxing throws on a null input; otherwise the same locals object is returned
                // for every index.
                final int intValue2 = n13;
                return composeLocals;
            }
            case 14: {
                final Provider2 provider2 = (Provider2) payload;
                // Runs the same accumulate, round and apply steps as case 7 on the
                // ScrollableLayout held in layoutState. That layout is also the fallback target
                // when no shifted layout is found.
                float val$deltaPixels2 = -(Float) input;
                float consumed = 0.0f;
                final MutableLiveValue layoutState = provider2.layoutState;
                if ((!(val$deltaPixels2 < 0.0f) || provider2.canScrollForward())
                        && (!(val$deltaPixels2 > 0.0f) || provider2.canScrollBackward())) {
                    if (!(Math.abs(provider2.pendingScroll) <= 0.5f)) {
                        Logger3.report("entered drag with non-zero pending scroll");
                    }
                    if (Math.abs(provider2.pendingScroll += val$deltaPixels2) > 0.5f) {
                        final float n14 = provider2.pendingScroll;
                        final int roundToIntUnlimited2 = BundleUtils.roundToInt(n14);
                        final ScrollableLayout shiftBy = ((ScrollableLayout) layoutState.getValue()).shiftBy(roundToIntUnlimited2, !provider2.reverse);
                        ScrollableLayout target = null;
                        if (shiftBy != null) {
                            final ScrollableLayout anchorPage2 = provider2.anchorPage;
                            if (anchorPage2 != null) {
                                final ScrollableLayout shiftBy2 = anchorPage2.shiftBy(roundToIntUnlimited2, true);
                                if (shiftBy2 != null) {
                                    provider2.anchorPage = shiftBy2;
                                    target = shiftBy;
                                }
                            } else {
                                target = shiftBy;
                            }
                        }
                        if (target != null) {
                            provider2.updateAnchor(target, provider2.reverse, true);
                            ChartUtils.resetState(provider2.resetTarget);
                            provider2.applyScroll(n14 - provider2.pendingScroll, target);
                        } else {
                            final ComposeCompositionKey pendingJob2 = provider2.pendingJob;
                            if (pendingJob2 != null) {
                                pendingJob2.close();
                            }
                            provider2.applyScroll(n14 - provider2.pendingScroll, (ScrollableLayout) layoutState.getValue());
                        }
                    }
                    if (!(Math.abs(provider2.pendingScroll) <= 0.5f)) {
                        val$deltaPixels2 -= provider2.pendingScroll;
                        provider2.pendingScroll = 0.0f;
                    }
                    consumed = val$deltaPixels2;
                }
                return -consumed;
            }
            case 15: {
                final PlaceholderHolder placeholderHolder = (PlaceholderHolder) (payload);
                final Void void1 = (Void) (input);
                return placeholderHolder.value;
            }
            case 16: {
                final Window window = (Window) (payload);
                final DisposableEffectScope lifecycleEffectScope4 = (DisposableEffectScope) (input);
                final PlugItem insetsController;
                // A null window gives a null controller, and the result then holds null for both
                // bar flags.
                if (window != null) {
                    final View decorView = window.getDecorView();
                    insetsController = new PlugItem(window, decorView);
                } else {
                    insetsController = null;
                }
                // Both bar flags are read before the setters below run, so the returned state
                // records their values as they were beforehand.
                final Boolean value = insetsController != null
                        ? Boolean.valueOf(((WindowInsetsController2) insetsController.store).isLightStatusBar())
                        : null;
                Boolean value2 = null;
                if (insetsController != null) {
                    value2 = ((WindowInsetsController2) insetsController.store).isLightNavigationBar();
                }
                if (insetsController != null) {
                    insetsController.setPaused(true);
                }
                if (insetsController != null) {
                    insetsController.setActive(true);
                }
                return new CachedWindowState(value, insetsController, value2, 1);
            }
            case 17: {
                final M03Item m03Item = (M03Item) (payload);
                final String s2 = (String) (input);
                // Throws on a null value before any mapping.
                s2.getClass();
                String s3;
                // Only the sex field is translated: FEMALE and MALE map to their display labels.
                // Every other value, and every other key, passes through unchanged.
                if (!Objects2.nullSafeEquals(m03Item.getKey(), "sex")) {
                    s3 = s2;
                } else if (Objects2.nullSafeEquals(s2, "FEMALE")) {
                    s3 = "女";
                } else {
                    s3 = s2;
                    if (Objects2.nullSafeEquals(s2, "MALE")) {
                        s3 = "男";
                    }
                }
                return s3;
            }
            case 18: {
                final LongValueHolder longValueHolder = (LongValueHolder) (payload);
                final DisposableEffectScope lifecycleEffectScope5 = (DisposableEffectScope) (input);
                final int initial = MainActivity.initialValue;
                lifecycleEffectScope5.getClass();
                return new DeferredCleanupRunnable(15, longValueHolder);
            }
            case 19: {
                final StateHolderUpdater stateHolderUpdater = (StateHolderUpdater) (payload);
                final DisposableEffectScope lifecycleEffectScope6 = (DisposableEffectScope) (input);
                final int initial = MainActivity.initialValue;
                lifecycleEffectScope6.getClass();
                return new DeferredCleanupRunnable(16, stateHolderUpdater);
            }
            case 20: {
                final PlanConnectionPool planConnectionPool = (PlanConnectionPool) (payload);
                final SensorType sensorType = (SensorType) (input);
                final int initial = MainActivity.initialValue;
                // A null sensor type throws before navigation; otherwise it navigates to a
                // Detection route for that type.
                sensorType.getClass();
                planConnectionPool.navigateOrPopTo(new Detection(sensorType));
                return Unit.INSTANCE;
            }
            case 21: {
                final OnboardingViewModel shopTarget = (OnboardingViewModel) (payload);
                final UiEvent uiEvent = (UiEvent) (input);
                final int initial = MainActivity.initialValue;
                uiEvent.getClass();
                // COMPLETED and SKIPPED both count as finished. Other events still clear the
                // welcome state but launch nothing.
                final boolean finished = uiEvent == UiEvent.COMPLETED || uiEvent == UiEvent.SKIPPED;
                final RouteState routeState = (RouteState) shopTarget.mutableState.getValue();
                // Acts only on the home route while the welcome film flag is set; in every other
                // state the event is ignored.
                if (routeState.route == RouteKind.HOME && routeState.welcomeFilm) {
                    final ArchiveState checkCommunityGuest = shopTarget.accountRepository.checkCommunityGuest();
                    shopTarget.pendingResult = null;
                    // compareAndSet replaces the state only if it is still the one read above. A
                    // concurrent change therefore wins, and this update is dropped.
                    shopTarget.mutableState.compareAndSet(routeState, RouteState.copy(routeState, null, false, 15));
                    final PendingRecord pendingRecord = checkCommunityGuest.pendingRecord;
                    // The follow-up coroutine runs only for a pending record whose epoch matches
                    // the route state's, so a record from another epoch is not acted on.
                    if (pendingRecord != null && finished && checkCommunityGuest.epoch == routeState.epoch) {
                        Coroutines.launch(SleepParser.getViewModelScope(shopTarget), null, null, new MultiSuspendLambda(shopTarget, pendingRecord, null, 7), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 22: {
                final AddressListViewModel addressListViewModel = (AddressListViewModel) (payload);
                ((DisposableEffectScope) (input)).getClass();
                return new DeferredCleanupRunnable(19, addressListViewModel);
            }
            case 23: {
                final ImageResult imageResult = (ImageResult) (payload);
                final ContainerScaffold containerScaffold = (ContainerScaffold) (input);
                containerScaffold.getClass();
                // Rounds the float width and height to ints and repacks them, width in the upper
                // 32 bits and height in the lower, so 99.6 by 50.2 becomes 100 and 50.
                final long b2 = (long) BundleUtils.roundToInt(Float.intBitsToFloat((int) (containerScaffold.size() >> 32))) << 32 | BundleUtils.roundToInt(Float.intBitsToFloat((int) (containerScaffold.size() & 4294967295L))) & 4294967295L;
                ContainerScaffold.drawImage(containerScaffold, imageResult, 627065225376L, 1649267442048L, 0L, b2, 0.0f, null, 0, 1000);
                return Unit.INSTANCE;
            }
            case 24: {
                final SearchViewModel2 searchViewModel2 = (SearchViewModel2) (payload);
                final String s4 = (String) (input);
                // A null query throws here before anything is published.
                s4.getClass();
                final String truncated = StringUtils.truncate(100, s4);
                searchViewModel2.queryFlow.setValue(truncated);
                return Unit.INSTANCE;
            }
            case 25: {
                final ProgressHolder progressHolder = (ProgressHolder) (payload);
                final Integer n15 = (Integer) (input);
                return progressHolder.onProgress(n15);
            }
            case 26: {
                final PurchaseResult purchaseResult = (PurchaseResult) (payload);
                final ScreenState2 screenState2 = (ScreenState2) (input);
                screenState2.getClass();
                StateActions.update(screenState2, new AnnotatedText(purchaseResult.receipt));
                return Unit.INSTANCE;
            }
            case 27: {
                final MemoryContextStore memoryContextStore = (MemoryContextStore) (payload);
                final Map.Entry entry2 = (Map.Entry) (input);
                // spacing is treated as the entry's clock reading in nanoseconds. With now at 700
                // s and spacing at 60 s the age is 640 s, more than 600 s, so the entry is stale.
                entry2.getClass();
                // An entry is stale once it is older than ten minutes
                return ((Number) memoryContextStore.nanoClock.now()).longValue() - ((RenderConfig) entry2.getValue()).spacing
                        > Duration.ofMinutes(10L).toNanos();
            }
            case 28: {
                final EdgeToEdgeDialog edgeToEdgeDialog = (EdgeToEdgeDialog) (payload);
                final DisposableEffectScope lifecycleEffectScope8 = (DisposableEffectScope) (input);
                // The dialog is shown when the effect starts, before its cleanup object is
                // returned.
                edgeToEdgeDialog.show();
                return new DeferredCleanupRunnable(21, edgeToEdgeDialog);
            }
            default: {
                // Reached by caseId 29 and by any other unlisted value; the mutex is unlocked
                // whatever throwable is passed.
                final Mutex mutex = (Mutex) payload;
                final Throwable throwable = (Throwable) input;
                mutex.unlock(null);
                return Unit.INSTANCE;
            }
        }
    }
}
