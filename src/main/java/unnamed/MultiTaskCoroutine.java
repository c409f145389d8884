/*
 * Bundles thirty unrelated short coroutine bodies into one class, chosen by caseIndex: they cover
 * view-model refresh and retry decisions, bounded reads of content streams and image bytes, a
 * hash-checked HTML fetch, camera listing and capture-control updates, and validation and merging
 * of watch sleep records. There are cases 0 to 28 plus a default branch, which create() labels 29.
 * Each instance holds two operands, firstArg and secondArg, whose types depend on the case. n()
 * calls create(), which builds a fresh instance with the same caseIndex and operands, and then
 * runs that instance's invokeSuspend at once. caseIndex must mean the same body in all three
 * switches, or the casts fail.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import okhttp3.ResponseBody;

/**
 * Implements by2 through n(o1, o2), where o1 is the scope or the incoming value and o2 is the
 * completion.
 */
public final class MultiTaskCoroutine extends SuspendLambda implements by2 {
    /**
     * Operand whose type depends on caseIndex; it is not final because create() assigns it after
     * construction for the cases that take the incoming value.
     */
    public Object firstArg;
    /**
     * Second operand, passed through unchanged by create() and read by each branch as the object
     * acted on or the state to write.
     */
    public final Object secondArg;
    /**
     * Selects the branch in invokeSuspend, n and create; create() copies it into every instance it
     * builds, so a coroutine keeps its case for life.
     */
    public final int caseIndex;

    /**
     * Stores factory in secondArg and key in firstArg. create() passes them in that order for case 1 so
     * the roles are kept.
     */
    public MultiTaskCoroutine(DeviceInfoFactory factory, ItemKey key, Continuation completion) {
        super(2, completion);
        this.caseIndex = 1;
        this.secondArg = factory;
        this.firstArg = key;
    }

    /**
     * Completion-first form, used by create() only for cases 23 and 24; it assigns the fields the
     * same way as the last constructor, with only the parameter order changed.
     */
    public MultiTaskCoroutine(Continuation completion, Object firstArg, Object secondArg, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * firstArg stays null here. create() sets it afterwards to the value it receives, for cases 8, 17,
     * 20 and 25.
     */
    public MultiTaskCoroutine(Object secondArg, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.secondArg = secondArg;
    }

    /**
     * General form used by create() for most cases; firstArg and secondArg keep the given order.
     */
    public MultiTaskCoroutine(Object firstArg, Object secondArg, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Each branch casts the operands to the types create() passed for that case, so an index
     * paired with the wrong operand set ends in ClassCastException, which the outer catch
     * rethrows.
     */
    @Override
    public final Object invokeSuspend(Object object) {
        // Wraps every branch so that checked exceptions, such as IOException from stream reads,
        // leave through sneakyThrow unchanged.
        try {
            switch (this.caseIndex) {
                case 0: {
                    cec.f(object);
                    CheckoutViewModel vm = (CheckoutViewModel) this.firstArg;
                    // The reset comes before submitVoucher, and then the search model held by the
                    // factory is prefetched; none of these results is returned.
                    vm.resetToHome(false);
                    CheckoutViewModel.submitVoucher(vm, "MALL_VIEW", null, null, null, 14);
                    Object sv = ((DeviceInfoFactory) this.secondArg).viewModel;
                    ((SearchViewModel) sv).prefetch();
                    return Unit.INSTANCE;
                }
                case 1: {
                    cec.f(object);
                    SearchViewModel2 vm = (SearchViewModel2) ((DeviceInfoFactory) this.secondArg).searchModel;
                    MallSearchScope sc = ((SearchKey) ((ItemKey) this.firstArg)).scope;
                    DelegatingStateFlow uiState = vm.uiState;
                    // bl is true when vm.lastUpdated no longer equals the value returned by the
                    // clock, which forces resetWith even when the scope is unchanged.
                    boolean bl = vm.lastUpdated != ((Number) vm.clock.a()).longValue();
                    // resetWith runs when either the stamp differs or the current state's scope is
                    // not equal to the key's scope; when both match, the existing state is kept.
                    if (bl || !Intrinsics.areEqual(((ViewState2) uiState.delegate.getValue()).scope, sc)) {
                        vm.resetWith(sc);
                    }
                    // Refresh is considered only when the state, read again after a possible
                    // reset, has no items.
                    if (((ViewState2) uiState.delegate.getValue()).items.isEmpty()) {
                        sj4 job = vm.refreshJob;
                        // When refreshJob exists and its c() returns true, refresh is skipped; a
                        // null job always leads to a refresh here.
                        if (job == null || !job.c()) {
                            vm.refresh();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    OrderCheckoutViewModel vm = (OrderCheckoutViewModel) this.secondArg;
                    cec.f(object);
                    ItemKey intent = (ItemKey) this.firstArg;
                    // Order and after-sale keys become input messages carrying their number; every
                    // other key takes the reset-or-reload path below.
                    if (intent instanceof OrderNo) {
                        vm.handleInput(new OrderMessage(((OrderNo) intent).orderNo));
                    } else if (intent instanceof AfterSaleKey) {
                        vm.handleInput(new AfterSaleCaseNo(((AfterSaleKey) intent).caseNo));
                    } else {
                        // bl marks the default key; only with it can a state equal to a fresh
                        // MallTradeState(null, null, null, Integer.MAX_VALUE) trigger a reload.
                        boolean bl = intent.equals(DefaultKey.INSTANCE);
                        // A changed time-source value resets the model instead of reloading, and
                        // the reload check is skipped for that call.
                        if (vm.lastTimestamp != ((Number) vm.timeSource.a()).longValue()) {
                            vm.reset();
                        } else {
                            MallTradeState s = (MallTradeState) vm.stateHolder.a.getValue();
                            // A reload needs no pending action and a state that is neither busy
                            // nor writing, plus either the uncertain flag or, for the default key,
                            // a state equal to the fresh one built here.
                            if (vm.pendingAction == null && !s.busy && !s.writing && (s.uncertain || bl && s.equals(new MallTradeState(null, null, null, Integer.MAX_VALUE)))) {
                                OrderCheckoutViewModel.reload(vm, null, 3);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    // secondArg serves as the key for both the storage read and the memory-cache
                    // insert.
                    CacheKey3 cacheKey = (CacheKey3) this.secondArg;
                    cec.f(object);
                    MediaFetcher mediaFetcher = (MediaFetcher) this.firstArg;
                    ResourceHolder3 storage = mediaFetcher.cacheListener;
                    // With no cacheListener, storage is skipped and the branch returns null.
                    if (storage != null) {
                        KeyedBytes cachedFile = storage.read(cacheKey);
                        if (cachedFile != null) {
                            // A storage hit is put into memoryCache under the same key before it
                            // is returned.
                            mediaFetcher.memoryCache.put(cacheKey, cachedFile);
                            return cachedFile;
                        }
                    }
                    // Null covers both a missing storage and a storage miss, and callers cannot
                    // tell these apart.
                    return null;
                }
                case 4: {
                    cec.f(object);
                    OrderCheckoutViewModel vm = (OrderCheckoutViewModel) this.firstArg;
                    MallTradeState s = (MallTradeState) vm.stateHolder.a.getValue();
                    MallTradeState n = (MallTradeState) this.secondArg;
                    // Both the incoming state n and the current state s must be on the ORDERS page
                    // with orders not loaded and no error; any busy, writing or uncertain flag on
                    // s also blocks the reload.
                    if (n.page == Mode.ORDERS && !n.ordersLoaded && n.error == null && s.page == Mode.ORDERS && !s.ordersLoaded && !s.busy && !s.writing && !s.uncertain && s.error == null) {
                        OrderCheckoutViewModel.reload(vm, null, 3);
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    cec.f(object);
                    ContentResolver cr = (ContentResolver) this.firstArg;
                    Uri uri = (Uri) this.secondArg;
                    // openInputStream may return null; that skips reading and reaches the failure
                    // below.
                    InputStream inputStream = cr.openInputStream(uri);
                    if (inputStream != null) {
                        byte[] bytes;
                        try {
                            ByteArrayOutputStream output = new ByteArrayOutputStream();
                            // Reads in 8192-byte chunks into memory until read returns a negative
                            // count.
                            byte[] buffer = new byte[8192];
                            try {
                                while (true) {
                                    lgc.b(this.b);
                                    int read = inputStream.read(buffer);
                                    if (read < 0) break;
                                    // The cap is checked before writing, so exactly 10485760 bytes
                                    // pass but one more byte fails: after 1280 full chunks the
                                    // total is 10485760, and a next read of 1 makes 10485761,
                                    // which throws.
                                    if (output.size() + read > 10485760) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    output.write(buffer, 0, read);
                                }
                                bytes = output.toByteArray();
                            } finally {
                                // Wipe the copy buffer once reading ends
                                Arrays.fill(buffer, 0, buffer.length, (byte) 0);
                                output.close();
                            }
                        } catch (Throwable throwable3) {
                            // On any failure the stream and the throwable go to csb.e and the
                            // throwable is rethrown, so the close() below runs only on the normal
                            // path.
                            csb.e(inputStream, throwable3);
                            throw throwable3;
                        }
                        inputStream.close();
                        if (bytes != null) {
                            return bytes;
                        }
                    }
                    // Reached when openInputStream returned null.
                    Preconditions2.fail("Selected image unavailable");
                    return null;
                }
                case 6: {
                    cec.f(object);
                    ExpiryTracker clock = (ExpiryTracker) this.firstArg;
                    CallbackHandle onExpire = (CallbackHandle) this.secondArg;
                    // onExpire runs only when the deadline's a() is true and a handle was
                    // supplied; with a null handle the task does nothing.
                    if (clock.deadline.a() && onExpire != null) {
                        ((Callback) onExpire).invoke();
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    cec.f(object);
                    MallTradeState state = (MallTradeState) this.firstArg;
                    // The input is cleared only when the notice equals this exact string; any
                    // other notice, including null, leaves it as it is.
                    if (Intrinsics.areEqual(state.notice, "\u5185\u5bb9\u5df2\u63d0\u4ea4")) {
                        MutableState inputState = (MutableState) this.secondArg;
                        Set messages = RefundPageUtils.checkingMessages;
                        inputState.setValue("");
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    CoroutineScope scope = (CoroutineScope) this.firstArg;
                    cec.f(object);
                    ImageFile file = (ImageFile) this.secondArg;
                    Object result;
                    try {
                        // The first pass sets inJustDecodeBounds, so only outWidth and outHeight
                        // are filled and no pixels are decoded.
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        byte[] bounds = file.bytes;
                        BitmapFactory.decodeByteArray(bounds, 0, bounds.length, options);
                        // sampleSize doubles until both sides divided by it fit within 320: a
                        // 1280x960 image tries 1 (1280), then 2 (640), then 4, which gives 320x240
                        // and stops.
                        int sampleSize = 1;
                        while (options.outWidth / sampleSize > 320 || options.outHeight / sampleSize > 320) {
                            sampleSize *= 2;
                        }
                        byte[] bArray = file.bytes;
                        BitmapFactory.Options options2 = new BitmapFactory.Options();
                        options2.inSampleSize = sampleSize;
                        // The second pass decodes at the chosen power-of-two sample size; a null
                        // from decodeByteArray is returned as it is.
                        result = BitmapFactory.decodeByteArray(bArray, 0, bArray.length, options2);
                    } catch (Throwable throwable) {
                        // Any throwable, including one from a null bytes array, becomes a
                        // FailureResult, which the return below turns into null.
                        result = new FailureResult(throwable);
                    }
                    return result instanceof FailureResult ? null : result;
                }
                case 9: {
                    cec.f(object);
                    byte[] bytes = (byte[]) this.secondArg;
                    // Decodes the bounds only, so that size limits can reject an image before
                    // pixels are allocated.
                    BitmapFactory.Options bounds = new BitmapFactory.Options();
                    bounds.inJustDecodeBounds = true;
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
                    int w = bounds.outWidth;
                    int h = bounds.outHeight;
                    // Rejects missing or non-positive dimensions and any area above 64000000
                    // pixels; multiplying as long keeps, for example, 50000x50000 (2.5 billion)
                    // from overflowing int before the comparison.
                    if (w <= 0 || h <= 0 || (long) w * (long) h > 64000000L) {
                        Preconditions2.failRequirement("Failed requirement.");
                        return null;
                    }
                    int sampleSize = 1;
                    // Same halving rule as case 8 with a limit of 1600: 4000x3000 tries 1, then 2
                    // (2000x1500, width still over 1600), then 4, which gives 1000x750.
                    while (w / sampleSize > 1600 || h / sampleSize > 1600) {
                        sampleSize *= 2;
                    }
                    BitmapFactory.Options options2 = new BitmapFactory.Options();
                    options2.inSampleSize = sampleSize;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options2);
                    // A null decode at the chosen sample size is reported as unavailable instead
                    // of being returned.
                    if (bitmap == null) {
                        Preconditions2.fail("Image unavailable");
                        return null;
                    }
                    return bitmap;
                }
                case 10: {
                    cec.f(object);
                    String requestKey = (String) this.firstArg;
                    // A null requestKey skips the call entirely.
                    if (requestKey != null) {
                        ((nx2) this.secondArg).g(requestKey);
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    cec.f(object);
                    MutableState status = (MutableState) this.secondArg;
                    // Acts only when status is true and clears it first, so a second run on the
                    // same state object does nothing until something sets it true again.
                    if ((Boolean) status.getValue()) {
                        status.setValue(Boolean.FALSE);
                        SubscriptionViewModel vm = (SubscriptionViewModel) this.firstArg;
                        mx8 state = vm.state;
                        // A changed epoch restarts the flow and skips all retry logic for this
                        // run.
                        if (((Number) vm.epochProvider.a()).longValue() != vm.startEpoch) {
                            vm.resetFlow();
                        } else {
                            PurchaseState s = (PurchaseState) state.getValue();
                            // Retry handling applies only on the RESULT step while the model is
                            // active.
                            if (s.step == UiStep.RESULT && vm.active) {
                                // For a pending, retryable result, requestGeneration is bumped,
                                // any loadJob gets a(null), retryPending is set, and the state is
                                // replaced by a copy built with the argument 262015.
                                if (s.pending && s.retryable) {
                                    ++vm.requestGeneration;
                                    sj4 job = vm.loadJob;
                                    if (job != null) {
                                        job.a(null);
                                    }
                                    vm.flow.retryPending = true;
                                    state.l(null, PurchaseState.copy(s, null, null, false, null, false, null, null, null, false, false, false, false, false, false, 262015));
                                }
                                // retryPending is read after the block above, so this runs both
                                // for a retry just marked here and for one marked earlier; the
                                // state is copied again from its current value before
                                // scheduleRetry.
                                if (vm.flow.retryPending) {
                                    vm.flow.retryScheduled = true;
                                    state.l(null, PurchaseState.copy((PurchaseState) state.getValue(), null, null, false, null, false, null, null, null, false, false, false, false, false, false, 245759));
                                    vm.scheduleRetry();
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    cec.f(object);
                    PurchaseResult result = ((PurchaseState) ((MutableState) this.secondArg).getValue()).result;
                    // A null result counts as not paid, so refreshIfChanged runs only for a PAID
                    // status.
                    if ((result != null ? result.status : null) == OrderStateCode.PAID) {
                        ((CaptureViewModel) this.firstArg).refreshIfChanged();
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    cec.f(object);
                    ((ShareViewModel) this.firstArg).refresh();
                    ((nx2) this.secondArg).g(TabRoute.MEMBERSHIP);
                    return Unit.INSTANCE;
                }
                case 14: {
                    cec.f(object);
                    ReportViewModel vm = (ReportViewModel) this.firstArg;
                    // reanalyze runs for every kind, while history is reloaded (with false) only
                    // for FOOD.
                    vm.reanalyze();
                    if ((CaptureKind) this.secondArg == CaptureKind.FOOD) {
                        vm.loadHistory(false);
                    }
                    return Unit.INSTANCE;
                }
                case 15: {
                    cec.f(object);
                    CaptureTarget target = (CaptureTarget) this.firstArg;
                    // A null target or a null site leaves the state untouched rather than setting
                    // it to false.
                    if (target != null) {
                        BodySite site = target.site;
                        if (site != null) {
                            MutableState faceOrTongue = (MutableState) this.secondArg;
                            List list = CaptureGuideText.handParts;
                            // True for TONGUE_TOP, TONGUE_UNDERSIDE and FACE_FRONT; every other
                            // site writes false.
                            boolean bl = site == BodySite.TONGUE_TOP || site == BodySite.TONGUE_UNDERSIDE || site == BodySite.FACE_FRONT;
                            int guideIndex = CaptureGuideState.index;
                            faceOrTongue.setValue(Boolean.valueOf(bl));
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    hh0 returnFuture = (hh0) this.secondArg;
                    wo6 presenceSource = (wo6) this.firstArg;
                    cec.f(object);
                    try {
                        // Asks CameraManager for the current IDs and converts each one through
                        // anb.a, keeping the ones that convert.
                        String[] cameraIdList = ((CameraManager) presenceSource.j).getCameraIdList();
                        ArrayList list = new ArrayList<>();
                        for (String systemId : cameraIdList) {
                            nl0 cameraIdentifier;
                            // An ID that anb.a rejects with IllegalArgumentException is logged and
                            // skipped, so one bad ID does not fail the whole refresh.
                            try {
                                cameraIdentifier = anb.a(systemId, null, null);
                            } catch (IllegalArgumentException e) {
                                Log.w("PipePresenceSrc", "Could not create CameraIdentifier for system ID: " + systemId, e);
                                cameraIdentifier = null;
                            }
                            if (cameraIdentifier != null) {
                                list.add(cameraIdentifier);
                            }
                        }
                        Log.d("PipePresenceSrc", "[FetchData] Refreshed camera list from hardware: " + list);
                        // On success the same list goes to presenceSource.e, with a null error,
                        // and to returnFuture.a.
                        presenceSource.e(list, null);
                        returnFuture.a(list);
                    } catch (Exception e) {
                        Log.e("PipePresenceSrc", "[FetchData] Failed to refresh camera list from hardware.", e);
                        presenceSource.e(null, e);
                        returnFuture.c(e);
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    cec.f(object);
                    // firstArg holds the value given to n() for this run, stored there by
                    // create().
                    Object item = this.firstArg;
                    AuthHelper authHelper = (AuthHelper) this.secondArg;
                    yy pending = (yy) authHelper.pending;
                    // The new item is queued before the drain, so it comes ahead of anything taken
                    // from the channel.
                    pending.addLast(item);
                    we0 channel = (we0) authHelper.channel;
                    // Drain everything already queued in the channel
                    for (Object next = channel.h(); !(next instanceof wu0); next = channel.h()) {
                        // Each drained value is passed to xu0.b and then appended, which keeps
                        // channel order; the drain stops at the first value that is a wu0.
                        xu0.b(next);
                        pending.addLast(next);
                    }
                    // onPrune receives the deque owned by authHelper itself, holding the new item
                    // and everything drained.
                    Log.d("CXCP", "PruningProcessingQueue: Pruning " + pending);
                    ((nx2) authHelper.onPrune).g(pending);
                    return Unit.INSTANCE;
                }
                case 18: {
                    cec.f(object);
                    tp7 regexWrapper = PrivacyPolicyUrls.privacyPolicyPattern;
                    String url = (String) this.firstArg;
                    String expectedHash = ((LegalPage) this.secondArg).contentHash;
                    ma6 httpClient = (ma6) PrivacyPolicyUrls.httpClient.getValue();
                    // Returns null without any network call when the URL fails the pattern check
                    // or no content hash is known.
                    if (!PrivacyPolicyUrls.privacyPolicyPattern.e(url) || expectedHash == null) {
                        return null;
                    }
                    // Returns the HTML page only when its SHA-256 matches the expected hash
                    try {
                        // Builds the request for url with an Accept header of text/html.
                        CoroutineUpdater builder = new CoroutineUpdater(21);
                        builder.url(url);
                        builder.header("Accept", "text/html");
                        AuthHelper request = builder.build();
                        g08 response = new nm7(httpClient, request).d();
                        String page = null;
                        try {
                            ResponseBody body = response.g;
                            if (body != null) {
                                fo5 mediaType = body.d();
                                // The body is used only for status 200 with a text/html media type
                                // and only when the checks against 524288 and 524289 on the next
                                // line pass; otherwise page stays null.
                                if (mediaType != null && response.d == 200 && mediaType.b.equals("text") && mediaType.c.equals("html")
                                        && !(body.c() > 524288L || body.e().M(524289L))) {
                                    vf0 byteString = vf0.d;
                                    // The body is hashed with SHA-256 and compared with the
                                    // expected hash; a mismatch yields null instead of the text.
                                    vf0 data = xwb.F(body.b());
                                    page = Intrinsics.areEqual(data.a("SHA-256").c(), expectedHash) ? data.i() : null;
                                }
                            }
                        } catch (Throwable it) {
                            csb.e(response, it);
                            throw it;
                        }
                        // The response is closed here after the checks; on a throwable the catch
                        // above passes it to csb.e and rethrows.
                        response.close();
                        return page;
                    } catch (IOException e) {
                        return null;
                    }
                }
                case 19: {
                    cec.f(object);
                    SettingsViewModel settingsViewModel = (SettingsViewModel) this.firstArg;
                    String string = (String) this.secondArg;
                    // Starts SettingsCoroutine (variant 2) for the string through
                    // launchWithSession with false; the launched work's result is not returned.
                    settingsViewModel.launchWithSession(false, new SettingsCoroutine(settingsViewModel, string, null, 2));
                    return Unit.INSTANCE;
                }
                case 20: {
                    CoroutineScope scope = (CoroutineScope) this.firstArg;
                    cec.f(object);
                    Context context = (Context) this.secondArg;
                    Object result;
                    try {
                        // Opens the asset through the application context and reads it with m56.g.
                        InputStream inputStream = context.getApplicationContext().getAssets().open("detection/sleep/notices/phone-sleep-profile-use-review4.txt");
                        try {
                            result = m56.g(inputStream);
                        } catch (Throwable throwable2) {
                            csb.e(inputStream, throwable2);
                            throw throwable2;
                        }
                        inputStream.close();
                    } catch (Throwable throwable) {
                        // Any throwable, including a missing asset, becomes a FailureResult and so
                        // a null return; callers see only the text or null.
                        result = new FailureResult(throwable);
                    }
                    return result instanceof FailureResult ? null : result;
                }
                case 21: {
                    cec.f(object);
                    ProfileMonitor profileMonitor = (ProfileMonitor) this.firstArg;
                    SourceError sourceError = (SourceError) this.secondArg;
                    ReportStatusStore reporter = profileMonitor.reporter;
                    // A report is launched only when the error id is not already in pendingIds;
                    // the same id arriving again while still pending is dropped.
                    if (!reporter.pendingIds.contains(sourceError.id)) {
                        String sourceName = sourceError.source.name;
                        // The report runs in reporter.scope rather than in the scope passed to
                        // n().
                        CoroutineLauncher.launch(reporter.scope, null, null, new SuspendTaskLambda2(reporter, sourceError, null, 19), 3);
                    }
                    return Unit.INSTANCE;
                }
                case 22: {
                    cec.f(object);
                    SleepSourcesUiState state = (SleepSourcesUiState) this.firstArg;
                    // Calls a() only while preferences are still null and the state is not busy.
                    if (state.preferences == null && !state.busy) {
                        ((lx2) this.secondArg).a();
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    cec.f(object);
                    // An empty set leaves the control untouched.
                    if (!((Set) this.firstArg).isEmpty()) {
                        Set indices = (Set) this.firstArg;
                        // Builds ne8 over the indices with true and takes its f value as the
                        // candidate only when the e value's c() is true.
                        ne8 determiner = new ne8((Collection) indices, true);
                        le8 candidate;
                        if (((ke8) determiner.e.getValue()).c()) {
                            candidate = (le8) determiner.f.getValue();
                        } else {
                            candidate = null;
                        }
                        int quality;
                        // quality comes from candidate.g.c, with both -1 and a missing candidate
                        // mapped to 1; c = 2 gives 2, and c = -1 gives 1.
                        if (candidate != null) {
                            int c = candidate.g.c;
                            // -1 means no value; fall back to 1
                            Integer boxed = c;
                            if (c == -1) {
                                boxed = null;
                            }
                            quality = boxed != null ? boxed : 1;
                        } else {
                            quality = 1;
                        }
                        hx8 control;
                        boolean changed;
                        // The compare-and-set of control.i happens under control.d, the same lock
                        // under which case 24 reads i as its mode.
                        synchronized (((hx8) this.secondArg).d) {
                            control = (hx8) this.secondArg;
                            if (control.i != quality) {
                                control.i = quality;
                                changed = true;
                            } else {
                                changed = false;
                            }
                        }
                        // control.f() is called outside the lock and only when the value actually
                        // changed, so repeating the same quality does nothing.
                        if (changed) {
                            control.f();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 24: {
                    cec.f(object);
                    hx8 control = (hx8) this.firstArg;
                    // id is compared with control.g to decide whether this request is still
                    // current.
                    long id = ((cp7) this.secondArg).a;
                    Integer one = 1;
                    lq9 graph = control.e;
                    // With no graph, the error goes to control.c and no request is built.
                    if (graph == null) {
                        control.c(new dk0("Camera is not active.", 0));
                    } else {
                        boolean current;
                        // A stale id, one that no longer equals control.g, ends the task quietly
                        // without an error.
                        synchronized (control.d) {
                            current = id == control.g;
                        }
                        if (current) {
                            int h;
                            int mode;
                            boolean flag;
                            Integer k;
                            // h, i, j and k are read in one locked block so that the modes below
                            // come from one consistent snapshot.
                            synchronized (control.d) {
                                h = control.h;
                                mode = control.i;
                                flag = control.j;
                                k = control.k;
                            }
                            // The AE mode comes from control.d(h, flag, k) and passes through
                            // dnb.m with the camera context before going into the request.
                            int aeMode = control.d(h, flag, k);
                            int afMode = 3;
                            // The condition reduces to mode != 3, so AF mode 3 (continuous video
                            // in Camera2) is chosen only for mode 3, and 4 (continuous picture)
                            // for every other value, including 1.
                            if (mode == 1 || mode != 3) {
                                afMode = 4;
                            }
                            CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AE_MODE;
                            Pair2 aePair = new Pair2(key, dnb.m(control.a.b, aeMode));
                            CaptureRequest.Key<Integer> key1 = CaptureRequest.CONTROL_AF_MODE;
                            am0 cameraContext = control.a.b;
                            // If the set returned for the context lacks the chosen AF mode, it
                            // falls back to 4, then 1 (auto), then 0 (off); with mode 3 and a
                            // context offering only 1 and 0, it ends at 1.
                            if (!dnb.i(cameraContext).contains(afMode)) {
                                if (dnb.i(cameraContext).contains(4)) {
                                    afMode = 4;
                                } else if (dnb.i(cameraContext).contains(one)) {
                                    afMode = 1;
                                } else {
                                    afMode = 0;
                                }
                            }
                            Pair2 afPair = new Pair2(key1, afMode);
                            CaptureRequest.Key<Integer> key2 = CaptureRequest.CONTROL_AWB_MODE;
                            am0 cameraContext2 = control.a.b;
                            // The AWB mode is 1 (auto) when the set for the context contains 1,
                            // otherwise 0 (off).
                            int awbMode = dnb.j(cameraContext2).contains(one) || dnb.j(cameraContext2).contains(one) ? 1 : 0;
                            Pair2[] pairs = new Pair2[3];
                            pairs[0] = aePair;
                            pairs[1] = afPair;
                            pairs[2] = new Pair2(key2, awbMode);
                            // The three key/value pairs are combined into one map so they are
                            // submitted together.
                            Map map = sm5.j(pairs);
                            try {
                                // A failure from the submission is caught below and passed to
                                // control.c; on success the list taken from control.f under the
                                // lock is handed to DispatchFunction2 along with control.
                                xx1 result = graph.h(map, kq9.DEFAULT, jq9.b);
                                List list;
                                synchronized (control.d) {
                                    list = CollectionUtils.A0(control.f);
                                }
                                ((sj4) result).I(new DispatchFunction2(20, list, control));
                            } catch (Exception e) {
                                control.c(e);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 25: {
                    cec.f(object);
                    CoroutineScope scope = (CoroutineScope) this.firstArg;
                    ScreenController screenController = (ScreenController) this.secondArg;
                    // Launches two ScanRunCoroutine jobs, variants 2 and 3, in the scope supplied
                    // through n(); only the second launch's return value is returned, and n()
                    // passes it back.
                    CoroutineLauncher.launch(scope, null, null, new ScanRunCoroutine(screenController, null, 2), 3);
                    return CoroutineLauncher.launch(scope, null, null, new ScanRunCoroutine(screenController, null, 3), 3);
                }
                case 26: {
                    cec.f(object);
                    ((ne8) this.firstArg).a(((vx1) this.secondArg).a);
                    return Unit.INSTANCE;
                }
                case 27: {
                    // Delegates to parseSleepSegments, whose failures are raised through
                    // Preconditions2.
                    return this.parseSleepSegments(object);
                }
                case 28: {
                    cec.f(object);
                    WatchSyncController watchSyncController = (WatchSyncController) this.firstArg;
                    // Returns the collector's result for the string unchanged.
                    return watchSyncController.dataCollector.collect((String) this.secondArg);
                }
                default: {
                    cec.f(object);
                    WatchPacket previousValidPacket = (WatchPacket) this.firstArg;
                    WatchPacket currentPacket = (WatchPacket) this.secondArg;
                    Instant currentTimestamp = currentPacket.timestamp;
                    DownloadSource currentSource = currentPacket.flags;
                    // With no previous packet there is nothing to merge, so the current packet is
                    // returned as it is.
                    if (previousValidPacket == null) {
                        return currentPacket;
                    }
                    DownloadSource previousSource = previousValidPacket.flags;
                    // Merging needs both packets valid and their sources equal in code and name;
                    // null sources on both sides count as equal, but a null on one side does not.
                    if (!SleepRecordUtils.isSleepRecordValid(previousValidPacket) || !SleepRecordUtils.isSleepRecordValid(currentPacket) || !Intrinsics.areEqual(previousSource != null ? Integer.valueOf(previousSource.code) : null, currentSource != null ? Integer.valueOf(currentSource.code) : null) || !Intrinsics.areEqual(previousSource != null ? (String) previousSource.name : null, currentSource != null ? (String) currentSource.name : null)) {
                        return currentPacket;
                    }
                    // A packet with no extractable summary is returned unchanged rather than
                    // failing.
                    JsonRecord previousSummary = SleepRecordUtils.extractSleepSummary(previousValidPacket);
                    if (previousSummary == null) {
                        return currentPacket;
                    }
                    JsonRecord currentSummary = SleepRecordUtils.extractSleepSummary(currentPacket);
                    if (currentSummary == null) {
                        return currentPacket;
                    }
                    JsonArrayNode previousData = previousSummary.x("data");
                    JsonArrayNode currentData = currentSummary.x("data");
                    ArrayList mergedArray = currentData.a;
                    // Collects start times already present in the current data, so previous
                    // segments with one of these starts are skipped; items without a startTime are
                    // ignored here.
                    HashSet existingStartTimes = new HashSet<>();
                    for (Object next : mergedArray) {
                        JsonElement2 item = (JsonElement2) next;
                        Long startTime = SleepRecordUtils.getLongField(item, "startTime");
                        if (startTime == null) continue;
                        existingStartTimes.add(startTime);
                    }
                    // Only segments that ended within the last 30 days are merged in
                    long windowStartMillis = currentTimestamp.minus(Duration.ofDays(30L)).toEpochMilli();
                    long windowEndMillis = currentTimestamp.toEpochMilli();
                    ArrayList candidates = new ArrayList<>();
                    for (Object next : previousData.a) {
                        JsonElement2 candidateElement = (JsonElement2) next;
                        Long startTime = SleepRecordUtils.getLongField(candidateElement, "startTime");
                        Pair2 pair = null;
                        if (startTime != null) {
                            long start = startTime;
                            Long endTime = SleepRecordUtils.getLongField(candidateElement, "endTime");
                            if (endTime != null) {
                                long end = endTime;
                                // Kept only if the start is new, the end is after the start, and
                                // the end lies in the window, inclusive at both ends: with now at
                                // 1,000,000,000,000 ms, the window starts at 997,408,000,000,
                                // since 30 days is 2,592,000,000 ms.
                                if (!existingStartTimes.contains(startTime) && end > start && windowStartMillis <= end && end <= windowEndMillis) {
                                    pair = new Pair2(endTime, candidateElement);
                                }
                            }
                        }
                        if (pair != null) {
                            candidates.add(pair);
                        }
                    }
                    // Sorted with IndexedComparator(11) before the budget loop, so that order
                    // decides which segments are kept when the budget runs out.
                    List sortedCandidates = CollectionUtils.r0(candidates, new IndexedComparator(11));
                    if (sortedCandidates.isEmpty()) {
                        return currentPacket;
                    }
                    // The budget is 4000000 minus the current summary's string length, measured
                    // before anything is added.
                    int availableCapacity = 4000000 - currentSummary.toString().length();
                    JsonArrayNode finalMergedArray = new JsonArrayNode();
                    ArrayList arrayList = finalMergedArray.a;
                    arrayList.addAll(mergedArray);
                    for (Pair2 candidate : (List<Pair2>) sortedCandidates) {
                        JsonElement2 candidateElement = (JsonElement2) candidate.second;
                        // Each segment costs its string length plus one: with 100 left and
                        // segments of 60 and 50, the first takes 61, leaving 39, and the second
                        // needs 51 and stops the loop even if a later, smaller one would fit.
                        int bytesNeeded = candidateElement.toString().length() + 1;
                        if (bytesNeeded > availableCapacity) break;
                        finalMergedArray.r(candidateElement);
                        availableCapacity -= bytesNeeded;
                    }
                    // When no segment fitted, the original packet is returned and no new one is
                    // built.
                    if (arrayList.size() == mergedArray.size()) {
                        return currentPacket;
                    }
                    // The merged array and the key data are passed to currentSummary.r before
                    // currentSummary is turned into the new packet's text.
                    currentSummary.r(finalMergedArray, "data");
                    // A fresh DownloadSource keeps the current code and name with null as the
                    // third argument; a null source stays null.
                    DownloadSource newSource = currentSource != null ? new DownloadSource(currentSource.code, (String) currentSource.name, null) : null;
                    // The new packet keeps the current timestamp and label and records the merged
                    // element count.
                    return new WatchPacket(RecordType.SLEEP, 1284, currentPacket.timestamp, currentSummary.toString(), arrayList.size(), currentPacket.label, null, null, null, null, newSource, 960);
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw never runs; it only satisfies Java's rule
            // that every path must return or throw.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Checks an activity packet step by step and returns its data array as a list of JSON records;
     * each failed check goes through Preconditions2.failRequirement and returns null.
     */
    private final Object parseSleepSegments(Object object) {
        cec.f(object);
        AuthHelper authHelper = (AuthHelper) this.firstArg;
        WatchPacket packet = (WatchPacket) this.secondArg;
        RecordType category = packet.header;
        String content = packet.payload;
        // Only ACTIVITY packets with sequence 1282 are accepted.
        if (category != RecordType.ACTIVITY || packet.sequence != 1282) {
            Preconditions2.failRequirement("Failed requirement.");
            return null;
        }
        // The label must match this fixed string exactly, and the payload may be at most 4194304
        // characters, checked before any JSON parsing.
        if (!packet.label.equals("lanrovio-2c2bdf62-v1") || content.length() > 4194304) {
            Preconditions2.failRequirement("Failed requirement.");
            return null;
        }
        // The payload is parsed with mgc.d and m(), and code and dataType are then read from that
        // record.
        JsonRecord responseJson = mgc.d(content).m();
        Number code = AuthHelper.getNumber(responseJson, "code");
        if (code == null) {
            Preconditions2.failRequirement("Required value was null.");
            return null;
        }
        // code must be present and exactly 0.
        if (code.longValue() != 0L) {
            Preconditions2.failRequirement("Failed requirement.");
            return null;
        }
        // dataType must be present and equal 1282, matching the sequence checked above.
        Number dataType = AuthHelper.getNumber(responseJson, "dataType");
        if (dataType == null) {
            Preconditions2.failRequirement("Required value was null.");
            return null;
        }
        if (dataType.longValue() != 1282L) {
            Preconditions2.failRequirement("Failed requirement.");
            return null;
        }
        JsonElement2 data = responseJson.w("data");
        // data must be a JSON array of at most 100000 elements; a missing key fails the same way.
        if (data == null || !(data instanceof JsonArrayNode) || data.l().a.size() > 100000) {
            Preconditions2.failRequirement("Failed requirement.");
            return null;
        }
        Integer expectedCount = packet.count;
        int n2 = data.l().a.size();
        // The array length must equal packet.count, and a null count always fails; a count of 3
        // with 3 elements passes.
        if (expectedCount == null || expectedCount.intValue() != n2) {
            Preconditions2.failRequirement("Failed requirement.");
            return null;
        }
        JsonArrayNode segments = data.l();
        ArrayList list = new ArrayList<>(ListUtils.h(segments));
        // Each element must be a JSON object; a single non-object element rejects the whole packet
        // rather than being skipped.
        for (Object item : segments.a) {
            JsonElement2 it = (JsonElement2) item;
            if (!(it instanceof JsonRecord)) {
                Preconditions2.failRequirement("Failed requirement.");
                return null;
            }
            list.add(it.m());
        }
        // The list keeps the array order.
        return list;
    }

    /**
     * Cases listed in the first group and the default return the body's result. The others discard
     * it and return Unit.INSTANCE. Case 17 forwards o1 without a cast because it becomes the queued item.
     */
    @Override
    public final Object n(Object o1, Object o2) {
        // Each branch builds a new instance through create(), with o2 as its completion, and runs
        // it at once with Unit.INSTANCE; the receiver itself is never run.
        switch (this.caseIndex) {
            case 3:
            case 5:
            case 8:
            case 9:
            case 18:
            case 20:
            case 25:
            case 27:
            case 28: {
                CoroutineScope scope = (CoroutineScope) o1;
                return ((MultiTaskCoroutine) create((Continuation) o2, scope)).invokeSuspend(Unit.INSTANCE);
            }
            // o1 goes to create() as the item to queue, so in this case it need not be a
            // CoroutineScope.
            case 17: {
                ((MultiTaskCoroutine) create((Continuation) o2, o1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 0:
            case 1:
            case 2:
            case 4:
            case 6:
            case 7:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 19:
            case 21:
            case 22:
            case 23:
            case 24:
            case 26: {
                CoroutineScope scope = (CoroutineScope) o1;
                ((MultiTaskCoroutine) create((Continuation) o2, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            // Covers case 29 and any index not listed above; like the first group, it returns the
            // body's result.
            default: {
                CoroutineScope scope = (CoroutineScope) o1;
                return ((MultiTaskCoroutine) create((Continuation) o2, scope)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * Builds the fresh instance that n() runs; for most cases both operands are copied from this
     * one, and value is ignored.
     */
    @Override
    public final Continuation create(Continuation completion, Object value) {
        Object second = this.secondArg;
        switch (this.caseIndex) {
            case 0:
                return new MultiTaskCoroutine((CheckoutViewModel) this.firstArg, (DeviceInfoFactory) second, completion, 0);
            case 1:
                return new MultiTaskCoroutine((DeviceInfoFactory) second, (ItemKey) this.firstArg, completion);
            case 2:
                return new MultiTaskCoroutine((ItemKey) this.firstArg, (OrderCheckoutViewModel) second, completion, 2);
            case 3:
                return new MultiTaskCoroutine((MediaFetcher) this.firstArg, (CacheKey3) second, completion, 3);
            case 4:
                return new MultiTaskCoroutine((OrderCheckoutViewModel) this.firstArg, (MallTradeState) second, completion, 4);
            case 5:
                return new MultiTaskCoroutine((ContentResolver) this.firstArg, (Uri) second, completion, 5);
            case 6:
                return new MultiTaskCoroutine((ExpiryTracker) this.firstArg, (CallbackHandle) second, completion, 6);
            case 7:
                return new MultiTaskCoroutine((MallTradeState) this.firstArg, (MutableState) second, completion, 7);
            case 8: {
                MultiTaskCoroutine coroutine = new MultiTaskCoroutine((ImageFile) second, completion, 8);
                coroutine.firstArg = value;
                return coroutine;
            }
            case 9:
                return new MultiTaskCoroutine((OrderCheckoutViewModel) this.firstArg, (byte[]) second, completion, 9);
            case 10:
                return new MultiTaskCoroutine((String) this.firstArg, (nx2) second, completion, 10);
            case 11:
                return new MultiTaskCoroutine((SubscriptionViewModel) this.firstArg, (MutableState) second, completion, 11);
            case 12:
                return new MultiTaskCoroutine((CaptureViewModel) this.firstArg, (MutableState) second, completion, 12);
            case 13:
                return new MultiTaskCoroutine((ShareViewModel) this.firstArg, (nx2) second, completion, 13);
            case 14:
                return new MultiTaskCoroutine((ReportViewModel) this.firstArg, (CaptureKind) second, completion, 14);
            case 15:
                return new MultiTaskCoroutine((CaptureTarget) this.firstArg, (MutableState) second, completion, 15);
            case 16:
                return new MultiTaskCoroutine((wo6) this.firstArg, (hh0) second, completion, 16);
            case 17: {
                MultiTaskCoroutine coroutine = new MultiTaskCoroutine((AuthHelper) second, completion, 17);
                coroutine.firstArg = value;
                return coroutine;
            }
            case 18:
                return new MultiTaskCoroutine((String) this.firstArg, (LegalPage) second, completion, 18);
            case 19:
                return new MultiTaskCoroutine((SettingsViewModel) this.firstArg, (String) second, completion, 19);
            case 20: {
                MultiTaskCoroutine coroutine = new MultiTaskCoroutine((Context) second, completion, 20);
                coroutine.firstArg = value;
                return coroutine;
            }
            case 21:
                return new MultiTaskCoroutine((ProfileMonitor) this.firstArg, (SourceError) second, completion, 21);
            case 22:
                return new MultiTaskCoroutine((SleepSourcesUiState) this.firstArg, (lx2) second, completion, 22);
            case 23:
                return new MultiTaskCoroutine(completion, (Set) this.firstArg, (hx8) second, 23);
            case 24:
                return new MultiTaskCoroutine(completion, (hx8) this.firstArg, (cp7) second, 24);
            case 25: {
                MultiTaskCoroutine coroutine = new MultiTaskCoroutine((ScreenController) second, completion, 25);
                coroutine.firstArg = value;
                return coroutine;
            }
            case 26:
                return new MultiTaskCoroutine((ne8) this.firstArg, (vx1) second, completion, 26);
            case 27:
                return new MultiTaskCoroutine((AuthHelper) this.firstArg, (WatchPacket) second, completion, 27);
            case 28:
                return new MultiTaskCoroutine((WatchSyncController) this.firstArg, (String) second, completion, 28);
            default:
                // Any index not listed, including 29, becomes case 29 here, so such an index runs
                // the sleep-merge body.
                return new MultiTaskCoroutine((WatchPacket) this.firstArg, (WatchPacket) second, completion, 29);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates with its own
        // type and no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
