/*
 * Stores the arguments of one of eight composable calls so that Compose can run that call again
 * through this Function2, with a Composer and an Integer. kind picks the target composable. arg0
 * and arg1 are cast to the types that target expects, and enabled and dryRun are passed through
 * unchanged. Every branch derives its flag word the same way: changedBits with its lowest bit
 * forced on, passed through BitOps.spreadBits.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ComposableLambda9 implements Function2 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final boolean enabled;
    public final boolean dryRun;
    public final int changedBits;

    /**
     * Stores the arguments the same way as the other two constructors; only the parameter order
     * differs.
     */
    public ComposableLambda9(Object arg0, Object arg1, boolean enabled, boolean dryRun, int changedBits, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.enabled = enabled;
        this.dryRun = dryRun;
        this.changedBits = changedBits;
    }

    public ComposableLambda9(Object arg0, boolean enabled, Object arg1, boolean dryRun, int changedBits, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.enabled = enabled;
        this.arg1 = arg1;
        this.dryRun = dryRun;
        this.changedBits = changedBits;
    }

    /**
     * The only constructor whose second object is typed, as ActionDelegate2; it still ends up in
     * the untyped arg1 field.
     */
    public ComposableLambda9(Object arg0, boolean enabled, boolean dryRun, ActionDelegate2 arg1, int changedBits, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.enabled = enabled;
        this.dryRun = dryRun;
        this.arg1 = arg1;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                final UiState4 uiState = (UiState4) this.arg0;
                final PhotoReviewContent content = (PhotoReviewContent) this.arg1;
                final Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // OR-ing in 1 sets the lowest bit before spreading, for example changedBits 4
                // becomes 5; this derivation is repeated in every branch below.
                final int n = BitOps.spreadBits(this.changedBits | 1);
                PhotoAtlasComposeKt.showReviewContent(uiState, this.enabled, content, this.dryRun, composer, n);
                return unit;
            }
            case 1: {
                final AppealUiState state = (AppealUiState) this.arg0;
                final FeedbackViewModel viewModel = (FeedbackViewModel) this.arg1;
                final Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                final int n2 = BitOps.spreadBits(this.changedBits | 1);
                FeedbackComposables.FeedbackSection(state, viewModel, this.enabled, this.dryRun, composer, n2);
                return unit;
            }
            case 2: {
                final String text = (String) this.arg0;
                final Function1 onClick = (Function1) this.arg1;
                final Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                final int n3 = BitOps.spreadBits(this.changedBits | 1);
                RefundPageUtils.ActionRow(text, this.enabled, this.dryRun, onClick, composer, n3);
                return unit;
            }
            case 3: {
                final String text2 = (String) this.arg0;
                final Function0 onClick2 = (Function0) this.arg1;
                final Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // This target takes its arguments in a different order: the spread flags first,
                // then the callback, the composer, the text and the two booleans.
                FoodRecordKt.showMealLabel(BitOps.spreadBits(this.changedBits | 1), onClick2, composer, text2, this.enabled, this.dryRun);
                return unit;
            }
            case 4: {
                final RecordViewState viewState = (RecordViewState) this.arg0;
                final Function0 callback = (Function0) this.arg1;
                final Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                final int n5 = BitOps.spreadBits(this.changedBits | 1);
                RecordScreenKt.RecordContent(viewState, this.enabled, callback, this.dryRun, composer, n5);
                return unit;
            }
            case 5: {
                final String label = (String) this.arg0;
                final String value = (String) this.arg1;
                final Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                final int n6 = BitOps.spreadBits(this.changedBits | 1);
                PhotoCheckScreenKt.InfoRow(label, value, this.enabled, this.dryRun, composer, n6);
                return unit;
            }
            case 6: {
                final Device2 device = (Device2) this.arg0;
                final Function0 callback2 = (Function0) this.arg1;
                final Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                final int n8 = BitOps.spreadBits(this.changedBits | 1);
                MessageText.DeviceInfoSection(device, this.enabled, this.dryRun, callback2, composer, n8);
                return unit;
            }
            // Taken for kind 7 and for any other value not listed above, so an unexpected kind
            // casts arg0 to ArchiveInfo.
            default: {
                final ArchiveInfo archiveInfo = (ArchiveInfo) this.arg0;
                final Function0 callback3 = (Function0) this.arg1;
                final Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                final int n9 = BitOps.spreadBits(this.changedBits | 1);
                SourceRecordViewsKt.showSourceItem(archiveInfo, this.enabled, this.dryRun, callback3, composer, n9);
                return unit;
            }
        }
    }
}
