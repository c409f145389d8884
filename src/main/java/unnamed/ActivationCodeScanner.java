/*
 * Validates an activation code typed or scanned into a screen state and turns camera
 * text-recognition results into a new screen state. The current Settings2 value is read from
 * state.delegate. isValidActivationCode gates activation on that state and on the code's digits.
 * onTextRecognized publishes a follow-up state through resultFlow. requestId ties each recognition
 * callback to the request it answers, and onCleared bumps it so late results are dropped.
 */
package unnamed;

import java.util.List;

public final class ActivationCodeScanner extends ViewModelBase {

   public final MembershipSync scope;
   public int requestId;
   public RedeemCodeRequest pendingRequest;

    /**
     * Builds the base view model with a Settings2 initial state and the given dispatcher, scopes
     * and providers, then keeps the MembershipSync.
     */
    public ActivationCodeScanner(MembershipSync scope, Dispatcher dispatcher, LazyProviderFactory recoveryRunner, CollectStateMachine ioProvider, CoroutineScope storeScope) {
        super(new Settings2(255), storeScope, dispatcher, recoveryRunner, ioProvider);
        // Fails fast with a NullPointerException when scope is null, before the field is set.
        scope.getClass();
        this.scope = scope;
    }

   /**
    * Drops the pending redeem request and advances requestId, so a recognition result that arrives
    * afterwards carries a stale id and onTextRecognized ignores it.
    */
   @Override
   public final void onCleared() {
      this.pendingRequest = null;
      ++this.requestId;
   }

   /**
    * Returns false unless the state is ready, not busy, not scanning, has no error, and its
    * recovery is absent or UNKNOWN_OUTCOME.
    */
   public final boolean isValidActivationCode() {
      Settings2 value = (Settings2) this.state.delegate.getValue();
      if (value.ready && !value.busy && !value.scanning && value.error == null) {
         RecoveryOutcome recovery = value.recovery;
         if (recovery == null || recovery == RecoveryOutcome.UNKNOWN_OUTCOME) {
            if (this.pendingRequest == null) {
               // Strips whitespace and inner spaces, so the grouped form "1234 5678 9012 3456"
               // reduces to the 16 digits "1234567890123456".
               String sanitized = StringExtensionsKt.replace(Strings.trimAll(value.input).toString(), " ", "");
               boolean valid;
               check: {
                  if (sanitized.length() != 0) {
                     for (int i = 0; i < sanitized.length(); i++) {
                        char ch = sanitized.charAt(i);
                        // The test against ':' (the character just after '9') means ch is outside
                        // '0'..'9'.
                        if ('0' > ch || ch >= ':') {
                           valid = true;
                           break check;
                        }
                     }
                     // An all-digit code must be exactly 16 digits with a non-zero first digit.
                     // "1234567890123456" passes, while "0123456789012345" and a 15-digit string
                     // fail.
                     valid = IdGenerator.matchesRegex("[1-9][0-9]{15}", sanitized);
                  } else {
                     // An input that is empty after sanitising is never valid.
                     valid = false;
                  }
               }
               if (!valid) {
                  return false;
               }
            }
            return true;
         }
      }
      return false;
   }

   /**
    * Ignores the callback unless the model is active, requestId matches the latest one, and the
    * state is still scanning with the preview shown.
    */
   public final void onTextRecognized(int requestId, List texts) {
      if (isActive() && requestId == this.requestId) {
         DelegatingStateFlow state = this.state;
         Settings2 currentState = (Settings2) state.delegate.getValue();
         if (currentState.scanning && currentState.showPreview) {
            String detectedCode;
            if (texts == null) {
               detectedCode = null;
            } else {
               // Only the first recognised text is used as the code, even when several came back.
               detectedCode = (String) CollectionUtils.firstOrNull(texts);
            }

            Settings2 currentState2 = (Settings2) state.delegate.getValue();
            // A detected code replaces the input, split into groups of 4 with Strings.take and
            // joined with spaces. Otherwise the current input is kept. The message tells the user
            // one of four things. It confirms recognition and asks them to check the nameplate. It
            // reports a failed photo when texts is null. It warns about several codes when more
            // than one text came back. Otherwise it says no complete 16-digit code was found.
            Settings2 newState = Settings2.copyWith(
               currentState2,
               detectedCode == null
                  ? ((Settings2) state.delegate.getValue()).input
                  : CollectionUtils.joinWith(Strings.take(detectedCode, 4), " ", null, null, null, 62),
               false,
               null,
               null,
               detectedCode == null,
               false,
               detectedCode != null
                  ? "已识别，请核对铭牌上的数字后再激活"
                  : texts == null
                  ? "这次照片处理失败，请再拍一次，或手动输入"
                  : texts.size() > 1
                  ? "拍到了多个激活码，请只拍一张铭牌"
                  : "没有识别到完整的16位激活码，请将数字对准框内，避开反光再拍",
               30
            );
            MutableStateFlow flow = this.resultFlow;
            flow.getClass();
            // compareAndSet from null publishes the new state only while no result is waiting, so
            // an unconsumed result is not overwritten.
            flow.compareAndSet(null, newState);
         }
      }
   }
}
