/*
 * Attaches an ordered list of LayoutItem objects to one BackgroundOverlay and pushes insets,
 * sizes, visibility and a background colour into each item's PanelStyle. When the style holds a
 * MultiTypeHolder, the same values also go into its FrameLayout params and View. The constructor
 * attaches the items and registers the group in host.callbacks. It then copies the host's previous
 * and current insets into start and end and runs applyLayout and applyColor. View updates are
 * skipped when the cached style value already matches.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A group that controls a sequence of LayoutItem objects.
 */
public final class LayoutGroup {
    public final BackgroundOverlay host;
    /**
     * The order here defines the stacking: applyLayout offsets each item by the items after it in
     * this list.
     */
    public final ArrayList<LayoutItem> items = new ArrayList<>();
    /**
     * start feeds the inset an item passes on and decides its visibility; end sets the item's
     * width or height. Both stay ZERO until the constructor copies them from the host.
     */
    public ScreenInsets start = ScreenInsets.ZERO;
    public ScreenInsets end = ScreenInsets.ZERO;
    public boolean active = false;
    public int size = 0;

    public LayoutGroup(BackgroundOverlay host, ArrayList<LayoutItem> item) {
        // The first pass only checks for null elements, so a NullPointerException leaves every
        // item unattached. The second pass then attaches the items.
        attachItems(item, false);
        attachItems(item, true);

        // Initial layout and colour are applied only when the group is not already in
        // host.callbacks.
        if (!host.callbacks.contains(this)) {
            host.callbacks.add(this);
            start = host.previousState;
            end = host.currentState;
            applyLayout();
            applyColor(host.backgroundColor);
        }

        this.host = host;
    }

    /**
     * Walks the list in order and throws a NullPointerException on a null element. When attach is
     * true it also links each item to this group and appends it. An item already in a group raises
     * an IllegalStateException, and items earlier in the list stay attached.
     */
    public final void attachItems(List<LayoutItem> items, boolean attach) {
        int count = items.size();
        for (int i = 0; i < count; i++) {
            LayoutItem item = items.get(i);
            if (item == null) {
                throw new NullPointerException();
            }

            if (attach == true) {
                LayoutGroup prev = item.group;
                if (prev != null) {
                    throw new IllegalStateException(item + " is already controlled by " + prev);
                }
                item.group = this;
                this.items.add(item);
            }
        }
    }

    /**
     * Walks the items from last to first and skips locked ones. Items already showing this colour
     * are left alone. Otherwise the colour goes into the item's ColorDrawable, which becomes the
     * style background and, when a view exists, the view background.
     */
    public final void applyColor(int color) {
        for (int x = items.size() - 1; x >= 0; x--) {
            LayoutItem child = items.get(x);

            if (child.locked) {
                continue;
            }

            ColorDrawable drawable = child.background;
            if (child.color != color) {
                child.color = color;
                drawable.setColor(color);

                child.style.background = drawable;
                MultiTypeHolder components = child.style.animationSpec;
                if (components != null) {
                    ((View) components.secondary).setBackground(drawable);
                }
            }
        }
    }

    public final void applyLayout() {
        // Starting from ZERO means the last item in the list gets no margins.
        ScreenInsets shape = ScreenInsets.ZERO;

        for (int i = items.size() - 1; i >= 0; i--) {
            LayoutItem child = items.get(i);
            child.start = start;
            child.end = end;

            PanelStyle style = child.style;
            // Offset this item by the space taken by the items after it
            if (!style.shape.equals(shape)) {
                style.shape = shape;

                MultiTypeHolder components = style.animationSpec;
                if (components != null) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) components.primary;
                    params.leftMargin = shape.left;
                    params.topMargin = shape.top;
                    params.rightMargin = shape.right;
                    params.bottomMargin = shape.bottom;

                    ((View) components.secondary).setLayoutParams(params);
                }
            }

            // For a left or right edge, the width comes from end and the inset from start; top and
            // bottom do the same with height. Any other edge code yields 0, which hides the item
            // and adds nothing to the offset.
            int value;
            ScreenInsets insets;
            // Edge codes: 1 = left, 2 = top, 4 = right, 8 = bottom
            switch (child.edge) {
                case 1: {
                    value = child.start.left;
                    int end = child.end.left;
                    if (style.width != end) {
                        style.width = end;

                        MultiTypeHolder components = style.animationSpec;
                        if (components != null) {
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) components.primary;
                            params.width = end;

                            ((View) components.secondary).setLayoutParams(params);
                        }
                    }

                    insets = ScreenInsets.of(value, 0, 0, 0);
                    break;
                }

                case 2: {
                    value = child.start.top;
                    int end = child.end.top;
                    if (style.height != end) {
                        style.height = end;

                        MultiTypeHolder components = style.animationSpec;
                        if (components != null) {
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) components.primary;
                            params.height = end;

                            ((View) components.secondary).setLayoutParams(params);
                        }
                    }

                    insets = ScreenInsets.of(0, value, 0, 0);
                    break;
                }

                case 4: {
                    value = child.start.right;
                    int end = child.end.right;
                    if (style.width != end) {
                        style.width = end;

                        MultiTypeHolder components = style.animationSpec;
                        if (components != null) {
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) components.primary;
                            params.width = end;

                            ((View) components.secondary).setLayoutParams(params);
                        }
                    }

                    insets = ScreenInsets.of(0, 0, value, 0);
                    break;
                }

                case 8: {
                    value = child.start.bottom;
                    int end = child.end.bottom;
                    if (style.height != end) {
                        style.height = end;

                        MultiTypeHolder components = style.animationSpec;
                        if (components != null) {
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) components.primary;
                            params.height = end;

                            ((View) components.secondary).setLayoutParams(params);
                        }
                    }

                    insets = ScreenInsets.of(0, 0, 0, value);
                    break;
                }

                default: {
                    value = 0;
                    insets = ScreenInsets.ZERO;
                }
            }

            // Show the item only while it takes up space
            boolean enable = value > 0;
            if (style.visible != enable) {
                style.visible = enable;

                MultiTypeHolder components = style.animationSpec;
                if (components != null) {
                    ((View) components.secondary).setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
                }
            }

            // Alpha and scale snap to 1 or 0 together with visibility, and they are set on every
            // pass even when nothing changed.
            child.setAlpha(enable ? 1f : 0f);
            child.setScale(enable ? 1f : 0f);

            // Example: items [A, B] where B has edge 2 and start.top 48. B is handled first and
            // gets zero margins, and shape becomes top 48. A then gets topMargin 48.
            shape = ScreenInsets.max(shape, insets);
        }
    }
}
