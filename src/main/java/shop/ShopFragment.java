/*
 * Builds a page of four entry rows. initView colours the title and the rows from the theme palette
 * and gives each row a click. onRowClick maps a row's id to the screen it opens. initData loads
 * nothing, since the page shows no data of its own.
 */
package shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseFragment;
import com.obvato.timelandapp.ui.shop.CartActivity;
import com.obvato.timelandapp.ui.shop.FavoritesActivity;
import com.obvato.timelandapp.ui.shop.OrderListActivity;
import com.obvato.timelandapp.ui.shop.ShopSearchActivity;

/**
 * The main screen's shop tab: its titled page, which opens the product search (products and their
 * pages), the cart, the favourites and the orders. Their "go shopping" buttons come back here.
 */
public class ShopFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shop, container, false);
    }

    @Override
    public void initView(View view) {
        applyRootInsets(view, true, false);
        ((TextView) view.findViewById(R.id.tv_tab_title)).setTextColor(getThemePalette().getPrimaryDarkColor());
        // Each id here must match a view in the layout. The loop casts each one to TextView.
        int[] rows = {R.id.shop_entry_search, R.id.shop_entry_cart, R.id.shop_entry_favorites, R.id.shop_entry_orders};
        for (int id : rows) {
            TextView row = view.findViewById(id);
            row.setTextColor(getThemePalette().getTextPrimaryColor());
            // The lambda captures the row's own id, which onRowClick turns into a screen.
            row.setOnClickListener(v -> onRowClick(id));
        }
    }

    @Override
    public void initData() {
    }

    public void onRowClick(int id) {
        // Any id that is not search, cart or favourites opens the orders, so a fifth row would
        // open the orders too.
        Class<?> screen;
        if (id == R.id.shop_entry_search) {
            screen = ShopSearchActivity.class;
        } else if (id == R.id.shop_entry_cart) {
            screen = CartActivity.class;
        } else if (id == R.id.shop_entry_favorites) {
            screen = FavoritesActivity.class;
        } else {
            screen = OrderListActivity.class;
        }
        startActivity(new Intent(requireContext(), screen));
    }
}
