/*
 * Function1 handler that applies incoming text to a TextInputViewModel, with the kind of input
 * chosen by caseIndex. Every case returns Boolean false and changes nothing when enabled is false,
 * and returns true after applying the value otherwise. Case 0 takes an autofill event. Index 1
 * replaces the input text with an AnnotatedText. Every other index hands the AnnotatedText to
 * ServiceHost.applyText.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.autofill.AutofillValue;

public final class AutofillTextHandler implements Function1 {
    public final int caseIndex;
    public final boolean enabled;
    public final TextInputViewModel viewModel;

    public AutofillTextHandler(boolean enabled, TextInputViewModel viewModel, int i) {
        this.caseIndex = i;
        this.enabled = enabled;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        int caseIndex = this.caseIndex;
        // Starts true so only the disabled branches need to change it.
        boolean result = true;
        TextInputViewModel viewModel = this.viewModel;
        boolean enabled = this.enabled;
        switch (caseIndex) {
            case 0: {
                AutofillValueHolder event = (AutofillValueHolder) value;
                if (!enabled) {
                    result = false;
                } else {
                    AutofillValue autofillValue = event.value;
                    CharSequence textValue;
                    // getTextValue is read only for text values, since AutofillValue throws for
                    // other types; a list or date value leaves the input text unchanged.
                    if (autofillValue.isText()) {
                        textValue = autofillValue.getTextValue();
                    }
                    else {
                        textValue = null;
                    }
                    if (textValue != null) {
                        viewModel.inputState.setText(textValue);
                    }
                    // The view model is marked as autofilled and the coroutine is launched even
                    // when no text was applied.
                    viewModel.autofillUsed.setValue(Boolean.TRUE);
                    Coroutines.launch(viewModel.coroutineScope(), null, null, new SwitchableCoroutine(viewModel, null, 3), 3);
                }
                return result;
            }
            case 1: {
                AnnotatedText annotated = (AnnotatedText) value;
                if (!enabled) {
                    result = false;
                } else {
                    viewModel.inputState.setText(annotated);
                }
                return result;
            }
            default: {
                AnnotatedText annotated = (AnnotatedText) value;
                if (!enabled) {
                    result = false;
                } else {
                    ServiceHost.applyText(viewModel.inputState, annotated, false, false, 28);
                }
                return result;
            }
        }
    }
}
