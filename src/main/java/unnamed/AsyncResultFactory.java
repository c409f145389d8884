/*
 * Supplies two futures for a CameraPipeline at a fixed width and height, each completed by a
 * coroutine launched in the pipeline's runtime scope. Both methods build a FutureCompleter, wrap
 * it in a WeakFutureWrapper and hand the completer to a PipelineLaunchBlock. They differ only in
 * the mode given to that block (1 for secondary, 0 for primary) and the class used as the
 * completer's first tag.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class AsyncResultFactory implements DualFutureSource
{
    public final CameraPipeline container;
    public final int height;
    public final int width;

    public AsyncResultFactory(final CameraPipeline container, final int width, final int height) {
        this.container = container;
        this.width = width;
        this.height = height;
    }

    @Override
    public final ExecutableFuture requestSecondary() {
        final CameraPipeline container = this.container;
        final CoroutineScope scope = container.runtime.scope;
        final int width = this.width;
        final int height = this.height;
        // The completer and future reference each other: the future wraps the completer, and the
        // completer keeps the future so the launched block can complete it.
        final FutureCompleter e = new FutureCompleter();
        e.fallback = new SettableResult();
        final WeakFutureWrapper future = new WeakFutureWrapper(e);
        e.future = future;
        // The tag holds a class object until launch returns and then holds the launched job; if
        // launch throws, the tag keeps the class and the exception is set on the future instead of
        // propagating.
        e.tag = (Object)ByteDecoder.class;
        try {
            e.tag = (Object)CoroutineLauncher.launch(scope, null, null, new PipelineLaunchBlock(e, null, container, width, height, 1), 3);
        }
        catch (final Exception t) {
            future.setException(t);
        }
        return (ExecutableFuture)future;
    }

    @Override
    public final ExecutableFuture requestPrimary() {
        final CameraPipeline container = this.container;
        final CoroutineScope scope = container.runtime.scope;
        final int width = this.width;
        final int height = this.height;
        final FutureCompleter e = new FutureCompleter();
        e.fallback = new SettableResult();
        final WeakFutureWrapper future = new WeakFutureWrapper(e);
        e.future = future;
        e.tag = (Object)LayoutUtils.class;
        try {
            // Identical to requestSecondary except that the block receives mode 0.
            e.tag = (Object)CoroutineLauncher.launch(scope, null, null, new PipelineLaunchBlock(e, null, container, width, height, 0), 3);
        }
        catch (final Exception t) {
            future.setException(t);
        }
        return (ExecutableFuture)future;
    }
}
