/*
 * Runs one of many small UI actions chosen by actionId against a bound receiver object, and always
 * returns UnitValue.INSTANCE. Depending on the id, the receiver is cast to DownloadRequest (0),
 * CallViewModel (1–8), DiaryViewModel (9–22) or FeedbackViewModel (23 and up). Most branches
 * either hand a coroutine object to the receiver's launch method or rewrite its UI state. State
 * rewrites use compare-and-set retry loops on a MutableStateCell, rebuilding the whole state
 * through a static copy method. The creator must pair an id with a receiver of the matching type,
 * because each branch casts without checking.
 */
package unnamed;

import java.util.Collection;

public final class ActionLambda5 extends BoundFunctionReference implements NullaryFunction {
  /**
   * Chooses the branch in invoke; ids 0 to 28 have their own case, and any other value falls to
   * the default FeedbackViewModel branch.
   */
  public final int actionId;

  public ActionLambda5(int arity, Object receiver, Class owner, String name, String signature, int flags, int actionId) {
    // The super constructor takes the arguments in a different order (arity, flags, owner,
    // receiver, name, signature), so only the id is stored here.
    super(arity, flags, owner, receiver, name, signature);
    this.actionId = actionId;
  }

  @Override
  public final Object invoke() {
    switch (this.actionId) {
      case 0: {
        DownloadRequest request = (DownloadRequest) this.receiver;
        // A hidden primary page counts as absent, so nothing is loaded for it, just as when there
        // is no page or no title.
        HistoryEntry primaryDetail = ((ArchiveUiState) request.state.getValue()).primaryPage;
        if (primaryDetail.hidden) {
          primaryDetail = null;
        }
        if (primaryDetail != null) {
          String primaryTitle = primaryDetail.title;
          if (primaryTitle != null) {
            ScreenActionDispatcher dispatcher24 = new ScreenActionDispatcher(24);
            ScreenActionDispatcher dispatcher25 = new ScreenActionDispatcher(25);
            ActionDispatcher4 refreshAction = new ActionDispatcher4(
                0, request, DownloadRequest.class, "refreshHistory",
                "refreshHistory()V", 0, 21
            );
            // Loads under the key "history", passing two dispatchers built with codes 24 and 25, a
            // bound reference to refreshHistory, and a coroutine that carries the page title.
            request.load(
                "history", dispatcher24, dispatcher25, refreshAction,
                new MetricReportCoroutine(request, primaryTitle, null, 0)
            );
          }
        }
        return UnitValue.INSTANCE;
      }
      case 1: {
        CallViewModel call = (CallViewModel) this.receiver;
        CoroutineCancelled supplement = call.currentSupplement();
        if (supplement != null) {
          // The supplement is used only when it is enabled and not already active; for example,
          // enabled=true with active=true drops it, and nothing happens.
          if (!supplement.enabled || supplement.active) {
            supplement = null;
          }
          if (supplement != null) {
            // The supplement's reportId is stored as pendingKey before confirmation starts.
            call.pendingKey = supplement.reportId;
            call.startConfirmation(true);
          }
        }
        return UnitValue.INSTANCE;
      }
      case 2: {
        CallViewModel call = (CallViewModel) this.receiver;
        // This undoes case 1: it clears both the pending key and the supplement.
        call.pendingKey = null;
        call.setSupplement(null);
        return UnitValue.INSTANCE;
      }
      case 3: {
        CallViewModel call = (CallViewModel) this.receiver;
        StateSource uiFlow = call.stateHolder.flow;
        String reportId = ((CallUiState) uiFlow.getValue()).reportId;
        // Analysis starts only when all of these hold: a reportId and details exist, reportJson is
        // loaded, and the details are pending, not cancelled and not busy.
        if (reportId != null) {
          CallDetails details = ((CallUiState) uiFlow.getValue()).details;
          if (details != null) {
            ObservationFacts reportJson = call.reportJson;
            if (reportJson != null && details.pending && !details.cancelled && !details.busy) {
              // The generation value is read before the state swap and passed into the launched
              // analysis.
              int generation = call.generation;
              MutableStateCell state = call.state;
              Object value;
              // Retry until the state swap is applied atomically.
              while (!state.compareAndSet(value = state.getValue(),
                  CallUiState.copy((CallUiState) value, false, false, false,
                      CallDetails.copy(details, null, null, null, false, null, false, false, null, false, null,
                          null, null, null, null, null, null, true, 12578815), 47))) {}
              // The analysis coroutine launches only after the state write has succeeded.
              Coroutines.launch(call.scope, null, null, new ReportAnalysisLambda(generation, null, reportJson, call, reportId), 3);
            }
          }
        }
        return UnitValue.INSTANCE;
      }
      case 4: {
        MutableStateCell state = ((CallViewModel) this.receiver).state;
        Object current;
        CallUiState uiState;
        CallDetails details;
        // Details are re-read inside the loop, so a retry never writes stale details. Null details
        // stay null, while non-null ones get the copy whose trailing boolean is false, the
        // opposite of case 3.
        do {
          current = state.getValue();
          uiState = (CallUiState) current;
          details = uiState.details;
        } while (!state.compareAndSet(current,
            CallUiState.copy(uiState, false, false, false,
                details != null
                    ? CallDetails.copy(details, null, null, null, false, null, false, false, null, false, null,
                        null, null, null, null, null, null, false, 16515071) : null, 47)));
        return UnitValue.INSTANCE;
      }
      // Cases 5 and 6 do the same thing: both reload the call.
      case 5:
        ((CallViewModel) this.receiver).reload();
        return UnitValue.INSTANCE;
      case 6:
        ((CallViewModel) this.receiver).reload();
        return UnitValue.INSTANCE;
      case 7: {
        MutableStateCell state = ((CallViewModel) this.receiver).state;
        Object current;
        CallUiState uiState;
        CallDetails details;
        do {
          current = state.getValue();
          uiState = (CallUiState) current;
          details = uiState.details;
          if (details != null) {
            CallDetails editable;
            // Details can be edited only when they are not busy and the phase is not RUNNING.
            // Otherwise they pass through unchanged, and the loop still writes a copy of the outer
            // state.
            if (!details.busy && details.phase != CallPhase.RUNNING) {
              editable = details;
            } else {
              editable = null;
            }
            if (editable != null) {
              details = CallDetails.copy(editable, null, null, null, false, null, true, false, null, false, null,
                  null, null, null, null, null, null, false, 16772095);
            }
          }
        } while (!state.compareAndSet(current, CallUiState.copy(uiState, false, false, false, details, 47)));
        return UnitValue.INSTANCE;
      }
      case 8: {
        CallViewModel call = (CallViewModel) this.receiver;
        CallDetails details = ((CallUiState) call.stateHolder.flow.getValue()).details;

        // A refresh is scheduled only for confirmed details with at least one item; items is used
        // through the Collection interface.
        if (
            details != null && details.verification == VerificationStatus.CONFIRMED
                && !((Collection) details.items).isEmpty()
        ) {
          call.scheduleRefresh(true, details.date);
        }
        return UnitValue.INSTANCE;
      }
      // Cases 9 and 22 both go back. Cases 14, 15, 17 and 18 all reload the current entry. Cases
      // 11 and 21 launch the same coroutine.
      case 9:
        ((DiaryViewModel) this.receiver).onBack();
        return UnitValue.INSTANCE;
      case 10: {
        DiaryViewModel diary = (DiaryViewModel) this.receiver;
        diary.launchTask(new ReportEditorAction(diary, null, 1));
        return UnitValue.INSTANCE;
      }
      case 11: {
        DiaryViewModel diary = (DiaryViewModel) this.receiver;
        diary.launchTask(new ReportCoroutine2(diary, null, 13));
        return UnitValue.INSTANCE;
      }
      case 12: {
        DiaryViewModel diary = (DiaryViewModel) this.receiver;
        diary.launchTask(new AnalysisStateLambda(diary, null, 0));
        return UnitValue.INSTANCE;
      }
      case 13: {
        DiaryViewModel diary = (DiaryViewModel) this.receiver;
        diary.launchTask(new AnalysisStateLambda(diary, null, 3));
        return UnitValue.INSTANCE;
      }
      case 14:
        ((DiaryViewModel) this.receiver).loadCurrent();
        return UnitValue.INSTANCE;
      case 15:
        ((DiaryViewModel) this.receiver).loadCurrent();
        return UnitValue.INSTANCE;
      case 16:
        ((DiaryViewModel) this.receiver).selectDate(null);
        return UnitValue.INSTANCE;
      case 17:
        ((DiaryViewModel) this.receiver).loadCurrent();
        return UnitValue.INSTANCE;
      case 18:
        ((DiaryViewModel) this.receiver).loadCurrent();
        return UnitValue.INSTANCE;
      case 19: {
        DiaryViewModel diary = (DiaryViewModel) this.receiver;
        // This is the same coroutine type as cases 11 and 21, but built with code 12 instead of
        // 13.
        diary.launchTask(new ReportCoroutine2(diary, null, 12));
        return UnitValue.INSTANCE;
      }
      case 20: {
        DiaryViewModel diary = (DiaryViewModel) this.receiver;
        diary.launchTask(new CursorPageLoader(diary, null));
        return UnitValue.INSTANCE;
      }
      case 21: {
        DiaryViewModel diary = (DiaryViewModel) this.receiver;
        diary.launchTask(new ReportCoroutine2(diary, null, 13));
        return UnitValue.INSTANCE;
      }
      case 22:
        ((DiaryViewModel) this.receiver).onBack();
        return UnitValue.INSTANCE;
      case 23: {
        FeedbackViewModel feedback = (FeedbackViewModel) this.receiver;
        MutableStateCell state = feedback.state;
        AppealStatus status = ((LoginUiState) state.getValue()).status;
        // Nothing happens when the status is DEACTIVATION and the state is not locked. A locked
        // DEACTIVATION state goes on to send a code without the phone check below.
        if (status != AppealStatus.DEACTIVATION || ((LoginUiState) state.getValue()).isLocked()) {
          // During appeal recovery, a pending appeal blocks sending a code and shows an error
          // instead.
          if (((LoginUiState) state.getValue()).status == AppealStatus.APPEAL_RECOVERY && feedback.pendingAppeal != null) {
            feedback.setError("请先核实这一次申诉");
          } else {
            // The pattern describes 11 digits: a 1, then a digit from 3 to 9, then nine more
            // digits. A number that fails it shows an error and returns before any request is
            // made.
            if (((LoginUiState) state.getValue()).status != AppealStatus.DEACTIVATION) {
              String phone = ((LoginUiState) state.getValue()).phone;
              // Mainland China mobile number format
              if (!StringUtil.matches("1[3-9][0-9]{9}", phone, phone)) {
                feedback.setError("请填写本人绑定的手机号");
                return UnitValue.INSTANCE;
              }
            }
            StateHolder4 worker = feedback.worker;
            String phone = ((LoginUiState) state.getValue()).phone;
            // These getClass calls throw NullPointerException if worker or phone is null, before
            // the request object is built.
            worker.getClass();
            phone.getClass();
            CaptchaLoginFlow delegate = worker.delegate;
            // Starts an SMS-send request for the phone number, tagged "LOGIN", through the
            // worker's delegate.
            delegate.startLoad(new CalendarHistoryStore2(RequestType.SEND_SMS, phone, null, "LOGIN"));
          }
        }
        return UnitValue.INSTANCE;
      }
      case 24: {
        FeedbackViewModel feedback = (FeedbackViewModel) this.receiver;
        // A pending appeal blocks this request, in the same way as in case 23.
        if (feedback.pendingAppeal != null) {
          feedback.setError("请先核实这一次申诉");
        } else {
          feedback.launchRequest(new MembershipSyncContinuation(feedback, null, 8));
        }
        return UnitValue.INSTANCE;
      }
      case 25: {
        FeedbackViewModel feedback = (FeedbackViewModel) this.receiver;
        feedback.launchRequest(new CoroutineTask2(feedback, null, 6));
        return UnitValue.INSTANCE;
      }
      case 26: {
        FeedbackViewModel feedback = (FeedbackViewModel) this.receiver;
        MutableStateCell state = feedback.state;
        LoginUiState current = (LoginUiState) state.getValue();
        SessionToken token = feedback.currentToken;
        // Submitting needs a token, an unlocked and submittable state, and no pending appeal. An
        // expired token only marks the session expired and leaves the state alone.
        if (token != null && !current.locked && current.submittable && feedback.pendingAppeal == null) {
          if (FeedbackViewModel.isExpired(token)) {
            feedback.markSessionExpired();
          } else {
            // The active flag is cleared before the state swap, which blanks one text field and
            // sets one flag in the copy.
            feedback.active = false;
            Object value;
            while (!state.compareAndSet(value = state.getValue(),
                LoginUiState.copy((LoginUiState) value, false, null, null, null, null, null, "", null, null, null, null,
                    null, null, false, null, false, null, false, null, false, false, false, true, null,
                    false, false, null, false, false, false, false, -16777349, 1))) {}
          }
        }
        return UnitValue.INSTANCE;
      }
      case 27: {
        FeedbackViewModel feedback = (FeedbackViewModel) this.receiver;
        feedback.launchRequest(new MembershipSyncContinuation(feedback, null, 2));
        return UnitValue.INSTANCE;
      }
      case 28: {
        FeedbackViewModel feedback = (FeedbackViewModel) this.receiver;
        MutableStateCell state = feedback.state;
        LoginUiState current = (LoginUiState) state.getValue();

        // The reset runs only during appeal recovery, when the state is unlocked and the appeal
        // has been verified.
        if (current.status == AppealStatus.APPEAL_RECOVERY && !current.locked && current.appealVerified) {
          // The version is bumped and any running submit job is cancelled before the stored
          // appeal, token and delegate are cleared.
          feedback.sessionVersion += 1L;

          TaskHandle runningJob = feedback.submitJob;
          if (runningJob != null) {
            runningJob.cancel(null);
          }

          feedback.worker.clearDelegate();
          feedback.pendingAppeal = null;
          feedback.currentToken = null;
          feedback.active = true;

          Object value;
          // The new state carries a fixed notice, blanks three text fields and empties the item
          // list.
          while (!state.compareAndSet(value = state.getValue(),
              LoginUiState.copy((LoginUiState) value, false,
                  "请重新核验本人手机号。核验后只查看申诉记录，不会重发上次内容",
                  null, null, null, null, "", "", "", null, null, null, null, false, EmptyItemList.INSTANCE, false, null,
                  false, null, false, false, false, false, null, false, false, null, false, false, false,
                  false, -29819781, 1))) {}
        }
        return UnitValue.INSTANCE;
      }
      default: {
        // This branch takes every id not listed above, not only 29.
        FeedbackViewModel feedback = (FeedbackViewModel) this.receiver;
        feedback.launchRequest(new VersionCoroutine(feedback, null));
        return UnitValue.INSTANCE;
      }
    }
  }
}
