package unnamed

import android.app.Application
import android.content.Context
import java.io.File

/**
 * Holds the application's shared objects. Most are built on the first read of a SynchronizedLazy.
 * The same factory class, given a different integer, yields objects of different types, so the
 * integer decides what each property holds.
 */
class AppContainer(
    application: Application,
    @JvmField val session: CacheSlot2,
    @JvmField val settings: EntryStore2,
    serverConfigInit: SynchronizedLazy
) {
    @JvmField val appContext: Context = application.applicationContext
    /**
     * Every coroutine this container launches runs in this scope, on the background dispatcher
     * unless a launch names another.
     */
    @JvmField val scope = ScopeHelpers.newScope(ArchiveReviewUi.plusElement(OnboardingUtils.newEmptyHolder(), WorkDispatchers.background))
    @JvmField val applicationContext: Context = application.applicationContext
    @JvmField val appHolder = MultiTypeHolder(LazyValue(application, 5))
    @JvmField val lazyDataStore = SynchronizedLazy(ValueFactory(this, application))
    @JvmField val sessionHolder = MultiModeHelper(session)
    @JvmField val updateManager = SynchronizedLazy(ServiceFactory3(application, this, 4))
    @JvmField val lazyLogger = SynchronizedLazy(LazyProviderFactory(this, 14))
    @JvmField val lazyMetrics = SynchronizedLazy(LazyProviderFactory(this, 19))
    @JvmField val phoneStepState = SynchronizedLazy(ServiceFactory3(application, this, 12))
    @JvmField val phoneActivityArchive = SynchronizedLazy(ServiceFactory3(application, this, 16))
    @JvmField val lazyAuthToken = SynchronizedLazy(ViewModelLambda(this, 13))
    @JvmField val lazyCatalog = SynchronizedLazy(ServiceFactory2(application, 14))
    /**
     * Starts while the object is still being constructed. Properties declared below this line may
     * not be assigned yet when the coroutine runs.
     */
    @JvmField var bootstrapJob: DeferredCompletion<*> = CoroutineLauncher.async(scope, null, null, AppLauncher(this, null, 3), 3)
    @JvmField val lazyCartStore = SynchronizedLazy(ViewModelLambda(this, 17))
    @JvmField val lazyCoroutineDispatcher = SynchronizedLazy(ViewModelLambda(this, 18))
    @JvmField val lazyPreferences = SynchronizedLazy(ServiceFactory2(application, 15))
    @JvmField val lazyAnalytics = SynchronizedLazy(StateLambda(this, 1))
    @JvmField val lazyHttpClient = SynchronizedLazy(ServiceFactory2(application, 0))
    @JvmField val lazyImageCache = SynchronizedLazy(ValueSupplier3(this, 17))
    @JvmField val lazyDeepLinks = SynchronizedLazy(ServiceFactory3(this, application, 0))
    @JvmField val lazyFeatureFlags = SynchronizedLazy(LazyProviderFactory(this, 4))
    @JvmField val lazyUserProfile = SynchronizedLazy(ServiceFactory3(this, application, 1))
    @JvmField val lazyOrders = SynchronizedLazy(ServiceFactory3(this, application, 2))
    @JvmField val lazyWishlist = SynchronizedLazy(ServiceFactory3(this, application, 3))
    @JvmField val lazyRegionConfig = SynchronizedLazy(ValueFactory(15))
    @JvmField val lazyCurrency = SynchronizedLazy(ServiceFactory2(application, 1))
    @JvmField val lazyLocale = SynchronizedLazy(ServiceFactory2(application, 2))
    @JvmField val lazyPushRegistry = SynchronizedLazy(ServiceFactory2(application, 3))
    @JvmField val lazyCheckout = SynchronizedLazy(LazyProviderFactory(this, 12))
    @JvmField val lazyReviews = SynchronizedLazy(ServiceFactory2(application, 4))
    @JvmField val lazySearch = SynchronizedLazy(ServiceFactory2(application, 5))
    @JvmField val lazyRecommendations = SynchronizedLazy(ServiceFactory2(application, 6))
    @JvmField val lazyBanners = SynchronizedLazy(ValueFactory(16))
    @JvmField val lazyUpdateChecker = SynchronizedLazy(LazyProviderFactory(this, 13))
    @JvmField val startupBlock = BackgroundBlock(this, null, 4)
    @JvmField val lazyTracking = SynchronizedLazy(ServiceFactory2(application, 7))
    @JvmField val lazyExperiments = SynchronizedLazy(ServiceFactory2(application, 8))
    @JvmField val cacheDirFactory = StartupCoroutine(3, application)
    @JvmField val lazyAddresses = SynchronizedLazy(ServiceFactory3(this, application, 5))
    @JvmField val lazyPayments = SynchronizedLazy(LazyProviderFactory(this, 16))
    @JvmField val lazyAccountLinks = SynchronizedLazy(ServiceFactory3(application, this, 6))
    @JvmField val lazyMessaging = SynchronizedLazy(ServiceFactory3(this, application, 7))
    @JvmField val lazyCategories = SynchronizedLazy(LazyProviderFactory(this, 17))
    @JvmField val lazyStores = SynchronizedLazy(ServiceFactory2(application, 9))
    @JvmField val lazyBrands = SynchronizedLazy(ServiceFactory2(application, 10))
    @JvmField val lazyWallet = SynchronizedLazy(ServiceFactory3(this, application, 8))
    @JvmField val lazyCommunity = SynchronizedLazy(ServiceFactory3(this, application, 9))
    @JvmField val lazyNavigation = SynchronizedLazy(LazyProviderFactory(this, 20))
    @JvmField val lazyStreams = SynchronizedLazy(ServiceFactory3(this, application, 10))
    @JvmField val lazyVouchers = SynchronizedLazy(LazyProviderFactory(this, 21))
    @JvmField val lazyLoyalty = SynchronizedLazy(ServiceFactory3(this, application, 11))
    @JvmField val lazyGifts = SynchronizedLazy(LazyProviderFactory(this, 22))
    @JvmField val lazyCoroutineSession = SynchronizedLazy(LazyProviderFactory(this, 23))
    @JvmField val lazyCartSync = SynchronizedLazy(LazyProviderFactory(this, 24))
    @JvmField val lazyDeviceInfo = SynchronizedLazy(LazyProviderFactory(this, 25))
    @JvmField val lazyRouting = SynchronizedLazy(LazyProviderFactory(this, 26))
    @JvmField val lazyUpgrades = SynchronizedLazy(LazyProviderFactory(this, 28))
    @JvmField val lazyOnboarding = SynchronizedLazy(LazyProviderFactory(this, 29))
    @JvmField val lazyAccounts = SynchronizedLazy(ViewModelLambda(this, 0))
    @JvmField val lazyProductCatalog = SynchronizedLazy(ViewModelLambda(this, 1))
    @JvmField val lazyTokens = SynchronizedLazy(ViewModelLambda(this, 2))
    @JvmField val lazyLocalization = SynchronizedLazy(ServiceFactory3(this, application, 13))
    @JvmField val lazyMedia = SynchronizedLazy(ViewModelLambda(this, 3))
    @JvmField val lazyForms = SynchronizedLazy(ServiceFactory3(this, application, 14))
    @JvmField val lazyDrafts = SynchronizedLazy(ServiceFactory3(this, application, 15))
    @JvmField val lazyReports = SynchronizedLazy(ViewModelLambda(this, 5))
    @JvmField val lazyExports = SynchronizedLazy(ViewModelLambda(this, 6))
    @JvmField val serverConfig: SynchronizedLazy = serverConfigInit
    @JvmField val lazyRetries = SynchronizedLazy(ViewModelLambda(this, 7))
    @JvmField val lazyPolicies = SynchronizedLazy(ValueFactory(17))
    @JvmField val lazyFlagsEnabled = SynchronizedLazy(ValueFactory(18))
    @JvmField val lazyBaseLocation = SynchronizedLazy(ViewModelLambda(this, 8))
    /**
     * Lives under the app cache directory, which the system may clear; anything stored there must
     * be rebuildable.
     */
    @JvmField val mallImageCacheDir = File(application.cacheDir, "mall-images")
    @JvmField val lazyImageSizes = SynchronizedLazy(ViewModelLambda(this, 9))
    @JvmField val lazyPhotoShare = SynchronizedLazy(ServiceFactory2(application, 11))
    @JvmField val lazyInvitations = SynchronizedLazy(ServiceFactory2(application, 12))
    @JvmField val lazyUploads = SynchronizedLazy(ViewModelLambda(this, 11))
    @JvmField val lazyLinks = SynchronizedLazy(ServiceFactory2(application, 13))
    @JvmField val lazyProfiles = SynchronizedLazy(ViewModelLambda(this, 12))
    @JvmField val lazyShareCache = SynchronizedLazy(ServiceFactory3(application, this, 17))
    /**
     * Started lazily, so it stays incomplete until something starts or awaits it. Until then
     * isStartupDone returns false.
     */
    @JvmField val startupTask: DeferredCompletion<*> = CoroutineLauncher.async(scope, null, StartMode.LAZY, StartupJob(this, null, 2), 1)
    @JvmField val lazyJobs = SynchronizedLazy(ViewModelLambda(this, 14))
    @JvmField val zeroHolder = MultiModeHelper(25, false)

    /**
     * Runs after every property initializer above, so all lazies and the scope exist before the
     * share caches and launches below use them.
     */
    init {
        val photoShareCleanup = ViewModelLambda(this, 15)
        val prepareShare = ReportCoroutine(this, null, 1)
        val finishShare = TokenExchangeTask(0, this)
        val photoContext = application.applicationContext
        // The photo share (PhotoShareRenderer) and the invitation share (ReportParser) hold their
        // cache, scope and actions globally. Each container built overwrites the previous values.
        PhotoShareRenderer.imageStore = ImageCache(File(photoContext.cacheDir, "photo-share"), photoShareCleanup, ShareActionHandler(photoContext, 3))
        PhotoShareRenderer.scope = scope
        PhotoShareRenderer.reportApi = prepareShare
        PhotoShareRenderer.imageApi = finishShare
        val invitationCleanup = ViewModelLambda(this, 16)
        val invitationContext = application.applicationContext
        // Uses its own cache subdirectory, so each cleanup only touches its own files.
        ReportParser.logSink = ImageCache(
            File(invitationContext.cacheDir, "invitation-share"),
            invitationCleanup,
            ShareActionHandler(invitationContext, 2)
        )
        ReportParser.fallbackSink = scope
        // None of these launches is awaited. The constructor returns before they finish, and they
        // may run in any order.
        CoroutineLauncher.launch(scope, null, null, ApplicationInit(this, application, null, 10), 3)
        // The callbacks object keeps a reference to this container for as long as it stays
        // registered with the application.
        application.registerComponentCallbacks(MemoryTrimCallbacks(this))
        CoroutineLauncher.launch(scope, null, null, AppLauncher(this, null, 1), 3)
        // Runs on DispatcherPool.io rather than the scope's background dispatcher.
        CoroutineLauncher.launch(scope, DispatcherPool.io, null, StartupJob(this, null, 1), 2)
        CoroutineLauncher.launch(scope, null, null, AppLauncher(this, null, 2), 3)
        CoroutineLauncher.launch(scope, null, null, ReportCoroutine(this, null, 0), 3)
    }

    /**
     * The cast, not the property name, fixes the type. If the factory behind a lazy builds
     * something else, this fails with ClassCastException on first use.
     */
    fun getBatchRequester(): BatchRequester = lazyStreams.value as BatchRequester

    fun isStartupDone(): Boolean = startupTask.isCompleted

    fun getRegistrationService(): RegistrationService = lazyCommunity.value as RegistrationService

    /**
     * Throws if no one is signed in (the session state has no account). The user id is read
     * once, so the client stays bound to that user even if the session changes later.
     */
    fun createBillingClient(): BillingClient {
        val userId = (session.state.value.account as ArchiveRef).id
        val cartId = (lazyInvitations.value as AccountRepository).client
        val userSupplier = UserScopedSupplier(this, userId, 0)
        return BillingClient(appContext, cartId, userSupplier)
    }

    /**
     * Every call builds a new API and repository; nothing is shared between view models made here.
     */
    fun createPostList(source: PostSource): SearchViewModel {
        val api = ApiFactory.create(this, PostListApi::class.java)
        val request = AuthSession(this, null, 28)
        val onError = ReportCoroutine(this, null, 28)
        val supplier = ValueSupplier3(this, 16)
        val repository = PagedRepository(api, sessionHolder, request, onError, supplier, source)
        return SearchViewModel(
            repository,
            ValueSupplier3(this, 18),
            CollectStateMachine(session.state, 25),
            ValueSupplier3(this, 19)
        )
    }

    fun createSearch(filter: OrderFilter): SearchViewModel {
        val api = ApiFactory.create(this, SearchApi::class.java)
        return SearchViewModel(
            api,
            sessionHolder,
            AuthSession(this, null, 29),
            ReportCoroutine(this, null, 29),
            StateLambda(this, 0),
            filter
        )
    }

    fun createFeedback(): FeedbackViewModel {
        val profiles = lazyProfiles.value as FeedbackService
        val links = lazyLinks.value as AccountErasureReceiptStore
        return FeedbackViewModel(
            profiles,
            links,
            ValueSupplier3(this, 5),
            ValueSupplier3(this, 6),
            CollectStateMachine(session.state, 2),
            getMembershipSync(),
            DiskCacheTask(this, 0)
        )
    }

    /**
     * The same onError and modeSupplier are shared by every repository built here.
     */
    fun createCommunity(newsFeed: Boolean): CommunityViewModel {
        val modeSupplier = ModeSupplier(newsFeed, this, 0)
        val onError = ReportCoroutine(this, null, 4)
        val boardApi = ApiFactory.create(this, CommunityBoardApi::class.java)
        val boards = BoardRepository(boardApi, sessionHolder, Dispatcher(this, null, 11), onError, modeSupplier)
        val topicApi = ApiFactory.create(this, CommunityTopicApi::class.java)
        val members = lazyPolicies.value as MemberCache
        val topics = TopicRepository(
            topicApi,
            sessionHolder,
            members,
            Dispatcher(this, null, 9),
            onError,
            modeSupplier,
            ValueSupplier3(this, 13)
        )
        // With newsFeed set, no group or community repository is created and the view model
        // receives null for both.
        val groups: RemoteRepository? = if (newsFeed) {
            null
        } else {
            RemoteRepository(
                ApiFactory.create(this, CommunityGroupApi::class.java),
                sessionHolder,
                Dispatcher(this, null, 8),
                onError
            )
        }
        val community: CommunityRepository? = if (newsFeed) {
            null
        } else {
            CommunityRepository(
                ApiFactory.create(this, NotificationApi2::class.java),
                sessionHolder,
                Dispatcher(this, null, 10),
                onError
            )
        }
        return CommunityViewModel(
            boards,
            Dispatcher(this, null, 7),
            ValueSupplier3(this, 14),
            CollectStateMachine(session.state, 4),
            modeSupplier,
            topics,
            groups,
            community
        )
    }

    /**
     * Anonymous users get an empty stub and no API instance is created.
     */
    fun createAddressList(): AddressListViewModel {
        val appSettings = getAppSettings()
        val addresses: Resolvable = if (isAnonymous()) {
            AddressStubs.empty
        } else {
            RemoteRepository(
                ApiFactory.create(this, AddressApiService::class.java),
                sessionHolder,
                Dispatcher(this, null, 22),
                ReportCoroutine(this, null, 8)
            )
        }
        return AddressListViewModel(
            appSettings,
            addresses,
            ValueSupplier3(this, 7),
            CollectStateMachine(session.state, 11)
        )
    }

    fun createScreenCallbacks(): CommunityHealthViewModel {
        val source: MessageGateway = if (isAnonymous()) {
            ScreenStubs.empty
        } else {
            ActionRepository(
                ApiFactory.create(this, ScreenDataApi::class.java),
                sessionHolder,
                Dispatcher(this, null, 23),
                ReportCoroutine(this, null, 9),
                ValueSupplier3(this, 1)
            )
        }
        // The last argument is true only for non-anonymous users, matching the source chosen
        // above.
        return CommunityHealthViewModel(
            source,
            Dispatcher(this, null, 24),
            ValueSupplier3(this, 2),
            CollectStateMachine(session.state, 12),
            ValueSupplier3(this, 3),
            !isAnonymous()
        )
    }

    fun createGallery(): DeepLinkResolver {
        val sources = MultiModeHelper(getAppSettings(), lazyImageSizes.value as ImageStore)
        return DeepLinkResolver(
            sources,
            Dispatcher(this, null, 25),
            ValueSupplier3(this, 10),
            CollectStateMachine(session.state, 13)
        )
    }

    fun createOrderCheckout(): OrderCheckoutViewModel {
        val appSettings = getAppSettings()
        // Orders, payments and tickets are each replaced by empty stubs for anonymous users.
        val orders: RemoteApi = if (isAnonymous()) {
            OrderStubs.empty
        } else {
            RemoteRepository(
                ApiFactory.create(this, OrderApi::class.java),
                sessionHolder,
                Dispatcher(this, null, 26),
                ReportCoroutine(this, null, 10)
            )
        }
        val refresh = ValueSupplier3(this, 11)
        val observer = CollectStateMachine(session.state, 15)
        val payments: EligibilityChecker = if (isAnonymous()) {
            PaymentStubs.empty
        } else {
            lazyUploads.value as PaymentRouter
        }
        val tickets: EventSink = if (isAnonymous()) {
            InvitationShare.emptySource
        } else {
            PagedRepository(
                ApiFactory.create(this, OrderTicketApi::class.java),
                sessionHolder,
                lazyPolicies.value as MemberCache,
                Dispatcher(this, null, 27),
                ReportCoroutine(this, null, 11),
                ValueSupplier3(this, 12)
            )
        }
        return OrderCheckoutViewModel(appSettings, orders, refresh, observer, payments, tickets)
    }

    fun createStore(): StoreViewModel {
        val appSettings = getAppSettings()
        return StoreViewModel(
            appSettings,
            LazyProviderFactory(this, 6),
            CollectStateMachine(session.state, 16),
            LazyProviderFactory(this, 7)
        )
    }

    /**
     * Unlike createOrderCheckout, this reads lazyUploads whether or not the user is anonymous.
     */
    fun createCheckout(): CheckoutViewModel {
        val images = lazyImageSizes.value as ImageStore
        val appSettings = getAppSettings()
        val refresh = ValueSupplier3(this, 8)
        val observer = CollectStateMachine(session.state, 21)
        val reload = ValueSupplier3(this, 9)
        val contextProvider = StoreSource(appContext, 1)
        val payments = lazyUploads.value as PaymentRouter
        return CheckoutViewModel(images, appSettings, refresh, observer, reload, contextProvider, payments)
    }

    fun createShare(): ShareViewModel {
        // The user id is captured once; the request block and the supplier below stay tied to it.
        // Throws if no one is signed in.
        val userId = (session.state.value.account as ArchiveRef).id
        val shareApi = ApiFactory.create(this, ShareApi::class.java)
        val repository = ActionRepository(
            shareApi,
            sessionHolder,
            AuthSession(this, null, 6),
            ReportCoroutine(this, null, 13),
            UserScopedSupplier(this, userId, 1)
        )
        return ShareViewModel(
            UserRequestBlock(this, userId, null, 0),
            AuthSession(this, null, 5),
            LazyProviderFactory(this, 15),
            CollectStateMachine(session.state, 22),
            repository
        )
    }

    /**
     * Builds the client on first use, then suspends for the status call.
     */
    suspend fun fetchStatus(): SourceStatus = getWatchSourceClient().fetchStatus()

    /**
     * Reads lazyAnalytics; the getter names here do not follow the property names.
     */
    fun getQuotaRepository() = lazyAnalytics.value as QuotaRepository

    fun getAuthRepository() = lazyMetrics.value as AuthRepository

    fun getAuthApi() = lazyLogger.value as AuthApi

    fun getWatchSourceClient() = lazyCoroutineDispatcher.value as WatchSourceClient

    fun getNameCache() = lazyProductCatalog.value as NameCache

    fun getLegalDocuments(): LegalDocuments = serverConfig.value as LegalDocuments

    /**
     * Throws if the lazy produces null or a non-Boolean value.
     */
    fun isAnonymous() = lazyFlagsEnabled.value as Boolean

    fun getAppSettings() = lazyBaseLocation.value as AppSettings

    fun getMembershipSync() = lazyCoroutineSession.value as MembershipSync

    fun getStateStore() = lazyHttpClient.value as StateStore

    fun getReportApiClient() = lazyImageCache.value as ReportApiClient

    fun getImageSource() = lazyDataStore.value as ImageSource

    fun getDeepLinkResolver() = lazyCategories.value as DeepLinkResolver

    fun getValueSnapshotReader() = lazyUpdateChecker.value as ValueSnapshotReader

    fun getCalendarHistoryStore() = lazyStores.value as CalendarHistoryStore

    fun getReviewArchiveService() = lazyNavigation.value as ReviewArchiveService
}
