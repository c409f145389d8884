/*
 * Runs one of many parameterless UI actions, chosen by classId, by casting the stored receiver to
 * the type that case expects and calling into it. The receiver passed to the constructor goes to
 * FunctionRef and is read back in invoke(), so each classId must be paired with a receiver of the
 * type its case casts to, or invoke() throws ClassCastException. Most cases perform a side effect
 * and return UnitResult.INSTANCE, while cases 6, 7 and 10 return the value the receiver computes.
 * Any classId outside 0 to 28 falls to the default case, which opens the feedback history.
 */
package unnamed;

public final class ActionTask extends FunctionRef implements NoArgFunction {
   /**
    * Picks the branch in invoke(). It is fixed at construction, so one instance always runs the
    * same action.
    */
   public final int classId;

   /**
    * The argument order differs from super: flags moves ahead of owner and receiver, and classId
    * is kept here instead of being passed on.
    */
   public ActionTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int classId) {
      super(arity, flags, owner, receiver, name, signature);
      this.classId = classId;
   }

   @Override
   public final Object invoke() {
      switch(this.classId) {
      case 0:
         CommunityViewModel blocksModel = (CommunityViewModel)this.receiver;
         blocksModel.pushPage(PanelMode.BLOCKS, "黑名单", false);
         // The page is pushed before the sign-in check, so it appears for signed-out users too.
         // Only a signed-in user also gets the report controller deactivated.
         if ((Boolean)blocksModel.isSignedIn.invoke()) {
            blocksModel.reportController.setActive(false);
         }

         return UnitResult.INSTANCE;
      case 1:
         CommunityViewModel protectionModel = (CommunityViewModel)this.receiver;
         protectionModel.pushPage(PanelMode.PROTECTION, "互动保护", false);
         // Follows the same pattern as case 0, except that a signed-in user gets the report
         // controller opened instead of deactivated.
         if ((Boolean)protectionModel.isSignedIn.invoke()) {
            protectionModel.reportController.open();
         }

         return UnitResult.INSTANCE;
      case 2:
         ((CommentsViewModel)this.receiver).loadDetail();
         return UnitResult.INSTANCE;
      case 3:
         CommunityViewModel searchModel = (CommunityViewModel)this.receiver;
         searchModel.pushPage(PanelMode.SEARCH, "搜索社区", false);
         DataSource2 directory = searchModel.directoryController;
         // Reset runs first, and then the state is overwritten with a new CommunityDirectoryState
         // whose five leading fields are null, so the directory starts from a fresh state object.
         directory.reset();
         directory.state.updateState(null, new CommunityDirectoryState(null, null, null, null, null, 1023));
         return UnitResult.INSTANCE;
      case 4:
         CommunityViewModel messagesModel = (CommunityViewModel)this.receiver;
         messagesModel.pushPage(PanelMode.MESSAGES, "互动消息", false);
         messagesModel.loadMessages(false);
         return UnitResult.INSTANCE;
      case 5:
         DataSource2 source = (DataSource2)this.receiver;
         CommunityAssociation association = source.association;
         // With no association set, this action does nothing.
         if (association != null) {
            source.openAssociation(association);
         }

         return UnitResult.INSTANCE;
      case 6:
         // The returned object comes straight from the view model, with no conversion here; case 7
         // does the same with the login flag.
         return ((CommunityViewModel)this.receiver).getUserId();
      case 7:
         return ((CommunityViewModel)this.receiver).isLoggedIn();
      case 8:
         ((CommunityViewModel)this.receiver).bumpRevision();
         return UnitResult.INSTANCE;
      case 9:
         MutableValueFlow promptFlow = ((DecisionStateManager)this.receiver).stateFlow;
         // The state is replaced only when no save is in progress. The new DailyPromptState keeps
         // the current connection and passes null for the other fields, so a reset cannot
         // overwrite state while a save is under way.
         if (!((DailyPromptState)promptFlow.getValue()).saving) {
            promptFlow.updateState(
               null, new DailyPromptState(((DailyPromptState)promptFlow.getValue()).connection, null, null, 30)
            );
         }

         return UnitResult.INSTANCE;
      case 10:
         return ((ValueSource)this.receiver).getDescriptor();
      case 11:
         HeartRateRepository repository = (HeartRateRepository)this.receiver;
         String accountId = repository.currentAccountId;
         if (accountId != null) {
            ApiClient client = repository.client;
            if (client != null) {
               HeartConsent consent = (HeartConsent)repository.pendingDeleteFlow.getValue();
               // Every guard must pass before the revoke launches: an account id, a client, a
               // pending consent in state GRANTED, and selectRecord("consent:revoke") returning
               // true. If any check fails, the action returns without launching anything.
               if (consent != null && consent.state == ConnectionState5.GRANTED && repository.selectRecord("consent:revoke")) {
                  String recordId = repository.selectedRecordId;
                  // The record id is created once through idProvider and stored in
                  // selectedRecordId, so a later call finds it already set and reuses it.
                  if (recordId == null) {
                     recordId = (String)repository.idProvider.invoke();
                     repository.selectedRecordId = recordId;
                  }

                  // The client, record id, consent and account id read above are handed to the
                  // task, so it works on this snapshot rather than rereading the repository
                  // fields.
                  CoroutineLauncher.launch(MomentViewModel.getViewModelScope(repository), null, null, new SuspendTaskRunner2(client, recordId, consent, repository, accountId, null), 3);
               }
            }
         }

         return UnitResult.INSTANCE;
      // Cases 12 and 13 do the same thing: they fail the session with the empty guide state.
      case 12:
         ((SessionViewModel)this.receiver).fail(GuideStateEmpty.EMPTY);
         return UnitResult.INSTANCE;
      case 13:
         ((SessionViewModel)this.receiver).fail(GuideStateEmpty.EMPTY);
         return UnitResult.INSTANCE;
      case 14:
         HeartRateRepository deletingRepository = (HeartRateRepository)this.receiver;
         deletingRepository.deleteRecords(new MultiSuspendLambda(deletingRepository, null, 21));
         return UnitResult.INSTANCE;
      case 15:
         ((ShareViewModel)this.receiver).refresh();
         return UnitResult.INSTANCE;
      case 16:
         ShareViewModel shareModel6 = (ShareViewModel)this.receiver;
         // Cases 16, 18 and 19 differ only in the trailing int passed to
         // ProfileUpdateContinuation.
         shareModel6.launchTask(new ProfileUpdateContinuation(shareModel6, null, 6));
         return UnitResult.INSTANCE;
      case 17:
         ShareViewModel reportModel = (ShareViewModel)this.receiver;
         reportModel.launchTask(new ReportCoroutine2(reportModel, null, 11));
         return UnitResult.INSTANCE;
      case 18:
         ShareViewModel shareModel5 = (ShareViewModel)this.receiver;
         shareModel5.launchTask(new ProfileUpdateContinuation(shareModel5, null, 5));
         return UnitResult.INSTANCE;
      case 19:
         ShareViewModel shareModel4 = (ShareViewModel)this.receiver;
         shareModel4.launchTask(new ProfileUpdateContinuation(shareModel4, null, 4));
         return UnitResult.INSTANCE;
      case 20:
         FeedbackViewModel requestModel = (FeedbackViewModel)this.receiver;
         requestModel.launchRequest(new CoroutineTask2(requestModel, null, 5));
         return UnitResult.INSTANCE;
      case 21:
         FeedbackViewModel feedbackModel = (FeedbackViewModel)this.receiver;
         MutableValueFlow uiState = feedbackModel.state;
         // The draft image is dropped only when the UI isn't busy and neither a submission nor an
         // addition is pending. Otherwise nothing changes.
         if (!((LoginUiState)uiState.getValue()).busy && feedbackModel.pendingSubmission == null && feedbackModel.pendingAddition == null) {
            feedbackModel.pendingImage = null;

            Object current;
            // This is a read, copy and compare loop. If another writer changes the state between
            // getValue and compareAndSet, the copy is rebuilt from the newer value and retried, so
            // no concurrent update is lost.
            do {
               current = uiState.getValue();
            } while(!uiState.compareAndSet(current, LoginUiState.copy((LoginUiState)current, false, null, null, null, null, null, null, null, null, null, null, null, null, false, null, false, null, false, null, false, false, false, false, null, false, false, null, false, false, false, false, -16389, 1)));
         }

         return UnitResult.INSTANCE;
      case 22:
         FeedbackViewModel syncModel = (FeedbackViewModel)this.receiver;
         syncModel.launchRequest(new PageSyncJob(syncModel, null));
         return UnitResult.INSTANCE;
      // Cases 23 and 26 and the default case all open the feedback history.
      case 23:
         ((FeedbackViewModel)this.receiver).openHistory();
         return UnitResult.INSTANCE;
      case 24:
         ((FeedbackViewModel)this.receiver).requestRefresh();
         return UnitResult.INSTANCE;
      case 25:
         FeedbackViewModel membershipModel = (FeedbackViewModel)this.receiver;
         membershipModel.launchRequest(new MembershipSyncContinuation(membershipModel, null, 5));
         return UnitResult.INSTANCE;
      case 26:
         ((FeedbackViewModel)this.receiver).openHistory();
         return UnitResult.INSTANCE;
      case 27:
         ((FeedbackViewModel)this.receiver).requestAppealStart();
         return UnitResult.INSTANCE;
      case 28:
         ((FeedbackViewModel)this.receiver).clearDraft();
         return UnitResult.INSTANCE;
      default:
         ((FeedbackViewModel)this.receiver).openHistory();
         return UnitResult.INSTANCE;
      }
   }
}
