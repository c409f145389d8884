/*
 * Image session that takes the next image from the reader and, on subscribe, attaches a listener
 * to that image's future, run through `DirectExecutor`; `onReset` does nothing.
 */
package unnamed;

public final class SessionHandler extends ImageSessionBase {
    @Override
    public final ImageProxy createSession(ImageReader2 imageReader2) {
        return imageReader2.acquireNext();
    }

    @Override
    public final void onReset() {}

    @Override
    public final void subscribe(ImageProxy imageProxy) {
        ExecutableFuture listenableFuture = getFuture(imageProxy);
        TaggedWrapper wrapper = new TaggedWrapper(24, imageProxy);
        DirectExecutor executor = DirectExecutor.getInstance();
        listenableFuture.addListener(new FutureListenerTask(0, listenableFuture, wrapper), executor);
    }
}
