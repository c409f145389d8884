/*
 * Attaches composable content to a host view group, reusing an existing child view and its cached
 * composition when one is present. A process-wide flag gates a one-time setup. That setup starts a
 * coroutine on the main dispatcher and registers a snapshot observer that feeds it through a
 * shared channel. Each call then ensures the host has an Owner3 child and binds the view holder
 * state to it. It reuses or creates the WrappedComposition kept in the view's tag, sets the
 * content and installs a frame-end scheduler.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import android.view.View;
import android.view.ViewGroup;

import com.obvato.timelandapp.R;

public abstract class ComposeViewBinder {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
     */
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS =
            new ViewGroup.LayoutParams(-2, -2);

    public static final WrappedComposition setContent(
            ComposeHostView container,
            ViewHolderState composeViewContext,
            ComposableLambda10 content) {
        // compareAndSet lets only the first caller in the process run this setup; later calls skip
        // it, even from other threads.
        if (FeatureFlags.enabledFlag.compareAndSet(false, true)) {
            final ProcessResultOwner channel = ChannelFactory.create(1, null, null, 6);
            CoroutineLauncher.launch(ScopeHelpers.newScope((CoroutineContext) UiDispatchers.main.getValue()), null, null, new MultiCaseSuspendLambda(channel, null), 3);
            final DispatchLambda2 observer = new DispatchLambda2(10, channel);
            // Register the observer under the global lock, then let the change take effect
            synchronized (SnapshotGlobals.lock) {
                SnapshotGlobals.observers = ListOps.plus(SnapshotGlobals.observers, observer);
            }
            SnapshotGlobals.advance();
        }

        Owner3 composeView = null;
        if (container.getChildCount() > 0) {
            final View childAt = container.getChildAt(0);
            composeView = childAt instanceof Owner3
                    ? (Owner3) childAt
                    : null;
            if (composeView != null) {
                composeView.setComposeViewContext(composeViewContext);
            }
        } else {
            container.removeAllViews();
        }

        if (composeView == null) {
            composeView = new Owner3(container.getContext(), composeViewContext);
            container.addView(composeView.getView(), WRAP_CONTENT_PARAMS);
        }

        composeView.setComposeViewContext(composeViewContext);

        // When the host already has a context, the state's counter is incremented and the view is
        // flagged, so it knows the increment happened during setup.
        if (container.getComposeViewContext$ui() != null) {
            composeViewContext.increment();
            composeView.setComposeViewContextIncrementedDuringInit$ui(true);
        }

        // The composition is cached on the view under a tag id, so later calls on the same view
        // swap the content instead of building a new composition.
        final Object tag = composeView.getTag(R.id.wrapped_composition_tag);
        WrappedComposition wrappedComposition =
                tag instanceof WrappedComposition
                        ? (WrappedComposition) tag
                        : null;
        if (wrappedComposition == null) {
            final ComposeCompositionKey root = composeView.getRoot();
            final NodeApplier applier = new NodeApplier(root);
            final PresenterBase parentContext = composeViewContext.getCompositionContext();
            final Callback4 callback4 = new Callback4(parentContext, applier);
            wrappedComposition = new WrappedComposition(composeView, callback4);
            composeView.setTag(R.id.wrapped_composition_tag, wrappedComposition);
        }

        wrappedComposition.setContent(content);

        final PresenterBase frameContext = composeViewContext.getCompositionContext();
        composeView.setFrameEndScheduler$ui(new FrameEndScheduler(frameContext));

        return wrappedComposition;
    }
}
