/*
 * Shows product search results as grid cards: brand, name, price and image, with the favourite
 * button hidden and an add-to-cart button. Callers either replace the results with setItems or
 * setProducts, which refresh the whole list, or append a page with addProducts, which inserts only
 * the new range. The palette and the three listeners are public fields read at bind or click time,
 * so they can be set before or after the items arrive. Each bind installs fresh click handlers
 * that capture that card's product.
 */
package com.obvato.timelandapp.util;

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
 * Shop search results (the shop search and the unified search's shop tab) as product cards: image, brand, name and price, with an add-to-cart
 * button. The card, its image and the button each go to their listener.
 */
public final class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(ProductResponse product);
    }

    public interface OnImageClickListener {
        void onImageClick(ProductResponse product);
    }

    public interface OnActionClickListener {
        void onActionClick(ProductResponse product);
    }

    /**
     * When null, the card texts keep the layout's own colours; it is read only while binding, so a
     * change shows on cards bound afterwards.
     */
    public ThemePalette palette;
    /**
     * Each listener is read when the click happens, and a null listener makes that click do
     * nothing, so listeners can be set after the cards are shown.
     */
    public OnItemClickListener itemClickListener;
    public OnImageClickListener imageClickListener;
    public OnActionClickListener actionClickListener;
    /**
     * Owned by the adapter; the incoming lists' elements are added into it, so later changes to a
     * caller's list are not seen here.
     */
    private final List<ProductResponse> products = new ArrayList<>();

    /** Replaces the results; null empties them. */
    public void setItems(List<ProductResponse> list) {
        // Clearing first makes a reset with an empty or null list leave no stale cards.
        products.clear();
        if (list != null) {
            products.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** The shop search's name for setItems. */
    public void setProducts(List<ProductResponse> list) {
        setItems(list);
    }

    /** Adds a further page of results. */
    public void addProducts(List<ProductResponse> list) {
        // Taken before the add so it is the first new position: with 20 cards and 10 new ones,
        // positions 20 to 29 are reported inserted. Expects a non-null list, unlike setItems.
        int start = products.size();
        products.addAll(list);
        notifyItemRangeInserted(start, list.size());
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
        if (palette != null) {
            holder.name.setTextColor(palette.getTextPrimaryColor());
            holder.brand.setTextColor(palette.getTextSecondaryColor());
            holder.price.setTextColor(palette.getPrimaryColor());
        }
        // Search cards never offer the favourite button, and a recycled card is hidden again here.
        holder.favorite.setVisibility(View.GONE);
        // The placeholder shows while the image loads, so a recycled card does not keep its
        // previous picture.
        Glide.with(holder.image).load(product.getImageUrl()).placeholder(R.drawable.photo_hero).into(holder.image);
        // Rebinding a recycled holder replaces these handlers, so a click always reports the
        // product bound last.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(product);
            }
        });
        holder.image.setOnClickListener(v -> {
            if (imageClickListener != null) {
                imageClickListener.onImageClick(product);
            }
        });
        holder.cart.setOnClickListener(v -> {
            if (actionClickListener != null) {
                actionClickListener.onActionClick(product);
            }
        });
    }

    /**
     * Looks up the card's views once per inflated card, so binding only fills them.
     */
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
