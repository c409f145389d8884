/*
 * Suspension frame for TextBlockBuilder.useAndClose. It holds an ImageProxy while suspended;
 * resuming stores the result, sets the labelBits sign bit and re-enters useAndClose.
 */
package unnamed;

public final class ResumeContinuation9 extends Continuation2 {
    public int labelBits;
    public Object result;
    public final TextBlockBuilder builder;
    public ImageProxy image;

    public ResumeContinuation9(TextBlockBuilder scanner, Continuation2 continuation) {
        super(continuation);
        this.builder = scanner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return builder.useAndClose(null, this);
    }
}
