/*
 * Binds each report in items to a card and hands taps back to the screen. Binding depends on the
 * host context being a ReportHistoryActivity, which supplies the risk label, the badge styling and
 * dp conversion. When palette is set, every bind builds a fresh rounded card background, and the
 * card at selectedPosition gets an outline. Both click handlers look up the item's position when
 * the click happens, so they follow inserts and removals made after the bind.
 */
package adapters;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.model.report.ReportHistoryItem;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.ui.report.ReportHistoryActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The report history list: one card per report with its date, type, risk badge and the start of
 * its summary; a tap or long press goes to the screen's listeners.
 */
public final class ReportHistoryAdapter extends RecyclerView.Adapter<ReportHistoryAdapter.ReportHolder> {

    public interface OnItemClickListener {
        void onItemClick(ReportHistoryItem item, int position);
    }

    /**
     * Public and mutable, and no method here notifies the adapter, so a caller that changes this
     * list must call a notify method itself.
     */
    public final List<ReportHistoryItem> items = new ArrayList<>();
    public ThemePalette palette;
    /**
     * -1 matches no position, so no card is outlined; only the card whose index equals this value
     * gets the 2dp stroke in the primary color.
     */
    public int selectedPosition = -1;
    public OnItemClickListener onItemClickListener;
    public OnItemClickListener onItemLongClickListener;

    @Override
    public ReportHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReportHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_report_history, parent, false));
    }

    @Override
    public void onBindViewHolder(ReportHolder holder, int position) {
        ReportHistoryItem item = items.get(position);
        // The cast needs the list to be inflated with a ReportHistoryActivity context; any other
        // context throws ClassCastException here.
        ReportHistoryActivity activity = (ReportHistoryActivity) holder.itemView.getContext();
        holder.date.setText(item.getCreatedAt() != null ? item.getCreatedAt() : "-");
        holder.type.setText(item.getReportType() != null ? item.getReportType() : "-");
        holder.risk.setText(activity.riskLabel(item.getOverallRiskLevel()));
        activity.applyRiskBadge(holder.risk, item.getOverallRiskLevel());
        String summary = item.getResult() != null ? item.getResult().getOverallSummary() : null;
        holder.summary.setText(summary != null ? summary : "");
        // An empty or missing summary collapses the row; the text is still set to "" just before,
        // so a reused holder never keeps an earlier report's summary.
        holder.summary.setVisibility(summary != null && !summary.isEmpty() ? View.VISIBLE : View.GONE);
        // Without a palette, the text colors and background are left as the layout or an earlier
        // bind set them.
        if (palette != null) {
            holder.type.setTextColor(palette.getTextPrimaryColor());
            holder.date.setTextColor(palette.getTextSecondaryColor());
            holder.summary.setTextColor(palette.getTextSecondaryColor());
            // A new drawable per bind, so cards never share one mutable background; only the
            // selected card gets the stroke.
            GradientDrawable card = new GradientDrawable();
            card.setCornerRadius(activity.dpToPx(12));
            card.setColor(palette.getCardBackgroundColor());
            if (position == selectedPosition) card.setStroke(activity.dpToPx(2), palette.getPrimaryColor());
            holder.itemView.setBackground(card);
        }
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than captured from the bind, and
            // NO_POSITION (the row is being removed) skips the callback.
            int pos = holder.getBindingAdapterPosition();
            if (pos != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(items.get(pos), pos);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            // Returning false leaves the long press unconsumed when there is no listener or the
            // row is gone.
            if (pos == RecyclerView.NO_POSITION || onItemLongClickListener == null) return false;
            onItemLongClickListener.onItemClick(items.get(pos), pos);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class ReportHolder extends RecyclerView.ViewHolder {
        final TextView date;
        final TextView type;
        final TextView risk;
        final TextView summary;

        ReportHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.tvReportDate);
            type = itemView.findViewById(R.id.tvReportType);
            risk = itemView.findViewById(R.id.tvReportRisk);
            summary = itemView.findViewById(R.id.tvReportSummary);
        }
    }
}
