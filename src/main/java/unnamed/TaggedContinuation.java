package unnamed;

public abstract class TaggedContinuation extends SuspendContinuation implements CountSource {
    public final int count;

    public TaggedContinuation(int count, CoroutineContinuation continuation) {
        super(continuation);
        this.count = count;
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final String toString() {
        if (completion == null) {
            return LambdaRenderer.render(this);
        }
        return super.toString();
    }
}
