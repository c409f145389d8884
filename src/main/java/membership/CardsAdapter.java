/*
 * Binds the member's card list, one row per card, with a marker in selectedPosition that a tap
 * moves, redrawing the previous row and the new one. The owner sets the items, the marker and the
 * palette as public fields. Unlike a toggle, tapping the marked card leaves it marked.
 */
package membership;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.membership.PremiumCardResponse;
import com.obvato.timelandapp.theme.ThemePalette;

import java.util.List;

/**
 * The member's cards: name, discount, uses left, expiry and status. A tapped card is marked. The
 * number is the decompiler's index of the list it serves (0: the membership page).
 */
public final class CardsAdapter extends RecyclerView.Adapter<CardsAdapter.Holder> {

    public List<PremiumCardResponse> items;
    /**
     * Starts at 0 unless set, so the first card is marked before any tap. A negative value means
     * no card is marked.
     */
    public int selectedPosition;
    public ThemePalette palette;

    /**
     * The constructor's argument is not stored, so it has no effect.
     */
    public CardsAdapter(int index) {
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_premium_card, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PremiumCardResponse card = items.get(position);
        holder.title.setText(card.getCardName());
        // The rate is a fraction turned into a rounded percent. For example, 0.125 becomes 12.5,
        // rounds to 13 and shows "13%".
        holder.discount.setText(Math.round(card.getDiscountRate() * 100) + "%");
        // Remaining uses are formatted into a string resource. Expiry and status are shown as the
        // server's raw text.
        holder.uses.setText(holder.itemView.getContext().getString(R.string.membership_card_remaining_uses,
                card.getRemainingUses()));
        holder.expiry.setText(card.getExpiresAt());
        holder.status.setText(card.getStatus());
        // Status keeps its layout color, since the palette colors only the other four texts.
        if (palette != null) {
            holder.title.setTextColor(palette.getTextPrimaryColor());
            holder.discount.setTextColor(palette.getPrimaryColor());
            holder.uses.setTextColor(palette.getTextSecondaryColor());
            holder.expiry.setTextColor(palette.getTextSecondaryColor());
        }
        holder.itemView.setSelected(position == selectedPosition);
        // The position is read at click time. Tapping the marked card notifies the same row twice
        // and leaves it marked.
        holder.itemView.setOnClickListener(v -> {
            int previous = selectedPosition;
            selectedPosition = holder.getBindingAdapterPosition();
            // When the previous value is -1, there is no old row to redraw.
            if (previous >= 0) {
                notifyItemChanged(previous);
            }
            notifyItemChanged(selectedPosition);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView discount;
        final TextView uses;
        final TextView expiry;
        final TextView status;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_title);
            discount = view.findViewById(R.id.tv_discount_rate);
            uses = view.findViewById(R.id.tv_remaining);
            expiry = view.findViewById(R.id.tv_time);
            status = view.findViewById(R.id.tv_status);
        }
    }
}
