/*
 * Detail screen for one recommendation. initData reads the id from the intent extra
 * "extra_recommendation_id" and accepts it as a number or as a string; if it is missing or
 * invalid, a toast is shown and the activity finishes. Otherwise it asks RecommendationRepository
 * for the detail through a RecommendationDetailLoadCallback that holds this activity. initView
 * inflates the layout, stores the views in public fields, and connects back, history, favourite
 * and add-to-cart to RecommendationDetailClickListener with codes 0 to 3. The static
 * showActionResult reports a whole-order action either as a short toast or as a dialog that lists
 * the skipped products.
 */
package com.obvato.timelandapp.ui.recommendation;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ChatAdapter;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.data.remote.response.RecommendationActionResponse;
import com.obvato.timelandapp.data.repository.RecommendationRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;

import java.util.List;

import listeners.ActionResultConfirmListener;
import listeners.RecommendationDetailClickListener;
import listeners.RecommendationDetailLoadCallback;

/**
 * 推荐详情页：加载详情、展示商品列表、整单收藏/加购。
 */
public class RecommendationDetailActivity extends BaseActivity {

    /**
     * Holds the id as a string whatever extra type it arrived as; it is set only when initData
     * passes validation.
     */
    public String recommendationId;

    public TextView overallReasonView;
    public TextView originalPriceView;
    public TextView actualPriceView;
    public CardView upgradeHintCard;
    public TextView upgradeMessageView;
    public RecyclerView productsList;
    public ChatAdapter productsAdapter;
    public AppCompatButton favoriteButton;
    public AppCompatButton addToCartButton;

    @Override
    public final void initData() {
        // 兼容 Long 和 String 两种入参方式。
        String rawId = null;
        if (getIntent() != null) {
            try {
                // Bundle.get returns the raw stored object, so one lookup picks up a Long, an
                // Integer or a String.
                Object value = getIntent().getExtras() != null
                        ? getIntent().getExtras().get("extra_recommendation_id")
                        : null;
                if (value == null) {
                    value = getIntent().getStringExtra("extra_recommendation_id");
                }
                if (value != null) {
                    // Numbers are normalised through longValue, so Integer 42 becomes "42" and
                    // Double 42.7 becomes "42"; any other object uses its String.valueOf text as
                    // it is.
                    rawId = value instanceof Number ? String.valueOf(((Number) value).longValue()) : String.valueOf(value);
                } else {
                    // -1 is the sentinel meaning "absent" and maps to null, so the check below
                    // rejects it.
                    long longValue = getIntent().getLongExtra("extra_recommendation_id", -1L);
                    rawId = longValue != -1L ? String.valueOf(longValue) : null;
                }
            } catch (Exception ignored) {
                // Any exception while reading the extras is treated like a missing id and leads to
                // the finish path below.
                rawId = null;
            }
        }

        // Rejects a null id, an empty string, or the literal "-1" (for example a string extra
        // "-1") as a missing id.
        if (rawId == null || rawId.isEmpty() || "-1".equals(rawId)) {
            Toast.makeText(this, getString(R.string.recommendation_empty_state), Toast.LENGTH_SHORT).show();
            // Returns after finish so that no repository request is made and recommendationId
            // stays null.
            finish();
            return;
        }

        recommendationId = rawId;
        // 通过 repository 拉取推荐详情。
        RecommendationRepository.getInstance().getRecommendationDetail(recommendationId, new RecommendationDetailLoadCallback(this));
    }

    @Override
    public final void initView() {
        // Every findViewById call below depends on this layout being inflated first.
        setContentView(R.layout.activity_recommendation_detail);

        // Apply top inset padding to the toolbar area
        setupToolbarInsets(findViewById(R.id.layoutToolbar), 56);
        // Apply bottom inset padding to the bottom bar
        applyBottomInsets(findViewById(R.id.bottomBar));

        ImageView backButton = findViewById(R.id.btnBack);
        if (backButton != null) {
            backButton.setOnClickListener(new RecommendationDetailClickListener(this, 0));
        }

        TextView historyButton = findViewById(R.id.tvHistoryBtn);
        if (historyButton != null) {
            historyButton.setOnClickListener(new RecommendationDetailClickListener(this, 1));
        }

        overallReasonView = findViewById(R.id.tvOverallReason);
        originalPriceView = findViewById(R.id.tvOriginalPrice);
        actualPriceView = findViewById(R.id.tvActualPrice);
        upgradeHintCard = findViewById(R.id.cardUpgradeHint);
        upgradeMessageView = findViewById(R.id.tvUpgradeMessage);
        productsList = findViewById(R.id.rvProducts);
        favoriteButton = findViewById(R.id.btnFavorite);
        addToCartButton = findViewById(R.id.btnAddToCart);

        // 底部操作区只保留两个整单动作：收藏和加入购物车。
        if (favoriteButton != null) {
            favoriteButton.setOnClickListener(new RecommendationDetailClickListener(this, 2));
        }
        if (addToCartButton != null) {
            addToCartButton.setOnClickListener(new RecommendationDetailClickListener(this, 3));
        }

        // 动态设置实付价格文字颜色（主题主色）
        ThemePalette palette = ThemeManager.getCurrentPalette(this);
        int primaryColor = palette.getPrimaryColor();
        // Masking with 0xFFFFFF drops the alpha byte, so 0x80FF5722 becomes "#FF5722", and
        // parseColor turns that back into an opaque 0xFFFF5722.
        String colorHex = String.format("#%06X", 0xFFFFFF & primaryColor);
        actualPriceView.setTextColor(Color.parseColor(colorHex));

        // 动态设置加入购物车按钮背景色（根据主题色调整）
        if (addToCartButton != null) {
            // 8dp converted to pixels for this device; at density 2.0 the radius is 16px.
            float radius = 8 * getResources().getDisplayMetrics().density;
            android.graphics.drawable.GradientDrawable addToCartBg = new android.graphics.drawable.GradientDrawable();
            addToCartBg.setCornerRadius(radius);
            addToCartBg.setColor(palette.getPrimaryColor());
            addToCartButton.setBackground(addToCartBg);
        }

        // 动态设置收藏按钮文字颜色（根据主题色调整）
        if (favoriteButton != null) {
            favoriteButton.setTextColor(palette.getPrimaryColor());
        }

        // The adapter is attached to the RecyclerView here; a LinearLayoutManager with no
        // orientation given lays the list out vertically.
        productsAdapter = new ChatAdapter(this);
        productsList.setLayoutManager(new LinearLayoutManager(this));
        productsList.setAdapter(productsAdapter);
    }

    /**
     * 展示汇总信息 + 跳过明细。
     */
    public static void showActionResult(RecommendationDetailActivity activity, String actionName,
            RecommendationActionResponse response) {
        // With no response body, only a generic success toast naming the action is shown.
        if (response == null) {
            Toast.makeText(activity, activity.getString(R.string.recommendation_action_success, actionName),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        int skippedCount = response.getSkippedCount();
        List<RecommendationActionResponse.SkippedItem> skippedItems = response.getSkippedItems();
        // No dialog is shown when the skipped count is 0 or there is no list of skipped items; for
        // example, a count of 2 with a null list still shows only the success-count toast.
        if (skippedCount == 0 || skippedItems == null || skippedItems.isEmpty()) {
            Toast.makeText(activity,
                    activity.getString(R.string.recommendation_action_success_count, actionName, response.getSuccessCount()),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // Inflated with no parent because the AlertDialog becomes the container through setView.
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_recommendation_action_result, null);
        TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
        TextView tvSuccessCount = dialogView.findViewById(R.id.tvSuccessCount);
        TextView tvSkippedCount = dialogView.findViewById(R.id.tvSkippedCount);
        LinearLayout llSkipped = dialogView.findViewById(R.id.llSkippedItems);
        AppCompatButton btnConfirm = dialogView.findViewById(R.id.btnConfirm);

        tvTitle.setText(activity.getString(R.string.recommendation_action_result, actionName));
        // Newlines in the formatted string resources are removed so that each count appears on a
        // single line.
        tvSuccessCount.setText(activity.getString(R.string.recommendation_action_success_items, response.getSuccessCount()).replace("\n", ""));
        tvSkippedCount.setText(activity.getString(R.string.recommendation_action_skipped_items, response.getSkippedCount()).replace("\n", ""));

        for (RecommendationActionResponse.SkippedItem item : skippedItems) {
            // Inflating against llSkipped with attachToRoot false gives the row that container's
            // layout params, and addView then attaches it.
            View itemView = activity.getLayoutInflater().inflate(R.layout.item_recommendation_action_skipped, llSkipped, false);
            TextView tvName = itemView.findViewById(R.id.tvProductName);
            TextView tvReason = itemView.findViewById(R.id.tvReason);
            // If a product has no name, the formatted product-id string is shown instead; a null
            // reason shows as empty text.
            tvName.setText(item.getProductName() != null ? item.getProductName() : activity.getString(R.string.recommendation_action_product_id, item.getProductId()));
            tvReason.setText(item.getReason() != null ? item.getReason() : "");
            llSkipped.addView(itemView);
        }

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(dialogView)
                .create();

        if (dialog.getWindow() != null) {
            // A transparent window background lets the inflated layout's own shape and corners
            // show instead of the default dialog frame.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        btnConfirm.setOnClickListener(new ActionResultConfirmListener(dialog, 0));

        ThemePalette palette = ThemeManager.getCurrentPalette(activity);
        float radius = 8 * activity.getResources().getDisplayMetrics().density;
        android.graphics.drawable.GradientDrawable bg = new android.graphics.drawable.GradientDrawable();
        bg.setCornerRadius(radius);
        bg.setColor(palette.getPrimaryColor());
        btnConfirm.setBackground(bg);

        // Shown only after the content, the confirm listener and the themed button background are
        // all in place.
        dialog.show();
    }
}
