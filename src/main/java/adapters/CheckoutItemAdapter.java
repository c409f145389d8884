package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.shop.CartItemResponse;
import com.obvato.timelandapp.theme.ThemePalette;

import java.util.List;

/**
 * The items of an order being checked out: picture, name, spec, price and quantity. The number is
 * the decompiler's index of the list it serves (1: the checkout page).
 */
public final class CheckoutItemAdapter extends RecyclerView.Adapter<CheckoutItemAdapter.Holder> {

    public List<CartItemResponse> items;
    public int selectedPosition;
    public ThemePalette palette;

    public CheckoutItemAdapter(int index) {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checkout_product, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CartItemResponse item = items.get(position);
        holder.name.setText(item.getProductName());
        holder.spec.setText(item.getSpecText());
        holder.price.setText(item.getPriceDisplay());
        holder.quantity.setText("×" + item.getQuantity());
        Glide.with(holder.image).load(item.getImageUrl()).placeholder(R.drawable.photo_hero).into(holder.image);
        if (palette != null) {
            holder.name.setTextColor(palette.getTextPrimaryColor());
            holder.spec.setTextColor(palette.getTextSecondaryColor());
            holder.price.setTextColor(palette.getPrimaryColor());
            holder.quantity.setTextColor(palette.getTextSecondaryColor());
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView spec;
        final TextView price;
        final TextView quantity;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_cover);
            name = view.findViewById(R.id.tv_title);
            spec = view.findViewById(R.id.tv_spec);
            price = view.findViewById(R.id.tv_price);
            quantity = view.findViewById(R.id.tv_quantity);
        }
    }
}
