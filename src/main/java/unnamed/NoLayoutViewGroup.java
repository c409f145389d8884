/*
 * ViewGroup that stays out of layout: forceLayout, requestLayout and onLayout do nothing,
 * onMeasure always reports 0 by 0, it reports no children, and invalidateChildInParent returns
 * null. drawChildOf draws a given child onto the canvas held by childSpec.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class NoLayoutViewGroup extends ViewGroup {

    @Override // android.view.View
    public final void forceLayout() {
    }

    @Override // android.view.ViewGroup
    public int getChildCount() {
        return 0;
    }

    @Override // android.view.ViewParent
    public final android.view.ViewParent invalidateChildInParent(int[] iArr, Rect rect) {
        return null;
    }

    @Override // android.view.View
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    @Override // android.view.View, android.view.ViewParent
    public final void requestLayout() {
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        setMeasuredDimension(0, 0);
    }

    /**
     * childSpec must be a CanvasDrawer, or the cast throws ClassCastException; drawing goes to its
     * canvas, not to the static CanvasGlobals one.
     */
    public final void drawChildOf(ChildSpec childSpec, View view, long j) {
        Canvas canvas = CanvasGlobals.canvas;
        super.drawChild(((CanvasDrawer) childSpec).canvas, view, j);
    }

    public NoLayoutViewGroup(Context context) {
        super(context);
    }
}
