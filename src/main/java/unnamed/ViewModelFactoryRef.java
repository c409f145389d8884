/*
 * A zero-argument function reference whose kind selects what invoke does with its receiver. Kinds
 * 0 and 14 launch coroutines on a QueryRetryState. Kind 1 updates a HealthRecordViewModel's UI
 * state. Kinds 2, 3, 12 and 13 call withdrawPrivacy, and 4 to 11 call SearchViewModel actions.
 * Kind 15 and above build or fetch view models and other objects from an AppContainer. The
 * constructors also hand FunctionRef a name and signature, picked for AppContainer and
 * SearchViewModel by the same kind, so the kind passed in must match the receiver type invoke will
 * cast to.
 */
package unnamed;

import kotlin.Unit;
import android.os.Build;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public final class ViewModelFactoryRef extends FunctionRef implements Supplier {
    public final int kind;

    /**
     * The reference takes no arguments and flags 0, and its name and JVM descriptor are looked up
     * by kind.
     */
    public ViewModelFactoryRef(AppContainer container, int kind) {
        super(0, 0, AppContainer.class, container, entryPointName(kind), entryPointDescriptor(kind));
        this.kind = kind;
    }

    /**
     * Kinds 17 to 19 share one name, as do 20 to 23; any kind outside 16 to 25 is labeled
     * createHeartHistoryViewModel.
     */
    private static String entryPointName(int kind) {
        switch (kind) {
            case 16: return "createMainIntroViewModel";
            case 17: return "createProfileViewModel";
            case 18: return "createProfileViewModel";
            case 19: return "createProfileViewModel";
            case 20: return "createAccountRightsViewModel";
            case 21: return "createAccountRightsViewModel";
            case 22: return "createAccountRightsViewModel";
            case 23: return "createAccountRightsViewModel";
            case 24: return "createSleepViewModel";
            case 25: return "createSleepProfileViewModel";
            default: return "createHeartHistoryViewModel";
        }
    }

    /**
     * Each descriptor is the name from entryPointName for the same kind, followed by "()" and the
     * return type in JVM form, so the two switches have to stay in step.
     */
    private static String entryPointDescriptor(int kind) {
        switch (kind) {
            case 16: return "createMainIntroViewModel()Lcom/samplehealth/android/home/intro/MainIntroViewModel;";
            case 17: return "createProfileViewModel()Lcom/samplehealth/android/profile/ProfileViewModel;";
            case 18: return "createProfileViewModel()Lcom/samplehealth/android/profile/ProfileViewModel;";
            case 19: return "createProfileViewModel()Lcom/samplehealth/android/profile/ProfileViewModel;";
            case 20: return "createAccountRightsViewModel()Lcom/samplehealth/android/rights/AccountRightsViewModel;";
            case 21: return "createAccountRightsViewModel()Lcom/samplehealth/android/rights/AccountRightsViewModel;";
            case 22: return "createAccountRightsViewModel()Lcom/samplehealth/android/rights/AccountRightsViewModel;";
            case 23: return "createAccountRightsViewModel()Lcom/samplehealth/android/rights/AccountRightsViewModel;";
            case 24: return "createSleepViewModel()Lcom/samplehealth/android/detection/sleep/SleepViewModel;";
            case 25: return "createSleepProfileViewModel()Lcom/samplehealth/android/detection/sleep/profile/SleepProfileViewModel;";
            default: return "createHeartHistoryViewModel()Lcom/samplehealth/android/detection/history/HeartHistoryViewModel;";
        }
    }

    /**
     * This constructor takes arity, receiver and owner in a different order from the super call it
     * forwards them to.
     */
    public ViewModelFactoryRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    /**
     * Every reference made here is labeled withdrawPrivacy; invoke gives that behavior only to
     * kinds 2, 3, 12 and 13.
     */
    public ViewModelFactoryRef(OnboardingViewModel viewModel, int kind) {
        super(0, 0, OnboardingViewModel.class, viewModel, "withdrawPrivacy", "withdrawPrivacy()V");
        this.kind = kind;
    }

    /**
     * Kind 14 is fixed, so invoke launches a SuspendDispatchLambda on this state.
     */
    public ViewModelFactoryRef(QueryRetryState state) {
        super(0, 0, QueryRetryState.class, state, "openPurpose", "openPurpose()V");
        this.kind = 14;
    }

    /**
     * Kind 1 is fixed, so invoke clears detail state in the view model's UI state.
     */
    public ViewModelFactoryRef(HealthRecordViewModel viewModel) {
        super(0, 0, HealthRecordViewModel.class, viewModel, "closeDetail", "closeDetail()V");
        this.kind = 1;
    }

    public ViewModelFactoryRef(SearchViewModel viewModel, int kind) {
        // The signature is the action name plus "()V"; kind 9 gives "markSelectedRead()V". Kind 4
        // falls to the default and is labeled refresh.
        super(0, 0, SearchViewModel.class, viewModel, searchActionName(kind), searchActionName(kind) + "()V");
        this.kind = kind;
    }

    // Name of the SearchViewModel action a reference of the given kind points to.
    private static String searchActionName(int kind) {
        switch (kind) {
            case 5: return "more";
            case 6: return "retryMore";
            case 7: return "closeDetail";
            case 8: return "retryDetail";
            case 9: return "markSelectedRead";
            case 10: return "markAllRead";
            case 11: return "resetQuery";
            default: return "refresh";
        }
    }

    @Override
    public final Object invoke() {
        // Each branch casts receiver to the type its constructor took, so a kind paired with the
        // wrong receiver throws ClassCastException here.
        switch (this.kind) {
            case 0: {
                QueryRetryState obj = ((QueryRetryState) this.receiver);
                // Calling getClass makes a null receiver throw before anything is launched.
                obj.getClass();
                obj.launch(new RetryQueryCoroutine(obj, true, null, 1));
                return Unit.INSTANCE;
            }
            case 1: {
                MutableStateFlow flow = ((HealthRecordViewModel) this.receiver).uiState;
                // The current state is copied with mask 479, in which every low bit except 32 is
                // set. Only the sixth argument, false, replaces a field; the others keep their
                // current values.
                flow.updateState(null, HomeUiState.copy((HomeUiState) flow.getValue(), null, false, null, null, null, false, 479));
                return Unit.INSTANCE;
            }
            case 2: ((OnboardingViewModel) this.receiver).withdrawPrivacy(); return Unit.INSTANCE;
            case 3: ((OnboardingViewModel) this.receiver).withdrawPrivacy(); return Unit.INSTANCE;
            case 4: ((SearchViewModel) this.receiver).refresh(); return Unit.INSTANCE;
            case 5: ((SearchViewModel) this.receiver).more(); return Unit.INSTANCE;
            case 6: ((SearchViewModel) this.receiver).retryMore(); return Unit.INSTANCE;
            case 7: ((SearchViewModel) this.receiver).closeDetail(); return Unit.INSTANCE;
            case 8: ((SearchViewModel) this.receiver).retryDetail(); return Unit.INSTANCE;
            case 9: ((SearchViewModel) this.receiver).markSelectedRead(); return Unit.INSTANCE;
            case 10: ((SearchViewModel) this.receiver).markAllRead(); return Unit.INSTANCE;
            // Kind 11 resets by searching with an empty query, null and false, rather than through
            // a separate reset method.
            case 11: ((SearchViewModel) this.receiver).search("", null, false); return Unit.INSTANCE;
            case 12: ((OnboardingViewModel) this.receiver).withdrawPrivacy(); return Unit.INSTANCE;
            case 13: ((OnboardingViewModel) this.receiver).withdrawPrivacy(); return Unit.INSTANCE;
            case 14: {
                QueryRetryState obj = ((QueryRetryState) this.receiver);
                obj.getClass();
                obj.launch(new SuspendDispatchLambda(obj, null, 0));
                return Unit.INSTANCE;
            }
            case 15: {
                // Each call builds a new HeartHistoryViewModel from the container's lazily held
                // stores and services, along with new task wrappers.
                AppContainer container = (AppContainer) this.receiver;
                HeartHistoryStore historyStore = (HeartHistoryStore) container.heartHistoryStore.getValue();
                ContainerTask containerTask = new ContainerTask(container, 10);
                TimeSource timeSource = container.environment.timeSource;
                TimeSourceTask timeTask = new TimeSourceTask(timeSource, 10);
                ContainerSuspendTask suspendTask = new ContainerSuspendTask(container, null, 19);
                MeasurementStore measurementStore = (MeasurementStore) container.measurementStore.getValue();
                HeartExportService exportService = (HeartExportService) container.heartExportService.getValue();
                HeartInsightService insightService = (HeartInsightService) container.heartInsightService.getValue();
                DateTimeFormatter formatter = HeartDateFormats.DISPLAY_FORMATTER;
                String manufacturer = Build.MANUFACTURER;
                String model = Build.MODEL;
                // Manufacturer and model are trimmed and null ones dropped; the cast below relies
                // on listOfNotNull returning an ArrayList.
                List parts = CollectionHelpers.listOfNotNull(new String[]{manufacturer != null ? TextHelpers.trim(manufacturer).toString() : null,
                        model != null ? TextHelpers.trim(model).toString() : null});
                ArrayList nonEmptyParts = new ArrayList<>();
                ArrayList partList = (ArrayList) parts;
                int size = partList.size();
                int index = 0;
                // Empty parts are skipped so a blank manufacturer or model adds no extra space to
                // the join; for example, "  Foo " and "Bar" give "Foo Bar".
                while (index < size) {
                    Object part = partList.get(index);
                    index++;
                    if (((String) part).length() > 0) {
                        nonEmptyParts.add(part);
                    }
                }
                String deviceName = IterableHelpers.joinToString(nonEmptyParts, " ", null, null, null, 62);
                // The device name is only passed on when it is non-empty and at most 128 characters long.
                String deviceLabel = deviceName.length() > 0 && deviceName.length() <= 128 ? deviceName : null;
                return new HeartHistoryViewModel(historyStore, containerTask, timeTask, suspendTask, measurementStore, exportService, insightService, deviceLabel);
            }
            case 16: {
                // Builds the repository around a MainIntroApi created from the container's API
                // client, then wraps the environment for the view model.
                AppContainer container = (AppContainer) this.receiver;
                ApiClient apiClient = (ApiClient) container.lazyCheckout.getValue();
                RequestContext requestContext = container.requestContext;
                AppEnvironment environment = container.environment;
                ContainerSuspendTask loadTask = new ContainerSuspendTask(container, null, 21);
                ContainerSuspendStep stepTask = new ContainerSuspendStep(container, null, 7);
                MainIntroApi api = (MainIntroApi) apiClient.create(MainIntroApi.class);
                MainIntroRepository repository = new MainIntroRepository(loadTask, requestContext, stepTask, api, 19);
                EnvironmentSource environmentSource = new EnvironmentSource(environment, 0);
                return new MainIntroViewModel(repository, environmentSource);
            }
            // Kinds 17 to 19 and 20 to 23 each delegate to one shared container factory, so they
            // all return the same kind of object.
            case 17: return ((AppContainer) this.receiver).createProfileViewModel();
            case 18: return ((AppContainer) this.receiver).createProfileViewModel();
            case 19: return ((AppContainer) this.receiver).createProfileViewModel();
            case 20: return ((AppContainer) this.receiver).createAccountRightsViewModel();
            case 21: return ((AppContainer) this.receiver).createAccountRightsViewModel();
            case 22: return ((AppContainer) this.receiver).createAccountRightsViewModel();
            case 23: return ((AppContainer) this.receiver).createAccountRightsViewModel();
            case 24: {
                AppContainer container = (AppContainer) this.receiver;
                // The stores, detector, settings and recorder come from the container's lazy
                // holders, so each invoke builds a new SleepViewModel over them.
                SleepSessionStore sessionStore = (SleepSessionStore) container.sleepSessionStore.getValue();
                SleepStageStore stageStore = (SleepStageStore) container.sleepStageStore.getValue();
                SleepNoteStore noteStore = (SleepNoteStore) container.sleepNoteStore.getValue();
                ContainerCallback callback = new ContainerCallback(container, 27);
                TimeSource timeSource = container.environment.timeSource;
                TimeSourceTask timeTask = new TimeSourceTask(timeSource, 23);
                ContainerSuspendCall suspendCall = new ContainerSuspendCall(container, null, 10);
                SleepDetector detector = (SleepDetector) container.sleepDetector.getValue();
                SleepSettings settings = ((SleepSettingsHolder) container.sleepSettingsHolder.getValue()).settings;
                SleepRecorder recorder = (SleepRecorder) container.sleepRecorder.getValue();
                // Recording is only wired up when a recorder is available.
                SleepRecordingController recordingController = null;
                if (recorder != null) {
                    AppScope appScope = container.appScope;
                    ContainerTask containerTask = new ContainerTask(container, 4);
                    SleepRepository sleepRepository = container.sleepRepository();
                    recordingController = new SleepRecordingController(recorder, appScope, containerTask, sleepRepository);
                }
                return new SleepViewModel(sessionStore, stageStore, noteStore, callback, timeTask, suspendCall, detector, settings, recordingController);
            }
            case 25: {
                AppContainer container = (AppContainer) this.receiver;
                SleepProfileStore profileStore = (SleepProfileStore) container.sleepProfileStore.getValue();
                SleepRepository sleepRepository = container.sleepRepository();
                // The same mapper instance goes to both the repository and the view model, so both
                // work through one sleep repository.
                SleepRepositoryMapper mapper = new SleepRepositoryMapper(sleepRepository, 0);
                ApiClient apiClient = (ApiClient) container.lazyCheckout.getValue();
                RequestContext requestContext = container.requestContext;
                ContainerSuspendCall suspendCall = new ContainerSuspendCall(container, null, 8);
                DeviceInfo deviceInfo = container.deviceInfo;
                Object defaults = SleepProfileRepository.DEFAULTS;
                SleepProfileApi api = (SleepProfileApi) apiClient.create(SleepProfileApi.class);
                // The repository combines the created SleepProfileApi with the request context, a
                // suspend call, device info and the mapper; the loader below wraps it for the view
                // model.
                SleepProfileRepository repository = new SleepProfileRepository(api, requestContext, suspendCall, deviceInfo, mapper);
                ContainerCallback callback = new ContainerCallback(container, 18);
                ConsentStore consentStore = (ConsentStore) container.lazySearch.getValue();
                UserPreferences preferences = container.userPreferences;
                ProfileLoader loader = new ProfileLoader(5, repository);
                return new SleepProfileViewModel(loader, callback, consentStore, preferences, mapper);
            }
            // Kinds 26 to 28 and every higher kind delegate to other container factories; none of
            // these results is a view model built here.
            case 26: return ((AppContainer) this.receiver).createFeatureViewModel();
            case 27: return ((AppContainer) this.receiver).createOrderCheckout();
            case 28: return ((AppContainer) this.receiver).createScreenCallbacks();
            default: return ((AppContainer) this.receiver).createAddressList();
        }
    }
}
