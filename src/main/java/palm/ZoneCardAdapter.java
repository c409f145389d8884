/*
 * Shows the palm result's organ zones as cards in a RecyclerView and tracks which one is selected.
 * RecordLoadTask fills the public items list and resets selectedIndex before notifying. Binding
 * colours each card by its zone status and strokes the selected one. A tap stores the new index,
 * rebinds every card and passes the zone key to the optional listener.
 */
package palm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.model.palm.PalmFeatureSummary;
import com.obvato.timelandapp.theme.ThemePalette;

import java.util.ArrayList;
import java.util.List;

import androidx.core.graphics.ColorUtils;

/**
 * The palm result's organ zone cards: title, status and description; the selected card gets a
 * primary-coloured stroke, and a tap selects the zone.
 */
public class ZoneCardAdapter extends RecyclerView.Adapter<ZoneCardAdapter.Holder> {

    /** One zone card: its title, the map's zone key and the analysed status (null when not analysed). */
    public static class Item {
        public final String title;
        public final String zoneKey;
        public final PalmFeatureSummary.ZoneStatus status;

        public Item(String title, String zoneKey, PalmFeatureSummary.ZoneStatus status) {
            this.title = title;
            this.zoneKey = zoneKey;
            this.status = status;
        }
    }

    /**
     * Public and mutable: callers fill it directly and must notify the adapter afterwards.
     */
    public final List<Item> items = new ArrayList<>();
    public ThemePalette palette;
    /**
     * -1 means no card is selected, so every card gets the thin stroke.
     */
    public int selectedIndex = -1;
    public callbacks.ZoneSelectListener onZoneClickListener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zone_card, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Item item = items.get(position);
        int primary = palette != null ? palette.getPrimaryColor() : 0xFF1A6B5A;
        String status = item.status != null ? item.status.getStatus() : null;
        // The same status-derived colour, at full alpha, tints the icon and the status text. An
        // item with no status passes null here.
        int color = PalmFeatureSummary.ZoneStatus.toOverlayColor(status, 255);
        holder.icon.setImageResource(R.drawable.ic_guide_palm);
        holder.icon.setColorFilter(color);
        holder.title.setText(item.title);
        holder.status.setText(status != null ? status : "");
        holder.status.setTextColor(color);
        String description = item.status != null ? item.status.getDescription() : null;
        holder.description.setText(description != null ? description : "");
        // Without a palette, the layout's own title and description colours stay.
        if (palette != null) {
            holder.title.setTextColor(palette.getTextPrimaryColor());
            holder.description.setTextColor(palette.getTextSecondaryColor());
        }
        MaterialCardView card = (MaterialCardView) holder.itemView;
        boolean selected = position == selectedIndex;
        // The selected card gets a 4px stroke in the primary colour, the rest a 1px stroke of the
        // primary at alpha 40 out of 255.
        card.setStrokeColor(selected ? primary : ColorUtils.setAlphaComponent(primary, 40));
        card.setStrokeWidth(selected ? 4 : 1);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time rather than captured from the bind call, because
            // rows can shift after binding. A row that is being removed gives NO_POSITION, and the
            // tap is ignored.
            int index = holder.getBindingAdapterPosition();
            if (index == RecyclerView.NO_POSITION) return;
            selectedIndex = index;
            // Rebinding every card is what clears the stroke from the previously selected card.
            notifyDataSetChanged();
            if (onZoneClickListener != null) onZoneClickListener.onZoneSelected(items.get(index).zoneKey);
        });
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;
        public final TextView status;
        public final TextView description;

        public Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_zone_icon);
            title = itemView.findViewById(R.id.tv_zone_title);
            status = itemView.findViewById(R.id.tv_zone_status);
            description = itemView.findViewById(R.id.tv_zone_desc);
        }
    }
}
