/*
 * Draws many separate pieces of a Compose UI through one cy2 implementation. They include a health
 * plan card, profile rows, a recent heart-rate or sleep sheet, the root route switch, mall trade
 * form parts, membership buttons, report sections, sleep consent buttons, an option-chip grid and
 * a watch metric list. The constructor stores a kind and six untyped slots. d switches on kind,
 * casts the slots to what that branch expects, and draws. Each branch draws only when composer.W
 * returns true and otherwise calls composer.Z; MutableState slots carry values that the lambdas
 * built here receive alongside the view models.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;





import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.obvato.android.MainActivity;
import com.obvato.android.onboarding.M02Need;
import com.obvato.android.onboarding.M02Step;
import com.obvato.timelandapp.R;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A single cy2 whose d method runs one of thirteen rendering branches, chosen by kind. The object
 * holds no mutable fields of its own: the changing values reach the branches through MutableState
 * objects and view models stored in the slots. A slot's declared name says nothing about its
 * content, because each kind reads the six slots as different types; for example, navigator is a
 * ZoneId for kind 1 but the MainActivity for kind 3.
 */
public final class HomeScreenContent2 implements cy2 {
    /**
     * Selects the branch in d. Values 3 and 8 to 11 go to the private render helpers, and 0 to 2
     * and 4 to 7 are handled inline. Any other value, such as 12 or a negative number, falls into
     * the default watch-metric branch, which casts the slots to String, List, WatchState and nx2
     * and fails with ClassCastException if they hold anything else.
     */
    public final int kind;
    /**
     * The six Object slots below are filled positionally by the constructors and cast back by d.
     * When a new kind is added, its constructor call and its case in d must agree on which slot
     * holds which value; nothing checks this until the cast runs.
     */
    public final Object state;
    public final Object zone;
    public final Object navigator;
    public final Object holder;
    public final Object owner;
    public final Object extra;

    /**
     * Builds the kind-1 instance for the steward and family rows. The parameters are not stored in
     * declaration order: flowState goes into zone and zoneId into navigator. Case 1 in d reads
     * them back from exactly those slots, so moving either side alone breaks the casts.
     */
    public HomeScreenContent2(ShareStatus shareStatus, FlowState flowState, ZoneId zoneId, lx2 onStewardClick,
            ConductState conductState, lx2 onFamilyClick) {
        this.kind = 1;
        this.state = shareStatus;
        this.zone = flowState;
        this.navigator = zoneId;
        this.holder = onStewardClick;
        this.owner = conductState;
        this.extra = onFamilyClick;
    }

    /**
     * Root screen for kind 3. state holds the OnboardingViewModel, navigator the MainActivity, holder the
     * AppContainer, owner the NavigationSlot, zone the StateHolderUpdater (may be null) and extra the
     * TruncationMode. Work runs in this order: route effects, per-route view model reset, the
     * screen for the route kind, the optional report, the truncation overlay, and last the updater
     * gate.
     */
    private final Object renderRoot(Object obj, Object obj2, Object obj3) {
        // These casts require the kind-3 slot layout. updater may be null because a null cast
        // succeeds; it is checked before use near the end. holder must be an AppContainer, since
        // host.phoneAuth is read at once, before the composer.W check.
        OnboardingViewModel viewModel = (OnboardingViewModel) this.state;
        MainActivity activity = (MainActivity) this.navigator;
        AppContainer host = (AppContainer) this.holder;
        o59 phoneAuth = host.phoneAuth;
        NavigationSlot slot = (NavigationSlot) this.owner;
        StateHolderUpdater updater = (StateHolderUpdater) this.zone;
        TruncationMode truncationMode = (TruncationMode) this.extra;
        bd0 scope = (bd0) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        int initialValue = MainActivity.initialValue;
        scope.getClass();
        // The second argument is false only when bit 0x10 of changed is set and bit 0x01 is clear.
        // For example, changed 16 gives false, while 17 and 0 give true. When W returns false, the
        // whole route tree is skipped and only composer.Z runs.
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            // Every route decision in this method reads RouteState through this one provider,
            // which f8c.b built from viewModel.uiStateFlow. The report-mode lookup further down
            // instead reads viewModel.uiState directly.
            ValueProvider3 routeState = f8c.b(viewModel.uiStateFlow, composer);
            Long version = ((RouteState) routeState.getValue()).version;
            RouteKind kind = ((RouteState) routeState.getValue()).kind;
            // Dirty flags are combined with the non-short-circuit |, so composer.g and composer.i
            // both run on every pass. The cached object is rebuilt when either reports true, or
            // when composer.T hands back the SharedCacheHolder.sharedCache sentinel. The same
            // pattern repeats for every cached lambda and factory in this file.
            boolean dirty = composer.g(routeState) | composer.i(activity);
            Object routeEffect = composer.T();
            Object empty = SharedCacheHolder.sharedCache;
            if (dirty || routeEffect == empty) {
                routeEffect = new CoroutineTask2(activity, routeState, null, 9);
                composer.o0(routeEffect);
            }
            // The route effect receives version and kind as its two keys, so CoroutineTask2 is
            // tied to both the route kind and its version number.
            d6c.f(version, kind, (by2) routeEffect, composer);
            RouteKind currentKind = ((RouteState) routeState.getValue()).kind;
            RouteKind home = RouteKind.HOME;
            // Only HOME and ONBOARDING routes get the host effect. Every other kind opens group
            // -124176312 and closes it empty; this id serves as the empty placeholder in several
            // branches below.
            if (currentKind != home && ((RouteState) routeState.getValue()).kind != RouteKind.ONBOARDING) {
                composer.f0(-124176312);
                composer.q(false);
            } else {
                composer.f0(-117199700);
                Long currentVersion = ((RouteState) routeState.getValue()).version;
                boolean hostDirty = composer.i(activity) | composer.i(host) | composer.g(routeState);
                Object hostEffect = composer.T();
                if (hostDirty || hostEffect == empty) {
                    // CoroutineStep captures activity, host and routeState. d6c.e keys it on the
                    // current version alone, while its rebuild is driven by the three dirty checks
                    // above.
                    hostEffect = new CoroutineStep(activity, host, routeState, null, 8);
                    composer.o0(hostEffect);
                }
                d6c.e((by2) hostEffect, composer, currentVersion);
                composer.q(false);
            }
            RouteKind keyKind = ((RouteState) routeState.getValue()).kind;
            long keyVersion = ((RouteState) routeState.getValue()).version;
            keyKind.getClass();
            Long boxedVersion = keyVersion;
            // The key pairs kind with version, so the same kind at a new version still counts as a
            // new route. For example, (HOME, 3) followed by (HOME, 4) clears the store.
            Pair2 routeKey = new Pair2(keyKind, boxedVersion);
            // A new route drops the view models kept for the previous one.
            if (!Intrinsics.areEqual(slot.currentKey, routeKey)) {
                // The store is cleared before any slot.getViewModel call in the switch below, so
                // those calls run against the emptied store. currentKey is updated afterwards, so
                // the clear happens once per new key.
                slot.store.a();
                slot.currentKey = routeKey;
            }
            // Opens a group keyed on the current kind and version around the whole switch. Its
            // matching close is the composer.q(false) after the switch.
            composer.d0(1658894162,
                    composer.K(((RouteState) routeState.getValue()).kind, ((RouteState) routeState.getValue()).version));
            // The branch is chosen by RouteKind ordinal, not by constant name. Reordering or
            // inserting RouteKind constants therefore changes which screen each route gets. An
            // ordinal above 7 reaches the default case and throws.
            switch (((RouteState) routeState.getValue()).kind.ordinal()) {
                case 0:
                    composer.f0(1658811329);
                    // Route ordinal 0 renders only RenderCallback kind 5 with the truncation mode.
                    // No view model is fetched for it.
                    ComposeHost.render(szb.d(-700777835, new RenderCallback(5, truncationMode), composer), composer, 6);
                    composer.q(false);
                    break;
                case 1:
                    composer.f0(1658815684);
                    ComposeHost.render(szb.d(-230173172, new RouteLambda(29, viewModel, routeState), composer), composer,
                            6);
                    composer.q(false);
                    break;
                case 2:
                    composer.f0(1658830556);
                    ComposeHost.render(
                            szb.d(-458963123, new ComposableBlock(host, viewModel, activity, routeState, 21), composer),
                            composer, 6);
                    composer.q(false);
                    break;
                case 3: {
                    composer.f0(-115635905);
                    boolean authDirty = composer.i(host);
                    Object authFactory = composer.T();
                    if (authDirty || authFactory == empty) {
                        // Factories for the view models are ActionDispatcher5 references to
                        // AppContainer methods, named by method name and JVM signature. The last
                        // integer tells the references apart. slot.getViewModel takes the class
                        // and this factory, so the Controller for the auth screen comes from
                        // host.createAuthViewModel.
                        ActionDispatcher5 reference = new ActionDispatcher5(0, host, AppContainer.class, "createAuthViewModel",
                                "createAuthViewModel()Lcom/obvato/android/entry/AuthViewModel;", 0, 1);
                        composer.o0(reference);
                        authFactory = reference;
                    }
                    Controller authViewModel = (Controller) slot.getViewModel(Controller.class,
                            (lx2) (FunctionRef) authFactory);
                    Object phoneLoginCache = composer.T();
                    // The phone-login helper is built only when the cached slot still holds the
                    // sentinel; no dirty flag is checked. Once a helper, or null, has been stored,
                    // later passes reuse it even if the SDK state or the host changes. A stored
                    // null differs from the sentinel, so it stays null.
                    if (phoneLoginCache == empty) {
                        PhoneAuthHelper helper;
                        // One-tap phone login only where the SDK is ready and the device has telephony.
                        if (((PhoneAuthManager) phoneAuth.getValue()).client.isEnabled()
                                && activity.getPackageManager().hasSystemFeature("android.hardware.telephony")) {
                            PhoneAuthManager manager = (PhoneAuthManager) phoneAuth.getValue();
                            // HostLoginCallback gets the host and the onboarding view model, so a
                            // completed one-tap login reaches both. PhoneAuthHelper wraps the
                            // manager, the activity and this callback.
                            HostLoginCallback callback = new HostLoginCallback(10, host, viewModel);
                            manager.getClass();
                            helper = new PhoneAuthHelper(manager, activity, callback);
                        } else {
                            helper = null;
                        }
                        composer.o0(helper);
                        phoneLoginCache = helper;
                    }
                    PhoneAuthHelper phoneLogin = (PhoneAuthHelper) phoneLoginCache;
                    // ComposableBlock kind 22 receives the auth view model, the host, the activity
                    // and the possibly null phone helper, so the auth screen must handle a missing
                    // helper.
                    ComposableBlock content = new ComposableBlock(authViewModel, host, activity, phoneLogin, 22);
                    ComposeHost.render(szb.d(-687753074, content, composer), composer, 6);
                    composer.q(false);
                    break;
                }
                case 4: {
                    composer.f0(-114721343);
                    Object guestCache = composer.T();
                    if (guestCache == empty) {
                        // guestMallOpen starts as false and is created once per cached slot. It
                        // switches this route between the profile screen and the guest mall.
                        guestCache = hhc.b(Boolean.FALSE);
                        composer.o0(guestCache);
                    }
                    MutableState guestMallOpen = (MutableState) guestCache;
                    boolean profileDirty = composer.i(host);
                    Object profileFactory = composer.T();
                    if (profileDirty || profileFactory == empty) {
                        // The profile view model factory is a NavLambda bound to host.
                        // ProfileViewModel and AccountRightsViewModel are fetched on every pass of
                        // this route, whichever of the two screens is shown.
                        profileFactory = new NavLambda(host, 4);
                        composer.o0(profileFactory);
                    }
                    ProfileViewModel profileViewModel = (ProfileViewModel) slot.getViewModel(ProfileViewModel.class,
                            (lx2) profileFactory);
                    boolean rightsDirty = composer.i(host);
                    Object rightsFactory = composer.T();
                    if (rightsDirty || rightsFactory == empty) {
                        ActionDispatcher5 reference = new ActionDispatcher5(0, host, AppContainer.class,
                                "createAccountRightsViewModel",
                                "createAccountRightsViewModel()Lcom/obvato/android/rights/AccountRightsViewModel;",
                                0, 11);
                        composer.o0(reference);
                        rightsFactory = reference;
                    }
                    AccountRightsViewModel rightsViewModel = (AccountRightsViewModel) slot.getViewModel(
                            AccountRightsViewModel.class, (lx2) (FunctionRef) rightsFactory);
                    // When guestMallOpen is true, the route shows the mall with eight mall view
                    // models; otherwise it shows ProfileScreen. Each inner branch opens and closes
                    // its own group, and composer.q(false) after the if closes the case group.
                    if ((Boolean) guestMallOpen.getValue()) {
                        composer.f0(-114367013);
                        Object mallHostFactory = composer.T();
                        if (mallHostFactory == empty) {
                            // The MallHostViewModel factory is Appeal(27), built only on the
                            // sentinel and with no dirty key, because it captures nothing from
                            // this pass.
                            mallHostFactory = new Appeal(27);
                            composer.o0(mallHostFactory);
                        }
                        MallHostViewModel mallHost = (MallHostViewModel) slot.getViewModel(MallHostViewModel.class,
                                (lx2) mallHostFactory);
                        boolean mallDirty = composer.i(host);
                        Object mallFactory = composer.T();
                        if (mallDirty || mallFactory == empty) {
                            ActionDispatcher5 reference = new ActionDispatcher5(0, host, AppContainer.class,
                                    "createGuestMallViewModel",
                                    "createGuestMallViewModel()Lcom/obvato/android/mall/MallViewModel;", 0, 2);
                            composer.o0(reference);
                            mallFactory = reference;
                        }
                        MallViewModel mallViewModel = (MallViewModel) slot.getViewModel(MallViewModel.class,
                                (lx2) (FunctionRef) mallFactory);
                        boolean tradeDirty = composer.i(host);
                        Object tradeFactory = composer.T();
                        if (tradeDirty || tradeFactory == empty) {
                            ActionDispatcher5 reference = new ActionDispatcher5(0, host, AppContainer.class,
                                    "createMallTradeViewModel",
                                    "createMallTradeViewModel()Lcom/obvato/android/mall/MallTradeViewModel;", 0, 3);
                            composer.o0(reference);
                            tradeFactory = reference;
                        }
                        MallTradeViewModel tradeViewModel = (MallTradeViewModel) slot.getViewModel(
                                MallTradeViewModel.class, (lx2) (FunctionRef) tradeFactory);
                        boolean assistantDirty = composer.i(host);
                        Object assistantFactory = composer.T();
                        if (assistantDirty || assistantFactory == empty) {
                            ActionDispatcher5 reference = new ActionDispatcher5(0, host, AppContainer.class,
                                    "createMallAssistantViewModel",
                                    "createMallAssistantViewModel()Lcom/obvato/android/mall/MallAssistantViewModel;",
                                    0, 4);
                            composer.o0(reference);
                            assistantFactory = reference;
                        }
                        MallAssistantViewModel assistantViewModel = (MallAssistantViewModel) slot.getViewModel(
                                MallAssistantViewModel.class, (lx2) (FunctionRef) assistantFactory);
                        boolean addressDirty = composer.i(host);
                        Object addressFactory = composer.T();
                        if (addressDirty || addressFactory == empty) {
                            ActionDispatcher5 reference = new ActionDispatcher5(0, host, AppContainer.class,
                                    "createMallAddressViewModel",
                                    "createMallAddressViewModel()Lcom/obvato/android/mall/MallAddressViewModel;", 0,
                                    5);
                            composer.o0(reference);
                            addressFactory = reference;
                        }
                        MallAddressViewModel addressViewModel = (MallAddressViewModel) slot.getViewModel(
                                MallAddressViewModel.class, (lx2) (FunctionRef) addressFactory);
                        boolean merchantDirty = composer.i(host);
                        Object merchantFactory = composer.T();
                        if (merchantDirty || merchantFactory == empty) {
                            ActionDispatcher5 reference = new ActionDispatcher5(0, host, AppContainer.class,
                                    "createMerchantViewModel",
                                    "createMerchantViewModel()Lcom/obvato/android/mall/MerchantViewModel;", 0, 6);
                            composer.o0(reference);
                            merchantFactory = reference;
                        }
                        MerchantViewModel merchantViewModel = (MerchantViewModel) slot.getViewModel(
                                MerchantViewModel.class, (lx2) (FunctionRef) merchantFactory);
                        boolean searchDirty = composer.i(host);
                        Object searchFactory = composer.T();
                        if (searchDirty || searchFactory == empty) {
                            ActionDispatcher5 reference = new ActionDispatcher5(0, host, AppContainer.class,
                                    "createMallSearchViewModel",
                                    "createMallSearchViewModel()Lcom/obvato/android/mall/MallSearchViewModel;", 0, 7);
                            composer.o0(reference);
                            searchFactory = reference;
                        }
                        MallSearchViewModel searchViewModel = (MallSearchViewModel) slot.getViewModel(
                                MallSearchViewModel.class, (lx2) (FunctionRef) searchFactory);
                        boolean messagesDirty = composer.i(host);
                        Object messagesFactory = composer.T();
                        if (messagesDirty || messagesFactory == empty) {
                            ActionDispatcher5 reference = new ActionDispatcher5(0, host, AppContainer.class,
                                    "createMallMessagesViewModel",
                                    "createMallMessagesViewModel()Lcom/obvato/android/mall/MallMessagesViewModel;",
                                    0, 8);
                            composer.o0(reference);
                            messagesFactory = reference;
                        }
                        MallMessagesViewModel messagesViewModel = (MallMessagesViewModel) slot.getViewModel(
                                MallMessagesViewModel.class, (lx2) (FunctionRef) messagesFactory);
                        boolean scanDirty = composer.i(host);
                        Object scanFactory = composer.T();
                        if (scanDirty || scanFactory == empty) {
                            ActionDispatcher5 reference = new ActionDispatcher5(0, host, AppContainer.class,
                                    "createMallScanViewModel",
                                    "createMallScanViewModel()Lcom/obvato/android/mall/MallScanViewModel;", 0, 9);
                            composer.o0(reference);
                            scanFactory = reference;
                        }
                        MallScanViewModel scanViewModel = (MallScanViewModel) slot.getViewModel(
                                MallScanViewModel.class, (lx2) (FunctionRef) scanFactory);
                        // The eight view models go into MallViewModels positionally, so this
                        // argument order must match its constructor: mall, trade, assistant,
                        // address, merchant, search, messages, scan.
                        MallViewModels mallViewModels = new MallViewModels(mallViewModel, tradeViewModel,
                                assistantViewModel, addressViewModel, merchantViewModel, searchViewModel,
                                messagesViewModel, scanViewModel);
                        // The mall opens on the SHOP tab, using MallPageDefaults.DEFAULT as the
                        // fallback for the page lookup.
                        MallPage page = mallHost.pageFor(new TabRequest(HomeTab.SHOP), MallPageDefaults.DEFAULT);
                        Object closeCache = composer.T();
                        if (closeCache == empty) {
                            // The close action captures guestMallOpen. Because both come from
                            // cached slots created on the first pass, it needs no dirty key.
                            closeCache = new CloseGuestMallAction(0, guestMallOpen);
                            composer.o0(closeCache);
                        }
                        lx2 onClose = (lx2) closeCache;
                        boolean loginDirty = composer.i(viewModel);
                        Object loginCache = composer.T();
                        if (loginDirty || loginCache == empty) {
                            BoundActionRef login = new BoundActionRef(0, viewModel, OnboardingViewModel.class, "requestLogin",
                                    "requestLogin()V", 0, 29);
                            composer.o0(login);
                            loginCache = login;
                        }
                        lx2 onLogin = (lx2) (FunctionRef) loginCache;
                        ComposableLambda10 rightsContent = szb.d(2015242407,
                                new RightsContentLambda(rightsViewModel, host, viewModel, 16), composer);
                        // The login prompt for the mall uses GuestMallLambda variant 1; the
                        // profile branch uses variant 0. Both capture viewModel and guestMallOpen.
                        ComposableLambda10 loginPrompt = szb.d(-1376509050, new GuestMallLambda(viewModel, guestMallOpen, 1),
                                composer);
                        // MallScreen gets false for its third flag, the close and login callbacks,
                        // null for one slot, the rights content and the login prompt. The two
                        // trailing integers go along with the composer.
                        MallScreen.render(page, mallViewModels, false, onClose, onLogin, null, rightsContent,
                                loginPrompt, composer, 14159232, 32);
                        composer.q(false);
                    } else {
                        composer.f0(1658958380);
                        LegalDocuments documents = host.getLegalDocuments();
                        ComposableLambda10 loginPrompt = szb.d(-1208336697, new GuestMallLambda(viewModel, guestMallOpen, 0),
                                composer);
                        boolean loginDirty = composer.i(viewModel);
                        Object loginCache = composer.T();
                        if (loginDirty || loginCache == empty) {
                            // The two requestLogin references below are separate objects with ids
                            // 11 and 12 and separate cached slots. ProfileScreen takes one for
                            // onLogin and one for onLoginAgain; both call the same
                            // OnboardingViewModel method.
                            ProfileActionRef login = new ProfileActionRef(0, viewModel, OnboardingViewModel.class,
                                    "requestLogin", "requestLogin()V", 0, 11);
                            composer.o0(login);
                            loginCache = login;
                        }
                        lx2 onLogin = (lx2) (FunctionRef) loginCache;
                        boolean secondLoginDirty = composer.i(viewModel);
                        Object secondLoginCache = composer.T();
                        if (secondLoginDirty || secondLoginCache == empty) {
                            ProfileActionRef login = new ProfileActionRef(0, viewModel, OnboardingViewModel.class,
                                    "requestLogin", "requestLogin()V", 0, 12);
                            composer.o0(login);
                            secondLoginCache = login;
                        }
                        lx2 onLoginAgain = (lx2) (FunctionRef) secondLoginCache;
                        boolean withdrawDirty = composer.i(viewModel);
                        Object withdrawCache = composer.T();
                        if (withdrawDirty || withdrawCache == empty) {
                            ProfileActionRef withdraw = new ProfileActionRef(0, viewModel, OnboardingViewModel.class,
                                    "withdrawPrivacy", "withdrawPrivacy()V", 0, 13);
                            composer.o0(withdraw);
                            withdrawCache = withdraw;
                        }
                        lx2 onWithdrawPrivacy = (lx2) (FunctionRef) withdrawCache;
                        boolean logoutDirty = composer.i(viewModel);
                        Object logoutCache = composer.T();
                        if (logoutDirty || logoutCache == empty) {
                            // Logout is bound as a one-argument function (logout(Z)V), so it is
                            // cast to nx2, while the other callbacks are lx2.
                            OnboardingAction logout = new OnboardingAction(1, viewModel, OnboardingViewModel.class, "logout",
                                    "logout(Z)V", 0, 19);
                            composer.o0(logout);
                            logoutCache = logout;
                        }
                        nx2 onLogout = (nx2) (FunctionRef) logoutCache;
                        Object dismissCache = composer.T();
                        if (dismissCache == empty) {
                            // Appeal(25) is the dismiss callback. Like the other sentinel-only
                            // caches it is built once and never rebuilt.
                            dismissCache = new Appeal(25);
                            composer.o0(dismissCache);
                        }
                        lx2 onDismiss = (lx2) dismissCache;
                        boolean navigateDirty = composer.i(viewModel);
                        Object navigateCache = composer.T();
                        if (navigateDirty || navigateCache == empty) {
                            navigateCache = new RenderCallback(6, viewModel);
                            composer.o0(navigateCache);
                        }
                        by2 onNavigate = (by2) navigateCache;
                        // ProfileScreen gets the legal documents read from host on this pass, the
                        // rights view model shared with the mall branch, and false for its fourth
                        // argument.
                        ProfileScreen.render(profileViewModel, rightsViewModel, documents, false, loginPrompt, onLogin,
                                onLoginAgain, onWithdrawPrivacy, onLogout, onDismiss, onNavigate, composer, 805334016);
                        composer.q(false);
                    }
                    composer.q(false);
                    break;
                }
                case 5: {
                    composer.f0(-111140409);
                    // Route ordinal 5 renders the privacy center. It reuses the profile callbacks
                    // under new ids (14, 15, 16 and 20) and Appeal(26) as the dismiss callback.
                    boolean rightsDirty = composer.i(host);
                    Object rightsFactory = composer.T();
                    if (rightsDirty || rightsFactory == empty) {
                        ActionDispatcher5 reference = new ActionDispatcher5(0, host, AppContainer.class,
                                "createAccountRightsViewModel",
                                "createAccountRightsViewModel()Lcom/obvato/android/rights/AccountRightsViewModel;",
                                0, 12);
                        composer.o0(reference);
                        rightsFactory = reference;
                    }
                    AccountRightsViewModel rightsViewModel = (AccountRightsViewModel) slot.getViewModel(
                            AccountRightsViewModel.class, (lx2) (FunctionRef) rightsFactory);
                    LegalDocuments documents = host.getLegalDocuments();
                    boolean loginDirty = composer.i(viewModel);
                    Object loginCache = composer.T();
                    if (loginDirty || loginCache == empty) {
                        ProfileActionRef login = new ProfileActionRef(0, viewModel, OnboardingViewModel.class, "requestLogin",
                                "requestLogin()V", 0, 14);
                        composer.o0(login);
                        loginCache = login;
                    }
                    lx2 onLogin = (lx2) (FunctionRef) loginCache;
                    boolean secondLoginDirty = composer.i(viewModel);
                    Object secondLoginCache = composer.T();
                    if (secondLoginDirty || secondLoginCache == empty) {
                        ProfileActionRef login = new ProfileActionRef(0, viewModel, OnboardingViewModel.class, "requestLogin",
                                "requestLogin()V", 0, 15);
                        composer.o0(login);
                        secondLoginCache = login;
                    }
                    lx2 onLoginAgain = (lx2) (FunctionRef) secondLoginCache;
                    boolean withdrawDirty = composer.i(viewModel);
                    Object withdrawCache = composer.T();
                    if (withdrawDirty || withdrawCache == empty) {
                        ProfileActionRef withdraw = new ProfileActionRef(0, viewModel, OnboardingViewModel.class,
                                "withdrawPrivacy", "withdrawPrivacy()V", 0, 16);
                        composer.o0(withdraw);
                        withdrawCache = withdraw;
                    }
                    lx2 onWithdrawPrivacy = (lx2) (FunctionRef) withdrawCache;
                    boolean logoutDirty = composer.i(viewModel);
                    Object logoutCache = composer.T();
                    if (logoutDirty || logoutCache == empty) {
                        OnboardingAction logout = new OnboardingAction(1, viewModel, OnboardingViewModel.class, "logout",
                                "logout(Z)V", 0, 20);
                        composer.o0(logout);
                        logoutCache = logout;
                    }
                    nx2 onLogout = (nx2) (FunctionRef) logoutCache;
                    Object dismissCache = composer.T();
                    if (dismissCache == empty) {
                        dismissCache = new Appeal(26);
                        composer.o0(dismissCache);
                    }
                    lx2 onDismiss = (lx2) dismissCache;
                    // The privacy center always receives AppealStatus.DEACTIVATION on this route,
                    // together with false and two null trailing slots.
                    AppealStatus appealStatus = AppealStatus.DEACTIVATION;
                    PrivacyCenterKt.render(rightsViewModel, appealStatus, documents, false, onLogin, onLoginAgain,
                            onWithdrawPrivacy, onLogout, onDismiss, null, null, composer, 100666416, 1536);
                    composer.q(false);
                    break;
                }
                case 6: {
                    composer.f0(-110575868);
                    // Route ordinal 6 runs the M02 onboarding flow. Its view model comes from
                    // host.createM02ViewModel, and stepFlow and photoFlow become two separate
                    // providers.
                    boolean m02Dirty = composer.i(host);
                    Object m02Factory = composer.T();
                    if (m02Dirty || m02Factory == empty) {
                        ActionDispatcher5 reference = new ActionDispatcher5(0, host, AppContainer.class, "createM02ViewModel",
                                "createM02ViewModel()Lcom/obvato/android/onboarding/M02ViewModel;", 0, 10);
                        composer.o0(reference);
                        m02Factory = reference;
                    }
                    OnboardingViewModel2 m02ViewModel = (OnboardingViewModel2) slot.getViewModel(
                            OnboardingViewModel2.class, (lx2) (FunctionRef) m02Factory);
                    ValueProvider3 stepState = f8c.b(m02ViewModel.stepFlow, composer);
                    ValueProvider3 photoState = f8c.b(m02ViewModel.photoFlow, composer);
                    PhotoUiState photo = (PhotoUiState) photoState.getValue();
                    boolean photoDirty = composer.g(photoState) | composer.i(viewModel);
                    Object photoEffect = composer.T();
                    if (photoDirty || photoEffect == empty) {
                        // The photo effect captures the onboarding view model and photoState. Its
                        // key is the current PhotoUiState, so the effect is tied to each photo
                        // state value.
                        photoEffect = new HomeWatchRecent2(viewModel, photoState, null, 19);
                        composer.o0(photoEffect);
                    }
                    d6c.e((by2) photoEffect, composer, photo);
                    Boolean onboardingFlag = ((RouteState) routeState.getValue()).onboardingFlag;
                    String onboardingText = ((RouteState) routeState.getValue()).onboardingText;
                    boolean routeDirty = composer.g(routeState) | composer.i(m02ViewModel);
                    Object routeSync = composer.T();
                    if (routeDirty || routeSync == empty) {
                        // This effect carries route data into the M02 view model. Its keys are the
                        // onboarding flag and text from RouteState, so it is tied to those two
                        // values rather than to the whole route.
                        routeSync = new HomeWatchRecent2(m02ViewModel, routeState, null, 20);
                        composer.o0(routeSync);
                    }
                    d6c.f(onboardingFlag, onboardingText, (by2) routeSync, composer);
                    M02Step step = ((M02UiState) stepState.getValue()).step;
                    M02Need need = ((M02UiState) stepState.getValue()).need;
                    boolean stepDirty = composer.g(stepState) | composer.i(host);
                    Object stepEffect = composer.T();
                    if (stepDirty || stepEffect == empty) {
                        // The step effect passes M02 step changes on to the host. Its keys are
                        // step and need, and it is rebuilt when stepState or host changes.
                        stepEffect = new HomeWatchRecent2(host, stepState, null, 21);
                        composer.o0(stepEffect);
                    }
                    d6c.f(step, need, (by2) stepEffect, composer);
                    ComposeHost.render(
                            szb.d(-1374122927, new ComposableBlock2(m02ViewModel, routeState, stepState, 6), composer),
                            composer, 6);
                    composer.q(false);
                    break;
                }
                case 7: {
                    composer.f0(-106449706);
                    // Route ordinal 7 reads the session status from host on each pass and wraps
                    // the content in SessionGate, together with the route version.
                    SessionStatus sessionStatus = (SessionStatus) host.sessionStatus.getValue();
                    Long currentVersion = ((RouteState) routeState.getValue()).version;
                    // SearchLambda kind 6 gets slot, host, activity, viewModel, updater and
                    // routeState, so the screen inside the session gate can fetch its own view
                    // models from the same slot that is cleared on route changes.
                    SearchLambda content = new SearchLambda(slot, host, activity, viewModel, updater, routeState, 6);
                    SessionGate.render(sessionStatus, currentVersion, szb.d(-1427229884, content, composer), composer,
                            384);
                    composer.q(false);
                    break;
                }
                default:
                    // ml4.b returns the exception that is thrown here, so any ordinal without a
                    // case ends this pass with an exception.
                    throw ml4.b(1658895756, composer, false);
            }
            composer.q(false);
            // The report overlay needs both showReport and a HOME route. showReport on any other
            // route draws nothing here.
            if (((RouteState) routeState.getValue()).showReport && ((RouteState) routeState.getValue()).kind == home) {
                composer.f0(-124176312);
                // This group is keyed on the route version. The three cached values below (mode,
                // report kind, category) are computed inside it from the state at that moment.
                composer.d0(1661591049, ((RouteState) routeState.getValue()).version);
                Object modeCache = composer.T();
                if (modeCache == empty) {
                    ModeEnum pendingMode;
                    // The pending mode comes from viewModel.uiState, not from routeState, and is
                    // kept only while that state's showReport is true; otherwise null is cached.
                    if (((RouteState) viewModel.uiState.getValue()).showReport) {
                        pendingMode = viewModel.pendingMode;
                    } else {
                        pendingMode = null;
                    }
                    composer.o0(pendingMode);
                    modeCache = pendingMode;
                }
                ModeEnum mode = (ModeEnum) modeCache;
                Object reportKindCache = composer.T();
                ReportKind plan = ReportKind.PLAN;
                if (reportKindCache == empty) {
                    // The sleep setting is read only when the report kind is first computed, so
                    // turning it on later does not change a cached report kind.
                    boolean sleepEnabled = (Boolean) host.settings().sleepProfile.enabled.getValue();
                    ReportKind.Companion.getClass();
                    int index;
                    if (mode == null) {
                        index = -1;
                    } else {
                        // kwa maps the mode ordinal. The result sets the report kind: null mode
                        // gives -1 and GENERAL; 1 gives SLEEP if the sleep profile is enabled,
                        // else GENERAL; 2, 3 and 4 give PLAN.
                        index = kwa.$SwitchMap$unnamed$er2[mode.ordinal()];
                    }
                    ReportKind general = ReportKind.GENERAL;
                    if (index != -1) {
                        if (index != 1) {
                            if (index != 2 && index != 3 && index != 4) {
                                // Any other mapped index, including 0 for a mode the map does not
                                // list, calls cn1.n() and leaves the method returning null.
                                cn1.n();
                                return null;
                            }
                            reportKindCache = plan;
                        } else if (sleepEnabled) {
                            reportKindCache = ReportKind.SLEEP;
                        } else {
                            reportKindCache = general;
                        }
                    } else {
                        reportKindCache = general;
                    }
                    composer.o0(reportKindCache);
                }
                ReportKind reportKind = (ReportKind) reportKindCache;
                Object categoryCache = composer.T();
                if (categoryCache == empty) {
                    HistoryCategory.Companion.getClass();
                    reportKind.getClass();
                    HistoryCategory category;
                    // A history category exists only for PLAN reports. It uses the separate mwa
                    // map, whose indexes do not line up with kwa: 1 gives ENERGY, 2 NUTRITION, 3
                    // ACTIVITY, and anything else gives null.
                    if (reportKind == plan) {
                        int index;
                        if (mode == null) {
                            index = -1;
                        } else {
                            index = mwa.$SwitchMap$unnamed$er2[mode.ordinal()];
                        }
                        if (index == 1) {
                            category = HistoryCategory.ENERGY;
                        } else if (index == 2) {
                            category = HistoryCategory.NUTRITION;
                        } else if (index == 3) {
                            category = HistoryCategory.ACTIVITY;
                        } else {
                            category = null;
                        }
                    } else {
                        category = null;
                    }
                    composer.o0(category);
                    categoryCache = category;
                }
                HistoryCategory category = (HistoryCategory) categoryCache;
                // ComposableBlock2 kind 7 gets the report kind, the nullable category and the
                // onboarding view model.
                ComposeHost.render(
                        szb.d(2092661983, new ComposableBlock2(reportKind, category, viewModel, 7), composer),
                        composer, 6);
                composer.q(false);
            } else {
                composer.f0(-124176312);
            }
            composer.q(false);
            Object overlayCache = composer.T();
            // The overlay state is taken from the cache, or created by ml4.g with the initial
            // value truncationMode != NONE. A NONE mode therefore starts hidden; any other mode
            // starts visible.
            ValueProvider3 overlayVisible = (MutableState) (overlayCache == empty
                    ? ml4.g(truncationMode != TruncationMode.NONE, composer)
                    : overlayCache);
            if ((Boolean) overlayVisible.getValue()) {
                composer.f0(1661625609);
                // ComposableBlock kind 20 receives overlayVisible itself, along with the
                // truncation mode, host and routeState.
                ComposeHost.render(szb.d(-1612071955,
                        new ComposableBlock(truncationMode, host, routeState, overlayVisible, 20), composer),
                        composer, 6);
            } else {
                composer.f0(-124176312);
            }
            composer.q(false);
            // The updater gate runs only when an updater was supplied. With zone null, only the
            // placeholder group is opened.
            if (updater != null) {
                composer.f0(-28953674);
                RouteKind[] blockingKinds = new RouteKind[3];
                RouteKind restoreFailed = RouteKind.RESTORE_FAILED;
                RouteKind privacy = RouteKind.PRIVACY;
                blockingKinds[0] = RouteKind.RESTORING;
                blockingKinds[1] = restoreFailed;
                blockingKinds[2] = privacy;
                // Updates are disabled on RESTORING, RESTORE_FAILED and PRIVACY routes. For
                // example, a PRIVACY route gives blocked true and enabled false.
                boolean blocked = iz.N(blockingKinds).contains(((RouteState) routeState.getValue()).kind);
                boolean dismissible = true;
                boolean enabled = !blocked;
                Boolean active = (Boolean) activity.activeState.getValue();
                active.getClass();
                Boolean boxedEnabled = enabled;
                boolean updaterDirty = composer.i(activity) | composer.h(enabled) | composer.i(updater);
                Object updaterEffect = composer.T();
                if (updaterDirty || updaterEffect == empty) {
                    // SuspendTaskLambda captures updater, activity and the enabled flag. d6c.f
                    // keys it on the activity's active state and on enabled, and
                    // composer.h(enabled) makes a change of enabled rebuild it.
                    SuspendTaskLambda task = new SuspendTaskLambda(1, null, updater, activity, enabled);
                    composer.o0(task);
                    updaterEffect = task;
                }
                d6c.f(active, boxedEnabled, (by2) updaterEffect, composer);
                // The gate stays dismissible only while the truncation overlay is visible or the
                // report is showing. With both false, dismissible becomes false.
                if (!(Boolean) overlayVisible.getValue() && !((RouteState) routeState.getValue()).showReport) {
                    dismissible = false;
                }
                boolean finishDirty = composer.i(activity);
                Object finishCache = composer.T();
                if (finishDirty || finishCache == empty) {
                    // The gate's last callback is a bound reference to activity.finish.
                    BoundActionRef finish = new BoundActionRef(0, activity, MainActivity.class, "finish", "finish()V",
                            0, 24);
                    composer.o0(finish);
                    finishCache = finish;
                }
                PermissionGate.render(updater, enabled, dismissible, (lx2) (FunctionRef) finishCache, composer, 0);
            } else {
                composer.f0(-124176312);
            }
            composer.q(false);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Slots for kind 8: state is the MemoryPromptState, navigator the update callback, holder the
     * skip callback, owner the edited statement, zone the option callback and extra the editing
     * flag.
     */
    private final Object renderMemoryNote(Object obj, Object obj2, Object obj3) {
        MemoryPromptState prompt = (MemoryPromptState) this.state;
        lx2 onUpdate = (lx2) this.navigator;
        lx2 onSkip = (lx2) this.holder;
        MutableState statement = (MutableState) this.owner;
        by2 onOptionPicked = (by2) this.zone;
        MutableState editing = (MutableState) this.extra;
        ColumnScope column = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        Alignment.Horizontal center = r03.p;
        ReportColors colors = ReportStyles.colors;
        column.getClass();
        // When the low bits 6 are clear, composer.g(column) adds 4 or 2. The draw check then fails
        // only when bits 0x10 and 0x02 are set and 0x01 is clear. For example, 16 with g false
        // becomes 18 and is skipped, while 19 is drawn.
        if ((changed & 6) == 0) {
            changed |= composer.g(column) ? 4 : 2;
        }
        boolean render = composer.W(changed & 1, (changed & 0x13) != 18);
        Unit unit = Unit.INSTANCE;
        if (render) {
            Instant expiresAt = prompt.expiresAt;
            // The validity line appears only when expiresAt is set. It is formatted in the
            // device's system default zone, not in any record zone.
            if (expiresAt == null) {
                composer.f0(-209527599);
                composer.q(false);
            } else {
                composer.f0(-209527598);
                String validity = dn1.A("\u672c\u6b21\u8865\u5145\u6709\u6548\u81f3 ",
                        DateTimeFormatter.ofPattern("M\u6708d\u65e5 HH:mm").withZone(ZoneId.systemDefault())
                                .format(expiresAt));
                TextStyle caption = ReportStyles.typography.caption;
                colors.getClass();
                xd9.b(validity, null, ReportColors.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, caption,
                        composer, 384, 12582912, 131066);
                composer.q(false);
            }
            boolean saved = prompt.saved;
            Modifier modifier = Modifier.Companion;
            // After a save, only the two texts, the update button and the skip button are drawn,
            // and the method returns early. The intro, previous statement, question, editor and
            // footer caption belong only to the unsaved path.
            if (saved) {
                composer.f0(-209258332);
                ReportTypography typography = ReportStyles.typography;
                TextStyle title = typography.title;
                colors.getClass();
                xd9.b("\u8bb0\u4e0b\u4e86\uff0c\u53ea\u7528\u4e8e\u8fd9\u4efd\u62a5\u544a", null, ReportColors.ink, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, title, composer, 390, 12582912, 131066);
                TextStyle body = typography.body;
                xd9.b("\u8981\u6309\u4f60\u521a\u624d\u8bf4\u7684\u60c5\u51b5\uff0c\u628a\u89e3\u8bfb\u66f4\u65b0\u4e00\u4e0b\u5417\uff1f\u66f4\u65b0\u4e0d\u5360\u7528\u6b21\u6570\u3002",
                        null, ReportColors.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, body, composer,
                        390, 12582912, 131066);
                Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                boolean updating = prompt.updating;
                // The update button receives !updating as its enabled flag and updating as its
                // next flag, so it cannot be pressed again while an update runs.
                ReportButtons.primary("\u66f4\u65b0\u89e3\u8bfb", onUpdate, typography, fullWidth, !updating, updating,
                        null, null, false, null, null, composer, 3462, 0, 1984);
                ReportInputs.textButton("\u5148\u4e0d\u7528", onSkip, column.a(modifier, center), false, false, false,
                        composer, 6, 120);
                composer.q(false);
                return unit;
            }
            // The saved branch's alternative is an empty group, opened and closed at once before
            // the unsaved content.
            composer.f0(-212637952);
            composer.q(false);
            ReportTypography typography = ReportStyles.typography;
            TextStyle title = typography.title;
            TextStyle body = typography.body;
            TextStyle caption = typography.caption;
            colors.getClass();
            long ink = ReportColors.ink;
            xd9.b("\u8865\u5145\u4e00\u4e2a\u60c5\u51b5\uff0c\u89e3\u8bfb\u4f1a\u66f4\u8d34\u5408\u4f60", null, ink, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, title, composer, 390, 12582912, 131066);
            String previousStatement = prompt.previousStatement;
            // The previous-statement card appears only when previousStatement is non-null. Its
            // caption includes the formatted statedOn date when there is one, and a fixed text
            // otherwise.
            if (previousStatement == null) {
                composer.f0(-208758830);
                composer.q(false);
            } else {
                composer.f0(-208758829);
                Modifier card = pac.l(Backgrounds.background(SizeModifiers.fillMaxWidth(modifier, 1.0F), ReportColors.cardFill, fs9.b), 14.0F);
                MeasurePolicy measurePolicy = f41.a(new uy(4.0F, true, new cu(2)), r03.o, composer, 6);
                // A layout node is opened here. When composer.S is true, a new node comes from
                // NodeSetters.CONSTRUCTOR; otherwise composer.r0 runs. The measure policy, locals,
                // composite key hash and modifier are then set, and composer.q(true) after the two
                // texts closes the node.
                int compositeKey = Long.hashCode(composer.T);
                zl6 locals = composer.m();
                Modifier materialized = a0c.e(composer, card);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.i0();
                if (composer.S) {
                    composer.l(NodeSetters.CONSTRUCTOR);
                } else {
                    composer.r0();
                }
                gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
                Integer boxedKey = compositeKey;
                gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, boxedKey);
                gub.h(composer);
                gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
                LocalDate statedOn = prompt.statedOn;
                xd9.b(statedOn != null
                        ? ml4.B("\u4f60\u5728 ", DateLabels.format(statedOn), " \u8bf4\u8fc7")
                        : "\u4f60\u4ee5\u524d\u8bf4\u8fc7", null, ReportColors.muted, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, caption, composer, 384, 12582912, 131066);
                xd9.b(previousStatement, null, ink, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, body, composer,
                        384, 12582912, 131066);
                composer.q(true);
                composer.q(false);
            }
            String question = prompt.question;
            // When the prompt has no question, a fixed question text is shown instead.
            xd9.b(question == null ? "\u8fd9\u4e2a\u60c5\u51b5\uff0c\u73b0\u5728\u8fd8\u8fd9\u6837\u5417\uff1f" : question,
                    null, ink, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, body, composer, 384, 12582912,
                    131066);
            // Without editing, a wrapping row of options is built from EditStatementLambda, which
            // captures editing, prompt and onOptionPicked. With editing, a text field, a submit
            // button and a back button work on the statement state.
            if (!(Boolean) editing.getValue()) {
                composer.f0(-1253644853);
                gac.a(null, new uy(8.0F, true, new cu(2)), new uy(8.0F, true, new cu(2)), null, 0, 0,
                        szb.d(1054893867, new EditStatementLambda(23, editing, prompt, onOptionPicked), composer),
                        composer, 1573296, 57);
                composer.q(false);
            } else {
                composer.f0(-207545055);
                String text = (String) statement.getValue();
                boolean statementDirty = composer.g(statement);
                Object onChange = composer.T();
                Object empty = SharedCacheHolder.sharedCache;
                if (statementDirty || onChange == empty) {
                    // StatementChangeLambda writes into the statement state, which is rebuilt only
                    // when that state object changes.
                    onChange = new StatementChangeLambda(29, statement);
                    composer.o0(onChange);
                }
                ReportInputs.textField(text, (nx2) onChange, "\u73b0\u5728\u662f\u4ec0\u4e48\u60c5\u51b5", null, false,
                        false, 2, 0, "report_memory_statement",
                        "\u73b0\u5728\u7684\u60c5\u51b5\uff08\u4e00\u4e24\u53e5\u8bdd\uff09", null, null, null,
                        composer, 907739520, 0, 31896);
                boolean submitDirty = composer.g(onOptionPicked) | composer.g(statement);
                Object onSubmit = composer.T();
                if (submitDirty || onSubmit == empty) {
                    // The submit lambda captures onOptionPicked and the statement state, and is
                    // rebuilt when either changes.
                    onSubmit = new SubmitStatementLambda(24, onOptionPicked, statement);
                    composer.o0(onSubmit);
                }
                // Submit is enabled only when Strings.Q returns false for the current statement and no
                // update is running. The same statement state feeds the text field above.
                ReportButtons.filled("\u5c31\u6309\u8fd9\u4e2a", (lx2) onSubmit, typography, SizeModifiers.fillMaxWidth(modifier, 1.0F),
                        !Strings.Q((String) statement.getValue()) && !prompt.updating, false, null, null, false, null,
                        composer, 3462, 992);
                boolean editingDirty = composer.g(editing);
                Object onBack = composer.T();
                if (editingDirty || onBack == empty) {
                    // The back button's lambda captures only the editing flag.
                    onBack = new CloseEditorLambda(23, editing);
                    composer.o0(onBack);
                }
                ReportInputs.textButton("\u8fd4\u56de", (lx2) onBack, column.a(modifier, center), false, false, false,
                        composer, 6, 120);
                composer.q(false);
            }
            // This footer caption is drawn on every unsaved pass, in both the option and editor
            // states.
            xd9.b("\u53ea\u7528\u4e8e\u8fd9\u4e00\u6b21\u89e3\u8bfb\uff0c\u4e0d\u4f1a\u4fee\u6539\u4f60\u7684\u5065\u5eb7\u6863\u6848\u548c\u4ee5\u524d\u8bb0\u4e0b\u7684\u5185\u5bb9\u3002",
                    null, ReportColors.faint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, caption, composer,
                    390, 12582912, 131066);
            return unit;
        }
        composer.Z();
        return unit;
    }

    /**
     * Slots for kind 9: state is the text measurer, navigator the title, holder the suffix, owner
     * the title style, zone the Density and extra the subtitle.
     */
    private final Object renderWrappedTitle(Object obj, Object obj2, Object obj3) {
        he9 measurer = (he9) this.state;
        String title = (String) this.navigator;
        String suffix = (String) this.holder;
        TextStyle style = (TextStyle) this.owner;
        Density density = (Density) this.zone;
        String subtitle = (String) this.extra;
        dd0 constraints = (dd0) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        constraints.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.g(constraints) ? 4 : 2;
        }
        if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            // Keep title and suffix on one line only when the measured width fits.
            int fitsOneLine = (int) (he9.a(measurer, title.concat(suffix), style, 0L, 1012).c >> 32)
                    <= density.D0(constraints.c()) ? 1 : 0;
            MeasurePolicy measurePolicy = f41.a(new uy(4.0F, true, new cu(2)), r03.o, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            zl6 locals = composer.m();
            Modifier modifier = Modifier.Companion;
            Modifier materialized = a0c.e(composer, modifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(NodeSetters.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
            Integer boxedKey = compositeKey;
            gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, boxedKey);
            gub.h(composer);
            gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
            String text = fitsOneLine != 0 ? title.concat(suffix) : ml4.B(title, "\n", suffix);
            long ink = ReportColors.ink;
            Object semantics = composer.T();
            if (semantics == SharedCacheHolder.sharedCache) {
                // HeadingSemantics(13) is applied to the title through mc8.b. It is built once,
                // since it captures nothing.
                semantics = new HeadingSemantics(13);
                composer.o0(semantics);
            }
            xd9.b(text, mc8.b(modifier, false, (nx2) semantics), ink, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, style, composer, 384, 0, 131064);
            // The subtitle uses AppTypography's caption style and the muted color, not the style
            // passed in for the title.
            TextStyle caption = AppTypography.current.caption;
            xd9.b(subtitle, null, ReportColors.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, caption,
                    composer, 384, 12582912, 131066);
            composer.q(true);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Slots for kind 10: state is the nullable grant, navigator the profile state, holder the
     * grant callback, owner the consent checkbox state, zone the nullable sleep source and extra
     * the revoke dialog flag.
     */
    private final Object renderSleepProfileActions(Object obj, Object obj2, Object obj3) {
        SleepProfileGrant grant = (SleepProfileGrant) this.state;
        SleepProfileState profile = (SleepProfileState) this.navigator;
        nx2 onGrant = (nx2) this.holder;
        MutableState consentChecked = (MutableState) this.owner;
        SleepSource source = (SleepSource) this.zone;
        MutableState revokeDialog = (MutableState) this.extra;
        ColumnScope column = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        column.getClass();
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            // A null grant counts as not granted, so the grant button is shown.
            ConsentStatus status = grant != null ? grant.status : null;
            ConsentStatus granted = ConsentStatus.GRANTED;
            Object empty = SharedCacheHolder.sharedCache;
            if (status == granted) {
                composer.f0(-1293405604);
                // With consent granted, the revoke button appears only when the profile is
                // revocable. It is enabled only while the profile is not busy and has no pending
                // request, and it opens the dialog through RevokeDialogLambda on revokeDialog.
                if (profile.revocable) {
                    composer.f0(-1440847877);
                    Object openDialog = composer.T();
                    if (openDialog == empty) {
                        openDialog = new RevokeDialogLambda(1, revokeDialog);
                        composer.o0(openDialog);
                    }
                    ProfileButtons.outlined(25014, 8, (lx2) openDialog, composer, null,
                            "\u505c\u6b62\u4f7f\u7528\u7761\u7720\u6863\u6848", "sleep_profile_revoke", true,
                            !profile.busy && profile.pendingRequest == null);
                } else {
                    composer.f0(-1445059475);
                }
                composer.q(false);
                composer.q(false);
            } else {
                composer.f0(-1293397620);
                boolean dirty = composer.g(onGrant) | composer.g(consentChecked);
                Object grantClick = composer.T();
                if (dirty || grantClick == empty) {
                    // The grant lambda captures the grant callback and the checkbox state, and is
                    // rebuilt when either changes.
                    grantClick = new GrantSleepProfileLambda(onGrant, consentChecked, 6);
                    composer.o0(grantClick);
                }
                ProfileButtons.filled(54, 8, (lx2) grantClick, composer, null,
                        "\u5f00\u542f\u7761\u7720\u6863\u6848", "sleep_profile_grant",
                        source != null && (Boolean) consentChecked.getValue() && !profile.busy);
                composer.q(false);
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    /**
     * Slots for kind 11: state is the option list, navigator the Density, holder the text
     * measurer, owner the label function, zone the select callback and extra the selected option,
     * read while building each chip.
     */
    private final Object renderOptionChips(Object obj, Object obj2, Object obj3) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setCompositeKey = NodeSetters.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        List options = (List) this.state;
        Density density = (Density) this.navigator;
        he9 measurer = (he9) this.holder;
        nx2 labelOf = (nx2) this.owner;
        nx2 onSelect = (nx2) this.zone;
        dd0 constraints = (dd0) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        constraints.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.g(constraints) ? 4 : 2;
        }
        if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            Iterator iterator = options.iterator();
            // An empty option list calls vb7.s() and returns null before any layout is opened.
            if (!iterator.hasNext()) {
                vb7.s();
                return null;
            }
            // The widest label decides how many chips fit on one row.
            float firstWidth = density.X((int) (he9.a(measurer, (String) labelOf.g(iterator.next()),
                    TextStyles.create(0L, tm5.d(14), FontWeights.MEDIUM, null, 0L, null, 0, 0, 0L, null, 0, 16777209), 0L, 1020).c >> 32));
            c62 widest = new c62(firstWidth);
            while (iterator.hasNext()) {
                String label = (String) labelOf.g(iterator.next());
                // Each label is measured in a 14-unit medium-weight style. A new width replaces
                // the widest so far only when c62.compareTo says it is larger; on a tie the
                // earlier one stays.
                TextStyle labelStyle = TextStyles.create(0L, tm5.d(14), FontWeights.MEDIUM, null, 0L, null, 0, 0, 0L, null, 0, 16777209);
                c62 previous = widest;
                float width = density.X((int) (he9.a(measurer, label, labelStyle, 0L, 1020).c >> 32));
                widest = new c62(width);
                if (previous.compareTo(widest) < 0) {
                    continue;
                }
                widest = previous;
            }
            float chipWidth = widest.a + 28.0F;
            // Each chip gets 28 units of padding, and 8 units of gap are added on both sides of
            // the division. For example, c() of 320 and a widest label of 60 give chipWidth 88 and
            // (328) / (96) = 3.41, so 3 before kcc.g applies the bounds 1 and options.size().
            int columns = kcc.g((int) ((constraints.c() + 8.0F) / (chipWidth + 8.0F)), 1, options.size());
            MeasurePolicy measurePolicy = f41.a(new uy(8.0F, true, new cu(2)), r03.o, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            zl6 locals = composer.m();
            Modifier modifier = Modifier.Companion;
            Modifier materialized = a0c.e(composer, modifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.i0();
            boolean inserting = composer.S;
            NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gub.i(setMeasurePolicy, composer, measurePolicy);
            gub.i(setLocals, composer, locals);
            tl0.s(compositeKey, composer, setCompositeKey, composer);
            gub.i(setModifier, composer, materialized);
            composer.f0(-734705826);
            // n31.H splits the options into rows of the column count. Each row becomes a
            // horizontal node with 8 units of spacing and r03.l alignment.
            ArrayList rows = n31.H(options, columns);
            int rowCount = rows.size();
            int rowIndex = 0;
            while (rowIndex < rowCount) {
                Object rowItem = rows.get(rowIndex);
                rowIndex++;
                List row = (List) rowItem;
                MeasurePolicy rowPolicy = x48.a(new uy(8.0F, true, new cu(2)), r03.l, composer, 6);
                int rowKey = Long.hashCode(composer.T);
                zl6 rowLocals = composer.m();
                Modifier rowModifier = a0c.e(composer, modifier);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                gub.i(setMeasurePolicy, composer, rowPolicy);
                gub.i(setLocals, composer, rowLocals);
                tl0.s(rowKey, composer, setCompositeKey, composer);
                Iterator chips = tl0.q(composer, rowModifier, setModifier, -963321220, row);
                while (chips.hasNext()) {
                    Object option = chips.next();
                    // The click lambda depends on both the select callback and the option, so each
                    // chip keeps its own OptionClickLambda.
                    boolean clickDirty = composer.g(onSelect) | composer.i(option);
                    Object onClick = composer.T();
                    Object empty = SharedCacheHolder.sharedCache;
                    if (clickDirty || onClick == empty) {
                        onClick = new OptionClickLambda(1, onSelect, option);
                        composer.o0(onClick);
                    }
                    lx2 click = (lx2) onClick;
                    if (!(1.0F > 0.0)) {
                        ed4.a("invalid weight; must be greater than zero");
                    }
                    // Each chip takes an equal weight of 1 and a minimum height of 48, so the
                    // chips in a row share its width evenly.
                    Modifier chipModifier = SizeModifiers.heightIn(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 48.0F,
                            0.0F, 2);
                    boolean optionDirty = composer.i(option);
                    Object selected = this.extra;
                    boolean semanticsDirty = optionDirty | composer.i(selected);
                    Object semantics = composer.T();
                    if (semanticsDirty || semantics == empty) {
                        // The semantics lambda is keyed on both the option and the current
                        // selection, so a new selection rebuilds it.
                        semantics = new OptionSemanticsLambda(7, option, selected);
                        composer.o0(semantics);
                    }
                    j49.c(click, mc8.b(chipModifier, false, (nx2) semantics), false, s48.b(18.0F),
                            Intrinsics.areEqual(option, selected) ? li4.d : lsb.c(4293981687L), 0L, 0.0F, null, null,
                            szb.d(1627557511, new OptionLabelLambda(option, labelOf, selected, 11), composer),
                            composer, 0, 996);
                }
                composer.q(false);
                composer.f0(-963298267);
                // Empty weighted slots keep the last row aligned with the full ones.
                int missing = columns - row.size();
                for (int slotIndex = 0; slotIndex < missing; slotIndex++) {
                    if (!(1.0F > 0.0)) {
                        ed4.a("invalid weight; must be greater than zero");
                    }
                    khc.c(composer, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                }
                composer.q(false);
                // Closes the row node; composer.q(true) after the loop closes the outer column
                // node opened before it.
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        // The fields are copied into locals once, and each case reads them under the names and
        // types of its own slot layout.
        int kind = this.kind;
        EmptyList emptyList = EmptyList.INSTANCE;
        NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
        Modifier modifier = Modifier.Companion;
        Object empty = SharedCacheHolder.sharedCache;
        Unit unit = Unit.INSTANCE;
        // Used only in case 5, where it makes the draw check's argument false in the same
        // situation as the other branches.
        boolean skipAllowed = false;
        Object extra = this.extra;
        Object zone = this.zone;
        Object owner = this.owner;
        Object holder = this.holder;
        Object navigator = this.navigator;
        Object state = this.state;
        switch (kind) {
            case 0: {
                Iterable noItems = emptyList;
                Unit result = unit;
                // Slots for kind 0: state is the HealthOverview, navigator the nullable progress,
                // holder the nullable stage, owner the nullable next action, zone the FlowState
                // and extra the action handler.
                HealthOverview overview = (HealthOverview) state;
                PlanProgress progress = (PlanProgress) navigator;
                PlanStage stage = (PlanStage) holder;
                PlanAction action = (PlanAction) owner;
                FlowState flow = (FlowState) zone;
                PlanActionHandler handler = (PlanActionHandler) extra;
                ColumnScope column = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                column.getClass();
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    PlanDataStatus status = overview.status;
                    Object proposal = overview.proposal.data;
                    // The verification badge appears only for VERIFIED data and receives the
                    // possibly null progress.
                    if (status == PlanDataStatus.VERIFIED) {
                        composer.f0(-2140605385);
                        PlanCards.verificationBadge(progress, composer, 0);
                    } else {
                        composer.f0(-1948140254);
                    }
                    composer.q(false);
                    String title;
                    // With progress, the title comes from PlanTitles. Otherwise it comes from the
                    // stage title, using START when the stage is null, and a fixed title when that
                    // lookup returns null.
                    if (progress != null) {
                        title = PlanTitles.title(progress);
                    } else {
                        Map labels = PlanTexts.labels;
                        title = PlanTexts.stageTitle(stage == null ? PlanStage.START : stage);
                        if (title == null) {
                            title = "\u6211\u7684\u5065\u5eb7\u8ba1\u5212";
                        }
                    }
                    String heading = title;
                    String subtitle;
                    if (progress != null) {
                        Integer currentDay = progress.currentDay;
                        // Day counts of zero or below are treated as missing. For example,
                        // currentDay 0 and totalDays 21 show only the total-days label; 5 and 21
                        // show the day-progress label; 5 and null show the literal day text.
                        if (currentDay == null || currentDay.intValue() <= 0) {
                            currentDay = null;
                        }
                        Integer totalDays = progress.totalDays;
                        if (totalDays == null || totalDays.intValue() <= 0) {
                            totalDays = null;
                        }
                        if (currentDay != null && totalDays != null) {
                            Map labels = PlanTexts.labels;
                            subtitle = PlanTexts.dayProgressLabel(currentDay, totalDays);
                        } else if (currentDay != null) {
                            subtitle = "\u7b2c " + currentDay + " \u5929";
                        } else if (totalDays != null) {
                            Map labels = PlanTexts.labels;
                            subtitle = PlanTexts.totalDaysLabel(totalDays);
                        } else {
                            subtitle = null;
                        }
                    } else {
                        subtitle = null;
                    }
                    PlanHeader.render(heading, subtitle,
                            status == PlanDataStatus.DATA_INSUFFICIENT ? PlanIcon.CALENDAR : PlanIcon.PLAN, null,
                            composer, 0, 8);
                    if (action == PlanAction.START_RETEST && progress != null) {
                        composer.f0(-2140593245);
                        PlanBlocks.paragraph(PlanCards.retestHint(overview, progress), null, composer, 0);
                    } else {
                        composer.f0(-1948140254);
                    }
                    composer.q(false);
                    PlanStage proposalStage = PlanStage.PROPOSAL;
                    // In the PROPOSAL stage, the status hint is skipped until proposal data
                    // exists. In any other stage it is shown whenever PlanCards.statusHint returns
                    // text.
                    if (stage == proposalStage && proposal == null) {
                        composer.f0(-1948140254);
                    } else {
                        composer.f0(-2140589654);
                        String hint = PlanCards.statusHint(status);
                        if (hint == null) {
                            composer.f0(-1933724976);
                        } else {
                            composer.f0(-1933724975);
                            PlanBlocks.paragraph(hint, null, composer, 0);
                        }
                        composer.q(false);
                    }
                    composer.q(false);
                    composer.f0(-2140585611);
                    Iterator notes = PlanNotes.notes(overview).iterator();
                    while (notes.hasNext()) {
                        PlanBlocks.paragraph((String) notes.next(), null, composer, 0);
                    }
                    composer.q(false);
                    if (stage == proposalStage) {
                        composer.f0(-1933572796);
                        // Proposal data is cast to PlanProposal only in the proposal stage.
                        // Missing data or missing items fall back to the empty list, so no cards
                        // are drawn.
                        PlanProposal planProposal = (PlanProposal) proposal;
                        Iterable items;
                        if (planProposal != null) {
                            items = planProposal.items;
                        } else {
                            items = null;
                        }
                        for (Iterator itemIterator = (items == null ? noItems : items).iterator(); itemIterator
                                .hasNext();) {
                            String item = (String) itemIterator.next();
                            ProposalCards.card(null, null,
                                    szb.d(-1093021857, new ProposalItemLambda(item, 11), composer), composer, 384, 3);
                        }
                    } else {
                        composer.f0(-1948140254);
                    }
                    composer.q(false);
                    // The comparison block appears only for VIEW_COMPARISON. It shows a summary
                    // when ComparisonTexts returns one, and a fixed notice when part of the data's
                    // authorization was revoked.
                    if (action == PlanAction.VIEW_COMPARISON) {
                        composer.f0(-2140575388);
                        PlanComparison comparison = (PlanComparison) overview.comparison.data;
                        if (comparison == null) {
                            composer.f0(-1933293301);
                        } else {
                            composer.f0(-1933293300);
                            String summary = ComparisonTexts.summary(overview, comparison);
                            if (summary == null) {
                                composer.f0(1803347933);
                                composer.q(false);
                            } else {
                                composer.f0(1803347934);
                                PlanBlocks.paragraph(summary, null, composer, 0);
                                composer.q(false);
                            }
                            if (comparison.partiallyRevoked) {
                                composer.f0(-2020035270);
                                PlanBlocks.paragraph(
                                        "\u6709\u4e00\u90e8\u5206\u8bb0\u5f55\u7684\u4f7f\u7528\u6388\u6743\u5df2\u7ecf\u64a4\u56de\uff0c\u8fd9\u91cc\u53ea\u7528\u4e86\u8fd8\u5728\u6388\u6743\u4e2d\u7684\u8bb0\u5f55\u3002",
                                        null, composer, 6);
                            } else {
                                composer.f0(1788414831);
                            }
                            composer.q(false);
                        }
                        composer.q(false);
                    } else {
                        composer.f0(-1948140254);
                    }
                    composer.q(false);
                    if (action != null) {
                        composer.f0(-1933039565);
                        String label;
                        // During a submit, RESUME_STAGE shows a fixed progress label instead of
                        // its action label, and every action button is disabled while submitting.
                        if (flow.submitting && action == PlanAction.RESUME_STAGE) {
                            label = "\u6b63\u5728\u63d0\u4ea4";
                        } else {
                            Map labels = PlanTexts.labels;
                            label = PlanTexts.actionLabel(action);
                        }
                        boolean enabled = !flow.submitting;
                        Modifier tagged = xcc.c(modifier, "health_primary");
                        // The click lambda is keyed on the handler and the action's ordinal, so a
                        // different action rebuilds PlanActionClick.
                        boolean dirty = composer.g(handler) | composer.e(action.ordinal());
                        Object onClick = composer.T();
                        if (dirty || onClick == empty) {
                            onClick = new PlanActionClick(handler, action, 1);
                            composer.o0(onClick);
                        }
                        PlanBlocks.action(384, 16, (lx2) onClick, composer, tagged, label, enabled, false);
                    } else {
                        composer.f0(-1948140254);
                    }
                    composer.q(false);
                } else {
                    composer.Z();
                }
                return result;
            }
            case 1: {
                Unit result = unit;
                // Slots for kind 1, as arranged by the first constructor: state is the steward
                // ShareStatus, zone the FlowState, navigator the ZoneId, holder the steward
                // callback, owner the care state and extra the family callback.
                ShareStatus steward = (ShareStatus) state;
                FlowState flow = (FlowState) zone;
                ZoneId zoneId = (ZoneId) navigator;
                lx2 onStewardClick = (lx2) holder;
                ConductState care = (ConductState) owner;
                lx2 onFamilyClick = (lx2) extra;
                ColumnScope column = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                column.getClass();
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    if (steward != null) {
                        composer.f0(-509083129);
                        Set services = ServiceAccess.services;
                        flow.getClass();
                        zoneId.getClass();
                        String notice;
                        // The steward notice needs, in order: access returned by
                        // ServiceAccess.steward, an overview, steward data with status AVAILABLE,
                        // and a notified notice. Any step missing leaves notice null.
                        if (ServiceAccess.steward(flow) != null) {
                            HealthOverview overview = flow.overview;
                            if (overview != null) {
                                Loadable stewardData = overview.steward;
                                if (stewardData.status != LoadStatus.AVAILABLE) {
                                    stewardData = null;
                                }
                                if (stewardData != null) {
                                    StewardNotice stewardNotice = (StewardNotice) stewardData.data;
                                    if (stewardNotice != null && stewardNotice.notified) {
                                        Instant validUntil = stewardNotice.validUntil;
                                        String deadline;
                                        // A validity deadline is added only when validUntil is set
                                        // and PlanTexts.deadline returns text; otherwise the
                                        // notice text is shown without it.
                                        if (validUntil != null) {
                                            Map labels = PlanTexts.labels;
                                            deadline = PlanTexts.deadline(validUntil, zoneId);
                                        } else {
                                            deadline = null;
                                        }
                                        if (deadline == null) {
                                            notice = "\u5df2\u544a\u8bc9 TA\uff0c\u7b49 TA \u8054\u7cfb\u4f60\u3002";
                                        } else {
                                            Map labels = PlanTexts.labels;
                                            notice = ml4.B("\u5df2\u544a\u8bc9 TA\uff0c\u7b49 TA \u8054\u7cfb\u4f60\u3002",
                                                    deadline, " \u524d\u6709\u6548");
                                        }
                                    } else {
                                        notice = null;
                                    }
                                } else {
                                    notice = null;
                                }
                            } else {
                                notice = null;
                            }
                        } else {
                            notice = null;
                        }
                        Map labels = PlanTexts.labels;
                        ProfileRows.entry("\u6211\u7684\u771f\u4eba\u7ba1\u5bb6", R.drawable.icon3d_steward_v1,
                                onStewardClick,
                                CollectionUtils.V(iz.z(new String[]{PlanTexts.stewardSummary(steward), notice}), "\n", null, null,
                                        null, 62),
                                null, false, composer, 6, 240);
                    } else {
                        composer.f0(-511737039);
                    }
                    composer.q(false);
                    // The divider appears only when both the steward row and the family row are
                    // shown.
                    if (steward != null && care != null) {
                        composer.f0(-570600509);
                        ProfileRows.divider(0, composer);
                    } else {
                        composer.f0(-511737039);
                    }
                    composer.q(false);
                    if (care != null) {
                        composer.f0(-508688716);
                        Set services = ServiceAccess.services;
                        flow.getClass();
                        Number count;
                        // The family caption needs ServiceAccess.family access, an overview,
                        // summary data and a positive count. A count of 0 gives no caption, and 3
                        // gives the caption built by ml4.j around 3.
                        if (ServiceAccess.family(flow) != null) {
                            HealthOverview overview = flow.overview;
                            if (overview != null) {
                                CareSummary summary = (CareSummary) overview.family.data;
                                if (summary != null) {
                                    int people = summary.count;
                                    count = people;
                                    if (people <= 0) {
                                        count = null;
                                    }
                                } else {
                                    count = null;
                                }
                            } else {
                                count = null;
                            }
                        } else {
                            count = null;
                        }
                        String caption;
                        if (count != null) {
                            int people = count.intValue();
                            Map labels = PlanTexts.labels;
                            caption = ml4.j(people, "\u4f60\u5728\u7167\u770b ", " \u4f4d");
                        } else {
                            caption = null;
                        }
                        ProfileRows.entry("\u6211\u7167\u770b\u7684\u4eba", R.drawable.icon3d_family_v1, onFamilyClick,
                                caption, null, false, composer, 6, 240);
                    } else {
                        composer.f0(-511737039);
                    }
                    composer.q(false);
                } else {
                    composer.Z();
                }
                return result;
            }
            case 2: {
                // Slots for kind 2: state is the nullable heart-rate record, navigator the watch
                // sleep summary, holder the sleep record, owner the cached sleep, zone the display
                // ZoneId and extra the close callback.
                HeartRateRecord heartRate = (HeartRateRecord) state;
                WatchSleepSummary watchSleep = (WatchSleepSummary) navigator;
                SleepRecord sleep = (SleepRecord) holder;
                CachedSleep cachedSleep = (CachedSleep) owner;
                ZoneId zoneId = (ZoneId) zone;
                lx2 onClose = (lx2) extra;
                ColumnScope column = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                column.getClass();
                Unit result;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    // The sheet is a full-width column, padded 24 on both sides and 24 at the
                    // bottom, with spacing 14 and the home_recent_info tag.
                    Modifier layout = xcc.c(pac.p(pac.n(mbc.h(SizeModifiers.fillMaxWidth(modifier, 1.0F), mbc.g(composer), true, true), 24.0F,
                            0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7), "home_recent_info");
                    MeasurePolicy measurePolicy = f41.a(new uy(14.0F, true, new cu(2)), r03.o, composer, 6);
                    int compositeKey = Long.hashCode(composer.T);
                    zl6 locals = composer.m();
                    Modifier materialized = a0c.e(composer, layout);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                    gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
                    Integer boxedKey = compositeKey;
                    gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, boxedKey);
                    gub.h(composer);
                    gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
                    // A heart-rate record takes priority: when it is present, the heading and
                    // value describe the heart rate even if sleep data is also present.
                    String heading = heartRate != null ? "\u5fc3\u7387\u8bb0\u5f55" : "\u7761\u7720\u8bb0\u5f55";
                    long ink = RecentColors.ink;
                    long headingSize = tm5.d(21);
                    long headingLineHeight = tm5.d(30);
                    FontWeight weight = FontWeights.SEMI_BOLD;
                    xd9.b(heading, null, ink, headingSize, weight, null, 0L, null, headingLineHeight, 0, false, 0, 0,
                            null, null, composer, 1597824, 48, 260010);
                    yo valueText;
                    if (heartRate != null) {
                        valueText = RecentValueText.value(String.valueOf(heartRate.bpm));
                    } else {
                        Number seconds;
                        int minutes;
                        // Sleep minutes come from the first source available: watch seconds
                        // divided by 60, then the sleep record, then the cache. For example, 27000
                        // seconds give 450 minutes. With all three missing, cu.h runs and d
                        // returns null.
                        if (watchSleep != null && (seconds = watchSleep.durationSeconds) != null) {
                            minutes = (int) (seconds.longValue() / 60L);
                        } else if (sleep != null) {
                            minutes = sleep.minutes;
                        } else {
                            Number cachedMinutes;
                            if (cachedSleep != null) {
                                cachedMinutes = cachedSleep.minutes;
                            } else {
                                cachedMinutes = null;
                            }
                            if (cachedMinutes == null) {
                                cu.h("Required value was null.");
                                return null;
                            }
                            minutes = cachedMinutes.intValue();
                        }
                        valueText = RecentValueText.minutes(minutes);
                    }
                    xd9.c(valueText, null, ink, tm5.d(34), weight, null, 0L, tm5.d(44), 0, false, 0, 0, null, null,
                            null, composer, 1597824, 48, 522154);
                    if (heartRate != null) {
                        ZoneId recordedZone = heartRate.zone;
                        composer.f0(-537757400);
                        ZoneId displayZone;
                        // A heart-rate record without its own zone is shown in the device's
                        // default zone, and the next row states which of the two was used.
                        if (recordedZone == null) {
                            displayZone = ZoneId.systemDefault();
                        } else {
                            displayZone = recordedZone;
                        }
                        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
                                .withZone(displayZone);
                        String recordedAt = formatter.format(heartRate.recordedAt);
                        displayZone.getClass();
                        InfoRows.row("\u8bb0\u5f55\u65f6\u95f4", recordedAt + xcc.b(displayZone), composer, 6);
                        InfoRows.row("\u65f6\u95f4\u663e\u793a",
                                recordedZone != null ? "\u8bb0\u5f55\u6240\u5728\u5730\u533a\u7684\u65f6\u95f4"
                                : "\u539f\u8bb0\u5f55\u6240\u5728\u5730\u533a\u672a\u77e5\uff0c\u6309\u624b\u673a\u5f53\u524d\u65f6\u95f4\u663e\u793a",
                                composer, 6);
                        InfoRows.row("\u8bb0\u5f55\u6765\u6e90",
                                heartRate.archiveSource != null ? "\u624b\u8868\u5f52\u6863\u8bb0\u5f55"
                                : "\u5065\u5eb7\u8bb0\u5f55",
                                composer, 6);
                        composer.q(false);
                    } else {
                        composer.f0(-539998731);
                        composer.q(false);
                    }
                    // The watch or cached block runs when either source exists. Start and end each
                    // prefer the watch value and fall back to the cache, so a watch summary with a
                    // null start still uses cachedSleep.start. A value missing from both ends d
                    // with null after cu.h.
                    if (cachedSleep == null && watchSleep == null) {
                        composer.f0(-539998731);
                    } else {
                        composer.f0(-537166819);
                        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(zoneId);
                        Instant start;
                        if (watchSleep == null || (start = watchSleep.start) == null) {
                            if (cachedSleep != null) {
                                start = cachedSleep.start;
                            } else {
                                start = null;
                            }
                            if (start == null) {
                                cu.h("Required value was null.");
                                return null;
                            }
                        }
                        String startText = formatter.format(start);
                        Instant end;
                        if (watchSleep == null || (end = watchSleep.end) == null) {
                            Instant cachedEnd;
                            if (cachedSleep != null) {
                                cachedEnd = cachedSleep.end;
                            } else {
                                cachedEnd = null;
                            }
                            if (cachedEnd == null) {
                                cu.h("Required value was null.");
                                return null;
                            }
                            end = cachedEnd;
                        }
                        InfoRows.row("\u8bb0\u5f55\u65f6\u6bb5",
                                startText + " \u81f3\n" + formatter.format(end) + xcc.b(zoneId), composer, 6);
                        InfoRows.row("\u8bb0\u5f55\u6765\u6e90",
                                watchSleep == null ? "\u4e0a\u6b21\u8bfb\u53d6\u7684\u624b\u8868\u8bb0\u5f55"
                                : "\u624b\u8868\u5f52\u6863\u8bb0\u5f55", composer, 6);
                        Map stageMinutes;
                        // Stage durations from the watch are sorted by StageEntryComparator(27)
                        // and formatted line by line. An empty map skips the row.
                        if (watchSleep != null && !(stageMinutes = watchSleep.stageMinutes).isEmpty()) {
                            composer.f0(-1125689459);
                            List entries = CollectionUtils.r0((Iterable) stageMinutes.entrySet(), new StageEntryComparator(27));
                            Object lineFormatter = composer.T();
                            if (lineFormatter == empty) {
                                lineFormatter = new StageLineFormatter(24);
                                composer.o0(lineFormatter);
                            }
                            InfoRows.row("\u5404\u9636\u6bb5\u65f6\u957f",
                                    CollectionUtils.V(entries, "\n", null, null, (nx2) lineFormatter, 30), composer, 6);
                        } else {
                            composer.f0(-539998731);
                        }
                        composer.q(false);
                    }
                    composer.q(false);
                    if (sleep != null) {
                        List stageLines = sleep.stageLines;
                        SegmentCoverage coverage = sleep.coverage;
                        SegmentDisplay display = sleep.display;
                        Instant end = sleep.end;
                        Instant start = sleep.start;
                        composer.f0(-536354898);
                        String date = sleep.date.toString();
                        date.getClass();
                        result = unit;
                        InfoRows.row("\u7761\u7720\u65e5\u671f", date, composer, 6);
                        ZoneId deviceZone = ZoneId.systemDefault();
                        deviceZone.getClass();
                        DateTimeFormatter pattern = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
                        ZoneId recordZone = sleep.zone;
                        // Sleep-record times use the record's own zone. xcc.a receives both the
                        // record zone and the device zone for the suffix.
                        DateTimeFormatter formatter = pattern.withZone(recordZone);
                        InfoRows.row("\u8bb0\u5f55\u65f6\u6bb5",
                                formatter.format(start) + " \u81f3\n" + formatter.format(end)
                                        + xcc.a(recordZone, deviceZone),
                                composer, 6);
                        InfoRows.row("\u8bb0\u5f55\u6765\u6e90", SleepSourceLabels.label(sleep.source), composer, 6);
                        long span;
                        List spans;
                        // Segment positions are scaled to fractions of the whole sleep window.
                        if (display == SegmentDisplay.INLINE && coverage != SegmentCoverage.NONE
                                && (span = end.getEpochSecond() - start.getEpochSecond()) > 0L) {
                            Iterable segments = sleep.segments;
                            ArrayList scaled = new ArrayList<>(ListUtils.h(segments));
                            spans = scaled;
                            for (SleepSegment segment : (Iterable<SleepSegment>) segments) {
                                float total = span;
                                scaled.add(new SegmentSpan((segment.start.getEpochSecond() - start.getEpochSecond()) / total,
                                        (segment.end.getEpochSecond() - start.getEpochSecond()) / total,
                                        segment.stage));
                            }
                        } else {
                            spans = emptyList;
                        }
                        if (!spans.isEmpty()) {
                            composer.f0(-536098621);
                            xd9.b("\u7761\u7720\u5206\u6bb5", null, RecentColors.ink, tm5.d(14), null, null, 0L, null,
                                    tm5.d(22), 0, false, 0, 0, null, null, composer, 24966, 48, 260074);
                            Modifier barSize = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 24.0F);
                            Object barSemantics = composer.T();
                            if (barSemantics == empty) {
                                barSemantics = new StageLineFormatter(25);
                                composer.o0(barSemantics);
                            }
                            Modifier barModifier = mc8.b(barSize, false, (nx2) barSemantics);
                            boolean spansDirty = composer.i(spans);
                            Object drawBar = composer.T();
                            if (spansDirty || drawBar == empty) {
                                // The bar's draw lambda captures the scaled spans and is rebuilt
                                // when the span list changes. The legend below uses the same
                                // spans.
                                drawBar = new SegmentBarLambda(7, spans);
                                composer.o0(drawBar);
                            }
                            SleepStageBar.render(barModifier, (nx2) drawBar, composer, 0);
                            gac.a(null, new uy(12.0F, true, new cu(2)), new uy(6.0F, true, new cu(2)), null, 0, 0,
                                    szb.d(1414181434, new SegmentLegendLambda(5, spans), composer), composer, 1573296,
                                    57);
                            // PARTIAL coverage adds a note under the bar; full coverage adds
                            // nothing.
                            if (coverage == SegmentCoverage.PARTIAL) {
                                composer.f0(-1125644651);
                                InfoRows.row("\u5206\u6bb5\u8303\u56f4",
                                        "\u90e8\u5206\u65f6\u6bb5\u672a\u8bb0\u5f55\uff0c\u7a7a\u9699\u4fdd\u6301\u7559\u767d\u3002",
                                        composer, 54);
                                composer.q(false);
                            } else {
                                composer.f0(-539998731);
                                composer.q(false);
                            }
                        } else {
                            composer.f0(-539998731);
                        }
                        composer.q(false);
                        if (stageLines == null) {
                            composer.f0(-535148627);
                        } else {
                            composer.f0(-535148626);
                            Object lineFormatter = composer.T();
                            if (lineFormatter == empty) {
                                lineFormatter = new StageLineFormatter(26);
                                composer.o0(lineFormatter);
                            }
                            InfoRows.row("\u5404\u9636\u6bb5\u65f6\u957f",
                                    CollectionUtils.V(stageLines, "\n", null, null, (nx2) lineFormatter, 30), composer, 6);
                        }
                        composer.q(false);
                        // A DETAIL_ONLY record without stage lines gets an explanatory row instead
                        // of any segment view.
                        if (display == SegmentDisplay.DETAIL_ONLY && stageLines == null) {
                            composer.f0(-1125632361);
                            InfoRows.row("\u7761\u7720\u5206\u6bb5",
                                    "\u5206\u6bb5\u8f83\u591a\uff0c\u6b64\u5904\u5c55\u793a\u65f6\u957f\u4e0e\u8bb0\u5f55\u65f6\u6bb5\u3002",
                                    composer, 54);
                        } else {
                            composer.f0(-539998731);
                        }
                        composer.q(false);
                    } else {
                        result = unit;
                        composer.f0(-539998731);
                    }
                    composer.q(false);
                    // The close button spans the full width, has a minimum height of 48 and the
                    // home_recent_info_close tag, and calls the close callback passed in the extra
                    // slot.
                    y26.f(onClose,
                            xcc.c(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 48.0F, 0.0F, 2), "home_recent_info_close"), false,
                            null, null, null, null, orb.a, composer, 805306416, 508);
                    composer.q(true);
                } else {
                    result = unit;
                    composer.Z();
                }
                return result;
            }
            case 3:
                return renderRoot(obj, obj2, obj3);
            case 4: {
                // Slots for kind 4: state is the detail state, navigator the trade view model,
                // holder the contact, owner the reason, zone the agreement and extra the form
                // state. Kind 5 swaps reason and contact between holder and owner.
                MutableState detail = (MutableState) state;
                MallTradeViewModel tradeViewModel = (MallTradeViewModel) navigator;
                MutableState contact = (MutableState) holder;
                ValueProvider3 reason = (MutableState) owner;
                MutableState agreed = (MutableState) zone;
                ValueProvider3 formState = (MutableState) extra;
                ColumnScope column = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                column.getClass();
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    // Submitting needs at least one item, a reason for which Strings.Q is false, and a
                    // form that is neither submitting nor already submitted. Contact and agreement
                    // do not affect this flag.
                    boolean canSubmit = !((Collection) ((TradeFormState) formState.getValue()).items).isEmpty()
                            && !Strings.Q((String) reason.getValue()) && !((TradeFormState) formState.getValue()).submitting
                            && !((TradeFormState) formState.getValue()).submitted;
                    Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    // SubmitTradeLambda captures the view model and all four states, so a change
                    // in any of them rebuilds it. The canSubmit flag above is computed fresh on
                    // every pass.
                    boolean dirty = composer.g(detail) | composer.i(tradeViewModel) | composer.g(contact)
                            | composer.g(reason) | composer.g(agreed);
                    Object onSubmit = composer.T();
                    if (dirty || onSubmit == empty) {
                        SubmitTradeLambda submit = new SubmitTradeLambda(tradeViewModel, contact, reason, agreed, detail,
                                10);
                        composer.o0(submit);
                        onSubmit = submit;
                    }
                    TradeForms.submitButton(390, (lx2) onSubmit, composer, fullWidth,
                            "\u6838\u5bf9\u5e76\u63d0\u4ea4\u7533\u8bf7", canSubmit);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 5: {
                // Slots for kind 5: state is the catalog, navigator the trade view model, holder
                // the reason, owner the contact, zone the agreement and extra the form state. This
                // is a lazy list item, so its scope is a LazyItemScope.
                MallCatalog catalog = (MallCatalog) state;
                MallTradeViewModel tradeViewModel = (MallTradeViewModel) navigator;
                MutableState reason = (MutableState) holder;
                MutableState contact = (MutableState) owner;
                MutableState agreed = (MutableState) zone;
                ValueProvider3 formState = (MutableState) extra;
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.W(changed & 1, (changed & 0x11) != 16 ? true : skipAllowed)) {
                    TradeFormState form = (TradeFormState) formState.getValue();
                    // The options offered depend on the catalog and on the form's current
                    // selection, so a new selection changes the list on the next pass.
                    List options = TradeOptions.options(catalog, ((TradeFormState) formState.getValue()).selection);
                    String reasonText = (String) reason.getValue();
                    boolean reasonDirty = composer.g(reason);
                    Object reasonChange = composer.T();
                    if (reasonDirty || reasonChange == empty) {
                        // TextFieldUpdate kinds 7, 8 and 9 write the reason, the contact and the
                        // agreement flag. Each is rebuilt only when its own state object changes.
                        reasonChange = new TextFieldUpdate(7, reason);
                        composer.o0(reasonChange);
                    }
                    nx2 onReasonChange = (nx2) reasonChange;
                    String contactText = (String) contact.getValue();
                    boolean contactDirty = composer.g(contact);
                    Object contactChange = composer.T();
                    if (contactDirty || contactChange == empty) {
                        contactChange = new TextFieldUpdate(8, contact);
                        composer.o0(contactChange);
                    }
                    nx2 onContactChange = (nx2) contactChange;
                    boolean agreedValue = (Boolean) agreed.getValue();
                    boolean agreedDirty = composer.g(agreed);
                    Object agreedChange = composer.T();
                    if (agreedDirty || agreedChange == empty) {
                        agreedChange = new TextFieldUpdate(9, agreed);
                        composer.o0(agreedChange);
                    }
                    TradeForms.fields(form, options, tradeViewModel, reasonText, onReasonChange, contactText,
                            onContactChange, agreedValue, (nx2) agreedChange, composer, 0);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 6: {
                // Slots for kind 6: state is the membership result, navigator the refresh
                // callback, holder the button style, owner the session, zone the cancel callback
                // and extra the done callback.
                MembershipResult membership = (MembershipResult) state;
                lx2 onRefresh = (lx2) navigator;
                MembershipButtonStyle buttonStyle = (MembershipButtonStyle) holder;
                MembershipSession session = (MembershipSession) owner;
                lx2 onCancelOrder = (lx2) zone;
                lx2 onDone = (lx2) extra;
                FlowRowScope scope = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    // Refresh depends only on the result. Cancel and done also need
                    // session.isActive(), so an inactive session shows at most the refresh button.
                    if (membership.refreshable) {
                        composer.f0(-199138573);
                        lsb.f("\u5237\u65b0\u8ba2\u5355\u72b6\u6001", "membership_refresh", true, onRefresh, buttonStyle,
                                composer, 438);
                    } else {
                        composer.f0(-1881881127);
                    }
                    composer.q(false);
                    if (membership.cancellable && session.isActive()) {
                        composer.f0(-199134300);
                        lsb.f("\u53d6\u6d88\u672a\u4ed8\u6b3e\u8ba2\u5355", "membership_cancel_unpaid_order", true,
                                onCancelOrder, buttonStyle, composer, 438);
                    } else {
                        composer.f0(-1881881127);
                    }
                    composer.q(false);
                    if (membership.finished && session.isActive()) {
                        composer.f0(-199129387);
                        lsb.f("\u8fd4\u56de\u4f1a\u5458\u4e2d\u5fc3", "membership_result_done", true, onDone,
                                buttonStyle, composer, 438);
                    } else {
                        composer.f0(-1881881127);
                    }
                    composer.q(false);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 7: {
                // Slots for kind 7: state is the summary, navigator the sections, holder the
                // section click callback, owner the primary callback, zone the item list and extra
                // the secondary callback.
                ReportSummary summary = (ReportSummary) state;
                ReportSections sections = (ReportSections) navigator;
                nx2 onSectionClick = (nx2) holder;
                lx2 onPrimary = (lx2) owner;
                List items = (List) zone;
                lx2 onSecondary = (lx2) extra;
                ColumnScope column = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                column.getClass();
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    // The report column fills the width, pads 22 on both sides and at the bottom,
                    // and uses the qe4.e arrangement. Everything inside is delegated to
                    // ReportBody.render.
                    Modifier layout = pac.p(pac.n(mbc.h(ndc.B(SizeModifiers.fillMaxWidth(modifier, 1.0F)), mbc.g(composer), true, true), 22.0F,
                            0.0F, 2), 0.0F, 0.0F, 0.0F, 22.0F, 7);
                    MeasurePolicy measurePolicy = f41.a(qe4.e, r03.o, composer, 0);
                    int compositeKey = Long.hashCode(composer.T);
                    zl6 locals = composer.m();
                    Modifier materialized = a0c.e(composer, layout);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    gub.i(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                    gub.i(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
                    Integer boxedKey = compositeKey;
                    gub.i(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, boxedKey);
                    gub.h(composer);
                    gub.i(NodeSetters.SET_MODIFIER, composer, materialized);
                    ReportBody.render(0, onPrimary, onSecondary, onSectionClick, composer, summary, sections, items);
                    composer.q(true);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 8:
                return renderMemoryNote(obj, obj2, obj3);
            case 9:
                return renderWrappedTitle(obj, obj2, obj3);
            case 10:
                return renderSleepProfileActions(obj, obj2, obj3);
            case 11:
                return renderOptionChips(obj, obj2, obj3);
            default: {
                // Slots for the default kind: state is the title, navigator the description,
                // holder the metric list, owner the WatchState, zone the selected device and extra
                // the metric click callback.
                String title = (String) state;
                String description = (String) navigator;
                Iterable metrics = (List) holder;
                WatchState watch = (WatchState) owner;
                String selectedDevice = (String) zone;
                nx2 onMetricClick = (nx2) extra;
                ColumnScope column = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                column.getClass();
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    WatchRows.title(48, 0, composer, title, true);
                    boolean blankDescription = Strings.Q(description);
                    Modifier base = Modifier.Companion;
                    // The description line is skipped when Strings.Q is true for it.
                    if (!blankDescription) {
                        composer.f0(1828578740);
                        Modifier padding = pac.p(base, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                        BodyText.render(description, padding, false, composer, 48, 4);
                    } else {
                        composer.f0(846370878);
                    }
                    composer.q(false);
                    khc.c(composer, SizeModifiers.height(base, 8.0F));
                    for (WatchMetric metric : (Iterable<WatchMetric>) metrics) {
                        WatchCapabilities capabilities = watch.capabilities;
                        WatchReadState readState = watch.readState;
                        Map supportedMetrics;
                        if (capabilities != null) {
                            supportedMetrics = capabilities.metrics;
                        } else {
                            supportedMetrics = null;
                        }
                        // When capabilities or their metric map are missing, ic2.a stands in. The
                        // third argument still tells WatchMetrics.support whether capabilities
                        // exist.
                        if (supportedMetrics == null) {
                            supportedMetrics = ic2.a;
                        }
                        MetricSupport support = WatchMetrics.support(metric, supportedMetrics, capabilities != null);
                        MetricReading reading = WatchMetrics.latest(WatchMetrics.value(readState.snapshot, metric));
                        // The status text follows this order: a read in progress first, then
                        // unsupported metric, then the first label of the latest reading, then no
                        // snapshot yet, and last a fixed prompt. If WatchMetrics.labels returns an
                        // empty list, CollectionsKt.first throws NoSuchElementException.
                        String status = readState.phase == WatchReadPhase.READING ? "\u6b63\u5728\u8bfb\u53d6\u2026"
                                : !support.supported ? "\u8fd9\u5757\u624b\u8868\u6682\u4e0d\u652f\u6301"
                                : reading != null ? (String) ((Pair2) CollectionsKt.first(WatchMetrics.labels(reading))).second
                                : readState.snapshot == null ? "\u8fd8\u6ca1\u8bfb\u53d6"
                                : "\u8bf7\u5728\u624b\u8868\u4e0a\u67e5\u770b";
                        // A null selected device passes noDevice as true to each row. The click
                        // lambda is keyed on the callback and the metric's ordinal.
                        boolean noDevice = selectedDevice == null;
                        boolean dirty = composer.g(onMetricClick) | composer.e(metric.ordinal());
                        Object onClick = composer.T();
                        if (dirty || onClick == empty) {
                            onClick = new OptionClickLambda(18, onMetricClick, metric);
                            composer.o0(onClick);
                        }
                        WatchRows.row(metric, status, noDevice, (lx2) onClick, composer, 0);
                    }
                } else {
                    composer.Z();
                }
                return unit;
            }
        }
    }

    /**
     * General constructor used for every kind. The arguments come in the order state, navigator,
     * holder, owner, zone, extra, and then kind; the kind-1 constructor above places its values
     * differently.
     */
    public HomeScreenContent2(Object state, Object navigator, Object holder, Object owner, Object zone, Object extra,
            int kind) {
        this.kind = kind;
        this.state = state;
        this.navigator = navigator;
        this.holder = holder;
        this.owner = owner;
        this.zone = zone;
        this.extra = extra;
    }
}
