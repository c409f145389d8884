/*
 * Function reference that turns an integer mode into one no-argument action on its receiver,
 * always returning Unit. The constructors pass the superclass a receiver class and a name chosen
 * from the mode, with "()V" appended as the signature. invoke() switches on the mode alone and
 * casts the receiver to the type that branch needs. Modes 14–18 expect a SummaryListViewModel,
 * 19–23 a SummaryPageViewModel, 24 an OverviewController, 25 a DetailController, 26 a
 * WatchSyncController, and every other value a DeviceNavigationViewModel.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

public final class ModeDispatcher2 extends FunctionRef implements Supplier {
   /**
    * Fixed at construction; it picks both the recorded name and the branch taken by invoke().
    */
   public final int mode;

   /**
    * Records DeviceNavigationViewModel as the owner, with the name from viewModelFunctionName; for
    * example, mode 12 gives "manage" and the signature "manage()V".
    */
   public ModeDispatcher2(DeviceNavigationViewModel viewModel, int mode) {
      super(0, 0, DeviceNavigationViewModel.class, viewModel, viewModelFunctionName(mode), viewModelFunctionName(mode) + "()V");
      this.mode = mode;
   }

   /**
    * Modes 1, 3 and 12 share "manage"; 4, 5 and any unlisted mode, including 0, fall to
    * "realtime".
    */
   private static String viewModelFunctionName(int mode) {
      switch (mode) {
         case 1:
            return "manage";
         case 2:
            return "measurement";
         case 3:
            return "manage";
         case 4:
         case 5:
         default:
            return "realtime";
         case 6:
            return "alertSave";
         case 7:
            return "retryObservationArchive";
         case 8:
            return "closeObservationArchive";
         case 9:
            return "retryObservationPackages";
         case 10:
            return "previousObservationRecovery";
         case 11:
            return "disableAlertContent";
         case 12:
            return "manage";
         case 13:
            return "sources";
      }
   }

   /**
    * Accepts a receiver of any type but always records DeviceNavigationViewModel as the owner;
    * modes 28 and 29 are named "help", all others "settings".
    */
   public ModeDispatcher2(int mode, Object receiver) {
      super(0, 0, DeviceNavigationViewModel.class, receiver, navigationFunctionName(mode), navigationFunctionName(mode) + "()V");
      this.mode = mode;
   }

   private static String navigationFunctionName(int mode) {
      switch (mode) {
         case 28:
         case 29:
            return "help";
         default:
            return "settings";
      }
   }

   /**
    * Summary list names: modes 15 to 18 map to loadMore, back, showAll and showSummary, and any
    * other mode, such as 14, is named "refresh".
    */
   public ModeDispatcher2(SummaryListViewModel viewModel, int mode) {
      super(0, 0, SummaryListViewModel.class, viewModel, summaryListFunctionName(mode), summaryListFunctionName(mode) + "()V");
      this.mode = mode;
   }

   private static String summaryListFunctionName(int mode) {
      switch (mode) {
         case 15:
            return "loadMore";
         case 16:
            return "back";
         case 17:
            return "showAll";
         case 18:
            return "showSummary";
         default:
            return "refresh";
      }
   }

   /**
    * Same mapping for the summary page at modes 20 to 23; other modes, such as 19, are named
    * "refresh".
    */
   public ModeDispatcher2(SummaryPageViewModel viewModel, int mode) {
      super(0, 0, SummaryPageViewModel.class, viewModel, summaryPageFunctionName(mode), summaryPageFunctionName(mode) + "()V");
      this.mode = mode;
   }

   private static String summaryPageFunctionName(int mode) {
      switch (mode) {
         case 20:
            return "loadMore";
         case 21:
            return "back";
         case 22:
            return "showAll";
         case 23:
            return "showSummary";
         default:
            return "refresh";
      }
   }

   /**
    * Only this constructor passes a caller-chosen arity, flags, owner, name and signature; the
    * others pass 0 for arity and flags.
    */
   public ModeDispatcher2(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode) {
      super(arity, flags, owner, receiver, name, signature);
      this.mode = mode;
   }

   /**
    * Runs the action for mode and returns Unit.INSTANCE; the receiver comes from the inherited
    * receiver field and is cast per branch.
    */
   @Override
   public final Object invoke() {
      int mode = this.mode;
      ConnectionState4 ready = ConnectionState4.READY;
      Screen realtime = Screen.REALTIME;
      Unit unit = Unit.INSTANCE;
      Object target = this.receiver;
      switch (mode) {
         // The current screen is saved as detailsScreen before navigateTo runs, so the saved value
         // is the screen in effect before the switch to REALTIME.
         case 0:
            DeviceNavigationViewModel navigation = (DeviceNavigationViewModel)target;
            navigation.detailsScreen = (Screen)navigation.screen.delegate.getValue();
            navigation.navigateTo(realtime);
            return unit;
         // Modes 1, 3, 5 and 12 all call goHome.
         case 1:
         case 3:
         case 5:
         case 12:
            ((DeviceNavigationViewModel)target).goHome();
            return unit;
         case 2:
            ((DeviceNavigationViewModel)target).openMeasurement();
            return unit;
         case 4:
            ((DeviceNavigationViewModel)target).openGuide();
            return unit;
         case 6:
            ((DeviceNavigationViewModel)target).dismissAlert();
            return unit;
         // Retries the failed archive only on the realtime screen, with an active and connected
         // session whose observation is enabled, and only when an event tracker and a failed
         // archive exist; otherwise nothing happens.
         case 7:
            DeviceNavigationViewModel retryArchiveViewModel = (DeviceNavigationViewModel)target;
            if (retryArchiveViewModel.screen.delegate.getValue() == realtime) {
               WatchSyncController retryArchiveController = retryArchiveViewModel.deviceManager;
               if (retryArchiveController.isActiveSession() && retryArchiveController.connected && ((ColorScheme)retryArchiveController.stateFlow.getValue()).observationEnabled) {
                  RecordingSyncManager retryArchiveManager = retryArchiveController.eventTracker;
                  if (retryArchiveManager != null) {
                     ArchiveRequest failedArchive = retryArchiveManager.failedArchive;
                     if (failedArchive != null) {
                        retryArchiveManager.retryArchive(failedArchive, true);
                     }
                  }
               }
            }

            return unit;
         // Same guard as mode 7; if it passes, archives the active stream with true.
         case 8:
            DeviceNavigationViewModel closeArchiveViewModel = (DeviceNavigationViewModel)target;
            if (closeArchiveViewModel.screen.delegate.getValue() == realtime) {
               WatchSyncController closeArchiveController = closeArchiveViewModel.deviceManager;
               if (closeArchiveController.isActiveSession() && closeArchiveController.connected && ((ColorScheme)closeArchiveController.stateFlow.getValue()).observationEnabled) {
                  RecordingSyncManager closeArchiveManager = closeArchiveController.eventTracker;
                  if (closeArchiveManager != null) {
                     closeArchiveManager.archiveActiveStream(true);
                  }
               }
            }

            return unit;
         // Also requires connectionState READY. With no pending package, it starts packages for
         // the session; otherwise it drops stale entries and schedules a retry task.
         case 9:
            DeviceNavigationViewModel packagesViewModel = (DeviceNavigationViewModel)target;
            if (packagesViewModel.screen.delegate.getValue() == realtime) {
               WatchSyncController packagesController = packagesViewModel.deviceManager;
               MutableStateFlow packagesState = packagesController.stateFlow;
               if (packagesController.isActiveSession() && packagesController.connected && ((ColorScheme)packagesState.getValue()).connectionState == ready && ((ColorScheme)packagesState.getValue()).observationEnabled) {
                  RecordingSyncManager packagesManager = packagesController.eventTracker;
                  if (packagesManager != null) {
                     LinkedHashMap packages = packagesManager.packages;
                     ReminderState session = packagesManager.activeSession;
                     if (session != null) {
                        if (session.pendingPackage == null) {
                           packagesManager.startPackages(session);
                        } else {
                           // knownKeys is taken from the key set before any removal and is handed
                           // to the retry task.
                           Set keys = packages.keySet();
                           Set knownKeys = CollectionUtils.toSet((Iterable)keys);
                           Collection values = packages.values();
                           ArrayList stalePackages = new ArrayList<>();
                           for (Object value : (Iterable)values) {
                              PackageEntry entry = (PackageEntry)value;
                              // Unsent packages whose source still reports them as enabled
                              if (!entry.sent && (Boolean)((BooleanProvider)entry.source.config.enabledCheck).get()) {
                                 stalePackages.add(value);
                              }
                           }

                           // Stale entries are removed in a second pass after the scan over the
                           // values view has finished, so removePackage is never called
                           // mid-iteration.
                           Iterator iterator = CollectionUtils.toList(stalePackages).iterator();
                           while (iterator.hasNext()) {
                              packagesManager.removePackage((PackageEntry)iterator.next());
                           }

                           packagesManager.runForSession(session, new PackageRetryTask(packagesManager, session, knownKeys, null, 21));
                        }
                     }
                  }
               }
            }

            return unit;
         // Replays the newest pending offset together with the rest: pendingOffsets [a, b, c]
         // calls appendRecords("c", [a, b]). When lastOrNull gives null, nothing happens.
         case 10:
            DeviceNavigationViewModel recoveryViewModel = (DeviceNavigationViewModel)target;
            if (recoveryViewModel.screen.delegate.getValue() == realtime) {
               WatchSyncController recoveryController = recoveryViewModel.deviceManager;
               MutableStateFlow recoveryState = recoveryController.stateFlow;
               if (recoveryController.isActiveSession() && recoveryController.connected && ((ColorScheme)recoveryState.getValue()).connectionState == ready && ((ColorScheme)recoveryState.getValue()).observationEnabled) {
                  RecordingSyncManager recoveryManager = recoveryController.eventTracker;
                  if (recoveryManager != null) {
                     String previousOffset = (String)CollectionUtils.lastOrNull(recoveryManager.pendingOffsets);
                     if (previousOffset != null) {
                        recoveryManager.appendRecords(previousOffset, CollectionUtils.dropLast(recoveryManager.pendingOffsets));
                     }
                  }
               }
            }

            return unit;
         // Acts only on the ALERT_SAVE screen. It clears the active session's schedule, if there
         // is one, then replaces the tracker's state with a copy made by
         // ObservationStateCopy.copy.
         case 11:
            DeviceNavigationViewModel alertViewModel = (DeviceNavigationViewModel)target;
            if (alertViewModel.screen.delegate.getValue() == Screen.ALERT_SAVE) {
               RecordingSyncManager alertManager = alertViewModel.deviceManager.eventTracker;
               if (alertManager != null) {
                  ReminderState alertSession = alertManager.activeSession;
                  if (alertSession != null) {
                     alertSession.schedule = null;
                  }

                  MutableStateFlow alertState = alertManager.stateFlow;
                  alertState.updateState(null, ObservationStateCopy.copy((ObservationStateCopy)alertState.getValue(), null, null, 0, 0, 0, 0, false, null, false, 0, 0, null, null, null, null, false, false, false, false, false, null, null, false, 0, null, null, false, null, 1073217535));
               }
            }

            return unit;
         case 13:
            ((DeviceNavigationViewModel)target).openSourcesSettings();
            return unit;
         // Modes 14 and 19 load with false; modes 15 and 20 load with true only when the current
         // state's canLoadMore() allows it.
         case 14:
            ((SummaryListViewModel)target).load(false);
            return unit;
         case 15:
            SummaryListViewModel listViewModel = (SummaryListViewModel)target;
            if (((SummaryListState)listViewModel.state.getValue()).canLoadMore()) {
               listViewModel.load(true);
            }

            return unit;
         case 16:
            ((SummaryListViewModel)target).back();
            return unit;
         // Modes 17 and 22 reset the view model first, then write a state copy whose final flag
         // argument is true.
         case 17:
            SummaryListViewModel showAllListViewModel = (SummaryListViewModel)target;
            showAllListViewModel.reset();
            MutableStateFlow listState = showAllListViewModel.state;
            listState.updateState(null, SummaryListState.copy((SummaryListState)listState.getValue(), null, null, null, false, false, false, null, null, true, 255));
            return unit;
         case 18:
            ((SummaryListViewModel)target).showSummary();
            return unit;
         case 19:
            ((SummaryPageViewModel)target).load(false);
            return unit;
         case 20:
            SummaryPageViewModel pageViewModel = (SummaryPageViewModel)target;
            if (((SummaryPageState)pageViewModel.state.getValue()).canLoadMore()) {
               pageViewModel.load(true);
            }

            return unit;
         case 21:
            ((SummaryPageViewModel)target).back();
            return unit;
         case 22:
            SummaryPageViewModel showAllPageViewModel = (SummaryPageViewModel)target;
            showAllPageViewModel.reset();
            MutableStateFlow pageState = showAllPageViewModel.state;
            pageState.updateState(null, SummaryPageState.copy((SummaryPageState)pageState.getValue(), null, null, null, false, false, false, null, null, true, 255));
            return unit;
         case 23:
            ((SummaryPageViewModel)target).showSummary();
            return unit;
         // Modes 24 to 26 cast the receiver to OverviewController, DetailController and
         // WatchSyncController; a receiver of another type makes the cast throw.
         case 24:
            ((OverviewController)target).reload();
            return unit;
         case 25:
            ((DetailController)target).reload();
            return unit;
         case 26:
            ((WatchSyncController)target).reconnect();
            return unit;
         // Mode 27 navigates straight to SETTINGS rather than through a view model helper.
         case 27:
            ((DeviceNavigationViewModel)target).navigateTo(Screen.SETTINGS);
            return unit;
         case 28:
            ((DeviceNavigationViewModel)target).openHelp();
            return unit;
         // Mode 29, and any value above it or below 0, lands here and opens help, like mode 28.
         default:
            ((DeviceNavigationViewModel)target).openHelp();
            return unit;
      }
   }
}
