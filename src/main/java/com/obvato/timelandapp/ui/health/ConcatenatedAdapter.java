package com.obvato.timelandapp.ui.health;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

/** androidx ConcatAdapter (adapters shown one after another), under the name its callers import. */
public class ConcatenatedAdapter extends ConcatAdapter {

    public ConcatenatedAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder>... adapters) {
        super(adapters);
    }
}
