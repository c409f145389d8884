/*
 * Lists past recommendations. initView inflates the layout, connects back (0) and the create
 * button (1) to RecommendationHistoryClickListener, and gives the button the theme's primary
 * colour. The adapter's item callback opens RecommendationDetailActivity with the item id in
 * "extra_recommendation_id". initData asks RecommendationRepository for the list through a
 * RecommendationsLoadCallback that holds this activity. The static showEmptyState swaps the list
 * for the empty view.
 */
package com.obvato.timelandapp.ui.recommendation;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.base.BaseActivity;
import com.obvato.timelandapp.data.repository.RecommendationRepository;
import com.obvato.timelandapp.theme.ThemeManager;
import com.obvato.timelandapp.theme.ThemePalette;

import listeners.RecommendationHistoryClickListener;
import listeners.RecommendationsLoadCallback;

/**
 * 推荐历史页面
 * 显示历史推荐记录列表，支持点击查看详情，底部有"开始新的推荐"按钮
 */
public class RecommendationHistoryActivity extends BaseActivity {

    public RecyclerView historyList;
    public LinearLayout emptyView;
    public ExtendedFloatingActionButton createButton;
    public RecommendationHistoryAdapter historyAdapter;

    @Override
    public final void initView() {
        setContentView(R.layout.activity_recommendation_history);

        // Apply top inset padding to the toolbar area
        setupToolbarInsets(findViewById(R.id.layoutToolbar), 56);

        ImageView backButton = findViewById(R.id.btnBack);
        if (backButton != null) {
            backButton.setOnClickListener(new RecommendationHistoryClickListener(this, 0));
        }

        historyList = findViewById(R.id.rvHistory);
        emptyView = findViewById(R.id.llEmpty);
        createButton = findViewById(R.id.fabCreate);

        if (createButton != null) {
            createButton.setOnClickListener(new RecommendationHistoryClickListener(this, 1));

            // Set dynamic background color using theme primary color
            ThemePalette palette = ThemeManager.getCurrentPalette(this);
            // The alpha byte is masked off before parsing, so the button background is always
            // fully opaque; for example, 0x80FF5722 is applied as 0xFFFF5722.
            String colorHex = String.format("#%06X", 0xFFFFFF & palette.getPrimaryColor());
            createButton.setBackgroundColor(Color.parseColor(colorHex));
        }

        // The callback ignores items with a null id, so tapping one does nothing.
        historyAdapter = new RecommendationHistoryAdapter(item -> {
            // 点击历史条目后按 id 进入详情页。
            if (item.getId() != null) {
                Intent intent = new Intent(this, RecommendationDetailActivity.class);
                // The id is put in under whatever type getId returns; the detail screen accepts
                // both numeric and string extras for this key.
                intent.putExtra("extra_recommendation_id", item.getId());
                startActivity(intent);
            }
        });

        if (historyList != null) {
            historyList.setLayoutManager(new LinearLayoutManager(this));
            historyList.setAdapter(historyAdapter);
        }
    }

    @Override
    public final void initData() {
        RecommendationRepository.getInstance().getRecommendations(new RecommendationsLoadCallback(this));
    }

    /**
     * Reads emptyView, historyList and createButton without null checks, so it needs initView to
     * have run and all three views to be present in the layout.
     */
    public static void showEmptyState(RecommendationHistoryActivity activity) {
        activity.emptyView.setVisibility(View.VISIBLE);
        activity.historyList.setVisibility(View.GONE);
        activity.createButton.setVisibility(View.VISIBLE);
    }

}
