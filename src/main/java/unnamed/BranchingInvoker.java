/*
 * Implements lx2 as a single no-argument callback whose a() picks one of thirty branches by tag,
 * and each branch treats the captured objects first, second and third as a different trio of view
 * models, state holders, lists and callbacks. A branch casts those fields to the types it expects,
 * so pairing a tag with objects of other types fails with a ClassCastException when the callback
 * runs. Most branches read or write a captured MutableState, call into a view model and return
 * Unit. Several replace a view-model state flow through a read, copy and g retry loop. Many clear
 * the captured state after acting, which resets the caller's dialog, selection or input.
 */
package unnamed;

import kotlin.Unit;
import android.widget.VideoView;

import com.obvato.android.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

// 按 tag 分派的一组点击回调；first、second、third 为各回调捕获的对象。
public final class BranchingInvoker implements lx2 {
    /**
     * Selects the branch in a(); numbers 0 to 28 have their own case and any other value runs the
     * default branch.
     */
    public final int tag;
    public final Object first;
    public final Object third;
    public final Object second;

    public BranchingInvoker(int tag, MutableState state, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        // This constructor stores its MutableState argument as third, so every branch that expects
        // a state object reads it through third.
        this.third = state;
        this.second = second;
    }

    @Override
    public final Object a() {
        int i = this.tag;
        DefaultArgs defaultArgs = DefaultArgs.INSTANCE;
        // Starts null and serves as the null fallback in cases 11 and 19; case 12 also stores the
        // chosen destination here, which is what decides whether that branch dispatches.
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;

        switch (i) {
            case 0: {
                QueryRetryState queryRetryState = (QueryRetryState) first;
                HealthRecordViewModel healthRecordViewModel = (HealthRecordViewModel) second;
                MutableState mutableState = (MutableState) third;
                int ignored = MainActivity.initialValue;
                // Clears the state before the retry coroutine is launched and the record is
                // reloaded with true, so the caller's state is already empty while the reload
                // runs.
                mutableState.setValue(null);
                queryRetryState.launch(new QueryRetryLambda(queryRetryState, null, 1));
                healthRecordViewModel.loadRecord(true, null);
                return unit;
            }
            case 1: {
                SourcesViewModel sourcesViewModel = (SourcesViewModel) first;
                DeviceNavigationViewModel deviceNavigationViewModel = (DeviceNavigationViewModel) second;
                PlanConnectionPool planConnectionPool = (PlanConnectionPool) third;
                int ignored = MainActivity.initialValue;
                sourcesViewModel.refreshState();
                // The navigation model is reset before the sources settings are opened, so the
                // settings screen is opened from a cleared navigation state; the pool is released
                // afterwards with the default arguments.
                deviceNavigationViewModel.reset();
                deviceNavigationViewModel.openSourcesSettings();
                planConnectionPool.release(defaultArgs);
                return unit;
            }
            case 2: {
                DeviceNavigationViewModel deviceNavigationViewModel = (DeviceNavigationViewModel) first;
                PlanConnectionPool planConnectionPool = (PlanConnectionPool) second;
                Keyed keyed = (Keyed) third;
                int ignored = MainActivity.initialValue;
                // Same reset-then-act order as case 1, but here the pool opens the keyed entry
                // instead of releasing.
                deviceNavigationViewModel.reset();
                planConnectionPool.open(keyed, defaultArgs);
                return unit;
            }
            case 3: {
                PlaybackState playbackState = (PlaybackState) first;
                VideoView videoView = (VideoView) second;
                MutableState mutableState = (MutableState) third;
                // Flips the stored Boolean and then uses the new value for the rest of the branch:
                // false becomes true, playing is set to true and the video starts; a second tap
                // turns it back to false and pauses.
                mutableState.setValue(true ^ ((Boolean) mutableState.getValue()).booleanValue());
                playbackState.playing = (Boolean) mutableState.getValue();
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    videoView.start();
                } else {
                    videoView.pause();
                }
                return unit;
            }
            case 4: {
                AddressListViewModel addressListViewModel = (AddressListViewModel) first;
                lx2 callback = (lx2) second;
                ValueProvider3 valueProvider = (MutableState) third;
                // A default address does nothing at all; otherwise an editable state refreshes the
                // list and a read-only one runs the supplied callback.
                if (!((MallAddressState) valueProvider.getValue()).isDefault) {
                    if (((MallAddressState) valueProvider.getValue()).isEditable) {
                        addressListViewModel.refresh();
                    } else {
                        callback.a();
                    }
                }
                return unit;
            }
            case 5: {
                Haptics haptics = (Haptics) first;
                AddressListViewModel addressListViewModel = (AddressListViewModel) second;
                ValueProvider3 valueProvider = (MutableState) third;
                // The vibration happens on every tap, before either the share path or the save
                // path is chosen.
                Haptics.vibrate(haptics);
                // A read-only snapshot requests the share-content load with mode 7 and stops here,
                // so the save checks below never run.
                if (!((MallAddressState) valueProvider.getValue()).isEditable) {
                    AddressListViewModel.requestLoad(addressListViewModel, new ShareContentUseCase(addressListViewModel, null, null), 7);
                    return unit;
                }

                // Reads the view model's own current state rather than the captured snapshot, so
                // the save decision below uses the latest editable, default and submitted flags.
                MallAddressState mallAddressState = (MallAddressState) addressListViewModel.stateHolder.a.getValue();
                boolean z2 = mallAddressState.isEditable;
                PairItem pairItem = mallAddressState.cityField;
                PairItem pairItem2 = mallAddressState.provinceField;
                String str = mallAddressState.detailAddress;
                String str2 = mallAddressState.name;
                PairItem pairItem3 = mallAddressState.districtField;
                // Only an editable address that is neither default nor already submitted may be
                // saved; any other combination returns without showing an error.
                if (!z2 || mallAddressState.isDefault || mallAddressState.isSubmitted) {
                    return unit;
                }

                // Every check must pass to build a save: non-blank name, a phone accepted by
                // StringUtil.B, non-blank detail address, chosen province and city, a present
                // district error entry, and a chosen district when that entry says it is required.
                // Any failure drops through to the error copy further down.
                if (!Strings.Q(str2)) {
                    String str3 = mallAddressState.phone;
                    if (StringUtil.B("", str3, str3) && !Strings.Q(str) && pairItem2 != null && pairItem != null) {
                        ErrorInfo errorInfo = mallAddressState.districtError;
                        if (errorInfo != null && (!errorInfo.isRequired() || pairItem3 != null)) {
                            String personName = Strings.k0(str2).toString();
                            String phone = mallAddressState.phone;
                            String code = pairItem2.getCode();
                            String code2 = pairItem.getCode();
                            // The district is optional here, so its code and name become null when
                            // no district was picked.
                            String code3 = pairItem3 != null ? pairItem3.getCode() : null;
                            String name = pairItem3 != null ? pairItem3.getName() : null;
                            ErrorInfo errorInfo2 = mallAddressState.provinceError;
                            // A missing province error entry goes to Preconditions2.h, and this
                            // branch then returns null instead of Unit.
                            if (errorInfo2 == null) {
                                Preconditions2.h("Required value was null.");
                                return null;
                            }
                            String tags = errorInfo2.getTags();
                            // The detail address is trimmed first, and the pattern's matches are
                            // then replaced with single spaces to form the stored address.
                            String detailAddressValue = Strings.k0(str).toString();
                            Pattern pattern = Pattern.compile("");
                            pattern.getClass();
                            String stringValue = detailAddressValue;
                            stringValue.getClass();
                            String regionAddress = pattern.matcher(stringValue).replaceAll(" ");
                            regionAddress.getClass();
                            MallAddress mallAddress = mallAddressState.region;
                            // The region version is boxed only when a region is present, so the
                            // save carries null when no region was loaded.
                            Long regionVersion = mallAddress != null ? Long.valueOf(mallAddress.getVersion()) : null;
                            MallAddressSave addressSave = new MallAddressSave(personName, phone, code, code2, code3, name, tags, regionAddress, regionVersion);
                            AddressListViewModel.requestLoad(addressListViewModel, new DispatchCoroutine(addressListViewModel, mallAddressState, addressSave, null, 24), 6);
                            return unit;
                        }
                    }
                }

                // Validation failed: the state is copied with the fixed message string and cleared
                // flags given by the mask, and the copy is published on the next line.
                mallAddressState = MallAddressState.copy(mallAddressState, null, false, null, null, null, null, null, null, null, null, null, null, false, "请补全收货人、手机号和收货地址", false, false, 245759);
                addressListViewModel.uiState.l(null, mallAddressState);
                return unit;
            }
            case 6: {
                CommunityHealthViewModel communityHealthViewModel = (CommunityHealthViewModel) first;
                MallAssistantSection mallAssistantSection = (MallAssistantSection) second;
                ((MutableState) third).setValue(false);
                mallAssistantSection.getClass();
                mx8 stateFlow = communityHealthViewModel.state;
                if (!((MallAssistantUiState) stateFlow.getValue()).isEditable) {
                    MallAssistantEntry mallAssistantEntry = ((MallAssistantUiState) stateFlow.getValue()).entry;
                    // The section is applied only in non-editable mode and only when the current
                    // entry's products contain it; otherwise nothing but the flag changes.
                    if (mallAssistantEntry != null && mallAssistantEntry.products.contains(mallAssistantSection)) {
                        communityHealthViewModel.clearPending();
                        communityHealthViewModel.result = null;
                        Object value;
                        // Retries until g accepts a copy built from the value just read, so a
                        // state change made between the read and the write is not overwritten; the
                        // copy moves the step to FACTS with the chosen section.
                        do {
                            value = stateFlow.getValue();
                        } while (!stateFlow.g(value, MallAssistantUiState.copy((MallAssistantUiState) value, MallAssistantStep.FACTS, mallAssistantSection, null, "", null, null, false, false, false, false, null, null, false, null, null, 110569)));
                    }
                }
                return unit;
            }
            case 7: {
                StoreViewModel storeViewModel = (StoreViewModel) first;
                List list = (List) second;
                ((MutableState) third).setValue(null);
                // The state is cleared before this, and navigation runs only when
                // CollectionUtils.Q yields a notification from the list; the sync job then
                // receives the list, the view model and that notification.
                NotificationModel notificationModel = (NotificationModel) CollectionUtils.Q(list);
                if (notificationModel != null) {
                    StoreViewModel.navigate(storeViewModel, ((PageUiState) storeViewModel.stateHolder.a.getValue()).currentPage, null, new PageSyncJob(list, storeViewModel, notificationModel, null), 28);
                }
                return unit;
            }
            case 8: {
                cy2 callback = (cy2) first;
                NavigationStack navigationStack = (NavigationStack) second;
                MutableState mutableState = (MutableState) third;
                // A non-null callback only moves the stack to the entry route; without one, the
                // state is reset to an empty string instead.
                if (callback != null) {
                    navigationStack.moveTo(EntryRoute.INSTANCE);
                } else {
                    mutableState.setValue("");
                }
                return unit;
            }
            case 9: {
                CheckoutViewModel checkoutViewModel = (CheckoutViewModel) first;
                ItemKey itemKey = (ItemKey) second;
                ValueProvider3 valueProvider = (MutableState) third;
                // second must be a Store2 here, because its store number is read directly
                // alongside the selection held in the state.
                checkoutViewModel.selectStore(((Store2) itemKey).storeNo, ((MerchantState) valueProvider.getValue()).selection, true);
                return unit;
            }
            case 10: {
                lx2 callback = (lx2) first;
                ValueProvider3 valueProvider = (MutableState) third;
                NavigationStack navigationStack = (NavigationStack) second;
                MerchantStore merchantStore = ((MerchantState) valueProvider.getValue()).store;
                // Navigates to the store only when both the store and its number are present; in
                // every other case the fallback callback runs instead.
                if (merchantStore != null) {
                    String storeNo = merchantStore.getStoreNo();
                    if (storeNo != null) {
                        navigationStack.moveTo(new Store2(storeNo));
                        return unit;
                    }
                }
                callback.a();
                return unit;
            }
            case 11: {
                NavigationStack navigationStack = (NavigationStack) first;
                lx2 callback = (lx2) second;
                OrderCheckoutViewModel orderCheckoutViewModel = (OrderCheckoutViewModel) third;
                List list = navigationStack.getStack();
                // Reads the entry just below the top of the stack. For a stack of [checkout,
                // current], size 2 gives index 0, whose route is CheckoutRoute, so
                // returnToCheckout is true.
                RouteSerialKey routeSerialKey = (RouteSerialKey) CollectionUtils.R(navigationStack.getStack().size() - 2, list);
                boolean returnToCheckout = Objects2.nullSafeEquals(routeSerialKey != null ? routeSerialKey.route : result, CheckoutRoute.INSTANCE);
                // The callback always runs before the checkout move, and the move happens only
                // when the entry below the top was the checkout route.
                callback.a();
                if (returnToCheckout) {
                    orderCheckoutViewModel.moveToCheckout();
                }
                return unit;
            }
            case 12: {
                DeepLinkResolver deepLinkResolver = (DeepLinkResolver) first;
                MutableState mutableState = (MutableState) third;
                nx2 callback = (nx2) second;
                // A true flag means a destination was already dispatched, so repeated taps do
                // nothing.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    return unit;
                }
                DelegatingStateFlow delegatingStateFlow = deepLinkResolver.uiState;
                // When the stamp no longer matches the time source, the resolver is reset and
                // result stays null, so nothing is dispatched.
                if (deepLinkResolver.lastStamp != ((Number) deepLinkResolver.timeSource.a()).longValue()) {
                    deepLinkResolver.reset();
                } else if (((MallScanState) delegatingStateFlow.delegate.getValue()).phase == ScanState.RESULT) {
                    MallScanMatch mallScanMatch = ((MallScanState) delegatingStateFlow.delegate.getValue()).match;
                    if (mallScanMatch != null) {
                        StoreId storeId = mallScanMatch.destination;
                        mx8 stateFlow = deepLinkResolver.stateHolder;
                        MallScanState mallScanState = (MallScanState) delegatingStateFlow.delegate.getValue();
                        MallScanState openingState = new MallScanState(ScanState.OPENING, mallScanState.match, mallScanState.problem, mallScanState.canRetry, mallScanState.round);
                        stateFlow.getClass();
                        stateFlow.l(null, openingState);
                        result = storeId;
                    }
                }
                if (result == null) {
                    return unit;
                }
                // The flag is set before the callback runs, so any tap that reaches this branch
                // again returns at the guard above.
                mutableState.setValue((Object) true);
                callback.g(result);
                return unit;
            }
            case 13: {
                DeepLinkResolver deepLinkResolver = (DeepLinkResolver) first;
                LauncherBridge launcherBridge = (LauncherBridge) second;
                MutableState mutableState = (MutableState) third;
                ScanImageRequest request;
                // Only the SCANNING phase starts an image pick; any other phase leaves request
                // null and returns.
                if (((MallScanState) deepLinkResolver.uiState.delegate.getValue()).phase != ScanState.SCANNING) {
                    request = null;
                } else {
                    // Each pick bumps the version, and the new value becomes the round of the
                    // READING_IMAGE state published before the key is taken.
                    long j = deepLinkResolver.version + 1;
                    deepLinkResolver.version = j;
                    mx8 stateFlow = deepLinkResolver.stateHolder;
                    MallScanState readingState = new MallScanState(ScanState.READING_IMAGE, null, null, false, j, 14);
                    stateFlow.getClass();
                    stateFlow.l(null, readingState);
                    request = deepLinkResolver.currentKey();
                }
                if (request == null) {
                    return unit;
                }

                // The request is stored before the picker launches; if dispatch throws a
                // RuntimeException it is cleared again and the failure is reported for that same
                // request.
                mutableState.setValue(request);
                try {
                    launcherBridge.dispatch(PhotoPickerSupport.createPickerConfig());
                } catch (RuntimeException e) {
                    mutableState.setValue(null);
                    deepLinkResolver.reportImageFailure(request);
                }
                return unit;
            }
            case 14: {
                DeepLinkResolver deepLinkResolver = (DeepLinkResolver) first;
                lx2 callback = (lx2) second;
                MutableState mutableState = (MutableState) third;
                // One-shot guard: the first call sets the flag, resets the resolver and runs the
                // callback, and later calls do nothing while the flag stays true.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue((Object) true);
                    deepLinkResolver.reset();
                    callback.a();
                }
                return unit;
            }
            case 15: {
                CallbackHandle callbackHandle = (CallbackHandle) first;
                SearchViewModel2 searchViewModel2 = (SearchViewModel2) second;
                MallDirectory mallDirectory = (MallDirectory) third;
                // Any existing handle is released before the new search by directory id starts.
                if (callbackHandle != null) {
                    ((Callback) callbackHandle).release();
                }
                searchViewModel2.search(mallDirectory.getId());
                return unit;
            }
            case 16: {
                BinaryOperation binaryOperation = (BinaryOperation) first;
                BundleDto bundleDto = (BundleDto) second;
                MutableIntState quantityState = (MutableIntState) third;
                String bundleId = bundleDto.getId();
                int variant = bundleDto.getVariant();
                int quantity = quantityState.getIntValue();
                // Builds a one-item bundle list from the bundle's id, variant and current
                // quantity; the operation receives an empty list first and this list second.
                List selectedBundles = MembershipOrderUiKt.singletonListOf(new MallCheckoutBundle(bundleId, variant, quantity));
                binaryOperation.n(EmptyList.INSTANCE, selectedBundles);
                return unit;
            }
            case 17: {
                BinaryOperation binaryOperation = (BinaryOperation) first;
                ProductDto productDto = (ProductDto) second;
                MallOption mallOption = (MallOption) third;
                List options = MembershipOrderUiKt.o(mallOption);
                // The product is rebuilt with the option list made from the chosen option, and the
                // operation receives it with FALSE as its second argument.
                ProductDto updatedProduct = ProductDto.withOptions(productDto, options);
                binaryOperation.n(updatedProduct, Boolean.FALSE);
                return unit;
            }
            case 18: {
                OrderCheckoutViewModel orderCheckoutViewModel = (OrderCheckoutViewModel) first;
                MallTradeParcel mallTradeParcel = (MallTradeParcel) second;
                MutableState mutableState = (MutableState) third;
                ViewModelAction2 viewModelAction2 = new ViewModelAction2(orderCheckoutViewModel, mallTradeParcel, 1);
                String stringValue2 = "\u8bf7\u786e\u8ba4\u5df2\u7ecf\u5b9e\u9645\u6536\u5230\u8fd9\u4e2a\u5305\u88f9\u3002\u786e\u8ba4\u540e\u4e0d\u6539\u53d8\u5b9e\u9645\u7b7e\u6536\u65f6\u95f4\u548c\u552e\u540e\u671f\u9650\u3002";
                // Only stores a confirmation holding the fixed message and an action bound to this
                // parcel; nothing is changed on the order until that action is run.
                mutableState.setValue(new TradeConfirmation("", stringValue2, "", false, viewModelAction2));
                return unit;
            }
            case 19: {
                OrderCheckoutViewModel orderCheckoutViewModel = (OrderCheckoutViewModel) first;
                KeyProvider keyProvider = (KeyProvider) second;
                MutableState mutableState = (MutableState) third;
                String str4 = (String) mutableState.getValue();
                // Whether the case status is WAITING_MATERIALS is computed once here and handed to
                // the submit lambda.
                boolean z4 = Objects2.nullSafeEquals(keyProvider.getStatus(), "WAITING_MATERIALS");
                str4.getClass();
                kx8 stateFlowHolder = orderCheckoutViewModel.stateHolder.a;
                KeyProvider orderCase = ((MallTradeState) stateFlowHolder.getValue()).orderCase;
                // Every exit from this branch clears the text state, whether the content was
                // submitted or rejected.
                if (orderCase == null) {
                    mutableState.setValue("");
                    return unit;
                }

                List images = ((MallTradeState) stateFlowHolder.getValue()).images;
                // Collects the uploaded ids of the images, skipping images that have none yet.
                ArrayList list4 = new ArrayList();
                Iterator imageIterator = images.iterator();
                while (imageIterator.hasNext()) {
                    String uploadedId = ((TradeImage) imageIterator.next()).uploadedId;
                    if (uploadedId != null) {
                        list4.add(uploadedId);
                    }
                }

                if (((MallTradeState) stateFlowHolder.getValue()).busy || ((MallTradeState) stateFlowHolder.getValue()).uncertain) {
                    mutableState.setValue("");
                    return unit;
                }

                Account account = ((MallTradeState) stateFlowHolder.getValue()).order;
                Object accountOrderNo = account != null ? account.getOrderNo() : result;
                // The submission is refused when the loaded order number differs from the case's
                // order number, or when an earlier request is still pending.
                if (!Objects2.nullSafeEquals(accountOrderNo, orderCase.getOrderNo()) || orderCheckoutViewModel.pendingOrderRequest != null) {
                    mutableState.setValue("");
                    return unit;
                }

                // Submits only when the text is at most 2000 characters, there are at most 6
                // images, there is non-blank text or at least one image, every image has an
                // uploaded id and no id repeats. For ids [a, a, b] the set has size 2 against a
                // list of 3, so nothing is sent.
                if (str4.length() <= 2000 && images.size() <= 6 && (!Strings.Q(str4) || !images.isEmpty()) && list4.size() == images.size() && CollectionUtils.F0(list4).size() == list4.size()) {
                    Iterator statusIterator = images.iterator();
                    while (statusIterator.hasNext()) {
                        // Any image whose status is not AVAILABLE stops the submission.
                        if (!((TradeImage) statusIterator.next()).status.equals("AVAILABLE")) {
                            mutableState.setValue("");
                            return unit;
                        }
                    }
                    String orderNo = orderCase.getOrderNo();
                    String caseId = orderCase.getCaseId();
                    String k0 = Strings.k0(str4).toString();
                    // The hash is computed from the trimmed text and the id list, while the lambda
                    // below receives the untrimmed text.
                    String hash = OrderCheckoutViewModel.hashParams(k0, list4);
                    Iterable messages = ((MallTradeState) stateFlowHolder.getValue()).messages;
                    ArrayList arrayList = new ArrayList(MembershipOrderUiKt.sizeHint(messages));
                    for (MallTradeMessage message : (Iterable<MallTradeMessage>) messages) {
                        arrayList.add(message.getMessageNo());
                    }

                    Set messageNos = CollectionUtils.F0(arrayList);
                    PendingOrderRequest pendingOrderRequest = new PendingOrderRequest(orderNo, caseId, hash, messageNos);
                    // The pending request is recorded before the task launches, which is what
                    // makes the check above refuse a second submission.
                    orderCheckoutViewModel.pendingOrderRequest = pendingOrderRequest;
                    FlagHolder2 flagHolder = new FlagHolder2();
                    OrderCheckoutViewModel.launchTask(orderCheckoutViewModel, new FlagSupplier(flagHolder, 1), new ViewModelCallback(orderCheckoutViewModel, 2), new ContentSubmitLambda(z4, orderCheckoutViewModel, flagHolder, orderCase, str4, list4, null), 2);
                }

                // Reached both after a launch and when the size or content checks fail, so
                // rejected input is cleared as well.
                mutableState.setValue("");
                return unit;
            }
            case 20: {
                OrderCheckoutViewModel orderCheckoutViewModel = (OrderCheckoutViewModel) first;
                ValueProvider3 valueProvider5 = (MutableState) third;
                ValueProvider3 valueProvider6 = (MutableState) second;
                // The first text comes from third and the second from second, which is the reverse
                // of the field order.
                String str6 = (String) valueProvider5.getValue();
                String str7 = (String) valueProvider6.getValue();
                str6.getClass();
                str7.getClass();
                kx8 stateFlowHolder = orderCheckoutViewModel.stateHolder.a;
                KeyProvider orderCase = ((MallTradeState) stateFlowHolder.getValue()).orderCase;
                if (orderCase != null) {
                    // Launches only with an order case present, both texts non-blank, the first at
                    // most 80 characters and the second at most 100; otherwise nothing happens.
                    if (!Strings.Q(str6) && !Strings.Q(str7) && str6.length() <= 80) {
                        if (str7.length() <= 100) {
                            OrderCheckoutViewModel.launchTask(orderCheckoutViewModel, null, null, new MultiStepCoroutine(orderCheckoutViewModel, orderCase, str6, str7, null), 14);
                        }
                    }
                }
                return unit;
            }
            case 21: {
                nx2 callback = (nx2) first;
                Scene scene = (Scene) second;
                MutableState mutableState = (MutableState) third;
                // The callback receives the scene before the flag is cleared.
                callback.g(scene);
                mutableState.setValue(false);
                return unit;
            }
            case 22: {
                nx2 callback = (nx2) first;
                PurchaseState purchaseState = (PurchaseState) second;
                MutableState mutableState = (MutableState) third;
                // True only when the stored value is not "plate" and the purchase step is FAILED;
                // the callback receives false in every other case.
                boolean z5 = !Objects2.nullSafeEquals((String) mutableState.getValue(), "plate") && purchaseState.step == SignFlowStep.FAILED;
                callback.g(z5);
                return unit;
            }
            case 23: {
                RecordEditorViewModel recordEditorViewModel = (RecordEditorViewModel) first;
                lx2 callback = (lx2) second;
                ValueProvider3 valueProvider = (ValueProvider3) third;
                // While submitting, nothing happens. Otherwise a finished state runs the callback
                // without calling tryEnterDetail, and an unfinished one runs it only when
                // tryEnterDetail returns false.
                if (!((DeviceState) valueProvider.getValue()).submitting && (((DeviceState) valueProvider.getValue()).finished || !recordEditorViewModel.tryEnterDetail())) {
                    callback.a();
                }
                return unit;
            }
            case 24: {
                ValueProvider3 valueProvider = (ValueProvider3) first;
                MutableIntState counter = (MutableIntState) second;
                MutableState mutableState = (MutableState) third;
                // While not submitting, the flag is cleared and the counter goes up by one; for
                // example, 2 becomes 3.
                if (!((DeviceState) valueProvider.getValue()).submitting) {
                    RecordEditorStates.setFlag(mutableState, false);
                    counter.setIntValue(counter.getIntValue() + 1);
                }
                return unit;
            }
            case 25: {
                RecordEditorViewModel recordEditorViewModel = (RecordEditorViewModel) first;
                RecordTemplate recordTemplate = (RecordTemplate) second;
                MutableState mutableState = (MutableState) third;
                recordEditorViewModel.setTemplate(recordTemplate);
                // The template is applied before the state is cleared.
                mutableState.setValue(null);
                return unit;
            }
            case 26: {
                RecordEditorViewModel recordEditorViewModel = (RecordEditorViewModel) first;
                RecordVariant recordVariant = (RecordVariant) second;
                MutableState mutableState = (MutableState) third;
                recordVariant.getClass();
                // Without edit rights only the state is cleared; the variant is not applied.
                if (!recordEditorViewModel.canEdit()) {
                    mutableState.setValue(null);
                    return unit;
                }

                mx8 stateFlow = recordEditorViewModel.stateFlow;
                Object value2;
                Object value3;
                // Same read, copy and g retry loop as case 6, here writing the chosen variant into
                // the device state.
                do {
                    value2 = stateFlow.getValue();
                    value3 = value2;
                } while (!stateFlow.g(value3, DeviceState.copy((DeviceState) value2, null, null, null, null, null, null, false, null, null, null, null, null, null, recordVariant, null, null, null, null, null, false, null, null, false, false, null, null, 67100671)));

                mutableState.setValue(null);
                return unit;
            }
            case 27: {
                RecordEditorViewModel recordEditorViewModel = (RecordEditorViewModel) first;
                MemoryProfileDefinition memoryProfileDefinition = (MemoryProfileDefinition) second;
                MutableState mutableState = (MutableState) third;
                String str8 = memoryProfileDefinition.key;
                // Same guard as case 26; the loop below writes the definition key along with an
                // empty string into the copy.
                if (!recordEditorViewModel.canEdit()) {
                    mutableState.setValue(null);
                    return unit;
                }

                mx8 stateFlow = recordEditorViewModel.stateFlow;
                Object value4;
                Object value5;
                do {
                    value4 = stateFlow.getValue();
                    value5 = value4;
                } while (!stateFlow.g(value5, DeviceState.copy((DeviceState) value4, null, null, null, null, null, null, false, null, null, null, null, str8, "", null, null, null, null, null, null, false, null, null, false, false, null, null, 66578431)));

                mutableState.setValue(null);
                return unit;
            }
            case 28: {
                String str9 = (String) first;
                RecordEditorViewModel recordEditorViewModel = (RecordEditorViewModel) second;
                DelegatingStateFlow delegatingStateFlow = recordEditorViewModel.stateHolder;
                MutableState mutableState = (MutableState) third;
                // The state is cleared first, so every action below runs with the caller's state
                // already closed.
                mutableState.setValue(null);

                switch (str9) {
                    case "PROFILE_STOP":
                        recordEditorViewModel.submitAttachment(ProfileCommand.STOP_USE);
                        return unit;
                    case "PROFILE_RESUME":
                        recordEditorViewModel.submitAttachment(ProfileCommand.RESUME);
                        return unit;
                    // Deletion needs edit rights, a resolved record and a revision, and it only
                    // sets a pending action keyed by a fresh random id.
                    case "DELETE": {
                        if (!recordEditorViewModel.canEdit()) {
                            return unit;
                        }
                        DeviceState deviceState = (DeviceState) delegatingStateFlow.delegate.getValue();
                        ResolvedRecord resolvedRecord = deviceState.record;
                        if (resolvedRecord != null) {
                            String profileId = resolvedRecord.profile.id;
                            Revision recordRevision = deviceState.revision;
                            if (recordRevision == null) {
                                return unit;
                            }
                            String randomUuid = TextUtils4.randomUuid();
                            recordEditorViewModel.setPendingAction(new IndexedSuspendBlock(10, null, recordEditorViewModel, randomUuid, recordRevision, profileId));
                        }
                        return unit;
                    }
                    default:
                        break;
                }

                // Any other string must name a RecordAction constant, because valueOf throws
                // IllegalArgumentException for an unknown name.
                RecordAction recordAction = RecordAction.valueOf(str9);
                kx8 stateFlowHolder = delegatingStateFlow.delegate;
                recordAction.getClass();
                if (!recordEditorViewModel.canEdit()) {
                    return unit;
                }

                ResolvedRecord resolvedRecord = ((DeviceState) stateFlowHolder.getValue()).record;
                if (resolvedRecord == null) {
                    return unit;
                }

                Revision recordRevision = ((DeviceState) stateFlowHolder.getValue()).revision;
                if (recordRevision == null) {
                    return unit;
                }

                // Each action gets its own random id, and the action is only set as pending here
                // rather than run directly.
                String randomUuid = TextUtils4.randomUuid();
                SleepArchiveSuspendLambda sleepArchiveSuspendLambda = new SleepArchiveSuspendLambda(recordEditorViewModel, resolvedRecord, randomUuid, recordRevision, recordAction, null, 6);
                recordEditorViewModel.setPendingAction(sleepArchiveSuspendLambda);
                return unit;
            }
            default: {
                DeviceState deviceState = (DeviceState) first;
                RecordEditorViewModel recordEditorViewModel = (RecordEditorViewModel) second;
                MutableIntState counter = (MutableIntState) third;
                // In ADD mode the record is submitted; any other mode sets the counter to 1
                // instead.
                if (deviceState.mode == EditorMode.ADD) {
                    recordEditorViewModel.submitRecord();
                    return unit;
                }

                counter.setIntValue(1);
                return unit;
            }
        }
    }

    /**
     * Same fields as the first constructor, but with the arguments in first, second, third and tag
     * order.
     */
    public BranchingInvoker(Object first, Object second, Object third, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
