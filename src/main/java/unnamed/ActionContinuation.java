/*
 * Runs one of many no-argument UI actions, chosen by the integer $table, on a bound receiver that
 * is a DeviceNavigationViewModel, a WatchSyncController or a DataStore. Each constructor stores
 * the receiver and looks up a method name and JVM signature for the same index in a per-receiver
 * table, which becomes the reference's reflective metadata. invoke switches on $table and casts
 * the receiver to the type that branch expects. Simple branches call one receiver method. The
 * others read the receiver's state holder, check guards, write a modified copy back and sometimes
 * launch a coroutine whose job handle they keep. A reference therefore has to be built with an
 * index whose invoke branch matches its receiver type, or the cast fails.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ActionContinuation extends FunctionRef implements Supplier {
   /**
    * Selects both the reflective name and signature chosen at construction and the branch that
    * invoke runs. It stays fixed for the life of the reference.
    */
   public final int $table;

   /**
    * In invoke, the indices that cast the receiver to DeviceNavigationViewModel are 0, 1, 2, 11,
    * 16, 21, 25 and 27. navigationTarget is called twice, once for the name and once for the
    * signature, building a fresh array each time.
    */
   public ActionContinuation(DeviceNavigationViewModel deviceNavigationViewModel, int i) {
      super(0, 0, DeviceNavigationViewModel.class, deviceNavigationViewModel, navigationTarget(i)[0], navigationTarget(i)[1]);
      this.$table = i;
   }

   /**
    * In invoke, the indices that cast to WatchSyncController are 17–20, 22–24, 26, 28 and anything
    * above 28, which reaches the default branch.
    */
   public ActionContinuation(WatchSyncController watchSyncController, int i) {
      super(0, 0, WatchSyncController.class, watchSyncController, syncTarget(i)[0], syncTarget(i)[1]);
      this.$table = i;
   }

   /**
    * In invoke, the indices that cast to DataStore are 3–10 and 12–15.
    */
   public ActionContinuation(DataStore dataStore, int i) {
      super(0, 0, DataStore.class, dataStore, dataStoreTarget(i)[0], dataStoreTarget(i)[1]);
      this.$table = i;
   }

   /**
    * $table is forced to 0 here, so invoke runs the startScan branch and casts the receiver to
    * DeviceNavigationViewModel. The receiver passed in must therefore be of that type.
    */
   public ActionContinuation(int arity, int flags, Class owner, Object receiver, String name, String signature) {
      super(arity, flags, owner, receiver, name, signature);
      this.$table = 0;
   }

   // Name and JVM signature of the referenced navigation method.
   private static String[] navigationTarget(int i) {
      // Only the metadata reported by the reference comes from this table; invoke does not consult
      // it. Any index not listed, such as 0 or 1, falls back to "manage".
      switch (i) {
         case 16:
            return new String[]{"manage", "manage()V"};
         case 25:
            return new String[]{"manage", "manage()V"};
         case 21:
            return new String[]{"reminders", "reminders()V"};
         case 27:
            return new String[]{"guide", "guide()V"};
         case 2:
         case 11:
            return new String[]{"sources", "sources()V"};
         default:
            return new String[]{"manage", "manage()V"};
      }
   }

   // Name and JVM signature of the referenced sync controller method.
   private static String[] syncTarget(int i) {
      // Unlisted indices fall back to reviewSettingChange, including 17 and the default-branch
      // index 29.
      switch (i) {
         case 18:
            return new String[]{"backToSettingEdit", "backToSettingEdit()V"};
         case 19:
            return new String[]{"confirmSettingChange", "confirmSettingChange()V"};
         case 20:
            return new String[]{"leaveSettingsEditor", "leaveSettingsEditor()V"};
         case 26:
            // For these entries the signature keeps an "$app" suffix that the plain name lacks, so
            // the two strings are not the same identifier.
            return new String[]{"editInflatedProfile", "editInflatedProfile$app()V"};
         case 22:
            return new String[]{"reviewReminder", "reviewReminder()V"};
         case 23:
            return new String[]{"backToReminderEdit", "backToReminderEdit()V"};
         case 24:
            return new String[]{"leaveReminderEditor", "leaveReminderEditor()V"};
         case 28:
            return new String[]{"saveInflatedProfileDraft", "saveInflatedProfileDraft$app()V"};
         case 29:
            return new String[]{"cancelInflatedProfileEdit", "cancelInflatedProfileEdit$app()V"};
         default:
            return new String[]{"reviewSettingChange", "reviewSettingChange()V"};
      }
   }

   // Name and JVM signature of the referenced data store method.
   private static String[] dataStoreTarget(int i) {
      // Unlisted indices fall back to refresh, which also covers 3, the index whose invoke branch
      // calls refresh.
      switch (i) {
         case 4:
            return new String[]{"loadMore", "loadMore$app()V"};
         case 5:
            return new String[]{"queryStream", "queryStream$app()V"};
         case 6:
            return new String[]{"queryReport", "queryReport$app()V"};
         case 7:
            return new String[]{"cancelAction", "cancelAction$app()V"};
         case 8:
            return new String[]{"confirmAction", "confirmAction$app()V"};
         case 9:
            return new String[]{"retryAction", "retryAction$app()V"};
         case 10:
            return new String[]{"previousManagedPage", "previousManagedPage$app()V"};
         case 12:
            return new String[]{"queryTrends", "queryTrends$app()V"};
         case 13:
            return new String[]{"queryArchiveReview", "queryArchiveReview$app()V"};
         case 14:
            return new String[]{"openReference", "openReference$app()V"};
         case 15:
            return new String[]{"resetReference", "resetReference$app()V"};
         default:
            return new String[]{"refresh", "refresh$app()V"};
      }
   }

   @Override
   public final Object invoke() {
      // Every branch returns Unit.INSTANCE, Kotlin's no-value result. That lets this Supplier
      // stand in for a function returning Unit.
      switch (this.$table) {
         case 0:
            ((DeviceNavigationViewModel)this.receiver).startScan();
            return Unit.INSTANCE;
         case 1:
            ((DeviceNavigationViewModel)this.receiver).goHome();
            return Unit.INSTANCE;
         case 2:
            ((DeviceNavigationViewModel)this.receiver).openSourcesSettings();
            return Unit.INSTANCE;
         case 3:
            ((DataStore)this.receiver).refresh();
            return Unit.INSTANCE;
         case 4:
            {
               // Index 4 loads more records. The state is read once into u, so every guard below
               // sees the same snapshot even if the holder changes meanwhile.
               WatchDataUiState u = (WatchDataUiState)((DataStore)this.receiver).state.getValue();
               RecordTab screen = u.screen;
               boolean isBusy = u.isBusy;
               boolean isPaused = u.isPaused;
               String deviceName = u.deviceName;
               // The raw, stopped and clock record tabs share one rule. They query with the flag
               // true when the state is actionable, or when it is paused, a device name is known
               // and nothing is busy.
               if (screen == RecordTab.RAW_RECORDS) {
                  if (u.isActionable() || isPaused && deviceName != null && !isBusy) {
                     ((DataStore)this.receiver).queryRawRecords(true);
                  }
               } else if (screen == RecordTab.STOPPED_RECORDS) {
                  if (u.isActionable() || isPaused && deviceName != null && !isBusy) {
                     ((DataStore)this.receiver).queryStoppedRecords(true);
                  }
               } else if (screen == RecordTab.CLOCK_RECORDS) {
                  if (u.isActionable() || isPaused && deviceName != null && !isBusy) {
                     ((DataStore)this.receiver).queryClockRecords(true);
                  }
               } else if ((screen == RecordTab.STREAM && u.isUpdating || screen == RecordTab.EVENTS && u.isEnabled)
                  && isPaused
                  && deviceName != null
                  && !isBusy
                  && ArrayHelpers.setOf(new LoadState[]{LoadState.AVAILABLE, LoadState.ERROR}).contains(u.status)) {
                  ((DataStore)this.receiver).queryRecords(true, true);
               } else if (u.isActionable()) {
                  if (u.screen == RecordTab.MANAGEMENT) {
                     List managedPages = ((DataStore)this.receiver).managedPages;
                     String firmwareVersion = u.firmwareVersion;
                     if (firmwareVersion != null) {
                        ((DataStore)this.receiver).showPage(firmwareVersion, ListHelpers.withoutItem(managedPages, firmwareVersion));
                     }
                  } else {
                     ((DataStore)this.receiver).queryRecords(true, false);
                  }
               }

               return Unit.INSTANCE;
            }
         case 5:
            {
               DataStore d = (DataStore)this.receiver;
               StateHolder f = d.state;
               Object parsed;
               try {
                  // Index 5 trims the typed label before parsing it. Any exception from parseLabel
                  // is wrapped in FailureResult.
                  parsed = DataStore.parseLabel(TextHelpers.trim(((WatchDataUiState)f.getValue()).label).toString());
               } catch (Throwable e) {
                  parsed = new FailureResult(e);
               }

               // A FailureResult and a null parse result both become a null label, so a thrown
               // error and an unparseable label produce the same message.
               String label = (String)(parsed instanceof FailureResult ? null : parsed);
               if (label == null) {
                  // Only the error message changes here. The -1025 mask leaves a single bit clear,
                  // so the other placeholder arguments are ignored and the current values are
                  // kept.
                  f.update(null, WatchDataUiState.copy$default((WatchDataUiState)f.getValue(), null, null, null, null, null, null, false, false, false, "请输入已有归档记录的完整编号。", null, 0, null, null, null, null, null, null, false, null, null, false, false, false, false, false, null, null, null, null, null, false, null, null, null, null, null, null, null, false, null, null, null, false, null, null, -1025, 32767));
               } else {
                  // A valid label runs a STREAM query with the flag false.
                  d.runQuery(FilterType.STREAM, label, false);
               }

               return Unit.INSTANCE;
            }
         case 6:
            ((DataStore)this.receiver).queryReport();
            return Unit.INSTANCE;
         case 7:
            ((DataStore)this.receiver).cancelAction();
            return Unit.INSTANCE;
         case 8:
            {
               DataStore d = (DataStore)this.receiver;
               StateHolder f = d.state;
               // Index 8 confirms the pending action. With no pending action it does nothing.
               ObjectAction action = ((WatchDataUiState)f.getValue()).pendingAction;
               if (action != null) {
                  RecordTab screen = ((WatchDataUiState)f.getValue()).screen;
                  // If sortOrder is null, its allowed set is replaced by this empty set, so on
                  // those screens nothing is confirmed without a sort order.
                  Set empty = EmptySetValue.INSTANCE;
                  Set allowed = null;
                  // The action is applied only if the current screen still permits it.
                  // CONTROL_DETAIL and the fallback screens check the sort order's allowed set,
                  // while MANAGEMENT_DETAIL checks availableActions(). All three applies pass
                  // false; the retry branch (index 9) passes true.
                  if (screen == RecordTab.CONTROL_DETAIL) {
                     SortOrder sortOrder = ((WatchDataUiState)f.getValue()).sortOrder;
                     if (sortOrder != null) {
                        allowed = sortOrder.allowed;
                     }

                     if ((allowed != null ? allowed : empty).contains(action)) {
                        d.applyOperation(action, false);
                     }
                  } else if (((WatchDataUiState)f.getValue()).screen == RecordTab.MANAGEMENT_DETAIL) {
                     if (((WatchDataUiState)f.getValue()).availableActions().contains(action)) {
                        d.applyMenu(action, false);
                     }
                  } else {
                     SortOrder sortOrder = ((WatchDataUiState)f.getValue()).sortOrder;
                     if (sortOrder != null) {
                        allowed = sortOrder.allowed;
                     }

                     if ((allowed != null ? allowed : empty).contains(action)) {
                        d.applyObject(action, false);
                     }
                  }
               }

               return Unit.INSTANCE;
            }
         case 9:
            {
               DataStore d = (DataStore)this.receiver;
               StateHolder state = d.state;
               // Index 9 retries. On CONTROL_DETAIL it retries only an active operation, passing
               // its id.
               if (((WatchDataUiState)state.getValue()).screen == RecordTab.CONTROL_DETAIL) {
                  OperationState operation = ((WatchDataUiState)state.getValue()).operation;
                  if (operation != null) {
                     OperationState active = null;
                     if (operation.active) {
                        active = operation;
                     }

                     if (active != null) {
                        d.applyOperation(active.id, true);
                     }
                  }
               } else if (((WatchDataUiState)state.getValue()).screen == RecordTab.MANAGEMENT_DETAIL) {
                  // On MANAGEMENT_DETAIL the retry runs with a null action whether or not an
                  // operation exists.
                  d.applyMenu(null, true);
               } else {
                  OperationState operation = ((WatchDataUiState)state.getValue()).operation;
                  if (operation != null && operation.active) {
                     OperationState current = ((WatchDataUiState)state.getValue()).operation;
                     // getClass() serves as a non-null assertion on the operation read again from
                     // state; it was checked two lines above.
                     current.getClass();
                     d.applyObject(current.id, true);
                  }
               }

               return Unit.INSTANCE;
            }
         case 10:
            {
               DataStore d = (DataStore)this.receiver;
               StateHolder f = d.state;
               // Index 10 goes back a page. It runs only on MANAGEMENT while not busy. The first
               // managed page is shown and the rest become the new list, so [A, B, C] shows A and
               // leaves [B, C]. An empty list does nothing.
               if (((WatchDataUiState)f.getValue()).screen == RecordTab.MANAGEMENT && !((WatchDataUiState)f.getValue()).isBusy) {
                  String page = (String)ListHelpers.firstOrNull(d.managedPages);
                  if (page != null) {
                     d.showPage(page, ListHelpers.withoutFirst(d.managedPages));
                  }
               }

               return Unit.INSTANCE;
            }
         case 11:
            ((DeviceNavigationViewModel)this.receiver).openSourcesSettings();
            return Unit.INSTANCE;
         case 12:
            {
               DataStore d = (DataStore)this.receiver;
               StateHolder f = d.state;
               WatchDataUiState u = (WatchDataUiState)f.getValue();
               // Index 12 loads trends. It needs the TRENDS tab, isConfirmed, a status other than
               // LOADING and a device address. The LOADING check keeps a second tap from starting
               // a duplicate load.
               if (u.screen == RecordTab.TRENDS && u.isConfirmed) {
                  LoadState status = u.status;
                  LoadState loading = LoadState.LOADING;
                  if (status != loading) {
                     String deviceAddress = u.deviceAddress;
                     if (deviceAddress != null) {
                        // A new request id is taken before the state is marked LOADING. The same
                        // id goes to the TrendLoad task, and the job is stored in loadJob.
                        long requestId = d.nextRequestId();
                        f.update(null, WatchDataUiState.copy$default(u, null, loading, null, null, null, null, false, false, false, null, null, 0, null, null, null, null, null, null, false, null, null, false, false, false, false, false, null, null, null, null, null, false, null, null, null, null, null, null, null, false, null, null, null, false, null, null, -1073742853, 32766));
                        // The mask 3 leaves the two null arguments, context and start, at their
                        // defaults. The TrendLoad here is built with kind 2.
                        d.loadJob = CoroutineLauncher.launch$default(ViewModelScopes.of(d), null, null, new TrendLoad(2, requestId, null, u, d, deviceAddress), 3);
                     }
                  }
               }

               return Unit.INSTANCE;
            }
         case 13:
            {
               DataStore d = (DataStore)this.receiver;
               StateHolder f = d.state;
               WatchDataUiState u = (WatchDataUiState)f.getValue();
               // Index 13 follows the same pattern as the trends load. It needs ARCHIVE_REVIEW
               // with isDismissed, uses its own copy masks and builds TrendLoad with kind 0.
               if (u.screen == RecordTab.ARCHIVE_REVIEW && u.isDismissed) {
                  LoadState status = u.status;
                  LoadState loading = LoadState.LOADING;
                  if (status != loading) {
                     String deviceAddress = u.deviceAddress;
                     if (deviceAddress != null) {
                        long requestId = d.nextRequestId();
                        f.update(null, WatchDataUiState.copy$default(u, null, loading, null, null, null, null, false, false, false, null, null, 0, null, null, null, null, null, null, false, null, null, false, false, false, false, false, null, null, null, null, null, false, null, null, null, null, null, null, null, false, null, null, null, false, null, null, -1029, 32383));
                        d.loadJob = CoroutineLauncher.launch$default(ViewModelScopes.of(d), null, null, new TrendLoad(0, requestId, null, u, d, deviceAddress), 3);
                     }
                  }
               }

               return Unit.INSTANCE;
            }
         case 14:
            {
               DataStore d = (DataStore)this.receiver;
               WatchDataUiState u = (WatchDataUiState)d.state.getValue();
               LoadState status = u.status;
               RecordTab screen = u.screen;
               // Index 14 opens history only when data is AVAILABLE, the device is connected and
               // nothing is being edited.
               if (status == LoadState.AVAILABLE && !u.isDisconnected && !u.isEditing) {
                  MenuModel menu = null;
                  // The screen's ordinal picks the source menu. Ordinal 9 uses pendingCommand, but
                  // only under the METRIC filter. Ordinal 13 uses menu, ordinal 18 uses
                  // secondaryMenu, and any other ordinal leaves menu null, so nothing opens.
                  int ordinal = screen.ordinal();
                  if (ordinal != 9) {
                     if (ordinal != 13) {
                        if (ordinal == 18) {
                           menu = u.secondaryMenu;
                        }
                     } else {
                        menu = u.menu;
                     }
                  } else {
                     MenuModel pending = d.pendingCommand;
                     if (pending != null && u.filter == FilterType.METRIC) {
                        menu = pending;
                     }
                  }

                  // The menu must be ACTIVE. The kind is chosen by ordinal: 13 gives
                  // CLOCK_SYNCED_HISTORY, 18 gives RAW_HISTORY, and the remaining case, 9, gives
                  // METRIC.
                  if (menu != null && menu.state == TaskState.ACTIVE) {
                     int historyOrdinal = screen.ordinal();
                     d.openHistory(historyOrdinal != 13 ? historyOrdinal != 18 ? HistoryKind.METRIC : HistoryKind.RAW_HISTORY
                        : HistoryKind.CLOCK_SYNCED_HISTORY, menu.key, menu.count, menu.label);
                  }
               }

               return Unit.INSTANCE;
            }
         case 15:
            ((DataStore)this.receiver).resetReference();
            return Unit.INSTANCE;
         case 16:
            ((DeviceNavigationViewModel)this.receiver).goHome();
            return Unit.INSTANCE;
         case 17:
            {
               WatchSyncController c = (WatchSyncController)this.receiver;
               StateHolder f = c.stateFlow;
               // Index 17 reviews a setting change. It acts only in EDITING. A disabled reason is
               // shown as a status message instead of continuing.
               WatchSettingsChangeState change = ((SyncUiState)f.getValue()).settingsChange;
               SetStatus stage = change.state;
               SetStatus editing = SetStatus.EDITING;
               if (stage == editing) {
                  String reason = c.getEditDisabledReason();
                  if (reason != null) {
                     c.setStatusMessage(reason);
                  } else {
                     HeartEvent edited = change.lastResult;
                     // Both the edited result and the cached original must exist; otherwise the
                     // state is left untouched.
                     if (edited != null) {
                        HeartEvent original = change.cachedResult;
                        if (original != null) {
                           String error = ReminderSettingsHelper.changeErrorMessage(edited, original);
                           // When the helper finds no error, an edit that equals the original
                           // still gets a "no change" message, so identical settings are never
                           // sent.
                           if (error == null) {
                              if (edited.equals(original)) {
                                 error = "没有改动，无需发送。";
                              } else {
                                 error = null;
                              }
                           }

                           // With no error the stage moves to CONFIRM; otherwise it stays EDITING
                           // and carries the error. In both cases the change state is written with
                           // the original passed through withDeduplicatedSchedule.
                           f.update(null, SyncUiState.copy$default((SyncUiState)f.getValue(), null, null, null, null, null, false, null, null, false, false, null, null, null, null, null, null, null, null, null, WatchSettingsChangeState.copy$default(change, error == null ? SetStatus.CONFIRM : editing, ReminderSettingsHelper.withDeduplicatedSchedule(original), null, null, error, 53), null, null, null, null, null, false, null, null, 267911167));
                        }
                     }
                  }
               }

               return Unit.INSTANCE;
            }
         case 18:
            ((WatchSyncController)this.receiver).reopenEditing();
            return Unit.INSTANCE;
         case 19:
            {
               WatchSyncController c = (WatchSyncController)this.receiver;
               StateHolder f = c.stateFlow;
               WatchSettingsChangeState s = ((SyncUiState)f.getValue()).settingsChange;
               // Index 19 confirms a setting change. It needs the CONFIRM stage and no ack job
               // still running, which keeps a second confirm from launching a parallel send.
               if (s.state == SetStatus.CONFIRM) {
                  TaskHandle job = c.ackJob;
                  if (job == null || !job.isActive()) {
                     String reason = c.getEditDisabledReason();
                     if (reason != null) {
                        c.setStatusMessage(reason);
                     } else {
                        HeartEvent edited = s.lastResult;
                        if (edited != null) {
                           HeartEvent original = s.cachedResult;
                           if (original != null) {
                              WatchSettingsReceipt receipt = c.pendingDiscovery;
                              if (receipt != null) {
                                 // A receipt that no longer checks as valid ends editing and tells
                                 // the user to read the settings again.
                                 if (!c.isValidResult(receipt)) {
                                    c.leaveSettingsEditor();
                                    c.setStatusMessage("连接已变化，请重新读取后编辑。");
                                 } else {
                                    SettingsMode mode = edited.mode;
                                    SettingsSnapshot settings = receipt.settings;
                                    ReadRequest request = ((SyncUiState)f.getValue()).readRequest;
                                    Map items;
                                    if (request != null) {
                                       items = request.items;
                                    } else {
                                       items = null;
                                    }

                                    // When there is no read request, an empty map is used for its
                                    // items, so the helper always gets a non-null map.
                                    String blockReason = ReminderSettingsHelper.modifyBlockReason(mode, settings, items == null ? EmptyMapValue.INSTANCE : items);
                                    if (blockReason != null) {
                                       c.setStatusMessage(blockReason);
                                    } else {
                                       // The connection epoch, user id and active request id are
                                       // read here and handed to the coroutine together with the
                                       // receipt data.
                                       long connectionEpoch = c.connectionEpoch;
                                       String userId = c.userId;
                                       long activeRequestId = c.activeRequestId;
                                       DeviceSettings receiptData = receipt.receiptData;
                                       // The stage is set to PREFLIGHT before launch. The job is
                                       // stored in ackJob, the same field the guard above checks.
                                       f.update(null, SyncUiState.copy$default((SyncUiState)f.getValue(), null, null, null, null, null, false, null, null, false, false, null, null, null, null, null, null, null, null, null, WatchSettingsChangeState.copy$default(s, SetStatus.PREFLIGHT, null, null, null, null, 125), null, null, null, null, null, false, null, null, 267911039));
                                       c.ackJob = CoroutineLauncher.launch$default(c.scope, null, null, new SettingsReadCoroutine(receiptData, edited, original, c, connectionEpoch, userId, activeRequestId, null), 3);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }

               return Unit.INSTANCE;
            }
         case 20:
            ((WatchSyncController)this.receiver).leaveSettingsEditor();
            return Unit.INSTANCE;
         case 21:
            {
               // Index 21 opens the reminders screen.
               DeviceNavigationViewModel vm = (DeviceNavigationViewModel)this.receiver;
               NavigationState navigation = vm.navigation;
               Object current = navigation.current.getValue();
               Screen reminders = Screen.REMINDERS;
               // The return screen is updated only when the current screen is not REMINDERS.
               // Opening reminders while already there therefore keeps the earlier return target
               // instead of replacing it with REMINDERS.
               if (current != reminders) {
                  vm.returnScreen = (Screen)navigation.current.getValue();
               }

               vm.navigateTo(reminders);
               return Unit.INSTANCE;
            }
         case 22:
            {
               WatchSyncController c = (WatchSyncController)this.receiver;
               StateHolder f = c.stateFlow;
               ReadState r = ((SyncUiState)f.getValue()).reminderState;
               // Index 22 reviews a reminder. It needs the EDITING stage and a controller that is
               // not busy.
               if (r.stage == ProbeStage.EDITING && !c.isBusy$app()) {
                  String reason = c.getEditDisabledReason();
                  if (reason != null) {
                     c.setStatusMessage(reason);
                  } else if (!c.isSameDeviceSession()) {
                     c.resetSession();
                     c.setStatusMessage("连接已变化，请重新进入并核对。");
                  } else {
                     ReminderDraft draft = r.draft;
                     if (draft != null) {
                        AbstractType type = draft.type;
                        RedactedRecord validation = WatchConfigUtils.validateDraft(draft);
                        ReadRequest request = ((SyncUiState)f.getValue()).readRequest;
                        Map items;
                        if (request != null) {
                           items = request.items;
                        } else {
                           items = null;
                        }

                        EmptyMapValue emptyMap = EmptyMapValue.INSTANCE;
                        // Support is judged from the draft's type, the read items (an empty map
                        // when there is no read request), and whether a read request exists at
                        // all.
                        ReminderCapability support = WatchConfigUtils.deviceSupport(type, items == null ? emptyMap : items, ((SyncUiState)f.getValue()).readRequest != null);
                        AlertType alert = (AlertType)validation.secondary;
                        ReminderConfig config = r.original;
                        // With no original config, a fresh setting for the draft's type is created
                        // and used as the baseline.
                        if (config == null) {
                           config = WatchConfigUtils.createSetting(null, type);
                        }

                        String error;
                        // Errors are checked in priority order. Unsupported uses support.reason, a
                        // missing alert uses validation's primary message, and the anti-lost cases
                        // come last. For anti-lost, an unknown current mode asks for a full read,
                        // and a mode equal to the alert reports no change.
                        if (!support.canAttempt) {
                           error = support.reason;
                        } else if (alert == null) {
                           error = (String)validation.primary;
                        } else {
                           AbstractType antiLost = AbstractType.ANTI_LOST;
                           if (type == antiLost && WatchConfigUtils.antiLostMode(config) == null) {
                              error = "请先读取本次连接的完整防丢模式。";
                           } else if (type == antiLost && ValueChecks.areEqual(WatchConfigUtils.antiLostMode(config), alert)) {
                              error = "没有修改，无需发送。";
                           } else {
                              error = null;
                           }
                        }

                        // On success the previous activeGatt is closed before it is replaced. The
                        // stage moves to CONFIRM with the alert and support, and the map slot is
                        // set to the empty map.
                        if (error == null && alert != null) {
                           Account3 previous = c.activeGatt;
                           if (previous != null) {
                              previous.close();
                           }

                           c.activeGatt = new Account3(alert, config, support);
                           f.update(null, SyncUiState.copy$default((SyncUiState)f.getValue(), null, null, null, null, null, false, null, null, false, false, null, null, null, null, null, null, null, null, null, null, null, ReadState.copy$default(r, ProbeStage.CONFIRM, null, alert, null, support, emptyMap, null, 1125), null, null, null, false, null, null, 266338303));
                        } else {
                           // On failure the stage is kept. The support, validation's tertiary map
                           // and the error are stored so the editor can show them.
                           f.update(null, SyncUiState.copy$default((SyncUiState)f.getValue(), null, null, null, null, null, false, null, null, false, false, null, null, null, null, null, null, null, null, null, null, null, ReadState.copy$default(r, null, null, null, null, support, (Map)validation.tertiary, error, 1151), null, null, null, false, null, null, 266338303));
                        }
                     }
                  }
               }

               return Unit.INSTANCE;
            }
         case 23:
            ((WatchSyncController)this.receiver).startEditing();
            return Unit.INSTANCE;
         case 24:
            ((WatchSyncController)this.receiver).resetSession();
            return Unit.INSTANCE;
         case 25:
            ((DeviceNavigationViewModel)this.receiver).goHome();
            return Unit.INSTANCE;
         case 26:
            {
               WatchSyncController c = (WatchSyncController)this.receiver;
               // Index 26 opens the profile editor. It acts only in an active session.
               if (c.isActiveSession()) {
                  StateHolder f = c.recordState;
                  WatchInflatedProfileState s = (WatchInflatedProfileState)f.getValue();
                  ActionButtonState profile = s.profile;
                  GenderState details;
                  if (profile == null) {
                     // With no profile, the details are built from nulls and the constructor mask
                     // 7.
                     details = new GenderState(null, null, 7);
                  } else {
                     // Height, weight and age always get an entry. Systolic, diastolic and heart
                     // get one only when non-null, and listOfNotNull then drops the null slots.
                     ValuePair height = new ValuePair(GenderType.HEIGHT, profile.height);
                     ValuePair weight = new ValuePair(GenderType.WEIGHT, profile.weight);
                     ValuePair age = new ValuePair(GenderType.AGE, profile.age);
                     Number systolic = profile.systolic;
                     ValuePair systolicEntry;
                     if (systolic != null) {
                        systolicEntry = new ValuePair(GenderType.SYSTOLIC, Integer.valueOf(systolic.intValue()));
                     } else {
                        systolicEntry = null;
                     }

                     Number diastolic = profile.diastolic;
                     ValuePair diastolicEntry;
                     if (diastolic != null) {
                        diastolicEntry = new ValuePair(GenderType.DIASTOLIC, Integer.valueOf(diastolic.intValue()));
                     } else {
                        diastolicEntry = null;
                     }

                     Number heart = profile.heart;
                     ValuePair heartEntry;
                     if (heart != null) {
                        heartEntry = new ValuePair(GenderType.HEART, Integer.valueOf(heart.intValue()));
                     } else {
                        heartEntry = null;
                     }

                     List entries = ArrayHelpers.listOfNotNull(new ValuePair[]{height, weight, age, systolicEntry, diastolicEntry, heartEntry});
                     int capacity = MapCapacity.forSize(CollectionSizes.sizeOrDefault(entries));
                     // The map capacity never goes below 16. A LinkedHashMap keeps the entries in
                     // the order listed.
                     LinkedHashMap map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                     ArrayList entryList = (ArrayList)entries;
                     int size = entryList.size();
                     int index = 0;
                     while (index < size) {
                        Object o = entryList.get(index);
                        index++;
                        ValuePair entry = (ValuePair)o;
                        // Each value is stored as its int in decimal text; for example, a height
                        // of 170 becomes "170".
                        map.put((GenderType)entry.first, String.valueOf(((Number)entry.second).intValue()));
                     }

                     GenderValue gender = profile.gender;
                     details = new GenderState(map, gender, 4);
                  }

                  f.update(null, WatchInflatedProfileState.withDetails(s, details));
               }

               return Unit.INSTANCE;
            }
         case 27:
            ((DeviceNavigationViewModel)this.receiver).openGuide();
            return Unit.INSTANCE;
         case 28:
            {
               WatchSyncController c = (WatchSyncController)this.receiver;
               StateHolder f = c.recordState;
               GenderState details = ((WatchInflatedProfileState)f.getValue()).details;
               if (details != null && c.isActiveSession()) {
                  // Index 28 saves the draft. It needs details and an active session. If
                  // validation gives no profile, the draft is kept as a copy with mask 3.
                  // Otherwise the state is replaced by a new one built from the validated profile.
                  ActionButtonState validated = (ActionButtonState)MemoryOwnerKt.validateVitals(details).profile;
                  f.update(null, validated == null ? WatchInflatedProfileState.withDetails((WatchInflatedProfileState)f.getValue(), GenderState.copy$default(details, null, null, 3)) : new WatchInflatedProfileState(validated, 2));
               }

               return Unit.INSTANCE;
            }
         default:
            {
               // Any index above 28 cancels the profile edit by clearing the details to null,
               // leaving the rest of the profile state as it is.
               StateHolder f = ((WatchSyncController)this.receiver).recordState;
               f.update(null, WatchInflatedProfileState.withDetails((WatchInflatedProfileState)f.getValue(), null));
               return Unit.INSTANCE;
            }
      }
   }
}
