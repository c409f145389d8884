/*
 * Keeps the home screen's UI state in a MutableStateFlow, exposed through a StateHolder, and
 * starts coroutine jobs in the view-model scope. requestVersion goes up with each load and each
 * reset, and epoch goes up with each reset. loadRecord captures both values and passes them to its
 * job. loadRecord cancels the running refresh job, decides whether the shown content can stay,
 * publishes a loading state and launches TopicSyncContinuation. reset cancels that job and clears
 * the cached and pending data. mapToRecordState builds a HomeSnapshot copy from a DailySummary2,
 * and the constructor starts the first load.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Job;
import java.time.Instant;
import java.util.List;

/**
 * Holds the UI state of the health record screen and starts its load and sync jobs.
 */
public final class HealthRecordViewModel extends BaseViewModel {
    public final StateHolder state;
    public final HealthOverviewLoader savedStateHandle;
    public final Callback2 clock;
    public final ConfigStore2 syncer;
    public Pair2 cachedResult;
    public LaunchedJob prefetchJob;
    public LaunchedJob refreshJob;
    public DailySummary2 pendingInput;
    public long epoch;
    public Long lastTimestamp;
    public final MutableStateFlow uiState;
    public long pendingVersion;
    public DailySummary2 pendingRecord;
    public long requestVersion;
    public final SuspendGate repository;
    public boolean isReset;

    public HealthRecordViewModel(SuspendGate repository, HealthOverviewLoader savedStateHandle, ValueSupplier3 clock, ConfigStore2 syncer) {
        // Only savedStateHandle is null-checked here; getClass throws a NullPointerException if it
        // is null.
        savedStateHandle.getClass();

        this.repository = repository;
        this.savedStateHandle = savedStateHandle;
        this.clock = clock;
        this.syncer = syncer;
        uiState = StateFlowFactory.createStateFlow(new HomeUiState(
                IssueCategory.UNSELECTED,
                0L,
                510
        ));
        this.state = new StateHolder(uiState);

        // The first load runs as soon as the object is built, with clearContent true and no
        // override record.
        loadRecord(true, null);
    }

    /**
     * Casts primary to HeartSession and secondary to SleepSession, so a value of another type
     * throws ClassCastException. With no heart session, the list is empty and the hero title is
     * "". With no sleep session, minutes and both times are null and the accuracy text is "".
     */
    public static HomeSnapshot mapToRecordState(HomeSnapshot homeSnapshot, DailySummary2 newRecord) {
        HeartSession heartSession = (HeartSession) newRecord.primary.value;
        SleepSession sleepSession = (SleepSession) newRecord.secondary.value;

        List list;

        if (heartSession != null) {
            list = ListUtils.singletonListOf(new TimeRange(heartSession.endTime, heartSession.startTime));
        } else {
            list = null;
        }

        // list is null only when there is no heart session, and EmptyList keeps a null list out of
        // the snapshot.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }

        String heroTitle;
        if (heartSession != null) {
            heroTitle = "健康记录";
        } else {
            heroTitle = "";
        }

        Integer sleepMinutes;
        Instant startTime;
        Instant endTime;
        String sleepEstimate;

        if (sleepSession != null) {
            sleepMinutes = sleepSession.minutes;
        } else {
            sleepMinutes = null;
        }

        if (sleepSession != null) {
            startTime = sleepSession.start;
        } else {
            startTime = null;
        }

        if (sleepSession != null) {
            endTime = sleepSession.end;
        } else {
            endTime = null;
        }

        if (sleepSession != null) {
            DataSource source = sleepSession.source;
            if (source != null) {
                sleepEstimate = RecordDescriptions.describeEstimateSource(source);
            } else {
                sleepEstimate = null;
            }
        } else {
            sleepEstimate = null;
        }

        String sleepAccuracy;
        if (sleepEstimate != null) {
            sleepAccuracy = sleepEstimate;
        } else {
            sleepAccuracy = "";
        }

        return HomeSnapshot.copy(
                homeSnapshot, null, list, heroTitle, sleepMinutes, startTime, endTime, sleepAccuracy, null,
                newRecord, null, false, null, 237313
        );
    }

    /**
     * Returns early while a previous prefetch job is still active, and launches nothing when
     * syncer is null. CoroutineStart.UNDISPATCHED runs the coroutine body on the calling thread up
     * to its first suspension.
     */
    public final void startSyncIfIdle() {
        Job job = this.prefetchJob;
        if (job != null && job.isActive()) {
            return;
        }
        ConfigStore2 syncer = this.syncer;
        if (syncer != null) {
            this.prefetchJob = Coroutines.launch(
                    ViewModelKt.getViewModelScope(this),
                    null,
                    CoroutineStart.UNDISPATCHED,
                    new MultiSuspendLambda(syncer, this, null, 26),
                    1
            );
        }
    }

    /**
     * Both counters go up, so the requestId and epoch captured by an earlier load no longer equal
     * the current values. isReset stays true after this call.
     */
    public final void reset() {
        requestVersion++;
        Job job = refreshJob;
        if (job != null) {
            job.cancel(null);
        }
        epoch++;
        cachedResult = null;
        pendingRecord = null;
        pendingInput = null;
        isReset = true;
        MutableStateFlow homeUiState = uiState;
        homeUiState.setValue(HomeUiState.copy((HomeUiState) homeUiState.getValue(), null, false, null, null, null, false, 497));
    }

    public final void loadRecord(boolean clearContent, DailySummary2 overrideData) {
        // For example, if requestVersion is 4, this load gets id 5 and requestVersion becomes 5.
        long requestId = ++requestVersion;
        long currentEpoch = epoch;
        Job job = refreshJob;
        // An earlier refresh is asked to stop before its replacement starts.
        if (job != null) {
            job.cancel(null);
        }

        pendingRecord = overrideData;
        pendingInput = null;
        MutableStateFlow stateFlow = uiState;
        IssueCategory topic = ((HomeUiState) stateFlow.getValue()).topic;
        HomeSnapshot content = ((HomeUiState) stateFlow.getValue()).content;

        if (content != null) {
            Long lastTs = lastTimestamp;
            long currentTs = ((Number) clock.invoke()).longValue();
            // Shown content is only kept while it belongs to the same timestamp and topic
            if (lastTs == null || lastTs.longValue() != currentTs || content.hero.topic != topic) {
                content = null;
            }
        } else {
            content = null;
        }
        // Publishes the loading flag, together with the kept or cleared content, before the job is
        // launched.
        stateFlow.setValue(
                HomeUiState.copy((HomeUiState) stateFlow.getValue(), null, true, content, null, null, false, 497)
        );
        // The job receives the request id, topic, clearContent and epoch as they were when this
        // call started.
        this.refreshJob = Coroutines.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new TopicSyncContinuation(this, requestId, topic, clearContent, currentEpoch, null),
                3
        );
    }
}
