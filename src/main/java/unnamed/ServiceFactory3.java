/*
 * Creates one application dependency per call, chosen by the integer id fixed at construction,
 * from the shared AppContainer and the Application. create() switches on that id: ids 0 to 16 each
 * build one service, and any other id builds the watch sync controller. Most cases combine
 * container getters and lazy holders with freshly constructed helpers, so each call returns a new
 * object wired to shared container state such as the coroutine scope and session. Cases 0 and 5
 * also have side effects: case 0 installs an interrupt handler and launches a coroutine, and case
 * 5 deletes a file.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.app.Application;
import android.os.Build;

import java.io.File;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

// Builds the dependency selected by factoryId.
public final class ServiceFactory3 implements LazyFactory {
    /**
     * Selects the branch in create(); any value outside 0 to 16, including negatives, falls to the
     * default branch.
     */
    public final int factoryId;
    public final Application application;
    /**
     * Every branch reads its shared services, scope and session from this container; the factory
     * keeps no state besides these three fields.
     */
    public final AppContainer component;

    /**
     * The two constructors take the same three values in different parameter orders, and both only
     * store them.
     */
    public ServiceFactory3(AppContainer component, Application application, int factoryId) {
        this.factoryId = factoryId;
        this.component = component;
        this.application = application;
    }

    /**
     * Builds a new object for factoryId on every call and caches nothing. Repeated calls create
     * separate objects, while dependencies taken from the container's lazy holders are whatever
     * those holders return.
     */
    @Override
    public final Object create() {
        int id = this.factoryId;
        AppContainer container = this.component;
        Application app = this.application;
        switch (id) {
            case 0: {
                // The holder is created empty before PayState exists, so the provider binding and
                // the launched coroutine can receive it and reach the coordinator once it is
                // assigned.
                MutableHolder coordinatorRef = new MutableHolder();
                ApiGateway gateway = container.getApiGateway();
                MultiModeHelper helper = new MultiModeHelper(4);
                IndexedMapper firstMapper = new IndexedMapper(4);
                IndexedMapper secondMapper = new IndexedMapper(5);
                CalendarHistoryStore2 store = new CalendarHistoryStore2(helper, firstMapper, secondMapper);
                CoroutineScope scope = container.scope;
                Downloader2 firstTask = new Downloader2(container, null, 2);
                MultiRoleHolder roleHolder = new MultiRoleHolder(app);
                Downloader2 secondTask = new Downloader2(container, null, 3);
                ProviderBinding binding = new ProviderBinding(container, coordinatorRef, app, 0);
                DiskCacheTask cacheTask = new DiskCacheTask(container, 2);
                // The explainer comes from the container's lazy holder, so the coordinator uses
                // the instance that holder produces rather than a new one.
                ObservationExplainer explainer = (ObservationExplainer) container.lazyUserProfile.getValue();
                // This assignment fills the holder already passed to the binding, which closes the
                // loop between the coordinator and its collaborators.
                coordinatorRef.value = new PayState(gateway, store, scope, firstTask, roleHolder, secondTask, binding, cacheTask, explainer);
                InterruptSource interruptSource = container.getInterruptSource();
                Object created = coordinatorRef.value;
                // The holder was just assigned. If it were empty, throwLateinit reports the
                // uninitialized coordinator, and the following throw null raises a
                // NullPointerException should that call return.
                if (created == null) {
                    OnboardingUtils.throwLateinit("coordinator");
                    throw null;
                }
                PayState coordinator = (PayState) created;
                // A bound reference to the coordinator's interrupted() becomes the interrupt
                // source's handler; the plain field assignment replaces any handler set earlier.
                FunctionReference0 onInterrupted = new FunctionReference0(0, coordinator, PayState.class, "interrupted", "interrupted()V", 0, 9);
                interruptSource.onInterrupted = onInterrupted;
                // The session snapshot value is read once, at creation, and boxed for the
                // coroutine launched next.
                LongValueBox snapshotValue = new LongValueBox();
                snapshotValue.value = ((SessionSnapshot) container.session.snapshotStore.state.getValue()).value;
                // The coroutine is launched on the container scope and receives the container, the
                // boxed snapshot value, the coordinator holder and the application.
                CoroutineLauncher.launch(scope, null, null, new PhaseTimestamps(container, snapshotValue, coordinatorRef, app, null, 8), 3);
                // The holder is read and checked again before returning, through the same
                // throwLateinit path.
                Object result = coordinatorRef.value;
                if (result == null) {
                    OnboardingUtils.throwLateinit("coordinator");
                    throw null;
                }
                return (PayState) result;
            }
            case 1: {
                ApiGateway gateway = container.getApiGateway();
                CalendarHistoryStore2 store = new CalendarHistoryStore2(24);
                Downloader2 task = new Downloader2(container, null, 6);
                // Cases 1 to 3 share one shape: the API gateway, a store or builder, a Downloader2
                // with its own index, and an ObjectWrapper over the application. Each
                // ObjectWrapper gets a different key string (observation, activity or report
                // explanation).
                ObjectWrapper explanation = new ObjectWrapper(app, "active-observation-explanation");
                return new ObservationExplainer(gateway, store, task, explanation);
            }
            case 2: {
                Object companion = ActivityExplainer.Companion;
                ApiGateway gateway = container.getApiGateway();
                CalendarHistoryStore2 store = new CalendarHistoryStore2(24);
                Downloader2 task = new Downloader2(container, null, 4);
                ObjectWrapper explanation = new ObjectWrapper(app, "active-explanation");
                return new ActivityExplainer(gateway, store, task, explanation);
            }
            case 3: {
                Object companion = ReportExplainer.Companion;
                ApiGateway gateway = container.getApiGateway();
                ReportBuilder builder = new ReportBuilder();
                Downloader2 task = new Downloader2(container, null, 7);
                ObjectWrapper explanation = new ObjectWrapper(app, "active-report-explanation");
                return new ReportExplainer(gateway, builder, task, explanation);
            }
            case 4: {
                // The app updater's download source receives the config API, the device SDK level,
                // and the supported ABIs turned into a set.
                AppConfig config = (AppConfig) ApiFactory.create(container, AppConfig.class);
                int sdkInt = Build.VERSION.SDK_INT;
                String[] supportedAbis = Build.SUPPORTED_ABIS;
                Set abis = ArrayConversions.toSet(supportedAbis);
                DownloadSource source = new DownloadSource(config, sdkInt, abis, 8);
                Object helperInstance = MultiModeHelper.INSTANCE;
                // The HTTP client turns off connection retries and both kinds of redirect. The
                // connect timeout is set to 20 through setConnectTimeout, and the 30-second read
                // timeout goes through BoundsChecker.requireTimeout.
                HttpClientConfig clientConfig = new HttpClientConfig();
                clientConfig.retryOnConnectionFailure = false;
                clientConfig.followRedirects = false;
                clientConfig.followSslRedirects = false;
                clientConfig.setConnectTimeout(20L);
                clientConfig.readTimeout = BoundsChecker.requireTimeout(30L, TimeUnit.SECONDS);
                HttpClient client = new HttpClient(clientConfig);
                MultiModeHelper httpHelper = new MultiModeHelper(client);
                CoroutineScope scope = container.scope;
                Downloader2 task = new Downloader2(container, null, 13);
                CacheChecker cacheChecker = new CacheChecker(app);
                ContextChain context = scope.context;
                DefaultDispatcher dispatcher = DispatcherRegistry.DEFAULT;
                // The updater gets its own scope, whose context is the container scope's context
                // combined with ThemeSource's default context, rather than the container scope
                // itself.
                CoroutineScope updateScope = ScopeHelpers.newScope(context.then(ThemeSource.INSTANCE.defaultContext));
                return new AppUpdateManager(cacheChecker, source, httpHelper, updateScope, task);
            }
            case 5: {
                CloudState cloudState = (CloudState) container.lazyBanners.getValue();
                try {
                    // On every creation, any boot-salt file in the sleep-cloud directory is
                    // deleted before the cloud uploader is built. Any Throwable is swallowed, and
                    // File.delete itself simply returns false when the file is absent.
                    File noBackupFilesDir = app.getNoBackupFilesDir();
                    File cloudDir = new File(noBackupFilesDir, "sleep-cloud");
                    new File(cloudDir, "boot-salt").delete();
                } catch (Throwable e) {
                    // Deletion failures are ignored.
                }
                // The cloud config API, session holder, state machine and upload state come from
                // the container; Downloader2 index 10 is used only by this case.
                SleepCloudConfig cloudConfig = (SleepCloudConfig) ApiFactory.create(container, SleepCloudConfig.class);
                MultiModeHelper sessionHolder = container.sessionHolder;
                Downloader2 task = new Downloader2(container, null, 10);
                TokenRefreshLambda stateMachine = container.stateMachine;
                UploadState uploadState = container.getUploadState();
                CoroutineUpdater updater = new CoroutineUpdater(cloudConfig, sessionHolder, task, stateMachine, uploadState);
                // The store is rooted in the same sleep-cloud directory under the no-backup files
                // dir, which Android leaves out of automatic backups.
                File noBackupFilesDir = app.getNoBackupFilesDir();
                File cloudDir = new File(noBackupFilesDir, "sleep-cloud");
                IndexedLambdaFactory factory = new IndexedLambdaFactory(25);
                TaggedWrapper serializer = new TaggedWrapper(2, factory);
                CalendarHistoryStore2 store = new CalendarHistoryStore2(cloudDir, serializer);
                ConsentStore consentStore = (ConsentStore) container.lazySearch.getValue();
                // Fixed metadata: a user agent made of a prefix and a version string, plus four
                // fixed identifier strings.
                String userAgent = "examplesleep-android/".concat("3.0.107");
                VisitMetadata metadata = new VisitMetadata(userAgent, "examplesleep-phone-sleep-normalizer-1", "android-audio-16k-candidate-1",
                        "none-no-model", "examplesleep-phone-sleep-normalizer-1");
                ViewModelLambda callback = new ViewModelLambda(container, 23);
                return new VisitFilterHelper(updater, store, consentStore, metadata, callback);
            }
            case 6: {
                File noBackupFilesDir = app.getNoBackupFilesDir();
                // The checkpoint is kept as one file in the no-backup files dir, serialized
                // through a TaggedWrapper over factory index 24; case 5 uses index 25 with the
                // same wrapper tag.
                File checkpointFile = new File(noBackupFilesDir, "sleep-checkpoint");
                IndexedLambdaFactory factory = new IndexedLambdaFactory(24);
                TaggedWrapper serializer = new TaggedWrapper(2, factory);
                ObjectWrapper checkpointStore = new ObjectWrapper(checkpointFile, serializer);
                CoroutineScope scope = container.scope;
                return new ScopeContext(checkpointStore, scope);
            }
            case 7: {
                CoroutineScope scope = container.scope;
                DefaultDispatcher dispatcher = DispatcherRegistry.DEFAULT;
                // Returns the result of an async call on the container scope with
                // DefaultDispatcher2.DISPATCHER and a CoroutineTask over the application, not a
                // finished service object.
                return CoroutineLauncher.async(scope, DefaultDispatcher2.DISPATCHER, null, new CoroutineTask(app, null, 0), 2);
            }
            case 8: {
                // Cases 8, 9 and 15 each pair the container's watch source client with a helper
                // built from the application.
                WatchSourceClient client = container.getWatchSourceClient();
                ServiceHolder holder = new ServiceHolder(app);
                return new SleepRecordRepository(client, holder);
            }
            case 9: {
                WatchSourceClient client = container.getWatchSourceClient();
                TaggedWrapper wrapper = new TaggedWrapper(app);
                return new RegistrationService(client, wrapper);
            }
            case 10: {
                ReviewArchiveService archiveService = container.getReviewArchiveService();
                // JournalPublisher indexes 0 to 3 are spread across cases 11, 13, 10 and 14, one
                // index per case.
                JournalPublisher publisher = new JournalPublisher(app, 2);
                ServiceHolder holder = new ServiceHolder(5, container);
                ComposableLambdaBody body = new ComposableLambdaBody(2);
                return new BatchRequester(archiveService, publisher, holder, body);
            }
            case 11: {
                PortraitStore portraitStore = (PortraitStore) container.lazyPortraitStore.getValue();
                JournalPublisher publisher = new JournalPublisher(app, 0);
                ContainerBinding binding = new ContainerBinding(container);
                return new RemoteHealthPortrait(portraitStore, publisher, binding);
            }
            case 12: {
                ArchiveStateStore session = container.session;
                Downloader2 task = new Downloader2(container, null, 1);
                return new StepCounterTracker(app, session, task);
            }
            case 13: {
                EntryRepository entries = (EntryRepository) container.lazyTokens.getValue();
                JournalPublisher publisher = new JournalPublisher(app, 1);
                return new ResumableOwner(entries, publisher);
            }
            case 14: {
                Database database = (Database) container.lazyMedia.getValue();
                JournalPublisher publisher = new JournalPublisher(app, 3);
                return new ReceiptLedger(database, publisher);
            }
            case 15: {
                WatchSourceClient client = container.getWatchSourceClient();
                StoreSource storeSource = new StoreSource(app, 0);
                return new MetricDataAccess(client, storeSource);
            }
            case 16: {
                // The session is passed twice: once directly to the archive, and once inside the
                // CoroutineUpdater alongside the report API and a fresh token refresh lambda.
                ArchiveStateStore session = container.session;
                HealthReportApi2 reportApi = (HealthReportApi2) ApiFactory.create(container, HealthReportApi2.class);
                MultiModeHelper sessionHolder = container.sessionHolder;
                ArchiveStateStore updaterSession = container.session;
                Downloader2 task = new Downloader2(container, null, 0);
                TokenRefreshLambda refresh = new TokenRefreshLambda(container, null, 0);
                CoroutineUpdater updater = new CoroutineUpdater(reportApi, sessionHolder, updaterSession, task, refresh);
                return new PhoneActivityArchive(app, session, updater);
            }
            // Any id not matched above builds the watch sync controller, the largest object graph
            // in this factory.
            default: {
                // The multiplexer gets a map from each of the two watch vendors to a freshly built
                // source for it; MapLookup.toMap turns the two pairs into that map.
                Pair2[] sources = new Pair2[2];
                ConnectionSession lanrovioSource = new ConnectionSession(app);
                WatchVendor lanrovioVendor = WatchVendor.LANROVIO;
                sources[0] = new Pair2(lanrovioVendor, lanrovioSource);
                HryfineBleSource hryfineSource = new HryfineBleSource(app);
                WatchVendor hryfineVendor = WatchVendor.HRYFINE;
                sources[1] = new Pair2(hryfineVendor, hryfineSource);
                Map sourceMap = MapLookup.toMap(sources);
                CoroutineScope scope = container.scope;
                WatcherMultiplexer multiplexer = new WatcherMultiplexer(sourceMap, scope);
                ArchiveStateStore session = container.session;
                EncryptedWatchStore watchStore = new EncryptedWatchStore(app, 2);
                WatchSourceClient routerClient = container.getWatchSourceClient();
                // The router's own inputs come first. Five handlers follow, each built from the
                // same container services with its own Downloader2 index from 17 to 21; the router
                // itself uses 16.
                SleepRecordRepository sleepRecords = (SleepRecordRepository) container.lazyWallet.getValue();
                PendingInput routerInput = container.getPendingInput();
                ArchiveStateStore routerSession = container.session;
                Downloader2 routerTask = new Downloader2(container, null, 16);
                RegistrationService routerRegistration = container.getRegistrationService();
                ReportHolder reports = (ReportHolder) container.lazyReports.getValue();

                WatchSourceClient authClient = container.getWatchSourceClient();
                BatchRequester authRequester = container.getBatchRequester();
                PendingInput authInput = container.getPendingInput();
                RegistrationService authRegistration = container.getRegistrationService();
                ArchiveStateStore authSession = container.session;
                Downloader2 authTask = new Downloader2(container, null, 17);
                // The first AuthHelper uses a client-first constructor with a trailing byte
                // argument. The second one, like the compose, ECG and final handlers, takes the
                // task first.
                AuthHelper authHelper = new AuthHelper(authClient, authRequester, authInput, authRegistration, authSession, authTask, (byte) 0);

                WatchSourceClient composeClient = container.getWatchSourceClient();
                BatchRequester composeRequester = container.getBatchRequester();
                PendingInput composeInput = container.getPendingInput();
                RegistrationService composeRegistration = container.getRegistrationService();
                ArchiveStateStore composeSession = container.session;
                Downloader2 composeTask = new Downloader2(container, null, 18);
                ReviewArchiveService composeArchive = container.getReviewArchiveService();
                ComposeSource composeSource = new ComposeSource(composeTask, composeClient, composeSession, composeInput, composeArchive, composeRequester, composeRegistration);

                WatchSourceClient ecgClient = container.getWatchSourceClient();
                ReviewArchiveService ecgArchive = container.getReviewArchiveService();
                BatchRequester ecgRequester = container.getBatchRequester();
                PendingInput ecgInput = container.getPendingInput();
                RegistrationService ecgRegistration = container.getRegistrationService();
                ArchiveStateStore ecgSession = container.session;
                Downloader2 ecgTask = new Downloader2(container, null, 19);
                EcgIndexHandler ecgHandler = new EcgIndexHandler(ecgTask, ecgClient, ecgSession, ecgInput, ecgArchive, ecgRequester, ecgRegistration);

                WatchSourceClient secondAuthClient = container.getWatchSourceClient();
                ReviewArchiveService secondAuthArchive = container.getReviewArchiveService();
                BatchRequester secondAuthRequester = container.getBatchRequester();
                PendingInput secondAuthInput = container.getPendingInput();
                RegistrationService secondAuthRegistration = container.getRegistrationService();
                ArchiveStateStore secondAuthSession = container.session;
                Downloader2 secondAuthTask = new Downloader2(container, null, 20);
                AuthHelper secondAuthHelper = new AuthHelper(secondAuthTask, secondAuthClient, secondAuthSession, secondAuthInput, secondAuthArchive, secondAuthRequester, secondAuthRegistration);

                WatchSourceClient lanrovioClient = container.getWatchSourceClient();
                BatchRequester lanrovioRequester = container.getBatchRequester();
                PendingInput lanrovioInput = container.getPendingInput();
                RegistrationService lanrovioRegistration = container.getRegistrationService();
                ArchiveStateStore lanrovioSession = container.session;
                Downloader2 lanrovioTask = new Downloader2(container, null, 21);
                ReviewArchiveService lanrovioArchive = container.getReviewArchiveService();
                LanrovioHandler lanrovioHandler = new LanrovioHandler(lanrovioTask, lanrovioClient, lanrovioSession, lanrovioInput, lanrovioArchive, lanrovioRequester, lanrovioRegistration);

                // The router receives its own services and the shared report holder, then the five
                // handlers in the order they were built.
                HealthRecordRouter router = new HealthRecordRouter(routerClient, sleepRecords, routerInput, routerSession, routerTask, routerRegistration, reports,
                        authHelper, composeSource, ecgHandler, secondAuthHelper, lanrovioHandler);
                // diagnosedRecent, forget and clearEmpty are passed as function-reference objects
                // bound to the container or the watch repository. The controller therefore gets
                // callables to invoke later, not results.
                PendingActionHandler diagnosedRecent = new PendingActionHandler(1, container, AppContainer.class, "diagnosedRecent",
                        "diagnosedRecent(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 6);
                RecordingSyncManager syncManager = (RecordingSyncManager) container.lazyExports.getValue();
                LazyHolder watchRepositoryHolder = container.lazyBrands;
                // The lazy holder is read once for each reference, and each reference binds to
                // whatever instance it returns.
                HomeWatchRepository forgetRepository = (HomeWatchRepository) watchRepositoryHolder.getValue();
                FunctionReference3 forget = new FunctionReference3(3, forgetRepository, HomeWatchRepository.class, "forget",
                        "forget(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, 2);
                HomeWatchRepository clearRepository = (HomeWatchRepository) watchRepositoryHolder.getValue();
                FunctionReference4 clearEmpty = new FunctionReference4(4, clearRepository, HomeWatchRepository.class, "clearEmpty",
                        "clearEmpty(Ljava/lang/String;Ljava/lang/String;Lcom/obvato/android/watch/WatchChannel;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, 0);
                VersatileHolder versatileHolder = new VersatileHolder(app);
                EncryptedClockStore clockStore = new EncryptedClockStore(app);
                WatchSourceClient updaterClient = container.getWatchSourceClient();
                ReviewArchiveService updaterArchive = container.getReviewArchiveService();
                PendingInput updaterInput = container.getPendingInput();
                RegistrationService updaterRegistration = container.getRegistrationService();
                ArchiveStateStore updaterSession = container.session;
                // The controller's updater and the controller use Downloader2 indexes 14 and 15,
                // distinct from the 16 to 21 used by the router and handlers.
                Downloader2 updaterTask = new Downloader2(container, null, 14);
                CoroutineUpdater updater = new CoroutineUpdater(updaterClient, updaterArchive, updaterInput, updaterRegistration, updaterSession, updaterTask);
                Downloader2 controllerTask = new Downloader2(container, null, 15);
                // All thirteen pieces are passed to the controller in this order. The session
                // given here is the container's shared session, which the router and handlers also
                // hold.
                return new WatchSyncController(app, multiplexer, session, controllerTask, watchStore, router, diagnosedRecent, syncManager,
                        versatileHolder, updater, clockStore, forget, clearEmpty);
            }
        }
    }

    /**
     * Stores the same three fields as the first constructor, with application and container
     * swapped in the parameter list.
     */
    public ServiceFactory3(Application application, AppContainer component, int factoryId) {
        this.factoryId = factoryId;
        this.application = application;
        this.component = component;
    }
}
