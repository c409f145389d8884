/*
 * Function-reference thunk that dispatches on kind to one receiver action, casting receiver to the
 * type each branch expects. Kinds 0 to 9 drive a StewardShareController: some call it directly,
 * while others read the current state from its stateHolder. Only when the relevant stewarding,
 * conduct or steward flow is present and in the right condition do they call launchOnce, with a
 * key built from ids or revisions, an error predicate reference and a suspend action. Later kinds
 * act on a ShareViewModel, an AtomicLong, a ComposeHolder or key holders, and any unlisted kind
 * reloads a Repository.
 */
package unnamed;

import kotlin.Unit;
import java.util.concurrent.atomic.AtomicLong;

/** Function reference that runs one of several receiver actions, chosen by {@code kind}. */
public final class StewardActionTask extends FunctionReference3 implements Thunk {
    /**
     * Selects the branch in invoke; a value outside 0 to 28 falls to the default, which requires
     * receiver to be a Repository.
     */
    public final int kind;

    public StewardActionTask(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags, final int kind) {
        // Arguments are reordered for the superclass: flags moves ahead of owner and receiver.
        super(arity, flags, (Class)owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        // Unit result shared by every branch that performs an action rather than returning a
        // value.
        final Unit sharedResult = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                final StewardShareController controller = (StewardShareController)this.receiver;
                final ViewState viewState = controller.stateHolder;
                final Setting stewarding = viewState.getCurrentState().stewarding;
                Setting setting;
                // Stewarding counts only when its active flag is set; an inactive or missing
                // setting leaves setting null, and the branch then does nothing.
                if (stewarding != null) {
                    setting = (stewarding.active ? stewarding : null);
                }
                else {
                    setting = null;
                }
                if (setting != null) {
                    final LinkDetail detail = setting.detail;
                    if (detail != null) {
                        final String id = detail.id;
                        // The key joins the prefix and the detail id, so id "42" gives
                        // "stewarding-contacted:42"; the predicate reference targets
                        // stewardBusiness on the controller.
                        viewState.launchOnce("stewarding-contacted:".concat(id),
                                new FunctionReference2(1, controller, StewardShareController.class, "stewardBusiness", "stewardBusiness(Lcom/obvato/android/healthtab/HealthPlanError;)Z", 0, 25),
                                new StewardSuspendLambda(controller, id, null, 1));
                    }
                }
                return sharedResult;
            }
            case 1: {
                ((StewardShareController)this.receiver).startSharing();
                return sharedResult;
            }
            case 2: {
                ((StewardShareController)this.receiver).startConduct();
                return sharedResult;
            }
            case 3: {
                final StewardShareController controller2 = (StewardShareController)this.receiver;
                final ViewState viewState2 = controller2.stateHolder;
                final HealthTabUiState currentState = viewState2.getCurrentState();
                final ConductStatus conduct = currentState.conduct;
                ConductStatus conductStatus;
                if (conduct != null) {
                    // Conduct is used only when it is available and the state is not busy;
                    // otherwise nothing is launched.
                    conductStatus = (conduct.available && !currentState.busy ? conduct : null);
                }
                else {
                    conductStatus = null;
                }
                if (conductStatus != null) {
                    final ConductItem item = conductStatus.item;
                    if (item != null) {
                        // The key is "conduct:" plus the item id, and StewardSuspendLambda
                        // receives the item itself with tag 0, where case 0 passes the id with tag
                        // 1.
                        viewState2.launchOnce("conduct:".concat(item.id),
                                new FunctionReference2(1, controller2, StewardShareController.class, "stewardBusiness", "stewardBusiness(Lcom/obvato/android/healthtab/HealthPlanError;)Z", 0, 22),
                                new StewardSuspendLambda(controller2, item, null, 0));
                    }
                }
                return sharedResult;
            }
            case 4: {
                ((StewardShareController)this.receiver).enqueue(new RuleProvider(8));
                return sharedResult;
            }
            case 5: {
                ((StewardShareController)this.receiver).enqueue(new RuleProvider(7));
                return sharedResult;
            }
            case 6: {
                final StewardShareController controller3 = (StewardShareController)this.receiver;
                final ViewState viewState3 = controller3.stateHolder;
                final StewardFlow steward = viewState3.getCurrentState().steward;
                StewardFlow withdrawStewardState;
                if (steward != null) {
                    // A withdraw needs the steward flow in the WITHDRAW action, an overview with a
                    // consent, and a non-null revision; any gap skips the launch.
                    withdrawStewardState = (steward.action == StewardAction.WITHDRAW ? steward : null);
                }
                else {
                    withdrawStewardState = null;
                }
                if (withdrawStewardState != null) {
                    final StewardOverview overview = withdrawStewardState.overview;
                    if (overview != null) {
                        final StewardConsent consent = overview.consent;
                        if (consent != null) {
                            final String consentNo = consent.consentNo;
                            final Long revision = withdrawStewardState.revision;
                            if (revision != null) {
                                final long longValue = revision;
                                // The key combines consent number and revision, so consent "C7" at
                                // revision 3 gives "steward-withdraw:C7:3"; the error predicate
                                // references ownerBusiness instead of stewardBusiness.
                                viewState3.launchOnce("steward-withdraw:" + consentNo + ':' + longValue,
                                        new ActionRouter(1, controller3, StewardShareController.class, "ownerBusiness", "ownerBusiness(Lcom/obvato/android/healthtab/HealthPlanError;)Z", 0, 0),
                                        new StewardFetchAction(controller3, consentNo, longValue, null, 2));
                            }
                        }
                    }
                }
                return sharedResult;
            }
            case 7: {
                final StewardShareController controller4 = (StewardShareController)this.receiver;
                final ViewState viewState4 = controller4.stateHolder;
                final StewardFlow steward2 = viewState4.getCurrentState().steward;
                StewardFlow releaseStewardState;
                if (steward2 != null) {
                    // A release needs only the RELEASE action and a revision; no consent is read.
                    releaseStewardState = (steward2.action == StewardAction.RELEASE ? steward2 : null);
                }
                else {
                    releaseStewardState = null;
                }
                if (releaseStewardState != null) {
                    final Long revision2 = releaseStewardState.revision;
                    if (revision2 != null) {
                        final long longValue2 = revision2;
                        // IdGenerator.concatLong builds the key from the revision and the release
                        // prefix.
                        viewState4.launchOnce(IdGenerator.concatLong(longValue2, "steward-release:"),
                                new FunctionReference2(1, controller4, StewardShareController.class, "ownerBusiness", "ownerBusiness(Lcom/obvato/android/healthtab/HealthPlanError;)Z", 0, 26),
                                new StewardRecordAction(controller4, longValue2, null, 0));
                    }
                }
                return sharedResult;
            }
            case 8: {
                final StewardShareController controller5 = (StewardShareController)this.receiver;
                final ViewState viewState5 = controller5.stateHolder;
                final StewardFlow steward3 = viewState5.getCurrentState().steward;
                if (steward3 != null) {
                    final StewardOverview overview3 = steward3.overview;
                    // Proceeds only when the overview state is in StewardStatuses.visibleStatuses;
                    // a missing overview passes null to contains.
                    if (CollectionUtils.contains((Iterable)StewardStatuses.visibleStatuses, overview3 != null ? overview3.state : null)) {
                        final StateStream stateFlow = ((HealthTabViewModel)viewState5.target).stateFlow;
                        Object v;
                        HealthTabUiState healthTabUiState;
                        // Compare-and-set loop: it rereads the view model's state flow and retries
                        // until the page change to STEWARD_SHARE lands with no other update in
                        // between, and only then starts sharing.
                        do {
                            v = stateFlow.getValue();
                            healthTabUiState = (HealthTabUiState)v;
                        } while (!stateFlow.compareAndSet(v, healthTabUiState.forPage(ActionKind.STEWARD_SHARE, null)));
                        controller5.startShare();
                    }
                }
                return sharedResult;
            }
            case 9: {
                final StewardShareController controller6 = (StewardShareController)this.receiver;
                final ViewState viewState6 = controller6.stateHolder;
                if (viewState6.getCurrentState().steward != null) {
                    // The state update runs before launchFlow, and both run only when a steward
                    // flow exists; the flow targets STEWARD_RECEIPTS as OWNER.
                    viewState6.updateState(new RuleProvider(4));
                    controller6.launchFlow(ActionKind.STEWARD_RECEIPTS, ActorType.OWNER, null, new StewardSyncAction(controller6, null, 3), new ActionReducer(23));
                }
                return sharedResult;
            }
            case 10: {
                ((HealthTabViewModel)this.receiver).suspendLoading();
                return sharedResult;
            }
            case 11: {
                // Cases 11 and 12 return the AtomicLong's current value, boxed as a Long, instead
                // of the unit value.
                return ((AtomicLong)this.receiver).get();
            }
            case 12: {
                return ((AtomicLong)this.receiver).get();
            }
            case 13: {
                final ComposeHolder composeHolder = (ComposeHolder)this.receiver;
                // Drops the holder's binding so it no longer references it.
                composeHolder.binding = null;
                return sharedResult;
            }
            case 14: {
                ((ShareViewModel)this.receiver).refresh();
                return sharedResult;
            }
            case 15: {
                ((ShareViewModel)this.receiver).refresh();
                return sharedResult;
            }
            case 16: {
                ((ShareViewModel)this.receiver).refresh();
                return sharedResult;
            }
            case 17: {
                ((ShareViewModel)this.receiver).refresh();
                return sharedResult;
            }
            case 18: {
                final ShareViewModel shareViewModel = (ShareViewModel)this.receiver;
                // Cases 18 and 22 launch the same ProfileUpdateContinuation with tag 2, with no
                // precondition.
                shareViewModel.launchTask(new ProfileUpdateContinuation(shareViewModel, null, 2));
                return sharedResult;
            }
            case 19: {
                final ShareViewModel shareViewModel2 = (ShareViewModel)this.receiver;
                final ShareUiState value = (ShareUiState)shareViewModel2.state.getValue();
                // Launches with tag 0 only if the account is active, no preview is loading, and
                // either a pending request exists or a preview is present whose code equals the
                // scanned code. Because the comparison uses nullSafeEquals, two null codes also
                // match, but the preview itself must be non-null.
                if (shareViewModel2.isAccountActive() && !value.invitationPreviewLoading && (shareViewModel2.pendingRequest != null || (value.invitationPreview != null && Objects2.nullSafeEquals(value.invitationPreviewCode, value.scannedCode)))) {
                    shareViewModel2.launchTask(new ProfileUpdateContinuation(shareViewModel2, null, 0));
                }
                return sharedResult;
            }
            case 20: {
                ((ShareViewModel)this.receiver).reset();
                return sharedResult;
            }
            case 21: {
                ((ShareViewModel)this.receiver).autoSave();
                return sharedResult;
            }
            case 22: {
                final ShareViewModel shareViewModel3 = (ShareViewModel)this.receiver;
                shareViewModel3.launchTask(new ProfileUpdateContinuation(shareViewModel3, null, 2));
                return sharedResult;
            }
            case 23: {
                // Cases 23 to 25 return the keystore holder's secret key, and cases 26 to 28
                // return what SleepKeyHolder.get yields for the fixed sleep-history name.
                return ((KeystoreKeyHolder)this.receiver).getSecretKey();
            }
            case 24: {
                return ((KeystoreKeyHolder)this.receiver).getSecretKey();
            }
            case 25: {
                return ((KeystoreKeyHolder)this.receiver).getSecretKey();
            }
            case 26: {
                return ((SleepKeyHolder)this.receiver).get("obvato.sleep-history.v1");
            }
            case 27: {
                return ((SleepKeyHolder)this.receiver).get("obvato.sleep-history.v1");
            }
            case 28: {
                return ((SleepKeyHolder)this.receiver).get("obvato.sleep-history.v1");
            }
            default: {
                ((Repository)this.receiver).reload();
                return sharedResult;
            }
        }
    }
}
