/*
 * Holds every argument of one DialogContent.show call and repeats that call whenever it is invoked
 * with a composer. The caller's changed flags get their lowest bit set and pass through
 * BitOps.spreadBits, while defaultFlags passes through unchanged.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ContentLambda17 extends TypedSerializable implements BinaryOperation {
    public final boolean showDialog;
    public final Modifier onConfirmation;
    public final ConfirmButtonContent confirmButton;
    public final TransitionSpec onDismissRequest;
    public final String title;
    public final ComposableLambda10 content;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentLambda17(boolean showDialog, Modifier onConfirmation, ConfirmButtonContent confirmButton, TransitionSpec onDismissRequest, String title, ComposableLambda10 content, int changedFlags, int defaultFlags) {
        super(2);
        this.showDialog = showDialog;
        this.onConfirmation = onConfirmation;
        this.confirmButton = confirmButton;
        this.onDismissRequest = onDismissRequest;
        this.title = title;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The changed flags always gain bit 0 here, whatever bits were captured when this object
        // was built.
        DialogContent.show(this.showDialog, this.onConfirmation, this.confirmButton, this.onDismissRequest, this.title, this.content, (Composer) composer, BitOps.spreadBits(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
