package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.model.report.ReportMetricItem;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.ui.report.ReportAnalysisResultActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The report result's metrics: name, value with unit, reference range and the abnormal flag
 * (high or low in red or blue). A tapped metric opens its trend panel (one at a time), which the
 * result screen fills with the metric's history.
 */
public final class ReportMetricAdapter extends RecyclerView.Adapter<ReportMetricAdapter.MetricHolder> {

    public final List<ReportMetricItem> items = new ArrayList<>();
    public ThemePalette palette;
    public int expandedPosition = -1;

    @Override
    public MetricHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MetricHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_report_metric, parent, false));
    }

    @Override
    public void onBindViewHolder(MetricHolder holder, int position) {
        ReportMetricItem item = items.get(position);
        holder.name.setText(item.getName());
        holder.value.setText(ReportAnalysisResultActivity.orDash(item.getValue())
                + (item.getUnit() != null ? " " + item.getUnit() : ""));
        holder.range.setText(ReportAnalysisResultActivity.orDash(item.getReferenceRange()));
        String flag = item.getAbnormalFlag();
        boolean high = "high".equalsIgnoreCase(flag);
        boolean low = "low".equalsIgnoreCase(flag);
        holder.flag.setVisibility(high || low ? View.VISIBLE : View.GONE);
        holder.flag.setText(high ? "↑" : low ? "↓" : "");
        holder.flag.setTextColor(high ? 0xFFE53E3E : 0xFF3182CE);
        if (palette != null) {
            holder.name.setTextColor(palette.getTextPrimaryColor());
            holder.value.setTextColor(palette.getTextPrimaryColor());
            holder.range.setTextColor(palette.getTextSecondaryColor());
        }
        boolean expanded = position == expandedPosition;
        holder.trendPanel.setVisibility(expanded ? View.VISIBLE : View.GONE);
        if (expanded) {
            ((ReportAnalysisResultActivity) holder.itemView.getContext())
                    .loadMetricTrend(holder.trendPanel, items, position);
        }
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            int old = expandedPosition;
            expandedPosition = old == pos ? -1 : pos;
            if (old >= 0) notifyItemChanged(old);
            if (expandedPosition >= 0) notifyItemChanged(expandedPosition);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class MetricHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView value;
        final TextView range;
        final TextView flag;
        final View trendPanel;

        MetricHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvMetricName);
            value = itemView.findViewById(R.id.tvMetricValue);
            range = itemView.findViewById(R.id.tvMetricRange);
            flag = itemView.findViewById(R.id.tvMetricFlag);
            trendPanel = itemView.findViewById(R.id.layoutTrendPanel);
        }
    }
}
