/*
 * Shows the user's favorite items in a two-column grid, with pull-to-refresh and paged loading.
 * initView binds the views, creates the adapter and attaches the refresh, scroll and click
 * listeners. It then applies the theme, which onResume repeats. initData makes the first load
 * through loadFavorites(true). loadFavorites sets the loading flag and requests the page held in
 * currentPage, 10 items per page, passing the reset flag to the callback. currentPage, hasMore and
 * loading are public state shared with the listener and callback objects, which receive this
 * activity.
 */
package com.obvato.timelandapp.ui.shop;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.data.repository.ShopRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.LoadMoreScrollListener;

import shopping.FavoritesAdapter;
import shopping.FavoritesClickListener;
import shopping.FavoritesLoadCallback;
import shopping.FavoritesRefreshListener;

public class FavoritesActivity extends BaseActivity {

    public static final int REQUEST_NONE = 0;

    public View rootLayout;
    public View topBar;
    public ImageView backButton;
    public TextView titleText;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView favoritesList;
    public LinearLayout emptyState;
    public TextView emptyMessageText;
    public MaterialButton browseButton;

    public FavoritesAdapter favoritesAdapter;
    /**
     * Pages start at 1; this value is sent as the page number in loadFavorites.
     */
    public int currentPage = 1;
    public boolean hasMore = true;
    public boolean loading = false;

    @Override
    public final void initView() {
        setContentView(R.layout.activity_favorites);
        rootLayout = findViewById(R.id.root_layout);
        topBar = findViewById(R.id.top_bar);
        setupToolbarInsets(topBar, 56);
        backButton = findViewById(R.id.btn_back);
        titleText = findViewById(R.id.tv_title);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        favoritesList = findViewById(R.id.rv_favorites);
        emptyState = findViewById(R.id.empty_state);
        emptyMessageText = findViewById(R.id.tv_empty_message);
        browseButton = findViewById(R.id.btn_browse);

        favoritesAdapter = new FavoritesAdapter();
        // One listener class handles the adapter's favorite, cart and add-to-cart events as well
        // as pull-to-refresh, each built with this activity.
        favoritesAdapter.onFavoriteClickListener = new FavoritesRefreshListener(this);
        favoritesAdapter.onShopCartClickListener = new FavoritesRefreshListener(this);
        favoritesAdapter.onAddToCartListener = new FavoritesRefreshListener(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        favoritesList.setLayoutManager(layoutManager);
        favoritesList.setAdapter(favoritesAdapter);
        // Triggers further loading as the grid scrolls; it is constructed with code 4 and this
        // activity.
        favoritesList.addOnScrollListener(new LoadMoreScrollListener(4, this));

        swipeRefresh.setOnRefreshListener(new FavoritesRefreshListener(this));
        backButton.setOnClickListener(new FavoritesClickListener(this, 0));
        browseButton.setOnClickListener(new FavoritesClickListener(this, 1));
        // Must come after the adapter is created, because applyTheme writes the adapter's palette.
        applyTheme();
    }

    @Override
    public final void initData() {
        // The first load passes reset=true.
        loadFavorites(true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reapplies the palette on every return, so theme changes made on other screens take
        // effect here.
        applyTheme();
    }

    public final void applyTheme() {
        ThemePalette palette = ThemeManager.getCurrentPalette(this);
        ThemeManager.applySystemBar(this, palette);
        rootLayout.setBackgroundColor(palette.getPageBackgroundColor());
        topBar.setBackgroundColor(palette.getNavBarBackgroundColor());
        backButton.setImageTintList(android.content.res.ColorStateList.valueOf(palette.getTextPrimaryColor()));
        titleText.setTextColor(palette.getTextPrimaryColor());
        emptyMessageText.setTextColor(palette.getTextSecondaryColor());
        browseButton.setBackgroundTintList(android.content.res.ColorStateList.valueOf(palette.getPrimaryColor()));
        swipeRefresh.setColorSchemeColors(palette.getPrimaryColor());
        FavoritesAdapter adapter = favoritesAdapter;
        adapter.palette = palette;
        adapter.notifyDataSetChanged();
    }

    public final void loadFavorites(boolean reset) {
        // Set before the request is sent, so it is already true while the request is in flight.
        loading = true;
        ShopRepository.getInstance().getFavoritesList(currentPage, 10,
                new FavoritesLoadCallback(this, reset));
    }
}
