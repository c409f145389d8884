/*
 * Builds navigation destinations for an animated content host. The constructor stores a long list
 * of view models, states, callbacks and services. Each invoke call then receives a back-stack
 * entry and forms a route name from the CacheStore prefix and the entry key. It wraps a new
 * RouteScreenContent holding the entry and nearly every stored field in a remembered composable
 * lambda, and registers that lambda with the saved-state store under the route name. No field is
 * ever reassigned, so every destination built by one instance shares the same collaborators.
 */
package unnamed;

import kotlin.Unit;
import com.obvato.android.MainActivity;

public final class ScreenRouteFactory implements QuadFunction {
    /**
     * The destination registry that receives each built route; it is the only field not passed on
     * to RouteScreenContent.
     */
    public final BundleSavedStateStore eventSink;
    /**
     * Supplies the route prefix, and is also passed into the screen content.
     */
    public final CacheStore config;
    /**
     * From here on, the fields are held only to be handed unchanged to each RouteScreenContent.
     * Field names do not always match their types, so go by the declared type when wiring.
     */
    public final HealthRecordViewModel authClient;
    public final QueryRetryState networkClient;
    public final HomeUiState settingsStore;
    public final QueryHolder userSession;
    public final SuspendFunction1 analyticsTracker;
    public final HealthTabViewModel navigator;
    public final NoArgFunction onSuccessAction;
    public final SuspendFunction1 logger;
    public final SuspendFunction1 crashReporter;
    public final CaptureViewModel resourceProvider;
    public final LongValueHolder preferencesStore;
    public final MutableState stateFlow;
    public final PlanConnectionPool cache;
    public final SourcesViewModel imageLoader;
    public final ChatSessionViewModel fileStore;
    public final MutableState selectionState;
    public final ReportViewModel viewModelHost;
    public final NoArgFunction onDismissAction;
    public final ScreenEnvironment environment;
    public final ResultViewModel resultModel;
    public final ThrottledFlow throttled;
    public final AccountViewModel accountViewModel;
    public final ScreenStateHolder screenState;
    public final AppContainer appContainer;
    public final OnboardingViewModel featureFlags;
    public final DeviceInfoFactory animator;
    public final ComposableLambda dialogHost;
    public final SuspendFunction1 reviewTracker;
    public final Loader rateLimiter;
    public final ThrottledFlow uiClock;
    public final SearchViewModel sharedPrefs;
    public final SleepPreferenceViewModel deepLinkRouter;
    public final SuspendFunction1 eventTracker;
    public final Repository permissionHelper;
    public final DeviceNavigationViewModel pageNavigator;
    public final BinaryOperation innerAction;
    public final Pager mediaPicker;
    public final MutableState draftState;
    public final MutableState uploadState ;
    public final DiaryViewModel uploadClient ;
    public final ValueProvider3 photoSaver;
    /**
     * The hosting activity, which is passed into the content like the other collaborators.
     */
    public final MainActivity activity ;
    public final IssueCategory screenHelper ;
    public final ValueProvider3 fileSaver ;
    public final ValueProvider3 imageSaver ;
    public final MutableState tabState  ;
    public final MutableState loadingState ;
    public final MutableState textFormatter ;
    public final ArchiveViewModel errorState ;
    public final RecordStore sheetState ;
    public final QuotaViewModel successState  ;
    public final HealthArchiveViewModel sourceName ;
    public final MutableState scheduler   ;
    public final String layoutHelper ;

    /**
     * Stores each argument unchanged in its field. A BundleSavedStateStoreImpl is accepted but
     * kept only as the BundleSavedStateStore type. The parameter order differs from the field
     * order: HomeUiState comes before QueryRetryState, while networkClient is declared before
     * settingsStore.
     */
    public ScreenRouteFactory(BundleSavedStateStoreImpl bundleSavedStateStore, CacheStore cacheStore, HealthRecordViewModel healthRecordViewModel, HomeUiState homeUiState, QueryRetryState queryRetryState, final QueryHolder queryHolder, SuspendFunction1 suspendFunction1, HealthTabViewModel healthTabViewModel, final NoArgFunction supplier, SuspendFunction1 suspendFunction12, SuspendFunction1 suspendFunction13, CaptureViewModel captureViewModel, LongValueHolder longValueHolder, MutableState mutableState, PlanConnectionPool planConnectionPool, SourcesViewModel sourcesViewModel, ChatSessionViewModel chatSessionViewModel, MutableState mutableState2, ReportViewModel reportViewModel, final NoArgFunction supplier2, ScreenEnvironment screenEnvironment, ResultViewModel resultViewModel, ThrottledFlow throttledFlow, AccountViewModel accountViewModel, ScreenStateHolder screenState, AppContainer appContainer, OnboardingViewModel onboardingViewModel, DeviceInfoFactory deviceInfoFactory, ComposableLambda composableLambda, SuspendFunction1 suspendFunction14, Loader loader, ThrottledFlow throttledFlow2, SearchViewModel searchViewModel, SleepPreferenceViewModel sleepPreferenceViewModel, SuspendFunction1 suspendFunction15, Repository repository, DeviceNavigationViewModel deviceNavigationViewModel, BinaryOperation innerAction, Pager pager, MutableState mutableState3, MutableState mutableState4, DiaryViewModel diaryViewModel, ValueProvider3 valueProvider3, MainActivity activity, IssueCategory issueCategory, ValueProvider3 valueProvider32, ValueProvider3 valueProvider33, MutableState tabState, MutableState loadingState, MutableState textFormatter, ArchiveViewModel errorState, RecordStore sheetState, QuotaViewModel successState, HealthArchiveViewModel sourceName, MutableState scheduler, String layoutHelper) {
        this.eventSink = bundleSavedStateStore;
        this.config = cacheStore;
        this.authClient = healthRecordViewModel;
        this.settingsStore = homeUiState;
        this.networkClient = queryRetryState;
        this.userSession = queryHolder;
        this.analyticsTracker = suspendFunction1;
        this.navigator = healthTabViewModel;
        this.onSuccessAction = supplier;
        this.logger = suspendFunction12;
        this.crashReporter = suspendFunction13;
        this.resourceProvider = captureViewModel;
        this.preferencesStore = longValueHolder;
        this.stateFlow = mutableState;
        this.cache = planConnectionPool;
        this.imageLoader = sourcesViewModel;
        this.fileStore = chatSessionViewModel;
        this.selectionState = mutableState2;
        this.viewModelHost = reportViewModel;
        this.onDismissAction = supplier2;
        this.environment = screenEnvironment;
        this.resultModel = resultViewModel;
        this.throttled = throttledFlow;
        this.accountViewModel = accountViewModel;
        this.screenState = screenState;
        this.appContainer = appContainer;
        this.featureFlags = onboardingViewModel;
        this.animator = deviceInfoFactory;
        this.dialogHost = composableLambda;
        this.reviewTracker = suspendFunction14;
        this.rateLimiter = loader;
        this.uiClock = throttledFlow2;
        this.sharedPrefs = searchViewModel;
        this.deepLinkRouter = sleepPreferenceViewModel;
        this.eventTracker = suspendFunction15;
        this.permissionHelper = repository;
        this.pageNavigator = deviceNavigationViewModel;
        this.innerAction = innerAction;
        this.mediaPicker = pager;
        this.draftState = mutableState3;
        this.uploadState = mutableState4;
        this.uploadClient = diaryViewModel;
        this.photoSaver = valueProvider3;
        this.activity = activity;
        this.screenHelper = issueCategory;
        this.fileSaver = valueProvider32;
        this.imageSaver = valueProvider33;
        this.tabState = tabState;
        this.loadingState = loadingState;
        this.textFormatter = textFormatter;
        this.errorState = errorState;
        this.sheetState = sheetState;
        this.successState = successState;
        this.sourceName = sourceName;
        this.scheduler = scheduler;
        this.layoutHelper = layoutHelper;
    }

    @Override
    public final Object invoke(Object $this$AnimatedContent, Object it, Object composer, Object num) {
        MessageDefinition animatedContentScope = (MessageDefinition) $this$AnimatedContent;
        Keyed backStackEntry = (Keyed) it;
        Composer composerHandle = (Composer) composer;
        ((Integer) num).getClass();
        int stable = MainActivity.$stable;

        // These getClass calls make null scope and entry fail with NullPointerException before any
        // route is built.
        animatedContentScope.getClass();
        backStackEntry.getClass();
        CacheStore config = this.config;
        // The route name combines the cache store's route prefix, a slash and the entry key, so
        // each back-stack key gives its own destination name.
        String notationName = Strings.concat3(config.routePrefix, "/", backStackEntry.getKey());
        // A new RouteScreenContent is created on every invoke and remembered through the composer.
        // Its arguments follow the constructor's parameter order rather than the field order:
        // settingsStore comes before networkClient, and config appears after featureFlags instead
        // of near the start. Any change to RouteScreenContent's parameters must keep this order
        // lined up, because several arguments share types. For example, many are MutableState or
        // SuspendFunction1, and a swap would still compile.
        ComposableLambda content = ComposeSupport2.rememberLambda(47099898, new RouteScreenContent(backStackEntry,
                authClient, settingsStore,
                networkClient, userSession,
                analyticsTracker, navigator,
                onSuccessAction, logger,
                crashReporter, resourceProvider,
                preferencesStore, stateFlow,
                cache, imageLoader,
                fileStore, selectionState,
                viewModelHost, onDismissAction,
                environment, resultModel,
                throttled, accountViewModel,
                screenState, appContainer,
                featureFlags, config,
                animator, dialogHost,
                reviewTracker, rateLimiter,
                uiClock, sharedPrefs,
                deepLinkRouter, eventTracker,
                permissionHelper, pageNavigator,
                innerAction, mediaPicker,
                draftState, uploadState ,
                uploadClient , photoSaver,
                activity , screenHelper ,
                fileSaver , imageSaver ,
                tabState, loadingState ,
                textFormatter , errorState ,
                sheetState , successState  ,
                sourceName , scheduler   ,
                layoutHelper), composerHandle);
        // Registers the remembered content under the route name with the same composer. Unit is
        // returned because the host only needs the side effect.
        eventSink.addDestination(notationName, content, composerHandle, 48);
        return Unit.INSTANCE;
    }
}
