/*
 * Builds the mall page as a composable body with two modes, invoked with a composer and change
 * bits. The longer constructor makes a mode-0 instance that wires a LoaderHost with cached screen,
 * route and reset callbacks, and gives it a mode-1 instance as its content; the shorter
 * constructor makes that mode-1 instance. Mode 1 may show a photo dialog, fetches eight view
 * models through the provider, wires navigation, back handling and animated page content, then
 * shows alert, drawer and overlay dialogs depending on state. Each cached callback is rebuilt only
 * when a tracked input reports a change or the composer hands back the shared empty marker.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;
import com.obvato.android.MainActivity;

public final class MallPageScreen implements Function2 {
    /**
     * 0 for instances from the longer constructor and 1 for the shorter one; invoke sends any
     * value other than 0 down the mode-1 branch.
     */
    public final int mode;
    public final AppContainer appHost;
    public final ResultViewModel navigator;
    public final ChatSessionViewModel coroutineScope;
    /**
     * Holds the MutableIntState counter in mode 0 and the Pager in mode 1; invoke casts it by
     * mode, so the value and the mode must stay paired.
     */
    public final Object defiance$android_release;
    public final SourcesViewModel scrollState;
    /**
     * Mode 1 reads this as a non-null Boolean that decides whether the photo dialog is shown.
     */
    public final MutableState dialogVisible;
    /**
     * Mode 1 reads its String value and passes it as the key of the message effect.
     */
    public final MutableState messageState;
    /**
     * Mode 0 reads its value as a RouteState for the epoch; mode 1 reads it as a PhotoUiState to
     * fill the photo dialog.
     */
    public final MutableState accountState;
    public final ReportViewModel storeOwner;
    public final Callback2 onDismiss;
    /**
     * Mode 1 reads its value as a RouteState, whose epoch keys the app launch effect.
     */
    public final MutableState sessionState;
    public final ViewModelProviderWrapper viewModelProvider;
    public final PlanConnectionPool navStack;
    public final CacheStore dataSource;
    public final DeviceNavigationViewModel analytics;
    public final Callback2 onBack;
    public final Keyed theme;
    public final SubscriptionViewModel drawerState;
    public final CaptureViewModel snackbarHostState;
    public final MutableState pendingActionState;
    public final HealthRecordViewModel lazyListState;
    public final HomeUiState pagerState;
    public final QueryRetryState scaffoldState;
    public final QueryHolder focusRequester;
    public final SuspendFunction1 onItemClick;
    public final HealthTabViewModel imageLoader;
    public final SuspendFunction1 onSearch;
    public final SuspendFunction1 onSubmit;
    public final LongValueHolder keyboardController;
    /**
     * Mode 1 treats a non-null String here as the signal to open the overlay dialog; only null
     * keeps it closed.
     */
    public final MutableState cartState;
    public final ScreenEnvironment listState;
    public final ThrottledFlow sheetState;
    public final AccountViewModel bottomSheetController;
    public final OnboardingViewModel density;
    public final SuspendFunction1 onSelect;
    public final ThrottledFlow modalState;
    public final SearchViewModel messagesViewModel;
    public final SleepPreferenceViewModel routeHandler;
    public final SuspendFunction1 onNavigate;
    public final Repository focusManager;
    public final Function2 contentLambda;
    public final MutableState searchState;
    public final DiaryViewModel clipboard;
    public final StateHolder2 resultHolder;
    public final MainActivity activity;
    public final IssueCategory windowInsets;
    public final StateHolder2 subtitleText;
    public final StateHolder2 labelText;
    public final MutableState selectedTabState;
    public final MutableState tabIndexState;
    public final MutableState refreshingState;
    public final QuotaViewModel dialogController;
    public final HealthArchiveViewModel toastPresenter;
    public final ArchiveViewModel resourceResolver;
    public final PermissionLauncher permissionLauncher;
    public final MutableState badgeState;
    public final String fallbackLabel;
    /**
     * Mode 1 shows the drawer dialog while this holds true, and unboxing needs a non-null Boolean.
     */
    public final StateHolder2 visibilityStateHolder;
    public final SessionViewModel2 scanLauncher;
    public final CountdownViewModel addressPicker;

    /**
     * Builds the mode-0 instance; the MutableIntState counter goes into the shared content field,
     * and every other argument is stored under the field of the same name.
     */
    public MallPageScreen(AppContainer appHost, ResultViewModel navigator, ChatSessionViewModel coroutineScope, MutableIntState counter, SourcesViewModel scrollState, MutableState dialogVisible, MutableState messageState, MutableState accountState, ReportViewModel storeOwner, Callback2 onDismiss, MutableState sessionState, ViewModelProviderWrapper viewModelProvider, PlanConnectionPool navStack, CacheStore dataSource, DeviceNavigationViewModel analytics,
            Callback2 onBack, Keyed theme, SubscriptionViewModel drawerState, CaptureViewModel snackbarHostState, MutableState pendingActionState, HealthRecordViewModel lazyListState, HomeUiState pagerState, QueryRetryState scaffoldState, QueryHolder focusRequester, SuspendFunction1 onItemClick, HealthTabViewModel imageLoader, SuspendFunction1 onSearch, SuspendFunction1 onSubmit, LongValueHolder keyboardController, MutableState cartState,
            ScreenEnvironment listState, ThrottledFlow sheetState, AccountViewModel bottomSheetController, OnboardingViewModel density, SuspendFunction1 onSelect, ThrottledFlow modalState, SearchViewModel messagesViewModel, SleepPreferenceViewModel routeHandler, SuspendFunction1 onNavigate, Repository focusManager, Function2 contentLambda, MutableState searchState, DiaryViewModel clipboard,
            MutableState resultHolder, MainActivity activity, IssueCategory windowInsets, MutableState subtitleText, MutableState labelText, MutableState selectedTabState, MutableState tabIndexState, MutableState refreshingState, QuotaViewModel dialogController, HealthArchiveViewModel toastPresenter, ArchiveViewModel resourceResolver,
            PermissionLauncher permissionLauncher, MutableState badgeState, String fallbackLabel, MutableState visibilityStateHolder, SessionViewModel2 scanLauncher, CountdownViewModel addressPicker) {
        mode = 0;
        this.appHost = appHost;
        this.navigator = navigator;
        this.coroutineScope = coroutineScope;
        // The counter takes the slot that a mode-1 instance uses for its pager.
        this.defiance$android_release = counter;
        this.scrollState = scrollState;
        this.dialogVisible = dialogVisible;
        this.messageState = messageState;
        this.accountState = accountState;
        this.storeOwner = storeOwner;
        this.onDismiss = onDismiss;
        this.sessionState = sessionState;
        this.viewModelProvider = viewModelProvider;
        this.navStack = navStack;
        this.dataSource = dataSource;
        this.analytics = analytics;
        this.onBack = onBack;
        this.theme = theme;
        this.drawerState = drawerState;
        this.snackbarHostState = snackbarHostState;
        this.pendingActionState = pendingActionState;
        this.lazyListState = lazyListState;
        this.pagerState = pagerState;
        this.scaffoldState = scaffoldState;
        this.focusRequester = focusRequester;
        this.onItemClick = onItemClick;
        this.imageLoader = imageLoader;
        this.onSearch = onSearch;
        this.onSubmit = onSubmit;
        this.keyboardController = keyboardController;
        this.cartState = cartState;
        this.listState = listState;
        this.sheetState = sheetState;
        this.bottomSheetController = bottomSheetController;
        this.density = density;
        this.onSelect = onSelect;
        this.modalState = modalState;
        this.messagesViewModel = messagesViewModel;
        this.routeHandler = routeHandler;
        this.onNavigate = onNavigate;
        this.focusManager = focusManager;
        this.contentLambda = contentLambda;
        this.searchState = searchState;
        this.clipboard = clipboard;
        this.resultHolder = resultHolder;
        this.activity = activity;
        this.windowInsets = windowInsets;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.selectedTabState = selectedTabState;
        this.tabIndexState = tabIndexState;
        this.refreshingState = refreshingState;
        this.dialogController = dialogController;
        this.toastPresenter = toastPresenter;
        this.resourceResolver = resourceResolver;
        this.permissionLauncher = permissionLauncher;
        this.badgeState = badgeState;
        this.fallbackLabel = fallbackLabel;
        this.visibilityStateHolder = visibilityStateHolder;
        this.scanLauncher = scanLauncher;
        this.addressPicker = addressPicker;
    }

    // Mode 0 wraps the page in the loader host; mode 1 renders the page itself.
    @Override
    public final Object invoke(Object composer, Object changed) {
        int mode = this.mode;
        // Both branches return this same Unit, whether or not any work was done.
        Unit unit = Unit.a;
        // Every value the composer returns from T is compared with this marker, and a match forces
        // a fresh callback to be built even when no tracked input changed.
        Object empty = SharedCacheHolder.sharedCache;
        Object content = this.defiance$android_release;
        switch (mode) {
            case 0:
                {
                    // Mode 0 expects the counter in the content field, so a mode-0 instance
                    // holding a Pager would fail this cast.
                    MutableIntState counter = (MutableIntState) content;
                    Composer currentComposer = (Composer) composer;
                    int changedBits = (Integer) changed;
                    int initialValue = MainActivity.initialValue;
                    // Work runs only when W accepts the low change bit together with the test that
                    // bits 0-1 are not exactly 2: for changed = 2 that test is false, and for 0 or
                    // 3 it is true. A refusal falls through to Z.
                    if (currentComposer.W(changedBits & 1, (changedBits & 3) != 2)) {
                        // This pager is passed to the mode-1 instance built below, where it
                        // becomes that instance's content field.
                        Pager pager = (Pager) currentComposer.k(ProviderKey.localPager);
                        AppContainer appHost = this.appHost;
                        // Device info is resolved through getValue on each pass and handed to
                        // LoaderHost as its first argument.
                        TypefaceSource deviceInfo = (TypefaceSource) appHost.lazyDeviceInfo.getValue();
                        MutableState accountState = this.accountState;
                        // The account epoch is boxed below and passed to LoaderHost with the
                        // counter's value.
                        long epoch = ((RouteState) accountState.getValue()).epoch;
                        int count = counter.h();
                        boolean appHostChanged = currentComposer.i(appHost);
                        ResultViewModel navigator = this.navigator;
                        boolean navigatorChanged = appHostChanged | currentComposer.i(navigator);
                        ChatSessionViewModel coroutineScope = this.coroutineScope;
                        // The screen lambda depends on appHost, navigator, coroutineScope and
                        // counter. The non-short-circuit | makes every check run on each pass, so
                        // no check is skipped after an earlier one reports a change.
                        boolean screenInvalid = navigatorChanged | currentComposer.i(coroutineScope) | currentComposer.g(counter);
                        Object screenCallback = currentComposer.T();
                        if (screenInvalid || screenCallback == empty) {
                            screenCallback = new ScreenLambda1(appHost, navigator, coroutineScope, counter);
                            currentComposer.o0(screenCallback);
                        }
                        ScreenLambda1 screenLambda = (ScreenLambda1) screenCallback;
                        Long boxedEpoch = epoch;
                        SourcesViewModel scrollState = this.scrollState;
                        boolean scrollStateChanged = currentComposer.i(scrollState);
                        MutableState dialogVisible = this.dialogVisible;
                        // The route callback is replaced when either scrollState or dialogVisible
                        // reports a change.
                        boolean routeInvalid = scrollStateChanged | currentComposer.g(dialogVisible);
                        Object routeCallback = currentComposer.T();
                        if (routeInvalid || routeCallback == empty) {
                            routeCallback = new RouteLambda(1, scrollState, dialogVisible);
                            currentComposer.o0(routeCallback);
                        }
                        Callback2 onRoute = (Callback2) routeCallback;
                        // Two separate reset actions are cached, one over dialogVisible and one
                        // over messageState, and each is rebuilt only when its own state reports a
                        // change.
                        boolean dialogChanged = currentComposer.g(dialogVisible);
                        Object resetDialog = currentComposer.T();
                        if (dialogChanged || resetDialog == empty) {
                            resetDialog = new StateResetAction(25, dialogVisible);
                            currentComposer.o0(resetDialog);
                        }
                        Callback2 onResetDialog = (Callback2) resetDialog;
                        MutableState messageState = this.messageState;
                        boolean messageChanged = currentComposer.g(messageState);
                        Object resetMessage = currentComposer.T();
                        if (messageChanged || resetMessage == empty) {
                            resetMessage = new StateResetAction(26, messageState);
                            currentComposer.o0(resetMessage);
                        }
                        // LoaderHost gets device info, the boxed epoch, the route and two reset
                        // callbacks, the counter value, the screen lambda and a remembered mode-1
                        // MallPageScreen. Arguments bind by position, so some states land in
                        // differently named fields: this messageState becomes the inner
                        // dialogVisible, sessionState the inner messageState, pendingActionState
                        // the inner accountState, accountState the inner sessionState, cartState
                        // the inner pendingActionState, and dialogVisible the inner cartState. The
                        // mode-1 page therefore reads the same RouteState epoch, now through its
                        // sessionState.
                        LoaderHolder.LoaderHost(deviceInfo, boxedEpoch, onRoute, onResetDialog, (Callback2) resetMessage, count, screenLambda,
                                ComposableLambdas.rememberComposableLambda(2025966019,
                                new MallPageScreen(this.storeOwner, messageState, this.onDismiss, this.sessionState, this.viewModelProvider, appHost,
                                this.navStack, this.dataSource, this.analytics, this.onBack, this.theme, this.drawerState, this.snackbarHostState,
                                this.pendingActionState, this.lazyListState, this.pagerState, this.scaffoldState, this.focusRequester, this.onItemClick,
                                this.imageLoader, this.onSearch, this.onSubmit, this.keyboardController, accountState, scrollState, coroutineScope,
                                this.cartState, this.listState, navigator, this.sheetState, this.bottomSheetController, this.density, this.onSelect,
                                this.modalState, this.messagesViewModel, this.routeHandler, this.onNavigate, this.focusManager, this.contentLambda,
                                pager, dialogVisible, this.searchState, this.clipboard, this.resultHolder, this.activity, this.windowInsets,
                                this.subtitleText, this.labelText, this.selectedTabState, this.tabIndexState, this.refreshingState,
                                this.dialogController, this.toastPresenter, this.resourceResolver, this.permissionLauncher, this.badgeState,
                                this.fallbackLabel, this.visibilityStateHolder, this.scanLauncher, this.addressPicker), currentComposer),
                                currentComposer, 12582912);
                    } else {
                        // Reached when W returns false: only Z is called, nothing is built, and
                        // Unit is still returned.
                        currentComposer.Z();
                    }
                    return unit;
                }
            default:
                {
                    // Mode 1 expects the pager that the shorter constructor stored in the content
                    // field.
                    Pager pager = (Pager) content;
                    Composer currentComposer = (Composer) composer;
                    int changedBits = (Integer) changed;
                    int initialValue = MainActivity.initialValue;
                    if (currentComposer.W(changedBits & 1, (changedBits & 3) != 2)) {
                        // The Loader read here feeds the message effect, the page content and the
                        // overlay content built below.
                        Loader loader = (Loader) currentComposer.k(LoaderHolder.localLoader);
                        MutableState dialogVisible = this.dialogVisible;
                        boolean showDialog = (Boolean) dialogVisible.getValue();
                        ReportViewModel storeOwner = this.storeOwner;
                        Callback2 onDismiss = this.onDismiss;
                        // Both branches end at the shared q(false) below, so exactly one f0 call
                        // is paired with it on every pass.
                        if (showDialog) {
                            currentComposer.f0(1333165913);
                            // In this instance accountState holds the PhotoUiState that fills the
                            // dialog.
                            PhotoUiState photoState = (PhotoUiState) this.accountState.getValue();
                            boolean dialogChanged = currentComposer.g(dialogVisible);
                            Object hideDialog = currentComposer.T();
                            if (dialogChanged || hideDialog == empty) {
                                // This reset action depends only on dialogVisible and serves as
                                // the dialog's hide callback.
                                hideDialog = new StateResetAction(27, dialogVisible);
                                currentComposer.o0(hideDialog);
                            }
                            Callback2 onHideDialog = (Callback2) hideDialog;
                            // The dispatcher captures storeOwner, onDismiss and dialogVisible, so
                            // a change to any of the three replaces it.
                            boolean dispatchInvalid = currentComposer.g(dialogVisible) | currentComposer.i(storeOwner) | currentComposer.g(onDismiss);
                            Object dispatcher = currentComposer.T();
                            if (dispatchInvalid || dispatcher == empty) {
                                dispatcher = new ActionDispatcher17(storeOwner, onDismiss, dialogVisible, 1);
                                currentComposer.o0(dispatcher);
                            }
                            PhotoDialogKt.PhotoDialog(photoState, storeOwner, onHideDialog, (SuspendFunction1) dispatcher, currentComposer, 0, 0);
                        } else {
                            currentComposer.f0(-1677455329);
                        }
                        currentComposer.q(false);
                        StateHolder2 messageState = this.messageState;
                        String message = (String) messageState.getValue();
                        // The message text is passed as the effect key, while the task itself is
                        // rebuilt only when messageState or loader reports a change.
                        boolean messageInvalid = currentComposer.g(messageState) | currentComposer.i(loader);
                        Object messageTask = currentComposer.T();
                        if (messageInvalid || messageTask == empty) {
                            messageTask = new SuspendTask(messageState, loader, null, 24);
                            currentComposer.o0(messageTask);
                        }
                        ComposeStateHelpers.launchedEffect((Function2) messageTask, currentComposer, message);
                        AppContainer appHost = this.appHost;
                        // Each of the eight view models follows one pattern: a reference to an
                        // AppContainer create method is cached against appHost, then
                        // viewModelProvider.getViewModel is asked for the class along with that
                        // reference as the factory.
                        boolean mallChanged = currentComposer.i(appHost);
                        Object mallFactory = currentComposer.T();
                        if (mallChanged || mallFactory == empty) {
                            mallFactory = new ViewModelFactoryRef(0, appHost, AppContainer.class, "createMallViewModel",
                                    "createMallViewModel()Lcom/obvato/android/mall/MallViewModel;", 0, 26);
                            currentComposer.o0(mallFactory);
                        }
                        Callback2 mallCreator = (Callback2) (FunctionReference3) mallFactory;
                        ViewModelProviderWrapper viewModelProvider = this.viewModelProvider;
                        WalkItemViewModel mallViewModel = (WalkItemViewModel) viewModelProvider.getViewModel(WalkItemViewModel.class, mallCreator);
                        boolean tradeChanged = currentComposer.i(appHost);
                        Object tradeFactory = currentComposer.T();
                        if (tradeChanged || tradeFactory == empty) {
                            tradeFactory = new ViewModelFactoryRef(0, appHost, AppContainer.class, "createMallTradeViewModel",
                                    "createMallTradeViewModel()Lcom/obvato/android/mall/MallTradeViewModel;", 0, 27);
                            currentComposer.o0(tradeFactory);
                        }
                        ChatRequest tradeViewModel = (ChatRequest) viewModelProvider.getViewModel(ChatRequest.class, (Callback2) (FunctionReference3) tradeFactory);
                        boolean assistantChanged = currentComposer.i(appHost);
                        Object assistantFactory = currentComposer.T();
                        if (assistantChanged || assistantFactory == empty) {
                            assistantFactory = new ViewModelFactoryRef(0, appHost, AppContainer.class, "createMallAssistantViewModel",
                                    "createMallAssistantViewModel()Lcom/obvato/android/mall/MallAssistantViewModel;",
                                    0, 28);
                            currentComposer.o0(assistantFactory);
                        }
                        CommunityHealthViewModel assistantViewModel = (CommunityHealthViewModel) viewModelProvider.getViewModel(CommunityHealthViewModel.class, (Callback2) (FunctionReference3) assistantFactory);
                        boolean addressChanged = currentComposer.i(appHost);
                        Object addressFactory = currentComposer.T();
                        if (addressChanged || addressFactory == empty) {
                            addressFactory = new ViewModelFactoryRef(0, appHost, AppContainer.class, "createMallAddressViewModel",
                                    "createMallAddressViewModel()Lcom/obvato/android/mall/MallAddressViewModel;", 0,
                                    29);
                            currentComposer.o0(addressFactory);
                        }
                        AddressListViewModel addressViewModel = (AddressListViewModel) viewModelProvider.getViewModel(AddressListViewModel.class, (Callback2) (FunctionReference3) addressFactory);
                        boolean merchantChanged = currentComposer.i(appHost);
                        Object merchantFactory = currentComposer.T();
                        if (merchantChanged || merchantFactory == empty) {
                            // The last four factories use ViewModelFactoryRefTwo in place of
                            // ViewModelFactoryRef, each with its own trailing int.
                            merchantFactory = new ViewModelFactoryRefTwo(0, appHost, AppContainer.class, "createMerchantViewModel",
                                    "createMerchantViewModel()Lcom/obvato/android/mall/MerchantViewModel;", 0, 0);
                            currentComposer.o0(merchantFactory);
                        }
                        MerchantViewModel merchantViewModel = (MerchantViewModel) viewModelProvider.getViewModel(MerchantViewModel.class, (Callback2) (FunctionReference3) merchantFactory);
                        boolean searchChanged = currentComposer.i(appHost);
                        Object searchFactory = currentComposer.T();
                        if (searchChanged || searchFactory == empty) {
                            searchFactory = new ViewModelFactoryRefTwo(0, appHost, AppContainer.class, "createMallSearchViewModel",
                                    "createMallSearchViewModel()Lcom/obvato/android/mall/MallSearchViewModel;", 0, 1);
                            currentComposer.o0(searchFactory);
                        }
                        SearchViewModel2 searchViewModel = (SearchViewModel2) viewModelProvider.getViewModel(SearchViewModel2.class, (Callback2) (FunctionReference3) searchFactory);
                        boolean messagesChanged = currentComposer.i(appHost);
                        Object messagesFactory = currentComposer.T();
                        if (messagesChanged || messagesFactory == empty) {
                            messagesFactory = new ViewModelFactoryRefTwo(0, appHost, AppContainer.class, "createMallMessagesViewModel",
                                    "createMallMessagesViewModel()Lcom/obvato/android/mall/MallMessagesViewModel;", 0,
                                    2);
                            currentComposer.o0(messagesFactory);
                        }
                        SearchViewModel mallMessagesViewModel = (SearchViewModel) viewModelProvider.getViewModel(SearchViewModel.class, (Callback2) (FunctionReference3) messagesFactory);
                        boolean scanChanged = currentComposer.i(appHost);
                        Object scanFactory = currentComposer.T();
                        if (scanChanged || scanFactory == empty) {
                            scanFactory = new ViewModelFactoryRefTwo(0, appHost, AppContainer.class, "createMallScanViewModel",
                                    "createMallScanViewModel()Lcom/obvato/android/mall/MallScanViewModel;", 0, 3);
                            currentComposer.o0(scanFactory);
                        }
                        DisposableValue scanViewModel = (DisposableValue) viewModelProvider.getViewModel(DisposableValue.class, (Callback2) (FunctionReference3) scanFactory);
                        // Bundles the eight view models in the order they were fetched, and this
                        // order is fixed by the StateHolder4 constructor's parameter order.
                        StateHolder4 mallModels = new StateHolder4(mallViewModel, tradeViewModel, assistantViewModel, addressViewModel, merchantViewModel, searchViewModel, mallMessagesViewModel, scanViewModel);
                        // This remembered layout captures viewModelProvider and appHost and is
                        // passed into the page content below.
                        ComposableLambda layoutContent = ComposableLambdas.rememberComposableLambda(1756842082, new LayoutContent(2, viewModelProvider, appHost), currentComposer);
                        boolean darkMode = ContentUtil.isDarkMode(currentComposer);
                        // The cipher is shared by the navigation observer and the page content,
                        // and a new cipher replaces the navigation callback.
                        PayloadCipher cipher = PayloadCipherKt.rememberPayloadCipher(currentComposer);
                        PlanConnectionPool navStack = this.navStack;
                        boolean navStackChanged = currentComposer.i(navStack);
                        CacheStore dataSource = this.dataSource;
                        boolean navInvalid = navStackChanged | currentComposer.i(dataSource) | currentComposer.i(cipher);
                        DeviceNavigationViewModel analytics = this.analytics;
                        // The navigation callback depends on navStack, dataSource, cipher and
                        // analytics, and a change to any of them rebuilds it.
                        boolean navCallbackInvalid = navInvalid | currentComposer.i(analytics);
                        Object navCallback = currentComposer.T();
                        if (navCallbackInvalid || navCallback == empty) {
                            navCallback = new ScreenCallbackLambda(navStack, dataSource, analytics, cipher);
                            currentComposer.o0(navCallback);
                        }
                        ComposeStateHelpers.observeNavigation(navStack, cipher, (SuspendFunction1) navCallback, currentComposer);
                        // Back handling depends on history or on leaving the home tab: a stack of
                        // 2 entries gives true, a single entry on Tab.HOME gives false, and a
                        // single entry on any other tab gives true.
                        boolean canGoBack = navStack.stack().size() > 1 || navStack.currentTab() != Tab.HOME;
                        Callback2 onBack = this.onBack;
                        boolean onBackChanged = currentComposer.g(onBack);
                        Object backCallback = currentComposer.T();
                        if (onBackChanged || backCallback == empty) {
                            // The back callback wraps onBack and is rebuilt only when onBack
                            // reports a change.
                            backCallback = new ChannelLambda(onBack, 2);
                            currentComposer.o0(backCallback);
                        }
                        SizeModifiers2.backHandler(0, 0, (Callback2) backCallback, currentComposer, canGoBack);
                        Modifier modifier = AnimationSpecs2.fillMaxSize(EmptyModifier.INSTANCE, 1.0F);
                        // The transition spec depends on navStack and darkMode, so switching dark
                        // mode builds a new spec.
                        boolean transitionInvalid = currentComposer.i(navStack) | currentComposer.h(darkMode);
                        Object transition = currentComposer.T();
                        if (transitionInvalid || transition == empty) {
                            transition = new ActionHandler7(navStack, darkMode, 5);
                            currentComposer.o0(transition);
                        }
                        SuspendFunction1 transitionSpec = (SuspendFunction1) transition;
                        Object labeler = currentComposer.T();
                        // The content-key labeler has no tracked inputs, so it is built only when
                        // the composer returns the empty marker.
                        if (labeler == empty) {
                            labeler = new EventLabeler(3);
                            currentComposer.o0(labeler);
                        }
                        SuspendFunction1 contentKey = (SuspendFunction1) labeler;
                        // The page content receives most fields plus the cipher, the view-model
                        // bundle, layoutContent, the loader and the pager. A new
                        // ScreenRouteFactory is created on every pass and handed to
                        // rememberComposableLambda under a fixed key.
                        ComposableLambda pageContent = ComposableLambdas.rememberComposableLambda(-1606907175,
                                new ScreenRouteFactory(cipher, dataSource, this.lazyListState, this.pagerState, this.scaffoldState, this.focusRequester,
                                this.onItemClick, this.imageLoader, onBack, this.onSearch, this.onSubmit, this.snackbarHostState,
                                this.keyboardController, this.sessionState, navStack, this.scrollState, this.coroutineScope,
                                this.pendingActionState, storeOwner, onDismiss, this.listState, this.navigator, this.sheetState,
                                this.bottomSheetController, viewModelProvider, appHost, this.density, mallModels, layoutContent, this.onSelect,
                                loader, this.modalState, this.messagesViewModel, this.routeHandler, this.onNavigate, this.focusManager,
                                analytics, this.contentLambda, pager, this.cartState, this.searchState, this.clipboard, this.resultHolder,
                                this.activity, this.windowInsets, this.subtitleText, this.labelText, this.selectedTabState,
                                this.tabIndexState, this.refreshingState, this.dialogController, this.toastPresenter,
                                this.resourceResolver, this.permissionLauncher, this.badgeState, this.fallbackLabel), currentComposer);
                        ByteDecoder.animatedContent(this.theme, modifier, transitionSpec, null, "app-page", contentKey, pageContent, currentComposer, 1794096, 8);
                        SurfaceHost.show(ComposableLambdas.rememberComposableLambda(350362307, new HealthScreenLambda(26, this.scaffoldState, this.pendingActionState), currentComposer), currentComposer, 6);
                        // The alert flow of appHost's AlertManager is collected into state on each
                        // pass, and a non-null value shows the prompt below.
                        StateHolder2 alertState = FlowStates.collectAsState(appHost.getAlertManager().alert, currentComposer);
                        // The session epoch keys the app effect, while AppEffectTask itself is
                        // rebuilt only when appHost reports a change.
                        Long sessionEpoch = ((RouteState) this.sessionState.getValue()).epoch;
                        boolean launchInvalid = currentComposer.i(appHost);
                        Object launchTask = currentComposer.T();
                        if (launchInvalid || launchTask == empty) {
                            launchTask = new AppEffectTask(appHost, null, 4);
                            currentComposer.o0(launchTask);
                        }
                        ComposeStateHelpers.launchedEffect((Function2) launchTask, currentComposer, sessionEpoch);
                        AlertInfo alert = (AlertInfo) alertState.getValue();
                        // With no alert, only the empty-branch f0 call runs before the shared
                        // q(false).
                        if (alert == null) {
                            currentComposer.f0(-1588027088);
                        } else {
                            currentComposer.f0(-1588027087);
                            // The dismiss reference is bound to this AlertManager instance, so if
                            // appHost returns a different manager, a new reference is built.
                            AlertManager alertManager = appHost.getAlertManager();
                            boolean alertManagerChanged = currentComposer.i(alertManager);
                            Object dismissReference = currentComposer.T();
                            if (alertManagerChanged || dismissReference == empty) {
                                dismissReference = new FunctionRefFactory(0, alertManager, AlertManager.class, "dismiss", "dismiss()V", 0, 24);
                                currentComposer.o0(dismissReference);
                            }
                            Callback2 onAlertDismiss = (Callback2) (FunctionReference3) dismissReference;
                            // The alert action captures appHost and snackbarHostState and is
                            // replaced when either one reports a change.
                            boolean alertActionInvalid = currentComposer.i(appHost) | currentComposer.i(this.snackbarHostState);
                            Object alertAction = currentComposer.T();
                            if (alertActionInvalid || alertAction == empty) {
                                alertAction = new RouteLambda(3, appHost, this.snackbarHostState);
                                currentComposer.o0(alertAction);
                            }
                            AlertPromptKt.AlertPrompt(alert, onAlertDismiss, (Callback2) alertAction, currentComposer, 0);
                        }
                        currentComposer.q(false);
                        if ((Boolean) this.visibilityStateHolder.getValue()) {
                            currentComposer.f0(1334256573);
                            SubscriptionViewModel drawerState = this.drawerState;
                            // Dismissing the drawer dialog runs a route lambda over drawerState
                            // and snackbarHostState, and that lambda is rebuilt when either one
                            // changes.
                            boolean drawerInvalid = currentComposer.i(drawerState) | currentComposer.i(this.snackbarHostState);
                            Object drawerDismiss = currentComposer.T();
                            if (drawerInvalid || drawerDismiss == empty) {
                                drawerDismiss = new RouteLambda(2, drawerState, this.snackbarHostState);
                                currentComposer.o0(drawerDismiss);
                            }
                            // The drawer dialog content captures snackbarHostState, drawerState,
                            // scanLauncher, appHost, addressPicker and viewModelProvider and is
                            // rebuilt through rememberComposableLambda on each pass.
                            DialogHost.show((Callback2) drawerDismiss, new DialogOptions(false, false, false, false, 231),
                                    ComposableLambdas.rememberComposableLambda(1169949818, new DialogContentLambda(this.snackbarHostState, drawerState, this.scanLauncher, appHost, this.addressPicker, viewModelProvider, 5), currentComposer), currentComposer, 432, 0);
                        } else {
                            currentComposer.f0(-1677455329);
                        }
                        currentComposer.q(false);
                        if ((String) this.cartState.getValue() != null) {
                            currentComposer.f0(1334295545);
                            Object overlayDismiss = currentComposer.T();
                            if (overlayDismiss == empty) {
                                // The overlay's dismiss lambda has no tracked inputs, so it is
                                // built only when the composer returns the empty marker.
                                overlayDismiss = new DismissLambda(14);
                                currentComposer.o0(overlayDismiss);
                            }
                            // The overlay content reads cartState, the loader, the pager,
                            // searchState and navStack, along with the list, scroll, scaffold and
                            // analytics objects.
                            DialogHost.show((Callback2) overlayDismiss, new DialogOptions(false, false, false, false, 228),
                                    ComposableLambdas.rememberComposableLambda(-644224551, new OverlayContentLambda(this.bottomSheetController, this.cartState, loader, this.searchState, pager, this.coroutineScope, this.focusManager, this.lazyListState, this.scrollState, this.scaffoldState, analytics, navStack, 1), currentComposer),
                                    currentComposer, 438, 0);
                        } else {
                            currentComposer.f0(-1677455329);
                        }
                        currentComposer.q(false);
                    } else {
                        // Same path as in mode 0: when W refuses the pass, only Z runs and Unit is
                        // returned.
                        currentComposer.Z();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the mode-1 instance that mode 0 creates for its LoaderHost content; the pager goes
     * into the shared content field that invoke's default branch reads.
     */
    public MallPageScreen(ReportViewModel storeOwner, MutableState dialogVisible, Callback2 onDismiss, MutableState messageState, ViewModelProviderWrapper viewModelProvider, AppContainer appHost, PlanConnectionPool navStack, CacheStore dataSource, DeviceNavigationViewModel analytics, Callback2 onBack, Keyed theme, SubscriptionViewModel drawerState, CaptureViewModel snackbarHostState, MutableState accountState, HealthRecordViewModel lazyListState,
            HomeUiState pagerState, QueryRetryState scaffoldState, QueryHolder focusRequester, SuspendFunction1 onItemClick, HealthTabViewModel imageLoader, SuspendFunction1 onSearch, SuspendFunction1 onSubmit, LongValueHolder keyboardController, MutableState sessionState, SourcesViewModel scrollState, ChatSessionViewModel coroutineScope, MutableState pendingActionState, ScreenEnvironment listState, ResultViewModel navigator,
            ThrottledFlow sheetState, AccountViewModel bottomSheetController, OnboardingViewModel density, SuspendFunction1 onSelect, ThrottledFlow modalState, SearchViewModel messagesViewModel, SleepPreferenceViewModel routeHandler, SuspendFunction1 onNavigate, Repository focusManager, Function2 contentLambda, Pager pager, MutableState cartState, MutableState searchState,
            DiaryViewModel clipboard, StateHolder2 resultHolder, MainActivity activity, IssueCategory windowInsets, StateHolder2 subtitleText, StateHolder2 labelText, MutableState selectedTabState, MutableState tabIndexState, MutableState refreshingState, QuotaViewModel dialogController, HealthArchiveViewModel toastPresenter,
            ArchiveViewModel resourceResolver, PermissionLauncher permissionLauncher, MutableState badgeState, String fallbackLabel, StateHolder2 visibilityStateHolder, SessionViewModel2 scanLauncher, CountdownViewModel addressPicker) {
        mode = 1;
        this.storeOwner = storeOwner;
        this.dialogVisible = dialogVisible;
        this.onDismiss = onDismiss;
        this.messageState = messageState;
        this.viewModelProvider = viewModelProvider;
        this.appHost = appHost;
        this.navStack = navStack;
        this.dataSource = dataSource;
        this.analytics = analytics;
        this.onBack = onBack;
        this.theme = theme;
        this.drawerState = drawerState;
        this.snackbarHostState = snackbarHostState;
        this.accountState = accountState;
        this.lazyListState = lazyListState;
        this.pagerState = pagerState;
        this.scaffoldState = scaffoldState;
        this.focusRequester = focusRequester;
        this.onItemClick = onItemClick;
        this.imageLoader = imageLoader;
        this.onSearch = onSearch;
        this.onSubmit = onSubmit;
        this.keyboardController = keyboardController;
        this.sessionState = sessionState;
        this.scrollState = scrollState;
        this.coroutineScope = coroutineScope;
        this.pendingActionState = pendingActionState;
        this.listState = listState;
        this.navigator = navigator;
        this.sheetState = sheetState;
        this.bottomSheetController = bottomSheetController;
        this.density = density;
        this.onSelect = onSelect;
        this.modalState = modalState;
        this.messagesViewModel = messagesViewModel;
        this.routeHandler = routeHandler;
        this.onNavigate = onNavigate;
        this.focusManager = focusManager;
        this.contentLambda = contentLambda;
        // The pager takes the slot where a mode-0 instance keeps its counter.
        this.defiance$android_release = pager;
        this.cartState = cartState;
        this.searchState = searchState;
        this.clipboard = clipboard;
        this.resultHolder = resultHolder;
        this.activity = activity;
        this.windowInsets = windowInsets;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.selectedTabState = selectedTabState;
        this.tabIndexState = tabIndexState;
        this.refreshingState = refreshingState;
        this.dialogController = dialogController;
        this.toastPresenter = toastPresenter;
        this.resourceResolver = resourceResolver;
        this.permissionLauncher = permissionLauncher;
        this.badgeState = badgeState;
        this.fallbackLabel = fallbackLabel;
        this.visibilityStateHolder = visibilityStateHolder;
        this.scanLauncher = scanLauncher;
        this.addressPicker = addressPicker;
    }
}
