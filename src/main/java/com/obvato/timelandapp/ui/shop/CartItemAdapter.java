/*
 * Shows two lists as one: positions below validItems.size() map to valid items, and the rest map
 * to invalidItems, offset by that size. Both lists must be set before the adapter is used, because
 * counting and lookups read them directly. Binding resets each recycled row's look and its check
 * listener before wiring new handlers. Every user action leaves through the Listener, and the
 * adapter never changes the items itself.
 */
package com.obvato.timelandapp.ui.shop;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.shop.CartItemResponse;

import java.util.List;

/**
 * The cart: the valid items (check box, picture, name, spec, price and a quantity stepper) and
 * after them the invalid ones, dimmed with the reason and without controls. Every action goes to
 * the listener. The number is the decompiler's index of the list it serves (1: the cart).
 */
public final class CartItemAdapter extends RecyclerView.Adapter<CartItemAdapter.Holder> {

    public interface Listener {
        void onItemChecked(CartItemResponse item, boolean checked);

        void onQuantityChanged(CartItemResponse item, int quantity);

        void onItemClick(CartItemResponse item);
    }

    /**
     * Both lists are read without null checks and must be non-null once the adapter is attached.
     */
    public List<CartItemResponse> validItems;
    public List<CartItemResponse> invalidItems;
    public int accentColor;
    public Listener listener;

    public CartItemAdapter(int index) {
    }

    /** Tints a check box's button in the accent colour. */
    public static void tintCheckBox(CheckBox box, int color) {
        CompoundButtonCompat.setButtonTintList(box, ColorStateList.valueOf(color));
    }

    private CartItemResponse item(int position) {
        // Example: with 3 valid and 2 invalid items, position 4 maps to invalidItems index 1.
        return position < validItems.size() ? validItems.get(position) : invalidItems.get(position - validItems.size());
    }

    @Override
    public int getItemCount() {
        return validItems.size() + invalidItems.size();
    }

    @Override
    public long getItemId(int position) {
        // Each row's id is its cart item id.
        return item(position).getCartItemId();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CartItemResponse item = item(position);
        // Validity comes from the position, using the same split as item().
        boolean valid = position < validItems.size();
        holder.name.setText(item.getProductName());
        // Unavailable rows show the reason they cannot be bought in place of the spec.
        holder.spec.setText(valid ? item.getSpecText() : item.getUnavailableReason());
        holder.price.setText(item.getPriceDisplay());
        holder.price.setTextColor(accentColor);
        holder.quantity.setText(String.valueOf(item.getQuantity()));
        Glide.with(holder.image).load(item.getImageUrl()).placeholder(R.drawable.photo_hero).into(holder.image);
        // Unavailable rows are drawn at half opacity. The check box is hidden but keeps its space,
        // while the stepper is removed from the layout.
        holder.itemView.setAlpha(valid ? 1f : 0.5f);
        holder.check.setVisibility(valid ? View.VISIBLE : View.INVISIBLE);
        holder.stepper.setVisibility(valid ? View.VISIBLE : View.GONE);
        // The old listener is detached before setChecked so that restoring a recycled row's tick
        // does not report a change for the newly bound item.
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setChecked(item.isSelected());
        tintCheckBox(holder.check, accentColor);
        // Every handler below calls the listener, so they are attached only when one is set.
        if (listener == null) {
            return;
        }
        holder.check.setOnCheckedChangeListener((button, checked) -> listener.onItemChecked(item, checked));
        holder.minus.setOnClickListener(v -> {
            // The minus button never takes the quantity below 1, and taps at 1 are ignored.
            if (item.getQuantity() > 1) {
                listener.onQuantityChanged(item, item.getQuantity() - 1);
            }
        });
        holder.plus.setOnClickListener(v -> {
            // A stock of 0 or less sets no limit. Otherwise plus stops at the stock: with stock 5
            // and quantity 5 the tap is ignored. The adapter only sends the wanted quantity, and
            // the shown number changes when the row is bound again.
            if (item.getStock() <= 0 || item.getQuantity() < item.getStock()) {
                listener.onQuantityChanged(item, item.getQuantity() + 1);
            }
        });
        holder.itemView.setOnClickListener(v -> listener.onItemClick(item));
    }

    /**
     * Holds the item_cart views, looked up once for each created row.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        final CheckBox check;
        final ImageView image;
        final TextView name;
        final TextView spec;
        final TextView price;
        final View stepper;
        final TextView minus;
        final TextView quantity;
        final TextView plus;

        Holder(View view) {
            super(view);
            check = view.findViewById(R.id.cb_select);
            image = view.findViewById(R.id.iv_cover);
            name = view.findViewById(R.id.tv_title);
            spec = view.findViewById(R.id.tv_spec);
            price = view.findViewById(R.id.tv_price);
            stepper = view.findViewById(R.id.layout_stepper);
            minus = view.findViewById(R.id.btn_minus);
            quantity = view.findViewById(R.id.tv_quantity);
            plus = view.findViewById(R.id.btn_plus);
        }
    }
}
