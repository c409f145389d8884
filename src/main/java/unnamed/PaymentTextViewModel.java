/*
 * View model for payment text. It starts from a default PaymentTextState and keeps a
 * CalendarHistoryStore2 state plus the current text. reset clears both. refresh restarts a load
 * through launchLoad, but only once text has been set, and passes the current UI state's enabled
 * flag.
 */
package unnamed;

import java.time.Clock;
import java.util.List;

public final class PaymentTextViewModel extends ViewModelBase {
    public static final List PAYMENT_TEXT_KEYS = ListUtils.listOf(new String[]{"firstPaymentText", "introPriceText", "regularPriceText", "cycleText", "depositText", "ownershipText", "returnText", "compensationText", "refundText", "cancelText"});
    public final StoreContext repository;
    public final Clock clock;
    public CalendarHistoryStore2 state;
    public String text;

    public PaymentTextViewModel(StoreContext repository, SuspendGate dispatcher, AccountIdProvider getAccountId, ConfigStore2 getConfig, ViewModelCoroutineScope scope, Clock clock) {
        super(new PaymentTextState(null, null, null, null, null, null, null, false, null, false, 8191), scope, dispatcher, getAccountId, getConfig);
        this.repository = repository;
        this.clock = clock;
        // This is the same fresh value that reset and refresh install.
        this.state = new CalendarHistoryStore2(8, false);
    }

    @Override
    public final void reset() {
        this.state = new CalendarHistoryStore2(8, false);
        this.text = null;
    }

    public final void refresh(RecoveryAction retryAction) {
        String text = this.text;
        // After reset, text is null, so refresh does nothing until text is set again.
        if (text != null) {
            this.state = new CalendarHistoryStore2(8, false);
            // The flag is read once, so all four launchLoad arguments see the same enabled value.
            boolean zM = ((PaymentTextState) uiState.getValue()).enabled;
            launchLoad(new TaskRunnable(this, text, zM), new TaggedLambda(this, text, zM, 3), new SourcesKeyProvider(17), new ConsentSettingsLoader(this, text, retryAction, zM, null));
        }
    }
}
