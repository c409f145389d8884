/*
 * Shows the user's orders as a paged, pull-to-refresh list filtered by four status tabs, and
 * checks the payment status of a pending order when the screen comes back into view. initView
 * binds the views and wires tab clicks to setStatusFilter. It also wires swipe-refresh and the
 * scroll listener towards loadOrders, then applies the theme and plays the entrance animation, and
 * initData asks for the first page. The paging fields are public and shared with
 * OrderListLoadCallback, which receives each repository result. Payment polling starts from
 * onResume, counts attempts against a limit of 15, and is torn down by stopPolling, which
 * onDestroy also calls.
 */
package com.obvato.timelandapp.ui.shop;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.data.repository.OrderRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.LoadMoreScrollListener;
import com.obvato.timelandapp.util.UiHelper;

import adapters.OrderListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import callbacks.OrderListClickListener;
import callbacks.StatusTabAnimationEndAction;
import callbacks.OrderListLoadCallback;
import callbacks.PaymentStatusCallback;

public class OrderListActivity extends BaseActivity {

    // ==================== Constants ====================

    public static final int DEFAULT_ORDER_TAB = 0;

    // ==================== Paging State ====================

    public Integer statusFilter = null;
    /**
     * statusFilter above is null for the All tab and 0, 1 or 2 for the pending, paid and shipping
     * tabs; pageNumber counts from 1 and goes back to 1 on every refresh.
     */
    public int pageNumber = 1;
    /**
     * Blocks a second non-refresh load while one is pending.
     */
    public boolean loading = false;
    /**
     * Set back to true by every refresh.
     */
    public boolean hasMore = true;
    /**
     * A new callback is made for each request, carrying that request's refresh flag.
     */
    public OrderListLoadCallback loadCallback;

    /**
     * Together with a non-empty pendingOrderId, this decides whether onResume starts polling;
     * stopPolling clears it.
     */
    public boolean awaitingPayment = false;
    /**
     * Set in onResume before the first poll so a later resume does not start a second chain;
     * stopPolling clears it.
     */
    public boolean pollInFlight = false;
    /**
     * Attempts made so far; once it reaches 15, the next poll stops and shows the timeout warning.
     */
    public int pollCount = 0;

    /** 主线程 Handler，停止轮询时清空其中的回调 */
    public final Handler handler = new Handler(Looper.getMainLooper());

    // Views
    public View rootLayout;
    public View topBar;
    public ImageView backButton;
    public TextView titleView;
    public TextView allTab;
    public TextView pendingTab;
    public TextView paidTab;
    public TextView shippingTab;
    public View tabDivider;
    public List<TextView> tabViews;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView ordersList;
    public LinearLayout emptyLayout;
    public ImageView emptyIcon;
    public TextView emptyTitle;
    public TextView emptySubtitle;
    public MaterialButton goShopButton;

    // Adapters
    public OrderListAdapter orderAdapter;

    /**
     * Null or empty makes pollPaymentStatus stop polling at once.
     */
    public String pendingOrderId;

    @Override
    public final void initView() {
        setContentView(R.layout.activity_order_list);

        // Bind views
        rootLayout = findViewById(R.id.root_layout);
        topBar = findViewById(R.id.top_bar);
        backButton = findViewById(R.id.btn_back);
        titleView = findViewById(R.id.tv_title);
        allTab = findViewById(R.id.tab_all);
        pendingTab = findViewById(R.id.tab_pending);
        paidTab = findViewById(R.id.tab_paid);
        shippingTab = findViewById(R.id.tab_shipping);
        tabDivider = findViewById(R.id.tab_divider);
        // The order here must match filterValues in updateTabStyles: index 0 is All, then pending,
        // paid, shipping.
        tabViews = java.util.Arrays.asList(allTab, pendingTab, paidTab, shippingTab);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        ordersList = findViewById(R.id.rv_orders);
        emptyLayout = findViewById(R.id.layout_empty);
        emptyIcon = findViewById(R.id.iv_empty_icon);
        emptyTitle = findViewById(R.id.tv_empty_title);
        emptySubtitle = findViewById(R.id.tv_empty_subtitle);
        goShopButton = findViewById(R.id.btn_go_shop);

        // Insets
        setupToolbarInsets(topBar, 56);

        // RecyclerView
        orderAdapter = new OrderListAdapter(2);
        orderAdapter.items = new ArrayList<>();
        orderAdapter.lastPosition = -1;
        // Rows report back to this activity through the adapter's callback field.
        orderAdapter.callback = this;
        ordersList.setLayoutManager(new LinearLayoutManager(this));
        // Item animation durations
        RecyclerView.ItemAnimator orderListAnimator = new DefaultItemAnimator();
        // Adds and moves take 300 ms and removals 250 ms.
        orderListAnimator.setAddDuration(300L);
        orderListAnimator.setRemoveDuration(250L);
        orderListAnimator.setMoveDuration(300L);
        ordersList.setItemAnimator(orderListAnimator);
        ordersList.setAdapter(orderAdapter);

        // Listeners
        backButton.setOnClickListener(v -> finish());
        allTab.setOnClickListener(v -> setStatusFilter(null));
        pendingTab.setOnClickListener(v -> setStatusFilter(0));
        paidTab.setOnClickListener(v -> setStatusFilter(1));
        shippingTab.setOnClickListener(v -> setStatusFilter(2));
        swipeRefresh.setColorSchemeColors(ThemeManager.getCurrentPalette(this).getPrimaryColor());
        swipeRefresh.setOnRefreshListener(() -> loadOrders(true));

        ordersList.addOnScrollListener(new LoadMoreScrollListener(5, this));

        // Must run after orderAdapter is created, because applyTheme writes the palette into the
        // adapter and notifies it.
        applyTheme();
        // Entrance animation
        View[] animViews = {topBar, findViewById(R.id.tab_container), tabDivider};
        // Top bar, tab row and divider each slide down from 12 dp above while fading in; the start
        // delays are 0, 50 and 100 ms.
        for (int i = 0; i < animViews.length; i++) {
            View v = animViews[i];
            v.setAlpha(0f);
            v.setTranslationY(-dp(12));
            v.animate().alpha(1f).translationY(0).setDuration(350)
                    .setStartDelay(i * 50L)
                    .setInterpolator(new android.view.animation.DecelerateInterpolator(1.5f))
                    .start();
        }
        swipeRefresh.setAlpha(0f);
        // The list fades in after 180 ms, once the header views have started moving.
        swipeRefresh.animate().alpha(1f).setDuration(300).setStartDelay(180).start();
        goShopButton.setOnClickListener(new OrderListClickListener(this, 1));
    }

    /**
     * Hides the list and grows the empty layout from 90% scale and full transparency to full size
     * over 400 ms.
     */
    public static void showEmptyState(OrderListActivity host) {
        host.ordersList.setVisibility(View.GONE);
        host.emptyLayout.setVisibility(View.VISIBLE);
        host.emptyLayout.setAlpha(0f);
        host.emptyLayout.setScaleX(0.9f);
        host.emptyLayout.setScaleY(0.9f);
        host.emptyLayout.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(400)
                .setInterpolator(new android.view.animation.DecelerateInterpolator(1.5f))
                .start();
    }

    /**
     * Truncates towards zero; at density 2.75, dp(4) = (int) 11.0 = 11 and dp(6) = (int) 16.5 =
     * 16.
     */
    public final int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    @Override
    public final void initData() {
        loadOrders(true);
    }

    /**
     * A refresh resets paging to page 1 with hasMore true, then asks for 10 orders of the current
     * statusFilter at pageNumber; a non-refresh call uses pageNumber as it stands.
     */
    public final void loadOrders(boolean refresh) {
        // Drops a further page while a load is pending; a refresh still runs and replaces it.
        // Nothing in this class sets loading back to false.
        if (loading && !refresh) return;
        loading = true;
        if (refresh) {
            pageNumber = 1;
            hasMore = true;
        }
        loadCallback = new OrderListLoadCallback(this, refresh);
        OrderRepository.getInstance().getOrderList(statusFilter, pageNumber, 10, loadCallback);
    }

    /**
     * Makes one status request per call and hands the answer to PaymentStatusCallback. Worked
     * count: calls 1 to 15 each raise pollCount and send a request, and call 16 sees pollCount 15,
     * stops and warns.
     */
    public final void pollPaymentStatus() {
        if (TextUtils.isEmpty(pendingOrderId)) {
            stopPolling();
            return;
        }
        if (pollCount >= 15) {
            stopPolling();
            showWarningToast(getString(R.string.shop_payment_poll_timeout));
            return;
        }
        pollCount++;
        OrderRepository.getInstance().getOrderPaymentStatus(pendingOrderId, new PaymentStatusCallback(this));
    }

    /**
     * Passing null drops every queued runnable and message on the main-thread handler, so no
     * delayed poll runs after this. Both flags are cleared, so the next onResume will not poll
     * unless awaitingPayment is set again.
     */
    public final void stopPolling() {
        // 清空 handler 中待执行的回调与消息
        handler.removeCallbacksAndMessages(null);
        pollInFlight = false;
        awaitingPayment = false;
    }

    /**
     * Objects.equals treats two nulls as equal, so tapping the already active tab, including All,
     * does nothing. Otherwise the tabs are restyled at once and the list fades out over 120 ms
     * before the end action runs.
     */
    public final void setStatusFilter(Integer status) {
        if (Objects.equals(statusFilter, status)) return;
        statusFilter = status;
        updateTabStyles();
        // Fade out the list; the end action takes over from there
        ordersList.animate().alpha(0f).setDuration(120)
                .withEndAction(new StatusTabAnimationEndAction(this, 0))
                .start();
    }

    /**
     * Reads the current palette on each call, so a theme change made elsewhere shows up the next
     * time this runs, as in onResume.
     */
    public final void applyTheme() {
        ThemePalette palette = ThemeManager.getCurrentPalette(this);
        ThemeManager.applySystemBar(this, palette);
        int pageBg = palette.getPageBackgroundColor();
        rootLayout.setBackgroundColor(pageBg);
        topBar.setBackgroundColor(pageBg);
        backButton.setImageTintList(android.content.res.ColorStateList.valueOf(palette.getTextPrimaryColor()));
        titleView.setTextColor(palette.getTextPrimaryColor());
        int divColor = palette.getTextSecondaryColor();
        // Keeps the RGB of the secondary text color and forces alpha 0x0F (15 of 255, about 6%
        // opacity).
        tabDivider.setBackgroundColor(0x0F000000 | (divColor & 0xFFFFFF));
        // Same method with alpha 0x50 (80 of 255, about 31% opacity) for the empty-state icon
        // tint.
        emptyIcon.setImageTintList(android.content.res.ColorStateList.valueOf(0x50000000 | (palette.getTextSecondaryColor() & 0xFFFFFF)));
        emptyTitle.setTextColor(palette.getTextPrimaryColor());
        emptySubtitle.setTextColor(palette.getTextSecondaryColor());
        goShopButton.setBackgroundTintList(android.content.res.ColorStateList.valueOf(palette.getPrimaryColor()));
        swipeRefresh.setColorSchemeColors(palette.getPrimaryColor());
        updateTabStyles();
        orderAdapter.palette = palette;
        // Rebinds every visible row so the items pick up the new palette.
        orderAdapter.notifyDataSetChanged();
    }

    /**
     * Compares each tab's filter value with statusFilter, treating null as a match only with null.
     * The active tab gets bold primary-text color and a 4 dp dot in the primary color drawn 6 dp
     * below its text; the others get secondary color, normal weight and no drawable.
     */
    public final void updateTabStyles() {
        ThemePalette palette = ThemeManager.getCurrentPalette(this);
        int activeColor = palette.getPrimaryColor();
        int normalColor = palette.getTextPrimaryColor();
        int secondaryColor = palette.getTextSecondaryColor();
        Integer[] filterValues = {null, 0, 1, 2};

        for (int i = 0; i < tabViews.size(); i++) {
            TextView tab = tabViews.get(i);
            Integer statusValue = filterValues[i];
            boolean isActive = (statusValue == null && statusFilter == null)
                    || (statusValue != null && statusValue.equals(statusFilter));
            tab.setTextColor(isActive ? normalColor : secondaryColor);
            tab.setTypeface(null, isActive ? Typeface.BOLD : Typeface.NORMAL);
            // Mark the active tab via compound drawable
            if (isActive) {
                GradientDrawable underline = UiHelper.newShape(1);
                underline.setSize(dp(4), dp(4));
                underline.setColor(activeColor);
                // Draw a small dot below the text
                tab.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, underline);
                tab.setCompoundDrawablePadding(dp(6));
            } else {
                tab.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Stopping first clears any poll still queued on the handler before the activity is torn
        // down.
        stopPolling();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        applyTheme();
        // The poll starts only after returning with a payment awaited, an order id known and no
        // poll already marked in flight.
        if (awaitingPayment && !TextUtils.isEmpty(pendingOrderId) && !pollInFlight) {
            pollInFlight = true;
            pollPaymentStatus();
        }
    }

}
