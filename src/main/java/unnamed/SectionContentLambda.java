/*
 * Stores the arguments of one of two composable calls and replays them when invoked with a
 * composer. Kind 0, from the second constructor, calls ByteDecoder.draw; kind 1, from the first,
 * calls AnimatedSection.show. content, onConfirm and extraContent hold different types in each
 * kind, so the constructor used fixes how invoke casts them, and a mismatch fails with
 * ClassCastException.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SectionContentLambda extends TypedSerializable implements BinaryOperation {
    public final Object content;
    public final Object extraContent;
    public final int flags;
    public final int kind;
    public final AnimatedValueState owner;
    public final Object onConfirm;
    public final Function1 onDismiss;
    public final ComposableLambda10 overlay;
    public final Modifier modifier;

    /**
     * Kind 1: content must be an AnimationSpec, onConfirm a TransitionSpec and extraContent a
     * BinaryOperation.
     */
    public SectionContentLambda(AnimatedValueState owner, Function1 onDismiss, Modifier modifier, AnimationSpec content, TransitionSpec onConfirm, BinaryOperation extraContent, ComposableLambda10 overlay, int flags) {
        super(2);
        this.kind = 1;
        this.owner = owner;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.content = content;
        this.onConfirm = onConfirm;
        this.extraContent = extraContent;
        this.overlay = overlay;
        this.flags = flags;
    }

    /**
     * Kind 0: extraContent is a SlotContent, and content and onConfirm are Function1 values.
     */
    public SectionContentLambda(AnimatedValueState owner, Modifier modifier, Function1 onDismiss, SlotContent extraContent, Function1 content, Function1 onConfirm, ComposableLambda10 overlay, int flags) {
        super(2);
        this.kind = 0;
        this.owner = owner;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.extraContent = extraContent;
        this.content = content;
        this.onConfirm = onConfirm;
        this.overlay = overlay;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object obj2) {
        ((Number) obj2).intValue();
        // The second argument is only unboxed and its value is not used; the changed flags passed
        // on come from the stored flags with bit 1 set, through BitOps.spreadBits.
        final Composer composer = (Composer) object;
        Object extraContent = this.extraContent;
        Object onConfirm = this.onConfirm;
        Object content = this.content;
        switch (this.kind) {
            case 0:
                ByteDecoder.draw(this.owner, this.modifier, this.onDismiss, (SlotContent) extraContent, (Function1) content, (Function1) onConfirm, this.overlay, composer, BitOps.spreadBits(this.flags | 1));
                return Unit.INSTANCE;
            default:
                AnimatedSection.show(this.owner, this.onDismiss, this.modifier, (AnimationSpec) content, (TransitionSpec) onConfirm, (BinaryOperation) extraContent, this.overlay, composer, BitOps.spreadBits(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
