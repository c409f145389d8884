/*
 * Captures one fixed set of view models, state cells, callbacks, suppliers and services when it is
 * built, and later serves as a two-argument composable body that draws the application's current
 * route. Each call receives a Composer and an int of change flags; from the low bits it asks the
 * composer whether the group must run. When it must, every captured value goes unchanged to
 * MainActivity.renderRoute, followed by the composer; otherwise the group is skipped. The instance
 * never modifies its fields, so each call renders from the same references.
 */
package unnamed;

import kotlin.Unit;
import com.obvato.android.MainActivity;

/**
 * Every field is final and assigned once in the constructor; invoke only reads them, so swapping a
 * dependency means building a new instance.
 */
public final class AppComponent implements BinaryOperation {
    /**
     * Although it is the first constructor argument, it is passed to renderRoute second to last,
     * just before the composer; the call order must match renderRoute's parameters, not this field
     * order.
     */
    public final Keyed keyed;
    public final HealthRecordViewModel healthRecordViewModel;
    public final HomeUiState homeUiState;
    public final QueryRetryState queryRetryState;
    public final QueryHolder queryHolder;
    /**
     * The five SuspendFunction1 callbacks share one type, so only their positions in the
     * renderRoute call tell them apart; reordering them there would compile but hand each the
     * wrong role.
     */
    public final SuspendFunction1 callback;
    public final HealthTabViewModel healthTabViewModel;
    public final ValueSupplier supplier;
    public final SuspendFunction1 callback2;
    public final SuspendFunction1 callback3;
    public final CaptureViewModel captureViewModel;
    public final LongValueHolder longValueHolder;
    public final StateCell state;
    public final PlanConnectionPool planConnectionPool;
    public final SourcesViewModel sourcesViewModel;
    public final ChatSessionViewModel chatSessionViewModel;
    /**
     * The eight StateCell fields are likewise the same type and depend on position alone when
     * passed on.
     */
    public final StateCell state2;
    public final ReportViewModel reportViewModel;
    public final ValueSupplier supplier2;
    public final ScreenEnvironment screenEnvironment;
    public final ResultViewModel resultViewModel;
    public final ThrottledFlow throttledFlow;
    public final AccountViewModel accountViewModel;
    public final AppDependency appDependency;
    public final AppContainer appContainer;
    public final OnboardingViewModel onboardingViewModel;
    public final CacheStore cacheStore;
    public final DeviceInfoFactory deviceInfoFactory;
    public final ComposableLambda10 composableLambda;
    public final SuspendFunction1 callback4;
    public final DataLoader dataLoader;
    public final ThrottledFlow throttledFlow2;
    public final SearchViewModel searchViewModel;
    public final SleepPreferenceViewModel sleepPreferenceViewModel;
    public final SuspendFunction1 callback5;
    public final Repository repository;
    public final DeviceNavigationViewModel deviceNavigationViewModel;
    /**
     * A nested two-argument composable body, stored and forwarded like every other field.
     */
    public final BinaryOperation content;
    public final PageNavigator pageNavigator;
    public final StateCell state3;
    public final StateCell state4;
    public final DiaryViewModel diaryViewModel;
    public final StateHolder2 stateHolder;
    /**
     * The hosting MainActivity, kept by reference and passed along unchanged.
     */
    public final MainActivity activity;
    public final IssueCategory issueCategory;
    public final StateHolder2 stateHolder2;
    public final StateHolder2 stateHolder3;
    public final StateCell state5;
    public final StateCell state6;
    public final StateCell state7;
    public final QuotaViewModel quotaViewModel;
    public final HealthArchiveViewModel healthArchiveViewModel;
    public final ArchiveViewModel archiveViewModel;
    public final PreferenceStore preferenceStore;
    public final StateCell state8;
    /**
     * Plain text handed to renderRoute as the argument just before keyed.
     */
    public final String label;

    /**
     * Arguments are stored one-to-one in fields of the same name; none is checked for null here,
     * so a null only surfaces wherever renderRoute uses it.
     */
    public AppComponent(Keyed keyed, HealthRecordViewModel healthRecordViewModel, HomeUiState homeUiState,
            QueryRetryState queryRetryState, QueryHolder queryHolder, SuspendFunction1 callback,
            HealthTabViewModel healthTabViewModel, ValueSupplier supplier, SuspendFunction1 callback2,
            SuspendFunction1 callback3, CaptureViewModel captureViewModel, LongValueHolder longValueHolder,
            StateCell state, PlanConnectionPool planConnectionPool, SourcesViewModel sourcesViewModel,
            ChatSessionViewModel chatSessionViewModel, StateCell state2, ReportViewModel reportViewModel,
            ValueSupplier supplier2, ScreenEnvironment screenEnvironment, ResultViewModel resultViewModel,
            ThrottledFlow throttledFlow, AccountViewModel accountViewModel, AppDependency appDependency,
            AppContainer appContainer, OnboardingViewModel onboardingViewModel, CacheStore cacheStore,
            DeviceInfoFactory deviceInfoFactory, ComposableLambda10 composableLambda, SuspendFunction1 callback4,
            DataLoader dataLoader, ThrottledFlow throttledFlow2, SearchViewModel searchViewModel,
            SleepPreferenceViewModel sleepPreferenceViewModel, SuspendFunction1 callback5, Repository repository,
            DeviceNavigationViewModel deviceNavigationViewModel, BinaryOperation content, PageNavigator pageNavigator,
            StateCell state3, StateCell state4, DiaryViewModel diaryViewModel, StateHolder2 stateHolder,
            MainActivity activity, IssueCategory issueCategory, StateHolder2 stateHolder2, StateHolder2 stateHolder3,
            StateCell state5, StateCell state6, StateCell state7, QuotaViewModel quotaViewModel,
            HealthArchiveViewModel healthArchiveViewModel, ArchiveViewModel archiveViewModel,
            PreferenceStore preferenceStore, StateCell state8, String label) {
        this.keyed = keyed;
        this.healthRecordViewModel = healthRecordViewModel;
        this.homeUiState = homeUiState;
        this.queryRetryState = queryRetryState;
        this.queryHolder = queryHolder;
        this.callback = callback;
        this.healthTabViewModel = healthTabViewModel;
        this.supplier = supplier;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.captureViewModel = captureViewModel;
        this.longValueHolder = longValueHolder;
        this.state = state;
        this.planConnectionPool = planConnectionPool;
        this.sourcesViewModel = sourcesViewModel;
        this.chatSessionViewModel = chatSessionViewModel;
        this.state2 = state2;
        this.reportViewModel = reportViewModel;
        this.supplier2 = supplier2;
        this.screenEnvironment = screenEnvironment;
        this.resultViewModel = resultViewModel;
        this.throttledFlow = throttledFlow;
        this.accountViewModel = accountViewModel;
        this.appDependency = appDependency;
        this.appContainer = appContainer;
        this.onboardingViewModel = onboardingViewModel;
        this.cacheStore = cacheStore;
        this.deviceInfoFactory = deviceInfoFactory;
        this.composableLambda = composableLambda;
        this.callback4 = callback4;
        this.dataLoader = dataLoader;
        this.throttledFlow2 = throttledFlow2;
        this.searchViewModel = searchViewModel;
        this.sleepPreferenceViewModel = sleepPreferenceViewModel;
        this.callback5 = callback5;
        this.repository = repository;
        this.deviceNavigationViewModel = deviceNavigationViewModel;
        this.content = content;
        this.pageNavigator = pageNavigator;
        this.state3 = state3;
        this.state4 = state4;
        this.diaryViewModel = diaryViewModel;
        this.stateHolder = stateHolder;
        this.activity = activity;
        this.issueCategory = issueCategory;
        this.stateHolder2 = stateHolder2;
        this.stateHolder3 = stateHolder3;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.quotaViewModel = quotaViewModel;
        this.healthArchiveViewModel = healthArchiveViewModel;
        this.archiveViewModel = archiveViewModel;
        this.preferenceStore = preferenceStore;
        this.state8 = state8;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a boxed Integer; any other type
        // throws ClassCastException, and a null flag throws NullPointerException on unboxing.
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        int initialValue = MainActivity.initialValue;
        // Passes bit 0 of the flags and whether the low two bits differ from 2: flags 2 give (0,
        // false), flags 1 give (1, true) and flags 3 give (1, true).
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // Argument order here is the contract with renderRoute: the first 55 values follow the
            // field order from healthRecordViewModel through label, then keyed, then the composer.
            MainActivity.renderRoute(
                    this.healthRecordViewModel,
                    this.homeUiState,
                    this.queryRetryState,
                    this.queryHolder,
                    this.callback,
                    this.healthTabViewModel,
                    this.supplier,
                    this.callback2,
                    this.callback3,
                    this.captureViewModel,
                    this.longValueHolder,
                    this.state,
                    this.planConnectionPool,
                    this.sourcesViewModel,
                    this.chatSessionViewModel,
                    this.state2,
                    this.reportViewModel,
                    this.supplier2,
                    this.screenEnvironment,
                    this.resultViewModel,
                    this.throttledFlow,
                    this.accountViewModel,
                    this.appDependency,
                    this.appContainer,
                    this.onboardingViewModel,
                    this.cacheStore,
                    this.deviceInfoFactory,
                    this.composableLambda,
                    this.callback4,
                    this.dataLoader,
                    this.throttledFlow2,
                    this.searchViewModel,
                    this.sleepPreferenceViewModel,
                    this.callback5,
                    this.repository,
                    this.deviceNavigationViewModel,
                    this.content,
                    this.pageNavigator,
                    this.state3,
                    this.state4,
                    this.diaryViewModel,
                    this.stateHolder,
                    this.activity,
                    this.issueCategory,
                    this.stateHolder2,
                    this.stateHolder3,
                    this.state5,
                    this.state6,
                    this.state7,
                    this.quotaViewModel,
                    this.healthArchiveViewModel,
                    this.archiveViewModel,
                    this.preferenceStore,
                    this.state8,
                    this.label,
                    this.keyed,
                    composer);
        } else {
            // On a skipped pass renderRoute is not called at all.
            composer.skipToGroupEnd();
        }
        // Returns Unit in both branches.
        return Unit.INSTANCE;
    }
}
