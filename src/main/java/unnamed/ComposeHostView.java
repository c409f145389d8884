/*
 * Android view that hosts composable content stored in an observable state. `setContent` stores
 * the content and marks that a composition should be created. It calls `d()` right away only if
 * the view is attached or already has a compose view context. `a` is the composable entry point.
 * It renders the stored `BinaryOperation` when one is present, otherwise nothing, and registers an
 * `a0` callback on the scope returned by `v()`.
 */
package unnamed;

import android.content.Context;

public final class ComposeHostView extends c0 {
    public final ParcelableMutableState contentState;
    public boolean shouldCreateComposition;

    public ComposeHostView(Context context) {
        super(context);
        // Content starts as null, so `a` emits nothing until `setContent` is called.
        this.contentState = StateFactory.b(null);
    }

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
    }

    @Override // unnamed.c0
    public final void a(int i, Composer composer) {
        composer.g0(420213850);
        // Adds 4 to `i` when `composer.i(this)` reports a change, otherwise 2. When `(i2 & 3) ==
        // 2`, `W` receives false.
        int i2 = (composer.i(this) ? 4 : 2) | i;
        if (!composer.W(i2 & 1, (i2 & 3) != 2)) {
            composer.Z();
        } else {
            BinaryOperation binaryOperation = (BinaryOperation) this.contentState.getValue();
            // The two branches open groups with different keys, so switching between no content
            // and some content changes group structure instead of reusing slots.
            if (binaryOperation == null) {
                composer.f0(-1238823553);
            } else {
                composer.f0(98585282);
                binaryOperation.n(composer, 0);
            }
            composer.q(false);
        }
        cn7 v = composer.v();
        if (v != null) {
            // The callback stores this view and the same `i`, so whatever `cn7` later runs works
            // from the original call's arguments.
            v.callback = new a0(this, i, 12);
        }
    }

    @Override // unnamed.c0, android.view.View
    public CharSequence getAccessibilityClassName() {
        return ComposeHostView.class.getName();
    }

    @Override // unnamed.c0
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    public final void setContent(BinaryOperation binaryOperation) {
        // The flag is set before the content, so that
        // `getShouldCreateCompositionOnAttachedToWindow` returns true if attachment happens later.
        this.shouldCreateComposition = true;
        this.contentState.setValue(binaryOperation);
        if (isAttachedToWindow() || getComposeViewContext$ui() != null) {
            d();
        }
    }
}
