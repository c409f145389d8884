/*
 * Packs many small zero-argument actions into one lx2 implementation. kind selects the action, and
 * the two captured objects, argument and target, are cast to whatever that kind expects. Most
 * kinds call a view model or write a MutableState, then return Unit; kind 7 returns the router it
 * used, and kind 10 returns a Boolean. Every kind from 29 up takes the default branch. A kind
 * paired with objects of the wrong types fails with ClassCastException when a runs, not at
 * construction.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;

public final class MultiActionRunnable implements lx2 {
	public final int kind;
	public final Object argument;
	public final Object target;

	/**
	 * Fixes kind 9. target is the callback run first, and argument is the ResultViewModel whose
	 * request starts afterwards.
	 */
	public MultiActionRunnable(final lx2 target, final ResultViewModel argument) {
		this.kind = 9;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public final Object a() {
		final int kind = this.kind;
		final Unit unit = Unit.INSTANCE;
		final Object target = this.target;
		final Object argument = this.argument;
		switch (kind) {
			case 0: {
				final ReportViewModel reportViewModel = (ReportViewModel) argument;
				final lx2 onDone = (lx2) target;
				// The page is switched before onDone runs, so the callback sees the report page
				// already selected.
				reportViewModel.switchPage(CorePage.REPORT);
				onDone.a();
				return unit;
			}
			case 1: {
				final SourcesViewModel sourcesViewModel = (SourcesViewModel) argument;
				final MutableState selection = (MutableState) target;
				sourcesViewModel.launchSource(SourceSpec.ARCHIVE);
				selection.setValue("ARCHIVE");
				return unit;
			}
			case 2: {
				final SubscriptionViewModel subscriptionViewModel = (SubscriptionViewModel) argument;
				final CaptureViewModel captureViewModel = (CaptureViewModel) target;
				// While the purchase state is busy, nothing happens; otherwise the flow restarts
				// and the capture state is reset.
				if (!((PurchaseState) subscriptionViewModel.uiState.a.getValue()).busy) {
					subscriptionViewModel.restartFlow();
					captureViewModel.resetState();
				}
				return unit;
			}
			case 3: {
				final AppContainer appContainer = (AppContainer) argument;
				final CaptureViewModel captureViewModel = (CaptureViewModel) target;
				// The pending value is cleared before refreshIfChanged runs.
				appContainer.stateStore().pending.set(null);
				captureViewModel.refreshIfChanged();
				return unit;
			}
			case 4: {
				final HealthRecordViewModel healthRecordViewModel = (HealthRecordViewModel) argument;
				final MutableState selection = (MutableState) target;
				healthRecordViewModel.reset();
				selection.setValue("ARCHIVE");
				return unit;
			}
			case 5: {
				final QueryRetryState retryState = (QueryRetryState) argument;
				final MutableState pending = (MutableState) target;
				// pending is cleared first; then a retry is launched through a
				// SuspendDispatchLambda of kind 0 bound to the same retry state.
				pending.setValue(null);
				retryState.launch(new SuspendDispatchLambda(retryState, null, 0));
				return unit;
			}
			case 6: {
				final ActionHost actionHost = (ActionHost) argument;
				final ActionRequest request = (ActionRequest) target;
				actionHost.perform(request, DefaultActionOptions.INSTANCE);
				return unit;
			}
			case 7: {
				final AppContainer appContainer = (AppContainer) argument;
				final FeedItemRef ref = (FeedItemRef) target;
				final DetailRouter router = appContainer.router(false);
				// A DetailRef opens the detail target with its id. Any other ref is cast to
				// AuthorRef and opens the author target. Both pass an empty third argument.
				if (ref instanceof DetailRef) {
					final String id = ((DetailRef) ref).id;
					router.open(DetailTarget.DETAIL, id, "");
				} else {
					final String id = ((AuthorRef) ref).id;
					router.open(DetailTarget.AUTHOR, id, "");
				}
				return router;
			}
			case 8: {
				final HealthRecordViewModel healthRecordViewModel = (HealthRecordViewModel) argument;
				final lx2 onDone = (lx2) target;
				healthRecordViewModel.reset();
				onDone.a();
				// The order is fixed: reset, then onDone, then a fresh load with true and null.
				healthRecordViewModel.loadRecord(true, null);
				return unit;
			}
			case 9: {
				final lx2 onDone = (lx2) target;
				final ResultViewModel resultViewModel = (ResultViewModel) argument;
				onDone.a();
				resultViewModel.startRequest(null);
				return unit;
			}
			case 10: {
				final AppContainer appContainer = (AppContainer) argument;
				final LoginGateViewModel loginGate = (LoginGateViewModel) target;
				// True only when the session is active and the login gate's current stage is
				// LOGIN; an inactive session returns false without reading the gate.
				return appContainer.session().isActive()
						&& ((LoginGateState) loginGate.uiState.a.getValue()).stage == LoginStage.LOGIN;
			}
			case 11: {
				final AddressListViewModel viewModel = (AddressListViewModel) argument;
				final ValueProvider3 stateHolder = (MutableState) target;
				// There are three paths. A submitted address calls requestLoad with a kind-12
				// SuspendDispatchLambda and 4. An editable one calls requestLoad with a
				// StateUpdater2 and 3 when the ui state is visible; otherwise it writes back a
				// copy of the ui state. Anything else resets the view model.
				if (((MallAddressState) stateHolder.getValue()).isSubmitted) {
					AddressListViewModel.requestLoad(viewModel, new SuspendDispatchLambda(viewModel, null, 12), 4);
				} else if (((MallAddressState) stateHolder.getValue()).isEditable) {
					final DelegatingStateFlow uiState = viewModel.uiState;
					if (((MallAddressState) uiState.delegate.getValue()).isVisible) {
						AddressListViewModel.requestLoad(viewModel, new StateUpdater2(viewModel, null, 1), 3);
					} else {
						final mx8 mutableUiState = viewModel.mutableUiState;
						final MallAddressState st = MallAddressState.copy((MallAddressState) uiState.delegate.getValue(), null, false, null, null, null, null, null, null, null, null, null, null, false, null, false, false, 245759);
						mutableUiState.l(null, st);
					}
				} else {
					viewModel.reset();
				}
				return unit;
			}
			case 12: {
				final Haptics haptics = (Haptics) argument;
				final MutableState counter = (MutableState) target;
				Haptics.vibrate(haptics);
				counter.setValue(0);
				return unit;
			}
			case 13: {
				final MallAddressView addressView = (MallAddressView) argument;
				((MutableState) target).setValue(addressView.getAddress());
				return unit;
			}
			case 14: {
				final CommunityHealthViewModel viewModel = (CommunityHealthViewModel) argument;
				final MallHealthGrant grant = (MallHealthGrant) target;
				viewModel.generateQuestion(new PhotoTaskCoroutine(viewModel, grant, null, 14));
				return unit;
			}
			case 15: {
				final CommunityHealthViewModel viewModel = (CommunityHealthViewModel) argument;
				final AssistantSection section = (AssistantSection) target;
				final mx8 state = viewModel.state;
				// Nothing changes while the assistant state is locked or when the chosen section
				// is APPLICABILITY; pendingRequest is cleared before the section is written.
				if (!((MallAssistantUiState) state.getValue()).locked && section != AssistantSection.APPLICABILITY) {
					viewModel.pendingRequest = null;
					Object value;
					// Retry until the state flow accepts the updated copy.
					while (!state.g(value = state.getValue(),
							MallAssistantUiState.copy((MallAssistantUiState) value, null, null, section, null, null, null, false, false, false, false, null,
							null, false, null, null, 110583))) {
					}
				}
				return unit;
			}
			case 16: {
				final CommunityHealthViewModel viewModel = (CommunityHealthViewModel) argument;
				((MutableState) target).setValue(Boolean.FALSE);
				final AssistantBanner banner = ((MallAssistantUiState) viewModel.state.getValue()).banner;
				// The flag is set to false even when there is no banner; a question is generated
				// only when a banner exists.
				if (banner != null) {
					viewModel.generateQuestion(new BannerTaskCoroutine(viewModel, banner, null, 0));
				}
				return unit;
			}
			case 17: {
				final ArrayList list = (ArrayList) argument;
				((MutableState) target).setValue(list);
				return unit;
			}
			case 18: {
				final CheckoutViewModel step = (CheckoutViewModel) argument;
				final DeviceInfoFactory deviceInfoFactory = (DeviceInfoFactory) target;
				step.resetToHome(true);
				((Prefetcher) deviceInfoFactory.delegate).prefetch();
				return unit;
			}
			case 19: {
				((nx2) argument).g((PendingInput) target);
				return unit;
			}
			case 20: {
				final TaskOwner taskOwner = (TaskOwner) argument;
				final gn5 match = (gn5) target;
				((nx2) taskOwner.callback).g(((en5) match.a()).get(1));
				return unit;
			}
			case 21: {
				((nx2) argument).g((QueryRequest) target);
				return unit;
			}
			case 22: {
				final DeepLinkResolver deepLinkResolver = (DeepLinkResolver) argument;
				((MutableState) target).setValue(Boolean.FALSE);
				deepLinkResolver.reset();
				return unit;
			}
			case 23: {
				final vu8 handle = (vu8) argument;
				final SearchViewModel2 searchViewModel = (SearchViewModel2) target;
				// handle may be null. Either way, the query is cleared and load2 reruns with 1,
				// empty strings and false.
				if (handle != null) {
					((ky1) handle).a();
				}
				searchViewModel.queryFlow.setValue("");
				searchViewModel.load2(1, "", "", false);
				return unit;
			}
			case 24: {
				((nx2) argument).g(((MallDirectory) target).getId());
				return unit;
			}
			case 25: {
				((nx2) argument).g(((SuggestionItem) target).value());
				return unit;
			}
			case 26: {
				// The request reuses the query currently held in the list ui state.
				final MallListViewModel viewModel = (MallListViewModel) argument;
				final MallListAction action = (MallListAction) target;
				MallListViewModel.launchRequest(viewModel, ((MallListState) viewModel.uiState.a.getValue()).query, null,
						new MallListTask(viewModel, action, null, 10), 28);
				return unit;
			}
			case 27: {
				// The dialog state is cleared before onConfirm runs.
				final ConfirmDialog dialog = (ConfirmDialog) argument;
				((MutableState) target).setValue(null);
				dialog.onConfirm.a();
				return unit;
			}
			case 28: {
				((MallCheckoutViewModel) argument).selectCoupon(((CouponOption) target).code());
				return unit;
			}
			default: {
				// Every kind above 28 lands here. target receives a new ConfirmDialog whose
				// confirm action is a bound reference to this view model's cancel(), so confirming
				// calls cancel.
				final MallCheckoutViewModel viewModel = (MallCheckoutViewModel) argument;
				((MutableState) target).setValue(new ConfirmDialog("\u53d6\u6d88\u8fd9\u7b14\u8ba2\u5355\uff1f",
						"\u5982\u679c\u4ed8\u6b3e\u8fd8\u5728\u6838\u67e5\uff0c\u8bf7\u7b49\u5904\u7406\u7ed3\u679c\u51fa\u6765\u3002",
						"", true, new BoundFunctionReference(0, viewModel, MallCheckoutViewModel.class, "cancel", "cancel()V", 0, 25)));
				return unit;
			}
		}
	}

	/**
	 * General constructor; argument and target must be of the types that the chosen kind casts
	 * them to.
	 */
	public MultiActionRunnable(final int kind, final Object argument, final Object target) {
		this.kind = kind;
		this.argument = argument;
		this.target = target;
	}
}
