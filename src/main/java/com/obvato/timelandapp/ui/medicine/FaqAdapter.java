/*
 * Holds one mixed list and picks each row's type from its object's class; FAQ rows are built in
 * code as vertical LinearLayouts, scan records inflate a layout. The help center constructor
 * supplies the activity used for dp conversion and the palette, while the int constructor leaves
 * it null, so only MedicineHistoryItem rows can be drawn then. Each FaqItem keeps its own expanded
 * flag, so a rebind shows the same open or closed state.
 */
package com.obvato.timelandapp.ui.medicine;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.model.medicine.MedicineHistoryItem;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.ui.settings.HelpCenterActivity;

import java.util.ArrayList;

import faq.EmptyStateItem;
import faq.FaqCategory;
import faq.FaqItem;

/**
 * The help center's list: category headers, questions (a tap shows or hides the answer), the
 * "nothing found" row and the closing row, each drawn from the current theme palette. Made with a
 * kind (0), it is the medicine history list: one row per scan (name, time and purpose, the
 * suitability found); a tapped row goes to the listener.
 */
public class FaqAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Records are tested first in getItemViewType, and only TYPE_RECORD skips the built-in layout.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    private static final int TYPE_FOOTER = 3;
    private static final int TYPE_RECORD = 4;

    /** What the medicine history does with a tapped scan. */
    public interface OnRecordClick {
        void onRecordClick(MedicineHistoryItem record);
    }

    private final HelpCenterActivity activity;
    /**
     * Public and changed by callers, who must notify the adapter themselves; nothing here does on
     * edits.
     */
    public ArrayList<Object> items = new ArrayList<>();
    public OnRecordClick listener;

    public FaqAdapter(HelpCenterActivity activity) {
        this.activity = activity;
    }

    /**
     * The kind argument is not read; activity is null, so non-record rows would fail on dpToPx and
     * the palette.
     */
    public FaqAdapter(int kind) {
        this.activity = null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof MedicineHistoryItem) {
            return TYPE_RECORD;
        }
        if (item instanceof FaqCategory) {
            return TYPE_HEADER;
        }
        if (item instanceof FaqItem) {
            return TYPE_ITEM;
        }
        // Any other class, and a null entry, since instanceof is false for null, falls through to
        // the footer type.
        return item instanceof EmptyStateItem ? TYPE_EMPTY : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_RECORD) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_medicine_recent_scan, parent, false)) {
            };
        }
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Headers get 18dp of top padding to set them off from the previous section, other rows
        // 12dp; left, right and bottom are the same for all.
        int padding = activity.dpToPx(16);
        row.setPadding(padding, activity.dpToPx(viewType == TYPE_HEADER ? 18 : 12), padding, activity.dpToPx(12));
        TextView title = new TextView(parent.getContext());
        // The fixed ids let onBindViewHolder find the views again; only question rows get the
        // answer view.
        title.setId(R.id.tv_title);
        row.addView(title);
        if (viewType == TYPE_ITEM) {
            TextView answer = new TextView(parent.getContext());
            answer.setId(R.id.tv_body);
            answer.setPadding(0, activity.dpToPx(8), 0, 0);
            row.addView(answer);
        }
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Records return before the palette lookup, which needs the activity that the int
        // constructor leaves null.
        if (items.get(position) instanceof MedicineHistoryItem) {
            bindRecord(holder.itemView, (MedicineHistoryItem) items.get(position));
            return;
        }
        ThemePalette palette = ThemeManager.getCurrentPalette(activity);
        Object item = items.get(position);
        TextView title = holder.itemView.findViewById(R.id.tv_title);
        if (item instanceof FaqCategory) {
            title.setText(((FaqCategory) item).name);
            title.setTypeface(null, Typeface.BOLD);
            title.setTextColor(palette.getPrimaryColor());
        } else if (item instanceof FaqItem) {
            FaqItem faq = (FaqItem) item;
            TextView answer = holder.itemView.findViewById(R.id.tv_body);
            title.setText(faq.question);
            title.setTextColor(palette.getTextPrimaryColor());
            answer.setText(faq.answer);
            answer.setTextColor(palette.getTextSecondaryColor());
            answer.setVisibility(faq.expanded ? View.VISIBLE : View.GONE);
            // The listener is set again on every bind so it refers to the FaqItem now at this
            // position; a tap flips the flag and rebinds only this row.
            holder.itemView.setOnClickListener(v -> {
                faq.expanded = !faq.expanded;
                notifyItemChanged(holder.getBindingAdapterPosition());
            });
        } else {
            // Empty and footer rows reuse the title view, centred, with text chosen by the item's
            // class.
            title.setText(item instanceof EmptyStateItem ? R.string.help_empty : R.string.help_footer);
            title.setGravity(Gravity.CENTER_HORIZONTAL);
            title.setTextColor(palette.getTextSecondaryColor());
        }
    }

    private void bindRecord(View row, MedicineHistoryItem record) {
        String name = record.getMedicineName();
        // The record's own name wins; the result's name is the fallback, and if both are null or
        // empty the unknown-drug string is shown.
        if ((name == null || name.isEmpty()) && record.getResult() != null) {
            name = record.getResult().getMedicineName();
        }
        ((TextView) row.findViewById(R.id.tvRecentName)).setText(name == null || name.isEmpty()
                ? row.getContext().getString(R.string.medicine_scan_unknown_drug) : name);
        String time = record.getCreatedAt() != null ? record.getCreatedAt() : "";
        ((TextView) row.findViewById(R.id.tvRecentTime)).setText(
                record.getScanPurpose() != null ? time + " · " + record.getScanPurpose() : time);
        ((ImageView) row.findViewById(R.id.tvRecentIcon)).setImageResource(R.drawable.ic_medicine_feature_info);
        TextView status = row.findViewById(R.id.tvRecentStatus);
        String level = record.getSuitabilityLevel();
        if (level == null || level.isEmpty()) {
            status.setVisibility(View.GONE);
        } else {
            status.setVisibility(View.VISIBLE);
            // Only the three known levels get their own string; any other non-empty value shows
            // the unknown status.
            status.setText("recommended".equals(level) ? R.string.medicine_scan_status_safe
                    : "caution".equals(level) ? R.string.medicine_scan_status_caution
                    : "not_recommended".equals(level) ? R.string.medicine_scan_status_not_recommended
                    : R.string.medicine_scan_status_unknown);
        }
        // The listener is read at tap time, so it may be set after binding; while null, taps do
        // nothing.
        row.setOnClickListener(v -> {
            if (listener != null) listener.onRecordClick(record);
        });
    }
}
