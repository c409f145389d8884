/*
 * Binds the organ zone cards of a tongue result and keeps track of which one is selected. Binding
 * colours each card's icon and status text by the zone's status through statusColor, and it draws
 * a stroke whose colour and width depend on selectedIndex. A tap stores the new index, rebinds
 * every card so the strokes move, and hands the zone key to the listener.
 */
package tongue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.theme.ThemePalette;

import java.util.ArrayList;
import java.util.List;

import androidx.core.graphics.ColorUtils;

/**
 * The tongue result's organ zone cards: icon, title, status and description; the selected card
 * gets a primary-coloured stroke, and a tap selects the zone.
 */
public class ZoneCardAdapter extends RecyclerView.Adapter<ZoneCardAdapter.Holder> {

    public final List<ZoneCardItem> items = new ArrayList<>();
    public ThemePalette palette;
    /**
     * -1 means that no card is selected. Taps set it here, and callers may also set it before the
     * next rebind.
     */
    public int selectedIndex = -1;
    public com.obvato.timelandapp.ui.companion.ZoneSelectionListener onZoneSelectedListener;

    /** Display colour of a zone status, grey when unknown. */
    public static int statusColor(String status) {
        // A null status and an unlisted status such as "mild" both get this same fallback colour.
        if (status == null) return 0xFF78909C;
        switch (status) {
            case "normal": return 0xFF43A047;
            case "risk": return 0xFFE53935;
            case "excess": return 0xFFFFA726;
            case "hot": return 0xFFFF7043;
            case "cold": return 0xFF5C6BC0;
            case "weak": return 0xFF26A69A;
            default: return 0xFF78909C;
        }
    }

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
        ZoneCardItem item = items.get(position);
        // Without a palette, the stroke uses a fixed primary colour instead of the theme's.
        int primary = palette != null ? palette.getPrimaryColor() : 0xFF1A6B5A;
        // A zone with no analysed status shows empty status text, and its icon and status use the
        // fallback colour.
        String status = item.status != null ? item.status.getStatus() : null;
        holder.icon.setImageResource(item.iconRes);
        holder.icon.setColorFilter(statusColor(status));
        holder.title.setText(item.title);
        holder.status.setText(status != null ? status : "");
        holder.status.setTextColor(statusColor(status));
        String description = item.status != null ? item.status.getDescription() : null;
        holder.description.setText(description != null ? description : "");
        if (palette != null) {
            holder.title.setTextColor(palette.getTextPrimaryColor());
            holder.description.setTextColor(palette.getTextSecondaryColor());
        }
        // The cast requires the root of item_zone_card to be a MaterialCardView.
        MaterialCardView card = (MaterialCardView) holder.itemView;
        boolean selected = position == selectedIndex;
        // The selected card gets the full primary colour at 4 px. The others get it at alpha 40 of
        // 255, about 16%, at 1 px.
        card.setStrokeColor(selected ? primary : ColorUtils.setAlphaComponent(primary, 40));
        card.setStrokeWidth(selected ? 4 : 1);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not captured at bind, because rows can move after
            // binding. NO_POSITION, as during a removal, ignores the tap.
            int index = holder.getBindingAdapterPosition();
            if (index == RecyclerView.NO_POSITION) return;
            selectedIndex = index;
            // A full rebind is needed because the previously selected card must also lose its
            // stroke.
            notifyDataSetChanged();
            // The listener receives the zone key, not the index.
            if (onZoneSelectedListener != null) onZoneSelectedListener.onZoneSelected(items.get(index).zoneKey);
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
