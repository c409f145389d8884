/*
 * Shows the shopping cart screen, with a list of valid and invalid items, a bottom bar for the
 * total and checkout, an empty state and an optional suggested list. initView finds the views,
 * attaches click listeners and adapters, then applies the theme. loadCart and refreshCart ask
 * ShopRepository for the cart, and the callbacks hand each CartResponse to the static bindCart,
 * which updates the adapter lists, price, selection, button text, title and empty state. onResume
 * re-applies the palette on every resume, and it re-fetches the cart only after the first resume.
 */
package com.obvato.timelandapp.ui.shop;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.material.button.MaterialButton;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.data.remote.response.shop.CartItemResponse;
import com.obvato.timelandapp.data.remote.response.shop.CartResponse;
import com.obvato.timelandapp.data.repository.ShopRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.SharedPrefsManager;

import citation.CitationAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 购物车页面
 * 包含：有效商品列表、无效商品列表、价格与结算、空状态、主题化
 */
public class CartActivity extends BaseActivity {

    /**
     * Set to 0 in the static initializer below rather than at the declaration.
     */
    public static final int DEFAULT_STATE;

    public CartItemAdapter cartAdapter;
    public CitationAdapter suggestedAdapter;

    public ImageView backButton;
    public TextView titleView;
    public TextView editButton;
    public RecyclerView cartList;
    public RecyclerView suggestedList;
    public CheckBox selectAllCheckBox;
    public TextView totalLabel;
    public TextView totalPriceView;
    public MaterialButton checkoutButton;

    public View rootLayout;

    public View topBar;
    public View bottomBar;

    public View scrollView;

    public View contentContainer;

    public LinearLayout emptyStateLayout;
    public MaterialButton goShopButton;
    public TextView clearInvalidButton;
    public View suggestedLayout;

    /**
     * Read by bindCart to choose between the delete-selected and checkout labels for the same
     * selected count.
     */
    public boolean isEditMode = false;
    public boolean isFirstResume = true;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * 将购物车数据绑定到页面。
     * replaceDirectly 为 true 时直接替换列表，否则通过 DiffUtil 局部刷新。
     */
    public static void bindCart(CartActivity activity, CartResponse response, boolean replaceDirectly) {
        // A missing response is treated as an empty cart, so only the empty-state views change and
        // the list, price and title stay as they were.
        if (response == null) {
            activity.updateEmptyState(true);
            return;
        }
        // Null lists from the response become empty lists, so the isEmpty checks and list copies
        // below never see null.
        List<CartItemResponse> validItems = response.getValidItems() != null
                ? response.getValidItems() : new ArrayList<>();
        List<CartItemResponse> invalidItems = response.getInvalidItems() != null
                ? response.getInvalidItems() : new ArrayList<>();

        CartItemAdapter adapter = activity.cartAdapter;
        // The direct path swaps both lists and redraws everything. The other path computes
        // item-level changes so that rows can update in place.
        if (replaceDirectly) {
            adapter.validItems = validItems != null ? validItems : new ArrayList<>();
            adapter.notifyDataSetChanged();
            adapter.invalidItems = invalidItems != null ? invalidItems : new ArrayList<>();
            adapter.notifyDataSetChanged();
        } else {
            // 新旧列表均为「有效 + 无效」拼接后再做差异对比
            List<CartItemResponse> oldItems = new ArrayList<>(adapter.validItems);
            oldItems.addAll(adapter.invalidItems);
            adapter.validItems = validItems != null ? validItems : new ArrayList<>();
            List<CartItemResponse> newInvalidItems = invalidItems != null ? invalidItems : new ArrayList<>();
            adapter.invalidItems = newInvalidItems;
            List<CartItemResponse> newItems = new ArrayList<>(adapter.validItems);
            newItems.addAll(newInvalidItems);
            DiffUtil.calculateDiff(new CartDiffCallback(oldItems, 0, newItems))
                    .dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
        }

        activity.clearInvalidButton.setVisibility(invalidItems.isEmpty() ? View.GONE : View.VISIBLE);

        String currencySymbol;
        // The symbol comes only from the first valid item's currency. If there are no valid items,
        // or the code is not USD, EUR or GBP, the yuan sign is used.
        if (validItems != null && !validItems.isEmpty()) {
            String currency = validItems.get(0).getCurrency();
            if ("USD".equals(currency)) {
                currencySymbol = "$";
            } else if ("EUR".equals(currency)) {
                currencySymbol = "\u20ac";
            } else if ("GBP".equals(currency)) {
                currencySymbol = "\u00a3";
            } else {
                currencySymbol = "\u00a5";
            }
        } else {
            currencySymbol = "\u00a5";
        }
        // Locale.CHINA gives a comma grouping separator and a period decimal point, so a selected
        // amount of 1234.5 with USD shows as "$1,234.50".
        activity.totalPriceView.setText(String.format(Locale.CHINA, "%s%,.2f", currencySymbol,
                Double.valueOf(response.getSelectedAmount())));
        activity.selectAllCheckBox.setChecked(response.isAllSelected());

        // The count comes from the response rather than from counting the adapter items, so the
        // button matches the server's selection.
        int selectedCount = response.getSelectedCount();
        if (activity.isEditMode) {
            activity.checkoutButton.setText(activity.getString(R.string.shop_delete_selected, Integer.valueOf(selectedCount)));
        } else {
            activity.checkoutButton.setText(activity.getString(R.string.shop_checkout_with_count, Integer.valueOf(selectedCount)));
        }

        // The page counts as empty only when both lists are empty. An invalid-only cart still
        // shows the list and the clear-invalid button.
        boolean isEmpty = validItems.isEmpty() && invalidItems.isEmpty();
        activity.updateEmptyState(isEmpty);
        activity.titleView.setText(isEmpty ? activity.getString(R.string.shop_cart_title)
                : activity.getString(R.string.shop_cart_title_count, Integer.valueOf(response.getTotalCount())));
    }

    @Override
    public final void initView() {
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.activity_cart);

        rootLayout = findViewById(R.id.root_layout);

        topBar = findViewById(R.id.top_bar);
        setupToolbarInsets(topBar, 56);

        bottomBar = findViewById(R.id.bottom_bar);
        applyBottomInsets(bottomBar);

        backButton = findViewById(R.id.btn_back);
        titleView = findViewById(R.id.tv_title);
        editButton = findViewById(R.id.btn_edit);
        cartList = findViewById(R.id.rv_cart_items);

        suggestedList = findViewById(R.id.rv_suggested_items);
        TextView suggestedTitle = findViewById(R.id.tv_suggested_title);

        selectAllCheckBox = findViewById(R.id.cb_select_all);
        totalLabel = findViewById(R.id.tv_total_label);
        totalPriceView = findViewById(R.id.tv_total_price);
        checkoutButton = findViewById(R.id.btn_checkout);
        scrollView = findViewById(R.id.scroll_view);
        contentContainer = findViewById(R.id.content_container);
        emptyStateLayout = findViewById(R.id.layout_empty_state);
        TextView emptyTitle = findViewById(R.id.tv_empty_title);
        TextView emptySubtitle = findViewById(R.id.tv_empty_subtitle);
        goShopButton = findViewById(R.id.btn_go_shop);
        clearInvalidButton = findViewById(R.id.btn_clear_invalid);
        suggestedLayout = findViewById(R.id.layout_suggested);

        // 绑定监听器
        backButton.setOnClickListener(new CartClickListener(this, 0));
        editButton.setOnClickListener(new CartClickListener(this, 1));
        checkoutButton.setOnClickListener(new CartClickListener(this, 2));
        selectAllCheckBox.setOnClickListener(new CartClickListener(this, 3));
        goShopButton.setOnClickListener(new CartClickListener(this, 4));
        clearInvalidButton.setOnClickListener(new CartClickListener(this, 5));

        // 初始化适配器
        CartItemListener listener = new CartItemListener(15, this);
        // Both lists start empty so that the first bindCart on the diff path can copy them without
        // a null check.
        cartAdapter = new CartItemAdapter(1);
        cartAdapter.validItems = new ArrayList<>();
        cartAdapter.invalidItems = new ArrayList<>();
        // 默认强调色，applyTheme() 中会替换为主题色
        cartAdapter.accentColor = 0xFFF4D125;
        cartAdapter.listener = listener;
        // Stable ids let the adapter match rows across notifyDataSetChanged calls.
        cartAdapter.setHasStableIds(true);
        cartList.setLayoutManager(new LinearLayoutManager(this));
        cartList.setAdapter(cartAdapter);
        RecyclerView.ItemAnimator itemAnimator = cartList.getItemAnimator();
        // Turning off change animations stops changed rows from cross-fading on every partial
        // update, such as a checkbox or quantity change.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        suggestedAdapter = new CitationAdapter(1);
        suggestedAdapter.items = new ArrayList<>();
        suggestedList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        suggestedList.setAdapter(suggestedAdapter);

        // 仅当 getIsFoundingOfficer() == 1 时显示推荐区域
        boolean showSuggested = SharedPrefsManager.getInstance().getIsFoundingOfficer() == 1;
        suggestedLayout.setVisibility(showSuggested ? View.VISIBLE : View.GONE);

        // Called last because it tints views and adapters that are created above.
        applyTheme();
    }

    @Override
    public final void initData() {
        loadCart();
    }

    /**
     * 应用当前主题色。
     */
    public final void applyTheme() {
        ThemePalette palette = ThemeManager.getCurrentPalette(this);
        ThemeManager.applySystemBar(this, palette);
        int accentColor = palette.getPrimaryColor();
        editButton.setTextColor(accentColor);
        checkoutButton.setBackgroundTintList(ColorStateList.valueOf(accentColor));
        goShopButton.setBackgroundTintList(ColorStateList.valueOf(accentColor));
        // 全选 CheckBox 着色
        CartItemAdapter.tintCheckBox(selectAllCheckBox, accentColor);
        // The cart adapter is redrawn only when the color actually changes, so repeated resumes
        // with the same palette do not rebind every row.
        int adapterColor = palette.getPrimaryColor();
        if (adapterColor != cartAdapter.accentColor) {
            cartAdapter.accentColor = adapterColor;
            cartAdapter.notifyDataSetChanged();
        }
        // The suggested adapter is always given the palette and redrawn, because there is no
        // comparison for it.
        suggestedAdapter.palette = palette;
        suggestedAdapter.notifyDataSetChanged();
    }

    public final void loadCart() {
        // The loading indicator is shown only for this first load. refreshCart fetches silently.
        showLoading(getString(R.string.loading));
        ShopRepository.getInstance().getCart(new LoadCartCallback(this));
    }

    public final void refreshCart() {
        ShopRepository.getInstance().getCart(new RefreshCartCallback(this));
    }

    /**
     * The empty-state layout and the scroll area, bottom bar and edit button are always shown
     * opposite to each other.
     */
    public final void updateEmptyState(boolean isEmpty) {
        emptyStateLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        scrollView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        bottomBar.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        editButton.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The theme is re-applied on every resume so that a palette changed elsewhere shows up
        // when returning to this screen.
        applyTheme();
        // The refresh is skipped while isFirstResume is true, so the first resume does not fetch
        // again on top of loadCart.
        if (!isFirstResume) {
            refreshCart();
        }
    }
}
