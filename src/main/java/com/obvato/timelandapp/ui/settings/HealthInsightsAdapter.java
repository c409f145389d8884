/*
 * Rows are built in code rather than inflated: each is a vertical layout holding a title and a
 * smaller category line, which onBindViewHolder finds again by id. The screen sets items, palette
 * and insetsListener directly on the public fields. Binding reads those fields every time, so a
 * change shows on the next bind.
 */
package com.obvato.timelandapp.ui.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.local.entity.HealthInsightEntity;
import com.obvato.timelandapp.theme.ThemePalette;

import java.util.ArrayList;
import java.util.List;

/**
 * The health insights list: each active insight's text and category, in the palette's colours;
 * tapping an insight hands it to the screen's action (it is dismissed there). The decompiler gave
 * it the name of the shared chat adapter, with the number 3.
 */
public class HealthInsightsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** What the screen does with a tapped row. */
    public interface OnItemAction {
        /**
         * Receives the row's position and the bound insight, passed as an Object.
         */
        void onItemAction(int position, Object item);
    }

    public List<HealthInsightEntity> items = new ArrayList<>();
    public ThemePalette palette;
    /**
     * If this is null, tapping a row does nothing.
     */
    public OnItemAction insetsListener;

    public HealthInsightsAdapter() {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The 16dp is turned into pixels, and the vertical padding is half of it. At density 2
        // that gives 32px on the sides and 16px above and below.
        int padding = Math.round(16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        TextView title = new TextView(parent.getContext());
        title.setId(R.id.tv_title);
        row.addView(title);
        TextView category = new TextView(parent.getContext());
        category.setId(R.id.tv_subtitle);
        category.setTextSize(12);
        row.addView(category);
        // An anonymous holder is enough because the views are looked up by id when the row is
        // bound.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HealthInsightEntity insight = items.get(position);
        TextView title = holder.itemView.findViewById(R.id.tv_title);
        TextView category = holder.itemView.findViewById(R.id.tv_subtitle);
        title.setText(insight.getHumanReadable());
        category.setText(insight.getCategory());
        // Without a palette, the texts keep TextView's default colours.
        if (palette != null) {
            title.setTextColor(palette.getTextPrimaryColor());
            category.setTextColor(palette.getPrimaryColor());
        }
        holder.itemView.setOnClickListener(v -> {
            if (insetsListener != null) {
                // The position is read when the row is tapped, not when it is bound, so it stays
                // right after rows move. RecyclerView gives NO_POSITION (-1) if the row has been
                // removed.
                insetsListener.onItemAction(holder.getBindingAdapterPosition(), insight);
            }
        });
    }
}
