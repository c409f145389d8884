/*
 * A two-argument composable callback. When its flag check passes, it builds an inner lambda from
 * containerColor and contentColor, reads a color token and hands everything to
 * ComposeSurface.render; otherwise it calls composer.Z. The slot contents, shape, elevation and
 * border values pass through unchanged.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableSlotLambda implements BinaryOperation {
    public final BinaryOperation topContent;
    public final BinaryOperation centerContent;
    public final BinaryOperation bottomContent;
    public final ColorSpec shape;
    public final long tonalElevation;
    public final long shadowElevation;
    public final long borderWidth;
    public final long borderColor;
    public final ComposableLambda containerColor;
    public final BinaryOperation contentColor;

    public ComposableSlotLambda(BinaryOperation topContent, BinaryOperation centerContent, BinaryOperation bottomContent, ColorSpec shape, long tonalElevation, long shadowElevation, long borderWidth, long borderColor, ComposableLambda containerColor, BinaryOperation contentColor) {
        this.topContent = topContent;
        this.centerContent = centerContent;
        this.bottomContent = bottomContent;
        this.shape = shape;
        this.tonalElevation = tonalElevation;
        this.shadowElevation = shadowElevation;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        // The check receives bit 0 of the flags and whether the two low bits differ from 2. For
        // example, flags 2 give (0, false) and flags 3 give (1, true).
        if (composer.W(i & 1, ((i & 3) != 2))) {
            ComposableLambda rememberLambda = ComposeSupport2.rememberLambda(1367541877, new SlotContentLambda(containerColor, contentColor, 0), composer);
            long colorAt = ColorTokens.colorAt(25, composer);
            // The color from ColorTokens.colorAt sits between tonalElevation and shadowElevation
            // in the argument list, and the remembered inner lambda is the first argument.
            ComposeSurface.render(rememberLambda, null, topContent, centerContent, bottomContent, shape, tonalElevation, colorAt, shadowElevation, borderWidth, borderColor, composer, 6);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
