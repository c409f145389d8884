/*
 * Inserts an OverlayView into the given ViewGroup and keeps its inset states and background
 * colour. The constructor seeds both inset states with ScreenInsets.ZERO and copies the group's
 * colour. It then wires an inset listener and an OverlayStateListener onto the new view before
 * adding it.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class BackgroundOverlay {
    public final OverlayView overlay;
    public final ArrayList callbacks = new ArrayList();
    public int backgroundColor;
    public ScreenInsets currentState;
    public ScreenInsets previousState;

    public BackgroundOverlay(ViewGroup viewGroup) {
        ScreenInsets screenInsets = ScreenInsets.ZERO;
        this.currentState = screenInsets;
        this.previousState = screenInsets;
        Drawable background = viewGroup.getBackground();
        ColorDrawable colorDrawable = background instanceof ColorDrawable ? (ColorDrawable) background : null;
        // Only a ColorDrawable background yields a colour; any other drawable, or none, leaves 0.
        this.backgroundColor = colorDrawable != null ? colorDrawable.getColor() : 0;
        OverlayView view = new OverlayView(this, viewGroup.getContext(), viewGroup);
        this.overlay = view;
        view.setWillNotDraw(true);
        ClickInterfaceAdapter listener = new ClickInterfaceAdapter(22, this);
        WeakHashMap tags = ViewKeyHandler.a;
        WindowInsetsCompatHelper.setOnApplyInsetsListener(view, listener);
        ViewHelper.attachListener(view, new OverlayStateListener(this));
        // Index 0 puts the overlay ahead of every existing child, so it is drawn before them.
        viewGroup.addView(view, 0);
    }

}
