/*
 * Shows the detail page for one product whose id arrives in the launch intent under "product_id",
 * the key that createIntent writes. initView binds every section's views and attaches click
 * handlers for back, favorite, wish, cart and add-to-cart. It also hooks a scroll listener, a
 * gesture detector on the hero area and a post-layout runnable on the bottom bar, then applies the
 * theme. initData shows a loading indicator and asks ShopRepository for the product, with
 * ProductDetailCallback receiving the result. The theme is applied again on every resume, and
 * triggerHaptic gives a short vibration when the device supports it.
 */
package com.obvato.timelandapp.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Vibrator;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import touch.PressScaleTouchListener;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.data.repository.ShopRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;
import com.obvato.timelandapp.util.HapticUtil;
import com.obvato.timelandapp.util.ScreenEventListener;
import com.obvato.timelandapp.util.ScreenTouchListener;

import callbacks.ProductDetailLayoutRunnable;
import callbacks.ProductGestureListener;
import callbacks.ProductDetailCallback;
import callbacks.ProductDetailClickListener;

public class ProductDetailActivity extends BaseActivity {

    public static final int INITIAL_STATE = 0;

    /**
     * Null if the launching intent has no "product_id" extra; it is passed to the repository as it
     * is.
     */
    public String productId;
    public boolean isFavorite = false;
    public boolean hapticEnabled = true;

    public View rootLayout;
    public View topBar;
    public View backButton;
    public ImageView favoriteButton;
    public TextView titleText;
    public ViewPager2 imagePager;

    public View heroSection;
    public View heroOverlay;
    public LinearLayout indicatorContainer;
    public TextView brandText;

    public TextView nameText;
    public TextView priceText;
    public TextView stockBadge;
    public TextView descriptionText;

    public LinearLayout ratingSection;
    public LinearLayout starsLayout;
    public TextView ratingLabel;

    public FlexboxLayout efficacyItems;

    public LinearLayout indicationCard;
    public LinearLayout indicationItems;

    public LinearLayout specsSection;
    public LinearLayout specsRows;

    public MaterialCardView reviewCard;
    public TextView ratingText;
    public TextView reviewCountText;
    public TextView goodRateText;
    public LinearLayout detailImages;

    public LinearLayout packageSection;
    public LinearLayout packageItems;

    public MaterialButton addToCartButton;
    public View bottomBar;
    public View cartShortcut;
    public View wishShortcut;
    public ImageView wishIcon;

    /**
     * Starts at 0, the top of the scroll.
     */
    public int lastScrollY = 0;
    public View sectionHeader;
    /**
     * Held as a plain View, so initView checks its type before attaching a scroll listener.
     */
    public View scrollView;

    @Override
    public final void initView() {
        setContentView(R.layout.activity_product_detail);

        // The top bar gets its toolbar insets and the bottom bar its bottom insets, both looked up
        // directly by id before the fields are bound.
        setupToolbarInsets(findViewById(R.id.top_bar), 56);
        applyBottomInsets(findViewById(R.id.bottom_bar));

        // 获取传入的商品ID
        productId = getIntent().getStringExtra("product_id");

        // 初始化视图
        rootLayout = findViewById(R.id.root_layout);
        topBar = findViewById(R.id.top_bar);
        backButton = findViewById(R.id.btn_back);
        favoriteButton = findViewById(R.id.btn_favorite);
        titleText = findViewById(R.id.tv_title);
        imagePager = findViewById(R.id.vp_images);
        heroSection = findViewById(R.id.hero_section);
        heroOverlay = findViewById(R.id.hero_gradient_overlay);
        indicatorContainer = findViewById(R.id.indicator_container);

        brandText = findViewById(R.id.tv_brand);
        nameText = findViewById(R.id.tv_product_name);
        priceText = findViewById(R.id.tv_price);
        stockBadge = findViewById(R.id.tv_stock_badge);
        descriptionText = findViewById(R.id.tv_description);

        ratingSection = findViewById(R.id.section_rating);
        starsLayout = findViewById(R.id.layout_stars);
        ratingLabel = findViewById(R.id.tv_rating_text);

        efficacyItems = findViewById(R.id.layout_efficacy_items);

        indicationCard = findViewById(R.id.card_indication);
        indicationItems = findViewById(R.id.layout_indication_items);

        specsSection = findViewById(R.id.section_specs);
        specsRows = findViewById(R.id.layout_specs_rows);

        reviewCard = findViewById(R.id.card_review);
        ratingText = findViewById(R.id.tv_rating);
        reviewCountText = findViewById(R.id.tv_review_count);
        goodRateText = findViewById(R.id.tv_good_rate);
        detailImages = findViewById(R.id.layout_detail_images);

        packageSection = findViewById(R.id.section_package);
        packageItems = findViewById(R.id.layout_package_items);

        addToCartButton = findViewById(R.id.btn_add_to_cart);
        bottomBar = findViewById(R.id.bottom_bar);
        cartShortcut = findViewById(R.id.btn_cart_shortcut);
        wishShortcut = findViewById(R.id.btn_wish_shortcut);
        wishIcon = findViewById(R.id.ic_wish_bottom);
        sectionHeader = findViewById(R.id.section_header);
        scrollView = findViewById(R.id.scroll_view);

        // All click handlers share one listener class, each built with this activity and its own
        // code.
        backButton.setOnClickListener(new ProductDetailClickListener(this, 2));
        favoriteButton.setOnClickListener(new ProductDetailClickListener(this, 3));
        wishShortcut.setOnClickListener(new ProductDetailClickListener(this, 4));
        cartShortcut.setOnClickListener(new ProductDetailClickListener(this, 5));
        addToCartButton.setOnTouchListener(new PressScaleTouchListener(3));
        addToCartButton.setOnClickListener(new ProductDetailClickListener(this, 6));

        View scrollTarget = scrollView;
        // The scroll listener is attached only when the layout really provides a NestedScrollView;
        // otherwise scrolling triggers nothing here.
        if (scrollTarget instanceof NestedScrollView) {
            ((NestedScrollView) scrollTarget).setOnScrollChangeListener(new ScreenEventListener(28, this));
        }

        GestureDetector gestureDetector = new GestureDetector(this, new ProductGestureListener(this));
        // Touches on the hero section are forwarded through the touch listener to the gesture
        // detector, which reports to ProductGestureListener.
        heroSection.setOnTouchListener(new ScreenTouchListener(2, gestureDetector));

        // Posting defers the runnable until the bar is attached and laid out, so work that depends
        // on its size does not see zero.
        bottomBar.post(new ProductDetailLayoutRunnable(this, 1));

        // Runs last because it writes colors into views that must already be bound.
        applyTheme();
    }

    /**
     * Each call reads the current palette, so onResume picks up a theme changed on another screen.
     */
    public final void applyTheme() {
        ThemePalette palette = ThemeManager.getCurrentPalette(this);
        ThemeManager.applySystemBar(this, palette);

        // Root background
        rootLayout.setBackgroundColor(palette.getPageBackgroundColor());

        // Add-to-cart button background
        int primaryColor = palette.getPrimaryColor();
        addToCartButton.setBackgroundTintList(android.content.res.ColorStateList.valueOf(primaryColor));

        // Text colors
        nameText.setTextColor(palette.getTextPrimaryColor());
        priceText.setTextColor(palette.getTextPrimaryColor());
        descriptionText.setTextColor(palette.getTextSecondaryColor());
        brandText.setTextColor(primaryColor); // 品牌标签使用主色
        titleText.setTextColor(palette.getTextPrimaryColor());
    }

    /**
     * A missing vibrator service or hardware without a vibrator skips feedback silently. API 26
     * and above use the effect built by HapticUtil, and older versions vibrate for 30 ms. Any
     * exception is logged as a warning instead of being thrown to the caller.
     */
    public final void triggerHaptic() {
        try {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            if (vibrator != null && vibrator.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= 26) {
                    vibrator.vibrate(HapticUtil.createVibrationEffect());
                } else {
                    vibrator.vibrate(30);
                }
            }
        } catch (Exception e) {
            Log.w("ProductDetailActivity", "Failed to trigger haptic feedback", e);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        applyTheme();
    }

    @Override
    public final void initData() {
        // The indicator is shown before the request goes out; the result is delivered to
        // ProductDetailCallback.
        showLoading(getString(R.string.loading));
        ShopRepository.getInstance().getProductDetail(productId, new ProductDetailCallback(this));
    }

    /**
     * Builds the launch intent under the same "product_id" key that initView reads back.
     */
    public static Intent createIntent(Context context, String productId) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("product_id", productId);
        return intent;
    }
}
