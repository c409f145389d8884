/*
 * Collects flows for a LoginViewModel, chosen by kind. Kind 0 takes AuthEvents: an authenticated
 * event with a user id resets formState and publishes an AuthenticatedResult, IDLE is ignored, and
 * every other state rewrites formState in a retry loop with a new page, busy flag and message. Any
 * other kind takes UiStates: a successful load while the PASSWORD page is showing resets
 * formState, publishes an AuthenticatedResult with an empty id, and closes the session controller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class LoginFlowAction implements FlowCollector {
    public final int kind;
    public final LoginViewModel viewModel;

    public LoginFlowAction(LoginViewModel loginViewModel, int n) {
        this.kind = n;
        this.viewModel = loginViewModel;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        LoginViewModel loginViewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                AuthEvent authEvent = (AuthEvent)object;
                mx8 formState = loginViewModel.formState;
                String string = authEvent.userId;
                AuthState authState = authEvent.state;
                // An AUTHENTICATED event with a null user id is not ignored; it falls into the
                // branch below like a failure state.
                if (authState == AuthState.AUTHENTICATED && string != null) {
                    AuthFormState authFormState = new AuthFormState(null, null, false, 2047);
                    // The form is reset before the result is published, so observers of authResult
                    // see a cleared form.
                    formState.l(null, authFormState);
                    mx8 authResult = loginViewModel.authResult;
                    AuthenticatedResult authenticatedResult = new AuthenticatedResult(string, authEvent.token);
                    authResult.l(null, authenticatedResult);
                } else if (authState != AuthState.IDLE) {
                    Object expected;
                    AuthFormState authFormState;
                    // Each attempt reads the current value and rebuilds the new state from it, and
                    // the loop repeats until formState.g accepts the expected value, so a change
                    // made by another writer in between is not overwritten with stale fields.
                    do {
                        expected = formState.getValue();
                        AuthFormState authFormState2 = (AuthFormState)expected;
                        // REVERIFY moves the form to the SMS page; every other non-idle state
                        // moves it to REGISTER.
                        VerificationType verificationType = authState == AuthState.REVERIFY ? VerificationType.SMS : VerificationType.REGISTER;
                        boolean bl = authEvent.busy;
                        // On REVERIFY the otp and captcha fields are emptied; otherwise the
                        // previous values are kept.
                        String string4 = authState == AuthState.REVERIFY ? "" : authFormState2.otp;
                        String string5 = authState == AuthState.REVERIFY ? "" : authFormState2.captcha;
                        RegisterResult registerResult = authEvent.registerResult;
                        String string2;
                        if (registerResult != null) {
                            // Maps the registration failure reason to the message shown to the user
                            switch (registerResult.ordinal()) {
                                // Ordinals 1 and 3, and any ordinal of 10 or above, take this
                                // default message.
                                default: {
                                    string2 = "\u8bf7\u68c0\u67e5\u5bc6\u7801\u548c\u63a8\u8350\u4eba\u624b\u673a\u53f7\u540e\u91cd\u8bd5";
                                    break;
                                }
                                case 9: {
                                    string2 = "\u4f1a\u8bdd\u4fdd\u5b58\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55";
                                    break;
                                }
                                case 8: {
                                    string2 = "\u767b\u5f55\u72b6\u6001\u5df2\u53d8\u5316\uff0c\u8bf7\u91cd\u65b0\u9a8c\u8bc1";
                                    break;
                                }
                                case 7: {
                                    string2 = "\u6ce8\u518c\u7ed3\u679c\u672a\u786e\u8ba4\uff0c\u8bf7\u7528\u521a\u8bbe\u7f6e\u7684\u5bc6\u7801\u6216\u77ed\u4fe1\u91cd\u65b0\u767b\u5f55";
                                    break;
                                }
                                case 6: {
                                    string2 = "\u64cd\u4f5c\u8fc7\u4e8e\u9891\u7e41\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5";
                                    break;
                                }
                                case 5: {
                                    string2 = "\u8be5\u624b\u673a\u53f7\u5df2\u5b8c\u6210\u6ce8\u518c\uff0c\u8bf7\u76f4\u63a5\u767b\u5f55";
                                    break;
                                }
                                case 4: {
                                    string2 = "\u9a8c\u8bc1\u5df2\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u9a8c\u8bc1\u624b\u673a\u53f7";
                                    break;
                                }
                                case 2: {
                                    string2 = "\u63a8\u8350\u4eba\u624b\u673a\u53f7\u65e0\u6cd5\u5173\u8054\uff0c\u8bf7\u6838\u5bf9\u53f7\u7801\u5e76\u91cd\u65b0\u9a8c\u8bc1\u60a8\u7684\u624b\u673a\u53f7";
                                    break;
                                }
                                case 0: {
                                    string2 = "\u5bc6\u7801\u4e0d\u7b26\u5408\u8981\u6c42\uff0c\u8bf7\u4fee\u6539\u540e\u91cd\u8bd5";
                                }
                            }
                        } else {
                            // A null registerResult sets the message to null, clearing any earlier
                            // one.
                            string2 = null;
                        }
                        // The copy takes the page, cleared or kept otp and captcha, the event's
                        // busy flag and the chosen message; the remaining fields come from the
                        // previous state.
                        authFormState = AuthFormState.copy(authFormState2, verificationType, null, null, string4, string5, null, false, bl, string2, 0L, 1638);
                    } while (!formState.g(expected, authFormState));
                }
                return unit;
            }
            default: {
                UiState uiState = (UiState)object;
                mx8 formState = loginViewModel.formState;
                // A successful load on any other page is ignored.
                if (uiState.loadState == UiLoadState.SUCCESS && ((AuthFormState)formState.getValue()).page == VerificationType.PASSWORD) {
                    AuthFormState authFormState = new AuthFormState(null, null, false, 2047);
                    formState.l(null, authFormState);
                    mx8 authResult = loginViewModel.authResult;
                    AuthenticatedResult authenticatedResult = new AuthenticatedResult("", false);
                    authResult.l(null, authenticatedResult);
                    // The session controller is closed only after the cleared form and the result
                    // have been published.
                    loginViewModel.sessionController.close();
                }
                return unit;
            }
        }
    }
}
