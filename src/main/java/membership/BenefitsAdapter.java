/*
 * Shows the membership benefit list, one row per item, with a single marked row held in
 * selectedPosition, where -1 means none. The owner sets the list, the marker and the palette as
 * public fields. items must be non-null before the list asks for its count. A row's click handler
 * toggles the marker and redraws only the old and new rows.
 */
package membership;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.membership.PremiumBenefitsResponse;
import com.obvato.timelandapp.theme.ThemePalette;

import java.util.List;

/**
 * The membership benefits: title, description and whether the member has it (a locked one names
 * the level it needs). A tapped row is marked; tapping it again unmarks it.
 */
public final class BenefitsAdapter extends RecyclerView.Adapter<BenefitsAdapter.Holder> {

    public List<PremiumBenefitsResponse.BenefitItem> items;
    /**
     * Starts at 0 unless the owner sets it, so row 0 is marked before any tap.
     */
    public int selectedPosition;
    public ThemePalette palette;

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_membership_benefit, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PremiumBenefitsResponse.BenefitItem item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.description.setText(item.getDescription());
        // Unlocked rows show a fixed label. Locked ones format the required level into the string
        // and are dimmed to 60% opacity below.
        holder.state.setText(item.isUnlocked()
                ? holder.itemView.getContext().getString(R.string.membership_benefit_unlocked)
                : holder.itemView.getContext().getString(R.string.membership_benefit_required_level,
                        item.getRequiredLevel()));
        holder.itemView.setAlpha(item.isUnlocked() ? 1f : 0.6f);
        // Colors are applied only when a palette is set; otherwise the layout's own colors stay.
        if (palette != null) {
            holder.title.setTextColor(palette.getTextPrimaryColor());
            holder.description.setTextColor(palette.getTextSecondaryColor());
            holder.state.setTextColor(item.isUnlocked() ? palette.getPrimaryColor() : palette.getTextSecondaryColor());
        }
        // The marker is compared with selectedPosition at bind time, so rebinding a row is what
        // moves it.
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the click happens, not captured at bind time, because rows
            // can move after binding.
            int at = holder.getBindingAdapterPosition();
            int previous = selectedPosition;
            // Tapping the marked row gives -1. For example, with row 2 marked, a tap on 4 marks 4
            // and redraws rows 2 and 4. Tapping 4 again sets -1 and notifies row 4 twice.
            selectedPosition = previous == at ? -1 : at;
            // When nothing was marked (-1), no old row needs redrawing.
            if (previous >= 0) {
                notifyItemChanged(previous);
            }
            notifyItemChanged(at);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView description;
        final TextView state;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_title);
            description = view.findViewById(R.id.tv_description);
            state = view.findViewById(R.id.tv_status);
        }
    }
}
