/*
 * Dispatches to one of thirty no-argument screen actions, chosen by kind at construction and run
 * against the stored receiver. Each branch casts the receiver to what it needs: a focus scheduler,
 * a video controller, an account, sources or health-tab view model, or a share controller. The
 * short constructor derives the reference's owner, name and "()V" signature from kind through
 * classFor, nameFor and signatureFor. Many branches read a StateCell, test its current state, then
 * either rewrite it in a compareAndSet retry loop or launch background work. Every branch except
 * kind 1 returns the Unit instance; kind 1 returns the focus target it resolves.
 */
package unnamed;

import kotlin.Unit;
import android.media.MediaPlayer;

import java.time.Instant;
import java.util.Set;

public final class ScreenActionTask2 extends FunctionReference3 implements NoArgFunction {
   public final int kind;

   public ScreenActionTask2(int kind, Object receiver) {
      // Arity and flags are passed as zero, and the owner, name and signature come from kind, so
      // kinds 0 to 20 all report HealthTabViewModel and openMidReview.
      super(0, 0, classFor(kind), receiver, nameFor(kind), signatureFor(kind));
      this.kind = kind;
   }

   /**
    * Takes arity, flags, owner, name and signature from the caller instead of deriving them from
    * kind.
    */
   public ScreenActionTask2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
      super(arity, flags, owner, receiver, name, signature);
      this.kind = kind;
   }

   /**
    * Kinds 26 and 27 report StewardShareController, the type their branches cast the receiver to;
    * every other kind reports HealthTabViewModel.
    */
   private static Class classFor(int kind) {
      Class owner;
      switch (kind) {
         case 26:
         case 27:
            owner = StewardShareController.class;
            break;
         default:
            owner = HealthTabViewModel.class;
      }

      return owner;
   }

   /**
    * Names kinds 21 to 29 after their actions; any other kind falls through to openMidReview,
    * which is also the method kind 20 calls.
    */
   private static String nameFor(int kind) {
      String name;
      switch (kind) {
         case 21:
            name = "openComparison";
            break;
         case 22:
            name = "openStageOptions";
            break;
         case 23:
            name = "openHistory";
            break;
         case 24:
            name = "openMessages";
            break;
         case 25:
            name = "openReach";
            break;
         case 26:
            name = "openOwner";
            break;
         case 27:
            name = "openStewarding";
            break;
         case 28:
            name = "loadRequirements";
            break;
         case 29:
            name = "useFallback";
            break;
         default:
            name = "openMidReview";
      }

      return name;
   }

   private static String signatureFor(int kind) {
      // Appends the JVM descriptor for no parameters and a void return, so kind 23 yields
      // "openHistory()V".
      return nameFor(kind) + "()V";
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Unit unit = UnitValue.INSTANCE;
      Object receiver = this.receiver;
      switch (kind) {
         // Delivers queued focus events. The active target and its focus-relevant ancestors
         // receive their current state, and every handler left in drawNodes receives Inactive.
         // Then both queues are emptied and the scheduler is marked unscheduled.
         case 0: {
            NodeScheduler scheduler = (NodeScheduler) receiver;
            MutableNodeList layoutNodes = scheduler.layoutNodes;
            MutableNodeList drawNodes = scheduler.drawNodes;
            FocusManagerState root = scheduler.root;
            FocusTarget activeTarget = root.getActiveTarget();
            FocusStatus inactive = FocusStatus.Inactive;
            // With no active target there is no ancestor walk, so every handler still in drawNodes
            // is told it is Inactive.
            if (activeTarget == null) {
               Object[] elements = drawNodes.elements;
               long[] metadata = drawNodes.metadata;
               // metadata is read one long at a time, each long holding one control byte for each
               // of eight slots; a length of 1 or less makes lastGroup negative and skips the
               // scan.
               int lastGroup = metadata.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;
                  while (true) {
                     long slots = metadata[group];
                     // skip groups without any occupied slot
                     if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // For any group before lastGroup the shifted value is 0, giving 8 slots;
                        // at group == lastGroup it is 1, giving 7, and the check below then ends
                        // the scan.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                           // A control byte below 128 (high bit clear) marks a filled slot. The
                           // element index is group * 8 + slot, so group 2, slot 3 reads
                           // elements[19]; shifting by 8 brings the next slot's byte down.
                           if ((slots & 0xffL) < 128L) {
                              ((EventHandler2) elements[(group << 3) + slot]).onEvent(inactive);
                           }
                           slots >>= 8;
                        }
                        if (slotCount != 8) {
                           break;
                        }
                     }
                     if (group == lastGroup) {
                        break;
                     }
                     group++;
                  }
               }
            } else if (activeTarget.isAttached) {
               // An attached target that is also queued in layoutNodes is invalidated first, and
               // only after that is its focus state read for the ancestor walk.
               if (layoutNodes.contains(activeTarget)) {
                  activeTarget.invalidateFocus();
               }
               FocusStatus focusState = activeTarget.getFocusState();
               // The ancestor walk starts from this node, so an unattached node is reported
               // through failState before the walk begins.
               if (!activeTarget.node.isAttached) {
                  ArgumentChecks.failState("visitAncestors called on an unattached node");
               }
               ModifierNode node = activeTarget.node;
               ComposeNodeFactory layoutNode = LayoutNodes.requireLayoutNode(activeTarget);
               // Counts the nodes carrying bit 0x400 passed so far on the way up from the target.
               int focusDepth = 0;
               while (layoutNode != null) {
                  // Layout nodes whose head childKindSet has neither 0x400 nor 0x1000 are skipped
                  // whole; inside the others, each node reached through parent links is tested on
                  // its own kindSet.
                  if ((((ModifierNode) layoutNode.config.head).childKindSet & 0x1400) != 0) {
                     for (; node != null; node = node.parent) {
                        int kindSet = node.kindSet;
                        if ((kindSet & 0x1400) != 0) {
                           if ((kindSet & 0x400) != 0) {
                              focusDepth++;
                           }
                           // Depth is raised before this test, so handlers at depth 0 or 1 get the
                           // target's own state and deeper ones get ActiveParent. For example, the
                           // target, if it carries 0x400, is at depth 1, and the next 0x400
                           // ancestor is at depth 2.
                           if (node instanceof EventHandler2 && drawNodes.contains(node)) {
                              if (focusDepth <= 1) {
                                 ((EventHandler2) node).onEvent(focusState);
                              } else {
                                 ((EventHandler2) node).onEvent(FocusStatus.ActiveParent);
                              }
                              // Removing a notified handler keeps the closing scan from also
                              // sending it Inactive.
                              drawNodes.remove(node);
                           }
                        }
                     }
                  }
                  // Moves up one layout node and restarts from the tail of its node chain; when
                  // there is no parent, node becomes null and the while loop ends.
                  layoutNode = layoutNode.getParent();
                  if (layoutNode != null) {
                     Request nodes = layoutNode.config;
                     if (nodes != null) {
                        node = (TailModifierNode) nodes.tail;
                        continue;
                     }
                  }
                  node = null;
               }
               // Handlers the ancestor walk did not reach are still in drawNodes and are told
               // Inactive, using the same group scan as the branch with no active target.
               Object[] elements = drawNodes.elements;
               long[] metadata = drawNodes.metadata;
               int lastGroup = metadata.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;
                  while (true) {
                     long slots = metadata[group];
                     // skip groups without any occupied slot
                     if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                           if ((slots & 0xffL) < 128L) {
                              ((EventHandler2) elements[(group << 3) + slot]).onEvent(inactive);
                           }
                           slots >>= 8;
                        }
                        if (slotCount != 8) {
                           break;
                        }
                     }
                     if (group == lastGroup) {
                        break;
                     }
                     group++;
                  }
               }
            }
            // Runs after either path, and also when the target was unattached: focus is reset if
            // no target is active or the root target's state is Inactive.
            if (root.getActiveTarget() == null || root.rootTarget.getFocusState() == inactive) {
               root.resetFocus();
            }
            // Both queues are emptied and scheduled is cleared only after every notification above
            // has been sent.
            layoutNodes.clear();
            drawNodes.clear();
            scheduler.scheduled = false;
            return unit;
         }
         // Returns the focus target resolved for the event's target rather than Unit.
         case 1:
            return FocusTarget.resolveFocus(((FocusEvent) receiver).target);
         // Toggles video playback. An active controller is deactivated and paused, while an
         // inactive one is rewound if it was playing, then activated and resumed. A released or
         // disposed controller is left untouched.
         case 2: {
            VideoTextureController controller = (VideoTextureController) receiver;
            SavedStateRestarter restarter = controller.restarter;
            AtomicBitFlags counter = controller.counter;
            MutableLiveValue playing = controller.playing;
            if (!controller.released && !controller.disposed) {
               // Pausing records paused and invokes pauseAction only while the restarter is not
               // stopped.
               if ((Boolean) controller.isActive.getValue()) {
                  controller.setActive(false);
                  if (!restarter.stopped) {
                     restarter.paused = true;
                     ((DispatchFunction3) restarter.pauseAction).invoke();
                  }
               } else {
                  // A clip still marked playing is marked stopped, counter goes up by one, and the
                  // player seeks to 0 so the resume below starts from the beginning.
                  if ((Boolean) playing.getValue()) {
                     playing.setValue(Boolean.FALSE);
                     counter.setInt(counter.getInt() + 1);
                     // Any Throwable from the player is caught here, so a failing player does not
                     // prevent the activation below.
                     try {
                        MediaPlayer mediaPlayer = controller.mediaPlayer;
                        if (mediaPlayer != null) {
                           mediaPlayer.seekTo(0);
                        }
                     } catch (Throwable e) {
                     }
                  }
                  // Activation happens whether or not a rewind took place; resuming follows only
                  // if the restarter is not stopped.
                  controller.setActive(true);
                  boolean stopped = restarter.stopped;
                  if (!stopped) {
                     restarter.paused = false;
                     if (!stopped) {
                        ((ValueConsumer) restarter.resumeAction).accept(restarter.resumeValue);
                        // resumeAction receives resumeValue on each resume here, but the
                        // MediaPlayer itself is started only for looping controllers.
                        if (controller.isLooping) {
                           try {
                              MediaPlayer mediaPlayer = controller.mediaPlayer;
                              if (mediaPlayer != null) {
                                 mediaPlayer.start();
                              }
                           } catch (Throwable e) {
                           }
                        }
                     }
                  }
               }
            }
            return unit;
         }
         // Restarts a looping clip: it clears playing, bumps counter, seeks to 0 and resumes as
         // kind 2 does, then starts the player. Non-looping, released or disposed controllers are
         // ignored.
         case 3: {
            VideoTextureController controller = (VideoTextureController) receiver;
            boolean released = controller.released;
            AtomicBitFlags counter = controller.counter;
            if (!released && !controller.disposed && controller.isLooping) {
               controller.playing.setValue(Boolean.FALSE);
               counter.setInt(counter.getInt() + 1);
               try {
                  MediaPlayer mediaPlayer = controller.mediaPlayer;
                  if (mediaPlayer != null) {
                     mediaPlayer.seekTo(0);
                  }
               } catch (Throwable e) {
               }
               controller.setActive(true);
               SavedStateRestarter restarter = controller.restarter;
               boolean stopped = restarter.stopped;
               if (!stopped) {
                  restarter.paused = false;
                  if (!stopped) {
                     ((ValueConsumer) restarter.resumeAction).accept(restarter.resumeValue);
                     try {
                        MediaPlayer mediaPlayer = controller.mediaPlayer;
                        if (mediaPlayer != null) {
                           mediaPlayer.start();
                        }
                     } catch (Throwable e) {
                     }
                  }
               }
            }
            return unit;
         }
         // Launches TaskContinuation on the account view model with false as the second argument,
         // and getClass acts as the null check on the receiver. Kind 9 runs the same code.
         case 4: {
            AccountViewModel viewModel = (AccountViewModel) receiver;
            viewModel.getClass();
            viewModel.launch(new TaskContinuation(viewModel, null, 4), false);
            return unit;
         }
         // Syncs consent only when the current state holds a record and that record has an id;
         // otherwise nothing happens.
         case 5: {
            AccountViewModel viewModel = (AccountViewModel) receiver;
            ConsentRecord record = ((AccountState) viewModel.stateFlow.getValue()).consentRecord;
            if (record != null) {
               String id = record.id;
               if (id != null) {
                  viewModel.launch(new ConsentSyncContinuation(viewModel, record, id, null, 0), false);
               }
            }
            return unit;
         }
         // Launches the continuation for the pending request only when the current state has one.
         case 6: {
            AccountViewModel viewModel = (AccountViewModel) receiver;
            RequestPayload request = ((AccountState) viewModel.stateFlow.getValue()).pendingRequest;
            if (request != null) {
               viewModel.launch(new SuspendBlockContinuation(viewModel, request, null, 5), false);
            }
            return unit;
         }
         // Confirms the share draft when its time window is valid; otherwise it writes an expiry
         // message into the account state.
         case 7: {
            AccountViewModel viewModel = (AccountViewModel) receiver;
            StateCell stateFlow = viewModel.stateFlow;
            SupportShareDraft draft = ((AccountState) stateFlow.getValue()).shareDraft;
            if (draft != null) {
               Instant startsAt = draft.startsAt;
               // now is read once so both bounds use the same instant. For example, a start 60 s
               // ahead passes, one exactly 86400 s ahead passes, and one 86401 s ahead or already
               // past fails.
               Instant now = Instant.now();
               // the share must start within the next day and not have expired
               if (startsAt.compareTo(now) > 0 && startsAt.compareTo(now.plusSeconds(86400L)) <= 0) {
                  Instant expiresAt = draft.expiresAt;
                  // A null expiresAt counts as never expiring; only a non-null expiry at or before
                  // now fails.
                  if (expiresAt == null || expiresAt.compareTo(now) > 0) {
                     viewModel.launch(new SuspendBlockContinuation(viewModel, draft, null, 6), true);
                     return unit;
                  }
               }
               // Reached when the draft fails either check. The copy is rebuilt from the freshly
               // read value on each try, so a concurrent update causes a retry instead of being
               // overwritten.
               Object value;
               while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                     AccountState.copy((AccountState) value, null, false,
                     "确认已过期，请重新选择接收人和记录。",
                     null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                     null, null, 507899))) {
               }
            }
            return unit;
         }
         // Rewrites the account state through copy only when it is not busy; while busy, the call
         // does nothing.
         case 8: {
            StateCell stateFlow = ((AccountViewModel) receiver).stateFlow;
            if (!((AccountState) stateFlow.getValue()).busy) {
               Object value;
               while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                     AccountState.copy((AccountState) value, null, false, null, null, null, null, null, null, null, null, null,
                     null, null, null, null, null, null, null, null, 507903))) {
               }
            }
            return unit;
         }
         case 9: {
            AccountViewModel viewModel = (AccountViewModel) receiver;
            viewModel.getClass();
            viewModel.launch(new TaskContinuation(viewModel, null, 4), false);
            return unit;
         }
         // Loads photo context only when both selection and authorization are set, passing the
         // loader the same state snapshot the checks read.
         case 10: {
            AccountViewModel viewModel = (AccountViewModel) receiver;
            AccountState state = (AccountState) viewModel.stateFlow.getValue();
            Pair2 selection = state.selection;
            if (selection != null) {
               AuthorizationSnapshot authorization = state.authorization;
               if (authorization != null) {
                  viewModel.launch(new PhotoContextLoader(viewModel, selection, state, authorization, null), false);
               }
            }
            return unit;
         }
         // Kinds 11 to 13, 16, 17, 19 to 21 and 23 each forward straight to a single view-model
         // method.
         case 11:
            ((SourcesViewModel) receiver).retry();
            return unit;
         case 12:
            ((SourcesViewModel) receiver).openSourcePicker();
            return unit;
         case 13:
            ((SourcesViewModel) receiver).dismissError();
            return unit;
         // Loads the next page of records. It is skipped while importing or already loading more,
         // when hasMore is false, or once 500 records are held; for example, 499 records load
         // another page and 500 do not.
         case 14: {
            SourcesViewModel viewModel = (SourcesViewModel) receiver;
            StateCell stateFlow = viewModel.stateFlow;
            ScreenState state = (ScreenState) stateFlow.getValue();
            if (!state.importing && !state.loadingMore && state.hasMore && state.records.size() < 500) {
               stateFlow.updateState(null,
                     ScreenState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, false,
                     false, true, false, null, null, null, null, null, null, false, 8372223));
               // The state is written before the loader is launched, and the loader receives the
               // snapshot read above, not the updated state.
               viewModel.launchTask(true, new UsageRecordLoader(viewModel, state, null, 1));
            }
            return unit;
         }
         // Starts a session sync only when a history store exists and no import is running,
         // updating the state before launching.
         case 15: {
            SourcesViewModel viewModel = (SourcesViewModel) receiver;
            StateCell stateFlow = viewModel.stateFlow;
            ScreenState state = (ScreenState) stateFlow.getValue();
            CalendarHistoryStore2 historyStore = state.historyStore;
            if (historyStore != null && !state.importing) {
               stateFlow.updateState(null,
                     ScreenState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, false,
                     false, false, true, null, null, null, null, null, null, false, 8290303));
               viewModel.launchTask(true, new SessionSyncCoroutine(viewModel, historyStore, state, null));
            }
            return unit;
         }
         case 16:
            ((SourcesViewModel) receiver).cancelConnection();
            return unit;
         case 17:
            ((SourcesViewModel) receiver).refreshSources(true);
            return unit;
         // With a sync token, this continues syncing records. Without one, it connects the pending
         // source if there is one, or else opens the source picker.
         case 18: {
            SourcesViewModel viewModel = (SourcesViewModel) receiver;
            StateCell stateFlow = viewModel.stateFlow;
            if (((ScreenState) stateFlow.getValue()).syncToken != null) {
               // The state is read again here; the sync runs only with an account and a token, and
               // only when neither an import nor a load-more is in progress.
               ScreenState state = (ScreenState) stateFlow.getValue();
               Account4 account = state.account;
               if (account != null) {
                  String syncToken = state.syncToken;
                  if (syncToken != null && !state.importing && !state.loadingMore) {
                     stateFlow.updateState(null,
                           ScreenState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null,
                           false, false, true, false, null, null, null, null, null, null, false, 8306687));
                     viewModel.launchTask(true, new SyncRecordsTask(viewModel, account, syncToken, state, null));
                  }
               }
            } else if (((ScreenState) stateFlow.getValue()).pendingSource != null) {
               viewModel.connectSource(true);
            } else {
               viewModel.openSourcePicker();
            }
            return unit;
         }
         case 19:
            ((SourcesViewModel) receiver).retry();
            return unit;
         case 20:
            ((HealthTabViewModel) receiver).openMidReview();
            return unit;
         case 21:
            ((HealthTabViewModel) receiver).openComparison();
            return unit;
         // Opens stage options for the current stage request, but only if one exists and
         // ChatSession.isEligible accepts it.
         case 22: {
            StateCell stateFlow = ((HealthTabViewModel) receiver).stateFlow;
            HealthTab tab = ((HealthTabUiState) stateFlow.getValue()).tab;
            if (tab != null) {
               ConsentRequest request = (ConsentRequest) tab.stage.current;
               if (request != null) {
                  // An ineligible request is dropped to null, so only eligible requests reach the
                  // state update.
                  if (!ChatSession.isEligible(request)) {
                     request = null;
                  }
                  if (request != null) {
                     Object value;
                     // Sets the action to STAGE_OPTIONS with a fresh StageOptionsState for the
                     // request id, retrying if the state changed concurrently.
                     while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                           HealthTabUiState.copy(((HealthTabUiState) value).withAction(ActionKind.STAGE_OPTIONS, null), null, null, false, null, null,
                           false, false, null, null, null, null, null, null, null, null, null, null,
                           new StageOptionsState(request.id, null), null, null, null, null, null, null, null, null, null, null,
                           null, null, 1073610751))) {
                     }
                  }
               }
            }
            return unit;
         }
         case 23:
            ((HealthTabViewModel) receiver).openHistory();
            return unit;
         // Opens messages. If MESSAGES is already the action, only a refresh runs; otherwise any
         // running messages job is cancelled, the state is switched, and then a refresh runs.
         case 24: {
            HealthTabViewModel viewModel = (HealthTabViewModel) receiver;
            StateCell stateFlow = viewModel.stateFlow;
            ActionKind currentAction = ((HealthTabUiState) stateFlow.getValue()).action;
            ActionKind messages = ActionKind.MESSAGES;
            if (currentAction == messages) {
               viewModel.refreshMessages(false);
            } else {
               // The previous messages job, if any, is cancelled before the state is switched and
               // the refresh starts.
               kotlinx.coroutines.Job job = viewModel.messagesJob;
               if (job != null) {
                  job.cancel(null);
               }
               Object expected;
               HealthTabUiState next;
               MessagesState messageDraft;
               do {
                  Object value;
                  expected = value = stateFlow.getValue();
                  next = ((HealthTabUiState) value).withAction(messages, null);
                  // messageDraft is read again on each try; when it is null, an empty
                  // MessagesState built from EmptyItems and EmptyEntries is installed instead.
                  messageDraft = viewModel.messageDraft;
               } while (!stateFlow.compareAndSet(expected,
                     HealthTabUiState.copy(next, null, null, false, null, null, false, false, null, null, null, null, null,
                     null, null, null, null, null, null, null, null,
                     messageDraft == null ? new MessagesState(EmptyItems.INSTANCE, null, false, EmptyEntries.INSTANCE, false, false, null) : messageDraft, null, null,
                     null, null, null, null, null, null, null, 1072693247)));
               viewModel.refreshMessages(false);
            }
            return unit;
         }
         // Switches the action to REACH with an empty ReachState and commits that change before
         // the reach-preferences fetch is launched.
         case 25: {
            HealthTabViewModel viewModel = (HealthTabViewModel) receiver;
            StateCell stateFlow = viewModel.stateFlow;
            Object value;
            while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                  HealthTabUiState.copy(((HealthTabUiState) value).withAction(ActionKind.REACH, null), null, null, false, null, null, false, false, null,
                  null, null, null, null, null, null, null, null, null, null, null, null, null,
                  new ReachState(null, null), null, null, null, null, null, null, null, null, 1071644671))) {
            }
            ResultCallback2 callback = new ResultCallback2(6);
            viewModel.launchRequest(new ReachPreferencesFetch(viewModel, null, 1), callback);
            return unit;
         }
         // Shows the owner view only when StatusRules finds an owner in the current state,
         // updating the store before showing it.
         case 26: {
            StewardShareController controller = (StewardShareController) receiver;
            controller.getClass();
            Set states = StatusRules.STATES;
            StewardStateStore stateHolder = controller.stateHolder;
            if (StatusRules.ownerOf(stateHolder.getState()) != null) {
               stateHolder.update(new RuleProvider(14));
               controller.showOwner();
            }
            return unit;
         }
         case 27: {
            StewardShareController controller = (StewardShareController) receiver;
            controller.getClass();
            Set states = StatusRules.STATES;
            StewardStateStore stateHolder = controller.stateHolder;
            ConductState conductState = StatusRules.conductStateOf(stateHolder.getState());
            int mapped;
            // A null conduct state maps to -1 and nothing happens. Mapped value 1 leads to conduct
            // rules, and any other value, 0 included, leads to stewarding, each after its own
            // store update.
            if (conductState == null) {
               mapped = -1;
            } else {
               mapped = ConductStateMappings.$SwitchMap$unnamed$g37[conductState.ordinal()];
            }
            if (mapped != -1) {
               if (mapped != 1) {
                  stateHolder.update(new RuleProvider(15));
                  controller.showStewarding();
               } else {
                  stateHolder.update(new RuleProvider(6));
                  controller.showConductRules();
               }
            }
            return unit;
         }
         // Loads requirements through CalendarAction only when the state already holds a
         // requirements flow.
         case 28: {
            HealthTabViewModel viewModel = (HealthTabViewModel) receiver;
            BaselineFlow requirements = ((HealthTabUiState) viewModel.stateFlow.getValue()).requirements;
            if (requirements != null) {
               ResultCallback2 callback = new ResultCallback2(3);
               viewModel.launchRequest(new CalendarAction(viewModel, requirements, null, 27), callback);
            }
            return unit;
         }
         // Kind 29 and any unlisted kind switch to the fallback requirements, but only when they
         // are not already in use and the fallback group has items.
         default: {
            StateCell stateFlow = ((HealthTabViewModel) receiver).stateFlow;
            BaselineFlow requirements = ((HealthTabUiState) stateFlow.getValue()).requirements;
            if (requirements != null && !requirements.usingFallback) {
               RequirementSet requirementSet = requirements.requirementSet;
               if (requirementSet != null) {
                  RequirementGroup fallback = requirementSet.fallback;
                  if (fallback != null && !fallback.items.isEmpty()) {
                     Object expected;
                     HealthTabUiState current;
                     BaselineFlow previous;
                     // requirements is read again on each try, so if it became null in the
                     // meantime the copy keeps null instead of bringing back the old flow.
                     do {
                        Object value;
                        expected = value = stateFlow.getValue();
                        current = (HealthTabUiState) value;
                        previous = current.requirements;
                     } while (!stateFlow.compareAndSet(expected,
                           HealthTabUiState.copy(current, null, null, false, null, null, false, false, null,
                           previous != null ? BaselineFlow.copy(previous, null, null, null, 27) : null, null, null, null, null,
                           null, null, null, null, null, null, null, null, null, null, null, null, null,
                           null, null, null, null, 1073741551)));
                  }
               }
            }
            return unit;
         }
      }
   }
}
