/*
 * Bundles many one-argument view-model actions into one callable type, picked by an integer kind.
 * Each constructor forwards a receiver, arity 1 and facing 0 to FunctionRef, and derives the owner
 * class, method name and JVM signature from kind through the static lookup methods. g later
 * switches on the same kind to cast the receiver and argument and run that action. Most actions
 * either call a view-model method or rebuild an immutable state with copyWith inside a loop that
 * reruns while state.g returns false, rereading getValue on each pass. Kind 28 and any unmatched
 * kind instead turn a number into a PowerFactory result.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * Adapts one method of a view model to a one-argument call. The receiver and the argument p1 are
 * cast per kind, so the receiver type passed in must match the kind.
 */
public final class ViewModelFunctionAdapter extends FunctionRef implements nx2 {
    /**
     * Set once per instance; it chooses both the metadata given to FunctionRef at construction and
     * the branch that g runs, so one value drives both.
     */
    public final int kind;

    /**
     * Forwards to FunctionRef with the arguments reordered as arity, facing, owner, receiver,
     * name, signature; the other two constructors always pass arity 1 and facing 0.
     */
    public ViewModelFunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int facing, int kind) {
        super(arity, facing, owner, receiver, name, signature);
        this.kind = kind;
    }

    /**
     * For ReportViewModel receivers, name and signature come from reportName and reportSignature,
     * so a kind with no case there, such as 0, 1, 2 or 26, gets the openReportV2 metadata.
     */
    public ViewModelFunctionAdapter(ReportViewModel vm, int kind) {
        this(1, vm, ReportViewModel.class, reportName(kind), reportSignature(kind), 0, kind);
    }

    /**
     * Owner is HandAtlasViewModel for kinds 18, 19, 20 and 22 and ConstitutionManager for every
     * other kind; the receiver's class is not checked here, so a mismatch only shows up as a
     * ClassCastException in g.
     */
    public ViewModelFunctionAdapter(int kind, Object receiver) {
        this(1, receiver, ownerFor(kind), actionName(kind), actionSignature(kind), 0, kind);
    }

    @Override
    public final Object g(Object p1) {
        // A wrong argument type throws ClassCastException, and a null where a Boolean or Number is
        // unboxed throws NullPointerException. Most cases return Unit.INSTANCE; only kind 28 and unknown
        // kinds return a computed value.
        switch (kind) {
            // Kinds 0, 1, 4, 12, 17, 21 and 23 only forward the cast argument to one
            // ReportViewModel method.
            case 0: {
                String reportId = (String) p1;
                ((ReportViewModel) receiver).openReportV2$app(reportId);
                return Unit.INSTANCE;
            }
            case 1: {
                boolean enabled = (Boolean) p1;
                ((ReportViewModel) receiver).onOptionChanged(enabled);
                return Unit.INSTANCE;
            }
            case 2: {
                String reportId = (String) p1;
                ReportViewModel vm = (ReportViewModel) receiver;
                // An already loaded report is only shown; otherwise the state is first switched to
                // the REPORT screen and mode, and the loader is asked for the report afterwards.
                if (vm.loadedReportIds.contains(reportId)) {
                    vm.showReport(reportId);
                } else {
                    mx8 state = vm.state;
                    Object value;
                    // Retry until the compare-and-set succeeds.
                    while (!state.g(value = state.getValue(),
                            ReportUiState.copyWith((ReportUiState) value, null, null, null, null, null, null, null,
                            ReportScreen.REPORT, ReportMode.REPORT, null, false, null, null, null, null, null, null,
                            false, false, null, false, false, false, false, false, null, null, null, null, null, null,
                            false, null, null, false, null, null, false, null, null, false, false, false, null, null,
                            null, null, false, null, false, false, null, false, -268435841, 2015231))) {}
                    // Runs only after the loop above has exited, so the screen change is in place
                    // before loading starts; the flag true is passed as is.
                    vm.reportLoader.load(reportId, true);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                String reportId = (String) p1;
                ReportViewModel vm = (ReportViewModel) receiver;
                // The cache entry is invalidated before the refresh is triggered, so whatever the
                // trigger starts runs after the entry for reportId was dropped. Kind 26 does the
                // same two steps.
                vm.derivativeCache.invalidate(reportId);
                vm.derivativeRefresh.trigger();
                return Unit.INSTANCE;
            }
            case 4: {
                String reportId = (String) p1;
                ((ReportViewModel) receiver).delete(reportId);
                return Unit.INSTANCE;
            }
            case 5: {
                String age = (String) p1;
                ConstitutionManager vm = (ConstitutionManager) receiver;
                // Kinds 5, 6, 7 and 9 wrap the value in a state lambda for updateState; the
                // lambda's second argument (8, 18, 10 and 9) is a fixed number per kind, passed as
                // is.
                vm.updateState(new StringStateLambda(age, 8));
                return Unit.INSTANCE;
            }
            case 6: {
                boolean recall = (Boolean) p1;
                ConstitutionManager vm = (ConstitutionManager) receiver;
                vm.updateState(new BooleanStateLambda(recall, 18));
                return Unit.INSTANCE;
            }
            case 7: {
                String branch = (String) p1;
                ConstitutionManager vm = (ConstitutionManager) receiver;
                vm.updateState(new StringStateLambda(branch, 10));
                return Unit.INSTANCE;
            }
            case 8: {
                // Any Number is accepted and truncated by intValue, so 1.9 moves by 1 and -1.9 by
                // -1.
                int delta = ((Number) p1).intValue();
                ConstitutionManager vm = (ConstitutionManager) receiver;
                // The snapshot is read from uiState.a, but the update is written through
                // vm.state.l once, with no retry loop, so it rests on this single read.
                ConstitutionState state = (ConstitutionState) vm.uiState.a.getValue();
                ConstitutionTemplate profile = state.profile;
                // If any guard fails (no profile, locked, a dialog showing, or not visible), the
                // move does nothing.
                if (profile != null && !state.locked && !state.isShowDialog() && state.visible) {
                    // Going below the first question goes to INTRO; the index is kept. For example,
                    // index 2 with delta -3 gives next -1.
                    int next = state.index + delta;
                    ConstitutionState update;
                    if (next < 0) {
                        update = ConstitutionState.copyWith(state, null, false, false, ConstitutionStep.INTRO, 0, null, null, null, null, null, 8127);
                    } else {
                        boolean terminal = false;
                        // Passing the last question goes to REVIEW; the index is kept. For example, with
                        // 5 questions, index 4 and delta 1 give next 5, which is at least 5.
                        if (next >= state.draft.questionsFor(profile).size()) {
                            terminal = true;
                        }

                        if (terminal) {
                            update = ConstitutionState.copyWith(state, null, false, false, ConstitutionStep.REVIEW, 0, null, null, null, null, null, 8127);
                        } else {
                            // In range: with 5 questions, index 1 and delta 1 give next 2, so the
                            // step becomes QUESTION and the index becomes 2; only this branch
                            // changes the index.
                            update = ConstitutionState.copyWith(state, null, false, false, ConstitutionStep.QUESTION, next, null, null, null, null, null, 7999);
                        }
                    }

                    vm.state.l(null, update);
                }

                return Unit.INSTANCE;
            }
            case 9: {
                String answer = (String) p1;
                ConstitutionManager vm = (ConstitutionManager) receiver;
                vm.updateState(new StringStateLambda(answer, 9));
                return Unit.INSTANCE;
            }
            case 10: {
                PhotoView view = (PhotoView) p1;
                ReportViewModel vm = (ReportViewModel) receiver;
                // While progress is active, the action only switches to the PROGRESS screen and
                // leaves the report state as it is.
                if (((ProgressUiState) vm.progress.a.getValue()).isActive()) {
                    vm.showScreen(ReportScreen.PROGRESS);
                } else {
                    // Otherwise the state is reset for a new capture: the chosen view (null when
                    // it is UNKNOWN), empty lists, empty strings, and the CAMERA screen in
                    // OBSERVATION mode, rebuilt from a fresh read on each retry.
                    mx8 state = vm.state;
                    Object current;
                    do {
                        current = state.getValue();
                    } while (!state.g(current,
                            ReportUiState.copyWith((ReportUiState) current, view != PhotoView.UNKNOWN ? view : null,
                            null, null, EmptyList.INSTANCE, mc2.a, mc2.a, EmptyList.INSTANCE, ReportScreen.CAMERA, ReportMode.OBSERVATION, null,
                            false, EmptyList.INSTANCE, "", "", "", null, null, false, false, null, false, false, false, false, false,
                            null, null, null, null, null, null, false, null, null, false, null, null, false, null, null,
                            false, false, false, null, null, null, null, false, null, false, false, null, false,
                            -64000, 2031615)));
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // The raw List is passed on as is; its elements are not cast here.
                List photos = (List) p1;
                ReportViewModel vm = (ReportViewModel) receiver;
                vm.addObservationPhotos(photos, false);
                return Unit.INSTANCE;
            }
            case 12: {
                String reportId = (String) p1;
                ((ReportViewModel) receiver).open(reportId);
                return Unit.INSTANCE;
            }
            case 13: {
                // Kinds 13 to 16 each set one boolean of ReportUiState from the argument and pass
                // every other field as null or false; they differ only in the argument position
                // and the two trailing ints.
                boolean confirmed = (Boolean) p1;
                mx8 state = ((ReportViewModel) receiver).state;
                Object value;
                while (!state.g(value = state.getValue(),
                        ReportUiState.copyWith((ReportUiState) value, null, null, null, null, null, null, null, null,
                        null, null, false, null, null, null, null, null, null, false, false, null, confirmed, false,
                        false, false, false, null, null, null, null, null, null, false, null, null, false, null, null,
                        false, null, null, false, false, false, null, null, null, null, false, null, false, false,
                        null, false, -1048577, 2097151))) {}
                return Unit.INSTANCE;
            }
            case 14: {
                boolean allowed = (Boolean) p1;
                mx8 state = ((ReportViewModel) receiver).state;
                Object value;
                while (!state.g(value = state.getValue(),
                        ReportUiState.copyWith((ReportUiState) value, null, null, null, null, null, null, null, null,
                        null, null, false, null, null, null, null, null, null, false, false, null, false, allowed,
                        false, false, false, null, null, null, null, null, null, false, null, null, false, null, null,
                        false, null, null, false, false, false, null, null, null, null, false, null, false, false,
                        null, false, -2097153, 2097151))) {}
                return Unit.INSTANCE;
            }
            case 15: {
                boolean included = (Boolean) p1;
                mx8 state = ((ReportViewModel) receiver).state;
                Object value;
                while (!state.g(value = state.getValue(),
                        ReportUiState.copyWith((ReportUiState) value, null, null, null, null, null, null, null, null,
                        null, null, false, null, null, null, null, null, null, false, false, null, false, false,
                        false, included, false, null, null, null, null, null, null, false, null, null, false, null,
                        null, false, null, null, false, false, false, null, null, null, null, false, null, false,
                        false, null, false, -8388609, 2097151))) {}
                return Unit.INSTANCE;
            }
            case 16: {
                boolean allowed = (Boolean) p1;
                mx8 state = ((ReportViewModel) receiver).state;
                Object value;
                while (!state.g(value = state.getValue(),
                        ReportUiState.copyWith((ReportUiState) value, null, null, null, null, null, null, null, null,
                        null, null, false, null, null, null, null, null, null, false, false, null, false, false,
                        false, false, allowed, null, null, null, null, null, null, false, null, null, false, null,
                        null, false, null, null, false, false, false, null, null, null, null, false, null, false,
                        false, null, false, -16777217, 2097151))) {}
                return Unit.INSTANCE;
            }
            case 17: {
                // Kinds 17 and 23 behave the same way.
                PhotoFilterUse use = (PhotoFilterUse) p1;
                ((ReportViewModel) receiver).answerFilter(use);
                return Unit.INSTANCE;
            }
            case 18: {
                HandAtlasChoice choice = (HandAtlasChoice) p1;
                HandAtlasViewModel vm = (HandAtlasViewModel) receiver;
                // The task is launched only when no map is loading and the choice is one of the
                // offered choices; otherwise the call does nothing. The state is read once for
                // each check.
                if (!((HandAtlasUiState) vm.uiState.a.getValue()).mapLoading
                        && ((HandAtlasUiState) vm.uiState.a.getValue()).choices.contains(choice)) {
                    vm.launch(new SuspendTaskLambda(vm.repository, choice, vm, null, 5));
                }
                return Unit.INSTANCE;
            }
            case 19: {
                HandAtlasPhoto photo = (HandAtlasPhoto) p1;
                HandAtlasViewModel vm = (HandAtlasViewModel) receiver;
                // Accepted only when the state is not locked and the photo is in its photo list.
                // The update stores the photo, takes the side from photo.side and resets the
                // mirror status to "UNKNOWN", the slot that kind 20 writes.
                if (!((HandAtlasUiState) vm.uiState.a.getValue()).locked
                        && ((HandAtlasUiState) vm.uiState.a.getValue()).photos.contains(photo)) {
                    mx8 state = vm.state;
                    Object current;
                    do {
                        current = state.getValue();
                    } while (!state.g(current,
                            HandAtlasUiState.copyWith((HandAtlasUiState) current, false, false, false, false, false,
                            null, null, null, null, photo, photo.side, "UNKNOWN", null, null, 51199)));
                }
                return Unit.INSTANCE;
            }
            case 20: {
                String mirrorStatus = (String) p1;
                HandAtlasViewModel vm = (HandAtlasViewModel) receiver;
                // Locking is checked first; after that only the three literal statuses pass, and
                // any other string leaves the state untouched.
                if (!((HandAtlasUiState) vm.uiState.a.getValue()).locked
                        && iz.N(new String[]{"UNKNOWN", "NOT_MIRRORED", "MIRRORED"}).contains(mirrorStatus)) {
                    mx8 state = vm.state;
                    Object current;
                    do {
                        current = state.getValue();
                    } while (!state.g(current,
                            HandAtlasUiState.copyWith((HandAtlasUiState) current, false, false, false, false, false,
                            null, null, null, null, null, null, mirrorStatus, null, null, 57343)));
                }
                return Unit.INSTANCE;
            }
            case 21: {
                String text = (String) p1;
                ((ReportViewModel) receiver).error(text);
                return Unit.INSTANCE;
            }
            case 22: {
                String side = (String) p1;
                HandAtlasViewModel vm = (HandAtlasViewModel) receiver;
                // A locked state ignores the side; otherwise the side must be one of the selected
                // map's sides and is written into the same slot that kind 19 fills from
                // photo.side.
                if (!((HandAtlasUiState) vm.uiState.a.getValue()).locked) {
                    List sides = null;
                    HandAtlasMap map = ((HandAtlasUiState) vm.uiState.a.getValue()).selectedMap;
                    // With no map selected, the side is checked against EmptyList.INSTANCE instead of the map's
                    // sides.
                    if (map != null) {
                        sides = map.sides;
                    }
                    if ((sides == null ? EmptyList.INSTANCE : sides).contains(side)) {
                        mx8 state = vm.state;
                        Object current;
                        do {
                            current = state.getValue();
                        } while (!state.g(current,
                                HandAtlasUiState.copyWith((HandAtlasUiState) current, false, false, false, false,
                                false, null, null, null, null, null, side, null, null, null, 61439)));
                    }
                }
                return Unit.INSTANCE;
            }
            case 23: {
                PhotoFilterUse use = (PhotoFilterUse) p1;
                ((ReportViewModel) receiver).answerFilter(use);
                return Unit.INSTANCE;
            }
            case 24: {
                PhotoView view = (PhotoView) p1;
                ReportViewModel vm = (ReportViewModel) receiver;
                // UNKNOWN is ignored without touching the state.
                if (view != PhotoView.UNKNOWN) {
                    mx8 state = vm.state;
                    Object current;
                    ReportUiState next;
                    do {
                        current = state.getValue();
                        next = (ReportUiState) current;
                        // When the view is fixed, next stays the current value and g is still
                        // called with it unchanged. Otherwise reselecting the current cameraView
                        // keeps cameraSide, while a different view clears the side to null.
                        if (!ReportStateChecks.isCameraViewFixed(next)) {
                            next = ReportUiState.copyWith(next, view, next.cameraView == view ? next.cameraSide : null,
                                    null, null, null, null, null, null, null, null, false, null, null, null, null,
                                    null, null, false, false, null, false, false, false, false, false, null, null,
                                    null, null, null, null, false, null, null, false, null, null, false, null, null,
                                    false, false, false, null, null, null, null, false, null, false, false, null,
                                    false, -4, 2097151);
                        }
                    } while (!state.g(current, next));
                }
                return Unit.INSTANCE;
            }
            case 25: {
                PhotoHandSide side = (PhotoHandSide) p1;
                mx8 state = ((ReportViewModel) receiver).state;
                Object current;
                ReportUiState next;
                do {
                    current = state.getValue();
                    next = (ReportUiState) current;
                    // When the side is fixed, nothing changes; otherwise only LEFT or RIGHT is
                    // stored, and any other value, null included, clears the side to null.
                    if (!ReportStateChecks.isCameraSideFixed(next)) {
                        next = ReportUiState.copyWith(next, null,
                                side != null && (side == PhotoHandSide.LEFT || side == PhotoHandSide.RIGHT) ? side : null,
                                null, null, null, null, null, null, null, null, false, null, null, null, null, null,
                                null, false, false, null, false, false, false, false, false, null, null, null, null,
                                null, null, false, null, null, false, null, null, false, null, null, false, false,
                                false, null, null, null, null, false, null, false, false, null, false, -3, 2097151);
                    }
                } while (!state.g(current, next));
                return Unit.INSTANCE;
            }
            case 26: {
                String reportId = (String) p1;
                ReportViewModel vm = (ReportViewModel) receiver;
                vm.derivativeCache.invalidate(reportId);
                vm.derivativeRefresh.trigger();
                return Unit.INSTANCE;
            }
            case 27: {
                String code = (String) p1;
                CodeEntryViewModel vm = (CodeEntryViewModel) receiver;
                mx8 state = vm.state;
                // Input is rejected while submitting or when longer than 6 characters; for
                // example, "1234567" has length 7 and is dropped. An empty string passes both
                // checks and the digit loop, and is stored.
                if (!((CodeEntryState) state.getValue()).submitting && code.length() <= 6) {
                    for (int index = 0; index < code.length(); index++) {
                        // For example, "12a" returns here at index 2 without any change.
                        // Character.isDigit accepts any Unicode decimal digit, not only ASCII 0 to
                        // 9.
                        if (!Character.isDigit(code.charAt(index))) {
                            return Unit.INSTANCE;
                        }
                    }
                    Object current;
                    CodeEntryState currentState;
                    CodeForm form;
                    // A null form stays null; otherwise only the code field of the form is
                    // replaced.
                    do {
                        current = state.getValue();
                        currentState = (CodeEntryState) current;
                        form = currentState.form;
                    } while (!state.g(current,
                            CodeEntryState.copyWith(currentState, null,
                            form != null ? CodeForm.copyWith(form, null, code, 11) : null, false, null, false, false,
                            null, 125)));
                    // Saves a fresh getValue read taken after the loop, not the object the loop
                    // just built.
                    vm.draftStore.save(state.getValue());
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 28: {
                double watts = ((Number) p1).doubleValue();
                // Unlike the other kinds, this returns the PowerFactory result instead of Unit.INSTANCE.
                return PowerFactory.fromWatts(watts);
            }
            default: {
                // Same as kind 28: any kind outside 0 to 28, negatives included, lands here and
                // needs a Number argument.
                double watts = ((Number) p1).doubleValue();
                return PowerFactory.fromWatts(watts);
            }
        }
    }

    /**
     * Maps a kind to the method name that the ReportViewModel constructor gives to FunctionRef;
     * kinds 17 and 23 share answerFilter, and every unlisted kind gets openReportV2.
     */
    private static String reportName(int kind) {
        String returnName;
        switch (kind) {
            case 3:
                returnName = "invalidateReportDerivatives";
                break;
            case 4:
                returnName = "delete";
                break;
            case 10:
                returnName = "retakePart";
                break;
            case 11:
                returnName = "supplementObservation";
                break;
            case 12:
                returnName = "open";
                break;
            case 13:
                returnName = "selfConfirmed";
                break;
            case 14:
                returnName = "consent";
                break;
            case 15:
                returnName = "profile";
                break;
            case 16:
                returnName = "savePhotos";
                break;
            case 17:
                returnName = "answerFilter";
                break;
            case 21:
                returnName = "error";
                break;
            case 23:
                returnName = "answerFilter";
                break;
            case 24:
                returnName = "selectCameraView";
                break;
            case 25:
                returnName = "selectCameraSide";
                break;
            default:
                returnName = "openReportV2";
        }

        return returnName;
    }

    /**
     * Returns the JVM descriptor that matches reportName case by case, such as (Z)V for one
     * boolean argument and a void result; both switches must list the same kinds, or name and
     * signature disagree.
     */
    private static String reportSignature(int kind) {
        String returnSignature;
        switch (kind) {
            case 3:
                returnSignature = "invalidateReportDerivatives$app(Ljava/lang/String;)V";
                break;
            case 4:
                returnSignature = "delete(Ljava/lang/String;)V";
                break;
            case 10:
                returnSignature = "retakePart(Lcom/obvato/android/detection/photo/PhotoView;)V";
                break;
            case 11:
                returnSignature = "supplementObservation(Ljava/util/List;)V";
                break;
            case 12:
                returnSignature = "open(Ljava/lang/String;)V";
                break;
            case 13:
                returnSignature = "selfConfirmed(Z)V";
                break;
            case 14:
                returnSignature = "consent(Z)V";
                break;
            case 15:
                returnSignature = "profile(Z)V";
                break;
            case 16:
                returnSignature = "savePhotos(Z)V";
                break;
            case 17:
                returnSignature = "answerFilter(Lcom/obvato/android/detection/photo/PhotoFilterUse;)V";
                break;
            case 21:
                returnSignature = "error(Ljava/lang/String;)V";
                break;
            case 23:
                returnSignature = "answerFilter(Lcom/obvato/android/detection/photo/PhotoFilterUse;)V";
                break;
            case 24:
                returnSignature = "selectCameraView(Lcom/obvato/android/detection/photo/PhotoView;)V";
                break;
            case 25:
                returnSignature = "selectCameraSide(Lcom/obvato/android/detection/photo/PhotoHandSide;)V";
                break;
            default:
                returnSignature = "openReportV2$app(Ljava/lang/String;)V";
        }

        return returnSignature;
    }

    /**
     * Picks the owner class for the second constructor; only these four kinds map to
     * HandAtlasViewModel.
     */
    private static Class ownerFor(int kind) {
        Class returnOwner;
        switch (kind) {
            case 18:
            case 19:
            case 20:
            case 22:
                returnOwner = HandAtlasViewModel.class;
                break;
            default:
                returnOwner = ConstitutionManager.class;
        }

        return returnOwner;
    }

    /**
     * Method names for the second constructor; kind 5 and every unlisted kind fall to the default
     * "age".
     */
    private static String actionName(int kind) {
        String returnName;
        switch (kind) {
            case 6:
                returnName = "recall";
                break;
            case 7:
                returnName = "branch";
                break;
            case 8:
                returnName = "move";
                break;
            case 9:
                returnName = "suitability";
                break;
            case 18:
                returnName = "chooseMap";
                break;
            case 19:
                returnName = "photo";
                break;
            case 20:
                returnName = "mirror";
                break;
            case 22:
                returnName = "browseSide";
                break;
            default:
                returnName = "age";
        }

        return returnName;
    }

    /**
     * Descriptors paired with actionName case by case; move is declared (I)V, a primitive int,
     * while g accepts any Number for it through intValue.
     */
    private static String actionSignature(int kind) {
        String returnSignature;
        switch (kind) {
            case 6:
                returnSignature = "recall(Z)V";
                break;
            case 7:
                returnSignature = "branch(Ljava/lang/String;)V";
                break;
            case 8:
                returnSignature = "move(I)V";
                break;
            case 9:
                returnSignature = "suitability(Ljava/lang/String;)V";
                break;
            case 18:
                returnSignature = "chooseMap(Lcom/obvato/android/detection/photo/HandAtlasChoice;)V";
                break;
            case 19:
                returnSignature = "photo(Lcom/obvato/android/detection/photo/HandAtlasPhoto;)V";
                break;
            case 20:
                returnSignature = "mirror(Ljava/lang/String;)V";
                break;
            case 22:
                returnSignature = "browseSide(Ljava/lang/String;)V";
                break;
            default:
                returnSignature = "age(Ljava/lang/String;)V";
        }

        return returnSignature;
    }
}
