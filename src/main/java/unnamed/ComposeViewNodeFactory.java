/*
 * Supplies a layout node that hosts a view, built on demand. Each invoke wraps the captured
 * context, view factory, parent composition context, save registry and key hash in a new
 * ViewNodeHolder, and returns that holder's layout node.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.view.View;

public final class ComposeViewNodeFactory implements Supplier {
    public final Context context;
    public final Function1 factory;
    public final CompositionContext parentContext;
    public final Registry saveRegistry;
    public final int compositeKeyHash;
    public final View ownerView;

    public ComposeViewNodeFactory(Context context, Function1 factory, CompositionContext parentContext, Registry registry, int compositeKeyHash, View view) {
        this.context = context;
        this.factory = factory;
        this.parentContext = parentContext;
        this.saveRegistry = registry;
        this.compositeKeyHash = compositeKeyHash;
        this.ownerView = view;
    }

    @Override // unnamed.Supplier
    public final Object invoke() {
        View view = this.ownerView;
        // The owner view must be a ComposeView. A null view fails at getClass, and any other view
        // type fails at the cast.
        view.getClass();
        ComposeView owner = (ComposeView) view;
        return new ViewNodeHolder(this.context, this.factory, this.parentContext, this.saveRegistry, this.compositeKeyHash, owner).getLayoutNode();
    }
}
