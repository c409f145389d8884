/*
 * A function reference whose invoke sends its one argument to a view-model or repository action on
 * receiver, with caseIndex choosing the branch. Most state edits use a retry loop: read the flow's
 * value, build a copy with one field replaced, and call g(expected, updated) until it succeeds, so
 * a concurrent update is not overwritten. Text fields are limited to a per-field length with
 * Strings.truncate before they are stored. The heart-rate cases find a record by id in the
 * repository's current state and start a coroutine in the view-model scope only when selectRecord
 * accepts the id.
 */
package unnamed;

import kotlin.Unit;
import java.util.Collection;
import java.util.Iterator;

public final class ViewModelFunctionRef extends FunctionRef implements SuspendFunction1 {
    public final int caseIndex;

    /**
     * The arguments go straight to FunctionRef; caseIndex is final, so one instance always runs
     * the same branch.
     */
    public ViewModelFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object object) {
        switch(this.caseIndex) {
            case 0: {
                PostVisibility visibility = (PostVisibility)object;
                visibility.getClass();
                ComposerViewModel viewModel = (ComposerViewModel)this.receiver;
                MutableStateFlow stateFlow = viewModel.stateFlow;
                // The visibility changes only if the composer is editable and the value differs.
                // Switching to PUBLIC is also refused while publicLocked is set.
                if(viewModel.isEditable() && ((CommunityComposerState)stateFlow.getValue()).visibility != visibility && (!((CommunityComposerState)stateFlow.getValue()).publicLocked || visibility != PostVisibility.PUBLIC)) {
                    Object current;
                    // Each attempt takes the latest value, applies resetSelection, and then copies
                    // in the new visibility. If g fails because another writer changed the value
                    // in between, the loop reads again and rebuilds.
                    while(!stateFlow.g(current = stateFlow.getValue(), CommunityComposerState.copy(ComposerViewModel.resetSelection(((CommunityComposerState)current)), null, null, null, null, null, visibility, null, false, false, false, false, null, false, null, null, null, null, null, false, false, null, null, 0xFFFFDF))) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CommunityContentFlags contentFlags = (CommunityContentFlags)object;
                contentFlags.getClass();
                ComposerViewModel viewModel = (ComposerViewModel)this.receiver;
                MutableStateFlow stateFlow = viewModel.stateFlow;
                // Equal flags, compared null-safely, leave the state untouched and skip the reset
                // of the selection.
                if(viewModel.isEditable() && !Objects2.nullSafeEquals(((CommunityComposerState)stateFlow.getValue()).contentFlags, contentFlags)) {
                    Object current;
                    while(!stateFlow.g(current = stateFlow.getValue(), CommunityComposerState.copy(ComposerViewModel.resetSelection(((CommunityComposerState)current)), null, null, null, null, null, null, contentFlags, false, false, false, false, null, false, null, null, null, null, null, false, false, null, null, 0xFFFFBF))) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                boolean checked = ((Boolean)object).booleanValue();
                ComposerViewModel viewModel = (ComposerViewModel)this.receiver;
                MutableStateFlow stateFlow = viewModel.stateFlow;
                // Only a real change to optionChecked triggers the update, again with
                // resetSelection applied to the fresh value.
                if(viewModel.isEditable() && ((CommunityComposerState)stateFlow.getValue()).optionChecked != checked) {
                    Object current;
                    while(!stateFlow.g(current = stateFlow.getValue(), CommunityComposerState.copy(ComposerViewModel.resetSelection(((CommunityComposerState)current)), null, null, null, null, null, null, null, checked, false, false, false, null, false, null, null, null, null, null, false, false, null, null, 0xFFFF7F))) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Continuation2 continuation = (Continuation2)object;
                DataRepository dataRepository = (DataRepository)this.receiver;
                dataRepository.getClass();
                // Wraps the protection method on settings as a two-argument adapter and returns
                // whatever the repository's invoke returns for it with the continuation.
                return dataRepository.invoke(new LambdaAdapter(2, dataRepository.settings, CommunityApi.class, "protection", "protection(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 22), continuation);
            }
            case 4: {
                Continuation2 continuation = (Continuation2)object;
                DataRepository dataRepository = (DataRepository)this.receiver;
                dataRepository.getClass();
                // The same as case 3 but for the three-argument rules method, which goes through
                // dispatch instead of invoke.
                return dataRepository.dispatch(new CheckInAdapter(3, dataRepository.settings, CommunityApi.class, "rules", "rules(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 7), continuation);
            }
            case 5: {
                boolean enabled = ((Boolean)object).booleanValue();
                mx8 stateFlow = ((PrivacyViewModel)this.receiver).stateFlow;
                // The toggle is ignored while the governance state is loading or submitting.
                if(!((CommunityGovernanceState)stateFlow.getValue()).loading && !((CommunityGovernanceState)stateFlow.getValue()).submitting) {
                    Object current;
                    while(!stateFlow.g(current = stateFlow.getValue(), CommunityGovernanceState.copy(((CommunityGovernanceState)current), null, null, null, null, null, null, null, enabled, null, false, null, false, null, null, 0x7EFF))) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                String text = (String)object;
                text.getClass();
                PrivacyViewModel privacyViewModel = (PrivacyViewModel)this.receiver;
                privacyViewModel.getClass();
                mx8 stateFlow = privacyViewModel.stateFlow;
                if(!((CommunityGovernanceState)stateFlow.getValue()).loading && !((CommunityGovernanceState)stateFlow.getValue()).submitting) {
                    // currentUser is cleared only when the edit is accepted, that is, when not
                    // loading or submitting. The stored text is limited to 2000 chars.
                    privacyViewModel.currentUser = null;
                    Object current;
                    while(!stateFlow.g(current = stateFlow.getValue(), CommunityGovernanceState.copy(((CommunityGovernanceState)current), null, null, null, null, null, null, null, false, Strings.truncate(2000, text), false, null, false, null, null, 0x7DFF))) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                CommunityBitmapKey bitmapKey = (CommunityBitmapKey)object;
                bitmapKey.getClass();
                // Returns the cache's allowed2 result for the key directly rather than Unit.
                return ((CommunityBitmapCache)this.receiver).allowed2(bitmapKey);
            }
            case 8: {
                CommunityTopic topic = (CommunityTopic)object;
                topic.getClass();
                ((CommunityViewModel)this.receiver).openTopic(topic);
                return Unit.INSTANCE;
            }
            case 9: {
                CommunityAssociation association = (CommunityAssociation)object;
                association.getClass();
                CommunityViewModel communityViewModel = (CommunityViewModel)this.receiver;
                // Cases 9 and 14 do the same thing: push an ASSOCIATION page titled with the
                // association's title, then select it in the directory controller.
                communityViewModel.pushPage(PanelMode.ASSOCIATION, association.getTitle(), false);
                communityViewModel.directoryController.select(association);
                return Unit.INSTANCE;
            }
            case 10: {
                String text = (String)object;
                text.getClass();
                CommentsViewModel commentsViewModel = (CommentsViewModel)this.receiver;
                commentsViewModel.getClass();
                MutableStateFlow uiState = commentsViewModel.uiState;
                // Comment text edits are dropped while commentBusy or commentUnknown is set. Once
                // the text, limited to 1000 chars, is stored, activeJob is cleared.
                if(!((CommunityDetailState)uiState.getValue()).commentBusy && !((CommunityDetailState)uiState.getValue()).commentUnknown) {
                    Object current;
                    while(!uiState.g(current = uiState.getValue(), CommunityDetailState.copy(((CommunityDetailState)current), null, null, null, Strings.truncate(1000, text), false, false, null, false, 0x16F))) {
                    }
                    commentsViewModel.activeJob = null;
                }
                return Unit.INSTANCE;
            }
            case 11: {
                boolean enabled = ((Boolean)object).booleanValue();
                CommentsViewModel commentsViewModel = (CommentsViewModel)this.receiver;
                MutableStateFlow uiState = commentsViewModel.uiState;
                // Same guard as case 10; the flag update also clears activeJob after it succeeds.
                if(!((CommunityDetailState)uiState.getValue()).commentBusy && !((CommunityDetailState)uiState.getValue()).commentUnknown) {
                    Object current;
                    while(!uiState.g(current = uiState.getValue(), CommunityDetailState.copy(((CommunityDetailState)current), null, null, null, null, false, false, null, enabled, 0xFF))) {
                    }
                    commentsViewModel.activeJob = null;
                }
                return Unit.INSTANCE;
            }
            case 12: {
                String query = (String)object;
                query.getClass();
                DataSource2 dataSource = (DataSource2)this.receiver;
                dataSource.getClass();
                MutableStateFlow stateFlow = dataSource.stateFlow;
                Object current;
                // The directory query has no guard, so every call stores the query limited to 100
                // chars.
                while(!stateFlow.g(current = stateFlow.getValue(), CommunityDirectoryState.copy(((CommunityDirectoryState)current), Strings.truncate(100, query), null, null, null, null, null, 0x3FE))) {
                }
                return Unit.INSTANCE;
            }
            case 13: {
                CommunityTopic topic = (CommunityTopic)object;
                topic.getClass();
                ((CommunityViewModel)this.receiver).openTopic(topic);
                return Unit.INSTANCE;
            }
            case 14: {
                CommunityAssociation association = (CommunityAssociation)object;
                association.getClass();
                CommunityViewModel communityViewModel = (CommunityViewModel)this.receiver;
                communityViewModel.pushPage(PanelMode.ASSOCIATION, association.getTitle(), false);
                communityViewModel.directoryController.select(association);
                return Unit.INSTANCE;
            }
            case 15: {
                CommunityPost post = (CommunityPost)object;
                post.getClass();
                ((FeedStateManager)this.receiver).replaceItem(post);
                return Unit.INSTANCE;
            }
            case 16: {
                String itemId = (String)object;
                itemId.getClass();
                ((FeedStateManager)this.receiver).dismissItem(itemId);
                return Unit.INSTANCE;
            }
            case 17: {
                // Returns checkAccess's result for the continuation as it is.
                return ((DataRepository)this.receiver).checkAccess(((Continuation2)object));
            }
            case 18: {
                String localId = (String)object;
                localId.getClass();
                HeartRateRepository repository = (HeartRateRepository)this.receiver;
                repository.getClass();
                // Needs both an account id and an API client; without either, the call does
                // nothing.
                String accountId = repository.currentAccountId;
                if(accountId != null) {
                    ApiClient apiClient = repository.apiClient;
                    if(apiClient != null) {
                        Object status = repository.syncStatusFlow.getValue();
                        ReadyState3 readyState = status instanceof ReadyState3 ? ((ReadyState3)status) : null;
                        Iterable records = readyState == null ? null : readyState.records;
                        // If the status is not a ReadyState3, the search runs over an empty list
                        // and finds nothing.
                        Iterator iterator = (records == null ? EmptyList.INSTANCE : records).iterator();
                        Object candidate;
                        do {
                            if(!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        }
                        while(!Objects2.nullSafeEquals(((SyncedRecord)candidate).localId, localId));
                        SyncedRecord record = (SyncedRecord)candidate;
                        if(record != null) {
                            String remoteId = record.remoteId;
                            // The coroutine starts only if selectRecord accepts the record's
                            // remoteId, which gates duplicate or concurrent work on the same
                            // record.
                            if(repository.selectRecord(remoteId)) {
                                CoroutineLauncher.launch(SleepParser.getViewModelScope(repository), null, null, new MultiStepCoroutine(record, apiClient, remoteId, repository, accountId, localId, null, 5), 3);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                String resultId = (String)object;
                resultId.getClass();
                HeartRateRepository repository = (HeartRateRepository)this.receiver;
                repository.getClass();
                String accountId = repository.currentAccountId;
                if(accountId != null) {
                    Object syncState = repository.syncStateFlow.getValue();
                    ReadyState4 readyState = syncState instanceof ReadyState4 ? ((ReadyState4)syncState) : null;
                    if(readyState != null) {
                        for(Object item: readyState.items) {
                            // The first measurement with a matching resultId ends the search and
                            // returns, whether or not the coroutine was started.
                            if(((ServerHeartMeasurement)item).resultId.equals(resultId)) {
                                ServerHeartMeasurement measurement = (ServerHeartMeasurement)item;
                                if(measurement != null && repository.apiClient != null && repository.selectRecord(resultId)) {
                                    CoroutineLauncher.launch(SleepParser.getViewModelScope(repository), null, null, new HealthReportCoroutine(repository, accountId, resultId, measurement, null, 29), 3);
                                }
                                return Unit.INSTANCE;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 20: {
                String resultId = (String)object;
                resultId.getClass();
                HeartRateRepository repository = (HeartRateRepository)this.receiver;
                repository.getClass();
                String accountId = repository.currentAccountId;
                if(accountId != null) {
                    Object match = null;
                    for(Object item: ((Iterable)repository.recordsFlow.getValue())) {
                        if(Objects2.nullSafeEquals(((HeartDeletionTicket)item).resultId, resultId)) {
                            match = item;
                            break;
                        }
                    }
                    HeartDeletionTicket ticket = (HeartDeletionTicket)match;
                    // Only a matching ticket whose step is not CONFIRMED starts the deletion
                    // coroutine; a CONFIRMED one is handled by case 21.
                    if(ticket != null && ticket.step != HeartStep.CONFIRMED && repository.apiClient != null && repository.selectRecord(resultId)) {
                        CoroutineLauncher.launch(SleepParser.getViewModelScope(repository), null, null, new CoroutineBody(repository, accountId, ticket, resultId, null, 0), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 21: {
                String resultId = (String)object;
                resultId.getClass();
                HeartRateRepository repository = (HeartRateRepository)this.receiver;
                repository.getClass();
                String accountId = repository.currentAccountId;
                if(accountId != null) {
                    HeartHistoryEncryptedStore historyStore = repository.historyStore;
                    if(historyStore != null) {
                        Iterable records = (Iterable)repository.recordsFlow.getValue();
                        // An empty collection returns at once. Otherwise the loop looks for a
                        // ticket that matches resultId and is also CONFIRMED, and returns with no
                        // launch if none is found.
                        if(!(records instanceof Collection) || !((Collection)records).isEmpty()) {
                            Iterator iterator = records.iterator();
                            HeartDeletionTicket ticket;
                            do {
                                if(!iterator.hasNext()) {
                                    return Unit.INSTANCE;
                                }
                                ticket = (HeartDeletionTicket)iterator.next();
                            }
                            while(!Objects2.nullSafeEquals(ticket.resultId, resultId) || ticket.step != HeartStep.CONFIRMED);
                            // This uses historyStore rather than the API client, so this branch
                            // depends only on the encrypted store being present.
                            CoroutineLauncher.launch(SleepParser.getViewModelScope(repository), null, null, new ApiTaskContinuation(historyStore, accountId, resultId, repository, null, 18), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 22: {
                int requestedGeneration = ((Number)object).intValue();
                SessionViewModel sessionViewModel = (SessionViewModel)this.receiver;
                // Holding the lock, the session fails with CAMERA_UNAVAILABLE only if the
                // generation still matches and a session exists. A stale call is ignored:
                // requested generation 3 while the current one is 4 does nothing.
                synchronized(sessionViewModel.lock) {
                    if(requestedGeneration == sessionViewModel.generation && sessionViewModel.session != null) {
                        sessionViewModel.fail(new PhotoErrorType(PhotoSource.CAMERA_UNAVAILABLE));
                    }
                }
                return Unit.INSTANCE;
            }
            case 23: {
                String resultId = (String)object;
                resultId.getClass();
                HeartRateRepository repository = (HeartRateRepository)this.receiver;
                repository.getClass();
                // The record id is handed to deleteRecords inside a DeleteRecordTask; no account
                // or client check happens here.
                repository.deleteRecords(new DeleteRecordTask(repository, resultId, null, 0));
                return Unit.INSTANCE;
            }
            case 24: {
                String remoteId = (String)object;
                remoteId.getClass();
                HeartRateRepository repository = (HeartRateRepository)this.receiver;
                repository.getClass();
                String accountId = repository.currentAccountId;
                if(accountId != null) {
                    ApiClient apiClient = repository.apiClient;
                    if(apiClient != null) {
                        Object status = repository.syncStatusFlow.getValue();
                        ReadyState3 readyState = status instanceof ReadyState3 ? ((ReadyState3)status) : null;
                        Iterable records = readyState == null ? null : readyState.records;
                        Iterator iterator = (records == null ? EmptyList.INSTANCE : records).iterator();
                        Object candidate;
                        do {
                            if(!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        }
                        while(!Objects2.nullSafeEquals(((SyncedRecord)candidate).remoteId, remoteId));
                        SyncedRecord record = (SyncedRecord)candidate;
                        if(record != null && repository.selectRecord(remoteId)) {
                            CoroutineLauncher.launch(SleepParser.getViewModelScope(repository), null, null, new ApiTaskContinuation(apiClient, remoteId, repository, accountId, record, null), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 25: {
                double meters = ((Number)object).doubleValue();
                ((Distances)this.receiver).getClass();
                // Cases 25 and 27 convert meters with the static Distances.ofMeters; the receiver
                // is only checked for null.
                return Distances.ofMeters(meters);
            }
            case 26: {
                String text = (String)object;
                text.getClass();
                ShareViewModel shareViewModel = (ShareViewModel)this.receiver;
                shareViewModel.getClass();
                MutableStateFlow state = shareViewModel.state;
                // The handle edit needs three things: not busy, no pendingResult, and an active
                // account. It then writes once with l rather than retrying, with text limited to
                // 128 chars.
                if(!((ProfileState)state.getValue()).busy && (shareViewModel.pendingResult == null && shareViewModel.isAccountActive())) {
                    ProfileState current = (ProfileState)state.getValue();
                    current.getClass();
                    state.l(null, ProfileState.copy(current, null, null, null, false, null, false, null, 0L, null, false, null, null, Strings.truncate(128, text), false, null, null, null, null, null, null, null, null, false, null, false, false, false, 0x7FFEFFF));
                }
                return Unit.INSTANCE;
            }
            case 27: {
                double meters = ((Number)object).doubleValue();
                ((Distances)this.receiver).getClass();
                return Distances.ofMeters(meters);
            }
            case 28: {
                String draft = (String)object;
                draft.getClass();
                ((FeedbackViewModel)this.receiver).updateDraft(draft);
                return Unit.INSTANCE;
            }
            default: {
                String text = (String)object;
                text.getClass();
                FeedbackViewModel feedbackViewModel = (FeedbackViewModel)this.receiver;
                feedbackViewModel.getClass();
                // The default branch runs for index 29 and any other unmatched index. When
                // canSubmitFeedback is true, it stores the text limited to 320 chars using the
                // retry loop.
                if(feedbackViewModel.canSubmitFeedback()) {
                    MutableStateFlow state = feedbackViewModel.state;
                    Object current;
                    while(!state.g(current = state.getValue(), LoginUiState.copy(((LoginUiState)current), false, null, null, null, null, null, null, null, null, null, null, Strings.truncate(320, text), null, false, null, false, null, false, null, false, false, false, false, null, false, false, null, false, false, false, false, 0xFFFFEFFF, 1))) {
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
