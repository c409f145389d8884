/*
 * Reacts to values emitted by many different flows with one collector class, picking the behaviour
 * from an integer tag fixed at construction. Each branch casts the stored target, and usually the
 * emitted value, to the types it expects. It then forwards input-method calls, publishes fresh UI
 * states, resets view models when an emitted stamp changes, filters records into a sink, rewraps
 * camera events or drives device navigation. A branch that calls a suspending function returns the
 * coroutine suspension marker when that call suspends. Otherwise it returns unit, except the
 * record-filtering branch, which returns null after reporting an unsupported item.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One instance serves one flow, and its tag decides everything it does. The target must have the
 * runtime type the chosen branch casts to; otherwise the first emission throws ClassCastException.
 */
public final class DispatchAction3 implements ValueCollector {
    /**
     * Tags 0 to 28 select a numbered branch. Any other value falls to the default branch, which
     * expects a DeviceNavigationViewModel target and a ColorScheme emission.
     */
    public final int tag;
    /**
     * Receiver the selected branch acts on, cast afresh on every emission.
     */
    public final Object target;

    public DispatchAction3(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final Object invoke(Object action, CoroutineContinuation continuation) {
        switch (this.tag) {
            case 0:
                MultiModeHelper helper0 = (MultiModeHelper) this.target;
                // startStylusHandwriting needs API level 34. On older devices this branch does
                // nothing except return unit.
                if (Build.VERSION.SDK_INT >= 34) {
                    helper0.getInputMethod().startStylusHandwriting((View)helper0.primary);
                }

                return unit.INSTANCE;
            case 1:
                MultiModeHelper helper7 = (MultiModeHelper) this.target;
                // The emitted value is ignored, so every emission restarts input on the helper.
                helper7.restartInput();

                return unit.INSTANCE;
            case 2:
                FrameTime frameTime0 = (FrameTime) action;
                Animation2 animation2 = (Animation2) this.target;
                float frameTime;
                frameTime = frameTime0.value;

                // The raw frame time goes through the shared ease-in-out curve, so the animation
                // receives eased progress rather than linear time.
                float progress = EasingConstants.EASE_IN_OUT.transform(frameTime);
                Object object0 = animation2.animate(continuation, new Float(progress));
                // Only the suspension marker is passed through; any other result is replaced by
                // unit.
                if (object0 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    object0 = unit.INSTANCE;
                }

                return object0;
            case 3:
                StreamEvent streamEvent0 = (StreamEvent) action;
                EventRouter eventRouter = (EventRouter) this.target;
                MutableStateHolder mutableStateFlow = eventRouter.state;
                unit a = unit.INSTANCE;
                // Start and stop events are written to the router's state unchanged. Tick events
                // invoke the handler. Any other event type falls through and returns unit without
                // effect.
                boolean startEvent = streamEvent0 instanceof StartEvent;
                Object object1 = a;
                if (startEvent) {
                    mutableStateFlow.emit(streamEvent0, continuation);
                    return object1;
                }

                boolean stopEvent = streamEvent0 instanceof StopEvent;
                if (stopEvent) {
                    mutableStateFlow.emit(streamEvent0, continuation);
                    return object1;
                }

                boolean tickEvent = streamEvent0 instanceof TickEvent;
                if (tickEvent) {
                    // Tick events are not stored. The handler is called with unit, and only its
                    // suspension marker is propagated.
                    Object object4 = eventRouter.handler.invoke(a, continuation);
                    if(object4 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        object1 = object4;
                    }

                    return object1;
                }

                return object1;
            case 4:
                long long0 = ((Number) action).longValue();
                ViewModelBase viewModelBase = (ViewModelBase) this.target;
                // The view model restarts only when the emitted long differs from its stored
                // period. For example, stored 30 with emitted 30 does nothing, while emitted 60
                // restarts. This branch does not store the new value itself.
                if (long0 != viewModelBase.period) {
                    viewModelBase.restart();
                }

                return unit.INSTANCE;
            case 5:
                ColorlessRemovableQueryViewModel colorlessRemovableQueryViewModel0 = (ColorlessRemovableQueryViewModel) this.target;
                boolean boolean0 = (Boolean) action;
                Object b = unit.INSTANCE;
                // On true with at least one entry, the last entry is removed; a count of 3 gives
                // removeAt index 2. False, or a count of zero, leaves everything unchanged.
                if (boolean0 && colorlessRemovableQueryViewModel0.current().count > 0) {
                    int index = colorlessRemovableQueryViewModel0.current().count;
                    Object object5 = ColorlessRemovableQueryViewModel.removeAt(colorlessRemovableQueryViewModel0, index - 1, continuation);
                    if(object5 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        b = object5;
                    }

                    return b;
                }

                return b;
            case 6:
                long long1 = ((Number) action).longValue();
                ChatSessionViewModel chatSessionViewModel = (ChatSessionViewModel) this.target;
                // Same stamp comparison as above: reset runs only when the emitted long differs
                // from startedAt.
                if (long1 != chatSessionViewModel.startedAt) {
                    chatSessionViewModel.reset();
                }

                return unit.INSTANCE;
            case 7:
                CursorAnchorInfo cursorAnchorInfo0 = (CursorAnchorInfo) action;
                // The target is a ForwardViewModel whose layoutCoordinates field holds the helper.
                // Cursor anchor info is forwarded to the input method manager for that helper's
                // primary view.
                MultiModeHelper inputViewHolder0 = (MultiModeHelper) ((ForwardViewModel)this.target).layoutCoordinates;
                inputViewHolder0.getInputMethodManager().updateCursorAnchorInfo((View)inputViewHolder0.primary, cursorAnchorInfo0);
                return unit.INSTANCE;
            case 8:
                ((Number) action).longValue();
                AccountViewModel accountViewModel = (AccountViewModel) this.target;
                kotlinx.coroutines.Job job0 = accountViewModel.job;
                // Any running job is cancelled before the state is replaced. The listener is
                // closed only after the fresh authorization state is published.
                if (job0 != null) {
                    job0.cancel(null);
                }

                MutableStateHolder mutableIntentState0 = accountViewModel.stateFlow;
                HealthAuthorizationState healthAuthorizationState0 = new HealthAuthorizationState(null, 0x7FFFF);
                mutableIntentState0.getClass();
                mutableIntentState0.setState(null, healthAuthorizationState0);
                accountViewModel.listener.close();
                return unit.INSTANCE;
            case 9:
                // Each record in the emitted list is tested against the window held in the
                // target's primary field. It is passed to the secondary sink only when it falls
                // inside that window, in list order.
                Iterable iterable0 = (List) action;
                SampleEntr sampleEntr0 = (SampleEntr)this.target;
                for (Event2 record : (Iterable<Event2>) iterable0) {
                    sampleEntr0.getClass();
                    record.getClass();
                    Window window0 = (Window) sampleEntr0.primary;
                    boolean matches;
                    // A record with a single timestamp matches when that instant, read with the
                    // record's own zone offset, lies inside the window.
                    if(record instanceof TypeBDiet) {
                        TypeBDiet minuteEntry = (TypeBDiet) record;
                        matches = StyleUtils.isInInterval(minuteEntry.time, window0, minuteEntry.zoneOffset);
                    } else if(record instanceof TypeCDiet) {
                        // A ranged record matches only if it has an override range and its elapsed
                        // fraction within the window is above zero. A fraction of exactly 0.0
                        // counts as no overlap.
                        matches = ((TypeCDiet) record).overrideRange != null
                                && ValueHelpers.elapsedFraction((TimeRangeRecord) record, window0) > 0.0;
                    } else if(record instanceof ItemListSource) {
                        ItemListSource itemListSource = (ItemListSource) record;
                        List items = itemListSource.items();
                        matches = false;
                        // A list source matches as soon as any one item's time lies in the window;
                        // the loop stops at the first hit.
                        if(items == null || !items.isEmpty()) {
                            for(Object item : items) {
                                item.getClass();
                                Instant itemTime;
                                if(item instanceof RpmSample) {
                                    itemTime = ((RpmSample) item).time;
                                } else if(item instanceof InstantSample) {
                                    itemTime = ((InstantSample) item).time;
                                } else {
                                    // An item of an unrecognised type reports failure and returns
                                    // null from the whole collection. Records after it in the list
                                    // are never examined.
                                    if(!(item instanceof RateSample)) {
                                        Preconditions2.fail(StringUtil.concat(item, "Unsupported type for time: "));
                                        return null;
                                    }
                                    itemTime = ((RateSample) item).time;
                                }
                                if(StyleUtils.isInInterval(itemTime, window0, itemListSource.zoneOffset())) {
                                    matches = true;
                                    break;
                                }
                            }
                        }
                    } else {
                        // Any other record type aborts collection with IllegalStateException. The
                        // message carries the name registered for the record's class.
                        throw new IllegalStateException(("Unsupported record type for aggregation fallback: "
                                + (String) RecordTypes.names.get(ClassLookup.forClass(record.getClass()))).toString());
                    }
                    if(matches) {
                        ((EventSink) sampleEntr0.secondary).onEvent(record);
                    }
                }

                return unit.INSTANCE;
            case 10:
                ((Number) action).longValue();
                ResultViewModel resultViewModel0 = (ResultViewModel) this.target;
                // The request counter is bumped and the job cancelled first. The sink is cleared
                // and the loaded flag lowered before the empty letter state is published, so the
                // published state is set last.
                resultViewModel0.requestId++;
                kotlinx.coroutines.Job job1 = resultViewModel0.job;
                if (job1 != null) {
                    job1.cancel(null);
                }

                resultViewModel0.eventSink.clear();
                resultViewModel0.loaded = false;
                MutableStateHolder mutableIntentState1 = resultViewModel0.uiState;
                HealthLetterState healthLetterState0 = new HealthLetterState();
                mutableIntentState1.getClass();
                mutableIntentState1.setState(null, healthLetterState0);
                return unit.INSTANCE;
            case 11:
                long long4 = ((Number) action).longValue();
                HealthTabViewModel healthTabViewModel0 = (HealthTabViewModel) this.target;
                // A loadedAt of 0 means nothing has loaded yet, so the first emission only records
                // its timestamp. Every later emission runs the full reset, even one equal to the
                // stored value. For example, loadedAt 0 with emission 500 stores 500 and stops; a
                // following 500 or 700 resets.
                boolean tabSelected = healthTabViewModel0.loadedAt == 0L;
                healthTabViewModel0.loadedAt = long4;
                if(!tabSelected) {
                    healthTabViewModel0.requestId++;
                    kotlinx.coroutines.Job job2 = healthTabViewModel0.loadJob;
                    if(job2 != null) {
                        job2.cancel(null);
                    }
                    kotlinx.coroutines.Job job3 = healthTabViewModel0.pollJob;
                    if(job3 != null) {
                        job3.cancel(null);
                    }
                    kotlinx.coroutines.Job job4 = healthTabViewModel0.messagesJob;
                    if(job4 != null) {
                        job4.cancel(null);
                    }
                    healthTabViewModel0.requestKeys.clear();
                    healthTabViewModel0.lastPrefetchedId = null;
                    healthTabViewModel0.refreshedAtMillis = null;
                    healthTabViewModel0.lastCheckedDate = null;
                    healthTabViewModel0.pendingDate = null;
                    healthTabViewModel0.suspended = false;
                    healthTabViewModel0.messageDraft = null;
                    kotlinx.coroutines.Job job5 = healthTabViewModel0.reviewJob;
                    if(job5 != null) {
                        job5.cancel(null);
                    }
                    healthTabViewModel0.startedAtMillis = 0L;
                    healthTabViewModel0.awaitingNavigation = false;
                    healthTabViewModel0.pendingNavigationId = null;
                    healthTabViewModel0.lastReviewId = null;
                    healthTabViewModel0.dismissedIds.clear();
                    healthTabViewModel0.navigationHandler.enabled = false;
                    // The plan registry is reset alongside the tab. Both counters are bumped, its
                    // job is cancelled, and its cached selections and entries are dropped.
                    PlanOptionsRegistry planOptionsRegistry = healthTabViewModel0.recordStore;
                    planOptionsRegistry.generation++;
                    planOptionsRegistry.version++;
                    kotlinx.coroutines.Job job6 = planOptionsRegistry.job;
                    if(job6 != null) {
                        job6.cancel(null);
                    }
                    planOptionsRegistry.current = null;
                    planOptionsRegistry.pending = null;
                    planOptionsRegistry.entries.clear();
                    MutableStateHolder mutableStateFlow1 = planOptionsRegistry.stateFlow;
                    // Compare-and-set retry loop that installs a fresh PlanUiState. If another
                    // writer changes the value between the read and the swap, it reads again and
                    // retries. The old value is only checked for null.
                    while(true) {
                        Object objectQ = mutableStateFlow1.getValue();
                        ((PlanUiState) objectQ).getClass();
                        PlanUiState planUiState0 = new PlanUiState();
                        if(mutableStateFlow1.compareAndSet(objectQ, planUiState0)) {
                            break;
                        }
                        continue;
                    }
                    // The value is read again after the loop, so the publisher receives whatever
                    // the holder holds at that moment.
                    planOptionsRegistry.publisher.publish(mutableStateFlow1.getValue());
                    MutableStateHolder mutableIntentState2 = healthTabViewModel0.stateFlow;
                    HealthTabUiState healthTabUiState0 = new HealthTabUiState();
                    mutableIntentState2.getClass();
                    mutableIntentState2.setState(null, healthTabUiState0);
                    // The loading loop restarts only if the tab had already been started;
                    // otherwise the reset leaves it idle.
                    if(healthTabViewModel0.isStarted) {
                        healthTabViewModel0.startLoadingLoop(true);
                    }
                }

                return unit.INSTANCE;
            case 12:
                ((Number) action).longValue();
                HealthRecordViewModel healthRecordViewModel0 = (HealthRecordViewModel) this.target;
                // Both counters advance. The new home state is built from pendingVersion after its
                // increment, so a pendingVersion of 4 produces a state carrying 5.
                healthRecordViewModel0.requestVersion++;
                healthRecordViewModel0.pendingVersion++;
                kotlinx.coroutines.Job job7 = healthRecordViewModel0.refreshJob;
                if(job7 != null) {
                    job7.cancel(null);
                }
                healthRecordViewModel0.lastTimestamp = null;
                healthRecordViewModel0.epoch++;
                healthRecordViewModel0.cachedResult = null;
                healthRecordViewModel0.isReset = false;
                healthRecordViewModel0.pendingRecord = null;
                healthRecordViewModel0.pendingInput = null;
                healthRecordViewModel0.savedStateHandle.getClass();
                MutableStateHolder mutableIntentState3 = healthRecordViewModel0.uiState;
                HomeUiState homeUiState0 = new HomeUiState(IssueCategory.UNSELECTED, healthRecordViewModel0.pendingVersion, 0xFC);
                mutableIntentState3.getClass();
                mutableIntentState3.setState(null, homeUiState0);
                return unit.INSTANCE;
            case 13:
                ((Number) action).longValue();
                ((RemoteControlClientAdapter) this.target).reset();
                return unit.INSTANCE;
            case 14:
                long long7 = ((Number) action).longValue();
                SearchViewModel searchViewModel = (SearchViewModel) this.target;
                if (long7 != searchViewModel.generation) {
                    searchViewModel.reset();
                }

                return unit.INSTANCE;
            case 15:
                long long8 = ((Number) action).longValue();
                DeepLinkResolver deepLinkResolver = (DeepLinkResolver) this.target;
                // Unlike the neighbouring stamp branches, this one stores the new stamp before
                // resetting. A repeat of the same value is therefore ignored next time.
                if (long8 != deepLinkResolver.lastStamp) {
                    deepLinkResolver.lastStamp = long8;
                    deepLinkResolver.reset();
                }

                return unit.INSTANCE;
            case 16:
                long long9 = ((Number) action).longValue();
                CountdownViewModel countdownViewModel0 = (CountdownViewModel) this.target;
                // Only a fresh countdown state is published; lastValue is not updated here. Every
                // emission that differs from lastValue republishes.
                if (long9 != countdownViewModel0.lastValue) {
                    MutableStateHolder mutableIntentState4 = countdownViewModel0.stateFlow;
                    CountdownState countdownState0 = new CountdownState();
                    mutableIntentState4.getClass();
                    mutableIntentState4.setState(null, countdownState0);
                }
                return unit.INSTANCE;
            case 17:
                long long10 = ((Number) action).longValue();
                SessionViewModel2 sessionViewModel0 = (SessionViewModel2) this.target;
                if (long10 != sessionViewModel0.startVersion) {
                    sessionViewModel0.reset();
                }
                return unit.INSTANCE;
            case 18:
                long long11 = ((Number) action).longValue();
                CaptureViewModel captureViewModel0 = (CaptureViewModel) this.target;
                if (long11 != captureViewModel0.startTime) {
                    // The changed start time stops the capture and resets it, passing true.
                    captureViewModel0.stopAndReset(true);
                }
                return unit.INSTANCE;
            case 19:
                long long12 = ((Number) action).longValue();
                SubscriptionViewModel subscriptionViewModel = (SubscriptionViewModel) this.target;
                if (long12 != subscriptionViewModel.startEpoch) {
                    subscriptionViewModel.resetFlow();
                }
                return unit.INSTANCE;
            case 20:
                // floatValue accepts any Number subtype, and the value is written straight into
                // the progress holder.
                float value = ((Number) action).floatValue();
                ProgressHolder progressHolder = (ProgressHolder) this.target;
                progressHolder.progress.setValue(value);
                return unit.INSTANCE;
            case 21:
                LoadState2 loadState = LoadState2.COMPLETED;
                ViewState5 view = ViewState5.REPORT;
                ViewState5 progressView = ViewState5.PROGRESS;
                PhotoAnalysisState photoAnalysisState = (PhotoAnalysisState) action;
                EmptyListHolder emptyList = EmptyListHolder.INSTANCE;
                unit done = unit.INSTANCE;

                PhotoRepository photoRepository = (PhotoRepository) this.target;
                MutableStateHolder uiState = photoRepository.uiState;
                // Photo analysis updates take one of two paths. A phase awaiting a decision
                // adjusts the screen and selection; any other phase may fold a finished report
                // into the UI.
                boolean inProgress = photoAnalysisState.isInProgress();
                String uploadId = photoAnalysisState.uploadId;
                LoadState2 photoState = photoAnalysisState.phase;
                // While analysis runs with staged photos, the upload id is remembered as the
                // pending note. The later completion step checks it before attaching those photos
                // to the report.
                if(inProgress && !photoRepository.photos.isEmpty() && uploadId != null) {
                    photoRepository.pendingNote = uploadId;
                }

                if(photoState == LoadState2.AWAITING_DECISION) {
                    String thumbnailUrl = photoAnalysisState.thumbnailUrl;
                    // The request counts as a match when its thumbnail URL equals the stored
                    // report id. The stored id is cleared right after, whether or not it matched.
                    boolean isNewRequest = thumbnailUrl != null && thumbnailUrl.equals(photoRepository.analysisReportId);

                    photoRepository.analysisReportId = null;
                    Object current;
                    PhotoUiState photoUiState0;
                    // Retry loop rebuilt from a fresh read each time. A progress screen switches
                    // to the check screen with the analysis type, and on a match every listed
                    // photo id is removed from the selection.
                    do {
                        current = uiState.getValue();
                        photoUiState0 = (PhotoUiState) current;
                        if(photoUiState0.screen == progressView) {
                            photoUiState0 = PhotoUiState.copy(photoUiState0, null, null, null, null, null, null, null, ViewState5.CHECK, photoAnalysisState.analysisType, null, false, null, null, null, null, null, null, false, false, null, false, false, false, false, false, null, null, null, null, null, null, false, null, null, false, null, null, false, null, null, false, false, false, null, null, null, null, false, null, false, false, null, false, -385, 0x1FFFFF);
                        }

                        if(isNewRequest) {
                            Set selectedIds = photoUiState0.selectedIds;
                            Iterable photoItems = photoUiState0.photoItems;
                            // The id list is presized from the photo items before the ids are
                            // copied out.
                            ArrayList ids = new ArrayList<>(CollectionUtils.sizeHint(photoItems));
                            for(PhotoItem photoItem : (Iterable<PhotoItem>) photoItems) {
                                ids.add(photoItem.id);
                            }
                            photoUiState0 = PhotoUiState.copy(photoUiState0, null, null, null, null, SetUtils.minus(selectedIds, ids), null, null, null, null, null, false, null, null, null, null, null, null, false, false, null, false, false, false, false, false, null, null, null, null, null, null, false, null, null, false, null, null, false, null, null, false, false, false, null, null, null, null, false, null, false, false, null, false, -17, 0x1FFFFF);
                        }
                    } while(!uiState.compareAndSet(current, photoUiState0));
                } else {
                    ReportPayload photoRef = photoAnalysisState.photoRef;
                    // Without a photo reference nothing happens for non-decision phases.
                    if(photoRef != null) {
                        ReportPayload reportJson = ReportUtils2.withReportKind(photoRef, photoAnalysisState.analysisType);
                        Set deletedReports = photoRepository.deletedReports;
                        StateView stateHolder = photoRepository.stateHolder;
                        // Reports whose id is in deletedReports are skipped entirely. A missing id
                        // is read as the empty string, so it is tested as that.
                        if(!deletedReports.contains(ReportUtils2.getStringOrEmpty(reportJson, "reportId"))) {
                            // On completion, the pending report id is dropped if the current
                            // screen is progress or report.
                            if(photoState == loadState && ArrayUtils.setOf(new ViewState5[]{progressView, view}).contains(((PhotoUiState) stateHolder.delegate.getValue()).screen)) {
                                photoRepository.pendingReportId = null;
                            }

                            Object next;
                            PhotoUiState photoUiState1;
                            do {
                                next = uiState.getValue();
                                photoUiState1 = (PhotoUiState) next;
                                // Only a completed phase changes the state. Any other phase lets
                                // the compare-and-set write back the same object it read.
                                if(photoState == loadState) {
                                    Set nextScreens3 = ArrayUtils.setOf(new ViewState5[]{progressView, view});
                                    ViewState5 screen2 = photoUiState1.screen;
                                    Map reports = photoUiState1.reports;
                                    if(nextScreens3.contains(screen2)) {
                                        ReportKind captureKind = ReportUtils2.getReportKind(reportJson);
                                        EmptySetHolder emptySet = EmptySetHolder.INSTANCE;
                                        String pendingNote = photoRepository.pendingNote;
                                        // Staged photos are attached under the report's id only
                                        // when the pending note matches this upload and photos are
                                        // staged.
                                        if(pendingNote != null && pendingNote.equals(uploadId) && !photoRepository.photos.isEmpty()) {
                                            String reportId = ReportUtils2.getStringOrEmpty(reportJson, "reportId");
                                            List pendingPhotos = photoRepository.photos;
                                            reports = MapUtils.plus(reports, new ReportEntry(reportId, pendingPhotos));
                                        }
                                        photoUiState1 = PhotoUiState.copy(photoUiState1, null, null, null, emptyList, emptySet, emptySet, emptyList, view, captureKind, null, false, emptyList, null, "", "", null, null, false, false, null, false, false, false, false, false, reports, null, null, reportJson, null, null, false, null, null, false, null, null, false, null, null, false, false, false, null, null, null, null, false, null, false, false, null, false, -302049789, 0x1FFFFF);
                                    }
                                }
                            } while(!uiState.compareAndSet(next, photoUiState1));

                            // The staged photos and note are cleared only after the loop has read
                            // them, so the attach step above still sees them.
                            if(photoState == loadState) {
                                photoRepository.photos = emptyList;
                                photoRepository.pendingNote = null;
                            }

                            // The screen is read after the swap, so the report is handled only if
                            // the UI now shows the report screen.
                            if(photoState == loadState && ((PhotoUiState) stateHolder.delegate.getValue()).screen == view) {
                                photoRepository.handleReportUpdate(reportJson);
                            }
                        }
                    }
                }

                return done;
            case 22:
                ((Number) action).longValue();
                ShareViewModel shareViewModel0 = (ShareViewModel) this.target;
                // The fetch job is cancelled and its field cleared. The sync job is cancelled but
                // its field keeps the old reference.
                shareViewModel0.requestSequence++;
                kotlinx.coroutines.Job job9 = shareViewModel0.fetchJob;
                if (job9 != null) {
                    job9.cancel(null);
                }

                kotlinx.coroutines.Job job10 = null;
                shareViewModel0.fetchJob = job10;
                kotlinx.coroutines.Job job11 = shareViewModel0.syncJob;
                if (job11 != null) {
                    job11.cancel(null);
                }

                // All pending request data and the refresh time are dropped before the empty
                // profile state is published.
                shareViewModel0.pendingResult = null;
                shareViewModel0.pendingRequest = null;
                shareViewModel0.pendingUpload = null;
                shareViewModel0.lastRefreshTime = null;
                MutableStateHolder mutableIntentState5 = shareViewModel0.state;
                ProfileState profileState0 = new ProfileState();
                mutableIntentState5.getClass();
                mutableIntentState5.setState(null, profileState0);
                return unit.INSTANCE;
            case 23:
                OutgoingItem outgoingItem = (OutgoingItem) action;
                ChannelFlowProducer channelFlowProducer = (ChannelFlowProducer) this.target;
                // Sending may suspend; in that case the marker is returned, otherwise unit.
                Object object8 = channelFlowProducer.channel.send(continuation, outgoingItem);
                if(object8 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    object8 = unit.INSTANCE;
                }

                return object8;
            case 24:
                SelectionState2 selectionState2 = (SelectionState2) this.target;
                // Every emission, whatever its value, switches loading off.
                Boolean boolean2 = false;
                selectionState2.loading.setValue(boolean2);
                return unit.INSTANCE;
            case 25:
                CameraEvent cameraEvent0 = (CameraEvent) action;
                CameraEventBus cameraEventBus0 = (CameraEventBus) this.target;
                Object object6 = cameraEventBus0.lock;
                // Handling runs under the bus lock, so storing the wrapper and publishing happen
                // together for any other code that takes the same lock.
                synchronized (object6) {
                    boolean cameraStateOpen = cameraEvent0 instanceof CameraStateOpen;
                    if(cameraStateOpen) {
                        // Open events are republished with the device wrapped, and the bus keeps
                        // that wrapper. All other events are published as received.
                        CameraStateOpen cameraStateOpen0 = (CameraStateOpen) cameraEvent0;
                        CameraDeviceHandle captureRequest0 = (CameraDeviceHandle) cameraStateOpen0.cameraDevice;
                        CameraDeviceWrapper cameraDeviceWrapper0 = new CameraDeviceWrapper(captureRequest0);
                        cameraEventBus0.wrapper = cameraDeviceWrapper0;
                        cameraEventBus0.publish(new CameraStateOpen(cameraDeviceWrapper0));
                    } else {
                        cameraEventBus0.publish(cameraEvent0);
                    }
                }

                return unit.INSTANCE;
            case 26:
                IdentityState outerIdentity = (IdentityState) action;
                QuotaViewModel quotaViewModel = (QuotaViewModel) this.target;
                IdentityState innerIdentity = quotaViewModel.lastIdentity;
                // Work happens only when the identity changes. A previous version of 0 means
                // nothing was bound yet, so there is no reset; any other version resets first.
                // lastIdentity is dereferenced here, so it must be non-null whenever the values
                // differ.
                if(!Objects2.nullSafeEquals(outerIdentity, innerIdentity)) {
                    IdentityState previousIdentity = quotaViewModel.lastIdentity;
                    boolean bindResult = previousIdentity.version == 0L;
                    quotaViewModel.lastIdentity = outerIdentity;
                    if(!bindResult) {
                        quotaViewModel.reset();
                    }

                    MutableStateHolder quotaUiState = quotaViewModel.uiState;
                    ArchiveState2 archiveState = QuotaViewModel.toState(outerIdentity);
                    quotaUiState.getClass();
                    quotaUiState.setState(null, archiveState);
                }

                return unit.INSTANCE;
            case 27:
                ArchiveAccountKey outerHealthArchive = (ArchiveAccountKey) action;
                HealthArchiveViewModel healthArchiveViewModel = (HealthArchiveViewModel) this.target;
                ArchiveAccountKey innerHealthArchive = healthArchiveViewModel.identity;
                // Same pattern as the identity branch above: a previous key version of 0 skips the
                // reset, and the UI state is always rebuilt from the new key.
                if(!Objects2.nullSafeEquals(outerHealthArchive, innerHealthArchive)) {
                    ArchiveAccountKey previousKey = healthArchiveViewModel.identity;
                    boolean bindResult2 = previousKey.version == 0L;
                    healthArchiveViewModel.identity = outerHealthArchive;
                    if(!bindResult2) {
                        healthArchiveViewModel.reset();
                    }

                    MutableStateHolder mutableStateFlow2 = healthArchiveViewModel.uiState;
                    HeartArchiveState heartArchiveState = HealthArchiveViewModel.toUiState(outerHealthArchive);
                    mutableStateFlow2.getClass();
                    mutableStateFlow2.setState(null, heartArchiveState);
                }

                return unit.INSTANCE;
            case 28:
                ArchiveVersion outerHealth = (ArchiveVersion) action;
                ArchiveViewModel archiveViewModel = (ArchiveViewModel) this.target;
                ArchiveVersion innerHealth = archiveViewModel.lastSnapshot;
                if(!Objects2.nullSafeEquals(innerHealth, outerHealth)) {
                    ArchiveVersion previousVersion = archiveViewModel.lastSnapshot;
                    // A revision of 0 skips clearing generation, seen items and load count. The
                    // active archive and pending fields below are cleared on every change.
                    boolean bindResult3 = previousVersion.revision == 0L;
                    archiveViewModel.lastSnapshot = outerHealth;
                    if(!bindResult3) {
                        archiveViewModel.bumpGeneration();
                        archiveViewModel.seenItems.clear();
                        archiveViewModel.loadCount = 0;
                    }

                    archiveViewModel.activeArchive = null;
                    archiveViewModel.pendingSource = null;
                    archiveViewModel.pendingAction = null;
                    MutableStateHolder mutableStateFlow3 = archiveViewModel.uiState;
                    WatchSourcesState watchSourcesState = ArchiveViewModel.idleStateFor(outerHealth);
                    mutableStateFlow3.getClass();
                    mutableStateFlow3.setState(null, watchSourcesState);
                }

                return unit.INSTANCE;
            default:
                // The default branch drives device navigation from each emitted scheme. It first
                // replaces the selected metric with one valid for the new scheme.
                ColorScheme outerColor = (ColorScheme) action;
                DeviceNavigationViewModel deviceNavigationViewModel = (DeviceNavigationViewModel) this.target;
                MutableStateHolder mutableStateFlowColor = deviceNavigationViewModel.selectedMetric;
                StateView screenState = deviceNavigationViewModel.secondary;
                MeasureKind metric = DeviceNavigationViewModel.pickValidMetric((MeasureKind) mutableStateFlowColor.getValue(), outerColor);
                ConnectionState4 trackerConnection = outerColor.connection;
                mutableStateFlowColor.setValue(metric);

                // If the tracker reaches READY while connecting, the view model marks an update
                // pending and shows the success screen. On a disconnect it leaves success for
                // manage, and any back target pointing at success is redirected to manage.
                if(deviceNavigationViewModel.isConnecting && trackerConnection == ConnectionState4.READY) {
                    deviceNavigationViewModel.isConnecting = false;
                    deviceNavigationViewModel.hasPendingUpdate = true;
                    deviceNavigationViewModel.navigateTo(Screen.SUCCESS);
                } else if(trackerConnection == ConnectionState4.DISCONNECTED) {
                    deviceNavigationViewModel.isConnecting = false;
                    if(screenState.delegate.getValue() == Screen.SUCCESS) {
                        deviceNavigationViewModel.navigateTo(Screen.MANAGE);
                    }

                    if(deviceNavigationViewModel.helpReturnScreen == Screen.SUCCESS) {
                        deviceNavigationViewModel.helpReturnScreen = Screen.MANAGE;
                    }

                    if(deviceNavigationViewModel.guideReturnScreen == Screen.SUCCESS) {
                        deviceNavigationViewModel.guideReturnScreen = Screen.MANAGE;
                    }
                }

                // On the welcome screen, a pending alert moves to the manage screen unless a back
                // navigation is pending.
                if(screenState.delegate.getValue() == Screen.WELCOME) {
                    boolean deviceSelectionPending = outerColor.pendingAlert != null;
                    if(deviceSelectionPending && !deviceNavigationViewModel.backPending) {
                        deviceNavigationViewModel.navigateTo(Screen.MANAGE);
                    }
                }

                ConnectionState2 syncState = outerColor.status;
                // These sync statuses end the success flow. Any success screen, current or saved
                // as a return target, is replaced with manage.
                Set connectionCompleteSet = ArrayUtils.setOf(new ConnectionState2[]{ConnectionState2.COMPLETE, ConnectionState2.EMPTY, ConnectionState2.PARTIAL, ConnectionState2.FAILED, ConnectionState2.WAITING_CONNECTION, ConnectionState2.BLOCKED});
                if(connectionCompleteSet.contains(syncState)) {
                    if(screenState.delegate.getValue() == Screen.SUCCESS) {
                        deviceNavigationViewModel.navigateTo(Screen.MANAGE);
                    }

                    if(deviceNavigationViewModel.guideReturnScreen == Screen.SUCCESS) {
                        deviceNavigationViewModel.guideReturnScreen = Screen.MANAGE;
                    }

                    if(deviceNavigationViewModel.helpReturnScreen == Screen.SUCCESS) {
                        deviceNavigationViewModel.helpReturnScreen = Screen.MANAGE;
                    }
                }

                return unit.INSTANCE;
        }
    }
}
