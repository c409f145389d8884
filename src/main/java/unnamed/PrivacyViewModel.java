/*
 * Keeps community governance state in one MutableStateFlow, wrapped by DelegatingStateFlow as
 * state, and reloads its rules, protection, cases, blocks and health-share sections on demand.
 * Each load method first writes a copy of the current state with only its own section changed. It
 * then hands settings.load a key, the request, a success handler and an error handler. The cases,
 * blocks and health loaders page: an append call needs the section's next cursor and is dropped
 * while that section is loading. updateSession starts again from a newly built state for a new
 * target.
 */
package unnamed;

public final class PrivacyViewModel {
   public final DataRepository repository;
   public final CalendarHistoryStore2 historyStore;
   public final AlarmSettings settings;
   public final mx8 stateFlow;
   public final DelegatingStateFlow state;
   public RecordRef currentUser;
   public Pair2 session;
   /**
    * The case type the cases section was last requested for. loadCases compares it with
    * typeChanged to decide whether the stored cases still apply. It is separate from the enabled
    * argument of updateSession, which goes into the state.
    */
   public boolean enabled;

   public PrivacyViewModel(DataRepository repository, CalendarHistoryStore2 historyStore, AlarmSettings ctx) {
      this.repository = repository;
      this.historyStore = historyStore;
      this.settings = ctx;
      // The initial state has null where updateSession later puts the target pair.
      this.stateFlow = new MutableStateFlow(new CommunityGovernanceState(null, false, 32767));
      this.state = new DelegatingStateFlow(this.stateFlow);
   }

   public final void updateSession(final CommunityTargetType targetType, final String targetId, final boolean enabled) {
      // getClass on both arguments throws NullPointerException for null before any field or state
      // changes, so a failed call leaves the previous session in place.
      targetType.getClass();
      targetId.getClass();
      this.currentUser = null;
      this.session = null;
      // The new state is built from the target pair and the enabled argument alone instead of
      // being copied from the current value, so no section data is carried over here.
      this.stateFlow.l(null, new CommunityGovernanceState(new Pair2(targetType, targetId), enabled, 32447));
   }

   /**
    * Unlike the paged loaders, this runs on every call: it never looks at the current rules
    * section before resetting it, and loadProtection behaves the same way.
    */
   public final void loadRules() {
      // Reset the rules section before fetching it again.
      Object value;
      // Each copy is built from the value read in the same pass, and the loop repeats until g
      // returns true for that value. Every section update below uses the same read, copy and retry
      // loop.
      do {
         value = this.stateFlow.getValue();
      } while (!this.stateFlow.g(value, CommunityGovernanceState.copy((CommunityGovernanceState) value, null, null, new CommunityLoad(null, null, false, false, 29), null, null, null, null, false, null, false, null, false, null, null, 32763)));

      // The repository's rules method is only wrapped as a function reference here and is not
      // invoked by this method.
      ViewModelFunctionRef rulesCall = new ViewModelFunctionRef(1, this.repository, DataRepository.class, "rules", "rules(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 4);
      StateUpdater onLoaded = new StateUpdater(this, 5);
      StateUpdater onError = new StateUpdater(this, 6);
      // StateUpdater tags 5 and 6 pick the success and error handling for rules; loadProtection
      // uses 7 and 8.
      this.settings.load("rules", rulesCall, onLoaded, new CallbackDispatcher2(0, onError));
   }

   public final void loadProtection() {
      // Reset the protection section before fetching it again.
      Object value;
      do {
         value = this.stateFlow.getValue();
      } while (!this.stateFlow.g(value, CommunityGovernanceState.copy((CommunityGovernanceState) value, null, null, null, null, new CommunityLoad(null, null, false, false, 29), null, null, false, null, false, null, false, null, null, 32751)));

      ViewModelFunctionRef protectionCall = new ViewModelFunctionRef(1, this.repository, DataRepository.class, "protection", "protection(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 3);
      StateUpdater onLoaded = new StateUpdater(this, 7);
      StateUpdater onError = new StateUpdater(this, 8);
      this.settings.load("protection", protectionCall, onLoaded, new CallbackDispatcher2(0, onError));
   }

   public final void loadCases(final boolean typeChanged, final boolean append) {
      // Stored cases are reused only when the type matches the last requested one. For a new type
      // a fresh CommunityLoad is used, whose data is null, so an append call for a new type
      // returns below.
      final CommunityLoad current = this.enabled == typeChanged ? ((CommunityGovernanceState) this.stateFlow.getValue()).cases : new CommunityLoad(null, null, false, false, 31);
      // A refresh (append false) always proceeds, even during a load. An append is ignored while
      // the section is loading.
      if (!append || !current.isLoading) {
         String cursor = null;
         // Paging needs both a loaded page and a next cursor, and without either the call returns
         // before touching state, so enabled keeps its old value. Example: with enabled false,
         // loadCases(true, true) takes the fresh load, finds no page and returns.
         if (append) {
            CommunityPage page = (CommunityPage) current.data;
            if (page == null) {
               return;
            }

            cursor = page.getNextCursor();
            if (cursor == null) {
               return;
            }
         }

         // Set only once a request is certain, so the next loadCases compares against the type
         // actually requested.
         this.enabled = typeChanged;

         // Mark the cases section as loading.
         Object value;
         do {
            value = this.stateFlow.getValue();
         } while (!this.stateFlow.g(value, CommunityGovernanceState.copy((CommunityGovernanceState) value, CommunityLoad.copy(current, null, true, null, 25), null, null, null, null, null, null, false, null, false, null, false, null, null, 32766)));

         // The success handler receives append and current, which is the section as it was before
         // the loading copy above.
         this.settings.load("cases", new Request2(typeChanged, this, cursor, null), new TransitionAction2(this, append, current, 2), new CallbackDispatcher2(0, new StateUpdater(this, 9)));
      }
   }

   public final void loadBlocks(final boolean append) {
      // Blocks have no type, so the stored section is always the starting point; the paging rules
      // match loadCases.
      final CommunityLoad current = ((CommunityGovernanceState) this.stateFlow.getValue()).blocks;
      if (!append || !current.isLoading) {
         String cursor = null;
         if (append) {
            CommunityPage page = (CommunityPage) current.data;
            if (page == null) {
               return;
            }

            cursor = page.getNextCursor();
            if (cursor == null) {
               return;
            }
         }

         // Mark the blocks section as loading.
         Object value;
         do {
            value = this.stateFlow.getValue();
         } while (!this.stateFlow.g(value, CommunityGovernanceState.copy((CommunityGovernanceState) value, null, CommunityLoad.copy(current, null, true, null, 25), null, null, null, null, null, false, null, false, null, false, null, null, 32765)));

         // The request is a CalendarAction with tag 10 over this view model and the cursor, which
         // stays null for a refresh.
         this.settings.load("blocks", new CalendarAction(this, cursor, null, 10), new TransitionAction2(this, append, current, 0), new CallbackDispatcher2(0, new StateUpdater(this, 4)));
      }
   }

   public final void loadHealthShares(final boolean append) {
      CalendarHistoryStore2 historyRef = this.historyStore;
      // No load is requested in this branch, and the health section gets the same fixed message
      // whatever append is.
      if (historyRef == null) {
         // Health sharing is unavailable without a history store.
         Object value;
         do {
            value = this.stateFlow.getValue();
         } while (!this.stateFlow.g(value, CommunityGovernanceState.copy((CommunityGovernanceState) value, null, null, null, null, null, new CommunityLoad(null, "健康分享管理暂时无法使用", false, false, 27), null, false, null, false, null, false, null, null, 32735)));
      } else {
         CommunityLoad current = ((CommunityGovernanceState) this.stateFlow.getValue()).health;
         if (!append || !current.isLoading) {
            String cursor = null;
            if (append) {
               CommunityHealthOverview overview = (CommunityHealthOverview) current.data;
               if (overview == null) {
                  return;
               }

               cursor = overview.getNextCursor();
               if (cursor == null) {
                  return;
               }
            }

            Object value;
            do {
               value = this.stateFlow.getValue();
            } while (!this.stateFlow.g(value, CommunityGovernanceState.copy((CommunityGovernanceState) value, null, null, null, null, null, CommunityLoad.copy(current, null, true, null, 25), null, false, null, false, null, false, null, null, 32735)));

            // Unlike the other loaders, this request goes through historyStore rather than the
            // repository, as a CalendarAction with tag 11.
            this.settings.load("health-shares", new CalendarAction(historyRef, cursor, null, 11), new TransitionAction2(append, current, this), new CallbackDispatcher2(0, new StateUpdater(this, 3)));
         }
      }
   }
}
