/*
 * Shows past product recommendations, one row per entry with its creation time, overall reason,
 * duration and total price. A tapped row passes its entry to the OnItemClick given at
 * construction. The adapter keeps its own list, and setItems replaces the whole content and
 * redraws every row.
 */
package com.obvato.timelandapp.ui.recommendation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.ProductRecommendationResponse;

import java.util.ArrayList;
import java.util.List;

/** The past recommendations: date, reason, duration and price; a tapped one goes to the screen. */
public class RecommendationHistoryAdapter extends RecyclerView.Adapter<RecommendationHistoryAdapter.Holder> {

    public interface OnItemClick {
        void onItemClick(ProductRecommendationResponse item);
    }

    /**
     * Required: a tap calls it with no null check.
     */
    private final OnItemClick onItemClick;
    private final List<ProductRecommendationResponse> items = new ArrayList<>();

    public RecommendationHistoryAdapter(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Copies the given elements, so later changes to the caller's list show only after another
     * setItems call; a null list makes addAll throw.
     */
    public void setItems(List<ProductRecommendationResponse> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recommendation_history, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ProductRecommendationResponse item = items.get(position);
        holder.time.setText(item.getCreatedAt());
        holder.reason.setText(item.getOverallReason());
        holder.duration.setText(item.getDuration());
        // A missing total price shows as "0"; toPlainString avoids exponent notation, e.g. 1E+2
        // prints as 100.
        holder.price.setText(holder.itemView.getContext().getString(R.string.recommendation_price,
                item.getTotalActualPrice() != null ? item.getTotalActualPrice().toPlainString() : "0"));
        // The tap hands over the entry bound here, not a position.
        holder.itemView.setOnClickListener(v -> onItemClick.onItemClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView time;
        final TextView reason;
        final TextView duration;
        final TextView price;

        Holder(View view) {
            super(view);
            time = view.findViewById(R.id.tv_time);
            reason = view.findViewById(R.id.tv_content);
            duration = view.findViewById(R.id.tv_status);
            price = view.findViewById(R.id.tv_price);
        }
    }
}
