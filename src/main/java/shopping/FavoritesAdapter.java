/*
 * Shows favourite products in a grid of cards and passes clicks out through three optional
 * listeners. Each listener is checked for null only when a click happens, so it can be set after
 * binding. The owner fills the list with setProducts, either replacing it or appending a page, and
 * drops a single unfavourited product with remove, which animates just that row. An optional
 * palette recolours the texts and the heart; without it the layout's own colours stay.
 */
package shopping;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.remote.response.shop.ProductResponse;
import com.obvato.timelandapp.theme.ThemePalette;

import java.util.ArrayList;
import java.util.List;

/**
 * Favourite products as cards; the card (its product), the heart (to unfavourite) and the cart
 * button (add one) go to their listeners.
 */
public final class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.Holder> {

    public interface OnFavoriteClickListener {
        void onFavoriteClick(ProductResponse product);
    }

    public interface OnShopCartClickListener {
        void onShopCartClick(ProductResponse product);
    }

    public interface OnAddToCartListener {
        void onAddToCart(ProductResponse product);
    }

    /**
     * Read at bind time, so a palette set later only shows on rows bound afterwards.
     */
    public ThemePalette palette;
    public OnFavoriteClickListener onFavoriteClickListener;
    public OnShopCartClickListener onShopCartClickListener;
    public OnAddToCartListener onAddToCartListener;
    /**
     * Changed in place by setProducts and remove, which notify the adapter; a direct change needs
     * its own notify.
     */
    public final List<ProductResponse> products = new ArrayList<>();

    /**
     * With replace false the new page is appended. A null list adds nothing but still refreshes,
     * so replace true with null empties the grid.
     */
    public void setProducts(List<ProductResponse> list, boolean replace) {
        if (replace) {
            products.clear();
        }
        if (list != null) {
            products.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void remove(ProductResponse product) {
        // Found by indexOf, so by the product's equals; a product not in the list changes nothing.
        int at = products.indexOf(product);
        if (at >= 0) {
            products.remove(at);
            notifyItemRemoved(at);
        }
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ProductResponse product = products.get(position);
        holder.brand.setText(product.getBrandName());
        holder.name.setText(product.getProductName());
        holder.price.setText(product.getPriceDisplay());
        // Every row is a favourite, so the heart is always drawn filled.
        holder.favorite.setImageResource(R.drawable.ic_favorite_fill);
        if (palette != null) {
            holder.name.setTextColor(palette.getTextPrimaryColor());
            holder.brand.setTextColor(palette.getTextSecondaryColor());
            holder.price.setTextColor(palette.getPrimaryColor());
            holder.favorite.setColorFilter(palette.getPrimaryColor());
        }
        // The placeholder shows while the cover loads.
        Glide.with(holder.image).load(product.getImageUrl()).placeholder(R.drawable.photo_hero).into(holder.image);
        // A tap on the whole card goes to the shop-cart listener. The lambdas capture this bind's
        // product, so a rebound row reports its new one.
        holder.itemView.setOnClickListener(v -> {
            if (onShopCartClickListener != null) {
                onShopCartClickListener.onShopCartClick(product);
            }
        });
        holder.favorite.setOnClickListener(v -> {
            if (onFavoriteClickListener != null) {
                onFavoriteClickListener.onFavoriteClick(product);
            }
        });
        holder.cart.setOnClickListener(v -> {
            if (onAddToCartListener != null) {
                onAddToCartListener.onAddToCart(product);
            }
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView brand;
        final TextView name;
        final TextView price;
        final ImageView favorite;
        final ImageView cart;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_cover);
            brand = view.findViewById(R.id.tv_brand);
            name = view.findViewById(R.id.tv_title);
            price = view.findViewById(R.id.tv_price);
            favorite = view.findViewById(R.id.btn_favorite);
            cart = view.findViewById(R.id.btn_add_to_cart);
        }
    }
}
