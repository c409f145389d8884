/*
 * Builds a shopping-mall page as a composable function, then supplies two helpers: one resets
 * page, account and store state, the other hit-tests a text line against a rectangle. MallPage
 * takes its view models from DeviceInfoFactory and stores state holders and callbacks in the
 * composer's remembered slots. It registers disposable, launched and back-press effects, then
 * shows a home tile screen, a loading box or the lazily rendered section content, plus an optional
 * message dialog. pendingActionState and OrderCheckoutViewModel.pendingRequest hold the pending
 * action in two places, and resetState clears both together. offsetForHorizontal builds
 * per-character edge positions, splits the line into bidirectional runs and walks boundary
 * segments until the supplied predicate accepts one.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.text.Layout;

import java.text.Bidi;
import java.util.Iterator;
import java.util.List;

public abstract class MallPageContent {
   /**
    * A single static instance, built when the class loads, so every user of this field shares the
    * same object.
    */
   public static final ComposableLambda10 defaultLambda = new ComposableLambda10(-1940099540, false, new LambdaSlot2(7));

   /**
    * Composable entry point. It encodes which arguments changed into bit fields and skips the body
    * when shouldExecute declines. Otherwise it rebuilds remembered callbacks only when their
    * inputs change. At the end it hands the composer a restart callback that carries the same
    * arguments.
    */
   public static final void MallPage(MallPageController backAction, DeviceInfoFactory deviceInfo, boolean tileMode, Callback0 onOpenCart, Callback0 onOpenAddresses, Callback0 onHomeClick, Callback3 homeTopContent, Callback3 fallbackContent, Composer composer, int $changed, int $default) {
      // Read before the restart group opens. The same instance is later a key of the lifecycle
      // effect, and its state flow is collected for the section content.
      SearchViewModel earlySearchModel = (SearchViewModel)deviceInfo.searchModel;
      // Calling getClass on the two required callbacks throws a NullPointerException at once if
      // either is null, before any group is started.
      onOpenCart.getClass();
      onOpenAddresses.getClass();
      composer.startRestartGroup(1761842117);
      // Each argument owns a small bit field. For backAction it is 4 when changedInstance reports
      // a change and 2 otherwise; for deviceInfo it is 32 or 16. The fields are ORed onto
      // $changed, so bits the caller already set are kept.
      int dirty = (composer.changedInstance(backAction) ? 4 : 2) | $changed | (composer.changedInstance(deviceInfo) ? 32 : 16);
      // The cart callback is only asked about when the caller left its 0xc00 field empty. Later
      // tests read 2048 in this field as "changed".
      if (($changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onOpenCart) ? 2048 : 1024;
      }

      // Same scheme for onOpenAddresses: 16384 in the 0xe000 field means changed. addressesFlag
      // tests this value further down.
      if (($changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(onOpenAddresses) ? 16384 : 8192;
      }

      // Bit 0x20 of $default marks onHomeClick as omitted. Its field is then filled with 0x30000
      // without asking the composer, and the body replaces the callback with null.
      int homeClickDefault = $default & 0x20;
      int flags;
      Callback0 homeClick = onHomeClick;
      if (homeClickDefault != 0) {
         flags = dirty | 0x30000;
      } else {
         flags = dirty | (composer.changedInstance(onHomeClick) ? 131072 : 65536);
      }

      // Bit 0x80 of $default marks fallbackContent as omitted and fills its field with 0xc00000.
      // Otherwise the composer is only asked when the caller left the field empty.
      int fallbackDefault = $default & 0x80;
      Callback3 fallback = fallbackContent;
      if (fallbackDefault != 0) {
         flags |= 0xc00000;
      } else if ((0xc00000 & $changed) == 0) {
         flags |= composer.changedInstance(fallbackContent) ? 8388608 : 4194304;
      }

      // When shouldExecute returns false, none of the body runs and skipToGroupEnd keeps the
      // previous output. The masked flags and the constant are compared exactly as written.
      if (composer.shouldExecute(flags & 1, (flags & 0x492493) != 4793490)) {
         // Defaults are resolved only inside the executed body. When the body is skipped,
         // homeClick and fallback keep the caller's values.
         if (homeClickDefault != 0) {
            homeClick = null;
         }

         if (fallbackDefault != 0) {
            fallback = null;
         }

         StoreViewModel storeModel = (StoreViewModel)deviceInfo.storeModel;
         OrderCheckoutViewModel orderCheckoutModel = (OrderCheckoutViewModel)deviceInfo.orderModel;
         CheckoutViewModel accountModel = (CheckoutViewModel)deviceInfo.checkoutModel;
         Context context = (Context)composer.consume(AndroidLocals.LOCAL_CONTEXT);
         LifecycleRef lifecycle = ((LifecycleProvider)composer.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER)).getLifecycle();
         boolean isLocked = LockState.isLocked(composer);
         // rememberedValue takes no key, so each read is matched to its stored slot by position
         // alone. Adding, removing or reordering any of these reads shifts every later slot. A
         // read equal to the shared empty sentinel means the slot is new and must be filled.
         Object remembered = composer.rememberedValue();
         Object empty = SharedCacheHolder.sharedCache;
         // On the first pass the flag starts true when the lifecycle state compares at or past
         // STARTED. Later passes reuse the remembered state object as it is.
         ReadableState isStarted = (WritableState)(remembered == empty ? StateFactory.booleanState(((LifecycleRegistryRef)lifecycle).state.compareTo(LifecycleStage.STARTED) >= 0, composer) : remembered);
         Object rememberedCount = composer.rememberedValue();
         if (rememberedCount == empty) {
            rememberedCount = StateFactory.intState(0, composer);
         }

         IntStateHolder retryCount = (IntStateHolder)rememberedCount;
         Object rememberedMessage = composer.rememberedValue();
         if (rememberedMessage == empty) {
            rememberedMessage = MutableStates.of(null);
            composer.updateRememberedValue(rememberedMessage);
         }

         WritableState dialogMessage = (WritableState)rememberedMessage;
         Object rememberedSection = composer.rememberedValue();
         if (rememberedSection == empty) {
            rememberedSection = MutableStates.of(null);
            composer.updateRememberedValue(rememberedSection);
         }

         WritableState pendingSectionState = (WritableState)rememberedSection;
         UiScope appState = UiScopes.rememberScope(composer);
         WritableState storeState = FlowStates.collect(storeModel.state, composer);
         WritableState searchState = FlowStates.collect(earlySearchModel.state, composer);
         Object rememberedAction = composer.rememberedValue();
         if (rememberedAction == empty) {
            rememberedAction = MutableStates.of(null);
            composer.updateRememberedValue(rememberedAction);
         }

         WritableState pendingActionState = (WritableState)rememberedAction;
         // The application context, not the composable's context, goes into the result callback,
         // and its identity is one of the callback's rebuild inputs.
         Context appContext = context.getApplicationContext();
         ResultContract options = new ResultContract(6);
         // The result callback is rebuilt only for a new application context or a new order model
         // instance. ResultContract(6) is created on every pass and passed straight to the
         // launcher.
         boolean launcherChanged = composer.changedInstance(appContext) | composer.changedInstance(orderCheckoutModel);
         Object onResult = composer.rememberedValue();
         if (launcherChanged || onResult == empty) {
            onResult = new OrderResultCallback(orderCheckoutModel, pendingActionState, appContext, false, 6);
            composer.updateRememberedValue(onResult);
         }

         ResultLauncher launchContact = ResultLaunchers.rememberLauncher(options, (Callback1)onResult, composer);
         // The purchase-event callback is rebuilt if any of its four captured instances changes.
         // It is then registered as a disposable effect keyed on backAction alone.
         boolean purchaseEventChanged = composer.changedInstance(backAction) | composer.changedInstance(appState) | composer.changedInstance(deviceInfo) | composer.changedInstance(orderCheckoutModel);
         Object purchaseEvent = composer.rememberedValue();
         if (purchaseEventChanged || purchaseEvent == empty) {
            purchaseEvent = new PurchaseEventLambda(backAction, orderCheckoutModel, appState, deviceInfo, pendingSectionState, pendingActionState, 1);
            composer.updateRememberedValue(purchaseEvent);
         }

         Effects.disposableEffect(backAction, (Callback1)purchaseEvent, composer);
         // These eight keys decide when the lifecycle effect is set up again, while
         // lifecycleChanged only decides whether a new ScreenLifecycleEffect object is built. The
         // two sets differ: deviceInfo is checked for rebuilding but is not a key, and the
         // community, address and search models are keys only.
         Object[] keys = new Object[8];
         CommunityHealthViewModel communityModel = (CommunityHealthViewModel)deviceInfo.communityModel;
         AddressListViewModel addressModel = (AddressListViewModel)deviceInfo.addressModel;
         keys[0] = lifecycle;
         keys[1] = backAction;
         keys[2] = storeModel;
         keys[3] = orderCheckoutModel;
         keys[4] = accountModel;
         keys[5] = communityModel;
         keys[6] = addressModel;
         keys[7] = earlySearchModel;
         boolean lifecycleChanged = composer.changedInstance(lifecycle) | composer.changedInstance(accountModel) | composer.changedInstance(storeModel) | composer.changedInstance(orderCheckoutModel) | composer.changedInstance(deviceInfo) | composer.changedInstance(backAction);
         Object lifecycleEffect = composer.rememberedValue();
         if (lifecycleChanged || lifecycleEffect == empty) {
            lifecycleEffect = new ScreenLifecycleEffect(lifecycle, accountModel, backAction, orderCheckoutModel, isStarted, storeModel, deviceInfo, retryCount, pendingActionState, 2);
            composer.updateRememberedValue(lifecycleEffect);
         }

         Effects.disposableEffectForKeys(keys, (Callback1)lifecycleEffect, composer);
         // This value is passed as the launchedEffect key. The DeviceLambda is tied to the store's
         // isReady value, which is a Boolean object and so may be null.
         Boolean storeReady = ((StoreState)storeState.getValue()).isReady;
         boolean readyChanged = composer.changed(storeState) | composer.changedInstance(orderCheckoutModel) | composer.changedInstance(storeModel);
         // Isolates the onOpenAddresses bit field. Four rebuild tests below compare it with 16384
         // to learn whether that callback changed.
         int addressesFlag = 0xe000 & flags;
         boolean readyEffectChanged = readyChanged | addressesFlag == 16384;
         Object onStoreReady = composer.rememberedValue();
         if (readyEffectChanged || onStoreReady == empty) {
            onStoreReady = new DeviceLambda(storeModel, onOpenAddresses, storeState, orderCheckoutModel, pendingActionState, null);
            composer.updateRememberedValue(onStoreReady);
         }

         Effects.launchedEffect((Callback2)onStoreReady, composer, storeReady);
         WritableState accountUiState = FlowStates.collect(accountModel.uiState, composer);
         // pendingRoute is the key of the route effect. The BackgroundJob captures the collected
         // account state, the account model and backAction.
         String pendingRoute = ((MerchantState)accountUiState.getValue()).pendingRoute;
         boolean routeChanged = composer.changed(accountUiState) | composer.changedInstance(accountModel) | composer.changedInstance(backAction);
         Object onRoute = composer.rememberedValue();
         if (routeChanged || onRoute == empty) {
            BackgroundJob routeJob = new BackgroundJob(accountUiState, accountModel, backAction, null, 19);
            composer.updateRememberedValue(routeJob);
            onRoute = routeJob;
         }

         Effects.launchedEffect((Callback2)onRoute, composer, pendingRoute);
         // (flags & 0x1c00) == 2048 holds only when onOpenCart was reported changed. So this
         // supplier is rebuilt for a new cart callback or a new backAction.
         boolean cartChanged = composer.changedInstance(backAction) | (flags & 0x1c00) == 2048;
         Object openCart = composer.rememberedValue();
         if (cartChanged || openCart == empty) {
            openCart = new NavigationSupplier(backAction, onOpenCart);
            composer.updateRememberedValue(openCart);
         }

         // Holds the NavigationSupplier built from backAction and onOpenCart. It is passed to the
         // home tile screen, to the back-press action and to the section content.
         Callback0 onContentHeight = (Callback0)openCart;
         boolean purchaseChanged = composer.changedInstance(backAction) | composer.changedInstance(orderCheckoutModel) | addressesFlag == 16384;
         Object purchase = composer.rememberedValue();
         if (purchaseChanged || purchase == empty) {
            // tileMode is captured here but is not part of the rebuild test, so a different
            // tileMode alone keeps the old object.
            purchase = new PageActionLambda(tileMode, backAction, onOpenAddresses, orderCheckoutModel, pendingActionState);
            composer.updateRememberedValue(purchase);
         }

         Callback1 purchaseAction = (Callback1)purchase;
         boolean backChanged = composer.changedInstance(backAction);
         Object purchaseInvoker = composer.rememberedValue();
         if (backChanged || purchaseInvoker == empty) {
            // Captures homeTopContent and dialogMessage, yet only a new backAction instance
            // rebuilds it.
            purchaseInvoker = new BranchingInvoker(homeTopContent, backAction, dialogMessage, 8);
            composer.updateRememberedValue(purchaseInvoker);
         }

         Callback0 onPurchaseAction = (Callback0)purchaseInvoker;
         // (0x70000 & flags) == 131072 means onHomeClick was reported changed. A defaulted
         // onHomeClick leaves 0x30000 in the field, so then only backAction triggers a rebuild and
         // homeClick is null.
         boolean homeChanged = (0x70000 & flags) == 131072 | composer.changedInstance(backAction);
         Object home = composer.rememberedValue();
         if (homeChanged || home == empty) {
            home = new NavigationSupplier(homeClick, backAction);
            composer.updateRememberedValue(home);
         }

         Callback0 openHome = (Callback0)home;
         boolean healthChanged = composer.changedInstance(orderCheckoutModel) | composer.changed(storeState) | addressesFlag == 16384 | composer.changedInstance(backAction);
         Object healthPhoto = composer.rememberedValue();
         if (healthChanged || healthPhoto == empty) {
            healthPhoto = new HealthPhotoContent(tileMode, onOpenAddresses, orderCheckoutModel, backAction, pendingActionState, storeState);
            composer.updateRememberedValue(healthPhoto);
         }

         Callback2 healthPhotoAction = (Callback2)healthPhoto;
         // Rebuilt when the collected account state changes as well as the models, so the section
         // action always captures the current accountUiState holder.
         boolean sectionChanged = composer.changedInstance(orderCheckoutModel) | composer.changedInstance(storeModel) | addressesFlag == 16384 | composer.changed(accountUiState) | composer.changedInstance(backAction);
         Object section = composer.rememberedValue();
         if (sectionChanged || section == empty) {
            SectionSelectAction selectAction = new SectionSelectAction(storeModel, tileMode, onOpenAddresses, backAction, orderCheckoutModel, pendingActionState, accountUiState, pendingSectionState);
            composer.updateRememberedValue(selectAction);
            section = selectAction;
         }

         Callback2 sectionAction = (Callback2)section;
         // The current started flag is passed to the back handler registration, next to the
         // remembered back-press action.
         boolean started = (Boolean)isStarted.getValue();
         boolean backPressChanged = composer.changedInstance(orderCheckoutModel) | composer.changed(onContentHeight);
         Object onBack = composer.rememberedValue();
         if (backPressChanged || onBack == empty) {
            onBack = new BackPressAction(onContentHeight, orderCheckoutModel, pendingActionState, 0);
            composer.updateRememberedValue(onBack);
         }

         BackHandlers.register(0, 0, (Callback0)onBack, composer, started);
         // Three exclusive branches, each in its own replace group. An initial load status shows
         // the hero tile screen. A not-yet-started page shows a loader. Any other case renders the
         // load state with section content.
         if (backAction.getLoadState().status.equals(InitialStatus.INSTANCE)) {
            composer.startReplaceGroup(-1749518289);
            HomeHeroCarouselModel heroCarouselModel = (HomeHeroCarouselModel)deviceInfo.heroCarouselModel;
            boolean refreshChanged = composer.changedInstance(backAction);
            Object refresh = composer.rememberedValue();
            if (refreshChanged || refresh == empty) {
               refresh = new PageRefreshCallback(backAction, 0);
               composer.updateRememberedValue(refresh);
            }

            MallHomeScreen.MallHomeTileScreen(heroCarouselModel, onContentHeight, (Callback1)refresh, (Boolean)isStarted.getValue(), composer, 0);
            composer.endGroup(false);
         } else if (!(Boolean)isStarted.getValue()) {
            composer.startReplaceGroup(-1748742235);
            // Full-size box in the page background colour with a rectangular clip, shown while
            // isStarted is false and the load status is past initial.
            LoadingBox.show(Backgrounds.background(Sizing.fillMaxSize(Modifiers.EMPTY, 1.0F), PageColors.BACKGROUND, ClipShapes.RECTANGLE), composer, 6);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-1748233587);
            LoadState loadState = backAction.getLoadState();
            // LockState.isLocked is read on every pass, so the retry callback is rebuilt when the
            // lock flag flips or backAction changes.
            boolean retryChanged = composer.changedInstance(backAction) | composer.changedBoolean(isLocked);
            Object retry = composer.rememberedValue();
            if (retryChanged || retry == empty) {
               retry = new LoadStateCallback(backAction, isLocked, 7);
               composer.updateRememberedValue(retry);
            }

            Callback1 onRetry = (Callback1)retry;
            // The content key function captures nothing from this call, so it is created once and
            // reused for the life of the slot.
            Object key = composer.rememberedValue();
            if (key == empty) {
               key = new ContentKeyLambda(22);
               composer.updateRememberedValue(key);
            }

            Callback1 contentKey = (Callback1)key;
            // A new MallSectionContent is built on each pass from the same remembered state
            // holders and callbacks created above. It therefore shares them with the effects
            // registered here.
            MallSectionContent content = new MallSectionContent(appState, backAction, accountModel, deviceInfo, purchaseAction, onPurchaseAction, fallback, onContentHeight, onOpenAddresses, accountUiState, context, sectionAction, storeModel, healthPhotoAction, openHome, tileMode, orderCheckoutModel, homeTopContent, launchContact, retryCount, searchState, dialogMessage, storeState, pendingActionState, pendingSectionState);
            // The load state, the retry callback, the "mall-page" tag, the key function and the
            // remembered content block go to LazyRender. The two trailing ints are passed as they
            // are.
            LazyRender.render(loadState, null, onRetry, null, "mall-page", contentKey, ComposableLambdas.remember(-1177484042, content, composer), composer, 1794048, 10);
            composer.endGroup(false);
         }

         // The dialog exists only while dialogMessage holds a non-null string. The null case still
         // opens and closes an empty replace group with its own key, so both cases keep distinct
         // group keys.
         String value = (String)dialogMessage.getValue();
         if (value == null) {
            composer.startReplaceGroup(-1738111747);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-1738111746);
            Object dismiss = composer.rememberedValue();
            // The dismiss action depends only on the remembered dialogMessage holder, so it is
            // built once.
            if (dismiss == empty) {
               dismiss = new ValueSetterAction(14, dialogMessage);
               composer.updateRememberedValue(dismiss);
            }

            Callback0 onDismiss = (Callback0)dismiss;
            ComposableBlock header = ComposableLambdas.remember(973825935, new IndexedLambda(9, dialogMessage), composer);
            // The message block is rebuilt with the current string on each pass; only its group
            // key 1855467220 stays fixed.
            ComposableBlock message = ComposableLambdas.remember(1855467220, new DialogContentLambda(value, 0), composer);
            ScaffoldHelper.scaffold(onDismiss, header, null, null, null, DialogSlots.TITLE, message, null, 0L, 0L, 0L, 0L, null, composer, 1769526, 0, 16284);
            composer.endGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      // endRestartGroup may return null, and then no restart callback is attached. homeClick and
      // fallback are passed as they stand; they are null for defaulted arguments only when the
      // body ran.
      cn7 scope = composer.endRestartGroup();
      if (scope != null) {
         scope.callback = new MallPageRestart(backAction, deviceInfo, tileMode, onOpenCart, onOpenAddresses, homeClick, homeTopContent, fallback, $changed, $default);
      }
   }

   /**
    * Clears the pending action in both places it is kept: the page state holder and the order
    * model's pendingRequest.
    */
   public static final void resetState(OrderCheckoutViewModel orderCheckoutModel, WritableState pendingActionState) {
      pendingActionState.setValue(null);
      orderCheckoutModel.pendingRequest = null;
   }

   /**
    * Resets account, store and the four other models. The account job survives only in one case,
    * and a user change triggers a full store reload instead of a partial reset. The store reset
    * keeps selection, lists and query only for retained tabs, and prunes colon-containing cache
    * keys.
    */
   public static final void resetNavigation(CheckoutViewModel accountModel, StoreViewModel storeModel, OrderCheckoutViewModel orderCheckoutModel, DeviceInfoFactory deviceInfo, boolean task) {
      ReadOnlyState uiState = accountModel.uiState;
      accountModel.isFirstLoad = false;
      TaskJob nearbyJob = accountModel.nearbyJob;
      if (nearbyJob != null) {
         nearbyJob.cancel(null);
      }

      boolean keepJob;
      // keepJob is true only when task is set, the current page is HOME, and accountJob is the
      // very same non-null object as refreshJob and is still active.
      if (task && ((MerchantState)uiState.source.getValue()).currentPage == Destination.HOME) {
         TaskHandle accountJob = accountModel.accountJob;
         TaskJob refreshJob = accountModel.refreshJob;
         if (accountJob == refreshJob && refreshJob != null && refreshJob.isActive()) {
            keepJob = true;
         } else {
            keepJob = false;
         }
      } else {
         keepJob = false;
      }

      // Cancelling the account job and incrementing requestCounter always happen together, and
      // only when the job is not kept.
      if (!keepJob) {
         TaskJob accountJob = accountModel.accountJob;
         if (accountJob != null) {
            accountJob.cancel(null);
         }

         accountModel.requestCounter++;
      }

      MutableStateHolder mutableUiState = accountModel.mutableUiState;
      MerchantState current = (MerchantState)uiState.source.getValue();
      EmptyItems emptyItems = EmptyItems.INSTANCE;
      // Copies the current MerchantState with EmptyItems as the item list and keepJob passed
      // through. Which other fields are replaced is decided by copyWith and its mask argument.
      MerchantState updated = MerchantState.copyWith(current, null, null, null, null, null, null, null, null, null, null, null, null, emptyItems, null, false, null, keepJob, null, null, false, 0, false, false, null, false, 32952319);
      mutableUiState.getClass();
      mutableUiState.updateState(null, updated);
      long loadedUserId = storeModel.loadedUserId;
      Callback0 currentUserId = storeModel.currentUserId;
      // A mismatch between the loaded user and currentUserId calls reload and skips the whole
      // partial store reset below.
      if (loadedUserId != ((Number)currentUserId.invoke()).longValue()) {
         storeModel.reload();
      } else {
         StoreState storeState = (StoreState)storeModel.state.source.getValue();
         // A tab in RETAINED_TABS keeps its selection, lists, category, sort, page and query. Any
         // other tab falls back to HOME with empty lists, empty strings, page 1 and hasMore false.
         boolean contains = StoreCachePolicy.RETAINED_TABS.contains(storeState.tab);
         StoreSelection selection;
         if (contains) {
            // For a retained tab the pending selection wins, and lastSelection is used only when
            // there is none. pendingSelection is cleared in both cases.
            selection = storeModel.pendingSelection;
            if (selection == null) {
               selection = storeModel.lastSelection;
            }
         } else {
            selection = null;
         }

         storeModel.lastSelection = selection;
         storeModel.pendingSelection = null;
         TaskJob loadJob = storeModel.loadJob;
         if (loadJob != null) {
            loadJob.cancel(null);
         }

         // The load job is cancelled first, then loadToken is incremented and loadedPages emptied,
         // before the tab is set to HOME.
         storeModel.loadToken += 1L;
         storeModel.loadedPages.clear();
         StoreTab homeTab = StoreTab.HOME;
         storeModel.currentTab = homeTab;
         CachedResult cached = storeModel.cachedResult;
         // A cached result survives only if it belongs to the user that currentUserId returns now.
         if (cached == null || cached.userId != ((Number)currentUserId.invoke()).longValue()) {
            storeModel.cachedResult = null;
         }

         // Removing through the iterator drops entries while the loop walks them. For example,
         // "a:b" is dropped unless it is listed in RETAINED_KEYS, and "home" stays.
         Iterable sectionKeys = (Iterable)storeModel.sectionCache.keySet();
         sectionKeys.getClass();
         Iterator sectionIterator = sectionKeys.iterator();
         while (sectionIterator.hasNext()) {
            String key = (String)sectionIterator.next();
            key.getClass();
            if ((CharSearch.contains(key, ':') && !StoreCachePolicy.RETAINED_KEYS.contains(key) ? 1 : 0) == 1) {
               sectionIterator.remove();
            }
         }

         // Item keys get no retained list: every key containing ':' is removed, so "x:1" goes and
         // "x" stays.
         Iterable itemKeys = (Iterable)storeModel.itemCache.keySet();
         itemKeys.getClass();
         Iterator itemIterator = itemKeys.iterator();
         while (itemIterator.hasNext()) {
            String key = (String)itemIterator.next();
            key.getClass();
            if (CharSearch.contains(key, ':')) {
               itemIterator.remove();
            }
         }

         MutableStateHolder mutableState = storeModel.mutableState;
         boolean signedIn = storeModel.session.isSignedIn();
         // Read after the user check above, so hasCached is false whenever the cached result was
         // just dropped for another user.
         CachedResult cachedResult = storeModel.cachedResult;
         boolean hasCached = cachedResult != null;
         StoreTab tab = contains ? storeState.tab : homeTab;
         StoreHeader header = storeState.header;
         StoreBanner banner = storeState.banner;
         List sections = storeState.sections;
         List categories = contains ? storeState.categories : emptyItems;
         List products = contains ? storeState.products : emptyItems;
         String selectedCategory = contains ? storeState.selectedCategory : "";
         String sortKey = contains ? storeState.sortKey : "";
         int page = contains ? storeState.page : 1;
         boolean hasMore = contains && storeState.hasMore;
         String pendingQuery = storeState.pendingQuery;
         // The pending query is restored only for a retained tab with no cached result. With a
         // cached result present, or on a non-retained tab, it becomes null.
         String restoredQuery = contains && cachedResult == null ? pendingQuery : null;
         StoreState next = new StoreState(signedIn, tab, header, banner, sections, categories, products, selectedCategory, sortKey, page, hasMore, restoredQuery, hasCached, 22085504);
         mutableState.getClass();
         mutableState.updateState(null, next);
      }

      // Runs in both store branches, after the reload call or the new StoreState.
      orderCheckoutModel.reset();
      ((CommunityHealthViewModel)deviceInfo.communityModel).reset();
      ((AddressListViewModel)deviceInfo.addressModel).reset();
      ((SearchViewModel)deviceInfo.searchModel).reset();
   }

   /**
    * Casts whatever the state holds to MerchantState, so a value of another type fails with
    * ClassCastException.
    */
   public static final MerchantState currentState(WritableState state) {
      return (MerchantState)state.getValue();
   }

   public static final int getCount(IntStateHolder counter) {
      return counter.getIntValue();
   }

   /**
    * positions stores two floats per character, left then right. Index 5 with textStart 3 reads
    * positions[5], the right edge of the third character.
    */
   public static final float getRunEnd(int index, int textStart, float[] positions) {
      return positions[(index - textStart) * 2 + 1];
   }

   /**
    * Finds a character offset on one line whose boundary segment, as a rectangle spanning the
    * line's top and bottom, is accepted by hitVisitor against area. With reversed set, runs are
    * visited first to last and the segment start is returned. Otherwise runs are visited last to
    * first and the segment end is returned. The result is -1 when nothing matches.
    */
   public static final int offsetForHorizontal(TextLineLayout layout, Layout deserialized, LineInfo bidi, int line, RectF area, RunNavigator runLookup, RectPredicate hitVisitor, boolean reversed) {
      int lineTop = deserialized.getLineTop(line);
      int lineBottom = deserialized.getLineBottom(line);
      int lineStart = deserialized.getLineStart(line);
      int lineEnd = deserialized.getLineEnd(line);
      // An empty line skips everything and reaches the final return of -1.
      if (lineStart != lineEnd) {
         // The array is sized from the deserialized layout's line range, while the loop below
         // fills it from layout.layout's range. The check after this compares the two.
         int size = (lineEnd - lineStart) * 2;
         float[] positions = new float[size];
         Layout textLayout = layout.layout;
         int textStart = textLayout.getLineStart(line);
         int textEnd = layout.getLineEndOffset(line);
         // Checks.fail is called with the message when the array cannot hold two floats for every
         // character of the text range.
         if (size < (textEnd - textStart) * 2) {
            Checks.fail("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
         }

         HorizontalPositions horizontal = new HorizontalPositions(layout);
         int ltrParagraph;
         // Layout.DIR_LEFT_TO_RIGHT is 1, so any other paragraph direction is treated as
         // right-to-left here.
         if (textLayout.getParagraphDirection(line) == 1) {
            ltrParagraph = 1;
         } else {
            ltrParagraph = 0;
         }

         // In all four cases the last position argument is true exactly when the character's
         // direction matches the paragraph's. For right-to-left characters the two computed edges
         // are swapped, so left stays the smaller coordinate.
         int i = 0;
         for (; textStart < textEnd; textStart++) {
            boolean rtlCharAt = textLayout.isRtlCharAt(textStart);
            float left;
            float right;
            if (ltrParagraph != 0 && !rtlCharAt) {
               left = horizontal.position(false, false, textStart, true);
               right = horizontal.position(true, true, textStart + 1, true);
            } else if (ltrParagraph != 0 && rtlCharAt) {
               right = horizontal.position(false, false, textStart, false);
               left = horizontal.position(true, true, textStart + 1, false);
            } else if (rtlCharAt) {
               right = horizontal.position(false, false, textStart, true);
               left = horizontal.position(true, true, textStart + 1, true);
            } else {
               left = horizontal.position(false, false, textStart, false);
               right = horizontal.position(true, true, textStart + 1, false);
            }

            positions[i] = left;
            positions[i + 1] = right;
            i += 2;
         }

         // Runs come from java.text.Bidi for the paragraph containing the line start.
         // createLineBidi takes offsets relative to the paragraph, and its run offsets are
         // relative to the line, hence the additions.
         Layout lineLayout = (Layout)bidi.layout;
         int runLineStart = lineLayout.getLineStart(line);
         int runLineEnd = lineLayout.getLineEnd(line);
         int paragraph = bidi.getLineIndex(runLineStart, false);
         int paragraphStart = bidi.getLineStartOffset(paragraph);
         Bidi paragraphBidi = bidi.getBidiRun(paragraph);
         Bidi lineBidi;
         DirectionalRun[] runs;
         if (paragraphBidi != null && (lineBidi = paragraphBidi.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)) != null) {
            int runCount = lineBidi.getRunCount();
            runs = new DirectionalRun[runCount];
            for (int r = 0; r < runCount; r++) {
               // An odd embedding level marks a right-to-left run. Level 1 gives true and level 2
               // gives false.
               runs[r] = new DirectionalRun(lineBidi.getRunStart(r) + runLineStart, lineBidi.getRunLimit(r) + runLineStart, lineBidi.getRunLevel(r) % 2 == 1);
            }
         } else {
            // Without paragraph Bidi data the whole line becomes one run, whose direction is taken
            // from its first character.
            runs = new DirectionalRun[]{new DirectionalRun(runLineStart, runLineEnd, lineLayout.isRtlCharAt(runLineStart))};
         }

         IndexProgression order;
         // reversed yields ascending run indices and the other case descending ones. Either way an
         // empty run array fails the check below and returns -1.
         if (reversed) {
            order = new IndexRange(0, runs.length - 1, 1);
         } else {
            order = Progressions.downTo(runs.length - 1, 0);
         }

         int runIndex = order.first;
         int last = order.last;
         int step = order.step;
         if (step > 0 && runIndex <= last || step < 0 && last <= runIndex) {
            while (true) {
               DirectionalRun run = runs[runIndex];
               boolean isRtl = run.isRtl;
               // holds the matched offset once the search below succeeds, or -1
               int runStart = run.start;
               int runEnd = run.end;
               float runLeft;
               // For a right-to-left run, the visual left edge is the left of its last character
               // and the right edge is the right of its first. For example, an LTR run 4..7 with
               // lineStart 2 gives runLeft positions[4] and runRight positions[9].
               if (isRtl) {
                  runLeft = positions[(runEnd - 1 - lineStart) * 2];
               } else {
                  runLeft = positions[(runStart - lineStart) * 2];
               }

               float runRight;
               if (isRtl) {
                  runRight = getRunEnd(runStart, lineStart, positions);
               } else {
                  runRight = getRunEnd(runEnd - 1, lineStart, positions);
               }

               float left = area.left;
               search: {
                  // Runs that do not overlap the area horizontally are skipped. An overlapping run
                  // is searched forward from the character at the area's leading edge.
                  if (reversed) {
                     if (runRight >= left) {
                        float right = area.right;
                        if (runLeft <= right) {
                           int startIndex;
                           // If the run begins inside the area, the search starts at the run start
                           // and the binary search is skipped.
                           if (!isRtl && left <= runLeft || isRtl && right >= runRight) {
                              startIndex = runStart;
                           } else {
                              int high = runEnd;
                              int low = runStart;
                              // Left edges 0, 10, 20 and so on over run 0..8 with area.left 35
                              // narrow as follows: mid 4 (40 > 35) gives high 4, mid 2 gives low
                              // 2, mid 3 gives low 3. So start index 3, spanning 30..40, holds 35.
                              while (high - low > 1) {
                                 int mid = (high + low) / 2;
                                 float midPosition = positions[(mid - lineStart) * 2];
                                 if (!isRtl && midPosition > area.left || isRtl && midPosition < area.right) {
                                    high = mid;
                                    continue;
                                 }

                                 low = mid;
                              }

                              startIndex = isRtl ? high : low;
                           }

                           // -1 from nextEndBoundary means no segment follows, so the run gives no
                           // match.
                           int segmentEnd = runLookup.nextEndBoundary(startIndex);
                           if (segmentEnd != -1) {
                              int segmentStart = runLookup.previousStartBoundary(segmentEnd);
                              // The segment is clipped to the run on both sides. A segment
                              // starting past the run end yields no match for this run.
                              if (segmentStart < runEnd) {
                                 if (segmentStart >= runStart) {
                                    runStart = segmentStart;
                                 }

                                 if (segmentEnd > runEnd) {
                                    segmentEnd = runEnd;
                                 }

                                 RectF segmentBounds = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                 while (true) {
                                    segmentBounds.left = isRtl ? positions[(segmentEnd - 1 - lineStart) * 2] : positions[(runStart - lineStart) * 2];
                                    float segmentRight;
                                    if (isRtl) {
                                       segmentRight = getRunEnd(runStart, lineStart, positions);
                                    } else {
                                       // segmentEnd is exclusive, so it is decremented to read the
                                       // right edge of the segment's last character.
                                       segmentEnd--;
                                       segmentRight = getRunEnd(segmentEnd, lineStart, positions);
                                    }

                                    segmentBounds.right = segmentRight;
                                    // On a hit, runStart holds the segment's start and is
                                    // returned.
                                    if ((Boolean)hitVisitor.invoke(segmentBounds, area)) {
                                       break search;
                                    }

                                    // Moves to the next segment start. Reaching -1 or the run end
                                    // exhausts the run.
                                    runStart = runLookup.nextStartBoundary(runStart);
                                    if (runStart == -1 || runStart >= runEnd) {
                                       break;
                                    }

                                    segmentEnd = runLookup.nextEndBoundary(runStart);
                                    if (segmentEnd > runEnd) {
                                       segmentEnd = runEnd;
                                    }
                                 }
                              }
                           }
                        }
                     }

                     // No segment of this run was accepted, so -1 tells the caller to try the next
                     // run.
                     runStart = -1;
                  } else {
                     // Mirror of the branch above. It starts from the character at the area's
                     // trailing edge and walks segments backward.
                     if (runRight >= left) {
                        float right = area.right;
                        if (runLeft <= right) {
                           int endIndex;
                           // If the run ends inside the area, the last character of the run is
                           // used directly.
                           if (!isRtl && right >= runRight || isRtl && left <= runLeft) {
                              endIndex = runEnd - 1;
                           } else {
                              int high = runEnd;
                              int low = runStart;
                              // For left-to-right runs this narrows to the last character whose
                              // left edge is not past area.right. For right-to-left runs it
                              // narrows to the first character whose left edge is left of
                              // area.left.
                              while (high - low > 1) {
                                 int mid = (high + low) / 2;
                                 float midPosition = positions[(mid - lineStart) * 2];
                                 if (!isRtl && midPosition > area.right || isRtl && midPosition < area.left) {
                                    high = mid;
                                    continue;
                                 }

                                 low = mid;
                              }

                              endIndex = isRtl ? high : low;
                           }

                           // endIndex + 1 makes the boundary search include the found character
                           // itself.
                           int segmentStart = runLookup.previousStartBoundary(endIndex + 1);
                           if (segmentStart != -1) {
                              int segmentEnd = runLookup.nextEndBoundary(segmentStart);
                              if (segmentEnd > runStart) {
                                 if (segmentStart < runStart) {
                                    segmentStart = runStart;
                                 }

                                 // runEnd is reused as the exclusive end of the current segment,
                                 // clipped to the run.
                                 if (segmentEnd <= runEnd) {
                                    runEnd = segmentEnd;
                                 }

                                 RectF segmentBounds = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                 while (true) {
                                    segmentBounds.left = isRtl ? positions[(runEnd - 1 - lineStart) * 2] : positions[(segmentStart - lineStart) * 2];
                                    segmentBounds.right = isRtl ? getRunEnd(segmentStart, lineStart, positions) : getRunEnd(runEnd - 1, lineStart, positions);
                                    // On a hit, the segment end is copied into runStart so that
                                    // the shared return below reports it.
                                    if ((Boolean)hitVisitor.invoke(segmentBounds, area)) {
                                       runStart = runEnd;
                                       break search;
                                    }

                                    // Steps to the previous segment end. Reaching -1 or the run
                                    // start exhausts the run.
                                    runEnd = runLookup.previousEndBoundary(runEnd);
                                    if (runEnd == -1 || runEnd <= runStart) {
                                       break;
                                    }

                                    segmentStart = runLookup.previousStartBoundary(runEnd);
                                    if (segmentStart < runStart) {
                                       segmentStart = runStart;
                                    }
                                 }
                              }
                           }
                        }
                     }

                     runStart = -1;
                  }
               }

               if (runStart >= 0) {
                  return runStart;
               }

               // The last run in visiting order has been tried without success.
               if (runIndex == last) {
                  return -1;
               }

               runIndex += step;
            }
         }
      }

      return -1;
   }

   /**
    * The only instance member of this class; every other member is static, so a subclass supplies
    * just this method.
    */
   public abstract List findItems(String id, List items);
}
