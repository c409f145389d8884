/*
 * A two-argument Compose content lambda whose behaviour is chosen by kind. Kind 0 draws a styled,
 * full-width button. Any other kind draws a PriceSummary, and that summary's content slot is a
 * kind-0 instance built from the same enabled flag, binder, viewModel and state. The non-zero
 * variant is therefore the outer layer, and kind 0 is the button inside it.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ContentLambda4 implements BinaryOperation {
    public final int kind;
    public final boolean enabled;
    public final Haptics binder;
    public final ValueProvider3 viewModel;
    public final AddressViewModel state;

    public ContentLambda4(boolean enabled, Haptics binder, ValueProvider3 viewModel, AddressViewModel state, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.binder = binder;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue2 = (Integer) obj2;
                // The button is emitted only when W says the group must run; otherwise Z skips the
                // group.
                if (composer.W(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ValueProvider3 viewModel = this.viewModel;
                    // The label is empty while writeVisible is set, and is a fixed non-empty
                    // string otherwise.
                    String str = ((CommunityUiState) viewModel.getValue()).writeVisible ? ""
                            : "\u65b0\u589e\u6536\u8d27\u5730\u5740";
                    Modifier modifierPaddingSymmetric = HealthRecordMapper.paddingSymmetric(AnimationSpecs2.fillWidth(EmptyModifier.INSTANCE, 1.0f), 16.0f, 6.0f);
                    Haptics binder = this.binder;
                    // The non-short-circuit | makes every changed-check run in order, even after
                    // one has already returned true.
                    boolean zI = composer.i(binder) | composer.g(viewModel);
                    AddressViewModel state = this.state;
                    boolean changed = zI | composer.i(state);
                    Object objH0 = composer.T();
                    // The cached click action is reused unless an input changed or the slot still
                    // holds the shared empty marker. In those two cases a new ButtonClickAction is
                    // built and stored with o0.
                    if (changed || objH0 == SharedCacheHolder.sharedCache) {
                        objH0 = new ButtonClickAction(binder, state, viewModel, 5);
                        composer.o0(objH0);
                    }
                    // The enabled flag captured at construction decides whether the button accepts
                    // clicks.
                    AccountComponentsKt.ShowStyledButton(384, 8, (lx2) objH0, composer, modifierPaddingSymmetric, str, this.enabled, false);
                } else {
                    composer.Z();
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (composer2.W(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // The kind-0 lambda is remembered under a fixed key and becomes the summary's
                    // content, with the same captured inputs passed through.
                    PriceSummaryKt.PriceSummary(null, null, Dimen.DEFAULT, 0L, 0.0f, 8.0f, null, ComposeSupport2.rememberLambda(1297190729, new ContentLambda4(this.enabled, this.binder, this.viewModel, this.state, 0), composer2), composer2, 12779904, 91);
                } else {
                    composer2.Z();
                }
                return unit;
            }
        }
    }
}
