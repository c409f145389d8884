/*
 * Routes one argument to one of many operations on a single receiver, chosen by the kind fixed at
 * construction. Kind 0 mutes or unmutes a video player, kind 1 processes handler events, and kinds
 * 2 to 8 drive searching, filtering, selection and state changes on a sources view model. Kinds 9
 * to 21 parse a JSON object through a record parser, and higher kinds hand an exception to a share
 * controller. The receiver must have the type that its kind casts to, or invoke throws
 * ClassCastException. Kinds that act for effect return Unit, while parsing and error kinds return
 * the callee's result.
 */
package unnamed;

import kotlin.Unit;
import android.media.MediaPlayer;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A one-argument function whose behaviour depends entirely on kind, so one class serves many call
 * sites that differ only in receiver and kind.
 */
public final class DispatchFunction3 extends FunctionRef implements SuspendFunction1 {
    /**
     * Branch selector for invoke: 0 to 28 have their own cases, and any other value falls to the
     * default, which behaves like kind 28.
     */
    public final int kind;

    /**
     * Hands arity, receiver, owner class and the two name strings to the superclass in its own
     * argument order, then stores the selector; the receiver passed here must match the cast used
     * by that kind.
     */
    public DispatchFunction3(int i, Object obj, Class cls, String str, String str2, int i2, int kind) {
        super(i, i2, cls, obj, str, str2);
        this.kind = kind;
    }

    /**
     * Each case casts obj and the receiver first, so a wrong argument type fails with
     * ClassCastException before any state is touched.
     */
    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object receiver = this.receiver;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                VideoTextureController videoTextureController = (VideoTextureController) receiver;
                videoTextureController.getClass();
                // true maps to full volume 1.0 and false to 0.0, set on both channels, so the flag
                // works as an unmute/mute switch.
                float f = booleanValue ? 1.0f : 0.0f;
                // Does nothing once the controller is released, and any Throwable from the player,
                // such as one raised in a bad player state, is swallowed so toggling never
                // propagates an error.
                if (!videoTextureController.released) {
                    try {
                        MediaPlayer mediaPlayer = videoTextureController.mediaPlayer;
                        if (mediaPlayer != null) {
                            mediaPlayer.setVolume(f, f);
                        }
                    } catch (Throwable unused) {
                    }
                }
                return unit;
            case 1:
                List list = (List) obj;
                list.getClass();
                ComposeCallHandler composeCallHandler = (ComposeCallHandler) receiver;
                composeCallHandler.getClass();
                // Events are handled in list order: item holders forward their items at once, each
                // pending call starts its own coroutine, and events of any other type are skipped.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    HandlerEvent handlerEvent = (HandlerEvent) it.next();
                    if (handlerEvent instanceof ItemListHolder) {
                        composeCallHandler.onItems(((ItemListHolder) handlerEvent).items);
                    } else if (handlerEvent instanceof PendingCall) {
                        // UNDISPATCHED runs the task in the calling thread until its first
                        // suspension, so work for several pending calls begins in the same order
                        // as the list.
                        CoroutineLauncher.launch$default(composeCallHandler.scope, null, CoroutineStart.UNDISPATCHED, new ScopedTask((PendingCall) handlerEvent, null, 21), 1);
                    }
                }
                return unit;
            case 2:
                String query = (String) obj;
                query.getClass();
                ((SourcesViewModel) receiver).beginSearch(query);
                return unit;
            case 3:
                FormKind page = (FormKind) obj;
                page.getClass();
                ((SourcesViewModel) receiver).setFilter(page);
                return unit;
            case 4:
                String id = (String) obj;
                id.getClass();
                ((SourcesViewModel) receiver).selectSourceById(id);
                return unit;
            case 5:
                ModuleRequest request = (ModuleRequest) obj;
                request.getClass();
                SourcesViewModel sourcesViewModel = (SourcesViewModel) receiver;
                sourcesViewModel.getClass();
                MutableStateFlow mutableStateFlow = sourcesViewModel.stateFlow;
                ScreenState current = (ScreenState) mutableStateFlow.getValue();
                PortraitResult portraitResult = current.portrait;
                // Acts only when a portrait result exists, nothing is loading and the archive tab
                // is showing; otherwise the request is dropped with no state change.
                if (portraitResult != null && !current.loading && current.tab == ReportStep.ARCHIVE) {
                    // The request must be one of the archived or recent entries of the current
                    // result, matched by identity (==), not equals; an equal but distinct object
                    // is ignored.
                    ArrayList combine = CollectionUtils.combine(portraitResult.archived, portraitResult.recent);
                    if (!combine.isEmpty()) {
                        Iterator it2 = combine.iterator();
                        while (it2.hasNext()) {
                            if (((ModuleRequest) it2.next()) == request) {
                                // State switches to ARCHIVE_DETAIL before the sync task is
                                // launched, and the break makes sure a request that appears twice
                                // still starts only one load.
                                mutableStateFlow.emit(null, ScreenState.copyState(current, ReportStep.ARCHIVE_DETAIL, null, null, null, null, null, null, null, null, null, null, false, false, true, false, null, null, null, null, null, null, false, 6209534));
                                sourcesViewModel.launchLoad(true, new SyncRecordsTask(sourcesViewModel, portraitResult, request, null));
                                break;
                            }
                        }
                    }
                }
                return unit;
            // Same handling as kind 2: starts a search with the given query.
            case 6:
                String query2 = (String) obj;
                query2.getClass();
                ((SourcesViewModel) receiver).beginSearch(query2);
                return unit;
            case 7:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                SourcesViewModel sourcesViewModel2 = (SourcesViewModel) receiver;
                MutableStateFlow mutableStateFlow2 = sourcesViewModel2.stateFlow;
                // Only on the EVIDENCE tab while not loading; the flag is written into state
                // first, and the follow-up check re-reads the flow, so it sees the state just
                // emitted.
                if (!((ScreenState) mutableStateFlow2.getValue()).loading && ((ScreenState) mutableStateFlow2.getValue()).tab == ReportStep.EVIDENCE) {
                    mutableStateFlow2.emit(null, ScreenState.copyState((ScreenState) mutableStateFlow2.getValue(), null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, null, null, null, null, null, null, booleanValue2, 4128767));
                    // Turning the flag on with no entries yet and more pages available triggers
                    // loadMore; turning it off never loads.
                    if (booleanValue2 && ((ScreenState) mutableStateFlow2.getValue()).entries.isEmpty() && ((ScreenState) mutableStateFlow2.getValue()).canLoadMore) {
                        sourcesViewModel2.loadMore();
                    }
                }
                return unit;
            case 8:
                PortraitCandidate candidate = (PortraitCandidate) obj;
                candidate.getClass();
                SourcesViewModel sourcesViewModel3 = (SourcesViewModel) receiver;
                sourcesViewModel3.getClass();
                MutableStateFlow mutableStateFlow3 = sourcesViewModel3.stateFlow;
                ScreenState current2 = (ScreenState) mutableStateFlow3.getValue();
                Account4 account4 = current2.account;
                // Requires an account, no load in progress, a featured candidate and an account in
                // REGISTERED status; any other combination leaves state untouched.
                if (account4 != null && !current2.loading && candidate.featured && account4.registration == RegistrationStatus.REGISTERED) {
                    List list2 = current2.candidates;
                    // A non-empty candidate list is searched by identity, and only the first match
                    // emits new state and starts one sync.
                    if (list2 == null || !list2.isEmpty()) {
                        Iterator it3 = list2.iterator();
                        while (it3.hasNext()) {
                            if (((PortraitCandidate) it3.next()) == candidate) {
                                mutableStateFlow3.emit(null, ScreenState.copyState(current2, null, null, null, null, null, null, null, null, null, null, null, false, false, false, true, null, null, null, null, null, null, false, 8273919));
                                // The sync task receives current2, the snapshot taken before the
                                // emit, not the updated state.
                                sourcesViewModel3.launchLoad(true, new SessionSyncCoroutine(sourcesViewModel3, current2, account4, candidate, null));
                                break;
                            }
                        }
                    }
                }
                return unit;
            case 9:
                JsonObject source = (JsonObject) obj;
                source.getClass();
                ((RecordRequestParser) receiver).getClass();
                // The id is passed through normalizeId before it is stored, and the revision must
                // be a positive long; note that ModuleSpec takes the revision first.
                String moduleKind = RecordRequestParser.readString(source, "kind");
                String moduleId = Checks.normalizeId(RecordRequestParser.readString(source, "id"));
                long revision = SleepParser.requirePositiveLong(source, "revision");
                return new ModuleSpec(revision, moduleKind, moduleId);
            case 10:
                JsonObject source2 = (JsonObject) obj;
                source2.getClass();
                ((RecordRequestParser) receiver).getClass();
                return RecordRequestParser.parseDayCoverage(source2);
            case 11:
                JsonObject source3 = (JsonObject) obj;
                source3.getClass();
                ((RecordRequestParser) receiver).getClass();
                return RecordRequestParser.parseLearningSnapshot(source3);
            case 12:
                JsonObject source4 = (JsonObject) obj;
                source4.getClass();
                RecordRequestParser recordRequestParser = (RecordRequestParser) receiver;
                recordRequestParser.getClass();
                // Statistics is optional, while topic, state, capability, asOf and refreshState
                // are read as strings.
                JsonObject optionalObject = RecordRequestParser.optionalObject(source4, "statistics");
                String readString = RecordRequestParser.readString(source4, "topic");
                String readString2 = RecordRequestParser.readString(source4, "state");
                String readString3 = RecordRequestParser.readString(source4, "capability");
                // ruleVersion is read but its value is not used.
                SleepParser.optString(source4, "ruleVersion");
                // Instant.parse throws DateTimeParseException unless asOf holds an ISO-8601
                // instant, so bad timestamps abort the whole entry.
                Instant parse = Instant.parse(RecordRequestParser.readString(source4, "asOf"));
                parse.getClass();
                String readString4 = RecordRequestParser.readString(source4, "refreshState");
                // Each element of the evidence array is turned into a value by a separate element
                // function.
                ArrayList evidence = RecordRequestParser.mapArray(1000, new DispatchFunction(26), source4, "evidence");
                ArrayList reasons = RecordRequestParser.readStringList(source4, "reasons");
                // Statistics fields are read for validation only; their values are not kept
                if (optionalObject != null) {
                    RecordRequestParser.readNumber(optionalObject, "referenceMean");
                }
                if (optionalObject != null) {
                    RecordRequestParser.readNumber(optionalObject, "latest");
                }
                if (optionalObject != null) {
                    RecordRequestParser.readBoolean(optionalObject, "changed");
                }
                if (optionalObject != null) {
                    RecordRequestParser.readString(optionalObject, "interpretation");
                }
                // The built entry holds only topic, state, capability, asOf, refreshState,
                // evidence and reasons.
                return new TimedEntry(readString, readString2, readString3, parse, readString4, evidence, reasons);
            case 13:
                JsonObject source5 = (JsonObject) obj;
                source5.getClass();
                ((RecordRequestParser) receiver).getClass();
                return RecordRequestParser.parseEvidenceStatement(source5);
            case 14:
                JsonObject source6 = (JsonObject) obj;
                source6.getClass();
                ((RecordRequestParser) receiver).getClass();
                return RecordRequestParser.parseRecentOverview(source6);
            case 15:
                JsonObject source7 = (JsonObject) obj;
                source7.getClass();
                ((RecordRequestParser) receiver).getClass();
                return RecordRequestParser.parseMeasurement(source7);
            case 16:
                JsonObject source8 = (JsonObject) obj;
                source8.getClass();
                RecordRequestParser recordRequestParser2 = (RecordRequestParser) receiver;
                recordRequestParser2.getClass();
                // Kinds 16 and 17 share the same parser, as do 15 and 18, 19 and 20, and 10 and
                // 21.
                return RecordRequestParser.parseArchiveView(source8);
            case 17:
                JsonObject source9 = (JsonObject) obj;
                source9.getClass();
                RecordRequestParser recordRequestParser3 = (RecordRequestParser) receiver;
                recordRequestParser3.getClass();
                return RecordRequestParser.parseArchiveView(source9);
            case 18:
                JsonObject source10 = (JsonObject) obj;
                source10.getClass();
                ((RecordRequestParser) receiver).getClass();
                return RecordRequestParser.parseMeasurement(source10);
            case 19:
                JsonObject source11 = (JsonObject) obj;
                source11.getClass();
                ((RecordRequestParser) receiver).getClass();
                return RecordRequestParser.parseReportedRecord(source11);
            case 20:
                JsonObject source12 = (JsonObject) obj;
                source12.getClass();
                ((RecordRequestParser) receiver).getClass();
                return RecordRequestParser.parseReportedRecord(source12);
            case 21:
                JsonObject source13 = (JsonObject) obj;
                source13.getClass();
                ((RecordRequestParser) receiver).getClass();
                return RecordRequestParser.parseDayCoverage(source13);
            case 22:
                HealthPlanException e = (HealthPlanException) obj;
                e.getClass();
                // Kinds 22 and 25 route to handleStewardError, while the other error kinds use
                // handleShareFailure.
                return ((StewardShareController) receiver).handleStewardError(e);
            case 23:
                HealthPlanException e2 = (HealthPlanException) obj;
                e2.getClass();
                return ((StewardShareController) receiver).handleShareFailure(e2);
            case 24:
                HealthPlanException e3 = (HealthPlanException) obj;
                e3.getClass();
                return ((StewardShareController) receiver).handleShareFailure(e3);
            case 25:
                HealthPlanException e4 = (HealthPlanException) obj;
                e4.getClass();
                return ((StewardShareController) receiver).handleStewardError(e4);
            case 26:
                HealthPlanException e5 = (HealthPlanException) obj;
                e5.getClass();
                return ((StewardShareController) receiver).handleShareFailure(e5);
            case 27:
                HealthPlanException e6 = (HealthPlanException) obj;
                e6.getClass();
                return ((StewardShareController) receiver).handleShareFailure(e6);
            case 28:
                HealthPlanException e7 = (HealthPlanException) obj;
                e7.getClass();
                return ((StewardShareController) receiver).handleShareFailure(e7);
            // Reached for kind 29 and above or for negative kinds.
            default:
                HealthPlanException e8 = (HealthPlanException) obj;
                e8.getClass();
                return ((StewardShareController) receiver).handleShareFailure(e8);
        }
    }
}
