/*
 * Runs one of twenty-nine short suspend blocks in a single SuspendLambda, picked by caseId and
 * acting on payload. A caller reaches a block through n. n calls create to copy caseId and payload
 * into a new instance bound to the given completion, then runs invokeSuspend on that copy with
 * unit. The caseId given at construction must match payload's runtime type, because create and
 * invokeSuspend cast payload case by case. The blocks range from one-line calls into view models
 * and repositories, through image decoding, grouping and sleep-chart building, to starting a
 * camera graph and setting up its surfaces.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.graphics.BitmapFactory;
import android.os.Trace;
import android.util.Log;

import java.io.InputStream;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * n never runs the block on this instance. It always works on a fresh copy from create that
 * carries this instance's caseId and payload.
 */
public final class CoroutineTask extends SuspendLambda implements by2 {
    // Selects which suspend block this instance runs.
    public final int caseId;
    /**
     * The runtime type depends on caseId, and each case casts it, so a payload of the wrong type
     * for its id throws ClassCastException in create or invokeSuspend.
     */
    public final Object payload;

    /**
     * Both constructors store the same two fields. They differ only in argument order, and create uses
     * this one for cases 5 and 21.
     */
    public CoroutineTask(Continuation completion, Object payload, int caseId) {
        // Arity 2 matches n, which takes a receiver and a completion.
        super(2, completion);
        this.caseId = caseId;
        this.payload = payload;
    }

    @Override
    public final Object n(Object receiver, Object completion) {
        // Builds a fresh instance through create and runs its block with unit as the resume value.
        // Cases 0, 3, 8, 9, 14 and 23–26 return the block's result. Every other case discards the
        // result and returns unit.
        int i = this.caseId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                return ((CoroutineTask) create((Continuation) completion, (CoroutineScope) receiver)).invokeSuspend(unit);
            case 1:
                ((CoroutineTask) create((Continuation) completion, (CoroutineScope) receiver)).invokeSuspend(unit);
                return unit;
            case 2:
                ((CoroutineTask) create((Continuation) completion, (CoroutineScope) receiver)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((CoroutineTask) create((Continuation) completion, (CoroutineScope) receiver)).invokeSuspend(unit);
            case 4:
                ((CoroutineTask) create((Continuation) completion, (CoroutineScope) receiver)).invokeSuspend(unit);
                return unit;
            case 5:
                ((CoroutineTask) create((Continuation) completion, (CoroutineScope) receiver)).invokeSuspend(unit);
                return unit;
            case 6:
                ((CoroutineTask) create((Continuation) completion, (CoroutineScope) receiver)).invokeSuspend(unit);
                return unit;
            case 7:
                ((CoroutineTask) create((Continuation) completion, (CoroutineScope) receiver)).invokeSuspend(unit);
                return unit;
            case 8:
                return ((CoroutineTask) create((Continuation) completion, (CoroutineScope) receiver)).invokeSuspend(unit);
            case 9:
                return ((CoroutineTask) create((Continuation) completion, (CoroutineScope) receiver)).invokeSuspend(unit);
            case 10:
                ((CoroutineTask) create((Continuation) completion, (CoroutineScope) receiver)).invokeSuspend(unit);
                return unit;
            case 11:
                ((CoroutineTask) create((Continuation) completion, (CoroutineScope) receiver)).invokeSuspend(unit);
                return unit;
            case 12:
                ((CoroutineTask) create((Continuation) completion, (CoroutineScope) receiver)).invokeSuspend(unit);
                return unit;
            case 13:
                ((CoroutineTask) create((Continuation) completion, (CoroutineScope) receiver)).invokeSuspend(unit);
                return unit;
            case 14:
                return ((CoroutineTask) create((Continuation) completion, (CoroutineScope) receiver)).invokeSuspend(unit);
            case 15:
                ((CoroutineTask) create((Continuation) completion, (CoroutineScope) receiver)).invokeSuspend(unit);
                return unit;
            // Only case 16 casts the receiver to Unit, and every other case casts it to
            // CoroutineScope, so a receiver of the other type throws ClassCastException before
            // create is reached, even though create ignores it.
            case 16:
                ((CoroutineTask) create((Continuation) completion, (Unit) receiver)).invokeSuspend(unit);
                return unit;
            case 17:
                ((CoroutineTask) create((Continuation) completion, (CoroutineScope) receiver)).invokeSuspend(unit);
                return unit;
            case 18:
                ((CoroutineTask) create((Continuation) completion, (CoroutineScope) receiver)).invokeSuspend(unit);
                return unit;
            case 19:
                ((CoroutineTask) create((Continuation) completion, (CoroutineScope) receiver)).invokeSuspend(unit);
                return unit;
            case 20:
                ((CoroutineTask) create((Continuation) completion, (CoroutineScope) receiver)).invokeSuspend(unit);
                return unit;
            case 21:
                ((CoroutineTask) create((Continuation) completion, (CoroutineScope) receiver)).invokeSuspend(unit);
                return unit;
            case 22:
                ((CoroutineTask) create((Continuation) completion, (CoroutineScope) receiver)).invokeSuspend(unit);
                return unit;
            case 23:
                return ((CoroutineTask) create((Continuation) completion, (CoroutineScope) receiver)).invokeSuspend(unit);
            case 24:
                return ((CoroutineTask) create((Continuation) completion, (CoroutineScope) receiver)).invokeSuspend(unit);
            case 25:
                return ((CoroutineTask) create((Continuation) completion, (CoroutineScope) receiver)).invokeSuspend(unit);
            case 26:
                return ((CoroutineTask) create((Continuation) completion, (CoroutineScope) receiver)).invokeSuspend(unit);
            case 27:
                ((CoroutineTask) create((Continuation) completion, (CoroutineScope) receiver)).invokeSuspend(unit);
                return unit;
            default:
                ((CoroutineTask) create((Continuation) completion, (CoroutineScope) receiver)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // value is ignored. A copy keeps caseId and payload and takes only the new completion. Any
        // id outside 0–27 falls to default and becomes 28, which invokeSuspend also handles in its default
        // branch.
        int i = this.caseId;
        Object target = this.payload;
        switch (i) {
            case 0:
                return new CoroutineTask((Application) target, completion, 0);
            case 1:
                return new CoroutineTask((IMediaPlayerView) target, completion, 1);
            case 2:
                return new CoroutineTask((AudioSource) target, completion, 2);
            case 3:
                return new CoroutineTask((RequestContext) target, completion, 3);
            case 4:
                return new CoroutineTask((Sender) target, completion, 4);
            // Cases 5 and 21 use the completion-first constructor, and the copy ends up with the
            // same two fields as in every other case.
            case 5:
                return new CoroutineTask(completion, (PairProvider) target, 5);
            case 6:
                return new CoroutineTask((HeartRateRepository) target, completion, 6);
            case 7:
                return new CoroutineTask((co2) target, completion, 7);
            case 8:
                return new CoroutineTask((FetchResult) target, completion, 8);
            case 9:
                return new CoroutineTask((DeviceNavigationViewModel) target, completion, 9);
            case 10:
                return new CoroutineTask((AddressListViewModel) target, completion, 10);
            case 11:
                return new CoroutineTask((UsageTimelineState) target, completion, 11);
            case 12:
                return new CoroutineTask((CheckoutViewModel) target, completion, 12);
            case 13:
                return new CoroutineTask((StepCounterTracker) target, completion, 13);
            case 14:
                return new CoroutineTask((TextClassificationHelper) target, completion, 14);
            case 15:
                return new CoroutineTask((ShareViewModel) target, completion, 15);
            case 16:
                return new CoroutineTask((MutableHolder) target, completion, 16);
            case 17:
                return new CoroutineTask((DownloadRequest) target, completion, 17);
            case 18:
                return new CoroutineTask((le8) target, completion, 18);
            case 19:
                return new CoroutineTask((SleepArchiveViewModel) target, completion, 19);
            case 20:
                return new CoroutineTask((WheelPicker) target, completion, 20);
            case 21:
                return new CoroutineTask(completion, (iq9) target, 21);
            case 22:
                return new CoroutineTask((MetricPreviewSession) target, completion, 22);
            case 23:
                return new CoroutineTask((SleepHistory) target, completion, 23);
            case 24:
                return new CoroutineTask((SleepSummary) target, completion, 24);
            case 25:
                return new CoroutineTask((HeartHistory) target, completion, 25);
            case 26:
                return new CoroutineTask((HeartRateSample) target, completion, 26);
            case 27:
                return new CoroutineTask((StoreDeps) target, completion, 27);
            // Here the payload is cast to WatchSyncController, so an unknown id whose payload is
            // of another type fails with ClassCastException.
            default:
                return new CoroutineTask((WatchSyncController) target, completion, 28);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.caseId;
        // index is used only by the loop in case 23.
        int index = 0;
        switch (i) {
            case 0: {
                cec.f(result);
                SleepEpochClassifier classifier;
                // Loads a classifier from a bundled asset. Any Exception from opening or parsing
                // leaves classifier null, and that null is still stored in Checks2.sleepModel and
                // returned, so readers of either must handle a missing model.
                try {
                    InputStream stream = ((Application) this.payload).getAssets()
                            .open("detection/sleep/model/coverage227-release1/inference-coverage227.json");
                    SleepEpochClassifier loaded;
                    try {
                        ArrayList entries = SleepEpochClassifier.entries;
                        stream.getClass();
                        loaded = u3c.g(stream);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            csb.e(stream, th);
                            throw th2;
                        }
                    }
                    stream.close();
                    classifier = loaded;
                } catch (Exception e) {
                    classifier = null;
                }
                // This static is written on every run, and it replaces any earlier value,
                // including with null.
                Checks2.sleepModel = classifier;
                return classifier;
            }
            case 1:
                cec.f(result);
                ((IMediaPlayerView) this.payload).clear();
                return Unit.INSTANCE;
            case 2:
                cec.f(result);
                ((AudioSource) this.payload).onAlarmResetActivated(true);
                return Unit.INSTANCE;
            case 3: {
                cec.f(result);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // A first pass with inJustDecodeBounds fills only outWidth and outHeight, so the
                // sample size is chosen without decoding the full image.
                options.inJustDecodeBounds = true;
                RequestContext requestContext = (RequestContext) this.payload;
                byte[] imageBytes = requestContext.bytes;
                BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);
                int sampleSize = 1;
                int width = options.outWidth;
                int height = options.outHeight;
                // Doubles sampleSize until both sides, divided by it with integer division, are at
                // most 512. For 2000×1500, size 1 gives 2000, size 2 gives 1000, and size 4 gives
                // 500 and 375, so 4 is used. A 1024-wide image stops at 2, since 1024/2 is exactly
                // 512. Non-positive dimensions stop at once with 1.
                while (true) {
                    if (width / sampleSize <= 512 && height / sampleSize <= 512) {
                        break;
                    }
                    sampleSize *= 2;
                }
                byte[] sourceBytes = requestContext.bytes;
                int length = sourceBytes.length;
                BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                decodeOptions.inSampleSize = sampleSize;
                // The second pass decodes the same bytes at that power-of-two sample size.
                // BitmapFactory returns null for bytes it cannot decode, and that null becomes the
                // block's result.
                return BitmapFactory.decodeByteArray(sourceBytes, 0, length, decodeOptions);
            }
            case 4:
                cec.f(result);
                Sender.send((Sender) this.payload);
                return Unit.INSTANCE;
            case 5: {
                cec.f(result);
                // A null controller provider is skipped, and unit is still returned.
                CameraControllerProvider cameraControllerProvider = ((PairProvider) this.payload).controllerProvider;
                if (cameraControllerProvider != null) {
                    cameraControllerProvider.close();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                cec.f(result);
                HeartRateRepository heartRateRepository = (HeartRateRepository) this.payload;
                mx8 syncStateFlow = heartRateRepository.syncStateFlow;
                String accountId = heartRateRepository.currentAccountId;
                // A sync starts only when both the account id and the API client are set and the
                // flow's current value is not SyncRunning. Otherwise nothing is launched.
                if (accountId != null) {
                    ApiClient apiClient = heartRateRepository.apiClient;
                    if (apiClient != null) {
                        Object value = syncStateFlow.getValue();
                        SyncRunning running = SyncRunning.INSTANCE;
                        if (!Intrinsics.areEqual(value, running)) {
                            // This call comes before launch, so it happens ahead of any work in
                            // CoroutineBody.
                            syncStateFlow.l(null, running);
                            CoroutineLauncher.launch(jdc.e(heartRateRepository), null, null,
                                    new CoroutineBody(heartRateRepository, apiClient, accountId, null), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                cec.f(result);
                l94 screenFlash = ((co2) this.payload).h;
                if (screenFlash != null) {
                    screenFlash.clear();
                }
                // The debug line is written only when cnb.f(3, "CXCP") is true, whether or not a
                // flash object was present.
                if (cnb.f(3, "CXCP")) {
                    Log.d("CXCP", "screenFlashPostCapture: ScreenFlash.clear() invoked");
                }
                return Unit.INSTANCE;
            }
            case 8: {
                cec.f(result);
                Iterable items = ((FetchResult) this.payload).items;
                // Groups items by source.kind, keeping keys in first-seen order and items in input
                // order within each list. For kinds A, B, A the result is {A: [first, third], B:
                // [second]}. Empty input gives an empty map.
                LinkedHashMap groups = new LinkedHashMap<>();
                for (Object element : items) {
                    FineHistoryItem fineHistoryItem = (FineHistoryItem) element;
                    Object key = fineHistoryItem.source.kind;
                    Object group = groups.get(key);
                    if (group == null) {
                        group = new ArrayList<>();
                        groups.put(key, group);
                    }
                    ((List) group).add(element);
                }
                return groups;
            }
            case 9: {
                cec.f(result);
                DeviceNavigationViewModel deviceNavigationViewModel = (DeviceNavigationViewModel) this.payload;
                ColorScheme state = (ColorScheme) deviceNavigationViewModel.deviceStateFlow.delegate.getValue();
                WatchSyncController deviceManager = deviceNavigationViewModel.deviceManager;
                // Builds an ActionInvoker3 bound to deviceManager with the name and signature of
                // latestPacket, and hands it to buildWatchState in place of a packet.
                ActionInvoker3 latestPacket = new ActionInvoker3(1, deviceManager, WatchSyncController.class, "latestPacket",
                        "latestPacket(Lcom/obvato/android/watch/WatchChannel;)Lcom/obvato/android/watch/WatchPacket;",
                        0, 5);
                // The zone and the instant are each read once, so the whole state is built against
                // one clock reading.
                ZoneId zone = ZoneId.systemDefault();
                zone.getClass();
                Instant now = Instant.now();
                now.getClass();
                return RecordCodec.buildWatchState(state, latestPacket, zone, now, StaticLambdas.defaultMapper, null);
            }
            case 10:
                cec.f(result);
                ((AddressListViewModel) this.payload).refresh();
                return Unit.INSTANCE;
            case 11:
                cec.f(result);
                ((SearchViewModel) ((UsageTimelineState) this.payload).viewModel).onRestart();
                return Unit.INSTANCE;
            case 12:
                cec.f(result);
                ((CheckoutViewModel) this.payload).openVouchers(false);
                return Unit.INSTANCE;
            case 13:
                cec.f(result);
                ((StepCounterTracker) this.payload).updateState();
                return Unit.INSTANCE;
            case 14: {
                cec.f(result);
                TextClassificationHelper textClassificationHelper = (TextClassificationHelper) this.payload;
                // Stores the new session on the helper and also returns it, and n passes that
                // result back for case 14.
                return textClassificationHelper.textClassifier = PlatformCompat.createTextClassifierSession(
                        textClassificationHelper.context, textClassificationHelper.settings);
            }
            case 15:
                cec.f(result);
                ((ShareViewModel) this.payload).refreshIfStale();
                return Unit.INSTANCE;
            case 16:
                cec.f(result);
                ((MutableHolder) this.payload).value = null;
                return Unit.INSTANCE;
            case 17: {
                cec.f(result);
                DownloadRequest downloadRequest = (DownloadRequest) this.payload;
                // Both refreshes run before the tab is read. Tab ordinal 2 starts a download,
                // ordinal 3 shows the state's message when it is non-null, and any other ordinal
                // does nothing more.
                downloadRequest.refreshList();
                downloadRequest.refreshSelection();
                mx8 uiState = downloadRequest.uiState;
                int ordinal = ((ReportArchiveUiState) uiState.getValue()).tab.ordinal();
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        String message = ((ReportArchiveUiState) uiState.getValue()).message;
                        if (message != null) {
                            downloadRequest.showMessage(message);
                        }
                    }
                } else {
                    downloadRequest.startDownload();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                cec.f(result);
                le8 sessionConfig = (le8) this.payload;
                // A null payload or a null f leaves the block with nothing to call.
                if (sessionConfig != null) {
                    je8 errorListener = sessionConfig.f;
                    if (errorListener != null) {
                        errorListener.a(sessionConfig);
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                cec.f(result);
                SleepArchiveViewModel sleepArchiveViewModel = (SleepArchiveViewModel) this.payload;
                sleepArchiveViewModel.launchFetch(new ConsentRevokeTask(sleepArchiveViewModel, null, 1));
                return Unit.INSTANCE;
            }
            case 20: {
                cec.f(result);
                WheelPicker wheelPicker = (WheelPicker) this.payload;
                // The listeners are sent only while scrollingState holds true.
                if ((Boolean) wheelPicker.scrollingState.getValue()) {
                    Sender.send(wheelPicker.onSelectListeners);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                cec.f(result);
                // When iq9.h.b() is true, all of the setup is skipped, with at most a debug line,
                // and unit is returned.
                if (((iq9) this.payload).h.b()) {
                    if (cnb.f(3, "CXCP")) {
                        Log.d("CXCP", "UseCaseCamera is closed before starting the CameraGraph, skipping setup.");
                    }
                } else {
                    // graph is taken before the swap below, and it is the one started and passed
                    // to surface setup. newGraph, from a second a() call, is what graphState
                    // records.
                    hl0 graph = ((iq9) this.payload).a.a();
                    gr9 useCaseGraph = ((iq9) this.payload).a;
                    useCaseGraph.c.b = useCaseGraph.a();
                    en0 graphState = useCaseGraph.b;
                    hl0 newGraph = useCaseGraph.a();
                    // Under the graphState.a lock, a state other than CLOSED is passed to c as
                    // CLOSING and then CLOSED. Only then are the graph and the CLOSED state
                    // stored, so the recorded state always ends at CLOSED after this block.
                    synchronized (graphState.a) {
                        if (cnb.f(3, "CXCP")) {
                            Log.d("CXCP", "Camera graph updated from " + graphState.d + " to " + newGraph);
                        }
                        rl0 currentState = graphState.e;
                        rl0 closed = rl0.CLOSED;
                        if (currentState != closed) {
                            graphState.c(rl0.CLOSING, null);
                            graphState.c(closed, null);
                        }
                        graphState.d = newGraph;
                        graphState.e = closed;
                    }
                    // If graph.o.b() is true, the start is refused: vb7.i receives the graph and
                    // the message parts, and the block returns null instead of unit.
                    if (graph.o.b()) {
                        vb7.i(graph, " after calling close()", "Cannot start ");
                        return null;
                    }
                    // Everything up to endSection runs inside one trace section named after the
                    // graph. Trace requires endSection on the same thread that began the section.
                    Trace.beginSection(graph + "#start");
                    Log.i("CXCP", "Starting " + graph);
                    k13 graphListener = graph.b;
                    graphListener.getClass();
                    Log.d("CXCP", graphListener + " onGraphStarting");
                    // The listener's own e receives p13.c first, then each holder in d in list
                    // order, all before the controller is touched.
                    graphListener.e.i(p13.c);
                    for (u13 holder : (List<u13>) graphListener.d) {
                        holder.a.b(holder.a(), p13.c);
                    }
                    ai0 controller = graph.e;
                    // controller.e runs only while holding controller.q.
                    synchronized (controller.q) {
                        controller.e();
                    }
                    Trace.endSection();
                    Map surfaceMap = (Map) ((iq9) this.payload).a.f.getValue();
                    iq9 useCaseCamera = (iq9) this.payload;
                    ne8 configAdapter = (ne8) useCaseCamera.j.getValue();
                    le8 validConfig;
                    // A config is used only when the adapter's e value reports c() as true.
                    // Otherwise validConfig stays null and the surface search below is skipped.
                    if (((ke8) configAdapter.e.getValue()).c()) {
                        validConfig = (le8) configAdapter.f.getValue();
                    } else {
                        validConfig = null;
                    }
                    if (validConfig != null) {
                        List attachedSurfaces = Collections.unmodifiableList(validConfig.g.a);
                        attachedSurfaces.getClass();
                        Iterable surfaces = validConfig.b();
                        surfaces.getClass();
                        Iterator iterator = surfaces.iterator();
                        Object candidate;
                        // Finds the first surface from validConfig.b() that is not in the attached
                        // list. If every surface is attached, or there are none, candidate ends
                        // null. For example, surfaces [s1, s2, s3] with s1 and s3 attached gives
                        // s2.
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (attachedSurfaces.contains((wx1) candidate));
                        wx1 detachedSurface = (wx1) candidate;
                        if (detachedSurface != null) {
                            d19 stream = (d19) CollectionUtils.P(useCaseCamera.a.b(Collections.singletonList(detachedSurface)));
                        }
                    }
                    if (cnb.f(3, "CXCP")) {
                        Log.d("CXCP", "Setting up Surfaces with UseCaseSurfaceManager");
                    }
                    // Surface setup runs only under the same e and c() condition. Otherwise an
                    // error line is logged when cnb.f(6, "CXCP") is true.
                    if (((ke8) ((ne8) ((iq9) this.payload).j.getValue()).e.getValue()).c()) {
                        lr9 surfaceManager = (lr9) ((iq9) this.payload).i.getValue();
                        surfaceManager.getClass();
                        ne8 sessionAdapter = (ne8) ((iq9) this.payload).j.getValue();
                        sessionAdapter.getClass();
                        surfaceMap.getClass();
                        sj4 setupJob;
                        // Under the surfaceManager.e lock, setup throws IllegalStateException if f
                        // already holds a job or if i or h are set. Since f is assigned on the
                        // success path below, a second setup on the same manager throws.
                        synchronized (surfaceManager.e) {
                            if (surfaceManager.f != null) {
                                throw new IllegalStateException("Surfaces should only be set up once!");
                            }
                            if (surfaceManager.i != null) {
                                throw new IllegalStateException("Surfaces being setup after stopped!");
                            }
                            if (surfaceManager.h != null) {
                                throw new IllegalStateException("Check failed.");
                            }
                            Object surfacesValue = sessionAdapter.g.getValue();
                            surfacesValue.getClass();
                            List deferrableSurfaces = (List) surfacesValue;
                            setup: {
                                try {
                                    u3c.f(deferrableSurfaces);
                                } catch (vx1 closedException) {
                                    if (cnb.f(5, "CXCP")) {
                                        Log.w("CXCP", "Failed to increment DeferrableSurfaces: Surfaces closed");
                                    }
                                    CoroutineLauncher.launch(surfaceManager.a.a, null, null,
                                            new ic5(sessionAdapter, closedException, null, 26), 3);
                                    setupJob = iub.a(Boolean.FALSE);
                                    break setup;
                                }
                                // Otherwise f9 runs asynchronously with the adapter, the manager,
                                // the surfaces, the surface map and the started graph. k5 is
                                // registered on it with the surface list, and the job is recorded
                                // in f.
                                yx1 deferred = CoroutineLauncher.async(surfaceManager.a.a, null, null,
                                        new f9(sessionAdapter, surfaceManager, deferrableSurfaces, surfaceMap, graph, null, 23), 3);
                                setupJob = deferred;
                                setupJob.I(new k5(12, deferrableSurfaces));
                                surfaceManager.f = deferred;
                            }
                        }
                        // ignoreCompletion is registered on whichever job was chosen, after the
                        // lock is released.
                        setupJob.I(StaticLambdas.ignoreCompletion);
                    } else if (cnb.f(6, "CXCP")) {
                        Log.e("CXCP", "Unable to create capture session due to conflicting configurations");
                    }
                }
                return Unit.INSTANCE;
            }
            case 22:
                cec.f(result);
                ((Constraints) ((MetricPreviewSession) this.payload).constraints).clear();
                return Unit.INSTANCE;
            case 23: {
                cec.f(result);
                ArrayList items = ((SleepHistory) this.payload).items;
                DateTimeFormatter dateFormatter = SleepRecordFormatter.dateFormatter;
                // ListUtils.h only sets the list's starting capacity. The loop walks items by
                // index in order, so charts matches items one to one and is empty for an empty
                // history. The system zone is looked up again for each item.
                int sizeHint = ListUtils.h(items);
                ArrayList charts = new ArrayList<>(sizeHint);
                int size = items.size();
                while (index < size) {
                    Object item = items.get(index);
                    index++;
                    SleepSummary sleepSummary = (SleepSummary) item;
                    ZoneId systemDefault = ZoneId.systemDefault();
                    systemDefault.getClass();
                    charts.add(SleepRecordFormatter.toChart(sleepSummary, systemDefault));
                }
                return charts;
            }
            case 24: {
                cec.f(result);
                DateTimeFormatter dateFormatter = SleepRecordFormatter.dateFormatter;
                SleepSummary sleepSummary = (SleepSummary) this.payload;
                ZoneId systemDefault = ZoneId.systemDefault();
                systemDefault.getClass();
                SleepPayload sleepPayload = sleepSummary.payload;
                Instant startTime = sleepPayload.startTime;
                ZoneId zoneId = sleepPayload.zoneId;
                // Whole seconds from the record's start to its end; for example, 22:00 to 06:00
                // gives 28800. A value of zero or less skips to cu.h below, and the block returns
                // null.
                double totalSeconds = Duration.between(startTime, sleepPayload.endTime).getSeconds();
                if (totalSeconds > 0.0) {
                    // Segment times are formatted in the record's own zone. Each label gets a
                    // suffix from zoneSuffixIfDifferent, computed from the record's zone and the
                    // device's zone.
                    DateTimeFormatter withZone = SleepRecordFormatter.timeFormatter.withZone(zoneId);
                    Iterable segments = sleepPayload.items;
                    int sizeHint = ListUtils.h(segments);
                    ArrayList segmentRows = new ArrayList<>(sizeHint);
                    for (SleepSegment3 sleepSegment : (Iterable<SleepSegment3>) segments) {
                        RecordingState recordingState = sleepSegment.stage;
                        Instant end = sleepSegment.end;
                        Instant start = sleepSegment.start;
                        String stageLabel;
                        // Stage ordinals 0 to 5 each map to a fixed label. Any other ordinal calls
                        // cn1.n() and returns null for the whole record, dropping segments already
                        // built.
                        switch (recordingState.ordinal()) {
                            case 0:
                                stageLabel = "\u6e05\u9192";
                                break;
                            case 1:
                                stageLabel = "\u5df2\u7761\uff08\u672a\u7ec6\u5206\uff09";
                                break;
                            case 2:
                                stageLabel = "\u6d45\u7761";
                                break;
                            case 3:
                                stageLabel = "\u6df1\u7761";
                                break;
                            case 4:
                                stageLabel = "\u5feb\u901f\u773c\u52a8";
                                break;
                            case 5:
                                stageLabel = "\u672a\u77e5\u9636\u6bb5";
                                break;
                            default:
                                cn1.n();
                                return null;
                        }
                        String startLabel = LabelFormat.withSuffix(withZone.format(start),
                                TimeFormatUtils.zoneSuffixIfDifferent(zoneId, systemDefault));
                        String endLabel = LabelFormat.withSuffix(withZone.format(end),
                                TimeFormatUtils.zoneSuffixIfDifferent(zoneId, systemDefault));
                        // The fractions place the segment on the record's span. With the
                        // 28800-second record, a segment from 23:00 to 01:00 gives 3600/28800 =
                        // 0.125, 10800/28800 = 0.375, and 7200 seconds. The values are not
                        // clamped, so a segment outside the record gives values below 0 or above
                        // 1.
                        float startFraction = (float) (Duration.between(startTime, start).getSeconds() / totalSeconds);
                        float endFraction = (float) (Duration.between(startTime, end).getSeconds() / totalSeconds);
                        long seconds = Duration.between(start, end).getSeconds();
                        segmentRows.add(new SleepSegment(recordingState, stageLabel, startLabel, endLabel,
                                startFraction, endFraction, seconds));
                    }
                    // The chart is built with the same device zone as the labels, so both agree on
                    // the zone suffix and the day boundaries.
                    StepChart chart = SleepRecordFormatter.toChart(sleepSummary, systemDefault);
                    String durationNote;
                    // The note depends on the record's mode. Mode 1 also checks whether the
                    // request source is LANROVIO_WATCH. An unexpected ordinal goes to cn1.n() and
                    // returns null.
                    switch (sleepPayload.mode.ordinal()) {
                        case 0:
                            durationNote = "\u5b9e\u9645\u7761\u7720\u65f6\u957f\u6765\u81ea\u5df2\u786e\u8ba4\u7684\u7761\u7720\u5206\u6bb5";
                            break;
                        case 1:
                            durationNote = sleepPayload.request.source == SessionPhase.LANROVIO_WATCH
                                    ? "\u7761\u7720\u65f6\u957f\u6765\u81ea\u624b\u8868\u6c47\u603b"
                                    : "\u7761\u7720\u65f6\u957f\u6765\u81ea\u539f\u8bb0\u5f55\u6c47\u603b";
                            break;
                        case 2:
                            durationNote = "\u6682\u65e0\u6cd5\u786e\u8ba4\u5b9e\u9645\u7761\u7720\u65f6\u957f\uff0c\u672a\u4ee5\u8d77\u6b62\u65f6\u95f4\u5dee\u4ee3\u66ff";
                            break;
                        default:
                            cn1.n();
                            return null;
                    }
                    return new SleepRecordInfo(chart, segmentRows, durationNote);
                }
                cu.h("Failed requirement.");
                return null;
            }
            case 25: {
                cec.f(result);
                Iterable samples = ((HeartHistory) this.payload).samples;
                int sizeHint = ListUtils.h(samples);
                ArrayList records = new ArrayList<>(sizeHint);
                // records keeps the order of the samples, and an empty history gives an empty
                // list.
                for (HeartRateSample sample : (Iterable<HeartRateSample>) samples) {
                    DateTimeFormatter dateFormatter = HeartRateMapper.dateFormatter;
                    records.add(HeartRateMapper.toRecord(sample));
                }
                return records;
            }
            case 26: {
                cec.f(result);
                DateTimeFormatter dateFormatter = HeartRateMapper.dateFormatter;
                // A single sample goes through the same mapper as each item in case 25, so single
                // and list results match.
                return HeartRateMapper.toRecord((HeartRateSample) this.payload);
            }
            case 27:
                cec.f(result);
                ((StoreDeps) this.payload).primary.release();
                return Unit.INSTANCE;
            default:
                // Reached for id 28, which create assigns to any id outside 0 to 27.
                cec.f(result);
                ((WatchSyncController) this.payload).launchUpload();
                return Unit.INSTANCE;
        }
    }

    /**
     * create uses this constructor for every id except 5 and 21. It sets the same fields as the
     * other constructor.
     */
    public CoroutineTask(Object payload, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.payload = payload;
    }
}
