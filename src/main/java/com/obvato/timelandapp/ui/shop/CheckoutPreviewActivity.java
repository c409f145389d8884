/*
 * Drives the order confirmation screen, from binding the views to paying for the order. initView
 * binds every section, attaches click listeners and applies the theme. initData shows a loading
 * indicator and sends two independent requests, one for the default address and one for the
 * checkout preview; each callback receives this activity. The public static helpers take the
 * activity as an argument: openAddressPicker launches the address list, showSelectedAddress fills
 * the address card, startPayment creates a payment, and onPaymentSuccess leaves for the order
 * list. Payment polling shares orderId, pollCount, awaitingPayment, pollingActive and mainHandler.
 * pollPaymentStatus sends at most 15 status requests, stopPolling clears the flags and the handler
 * queue, and onResume restarts polling while a payment is still pending.
 */
package com.obvato.timelandapp.ui.shop;

import adapters.CheckoutItemAdapter;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.data.remote.response.shop.AddressResponse;
import com.obvato.timelandapp.data.remote.response.shop.CheckoutPreviewResponse;
import com.obvato.timelandapp.data.repository.AddressRepository;
import com.obvato.timelandapp.data.repository.OrderRepository;
import com.obvato.timelandapp.data.repository.ShopRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.ScreenEventListener;
import com.obvato.timelandapp.util.SharedPrefsManager;

import java.util.ArrayList;

import shopping.CheckoutClickListener;
import shopping.CheckoutPreviewCallback;
import shopping.DefaultAddressCallback;
import shopping.PaymentCreateCallback;
import shopping.PaymentPollCallback;

/**
 * 结算确认页
 */
public class CheckoutPreviewActivity extends BaseActivity {

    public static final int REQUEST_NONE = 0;

    // UI
    public View rootLayout;
    public View topBar;
    public View bottomBar;
    public ImageView backButton;
    public TextView titleText;
    public View contentContainer;

    // 地址区域
    public MaterialCardView addressCard;
    public View addressFilledLayout;
    public View addressEmptyLayout;
    // 地址有数据时的视图
    public View addressIconBackground;
    public ImageView addressIcon;
    public TextView addressNameText;
    public TextView addressPhoneText;
    public TextView addressDefaultTag;
    public TextView addressDetailText;
    public ImageView addressArrow;
    // 地址为空时的视图
    public View addressEmptyIconBackground;
    public ImageView addressEmptyIcon;
    public TextView addressEmptyTitle;
    public TextView addressEmptyHint;
    public ImageView addressEmptyArrow;

    // 商品区域
    public ImageView productSectionIcon;
    public TextView productSectionTitle;
    public MaterialCardView productsCard;
    public RecyclerView checkoutItemsList;

    // 支付方式区域
    public TextView paymentTitle;
    public MaterialCardView paymentCard;
    public View wechatPaymentLayout;
    public View alipayPaymentLayout;
    public RadioButton wechatRadio;
    public RadioButton alipayRadio;
    public TextView wechatPaymentText;
    public TextView alipayPaymentText;
    public View paymentDivider;

    // 费用汇总区域
    public MaterialCardView summaryCard;
    public TextView subtotalLabel;
    public TextView subtotalValue;
    public TextView shippingLabel;
    public TextView shippingValue;
    public View discountRow;
    public TextView discountLabel;
    public TextView discountValue;
    public View summaryDivider;
    public TextView finalAmountLabel;
    public TextView finalAmountValue;
    public View founderBadgeLayout;
    public View founderLineLeft;
    public View founderLineRight;
    public TextView founderExclusiveText;
    public TextView founderBenefitsText;
    public TextView stockWarningText;

    // 底部栏
    public TextView totalLabel;
    public TextView totalCurrencyText;
    public TextView totalPriceText;
    public MaterialButton submitButton;

    // 选中地址
    public AddressResponse selectedAddress;
    /**
     * Adapter for the product list, created in initView; applyTheme also writes its palette, so it
     * must exist before the first applyTheme call.
     */
    public CheckoutItemAdapter productAdapter;

    // 地址选择器 Launcher
    private final ActivityResultLauncher<Intent> addressPickerLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScreenEventListener(26, this));

    // 支付状态
    public boolean awaitingPayment = false;
    /**
     * True while a poll chain is running; onResume checks it so that returning to the screen does
     * not start a second chain beside a running one.
     */
    public boolean pollingActive = false;
    /**
     * Number of payment status requests sent; pollPaymentStatus increments it before each request
     * and stops once it reaches 15.
     */
    public int pollCount = 0;
    public String orderId;
    /**
     * Bound to the main looper; stopPolling removes every callback and message on it by passing a
     * null token, so it cancels anything queued here.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public CheckoutPreviewResponse checkoutPreview;

    @Override
    public final void initView() {
        // The layout must be set before any findViewById call below, otherwise every lookup
        // returns null.
        setContentView(R.layout.activity_checkout_preview);
        setupToolbarInsets(findViewById(R.id.top_bar), 56);
        rootLayout = findViewById(R.id.root_layout);
        topBar = findViewById(R.id.top_bar);
        bottomBar = findViewById(R.id.bottom_bar);
        applyBottomInsets(bottomBar);
        backButton = findViewById(R.id.btn_back);
        titleText = findViewById(R.id.tv_title);
        contentContainer = findViewById(R.id.content_container);

        // 地址区域
        addressCard = findViewById(R.id.card_address);
        addressFilledLayout = findViewById(R.id.layout_address_filled);
        addressEmptyLayout = findViewById(R.id.layout_address_empty);

        addressIconBackground = findViewById(R.id.address_icon_bg);
        addressIcon = findViewById(R.id.iv_address_icon);
        addressNameText = findViewById(R.id.tv_address_name);
        addressPhoneText = findViewById(R.id.tv_address_phone);
        addressDefaultTag = findViewById(R.id.tv_address_default_tag);
        addressDetailText = findViewById(R.id.tv_address_detail);
        addressArrow = findViewById(R.id.iv_address_arrow);

        addressEmptyIconBackground = findViewById(R.id.address_empty_icon_bg);
        addressEmptyIcon = findViewById(R.id.iv_address_empty_icon);
        addressEmptyTitle = findViewById(R.id.tv_address_empty_title);
        addressEmptyHint = findViewById(R.id.tv_address_empty_hint);
        addressEmptyArrow = findViewById(R.id.iv_address_empty_arrow);

        // 商品区域
        productSectionIcon = findViewById(R.id.iv_product_section_icon);
        productSectionTitle = findViewById(R.id.tv_product_section_title);
        productsCard = findViewById(R.id.card_products);
        checkoutItemsList = findViewById(R.id.rv_checkout_items);

        // 支付方式区域
        paymentTitle = findViewById(R.id.tv_payment_title);
        paymentCard = findViewById(R.id.card_payment);
        wechatPaymentLayout = findViewById(R.id.layout_payment_wechat);
        alipayPaymentLayout = findViewById(R.id.layout_payment_alipay);
        wechatRadio = findViewById(R.id.rb_wechat);
        alipayRadio = findViewById(R.id.rb_alipay);
        wechatPaymentText = findViewById(R.id.tv_payment_wechat);
        alipayPaymentText = findViewById(R.id.tv_payment_alipay);
        paymentDivider = findViewById(R.id.payment_divider);

        summaryCard = findViewById(R.id.card_summary);
        subtotalLabel = findViewById(R.id.tv_subtotal_label);
        subtotalValue = findViewById(R.id.tv_subtotal_value);
        shippingLabel = findViewById(R.id.tv_shipping_label);
        shippingValue = findViewById(R.id.tv_shipping_value);
        discountRow = findViewById(R.id.layout_discount_row);
        discountLabel = findViewById(R.id.tv_discount_label);
        discountValue = findViewById(R.id.tv_discount_value);
        summaryDivider = findViewById(R.id.summary_divider);
        finalAmountLabel = findViewById(R.id.tv_final_amount_label);
        finalAmountValue = findViewById(R.id.tv_final_amount_value);
        founderBadgeLayout = findViewById(R.id.layout_founder_badge);
        founderLineLeft = findViewById(R.id.founder_line_left);
        founderLineRight = findViewById(R.id.founder_line_right);
        founderExclusiveText = findViewById(R.id.tv_founder_exclusive);
        founderBenefitsText = findViewById(R.id.tv_founder_benefits);
        stockWarningText = findViewById(R.id.tv_stock_warning);

        totalLabel = findViewById(R.id.tv_total_label);
        totalCurrencyText = findViewById(R.id.tv_total_currency);
        totalPriceText = findViewById(R.id.tv_total_price);
        submitButton = findViewById(R.id.btn_submit_order);


        // 商品列表
        CheckoutItemAdapter adapter = new CheckoutItemAdapter(1);
        // The list starts empty so the RecyclerView can be attached now and filled once the
        // checkout data arrives.
        adapter.items = new ArrayList<>();
        adapter.selectedPosition = -1;
        productAdapter = adapter;
        checkoutItemsList.setLayoutManager(new LinearLayoutManager(this));
        checkoutItemsList.setAdapter(productAdapter);

        // 点击监听
        backButton.setOnClickListener(new CheckoutClickListener(this, 0));
        submitButton.setOnClickListener(new CheckoutClickListener(this, 1));
        addressCard.setOnClickListener(new CheckoutClickListener(this, 2));

        // 支付方式：微信不可用，仅作占位展示
        wechatRadio.setChecked(false);
        wechatRadio.setEnabled(false);
        // The WeChat radio is unchecked and disabled and its row is dimmed to 45% opacity, but the
        // row still gets listener code 3.
        wechatPaymentLayout.setAlpha(0.45f);
        wechatPaymentLayout.setOnClickListener(new CheckoutClickListener(this, 3));
        // The unavailable hint is appended to the WeChat label with two spaces between them.
        wechatPaymentText.setText(getString(R.string.shop_checkout_wechat_pay) + "  " + getString(R.string.shop_payment_unavailable_hint));

        // Alipay is the only enabled method, so it starts checked.
        alipayRadio.setChecked(true);
        alipayPaymentLayout.setOnClickListener(new CheckoutClickListener(this, 4));
        // Whenever Alipay becomes checked, WeChat is unchecked, so the two radios are never left
        // checked together through this path.
        alipayRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                wechatRadio.setChecked(false);
            }
        });

        // 创始人徽章
        boolean isFounder = SharedPrefsManager.getInstance().getIsFoundingOfficer() == 1;
        founderBadgeLayout.setVisibility(isFounder ? View.VISIBLE : View.GONE);

        // Must run last, because it writes to every view field and to productAdapter, which are
        // all assigned above.
        applyTheme();
    }

    /**
     * 打开地址选择页：已有选中地址时传入其 id，否则传 -1。
     */
    public static void openAddressPicker(CheckoutPreviewActivity activity) {
        // Passes -1 when nothing is selected yet, otherwise the id of the current address so the
        // list can mark it.
        long selectedId = (activity.selectedAddress != null) ? activity.selectedAddress.getId() : -1L;
        Intent intent = new Intent(activity, AddressListActivity.class);
        intent.putExtra("select_mode", true);
        intent.putExtra("selected_address_id", selectedId);
        // The picked address comes back through the launcher registered with ScreenEventListener
        // code 26.
        activity.addressPickerLauncher.launch(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Order matters here. Polling stops first so no queued poll fires after the screen closes.
     * CLEAR_TOP reuses an existing order list instead of stacking another one. RESULT_OK is set
     * before finish so the caller receives it.
     */
    public static void onPaymentSuccess(CheckoutPreviewActivity activity) {
        activity.stopPolling();
        activity.hideLoading();
        activity.submitButton.setEnabled(true);
        activity.showSuccessToast(activity.getString(R.string.shop_payment_success));
        Intent intent = new Intent(activity, OrderListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.setResult(RESULT_OK);
        activity.finish();
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public static void showSelectedAddress(CheckoutPreviewActivity activity, AddressResponse address) {
        activity.addressFilledLayout.setVisibility(View.VISIBLE);
        activity.addressEmptyLayout.setVisibility(View.GONE);
        activity.addressNameText.setText(address.getReceiverName());
        String phone = address.getReceiverPhone();
        // 手机号中间四位打码
        if (phone != null && phone.length() >= 7) {
            phone = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
        }
        activity.addressPhoneText.setText(phone);
        activity.addressDetailText.setText(address.getFullAddress());
        // The default tag is shown only for the address flagged as default.
        activity.addressDefaultTag.setVisibility(address.isDefault() ? View.VISIBLE : View.GONE);
    }

    public static void startPayment(CheckoutPreviewActivity activity, String orderId) {
        // orderId is stored before the request goes out, because pollPaymentStatus and onResume
        // read it afterwards.
        activity.orderId = orderId;
        activity.showLoading(activity.getString(R.string.shop_payment_creating));
        OrderRepository.getInstance().createPayment(orderId, new PaymentCreateCallback(activity));
    }

    // 将开头的货币符号替换为指定符号，负数同样处理
    public static String replaceCurrencySymbol(String formattedPrice, String symbol) {
        // Null and empty input are returned unchanged.
        if (TextUtils.isEmpty(formattedPrice)) {
            return formattedPrice;
        }
        // Replaces a leading run of $ € £ ¥ with symbol, so ("$12.50", "¥") gives "¥12.50". symbol
        // is used as a replaceAll replacement string, where $ and backslash are read as group
        // references and escapes.
        String result = formattedPrice.replaceAll("^[\\$€£¥]+", symbol);
        // For "-$5.00" the first pattern does not match because the text starts with "-". This
        // second pattern then turns "-$" into "-¥", giving "-¥5.00".
        if (result.startsWith("-")) {
            result = result.replaceAll("^-[\\$€£¥]+", "-".concat(symbol));
        }
        return result;
    }

    @Override
    public final void initData() {
        showLoading(getString(R.string.loading));

        // Both requests are sent back to back without waiting for each other, and their results
        // may arrive in either order.
        AddressRepository.getInstance().getDefaultAddress(new DefaultAddressCallback(this));
        ShopRepository.getInstance().getCheckoutPreview(new CheckoutPreviewCallback(this));
    }

    /**
     * Runs from initView and again from every onResume, so a palette change made elsewhere shows
     * up when the user returns here.
     */
    public final void applyTheme() {
        ThemePalette palette = ThemeManager.getCurrentPalette(this);
        ThemeManager.applySystemBar(this, palette);

        int pageBg = palette.getPageBackgroundColor();
        rootLayout.setBackgroundColor(pageBg);
        topBar.setBackgroundColor(pageBg);
        bottomBar.setBackgroundColor(pageBg);
        backButton.setImageTintList(ColorStateList.valueOf(palette.getTextPrimaryColor()));
        titleText.setTextColor(palette.getTextPrimaryColor());

        // 卡片使用导航栏背景色
        int cardBg = palette.getNavBarBackgroundColor();
        addressCard.setCardBackgroundColor(cardBg);
        productsCard.setCardBackgroundColor(cardBg);
        paymentCard.setCardBackgroundColor(cardBg);
        summaryCard.setCardBackgroundColor(cardBg);

        int primaryColor = palette.getPrimaryColor();
        // Keeps the RGB of the primary color and sets its alpha to 0x1A, about 10% opacity. For
        // example, 0xFF3366CC becomes 0x1A3366CC.
        int primaryBgColor = (primaryColor & 0x00FFFFFF) | 0x1A000000;

        // ── 地址区域 ──
        addressIcon.setImageTintList(ColorStateList.valueOf(primaryColor));
        GradientDrawable addressIconBg = new GradientDrawable();
        addressIconBg.setCornerRadius(12f);
        addressIconBg.setColor(primaryBgColor);
        addressIconBackground.setBackground(addressIconBg);

        addressNameText.setTextColor(palette.getTextPrimaryColor());
        addressPhoneText.setTextColor(palette.getTextSecondaryColor());
        addressDetailText.setTextColor(palette.getTextSecondaryColor());
        addressArrow.setImageTintList(ColorStateList.valueOf(palette.getTextSecondaryColor()));

        GradientDrawable tagBg = new GradientDrawable();
        tagBg.setCornerRadius(8f);
        // Same RGB with alpha 0x33, about 20% opacity, so the default tag is slightly stronger
        // than the icon backgrounds.
        tagBg.setColor((primaryColor & 0x00FFFFFF) | 0x33000000);
        addressDefaultTag.setBackground(tagBg);
        addressDefaultTag.setTextColor(primaryColor);

        // ── 空地址状态 ──
        addressEmptyIcon.setImageTintList(ColorStateList.valueOf(primaryColor));
        GradientDrawable emptyIconBg = new GradientDrawable();
        emptyIconBg.setCornerRadius(12f);
        emptyIconBg.setColor(primaryBgColor);
        addressEmptyIconBackground.setBackground(emptyIconBg);
        addressEmptyTitle.setTextColor(palette.getTextPrimaryColor());
        addressEmptyHint.setTextColor(palette.getTextSecondaryColor());
        addressEmptyArrow.setImageTintList(ColorStateList.valueOf(palette.getTextSecondaryColor()));

        // ── 商品区域 ──
        productSectionIcon.setImageTintList(ColorStateList.valueOf(primaryColor));
        productSectionTitle.setTextColor(palette.getTextPrimaryColor());

        // ── 支付方式区域 ──
        paymentTitle.setTextColor(palette.getTextPrimaryColor());
        wechatPaymentText.setTextColor(palette.getTextPrimaryColor());
        alipayPaymentText.setTextColor(palette.getTextPrimaryColor());
        paymentDivider.setBackgroundColor(palette.getNavBarBorderColor());

        // 单选按钮着色
        ColorStateList rbColors = ColorStateList.valueOf(primaryColor);
        wechatRadio.setButtonTintList(rbColors);
        alipayRadio.setButtonTintList(rbColors);

        // ── 费用汇总区域 ──
        subtotalLabel.setTextColor(palette.getTextSecondaryColor());
        subtotalValue.setTextColor(palette.getTextPrimaryColor());
        shippingLabel.setTextColor(palette.getTextSecondaryColor());
        shippingValue.setTextColor(palette.getTextPrimaryColor());

        discountLabel.setTextColor(palette.getTextSecondaryColor());
        discountValue.setTextColor(primaryColor);

        summaryDivider.setBackgroundColor(palette.getNavBarBorderColor());
        finalAmountLabel.setTextColor(palette.getTextPrimaryColor());
        finalAmountValue.setTextColor(primaryColor);

        int secColor = palette.getTextSecondaryColor();
        // Secondary text color at alpha 0x80, about 50% opacity, used for the lines beside the
        // founder badge.
        int alpha50 = (secColor & 0x00FFFFFF) | 0x80000000;
        founderLineLeft.setBackgroundColor(alpha50);
        founderLineRight.setBackgroundColor(alpha50);
        founderExclusiveText.setTextColor(palette.getTextSecondaryColor());
        founderBenefitsText.setTextColor(palette.getTextSecondaryColor());

        totalLabel.setTextColor(palette.getTextSecondaryColor());
        totalCurrencyText.setTextColor(primaryColor);
        totalPriceText.setTextColor(primaryColor);
        submitButton.setBackgroundTintList(ColorStateList.valueOf(primaryColor));

        // 商品适配器应用主题
        CheckoutItemAdapter adapter = productAdapter;
        adapter.palette = palette;
        // Rebinds every row so that items already shown pick up the new palette.
        adapter.notifyDataSetChanged();
    }

    public final void pollPaymentStatus() {
        // Without an order id there is nothing to poll, so any pending poll state is cleared.
        if (TextUtils.isEmpty(orderId)) {
            stopPolling();
            return;
        }
        // 最多轮询 15 次
        if (pollCount >= 15) {
            stopPolling();
            submitButton.setEnabled(true);
            showWarningToast(getString(R.string.shop_payment_poll_timeout));
            return;
        }
        // The count goes up before the request is sent, so it counts requests sent, not responses
        // received.
        pollCount++;
        OrderRepository.getInstance().getOrderPaymentStatus(orderId, new PaymentPollCallback(this));
    }

    public final void stopPolling() {
        // Clearing both flags also stops onResume from restarting polling until they are set
        // again.
        mainHandler.removeCallbacksAndMessages(null);
        pollingActive = false;
        awaitingPayment = false;
    }

    @Override
    public final void onDestroy() {
        // Polling stops before super.onDestroy, so nothing queued on mainHandler runs against the
        // destroyed screen.
        stopPolling();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        applyTheme();
        // Resumes polling only when a payment is pending, an order id exists and no chain is
        // running. pollingActive is set before the first call, so a repeated resume cannot start a
        // second chain.
        if (awaitingPayment && !TextUtils.isEmpty(orderId) && !pollingActive) {
            pollingActive = true;
            pollPaymentStatus();
        }
    }
}
