package com.obvato.timelandapp.ui.medicine;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import reportscan.ThumbnailAdapter;

/**
 * Drag-to-reorder for the page strips of the medicine and report scan screens: a long-pressed
 * thumbnail moves sideways, and the pages (so the order they are analysed in) follow it. The
 * selected page stays the same page.
 */
public final class ThumbnailDragCallback extends ItemTouchHelper.Callback {

    public final Object screen;
    public final int kind;

    public ThumbnailDragCallback(MedicineScanActivity screen) {
        this(screen, 0);
    }

    public ThumbnailDragCallback(Object screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from,
                          RecyclerView.ViewHolder to) {
        int fromPos = from.getBindingAdapterPosition();
        int toPos = to.getBindingAdapterPosition();
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (fromPos == RecyclerView.NO_POSITION || toPos == RecyclerView.NO_POSITION || adapter == null) {
            return false;
        }
        List<?> items;
        int selected;
        if (adapter instanceof MedicinePageAdapter) {
            MedicinePageAdapter pages = (MedicinePageAdapter) adapter;
            items = pages.items;
            selected = pages.selectedPosition;
            pages.selectedPosition = movedSelection(selected, fromPos, toPos);
        } else {
            ThumbnailAdapter pages = (ThumbnailAdapter) adapter;
            items = pages.items;
            selected = pages.selectedIndex;
            pages.selectedIndex = movedSelection(selected, fromPos, toPos);
        }
        Collections.swap(items, fromPos, toPos);
        adapter.notifyItemMoved(fromPos, toPos);
        return true;
    }

    /** Where the selected page is after the page at from swaps places with the one at to. */
    private static int movedSelection(int selected, int from, int to) {
        if (selected == from) return to;
        if (selected == to) return from;
        return selected;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Page numbers follow the new order.
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) adapter.notifyDataSetChanged();
    }
}
