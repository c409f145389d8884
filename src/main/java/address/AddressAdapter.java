/*
 * Shows the delivery addresses that setItems supplies, replacing the whole list each time, and
 * forwards each row's actions to the single ItemCallback. The selectMode and selectedAddressId
 * settings decide which row is marked selected and has its name in bold. Rows get click handlers
 * only when itemCallback is set at bind time. Each handler captures the bound address object
 * rather than its position.
 */
package address;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.shop.AddressResponse;
import com.obvato.timelandapp.theme.ThemePalette;

import java.util.ArrayList;
import java.util.List;

/**
 * The delivery addresses: receiver, phone, full address and a default tag, with edit, delete and
 * "make default" actions. In select mode a tapped row is chosen and the current choice is marked.
 */
public final class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.Holder> {

    public interface ItemCallback {
        void onSelect(AddressResponse address);

        void onEdit(AddressResponse address);

        void onDelete(AddressResponse address);

        void onSetDefault(AddressResponse address);
    }

    public boolean selectMode;
    /**
     * Compared with each address's id only while selectMode is on; an id that no address has marks
     * no row.
     */
    public long selectedAddressId;
    public ThemePalette palette;
    public ItemCallback itemCallback;
    public final List<AddressResponse> items = new ArrayList<>();

    /**
     * Null clears the list. The given elements are added to this adapter's own list, so later
     * changes to the caller's list are not seen.
     */
    public void setItems(List<AddressResponse> addresses) {
        items.clear();
        if (addresses != null) {
            items.addAll(addresses);
        }
        // A full refresh, because no difference against the old list is computed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AddressResponse address = items.get(position);
        holder.name.setText(address.getReceiverName());
        holder.phone.setText(address.getReceiverPhone());
        holder.detail.setText(address.getFullAddress());
        holder.defaultTag.setVisibility(address.isDefault() ? View.VISIBLE : View.GONE);
        // The tag and the make-default button exclude each other: a default address shows the tag
        // and hides the button.
        holder.setDefault.setVisibility(address.isDefault() ? View.GONE : View.VISIBLE);
        // Example: with selectMode on and selectedAddressId 7, only the row whose id is 7 is
        // selected and bold; with selectMode off, no row is.
        boolean chosen = selectMode && address.getId() == selectedAddressId;
        holder.itemView.setSelected(chosen);
        if (palette != null) {
            holder.name.setTextColor(palette.getTextPrimaryColor());
            holder.phone.setTextColor(palette.getTextSecondaryColor());
            holder.detail.setTextColor(palette.getTextSecondaryColor());
            holder.defaultTag.setTextColor(palette.getPrimaryColor());
            holder.name.setTypeface(null, chosen ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        }
        // Without a callback, this bind sets no click handlers at all.
        if (itemCallback == null) {
            return;
        }
        // A row tap acts only in select mode. Edit, delete and make-default work in both modes.
        holder.itemView.setOnClickListener(v -> {
            if (selectMode) {
                itemCallback.onSelect(address);
            }
        });
        holder.edit.setOnClickListener(v -> itemCallback.onEdit(address));
        holder.delete.setOnClickListener(v -> itemCallback.onDelete(address));
        holder.setDefault.setOnClickListener(v -> itemCallback.onSetDefault(address));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView phone;
        final TextView detail;
        final TextView defaultTag;
        final TextView edit;
        final TextView delete;
        final TextView setDefault;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_address_name);
            phone = view.findViewById(R.id.tv_address_phone);
            detail = view.findViewById(R.id.tv_address_detail);
            defaultTag = view.findViewById(R.id.tv_address_default_tag);
            edit = view.findViewById(R.id.btn_edit);
            delete = view.findViewById(R.id.btn_delete);
            setDefault = view.findViewById(R.id.btn_set_default);
        }
    }
}
